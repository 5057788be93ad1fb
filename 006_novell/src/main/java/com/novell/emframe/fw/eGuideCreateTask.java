/*
 * Runs a multi-step web wizard that builds a role-based task for an eGuide server and installs it
 * in the directory. execute reads the nextState request parameter and hands off to one step
 * method. Each step fills resultStrings for the page and keeps what later steps need in
 * TaskContext auth attributes, mostly under fw.eGuide keys, so the steps depend on running in
 * order: task name and context, then categories from the eGuide URL, then attribute choice, then
 * roles, summary and finish. The eGuide server is queried over HTTP by postRequest, and its XML
 * replies are read with XmlElement. wizardFinished writes an install XML file, imports it into the
 * directory, adds the task to the chosen roles and clears the stored attributes.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.RBSObjectInstaller;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.XMLFileReader;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSObjectCreator;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.text.Collator;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * execute reassigns every instance field at the start of each call, so an instance carries nothing
 * between requests; anything that must last across wizard pages lives in the context's auth
 * attributes.
 */
public class eGuideCreateTask extends Task {
	private static final long serialVersionUID = 1L;
    private HttpServletRequest		req;
	private TaskContext				context;
	private Properties				resultStrings;
	private AdminNamespace      		namespace;
    private ObjectEntry                 treeOE;
    /**
     * Built from the request locale in execute and used by taskSummary to sort attribute and role
     * names in locale order.
     */
    private Collator                    m_collator;
    private Locale                      m_locale;
    /**
     * True when the namespace unique ID equals "LDAP", ignoring case; the eGuide module is then
     * addressed as "cn=eguide" instead of "eguide".
     */
    private boolean                     m_isLDAP;

    /**
     * Delegates the whole check to FwUtils.verifyRbsInstalled; any exception it throws goes to the
     * caller unchanged.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception {
        FwUtils.verifyRbsInstalled(req, sServiceName);
    }

	/**
	 * Returns the chosen step's result, where false means a GeneralMsg error was put into
	 * resultStrings. The fields must be set before dispatching, because every step reads them.
	 */
	public boolean execute(TaskContext context_In, Properties resultStrings_In) {
		context = context_In;
		resultStrings = resultStrings_In;
        req = context.getRequest();
        // treeOE must be fetched first, because the namespace comes from it.
        treeOE = RBSUtil.getTreeOE(context);
        namespace = treeOE.getAdminNamespace();
        m_locale = context.getLocale();
        m_collator = Collator.getInstance(m_locale);
        m_isLDAP = namespace.getUniqueID().equalsIgnoreCase("LDAP");

		String nextState = req.getParameter("nextState");

		// A missing nextState counts as the initial state, and all state names are compared
		// ignoring case.
		if ((nextState == null) || (nextState.equalsIgnoreCase("initialState"))) {
			return showInitialForm();
		}

        if ( nextState.equalsIgnoreCase("getEGuideAddress")) {
            return getEGuideAddress();
        }

        if ( nextState.equalsIgnoreCase("retrieveCategories")) {
            return retrieveCategories();
        }

        if ( nextState.equalsIgnoreCase("displayCategoryAttributes")) {
            return displayCategoryAttributes();
        }
        
        if ( nextState.equalsIgnoreCase("displayAlleGuideRoles")) {
            return displayAlleGuideRoles();
        }
        
        if ( nextState.equalsIgnoreCase("wizardFinished")) {
            return wizardFinished();
        }

        if ( nextState.equalsIgnoreCase("taskSummary")) {
			return taskSummary();
        }

       	// Any unrecognized state name falls back to the initial form instead of reporting an
       	// error.
       	return showInitialForm();
	}

