/*
 * Shows a modal dialog that collects an application's vendor, product, version, file name and file
 * size in bytes, and writes them as one five-element row into a CSETable. Each key release in a
 * field re-runs checkEntries to enable or disable OK. OK parses the size, rejects duplicate rows,
 * then appends or replaces the row, re-sorts the table and enables the caller's buttons before
 * closing. Cancel, Escape and a successful OK all hide and dispose the dialog.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddApplication {

	private final static boolean DEBUG = false;

	protected JTextField m_vendorNameField;
	protected JTextField m_productNameField;
	protected JTextField m_productVersionField;
	protected JTextField m_fileNameField;
	protected JTextField m_fileSizeField;

	private StdButton m_okButton;
	private StdButton m_cancelButton;

	/**
	 * Row to overwrite on OK; any negative value, the default -1, makes OK append a new row
	 * instead. Nothing in this class changes it.
	 */
	protected int modifyRowNumber = -1;

	private ResourceBundle m_resources;
	private ResourceBundle m_props;

	protected JDialog m_dialog;
	/**
	 * Used to place the dialog and is revalidated after a table change; it stays null with the
	 * no-argument constructor.
	 */
	private Component parent;
	private CSETable m_table;
	private StdButton[] m_parentButtons;

	private class ActionEventHandler implements ActionListener {

		public void actionPerformed(ActionEvent ev) {
			Object obj = ev.getSource();
			if (obj == m_okButton) {
				handleOK();
			}
			else if (obj == m_cancelButton) {
				handleCancel();
			}
		}

		ActionEventHandler() {
		}
	}

	/**
	 * One instance is shared by all five text fields and reaches the dialog through its owner
	 * reference.
	 */
	private static class KeyListener extends KeyAdapter {

		private AddApplication owner;

		public void keyReleased(KeyEvent ev) {
			char keyChar = ev.getKeyChar();
			if (keyChar == KeyEvent.VK_ESCAPE) {
				owner.handleCancel();
			}
			// Enter submits only while OK is enabled, meaning every field is non-blank; returning
			// skips the re-check below.
			if (keyChar == KeyEvent.VK_ENTER) {
				if (owner.m_okButton.isEnabled()) {
					owner.handleOK();
					return;
				}
			}
			// Any other key release re-evaluates the fields, so typing or deleting text toggles OK
			// as it happens.
			Object eventSource = ev.getSource();
			if (eventSource == owner.m_vendorNameField) {
				owner.handleTextFieldEvent();
			}
			else if (eventSource == owner.m_productNameField) {
				owner.handleTextFieldEvent();
			}
			else if (eventSource == owner.m_productVersionField) {
				owner.handleTextFieldEvent();
			}
			else if (eventSource == owner.m_fileNameField) {
				owner.handleTextFieldEvent();
			}
			else if (eventSource == owner.m_fileSizeField) {
				owner.handleTextFieldEvent();
			}
		}

		KeyListener(AddApplication addApplication) {
			super();
			owner = addApplication;
		}
	}

	/**
	 * The dialog is modal, so setVisible blocks here until it closes; the focus request and
	 * initialize run only afterwards. No table is attached, so OK just closes the dialog.
	 */
	public AddApplication()
	{
		m_resources = CSEUtility.getResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		addComponents();
		m_dialog.setVisible(true);
		m_vendorNameField.requestFocus();
		initialize();
	}

	/**
	 * Builds the dialog but leaves it hidden. The parent is stored before addComponents so the
	 * dialog is placed relative to it.
	 */
	public AddApplication(Component parent) {
		super();
		this.parent = parent;
		m_resources = CSEUtility.getResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		addComponents();
		initialize();
	}

	/**
	 * The table and buttons are attached after the dialog is built; handleOK is their only reader.
	 */
	public AddApplication(Component parent, CSETable table, StdButton[] button) {
		this(parent);
		this.m_table = table;
		this.m_parentButtons = button;
	}

	private void addComponents() {
		JLabel vendorNameLabel;
		JLabel productNameLabel;
		JLabel productVersionLabel;
		JLabel fileNameLabel;
		JLabel fileSizeLabel;

		m_dialog = new JDialog();
		Container container = m_dialog.getContentPane();
		container.setLayout(new GridBagLayout());

		GridBagConstraints g = new GridBagConstraints();

		vendorNameLabel = new JLabel(m_resources.getString("VENDOR_NAME"));
		productNameLabel = new JLabel(m_resources.getString("PRODUCT_NAME"));
		productVersionLabel = new JLabel(m_resources.getString("PRODUCT_VERSION"));
		fileNameLabel = new JLabel(m_resources.getString("FILE_NAME"));
		fileSizeLabel = new JLabel(m_resources.getString("FILE_SIZE_IN_BYTES"));

		// A fixed preferred width of 250 pixels sets the packed dialog's width; the other fields
		// use the same column span and stretch to match.
		m_vendorNameField = new JTextField() {

			public Dimension getPreferredSize() {
				return new Dimension(250, super.getPreferredSize().height);
			}
		};
		m_productNameField = new JTextField();
		m_productVersionField = new JTextField();
		m_fileNameField = new JTextField();
		m_fileSizeField = new JTextField();

		m_okButton = new StdButton(m_resources.getString("OK"), "okButton");
		m_okButton.setMnemonic((m_resources.getString("OK_MNEMONIC")).charAt(0));
		m_cancelButton = new StdButton(m_resources.getString("CANCEL"), "cancelButton");
		m_cancelButton.setMnemonic((m_resources.getString("CANCEL_MNEMONIC")).charAt(0));

		// Both gaps come from the properties bundle and must parse as integers, or the constructor
		// throws NumberFormatException.
		int interCompGap = Integer.parseInt(m_props.getString("INTER_COMP_GAP"));
		int interButtonGap = Integer.parseInt(m_props.getString("INTER_BUTTON_GAP"));

		SnapinUtility.addComponent(container, vendorNameLabel, g, 0, 0, 1, 1, 0.0, 0.0, 0, 17, new Insets(interCompGap, interCompGap, 0, 0));
		SnapinUtility.addComponent(container, m_vendorNameField, g, 1, 0, 2, 1, 1.0, 0.0, 2, 10, new Insets(interCompGap, interCompGap, 0, interCompGap));
		SnapinUtility.addComponent(container, productNameLabel, g, 0, 1, 1, 1, 0.0, 0.0, 0, 17, new Insets(interCompGap, interCompGap, 0, 0));
		SnapinUtility.addComponent(container, m_productNameField, g, 1, 1, 2, 1, 1.0, 0.0, 2, 10, new Insets(interCompGap, interCompGap, 0, interCompGap));
		SnapinUtility.addComponent(container, productVersionLabel, g, 0, 2, 1, 1, 0.0, 0.0, 0, 17, new Insets(interCompGap, interCompGap, 0, 0));
		SnapinUtility.addComponent(container, m_productVersionField, g, 1, 2, 2, 1, 1.0, 0.0, 2, 10, new Insets(interCompGap, interCompGap, 0, interCompGap));
		SnapinUtility.addComponent(container, fileNameLabel, g, 0, 3, 1, 1, 0.0, 0.0, 0, 17, new Insets(interCompGap, interCompGap, 0, 0));
		SnapinUtility.addComponent(container, m_fileNameField, g, 1, 3, 2, 1, 1.0, 0.0, 2, 10, new Insets(interCompGap, interCompGap, 0, interCompGap));
		SnapinUtility.addComponent(container, fileSizeLabel, g, 0, 4, 1, 1, 0.0, 0.0, 0, 17, new Insets(interCompGap, interCompGap, 0, 0));
		SnapinUtility.addComponent(container, m_fileSizeField, g, 1, 4, 2, 1, 1.0, 0.0, 2, 10, new Insets(interCompGap, interCompGap, 0, interCompGap));

		GridLayout grid = new GridLayout(1, 2, interButtonGap, interButtonGap);
		JPanel panel = new JPanel(grid);
		panel.add(m_okButton);
		panel.add(m_cancelButton);

		ActionEventHandler actionEventHandler = new ActionEventHandler();
		m_okButton.addActionListener(actionEventHandler);
		m_cancelButton.addActionListener(actionEventHandler);

		KeyAdapter keyListener = new KeyListener(this);
		m_vendorNameField.addKeyListener(keyListener);
		m_productNameField.addKeyListener(keyListener);
		m_productVersionField.addKeyListener(keyListener);
		m_fileNameField.addKeyListener(keyListener);
		m_fileSizeField.addKeyListener(keyListener);

		SnapinUtility.addComponent(container, panel, g, 0, 5, 3, 1, 0.0, 0.0, 0, 13, new Insets(interCompGap, interCompGap, interCompGap, interCompGap));
		// OK starts disabled because all five fields start empty.
		m_okButton.setEnabled(false);
		m_dialog.pack();
		m_dialog.setResizable(false);

		// The default position is (100,100). With a parent at (200,300), the dialog lands at
		// (250,350).
		int xLoc = 100;
		int yLoc = 100;
		if (parent != null) {
			parent.getSize();
			Point point = parent.getLocation();
			xLoc = point.x + 50;
			yLoc = point.y + 50;
		}
		m_dialog.setLocation(xLoc, yLoc);
		// Set after packing, so a later setVisible(true) blocks its caller until the dialog
		// closes.
		m_dialog.setModal(true);
	}

	private void initialize() {
	}

	private void enableOKButton() {
		m_okButton.setEnabled(true);
	}

	private void disableOKButton() {
		m_okButton.setEnabled(false);
	}

	private void handleOK() {
		// checkEntries only ensures the field is non-blank, so the number is checked here: "2048"
		// becomes 2048, "0" and "-5" fail the positive test, and "12kb" throws and shows the same
		// message.
		String fileSizeStr = m_fileSizeField.getText().trim();
		long fileSize = 0;
		try {
			fileSize = Long.parseLong(fileSizeStr);
			if (fileSize <= 0) {
				JOptionPane.showMessageDialog(m_dialog, m_resources.getString("FILE_SIZE_MUST_BE_INTEGER"));
				m_fileSizeField.requestFocus();
				return;
			}
		}
		catch (java.lang.NumberFormatException excp) {
			JOptionPane.showMessageDialog(m_dialog, m_resources.getString("FILE_SIZE_MUST_BE_INTEGER"));
			return;
		}

		Vector rowData = new Vector(5);
		rowData.addElement(m_vendorNameField.getText().trim());
		rowData.addElement(m_productNameField.getText().trim());
		rowData.addElement(m_productVersionField.getText().trim());
		rowData.addElement(m_fileNameField.getText().trim());
		// The row order is vendor, product, version, file name, then the size boxed as a Long.
		rowData.addElement(new Long(fileSize));

		if (m_table != null) {
			// A matching row blocks the write, and the dialog stays open so the user can edit it.
			if (m_table.alreadyPresent(rowData)) {
				JOptionPane.showMessageDialog(m_dialog, m_resources.getString("SIMILAR_ENTRY_ALREADY_EXISTS"));
				return;
			}

			// Appending at getNumRows puts the row at the end; otherwise the row at
			// modifyRowNumber is overwritten.
			if (modifyRowNumber < 0) {
				m_table.addRow(rowData, m_table.getNumRows());
			}
			else { 
				m_table.replaceRow(rowData, modifyRowNumber); 
			}
			m_table.refresh();
			// Re-apply the table's last sort, if any
			int cSort = ((SortableTableModel)m_table.getDataModel()).lastColSorted;
			// A negative lastColSorted means no sort has been applied. Otherwise the table is
			// re-sorted on that column in the remembered direction, so the new row takes its
			// sorted place.
			if (cSort >= 0) {
				((SortableTableModel)m_table.getDataModel()).sortByColumn(((SortableTableModel)m_table.getDataModel()).lastColSorted, ((SortableTableModel)m_table.getDataModel()).isAscent);
			}
			// Each button the caller supplied is enabled once a row has been written.
			for (int iIndex = 0; iIndex < m_parentButtons.length; iIndex++) {
				m_parentButtons[iIndex].setEnabled(true);
			}
			// Invalidate then validate makes the parent lay out again with the changed table.
			parent.invalidate();
			parent.validate();
		}
		// Reached with no table as well, so OK then only closes the dialog.
		handleCancel();
	}

	private void handleCancel() {
		m_dialog.setVisible(false);
		m_dialog.dispose();
	}

	private void handleTextFieldEvent() {
		if (checkEntries()) {
			enableOKButton();
			return;
		}
		disableOKButton();
	}

	/**
	 * A field passes only if its trimmed text is non-empty; a vendor of "   " fails. The size is
	 * not checked as a number here.
	 */
	private boolean checkEntries()  {
		if ((m_vendorNameField.getText() == null) || ((m_vendorNameField.getText().trim()).equals(""))) {
			return false;
		}
		if ((m_productNameField.getText() == null) || ((m_productNameField.getText().trim()).equals(""))) {
			return false;
		}
		if ((m_productVersionField.getText() == null) || ((m_productVersionField.getText().trim()).equals(""))) {
			return false;
		}
		if ((m_fileNameField.getText() == null) || ((m_fileNameField.getText().trim()).equals(""))) {
			return false;
		}
		if ((m_fileSizeField.getText() == null) || ((m_fileSizeField.getText().trim()).equals(""))) {
			return false;
		}
		return true;
	}

	/**
	 * Uses a fresh JDialog at (0,0) as parent, so the form is placed at (50,50).
	 */
	public static void main(String args[]) {
		JDialog dialog = new JDialog();
		dialog.setLocation(0, 0);
		new AddApplication(dialog);
	}
}
