/*
 * Holds one public credential field; nothing here sets it, so it starts null.
 */
package com.novell.admin.servicemanager;

/**
 * Access to a server's eMBox through the credential it connects with.
 */
public class ServiceManagerEMBoxAccess
{
    public ServiceManagerEMBoxCredential m_eMBoxCredential;
}
