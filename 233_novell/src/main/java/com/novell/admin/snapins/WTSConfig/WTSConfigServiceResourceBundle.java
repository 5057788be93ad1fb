/*
 * Base service bundle, used when no locale-specific class matches: maps the single key
 * zenwmWTSUser, also exposed as a constant, to its display name.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigServiceResourceBundle extends ListResourceBundle
{
  public static final String C_WINDOWS_TERMINAL_SERVER_POLICY = "zenwmWTSUser";

  static private final Object[][] contents = 
  {
    {C_WINDOWS_TERMINAL_SERVER_POLICY, "Windows Terminal Server"}
  };

  public Object[][] getContents()
  {
     return contents;
  }
}
