/*
 * Shows one replica's details in a modal dialog that the user can only read. layoutControls builds
 * labelled fields, a list of referral addresses, a field for the sync error with its own help
 * button, and OK and Help buttons. readData then fills them from the NDSReplicaInfo passed to the
 * constructor. The dialog listens to its own buttons and to key presses on every field. OK or
 * Enter closes it, Help opens console help, and the sync-error button shows the stored error code
 * as an exception message box.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaInfo;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Replica Info Dialog
 *
 */
public class ReplicaInfoDlg extends NDialog implements ActionListener, KeyListener
{
    private Frame parentFrame;
    private ObjectEntry oe;
    private NDSReplicaInfo replicaInfo;
    private JButton okButton;
    private JButton helpButton;
    private JButton syncErrorHelpButton;
    private NDSPartitionService service;
    private Shell shell;

    private NTextField partitionTF = new NTextField();
    private NTextField storedTF    = new NTextField();
    private NTextField readTF      = new NTextField();
    private NTextField numberTF    = new NTextField();
    private NTextField typeTF      = new NTextField();
    private NTextField stateTF     = new NTextField();
    private NTextField syncTF      = new NTextField();
    private NMved referralMved     = new NMved();
    private NTextField syncErrorTF = new NTextField();
    /**
     * Built from a resource bundle name; actionPerformed uses it to turn the numeric sync error
     * from replicaInfo into an SPIException for the message box.
     */
    private UniqueSPIException uniqueSPIException = new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle");

