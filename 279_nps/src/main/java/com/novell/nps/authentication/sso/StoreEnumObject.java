/*
 * One stored entry met while enumerating, whose bytes can be read and replaced.
 */
package com.novell.nps.authentication.sso;

/**
 * One stored secret met while enumerating a StoreSS.
 */
public interface StoreEnumObject
{
    public byte[] getStoreObject();
    public void setData( byte[] theData );
}
