/*
 * Builds a modal dialog for the mouse-keys accessibility settings: a shortcut checkbox, top-speed
 * and acceleration sliders, NumLock on/off radio buttons and a status checkbox. Each constructor
 * lays out the controls and then registers listeners. initControlsData copies attribute values
 * into the controls, and saveControlsData writes them back under the same attribute names.
 * cloneAttributes fetches a cloned adapter for the "WM:PM Accessibility Mouse Keys" set. The OK
 * button starts disabled, the inner listener classes enable it on any edit, and setVisible
 * disables it again; pressing OK hides the dialog and then saves.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MouseKeysSettingsDialog extends PolicySettingDialog {
	/**
	 * Set by the first addNotify so the inset growth there is applied only once per dialog
	 * instance.
	 */
	boolean frameSizeAdjusted = false;

	JPanel keyboardShortcutJPanel = new JPanel();

	JLabel keyboardShortcutJLabel = new JLabel();

	JPanel keyboardShortcutBorderJPanel = new JPanel();

	JLabel keyboardShortcutIconJLabel = new JLabel();

	JWrappingLabel keyboardShortcutJWrappingLabel = new JWrappingLabel();

	JCheckBox useKeyboardShortcutJCheckBox = new JCheckBox();

	EtchedBorder etchedBorder1 = new EtchedBorder();

	ImageIcon shortcutImageIcon = new ImageIcon();

	ImageIcon shortcutDisImageIcon = new ImageIcon();

	JPanel pointerSpeedJPanel = new JPanel();

	JLabel pointerSpeedJLabel = new JLabel();

	JPanel pointerSpeedBorderJPanel = new JPanel();

	JPanel topSpeedSliderJPanel = new JPanel();

	JLabel lowJLabel = new JLabel();

	JSlider topSpeedJSlider = new JSlider();

	JLabel highJLabel = new JLabel();

	JLabel repeatRateJLabel = new JLabel();

	JLabel topSpeedJLabel = new JLabel();

	JPanel repeatRateSliderJPanel = new JPanel();

	JLabel slowJLabel = new JLabel();

	JSlider accelerationJSlider = new JSlider();

	JLabel fastJLabel = new JLabel();

	JLabel useNLJLabel = new JLabel();

	JButtonGroupPanel useNLJButtonGroupPanel = new JButtonGroupPanel();

	JRadioButton useNLOnJRadioButton = new JRadioButton();

	JRadioButton useNLOffJRadioButton = new JRadioButton();

	JCheckBox showStatusJCheckBox = new JCheckBox();

	JPanel contolsJPanel = new JPanel();

	JButton okJButton = new JButton();

	JButton cancelJButton = new JButton();

	/**
	 * Holds the adapter that cloneAttributes gets from getClonedAdapter for the mouse-keys
	 * attribute set.
	 */
	AttributeAdapter clonedAdapter;

	public MouseKeysSettingsDialog() {
		// Delegates with a null Frame, so the dialog has no owner; the cast picks the Frame
		// constructor over the Component one, which null alone would leave ambiguous.
		this((Frame) null);
	}

	public MouseKeysSettingsDialog(Component parent) {
		// Layout comes first and listeners second, so events fired while the controls are being
		// built reach no handler.
		super(parent, dtpref.getString("MOUSEKEYS_SETTINGS"));
		layoutControls();
		registerListeners();
	}

	public MouseKeysSettingsDialog(Frame parent) {
		super(parent, dtpref.getString("MOUSEKEYS_SETTINGS"));
		layoutControls();
		registerListeners();
	}

	/**
	 * Any change to the acceleration slider enables OK; the empty catch discards any exception
	 * from that call.
	 */
	void accelerationJSlider_stateChanged(ChangeEvent event) {
		try {
			okJButton.setEnabled(true);
		} catch (Exception e) {
		}
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		if (frameSizeAdjusted)
			return;
		// Later addNotify calls return above this line, so the window never grows twice.
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// Grows the window by its decoration insets so the content keeps its intended size; for
		// example, insets of 4 left, 4 right, 23 top and 4 bottom turn 405 by 385 into 413 by 412.
		setSize(insets.left + insets.right + size.width, insets.top
				+ insets.bottom + size.height);
	}

	public void cloneAttributes() {
		// The string is the attribute-set key handed to the superclass, and the result is kept in
		// clonedAdapter.
		clonedAdapter = getClonedAdapter("WM:PM Accessibility Mouse Keys");
	}

	public void initControlsData() {
		// Each attribute name here must match the one saveControlsData writes, so that a value
		// round-trips through the same control.
		initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox,
				"EnableMouseKeysShortcut");
		initSliderWithInt(topSpeedJSlider, "PointerTopSpeed");
		initSliderWithInt(accelerationJSlider, "PointerAcceleration");
		// Both radio buttons are passed here, while saveControlsData passes only the On button.
		initRadioButtonsWithBoolean(useNLOnJRadioButton,
				useNLOffJRadioButton, "NumLockState");
		// ShowStatusIndicator is read only when for95() is true; otherwise the checkbox keeps the
		// unchecked state it has after layout.
		if (for95()) {
			initCheckBoxWithBoolean(showStatusJCheckBox, "ShowStatusIndicator");
		}
	}

	public void layoutControls() {
		setModal(true);
		// Three equal-height rows with 12-pixel gaps; the order of the three getContentPane().add
		// calls below (shortcut panel, pointer-speed panel, lower panel) fixes the row order.
		getContentPane().setLayout(new GridLayout(3, 1, 12, 12));
		// This is the content size; addNotify later adds the window insets to it.
		setSize(405, 385);
		setVisible(false);
		keyboardShortcutJPanel.setLayout(new BorderLayout(6, 6));
		getContentPane().add(keyboardShortcutJPanel);
		keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
		keyboardShortcutJPanel.add(keyboardShortcutJLabel, BorderLayout.NORTH);
		// The same EtchedBorder instance is set on both bordered panels.
		keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
		keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6, 6));
		keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel,
				BorderLayout.CENTER);
		keyboardShortcutIconJLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

		
		// JWrappingLabel.setText declares PropertyVetoException; if the change is vetoed, the
		// label simply stays without its instructions text.
		try {
			keyboardShortcutJWrappingLabel.setText(dtpref.getString("MOUSEKEY_INSTRUCTIONS"));
		} catch (PropertyVetoException e) {
		}
		
		// set up tempJPanel1 to cover both keyboardShortcutIconJLabel and
		// keyboardShortcutJWrappingLabel
		JPanel tempJPanel1 = new JPanel(new BorderLayout(6, 6));
		tempJPanel1.add(keyboardShortcutIconJLabel, BorderLayout.WEST);
		tempJPanel1.add(keyboardShortcutJWrappingLabel, BorderLayout.CENTER);
		keyboardShortcutBorderJPanel.add(tempJPanel1, BorderLayout.CENTER);

		Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
		useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
		keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox,
				BorderLayout.SOUTH);
		// These replace the empty icons from the field initialisers, and they are attached to the
		// icon label only at the end of this method.
		shortcutImageIcon = new ImageIcon(uicommon.getImage(
				"Shortcut.gif"));
		shortcutDisImageIcon = new ImageIcon(uicommon.getImage(
				"ShortcutDis.gif"));
		pointerSpeedJPanel.setLayout(new BorderLayout(6, 6));
		getContentPane().add(pointerSpeedJPanel);
		pointerSpeedJLabel.setText(dtpref.getString("POINTER_SPEED"));
		pointerSpeedJPanel.add(pointerSpeedJLabel, BorderLayout.NORTH);
		pointerSpeedBorderJPanel.setBorder(etchedBorder1);
		// Two rows, in the order added: the top-speed row (tempJPanel2), then the acceleration row
		// (tempJPanel3).
		pointerSpeedBorderJPanel.setLayout(new GridLayout(2, 1, 6, 6));
		pointerSpeedJPanel.add(pointerSpeedBorderJPanel, BorderLayout.CENTER);
		topSpeedSliderJPanel.setLayout(new GridBagLayout());
		// wrap topSpeedSliderJPanel with a JPanel
		JPanel tempJPanel2 = new JPanel(new BorderLayout());
		tempJPanel2.add(topSpeedSliderJPanel, BorderLayout.CENTER);
		pointerSpeedBorderJPanel.add(tempJPanel2);
		lowJLabel.setText(dtpref.getString("LOW"));
		// The three GridBag cells form one row: the low label is one column wide, the slider uses
		// RELATIVE to take the next-to-last position, and the high label uses REMAINDER to end the
		// row.
		topSpeedSliderJPanel
				.add(lowJLabel, new GridBagConstraintsD(
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
						1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		topSpeedJSlider.setAutoscrolls(true);
		// With the default minimum of 0 and a maximum of 8, snapping to ticks spaced 1 apart lands
		// the thumb on one of the nine whole positions from 0 to 8.
		topSpeedJSlider.setValue(0);
		topSpeedJSlider.setMaximum(8);
		topSpeedJSlider.setSnapToTicks(true);
		topSpeedJSlider.setPaintTicks(true);
		topSpeedJSlider.setMajorTickSpacing(1);
		// HORIZONTAL fill and weighty 1.0 let the slider stretch across the spare width, while the
		// labels use NONE and keep their preferred size.
		topSpeedSliderJPanel
				.add(topSpeedJSlider,
						new GridBagConstraintsD(GridBagConstraints.RELATIVE,
								GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
								GridBagConstraints.REMAINDER,
								1.0, 1.0, GridBagConstraints.CENTER,
								GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
								0));
		highJLabel.setText(dtpref.getString("HIGH"));
		topSpeedSliderJPanel
				.add(highJLabel, new GridBagConstraintsD(
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
						GridBagConstraints.REMAINDER,
						GridBagConstraints.REMAINDER, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		repeatRateJLabel.setText(dtpref.getString("ACCELERATION"));
		JPanel tempJPanel3 = new JPanel(new BorderLayout());
		tempJPanel3.add(repeatRateJLabel, BorderLayout.WEST);
		pointerSpeedBorderJPanel.add(tempJPanel3);
		topSpeedJLabel.setText(dtpref.getString("TOP_SPEED"));
		// The top-speed caption is added to tempJPanel2 after its slider panel and sits to the
		// WEST of it.
		tempJPanel2.add(topSpeedJLabel, BorderLayout.WEST);
		repeatRateSliderJPanel.setLayout(new GridBagLayout());
		tempJPanel3.add(repeatRateSliderJPanel, BorderLayout.CENTER);
		slowJLabel.setText(dtpref.getString("SLOW"));
		repeatRateSliderJPanel
				.add(slowJLabel, new GridBagConstraintsD(
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
						1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		accelerationJSlider.setAutoscrolls(true);
		accelerationJSlider.setValue(0);
		accelerationJSlider.setMaximum(8);
		accelerationJSlider.setSnapToTicks(true);
		accelerationJSlider.setPaintTicks(true);
		accelerationJSlider.setMajorTickSpacing(1);
		repeatRateSliderJPanel
				.add(accelerationJSlider, new GridBagConstraintsD(
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
						1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));
		accelerationJSlider.setForeground(new Color(153, 153, 204));
		fastJLabel.setText(dtpref.getString("FAST"));
		repeatRateSliderJPanel
				.add(fastJLabel, new GridBagConstraintsD(
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
						GridBagConstraints.REMAINDER,
						GridBagConstraints.REMAINDER, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		useNLJLabel.setText(dtpref.getString("USE_MOUSEKEYS_NUMLOCK"));
		// lowerJPanel stacks the NumLock row (NORTH), the status checkbox (CENTER) and the
		// OK/Cancel row (SOUTH).
		JPanel lowerJPanel = new JPanel(new BorderLayout(6, 6));
		JPanel tempJPanel = new JPanel(new FlowLayout(
				FlowLayout.LEFT, 6, 6));
		tempJPanel.add(useNLJLabel);
		lowerJPanel.add(tempJPanel, BorderLayout.NORTH);
		getContentPane().add(lowerJPanel);
		// Zero columns lets GridLayout make one column per button added, all in a single row.
		useNLJButtonGroupPanel.setLayout(new GridLayout(1, 0, 0, 0));
		tempJPanel.add(useNLJButtonGroupPanel);
		Loc.setText(useNLOnJRadioButton, dtpref.getString("NUMLOCK_ON"));
		useNLOnJRadioButton.setActionCommand("On");
		useNLJButtonGroupPanel.add(useNLOnJRadioButton);
		Loc.setText(useNLOffJRadioButton, dtpref.getString("NUMLOCK_OFF"));
		useNLOffJRadioButton.setActionCommand("Off");
		// Off is the default selection until initControlsData runs.
		useNLOffJRadioButton.setSelected(true);
		useNLJButtonGroupPanel.add(useNLOffJRadioButton);
		Loc.setText(showStatusJCheckBox, dtpref.getString("SHOW_MOUSEKEY_STATUS"));
		showStatusJCheckBox.setActionCommand("Show MouseKey status on screen");
		lowerJPanel.add(showStatusJCheckBox, BorderLayout.CENTER);
		contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		lowerJPanel.add(contolsJPanel, BorderLayout.SOUTH);
		Loc.setText(okJButton, dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK starts disabled; an edit to any control wired in registerListeners enables it.
		okJButton.setEnabled(false);
		contolsJPanel.add(okJButton);
		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		contolsJPanel.add(cancelJButton);
		// The label shows the disabled icon while it is disabled and the normal icon otherwise.
		keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
		keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
	}

	/**
	 * Opens an unparented instance on its own through the no-argument constructor.
	 */
	public static void main(String[] args) {
		(new MouseKeysSettingsDialog()).setVisible(true);
	}

	void okJButton_actionPerformed(ActionEvent event) {
		try {
			// The dialog hides first and then writes the controls back; any exception from either
			// step is caught and dropped.
			this.setVisible(false);
			saveControlsData();
		} catch (Exception e) {
		}
	}

	public void registerListeners() {
		// add checkbox listener
		SymItem lSymItem = new SymItem();
		useKeyboardShortcutJCheckBox.addItemListener(lSymItem);
		// add slider listener
		SymChange lSymChange = new SymChange();
		topSpeedJSlider.addChangeListener(lSymChange);
		accelerationJSlider.addChangeListener(lSymChange);
		// add radio button listener
		SymAction lSymAction = new SymAction();
		// Radio selections reach SymAction through the button group panel, not through the
		// individual radio buttons.
		useNLJButtonGroupPanel.addActionListener(lSymAction);
		showStatusJCheckBox.addItemListener(lSymItem);
		okJButton.addActionListener(lSymAction);
		// Cancel goes to the dialog itself, so PolicySettingDialog must implement ActionListener;
		// SymAction has no Cancel branch.
		cancelJButton.addActionListener(this);
	}

	public void saveControlsData() {
		// Marks the dialog changed before writing, even if every value equals the one loaded.
		setChanged(true);
		saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox,
				"EnableMouseKeysShortcut");
		saveSliderToInt(topSpeedJSlider, "PointerTopSpeed");
		saveSliderToInt(accelerationJSlider, "PointerAcceleration");
		// Only the On button is passed, unlike initControlsData, which passes both buttons.
		saveRadioButtonToBoolean(useNLOnJRadioButton, "NumLockState");
		// This is the same for95() gate as in initControlsData, so ShowStatusIndicator is written
		// only on the path where it was read.
		if (for95()) {
			saveCheckBoxToBoolean(showStatusJCheckBox, "ShowStatusIndicator");
		}
	}

	public void setVisible(boolean b) {
		// Each time the dialog is shown it moves to screen position 50, 50, whatever its parent.
		if (b)
			this.setLocation(50, 50);
		super.setVisible(b);
		// Runs for both showing and hiding, so OK stays disabled until the next edit.
		okJButton.setEnabled(false);
	}

	void showStatusJCheckBox_itemStateChanged(ItemEvent event) {
		try {
			okJButton.setEnabled(true);
		} catch (Exception e) {
		}
	}

	void topSpeedJSlider_stateChanged(ChangeEvent event) {
		try {
			okJButton.setEnabled(true);
		} catch (Exception e) {
		}
	}

	void useKeyboardShortcutJCheckBox_itemStateChanged(ItemEvent event) {
		try {
			okJButton.setEnabled(true);
		} catch (Exception e) {
		}
	}

	void useNLJButtonGroupPanel_actionPerformed(ActionEvent event) {
		try {
			okJButton.setEnabled(true);
		} catch (Exception e) {
		}
	}

	// --------------------- Inner Class ---------------------
	class SymItem implements ItemListener {
		/**
		 * Dispatches on the identity of the source; item events from any other component are
		 * ignored.
		 */
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == useKeyboardShortcutJCheckBox)
				useKeyboardShortcutJCheckBox_itemStateChanged(event);
			else if (object == showStatusJCheckBox)
				showStatusJCheckBox_itemStateChanged(event);
		}
	}

	class SymChange implements ChangeListener {
		public void stateChanged(ChangeEvent event) {
			Object object = event.getSource();
			// The two sliders share this listener, so the source comparison decides which handler
			// runs.
			if (object == topSpeedJSlider)
				topSpeedJSlider_stateChanged(event);
			else if (object == accelerationJSlider)
				accelerationJSlider_stateChanged(event);
		}
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			// Events from any other source fall through with no action.
			if (object == useNLJButtonGroupPanel)
				useNLJButtonGroupPanel_actionPerformed(event);
			else if (object == okJButton)
				okJButton_actionPerformed(event);
		}
	}
}
