package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

/**
 * A helper class for the Nested Group MF. Used to centralize common
 * functions and prevent duplication.
 *
 */
public final class NGUtilities {
    /**
     * The cache key name used to check if the current group is
     * nested or not.
     */
    private static final String IS_NESTED_KEY = "IS_NESTED";

    /**
     * The cache key name used to store the nested config value
     * of the current group.
     */
    public static final String IS_NESTED_CONFIG_KEY = "IS_NESTED_CONFIG";

    /**
     * The cache key name used to check if the nested state of
     * the current group can be changed.
     */
    private static final String CAN_CHANGE_NESTED_KEY = "CAN_CHANGE_NESTED";

    /**
     * The LDAP name of a Group class
     */
    public static final String GROUP_CLASS = "Group";

    /**
     * The LDAP name of the nested group aux class.
     */
    public static final String NESTED_GROUP_AUX_CLASS = "nestedGroupAux";

    /**
     * The LDAP name of the nested group config attribute.
     */
    public static final String NESTED_CONFIG_ATTR = "nestedConfig";

    /**
     * The name used to pass if the group is nested or not.
     */
    public static final String JSP_IS_NESTED_PARAM =
        "IsNestedSettingParam";

    /**
     * The name used to pass if the group is dynamic or not.
     */
    public static final String JSP_IS_DYNAMIC_PARAM =
        "IsDynamicSettingParam";

    /**
     * The name used to pass if the nested group state can
     * be changed or not.
     */
    public static final String JSP_CAN_CHANGE_NESTED_PARAM =
        "CanChangeNestedParam";

    /**
     * The name used to pass the nestconfig value.
     */
    public static final String JSP_IS_NESTED_CONFIG_PARAM =
        "NestedConfigParam";

    /**
     * Gets if a group object is nested or not. This doesn't
     * take into account any caching and only refelcts the
     * actual data. It should be called directly when the state
     * of the group changes in order to prevent incorrect readings
     * as a result of cached data.
     */
    public static boolean isGroupObjectNested(NSObject nsObj,
                                              PropertyPageContext context) {
        D.log("NGUtilities.isGroupObjectNested() called");
        boolean bFound = false;

        // Membership in the "Object Class" attribute is the only test; a missing attribute or an
        // enumeration with no values yields false.
        ObjectAttribute oa
            = nsObj.getAttribute("Object Class");

        if (oa != null) {

            Enumeration myenum = oa.getValueComponents();

            if (myenum != null) {
                while (myenum.hasMoreElements()) {
                    String value = myenum.nextElement().toString();

                    // The match ignores case, so any casing of the aux class name counts as
                    // nested.
                    if (value.equalsIgnoreCase(NESTED_GROUP_AUX_CLASS)) {
                        bFound = true;
                        break;
                    }
                }
            }
        }

        return bFound;
    }

    /**
     * Gets the nested config value of a group object, or 0 if it
     * has none.
     */
    public static int getGroupObjectNestedConfig(NSObject nsObj,
                                                  PropertyPageContext context) {

        D.log("NGUtilities.getGroupObjectNestedConfig() called");
        ObjectAttribute oa
            = nsObj.getAttribute( NESTED_CONFIG_ATTR );

        int configValue = 0;

        if (oa != null) {

            Enumeration myenum = oa.getValueComponents();

            if (myenum != null) {
                // Only the first value is read; any further values of the attribute are ignored.
                if(myenum.hasMoreElements()) {
                    // A value that is not a decimal integer throws NumberFormatException out of
                    // this method, since nothing here catches it.
                    configValue = Integer.parseInt(myenum.nextElement().toString());
                }
            }
        }
        return configValue;
    }

