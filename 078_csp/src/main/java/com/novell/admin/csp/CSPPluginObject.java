/*
 * Runs a multi-step web wizard that sets login and password management to enabled, disabled or
 * default for one directory object, a partition, or a schema class. Each execute call builds a
 * CSPPluginHandler from the request, reads the nextState and actor parameters, and applies any
 * LogStatus or PwdStatus values to the chosen object or class. It then picks the JSP stylesheet
 * for the next page. Object changes write a "1" or "0" value into a per-object attribute or delete
 * it. Class changes rebuild the class definition with that attribute added to or removed from its
 * optional attributes. The attribute name comes from getLoginAttributeName or getPwdAttributeName,
 * and the actor, selectedObject and selectedClass fields hold their values across calls on the
 * same instance.
 */
package com.novell.admin.csp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
	A wizard that configures NIDS login and password management for an object, a partition or a class
 */
public class CSPPluginObject extends Task implements CSPConstants 
{
	public static final boolean CSP_DUMPALL = false;

	/**
	 * Rebuilt at the start of every execute call, and shared by all other methods to reach the
	 * request, the task context and the request property set that the JSP pages read.
	 */
	private CSPPluginHandler	m_cspH = null;
	private MappingObject		mappingObject = null;
	private NDSNamespace		ndsNameSpace = null;
	private AuthenticationBroker	broker = null;
	/**
	 * Namespace entry obtained from the authentication broker; it is the base for relative object
	 * lookups and for every schema read in this class.
	 */
	private ObjectEntry treeOE = null;
	/**
	 * Entry found for the chosen object or partition on the selectVerb step; it is only used to
	 * add that entry to the task history.
	 */
	private ObjectEntry partitionOE = null;

	/**
	 * Wizard state. On the selectVerb step selectedObject and selectedClass are set so that one
	 * holds a name and the other is cleared; on later steps both keep those values, so a Finish
	 * request still knows what to change.
	 */
	private String mode,actor,selectedClass,selectedObject,selectedPartition,logStatus,pwdStatus;

	/**
	 * Every state string starts empty, so the first execute call takes the actor from the request
	 * and finds no object or class selected.
	 */
	public CSPPluginObject()
	{
	    mode = "";
	    actor = "";
	    selectedClass = "";
	    selectedObject = "";
	    selectedPartition = "";
	    logStatus = "";
	    pwdStatus = "";
	}

	protected void finalize()
	{
		if (m_cspH != null)
			m_cspH = null;
	}

