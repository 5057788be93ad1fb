package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Container;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Prompts the user for the name of a new object and creates it below the
 * currently selected container. Objects marked as one-only are also linked
 * from the parent through a reference attribute.
 */
public class SimpleObjectCreator
{
	/*==========================================================================
	 *
	 * Data Members 
	 *
	 *==========================================================================*/

	boolean debug = false;	// true to print out debug messages

	Shell shell;		// the Shell for the snapin framework

	ObjectEntry parentOE;	// the ObjectEntry for the currently selected container

	NSObject parentNSObj;	// the NS object retrieved for the currently selected container

	NDSNamespace ns;	// the namespace of the given container

	/**
	 * These codes go into AdminError to tell the two unrecoverable errors apart.
	 */
	private final int NAMESPACE_EXCEPTION = 0;
	private final int COMPONENT_CREATION_EXCEPTION = 1;

	/*==========================================================================
	 *
	 * Public Methods
	 *
	 *==========================================================================*/

	/**
	 * @param s the Shell for the snapin framework
	 * @param oe the ObjectEntry for the currently selected object
	 */
	public SimpleObjectCreator(Shell s, ObjectEntry oe)
	{
		// Initialize
		shell = s;
		parentOE = oe;

		// Obtain the namespace of the administered tree
		ns = (NDSNamespace) oe.getObjectType().getNamespace();

		// Get the object details of the current tree selection
		try
		{
			// A failed read leaves parentNSObj null. create() checks for this first. Both
			// reference-attribute helpers dereference parentNSObj, so that check must stay ahead
			// of them.
			parentNSObj = ns.getDetails(oe);
		}
		catch (SPIException e)
		{
			// Details could not be read; create() reports this to the user.
			parentNSObj = null;
		}				
	}

