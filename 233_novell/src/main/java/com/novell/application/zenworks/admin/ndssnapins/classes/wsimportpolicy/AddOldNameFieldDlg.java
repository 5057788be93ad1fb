/*
 * Dialog that lets the user pick name-field types not yet in use and returns them as strings. The
 * constructor builds the list model from the types the caller already has, then lays out the list,
 * a description area and OK, Cancel and Help buttons. Each selection change refreshes the OK
 * button's enabled state and the description of the highest selected row. OK, by button or Enter,
 * collects the selected strings, opening AddUserDefinedDlg for the user-defined entry, and then
 * closes; Cancel, Escape and closing the window set isCancelled instead. Callers read the result
 * with getAddFields after the dialog closes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddOldNameFieldDlg extends NDialog implements KeyListener, ActionListener, ListSelectionListener{

	private Component 		parentFrame;

	private JList 		addList;
	private JButton 		addButton;
	private JButton 		cancelButton;
	private JButton 		helpButton;

	private NWrapLabel 	descriptionLabel;
	private JLabel			descriptionTitleLabel;

	/**
	 * Set by every close path except OK; it makes getAddFields return an empty array instead of
	 * the collected strings.
	 */
	boolean				isCancelled = false;
	/**
	 * Filled only by addPressed, with one slot per selected row; it stays null until then.
	 */
	private String []       addedStrings;

	/**
	 * Backs the JList rows in display order, so a list index maps directly to an element here.
	 */
	private Vector	missingNameField;

	/**
	 * Order matters: buildAddList treats the last entry as the user-defined option and compares
	 * every other entry against the caller's types.
	 */
	private String [] ALL_NAME_FIELD_OPTIONS = { wsimportpolicy.getString("IDS_USER"), wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"),
			wsimportpolicy.getString("IDS_NETWORK_ADDRESS"), wsimportpolicy.getString("IDS_NAME_COMPUTER"),
			wsimportpolicy.getString("IDS_NAME_DNS"), wsimportpolicy.getString("IDS_NAME_SERVER"), wsimportpolicy.getString("IDS_NAME_OS"),
			wsimportpolicy.getString("IDS_NAME_CPU"), wsimportpolicy.getString("IDS_NAME_USER_DEFINED") };

	public AddOldNameFieldDlg ( Component frame,
						   String title,
						   boolean modal,
						   Vector nameFieldTypeVector ){
		super( frame , title , modal );
		this.parentFrame = frame;

		// The list must exist before layoutControls, which wraps it in a scroll pane and attaches
		// listeners to it.
		buildAddList(nameFieldTypeVector);
		layoutControls();
	}


	private void buildAddList(Vector nameFieldTypeVector){
		this.missingNameField = new Vector();
		// The user-defined option is always offered, and offered first, whether or not the caller
		// already has it.
		missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[ALL_NAME_FIELD_OPTIONS.length - 1]); //add user defined first
		// Each other option is added only if no element of nameFieldTypeVector matches it,
		// ignoring case. For example, if the caller has the user and DNS entries, the list becomes
		// user-defined, container, network address, computer, server, OS, CPU.
		for (int i = 0; i < ALL_NAME_FIELD_OPTIONS.length - 1; i ++){ // - 1: exclude 'user-defined' item
			boolean hasIt = false;
			for (int j = 0; j < nameFieldTypeVector.size(); j ++){
				// Elements of nameFieldTypeVector are cast to String, so the vector must hold only
				// strings.
				if (ALL_NAME_FIELD_OPTIONS[i].equalsIgnoreCase((String)nameFieldTypeVector.elementAt(j))){
					hasIt = true;
					break;
				}
			}
			if (!hasIt)
				missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[i]);
		}

		// add all the choices to the list
       addList = new JList ( missingNameField );
	}


	private void layoutControls(){

		// Build upper panel
		this.getContentPane().setLayout ( new GridLayout(2, 1, 5, 5) );
		JPanel upPanel = new JPanel ( new BorderLayout ( 5,5 ) , true );

		// List title label
		JLabel nameFieldLabel = new JLabel () ;
		upPanel.add ( nameFieldLabel , BorderLayout.NORTH );

		// Build List of types
		JScrollPane listPanel =  new JScrollPane(addList);
		// Shows eight rows; longer lists scroll.
		addList.setVisibleRowCount(8);
		Loc.setText( nameFieldLabel , addList , wsimportpolicy.getString( "ADD_NAME_FIELD_DLG_LABEL" ) );
		upPanel.add ( listPanel , BorderLayout.CENTER );

		JPanel lowPanel = new JPanel ( new BorderLayout ( 5,5 ) , true );

		// Build southern button panel
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		this.addButton = new JButton ( wsimportpolicy.getString( "OK" ) );
		buttonPanel.add ( this.addButton );

		this.cancelButton = new JButton ( wsimportpolicy.getString( "CANCEL" ) );
		buttonPanel.add ( this.cancelButton );

		this.helpButton = new JButton();
		Loc.setText( this.helpButton , wsimportpolicy.getString( "HELP" ) );
		buttonPanel.add ( helpButton );

		// The holder is sized to one and a half times the buttons' preferred width, and the
		// buttons are pinned to its right edge.
		int newDMWidth = ( int ) ( buttonPanel.getPreferredSize ().width * 1.5);
		int newDMHeight = buttonPanel.getPreferredSize ().height;

		JPanel buttonPanelHolder = new JPanel ( new BorderLayout () );
		buttonPanelHolder.add ( buttonPanel , BorderLayout.EAST );
		buttonPanelHolder.setPreferredSize ( new Dimension ( newDMWidth , newDMHeight ) );
		lowPanel.add ( buttonPanelHolder , BorderLayout.SOUTH );

		// Build description panel
		NTitledPanel middlePanel = new NTitledPanel( wsimportpolicy.getString( "IDS_DESCRIPTION_TITLE" ) , new BorderLayout() );
		// Starts with a single space rather than empty text; updateButtonStates fills in the title
		// and description once a row is selected.
		descriptionTitleLabel = new JLabel(" ", JLabel.LEFT);
		middlePanel.add(descriptionTitleLabel, BorderLayout.NORTH);

		descriptionLabel = new NWrapLabel(" ", true);
		middlePanel.add(descriptionLabel, BorderLayout.CENTER);

		lowPanel.add(middlePanel, BorderLayout.CENTER);

		// Add to dialog
    	this.getContentPane().add ( upPanel );
		this.getContentPane().add ( lowPanel );
		this.pack();

		// Add listeners
		this.addButton.addActionListener( this );
		addList.addListSelectionListener(this);
		addList.addKeyListener(this);
		this.cancelButton.addActionListener( this );
		this.helpButton.addActionListener( this );

		// Set the window listener
		WindowAdapter wa = new WindowAdapter() {
			public void windowClosing ( WindowEvent e ) {
					// Closing the window counts as a cancel, so getAddFields returns an empty
					// array.
					isCancelled = true;
					dispose();

			}};
		this.addWindowListener ( wa );

		// Enable,disable the add button appropriately
		this.updateButtonStates();

		addList.requestFocus();
	}

	/**
	 * Returns an empty array after any cancel. After OK it returns the selected strings in list
	 * order, where a user-defined slot may be null if its inner dialog was cancelled. It returns
	 * null if called before either.
	 */
	public String [] getAddFields(){
		if (isCancelled)
			this.addedStrings = new String[0];
		return addedStrings;
	}

	/**
	 * Action listener method. Dispatches add, cancel and help button actions.
	 */
	public void actionPerformed( ActionEvent e ){

		Object hitObject = e.getSource();
		if ( hitObject instanceof JButton ) {

			JButton hitButton = ( JButton ) hitObject;
			if ( hitButton == this.addButton ) {
				addPressed();
			}
			else if ( hitButton == this.cancelButton ) {
				isCancelled = true;
				dispose();
			}
			else if (hitButton == this.helpButton) {
				System.out.println("hit help Button");
				addList.requestFocus();
			}
		}
	}

	/**
	 * ListSelectionListener Method
	 */
	public void valueChanged( ListSelectionEvent e ){
		if (e.getSource() == this.addList ){
			this.updateButtonStates();
		}
	}

	/**
	 * KeyListener methods
	 */
	public void keyPressed(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e){
		int code = e.getKeyCode();
		// Enter acts only while OK is enabled, that is, while at least one row is selected.
		if ( code == KeyEvent.VK_ENTER ) {

			if ( this.addButton.isEnabled() )
				this.addPressed();
		}
		else if (code == KeyEvent.VK_ESCAPE){
			this.isCancelled = true;
			this.dispose();
		}
	}

	private void addPressed(){
		// getSelectedValues lists selections by ascending index, so the array follows list order.
		// Selecting user-defined and CPU yields two slots, and the first is filled from the inner
		// dialog.
		int size = addList.getSelectedValues().length;
		addedStrings = new String[size];
		for (int i = 0; i < size; i ++){
			String tempString = addList.getSelectedValues()[i].toString();
			if (tempString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_DEFINED"))){
				// The inner dialog is created with modal set to true. Once show returns, its
				// result fills this slot: the quoted text, or null if it was cancelled.
				AddUserDefinedDlg dlg = new AddUserDefinedDlg(parentFrame, wsimportpolicy.getString("ADD_USER_DEFINED_DLG_TITLE"), true);
				dlg.setResizable(false);
				dlg.show();
				addedStrings[i] = dlg.getUserDefinedString();
			}
			else
				addedStrings[i] = tempString;
		}
		// isCancelled stays false on this path, so getAddFields returns the collected array.
		this.dispose();
	}

	private void updateButtonStates(){
		// Cancel and Help are always re-enabled, while OK tracks whether the selection is empty.
		if ( cancelButton.isEnabled() == false )
			cancelButton.setEnabled( true );
		if ( helpButton.isEnabled() == false )
			helpButton.setEnabled( true );
		if ( addList.isSelectionEmpty() != true )
			addButton.setEnabled( true );
		else
			addButton.setEnabled( false );

		// description
		if ( addList.isSelectionEmpty() != true ){
			// The description follows the highest selected index rather than the lead row, so with
			// rows 2 and 5 selected it describes row 5.
			String selectedString = (String)missingNameField.elementAt(addList.getMaxSelectionIndex());
			// Matching is case-insensitive against the same localized strings that filled the
			// list, so each row finds its branch.
			if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_USER"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_USER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_CONTAINER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NETWORK_ADDRESS"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NETWORK_ADDRESS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_NETWORK_ADDRESS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_COMPUTER"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_COMPUTER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_COMPUTER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_DNS"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_DNS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_DNS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_SERVER"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_SERVER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_SERVER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_OS"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_OS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_OS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_CPU"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_CPU"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_CPU"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_DEFINED"))){
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_DEFINED"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_DEFINED"));
			}
		}
	}

}
