/*
 * Modal confirmation dialog that shows a container's unrooted name and, on OK, creates a partition
 * from it. Under a wait cursor, OK first checks that the user has partition supervisor rights and
 * that all servers in the replica ring are up; a failed check shows a message. When both checks
 * pass, the service's createPartition runs, and its returned status is followed in a ProgressDlg.
 * The whole tree is refreshed when that dialog returns 0. Enter clicks OK and Escape disposes,
 * through key listeners on the dialog and its center panel.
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
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * CreatePartitionDialog represents a dialog to confirm creating a Partition
 * out of the supplied container. It starts the creation and launches the
 * ProgressDlg that follows the operation.
 */
public class CreatePartitionDlg extends NDialog implements ActionListener, KeyListener
{
	private Frame parentFrame;
	private String containerName;
	private Shell shell;
	private ObjectEntry oe;
    /**
     * Supplied by the caller; its createPartition call starts the operation.
     */
    private NDSPartitionService service;

	private JButton okButton, cancelButton, helpButton;


	/**
	 * Implements KeyListener
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	/**
	 * Implements KeyListener
	 */
	public void keyPressed(KeyEvent ke)
	{
		// On pressing ENTER in this dialog the partition is created
		if(ke.getKeyCode() == KeyEvent.VK_ENTER)
		{
    		// doClick fires the same ActionEvent as a mouse click, so Enter runs the full
    		// precondition path in actionPerformed.
    		okButton.doClick();
		}
		else if(ke.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dispose();
		}
	}

	/**
	 * Implements KeyListener
	 */
	public void keyTyped( KeyEvent e )
	{
    }


	/**
	 * Shows an icon and a heading above a read-only field holding the container name. The buttons
	 * sit in a one-row grid of three with 5-pixel gaps, inside the FlowLayout south panel.
	 */
	private void layoutControls()
	{
		// 2 panels: one at the center for everything except for buttons; 
		// the other at the south for the buttons
		setLayout(new BorderLayout(0, 10));

		JPanel panelCenter=NConeFactory.novellJPanel(new JPanel(new BorderLayout()), 
			"","This is a panel"); //$NON-NLS-1$ //$NON-NLS-2$
		JPanel pnlTop=NConeFactory.novellJPanel(new JPanel(new BorderLayout()), 
			"","This is a panel"); //$NON-NLS-1$ //$NON-NLS-2$

		pnlTop.add(new JLabel(uicommon.getImageIcon("l_part.gif")), BorderLayout.WEST);
		JLabel tmpH = new JLabel(partition.getString("createPartKey"));
		pnlTop.add(tmpH, BorderLayout.CENTER);
		panelCenter.add(pnlTop, BorderLayout.NORTH);

		NTextField containerNameTF = new NTextField(containerName);
		NConeFactory.makeRelation(tmpH, containerNameTF); // a11y
		containerNameTF.setEditable(false);
		panelCenter.add(containerNameTF, BorderLayout.CENTER);
		
		//To associate the key events with the dialog box
		panelCenter.addKeyListener(this);

		add(panelCenter, BorderLayout.CENTER);

		Container panelSouth = NConeFactory.novellJPanel(new JPanel(new FlowLayout()), "", "This is a Panel");
		Container southPanel01 = NConeFactory.novellJPanel(new JPanel(new GridLayout(1,3,5,0)), "", "This is a Panel");

		okButton=NConeFactory.novellJButton(new JButton(partition.getString("okKey")), 
			partition.getString("okKey") ,"This is a button"); //$NON-NLS-1$ 
		southPanel01.add(okButton);
		okButton.addActionListener(this);

		cancelButton=NConeFactory.novellJButton(new JButton(partition.getString("cancelKey")), 
			partition.getString("cancelKey"), "This is a button"); //$NON-NLS-1$ 
		southPanel01.add(cancelButton);
		cancelButton.addActionListener(this);

		// The name given to the factory is the help text after Loc.removeHotChar, while
		// Loc.setText below sets the button from the raw help text.
		helpButton=NConeFactory.novellJButton(new JButton(partition.getString("help")), 
				Loc.removeHotChar(partition.getString("help")),"This is a button"); //$NON-NLS-1$ 
		Loc.setText(helpButton, partition.getString("help"));
		southPanel01.add(helpButton);
		helpButton.addActionListener(this);

		panelSouth.add(southPanel01);
		add(panelSouth, BorderLayout.SOUTH);
	}

