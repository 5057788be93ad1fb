package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.util.FwTaskUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 *
 * This is the core task that lists the creatable object classes and
 * delegates to their creator tasks.
 *
 *
 */
public class CreateObjectTask extends MTask {

	public static final String HTMLPARAM_SHOW_ALL_CLASSES = "showAllClasses";
	public static final String HTMLPARAM_SELECTED_CLASS = "SelectedClass";
	public static final String HTMLPARAM_OBJECT_TYPES = "objectTypeName";

	private HttpServletRequest m_req;
	private MContext m_context;
	MTask m_creator;
	private AdminNamespace m_namespace;
	private String m_sShowModify;

	@Override
	public void execute( MContext context ) {
		m_context = context;
		m_req = m_context.getRequest();

		// A missing nextState, or "initialState" in any case, selects the list view; any other
		// value is treated as a creator callback.
		String nextState = m_req.getParameter( "nextState" );

		if ( nextState != null && !nextState.equalsIgnoreCase( "initialState" ) ) {
			// This is a callback for a creator task that finished it's callback so
			// we need to return the appropriate result strings to the presentation layer
			m_creator.execute(m_context);
		} else {
			m_sShowModify = m_req.getParameter("ShowModifyObject");
			// An absent or empty ShowModifyObject defaults to "true"; the value is passed on
			// unchanged in every creator URL.
			if (null == m_sShowModify || m_sShowModify.length() == 0){
				m_sShowModify = "true"; //this means show the basic Modify task for create. Default.
			}
			// You can just let this fall through but it's clearer for documentation if you handle the initial case explicitly
			if (!outputSchemaClasses()){
				D.log( "Unable to load schema classes" );
				// null keeps the title and text outputSchemaClasses set (e.g. no object can be created)
				eMFrameUtils.setMessage( "error", null, null, context );
			}
		}
	}

