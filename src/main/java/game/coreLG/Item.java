package game.coreLG;

public final class Item
{
	public int id;
	public boolean locked;
	public int stock;
	public boolean unlimited;
	// how many item slots hold it
	public int carried;
	public int maxCarry;
}