	/**
	   Creates the CSPPluginHandler, applies any requested login and password settings
	   and shows the first state, the next state or the final state of the wizard
	   depending on how the method is called.
	*/
	public boolean execute(TaskContext taskContext,Properties requestProperties)
	{
		String action = "", mergeFile = "", mergeTag = "merge";
		String navButton = "", panelName = "", nextState = "";
		boolean hasPanelName = false, hasNavButton = false;
		int panelID = 0;

		HttpServletRequest httpRequest = taskContext.getHttpServletRequest();

		Properties providerProperties = taskContext.geteMFrameConfigProperties();
		// A failure to build the handler, whether an SPIException or a NullPointerException, is
		// the only path that returns false; every other path returns true, including paths that
		// report an error message.
		try {
			m_cspH = new CSPPluginHandler(httpRequest, taskContext, requestProperties, providerProperties);
		} catch ( SPIException spiExp ) {
			return false;
		} catch ( NullPointerException nullExp ) {
			return false;
		}

		// Broker, root entry, namespace and mapping object are fetched again on each call, so they
		// always belong to the current task context.
		broker = m_cspH.m_taskContext.getAuthenticationBroker();
		treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		ndsNameSpace = (NDSNamespace)treeOE.getNamespace();
		mappingObject = m_cspH.m_taskContext.getDirUtils().getMappingObject();

		/* clearing submit message box */
		CSPLib.clearError(m_cspH.m_requestProperties);

		// nextState decides which selection parameters are read below and which page is shown
		// next; null, blank or "initialState" shows the first page.
		nextState = m_cspH.m_httpRequest.getParameter("nextState");
	    // actor is a field, so it keeps its value across later calls on this instance unless
	    // the request supplies a new one.
	    String actorParam = m_cspH.m_httpRequest.getParameter("actor");
	    // When the stored actor is empty and the request carries none, actor becomes null; every
	    // later check tests for null before comparing, so a null actor just means no actor.
	    if ( actor == null || actor.equals("") || (actorParam != null && !actorParam.equals("")))
		actor = actorParam;
	    if ( actor != null && actor.trim().length() > 0 )
	    	m_cspH.m_requestProperties.put("actor",actor);

		// Selections are refreshed only on the selectVerb step; on other steps the values stored
		// by an earlier call are reused.
		if ( nextState != null && nextState.equalsIgnoreCase("selectVerb"))
		{
		   if( actor != null && (actor.equalsIgnoreCase("Object") || actor.equalsIgnoreCase("Partition")))
		   {
	   		// Object and Partition modes read the target from tgtContext and clear any class
	   		// choice; a failed lookup ends the call with an error message and no new page.
	   		selectedObject = m_cspH.m_httpRequest.getParameter("tgtContext");
			selectedClass = "";
			if ( selectedObject != null && selectedObject.trim().length() > 0 )
			{
				m_cspH.m_requestProperties.put("selectedObject",selectedObject);

				try {
					// look up the selected object (or partition) relative to the tree entry
					partitionOE = ndsNameSpace.getObjectEntry(treeOE,selectedObject);
					if (partitionOE != null) {
						m_cspH.m_taskContext.addToHistory(partitionOE);
					}
				}
				catch (UniqueSPIException spie)
				{
					 eMFrameUtils.setMessage( "error", "Error", spie.getMessage(), taskContext );
					 return true;
				}
				catch (Exception e)
				{
					eMFrameUtils.setMessage( "error", "Error", e.getMessage(), taskContext );
					return true;
				}
			}
		   }
		   else if ( actor != null && actor.equalsIgnoreCase("Class") )
		   {
		   	   selectedObject = "";
			   // Class mode reads the class from selectedList and clears any object choice, so the
			   // setters below take the class branch.
			   selectedClass = m_cspH.m_httpRequest.getParameter("selectedList");
			   if ( selectedClass != null && !selectedClass.equals("") )
			   		m_cspH.m_requestProperties.put("selectedClass",selectedClass);
		   }
		}

		// Expected values are "Enable", "Disable" or "Default"; a missing or empty parameter
		// leaves that setting untouched.
		logStatus = m_cspH.m_httpRequest.getParameter("LogStatus");
        pwdStatus = m_cspH.m_httpRequest.getParameter("PwdStatus");

		try {
			// An object selection wins over a class selection; the object setters let their
			// exceptions escape to the catch below.
			if ( selectedObject != null && !selectedObject.equals(""))
			{
				if ( logStatus != null && !logStatus.equals(""))
					setObjLoginAttrs( selectedObject, logStatus);
				if ( pwdStatus != null && !pwdStatus.equals(""))
					setObjPwdAttrs( selectedObject, pwdStatus);

			} else if ( selectedClass != null && !selectedClass.equals(""))
			{
				// Failures while setting class login are held back so that the password setting is
				// still attempted, and are reported afterwards.
				Exception loginEx = null;
				if ( logStatus != null && !logStatus.equals(""))
					try{
						setClassLoginAttrs( selectedClass, logStatus);
					}catch(Exception ex){ loginEx = ex; }
				if ( pwdStatus != null && !pwdStatus.equals(""))
					setClassPwdAttrs( selectedClass, pwdStatus);
				if ( loginEx != null )
					throw loginEx;

			}
		} catch(Exception e){
					eMFrameUtils.setMessage( "error", "Error", e.getMessage(), taskContext );
					return true;
		}
		try
		{
			// Each state maps to one page; the same call that applied the settings above then
			// prepares that page's properties.
			if ( nextState == null ||
				 nextState.trim().length() == 0 ||
				 nextState.equalsIgnoreCase("initialState"))
			{
				showInitialForm();
				return true;
			}
			else if ( nextState != null && nextState.trim().equalsIgnoreCase("selectObject"))
			{
				showSelectObjectForm(); 
				return true;
			}
			else if ( nextState != null && nextState.trim().equalsIgnoreCase("selectClass"))
			{
				showSelectClassForm();
				return true;
			}
			else if ( nextState != null && nextState.trim().equalsIgnoreCase("selectVerb"))
			{

				showSelectVerbForm();
				return true;
			}
			else if ( nextState != null && nextState.trim().equalsIgnoreCase("Finish") )
			{
				// The success message names the class when one is selected, otherwise the object,
				// using localized title and body strings.
				if ( selectedClass != null && !selectedClass.equals(""))
				{
					String successTitle = eMFrameUtils.getLocalizedString( "templates.CSPResources", "CSP.configure.SuccessTitle",taskContext);
					String successBody = eMFrameUtils.getLocalizedString( "templates.CSPResources", "CSP.configure.SuccessBodyClass",taskContext);
					eMFrameUtils.setMessage( "success", successTitle, successBody, selectedClass, taskContext );
				} else
				{
					String successTitle = eMFrameUtils.getLocalizedString( "templates.CSPResources", "CSP.configure.SuccessTitle",taskContext);
					String successBody = eMFrameUtils.getLocalizedString( "templates.CSPResources", "CSP.configure.SuccessBodyObject",taskContext);
					eMFrameUtils.setMessage( "success", successTitle, successBody, selectedObject, taskContext );
				}

		 		setModuleStylesheet("dev/GenMsg.jsp");
				return true;
			}
		}catch(Exception ex)
		{
			// Errors while preparing a page are reported as a message and also printed as a stack
			// trace.
			eMFrameUtils.setMessage( "error", "Error", ex.getMessage(), taskContext );
			ex.printStackTrace();
		}
		// Reached after a page error or when nextState matches none of the known states; in both
		// cases no new stylesheet is set by this call.
		return true;
	}//execute

	/*
	Debug function to print out the data passed to us by the servlet
	line by line
	*/
	private void dumpAll()
	{
		Enumeration eParams;
		String paramKey;
		String paramValues[];
		// Each name listed by getParameterNames is expected to have a non-null values array from
		// getParameterValues.
		eParams = m_cspH.m_httpRequest.getParameterNames();
		while( eParams.hasMoreElements() )
		{
			paramKey = (String)eParams.nextElement();
			paramValues = m_cspH.m_httpRequest.getParameterValues( paramKey );
			D.log( " " + paramKey + " = " );
			for (int i = 0; i < paramValues.length; i++)
				D.log( paramValues[i] + " " );
		}
	}

	private void showInitialForm() throws Exception
	{

		setModuleStylesheet("CSP/CSPSelectType.jsp");

	}


	private void showSelectObjectForm() throws Exception
	{
		// The filter is stored for the object picker page: Object mode lists login-property and
		// container-login-property classes, Partition mode lists partitions and the root; any
		// other actor stores no filter.
		String filter="";
		if(actor != null)
		{
			if ( actor.equalsIgnoreCase("Object"))
				filter = "ndsContainerLoginProperties,ndsLoginProperties"; // Containers and user objects should only show
			else if ( actor.equalsIgnoreCase("Partition"))
				filter = "Partition,[root]";
			if ( filter != null && filter.trim().length() > 0 )
			m_cspH.m_requestProperties.put("filter",filter);
		}

		setModuleStylesheet("CSP/CSPSelectObject.jsp");
	}

