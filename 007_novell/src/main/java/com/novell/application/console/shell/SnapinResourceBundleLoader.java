package com.novell.application.console.shell;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  This class defines the protocol for getting a resource bundle.
 *
 */

public class SnapinResourceBundleLoader implements SnapinResourceBundleLoaderInterface
{
  /**
   * Uses the default locale; throws MissingResourceException when no bundle is found.
   */
  public ResourceBundle getBundle( String fullName )
  {
    return ResourceBundle.getBundle( fullName );
  }
  
  public ResourceBundle getBundle(String fullName, Locale locale )
  {
    return ResourceBundle.getBundle( fullName, locale );
  }  
  
}
