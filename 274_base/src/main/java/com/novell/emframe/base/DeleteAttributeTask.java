/*
 * Removes an attribute definition from the NDS schema and deletes a cached template page generated
 * for that attribute. Each execute call stores the context, request, namespace and result map in
 * fields, and then builds the sorted list of removable attributes before dispatching on nextState.
 * Building that list also loads m_schemaDef, which getSelectedAttr then uses to perform the
 * removal. The outcome is reported through GeneralMsg strings in the result map, and the "merge"
 * request parameter is set to dev.GenErr or dev.GenConf.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.studio.TemplateBuilder;
import com.novell.webaccess.common.I18NServletRequest;

import java.beans.PropertyVetoException;
import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DeleteAttributeTask extends Task 
{
	 private static final long serialVersionUID = 1L;
    private static final char SEP_CHAR = '.';


	/**
	 * These fields are set again on each execute call and are shared by the private methods.
	 */
	private HttpServletRequest m_req = null;
	private TaskContext m_context = null;
	private ObjectEntry m_treeOE = null;
	private NDSNamespace m_ns = null;
	private Locale m_locale = null;
   /**
    * Set by getDeletableAttrs and used by getSelectedAttr for the removal, so the listing step has
    * to run before the removal step.
    */
   private NDSSchemaDefinition   m_schemaDef = null;
   private Properties m_resultStrings = null;
    
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
	  	m_resultStrings = resultStrings;
		m_req = m_context.getRequest();
    	AuthenticationBroker broker = m_context.getAuthenticationBroker();
		m_treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
    	m_ns = (NDSNamespace) m_treeOE.getNamespace();

		// Get the statemachine state from the incoming HTTP request
		String nextState = m_req.getParameter("nextState");
    	String selectedButton = m_req.getParameter("Task.SelectedButton");
  
		// This locale sets the collation order used to sort the attribute list.
		m_locale = m_context.getBrowserLocale().getLocale();

    	// Get the available attributes
   	getDeletableAttrs();

    	// Test the state of the state machine
		if (nextState == null || nextState.equalsIgnoreCase("initialState"))
		{
			return showInitialForm();
		}

		// State == getSelectedAttr
		if (nextState.equalsIgnoreCase("getSelectedAttr"))
		{
      	// Performs the deletion when the user confirmed a selection; the attribute list has
      	// already been built above.
      	return getSelectedAttr(selectedButton, context);
		}
		else
		{
			// Else state == unrecognized
      	return showInitialForm();
		}
	}

	private boolean showInitialForm()
	{
			return true;
	}

  /**
   * If reading the schema fails, the error message is set and merge becomes dev.GenErr, but the
   * names collected so far are still sorted and published as AvailableAttrList.
   */
  private void getDeletableAttrs()
  {

    ArrayList removeableAttrs = new ArrayList();

		String strAttrName = null;

		try
		{
			// Get a handle on the NDS schema definition
    		m_schemaDef = (NDSSchemaDefinition) m_ns.getSchemaDefinition(m_treeOE);

      	// Get the attribute definitions
			AttributeDefinition[] attribs = m_schemaDef.getAttributeDefinitions();

      	// Iterate the attributes. Keep those without attribute flag 4 set,
      	// leaving out [Anything] and [Nothing].
			for (int i = 0; i < attribs.length; i++)
			{
	  			strAttrName = attribs[ i ].getName();
          		// The definition is fetched again as an NDSAttributeDefinition so that its
          		// attribute flags can be read.
          		NDSAttributeDefinition attrDef = (NDSAttributeDefinition) m_schemaDef.getAttributeDefinition(strAttrName);
          	if (!attrDef.getAttributeFlag().isFlagSet(4) 
        		&& (!strAttrName.equals("[Anything]")) && (!strAttrName.equals("[Nothing]")))
        {
        		removeableAttrs.add(strAttrName);

			}}
			  }
		catch (NamespaceException nex)
		{
			D.log(nex);
  			eMFrameUtils.setErrorMessage(nex, m_context);
        	        ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
		}
		catch (SPIException spie)
		{
			D.log(spie);
  			eMFrameUtils.setErrorMessage(spie, m_context);
        	        ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
		}

    	// Sort user available attributes
	Collections.sort(removeableAttrs, Collator.getInstance(m_locale));
    
	// Provide available attributes to HTML
	m_resultStrings.put("AvailableAttrList", removeableAttrs);
}

  	/**
  	 * Acts only when the button is "nextSelected"; any other button returns true and changes
  	 * nothing.
  	 */
  	private boolean getSelectedAttr(String selectedButton, TaskContext context)
	{
		// User is selecting an attribute to delete
		if (selectedButton.equalsIgnoreCase("nextSelected"))
		{
			// Get attribute to delete
      	String strSelectedAttr = m_req.getParameter("SelectedAttribute");

      	// Load the result messages
        	String strSuccess = eMFrameUtils.getLocalizedString("BaseResources", "DeleteAttr.Success", m_context);
        	String strSuccessLong = eMFrameUtils.getLocalizedString("BaseResources", "DeleteAttr.SuccessLong", m_context);
        	String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "DeleteAttr.Failure", m_context);

      	try
			{
				// Delete this attribute
          	m_schemaDef.removeAttributeDefinition(strSelectedAttr);


// Directory under the webapp home where generated template pages are cached.
String tempDir = context.getWebappHome().getAbsolutePath()
    + "/portal/modules/temp/skins/default/devices/default/";
DirUtils dirUtils= ((FwTaskContext)context).getDirUtils();

AuthenticationBroker broker = m_context.getAuthenticationBroker();

String strTemplateName = "otherPage" + strSelectedAttr;




String sDirectory = null;
if(m_ns instanceof com.novell.admin.ns.nds.NDSNamespace)
{
sDirectory = broker.getAuthNdapAccessDomain();
}
else if(m_ns instanceof com.novell.admin.ns.ldap.LDAPNamespace)
{
sDirectory = broker.getAuthLdapAccessDomain();
}

// The cache file name is built from "otherPage", the attribute name, the access domain and the
// template version string, then passed through getSafeName. For example, the attribute "Title"
// starts as "otherPageTitle" followed by the domain and the version.
String fileName = dirUtils.getSafeName(strTemplateName + sDirectory + TemplateBuilder.getVersionString(context));

String safeAttrName = fileName;
// Remove the cached template page generated for this attribute
java.io.File file = new java.io.File(tempDir + safeAttrName + ".jsp");
// Whether the cached file is deleted is only logged and does not change the result, because the
// schema removal has already succeeded.
if(file.exists())
{
    String absolutePath = file.getAbsolutePath();
    boolean isFileDeleted = file.delete();
    if(isFileDeleted)
    {
    D.log("file:: " + absolutePath + " is deleted..", 3);
    }
    else
    {
    D.log("file:: " + absolutePath + " is not deleted..", 3);
    }
}


			}

			catch (PropertyVetoException pex)
			{
				D.log(pex);
  				eMFrameUtils.setErrorMessage(pex, m_context);
        	        ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
        	        return false;
			}
			catch (NamespaceException nex)
			{
				D.log(nex);
				// The exception is compared by identity with the shared ATTRIBUTE_IN_USE instance.
				// That case gets a message saying the attribute is used in a class definition
				// instead of the generic error.
				if(nex == NamespaceException.ATTRIBUTE_IN_USE)
      		{
              			m_resultStrings.put("GeneralMsg.MsgTitle",  strFailure);
              			m_resultStrings.put("GeneralMsg.MsgBody", 
              					     eMFrameUtils.getLocalizedString("BaseResources", "DeleteAttr.AttrUsedInClassDef", m_context));
              			((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
              			return false;
      			}
  				eMFrameUtils.setErrorMessage(nex, m_context);
        	        ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
        	        return false;
			}
			catch (SPIException spie)
			{
				D.log(spie);
  				eMFrameUtils.setErrorMessage(spie, m_context);
        	        ((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenErr");
        	        return false;
		   }


        	// Reached only after removeAttributeDefinition has returned without an exception.
        	m_resultStrings.put("GeneralMsg.MsgTitle", strSuccess);
        	m_resultStrings.put("GeneralMsg.MsgBody", strSuccessLong);
        	((I18NServletRequest)m_context.getRequest()).setParameter("merge", "dev.GenConf");
		}

    	return true;
	}

	/**
	 * Delegates to Task.shouldRun, and any exception it throws propagates to the caller.
	 */
	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		Task.shouldRun(req, sServiceName);
	}
}
