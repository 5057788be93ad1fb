/*
 * Lets a web user view and edit the trustee assignments in a directory object's ACL across a
 * series of requests. execute reads the posted nextState and dispatches to helpers that change the
 * eDirRightsObject held in rObj and write numbered Trustee.Member.* or Property.* keys into
 * resultStrings for the page. The instance keeps rObj, the object name, the chosen trustee and
 * several flags between calls. So buildInitialTrusteesTable must load rObj first, and
 * buildInitialPropertiesTable must pick a trustee before the property states run.
 * rObj.updateDataNoCatch is called only in the update and apply states.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueList;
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

import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * The fields below carry state from one execute call to the next. They only make sense if the same
 * instance handles the following requests of one editing session.
 */
public final class ModifyTrusteesTask extends Task
{
    /**
     * Names of request parameters read by execute. The plural trustee and property lists are
     * "$"-joined tokens that createUnencodedArray splits and URL-decodes. assignedTrustee and
     * addedProperty each hold one URL-encoded name.
     */
    public static final String HTMLPARAM_OBJECTNAME = "ObjectName";
    public static final String HTMLPARAM_TRUSTEENAME = "assignedTrustee";
    public static final String HTMLPARAM_ADDEDTRUSTEES = "addedTrustees";
    public static final String HTMLPARAM_REMOVEDTRUSTEES = "removedTrustees";
    public static final String HTMLPARAM_SHOWPROPERTIES = "showProperties";
    public static final String HTMLPARAM_ADDEDPROPERTY = "addedProperty";
    public static final String HTMLPARAM_REMOVEDPROPERTIES = "removedProperties";
    /**
     * Holds "$"-joined entries of the form property+flag:flag:..., and each entry is passed to
     * updatePropertyRights; see that method for the token positions.
     */
    public static final String HTMLPARAM_PROPERTYRIGHTS = "propertyRights";
    /**
     * Attribute names passed to getDelayedAttibuteDetails whenever rObj is built, in the
     * buildInitialTrusteesTable and refresh states.
     */
    public static final String[] delayedAttributes = {"Member"};
    /**
     * Set on each execute call after the broker lookup succeeds. The helpers read context and
     * resultStrings from these fields rather than from parameters, so they depend on execute
     * having stored them first.
     */
    TaskContext context;
    Properties resultStrings;
    AdminNamespace namespace;
    /**
     * Tree entry taken from the broker's AdminNamespace protocol object. Every object and trustee
     * lookup in this class is made relative to it.
     */
    ObjectEntry treeOE = null;
    /**
     * Rights of the object being edited, loaded in buildInitialTrusteesTable or refresh. All edits
     * go into it and stay in memory until updateDataNoCatch runs; the table builders return false
     * while it is null.
     */
    eDirRightsObject rObj = null;
    /**
     * Name of the object whose ACL is edited; "[root]" is replaced by the tree's name when the
     * trustee table is first built.
     */
    String strObjectName = "";
    /**
     * Trustee whose rights the property page shows. Only buildInitialPropertiesTable sets it, and
     * every later property state edits this trustee's entries.
     */
    String strTrusteeName = "";
    /**
     * Posted User.context value, copied into the return URL built when a duplicate property is
     * rejected.
     */
    String userContext;
    /**
     * Whether the loaded object is a container. Containers may hold two ACL entries for the same
     * trustee and property, told apart by the inheritable flag. For other objects each pair is
     * unique and new entries get inheritance turned off.
     */
    boolean isContainer = false;
    /**
     * True until the first request has read the launch target; it is reset after a failed initial
     * load so the target is read again.
     */
    boolean firstTimeThru = true;
    /**
     * Set when a trustee is deleted so the trustee table is flagged dirty; only the apply state
     * clears it.
     */
    private boolean deletionOccurred = false;

