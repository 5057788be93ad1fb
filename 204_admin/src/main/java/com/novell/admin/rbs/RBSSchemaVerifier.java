package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.rbs.snapins.rbs;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.beans.PropertyVetoException;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Use to handle RBS Schema at setup time
 * and to add new attrs to User, Group, Organization and Organizational Unit.
 *
 * <pre>
 * 		if( !rbsVerifier.isSchemaValid() )
 * 		{
 * 			rbsVerifier.extendSchema();
 * 		}
 * </pre>
 */
public class RBSSchemaVerifier 
{
	private JFrame parentFrame;// Frame for error dialogs.
	private Shell shell;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private NDSSchemaDefinition schemaDef;
	private NDSAttributeDefinition[] attribs;
	private NDSAttributeDefinition
		ASSIGNED_ROLES,
		CONTENT,
		CONTENT_MEMBERSHIP,
		ENTRY_POINT,
		MEMBER,
		OWNED_ROLES,
		PATH,
		TASK_PARAMETERS,
		TASK_RIGHTS,
		TRUSTEE_OF,
		TYPE,
		URL;
	private NDSClassDefinition[] classes;
	private NDSClassDefinition
		EXTERNAL_SCOPE,
		MODULE,
		ROLE,
		TASK;


	// ****************** PUBLIC METHODS ****************

	/**
	 * Return true if schema contains:
	 *		<Role			class="structural">
	 *		<Task			class="structural">
	 *		<Module			class="structural">
	 *		<External Scope	class="structural">.
	 */
	public boolean isSchemaValid()
	{
		// Only the four class names are checked; the twelve attributes and the extra optional
		// attributes on User, Group, Organization and Organizational Unit are not checked, so a
		// schema that has the classes counts as valid even if those are absent.
		if(schemaDef.isClassDefined("RBS:Role") &&
		   schemaDef.isClassDefined("RBS:Task") &&
		   schemaDef.isClassDefined("RBS:Module")&&
		   schemaDef.isClassDefined("RBS:External Scope"))
			return true;
		else
			return false;
	}

	/**
	 * Extend Schema -Add new rbs object and
	 * add attrs to User, Group, OU, Organization.
	 */
	public void extendSchema()
	{
		try
		{
			// Attributes must be put into the schema before the classes, because the class
			// definitions built in setupClasses refer to these attribute definitions as optional
			// attributes.
			for(int i = 0; i < attribs.length; i++)
			{
				schemaDef.putAttributeDefinition(attribs[i]);
			}

			for(int i = 0; i < classes.length; i++)
			{
				schemaDef.putClassDefinition(classes[i]);
			}

			// The base classes are extended only after the new attributes exist, since each one
			// gets RBS:Assigned Roles and RBS:Owned Roles added to its optional list.
			addAttrsToClass("User");
			addAttrsToClass("Group");
			addAttrsToClass("Organization");
			addAttrsToClass("Organizational Unit");
		}
		catch(PropertyVetoException pve)
		{
			// A veto from any step stops the rest of the loop and the class extensions; whatever
			// was already put into the schema stays there.
			NMsgBox dlg = new NMsgBox(
				parentFrame,
				rbs.getString("errorCaptionKey"),
				rbs.getString("vetoExceptionError"),
				3);
      dlg.show();
		}
		catch(NamespaceException nse)
		{
			// The namespace exception is rethrown as an unchecked AdminError with only the class
			// name, so its own message is not passed on.
			throw new AdminError(0, this.getClass().getName());
		}
		catch(SPIException spi)
		{
			NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(this.shell, spi);
			dlg.setVisible(true);
		}
  }
  
	// ****************** PRIVATE METHODS ***************

