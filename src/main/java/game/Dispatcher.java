package game;

import game.coreLG.MainCanvas;

import java.util.Vector;

/**
 * Sends requests as lines of fields joined by '|', and hands each received line, split at '|',
 * to MainCanvas, which applies it.
 */
public final class Dispatcher
{
	private static Dispatcher instance;
	private Session session;
	
	public static Dispatcher getInstance()
	{
		if (instance == null)
			instance = new Dispatcher();
		return instance;
	}
	
	public void setSession(Session session)
	{
		this.session = session;
	}
	
	public void send(String[] fields)
	{
		StringBuffer line = new StringBuffer(fields[0]);
		for (int i = 1; i < fields.length; i++)
			line.append('|').append(fields[i]);
		session.send(line.toString());
	}
	
	public void receive(String line)
	{
		Vector fields = new Vector();
		int start = 0, end;
		while ((end = line.indexOf('|', start)) >= 0)
		{
			fields.addElement(line.substring(start, end));
			start = end + 1;
		}
		fields.addElement(line.substring(start));
		
		String[] result = new String[fields.size()];
		fields.copyInto(result);
		try
		{
			MainCanvas.receive(result);
		}
		catch (RuntimeException ex)
		{
			// a malformed line is ignored
		}
	}
}
