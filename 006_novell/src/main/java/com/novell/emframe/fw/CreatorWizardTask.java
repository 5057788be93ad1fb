package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.studio.TemplateBuilderUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Wizard task that lists the schema classes without a registered creator
 * and registers object creators for them.
 */
public class CreatorWizardTask extends MTask
{
	// *********************
	//
	//       #define's
	//
	// ******************
	public static final String HTMLPARAM_JAVA_CLASS_NAME = "JavaClassname";
	public static final String HTMLPARAM_SELECTED_CLASS = "SelectedClass";
	public static final String HTMLPARAM_MERGE_TEMPLATE = "MergeTemplate";
	
	// *********************
	//
	//       member data
	//
	// ******************
	HttpServletRequest m_req;
	MContext m_context;
	Task m_creator;
	
	/** simple constructor helper */
	public CreatorWizardTask()
	{
		super();
	}

/**
 * Execute method that assumed that the environment is already set up to
 * run.
 */
@Override
public void execute(MContext context)
{
	m_context = context;
	m_req = m_context.getRequest();

	String nextState = m_req.getParameter("nextState");

	// A missing nextState or "initialState" (case-insensitive) shows the class list; any other
	// unmatched state does nothing.
	if ((null != nextState) && (!nextState.equalsIgnoreCase("initialState")))
	{
		if (nextState.equalsIgnoreCase("CreatorWizardSummary"))
		{
			// just gather the settings and display the summary

			String selectedClass = m_req.getParameter("SelectedClass");
			if(selectedClass.equals("Alias"))
			{
				m_req.setAttribute(HTMLPARAM_JAVA_CLASS_NAME, "com.novell.emframe.base.CreateAliasTask" );
				m_req.setAttribute(HTMLPARAM_MERGE_TEMPLATE, "base.CrtAlias" );
			}
			else if(selectedClass.equals("User"))
			{
				m_req.setAttribute(HTMLPARAM_JAVA_CLASS_NAME, "com.novell.emframe.base.CreateUserAcctTask" );
				m_req.setAttribute(HTMLPARAM_MERGE_TEMPLATE, "base.CrtUserAcct" );
			}
			else
			{
				// For any other class no merge template is set, so the summary shows only the
				// generic creator.
				m_req.setAttribute(HTMLPARAM_JAVA_CLASS_NAME, "com.novell.emframe.fw.GenericCreator" );
			}
			
			D.log("Show the creator summary!");
		}
		else if(nextState.equalsIgnoreCase("CreatorWizardFinish"))
		{
			D.log("Finish the creator registration!");
			String selectedClass = m_req.getParameter(HTMLPARAM_SELECTED_CLASS);

			String javaClass = m_req.getParameter(HTMLPARAM_JAVA_CLASS_NAME);
	    	String mergeTemplate = m_req.getParameter(HTMLPARAM_MERGE_TEMPLATE);
	    	D.log("Register "+selectedClass+" to generic creator!!!");
			
			// default everything to GenericCreator if it's not specified
			// completely
			if(( null == javaClass ) || (javaClass.length() == 0) )
			{
				// look for some common overrides...
				if(selectedClass.equals("Alias"))
				{
					javaClass = "com.novell.emframe.base.CreateAliasTask";
					mergeTemplate = "base.CrtAlias";
				}
				else if(selectedClass.equals("User"))
				{
					javaClass = "com.novell.emframe.base.CreateUserAcctTask";
					mergeTemplate = "base.CrtUserAcct";
				}
				else
				{
					javaClass = "com.novell.emframe.fw.GenericCreator";
				}
			}
	    	
	    	try
	    	{
		    	// The class is only loaded to check that it exists; nothing is written or
		    	// registered if it cannot be found.
		    	Class.forName(javaClass);	    		
	    	}
	    	catch(ClassNotFoundException e)
	    	{
	    		D.log(e);
	    		String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardFailureTitle", context);
	    		// The class name that failed to load is passed as the message argument, so the
	    		// page names the missing class rather than the schema class.
	    		String strBody = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardClassNotFound", context);
	    		
	    		String state = "error";
	    		
				eMFrameUtils.setMessage(state,
	    				strTitle,
	    				eMFrameUtils.formatMessage(strBody, new String[] { javaClass }),
	    				context);
	    		
	    		return;	    		
	    	}

			if( registerClass(m_context, selectedClass, javaClass, mergeTemplate, false) )
			{
	    		String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardSuccessTitle", context);
	    		String strBody = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardSuccessExplain", context);
	    		
	    		String state = "success";
	    		
				eMFrameUtils.setMessage(state,
	    				strTitle,
	    				eMFrameUtils.formatMessage(strBody, new String[] { selectedClass }),
	    				context);
	    		
	    		return;
			}
	    	
    		String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardFailureTitle", context);
    		String strBody = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardFailureExplain", context);
    		
    		String state = "error";
    		
			eMFrameUtils.setMessage(state,
    				strTitle,
    				eMFrameUtils.formatMessage(strBody, new String[] { selectedClass }),
    				context);
    		
    		return;
		}
	}
	else
	{
		// outputs the page that will list all of the classes
		// if an error happened, just return...
		if(!outputSchemaClasses())
		{
			D.log("There was an error getting the classes!");
			// outputSchemaClasses may already have set a detailed message; this call sets the
			// error state with an empty title and body.
			eMFrameUtils.setMessage("error", "", "", context);
		}
			
	}
}
		
/**
 * Outputs a generic JSP page that lists the classes in the schema.
 * 
 * @return true if success, false otherwise.
 */
private boolean outputSchemaClasses()
{
	HttpServletRequest req = m_context.getRequest();
	AuthenticationBroker broker = m_context.getAuthenticationBroker();

	/* get the list of available classes from the ns api */
	SchemaDefinition schemaDef=null;
	
	try
	{
		ObjectEntry treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
		AdminNamespace namespace = treeOE.getAdminNamespace();
		
		schemaDef = namespace.getSchemaDefinition(treeOE);
	}
	catch(Exception ex)
	{
		D.log(ex);
		req.setAttribute("GeneralMsg.MsgBodyId", eMFrameUtils.getExceptionMessage(ex,m_context));
		return false;		
	}	
	
	// schemaDef is non-null here because any failure to get it returns above.
	ClassDefinition[] classDef = schemaDef.getClassDefinitions();

	// seed the list of valid classes, then we'll sort them
	ArrayList objArray = new ArrayList();
	for (int i = 0; i < classDef.length; i++)
	{
		String temp = classDef[i].getName();
		// Auxiliary classes are skipped before the name filters, as they are not offered for
		// creation.
		if(classDef[i].isAuxiliary())
		{
			continue;
		}
		// filter out the classes that don't work.
		else if( temp.equalsIgnoreCase("[Anything]") ||
				 temp.equalsIgnoreCase("[Nothing]")  ||
				 !classDef[i].isEffective()          ||
				 temp.startsWith("rbs")              ||
				 temp.startsWith("bh")               ||
				 temp.equals("Bindery Object")       ||
				 temp.equals("Bindery Queue")        ||
				 temp.equals("zenpolAssociation")    ||
				 temp.equals("DM:Association")       ||
				 temp.equals("Deleted File")         ||
				 temp.equals("IWS:Domain")           ||
				 temp.equals("Printer")              ||
				 temp.equals("Print Server")         ||
				 temp.equals("Queue")                ||
				 temp.equals("Workstation Group")    ||
				 temp.startsWith("NLS"))
		{
			continue;
		}
		
		objArray.add(classDef[i].getName());
	}
	
	// sort the list of classes
	eMFrameUtils.sortKeyValues(objArray, objArray, m_context);

	// Test if there are any classes supported. If not then display 
	// the failure page.
	if(objArray.size()==0)
	{
		String strFailure = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.InitialTaskFailure", m_context);   
		String strCommonError = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.InitialTaskFailureExplain", m_context);
		
		String state = "error";
		eMFrameUtils.setMessage(state, strFailure, strCommonError, m_context);
		
		return false;
	}
	
	/* go through the list of classes and remove the ones that we
	   do not support (i.e. the ones that already have registered
	   creators)
	  */
	int count=0;
	// Only classes with no creator document are listed, numbered from 0 with no gaps, so
	// Sch_ClassList.name.0 up to Count-1 are always set.
	for(int i=0;i<objArray.size();i++)
	{
		Document creatorDoc = GlobalRegistry.getCreatorDoc((String)objArray.get(i) , m_context);		
		if(null==creatorDoc)
		{
			req.setAttribute("Sch_ClassList.name."+count,objArray.get(i));
			count++;
		}
	}

	// Update the count of the list of available classes and forward to the UI
	req.setAttribute("Sch_ClassList.Count", Integer.toString(count) );

	setUIPage("fw/CreatorWizard1.jsp");
			
	return true;
	
}

/**
 * Helper that takes the classname selected in the wizard and registers the
 * creator for that into the plugins.
 * 
 * @return true or false depending on success.
 */
	public static boolean registerClass(MContext context,
			                            String className,
			                            String javaClass,
			                            String mergeTemplate,
									    boolean shouldAddEDASStuff)
	{
		Document doc = null;
		
		doc = createXMLContent(context, className, javaClass, mergeTemplate, shouldAddEDASStuff);

		String xmlDirPath = iManager.getAbsModulesPath() + "/custom/plugins";
		File xmlDirectory = new File(xmlDirPath);
		File xmlFile = null;

		try
		{
			if(!xmlDirectory.exists())
			{
				xmlDirectory.mkdirs();
			}

			String tmpClass = context.getDirUtils().getSafeName(className);
			// The file name is built from the safe name, e.g. "User" gives "creatorUser.xml"; two
			// classes with the same safe name share one file and the later one overwrites it.
			xmlFile = new File(xmlDirectory,"creator"+tmpClass+".xml");
		}
		catch(Exception e)
		{
			eMFrameUtils.setErrorMessage(e,context);
			return false;
		}

		
		// The file is written before any registry update, so a write failure leaves the registry
		// untouched and returns false with the error message already set.
		boolean success = outputXMLFile(context, doc, xmlFile);

		if( !success )
			return success;
		
		// register each plugin element of the document separately
		List list = doc.getRootElement().getChildren();

		// even if one doesn't register, try for the others...
		Iterator iterator = list.iterator();
		while (iterator.hasNext())
		{
			try
			{
				Element element = (Element)iterator.next();
				// Each child is cloned into its own Document because a JDOM element can have only
				// one parent; the original stays attached to the written file's root.
				Document newDoc = new Document((Element)element.clone());
				
				// and finally, add it to GlobalRegistry
				GlobalRegistry.addNode(newDoc, xmlFile);
			}
			catch(Throwable t)
			{
				D.log(t);
			}
		}

		return true;
	}	
		