    /**
     * Gets if a group is nested or not. Checks the cache before querying
     * LDAP to see if the group is nested or not.
     */
    public static boolean isGroupNested(DirPropertyBook propertyBook,
                                         PropertyPageContext context) {
        D.log("NGUtilities.isGroupNested() called");

        // The cached Boolean is reused for the life of the property book, so changes made outside
        // setGroupNested are not seen here.
        Boolean bIsNested = (Boolean)(propertyBook.getCache()
                .get(IS_NESTED_KEY));

        if (bIsNested == null) {
            NSObject nsObj = propertyBook.getNSObject();

            // The result is cached even when it is false, so the object is read at most once per
            // property book.
            bIsNested = new Boolean(isGroupObjectNested(nsObj, context));

            propertyBook.getCache()
                .put(IS_NESTED_KEY, bIsNested);
        }

        D.log("querying nested group: " + bIsNested.toString());

        return bIsNested.booleanValue();
    }


    /**
     * Changes the nested state of a group. Adds and removes the
     * nested class to the object based on the passed value.
     */
    public static void setGroupNested(PropertyPageContext context,
                                       DirPropertyBook propertyBook,
                                       Boolean bState) {
        D.log("NGUtilities.setGroupNested() called");
        D.log("setting nested group to " + bState.toString());



        // A null bState throws NullPointerException here, because the log line above already
        // dereferences it.
        if (bState.booleanValue()) {
            NGUtilities.addAuxClassToObject(context, propertyBook.getNSObject());
        } else {
            NGUtilities.removeAuxClassFromObject(context,
                propertyBook.getNSObject());
        }

        // update the cached value since we just changed it
        propertyBook.getCache()
            .put(IS_NESTED_KEY, bState);
    }

    /**
     * Convienence method to add the nested group aux class to a
     * group object.
     */
    private static void addAuxClassToObject(PropertyPageContext context,
                                            NSObject nsObject) {
        D.log("NGUtilities.addAuxClassToObject() called");
        try {
            // setup the namesapce object
            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject(
                                                "NDSNamespace");
            NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();;
            SchemaDefinition sd = ns.getSchemaDefinition(
                                                        nsObject.getObjectEntry());

            ClassDefinition cd = sd.getClassDefinition(NESTED_GROUP_AUX_CLASS);
            // No values are passed with the aux class; nestedConfig is set separately through
            // modifyConfig.
            nsObject.addAuxiliaryClassDefinition(cd, null);
        } catch (Exception e) {
            // Every failure is reported to the page and swallowed, so the caller cannot tell
            // whether the class was added.
            eMFrameUtils.setErrorMessage(e, context);
        }
    }

    /**
     * Convienence method to remove the nested group aux class from a
     * group object.
     */
    private static void removeAuxClassFromObject(
        PropertyPageContext context,
        NSObject nsObject)
    {
        D.log("NGUtilities.removeAuxClassFromObject() called");

        try {
            // setup the namesapce object
            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject(
                                                "NDSNamespace");
            NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
            SchemaDefinition sd = ns.getSchemaDefinition(nsObject.getObjectEntry());
            ClassDefinition cd = sd.getClassDefinition(NESTED_GROUP_AUX_CLASS);
            nsObject.deleteAuxiliaryClassDefinition(cd);
        } catch (Exception e) {
            // As with adding, a failure here only sets the page error message and does not reach
            // the caller.
            eMFrameUtils.setErrorMessage(e, context);
        }
    }

    /**
     * Checks if the nested groups schema is installed or not.
     */
    public static boolean isNestedGroupSchemaInstalled(MContext context) {
        D.log("NGUtilities.isNestedGroupSchemaInstalled() called");
        boolean bSchemaInstalled = false;

        try {
            // get the current schema
            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry oeRoot = (ObjectEntry)broker.getAPIObject(
                                    "NDSNamespace");

            NDSNamespace ns = (NDSNamespace)(oeRoot.getNamespace());
            NDSSchemaDefinition schema
                = (NDSSchemaDefinition)(ns.getSchemaDefinition(oeRoot));

            // check if the nested group class is there or not
            schema.getClassDefinition(NESTED_GROUP_AUX_CLASS);

            // This line is reached only when no exception was thrown, so any other runtime
            // exception propagates instead of being reported as false.
            bSchemaInstalled = true;
        } catch (SPIException e) {
            // odds are this class doesn't exist
            bSchemaInstalled = false;
        } catch (NamespaceException e) {
            // couldn't get the schema, say that its not installed
            bSchemaInstalled = false;
        }

        return bSchemaInstalled;
    }

