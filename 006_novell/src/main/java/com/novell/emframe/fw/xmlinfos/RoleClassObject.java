/*
 * Holds the settings of one role for XML handling: the same descriptive, version, order, module
 * and extra fields as a category, plus expired and required versions, a list of category names and
 * a list of authorization-assignment JDOM elements. getParameters joins the non-empty fields into
 * one semicolon-separated key=value string, reading the version through getVersion so that a
 * checkForUpdate of yes changes the reported build. Categories can be added one at a time, removed
 * by value or replaced wholesale from a comma-separated, URL-encoded string.
 */
package com.novell.emframe.fw.xmlinfos;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.VersionInfo;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class RoleClassObject implements Serializable
{

    private static final long serialVersionUID = 1L;
    private static final String INITIAL_STRING = "";
    private static final String INITIAL_VERSION = "";
    // object variables
    private String theName = INITIAL_STRING;        // object name

    private String displayNameKey = INITIAL_STRING;
    private String descData = INITIAL_STRING;       // description

    private String descKeyData = INITIAL_STRING;    // description key

    private String resourceBundle = INITIAL_STRING; // resourceBundle parameters

    private String version = INITIAL_VERSION;
    private String order = "";
    private String miscData = INITIAL_STRING;
    private org.jdom.Element rbsXMLInfo = null;

    /**
     * Both vectors are created in the constructor and never reassigned, so the add methods can use
     * them directly.
     */
    private Vector authAssignmentElement = null;
    private Vector categoryList = null;

    private String moduleID = "";
    private String expiredVersion;
    private String initialVersion;
    /**
     * Grows only by appending; one key=value pair per setExtraParamData call.
     */
    private StringBuffer extraParamData;        // token separated string to contain extra data

    private String checkForUpdate;
    private String iManagerVersion;


    public RoleClassObject()
    {
        authAssignmentElement = new Vector();
        categoryList = new Vector();
        moduleID = "";
        expiredVersion = "";
        initialVersion = "";
        extraParamData = new StringBuffer();
        checkForUpdate = "";
        order = "";
        rbsXMLInfo = null;
        iManagerVersion = "";
    }

    public void setName(String name)
    {
        this.theName = name;
    }

    public String getName()
    {
        return theName;
    }

    public void setDescData( String desc)
    {
        this.descData = desc;
    }

    public String getDescData()
    {
        return descData;
    }

    public String getDescKeyData()
    {
        return descKeyData;
    }

    public void setDescKeyData( String descKey)
    {
        this.descKeyData = descKey;
    }

    public String getDisplayNameKey()
    {
        return displayNameKey;
    }

    public void setDisplayNameKey( String key)
    {
        this.displayNameKey = key;
    }

    /**
     * Emits, in order, resource-properties-file, expired-version, required-version taken from
     * initialVersion, version, display-name-key, description-key, order, raw misc data, module,
     * last-updated-by-imanager-version and the extra pairs, with a semicolon before every item but
     * the first. Example: expired version 2.0 and initial version 1.5 with all else empty give
     * expired-version=2.0;required-version=1.5. Every string field read here must be non-null or
     * its length() call throws.
     */
    public String getParameters()
    {
        StringBuffer strBuffer = new StringBuffer();

        if (resourceBundle.length() >0)
        {
            strBuffer.append("resource-properties-file=" + resourceBundle);
        }

        if (expiredVersion.length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append("expired-version=" + expiredVersion);
        }
        if (initialVersion.length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append("required-version=" + initialVersion);
        }

        // Goes through getVersion rather than the field, so with checkForUpdate set to yes the
        // emitted version carries build 1.
        if (getVersion().length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append("version=" + getVersion());
        }


        if (displayNameKey.length() > 0)
        {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append("display-name-key=" + displayNameKey);
        }
        if (descKeyData.length() > 0)
        {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append("description-key=" + descKeyData);
        }

        if (order.length() > 0)
        {
            if (strBuffer.length() > 0)
                strBuffer.append(";");
            strBuffer.append("order=" + order);
        }

        if (miscData.length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append(miscData);
        }

        if (moduleID.length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append("module=" + moduleID);
        }

        if (iManagerVersion.length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append("last-updated-by-imanager-version=" + iManagerVersion);
        }


        if (getExtraParamData().length() > 0)
        {
            if (strBuffer.length() > 0)
            {
                strBuffer.append(";");
            }
            strBuffer.append(getExtraParamData());
        }

        return strBuffer.toString();
    }

    public void setResourceBundle( String bundle)
    {
        this.resourceBundle = bundle;
    }

    public String getResourceBundle()
    {
        return resourceBundle;
    }

    public void setVersion( String ver)
    {
        this.version = ver;
    }

    public String getVersion()
    {
        String ver = version;

        // The match ignores case, so Yes and YES also trigger it; checkForUpdate must be non-null,
        // which holds unless a setter passes null.
        if (checkForUpdate.equalsIgnoreCase("yes"))
        {
            // Parses the stored version with VersionInfo, sets its build to 1 and returns the
            // rebuilt string; the stored field itself stays unchanged.
            VersionInfo versionInfo = new VersionInfo(ver);
            versionInfo.setBuild(new Integer(1));

            ver = versionInfo.getVersionString();
        }

        return ver;
    }

    public void setMiscData( String misc)
    {
        this.miscData = misc;
    }
    /**
     * Joins with no separator; callers supply any semicolon between pairs.
     */
    public void addMiscData( String misc)
    {
        this.miscData = miscData.concat(misc);
    }
    public String getMiscData()
    {
        return miscData;
    }

    public void setRBSXMLInfo( org.jdom.Element element)
    {
        this.rbsXMLInfo = element;
    }
    public org.jdom.Element getRBSXMLInfo()
    {
        return rbsXMLInfo;
    }

    public void addAuthAssignmentElement(org.jdom.Element element)
    {
        authAssignmentElement.add(element);
    }
    /**
     * Returns null rather than an empty array when nothing was added; otherwise a new array
     * holding the elements in insertion order.
     */
    public org.jdom.Element[] getAuthAssignmentElement()
    {
        if (authAssignmentElement.size() == 0){
            return null;
        }
        org.jdom.Element[] returnValue = new org.jdom.Element[authAssignmentElement.size()];
        authAssignmentElement.copyInto((Object[])returnValue);
        return returnValue;
    }

    public void setOrder( String order)
    {
        this.order = order;
    }

    public String getOrder()
    {
        return order;
    }

    public void addCategory( String category)
    {
        categoryList.addElement(category);
    }

    /**
     * Removes only the first entry equal to the given name and does nothing when none matches; a
     * null name throws once the list has entries.
     */
    public void removeCategory( String role)
    {
        int i;
        for (i = 0; i < categoryList.size(); i++)
        {
            if (role.equals(categoryList.elementAt(i)))
            {
                categoryList.removeElementAt(i);
                break;
            }
        }
    }

    /**
     * Returns the live vector, so changes made through it alter this object's category list.
     */
    public Vector getCategories() { return categoryList; }

    /**
     * Like getAuthAssignmentElement, gives null for an empty list, so callers must check before
     * iterating; a non-empty list comes back as a fresh array.
     */
    public String[] getCategoryList()
    {
        if (categoryList.size() == 0){
            return null;
        }
        String[] returnValue = new String[categoryList.size()];
        categoryList.copyInto((Object[])returnValue);
        return returnValue;
    }

    /**
     * Replaces the whole category list with the URL-decoded tokens of the string, decoded using
     * the request's character encoding. StringTokenizer skips empty tokens, so a,,b yields two
     * categories, and an empty string leaves the list empty.
     */
    public void setCategoryListWithCommaDelimitedString(String role, HttpServletRequest req)
    {
        StringTokenizer stringTokenizer = new StringTokenizer(role, ",");
        // Clearing first makes this a replacement rather than a merge with earlier categories.
        categoryList.removeAllElements();

        while (stringTokenizer.hasMoreTokens())
        {
            categoryList.addElement(eMFrameUtils.urlDecode(stringTokenizer.nextToken(),
                                                       req.getCharacterEncoding()));
        }
    }

    public void setModuleID( String id)
    {
        this.moduleID = id;
    }

    public String getModuleID()
    {
        return moduleID;
    }

    public void setExpiredVersion( String ver)
    {
        this.expiredVersion = ver;
    }

    public String getExpiredVersion()
    {
        return expiredVersion;
    }

    public void setInitialVersion( String ver)
    {
        this.initialVersion = ver;
    }

    public String getInitialVersion()
    {
        return initialVersion;
    }

    /**
     * Appends rather than replaces, so a repeated key appears twice in the output of
     * getParameters.
     */
    public void setExtraParamData( String key, String value)
    {
        if (extraParamData.length() > 0)
        {
            extraParamData.append(";");
        }

        extraParamData.append(key + "=" + value);
    }

    public String getExtraParamData()
    {
        return extraParamData.toString();
    }

    public void setCheckForUpdate( String update)
    {
        this.checkForUpdate = update;
    }

    public String getCheckForUpdate()
    {
        return checkForUpdate;
    }

    public void setiManagerVersion( String version)
    {
        this.iManagerVersion = version;
    }

    public String getiManagerVersion()
    {
        return iManagerVersion;
    }
}
