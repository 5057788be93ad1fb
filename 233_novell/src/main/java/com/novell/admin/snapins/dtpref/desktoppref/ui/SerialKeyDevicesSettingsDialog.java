/*
 * Builds a modal dialog for choosing the serial port and baud rate of the serial-keys
 * accessibility settings. Both constructors lay out the controls and then register listeners.
 * cloneAttributes fetches an adapter for "WM:PM Accessibility Serial Keys". initControlsData loads
 * ComPort and BaudRate into the two combo boxes, and saveControlsData writes them back. OK starts
 * disabled, a combo selection change enables it, visibility changes disable it again, and pressing
 * OK hides the dialog and then saves.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SerialKeyDevicesSettingsDialog extends PolicySettingDialog {
	boolean frameSizeAdjusted = false;

	JLabel JLabel1 = new JLabel();

	JLabel serialPortJLabel = new JLabel();

	JLabel baudRateJLabel = new JLabel();

	JComboBox serialPortJComboBox = new JComboBox();

	JComboBox baudRateJComboBox = new JComboBox();

	/**
	 * Holds the six baud-rate strings filled in by layoutControls; saveControlsData parses the
	 * selected one as an int.
	 */
	StringComboBoxModel baudRateStringComboBoxModel = new StringComboBoxModel();

	/**
	 * Holds the four port names filled in by layoutControls.
	 */
	StringComboBoxModel serialPortStringComboBoxModel = new StringComboBoxModel();

	JPanel contolsJPanel = new JPanel();

	JButton okJButton = new JButton();

	JButton cancelJButton = new JButton();

	AttributeAdapter clonedAdapter;

	public SerialKeyDevicesSettingsDialog() {
		// Passes a null Frame, so there is no owner; the cast picks the Frame constructor, which
		// null alone would leave ambiguous.
		this((Frame)null);
	}

	public SerialKeyDevicesSettingsDialog(Component parent) {
		// This title is replaced by the setTitle call in layoutControls.
		super(parent, "Settings for MouseKeys");
		layoutControls();
		registerListeners();
	}

	public SerialKeyDevicesSettingsDialog(Frame parent) {
		// No title is passed here; layoutControls sets it.
		super(parent);
		layoutControls();
		registerListeners();
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		// Same one-time inset growth as addNotify in MouseKeysSettingsDialog; for example, 405 by
		// 209 with insets of 4, 4, 23 and 4 becomes 413 by 236.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top
				+ insets.bottom + size.height);
	}

	void baudRateJComboBox_itemStateChanged(ItemEvent event) {
		try {
			okJButton.setEnabled(true);

		} catch (Exception e) {
		}
	}

	public void cloneAttributes() {
		clonedAdapter = getClonedAdapter("WM:PM Accessibility Serial Keys");
	}

	public void initControlsData() {
		// ComPort and BaudRate use different helpers here, and saveControlsData treats them
		// differently too: the port goes through a helper, and the baud rate is parsed from the
		// selected text.
		initComboBoxWithInt(serialPortJComboBox, "ComPort");
		initComboBoxWithIntValue(baudRateJComboBox, "BaudRate");
	}

	public void layoutControls() {
		setTitle( dtpref.getString("SERIALKEY_SETTINGS") );
		setModal(true);
		getContentPane().setLayout(new BorderLayout(6, 6));
		// This is the content size only; addNotify adds the insets.
		setSize(405, 209);
		setVisible(false);
		JLabel1.setText(dtpref.getString("CHOOSE_THE_PORT"));
		getContentPane().add(JLabel1, BorderLayout.NORTH);
		
		Loc.setText(serialPortJLabel, serialPortJComboBox, dtpref.getString("SERIAL_PORT"));
		JPanel tempJPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 6));
		JPanel tempJPanel1 = new JPanel( new BorderLayout(6,6));
		tempJPanel1.add(serialPortJLabel, BorderLayout.NORTH);
		tempJPanel.add(tempJPanel1);
		getContentPane().add(tempJPanel, BorderLayout.CENTER);
		Loc.setText(baudRateJLabel, baudRateJComboBox, dtpref.getString("BAUD_RATE"));
		JPanel tempJPanel2 = new JPanel( new BorderLayout(6,6));
		tempJPanel2.add(baudRateJLabel, BorderLayout.NORTH);
		tempJPanel.add(tempJPanel2);
		serialPortJComboBox.setModel(serialPortStringComboBoxModel);
		// Five visible rows: the four ports fit without scrolling, and the six baud rates need a
		// scroll bar.
		serialPortJComboBox.setMaximumRowCount(5);
		JPanel tempJPanel3 = new JPanel( new BorderLayout() );
		tempJPanel3.add(serialPortJComboBox,BorderLayout.NORTH);
		tempJPanel1.add(tempJPanel3, BorderLayout.CENTER);
		baudRateJComboBox.setModel(baudRateStringComboBoxModel);
		baudRateJComboBox.setMaximumRowCount(5);
		JPanel tempJPanel4 = new JPanel(new BorderLayout());
		tempJPanel4.add(baudRateJComboBox,BorderLayout.NORTH);
		tempJPanel2.add(tempJPanel4,BorderLayout.CENTER );
		// Ascending rates kept as text; since saveControlsData parses the selected entry with
		// Integer.parseInt, every entry must be a decimal integer.
		String[] tempString = new String[] {"300", "1200", "2400", "4800", "9600", "19200"};
		baudRateStringComboBoxModel.setItems(tempString);
		tempString = new String[] {"COM1", "COM2", "COM3","COM4"};
		serialPortStringComboBoxModel.setItems(tempString);
		contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		getContentPane().add(contolsJPanel, BorderLayout.SOUTH);
		Loc.setText(okJButton, dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK stays disabled until a combo selection changes.
		okJButton.setEnabled(false);
		contolsJPanel.add(okJButton);
		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		contolsJPanel.add(cancelJButton);
	}

	public static void main(String[] args) {
		(new SerialKeyDevicesSettingsDialog((Frame)null)).setVisible(true);
	}

	void okJButton_actionPerformed(ActionEvent event) {
		try {
			this.setVisible(false);
			saveControlsData();
		} catch (Exception e) {
		}
	}

	public void registerListeners() {
		// add combo box listener
		SymItem lSymItem = new SymItem();
		serialPortJComboBox.addItemListener(lSymItem);
		baudRateJComboBox.addItemListener(lSymItem);
		SymAction lSymAction = new SymAction();
		okJButton.addActionListener(lSymAction);
		// Cancel is handled by the dialog itself, and SymAction does not route it.
		cancelJButton.addActionListener(this);
	}

	public void saveControlsData() {
		// Marks the dialog changed even if the selections are unchanged.
		setChanged(true);
		saveComboBoxToInt(serialPortJComboBox, "ComPort");
		// The selected text is parsed, so "9600" becomes 9600 for updateIntField; with no
		// selection, getSelectedItem returns null and toString throws, and the catch in
		// okJButton_actionPerformed drops that exception.
		String tempStr = (baudRateJComboBox.getSelectedItem()).toString();
		int value = Integer.parseInt(tempStr);
		updateIntField("BaudRate", value);
	}

	void serialPortJComboBox_itemStateChanged(ItemEvent event) {
		try {
			okJButton.setEnabled(true);

		} catch (Exception e) {
		}
	}

	public void setVisible(boolean b) {
		// Moves the dialog to screen position 50, 50 each time it is shown.
		if (b)
			this.setLocation(50, 50);
		super.setVisible(b);
		// Runs after both showing and hiding, so OK needs a fresh selection change before it is
		// enabled again.
		okJButton.setEnabled(false);
	}

	// --------------------- Inner Class ---------------------
	class SymItem implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			// JComboBox fires item events for both the deselected and the selected item, so one
			// change can call the handler twice; enabling OK a second time has no further effect.
			if (object == serialPortJComboBox)
				serialPortJComboBox_itemStateChanged(event);
			else if (object == baudRateJComboBox)
				baudRateJComboBox_itemStateChanged(event);
		}
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			// Only OK is routed here; events from other sources are ignored.
			if (event.getSource() == okJButton)
				okJButton_actionPerformed(event);
		}
	}
}
