package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.text.JTextComponent;

/**
 * <p>
 * The EditTextFileDlg class is the dialog for editing text files.
 * </p>
 * <pre class='text'>
 *          static public int ID_OK     = 1;
 *          static public int ID_CANCEL = 0;</pre>
 **/
/* Subtype values: */
/* 0x01	*/ /* Add text at the beginning of the file */
/* 0x02	*/ /* Add text at the end of the file */
/* 0x03	*/ /* Delete text */
/* 0x04	*/ /* Find and replace */

/* Flag Bits: */
/* 0x0080		*/ /* Line Oriented	*/
/* 0x0100		*/ /* String Oriented	*/
public class EditTextFileDlg extends NDialog implements ActionListener, KeyListener
{
	// The return values
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	// Final return value
	private int rval;

	// The shell
	private Shell shell;

	// Combo boxes
	private JComboBox subTypeCB;
	private JComboBox whatCB;

	// Labels
	private JLabel whatLabel;

	// Text areas
	private NSizedTextArea addTA;
	private NSizedTextArea deleteTA;
	private NSizedTextArea findTA;
	private NSizedTextArea replaceTA;

	// Card layout panels
	private CardLayout cardLayout;
	private JPanel cardPanel;
	private JPanel addPanel;
	private JPanel deletePanel;
	private JPanel replacePanel;

	private final String ADD = "ADD";
	private final String DELETE = "DELETE";
	private final String REPLACE = "REPLACE";

	// Buttons
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	private boolean paintCalled = false;

	// Passed in values
	private String fileName;
	private int subType;
	private int flags;
	private String value;
	private String replacement;

	private final String ADD_TEXT = NALCommonUI.getString("ADD_TEXT");
	private final String DELETE_TEXT = NALCommonUI.getString("DELETE_TEXT");
	private final String FIND_AND_REPLACE = NALCommonUI.getString("FIND_AND_REPLACE");

	private final String BEGINNING_FILE = NALCommonUI.getString("BEGINNING_FILE");
	private final String END_FILE = NALCommonUI.getString("END_FILE");
	private final String LINE_FILE = NALCommonUI.getString("LINE_FILE");
	private final String STRING_FILE = NALCommonUI.getString("STRING_FILE");

	private final String SEARCH_FOR = NALCommonUI.getString("searchForKey");
	private final String ADD_TEXT_TO = NALCommonUI.getString("addTextToKey");

	/**
	 * <p>
	 * This builds the dialog for the addition, deletion and replacement of text
	 * from or to a text file.
	 * </p>
	 **/
	public EditTextFileDlg(Component parent, Shell shell, String fileName, int subType, int flags, String value,
		String replacement)
	{
		// Call the NDialog constructor
		super(parent, NALCommonUI.getString("editTextFilesCaption"), true);

		// Save the shell
		this.shell = shell;

		this.fileName = fileName;
		this.subType = subType;
		this.flags = flags;
		this.value = value;
		this.replacement = replacement;

		// Layout the controls
		layoutControls();

		// Select the data
		init();

		// Enable the controls
		enableControls();

		// Calculate the sizes for the controls to look good and size the dialog
		// to fit those controls
		pack();

		// Sets the size of the dialog
		setSize(450, 350);
	}

	/**
	 * <p>
	 * This method launchs the dialog. It also acts as the show method but
	 * allows the return value to be caught on the same line as the instantation
	 * of the dialog.
	 * </p>
	 **/
	public int launch()
	{
		// The dialog is modal, so show blocks until OK or Cancel disposes it; rval is read only
		// after that and stays ID_CANCEL (0) if the window is closed another way.
		show();
		return( rval);
	}

	/**
	 * <p>
	 * This method returns the current string.
	 * </p>
	 */
	public String getString()
	{
		// An unknown subType yields the empty string rather than null.
		String oldValue = "";

		// Get the new setting.
		switch (subType)
		{
			case 0x01: // ADD_FILE_BEGINNING
			case 0x02: // ADD_FILE_END
				oldValue = addTA.getText();
				break;

			case 0x03: // DELETE_TEXT
				oldValue = deleteTA.getText();
				break;

			case 0x04: // CHANGE_TEXT
				oldValue = findTA.getText();
				break;

			default:
				break;
		}

		return( oldValue);
	}

