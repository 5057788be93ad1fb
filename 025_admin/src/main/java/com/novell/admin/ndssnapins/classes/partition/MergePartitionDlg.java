/*
 * Shows a modal dialog for merging a partition into its parent: it displays the partition's
 * unrooted name and the parent partition root, each read-only. The constructor works out both
 * names through the namespace and the partition service before building the layout, so an
 * `SPIException` there means no dialog is created. OK, or Enter in the dialog, its warning box or
 * either field, first checks supervisor rights and then that all servers in the replica ring are
 * up. Only when both checks pass does it call `mergePartition` and follow the status in a
 * `ProgressDlg`. The dialog is disposed after each OK attempt, and Escape disposes it directly.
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
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is a dialog for merge partition operation. It displays the
 * required information and lets the user to invoke the merge process.
 * This class also does the pre-condition checks.
 */
public class MergePartitionDlg extends NDialog implements ActionListener,KeyListener
{

	private Frame					parentFrame;
	private Shell					shell;
	private NDSPartitionService	service;
	private ObjectEntry   		oe;
	private JButton   			okButton;
	private JButton					cancelButton;
	private JButton					helpButton;
	/**
	 * Both name strings are filled by the constructor and must be set before `layoutControls`
	 * reads them into the text fields.
	 */
	private String  				partitionString;
	private String					parentPartitionString;

