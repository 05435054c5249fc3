/*
 * Ends the application by telling the platform the MIDlet is destroyed.
 */
package game.coreLG;

import game.Command;

public final class ExitAppCommand implements Command
{
	ExitAppCommand(MenuScreen screen)
	{
	}
	
	public final void run()
	{
		TerrainMidlet.instance.notifyDestroyed();
	}
}