	/**
	 * <p>
	 * This method returns the new string.
	 * </p>
	 */
	public String getNewString()
	{
		// Returns the replace field text whatever the subtype is.
		return( replaceTA.getText());
	}

	/**
	 * <p>
	 * This method returns the currently selected file name.
	 * </p>
	 */
	public String getFileName()
	{
		return( fileName);
	}

	/**
	 * <p>
	 * This method returns the current flags.
	 * </p>
	 */
	public int getFlags()
	{
		return( flags);
	}

	/**
	 * <p>
	 * This method returns the new subtype.
	 * </p>
	 */
	public int getSubType()
	{
		return( subType);
	}

	/**
	 * <p>
	 * This is the listener for the buttons and the JComboBoxes.
	 * It handles the case of the component changing.
	 * </p>
	 * @param event the action event
	 */
	public void actionPerformed( ActionEvent event)
	{
		// Get the source of the event
		Object object = event.getSource();

		// Is it the ok button
		if (object == okButton)
		{
			rval = ID_OK;

			dispose();
			return;
		}

		// Is it the cancel button
		if (object == cancelButton)
		{
			rval = ID_CANCEL;

			dispose();
			return;
		}

		// Is it the help button
		if (object == helpButton)
		{
			helpPressed();
			return;
		}

		// Is it the subtype combo box
		if (object == subTypeCB)
		{
			subTypeCBChanged();
			return;
		}

		// Is it the what combo box
		if (object == whatCB)
		{
			whatCBChanged();
			return;
		}
	}

	public void paint( Graphics graphics)
	{
		// Focus is requested on the first paint only, when the window is showing; a request made
		// in the constructor would come before the dialog is visible.
		if (paintCalled == false)
		{
			paintCalled = true;

			// Set the focus
			String subTypeStr = (String)subTypeCB.getSelectedItem();

			if (subTypeStr.equals(ADD_TEXT))
				addTA.requestFocus();
			else if (subTypeStr.equals(DELETE_TEXT))
				deleteTA.requestFocus();
			else // FIND_AND_REPLACE
				findTA.requestFocus();
		}

		super.paint( graphics);
	}

	/**
	 * <p>
	 * This method takes care of enabling and disabling the ok button.
	 * </p>
	 */
	private void enableControls()
	{
		// Assume we can't enable it
		okButton.setEnabled( false);

		// Get the action type String
		String subTypeStr = (String)subTypeCB.getSelectedItem();

		if (subTypeStr.equals(ADD_TEXT))
		{
			if (addTA.getText().length() > 0)
				okButton.setEnabled( true);
		}
		else if (subTypeStr.equals(DELETE_TEXT))
		{
			if (deleteTA.getText().length() > 0)
				okButton.setEnabled( true);
		}
		else // FIND_AND_REPLACE
		{
			if ((findTA.getText().length() > 0) && (replaceTA.getText().length() > 0))
				okButton.setEnabled( true);
		}
	}

