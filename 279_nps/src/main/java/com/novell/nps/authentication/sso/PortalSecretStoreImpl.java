/*
 * Turns credential objects into stored bytes and back again. setCredentials serializes the object
 * with Java object streams, checks its size, XORs it with an optional passed key and then the
 * session key, and hands the bytes to CMStore; getCredentials reverses these steps.
 * XORCrypt.insertPass derives the session key and keeps it in the session, so initializeAuthMgr
 * must run before the session-based calls; it also checks the key against a sentinel record. The
 * PortalConnection/DN overloads skip the session key and use only the passed key. syncStorage and
 * unlockSecrets re-encrypt every record by enumerating the store, and deleteSS removes every
 * record the same way.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.authentication.BasicCredentials;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.sessionManager.PortalSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The PortalSecretStoreImpl class implements the AuthSSProvider
 * interface to provide storage of user or application
 * credentials.  Credentials are serialized, encrypted with the
 * session key and, if given, a passed key, and kept in the store.
 *
 * A gadgetID of "" is used for credentials shared between Gadgets.
 * */
public class PortalSecretStoreImpl implements AuthSSProvider
{
    /**
     * Both collaborators are fixed in the constructor, and every method goes through them.
     */
    private CryptSS cryptSS;
    private StoreSS storeSS;

    public PortalSecretStoreImpl()
    {
        cryptSS = new XORCrypt();
        storeSS = new CMStore();
        // MAXSIZE is static, so each new instance sets the shared limit again from the store.
        MAXSIZE = storeSS.getMaxSupportedSize();
    }

   /**
    * Set the Secret Store password and the state of the
    * authentication flags for a particular user
    *
    * @param session the PortalSession of the user
    * @param data the raw password BLOB data
    * @param authFlags the state of the authentication flags
    */
   public void initializeAuthMgr( PortalSession session, Object data,
                                  int authFlags )
   throws SSException
   {
       String dataString = (String) data;
       // Lowercased before the key is derived; syncStorage lowercases both passwords the same way,
       // so the two paths produce matching keys.
       dataString = dataString.toLowerCase();
       String isValid = null;
       // Must come before the lookup below, because getCredentials decrypts with the session key
       // that this call stores.
       cryptSS.insertPass( session, dataString );
       setAuthFlags( session, authFlags );
       try
       {
           // The sentinel record under ssID/ssURL should decrypt to the validity string. With the
           // right key it deserializes to that string. With a wrong key the XOR yields garbage,
           // deserialization fails, getCredentials returns null, and the final check raises
           // SS_STORE_OUT_OF_SYNC.
           isValid = (String)getCredentials( session, ssID, ssURL );
       }
       catch ( SSException ss )
       {
          // Only a missing sentinel triggers the setup; any other store error becomes
          // SS_ERROR_UNKNOWN.
          if ( ss.getMessage().equals( SSException.SS_CREDENTIAL_NOT_FOUND ) )
          {
             // One time setup for data
             setCredentials( session, ssID, ssURL, validity );
             // Reads back the sentinel just written; if it is still absent, the write never
             // reached the user's object, and the log names the rights needed.
             try
             {
                 isValid = (String)getCredentials( session, ssID, ssURL );
             }
             catch ( SSException ss1 )
             {
                 if ( ss1.getMessage().equals(
                          SSException.SS_CREDENTIAL_NOT_FOUND ) )
                 {
                    Debug.log( "PortalSecretStoreImpl", 1,
                           "The PCO object needs rights to the user object" );
                    throw new SSException( SSException.SS_ERROR_UNKNOWN );
                 }
                 else
                 {
                      throw ss1;
                 }
             }
          }
          else
          {
              throw new SSException( SSException.SS_ERROR_UNKNOWN );
          }
       }

       // validity is the receiver of equals, so a null isValid compares false instead of throwing.
       if ( !validity.equals( isValid ) )
       {
          throw new SSException( SSException.SS_STORE_OUT_OF_SYNC );
       }
   }

