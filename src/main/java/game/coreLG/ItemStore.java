package game.coreLG;

/**
 * The items 0 to 11, all there from the start; the server's item lines fill them.
 */
public final class ItemStore
{
	private static Item[] items = new Item[12];
	
	static
	{
		for (int i = 0; i < items.length; i++)
		{
			items[i] = new Item();
			items[i].id = i;
		}
	}
	
	public static Item getItem(int id)
	{
		return items[id];
	}
	
	/**
	 * Sets each item's carried count to the slots that hold it.
	 */
	public static void syncSlots(int[] slots)
	{
		for (int i = 0; i < items.length; i++)
			items[i].carried = 0;
		for (int i = 0; i < slots.length; i++)
			if (slots[i] >= 0)
				items[slots[i]].carried++;
	}
}
