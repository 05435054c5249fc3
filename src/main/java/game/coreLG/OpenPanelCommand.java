/*
 * Opens the room screen's panel through the static RoomScreen helper.
 */
package game.coreLG;

import game.Command;

public final class OpenPanelCommand implements Command
{
	private RoomScreen screen;
	
	OpenPanelCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		RoomScreen.openPanel(screen);
	}
}
