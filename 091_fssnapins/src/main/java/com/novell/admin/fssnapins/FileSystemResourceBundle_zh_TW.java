/*
 * Supplies the zh_TW text, plus a few layout numbers, that the file system snap-in code looks up
 * by key. The locale suffix in the class name follows the Java ResourceBundle naming convention.
 * Every entry lives in one static two-column table that getContents returns, and getHelpSet and
 * getUnknownErrorMessage each return a fixed string. No method reads or changes any other state,
 * so calls can come in any order. Most values are plain strings, some are two-element string
 * arrays (found only under keys ending in _ERROR, though not every such key has one), and three
 * are Integer sizes.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * File System Snapins Resource Strings.
 */
public class FileSystemResourceBundle_zh_TW extends MessageLinkResourceBundle
{
    /**
     * Return the resources.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy, so every instance and every
        // call get the same array object. Column 0 of each row holds the key and column 1 holds
        // its value. Any change made to an element of the returned array is seen by all later
        // callers, because Java arrays are passed by reference.
        return contents;
    }

    /**
     * So file system snapins can find its own help file.
     */
    public String getHelpSet()
    {
        // Returns one constant help-set name whatever the caller or situation; nothing in this
        // class's locale or table affects it.
        return "novellconsoleone";
    }

    /**
     * Return the unknown server error for error handlers.
     */
    public String getUnknownErrorMessage( String code )
    {
        // The code argument is never read, so every code, including null, gets the same fixed
        // message text. A new String object is built on each call, so callers must compare results
        // with equals rather than ==.
        return new String( "\u4e0d\u660e\u7684\u932f\u8aa4" );
    }

