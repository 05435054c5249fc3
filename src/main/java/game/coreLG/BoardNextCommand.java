/*
 * Room action that first closes item choice, or closes special choice and returns to the previous
 * screen; only when neither is open does it step the shared board index.
 */
package game.coreLG;

import game.Command;

public final class BoardNextCommand implements Command
{
	private RoomScreen screen;
	
	BoardNextCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		if (RoomScreen.isChoosingItem(screen))
		{
			RoomScreen.setChoosingItem(screen, false);
			return;
		}
		
		if (RoomScreen.isChoosingSpecial(screen))
		{
			RoomScreen.setChoosingSpecial(screen, false);
			screen.previousScreen.show();
			return;
		}
		
		// next
		if (RoomScreen.boardIndex < RoomScreen.getBoardCount(screen) - 1)
			RoomScreen.boardIndex++;
		else
			RoomScreen.boardIndex = 0;
	}
}
