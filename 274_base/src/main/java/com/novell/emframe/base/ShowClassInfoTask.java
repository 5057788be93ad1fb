/*
 * Serves the class information page and its sub-views from one execute method. Every request
 * re-reads the schema and lists all class names; the nextState and the Next button then choose
 * which details of a class to add. getSelectedClass fills in the flags, the containers, the sorted
 * attributes with their mandatory and naming marks, the ASN.1 id, and whether the namespace can
 * modify class definitions. getSuperClasses fills the super class list, and modifyASNID writes a
 * new id into the class. Results reach the page as result strings with Count and Element keys, and
 * any exception sends the request to the generic error page.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.ASNOne;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.JCAclValue;

/*
 * Task (base.ClassInformation) that gathers up the information about a class of the schema: its
 * flags, the classes that can contain it, its attributes and its ASN.1 id; it shows the class's
 * super classes (base.ViewSuperClass) and changes its ASN.1 id.
 */
public class ShowClassInfoTask extends Task
{
	private HttpServletRequest m_req = null;
	private TaskContext m_context = null;
	private Properties m_resultStrings = null;
	private SchemaDefinition m_schemaDef = null;
	private DirUtils m_dirUtils = null;
	/**
	 * The tree entry from the broker, kept so getSelectedClass can ask its namespace for the
	 * modify method.
	 */
	private ObjectEntry m_treeOE = null;

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_req = context.getRequest();
		m_dirUtils = context.getDirUtils();
		try
		{
			m_treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
			// Re-read so that a class changed on an earlier request, by modifyASNID or another
			// task, is shown as it now stands.
			m_dirUtils.reReadSchema(m_treeOE);
			m_schemaDef = ((AdminNamespace)m_treeOE.getNamespace()).getSchemaDefinition(m_treeOE);
			// Runs before any state is handled, so every view that succeeds has the class list.
			getClasses();
			String nextState = m_req.getParameter("nextState");
			// Every state needs the Next button; a state without it shows only the class list,
			// with no selection.
			boolean next = "nextSelected".equalsIgnoreCase(m_req.getParameter("Task.SelectedButton"));
			if ("getSelectedClass".equalsIgnoreCase(nextState) && next)
			{
				getSelectedClass(m_req.getParameter("SelectedClass"));
			}
			else if ("getSuperClass".equalsIgnoreCase(nextState) && next)
			{
				getSuperClasses(m_req.getParameter("SelectedClass"));
			}
			else if ("modifyASNID".equalsIgnoreCase(nextState) && next)
			{
				return modifyASNID(m_req.getParameter("SelectedClass"), m_req.getParameter("ClassASNID"));
			}
			else
			{
				// An empty selection tells the page that no class is picked yet.
				m_resultStrings.put("SelectedClass", "");
			}
			return true;
		}
		catch (Exception e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, m_context);
			((I18NServletRequest)m_req).setParameter("merge", "dev.GenErr");
			return false;
		}
	}

	/* The names of the classes of the schema, sorted in the user's locale */
	private void getClasses()
	{
		ArrayList names = new ArrayList();
		ClassDefinition[] classes = m_schemaDef.getClassDefinitions();
		for (int i = 0; i < classes.length; i++)
		{
			names.add(classes[i].getName());
		}
		// Unlike the other lists here, this one goes in as the list object itself rather than as
		// Count and Element strings.
		Collections.sort(names, Collator.getInstance(m_context.getLocale()));
		m_resultStrings.put("AvailableClassList", names);
	}

	private void getSelectedClass(String className) throws NamespaceException, SPIException
	{
		ClassDefinition classDef = m_schemaDef.getClassDefinition(className);
		m_resultStrings.put("SelectedClass", classDef.getName());

		// Only NDS class definitions carry flags; any other kind reports none, which gives a Count
		// of 0.
		String[] flags = (classDef instanceof NDSClassDefinition)
			? ((NDSClassDefinition)classDef).getClassFlags().getStrings() : new String[0];
		m_resultStrings.put("ClassInfoFlags.Count", Integer.toString(flags.length));
		for (int i = 0; i < flags.length; i++)
		{
			m_resultStrings.put("ClassInfoFlags.Element." + i, flags[i]);
		}

		String[] containers = classDef.getContainmentClasses();
		m_resultStrings.put("ClassInfoCont.Count", Integer.toString(containers.length));
		for (int i = 0; i < containers.length; i++)
		{
			m_resultStrings.put("ClassInfoCont.Element." + i, containers[i]);
			// Each container also gets the name of its icon under an .image key.
			m_resultStrings.put("ClassInfoCont.Element." + i + ".image", m_dirUtils.getObjectTypeImageName(containers[i]));
		}

		// Mandatory and optional names go into one list that is sorted as a whole, and each entry
		// is then marked from the class. Example: mandatory CN and optional Title and Description
		// give attribs.0 CN, attribs.1 Description and attribs.2 Title in English order, with
		// attribs.0.mandatory true.
		AttributeDefinition[] mandatory = classDef.getMandatoryAttributes();
		AttributeDefinition[] optional = classDef.getOptionalAttributes();
		ArrayList names = new ArrayList();
		for (int i = 0; i < mandatory.length; i++)
		{
			names.add(mandatory[i].getName());
		}
		for (int i = 0; i < optional.length; i++)
		{
			names.add(optional[i].getName());
		}
		Collections.sort(names, Collator.getInstance(m_context.getLocale()));
		m_resultStrings.put("attribs.count", Integer.toString(names.size()));
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String)names.get(i);
			m_resultStrings.put("attribs." + i + ".name", name);
			m_resultStrings.put("attribs." + i + ".image", "attribute.gif");
			m_resultStrings.put("attribs." + i + ".mandatory", String.valueOf(classDef.isAttributeMandatory(name)));
			m_resultStrings.put("attribs." + i + ".naming", String.valueOf(classDef.isNamedBy(name)));
		}

		if (classDef instanceof NDSClassDefinition)
		{
			// ASNID is set only for NDS class definitions; ASNOne turns the stored bytes into the
			// id's OID text.
			m_resultStrings.put("ASNID", new ASNOne(((NDSClassDefinition)classDef).getASN1Data()).getOid());
		}
		// attributes are added by base.AddAttribute; the ASN.1 id is changed where the directory
		// client can write it (modifyClassDefinition)
		m_resultStrings.put("showAddAttributeLink", "true");
		// These are the exact parameter types of modifyClassDefinition; methodExist is true only
		// when the namespace defines a method with this signature.
		Class parameters[] = new Class[] { NDSNamespaceImpl.JCContext_CLASS, String.class, long.class, byte[].class,
			String[].class, String[].class, String[].class, String[].class, String[].class, String[].class,
			JCAclValue[].class, JCAclValue[].class };
		// Any namespace that is not an NDSNamespace gives false.
		boolean canModify = (m_treeOE.getNamespace() instanceof NDSNamespace)
			&& ((NDSNamespace)m_treeOE.getNamespace()).getDefinedMethod("modifyClassDefinition", parameters);
		m_resultStrings.put("methodExist", String.valueOf(canModify));
	}

	/* The super classes of the class (base.ViewSuperClass), nearest first */
	private void getSuperClasses(String className) throws NamespaceException
	{
		ClassDefinition classDef = m_schemaDef.getClassDefinition(className);
		m_resultStrings.put("SelectedClass", classDef.getName());
		// The order from getSuperClasses is kept, so Element.0 is its first entry.
		String[] supers = classDef.getSuperClasses();
		m_resultStrings.put("SuperClass.Count", Integer.toString(supers.length));
		for (int i = 0; i < supers.length; i++)
		{
			m_resultStrings.put("SuperClass.Element." + i, supers[i]);
			m_resultStrings.put("SuperClass.Element." + i + ".image", m_dirUtils.getObjectTypeImageName(supers[i]));
		}
	}

	/* Writes the ASN.1 id entered on the page to the class (merge dev.GenConf) */
	private boolean modifyASNID(String className, String asnId) throws Exception
	{
		// The entered text is converted to bytes and back. A missing id, bytes that cannot be
		// built, or bytes that give no OID text all end in the invalid-id error, and the schema is
		// left untouched.
		byte[] asn1 = (asnId == null) ? null : new ASNOne(asnId).getAsn1();
		if (asn1 == null || new ASNOne(asn1).getOid().length() == 0)
		{
			eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.Asn1IdError", m_context),
				eMFrameUtils.getLocalizedString("BaseResources", "CreateClass.InvalidAsn1Id", m_context), m_context);
			((I18NServletRequest)m_req).setParameter("merge", "dev.GenErr");
			// Returns false after setting its own message, so execute's exception handling is not
			// involved in this case.
			return false;
		}
		// the class's own definition with its optional attributes as they stand, inherited ones
		// included, so that the modification adds and removes none
		NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)m_schemaDef;
		// Every part except the optional attributes and the ASN.1 id comes from the unexpanded
		// definition.
		NDSClassDefinition cd = schemaDef.getUnexpandedClassDefinition(className);
		NDSClassDefinition newDef = new NDSClassDefinition(cd.getName(), cd.getClassFlags(), cd.getContainmentClasses(),
			cd.getSuperClasses(), cd.getMandatoryAttributes(), cd.getNamingAttributes(),
			schemaDef.getClassDefinition(className).getOptionalAttributes(), asn1);
		// A failure of the write propagates to execute, which shows it on the error page.
		schemaDef.putClassDefinition(newDef);
		m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "ModifyAsn1.success.title", m_context));
		m_resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("BaseResources", "ModifyAsn1.success.message", m_context));
		// The id as typed is echoed in bold in the confirmation.
		m_resultStrings.put("GeneralMsg.MsgBodyBoldText", asnId);
		return true;
	}
}