    /**
     * First step: checks the entered task name and collection, makes sure the eguide module exists
     * in the collection, checks that the task name is free there, and stores name, context and
     * description for later steps.
     */
    private boolean getEGuideAddress() {
        D.log("Inside getEGuideAddress method");
        
        String sTaskName = req.getParameter("CreateTaskName");
        String sTaskContext = req.getParameter("CreateTaskContext");
        // The unchanged collection DN is kept because sTaskContext is later rewritten to the
        // eguide module path, and later steps open the collection itself.
        String sOriginalTaskContext = sTaskContext;
        String sTaskDescription = req.getParameter("CreateTaskDescription");
        
        if (sTaskName == null || sTaskName.length() == 0) {
            reportLocalizedError("TaskBuilder.MustEnterTaskName");
            return false;
        }

        if ( sTaskContext == null || sTaskContext.length() == 0 ) {
	        reportLocalizedError("CreateRole.InvalidRoleContext");
        }

        // verify the context exists and is an RBSCollection2
        ObjectEntry oeModule = null;
        // A lookup failure is only logged and leaves oeModule null, so the null check below
        // reports the invalid context.
        try {
            oeModule = namespace.getObjectEntry(sTaskContext);
        } catch (SPIException ex) {
            D.log(ex.getLocalizedMessage());
        }
    
        if (oeModule == null) {
            reportLocalizedError("CreateRole.InvalidRoleContext");
            return false;
        }            
            
        // The type name must match rbsCollection2 exactly, with case counted.
        if (!oeModule.getTypeName().equals("rbsCollection2")) {
            reportLocalizedError("CreateRole.InvalidRoleContext");
            return false;
        }
            
        // verify the eguide rbsModule exists within the context
        oeModule = null;
        String eGuide = "eguide";
        if (m_isLDAP)
        {
        	eGuide = "cn=eguide";
        }
        try {
            oeModule = namespace.getObjectEntry(RBSUtil.concatStr(namespace, eGuide, sTaskContext));
        } catch (SPIException ex) {
            D.log(ex.getLocalizedMessage());
        }
        
        // If the eguide module is missing it is created inside the collection; a creation failure
        // ends the step with an error naming the context.
        if (oeModule == null) {
            // Create the eGuide container within the collection
            RBSObjectCreator rbs = new RBSObjectCreator(treeOE);
                                                        
            try {
            	rbs.createRBSModule(sTaskContext, eGuide);
            }
            catch(Exception ex) {
                D.log(ex.toString());
                reportError("Could not create eGuide rbsModule: " + sTaskContext);
                return false;
            }      
        }

        //  unique name within this context
        sTaskContext = RBSUtil.concatStr(namespace, "eguide", sTaskContext);
        // The full task DN is the task name joined onto the eguide module path, which is itself
        // joined onto the collection.
        String sTaskFullContext = RBSUtil.concatStr(namespace, sTaskName, sTaskContext);
        ObjectEntry oeTask = null;
            
        // A lookup that throws is taken to mean the name is free, so oeTask stays null and the
        // step goes on.
        try {
            oeTask = namespace.getObjectEntry(sTaskFullContext);
        } catch (SPIException ex) {
        	D.log("Task name available: " + sTaskFullContext);
        }
            
        if (oeTask != null) {
            reportLocalizedError("DevelopersForm.Task.NameExist");
            return false;
        }

        // stick these into auth storage for later use
        context.setAuthAttribute("fw.eGuideTaskName", sTaskName);
        context.setAuthAttribute("fw.eGuideTaskContext", sOriginalTaskContext);
        if (sTaskDescription != null && sTaskDescription.length() > 0) {
            context.setAuthAttribute("fw.eGuideTaskDescription", sTaskDescription);
        }

        // we are good to go
        resultStrings.put("SearchFilter", "rbsRole2");
        
        // When the setting is absent or equals EMFRAME_SERVER, the default location from FwUtils
        // is used instead.
        String sEG = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.eGuide.location");
        if ( sEG == null || sEG.equals("EMFRAME_SERVER") ) {
            sEG = FwUtils.getDefaulteGuideLocation(context);
            // Only the scheme changes: indexOf(":") is 5 for a value beginning with "https:", so
            // the substring keeps ":" and everything after it, and "http" is put in front.
            if (sEG.startsWith("https:")) {
                sEG = "http" + sEG.substring(sEG.indexOf(":"), sEG.length());
            }
        }
        // Only proposed to the page; retrieveCategories takes the address from the ServerAddress
        // parameter, not from this value.
        resultStrings.put("eGuideServerAddress", sEG);
        
        return true;
    }
    
    /**
     * With no RBSAdmin_TaskDelegate parameter, an empty delegate is stored and returned. Otherwise
     * the delegate is echoed, and the packed collection name and task context are unpacked, with
     * only the first unpacked value kept.
     */
    private boolean showInitialForm() {
        D.log("Inside showInitialForm method");

        String taskDelegate = req.getParameter("RBSAdmin_TaskDelegate");
        if (taskDelegate == null) {
            context.setAuthAttribute("RBSAdmin_TaskDelegate", "");
            resultStrings.put("RBSAdmin_TaskDelegate", "");
        } 
        else {
            context.setAuthAttribute("RBSAdmin_TaskDelegate", taskDelegate);
            resultStrings.put("RBSAdmin_TaskDelegate", taskDelegate);

            String selectedCollectionName = req.getParameter("selectedCollectionName");
            // eMFrameUtils.unpack returns an array, and only element 0 is shown on the form.
            String[] strings = eMFrameUtils.unpack(selectedCollectionName, context);
            selectedCollectionName = strings[0];            
            resultStrings.put("selectedCollectionName", selectedCollectionName);

            String CreateTaskContext = req.getParameter("CreateTaskContext");
            strings = eMFrameUtils.unpack(CreateTaskContext, context);
            CreateTaskContext = strings[0];
            resultStrings.put("CreateTaskContext", CreateTaskContext);
        }
        return true;
    }
    
    
    private boolean retrieveCategories()
    {
        D.log("Inside retrieveCategories method");
        
        // Any address the user typed can be used here. It is stored for later steps only when
        // getEGuideCategories gets a non-empty reply.
        String sEguideURL = req.getParameter("ServerAddress");
        
        return getEGuideCategories(sEguideURL);
    }
    
    
    private boolean displayCategoryAttributes()
    {
        D.log("Inside displayCategoryAttributes method");
        
        // Uses the server address stored by a successful category step, so without one the stored
        // value is null and the invalid-URL message is shown.
        return getEGuideAttributes((String) context.getAuthAttribute("fw.eGuideServerAddress"),
                req.getParameter("CategoryList"));
    }


