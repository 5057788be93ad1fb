/*
 * Shows a modal dialog with four check boxes that edit the sticky-keys accessibility settings, in
 * three equal-height bands (shortcut, options, notification) with OK and Cancel in the bottom
 * band. Each constructor builds the widgets with layoutControls and then attaches listeners with
 * registerListeners. cloneAttributes fetches an adapter, initControlsData copies its boolean
 * values into the boxes, and saveControlsData writes them back under the same four keys. OK starts
 * disabled and is enabled by any item change on a box; pressing it saves and hides the dialog,
 * while Cancel goes to the inherited listener.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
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

public class StickyKeysSettingsDialog extends PolicySettingDialog
{
	/**
	 * Set on the first addNotify so the insets are added to the size only once, even if the peer
	 * is created again later.
	 */
	boolean frameSizeAdjusted = false;

	/**
	 * <p>Creates a new <code>StickyKeysSettingsDialog</code> without an owner</p>
	 */
	public StickyKeysSettingsDialog()
	{
		// A bare null matches both the Component and the Frame constructor; Java picks the more
		// specific one, which takes a Frame.
		this(null);
	}

	/**
	 * <p>Creates a new <code>StickyKeysSettingsDialog</code> that is a child
	 * of the given owner.</p>
	 *
	 * @param owner the dialog's owner component
	 */
	public StickyKeysSettingsDialog(Component owner)
	{
		// The title is looked up by key in the dtpref string table, as are all visible texts
		// below.
		super(owner, dtpref.getString("STICKYKEYS_SETTINGS"));
		layoutControls();
		registerListeners();
	}

	/**
	 * <p>Creates a new <code>StickyKeysSettingsDialog</code> that is a child
	 * of the given owner frame.</p>
	 *
	 * @param owner the dialog's owner frame
	 */
	public StickyKeysSettingsDialog(Frame owner)
	{
		super(owner, dtpref.getString("STICKYKEYS_SETTINGS"));
		layoutControls();
		registerListeners();
	}

	/**
	 * <p>Invoked by the AWT to auto-size the dialog</p>
	 */
	public void addNotify()
	{
		// Read before the peer exists, so this is still the size set in layoutControls (405 by
		// 390).
		Dimension size = getSize();

		super.addNotify();
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		Insets insets = getInsets();
		// Insets are only known once the peer exists, so the window is grown by them here; with
		// insets of 4, 4, 23 and 4, the 405 by 390 size becomes 413 by 417.
		setSize(insets.left + insets.right + size.width,
				insets.top + insets.bottom + size.height);
	}

	public void cloneAttributes()
	{
		// The adapter is kept in clonedAdapter so that saveClonesToSnapin can hand the same object
		// back to saveClone.
		clonedAdapter = getClonedAdapter("WM:PM Accessibility Sticky Keys");
	}

	public void initControlsData()
	{
		// Each box is paired with one boolean attribute key; saveControlsData must use the same
		// pairs, or a value would be read from one key and written to another.
		initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox, "EnableStickyKeysShortcut");
		initCheckBoxWithBoolean(pressModifierKeyJCheckBox, "EnableKeyLock");
		initCheckBoxWithBoolean(turnStickyKeysOffJCheckBox, "EnableKeyTurnOff");
		initCheckBoxWithBoolean(makeSoundsJCheckBox, "EnableStickyKeysNotification");
	}

	/*******************************************************
	 * Layout all the controls
	 *******************************************************
	 */
	public void layoutControls()
	{
		setModal(true);
		// Three rows of equal height with 12-pixel gaps; each of the three panels added below
		// takes one row, in the order added.
		getContentPane().setLayout(new GridLayout(3,1, 12, 12));
		setSize(405, 390);

		// This goes through the setVisible override below; with false, no location is set.
		setVisible(false);

		// 1st panel
		keyboardShortcutJPanel.setLayout(new BorderLayout(6,6));
		getContentPane().add(keyboardShortcutJPanel);
		keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
		keyboardShortcutJPanel.add(keyboardShortcutJLabel, "North");

		keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
		keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6,6));
		keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, "Center");
		keyboardShortcutIconJLabel.setHorizontalAlignment(JLabel.CENTER);

		// JWrappingLabel.setText declares PropertyVetoException; if the change is vetoed, the
		// label keeps its previous text and layout carries on.
		try
		{
			keyboardShortcutJWrappingLabel.setText(dtpref.getString("STICKYKEY_INSTRUCTIONS"));
		}
		catch (PropertyVetoException e) {}
		JPanel	topPanel = new JPanel( new BorderLayout(6,6));
		topPanel.add( keyboardShortcutIconJLabel, "West");
		topPanel.add( keyboardShortcutJWrappingLabel, "Center");
		keyboardShortcutBorderJPanel.add( topPanel, "Center");

		Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
		useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
		keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, "South");
		// These replace the empty icons from the field initializers and must be loaded before
		// setIcon is called at the end of this method.
		shortcutImageIcon = new ImageIcon(uicommon.getImage("Shortcut.gif"));
		shortcutDisImageIcon = new ImageIcon(uicommon.getImage("ShortcutDis.gif"));

		// 2nd panel
		optionsJPanel.setLayout(new BorderLayout(6,6));
		getContentPane().add(optionsJPanel);
		optionsJLabel.setText(dtpref.getString("OPTIONS_TAB"));
		optionsJPanel.add(optionsJLabel, "North");

		optionsBorderJPanel.setBorder(etchedBorder1);
		optionsBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
		optionsJPanel.add(optionsBorderJPanel, "Center");

		Loc.setText(pressModifierKeyJCheckBox, dtpref.getString("PRESS_MODIFIER_TWICE"));
		pressModifierKeyJCheckBox.setActionCommand("Press modifier key twice to lock ");
		pressModifierKeyJCheckBox.setAlignmentY(.1f);
		pressModifierKeyJCheckBox.setAlignmentX(.1f);
		optionsBorderJPanel.add(pressModifierKeyJCheckBox);

		Loc.setText(turnStickyKeysOffJCheckBox, dtpref.getString("TURN_OFF_STICKYKEYS"));
		turnStickyKeysOffJCheckBox.setActionCommand("Turn StickyKeys off if two keys are pressed at once");
		turnStickyKeysOffJCheckBox.setAlignmentY(.1f);
		turnStickyKeysOffJCheckBox.setAlignmentX(.1f);
		optionsBorderJPanel.add(turnStickyKeysOffJCheckBox);

		// 3rd panel
		notificationJPanel.setLayout(new BorderLayout(6,6));
		getContentPane().add(notificationJPanel);
		notificationJLabel.setText(dtpref.getString("NOTIFICATION"));
		notificationJPanel.add(notificationJLabel, "North");

		notificationBorderJPanel.setBorder(etchedBorder1);
		notificationBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
		notificationJPanel.add(notificationBorderJPanel, "Center");

		Loc.setText(makeSoundsJCheckBox, dtpref.getString("MAKE_SOUND_WHEN_PRESSED"));
		makeSoundsJCheckBox.setActionCommand("Make sounds when modifier key is pressed");
		notificationBorderJPanel.add(makeSoundsJCheckBox);

		// OK and Cancel sit in the south of the notification panel, so they share the third grid
		// row instead of taking a row of their own.
		JPanel controlsJPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		notificationJPanel.add(controlsJPanel, "South");

		Loc.setText(okJButton, dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK stays disabled until a check box fires an item event, so an untouched dialog offers
		// nothing to save.
		okJButton.setEnabled(false);
		controlsJPanel.add(okJButton);

		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		controlsJPanel.add(cancelJButton);

		// Swing shows the disabled icon whenever the label is disabled.
		keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
		keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
	}

	public static void main(String[] args)
	{
		// The dialog is modal, so setVisible(true) blocks here until the dialog is hidden.
		new StickyKeysSettingsDialog().setVisible(true);

	}

	void makeSoundsJCheckBox_itemStateChanged(ItemEvent event)
	{
		okJButton.setEnabled(true);
	}

	void okJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			// Saving runs before hiding; if saveControlsData throws, the stack trace is printed
			// and the dialog stays open.
			saveControlsData();
			setVisible(false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	JPanel keyboardShortcutJPanel = new JPanel();
	JLabel keyboardShortcutJLabel = new JLabel();
	JPanel keyboardShortcutBorderJPanel = new JPanel();
	JLabel keyboardShortcutIconJLabel = new JLabel();
	JWrappingLabel keyboardShortcutJWrappingLabel = new JWrappingLabel();
	JCheckBox useKeyboardShortcutJCheckBox = new JCheckBox();
	EtchedBorder etchedBorder1 = new EtchedBorder();
	ImageIcon shortcutImageIcon = new ImageIcon();
	ImageIcon shortcutDisImageIcon = new ImageIcon();

	JPanel optionsJPanel = new JPanel();
	JLabel optionsJLabel = new JLabel();
	JPanel optionsBorderJPanel = new JPanel();
	JCheckBox pressModifierKeyJCheckBox = new JCheckBox();
	JCheckBox turnStickyKeysOffJCheckBox = new JCheckBox();

	JPanel notificationJPanel = new JPanel();
	JLabel notificationJLabel = new JLabel();
	JPanel notificationBorderJPanel = new JPanel();
	JCheckBox makeSoundsJCheckBox = new JCheckBox();

	JButton okJButton = new JButton();

	JButton cancelJButton = new JButton();

	void pressModifierKeyJCheckBox_itemStateChanged(ItemEvent event)
	{
		okJButton.setEnabled(true);
	}

	public void registerListeners()
	{
		// One SymItem instance serves all four boxes and tells them apart by event source.
		SymItem lSymItem = new SymItem();
		useKeyboardShortcutJCheckBox.addItemListener(lSymItem);
		pressModifierKeyJCheckBox.addItemListener(lSymItem);
		turnStickyKeysOffJCheckBox.addItemListener(lSymItem);
		makeSoundsJCheckBox.addItemListener(lSymItem);

		SymAction lSymAction = new SymAction();
		okJButton.addActionListener(lSymAction);
		// Cancel goes to the dialog's own actionPerformed, inherited from PolicySettingDialog, not
		// to SymAction.
		cancelJButton.addActionListener(this);
	}

	public void saveClonesToSnapin()
	{
		saveClone(clonedAdapter);
	}

	public void saveControlsData()
	{
		// The dialog is marked changed before each box is copied back to its attribute key.
		setChanged(true);
		saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox, "EnableStickyKeysShortcut");
		saveCheckBoxToBoolean(pressModifierKeyJCheckBox, "EnableKeyLock");
		saveCheckBoxToBoolean(turnStickyKeysOffJCheckBox, "EnableKeyTurnOff");
		saveCheckBoxToBoolean(makeSoundsJCheckBox, "EnableStickyKeysNotification");
	}

	public void setVisible(boolean b)
	{
		// Each time the dialog is shown it is moved to position 50, 50; hiding leaves the location
		// alone.
		if (b)
			setLocation(50, 50);


		super.setVisible(b);
	}

	void turnStickyKeysOffJCheckBox_itemStateChanged(ItemEvent event)
	{
		okJButton.setEnabled(true);
	}

	void useKeyboardShortcutJCheckBox_itemStateChanged(ItemEvent event)
	{
		okJButton.setEnabled(true);
	}

	/**
	 * Routes only OK clicks; events from any other source are ignored.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == okJButton)
				okJButton_actionPerformed(event);
		}
	}

	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			// Sources are compared by identity against the four fields, and every branch only
			// enables OK.
			if (object == useKeyboardShortcutJCheckBox)
				useKeyboardShortcutJCheckBox_itemStateChanged(event);
			else if (object == pressModifierKeyJCheckBox)
				pressModifierKeyJCheckBox_itemStateChanged(event);
			else if (object == turnStickyKeysOffJCheckBox)
				turnStickyKeysOffJCheckBox_itemStateChanged(event);
			else if (object == makeSoundsJCheckBox)
				makeSoundsJCheckBox_itemStateChanged(event);
		}
	}
  /**
   * Set by cloneAttributes and passed to saveClone by saveClonesToSnapin, so it is null until
   * cloneAttributes has run.
   */
  AttributeAdapter clonedAdapter;
}
