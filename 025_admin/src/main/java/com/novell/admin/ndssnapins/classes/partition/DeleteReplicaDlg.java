/*
 * Shows a modal confirmation dialog for deleting one replica, with a warning, the replica's
 * partition name and server name in read-only fields, and Yes, No and Help buttons. The
 * constructor stores the shell, replica and partition service before `layoutControls` runs,
 * because building the fields reads the replica's partition and server. On Yes, `actionPerformed`
 * asks the partition service to delete the replica and follows the returned status in a
 * `ProgressDlg`. It refreshes the current view only when that dialog returns 0, and disposes the
 * dialog on every Yes outcome.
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
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * @class DeleteReplicaDlg
 * 
 * Class to represent Delete Replica Dialog. Dialog comes up to prompt the
 * user if they really want to delete the particular replica
 */
public class DeleteReplicaDlg extends NDialog implements ActionListener
{
	private Frame									parentFrame;
	private JButton								yesButton;
	private JButton								noButton;
	private JButton								helpButton;
	
	/**
	 * The shell is used for everything outside the dialog: finding the namespace, the progress
	 * dialog, error boxes, help and refreshing the view.
	 */
	private Shell									shell;
	private ObjectEntry							oe;
	private NDSPartitionService			service;
	/**
	 * The replica supplies both displayed names and both arguments of the delete call, so it must
	 * be non-null before `layoutControls` runs.
	 */
	private NDSReplica							replica;
	private boolean paintCalled=false;
	
