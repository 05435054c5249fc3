/*
 * Room action that refuses to kick a ready player; otherwise it asks the service to kick by id and
 * blanks the local slot (id -1, empty name, status 0).
 */
package game.coreLG;

import game.Command;
import game.GameService;
import game.PlayerInfo;

public final class KickPlayerCommand implements Command
{
	private final PlayerInfo player;
	
	KickPlayerCommand(RoomScreen screen, PlayerInfo player)
	{
		this.player = player;
	}
	
	
	public final void run()
	{
		if (player.ready)
		{
			MainCanvas.showMessage("Không thể kick vì người này đã sẵn sàng");
			return;
		}
		
		GameService.getInstance().kickPlayer(player.id);
		player.id = -1;
		player.name = "";
		player.setStatus(0);
	}
}