	/**
	 * <p>
	 * This updates the ok button and, when enter is pressed, removes the
	 * typed line break and fires the ok button if it is enabled.
	 * </p>
	 * @param event the key event
	 */
	public void keyReleased( KeyEvent event)
	{
		// Enable controls
		enableControls();

		// Get the source
		Object object = event.getSource();
		String value;

		// Was enter pressed
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			// Enter has already inserted a newline at the caret by the time the key is released,
			// so the character just before the caret is dropped.
			if (object == addTA)
			{
				value = addTA.getText();
				// An empty text would make the end index -1 and throw here.
				value = value.substring( 0, addTA.getCaretPosition() - 1) + value.substring( addTA.getCaretPosition());
				addTA.setText( value);
			}
			else if (object == deleteTA)
			{
				value = deleteTA.getText();
				value = value.substring( 0, deleteTA.getCaretPosition() - 1) + value.substring( deleteTA.getCaretPosition());
				deleteTA.setText( value);
			}
			else if (object == findTA)
			{
				value = findTA.getText();
				value = value.substring( 0, findTA.getCaretPosition() - 1) + value.substring( findTA.getCaretPosition());
				findTA.setText( value);
			}
			else // replaceTA
			{
				value = replaceTA.getText();
				value = value.substring( 0, replaceTA.getCaretPosition() - 1) + value.substring( replaceTA.getCaretPosition());
				replaceTA.setText( value);
			}

			// Did the user press the enter key in the text field.
			// If they did then fire the OK button.
			if (okButton.isEnabled())
			{
				okButton.doClick();
			}
		}
	}

	public void keyTyped( KeyEvent event)
	{
	}

	public void keyPressed( KeyEvent event)
	{
	}

	// Create and layout the controls
	private void layoutControls()
	{
		// Set up the main layout
		setLayout( new BorderLayout( 0, 10));

		// Create the top container
		JPanel topPanel = new JPanel( new BorderLayout( 0, 5));

		// Create and add file name label
		JLabel fileNameLabel = new JLabel( NALCommonUI.getString("file:Key") + fileName);
		topPanel.add(fileNameLabel, BorderLayout.NORTH);

		// Create the panel to hold the subtype area and the spacer
		JPanel optionPanel = new JPanel( new BorderLayout( 0, 5));

		// Create the subtype area
		JPanel subtypePanel = new JPanel( new BorderLayout( 10, 0));

		// Create the modification to perform label
		JLabel subtypeLabel = new JLabel();

		// Create the subtype combo box
		subTypeCB = new JComboBox();
		subTypeCB.addItem(ADD_TEXT);
		subTypeCB.addItem(DELETE_TEXT);
		subTypeCB.addItem(FIND_AND_REPLACE);
		Loc.setText(subtypeLabel, subTypeCB, NALCommonUI.getString("modificationKey"));
		subtypePanel.add(subtypeLabel, BorderLayout.WEST);
		subtypePanel.add(subTypeCB, BorderLayout.CENTER);
		optionPanel.add(subtypePanel, BorderLayout.NORTH);

		// Create the spacer
		JComponent spacer = new JPanel()
		{
			public Dimension getPreferredSize()
			{
				// A zero width and 4 pixel height gives a thin bevelled rule under the subtype
				// row.
				return( new Dimension( 0, 4));
			}
		};
		spacer.setBorder( new BevelBorder( BevelBorder.LOWERED));
		optionPanel.add( spacer, BorderLayout.SOUTH);

		topPanel.add( optionPanel, BorderLayout.SOUTH);
		add( topPanel, BorderLayout.NORTH);

		// Create the center area
		JPanel centerPanel = new JPanel( new BorderLayout( 0, 5));

		// Create the what area
		JPanel whatPanel = new JPanel( new BorderLayout( 15, 0));

		// Create the what label
		whatLabel = new JLabel();

		// Create the what combo box
		whatCB = new JComboBox();

		// Set the label to use the combo box as the label for
		Loc.setText( whatLabel, whatCB, "");

		// Put this in a panel so the label and combo box
		// are considered one thing for the layout.
		whatPanel.add(whatLabel, BorderLayout.WEST);
		whatPanel.add(whatCB, BorderLayout.CENTER);
		centerPanel.add(whatPanel, BorderLayout.NORTH);

		// Create the card layout
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);

		// Create the add TA
		addPanel = new JPanel( new BorderLayout( 0, 1));
		JLabel addLabel = new JLabel();
		// Each text area is created with a size of 255 for NSizedTextArea.
		addTA = new NSizedTextArea( 255);
		addTA.addKeyListener( this);
		Loc.setText(addLabel, addTA, NALCommonUI.getString("addWhatKey"));
		addPanel.add(addLabel, BorderLayout.NORTH);
		JScrollPane scrollPane = new JScrollPane(addTA);
		addPanel.add(scrollPane, BorderLayout.CENTER);
		cardPanel.add( addPanel, ADD);

		// Create the delete TA
		deletePanel = new JPanel( new BorderLayout( 0, 1));
		JLabel deleteLabel = new JLabel();
		deleteTA = new NSizedTextArea( 255);
		deleteTA.addKeyListener( this);
		Loc.setText(deleteLabel, deleteTA, NALCommonUI.getString("deleteWhatKey"));
		deletePanel.add(deleteLabel, BorderLayout.NORTH);
		JScrollPane scrollPane2 = new JScrollPane(deleteTA);
		deletePanel.add(scrollPane2, BorderLayout.CENTER);
		cardPanel.add( deletePanel, DELETE);

		// Create the replace panel
		replacePanel = new JPanel( new GridLayout( 2, 1, 0, 10));
		JPanel panel = new JPanel( new BorderLayout( 0, 1));
		JLabel label = new JLabel();
		findTA = new NSizedTextArea( 255);
		findTA.addKeyListener( this);
		Loc.setText( label, findTA, NALCommonUI.getString("findWhatKey"));
		panel.add( label, BorderLayout.NORTH);
		panel.add( new JScrollPane(findTA), BorderLayout.CENTER);
		replacePanel.add( panel);

		panel = new JPanel( new BorderLayout( 0, 1));
		label = new JLabel();
		replaceTA = new NSizedTextArea( 255);
		replaceTA.addKeyListener( this);
		Loc.setText( label, replaceTA, NALCommonUI.getString("replaceWithKey"));
		panel.add( label, BorderLayout.NORTH);
		panel.add( new JScrollPane(replaceTA), BorderLayout.CENTER);
		replacePanel.add( panel);

		cardPanel.add( replacePanel, REPLACE);

		centerPanel.add(cardPanel, BorderLayout.CENTER);
		add(centerPanel, BorderLayout.CENTER);

		// Create the buttonPanel container
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

		// Create a panel with a three column grid layout to hold the buttons
		JPanel buttonPanel2 = new JPanel(new GridLayout(1, 3, 5, 0));

		// Create the ok button
		okButton = new JButton( NALCommonUI.getString("okKey"));
		okButton.addActionListener(this);
		buttonPanel2.add(okButton);

		// Create the cancel button
		cancelButton = new JButton( NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel2.add(cancelButton);

		// Create the help button
		helpButton = new JButton( NALCommonUI.getString("helpKey"));
		helpButton.addActionListener(this);
		buttonPanel2.add(helpButton);

		// Add the buttonPanel2 button panel to the buttonPanel panel
		buttonPanel.add(buttonPanel2);

		// Add the buttonPanel panel to the dialog's southern position
		add(buttonPanel, BorderLayout.SOUTH);

		// Listen to the combo boxes
		subTypeCB.addActionListener(this);
		whatCB.addActionListener(this);

	}

	/**
	 * <p>
	 * This launches the help for the dialog.
	 * </p>
	 **/
	public void helpPressed()
	{
		shell.launchHelp("novellzfdappman", "dotextchange", this);
	}

	/**
	 * <p>
	 * This handles the case where the user changes the entry, add, delete or replace selections.
	 * </p>
	 */
	private void subTypeCBChanged()
	{
		// The listener is removed while the what combo is refilled, because removeAllItems and
		// addItem fire action events that would run whatCBChanged against a half-built list and
		// rewrite subType or flags.
		whatCB.removeActionListener(this);

		// Remove all items from the what combo box
		whatCB.removeAllItems();

		// Get the action type String
		String subTypeStr = (String)subTypeCB.getSelectedItem();

		if (subTypeStr.equals(ADD_TEXT))
		{
			// Switching to add always resets to beginning of file, whatever end was chosen before.
			subType = 0x01; // ADD_FILE_BEGINNING
			Loc.setText(whatLabel, whatCB, ADD_TEXT_TO);
			whatCB.addItem(BEGINNING_FILE);
			whatCB.addItem(END_FILE);
			whatCB.setSelectedItem( BEGINNING_FILE);
			cardLayout.show(cardPanel, ADD);
			addTA.requestFocus();
		}
		else if (subTypeStr.equals(DELETE_TEXT))
		{
			subType = 0x03; // DELETE_TEXT
			Loc.setText(whatLabel, whatCB, SEARCH_FOR);
			whatCB.addItem(STRING_FILE);
			whatCB.addItem(LINE_FILE);
			whatCB.setSelectedItem(STRING_FILE);
			cardLayout.show(cardPanel, DELETE);
			deleteTA.requestFocus();
		}
		else // FIND_AND_REPLACE
		{
			// The add card has two subtypes (0x01 and 0x02), but delete and replace each map to
			// one; the what combo only toggles flag bits for them.
			subType = 0x04; // FIND_AND_REPLACE
			Loc.setText(whatLabel, whatCB, SEARCH_FOR);
			whatCB.addItem(STRING_FILE);
			whatCB.addItem(LINE_FILE);
			whatCB.setSelectedItem(STRING_FILE);
			cardLayout.show(cardPanel, REPLACE);
			findTA.requestFocus();
		}

		whatCB.addActionListener(this);

		whatCBChanged();

		enableControls();
	}

	/**
	 * <p>
	 * This handles the case where the user changes the what selection.
	 * </p>
	 */
	private void whatCBChanged()
	{
		// Get the action type String
		String subTypeStr = (String)subTypeCB.getSelectedItem();
		String whatStr = (String)whatCB.getSelectedItem();

		if (subTypeStr.equals(ADD_TEXT))
		{
			if (whatStr.equals(BEGINNING_FILE))
				subType = 0x01; // ADD_FILE_BEGINNING
			else // END_FILE
				subType = 0x02; // ADD_FILE_END
		}
		else // DELETE_TEXT and FIND_AND_REPLACE
		{
			if (whatStr.equals(LINE_FILE))
			{
				// Line and string oriented are kept mutually exclusive: exactly one of 0x80 and
				// 0x100 is set after a what change, and other flag bits are left untouched.
				flags |= 0x80;  // line oriented
				flags &= ~0x100; // string oriented
			}
			else // STRING_FILE
			{
				flags &= ~0x80; // line oriented
				flags |= 0x100;  // string oriented
			}
		}

		enableControls();
	}

	/**
	 * <p>
	 * This method initialize the dialog.
	 * </p>
	 */
	private void init()
	{
		// Remove the listener from everything
		subTypeCB.removeActionListener(this);
		whatCB.removeActionListener(this);

		// Set up the dialog based on the subType
		switch( subType)
		{
			case 0x01: // ADD_FILE_BEGINNING
				subTypeCB.setSelectedItem(ADD_TEXT);
				Loc.setText(whatLabel, whatCB, ADD_TEXT_TO);
				addTA.setText( value);
				whatCB.addItem(BEGINNING_FILE);
				whatCB.addItem(END_FILE);
				whatCB.setSelectedItem( BEGINNING_FILE);
				cardLayout.show(cardPanel, ADD);
				break;

			case 0x02: // ADD_FILE_END
				subTypeCB.setSelectedItem(ADD_TEXT);
				Loc.setText(whatLabel, whatCB, ADD_TEXT_TO);
				addTA.setText( value);
				whatCB.addItem(BEGINNING_FILE);
				whatCB.addItem(END_FILE);
				whatCB.setSelectedItem( END_FILE);
				cardLayout.show(cardPanel, ADD);
				break;

			case 0x03: // DELETE_TEXT
				subTypeCB.setSelectedItem(DELETE_TEXT);
				Loc.setText(whatLabel, whatCB, SEARCH_FOR);
				deleteTA.setText( value);
				whatCB.addItem(STRING_FILE);
				whatCB.addItem(LINE_FILE);

				// Only bit 0x100 is tested here, so flags with neither bit set open as line
				// oriented.
				if ((flags & 0x100) != 0) // string oriented
					whatCB.setSelectedItem(STRING_FILE);
				else // line oriented
					whatCB.setSelectedItem(LINE_FILE);

				cardLayout.show(cardPanel, DELETE);
				break;

			case 0x04: // FIND_AND_REPLACE
				subTypeCB.setSelectedItem(FIND_AND_REPLACE);
				Loc.setText(whatLabel, whatCB, SEARCH_FOR);
				findTA.setText( value);
				replaceTA.setText(replacement);
				whatCB.addItem(STRING_FILE);
				whatCB.addItem(LINE_FILE);

				if ((flags & 0x100) != 0) // string oriented
					whatCB.setSelectedItem(STRING_FILE);
				else // line oriented
					whatCB.setSelectedItem(LINE_FILE);

				cardLayout.show(cardPanel, REPLACE);
				break;
		}

		// Install the listeners
		subTypeCB.addActionListener(this);
		whatCB.addActionListener(this);
	}
}
