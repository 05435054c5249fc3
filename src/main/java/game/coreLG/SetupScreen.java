/*
 * The first screen: either soft key runs its command, then shows the menu, requests its first page
 * and starts the music if GameState.flag is 1.
 */
package game.coreLG;

import game.GameFont;
import game.MenuItem;

import javax.microedition.lcdui.Graphics;

/**
 * The first screen: asks whether the sound is on, then shows the menu.
 */
public final class SetupScreen extends Screen
{
	public SetupScreen()
	{
		leftCommand = new MenuItem("Có", new SetFlagOneCommand(this));
		rightCommand = new MenuItem("Không", null);
	}
	
	public final void paint(Graphics g)
	{
		GameFont.titleFont.drawString(g, "Bật âm thanh?", MainCanvas.halfWidth, MainCanvas.halfHeight - 10, 2);
		super.paint(g);
	}
	
	public final void handleKeys()
	{
		if (keys[5] || keys[6])
		{
			// Runs first, so a command that sets the flag has done so before the check below.
			super.handleKeys();
			MenuScreen menu = MainCanvas.menuScreen;
			menu.show();
			new SendFirstPageCommand(menu).run();
			if (GameState.flag == 1)
			{
				TerrainMidlet.playMusic(0);
				TerrainMidlet.startPlayer();
			}
		}
	}
}
