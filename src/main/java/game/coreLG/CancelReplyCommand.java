/*
 * Closes whichever dialog is shown, without sending anything.
 */
package game.coreLG;

import game.Command;

public final class CancelReplyCommand implements Command
{
	CancelReplyCommand(MessageListScreen screen)
	{
	}
	
	public final void run()
	{
		MainCanvas.closeDialog();
	}
}
