/*
 * Shows a modal dialog with one check box that edits the toggle-keys shortcut setting, laid out as
 * an instructions band above a row of OK and Cancel buttons. Each constructor builds the widgets
 * with layoutControls and then attaches listeners with registerListeners. cloneAttributes fetches
 * an adapter, initControlsData loads the box from the EnableToggleKeysShortcut boolean, and
 * saveControlsData writes it back under the same key. OK begins disabled and is enabled by any
 * change to the box; pressing it hides the dialog and then saves.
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

public class ToggleKeysSettingsDialog extends PolicySettingDialog
{
	/**
	 * Set on the first addNotify so the insets are added to the size only once.
	 */
	boolean frameSizeAdjusted = false;

	/**
	 * <p>Creates a new <code>ToggleKeysSettingsDialog</code> without an owner</p>
	 */
	public ToggleKeysSettingsDialog()
	{
		// A bare null matches both the Component and the Frame constructor; Java picks the more
		// specific one, which takes a Frame.
		this(null);
	}

	/**
	 * <p>Creates a new <code>ToggleKeysSettingsDialog</code> that is a child
	 * of the given owner.</p>
	 *
	 * @param owner the dialog's owner component
	 */
	public ToggleKeysSettingsDialog(Component owner)
	{
		super(owner, dtpref.getString("TOGGLEKEYS_SETTINGS"));
		layoutControls();
		registerListeners();
	}

	/**
	 * <p>Creates a new <code>ToggleKeysSettingsDialog</code> that is a child
	 * of the given owner frame.</p>
	 *
	 * @param owner the dialog's owner frame
	 */
	public ToggleKeysSettingsDialog(Frame owner)
	{
		super(owner, dtpref.getString("TOGGLEKEYS_SETTINGS"));
		layoutControls();
		registerListeners();
	}

	/**
	 * <p>Invoked by the AWT to auto-size the dialog</p>
	 */
	public void addNotify()
	{
		// Read before the peer exists, so this is still the size set in layoutControls (405 by
		// 241).
		Dimension size = getSize();

		super.addNotify();
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		Insets insets = getInsets();
		// Insets are only known after super.addNotify; with insets of 4, 4, 23 and 4, the 405 by
		// 241 size becomes 413 by 268.
		setSize(insets.left + insets.right + size.width,
				insets.top + insets.bottom + size.height);
	}

	public void cloneAttributes()
	{
		// The adapter is kept in clonedAdapter for later saving.
		clonedAdapter = getClonedAdapter("WM:PM Accessibility Toggle Keys");
	}

	public void initControlsData()
	{
		// The key must match the one used in saveControlsData, or the box would be read from one
		// attribute and written to another.
		initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox, "EnableToggleKeysShortcut");
	}

	/*******************************************************
	 * Layout all the controls
	 *******************************************************
	 */
	public void layoutControls()
	{
		setModal(true);
		// The shortcut panel fills the centre and the button row goes south, so extra height goes
		// to the shortcut panel.
		getContentPane().setLayout(new BorderLayout(6,6));
		setSize(405, 241);

		setVisible(false);

		// 1st panel
		keyboardShortcutJPanel.setLayout(new BorderLayout(6,6));
		getContentPane().add(keyboardShortcutJPanel, BorderLayout.CENTER);
		keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
		keyboardShortcutJPanel.add(keyboardShortcutJLabel, BorderLayout.NORTH);

		keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
		keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6,6));
		keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, BorderLayout.CENTER);
		keyboardShortcutIconJLabel.setHorizontalAlignment(JLabel.CENTER);

		try
		{
			// JWrappingLabel.setText declares PropertyVetoException; if the change is vetoed, the
			// label keeps its previous text and layout carries on.
			keyboardShortcutJWrappingLabel.setText(dtpref.getString("TOGGLEKEY_INSTRUCTIONS"));
		}
		catch (PropertyVetoException e) {}
		JPanel topPanel = new JPanel(new BorderLayout(6,6));
		topPanel.add(keyboardShortcutIconJLabel, BorderLayout.WEST);
		topPanel.add(keyboardShortcutJWrappingLabel, BorderLayout.CENTER);
		keyboardShortcutBorderJPanel.add(topPanel, BorderLayout.CENTER);

		Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
		useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
		keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, BorderLayout.SOUTH);
		// These replace the empty icons from the field initializers and must be loaded before
		// setIcon is called at the end of this method.
		shortcutImageIcon = new ImageIcon(uicommon.getImage("Shortcut.gif"));
		shortcutDisImageIcon = new ImageIcon(uicommon.getImage("ShortcutDis.gif"));

		contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		getContentPane().add(contolsJPanel, BorderLayout.SOUTH);
		
		Loc.setText(okJButton, dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK stays disabled until the check box fires an item event.
		okJButton.setEnabled(false);
		contolsJPanel.add(okJButton);

		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		contolsJPanel.add(cancelJButton);

		// Swing shows the disabled icon whenever the label is disabled.
		keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
		keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
	}

	public static void main(String[] args)
	{
		// The dialog is modal, so setVisible(true) blocks here until the dialog is hidden.
		new ToggleKeysSettingsDialog().setVisible(true);

	}

	void okJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			// The dialog is hidden before saving, and any exception from saveControlsData is
			// discarded without a trace.
			setVisible(false);
			saveControlsData();
		}
		catch (Exception e) {}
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

	JPanel contolsJPanel = new JPanel();
	JButton okJButton = new JButton();

	JButton cancelJButton = new JButton();

	public void registerListeners()
	{
		// The item listener is attached only to the single check box, so it is the only control
		// that can enable OK.
		SymItem lSymItem = new SymItem();
		useKeyboardShortcutJCheckBox.addItemListener(lSymItem);

		SymAction lSymAction = new SymAction();
		okJButton.addActionListener(lSymAction);
		// Cancel goes to the dialog's own actionPerformed, inherited from PolicySettingDialog, not
		// to SymAction.
		cancelJButton.addActionListener(this);
	}

	public void saveControlsData()
	{
		// The dialog is marked changed before the box is copied back to its attribute key.
		setChanged(true);
		saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox, "EnableToggleKeysShortcut");
	}

	public void setVisible(boolean b)
	{
		// Each time the dialog is shown it is moved to position 50, 50; hiding leaves the location
		// alone.
		if (b)
			setLocation(50, 50);


		super.setVisible(b);
	}

	void useKeyboardShortcutJCheckBox_itemStateChanged(ItemEvent event)
	{
		okJButton.setEnabled(true);
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// Routes only OK clicks; events from any other source are ignored.
			if (object == okJButton)
				okJButton_actionPerformed(event);
		}
	}

	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			// Only the check box's own events reach the handler, which just enables OK.
			if (event.getSource() == useKeyboardShortcutJCheckBox)
				useKeyboardShortcutJCheckBox_itemStateChanged(event);
		}
	}
  /**
   * Set by cloneAttributes; it stays null until that method has run.
   */
  AttributeAdapter clonedAdapter;
}
