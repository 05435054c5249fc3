/*
 * Closes the open dialog via the canvas; no room reference is kept.
 */
package game.coreLG;

import game.Command;

public final class ResetRefreshCommand implements Command
{
	ResetRefreshCommand(RoomScreen screen)
	{
	}
	
	public final void run()
	{
		MainCanvas.closeDialog();
	}
}
