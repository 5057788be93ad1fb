/*
 * Builds a modal three-tab dialog for console window policy settings: colors, layout (buffer size,
 * window size and position) and options (cursor, display mode, command history). It moves values
 * between its controls and named policy settings through inherited helpers: initControlsData fills
 * the controls, setControlsState re-syncs the color selection and disables OK, and
 * saveControlsData writes everything back, while any user change enables OK. The colors tab shares
 * state among its handlers: a 16-button palette whose backgrounds hold the colors, a four-entry
 * map from attribute (screen text, screen background, popup text, popup background) to palette
 * button, and the current attribute and button. The radio buttons, palette, RGB spinners and
 * sample panes all read and update that state. customSpinner is a numeric field with arrow buttons
 * that reports each edit back to this dialog.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.JWrappingLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 *  The User pages for the Console page
 */

public class ConsoleSheet extends PolicySheet
{
	/**
	 * Set by the first addNotify, so the inset adjustment to the window size happens only once.
	 */
	boolean frameSizeAdjusted = false;
	JTabbedPane consoleJTabbedPane = new JTabbedPane();
	JPanel colorsJPanel = new JPanel();
	JPanel consoleColorsJPanel = new JPanel();
	JCheckBox consoleColorsJCheckBox = new JCheckBox();
	ORecursiveEnablePanel consoleColorsEnablePanel = new ORecursiveEnablePanel();
	JPanel consoleColorsBorderJPanel = new JPanel();
	JButtonGroupPanel consoleColorsJButtonGroupPanel = new JButtonGroupPanel();
	JRadioButton screenTextJRadioButton = new JRadioButton();
	JRadioButton screenBackgroundJRadioButton = new JRadioButton();
	JRadioButton popupTextJRadioButton = new JRadioButton();
	JRadioButton popupBackgroundJRadioButton = new JRadioButton();
	JPanel selectedColorValuesJPanel = new JPanel();
	JLabel greenJLabel = new JLabel();
	JLabel blueJLabel = new JLabel();
	JLabel redJLabel = new JLabel();
	/**
	 * All spinners are created in the tab builders rather than here, so they stay null until the
	 * constructor has run addConsoleColorsTab, addLayoutTab and addOptionsTab.
	 */
	customSpinner redNumericSpinner;
	customSpinner greenNumericSpinner;
	customSpinner blueNumericSpinner;
	JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
	JToggleButton JToggleButton1 = new JToggleButton();
	JToggleButton JToggleButton2 = new JToggleButton();
	JToggleButton JToggleButton3 = new JToggleButton();
	JToggleButton JToggleButton4 = new JToggleButton();
	JToggleButton JToggleButton5 = new JToggleButton();
	JToggleButton JToggleButton6 = new JToggleButton();
	JToggleButton JToggleButton7 = new JToggleButton();
	JToggleButton JToggleButton8 = new JToggleButton();
	JToggleButton JToggleButton9 = new JToggleButton();
	JToggleButton JToggleButton10 = new JToggleButton();
	JToggleButton JToggleButton11 = new JToggleButton();
	JToggleButton JToggleButton12 = new JToggleButton();
	JToggleButton JToggleButton13 = new JToggleButton();
	JToggleButton JToggleButton14 = new JToggleButton();
	JToggleButton JToggleButton15 = new JToggleButton();
	JToggleButton JToggleButton16 = new JToggleButton();
	JPanel JPanel1 = new JPanel();
	JTextPane JTextPane1 = new JTextPane();
	JPanel JPanel2 = new JPanel();
	JTextPane JTextPane2 = new JTextPane();
	JPanel layoutJPanel = new JPanel();
	JPanel JPanel3 = new JPanel();
	JWrappingLabel JWrappingLabel1 = new JWrappingLabel();
	JLabel JLabel2 = new JLabel();
	JWrappingLabel JWrappingLabel2 = new JWrappingLabel();
	JCheckBox screenBufferWindowSizeJCheckBox = new JCheckBox();
	ORecursiveEnablePanel screenBufferWindowSizeBorderJPanel = new ORecursiveEnablePanel();
	JLabel bufferSizeJLabel = new JLabel();
	JLabel bufferWidthJLabel = new JLabel();
	JLabel bufferHeightJLabel = new JLabel();
	JLabel windowSizeJLabel = new JLabel();
	JLabel windowWidthJLabel = new JLabel();
	JLabel windowHeightJLabel = new JLabel();
	JCheckBox windowPositionJCheckBox = new JCheckBox();
	ORecursiveEnablePanel windowPositionBorderJPanel = new ORecursiveEnablePanel();
	JLabel topPositionJLabel = new JLabel();
	JLabel leftJLabel = new JLabel();
	customSpinner bufferWidthNumericSpinner;
	customSpinner bufferHeightNumericSpinner;
	customSpinner windowWidthNumericSpinner;
	customSpinner windowHeightNumericSpinner;
	customSpinner topPositionNumericSpinner;
	customSpinner leftPositionNumericSpinner;
	JCheckBox letSystemPositionWindowJCheckBox = new JCheckBox();
	JPanel optionsJPanel = new JPanel();
	JCheckBox consoleOptionsJCheckBox = new JCheckBox();
	ORecursiveEnablePanel consoleOptionsBorderJPanel = new ORecursiveEnablePanel();
	JButtonGroupPanel cursorJButtonGroupPanel = new JButtonGroupPanel();
	JRadioButton smallJRadioButton = new JRadioButton();
	JRadioButton mediumJRadioButton = new JRadioButton();
	JRadioButton largeJRadioButton = new JRadioButton();
	JButtonGroupPanel displayOptionsJButtonGroupPanel = new JButtonGroupPanel();
	JRadioButton windowJRadioButton = new JRadioButton();
	JRadioButton fullScreenJRadioButton = new JRadioButton();
	JPanel commandHistoryJPanel = new JPanel();
	JLabel comHistBufferSizeJLabel = new JLabel();
	JLabel comHistNumberOfBuffersJLabel = new JLabel();
	customSpinner comHistBufferSizeNumericSpinner;
	customSpinner comHistNumberOfBuffersNumericSpinner;
	JCheckBox discardOldDuplicatesJCheckBox = new JCheckBox();
	JCheckBox quickEditModeJCheckBox = new JCheckBox();
	JCheckBox insertModeJCheckBox = new JCheckBox();
	JPanel buttonsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();

