/*
 * Passes request code 2 to the game service's sendRequest.
 */
package game.coreLG;

import game.Command;
import game.GameService;

public final class RequestOpTwoCommand implements Command
{
	RequestOpTwoCommand(RoomScreen screen)
	{
	}
	
	public final void run()
	{
		GameService.getInstance().sendRequest(2);
	}
}
