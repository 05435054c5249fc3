package game.coreLG;

public final class GameState
{
	// 1 when the sound is on
	public static int flag;
}
