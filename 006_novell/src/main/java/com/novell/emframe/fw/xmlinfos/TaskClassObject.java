package com.novell.emframe.fw.xmlinfos;

import com.novell.admin.ns.AdminNamespace;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.VersionInfo;
import com.novell.rbs.RBSNVDSRights;
import com.novell.rbs.RBSRights;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

/**
 *    This object is to hold data for each Configure Task
 **/
public class TaskClassObject implements Serializable {
    private static final long serialVersionUID = 1;
    public static final String TASKTYPE_SNAPIN = "snapinTask";
    public static final String TASKTYPE_URL = "urlTask";
    public static final String TASKTYPE_NDS = "ndsTask";
    private static final String INITIAL_STRING = "";
    private static final String INITIAL_VERSION = "";

    /**
     * The type of task, snapin, URL or NDS
     */
    private String theType;

    /**
     * The Task Name
     */
    private String theName;

    /**
     * The list of Roles that this task needs checking
     */
    private Vector roleList, unassignRoleList;

    /**
     * The class path used to find the task HTML file
     */
    private String classPath;

    /**
     * the keyword (instance) used to access the displayName and description
     * for each object. (name.<instance name>.task.mytask or description....)
     */
    private String displayNameKey;

    /**
     * The name of the template to merge with
     */
    private String mergeTemplateName;

    /**
     * The name of the template to use for error messages
     */
    private String errorTemplateName;

    /**
     * The description buffer.  This is the actual description to show
     */
    private String descData;

    /**
     * The description key data buffer.  This is written to the xml file
     */
    private String descKeyData;

    /**
     * The data physically written into the contextPanel as the URL parameters
     */
    private String miscData;

    /**
     * Attributes required for this task
     */
    private Vector attrList;

    /**
     * Assigned rights for the attributes needed for this task
     */
    private Vector rightsAssignmentList;

    /**
     * The resource bundle that this task will be related with
     */
    private String resourceBundle;

    /**
     * The version of this task.  This is just an identifier for iManager team
     */
    private String version;

    /**
     * The order of this task
     */
    private String order;

    /**
     * The minimum required iManager version that is required
     */
    private String requiredVersion;

    /**
     * The RBS information that is in contextPanel or window (org/sn)
     */
    private Element rbsXMLInfo;

    /**
     * For this task, the tag element info
     */
    private Vector authAssignmentElement;

    /**
     * For this task, if additional UI needed
     */
    private Element secondaryRightsElement;

    /**
     * Leaf Object Support for this task
     */
    private String leafObjectSupport;

    /**
     * Valid Object Types for this task
     */
    private ArrayList validObjectTypes = new ArrayList();

    /**
     * Supported Device Types for this task
     */
    private ArrayList supportedDeviceTypes = new ArrayList();

    /**
     * The moduleID for this task
     */
    private String moduleID;

    /**
     * The version this task will expire after
     */
    private String expiredVersion;

    /**
     * The string buffer for any extra data that comes as
     * "key=value" and is not handled by the above params
     */
    private StringBuffer extraParamData;

    /**
     * If the version of this task is to be checked for an update
     * This overrides the version data given
     */
    private String checkForUpdate;

    /**
     * The iManager version that last updated this task
     */
    private String iManagerVersion;

    /**
     * Object class for which this task will provide rights
     */
    private String objectClass;

    // server connection.
    private AdminNamespace m_ns;

    /* Whether the server supports NVDS */
    private boolean isNVDS = false;

    /**
     * Constructor
     */
    public TaskClassObject(AdminNamespace m_ns) {
        this.m_ns = m_ns;
        // isSupported failures are swallowed and the flag stays false, so an unreachable server
        // makes getRights build plain RBSRights. A null namespace also lands here and leaves
        // isNVDS false.
        try {
            isNVDS = m_ns.isSupported("NVDS");
        } catch (Exception e) {
        }
        // Every String field starts empty rather than null so getParameters can call length() on
        // it; setters passing null would make it throw NullPointerException. objectClass is the
        // exception and stays null.
        theType = TASKTYPE_SNAPIN;
        theName = INITIAL_STRING;
        roleList = new Vector();
        unassignRoleList = new Vector();
        classPath = INITIAL_STRING;
        displayNameKey = INITIAL_STRING;
        mergeTemplateName = INITIAL_STRING;
        errorTemplateName = INITIAL_STRING;
        descData = INITIAL_STRING;
        descKeyData = INITIAL_STRING;
        order = INITIAL_STRING;
        miscData = INITIAL_STRING;
        resourceBundle = INITIAL_STRING;
        version = INITIAL_VERSION;
        requiredVersion = INITIAL_VERSION;
        attrList = new Vector();
        rightsAssignmentList = new Vector();
        rbsXMLInfo = null;
        secondaryRightsElement = null;
        authAssignmentElement = new Vector();
        leafObjectSupport = INITIAL_STRING;
        moduleID = INITIAL_STRING;
        expiredVersion = INITIAL_VERSION;
        extraParamData = new StringBuffer();
        checkForUpdate = INITIAL_STRING;
        iManagerVersion = INITIAL_STRING;
    }

