/*
 * Simplified Chinese member of the service bundle family: maps the single key zenwmWTSUser, also
 * exposed as a constant, to its display text.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigServiceResourceBundle_zh_CN extends ListResourceBundle
{
  public static final String C_WINDOWS_TERMINAL_SERVER_POLICY = "zenwmWTSUser";

  static private final Object[][] contents = 
  {
    {C_WINDOWS_TERMINAL_SERVER_POLICY, "Windows 终端服务器"}
  };

  public Object[][] getContents()
  {
     return contents;
  }
}