    /**
     * Fetches the attributes of one eGuide category, keeps those with an LDAP-to-NDS mapping,
     * sorts them, lists their names for the page, and stores name-to-key pairs and the category
     * for later steps.
     */
    private boolean getEGuideAttributes(String sURL,
                                        String sCategory) {
        D.log("Inside getEGuideAttributes method");
        
        if ( sURL == null || sURL.length() == 0 ) {
            reportLocalizedError("eGuide.Taskbuilder.InvalidURL.Label");
            return false;
        }
            
        if ( sCategory == null || sCategory.length() == 0 ) {
            reportError("Invalid eGuide Category");
            return false;
        }
                    
        String sXML = null;
        // A null reply means the URL was empty or the connection or read failed, and it is
        // reported as an invalid URL.
        if ((sXML = postRequest(sURL + "?Action=RequestCategoryAttributes&RenderXML=true&Category=" + sCategory)) == null) {
            D.log("Attributes not accessible through eGuide: " + sURL);
            reportLocalizedError("eGuide.Taskbuilder.InvalidURL.Label");
            return false;
        }

        // Expects an eGuide element with at least one Category child and reads only the first of
        // each; an empty list makes elementAt throw ArrayIndexOutOfBoundsException.
        XmlElement xmlBase = XmlElement.parseXml(sXML);
        Vector vElements = xmlBase.getChildren("eGuide");        
        xmlBase = (XmlElement) vElements.elementAt(0);
        vElements = xmlBase.getChildren("Category");
        xmlBase = (XmlElement) vElements.elementAt(0);
        
        Vector vAttributes = xmlBase.getChildren("Attribute");
        Vector vSortedAttributes = new Vector();
        MappingObject mo = context.getDirUtils().getMappingObject();
        // Attributes whose Name has no NDS mapping are logged and dropped, because wizardFinished
        // needs that mapping to build the rights assignments.
        for ( int i = 0; i < vAttributes.size(); i++ ) {
            String sAttr = ((XmlElement) vAttributes.elementAt(i)).getChildTextTrim("Name");
            if (mo.LDAPAttributeToNDS(sAttr) == null) {
                D.log("Warning: No LDAP mapping for attribute: " + sAttr);
            } else {
                vSortedAttributes.addElement(new MyXmlElement((XmlElement) vAttributes.elementAt(i), "Name"));
            } 
        }
        // Sorting uses MyXmlElement.compareTo, which is plain String.compareTo on the Name text,
        // so the order is case-sensitive: "Zip" comes before "city" because 'Z' is 90 and 'c' is
        // 99.
        Collections.sort(vSortedAttributes);
        vAttributes = vSortedAttributes;
        XmlElement xmlAttr = null;
        
        // Page keys run from Attribute.0.Name to Attribute.(count-1).Name in sorted order.
        resultStrings.put("Attribute.Count", Integer.toString(vAttributes.size()));
        // Maps each attribute Name to its Key; if a name appears twice, the later Key replaces the
        // earlier one.
        Properties p = new Properties();
        for ( int i = 0; i < vAttributes.size(); i++ ) {
            xmlAttr = (XmlElement) vAttributes.elementAt(i);
            resultStrings.put("Attribute." + i + ".Name", xmlAttr.getChildTextTrim("Name"));
            p.put(xmlAttr.getChildTextTrim("Name"), xmlAttr.getChildTextTrim("Key"));
        }
        context.setAuthAttribute("fw.eGuideAttributeKeys", p);

        // store this for later
        context.setAuthAttribute("fw.eGuideCategory", sCategory);
        
        return true;
    }


