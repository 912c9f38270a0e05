/*
 * Stand-in for the utilities library's searchable combo box, which no registry serves. The
 * typing is SwingX's AutoCompleteDecorator, which reads the items from the box itself and so
 * keeps working after a new model is set.
 */
package gui.components.searchableCombo;

import java.util.Collection;

import javax.swing.JComboBox;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

/**
 * A combo box whose items can be searched by typing.
 */
public class AutoComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param items the items, in the order given
	 * @param selectedItem the item selected at the start
	 */
	public AutoComboBox(Collection<?> items, Object selectedItem) {
		super(items.toArray());
		setSelectedItem(selectedItem);
		AutoCompleteDecorator.decorate(this);
	}
}
