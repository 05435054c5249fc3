package game.coreLG;

import game.Images;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Resources
{
	/**
	 * Loads the icons and the status icons (0 read or ready, 1 unread or not ready).
	 */
	public static void load()
	{
		try
		{
			Images.icons = new Image[] { load("/icon.png") };
			RoomScreen.statusIcons = new Image[] { load("/status0.png"), load("/status1.png") };
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	private static Image load(String name) throws IOException
	{
		return Image.createImage(Resources.class.getResourceAsStream(name));
	}
}
