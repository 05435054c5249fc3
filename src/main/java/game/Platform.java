package game;

import lib.MIDlet;

public final class Platform
{
	/**
	 * The JAD attribute Server ("host:port"), or null.
	 */
	public static String getServerAddress()
	{
		return MIDlet.current.getAppProperty("Server");
	}
	
	public static Transport getTransport()
	{
		return new Transport();
	}
}
