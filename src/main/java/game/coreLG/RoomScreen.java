/*
 * Holds the joined room as the server's room and slots lines fill it, and lets the player act in
 * it. Up and down go to whichever list is open: the item picker, the specials list or the player
 * list. Digits and taps move the focus between the four item slots and the specials box. The
 * choosing flags and popup position are set from outside through the static accessors. The action
 * popup, the bet input and leaving the room send requests through GameService.
 */
package game.coreLG;

import game.GameFont;
import game.GameService;
import game.MenuItem;
import game.PlayerInfo;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The joined room: its players, its boards, the four item slots and the specials.
 */
public final class RoomScreen extends Screen
{
	// 0 read or ready, 1 unread or not ready
	public static Image[] statusIcons;
	// the chosen map
	public static byte boardIndex;
	// the item shown in the item picker
	public static Item selectedItem = ItemStore.getItem(0);
	
	/**
	 * Where leaveRoom returns; the constructor sets it to the menu screen.
	 */
	public Screen previousScreen;
	public Vector players = new Vector();
	public int selectedIndex;
	public int ownerId;
	int boardCount;
	// an item id each, -1 when there is no bag
	public int[] itemSlots = { -1, -1, -1, -1 };
	
	private boolean choosingItem;
	private boolean choosingSpecial;
	// 0 the item slots, 1 the specials
	private int focus;
	private int slotIndex;
	// 0 to 3, 3 is the monkey
	private int specialIndex;
	private int popupX;
	private int popupY;
	
	/**
	 * Puts the 26-pixel slot row just over the label bar: height 320 and lineHeight 15 give 271,
	 * ending at 297.
	 */
	private final int slotY = MainCanvas.height - lineHeight - 34;
	
	public RoomScreen()
	{
		previousScreen = MainCanvas.menuScreen;
		leftCommand = new MenuItem("Menu", new OpenPanelCommand(this));
		centerCommand = new MenuItem("Dùng", new UseItemCommand(this));
		// the pointer starts on the specials
		pointerX = 153;
		// 153 and slotY + 13 are the centre of the specials box, which slotX(0) places at 140.
		pointerY = slotY + 13;
	}
	
	public static boolean isChoosingItem(RoomScreen screen)
	{
		return screen.choosingItem;
	}
	
	public static void setChoosingItem(RoomScreen screen, boolean choosing)
	{
		screen.choosingItem = choosing;
	}
	
	public static boolean isChoosingSpecial(RoomScreen screen)
	{
		return screen.choosingSpecial;
	}
	
	public static void setChoosingSpecial(RoomScreen screen, boolean choosing)
	{
		screen.choosingSpecial = choosing;
	}
	
	public static int getFocus(RoomScreen screen)
	{
		return screen.focus;
	}
	
	public static int getSlotIndex(RoomScreen screen)
	{
		return screen.slotIndex;
	}
	
	public static int getSpecialIndex(RoomScreen screen)
	{
		return screen.specialIndex;
	}
	
	public static void setPopupPosition(RoomScreen screen, int x, int y)
	{
		screen.popupX = x;
		screen.popupY = y;
	}
	
	public static int getBoardCount(RoomScreen screen)
	{
		return screen.boardCount;
	}
	
	public static void onSlotsChanged(RoomScreen screen)
	{
		GameService.getInstance().setSlots(screen.itemSlots);
	}
	
	public static void leaveRoom()
	{
		GameService.getInstance().leaveRoom();
		// Uses the shared roomScreen rather than an argument, so it returns to that instance's
		// previous screen.
		MainCanvas.roomScreen.previousScreen.show();
	}
	
	/**
	 * The popup of the room's actions; the first two act on the selected player.
	 */
	public static void openPanel(RoomScreen screen)
	{
		// Assumes selectedIndex points at a player in the list.
		PlayerInfo player = (PlayerInfo) screen.players.elementAt(screen.selectedIndex);
		Vector menu = new Vector();
		menu.addElement(new MenuItem("Kết bạn", new AddFriendCommand(screen, player)));
		menu.addElement(new MenuItem("Đuổi", new KickPlayerCommand(screen, player)));
		menu.addElement(new MenuItem("Đặt cược", new ShowBoardCommand(screen)));
		menu.addElement(new MenuItem("Sẵn sàng", new RequestOpTwoCommand(screen)));
		menu.addElement(new MenuItem("Bắt đầu", new RequestOpFourCommand(screen)));
		menu.addElement(new MenuItem("Rời phòng", new LeaveBattleCommand(screen)));
		MainCanvas.popupMenu.show(menu, 0);
	}
	
	/**
	 * The bet input, digits only.
	 */
	public static void openBoard(RoomScreen screen)
	{
		MainCanvas.inputDialog.show("Đặt cược:", new TransferCommand(screen), new ResetRefreshCommand(screen), 2);
	}
	
