/*
 * Builds a modal four-tab dialog for accessibility preferences on top of PolicySheet, whose
 * helpers it calls to load, save and enable controls. The constructor lays out the Keyboard,
 * Sound, Mouse and General tabs, loads icons and combo entries, and registers the SymAction and
 * SymItem dispatchers. It then calls initControls to read stored values and initControlStates to
 * grey out each section whose master check box is off. A change to a master check box goes to a
 * handler that enables or disables the bordered panel beneath it, while any other change only
 * enables OK. OK calls saveChanges and hides the dialog, and each Settings button opens its own
 * settings dialog.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EmptyBorder;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.borders.LineBorder;
import com.symantec.itools.javax.swing.icons.ImageIcon;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.net.MalformedURLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import symantec.itools.net.RelativeURL;

/**
 * Each feature section pairs a master check box with a bordered panel of dependent controls. The
 * panel is enabled only while its master box is both enabled and selected, and OK stays disabled
 * until some control changes after loading.
 */
public class accessJDialog extends PolicySheet
{
	/**
	 * Guards addNotify so that the window insets are added to the size only once, even if
	 * addNotify runs again on the same dialog.
	 */
	boolean frameSizeAdjusted = false;


	//***************************************************************************
	// Class Constructors
	//***************************************************************************

	public accessJDialog()
	{
		// Passes no owner component; the cast picks the Component overload, since a bare null
		// would match both the Component and the String constructors.
		this((Component) null);
	}

