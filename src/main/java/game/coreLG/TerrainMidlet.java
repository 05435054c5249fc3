/*
 * MIDlet entry point. startApp creates the resources and canvas once, applies an optional
 * host:port override, wires transport, session, dispatcher and game service, then shows the
 * canvas. Static fields hold the instance, the server address, the local player and a single music
 * player used by the static audio helpers; clears resets all of them.
 */
package game.coreLG;

import game.Command;
import game.Dispatcher;
import game.GameService;
import game.Platform;
import game.PlayerInfo;
import game.Session;
import game.Static;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import lib.Display;
import lib.MIDlet;

public class TerrainMidlet extends MIDlet
{
	private static MainCanvas canvas;
	public static TerrainMidlet instance;
	
	
	// default values for port & host
	public static int port;
	public static String host;
	
	public static PlayerInfo localPlayer;
	
	
	private static Player player;	// the music player
	private static int musicState;	// keeps track of music state
	private static int volume;
		
	static {
		// Runs once at class load: it registers with Static, then applies the defaults through
		// cinitclone.
		Static.regClass(32);
		cinitclone();
	}
	
	public static void cinitclone() {
		port = 19137;
		host = "203.0.113.10";
		// Any value other than 0 lets playMusic load tracks; clears sets 0.
		musicState = -1;
		volume = 100;
	}
	
	
	protected void destroyApp(boolean unconditional)
	{
		if (canvas != null)
		{
			canvas.destroy();
			canvas = null;
		}
		
		notifyDestroyed();
	}
	
	
	protected void pauseApp()
	{
		notifyPaused();
	}
	
	protected void startApp()
	{
		// startApp runs again on resume after a pause, so the resources and the canvas are created
		// only the first time.
		if (canvas == null)
		{
			Resources.load();
			canvas = new MainCanvas();
		}
		
		canvas.active = true;	// mark the canvas active
		
		// try to get the host & port
		String jadAttr;
		// The value must be host:port; "example:8080" gives host "example" and port 8080. Without
		// a colon, substring throws and both defaults stay; a bad port keeps the new host with the
		// old port.
		if ((jadAttr = Platform.getServerAddress()) != null)
		{
			try
			{
				int pos = jadAttr.indexOf(":");
				host = jadAttr.substring(0, pos);
				port = Integer.parseInt(jadAttr.substring(pos + 1));
			}
			catch (Exception ex)
			{
			}
		}
		
		Session.getInstance().setTransport(Platform.getTransport());
		Dispatcher.getInstance().setSession(Session.getInstance());
		GameService.getInstance().setDispatcher(Dispatcher.getInstance());
		
		// show the canvas on screen
		Display.getDisplay(this).setCurrent(canvas);
		instance = this;
	}
	
	/**
	 * Runs a background task on a new thread.
	 */
	public static void runInBackground(String title, String url,
		Command action, Command fail
	)
	{
		new Thread(
			new BackgroundTask(url, title, action, fail)
		).start();
	}

	public static void setIdle(int time)
	{
	}
	
	public static void startPlayer()
	{
		try
		{
			player.start();
		}
		catch (Exception ex)
		{
		}
	}
	
	public static void setVolume(int level)
	{
		try
		{
			// The volume is stored only after the level is applied, so a failed call keeps the
			// previous value.
			VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
			vc.setLevel(level);
			volume = level;
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Loads the background music into a new player.
	 */
	public static void playMusic(int id)
	{
		if (0 == musicState)
			return;
		

		try
		{
			// if there is a player already
			if (player != null)
			{
				player.stop();
				player.deallocate();
				player = null;
				System.gc();
			}
			
			// Track id n loads the resource "/n.mid"; for example, 3 loads "/3.mid".
			player = Manager.createPlayer(
				"".getClass().getResourceAsStream(
					"/" + id + ".mid"
				),
				"audio/midi"
			);
			
			// The player is prepared, set to play once and given the stored volume, but playback
			// begins only when startPlayer is called.
			player.realize();
			player.prefetch();
			player.setLoopCount(1);
			setVolume(volume);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			System.gc();
		}
	}
	
	public static void clears() {
		canvas = null;
		instance = null;
		port = 0;
		host = null;
		localPlayer = null;
		player = null;
		musicState = 0;
		volume = 0;
	}
}