	private void layoutControls()
	{

		BorderLayout controlsLayout  = new BorderLayout();
		setLayout(controlsLayout);
		
		Container contentPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),"","This is a Panel");
		Container fieldsPanel = NConeFactory.novellJPanel(new JPanel(),"","this is a panel");

		// Four rows in a single column hold, in order: partition label, partition field, parent
		// label, parent field.
		fieldsPanel.setLayout( new GridLayout( 4, 1 ) );
		
		Container warnBox = NConeFactory.novellJPanel(new JPanel(new BorderLayout()),"","This is a Panel");
		Image image = uicommon.getImage("l_part.gif");
		JLabel warnLabel = new JLabel(new ImageIcon(image));
		JLabel labeltext = new JLabel(partition.getString("mergePartKey"));
		// Added without a constraint, the text label goes to the BorderLayout CENTER, to the right
		// of the icon placed at WEST.
		warnBox.add(labeltext);
		warnBox.add(warnLabel, BorderLayout.WEST);
		warnBox.addKeyListener(this);
		// The warning box goes to the content panel's CENTER and the fields go to its SOUTH, so
		// the warning sits above the names.
		contentPanel.add(warnBox);

		JLabel partitionLabel = new JLabel(partition.getString("partitionKey"));
		NTextField partition_field = new NTextField(partitionString);
		NConeFactory.makeRelation(partitionLabel, partition_field);
		Loc.setText(partitionLabel, partition_field,partition.getString("partitionKey"));
		// The description passed here joins the merge text with the partition label after
		// `Loc.removeHotChar` strips its hot character.
		NConeFactory.novellJTextField(partition_field, partition.getString("mergePartKey") + " "+Loc.removeHotChar(partition.getString("partitionKey")),"This is a textfield");
		// Key listeners on the read-only fields let Enter and Escape reach `keyPressed` while a
		// field has focus.
		partition_field.addKeyListener(this);
		fieldsPanel.add(partitionLabel);
		partition_field.setEditable(false);
		fieldsPanel.add(partition_field);

		JLabel parentPartitionLabel = new JLabel(partition.getString("parentPartitionKey"));
		NTextField parent_partition_field = new NTextField(parentPartitionString);
		NConeFactory.makeRelation(parentPartitionLabel, parent_partition_field);
		Loc.setText(parentPartitionLabel, parent_partition_field,partition.getString("parentPartitionKey"));
		parent_partition_field.addKeyListener(this);
		fieldsPanel.add(parentPartitionLabel);
		parent_partition_field.setEditable(false);
		fieldsPanel.add(parent_partition_field);
		contentPanel.add(fieldsPanel, BorderLayout.SOUTH);
		add(contentPanel, BorderLayout.CENTER);

		// Button Layout
		JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout()),"","this is a panel");
		JPanel controlPanel = NConeFactory.novellJPanel(new JPanel( new GridLayout( 1, 3, 5, 0 )),"","This is a Panel");
		okButton = NConeFactory.novellJButton(new JButton(partition.getString("okKey")),partition.getString("okKey"),"This is a Button");
		controlPanel.add(okButton);
		okButton.addActionListener(this);
		cancelButton = NConeFactory.novellJButton(new JButton(partition.getString("cancelKey")),partition.getString("cancelKey"),"This sia button");
		controlPanel.add(cancelButton);
		cancelButton.addActionListener(this);
		helpButton = NConeFactory.novellJButton(new JButton(partition.getString("help")),Loc.removeHotChar(partition.getString("help")),"This is a button");
		Loc.setText(helpButton, partition.getString("help"));
		controlPanel.add(helpButton);
		helpButton.addActionListener(this);
		buttonPanel.add(controlPanel);
		add(buttonPanel, BorderLayout.SOUTH);

	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		super.actionPerformed(evt);
		Object eventSource = evt.getSource();

		if (eventSource == okButton)
		{

			try
			{
				// The wait cursor covers the precondition checks; each branch below resets it to
				// null before showing a message or starting the merge.
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				// check if current user has supervisor rights on the
				// partition.
				if (!Preconditions.hasPartitionSupervisorRights(oe))
				{
					shell.setCursor(null);
					// Lack of supervisor rights stops the flow here; the replica-ring check is not
					// run, and `dispose` below still closes the dialog.
					NMsgBox dlgBox = new NMsgBox(this.getParent(),
							partition.getString("NO_SUPERVISOR_RIGHTS_MSG_LABEL"),
							partition.getString("NO_SUPERVISOR_RIGHTS_MSG"),
							1);
					dlgBox.setVisible(true);
				}
				// check if all servers containing replicas in the replica
				// ring are up.
				else if (!Preconditions.areServersInReplicaRingUp(oe))
				{
					shell.setCursor(null);
					NMsgBox dlgBox = new NMsgBox(this.getParent(),
							partition.getString("NOT_ALL_SERVERS_UP_MSG_LABEL"),
							partition.getString("NOT_ALL_SERVERS_UP_MSG"),
							1);
					dlgBox.setVisible(true);
				}

				else
				{

					shell.setCursor(null);
					// Only when both checks pass; this call starts the merge and blocks until its
					// progress dialog returns.
					launchMergePartitionDialog();
				}
			}
			catch (SPIException e)
			{
				shell.setCursor(null);
				new NSPIExceptionMsgBox(shell, e).show();
			}
			// Runs after every OK path (failed check, exception or finished merge), so a refused
			// merge requires reopening the dialog.
			dispose();
		}
		else if (eventSource == cancelButton)
		{
			shell.setCursor(null);
			dispose();
		}
		else if (eventSource == helpButton)
		{
			help();
		}
	}

	protected void launchMergePartitionDialog()
	{
		try
		{
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// `mergePartition` takes the partition root entry and returns the status that the
			// progress dialog follows.
			OperationStatus mergeStatus = service.mergePartition(oe);
			shell.setCursor(null);
			ProgressDlg progDlg = new ProgressDlg(shell, partition.getString("mergingPartKey"), 0, mergeStatus);
			requestFocus();
			// The dialog is hidden before the progress dialog is launched, so only the progress
			// dialog is visible during the merge.
			setVisible(false);
			int result = progDlg.launch();
			// A result of 0 refreshes the entire tree rather than the current view; any other
			// result leaves the tree as it was.
			if (result == 0)
			{
				shell.refreshEntireTree();
			}
		}
		catch (SPIException spiExcep)
		{
			// If the service call throws, the wait cursor it set is cleared here before the error
			// box appears; `actionPerformed` still disposes afterward.
			shell.setCursor(null);
			new NSPIExceptionMsgBox(shell, spiExcep).show();
		}
	}

	protected void help()
	{
		shell.launchHelp("novellconsoleone", "mergepartition", this);
	}

	public void keyReleased(KeyEvent keyEvent)
	{
		//no-op
	}

	/**
	 * Enter acts as the OK button, running the same rights and replica-ring checks before the
	 * merge; Escape just closes the dialog.
	 */
	public void keyPressed(KeyEvent keyEvent)
	{
		// Enter reuses `okButton.doClick`, so it goes through exactly the same checks and merge
		// path as a mouse click.
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
		{
			okButton.doClick();
		}
		// This is a separate `if`, not an else-branch, but a single key event has only one key
		// code, so at most one branch runs.
		if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dispose();
		}
	}

	public void keyTyped(KeyEvent keyEvent)
	{
		//no-op
	}

	/**
	 * Constructor for MergePartitionDlg
	 * 
	 * @param shell
	 *          The console shell whose frame is the dialog's parent.
	 * @param oe
	 *          The partition root to merge.
	 * @param service
	 *          The partition service used for the merge.
	 */
	public MergePartitionDlg(Shell shell, ObjectEntry oe, NDSPartitionService service) throws SPIException
	{
		// Builds a modal dialog owned by the shell frame, titled with the localized
		// merge-partition text.
		super( shell.getShellFrame(), partition.getString("mergePartTitleKey"), true );
		parentFrame = shell.getShellFrame();
		this.shell = shell;
		this.oe = oe;
		this.service = service;
		// The cast requires the entry's namespace to be an `NDSNamespace`; any other namespace
		// throws `ClassCastException` here.
		partitionString = ((NDSNamespace)this.oe.getObjectType().getNamespace()).getUnrootedName(this.oe);
		// An `SPIException` from this lookup propagates out of the constructor, before any
		// controls are built.
		parentPartitionString = this.service.getPartitionRoot(this.oe.getParent());
		layoutControls();
		// Listening on the dialog itself lets Enter and Escape work even when no field has focus.
		addKeyListener(this);
		this.pack();
	}

}