    /**
     * Each row is a key followed by its value. A value is a String, a two-element String[] whose
     * second element is empty, or an Integer (250, 20 and 50 under the three panel and description
     * size keys), so a caller that casts a value to the wrong type gets a ClassCastException. The
     * caller must fill the numbered placeholders: for KEY_FS_STATUS_BAR_SNAPIN_MSG, 12 and 340
     * fill the two KB figures, and KEY_PERCENT_FORMAT with 75 gives 75 %. In
     * KEY_FS_INVALID_NAME_ERROR, the \n escape starts a second line, and the \\ and \" escapes
     * each give one backslash and one double quote. The block comments inside the initializer only
     * group rows for readers and add nothing to the array.
     */
    private static final Object[][] contents = {
        { "KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME", "\u72c0\u614b\u5217" }, 
        { "KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC", "\u865b\u64ec\u6a94\u6848\u7cfb\u7d71\u72c0\u614b\u5217" }, 
        { "KEY_OK", "\u78ba\u5b9a" }, 
        { "KEY_CANCEL", "\u53d6\u6d88" }, 
        { "KEY_CANCEL_ALL", "\u5168\u90e8\u53d6\u6d88" }, 
        { "KEY_HELP", "\u8aaa\u660e(&H)" }, 
        { "KEY_SEPARATOR", "/" },

        /**
         * Salvage file dialog.
         */
        { "KEY_SALVAGE_FILE_TITLE", "\u6551\u56de\u6a94\u6848\u7684\u65b0\u540d\u7a31" }, 
        { "KEY_FILE_NAME", "\u6a94\u540d(&F)\uff1a" },

        /** 
         * Snapin Descriptions.
         */
        { "KEY_NAMESPACE_SNAPINS_NAME" , "FileSystem Namespace \u5d4c\u5165\u7a0b\u5f0f" },
        { "KEY_NAMESPACE_SNAPINS_DESCRIPTION" , "\u5305\u542b\u6a94\u6848\u7cfb\u7d71\u540d\u7a31\u7a7a\u9593\u7684 DisplayName\uff0cDisplayImage \u548c Menu \u5d4c\u5165\u7a0b\u5f0f" },
        { "KEY_POPUP_NAME" , "\u6a94\u6848\u7cfb\u7d71\u540d\u7a31\u7a7a\u9593\u7acb\u73fe\u5f0f\u529f\u80fd\u8868\u5d4c\u5165\u7a0b\u5f0f" },
        { "KEY_POPUP_DESCRIPTION" , "\u7576\u9078\u64c7\u4e86 FileSystem Namespace \u6aa2\u8996\u53ca\u6309\u4e00\u4e0b\u6ed1\u9f20\u53f3\u9375\uff0c\u5c31\u6703\u986f\u793a\u7acb\u73fe\u5f0f\u529f\u80fd\u8868\u3002" },
        { "KEY_SNAPIN_NAME", "FS" },
        { "KEY_SNAPIN_DESCRIPTION" , "Novell \u6a94\u6848\u7cfb\u7d71\u540d\u7a31\u7a7a\u9593"},
        { "KEY_FEDERATION_SNAPIN_NAME", "FS" },
        { "KEY_FEDERATION_SNAPIN_DESCRIPTION" , "Novell \u6a94\u6848\u7cfb\u7d71\u540d\u7a31\u7a7a\u9593"},
        { "KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "\u522a\u9664\u7684\u6a94\u6848\u6aa2\u8996\u7a97(&F)" },
        { "KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION" , "\u522a\u9664\u7684\u6a94\u6848\u6aa2\u8996\u7a97\u5d4c\u5165\u7a0b\u5f0f\u63cf\u8ff0" },	

        /**
         * This is the small title in the right panel.
         */
        { "KEY_DETAILS_VIEW_SNAPIN_NAME", "\u7d30\u7bc0\u6aa2\u8996" },
        { "KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION" , "\u7d30\u7bc0\u6aa2\u8996\u7a97\u5d4c\u5165\u7a0b\u5f0f\u63cf\u8ff0" },

        /** 
         * Pick the file snapins menu.
         */
        { "KEY_FILE_MENU", "\u6a94\u6848" },

        /**
         * Menu items.  
         */
        { "KEY_PROPERTIES", "\u5167\u5bb9(&P)..." },

        /** 
         * Snapin items for deleting/purging/salvaging files.
         */
        { "KEY_DELETE", "\u522a\u9664(&D)" },
        { "KEY_RENAME", "\u91cd\u65b0\u547d\u540d(&R)..." },

        { "KEY_CUT", "\u526a\u4e0b(&U)" },
        { "KEY_COPY", "\u8907\u88fd(&O)" },
        { "KEY_PASTE", "\u8cbc\u4e0a(&A)" },

        { "KEY_SALVAGE", "\u6551\u56de(&L)" },
        { "KEY_FS_PURGE", "\u6e05\u9664(&G)" },			

        /**
         * Snapin items for creating file system objects.
         */
        { "KEY_FS_CREATE_SNAPIN_MENU_NAME", "\u76ee\u9304(&D)" },
        { "KEY_FS_CREATE_SNAPIN_TOOLTIP", "\u65b0\u8cc7\u6599\u593e" },

        { "KEY_FS_CREATE_SNAPIN_NAME", "\u5efa\u7acb\u76ee\u9304" },
        { "KEY_FS_CREATE_SNAPIN_DESC", "\u5efa\u7acb\u76ee\u9304" },
				
        /**
         * Snapin items for deleting file system objects.
         */
        { "KEY_FS_DELETE_SNAPIN_MENU_NAME", "\u522a\u9664(&D)" },
        { "KEY_FS_DELETE_SNAPIN_TOOLTIP", "\u522a\u9664" },

        { "KEY_FS_DELETE_SNAPIN_NAME", "\u522a\u9664\u6a94\u6848\u6216\u76ee\u9304" },
        { "KEY_FS_DELETE_SNAPIN_DESC", "\u522a\u9664\u6240\u9078\u7684\u6a94\u6848\u6216\u76ee\u9304" },

        /**
         * Snapin items for renaming file system objects.
         */
        { "KEY_FS_RENAME_SNAPIN_MENU_NAME", "\u91cd\u65b0\u547d\u540d(&R)..." },
        { "KEY_FS_RENAME_SNAPIN_TOOLTIP", "\u91cd\u65b0\u547d\u540d" },

        { "KEY_FS_RENAME_SNAPIN_NAME", "\u91cd\u65b0\u547d\u540d\u6a94\u6848\u6216\u76ee\u9304" },
        { "KEY_FS_RENAME_SNAPIN_DESC", "\u91cd\u65b0\u547d\u540d\u6240\u9078\u7684\u6a94\u6848\u6216\u76ee\u9304" },

        /**
         * Snapin items for cutting a file system objects to the clipboard.
         */
        { "KEY_FS_CUT_SNAPIN_MENU_NAME", "\u526a\u4e0b(&U)" },
        { "KEY_FS_CUT_SNAPIN_TOOLTIP", "\u526a\u4e0b" },

        { "KEY_FS_CUT_SNAPIN_NAME", "\u526a\u4e0b\u6a94\u6848\u6216\u76ee\u9304" },
        { "KEY_FS_CUT_SNAPIN_DESC", "\u526a\u4e0b\u6240\u9078\u7684\u6a94\u6848\u6216\u76ee\u9304\u81f3\u526a\u8cbc\u7c3f" },

        /**
         * Snapin items for copying a file system object to the clipboard.
         */
        { "KEY_FS_COPY_SNAPIN_MENU_NAME", "\u8907\u88fd(&O)" },
        { "KEY_FS_COPY_SNAPIN_TOOLTIP", "\u8907\u88fd" },

        { "KEY_FS_COPY_SNAPIN_NAME", "\u8907\u88fd\u6a94\u6848\u6216\u76ee\u9304" },
        { "KEY_FS_COPY_SNAPIN_DESC", "\u8907\u88fd\u6240\u9078\u7684\u6a94\u6848\u6216\u76ee\u9304\u81f3\u526a\u8cbc\u7c3f" },

        /**
         * Snapin items for pasting a file system object from the clipboard to the tree/
         */
        { "KEY_FS_PASTE_SNAPIN_MENU_NAME", "\u8cbc\u4e0a(&A)" },
        { "KEY_FS_PASTE_SNAPIN_TOOLTIP", "\u8cbc\u4e0a" },

        { "KEY_FS_PASTE_SNAPIN_NAME", "\u8cbc\u4e0a\u6a94\u6848\u6216\u76ee\u9304" },
        { "KEY_FS_PASTE_SNAPIN_DESC", "\u8cbc\u4e0a\u6240\u9078\u7684\u6a94\u6848\u6216\u76ee\u9304" },

        /**
         * Snapin items for salvaging the selected object.
         */
        { "KEY_FS_SALVAGE_SNAPIN_MENU_NAME", "\u6551\u56de(&L)" },
        { "KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "\u6551\u56de" },

        { "KEY_FS_SALVAGE_SNAPIN_NAME", "\u6551\u56de\u6a94\u6848" },
        { "KEY_FS_SALVAGE_SNAPIN_DESC", "\u6551\u56de\u6240\u9078\u7684\u6a94\u6848" },

        /**
         * Snapin items for purging deleted files.
         */
        { "KEY_FS_PURGE_SNAPIN_MENU_NAME", "\u6e05\u9664(&G)" },
        { "KEY_FS_PURGE_SNAPIN_TOOLTIP", "\u6e05\u9664" },

        { "KEY_FS_PURGE_SNAPIN_NAME", "\u6e05\u9664\u6a94\u6848" },
        { "KEY_FS_PURGE_SNAPIN_DESC", "\u6e05\u9664\u6240\u9078\u7684\u6a94\u6848" },

        /**
         * Snapin items for enabling/disabling the view of deleted files.
         */
        { "KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME", "\u986f\u793a\u522a\u9664\u7684\u6a94\u6848" },
        { "KEY_FS_SHOW_DELETED_SNAPIN_NAME", "\u986f\u793a\u522a\u9664\u7684\u6a94\u6848" },
        { "KEY_FS_SHOW_DELETED_SNAPIN_DESC", "\u7576\u88ab\u9078\u6642\uff0c\u986f\u793a\u522a\u9664\u7684\u6a94\u6848" },	

        /**
         * Snapin items for viewing the properties of a file system object.
         */
        { "KEY_FS_PROPERTIES_SNAPIN_MENU_NAME", "\u5167\u5bb9(&P)..." },	
        { "KEY_FS_PROPERTIES_SNAPIN_NAME", "\u5167\u5bb9" },
        { "KEY_FS_PROPERTIES_SNAPIN_DESC", "\u986f\u793a\u6240\u9078\u7269\u4ef6\u7684\u5167\u5bb9" },

        /**
         * Snapin items for the file system status bar
         */
        { "KEY_FS_STATUS_BAR_SNAPIN_NAME", "\u72c0\u614b\u5217" },
        { "KEY_FS_STATUS_BAR_SNAPIN_DESC", "\u986f\u793a\u6240\u9078\u7269\u4ef6\u7684\u6a94\u6848\u5927\u5c0f" },
        { "KEY_FS_STATUS_BAR_SNAPIN_MSG", "{0} KB\uff0c\u5168\u90e8\uff1a{1} KB" },

        /**
         * Invalid names.
         */
        { "KEY_FS_INVALID_NAME", "<\u7121\u6548\u7684\u540d\u7a31>" },

        /** 
         * File system prompt strings.
         */
        { "KEY_FS_READ_ONLY_TITLE" , "\u552f\u8b80\u7269\u4ef6" },
        { "KEY_FS_READ_ONLY_MSG" , "\u7269\u4ef6 {0} \u6a19\u793a\u70ba\u552f\u8b80\u3002\u60a8\u662f\u5426\u8981\u7e7c\u7e8c\u6b64\u64cd\u4f5c\uff1f" },

        { "KEY_FS_CANT_MODIFY_MSG" , "\u7269\u4ef6 {0} \u6a19\u793a\u70ba\u552f\u8b80\uff0c\u60a8\u6c92\u6709\u8db3\u5920\u7684\u6b0a\u9650\u4fee\u6539\u5b83\u3002" },

        { "KEY_FS_DELETE_INHIBIT_TITLE" , "\u7981\u6b62\u522a\u9664\u7684\u7269\u4ef6" },
        { "KEY_FS_DELETE_INHIBIT_MSG" , "\u7269\u4ef6 {0} \u6a19\u5b9a\u70ba\u7981\u6b62\u522a\u9664\u3002\u60a8\u662f\u5426\u5e0c\u671b\u7e7c\u7e8c\u8a72\u4f5c\u696d\uff1f" },

        { "KEY_FS_RENAME_INHIBIT_TITLE" , "\u7981\u6b62\u91cd\u65b0\u547d\u540d\u7684\u7269\u4ef6" },
        { "KEY_FS_RENAME_INHIBIT_MSG" , "\u7269\u4ef6 {0} \u6a19\u5b9a\u70ba\u7981\u6b62\u91cd\u65b0\u547d\u540d\u3002\u60a8\u662f\u5426\u5e0c\u671b\u7e7c\u7e8c\u8a72\u4f5c\u696d\uff1f" },

        { "KEY_FS_OUT_OF_MEMORY_ERROR" , new String[] {  "\u7121\u6cd5\u8655\u7406\u8acb\u6c42\uff1b\u7cfb\u7d71\u7684\u8a18\u61b6\u9ad4\u4e0d\u8db3", "" } },
        { "KEY_FS_FILE_NOT_FOUND_ERROR" , new String[] {  "\u7121\u6cd5\u8655\u7406\u8acb\u6c42\uff1b\u627e\u4e0d\u5230\u6a94\u6848", "" } },		
        { "KEY_FS_CREATE_OBJECT_ENTRY_ERROR" , new String[] {  "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u9805\u76ee", "" } },		
        { "KEY_FS_GET_OBJECT_ENTRY_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u9805\u76ee", "" } },		
	
        { "KEY_FS_CREATE_ERROR" , new String[] {  "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6", "" } },		
        { "KEY_FS_DELETE_ERROR" , new String[] {  "\u7121\u6cd5\u522a\u9664\u7269\u4ef6", "" } },		

        { "KEY_FS_PURGE_ERROR" , new String[] {  "\u7121\u6cd5\u6e05\u9664\u5df2\u522a\u9664\u7684\u6a94\u6848", "" } },		
        { "KEY_FS_SALVAGE_ERROR" , new String[] {  "\u7121\u6cd5\u6551\u56de\u5df2\u522a\u9664\u7684\u6a94\u6848", "" } },		

        { "KEY_FS_MOVE_ERROR" , new String[] {  "\u7121\u6cd5\u79fb\u9664\u6216\u8907\u88fd\u7269\u4ef6", "" } },		
        { "KEY_FS_RENAME_ERROR" , new String[] {  "\u7121\u6cd5\u91cd\u65b0\u547d\u540d\u7269\u4ef6", "" } },		

        { "KEY_FS_UPDATE_ERROR" , new String[] {  "\u7121\u6cd5\u66f4\u65b0\u7269\u4ef6", "" } },		

        { "KEY_FS_GET_ATTRIBUTE_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u7684\u5c6c\u6027", "" } },		
        { "KEY_FS_GET_ATTRIBUTE_NAME_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u7684\u5c6c\u6027\u540d\u7a31", "" } },		
        { "KEY_FS_GET_ATTRIBUTE_SET_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u7684\u4e00\u7d44\u5c6c\u6027", "" } },		

        { "KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u7684\u6709\u6548\u6b0a\u9650", "" } },		

        { "KEY_FS_CONVERT_ATTRIBUTE_ERROR" , new String[] {  "\u7121\u6cd5\u8f49\u63db\u7269\u4ef6\u7684\u5c6c\u6027", "" } },		

        { "KEY_FS_SET_CONTEXT_ERROR" , new String[] {  "\u7121\u6cd5\u8a2d\u5b9a\u7db2\u8def\u4f4d\u7f6e", "" } },		

        { "KEY_FS_NOT_A_CONTAINER_ERROR" , new String[] {  "\u6b64\u7269\u4ef6\u4e0d\u662f\u5bb9\u5668", "" } },		

        { "KEY_FS_DATE_TIME_ERROR" , new String[] {  "\u7121\u6cd5\u8655\u7406\u7269\u4ef6\u7684\u65e5\u671f\u8207\u6642\u9593", "" } },		

        { "KEY_FS_DELETED_FILE_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u5df2\u522a\u9664\u7684\u6a94\u6848\u6e05\u55ae", "" } },		

        { "KEY_FS_GET_VOL_INFO_ERROR" , new String[] {  "\u7121\u6cd5\u53d6\u5f97\u7269\u4ef6\u7684\u5377\u518a\u8cc7\u8a0a", "" } },		
        { "KEY_FS_GET_VOL_UTIL_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u7684\u5377\u518a\u4f7f\u7528\u7387\u8cc7\u8a0a", "" } },		
        { "KEY_FS_GET_VOL_NAMESPACE_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u5df2\u8f09\u5165\u7684\u7269\u4ef6\u5377\u518a\u540d\u7a31\u7a7a\u9593", "" } },		

        { "KEY_FS_INPUT_STREAM_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u7269\u4ef6\u7684\u8f38\u5165\u8cc7\u6599\u6d41", "" } },		

        { "KEY_FS_UNKNOWN_EXCEPTION_ERROR" , new String[] {  "\u906d\u9047\u672a\u77e5\u7684\u671f\u671b", "" } },		
        { "KEY_FS_INVALID_NAME_ERROR" , new String [] {  "\u6a94\u6848\u540d\u7a31\u4e0d\u80fd\u6709\u4e0b\u5217\u7684\u5b57\u5143\uff1a\n \\ / : * ? \" < > |", "" } },		

        /** 
         * Error message when performing an operation on multiple objects.
         */
        { "KEY_FS_MOD_ERROR", new String [] { "\u5728\u591a\u500b\u7269\u4ef6\u4e0a\u7684\u64cd\u4f5c\u7121\u6cd5\u5b8c\u6210", "" } },

        /**
         * Error information when there is no space in the volume.
         */
        { "KEY_FS_NO_SPACE_ERROR", new String[] { "\u7a7a\u9593\u4e0d\u8db3\u4ee5\u5b8c\u6210\u6b64\u9805\u64cd\u4f5c", "" } },
        { "KEY_FS_DUPLICATE_OBJECT_ERROR", new String[] { "\u5df2\u6709\u76f8\u540c\u540d\u7a31\u7684\u7269\u4ef6\u5728\u6b64\u4f4d\u7f6e\u4e0a\u3002", "" } },

        /** 
         * Trustee information
         */
        { "KEY_FS_SAVE_TRUSTEE_INFO_ERROR" , new String[] {  "\u7121\u6cd5\u5132\u5b58\u8a17\u7ba1\u8005\u8cc7\u8a0a", "" } },		

        { "KEY_FS_ADD_TRUSTEE_ERROR" , new String[] {  "\u7121\u6cd5\u65b0\u589e\u8a17\u7ba1\u8005\u81f3\u6e05\u55ae", "" } },		
        { "KEY_FS_MODIFY_TRUSTEE_ERROR" , new String[] {  "\u7121\u6cd5\u4fee\u6539\u6e05\u55ae\u4e0a\u7684\u8a17\u7ba1\u8005", "" } },		
        { "KEY_FS_DELETE_TRUSTEE_ERROR" , new String[] {  "\u7121\u6cd5\u522a\u9664\u6e05\u55ae\u4e0a\u7684\u8a17\u7ba1\u8005", "" } },		

        { "KEY_FS_TRUSTEE_RIGHTS_ERROR" , new String[] {  "\u7121\u6cd5\u5f97\u5230\u6b64\u7269\u4ef6\u7684\u8a17\u7ba1\u8005\u6b0a\u9650", "" } },		
        { "KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR" , "\u6b64\u8a17\u7ba1\u8005\u5df2\u5728\u9078\u5b9a\u7269\u4ef6\u7684\u6e05\u55ae\u4e0a" },

        /** 
         * Other
         */
        { "KEY_FS_ATTRIBUTE_MODIFICATION_ERROR" , new String[] {  "\u6b64\u6a94\u6848\u5df2\u88ab\u4f5c\u696d\u7cfb\u7d71\u9396\u5b9a\uff0c\u7121\u6cd5\u9032\u884c\u4fee\u6539", "" } },		

        { "KEY_FS_NULL_OWNER_ERROR", "\u7121\u6cd5\u5c07\u64c1\u6709\u8005\u5f9e DS \u7269\u4ef6\u8b8a\u66f4\u70ba\u7a7a\u767d\u5b57\u4e32\uff1b\u539f\u59cb\u7684 DS \u7269\u4ef6\u4ecd\u6703\u88ab\u8a2d\u5b9a\u70ba\u64c1\u6709\u8005\u3002" },
        { "KEY_FS_NULL_ARCHIVER_ERROR", "\u7121\u6cd5\u5c07\u6b78\u6a94\u8005\u5f9e DS \u7269\u4ef6\u8b8a\u66f4\u70ba\u7a7a\u767d\u5b57\u4e32\uff1b\u539f\u59cb\u7684 DS \u7269\u4ef6\u4ecd\u6703\u88ab\u8a2d\u5b9a\u70ba\u6b78\u6a94\u8005\u3002" },

        { "KEY_UNKNOWN_DELETOR_ID", "\u672a\u77e5" },

        { "KEY_CLOSE", "\u95dc\u9589(&C)" },
        { "KEY_ERROR", "\u932f\u8aa4" },
        { "KEY_DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002" },
        { "KEY_DIR_FACTS_DATA_NOT_SAVED", "\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u67d0\u4e9b\u76ee\u9304\u4e8b\u9805\u8cc7\u6599\u3002" },
        { "KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4e0a\u7684\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u7121\u6548\u3002" },

        { "KEY_NUMBER_FORMAT", "{0} {1}" },
        { "KEY_PERCENT_FORMAT", "{0} %" }, 

        /**
         * Common volume property pages.
         */
        { "KEY_DATE_TIME_PAGE_TAB", "\u65e5\u671f\u53ca\u6642\u9593" },
        { "KEY_DATE_TIME_PAGE_MENU", "\u65e5\u671f\u53ca\u6642\u9593" },
        { "KEY_DATE_TIME_PAGE_NAME", "\u65e5\u671f\u53ca\u6642\u9593" },	
        { "KEY_DATE_TIME_PAGE_DESCRIPTION", "\u5377\u518a\u7684\u300c\u65e5\u671f\u53ca\u6642\u9593\u300d\u9801" },

        { "KEY_DIRECTORY_NAME", "\u76ee\u9304\u540d\u7a31\uff1a" },
        { "KEY_DIRECTORY_AVAIL_SIZE", "\u8cc7\u6599\u593e\u7684\u53ef\u7528 KB \u6578\uff1a" },

        { "KEY_FILE_SIZE", "\u6a94\u6848\u5927\u5c0f\uff08\u4f4d\u5143\uff09\uff1a" },

        { "KEY_CREATED_ON_DATE", "\u5efa\u7acb\u65e5\u671f\uff1a" },
        { "KEY_CREATED_BY", "\u64c1\u6709\u8005(&O)\uff1a" },
        { "KEY_DELETED_ON_DATE", "\u522a\u9664(&D)\uff1a" },
        { "KEY_DELETED_BY", "\u522a\u9664\u8005" },
        { "KEY_MODIFIED_ON_DATE", "\u4e0a\u6b21\u4fee\u6539\u65e5\u671f(&M)\uff1a" },
        { "KEY_MODIFIED_BY", "\u4e0a\u6b21\u4fee\u6539\u6a94\u6848\u8005(&I)\uff1a" },
        { "KEY_ACCESSED_ON_DATE", "\u4e0a\u6b21\u5b58\u53d6\u65e5\u671f(&C)\uff1a" },
        { "KEY_ARCHIVED_ON_DATE", "\u4e0a\u6b21\u6b78\u6a94\u65e5\u671f(&A)\uff1a" },
        { "KEY_ARCHIVED_BY", "\u4e0a\u6b21\u6b78\u6a94\u8005\u70ba(&R)\uff1a" },

        /**
         * File object identification page.
         */
        { "KEY_ID_PAGE_TAB", "\u8b58\u5225\u8cc7\u6599" },
        { "KEY_ID_PAGE_MENU", "\u8b58\u5225\u8cc7\u6599" },
        { "KEY_ID_PAGE_NAME", "\u8b58\u5225\u8cc7\u6599" },
        { "KEY_ID_PAGE_DESCRIPTION", "\u6a94\u6848\u7269\u4ef6\u7684\u8b58\u5225\u8cc7\u6599\u9801" },
			
        { "KEY_VOLUME_NAME", "\u5377\u518a\u540d\u7a31\uff1a" },
        { "KEY_HOST_NAME", "\u4e3b\u6a5f\u540d\u7a31\uff1a" },
        { "KEY_VERSION", "\u7248\u672c\uff1a" },

        /**
         * Inherited rights filter volume property pages.
         */
        { "KEY_INHERITED_RIGHTS_PAGE_TAB", "\u627f\u8972\u6b0a\u9650\u904e\u6ffe\u5668" },
        { "KEY_INHERITED_RIGHTS_PAGE_MENU", "\u627f\u8972\u6b0a\u9650\u904e\u6ffe\u5668" },
        { "KEY_INHERITED_RIGHTS_PAGE_NAME", "\u627f\u8972\u6b0a\u9650\u904e\u6ffe\u5668\u9801" },
        { "KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "\u627f\u8972\u6b0a\u9650\u904e\u6ffe\u5668\u63cf\u8ff0" },

        { "KEY_INHERITED_RIGHTS", "\u7e7c\u627f\u7684\u6b0a\u9650" },
        { "KEY_TRUSTEE", "\u8a17\u7ba1\u8005(&T)\uff1a" },
        { "KEY_PATH", "\u6a94\u6848/\u8cc7\u6599\u593e(&F)\uff1a" },
        { "KEY_EFFECTIVE_RIGHTS", "\u6709\u6548\u6b0a\u9650" },
        { "KEY_EFFECTIVE_RIGHTS_TITLE", "\u6709\u6548\u6b0a\u9650" },
        
        /**
         * Trustee volume and file object trustee page.
         */
        { "KEY_TRUSTEES_PAGE_TAB", "\u8a17\u7ba1\u8005" },
        { "KEY_TRUSTEES_PAGE_MENU", "\u8a17\u7ba1\u8005" },
        { "KEY_TRUSTEES_PAGE_NAME", "\u8a17\u7ba1\u8005\u9801" },	
        { "KEY_TRUSTEES_PAGE_DESCRIPTION", "\u6a94\u6848\u7269\u4ef6\u7684\u8a17\u7ba1\u8005\u9801" },

        { "KEY_TRUSTEES", "\u8a17\u7ba1\u8005(&T)\uff1a" },
        { "KEY_ACCESS_RIGHTS", "\u5b58\u53d6\u6b0a\u9650" },
        { "KEY_ADD_TRUSTEE", "\u65b0\u589e\u8a17\u7ba1\u8005" },
        { "KEY_ERROR_TRUSTEE_EXISTS", "\u8a17\u7ba1\u8005 {0} \u5df2\u662f\u8a17\u7ba1\u8005\uff0c\u7121\u6cd5\u518d\u65b0\u589e\u3002" },
        { "KEY_DELETE_TRUSTEES_TITLE", "\u522a\u9664\u8a17\u7ba1\u8005" },
        { "KEY_DELETE_TRUSTEES_MSG", "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u8a17\u7ba1\u8005\u55ce\uff1f" },

        { "KEY_TRUSTEES_EFFECTIVE_RIGHTS", "\u6709\u6548\u6b0a\u9650(&E)..." },
        { "KEY_TRUSTEES_ADD", "\u65b0\u589e\u8a17\u7ba1\u8005(&A)..." },
		
        { "KEY_TRUSTEES_DELETE", "\u522a\u9664\u8a17\u7ba1\u8005(&D)" },

        /**
         * Volume User Restriction Page
         */
        { "KEY_USER_RES_PAGE_TAB", "\u5177\u7a7a\u9593\u9650\u5236\u7684\u4f7f\u7528\u8005" },
        { "KEY_USER_RES_PAGE_MENU", "* \u4f7f\u7528\u8005\u9650\u5236" },
        { "KEY_USER_RES_PAGE_NAME", "* \u4f7f\u7528\u8005\u9650\u5236" },	
        { "KEY_USER_RES_PAGE_DESCRIPTION", "\u6a94\u6848\u7269\u4ef6\u7684\u4f7f\u7528\u8005\u9650\u5236\u9801" },

        { "KEY_USER_RES_TABLE_NAME", "\u4f7f\u7528\u8005\u540d\u7a31" },
        { "KEY_USER_RES_TABLE_USAGE", "\u4f7f\u7528\u7684\u7a7a\u9593" },
        { "KEY_USER_RES_TABLE_RESTRICTION", "\u9650\u5236" },
        { "KEY_USER_RES_TABLE_AVAILABLE", "\u53ef\u7528\u7684\u7a7a\u9593" },

        { "KEY_USER_RES_BUTTON_ADD", "\u65b0\u589e(&A)..." },
        { "KEY_USER_RES_BUTTON_MODIFY", "\u4fee\u6539(&M)..." },		
        { "KEY_USER_RES_BUTTON_DELETE", "\u522a\u9664(&D)" },

        { "KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<\u8d85\u904e\u9650\u5236>" },
        { "KEY_USER_RES_READ_DATA_ERR", "\u7121\u6cd5\u8b80\u53d6\u300c\u4f7f\u7528\u8005\u7a7a\u9593\u9650\u5236\u8cc7\u6599\u300d\u3002" },
        { "KEY_USER_RES_ADD_ERR", "\u7121\u6cd5\u65b0\u589e\u65b0\u7684\u9650\u5236\u3002" },
			
        /**
         * User Restriction Dialog
         */
        { "KEY_USER_RESTRICTION_TITLE", "\u4f7f\u7528\u8005\u7a7a\u9593\u9650\u5236" },
        { "KEY_USER_NAME_LABEL", "\u4f7f\u7528\u8005\uff1a" },
        { "KEY_IN_USE_LABEL", "\u4f7f\u7528\u8005\u4f7f\u7528\u7684\u5377\u518a\u7a7a\u9593\uff1a" },
        { "KEY_RESTRICTED_LABEL", "\u9650\u5236\u4f7f\u7528\u8005\u7a7a\u9593(&L)" },
        { "KEY_LIMIT_LABEL1", "\u9650\u5236" },
        { "KEY_LIMIT_LABEL2", "KB\uff08\u589e\u91cf\u70ba {0} KB\uff09" },
        { "KEY_DELETE_RESTRICTION_TITLE", "\u522a\u9664\u4f7f\u7528\u8005\u7a7a\u9593\u9650\u5236" },
        { "KEY_DELETE_RESTRICTION_MSG", "\u60a8\u8981\u522a\u9664\u6b64\u4f7f\u7528\u8005\u7a7a\u9593\u9650\u5236\u55ce\uff1f" },

        /**
         * Trustees rights.
         */
        { "KEY_SUPERVISOR", "\u76e3\u7763\u8005(&U)" },
        { "KEY_READ", "\u770b\u95b1(&R)" },
        { "KEY_WRITE", "\u5beb\u5165(&W)" },
        { "KEY_CREATE", "\u5efa\u7acb(&C)" },
        { "KEY_ERASE", "\u53bb\u9664(&S)" },
        { "KEY_MODIFY", "\u4fee\u6539(&M)" },
        { "KEY_FILE_SCAN", "\u6a94\u6848\u6383\u63cf(&F)" },
        { "KEY_ACCESS_CONTROL", "\u5b58\u53d6\u63a7\u5236(&N)" },

        /**
         * File attributes property pages.
         */
        { "KEY_FILE_ATTRIBUTE_PAGE_TAB", "\u5c6c\u6027" },
        { "KEY_FILE_ATTRIBUTE_PAGE_MENU", "\u5c6c\u6027" },
        { "KEY_FILE_ATTRIBUTE_PAGE_NAME", "\u6a94\u6848\u5c6c\u6027" },	
        { "KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "\u6a94\u6848\u7269\u4ef6\u7684\u5c6c\u6027\u9801" },

        { "KEY_ARCHIVE_NEEDED", "\u9700\u8981\u6b78\u6a94(&V)" },
        { "KEY_EXECUTE_ONLY", "\u50c5\u53ef\u57f7\u884c(&E)" },
        { "KEY_READ_ONLY", "\u552f\u8b80(&O)" },
        { "KEY_SHARABLE", "\u53ef\u5171\u4eab(&B)" },
        { "KEY_TRANSACTIONAL", "\u7570\u52d5(&T)" },
        { "KEY_PURGE_IMMEDIATE", "\u7acb\u5373\u6e05\u9664(&U)" },
        { "KEY_DONT_SUBALLOC", "\u4e0d\u57f7\u884c\u6b21\u914d\u7f6e(&N)" },
        { "KEY_FILE_COMPRESSED", "\u6a94\u6848\u5df2\u58d3\u7e2e(&L)" },
        { "KEY_CANT_COMPRESS", "\u4e0d\u80fd\u58d3\u7e2e" },
        { "KEY_FILE_MIGRATED", "\u6a94\u6848\u5df2\u79fb\u8f49(&G)" },
        { "KEY_FILE_ATTRIBUTES", "\u6a94\u6848\u5c6c\u6027" },
        { "KEY_FILE_STATUS", "\u6a94\u6848\u72c0\u614b" },

        /** 
         * File facts page.
         */
        { "KEY_FILE_FACTS_PAGE_TAB", "\u4e8b\u9805" },
        { "KEY_FILE_FACTS_PAGE_MENU", "\u4e8b\u9805" },
        { "KEY_FILE_FACTS_PAGE_NAME", "\u6a94\u6848\u4e8b\u9805" },	
        { "KEY_FILE_FACTS_PAGE_DESCRIPTION", "\u6a94\u6848\u7269\u4ef6\u7684\u4e8b\u9805\u9801" },

        /** 
         * Deleted file facts page.
         */
        { "KEY_DELETED_FILE_FACTS_PAGE_TAB", "\u4e8b\u9805" },
        { "KEY_DELETED_FILE_FACTS_PAGE_MENU", "\u4e8b\u9805" },
        { "KEY_DELETED_FILE_FACTS_PAGE_NAME", "\u522a\u9664\u7684\u6a94\u6848\u4e8b\u9805" },	
        { "KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "\u522a\u9664\u7684\u6a94\u6848\u7269\u4ef6\u4e8b\u9805\u9801" },

        /** 
         * Directory facts page.
         */
        { "KEY_DIR_FACTS_PAGE_TAB", "\u4e8b\u9805" },
        { "KEY_DIR_FACTS_PAGE_MENU", "\u4e8b\u9805" },
        { "KEY_DIR_FACTS_PAGE_NAME", "\u76ee\u9304\u4e8b\u9805" },	
        { "KEY_DIR_FACTS_PAGE_DESCRIPTION", "\u76ee\u9304\u7269\u4ef6\u7684\u4e8b\u9805\u9801" },

        { "KEY_LIMIT", "\u9650\u5236(&L)" },
        { "KEY_KB", "KB\uff08\u589e\u91cf\u70ba {0} KB\uff09" },
        { "KEY_KB_AVAILABLE", "\u8cc7\u6599\u593e\u7684\u53ef\u7528 KB \u6578\uff1a" },
        { "KEY_RESTRICT_SIZE", "\u9650\u5236\u5927\u5c0f(&R)" },
        { "KEY_ENTER_AMOUNT", "\u8f38\u5165\u7e3d\u6578\uff08\u589e\u91cf\u70ba 32K\uff09" },

        /**
         * Directory attributes property pages.
         */
        { "KEY_ATTRIBUTE_PAGE_TAB", "\u5c6c\u6027" },
        { "KEY_ATTRIBUTE_PAGE_MENU", "\u5c6c\u6027" },
        { "KEY_ATTRIBUTE_PAGE_NAME", "\u76ee\u9304\u5c6c\u6027" },	
        { "KEY_ATTRIBUTE_PAGE_DESCRIPTION", "\u76ee\u9304\u7269\u4ef6\u7684\u5c6c\u6027\u9801" },

        { "KEY_ATTRIBUTE_NAME", "\u76ee\u9304\u540d\u7a31\uff1a" },
        
        { "KEY_KEY_DIRECTORY_ATTRIBUTE", "\u76ee\u9304\u5c6c\u6027" },

        { "KEY_DELETE_INHIBIT", "\u7981\u6b62\u522a\u9664(&D)" },
        { "KEY_IMMEDIATE_PURGE", "\u7acb\u5373\u6e05\u9664(&U)" },
        { "KEY_HIDDEN", "\u96b1\u85cf(&E)" },
        { "KEY_RENAME_INHIBIT", "\u7981\u6b62\u66f4\u540d(&R)" },
        { "KEY_SYSTEM", "\u7cfb\u7d71(&S)" },
        { "KEY_DONT_MIGRATE", "\u4e0d\u79fb\u8f49(&M)" },
        { "KEY_IMMEDIATE_COMPRESS", "\u7acb\u5373\u58d3\u7e2e(&I)" },
        { "KEY_DONT_COMPRESS", "\u4e0d\u58d3\u7e2e(&C)" },

        /**
         * Statistics property page.
         */
        { "KEY_STATS_PAGE_TAB", "\u7d71\u8a08\u8cc7\u6599" },
        { "KEY_STATS_PAGE_MENU", "\u7d71\u8a08\u8cc7\u6599" },
        { "KEY_STATS_PAGE_NAME", "\u5377\u518a\u7d71\u8a08\u8cc7\u6599" },	
        { "KEY_STATS_PAGE_DESCRIPTION", "\u5377\u518a\u7684\u7d71\u8a08\u8cc7\u6599\u9801" },

        { "KEY_TOTAL_DIR_SPACE", "\u78c1\u789f\u4f7f\u7528" },
        { "KEY_AVAIL_DIR_SPACE", "\u53ef\u7528\u7684\u78c1\u789f\u7a7a\u9593\uff1a" },
        { "KEY_TOTAL_DIR_ENTRIES", "\u76ee\u9304\u9805\u76ee" },
        { "KEY_AVAIL_DIR_ENTRIES", "\u53ef\u7528\u7684\u76ee\u9304\uff1a" },
        { "KEY_TOTAL_COMPRESSED_FILES", "\u58d3\u7e2e\u6a94\u6848\u7684\u6578\u91cf\uff1a" },
        { "KEY_TOTAL_UNCOMPRESSED_SIZE", "\u58d3\u7e2e\u524d\u5927\u5c0f\uff1a" },
        { "KEY_COMPRESSED_FILES", "\u58d3\u7e2e\u7684\u6a94\u6848" },
        { "KEY_COMPRESSED_SIZE", "\u58d3\u7e2e\u5f8c\u5927\u5c0f\uff1a" },
        { "KEY_NAME_SPACES", "\u540d\u7a31\u7a7a\u9593\uff1a" },
        { "KEY_INSTALLED_FEATURES", "\u5df2\u5b89\u88dd\u7684\u7279\u6027\uff1a" },
        { "KEY_AVERAGE_COMPRESSED_SIZE", "\u5e73\u5747\u58d3\u7e2e\uff1a" },
        { "KEY_DELETED_FILES", "\u522a\u9664\u7684\u6a94\u6848" },
        { "KEY_COUNT", "\u8a08\u6578\uff1a" },
        { "KEY_UNPURGABLE_SIZE", "\u4e0d\u53ef\u6e05\u9664\u7684\u5927\u5c0f\uff1a" },
        { "KEY_PURGABLE_SIZE", "\u53ef\u6e05\u9664\u7684\u5927\u5c0f\uff1a" },
        { "KEY_MIGRATED_FILES", "\u79fb\u8f49\u7684\u6a94\u6848\uff1a" },
        { "KEY_MIGRATED_SIZE", "\u5be6\u969b\u5927\u5c0f\uff1a" },
        { "KEY_BLOCK_SIZE", "\u5340\u584a\u5927\u5c0f (KB):{0}" },
        { "KEY_NON_REMOVABLE", "\u4e0d\u53ef\u79fb\u9664\u7684\u5377\u518a" },
        { "KEY_REMOVABLE", "\u53ef\u79fb\u9664\u7684\u5377\u518a" },
        { "KEY_SUB_ALLOCATION", "\u6b21\u914d\u7f6e\u5340\u6a94\u6848\u7cfb\u7d71" }, 
        { "KEY_DATA_COMPRESSION", "\u8cc7\u6599\u58d3\u7e2e" },
        { "KEY_DATA_MIGRATION", "\u8cc7\u6599\u79fb\u8f49" },
        { "KEY_AUDITING", "\u958b\u555f\u7a3d\u6838" }, 
        { "KEY_VOL_READ_ONLY", "\u552f\u8b80\u5377\u518a" },

        /**
         * Deleted files view.
         */
        { "KEY_DELETED_FILE_NAME", "\u522a\u9664\u7684\u6a94\u6848\u540d\u7a31" },
        { "KEY_DELETED_FILE_SIZE", "\u522a\u9664\u7684\u6a94\u6848\u5927\u5c0f\uff08\u4ee5\u4f4d\u5143\u7d44\u70ba\u55ae\u4f4d\uff09" },
        { "KEY_DELETED_FILE_DATE", "\u522a\u9664\u6a94\u6848\u7684\u65e5\u671f" },
        { "KEY_DELETED_FILE_DELETOR", "\u522a\u9664\u8005" },

        /**
         * Details view.
         */
        { "KEY_DETAILS_NAME", "\u59d3\u540d" },
        { "KEY_DETAILS_SIZE", "\u5927\u5c0f" },
        { "KEY_DETAILS_MODIFIED", "\u5df2\u4fee\u6539" },
        { "KEY_DETAILS_ATTRIBUTES", "\u5c6c\u6027" },
        { "KEY_DETAILS_FILE_FOLDER", "\u6a94\u6848/\u8cc7\u6599\u593e" },

        /**
         * Details view column dimensions.
         */
        { "KEY_RIGHT_PANEL_WIDTH", new Integer(250) }, 
        { "KEY_RIGHT_PANEL_HEIGHT", new Integer(20) }, 
        { "KEY_DESCRIPTION_HEIGHT", new Integer(50) },

        /**
         * Creation snapins descriptions/
         */
        { "KEY_CRT_FILESNAPIN_NAME", "\u5efa\u7acb\u6a94\u6848" },
        { "KEY_CRT_FILESNAPIN_DESC", "\u5efa\u7acb\u6a94\u6848" },

        { "KEY_CRT_DIRSNAPIN_NAME", "\u5efa\u7acb\u76ee\u9304" },
        { "KEY_CRT_DIRSNAPIN_DESC", "\u5efa\u7acb\u76ee\u9304" },

        { "KEY_OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002" },

        { "KEY_COPY_TRUSTEES_TITLE" , "\u8907\u88fd\u8a17\u7ba1\u8005" },
        { "KEY_COPY_TRUSTEES_MSG" , "\u60a8\u9084\u8981\u8907\u88fd\u8a17\u7ba1\u8005\u8207\u6a94\u6848\u55ce\uff1f" },

        { "KEY_TRUSTEE_FS_PAGE_TAB", "\u6a94\u6848\u53ca\u8cc7\u6599\u593e\u7684\u6b0a\u9650" },
        { "KEY_TRUSTEE_FS_PAGE_MENU", "\u8a17\u7ba1\u8005\u6a94\u6848\u7cfb\u7d71\u6b0a\u9650" },
        { "KEY_TRUSTEE_FS_PAGE_NAME", "\u8a17\u7ba1\u8005\u6a94\u6848\u7cfb\u7d71\u6b0a\u9650" },	
        { "KEY_TRUSTEE_FS_PAGE_DESCRIPTION", "\u8a17\u7ba1\u8005\u6a94\u6848\u7cfb\u7d71\u6b0a\u9650" },

        { "KEY_TRUSTEE_FS_TABLE_TYPE", "\u985e\u578b" },
        { "KEY_TRUSTEE_FS_TABLE_VOLUME", "\u5377\u518a\u540d\u7a31" },
        { "KEY_TRUSTEE_FS_TABLE_PATH", "\u6a94\u6848\u6216\u8cc7\u6599\u593e\u540d\u7a31" },

        { "KEY_TRUSTEE_FS_BUTTON_FIND", "\u5c0b\u627e(&F)..." },
        { "KEY_TRUSTEE_FS_BUTTON_SHOW", "\u986f\u793a(&O)..." },
        { "KEY_TRUSTEE_FS_BUTTON_HIDE", "\u96b1\u85cf(&I)" },
        { "KEY_TRUSTEE_FS_BUTTON_ADD", "\u65b0\u589e(&A)..." },
        { "KEY_TRUSTEE_FS_BUTTON_DELETE", "\u522a\u9664(&D)" },
        { "KEY_TRUSTEE_FS_BUTTON_PATH", "\u8def\u5f91(&T)..." },

        { "KEY_TRUSTEE_FS_VOLUME_TITLE", "\u5377\u518a(&V)\uff1a" },
        { "KEY_BROWSE", "\u700f\u89bd" },
        { "KEY_TRUSTEE_FS_FILE_TITLE", "\u6a94\u6848\u8207\u8cc7\u6599\u593e\uff1a" },
        { "KEY_TRUSTEE_FS_RIGHTS_TITLE", "\u6b0a\u9650(&R)" },
        { "KEY_TRUSTEE_FS_PATH_TITLE", "\u5b8c\u6574\u8def\u5f91" },
        { "KEY_TRUSTEE_FS_TITLE", "\u8a17\u7ba1\u8005\u6a94\u6848\u7cfb\u7d71\u6b0a\u9650" },

        { "KEY_TRUSTEE_FS_ADD_ERR", "\u7121\u6cd5\u66f4\u65b0\u81f3\u6307\u5b9a\u7684\u6a94\u6848\u6216\u8cc7\u6599\u593e\u7684\u8a17\u7ba1\u8005\u6b0a\u9650" },
					
        { "KEY_TRUSTEE_FS_DELETE_MSG", "\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u660e\u78ba\u7684\u6b0a\u9650\uff1f" },

        { "KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG", "\u5728\u6b64\u5377\u518a\u4e0a\u6709\u5927\u91cf\u7684\u76ee\u9304\u9805\u76ee\u3002\u5982\u679c\u60a8\u56de\u7b54\u300c\u662f\u300d\uff0c\u6b64\u4f5c\u696d\u6709\u53ef\u80fd\u6703\u66ab\u6642\u5c0e\u81f4\u4f3a\u670d\u5668\u4e0a\u7684\u8655\u7406\u5668\u88ab 100% \u5730\u4f54\u7528\u3002\u9019\u6703\u4f7f\u4efb\u4f55\u4eba\u5747\u7121\u6cd5\u767b\u5165\u3002\u6211\u5011\u5efa\u8b70\u60a8\u5e7e\u5c0f\u6642\u5f8c\u57f7\u884c\u6b64\u4f5c\u696d\u3002\n\u60a8\u78ba\u5b9a\u8981\u5728\u6b64\u6642\u57f7\u884c\u8a72\u4f5c\u696d\u55ce\uff1f" },
    };
};
