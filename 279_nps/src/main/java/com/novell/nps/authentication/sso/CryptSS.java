/*
 * Encryption contract for secret-store bytes: each operation is keyed either by a session or by an
 * explicit key object, and insertPass gives a session a string key.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.sessionManager.PortalSession;

/**
 * Encrypts and decrypts the secrets of the secret store with a session's key.
 */
public interface CryptSS
{
    public void encryptCredentials( PortalSession session, byte[] data );
    public void decryptCredentials( PortalSession session, byte[] data );
    public void encryptCredentials( Object key, byte[] data );
    public void decryptCredentials( Object key, byte[] data );
    public void insertPass( PortalSession session, String key );
}