	/**
	 * Builds two lists for the class page. ClassList is the comma-separated, de-duplicated set of
	 * selectable containers and their containment classes, with ListCnt as its entry count.
	 * AvailableClassList.Count and AvailableClassList.Element.i come from the sorted schema
	 * classes; for example sorted classes {"A","B"} give Count "2", Element.0 "A" and Element.1
	 * "B".
	 */
	private void showSelectClassForm() throws Exception
	{
		String availableClasses = "";
		int i =0;
		String [] m_sortedSchemaClasses = null;


		DirUtils m_dirUtils = m_cspH.m_taskContext.getDirUtils();

		availableClasses = getSupportedClasses(); // selectable containers and the classes they can contain

		// For example "Organization,User,User" becomes "Organization,User", and getCount then
		// gives ListCnt "2".
		availableClasses = filterDupes(availableClasses);

		m_sortedSchemaClasses = m_dirUtils.getSortedClasses();

		m_cspH.m_requestProperties.put("AvailableClassList.Count",Integer.toString(m_sortedSchemaClasses.length));

		for ( i=0; i <  m_sortedSchemaClasses.length; i++ )
		{
			m_cspH.m_requestProperties.put("AvailableClassList.Element." + i,m_sortedSchemaClasses[i]);
		}

		String ListCnt = getCount(availableClasses);

		m_cspH.m_requestProperties.put("ClassList",availableClasses);
		m_cspH.m_requestProperties.put("ListCnt", ListCnt);

		setModuleStylesheet("CSP/CSPSelectSingleClass.jsp");

	}



    /**
     * The current statuses preselect the choices on the verb page. HideDefault is "Y" only in
     * Class mode, since the class setters have no Default branch and treat any status other than
     * Enable or Disable as no change to the optional list.
     */
    private void showSelectVerbForm() throws Exception
	{
	   String InitLog   =  getInitialLoginStatus();
	   String InitPwd   =  getInitialPwdStatus();

	   if( InitLog != null )
		 m_cspH.m_requestProperties.put("InitLog",InitLog);
	   if( InitPwd != null )
	 	 m_cspH.m_requestProperties.put("InitPwd",InitPwd);
	   if ( actor != null && actor.equalsIgnoreCase("Class"))
	   	 m_cspH.m_requestProperties.put("HideDefault","Y");
	   else
	   	 m_cspH.m_requestProperties.put("HideDefault","N");

	   setModuleStylesheet("CSP/CSPSelectNCPVerb.jsp");
	}


	private void endOfShow() throws Exception
	{
		setModuleStylesheet("fw/HomePage.jsp");
	}

	/**
	 * Resolves the object's type name through its entry and delegates to the class-name version; a
	 * null object or any exception gives "", which callers treat as nothing to set.
	 */
	private String getLoginAttributeName(NSObject obj) {
		if (obj == null)
			return "";
		ObjectEntry objEntry = null;
		ObjectType objType = null;
		String objectName = "";

		try {
			objEntry = obj.getObjectEntry();
			objType = objEntry.getObjectType();
			objectName = objType.getName();
			return getLoginAttributeName(objectName);
		}
		catch(Exception e){
			return "";
		}

	}

	/**
	   gets the NID login attribute name to be used based on the object class
	 */
	private String getLoginAttributeName(String className)
	{
		// Resolution order: empty name gives ""; a Partition, Class or Object actor decides alone
		// and the class name is ignored; then the fixed class-name lists; then the schema.
		if ( className == null || className.equals(""))
			return "";

		int j =0;
		if(actor != null)
		{
			if ( actor.equalsIgnoreCase("Partition") )
				return	"ndapPartitionLoginMgmt";
			if ( actor.equalsIgnoreCase("class"))
				return "ndapClassLoginMgmt";
			if ( actor.equalsIgnoreCase("Object"))
				return  "ndapLoginMgmt";
		}
			// The lists below are reached only when actor is null or some other value. For
			// example, with no actor "User" gives "ndapLoginMgmt" and "ncpServer" gives
			// "ndapClassLoginMgmt"; matching ignores case.
			className = className.trim();
			if ( className.equalsIgnoreCase("Partition"))
				return	"ndapPartitionLoginMgmt";

			if ( className.equalsIgnoreCase("ndsLoginProperties") ||
	  			 className.equalsIgnoreCase("user") ||
	             className.equalsIgnoreCase("person") ||
			     className.equalsIgnoreCase("organizationalPerson") ||
			     className.equalsIgnoreCase("organizational Person") ||
	             className.equalsIgnoreCase("inetOrgPerson") ||
			     className.equalsIgnoreCase("dmd")||
				 className.equalsIgnoreCase("dynamicGroup")||
				 className.equalsIgnoreCase("dynamicGroupAux"))
				return  "ndapLoginMgmt";

			if ( className.equalsIgnoreCase("ndsContainerLoginProperties") ||
			     className.equalsIgnoreCase("organization") ||
		   		 className.equalsIgnoreCase("organizationalUnit") ||
				 className.equalsIgnoreCase("organizational Unit") )
				return  "ndapLoginMgmt"; // Container list

			if ( className.equalsIgnoreCase("Server") ||
				 className.equalsIgnoreCase("ncpServer") ||
				 className.equalsIgnoreCase("ncp Server")||
				 className.equalsIgnoreCase("printServer")||
				 className.equalsIgnoreCase("print Server")||
				 className.equalsIgnoreCase("CommExec")||
				 className.equalsIgnoreCase("aFPServer")||
				 className.equalsIgnoreCase("AFP Server")||
				 className.equalsIgnoreCase("messagingServer")||
	   		     className.equalsIgnoreCase("messaging Server"))
				return "ndapClassLoginMgmt";

		try
		{


			// For a class that matches no list, the schema definition is checked for the class,
			// partition and per-object attributes in that order, and the first match wins.
			SchemaDefinition schemaDef = ndsNameSpace.getSchemaDefinition(treeOE);
			String[] containmentClasses = null;

			NDSClassDefinition classDef = null;

			classDef = (NDSClassDefinition)schemaDef.getClassDefinition(className);

			if ( classDef.isClassUsingAttribute("ndapClassLoginMgmt"))
			    return "ndapClassLoginMgmt";
			else if ( classDef.isClassUsingAttribute("ndapPartitionLoginMgmt"))
			   	return "ndapPartitionLoginMgmt";
			else if ( classDef.isClassUsingAttribute("ndapLoginMgmt"))
			   	return "ndapLoginMgmt";

			else
				return "";
		}catch(Exception e)
		{
			return "";
		}
	}

