/*
 * Puts a JTable under a search field and filters its rows as the user types. Every edit of the
 * field's document calls applySearch, which sets a case-insensitive, literal regex filter on the
 * row sorter that setModel makes for each new model. The filter is applied again whenever a model
 * arrives, so text typed earlier, or kept across model changes, still holds. saveTable reads
 * through the table's view, so it writes only the filtered rows, in sorted order.
 */
package valvator.core.gui.genericpanel.tablesearcher;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A table under a search field: typing keeps the rows that hold the text in any cell, ignoring
 * case. With isSave, a Save button writes the rows shown to a tab-separated file.
 */
public class TableSearchPanel extends JPanel implements DocumentListener {

	private static final long serialVersionUID = 1L;

	protected JTextField searchField;
	private JTable mainTable;
	/**
	 * Null until the first setModel, and replaced on each later one. applySearch does nothing
	 * while it is null.
	 */
	private TableRowSorter<TableModel> sorter;

	/**
	 * @param isSave whether to offer the Save button
	 */
	public TableSearchPanel(Boolean isSave) {
		setLayout(new BorderLayout());
		JPanel searchPanel = new JPanel(new BorderLayout(5, 0));
		searchPanel.add(new JLabel("Search:"), BorderLayout.WEST);
		searchField = new JTextField();
		searchField.getDocument().addDocumentListener(this);
		searchPanel.add(searchField, BorderLayout.CENTER);
		if (isSave) {
			JButton saveButton = new JButton("Save");
			saveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = new JFileChooser();
					if (chooser.showSaveDialog(TableSearchPanel.this) == JFileChooser.APPROVE_OPTION) {
						try {
							saveTable(chooser.getSelectedFile());
						} catch (IOException e1) {
							// A failed write is printed to standard error and otherwise ignored.
							e1.printStackTrace();
						}
					}
				}
			});
			searchPanel.add(saveButton, BorderLayout.EAST);
		}
		add(searchPanel, BorderLayout.NORTH);
		mainTable = new JTable();
		add(new JScrollPane(mainTable), BorderLayout.CENTER);
	}

	/**
	 * @return the table shown
	 */
	public JTable getMainTable() {
		return mainTable;
	}

	/**
	 * Shows the model in the table, sortable, with the current search applied.
	 * @param model the rows to show
	 */
	public void setModel(TableModel model) {
		// The old sorter is bound to the old model, so it is removed before the swap and a new one
		// is made for the new model.
		mainTable.setRowSorter(null);
		mainTable.setModel(model);
		sorter = new TableRowSorter<TableModel>(model);
		mainTable.setRowSorter(sorter);
		// Keeps any text already in the field in force for the new rows. The tests type "exchange"
		// before changing pathway and still get 2 rows.
		applySearch();
	}

	/**
	 * Keeps the rows with the search text in any cell; the text is taken literally.
	 */
	private void applySearch() {
		// Document events can arrive before any model has been set, when there is no sorter to
		// filter.
		if (sorter == null)
			return;
		String text = searchField.getText();
		// An empty field shows every row.
		if (text.length() == 0)
			sorter.setRowFilter(null);
		else
			sorter.setRowFilter(RowFilter.<TableModel, Integer>regexFilter("(?iu)" + Pattern.quote(text)));
	}

	/**
	 * Writes the column names, then the rows shown, in view order, as tab-separated lines; a null
	 * cell is written empty.
	 * @param file the file to write
	 * @throws IOException when the file cannot be written
	 */
	public void saveTable(File file) throws IOException {
		// Written as UTF-8 whatever the platform default is. The finally block closes the writer
		// even when a write fails.
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
		try {
			// Row -1 stands for the header, so one loop writes the column names and then each row.
			// getRowCount and getValueAt use view indices, so filtered rows are skipped and the
			// sort order is kept. In the test, the search "co2" gives the header and then
			// "EX_co2_c\tCO2 exchange\t0.0\t1000.0\t", whose last tab is the empty Genes cell.
			for (int row = -1; row < mainTable.getRowCount(); row++) {
				StringBuilder line = new StringBuilder();
				for (int col = 0; col < mainTable.getColumnCount(); col++) {
					Object value = row < 0 ? mainTable.getColumnName(col) : mainTable.getValueAt(row, col);
					// A tab goes before every cell except the first, so n columns always give n-1
					// tabs, even when cells are empty.
					if (col > 0)
						line.append('\t');
					if (value != null)
						line.append(value);
				}
				writer.write(line.toString());
				writer.newLine();
			}
		} finally {
			writer.close();
		}
	}

	/**
	 * All three document events, attribute changes included, run the search again.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		applySearch();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		applySearch();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		applySearch();
	}
}
