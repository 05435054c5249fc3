package game;

import game.coreLG.TerrainMidlet;

/**
 * Opens the transport the first time it is used, writes lines, and reads the server's lines on a
 * thread of its own, handing each to the Dispatcher.
 */
public final class Session implements Runnable
{
	private static Session instance;
	private Transport transport;
	
	public static Session getInstance()
	{
		if (instance == null)
			instance = new Session();
		return instance;
	}
	
	/**
	 * An open transport is kept, so a resume does not drop the connection.
	 */
	public void setTransport(Transport transport)
	{
		if (this.transport == null || !this.transport.isOpen())
			this.transport = transport;
	}
	
	public synchronized void send(String line)
	{
		try
		{
			if (!transport.isOpen())
			{
				transport.open(TerrainMidlet.host, TerrainMidlet.port);
				new Thread(this).start();
			}
			transport.writeLine(line);
		}
		catch (Exception ex)
		{
			transport.close();
		}
	}
	
	public void run()
	{
		Transport transport = this.transport;
		try
		{
			String line;
			while ((line = transport.readLine()) != null)
				Dispatcher.getInstance().receive(line);
		}
		catch (Exception ex)
		{
		}
		transport.close();
	}
}