    /**
     * Outputs the CanChangeNested jsp paramater to turn
     * on and off the CanChangeNested checkbox.
     */
    public static void outputCanChangeNestedSetting(MContext context,
                                                    I18NServletRequest req) {
        D.log("NGUtilities.outputCanChangeNestedSetting() called");
        // The schema is checked on every call; unlike canToggleNested, no cached value is used.
        boolean bCanChange = isNestedGroupSchemaInstalled(context);

        req.setAttribute(JSP_CAN_CHANGE_NESTED_PARAM,
            new Boolean(bCanChange).toString());
    }

    /**
     * Method to output the common nested group setting on the jsp.
     * The nested state is also returned to allow for
     * any additional modifications.
     */
    public static boolean outputCommonSettings(DirPropertyBook propertyBook,
                                               PropertyPageContext context) {
        D.log("NGUtilities.outputCommonSettings() called");
        Properties properties = context.getResultStrings();

        boolean bIsNested = NGUtilities.isGroupNested(
            propertyBook, context);
        boolean bIsDynamic = DGUtilities.isGroupDynamic(propertyBook,
            propertyBook.getNSObject(), context);

        // output the settings on the jsp matching the found
        // settings in the NDS object
        properties.put(JSP_IS_NESTED_PARAM, new Boolean(bIsNested).toString());
        properties.put(JSP_IS_DYNAMIC_PARAM, new Boolean(bIsDynamic).toString());
        // The config is passed as the cached string, for example "0" when the object has no
        // nestedConfig attribute.
        properties.put(JSP_IS_NESTED_CONFIG_PARAM,
                                                getGroupNestedConfig( propertyBook, context));

        properties.put(JSP_CAN_CHANGE_NESTED_PARAM,
            new Boolean(NGUtilities.canToggleNested(
            propertyBook, context)).toString());

        return bIsNested;
    }

    /**
     * Gets the nested config value of a group as a string. Checks the
     * cache before querying the object and caches the result.
     */
    public static String getGroupNestedConfig(DirPropertyBook propertyBook,
                                              PropertyPageContext context) {
        D.log("NGUtilities.getGroupNestedConfig() called");

        // The value is cached as a String, not as an Integer, which is what modifyConfig also
        // stores under this key.
        String bIsNestedConfig = (String)(propertyBook.getCache()
                .get(IS_NESTED_CONFIG_KEY));

        if (bIsNestedConfig == null) {
            NSObject nsObj = propertyBook.getNSObject();

            bIsNestedConfig = Integer.toString(getGroupObjectNestedConfig(nsObj, context));

            propertyBook.getCache()
                .put(IS_NESTED_CONFIG_KEY, bIsNestedConfig);
        }

        D.log("querying nested config: " + bIsNestedConfig);

        return bIsNestedConfig;
    }

    /**
     * Checks if the schema of the object's tree has a class
     * definition with the given name.
     */
    private static boolean doesClassExist(PropertyPageContext context,
                                          NSObject nsObj, String strClassName) {
        D.log("NGUtilities.doesClassExist() called");
        ClassDefinition cd = null;

        try {
            AuthenticationBroker broker = context.getAuthenticationBroker();

            ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject(
                    "NDSNamespace");

            NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();
            SchemaDefinition sd
                = namespace.getSchemaDefinition(nsObj.getObjectEntry());

            // Any failure, including a schema lookup failure, leaves cd null and reports the class
            // as absent.
            cd = sd.getClassDefinition(strClassName);
        } catch (Exception e) {
            // bad class name
        }

        // A null definition returned without an exception is also treated as absent.
        return cd != null;
    }

