/*
 * Passes request code 4 to the game service's sendRequest.
 */
package game.coreLG;

import game.Command;
import game.GameService;

public final class RequestOpFourCommand implements Command
{
	RequestOpFourCommand(RoomScreen screen)
	{
	}
	
	public final void run()
	{
		GameService.getInstance().sendRequest(4);
	}
}
