/*
 * Holds one email target in one of three forms: a plain address, or a directory user or group
 * given by tree name, object name and a third string. The constructor chosen fixes the type. Each
 * getter returns its field only when the entry's type matches and returns null otherwise.
 */
package com.novell.application.zenworks.services.ndsutils;

/** This class is meant to contain the email target
 *  information that is needed.
 */
public class EmailTargetEntry {

    public static final int TYPE_EMAIL_ADDRESS = 1; // simple address
    public static final int TYPE_NDS_TARGET    = 2; // either user or group
    public static final int TYPE_NDS_GROUP     = 3; // group

    private String m_szTreeName;
    private String m_szObjName;
    private String m_szAddress;
    /**
     * Set once by the constructor to one of the three TYPE constants; every getter except getType
     * branches on it.
     */
    private int    m_iType; 

    // construct from a raw email address
    public EmailTargetEntry( String emailAddress ) {
        m_szAddress = emailAddress;
        m_iType = TYPE_EMAIL_ADDRESS;
    }

    // construct from group information
    public EmailTargetEntry( String treeName, 
                             String groupName, 
                             String address, 
                             boolean group ) {
        m_szTreeName = treeName;
        m_szObjName = groupName;
        m_szAddress = address;
        m_iType = TYPE_NDS_GROUP;
    }

    // construct from user information
    public EmailTargetEntry( String treeName, 
                             String userName, 
                             String address ) {
        m_szTreeName = treeName;
        m_szObjName = userName;
        m_szAddress = address;
        m_iType = TYPE_NDS_TARGET;
    }

    /**
     * User and group entries render as object.tree;third-field, so U, T and mail give U.T;mail,
     * and a null part prints as null.
     */
    public String toString() {
        switch( m_iType ) {
        case TYPE_EMAIL_ADDRESS:
            return new String( m_szAddress );
        case TYPE_NDS_GROUP:
            return new String( new StringBuffer(String.valueOf(m_szObjName))
                               .append(".")
                               .append(m_szTreeName)
                               .append(";")
                               .append(m_szAddress).toString() );
        case TYPE_NDS_TARGET:
            return new String( new StringBuffer(String.valueOf(m_szObjName))
                               .append(".")
                               .append(m_szTreeName)
                               .append(";")
                               .append(m_szAddress).toString() );
        default:
            return this.getClass().getName();
        }
    }

    public String getAddress() {
        if( m_iType == TYPE_EMAIL_ADDRESS ) {
            return m_szAddress;
        } else {
            return null;
        }
    }
    public String getTreeName() {
        if( m_iType == TYPE_NDS_TARGET || m_iType == TYPE_NDS_GROUP ) {
            return m_szTreeName;
        } else {
            return null;
        }
    }
    public String getObjectDN() {
        if( m_iType == TYPE_NDS_TARGET || m_iType == TYPE_NDS_GROUP ) {
            return m_szObjName;
        } else {
            return null;
        }
    }
    /**
     * For user and group entries the third constructor argument is returned here rather than by
     * getAddress, which answers only for plain addresses.
     */
    public String getAttrName() {
        if( m_iType == TYPE_NDS_TARGET || m_iType == TYPE_NDS_GROUP ) {
            return m_szAddress;
        } else {
            return null;
        }
    }
    public int getType() {
        return m_iType;
    }
}
