/*
 * A Swing panel for editing one Schedule object, which is shared with the per-type inner panels it
 * creates. Each constructor stores its options and then runs InitSchedulerPanels, LayoutControls
 * and InitPanel in that order: build the cards, then place the combo box, card area and Advanced
 * button, then pick the combo item and card from the schedule's type code and its package flag bit
 * of value 2. When the combo selection changes, actionPerformed switches the card and marks the
 * owning admin page or dialog as modified. saveData writes the flag bit and calls the selected
 * card's saveData, while update reloads every control from the schedule. The static helpers build
 * readable text for a schedule from localized strings, using toTwoDigits and startDurationString
 * for times.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSettingsDlg;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds one card per schedule type in a CardLayout. The combo box text chooses both the visible
 * card and the inner panel that saves. The class listens to its own combo box and button as an
 * ActionListener, and to the advanced settings dialog as a PanelModifyListener.
 */
public final class SchedulerPanel extends JPanel implements ActionListener, PanelModifyListener
{ 
	/**
	 * Its items are the strings in scheduleTypes. The selected text is compared against localized
	 * keys to find the matching card and the inner panel that saves.
	 */
	private JComboBox scheduleTypeCB;
	/**
	 * Opens the advanced settings dialog. Its enabled state comes from updateButtonStates, and
	 * actionPerformed also checks enableAdvancedSetting.
	 */
	private JButton advancedBC;
	private SchedulerInnerEventPanel schedulerInnerEventPanel;
	private SchedulerInnerWeeklyPanel schedulerInnerWeeklyPanel;
	private SchedulerInnerImmediatelyPanel schedulerInnerImmediatelyPanel;
	private SchedulerInnerDailyPanel schedulerInnerDailyPanel;
	private SchedulerInnerYearlyPanel schedulerInnerYearlyPanel;
	private SchedulerInnerMonthlyPanel schedulerInnerMonthlyPanel;
	private SchedulerInnerRelativePanel schedulerInnerRelativePanel;
	private SchedulerInnerTimePanel schedulerInnerTimePanel;
	private SchedulerInnerIntervalPanel schedulerInnerIntervalPanel;
	private SchedulerInnerNonePanel schedulerInnerNonePanel;
	private SchedulerInnerPackageSchedulePanel schedulerInnerPackageSchedulePanel;
	/**
	 * The component of the admin page or the schedule dialog, passed to AdvancedSettingsDlg as its
	 * parent.
	 */
	private Component frame;
	private JPanel cardPanel;
	/**
	 * The same object is handed to every inner panel. saveData writes into it, and InitPanel and
	 * update read it.
	 */
	private Schedule schedule;
	private AdvancedSchedule advancedSchedule;
	private AdvancedSettingsDlg dlg;
	/**
	 * After initialization exactly one of adminPage and scheduleDlg is non-null. Every branch that
	 * marks the owner modified or restores focus tests adminPage first.
	 */
	private ScheduleAdminPage adminPage;
	private ScheduleDialog scheduleDlg;
	/**
	 * Set to true only by the constructors that take an AdvancedSchedule. Those constructors set
	 * it before the init method runs, because LayoutControls reads it.
	 */
	private boolean enableAdvancedSetting = false;
	/**
	 * The order of this array is the order of the combo box items. InitPanel falls back to index 0
	 * when the schedule holds an unknown type code. Constructors that take a scheduleTypes
	 * argument replace this default list before initialization.
	 */
	private String[] scheduleTypes = { 
									schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ),  
									schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ), 
									schedulepanel.getString( "SCHEDULE_TYPE_TIME" )};
	
	// event package for the event types this panel can show
	private EventTypePackage eventPackage;
	/**
	 * Text shown by the package schedule card. update passes it to that card again, so a caller
	 * that changes this field sees the new text on the next update.
	 */
	private String packageScheduleStringRepresentation;
	private Shell shell;

	/**
	 * Builds a panel owned by an admin page, offering the default type list and with advanced
	 * settings turned off.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleAdminPage adminPage, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super(new BorderLayout( 0, 5 ) ); 
		// shell has to be set before initialization, because popupAdvancedSettingDlg later passes
		// it to the dialog.
		this.shell = shell;
		initForAdminPage( schedule, adminPage, eventPackage, packageScheduleStringRepresentation );
	}	

	
	/**
	 * Stores the admin page context and builds the UI. adminPage must be non-null because its
	 * component is read at once. The three init calls depend on their order: LayoutControls adds
	 * cardPanel, which InitSchedulerPanels creates, and InitPanel fills scheduleTypeCB, which
	 * LayoutControls creates.
	 */
	private void initForAdminPage( Schedule schedule, ScheduleAdminPage adminPage, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		this.schedule = schedule;
		this.adminPage = adminPage;
		// Clears the other owner so that the adminPage branches are taken everywhere.
		this.scheduleDlg = null;
		this.eventPackage = eventPackage;
		this.frame = adminPage.getComponent();
		this.packageScheduleStringRepresentation = packageScheduleStringRepresentation;
		
		InitSchedulerPanels();
		LayoutControls();
		InitPanel();
	}
	
	
	/**
	 * The same as initForAdminPage but for a ScheduleDialog owner, and scheduleDlg must be
	 * non-null. The inner panels are constructed with the dialog instead of the page.
	 */
	private void initForScheduleDialog( Schedule schedule, ScheduleDialog scheduleDlg, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		this.schedule = schedule;
		this.adminPage = null;
		this.scheduleDlg = scheduleDlg;
		this.eventPackage = eventPackage;
		this.frame = scheduleDlg.getComponent();
		this.packageScheduleStringRepresentation = packageScheduleStringRepresentation;

		InitSchedulerPanels();
		LayoutControls();
		InitPanel();
	}
	
	
	/**
	 * Builds a panel owned by a schedule dialog, offering the default type list and with advanced
	 * settings turned off.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super(new BorderLayout( 0, 5 ) );
		this.shell = shell;
		initForScheduleDialog( schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation );
	}	

	/**
	 * This constructor is much like the standard schedule panel constructor but allows
	 * someone to pass in the schedule types that the panel should offer.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleAdminPage adminPage, String[] scheduleTypes, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super(new BorderLayout( 0, 5 ) );
		this.shell = shell;
		// Assigned after the field initializer has run and before initialization, so InitPanel
		// fills the combo box from the caller's list instead of the default one.
		this.scheduleTypes = scheduleTypes;
		initForAdminPage( schedule, adminPage, eventPackage, packageScheduleStringRepresentation );
	}	
	

	/**
	 * This constructor is much like the standard schedule panel constructor but allows
	 * someone to pass in the schedule types that the panel should offer.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, String[] scheduleTypes, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super(new BorderLayout( 0, 5 ) );
		this.shell = shell;
		// The caller's list replaces the default one before InitPanel reads it. An unknown type
		// code falls back to this list's first entry.
		this.scheduleTypes = scheduleTypes;
		initForScheduleDialog( schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation );
	}	

	
	/**
	 * This constructor is much like the standard schedule panel
	 * constructor but also allows the advanced setting button for the panel.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleAdminPage adminPage, AdvancedSchedule advancedSchedule, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super( new BorderLayout( 0, 5 ) );
		this.shell = shell;
		// Set before initForAdminPage so that LayoutControls and actionPerformed allow the
		// advanced dialog. advancedSchedule is the initial value the dialog edits.
		enableAdvancedSetting = true;
		this.advancedSchedule = advancedSchedule;
		initForAdminPage( schedule, adminPage, eventPackage, packageScheduleStringRepresentation );
	}
	
	
	/**
	 * This constructor is much like the standard schedule panel
	 * constructor but also allows the advanced setting button for the panel.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, AdvancedSchedule advancedSchedule, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super( new BorderLayout( 0, 5 ) );
		this.shell = shell;
		// Same ordering as the admin page variant: the flag and the advanced schedule must exist
		// before initForScheduleDialog builds the button.
		enableAdvancedSetting = true;
		this.advancedSchedule = advancedSchedule;
		initForScheduleDialog( schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation );
	}
	
	
	/**
	 * This constructor is much like the standard schedule panel
	 * constructor but also allows the advanced setting button for the panel. 
	 * This constructor also allows someone to pass in the schedule types
	 * that the panel should offer.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleAdminPage adminPage, String[] scheduleTypes, AdvancedSchedule advancedSchedule, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super( new BorderLayout( 0, 5 ) );
		this.shell = shell;
		enableAdvancedSetting = true;
		// Both the custom list and the advanced settings are stored before initialization, which
		// reads both.
		this.scheduleTypes = scheduleTypes;
		this.advancedSchedule = advancedSchedule;
		initForAdminPage( schedule, adminPage, eventPackage, packageScheduleStringRepresentation );
	}
	
	
	/**
	 * This constructor is much like the standard schedule panel
	 * constructor but also allows the advanced setting button for the panel. 
	 * This constructor also allows someone to pass in the schedule types
	 * that the panel should offer.
	 */
	public SchedulerPanel( Shell shell, Schedule schedule, ScheduleDialog scheduleDlg, String[] scheduleTypes, AdvancedSchedule advancedSchedule, EventTypePackage eventPackage, String packageScheduleStringRepresentation )
	{
		// standard schedule panel
		super( new BorderLayout( 0, 5 ) );
		this.shell = shell;
		enableAdvancedSetting = true;
		// Both the custom list and the advanced settings are stored before initialization, which
		// reads both.
		this.scheduleTypes = scheduleTypes;
		this.advancedSchedule = advancedSchedule;
		initForScheduleDialog( schedule, scheduleDlg, eventPackage, packageScheduleStringRepresentation );
	}
	
	
	// setup the layout of the schedule panel
	private void LayoutControls()
	{
		scheduleTypeCB = new JComboBox();
		// A heavyweight popup lets the list draw over heavyweight components in the console
		// window.
		scheduleTypeCB.setLightWeightPopupEnabled( false );
		
		advancedBC = new JButton();
		Loc.setText( advancedBC, schedulepanel.getString( "ADVANCED_SETTING_BUTTON_LABEL" ) );
		advancedBC.addActionListener( this );
		// updateButtonStates, run at the end of InitPanel, sets the enabled state again from the
		// selected type, so this disabled state lasts only until then. The click handler still
		// checks enableAdvancedSetting.
		if ( !enableAdvancedSetting )
		{
			advancedBC.setEnabled( false );
		}

		// The combo row sits inside an extra BorderLayout wrapper at North, so it keeps its
		// preferred height while the card area fills the Center.
		JPanel realTopPanel = new JPanel( new BorderLayout() );
		JPanel topPanel = new JPanel( new BorderLayout() );
		topPanel.add(new JLabel( schedulepanel.getString( "LABEL_POLICY_SCHEDULE_TYPE" ) ), "West" );
		topPanel.add(scheduleTypeCB, "Center" );
		realTopPanel.add(topPanel, "North" );
		add(realTopPanel, "North" );
		
		NTitledPanel cardPane = new NTitledPanel( "", new BorderLayout() );
		// cardPanel must already have been built by InitSchedulerPanels; otherwise a null
		// component would be added here.
		cardPane.add( cardPanel, "Center" );
		add(cardPane, "Center" );

		// Right-aligned row at the bottom that holds only the Advanced button.
		JPanel bottomPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		bottomPanel.add( advancedBC );
		add( bottomPanel, "South" );
	}

	
	// initialize everything of the schedule panel
	private void InitPanel()
	{
		//initialize the combox box
		scheduleTypeCB.setMaximumRowCount( scheduleTypes.length );
		// Items are added while no listener is registered yet, so no action events reach this
		// panel during setup.
		for ( int i = 0; i < scheduleTypes.length; i++ )
		{
			scheduleTypeCB.addItem( scheduleTypes[ i ] );
		}

		// bit 2 of the package flags clear means the default package schedule is used
		if ( ( schedule.GetDefPackage() | ~2L ) == ~2L )
		{
			// Example: package flags 5 (binary 101) have the value-2 bit clear, so 5 | ~2 equals
			// ~2 and the package schedule card is chosen. Flags 3 give -1, so the switch on the
			// type code runs instead.
			scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE" ) );
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerPackageSchedulePanel" );
		}
		else 
		{
			//show the panel according to the schedule type
			switch ( schedule.GetType() )
			{
				// Each type code 0 to 10 selects its localized combo label and shows the card of
				// the same name. The card names must match those used in InitSchedulerPanels.
				case 0: // none
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_NONE" ) );
					CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerNonePanel" );
					break;

				case 1: // event
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerEventPanel" );
					break;
	
				case 2: // relative
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerRelativePanel" );
					break;
	
				case 3: // daily
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerDailyPanel" );
					break;
	
				case 4: // weekly
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerWeeklyPanel" );
					break;
	
				case 5: // monthly
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerMonthlyPanel" );
					break;
	
				case 6: // yearly
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerYearlyPanel" );
					break;
	
				// Only the combo selection is attempted for code 7, and no card is shown. The card
				// area keeps its current card, which after construction is the first card added,
				// the event card.
				case 7:
					scheduleTypeCB.setSelectedItem( "Run Now" );
					break;
					
				case 8: // time
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_TIME" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerTimePanel" );
					break;
					
				case 9: // interval
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_INTERVAL" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerIntervalPanel" );
					break;
					
				case 10: // immediate
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerImmediatelyPanel" );
					break;
	
				default: // unknown type, fall back to the first offered type
					// With the default list, index 0 is the package schedule label.
					// ShowPanelForType then shows the package card, and GetAotTypeFromString maps
					// that label to -1, which is written back to the schedule.
					scheduleTypeCB.setSelectedIndex( 0 );
					ShowPanelForType( scheduleTypes[ 0 ] );
					schedule.SetType( GetAotTypeFromString( scheduleTypes[ 0 ] ) );
					break;
			}
		}
		// Sets the Advanced button from the selection made above.
		updateButtonStates();
		// Registered last so the programmatic setSelectedItem calls above do not reach
		// actionPerformed and mark the owner as modified.
		scheduleTypeCB.addActionListener( this );
	} // InitPanel()

	
	
	/**
	 * Disables the Advanced button only when the package schedule label is selected and enables it
	 * for every other label.
	 */
	private void updateButtonStates()
	{
		String indexName = ( String ) ( scheduleTypeCB.getSelectedItem() );

		if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE" ) ) == 0 )
			advancedBC.setEnabled( false );
		else
			advancedBC.setEnabled( true );
	}
	
	
	//initialize all the panel for different type of schedue
	private void InitSchedulerPanels()
	{
		// Each inner panel gets the shared schedule and whichever owner is present. The event
		// panel also receives eventPackage. If both owners were null, no inner panels would be
		// created.
		if (adminPage != null) {
			schedulerInnerEventPanel = new SchedulerInnerEventPanel( schedule, adminPage, eventPackage );
			schedulerInnerWeeklyPanel = new SchedulerInnerWeeklyPanel( schedule, adminPage );
			schedulerInnerDailyPanel = new SchedulerInnerDailyPanel( schedule, adminPage );
			schedulerInnerYearlyPanel = new SchedulerInnerYearlyPanel( schedule, adminPage );
			schedulerInnerMonthlyPanel = new SchedulerInnerMonthlyPanel( schedule, adminPage );
			schedulerInnerImmediatelyPanel = new SchedulerInnerImmediatelyPanel( schedule, adminPage );
			schedulerInnerRelativePanel = new SchedulerInnerRelativePanel( schedule, adminPage );
			schedulerInnerTimePanel = new SchedulerInnerTimePanel( schedule, adminPage );
			schedulerInnerIntervalPanel = new SchedulerInnerIntervalPanel( schedule, adminPage );
			schedulerInnerNonePanel = new SchedulerInnerNonePanel( schedule, adminPage );
		} else if ( scheduleDlg != null) {
			schedulerInnerEventPanel = new SchedulerInnerEventPanel( schedule, scheduleDlg, eventPackage );
			schedulerInnerWeeklyPanel = new SchedulerInnerWeeklyPanel( schedule, scheduleDlg );
			schedulerInnerDailyPanel = new SchedulerInnerDailyPanel( schedule, scheduleDlg );
			schedulerInnerYearlyPanel = new SchedulerInnerYearlyPanel( schedule, scheduleDlg );
			schedulerInnerMonthlyPanel = new SchedulerInnerMonthlyPanel( schedule, scheduleDlg );
			schedulerInnerImmediatelyPanel = new SchedulerInnerImmediatelyPanel( schedule, scheduleDlg );
			schedulerInnerRelativePanel = new SchedulerInnerRelativePanel( schedule, scheduleDlg );
			schedulerInnerTimePanel = new SchedulerInnerTimePanel( schedule, scheduleDlg );
			schedulerInnerIntervalPanel = new SchedulerInnerIntervalPanel( schedule, scheduleDlg );
			schedulerInnerNonePanel = new SchedulerInnerNonePanel( schedule, scheduleDlg );
		}
		
		// The package card needs only the display string and never sees the schedule.
		schedulerInnerPackageSchedulePanel = new SchedulerInnerPackageSchedulePanel( packageScheduleStringRepresentation );
		// The names given here are the keys later passed to CardLayout.show, so a renamed card
		// must be renamed in InitPanel, ShowPanelForType and update too.
		cardPanel = new JPanel( new CardLayout() );
		cardPanel.add( "schedulerInnerEventPanel", schedulerInnerEventPanel );
		cardPanel.add( "schedulerInnerWeeklyPanel", schedulerInnerWeeklyPanel );
		cardPanel.add( "schedulerInnerDailyPanel", schedulerInnerDailyPanel );
		cardPanel.add( "schedulerInnerImmediatelyPanel", schedulerInnerImmediatelyPanel );
		cardPanel.add( "schedulerInnerYearlyPanel", schedulerInnerYearlyPanel );
		cardPanel.add( "schedulerInnerMonthlyPanel", schedulerInnerMonthlyPanel );
		cardPanel.add( "schedulerInnerRelativePanel", schedulerInnerRelativePanel );
		cardPanel.add( "schedulerInnerTimePanel", schedulerInnerTimePanel );
		cardPanel.add( "schedulerInnerIntervalPanel", schedulerInnerIntervalPanel );
		cardPanel.add( "schedulerInnerNonePanel", schedulerInnerNonePanel );
		cardPanel.add( "schedulerInnerPackageSchedulePanel", schedulerInnerPackageSchedulePanel );
	} // initSchedulerPanels()

	
	
	/**
	 * Writes the panel state into the shared schedule: the package flag first, then the data of
	 * the inner panel for the selected type.
	 */
	public void saveData()
	{
		String indexName = ( String ) ( scheduleTypeCB.getSelectedItem() );

		// Package label: flags 3 become 3 & ~2 = 1. Any other label: flags 1 become 1 | 2 = 3, and
		// the matching card then saves its fields.
		if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE" ) ) == 0 )
			schedule.SetDefPackage( schedule.GetDefPackage() & ~2L );
		else
		{
			schedule.SetDefPackage( schedule.GetDefPackage() | 2L );
			
			// let the inner panel of the selected type save its data
			if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ) ) == 0 )
				schedulerInnerEventPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ) ) == 0 )
				schedulerInnerDailyPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ) ) == 0 )
				schedulerInnerWeeklyPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ) ) == 0 )
				schedulerInnerMonthlyPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ) ) == 0 )
				schedulerInnerYearlyPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ) ) == 0 )
				schedulerInnerImmediatelyPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_TIME" ) ) == 0 )
				schedulerInnerTimePanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ) ) == 0 )
				schedulerInnerRelativePanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_INTERVAL" ) ) == 0 )
				schedulerInnerIntervalPanel.saveData();
			else if ( indexName.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_NONE" ) ) == 0 )
				schedulerInnerNonePanel.saveData();
			else
				schedulerInnerEventPanel.saveData();

			// Prints the new-style text of the saved schedule to standard output.
			System.out.println( "SCHEDULE OBJECT ===" + getNewScheduleStringRepresentation( schedule ) );
		}
	} // saveData()

	
	
	// get the schedule type 
	private int GetAotTypeFromString( String type )
	{
		// Returns -1 when no label matches, and that includes the package schedule label.
		int rVal = -1;

		// These codes are the same ones the switches in InitPanel and update use to pick cards:
		// event 1, relative 2, daily 3, weekly 4, monthly 5, yearly 6, time 8, interval 9,
		// immediate 10, none 0.
		if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ) ) == 0 )
			rVal = 1;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ) ) == 0 )
			rVal = 3;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ) ) == 0 )
			rVal = 4;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ) ) == 0 )
			rVal = 5;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ) ) == 0 )
			rVal = 6;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ) ) == 0 )
			rVal = 10;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_TIME" ) ) == 0 )
			rVal = 8;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ) ) == 0 )
			rVal = 2;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_INTERVAL" ) ) == 0 )
			rVal = 9;
		else if ( type.compareTo( schedulepanel.getString( "SCHEDULE_TYPE_NONE" ) ) == 0 )
			rVal = 0;

		return rVal;
	} // GetAotTypeFromString( String type )

	
	// show panel according to the schedule type
	private void ShowPanelForType( String type )
	{
		// Matches labels without regard to case, unlike the compareTo checks elsewhere. A label
		// that matches nothing leaves the current card showing.
		if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerEventPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerWeeklyPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerDailyPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerImmediatelyPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerRelativePanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerYearlyPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerMonthlyPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_TIME" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerTimePanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_INTERVAL" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerIntervalPanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_NONE" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerNonePanel" );
		}
		else if ( type.equalsIgnoreCase( schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE" ) ) )
		{
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerPackageSchedulePanel" );
		}
	} // ShowPanelForType( String type )

	
	
	public void actionPerformed( ActionEvent e )
	{
		// Handles two sources, the combo box and the Advanced button. Other sources are ignored.
		Object src = e.getSource();
		
		// if the selection changes on the schedule types combo
		// box then show the panel for that schedule type.
		if ( src == scheduleTypeCB )
		{
			// Switches the card to the newly chosen type. The schedule itself is changed only when
			// saveData runs.
			ShowPanelForType( ( String ) scheduleTypeCB.getSelectedItem() );

			// Marks the owner modified so it can save. Programmatic changes in InitPanel and
			// update avoid this because the listener is detached while they run.
			if ( adminPage != null )
				adminPage.setModified( true );
			else if ( scheduleDlg != null )
				scheduleDlg.setModified( true );
			
			// Refreshes the Advanced button for the new selection.
			updateButtonStates();
		}
		else if ( src == advancedBC )
		{
			// Checked again here because updateButtonStates can enable the button on panels built
			// without an AdvancedSchedule.
			if ( enableAdvancedSetting )
				popupAdvancedSettingDlg();
		}
	}

	
	// the advanced setting dialog
	private void popupAdvancedSettingDlg()
	{
		// A wait cursor covers the time spent building the dialog and is reset after show returns.
		setCursor(Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
		// The dialog edits the current advancedSchedule. The instance is kept in dlg so that
		// panelModified can recognize events from it.
		dlg = new AdvancedSettingsDlg( shell, frame , schedulepanel.getString( "ADVANCED_SCHEDULE_DIALOG_TITLE" ), true, advancedSchedule );
		// Registered before show so that edits made while the dialog is open arrive in
		// panelModified.
		dlg.addPanelModifyListener( this );
		dlg.setResizable( false );
		dlg.show();
		// Focus goes back to the owning page or dialog before the listener is removed.
		fixFocus(); 
		setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
		// Detaches the listener after show returns, so a closed dialog no longer updates this
		// panel.
		dlg.removePanelModifyListener( this );
	} // popupAdvancedSettingDlg()

	
	/**
	 * Sets the focus back to the schedule page.
	 */
	private void fixFocus()
	{
		// Requests focus on the owner's component, trying the admin page first and then the
		// dialog.
		if ( adminPage != null )
			adminPage.getComponent().requestFocus();
		else if ( scheduleDlg != null )
			scheduleDlg.getComponent().requestFocus();
	}

	
	// listens for modifications coming from the advanced setting dialog
	public void panelModified( PanelModifyEvent e )
	{
		// Reacts only to events from the current advanced dialog.
		if ( e.getSource() == dlg )
		{
			// Replaces the stored advanced schedule with the dialog's value and marks the owner
			// modified.
			advancedSchedule = dlg.getAdvancedSchedule();
			if ( adminPage != null )
				adminPage.setModified( true );
			else if ( scheduleDlg != null )
				scheduleDlg.setModified( true );
		}
	}

	
	// refresh the schedule panel from the schedule
	public void update()
	{
		// Detached so that the setSelectedItem calls below do not run actionPerformed and mark the
		// owner modified. It is added back at the end.
		scheduleTypeCB.removeActionListener( this );
		// Same bit test as InitPanel: a clear value-2 bit means the package schedule card is
		// shown.
		if ( ( schedule.GetDefPackage() | ~2L ) == ~2L )
		{
			// refresh the package schedule string shown by its panel
			schedulerInnerPackageSchedulePanel.updateString( packageScheduleStringRepresentation );

			// show the panel for that type
			scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE" ) );
			CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
			cl.show(cardPanel, "schedulerInnerPackageSchedulePanel" );
		}
		else
		{
			//show the panel according to the schedule type
			switch ( schedule.GetType() )
			{
				// Unlike InitPanel, each case first calls initPanel on its card so the card
				// reloads its fields from the schedule before it is shown.
				case 0:
					schedulerInnerNonePanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_NONE" ) );
					CardLayout cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerNonePanel" );
					break;

				case 1:
					schedulerInnerEventPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerEventPanel" );
					break;
	
				case 2:
					schedulerInnerRelativePanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_RELATIVE" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerRelativePanel" );
					break;
	
				case 3:
					schedulerInnerDailyPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_DAILY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerDailyPanel" );
					break;
	
				case 4:
					schedulerInnerWeeklyPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_WEEKLY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerWeeklyPanel" );
					break;
	
				case 5:
					schedulerInnerMonthlyPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_MONHTLY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerMonthlyPanel" );
					break;
	
				case 6:
					schedulerInnerYearlyPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_YEARLY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerYearlyPanel" );
					break;
	
				// As in InitPanel, code 7 only attempts a combo selection, and the card is left as
				// it was.
				case 7:
					scheduleTypeCB.setSelectedItem( "Run Now" );
					break;
					
				case 8:
					schedulerInnerTimePanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_TIME" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerTimePanel" );
					break;
					
				case 9:
					schedulerInnerIntervalPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_INTERVAL" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerIntervalPanel" );
					break;
					
				case 10: // immediate
					schedulerInnerImmediatelyPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_RUN_IMMEDIATELY" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerImmediatelyPanel" );
					break;

				// Unknown codes show the event card here, while InitPanel falls back to the first
				// entry of scheduleTypes.
				default:
					schedulerInnerEventPanel.initPanel();
					scheduleTypeCB.setSelectedItem( schedulepanel.getString( "SCHEDULE_TYPE_EVENT" ) );
					cl = ( CardLayout ) ( cardPanel.getLayout() );
					cl.show(cardPanel, "schedulerInnerEventPanel" );
					break;
			}
		}
		// Re-attached so that user changes in the combo box are handled again.
		scheduleTypeCB.addActionListener( this );
	}

	
	//get the schedule object
	public Schedule getSchedule()
	{  
		// Returns the same object that the inner panels edit, not a copy.
		return schedule;
	}

	
	/**
	 * Uses the package flags first. Example: flags 2 have the value-1 bit clear, which gives the
	 * not-enabled text. Flags 1 have that bit set but the value-2 bit clear, which gives the
	 * default schedule text. Flags 3 reach the detailed text.
	 */
	public static String getOldScheduleStringRepresentationAccodingToType( Schedule schedule )
	{
		String returnString = "";
		
		long associateWithPackageType = schedule.GetDefPackage();
		
		// the schedule is not enabled
		if ( ( associateWithPackageType | ~1L ) == ~1L )
			return schedulepanel.getString( "POLICY_NOT_ENABLED" );
		else if ( ( associateWithPackageType | ~2L ) == ~2L )
			return schedulepanel.getString( "DEFAULT_SCHEDULE" );
		else
			return getOldScheduleStringRepresentation( schedule );
	}	
	
	
	/**
	 * Only type codes 1, 3, 4, 5 and 6 are described. Any other code returns the empty string.
	 */
	public static String getOldScheduleStringRepresentation( Schedule schedule )
	{
		String returnString = "";
		
		switch( schedule.GetType() )
		{
			case 1 : // event
				returnString = schedulepanel.getString( "RUN_EVENT_COLON_STRING" );
				// Event codes are matched exactly. An unmatched code leaves only the event prefix.
				switch( schedule.GetEventType() )
				{
					case -1157627903 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_SERVICE_STARTUP" );
						break;
					case -1157627902 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_USER_LOGIN" );
						break;
					case -1157627901 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_DESKTOP_ACTIVE" );
						break;
					case -1157627900 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_WS_LOCKED" );
						break;
					case -1157627899 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_WS_UNLOCKED" );
						break;
					case -1157627898 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_SCREEN_SAVER" );
						break;
					case -1157627897 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_USER_LOGOUT" );
						break;
					case -1157627896 :
						returnString += schedulepanel.getString( "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN" );
						break;
				} // switch
				break;
				
			case 3 : // daily
				returnString = schedulepanel.getString( "RUN_DAILY_COLON_STRING" );
				// The bitmap uses Sunday = 1 through Saturday = 64. Example: 42 = 2 + 8 + 32
				// appends the Monday, Wednesday and Friday strings in that order.
				int daysBitmap = schedule.GetDaysBitmap();
				boolean noDaysSelected = true;
				if ( ( daysBitmap & 1 ) == 1 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "SUN_STRING" );
				}
				if ( ( daysBitmap & 2 ) == 2 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "MON_STRING" );
				}
				if ( ( daysBitmap & 4 ) == 4 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "TUE_STRING" );
				}
				if ( ( daysBitmap & 8 ) == 8 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "WES_STRING" );
				}
				if ( ( daysBitmap & 16 ) == 16 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "THU_STRING" );
				}
				if ( ( daysBitmap & 32 ) == 32 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "FRI_STRING" );
				}
				if ( ( daysBitmap & 64 ) == 64 )
				{
					noDaysSelected = false;
					returnString += schedulepanel.getString( "SAT_STRING" );
				}
				
				// With no day bits set, the text ends with the no-days string, and the start time
				// and repeat part are left out.
				if ( noDaysSelected )
					returnString += schedulepanel.getString( "NO_DAYS_SELECTED" );
				else
				{
					returnString += schedulepanel.getString( "SPACE" );
					// Both times are given in minutes since midnight. For example, 8:30 to 17:00
					// passes 510 and 1020.
					returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
					
					// Only a repeat flag of exactly 1 adds the repeat interval as hh:mm:ss.
					if ( schedule.GetRepeats() == 1 )
					{
						returnString += schedulepanel.getString( "PEROID" );
						returnString += schedulepanel.getString( "REPEAT_EVERY" );
						returnString += toTwoDigits( schedule.GetRepeatHours() );
						returnString += schedulepanel.getString( "TIME_COLON" );
						returnString += toTwoDigits( schedule.GetRepeatMinutes() );
						returnString += schedulepanel.getString( "TIME_COLON" );
						returnString += toTwoDigits( schedule.GetRepeatSeconds() );
					}				
				}
				break;

			case 4 : // weekly
				returnString = schedulepanel.getString( "RUN_WEEKLY_COLON_STRING" );
				// Only the lowest set day is named. For example, bitmap 42 gives only Monday, and
				// bitmap 0 appends no day before the start time.
				daysBitmap = schedule.GetDaysBitmap();
				if ( ( daysBitmap & 1 ) == 1 )
					returnString += schedulepanel.getString( "SUN_FULL_STRING" );
				else if ( ( daysBitmap & 2 ) == 2 )
					returnString += schedulepanel.getString( "MON_FULL_STRING" );
				else if ( ( daysBitmap & 4 ) == 4 )
					returnString += schedulepanel.getString( "TUE_FULL_STRING" );
				else if ( ( daysBitmap & 8 ) == 8 )
					returnString += schedulepanel.getString( "WES_FULL_STRING" );
				else if ( ( daysBitmap & 16 ) == 16 )
					returnString += schedulepanel.getString( "THU_FULL_STRING" );
				else if ( ( daysBitmap & 32 ) == 32 )
					returnString += schedulepanel.getString( "FRI_FULL_STRING" );
				else if ( ( daysBitmap & 64 ) == 64 )
					returnString += schedulepanel.getString( "SAT_FULL_STRING" );

				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				break;

			case 5 : // monthly
				returnString = schedulepanel.getString( "RUN_MONTHLY_COLON_STRING" );
				// Days 1 to 31 are printed as two-digit numbers. Any value above 31, such as 32,
				// gives the last-day-of-month text.
				int newDay = schedule.GetDay();
				if ( newDay <= 31 )
					returnString += schedulepanel.getString( "LABEL_DAY_OF_THE_MONTH" ) + schedulepanel.getString( "SPACE" ) + toTwoDigits( newDay );
				else
					returnString += schedulepanel.getString( "LABEL_LAST_DAY_OF_THE_MONTH" );
					
				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				break;

			case 6 : // yearly
				returnString = schedulepanel.getString( "RUN_YEARLY_COLON_STRING" );
				// The calendar is set to the stored month and day in the default time zone and
				// then formatted without its year.
				Calendar calendar = Calendar.getInstance( TimeZone.getDefault() );
				SchedulerInnerYearlyPanel.setCalendar( calendar, schedule.GetMonth(), schedule.GetDay() );
				returnString += NDateControl.stripYearOff( calendar );
				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				break;
				
		}
		return returnString;
	}	
	
	
	
	/**
	 * Covers type codes 0 to 10, including relative, time, interval and immediate, which the old
	 * format leaves out. An unknown code returns the empty string.
	 */
	public static String getNewScheduleStringRepresentation( Schedule schedule )
	{
		String returnString = "";
		
		switch( schedule.GetType() )
		{
			case 0 : // none
				returnString = schedulepanel.getString( "RUN_NONE_COLON_STRING" );
				break;
				
			case 1 : // event
				returnString = schedulepanel.getString( "RUN_EVENT_COLON_STRING" );
				// Only two event IDs have names. Every other ID appends the unknown-event string.
				String eventIDName = new String( schedule.GetEventID() );
				if ( eventIDName.compareTo( "EventSystemStartup" ) == 0 )
					returnString += schedulepanel.getString( "IDS_SCHED_EVENT_SERVICE_STARTUP" );
				else if ( eventIDName.compareTo( "EventSystemShutdown" ) == 0 )
					returnString += schedulepanel.getString( "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN" );
				else
					returnString += schedulepanel.getString( "IDS_SCHED_EVENT_SYSTEM_UNKNOWN" );
				break;
				
			case 2 : // relative
				returnString = schedulepanel.getString( "RUN_RELATIVE_COLON_STRING" );
				// The delay is in seconds. Example: 90061 gives days 1, remainder 3661, hours 1,
				// remainder 61, minutes 1 and seconds 1, so the text reads 1, the singular day
				// label, then 01:01:01.
				int delay = schedule.GetDelay();
				int days = delay / 86400;
				int holdValue = delay % 86400;
				int hours = holdValue / 3600;
				holdValue = holdValue % 3600;
				int minutes = holdValue / 60;
				holdValue = holdValue % 60;
				int seconds = holdValue;
				returnString += new Integer( days ).toString();
				returnString += " ";
				if ( days == 1 )
					returnString += schedulepanel.getString( "LABEL_DAY" );
				else
					returnString += schedulepanel.getString( "LABEL_DAYS" );

				returnString += " ";
				returnString += toTwoDigits( hours );
				returnString += schedulepanel.getString( "TIME_COLON" );
				returnString += toTwoDigits( minutes );
				returnString += schedulepanel.getString( "TIME_COLON" );
				returnString += toTwoDigits( seconds );
				break;
				
			case 3 : // daily
				returnString = schedulepanel.getString( "RUN_DAILY_COLON_STRING" );
				int daysBitmap = schedule.GetDaysBitmap();
				if ( ( daysBitmap & 1 ) == 1 )
					returnString += schedulepanel.getString( "SUN_STRING" );
				if ( ( daysBitmap & 2 ) == 2 )
					returnString += schedulepanel.getString( "MON_STRING" );
				if ( ( daysBitmap & 4 ) == 4 )
					returnString += schedulepanel.getString( "TUE_STRING" );
				if ( ( daysBitmap & 8 ) == 8 )
					returnString += schedulepanel.getString( "WES_STRING" );
				if ( ( daysBitmap & 16 ) == 16 )
					returnString += schedulepanel.getString( "THU_STRING" );
				if ( ( daysBitmap & 32 ) == 32 )
					returnString += schedulepanel.getString( "FRI_STRING" );
				if ( ( daysBitmap & 64 ) == 64 )
					returnString += schedulepanel.getString( "SAT_STRING" );
				
				// Unlike the old format, there is no empty-days check, so the start and duration
				// are always appended.
				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				
				if ( schedule.GetRepeats() == 1 )
				{
					returnString += schedulepanel.getString( "PEROID" );
					returnString += schedulepanel.getString( "REPEAT_EVERY" );
					returnString += toTwoDigits( schedule.GetRepeatHours() );
					returnString += schedulepanel.getString( "TIME_COLON" );
					returnString += toTwoDigits( schedule.GetRepeatMinutes() );
					returnString += schedulepanel.getString( "TIME_COLON" );
					returnString += toTwoDigits( schedule.GetRepeatSeconds() );
				}				
				break;

			case 4 : // weekly
				returnString = schedulepanel.getString( "RUN_WEEKLY_COLON_STRING" );
				daysBitmap = schedule.GetDaysBitmap();
				if ( ( daysBitmap & 1 ) == 1 )
				{
					returnString += schedulepanel.getString( "SUN_FULL_STRING" );
				}
				else if ( ( daysBitmap & 2 ) == 2 )
					returnString += schedulepanel.getString( "MON_FULL_STRING" );
				else if ( ( daysBitmap & 4 ) == 4 )
					returnString += schedulepanel.getString( "TUE_FULL_STRING" );
				else if ( ( daysBitmap & 8 ) == 8 )
					returnString += schedulepanel.getString( "WES_FULL_STRING" );
				else if ( ( daysBitmap & 16 ) == 16 )
					returnString += schedulepanel.getString( "THU_FULL_STRING" );
				else if ( ( daysBitmap & 32 ) == 32 )
					returnString += schedulepanel.getString( "FRI_FULL_STRING" );
				else if ( ( daysBitmap & 64 ) == 64 )
					returnString += schedulepanel.getString( "SAT_FULL_STRING" );

				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				break;
				
			case 5 : // monthly
				returnString = schedulepanel.getString( "RUN_MONTHLY_COLON_STRING" );
				int newDay = schedule.GetDay();
				if ( newDay <= 31 )
					returnString += schedulepanel.getString( "LABEL_DAY_OF_THE_MONTH" ) + schedulepanel.getString( "SPACE" ) + toTwoDigits( newDay );
				else
					returnString += schedulepanel.getString( "LABEL_LAST_DAY_OF_THE_MONTH" );
				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				break;

			case 6 : // yearly
				returnString = schedulepanel.getString( "RUN_YEARLY_COLON_STRING" );
				Calendar calendar = Calendar.getInstance( TimeZone.getDefault() );
				SchedulerInnerYearlyPanel.setCalendar( calendar, schedule.GetMonth(), schedule.GetDay() );
				returnString += NDateControl.stripYearOff( calendar );
				returnString += schedulepanel.getString( "SPACE" );
				returnString += startDurationString( ( ( schedule.GetBeginHour() * 60 ) + schedule.GetBeginMinute() ), ( ( schedule.GetEndHour() * 60 ) + schedule.GetEndMinute() ) );
				break;
				
			// The run-now code gets this fixed literal instead of a localized string.
			case 7 :
				returnString = "??????";
				break;
				
			case 8 : // time
				returnString = schedulepanel.getString( "RUN_TIME_COLON_STRING" );
				// GetDoTime is passed to Date, which treats it as milliseconds since the epoch.
				// The result is formatted with a full date style and a long time style in the
				// default locale.
				returnString += DateFormat.getDateTimeInstance( DateFormat.FULL, DateFormat.LONG ).format( new Date( schedule.GetDoTime() ) );
				break;
				
			case 9 : // interval
				returnString = schedulepanel.getString( "RUN_INTERVAL_COLON_STRING" );
				returnString += schedulepanel.getString( "REPEAT_EVERY" );
				// The singular day label is used only when the day count is exactly 1.
				returnString += new Integer( schedule.GetRepeatDays() ).toString();
				returnString += " ";
				if ( schedule.GetRepeatDays() == 1 )
					returnString += schedulepanel.getString( "LABEL_DAY" );
				else
					returnString += schedulepanel.getString( "LABEL_DAYS" );

				returnString += " ";
				returnString += toTwoDigits( schedule.GetRepeatHours() );
				returnString += schedulepanel.getString( "TIME_COLON" );
				returnString += toTwoDigits( schedule.GetRepeatMinutes() );
				returnString += schedulepanel.getString( "TIME_COLON" );
				returnString += toTwoDigits( schedule.GetRepeatSeconds() );
				break;
				
			case 10 : // immediate
				returnString = schedulepanel.getString( "RUN_IMMEDIATELY_COLON_STRING" );
				// The run-once text always comes first. A repeat flag of 1 adds days and hh:mm:ss
				// in the same form as the interval type.
				returnString += schedulepanel.getString( "RUN_ONCE" );
				
				// check for repeat
				if ( schedule.GetRepeats() == 1 )
				{
					returnString += schedulepanel.getString( "REPEAT_EVERY" );
					returnString += new Integer( schedule.GetRepeatDays() ).toString();
					returnString += " ";
					if ( schedule.GetRepeatDays() == 1 )
						returnString += schedulepanel.getString( "LABEL_DAY" );
					else
						returnString += schedulepanel.getString( "LABEL_DAYS" );
	
					returnString += " ";
					returnString += toTwoDigits( schedule.GetRepeatHours() );
					returnString += schedulepanel.getString( "TIME_COLON" );
					returnString += toTwoDigits( schedule.GetRepeatMinutes() );
					returnString += schedulepanel.getString( "TIME_COLON" );
					returnString += toTwoDigits( schedule.GetRepeatSeconds() );
				}
				break;
		}
		return returnString;
	}
	
	
	/** Ensure two digit (i.e. turn 1 into 01) */
	public static String toTwoDigits( int num )
	{
		// Pads only single-character results. For example, 7 becomes the ZERO string followed by
		// 7, while 12, 123 and -5 are returned unchanged.
		String returnString = new Integer( num ).toString();
		
		if ( returnString.length() == 1 )
			returnString = schedulepanel.getString( "ZERO" ) + returnString;

		return returnString;
	}	
	
	
	/**
	 * Both arguments are minutes since midnight. The duration is end minus start, or 0 when the
	 * end comes first. For example, start 540 and end 600 give 60, while start 570 and end 480
	 * give 0.
	 */
	public static String startDurationString(int currentStartTime, int endingTime)
	{
		String returnString = "";
		returnString += schedulepanel.getString( "START_AT" );
		
		int currentDuration;
		
		// never negative durations
		if ( endingTime < currentStartTime )
			currentDuration = 0;
		else
			currentDuration = endingTime - currentStartTime;

		// NSlider turns the start minute and the duration minutes into display text.
		returnString += NSlider.minutesToStartTime2( currentStartTime );
		returnString += schedulepanel.getString( "DURATION_STRING" );

		returnString += NSlider.minutesToDuration2( currentDuration );
		return returnString;
	}
}
