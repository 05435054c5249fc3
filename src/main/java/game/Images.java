package game;

import javax.microedition.lcdui.Image;

public final class Images
{
	// loaded by Resources.load()
	public static Image[] icons;
}