	/**
	 * The order of steps matters: components are built and placed, icons and combo items are
	 * loaded, listeners are registered, and only then are stored values read and section states
	 * computed. This lets initControlStates finish by resetting OK after everything else has run.
	 */
	public accessJDialog(Component component)
	{
		super(component, "Accessability Preferences");
		// Because the dialog is modal, showing it blocks the caller until OK or Cancel hides it.
		setModal(true);
		getContentPane().setLayout(new BorderLayout(0, 0));
		// This is the interior size; addNotify later grows it by the window insets so the content
		// area keeps 411 by 467.
		setSize(411, 467);
		setVisible(false);
		// The button strip holds OK and Cancel in a centered row along the bottom edge.
		contolsJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		getContentPane().add(BorderLayout.SOUTH, contolsJPanel);
		// Bounds given to children of layout-managed containers are only starting values, because
		// BorderLayout, FlowLayout, GridLayout and GridBagLayout replace them at layout time. In
		// the panels that have a null layout, the bounds are the final positions.
		contolsJPanel.setBounds(0, 432, 411, 35);
		Loc.setText(okJButton, dtpref.getString("OK"));
		// Action commands are set but never read in this class. SymAction dispatches by comparing
		// the event source, so several buttons can share the "Settings" command without clashing.
		okJButton.setActionCommand("OK");
		contolsJPanel.add(okJButton);
		okJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		okJButton.setBounds(141, 5, 51, 25);
		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		contolsJPanel.add(cancelJButton);
		cancelJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		cancelJButton.setBounds(197, 5, 73, 25);
		getContentPane().add(BorderLayout.CENTER, accessJTabbedPane);
		accessJTabbedPane.setFont(new Font("Dialog", Font.PLAIN, 12));
		accessJTabbedPane.setBounds(0, 0, 411, 432);
		// The Keyboard tab stacks the sticky, filter and toggle key sections in three equal rows
		// with 5 pixels between them.
		keyboardJPanel.setLayout(new GridLayout(3, 1, 0, 5));
		// Tabs take their indices in the order they are added: keyboard 0, sound 1, mouse 2,
		// general 3. The setTitleAt calls further down rely on this order.
		accessJTabbedPane.add(keyboardJPanel);
		keyboardJPanel.setBounds(2, 27, 406, 402);
		// Tab panels start hidden; JTabbedPane makes the selected tab's panel visible itself.
		keyboardJPanel.setVisible(false);
		// emptyBorder1 is a single shared instance. Its insets are set once near the end of the
		// constructor and so apply to every section panel that uses it.
		stickyKeysJPanel.setBorder(emptyBorder1);
		stickyKeysJPanel.setLayout(new BorderLayout(0, 0));
		keyboardJPanel.add(stickyKeysJPanel);
		stickyKeysJPanel.setBounds(0, 0, 406, 130);
		Loc.setText(stickyKeysJCheckBox, dtpref.getString("STICKYKEYS"));
		stickyKeysJCheckBox.setActionCommand("StickyKeys");
		stickyKeysJPanel.add(BorderLayout.NORTH, stickyKeysJCheckBox);
		stickyKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		stickyKeysJCheckBox.setBounds(10, 0, 386, 23);
		stickyKeysBoarderJPanel.setBorder(etchedBorder1);
		stickyKeysBoarderJPanel.setLayout(new GridBagLayout());
		// In Swing, disabling a panel does not disable its children, so each child below is
		// disabled separately here. For the same reason, the handlers use recursiveSetEnabled
		// rather than setEnabled on the panel. initControlStates later sets the real state from
		// the master check box.
		stickyKeysBoarderJPanel.setEnabled(false);
		stickyKeysJPanel.add(BorderLayout.CENTER, stickyKeysBoarderJPanel);
		stickyKeysBoarderJPanel.setBounds(10, 23, 386, 107);
		stickyKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		stickyKeysIconJLabel.setOpaque(true);
		stickyKeysIconJLabel.setEnabled(false);
		stickyKeysBoarderJPanel.add(stickyKeysIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 0.5D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		stickyKeysIconJLabel.setBounds(2, 2, 75, 103);
		// A PropertyVetoException from the wrapping label's setText is ignored, so a vetoed text
		// does not stop construction.
		try
		{
			stickyKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_STICKY_KEYS_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		stickyKeysDescriptionJWrappingLabel.setEnabled(false);
		stickyKeysBoarderJPanel.add(stickyKeysDescriptionJWrappingLabel, new GridBagConstraintsD(1, 0, 2, 1, 1.0D, 1.0D, 11, 1, new Insets(10, 0, 0, 0), 0, 0));
		stickyKeysDescriptionJWrappingLabel.setBounds(77, 12, 306, 63);
		Loc.setText(useStickyKeysJCheckBox, dtpref.getString("USE_STICKYKEYS"));
		useStickyKeysJCheckBox.setActionCommand("Use StickyKeys");
		useStickyKeysJCheckBox.setEnabled(false);
		stickyKeysBoarderJPanel.add(useStickyKeysJCheckBox, new GridBagConstraintsD(1, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 0, 0));
		useStickyKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useStickyKeysJCheckBox.setBounds(77, 76, 109, 23);
		Loc.setText(stickyKeysSettingsJButton, dtpref.getString("STICKYKEYS_SETTINGS"));
		stickyKeysSettingsJButton.setActionCommand("Settings");
		stickyKeysSettingsJButton.setEnabled(false);
		stickyKeysBoarderJPanel.add(stickyKeysSettingsJButton, new GridBagConstraintsD(2, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		stickyKeysSettingsJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		stickyKeysSettingsJButton.setBounds(245, 75, 79, 25);
		filterKeysJPanel.setBorder(emptyBorder1);
		filterKeysJPanel.setLayout(new BorderLayout(0, 0));
		keyboardJPanel.add(filterKeysJPanel);
		filterKeysJPanel.setBounds(0, 135, 406, 130);
		Loc.setText(filterKeysJCheckBox, dtpref.getString("FILTERKEYS"));
		filterKeysJCheckBox.setActionCommand("FilterKeys");
		filterKeysJPanel.add(BorderLayout.NORTH, filterKeysJCheckBox);
		filterKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		filterKeysJCheckBox.setBounds(10, 0, 386, 23);
		filterKeysBoarderJPanel.setBorder(etchedBorder1);
		filterKeysBoarderJPanel.setLayout(new GridBagLayout());
		filterKeysBoarderJPanel.setEnabled(false);
		filterKeysJPanel.add(BorderLayout.CENTER, filterKeysBoarderJPanel);
		filterKeysBoarderJPanel.setBounds(10, 23, 386, 107);
		filterKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		filterKeysIconJLabel.setOpaque(true);
		filterKeysIconJLabel.setEnabled(false);
		filterKeysBoarderJPanel.add(filterKeysIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 0.5D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		filterKeysIconJLabel.setBounds(2, 2, 66, 103);
		try
		{
			filterKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_FILTER_KEYS_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		filterKeysDescriptionJWrappingLabel.setEnabled(false);
		filterKeysBoarderJPanel.add(filterKeysDescriptionJWrappingLabel, new GridBagConstraintsD(1, 0, 2, 1, 1.0D, 1.0D, 11, 1, new Insets(10, 0, 0, 0), 0, 0));
		filterKeysDescriptionJWrappingLabel.setBounds(68, 12, 316, 63);
		Loc.setText(useFilterKeysJCheckBox, dtpref.getString("USE_FILTERKEYS"));
		useFilterKeysJCheckBox.setActionCommand("Use FilterKeys");
		useFilterKeysJCheckBox.setEnabled(false);
		filterKeysBoarderJPanel.add(useFilterKeysJCheckBox, new GridBagConstraintsD(1, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		useFilterKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useFilterKeysJCheckBox.setBounds(68, 76, 105, 23);
		Loc.setText(filterKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
		filterKeysSettingsJButton.setActionCommand("Settings");
		filterKeysSettingsJButton.setEnabled(false);
		filterKeysBoarderJPanel.add(filterKeysSettingsJButton, new GridBagConstraintsD(2, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		filterKeysSettingsJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		filterKeysSettingsJButton.setBounds(239, 75, 79, 25);
		toggleKeysJPanel.setBorder(emptyBorder1);
		toggleKeysJPanel.setLayout(new BorderLayout(0, 0));
		keyboardJPanel.add(toggleKeysJPanel);
		toggleKeysJPanel.setBounds(0, 270, 406, 130);
		Loc.setText(toggleKeysJCheckBox, dtpref.getString("TOGGLEKEYS"));
		toggleKeysJCheckBox.setActionCommand("ToggleKeys");
		toggleKeysJPanel.add(BorderLayout.NORTH, toggleKeysJCheckBox);
		toggleKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		toggleKeysJCheckBox.setBounds(10, 0, 386, 23);
		toggleKeysBoarderJPanel.setBorder(etchedBorder1);
		toggleKeysBoarderJPanel.setLayout(new GridBagLayout());
		toggleKeysBoarderJPanel.setEnabled(false);
		toggleKeysJPanel.add(BorderLayout.CENTER, toggleKeysBoarderJPanel);
		toggleKeysBoarderJPanel.setBounds(10, 23, 386, 107);
		toggleKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		toggleKeysIconJLabel.setOpaque(true);
		toggleKeysIconJLabel.setEnabled(false);
		toggleKeysBoarderJPanel.add(toggleKeysIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 0.5D, 1.0D, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		toggleKeysIconJLabel.setBounds(2, 2, 62, 103);
		try
		{
			toggleKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_TOGGLE_KEYS_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		toggleKeysDescriptionJWrappingLabel.setEnabled(false);
		toggleKeysBoarderJPanel.add(toggleKeysDescriptionJWrappingLabel, new GridBagConstraintsD(1, 0, 2, 1, 1.0D, 1.0D, 11, 1, new Insets(10, 0, 0, 0), 0, 0));
		toggleKeysDescriptionJWrappingLabel.setBounds(64, 12, 319, 63);
		Loc.setText(useToggleKeysJCheckBox, dtpref.getString("USE_TOGGLEKEYS"));
		useToggleKeysJCheckBox.setActionCommand("Use ToggleKeys");
		useToggleKeysJCheckBox.setEnabled(false);
		toggleKeysBoarderJPanel.add(useToggleKeysJCheckBox, new GridBagConstraintsD(1, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		useToggleKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useToggleKeysJCheckBox.setBounds(64, 76, 116, 23);
		Loc.setText(toggleKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
		toggleKeysSettingsJButton.setActionCommand("Settings");
		toggleKeysSettingsJButton.setEnabled(false);
		toggleKeysBoarderJPanel.add(toggleKeysSettingsJButton, new GridBagConstraintsD(2, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		toggleKeysSettingsJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		toggleKeysSettingsJButton.setBounds(242, 75, 79, 25);
		// The Sound tab uses a null layout, so its two sections sit exactly at the bounds given
		// here instead of being sized by a layout manager.
		soundJPanel.setLayout(null);
		accessJTabbedPane.add(soundJPanel);
		soundJPanel.setBounds(2, 27, 406, 402);
		soundJPanel.setVisible(false);
		soundSentryJPanel.setBorder(emptyBorder1);
		soundSentryJPanel.setLayout(new BorderLayout(5, 5));
		soundJPanel.add(soundSentryJPanel);
		soundSentryJPanel.setBounds(0, 0, 400, 130);
		Loc.setText(soundSentryJCheckBox, dtpref.getString("SOUNDSENTRY"));
		soundSentryJCheckBox.setActionCommand("SoundSentry");
		soundSentryJPanel.add(BorderLayout.NORTH, soundSentryJCheckBox);
		soundSentryJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		soundSentryJCheckBox.setBounds(10, 0, 380, 23);
		soundSentryBorderJPanel.setBorder(etchedBorder1);
		// This panel also has a null layout: the icon, description, check box and Settings button
		// are placed purely by their pixel bounds.
		soundSentryBorderJPanel.setLayout(null);
		soundSentryJPanel.add(BorderLayout.CENTER, soundSentryBorderJPanel);
		soundSentryBorderJPanel.setBounds(10, 28, 380, 102);
		soundSentryIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		soundSentryIconJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
		soundSentryBorderJPanel.add(soundSentryIconJLabel);
		soundSentryIconJLabel.setBackground(new Color(204, 204, 204));
		soundSentryIconJLabel.setBounds(2, 2, 80, 80);
		try
		{
			soundSentryDescriptionJWrappingLabel.setText(dtpref.getString("USE_SOUND_SENTRY_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		soundSentryBorderJPanel.add(soundSentryDescriptionJWrappingLabel);
		soundSentryDescriptionJWrappingLabel.setBounds(86, 9, 300, 47);
		Loc.setText(useSoundSentryJCheckBox, dtpref.getString("USE_SOUNDSENTRY"));
		useSoundSentryJCheckBox.setActionCommand("Use SoundSentry");
		soundSentryBorderJPanel.add(useSoundSentryJCheckBox);
		useSoundSentryJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useSoundSentryJCheckBox.setBounds(90, 60, 123, 25);
		Loc.setText(soundSentrySettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
		soundSentrySettingsJButton.setActionCommand("Settings...");
		soundSentryBorderJPanel.add(soundSentrySettingsJButton);
		soundSentrySettingsJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		soundSentrySettingsJButton.setBounds(264, 60, 108, 24);
		showSoundsJPanel.setBorder(emptyBorder1);
		showSoundsJPanel.setLayout(null);
		soundJPanel.add(showSoundsJPanel);
		// Under the null layout, an x of -2 puts this section two pixels left of the tab's inner
		// edge.
		showSoundsJPanel.setBounds(-2, 130, 406, 149);
		Loc.setText(showSoundsJCheckBox, dtpref.getString("SHOWSOUNDS"));
		showSoundsJCheckBox.setActionCommand("ShowSounds");
		showSoundsJPanel.add(showSoundsJCheckBox);
		showSoundsJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		showSoundsJCheckBox.setBounds(10, 5, 384, 25);
		showSoundsBorderJPanel.setBorder(etchedBorder1);
		showSoundsBorderJPanel.setLayout(null);
		showSoundsJPanel.add(showSoundsBorderJPanel);
		showSoundsBorderJPanel.setBounds(10, 29, 386, 109);
		showSoundsIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		showSoundsBorderJPanel.add(showSoundsIconJLabel);
		showSoundsIconJLabel.setForeground(Color.black);
		showSoundsIconJLabel.setBounds(2, 2, 80, 82);
		try
		{
			showSoundsDescriptionJWrappingLabel.setText(dtpref.getString("USE_SHOW_SOUNDS_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		showSoundsBorderJPanel.add(showSoundsDescriptionJWrappingLabel);
		showSoundsDescriptionJWrappingLabel.setBounds(88, 12, 311, 48);
		Loc.setText(useShowSoundsJCheckBox, dtpref.getString("USE_SHOWSOUNDS"));
		useShowSoundsJCheckBox.setActionCommand("Use ShowSounds");
		showSoundsBorderJPanel.add(useShowSoundsJCheckBox);
		useShowSoundsJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useShowSoundsJCheckBox.setBounds(92, 67, 125, 23);
		// The Mouse tab places its single master check box and bordered panel at fixed bounds. The
		// bordered panel itself uses GridBagLayout.
		mouseJPanel.setLayout(null);
		accessJTabbedPane.add(mouseJPanel);
		mouseJPanel.setBounds(2, 27, 406, 402);
		mouseJPanel.setVisible(false);
		Loc.setText(mouseKeysJCheckBox, dtpref.getString("MOUSEKEYS"));
		mouseKeysJCheckBox.setActionCommand("MouseKeys");
		mouseJPanel.add(mouseKeysJCheckBox);
		mouseKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		mouseKeysJCheckBox.setBounds(10, 5, 85, 23);
		mouseKeysBorderJPanel.setBorder(etchedBorder1);
		mouseKeysBorderJPanel.setLayout(new GridBagLayout());
		mouseJPanel.add(mouseKeysBorderJPanel);
		mouseKeysBorderJPanel.setBounds(10, 31, 386, 100);
		mouseKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		mouseKeysBorderJPanel.add(mouseKeysIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 0.5D, 1.0D, 10, 1, new Insets(5, 0, 20, 0), 0, 0));
		mouseKeysIconJLabel.setBounds(2, 7, 59, 71);
		try
		{
			mouseKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_MOUSE_KEYS_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		mouseKeysBorderJPanel.add(mouseKeysDescriptionJWrappingLabel, new GridBagConstraintsD(1, 0, 2, 1, 1.0D, 1.0D, 11, 1, new Insets(10, 0, 0, 0), 0, 0));
		mouseKeysDescriptionJWrappingLabel.setBounds(61, 12, 322, 56);
		Loc.setText(useMouseKeysJCheckBox, dtpref.getString("USE_MOUSEKEYS"));
		useMouseKeysJCheckBox.setActionCommand("Use MouseKeys");
		mouseKeysBorderJPanel.add(useMouseKeysJCheckBox, new GridBagConstraintsD(1, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 0, 0));
		useMouseKeysJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useMouseKeysJCheckBox.setBounds(61, 69, 115, 23);
		Loc.setText(mouseKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
		mouseKeysSettingsJButton.setActionCommand("Settings...");
		mouseKeysBorderJPanel.add(mouseKeysSettingsJButton, new GridBagConstraintsD(2, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		mouseKeysSettingsJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		mouseKeysSettingsJButton.setBounds(235, 68, 89, 25);
		// The General tab uses the same three-row grid as the Keyboard tab, holding the auto
		// reset, notification and serial key sections.
		GeneralJPanel.setLayout(new GridLayout(3, 1, 0, 5));
		accessJTabbedPane.add(GeneralJPanel);
		GeneralJPanel.setBounds(2, 27, 406, 402);
		GeneralJPanel.setVisible(false);
		autoResetJPanel.setBorder(emptyBorder1);
		autoResetJPanel.setLayout(new BorderLayout(0, 0));
		GeneralJPanel.add(autoResetJPanel);
		autoResetJPanel.setBounds(0, 0, 406, 130);
		Loc.setText(autoResetJCheckBox, dtpref.getString("AUTOMATIC_RESET"));
		autoResetJCheckBox.setActionCommand("Automatic reset");
		autoResetJPanel.add(BorderLayout.NORTH, autoResetJCheckBox);
		autoResetJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		autoResetJCheckBox.setBounds(10, 0, 386, 23);
		autoResetBorderJPanel.setBorder(etchedBorder1);
		// With a null layout, the inner check box sits on top, and the combo box and its label sit
		// side by side below it at fixed positions.
		autoResetBorderJPanel.setLayout(null);
		autoResetJPanel.add(BorderLayout.CENTER, autoResetBorderJPanel);
		autoResetBorderJPanel.setBounds(10, 23, 386, 107);
		Loc.setText(useAutoResetJCheckBox, dtpref.getString("TURN_OFF_ACCESSIBILITY"));
		useAutoResetJCheckBox.setActionCommand("Turn off accessibility features after idle for:");
		autoResetBorderJPanel.add(useAutoResetJCheckBox);
		useAutoResetJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useAutoResetJCheckBox.setBounds(16, 16, 354, 36);
		// The combo box uses stringComboBoxModel1, whose six entries are filled in further down in
		// this constructor.
		autoResetAfterMinutesJComboBox.setModel(stringComboBoxModel1);
		autoResetBorderJPanel.add(autoResetAfterMinutesJComboBox);
		autoResetAfterMinutesJComboBox.setBackground(Color.white);
		autoResetAfterMinutesJComboBox.setBounds(46, 52, 48, 24);
		// setLabelFor ties this label to the combo box, for accessibility relations and mnemonic
		// focus.
		autoResetAfterMinutesJLabel.setLabelFor(autoResetAfterMinutesJComboBox);
		autoResetBorderJPanel.add(autoResetAfterMinutesJLabel);
		autoResetAfterMinutesJLabel.setForeground(Color.black);
		autoResetAfterMinutesJLabel.setBounds(106, 52, 84, 24);
		notificationJPanel.setBorder(emptyBorder1);
		notificationJPanel.setLayout(new BorderLayout(0, 0));
		GeneralJPanel.add(notificationJPanel);
		notificationJPanel.setBounds(0, 135, 406, 130);
		Loc.setText(notificationJCheckBox, dtpref.getString("NOTIFICATION"));
		notificationJCheckBox.setActionCommand("Notification");
		notificationJPanel.add(BorderLayout.NORTH, notificationJCheckBox);
		notificationJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		notificationJCheckBox.setBounds(10, 0, 386, 23);
		notificationBorderJPanel.setBorder(etchedBorder1);
		notificationBorderJPanel.setLayout(new GridBagLayout());
		notificationJPanel.add(BorderLayout.CENTER, notificationBorderJPanel);
		notificationBorderJPanel.setBounds(10, 23, 386, 107);
		Loc.setText(giveWarningJCheckBox, dtpref.getString("GIVE_WARNING"));
		giveWarningJCheckBox.setActionCommand("Give warning message when turning a feature on");
		notificationBorderJPanel.add(giveWarningJCheckBox, new GridBagConstraintsD(0, 0, 0, -1, 1.0D, 1.0D, 17, 0, new Insets(0, 20, 0, 0), 0, 0));
		giveWarningJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		giveWarningJCheckBox.setBounds(22, 16, 294, 23);
		Loc.setText(makeSoundJCheckBox, dtpref.getString("MAKE_SOUND"));
		makeSoundJCheckBox.setActionCommand("Make a sound when turning a feature on or off");
		notificationBorderJPanel.add(makeSoundJCheckBox, new GridBagConstraintsD(0, 1, 0, 0, 1.0D, 1.0D, 17, 0, new Insets(0, 20, 0, 0), 0, 0));
		makeSoundJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		makeSoundJCheckBox.setBounds(22, 67, 274, 23);
		serialKeyJPanel.setBorder(emptyBorder1);
		serialKeyJPanel.setLayout(new BorderLayout(0, 0));
		GeneralJPanel.add(serialKeyJPanel);
		serialKeyJPanel.setBounds(0, 270, 406, 130);
		Loc.setText(serialKeyJCheckBox, dtpref.getString("SUPPORT_SERIALKEYS"));
		serialKeyJCheckBox.setActionCommand("SerialKey devices");
		serialKeyJPanel.add(BorderLayout.NORTH, serialKeyJCheckBox);
		serialKeyJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		serialKeyJCheckBox.setBounds(10, 0, 386, 23);
		serialKeyBorderJPanel.setBorder(etchedBorder1);
		serialKeyBorderJPanel.setLayout(new GridBagLayout());
		serialKeyJPanel.add(BorderLayout.CENTER, serialKeyBorderJPanel);
		serialKeyBorderJPanel.setBounds(10, 23, 386, 107);
		serialKeyIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
		serialKeyBorderJPanel.add(serialKeyIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 0.5D, 0.5D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
		serialKeyIconJLabel.setBounds(0, 0, 0, 0);
		try
		{
			serialKeyDescriptionJWrappingLabel.setText(dtpref.getString("SUPORT_SERIALKEY_LABEL"));
		}
		catch (PropertyVetoException e)
		{
		}
		serialKeyBorderJPanel.add(serialKeyDescriptionJWrappingLabel, new GridBagConstraintsD(-1, -1, 2, 1, 1.0D, 1.0D, 11, 1, new Insets(10, 0, 0, 0), 0, 0));
		serialKeyDescriptionJWrappingLabel.setBounds(43, 12, 340, 63);
		Loc.setText(useSerialKeyJCheckBox, dtpref.getString("SUPPORT_SERIAL_KEY_DEVICES"));
		useSerialKeyJCheckBox.setActionCommand("Support SerialKey devices");
		serialKeyBorderJPanel.add(useSerialKeyJCheckBox, new GridBagConstraintsD(-1, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		useSerialKeyJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		useSerialKeyJCheckBox.setBounds(43, 76, 168, 23);
		Loc.setText(serialKeySettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
		serialKeySettingsJButton.setActionCommand("Settings...");
		serialKeyBorderJPanel.add(serialKeySettingsJButton, new GridBagConstraintsD(2, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
		serialKeySettingsJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		serialKeySettingsJButton.setBounds(252, 75, 89, 25);
		// Selecting index 3 and then the keyboard panel leaves the Keyboard tab, index 0, selected
		// when the dialog opens.
		accessJTabbedPane.setSelectedIndex(3);
		accessJTabbedPane.setSelectedComponent(keyboardJPanel);
		// These titles are fixed text rather than dtpref strings, and each index must match the
		// order in which the tab panels were added.
		accessJTabbedPane.setTitleAt(0, "Keyboard");
		accessJTabbedPane.setTitleAt(1, "Sound");
		accessJTabbedPane.setTitleAt(2, "Mouse");
		accessJTabbedPane.setTitleAt(3, "General");
		// This runs after the border has been attached to the section panels. Because the same
		// instance is shared, its 10-pixel left and right padding reaches every section that uses
		// it.
		emptyBorder1.setInsets(new Insets(0, 10, 0, 10));
		try
		{
			// If RelativeURL rejects the path, the MalformedURLException is ignored and the icon
			// is left without an image. The labels still receive the icon object below.
			stickyKeysImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessKeyboardStickyKeys.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		// Holds six entries, 5 to 30 in steps of 5. Combo index i stands for 5 * (i + 1), so index
		// 0 is 5 and index 5 is 30, the mapping that initControls and saveChanges both use.
		final String[] _tempString = new String[6];
		_tempString[0] = "5";
		_tempString[1] = "10";
		_tempString[2] = "15";
		_tempString[3] = "20";
		_tempString[4] = "25";
		_tempString[5] = "30";
		stringComboBoxModel1.setItems(_tempString);
		try
		{
			stickyKeysDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessKeyboardStickyKeysDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			filterKeysImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessKeyboardFilterKeysDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			filterKeysDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessKeyboardFilterKeysDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			toggleKeysImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessKeyboardToggleKeys.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			toggleKeysDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessKeyboardToggleKeysDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			soundSentryImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessSoundSoundSentry.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			soundSentryDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessSoundSoundSentryDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			showSoundsImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessSoundShowSounds.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			showSoundsDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessSoundShowSoundsDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			mouseKeysImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessMouseMouseKeys.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			mouseKeysDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessMouseMouseKeysDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			serialKeyDevicesImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessGeneralSerialKeyDevices.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		try
		{
			serialKeyDevicesDisImageIcon.setImageLocation(RelativeURL.getURL("com/novell/applications/zenworks/ndssnapins/classes/wmgr/desktoppref/ui/images/AccessGeneralSerialKeyDevicesDis.gif"));
		}
		catch (MalformedURLException e)
		{
		}
		// Each icon label gets a normal and a disabled icon. JLabel paints the disabled one while
		// the label is disabled, so greying out a section also swaps its picture.
		showSoundsIconJLabel.setDisabledIcon(showSoundsDisImageIcon);
		showSoundsIconJLabel.setIcon(showSoundsImageIcon);
		filterKeysIconJLabel.setIcon(filterKeysImageIcon);
		mouseKeysIconJLabel.setDisabledIcon(mouseKeysDisImageIcon);
		mouseKeysIconJLabel.setIcon(mouseKeysImageIcon);
		toggleKeysIconJLabel.setDisabledIcon(toggleKeysDisImageIcon);
		// Selects the first entry at first; initControls, which runs later in this constructor,
		// sets the index again from the stored value.
		autoResetAfterMinutesJComboBox.setSelectedIndex(0);
		serialKeyIconJLabel.setDisabledIcon(serialKeyDevicesDisImageIcon);
		serialKeyIconJLabel.setIcon(serialKeyDevicesImageIcon);
		filterKeysIconJLabel.setDisabledIcon(filterKeysDisImageIcon);
		stickyKeysIconJLabel.setIcon(stickyKeysImageIcon);
		toggleKeysIconJLabel.setIcon(toggleKeysImageIcon);
		stickyKeysIconJLabel.setDisabledIcon(stickyKeysDisImageIcon);
		soundSentryIconJLabel.setDisabledIcon(soundSentryDisImageIcon);
		soundSentryIconJLabel.setIcon(soundSentryImageIcon);
		
		// add the action listeners
		SymAction lSymAction = new SymAction();
		// OK and every Settings button share one SymAction, which picks the handler by event
		// source.
		okJButton.addActionListener(lSymAction);
		// Cancel is handled by the dialog object itself as an ActionListener rather than by
		// SymAction, which therefore has no Cancel branch.
		cancelJButton.addActionListener(this);
		stickyKeysSettingsJButton.addActionListener(lSymAction);
		filterKeysSettingsJButton.addActionListener(lSymAction);
		toggleKeysSettingsJButton.addActionListener(lSymAction);
		soundSentrySettingsJButton.addActionListener(lSymAction);
		mouseKeysSettingsJButton.addActionListener(lSymAction);
		serialKeySettingsJButton.addActionListener(lSymAction);
		
		// add the item listeners
		SymItem lSymItem = new SymItem();
		// One SymItem serves every check box and the combo box. Because these listeners exist
		// before initControls runs, any item change made while loading values would also reach the
		// handlers; initControlStates disables OK afterwards.
		stickyKeysJCheckBox.addItemListener(lSymItem);
		useStickyKeysJCheckBox.addItemListener(lSymItem);
		filterKeysJCheckBox.addItemListener(lSymItem);
		useFilterKeysJCheckBox.addItemListener(lSymItem);
		toggleKeysJCheckBox.addItemListener(lSymItem);
		useToggleKeysJCheckBox.addItemListener(lSymItem);
		soundSentryJCheckBox.addItemListener(lSymItem);
		useSoundSentryJCheckBox.addItemListener(lSymItem);
		showSoundsJCheckBox.addItemListener(lSymItem);
		useShowSoundsJCheckBox.addItemListener(lSymItem);
		mouseKeysJCheckBox.addItemListener(lSymItem);
		useMouseKeysJCheckBox.addItemListener(lSymItem);
		autoResetJCheckBox.addItemListener(lSymItem);
		useAutoResetJCheckBox.addItemListener(lSymItem);
		autoResetAfterMinutesJComboBox.addItemListener(lSymItem);
		notificationJCheckBox.addItemListener(lSymItem);
		giveWarningJCheckBox.addItemListener(lSymItem);
		makeSoundJCheckBox.addItemListener(lSymItem);
		serialKeyJCheckBox.addItemListener(lSymItem);
		useSerialKeyJCheckBox.addItemListener(lSymItem);
		
		// INIT CONTROLS --------------------------------------------------------------------------------
		initControls();
		// Runs last, so that the panels' enabled states and OK's disabled state reflect the loaded
		// values rather than the designer defaults above.
		initControlStates();
	}

	public accessJDialog(String sTitle)
	{
		// Builds the dialog with no owner component, then replaces the title passed to PolicySheet
		// with the given one.
		this();
		setTitle(sTitle);
	}


	/**
	 * The size is recorded before super.addNotify, because only after that call does getInsets
	 * report the real border and title bar sizes. The size is then grown by those insets. For
	 * example, with a stored size of 411 by 467 and insets of 30 at the top and 4 on each other
	 * side, the result is 419 by 501.
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension _size = getSize();
		super.addNotify();
		// Later calls return here, so the inset padding is never added twice.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
		
		// Adjust size of Frame
		Insets _insets = getInsets();
		setSize(_insets.left + _insets.right + _size.width, _insets.top + _insets.bottom + _size.height);
	}


	//***************************************************************************
	// Event Handlers
	//***************************************************************************

	void autoResetJCheckBox_itemStateChanged(ItemEvent event)
	{
		// Enables the whole auto reset panel, including its inner check box and combo box, only
		// when the master box is both enabled and selected. A master box that is disabled keeps
		// its panel disabled even when checked. OK is enabled on every call, including the calls
		// made by initControlStates.
		PolicySheet.recursiveSetEnabled(autoResetBorderJPanel, autoResetJCheckBox.isEnabled() && autoResetJCheckBox.isSelected());
		okJButton.setEnabled(true);
	}

	void filterKeysJCheckBox_itemStateChanged(ItemEvent event)
	{
		// Applies the same enable rule as the other master handlers. The description label is then
		// passed to PolicySheet's fixWrappingLabelPaintDisabledBug after its enabled state
		// changes.
		PolicySheet.recursiveSetEnabled(filterKeysBoarderJPanel, filterKeysJCheckBox.isEnabled() && filterKeysJCheckBox.isSelected());
		fixWrappingLabelPaintDisabledBug(filterKeysDescriptionJWrappingLabel);
		okJButton.setEnabled(true);	
	}

	void filterKeysSettingsJButton_actionPerformed(ActionEvent event)
	{
		// Each click builds a new settings dialog, so this class keeps no settings state between
		// openings. The cast requires getParent() to return a Frame or null; any other owner type
		// throws ClassCastException here.
		FilterKeysSettingsDialog _dialog = new FilterKeysSettingsDialog((Frame)getParent());
		_dialog.show();
	}

	/**
	 * Handles controls whose change affects no other control. It only enables OK so that the edit
	 * can be saved.
	 */
	void independentItemChanged(ItemEvent event)
	{
		okJButton.setEnabled(true);
	}

	/**
	 * Runs each master handler once with a null event, which none of them reads, to apply the
	 * loaded check box states to their panels. Every handler enables OK, so OK is disabled last,
	 * leaving it off until the user changes something.
	 */
	void initControlStates()
	{
		// initialize the visual state of all of the check boxes which may or may
		// not enable children.
		ItemEvent _ie = null;
		stickyKeysJCheckBox_itemStateChanged(_ie);
		filterKeysJCheckBox_itemStateChanged(_ie);
		toggleKeysJCheckBox_itemStateChanged(_ie);
		soundSentryJCheckBox_itemStateChanged(_ie);
		showSoundsJCheckBox_itemStateChanged(_ie);
		mouseKeysJCheckBox_itemStateChanged(_ie);
		autoResetJCheckBox_itemStateChanged(_ie);
		notificationJCheckBox_itemStateChanged(_ie);
		serialKeyJCheckBox_itemStateChanged(_ie);
		// disable the apply button since the user hasn't made changes yet
		okJButton.setEnabled(false);
	}

	/**
	 * Loads stored values into General tab controls through PolicySheet helpers that take a key
	 * name. The keys must match the ones saveChanges writes, or values will not round-trip.
	 */
	protected void initControls()								
	{
		initCheckBoxWithBooleanAndEnable(useAutoResetJCheckBox, "useAutoReset");

		initCheckBoxWithBoolean(autoResetJCheckBox, "autoReset");

		// Map the auto-reset value to its combo box index (entries are steps of 5).
		int _autoResetSeconds = 0;
		// With _autoResetSeconds at 0, the index works out as 0 / 5 - 1 = -1, and
		// JComboBox.setSelectedIndex(-1) clears the selection. A value of 15 would give 15 / 5 - 1
		// = 2, the "15" entry. Integer division truncates, so 17 also maps to 2.
		int _autoResetIndex = _autoResetSeconds / 5 - 1;
		
		// Put the correct standard auto-reset value indication in the
		// selected field of the combo box. 
		autoResetAfterMinutesJComboBox.setSelectedIndex(_autoResetIndex);

		initCheckBoxWithBooleanAndEnable(notificationJCheckBox, "notification");

		initCheckBoxWithBoolean(makeSoundJCheckBox, "makeSound");
	}

	/**
	@param args The command line arguments
	*/
	public static void main(String args[])
	{
		(new accessJDialog()).setVisible(true);
	}


	/**
	 * Same rule as the other master handlers: the mouse keys panel follows the master box, and its
	 * description label then goes through the label repaint helper.
	 */
	void mouseKeysJCheckBox_itemStateChanged(ItemEvent event)
	{
		PolicySheet.recursiveSetEnabled(mouseKeysBorderJPanel, mouseKeysJCheckBox.isEnabled() && mouseKeysJCheckBox.isSelected());
		fixWrappingLabelPaintDisabledBug(mouseKeysDescriptionJWrappingLabel);
		okJButton.setEnabled(true);			 
	}

	void mouseKeysSettingsJButton_actionPerformed(ActionEvent event)
	{
		// Opens a fresh mouse keys settings dialog each time, with the same Frame cast on the
		// parent as the other Settings handlers.
		MouseKeysSettingsDialog _dialog = new MouseKeysSettingsDialog((Frame)getParent());
		_dialog.show();
	}

	void notificationJCheckBox_itemStateChanged(ItemEvent event)
	{
		// The notification section has no wrapping description label, so unlike most master
		// handlers this one makes no repaint helper call.
		PolicySheet.recursiveSetEnabled(notificationBorderJPanel, notificationJCheckBox.isEnabled() && notificationJCheckBox.isSelected());
		okJButton.setEnabled(true);
	}

	void okJButton_actionPerformed(ActionEvent event)
	{
		// OK goes through a single interaction method, so save-and-close behavior lives in one
		// place.
		okJButton_actionPerformed_Interaction1(event);
	}

	void okJButton_actionPerformed_Interaction1(ActionEvent event)
	{
		// Saves before hiding. Because the dialog is modal, hiding it returns control to whoever
		// showed it, and by then the values are already written.
		saveChanges();
		setVisible(false);
	}

	protected void saveChanges()
	{
		// Writes the same four keys that initControls reads, through PolicySheet's save helper.
		saveCheckBoxToBoolean(useAutoResetJCheckBox, "useAutoReset");
		saveCheckBoxToBoolean(autoResetJCheckBox, "autoReset");
		
		// Convert the selected combo box index back to an auto-reset value.
		int _autoResetSeconds = 5 * (autoResetAfterMinutesJComboBox.getSelectedIndex() + 1);

		saveCheckBoxToBoolean(notificationJCheckBox, "notification");
		saveCheckBoxToBoolean(makeSoundJCheckBox, "makeSound");
	}

	void serialKeyJCheckBox_itemStateChanged(ItemEvent event)
	{
		// The serial key panel follows its master box under the same enabled-and-selected rule,
		// then its description label goes through the repaint helper.
		PolicySheet.recursiveSetEnabled(serialKeyBorderJPanel, serialKeyJCheckBox.isEnabled() && serialKeyJCheckBox.isSelected());	
		fixWrappingLabelPaintDisabledBug(serialKeyDescriptionJWrappingLabel);
		okJButton.setEnabled(true);				 
	}

	void serialKeySettingsJButton_actionPerformed(ActionEvent event)
	{
		// Opens a fresh serial key devices settings dialog owned by the parent cast to Frame.
		SerialKeyDevicesSettingsDialog _dialog = new SerialKeyDevicesSettingsDialog((Frame)getParent());
		_dialog.show();
	}

	public void setVisible(boolean b)
	{
		// Moves the dialog to screen position 50, 50 each time it is shown, overriding any earlier
		// position; hiding leaves the location unchanged.
		if (b)
			setLocation(50, 50);
		super.setVisible(b);
	}


	void showSoundsJCheckBox_itemStateChanged(ItemEvent event)
	{
		// The show sounds panel has no Settings button, but it follows its master box under the
		// same enabled-and-selected rule.
		PolicySheet.recursiveSetEnabled(showSoundsBorderJPanel, showSoundsJCheckBox.isEnabled() && showSoundsJCheckBox.isSelected());
		fixWrappingLabelPaintDisabledBug(showSoundsDescriptionJWrappingLabel);
		okJButton.setEnabled(true);			 
	}

	void soundSentryJCheckBox_itemStateChanged(ItemEvent event)
	{
		// The sound sentry panel follows its master box, after which its description label goes
		// through the repaint helper.
		PolicySheet.recursiveSetEnabled(soundSentryBorderJPanel, soundSentryJCheckBox.isEnabled() && soundSentryJCheckBox.isSelected());
		fixWrappingLabelPaintDisabledBug(soundSentryDescriptionJWrappingLabel);
		okJButton.setEnabled(true);			 
	}

	void soundSentrySettingsJButton_actionPerformed(ActionEvent event)
	{
		// Opens a fresh sound sentry settings dialog owned by the parent cast to Frame.
		SoundSentrySettingsDialog _dialog = new SoundSentrySettingsDialog((Frame)getParent());
		_dialog.show();
	}

	void stickyKeysJCheckBox_itemStateChanged(ItemEvent event)
	{
		// The sticky keys panel, with its inner check box and Settings button, is enabled only
		// while the master box is enabled and selected.
		PolicySheet.recursiveSetEnabled(stickyKeysBoarderJPanel, stickyKeysJCheckBox.isEnabled() && stickyKeysJCheckBox.isSelected());
		fixWrappingLabelPaintDisabledBug(stickyKeysDescriptionJWrappingLabel);
		okJButton.setEnabled(true);			 
	}

	void stickyKeysSettingsJButton_actionPerformed(ActionEvent event)
	{
		// Opens a fresh sticky keys settings dialog owned by the parent cast to Frame.
		StickyKeysSettingsDialog _dialog = new StickyKeysSettingsDialog((Frame)getParent());
		_dialog.show();
	}

	void toggleKeysJCheckBox_itemStateChanged(ItemEvent event)
	{
		// The toggle keys panel follows its master box under the same rule as the other keyboard
		// sections.
		PolicySheet.recursiveSetEnabled(toggleKeysBoarderJPanel, toggleKeysJCheckBox.isEnabled() && toggleKeysJCheckBox.isSelected());
		fixWrappingLabelPaintDisabledBug(toggleKeysDescriptionJWrappingLabel);
		okJButton.setEnabled(true);			 
	}

	void toggleKeysSettingsJButton_actionPerformed(ActionEvent event)
	{
		// Opens a fresh toggle keys settings dialog owned by the parent cast to Frame.
		ToggleKeysSettingsDialog _dialog = new ToggleKeysSettingsDialog((Frame)getParent());
		_dialog.show();
	}


	//***************************************************************************
	// Control Variables (Visual Craft Section)
	//***************************************************************************
	JPanel contolsJPanel = new JPanel();
	/**
	 * Starts enabled, but initControlStates disables it. Any later item change enables it again,
	 * so OK stays off until something has been edited.
	 */
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();
	/**
	 * The field indentation below mirrors the containment built in the constructor: tabs, then
	 * sections, then each section's bordered panel contents.
	 */
	JTabbedPane accessJTabbedPane = new JTabbedPane();
		JPanel keyboardJPanel = new JPanel();
			JPanel stickyKeysJPanel = new JPanel();
				JCheckBox stickyKeysJCheckBox = new JCheckBox();
				/**
				 * The enabled state of this bordered panel, and of everything inside it, follows
				 * stickyKeysJCheckBox.
				 */
				JPanel stickyKeysBoarderJPanel = new JPanel();
					JLabel stickyKeysIconJLabel = new JLabel();
					JWrappingLabel stickyKeysDescriptionJWrappingLabel = new JWrappingLabel();
					JCheckBox useStickyKeysJCheckBox = new JCheckBox();
					JButton stickyKeysSettingsJButton = new JButton();
			JPanel filterKeysJPanel = new JPanel();
				JCheckBox filterKeysJCheckBox = new JCheckBox();
				JPanel filterKeysBoarderJPanel = new JPanel();
					JLabel filterKeysIconJLabel = new JLabel();
					JWrappingLabel filterKeysDescriptionJWrappingLabel = new JWrappingLabel();
					JCheckBox useFilterKeysJCheckBox = new JCheckBox();
					JButton filterKeysSettingsJButton = new JButton();
			JPanel toggleKeysJPanel = new JPanel();
				JCheckBox toggleKeysJCheckBox = new JCheckBox();
				JPanel toggleKeysBoarderJPanel = new JPanel();
					JLabel toggleKeysIconJLabel = new JLabel();
					JWrappingLabel toggleKeysDescriptionJWrappingLabel = new JWrappingLabel();
					JCheckBox useToggleKeysJCheckBox = new JCheckBox();
					JButton toggleKeysSettingsJButton = new JButton();
		JPanel soundJPanel = new JPanel();
			JPanel soundSentryJPanel = new JPanel();
				JCheckBox soundSentryJCheckBox = new JCheckBox();
				JPanel soundSentryBorderJPanel = new JPanel();
					JLabel soundSentryIconJLabel = new JLabel();
					JWrappingLabel soundSentryDescriptionJWrappingLabel = new JWrappingLabel();
					JCheckBox useSoundSentryJCheckBox = new JCheckBox();
					JButton soundSentrySettingsJButton = new JButton();
			JPanel showSoundsJPanel = new JPanel();
				JCheckBox showSoundsJCheckBox = new JCheckBox();
				JPanel showSoundsBorderJPanel = new JPanel();
					JLabel showSoundsIconJLabel = new JLabel();
					JWrappingLabel showSoundsDescriptionJWrappingLabel = new JWrappingLabel();
					JCheckBox useShowSoundsJCheckBox = new JCheckBox();
		JPanel mouseJPanel = new JPanel();
			JCheckBox mouseKeysJCheckBox = new JCheckBox();
			JPanel mouseKeysBorderJPanel = new JPanel();
				JLabel mouseKeysIconJLabel = new JLabel();
				JWrappingLabel mouseKeysDescriptionJWrappingLabel = new JWrappingLabel();
				JCheckBox useMouseKeysJCheckBox = new JCheckBox();
				JButton mouseKeysSettingsJButton = new JButton();
		JPanel GeneralJPanel = new JPanel();
			JPanel autoResetJPanel = new JPanel();
				JCheckBox autoResetJCheckBox = new JCheckBox();
				JPanel autoResetBorderJPanel = new JPanel();
					JCheckBox useAutoResetJCheckBox = new JCheckBox();
					/**
					 * Item events from this combo box reach independentItemChanged, and its
					 * selected index is turned into a value of 5 * (index + 1).
					 */
					JComboBox autoResetAfterMinutesJComboBox = new JComboBox();
					JLabel autoResetAfterMinutesJLabel = new JLabel();
			JPanel notificationJPanel = new JPanel();
				JCheckBox notificationJCheckBox = new JCheckBox();
				JPanel notificationBorderJPanel = new JPanel();
					JCheckBox giveWarningJCheckBox = new JCheckBox();
					JCheckBox makeSoundJCheckBox = new JCheckBox();
			JPanel serialKeyJPanel = new JPanel();
				JCheckBox serialKeyJCheckBox = new JCheckBox();
				JPanel serialKeyBorderJPanel = new JPanel();
					JLabel serialKeyIconJLabel = new JLabel();
					JWrappingLabel serialKeyDescriptionJWrappingLabel = new JWrappingLabel();
					JCheckBox useSerialKeyJCheckBox = new JCheckBox();
					JButton serialKeySettingsJButton = new JButton();
	/**
	 * A single etched border instance, shared by every bordered inner panel.
	 */
	EtchedBorder etchedBorder1 = new EtchedBorder();
	LineBorder lineBorder1 = new LineBorder();
	/**
	 * A single empty border instance, shared by the section panels. Its insets are set once in the
	 * constructor.
	 */
	EmptyBorder emptyBorder1 = new EmptyBorder();
	/**
	 * Icons come in pairs, a normal one and a "Dis" one for the disabled state. The constructor
	 * assigns each pair to one icon label.
	 */
	ImageIcon stickyKeysImageIcon = new ImageIcon();
	/**
	 * After construction, this model holds the six strings from "5" to "30".
	 */
	StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
	ImageIcon stickyKeysDisImageIcon = new ImageIcon();
	ImageIcon filterKeysImageIcon = new ImageIcon();
	ImageIcon filterKeysDisImageIcon = new ImageIcon();
	ImageIcon toggleKeysImageIcon = new ImageIcon();
	ImageIcon toggleKeysDisImageIcon = new ImageIcon();
	ImageIcon soundSentryImageIcon = new ImageIcon();
	ImageIcon soundSentryDisImageIcon = new ImageIcon();
	ImageIcon showSoundsImageIcon = new ImageIcon();
	ImageIcon showSoundsDisImageIcon = new ImageIcon();
	ImageIcon mouseKeysImageIcon = new ImageIcon();
	ImageIcon mouseKeysDisImageIcon = new ImageIcon();
	ImageIcon serialKeyDevicesImageIcon = new ImageIcon();
	ImageIcon serialKeyDevicesDisImageIcon = new ImageIcon();

	/**
	 * Routes action events by comparing the event source with each button field by identity. A
	 * source that matches none of them is ignored, and Cancel never arrives here because it is
	 * registered with the dialog itself.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == accessJDialog.this.okJButton)
				okJButton_actionPerformed(event);
			else if (object == accessJDialog.this.stickyKeysSettingsJButton)
				stickyKeysSettingsJButton_actionPerformed(event);
			else if (object == accessJDialog.this.filterKeysSettingsJButton)
				filterKeysSettingsJButton_actionPerformed(event);
			else if (object == accessJDialog.this.toggleKeysSettingsJButton)
				toggleKeysSettingsJButton_actionPerformed(event);
			else if (object == accessJDialog.this.soundSentrySettingsJButton)
				soundSentrySettingsJButton_actionPerformed(event);
			else if (object == accessJDialog.this.mouseKeysSettingsJButton)
				mouseKeysSettingsJButton_actionPerformed(event);
			else if (object == accessJDialog.this.serialKeySettingsJButton)
				serialKeySettingsJButton_actionPerformed(event);
		}
	}

	/**
	 * Sends master check boxes to their section handlers, which enable or disable panels, and
	 * sends every dependent control and the combo box to independentItemChanged. A selection
	 * change in the combo box fires two item events, one deselect and one select, and both only
	 * enable OK.
	 */
	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			if (object == accessJDialog.this.stickyKeysJCheckBox)
				stickyKeysJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useStickyKeysJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.filterKeysJCheckBox)
				filterKeysJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useFilterKeysJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.toggleKeysJCheckBox)
				toggleKeysJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useToggleKeysJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.soundSentryJCheckBox)
				soundSentryJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useSoundSentryJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.showSoundsJCheckBox)
				showSoundsJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useShowSoundsJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.mouseKeysJCheckBox)
				mouseKeysJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useMouseKeysJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.autoResetJCheckBox)
				autoResetJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useAutoResetJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.autoResetAfterMinutesJComboBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.notificationJCheckBox)
				notificationJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.giveWarningJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.makeSoundJCheckBox)
				independentItemChanged(event);
			else if (object == accessJDialog.this.serialKeyJCheckBox)
				serialKeyJCheckBox_itemStateChanged(event);
			else if (object == accessJDialog.this.useSerialKeyJCheckBox)
				independentItemChanged(event);
		}
	}
}