   /**
    * Logout of the Secret Store provider
    *
    * @param session the PortalSession of the user
    */
   public void logoutAuthMgr( PortalSession session )
   {
      // CMStore.logout clears only the cached config; the key that insertPass stored stays in the
      // session.
      storeSS.logout( session );
   } // end logout()

  /**
   * Return the stored Credentials corresponding
   * to the passed gadgetID and URL, decrypted with the
   * session key and the passed key, if any, and throws
   * SSException if these are not found. If the stored
   * data cannot be deserialized, null is returned.
   */
  public Object getCredentials( PortalSession session,
                                String gadgetID, String URL, Object key )
  throws SSException
  {
    byte[]  byteCredentials = null;
    byte[]  newCredentials = null;
    Object newObject = null;

    // A null here means no record exists for this gadgetID and URL, which becomes
    // SS_CREDENTIAL_NOT_FOUND below.
    newCredentials = storeSS.getCredentials( session, gadgetID, URL );
    if ( newCredentials != null )
    {
        // Decryption works in place, so a copy is taken to leave the array returned by the store
        // unchanged.
        byteCredentials = newCredentials.clone();
        // Strips the session-key layer first, reversing setCredentials, which applies the passed
        // key first and the session key last; because both layers are XOR, either order gives the
        // same bytes.
        cryptSS.decryptCredentials( session, byteCredentials );
        if (key != null )
        {
          cryptSS.decryptCredentials( key, byteCredentials );
        }
        try
        {
          ByteArrayInputStream istream =
		  new ByteArrayInputStream( byteCredentials );
          ObjectInputStream objectInput =
		  new ObjectInputStream( istream );
          // With a wrong key the stream header or contents fail to parse; the exception is only
          // logged, and the method returns null.
          newObject = objectInput.readObject();
          objectInput.close();
          istream.close();
        }
        catch ( Exception e )
        {
            if ( Debug.isLoggable( 1 ) )
	    {
		Debug.log( "PortalSecretStoreImpl",
					1,
					e.getLocalizedMessage() );
	    }
        }
        if ( newObject != null )
        {
           return newObject;
        }
        else
        {
          return null;
        }
    }
    else
    {
      throw new SSException( SSException.SS_CREDENTIAL_NOT_FOUND );
    }
  } // end getPortalCredentials()

   /**
    * Return the blob password stored corresponding to the
    * passed gadgetID and URL, and throws SSException if
    * it is not found.
    *
    * @param session the PortalSession of the user
    * @param gadgetID the GadgetID of the calling Gadget
    * @param URL a pointer to a credential entry
    *
    * @return the raw BLOB password data
    */
   public Object getCredentials( PortalSession session,
                                 String gadgetID, String URL )
   throws SSException
   {
      // A null key means only the session-key layer is removed.
      return getCredentials( session, gadgetID, URL, null );
   } // end getCredentials()

  /**
   * Access stored Credentials of the given object corresponding
   * to the passed gadgetID and URL, decrypted with the passed key,
   * if any, and throws SSException if these are not found. If the
   * stored data cannot be deserialized, null is returned.
   */
  public Object getCredentials( PortalConnection pc, String sObjectDN,
                                String gadgetID, String URL, Object key )
    throws SSException, PortalDirectoryException
  {
    byte[]  byteCredentials = null;
    byte[]  newCredentials = null;
    Object newObject = null;
    // Reads the directory object named by sObjectDN directly, not the session cache.
    newCredentials = storeSS.getCredentials( pc, sObjectDN, gadgetID, URL );
    if ( newCredentials != null )
    {
      byteCredentials = newCredentials.clone();
      // There is no session-key layer here, which matches the DN overload of setCredentials; it
      // encrypts with the passed key alone.
      if ( key != null )
      {
        cryptSS.decryptCredentials( key, byteCredentials );
      }
      try
      {
        ByteArrayInputStream istream = new ByteArrayInputStream( byteCredentials );
        ObjectInputStream objectInput = new ObjectInputStream( istream );
        newObject = objectInput.readObject();
        objectInput.close();
        istream.close();
      }
      catch ( Exception e )
      {
        Debug.log( "PortalSecretStoreImpl", 1, e );
      }
      return newObject;
    }
    else
    {
      throw new SSException( SSException.SS_CREDENTIAL_NOT_FOUND );
    }
  } // end getCredentials()

