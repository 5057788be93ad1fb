/*
 * Modal dialog that shows a partition and a server name in read-only fields and, on OK, asks the
 * NDS partition service to send or receive updates for that partition with that server, as chosen
 * by isSend. The constructor stores its arguments and the namespace before layoutControls builds
 * the fields from them. actionPerformed runs doUpdate, which reports its own failures, and then
 * closes the dialog. A success message is shown only when the service call returned without an
 * SPIException.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class to take user's choice to send or receive replica's updates.
 * user has the ability to canel the dialog, other wise the result will be
 * set accordingly.
 */
public class ContinuitySendReceiveDlg  extends NDialog implements ActionListener{

    /**
     * Namespace of the shell's current tree selection, not one taken from partitionOE. It is used
     * both for the displayed partition name and for the partition service lookup.
     */
    private NDSNamespace ns;
    private Shell shell;
    private ObjectEntry partitionOE;
    private String serverName;
    /**
     * True selects sendUpdates, the send success text and the updatesend help topic; false selects
     * the receiving counterparts.
     */
    private boolean isSend;

    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private NTextField partitionTF;
    private NTextField serverTF;

    /**
     * The three checks are independent ifs, but an event source can match at most one button.
     */
    public void actionPerformed(ActionEvent ae)
    {
        String msgLabel;
        String msg;
        Object obj = ae.getSource();

         if (obj == okButton) {
            // The dialog is disposed on both paths. On success, a message box owned by this
            // dialog's parent then shows the success title with the send or receive text.
            if (doUpdate() == true){
                dispose();

                if (isSend ) {
                    msg = partition.getString("continuitySendRecSendKey");
                }else {
                    msg = partition.getString("continuitySendRecRecKey");
                }
                NMsgBox mb = new NMsgBox(this.getParent(), partition.getString("continuitySendRecSucessKey"), msg, 1);
                mb.setVisible( true );
                
            }else
                dispose();

        }
        if(obj == cancelButton) {
            dispose();
        }
        // Help leaves the dialog open and launches the console help for the matching topic.
        if(obj == helpButton) {
            if (isSend){
                shell.launchHelp("novellconsoleone", "updatesend", this);
            }else
                shell.launchHelp("novellconsoleone", "updaterec", this);
        }//if help button is selected
    }

    /**
     * Builds a vertical stack of two label-over-field panels above a row of OK, Cancel and Help.
     * The dialog gets a fixed 350 by 200 size instead of being packed.
     */
    private void layoutControls()
    {
        setLayout(new BorderLayout(20,5));

        JPanel jPanel  = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true, 20)), "", "This is a panel");

        Container outPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0,5)), "", "This is a Panel");
        JLabel tmpL = new JLabel(partition.getString("continuityProgressPartitionKey"));
        partitionTF = new NTextField(25);
        NConeFactory.makeRelation(tmpL, partitionTF);
        // When the unrooted name is the empty string, the entry's own name is shown instead.
        if (ns.getUnrootedName(partitionOE).equals(""))
            partitionTF.setText(partitionOE.getName());
        else
            partitionTF.setText(ns.getUnrootedName(partitionOE));
        partitionTF.setEditable(false);
        outPanel.add(tmpL, BorderLayout.NORTH);
        outPanel.add(partitionTF, BorderLayout.CENTER);

        jPanel.add(outPanel, "Left");

        outPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0,5)), "", "This is a Panel");
        tmpL = new JLabel(partition.getString("continuityProgressServerKey"));
        serverTF = new NTextField(25);
        NConeFactory.makeRelation(tmpL, serverTF);
        serverTF.setText(serverName);
        serverTF.setEditable(false);
        outPanel.add(tmpL, BorderLayout.NORTH);
        outPanel.add(serverTF, BorderLayout.CENTER);

        jPanel.add(outPanel, "Left");

        okButton = new JButton(partition.getString("okKey"));
        
		// Each of the three buttons is an anonymous JButton subclass whose isDefaultCapable
		// returns false, so none of them can become the root pane's default button.
		okButton = NConeFactory.novellJButton(new JButton("Ok"){ //$NON-NLS-1$
			@Override
			public boolean isDefaultCapable() {
				return false;
			}		
		},"Ok","This is a button");//$NON-NLS-1$ //$NON-NLS-2$
		
        cancelButton = new JButton(partition.getString("cancelKey"));
		cancelButton = NConeFactory.novellJButton(new JButton("Cancel"){ //$NON-NLS-1$
			@Override
			public boolean isDefaultCapable() {
				return false;
			}		
		},"Cancel","This is a button");//$NON-NLS-1$ //$NON-NLS-2$
        
        helpButton = new JButton(partition.getString("helpKey"));
		helpButton = NConeFactory.novellJButton(new JButton("Help"){ //$NON-NLS-1$
			@Override
			public boolean isDefaultCapable() {
				return false;
			}		
		},"Help","This is a button");//$NON-NLS-1$ //$NON-NLS-2$

        // Listeners are attached only after the buttons hold their final instances.
        // actionPerformed compares the event source with these fields, so listening on any other
        // instance would leave clicks unmatched.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        JPanel innerPanel = NConeFactory.novellJPanel(new JPanel(new NUniformFlowLayout()), "", "This is a panel");
        innerPanel.add(okButton);
        innerPanel.add(cancelButton);
        innerPanel.add(helpButton);
        //Add to parent panel

        add(jPanel, BorderLayout.CENTER);
        add(innerPanel, BorderLayout.SOUTH);

        setSize(new Dimension(350, 200));
    }

    /**
     * Returns true when the send or receive call returns normally. An SPIException is shown in an
     * error box here and yields false, so the caller only has to close the dialog. Other
     * exceptions propagate to actionPerformed.
     */
    private boolean doUpdate() {

        boolean OK = true;

        try {
            // The service is looked up on every call for partitionOE, through the namespace taken
            // from the tree selection.
            NDSPartitionService service = (NDSPartitionService)ns.getPartitionService(partitionOE);
            if (isSend)  {
                service.sendUpdates(partitionOE, serverName);
          } else {
                service.receiveUpdates(partitionOE, serverName);
           }
        }  catch (SPIException ex) {
            NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(shell, ex);
            box.show();
            OK=false;
        }
        return OK;
    }

     public ContinuitySendReceiveDlg(Shell shell, String title, ObjectEntry partitionOE,
             String serverName, boolean isSend) {

        // The third argument makes the dialog modal, owned by the shell frame.
        super(shell.getShellFrame(), title, true);

        this.shell = shell;
	    this.isSend = isSend;
        this.serverName = serverName;
	    this.partitionOE = partitionOE;
	    ns = (NDSNamespace)shell.getTreeSelectionNamespace();
	    // Must run after the assignments above, since it reads ns, partitionOE and serverName.
	    layoutControls();

    } // constructor
}