	private void layoutControls()
	{
		
		// The vertical gap of 10 separates three regions: the warning at NORTH, the name fields at
		// CENTER and the buttons at SOUTH.
		BorderLayout borderLayout = new BorderLayout(0, 10);
		setLayout( borderLayout );
		
		Container warnBox = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 0)),"","This is a Panel");
		JLabel warnLabel = new JLabel(uicommon.getImageIcon("l_warn.gif"));
		warnBox.add(warnLabel, BorderLayout.WEST);
		
		
		// `NWrapLabel` sits in the CENTER of the warning box, so the warning text takes the space
		// to the right of the icon placed at WEST.
		NWrapLabel label = new NWrapLabel(partition.getString("deleteReplicaLabelKey"),false);
		warnBox.add(label, BorderLayout.CENTER);
		
		add( warnBox, BorderLayout.NORTH );
		
		// Fields container
		Container fieldsContainer = NConeFactory.novellJPanel(new JPanel( new NVerticalFlowLayout() ),"","This is a panel");
		
		Container partitionPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 1)),"","This is a Panel");
		JLabel partitionLabel = new JLabel();
		NTextField partitionTextField = new NTextField(30);
		// `makeRelation` ties the label to its field before `Loc.setText` applies the localized
		// label text to both.
		NConeFactory.makeRelation(partitionLabel, partitionTextField);
		Loc.setText(partitionLabel, partitionTextField,partition.getString("partitionKey"));
		partitionPanel.add(partitionLabel, BorderLayout.NORTH);
		// The partition name is shown read-only; the dialog only confirms and never lets the user
		// edit the target.
		partitionTextField.setText(replica.getPartition().getName());
		partitionTextField.setEditable( false );
		partitionPanel.add(partitionTextField, BorderLayout.CENTER);
		fieldsContainer.add(partitionPanel);
		
		Container serverPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 1)),"","This is a Panel");
		JLabel serverLabel =new JLabel();
		NTextField serverTextField = new NTextField(30);
		NConeFactory.makeRelation(serverLabel, serverTextField);
		Loc.setText(serverLabel, serverTextField,partition.getString("serverKey:"));
		serverPanel.add(serverLabel, BorderLayout.NORTH);
		
		serverTextField.setText(replica.getStoredOnServer().getName());
		serverTextField.setEditable( false );
		
		serverPanel.add(serverTextField, BorderLayout.CENTER);
		fieldsContainer.add(serverPanel);
		
		add( fieldsContainer, BorderLayout.CENTER );

		JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.CENTER)),"","This is a Panel");		
		// A 1x3 grid with a 5-pixel gap gives the three buttons equal widths. The centered
		// `FlowLayout` around it keeps the group at its preferred size.
		JPanel controlPanel = NConeFactory.novellJPanel(new JPanel( new GridLayout( 1, 3, 5, 0 )),"","This is Panel");
		yesButton = NConeFactory.novellJButton(new JButton(partition.getString("yesKey")),partition.getString("yesKey"),"This is a Button");
		Loc.setText(yesButton, partition.getString("yesKey"));
		noButton = NConeFactory.novellJButton(new JButton(partition.getString("noKey")),partition.getString("noKey"),"This is button");
		Loc.setText(noButton, partition.getString("noKey"));
		helpButton = NConeFactory.novellJButton(new JButton(partition.getString("help")),partition.getString("help"),"This is a button");
		Loc.setText(helpButton, partition.getString("help"));
		// All three buttons report to this dialog's own `actionPerformed`, which tells them apart
		// by event source.
		yesButton.addActionListener( this );
		noButton.addActionListener( this );
		helpButton.addActionListener( this );
		controlPanel.add( yesButton );
		controlPanel.add( noButton );
		controlPanel.add( helpButton );
		buttonPanel.add( controlPanel );
		add( buttonPanel, BorderLayout.SOUTH );
		
	}
	
	public void actionPerformed(ActionEvent event)
	{
		// The event goes to `NDialog`'s handler first, then it is dispatched on the source button.
		super.actionPerformed(event);
		Object eventSource = event.getSource();
		
		if (eventSource == yesButton)
		{
			try
			{
				// The namespace comes from the shell's current tree selection and is used only to
				// turn the storing server into the unrooted name that `deleteReplica` expects.
				NDSNamespace ns = (NDSNamespace) shell.getTreeSelection()
						.getObjectType().getNamespace();
				OperationStatus deleteReplObj =service.deleteReplica(
						replica.getPartition(), ns
								.getUnrootedName(replica.getStoredOnServer()));
				// The progress dialog tracks the `OperationStatus` returned by `deleteReplica`;
				// `launch` returns the result code tested below.
				ProgressDlg progDlg = new ProgressDlg(shell, partition.getString("deletingReplicaKey"), 1, deleteReplObj);
				int result = progDlg.launch();
				// Only a result of 0 hides the dialog and refreshes the current view; any other
				// result skips the refresh and reaches `dispose` directly.
				if (result == 0)
				{
					// code for refreshing the view
					setVisible(false);
					shell.refreshCurrentView();
				}
			}
			catch (SPIException spiExcep)
			{
				// An `SPIException` from the namespace lookup, the delete call or the progress
				// dialog is reported in a message box parented on the shell.
				new NSPIExceptionMsgBox(shell, spiExcep).show();
			}
			// This runs on every Yes path (success, non-zero result or exception), so the dialog
			// never stays open for a retry.
			dispose();
		}
		
		else if (eventSource == noButton)
		{
			dispose();
		}
		
		else if (eventSource == helpButton)
		{
			help();
		}
	}
	
	protected void help()
	{
		// Opens the help topic for replica deletion, with this dialog as the owner.
		shell.launchHelp("novellconsoleone", "deletereplica", this);
	}

	public void paint(Graphics g)
	{
		// Records the first paint in `paintCalled`, then always paints normally.
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * @param shell
	 *          The console shell
	 * @param oe
	 *          The selected object entry
	 * @param replica
	 *          This is the replica to be deleted
	 * @param service
	 *          The partition service used for the deletion
	 */
	 public DeleteReplicaDlg(Shell shell, ObjectEntry oe, NDSReplica replica, NDSPartitionService service)
	{
		// Builds a modal dialog owned by the shell frame, titled with the localized delete-replica
		// text.
		super( shell.getShellFrame(), partition.getString("deleteReplicaKey"), true );

		parentFrame = shell.getShellFrame();
		this.shell = shell;
		
		this.oe = oe;
		this.replica = replica;
		this.service = service;

		
		
		// Must follow the field assignments above, because `layoutControls` reads `replica`.
		// `pack` then sizes the dialog to its laid-out contents.
		layoutControls();
		this.pack();
	}

}
