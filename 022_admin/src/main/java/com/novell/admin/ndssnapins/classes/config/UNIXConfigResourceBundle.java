/*
 * Supplies English strings, keyed by name, for a configuration object's identification page
 * through the standard ListResourceBundle lookup.
 */
package com.novell.admin.ndssnapins.classes.config;

import java.util.ListResourceBundle;

public class UNIXConfigResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key and then its value, and both must be non-null, or the first lookup throws.
   */
  private static final Object[][] contents =
  {
	  // ID PAGE
	  {"ID_PAGE_TAB", "Identification"},
	  {"ID_PAGE_MENU", "Identification"},
	  {"ID_PAGE_NAME", "UNIX Config Identification Page"},
	  {"ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX Configuration Object"},
	  
	  // General Labels
	  {"CONFIG_NAME", "Name:"},
  };
}
