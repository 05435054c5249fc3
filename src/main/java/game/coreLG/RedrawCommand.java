/*
 * Calls redraw on the menu screen given at construction.
 */
package game.coreLG;

import game.Command;

public final class RedrawCommand implements Command
{
	private MenuScreen screen;
	
	RedrawCommand(MenuScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		screen.redraw();
	}
}
