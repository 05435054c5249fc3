/*
 * Menu action that removes every message from the message list screen it was built with.
 */
package game.coreLG;

import game.Command;

public final class ClearMessagesCommand implements Command
{
	private MessageListScreen screen;
	
	ClearMessagesCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	public final void run()
	{
		screen.messages.removeAllElements();
	}
}
