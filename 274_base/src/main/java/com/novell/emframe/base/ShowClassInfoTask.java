package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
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

/*
 * Task (base.ClassInformation) that gathers up the information about a class of the schema: its
 * flags, the classes that can contain it, its attributes and its ASN.1 id.
 */
public class ShowClassInfoTask extends Task
{
	private HttpServletRequest m_req = null;
	private TaskContext m_context = null;
	private Properties m_resultStrings = null;
	private SchemaDefinition m_schemaDef = null;
	private DirUtils m_dirUtils = null;

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_req = context.getRequest();
		m_dirUtils = context.getDirUtils();
		try
		{
			ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
			m_dirUtils.reReadSchema(treeOE);
			m_schemaDef = ((AdminNamespace)treeOE.getNamespace()).getSchemaDefinition(treeOE);
			getClasses();
			String nextState = m_req.getParameter("nextState");
			if ("getSelectedClass".equalsIgnoreCase(nextState)
				&& "nextSelected".equalsIgnoreCase(m_req.getParameter("Task.SelectedButton")))
			{
				getSelectedClass(m_req.getParameter("SelectedClass"));
			}
			else
			{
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
		Collections.sort(names, Collator.getInstance(m_context.getLocale()));
		m_resultStrings.put("AvailableClassList", names);
	}

	private void getSelectedClass(String className) throws NamespaceException, SPIException
	{
		ClassDefinition classDef = m_schemaDef.getClassDefinition(className);
		m_resultStrings.put("SelectedClass", classDef.getName());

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
			m_resultStrings.put("ClassInfoCont.Element." + i + ".image", m_dirUtils.getObjectTypeImageName(containers[i]));
		}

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
			m_resultStrings.put("attribs." + i + ".mandatory", String.valueOf(classDef.isAttributeMandatory(name)));
			m_resultStrings.put("attribs." + i + ".naming", String.valueOf(classDef.isNamedBy(name)));
		}

		if (classDef instanceof NDSClassDefinition)
		{
			m_resultStrings.put("ASNID", new ASNOne(((NDSClassDefinition)classDef).getASN1Data()).getOid());
		}
		// the page offers neither adding attributes to the class nor changing its ASN.1 id here
		m_req.setAttribute("showAddAttributeLink", "false");
		m_req.setAttribute("methodExist", "false");
	}
}
