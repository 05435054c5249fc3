/*
 * Closes whatever dialog is open by clearing the canvas's current dialog.
 */
package game.coreLG;

import game.Command;

public final class ClearScreenCommand implements Command
{
	ClearScreenCommand()
	{
	}
	
	public final void run()
	{
		MainCanvas.currentDialog = null;
	}
}