    /**
     * Perform the logic of the task
     *
     * @param context The run-time data
     * @param resultStrings The properties that store the data for the page
     * @return true - If the task virtual state changed (caused by an event)
     * false - If the task virtual state remains the same
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        AuthenticationBroker broker = context.getAuthenticationBroker();
        HttpServletRequest req = context.getRequest();
        // nextState chooses the branch below; null or initialState leads to showInitialForm.
        String nextState = req.getParameter("nextState");


        // On the first request the target chosen at launch decides the start. A non-empty name
        // skips the initial form and goes straight to the trustee table, and the merge and error
        // request parameters are rewritten through the I18NServletRequest cast.
        if (firstTimeThru)
        {
            strObjectName = eMFrameUtils.getSingleTarget(req);
            if (strObjectName.length() > 0)
            {
                nextState = "buildInitialTrusteesTable";
                ((I18NServletRequest)req).setParameter("merge", "base.ModifyTrustees");
                ((I18NServletRequest)req).setParameter("error", "dev.GenErr");
            }
            firstTimeThru = false;
        }
        // Refreshed on every call because the instance outlives each request. If the broker lookup
        // or the cast fails, an error message is set and no state is processed.
        try
        {
            userContext = req.getParameter("User.context");
            treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
            this.context = context;
            this.resultStrings = resultStrings;
            namespace = (AdminNamespace)treeOE.getNamespace();

        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }
        // Published before dispatch so the page of every state can show the object name.
        if (strObjectName != null)
            resultStrings.put("ObjectDisplayName", strObjectName);
        // Every branch except update returns its own value. update on success and any unrecognised
        // state reach the final return true.
        if (nextState != null && !nextState.equalsIgnoreCase("initialState"))
        {
            if (nextState.equalsIgnoreCase("buildInitialTrusteesTable"))
            {
                // the name posted on the form, else the target the task was opened with
                if (req.getParameter(HTMLPARAM_OBJECTNAME) != null)
                    strObjectName = req.getParameter(HTMLPARAM_OBJECTNAME);
                try
                {
                    // "[root]" names the tree itself, so the tree entry's own name is used for the
                    // lookup and is stored for the rest of the session.
                    if (strObjectName.equalsIgnoreCase("[root]"))
                        strObjectName = treeOE.getName();

                    // Loads the object together with the Member attribute details and wraps it;
                    // any unsaved edits held in the previous rObj are dropped here.
                    rObj = new eDirRightsObject(namespace.getDelayedAttibuteDetails(namespace.getObjectEntry(treeOE, strObjectName), delayedAttributes));
                    namespace.getAuthenticatedIdentity(treeOE);
                    // Opening the editor requires write rights on the ACL. Without them the user
                    // gets the insufficient-rights message and no table is built, although rObj
                    // stays loaded.
                    if (!rObj.aclWriteRights())
                    {
                        eMFrameUtils.setMessage("error",
                        eMFrameUtils.getLocalizedString("BaseResources", "ModifyTrusteesTaskDisplayName", context),
                        eMFrameUtils.getLocalizedString("BaseResources", "User.InsufficientRights", context),
                        context);
                        return false;
                    }
                    resultStrings.put("ObjectDisplayName", strObjectName);
                    resultStrings.put("ObjectTypeName", rObj.getNSObject().getObjectEntry().getObjectType().getName());
                    // isContainer is set from the type of the loaded object. It controls
                    // duplicate-entry handling and the inheritable and create rights further down.
                    isContainer = rObj.getNSObject().getObjectEntry().getObjectType().isContainer();
                    // Records the object in the context history before the trustee table is
                    // filled.
                    context.addToHistory(namespace.getObjectEntry(treeOE,strObjectName));
                    return updateTrusteeTable();
                }
                catch (Exception e)
                {
                    // Resetting firstTimeThru makes the next request read the launch target again
                    // and retry this load.
                    firstTimeThru = true;
                    D.log(e);
                    eMFrameUtils.setErrorMessage(e, context);
                    return false;
                }
            }
            else if (nextState.equalsIgnoreCase("buildInitialPropertiesTable"))
            {
                // The chosen trustee is decoded and kept for the property states that follow.
                strTrusteeName = eMFrameUtils.urlDecode(req.getParameter(HTMLPARAM_TRUSTEENAME), context);
                resultStrings.put("TrusteeDisplayName", strTrusteeName);
                return updatePropertyTable(strTrusteeName);
            }
            else if (nextState.equalsIgnoreCase("buildPropertiesList"))
            {
                // showProperties picks between every visible schema attribute ("true") and only
                // the attributes the object's class uses (any other value).
                String s = req.getParameter(HTMLPARAM_SHOWPROPERTIES);
                if (s.equals("true"))
                {
                    resultStrings.put("ShowProperties", "true");
                    return buildPropertyList(true);
                }
                resultStrings.put("ShowProperties", "false");
                return buildPropertyList(false);
            }
            else if (nextState.equalsIgnoreCase("updateAssignedRights"))
            {
                resultStrings.put("ObjectDisplayName", strObjectName);
                // The whole posted string is URL-decoded before it is split on "$". Then
                // createUnencodedArray, inside updatePropertyRights, decodes each entry's flag
                // tokens again.
                String propertyRights = URLDecoder.decode(req.getParameter(HTMLPARAM_PROPERTYRIGHTS));
                StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);
                String[] stringArray = new String[tokenIzer.countTokens()];
                int tokenCount = 0;
                while (tokenIzer.hasMoreTokens())
                {
                    stringArray[tokenCount] = tokenIzer.nextToken();
                    tokenCount++;
                }
                // Each entry updates one property of strTrusteeName; the page then returns to the
                // trustee table with the dirty flag recomputed.
                for (int i = 0; i < stringArray.length; i++)
                    updatePropertyRights(stringArray[i], strTrusteeName);
                return updateTrusteeTable();
            }
            else if (nextState.equalsIgnoreCase("addTrusteesToTable"))
            {
                resultStrings.put("ObjectDisplayName", strObjectName);
                String newTrustees = req.getParameter(HTMLPARAM_ADDEDTRUSTEES);
                // The posted names are split and decoded, and addTrusteesToTable skips names
                // already present.
                return addTrusteesToTable(createUnencodedArray(newTrustees, "$"));
            }
            else if (nextState.equalsIgnoreCase("addThisToTable"))
            {
                resultStrings.put("ObjectDisplayName", strObjectName);
                // [This] goes through the same path as posted trustees, so it gets the default
                // rights unless it is already a trustee.
                String newTrustees = "[This]";
                return addTrusteesToTable(createUnencodedArray(newTrustees, "$"));
            }
            else if (nextState.equalsIgnoreCase("removeTrusteesFromTable"))
            {
                resultStrings.put("ObjectDisplayName", strObjectName);
                String removedTrustees = req.getParameter(HTMLPARAM_REMOVEDTRUSTEES);
                // Only names found among rObj's trustees are deleted; the rest are ignored.
                return removeTrusteesFromTable(createUnencodedArray(removedTrustees, "$"));
            }
            else if (nextState.equals("addPropertyToTable"))
            {
                resultStrings.put("TrusteeDisplayName", strTrusteeName);
                String newProperty = req.getParameter(HTMLPARAM_ADDEDPROPERTY);
                String propertyRights = req.getParameter(HTMLPARAM_PROPERTYRIGHTS);
                // Pending rights edits on the property page are applied first, so the table
                // rebuilt by addPropertyToTable shows them. Unlike the updateAssignedRights
                // branch, this string is split without a prior URL decode.
                StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);
                String[] stringArray = new String[tokenIzer.countTokens()];
                int tokenCount = 0;
                while (tokenIzer.hasMoreTokens())
                {
                    stringArray[tokenCount] = tokenIzer.nextToken();
                    tokenCount++;
                }
                for (int i = 0; i < stringArray.length; i++)
                    updatePropertyRights(stringArray[i], strTrusteeName);
                return addPropertyToTable(strTrusteeName, eMFrameUtils.urlDecode(newProperty, context));
            }
            else if (nextState.equals("removePropertiesFromTable"))
            {
                resultStrings.put("TrusteeDisplayName", strTrusteeName);
                String removedProperties = req.getParameter(HTMLPARAM_REMOVEDPROPERTIES);
                String propertyRights = req.getParameter(HTMLPARAM_PROPERTYRIGHTS);
                // The rights edits are applied before the removal, so changes to rows that stay
                // are kept when the table is rebuilt.
                StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);
                String[] stringArray = new String[tokenIzer.countTokens()];
                int tokenCount = 0;
                while (tokenIzer.hasMoreTokens())
                {
                    stringArray[tokenCount] = tokenIzer.nextToken();
                    tokenCount++;
                }
                for (int i = 0; i < stringArray.length; i++)
                    updatePropertyRights(stringArray[i], strTrusteeName);
                return removePropertiesFromTable(createUnencodedArray(removedProperties, "$"), strTrusteeName);
            }
            else if (nextState.equals("repostPropertiesTable"))
            {
                // Rebuilds the property page from rObj without changing anything.
                resultStrings.put("TrusteeDisplayName", strTrusteeName);
                return updatePropertyTable(strTrusteeName);
            }
            else if (nextState.equalsIgnoreCase("update"))
            {
                // With no loaded rights object there is nothing to write, and the branch falls
                // through to return true without a message.
                if (rObj != null)
                {
                    try
                    {
                        // Writes rObj to the directory. On success the general message page gets a
                        // localized title and body plus the object name.
                        rObj.updateDataNoCatch();
                        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "eDirRights.ModifyTrusteesSuccessTitle", context));
                        resultStrings.put("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("BaseResources", "eDirRights.ModifyTrusteesSuccessMsg", context));
                        resultStrings.put("GeneralMsg.MsgBodyBoldText", strObjectName);
                    }
                    catch (Exception e)
                    {
                        D.log(e);
                        eMFrameUtils.setErrorMessage(e, context);
                        return false;
                    }
                }
            }
            else if (nextState.equals("apply"))
            {
                if (rObj != null)
                {
                    try
                    {
                        // Writes rObj but, unlike update, stays in the editor: the merge parameter
                        // is set again and the trustee table is rebuilt. A failure here sets the
                        // error message without logging.
                        rObj.updateDataNoCatch();
                    }
                    catch (Exception e)
                    {
                        eMFrameUtils.setErrorMessage(e, context);
                        return false;
                    }
                }

                ((I18NServletRequest)req).setParameter("merge", "base.ModifyTrustees");

            // clear out the flag indicating that a deletion has occurred
                deletionOccurred = false;
                return updateTrusteeTable();

            }
            else if (nextState.equals("refresh"))
            {
                try
                {
                    // Rebuilds rObj from the directory and drops in-memory edits. If loading
                    // throws, the previous rObj and isContainer are kept and the table is rebuilt
                    // from them.
                    rObj = new eDirRightsObject(namespace.getDelayedAttibuteDetails(namespace.getObjectEntry(treeOE, strObjectName), delayedAttributes));
                    if ( rObj.getNSObject().getObjectEntry().getObjectType().isContainer() )
                        isContainer = true;
                }
                catch (SPIException e)
                {
                    e.printStackTrace();
                }
                return updateTrusteeTable();
            }

            return true;
        }
        else
            return showInitialForm();
    }


/**
* Build the initial form
*/
        private boolean showInitialForm()
        {
            // Adds nothing to resultStrings; its only contribution is the value true.
            return true;
        }

/**
 * Update the dirty flag and put all trustees of this object into the table.
 */
        private boolean updateTrusteeTable()
        {
            // Before rObj is loaded no Trustee.Member keys are written.
            if (rObj == null)
                return false;
            // The page is flagged dirty after a deletion even when rObj itself does not report
            // dirty, until apply clears deletionOccurred.
            boolean dirty=deletionOccurred;
            if ( rObj.isDirty() ) dirty=true;

            Enumeration eTrustees = rObj.getTrustees();
            // TreeSet sorts the names in natural String order and drops any repeats. [Inheritance
            // Mask] is left out of the table.
            TreeSet set = new TreeSet();
            while (eTrustees.hasMoreElements())
            {
                String trusteeName = (String)eTrustees.nextElement();
                if (!trusteeName.equals("[Inheritance Mask]"))
                    set.add(trusteeName);
            }
            Iterator si = set.iterator();


            // Rows are numbered from 1. For trustees A and B the keys are Trustee.Member.1.* and
            // Trustee.Member.2.*, and Trustee.Member.Count is 2.
            int trusteeCount=0;
            while (si.hasNext())
            {

                Object so = si.next();
                trusteeCount++;
                resultStrings.put("Trustee.Member."+trusteeCount+".FullName", so.toString() );


                // [This] is not looked up in the namespace and gets the image for type Top. For
                // other trustees a failed lookup is only logged, leaving that row with a FullName
                // but no ImageName.
                try {
                //get the image name
                if (!so.toString().equalsIgnoreCase("[This]"))
                {
                    ObjectEntry objectEntry = rObj.getNameSpace().getObjectEntry(treeOE,so.toString());
                    resultStrings.put("Trustee.Member."+trusteeCount+".ImageName",  context.getDirUtils().getObjectTypeImageName(objectEntry.getTypeName())  );
                    }
                    else {
                        resultStrings.put("Trustee.Member."+trusteeCount+".ImageName", context.getDirUtils().getObjectTypeImageName("Top")  );
                    }
                } catch (SPIException e) {
                D.log(e);
                }
            }
            resultStrings.put("Trustee.Member.Count",Integer.toString(trusteeCount));
            // RightsDataDirty is written only when dirty; this method never writes it as false.
            if (dirty) resultStrings.put("RightsDataDirty",""+dirty );
    return true;

        }


/**
* Update the table with the assigned Rights of the selected trustee.
* This method will be called when HTMLParam_NEXTSTATE equals to buildInitialPropertiesTable .
*/
        private boolean updatePropertyTable(String trustee)
        {
            // Only the rights object matching the current entry's kind is used for that row; the
            // other may still hold an earlier row's data.
            eDirPropertyRightsData pRights = null;
            eDirObjectRightsData oRights = null;

            if (rObj == null)
                return false;

            try
            {
                ObjectAttribute oa = rObj.getACLAttribute();
                int propertyCount = 0;
                if (oa != null)
                {
                    // Entries are sorted by protected attribute name so rows come in a fixed
                    // order. Only entries whose subject matches the trustee, ignoring case, become
                    // rows.
                    Vector v = sortACLEnumeration(oa.getValueComponents());
                    for (int i = 0; i < v.size(); i++)
                    {
                        ValueList vl = (ValueList)v.elementAt(i);
                        ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                        if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                        {
                            propertyCount++;
                            // The protected name decides how the privileges, cast to int, are
                            // read. [Entry Rights] is read as object rights, [All Attributes
                            // Rights] as property rights with the all-attributes flag, and any
                            // other name as single-attribute property rights.
                            if (facade.getProtectedAttrName().equals("[Entry Rights]"))
                                oRights = new eDirObjectRightsData((int)facade.getPrivileges());
                            else
                            {
                                if (facade.getProtectedAttrName().equals("[All Attributes Rights]"))
                                    pRights = new eDirPropertyRightsData((int)facade.getPrivileges(), true);
                                else
                                    pRights = new eDirPropertyRightsData((int)facade.getPrivileges(), false);
                            }
                        // On a container one property can hold two entries, so the same Name may
                        // show in two rows, each with its own flags and DisableInherit true.
                        resultStrings.put("Property."+propertyCount+".Name",  facade.getProtectedAttrName() );
                        if (facade.getProtectedAttrName().equals("[Entry Rights]"))
                        {
                            // Entry rows publish the object right flags, while attribute rows
                            // below publish the property flags, so the page reads different keys
                            // per row type.
                            resultStrings.put("Property."+propertyCount+".AddSelf", String.valueOf(oRights.hasAddRights()));
                            resultStrings.put("Property."+propertyCount+".Browse", String.valueOf(oRights.hasBrowseRights()));
                            resultStrings.put("Property."+propertyCount+".Delete", String.valueOf(oRights.hasDeleteRights()));
                            resultStrings.put("Property."+propertyCount+".Inheritable", String.valueOf(oRights.hasInheritableRights()));
                            resultStrings.put("Property."+propertyCount+".Rename", String.valueOf(oRights.hasRenameRights()));
                            resultStrings.put("Property."+propertyCount+".Supervisor", String.valueOf(oRights.hasSupervisorRights()));
                            resultStrings.put("Property."+propertyCount+".Dynamic",String.valueOf(oRights.hasDynamicRights()));
                            resultStrings.put("Property."+propertyCount+".Nested",String.valueOf(oRights.hasNestedRights()));
                            resultStrings.put("Property."+propertyCount+".DisableInherit",String.valueOf(disableInheritableRight("[Entry Rights]", trustee)));

                        }
                        else
                        {
                            resultStrings.put("Property."+propertyCount+".Compare", String.valueOf(pRights.hasCompareRights()));
                            resultStrings.put("Property."+propertyCount+".Inheritable", String.valueOf(pRights.hasInheritableRights()));
                            resultStrings.put("Property."+propertyCount+".Read", String.valueOf(pRights.hasReadRights()));
                            resultStrings.put("Property."+propertyCount+".Write", String.valueOf(pRights.hasWriteRights()));
                            resultStrings.put("Property."+propertyCount+".Self", String.valueOf(pRights.hasSelfRights()));
                            resultStrings.put("Property."+propertyCount+".Supervisor", String.valueOf(pRights.hasSupervisorRights()));
                            resultStrings.put("Property."+propertyCount+".Dynamic",String.valueOf(pRights.hasDynamicRights()));
                            resultStrings.put("Property."+propertyCount+".Nested",String.valueOf(pRights.hasNestedRights()));
                            resultStrings.put("Property."+propertyCount+".DisableInherit",String.valueOf(disableInheritableRight(facade.getProtectedAttrName(), trustee)));
                        }
                        }
                    }
                }
                // Property.Count equals the number of ACL entries for the trustee; with no ACL
                // attribute it is 0 and no rows are written.
                resultStrings.put("Property.Count",Integer.toString(propertyCount));
                // No_Create depends only on isContainer, while No_Dynamic and No_Nested come from
                // the trustee's object classes looked up on each call.
                if (disableCreateRight())
                    resultStrings.put("No_Create","true" );
                else
                    resultStrings.put("No_Create","false" );
                if (disableDynamicRight(trustee))
                    resultStrings.put("No_Dynamic","true" );
                else
                    resultStrings.put("No_Dynamic","false" );
                if (disableNestedRight(trustee))
                    resultStrings.put("No_Nested","true" );
                else
                    resultStrings.put("No_Nested","false" );

                return true;
            }
            catch (Exception e)
            {
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false;
            }
        }
/**
* Build the properties list, either with all visible schema attributes or only
* with the attributes used by the object's class.
* This method will be called when HTMLPARAM_NEXTSTATE equals to buildPropertiesList  .
*/
        private boolean buildPropertyList(boolean allSchemaAttrs)
        {
            if (rObj == null)
                return false;
            try
            {
                // The schema is fetched for the object's entry and filtered: hidden attributes and
                // the [Nothing] and [Anything] names are dropped, and the TreeSet sorts the rest
                // by name.
                SchemaDefinition sd = namespace.getSchemaDefinition(rObj.getNSObject().getObjectEntry());
                AttributeDefinition[] ads = sd.getAttributeDefinitions();
                String className = rObj.getNSObject().getObjectEntry().getObjectType().getName();
                ClassDefinition cd = sd.getClassDefinition(className);
                TreeSet set = new TreeSet();
                for (int i = 0; i < ads.length; i++)
                {
                    if (!(ads[i]).isHidden())
                    {
                        if ((ads[i].getName().equals("[Nothing]")) || (ads[i].getName().equals("[Anything]")))
                            continue;
                        else
                            set.add(ads[i].getName());
                    }
                }
                Iterator si = set.iterator();
                int propertyCount=0;
                // The two pseudo-properties always take rows 1 and 2, so schema attributes start
                // at row 3. For a class using three visible attributes with allSchemaAttrs false,
                // Property.Count is 5.
                propertyCount++;
                resultStrings.put("Property."+propertyCount+".Name",  "[All Attributes Rights]");
                propertyCount++;
                resultStrings.put("Property."+propertyCount+".Name",  "[Entry Rights]");
                if (allSchemaAttrs)
                {

                    while (si.hasNext())
                    {
                        Object so =  si.next();
                        propertyCount++;
                    resultStrings.put("Property."+propertyCount+".Name", so.toString() );
                    }
                }
                else
                {
                    while ( si.hasNext() )
                    {
                        Object so = si.next();
                        String attr = so.toString();
                        // The class definition of the object's type filters the sorted names in
                        // the narrow list.
                        if (cd.isClassUsingAttribute(attr))
                        {
                            propertyCount++;
                        resultStrings.put("Property."+propertyCount+".Name", so.toString() );
                        }
                    }
                }
                resultStrings.put("Property.Count",Integer.toString(propertyCount));
                return true;
            }
            catch (Exception e)
            {
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false;
            }
        }


/**
* @param newTrusteesArray All the new trustees that will be added to the trustees table.
* This method adds the new trustees to the trusteesTable and updates the trustees table.
* This method will be called when HTMLParam_NEXTSTATE equals to addTrusteesToTable.
*/
        private boolean addTrusteesToTable(String[] newTrusteesArray)
        {
            // Requires rObj to be loaded. Names already present, compared ignoring case, are
            // skipped without a message.
            for (int i = 0; i < newTrusteesArray.length; i++)
            {
                if (canAddTrustee(newTrusteesArray[i]))
                {
                    // default rights for a newly added trustee
                    rObj.setAllObjectRights(newTrusteesArray[i], 1);
                    // pRights becomes 1 | 2 = 3 and the object rights value is 1. Both are set for
                    // the new trustee before the table is rebuilt.
                    int pRights = 1;
                    pRights |= 2;
                    rObj.setAllPropertyRights(newTrusteesArray[i], pRights);
                }
            }
            // The trustee table is rebuilt, and true is returned even when every name was skipped.
            updateTrusteeTable();
            return true;
        }


/**
* This method adds the new property to the property table.
* This method will be called when HTMLPARAM_NEXTSTATE equals to addPropertyToTable.
*/
        private boolean addPropertyToTable(String trustee, String newProperty)
        {
            // An empty name changes nothing, but the property table is still rebuilt and true is
            // returned.
            boolean ret = true;
            if (!newProperty.equals(""))
            {
                // A rejected addition takes the else branch, which sets a duplicate message and
                // return URL and makes the method return false.
                if (canAddProperty(newProperty, trustee))
                {
                    // Object rights start at 1 and property rights at 1 | 2 = 3. On a
                    // non-container the inheritable flag is always turned off.
                    if (newProperty.equals("[Entry Rights]"))
                    {
                        int oRights = 1;
                        if (!isContainer)
                            oRights = setPropertyInheritance(oRights, "[Entry Rights]", false);
                        else
                        {
                            // On a container an existing assignment decides the flag. The new
                            // entry takes the opposite of the first existing entry's inheritable
                            // flag, so the pair can be told apart. With no existing assignment,
                            // the entry is inheritable.
                            Vector v = rObj.getAssignedObjectRights(trustee);
                            if (v != null)
                            {
                                eDirObjectRightsData oData = (eDirObjectRightsData)v.elementAt(0);
                                if (oData.hasInheritableRights())
                                oRights = setPropertyInheritance(oRights, "[Entry Rights]", false);
                                else
                                oRights = setPropertyInheritance(oRights, "[Entry Rights]", true);
                            }
                            else
                            oRights = setPropertyInheritance(oRights, "[Entry Rights]", true);
                        }
                        rObj.setAllObjectRights(trustee, oRights);
                    }
                    else if (newProperty.equals("[All Attributes Rights]"))
                    {
                        int pRights = 1;
                        pRights |= 2;
                        if (!isContainer)
                            pRights = setPropertyInheritance(pRights, "[All Attributes Rights]", false);
                        else
                        {
                            // Same rule as for [Entry Rights], with the trustee's existing
                            // all-attributes assignment deciding the flag.
                            Vector v = rObj.getAssignedAllPropertyRights(trustee);
                            if (v != null)
                            {
                                eDirPropertyRightsData pData = (eDirPropertyRightsData)v.elementAt(0);
                                if (pData.hasInheritableRights())
                                    pRights = setPropertyInheritance(pRights, "[All Attributes Rights]", false);
                                else
                                    pRights = setPropertyInheritance(pRights, "[All Attributes Rights]", true);
                            }
                            else
                                pRights = setPropertyInheritance(pRights, "[All Attributes Rights]", true);
                        }
                        rObj.setAllPropertyRights(trustee, pRights);
                    }
                    else
                    {
                        int pRights = 1;
                        pRights |= 2;
                        if (!isContainer)
                            pRights = setPropertyInheritance(pRights, newProperty, false);
                        else
                        {
                            // For a single attribute with no existing assignment the flag is
                            // false, whereas [Entry Rights] and [All Attributes Rights] default to
                            // true in that case.
                            Vector v = rObj.getAssignedPropertyRights(trustee, newProperty);
                            if (v != null)
                            {
                                eDirPropertyRightsData pData = (eDirPropertyRightsData)v.elementAt(0);
                                if (pData.hasInheritableRights())
                                    pRights = setPropertyInheritance(pRights, newProperty, false);
                                else
                                    pRights = setPropertyInheritance(pRights, newProperty, true);
                            }
                            else
                                pRights = setPropertyInheritance(pRights, newProperty, false);
                        }
                        rObj.setPropertyRights(newProperty, trustee, pRights, pRights);
                    }
                }
                else
                {
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "eDirRights.DuplicatePropertyTitle", context));
                    resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "eDirRights.DuplicatePropertyMsg", context));
                    // The return URL re-enters this task in the addPropertyToTable state with
                    // empty addedProperty and propertyRights values, and copies taskId and
                    // User.context from the request. An empty propertyRights yields no tokens, so
                    // following it updates no rights.
                    String taskID = context.getRequest().getParameter("taskId");
                    String url = "webacc?taskId=";
                    url += taskID;
                    url += "&merge=base.ModifyTrusteesAssignedRights";
                    url += "&User.context=";
                    url += userContext;
                    url += "&nextState=addPropertyToTable";
                    url += "&addedProperty=";
                    url += "";
                    url += "&propertyRights=";
                    url += "";
                    resultStrings.put("GeneralMsg.Url", url);
                    ret = false;
                }
            }
            // The table is rebuilt in every case, including after a rejection, so the page shows
            // the current rights.
            updatePropertyTable(trustee);
            return ret;
        }


