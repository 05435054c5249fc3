/*
 * Dismisses the open dialog by setting the canvas's current dialog to null.
 */
package game.coreLG;

import game.Command;

public final class ClearTargetCommand implements Command
{
	ClearTargetCommand()
	{
	}
	
	public final void run()
	{
		MainCanvas.currentDialog = null;
	}
}
