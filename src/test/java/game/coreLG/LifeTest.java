/*
 * Starts the game with a Server attribute that has no port and checks the MIDlet lifecycle and the
 * music player. Tests run in name order, so the lifecycle test, which destroys and restarts the
 * game, comes first.
 */
package game.coreLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The JAD's Server has no colon, so nothing may connect: the setup question stays unanswered.
 * clears() runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LifeTest extends GameTest
{
	@BeforeClass
	public static void startGame() throws Exception
	{
		start("127.0.0.1");
	}
	
	@Test
	public void lifeKeepsDefaultsAndCanvas() throws Exception
	{
		// A Server value without a colon leaves host and port at the defaults asserted here.
		assertEquals("203.0.113.10", TerrainMidlet.host);
		assertEquals(19137, TerrainMidlet.port);
		
		MainCanvas canvas = MainCanvas.canvas;
		// Pause then start must keep the same canvas, while destroyApp deactivates it and a fresh
		// start builds a new canvas on the setup screen.
		TerrainMidlet.instance.pauseApp();
		TerrainMidlet.instance.startApp();
		assertSame(canvas, MainCanvas.canvas);
		TerrainMidlet.instance.destroyApp(true);
		assertFalse(canvas.active);
		start("127.0.0.1");
		assertNotSame(canvas, MainCanvas.canvas);
		assertSame(SetupScreen.class, MainCanvas.screen.getClass());
	}
	
	@Test
	public void musicSilencedAfterClears() throws Exception
	{
		TerrainMidlet.playMusic(0);
		assertNotNull(player());
		TerrainMidlet.clears();
		// After clears, playMusic leaves the reflected player field null.
		TerrainMidlet.playMusic(0);
		assertNull(player());
	}
}
