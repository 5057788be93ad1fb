/*
 * A modal dialog edits key-repeat and slow-key timing: one pair of radio buttons chooses between
 * no repeat and slowed repeat, and three tick-snapping sliders pick positions that index fixed
 * arrays of seconds shown in read-only text fields. The constructors call layoutControls and then
 * registerListeners. initControlsData fills the controls through inherited helpers keyed by
 * setting names, and saveControlsData writes them back under the same keys when OK is pressed. The
 * OK button starts disabled and is enabled by any slider move or by a change in the slowed-repeat
 * radio button.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

public class IgnoreQuickKeysSettingsDialog extends PolicySettingDialog
{
	/**
	 * Indexed by repeatDelayJSlider position 0 to 4, so the five entries match that slider's
	 * maximum of 4; for example, position 3 shows "1.5".
	 */
	double [] repeatDelayValues = {0.3, 0.7, 1.0, 1.5, 2.0};
	double [] repeatRateValues = {0.3, 0.7, 1.0, 1.5, 2.0};
	/**
	 * Seven entries, one for each position 0 to 6 of keysHeldForJSlider; position 0 shows "0.0".
	 */
	double [] keysHeldValues = {0.0, 0.3, 0.5, 0.7, 1.0, 1.5, 2.0};
	/**
	 * Set by addNotify so the window insets are added to the size only on the first peer creation.
	 */
	boolean frameSizeAdjusted = false;

	JPanel repeatKeysJPanel = new JPanel();
	JLabel repeatKeysJLabel = new JLabel();
	JPanel repeatKeysBorderJPanel = new JPanel();
	JLabel JLabel1 = new JLabel();
	JRadioButton noKeyboardRepeatJRadioButton = new JRadioButton();
	JRadioButton slowDownRatesJRadioButton = new JRadioButton();
	/**
	 * Read-only display of the seconds value for the delay slider's current position, rewritten by
	 * repeatDelayJSlider_stateChanged.
	 */
	JTextField repeatDelayJCurrencyTextField = new JTextField();
	JLabel JLabel3 = new JLabel();
	JPanel repeatDelaySliderJPanel = new JPanel();
	JLabel shortJLabel = new JLabel();
	JSlider repeatDelayJSlider = new JSlider();
	JLabel longJLabel = new JLabel();
	JLabel repeatRateJLabel = new JLabel();
	JLabel repeatDelayJLabel = new JLabel();
	JTextField repeatRateJCurrencyTextField = new JTextField();
	JLabel JLabel9 = new JLabel();
	JPanel repeatRateSliderJPanel = new JPanel();
	JLabel JLabel7 = new JLabel();
	JSlider repeatRateJSlider = new JSlider();
	JLabel JLabel8 = new JLabel();
	JPanel slowKeysJPanel = new JPanel();
	JLabel slowKeysJLabel = new JLabel();
	JPanel slowKeysBorderJPanel = new JPanel();
	JLabel keysHeldForJLabel = new JLabel();
	JTextField keysHeldForJCurrencyTextField = new JTextField();
	JLabel JLabel2 = new JLabel();
	JPanel keysHeldForSliderJPanel = new JPanel();
	JLabel JLabel4 = new JLabel();
	JSlider keysHeldForJSlider = new JSlider();
	JLabel JLabel5 = new JLabel();
	JPanel contolsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();
	/**
	 * A single border instance is shared by both bordered panels.
	 */
	EtchedBorder etchedBorder1 = new EtchedBorder();

	/**
	 * Layout runs before listeners are attached, so the setValue calls in layoutControls fire no
	 * change events and the OK button stays disabled.
	 */
	public IgnoreQuickKeysSettingsDialog(Frame parent)
	{
		super(parent);
		layoutControls();
		registerListeners();
	}
	/**
	 * Creates new form IgnoreQuickKeysSettingsDialog
	 */
	public IgnoreQuickKeysSettingsDialog() 
	{
		// The cast selects the Frame overload, because a bare null would match both the Frame and
		// the Component constructors.
		this((Frame) null);
	}
	
	/**
	 * Passes the localized title to the superclass; layoutControls sets the same title again.
	 */
	public IgnoreQuickKeysSettingsDialog(Component theParent)
	{
		super(theParent, dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED"));
		layoutControls();
		registerListeners();
	}
	
   /**
    * The size is read before super.addNotify creates the peer and then grows by the insets, so the
    * 405x500 set in layoutControls becomes the content area; with insets of 30 on top and 4 on the
    * other sides, it becomes 413x534.
    */
   public void addNotify()
   {
      Dimension d = getSize();
      super.addNotify();

      if (frameSizeAdjusted)
      {
         return;
      }
      frameSizeAdjusted = true;

      Insets insets = getInsets();
      setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
   }		

	/**
	 * Uses the same setting keys as saveControlsData, so a value saved under "RepeatDelay" is read
	 * back into the same slider.
	 */
	public void initControlsData()
	{
		initRadioButtonsWithBoolean(noKeyboardRepeatJRadioButton,
											 slowDownRatesJRadioButton,
											 "NoKeyboardRepeat");
		initSliderWithInt(repeatDelayJSlider,"RepeatDelay");
		initSliderWithInt(repeatRateJSlider,"RepeatRate");
		initSliderWithInt(keysHeldForJSlider,"SlowKeys");
	}
	
	public void layoutControls() 
	{
		// Sets the title, modality, size and hidden state first, before any child panels are
		// built.
		setTitle(dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED"));
		setModal(true);
		getContentPane().setLayout(new BorderLayout(6,6));
		setSize(405,500);
		setVisible(false);
		repeatKeysJPanel.setLayout(new BorderLayout(6,6));
		
		// This local wrapper holds the repeat-keys section in its NORTH slot and the slow-keys
		// section in its CENTER slot.
		JPanel repearKeysPanel = new JPanel(new BorderLayout());
		repearKeysPanel.add(repeatKeysJPanel, BorderLayout.NORTH);
		getContentPane().add(repearKeysPanel, BorderLayout.CENTER);
		repeatKeysJLabel.setText(dtpref.getString("REPEATKEYS"));
		repeatKeysJPanel.add(repeatKeysJLabel, BorderLayout.NORTH);
		repeatKeysBorderJPanel.setBorder(etchedBorder1);
		// Seven rows: the heading, the two radio buttons, then for both delay and rate, a value
		// row followed by its slider row.
		repeatKeysBorderJPanel.setLayout(new GridLayout(7,1,6,6));
		repeatKeysJPanel.add(repeatKeysBorderJPanel, BorderLayout.CENTER);
		JLabel1.setText(dtpref.getString("OVERRIDE_KEYBOARD_SETTINGS"));
		repeatKeysBorderJPanel.add(JLabel1);
		Loc.setText(noKeyboardRepeatJRadioButton,dtpref.getString("NO_KEYBOARD_REPEAT"));
		noKeyboardRepeatJRadioButton.setActionCommand("No keyboard repeat");
		// No-repeat starts selected, which matches the delay and rate sliders starting disabled
		// below.
		noKeyboardRepeatJRadioButton.setSelected(true);
		repeatKeysBorderJPanel.add(noKeyboardRepeatJRadioButton);
		Loc.setText(slowDownRatesJRadioButton,dtpref.getString("SLOW_DOWN_KEY_REPEAT"));
		slowDownRatesJRadioButton.setActionCommand("Slow down keyboard repeat rates");
		repeatKeysBorderJPanel.add(slowDownRatesJRadioButton);
		repeatDelayJLabel.setText(dtpref.getString("REPEAT_DELAY"));
		JPanel repeatPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
		repeatPanel.add(repeatDelayJLabel);
		repeatKeysBorderJPanel.add(repeatPanel);
		// "0.3" is repeatDelayValues[0], which matches the slider's starting value of 0.
		repeatDelayJCurrencyTextField.setText("0.3");
		repeatDelayJCurrencyTextField.setEditable(false);
		repeatPanel.add(repeatDelayJCurrencyTextField);
		JLabel3.setText(dtpref.getString("SECONDS"));
		repeatPanel.add(JLabel3);
		repeatDelaySliderJPanel.setLayout(new GridBagLayout());
		repeatKeysBorderJPanel.add(repeatDelaySliderJPanel);
		shortJLabel.setText(dtpref.getString("SHORT"));
		repeatDelaySliderJPanel.add(shortJLabel, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
		repeatDelayJSlider.setValue(0);
		// With JSlider's default minimum of 0 and a major tick every 1, snapping allows only the
		// five integer positions 0 to 4.
		repeatDelayJSlider.setMaximum(4);
		repeatDelayJSlider.setSnapToTicks(true);
		repeatDelayJSlider.setPaintTicks(true);
		repeatDelayJSlider.setMajorTickSpacing(1);
		// Enabled only while the slowed-repeat radio button is selected, through
		// slowDownRatesJRadioButton_itemStateChanged.
		repeatDelayJSlider.setEnabled(false);
		repeatDelaySliderJPanel.add(repeatDelayJSlider, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.REMAINDER, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		repeatDelayJSlider.setForeground(new Color(153, 153, 204));
		longJLabel.setText(dtpref.getString("LONG"));
		repeatDelaySliderJPanel.add(longJLabel, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.REMAINDER, GridBagConstraintsD.REMAINDER, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
		repeatRateJLabel.setText(dtpref.getString("REPEAT_RATE"));
		JPanel repeatRatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
		repeatRatePanel.add(repeatRateJLabel);
		repeatKeysBorderJPanel.add(repeatRatePanel);
		repeatRateJCurrencyTextField.setText("0.3");
		repeatRateJCurrencyTextField.setEditable(false);
		repeatRatePanel.add(repeatRateJCurrencyTextField);
		JLabel9.setText(dtpref.getString("SECONDS"));
		repeatRatePanel.add(JLabel9);
		repeatRateSliderJPanel.setLayout(new GridBagLayout());

		repeatKeysBorderJPanel.add(repeatRateSliderJPanel);
		JLabel7.setText(dtpref.getString("SHORT"));
		repeatRateSliderJPanel.add(JLabel7,  new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
		repeatRateJSlider.setValue(0);
		repeatRateJSlider.setMaximum(4);
		repeatRateJSlider.setSnapToTicks(true);
		repeatRateJSlider.setPaintTicks(true);
		repeatRateJSlider.setMajorTickSpacing(1);
		// Disabled for the same reason as the delay slider.
		repeatRateJSlider.setEnabled(false);
		repeatRateSliderJPanel.add(repeatRateJSlider, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.REMAINDER, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		JLabel8.setText(dtpref.getString("LONG"));
		repeatRateSliderJPanel.add(JLabel8, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.REMAINDER, GridBagConstraintsD.REMAINDER, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
		slowKeysJPanel.setLayout(new BorderLayout(6,6));
		repearKeysPanel.add(slowKeysJPanel, BorderLayout.CENTER);
		slowKeysJLabel.setText(dtpref.getString("SLOWKEYS"));
		slowKeysJPanel.add(slowKeysJLabel, BorderLayout.NORTH);
		slowKeysBorderJPanel.setBorder(etchedBorder1);
		// Three rows: the caption, the value row and the slider row.
		slowKeysBorderJPanel.setLayout(new GridLayout(3,1,6,6));
		slowKeysJPanel.add(slowKeysBorderJPanel, BorderLayout.CENTER);
		keysHeldForJLabel.setText(dtpref.getString("KEY_HELD_DOWN_FOR"));
		slowKeysBorderJPanel.add(keysHeldForJLabel);
		keysHeldForJCurrencyTextField.setText("1.0");
		keysHeldForJCurrencyTextField.setEditable(false);
		JPanel keysHeldForPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 6, 6));
		keysHeldForPanel.add(keysHeldForJCurrencyTextField);
		slowKeysBorderJPanel.add(keysHeldForPanel);
		JLabel2.setText(dtpref.getString("SECONDS"));
		keysHeldForPanel.add(JLabel2);
		keysHeldForSliderJPanel.setLayout(new GridBagLayout());
		slowKeysBorderJPanel.add(keysHeldForSliderJPanel);
		JLabel4.setText(dtpref.getString("SHORT"));
		keysHeldForSliderJPanel.add(JLabel4,  new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
		keysHeldForJSlider.setValue(0);
		// Positions 0 to 6 index keysHeldValues; this slider is never disabled by the radio
		// buttons.
		keysHeldForJSlider.setMaximum(6);
		keysHeldForJSlider.setSnapToTicks(true);
		keysHeldForJSlider.setPaintTicks(true);
		keysHeldForJSlider.setMajorTickSpacing(1);
		keysHeldForSliderJPanel.add(keysHeldForJSlider, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.REMAINDER, 1.0, 1.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		keysHeldForJSlider.setForeground(new Color(153, 153, 204));
		JLabel5.setText(dtpref.getString("LONG"));
		keysHeldForSliderJPanel.add(JLabel5, new GridBagConstraintsD(GridBagConstraintsD.RELATIVE, GridBagConstraintsD.RELATIVE, GridBagConstraintsD.REMAINDER, GridBagConstraintsD.REMAINDER, 1.0, 0.0, GridBagConstraintsD.CENTER, GridBagConstraintsD.NONE, new Insets(0, 0, 0, 0), 0, 0));
		{
			contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,5,5));
			getContentPane().add(contolsJPanel, BorderLayout.SOUTH);
			Loc.setText(okJButton,dtpref.getString("OK"));
			okJButton.setActionCommand("OK");
			// Stays disabled until a slider moves or the slowed-repeat selection changes.
			okJButton.setEnabled(false);
			contolsJPanel.add(okJButton);
			Loc.setText(cancelJButton,dtpref.getString("CANCEL"));
			cancelJButton.setActionCommand("CANCEL");
			contolsJPanel.add(cancelJButton);
		}
	}
	
	/**
	 * Opens the dialog with no parent, using the no-argument constructor.
	 */
	public static void main(String args[])
	{
		(new IgnoreQuickKeysSettingsDialog()).setVisible(true);
	}
	
	/**
	 * Register listeners for the controls
	 */
	public void registerListeners()
	{
		// Only the slowed-repeat button gets an item listener; because the action handlers keep
		// the two buttons opposite, its selection change also covers a click on the no-repeat
		// button.
		SymItem lSymItem = new SymItem();
		slowDownRatesJRadioButton.addItemListener(lSymItem);
		SymChange lSymChange = new SymChange();
		SymAction lSymAction = new SymAction();
		okJButton.addActionListener(lSymAction);
		// Cancel is routed to the dialog itself as its ActionListener, so it is handled by the
		// superclass rather than by SymAction.
		cancelJButton.addActionListener(this);
		slowDownRatesJRadioButton.addActionListener(lSymAction);
		noKeyboardRepeatJRadioButton.addActionListener(lSymAction);
		repeatDelayJSlider.addChangeListener(lSymChange);
		repeatRateJSlider.addChangeListener(lSymChange);
		keysHeldForJSlider.addChangeListener(lSymChange);
	}
	
	// Dispatches button and radio button actions
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			// Compares event sources by identity and routes each one to its handler; other sources
			// are ignored.
			if (object == okJButton)
				okJButton_actionPerformed(event);
			else if (object == slowDownRatesJRadioButton)
				slowDownRatesJRadioButton_actionPerformed(event);
			else if (object == noKeyboardRepeatJRadioButton)
				noKeyboardRepeatJRadioButton_actionPerformed(event);
		}
	}
	
	/**
	 * The dialog is hidden before saving, so it stays closed even if saveControlsData throws; any
	 * exception is caught and ignored.
	 */
	void okJButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		try
		{
			setVisible(false);
			saveControlsData();
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * The radio buttons are not in a ButtonGroup, so exclusivity is kept by hand: the other button
	 * is cleared and this one is forced back on, which also undoes the toggle-off when an already
	 * selected button is clicked again.
	 */
	void slowDownRatesJRadioButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		try
		{
			noKeyboardRepeatJRadioButton.setSelected(false);
		}
		catch (Exception ex)
		{
		}
		try
		{
			slowDownRatesJRadioButton.setSelected(true);
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Mirror image of slowDownRatesJRadioButton_actionPerformed, keeping exactly one of the two
	 * buttons selected.
	 */
	void noKeyboardRepeatJRadioButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		try
		{
			slowDownRatesJRadioButton.setSelected(false);
		}
		catch (Exception ex)
		{
		}
		try
		{
			noKeyboardRepeatJRadioButton.setSelected(true);
		}
		catch (Exception ex)
		{
		}
	}
	
	
	// Dispatches slider changes
	class SymChange implements javax.swing.event.ChangeListener
	{
		/**
		 * Routes each slider's change event by source identity to the matching handler.
		 */
		public void stateChanged(javax.swing.event.ChangeEvent event)
		{
			Object object = event.getSource();
			if (object == repeatDelayJSlider)
				repeatDelayJSlider_stateChanged(event);
			else if (object == repeatRateJSlider)
				repeatRateJSlider_stateChanged(event);
			else if (object == keysHeldForJSlider)
				keysHeldForJSlider_stateChanged(event);
		}
	}
	
	/**
	 * Enables OK, then shows the array value for the new position; for example, position 4 shows
	 * "2.0". An index outside the array would be caught and the text left unchanged.
	 */
	void repeatDelayJSlider_stateChanged(javax.swing.event.ChangeEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		}
		catch (Exception ex)
		{
		}
		try
		{
			repeatDelayJCurrencyTextField.setText(String.valueOf(repeatDelayValues[repeatDelayJSlider.getValue()]));
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Works like the delay handler but reads repeatRateValues; position 1 shows "0.7".
	 */
	void repeatRateJSlider_stateChanged(javax.swing.event.ChangeEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		}
		catch (Exception ex)
		{
		}
		try
		{
			repeatRateJCurrencyTextField.setText(String.valueOf(repeatRateValues[repeatRateJSlider.getValue()]));
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Uses the seven-entry keysHeldValues array; position 2 shows "0.5".
	 */
	void keysHeldForJSlider_stateChanged(javax.swing.event.ChangeEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		}
		catch (Exception ex)
		{
		}
		try
		{
			keysHeldForJCurrencyTextField.setText(String.valueOf(keysHeldValues[keysHeldForJSlider.getValue()]));
		}
		catch (Exception ex)
		{
		}
	}
	
	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			if (event.getSource() == slowDownRatesJRadioButton)
				slowDownRatesJRadioButton_itemStateChanged(event);
		}
	}
	
	/**
	 * Both repeat sliders follow the selection state, whichever direction it changes; the
	 * slow-keys slider is not affected. OK is enabled on every selection change.
	 */
	void slowDownRatesJRadioButton_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try
		{
			repeatDelayJSlider.setEnabled(slowDownRatesJRadioButton.isSelected());
		}
		catch (Exception ex)
		{
		}
		try
		{
			repeatRateJSlider.setEnabled(slowDownRatesJRadioButton.isSelected());
		}
		catch (Exception ex)
		{
		}
		try
		{
			okJButton.setEnabled(true);
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Marks the dialog changed, then stores only the no-repeat button, since the two radio buttons
	 * are kept opposite. The same four keys are read by initControlsData.
	 */
	public void saveControlsData()
	{
		setChanged(true);
		saveRadioButtonToBoolean(noKeyboardRepeatJRadioButton, "NoKeyboardRepeat");
		saveSliderToInt(repeatDelayJSlider, "RepeatDelay");
		saveSliderToInt(repeatRateJSlider, "RepeatRate");
		saveSliderToInt(keysHeldForJSlider, "SlowKeys");
	}
	
	/**
	 * Each time the dialog is shown, it moves to screen position 50,50 before the superclass
	 * displays it.
	 */
	public void setVisible(boolean val) 
	{
		if (val)
		{
			setLocation(50,50);
		}
		super.setVisible(val);
	}
}