	/**
	 * One lowered etched border is shared by the titled borders and several panels; Swing borders
	 * keep no per-component state, so one instance can serve them all.
	 */
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.LOWERED);
	TitledBorder selectedColorValuesTitledBorder;
	CompoundBorder compoundBorder1 = new CompoundBorder();
	TitledBorder selectedScreenColorsTitledBorder;
	TitledBorder selectedPopupColorstitledBorder;
	BevelBorder windowPreviewBevelBorder;
	TitledBorder cursorTitledBorder;
	TitledBorder displayOptionsTitledBorder;
	TitledBorder commandHistoryTitledBorder;

	// Map jtogglebutton components to actual registry colors
	// 00    0 - black          20    8 - dark gray
	// 01    1 - dark blue      21    9 - blue
	// 02    2 - dark green     22   10 - green
	// 03    3 - dark cyan      23   11 - cyan
	// 04    4 - dark red       24   12 - red
	// 05    5 - dark magenta   25   13 - magenta
	// 06    6 - brown (medium yellow)    26   14 - yellow
	// 07    7 - light gray     27   15 - white
	JToggleButton[] colorButtons = { JToggleButton1, JToggleButton2, JToggleButton3, JToggleButton4, JToggleButton5,
	JToggleButton6, JToggleButton7, JToggleButton8, JToggleButton9, JToggleButton10, JToggleButton11, JToggleButton12,
	JToggleButton13, JToggleButton14, JToggleButton15, JToggleButton16 };
	/**
	 * The four default per-attribute buttons in attribute order, the same choices the constructor
	 * puts into attributeColorToggleButtons. Like colorButtons, this array is filled by a field
	 * initializer placed after the button fields, and initializers run in textual order, so it
	 * holds constructed buttons rather than null.
	 */
	JToggleButton[] defaultButtons =   { JToggleButton8, JToggleButton1, JToggleButton6, JToggleButton16};
	/**
	 * Which color role the palette and spinners currently edit; it indexes
	 * attributeColorToggleButtons and picks the case in updateSamples().
	 */
	int currentAttributeIndex = 0; // default is 0
											// 0 - screen text,
											// 1 - screen bkgrnd,
											// 2 - popup text
											// 3 - popup bkgrnd.
	JToggleButton[] attributeColorToggleButtons = new JToggleButton [4];
	/**
	 * Slot number of the last selected palette button, parsed from its action command; 0x07 is the
	 * light gray slot.
	 */
	int currentColorIndex = 0x07; // default
	/**
	 * Palette button whose background the RGB spinners edit and whose color updateSamples() copies
	 * into the sample panes.
	 */
	AbstractButton currentColorButton;

	/**
	 * Parentless form, used by main.
	 */
	public ConsoleSheet()
	{
		this(null);
	}

	/**
	 * Builds all three tabs and the OK/Cancel row, sets the default color state and registers the
	 * listeners; loading policy values is left to initControlsData.
	 */
	public ConsoleSheet(Component parent)
	{
		super(parent, dtpref.getString("CONSOLE_TITLE"));

		setModal(true);
		getContentPane().setLayout(new BorderLayout(6, 6));
		// The window starts at 464x464; addNotify later adds the frame insets once, so this
		// becomes the area inside the window decorations.
		setSize(464, 464);
		setVisible(false);
		getContentPane().add(consoleJTabbedPane, "Center");
		selectedColorValuesTitledBorder = new TitledBorder(dtpref.getString("SELECTED_COLOR_VALUES"));
		selectedScreenColorsTitledBorder = new TitledBorder(dtpref.getString("SELECTED_SCREEN_COLORS"));

		selectedPopupColorstitledBorder = new TitledBorder(dtpref.getString("SELECTED_POPUP_COLORS"));

		windowPreviewBevelBorder = new BevelBorder(BevelBorder.LOWERED);
		cursorTitledBorder = new TitledBorder(dtpref.getString("CURSOR"));
		cursorTitledBorder.setBorder(etchedBorder1);
		displayOptionsTitledBorder = new TitledBorder(dtpref.getString("DISPLAY_OPTIONS"));
		displayOptionsTitledBorder.setBorder(etchedBorder1);
		commandHistoryTitledBorder = new TitledBorder(dtpref.getString("COMMAND_HISTORY"));
		commandHistoryTitledBorder.setBorder(etchedBorder1);

		// The tabs must be added in this order, because setTitleAt below addresses them as indices
		// 0, 1 and 2, and setTitleAt on an index with no tab throws IndexOutOfBoundsException.
		addConsoleColorsTab();
		addLayoutTab();
		addOptionsTab();

		buttonsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		getContentPane().add(buttonsJPanel, "South");

		Loc.setText(okJButton, dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK starts disabled; the listeners registered below and the spinners enable it when the
		// user changes something.
		okJButton.setEnabled(false);
		buttonsJPanel.add(okJButton);
		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		buttonsJPanel.add(cancelJButton);

		// Default attribute-to-palette mapping: screen text uses slot 7 (light gray), screen
		// background slot 0 (black), popup text slot 5 (dark magenta), popup background slot 15
		// (white). The sample colors set just below match slots 7 and 5.
		attributeColorToggleButtons[0] = JToggleButton8;
		attributeColorToggleButtons[1] = JToggleButton1;
		attributeColorToggleButtons[2] = JToggleButton6;
		attributeColorToggleButtons[3] = JToggleButton16;

		// NOTE: registry color values map in this sequence
		// 00    0 - black          20    8 - dark gray
		// 01    1 - dark blue      21    9 - blue
		// 02    2 - dark green     22   10 - green
		// 03    3 - dark cyan      23   11 - cyan
		// 04    4 - dark red       24   12 - red
		// 05    5 - dark magenta   25   13 - magenta
		// 06    6 - brown          26   14 - yellow
		// 07    7 - light gray     27   15 - white

		JToggleButton1.setForeground(Color.black);
		currentAttributeIndex = 0; // default is 0
												// 0 - screen text,
												// 1 - screen bkgrnd,
												// 2 - popup text
												// 3 - popup bkgrnd.
		currentColorButton = JToggleButton8;
		currentColorIndex = 0x07;
		JTextPane1.setForeground(Color.lightGray);
		JTextPane2.setForeground(new Color(0x80,0x00,0x80));

		consoleJTabbedPane.setTitleAt(0, dtpref.getString("COLORS_TAB"));
		consoleJTabbedPane.setTitleAt(1, dtpref.getString("LAYOUT_TAB"));
		consoleJTabbedPane.setTitleAt(2, dtpref.getString("OPTIONS_TAB"));

		consoleJTabbedPane.setSelectedComponent(colorsJPanel);
	  
		// Listeners are attached only after every control is built and preselected, so the
		// preselection done while building the tabs does not reach these handlers.
		SymAction lSymAction = new SymAction();
		consoleColorsJButtonGroupPanel.addActionListener(lSymAction);
		JButtonGroupPanel1.addActionListener(lSymAction);
		SymPropertyChange lSymPropertyChange = new SymPropertyChange();
		JToggleButton1.addPropertyChangeListener(lSymPropertyChange);
		SymItem lSymItem = new SymItem();
		consoleColorsJCheckBox.addItemListener(lSymItem);
		screenBufferWindowSizeJCheckBox.addItemListener(lSymItem);
		windowPositionJCheckBox.addItemListener(lSymItem);
		letSystemPositionWindowJCheckBox.addItemListener(lSymItem);
		consoleOptionsJCheckBox.addItemListener(lSymItem);
		cursorJButtonGroupPanel.addActionListener(lSymAction);
		displayOptionsJButtonGroupPanel.addActionListener(lSymAction);
		discardOldDuplicatesJCheckBox.addItemListener(lSymItem);
		quickEditModeJCheckBox.addItemListener(lSymItem);
		insertModeJCheckBox.addItemListener(lSymItem);
		// The dialog itself receives the OK and Cancel actions through its inherited
		// actionPerformed.
		okJButton.addActionListener(this);
		cancelJButton.addActionListener(this);
	}

	// event handlers

	class SymAction implements java.awt.event.ActionListener
	{
		/**
		 * Routes action events by source. The two color button groups first update the shared
		 * color state through their handlers; every listed source, the numeric spinners and the
		 * cursor and display groups included, then enables OK.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			// Do anything with each control that could represent a change

			Object object = event.getSource();
			if (object == consoleColorsJButtonGroupPanel)
			{
				consoleColorsJButtonGroupPanel_actionPerformed(event);
				okJButton.setEnabled(true);
			}
			else if (object == JButtonGroupPanel1)
			{
				JButtonGroupPanel1_actionPerformed(event);
				okJButton.setEnabled(true);
			}
			else if (object == redNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == greenNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == blueNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == bufferWidthNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == bufferHeightNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == windowWidthNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == windowHeightNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == leftPositionNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == topPositionNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == cursorJButtonGroupPanel )
				okJButton.setEnabled(true);
			else if (object == displayOptionsJButtonGroupPanel )
				okJButton.setEnabled(true);
			else if (object == comHistBufferSizeNumericSpinner )
				okJButton.setEnabled(true);
			else if (object == comHistNumberOfBuffersNumericSpinner )
				okJButton.setEnabled(true);
		}
	}

	/**
	 * Switches the attribute being edited. The selected radio button's action command, "0" to "3",
	 * becomes currentAttributeIndex; the palette button mapped to that attribute is selected and
	 * JButtonGroupPanel1_actionPerformed loads its RGB into the spinners. Example: choosing screen
	 * background gives index 1, which by default selects the black button and shows 0, 0, 0. If
	 * nothing is selected or the command is not a number, the exception is swallowed and the steps
	 * after it do not run.
	 */
	void consoleColorsJButtonGroupPanel_actionPerformed(java.awt.event.ActionEvent event)
	{
		// Assumes that the action command set for the radio buttons is the corresponding attribute index
		try {
			JRadioButton theRadioButton = (JRadioButton) consoleColorsJButtonGroupPanel.getSelection();
			String actionCommand = theRadioButton.getActionCommand();
			currentAttributeIndex = Integer.parseInt(actionCommand);
			JToggleButton theToggleButton = attributeColorToggleButtons[currentAttributeIndex];
			JButtonGroupPanel1.setSelection(theToggleButton, true);
			JButtonGroupPanel1_actionPerformed(null); // not really used, therefore null
		}
		catch (Exception e)
		{	
			// do nothing
		}
	}

	/**
	 * Enables or disables everything under consoleColorsEnablePanel (radio buttons, spinners,
	 * palette and samples) to match the colors checkbox through the inherited recursive helper.
	 * The event is not read, so initializeControlStates can pass null.
	 */
	void consoleColorsJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try {
		boolean invertState = consoleColorsJCheckBox.isSelected();
		PolicySheet.recursiveSetEnabled(consoleColorsEnablePanel, invertState);
		}
		catch (Exception e)
		{	
			// do nothing
		}
	}

	class SymPropertyChange implements java.beans.PropertyChangeListener
	{
		public void propertyChange(java.beans.PropertyChangeEvent event)
		{
			// Only JToggleButton1 gets this listener in the constructor, so only its property
			// changes arrive here; the sample refresh they trigger uses currentColorButton, which
			// need not be JToggleButton1.
			if (event.getSource() == JToggleButton1)
				JToggleButton1_propertyChange(event);
		}
	}

	/**
	 * Makes the selected palette button the color of the current attribute and shows its RGB in
	 * the three spinners. The button's action command is its slot, so selecting the thirteenth
	 * button sets currentColorIndex to 12. The event is not read, so callers pass null.
	 */
	void JButtonGroupPanel1_actionPerformed(ActionEvent event)
	{
		// show the selected color's components in the spinners
		currentColorButton = JButtonGroupPanel1.getSelection();
		String acmdStr = currentColorButton.getActionCommand();
		currentColorIndex = Integer.parseInt(acmdStr);
		// This assignment ties a palette click to the attribute chosen by the radio buttons;
		// saveColorAttrToInt later looks this button up to store its slot number.
		attributeColorToggleButtons[currentAttributeIndex] = (JToggleButton)currentColorButton;

		// The button's background is the palette entry's color; for the default light gray button
		// this yields 192, 192, 192.
		Color c = currentColorButton.getBackground();

		int red = c.getRed();
		int green = c.getGreen();
		int blue = c.getBlue();

		// The isInit value passed decides whether each spinner treats the resulting text change as
		// initialization; when true, that spinner's next document event neither rebuilds the
		// button color nor enables OK.
		redNumericSpinner.setText(new Integer(red).toString(), isInit);
		greenNumericSpinner.setText(new Integer(green).toString(), isInit);
		blueNumericSpinner.setText(new Integer(blue).toString(), isInit);
		okJButton.setEnabled(true);
	}

	void JToggleButton1_propertyChange(java.beans.PropertyChangeEvent event)
	{
			// Only a property named "Background" refreshes the samples; every other property
			// change of the button is ignored.
			if ( event.getPropertyName().equals("Background"))
			{ 
				 updateSamples();
			}
	}

	/**
	 * Builds the colors tab: an enabling checkbox, the four attribute radio buttons beside the RGB
	 * spinners, a one-row palette of sixteen toggle buttons, and two sample panes. Each palette
	 * button's action command is its slot number and its background is its color, the contract
	 * that JButtonGroupPanel1_actionPerformed, saveColorAttrToInt and the ColorTable settings rely
	 * on.
	 */
	private void addConsoleColorsTab()
	{
		colorsJPanel.setLayout(new BorderLayout());
		consoleJTabbedPane.add(colorsJPanel);
		colorsJPanel.setVisible(false);
		consoleColorsJPanel.setLayout(new BorderLayout());
		colorsJPanel.add(consoleColorsJPanel, "Center");

		Loc.setText(consoleColorsJCheckBox, dtpref.getString("CONSOLE_COLORS"));
		consoleColorsJCheckBox.setActionCommand("Console colors");
		consoleColorsJPanel.add(consoleColorsJCheckBox, "North");
		consoleColorsEnablePanel.setLayout(new GridLayout(2, 1, 6, 6));

		consoleColorsJPanel.add(consoleColorsEnablePanel, "Center");
		consoleColorsBorderJPanel.setLayout(new GridLayout(1, 2, 6, 6));

		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(consoleColorsBorderJPanel, "North");

		consoleColorsJButtonGroupPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		consoleColorsJButtonGroupPanel.setLayout(new GridLayout(4, 1, 12, 0));
		JPanel radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 6, 6));
		radioButtonPanel.add(consoleColorsJButtonGroupPanel);
		consoleColorsBorderJPanel.add(radioButtonPanel);
		Loc.setText(screenTextJRadioButton, dtpref.getString("SCREEN_TEXT"));
		// Radio commands "0" to "3" are parsed straight into currentAttributeIndex, so they must
		// stay in step with the indices of attributeColorToggleButtons and the cases in
		// updateSamples.
		screenTextJRadioButton.setActionCommand("0");
		screenTextJRadioButton.setSelected(true);
		consoleColorsJButtonGroupPanel.add(screenTextJRadioButton);
		Loc.setText(screenBackgroundJRadioButton, dtpref.getString("SCREEN_BACKGROUND"));
		screenBackgroundJRadioButton.setActionCommand("1");
		consoleColorsJButtonGroupPanel.add(screenBackgroundJRadioButton);
		Loc.setText(popupTextJRadioButton, dtpref.getString("POPUP_TEXT"));
		popupTextJRadioButton.setActionCommand("2");
		consoleColorsJButtonGroupPanel.add(popupTextJRadioButton);
		Loc.setText(popupBackgroundJRadioButton, dtpref.getString("POPUP_BACKGROUND"));
		popupBackgroundJRadioButton.setActionCommand("3");
		consoleColorsJButtonGroupPanel.add(popupBackgroundJRadioButton);

		selectedColorValuesJPanel.setBorder(selectedColorValuesTitledBorder);
		selectedColorValuesJPanel.setLayout(new GridLayout(3, 2, 6, 6));
		consoleColorsBorderJPanel.add(selectedColorValuesJPanel);

		JPanel templabelPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		templabelPanel.add(redJLabel);
		selectedColorValuesJPanel.add(templabelPanel);

		// Each RGB spinner accepts 0 to 255, the Color component range, in three columns; "192" is
		// only the starting text until a palette button is selected.
		redNumericSpinner = new customSpinner (this, "192", 3, 0, 255);


		Loc.setText(redJLabel, redNumericSpinner, dtpref.getString("RED_LABEL"));

		JPanel temptextPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temptextPanel.add(redNumericSpinner);
		selectedColorValuesJPanel.add(temptextPanel);

		JPanel templabelPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		templabelPanel1.add(greenJLabel);
		selectedColorValuesJPanel.add(templabelPanel1);

		greenNumericSpinner = new customSpinner ( this, "192", 3, 0, 255);
		Loc.setText(greenJLabel, greenNumericSpinner, dtpref.getString("GREEN_LABEL"));
		JPanel temptextPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temptextPanel1.add(greenNumericSpinner);
		selectedColorValuesJPanel.add(temptextPanel1);

		blueNumericSpinner = new customSpinner ( this, "192", 3, 0, 255);
		JPanel templabelPanel7 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		templabelPanel7.add(blueJLabel);
		selectedColorValuesJPanel.add(templabelPanel7);
		JPanel temptextPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temptextPanel2.add(blueNumericSpinner);
		selectedColorValuesJPanel.add(temptextPanel2);
		Loc.setText(blueJLabel, blueNumericSpinner, dtpref.getString("BLUE_LABEL"));

		// Palette buttons are added in slot order 0 to 15; the backgrounds set here are built-in
		// defaults that initToggleButtonWithColorFromInt replaces from the ColorTable settings
		// unless newPackage is set.
		JButtonGroupPanel1.setLayout(new GridLayout(1, 16, 2, 0));
		topPanel.add(JButtonGroupPanel1, "Center");
		consoleColorsEnablePanel.add(topPanel);
		JToggleButton1.setActionCommand("0");
		JButtonGroupPanel1.add(JToggleButton1);
		JToggleButton1.setBackground(Color.black);
		JToggleButton2.setActionCommand("1");
		JButtonGroupPanel1.add(JToggleButton2);
		JToggleButton2.setBackground(new Color(0x00,0x00,0x80));
		JToggleButton3.setActionCommand("2");
		JButtonGroupPanel1.add(JToggleButton3);
		JToggleButton3.setBackground(new Color(0x00,0x80,0x00));
		JToggleButton4.setActionCommand("3");
		JButtonGroupPanel1.add(JToggleButton4);
		JToggleButton4.setBackground(new Color(0x00,0x80,0x80));
		JToggleButton5.setActionCommand("4");
		JButtonGroupPanel1.add(JToggleButton5);
		JToggleButton5.setBackground(new Color(0x80,0x00,0x00));
		JToggleButton6.setActionCommand("5");
		JButtonGroupPanel1.add(JToggleButton6);
		JToggleButton6.setBackground(new Color(0x80,0x00,0x80));
		JToggleButton7.setActionCommand("6");
		// JToggleButton7 starts selected; setControlsState later selects the button mapped to the
		// current attribute instead.
		JToggleButton7.setSelected(true);
		JButtonGroupPanel1.add(JToggleButton7);
		JToggleButton7.setBackground(new Color(0x80,0x80,0x00));
		JToggleButton8.setActionCommand("7");
		JButtonGroupPanel1.add(JToggleButton8);
		JToggleButton8.setBackground(Color.lightGray);
		JToggleButton9.setActionCommand("8");
		JButtonGroupPanel1.add(JToggleButton9);
		JToggleButton9.setBackground(Color.darkGray);
		JToggleButton10.setActionCommand("9");
		JButtonGroupPanel1.add(JToggleButton10);
		JToggleButton10.setBackground(Color.blue);
		JToggleButton11.setActionCommand("10");
		JButtonGroupPanel1.add(JToggleButton11);
		JToggleButton11.setBackground(Color.green);
		JToggleButton12.setActionCommand("11");
		JButtonGroupPanel1.add(JToggleButton12);
		JToggleButton12.setBackground(Color.cyan);
		JToggleButton13.setActionCommand("12");
		JButtonGroupPanel1.add(JToggleButton13);
		JToggleButton13.setBackground(Color.red);
		JToggleButton14.setActionCommand("13");
		JButtonGroupPanel1.add(JToggleButton14);
		JToggleButton14.setBackground(Color.magenta);
		JToggleButton15.setActionCommand("14");
		JButtonGroupPanel1.add(JToggleButton15);
		JToggleButton15.setBackground(Color.yellow);
		JToggleButton16.setActionCommand("15");
		JButtonGroupPanel1.add(JToggleButton16);
		JToggleButton16.setBackground(Color.white);

		JPanel1.setBorder(selectedScreenColorsTitledBorder);
		JPanel1.setLayout(new BorderLayout(0, 0));

		JPanel bottomPanel = new JPanel(new GridLayout(2,1));
		bottomPanel.add(JPanel1);
		// Both sample panes show the same read-only text; only their foreground and background
		// change, through the updateSamples methods.
		JTextPane1.setText(dtpref.getString("TEXT_COLOR"));
		JTextPane1.setCaretColor(Color.lightGray);
		JTextPane1.setEditable(false);
		JPanel1.add("Center", JTextPane1);
		JTextPane1.setBackground(Color.black);
		JPanel2.setBorder(selectedPopupColorstitledBorder);
		JPanel2.setLayout(new BorderLayout(0, 0));
		bottomPanel.add(JPanel2);
		consoleColorsEnablePanel.add(bottomPanel);
		JTextPane2.setText(dtpref.getString("TEXT_COLOR"));
		JTextPane2.setCaretColor(new Color(0x80,0x00,0x80));
		JTextPane2.setEditable(false);
		JPanel2.add("Center", JTextPane2);

	}

	/**
	 * Builds the layout tab: a left column with a preview frame holding a size note and a warning
	 * label, and a right column with the buffer size, window size and window position groups, each
	 * under its own enabling checkbox.
	 */
	private void addLayoutTab()
	{
		layoutJPanel.setLayout(new GridLayout(1, 2, 12, 12));
		consoleJTabbedPane.add(layoutJPanel);
		layoutJPanel.setVisible(false);
		JPanel3.setBorder(windowPreviewBevelBorder);
		JPanel3.setLayout(new BorderLayout(0, 0));
		JPanel leftPanel = new JPanel(new GridLayout(2,1));
		JPanel WindowPreviewJPanel = new JPanel(new BorderLayout());
		WindowPreviewJPanel.add(JPanel3, "Center");
		leftPanel.add(WindowPreviewJPanel);
		layoutJPanel.add(leftPanel);
		// The wrapping label's setters declare PropertyVetoException; a veto is ignored and the
		// label keeps its previous text or alignment.
		try
		{
			JWrappingLabel1.setText(dtpref.getString("WINDOW_SIZE_NOTE"));
		}

		catch (java.beans.PropertyVetoException e)
		{
		}
		try
		{
			JWrappingLabel1.setTextAlignment(0);
		}

		catch (java.beans.PropertyVetoException e)
		{
		}
		JPanel3.add("Center", JWrappingLabel1);
		JLabel2.setText(dtpref.getString("WINDOW_PREVIEW"));
		WindowPreviewJPanel.add(JLabel2, "North");
		try
		{
			JWrappingLabel2.setText(dtpref.getString("WINDOW_BUFFER_WARNING"));
		}

		catch (java.beans.PropertyVetoException e)
		{
		}
		leftPanel.add(JWrappingLabel2);
		Loc.setText(screenBufferWindowSizeJCheckBox, dtpref.getString("SCREEN_BUFFER_WINDOW_SIZE"));
		screenBufferWindowSizeJCheckBox.setActionCommand("Screen Buffer/Window Size");
		JPanel rightPanel = new JPanel(new BorderLayout());
		JPanel bufferSizeJPanel = new JPanel(new BorderLayout());
		bufferSizeJPanel.add(screenBufferWindowSizeJCheckBox, "North");
		rightPanel.add(bufferSizeJPanel, "North");
		layoutJPanel.add(rightPanel);
		screenBufferWindowSizeBorderJPanel.setBorder(etchedBorder1);
		screenBufferWindowSizeBorderJPanel.setLayout(new GridLayout(2,1, 6, 6));
		bufferSizeJPanel.add(screenBufferWindowSizeBorderJPanel, "Center");
		bufferSizeJLabel.setText(dtpref.getString("BUFFER_SIZE"));
		JPanel bufferSizeChild1JPanel = new JPanel(new BorderLayout());
		bufferSizeChild1JPanel.add(bufferSizeJLabel, "North");
		JPanel bufferValuesPanel = new JPanel(new GridLayout(2,2));
		bufferSizeChild1JPanel.add(bufferValuesPanel, "Center");
		JPanel bufferPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bufferPanel.add(bufferWidthJLabel);
		bufferValuesPanel.add(bufferPanel);
		screenBufferWindowSizeBorderJPanel.add(bufferSizeChild1JPanel);

		// Buffer and window sizes accept 1 to 9999 in four columns and start at 80 by 25; the
		// position spinners below accept 0 to 9999 and start at 0.
		bufferWidthNumericSpinner = new customSpinner ( this, "80", 4, 1, 9999);

		Loc.setText(bufferWidthJLabel, bufferWidthNumericSpinner.spinEdit,dtpref.getString("WINDOW_WIDTH"));

		bufferValuesPanel.add(bufferWidthNumericSpinner);
		bufferPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bufferPanel.add(bufferHeightJLabel);
		bufferValuesPanel.add(bufferPanel);

		bufferHeightNumericSpinner = new customSpinner ( this, "25", 4, 1, 9999);
		Loc.setText(bufferHeightJLabel, bufferHeightNumericSpinner, dtpref.getString("WINDOW_HEIGHT"));

		bufferValuesPanel.add(bufferHeightNumericSpinner);
		windowSizeJLabel.setText(dtpref.getString("WINDOW_SIZE"));
		JPanel windowSizeJPanel = new JPanel(new BorderLayout());
		windowSizeJPanel.add(windowSizeJLabel, "North");
		screenBufferWindowSizeBorderJPanel.add(windowSizeJPanel);

		// bufferValuesPanel and bufferPanel are reused as scratch references: each new JPanel
		// starts a fresh 2x2 grid or label cell for the next group, while the earlier panels stay
		// in the tree through their parents.
		bufferValuesPanel = new JPanel(new GridLayout(2,2));
		bufferPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bufferPanel.add(windowWidthJLabel);
		bufferValuesPanel.add(bufferPanel);
		windowSizeJPanel.add(bufferValuesPanel, "Center");

		screenBufferWindowSizeBorderJPanel.add(windowSizeJPanel);

		windowWidthNumericSpinner = new customSpinner ( this, "80", 4, 1, 9999);
		Loc.setText(windowWidthJLabel, windowWidthNumericSpinner, dtpref.getString("WINDOW_WIDTH"));

		bufferValuesPanel.add(windowWidthNumericSpinner);

		bufferPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bufferPanel.add(windowHeightJLabel);
		bufferValuesPanel.add(bufferPanel);

		windowHeightNumericSpinner = new customSpinner ( this, "25", 4, 1, 9999);
		Loc.setText(windowHeightJLabel, windowHeightNumericSpinner, dtpref.getString("WINDOW_HEIGHT"));

		bufferValuesPanel.add(windowHeightNumericSpinner);

		Loc.setText(windowPositionJCheckBox, dtpref.getString("WINDOW_POSITION"));
		windowPositionJCheckBox.setActionCommand("Window Position");
		JPanel windowPositionJPanel = new JPanel(new BorderLayout());
		windowPositionJPanel.add(windowPositionJCheckBox, "North");
		rightPanel.add(windowPositionJPanel, "South");
		windowPositionBorderJPanel.setBorder(etchedBorder1);
		windowPositionBorderJPanel.setLayout(new BorderLayout(6, 6));
		windowPositionJPanel.add(windowPositionBorderJPanel, "Center");

		bufferValuesPanel = new JPanel(new GridLayout(2,2));
		bufferPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bufferPanel.add(topPositionJLabel);
		bufferValuesPanel.add(bufferPanel);
		windowPositionBorderJPanel.add(bufferValuesPanel, "Center");

		topPositionNumericSpinner = new customSpinner( this, "0", 4, 0, 9999);
		Loc.setText(topPositionJLabel, topPositionNumericSpinner, dtpref.getString("WINDOW_TOP"));

		bufferValuesPanel.add(topPositionNumericSpinner);

		bufferPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bufferPanel.add(leftJLabel);
		bufferValuesPanel.add(bufferPanel);

		leftPositionNumericSpinner = new customSpinner(this, "0", 4, 0, 9999);
		Loc.setText(leftJLabel, leftPositionNumericSpinner, dtpref.getString("WINDOW_LEFT"));

		bufferValuesPanel.add(leftPositionNumericSpinner);
		letSystemPositionWindowJCheckBox.setText(dtpref.getString("SYSTEM_POSITION"));
		letSystemPositionWindowJCheckBox.setActionCommand("Let system position window");
		windowPositionBorderJPanel.add(letSystemPositionWindowJCheckBox, "South");
	}

	/**
	 * Grows the window once the native peer exists and insets are known, treating the
	 * constructor's size as the inner area. Example: with side insets of 4, a top inset of 23 and
	 * a bottom inset of 4, 464x464 becomes 472x491. frameSizeAdjusted stops a later addNotify from
	 * growing it again.
	 */
	public void addNotify()
	{
		Dimension size = getSize();
		// The size is captured before the peer is created, so the value grown is the one set in
		// the constructor.
		super.addNotify();
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	}

	/**
	 * Builds the options tab: cursor size and display mode radio groups side by side, a command
	 * history group with two spinners and a discard-duplicates checkbox, and the QuickEdit and
	 * insert checkboxes, all inside the panel that the options checkbox enables.
	 */
	private void addOptionsTab()
	{
		optionsJPanel.setLayout(new BorderLayout());
		consoleJTabbedPane.add(optionsJPanel);
		optionsJPanel.setVisible(false);
		Loc.setText(consoleOptionsJCheckBox, dtpref.getString("CONSOLE_OPTIONS"));
		consoleOptionsJCheckBox.setActionCommand("Console Options");
		optionsJPanel.add(consoleOptionsJCheckBox, "North");
		consoleOptionsBorderJPanel.setBorder(etchedBorder1);
		consoleOptionsBorderJPanel.setLayout(new BorderLayout(6, 6));
		optionsJPanel.add(consoleOptionsBorderJPanel);
		cursorJButtonGroupPanel.setBorder(cursorTitledBorder);
		cursorJButtonGroupPanel.setLayout(new GridLayout(3, 0, 10, 0));
		JPanel cursorJPanel = new JPanel(new GridLayout(1, 2));
		cursorJPanel.add(cursorJButtonGroupPanel);
		consoleOptionsBorderJPanel.add(cursorJPanel, "North");
		Loc.setText(smallJRadioButton,  dtpref.getString("CONSOLE_SMALL"));
		// Cursor radio commands are words, not numbers; how they map to the CursorSize integer is
		// decided by the inherited initButtonGroupPanelWithInt and saveButtonGroupPanelToInt.
		smallJRadioButton.setActionCommand("Small");
		smallJRadioButton.setSelected(true);
		cursorJButtonGroupPanel.add(smallJRadioButton);
		Loc.setText(mediumJRadioButton,  dtpref.getString("CONSOLE_MEDIUM"));
		mediumJRadioButton.setActionCommand("Medium");
		cursorJButtonGroupPanel.add(mediumJRadioButton);
		Loc.setText(largeJRadioButton, dtpref.getString("CONSOLE_LARGE"));
		largeJRadioButton.setActionCommand("Large");
		cursorJButtonGroupPanel.add(largeJRadioButton);

		displayOptionsJButtonGroupPanel.setBorder(displayOptionsTitledBorder);
		displayOptionsJButtonGroupPanel.setLayout(new GridLayout(2, 0, 0, 0));

		cursorJPanel.add(displayOptionsJButtonGroupPanel);
		Loc.setText(windowJRadioButton, dtpref.getString("CONSOLE_WINDOW"));
		windowJRadioButton.setActionCommand("Window");
		windowJRadioButton.setSelected(true);
		displayOptionsJButtonGroupPanel.add(windowJRadioButton);
		Loc.setText(fullScreenJRadioButton, dtpref.getString("CONSOLE_FULLSCREEN"));
		fullScreenJRadioButton.setActionCommand("Full Screen");
		displayOptionsJButtonGroupPanel.add(fullScreenJRadioButton);

		commandHistoryJPanel.setBorder(commandHistoryTitledBorder);
		commandHistoryJPanel.setLayout(new GridLayout(3, 1, 6, 6));
		consoleOptionsBorderJPanel.add(commandHistoryJPanel, "Center");
		JPanel cursorChild1JPanel = new JPanel(new GridLayout(2, 2, 6, 6));
		JPanel cursorFlowJPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 6));
		cursorFlowJPanel.add(comHistBufferSizeJLabel);
		cursorChild1JPanel.add(cursorFlowJPanel);
		commandHistoryJPanel.add(cursorChild1JPanel);
		// Command history spinners accept 0 to 999 in three columns, starting at 50 entries and 4
		// buffers.
		comHistBufferSizeNumericSpinner = new customSpinner ( this, "50", 3, 0, 999);
		Loc.setText(comHistBufferSizeJLabel, comHistBufferSizeNumericSpinner, dtpref.getString("BUFFER_SIZE"));
		JPanel tempPanel = new JPanel(new BorderLayout(6, 6));
		tempPanel.add(comHistBufferSizeNumericSpinner, "West");
		cursorChild1JPanel.add(tempPanel);
		cursorFlowJPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 6));
		cursorFlowJPanel.add(comHistNumberOfBuffersJLabel);
		cursorChild1JPanel.add(cursorFlowJPanel);

		comHistNumberOfBuffersNumericSpinner = new customSpinner ( this, "4", 3, 0, 999);
		Loc.setText(comHistNumberOfBuffersJLabel, comHistNumberOfBuffersNumericSpinner,dtpref.getString("CONSOLE_NUM_BUFFERS"));
		JPanel tempPanel1 = new JPanel(new BorderLayout(6, 6));
		tempPanel1.add(comHistNumberOfBuffersNumericSpinner, "West");

		cursorChild1JPanel.add(tempPanel1);

		Loc.setText(discardOldDuplicatesJCheckBox, dtpref.getString("DISCARD_DUPLICATES"));

		discardOldDuplicatesJCheckBox.setActionCommand("Discard Old Duplicates");
		commandHistoryJPanel.add(discardOldDuplicatesJCheckBox);
		Loc.setText(quickEditModeJCheckBox, dtpref.getString("QUICKEDIT"));
		quickEditModeJCheckBox.setActionCommand("QuickEdit Mode");
		cursorChild1JPanel = new JPanel(new GridLayout(2,1));
		cursorChild1JPanel.add(quickEditModeJCheckBox);
		consoleOptionsBorderJPanel.add(cursorChild1JPanel, "South");
		Loc.setText(insertModeJCheckBox, dtpref.getString("INSERT_MODE"));
		insertModeJCheckBox.setActionCommand("Insert Mode");
		cursorChild1JPanel.add(insertModeJCheckBox);
	}

	/**
	 * Enables or disables the whole options panel recursively to match the options checkbox; any
	 * exception is swallowed.
	 */
	void consoleOptionsJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try {
		PolicySheet.recursiveSetEnabled(consoleOptionsBorderJPanel, consoleOptionsJCheckBox.isSelected());
		}
		catch (Exception e)
		{	
			// do nothing
		}
	}

	/**
	 * A numeric entry made of a bounded text field and two small arrow buttons. It listens to both
	 * arrows and to the field's document: arrow clicks step the value within minSpin and maxSpin,
	 * and every text change, typed or set, is reported to the owning ConsoleSheet, which rebuilds
	 * the current palette color when the colors tab is showing and enables OK. The isInitializing
	 * flag lets the dialog load a value without that report.
	 */
	static class customSpinner extends JPanel implements MySpinner, ActionListener, DocumentListener
	{
		private final  ConsoleSheet consoleSheet;

		/**
		 * Set by setText(value, true) and cleared by changedUpdate, so the next document event
		 * after a load is treated as initialization.
		 */
		private boolean isInitializing;

     	protected   JPanel buttonPanel;
     	protected   MiniArrowButton bUp;
     	protected   MiniArrowButton bDown;
     	protected   RangeTextField spinEdit;

        /**
         * Step limits default to 0..9999 with step 1; the constructor replaces the limits with its
         * lower and upper arguments.
         */
        private int maxSpin = 9999;
        private int minSpin = 0;
        private int incValue = 1;

    	/**
    	 * customSpinner(entry-, column- and limitSize)
    	 * @param entry the Default entry of the customSpinner
    	 * @param cols number of columns
		 * @param lower the minimum value that can be entered
		 * @param upper the maximum value that can be entered
    	 */

    	public customSpinner(  ConsoleSheet consoleSheet, String entry, int cols, int lower, int upper )
    	{
     		this.consoleSheet = consoleSheet;
      		isInitializing = false;

      		setLayout( new BorderLayout( 1, 1 ) );

			maxSpin = upper;
			minSpin = lower;

      		buttonPanel = new JPanel( new BorderLayout( 1, 1 ) );

			bUp = new MiniArrowButton( this, SwingConstants.NORTH);
			bDown = new MiniArrowButton( this, SwingConstants.SOUTH);


    		buttonPanel.add( bUp, BorderLayout.NORTH );
			buttonPanel.add( bDown, BorderLayout.SOUTH);

			// The field gets the same bounds as the arrows, so typed and stepped values share one
			// range; it is built with the entry as its starting text.
			spinEdit = new RangeTextField( this, entry, cols, lower, upper  );
     		add( spinEdit, BorderLayout.CENTER );

			add( buttonPanel , BorderLayout.EAST );

      		// The document listener is attached only after the field holds its starting text, so
      		// the initial entry reports no change.
      		spinEdit.getDocument().addDocumentListener( this );

      		bUp.addActionListener( this );
			bDown.addActionListener( this );
		}

		/**
		 * This method is called when either the Up or Down buttons are pressed
		 * @param e ActionEvent
		 */

		public void actionPerformed( ActionEvent e)
		{
			// Stepping goes through spinEdit.setText, so the document listener also sees the new
			// value; the calls below then recolor and enable OK for the click itself.
			if ( e.getSource() == bUp )
				incrementSpinEdit();
			else if ( e.getSource() == bDown )
	    		decrementSpinEdit();

			// Spinner changes rebuild the current palette color only while the colors tab is
			// shown, because the layout and options spinners share this class and must not alter
			// the palette.
			if (consoleSheet.consoleJTabbedPane.getSelectedComponent() == consoleSheet.colorsJPanel)
					consoleSheet.selectedColorValues_propertyChange();
   			
			consoleSheet.okJButton.setEnabled(true);
		}

		/**
		 * Handles every document event, since insertUpdate and removeUpdate forward here. Unless a
		 * load is in progress, a text change rebuilds the current color when the colors tab is
		 * shown and enables OK; the flag is then cleared either way.
		 */
		public void changedUpdate( DocumentEvent e )
		{

			if (!isInitializing)
			{
				if (consoleSheet.consoleJTabbedPane.getSelectedComponent() == consoleSheet.colorsJPanel)
					consoleSheet.selectedColorValues_propertyChange();
				consoleSheet.okJButton.setEnabled(true);
			}
			isInitializing = false;
		}

		/**
		 * Decrements the number in the spinEdit
		 */

		 private void decrementSpinEdit()
   		{
	   		// With step 1 the value drops by one; with a larger step an off-grid value drops to
	   		// the multiple below and an on-grid value drops a full step. Example with step 5: 12
	   		// becomes 10, and 10 becomes 5. The result is raised to minSpin if it falls below it,
	   		// so 0 with minimum 0 stays 0.
	   		int valueNumber = 0;
	   		int mod = 0;
	   		String valueString = spinEdit.getText();

           // An empty field counts as 0; text that is not a number makes parseInt throw
           // NumberFormatException out of the click handler.
           if ( !valueString.equals( "" ) )
		   		valueNumber = Integer.parseInt( valueString );
           else
               valueNumber = 0;

	   		if ( incValue == 1 )
				valueNumber -= incValue;
			else
			{
				mod = valueNumber % incValue;
				if (mod == 0)
					valueNumber -= incValue;
				else
					valueNumber -= mod;
			}

			if ( valueNumber < minSpin)
				valueNumber = minSpin;
           	
			valueString = new String(String.valueOf(valueNumber));

			spinEdit.setText( valueString );
   	}

		/**
		 * Returns the field text, with an empty field read as "0" so callers never receive an
		 * empty string.
		 */
		public String getText()
		{
			// an empty field reads as zero
			String s = spinEdit.getText();
			if ( s.equals( "" ) )
			{
				return new String( "0" );
			}
			else
				return spinEdit.getText();
		}

		/**
		 * Increments the number in the spinEdit
		 */
   	private void incrementSpinEdit()
   	{
   		// Mirrors the decrement: step 1 adds one; with a larger step an off-grid value rises to
   		// the next multiple and an on-grid value rises a full step. Example with step 5: 12
   		// becomes 15, and 15 becomes 20. The result is lowered to maxSpin if it exceeds it, so
   		// 9999 stays 9999 on the size spinners.
   		int valueNumber = 0;
   		int mod = 0;
   		String valueString = spinEdit.getText();

      if ( !valueString.equals( "" ) )
   			valueNumber = Integer.parseInt( valueString );
   		else
   			valueNumber = 0;

   		if ( incValue == 1 )
			valueNumber += incValue;
		else
		{
			mod = valueNumber % incValue;
			if (mod == 0)
				valueNumber += incValue;
			else
				valueNumber += (incValue - mod);
		}

		if ( valueNumber > maxSpin)
			valueNumber = maxSpin;

   		valueString = new String( String.valueOf( valueNumber ) );

   		spinEdit.setText( valueString );
   	}

    /**
     * Insertions and removals are handled exactly like attribute changes, so typing, deleting and
     * setText all go through changedUpdate.
     */
    public void insertUpdate( DocumentEvent e )
    {
	   		changedUpdate( e );
    }

    public void removeUpdate( DocumentEvent e )
    {
	   		changedUpdate( e );
    }

		/**
		 * Sets the increment value
		 * @param inc - a positive integer greater than 0.
		 */

		public void setIncrementValue( int inc )
		{
			// A zero step is ignored, since the step methods take the value modulo incValue and a
			// zero divisor would throw ArithmeticException.
			if ( inc != 0 )
				incValue = inc;
		}

		/** Sets the maximum spin edit number
		* @param spin - a positive integer greater than 0.
		*/

		public void setMaximum( int spin )
		{
			// Zero is ignored and the previous maximum kept; only the arrow limit changes, while
			// the text field keeps the upper bound it was built with.
			if ( spin != 0 )
				maxSpin = spin;
		}

		/**
		 * Sets the minimum spin edit number
		 * @param spin - a positive integer or zero.
		 */

		public void setMinimum( int spin )
		{
			// Unlike setMaximum, this also moves the text field's lower bound, and zero is
			// accepted.
			minSpin = spin;
			spinEdit.setLowerBound( spin );
		}

		/**
		 * With first true, the document event caused by this text change neither rebuilds a color
		 * nor enables OK; with false it counts as a user edit.
		 */
		public void setText( String value, boolean first )
	   {
            isInitializing = first;
			spinEdit.setText( value );
	   }

		/**
		 * Numeric text field bounded by lower and upper limits, which it also keeps locally for
		 * its getters. getDefString returns the text the field was built with, because
		 * lastValidEntry is set only in the constructors.
		 */
		private static class RangeTextField extends NIntTextField
		{

			private final  customSpinner spinner;

			private long upperLimit;
			private long lowerLimit;
			private String lastValidEntry;

			/**
			 * Default form: text "0", four columns and a range of 0 to 9999, matching the
			 * spinner's own default limits.
			 */
			RangeTextField(  customSpinner spinner )
			{
				super( "0", 4, 0, 9999);
				this.spinner = spinner;
	   		lastValidEntry = "";
	   		lastValidEntry = "0";
	   		lowerLimit = 0;
	   		upperLimit = 9999;
			}

			RangeTextField(  customSpinner spinner, String str, int columns, long lowerBound, long upperBound)
			{
				super(str, columns, lowerBound, upperBound);
				this.spinner = spinner;
	   		lastValidEntry = "";
	   		lastValidEntry = str;
	   		lowerLimit = lowerBound;
	   		upperLimit = upperBound;
			}

			public String getDefString()
			{
				return lastValidEntry;
			}

			public long getLowerBound()
			{
				return lowerLimit;
			}

			public long getUpperBound()
			{
				return upperLimit;
			}
		}

		/**
		 * Arrow button sized to seven ninths of the standard arrow button's preferred size, so
		 * both arrows fit beside a one-line field.
		 */
		private static class MiniArrowButton extends BasicArrowButton
		{

			private final  customSpinner spinner;

			MiniArrowButton( customSpinner spinner, int topAndRight)
			{
				super(topAndRight);
				this.spinner = spinner;
			}

			public java.awt.Dimension getPreferredSize()
			{
				java.awt.Dimension dm = super.getPreferredSize();
				// Integer division rounds down: a 16x16 preferred size becomes 12x12, since 7*16
				// is 112 and 112/9 is 12.
				return new java.awt.Dimension(7 * dm.width / 9, 7 * dm.height / 9);

			}

		}
	}

	/**
	 * Reads a palette slot number for one attribute, maps the attribute to that palette button and
	 * repaints its sample. Example: a ScreenBackground value of 1 maps attribute 1 to the second
	 * palette button, and the screen sample's background takes that button's color.
	 */
	void initColorAttrWithInt(int index, String settingName)
	{
		int i = getIntField(settingName);
		try
		{
			// A stored value outside 0..15 makes this access throw; the stack trace is printed and
			// the attribute keeps its previous button and sample.
			attributeColorToggleButtons[index] = colorButtons[i];
			// update text and bkgrnd samples
			updateSamples(index);
		}
		catch (IndexOutOfBoundsException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Loads every control from the policy. Palette colors are loaded before the attribute mappings
	 * because updateSamples copies colors from the mapped buttons, and each enabling checkbox is
	 * loaded before its group's values. initializeControlStates at the end applies the four
	 * enabling checkboxes to their panels.
	 */
	protected void initControlsData()
	{
		initCheckBoxWithBooleanAndEnable(consoleColorsJCheckBox, "UseConsoleWindowColorsAttribute");
		
		/* color table entries:
		    * 0 - black          8 - dark gray
		    * 1 - dark blue      9 - blue
		    * 2 - dark green     10 - green
		    * 3 - dark cyan      11 - cyan
		    * 4 - dark red       12 - red
		    * 5 - dark magenta   13 - magenta
		    * 6 - brown          14 - yellow
		    * 7 - light gray     15 - white
		    */
		initToggleButtonWithColorFromInt(JToggleButton1, "ColorTable00");
		initToggleButtonWithColorFromInt(JToggleButton2, "ColorTable01");
		initToggleButtonWithColorFromInt(JToggleButton3, "ColorTable02");
		initToggleButtonWithColorFromInt(JToggleButton4, "ColorTable03");
		initToggleButtonWithColorFromInt(JToggleButton5, "ColorTable04");
		initToggleButtonWithColorFromInt(JToggleButton6, "ColorTable05");
		initToggleButtonWithColorFromInt(JToggleButton7, "ColorTable06");
		initToggleButtonWithColorFromInt(JToggleButton8, "ColorTable07");
		initToggleButtonWithColorFromInt(JToggleButton9, "ColorTable08");
		initToggleButtonWithColorFromInt(JToggleButton10, "ColorTable09");
		initToggleButtonWithColorFromInt(JToggleButton11, "ColorTable10");
		initToggleButtonWithColorFromInt(JToggleButton12, "ColorTable11");
		initToggleButtonWithColorFromInt(JToggleButton13, "ColorTable12");
		initToggleButtonWithColorFromInt(JToggleButton14, "ColorTable13");
		initToggleButtonWithColorFromInt(JToggleButton15, "ColorTable14");
		initToggleButtonWithColorFromInt(JToggleButton16, "ColorTable15");

		// Attribute indices 0 to 3 match the radio commands and the cases in updateSamples.
		initColorAttrWithInt(0, "ScreenText");
		initColorAttrWithInt(1, "ScreenBackground");
		initColorAttrWithInt(2, "PopupText");
		initColorAttrWithInt(3, "PopupBackground");
		
		
		initCheckBoxWithBooleanAndEnable(screenBufferWindowSizeJCheckBox, "UseConsoleWindowSizeAttribute");

		initSpinnerWithInt(bufferWidthNumericSpinner, "BufferWidth");
		initSpinnerWithInt(bufferHeightNumericSpinner, "BufferHeight");
		initSpinnerWithInt(windowWidthNumericSpinner, "WindowWidth");
		initSpinnerWithInt(windowHeightNumericSpinner, "WindowHeight");

		initCheckBoxWithBooleanAndEnable(windowPositionJCheckBox, "UseConsoleWindowPositionAttribute");
	
		initSpinnerWithInt(topPositionNumericSpinner, "TopEdge");
		initSpinnerWithInt(leftPositionNumericSpinner, "LeftEdge");
		initCheckBoxWithBoolean(letSystemPositionWindowJCheckBox, "SystemPositionWindow");

		initCheckBoxWithBooleanAndEnable(consoleOptionsJCheckBox, "UseConsoleWindowOptionsAttribute");
		initButtonGroupPanelWithInt(cursorJButtonGroupPanel, "CursorSize");

		initRadioButtonsWithBoolean(fullScreenJRadioButton, windowJRadioButton, "FullScreenMode");

		initSpinnerWithInt(comHistBufferSizeNumericSpinner, "BufferSize");
		initSpinnerWithInt(comHistNumberOfBuffersNumericSpinner, "NumberOfBuffers");
		initCheckBoxWithBoolean(discardOldDuplicatesJCheckBox, "DiscardOldDuplicates");
		initCheckBoxWithBoolean(quickEditModeJCheckBox, "QuickEditMode");
		initCheckBoxWithBoolean(insertModeJCheckBox, "InsertMode");
		
		// hide the other tabs and repaint the colors tab
		layoutJPanel.setVisible(false);
		// The layout and options tabs are hidden and the colors tab painted at once, so the sheet
		// shows the loaded colors before anything else.
		optionsJPanel.setVisible(false);
		colorsJPanel.paintImmediately(colorsJPanel.getBounds());

		initializeControlStates();
	}

	/**
		* initToggleButtonWithColorFromInt
		* @param comp - the toggle button to init
		* @param settingName - text string that names the setting in the policy
		*/
		void initToggleButtonWithColorFromInt(AbstractButton comp, String settingName)
		{
			// The setting packs red in the low byte, green in the next and blue in the third; the
			// top byte is dropped. Example: 0x00800080 gives red 0x80, green 0 and blue 0x80. When
			// newPackage is set the value is read but not applied, so the button keeps its
			// built-in color from addConsoleColorsTab.
			int i = getIntField(settingName);
			if (newPackage)
				return;
			int iRed = (i & 0x00FF);
			int iGreen = (i & 0xFF00) >> 8;
			int iBlue = (i & 0x00FF0000) >> 16;
			Color c = new Color(iRed, iGreen, iBlue);
			comp.setBackground(c);
		}


	/**
	 * Applies each enabling checkbox's current state to its panel by calling the item handlers
	 * directly; none of them read the event, so null is passed.
	 */
	void initializeControlStates()
	{
		ItemEvent event = null; // hopefully won't need to differentiate between select and deseletc events for this call
		consoleColorsJCheckBox_itemStateChanged(event);
		screenBufferWindowSizeJCheckBox_itemStateChanged(event);
		windowPositionJCheckBox_itemStateChanged(event);
		consoleOptionsJCheckBox_itemStateChanged(event);

	}

	/**
	 * Opens the sheet on its own with no parent window; because the dialog is modal, setVisible
	 * blocks until it closes.
	 */
	public static void main(String args[])
	{
		new ConsoleSheet().setVisible(true);
	}

	/**
	 * Stores an attribute's color as the slot number of its mapped palette button, found by
	 * scanning colorButtons by reference. Example: with screen text mapped to JToggleButton8, the
	 * value stored is 7.
	 */
	void saveColorAttrToInt(int attrIndex, String settingName)
	{
		AbstractButton b = attributeColorToggleButtons[attrIndex];
		int i = 0;
		for (i = 0; colorButtons[i] != b; i++)
		{
			if (i >= colorButtons.length)
				break;
		}
		updateIntField(settingName, i);
	}

	/**
	 * Writes every control back to the policy under the same setting names and in the same order
	 * as initControlsData: palette colors as packed integers, attributes as slot numbers, then the
	 * checkboxes, spinners and radio groups.
	 */
	protected void saveControlsData()
	{
		saveCheckBoxToBoolean(consoleColorsJCheckBox, "UseConsoleWindowColorsAttribute");
		/* color table entries:
		    * 0 - black          8 - dark gray
		    * 1 - dark blue      9 - blue
		    * 2 - dark green     10 - green
		    * 3 - dark cyan      11 - cyan
		    * 4 - dark red       12 - red
		    * 5 - dark magenta   13 - magenta
		    * 6 - brown          14 - yellow
		    * 7 - light gray     15 - white
		    */
		saveToggleButtonColorToInt(JToggleButton1, "ColorTable00");
		saveToggleButtonColorToInt(JToggleButton2, "ColorTable01");
		saveToggleButtonColorToInt(JToggleButton3, "ColorTable02");
		saveToggleButtonColorToInt(JToggleButton4, "ColorTable03");
		saveToggleButtonColorToInt(JToggleButton5, "ColorTable04");
		saveToggleButtonColorToInt(JToggleButton6, "ColorTable05");
		saveToggleButtonColorToInt(JToggleButton7, "ColorTable06");
		saveToggleButtonColorToInt(JToggleButton8, "ColorTable07");
		saveToggleButtonColorToInt(JToggleButton9, "ColorTable08");
		saveToggleButtonColorToInt(JToggleButton10, "ColorTable09");
		saveToggleButtonColorToInt(JToggleButton11, "ColorTable10");
		saveToggleButtonColorToInt(JToggleButton12, "ColorTable11");
		saveToggleButtonColorToInt(JToggleButton13, "ColorTable12");
		saveToggleButtonColorToInt(JToggleButton14, "ColorTable13");
		saveToggleButtonColorToInt(JToggleButton15, "ColorTable14");
		saveToggleButtonColorToInt(JToggleButton16, "ColorTable15");


		saveColorAttrToInt(0, "ScreenText");
		saveColorAttrToInt(1, "ScreenBackground");
		saveColorAttrToInt(2, "PopupText");
		saveColorAttrToInt(3, "PopupBackground");
		int i = 0;
		// Repaints all four sample roles from the saved mapping, so the panes match what was
		// written.
		for (i = 0; i < 4; i++)
			updateSamples(i);

		saveCheckBoxToBoolean(screenBufferWindowSizeJCheckBox, "UseConsoleWindowSizeAttribute");

		saveSpinnerToInt(bufferWidthNumericSpinner, "BufferWidth");
		saveSpinnerToInt(bufferHeightNumericSpinner, "BufferHeight");
		saveSpinnerToInt(windowWidthNumericSpinner, "WindowWidth");
		saveSpinnerToInt(windowHeightNumericSpinner, "WindowHeight");
		
		saveCheckBoxToBoolean(windowPositionJCheckBox, "UseConsoleWindowPositionAttribute");
		saveSpinnerToInt(topPositionNumericSpinner, "TopEdge");
		saveSpinnerToInt(leftPositionNumericSpinner, "LeftEdge");
		saveCheckBoxToBoolean(letSystemPositionWindowJCheckBox, "SystemPositionWindow");
		
		saveCheckBoxToBoolean(consoleOptionsJCheckBox, "UseConsoleWindowOptionsAttribute");
		saveButtonGroupPanelToInt(cursorJButtonGroupPanel, "CursorSize");

		// Only the full-screen radio's state is written; the window radio shares its group, so it
		// is not stored separately.
		saveRadioButtonToBoolean(fullScreenJRadioButton, "FullScreenMode");

		saveSpinnerToInt(comHistBufferSizeNumericSpinner, "BufferSize");
		saveSpinnerToInt(comHistNumberOfBuffersNumericSpinner, "NumberOfBuffers");
		saveCheckBoxToBoolean(discardOldDuplicatesJCheckBox, "DiscardOldDuplicates");
		saveCheckBoxToBoolean(quickEditModeJCheckBox, "QuickEditMode");
		saveCheckBoxToBoolean(insertModeJCheckBox, "InsertMode");
	}



	/**
		* saveToggleButtonColorToInt
		* @param comp - the toggle button whose color is saved
		* @param settingName - text string that names the setting in the policy
		*/
	void saveToggleButtonColorToInt(JToggleButton comp, String settingName)
	{
		// must recompute the colorref value from the background color of the jtogglebutton
		Color c = comp.getBackground();
		int iRed = c.getRed();
		int iGreen = c.getGreen();
		int iBlue = c.getBlue();
		// Packs the color in the layout initToggleButtonWithColorFromInt reads: red in the low
		// byte, green in the next, blue in the third. Example: red 255, green 128 and blue 0 give
		// 0x0080FF.
		int i = (iBlue & 0xff) << 16 | (iGreen & 0xff) << 8 | (iRed & 0xff);
		updateIntField(settingName, i);
	}

	/**
	 * Sets the buffer and window size panel's enabled state from its checkbox through the panel's
	 * own setEnabled; any exception is swallowed.
	 */
	void screenBufferWindowSizeJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try {
		screenBufferWindowSizeBorderJPanel.setEnabled(screenBufferWindowSizeJCheckBox.isSelected());
		}
		catch (Exception e)
		{	
			// do nothing
		}
	}

	/**
	 * Rebuilds currentColorButton's color from the three RGB spinners, then repaints the button
	 * and the sample for the current attribute. Empty text counts as 0. Example: spinners at 192,
	 * 0 and 128 give Color(192, 0, 128) on the selected palette button, which saveControlsData
	 * later stores under that button's ColorTable setting.
	 */
	void selectedColorValues_propertyChange()
	{
		// build the current button's color from the three spinner values
		String sRed = redNumericSpinner.getText();
		String sGreen = greenNumericSpinner.getText();
		String sBlue = blueNumericSpinner.getText();

		try {
			int i_Red;
			int i_Green;
			int i_Blue;
			if (sRed.equals(""))
			{
				i_Red = 0;
			}
			else
				i_Red = new Integer(sRed).intValue();

			if (sGreen.equals(""))
				i_Green = 0;
			else
				i_Green = new Integer(sGreen).intValue();

			if (sBlue.equals(""))
				i_Blue = 0;
			else
				i_Blue = new Integer(sBlue).intValue();

			// Color rejects components outside 0..255 with IllegalArgumentException, and
			// non-numeric text fails in the parse; either way the catch leaves the button's color
			// unchanged, while the repaints below still run.
			Color c = new Color(i_Red, i_Green, i_Blue);
			// active the button
			currentColorButton.setBackground(c);
		}
		catch (Exception e)
		{	
			// do nothing
		}
		// repaint the button with the new background color
		updateCurrentColorButton();
		// update samples
		updateSamples();
	}

	/**
	 * Re-selects the palette button mapped to the current attribute and reloads the spinners,
	 * which enables OK as a side effect; OK is then disabled again so the sheet opens with no
	 * pending change.
	 */
	protected void setControlsState()
	{
		consoleColorsJButtonGroupPanel_actionPerformed(null); // should set the selection and control the OK button
		okJButton.setEnabled(false);
	}

	/**
	 * Paints the current palette button synchronously, so its new background shows while the user
	 * is still adjusting the spinners.
	 */
	void updateCurrentColorButton()
	{
		currentColorButton.paintImmediately(currentColorButton.getBounds());
	}

	/**
	 * Copies currentColorButton's color into the sample role chosen by currentAttributeIndex: text
	 * roles set a pane's foreground, background roles its background, and any other index changes
	 * nothing. Both panes are then painted at once.
	 */
	void updateSamples()
	{
		switch (currentAttributeIndex)
		{
			case (0): // screen text
				JTextPane1.setForeground(currentColorButton.getBackground());
				break;

			case (1): // screen bkgrnd
				JTextPane1.setBackground(currentColorButton.getBackground());
				break;
			case (2): // popup text
				JTextPane2.setForeground(currentColorButton.getBackground());
				break;
			case (3): // popup background
				JTextPane2.setBackground(currentColorButton.getBackground());
				break;
			default:
				break;
		}
		JTextPane1.paintImmediately(JTextPane1.getBounds());
		JTextPane2.paintImmediately(JTextPane2.getBounds());
	}


	/**
	 * Same mapping as updateSamples(), but the color comes from the button mapped to attrIndex
	 * rather than the selected one, so all four roles can be refreshed after loading or saving
	 * without changing the selection.
	 */
	void updateSamples(int attrIndex)
	{
		switch (attrIndex)
		{
			case (0): // screen text
				JTextPane1.setForeground(attributeColorToggleButtons[attrIndex].getBackground());
				break;

			case (1): // screen bkgrnd
				JTextPane1.setBackground(attributeColorToggleButtons[attrIndex].getBackground());
				break;
			case (2): // popup text
				JTextPane2.setForeground(attributeColorToggleButtons[attrIndex].getBackground());
				break;
			case (3): // popup background
				JTextPane2.setBackground(attributeColorToggleButtons[attrIndex].getBackground());
				break;
			default:
				break;
		}
		JTextPane1.paintImmediately(JTextPane1.getBounds());
		JTextPane2.paintImmediately(JTextPane2.getBounds());

	}

	/**
	 * Sets the window position panel's enabled state from its checkbox through the panel's own
	 * setEnabled; any exception is swallowed.
	 */
	void windowPositionJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try {
		windowPositionBorderJPanel.setEnabled(windowPositionJCheckBox.isSelected());
		}
		catch (Exception e)
		{	
			// do nothing
		}
	}
	/**
	 * Dispatches checkbox changes by source. The colors, size and position enabling checkboxes
	 * only update their panels here; the options enabling checkbox and the system-position,
	 * discard-duplicates, QuickEdit and insert checkboxes enable OK.
	 */
	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();
			if (object == consoleColorsJCheckBox)
				consoleColorsJCheckBox_itemStateChanged(event);
			else if (object == screenBufferWindowSizeJCheckBox)
				screenBufferWindowSizeJCheckBox_itemStateChanged(event);
			else if (object == windowPositionJCheckBox)
				windowPositionJCheckBox_itemStateChanged(event);
			else if (object == letSystemPositionWindowJCheckBox)
				okJButton.setEnabled(true);
			else if (object == consoleOptionsJCheckBox)
			{				
				consoleOptionsJCheckBox_itemStateChanged(event);
				okJButton.setEnabled(true);
			}
			else if (object == discardOldDuplicatesJCheckBox)
				okJButton.setEnabled(true);
			else if (object == quickEditModeJCheckBox)
				okJButton.setEnabled(true);
			else if (object == insertModeJCheckBox)
				okJButton.setEnabled(true);
		}
	}

}
