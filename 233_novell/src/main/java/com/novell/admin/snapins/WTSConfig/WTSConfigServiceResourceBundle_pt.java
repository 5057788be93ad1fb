/*
 * Portuguese member of the service bundle family: maps the single key zenwmWTSUser, also exposed
 * as a constant, to its Portuguese display text.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigServiceResourceBundle_pt extends ListResourceBundle
{
  public static final String C_WINDOWS_TERMINAL_SERVER_POLICY = "zenwmWTSUser";

  static private final Object[][] contents = 
  {
    {C_WINDOWS_TERMINAL_SERVER_POLICY, "Servidor do Terminal Windows"}
  };

  public Object[][] getContents()
  {
     return contents;
  }
}
