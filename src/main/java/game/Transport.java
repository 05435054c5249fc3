package game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The socket connection to the server. It reads and writes UTF-8 lines.
 */
public final class Transport
{
	private StreamConnection connection;
	private InputStream in;
	private OutputStream out;
	
	public void open(String host, int port) throws IOException
	{
		connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
		in = connection.openInputStream();
		out = connection.openOutputStream();
	}
	
	public boolean isOpen()
	{
		return connection != null;
	}
	
	public void writeLine(String line) throws IOException
	{
		out.write((line + "\n").getBytes("UTF-8"));
		out.flush();
	}
	
	/**
	 * The next line without its end, or null at the end of the stream.
	 */
	public String readLine() throws IOException
	{
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != '\n')
		{
			if (b < 0)
				return null;
			line.write(b);
		}
		return new String(line.toByteArray(), "UTF-8");
	}
	
	public void close()
	{
		try
		{
			connection.close();
		}
		catch (Exception ex)
		{
		}
		connection = null;
	}
}