	/**
	 * @return true if successful, false, if it is an error
	 */
	private boolean outputSchemaClasses() {
		ArrayList objArray = new ArrayList();
		ArrayList locArray = new ArrayList();
		ArrayList objTypes = null;
		String ovObjType = null;
		ObjectEntry ovOE = null;
		SchemaDefinition sd = null;
		String [] schemaClassArray = null;
		boolean haveOV = false;

		// showAllClasses=true means to show all possible objects
		// default is a list of filtered objects
		String showAllClasses = m_req.getParameter(HTMLPARAM_SHOW_ALL_CLASSES);
		try
		{
		    // The namespace is cached on the instance, but getOvObjectEntry and getSchemaclasses
		    // fetch and reassign it again anyway.
		    if (m_namespace == null){
		        AuthenticationBroker broker = m_context.getAuthenticationBroker();
		        ObjectEntry treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
		        m_namespace = treeOE.getAdminNamespace();

		    }
		    // With a target object the list is restricted to classes that object's schema says it
		    // can contain.
		    ovOE = getOvObjectEntry();
		    if (null != ovOE) {
			    ovObjType = ovOE.getObjectType().getName();
		        sd = m_namespace.getSchemaDefinition(ovOE);
			    haveOV = true;
		    }
		    // get all schema classes
		    schemaClassArray = getSchemaclasses();

        } catch (SPIException e) {
            // Both failure paths store the message under GeneralMsg.MsgBodyId and return false, so
            // execute also sets its generic error.
            D.log(e);
            getRequest().setAttribute(
                    "GeneralMsg.MsgBodyId",
                    eMFrameUtils.getExceptionMessage(e, m_context));
        	return false;
        } catch (AuthBrokerException e) {
            D.log(e);
            getRequest().setAttribute(
                    "GeneralMsg.MsgBodyId",
                    eMFrameUtils.getExceptionMessage(e, m_context));
            return false;
        }

	    // get the request attribute for object types
	    objTypes = getObjectTypes();
	    // A class is listed only if it passes containment and, when objectTypeName was given, is
	    // one of those names.
	    for (int i = 0; i < schemaClassArray.length; i++) {
	    	boolean containementFlag = true;
	    	if(haveOV){
			    boolean canContain =sd.canContain(ovObjType, schemaClassArray[i]);
	    		// Alias is always allowed under the target object, whatever canContain reports.
	    		if(schemaClassArray[i].equals("Alias"))
	    			canContain = true;
		    	containementFlag = (haveOV && canContain);
	    	}
	    	if ((objTypes == null || objTypes.size() == 0 || objTypes.contains((schemaClassArray[i]))) && containementFlag) {
		    	 Document creatorDoc = GlobalRegistry.getCreatorDoc(schemaClassArray[i],m_context);
		    	 String creatorId = null;
		    	 String helpStr = "";
		    	 //check if the object is a custom object
		    	 if(creatorDoc != null){
			    	 // A custom creator whose JSP is missing is swapped for the default creator
			    	 // from creator.xml; otherwise the registry document is kept.
			    	 Document	doc	= checkForCustomTask(creatorDoc);
			    	 if(doc != null)
			    		 creatorDoc	= doc;
		    	 }
		    	 if (creatorDoc != null) {
		    		 D.log(creatorDoc);
		    		 creatorId = creatorDoc.getRootElement().getChildTextTrim("id");
		    		 // so that on click of cancel, task.jsp redirects to the homepage
		    		 getRequest().setAttribute("isunRegisteredObject", "false");
		    	 } else {
		    		D.log( "**** No Doc in Registry for : " + schemaClassArray[i]);
		    	 }

		    	// With no registered creator, a class is listed only when showAllClasses is
		    	// exactly "true", and then uses base.GenericCreator.
		    	if (creatorId != null) {  // found a creator task

		    		String helpId;
		    		//see if we should show help
		    		if ( (helpId = creatorDoc.getRootElement().getChildTextTrim("help-file")) != null )
		    		{
		    				helpStr = "&TaskHeader.helpFile=" + helpId;
		    		}
		    	} else if (null != showAllClasses && showAllClasses.equals("true")) {
		    		creatorId = "base.GenericCreator";
                    getRequest().setAttribute("showAllClassesHidden", showAllClasses);
		    	}

		    	if (creatorId != null) {
                    String[] objAndTask = new String[2];

		    		// note: this is the name that we pass on to the create task
                    objAndTask[0] = schemaClassArray[i];
		    		// get the translated class
		    		String transClass = m_context.getDirUtils().getObjectTypeDisplayName(schemaClassArray[i], m_context);
		    		// get the gif name
		    		String gifName = m_context.getDirUtils().getObjectTypeImageName(schemaClassArray[i]);

		    		// The launcher parameter assumes this task is wrapped in a LegacyTask; any
		    		// other wrapper makes the cast throw.
		    		String url = "webacc?NPService=fw.LaunchService&NPAction=Delegate&delegate=" + creatorId +
		                    "&TranslatedClass=" + eMFrameUtils.urlEncode(transClass, m_context) +
		                    "&SelectedClass=" + eMFrameUtils.urlEncode(schemaClassArray[i], m_context) +
		                    "&GifName=" + gifName +
		                    helpStr + "&launcher=" + FwTaskUtils.getMTaskWrapper(this).getPrimary().getGadgetInstanceID() + "&lifecycle=Recreate&repeatable=true" + "&ShowModifyObject=" + m_sShowModify ;

		    		String targetNames = m_req.getParameter("targetNames");
		    		// targetNames is forwarded URL-encoded so the creator sees the same target
		    		// object.
		    		if(targetNames !=null && targetNames.length() > 0)
		    			url += "&targetNames=" + eMFrameUtils.urlEncode(targetNames,m_context);
		    		objAndTask[1] = url;
		    		objArray.add(objAndTask);

		    		locArray.add(m_context.getDirUtils().getObjectTypeDisplayName(schemaClassArray[i],m_context));
		    	}
	    	}
		}
		// now, copy from given data structures to a new one that can be output to the jsp page
		// will tell us how many elements to output
		int size = locArray.size();
		// The count is the number of listed classes, which the JSP uses to read the indexed
		// attributes 0..Count-1.
		getRequest().setAttribute("Sch_ClassList.Count", Integer.toString(size));

		// sort key values by localized strings
		eMFrameUtils.sortKeyValues(locArray, objArray, m_context);

		// An empty list is reported as an error and returns false, which also makes execute log
		// and set its own message.
		if (size == 0) {
			String strFailure = eMFrameUtils.getLocalizedString("BaseResources","CreateObject.InitialTaskFailure", m_context);
			String strCommonError = eMFrameUtils.getLocalizedString("BaseResources","CreateObject.InitialTaskFailureExplain", m_context);
			eMFrameUtils.setMessage("error", strFailure, strCommonError, m_context);
			return false;
		}

		// if there is only one object and class is Group or rbsModule2, we call url directly
		if (size == 1 && objArray != null && ((((String[]) objArray.get(0))[0]).equals("Group") || ((String[]) objArray.get(0))[0].equals("rbsModule2"))) {
			String[] tmp = (String[]) objArray.get(0);
			String url = tmp[1];
			getRequest().setAttribute("UrlTask.url", url);
			setUIPage("fw/UrlTask.jsp");
		}else{

			for (int i=0; i<size; i++) {
		    	// locArray already holds display names, so they are looked up again here as if
		    	// they were class names.
		    	getRequest().setAttribute("Sch_ClassList.displayname."+i, m_context.getDirUtils().getObjectTypeDisplayName((String)locArray.get(i), m_context));

		        String[] tmp = (String[]) objArray.get(i);
		        getRequest().setAttribute("Sch_ClassList.name."+i, tmp[0]);
		        getRequest().setAttribute("Sch_ClassList.createObjectUrl."+i, tmp[1]);
		    }
		}
		return true;
	}

