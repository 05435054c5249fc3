/*
 * Overlay screen that lists received chat messages on top of its parent screen. open records the
 * parent and shows the list; paint draws the parent, then a framed panel with one 40 px row per
 * message. handleKeys moves a wrapping selection and sets a scroll target, and updateScroll eases
 * the scroll offset toward that target. The commands built in the constructor read and change
 * selected, messages and maxScroll directly.
 */
package game.coreLG;

import game.ChatMessage;
import game.GameFont;
import game.Images;
import game.MenuItem;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class MessageListScreen extends Screen
{
	public Vector messages = new Vector();
	
	/**
	 * Index of the highlighted row; the commands that read it check it against the list size
	 * first.
	 */
	int selected;
	private int scrollTarget;
	private int scrollOffset;
	private int scrollVelocity;
	private int scrollDelta;
	public int maxScroll;
	
	private int slideOffset;
	
	public Screen parent;
	
	public final void open(Screen scr)
	{
		parent = scr;
		MainCanvas.effects.removeAllElements();
		MainCanvas.effectState.frame = 0;
		show();
	}
	
	public final void paint(Graphics g)
	{
		parent.paint(g);
		
		g.setClip(10, 20, MainCanvas.width - 19, MainCanvas.height - 59);
		g.setColor(0xCAFBFF);
		g.fillRect(10, 20, MainCanvas.width - 20, MainCanvas.height - 60);
		g.setColor(0x4F9375);
		g.drawRect(10, 20, MainCanvas.width - 20, MainCanvas.height - 60);
		
		g.translate(10, 20);
		
		g.translate(slideOffset, 0);
		
		GameFont.titleFont.drawString(g, "TIN NHẮN", 10, 3, 0);
		
		g.setColor(0x157ABA);
		g.fillRect(1, 25, MainCanvas.width - 21, lineHeight);
		
		GameFont.headerFont.drawString(g, "Tin nhắn", 10, 28, 0);
		GameFont.headerFont.drawString(g, "Trả lời", MainCanvas.width - 45, 28, 2);
		
		if (messages.size() == 0)
		{
			GameFont.textFont.drawString(g, "(không có tin đến)", MainCanvas.halfWidth - 10, 50, 2);
			GameFont.textFont.drawString(g, "Để gửi tin đi, xin", MainCanvas.halfWidth - 10, 75, 2);
			GameFont.textFont.drawString(g, "vào mục Bạn Bè,", MainCanvas.halfWidth - 10, 90, 2);
		}
		
		g.translate(0, lineHeight + 25);
		g.setClip(0, 0, MainCanvas.width - 20, MainCanvas.height - 25 - 21 - 40 - lineHeight);
		g.translate(0, -scrollOffset);
		
		int y = 0;
		for (int i = 0; i < messages.size(); i++)
		{
			if (i == selected)
			{
				g.setColor(0xFFD200);
				g.fillRect(2, y, MainCanvas.width - 21 - 2, 38);
			}
			
			ChatMessage mess = (ChatMessage) messages.elementAt(i);
			
			g.drawImage(Images.icons[0], 10, y + 4, 0);
			
			GameFont.textFont.drawString(g, mess.senderName, 30, y + 3, 0);
			
			GameFont.textFont.drawString(g, GameFont.textFont.wrapText(mess.text, MainCanvas.width - 80)[0], 10, y + lineHeight, 0);
			
			g.drawImage(RoomScreen.statusIcons[mess.read ? 0 : 1], MainCanvas.width - 40, y + 20, 3);
			
			y += 40;
		}
		
		super.paint(g);
	}
	
	public final void handleKeys()
	{
		super.handleKeys();
		boolean refresh = false;
		
		// Key index 1 or the scroll-down flag moves the selection down; clearing both makes one
		// press move exactly one row.
		if (keys[1] ||
			scrollDown)
		{
			keys[1] = scrollDown = false;
			selected++;
			
			if (selected >= messages.size())
				selected = 0;
			
			refresh = true;
		}
		else if (keys[0] ||
			scrollUp)
		{
			keys[0] = scrollUp = false;
			selected--;
			
			// On an empty list this gives -1, which the commands' range checks reject.
			if (selected < 0)
				selected = messages.size() - 1;
			
			refresh = true;
		}
		
		if (refresh)
		{
			// Keeps the selected row near mid-screen: row 5, half-height 160 and line height 15
			// give 200 - (160 - 30) = 70, which is then clamped to 0..maxScroll, with a negative
			// maxScroll ending at 0.
			scrollTarget = ((selected * 40) -
				(MainCanvas.halfHeight - (lineHeight << 1)));
			
			if (scrollTarget > maxScroll)
				scrollTarget = maxScroll;
			
			if (scrollTarget < 0)
				scrollTarget = 0;
			
			// A wrap to either end jumps there at once instead of easing across the list.
			if (selected == messages.size() - 1 || selected == 0)
				scrollOffset = scrollTarget;
		}
	}
	
	public final void updateScroll()
	{
		// start tween
		if (slideOffset != 0)
			slideOffset += (-slideOffset) >> 1;
		
		// Negative offsets stall at -1 because 1 >> 1 is 0; for example -5 goes to -3, -2, -1, and
		// this line then sets it to 0.
		if (slideOffset == -1)
			slideOffset = 0;
		
		if (scrollOffset != scrollTarget)
		{
			// Fixed-point spring: four times the distance is added to the velocity, velocity / 16
			// moves the offset, and the low 4 bits carry over. Offset 0, target 10 and velocity 0
			// give offset 2 with remainder 8.
			scrollDelta = (scrollTarget - scrollOffset) << 2;
			scrollVelocity += scrollDelta;
			scrollOffset += (scrollVelocity >> 4);
			
			scrollVelocity &= 15;
		}
	}
	
	public MessageListScreen()
	{
		centerCommand = new MenuItem("Xem", new ReplyCommand(this));
		rightCommand = new MenuItem("Đóng", new CloseChildCommand(this));
		
		leftCommand = new MenuItem("Menu", new MessageMenuCommand(this));
	}
}
