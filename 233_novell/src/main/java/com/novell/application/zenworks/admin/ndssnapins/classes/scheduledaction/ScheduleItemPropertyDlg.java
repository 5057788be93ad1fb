package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the NDSScheduleItem passed in, in place. The pressed button starts as 2 (cancel) and
 * becomes 1 only when OK is chosen, so callers can tell whether the edits were applied.
 */
public class
		ScheduleItemPropertyDlg
	extends NDialog
		implements ActionListener,
		           KeyListener,
		           ItemListener,
		           IntegerSpinnerListener
{

	//Frame
	private Frame parentFrame;

	// NDSScheduleItem to show properties
	private NDSScheduleItem scheduleItem;

	// Textfields
	private JTextField nameTF;
	private JTextField workDirTF;
	private JTextField parmsTF;

	// Combo box
	private JComboBox priorityCB;

	// Button to browse files
	private JButton browseButton;

	// Checkbox for enable/disable terminate time
	private JCheckBox terminateCB;

	//Integer spinner for term time
	private IntegerSpinner timeSpinner;

	//ok and cancel buttons
	private JButton okButton;
	private JButton cancelButton;

	private boolean paintCalled = false;

	/**
	 * Create a new instance of the curent dialog
	 */
	public ScheduleItemPropertyDlg( Component parent, String title, boolean modal, NDSScheduleItem selectedItem )
	{

		//call super
		super( parent, title, modal );

		//set selected item
		scheduleItem = selectedItem;

		//setup the layout
		this.layoutControls( );

		//pack the layout
		this.pack( );

	} // ScheduleItemPropertyDlg( )


	private void layoutControls( )
	{
		//*****************************
		//Setup the layout
		this.setLayout( new BorderLayout( 0, 20 ) );

		//create up panel
		JPanel upPanel = new JPanel( new BorderLayout( 0, 10 ) );

		JPanel upUpPanel = new JPanel( new BorderLayout( 5, 0 ) );

		JLabel nameLabel = new JLabel( );
		JLabel workDirLabel = new JLabel( );
		JLabel parmsLabel = new JLabel( );
		JLabel priorityLabel = new JLabel( );

		nameTF = new JTextField( scheduleItem.path );
		workDirTF = new JTextField( scheduleItem.workDir );
		parmsTF = new JTextField( scheduleItem.parms );

		//create the priority combo box
		//0 = no priority
		//1 = above normal
		//2 = normal
		//3 = below normal priority
		Vector priorityOptions = new Vector( 4 );
		priorityOptions.addElement( scheduledaction.getString( "PRIORITY_NONE" ) );
		priorityOptions.addElement( scheduledaction.getString( "PRIORITY_ABOVE_NORMAL" ) );
		priorityOptions.addElement( scheduledaction.getString( "PRIORITY_NORMAL" ) );
		priorityOptions.addElement( scheduledaction.getString( "PRIORITY_BELOW_NORMAL" ) );
		priorityCB = new JComboBox( priorityOptions );
		// The combo index is the priority code itself (0 none, 1 above, 2 normal, 3 below), so the
		// order of the entries above must not change. A priority outside 0 to 3 makes
		// setSelectedIndex throw.
		priorityCB.setSelectedIndex( scheduleItem.priority );

		//Setup labels and text box and localization
		Loc.setText( nameLabel, nameTF, scheduledaction.getString( "NAME_LABEL" ) );
		Loc.setText( workDirLabel, workDirTF, scheduledaction.getString( "WORKING_DIRECTORY_LABEL" ) );
		Loc.setText( parmsLabel, parmsTF, scheduledaction.getString( "PARAMETERS_LABEL" ) );
		Loc.setText( priorityLabel, priorityCB, scheduledaction.getString( "PRIORITY_LABEL" ) );

		//create the column of labels
		JPanel upLeftPanel = new JPanel( );
		upLeftPanel.setLayout( new BoxLayout( upLeftPanel, BoxLayout.Y_AXIS ) );
		upLeftPanel.add( Box.createGlue( ) );
		upLeftPanel.add( nameLabel );
		upLeftPanel.add( Box.createGlue( ) );
		upLeftPanel.add( workDirLabel );
		upLeftPanel.add( Box.createGlue( ) );
		upLeftPanel.add( parmsLabel );
		upLeftPanel.add( Box.createGlue( ) );
		upLeftPanel.add( priorityLabel );

		//create the rows of text components
		JPanel upCenterPanel = new JPanel( new GridLayout( 4, 1, 0, 5 ) );
		upCenterPanel.add( nameTF );
		upCenterPanel.add( workDirTF );
		upCenterPanel.add( parmsTF );
		upCenterPanel.add( priorityCB );

		//create the button
		browseButton = new JButton( );
		Loc.setText( browseButton, scheduledaction.getString( "BROWSE" ) );
		JPanel browsButtonPanel = new JPanel( new BorderLayout( ) );
		browsButtonPanel.add( browseButton, BorderLayout.NORTH );

		//add the components to the panel
		upUpPanel.add( upLeftPanel, BorderLayout.WEST );
		upUpPanel.add( upCenterPanel, BorderLayout.CENTER );
		upUpPanel.add( browsButtonPanel, BorderLayout.EAST );

		//********************************************************
		//create the terminate time panel
		JPanel terminateTimePanel = new JPanel( new FlowLayout( 5, 5, 0 ) );

		//create the check box terminate and the integer spinner terminate time
		//localized later on
		if ( scheduleItem.termTime <= 0 )
		{
			// A term time of zero or less means no termination: the box is unchecked and the
			// spinner starts at 1. The spinner range is 1 to 32767 minutes.
			terminateCB = new JCheckBox( "", false );
			timeSpinner = new IntegerSpinner( 1L, 8, 1L, 32767L );
		}
		else
		{
			terminateCB = new JCheckBox( "", true );
			timeSpinner = new IntegerSpinner( scheduleItem.termTime, 8, 1L, 32767L );
		}

		//create localization for checkbox
		Loc.setText( terminateCB, scheduledaction.getString( "TERMINATE_CHECKBOX_LABEL" ) );

		//add the terminate time components to the panel
		terminateTimePanel.add( terminateCB );
		terminateTimePanel.add( timeSpinner );
		terminateTimePanel.add( new JLabel( scheduledaction.getString( "MINUTES_SPINNER_LABEL" ) ) );

		//***************************
		//Add the ok and cancel buttons to the layout
		JPanel buttonInnerPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton( scheduledaction.getString( "OK" ) );
		buttonInnerPanel.add( okButton );

		cancelButton = new JButton( scheduledaction.getString( "CANCEL" ) );
		buttonInnerPanel.add( cancelButton );

		JPanel buttonPanel = new JPanel( new BorderLayout( ) );
		buttonPanel.add( buttonInnerPanel, BorderLayout.EAST );

		//put the fields and the terminate time into the up panel
		upPanel.add( upUpPanel, BorderLayout.CENTER );
		upPanel.add( terminateTimePanel, BorderLayout.SOUTH );

		//******************************************
		//Add the up panel and buttons to the layout
		this.add( upPanel, BorderLayout.CENTER );
		this.add( buttonPanel, BorderLayout.SOUTH );

		//******************************************
		// setup initial button states
		this.initAllStates( );

		//add the listeners
		nameTF.addKeyListener( this );
		workDirTF.addKeyListener( this );
		parmsTF.addKeyListener( this );
		priorityCB.addItemListener( this );
		browseButton.addActionListener( this );
		terminateCB.addItemListener( this );
		timeSpinner.addIntegerSpinnerListener( this );
		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		this.addKeyListener( this );

		//mark the cancel button as pressed until ok is chosen
		this.setPressedButton( 2 );

		// ***** END SETUP BASE DLG ***********

	} //layoutControls( )


	/**
	 * Initialize all the states of the components
	 */
	private void initAllStates( )
	{
		//first reset everything (so no errors)
		okButton.setEnabled( false );

		// OK starts disabled and is enabled only by a later edit, so an unchanged dialog cannot
		// commit.
		if ( !terminateCB.isSelected( ) )
		{
			timeSpinner.setEnabled( false );
		}
		else
		{
			timeSpinner.setEnabled( true );
		}

	} //initAllStates( )


	/**
	 * Focus is moved to the name field on the first paint only, once the window can accept focus;
	 * later paints skip this.
	 */
	public void paint( Graphics g )
	{
		//if this is the first time the paint has been called
		if ( !paintCalled )
		{
			//tell the name tf to get focus
			this.requestFocus( );
			nameTF.requestFocus( );

			//only call it once
			paintCalled = true;
		}

		//call the super paint
		super.paint( g );
	}


	/**
	 * KeyListener implemented method
	 * @param e KeyEvent
	 */
	public void keyPressed( KeyEvent e )
	{

	} //keyPressed( KeyEvent e )

	public void keyReleased( KeyEvent e )
	{
		//if on of the file rights fields are changed
		Object hitObject = e.getSource( );
		// Any key released in a text field enables OK, even keys that do not change the text.
		if ( hitObject == nameTF ||
			 hitObject == workDirTF ||
			 hitObject == parmsTF )
		{
			//enable the ok button if its isnt already enabled
			if ( !okButton.isEnabled( ) )
			{
				okButton.setEnabled( true );
			}
		} //if hitObject == ...

		//Close the dialog if the user pressed esc
		if ( e.getKeyCode( ) == KeyEvent.VK_ESCAPE )
		{
			//close the dialog
			this.dispose( );
		}
		//If the user pressed ok
		//the user pressed enter
		else if ( e.getKeyCode( ) == KeyEvent.VK_ENTER  )
		{
			//perform the OK button action if it is enabled
			if ( okButton.isEnabled( ) )
			{
				this.okPressed( );
			}
		}

	} //keyReleased( KeyEvent e )

	public void keyTyped( KeyEvent e )
	{

	} //keyTyped( KeyEvent e )


	/**
	 * On hit of one of the check boxes
	 * Enables/disables other components based on their state
	 * @param e
	 */
	public void itemStateChanged( ItemEvent e )
	{
		//If one of the check boxes was chosen
		Object hitObject = e.getSource( );
		if ( ( hitObject == priorityCB ) ||
		     ( hitObject == terminateCB ) )
		{
			//Check if we need to enable the OK button
			if ( !okButton.isEnabled( ) )
			{
				okButton.setEnabled( true );
			}

			//if the type of hit object is terminate
			if ( hitObject == terminateCB )
			{
				//detect if we need to enable or disable the time
				if ( terminateCB.isSelected( ) )
				{
					timeSpinner.setEnabled( true );
				}
				else
				{
					timeSpinner.setEnabled( false );
				}

			} //if .. .terminate
		} //if

	} //itemStateChanged( ItemEvent e )


	/**
	 * Obtain which button was hit
	 * @param event Event fired
	 */
	public void actionPerformed( ActionEvent event )
	{
		//run the super version
		//sets which button was hit
		super.actionPerformed( event );

		//get the evet's source
		Object hitObject = event.getSource( );

		//detect which button was hit... run proper actions
		//the browser button was hit
		if ( hitObject == browseButton )
		{
			this.browsePressed( nameTF.getText( ) );
		}
		else if ( hitObject == okButton )
		{
			this.okPressed( );
		}
		else if ( hitObject == cancelButton )
		{
			this.dispose( );
		}

	} //actionPerformed( ActionEvent event )


	/**
	 * Handle specialty events for the integer spinner...
	 * ie if text is entered and the user clicks ok
	 * @param ise
	 */
	public void integerSpinnerChanged( IntegerSpinnerEvent ise )
	{
		//Enable ok button if the integer spinner changes
		if ( ise.getSource( ) == timeSpinner )
		{
			//Enable the OK button of it is not already enabled
			if ( !okButton.isEnabled( ) )
			{
				okButton.setEnabled( true );
			}
		}

	} //integerSpinnerChanged( IntegerSpinnerEvent ise )


	/**
	 * Open up a browse files dialog box
	 *
	 */
	private void browsePressed( String currentPath )
	{
		//Display the Browse button selected dialog
		Frame fr = new Frame( );
		// A hidden throwaway frame sized like this dialog gives BrowseFilesDlg a parent; because
		// it is never shown, the file dialog centers on the screen instead.
		fr.setLocation( this.getLocation( ) );
		fr.setSize( this.getSize( ) );
		String[] fileTypes = { "exe",
                               "dll" };
		BrowseFilesDlg filesDlg = new BrowseFilesDlg( fr,
		                                              scheduledaction.getString( "OPEN" ),
		                                              currentPath,
		                                              fileTypes );
		filesDlg.setVisible( true );

		//get the file name selected
		String filename = filesDlg.getFile( );
	    String directoryName = filesDlg.getDirectory( );
		// Built before the null check, so it may hold the text "null"; it is used only when both
		// parts are present, which is how a cancelled browse is detected.
		String fullValue = new StringBuffer( String.valueOf( directoryName ) ).append( filename ).toString( );

		//Get the full file name path and set the name text box to such leng
		//If the user hit cancel... do not set anything
		if ( filename != null && directoryName != null )
		{
			nameTF.setText( fullValue );

			//Make the OK button active only if the OK button is inactive...
			if ( !okButton.isEnabled( ) )
			{
				okButton.setEnabled( true );
			}
		}

		nameTF.requestFocus( );

	} //browsePressed( )


	/**
	 * ok button was pressed... update data
	 */
	private void okPressed( )
	{
		//Set the button as ok pressed
		this.setPressedButton( 1 );

		//update the ndsschedule item object
		this.updateNDSScheduleItem( );

		//Exit the dialog
		this.dispose( );

	} //okPressed( )


	/**
	 * Update the ndsschedule item object with the data in the text and check boxes
	 * etc
	 */
	private void updateNDSScheduleItem( )
	{
		//Copy data from the GUI to the data structure before exit...
		//Copy the NDS item path to the structure
		scheduleItem.path = nameTF.getText( );

		//Copy the NDS work directory to the structure
		scheduleItem.workDir = workDirTF.getText( );

		//Copy the NDS parms to the structure
		scheduleItem.parms = parmsTF.getText( );

		//Copy the NDS priority to the structure
		scheduleItem.priority = priorityCB.getSelectedIndex( );

		//Copy the NDS terminate time to the structure
		if ( !terminateCB.isSelected( ) )
		{
			scheduleItem.termTime = 0;
		}
		else
		{
			scheduleItem.termTime = timeSpinner.getIntValue( );
		}

	} //updateNDSScheduleItem( )


	/**
	 * Getter for the updated ndsscheduleitem
	 * @return Updated NDS schedule item
	 */
	public NDSScheduleItem getNDSScheduleItem( )
	{
		return scheduleItem;

	} //getNDSScheduleItem( )


} //ScheduleItemPropertyDlg
