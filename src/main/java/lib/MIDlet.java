package lib;

/**
 * Port layer over the MIDP MIDlet. Keeps the running MIDlet, so that Platform can read its JAD
 * attributes.
 */
public abstract class MIDlet extends javax.microedition.midlet.MIDlet
{
	public static MIDlet current;
	
	protected MIDlet()
	{
		current = this;
	}
}
