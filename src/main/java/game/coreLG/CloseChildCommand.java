/*
 * Leaves the message list by showing again the screen that open stored as its parent.
 */
package game.coreLG;

import game.Command;

public final class CloseChildCommand implements Command
{
	private MessageListScreen screen;
	
	CloseChildCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		screen.parent.show();
	}
}
