package game.coreLG;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.media.Player;

import org.microemu.app.Headless;

/**
 * Starts the real TerrainMidlet headless with a JAD of its own and plays its server on a loopback
 * socket. One game a JVM.
 */
public abstract class GameTest
{
	static ServerSocket server;
	static BufferedReader in;
	static PrintStream out;
	
	static void start(String address) throws Exception
	{
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		File jad = File.createTempFile("game", ".jad");
		FileWriter writer = new FileWriter(jad);
		writer.write("Server: " + (address != null ? address : "127.0.0.1:" + server.getLocalPort()) + "\n");
		writer.close();
		Headless.main(new String[] { "--appclassloader", "system", "game.coreLG.TerrainMidlet", "--propertiesjad", jad.getPath() });
		for (int i = 0; i < 100 && MainCanvas.screen == null; i++)
			pause(100);
	}
	
	/**
	 * Answers the setup question with the soft key given, then takes the game's connection and its
	 * first page request.
	 */
	static void enterMenu(int softKey) throws Exception
	{
		key(softKey);
		server.setSoTimeout(5000);
		Socket socket = server.accept();
		socket.setSoTimeout(5000);
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		out = new PrintStream(socket.getOutputStream(), true, "UTF-8");
		expect("page|0|6");
	}
	
	static void key(int code)
	{
		MainCanvas.canvas.keyPressed(code);
		pause(150);
	}
	
	static void send(String line)
	{
		out.println(line);
		pause(300);
	}
	
	static void expect(String line) throws Exception
	{
		assertEquals(line, in.readLine());
	}
	
	static Player player() throws Exception
	{
		Field field = TerrainMidlet.class.getDeclaredField("player");
		field.setAccessible(true);
		return (Player) field.get(null);
	}
	
	static void pause(int millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException ex)
		{
		}
	}
}
