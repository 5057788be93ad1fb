/*
 * Runs a multi-step web form, chosen by the nextState request parameter, that edits the ACL
 * entries whose trustee is the [Inheritance Mask] pseudo-trustee on one directory object. The
 * buildInitialPropertiesTable state loads the target into rObj and checks that the caller may
 * write its ACL. It then renders those entries as numbered Property.N result strings through
 * updatePropertyTable. Later states add, remove or re-render entries, or list candidate
 * attributes, all working on that same rObj, and updatePropertyTable and buildPropertyList return
 * false while rObj is null. Posted rights arrive as '$'-separated
 * 'property+flag:flag:flag:flag:flag' entries, which updatePropertyRights applies to the in-memory
 * ACL. Only the update state writes the changes back through rObj.updateDataNoCatch.
 */
package com.novell.emframe.base;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.dev.rights.eDirObjectRightsData;
import com.novell.emframe.dev.rights.eDirPropertyRightsData;
import com.novell.emframe.dev.rights.eDirRightsObject;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

// Task that edits the inherited rights filter ([Inheritance Mask]) of a directory object
public final class ModifyIRFTask extends Task {

    /* -----------
     * Constants
     * ----------- */
    public static final String HTMLPARAM_OBJECTNAME          = "ObjectName";
    /**
     * Request parameters posted by the rights form: showProperties picks the full schema list or
     * the class-only list, addedProperty and removedProperties carry url-encoded attribute names,
     * and propertyRights carries the '$'-separated rights entries.
     */
    public static final String HTMLPARAM_SHOWPROPERTIES       = "showProperties";
    public static final String HTMLPARAM_ADDEDPROPERTY       = "addedProperty";
    public static final String HTMLPARAM_REMOVEDPROPERTIES   = "removedProperties";
    public static final String HTMLPARAM_PROPERTYRIGHTS      = "propertyRights";

    /**
     * Pseudo-trustee whose ACL values hold the inherited rights filter; every ACL scan in this
     * class matches facade subject names against it case-insensitively.
     */
    public static final String TRUSTEE_NAME                  = "[Inheritance Mask]";

    /**
     * Attribute names handed to getDelayedAttibuteDetails when the target object is loaded.
     */
    public static final String[] delayedAttributes = {"Member"}; // To be used for all operations on the object

