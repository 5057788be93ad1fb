/*
 * Holds a directory address, user name, password and SSL flag, and forwards login, logout and
 * attribute calls to its own PortalDirectory. login hands the stored values to authenticate, while
 * the other methods delegate to the same directory object.
 */
package com.novell.nps.authentication;

/**
 * A logged-in connection of the portal to the directory over LDAP.
 */
public class PortalConnection implements java.io.Serializable
{
    private String m_sDirectory;
    private String m_sUserName;
    /**
     * Not serialized, so after deserialization the password is null and login would pass null to
     * authenticate.
     */
    private transient String m_sPassword;
    private boolean m_bUseSSL;
    /**
     * Each connection creates its own JNDIPortalDirectory, so connections never share a directory
     * object.
     */
    private PortalDirectory m_directory = new JNDIPortalDirectory();

    /**
     * @param sDirectory "host:port" of the directory
     */
    public PortalConnection(String sDirectory, String sUserName, String sPassword, boolean bUseSSL)
    {
        m_sDirectory = sDirectory;
        m_sUserName = sUserName;
        m_sPassword = sPassword;
        m_bUseSSL = bUseSSL;
    }

    public void login() throws PortalDirectoryException
    {
        m_directory.authenticate(m_sDirectory, m_sUserName, m_sPassword, m_bUseSSL);
    }

    public void logout() throws PortalDirectoryException
    {
        m_directory.unauthenticate();
    }

    public String getUserName()
    {
        return m_sUserName;
    }

    public PortalDirectory getDirectory()
    {
        return m_directory;
    }

    public String readStringAttribute(String sObject, String sAttribute) throws PortalDirectoryException
    {
        return m_directory.readStringAttribute(sObject, sAttribute);
    }

    /** Adds an auxiliary class to the object's objectClass values. */
    public void addAuxClass(String sObject, String sAuxClass) throws PortalDirectoryException
    {
        m_directory.writeMultiStringAttribute(sObject, "objectClass", new String[] {sAuxClass}, false);
    }
}
