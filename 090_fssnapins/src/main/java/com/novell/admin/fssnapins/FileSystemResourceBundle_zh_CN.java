package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Resource bundle for File System namespace.
 */

public class FileSystemResourceBundle_zh_CN extends MessageLinkResourceBundle {
	
   
    /**
     * Returns the whole key/value table for this locale. Each row has exactly two cells: a String
     * key and its value. Most values are String, but the error rows hold a two-element String[]
     * whose second element is empty, the trustee-exists and null owner/archiver errors are plain
     * Strings, and the three panel-size rows hold Integer. Code reading a key must expect the type
     * stored for it, and changing a row's value type changes what every reader of that key gets
     * back. Keys are matched by exact name, so renaming one leaves callers that still use the old
     * name without a value. Each key appears once. The table itself sets no rule for which of two
     * rows with the same key wins, so a duplicate should not be added. Values containing {0} or
     * {1} are patterns that callers fill in by position, for example "{0} {1}" with 12 and "KB"
     * gives "12 KB". Moving, removing or adding a placeholder changes the output unless the
     * callers' arguments change with it.
     */
    public Object[][] getContents()
    {
        // Hands back the same static array on every call rather than a copy, so a change made
        // through the returned reference is seen by every later caller in the process. The array
        // is built once when the class loads, so it is filled before any instance can call this
        // method.
        return contents;
    }
    /**
     * Returns the same help set name for this locale as a fixed literal. Nothing here depends on
     * the selected language, so pointing this bundle at another help set means editing this string
     * directly.
     */
    public String getHelpSet()
    {
        // The trailing marker tells the Eclipse string-externalization check to leave this literal
        // alone, because it is an identifier rather than display text and must not be translated.
        return "novellconsoleone"; //$NON-NLS-1$
    }
    /**
     * Whatever is passed in is ignored, including null, so every caller gets the same localized
     * text and never the detail it supplied. A fresh String is built on each call, so two results
     * are never the same object; compare them with equals rather than ==. The text is written as
     * Unicode escapes so the source stays plain ASCII and compiles the same under any source
     * encoding; keep any edit in that form.
     */
    public String getUnknownErrorMessage(String anErrorMessage)
    {
        // return a localized string
        return new String( "\u672a\u77e5\u9519\u8bef" ); //$NON-NLS-1$
    }
   /**
    *	All the display strings are listed in this implementation.
    */ 
   private static final Object[][] contents = {
	   
	// Dummy Status Bar snapin
      {"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME","\u72b6\u6001\u680f"}, // DONE $NON-NLS-1$
      {"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC","\u865a\u8bbe\u6587\u4ef6\u7cfb\u7edf\u72b6\u6001\u680f"},  // DONE $NON-NLS-1$ 
      
      
      // Common strings
      
      {"KEY_OK","\u786e\u5b9a"}, // DONE $NON-NLS-1$
      {"KEY_CANCEL","\u53d6\u6d88"}, // DONE $NON-NLS-1$
      {"KEY_CANCEL_ALL", "\u5168\u90e8\u53d6\u6d88(&C)"}, // DONE $NON-NLS-1$
      {"KEY_HELP", "\u5e2e\u52a9(&H)"}, // DONE $NON-NLS-1$
      {"KEY_SEPARATOR", "/"}, // DONE $NON-NLS-1$ // Note: Separator between name components of a path in the FS name space.
      {"KEY_SALVAGE_FILE_TITLE","\u88ab\u633d\u6551\u7684\u6587\u4ef6\u7684\u65b0\u540d\u79f0"}, // DONE $NON-NLS-1$
      {"KEY_FILE_NAME", "\u6587\u4ef6\u540d(&F)\uff1a"}, // DONE $NON-NLS-1$
      
      // Name Providers Snapin strings.

      { "KEY_NAMESPACE_SNAPINS_NAME", "\u6587\u4ef6\u7cfb\u7edf\u540d\u79f0\u7a7a\u95f4\u54ac\u63a5\u6a21\u5757"}, // DONE $NON-NLS-1$
      { "KEY_NAMESPACE_SNAPINS_DESCRIPTION", "\u5305\u542b\u6587\u4ef6\u7cfb\u7edf\u540d\u79f0\u7a7a\u95f4\u7684\u201c\u663e\u793a\u540d\u79f0\u201d\u3001\u201c\u663e\u793a\u56fe\u50cf\u201d\u548c\u201c\u83dc\u5355\u201d\u54ac\u63a5\u6a21\u5757"}, // DONE $NON-NLS-1$		   
      { "KEY_POPUP_NAME", "\u6587\u4ef6\u7cfb\u7edf\u540d\u79f0\u7a7a\u95f4\u5f39\u51fa\u83dc\u5355\u54ac\u63a5\u6a21\u5757"}, // DONE $NON-NLS-1$
      { "KEY_POPUP_DESCRIPTION", "\u5f53\u9009\u5b9a\u6587\u4ef6\u7cfb\u7edf\u540d\u79f0\u7a7a\u95f4\u89c6\u56fe\u4e2d\u7684\u9879\u76ee\u5e76\u6309\u9f20\u6807\u53f3\u952e\u65f6\uff0c\u663e\u793a\u5f39\u51fa\u83dc\u5355"}, // DONE $NON-NLS-1$
      { "KEY_SNAPIN_NAME", "FS"}, // NO NON-NLS-1$
      { "KEY_SNAPIN_DESCRIPTION", "Novell \u6587\u4ef6\u7cfb\u7edf\u540d\u79f0\u7a7a\u95f4"}, // DONE $NON-NLS-1$
      
      // Federation strings
      
      {"KEY_FEDERATION_SNAPIN_NAME", "FS"}, // NO NON-NLS-1$
      {"KEY_FEDERATION_SNAPIN_DESCRIPTION", "Novell \u6587\u4ef6\u7cfb\u7edf\u540d\u79f0\u7a7a\u95f4"}, // DONE $NON-NLS-1$
      {"KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "\u5df2\u5220\u9664\u7684\u6587\u4ef6\u89c6\u56fe(&F)"}, // DONE $NON-NLS-1$
      {"KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION", "\u5df2\u5220\u9664\u7684\u6587\u4ef6\u89c6\u56fe\u54ac\u63a5\u6a21\u5757\u8bf4\u660e"}, // DONE $NON-NLS-1$
      {"KEY_DETAILS_VIEW_SNAPIN_NAME", "\u7ec6\u8282\u89c6\u56fe(&D)"}, // DONE $NON-NLS-1$
      {"KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION", "\u201c\u7ec6\u8282\u201d\u89c6\u56fe\u54ac\u63a5\u6a21\u5757\u8bf4\u660e"}, // DONE $NON-NLS-1$
      {"KEY_FILE_MENU", "\u6587\u4ef6"}, // DONE $NON-NLS-1$
      {"KEY_PROPERTIES", "\u5c5e\u6027(&P)..."}, // DONE $NON-NLS-1$
      {"KEY_DELETE", "\u5220\u9664(&D)"}, // DONE $NON-NLS-1$
      {"KEY_RENAME", "\u91cd\u547d\u540d(&R)..."}, // DONE $NON-NLS-1$
      {"KEY_CUT", "\u526a\u5207(&U)"}, // DONE $NON-NLS-1$
      {"KEY_COPY", "\u590d\u5236(&O)"}, // DONE $NON-NLS-1$
      {"KEY_PASTE", "\u7c98\u8d34(&A)"}, // DONE $NON-NLS-1$
      {"KEY_SALVAGE", "\u633d\u56de(&L)"}, // DONE $NON-NLS-1$
      {"KEY_FS_PURGE", "\u6e05\u9664(&G)"}, // DONE $NON-NLS-1$
      
      
      
		
		
       
     // Strings for context menus, tool bars of system extension snapins
      {"KEY_FS_CREATE_SNAPIN_MENU_NAME", "\u76ee\u5f55(&D)"},  // DONE $NON-NLS-1$
      {"KEY_FS_CREATE_SNAPIN_TOOLTIP", "\u65b0\u6587\u4ef6\u5939"},  // DONE $NON-NLS-1$

      {"KEY_FS_CREATE_SNAPIN_NAME", "\u521b\u5efa\u76ee\u5f55"},  // DONE $NON-NLS-1$
      {"KEY_FS_CREATE_SNAPIN_DESC", "\u521b\u5efa\u76ee\u5f55"},  // DONE $NON-NLS-1$ 
      
      {"KEY_FS_DELETE_SNAPIN_MENU_NAME", "\u5220\u9664(&D)"}, // DONE $NON-NLS-1$
      {"KEY_FS_DELETE_SNAPIN_TOOLTIP", "\u5220\u9664"},  // DONE $NON-NLS-1$

      {"KEY_FS_DELETE_SNAPIN_NAME", "\u5220\u9664\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$
      {"KEY_FS_DELETE_SNAPIN_DESC", "\u5220\u9664\u9009\u5b9a\u7684\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$         
      
      {"KEY_FS_RENAME_SNAPIN_MENU_NAME", "\u91cd\u547d\u540d(&R)..."}, // DONE $NON-NLS-1$
      {"KEY_FS_RENAME_SNAPIN_TOOLTIP", "\u91cd\u547d\u540d"},  // DONE $NON-NLS-1$

      {"KEY_FS_RENAME_SNAPIN_NAME", "\u91cd\u547d\u540d\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$
      {"KEY_FS_RENAME_SNAPIN_DESC", "\u91cd\u547d\u540d\u9009\u5b9a\u7684\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$            
		
		{"KEY_FS_CUT_SNAPIN_MENU_NAME", "\u526a\u5207(&U)"}, // DONE $NON-NLS-1$
		{"KEY_FS_CUT_SNAPIN_TOOLTIP", "\u526a\u5207"},  // DONE $NON-NLS-1$

		{"KEY_FS_CUT_SNAPIN_NAME", "\u526a\u5207\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$
		{"KEY_FS_CUT_SNAPIN_DESC", "\u526a\u5207\u9009\u5b9a\u7684\u6587\u4ef6/\u76ee\u5f55\u81f3\u526a\u8d34\u677f"},  // DONE $NON-NLS-1$  
		
		{"KEY_FS_COPY_SNAPIN_MENU_NAME", "\u590d\u5236(&O)"}, // DONE $NON-NLS-1$
		{"KEY_FS_COPY_SNAPIN_TOOLTIP", "\u590d\u5236"},  // DONE $NON-NLS-1$

		{"KEY_FS_COPY_SNAPIN_NAME", "\u590d\u5236\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$
		{"KEY_FS_COPY_SNAPIN_DESC", "\u590d\u5236\u9009\u5b9a\u7684\u6587\u4ef6/\u76ee\u5f55\u81f3\u526a\u8d34\u677f"},  // DONE $NON-NLS-1$  

		{"KEY_FS_PASTE_SNAPIN_MENU_NAME", "\u7c98\u8d34(&A)"}, // DONE $NON-NLS-1$
		{"KEY_FS_PASTE_SNAPIN_TOOLTIP", "\u7c98\u8d34"},  // DONE $NON-NLS-1$

		{"KEY_FS_PASTE_SNAPIN_NAME", "\u7c98\u8d34\u6587\u4ef6/\u76ee\u5f55"},  // DONE $NON-NLS-1$
		{"KEY_FS_PASTE_SNAPIN_DESC", "\u7c98\u8d34\u9009\u5b9a\u7684\u6587\u4ef6/\u76ee\u5f55\u81f3\u526a\u8d34\u677f"},  // DONE $NON-NLS-1$  

		{"KEY_FS_SALVAGE_SNAPIN_MENU_NAME", "\u633d\u56de(&L)"}, // DONE $NON-NLS-1$
		{"KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "\u633d\u56de"},  // DONE $NON-NLS-1$

		{"KEY_FS_SALVAGE_SNAPIN_NAME", "\u633d\u6551\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_FS_SALVAGE_SNAPIN_DESC", "\u633d\u6551\u9009\u5b9a\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$  
		
		{"KEY_FS_PURGE_SNAPIN_MENU_NAME", "\u6e05\u9664(&G)"}, // DONE $NON-NLS-1$
		{"KEY_FS_PURGE_SNAPIN_TOOLTIP", "\u6e05\u9664"},  // DONE $NON-NLS-1$

		{"KEY_FS_PURGE_SNAPIN_NAME", "\u6e05\u9664\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_FS_PURGE_SNAPIN_DESC", "\u6e05\u9664\u9009\u5b9a\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$  
		
		{"KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME", "\u663e\u793a\u5220\u9664\u7684\u6587\u4ef6"}, // DONE $NON-NLS-1$

		{"KEY_FS_SHOW_DELETED_SNAPIN_NAME", "\u663e\u793a\u5220\u9664\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_FS_SHOW_DELETED_SNAPIN_DESC", "\u9009\u5b9a\u65f6\u663e\u793a\u5220\u9664\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$ 
		
      {"KEY_FS_PROPERTIES_SNAPIN_MENU_NAME", "\u5c5e\u6027(&P)..."}, // DONE $NON-NLS-1$

      {"KEY_FS_PROPERTIES_SNAPIN_NAME", "\u5c5e\u6027"},  // DONE $NON-NLS-1$
      {"KEY_FS_PROPERTIES_SNAPIN_DESC", "\u663e\u793a\u9009\u5b9a\u5bf9\u8c61\u7684\u5c5e\u6027"},  // DONE $NON-NLS-1$      
 
      {"KEY_FS_STATUS_BAR_SNAPIN_NAME", "\u72b6\u6001\u680f"},  // DONE $NON-NLS-1$
      {"KEY_FS_STATUS_BAR_SNAPIN_DESC", "\u663e\u793a\u9009\u5b9a\u5bf9\u8c61\u7684\u6587\u4ef6\u5927\u5c0f"},  // DONE $NON-NLS-1$
      {"KEY_FS_STATUS_BAR_SNAPIN_MSG", "{0}KB\uff0c\u603b\u6570\uff1a{1}KB"},  // DONE $NON-NLS-1$                   
      
      
      
      
      {"KEY_FS_INVALID_NAME","<\u65e0\u6548\u540d>"},  // DONE $NON-NLS-1$
      
      // Messages and message boxes.
      {"KEY_FS_READ_ONLY_TITLE", "\u53ea\u8bfb\u5bf9\u8c61"},  // DONE $NON-NLS-1$
      {"KEY_FS_READ_ONLY_MSG", "\u5bf9\u8c61 {0} \u6807\u8bb0\u4e3a\u53ea\u8bfb\u3002\u662f\u5426\u7ee7\u7eed\u6b64\u64cd\u4f5c\uff1f"},  // DONE $NON-NLS-1$
      {"KEY_FS_CANT_MODIFY_MSG", "\u5bf9\u8c61 {0} \u6807\u8bb0\u4e3a\u201c\u53ea\u8bfb\u201d\uff0c\u800c\u60a8\u6ca1\u6709\u8db3\u591f\u7684\u6743\u9650\u6765\u4fee\u6539\u5b83\u3002"},  // DONE $NON-NLS-1$
      {"KEY_FS_DELETE_INHIBIT_TITLE", "\u7981\u6b62\u5220\u9664\u7684\u5bf9\u8c61"},  // DONE $NON-NLS-1$
      {"KEY_FS_DELETE_INHIBIT_MSG", "\u5bf9\u8c61 {0} \u88ab\u6807\u8bb0\u4e3a\u201c\u7981\u6b62\u5220\u9664\u201d\u3002\u662f\u5426\u8981\u7ee7\u7eed\u6b64\u64cd\u4f5c\uff1f"},  // DONE $NON-NLS-1$
      {"KEY_FS_RENAME_INHIBIT_TITLE", "\u7981\u6b62\u91cd\u547d\u540d\u7684\u5bf9\u8c61"},  // DONE $NON-NLS-1$
      {"KEY_FS_RENAME_INHIBIT_MSG", "\u5bf9\u8c61 {0} \u88ab\u6807\u8bb0\u4e3a\u201c\u7981\u6b62\u91cd\u547d\u540d\u201d\u3002\u662f\u5426\u8981\u7ee7\u7eed\u6b64\u64cd\u4f5c\uff1f"},  // DONE $NON-NLS-1$
      
      {"KEY_FS_OUT_OF_MEMORY_ERROR", new String[] { "\u65e0\u6cd5\u5904\u7406\u8bf7\u6c42\uff1b\u7cfb\u7edf\u5185\u5b58\u7528\u5c3d", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_FILE_NOT_FOUND_ERROR", new String[] { "\u65e0\u6cd5\u5904\u7406\u8bf7\u6c42\uff1b\u6587\u4ef6\u672a\u627e\u5230", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_CREATE_OBJECT_ENTRY_ERROR", new String[] { "\u65e0\u6cd5\u521b\u5efa\u5bf9\u8c61\u9879", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_OBJECT_ENTRY_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u9879", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_CREATE_ERROR", new String[] { "\u65e0\u6cd5\u521b\u5efa\u5bf9\u8c61", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_DELETE_ERROR", new String[] { "\u65e0\u6cd5\u5220\u9664\u5bf9\u8c61", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_PURGE_ERROR", new String[] { "\u65e0\u6cd5\u6e05\u9664\u5220\u9664\u7684\u6587\u4ef6", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_SALVAGE_ERROR", new String[] { "\u65e0\u6cd5\u633d\u6551\u5220\u9664\u7684\u6587\u4ef6", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_MOVE_ERROR", new String[] { "\u65e0\u6cd5\u79fb\u52a8/\u590d\u5236\u5bf9\u8c61", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_RENAME_ERROR", new String[] { "\u65e0\u6cd5\u91cd\u547d\u540d\u5bf9\u8c61", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_UPDATE_ERROR", new String[] { "\u65e0\u6cd5\u66f4\u65b0\u5bf9\u8c61", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_ATTRIBUTE_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u7279\u6027", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_ATTRIBUTE_NAME_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u7279\u6027\u540d", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_ATTRIBUTE_SET_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u7279\u6027\u96c6", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u6709\u6548\u6743\u9650", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_CONVERT_ATTRIBUTE_ERROR", new String[] { "\u65e0\u6cd5\u8f6c\u6362\u5bf9\u8c61\u7684\u7279\u6027", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_SET_CONTEXT_ERROR", new String[] { "\u65e0\u6cd5\u8bbe\u7f6e\u73af\u5883", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_NOT_A_CONTAINER_ERROR", new String[] { "\u5bf9\u8c61\u4e0d\u662f\u6811\u679d", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_DATE_TIME_ERROR", new String[] { "\u65e0\u6cd5\u5904\u7406\u5bf9\u8c61\u7684\u65f6\u95f4\u548c\u65e5\u671f", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_DELETED_FILE_ERROR", new String[] { "\u65e0\u6cd5\u83b7\u5f97\u5220\u9664\u6587\u4ef6\u7684\u5217\u8868", "" }}, // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_VOL_INFO_ERROR", new String[] { "\u65e0\u6cd5\u83b7\u53d6\u8be5\u5bf9\u8c61\u7684\u5377\u4fe1\u606f", "" }}, // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_VOL_UTIL_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u5377\u5229\u7528\u7387\u4fe1\u606f", "" }}, // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_GET_VOL_NAMESPACE_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u5df2\u88c5\u8f7d\u7684\u5377\u540d\u79f0\u7a7a\u95f4", "" }}, // DONE $NON-NLS-1$ $NON-NLS-1$
	   {"KEY_FS_INPUT_STREAM_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u5bf9\u8c61\u7684\u8f93\u5165\u6d41", "" }}, // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_UNKNOWN_EXCEPTION_ERROR", new String[] { "\u9047\u5230\u4e86\u672a\u77e5\u7684\u5f02\u5e38", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_INVALID_NAME_ERROR", new String[] { "\u6587\u4ef6\u540d\u4e0d\u5f97\u5305\u542b\u4ee5\u4e0b\u4efb\u4f55\u5b57\u7b26\uff1a\n \\ / : * ? \" < > |", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_MOD_ERROR", new String[] { "\u672a\u80fd\u5b8c\u6210\u5bf9\u591a\u4e2a\u5bf9\u8c61\u7684\u64cd\u4f5c", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_NO_SPACE_ERROR", new String[] { "\u6ca1\u6709\u8db3\u591f\u7684\u7a7a\u95f4\u6765\u5b8c\u6210\u64cd\u4f5c\u3002", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_DUPLICATE_OBJECT_ERROR", new String[] { "\u5728\u6b64\u4f4d\u7f6e\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_SAVE_TRUSTEE_INFO_ERROR", new String[] { "\u65e0\u6cd5\u4fdd\u5b58\u53d7\u6258\u8005\u4fe1\u606f", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_ADD_TRUSTEE_ERROR", new String[] { "\u65e0\u6cd5\u5c06\u53d7\u6258\u8005\u6dfb\u52a0\u5230\u5217\u8868\u4e2d", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_MODIFY_TRUSTEE_ERROR", new String[] { "\u65e0\u6cd5\u4fee\u6539\u5217\u8868\u4e2d\u7684\u53d7\u6258\u8005", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_DELETE_TRUSTEE_ERROR", new String[] { "\u65e0\u6cd5\u4ece\u5217\u8868\u4e2d\u5220\u9664\u53d7\u6258\u8005", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_TRUSTEE_RIGHTS_ERROR", new String[] { "\u65e0\u6cd5\u53d6\u5f97\u53d7\u6258\u8005\u5bf9\u8be5\u5bf9\u8c61\u7684\u6743\u9650", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR", "\u6b64\u53d7\u6258\u8005\u5df2\u5728\u9009\u5b9a\u5bf9\u8c61\u7684\u5217\u8868\u4e2d"},  // DONE $NON-NLS-1$
      {"KEY_FS_ATTRIBUTE_MODIFICATION_ERROR", new String[] { "\u6b64\u6587\u4ef6\u88ab\u64cd\u4f5c\u7cfb\u7edf\u9501\u5b9a\uff0c\u65e0\u6cd5\u4fee\u6539", "" }},  // DONE $NON-NLS-1$ $NON-NLS-1$
      {"KEY_FS_NULL_OWNER_ERROR", "\u65e0\u6cd5\u5c06\u62e5\u6709\u8005\u4ece DS \u5bf9\u8c61\u66f4\u6539\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff1b\u539f DS \u5bf9\u8c61\u4ecd\u5c06\u88ab\u8bbe\u7f6e\u4e3a\u62e5\u6709\u8005\u3002"},  // DONE $NON-NLS-1$
      {"KEY_FS_NULL_ARCHIVER_ERROR", "\u65e0\u6cd5\u5c06\u5b58\u6863\u8005\u4ece DS \u5bf9\u8c61\u66f4\u6539\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff1b\u539f DS \u5bf9\u8c61\u4ecd\u5c06\u88ab\u8bbe\u7f6e\u4e3a\u5b58\u6863\u8005\u3002"},  // DONE $NON-NLS-1$
      {"KEY_UNKNOWN_DELETOR_ID", "\u672a\u77e5"},  // DONE $NON-NLS-1$
      {"KEY_CLOSE", "\u5173\u95ed(&C)"},  // DONE $NON-NLS-1$
      {"KEY_ERROR", "\u9519\u8bef"},  // DONE $NON-NLS-1$
      {"KEY_DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"},  // DONE $NON-NLS-1$
      {"KEY_DIR_FACTS_DATA_NOT_SAVED", "\u4e00\u4e9b\u76ee\u5f55\u4e8b\u5b9e\u6570\u636e\u53ef\u80fd\u672a\u6b63\u786e\u4fdd\u5b58\u3002"},  // DONE $NON-NLS-1$
      {"KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9875\u4e0a\u7684\u67d0\u4e9b\u6570\u636e\u53ef\u80fd\u65e0\u6548\u3002"},  // DONE $NON-NLS-1$
      {"KEY_NUMBER_FORMAT", "{0} {1}"},  // DONE $NON-NLS-1$
      
      // Common strings for properties pages of a container
      {"KEY_PERCENT_FORMAT", "{0} %"},  // DONE $NON-NLS-1$
      
      // Strings for Date and Time property page
      {"KEY_DATE_TIME_PAGE_TAB", "\u65e5\u671f\u548c\u65f6\u95f4"},  // DONE $NON-NLS-1$
      {"KEY_DATE_TIME_PAGE_MENU", "\u65e5\u671f\u548c\u65f6\u95f4"},  // DONE $NON-NLS-1$
      		
      {"KEY_DATE_TIME_PAGE_NAME", "\u65e5\u671f\u548c\u65f6\u95f4"},  // DONE $NON-NLS-1$
      {"KEY_DATE_TIME_PAGE_DESCRIPTION", "\u5377\u7684\u65e5\u671f\u548c\u65f6\u95f4\u9875"},  // DONE $NON-NLS-1$
      
      {"KEY_DIRECTORY_NAME", "\u76ee\u5f55\u540d\u79f0\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_DIRECTORY_AVAIL_SIZE", "\u6587\u4ef6\u5939\u53ef\u7528\u7684\u5b57\u8282\u6570 (KB)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_FILE_SIZE", "\u6587\u4ef6\u5927\u5c0f\uff08\u5b57\u8282\u6570\uff09\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_CREATED_ON_DATE", "\u521b\u5efa\u65e5\u671f\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_CREATED_BY", "\u62e5\u6709\u8005(&O)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_DELETED_ON_DATE", "\u5220\u9664\u65e5\u671f(&D)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_DELETED_BY", "\u5220\u9664\u8005"},  // DONE $NON-NLS-1$
      {"KEY_MODIFIED_ON_DATE", "\u4e0a\u6b21\u4fee\u6539\u65e5\u671f(&M)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_MODIFIED_BY", "\u4e0a\u6b21\u4fee\u6539\u8005(&I)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_ACCESSED_ON_DATE", "\u4e0a\u6b21\u8bbf\u95ee\u65f6\u95f4(&C)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_ARCHIVED_ON_DATE", "\u4e0a\u6b21\u5b58\u6863\u65e5\u671f(&A)\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_ARCHIVED_BY", "\u4e0a\u6b21\u5b58\u6863\u8005(&R)\uff1a"},  // DONE $NON-NLS-1$
      

      // Strings for ID property page
      // ID also covers the basic volume information (related to File System) 
      
      {"KEY_ID_PAGE_TAB", "\u6807\u8bc6"},  // DONE $NON-NLS-1$

      {"KEY_ID_PAGE_MENU", "\u6807\u8bc6"},  // DONE $NON-NLS-1$
      {"KEY_ID_PAGE_NAME", "\u6807\u8bc6"},  // DONE $NON-NLS-1$
      {"KEY_ID_PAGE_DESCRIPTION", "\u6587\u4ef6\u5bf9\u8c61\u7684\u6807\u8bc6\u9875"},  // DONE $NON-NLS-1$
      {"KEY_VOLUME_NAME", "\u5377\u540d\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_HOST_NAME", "\u4e3b\u673a\u540d\uff1a"},  // DONE $NON-NLS-1$
      {"KEY_VERSION", "\u7248\u672c\uff1a"},  // DONE $NON-NLS-1$      
      
		// Strings for Inherited Rights property page
		{"KEY_INHERITED_RIGHTS_PAGE_TAB", "\u7ee7\u627f\u6743\u8fc7\u6ee4\u5668"},  // DONE $NON-NLS-1$   
		{"KEY_INHERITED_RIGHTS_PAGE_MENU", "\u7ee7\u627f\u6743\u8fc7\u6ee4\u5668"},  // DONE $NON-NLS-1$   
		{"KEY_INHERITED_RIGHTS_PAGE_NAME", "\u7ee7\u627f\u6743\u8fc7\u6ee4\u5668\u9875"},  // DONE $NON-NLS-1$   
		{"KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "\u7ee7\u627f\u6743\u8fc7\u6ee4\u5668\u8bf4\u660e"},  // DONE $NON-NLS-1$
		{"KEY_INHERITED_RIGHTS", "\u7ee7\u627f\u6743\u9650"},  // DONE $NON-NLS-1$
		{"KEY_TRUSTEE", "\u53d7\u6258\u8005(&T)\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_PATH", "\u6587\u4ef6/\u6587\u4ef6\u5939(&F)\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_EFFECTIVE_RIGHTS", "\u6709\u6548\u6743\u9650"},  // DONE $NON-NLS-1$
		{"KEY_EFFECTIVE_RIGHTS_TITLE", "\u6709\u6548\u6743\u9650"},  // DONE $NON-NLS-1$
		

		// Strings for Trustees property page
		{"KEY_TRUSTEES_PAGE_TAB", "\u53d7\u6258\u8005"},  // DONE $NON-NLS-1$ 
		{"KEY_TRUSTEES_PAGE_MENU", "\u53d7\u6258\u8005"},  // DONE $NON-NLS-1$ 
		{"KEY_TRUSTEES_PAGE_NAME", "\u53d7\u6258\u8005\u9875"},  // DONE $NON-NLS-1$ 
		{"KEY_TRUSTEES_PAGE_DESCRIPTION", "\u6587\u4ef6\u5bf9\u8c61\u7684\u53d7\u6258\u8005\u9875"},  // DONE $NON-NLS-1$ 
		{"KEY_TRUSTEES", "\u53d7\u6258\u8005(&T)\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_ACCESS_RIGHTS", "\u8bbf\u95ee\u6743\u9650"},  // DONE $NON-NLS-1$
		{"KEY_ADD_TRUSTEE", "\u6dfb\u52a0\u53d7\u6258\u8005"},  // DONE $NON-NLS-1$
		{"KEY_ERROR_TRUSTEE_EXISTS", "\u53d7\u6258\u8005\u201c{0}\u201d\u5df2\u662f\u53d7\u6258\u8005\uff0c\u6dfb\u52a0\u53d7\u6258\u8005\u4e0d\u80fd\u8d85\u8fc7\u4e00\u6b21\u3002"},  // DONE $NON-NLS-1$
		{"KEY_DELETE_TRUSTEES_TITLE", "\u5220\u9664\u53d7\u6258\u8005"},  // DONE $NON-NLS-1$
		{"KEY_DELETE_TRUSTEES_MSG", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u6b64\u53d7\u6258\u8005\uff1f"},  // DONE $NON-NLS-1$
		{"KEY_TRUSTEES_EFFECTIVE_RIGHTS", "\u6709\u6548\u6743\u9650(&E)..."},  // DONE $NON-NLS-1$ 
		{"KEY_TRUSTEES_ADD", "\u6dfb\u52a0\u53d7\u6258\u8005(&A)..."},  // DONE $NON-NLS-1$ 
		{"KEY_TRUSTEES_DELETE", "\u5220\u9664\u53d7\u6258\u8005(&D)"},  // DONE $NON-NLS-1$ 

		
							 
      // Strings for user restriction page   
		{"KEY_USER_RES_PAGE_TAB", "\u5177\u6709\u7a7a\u95f4\u9650\u5236\u7684\u7528\u6237"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_PAGE_MENU", "\u7528\u6237\u9650\u5236"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_PAGE_NAME", "\u7528\u6237\u9650\u5236"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_PAGE_DESCRIPTION", "\u6587\u4ef6\u5bf9\u8c61\u7684\u7528\u6237\u9650\u5236\u9875"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_TABLE_NAME", "\u7528\u6237\u540d"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_TABLE_USAGE", "\u4f7f\u7528\u7a7a\u95f4"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_TABLE_RESTRICTION", "\u9650\u5236"},  // DONE $NON-NLS-1$
      {"KEY_USER_RES_TABLE_AVAILABLE", "\u53ef\u7528\u7a7a\u95f4"},  	// DONE $NON-NLS-1$
		{"KEY_USER_RES_BUTTON_ADD", "\u6dfb\u52a0(&A)..."},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_BUTTON_MODIFY", "\u4fee\u6539(&M)..."},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_BUTTON_DELETE", "\u5220\u9664(&D)"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<\u8d85\u8fc7\u9650\u5236>"},  // DONE $NON-NLS-1$
		{"KEY_USER_RES_READ_DATA_ERR", "\u4e0d\u80fd\u8bfb\u7528\u6237\u7a7a\u95f4\u9650\u5236\u6570\u636e\u3002"},  // DONE $NON-NLS-1$ 		
		{"KEY_USER_RES_ADD_ERR", "\u4e0d\u80fd\u6dfb\u52a0\u65b0\u7684\u9650\u5236\u3002"},  // DONE $NON-NLS-1$ 
		{"KEY_USER_RESTRICTION_TITLE", "\u7528\u6237\u7a7a\u95f4\u9650\u5236"},  // DONE $NON-NLS-1$
		{"KEY_USER_NAME_LABEL", "\u7528\u6237\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_IN_USE_LABEL", "\u4f7f\u7528\u5377\u7a7a\u95f4\u7684\u7528\u6237\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_RESTRICTED_LABEL", "\u9650\u5236\u7528\u6237\u7a7a\u95f4(&L)"},  // DONE $NON-NLS-1$
		{"KEY_LIMIT_LABEL1", "\u9650\u5236(&I)"},  // DONE $NON-NLS-1$
		{"KEY_LIMIT_LABEL2", "KB\uff08\u4ee5 {0} KB \u4e3a\u589e\u91cf\uff09"},  // DONE $NON-NLS-1$
		{"KEY_DELETE_RESTRICTION_TITLE", "\u5220\u9664\u7528\u6237\u7a7a\u95f4\u9650\u5236"},  // DONE $NON-NLS-1$
		{"KEY_DELETE_RESTRICTION_MSG", "\u662f\u5426\u8981\u5220\u9664\u6b64\u7528\u6237\u7684\u7a7a\u95f4\u9650\u5236\uff1f"},  // DONE $NON-NLS-1$
		
		
      // Strings for file trustee rights page
		{"KEY_SUPERVISOR", "\u4e3b\u7ba1(&U)"},  // DONE $NON-NLS-1$
		{"KEY_READ", "\u8bfb(&R)"},  // DONE $NON-NLS-1$
		{"KEY_WRITE", "\u5199(&W)"},  // DONE $NON-NLS-1$
		{"KEY_CREATE", "\u521b\u5efa(&C)"},  // DONE $NON-NLS-1$
		{"KEY_ERASE", "\u5220\u9664(&S)"},  // DONE $NON-NLS-1$
		{"KEY_MODIFY", "\u4fee\u6539(&M)"},  // DONE $NON-NLS-1$
		{"KEY_FILE_SCAN", "\u6587\u4ef6\u626b\u63cf(&F)"},  // DONE $NON-NLS-1$
		{"KEY_ACCESS_CONTROL", "\u8bbf\u95ee\u63a7\u5236(&N)"},  // DONE $NON-NLS-1$
		
      // Strings for File Attribute property page
		{"KEY_FILE_ATTRIBUTE_PAGE_TAB", "\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_FILE_ATTRIBUTE_PAGE_MENU", "\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_FILE_ATTRIBUTE_PAGE_NAME", "\u6587\u4ef6\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "\u6587\u4ef6\u5bf9\u8c61\u7684\u7279\u6027\u9875"},  // DONE $NON-NLS-1$
		{"KEY_ARCHIVE_NEEDED", "\u9700\u8981\u5b58\u6863(&V)"},  // DONE $NON-NLS-1$
		{"KEY_EXECUTE_ONLY", "\u53ea\u6267\u884c(&E)"},  // DONE $NON-NLS-1$
		{"KEY_READ_ONLY", "\u53ea\u8bfb(&O)"},  // DONE $NON-NLS-1$
		{"KEY_SHARABLE", "\u5171\u4eab\u7684(&B)"},  // DONE $NON-NLS-1$
		{"KEY_TRANSACTIONAL", "\u4e8b\u52a1\u7684(&T)"},  // DONE $NON-NLS-1$
		{"KEY_PURGE_IMMEDIATE", "\u7acb\u5373\u6e05\u9664(&U)"},  // DONE $NON-NLS-1$
		{"KEY_DONT_SUBALLOC", "\u4e0d\u8981\u5b50\u5206\u914d(&N)"},  // DONE $NON-NLS-1$
		{"KEY_FILE_COMPRESSED", "\u538b\u7f29\u7684\u6587\u4ef6(&L)"},  // DONE $NON-NLS-1$
		{"KEY_CANT_COMPRESS", "\u4e0d\u80fd\u538b\u7f29"},  // DONE $NON-NLS-1$
		{"KEY_FILE_MIGRATED", "\u8fc1\u79fb\u7684\u6587\u4ef6(&G)"},  // DONE $NON-NLS-1$
		{"KEY_FILE_ATTRIBUTES", "\u6587\u4ef6\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_FILE_STATUS", "\u6587\u4ef6\u72b6\u6001"},  // DONE $NON-NLS-1$
		
		// Strings for File Facts page
		{"KEY_FILE_FACTS_PAGE_TAB", "\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_FILE_FACTS_PAGE_MENU", "\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_FILE_FACTS_PAGE_NAME", "\u6587\u4ef6\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_FILE_FACTS_PAGE_DESCRIPTION", "\u6587\u4ef6\u5bf9\u8c61\u7684\u4e8b\u5b9e\u9875"},  // DONE $NON-NLS-1$

		// Strings for File Facts page - deleted files
		{"KEY_DELETED_FILE_FACTS_PAGE_TAB", "\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILE_FACTS_PAGE_MENU", "\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILE_FACTS_PAGE_NAME", "\u5df2\u5220\u9664\u7684\u6587\u4ef6\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "\u5df2\u5220\u9664\u7684\u6587\u4ef6\u5bf9\u8c61\u7684\u4e8b\u5b9e\u9875"},  // DONE $NON-NLS-1$
		  
		// Strings for Directory Facts page
		
		{"KEY_DIR_FACTS_PAGE_TAB", "\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_DIR_FACTS_PAGE_MENU", "\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_DIR_FACTS_PAGE_NAME", "\u76ee\u5f55\u4e8b\u5b9e"},  // DONE $NON-NLS-1$
		{"KEY_DIR_FACTS_PAGE_DESCRIPTION", "\u76ee\u5f55\u5bf9\u8c61\u7684\u4e8b\u5b9e\u9875"},  // DONE $NON-NLS-1$
		{"KEY_LIMIT", "\u9650\u5236(&L)"},  // DONE $NON-NLS-1$
		{"KEY_KB", "KB\uff08\u4ee5 {0} KB \u4e3a\u589e\u91cf\uff09"},  // DONE $NON-NLS-1$
		{"KEY_KB_AVAILABLE", "\u6587\u4ef6\u5939\u53ef\u7528\u7684\u5b57\u8282\u6570 (KB)\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_RESTRICT_SIZE", "\u9650\u5236\u5927\u5c0f(&R)"},  // DONE $NON-NLS-1$
		{"KEY_ENTER_AMOUNT", "\u8f93\u5165\u4ee5 32 KB \u4e3a\u589e\u91cf\u7684\u6570\u91cf"},  // DONE $NON-NLS-1$
		
		// Strings for Attribute page (directories)
		
		{"KEY_ATTRIBUTE_PAGE_TAB", "\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_ATTRIBUTE_PAGE_MENU", "\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_ATTRIBUTE_PAGE_NAME", "\u76ee\u5f55\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_ATTRIBUTE_PAGE_DESCRIPTION", "\u76ee\u5f55\u5bf9\u8c61\u7684\u7279\u6027\u9875"},  // DONE $NON-NLS-1$
		{"KEY_ATTRIBUTE_NAME", "\u76ee\u5f55\u540d\u79f0\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_KEY_DIRECTORY_ATTRIBUTE", "\u76ee\u5f55\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_DELETE_INHIBIT", "\u7981\u6b62\u5220\u9664(&D)"},  // DONE $NON-NLS-1$
		{"KEY_IMMEDIATE_PURGE", "\u7acb\u5373\u6e05\u9664(&U)"},  // DONE $NON-NLS-1$
		{"KEY_HIDDEN", "\u9690\u85cf(&H)"},  // DONE $NON-NLS-1$
		{"KEY_RENAME_INHIBIT", "\u7981\u6b62\u91cd\u547d\u540d(&R)"},  // DONE $NON-NLS-1$
		{"KEY_SYSTEM", "\u7cfb\u7edf(&S)"},  // DONE $NON-NLS-1$
		{"KEY_DONT_MIGRATE", "\u4e0d\u8fc1\u79fb(&M)"},  // DONE $NON-NLS-1$
		{"KEY_IMMEDIATE_COMPRESS", "\u7acb\u5373\u538b\u7f29(&I)"},  // DONE $NON-NLS-1$	
		{"KEY_DONT_COMPRESS", "\u4e0d\u538b\u7f29(&C)"},  // DONE $NON-NLS-1$
				
				
		
		
		// Strings for Stats property page
		{"KEY_STATS_PAGE_TAB", "\u7edf\u8ba1"},  // DONE $NON-NLS-1$
		{"KEY_STATS_PAGE_MENU", "\u7edf\u8ba1"},  // DONE $NON-NLS-1$
		{"KEY_STATS_PAGE_NAME", "\u5377\u7edf\u8ba1\u503c"},  // DONE $NON-NLS-1$
		{"KEY_STATS_PAGE_DESCRIPTION", "\u5377\u7edf\u8ba1\u503c\u9875"},  // DONE $NON-NLS-1$
		{"KEY_TOTAL_DIR_SPACE","\u78c1\u76d8\u5229\u7528"},  // DONE $NON-NLS-1$
		{"KEY_AVAIL_DIR_SPACE","\u53ef\u7528\u78c1\u76d8\u7a7a\u95f4\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_TOTAL_DIR_ENTRIES","\u76ee\u5f55\u9879"},  // DONE $NON-NLS-1$
		{"KEY_AVAIL_DIR_ENTRIES","\u53ef\u7528\u76ee\u5f55\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_TOTAL_COMPRESSED_FILES","\u538b\u7f29\u6587\u4ef6\u7684\u6570\u91cf\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_TOTAL_UNCOMPRESSED_SIZE","\u672a\u538b\u7f29\u7684\u5927\u5c0f\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_COMPRESSED_FILES","\u538b\u7f29\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_COMPRESSED_SIZE", "\u538b\u7f29\u7684\u5927\u5c0f\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_NAME_SPACES","\u540d\u79f0\u7a7a\u95f4\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_INSTALLED_FEATURES","\u5df2\u5b89\u88c5\u7684\u529f\u80fd\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_AVERAGE_COMPRESSED_SIZE","\u5e73\u5747\u538b\u7f29\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILES","\u5df2\u5220\u9664\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_COUNT","\u8ba1\u6570\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_UNPURGABLE_SIZE","\u4e0d\u53ef\u6e05\u9664\u7684\u5927\u5c0f\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_PURGABLE_SIZE","\u53ef\u6e05\u9664\u7684\u5927\u5c0f\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_MIGRATED_FILES","\u5df2\u8fc1\u79fb\u7684\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_MIGRATED_SIZE", "\u5b9e\u9645\u5927\u5c0f\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_BLOCK_SIZE", "  \u5757\u5927\u5c0f {0}(KB)\uff1a"},  // DONE $NON-NLS-1$
		{"KEY_NON_REMOVABLE", "\u4e0d\u53ef\u53bb\u9664\u5377"},  // DONE $NON-NLS-1$
		{"KEY_REMOVABLE","\u53ef\u53bb\u9664\u7684\u5377"},  // DONE $NON-NLS-1$
		{"KEY_SUB_ALLOCATION","\u5b50\u5206\u914d\u6587\u4ef6\u7cfb\u7edf"},  // DONE $NON-NLS-1$
		{"KEY_DATA_COMPRESSION", "\u6570\u636e\u538b\u7f29"},  // DONE $NON-NLS-1$
		{"KEY_DATA_MIGRATION","\u6570\u636e\u8fc1\u79fb"},  // DONE $NON-NLS-1$
		{"KEY_AUDITING","\u5df2\u542f\u7528\u5ba1\u8ba1"},  // DONE $NON-NLS-1$
		{"KEY_VOL_READ_ONLY","\u53ea\u8bfb\u5377"},  // DONE $NON-NLS-1$

		// Strings for Deleted files in view panel.
	
		{"KEY_DELETED_FILE_NAME", "\u88ab\u5220\u9664\u6587\u4ef6\u7684\u540d\u79f0"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILE_SIZE", "\u88ab\u5220\u9664\u6587\u4ef6\u7684\u5927\u5c0f\uff08\u6309\u5b57\u8282\uff09"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILE_DATE", "\u5220\u9664\u6587\u4ef6\u7684\u65e5\u671f"},  // DONE $NON-NLS-1$
		{"KEY_DELETED_FILE_DELETOR", "\u5220\u9664\u8005"},  // DONE $NON-NLS-1$

		// Strings for Details panel
		
		{"KEY_DETAILS_NAME","\u540d\u79f0"},  // DONE $NON-NLS-1$
		{"KEY_DETAILS_SIZE", "\u5927\u5c0f"},  // DONE $NON-NLS-1$
		{"KEY_DETAILS_MODIFIED", "\u5df2\u4fee\u6539"},  // DONE $NON-NLS-1$
		{"KEY_DETAILS_ATTRIBUTES", "\u7279\u6027"},  // DONE $NON-NLS-1$
		{"KEY_DETAILS_FILE_FOLDER","\u6587\u4ef6\u5939"},  // DONE $NON-NLS-1$
		
		// Miscellaneous.
      {"KEY_RIGHT_PANEL_WIDTH", new Integer(250)}, // $NON-NLS-1$
      {"KEY_RIGHT_PANEL_HEIGHT", new Integer(20)}, // $NON-NLS-1$
      {"KEY_DESCRIPTION_HEIGHT", new Integer(50)}, // $NON-NLS-1$

      // Create File/Directory snapins
		{"KEY_CRT_FILESNAPIN_NAME", "\u521b\u5efa\u6587\u4ef6"},  // DONE $NON-NLS-1$
		{"KEY_CRT_FILESNAPIN_DESC", "\u521b\u5efa\u6587\u4ef6"},  // DONE $NON-NLS-1$

		{"KEY_CRT_DIRSNAPIN_NAME", "\u521b\u5efa\u76ee\u5f55"},  // DONE $NON-NLS-1$
		{"KEY_CRT_DIRSNAPIN_DESC", "\u521b\u5efa\u76ee\u5f55"},  // DONE $NON-NLS-1$

		// Success messages
		
		{"KEY_OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002"},  // DONE $NON-NLS-1$
		
		// Copy trustees prompt
		{"KEY_COPY_TRUSTEES_TITLE", "\u590d\u5236\u53d7\u6258\u8005"}, // DONE $NON-NLS-1$
		{"KEY_COPY_TRUSTEES_MSG", "\u662f\u5426\u8fd8\u8981\u4e0e\u6587\u4ef6\u4e00\u8d77\u590d\u5236\u53d7\u6258\u8005\uff1f"}, //$NON-NLS-1$
		
		// Strings for trustee file system rights page
		{"KEY_TRUSTEE_FS_PAGE_TAB", "\u5bf9\u6587\u4ef6\u548c\u6587\u4ef6\u5939\u7684\u6743\u9650"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_PAGE_MENU", "\u53d7\u6258\u8005\u6587\u4ef6\u7cfb\u7edf\u6743\u9650"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_PAGE_NAME", "\u53d7\u6258\u8005\u6587\u4ef6\u7cfb\u7edf\u6743\u9650"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_PAGE_DESCRIPTION", "\u53d7\u6258\u8005\u6587\u4ef6\u7cfb\u7edf\u6743\u9650"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_TABLE_TYPE", "\u7c7b\u578b"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_TABLE_VOLUME", "\u5377\u540d"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_TABLE_PATH", "\u6587\u4ef6\u6216\u6587\u4ef6\u5939\u540d\u79f0"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_BUTTON_FIND", "\u67e5\u627e(&F)..."}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_BUTTON_SHOW", "\u663e\u793a(&O)..."}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_BUTTON_HIDE", "\u9690\u85cf(&I)"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_BUTTON_ADD", "\u6dfb\u52a0(&A)..."}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_BUTTON_DELETE", "\u5220\u9664(&D)"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_BUTTON_PATH", "\u8def\u5f84(&T)..."}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_VOLUME_TITLE", "\u5377(&V)\uff1a"}, // DONE $NON-NLS-1$
		{"KEY_BROWSE", "\u6d4f\u89c8"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_FILE_TITLE", "\u6587\u4ef6\u548c\u6587\u4ef6\u5939\uff1a"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_RIGHTS_TITLE", "\u6743\u9650(&R)"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_PATH_TITLE", "\u5168\u8def\u5f84"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_TITLE", "\u53d7\u6258\u8005\u6587\u4ef6\u7cfb\u7edf\u6743\u9650"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_ADD_ERR", "\u65e0\u6cd5\u66f4\u65b0\u5bf9\u6587\u4ef6\u6216\u6587\u4ef6\u5939\u7684\u53d7\u6258\u8005\u6743\u9650"}, // DONE $NON-NLS-1$
		{"KEY_TRUSTEE_FS_DELETE_MSG", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u6b64\u660e\u786e\u7684\u6743\u9650\uff1f"}, // DONE $NON-NLS-1$
		{"KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG", "\u6b64\u5377\u6709\u5927\u91cf\u76ee\u5f55\u9879\u3002\u5982\u679c\u9009\u62e9\u201c\u662f\u201d\uff0c\u8be5\u64cd\u4f5c\u53ef\u80fd\u6682\u65f6\u4f1a 100% \u5360\u7528\u670d\u52a1\u5668\u4e0a\u7684\u5904\u7406\u5668\uff0c\u4ece\u800c\u9020\u6210\u4efb\u4f55\u7528\u6237\u90fd\u65e0\u6cd5\u767b\u5f55\u3002\u5efa\u8bae\u60a8\u5728\u51e0\u5c0f\u65f6\u540e\u518d\u8fdb\u884c\u6b64\u64cd\u4f5c\u3002\n\u662f\u5426\u786e\u5b9e\u8981\u7acb\u5373\u8fdb\u884c\u6b64\u64cd\u4f5c\uff1f"} // DONE $NON-NLS-1$
    

   };
}
