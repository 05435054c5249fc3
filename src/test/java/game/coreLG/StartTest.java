/*
 * Plays one game whose setup was answered with -6, which turns the sound on, and checks the rooms
 * list, the music, the background HTTP task, dialog keys, paging and exit. Tests run in name
 * order, so roomsPagesJoinAndExit runs last.
 */
package game.coreLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.Command;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

// the last test ends the MIDlet, which closes its player
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends GameTest
{
	@BeforeClass
	public static void startGame() throws Exception
	{
		start(null);
		enterMenu(-6);
	}
	
	@Test
	public void connectsAndShowsTheRooms() throws Exception
	{
		send("rooms|7|Phòng bảy|8|Phòng tám");
		assertSame(MainCanvas.menuScreen, MainCanvas.screen);
		assertEquals("Phòng tám", MainCanvas.menuScreen.rooms[4]);
	}
	
	@Test
	public void playsTheMusicWhenSoundIsOn() throws Exception
	{
		assertEquals(1, GameState.flag);
		assertEquals(Player.STARTED, player().getState());
	}
	
	/**
	 * Records whether run was called, to tell which of the two commands runInBackground chose.
	 */
	static final class Flag implements Command
	{
		boolean ran;
		
		public void run()
		{
			ran = true;
		}
	}
	
	@Test
	public void backgroundTaskRunsActionOrFail() throws Exception
	{
		// A loopback server socket answers the HTTP request by hand; the headers are read up to
		// the blank line while the message dialog is showing.
		ServerSocket http = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		String url = "http://127.0.0.1:" + http.getLocalPort() + "/";
		Flag action = new Flag(), fail = new Flag();
		TerrainMidlet.runInBackground("Đang tải", url, action, fail);
		Socket socket = http.accept();
		BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		while (request.readLine().length() > 0)
		{
		}
		assertSame(MainCanvas.messageDialog, MainCanvas.currentDialog);
		OutputStream answer = socket.getOutputStream();
		// A 200 reply with a two-byte body makes the task run action and close the dialog.
		answer.write("HTTP/1.0 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes());
		socket.close();
		pause(500);
		assertTrue(action.ran && !fail.ran);
		assertNull(MainCanvas.currentDialog);
		
		// With the port closed the connection fails, so only fail runs.
		http.close();
		TerrainMidlet.runInBackground("Đang tải", url, action = new Flag(), fail);
		pause(1000);
		assertTrue(fail.ran && !action.ran);
	}
	
	@Test
	public void dialogsCloseByTheirKeys()
	{
		// A message closes on select, waiting closes on -7, and -6 opens the popup menu, which -7
		// closes.
		MainCanvas.showMessage("a");
		key(-5);
		assertNull(MainCanvas.currentDialog);
		MainCanvas.showWaiting("b");
		key(-7);
		assertNull(MainCanvas.currentDialog);
		key(-6);
		assertSame(MainCanvas.popupMenu, MainCanvas.currentDialog);
		key(-7);
		assertNull(MainCanvas.currentDialog);
	}
	
	@Test
	public void roomsPagesJoinAndExit() throws Exception
	{
		// Paging steps by 6: right asks for offset 6 and left for 0, the popup's second entry asks
		// again for the current page, and its first entry goes back to offset 0.
		send("rooms|1|A|2|B");
		key(-4);
		expect("page|6|6");
		key(-6);
		key(-2);
		key(-5);
		expect("page|6|6");
		key(-3);
		expect("page|0|6");
		key(-4);
		expect("page|6|6");
		key(-6);
		key(-5);
		expect("page|0|6");
		key(-6);
		key(-2);
		key(-2);
		key(-5);
		assertNull(MainCanvas.currentDialog);
		key(-2);
		key(-5);
		expect("join|2");
		
		// After two -7 presses no dialog is open and the MIDlet still runs; a further -7 then -6
		// ends it.
		key(-7);
		key(-7);
		assertNull(MainCanvas.currentDialog);
		assertSame(TerrainMidlet.instance, MIDletBridge.getCurrentMIDlet());
		key(-7);
		key(-6);
		assertNotSame(TerrainMidlet.instance, MIDletBridge.getCurrentMIDlet());
	}
}
