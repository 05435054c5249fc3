/*
 * A single action with no arguments, run when it is chosen or triggered.
 */
package game;

public interface Command
{
	void run();
}
