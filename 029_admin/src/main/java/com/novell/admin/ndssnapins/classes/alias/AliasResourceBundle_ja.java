/*
 * Japanese text for the alias creation snap-in, served as a ListResourceBundle of five String
 * keys.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_ja extends ListResourceBundle {

  /**
   * The trailing comma after the last row is legal in a Java array initializer.
   */
  private static final Object[][] contents =
  {
    { "SNAPIN_NAME",            "別名の作成" },
    { "SNAPIN_DESC",            "別名の作成" },
    { "ERROR",                  "エラー" },
    { "INVALID_OBJECT",         "指定されたオブジェクトは有効なオブジェクトではありません。" },
    { "ALIAS",                  "オブジェクト(&O):" },
  };

  public Object[][] getContents() {
    return contents;
  }

}
