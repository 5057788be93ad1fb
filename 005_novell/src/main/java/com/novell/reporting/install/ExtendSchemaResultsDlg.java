/*
 * Shows the outcome of a schema extension as a dialog holding a two-column table of tree name and
 * result, with OK and Help buttons below it. The constructor stores the shell and the caller's row
 * array, builds the controls through layoutControls, and then packs and shows the dialog. Button
 * presses come back to actionPerformed, which closes the dialog on OK or opens the help topic on
 * Help. LocalTableModel serves the table straight from the caller's array.
 */
package com.novell.reporting.install;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class ExtendSchemaResultsDlg extends NDialog
                                    implements ActionListener
{
	/**
	 * Action command strings set on the two buttons in layoutControls and matched in
	 * actionPerformed to tell the buttons apart.
	 */
	private static final String CONTINUE_ACTION = "ESRDContinueAction";
	private static final String HELP_ACTION = "ESRDHelpAction";

	private JButton okButton;
	private JButton helpButton;
	private JTable resultsTable;
	private Shell shell = null;
	/**
	 * Rows shown in the table, each with the tree name at index 0 and the result at index 1. The
	 * model reads this array directly, so it must be set before layoutControls runs.
	 */
	private Object[][] resultsData = null;
	/**
	 * Set after the first paint so that the table takes focus only once and later repaints leave
	 * focus alone.
	 */
	private boolean dlgFocusSet = false;

	private void layoutControls()
	{
		this.getContentPane().setLayout(new BorderLayout(10,
														 10));

		String columnData[] = { Install.getString("esrdTreeNameKey"),
	                            Install.getString("esrdResultKey") };

		// The model keeps a reference to resultsData, not a copy.
		TableModel dataModel = new LocalTableModel(this, resultsData, columnData);
		resultsTable = new JTable(dataModel);
		resultsTable.getTableHeader().setReorderingAllowed(false);
		resultsTable.getTableHeader().setUpdateTableInRealTime(true);

		TableColumn column;

		column = resultsTable.getColumnModel().getColumn(0);
		// Preferred widths come from the resource bundle and must be stored there as Integer
		// objects, or the cast throws ClassCastException.
		column.setPreferredWidth((Integer)Install.getObject("extendTreeNameWidth"));
		column = resultsTable.getColumnModel().getColumn(1);
		column.setPreferredWidth((Integer)Install.getObject("extendResultWidth"));

		// The table is not wrapped in a JScrollPane, which would place the header itself, so the
		// header is added to the north edge by hand.
		this.getContentPane().add(resultsTable.getTableHeader(), BorderLayout.NORTH );
		this.getContentPane().add(resultsTable, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new NUniformFlowLayout());

		// construct the OK button
		okButton = new JButton();
		okButton.setActionCommand(CONTINUE_ACTION);
		Loc.setText(okButton, Install.getString("okButtonKey"));
		buttonPanel.add(okButton);
		okButton.setEnabled(true);
		okButton.addActionListener(this);

		// construct the Help button
		helpButton = new JButton();
		helpButton.setActionCommand(HELP_ACTION);
		Loc.setText(helpButton, Install.getString("helpButtonKey"));
		buttonPanel.add(helpButton);
		helpButton.addActionListener(this);

		resultsTable.setName("resultsTable");
		okButton.setName("okButton");
		helpButton.setName("helpButton");

		// construct the button panel
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

	public void paint(Graphics gr)
	{
		// set the focus in the table once
		// -is in paint so that the focus will be set when
		// the main window is activated.
		if (dlgFocusSet == false)
		{
		    resultsTable.requestFocus();
			dlgFocusSet = true;
		}
		super.paint(gr);
	}

	protected void help()
	{
		shell.launchHelp("novellconsoleone",
						 "reptextensionresults", this);
	}

	public void actionPerformed(ActionEvent event)
	{
		String actionCommand = event.getActionCommand();

		// The two checks are independent, and the event is still passed to the base dialog after
		// either one.
		if (actionCommand.equals(CONTINUE_ACTION))
		{
			dispose();
		}

		if (actionCommand.equals(HELP_ACTION))
		{
			help();
		}		
		
		super.actionPerformed (event);
	}

	public ExtendSchemaResultsDlg (Shell shell, Object[][] resultsData)
	{
		// invoke the base class constructor
		super(shell.getShellFrame(),
			  Install.getString("resultsDialogCaptionKey"), true);

		// save the shell
		this.shell = shell;

		// Stored before layoutControls, which builds the table model from it.
		this.resultsData = resultsData;

		// layout the controls
		layoutControls();

		setResizable(true);

		// pack the dialog
		pack();

		// make the dialog appear
		setVisible(true);
		
		setName("extendSchemaResultsDialog");
        C1Hooks.registerWindow(this);  // GUI test hooks
	}

    // Inner class to hold table data that knows how to add listeners.
	private static class LocalTableModel extends AbstractTableModel
	{
		Object[][] rowData;
		String[] columnData;
		private final ExtendSchemaResultsDlg dialog;

		public String getColumnName(int col)
		{
			return columnData[col].toString();
		}

		public int getRowCount()
		{
			return rowData.length;
		}

		public int getColumnCount()
		{
			return columnData.length;
		}

		public Object getValueAt(int row, int col)
		{
			return rowData[row][col];
		}

		/**
		 * Writes into the caller's array, so the change is visible to whoever holds it, then
		 * notifies the table so the cell repaints. AbstractTableModel reports every cell as not
		 * editable, so the table's own editing never calls this.
		 */
		public void setValueAt(Object value, int row, int col)
		{
			rowData[row][col] = value;
			fireTableCellUpdated(row, col);
		}

		public LocalTableModel(ExtendSchemaResultsDlg dialog, Object[][] rowData, String[] columnData)
		{
			this.dialog = dialog;
			this.rowData = rowData;
			this.columnData = columnData;
		}
	}

	//--------------------------------------------------------------------------------
	// Nested class
	//	Renders members of the grid
	//--------------------------------------------------------------------------------
	static class TableTextRenderer extends NWrapLabel
	                         implements TableCellRenderer
	{
		private final ExtendSchemaResultsDlg dialog;

		public Component getTableCellRendererComponent(JTable table, Object value,
													  boolean isSelected, boolean hasFocus,
													  int row, int column)
		{
			// The same label instance is configured and returned for every cell, in the usual
			// Swing rubber-stamp pattern.
			this.setText(value.toString());
			return this;
		}

		public TableTextRenderer(ExtendSchemaResultsDlg dialog)
		{
			super("", false);
			this.dialog = dialog;
			this.setOpaque(true);  // MUST do this for background to show up.
		}
	}
}
