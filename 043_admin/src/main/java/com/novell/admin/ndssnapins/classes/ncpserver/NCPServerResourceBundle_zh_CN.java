/*
 * Supplies the zh_CN text for the NCP server snap-in as one static key/value table, which
 * java.util.ResourceBundle reaches through getContents. Most entries are display strings for
 * dialogs, property pages, menu items and error messages; the last four are three Integer values
 * and a Font used for layout. The table is built once when the class initialises, and
 * ListResourceBundle turns it into a lookup map on first use. No call order is needed beyond
 * obtaining the bundle before reading keys. Lookups are case-sensitive, so a key such as
 * newServiceName must be requested with exactly that spelling.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class when asked for the base name
 * com.novell.admin.ndssnapins.classes.ncpserver.NCPServerResourceBundle with a Chinese (China)
 * locale, because the class name is that base name plus the _zh_CN suffix. A key absent here is
 * looked up in whatever parent bundle getBundle links in. When no bundle in the chain has the key,
 * getObject throws MissingResourceException.
 */
public class NCPServerResourceBundle_zh_CN extends ListResourceBundle
{
  
  /**
   * Each row is a two-element pair, String key first and then its value. ListResourceBundle copies
   * the pairs into a hash map on first lookup, so a null key or value fails there with
   * NullPointerException, and a key listed twice would have its later row replace the earlier one.
   * INVALID_FULLNAME_DN holds a {0} placeholder that the caller must fill, e.g.
   * MessageFormat.format(pattern, name). Several messages contain \n to split them over lines.
   * Labels that embed an &-letter in parentheses keep that marker in the stored text, and the
   * reading code decides how to treat it.
   */
  private static final Object[][] contents =
  {
    {"CANCEL"                              , "\u53d6\u6d88"},
    {"CLOSE"                               , "\u5173\u95ed"},
    {"CREATE"                              , "\u521b\u5efa"},
    {"ERROR"                               , "\u9519\u8bef"},
    {"DEFINE_ADDITIONAL_P"                 , "\u5b9a\u4e49\u9644\u52a0\u5c5e\u6027"},
    {"HELP"                                , "\u5e2e\u52a9(&H)"},
    {"OK"                                  , "\u786e\u5b9a"},
    {"EDIT"                                , "\u7f16\u8f91"},
    {"DELETE"                              , "\u5220\u9664(&D)"},
    {"ADD"                                 , "\u6dfb\u52a0(&A)..."},
    {"INFORMATION"	                       , "\u4fe1\u606f"},
		{"OP_SUCCESS"													 , "\u64cd\u4f5c\u6210\u529f\u3002"},
		{"DATA_NOT_SAVED"                      , "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"},
		{"LOGIN_FAILED"                        , "\u767b\u5f55\u5931\u8d25"},
		{"SNAPIN_NAME"                         , "\u521b\u5efa NCPServer"},
		{"SNAPIN_DESC"                         , "\u521b\u5efa NCPServer"},
		{"INVALID_OBJECT"                      , "\u65e0\u6cd5\u627e\u5230\u670d\u52a1\u5668\u3002\n\n\u8bf7\u786e\u4fdd\u60a8\u952e\u5165\u4e86\u6b63\u786e\u7684\u540d\u79f0\uff0c\u800c\u4e14\u7f51\u7edc\u8fde\u63a5\u6b63\u786e\u3002"},
		
		{"CRT_SNAPIN_LABEL"									   , "NCPServer"},
		{"CRT_SNAPIN_TOOLTIP"								   , "\u521b\u5efa NCPServer"},
		{"CRT_SNAPIN_NAME"									   , "\u521b\u5efa NCPServer"},
		{"CRT_SNAPIN_DESC"									   , "\u521b\u5efa\u7ec4"},
		{"CRT_SNAPIN_MNEMONIC"							   , "G"},
		{"CRT_SNAPIN_RIGHTS"	                 , "\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u60a8\u5fc5\u987b\u6709\u201c\u6dfb\u52a0\u201d\u6743\u9650\u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002"},
		{"CREATE_GROUP_TITLE"                  , "\u65b0\u5efa NCPServer"},
		{"GROUP_NAME"                          , "NCPServer \u540d\u79f0\uff1a"},
		{"CREATE_ANOTHER_GROUP"                , "\u521b\u5efa\u5176\u5b83 NCPServer"},
		{"INVALID_CON_FOR_GROUP"               , "\u4ec5\u53ef\u4ee5\u5728\u201c\u7ec4\u7ec7\u201d\u6216\u201c\u7ec4\u7ec7\u5355\u5143\u201d\u6811\u679d\u4e2d\u521b\u5efa NCPServer \u5bf9\u8c61\u3002"},
		{"CRT_GROUP_FAIL"                      , "\u7ec4\u5bf9\u8c61\u521b\u5efa\u5931\u8d25\u3002"},
		{"CRT_GROUP_DLG_FAIL"                  , "\u5e94\u7528\u7a0b\u5e8f\u65e0\u6cd5\u542f\u52a8\u65b0\u7684 NCPServer \u5bf9\u8bdd\u6846\u3002"},
		{"CREATE_GROUP_HELP"                   , "\u521b\u5efa NCPServer \u5e2e\u52a9"},
		{"CREATE_NSOBJ_VETOED"                 , "\u521b\u5efa\u5bf9\u8c61\u5df2\u88ab\u5426\u51b3\u3002"},
		{"CREATE_COMP_FAILED"                  , "\u521b\u5efa\u7ec4\u4ef6\u503c\u5931\u8d25\u3002"},
		{"OBJ_ALREADY_EXISTS"                  , "\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002\u8bf7\u7528\u4e0d\u540c\u7684\u540d\u79f0\u518d\u8bd5\u4e00\u4e0b\u3002"},
		
		// NCP Server annotation property page
		{"DESCRIPTION"                         , "\u8bf4\u660e(&D)\uff1a"},
		{"OTHER_NAME"                          , "\u5176\u5b83\u540d\u5b57(&O)\uff1a"},
		{"LOCATION"                            , "\u4f4d\u7f6e(&L)\uff1a"},
		{"DEPARTMENT"                          , "\u90e8\u95e8(&E)\uff1a"},
		{"ORGANIZATION"                        , "\u7ec4\u7ec7(&R)\uff1a"},
		{"NETWORK_ADDRESS"                     , "\u7f51\u7edc\u5730\u5740(&N)\uff1a"},
		{"STATUS"                              , "\u72b6\u6001\uff1a"},
		{"VERSION"                             , "\u7248\u672c\uff1a"},
		{"UP"                                  , "\u8fd0\u884c\u4e2d"},
		{"DOWN"                                , "\u505c\u673a"},
		{"UNKNOWN"                             , "\u672a\u77e5\u7684"},
		
		{"ID_PAGE_TAB"                         , "\u4e00\u822c"},
		{"ID_PAGE_MENU"                        , "\u6807\u8bc6"},
		{"ID_PAGE_NAME"                        , "NCP \u670d\u52a1\u5668\u6807\u8bc6\u9875"},
		{"ID_PAGE_DESCRIPTION"                 , "\u663e\u793a\u7ec4\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6"},
		
		
//		 NCP Server members property page
		{"ADD_SELF"														 , "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u662f\u5426\u8981\u5c06\u81ea\u8eab\u52a0\u5165\u5217\u8868\u4e2d\uff1f"},
		{"SELF_EXISTS"												 , "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002"},
		{"INVALID_FULLNAME_DN"                 , "\u201c{0}\u201d\u4e0d\u662f\u201c\u5168\u540d\u201d\u7684\u6709\u6548\u9879\u3002\n\u5bf9\u8c61\u4e0d\u5b58\u5728\u6216\u8005\u7c7b\u578b\u4e0d\u5c5e\u4e8e\u201c\u7528\u6237\u201d\u7c7b\u578b\u3002"},
		{"DESCRIPTION_PROTOTYPE_STRING"        , "\u8bf4\u660e\u539f\u578b\u4e32\u503c"},
		
//		 NCP Server users property page
		{"USERS_PAGE_TAB"                      , "\u7528\u6237"},
                {"USERS_PAGE_MENU"                     , "\u7528\u6237\u5217\u8868\t"},
		{"USERS_PAGE_NAME"                     , "NCP \u670d\u52a1\u5668\u7528\u6237\u9875"},
		{"USERS_PAGE_DESCRIPTION"              , "\u663e\u793a NCP \u670d\u52a1\u5668\u7684\u7528\u6237\u5217\u8868"},
		{"USERS"                               , "\u7528\u6237(&U)\uff1a"},
		
//		 NCP Server operators property page
		{"OPERATOR_PAGE_TAB"                   , "\u64cd\u4f5c\u5458"},
                {"OPERATOR_PAGE_MENU"                  , "\u64cd\u4f5c\u5458\u5217\u8868"},
		{"OPERATOR_PAGE_NAME"                  , "NCP \u670d\u52a1\u5668\u64cd\u4f5c\u5458\u9875"},
		{"OPERATOR_PAGE_DESCRIPTION"           , "\u663e\u793a NCP \u670d\u52a1\u5668\u7684\u64cd\u4f5c\u5458\u5217\u8868"},
		{"OPERATORS"                           , "\u64cd\u4f5c\u5458(&O)\uff1a"},
		{"RESOURCE_PAGE_TAB"                   , "\u8d44\u6e90"},
                {"RESOURCE_PAGE_MENU"                  , "\u8d44\u6e90\u5217\u8868"},
		{"RESOURCE_PAGE_NAME"                  , "NCP \u670d\u52a1\u5668\u8d44\u6e90\u9875"},
		{"RESOURCE_PAGE_DESCRIPTION"           , "\u663e\u793a\u4e0e NCP \u670d\u52a1\u5668\u76f8\u5173\u7684\u8d44\u6e90\u5217\u8868"},
		{"RESOURCES"                           , "\u8d44\u6e90(&R)\uff1a"},
		
//		 NCP Server supported services property page
		{"SUPPORTED_SERVICES_PAGE_TAB"         , "\u652f\u6301\u7684\u670d\u52a1"},
                {"SUPPORTED_SERVICES_PAGE_MENU"        , "\u652f\u6301\u7684\u670d\u52a1\u5217\u8868"},
		{"SUPPORTED_SERVICES_PAGE_NAME"        , "NCP \u670d\u52a1\u5668\u652f\u6301\u7684\u670d\u52a1\u9875"},
		{"SUPPORTED_SERVICES_PAGE_DESCRIPTION" , "\u663e\u793a\u4e0e NCP \u670d\u52a1\u5668\u76f8\u5173\u7684\u652f\u6301\u670d\u52a1\u5217\u8868"},
		{"SUPPORTED_SERVICES" , "\u652f\u6301\u7684\u670d\u52a1(&S)\uff1a"},
		{"ADD_FAILED" , "\u53d1\u751f\u4e86\u610f\u5916\u7684\u9519\u8bef\u3002\n\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6210\u529f\u5730\u52a0\u5165\u3002"},
		{"SUPPORTED_SERVICES_TITLE" , "\u521b\u5efa\u652f\u6301\u7684\u670d\u52a1"},
		{"newServiceName" , "\u670d\u52a1\u540d:"},
		
//		NCP error log
		{"ERROR_LOG_PAGE_TAB" , "\u4e00\u822c"},
                {"ERROR_LOG_PAGE_MENU" , "\u9519\u8bef\u65e5\u5fd7"},
		{"ERROR_LOG_PAGE_NAME" , "NCP \u670d\u52a1\u5668\u9519\u8bef\u65e5\u5fd7\u9875"},
		{"ERROR_LOG_PAGE_DESCRIPTION" , "\u663e\u793a NCP \u670d\u52a1\u5668\u7684\u9519\u8bef\u65e5\u5fd7\u6587\u4ef6"},
		{"ERROR_LOG" , "\u9519\u8bef\u65e5\u5fd7(&E):"},
		{"ERROR_LOG_NOT_EXIST" , "<\u9519\u8bef\u65e5\u5fd7\u6587\u4ef6\u4e0d\u5b58\u5728>"},
		{"ERROR_LOG_EMPTY" , "<\u9519\u8bef\u65e5\u5fd7\u4e3a\u7a7a>"},
		{"RESET" , "\u6e05\u9664\u9519\u8bef\u65e5\u5fd7(&C)"},
		{"ERROR_CAPTION" , "\u9519\u8bef\u65e5\u5fd7"},
		{"READ_EXCEPTION" , "\u51fa\u73b0\u610f\u5916\u7684\u9519\u8bef\u3002\n\u6587\u4ef6\u672a\u627e\u5230\u6216\u65e0\u6cd5\u8bfb\u53d6\u3002"},
		{"CANT_SHOW_ALL" , "\u4e0d\u80fd\u663e\u793a\u9519\u8bef\u65e5\u5fd7\u7684\u6574\u4e2a\u5185\u5bb9\u3002\n\u5c06\u90e8\u5206\u663e\u793a\u6700\u65b0\u7684\u66f4\u6539\u3002"},
		{"READING_FILE" , "\u6b63\u5728\u8bfb\u6587\u4ef6..."},
		{"ERROR_SOME_MISSING" , "\u5728\u8bd5\u56fe\u8bfb\u53d6\u6587\u4ef6\u65f6\u51fa\u73b0\u610f\u5916\u7684\u9519\u8bef\u3002\n\u6587\u4ef6\u7684\u67d0\u4e9b\u5185\u5bb9\u53ef\u80fd\u65e0\u6cd5\u663e\u793a\u3002"},
		{"CANT_CLEAR_LOG" , "\u51fa\u73b0\u610f\u5916\u7684\u9519\u8bef\u3002\n\u4e0d\u80fd\u6e05\u9664\u9519\u8bef\u65e5\u5fd7\u3002"},
		
//		 NCP volume rights property page
		{"VOLUMES" , "\u5377"},
		{"FIND" , "\u67e5\u627e"},
		{"SHOW" , "\u663e\u793a"},
		{"HIDE" , "\u9690\u85cf"},
		{"FILES_AND_DIR" , "\u6587\u4ef6\u548c\u76ee\u5f55"},
		{"TYPE" , "\u7c7b\u578b"},
		{"VOLUME_NAME" , "\u5377\u540d"},
		{"FILE_OR_DIR" , "\u6587\u4ef6\u6216\u76ee\u5f55\u540d"},
		{"PATH" , "\u8def\u5f84"},
		{"RIGHTS" , "\u6743\u9650"},
		{"SUPERVISOR" , "\u4e3b\u7ba1"},
		{"FILE_SCAN" , "\u6587\u4ef6\u626b\u63cf"},
		{"READ" , "\u8bfb"},
		{"ERASE" , "\u5220\u9664"},
		{"ACCESS_CONTROL" , "\u8bbf\u95ee\u63a7\u5236"},
		{"WRITE" , "\u5199"},
		{"MODIFY" , "\u4fee\u6539"},
		{"EFFECTIVE_RIGHTS" , "\u6709\u6548\u6743\u9650"},
		
		{"RIGHTS_PAGE_TAB" , "\u6587\u4ef6\u6743\u9650"},
		{"RIGHTS_PAGE_MENU" , "\u6587\u4ef6\u6743\u9650"},
		{"RIGHTS_PAGE_NAME" , "NCPServer \u6743\u9650\u9875"},
		{"RIGHTS_PAGE_DESCRIPTION" , "\u663e\u793a\u7ec4\u7684\u6743\u9650"},
		
//		 Launch Portal Snapin
		{"LAUNCH_PORTAL_MENU_NAME"             , "\u8d77\u52a8\u5165\u53e3"},
		{"LAUNCH_PORTAL_SNAPIN_DESCRIPTION"    , "\u5165\u53e3\u8d77\u52a8\u5668\u54ac\u63a5\u6a21\u5757"},
		{"NO_PORTAL_ADDRESS_MESSAGE"           , "\u65e0\u6cd5\u4ece\u6b64\u670d\u52a1\u5668\u8d77\u52a8\u5165\u53e3\u3002\u6b64\u670d\u52a1\u5668\u4e0a\u672a\u627e\u5230\u5165\u53e3\u5730\u5740\u3002"},
		{"NO_PORTAL_ADDRESS_READ_MESSAGE"      , "\u65e0\u6cd5\u5728\u6b64\u670d\u52a1\u5668\u4e0a\u8bfb\u5165\u53e3 URL \u5730\u5740\u3002"},
		
//		 Launch iMON Snapin
		{"LAUNCH_IMON_MENU_NAME"             	 , "\u8d77\u52a8 iMonitor(&L)"},
		{"LAUNCH_IMON_SNAPIN_DESCRIPTION"    	 , "iMonitor \u8d77\u52a8\u7a0b\u5e8f\u54ac\u63a5\u6a21\u5757"},
		{"NO_IMON_ADDRESS_MESSAGE"           	 , "\u65e0\u6cd5\u4ece\u8be5\u670d\u52a1\u5668\u8d77\u52a8 iMonitor\u3002\u672a\u5728\u8be5\u670d\u52a1\u5668\u4e0a\u627e\u5230 iMonitor \u5730\u5740\u3002"},
		{"NO_IMON_ADDRESS_READ_MESSAGE"      	 , "\u65e0\u6cd5\u8bfb\u8be5\u670d\u52a1\u5668\u4e0a\u7684  iMonitor URL \u5730\u5740\u3002"},
		
		{"RIGHT_PANEL_WIDTH"                   , new Integer(350)},
		{"RIGHT_PANEL_HEIGHT"                  , new Integer(20)},
		{"DESCRIPTION_HEIGHT"                  , new Integer(50)},
		{"DIALOG_FONT"                         , new Font ("\u5bf9\u8bdd", Font.BOLD, 12)},
  };
  
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor because it creates the
   * bundle reflectively. The constructor does no work, since the table is static and the
   * superclass loads it lazily. Repeated getBundle calls for the same name and locale normally
   * return a cached instance, so construction happens rarely.
   */
  public NCPServerResourceBundle_zh_CN()
  {
  }
  
  /**
   * ListResourceBundle calls this on the first key lookup or key enumeration, and getObject,
   * getString and getKeys then search what it returns. Values are of mixed types, and getString
   * works only for String entries. RIGHT_PANEL_WIDTH (350), RIGHT_PANEL_HEIGHT (20) and
   * DESCRIPTION_HEIGHT (50) are Integer objects, so getString on them throws ClassCastException.
   * Callers must use getObject and cast instead: for example, ((Integer)
   * bundle.getObject("RIGHT_PANEL_WIDTH")).intValue() gives 350.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance shares the same rows
    // and the same DIALOG_FONT object. That object is a bold 12-point Font created once at class
    // load. java.awt.Font is immutable, so sharing it across dialogs does not let one dialog
    // change another's font.
    return contents;
  }// getContents
} // class
