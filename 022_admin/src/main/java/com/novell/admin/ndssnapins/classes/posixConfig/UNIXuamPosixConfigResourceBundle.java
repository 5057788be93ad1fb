/*
 * Supplies English strings, keyed by name, for a configuration object's identification page
 * through the standard ListResourceBundle lookup.
 */
package com.novell.admin.ndssnapins.classes.posixConfig;

import java.util.ListResourceBundle;

public class UNIXuamPosixConfigResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key followed by its value; a null in either makes the first lookup throw.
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
