package game.coreLG;

import game.ChatMessage;
import game.Command;
import game.GameService;

public final class ConfirmReplyCommand implements Command
{
	private MessageListScreen screen;
	
	ConfirmReplyCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	/**
	 * Sends the typed text to the sender of the selected message, then waits before the next one.
	 */
	public final void run()
	{
		ChatMessage mess = (ChatMessage) screen.messages.elementAt(screen.selected);
		GameService.getInstance().sendChat(mess.senderId, MainCanvas.inputDialog.textField.getText());
		MainCanvas.closeDialog();
		MainCanvas.sendCooldown = 100;
	}
}
