/*
 * Sets the shared GameState flag to 1; the setup screen is not kept.
 */
package game.coreLG;

import game.Command;

public final class SetFlagOneCommand implements Command
{
	SetFlagOneCommand(SetupScreen screen)
	{
	}
	
	public final void run()
	{
		GameState.flag = 1;
	}
}
