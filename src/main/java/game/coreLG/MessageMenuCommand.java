/*
 * Builds the message list's popup menu with four actions, each bound to the same screen: delete
 * the selected message, delete all messages, show the compose hint, and add the sender as a
 * friend.
 */
package game.coreLG;

import game.Command;
import game.MenuItem;

import java.util.Vector;

public final class MessageMenuCommand implements Command
{
	private MessageListScreen screen;
	
	MessageMenuCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		Vector menu = new Vector();
		
		menu.addElement(new MenuItem("Xóa", new DeleteMessageCommand(screen)));
		menu.addElement(new MenuItem("Xóa hết", new ClearMessagesCommand(screen)));
		menu.addElement(new MenuItem("Soạn tin mới", new ComposeHintCommand(screen)));
		menu.addElement(new MenuItem("Thêm làm bạn", new AddContactCommand(screen)));
		
		MainCanvas.popupMenu.show(menu, 0);
	}
}