    /**
     * Has two modes. When BackSelected is present, it only drops the stored role selection and
     * rebuilds the role list. Otherwise it reads the checked attributes, builds the task XML and
     * the resource-update request, and then lists the eGuide roles.
     */
    private boolean displayAlleGuideRoles()
    {
        D.log("Inside displayAlleGuideRoles method");
        
        // For summary display
        resultStrings.put("eGuide.Category", context.getAuthAttribute("fw.eGuideCategory"));
        
        // Parse the request to get out the enabled attributes
        Enumeration myenum = req.getParameterNames();
        Vector vEnabledAttrs = new Vector();
        Hashtable hEditAttrs = new Hashtable();
        
        // going back
        // first backup remove in auth storage if there
        if (req.getParameter("BackSelected") != null) {            
            if (context.getAuthAttribute("fw.selectedEGuideRoles") != null) {
                context.removeAuthAttribute("fw.selectedEGuideRoles");
            }
        } 
        else {             
            // collect the enabled and editable attributes from the request
            int index;
            while ( myenum.hasMoreElements() ) {
                String sAttrName  = (String) myenum.nextElement();
                // The attribute name is whatever comes before the first "_Enabled" in the
                // parameter name. For example, "mail_Enabled" gives "mail", and it counts as
                // editable only if a "mail_Editable" parameter is also present.
                if ((index = sAttrName.indexOf("_Enabled")) != -1) {
                    String sAttrNameOnly = sAttrName.substring(0, index);
                    vEnabledAttrs.addElement(sAttrNameOnly);
                    if ( req.getParameter(sAttrNameOnly + "_Editable") != null ) {
                   		hEditAttrs.put(sAttrNameOnly, "true");
                    }
                }
            }
    
            // Stored before the empty check, so an empty list is also kept in the auth attributes.
            context.setAuthAttribute("eGuide.EnabledAttrs", vEnabledAttrs);
            
            // Are there any attribs? If not send back with error
            if ( vEnabledAttrs.size() == 0 ) {
                // Runs the attribute query again so the page can list the attributes once more;
                // the message set next replaces any GeneralMsg text that call put.
                getEGuideAttributes((String) context.getAuthAttribute("fw.eGuideServerAddress"), (String) context.getAuthAttribute("fw.eGuideCategory"));
                reportLocalizedError("eGuide.Taskbuilder.EnableAttribute.Label");
                return false;
            }        
            
            // Build the task XML from the enabled attributes and their keys
            Properties pKeys = (Properties) context.getAuthAttribute("fw.eGuideAttributeKeys");
            // Builds an Attributes element holding one Attribute per enabled name, with its Name,
            // Key and an Editable flag of "true" or "false". wizardFinished parses this string
            // both as the task's rbs XML and to work out the rights.
            XmlElement xmlRole = new XmlElement("Attributes", "");
            myenum = vEnabledAttrs.elements();
            while ( myenum.hasMoreElements() ) {
                String sAttr = (String) myenum.nextElement();
                XmlElement xmlNode = new XmlElement("Attribute", "");
                xmlNode.add(new XmlElement("Name", sAttr));
                xmlNode.add(new XmlElement("Key", pKeys.getProperty(sAttr)));
                xmlNode.add(new XmlElement("Editable", hEditAttrs.containsKey(sAttr)?"true":"false"));
                
                xmlRole.add(xmlNode);
            }
            
            context.setAuthAttribute("fw.eGuideTaskXML", xmlRole.toString());
    
            // Update the resource bundle in the appropriate eGuide
            myenum = vEnabledAttrs.elements();
            XmlElement xmlUpdate = new XmlElement("Resources", "");
            while ( myenum.hasMoreElements() ) {
                String sKey = (String) myenum.nextElement();
                // The attribute key is upper-cased and used as both the Key and the Value of its
                // Resource entry.
                String sVal = ( (String) pKeys.get(sKey)).toUpperCase();
                XmlElement xmlNode = new XmlElement("Resource", "");
                xmlNode.add(new XmlElement("Key", sVal));
                xmlNode.add(new XmlElement("Value", sVal));
                xmlUpdate.add(xmlNode);
            }
    
            // The complete UpdateResources request, with the Resources XML in the query string, is
            // only cached here; wizardFinished sends it.
            String sURL = (String) context.getAuthAttribute("fw.eGuideServerAddress");
            sURL += ("?Action=UpdateResources&RenderXML=true&Resources=" + xmlUpdate.toString());
    
            // Cache this postback to eGuide            
            context.setAuthAttribute("fw.eGuideResourceUpdateXML", sURL);
        }

        // Query the eMFrame directory for RBS Roles in order to add this new
        // task to them
        String sTaskContext = (String) context.getAuthAttribute("fw.eGuideTaskContext");
        
        int iRoleCounter = 0;
        Hashtable hRoles = new Hashtable();

        // get the roles which can be assigned to this task, based on the context
        try {
            ObjectEntry oeCollection = namespace.getObjectEntry(sTaskContext);
            RBSCollection rbsCollection = new RBSCollection(oeCollection);

            RBSRole[] roles = null;
            String[] arRoles = new String[1];
            arRoles[0] = "eguide";

            // The roles come back for the specifier "eguide" and are filtered again below by their
            // parameters.
            roles = rbsCollection.getSpecifiedRoles(arRoles);

            for(int i=0; i<roles.length; i++) {
                // Only show eGuide roles
                String sRoleParams;
                // A role is kept only if its parameters contain "type=eguide", ignoring case.
                if ((sRoleParams = roles[i].getParameters()).toLowerCase().indexOf("type=eguide") != -1) {
                    String sRoleName = roles[i].getObjectEntry().getName();
                    String sRoleType;
                    // check self-admin and make sure this is enabled
                    if (sRoleParams.toLowerCase().indexOf("self-provisioning=true") != -1) {

                        // Self-provisioning roles are skipped unless Provider.eMFrame.This.enable
                        // equals "true". A skipped role does not advance iRoleCounter, so the page
                        // indices stay contiguous.
                        if ( !SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.This.enable").equals("true") ) {
                            D.log("Warning: [this] not enabled so ignoring self-admin role: " + sRoleName);
                            continue;
                        }
                        sRoleType = eMFrameUtils.getLocalizedString("FwResources", "eGuide.Taskbuilder.SelfProvisioningRole.Label", context);
                    }
                    else {
                        sRoleType = eMFrameUtils.getLocalizedString("FwResources", "eGuide.Taskbuilder.NormalRole.Label", context);
                    }
                    String sRoleDescription = roles[i].getDescription();
                    if (sRoleDescription == null) {
                        sRoleDescription = "";
                    }

                    // Indexed by the count of included roles, so the keys run from eGuide.0.Role
                    // up to eGuide.(count-1).Role.
                    resultStrings.put("eGuide." + iRoleCounter + ".Role", sRoleName);
                    resultStrings.put("eGuide." + iRoleCounter + ".RoleType", sRoleType);
                    resultStrings.put("eGuide." + iRoleCounter + ".RoleDescription", sRoleDescription);

                    // Keyed by role object name so that wizardFinished can turn the selected names
                    // back into RBSRole objects; a repeated name keeps the last role.
                    hRoles.put(sRoleName, roles[i]);

                    iRoleCounter++;
                }
            }
        } catch(Exception ex) {
            resultStrings.put("eGuide.Role.Count", "0");
            D.log("Warning: Could not locate any eGuide roles in specified context: " + ex.toString());
            return true;
        }

        resultStrings.put("eGuide.Role.Count", Integer.toString(iRoleCounter));
		context.setAuthAttribute("fw.eGuideRoles", hRoles);
        
        return true;
    }    

    
    /**
     * Queries the eGuide server for its categories, stores the address on a non-empty reply, and
     * lists the category names sorted by their Value child.
     */
    private boolean getEGuideCategories(String sURL) {
        String sXML;

        if ((sXML = postRequest(sURL + "?Action=RequestCategories&RenderXML=true")) == null) {
            D.log("No Response from eGuide: " + sURL);
            reportLocalizedError("eGuide.Taskbuilder.InvalidURL.Label");
            return false;
        }

        // An empty reply is different from null: the connection worked but returned nothing, which
        // is reported as eGuide not being installed.
        if ( sXML.equals("") ) {
            D.log("eGuide is not currently installed.");
            reportLocalizedError("LauncheGuide.eGuideNotInstalledBody");
            return false;
        }
        
        // store in auth if this is successful
        context.setAuthAttribute("fw.eGuideServerAddress", sURL);
        
        String sEG = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.eGuide.location");
        if ( sEG == null || sEG.equals("EMFRAME_SERVER") ) {
            sEG = FwUtils.getDefaulteGuideLocation(context);
            if (sEG.startsWith("https:")) {
                sEG = "http" + sEG.substring(sEG.indexOf(":"), sEG.length());
            }
        }
        if ( !sEG.equals(sURL)) {
        }
        

        XmlElement xmlBase = XmlElement.parseXml(sXML);
        Vector vEGuide = xmlBase.getChildren("eGuide");

        // Check for valid eGuide Response
        if ( vEGuide == null || vEGuide.size() == 0 ) {
            D.log("No Response from eGuide: " + sURL);
            reportLocalizedError("eGuide.Taskbuilder.InvalidPartURL.Label");
            return false;
        }

        XmlElement xmlEGuide = (XmlElement) vEGuide.elementAt(0);

        // The category list comes from the first Categories child of the eGuide element; if there
        // is none, vCategories stays null.
        vEGuide = xmlEGuide.getChildren();
        Vector vCategories = null;
        for ( int i = 0; i < vEGuide.size(); i++ ) {
            XmlElement xmlNode = (XmlElement) vEGuide.elementAt(i);
            if ( xmlNode.getName().equals("Categories")) {
                vCategories = xmlNode.getChildren();
                break;
            }
        }

        // no categories returned
        if (vCategories == null) {
            reportError("Error: No categories could be ascertained from eGuide");
            return false;
        }

        // Display the categories by first sorting them
        resultStrings.put("eGuide.Category.Count", Integer.toString(vCategories.size()));
        
        // presort categories
        Vector vSortedCategories = new Vector();
        for ( int i = 0; i < vCategories.size(); i++ ) {
            // Sorted by the Value child's text, while the name shown for each category below is
            // the category element's own text.
            vSortedCategories.addElement(new MyXmlElement((XmlElement) vCategories.elementAt(i), "Value"));
        }
        vCategories = vSortedCategories;
        Collections.sort(vCategories);

        for ( int i = 0; i < vCategories.size(); i++ ) {
            resultStrings.put("eGuide.Category." + i + ".Name", ((XmlElement)vCategories.elementAt(i)).getText());
        }
        return true;
    }   
    
    
    /**
     * Opens the URL with a plain URLConnection, which sends a GET for HTTP, and returns the whole
     * body. It returns null for an empty URL or any exception, and "" for a body with no lines.
     */
    private String postRequest(String sURL) {
        StringBuffer response = new StringBuffer();
        String sLine;
        BufferedReader buffer = null;

        if (sURL == null || sURL.length() == 0) {
            D.log("Error: eGuide URL not specified.");
            return null;
        }
        
        D.log(" Attempting to post eGuide URL:\n" + sURL);

        try {
            URL url = new URL(sURL);
            // Check to see if eGuide is installed at URL
            buffer = new BufferedReader(new InputStreamReader(
                                        url.openConnection().getInputStream()));
            D.log("Connection made. eGuide Request Posted.");

            // Read the output data
            while ((sLine = buffer.readLine()) != null) {
                // readLine drops line endings, so the lines are joined with nothing between them:
                // "a" and "b" become "ab".
                response.append(sLine);
            }
        }
        catch (IOException io ) {
            D.log("IOException returned from eGuide: "+io.toString());
            return null;
        }
        catch (Exception ex) {
            D.log("Exception returned from eGuide: " + ex.toString());
            return null;
        }
        D.log("Response returned from eGuide: " + response.toString());
        
        return response.toString();
    }
    
    
	// Present the summary screen for task creation returning to
    // Task Builder
    private boolean taskSummary() {
		// The summary page will display all of the selected roles on the previous
        // page. In order to pick up the selected ones we will grab out
        // data from the <select>

        String sAssignedRoles = req.getParameter("SelectedRoles");
        // Stays null when no roles were selected, and the summary then reports zero roles.
        String[] arSelectedRoles = null;
        
        if ( sAssignedRoles != null && sAssignedRoles.length() > 0 ) {
            arSelectedRoles = eMFrameUtils.unpack(sAssignedRoles, context);
            // Stored only when present and non-empty, so a selection stored on an earlier visit
            // stays unless the Back path in displayAlleGuideRoles removed it.
            context.setAuthAttribute("fw.selectedEGuideRoles", arSelectedRoles);
        }

        resultStrings.put("Task.Name", context.getAuthAttribute("fw.eGuideTaskName"));
        String sTaskDescription = (String) context.getAuthAttribute("fw.eGuideTaskDescription");
        if ( sTaskDescription != null && sTaskDescription.length() > 0 ) {
	        resultStrings.put("Task.Description", sTaskDescription);
        }
        // Shows the stored collection context with "eguide." in front.
        resultStrings.put("Task.Context", "eguide." + ((String) context.getAuthAttribute("fw.eGuideTaskContext")));
        resultStrings.put("Task.Category", context.getAuthAttribute("fw.eGuideCategory"));
        
        Vector vAttrs = (Vector) context.getAuthAttribute("eGuide.EnabledAttrs");
        // Sorted in place with the locale collator before being listed as eGuide.i.Attribute.
        Collections.sort(vAttrs, m_collator);
        Enumeration myenum = vAttrs.elements();
        
        int iCntr = 0;
        while( myenum.hasMoreElements()) {
            resultStrings.put("eGuide." + iCntr + ".Attribute", myenum.nextElement());
            iCntr++;
        }
        resultStrings.put("eGuide.Attributes.Count", Integer.toString(iCntr));

        iCntr = 0;
        Vector vRoleNames = new Vector();
        if ( arSelectedRoles != null ) {
            for ( int i = 0; i < arSelectedRoles.length; i++ ) {
                vRoleNames.addElement(arSelectedRoles[i]);
            }
            Collections.sort(vRoleNames, m_collator);
    		myenum = vRoleNames.elements();
            while ( myenum.hasMoreElements()) {
                // Role names arrive URL-encoded and are decoded for display; wizardFinished
                // decodes them the same way to look them up in the stored role table.
                resultStrings.put("eGuide." + iCntr + ".Role", eMFrameUtils.urlDecode((String) myenum.nextElement(), context));
                iCntr++;
            }
        }
        resultStrings.put("eGuide.Roles.Count", Integer.toString(iCntr));

        return true;
    }


