/*
 * Dismisses any dialog by clearing the canvas's current dialog field.
 */
package game.coreLG;

import game.Command;

public final class ResetSelectionCommand implements Command
{
	ResetSelectionCommand()
	{
	}
	
	
	public final void run()
	{
		MainCanvas.currentDialog = null;
	}
}
