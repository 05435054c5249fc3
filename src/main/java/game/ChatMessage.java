/*
 * One chat message: the sender's id and name, its text, and a read flag.
 */
package game;

public final class ChatMessage
{
	public int senderId;
	public String senderName;
	public String text;
	public boolean read;
}