    /* -----------
     * Class members, internal to the object
     * ----------- */
    TaskContext context;
    /**
     * Result strings of the current request; reassigned on every execute so the helper methods
     * write into the page now being built.
     */
    Properties resultStrings;
    NDSNamespace namespace;
    /**
     * Tree ObjectEntry from the authentication broker; it is the first argument of every namespace
     * lookup and also supplies the namespace itself.
     */
    ObjectEntry treeOE = null; // needed by Namespace functions
    /**
     * Rights wrapper for the target object, assigned only in the buildInitialPropertiesTable
     * state; the add, remove, list and update states all read or edit this instance.
     */
    eDirRightsObject rObj = null;
    /**
     * Set only once write rights are confirmed, then re-added as ObjectDisplayName on every later
     * execute and shown in the success message.
     */
    String displayObjectName = null;
    String userContext;
    /**
     * Target's container flag, read by addPropertyToTable to decide the default entry rights and
     * by disableCreateRight to set No_Create.
     */
    boolean isContainer = false;
	
 
    /**
     * Method for the ModifyIRFTask.
     * @param context     The context, containing the request object and related objects.
     *                    This method can access any of the properties in the context.
     * @param resultStrings A Properties object containing the result strings. The task
     *                    can add any items to it. These are added to the bookMark and passed
     *                    to the next HTML page. The resultStrings do not persist from one
     *                    task to the next. Unlike the resultStrings, the context object
     *                    persists from one task to another.
     * @return true if the next page can be shown, false if an error message was set.
     */
    public boolean execute(TaskContext context, Properties resultStrings) {

        // The broker supplies the tree ObjectEntry used for all namespace calls below.
        AuthenticationBroker broker = context.getAuthenticationBroker();
        HttpServletRequest req = context.getRequest();

        // Get the next task's name from the parameters
        String nextState = req.getParameter("nextState");

        /*
         * The eMFrameUtils.getSingleTarget will return a String containing the name of the object that the user
         * has selected.
         */
        String strObjectName = eMFrameUtils.getSingleTarget(req);
        // A selected target always restarts at the table state, whatever nextState was posted, and
        // fixes the merge and error pages used by the following requests.
        if (strObjectName.length() > 0) { // a target was selected, start with the table
            nextState = "buildInitialPropertiesTable";

            // merge and error pages used by the following requests
            ((I18NServletRequest) req).setParameter("merge",
                                                    "base.ModifyObjectsIRF");
            ((I18NServletRequest) req).setParameter("error", "dev.GenErr");
        }

        // Kept so the retry URL built in addPropertyToTable can carry the same User.context.
        userContext = req.getParameter("User.context");

        // Get the tree's ObjectEntry, which namespace calls need as context
        treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");

        // Stored in fields because the helper methods report errors and write results through
        // these, not through parameters.
        this.context = context;
        this.resultStrings = resultStrings;

        // Get the namespace object
        namespace = (NDSNamespace) treeOE.getNamespace();

        // add objectname to title
        if (displayObjectName != null) {
            // resultStrings do not persist between tasks, so the title is put again on each
            // request once a target has been accepted.
            resultStrings.put("ObjectDisplayName", displayObjectName);
        }

        // A missing or initialState state just shows the form and touches no directory object.
        if ((null == nextState) || (nextState.equalsIgnoreCase("initialState"))) {

            return showInitialForm();

        } else if (nextState.equalsIgnoreCase("buildInitialPropertiesTable")) {

            try {
                // After the first request the target comes back as the posted ObjectName field.
                if (strObjectName.length() == 0) { // no target, use the posted object name
                    strObjectName = req.getParameter("ObjectName");
                }

                // The name [root], in any case, is looked up under the tree entry's own name.
                if (strObjectName.equalsIgnoreCase("[root]")) // Resolve special case
                    strObjectName = treeOE.getName();

                // Loads the target with its Member attribute deferred and wraps it; this replaces
                // any rObj left from an earlier target.
                rObj = new eDirRightsObject(
                    	namespace.getDelayedAttibuteDetails(
                        		namespace.getObjectEntry(treeOE, strObjectName), 
                        		delayedAttributes
                        	)
                    );
                ObjectEntry whoamiOE =
                    namespace.getAuthenticatedIdentity(treeOE);

                namespace.getObjectEffectiveRights(treeOE, whoamiOE);
                // The table is shown only when aclWriteRights() reports that the caller may change
                // the object's ACL; otherwise a localized insufficient-rights error is set.
                if (rObj.aclWriteRights()) { //we are ok to change the rights of the object
                    displayObjectName = strObjectName;

                    // add objectname to title
                    resultStrings.put("ObjectDisplayName", displayObjectName);

                    // Cached here because later requests decide default rights and the No_Create
                    // flag from it without reloading the object.
                    this.isContainer = rObj.getNSObject().getObjectEntry().getObjectType().isContainer();

                    context.addToHistory(namespace.getObjectEntry(treeOE, strObjectName));

                    //show the property table
                    return updatePropertyTable(TRUSTEE_NAME);
                }
                else { //insufficient rights message
                    eMFrameUtils.setMessage("error", 
                                            eMFrameUtils.getLocalizedString("BaseResources",
                                                                            "ModifyIRFTaskDisplayName", context),
                                            eMFrameUtils.getLocalizedString("BaseResources", "User.InsufficientRights", context),
                                            context);
                    return false;
                }
            } catch (Exception e) {
                // Any lookup or load failure is logged and turned into the generic error page.
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false; //error rendering page
            }
        } else if (nextState.equalsIgnoreCase("buildPropertiesList")) {

            // Only the exact value 'true' lists every visible schema attribute; the value is
            // echoed as ShowProperties so the dropdown keeps its selection.
            String s = req.getParameter("showProperties");

            if (s.equals("true")) {
                resultStrings.put("ShowProperties", "true"); //form dropdownlist back with this value
                return buildPropertyList(true);
            } else {
                resultStrings.put("ShowProperties", "false"); //form dropdownlist back with this value
                return buildPropertyList(false);
            }

        } else if (nextState.equals("addPropertyToTable")) {

            // apply the posted rights before adding the new property
            String newProperty = req.getParameter("addedProperty");
            // The checkbox states on the page are applied first, so edits made before adding a row
            // are not lost when the table is rebuilt from the ACL.
            String propertyRights = req.getParameter("propertyRights");

            // For example 'CN+true:true:false:false:false$[Entry
            // Rights]+false:true:false:false:false' yields two entries; the tokenizer drops empty
            // pieces between '$' signs.
            StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);
            String[] stringArray = new String[tokenIzer.countTokens()];

            int tokenCount = 0;
            while (tokenIzer.hasMoreTokens()) {
                stringArray[tokenCount] = tokenIzer.nextToken();
                tokenCount++;
            }

            for (int i = 0; i < stringArray.length; i++) {
                updatePropertyRights(stringArray[i], TRUSTEE_NAME);
            }

            // The added name is url-decoded here; removed names are decoded inside
            // createUnencodedArray instead.
            return addPropertyToTable(TRUSTEE_NAME, eMFrameUtils.urlDecode(newProperty, context));

        } else if (nextState.equals("removePropertiesFromTable")) {

            // apply the posted rights before removing the properties
            String removedProperties = req.getParameter("removedProperties");
            String propertyRights = req.getParameter("propertyRights");

            StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);
            String[] stringArray = new String[tokenIzer.countTokens()];

