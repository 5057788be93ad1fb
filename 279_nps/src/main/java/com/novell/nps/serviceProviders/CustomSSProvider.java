/*
 * Lets a gadget store, read and clear a user's credentials in a secret store named in its
 * settings. Entries are found by user DN, user CN and lookup tag, and the encrypt tag goes along
 * with writes and reads.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.authentication.BasicCredentials;

/**
 * A secret store of a gadget's own choosing (a class named in its settings),
 * keyed by the user and a lookup tag.
 */
public interface CustomSSProvider
{
    public void setCredentials(String sUserDN, String sUserCN, BasicCredentials credentials, String sLookupTag, String sEncryptTag);

    public BasicCredentials getCredentials(String sUserDN, String sUserCN, String sLookupTag, String sEncryptTag);

    public void resetSecret(String sUserDN, String sUserCN, String sLookupTag);
}