  /**
   * This method will retrieve a BasicCredential object from the
   * portal secret store. The retrieved BLOB is not checked to be
   * a BasicCredential object.
   */
  public BasicCredentials getSharedCredentials( PortalSession session,
                                                String secretName, String key )
      throws SSException
  {
    // The empty gadgetID selects the shared namespace; a null result passes through, and any other
    // stored type makes the cast throw ClassCastException.
    return (BasicCredentials) getCredentials( session, "", secretName, key );
  } // end getSharedCredentials()

  /**
   * This method will retrieve a BasicCredential object from the
   * portal secret store. The retrieved BLOB is not checked to be
   * a BasicCredential object.
   */
  public BasicCredentials getSharedCredentials( PortalSession session,
                                                String secretName )
    throws SSException
  {
    return (BasicCredentials) getCredentials( session, "",
                                              secretName, null );
  } // end getSharedCredentials()

  /**
   * This method will retrieve a BasicCredential object from the
   * portal secret store. The retrieved BLOB is not checked to be
   * a BasicCredential object.
   */
  public BasicCredentials getSharedCredentials( PortalConnection pc, 
                  String sObjectDN, String secretName, String key )
    throws SSException, PortalDirectoryException
  {
    // Shared entry on the given directory object; the cast throws ClassCastException for any
    // stored type other than BasicCredentials.
    return (BasicCredentials) getCredentials( pc, sObjectDN, "", secretName, key );
  } // end getSharedCredentials()

  /**
   * Store Credentials corresponding to the passed gadgetID
   * and URL, encrypted with the session key.
   */
  public void setCredentials( PortalSession session, String gadgetID,
                              String URL, Object credentials )
    throws SSException
  {
    // With a null key, only the session key is applied.
    setCredentials( session, gadgetID, URL, credentials, null );
  } // end setCredentials()

  /**
   * Store Credentials corresponding to the passed gadgetID
   * and URL, encrypted with the passed key, if any, and the
   * session key.
   */
  public void setCredentials( PortalSession session, String gadgetID, String URL,
		  Object credentials, Object key )
    throws SSException
  {
    byte[] byteCredentials = null;
    try {
      ByteArrayOutputStream ostream = new ByteArrayOutputStream();
      ObjectOutputStream objectOutput = new ObjectOutputStream( ostream );
      objectOutput.writeObject( credentials );
      byteCredentials = ostream.toByteArray();
      objectOutput.flush();
      ostream.close();
      // The limit applies to the serialized length, and XOR keeps that length unchanged. Example:
      // with the CMStore limit of 64000, a 64001-byte serialization is rejected with
      // SS_OBJECT_TOO_BIG.
      if ( byteCredentials.length > MAXSIZE )
      {
		  throw new SSException( SSException.SS_OBJECT_TOO_BIG );
	  }
    }
    catch ( IOException e ) {
      // Writing an object that is not Serializable throws NotSerializableException, an
      // IOException, which ends up here.
      throw new SSException( SSException.SS_OBJECT_NOT_SERIALIZABLE );
    }
    if ( key != null )
    {
      // Inner layer from the caller's key, which XORCrypt derives as the square of its hashCode.
      cryptSS.encryptCredentials( key, byteCredentials );
    }
    // Outer layer from the session key; getCredentials strips this layer first.
    cryptSS.encryptCredentials( session, byteCredentials );
    // byteCredentials was encrypted in place by the calls above.
    storeSS.putCredentials( session, gadgetID, URL, byteCredentials );
  } // end setCredentials()