            int tokenCount = 0;
            while (tokenIzer.hasMoreTokens()) {
                stringArray[tokenCount] = tokenIzer.nextToken();
                tokenCount++;
            }

            for (int i = 0; i < stringArray.length; i++) {
                updatePropertyRights(stringArray[i], TRUSTEE_NAME);
            }

            // removedProperties is '$'-separated; each name is url-decoded before its ACL values
            // are deleted.
            return removePropertiesFromTable(createUnencodedArray(removedProperties, "$"), 
                                             TRUSTEE_NAME);

        } else if (nextState.equals("repostPropertiesTable")) {

            //show the property table
            return updatePropertyTable(TRUSTEE_NAME);

        } else if (nextState.equalsIgnoreCase("update")) {
            //update rights
            String propertyRights = req.getParameter("propertyRights");

            // Same '$' split as the add and remove states; here the entries are also checked
            // before anything is changed.
            StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);
            String[] stringArray = new String[tokenIzer.countTokens()];

            int tokenCount = 0;
            while (tokenIzer.hasMoreTokens()) {
                stringArray[tokenCount] = tokenIzer.nextToken();
                tokenCount++;
            }

            for (int i = 0; i < stringArray.length; i++) {
                // Matches an [Entry Rights] entry whose first flag, the supervisor flag in
                // updatePropertyRights, is false, e.g. '[Entry Rights]+false:true:…'. Only the
                // first such entry is checked because of the break.
                if (stringArray[i].startsWith("[Entry Rights]+" + "false" + ":")) {
                    // When rObj reports the object would be orphaned, the request stops before any
                    // ACL value is edited.
                    if ((rObj != null) && rObj.needToPreventOrphaning("")) {
                        eMFrameUtils.setMessage("error", 
                                                eMFrameUtils.getLocalizedString("BaseResources",
                                                                                "eDirRights.ModifyObjectsIRFTitle", context),
                                                eMFrameUtils.getLocalizedString("BaseResources",
                                                                                "eDirRights.OrphanError", context),
                                                context);
                        return false;
                    }
                    break;
                }
            }

            // Stops at the first entry that fails to parse or apply. Earlier entries stay changed
            // in memory, but updateDataNoCatch is not reached, so nothing is written.
            for (int i = 0; i < stringArray.length; i++) {
                if (!updatePropertyRights(stringArray[i], TRUSTEE_NAME)) {
                    return false;
                }
            }

            if (rObj != null) {
                try {
                    // Writes the edited ACL to the directory. The success page shows the localized
                    // title and body plus the object name.
                    rObj.updateDataNoCatch();
                    resultStrings.put("GeneralMsg.MsgTitle",
                                      eMFrameUtils.getLocalizedString("BaseResources",
                                                                      "eDirRights.ModifyIRFSuccessTitle", context));
                    resultStrings.put("GeneralMsg.MsgBodyPlainText",
                                      eMFrameUtils.getLocalizedString("BaseResources",
                                                                      "eDirRights.ModifyIRFSuccessMsg", context));
                    resultStrings.put("GeneralMsg.MsgBodyBoldText", displayObjectName);
                } catch (Exception e) {
                    D.log(e);
                    eMFrameUtils.setErrorMessage(e, context);
                    return false; //error rendering page
                }
            }
        }

        // Unknown states, and update while rObj is null, fall through and report success without
        // touching the directory.
        return true;
    }

    private boolean showInitialForm() {
        return true;
    } // showInitialForm

    /**
     * Renders the trustee's ACL values in the sorted order from sortACLEnumeration as Property.1 …
     * Property.N. Entry rights get AddSelf, Browse, Delete, Rename and Supervisor flags; every
     * other attribute gets Compare, Read, Write, Self and Supervisor. For example, two matching
     * values produce Property.1.*, Property.2.* and Property.Count=2.
     */
    private boolean updatePropertyTable(String trustee) {

        eDirPropertyRightsData pRights = null;
        eDirObjectRightsData oRights = null;

        if (rObj == null) {
            return false;
        }

        try {

            SchemaDefinition sd =
                namespace.getSchemaDefinition(rObj.getNSObject().getObjectEntry());

            String className = rObj.getNSObject().getObjectEntry().getObjectType().getName();

            ClassDefinition cd = sd.getClassDefinition(className);

            ObjectAttribute oa = rObj.getACLAttribute();

            int propertyCount = 0;

            if (oa != null) {
                // Sorted case-insensitively by protected attribute name so rows keep a stable
                // order across requests.
                Vector v = sortACLEnumeration(oa.getValueComponents());

                for (int i = 0; i < v.size(); i++) {
                    ValueList vl = (ValueList) v.elementAt(i);
                    ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();

                    if (trustee.equalsIgnoreCase(facade.getSubjectName())) {
                        propertyCount++;

                        // The privileges are cast to int and decoded by the rights-data classes;
                        // the boolean tells the property decoder whether this is the
                        // all-attributes entry.
                        if (facade.getProtectedAttrName().equals("[Entry Rights]")) {
                            oRights = new eDirObjectRightsData((int) facade.getPrivileges());
                        } else if (facade.getProtectedAttrName().equals("[All Attributes Rights]")) {
                            pRights = new eDirPropertyRightsData((int) facade.getPrivileges(), true);
                        } else {
                            pRights = new eDirPropertyRightsData((int) facade.getPrivileges(), false);
                        }


                        resultStrings.put("Property." + propertyCount + ".Name",
                                          facade.getProtectedAttrName()); // name property

                        if (facade.getProtectedAttrName().equals("[Entry Rights]")) {
                            resultStrings.put("Property." + propertyCount + ".AddSelf",
                                              String.valueOf(oRights.hasAddRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Browse",
                                              String.valueOf(oRights.hasBrowseRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Delete",
                                              String.valueOf(oRights.hasDeleteRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Rename",
                                              String.valueOf(oRights.hasRenameRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Supervisor",
                                              String.valueOf(oRights.hasSupervisorRights())); // rights property
                        } else {
                            resultStrings.put("Property." + propertyCount + ".Compare",
                                              String.valueOf(pRights.hasCompareRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Read",
                                              String.valueOf(pRights.hasReadRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Write",
                                              String.valueOf(pRights.hasWriteRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Self",
                                              String.valueOf(pRights.hasSelfRights())); // rights property
                            resultStrings.put("Property." + propertyCount + ".Supervisor",
                                              String.valueOf(pRights.hasSupervisorRights())); // rights property

                        }
                    }
                }
            }

            //count the total number of attached properties
            resultStrings.put("Property.Count", Integer.toString(propertyCount));

            // No_Create is true for every non-container target.
            if (disableCreateRight()) {
                resultStrings.put("No_Create", "true");
            } else {
                resultStrings.put("No_Create", "false");
            }

        } catch (Exception e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false; //error rendering page
        }

        return true;
    }

    /**
     * Fills Property.N.Name for the add dropdown. Slots 1 and 2 are always [All Attributes Rights]
     * and [Entry Rights], followed by the schema attribute names except hidden ones and
     * [Nothing]/[Anything]. When allSchemaAttrs is false, only attributes the target's class uses
     * are listed. For example, three usable class attributes give Property.Count=5.
     */
    private boolean buildPropertyList(boolean allSchemaAttrs) {

        if (rObj == null) {
            return false;
        }

        try {
            SchemaDefinition sd =
                namespace.getSchemaDefinition(rObj.getNSObject().getObjectEntry());

            AttributeDefinition[] ads = sd.getAttributeDefinitions();

            // sort the attributes and put them in a list
            String className = rObj.getNSObject().getObjectEntry().getObjectType().getName();
            ClassDefinition cd = sd.getClassDefinition(className);

            // The TreeSet drops duplicate names and orders by String.compareTo, which is
            // case-sensitive, so uppercase names sort before lowercase ones.
            TreeSet set = new TreeSet();

            for (int i = 0; i < ads.length; i++) {
                // skip hidden attributes and the [Nothing] / [Anything] pseudo attributes
                if (!ads[i].isHidden() && !ads[i].getName().equals("[Nothing]") && !ads[i].getName().equals("[Anything]")) {
                    set.add(ads[i].getName());
                }
            }

            Iterator si = set.iterator();

            // number of attribute properties
            int propertyCount = 0;

            // manually add [All Attributes Rights]
            propertyCount++;
            resultStrings.put("Property." + propertyCount + ".Name", "[All Attributes Rights]");

            // same thing for entry attributes
            propertyCount++;
            resultStrings.put("Property." + propertyCount + ".Name", "[Entry Rights]");

            if (allSchemaAttrs) {
                while (si.hasNext()) {
                    Object so = si.next();
                    propertyCount++;
                    resultStrings.put("Property." + propertyCount + ".Name",
                                      so.toString()); // name properties
                }
            } else {
                while (si.hasNext()) { // add the allowed attributes only

                    Object so = si.next();

                    String attr = so.toString();

                    if (cd.isClassUsingAttribute(attr)) {
                        propertyCount++;
                        resultStrings.put("Property." + propertyCount + ".Name",
                                          so.toString()); // name properties
                    }

                }
            }


            resultStrings.put("Property.Count", Integer.toString(propertyCount));


        } catch (Exception e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false; //error rendering page
        }

        return true;
    }

    /**
     * An empty name adds nothing and returns true. A name the trustee already has sets a duplicate
     * message and retry URL and returns false. In every case the table is re-rendered from the
     * current ACL.
     */
    private boolean addPropertyToTable(String trustee, String newProperty) {

        boolean ret = true;

        if (!newProperty.equals("")) {
            if (canAddProperty(newProperty, trustee)) {

                if (newProperty.equals("[Entry Rights]")) {
                    // default entry rights; bit 2 is only granted on containers
                    int oRights = 16;

                    // Default entry value: 16|1|4|8 = 29, or 31 once bit 2 is added for
                    // containers.
                    oRights |= 1;
                    oRights |= 4;
                    oRights |= 8;

                    if (isContainer) oRights |= 2;
                    rObj.setAllObjectRights(trustee, oRights);
                } else if (newProperty.equals("[All Attributes Rights]")) {

                    // Default all-attributes value: 32|1|2|4|8 = 47.
                    int pRights = 32;
                    pRights |= 1;
                    pRights |= 2;

                    pRights |= 4;


                    pRights |= 8;

                    rObj.setAllPropertyRights(trustee, pRights);
                } else {
                    // an attribute name property was sent
                    int pRights = 32;
                    // Same 47 default as the all-attributes entry, passed as both rights arguments
                    // of setPropertyRights.
                    pRights |= 1;
                    pRights |= 2;

                    pRights |= 4;

                    pRights |= 8;
                    rObj.setPropertyRights(newProperty, trustee, pRights, pRights);
                }
            } else {
                // error, property already selected
                // we are not allowed to add the same property twice.
                resultStrings.put("GeneralMsg.MsgTitle",
                                  eMFrameUtils.getLocalizedString("BaseResources",
                                                                  "eDirRights.DuplicatePropertyTitle", context));
                resultStrings.put("GeneralMsg.MsgBody",
                                  eMFrameUtils.getLocalizedString("BaseResources",
                                                                  "eDirRights.DuplicatePropertyTitle", context));

                // URL property parameters must be the
                // same as in the form!
                String url = "webacc?taskId=base.ModifyIRF&merge=base.ModifyObjectsIRF&User.context=";
                // The URL parameters must match the form fields so the retry posts back into the
                // addPropertyToTable state.
                url += userContext;
                url += "&nextState=addPropertyToTable&addedProperty=";
                url += "";
                url += "&propertyRights=";
                url += "";

                resultStrings.put("GeneralMsg.Url", url);
                ret = false;
            }
        }

        //show the property table
        updatePropertyTable(trustee);

        // The table was rebuilt even on a duplicate; only the duplicate check decides the return
        // value, and updatePropertyTable's own result is not used.
        return ret;
    }

    /**
     * Names the trustee has no ACL value for are skipped silently; the method always reports
     * success after re-rendering.
     */
    private boolean removePropertiesFromTable(String[] removePropertiesArray, String trustee) {

        for (int i = 0; i < removePropertiesArray.length; i++) {
            removeACL(removePropertiesArray[i], trustee);
        }

        //show property table
        updatePropertyTable(trustee);

        return true;
    }

    /**
     * Returns false when the trustee already has an ACL value for this exact property name. The
     * trustee is compared case-insensitively, the property case-sensitively, and an object with no
     * ACL attribute allows any name.
     */
    private boolean canAddProperty(String property, String trustee) {

        ObjectAttribute oa = rObj.getACLAttribute();

        if (oa != null) {
            Enumeration e = oa.getValueComponents();

            while (e.hasMoreElements()) {

                ValueList vl = (ValueList) e.nextElement();
                ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();

                if (trustee.equalsIgnoreCase(facade.getSubjectName())) {

                    if (facade.getProtectedAttrName().equals(property)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Deletes every ACL value of the trustee for this property, passing each value's current
     * privileges together with the trustee and property names.
     */
    private void removeACL(String property, String trustee) {

        int rights = 0;
        ObjectAttribute oa = rObj.getACLAttribute();

        if (oa != null) {
            Enumeration e = oa.getValueComponents();

            while (e.hasMoreElements()) {

                ValueList vl = (ValueList) e.nextElement();
                ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();

                if (trustee.equalsIgnoreCase(facade.getSubjectName())) {
                    if (facade.getProtectedAttrName().equals(property)) {

                        rights = (int) facade.getPrivileges();
                        rObj.deleteACL(trustee, property, rights);
                    }
                }
            }
        }
    }

    /**
     * Splits at the first '+' into a property name and five url-decoded flags. It finds the
     * trustee's ACL value for that property, overwrites the five rights on top of its existing
     * privileges, and swaps the old value for the new one. Entries with no matching value change
     * nothing and return true. A missing '+' or fewer than five flags throws, which is logged,
     * reported, and returns false.
     */
    private boolean updatePropertyRights(String delimitedString, String trustee) {
        try {
            String property = delimitedString.substring(0, delimitedString.indexOf("+"));
            String rights =
                delimitedString.substring(delimitedString.indexOf("+") + 1,
                                          delimitedString.length());

            // Flag order is Supervisor, Browse, Add, Rename, Delete for [Entry Rights], and
            // Supervisor, Compare, Read, Write, Self for attribute entries. For example,
            // 'CN+false:true:true:false:false' sets only Compare and Read on CN.
            String[] propertyRightsArray = createUnencodedArray(rights, ":");
            String inherit = "";
            boolean inheritable = true;
            Vector oldValue = new Vector();
            Vector newValue = new Vector();

            // Both ACL value vectors hold property then trustee; only the privileges element,
            // appended once the match is found, differs.
            oldValue.addElement(property);
            oldValue.addElement(trustee);

            newValue.addElement(property);
            newValue.addElement(trustee);

            ObjectAttribute oa = rObj.getACLAttribute();

            if (oa != null) {
                Enumeration e = oa.getValueComponents();

                while (e.hasMoreElements()) {
                    ValueList vl = (ValueList) e.nextElement();
                    ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();

                    if (trustee.equalsIgnoreCase(facade.getSubjectName())) {

                        if (facade.getProtectedAttrName().equals(property)) {
                            if (property.equals("[Entry Rights]")) {

                                eDirObjectRightsData dataE =
                                    new eDirObjectRightsData((int) facade.getPrivileges());
                                dataE.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                dataE.setBrowse(stringToBoolean(propertyRightsArray[1]));
                                dataE.setAdd(stringToBoolean(propertyRightsArray[2]));
                                dataE.setRename(stringToBoolean(propertyRightsArray[3]));
                                dataE.setDelete(stringToBoolean(propertyRightsArray[4]));

                                // The old value is rebuilt with the stored privileges so
                                // replaceComponent can locate the existing component.
                                oldValue.addElement(new Long((int) facade.getPrivileges()));
                                newValue.addElement(new Long(dataE.getRights()));

                                oa.replaceComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent(oldValue),
                                                    NDSSyntax.SYN_OBJECT_ACL.createValueComponent(newValue));

                                // Marks rObj as modified because the ACL attribute was edited
                                // directly, not through rObj's rights setters.
                                rObj.externalSetDirty();

                            } else if (property.equals("[All Attributes Rights]")) {
                                eDirPropertyRightsData dataA =
                                    new eDirPropertyRightsData((int) facade.getPrivileges(), true);
                                dataA.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                dataA.setCompare(stringToBoolean(propertyRightsArray[1]));
                                dataA.setRead(stringToBoolean(propertyRightsArray[2]));
                                dataA.setWrite(stringToBoolean(propertyRightsArray[3]));
                                dataA.setSelf(stringToBoolean(propertyRightsArray[4]));

                                oldValue.addElement(new Long((int) facade.getPrivileges()));
                                newValue.addElement(new Long(dataA.getRights()));

                                oa.replaceComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent(oldValue),
                                                    NDSSyntax.SYN_OBJECT_ACL.createValueComponent(newValue));

                                rObj.externalSetDirty();
                            } else {

                                //regular attribute
                                eDirPropertyRightsData dataP =
                                    new eDirPropertyRightsData((int) facade.getPrivileges(),
                                                               false);
                                dataP.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                dataP.setCompare(stringToBoolean(propertyRightsArray[1]));
                                dataP.setRead(stringToBoolean(propertyRightsArray[2]));
                                dataP.setWrite(stringToBoolean(propertyRightsArray[3]));
                                dataP.setSelf(stringToBoolean(propertyRightsArray[4]));

                                oldValue.addElement(new Long((int) facade.getPrivileges()));
                                newValue.addElement(new Long(dataP.getRights()));

                                oa.replaceComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent(oldValue),
                                                    NDSSyntax.SYN_OBJECT_ACL.createValueComponent(newValue));

                                rObj.externalSetDirty();
                            }
                            // Only the first matching ACL value is rewritten.
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false; //error rendering page
        }

        return true;
    }

    /**
     * Only the exact lowercase string 'true' maps to true; any other value, including 'TRUE', is
     * false.
     */
    private boolean stringToBoolean(String s) {
        if (s.equals("true")) {
            return true;
        }

        return false;
    } // stringToBool

    /**
     * Non-containers get the Create column disabled in the rendered table.
     */
    private boolean disableCreateRight() {
        if (!isContainer)
            return true;
        else
            return false;
    }

    /*
     * sort ACL enumeration by protected attribute name, ignoring case
     */
    private Vector sortACLEnumeration(Enumeration e) {

        //sort vector
        Vector v = new Vector();
        // Collects the values, then bubble-sorts them: each pass runs j from the end down to i and
        // carries the smallest remaining name to index i-1. Swaps happen only on a strictly
        // greater name, so equal names keep their order.
        while (e.hasMoreElements()) {
            v.addElement((ValueList) e.nextElement());
        }

        for (int i = 1; i < v.size(); i++) {
            for (int j = v.size() - 1; j >= i; j--) {

                ValueList prevVl = (ValueList) v.elementAt(j - 1);
                ValueList curVl = (ValueList) v.elementAt(j);

                ObjectACLFacade prevFacade = (ObjectACLFacade) prevVl.createFacade();
                ObjectACLFacade curFacade = (ObjectACLFacade) curVl.createFacade();

                // Lowercased names are compared by char code. For example, '[Entry Rights]', 'cn'
                // and 'Write' sort in that order, because '[' is less than 'c', which is less than
                // 'w'.
                if (prevFacade.getProtectedAttrName().toLowerCase().compareTo(curFacade.getProtectedAttrName().toLowerCase()) > 0) { // a > b

                    // switch
                    v.setElementAt(curVl, j - 1);
                    v.setElementAt(prevVl, j);

                }
            }
        }

        return v;
    }

    /*
     * Splits the delimited string and url-decodes each part.
     */
    private String[] createUnencodedArray(String concatString, String delimiter) {

        // StringTokenizer skips empty pieces, so 'a$$b' gives two parts and an empty or
        // delimiter-only string gives a zero-length array.
        StringTokenizer tokenIzer = new StringTokenizer(concatString, delimiter, false);
        String[] stringArray = new String[tokenIzer.countTokens()];

        int tokenCount = 0;
        while (tokenIzer.hasMoreTokens()) {

            String s = tokenIzer.nextToken();

            stringArray[tokenCount] = eMFrameUtils.urlDecode(s, context);

            tokenCount++;
        }

        return stringArray;
    }

    /**
     * Lets the framework run the superclass's availability check for this task; any exception it
     * throws propagates unchanged.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName)
        throws java.lang.Exception {
        // delegate to the superclass's test
        Task.shouldRun(req, sServiceName);
    }

} // class ModifyIRFTask
