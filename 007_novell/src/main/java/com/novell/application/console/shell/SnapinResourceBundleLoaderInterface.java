package com.novell.application.console.shell;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  The SnapinResourceBundleLoader interface defines a protocol that the
 *  snapins call to get a resource bundle.
 *
 */
public interface SnapinResourceBundleLoaderInterface
{
  /**
   * This method returns a ResourceBundle for a package.
   */
  public ResourceBundle getBundle( String fullName );

  /**
   * This method returns a ResourceBundle for a package.
   */
  public ResourceBundle getBundle( String fullName, Locale locale );
  
}
