/*
 * Builds a modal dialog around a CSETable of applications, each row holding vendor, product,
 * version, file name and file size. Side buttons edit the rows, and import or export them through
 * CustomScanDataStream as files. When a CustomScanNDSInterface is given, the table is loaded
 * through it at construction and written back through it on OK, both as strings from the same
 * stream class. updateButtons is rerun after every action and selection change, so Remove, Modify
 * and Export match the table's current state. The caller shows m_dialog, and Cancel, or a
 * successful OK, disposes it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Modal Custom Scan Editor: the list of applications (vendor, product, version, file name, file
 * size) a workstation's software scan looks for. Rows are added and modified through AddApplication,
 * read from and written to files through CustomScanDataStream, and, when the editor was given a
 * CustomScanNDSInterface, loaded from and stored to the policy through it.
 */
public class CustomScanEditor
{
	private static final String HELPSET = "novellzeninven";
	private static final String HELPFILE = "workstation_inv_policy";

	private ResourceBundle m_resources;
	/**
	 * Layout numbers for the table size and the gaps, parsed as integers.
	 */
	private ResourceBundle m_props;

	protected JDialog m_dialog;
	protected CSETable m_table;

	private StdButton m_addButton;
	private StdButton m_removeButton;
	private StdButton m_modifyButton;
	private StdButton m_importButton;
	private StdButton m_exportButton;
	private StdButton m_okButton;
	private StdButton m_cancelButton;
	private StdButton m_helpButton;

	private JFrame m_parent;
	private CustomScanNDSInterface m_ndsInterface;
	private Shell m_shell;

