/*
 * Drives the message list screen against the loopback server after setup was answered with -7.
 * Before each test, a player line makes id 1 the own player, the list is emptied and refilled with
 * three chats, and the list is opened from the menu popup with the first message selected. The
 * tests cover wrapping, scrolling, closing, viewing, replying and the per-message popup actions.
 */
package game.coreLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.ChatMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MessagesTest extends GameTest
{
	static MessageListScreen list;
	
	@BeforeClass
	public static void startGame() throws Exception
	{
		start(null);
		enterMenu(-7);
		list = MainCanvas.messageList;
	}
	
	/**
	 * Three messages, the last one the player's own, and the list opened from the menu's popup.
	 */
	@Before
	public void openList()
	{
		send("player|1|Tôi|100");
		list.messages.removeAllElements();
		send("chat|2|Lan|Chào");
		send("chat|3|Minh|Hẹn gặp");
		send("chat|1|Tôi|Của tôi");
		MainCanvas.menuScreen.show();
		key(-6);
		key(-1);
		key(-5);
		list.selected = 0;
	}
	
	@Test
	public void soundOffPlaysNothing() throws Exception
	{
		// Answering setup with -7 leaves GameState.flag at 0, so no music player is made, unlike
		// the -6 answer in StartTest.
		assertEquals(0, GameState.flag);
		assertNull(player());
	}
	
	@Test
	public void listWrapsScrollsAndCloses()
	{
		assertSame(list, MainCanvas.screen);
		// maxScroll is the rows' total height, at 40 pixels each, minus the canvas height less
		// 100.
		assertEquals(3 * 40 - (MainCanvas.height - 100), list.maxScroll);
		// Up from the first message wraps to the last, index 2, and down from there wraps back to
		// 0.
		key(-1);
		assertEquals(2, list.selected);
		key(-2);
		assertEquals(0, list.selected);
		// Dragging up by 10 pixels from y 100 moves the selection to the second message.
		MainCanvas.canvas.pointerPressed(50, 100);
		MainCanvas.canvas.pointerDragged(50, 90);
		pause(100);
		assertEquals(1, list.selected);
		key(-7);
		assertSame(MainCanvas.menuScreen, MainCanvas.screen);
	}
	
	@Test
	public void viewAndReply() throws Exception
	{
		// Clearing sendCooldown lets the reply go out at once.
		MainCanvas.sendCooldown = 0;
		key(-5);
		assertTrue(((ChatMessage) list.messages.elementAt(0)).read);
		key(-6);
		assertSame(MainCanvas.inputDialog, MainCanvas.currentDialog);
		// Typing o and x, erasing x with -8 and adding k sends ok to sender 2 of the first
		// message.
		key('o');
		key('x');
		key(-8);
		key('k');
		key(-5);
		expect("chat|2|ok");
		assertNull(MainCanvas.currentDialog);
		
		// Later sends are dismissed or cancelled with -7, so no line reaches the server and no
		// dialog stays open.
		key(-5);
		key(-6);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		MainCanvas.sendCooldown = 0;
		key(-5);
		key(-6);
		key(-7);
		assertNull(MainCanvas.currentDialog);
		key(-5);
		key(-7);
		assertNull(MainCanvas.currentDialog);
	}
	
	@Test
	public void messageMenu() throws Exception
	{
		// The first popup entry reached by up does nothing for the own message at index 2, but for
		// Lan's message it sends a friend request to id 2.
		list.selected = 2;
		key(-6);
		key(-1);
		key(-5);
		assertNull(MainCanvas.currentDialog);
		list.selected = 0;
		key(-6);
		key(-1);
		key(-5);
		expect("friend|2");
		key(-7);
		
		// The first entry deletes the selected message, so Hẹn gặp moves to index 0 and maxScroll
		// shrinks by one 40-pixel row.
		key(-6);
		key(-5);
		assertEquals("Hẹn gặp", ((ChatMessage) list.messages.elementAt(0)).text);
		assertEquals(2 * 40 - (MainCanvas.height - 100), list.maxScroll);
		list.selected = 1;
		// Deleting index 1 leaves one message, so moving down wraps back to 0.
		key(-6);
		key(-5);
		key(-2);
		assertEquals(0, list.selected);
		key(-6);
		key(-2);
		key(-2);
		key(-5);
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		key(-5);
		// The second entry empties the list and leaves a dialog that select closes.
		key(-6);
		key(-2);
		key(-5);
		assertEquals(0, list.messages.size());
		key(-5);
		assertNull(MainCanvas.currentDialog);
	}
}