  public void setCredentials( PortalConnection pc, String sObjectDN, String gadgetID,
                              String URL, Object credentials, Object key )
     throws SSException, PortalDirectoryException
  {
    byte[] byteCredentials = null;
    try {
      ByteArrayOutputStream ostream = new ByteArrayOutputStream();
      ObjectOutputStream objectOutput = new ObjectOutputStream( ostream );
      objectOutput.writeObject( credentials );
      byteCredentials = ostream.toByteArray();
      objectOutput.flush();
      ostream.close();
      if ( byteCredentials.length > MAXSIZE )
      {
		  throw new SSException( SSException.SS_OBJECT_TOO_BIG );
	  }
    }
    catch ( IOException e ) {
      throw new SSException( SSException.SS_OBJECT_NOT_SERIALIZABLE );
    }
    if ( key != null )
    {
      cryptSS.encryptCredentials( key, byteCredentials );
    }
    // Only the passed key protects this data; with a null key the serialized bytes are stored as
    // they are.
    storeSS.putCredentials( pc, sObjectDN, gadgetID, URL, byteCredentials );
  } // end setCredentials()

  /**
   * Set a secret store credential. The credential can be shared by any
   * Gadget or other calling program.
   */
  public void setSharedCredentials( PortalSession session, String secretName,
		  BasicCredentials credentials )
     throws SSException
  {
    // A null key means only the session key is applied.
    setCredentials( session, "", secretName, credentials, null );
  } // end setSharedCredentials()

  /**
   * Set a secret store credential. The credential can be shared by any
   * Gadget or other calling program.
   */
  public void setSharedCredentials( PortalSession session,
		  String secretName, BasicCredentials credentials, String key )
     throws SSException
  {
    setCredentials( session, "", secretName, credentials, key );
  } // end setSharedCredentials()

  /**
   * Set a secret store credential. The credential can be shared by any
   * Gadget or other calling program.
   */
  public void setSharedCredentials( PortalConnection pc, 
		  String sObjectDN, String secretName, BasicCredentials credentials, String key )
        throws SSException, PortalDirectoryException
  {
    setCredentials( pc, sObjectDN, "", secretName, credentials, key );
  } // end setSharedCredentials()

    /**
     * Permanently remove the Secret Store corresponding to the passed
     * gadgetID and the url string from the user's application.
     *
     * @param session the PortalSession of the user
     * @param gadgetID the GadgetID of the calling Gadget
     * @param URL a pointer to a credential entry
     *
     */
   public void removeSecretStore( PortalSession session,
                                  String gadgetID, String URL )
   {
      // Goes through the session cache, which CMStore refreshes after the delete.
      storeSS.removeCredentials( session, gadgetID, URL );
   }

   public void removeCredentials( PortalConnection pc, String sObjectDN, 
                  String gadgetID, String URL )
                 throws PortalDirectoryException
   {
      // Deletes on the given directory object without touching any session cache, so a cached copy
      // in that user's session still shows the record until it is read again.
      storeSS.removeCredentials( pc, sObjectDN, gadgetID, URL);
   }

   /**
    * Permanently remove the secret store
    *
    * @param session the PortalSession of the user
    * @param secretName the name of the shared credential entry
    *
    */
   public void removeSharedSecretStore( PortalSession session,
       String secretName ) throws SSException
   {
      removeSecretStore( session, "", secretName );
   }
   
   public void removeSharedCredentials( PortalConnection pc, String sObjectDN, 
                                            String secretName ) throws SSException, PortalDirectoryException
   {
      removeCredentials( pc, sObjectDN, "", secretName );
   }

   /**
    * Delete all secrets stored for a user
    *
    * @param session the PortalSession of the user
    *
    */
   public void deleteSS( PortalSession session )
   {
       StoreEnumObject currentObject;

       storeSS.startEnumeration( session );

       currentObject = storeSS.getNextElement( session);
       // Runs until getNextElement returns null, removing each element through
       // CMStore.removeElement as it goes.
       while( currentObject != null )
       {
           storeSS.removeElement( session, currentObject );
           currentObject = storeSS.getNextElement( session );
       }
   }

