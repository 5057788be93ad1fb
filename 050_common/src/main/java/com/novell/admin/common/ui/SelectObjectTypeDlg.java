/*
 * A modal dialog, owned by the shell's frame, that lists the given object types by name with icons
 * and lets the user pick one. The constructor builds the controls, fills and sorts the list, and
 * selects the first entry. OK (or Enter in the list) maps the selected entry's text back to a type
 * by matching names. Cancel clears the choice. Both buttons close the dialog. The caller reads
 * getSelectedObjectType after the modal dialog returns.
 */
package com.novell.admin.common.ui;

import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that lets the user pick one object type from a list.
 * The chosen type is returned by getSelectedObjectType.
 */
public class SelectObjectTypeDlg extends NDialog implements ActionListener, KeyListener {

	private Shell shell;
	/**
	 * Stays null after Cancel, after OK with nothing selected, or when no type's name equals the
	 * selected text.
	 */
	private ObjectType selectedType = null;
	private ObjectType[] types;

	private NList list;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	public ObjectType getSelectedObjectType() {
		return selectedType;
	}

	/**
	 * Is okButton pressed?  reflect that in the selected type
	 */
	public void actionPerformed(ActionEvent ev) {

		Object source = ev.getSource();
		if( source == okButton ) {

			if( list.getSelectedIndex() != -1 ) {

				// The list is sorted, so list indexes do not follow the order of the types array;
				// the type is found by its name instead. With duplicate names, the first match in
				// the array wins.
				String typeName = list.getSelectedNode().getText();
				// Reset first so an earlier choice cannot survive when no name matches.
				selectedType = null;
				for( int i = 0; i < types.length; i++ ) {

					if( typeName.equals( types[i].getName() ) ) {
						selectedType = types[i];
						break;
					}
				}
			}
			else {
				selectedType = null;
			}

			// Disposing the window ends the modal wait in the caller.
			dispose();
		}
		else if( source == cancelButton ) {
			selectedType = null;
			dispose();
		}
		else if( source == helpButton ) {
			help();
		}

		super.actionPerformed( ev );
	}

	/**
	 * Make list to respond to keyboard
	 */
	public void keyReleased(KeyEvent ev) {
		Object source = ev.getSource();
		if( source == list.getList() ) {

			// doClick sends an action event to actionPerformed, so Enter takes the same selection
			// path as clicking OK.
			if( ev.getKeyCode() == KeyEvent.VK_ENTER ) {
				// simulate ok button press
				okButton.doClick();
			}
		}
	 }

	public void keyTyped(KeyEvent ev) {}
	public void keyPressed(KeyEvent ev) {}

	/**
	 * Layout dialog controls
	 */
	private void layoutControls() {

		setLayout( new BorderLayout(0, 10) );

		// Explanatory text
		JLabel label = new JLabel( uicommon.getString( "selectObjectDlgInfoKey" ) );
		add( label, BorderLayout.NORTH );

		// List of available object types
		list = new NList();
		// The listener is attached to the inner list component, which is why keyReleased compares
		// the event source with list.getList().
		list.getList().addKeyListener( this );

		// heading
		JPanel listPanel = new JPanel( new BorderLayout(0, 3) );

		label = new JLabel();
		Loc.setText( label,
						list.getList(),
						uicommon.getString( "listHeaderKey" ) );

		listPanel.add( label, BorderLayout.NORTH );
		listPanel.add( list, BorderLayout.CENTER );

		add( listPanel, BorderLayout.CENTER );

		// Dialog Control Buttons
		JPanel southPanel = new JPanel(
		             new GridLayout( 1, 3, 5, 0 ));

		// Only OK reports itself as able to be the default button; Cancel and Help return false.
		okButton = new JButton( uicommon.getString( "okKey" ) ) {
			public boolean isDefaultCapable() { return true; }
		};
		okButton.addActionListener( this );
		southPanel.add( okButton );

		cancelButton = new JButton( uicommon.getString( "cancelKey" ) ) {
			public boolean isDefaultCapable() { return false; }
		};
		cancelButton.addActionListener( this );
		southPanel.add( cancelButton );

		helpButton = new JButton() {
			public boolean isDefaultCapable() { return false; }
		};
		Loc.setText( helpButton, uicommon.getString( "helpKey" ) );
		helpButton.addActionListener( this );
		southPanel.add( helpButton );

		// The right-aligned FlowLayout keeps the equal-width button grid at its preferred size at
		// the right edge, instead of stretching it across the south area.
		JPanel outerSouthPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		outerSouthPanel.add( southPanel );
		add( outerSouthPanel, BorderLayout.SOUTH );

		// Component names let the controls be found by name.
		list.setName( "List" );
		okButton.setName( "Ok" );
		cancelButton.setName( "Cancel" );
		helpButton.setName( "Help" );
	}

	/**
	 * Initialize list with the given object types
	 */
	private void initList() {

		for( int i = 0; i < types.length; i++ ) {
			String typeName = types[i].getName();
			// The icon file is the type name plus ".gif". For example, a type named "User" looks
			// for "User.gif". If that file is missing, getImageIcon falls back to the
			// unknown-object image, or returns null.
			list.addNode( new NListNode( typeName, uicommon.getImageIcon(  typeName+ ".gif" ) ) );
		}
		// Sorting happens after all nodes are added, so index 0 below is the first name in sorted
		// order.
		list.sort();

		// Select the first node
		if( types.length > 0 ) {
			list.setSelectedIndex(0);
		}
	}

	/**
	 * Bring up context sensitive help.
	 */
	protected void help() {
		shell.launchHelp("novellconsoleone", "multipleobjectproperties", this);
	}

	public SelectObjectTypeDlg( Shell shell,
						ObjectType[] types ) {
		super( shell.getShellFrame(),
				    uicommon.getString( "selectObjectDlgCaptionKey" ),
				    true );

		this.shell = shell;
		this.types = types;
		// The list is created in layoutControls, so initList must run after it.
		layoutControls();

		initList();

		// pack lays out the children, then setSize replaces the packed size with a fixed 325 by
		// 350.
		pack();
		setSize( 325, 350 );

		// set the focus to list - for keyboard support
		list.getList().requestFocus();
	}
}
