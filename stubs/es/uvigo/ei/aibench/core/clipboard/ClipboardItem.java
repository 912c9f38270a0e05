/*
 * Stand-in for an item of the AIBench host's clipboard, which no registry serves.
 */
package es.uvigo.ei.aibench.core.clipboard;

/**
 * One data item on the clipboard.
 */
public class ClipboardItem {

	private final Object userData;

	/**
	 * @param userData the item's data
	 */
	public ClipboardItem(Object userData) {
		this.userData = userData;
	}

	/**
	 * @return the item's data
	 */
	public Object getUserData() {
		return userData;
	}
}
