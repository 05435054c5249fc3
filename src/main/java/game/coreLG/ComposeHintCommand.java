/*
 * Shows a fixed hint that new messages are composed from the friends section.
 */
package game.coreLG;

import game.Command;

public final class ComposeHintCommand implements Command
{
	ComposeHintCommand(MessageListScreen screen)
	{
	}
	
	
	public final void run()
	{
		MainCanvas.showMessage("Để soạn tin mới, xin vào mục Bạn Bè rồi chọn nhắn tin");
	}
}
