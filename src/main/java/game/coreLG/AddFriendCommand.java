/*
 * Room action that asks the game service to befriend one player by id, then shows a waiting notice
 * that includes that player's name.
 */
package game.coreLG;

import game.Command;
import game.GameService;
import game.PlayerInfo;

public final class AddFriendCommand implements Command
{
	private final PlayerInfo player;
	
	AddFriendCommand(RoomScreen screen, PlayerInfo player)
	{
		this.player = player;
	}
	
	
	public final void run()
	{
		GameService.getInstance().addFriend(player.id);

		StringBuffer buff = new StringBuffer();
		
		buff.append("Đang thêm ");
		buff.append(player.name);
		MainCanvas.showWaiting(buff.toString());
	}
}