	/**
	 * Same resolution as getLoginAttributeName for NSObject, but for the password attribute; a
	 * null object or any exception gives "".
	 */
	private String getPwdAttributeName(NSObject obj){
		if (obj == null)
			return "";
		ObjectEntry objEntry = null;
		ObjectType objType = null;
		String objectName = "";

		try {
			objEntry = obj.getObjectEntry();
			objType = objEntry.getObjectType();
			objectName = objType.getName();
			return getPwdAttributeName(objectName);
		}
		catch(Exception e) {
			return "";
        }
	}

	/**
	  gets the NID password attribute name to be used based on the object class
	*/
	private String getPwdAttributeName(String className)
	{
		if(className == null || className.equals(""))
			return "";
		int j =0;
		// Unlike the login version, the name is trimmed before the actor check; the result does
		// not change, because the actor branch ignores the name.
		className = className.trim();
		if(actor !=null)
		{
			if (actor.equalsIgnoreCase("Partition"))
				return	"ndapPartitionPasswordMgmt";
			if (actor.equalsIgnoreCase("class"))
				return "ndapClassPasswordMgmt";
			if (actor.equalsIgnoreCase("Object"))
				return  "ndapPasswordMgmt";
		}

		// Mirrors the login lookup with the password attribute names: Partition gives the
		// partition attribute, the person and container lists give the per-object attribute, and
		// the server list gives the class attribute.
		if(className.equalsIgnoreCase("Partition"))
            return	"ndapPartitionPasswordMgmt";

		if(className.equalsIgnoreCase("ndsLoginProperties") ||
	  	   className.equalsIgnoreCase("user") ||
	       className.equalsIgnoreCase("person") ||
		   className.equalsIgnoreCase("organizationalPerson") ||
		   className.equalsIgnoreCase("organizational Person") ||
	       className.equalsIgnoreCase("inetOrgPerson") ||
		   className.equalsIgnoreCase("dmd")||
		   className.equalsIgnoreCase("dynamicGroup")||
		   className.equalsIgnoreCase("dynamicGroupAux"))
		   return  "ndapPasswordMgmt";


		if (className.equalsIgnoreCase("ndsContainerLoginProperties") ||
		    className.equalsIgnoreCase("organization") ||
	   		className.equalsIgnoreCase("organizationalUnit") ||
		    className.equalsIgnoreCase("organizationalUnit") )
			return  "ndapPasswordMgmt"; // Container list

		if (className.equalsIgnoreCase("Server") ||
		    className.equalsIgnoreCase("ncpServer") ||
			className.equalsIgnoreCase("ncp Server")||
			className.equalsIgnoreCase("printServer")||
		    className.equalsIgnoreCase("print Server")||
			className.equalsIgnoreCase("CommExec")||
		    className.equalsIgnoreCase("aFPServer")||
			className.equalsIgnoreCase("AFP Server")||
			className.equalsIgnoreCase("messagingServer")||
			className.equalsIgnoreCase("messaging Server"))
			return "ndapClassPasswordMgmt";
			try
			{

				// Schema fallback checks the class, partition and per-object password attributes
				// in that order; any exception gives "".
				SchemaDefinition schemaDef = ndsNameSpace.getSchemaDefinition(treeOE);
				String[] containmentClasses = null;

				NDSClassDefinition classDef = null;

				classDef = (NDSClassDefinition)schemaDef.getClassDefinition(className);

				if ( classDef.isClassUsingAttribute("ndapClassPasswordMgmt"))
				    return "ndapClassPasswordMgmt";
				else if ( classDef.isClassUsingAttribute("ndapPartitionPasswordMgmt"))
				   	return "ndapPartitionPasswordMgmt";
				else if ( classDef.isClassUsingAttribute("ndapPasswordMgmt"))
				   	return "ndapPasswordMgmt";
				else
					return "";

			}catch(Exception e)
			{
				return "";
			}
	}
	/**
		Set login attributes for object
	*/
	private void setObjLoginAttrs(String selectedObject, String logStatus) throws Exception
	{
		ObjectEntry newOE = null;
		NSObject obj = null;
		String attrName = "";
		ObjectAttribute logAttr = null;
		String newVal = "";
		// Status mapping: "Enable" gives "1", "Disable" gives "0", and "Default" or any other
		// value leaves newVal empty, which is never written.
		newVal = "";
		if (logStatus.equalsIgnoreCase("Enable")) {
			newVal = "1";
		}
		else if (logStatus.equalsIgnoreCase("Disable")) {
			newVal = "0";
		}
		// The object is looked up by the stored name alone, not relative to treeOE as in the
		// selectVerb step.
		newOE = ndsNameSpace.getObjectEntry(selectedObject);
		if (newOE != null)
		{
			obj = ndsNameSpace.getDetails(newOE);
			if (obj != null)
			{
				attrName = getLoginAttributeName(obj);
				// An empty name means neither the actor, the class lists nor the schema produced
				// an attribute, so the object is left as it is.
				if (attrName == null || attrName.equals(""))
						return;
				if (logStatus.equalsIgnoreCase("Enable") || logStatus.equalsIgnoreCase("Disable")){

					logAttr = obj.getAttribute(attrName);
					NDSSyntax syntax = null;
					ValueComponent newvc = null;
					if (logAttr != null){
						if (logAttr.getAttributeDefinition() != null) {
							syntax = (NDSSyntax) logAttr.getAttributeDefinition().getSyntax();
							newvc = syntax.createValueComponent(newVal);
						}
						else
							D.log("Object Attribute has no attribute definition");
						// Only the first value component is replaced; the Enumeration's
						// nextElement throws if the attribute has no values, and that exception
						// reaches execute's error message.
						ValueComponent oldvc = (ValueComponent) logAttr.getValueComponents().nextElement();
						logAttr.replaceComponent(oldvc,newvc);
						ndsNameSpace.update(obj);
					}
					else
					{
						D.log(" log Attr is null ");
						// A missing attribute is created with the single new value;
						// createAttribute reports its own errors and does not throw.
						createAttribute(newOE, attrName, newVal);
					}
				}
				else if (logStatus.equalsIgnoreCase("Default"))
				{
					// Default removes the attribute from the object entirely and saves the object.
					obj.deleteAttribute(attrName);
					ndsNameSpace.update(obj);
				}
			} // end of if obj
			else{
					D.log("NSObject is null");
			}
		}
		else
		{
				D.log("Object Entry is null");
		}
	}
	/**
		Set Password attributes for object
	*/
	private void setObjPwdAttrs(String selectedObject, String pwdStatus) throws Exception
	{
		ObjectEntry newOE = null;
		NSObject obj = null;
		String attrName = "";
		ObjectAttribute pwdAttr = null;
		String newVal = "";
		newVal = "";
		if (pwdStatus.equalsIgnoreCase("Enable")) {
			newVal = "1";
		}
		else if (pwdStatus.equalsIgnoreCase("Disable")) {
			newVal = "0";
		}

		newOE = ndsNameSpace.getObjectEntry(selectedObject);
		if (newOE != null)
		{
			obj = ndsNameSpace.getDetails(newOE);
			if (obj != null)
			{
				attrName = getPwdAttributeName(obj);
				if (attrName == null || attrName.equals(""))
						return;
				if (pwdStatus.equalsIgnoreCase("Enable") || pwdStatus.equalsIgnoreCase("Disable")){
					pwdAttr = obj.getAttribute(attrName);
					NDSSyntax syntax = null;
					ValueComponent newvc = null;
					if (pwdAttr != null){
						if (pwdAttr.getAttributeDefinition() != null){
							syntax = (NDSSyntax) pwdAttr.getAttributeDefinition().getSyntax();
							newvc = syntax.createValueComponent(newVal);
						}
						else
							D.log("Object Attribute has no attribute definition");

						// Only the first value component is replaced, then the whole object is
						// saved through the namespace.
						ValueComponent oldvc = (ValueComponent) pwdAttr.getValueComponents().nextElement();
						pwdAttr.replaceComponent(oldvc,newvc);
						ndsNameSpace.update(obj);
					}
					else
					{
						D.log(" log Attr is null ");
						createAttribute(newOE, attrName, newVal);
					}
				}
				else if (pwdStatus.equalsIgnoreCase("Default")){
					obj.deleteAttribute(attrName);
					ndsNameSpace.update(obj);
				}
			} // end of if obj
			else{
					D.log("NSObject is null");
			}
		}
		else
		{
				D.log("Object Entry is null");
		}
	}
	/**
	  Set login policies on a class
	*/
	private void setClassLoginAttrs(String selectedClass, String logStatus) throws Exception
	{
	    String newVal = "";
		Vector optionalVector;
		Vector optionalNameVector;

	    NDSSchemaDefinition schemaDef = null;
		NDSClassDefinition classDef = null;
		String attrName = getLoginAttributeName(selectedClass);
		// When no name resolves, the class-level attribute is used, so a class change always
		// targets some attribute.
		if ( attrName == null || attrName.equals(""))
			attrName = "ndapClassLoginMgmt";

		optionalVector = new Vector();
		optionalNameVector = new Vector();
		// Maps each optional attribute declared by a superclass to that superclass's name, so an
		// inherited attribute can be traced to the class that declares it.
		Hashtable optionalSuperClassAttrs = getSuperClassOptionalAttrs(selectedClass);
		schemaDef = (NDSSchemaDefinition) ndsNameSpace.getSchemaDefinition(treeOE);
		try{
		   // Only the optional attributes of this unexpanded definition are rebuilt here; an
		   // attribute missing from them is looked up in the superclass map instead.
		   classDef = schemaDef.getUnexpandedClassDefinition(selectedClass);
		   AttributeDefinition[] optional = classDef.getOptionalAttributes();
		   for (int i = 0; i < optional.length; i++) {
			 	optionalVector.addElement(optional[i]);
	 			optionalNameVector.addElement( optional[i].getName() );
		   }
		   if (logStatus.equalsIgnoreCase("Disable"))
		   {
			if (optionalNameVector.contains(attrName)) {
				// Vector.removeElement matches the schema's attribute definition against the
				// list's elements with equals and removes the first match only.
				optionalVector.removeElement(schemaDef.getAttributeDefinition(attrName));
			}
			else if (optionalSuperClassAttrs.containsKey(attrName)) {
				// the attribute is inherited, so remove it from the super class that declares it
				String tempSuperClass = ((String)optionalSuperClassAttrs.get(attrName));
				// The superclass definition is rebuilt with the attribute dropped and stored, and
				// the return skips rebuilding the selected class, whose own list did not change.
				NDSClassDefinition tempClassDef = schemaDef.getUnexpandedClassDefinition(tempSuperClass);
				AttributeDefinition[] Superoptional = tempClassDef.getOptionalAttributes();
				Vector superOptionalVector = new Vector();
				for (int n = 0; n < Superoptional.length; n++) {
			 		superOptionalVector.addElement(Superoptional[n]);
				}

				superOptionalVector.removeElement(schemaDef.getAttributeDefinition(attrName));
				NDSAttributeDefinition[] newSuperOptional = new NDSAttributeDefinition[superOptionalVector.size()];
				superOptionalVector.copyInto(newSuperOptional);
				tempClassDef = new NDSClassDefinition(tempClassDef.getName(),
 		 								tempClassDef.getClassFlags(),
							 		tempClassDef.getContainmentClasses(),
							 		tempClassDef.getSuperClasses(),
							 		tempClassDef.getMandatoryAttributes(),
							 		tempClassDef.getNamingAttributes(),
							 		newSuperOptional,
							 		tempClassDef.getASN1Data());
				schemaDef.putClassDefinition(tempClassDef);
				return ;
			}
		   }
		   else if(logStatus.equalsIgnoreCase("Enable")) {
				// Only the class's own list is checked, so an attribute inherited from a
				// superclass is still added directly to this class.
				if (!optionalNameVector.contains(attrName)) {
					optionalVector.addElement(schemaDef.getAttributeDefinition(attrName));
				}
		   } // end of else if
		   // The new definition copies name, flags, containment, superclasses, mandatory and
		   // naming attributes and ASN.1 data, and changes only the optional list. A Default
		   // status, or Disable of an attribute found nowhere, stores the class unchanged.
		   NDSAttributeDefinition[] newOptional = new NDSAttributeDefinition[optionalVector.size()];
		   optionalVector.copyInto(newOptional);
		   classDef = new NDSClassDefinition(classDef.getName(),
 		 								classDef.getClassFlags(),
							 		classDef.getContainmentClasses(),
							 		classDef.getSuperClasses(),
							 		classDef.getMandatoryAttributes(),
							 		classDef.getNamingAttributes(),
							 		newOptional,
							 		classDef.getASN1Data());
		   schemaDef.putClassDefinition(classDef);
		} // end of try
		catch (PropertyVetoException pex)
		{
			eMFrameUtils.setErrorMessage( pex, m_cspH.m_taskContext );
			eMFrameUtils.setMessage( "error", "Error", pex.getMessage(), m_cspH.m_taskContext );
			return;
		}

		catch (NamespaceException nex)
		{
			eMFrameUtils.setErrorMessage( nex, m_cspH.m_taskContext );
			eMFrameUtils.setMessage( "error", "Error", nex.getMessage(), m_cspH.m_taskContext );
			return;
		}
		catch (SPIException spie)
		{
			eMFrameUtils.setErrorMessage( spie, m_cspH.m_taskContext );
			eMFrameUtils.setMessage("error","Error",spie.getMessage(),m_cspH.m_taskContext);
			return;
		}

	}
	/**
	 Set password policies on a class
	*/
	private void setClassPwdAttrs(String selectedClass, String pwdStatus) throws Exception
	{
	    String newVal = "";
		Vector optionalVector;
		Vector optionalNameVector;

	    NDSSchemaDefinition schemaDef = null;
		NDSClassDefinition classDef = null;
		String attrName = getPwdAttributeName(selectedClass);
		if ( attrName == null || attrName.equals(""))
			attrName = "ndapClassPasswordMgmt";
		optionalVector = new Vector();
		optionalNameVector = new Vector();
		// Inherited password attributes are traced to their declaring superclass in the same way
		// as in the login version.
		Hashtable optionalSuperClassAttrs = getSuperClassOptionalAttrs(selectedClass);
		schemaDef = (NDSSchemaDefinition) ndsNameSpace.getSchemaDefinition(treeOE);
		try{
		   classDef = schemaDef.getUnexpandedClassDefinition(selectedClass);
		   AttributeDefinition[] optional = classDef.getOptionalAttributes();
		   for (int i = 0; i < optional.length; i++) {
			 	optionalVector.addElement(optional[i]);
	 			optionalNameVector.addElement( optional[i].getName() );
		   }
		   if (pwdStatus.equalsIgnoreCase("Disable"))
		   {
			if (optionalNameVector.contains(attrName)) {
				optionalVector.removeElement(schemaDef.getAttributeDefinition(attrName));
			}
			else if (optionalSuperClassAttrs.containsKey(attrName)) {
				// the attribute is inherited, so remove it from the super class that declares it
				String tempSuperClass = ((String)optionalSuperClassAttrs.get(attrName));
				NDSClassDefinition tempClassDef = schemaDef.getUnexpandedClassDefinition(tempSuperClass);
				AttributeDefinition[] Superoptional = tempClassDef.getOptionalAttributes();
				Vector superOptionalVector = new Vector();
				for (int n = 0; n < Superoptional.length; n++) {
			 		superOptionalVector.addElement(Superoptional[n]);
				}

				superOptionalVector.removeElement(schemaDef.getAttributeDefinition(attrName));
				NDSAttributeDefinition[] newSuperOptional = new NDSAttributeDefinition[superOptionalVector.size()];
				superOptionalVector.copyInto(newSuperOptional);
				tempClassDef = new NDSClassDefinition(tempClassDef.getName(),
 		 								tempClassDef.getClassFlags(),
							 		tempClassDef.getContainmentClasses(),
							 		tempClassDef.getSuperClasses(),
							 		tempClassDef.getMandatoryAttributes(),
							 		tempClassDef.getNamingAttributes(),
							 		newSuperOptional,
							 		tempClassDef.getASN1Data());
				schemaDef.putClassDefinition(tempClassDef);
				return ;
			}
		   }
		   else if(pwdStatus.equalsIgnoreCase("Enable")) {
				if (!optionalNameVector.contains(attrName)) {
					optionalVector.addElement(schemaDef.getAttributeDefinition(attrName));
				}
		   } // end of else if
		   // Rebuilds the class with the updated optional list and stores it, as in the login
		   // version.
		   NDSAttributeDefinition[] newOptional = new NDSAttributeDefinition[optionalVector.size()];
		   optionalVector.copyInto(newOptional);
		   classDef = new NDSClassDefinition(classDef.getName(),
 		 								classDef.getClassFlags(),
							 		classDef.getContainmentClasses(),
							 		classDef.getSuperClasses(),
							 		classDef.getMandatoryAttributes(),
							 		classDef.getNamingAttributes(),
							 		newOptional,
							 		classDef.getASN1Data());
		   schemaDef.putClassDefinition(classDef);
		} // end of try
		catch (PropertyVetoException pex)
		{
			eMFrameUtils.setErrorMessage( pex, m_cspH.m_taskContext );
			eMFrameUtils.setMessage( "error", "Error", pex.getMessage(), m_cspH.m_taskContext );
			return;

		}

		catch (NamespaceException nex)
		{
			eMFrameUtils.setErrorMessage( nex, m_cspH.m_taskContext );
			eMFrameUtils.setMessage( "error", "Error", nex.getMessage(), m_cspH.m_taskContext );
			return;
		}
		catch (SPIException spie)
		{
			eMFrameUtils.setErrorMessage( spie, m_cspH.m_taskContext );
			eMFrameUtils.setMessage("error","Error",spie.getMessage(),m_cspH.m_taskContext);
			return;
		}
	}