    /**
     * Builds the components and also creates syncErrorHelpButton, okButton and helpButton, so it
     * must run before readData, which disables syncErrorHelpButton.
     */
    private final void layoutControls()
    {
		// A vertical gap of 10 separates the field panel in the centre from the button row in the
		// south.
		setLayout(new BorderLayout(0, 10));

        Container mainPanel = NConeFactory.novellJPanel( new JPanel( new NVerticalFlowLayout() ), "", "This is a Panel" );

        partitionTF.setEditable( false );
        // Each field gets the dialog as its KeyListener, so pressing Enter while any field has
        // focus reaches keyPressed and closes the dialog.
        partitionTF.addKeyListener(this);
        JLabel partitionLabel = new JLabel( partition.getString( "partitionKey" ) );
        NConeFactory.makeRelation( partitionLabel, partitionTF );
        mainPanel.add( createPanel( partitionLabel, partitionTF ) );
        Loc.setText(partitionLabel, partitionTF, partition.getString ("partitionKey") );

        storedTF.setEditable( false );
        storedTF.addKeyListener(this);
        JLabel storedLabel = new JLabel( partition.getString( "storedKey" ) );
        NConeFactory.makeRelation( storedLabel, storedTF );
        mainPanel.add( createPanel( storedLabel, storedTF ) );
        Loc.setText(storedLabel, storedTF, partition.getString ("storedKey"));

        readTF.setEditable( false );
        readTF.addKeyListener(this);
        JLabel readLabel = new JLabel( partition.getString( "servReadKey" ) );
        NConeFactory.makeRelation( readLabel, readTF );
        mainPanel.add( createPanel( readLabel, readTF ) );
        Loc.setText(readLabel, readTF, partition.getString ("servReadKey"));

        numberTF.setEditable( false );
        numberTF.addKeyListener(this);
        JLabel numberLabel = new JLabel( partition.getString( "replicaNumberKey" ) );
        NConeFactory.makeRelation( numberLabel, numberTF );
        mainPanel.add( createPanel( numberLabel, numberTF ) );
        Loc.setText(numberLabel, numberTF, partition.getString ("replicaNumberKey"));

        typeTF.setEditable( false );
        typeTF.addKeyListener(this);
        JLabel typeLabel = new JLabel( partition.getString( "replicaTypeKey" ) );
        NConeFactory.makeRelation( typeLabel, typeTF );
        mainPanel.add( createPanel( typeLabel, typeTF ) );
        Loc.setText(typeLabel, typeTF, partition.getString ("replicaTypeKey"));

        stateTF.setEditable( false );
        stateTF.addKeyListener(this);
        JLabel stateLabel = new JLabel( partition.getString( "replicaStateKey" ) );
        NConeFactory.makeRelation( stateLabel, stateTF );
        mainPanel.add( createPanel( stateLabel, stateTF ) );
        Loc.setText(stateLabel, stateTF, partition.getString ("replicaStateKey"));

        syncTF.setEditable( false );
        syncTF.addKeyListener(this);
        JLabel syncLabel = new JLabel( partition.getString( "lastSyncKey" ) );
        NConeFactory.makeRelation( syncLabel, syncTF );
        mainPanel.add( createPanel( syncLabel, syncTF ) );
        Loc.setText(syncLabel, syncTF, partition.getString ("lastSyncKey"));

        referralMved.setEditable( false );
        // The list of referral addresses can't be edited, but its button is left enabled.
        referralMved.setButtonEnabled( true );
        referralMved.addKeyListener(this);
        JLabel referralLabel = new JLabel( partition.getString( "referralKey" ) );
        mainPanel.add( createPanel( referralLabel, referralMved ) );
        NConeFactory.makeRelation( referralLabel, referralMved );
        Loc.setText(referralLabel, referralMved, partition.getString ("referralKey"));

        syncErrorTF.setEditable( false );
        syncErrorTF.addKeyListener(this);
        // The sync error field fills the centre and the icon help button sits to its east, with a
        // 4-pixel gap between them.
        Container syncErrorPanel = NConeFactory.novellJPanel( new JPanel( new BorderLayout( 4, 0 ) ), "", "this is a panel" );
        syncErrorPanel.add( syncErrorTF, "Center" );
        syncErrorHelpButton = NConeFactory.novellJButton( new JButton( uicommon.getImageIcon( "s_downhelp.gif" )
         	) {
				private static final long serialVersionUID = 1L;

			{
				setIconTextGap(getIconTextGap() - 1); // keep it lined up with the text box
			}

  		},"help", "This is a button" );
        // Clicks reach actionPerformed, which builds an exception from the current sync error
        // code.
        syncErrorHelpButton.addActionListener( this );
        syncErrorPanel.add( syncErrorHelpButton, "East" );
        JLabel syncErrorLabel = new JLabel( partition.getString( "syncErrorKey" ) );
        NConeFactory.makeRelation( syncErrorLabel, syncErrorTF );
        Loc.setText(syncErrorLabel, syncErrorTF, partition.getString ("syncErrorKey"));
        mainPanel.add( createPanel( syncErrorLabel, syncErrorPanel ) );

        add(mainPanel, BorderLayout.CENTER);

        Container southPanel = NConeFactory.novellJPanel( new JPanel(new FlowLayout( FlowLayout.CENTER)), "", "this is a Panel" );
        // A 1x2 grid gives OK and Help equal widths with a 5-pixel gap, and the centred FlowLayout
        // around it keeps the pair from stretching across the dialog.
        Container buttonPanel = NConeFactory.novellJPanel( new JPanel( new GridLayout( 1, 2, 5, 0 ) ), "", "This is a Panel" );

        okButton = NConeFactory.novellJButton( new JButton( partition.getString( "okKey" ) ), Loc.removeHotChar( partition.getString( "okKey" ) ), "This is a button" );
        buttonPanel.add( okButton );
        okButton.addActionListener(this);

        helpButton = NConeFactory.novellJButton( new JButton( partition.getString( "help" ) ), Loc.removeHotChar( partition.getString( "help" ) ), "This is a button" );
        Loc.setText(helpButton, partition.getString ("help"));
        buttonPanel.add( helpButton );
        helpButton.addActionListener(this);

        southPanel.add(buttonPanel);
        add(southPanel, BorderLayout.SOUTH);
    }

