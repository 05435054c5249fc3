package game.coreLG;

import game.GameFont;
import game.MenuItem;

import javax.microedition.lcdui.Graphics;

/**
 * A screen of MainCanvas. Keys: 0 up, 1 down, 2 left, 3 right, 4 fire, 5 left soft key, 6 right
 * soft key, 7 a pointer press, 8 to 17 the digits 0 to 9.
 */
public class Screen
{
	public boolean[] keys = new boolean[18];
	public boolean scrollUp;
	public boolean scrollDown;
	public int pointerX;
	public int pointerY;
	public int lineHeight = GameFont.textFont.font.getHeight();
	
	public MenuItem leftCommand;
	public MenuItem centerCommand;
	public MenuItem rightCommand;
	
	public void show()
	{
		MainCanvas.screen = this;
	}
	
	/**
	 * Draws the labels of the soft keys and fire at the bottom, whatever translation and clip the
	 * screen left.
	 */
	public void paint(Graphics g)
	{
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
		drawLabels(g, leftCommand, centerCommand, rightCommand);
	}
	
	static void drawLabels(Graphics g, MenuItem left, MenuItem center, MenuItem right)
	{
		GameFont font = GameFont.textFont;
		int y = MainCanvas.height - font.font.getHeight() - 2;
		g.setColor(0xFFFFFF);
		g.fillRect(0, y - 2, MainCanvas.width, MainCanvas.height - y + 2);
		if (left != null)
			font.drawString(g, left.label, 2, y, 0);
		if (center != null)
			font.drawString(g, center.label, MainCanvas.halfWidth, y, 2);
		if (right != null)
			font.drawString(g, right.label, MainCanvas.width - 2 - font.font.stringWidth(right.label), y, 0);
	}
	
	/**
	 * Runs the command of a pressed soft key or fire.
	 */
	public void handleKeys()
	{
		runKey(4, centerCommand);
		runKey(5, leftCommand);
		runKey(6, rightCommand);
	}
	
	private void runKey(int key, MenuItem item)
	{
		if (keys[key])
		{
			keys[key] = false;
			if (item != null && item.command != null)
				item.command.run();
		}
	}
	
	/**
	 * Runs once a frame.
	 */
	public void updateScroll()
	{
	}
}
