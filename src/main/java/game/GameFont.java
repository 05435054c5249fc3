package game;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * An lcdui font and its colour. The header is drawn in white on a blue bar.
 */
public final class GameFont
{
	public static GameFont titleFont = new GameFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0x157ABA);
	public static GameFont headerFont = new GameFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFFFF);
	public static GameFont textFont = new GameFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);
	
	public final Font font;
	private final int color;
	
	private GameFont(Font font, int color)
	{
		this.font = font;
		this.color = color;
	}
	
	/**
	 * Align 0 starts the text at x, 2 centres it on x.
	 */
	public void drawString(Graphics g, String text, int x, int y, int align)
	{
		g.setFont(font);
		g.setColor(color);
		g.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : Graphics.LEFT));
	}
	
	/**
	 * Breaks the text at spaces into lines that fit the width. There is always one line at least.
	 */
	public String[] wrapText(String text, int width)
	{
		Vector lines = new Vector();
		StringBuffer line = new StringBuffer();
		int start = 0;
		while (start <= text.length())
		{
			int end = text.indexOf(' ', start);
			if (end < 0)
				end = text.length();
			String word = text.substring(start, end);
			
			if (line.length() > 0)
			{
				if (font.stringWidth(line + " " + word) > width)
				{
					lines.addElement(line.toString());
					line.setLength(0);
				}
				else
					line.append(' ');
			}
			line.append(word);
			start = end + 1;
		}
		lines.addElement(line.toString());
		
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