    /**
     * Final step: sends the cached resource update, writes an install XML for the task, imports
     * it, sets the task's rbs XML, parameters and description, adds it to the selected roles, then
     * clears the wizard's auth attributes and reports success.
     */
    private boolean wizardFinished() {
        D.log("Inside wizardFinished method");

        // Post request to eGuide to update the resource bundle
        String sUpdateResources = (String) context.getAuthAttribute("fw.eGuideResourceUpdateXML");
        
        D.log("Attempting to update resource bundle in eGuide...");
        // The reply is ignored, so a failed resource update does not stop task creation.
        postRequest(sUpdateResources);
        D.log("Completed eGuide Resource Bundle URL request.");
        

        // The taskXML variable contains all of the attributes, their keys
        // and whether or not they are editable as well as an XML representation
        // of the role information post request.
        String sEguideTaskXML = (String) context.getAuthAttribute("fw.eGuideTaskXML");
        String sTaskName = (String) context.getAuthAttribute("fw.eGuideTaskName");
        String sTaskContext = (String) context.getAuthAttribute("fw.eGuideTaskContext");
        String sCategory = (String) context.getAuthAttribute("fw.eGuideCategory");
		String sTaskDescription = (String) context.getAuthAttribute("fw.eGuideTaskDescription");

        // Builds an install document with module "eguide" at version 1.0 and one task whose id is
        // "eguide." plus the name as entered. For example, "Phone Lookup" gives "eguide.Phone
        // Lookup"; spaces are removed only from the file name.
        XmlElement xmlBase = new XmlElement("install", "");
        XmlElement xmlModule = new XmlElement("module", "");
        
        xmlModule.add(new XmlElement("id", "eguide"));
        xmlModule.add(new XmlElement("version", "1.0"));
        xmlModule.add(new XmlElement("required-version", "1.0"));
        xmlModule.add(new XmlElement("resource-properties-file", "eGuideResources"));
        xmlModule.add(new XmlElement("Description", ""));

        xmlBase.add(xmlModule);

        // append task info here
        XmlElement xmlTask = new XmlElement("task", "");
        xmlTask.add(new XmlElement("id", "eguide." + sTaskName));
        
        xmlTask.add(new XmlElement("version", "1.0"));
        xmlTask.add(new XmlElement("required-version", "1.0"));

        // These need to be appended to every task on the URL
        XmlElement xmlParam1 = new XmlElement("url-param", "");
        xmlParam1.add(new XmlElement("param-key", "type"));
        xmlParam1.add(new XmlElement("param-value", "eGuide"));
        
        XmlElement xmlParam2 = new XmlElement("url-param", "");
        xmlParam2.add(new XmlElement("param-key", "category"));
        xmlParam2.add(new XmlElement("param-value", sCategory));

        XmlElement xmlInfo = new XmlElement("rbs-xml-info", "");
        XmlElement xmlEGuide = new XmlElement("eguide", "");
        
        // The stored Attributes XML is embedded under rbs-xml-info/eguide, and the url-params
        // type=eGuide and the category are added after it.
        xmlEGuide.add(XmlElement.parseXml(sEguideTaskXML));
        xmlInfo.add(xmlEGuide);
        xmlTask.add(xmlInfo);
        xmlTask.add(xmlParam1);
        xmlTask.add(xmlParam2);
        
        // pull the attribs out of that bad boy and place them in right
        // format
        XmlElement xmlRights = XmlElement.parseXml(sEguideTaskXML);
        Vector vAttrs = xmlRights.getChildren();
        Enumeration myenum = vAttrs.elements();
        while ( myenum.hasMoreElements() ) {
            XmlElement xmlNode = (XmlElement) myenum.nextElement();
            String sEditable = xmlNode.getChildTextTrim("Editable");
            String sAttrName = xmlNode.getChildTextTrim("Name");
            String sRealAttrName = context.getDirUtils().getMappingObject().LDAPAttributeToNDS(sAttrName);
            if (sRealAttrName == null) {
                D.log("Warning: could not find eDirectory mapping for LDAP Attribute: " + sAttrName);
                continue;
            }
           
            xmlRights = new XmlElement("rights-assignment", "");
            xmlRights.add(new XmlElement("attribute-name", sRealAttrName));
            if ( sEditable.equalsIgnoreCase("true")) {
                xmlRights.add(new XmlElement("privilege", "Supervisor"));
            }
            else {
                xmlRights.add(new XmlElement("privilege", "Browse"));
                xmlRights.add(new XmlElement("privilege", "Read"));
            }
            
            xmlTask.add(xmlRights);
        }
        
        xmlBase.add(xmlTask);


        // located the module directory and make sure it exists in order to
        // write the xml data out. if installdir is absent, then it
        // will be created
        String sInstallDir = eMFrameUtils.getModulesBasePath() + File.separator + "eguide" + File.separator + "install";
        String sTaskFileName = null;
        String sOrigTaskName = sTaskName;
        
        File fInstallDir = new File(sInstallDir);
        if (!fInstallDir.exists() || !fInstallDir.isDirectory()) {
            if (fInstallDir.mkdirs()) {
                D.log("Creating eguide directory: " + sInstallDir);
            }
            else {
                D.log("Install directory does not exist and could not be created: " + sInstallDir);
                reportLocalizedError("eGuide.Taskbuilder.InvalidInstallDir.Label");
                return false;
            }
        }

        int iIndex = 1;
        // Removes every space character from the file name part: "Phone Lookup" becomes
        // "PhoneLookup".
        if (sTaskName.indexOf(32) != -1) {
            String sTmpTask = new String();
            for (int i = 0; i < sTaskName.length(); i++) {
                if (sTaskName.charAt(i) != 32) {
                    sTmpTask += sTaskName.charAt(i);
                }
            }
            sTaskName = sTmpTask;
        }
        
        // Keeps only the last path segment, so the file is written directly in the install
        // directory.
        sTaskName = new File(sTaskName).getName();
        boolean bFirstIn = true;
        File fNewTask;

        // Tries name.xml first, then name1.xml, name2.xml and so on until one does not exist. If
        // PhoneLookup.xml and PhoneLookup1.xml exist, PhoneLookup2.xml is used.
        do
        {
            if (bFirstIn) {
                sTaskFileName = sInstallDir + File.separator + sTaskName + ".xml";                
                bFirstIn = false;
            }
            else {                
                sTaskFileName = sInstallDir + File.separator + sTaskName + iIndex++ + ".xml";
            }
            fNewTask = new File(sTaskFileName);
        } while(fNewTask.exists());

        D.log("Using eGuide task filename: " + sTaskFileName);
        // On failure both helpers set a message; the reportError here runs last and replaces the
        // localized one.
        if (!writeXMLToDisk(sTaskFileName, xmlBase.toString())) {
            reportError("Could not create XML output for task");
            return false;
        }
        
        // create task from XML
        XMLFileReader xmlFileReader = new XMLFileReader(namespace);
        ModuleClassObject mco = new ModuleClassObject();
        String authName = "eDir";
        try {
            if (namespace.isSupported("NVDS")) {
                authName = "NVDS";
            }
        } catch (Exception ex) {}

        try {
            mco = xmlFileReader.readFile(sTaskFileName, authName);    
        } catch (Exception ex) {
            reportError(ex.getLocalizedMessage());

            return false;
        }

        // import into dir
        RBSObjectInstaller installer = new RBSObjectInstaller(treeOE, mco);

        // An install failure puts an error message but does not return, so the task lookup below
        // decides whether the step fails.
        try {
            String dynamicGroupSearchType = FwUtils.getDynamicSearchType(context);
            installer.install(sTaskContext, dynamicGroupSearchType);
        }
        catch (Exception ex)
        {
            reportError("Could not create task in directory: " + ex.getLocalizedMessage());
        }               

        // must also manually add the rbs information to the task
        // through update as it is not handled by the installer
        RBSTask rbsTask;

        try {
            SAXBuilder sax = new SAXBuilder(false);
            // Prevent XXE (XML External Entity) injection
            sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);        
            sax.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

            // The stored string is wrapped in an eguide root so it parses as one document, and a
            // DOCTYPE makes build throw, which ends up in the catch below.
            Document doc = sax.build(new StringReader("<eguide>" + sEguideTaskXML + "</eguide>"));

            // build a new element owned by the cloned document
            Element e = (Element)doc.getRootElement().clone();

            String eguide = "eguide";
            if (m_isLDAP)
            {
            	eguide = "cn=eguide";
            }
            // The task is found under its original name, spaces included, inside the eguide module
            // of the collection, and not under the file name.
            ObjectEntry oeTask = namespace.getObjectEntry(
                                                    RBSUtil.concatStr(namespace,
                                                                      RBSUtil.concatStr(namespace, sOrigTaskName, eguide),
                                                                      sTaskContext));
            rbsTask = new RBSTask(oeTask);
            rbsTask.setrbsXMLInfo(e);
            // Parameters take the form "type=eguide;category=" followed by the chosen category.
            rbsTask.setParameters("type=eguide;category=" + sCategory);
            if (sTaskDescription != null && sTaskDescription.length() > 0) {
	            rbsTask.setDescription(sTaskDescription);
            }
            
            rbsTask.update();
        } catch(Exception ex) {
            reportError(ex.getLocalizedMessage());
            return false;
        }       