	/**
	 * Re-reads the object's details, gets the attribute definition for the entry, builds the value
	 * through the attribute's syntax, adds a fresh attribute holding only that value, and saves
	 * the object. A null definition, syntax or attribute is only logged and nothing is written;
	 * any exception is reported as a message and not rethrown.
	 */
	private void createAttribute(ObjectEntry newOE, String attrName, String attrValue) {

		try {
			NSObject obj = ndsNameSpace.getDetails(newOE);
			AttributeDefinition attrDef = ndsNameSpace.getAttributeDefinition(newOE, attrName);
			if (attrDef != null) {
				NDSSyntax syntax = (NDSSyntax) attrDef.getSyntax();
				if (syntax != null) {
					ValueComponent val = syntax.createValueComponent(attrValue);
					ObjectAttribute objAttr = attrDef.createAttribute();
					if ( objAttr != null ) {
						// Any components the new attribute starts with are cleared, so the saved
						// attribute holds exactly one value.
						objAttr.removeAllComponents();
						objAttr.addComponent(val);
						obj.addAttribute(objAttr);
						ndsNameSpace.update(obj);
					}
					else
						D.log("Object attribute is null");
				}
				else
					D.log("Syntax is null");
			}
			else
				D.log("Attribute Definition is null");
		}catch(Exception e) {
			    eMFrameUtils.setErrorMessage( e, m_cspH.m_taskContext );
				eMFrameUtils.setMessage("error","Error",e.getMessage(),m_cspH.m_taskContext);

		}
	}

