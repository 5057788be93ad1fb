/*
 * The constructor takes the tree name and the container name from the selected entry, then builds
 * the panel. OK closes the dialog and then launches the utility; Cancel only closes it. Events
 * from any other source go on to NDialog's own handling. The utility is started and never awaited,
 * so the console learns nothing of its outcome.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks whether the workstation registration of a container's subcontainers is cleared too, then
 * runs the wsclear utility on the container, as the other workstation utilities run theirs:
 * wsclear &lt;container&gt; /T &lt;tree&gt; /S+ (or /S- without the subcontainers).
 */
public class WSClearDlg extends NDialog implements ActionListener
{
	/**
	 * The name of the entry's root, passed after /T.
	 */
	private String			treeName;
	/**
	 * The container's unrooted name, or "[Root]" for the tree root; it is shown read-only and
	 * passed as the first argument.
	 */
	private String			containerName;

	private JCheckBox		subContainerCB;
	private JButton			okButton;
	private JButton			cancelButton;

	public WSClearDlg( JFrame parentFrame, Shell shell, ObjectEntry oe )
	{
		super( parentFrame, wsimportpolicy.getString( "WSCLEAR_DLG_TITLE" ), true );
		treeName = oe.getRoot().getName();
		// Expects the entry's namespace to be an NDSNamespace; any other namespace makes this cast
		// throw ClassCastException.
		containerName = ((NDSNamespace)oe.getObjectType().getNamespace()).getUnrootedName( oe );
		// an empty unrooted name is the tree root
		if ( containerName.length() == 0 )
		{
			containerName = "[Root]";
		}
		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout( 5, 10 ) );

		JPanel containerPanel = new JPanel( new BorderLayout( 0, 5 ) );
		JLabel containerLabel = new JLabel( wsimportpolicy.getString( "WSCLEAR_CONTAINER_TEXT" ) );
		// Read-only, so the container cannot be changed here; it only shows which container
		// wsclear will work on.
		JTextField containerTF = new JTextField( containerName, 30 );
		containerTF.setEditable( false );
		// Links the label to the field, so the label's text names the field.
		containerLabel.setLabelFor( containerTF );
		containerPanel.add( containerLabel, BorderLayout.NORTH );
		containerPanel.add( containerTF, BorderLayout.CENTER );
		// Starts unticked, so without a click the command gets /S- and subcontainers are left
		// alone.
		subContainerCB = new JCheckBox();
		Loc.setText( subContainerCB, wsimportpolicy.getString( "WSCLEAR_SUBCONTAINER_LABEL" ) );
		containerPanel.add( subContainerCB, BorderLayout.SOUTH );
		getContentPane().add( containerPanel, BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton( wsimportpolicy.getString( "OK" ) );
		cancelButton = new JButton( wsimportpolicy.getString( "CANCEL" ) );
		buttonPanel.add( okButton );
		buttonPanel.add( cancelButton );
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );
		getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH );

		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		// Pressing Enter acts as OK and launches wsclear.
		getRootPane().setDefaultButton( okButton );

		pack();
	}

	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == okButton )
		{
			// Disposes first, so the dialog is gone before the launch; the launch returns at once
			// because exec does not wait.
			dispose();
			wsClear();
		}
		else if ( e.getSource() == cancelButton )
		{
			dispose();
		}
		else
		{
			// Hands any other action event to NDialog.
			super.actionPerformed( e );
		}
	}

	private void wsClear()
	{
		// For example, container "Sales.Org", tree "TREE1" and the box ticked give {"wsclear",
		// "Sales.Org", "/T", "TREE1", "/S+"}. In the array form each element is a separate
		// argument, so names that contain spaces are not split.
		String[] command = { "wsclear", containerName, "/T", treeName, subContainerCB.isSelected() ? "/S+" : "/S-" };
		try
		{
			// started and not waited for, like the other workstation utilities
			Runtime.getRuntime().exec( command );
		}
		catch ( IOException e )
		{
			// a failure to launch the utility is ignored
		}
	}
}
