package com.novell.admin.iprint.server.services.impl;

import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.beans.AppCredentials;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.services.CredentialStoreService;
import com.novell.admin.iprint.server.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.codec.binary.Base64InputStream;
import org.apache.commons.codec.binary.Base64OutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Stores credentials per user type in one properties file, kept as XML properties wrapped in
 * Base64.
 */
@Component("credentialStore")
public class CredentialStoreServiceImpl implements CredentialStoreService
{
  /**
   * Absolute file path to the credentials file.
   */
  private static final String CREDENTIALS_FILE = GlobalConstants.ROOT + "/etc/opt/novell/iprintmobile/conf/credstore.conf";

  /**
   * Simple logger for this class.
   */
  private Logger logger = LoggerFactory.getLogger(CredentialStoreServiceImpl.class);

  /**
   * List of objects that need to be notified of credentials changes.
   */
  private List<CredentialsChangedListener> changeListeners;

  @Override
  public void setUserCredentials(UserType userType, AppCredentials userCredentials)
  {
    if (userType != null && userCredentials != null)
    {
      // Load the current credentials
      Properties credentials = loadCredentials();

      // Add the user specific values
      credentials.put(userType.name().toLowerCase() + ".username", userCredentials.getUsername());
      // Keys are the lower-cased type name plus a suffix, so a type named EDIR gives
      // "edir.password".
      credentials.put(userType.name().toLowerCase() + ".password", userCredentials.getPassword());
      // All three values are written together; every other type's entries loaded from the file are
      // kept because the whole set is rewritten.
      credentials.put(userType.name().toLowerCase() + ".hostname", userCredentials.getHostname());
      
      // Save the full credentials
      saveCredentials(credentials);
      
      // Notify changelisteners of the change
      notifyChangeListeners(userType, userCredentials);
    }
  }

  @Override
  public AppCredentials getCredentials(UserType userType)
  {
    if (userType != null)
    {
      // Load current credentials
      Properties credentials = loadCredentials();
      
      // A type never stored still gets an object back, with all three fields null.
      AppCredentials userCredentials = new AppCredentials();

      // Extract user specific details
      userCredentials.setUsername(credentials.getProperty(userType.name().toLowerCase() + ".username"));
      userCredentials.setPassword(credentials.getProperty(userType.name().toLowerCase() + ".password"));
      userCredentials.setHostname(credentials.getProperty(userType.name().toLowerCase() + ".hostname"));

      // Return the user specific details
      return userCredentials;
    }
    
    return null;
  }
  
  /**
   * Load all credentials available.
   * 
   * @return Properties object containing all user credentials.
   */
  private Properties loadCredentials()
  {
    // Create properties object to hold credentials
    Properties credentials = new Properties();
    
    // Load file for reading
    File credentialsFile = new File(CREDENTIALS_FILE);

    // With no file yet, an empty set is returned, so the first save creates the file.
    if (credentialsFile.exists())
    {
      FileInputStream inputStream = null;
      Base64InputStream input = null;

      try
      {
        inputStream = new FileInputStream(credentialsFile);
        input = new Base64InputStream(inputStream);

        credentials.loadFromXML(input);
      }
      catch (Exception e)
      {
        // A corrupt or unreadable file is fatal, which also blocks setUserCredentials because it
        // loads before saving.
        throw new RestOperationsException("Unable to load credentials from file: " + CREDENTIALS_FILE, e);
      }
      finally 
      {
        Utils.closeIOClosable(inputStream);
        // Closing both is harmless; the wrapper's close also closes the file stream.
        Utils.closeIOClosable(input);
      }
    }
    
    return credentials;
  }
  
  /**
   * Save all current credentials to the credentials store. 
   * 
   * @param credentials - Object containing all user credentials.
   */
  private void saveCredentials(Properties credentials)
  {
    FileOutputStream outputStream = null;
    Base64OutputStream output = null;

    try
    {
      outputStream = new FileOutputStream(CREDENTIALS_FILE);
      output = new Base64OutputStream(outputStream);

      // This rewrites the whole file, truncating the old content first.
      credentials.storeToXML(output, "iPrint Credentials File");
    }
    catch (Exception e)
    {
      throw new RestOperationsException("Unable to load credentials from file: " + CREDENTIALS_FILE, e);
    }
    finally 
    {
      // Close the encoder first so its remaining bytes reach the file
      Utils.closeIOClosable(output);
      // Closing the raw stream after the encoder is redundant but harmless.
      Utils.closeIOClosable(outputStream);
    }
  }

  /**
   * Notify all change listeners of the user credentials change.
   * 
   * @param userType - User type who's credetials were updated.
   * @param userCredentials - Current user credentials.
   */
  private void notifyChangeListeners(UserType userType, AppCredentials userCredentials)
  {
    if (changeListeners != null)
    {
      for (CredentialsChangedListener changeListener : changeListeners)
      {
        try
        {
          // Each listener is isolated, so one failing listener neither stops the others nor undoes
          // the save.
          changeListener.onChange(userType, userCredentials);
        }
        catch (Exception e)
        {
          logger.error("Unable to notify listeners of credential change.", e);
        }
      }
    }
  }
  
  @Override
  public void addCredentialsChangedListener(CredentialsChangedListener changeListener)
  {
    // Create the change listeners list to ensure it's available
    if (changeListeners == null)
    {
      // The list is created lazily and is not synchronised; listeners should be registered before
      // concurrent use.
      changeListeners = new ArrayList<CredentialsChangedListener>();
    }
    
    if (changeListener != null)
    {
      changeListeners.add(changeListener);
    }
  }

}
