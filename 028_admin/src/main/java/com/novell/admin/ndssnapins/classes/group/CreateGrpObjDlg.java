/*
 * A modal dialog that asks for a group name and two options, then creates an NDS Group object
 * under the container entry passed to the constructor. The constructor sizes the name field from
 * the container's full name, builds the fields and buttons, and packs the window. The Create
 * button or Enter runs createNewGroup and then disposes the dialog; Cancel or Escape only dispose
 * it; Help or F1 opens the help page. Once the modal dialog closes, the caller reads the outcome
 * through the getters: whether creation succeeded, whether the name was taken, which option was
 * checked, and the new entry.
 */
package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * <p>The dialog to create a new Group Object </p>
 *
 * <p>There are three options available:
 * <li>Create
 * <li>DefineAdditionalProperties
 * <li>Create another group
 *
 */
public final class CreateGrpObjDlg extends NDialog
			implements ActionListener, KeyListener, ItemListener
{
	/**
	 * Error codes handed to AdminError when createNewGroup catches a ComponentCreationException or
	 * a NamespaceException.
	 */
	private final static int COMPONENT_CREATION_EXCEPTION = 1;
	private final static int NAMESPACE_EXCEPTION = 2;

	private final static String CN_ATTR_NAME = "CN";
	private final static String OBJECT_CLASS_NAME = "Group";
	/**
	 * Used to look up the attribute definition for the single object-class value the new entry is
	 * created with.
	 */
	private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";

	/* Help related information for this dialog. */
	private static final String HELP_DIR = "Novell_Mach1";
	/**
	 * Appended to the shell's help path for HELP_DIR by showHelp.
	 */
	private static final String HTML_FILE = "CreateGrpObjDlg.html";

	private NSizedTextField groupNameTF;
	private JCheckBox additionalPropertiesCB;
	private JCheckBox anotherGroupCB;

	private JButton createButton;
	private JButton helpButton;
	private JButton cancelButton;

	private JFrame parentFrame;
	private Shell sh;
	private ObjectEntry groupObjectEntry = null;
	private ObjectEntry objEntry = null;
	/**
	 * Upper bound on the new object's full name; setTextFieldSize subtracts the container's full
	 * name length from it.
	 */
	private int MAX_DN_LENGTH = 256;
	/**
	 * Default width of the name field in columns; setTextFieldSize may shrink it, so it must run
	 * before addFields reads it.
	 */
	private int textFieldSize = 64;
	/* Here are a bunch of flags for information we need to get back. */
	private boolean additionalPropertiesFlag, anotherGroupFlag;
	/**
	 * Set only after the namespace create call returns, so it stays false on a cancel, a taken
	 * name or any caught failure.
	 */
	private boolean createSuccessfulFlag;
	/**
	 * Lets the caller tell a taken name apart from other failures, since both leave
	 * createSuccessfulFlag false.
	 */
	private boolean objectExistsFlag;

	public boolean isAdditionalPropertiesChecked()
	{
		// Holds the checkbox state copied when createNewGroup ran, not its live state; it is false
		// if the dialog closed without a create attempt.
		return additionalPropertiesFlag;
	}

	public boolean isAnotherGroupChecked()
	{
		return anotherGroupFlag;
	}

	public boolean isCreateSuccessful()
	{
		return createSuccessfulFlag;
	}

	public ObjectEntry getObjectEntry()
	{
		// Null until createObjectEntry succeeds; it is assigned before the namespace create call,
		// so isCreateSuccessful is what shows whether the object was actually made.
		return groupObjectEntry;
	}

	public boolean doesObjectExist()
	{
		return objectExistsFlag;
	}

	public void showHelp()
	{
		String helpPath = sh.getHelpPath( HELP_DIR ) +
						File.separator + HTML_FILE;

		sh.launchHelp( helpPath );
	}


	private void addFields()
	{
		JLabel groupNameLabel = null;

		// Four rows: the label, the name field and the two option checkboxes.
		Container payload = new JPanel( new GridLayout( 4, 1, 10, 5 ) );

		groupNameLabel = new JLabel( group.getString("GROUP_NAME") );
		payload.add( groupNameLabel );

		groupNameTF = new NSizedTextField( textFieldSize );
		payload.add( groupNameTF );
		// The key listener drives both the Create button's enabled state and the Enter, Escape and
		// F1 shortcuts.
		groupNameTF.addKeyListener( this );

		additionalPropertiesCB = new JCheckBox( group.getString("DEFINE_ADDITIONAL_P") );
	    additionalPropertiesCB.setHorizontalAlignment( JCheckBox.LEFT );
		payload.add( additionalPropertiesCB );
		additionalPropertiesCB.addItemListener( this );

		anotherGroupCB = new JCheckBox( group.getString("CREATE_ANOTHER_GROUP") );
		anotherGroupCB.setHorizontalAlignment( JCheckBox.LEFT );
		payload.add( anotherGroupCB );
		anotherGroupCB.addItemListener( this );

		this.getContentPane().add( "West", payload );
		groupNameTF.setName( "Name" );
		additionalPropertiesCB.setName( "AdditionalProperties" );
		anotherGroupCB.setName( "AnotherGroup" );
	}

	private void addButtons()
	{
		// Four rows for three buttons, so the buttons line up with the rows of the field panel and
		// the last row stays empty.
		Container buttons = new JPanel( new GridLayout( 4, 1, 10, 5 ) );

		createButton = new JButton( group.getString("CREATE") );
		buttons.add( createButton );
		// Starts disabled; keyReleased enables it once the name field holds text.
		createButton.setEnabled(false);
		createButton.addActionListener( this );

		cancelButton = new JButton( group.getString("CANCEL") );
		buttons.add( cancelButton );
		cancelButton.addActionListener( this );

		helpButton = new JButton( group.getString("HELP") );
		buttons.add( helpButton );
		helpButton.addActionListener( this );

		this.getContentPane().add( "East", buttons );
		createButton.setName( "Create" );
		cancelButton.setName( "Cancel" );
		helpButton.setName( "Help" );

	}

	private void setTextFieldSize()
	{
		// Example: a 200-character container name leaves 56, which is below 64, so the field gets
		// 56 columns; a 180-character name leaves 76 and the field stays at 64; a name of 256 or
		// more characters gives zero or less and also keeps 64.
		int allowedSize =  MAX_DN_LENGTH - objEntry.getFullName().length();

		if ( (allowedSize > 0) && (allowedSize < 64) )
		{
			textFieldSize = allowedSize;
		}
	}


    /**
     * Method that used the framework from the API to create a Group
	 * in the location specified.
	 */
	private void createNewGroup()
	{
        // The cast requires the container to be in an NDS namespace; any other namespace throws
        // ClassCastException here.
        AdminNamespace selectedNS =
                        (NDSNamespace)( objEntry.getObjectType().getNamespace() );

		String groupName = groupNameTF.getText();
		// Checkbox states are captured before any namespace call, so the caller sees them even
		// when the name is taken or creation fails.
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherGroupFlag = anotherGroupCB.isSelected();

		try {
				// True means an object with this name already exists under the container; the
				// message is shown and nothing is created.
				boolean checkRights = selectedNS.doesExist( objEntry, groupName );

				if ( checkRights )
				{
					NMsgBox objExistsMsg = new NMsgBox(
										this.parentFrame,
										group.getString("CREATE_GROUP_TITLE"),
										group.getString("OBJ_ALREADY_EXISTS"), 3 );
					objExistsMsg.setVisible( true );
					objectExistsFlag = true;
					return;
				}

				// The object class attribute, with the single value "Group", is the only attribute
				// the new object is created with.
				ValueComponent[] tempValue = new ValueComponent[1];
				tempValue[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( OBJECT_CLASS_NAME );
				NDSObjectAttribute oAttr =	new NDSObjectAttribute(
						(NDSAttributeDefinition)(selectedNS.getAttributeDefinition( objEntry, OBJECT_CLASS_ATTR_NAME )), tempValue );

				Vector attrs = new Vector();
				attrs.addElement( oAttr );

				// The entry is built first, then createNSObject pairs it with the attributes and
				// create writes it to the namespace.
				this.groupObjectEntry = selectedNS.createObjectEntry(
													objEntry, groupName, OBJECT_CLASS_NAME );

				selectedNS.create( selectedNS.createNSObject( groupObjectEntry, attrs ) );
				createSuccessfulFlag = true;
				// Refreshes the tree so the new group appears under the selected container.
				sh.refreshCurrentTreeSelection();
		}
         catch (com.novell.admin.common.exceptions.SPIException se )
		 {
             // The flags stay false and the method returns normally, so the caller still disposes
             // the dialog.
             NSPIExceptionMsgBox nme = new NSPIExceptionMsgBox( sh, se );
		 	 nme.setVisible( true );
		 }
		 catch (SnapinVetoException sve )
		 {
		 	NMsgBox creationFailedMsg = new NMsgBox(
										this.parentFrame,
										group.getString("CREATE_GROUP_TITLE"),
										group.getString("CREATE_NSOBJ_VETOED"), 2 );
		 	creationFailedMsg.setVisible( true );
			return;
		 }
		catch ( ComponentCreationException ce )
		{
			// AdminError is unchecked and leaves actionPerformed or keyPressed, so the dispose
			// call after createNewGroup is skipped.
			throw new AdminError(this.COMPONENT_CREATION_EXCEPTION, this.getClass());
		}
		catch ( NamespaceException ne )	/* May be thrown by create/doesExist */
		{
			throw new AdminError(this.NAMESPACE_EXCEPTION, this.getClass());
		}
	}

	/**
	 * Method used to implement the methods to handle the selection of any of the
	 * push buttons in this dialog
	 */
	public void actionPerformed( ActionEvent theEvent )
	{
		Object eventSource = theEvent.getSource();
		if (eventSource == createButton)
		{
			// Disposal follows whatever happens inside createNewGroup, including a taken name,
			// because that method reports problems in message boxes and returns normally.
			this.createNewGroup();
			this.dispose();
		}
		else if (eventSource == cancelButton)
		{
			this.dispose();
		}
		else if (eventSource == helpButton)
		{
			this.showHelp();
		}

	}

	/**
	 * Enables the "Create" button only while the name
	 * textfield contains text.
	 */
	public void keyReleased( KeyEvent theEvent )
	{
		if ( theEvent.getSource() == groupNameTF )
		{
			// Any character counts, so a name of only spaces still enables Create.
			if ( groupNameTF.getText().length() == 0 )
			{
				createButton.setEnabled(false);
			}
			else
			{
				createButton.setEnabled(true);
			}
		}
	}

	/**
	 * Registered only on the name field, so these shortcuts work only while that field has focus.
	 */
	public void keyPressed(KeyEvent theEvent)
	{
		switch ( theEvent.getKeyCode() )
		{
			case KeyEvent.VK_ENTER:
			{
				// Enter follows the same create-then-dispose path as the Create button.
				createNewGroup();
				this.dispose();
				break;
			}

			case KeyEvent.VK_ESCAPE:
			{
				this.dispose();
				break;
			}
			case KeyEvent.VK_F1:
			{
				this.showHelp();
				break;
			}
		}
	}
	/* Note we don't use this method. */
	public void keyTyped( KeyEvent theEvent )
	{
	}
	/**
	 * To ensure non-erroneous behaviour, the checkboxes
	 * "Define Additional Properties" and "Create Another Group" are
	 * mutually exclusive
	 */
	public void itemStateChanged( ItemEvent theEvent )
	{
		Object eventSource = theEvent.getSource();
		if ( (eventSource == additionalPropertiesCB) || (eventSource == anotherGroupCB ) )
		{
			// Checking one option disables the other; both are enabled again only when neither is
			// checked, so at most one can be selected.
			if ( additionalPropertiesCB.isSelected() )
			{
				anotherGroupCB.setEnabled(false);
			}
			else
			{
				anotherGroupCB.setEnabled(true);
			}
			if ( anotherGroupCB.isSelected() )
			{
				additionalPropertiesCB.setEnabled(false);
			}
			else
			{
				additionalPropertiesCB.setEnabled(true);
			}
		}
	}

	/**
	 * Constructor
	 *
	 * @param theParent Parent frame for this dialog.
	 * @param theShell The shell used by this dialog.
	 * @param theObjEntry The object entry where the new object will
	 * be created.
	 */
	public CreateGrpObjDlg(JFrame theParent, Shell theShell, ObjectEntry theObjEntry )
	{
		/* Title, modal? */
		super(theParent, group.getString("CREATE_GROUP_TITLE"), true );
		this.parentFrame = theParent;
		this.sh = theShell;
		this.objEntry = theObjEntry;

		this.getContentPane().setLayout( new BorderLayout( 10, 5 ) );

		// Must run before addFields, because the name field is built with textFieldSize.
		setTextFieldSize();
		addFields();
		addButtons();

		// Sizes the dialog to the preferred sizes of the two panels.
		this.pack();

	}
}