	public static boolean unRegisterClass(MContext context, String className)
	{
		/* Determine the file from the class name. */
		String xmlDirPath = iManager.getAbsModulesPath() + "/custom/plugins";
		File xmlDirectory = new File(xmlDirPath);
		File xmlFile = null;

		try
		{
			// The directory is created even when unregistering, so a missing directory does not
			// cause an exception here.
			if(!xmlDirectory.exists())
			{
				xmlDirectory.mkdirs();
			}

			String tmpClass = context.getDirUtils().getSafeName(className);
			xmlFile = new File(xmlDirectory, "creator" + tmpClass + ".xml");
			
		    // The id removed here must match the id written by createXMLContent
		    // ("base.CreateCustom" plus the safe name), or the entry is not found.
		    TemplateBuilderUtils.removePluginXmlFromFile(xmlFile,"base.CreateCustom"+tmpClass);
		}
		catch(Exception e)
		{
			eMFrameUtils.setErrorMessage(e,context);
			return false;
		}

		return true;
	}

/**
 * Build the plugins XML document that describes the object creator
 * 
 * @param context - current context
 * @param className - schema class the creator is registered for.
 * @param javaClass - Java class of the creator task.
 * @param mergeTemplate - merge template id, may be empty.
 * @param shouldAddEDASStuff - whether to add the eDirSearch/eDirCommand url params.
 * 
 * @return the plugins document
 */
private static Document createXMLContent( MContext context,
										  String className,
										  String javaClass,
										  String mergeTemplate,
										  boolean shouldAddEDASStuff )
{
	Element objectCreator = new Element("object-creator");

	String safeName = context.getDirUtils().getSafeName(className);

	// This id is what unRegisterClass looks for when removing the entry, so both must build it the
	// same way.
	objectCreator.addContent(new Element("id").setText("base.CreateCustom" + safeName));
	objectCreator.addContent(new Element("object-type-name").setText(className));
	objectCreator.addContent(new Element("version").setText("1.0"));
	objectCreator.addContent(new Element("required-version").setText("1.0"));
	objectCreator.addContent(new Element("class-name").setText(javaClass));

	// The eDirSearch value is the safe name, not the raw class name, so it matches the name used
	// for the file and id.
	if(shouldAddEDASStuff)
	{
		Element param = new Element("url-param");
		param.addContent(new Element("param-key").setText("eDirSearch"));
		param.addContent(new Element("param-value").setText(safeName));
		objectCreator.addContent(param);
		param = new Element("url-param");
		param.addContent(new Element("param-key").setText("eDirCommand"));
		param.addContent(new Element("param-value").setText("preCreate"));
		objectCreator.addContent(param);
	}
	
	// A null or empty merge template leaves out the merge-template element entirely rather than
	// writing an empty one.
	if(mergeTemplate != null && mergeTemplate.length() > 0)
	{
		objectCreator.addContent(new Element("merge-template").setText(mergeTemplate));
	}

	try
	{
		// We need to detect LDAP NS so we can tag the creator as
		// the NVDS
		ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
		// Only an LDAP namespace gets the auth-assignment tagging the creator as NVDS; if the
		// lookup throws, the creator is still built without it.
		if(treeOE.getAdminNamespace().getUniqueID().equalsIgnoreCase("LDAP"))
		{
			Element auth = new Element("auth-assignment");

			auth.addContent(new Element("id").setText("dir"));
			Element setting = new Element("setting");
			setting.addContent(new Element("name").setText("system"));
			setting.addContent(new Element("value").setText("NVDS"));
			auth.addContent(setting);

			objectCreator.addContent(auth);
		}
	}
	catch (Exception ex)
	{
		D.log(ex);
	}

	Element root = new Element("plugins");

	root.addContent(objectCreator);

	return (new Document(root));
}
/**
 * Output the XML doc to the file
 * 
 * @param context - current context
 * @param doc - Document to output to the XML file.
 * @param xmlFile - the File object that will be written to.
 * 
 * @return true or false for successful output
 */
private static boolean outputXMLFile(MContext context, Document doc, File xmlFile)
{
	// Three-space indent with new lines turned on, so the plugin file stays readable when edited
	// by hand.
	XMLOutputter outputter = new XMLOutputter("   ", true);
	
	try
	{
		// output it to the file.
		BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(xmlFile));
		outputter.output(doc, outputStream);
		
		// The stream is closed only on success; if output throws, the stream is left open.
		outputStream.close();
	}
	catch(FileNotFoundException e)
	{
		D.log(e);
		eMFrameUtils.setMessage("error",
				                eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardErrorTitle", context),
				                eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardError", context),
				                context);
		return false;		
	}
	catch(IOException e)
	{
		D.log(e);
		eMFrameUtils.setMessage("error",
				                eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardErrorTitle", context),
				                eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardError", context),
				                context);
		return false;
	}
	
	return true;
}
	// *****************************************************
	// access control.
	// *****************************************************
	
	/**
	 * Only users who may configure iManager can run this task.
	 */ 
	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		// The base Task check runs first; the iManager configure check is applied only if it
		// passes.
		Task.shouldRun(req, sServiceName);
		
		if(!FwUtils.canConfigureiManager(req))
		{
			MContext context = eMFrameFactory.getMContext(req);
	
		    // The thrown message is localized from FwResources, so callers can show it to the user
		    // as it stands.
		    throw new Exception(eMFrameUtils.getLocalizedString("FwResources",
		    		"Configure.UserNotAuthorizedToConfigureiManager",
		    		context));
		}
	}

}
