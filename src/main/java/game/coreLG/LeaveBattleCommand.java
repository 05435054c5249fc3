/*
 * Leaves the room unless the player at the room's selected index is ready and is not the room
 * owner, in which case it shows a notice instead.
 */
package game.coreLG;

import game.Command;
import game.PlayerInfo;

public final class LeaveBattleCommand implements Command
{
	private RoomScreen screen;
	
	LeaveBattleCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		PlayerInfo player = (PlayerInfo) screen.players.elementAt(screen.selectedIndex);
		if (player.ready &&
			player.id != screen.ownerId)
		{
			MainCanvas.showMessage("Bạn không thể rời trận chiến khi đang sẵn sàng");
			return;
		}
		
		RoomScreen.leaveRoom();
	}
}
