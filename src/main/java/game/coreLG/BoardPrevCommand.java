/*
 * Steps the shared static board index back by one, wrapping from 0 to the last board (count minus
 * one, stored as a byte).
 */
package game.coreLG;

import game.Command;

public final class BoardPrevCommand implements Command
{
	private RoomScreen screen;
	
	BoardPrevCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		if (RoomScreen.boardIndex > 0)
			RoomScreen.boardIndex--;
		else
			RoomScreen.boardIndex = (byte)(RoomScreen.getBoardCount(screen) - 1);
	}
}
