/*
 * One overlay serves three uses: a popup of entries when items is set, a wrapped message, or a
 * message with a typed line below it. Each show stores its content and makes this instance
 * MainCanvas.currentDialog, so it draws over the screen and takes every key until closeDialog
 * clears it.
 */
package game.coreLG;

import game.Command;
import game.GameFont;
import game.MenuItem;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;

/**
 * A dialog over the screen: a popup of entries, a message with up to three commands, or an input.
 */
public final class Dialog
{
	public StringItem textField;
	private int constraints;
	
	private Vector items;
	private int selected;
	
	private String text;
	private MenuItem left;
	private MenuItem center;
	private MenuItem right;
	
	/**
	 * A popup of MenuItems. An entry runs through ClearThenRunCommand.
	 */
	public void show(Vector items, int selected)
	{
		this.items = items;
		this.selected = selected;
		// The popup's left key has a label and no command, because keys -5 and -6 are caught by
		// the entry branch in keyPressed before the soft keys are looked at.
		show(null, new MenuItem("Chọn", null), null, new MenuItem("Đóng", new ResetSelectionCommand()));
	}
	
	public void show(String text, MenuItem left, MenuItem center, MenuItem right)
	{
		this.text = text;
		this.left = left;
		this.center = center;
		this.right = right;
		MainCanvas.currentDialog = this;
	}
	
	/**
	 * An input; constraints 0 takes any text, 2 digits only, as in lcdui TextField.
	 */
	public void show(String title, Command ok, Command cancel, int constraints)
	{
		this.constraints = constraints;
		textField = new StringItem(null, "");
		// Fire (-5) also runs ok, through an unlabelled centre item, and a fresh empty field
		// replaces any earlier text.
		show(title, new MenuItem("OK", ok), new MenuItem("", ok), new MenuItem("Hủy", cancel));
	}
	
	public void keyPressed(int code)
	{
		if (items != null && (code == -1 || code == -2))
		{
			// Wraps both ways: with four entries, -1 from 0 gives (0 + 3) % 4 = 3.
			selected = (selected + (code == -1 ? items.size() - 1 : 1)) % items.size();
			return;
		}
		if (items != null && (code == -5 || code == -6))
		{
			new ClearThenRunCommand(((MenuItem) items.elementAt(selected)).command).run();
			return;
		}
		
		if (textField != null)
		{
			String typed = textField.getText();
			// Any positive code is taken as a typed character; with constraints 2 only '0' to '9'
			// pass, and -8 deletes the last character.
			if (code > 0 && (constraints != 2 || (code >= '0' && code <= '9')))
				textField.setText(typed + (char) code);
			else if (code == -8 && typed.length() > 0)
				textField.setText(typed.substring(0, typed.length() - 1));
		}
		
		MenuItem item = code == -6 ? left : code == -5 ? center : code == -7 ? right : null;
		if (item != null && item.command != null)
			item.command.run();
	}
	
	public void paint(Graphics g)
	{
		GameFont font = GameFont.textFont;
		int lineHeight = font.font.getHeight();
		Vector lines = new Vector();
		if (items != null)
		{
			for (int i = 0; i < items.size(); i++)
				lines.addElement(((MenuItem) items.elementAt(i)).label);
		}
		else
		{
			String[] wrapped = font.wrapText(text, MainCanvas.width - 30);
			for (int i = 0; i < wrapped.length; i++)
				lines.addElement(wrapped[i]);
			if (textField != null)
				lines.addElement(textField.getText() + "_");
		}
		
		// The box grows with the line count and ends just above the label bar: with lineHeight 15,
		// three lines and height 320, h is 55 and y is 244.
		int h = lines.size() * lineHeight + 10;
		int y = MainCanvas.height - lineHeight - 6 - h;
		g.setColor(0xFFFFFF);
		g.fillRect(10, y, MainCanvas.width - 20, h);
		g.setColor(0x157ABA);
		g.drawRect(10, y, MainCanvas.width - 20, h);
		for (int i = 0; i < lines.size(); i++)
		{
			if (items != null && i == selected)
			{
				g.setColor(0xFFD200);
				g.fillRect(12, y + 5 + i * lineHeight, MainCanvas.width - 24, lineHeight);
			}
			font.drawString(g, (String) lines.elementAt(i), 15, y + 5 + i * lineHeight, 0);
		}
		Screen.drawLabels(g, left, center, right);
	}
}