	/**
	 * A single handler type serves all buttons and tells them apart by the event source.
	 */
	private class ActionEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent ev)
		{
			Object obj = ev.getSource();
			if (obj == m_addButton)
				handleAdd();
			else if (obj == m_removeButton)
				handleRemove();
			else if (obj == m_modifyButton)
				handleModify();
			else if (obj == m_importButton)
				handleImport();
			else if (obj == m_exportButton)
				handleExport();
			else if (obj == m_okButton)
				handleOK();
			else if (obj == m_cancelButton)
				handleCancel();
			else if (obj == m_helpButton)
				SnapinUtility.launchHelp(HELPSET, HELPFILE, m_shell, m_dialog);
		}
	}

	/**
	 * The dialog is built but not shown; the caller shows m_dialog.
	 */
	public CustomScanEditor(JFrame parent)
	{
		this(parent, null, null);
	}

	public CustomScanEditor(JFrame parent, CustomScanNDSInterface ndsInterface, Shell shell)
	{
		m_parent = parent;
		m_ndsInterface = ndsInterface;
		m_shell = shell;
		m_resources = CSEUtility.getResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		// The table must exist before readFromNDS fills it. updateButtons runs last so that Export
		// reflects the loaded rows.
		addComponents();
		if (m_ndsInterface != null)
			readFromNDS();
		updateButtons();
	}

	private void addComponents()
	{
		// The dialog is modal to the parent and built here, but not shown.
		m_dialog = new JDialog(m_parent, m_resources.getString("CUSTOM_SCAN_EDITOR_TITLE"), true);
		Container container = m_dialog.getContentPane();
		container.setLayout(new GridBagLayout());
		GridBagConstraints g = new GridBagConstraints();

		String[] headers = {
			m_resources.getString("VENDOR_NAME"),
			m_resources.getString("PRODUCT_NAME"),
			m_resources.getString("PRODUCT_VERSION"),
			m_resources.getString("FILE_NAME"),
			m_resources.getString("FILE_SIZE_IN_BYTES")};
		int[] widths = {100, 100, 80, 80, 80};
		TableCellRenderer[] renderers = new TableCellRenderer[headers.length];
		for (int i = 0; i < renderers.length; i++)
			renderers[i] = new DefaultTableCellRenderer();
		// Each column gets its own default renderer, and the widths follow the order of the
		// headers.
		m_table = new CSETable(headers, widths, renderers);

		final int minWidth = Integer.parseInt(m_props.getString("MINIMUM_CSE_TABLE_WIDTH"));
		final int minHeight = Integer.parseInt(m_props.getString("MINIMUM_CSE_TABLE_HEIGHT"));
		final int prefWidth = Integer.parseInt(m_props.getString("PREFERRED_CSE_TABLE_WIDTH"));
		final int prefHeight = Integer.parseInt(m_props.getString("PREFERRED_CSE_TABLE_HEIGHT"));
		// The scroll pane reports fixed minimum and preferred sizes from the properties, so pack
		// sizes the table area from them.
		JScrollPane scrollPane = new JScrollPane(m_table) {
			public Dimension getMinimumSize() {
				return new Dimension(minWidth, minHeight);
			}
			public Dimension getPreferredSize() {
				return new Dimension(prefWidth, prefHeight);
			}
		};

		int interCompGap = Integer.parseInt(m_props.getString("INTER_COMP_GAP"));
		int interButtonGap = Integer.parseInt(m_props.getString("INTER_BUTTON_GAP"));

		m_addButton = newButton("ADD...", "ADD_MNEMONIC", "addButton");
		m_removeButton = newButton("REMOVE", "REMOVE_MNEMONIC", "removeButton");
		m_modifyButton = newButton("MODIFY", "MODIFY_MNEMONIC", "modifyButton");
		m_importButton = newButton("IMPORT", "IMPORT_MNEMONIC", "importButton");
		m_exportButton = newButton("EXPORT", "EXPORT_MNEMONIC", "exportButton");
		m_okButton = newButton("OK", "OK_MNEMONIC", "okButton");
		m_cancelButton = newButton("CANCEL", "CANCEL_MNEMONIC", "cancelButton");
		m_helpButton = newButton("HELP", "HELP_MNEMONIC", "helpButton");

		JPanel sideButtons = new JPanel(new GridLayout(5, 1, interButtonGap, interButtonGap));
		sideButtons.add(m_addButton);
		sideButtons.add(m_removeButton);
		sideButtons.add(m_modifyButton);
		sideButtons.add(m_importButton);
		sideButtons.add(m_exportButton);

		JPanel bottomButtons = new JPanel(new GridLayout(1, 3, interButtonGap, interButtonGap));
		bottomButtons.add(m_okButton);
		bottomButtons.add(m_cancelButton);
		bottomButtons.add(m_helpButton);

		// The table at (0,0) takes all extra space. The side buttons at (1,0) keep their size at
		// the top. The bottom row spans both columns and sits at the right.
		SnapinUtility.addComponent(container, scrollPane, g, 0, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.BOTH, GridBagConstraints.CENTER,
			new Insets(interCompGap, interCompGap, 0, 0));
		SnapinUtility.addComponent(container, sideButtons, g, 1, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.NONE, GridBagConstraints.NORTH,
			new Insets(interCompGap, interCompGap, 0, interCompGap));
		SnapinUtility.addComponent(container, bottomButtons, g, 0, 1, 2, 1, 0.0, 0.0,
			GridBagConstraints.NONE, GridBagConstraints.EAST,
			new Insets(interCompGap, interCompGap, interCompGap, interCompGap));

		// Selection changes keep Remove and Modify up to date.
		m_table.getSelectionModel().addListSelectionListener(
			new javax.swing.event.ListSelectionListener() {
				public void valueChanged(javax.swing.event.ListSelectionEvent e) {
					updateButtons();
				}
			});

		// The dialog is packed before it is placed, so centring uses its final size.
		m_dialog.pack();
		if (m_parent != null)
			m_dialog.setLocationRelativeTo(m_parent);
	}

	private StdButton newButton(String key, String mnemonicKey, String cmd)
	{
		StdButton button = new StdButton(m_resources.getString(key), cmd);
		// The mnemonic is the first character of the resource text.
		button.setMnemonic(m_resources.getString(mnemonicKey).charAt(0));
		button.addActionListener(new ActionEventHandler());
		return button;
	}

	/**
	 * Remove and Modify need a selection, Export needs rows.
	 */
	private void updateButtons()
	{
		int selected = m_table.getSelectedRowCount();
		m_removeButton.setEnabled(selected > 0);
		// Example: two selected rows turn Remove on and Modify off; no selection turns both off.
		m_modifyButton.setEnabled(selected == 1);
		m_exportButton.setEnabled(m_table.getNumRows() > 0);
	}

	private void readFromNDS()
	{
		String data = m_ndsInterface.readCSEDataFromNDS();
		// With no stored data, the table stays empty.
		if (data == null || data.length() == 0)
			return;
		try
		{
			m_table.importData(new CustomScanDataStream().importDataFromString(data));
			m_table.refresh();
		}
		catch (DataCorruptedException e)
		{
			// Corrupted stored data shows NDS_GET_ERROR and leaves the table untouched.
			JOptionPane.showMessageDialog(m_parent, m_resources.getString("NDS_GET_ERROR"));
		}
	}

	private void handleAdd()
	{
		AddApplication add = new AddApplication(m_dialog, m_table, new StdButton[] {m_exportButton});
		add.m_dialog.setTitle(m_resources.getString("ADD_APPLICATION_TITLE"));
		add.m_dialog.setVisible(true);
		// This runs once setVisible returns, so it reflects any row the dialog added.
		updateButtons();
	}

	private void handleModify()
	{
		int row = m_table.getSelectedRow();
		if (row < 0)
			return;
		Vector rowData = m_table.getRowAt(row);
		AddApplication modify = new AddApplication(m_dialog, m_table, new StdButton[] {m_exportButton});
		// The AddApplication is given the selected row's index, and its fields are filled with the
		// row's five columns in header order.
		modify.modifyRowNumber = row;
		modify.m_vendorNameField.setText(rowData.elementAt(0).toString());
		modify.m_productNameField.setText(rowData.elementAt(1).toString());
		modify.m_productVersionField.setText(rowData.elementAt(2).toString());
		modify.m_fileNameField.setText(rowData.elementAt(3).toString());
		modify.m_fileSizeField.setText(rowData.elementAt(4).toString());
		modify.m_dialog.setTitle(m_resources.getString("MODIFY_APPLICATION_TITLE"));
		modify.m_dialog.setVisible(true);
		updateButtons();
	}

	private void handleRemove()
	{
		int[] rows = m_table.getSelectedRows();
		if (rows.length == 0)
			return;
		// The selection is cleared first, so no selected index points at a deleted row, and Remove
		// and Modify turn off.
		m_table.clearSelection();
		m_table.deleteRows(rows);
		updateButtons();
	}

	private void handleImport()
	{
		JFileChooser chooser = new JFileChooser();
		// A cancelled chooser changes nothing.
		if (chooser.showOpenDialog(m_dialog) != JFileChooser.APPROVE_OPTION)
			return;
		try
		{
			Vector data = new CustomScanDataStream().importDataFromFile(chooser.getSelectedFile().getPath());
			m_table.importData(data);
			m_table.refresh();
		}
		catch (FileNotFoundException e)
		{
			JOptionPane.showMessageDialog(m_dialog, m_resources.getString("FILE_NOT_FOUND"));
		}
		catch (DataCorruptedException e)
		{
			// A corrupted file shows the exception's message, and the table keeps its rows.
			JOptionPane.showMessageDialog(m_dialog, e.getMessage());
		}
		// This runs after an approved import whether it succeeded or failed.
		updateButtons();
	}

	private void handleExport()
	{
		JFileChooser chooser = new JFileChooser();
		if (chooser.showSaveDialog(m_dialog) != JFileChooser.APPROVE_OPTION)
			return;
		// exportDataToFile reports failure by returning false.
		if (!new CustomScanDataStream().exportDataToFile(chooser.getSelectedFile().getPath(), m_table.exportData()))
			JOptionPane.showMessageDialog(m_dialog, m_resources.getString("NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE"));
	}

	/**
	 * Stores the list through the interface; the dialog stays open when that fails.
	 */
	private void handleOK()
	{
		if (m_ndsInterface != null)
		{
			try
			{
				// The rows are serialized first; a DataCorruptedException here shows its message
				// and keeps the dialog open.
				String data = new CustomScanDataStream().exportDataToString(m_table.exportData());
				if (!m_ndsInterface.writeCSEDataToNDS(data))
				{
					JOptionPane.showMessageDialog(m_dialog, m_resources.getString("NDS_WRITE_ERROR"));
					return;
				}
			}
			catch (DataCorruptedException e)
			{
				JOptionPane.showMessageDialog(m_dialog, e.getMessage());
				return;
			}
		}
		// Without an interface, OK closes the dialog just as Cancel does.
		handleCancel();
	}

	private void handleCancel()
	{
		// Hides and disposes the dialog; nothing is stored here.
		m_dialog.setVisible(false);
		m_dialog.dispose();
	}
}