    /**
     * Set the Task Type
     */
    public void setType( String type ) {
        theType = type;
    }

    /**
     * Returns the Task Type
     */
    public String getType() {
        return theType;
    }

    /**
     * Set the Task Name
     */
    public void setName( String name ) {
        theName = name;
    }

    /**
     * returns the Task Name
     */
    public String getName() {
        return theName;
    }

    /**
    * Add a role for unassignment.
    */
    public void addUnassignRole( String role ) {
        unassignRoleList.addElement( role );
    }

    /**
     * Add a role to the task
     */
    public void addRole( String role ) {
        roleList.addElement( role );
    }

    /**
     * Add a attribute to the task
     */
    public void addAttribute( String attr ) {
        attrList.addElement( attr );
    }

    /**
     * Add a rights assignment to the task
     */
    public void addRightsAssignment( RBSRights rights ) {
        rightsAssignmentList.addElement( rights );
    }

    /**
     * Remove a role from the task
     */
    public void removeRole( String role ) {
        // Only the first equal entry is removed, so duplicates added through addRole survive. A
        // null role throws NullPointerException if the list is not empty.
        for (int i=0; i < roleList.size(); i++) {
            if (role.equals(roleList.elementAt(i))) {
                roleList.removeElementAt(i);
                break;
            }
        }
    }

    /**
     * Returns a Vector with all current Roles
     */
    public Vector getRoles() {
        // Returns the live Vector, so changes made by the caller change this task's roles.
        return roleList;
    }

    /**
     * returns a String array with all current Roles
     */
    public String[] getRoleList() {
        // An empty list gives null rather than a zero-length array; callers must check for null.
        if (roleList.size()==0)
            return null;

        String elements[] = new String[roleList.size()];
        roleList.copyInto(elements);

        return elements;
    }

    /**
     * returns a String array with the unassign role list
     */
    public String[] getUnassignRoleList() {
        if (unassignRoleList.size()==0)
            return null;

        String elements[] = new String[unassignRoleList.size()];
        unassignRoleList.copyInto(elements);

        return elements;
    }

    /**
     * Sets the class path of the main HTML file
     */
    public void setClassPath( String path ) {
        classPath = path;
    }

    /**
     * Returns the class path of the main HTML file
     */
    public String getClassPath() {
        return classPath;
    }

    /**
     * Sets the displayName for this task
     */
    public void setDisplayNameKey( String displayName ) {
        displayNameKey = displayName;
    }

    /**
     * Returns the displayNameKey for this task
     */
    public String getDisplayNameKey() {
        return displayNameKey;
    }

    /**
     * Set the Order of this task (displayed)
     */
    public void setOrder( String ord ) {
        order = ord;
    }

    /*
     * Gets the ordering of this task
     */
    public String getOrder() {
        return order;
    }

    /**
     * Sets the merge template name
     */
    public void setMergeTemplateName( String mergeTemplate ) {
        mergeTemplateName = mergeTemplate;
    }

    /**
     * Returns the merge template name
     */
    public String getMergeTemplateName() {
        return mergeTemplateName;

    }

    /**
     * Sets the error template name
     */
    public void setErrorTemplateName( String errorTemplate ) {
        errorTemplateName = errorTemplate;
    }

    /**
     * Returns the error template name
     */
    public String getErrorTemplateName() {
        return errorTemplateName;
    }

    /**
     * Set the description data
     */
    public void setDescData( String desc ) {
        descData = desc;
    }

    /**
     * Returns the description
     */
    public String getDescData () {
        return descData;
    }

    /**
     * Set the description keyword data; {i.e. name.instance}
     */
    public void setDescKeyData( String descKey ) {
        descKeyData = descKey;
    }

