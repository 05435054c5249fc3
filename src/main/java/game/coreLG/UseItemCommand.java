/*
 * Acts on the room's focused row: focus 0 works on item slots, focus 1 on special items. The first
 * press opens a chooser. A second press while choosing commits: an item fills the current slot if
 * it is in stock and under its carry limit, and a special item is sent to the service before
 * returning to the previous screen.
 */
package game.coreLG;

import game.Command;
import game.GameService;

public final class UseItemCommand implements Command
{
	private RoomScreen screen;
	
	UseItemCommand(RoomScreen screen)
	{
		this.screen = screen;
	}
	
	
	public final void run()
	{
		if (RoomScreen.getFocus(screen) == 0)
		{
			// A slot value of -1 sends the player to the shop instead of opening the chooser.
			if (screen.itemSlots[RoomScreen.getSlotIndex(screen)] == -1)
			{
				MainCanvas.showMessage("Xin mua thêm túi đồ tại cửa hàng.");
			}
			else
			{
				ItemStore.syncSlots(screen.itemSlots);
				Item item = ItemStore.getItem(RoomScreen.selectedItem.id);
				
				// A locked item, like a first press, only opens the chooser through the else
				// branch.
				if (RoomScreen.isChoosingItem(screen) && !item.locked)
				{
					if (item.stock <= 0 && !item.unlimited)	// out of stock
					{
						MainCanvas.showMessage("Số lượng item này đã hết. Xin hãy mua thêm từ của hàng.");
						return;
					}
					
					// With maxCarry 2, carried 2 is refused, while carried 1 fills the slot and
					// closes the chooser.
					if (item.carried < item.maxCarry)
					{
						screen.itemSlots[RoomScreen.getSlotIndex(screen)] = item.id;
						RoomScreen.setChoosingItem(screen, false);
						RoomScreen.onSlotsChanged(screen);
					}
					else
					{
						StringBuffer buff = new StringBuffer();
						buff.append("Chỉ có thể mang theo ");
						buff.append(item.maxCarry);
						buff.append(" item này.");
						MainCanvas.showMessage(buff.toString());
					}
				}
				else
				{
					RoomScreen.setChoosingItem(screen, true);
				}
			}
		}
		else if (RoomScreen.getFocus(screen) == 1)
		{
			if (RoomScreen.isChoosingSpecial(screen))
			{
				MainCanvas.showWaiting("Xin chờ..");
				RoomScreen.setChoosingSpecial(screen, false);
								
				// Special index 3 also needs stock of store item 11; with none, it stops after the
				// chooser has closed.
				if (RoomScreen.getSpecialIndex(screen) == 3)
				{
					if (ItemStore.getItem(11).stock == 0)
					{
						MainCanvas.showMessage("Đã hết số lượt dùng khỉ. Xin hãy mua thêm từ của hàng.");
						return;
					}
				}
				
				GameService.getInstance().useSpecialItem((byte)RoomScreen.getSpecialIndex(screen));
				screen.previousScreen.show();
			}
			else
			{
				RoomScreen.setChoosingSpecial(screen, true);
				// Places the chooser popup 45 px left of the pointer and 22 px above it.
				RoomScreen.setPopupPosition(screen, screen.pointerX - 45, screen.pointerY - 22);
			}
		}
	}
}