	/**
	 * Returns a replacement creator document only when a custom creator's JSP is missing; null
	 * means keep the given document.
	 */
	public Document checkForCustomTask(Document creatorDoc) {
		boolean	isCustomTask	= false;

		Element root = creatorDoc.getRootElement();
		String id = root.getChildText("id");
		String className = root.getChildText("class-name");
		String merge = root.getChildText("merge-template");

		// All three of id, class-name and merge-template must be present and match the
		// custom-creator pattern; anything else returns null.
		if(id != null && className != null && merge != null & id.startsWith("base.CreateCustom") && className.endsWith("eDirAccessService") && merge.startsWith("custom.")){
			isCustomTask = true;
		}else{
			return null; //not a custom task
		}

		if(merge.startsWith("custom.")){
			// "custom.Foo" becomes "Foo", the JSP base name under the custom skin folder.
			merge = merge.substring(merge.indexOf(".")+1, merge.length());
		}

		File jspFile = new File(eMFrameUtils.getModulesBasePath() + "/custom/skins/default/devices/default/"+merge+".jsp");

		if (jspFile.exists()) {
			return null;
		}else{
		    // no jsp page with the name mentioned in the merge template initial state
			//hence using the default create task and removing the custom entry from the registry
			String objectType = root.getChildText("object-type-name");
			D.log( "The JSP page for the customized Create Task for the ObjectType " + objectType + " was  not found.");
			D.log("Hence resetting it to the default Create task.");
			Element objectTypeElement = getElementForClass(objectType);
			if(objectTypeElement != null){
				Registry reg = Registry.getRegistry("Global");
				// The registry itself is changed, so later requests get the default creator
				// without this check.
				reg.removeCreator(creatorDoc); //removing the custom entry for this class.
				Document newCreatorDoc = reg.getPluginDocument(objectTypeElement.getChildText("id"));
				reg.registerCreator(newCreatorDoc);
				return newCreatorDoc;
			}
			return null;
		}
	}

	/**
	 * This method gets the Element which has the xml info for this class.
	 * @param inpObjectType the object type name to look up in creator.xml
	 * @return the matching object-creator element, or null if none
	 */
	public Element getElementForClass(String inpObjectType){
		File creatorFile		= new File(eMFrameUtils.getModulesBasePath() + "/fw/plugins/creator.xml");
		if (creatorFile.exists()) {
			try {
				Document creatorDoc = Registry.parseXMLFile(creatorFile);
				Element ele = creatorDoc.getRootElement();
				List childrenElements = ele.getChildren("object-creator");
				for(int i=0; i<childrenElements.size();i++){
					Element child = (Element) childrenElements.get(i);
					String objectType = child.getChildText("object-type-name");
					if(inpObjectType.equals(objectType)){
						return child;
					}
				}
			} catch (Exception e) {
				D.log(e.getMessage());
			}
		}
		return null;
	}


