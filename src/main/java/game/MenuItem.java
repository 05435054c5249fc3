package game;

/**
 * A label shown on a soft key or in a popup, and the command that it runs.
 */
public final class MenuItem
{
	public String label;
	public Command command;
	
	public MenuItem(String label, Command command)
	{
		this.label = label;
		this.command = command;
	}
}
