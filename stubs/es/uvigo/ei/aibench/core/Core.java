/*
 * Stand-in for the AIBench host's Core (the application that loads this plug-in), which no
 * registry serves. It holds only the clipboard that the selection panels read.
 */
package es.uvigo.ei.aibench.core;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;

/**
 * The single host instance and its clipboard.
 */
public class Core {

	private static final Core INSTANCE = new Core();

	private final Clipboard clipboard = new Clipboard();

	/**
	 * @return the one Core of this program
	 */
	public static Core getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the clipboard that holds the user's data items
	 */
	public Clipboard getClipboard() {
		return clipboard;
	}
}
