/*
 * Sets up the display and the screens, then drives the game from a frame thread that, every 50 ms,
 * lets the current screen consume its key flags, ticks the send cooldown and repaints. Key and
 * pointer events only raise flags in the current screen's keys array, unless a dialog is shown,
 * which receives keys directly. Server lines reach receive from the Session's reader thread and
 * write into the shared screens and stores. A line that throws is dropped by the Dispatcher, which
 * keeps whatever the line had already changed.
 */
package game.coreLG;

import game.ChatMessage;
import game.MenuItem;
import game.PlayerInfo;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The canvas that startApp shows. Creates the screens, runs the frames and applies the server's
 * lines.
 */
public final class MainCanvas extends Canvas implements Runnable
{
	public static int width;
	public static int height;
	public static int halfWidth;
	public static int halfHeight;
	
	public static Vector effects = new Vector();
	public static EffectState effectState = new EffectState();
	
	public static Dialog currentDialog;
	public static Dialog popupMenu = new Dialog();
	public static Dialog messageDialog = new Dialog();
	public static Dialog inputDialog = new Dialog();
	
	// frames to wait before another message may be sent
	public static int sendCooldown;
	
	static MainCanvas canvas;
	public static Screen screen;
	static MenuScreen menuScreen;
	static RoomScreen roomScreen;
	static MessageListScreen messageList;
	
	public boolean active;
	
	static final class EffectState
	{
		int frame;
	}
	
	public MainCanvas()
	{
		canvas = this;
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();
		halfWidth = width >> 1;
		halfHeight = height >> 1;
		
		// menuScreen must exist before roomScreen, because the RoomScreen constructor takes it as
		// its previous screen.
		menuScreen = new MenuScreen();
		roomScreen = new RoomScreen();
		messageList = new MessageListScreen();
		new SetupScreen().show();
		
		active = true;
		new Thread(this).start();
	}
	
	public void run()
	{
		while (active)
		{
			// A local copy, so that a handleKeys which shows another screen does not send this
			// frame's scroll update to the new one.
			Screen screen = MainCanvas.screen;
			screen.handleKeys();
			screen.updateScroll();
			if (sendCooldown > 0)
				sendCooldown--;
			repaint();
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException ex)
			{
			}
		}
	}
	
	public void destroy()
	{
		active = false;
	}
	
	protected void paint(Graphics g)
	{
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		screen.paint(g);
		if (currentDialog != null)
			currentDialog.paint(g);
	}
	
	/**
	 * A key goes to the dialog when one is shown, else into the screen's keys.
	 */
	protected void keyPressed(int code)
	{
		if (currentDialog != null)
		{
			currentDialog.keyPressed(code);
			return;
		}
		
		// Codes -1 to -7 map to keys 0 to 6, and '0' to '9' map to keys 8 to 17. For example, -5
		// becomes 4 (fire) and '3' becomes 11, and any other code is ignored.
		int key = (code < 0 && code > -8) ? -code - 1 : (code >= '0' && code <= '9') ? code - '0' + 8 : -1;
		if (key >= 0)
			screen.keys[key] = true;
	}
	
	protected void pointerPressed(int x, int y)
	{
		Screen screen = MainCanvas.screen;
		screen.pointerX = x;
		screen.pointerY = y;
		screen.keys[7] = true;
	}
	
	/**
	 * A drag up scrolls down, a drag down scrolls up.
	 */
	protected void pointerDragged(int x, int y)
	{
		Screen screen = MainCanvas.screen;
		// Compares with the last pointer position, which the press and each drag update.
		if (y < screen.pointerY)
			screen.scrollDown = true;
		else if (y > screen.pointerY)
			screen.scrollUp = true;
		screen.pointerX = x;
		screen.pointerY = y;
	}
	
	public static void showMessage(String text)
	{
		messageDialog.show(text, null, new MenuItem("OK", new ClearScreenCommand()), null);
	}
	
	public static void showWaiting(String text)
	{
		messageDialog.show(text, null, null, new MenuItem("Hủy", new ClearTargetCommand()));
	}
	
	public static void closeDialog()
	{
		currentDialog = null;
	}
	
	/**
	 * Applies a line from the server, split into its fields. Unknown names are ignored.
	 */
	public static void receive(String[] f)
	{
		String name = f[0];
		if (name.equals("player"))
		{
			PlayerInfo player = new PlayerInfo();
			player.id = Integer.parseInt(f[1]);
			player.name = f[2];
			player.money = Integer.parseInt(f[3]);
			TerrainMidlet.localPlayer = player;
		}
		else if (name.equals("rooms"))
		{
			menuScreen.rooms = f;
			menuScreen.selected = 0;
		}
		else if (name.equals("room"))
		{
			RoomScreen room = roomScreen;
			room.ownerId = Integer.parseInt(f[1]);
			room.boardCount = Integer.parseInt(f[2]);
			room.players.removeAllElements();
			// The fields after the two counts come in triples of id, name and ready, and a
			// trailing incomplete triple is skipped. With nine fields the loop reads i = 3 and i =
			// 6, giving two players.
			for (int i = 3; i + 2 < f.length; i += 3)
			{
				PlayerInfo player = new PlayerInfo();
				player.id = Integer.parseInt(f[i]);
				player.name = f[i + 1];
				player.ready = f[i + 2].equals("1");
				player.setStatus(1);
				room.players.addElement(player);
			}
			room.selectedIndex = 0;
			RoomScreen.boardIndex = 0;
			room.show();
		}
		else if (name.equals("slots"))
		{
			for (int i = 0; i < 4; i++)
				roomScreen.itemSlots[i] = Integer.parseInt(f[i + 1]);
		}
		else if (name.equals("item"))
		{
			// An id outside 0 to 11 throws, and the Dispatcher drops the line.
			Item item = ItemStore.getItem(Integer.parseInt(f[1]));
			item.stock = Integer.parseInt(f[2]);
			item.maxCarry = Integer.parseInt(f[3]);
			item.locked = f[4].equals("1");
			item.unlimited = f[5].equals("1");
		}
		else if (name.equals("chat"))
		{
			ChatMessage mess = new ChatMessage();
			mess.senderId = Integer.parseInt(f[1]);
			mess.senderName = f[2];
			mess.text = f[3];
			messageList.messages.addElement(mess);
			// Allows 40 pixels per message against the screen height less 100, so five messages at
			// height 320 give 200 - 220 = -20.
			messageList.maxScroll = (messageList.messages.size() * 40) - (height - 100);
		}
		else if (name.equals("notice"))
			showMessage(f[1]);
	}
}