        // update role membership with new task
        Hashtable hRoles = (Hashtable) context.getAuthAttribute("fw.eGuideRoles");
        // Selected names are URL-encoded, so each one is decoded before the lookup in the role
        // table built by displayAlleGuideRoles.
        String[] arRoles = (String[]) context.getAuthAttribute("fw.selectedEGuideRoles");
        
        RBSTask[] arTasks = new RBSTask[1];
        arTasks[0] = rbsTask;
        
        if ( arRoles != null ) {
            RBSRole role;
            // The first role that fails ends the step with false. Roles updated before it keep the
            // task, and the auth attributes are not cleared.
            for ( int i = 0; i < arRoles.length; i++ ) {

                role = (RBSRole) hRoles.get(eMFrameUtils.urlDecode(arRoles[i], context));

                try {
                    String dynamicGroupSearchType = FwUtils.getDynamicSearchType(context);
                    role.addContent(arTasks, dynamicGroupSearchType);
    
                    role.update();
                }
                catch(Exception ex) {
                    D.log("Error updating role membership with task: " + ex.toString());
                    reportError(ex.toString());
                    return false;
                }
            }        
        }

        // removed auth storage
        context.removeAuthAttribute("fw.eGuideServerAddress");
        context.removeAuthAttribute("fw.eGuideAttributeKeys");
        context.removeAuthAttribute("fw.eGuideResourceUpdateXML");
        context.removeAuthAttribute("fw.eGuideTaskXML");
        context.removeAuthAttribute("fw.eGuideTaskName");
        context.removeAuthAttribute("fw.eGuideTaskContext");
        context.removeAuthAttribute("fw.eGuideTaskDescription");
        context.removeAuthAttribute("fw.eGuideCategory");
		context.removeAuthAttribute("fw.eGuideRoles");
        context.removeAuthAttribute("eGuide.EnabledAttrs");
        context.removeAuthAttribute("fw.selectedEGuideRoles");
        
        
        // The success message replaces any error text put earlier, such as one from a failed
        // install, and GeneralMsg.Url is set to an empty string.
        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "eGuide.Taskbuilder.TaskSuccess.Title", context));
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "eGuide.Taskbuilder.TaskSuccessMessage", context));
        resultStrings.put("GeneralMsg.Url", "");
        
        return true;
    }

    
    /**
     * Writes the XML as UTF-8 bytes. The file is opened in append mode, but wizardFinished only
     * passes a name that did not exist, so the file holds just this data. An IOException sets the
     * localized error and returns false.
     */
    private boolean writeXMLToDisk(String sFileName, String sXMLData) {
        FileOutputStream f;
        
        try {
            f = new FileOutputStream(sFileName, true);
            DataOutputStream dos = new DataOutputStream(f);
            dos.write(sXMLData.getBytes("UTF-8"));
            f.close();
        }
        catch (IOException ex) {
            D.log("Error writing XML data to file: " + sFileName);
            reportLocalizedError("eGuide.Taskbuilder.XMLToDiskError.Label");
            return false;
        }        
        return true;
    }

    
    /**
     * Puts a localized "Error" title and the given raw text as the body; a later call replaces
     * both.
     */
    private void reportError(String sError) {
        D.log(sError);
        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
        resultStrings.put("GeneralMsg.MsgBody", sError);
    }

    
    /**
     * Same as reportError, except the body is looked up by key in FwResources for the request
     * locale.
     */
    private void reportLocalizedError(String sErrorKey) {
        D.log(sErrorKey);
        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", sErrorKey, context));
    }
    
    
    /**
     * Copy of an XmlElement's name, text and children, plus the name of the child whose trimmed
     * text is the sort key, so the element can be ordered by Collections.sort.
     */
    private class MyXmlElement extends XmlElement implements Comparable {
        private String m_sSortKey = null;
        
        public MyXmlElement(XmlElement element, String sSortKey) {
            super(element.getName(), element.getText());
            Vector vChildren = element.getChildren();
            for ( int i = 0; i < vChildren.size(); i++ ) {
                super.add((XmlElement) vChildren.elementAt(i));
            }
            m_sSortKey = sSortKey;
        }


        /**
         * Compares this element's key text with the other element's text under the same key name,
         * using String.compareTo: "cn" against "mail" is negative, so "cn" sorts first. It returns
         * -1 when either side has no such text.
         */
        public int compareTo(Object obj) {
         
            XmlElement elementIn = (XmlElement) obj; 
            String sAttrIn = elementIn.getChildTextTrim(m_sSortKey);
            String sAttr = getChildTextTrim(m_sSortKey);
            if ( sAttrIn == null || sAttr == null ) {
                return -1;
            }                
            return sAttr.compareTo(sAttrIn);            
        }
    }
}
