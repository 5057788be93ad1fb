package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.RightsEvent;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * This is the Rights Assigned dialog that lists the rights
 * that the given trustee has.
 */
public class TRightsAssignedDlg extends com.novell.application.console.widgets.NDialog implements
	java.awt.event.ActionListener,
	java.awt.event.KeyListener,
	com.novell.admin.ndssnapins.rights.DirtyListener,
	com.novell.admin.ndssnapins.rights.RightsListener
{
	private TRightsAssignedPanel	rightsAssignedPanel;

	private boolean			dirtyFlag;

	private Shell			shell;

	private JButton			okButton;
	private JButton			cancelButton;
	private JButton			helpButton;

	private String			trusteeName;

	private boolean			focusRequested;

	private TRightsObject	rObj;

	private boolean			multipleTrustees;
	private Vector			trusteeVector;

	private String			templateAttribute;

	/**
	 * Set the focus on the rights list panel.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);

		if (this.focusRequested == false)
		{
			// Focus is moved to the rights list on the first paint only, because a component can
			// take focus only once it is showing.
			this.rightsAssignedPanel.setListFocus();
			this.focusRequested = true;
		}
	 }


	/**
	 * Process the RightsEvent.
	 *
	 * @param event The Rights Event
	 */
	public void processRightsEvent(RightsEvent event)
	{
		// Event ID 10 accepts the dialog only when OK is enabled, that is, when something has
		// changed. ID 27 always cancels.
		if (event.getID() == 10)
		{
			setPressedButton( 1 );
			if (this.okButton.isEnabled())
				okPressed();
		}

		if (event.getID() == 27)
		{
			setPressedButton( 2 );
			cancelPressed();
		}
	}

	/**
	 * Process action events.
	 * @param event The Action Event
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == this.okButton)
		{
			setPressedButton( 1 );
			okPressed();
		}
		else if (event.getSource() == this.cancelButton)
		{
			setPressedButton( 2 );
			cancelPressed();
		}
		else if ((event.getSource() == this.helpButton) || (event.getActionCommand().equals("HELP")))
		{
			setPressedButton( 32 );
			helpPressed();
		}
	}

	/**
	 * Not used.
	 * @param event The Key Event
	 */
	public void keyPressed(KeyEvent event)
	{
		// nothing
	}

    /**
     * Not used.
	 * @param event The Key Event
	 */
	public void keyTyped(KeyEvent event)
	{
		// nothing
	}


	/**
	 * Handle the enter key release event for accelerator keys.
	 *
	 * @param event The Key Event
	 */
	public void keyReleased(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
			cancelPressed();

		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			if (event.getSource() == this.okButton)
				okPressed();

			if (event.getSource() == this.cancelButton)
				cancelPressed();

			if (event.getSource() == this.helpButton)
				helpPressed();
		}
	}

	/**
	 * Process the item dirtied event.
	 * @param e The EventObject
	 */
	public void itemDirtied(java.util.EventObject e)
	{
		this.dirtyFlag = true;
		this.okButton.setEnabled(true);
	}

	/**
	 * Retrieve the dirty flag.
	 * @return boolean
	 */
	public boolean isDirty()
	{
		return this.dirtyFlag;
	}

	/**
	 * Check to see if the list is empty.
	 * @return boolean
	 */
	public boolean isListEmpty()
	{
		return (this.rightsAssignedPanel.getList()).getNumNodes() == 0;
	}

	/**
	 * Set the flag to know if the selected trustees are multiple.
	 * @param multipleTrustees boolean
	 */
	public void setMultipleTrustees(boolean multipleTrustees)
	{
		this.multipleTrustees = multipleTrustees;
	}

	/**
	 * Check to see if the OK button is enabled.
	 * @return boolean
	 */
	boolean	isOkButtonEnabled()
	{
		return (this.okButton.isEnabled() ) ? true : false;
	}

	/**
	 * Should the defaults for the self be created
	 *
	 * @return boolean
	 */
	private boolean createDefaultRightsForSelf()
	{
		// Defaults must be created when the object does not have the template attribute at all. In
		// that case the dialog opens dirty, so OK is enabled at once.
		if (this.rObj.getNSObject().getAttribute(this.templateAttribute) == null)
			return true;

		return false;
	}

	/**
	 * Process the OK button being pressed.
	 */
	private void okPressed()
	{
		// Deletions are applied before the changed values are written, and they run even when the
		// dialog is not dirty.
		NListNode nodesToBeDeleted[] = this.rightsAssignedPanel.getNodesToBeDeleted();
		int deletedNodes = this.rightsAssignedPanel.getNumberOfNodesToBeDeleted();

		for (int i =0; i < deletedNodes; i++)
		{
			int rights = ((TPropertyRightsNode) nodesToBeDeleted[i]).getOriginalRights();
			String attribute = ((TPropertyRightsNode) nodesToBeDeleted[i]).getText();
			if (this.multipleTrustees)
			{
				for (int j=0; j < this.trusteeVector.size(); j++)
					this.rObj.deleteTemplateAttrACL(this.templateAttribute, (String) this.trusteeVector.elementAt(j), attribute, rights);
			}
			else
				this.rObj.deleteTemplateAttrACL(this.templateAttribute, this.trusteeName, attribute, rights);
		}

		NList l = this.rightsAssignedPanel.getList();
		if (this.isDirty() )
		{
			NListNode nodes[] = l.getNodes();
			int numberOfNodes = l.getNumNodes();

			for (int i=0; i < numberOfNodes; i++)
			{
				TPropertyRightsNode node = (TPropertyRightsNode) nodes[i];
				if (node.isDirty())
				{
					// With several trustees, each changed property is written once for every
					// trustee in the vector. Otherwise only the first trustee is used.
					if (this.multipleTrustees)
					{
						for (int j=0; j < this.trusteeVector.size(); j++)
						{
							this.rObj.setTemplateAttributeACLValue(this.templateAttribute, node.getText(), (String) this.trusteeVector.elementAt(j), node.getData().getRights(), new Integer(node.getOriginalRights()) );
						}
					}
					else
						this.rObj.setTemplateAttributeACLValue(this.templateAttribute, node.getText(), this.trusteeName, node.getData().getRights(), new Integer(node.getOriginalRights()) );
				}
			}
		}

		setPressedButton( 1 );
		this.setVisible(false);
		this.dispose();
	}

		/**
		 * Process the Cancel button being pressed.
		 */
	private void cancelPressed()
	{
		setPressedButton( 2 );
		this.setVisible(false);
		this.dispose();
	}

		/**
		 * Process the Help button being pressed.
		 */
	private void helpPressed()
	{
		String	dialog = null;

		if (this.rObj.getNSObject().getObjectEntry().getObjectType().isContainer())
			dialog = "rightsassignedtocontainer";
		else
			dialog = "rightsassignedtoleaf";

		this.shell.launchHelp("novellconsoleone", dialog, this);
	}

	/**
	 * Rights Assign Dialog Constructor
	 *
	 * @param parent The frame that called the dialog.
	 * @param shell The Shell
	 * @param trusteeVector The Vector of selected trustees
	 * @param rObj The RightsObject
	 * @param forceDirty Always mark the property as dirty
	 * @param title The title for the dialog bar.
	 * @param attribute The template attribute
	 * @param newObjectName The name of the new object
	 */
	public TRightsAssignedDlg(Component parent, Shell shell, Vector trusteeVector, TRightsObject rObj, boolean forceDirty, String title, String attribute, String newObjectName)
	{
		super(parent, title, true);

		this.shell = shell;
		this.rObj = rObj;

		// trusteeVector must hold at least one String. Its first entry is the trustee used in the
		// single-trustee case.
		this.trusteeName = ((String) trusteeVector.elementAt(0));
		this.templateAttribute = attribute;

		this.focusRequested = false;
		this.multipleTrustees = false;
		this.trusteeVector = trusteeVector;

		this.setLayout(new BorderLayout(0,10));  // hgap, vgap

		this.dirtyFlag = false;

		// Force the DirtyFlag to true if forceDirty is true or
		// there is no default rights for self in the ACL on the
		// property.
		if (forceDirty || createDefaultRightsForSelf() )
			this.dirtyFlag = true;

		this.rightsAssignedPanel = new TRightsAssignedPanel(trusteeVector, rObj, forceDirty, shell, attribute);

		this.rightsAssignedPanel.addDirtyListener(this);

		this.rightsAssignedPanel.addRightsListener(this);

		this.okButton = NConeFactory.novellJButton( new JButton(rights.getString("okKey")), Loc.removeHotChar(rights.getString("okKey")), "This is a Button" );
		this.getRootPane().setDefaultButton( this.okButton );

		if (this.dirtyFlag)
			this.okButton.setEnabled(true);
		else
			this.okButton.setEnabled(false);

		this.cancelButton = NConeFactory.novellJButton( new JButton(rights.getString("cancelKey")){
			public boolean isDefaultCapable()
			{
				return false;
			}
		},Loc.removeHotChar(rights.getString("cancelKey")), "This is a Button" );

		this.helpButton = NConeFactory.novellJButton( new JButton()
			{
				public boolean isDefaultCapable()
				{
					return false;
				}
			}, Loc.removeHotChar(rights.getString("helpKey")), "This is a Button" );
		Loc.setText( this.helpButton, rights.getString("helpKey") );

		JPanel buttonPanel = NConeFactory.novellJPanel( new JPanel( new FlowLayout( FlowLayout.RIGHT ), false ), "", "This is a Panel" );

		buttonPanel.add(this.okButton);
		buttonPanel.add(this.cancelButton);
		buttonPanel.add(this.helpButton);

		this.okButton.addActionListener(this);
		this.okButton.addKeyListener(this);
		this.cancelButton.addActionListener(this);
		this.cancelButton.addKeyListener(this);
		this.helpButton.addActionListener(this);
		this.helpButton.addKeyListener(this);

		// Register the F1 Help to the help button AC.
		buttonPanel.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),JComponent.WHEN_IN_FOCUSED_WINDOW);

		this.okButton.setName( "Ok" );
		this.cancelButton.setName( "Cancel" );

		// The header names the generic new object for "Trustees Of New Object" or a placeholder
		// name. It names the single trustee for "New Object's DS Rights". Otherwise a generic
		// label is shown.
		if ((attribute.equals( "Trustees Of New Object" )) ||
			(newObjectName.equals( template.getString( "NEW_OBJECT_NAME" ) ) ) )
		{
			this.add(new JLabel(template.getString("RIGHTS_ON_NEW_OBJECT_LABEL") + template.getString( "NEW_OBJECT_NAME" )), "North");
		}
		else if ((attribute.equals( "New Object's DS Rights" )) && (trusteeVector.size() == 1))
			this.add(new JLabel(template.getString("RIGHTS_ON_NEW_OBJECT_LABEL") + this.trusteeName), "North");
		else
			this.add(new JLabel(template.getString("SELECTED_OBJECTS")), "North");

		this.add(this.rightsAssignedPanel, "Center");
		this.add(buttonPanel,"South");

		this.setSize( rights.getSize( "KEY_ASSIGN_RIGHTS_DLG_SIZE" ) );
		// pack() runs after setSize, so the final size is the preferred layout size rather than
		// the stored one.
		this.pack();

	}

}