	/**
	 * Gives the login status shown on the verb page. With only a class chosen: "Enable" if the
	 * class definition uses the attribute, otherwise "Disable". With an object: "Default" when the
	 * attribute is absent, "Enable" when its first value is "1", and "Disable" for any other
	 * value. With nothing chosen, or on most errors: "Disable".
	 */
	private String getInitialLoginStatus()
	{
		String attrName = "";
		NSObject obj = null;
		ObjectAttribute logAttr = null;
		ObjectEntry newOE = null;
		try
		{
			if ( selectedObject == null || selectedObject.equals(""))
			{
				if (selectedClass != null && !selectedClass.equals(""))
				{
					 attrName = getLoginAttributeName(selectedClass);
					 if ( attrName == null || attrName.equals(""))
						attrName = "ndapClassLoginMgmt";
					 SchemaDefinition schemaDef = ndsNameSpace.getSchemaDefinition(treeOE);
					 NDSClassDefinition classDef = (NDSClassDefinition)schemaDef.getClassDefinition(selectedClass);
					 NDSAttributeDefinition attrDef = (NDSAttributeDefinition)schemaDef.getAttributeDefinition(attrName);
					 if ( classDef.isClassUsingAttribute(attrName) )
						 return "Enable";
					 else
						 return "Disable";
				}
				return "Disable";
			}

			newOE = ndsNameSpace.getObjectEntry(selectedObject);

			if ( newOE == null)
			{
				D.log(" Object Entry is null");
				return "Disable";
			}

			obj = ndsNameSpace.getDetails(newOE);
			if ( obj == null )
			{
				D.log(" NS Object is null");
				return "Disable";
			}

			attrName = getLoginAttributeName(obj);
			if ( attrName == null || attrName.equals(""))
				return "Disable";
			logAttr = obj.getAttribute(attrName);
			try
			{
				// A NullPointerException while reading the value gives "Default", the same result
				// as a missing attribute.
				if (logAttr== null)	return "Default";
				else
				{
					ValueComponent oldvc = (ValueComponent) logAttr.getValueComponents().nextElement();
					if (oldvc != null){
						if (oldvc.toString().equals("1")) return "Enable";
						else if (oldvc.toString().equals("0")) return "Disable";
						return "Disable";
					}
					else return "Disable";
				}
			}catch(NullPointerException npe){
				return "Default";
			}
		}catch(UniqueSPIException spie)
		{
			 eMFrameUtils.setMessage( "error", "Error", spie.getMessage(), m_cspH.m_taskContext );
			 return "Disable";
		}catch(Exception e)
		{
			return "Disable";
		}
	}

