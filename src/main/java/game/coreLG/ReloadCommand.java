/*
 * Calls reload on the menu screen given at construction.
 */
package game.coreLG;

import game.Command;

public final class ReloadCommand implements Command
{
	private MenuScreen screen;
	
	ReloadCommand(MenuScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		screen.reload();
	}
}