	// =============================================================
	// 											 ATTRIBUTES
	//
	// 12	(New)
	//
	// 1.	RBS:Assigned Roles
	// 2.	RBS:Content
	// 3.	RBS:Content Membership
	// 4.  RBS:Entry Point
	// 5.	RBS:Member
	// 6.	RBS:Owned Roles
	// 7.	RBS:Path
	// 8.	RBS:Task Parameters
	// 9.	RBS:Task Rights
	// 10. RBS:Trustee Of
	// 11. RBS:Type
	// 12. RBS:URL
	// =============================================================
	private void setupAttributes() throws NamespaceException
	{
		// The size must match the number of attributes built below; adding an attribute without
		// growing this array causes an ArrayIndexOutOfBoundsException.
		attribs = new NDSAttributeDefinition[12];
	
		// Each entry is stored at i and then read back at i-1, so the named fields always hold the
		// same object as the array slot.
		int i = 0;

		//-- Assigned Roles attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Assigned Roles",
			NDSSyntax.SYN_TYPED_NAME,
		    new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 9 1").getBytes());
		ASSIGNED_ROLES = attribs[i-1];

		//-- Content attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Content",
			NDSSyntax.SYN_TYPED_NAME,	// attrSyntax
		    new NDSAttributeFlags(64),
		    0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 1 1").getBytes());
		CONTENT = attribs[i-1];

		//-- Content Membership attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Content Membership",
			NDSSyntax.SYN_TYPED_NAME,
		    new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 17 1").getBytes());
		CONTENT_MEMBERSHIP = attribs[i-1];

		//-- Entry Point attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Entry Point",
			NDSSyntax.SYN_CE_STRING,
			new NDSAttributeFlags(65),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 7 1").getBytes());
		ENTRY_POINT = attribs[i-1];

		//-- Member attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Member",
			NDSSyntax.SYN_TYPED_NAME,
		    new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 2 1").getBytes());
		MEMBER = attribs[i-1];

		//-- Owned Roles attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Owned Roles",
			NDSSyntax.SYN_DIST_NAME,
		    new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 10 1").getBytes());
		OWNED_ROLES = attribs[i-1];

		//-- Path attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Path",
			NDSSyntax.SYN_TYPED_NAME,
		    new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 13 1").getBytes());
		PATH = attribs[i-1];

		//-- Task Parameters attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Task Parameters",
			NDSSyntax.SYN_OCTET_STRING,
		    new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 8 1").getBytes());
		TASK_PARAMETERS = attribs[i-1];

		//-- Task Rights attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Task Rights",
			NDSSyntax.SYN_OCTET_STRING,
			new NDSAttributeFlags(64),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 5 1").getBytes());
		TASK_RIGHTS = attribs[i-1];

		//-- Trustee Of attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Trustee Of",
			NDSSyntax.SYN_TYPED_NAME,
		    new NDSAttributeFlags(64),
			0,	  // Lower
		    0,	  // Upper
		    new String("2 16 840 1 113719 1 12 4 11 1").getBytes());
		TRUSTEE_OF = attribs[i-1];

