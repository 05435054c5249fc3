package game;

public final class PlayerInfo
{
	public int id;
	public String name;
	public boolean ready;
	public int money;
	// 0: the slot is empty and is not drawn
	public int status;
	
	public void setStatus(int status)
	{
		this.status = status;
	}
}
