/*
 * Holds the zh_CN text for the locality identification page and its error dialogs, plus three
 * Integer layout values and a bold 12-point dialog Font, in one static key/value table that
 * ListResourceBundle reads through getContents on first lookup.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalityResourceBundle_zh_CN extends ListResourceBundle
{
  
  /**
   * Each row is a String key followed by its value, and keys are case-sensitive. The Integer and
   * Font entries must be read with getObject and cast, because getString on them throws
   * ClassCastException.
   */
  private static final Object[][] contents =
  {
			// Page/Tab strings
			{"ID_PAGE_TAB"                        , "\u4e00\u822c"},
			{"ID_PAGE_MENU"                       , "\u6807\u8bc6"},
			{"ID_PAGE_NAME"                       , "\u4f4d\u7f6e\u6807\u8bc6\u9875"},
			{"ID_PAGE_DESCRIPTION"                , "\u663e\u793a\u4f4d\u7f6e\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6"},
			
			// Container-specific strings
			{"LOCATION"                           , "\u4f4d\u7f6e(&L)\uff1a"},
			{"STATE"                              , "\u5dde\u6216\u7701(&S)\uff1a"},
			{"STREETADDRESS"                      , "\u8857\u9053\u5730\u5740(&A)\uff1a"},
			{"DESCRIPTION"                        , "\u8bf4\u660e(&D)\uff1a"},
			{"DATA_NOT_SAVED"                     , "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"},
			{"DATA_NOT_READ"                      , "\u65e0\u6cd5\u8bfb\u53d6\u4e3b\u673a\u670d\u52a1\u5668\u5bf9\u8c61\u4fe1\u606f\u3002"},
			{"SERVER_OBJ_NOT_FOUND"               , "\u65e0\u6cd5\u627e\u5230\u4e3b\u673a\u670d\u52a1\u5668\u5bf9\u8c61\u3002"},
			{"ERROR"                              , "\u9519\u8bef"},
			
      {"DESCRIPTION_PROTOTYPE_STRING"       , "\u8bf4\u660e\u539f\u578b\u4e32\u503c"},
			{"RIGHT_PANEL_WIDTH"                 , new Integer(350)},
			{"RIGHT_PANEL_HEIGHT"                , new Integer(20)},
			{"DESCRIPTION_HEIGHT"                , new Integer(50)},
			{"DIALOG_FONT"                       , new Font ("\u5bf9\u8bdd", Font.BOLD, 12)},
  };
  
  public LocalityResourceBundle_zh_CN()
  {
  }
  
  /**
   * Hands back the shared static array, not a copy; ListResourceBundle builds its lookup map from
   * it once per instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }// getContents
} // class
