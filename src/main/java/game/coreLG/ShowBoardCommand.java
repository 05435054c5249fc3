/*
 * Opens the board view of the given room through the static RoomScreen helper.
 */
package game.coreLG;

import game.Command;

public final class ShowBoardCommand implements Command
{
	private RoomScreen screen;
	
	ShowBoardCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		RoomScreen.openBoard(screen);
	}
}
