/*
 * Turns each game request into a field array, name first, and hands it to the Dispatcher, which
 * joins the fields with '|' and writes the line through the Session. The singleton keeps only the
 * dispatcher, so setDispatcher must run before any request or the send throws. Replies do not come
 * back here; they arrive as separate lines through Dispatcher.receive.
 */
package game;

/**
 * One method a request to the server.
 */
public final class GameService
{
	private static GameService instance;
	private Dispatcher dispatcher;
	
	public static GameService getInstance()
	{
		if (instance == null)
			instance = new GameService();
		return instance;
	}
	
	public void setDispatcher(Dispatcher dispatcher)
	{
		this.dispatcher = dispatcher;
	}
	
	private void send(String name, int value)
	{
		dispatcher.send(new String[] { name, String.valueOf(value) });
	}
	
	public void requestPage(int offset, int count)
	{
		dispatcher.send(new String[] { "page", String.valueOf(offset), String.valueOf(count) });
	}
	
	public void joinRoom(int roomId)
	{
		send("join", roomId);
	}
	
	public void leaveRoom()
	{
		dispatcher.send(new String[] { "leave" });
	}
	
	public void addFriend(int id)
	{
		send("friend", id);
	}
	
	public void kickPlayer(int id)
	{
		send("kick", id);
	}
	
	public void sendRequest(int code)
	{
		send("request", code);
	}
	
	public void placeBet(int amount)
	{
		send("bet", amount);
	}
	
	public void useSpecialItem(byte index)
	{
		send("special", index);
	}
	
	public void setSlots(int[] slots)
	{
		// Uses exactly the first four entries, and a shorter array throws.
		dispatcher.send(new String[] { "slots", String.valueOf(slots[0]), String.valueOf(slots[1]),
			String.valueOf(slots[2]), String.valueOf(slots[3]) });
	}
	
	public void sendChat(int toId, String text)
	{
		dispatcher.send(new String[] { "chat", String.valueOf(toId), text });
	}
}