	/**
	 * Implements ActionListener interface
	 */
    public void actionPerformed(ActionEvent ae)
    {
        // NDialog's own handling runs before the button checks.
        super.actionPerformed( ae );
        Object obj = ae.getSource();
        
        // on pressing OK the preconditions are checked before the partition is created
       
        if(obj == okButton)
        {
           	shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try
            {   
                // The checks run in order: rights first, then server availability, which is
                // skipped when the rights check fails.
                if (!Preconditions.hasPartitionSupervisorRights(oe))
                {
                    // Each branch resets the cursor before showing a message or launching, so the
                    // wait cursor is not left up while a message is read.
                    shell.setCursor(null);
                	NMsgBox msgBox = new NMsgBox(getParent(),
                    partition.getString("NO_SUPERVISOR_RIGHTS_MSG_LABEL"),
                    partition.getString("NO_SUPERVISOR_RIGHTS_MSG"), 1); 
                    msgBox.setVisible(true);
                }
                else if (!Preconditions.areServersInReplicaRingUp(oe))
                {
                    shell.setCursor(null);
               		NMsgBox msgBox = new NMsgBox(getParent(), 
                    partition.getString("NOT_ALL_SERVERS_UP_MSG_LABEL"),
                    partition.getString("NOT_ALL_SERVERS_UP_MSG"), 1); 
                    msgBox.setVisible(true);
                }
                else
                {
                    shell.setCursor(null);
                	launchTheProgressDialog();
                }
            }
            catch (SPIException spiE)
            {
                shell.setCursor(null);
                NSPIExceptionMsgBox box = new NSPIExceptionMsgBox( shell, spiE );
                box.show();
            }

			// Reached after every OK branch, including the exception path, so the confirmation
			// dialog closes whether or not a partition was created.
			dispose();
        }
        else if(obj == cancelButton)
        {
            shell.setCursor(null);
			dispose(); //cancel
        }
        else if(obj == helpButton)
        {
			help();
        }
    }

	/**
	 * createPartition returns an OperationStatus that the ProgressDlg follows. Only a launch
	 * result of 0 refreshes the tree; any other result leaves the tree view as it was.
	 */
	protected void launchTheProgressDialog()
	{
		try
		{
           	shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			OperationStatus status = service.createPartition(oe);
            shell.setCursor(null);

            ProgressDlg progressDlg = new ProgressDlg(shell,
            	partition.getString("creatingPartitionKey"), 
            	0, status);
			
			requestFocus();
			// Hides this dialog while the progress dialog runs; actionPerformed disposes it after
			// this method returns.
			setVisible(false);
			 
            if(progressDlg.launch() == 0) {
                shell.refreshEntireTree();
            }
		}
		catch (SPIException ex)
		{
           	// Errors from createPartition are shown here and not passed on, so actionPerformed
           	// still disposes the dialog afterwards.
           	shell.setCursor(null);
			NSPIExceptionMsgBox box = new NSPIExceptionMsgBox( shell, ex );
			box.show();
		}
	} 

	/**
	 * The method activates the help mechanism
	 */
	protected void help() 
	{
		shell.launchHelp("novellconsoleone", "createpartition", this);
	}

	/**
	 * Fields are set before layoutControls, which reads containerName. The key listener is added
	 * to the dialog itself, and pack then sizes the dialog to the laid-out contents. The dialog is
	 * modal on the shell frame.
	 */
	public CreatePartitionDlg( Shell shell, ObjectEntry oe,
		NDSPartitionService service) 
	{
    	super( shell.getShellFrame(), partition.getString("createPartTitleKey"), true );
		this.shell = shell;
		this.oe = oe;
		this.service = service;
		parentFrame = this.shell.getShellFrame();
		NDSNamespace ns = (NDSNamespace)this.oe.getObjectType().getNamespace();
        // Taken from the entry's namespace cast to NDSNamespace, so an entry from any other
        // namespace fails the cast here.
        containerName = ns.getUnrootedName(this.oe);
		layoutControls();
		addKeyListener(this);
		pack();
    }
}
