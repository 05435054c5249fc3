/*
 * Asks the menu screen for page data starting at 0, using the shared MenuScreen page size.
 */
package game.coreLG;

import game.Command;

public final class SendFirstPageCommand implements Command
{
	private MenuScreen screen;
	
	SendFirstPageCommand(MenuScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		screen.requestPage(0, MenuScreen.pageSize);
	}
}
