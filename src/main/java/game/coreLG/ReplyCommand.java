/*
 * Opens the selected message in the shared message dialog and marks it read, so the list then
 * draws its read icon. Both reply keys start a SendMessageCommand, and the close key closes the
 * dialog.
 */
package game.coreLG;

import game.ChatMessage;
import game.Command;
import game.MenuItem;

public final class ReplyCommand implements Command
{
	private MessageListScreen screen;
	
	ReplyCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		if (screen.selected >= 0 && screen.selected < screen.messages.size())
		{
			ChatMessage mess = (ChatMessage) screen.messages.elementAt(screen.selected);
			mess.read = true;
			
			SendMessageCommand sendMessage = new SendMessageCommand(screen);
			
			MainCanvas.messageDialog.show
			(
				mess.text,
				new MenuItem("Trả lời", sendMessage),
				new MenuItem("", sendMessage),
				new MenuItem("Đóng", new RefreshGameCommand(screen))
			);
			
			// The dialog is filled before it is made current.
			MainCanvas.currentDialog = MainCanvas.messageDialog;
		}
	}
}
