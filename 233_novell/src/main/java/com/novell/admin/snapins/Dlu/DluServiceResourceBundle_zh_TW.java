/*
 * Resource bundle for the zh_TW locale that maps one key to its localized text through
 * ListResourceBundle lookup.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

public class DluServiceResourceBundle_zh_TW  extends ListResourceBundle {

  /**
   * The lookup key is itself the English wording.
   */
  public static final String C_DYNAMIC_LOCAL_USER_POLICY =
      "Dynamic Local User Policy";

  public Object[][] getContents() {
    return contents;
  }

  /**
   * getContents returns this shared array itself, not a copy.
   */
  private static final Object[][] contents = {
    {C_DYNAMIC_LOCAL_USER_POLICY, "\u52D5\u614B\u672C\u5730\u4F7F\u7528\u8005"}
  };
}