   /**
    * This method synchronizes the secret store password with the 
    * eDirectory password.  It does the following:
    * - unlocks the secret store with the old password.
    * - re-encrypts the secrets with the new password.
    * - uses the new password as the session key from then on
    *
    * @param session the PortalSession of the user
    * @param oldPassword the old password for the secret store
    * @param newPassword the new password for the secret store
    *
    */
   public void syncStorage( PortalSession session, String oldPassword, String newPassword  )
   {
       //Use the old password to decrypt the secret store
       //and then encrypt with the new password
       cryptSS.insertPass( session, oldPassword.toLowerCase() );

       // The session key now comes from the old password, so unlockSecrets can decrypt the stored
       // records before re-encrypting them.
       String newPassLower = newPassword.toLowerCase();
       // Re-encrypts every record from the old session key to a key derived from the new password.
       // If System.PortalSSEncryptString is set, unlockSecrets returns at once and insertPass
       // ignores both passwords, so the store keeps the global key.
       unlockSecrets( session, newPassLower );

       //Insert the new password, which should be used from now on to encrypt 
       //secrets in storage.
       cryptSS.insertPass( session, newPassLower );
   } // end syncStorage()

    /**
     * Retrieves the authentication flags representing
     * the state of the Login, NMAS, and Secret Store
     * protection of a session object.
     *
     * @param session the PortalSession of the user
     * @return the authentication flags of the session
     */
    public int getAuthFlags( PortalSession session )
    {
	int authFlags;
        // Precondition: setAuthFlags, reached through initializeAuthMgr, must already have stored
        // the flags; otherwise getAttribute gives null and unboxing throws NullPointerException.
        authFlags = ( (Integer)session.getAttribute( flagsTag ) ).intValue();
        return authFlags;
    }

    /**
     * Sets the flags of the current authentication session
     * state.
     *
     * @param session the PortalSession of the user
     * @param authFlags the authentication flags of the session
     */ 
    public void setAuthFlags( PortalSession session, int authFlags )
    {
        Integer flags = new Integer( authFlags );
	session.setAttribute( flagsTag, flags );
    }

    /**
     * Unlock secret store by retrieving and decrypting all the
     * secrets and encrypting them with the given key.
     *
     * @param session the <code>PortalSession</code> of the user
     * @param key the <code>Object</code> used to lock the secret store
     */
    public void unlockSecrets( PortalSession session, Object key )
    {
        StoreEnumObject currentObject;

        //Check if the encrypt string is set.  If it is set, then keep the secret
        //store locked since this is the global key.
        String sEncryptString = ConfigManager.getPortalSetting( "System.PortalSSEncryptString" );
        // A configured global string means insertPass keys every session from it, so the records
        // stay under that key and nothing is rewritten.
        if ( sEncryptString != null )
            return;

        storeSS.startEnumeration( session );

        currentObject = storeSS.getNextElement( session );

        while( currentObject != null )
        {
                // Decrypt with the session key and re-encrypt with the given key.
                byte[] theObject = currentObject.getStoreObject();
                // Both steps work in place on theObject, and setData then puts the result in the
                // record.
                cryptSS.decryptCredentials( session, theObject );

                // key is typed Object, so the hashCode-squared overload is used; for a String this
                // gives the same value that insertPass derives, so the records decrypt once
                // insertPass has stored that string's key.
                cryptSS.encryptCredentials( key, theObject );
                currentObject.setData( theObject );
                // Each record is written back to the directory as it is processed.
                storeSS.updateElement( session, currentObject );
            currentObject = storeSS.getNextElement( session );
        }
    }

    // the data required to verify the key
    private static final String flagsTag =
      new String("SSFlags");
    /**
     * Plain value held in the sentinel record and compared in initializeAuthMgr.
     */
    private static final String validity =
      new String("SSValidity");
    /**
     * Gadget ID and tag that name the sentinel record.
     */
    private static final String ssID =
      new String("ssID");
    private static final String ssURL =
      new String("ssURL");
    /**
     * Set from the store limit by the constructor; it stays 0 until an instance exists.
     */
    private static int MAXSIZE = 0;
}
