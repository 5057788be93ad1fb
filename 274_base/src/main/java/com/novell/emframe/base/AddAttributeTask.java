/*
 * Runs in two requests of one page flow. The first lists the attributes the selected class already
 * uses and the schema's other attributes. The second writes the picked ones into the class's
 * optional attributes. Each request re-reads the schema through the protocol object that the
 * authentication broker holds, so both the list and the write start from the directory's current
 * definitions. The lists reach the page as sorted, numbered result strings built by put. The write
 * rebuilds the whole class definition from its unexpanded parts and stores it with
 * putClassDefinition. Any exception ends the request on the generic error page.
 */
package com.novell.emframe.base;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/*
 * Task (base.AddAttribute) that adds optional attributes to a class of the schema, delegated to
 * from the class information page (base.AddAttrFromClass).
 */
public class AddAttributeTask extends Task
{
	private HttpServletRequest m_req = null;
	private TaskContext m_context = null;
	private Properties m_resultStrings = null;
	/**
	 * Set anew on every execute after reReadSchema; showAttributes and addAttributes both read it,
	 * so they may only run after that point.
	 */
	private NDSSchemaDefinition m_schemaDef = null;

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_req = context.getRequest();
		DirUtils dirUtils = context.getDirUtils();
		// The class name comes from the page on both requests; the second request must send it
		// back, since execute keeps it only in a local.
		String className = m_req.getParameter("SelectedClass");
		try
		{
			ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
			// Re-read before the schema definition is fetched, so an attribute added on an earlier
			// request already counts as used by the class.
			dirUtils.reReadSchema(treeOE);
			m_schemaDef = (NDSSchemaDefinition)((AdminNamespace)treeOE.getNamespace()).getSchemaDefinition(treeOE);
			// Both the state and the Next button are needed; any other combination, including a
			// first call with no parameters, falls through to showAttributes.
			if ("getSelectedAttribute".equalsIgnoreCase(m_req.getParameter("nextState"))
				&& "nextSelected".equalsIgnoreCase(m_req.getParameter("Task.SelectedButton")))
			{
				// SelectedAttribute holds the picked names as one comma-separated string, which
				// addAttributes splits.
				addAttributes(className, m_req.getParameter("SelectedAttribute"));
				m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "AddAttribute.Title", m_context));
				m_resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("FwResources", "AddAttribute.Success", m_context));
				// The class name appears in bold under the success text on the page that the merge
				// parameter dev.GenConf selects.
				m_resultStrings.put("GeneralMsg.MsgBodyBoldText", className);
				((I18NServletRequest)m_req).setParameter("merge", "dev.GenConf");
				// done: the class information page that delegated to this task takes over again
				taskCompleteFlag = true;
				return true;
			}
			showAttributes(className);
			return true;
		}
		catch (Exception e)
		{
			D.log(e);
			// The error message goes into the context, and the merge parameter switches the
			// response to dev.GenErr; returning false reports the failure to the framework.
			eMFrameUtils.setErrorMessage(e, m_context);
			((I18NServletRequest)m_req).setParameter("merge", "dev.GenErr");
			return false;
		}
	}

	/* The attributes the class has, and those of the schema it could take as optional ones */
	private void showAttributes(String className) throws Exception
	{
		// This is the same definition that addAttributes calls expanded, so inherited attributes
		// count as used and are not offered again.
		ClassDefinition classDef = m_schemaDef.getClassDefinition(className);
		m_resultStrings.put("SelectedClass", classDef.getName());
		ArrayList existing = new ArrayList();
		ArrayList available = new ArrayList();
		// Every attribute of the schema lands in exactly one list. Example: with attributes A, B
		// and C and a class using B, ExistingAttr gets B and AvailableOptAttrList gets A and C.
		AttributeDefinition[] all = m_schemaDef.getAttributeDefinitions();
		for (int i = 0; i < all.length; i++)
		{
			(classDef.isClassUsingAttribute(all[i].getName()) ? existing : available).add(all[i].getName());
		}
		put("ExistingAttr", existing);
		put("AvailableOptAttrList", available);
		m_resultStrings.put("OptAttrList.Count", "0");
	}

	private void put(String key, ArrayList names)
	{
		// Sorts the caller's list in place with the collator of the user's locale. Example: the
		// names b and a give key.Count 2, key.Element.0 a and key.Element.1 b; an empty list gives
		// only a Count of 0.
		Collections.sort(names, Collator.getInstance(m_context.getLocale()));
		m_resultStrings.put(key + ".Count", Integer.toString(names.size()));
		for (int i = 0; i < names.size(); i++)
		{
			m_resultStrings.put(key + ".Element." + i, names.get(i));
		}
	}

	/* Adds the attributes (names joined by commas) to the class's optional attributes */
	private void addAttributes(String className, String names) throws Exception
	{
		// The unexpanded definition supplies every part of the new definition except the optional
		// attributes, which come from the expanded one.
		NDSClassDefinition cd = m_schemaDef.getUnexpandedClassDefinition(className);
		ClassDefinition expanded = m_schemaDef.getClassDefinition(className);
		// the optional attributes with the inherited ones, so that the modification removes none
		List optional = new ArrayList(Arrays.asList(expanded.getOptionalAttributes()));
		// A null parameter counts as no names, and the class is still written back with its
		// current optional attributes. StringTokenizer skips runs of commas, so no empty name is
		// looked up.
		for (StringTokenizer st = new StringTokenizer(names == null ? "" : names, ","); st.hasMoreTokens();)
		{
			String name = st.nextToken();
			// A name the class already uses, mandatory or optional, is skipped. Example: the names
			// A,B on a class that already uses B append only A.
			if (!expanded.isClassUsingAttribute(name))
			{
				optional.add(m_schemaDef.getAttributeDefinition(name));
			}
		}
		// Any failure of the write propagates to execute, which shows it on the error page.
		m_schemaDef.putClassDefinition(new NDSClassDefinition(cd.getName(), cd.getClassFlags(), cd.getContainmentClasses(),
			cd.getSuperClasses(), cd.getMandatoryAttributes(), cd.getNamingAttributes(),
			(AttributeDefinition[])optional.toArray(new AttributeDefinition[optional.size()]), cd.getASN1Data()));
	}
}