	/**
	 * Same as getInitialLoginStatus, except that a first value that is empty or a single space
	 * also gives "Default". For example "1" gives "Enable", "0" or "2" gives "Disable", and " "
	 * gives "Default".
	 */
	private String getInitialPwdStatus()
	{
		String attrName = "";
		NSObject obj = null;
		ObjectAttribute pwdAttr = null;
		ObjectEntry newOE = null;
		try
		{
			if ( selectedObject == null || selectedObject.equals(""))
			{
				if (selectedClass != null && !selectedClass.equals(""))
				{
					 attrName = getPwdAttributeName(selectedClass);
					 if ( attrName == null || attrName.equals(""))
						attrName = "ndapClassPasswordMgmt";
					 SchemaDefinition schemaDef = ndsNameSpace.getSchemaDefinition(treeOE);
					 NDSClassDefinition classDef = (NDSClassDefinition)schemaDef.getClassDefinition(selectedClass);
					 NDSAttributeDefinition attrDef = (NDSAttributeDefinition)schemaDef.getAttributeDefinition(attrName);
					 if ( classDef.isClassUsingAttribute(attrName) )
						 return "Enable";
					 else
						 return "Disable";
				}
				return "Disable";
			}

			newOE = ndsNameSpace.getObjectEntry(selectedObject);

			if ( newOE == null)
			{
				D.log(" Object Entry is null");
				return "Disable";
			}

			obj = ndsNameSpace.getDetails(newOE);
			if ( obj == null )
			{
				D.log(" NS Object is null");
				return "Disable";
			}

			attrName = getPwdAttributeName(obj);
			if ( attrName == null || attrName.equals(""))
				return "Disable";
			pwdAttr = obj.getAttribute(attrName);
			if (pwdAttr == null)
			{
				D.log("Object Attribute is Null");
				return "Default";
			}
			try
			{
				ValueComponent oldvc = (ValueComponent) pwdAttr.getValueComponents().nextElement();
				if (oldvc != null){
					if (oldvc.toString().equals("1")) return "Enable";
					else if (!oldvc.toString().equals("") && !oldvc.toString().equals(" ")){
						if(oldvc.toString().equals("0")) return "Disable";
						return "Disable";
					}else return "Default";
				}
				else return "Disable";
			}catch(NullPointerException e){

					return "Default";

			}

		}catch(Exception e1)
		{
			return "Disable";
		}

	}

