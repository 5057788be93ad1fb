/*
 * Contract for a directory session: logging in and disconnecting, reading and writing string and
 * binary attributes in single- and multi-valued forms, searching, creating, renaming and deleting
 * objects, comparing values, setting passwords, schema access and effective rights. Every
 * operation that reaches the directory declares PortalDirectoryException; the state queries
 * isAuthenticated and isDisconnected and addBinaryAttributes do not. Sets of attributes travel as
 * raw Vector and Hashtable types, so their element types are not checked at compile time.
 */
package com.novell.nps.authentication;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The portal's access to a directory (JNDIPortalDirectory is the LDAP one).
 */
public interface PortalDirectory
{
     /**
      * PortalConnection.login calls this with the directory string it documents as host:port,
      * along with its user name, password and SSL flag.
      */
     public void authenticate(String sDirectory, String sUsername, String sPassword, boolean bUseSSL) throws PortalDirectoryException;
     /**
      * PortalConnection.logout calls this; disconnect is a separate operation of the interface.
      */
     public void unauthenticate() throws PortalDirectoryException;
     public void disconnect() throws PortalDirectoryException;
     public boolean isAuthenticated();
     public boolean isDisconnected();
     public boolean isValid() throws PortalDirectoryException;
     /**
      * PortalConnection.readStringAttribute forwards here unchanged.
      */
     public String readStringAttribute(String sObject, String sAttribute) throws PortalDirectoryException;
     public Vector readMultiStringAttribute(String sObject, String sAttribute) throws PortalDirectoryException;
     public byte[] readByteArrayAttribute(String sObject, String sAttribute) throws PortalDirectoryException;
     public Vector readMultiByteArrayAttribute(String sObject, String sAttribute) throws PortalDirectoryException;
     public void readAttributes(String sObject, Vector vAttributes) throws PortalDirectoryException;
     public void readAttributes(String sObject, Hashtable htAttributes) throws PortalDirectoryException;
     public Hashtable readAttributes(String sObject) throws PortalDirectoryException;
     public void writeStringAttribute(String sObject, String sAttribute, String sValue) throws PortalDirectoryException;
     /**
      * PortalConnection.addAuxClass calls this on objectClass with a one-element array and bClear
      * false.
      */
     public void writeMultiStringAttribute(String sObject, String sAttribute, String[] saValues, boolean bClear) throws PortalDirectoryException;
     public void writeByteArrayAttribute(String sObject, String sAttribute, byte[] baValue) throws PortalDirectoryException;
     public void writeMultiByteArrayAttribute(String sObject, String sAttribute, Vector vbaValues, boolean bClear) throws PortalDirectoryException;
     public void writeAttributes(String sObject, Vector vAttributes) throws PortalDirectoryException;
     public void deleteStringAttributeValue(String sObject, String sAttribute, String sValue) throws PortalDirectoryException;
     public void deleteByteArrayAttributeValue(String sObject, String sAttribute, byte[] baValue) throws PortalDirectoryException;
     public void replaceStringAttributeValue(String sObject, String sAttribute, String sValue, String sNewValue) throws PortalDirectoryException;
     public void replaceByteArrayAttributeValue(String sObject, String sAttribute, byte[] baValue, byte[] baNewValue) throws PortalDirectoryException;
     /**
      * Three overloads: the longer ones add attribute lists, count and time limits, sort
      * attributes and a PortalVirtualSearch, and they return either a Vector or a Hashtable.
      */
     public Vector searchDirectory(String sBase, String sFilter, int iScope) throws PortalDirectoryException;
     public Hashtable searchDirectory(String sBase, String sFilter, int iScope, Vector vAttributes, int iCountLimit, int iTimeLimit) throws PortalDirectoryException;
     public Vector searchDirectory(String sBase, String sFilter, int iScope, int iTimeLimit, Vector vSortAttributes, Vector vReturnAttributes, PortalVirtualSearch portalVirtualSearch) throws PortalDirectoryException;
     public void removeStringAttribute(String sObject, String sAttribute, String sValue) throws PortalDirectoryException;
     public void createObject(String sObject, String sClass, Vector vAttrs) throws PortalDirectoryException;
     public void deleteObject(String sObject) throws PortalDirectoryException;
     public void renameObject(String sObjectDN, String sNewObjectDN) throws PortalDirectoryException;
     public String normalizeObjectDN(String sObjectDN) throws PortalDirectoryException;
     public boolean compareStringAttribute(String sObjectDN, String sAttribute, String sValue) throws PortalDirectoryException;
     public boolean compareMultiStringAttribute(String sObjectDN, String sAttribute, Vector vValues) throws PortalDirectoryException;
     public void setObjectPassword(String sObjectDN, String sOldPassword, String sNewPassword) throws PortalDirectoryException;
     /**
      * Declared as Object, so callers cast the result to the implementation's own connection type.
      */
     public Object getBaseConnection() throws PortalDirectoryException;
     public Hashtable getSchemaClassDefinition(String sClassname) throws PortalDirectoryException;
     public Hashtable getSchemaAttributeDefinition(String sAttrname) throws PortalDirectoryException;
     public void setSchemaAttributeDefinition(String sAttrname, Hashtable htValues) throws PortalDirectoryException;
     public void setSchemaClassDefinition(String sClassname, Hashtable htValues) throws PortalDirectoryException;
     public int getEffectiveRights(String sObjectDN, String sTrusteeDN, String sAttrType) throws PortalDirectoryException;
     public void addBinaryAttributes(Vector vAttrs);
}