    /**
     * Returns the description keyword data; {i.e. name.instance}
     */
    public String getDescKeyData () {
        return descKeyData;
    }

    /**
     * Sets the Misc data to what it is given
     */
    public void setMiscData( String misc ) {
        miscData = misc;
    }

    /**
     * Adds to the Misc data what is given
     */
    public void addMiscData( String  misc ) {
        // A null argument is appended as nothing by concat's null check failing with
        // NullPointerException, so callers must pass a string.
        miscData = miscData.concat( misc );
    }

    /**
     * Returns the misc Data
     */
    public String getMiscData () {
        return miscData;
    }

    /**
    * Takes a string list and makes it the role list
    */
    public void setRoleListWithCommaDelimitedString( String Role, HttpServletRequest req ) {

        // StringTokenizer skips empty tokens, so "a,,b" gives two roles and "" clears the list.
        // Splitting happens before URL-decoding, so an encoded comma stays inside one role.
        StringTokenizer st = new StringTokenizer( Role, ","  );

        // Replaces rather than merges with roles from addRole. req must not be null because its
        // character encoding drives the decode.
        roleList.removeAllElements();
        while (st.hasMoreTokens()) {
            roleList.addElement( eMFrameUtils.urlDecode( st.nextToken(), req.getCharacterEncoding() )  );
        }
    }

    /**
     * returns a String array with all current attributes
     */
    public String[] getAttrList() {
        if (attrList.size()==0)
            return null;

        String elements[] = new String[attrList.size()];
        attrList.copyInto(elements);

        return elements;
    }

    /**
     * Parse the given string to set the attribute list
     */
    public void setAttrListWithCommaDelimitedString( String attrString, HttpServletRequest req ) {
        // Same rules as the role parser: empty tokens are dropped, the old list is cleared, and
        // each token is URL-decoded with the request's encoding after the split.
        StringTokenizer st = new StringTokenizer( attrString, "," );

        attrList.removeAllElements();
        while (st.hasMoreTokens()) {
            attrList.addElement( eMFrameUtils.urlDecode( st.nextToken(), req.getCharacterEncoding() ) );
        }
    }

    /**
     * Returns the rights this task requires, or null if it has no attributes.
     */
    public RBSRights[] getRights() {
        // Returns null, not an empty array, when there are no attributes, because getAttrList
        // returns null for an empty list.
        RBSRights rbsRights[] = null;
        String[] attrString = getAttrList();
        if ( attrString == null || attrString.length <= 0 ) {
            return rbsRights;
        }

        // Entry-level tokens are ORed into one mask that becomes a single "[Entry Rights]" entry;
        // any other token becomes one attribute-rights entry each.
        Vector rightsVector = new Vector();
        long entryRights = 0, priv=0;
        for (int i=0; i < attrString.length; i++)  {
            String tokenString = attrString[i];
            // Matching is exact and case-sensitive, so "[browse object]" is treated as an
            // attribute name, not an entry right. Repeated entry tokens are harmless because OR is
            // idempotent.
            if (tokenString.equals("[Supervisor Object]"))
                entryRights |= 0x10L;
            else if (tokenString.equals("[Delete Object]"))
                entryRights |= 5L;
            else if (tokenString.equals("[Create Object]"))
                entryRights |= 3L;
            else if (tokenString.equals("[Rename Object]"))
                entryRights |= 9L;
            else if (tokenString.equals("[Browse Object]"))
                entryRights |= 1L;
            else {
               String str = new String( tokenString );
               boolean found = false;
               for(int j=0; j < rightsAssignmentList.size() ; j++ ) {
                   // found is reset on each pass, but the loop breaks on the first match, so the
                   // first assignment with a matching protected attribute name wins over later
                   // duplicates.
                   found = false;
                   RBSRights assignedRights = (RBSRights) rightsAssignmentList.elementAt(j);
                   if ( str.equals( assignedRights.getProtectedAttrName() ) ) {
                       priv = assignedRights.getPrivileges();
                       found = true;
                       break;
                   }
               }
               // default privileges when no assignment matches the attribute
               if ( !found )
                   priv = 32L;
               
               // The element class follows the server: RBSNVDSRights carries objectClass, which
               // stays null unless setObjectClass was called before this.
               if ( isNVDS ) {
            	   RBSNVDSRights nvdsrights = new RBSNVDSRights( "", "", "", objectClass, str, 0, priv );            
            	   rightsVector.addElement( nvdsrights );
               } else {
            	   RBSRights rights = new RBSRights( "", str, priv );            
            	   rightsVector.addElement( rights );
               }            
            }
        } // for

        // Only positive masks are emitted, so a list of attribute tokens alone yields no
        // entry-rights element. The entry element is always added after all attribute elements.
        if ( entryRights > 0 ) {
        	if ( isNVDS ) {
	            RBSNVDSRights nvdsrights = new RBSNVDSRights( "", "", "", objectClass, "[Entry Rights]", 0, entryRights );            
	            rightsVector.addElement( nvdsrights );
        	}
        	else {
		    RBSRights rights = new RBSRights( "", "[Entry Rights]", entryRights );            
		    rightsVector.addElement( rights );
        	}
        }
        
        // The array's runtime type matches the element type built above; copyInto into an
        // RBSNVDSRights[] would throw ArrayStoreException if a plain RBSRights were present.
        // Callers may downcast the result on NVDS servers.
        if ( isNVDS ) {
        	rbsRights = new RBSNVDSRights[ rightsVector.size() ];
            rightsVector.copyInto(rbsRights);
        } else {
        	rbsRights = new RBSRights[ rightsVector.size() ];
            rightsVector.copyInto(rbsRights);
        }
        return rbsRights;
    }