    /**
     * Copies each value from replicaInfo into its field. The partition, storing server, type,
     * state and last sync time must all be non-null here, since a method is called on each.
     */
    private final void readData()
    {
        partitionTF.setText( replicaInfo.getPartition().getName() );
        storedTF.setText( replicaInfo.getStoredOnServer().getName() );
        readTF.setText( replicaInfo.getServerReadFDN() );
        // The replica number is shown as plain decimal text; for example, 3 becomes "3".
        numberTF.setText( new Integer( replicaInfo.getReplicaNumber() ).toString() );
        typeTF.setText( replicaInfo.getReplicaType().getTypeName() );
        stateTF.setText( replicaInfo.getReplicaState().getStateName() );
        // The time is formatted with the default locale's date-and-time style.
        syncTF.setText( DateFormat.getDateTimeInstance().format(replicaInfo.getLastSuccessfulSyncTime()) );

        Vector referralAddresses = replicaInfo.getReferralAddresses();

        // The array has one slot per referral entry, and each entry must be a NetAddressFacade for
        // the cast below to succeed. An empty vector gives an empty list.
        String addresses[] = new String[referralAddresses.size()];
        for ( int i = 0; i < addresses.length; i++ ) {
            addresses[i] = ( (NetAddressFacade)referralAddresses.elementAt(i) ).getAddressString();
        }
        referralMved.addItems( addresses );

        int error = replicaInfo.getSyncError();
        // A sync error of 0 means no error. The field then shows localized "no error" text, and
        // the help button is disabled because there is no code to explain. Any other value, for
        // example -625, is shown as its decimal text and the button stays enabled.
        if (0 == error) {
            syncErrorHelpButton.setEnabled(false);
            syncErrorTF.setText( partition.getString( "noErrorKey" ) );
        } else {
            syncErrorTF.setText( new Integer(error).toString() );
        }
    }

    /**
     * Marks when paint is called for the first time.
     */
    private boolean paintCalled = false;
    /** 
     * Paint 
     */
    public void paint(Graphics g) 
    {
        if (!paintCalled) 
        {
            paintCalled = true;
        }
        super.paint(g);
    }

    /**
     * Puts the label on the west and the component on the east of a row, with a horizontal gap of
     * 10. The component is wrapped in its own BorderLayout panel so it fills that panel's centre.
     */
    private JPanel createPanel( JLabel label, Component component )
    {
        JPanel panel = NConeFactory.novellJPanel( new JPanel( new BorderLayout( 10, 0 ) ), "", "This is a Panel" );

        panel.add( label, "West" );
        Container editPanel = NConeFactory.novellJPanel( new JPanel( new BorderLayout() ), "", "this is a panel" );
        editPanel.add( component, "Center" );
        panel.add( editPanel, "East" );

        return panel;
    }

    /**
     * Process Action
     */
    public void actionPerformed(ActionEvent event)
    {
        // Runs the base dialog's action handling first, then the source check below picks this
        // dialog's response.
        super.actionPerformed(event);
        Object source = event.getSource();
        if( source == okButton ) {
            dispose();
        } else if( source == helpButton ) {
            help();
        } else if (source == syncErrorHelpButton) {
            NSPIExceptionMsgBox msgBox;
            // The error code is read again from replicaInfo at click time and passed with an empty
            // second argument.
            SPIException spiException = uniqueSPIException.newException(replicaInfo.getSyncError(), "");

            msgBox = new NSPIExceptionMsgBox(shell, spiException);
            msgBox.show();
        }
    }

    protected void help()
    {
        // Opens the console help for the "replicainfo" topic under "novellconsoleone", with this
        // dialog as the owner.
        shell.launchHelp( "novellconsoleone", "replicainfo", this );
    }

    /** Implementation of KeyListener
     * Need to detect RETURN key to end the panel
     * Do nothing for other keys.
     */
    public void keyReleased( KeyEvent event )
    {
    }

    /**
     * Only Enter acts: it closes the dialog from any component that has this listener, including
     * the dialog itself.
     */
    public void keyPressed( KeyEvent event )
    {
        int keyCode = event.getKeyCode();
        if ( keyCode == KeyEvent.VK_ENTER ) {
            this.dispose();
        }
    }

    public void keyTyped( KeyEvent event )
    {
    }

    public ReplicaInfoDlg( Shell shell, NDSReplicaInfo replicaInfo )
    {
        // Opened as a modal dialog over the shell frame, with a localized title.
        super( shell.getShellFrame(), partition.getString("replicaInfoTitleKey"), true);
	parentFrame = shell.getShellFrame();
        this.replicaInfo = replicaInfo;
	this.shell = shell;
        // layoutControls must come before readData, because readData fills fields and disables a
        // button that layoutControls creates. pack runs last so the dialog's size fits the
        // filled-in contents.
        layoutControls();
        readData();
        addKeyListener( this );
        pack();
    }
}
