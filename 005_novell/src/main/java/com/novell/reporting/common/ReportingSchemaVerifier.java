package com.novell.reporting.common;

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
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.beans.PropertyVetoException;

/**
 * Checks whether the directory schema already holds the "Report Catalog" class and its attributes,
 * and adds them when asked. The constructor builds the wanted definitions up front, so every
 * method below can rely on attribs, classes and CATALOG being set.
 */
public class ReportingSchemaVerifier
{
	private Shell shell;
	private ObjectEntry oe;

	private NDSNamespace ns;
	private NDSSchemaDefinition ndsSchemaDef;

	private NDSAttributeDefinition[] attribs;
	private NDSAttributeDefinition DIRECTORY;
	private NDSAttributeDefinition DATA_SRC;
	private NDSAttributeDefinition CONTEXT;

	private NDSClassDefinition[] classes;
	private NDSClassDefinition CATALOG;

	/**
	 * True only when the schema's "Report Catalog" has this code's name, flags and at least the
	 * attributes built here; extra attributes in the schema do not make it fail. A lookup error is
	 * swallowed and reported as false.
	 */
	public boolean schemaSupportsReporting()
	{
		boolean status = false;

		NDSClassDefinition scratchClassDef;
		try
		{
			scratchClassDef = (NDSClassDefinition)ndsSchemaDef.getClassDefinition("Report Catalog");
			status = classDefinesSubset(CATALOG,scratchClassDef);
		}
		catch(NamespaceException e)
		{
		}

		return status;
	}

	/**
	 * This method uses our admin namespace implementation on a higher level to install the
	 * necessary attribute definitions, and class definitions.</p>
	 *
	 * @return succeed
	 */
	public boolean extendSchema()
	{
		boolean status = false;

		// Only attributes not yet defined are added, so running this again on a schema that
		// already has them does not try to redefine them.
		for (int i = 0; i < attribs.length; i++)
		{
			if (!ndsSchemaDef.isAttributeDefined(attribs[i].getName()))
			{
				try
				{
					ndsSchemaDef.putAttributeDefinition(attribs[i]);
				}
				catch (PropertyVetoException e)
				{
					new NMsgBox(shell.getShellFrame(),
					Common.getString("schemaExtensionErrorCaption"),
					Common.getString("schemaExtensionVetoedMsg"),
					3).show();
				}
				catch (NamespaceException e)
				{
					throw new AdminError(0, getClass().getName());
				}
				catch (SPIException e)
				{
					new NSPIExceptionMsgBox(shell, e).setVisible(true);
				}
			}
		}

		// Classes go in after the attributes because the class refers to them as mandatory and
		// optional attributes. status becomes true only when every class is put without an
		// exception.
		try
		{
			for( int i = 0; i < classes.length; i++ )
				ndsSchemaDef.putClassDefinition( classes[i] );
			status = true;
		}
		catch (PropertyVetoException e)
		{
			new NMsgBox(shell.getShellFrame(),
			Common.getString("schemaExtensionErrorCaption"),
			Common.getString("schemaExtensionVetoedMsg"),
			3).show();
		}
		catch (NamespaceException e)
		{
			// Identity comparison: this particular exception is matched as one shared instance,
			// not by type. Any other namespace error is raised as an AdminError.
			if (e == NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED)
			{
				new NMsgBox(shell.getShellFrame(),
				Common.getString("schemaExtensionErrorCaption"),
				Common.getString("mandatoryAttributeErrorMsg"),
				3).show();
			}
			else throw new AdminError(0, getClass().getName());
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
		}
		return status;
	}

	/**
	 * In the following code, we are using the classes in
	 * com.novell.admin.ns.nds to extend our admin namespace
	 * object model with user defined attributes.</p>
	 *
	 * We define the following new attributes:
	 * <ul>
	 *   <li>Report Catalog Directory (SYN_PATH)</li>
	 *   <li>Report Data Source (SYN_CI_STRING)</li>
	 *   <li>Report Context (SYN_CI_STRING)</li>
	 * </ul>
	 */
	private void setupAttributes() throws NamespaceException
	{
		// The array order has no meaning here, but DIRECTORY, DATA_SRC and CONTEXT must be set
		// before setupClasses, which puts them into the class's attribute lists.
		attribs = new NDSAttributeDefinition[3];

		attribs[0] = DIRECTORY = new NDSAttributeDefinition("Report Catalog Directory",
														NDSSyntax.SYN_PATH, // syntax definition
														new NDSAttributeFlags(1), // attribute flags
														0,								// upper range
														0,								// lower range
														null);							// description

		attribs[1] = DATA_SRC = new NDSAttributeDefinition("Report Data Source",
														  NDSSyntax.SYN_CI_STRING, // syntax definition
														  new NDSAttributeFlags(33), // attribute flags
														  0,			// upper range
														  0,			// lower range
														  null);

		attribs[2] = CONTEXT = new NDSAttributeDefinition("Report Context",
														  NDSSyntax.SYN_CI_STRING, // syntax definition
														  new NDSAttributeFlags(33), // attribute flags
														  0,			// upper range
														  0,			// lower range
														  null);
	}


