package game.coreLG;

import game.Command;

import java.io.InputStream;

import javax.microedition.io.Connector;

/**
 * Reads a url to its end behind a waiting notice, then runs action, or fail on any failure.
 */
public final class BackgroundTask implements Runnable
{
	private final String url;
	private final String title;
	private final Command action;
	private final Command fail;
	
	BackgroundTask(String url, String title, Command action, Command fail)
	{
		this.url = url;
		this.title = title;
		this.action = action;
		this.fail = fail;
	}
	
	public void run()
	{
		MainCanvas.showWaiting(title);
		Command next = fail;
		try
		{
			InputStream in = Connector.openInputStream(url);
			while (in.read() >= 0)
			{
			}
			in.close();
			next = action;
		}
		catch (Exception ex)
		{
		}
		MainCanvas.closeDialog();
		next.run();
	}
}
