/*
 * Menu action on the message list that sends a friend request to the sender of the selected
 * message and shows a waiting notice, but only when the selection is in range.
 */
package game.coreLG;

import game.ChatMessage;
import game.Command;
import game.GameService;

public final class AddContactCommand implements Command
{
	private MessageListScreen screen;
	
	AddContactCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		// dont start friendship w/ self
		if (screen.selected >= 0 && screen.selected < screen.messages.size())
		{
			ChatMessage mess = (ChatMessage) screen.messages.elementAt(screen.selected);
			if (mess.senderId == TerrainMidlet.localPlayer.id)
				return;
			
			GameService.getInstance().addFriend(mess.senderId);
			MainCanvas.showWaiting("Đang thêm...");
		}
	}
}
