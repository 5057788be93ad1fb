/*
 * A modal dialog that shows a replica's partition and server, lets the user pick a new replica
 * type with radio buttons, and asks the partition service to make the change. The constructor
 * stores the shell, replica and service, then builds the layout. layoutControls records the
 * current type in both initialType and selectedType. Each radio click updates selectedType and the
 * icon, then re-evaluates the OK button through enableButtons. OK, or Enter on the dialog or in
 * either text field, runs changeReplica, which submits the change, shows a ProgressDlg for the
 * returned status and refreshes the view when that dialog returns 0.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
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
import javax.swing.border.BevelBorder;

public class ChangeReplicaDlg extends NDialog implements ActionListener, KeyListener
{
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    private JRadioButton masterButton;
    private JRadioButton readWriteButton;
    private JRadioButton readOnlyButton;
    private JRadioButton readWriteVRButton;
    private JRadioButton readOnlyVRButton;

    private JLabel typeGraphic;

    /**
     * One icon per replica type; typeGraphic shows the icon for whichever type is currently
     * selected.
     */
    private final ImageIcon masterImage = uicommon.getImageIcon("l_msrep.gif");
    private final ImageIcon readWriteImage = uicommon.getImageIcon("l_rwrep.gif");
    private final ImageIcon readOnlyImage = uicommon.getImageIcon("l_rorep.gif");
    private final ImageIcon readWriteVRImage = uicommon.getImageIcon("l_rwvirrep.gif");
    private final ImageIcon readOnlyVRImage = uicommon.getImageIcon("l_rovirrep.gif");

    private Frame parentFrame;
    private Shell shell;
    private ObjectEntry oe;
    private NDSReplica replica;
    private NDSPartitionService service;
	/**
	 * initialType holds the type the replica had when the dialog opened, and selectedType holds
	 * the user's current choice; enableButtons compares the two.
	 */
	private int initialType;
	private int selectedType;

	private PageSnapin filterSnapin = null;

    private void layoutControls()
    {
        // Create the main panel to hold the UI components.
        setLayout( new BorderLayout(0,10) );

        // The replica must be set before this runs, because its type decides which radio button
        // and icon start selected.
        initialType = replica.getReplicaType().getType();
		selectedType = initialType;

        // Create the radio buttons in one button group.
        ButtonGroup btnGroup = new ButtonGroup();

        masterButton = NConeFactory.novellJRadioButton( new JRadioButton("",false), Loc.removeHotChar(partition.getString("masterKey")), "This is a radio button");
        Loc.setText(masterButton, partition.getString("masterKey"));
        btnGroup.add( masterButton );
        masterButton.addActionListener(this);
        readWriteButton = NConeFactory.novellJRadioButton( new JRadioButton("",false), Loc.removeHotChar(partition.getString("readWriteKey")), "This is a RadioButton" );
        Loc.setText(readWriteButton, partition.getString("readWriteKey"));
        btnGroup.add( readWriteButton );
        readWriteButton.addActionListener(this);
        readOnlyButton = NConeFactory.novellJRadioButton( new JRadioButton("",false), Loc.removeHotChar(partition.getString("readOnlyKey")), "This is a RadioButton" );
        Loc.setText(readOnlyButton, partition.getString("readOnlyKey"));
        btnGroup.add( readOnlyButton );
        readOnlyButton.addActionListener(this);
        // This button starts selected and so becomes the group's selection, but the branch below
        // selects the button matching initialType, and the group then clears this one unless the
        // type is 4.
        readWriteVRButton = NConeFactory.novellJRadioButton( new JRadioButton("",true), Loc.removeHotChar(partition.getString("readWriteVRKey")), "This is a radiobutton" );
        Loc.setText(readWriteVRButton, partition.getString("readWriteVRKey"));
        btnGroup.add( readWriteVRButton );
        readWriteVRButton.addActionListener(this);
        readOnlyVRButton = NConeFactory.novellJRadioButton( new JRadioButton("",false), Loc.removeHotChar(partition.getString("readOnlyVRKey")), "This is a radiobutton" );
        Loc.setText(readOnlyVRButton, partition.getString("readOnlyVRKey"));
        btnGroup.add( readOnlyVRButton );
        readOnlyVRButton.addActionListener(this);


        // Create the top panel.
        JPanel partPanel = NConeFactory.novellJPanel( new JPanel(new BorderLayout(10,0)), "", "This is a Panel" );

        JLabel lbl = new JLabel( partition.getString("partitionKey") );

        NTextField partTF = new NTextField(20);
		NConeFactory.makeRelation(lbl, partTF);
		partTF.addKeyListener(this);

		Loc.setText(lbl, partTF, partition.getString("partitionKey"));

        partPanel.add( lbl, BorderLayout.WEST );
        // Both text fields are read-only, but they carry the key listener so Enter pressed in them
        // still reaches keyPressed.
        partTF.setText( replica.getPartition().getName() );
        partTF.setEditable(false);
        partPanel.add( partTF, BorderLayout.CENTER );
        add( partPanel, BorderLayout.NORTH );


        // Create the center panel.
        NTitledPanel replicaPanel = new NTitledPanel( partition.getString("replicaKey"), new BorderLayout(0,10) );

        JPanel serverPanel = NConeFactory.novellJPanel(new JPanel( new BorderLayout(10,0) ), "", "This is a Panel");

        lbl = new JLabel( partition.getString("serverNameKey") );

        NTextField serverTF = new NTextField(20);
		NConeFactory.makeRelation(lbl, serverTF);

		Loc.setText(lbl, serverTF, partition.getString("serverNameKey"));
		serverTF.addKeyListener(this);
        serverPanel.add( lbl, BorderLayout.WEST );
        serverTF.setText( replica.getStoredOnServer().getName() );
        serverTF.setEditable(false);
        serverPanel.add( serverTF, BorderLayout.CENTER );
        replicaPanel.add( serverPanel, BorderLayout.NORTH );

        // Replica types: 0 master, 1 read/write, 2 read only, 4 read/write VR, 5 read only VR
        JPanel typePanel = NConeFactory.novellJPanel(new JPanel( new BorderLayout(10,0) ), "", "This sia Panel");
        // Any type other than 0, 2, 4 or 5 falls to the read/write branch, while initialType keeps
        // its value. For a type 3 replica, read/write is shown, and clicking read/write sets
        // selectedType to 1, which enables OK.
        if ( initialType == 0 ) {
            typeGraphic = new JLabel(masterImage);
			masterButton.setSelected(true);
		} else if ( initialType == 2 ) {
            typeGraphic = new JLabel(readOnlyImage);
			readOnlyButton.setSelected(true);
		} else if ( initialType == 4 ) {
            	typeGraphic = new JLabel(readWriteVRImage);
			readWriteVRButton.setSelected(true);
		} else if ( initialType == 5 ) {
            	typeGraphic = new JLabel(readOnlyVRImage);
			readOnlyVRButton.setSelected(true);
		} else {
            typeGraphic = new JLabel(readWriteImage);
			readWriteButton.setSelected(true);
		}
		
        JPanel graphicPanel = NConeFactory.novellJPanel( new JPanel( new BorderLayout() ), "", "This sia panel");
        graphicPanel.setBorder( new BevelBorder(BevelBorder.LOWERED) );
        graphicPanel.add( typeGraphic, BorderLayout.CENTER );
        typePanel.add( graphicPanel, BorderLayout.WEST );

        // One grid row per type, in the same order as the type codes listed above.
        JPanel radioPanel = NConeFactory.novellJPanel(new JPanel( new GridLayout(5,1) ), "", "This is a Panel");
        radioPanel.add( masterButton );
        radioPanel.add( readWriteButton );
        radioPanel.add( readOnlyButton );
        radioPanel.add( readWriteVRButton );
        radioPanel.add( readOnlyVRButton );
        typePanel.add( radioPanel, BorderLayout.CENTER );

        replicaPanel.add( typePanel, BorderLayout.CENTER );

        // Add the replica panel to the dialog.
        add( replicaPanel, BorderLayout.CENTER );


        // Create the bottom panel and the OK, Cancel, and Help buttons.
        JPanel compPanel = NConeFactory.novellJPanel( new JPanel( new FlowLayout( FlowLayout.RIGHT ) ), "", "This is a panel" );
        JPanel btnPanel = NConeFactory.novellJPanel( new JPanel( new GridLayout(1,3,5, 0) ), "", "This is a Panel" );


        okButton = NConeFactory.novellJButton( new JButton(partition.getString("okKey")), Loc.removeHotChar(partition.getString("okKey")), "This is a button" );
        cancelButton = NConeFactory.novellJButton( new JButton(partition.getString("cancelKey")), Loc.removeHotChar(partition.getString("cancelKey")), "This is a button" );

        helpButton = NConeFactory.novellJButton( new JButton(partition.getString("help")), Loc.removeHotChar(partition.getString("help")), "This is a button" );
		Loc.setText(helpButton, partition.getString("help"));
        // Help is not default-capable, so the default button can never end up being Help.
        helpButton.setDefaultCapable(false);

        btnPanel.add( okButton );
        btnPanel.add( cancelButton );
        btnPanel.add( helpButton );

        okButton.addActionListener( this );
        cancelButton.addActionListener( this );
        helpButton.addActionListener( this );

        compPanel.add( btnPanel );
        add( compPanel, BorderLayout.SOUTH );

		// This runs once at build time while selectedType equals initialType, so OK always starts
		// disabled.
		enableButtons();
    }

	/**
	 * OK is enabled only when the chosen type differs from the original. For example, with
	 * initialType 2, clicking master sets selectedType to 0 and enables OK, and clicking read-only
	 * again disables it.
	 */
	private void enableButtons()
	{
		if (selectedType == initialType) {
            		okButton.setEnabled( false );
		} else {
            		okButton.setEnabled( true );
		}
	}

    private void changeReplica()
    {
        try
		{
			shell.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

		    NDSNamespace ns = (NDSNamespace)shell.getTreeSelection().getObjectType().getNamespace();
		    OperationStatus status = service.changeReplicaType( replica.getPartition(),
																ns.getUnrootedName( replica.getStoredOnServer() ),
																selectedType );

			// The wait cursor is cleared before the progress dialog opens, so it does not stay up
			// while that dialog waits for the user.
			shell.setCursor( null );

			ProgressDlg pDlg =  new ProgressDlg( shell,
												 partition.getString("changingReplicaKey"),
												 1,
												 status );
		    int response = pDlg.launch();
			// Only a response of 0 hides this dialog and refreshes the view; any other response
			// leaves both untouched.
			if ( response == 0 )
			{
				setVisible( false );
				shell.refreshCurrentView();
			}
		}
        catch (SPIException spe)
		{
			shell.setCursor( null );
			NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spe );
			mb.show();
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        super.actionPerformed( ae );

        Object srcID = ae.getSource();

        // OK changes the replica and then disposes the dialog whatever the outcome, including
        // after an error message box. It then posts a selection event that carries an empty entry
        // collection.
        if ( srcID == okButton )
        {
			changeReplica();
            dispose();
            shell.postShellSelectionEvent( new ShellSelectionEvent(new DefaultObjectEntryCollection(new ObjectEntry[0]), 5, 2) );
        }
        else if ((srcID == cancelButton))
        {
            dispose();
        }
        else if ( srcID == helpButton )
        {
            help();
        } else if ( srcID == masterButton ) {
            typeGraphic.setIcon(masterImage);
        	selectedType = 0;
			enableButtons();
		} else if ( srcID == readWriteButton ) {
            typeGraphic.setIcon(readWriteImage);
        	selectedType = 1;
			enableButtons();
		} else if ( srcID == readOnlyButton ) {
            typeGraphic.setIcon(readOnlyImage);
        	selectedType = 2;
			enableButtons();
		} else if ( srcID == readWriteVRButton ) {
            typeGraphic.setIcon(readWriteVRImage);
        	selectedType = 4;
			enableButtons();
		} else if ( srcID == readOnlyVRButton ) {
            typeGraphic.setIcon(readOnlyVRImage);
           	selectedType = 5;
			enableButtons();
		}	
    }

    protected void help()
    {
        // Opens the change-replica-type help topic, with this dialog passed as its owner.
        shell.launchHelp("novellconsoleone", "changereplicatype", this );
    }

    private boolean paintCalled = false;

    public void paint(Graphics g)
	{
        if (!paintCalled)
        {
            // The flag is only set here; painting itself is always delegated to the superclass.
            paintCalled = true;
        }

        super.paint(g);
    }
	
	public void keyReleased( KeyEvent ke )
	{
	}
  
	public void keyPressed( KeyEvent ke )
	{
		// Enter submits only when OK is enabled but always disposes the dialog, so pressing Enter
		// with the type unchanged just closes it. Unlike the OK path, this path posts no selection
		// event.
		if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
    {
			if ( true == okButton.isEnabled() )
				changeReplica();
      dispose();
    }
	}
  
	public void keyTyped( KeyEvent ke )
	{
	}

    /**
     * The dialog is modal and owned by the shell frame. All fields must be assigned before
     * layoutControls, which reads replica; pack then sizes the dialog to its contents.
     */
    public ChangeReplicaDlg(Shell _shell, ObjectEntry _oe, NDSReplica _replica, NDSPartitionService _partitionService)
	{
        super(_shell.getShellFrame(), partition.getString("changeReplicaKey"), true);
        parentFrame = _shell.getShellFrame();
        shell = _shell;
        oe = _oe;
        replica = _replica;
        service = _partitionService;

		addKeyListener(this);

        layoutControls();
        pack();
    }
}
