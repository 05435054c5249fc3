/*
 * Joins room 5 from the menu, then checks the room screen's player popup, board switching, bet,
 * requests and the item and special pickers against the lines the game sends. Before each test,
 * any dialog is closed and the room is rebuilt: owner Tôi with id 1, Lan (ready) and Minh, then
 * item counts and the slot line. The panel helper opens the popup and steps down to an entry, so
 * each test names popup actions by index: 0 friend, 1 kick, 2 bet, 3 and 4 requests, 5 leave.
 */
package game.coreLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.PlayerInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RoomTest extends GameTest
{
	static RoomScreen room;
	
	@BeforeClass
	public static void startGame() throws Exception
	{
		start(null);
		enterMenu(-6);
		room = MainCanvas.roomScreen;
		send("player|1|Tôi|500");
		send("rooms|5|Phòng năm");
		key(-5);
		expect("join|5");
	}
	
	/**
	 * The owner and two players, Lan ready; the items and slots of the stand-in server.
	 */
	@Before
	public void enterRoom()
	{
		MainCanvas.closeDialog();
		send("room|1|3|1|Tôi|0|2|Lan|1|3|Minh|0");
		send("item|0|5|2|0|0");
		send("item|1|0|2|0|0");
		send("item|2|3|1|0|0");
		send("item|3|2|2|1|0");
		send("item|11|0|1|0|0");
		send("slots|0|-1|1|-1");
	}
	
	// opens the room's popup and runs its entry at index
	static void panel(int index)
	{
		key(-6);
		for (int i = 0; i < index; i++)
			key(-2);
		key(-5);
	}
	
	@Test
	public void playersFriendKickLeave() throws Exception
	{
		assertSame(room, MainCanvas.screen);
		// Moving down selects Lan, whose id 2 goes into the friend request.
		key(-2);
		panel(0);
		expect("friend|2");
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-7);
		// Neither the kick of ready Lan nor leave with players present sends a line, since the
		// next line read is the kick of Minh, id 3, whose status then reads 0.
		panel(1);
		key(-5);
		panel(5);
		key(-5);
		key(-2);
		panel(1);
		expect("kick|3");
		assertEquals(0, ((PlayerInfo) room.players.elementAt(2)).status);
		
		// With Minh gone and the owner's status 1, leave sends its line and returns to the menu.
		send("room|1|3|1|Tôi|1|2|Lan|0");
		panel(5);
		expect("leave");
		assertSame(MainCanvas.menuScreen, MainCanvas.screen);
	}
	
	@Test
	public void boardsWrapAndRightCancelsPickers()
	{
		// Right steps boardIndex forward and left back over three boards: 0 to 1, two more rights
		// wrap to 0, one left wraps to 2.
		key(-4);
		assertEquals(1, RoomScreen.boardIndex);
		key(-4);
		key(-4);
		assertEquals(0, RoomScreen.boardIndex);
		key(-3);
		assertEquals(2, RoomScreen.boardIndex);
		
		// Right closes the item picker without changing the board; after the special picker it
		// also leaves the room for the menu.
		key('1');
		key(-5);
		key(-4);
		assertFalse(RoomScreen.isChoosingItem(room));
		assertEquals(2, RoomScreen.boardIndex);
		key('0');
		key(-5);
		key(-4);
		assertFalse(RoomScreen.isChoosingSpecial(room));
		assertSame(MainCanvas.menuScreen, MainCanvas.screen);
	}
	
	@Test
	public void requestsAndBet() throws Exception
	{
		panel(3);
		expect("request|2");
		panel(4);
		expect("request|4");
		
		// The letter a never reaches the bet, so bet|50 is sent and Lan's ready flag is cleared;
		// 600 is above the player's 500 and raises a message dialog instead.
		panel(2);
		key('a');
		key('5');
		key('0');
		key(-5);
		expect("bet|50");
		assertFalse(((PlayerInfo) room.players.elementAt(1)).ready);
		panel(2);
		key('6');
		key('0');
		key('0');
		key(-5);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		// Cancelling the bet input with -7 sends nothing, as the next line read is request|2.
		panel(2);
		key(-7);
		assertNull(MainCanvas.currentDialog);
		panel(3);
		expect("request|2");
	}
	
	@Test
	public void itemsAndSpecials() throws Exception
	{
		// Each dialog dismissed here appears before any line is sent; only the slot change goes
		// out, putting 2 in the first slot.
		RoomScreen.selectedItem = ItemStore.getItem(0);
		key('2');
		key(-5);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		key('1');
		key(-5);
		key(-2);
		key(-5);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		key(-2);
		key(-5);
		expect("slots|2|-1|1|-1");
		key('3');
		key(-5);
		key(-5);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		key(-2);
		key(-5);
		assertTrue(RoomScreen.isChoosingItem(room));
		key(-4);
		
		// Pressing at the room's pointer position opens the special picker with focus 1.
		MainCanvas.canvas.pointerPressed(room.pointerX, room.pointerY);
		pause(100);
		assertTrue(RoomScreen.isChoosingSpecial(room));
		assertEquals(1, RoomScreen.getFocus(room));
		key(-1);
		key(-5);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		// Key 0 and the second entry send special 0 and return to the menu.
		key('0');
		key(-5);
		key(-2);
		key(-5);
		expect("special|0");
		assertSame(MainCanvas.menuScreen, MainCanvas.screen);
	}
}
