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
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal picker that offers only the name fields not yet in use, plus "user defined". Results are
 * read back through getAddFields after the dialog closes.
 */
public class AddNameFieldDlg extends NDialog 
							 implements KeyListener,
										ActionListener,
										ListSelectionListener 
{
	// member variables
	private Component							parentFrame;
	private JList								addList;
	private JButton								addButton;
	private JButton								cancelButton;
	private NWrapLabel							descriptionLabel;
	private JLabel								descriptionTitleLabel;
	/**
	 * Package-visible and set by Cancel, Escape and the window close button; getAddFields checks
	 * it to return an empty array.
	 */
	boolean 									isCancelled = false;
	/**
	 * Stays null until addPressed runs, so closing the dialog without OK or cancel leaves
	 * getAddFields returning null.
	 */
	private String[] 							addedStrings;
	/**
	 * Backs the JList, and its order matches the list indices that updateButtonStates reads
	 * through getMaxSelectionIndex.
	 */
	private Vector								missingNameField;

    // all name field options; "user defined" must stay last
    private String[] ALL_NAME_FIELD_OPTIONS = { wsimportpolicy.getString("IDS_USER"), 
												wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"), 
												wsimportpolicy.getString("IDS_MAC_ADDRESS"), 
												wsimportpolicy.getString("IDS_IP_ADDRESS"), 
												wsimportpolicy.getString("IDS_NAME_COMPUTER"), 
												wsimportpolicy.getString("IDS_NAME_DNS"), 
												wsimportpolicy.getString("IDS_NAME_SERVER"), 
												wsimportpolicy.getString("IDS_NAME_OS"), 
												wsimportpolicy.getString("IDS_NAME_CPU"), 
												wsimportpolicy.getString("IDS_NAME_USER_DEFINED")};

    /**
    *  Constructor
    * 
    * @param Component parent
    * @param String title
    * @param boolean  isModal
    * @param Vector nameFieldTypeVector name fields already in use
    *
    */
    public AddNameFieldDlg(Component parent, String title, boolean isModal, 
						   Vector nameFieldTypeVector)
    {
        super(parent, title, isModal);
		parentFrame = parent;

		// The list has to exist before layoutControls, which wraps it in a scroll pane and
		// attaches listeners to it.
		buildAddList(nameFieldTypeVector);

        layoutControls();
    }

	/**
	 * Builds the list with "user defined" first, then each remaining option that no entry in
	 * nameFieldTypeVector matches. The match ignores case. If the vector is empty or only holds
	 * unknown names, all options are offered. A null vector or a non-String element throws.
	 */
	private void buildAddList(Vector nameFieldTypeVector)
	{
		// initialize the missing name types vector
		missingNameField = new Vector();
		
		// but always add the "user defined" option as an option
		missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[ALL_NAME_FIELD_OPTIONS.length-1]);

		// go through all of the name field options except for "user defined"
		// and only add it to the list if it's not in the nameFieldTypeVector
		for (int num=0; num<ALL_NAME_FIELD_OPTIONS.length-1; num++)
		{
			// Cleared for each option so that a match on one option does not carry over to the
			// next.
			boolean hasIt = false;
			for (int thisOne=0; thisOne<nameFieldTypeVector.size(); thisOne++)
			{
				if (ALL_NAME_FIELD_OPTIONS[num].equalsIgnoreCase(
									(String)nameFieldTypeVector.elementAt(thisOne)))
				{
					// we've got it, don't add it to the names
					hasIt = true;
					break;
				}
				// if not, then fall through and let the next one in the loop try
			}
			
			if (!hasIt)
			{
				missingNameField.addElement(ALL_NAME_FIELD_OPTIONS[num]);
			}
		}

		// create the JList
		addList = new JList(missingNameField);
	}

    private void layoutControls()
	{
		// Two equal rows: the list on top, the description and buttons below.
		getContentPane().setLayout(new GridLayout(2, 1, 5, 5));

		// *** TOP HALF *** //
		// initialize TOP Panel & its contents
		JPanel upPanel = new JPanel(new BorderLayout(5,5), true);

		// create the label for the JList at the top
		JLabel nameFieldLabel = new JLabel();
		upPanel.add(nameFieldLabel, BorderLayout.NORTH);
		
		// put the JList of NameFields to add in a JScrollPane
		JScrollPane listPanel = new JScrollPane(addList);
		// Loc.setText ties the label's mnemonic to the list, so the shortcut key moves focus to
		// addList.
		Loc.setText(nameFieldLabel, addList, wsimportpolicy.getString("ADD_NAME_FIELD_DLG_LABEL"));
		upPanel.add(listPanel, BorderLayout.CENTER);									 
		
		
		// *** BOTTOM HALF *** //
		JPanel lowPanel = new JPanel(new BorderLayout(5,5), true);

		// initialize panel to hold buttonPanel
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));

		// initialize and add the ADD button		
		addButton = new JButton(wsimportpolicy.getString("OK"));
		buttonPanel.add(addButton);

		// initialize and add the CANCEL button
		cancelButton = new JButton(wsimportpolicy.getString("CANCEL"));
		buttonPanel.add(cancelButton);

		
		// calculate how big buttonPanel should be so we can
		// make it bigger so it looks better
  	    int newDMWidth = (int)(buttonPanel.getPreferredSize().width * 1.5);
	    int newDMHeight = buttonPanel.getPreferredSize().height;

		// need to make another panel to hold buttonPanel which we make bigger
	    JPanel buttonPanelHolder = new JPanel(new BorderLayout());
	    buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);
		buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth,newDMHeight));

		// add buttonPanel to the bottom of the lowPanel
		lowPanel.add(buttonPanelHolder, BorderLayout.SOUTH);	
				
		/*** make the description panel ****/
        NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy.getString("IDS_DESCRIPTION_TITLE"),
                                                    new BorderLayout());

        //make the description title label
		descriptionTitleLabel = new JLabel(" ", SwingConstants.LEFT);
        middlePanel.add(descriptionTitleLabel, BorderLayout.NORTH);

        //make the description label
        descriptionLabel = new NWrapLabel(" ", true);
        middlePanel.add(descriptionLabel, BorderLayout.CENTER);

		// put the descriptionPanel in the middle of the dialog
		lowPanel.add(middlePanel, BorderLayout.CENTER);

        // Add these 2 JPanels to the DialogBox
        getContentPane().add(upPanel);      // TOP
        getContentPane().add(lowPanel);     // BOTTOM

        // Do a pack to ensure all components are the correct size
		pack();


		// *** add listeners *** //
		addButton.addActionListener(this);

        addList.addListSelectionListener(this);
        addList.addKeyListener(this);

		cancelButton.addActionListener(this);

		// Closing from the title bar counts as cancel, the same as the Cancel button.
		WindowAdapter wa = new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				isCancelled = true;
				dispose();
			} };

		addWindowListener(wa);


		// update button states
		updateButtonStates();


        // request focus in the list		
		addList.requestFocus();
    }

   /**
    *  This method sets the preferred size of the dialog to 400x300.
    */
    public Dimension getPreferredSize()
    {
        // Fixed at 400x300 no matter what the content asks for, so pack() always sizes the dialog
        // to that.
        return new Dimension(400, 300);
    }

   /**
    *  This method sets the minimum size of the dialog to 400x300.
    */
    public Dimension getMinimumSize()
    {
        return new Dimension(400, 300);
    }


	/**
	* Gets all of the added fields selected by the user to be added to the
	* current list
	* @return String[]
	*/
	public String[] getAddFields()
	{
		// After a cancel this always returns an empty array, even if addPressed had already filled
		// addedStrings.
		if (isCancelled)
		{
			addedStrings = new String[0];
		}
		return addedStrings;
	}


	/********** ActionListener Interface *************/
	public void actionPerformed(ActionEvent e)
	{
		Object hitObject = e.getSource();
		if (hitObject instanceof JButton)
		{
			JButton hitButton = (JButton)hitObject;
			if (hitButton == addButton)
			{
				addPressed();
			}
			else if (hitButton == cancelButton)
			{
				isCancelled = true;
				dispose();
			}
		}
	}

	/********** ListSelectionListener Interface *************/
   /**
    * Sent by the List when the selection has changed.
    * @param   e       
    */
    public void valueChanged(ListSelectionEvent e) 
	{
		if (e.getSource() == addList)
		{
			updateButtonStates();
		}
	}

	/********** KeyListener Interface *************/
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		int code = e.getKeyCode();
		if (code == KeyEvent.VK_ENTER)
		{
			// Enter only counts when something is selected, the same rule the OK button follows.
			if (addButton.isEnabled())
			{
				addPressed();
			}
		}
		else if (code == KeyEvent.VK_ESCAPE)
		{
			isCancelled = true;
			dispose();
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	private void addPressed()
	{
		// when add is pressed, we need to stuff the selected values
		// from the JList into an array to pass back to the parent
		// dialog so it can do the adding
		int selectedCount = addList.getSelectedValues().length;
		// One slot per selected item, in the same order as the list's selection.
		addedStrings = new String[selectedCount];

		// the AddUserDefinedDlg, created if necessary
		AddUserDefinedDlg dlg;

		for (int num=0; num<selectedCount; num++)
		{
			String tempString = addList.getSelectedValues()[num].toString();
			// This must be the same localized string as the last ALL_NAME_FIELD_OPTIONS entry, or
			// the user-defined dialog is never shown.
			if (tempString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_DEFINED")))
			{
				// we must popup the User Defined dialog and get the correct string for this
				dlg = new AddUserDefinedDlg(parentFrame, 
										 	 wsimportpolicy.getString("ADD_USER_DEFINED_DLG_TITLE"), 
										 	 true);
            	dlg.setResizable(false);
        		// The child dialog is modal, so show() blocks here until it closes; the string it
        		// returns is stored as given, which may be empty or null if that dialog was
        		// cancelled.
        		dlg.show();

				// get the user defined string from the dialog
				addedStrings[num] = dlg.getUserDefinedString();
			}
			else
			{
				// this is a normal, non-user defined type, just add it
				addedStrings[num] = tempString;
			}
		}
		// Closes the dialog without setting isCancelled, so getAddFields returns the collected
		// strings.
		dispose();
	}

	private void updateButtonStates()
	{
		// cancel button 
		if (!cancelButton.isEnabled())
			cancelButton.setEnabled(true);

		// add button
		if (!addList.isSelectionEmpty())
			addButton.setEnabled(true);
		else
			addButton.setEnabled(false);

		if (!addList.isSelectionEmpty())
		{
			// The description follows the highest selected index, so with several rows selected
			// the last one in list order is described. The labels keep their previous text when
			// the selection clears.
			String selectedString = (String)missingNameField.elementAt(addList.getMaxSelectionIndex());

			if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_USER")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_USER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_CONTAINER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_MAC_ADDRESS")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_MAC_ADDRESS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_MAC_ADDRESS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_IP_ADDRESS")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_IP_ADDRESS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_IP_ADDRESS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_COMPUTER")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_COMPUTER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_COMPUTER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_DNS")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_DNS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_DNS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_SERVER")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_SERVER"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_SERVER"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_OS")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_OS"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_OS"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_CPU")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_CPU"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_CPU"));
			}
			else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_DEFINED")))
			{
				descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_DEFINED"));
				descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_DEFINED"));
			}
		}
	}
}
