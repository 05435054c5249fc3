/*
 * Closes the open dialog through the canvas's closeDialog helper.
 */
package game.coreLG;

import game.Command;

public final class ResetCommand implements Command
{
	ResetCommand(MenuScreen screen)
	{
	}
	
	public final void run()
	{
		MainCanvas.closeDialog();
	}
}
