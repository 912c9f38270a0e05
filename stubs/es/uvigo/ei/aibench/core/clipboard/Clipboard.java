/*
 * Stand-in for the AIBench host's clipboard, which no registry serves: the list of data items
 * the user works on, kept in the order they were put.
 */
package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;

/**
 * The data items of the running program, in the order they were put.
 */
public class Clipboard {

	private final List<ClipboardItem> items = new ArrayList<ClipboardItem>();

	/**
	 * Puts a data item on the clipboard.
	 * @param data the item's data
	 * @param name the name the host shows the item with; this stand-in draws no clipboard
	 * @return the new item
	 */
	public ClipboardItem putItem(Object data, String name) {
		ClipboardItem item = new ClipboardItem(data);
		items.add(item);
		return item;
	}

	/**
	 * Takes an item off the clipboard.
	 * @param item the item to remove
	 */
	public void removeItem(ClipboardItem item) {
		items.remove(item);
	}

	/**
	 * @param kclass the class the data must be an instance of
	 * @return the items whose data is an instance of kclass, in the order they were put
	 */
	public List<ClipboardItem> getItemsByClass(Class<?> kclass) {
		List<ClipboardItem> found = new ArrayList<ClipboardItem>();
		for (ClipboardItem item : items)
			if (kclass.isInstance(item.getUserData()))
				found.add(item);
		return found;
	}
}
