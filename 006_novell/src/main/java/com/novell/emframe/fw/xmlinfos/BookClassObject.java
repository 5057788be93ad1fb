/*
 * Holds one property book read from a module's install XML: string settings that default to the
 * empty string, and three lists (object class types, page ids and role ids) that are filled one
 * entry at a time. XMLFileReader sets every field from the book element and appends each child's
 * text in document order.
 */
package com.novell.emframe.fw.xmlinfos;

import java.io.Serializable;
import java.util.Vector;

/**
 *    This object is to hold data for each property book of a module
 **/
public class BookClassObject implements Serializable
{
    private static final long serialVersionUID = 1;

    /**
     * Starts as empty rather than null, so a book read without an id element still gives a
     * non-null name unless a setter is handed null.
     */
    private String theName = "";
    private String version = "";
    private String classPath = "";
    private String miscData = "";
    private String descData = "";
    private String descKeyData = "";
    private String resourceBundle = "";
    private String displayNameKey = "";
    private String order = "";
    /**
     * Each list keeps insertion order and duplicates. The get methods copy the current entries
     * into a new array, which is empty when nothing was added, so changing that array leaves the
     * book unchanged.
     */
    private Vector objectClassTypes = new Vector();
    private Vector pageList = new Vector();
    private Vector roleList = new Vector();

    public void setName( String name ) { theName = name; }
    public String getName() { return theName; }
    public void setVersion( String ver ) { version = ver; }
    public String getVersion() { return version; }
    public void setClassPath( String path ) { classPath = path; }
    public String getClassPath() { return classPath; }
    public void setMiscData( String misc ) { miscData = misc; }
    public String getMiscData() { return miscData; }
    public void setDescData( String desc ) { descData = desc; }
    public String getDescData() { return descData; }
    public void setDescKeyData( String descKey ) { descKeyData = descKey; }
    public String getDescKeyData() { return descKeyData; }
    public void setResourceBundle( String bundle ) { resourceBundle = bundle; }
    public String getResourceBundle() { return resourceBundle; }
    public void setDisplayNameKey( String key ) { displayNameKey = key; }
    public String getDisplayNameKey() { return displayNameKey; }
    public void setOrder( String ord ) { order = ord; }
    public String getOrder() { return order; }
    public void addObjectClassType( String type ) { objectClassTypes.addElement(type); }
    public String[] getObjectClassType() { return (String[])objectClassTypes.toArray(new String[objectClassTypes.size()]); }
    public void addPage( String page ) { pageList.addElement(page); }
    public String[] getPageList() { return (String[])pageList.toArray(new String[pageList.size()]); }
    public void addRole( String role ) { roleList.addElement(role); }
    public String[] getRoleList() { return (String[])roleList.toArray(new String[roleList.size()]); }
}