    /**
     * Formats all the parameters into a single string;
     * could return 'empty string'
     */
    public String getParameters() {
        // Output is "key=value" pairs joined by ';' with no leading or trailing separator; for
        // example version 1.0 and order 5 alone give "version=1.0;order=5". Empty fields are
        // skipped. Values are not escaped, so a ';' or '=' inside a value splits the pair for any
        // reader.
        StringBuffer strBuffer = new StringBuffer();

        // the version goes first
        if (this.getVersion().length() > 0)
            strBuffer.append( "version=" + getVersion() );

        if (requiredVersion.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "required-version=" + requiredVersion );
        }

        if (expiredVersion.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "expired-version=" + expiredVersion );
        }

        if (mergeTemplateName.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "merge-template=" + mergeTemplateName );
        }

        if (errorTemplateName.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "error-template=" + errorTemplateName );
        }

        if (resourceBundle.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "resource-properties-file=" + resourceBundle );
        }

        if (displayNameKey.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "display-name-key=" + displayNameKey );
        }

        // order
        if (order.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "order=" + order );
        }

        // misc data goes after the 'order' tag
        if (miscData.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( miscData );
        }

        if (descKeyData.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "description-key=" + descKeyData );
        }

        // theType starts as TASKTYPE_SNAPIN, so taskType is present unless it was explicitly set
        // to an empty string.
        if (theType.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "taskType=" + theType );
        }

        // leaf object support
        if (leafObjectSupport.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "leaf-object-support=" + leafObjectSupport );
        }

        // One pair per entry, so the same key may repeat; readers must accept several
        // object-type-name and supported-device-type values.
        Iterator i = validObjectTypes.iterator();
         while(i.hasNext()) {
             String s = (String)i.next();
             if (strBuffer.length() > 0)
                 strBuffer.append(";");
             strBuffer.append( "object-type-name=" + s );
         }

        i = supportedDeviceTypes.iterator ();
         while(i.hasNext()) {
             String s = (String)i.next();
             if (strBuffer.length() > 0)
                 strBuffer.append(";");
             strBuffer.append( "supported-device-type=" + s );
         }

         //module
         if ( moduleID.length() > 0 ) {            
           if ( strBuffer.length() > 0 )
                strBuffer.append(";");
            strBuffer.append( "module=" + moduleID ); 
         }

        // iManager version
        if (iManagerVersion.length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( "last-updated-by-imanager-version=" + iManagerVersion );
        }
        
        // extra params
        if (getExtraParamData().length() > 0) {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append( getExtraParamData() );
        }

        return strBuffer.toString();
    }

    /* Sets the resource bundle of this task */
    public void setResourceBundle( String bundle ) {
        resourceBundle = bundle;
    }

    /* Gets the resource bundle of this task */
    public String getResourceBundle() {
        return resourceBundle;
    }

    /**
     * Set the version of this task. This information is only an identifier, used by
     * iManager team.
     */
    public void setVersion( String ver ) {
        version = ver;
    }

    /**
     * Returns the version of this task
     */
    public String getVersion() {
        // The stored version is never changed; the rewrite happens on each read. The comparison
        // ignores case, so "YES" enables it and any other value, including empty, does not.
        String ver = version;
        if (checkForUpdate.equalsIgnoreCase("yes")) {
            // check for updates enabled
            VersionInfo versionInfo = new VersionInfo(ver);
            // Forces the build component to 1 via VersionInfo.
            versionInfo.setBuild(new Integer(1));
            ver = versionInfo.getVersionString();
        }
        return ver;
    }

    /**
     * Set the minimum required version i.e 2.7.0.xxxx
     */
    public void setRequiredVersion( String ver ) {
        requiredVersion = ver;
    }

    /*
     *  Returns the minimun required version
     */
    public String getRequiredVersion() {
        return requiredVersion;
    }

    /**
     * Set the expired version i.e 2.7.0.xxxx
     */
    public void setExpiredVersion( String ver ) {
        expiredVersion = ver;
    }

    /*
     *  Returns the expired version
     */
    public String getExpiredVersion() {
        return expiredVersion;
    }

    /*
     * Adds and XML element containing the specific RBS namespace rights information
     */
    public void setRBSXMLInfo( Element element ) {
        rbsXMLInfo = element;
    }

    /*
     * returns the element containing the specific RBS namespace rights information
     */
    public Element getRBSXMLInfo() {
        return rbsXMLInfo;
    }

    /*
     * Adds and XML element containing the specific RBS namespace secondary rights information
     */
    public void setSecondaryRightsElement( Element element ) {
        secondaryRightsElement = element;
    }

    /*
     * returns the element containing the specific secondary rights information
     */
    public Element getSecondaryRightsElement() {
        return secondaryRightsElement;
    }

    /*
     * Sets the leaf Object Support value
     */
    public void setLeafObjectSupport( String leafSupport ) {
        leafObjectSupport = leafSupport;
    }

    /*
     * Gets the leaf Object Support value
     */
    public String getLeafObjectSupport() {
        return leafObjectSupport;
    }

    /*
     * Adds objType to V-O-T
     */
    public void addValidObjectType( String objectType ) {
        validObjectTypes.add( objectType );
    }

    /*
     * Adds dev to S-D-T
     */
    public void addSupportedDeviceType( String dev ) {
        supportedDeviceTypes.add( dev );
    }

    /**
     * Sets the module id to this task
     */
    public void setModuleID( String id ) {
        moduleID = id;
    }

    /**
     * Gets the module id of this task
     */
    public String getModuleID() {
        return moduleID;
    }

    /**
     * Set the extra params for this task. This will be appened
     * to the parameters field.
     * NOTE: The extra param should not be one of the existing ones
     * setup by the other functions; else we can get errors (or repeats).
     */
    public void setExtraParamData( String key, String value ) {
        // Each call appends, so calling twice with the same key stores both pairs; there is no way
        // to remove or replace one.
        if (extraParamData.length() > 0)
            extraParamData.append(";");
        extraParamData.append( key + "=" + value );
    }

    /*
     * Retuns the extra parameter data in "a=b;c=d;e=f" format
     */
    public String getExtraParamData() {
        return extraParamData.toString();
    }

    /**
     * Sets the 'check for update' of this tasks version.  Valid options are "yes" or "no"
     */
    public void setCheckForUpdate( String update ) {
        checkForUpdate = update;
    }

    /**
     * Gets the 'check for update' of this tasks version
     */
    public String getCheckForUpdate() {
        return checkForUpdate;
    }

    /*
     * Sets the iManager version tag
     */
    public void setiManagerVersion( String version ) {
        iManagerVersion = version;
    }

    /*
     * Gets the iManager version tag
     */
    public String getiManagerVersion() {
        return iManagerVersion;
    }

    /**
     * Adds the input XML element to the list of authAssignments already added
     * for this task.
     */
    public void addAuthAssignmentElement( Element element ) {
        authAssignmentElement.add( element );
    }

    /**
     * Gets a collection (array) of authAssignments added for this Task
     */
    public Element[] getAuthAssignmentElement() {
        // Returns null, not an empty array, when nothing has been added.
        if (authAssignmentElement.size()==0)
            return null;

        Element elements[] = new Element[authAssignmentElement.size()];
        authAssignmentElement.copyInto(elements);

        return elements;
    }

    /**
     * Sets the class level object class
     */
    public void setObjectClass( String objectClass ) {
        this.objectClass = objectClass;
    }

    /**
     * Gets the class level object class
     */
    public String getObjectClass() {
        return objectClass;
    }

} // end class TaskClassObject