	public final void handleKeys()
	{
		if (keys[0] || keys[1])
		{
			int step = keys[0] ? -1 : 1;
			keys[0] = keys[1] = false;
			// Each list wraps: the picker steps (id + step + 12) % 12, so stepping back from 0
			// gives 11, and the specials use & 3, so stepping back from 0 gives 3.
			if (choosingItem)
				selectedItem = ItemStore.getItem((selectedItem.id + step + 12) % 12);
			else if (choosingSpecial)
				specialIndex = (specialIndex + step) & 3;
			else if (players.size() > 0)
				selectedIndex = (selectedIndex + step + players.size()) % players.size();
		}
		if (keys[2])
		{
			keys[2] = false;
			new BoardPrevCommand(this).run();
		}
		if (keys[3])
		{
			keys[3] = false;
			new BoardNextCommand(this).run();
		}
		
		// keys 1 to 4 focus a slot, 0 the specials
		for (int i = 0; i < 5; i++)
		{
			// Digit keys 0 to 4 are flags 8 to 12.
			if (keys[8 + i])
			{
				keys[8 + i] = false;
				setFocus(i);
			}
		}
		
		// a tap on a slot or on the specials focuses it and uses it
		if (keys[7])
		{
			keys[7] = false;
			for (int i = 0; i < 5; i++)
			{
				// The boxes do not overlap, so a tap hits at most one, and a hit runs the centre
				// command with that box focused.
				if (pointerX >= slotX(i) && pointerX < slotX(i) + 26 && pointerY >= slotY && pointerY < slotY + 26)
				{
					setFocus(i);
					centerCommand.command.run();
				}
			}
		}
		// the soft keys and fire come last, after the focus has moved
		super.handleKeys();
	}
	
	private void setFocus(int key)
	{
		// Key 0 focuses the specials (focus 1) and keeps the slot index, while keys 1 to 4 focus
		// slots 0 to 3.
		focus = key == 0 ? 1 : 0;
		if (key > 0)
			slotIndex = key - 1;
	}
	
	// 0 the specials, 1 to 4 the slots
	private static int slotX(int key)
	{
		// Slots 1 to 4 start at 10, 40, 70 and 100, each 26 wide with 4-pixel gaps, and the
		// specials box stands apart at 140.
		return key == 0 ? 140 : key * 30 - 20;
	}
	
	public final void paint(Graphics g)
	{
		GameFont text = GameFont.textFont;
		for (int i = 0; i < players.size(); i++)
		{
			PlayerInfo player = (PlayerInfo) players.elementAt(i);
			int y = 5 + i * (lineHeight + 2);
			if (i == selectedIndex)
			{
				g.setColor(0xFFD200);
				// The highlight is drawn even for an empty slot, before the status check skips its
				// icon and name.
				g.fillRect(2, y, MainCanvas.width - 4, lineHeight + 2);
			}
			if (player.status == 0)
				continue;
			g.drawImage(statusIcons[player.ready ? 0 : 1], 6, y + 2, 0);
			text.drawString(g, player.id == ownerId ? player.name + " (chủ)" : player.name, 24, y + 1, 0);
		}
		
		text.drawString(g, "Bản đồ " + (boardIndex + 1) + "/" + boardCount, 10, slotY - lineHeight - 4, 0);
		for (int i = 0; i < 5; i++)
		{
			// The specials box uses -2 so it is never greyed like a slot with no bag (-1).
			int slot = i == 0 ? -2 : itemSlots[i - 1];
			g.setColor(slot == -1 ? 0xAAAAAA : 0xCAFBFF);
			g.fillRect(slotX(i), slotY, 26, 26);
			// Red marks the focused box: the specials when focus is 1, else the slot at slotIndex.
			g.setColor((i == 0 ? focus == 1 : focus == 0 && slotIndex == i - 1) ? 0xFF0000 : 0x4F9375);
			g.drawRect(slotX(i), slotY, 26, 26);
			text.drawString(g, i == 0 ? "*" : slot < 0 ? "" : String.valueOf(slot), slotX(i) + 13, slotY + 6, 2);
		}
		
		if (choosingItem)
		{
			g.setColor(0xCAFBFF);
			g.fillRect(10, slotY - 2 * lineHeight - 10, MainCanvas.width - 20, lineHeight + 4);
			text.drawString(g, "Item " + selectedItem.id + ": " + selectedItem.stock + (selectedItem.locked ? " (khóa)" : ""),
				14, slotY - 2 * lineHeight - 8, 0);
		}
		if (choosingSpecial)
		{
			for (int i = 0; i < 4; i++)
			{
				g.setColor(i == specialIndex ? 0xFFD200 : 0xCAFBFF);
				// The four rows stack upward and the last one ends at popupY; with lineHeight 15
				// the first starts at popupY - 68.
				g.fillRect(popupX, popupY - (4 - i) * (lineHeight + 2), 60, lineHeight + 2);
				text.drawString(g, i == 3 ? "Khỉ" : "Đặc biệt " + (i + 1), popupX + 2, popupY - (4 - i) * (lineHeight + 2), 0);
			}
		}
		super.paint(g);
	}
}