/**
* @param removeTrusteesArray All the trustees that will be removed from the trustees table.
* This method removes the trustees from the trusteesTable and updates the trustees table.
* This method will be called when HTMLParam_NEXTSTATE equals to removeTrusteesFromTable.
*/
        private boolean removeTrusteesFromTable(String[] removeTrusteesArray)
        {
            for (int i = 0; i < removeTrusteesArray.length; i++)
            {
                if (canRemoveTrustee(removeTrusteesArray[i]))
                {
                    rObj.deleteTrustee(removeTrusteesArray[i]);
                    deletionOccurred=true;
                }
            }
            updateTrusteeTable();
            return true;
        }


/**
* This method removes properties from the properties table.
* This method will be called when HTMLPARAM_NEXTSTATE equals to removePropertiesFromTable.
*/
        private boolean removePropertiesFromTable(String[] removePropertiesArray, String trustee)
        {
            // Each token has the form property:inheritable, parsed by removeACL.
            for (int i = 0; i < removePropertiesArray.length; i++)
            {
                removeACL(removePropertiesArray[i], trustee);
            }
            updatePropertyTable(trustee);
            return true;
        }


/**
 * check if a trustee can be added to the trusteesTable.
 */
        private boolean canAddTrustee(String newTrustee)
        {
            // Linear scan of rObj's trustees ignoring case, so Admin and ADMIN count as the same
            // name.
            Enumeration eTrustees = rObj.getTrustees();
            while (eTrustees.hasMoreElements())
            {
                String currentTrustee = (String)eTrustees.nextElement();
                if (currentTrustee.equalsIgnoreCase(newTrustee))
                    return false;
            }
            return true;
        }


