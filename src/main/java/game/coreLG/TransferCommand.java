/*
 * Reads a wager typed into the shared input dialog and closes the dialog. If the wager does not
 * exceed the local player's money, it places the bet and marks every room player not ready.
 */
package game.coreLG;

import game.Command;
import game.GameService;
import game.PlayerInfo;

public final class TransferCommand implements Command
{
	private RoomScreen screen;
	
	TransferCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		try
		{
			int parsedWager = Integer.parseInt(MainCanvas.inputDialog.textField.getText());
			
			// A negative amount returns with the dialog still open; non-numeric text throws before
			// the close and is swallowed.
			if (parsedWager < 0)
				return;
			
			MainCanvas.closeDialog();
			
			// A wager of 500 with 300 money shows the limit notice instead of betting.
			if (parsedWager > TerrainMidlet.localPlayer.money)
			{
				StringBuffer buff = new StringBuffer();
				buff.append("Bạn chỉ có ");
				buff.append(TerrainMidlet.localPlayer.money);
				buff.append(" xu. Bạn chỉ có thể đặt tối đa được bao nhiêu đây.");
				MainCanvas.showMessage(buff.toString());
				return;
			}
			
			GameService.getInstance().placeBet(parsedWager);
			
			for (int i = 0; i < screen.players.size(); i++)
			{
				PlayerInfo player = (PlayerInfo) screen.players.elementAt(i);
				player.ready = false;
			}
		}
		catch (Exception ex)
		{
		}
	}
}
