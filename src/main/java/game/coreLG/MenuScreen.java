/*
 * Shows one page of rooms from the latest rooms line and turns keys into requests: moving the
 * selection, paging by pageSize, joining, a popup of actions and an exit prompt. offset records
 * the page asked for before the reply comes. handleKeys consumes keys 4 to 6 itself rather than
 * through the soft-key commands.
 */
package game.coreLG;

import game.Command;
import game.GameFont;
import game.GameService;
import game.MenuItem;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The page of rooms from the server. As a Command it opens the message list over the menu.
 */
public final class MenuScreen extends Screen implements Command
{
	public static int pageSize = 6;
	
	// the fields of the server's rooms line: rooms|id|name|id|name...
	String[] rooms = { "rooms" };
	int selected;
	private int offset;
	
	public MenuScreen()
	{
		// Labels only, because handleKeys runs the actions for keys 4 to 6 directly.
		leftCommand = new MenuItem("Menu", null);
		centerCommand = new MenuItem("Vào", null);
		rightCommand = new MenuItem("Thoát", null);
	}
	
	public void requestPage(int offset, int count)
	{
		this.offset = offset;
		GameService.getInstance().requestPage(offset, count);
	}
	
	public void reload()
	{
		requestPage(offset, pageSize);
	}
	
	public void redraw()
	{
		MainCanvas.canvas.repaint();
	}
	
	public final void run()
	{
		MainCanvas.messageList.open(this);
	}
	
	public final void paint(Graphics g)
	{
		GameFont.titleFont.drawString(g, "PHÒNG CHƠI", 10, 3, 0);
		g.setColor(0x157ABA);
		g.fillRect(0, 25, MainCanvas.width, lineHeight);
		GameFont.headerFont.drawString(g, "Trang " + (offset / pageSize + 1), 10, 25, 0);
		
		// Room i is at fields 2i+1 and 2i+2, and a lone trailing id is not drawn.
		for (int i = 0; i * 2 + 2 < rooms.length; i++)
		{
			int y = 30 + (i + 1) * lineHeight;
			if (i == selected)
			{
				g.setColor(0xFFD200);
				g.fillRect(2, y, MainCanvas.width - 4, lineHeight);
			}
			GameFont.textFont.drawString(g, rooms[i * 2 + 1] + ". " + rooms[i * 2 + 2], 10, y, 0);
		}
		super.paint(g);
	}
	
	public final void handleKeys()
	{
		// A five-field line holds two rooms; with none, the selection stays put and fire does
		// nothing.
		int count = (rooms.length - 1) / 2;
		if (keys[0] || keys[1])
		{
			if (count > 0)
				selected = (selected + (keys[0] ? count - 1 : 1)) % count;
			keys[0] = keys[1] = false;
		}
		if (keys[2])
		{
			keys[2] = false;
			// The back key does nothing on the first page.
			if (offset > 0)
				requestPage(offset - pageSize, pageSize);
		}
		if (keys[3])
		{
			keys[3] = false;
			// Moves forward without a bound, and an empty page draws no rooms.
			requestPage(offset + pageSize, pageSize);
		}
		if (keys[4])
		{
			keys[4] = false;
			if (selected < count)
				GameService.getInstance().joinRoom(Integer.parseInt(rooms[selected * 2 + 1]));
		}
		if (keys[5])
		{
			keys[5] = false;
			Vector menu = new Vector();
			menu.addElement(new MenuItem("Trang đầu", new SendFirstPageCommand(this)));
			menu.addElement(new MenuItem("Tải lại", new ReloadCommand(this)));
			menu.addElement(new MenuItem("Vẽ lại", new RedrawCommand(this)));
			menu.addElement(new MenuItem("Tin nhắn", this));
			MainCanvas.popupMenu.show(menu, 0);
		}
		if (keys[6])
		{
			keys[6] = false;
			MainCanvas.messageDialog.show("Bạn có muốn thoát?", new MenuItem("Có", new ExitAppCommand(this)), null,
				new MenuItem("Không", new ResetCommand(this)));
		}
	}
}