	/**
	 * In the following code, we are using the classes in
	 * com.novell.admin.ns.nds to extend our admin namespace
	 * object model with user defined classes.</p>
	 *
	 * We define the following new classes:</p>
	 * <ul>
	 *   <li>Report Catalog</li>
	 * </ul>
	 *
	 * The associated mandatory attributes are:
	 * <ul>
	 *   <li>Report Catalog Directory</li>
	 *   <li>Common Name</li>
	 * </ul>
	 *
	 * The associated optional attributes are:
	 * <ul>
	 *   <li>Report Data Source</li>
	 *   <li>Report Context</li>
	 *   <li>Description</li>
	 * </ul>
	 *
	 * The naming attribute is Common Name.</p>
	 *
	 *
	 * and lastly the superclasses are:
	 * <ul>
	 *   <li>Top</li>
	 * </ul>
	 */
	private void setupClasses() throws NamespaceException
	{		
		// CN and Description are fetched from the live schema rather than built here, so they must
		// already exist in the directory before this runs.
		classes = new NDSClassDefinition[1];

		String[] containments = {"Organization",
                                 "Organizational Unit"};

		String[] superclasses = {"Top"};

		AttributeDefinition[] namingattributes = {ndsSchemaDef.getAttributeDefinition("CN"),};

		AttributeDefinition[] mandatoryattributes = {ndsSchemaDef.getAttributeDefinition("CN"),
													 DIRECTORY};

		AttributeDefinition[] optionalattributes = {DATA_SRC,
													CONTEXT,
													ndsSchemaDef.getAttributeDefinition("Description")};

		// This class flag value must stay equal to what the schema holds, or classDefinesSubset
		// reports the schema as lacking reporting support.
		classes[0] = CATALOG = new NDSClassDefinition("Report Catalog",
												   new NDSClassFlags(2), // class flags
												   containments,	// containments
												   superclasses,	// superclasses
   												   mandatoryattributes,	// mandatory attributes
												   namingattributes,	// naming attributes
  												   optionalattributes, // optional attributes
												   new byte[1]);
	}

	/**
	 * This method compares two class definitions and returns true, if the first is a subset of the
	 * second. In particular, the following properties are compared:</p>
	 *
	 * <ul>
	 *   <li>Class name</li>
	 *   <li>Class flags</li>
	 *   <li>The mandatory, naming and optional attributes of the first class are subsets of those of the second</li>
	 * </ul>
	 *
	 * @param	A	One class definition
	 * @param	B	An other class definition
	 * @return		true if class A is subset of B
	 */
	private boolean classDefinesSubset(NDSClassDefinition A, NDSClassDefinition B)
	{
		boolean status = false;

		// The names and class flags must be equal; the three attribute lists are compared one way
		// only, from A into B.
		if (( A.getName().equals(B.getName())) &&
			A.getClassFlags().equals(B.getClassFlags()) &&
			attributesMatch(A.getMandatoryAttributes(),B.getMandatoryAttributes()) &&
			attributesMatch(A.getNamingAttributes(),B.getNamingAttributes()) &&
			attributesMatch(A.getOptionalAttributes(),B.getOptionalAttributes()))
		{
			status = true;
		}

		return status;
	}

	/**
	 * This methods compares two attributes definitions and returns true, if
	 * the first is subset of the second.</p>
	 *
	 * @param	A	One set of attribute definitions
	 * @param	B	An other set of attribute definitions
	 * @return		true if all attributes in A appear in B
	 */
	private boolean attributesMatch(AttributeDefinition[] A, AttributeDefinition[] B)
	{
		boolean status = true;
		boolean localStatus = false;

		for (int i = 0; i < A.length; i++)
		{
			localStatus = false;
			for (int j = 0; j < B.length; j++)
			{
				if (A[i].equals(B[j]))
				{
					localStatus = true;
					break;
				}
			}

			if (!localStatus)
			{
				status = false;
				break;
			}
		}

		return status;
	}

	public ReportingSchemaVerifier(Shell shell, ObjectEntry oe) throws NamespaceException, SPIException
	{
		this.shell = shell;
		this.oe = oe;

		ns = (NDSNamespace)this.oe.getObjectType().getNamespace();

		// cast the return type of getSchemaDefinition to be
		// the higher level admin namespace NDSSchemaDefinition
		ndsSchemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(this.oe);
		// setupAttributes must run before setupClasses, which reads the attribute fields it sets.
		setupAttributes();
		setupClasses();
	}
}