    /**
     * Checks to see if the current group can be toggled to nested or not.
     * It will check the cache to see if this has been set, and if not
     * query NDS, which in turn will add the caching value for later queries.
     * If all the requirments are met, it will return true, else false.
     *
     * A requirement is that the group class or nested group aux class
     * is already on the group object.
     */
    public static boolean canToggleNested(DirPropertyBook propertyBook,
                    PropertyPageContext context) {
        D.log("NGUtilities.canToggleNested() called");
        Boolean bCanChange = (Boolean)(propertyBook.getCache()
            .get(CAN_CHANGE_NESTED_KEY));
        NSObject nsObj = propertyBook.getNSObject();

        if (bCanChange == null) {
            // check if we can change it by checking the schema
            // check if the class exists and if so allow people to change the state
            DirUtils dirUtils = context.getDirUtils();

            // The schema must be installed, the object must be a Group or already carry the aux
            // class, and the aux class must resolve in the object's own tree; && stops at the
            // first test that fails.
            bCanChange = new Boolean(isNestedGroupSchemaInstalled(context)
                && (DirUtils.isOfType(
                        nsObj.getObjectEntry().getObjectType(),
                        GROUP_CLASS, false)
                    || dirUtils.isOfAuxClass(nsObj.getObjectEntry(),
                        NESTED_GROUP_AUX_CLASS))
                && doesClassExist(context,
                        nsObj, NESTED_GROUP_AUX_CLASS));

            // save the caching value
            propertyBook.getCache()
                .put(CAN_CHANGE_NESTED_KEY, bCanChange);
        }

        return bCanChange.booleanValue();
    }


    public static void modifyConfig(PropertyPageContext context,DirPropertyBook propertyBook,String nestedConfig){
        D.log("NGUtilities.modifyConfig() called");
        D.log("NGUtilities.modifyConfig() called with nestedConfig value as " + nestedConfig);
                							
        boolean addAttribute = false;								
        NSObject nsObj = propertyBook.getNSObject();
        AuthenticationBroker broker = context.getAuthenticationBroker();;
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();

	    ObjectAttribute oa = nsObj.getAttribute(NESTED_CONFIG_ATTR);

	    if (oa == null) {
		    try {
			    // The definition is looked up against the tree root, because the object has no
			    // attribute of this name yet.
			    NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(treeOE, NESTED_CONFIG_ATTR);
			    oa = new ObjectAttribute(def);
			    addAttribute = true;
		    } catch (Exception e) {
                eMFrameUtils.setErrorMessage(e, context);
			    return;
		    }
	    } else {
	        // Existing values are cleared first so the attribute holds only the new value after
	        // the add below.
	        oa.removeAllComponents();
	    }

        try {
            // A non-numeric nestedConfig fails here and returns before the cache is touched,
            // leaving the old cached value in place.
            ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(nestedConfig);
            oa.addComponent(vc);
        } catch (ComponentCreationException e) {
            eMFrameUtils.setErrorMessage(e, context);
            return;
        } catch (NamespaceException e) {
            eMFrameUtils.setErrorMessage(e, context);
            return;
        } catch (NumberFormatException e) {
            eMFrameUtils.setErrorMessage(e, context);
            return;
        }

	    // The attribute is attached only when it was newly created; an existing attribute was
	    // already changed in place.
	    if (addAttribute && oa.getComponentCount() > 0) {
		    try {
			    nsObj.addAttribute( oa );
		    } catch (Exception e) {
			    eMFrameUtils.setErrorMessage(e, context);
		    }
	    }

	    // The raw input string is cached, so later reads return exactly what the caller passed,
	    // not a reformatted number.
	    propertyBook.getCache().put(IS_NESTED_CONFIG_KEY,nestedConfig);
    }

    /**
     * Keeps the order of list1 and any duplicates in it; both lists are expected to hold Strings,
     * or the cast throws ClassCastException.
     */
    public static ArrayList difference(ArrayList list1, ArrayList list2) {
        ArrayList list = new ArrayList();
        Iterator iter = list1.iterator();
        while (iter.hasNext()) {
            String groupName = (String)iter.next();
            // contains uses equals, so the comparison is case-sensitive.
            if (!list2.contains(groupName)) {
                list.add(groupName);
            }
        }
        return list;
    }

}
