package game.coreLG;

import game.Command;

// closes the current dialog, then runs the wrapped command
public final class ClearThenRunCommand implements Command
{
	private final Command command;
	
	ClearThenRunCommand(Command command)
	{
		this.command = command;
	}
	
	
	public final void run()
	{
		// The dialog is cleared before running, so the wrapped command can open a new dialog
		// without it being reset.
		MainCanvas.currentDialog = null;
		command.run();
	}
}
