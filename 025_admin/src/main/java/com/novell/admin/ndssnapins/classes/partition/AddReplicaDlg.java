/*
 * Adds a replica of an NDS partition to a server the user picks, through a modal dialog. The
 * constructor stores the shell, the partition entry and the partition service, builds the
 * controls, and leaves OK disabled until a server name is filled in. The browse button opens an
 * object selector limited to "NCP Server" objects and copies the unrooted name of the first chosen
 * entry into the read-only server field. The radio buttons only change which picture is shown. OK
 * or Enter runs addReplica, which turns the selected button into a type code and calls
 * createReplica, then sets okToExit so the handler knows whether to dispose the dialog.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

public class AddReplicaDlg extends NDialog implements ActionListener, KeyListener
{
	//---------------------------------------------------------------------------
	// Private constants
	//---------------------------------------------------------------------------

	private static final int TAO_VERSION = 8400;
	private static final String DS_REVISION = "DS Revision";

	//---------------------------------------------------------------------------
	// Private instance variables
	//---------------------------------------------------------------------------

	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton browseButton;

	/**
	 * The four type buttons share one ButtonGroup, so addReplica finds exactly one of them
	 * selected.
	 */
	private JRadioButton readWriteButton;
	private JRadioButton readOnlyButton;
	private JRadioButton readWriteVRButton;
	private JRadioButton readOnlyVRButton;

	private NTextField partitionTF;
	/**
	 * This field is read-only and is filled only by the browse handler. Its text is the server
	 * name passed to createReplica, and whether it is empty decides if OK is enabled.
	 */
	private NTextField serverTF;

	private ImageIcon readWriteImage;
	private ImageIcon readOnlyImage;
	private ImageIcon readWriteVRImage;
	private ImageIcon readOnlyVRImage;
	private Image browserImage;

	/**
	 * Shows the picture for the selected replica type; the radio-button branches of
	 * actionPerformed swap its icon.
	 */
	private JLabel typeGraphic;

	/**
	 * Owner frame for the object selector opened by the browse button.
	 */
	private Frame parentFrame;
	private String partitionName;

	private ObjectEntry oe;					// Partition
	private ObjectEntry serverOE = null;	// Server picked in the browse dialog
	private NDSPartitionService service;
	private Shell shell;

	/**
	 * Set by addReplica: true once the type is chosen, false again if createReplica throws. The OK
	 * and Enter handlers dispose the dialog only while it is true.
	 */
	private boolean okToExit = false;
	private PageSnapin filterSnapin = null;

	//---------------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------------

	public AddReplicaDlg(Shell shell, ObjectEntry parentOE, NDSPartitionService service)
	{
		// Builds a modal dialog owned by the shell frame, with its title taken from the
		// "addReplicaKey" resource.
		super(shell.getShellFrame(),partition.getString("addReplicaKey"), true);

		parentFrame = shell.getShellFrame();
		this.shell = shell;
		this.oe = parentOE;
		this.service = service;

		partitionName = oe.getName();
		
		// layoutControls must run first, because enableButtons reads serverTF and okButton. The
		// server field starts empty, so OK starts disabled.
		layoutControls();
		enableButtons();
		
		// Listening on the dialog as well as on the fields lets Enter reach keyPressed wherever
		// focus is.
		addKeyListener(this);
		pack();
	}

	//---------------------------------------------------------------------------
	// Private methods
	//---------------------------------------------------------------------------

	private void layoutControls()
	{
		// The read/write picture is shown first, matching the default selection made in the type
		// group below.
		readWriteImage = new ImageIcon( uicommon.getImage( "l_rwrep.gif" ) );
		readOnlyImage = new ImageIcon( uicommon.getImage( "l_rorep.gif" ) );
		readWriteVRImage = new ImageIcon( uicommon.getImage( "l_rwvirrep.gif" ) );
		readOnlyVRImage = new ImageIcon( uicommon.getImage( "l_rovirrep.gif" ) );
		browserImage = uicommon.getImage( "s_treeview.gif" );

		setLayout( new BorderLayout( 0, 10 ));

		//
		// Partition
		//

		JPanel northPanel = NConeFactory.novellJPanel(
		new JPanel( new BorderLayout( 10, 0 )),"" , "This is a panel" );

		JLabel partitionLabel = new JLabel( partition.getString("partitionKey") );
		partitionTF = new NTextField( partitionName, 20 );
		partitionTF.addKeyListener(this);
		NConeFactory.makeRelation( partitionLabel, partitionTF );
		Loc.setText( partitionLabel, partitionTF, partition.getString("partitionKey") );

		northPanel.add( partitionLabel, "West" );
		// The partition name is shown only for reference; the entry itself is in oe.
		partitionTF.setEditable( false );
		northPanel.add( partitionTF, "Center" );

		add( northPanel, "North" );

		//
		// Replica
		//

		JPanel replicaPanel = new NTitledPanel( partition.getString( "replicaKey" ), new BorderLayout( 20, 10 ) );

		//
		// Server Name TextField
		//

		JPanel serverPanel =NConeFactory.novellJPanel( 
		new JPanel( new BorderLayout( 10, 0 )) ,"" , "This is a panel" );
		JLabel serverLabel = new JLabel( partition.getString("serverNameKey") );
		serverTF = new NTextField( 20 );
		NConeFactory.makeRelation( serverLabel, serverTF );
		Loc.setText( serverLabel, serverTF, partition.getString("serverNameKey") );
		// The accessible name joins the "replicaKey" text, a space, and the server label with its
		// hot character removed.
		NConeFactory.novellJTextField( serverTF , partition.getString("replicaKey").concat(" ") .concat( Loc.removeHotChar( partition.getString("serverNameKey")) ), "This is a textfield");
		serverTF.addKeyListener( this );
		serverPanel.add( serverLabel, "West");

		JPanel subPanel = NConeFactory.novellJPanel(
		new JPanel( new BorderLayout( 5, 0 )) ,"" , "This is a panel" );
		// Read-only so the server can only be set through the browse dialog, which always gives an
		// existing server's name.
		serverTF.setEditable( false );
		subPanel.add( serverTF, "Center" );
		browseButton = NConeFactory.novellJButton(
		new JButton( new ImageIcon( browserImage ) )
		{
		},
		"browse" , "button");
		subPanel.add( browseButton, "East" );
		browseButton.addActionListener( this );

		serverPanel.add( subPanel, "Center" );

		replicaPanel.add( serverPanel, "North" );

		// serverLabel is passed to Loc.setText a second time, now paired with the browse button
		// instead of the read-only field.
		Loc.setText( serverLabel, browseButton, partition.getString( "serverNameKey" ));

		//
		// Replica Type
		//

		JPanel typeButtonsPanel = NConeFactory.novellJPanel(
		new JPanel( new NVerticalFlowLayout( true, 3 ) ),"" , "This is a panel" );

		ButtonGroup bg = new ButtonGroup();

		// Read/write is constructed as selected, so it is the default type.
		readWriteButton = NConeFactory.novellJRadioButton(
		new JRadioButton("", true), Loc.removeHotChar( 
		partition.getString("readWriteKey") ), "This is a radio Button" );
		Loc.setText( readWriteButton, partition.getString( "readWriteKey" ));
		bg.add( readWriteButton );
		readWriteButton.addActionListener( this );
		typeButtonsPanel.add( readWriteButton );

		readOnlyButton = NConeFactory.novellJRadioButton(
		new JRadioButton("", false), Loc.removeHotChar(
		partition.getString( "readOnlyKey" )) , "This is a radio button" );
		Loc.setText( readOnlyButton, partition.getString( "readOnlyKey" ));
		bg.add( readOnlyButton );
		readOnlyButton.addActionListener( this );
		typeButtonsPanel.add( readOnlyButton );

		// This button is also constructed as selected. Swing's ButtonGroup.add clears a selected
		// button when the group already holds a selection, so read/write stays the one selected.
		readWriteVRButton = NConeFactory.novellJRadioButton(
		new JRadioButton("", true), Loc.removeHotChar(
		partition.getString( "readWriteVRKey" ) )  , "This is a radio button" );
		Loc.setText( readWriteVRButton, partition.getString( "readWriteVRKey" ));
		bg.add( readWriteVRButton );
		readWriteVRButton.addActionListener( this );
		typeButtonsPanel.add( readWriteVRButton );

		readOnlyVRButton = NConeFactory.novellJRadioButton(
		new JRadioButton("", false), Loc.removeHotChar(
		partition.getString( "readOnlyVRKey" )) , "This is a Radio button" );
		Loc.setText( readOnlyVRButton, partition.getString( "readOnlyVRKey" ));
		bg.add( readOnlyVRButton );
		readOnlyVRButton.addActionListener( this );
		typeButtonsPanel.add( readOnlyVRButton );

		JPanel typePanel = NConeFactory.novellJPanel(
		new JPanel( new BorderLayout( 10, 0 )) , "" , "This is a panel" );
		typePanel.add( typeButtonsPanel, "Center");

		// Starts with the read/write picture to match the default button.
		typeGraphic = new JLabel( readWriteImage );

		JPanel gPanel = NConeFactory.novellJPanel( new JPanel(
		new BorderLayout() ), "" , "This is a Panel" );
		gPanel.setBorder(new EtchedBorder());
		gPanel.add( typeGraphic, "Center" );

		typePanel.add( gPanel, "West" );

		replicaPanel.add( typePanel, "South" );

		add( replicaPanel, "Center" );

		//
		// Buttons - OK, Cancel and Help
		//

		JPanel flowPanel = NConeFactory.novellJPanel( new JPanel( 
		new FlowLayout( FlowLayout.RIGHT )) , "" , "This is a Panel" );
		// A one-row GridLayout gives OK, Cancel and Help equal widths.
		JPanel gridPanel = NConeFactory.novellJPanel( new JPanel(
		new GridLayout( 1, 3, 5, 0 )) , "" , "This is a Panel" );

		okButton = NConeFactory.novellJButton(
		new JButton( partition.getString( "okKey" )) , partition.getString("okKey") , "This is a button" );
		gridPanel.add( okButton );
		okButton.addActionListener( this );

		cancelButton = NConeFactory.novellJButton(
		new JButton( partition.getString( "cancelKey" )) , partition.getString("cancelKey") , "This is a button" );
		gridPanel.add( cancelButton );
		cancelButton.addActionListener( this );

		helpButton = NConeFactory.novellJButton(
		new JButton( partition.getString( "help" )), Loc.removeHotChar(
		partition.getString( "help" )) , "This is a button" );
		gridPanel.add( helpButton );
		Loc.setText( helpButton, partition.getString( "help" ));
		helpButton.addActionListener( this );

		flowPanel.add( gridPanel );
		add( flowPanel, "South" );

		// These component names are fixed strings and do not depend on the localized labels.
		partitionTF.setName( "Partition" );
		serverTF.setName( "Server" );
		browseButton.setName( "Browse" );
		readWriteButton.setName( "ReadWrite" );
		readOnlyButton.setName( "ReadOnly" );
		okButton.setName( "Ok" );
		cancelButton.setName( "Cancel" );
		helpButton.setName( "Help" );
	}

	private void enableButtons()
	{
		// OK is enabled exactly when the server field has text. Nothing clears the field, so once
		// a server is chosen OK stays enabled.
		if ( serverTF.getText().length() == 0 )
			okButton.setEnabled( false );
		else
			okButton.setEnabled( true );
	}

	private void addReplica()
	{
		try 
		{
			// Replica type codes passed to createReplica
			int type;
			// Maps the selection to a code: read/write gives 1, read/write virtual gives 4,
			// read-only virtual gives 5. Read-only is the fallback and gives 2. For example, with
			// the read-only button selected none of the three tests match, so type is 2.
			if (readWriteButton.isSelected())
				type = 1;
			else if (readWriteVRButton.isSelected())
				type = 4;
			else if (readOnlyVRButton.isSelected())
				type = 5;
			else
				type = 2;

			// Set before the service call so that every path without an exception leaves it true.
			// The catch block resets it.
			okToExit = true;

			// A wait cursor is shown while createReplica runs.
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// *** Add replica ***
			OperationStatus opStatus = service.createReplica(
					oe, serverTF.getText(), type);

			// The cursor is restored before the progress dialog appears, so that dialog does not
			// open under a wait cursor.
			shell.setCursor(null);
			ProgressDlg pd = new ProgressDlg(
					shell,
					partition.getString("creatingReplicaKey"),
					1,
					opStatus);

			// The dialog is hidden and the current view refreshed only when launch returns 0. On
			// any other result okToExit is still true, so the calling handler disposes the dialog
			// anyway.
			if (pd.launch() == 0)
			{
				setVisible(false);

				// Refresh automatically
				shell.refreshCurrentView();
			}
		} 
		catch (SPIException spie) 
		{
			// Resetting okToExit keeps the dialog open after the error box, so the user can choose
			// another server or type and try again.
			okToExit = false;
			shell.setCursor(null);
			(new NSPIExceptionMsgBox(shell, spie)).show();
		}
	}

	//---------------------------------------------------------------------------
	// Public methods
	//---------------------------------------------------------------------------

	// native methods
	public native int GetNDSContextHandle(String passwd, 
	                                      String serverName,
	                                      String szName);

	public native void SetReplicationFilter(String[] filter);

	public native String[] GetReplicationFilter();

	public native void CloseNDSContextHandle(int handle);

	//---------------------------------------------------------------------------
	// ActionListener methods
	//---------------------------------------------------------------------------

	public void actionPerformed(ActionEvent e)
	{
		// NDialog sees the event before this class dispatches it by source.
		super.actionPerformed( e );

		Object source = e.getSource();
		if ( source == okButton )
		{
			// addReplica reports through okToExit. After a failure the dialog stays open.
			addReplica();
			if (okToExit)
			{
				dispose();
			}
		}
		else if ( source == cancelButton )
			dispose();
		else if ( source == helpButton )
			help();
		else if ( source == browseButton )
		{
			// The selector opens at the partition entry, or at its parent when the entry is not a
			// container.
			ObjectEntry defaultObjectEntry = oe;			
			String[] types = {"NCP Server"};
			String title = "";

			if ( oe.getObjectType().isContainer() == false )
				defaultObjectEntry = oe.getParent();
			
			ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, defaultObjectEntry);
			oes.setFilter(title, types);
			oes.setRootSelectable(false);
			oes.show();
			
			ObjectEntry[] replicaObjectEntries = oes.getSelectedObjectEntries();
			// A null or empty result leaves the server field as it was. Only the first entry of a
			// multiple selection is used.
			if (replicaObjectEntries != null)
			{
				if (replicaObjectEntries.length != 0)
				{
					serverOE = replicaObjectEntries[0];
					// The cast assumes the chosen entry belongs to an NDSNamespace, whose
					// getUnrootedName supplies the text that createReplica later receives.
					NDSNamespace ns = (NDSNamespace) replicaObjectEntries[0].getObjectType().getNamespace();
					serverTF.setText(ns.getUnrootedName(replicaObjectEntries[0]));
				}
			}
					
			// Re-checks OK, since the field may now hold a name.
			enableButtons();
		}
		else if ( source == readWriteButton )
		{
			// The type buttons only change the picture; enableButtons depends only on the server
			// field, so these calls keep OK as it was.
			typeGraphic.setIcon( readWriteImage );
			enableButtons();
		}
		else if ( source == readOnlyButton )
		{
			typeGraphic.setIcon( readOnlyImage );
			enableButtons();
		}
		else if ( source == readWriteVRButton )
		{
			typeGraphic.setIcon( readWriteVRImage );
			enableButtons();
		}
		else if ( source == readOnlyVRButton )
		{
			typeGraphic.setIcon( readOnlyVRImage );
			enableButtons();
		}
	}

	/**
	 *  Launches help .
	 */
	 protected void help()
	 {
		  // Opens the "addreplica" help topic, with this dialog as the owner.
		  shell.launchHelp("novellconsoleone", "addreplica", this);
	 }

	//---------------------------------------------------------------------------
	// paint method
	//---------------------------------------------------------------------------

	private boolean paintCalled = false;

	public void paint(Graphics g)
	{
		// paintCalled becomes true on the first paint and is not read anywhere else; super.paint
		// runs on every call.
		if ( !paintCalled )
		{
			paintCalled = true;
		}
		super.paint( g );
	}

	//---------------------------------------------------------------------------
	//	KeyListener methods
	//---------------------------------------------------------------------------

	public void keyReleased(java.awt.event.KeyEvent event)
	{
	}
	
	public void keyPressed(java.awt.event.KeyEvent event)
	{
		// Enter works like OK, but addReplica runs only while OK is enabled. Until a server is
		// picked okToExit is still false, so nothing is disposed.
		if ( event.getKeyCode() == KeyEvent.VK_ENTER )
		{
			if( true == okButton.isEnabled() )
			{
				addReplica();
			}
			if (okToExit)
			{
				dispose();
			}
		}
	}
	
	public void keyTyped(java.awt.event.KeyEvent event)
	{
	}

	//---------------------------------------------------------------------------
	// End of class
	//---------------------------------------------------------------------------

}
