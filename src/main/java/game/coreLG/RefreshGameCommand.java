/*
 * Closes the open dialog; ReplyCommand binds it to the message dialog's close key.
 */
package game.coreLG;

import game.Command;

public final class RefreshGameCommand implements Command
{
	RefreshGameCommand(MessageListScreen screen)
	{
	}
	
	
	public final void run()
	{
		MainCanvas.closeDialog();
	}
}