	/**
	 * @return object entry for the OV, null if none
	 */
	private ObjectEntry getOvObjectEntry() throws SPIException {
    	AuthenticationBroker broker = m_context.getAuthenticationBroker();
        ObjectEntry treeOE = null;

		try {
			treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
		} catch (AuthBrokerException e) {
			D.log(e);
			return null;
		}
        m_namespace = treeOE.getAdminNamespace();

		ObjectEntry ovOE = null;
    	String[] ovSelectedObject = null;
    	String ovTargets;

	    ovTargets = m_req.getParameter("targetNames");
	    if (null != ovTargets && ovTargets.length() > 0) {
    		ovSelectedObject = eMFrameUtils.unpack(ovTargets,m_context);

	    	if (ovSelectedObject[0] == null || ovSelectedObject[0].length() == 0)
	    		return null;

	    	// The tree root itself is looked up by name alone; any other target is looked up
	    	// relative to the tree.
	    	if (treeOE.getName().equalsIgnoreCase(ovSelectedObject[0]))
			    ovOE = m_namespace.getObjectEntry(ovSelectedObject[0]);
		    else
		    	ovOE = m_namespace.getObjectEntry(treeOE, ovSelectedObject[0]);
	    }

		return ovOE;
	}

	/**
	 * @return array list of strings, note - these have not been localized to another language
	 *
	 * The inbound objectTypes are comma delimited in the form type1,type2,type3
	 * This can be null
	 */
	private ArrayList getObjectTypes() {

	    // An absent or empty parameter gives an empty list, which the caller treats as no filter;
	    // empty tokens between commas are dropped.
	    ArrayList list = new ArrayList();

	    // The inbound objectTypes are comma delimited in the form type1,type2,type3
	    // Can be null
	    String objectTypes = m_req.getParameter("objectTypeName");

	    if (objectTypes != null && objectTypes.length() > 0)
	    {
	        // convert list of comma delimited names to an ArrayList

	        StringTokenizer st = new StringTokenizer(objectTypes, ",", false);

	        while (st.hasMoreTokens())
	        {
	            list.add(st.nextToken());
	        }
	    }
	    return list;
	}

	/**
	 * Returns the names of effective, non-auxiliary schema classes, leaving out pseudo, root,
	 * bindery and deleted-file classes, in schema order.
	 */
	private String[] getSchemaclasses() throws SPIException,AuthBrokerException {
	    SchemaDefinition schemaDef = null;
		AuthenticationBroker broker = m_context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
		m_namespace = treeOE.getAdminNamespace();

		schemaDef = m_namespace.getSchemaDefinition(treeOE);

		// Note: This is not the TBP Object cache. It's the classes from the schema.
		ClassDefinition[] classDef = schemaDef.getClassDefinitions();
		ArrayList objArray = new ArrayList();

		for (int i = 0; i < classDef.length; i++) {

			String temp = classDef[i].getName();

			if ( !classDef[i].isAuxiliary() &&

					//... [Anything], [Nothing], Top, Unknown and Tree Root are skipped
					! temp.equalsIgnoreCase( "[Anything]" ) &&
					! temp.equalsIgnoreCase( "[Nothing]" ) &&
					! temp.equalsIgnoreCase( "Top" ) &&
					! temp.equalsIgnoreCase( "Unknown" ) &&
					! temp.equalsIgnoreCase( "Tree Root" ) &&

					// only effective classes
					classDef[i].isEffective( ) &&

					// skip the bindery and deleted file classes
					! temp.equals("Bindery Object") &&
					! temp.equals("Bindery Queue") &&
					! temp.equals("Deleted File")
					) {
				objArray.add(classDef[i].getName());
			}
		}

		String[] classDefArray = new String[objArray.size()];
		for (int j=0; j < objArray.size(); j++) {
            classDefArray[j] = objArray.get(j).toString();
        }

		return classDefArray;
	}

}