	/**
	 * Joins each selectable container type, followed by the classes the schema says it can
	 * contain, into one comma-separated string. For example one container "Organization" that can
	 * contain "User" and "Group" gives "Organization,User,Group". A failed containment lookup
	 * keeps the container but lists none of its children, and repeats across containers are left
	 * for filterDupes.
	 */
	private String getSupportedClasses() throws Exception
	{
		// Just getting the containers. (In dirUtils mapping file)
		// Does not check to see is npas Per NID is enabled for the partition

		String[] c = m_cspH.m_taskContext.getDirUtils().getSelectableContainerTypes();

		String supportedClasses = "";
		SchemaDefinition schemaDef = ndsNameSpace.getSchemaDefinition(treeOE);

		if ( c != null)
		{
			for ( int i = 0; i < c.length; i++)
			{
				// Add the container class itself
				if ( c[i] != null && c[i].length() > 0)
				{
					if ( supportedClasses != null && !supportedClasses.equals(""))
						 supportedClasses = supportedClasses + ","+ c[i];
					else
						supportedClasses = c[i];

					// Add the classes this container can contain
					try
					{
						ClassDefinition[] classes = schemaDef.getContainmentClasses(c[i]);
						for ( int j =0; j < classes.length; j++ )
						{
							if ( supportedClasses != null && !supportedClasses.equals(""))
								 supportedClasses = supportedClasses +","+ classes[j].getName();
							else
								supportedClasses = classes[j].getName();
						}
					}catch(Exception e){}
				}
			}
		}
		return supportedClasses;
	}

	/**
	 * Keeps the first occurrence of each token, in order, comparing with equals, so case matters;
	 * for example "A,B,A,C" gives "A,B,C". StringTokenizer already skips empty tokens, so ",,"
	 * contributes nothing.
	 */
	private String filterDupes(String input)
	{
		String output = "";
		Vector temp = new Vector();
		StringTokenizer tok = new StringTokenizer(input, ",");
		while (tok.hasMoreTokens()) {
			String chanInfo = tok.nextToken();
			if (chanInfo != null && !chanInfo.equals(""))
				if (!temp.contains(chanInfo)) // if it does not exist then add the string
					temp.addElement(chanInfo);
		}
		Enumeration eNum = temp.elements();
		while ( eNum.hasMoreElements() ) {
 			String tt = (String)eNum.nextElement();
			if (tt != null && !tt.equals(""))
					if ( output != null &&  !output.equals(""))
						output = output + "," + tt;
					else
						output = tt;
	   }
	  return output;
	}


	/**
	 * Returns the number of comma-separated tokens as a string, and "0" for null or empty input;
	 * for example "A,B,C" gives "3".
	 */
	private String getCount(String s)
	{
		String count = "0";
		Integer toCnt = null;
		int i=0;
		if (s != null && !s.equals(""))
		{
			StringTokenizer tok = new StringTokenizer(s, ",");
			while (tok.hasMoreTokens()) {
				String chanInfo = tok.nextToken();
				// count the non-blank entries
				if (chanInfo != null && !chanInfo.equals("")){
						i++;
				}

			} // while
			toCnt = new Integer(i);
			count = toCnt.toString();
			return count;
		}
		else
			return count;
	}


	/**
	 * Builds a table from each optional attribute name, trimmed, to the superclass that declares
	 * it, reading each superclass's unexpanded definition in the order listed. When two
	 * superclasses declare the same attribute, the later one wins. A null or empty class name, or
	 * any exception, gives null instead of a table.
	 */
	private Hashtable getSuperClassOptionalAttrs(String m_selectedClass)
	{
		Hashtable attrClass = null;
 		if (m_selectedClass != null && !m_selectedClass.equals(""))
		{
			try
			{
				NDSSchemaDefinition m_schemaDef = (NDSSchemaDefinition) ndsNameSpace.getSchemaDefinition(treeOE);
				//Get Schema information for the selected class
				NDSClassDefinition m_classDefinition = (NDSClassDefinition) m_schemaDef.getClassDefinition(m_selectedClass);
				String[] superclasses =  m_classDefinition.getSuperClasses();
				NDSClassDefinition parent ;
				attrClass = new Hashtable();
				for (int i=0; i < superclasses.length; i++) {
					parent = m_schemaDef.getUnexpandedClassDefinition(superclasses[i]);
					AttributeDefinition[] ad = parent.getOptionalAttributes();
					for(int j=0; j<ad.length; j++) {
						attrClass.put(ad[j].getName().trim(), superclasses[i]);
						D. log("attribute = " + ad[j].getName() + " --> class = " + superclasses[i] );
					} // for - j
				} // for - i
			return attrClass;
			}
			catch(Exception e1) {
			return null;
			}
		} // != null
		else
		{
			return attrClass;
		}
	}
}
