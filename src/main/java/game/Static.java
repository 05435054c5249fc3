package game;

import java.util.Vector;

/**
 * Records the ids of the classes that have statics to reset.
 */
public final class Static
{
	public static Vector classes = new Vector();
	
	public static void regClass(int id)
	{
		classes.addElement(new Integer(id));
	}
}
