/*
 * Starts a reply to the sender of the selected message by opening the shared input dialog, titled
 * with the sender's name and holding confirm and cancel commands. It does nothing without a valid
 * selection, and while the send cooldown is above zero it only shows a wait notice.
 */
package game.coreLG;

import game.ChatMessage;
import game.Command;

public final class SendMessageCommand implements Command
{
	private MessageListScreen screen;
	
	SendMessageCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		if (screen.selected >= 0 && screen.selected < screen.messages.size())
		{
			// if the remaining time is > 0, show an warning
			if (MainCanvas.sendCooldown > 0)
			{
				MainCanvas.showMessage("Bạn vừa gửi tin. Xin chờ giây lát để có thể gửi thêm một tin nữa.");
				return;
			}
			
			ChatMessage mess = (ChatMessage) screen.messages.elementAt(screen.selected);
			
			MainCanvas.inputDialog.show
			(
				new StringBuffer().append("Gửi đến ").append(mess.senderName).append(":").toString(),
				new ConfirmReplyCommand(screen),
				new CancelReplyCommand(screen),
				0
			);
			MainCanvas.currentDialog = MainCanvas.inputDialog;
		}
	}
}