	/**
	 * This method handles the creation of a new object.
	 * It creates the user interface for specifying the object name.
	 */
	public boolean create(String objectClass, String nameAttribute,
		String referenceAttribute, String title, String nameLabel,
		String suggestedName, boolean nameEditable, boolean oneOnly)
	{
		boolean objCreated = false;
		// This stays empty when the dialog is cancelled.
		String name = "";	// the name of the newly created object

		if (parentNSObj == null)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					pki.getString("OBJECT_CREATION_ERROR_TITLE"),
					pki.getString("PARENT_OBJECT_ACCESS_ERROR_MSG"), 
					3, null, null);
			msg.show();
			// Action cancelled
			return objCreated;
		}

		// If the object type is marked as one allowed per
		// container, then check whether one already exists
		ObjectEntry[] newOE = new ObjectEntry[1];
		// A value already present in the parent's reference attribute means the object exists. The
		// message names that value.
		if (oneOnly && referenceAttribute != null)
		{
			String existingObjectDN = readReferenceAttribute(referenceAttribute);
			if (existingObjectDN != null)
			{
				String message = MessageFormat.format(pki.getString(
					"OBJECT_ALREADY_EXISTS_ERROR_MSG"), 
					new Object[]{objectClass, existingObjectDN} );
				NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					pki.getString("OBJECT_CREATION_ERROR_TITLE"),
					message, 3, null, null);
				msg.show();
				return objCreated;
			}
		}

		// Only one security container may exist below the parent
		if (objectClass.equals("SAS:Security"))
		{
			// If the children cannot be read, enumeration stays null and the loop finds nothing,
			// so creation goes ahead without this check.
			ObjectEntryEnumeration enumeration = null;
			try
			{
				enumeration = ns.getChildren(parentOE);
			}
			catch (SPIException e) {}

			boolean foundSecurityContainer = false;
			ObjectEntry oe = null;
			// The loop stops at the first child of type SAS:Security, leaving oe on that child.
			// That is why oe lives outside the loop; its name goes into the message.
			while ((enumeration != null) && enumeration.hasMoreElements())
			{
				oe = enumeration.next();
				String entryType = oe.getObjectType().getName();
				if (entryType.equals("SAS:Security"))
				{
					foundSecurityContainer = true;
					break;
				}
			}
			if (foundSecurityContainer)
			{
				String message = MessageFormat.format(pki.getString(
					"OBJECT_ALREADY_EXISTS_ERROR_MSG"), 
					new Object[]{objectClass, oe.getName()} );
				NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					pki.getString("OBJECT_CREATION_ERROR_TITLE"),
					message, 3, null, null);
				msg.show();

				return objCreated;
			}
		}

		SimpleObjectNameDlg nameDlg

				= new SimpleObjectNameDlg(shell, title, nameLabel, suggestedName, 
																	nameEditable);
		nameDlg.setSize(nameDlg.getPreferredSize());
		int button = nameDlg.launch();
		// 1 is the code SimpleObjectNameDlg sets for OK. Any other result, including 2 for Cancel,
		// returns false without creating anything.
		if (button == 1)
		{
			name = nameDlg.getName();
			objCreated = createSimpleObject(objectClass, nameAttribute, name, newOE);

			// Update the value of the reference attribute of the
			// parent object to point to the object just created
			if (objCreated && oneOnly)
			{
				boolean deletionError = false;
				// A one-only object must never stay without the parent's reference to it. If the
				// reference cannot be written, the new object is deleted again. If that deletion
				// also fails, a second message names the object that was left behind.
				if (setReferenceAttribute(parentOE, newOE[0], referenceAttribute) == false)
				{
					// Delete the object just created.
					try
					{
						ns.delete(newOE[0]);
					}
					catch (SPIException e)
					{
						// The object just created could not be deleted.
						deletionError = true;
					}
					catch (SnapinVetoException e)
					{
						deletionError = true;
					}

					// Inform the user that the reference attribute DN
					// could not be added.
					String message = MessageFormat.format(pki.getString(
						"OBJECT_REFERENCE_DN_ERROR_MSG"), referenceAttribute);
					NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
						pki.getString("OBJECT_CREATION_ERROR_TITLE"),
						message, 3, null, null);
					msg.show();

					if (deletionError)
					{
						// Inform the user that the object just created
						// could not be deleted.
						message = MessageFormat.format(pki.getString(
							"OBJECT_DELETION_ERROR_MSG"), objectClass, name);
						msg = new NMsgBox(shell.getShellFrame(), 
							pki.getString("OBJECT_DELETION_ERROR_TITLE"),
							message, 3, null, null);
						msg.show();
					}
				}
			}

			return objCreated;
		}
		else
		{
			return objCreated;
		}
	}

	/**
	 * Creates a new object with the specified name.
	 */
	private boolean createSimpleObject(String objectClass, String nameAttribute, String name,
		ObjectEntry[] newOEs)
	{
		// This starts true. Every catch clears it, and the two catches that throw never reach the
		// return.
		boolean objectCreated = true;
		try
		{
			// Create the attribute to be used as the set of naming attributes
			NDSAttributeDefinition cnDef
				= (NDSAttributeDefinition)ns.getAttributeDefinition(parentOE,
																nameAttribute);
			NDSObjectAttribute cnAttrib = new NDSObjectAttribute(cnDef);

			// Add the given name to the attribute
			ValueComponent cnVC = NDSSyntax.SYN_CI_STRING.createValueComponent(name);
			// The name is stored as a case-ignore string value of the naming attribute.
			cnAttrib.addComponent(cnVC);

			// Add the attribute just created to the set of attributes to be used in creating
			// the new entry
			Vector attribs		
							= new java.util.Vector(1);		// 1 - number of attributes

			attribs.addElement(cnAttrib);

			// Create the entry below the current parent container and an
			// NSObject for it holding the naming attribute created above
			ObjectEntry newOE = ns.createObjectEntry (parentOE, name, objectClass);
			// This is set before createNSObject and create run, so the caller holds the new entry
			// even if one of them throws, and can delete it on rollback.
			newOEs[0] = newOE;		// return result to caller (for easy deletion if necessary)
			NSObject nsObj = ns.createNSObject(newOE,attribs, 0L);

			// Add the new object to the tree
			ns.create(nsObj);
	
			// Refresh the current subtree with the new object
			shell.refreshCurrentTreeSelection();
		}
		catch (SPIException e)
		{
			// Show the SPI error to the user.
			objectCreated = false;
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, 
				pki.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG"));
			msg.show();
		}
		catch (NamespaceException e)
		{
			// Unrecoverable namespace error
			objectCreated = false;
			// NamespaceException and ComponentCreationException do not end in a false return. They
			// leave as AdminError, tagged with one of the two codes above.
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
		}
		catch (ComponentCreationException e)
		{	
			// The value component could not be created
			objectCreated = false;
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
		}
		catch (SnapinVetoException e)
		{
			// This will happen when creating the object is vetoed.
			objectCreated = false;
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					pki.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"),
					e.getMessage(), 
					1);
			msg.show();
		}
		return objectCreated;
	}

	/**
	 * reads the DN value of the given reference attribute.
	 */
	private String readReferenceAttribute(String referenceAttribute)
	{
		if (debug)
			System.out.println("GenericContainerCreator::readReferenceAttribute() called");

		// Get the first value of the specified reference attribute.
		NDSObjectAttribute dnAttrib
			= (NDSObjectAttribute)parentNSObj.getAttribute(referenceAttribute);
		if (dnAttrib != null)
		{
			Enumeration components = dnAttrib.getValueComponents();
			// Only the first value is read. An attribute with no values counts as absent, the same
			// as a missing attribute, so creation is allowed.
			if (components.hasMoreElements())
			{
				Object component = components.nextElement();
				return component.toString();
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Set the DN value of the given reference attribute.
	 */
	private boolean setReferenceAttribute(ObjectEntry parentOE,
		ObjectEntry newOE, String referenceAttribute)
	{
		boolean attrSet = true;

		try 
		{
			NDSAttributeDefinition def
				= (NDSAttributeDefinition)ns.getAttributeDefinition(parentOE,
															referenceAttribute);
			NDSObjectAttribute attrib = new NDSObjectAttribute(def);
			// The new object's unrooted name becomes a distinguished-name value on the parent.
			ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(
				ns.getUnrootedName(newOE));
			attrib.addComponent(vc);

			// The value is added to the cached parent object and then written back with update. A
			// veto or SPI failure shows a message and returns false, which triggers the rollback
			// in create().
			parentNSObj.addAttribute(attrib);
			ns.update(parentNSObj);
		}
		catch (NamespaceException e)
		{
			// Unrecoverable namespace error
			attrSet = false;
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
		}
		catch (SnapinVetoException e)
		{
			// This will happen when changing the value of the reference
			// attribute DN is vetoed.
			attrSet = false;
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					pki.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"),
					e.getMessage(), 
					1);
			msg.show();
		}
		catch (SPIException e)
		{
			// Show the SPI error to the user.
			attrSet = false;
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, 
				pki.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG"));
			msg.show();
		}
		catch (ComponentCreationException e)
		{
			// The value component could not be created
			attrSet = false;
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
		}
		return attrSet;
	}

}