 		//-- Type attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:Type",
			NDSSyntax.SYN_CI_STRING,
		    new NDSAttributeFlags(67),
			1,	  // Lower
		    256,	  // Upper
		    new String("2 16 840 1 113719 1 12 4 14 1").getBytes());
		TYPE = attribs[i-1];

		//-- URL attr
		attribs[i++] = new NDSAttributeDefinition(
			"RBS:URL",
			NDSSyntax.SYN_OCTET_STRING,
			new NDSAttributeFlags(65),
			0,	// Lower
		    0,	// Upper
		    new String("2 16 840 1 113719 1 12 4 12 1").getBytes());
		URL = attribs[i-1];

	}
	// =============================================================
	//											 C L A S S E S
	//
	// 1.	External Scope	-	structural superclass=[Top] 
	//			RDN=cn 
	//			Containment= Organization, Organizational Unit
	//		Naming Attributes: cn
	//			Mandatory:	cn
	//			Optional: Description, URL
	//
	// 2. Module			-	structural superclass=[Top]
	//			RDN=cn 
	//			Containment= Organization, Organizational Unit
	//		Naming Attributes: cn
	//			Mandatory:	cn
	//			Optional: Description, Path, Type, URL
	//
	// 3.	Role				-	structural superclass=[Top]
	//			RDN=cn 
	//			Containment= Tree Root, Country, Locality,
	//							Organizational Unit, Organization
	//		Naming Attributes: cn
	//			Mandatory:	cn
	//			Optional: Content, Description, *Member, Owner, Trustee Of
	//
	// 4.	Task				-	structural superclass=[Top]
	//			RDN=cn 
	//			Containment= RBS:Module
	//		Naming Attributes: cn
	//			Mandatory:	cn
	//			Optional: Content Membership, Type, Task Rights,
	//							Entry Point, Task Parameters, Description
	// =============================================================
	private void setupClasses() throws NamespaceException
	{
		// Must run after setupAttributes, because the class definitions below read the URL, PATH,
		// TYPE, CONTENT and other attribute fields; before that they are still null.
		classes = new NDSClassDefinition[4];	
	
		// Utility Collections
		AttributeDefinition cn   = schemaDef.
		          	getAttributeDefinition("CN");
		
		AttributeDefinition description = schemaDef.
		          	getAttributeDefinition("Description");
		
		AttributeDefinition owner = schemaDef.
		          	getAttributeDefinition("Owner");
	
		int i = 0;

		//-- External Scope class

		classes[i++] = new NDSClassDefinition(
			"RBS:External Scope",		// className
			new NDSClassFlags(2),  //classFlags
			new String[]{
				"Organization", "Organizational Unit"},						// containment
			new String[] { "Top"},													// superClasses
			new AttributeDefinition[] {cn},									// mandatoryAttributes
			new AttributeDefinition[] {cn},									// namingAttributes
			new AttributeDefinition[] {URL, description},		// optionalAttributes
		new String("2 16 840 1 113719 1 12 6 6 1").getBytes());
		EXTERNAL_SCOPE = classes[i-1];

		//-- Module class

		classes[i++] = new NDSClassDefinition(
			"RBS:Module",							// className
			new NDSClassFlags(3),  //classFlags
			new String[]{
				"Organization", "Organizational Unit"},								// containment
			new String[] { "Top"},													// superClasses
			new AttributeDefinition[] {cn},											// mandatoryAttributes
			new AttributeDefinition[] {cn},											// namingAttributes
			new AttributeDefinition[] {URL, PATH, TYPE, description},	// optionalAttributes
		new String("2 16 840 1 113719 1 12 6 2 1").getBytes());
		MODULE = classes[i-1];

		//-- Role class

		classes[i++] = new NDSClassDefinition(
			"RBS:Role",							// className
			new NDSClassFlags(2),  //classFlags
			new String[]{
				"Tree Root", "Country", "Locality",
				"Organizational Unit", "Organization"},  // containment
			new String[] { "Top"},											// superClasses
			new AttributeDefinition[] {cn},								// mandatoryAttributes
			new AttributeDefinition[] {cn},								// namingAttributes
			new AttributeDefinition[] {									// optionalAttributes
				owner, CONTENT, MEMBER, TRUSTEE_OF, description},	 
			new String("2 16 840 1 113719 1 12 6 4 1").getBytes());
		ROLE = classes[i-1];

		// Task class																						 
		
		classes[i++] = new NDSClassDefinition(
			"RBS:Task",							// className
			new NDSClassFlags(2),  //classFlags
			new String[]{"RBS:Module"},											// containment
			new String[] { "Top"},											// superClasses
			new AttributeDefinition[] {cn},								// mandatoryAttributes
			new AttributeDefinition[] {cn},								// namingAttributes
			new AttributeDefinition[] {									// optionalAttributes
				CONTENT_MEMBERSHIP, TYPE, TASK_RIGHTS, ENTRY_POINT,
				TASK_PARAMETERS, description},
			new String("2 16 840 1 113719 1 12 6 1 1").getBytes());
		TASK = classes[i-1];
	}

	void addAttrsToClass(String cName) throws NamespaceException,
		PropertyVetoException, SPIException
	{
		// The unexpanded definition is used so that only the attributes declared on this class are
		// copied, and not those inherited from superclasses.
		NDSClassDefinition cd = schemaDef.getUnexpandedClassDefinition(cName);
		AttributeDefinition[] optional = cd.getOptionalAttributes();
	
		Vector v = new Vector(10);
	
		// The two new attributes are placed before the class's existing optional attributes.
		// Nothing checks for duplicates, so running this on a class that already has them lists
		// them twice.
		v.addElement(ASSIGNED_ROLES);
		v.addElement(OWNED_ROLES);
	
		for(int i =0; i < optional.length; i++)
		{
			v.addElement(optional[i]);
		}
	
		NDSAttributeDefinition[] opt = new NDSAttributeDefinition[v.size()];
		v.copyInto(opt);
	
		// pass in the unexpanded cd to create new cd
		// super classes and containment classes will be already parsed
		NDSClassDefinition extendedCD = new NDSClassDefinition(
			cd.getName(),
			cd.getClassFlags(),
			cd.getContainmentClasses(),
			cd.getSuperClasses(),
			cd.getMandatoryAttributes(),
			cd.getNamingAttributes(),
			opt,
			cd.getASN1Data());
		
		// The class is replaced by one with the same name, flags, containment, superclasses,
		// mandatory attributes, naming attributes and ASN.1 data; only the optional list changes.
		schemaDef.putClassDefinition(extendedCD);
	}	
	
	public RBSSchemaVerifier(InitSnapinInfo isi, ObjectEntry oe)
		throws NamespaceException, SPIException
	{
		this.parentFrame = isi.getShell().getShellFrame();
		this.shell = isi.getShell();
		this.oe = oe ;
		// The namespace is expected to be NDS; any other namespace causes a ClassCastException.
		this.ns = (NDSNamespace)this.oe.getObjectType().getNamespace();
		this.schemaDef = (NDSSchemaDefinition)this.ns.getSchemaDefinition( this.oe);

		// Order matters: setupClasses uses the attribute fields that setupAttributes fills in.
		setupAttributes();
		setupClasses();
	}
}
