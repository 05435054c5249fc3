/*
 * Deletes the selected message if the index is in range, then recomputes the scroll limit.
 */
package game.coreLG;

import game.Command;

public final class DeleteMessageCommand implements Command
{
	private MessageListScreen screen;
	
	DeleteMessageCommand(MessageListScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		if (screen.selected >= 0 && screen.selected < screen.messages.size())
		{
			screen.messages.removeElementAt(screen.selected);
		}
		
		// Rows are 40 px, so 5 rows on a 320 px canvas give 200 - 220 = -20.
		screen.maxScroll = (screen.messages.size() * 40) - (MainCanvas.height - 100);
	}
}
