/*
 * Builds a modal, four-tab dialog for editing desktop display policy: wallpaper, screen saver with
 * monitor energy saving, color scheme, and visual options. The constructor builds each tab and
 * then titles the tabs by index, so the order of the page-building calls fixes which title each
 * tab gets. initControlsData loads policy values into the controls through inherited helpers and
 * then replays every checkbox handler so the enabled states match the loaded values;
 * saveControlsData writes the same keys back. Item and action events pass through two dispatch
 * methods to per-control handlers, which mostly enable the OK button to mark the sheet as changed,
 * while setControlsState disables it again. The nested customSpinner pairs a bounded integer field
 * with arrow buttons and also enables OK when its text changes.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;

public class DisplaySheet extends PolicySheet
                               implements ItemListener, ActionListener
{
	// native library providing driveToUNCPath
	static
	{
		// Runs once, when the class is first initialised and before any instance exists, so the
		// native driveToUNCPath binding is in place before browseForFile can call it. If loading
		// throws an Exception, a message is printed and the whole JVM exits with status 0, which
		// also closes any host application sharing the process.
		try {
            System.loadLibrary( "UNCPath" );
      }
      catch ( Exception ex ) 
      {
         System.out.println( "Unable to load uncPath" );
         System.exit( 0 );
      }
	}
	
	/**
	 * Makes addNotify add the window insets to the size only on its first call; later peer
	 * re-creations keep the size as it is.
	 */
	private boolean frameSizeAdjusted = false;

	//Visual variables
	private JTabbedPane displayJTabbedPane = new JTabbedPane();
	/**
	 * Group panel for the five visual-option rows; the visual settings checkbox handler calls
	 * setEnabled on it to switch the whole group at once.
	 */
	private ORecursiveEnablePanel visualSettingsBorderJPanel = new ORecursiveEnablePanel();
	private JLabel screenSaverPathJLabel = new JLabel();
	private JButton okJButton = new JButton();
	private JButton cancelJButton = new JButton();
	/**
	 * Holds the eighteen localized scheme names built in addColorSchemePage; the combo's default
	 * index 17 refers to the last of them.
	 */
	private StringComboBoxModel colorSchemeStringComboBoxModel = new StringComboBoxModel();
	private JPanel backgroundJPanel = new JPanel();
	private JCheckBox wallpaperJCheckBox = new JCheckBox();
	/**
	 * Etched group for the wallpaper rows; wallpaperJCheckBox's handler switches it on and off
	 * through setEnabled.
	 */
	private ORecursiveEnablePanel wallpaperBorderJPanel = new ORecursiveEnablePanel();
	private ImageIcon wallpaperImageIcon = new ImageIcon();
	private JLabel wallpaperIconJLabel = new JLabel();
	private JButtonGroupPanel wallpaperJButtonGroupPanel = new JButtonGroupPanel();
	private JRadioButton noneJRadioButton = new JRadioButton();
	private JRadioButton wallpaperJRadioButton = new JRadioButton();
	private JButton browsePathJButton = new JButton();
	private JLabel pathJLabel = new JLabel();
	private JLabel includeExtensionJLabel = new JLabel();
	private JTextField pathJTextField = new JTextField();
	private JLabel downloadPathJLabel = new JLabel();
	private JButton downloadPathJButton = new JButton();
	private JTextField downloadPathJTextField = new JTextField();
	private JLabel displayJLabel = new JLabel();
	private JButtonGroupPanel wallpaperDisplayJButtonGroupPanel = new JButtonGroupPanel();
	private JRadioButton tileJRadioButton = new JRadioButton();
	private JRadioButton centerJRadioButton = new JRadioButton();
	private JPanel plusJPanel = new JPanel();
	private JLabel showContentsIconJLabel = new JLabel();
	private JCheckBox showContentsJCheckBox = new JCheckBox();
	private JLabel smoothEdgesJLabel = new JLabel();
	private JCheckBox smoothEdgesJCheckBox = new JCheckBox();
	private JLabel largeIconsIconJLabel = new JLabel();
	private JCheckBox largeIconsJCheckBox = new JCheckBox();
	private JLabel allColorIconsJLabel = new JLabel();
	private JCheckBox allColorIconsJCheckBox = new JCheckBox();
	private JLabel stretchToFitJLabel = new JLabel();
	private JCheckBox stretchToFitJCheckBox = new JCheckBox();
	private ImageIcon showWindowContentsWhileDragingImageIcon = new ImageIcon();
	private ImageIcon largeIconsImageIcon = new ImageIcon();
	private ImageIcon smoothEdgesImageIcon = new ImageIcon();
	private ImageIcon allColorIconsImageIcon = new ImageIcon();
	private ImageIcon stretchToFitImageIcon = new ImageIcon();
	/**
	 * Never added to any panel or otherwise used by the code here.
	 */
	private JLabel unusedJLabel = new JLabel();
	private JButton browseScreenSaverPathJButton = new JButton();
	private JTextField screenSaverPathJTextField = new JTextField();
	private JLabel screenSaverDownloadPathJLabel = new JLabel();
	private JButton browseScreenSaverDownloadPathJButton = new JButton();
	private JTextField screenSaverDownloadPathJTextField = new JTextField();
	private JCheckBox passwordProtectedJCheckBox = new JCheckBox();
	private JLabel waitJLabel = new JLabel();
	private JLabel minutesJLabel = new JLabel();
	private JCheckBox energySavingJCheckBox = new JCheckBox();
	/**
	 * Etched group around the energy-star icon and the two timeout rows; enabled and disabled by
	 * energySavingJCheckBox's handler.
	 */
	private ORecursiveEnablePanel energySavingBorderJPanel = new ORecursiveEnablePanel();
	private JCheckBox lowPowerStandByJCheckBox = new JCheckBox();
	private JLabel lowPowerMinutesJLabel = new JLabel();
	private JCheckBox shutOffMonitorJCheckBox = new JCheckBox();
	private JLabel shutOffMinutesJLabel = new JLabel();
	/**
	 * The three spinners are created inside addScreenSaverPage, so they are null until the
	 * constructor has built that page; the dispatch and init methods compare them by reference.
	 */
	private customSpinner waitNumericSpinner;
	private customSpinner lowPowerStandbyMinutesNumericSpinner;
	private customSpinner shutOffMonitorMinutesNumericSpinner;
	private JLabel energyStarJLabel = new JLabel();
	private ImageIcon screenSaverImageIcon = new ImageIcon();
	private ImageIcon energySaverImageIcon = new ImageIcon();
	private JPanel screenSaverJPanel = new JPanel();
	private JCheckBox screenSaverJCheckBox = new JCheckBox();
	/**
	 * Etched group around the four screen-saver rows; screenSaverJCheckBox's handler switches it.
	 */
	private ORecursiveEnablePanel screenSaverBorderJPanel = new ORecursiveEnablePanel();
	private JLabel screenSaverIconJLabel = new JLabel();
	private JButtonGroupPanel screenSaverJButtonGroupPanel = new JButtonGroupPanel();
	private JRadioButton noScreenSaverJRadioButton = new JRadioButton();
	private JRadioButton screenSaverJRadioButton = new JRadioButton();
	/**
	 * Switched by the screen-saver radio group and checkbox handlers, which enable it only when
	 * the "Screen Saver" radio button is selected.
	 */
	private ORecursiveEnablePanel screenSaverSettingsJPanel = new ORecursiveEnablePanel();
	private JPanel appearanceJPanel = new JPanel();
	private JCheckBox colorSchemeJCheckBox = new JCheckBox();
	/**
	 * Etched group around the color-scheme icon, label and combo; colorSchemeJCheckBox's handler
	 * switches it.
	 */
	private ORecursiveEnablePanel colorSchemeBorderJPanel = new ORecursiveEnablePanel();
	private JLabel imageIconJLabel = new JLabel();
	private JLabel colorSchemeJLabel = new JLabel();
	private JComboBox colorSchemeJComboBox = new JComboBox();
	private JCheckBox visualSettingsJCheckBox = new JCheckBox();
	/**
	 * One border instance is shared by the wallpaper, screen saver, energy saving, color scheme
	 * and visual-settings group panels.
	 */
	private EtchedBorder etchedBorder = new EtchedBorder();
	private ImageIcon colorSchemeImageIcon = new ImageIcon();
	private JPanel controlsJPanel = new JPanel();

	/**
	 * Used by main; passes a null parent to the main constructor.
	 */
	public DisplaySheet()
	{
		this( null );
	}

	public DisplaySheet(Component parent)
	{
		// The superclass receives the parent and the localized title; the dialog is modal, so
		// showing it blocks the caller until it closes.
		super( parent, dtpref.getString("DISPLAY_TITLE") );
		setModal(true);
		getContentPane().setLayout( new BorderLayout() );
		// This size is the intended client area; addNotify later grows it by the frame insets.
		setSize(409, 480);
		setVisible(false);

		getContentPane().add(displayJTabbedPane, BorderLayout.CENTER);
		
		// Each call appends one tab, so this order fixes the indices 0 to 3 that setTitleAt uses
		// below: background, screen saver, appearance, plus. Reordering these calls without
		// changing the titles would put the wrong labels on the tabs.
		addWallpaperPage();
		addScreenSaverPage();
		addColorSchemePage();
		addPlusPage();
		
		displayJTabbedPane.setSelectedIndex(0);
		// Selects the same background tab a second time, this time by component rather than by
		// index 0.
		displayJTabbedPane.setSelectedComponent(backgroundJPanel);
		displayJTabbedPane.setTitleAt(0, dtpref.getString("BACKGROUND_TAB"));
		displayJTabbedPane.setTitleAt(1, dtpref.getString("SCREENSAVER_TAB"));
		displayJTabbedPane.setTitleAt(2, dtpref.getString("APPEARANCE_TAB"));
		displayJTabbedPane.setTitleAt(3, dtpref.getString("PLUS_TAB"));
        controlsJPanel.setLayout( new FlowLayout( FlowLayout.RIGHT, 6, 6 ) );
        Loc.setText( okJButton, dtpref.getString( "OK" ) );
        okJButton.setActionCommand( "OK" );
		// OK starts disabled; every change handler turns it on, so it acts as the dialog's changed
		// flag.
		okJButton.setEnabled( false );
        controlsJPanel.add( okJButton );
		Loc.setText( cancelJButton, dtpref.getString( "CANCEL" ) );
		cancelJButton.setActionCommand( "CANCEL" );
        controlsJPanel.add( cancelJButton );
        getContentPane().add( controlsJPanel, BorderLayout.SOUTH );

        // OK and Cancel are not matched in actionPerformed, so their clicks fall through to the
        // superclass handler along with the "OK" and "CANCEL" action commands set above.
        okJButton.addActionListener( this );
        cancelJButton.addActionListener( this );
	}


	
	/**
	 * Lets the dialog run standalone with no parent. Because this triggers class loading, it also
	 * needs the UNCPath native library, or the static block ends the process.
	 */
	public static void main( String[] args )
	{
		DisplaySheet ds = new DisplaySheet();
		ds.setVisible(true);
	}


	/**
	 * Routes each action event by comparing its source reference with the known controls; any
	 * source not listed, such as the OK and Cancel buttons, goes to the superclass handler.
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		Object actionSource = actionEvent.getSource();

        if (actionSource == wallpaperJButtonGroupPanel)
            wallpaperJButtonGroupPanel_actionPerformed(actionEvent);
        else if (actionSource == wallpaperDisplayJButtonGroupPanel)
            wallpaperDisplayJButtonGroupPanel_actionPerformed(actionEvent);
        else if (actionSource == screenSaverJButtonGroupPanel)
            screenSaverJButtonGroupPanel_actionPerformed(actionEvent);
        else if (actionSource == shutOffMonitorMinutesNumericSpinner)
            shutOffMonitorMinutesNumericSpinner_actionPerformed(actionEvent);
        else if (actionSource == lowPowerStandbyMinutesNumericSpinner)
            lowPowerStandbyMinutesNumericSpinner_actionPerformed(actionEvent);
        else if (actionSource == waitNumericSpinner)
            waitNumericSpinner_actionPerformed(actionEvent);
        else if (actionSource == browsePathJButton)
            browsePathJButton_actionPerformed(actionEvent);
        else if (actionSource == downloadPathJButton)
            downloadPathJButton_actionPerformed(actionEvent);
        else if (actionSource == browseScreenSaverPathJButton)
            browseScreenSaverPathJButton_actionPerformed(actionEvent);
        else if (actionSource == browseScreenSaverDownloadPathJButton)
            browseScreenSaverDownloadPathJButton_actionPerformed(actionEvent);
        else
			super.actionPerformed( actionEvent );
	}

	/**
	 * Builds the appearance tab: the enabling checkbox on top, and under it an etched group
	 * holding an icon beside a label and a combo box. The 266-pixel bottom padding keeps this
	 * small group near the top of the tab. This method also registers the item listener for
	 * visualSettingsJCheckBox, which lives on the plus page, so the visual settings handler only
	 * runs once this method has been called.
	 */
	void addColorSchemePage()
	{
		appearanceJPanel.setLayout( new BorderLayout() );
		appearanceJPanel.setBorder(new EmptyBorder(12, 6, 266, 6));
		Loc.setText( colorSchemeJCheckBox, dtpref.getString( "COLOR_SCHEME" ) );
		appearanceJPanel.add(colorSchemeJCheckBox, BorderLayout.NORTH);
		colorSchemeBorderJPanel.setBorder(etchedBorder);
		colorSchemeBorderJPanel.setLayout( new BorderLayout() );

		// Row with the icon in column 0 (weightx 0, so it keeps its width) and the label and combo
		// stack placed after it.
		JPanel	northPanel = new JPanel( new GridBagLayout() );
		GridBagConstraints	gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets( 12, 12, 12, 12 );
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.CENTER;

		colorSchemeImageIcon = new ImageIcon( uicommon.getImage( "DisplayClrschm.gif" ) );
		imageIconJLabel.setIcon(colorSchemeImageIcon);
		northPanel.add( imageIconJLabel, gridBagConstraints );
		
		// Two rows, one column, 6 and 3 pixel gaps: the label sits above the combo box.
		JPanel	innerPanel = new JPanel( new GridLayout( 2, 1, 6, 3 ) );
		innerPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );		// top,left,bottom,right
		colorSchemeJLabel.setText(dtpref.getString( "COLOR_SCHEME_LABEL" ));
		innerPanel.add( colorSchemeJLabel );

		// The array order fixes the combo indices; the default at index 17 is the WINDOWS_STANDARD
		// entry, so adding or removing names also moves that default.
		String[] tempString = {	dtpref.getString( "BRICK" ),
									dtpref.getString( "DESERT" ),
									dtpref.getString( "EGGPLANT" ),
									dtpref.getString( "HC_BLACK" ),
									dtpref.getString( "HC_WHITE" ),
									dtpref.getString( "LILAC" ),
									dtpref.getString( "MAPLE" ),
									dtpref.getString( "MARINE" ),
									dtpref.getString( "PLUM" ),
									dtpref.getString( "RAINY_DAY" ),
									dtpref.getString( "PATRIOTIC" ),
									dtpref.getString( "ROSE" ),
									dtpref.getString( "SLATE" ),
									dtpref.getString( "SPRUCE" ),
									dtpref.getString( "STORM" ),
									dtpref.getString( "TEAL" ),
									dtpref.getString( "WHEAT" ),
									dtpref.getString( "WINDOWS_STANDARD" )};
		colorSchemeStringComboBoxModel.setItems(tempString);
		colorSchemeJComboBox.setModel( colorSchemeStringComboBoxModel );
		// Selected before any item listener is added, so this default selection does not run
		// colorSchemeJComboBox_itemStateChanged or enable OK.
		colorSchemeJComboBox.setSelectedIndex( 17 );
		innerPanel.add(colorSchemeJComboBox);
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// RELATIVE puts the label and combo stack in the next column of the same row as the icon;
		// weightx 0.5 lets that column take the extra width.
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;

		gridBagConstraints.fill = GridBagConstraints.CENTER;
		northPanel.add(innerPanel, gridBagConstraints);

		colorSchemeBorderJPanel.add(northPanel, BorderLayout.NORTH);

		appearanceJPanel.add(colorSchemeBorderJPanel, BorderLayout.CENTER);
		displayJTabbedPane.add(appearanceJPanel);
		
		// Listeners are attached after the default selection so that building the page does not
		// mark the sheet as changed.
		colorSchemeJCheckBox.addItemListener(this);
		colorSchemeJComboBox.addItemListener(this);
		visualSettingsJCheckBox.addItemListener(this);
	}

	/**
	 * Reads the size before super.addNotify creates the native peer, because the insets are only
	 * known after that. It then enlarges the window once by those insets. Example: with 4-pixel
	 * side and bottom insets and a 30-pixel top inset, 409x480 becomes 417x514, and the client
	 * area stays 409x480.
	 */
	public void addNotify()
	{
		Dimension dm = getSize();
		super.addNotify();
		if ( frameSizeAdjusted )
			return;
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		setSize( insets.left + insets.right + dm.width,
				insets.top + insets.bottom + dm.height );
	}
	
	/**
	 * Builds the plus tab: a checkbox above an etched five-row grid, where each row puts an icon
	 * in column 0 and a checkbox spanning columns 1 and 2. The rows are large icons, show contents
	 * while dragging, smooth fonts, all-color icons and stretch wallpaper. One constraints object
	 * is reused, so each row first resets weightx, gridx, gridwidth, anchor and fill for its icon
	 * before changing them for its checkbox.
	 */
	void addPlusPage() 
	{
		plusJPanel.setLayout( new BorderLayout() );
		// Hidden at first; when this panel is added as a tab, the tabbed pane controls its
		// visibility from then on.
		plusJPanel.setVisible(false);
		plusJPanel.setBorder(new EmptyBorder(6, 6, 60, 6));
		Loc.setText( visualSettingsJCheckBox, dtpref.getString( "VISUAL_SETTINGS" ) );
		visualSettingsJCheckBox.setActionCommand( "Visual Settings" );
		plusJPanel.add(visualSettingsJCheckBox, BorderLayout.NORTH);
		
		// Five rows to match the five rowPanel instances added below; another row would need this
		// count raised.
		visualSettingsBorderJPanel.setLayout(new GridLayout(5, 1));
		visualSettingsBorderJPanel.setBorder(etchedBorder);
		plusJPanel.add(visualSettingsBorderJPanel, BorderLayout.CENTER);

		JPanel	rowPanel = new JPanel( new GridBagLayout() );
		rowPanel.setBorder( new EmptyBorder( 3, 6, 3, 6 ) );		// top,left,bottom,right
		GridBagConstraints	gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets( 0, 6, 0, 6 );
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		largeIconsImageIcon = new ImageIcon( uicommon.getImage( "DisplayPlusLargeIcon.gif" ) );
		largeIconsIconJLabel.setIcon(largeIconsImageIcon);
		rowPanel.add(largeIconsIconJLabel, gridBagConstraints);
		Loc.setText( largeIconsJCheckBox, dtpref.getString( "USE_LARGE_ICONS" ) );
		// The checkbox column takes all the extra width (weightx 1) and is anchored west without
		// fill, so the checkbox keeps its preferred size and stays left-aligned.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		rowPanel.add(largeIconsJCheckBox, gridBagConstraints);
		
		visualSettingsBorderJPanel.add(rowPanel);
		
		// A new row panel each time, because one component instance can only have a single parent.
		rowPanel = new JPanel( new GridBagLayout() );
		rowPanel.setBorder( new EmptyBorder( 3, 6, 3, 6 ) );		// top,left,bottom,right
		gridBagConstraints.weightx = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		showWindowContentsWhileDragingImageIcon = new ImageIcon( uicommon.getImage( "DisplayShowDrag.gif" ) );
		showContentsIconJLabel.setIcon(showWindowContentsWhileDragingImageIcon);
		rowPanel.add(showContentsIconJLabel, gridBagConstraints);
		Loc.setText( showContentsJCheckBox, dtpref.getString( "SHOW_CONTENTS_DRAG" ) );
		showContentsJCheckBox.setActionCommand( "Show window contents while dragging" );
		gridBagConstraints.weightx = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		rowPanel.add(showContentsJCheckBox, gridBagConstraints);
		
		visualSettingsBorderJPanel.add(rowPanel);
		
		rowPanel = new JPanel( new GridBagLayout() );
		rowPanel.setBorder( new EmptyBorder( 3, 6, 3, 6 ) );		// top,left,bottom,right
		gridBagConstraints.weightx = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		smoothEdgesImageIcon = new ImageIcon( uicommon.getImage( "DisplayPlusSmoothFont.gif" ) );
		smoothEdgesJLabel.setIcon(smoothEdgesImageIcon);
		rowPanel.add(smoothEdgesJLabel, gridBagConstraints);
		Loc.setText( smoothEdgesJCheckBox, dtpref.getString( "SMOOTH_FONTS" ) );
		gridBagConstraints.weightx = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		rowPanel.add(smoothEdgesJCheckBox, gridBagConstraints);
		
		visualSettingsBorderJPanel.add(rowPanel);
		
		rowPanel = new JPanel( new GridBagLayout() );
		rowPanel.setBorder( new EmptyBorder( 3, 6, 3, 6 ) );		// top,left,bottom,right
		gridBagConstraints.weightx = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		allColorIconsImageIcon = new ImageIcon( uicommon.getImage( "DisplayPlusAllColors.gif" ) );
		allColorIconsJLabel.setIcon(allColorIconsImageIcon);
		rowPanel.add(allColorIconsJLabel, gridBagConstraints);
		Loc.setText( allColorIconsJCheckBox, dtpref.getString( "ICONS_ALL_COLORS" ) );
		gridBagConstraints.weightx = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		rowPanel.add(allColorIconsJCheckBox, gridBagConstraints);
		
		visualSettingsBorderJPanel.add(rowPanel);
		
		rowPanel = new JPanel( new GridBagLayout() );
		rowPanel.setBorder( new EmptyBorder( 3, 6, 3, 6 ) );		// top,left,bottom,right
		gridBagConstraints.weightx = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		// Only the stretch icon label starts greyed out; its checkbox stays enabled and is still
		// loaded and saved like the others.
		stretchToFitJLabel.setEnabled( false );
		stretchToFitImageIcon = new ImageIcon( uicommon.getImage( "DisplayPlusStretchToFit.gif" ) );
		stretchToFitJLabel.setIcon(stretchToFitImageIcon);
		rowPanel.add(stretchToFitJLabel, gridBagConstraints);
		Loc.setText( stretchToFitJCheckBox, dtpref.getString( "STRETCH_WALLPAPER" ) );
		gridBagConstraints.weightx = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		rowPanel.add(stretchToFitJCheckBox, gridBagConstraints);
		
		visualSettingsBorderJPanel.add(rowPanel);
		displayJTabbedPane.add(plusJPanel);
	}

	/**
	 * Builds the screen-saver tab as two stacked sections in a GridBagLayout. The screen-saver
	 * section (gridy 0, two rows high) holds a checkbox and an etched four-row grid: radio
	 * buttons, program path, download path, and password plus wait time. The energy section (gridy
	 * 2) holds a checkbox and an etched group with the energy-star icon beside the low-power and
	 * shut-off timeout rows. Most listeners are registered at the end, after the default
	 * selections.
	 */
	void addScreenSaverPage() 
	{
		screenSaverJPanel.setLayout( new GridBagLayout() );
		screenSaverJPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );		// top,left,bottom,right
		
		JPanel	screenSettingsPanel = new JPanel( new BorderLayout() );
		Loc.setText( screenSaverJCheckBox, dtpref.getString( "SCREEN_SAVER" ) );

		screenSettingsPanel.add(screenSaverJCheckBox, BorderLayout.NORTH);	
		screenSaverBorderJPanel.setBorder(etchedBorder);
		// Four rows, matching the four row panels added to this group below.
		screenSaverBorderJPanel.setLayout(new GridLayout(4, 1));
		JPanel	rowPanel = new JPanel( new GridBagLayout() );
		rowPanel.setBorder( new EmptyBorder( 0, 6, 0, 6 ) );		// top,left,bottom,right
		GridBagConstraints	gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets( 0, 6, 0, 6 );
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
				
		screenSaverImageIcon = new ImageIcon( uicommon.getImage( "DisplayScreenSaver.gif" ) );
		screenSaverIconJLabel.setIcon(screenSaverImageIcon);
		rowPanel.add(screenSaverIconJLabel, gridBagConstraints);
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
		// Two rows: "None" above "Screen Saver"; "None" is selected by default.
		screenSaverJButtonGroupPanel.setLayout(new GridLayout(2, 1, 0, 0));
		Loc.setText( noScreenSaverJRadioButton, dtpref.getString("NONE") );
		noScreenSaverJRadioButton.setActionCommand( "None" );
		noScreenSaverJRadioButton.setSelected( true );
		screenSaverJButtonGroupPanel.add(noScreenSaverJRadioButton);
		Loc.setText( screenSaverJRadioButton, dtpref.getString("SCREEN_SAVER2") );
		screenSaverJRadioButton.setActionCommand( "Screen Saver" );
		screenSaverJButtonGroupPanel.add(screenSaverJRadioButton);
		rowPanel.add(screenSaverJButtonGroupPanel, gridBagConstraints);

		screenSaverBorderJPanel.add(rowPanel);



		// BorderLayout with a 6-pixel horizontal gap between the text field (center) and its
		// browse button (east).
		JPanel	innerPanel = new JPanel( new BorderLayout( 6, 0 ) );
		rowPanel = new JPanel( new BorderLayout() );
		rowPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );		// top,left,bottom,right
		// The label joins two localized strings with one space.
		screenSaverPathJLabel.setText(dtpref.getString( "PATH_AND_FILENAME" ) + ' ' + dtpref.getString( "INCLUDE_EXT_SCR" ));
		rowPanel.add( screenSaverPathJLabel, BorderLayout.NORTH );
		Loc.setText( browseScreenSaverPathJButton, dtpref.getString("BROWSE_DOTS") );
		browseScreenSaverPathJButton.setActionCommand( "..." );
		browseScreenSaverPathJButton.setMargin( new Insets(1, 3, 1, 3) );
		innerPanel.add( browseScreenSaverPathJButton, BorderLayout.EAST );
		innerPanel.add( screenSaverPathJTextField, BorderLayout.CENTER );
		rowPanel.add(innerPanel, BorderLayout.CENTER);
		screenSaverBorderJPanel.add(rowPanel);

		innerPanel = new JPanel( new BorderLayout( 6, 0 ) );
		rowPanel = new JPanel( new BorderLayout() );
		rowPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );		// top,left,bottom,right
		screenSaverDownloadPathJLabel.setText(dtpref.getString( "PATH_DOWNLOAD_FROM" ));
		rowPanel.add(screenSaverDownloadPathJLabel, BorderLayout.NORTH);
		browseScreenSaverDownloadPathJButton.setText(dtpref.getString( "BROWSE_DOTS" ));
		// Dispatch goes by source reference, so this command string plays no part in routing this
		// button's clicks.
		browseScreenSaverDownloadPathJButton.setActionCommand( "jbutton" );
		browseScreenSaverDownloadPathJButton.setMargin( new Insets( 1, 3, 1, 3 ) );
		innerPanel.add( browseScreenSaverDownloadPathJButton, BorderLayout.EAST );
		innerPanel.add( screenSaverDownloadPathJTextField, BorderLayout.CENTER );
		rowPanel.add(innerPanel, BorderLayout.CENTER);

		screenSaverBorderJPanel.add(rowPanel);
		rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
		rowPanel.setBorder( new EmptyBorder( 3, 6, 3, 6 ) );		// top,left,bottom,right
		Loc.setText( passwordProtectedJCheckBox, dtpref.getString("PASSWORD_PROTECT") );
		passwordProtectedJCheckBox.setActionCommand( "Password protected" );
		// Registered here rather than with the other screen-saver listeners at the end of the
		// method.
		passwordProtectedJCheckBox.addItemListener(this);

		rowPanel.add(passwordProtectedJCheckBox);
		waitJLabel.setText(dtpref.getString("WAIT"));
		rowPanel.add(waitJLabel);		
		// Starts at "10" in a 2-column field with range 0 to 60; the arrow buttons clamp to these
		// bounds.
		waitNumericSpinner = new customSpinner(this, "10", 2, 0, 60 );
		rowPanel.add(waitNumericSpinner);
		minutesJLabel.setText(dtpref.getString("MINUTES"));
		rowPanel.add(minutesJLabel);
		screenSaverBorderJPanel.add(rowPanel);
		screenSettingsPanel.add(screenSaverBorderJPanel, BorderLayout.CENTER);
		// Constraints reset for the whole screen-saver section: column 0, rows 0 and 1, full
		// width, weighty 0 so the energy section takes the extra height.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		screenSaverJPanel.add(screenSettingsPanel, gridBagConstraints);


		screenSettingsPanel = new JPanel(new BorderLayout());
		screenSettingsPanel.setBorder(new EmptyBorder(0, 6, 0, 6));
		Loc.setText( energySavingJCheckBox, dtpref.getString( "ENERGY_SAVER" ) );
		energySavingJCheckBox.setActionCommand( "Energy saving features of monitor" );
		screenSettingsPanel.add( energySavingJCheckBox, BorderLayout.NORTH );
		energySavingBorderJPanel.setBorder(etchedBorder);
		energySavingBorderJPanel.setLayout( new GridBagLayout() );
		energySaverImageIcon = new ImageIcon( uicommon.getImage( "DisplayScreenSaverEnergyStar.gif" ) );
		energyStarJLabel.setIcon(energySaverImageIcon);
		// Icon cell at column 0 with 10-pixel insets on every side; the timeout rows go into
		// columns 1 and 2.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets( 10, 10, 10, 10 );
		energySavingBorderJPanel.add(energyStarJLabel, gridBagConstraints);	
		// Two rows, low-power then shut-off, each with its checkbox on the west and the spinner
		// and minutes label on the east; the 30-pixel left padding separates them from the icon.
		rowPanel = new JPanel(new GridLayout(2, 1));
		rowPanel.setBorder(new EmptyBorder(10, 30, 10, 0));
		innerPanel = new JPanel(new BorderLayout());
		JPanel	eastPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		Loc.setText( lowPowerStandByJCheckBox, dtpref.getString("LOW_POWER_STANDBY") );
		lowPowerStandByJCheckBox.setActionCommand( "Low-power standby" );
		innerPanel.add(lowPowerStandByJCheckBox, BorderLayout.WEST);
		lowPowerStandbyMinutesNumericSpinner = new customSpinner(this, "10", 2, 0, 60 );
		eastPanel.add(lowPowerStandbyMinutesNumericSpinner);
		lowPowerMinutesJLabel.setText(dtpref.getString("MINUTES"));
		eastPanel.add(lowPowerMinutesJLabel);
		innerPanel.add(eastPanel, BorderLayout.EAST);
		rowPanel.add(innerPanel);	
		innerPanel = new JPanel(new BorderLayout());
		eastPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		Loc.setText( shutOffMonitorJCheckBox, dtpref.getString("SHUT_OFF_MONITOR") );
		shutOffMonitorJCheckBox.setActionCommand( "Shut off monitor" );
		innerPanel.add(shutOffMonitorJCheckBox, BorderLayout.WEST);
		shutOffMonitorMinutesNumericSpinner = new customSpinner(this, "10", 2, 0, 60 );
		eastPanel.add(shutOffMonitorMinutesNumericSpinner);
		shutOffMinutesJLabel.setText(dtpref.getString("MINUTES"));
		eastPanel.add(shutOffMinutesJLabel);
		innerPanel.add(eastPanel, BorderLayout.EAST);
		rowPanel.add(innerPanel);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets( 10, 0, 10, 0 );
		energySavingBorderJPanel.add(rowPanel, gridBagConstraints);	
		screenSettingsPanel.add(energySavingBorderJPanel, BorderLayout.CENTER);
		// The energy section sits at row 2, under the two rows taken by the screen-saver section,
		// and is anchored south.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		screenSaverJPanel.add(screenSettingsPanel, gridBagConstraints);
		displayJTabbedPane.add(screenSaverJPanel);
		// Registered after the default radio selection so that building the page neither runs the
		// handlers nor enables OK.
		screenSaverJCheckBox.addItemListener(this);
		energySavingJCheckBox.addItemListener(this);
		lowPowerStandByJCheckBox.addItemListener(this);
		shutOffMonitorJCheckBox.addItemListener(this);
		screenSaverJButtonGroupPanel.addActionListener(this);
		browseScreenSaverPathJButton.addActionListener(this);
		browseScreenSaverDownloadPathJButton.addActionListener(this);
	}

	/**
	 * Builds the background tab: the wallpaper checkbox above an etched four-row grid holding the
	 * None/Wallpaper radios with an icon, the wallpaper path with its browse button, the download
	 * path with its browse button, and the Tile/Center display choice. Defaults are Wallpaper and
	 * Center, and they are set before any listener is attached.
	 */
	void addWallpaperPage() 
	{
		backgroundJPanel.setBorder(new EmptyBorder(12, 6, 160, 6));
		backgroundJPanel.setVisible(false);
		backgroundJPanel.setLayout( new BorderLayout() );
		Loc.setText( wallpaperJCheckBox, dtpref.getString("WALLPAPER") );
		wallpaperJCheckBox.setActionCommand( "Wallpaper" );
		backgroundJPanel.add(wallpaperJCheckBox, BorderLayout.NORTH);
		// Four rows, matching the four rowJPanel instances added below.
		wallpaperBorderJPanel.setLayout(new GridLayout(4, 1));
		wallpaperBorderJPanel.setBorder(etchedBorder);
		JPanel	rowJPanel = new JPanel( new GridBagLayout() );
		rowJPanel.setBorder( new EmptyBorder( 0, 6, 0, 6 ) );	// top,left,bottom,right
		GridBagConstraints	gridBagConstraints = new GridBagConstraints();
		wallpaperImageIcon = new ImageIcon( uicommon.getImage( "DisplayWallpaper.gif" ) );
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets( 0, 6, 0, 6 );
		wallpaperIconJLabel.setIcon(wallpaperImageIcon);
		rowJPanel.add(wallpaperIconJLabel, gridBagConstraints);
		// Two rows with a 3-pixel vertical gap: "None" above "Wallpaper".
		wallpaperJButtonGroupPanel.setLayout( new GridLayout( 2, 1, 0, 3 ) );
		Loc.setText( noneJRadioButton, dtpref.getString( "NONE" ) );
		noneJRadioButton.setActionCommand( "None" );
		wallpaperJButtonGroupPanel.add( noneJRadioButton );
		Loc.setText( wallpaperJRadioButton, dtpref.getString( "WALLPAPER" ) );
		wallpaperJRadioButton.setActionCommand( "Wallpaper" );
		wallpaperJRadioButton.setSelected( true );
		wallpaperJButtonGroupPanel.add( wallpaperJRadioButton );
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
		rowJPanel.add(wallpaperJButtonGroupPanel, gridBagConstraints);
		wallpaperBorderJPanel.add(rowJPanel);

		// The path row nests panels: the label sits north, and the text field fills the center of
		// innerPanel with the padded browse button on its east. innerPanel's 12-pixel bottom
		// padding separates this row from the next.
		rowJPanel = new JPanel( new BorderLayout() );
		JPanel	innerPanel = new JPanel( new BorderLayout() );
		JPanel	rightJPanel = new JPanel( new BorderLayout() );
		rightJPanel.setBorder( new EmptyBorder( 0, 6, 0, 6 ) );	// top,left,bottom,right
		innerPanel.setBorder( new EmptyBorder( 0, 0, 12, 0 ) );
		rowJPanel.setBorder( new EmptyBorder( 0, 12, 0, 6 ) );	// top,left,bottom,right
		includeExtensionJLabel.setText(dtpref.getString( "PATH_AND_FILENAME" ) + ' ' + dtpref.getString( "INCLUDE_EXTENSION" ));
		rowJPanel.add( includeExtensionJLabel, BorderLayout.NORTH );
		Loc.setText( browsePathJButton, dtpref.getString("BROWSE_DOTS") );
		browsePathJButton.setActionCommand( "..." );
		browsePathJButton.setMargin( new Insets( 1, 3, 1, 3 ) );
		rightJPanel.add(browsePathJButton, BorderLayout.CENTER);
		innerPanel.add(rightJPanel, BorderLayout.EAST);
		innerPanel.add(pathJTextField, BorderLayout.CENTER);		
		rowJPanel.add(innerPanel, BorderLayout.CENTER);
		wallpaperBorderJPanel.add(rowJPanel);

		rowJPanel = new JPanel( new BorderLayout() );
		innerPanel = new JPanel( new BorderLayout() );
		rightJPanel = new JPanel( new BorderLayout() );
		rightJPanel.setBorder( new EmptyBorder( 0, 6, 0, 6 ) );	// top,left,bottom,right
		rowJPanel.setBorder( new EmptyBorder( 0, 12, 0, 6 ) );	// top,left,bottom,right
		innerPanel.setBorder( new EmptyBorder( 0, 0, 12, 0 ) );
		downloadPathJLabel.setText( dtpref.getString( "PATH_DOWNLOAD_FROM" ) );
		rowJPanel.add( downloadPathJLabel, BorderLayout.NORTH );
		Loc.setText( downloadPathJButton, dtpref.getString("BROWSE_DOTS") );
		downloadPathJButton.setActionCommand( "..." );
		downloadPathJButton.setMargin( new Insets( 1, 3, 1, 4 ) );
		rightJPanel.add(downloadPathJButton, BorderLayout.CENTER);
		innerPanel.add(rightJPanel, BorderLayout.EAST);
		innerPanel.add(downloadPathJTextField, BorderLayout.CENTER);
		rowJPanel.add(innerPanel, BorderLayout.CENTER);
		wallpaperBorderJPanel.add(rowJPanel);

		// The display row puts the label right-aligned in column 0 and the Tile/Center group
		// left-aligned in the next column, with equal 0.5 weights, so the pair meets in the
		// middle.
		rowJPanel = new JPanel( new GridBagLayout() );
		innerPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		displayJLabel.setText(dtpref.getString("DISPLAY_LABEL"));
		rowJPanel.add( displayJLabel, gridBagConstraints );
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
		Loc.setText( tileJRadioButton, dtpref.getString("TILE") );
		tileJRadioButton.setActionCommand( "Tile" );
		wallpaperDisplayJButtonGroupPanel.add(tileJRadioButton);
		Loc.setText( centerJRadioButton, dtpref.getString("CENTER") );
		centerJRadioButton.setActionCommand( "Center" );
		centerJRadioButton.setSelected( true );
		wallpaperDisplayJButtonGroupPanel.add(centerJRadioButton);
		innerPanel.add(wallpaperDisplayJButtonGroupPanel);
		rowJPanel.add(innerPanel, gridBagConstraints);
		wallpaperBorderJPanel.add(rowJPanel);
		backgroundJPanel.add(wallpaperBorderJPanel, BorderLayout.CENTER);
		displayJTabbedPane.add(backgroundJPanel);

		// Listeners are attached last so that the default selections above do not mark the sheet
		// as changed.
		wallpaperJButtonGroupPanel.addActionListener(this);
		wallpaperJCheckBox.addItemListener(this);
		wallpaperDisplayJButtonGroupPanel.addActionListener(this);
		browsePathJButton.addActionListener(this);
		downloadPathJButton.addActionListener(this);
	}

	/**
	 * Opens a modal file chooser starting from the wallpaper path field's text, whichever field
	 * called. On approval, it returns the chosen file's absolute path after passing it through the
	 * native driveToUNCPath, and it enables OK. On cancel, it returns origPath unchanged, so the
	 * caller writes back the text the field already had.
	 */
	String browseForFile( String origPath, String[] origExts, String[] origDescs )
    {
		String pathName = origPath;
		JFileChooser	browser = new JFileChooser( pathJTextField.getText() );
	    if ( browser.showOpenDialog( this ) == JFileChooser.APPROVE_OPTION )
        {
            // file was selected
            File file = browser.getSelectedFile();

			// convert mapped drive to UNC path
			pathName = driveToUNCPath( file.getAbsolutePath() );

			okJButton.setEnabled( true );
        }
		return pathName;
	}

	void browsePathJButton_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			String	pathName = new String("");
			String[]	exts = new String[1];
			String[]	descs = new String[1];
			exts[0] = "*.bmp";
			descs[0] = "Bitmap File";
			
			// Any exception, for example from the native conversion, is caught below, and the
			// field keeps its previous text.
			pathName = browseForFile( pathJTextField.getText(), exts, descs );
			pathJTextField.setText( pathName );
		}
		catch(Exception x)
		{
		}
	}

	void browseScreenSaverDownloadPathJButton_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			String	altPath = new String("");
			String[]	exts = new String[1];
			String[]	descs = new String[1];
			exts[0] = dtpref.getString( "BMP_EXT" );
			descs[0] = dtpref.getString( "BITMAP_FILE" );
			
			// The result replaces the screen-saver download path; on cancel it is the field's own
			// earlier text.
			altPath = browseForFile( screenSaverDownloadPathJTextField.getText(), exts, descs );
			screenSaverDownloadPathJTextField.setText( altPath );
		}
		catch(Exception x)
		{
		}
	}

	void browseScreenSaverPathJButton_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			String	pathName = new String("");
			String[]	exts = new String[1];
			String[]	descs = new String[1];
			exts[0] = dtpref.getString( "SCR_EXT" );
			descs[0] = dtpref.getString( "SCREENSAVER_FILE" );

			// The result replaces the screen-saver path; any exception leaves the field as it was.
			pathName = browseForFile( screenSaverPathJTextField.getText(), exts, descs );
			screenSaverPathJTextField.setText( pathName );
		}
		catch(Exception x)
		{
		}
	}

	/**
	 * Enables the color-scheme group to match its checkbox. OK is enabled in a separate try block
	 * so that it turns on even if the first block throws.
	 */
	void colorSchemeJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			boolean enabled = colorSchemeJCheckBox.isSelected();
			colorSchemeBorderJPanel.setEnabled(enabled);
		}
		catch(Exception x)
		{
		}
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}

	/**
	 * Any item event from the combo marks the sheet as changed. A change of selection fires both a
	 * deselect and a select event, so this runs twice per change.
	 */
	void colorSchemeJComboBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	void downloadPathJButton_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			String	altPath = new String("");
			String[]	exts = new String[1];
			String[]	descs = new String[1];
			exts[0] = dtpref.getString( "BMP_EXT" );
			descs[0] = dtpref.getString( "BITMAP_FILE" );
			
			// On approval, the chosen path, converted by driveToUNCPath, replaces the wallpaper
			// download path; otherwise the field's own text is written back.
			altPath = browseForFile( downloadPathJTextField.getText(), exts, descs );
			downloadPathJTextField.setText( altPath );
		}
		catch(Exception x)
		{
		}
	}

	/**
	 * Bound to the UNCPath native library loaded in the static initializer; calling it without
	 * that library loaded throws UnsatisfiedLinkError, which the browse handlers' catch blocks do
	 * not catch because it is an Error.
	 */
	private native String driveToUNCPath( String filePath );
	
	/**
	 * Switches the energy group and then re-runs both timeout handlers, because each timeout
	 * spinner depends on this checkbox as well as on its own. Example: unchecking this box
	 * disables both spinners even if their own boxes stay checked.
	 */
	void energySavingJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			boolean enabled = energySavingJCheckBox.isSelected();
			energySavingBorderJPanel.setEnabled(enabled);
			lowPowerStandByJCheckBox_itemStateChanged(itemEvent);
			shutOffMonitorJCheckBox_itemStateChanged(itemEvent);
		}
		catch(Exception x)
		{
		}
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}

	/**
	 * Replays every enabling handler with a null event; the handlers read the controls' current
	 * state and not the event, so null is accepted. Since each handler also enables OK, OK ends up
	 * enabled after this runs unless setControlsState disables it later.
	 */
	void initControlStates()
	{
		ItemEvent itemEvent = null;

		wallpaperJCheckBox_itemStateChanged(itemEvent);
		screenSaverJCheckBox_itemStateChanged(itemEvent);
		energySavingJCheckBox_itemStateChanged(itemEvent);
		lowPowerStandByJCheckBox_itemStateChanged(itemEvent);
		shutOffMonitorJCheckBox_itemStateChanged(itemEvent);
		passwordProtectedJCheckBox_itemStateChanged(itemEvent);
		colorSchemeJCheckBox_itemStateChanged(itemEvent);
		colorSchemeJComboBox_itemStateChanged(itemEvent);
		visualSettingsJCheckBox_itemStateChanged(itemEvent);
	}
    
	/**
	 * Initializes the controls from the policy data.
	 */
	protected void initControlsData()
	{
		// The policy keys here match those in saveControlsData one for one; a key renamed in only
		// one of the two methods would break the round trip.
		initRadioButtonsWithBoolean(noneJRadioButton, wallpaperJRadioButton, "NoWallpaper");				// NoWallpaper
		initCheckBoxWithBooleanAndEnable(wallpaperJCheckBox, "UseDisplayWallpaperAttribute");		// UseDisplayWallpaperAttribute
		initTextFieldWithString(pathJTextField, "Wallpaper");										// Wallpaper
		initTextFieldWithString(downloadPathJTextField, "AlternatePath");							// AlternatePath
		initRadioButtonsWithBoolean(tileJRadioButton, centerJRadioButton, "TileWallpaper");

		initRadioButtonsWithBoolean(noScreenSaverJRadioButton, screenSaverJRadioButton, "NoScreenSaver");		// NoScreenSaver
		initCheckBoxWithBooleanAndEnable(screenSaverJCheckBox, "UseDisplayScreenSaverAttribute");	// UseDisplayScreenSaverAttribute
		initTextFieldWithString(screenSaverPathJTextField, "ScreenSaver");									// ScreenSaver
		initTextFieldWithString(screenSaverDownloadPathJTextField, "DisplayScreenSaverAlternatePath");		// DisplayScreenSaverAlternatePath
		initCheckBoxWithBoolean(passwordProtectedJCheckBox, "PasswordProtect");						// PasswordProtect
		initSpinnerWithInt(waitNumericSpinner, "ScreenSaverWait");									// ScreenSaverWait
		initCheckBoxWithBooleanAndEnable(energySavingJCheckBox, "UseEnergySaver");					// UseEnergySaver
		initCheckBoxWithBoolean(lowPowerStandByJCheckBox, "LowPowerStandby");						// LowPowerStandby
		initSpinnerWithInt(lowPowerStandbyMinutesNumericSpinner, "LowPowerTimeout");						// LowPowerTimeout
		initCheckBoxWithBoolean(shutOffMonitorJCheckBox, "ShutOffMonitor");							// ShutOffMonitor
		initSpinnerWithInt(shutOffMonitorMinutesNumericSpinner, "ShutOffTimeout");							// ShutOffTimeout

		initCheckBoxWithBooleanAndEnable(colorSchemeJCheckBox, "UseDisplayColorsAttribute");		// UseDisplayColorsAttribute
		initComboBoxWithStringValue(colorSchemeJComboBox, "DisplayColorsSchemeName");				// DisplayColorsSchemeName

		initCheckBoxWithBooleanAndEnable(visualSettingsJCheckBox, "UseDisplayOptionsAttribute");	// UseDisplayOptionsAttribute
		initCheckBoxWithBoolean(showContentsJCheckBox, "DragFullWindow");							// DragFullWindow
		initCheckBoxWithBoolean(largeIconsJCheckBox, "LargeIcons");									// LargeIcons
		initCheckBoxWithBoolean(smoothEdgesJCheckBox, "SmoothFonts");								// SmoothFonts
		initCheckBoxWithBoolean(allColorIconsJCheckBox, "AllColorIcons");							// AllColorIcons
		initCheckBoxWithBoolean(stretchToFitJCheckBox, "StretchWallpaper");							// StretchWallpaper
		// Runs last so that enabled states follow the values just loaded, not the build-time
		// defaults.
		initControlStates();
	}
   
	/**
	 * Routes item events by source reference; unlike actionPerformed, any source that is not
	 * listed is ignored rather than passed on to the superclass.
	 */
	public void itemStateChanged(ItemEvent itemEvent)
	{
		Object itemSource = itemEvent.getSource();

        if (itemSource == wallpaperJCheckBox)
            wallpaperJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == screenSaverJCheckBox)
            screenSaverJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == energySavingJCheckBox)
            energySavingJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == lowPowerStandByJCheckBox)
            lowPowerStandByJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == shutOffMonitorJCheckBox)
            shutOffMonitorJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == passwordProtectedJCheckBox)
            passwordProtectedJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == colorSchemeJCheckBox)
            colorSchemeJCheckBox_itemStateChanged(itemEvent);
        else if (itemSource == colorSchemeJComboBox)
            colorSchemeJComboBox_itemStateChanged(itemEvent);
        else if (itemSource == visualSettingsJCheckBox)
            visualSettingsJCheckBox_itemStateChanged(itemEvent);
	}

	/**
	 * The spinner and its minutes label are enabled only when both the low-power box and the
	 * energy-saving box are checked. Example: low-power checked with energy unchecked leaves them
	 * disabled.
	 */
	void lowPowerStandByJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			boolean enabled = lowPowerStandByJCheckBox.isSelected();
			boolean energyEnabled = energySavingJCheckBox.isSelected();
			lowPowerStandbyMinutesNumericSpinner.setEnabled( enabled && energyEnabled );
			lowPowerMinutesJLabel.setEnabled(enabled && energyEnabled );
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * A spinner action on this source counts as a change.
	 */
	void lowPowerStandbyMinutesNumericSpinner_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * Toggling password protection only marks the sheet as changed; it enables or disables
	 * nothing.
	 */
	void passwordProtectedJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * Saves the display control data.
	 */
	protected void saveControlsData()
	{
		// Writes each control back under the same key initControlsData read it from, grouped by
		// tab.
		saveCheckBoxToBoolean(wallpaperJCheckBox, "UseDisplayWallpaperAttribute");
		saveRadioButtonToBoolean(noneJRadioButton, "NoWallpaper");
		saveTextFieldToString(pathJTextField, "Wallpaper");
		saveTextFieldToString(downloadPathJTextField, "AlternatePath");
		// Only the first button of each radio pair is saved as the boolean; the second button is
		// its complement.
		saveRadioButtonToBoolean(tileJRadioButton, "TileWallpaper");
		saveCheckBoxToBoolean(screenSaverJCheckBox, "UseDisplayScreenSaverAttribute");
		saveRadioButtonToBoolean(noScreenSaverJRadioButton, "NoScreenSaver");
		saveTextFieldToString(screenSaverPathJTextField, "ScreenSaver");
		saveTextFieldToString(screenSaverDownloadPathJTextField, "DisplayScreenSaverAlternatePath");
		saveCheckBoxToBoolean(passwordProtectedJCheckBox, "PasswordProtect");
		saveSpinnerToInt(waitNumericSpinner, "ScreenSaverWait");
		saveCheckBoxToBoolean(energySavingJCheckBox, "UseEnergySaver");
		saveCheckBoxToBoolean(lowPowerStandByJCheckBox, "LowPowerStandby");
		saveSpinnerToInt(lowPowerStandbyMinutesNumericSpinner, "LowPowerTimeout");
		saveCheckBoxToBoolean(shutOffMonitorJCheckBox, "ShutOffMonitor");
		saveSpinnerToInt(shutOffMonitorMinutesNumericSpinner, "ShutOffTimeout");
		saveCheckBoxToBoolean(colorSchemeJCheckBox, "UseDisplayColorsAttribute");
		saveComboBoxToString(colorSchemeJComboBox, "DisplayColorsSchemeName");
		// Written with the fixed value 2 on every save, whatever the controls hold.
		updateIntField("DisplayColorsSchemeNameUsage", 2 );
		saveCheckBoxToBoolean(visualSettingsJCheckBox, "UseDisplayOptionsAttribute");
		saveCheckBoxToBoolean(showContentsJCheckBox, "DragFullWindow");
		saveCheckBoxToBoolean(largeIconsJCheckBox, "LargeIcons");
		saveCheckBoxToBoolean(smoothEdgesJCheckBox, "SmoothFonts");
		saveCheckBoxToBoolean(allColorIconsJCheckBox, "AllColorIcons");
		saveCheckBoxToBoolean(stretchToFitJCheckBox, "StretchWallpaper");
	}

	/**
	 * Updates the settings panel's enabled state first, then marks the sheet as changed.
	 */
	void screenSaverJButtonGroupPanel_actionPerformed(ActionEvent actionEvent)
	{
		screenSaverJButtonGroupPanel_actionPerformed_Interaction1(actionEvent);
		screenSaverJButtonGroupPanel_actionPerformed_Interaction2(actionEvent);
	}

	void screenSaverJButtonGroupPanel_actionPerformed_Interaction1(ActionEvent actionEvent)
	{
		try
		{
			// The settings panel follows the "Screen Saver" radio button: enabled when it is
			// selected, disabled when "None" is.
			boolean enabled = screenSaverJRadioButton.isSelected();
			screenSaverSettingsJPanel.setEnabled(enabled);
		}
		catch(Exception x)
		{
		}
	}
	
	void screenSaverJButtonGroupPanel_actionPerformed_Interaction2(ActionEvent actionEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * The outer group follows the checkbox, while the settings panel needs both the checkbox and
	 * the "Screen Saver" radio. Example: checkbox on with "None" selected enables the group but
	 * leaves the settings panel disabled.
	 */
	void screenSaverJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			boolean enabled = screenSaverJCheckBox.isSelected();
			screenSaverBorderJPanel.setEnabled(enabled);
			screenSaverSettingsJPanel.setEnabled(enabled && screenSaverJRadioButton.isSelected());
		}
		catch(Exception x)
		{
		}
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * Overrides the superclass hook by disabling OK, so the sheet reads as unchanged until the
	 * next handler runs.
	 */
	protected void setControlsState()
	{
		okJButton.setEnabled( false );
	}

	void shutOffMonitorJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			boolean enabled = shutOffMonitorJCheckBox.isSelected();
			boolean energyEnabled = energySavingJCheckBox.isSelected();
			// Same double condition as the low-power row: the shut-off spinner and label need both
			// their own box and the energy-saving box checked.
			shutOffMonitorMinutesNumericSpinner.setEnabled( enabled && energyEnabled );
			shutOffMinutesJLabel.setEnabled(enabled && energyEnabled);
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * A spinner action on this source counts as a change.
	 */
	void shutOffMonitorMinutesNumericSpinner_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}

	void visualSettingsJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		try
		{
			// Switches the whole visual-settings group to match its checkbox; OK is enabled in a
			// separate try block below.
			boolean enabled = visualSettingsJCheckBox.isSelected();
			visualSettingsBorderJPanel.setEnabled(enabled);
		}
		catch(Exception x)
		{
		}
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}

	/**
	 * A spinner action on this source counts as a change.
	 */
	void waitNumericSpinner_actionPerformed(ActionEvent actionEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * A change between Tile and Center has no enabling effect; it only marks the sheet as changed.
	 */
	void wallpaperDisplayJButtonGroupPanel_actionPerformed(ActionEvent actionEvent)
	{
		wallpaperDisplayJButtonGroupPanel_actionPerformed_Interaction1(actionEvent);
	}

	void wallpaperDisplayJButtonGroupPanel_actionPerformed_Interaction1(ActionEvent actionEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}

	void wallpaperJButtonGroupPanel_actionPerformed(ActionEvent actionEvent)
	{
		wallpaperJButtonGroupPanel_actionPerformed_Interaction1(actionEvent);
		wallpaperJButtonGroupPanel_actionPerformed_Interaction2(actionEvent);
	}

	void wallpaperJButtonGroupPanel_actionPerformed_Interaction1(ActionEvent actionEvent)
	{
	}
	
	void wallpaperJButtonGroupPanel_actionPerformed_Interaction2(ActionEvent actionEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}
	
	/**
	 * Enables the wallpaper group to match its checkbox first, then marks the sheet as changed.
	 */
	void wallpaperJCheckBox_itemStateChanged(ItemEvent itemEvent)
	{
		wallpaperJCheckBox_itemStateChanged_Interaction1(itemEvent);
		wallpaperJCheckBox_itemStateChanged_Interaction2(itemEvent);
	}

	void wallpaperJCheckBox_itemStateChanged_Interaction1(ItemEvent itemEvent)
	{
		try
		{
			// The whole wallpaper group follows the checkbox, including the radios, paths and
			// display choice.
			boolean enabled = wallpaperJCheckBox.isSelected();
			wallpaperBorderJPanel.setEnabled(enabled);
		}
		catch(Exception x)
		{
		}
	}
	
	void wallpaperJCheckBox_itemStateChanged_Interaction2(ItemEvent itemEvent)
	{
		try
		{
			okJButton.setEnabled( true );
		}
		catch(Exception x)
		{
		}
	}

	/**
	 * Integer spinner: a bounded text field in the center with small up and down arrow buttons on
	 * the east. It keeps a reference to the owning sheet so that edits can reach that sheet's
	 * private okJButton, which a nested class may access.
	 */
	static class customSpinner extends JPanel implements MySpinner,
																 ActionListener, 
																 DocumentListener
	{
		private final DisplaySheet displaySheet;
		/**
		 * One-shot flag: when set, the next document event does not enable OK, and every event
		 * then clears it.
		 */
		private boolean				isInitializing;
		private int			maxSpin;
		private int			minSpin;
		private int			incValue;
		protected JPanel				buttonPanel;
		protected MiniArrowButton	bUp, bDown;
		protected RangeTextField		spinEdit;

		public customSpinner( DisplaySheet displaySheet, String entry, int cols, int lower, int upper )
		{
			this.displaySheet = displaySheet;
			isInitializing = false;
			// These starting values are replaced by the constructor's bounds two lines further on;
			// the step stays 1 unless setIncrementValue changes it.
			maxSpin = 9999;
			minSpin = 0;
			incValue = 1;

			setLayout(new BorderLayout( 1, 1 ) );

			maxSpin = upper;
      	minSpin = lower;

			buttonPanel = new JPanel( new BorderLayout( 1, 1 ) );
			bUp = new MiniArrowButton( this, SwingConstants.NORTH );
			bDown = new MiniArrowButton( this, SwingConstants.SOUTH );
			buttonPanel.add(bUp, BorderLayout.NORTH);
			buttonPanel.add(bDown, BorderLayout.SOUTH);
			// The text field gets the same initial text, column count and bounds as the spinner.
			spinEdit = new RangeTextField( this, entry, cols, lower, upper );
			add(spinEdit, BorderLayout.CENTER);
			add(buttonPanel, BorderLayout.EAST);

			// Every edit, whether typed or written by the arrow buttons through setText, fires a
			// document event that reaches changedUpdate.
			spinEdit.getDocument().addDocumentListener(this);
			
			bUp.addActionListener(this);
			bDown.addActionListener(this);
		}

		/**
		 * The arrows only rewrite the field's text; the document listener then enables OK, so a
		 * click needs no separate change flag.
		 */
		public void actionPerformed( ActionEvent ae )
		{
			if (ae.getSource() == bUp)
			{
				incrementSpinEdit();
			}
			else if (ae.getSource() == bDown)
			{
				decrementSpinEdit();
			}
		}
		
		/**
		 * Enables the sheet's OK button unless a setText(..., true) has just set the flag, then
		 * clears the flag whatever happened, so only one document event is suppressed.
		 */
		public void changedUpdate(DocumentEvent e)
		{
			if (!isInitializing)
				displaySheet.okJButton.setEnabled(true);
			isInitializing = false;
		}
	
		/**
		 * Steps the value down. Empty text counts as 0; with a step of 1 it subtracts 1, and with
		 * a larger step it first drops to the lower multiple of the step. Example with step 5: 12
		 * gives 12 % 5 = 2, so 10, then 10 gives 5. The result is clamped to minSpin, so 0 goes to
		 * 0 with the bounds used here. Non-numeric text makes parseInt throw
		 * NumberFormatException, and the text stays as it was.
		 */
		private void decrementSpinEdit()
		{
			int valueNumber = 0;
			int mod = 0;
			String valueString = spinEdit.getText();
			if (!valueString.equals(""))
			{
				valueNumber = Integer.parseInt( valueString );
			}
			else
			{
				valueNumber = 0;
			}
	
			if (incValue == 1)
			{
				valueNumber = valueNumber - incValue;
			}
			else
			{
				mod = valueNumber % incValue;
	
				if (mod == 0)
				{
					valueNumber = valueNumber - incValue;
				}
				else
				{
					valueNumber = valueNumber - mod;
				}
			}
			if (valueNumber < minSpin)
			{
				valueNumber = minSpin;
			}
			valueString = new String( String.valueOf( valueNumber ) );
			spinEdit.setText( valueString );
		}
		
		public String getText()
		{
			return spinEdit.getText();
		}

		/**
		 * Steps the value up, mirroring decrementSpinEdit: with a larger step it first rises to
		 * the next multiple of the step. Example with step 5: 12 gives 12 + 5 - 2 = 15, then 15
		 * gives 20. The result is clamped to maxSpin. Example with step 1 and a maximum of 60: 60
		 * gives 61, which becomes 60.
		 */
		private void incrementSpinEdit()
		{
			int valueNumber = 0;
			int mod = 0;
			String valueString = spinEdit.getText();
			if (!valueString.equals(""))
			{
				valueNumber = Integer.parseInt( valueString );
			}
			else
			{
				valueNumber = 0;
			}
			
			if (incValue == 1)
			{
				valueNumber = valueNumber + incValue;			
			}
			else
			{
				mod = valueNumber % incValue;
			
				if (mod == 0)
				{
					valueNumber = valueNumber + incValue;
				}
				else
				{
					valueNumber = valueNumber + incValue - mod;
				}
			}
			if (valueNumber > maxSpin)
			{
				valueNumber = maxSpin;
			}
			valueString = new String( String.valueOf( valueNumber ) );
			spinEdit.setText( valueString );
		}
		
		
		/**
		 * Insertions and removals are handled the same way as attribute changes.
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
		 * Passes the enabled state on to the arrow buttons and the text field, so disabling the
		 * spinner also greys out and blocks its parts.
		 */
		public void setEnabled(boolean b)
		{
			super.setEnabled(b);
			bUp.setEnabled(b);
			bDown.setEnabled(b);
			spinEdit.setEnabled(b);
		}

		/**
		 * A step of zero is ignored, which keeps incValue non-zero for the % operations in the
		 * step methods.
		 */
		public void setIncrementValue( int inc )
		{
			if (inc != 0)
			{
				incValue = inc;
			}
		}
	
		/**
		 * Zero is ignored. Only the spinner's own cap changes; the text field's upper bound set at
		 * construction is not touched here.
		 */
		public void setMaximum( int spin )
		{
			if (spin != 0)
			{
				maxSpin = spin;
			}
		}
		
		/**
		 * Unlike setMaximum, this also passes the new bound to the text field.
		 */
		public void setMinimum( int spin )
		{
			minSpin = spin;
			spinEdit.setLowerBound( spin );
		}
	
		/**
		 * Sets the text of the spinner's text field.
		 * @param entry The text to write to the textfield
		 * @param isFirstTime If true, the resulting document change does
		 * not enable the OK button.
		 */
		public void setText( String entry, boolean isFirstTime )
		{
			// The flag must be set before setText, because the document events fire during that
			// call.
			isInitializing = isFirstTime;
			spinEdit.setText( entry );
		}

		/**
		 * Arrow button that adds nothing to BasicArrowButton except a smaller preferred size; it
		 * keeps a reference to its spinner.
		 */
		private static class MiniArrowButton extends BasicArrowButton
		{
			private final customSpinner spinner;

			MiniArrowButton( customSpinner spinner, int direction )
			{
				super(direction);
				this.spinner = spinner;
			}

			public Dimension getPreferredSize()
			{
				Dimension dm = super.getPreferredSize();
				// Scales both sides to 7/9 with integer division. Example: 16x16 becomes 112/9 =
				// 12 on each side.
				return new Dimension( 7 * dm.width / 9, 7 * dm.height / 9 );
			}
		}
		
		/**
		 * NIntTextField subclass that keeps its own copies of the bounds and the initial entry so
		 * they can be read back through the getters.
		 */
		private static class RangeTextField extends NIntTextField
		{
			private final customSpinner spinner;
			private long				upperLimit;
			private long				lowerLimit;
			private String			lastValidEntry;

			RangeTextField( customSpinner spinner )
			{
				// No-argument form: text "0", 4 columns, range 0 to 9999.
				super("0", 4, 0L, 9999L);
				this.spinner = spinner;
				lastValidEntry = "";
				lastValidEntry = "0";
				lowerLimit = 0;
				upperLimit = 9999;
			}
			
			RangeTextField( customSpinner spinner, String entry, int cols, long lower, long upper )
			{
				// The bounds go to NIntTextField and are also kept in the local fields for the
				// getters.
				super( entry, cols, lower, upper);
				this.spinner = spinner;
				lastValidEntry = "";
				lastValidEntry = entry;
				lowerLimit = lower;
				upperLimit = upper;
			}
			
			/**
			 * Returns the entry given at construction; nothing in this class changes it
			 * afterwards.
			 */
			public String getDefString()
			{
				return lastValidEntry;
			}
	
			public long getLowerBound()
			{
				return this.lowerLimit;
			}
			
			public long getUpperBound()
			{
				return this.upperLimit;
			}
		}
	}
}