/**
 * check if a trustee can be removed from the trusteesTable.
 */
        private boolean canRemoveTrustee(String removeTrustee)
        {
            // Same scan as canAddTrustee with the result inverted: only names that are present can
            // be deleted.
            Enumeration eTrustees = rObj.getTrustees();
            while (eTrustees.hasMoreElements())
            {
                String currentTrustee = (String)eTrustees.nextElement();
                if (currentTrustee.equalsIgnoreCase(removeTrustee))
                    return true;
            }
            return false;
        }


/**
 * check if a property can be added to the propertiesTable. a user cannot select duplicate items
 * when the object is not a container
 */
        private boolean canAddProperty(String property, String trustee)
        {
            // With no ACL attribute any property may be added.
            ObjectAttribute oa = rObj.getACLAttribute();
            if (oa != null)
            {
                Enumeration e = oa.getValueComponents();
                // Containers allow a second entry for the same trustee and property: with 0 or 1
                // existing entries the add is allowed, with 2 it is refused. Other objects refuse
                // as soon as one match exists. Trustee names match ignoring case, property names
                // exactly.
                if (isContainer)
                {
                    int propertyCount = 0;
                    while (e.hasMoreElements())
                    {
                        ValueList vl = (ValueList)e.nextElement();
                        ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                        if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                        {
                            if (facade.getProtectedAttrName().equals(property))
                            propertyCount++;
                        }
                    }
                    if (propertyCount > 1)
                        return false;
                }
                else
                {
                    while (e.hasMoreElements())
                    {
                        ValueList vl = (ValueList)e.nextElement();
                        ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                        if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                        {
                            if (facade.getProtectedAttrName().equals(property))
                            return false;
                        }
                    }
                }
            }
            return true;
        }



        /**
         * Wraps the raw rights in the data class for the property kind, applies setInheritable and
         * returns the resulting raw value. The three-way split by name is the same one
         * updatePropertyTable and removeACL use to read stored privileges.
         */
        private int setPropertyInheritance(int rights, String property, boolean inheritance)
        {
            if (property.equals("[Entry Rights]"))
            {
                eDirObjectRightsData dataE = new eDirObjectRightsData(rights);
                dataE.setInheritable(inheritance);
                rights = dataE.getRights();
            }
            else if (property.equals("[All Attributes Rights]"))
            {
                eDirPropertyRightsData dataA = new eDirPropertyRightsData(rights, true);
                dataA.setInheritable(inheritance);
                rights = dataA.getRights();
            }
            else
            {
                eDirPropertyRightsData dataP = new eDirPropertyRightsData(rights, false);
                dataP.setInheritable(inheritance);
                rights = dataP.getRights();
            }
            return rights;
        }


        /**
         * Parses s as property:inheritable. With one colon, createUnencodedArray splits and
         * decodes both parts, so CN:false gives property CN and inherit false. With more colons
         * the last one separates them, so a:b:true gives property a:b, without decoding. Without a
         * colon the split yields one token and nothing is removed.
         */
        private void removeACL(String s, String trustee)
        {
            String property = "";
            String inherit = "";
            boolean inheritable = true;
            int rights = 0;
            String[] array = {"", ""};
            if (s.indexOf(":") == s.lastIndexOf(":"))
                array = createUnencodedArray(s, ":");
            else
            {
                array[0] = s.substring(0, s.lastIndexOf(":"));
                array[1] = s.substring(s.lastIndexOf(":") + 1, s.length());
            }
            if (array.length == 2)
            {
                property = array[0];
                inherit = array[1];
                // Any value other than exactly "false" counts as inheritable.
                if (inherit.equals("false"))
                    inheritable = false;
                ObjectAttribute oa = rObj.getACLAttribute();
                if (oa != null)
                {
                    Enumeration e = oa.getValueComponents();
                    // A container removes only entries whose inheritable flag equals the posted
                    // one, so one of two entries for a property can go while the other stays. Each
                    // deletion passes the stored privileges to deleteACL.
                    if (isContainer)
                    {
                        while (e.hasMoreElements())
                        {
                            ValueList vl = (ValueList)e.nextElement();
                            ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                            if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                            {
                                if (facade.getProtectedAttrName().equals(property))
                                {
                                    if (property.equals("[Entry Rights]"))
                                    {
                                        eDirObjectRightsData dataE = new eDirObjectRightsData((int)facade.getPrivileges());
                                        if (dataE.hasInheritableRights() == inheritable)
                                        {
                                            rights = dataE.getRights();
                                            rObj.deleteACL(trustee, property, rights);
                                        }
                                    }
                                    else if (property.equals("[All Attributes Rights]"))
                                    {
                                        eDirPropertyRightsData dataA = new eDirPropertyRightsData((int)facade.getPrivileges(), true);
                                        if (dataA.hasInheritableRights() == inheritable)
                                        {
                                            rights = dataA.getRights();
                                            rObj.deleteACL(trustee, property, rights);
                                        }
                                    }
                                    else
                                    {
                                        eDirPropertyRightsData dataP = new eDirPropertyRightsData((int)facade.getPrivileges(), false);
                                        if (dataP.hasInheritableRights() == inheritable)
                                        {
                                            rights = dataP.getRights();
                                            rObj.deleteACL(trustee, property, rights);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // For other objects every matching entry is removed with its stored
                        // privileges, whatever the posted flag.
                        while (e.hasMoreElements())
                        {
                            ValueList vl = (ValueList)e.nextElement();
                            ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                            if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                            {
                                if (facade.getProtectedAttrName().equals(property))
                                {
                                    rights = (int)facade.getPrivileges();
                                    rObj.deleteACL(trustee, property, rights);
                                }
                            }
                        }
                    }
                }
            }
        }

/**
* Parses one property rights entry and applies it to the ACL values of rObj.
* @param s the property name, a "+" sign, and the rights flags ("true" or "false")
* separated by colons.
*/
        private void updatePropertyRights(String s, String trustee)
        {
            // s is split at the first + into the property name and a colon list. Positions 0 to 4
            // are supervisor, browse, add, rename and delete for [Entry Rights], or supervisor,
            // compare, read, write and self for attributes. Position 5 is inheritable, 6 dynamic
            // and 7 nested.
            try
            {
                String property = s.substring(0, s.indexOf("+"));
                String rights = s.substring(s.indexOf("+") + 1, s.length());
                String[] propertyRightsArray = createUnencodedArray(rights, ":");
                String inherit = "";
                boolean inheritable = true;
                Vector oldValue = new Vector();
                Vector newValue = new Vector();
                // A missing + or fewer than eight flag tokens throw here or in the setters below;
                // the catch only logs, so that entry is skipped with no message.
                inherit = propertyRightsArray[5];
                if (inherit.equals("false"))
                    inheritable = false;
                // Both vectors are built as property, trustee and privileges, the layout passed to
                // syn.createValueComponent. The privileges are appended once a matching entry is
                // found.
                oldValue.addElement(property);
                oldValue.addElement(trustee);
                newValue.addElement(property);
                newValue.addElement(trustee);
                ObjectAttribute oa = rObj.getACLAttribute();
                if (oa != null)
                {
                    Syntax syn = oa.getAttributeDefinition().getSyntax();
                    Enumeration e = oa.getValueComponents();
                    while (e.hasMoreElements())
                    {
                        ValueList vl = (ValueList)e.nextElement();
                        ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                        if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                        {
                            if (facade.getProtectedAttrName().equals(property))
                            {
                                if (property.equals("[Entry Rights]"))
                                {
                                    eDirObjectRightsData dataE = new eDirObjectRightsData((int)facade.getPrivileges());
                                    // With two entries for the pair, which happens only on
                                    // containers, just the entry whose stored inheritable flag
                                    // equals the posted one is rewritten. The vectors are then
                                    // reset to property and trustee for any further match.
                                    // Otherwise the single entry is rewritten whatever its flag.
                                    if (hasDuplicateProperty(property, trustee))
                                    {
                                        if (dataE.hasInheritableRights() == inheritable)
                                        {
                                            dataE.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                            dataE.setBrowse(stringToBoolean(propertyRightsArray[1]));
                                            dataE.setAdd(stringToBoolean(propertyRightsArray[2]));
                                            dataE.setRename(stringToBoolean(propertyRightsArray[3]));
                                            dataE.setDelete(stringToBoolean(propertyRightsArray[4]));
                                            dataE.setDynamic(stringToBoolean(propertyRightsArray[6]));
                                            dataE.setInheritable(stringToBoolean(propertyRightsArray[5]));
                                            dataE.setNestedRights(stringToBoolean(propertyRightsArray[7]));
                                            oldValue.addElement(new Long(facade.getPrivileges()));
                                            newValue.addElement(new Long(dataE.getRights()));
                                            // The old component is built from the stored
                                            // privileges to name the value being replaced;
                                            // externalSetDirty then marks rObj as changed, which
                                            // the trustee table reports as dirty.
                                            oa.replaceComponent(syn.createValueComponent(oldValue), syn.createValueComponent( newValue));
                                            rObj.externalSetDirty();
                                            oldValue.removeAllElements();
                                            oldValue.addElement(property);
                                            oldValue.addElement(trustee);
                                            newValue.removeAllElements();
                                            newValue.addElement(property);
                                            newValue.addElement(trustee);
                                        }
                                    }
                                    else
                                    {
                                        dataE.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                        dataE.setBrowse(stringToBoolean(propertyRightsArray[1]));
                                        dataE.setAdd(stringToBoolean(propertyRightsArray[2]));
                                        dataE.setRename(stringToBoolean(propertyRightsArray[3]));
                                        dataE.setDelete(stringToBoolean(propertyRightsArray[4]));
                                        dataE.setDynamic(stringToBoolean(propertyRightsArray[6]));
                                        dataE.setInheritable(stringToBoolean(propertyRightsArray[5]));
                                        dataE.setNestedRights(stringToBoolean(propertyRightsArray[7]));
                                        oldValue.addElement(new Long(facade.getPrivileges()));
                                        newValue.addElement(new Long(dataE.getRights()));
                                        oa.replaceComponent(	syn.createValueComponent(oldValue), syn.createValueComponent( newValue));
                                        rObj.externalSetDirty();
                                    }
                                }
                                else if (property.equals("[All Attributes Rights]"))
                                {
                                    // Same handling as [Entry Rights], with the all-attributes
                                    // flag set and the property setters at positions 0 to 4.
                                    eDirPropertyRightsData dataA = new eDirPropertyRightsData((int)facade.getPrivileges(), true);
                                    if (hasDuplicateProperty(property, trustee))
                                    {
                                        if (dataA.hasInheritableRights() == inheritable)
                                        {
                                            dataA.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                            dataA.setCompare(stringToBoolean(propertyRightsArray[1]));
                                            dataA.setRead(stringToBoolean(propertyRightsArray[2]));
                                            dataA.setWrite(stringToBoolean(propertyRightsArray[3]));
                                            dataA.setSelf(stringToBoolean(propertyRightsArray[4]));
                                            dataA.setDynamic(stringToBoolean(propertyRightsArray[6]));
                                            dataA.setInheritable(stringToBoolean(propertyRightsArray[5]));
                                            dataA.setNestedRights(stringToBoolean(propertyRightsArray[7]));
                                            oldValue.addElement(new Long(facade.getPrivileges()));
                                            newValue.addElement(new Long(dataA.getRights()));
                                            oa.replaceComponent(	syn.createValueComponent(oldValue), syn.createValueComponent( newValue));
                                            rObj.externalSetDirty();
                                            oldValue.removeAllElements();
                                            oldValue.addElement(property);
                                            oldValue.addElement(trustee);
                                            newValue.removeAllElements();
                                            newValue.addElement(property);
                                            newValue.addElement(trustee);
                                        }
                                    }
                                    else
                                    {
                                        dataA.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                        dataA.setCompare(stringToBoolean(propertyRightsArray[1]));
                                        dataA.setRead(stringToBoolean(propertyRightsArray[2]));
                                        dataA.setWrite(stringToBoolean(propertyRightsArray[3]));
                                        dataA.setSelf(stringToBoolean(propertyRightsArray[4]));
                                        dataA.setDynamic(stringToBoolean(propertyRightsArray[6]));
                                        dataA.setInheritable(stringToBoolean(propertyRightsArray[5]));
                                        dataA.setNestedRights(stringToBoolean(propertyRightsArray[7]));
                                        oldValue.addElement(new Long(facade.getPrivileges()));
                                        newValue.addElement(new Long(dataA.getRights()));
                                        oa.replaceComponent(	syn.createValueComponent(oldValue), syn.createValueComponent( newValue));
                                        rObj.externalSetDirty();
                                    }
                                }
                                else
                                {
                                    // Single attributes follow the same steps without the
                                    // all-attributes flag.
                                    eDirPropertyRightsData dataP = new eDirPropertyRightsData((int)facade.getPrivileges(), false);
                                    if (hasDuplicateProperty(property, trustee))
                                    {
                                        if (dataP.hasInheritableRights() == inheritable)
                                        {
                                            dataP.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                            dataP.setCompare(stringToBoolean(propertyRightsArray[1]));
                                            dataP.setRead(stringToBoolean(propertyRightsArray[2]));
                                            dataP.setWrite(stringToBoolean(propertyRightsArray[3]));
                                            dataP.setSelf(stringToBoolean(propertyRightsArray[4]));
                                            dataP.setDynamic(stringToBoolean(propertyRightsArray[6]));
                                            dataP.setInheritable(stringToBoolean(propertyRightsArray[5]));
                                            dataP.setNestedRights(stringToBoolean(propertyRightsArray[7]));
                                            oldValue.addElement(new Long(facade.getPrivileges()));
                                            newValue.addElement(new Long(dataP.getRights()));
                                            oa.replaceComponent(	syn.createValueComponent(oldValue), syn.createValueComponent( newValue));
                                            rObj.externalSetDirty();
                                            oldValue.removeAllElements();
                                            oldValue.addElement(property);
                                            oldValue.addElement(trustee);
                                            newValue.removeAllElements();
                                            newValue.addElement(property);
                                            newValue.addElement(trustee);
                                        }
                                    }
                                    else
                                    {
                                        dataP.setSupervisor(stringToBoolean(propertyRightsArray[0]));
                                        dataP.setCompare(stringToBoolean(propertyRightsArray[1]));
                                        dataP.setRead(stringToBoolean(propertyRightsArray[2]));
                                        dataP.setWrite(stringToBoolean(propertyRightsArray[3]));
                                        dataP.setSelf(stringToBoolean(propertyRightsArray[4]));
                                        dataP.setDynamic(stringToBoolean(propertyRightsArray[6]));
                                        dataP.setInheritable(stringToBoolean(propertyRightsArray[5]));
                                        dataP.setNestedRights(stringToBoolean(propertyRightsArray[7]));
                                        oldValue.addElement(new Long(facade.getPrivileges()));
                                        newValue.addElement(new Long(dataP.getRights()));
                                        oa.replaceComponent(	syn.createValueComponent(oldValue), syn.createValueComponent( newValue));
                                        rObj.externalSetDirty();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Errors are only logged; the calling state still goes on to rebuild its table.
                D.log(e);
            }
        }

        /**
         * Only the exact lowercase "true" gives true; "True", "TRUE" or an empty token give false.
         */
        private boolean stringToBoolean(String s)
        {
            if (s.equals("true"))
                return true;
            else
                return false;
        }


/**
* the create right is disabled unless the object is a container.
*/
        private boolean disableCreateRight()
        {
            // Non-containers never get the create right; updatePropertyTable publishes the result
            // as No_Create.
            if (!isContainer)
                return true;
            else
                return false;
        }


/**
* check whether the trustee is allowed to have the nested right.
*/
        private boolean disableNestedRight(String trustee)
        {
            try
            {
                // Reads the trustee's Object Class values and enables the nested right only when
                // nestedGroupAux is among them, compared exactly. If the lookup fails, an error
                // message is set and false is returned, leaving the right enabled.
                NSObject nsObj = namespace.getDetails(namespace.getObjectEntry(treeOE, trustee));
                ObjectAttribute oa = nsObj.getAttribute("Object Class");
                boolean result = true;
                if (oa != null)
                {
                    Enumeration myenum = oa.getValueComponents();
                    if (myenum != null)
                    {
                        while (myenum.hasMoreElements())
                        {
                            String value = myenum.nextElement().toString();
                            if (value.equals("nestedGroupAux"))
                            {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                return result;
            }
            catch (Exception e)
            {
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false;
            }
        }

/**
* check whether the trustee is allowed to have Dynamic right.
*/
        private boolean disableDynamicRight(String trustee)
        {
            try
            {
                // Same scan as disableNestedRight, with dynamicGroup or dynamicGroupAux as the
                // classes that enable the dynamic right.
                NSObject nsObj = namespace.getDetails(namespace.getObjectEntry(treeOE,trustee));
                ObjectAttribute oa = nsObj.getAttribute("Object Class");
                boolean result = true;
                if (oa != null)
                {
                    Enumeration myenum = oa.getValueComponents();
                    if (myenum != null)
                    {
                        while (myenum.hasMoreElements())
                        {
                            String value = myenum.nextElement().toString();
                            if (value.equals("dynamicGroup") || value.equals("dynamicGroupAux"))
                            {
                                result = false;
                                break;
                            }
                        }
                    }
                }
                return result;
            }
            catch (Exception e)
            {
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false;
            }
        }


/**
* check if the inheritable right is disabled. it can only be changed on a container
* whose ACL holds the property for the trustee no more than once.
*/
        private boolean disableInheritableRight(String property, String trustee)
        {
            // Non-containers always have the inheritable flag locked. On a container it is locked
            // only for a pair with two entries, since updatePropertyRights and removeACL tell such
            // entries apart by that flag.
            if (isContainer)
            {
                if (!hasDuplicateProperty(property, trustee))
                    return false;
                else
                    return true;
            }
            else
                return true;
        }


/**
* check if a container's ACL holds more than one entry with the same property and trustee.
*/
        private boolean hasDuplicateProperty(String property, String trustee)
        {
            // For non-containers the answer is false without counting. On a container, two CN
            // entries for this trustee give 2 > 1 and so true, while one gives false.
            ObjectAttribute oa = rObj.getACLAttribute();
            if (oa != null)
            {
                Enumeration e = oa.getValueComponents();
                if (isContainer)
                {
                    int propertyCount = 0;
                    while (e.hasMoreElements())
                    {
                        ValueList vl = (ValueList)e.nextElement();
                        ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();
                        if (trustee.equalsIgnoreCase(facade.getSubjectName()))
                        {
                            if (facade.getProtectedAttrName().equals(property))
                                propertyCount++;
                        }
                    }
                    if (propertyCount > 1)
                        return true;
                }
            }
            return false;
        }


/**
 * sort ACL enumeration by protected attribute name
 */
        private Vector sortACLEnumeration(Enumeration e)
        {
            // Copies the enumeration, then bubble-sorts it. Each pass swaps neighbours from the
            // end, moving the smallest remaining name to position a-1. compareTo orders by
            // character code, so CN comes before [Entry Rights] and lowercase names after it.
            // Equal names are never swapped and keep their order.
            Vector v = new Vector();
            while (e.hasMoreElements())
                v.addElement(e.nextElement());
            for (int a = 1; a < v.size(); a++)
            {
                for (int b = v.size() - 1; b >= a; b--)
                {
                    ValueList firstVl = (ValueList)v.elementAt(b - 1);
                    ValueList secondVl = (ValueList)v.elementAt(b);
                    ObjectACLFacade firstFacade = (ObjectACLFacade)firstVl.createFacade();
                    ObjectACLFacade secondFacade = (ObjectACLFacade)secondVl.createFacade();
                    if (firstFacade.getProtectedAttrName().compareTo(secondFacade.getProtectedAttrName()) > 0 )
                    {
                        v.setElementAt(secondVl, b - 1);
                        v.setElementAt(firstVl, b);
                    }
                }
            }
            return v;
        }


/**
 * Splits the string at the delimiter and URL-decodes each token.
 */
        private String[] createUnencodedArray(String concatString, String delimiter)
        {

            // StringTokenizer drops empty tokens, so "a$$b" yields two elements and "" yields an
            // empty array. The array is sized from countTokens before the loop fills it.
            StringTokenizer tokenIzer = new StringTokenizer(concatString, delimiter, false);
            String[] stringArray = new String[tokenIzer.countTokens()];
            int tokenCount = 0;
            while (tokenIzer.hasMoreTokens())
            {
                String s = tokenIzer.nextToken();
                stringArray[tokenCount] = eMFrameUtils.urlDecode(s,context);
                tokenCount++;
            }
            return stringArray;

        }

}
