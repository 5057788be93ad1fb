/*
 * Supplies the workstation snap-in's Traditional Chinese user-interface text as a Java
 * ListResourceBundle. The bundle is a fixed table of key/value rows that the standard
 * ResourceBundle lookup reads through getContents. Most values are strings, some with embedded
 * newlines; one value is a Font. Keys missing here fall back to the parent bundle chosen by the
 * standard locale lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
*
* Workstation resource bundle in Traditional Chinese.
* 
*/
public class WorkstationResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key map on the first lookup, so the table's
     * contents must be complete by then.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so any change made to it
        // before the first lookup would alter what every caller of this bundle sees.
        return contents;
    }

    /**
     * Every row is a two-element {String key, Object value} pair, and neither the key nor the
     * value may be null. Most values are strings and can be read with getString, but DIALOG_FONT
     * holds a Font object. That entry has to be fetched with getObject, because getString casts to
     * String and would throw ClassCastException. The Font is bold, 12 point, and is created once
     * when the class initializes.
     */
    private static final Object[][] contents =
    {
        { "ADD", "\u65b0\u589e(&A)"},
        { "REMOVE", "\u79fb\u9664(&R)"},
        { "REMOVEALL", "\u79fb\u9664\u5168\u90e8(&L)..."},
        { "DELETE", "\u522a\u9664"},
        { "ERROR", "\u932f\u8aa4"},
        { "WARNING", "\u8b66\u544a"},
        { "INFORMATION", "\u8cc7\u8a0a"},
        { "CANCEL", "\u53d6\u6d88"},
        { "CLOSE", "\u95dc\u9589"},
        { "HELP", "\u8aaa\u660e"},
        { "OK", "\u78ba\u5b9a"},
		{ "REMOVE_ITEMS", 
		  "\u79fb\u9664\u9805\u76ee"},
        { "CONFIRM_DELETE", 
		  "\u60a8\u8981\u5f9e\u9019\u6e05\u55ae\u79fb\u9664\u5168\u90e8\u7684\u9805\u76ee\u55ce\uff1f"},
        { "NETWORK_ADDRESS", "\u7db2\u8def\u4f4d\u5740"},
        { "NETWORK_ADDRESS_PAGE_TAB", "\u7db2\u8def\u4f4d\u5740"},
        { "NETWORK_ADDRESS_PAGE_MENU", "\u7db2\u8def\u4f4d\u5740"}, 
        { "NETWORK_ADDRESS_PAGE_NAME", "\u7db2\u8def\u4f4d\u5740"},
        { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "\u5de5\u4f5c\u7ad9\u7684\u7db2\u8def\u4f4d\u5740\u9801"},
        { "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "\u7db2\u8def\u4f4d\u5740(&N)\uff1a"},
        { "WORKSTATION_USER_HISTORY", "\u4f7f\u7528\u8005\u6b77\u7a0b"},
        { "WORKSTATION_USER_HISTORY_PAGE_TAB", "\u4f7f\u7528\u8005\u6b77\u7a0b"},
        { "WORKSTATION_USER_HISTORY_PAGE_MENU", "\u4f7f\u7528\u8005\u6b77\u7a0b"},
        { "WORKSTATION_USER_HISTORY_PAGE_NAME", "\u4f7f\u7528\u8005\u6b77\u7a0b"},
        { "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "\u5de5\u4f5c\u7ad9\u7684\u4f7f\u7528\u8005\u6b77\u7a0b\u9801"},
        { "LABEL_USER_HISTORY", "\u4f7f\u7528\u8005\u6b77\u7a0b(&U)\uff1a"},
        { "LABEL_LAST_USER", "\u524d\u4e00\u540d\u4f7f\u7528\u8005(&L)\uff1a"},
        { "LABEL_LAST_SERVER", "\u524d\u4e00\u90e8\u4f3a\u670d\u5668(&S)\uff1a"},
        { "REGISTERED_TIME", "\u8a3b\u518a\u7684\u6642\u9593"},
        { "REGISTERED_TIME_PAGE_TAB", "\u8a3b\u518a\u7684\u6642\u9593"},
        { "REGISTERED_TIME_PAGE_MENU", "\u8a3b\u518a\u7684\u6642\u9593"},
        { "REGISTERED_TIME_PAGE_NAME", "\u8a3b\u518a\u7684\u6642\u9593"},
        { "REGISTERED_TIME_PAGE_DESCRIPTION", "\u5de5\u4f5c\u7ad9\u7684\u8a3b\u518a\u7684\u6642\u9593\u9801"},
        { "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "\u4e0a\u6b21\u8a3b\u518a\u6642\u9593(&L)\uff1a"},
        { "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "\u53d6\u5f97\u5de5\u4f5c\u7ad9\u91cd\u65b0\u547d\u540d\u8207\u79fb\u52d5\u901a\u77e5\u5d4c\u5165\u7a0b\u5f0f"},
        { "MOVE_RENAME_DEL_SNAPIN_NAME", "\u53d6\u5f97\u5de5\u4f5c\u7ad9\u91cd\u65b0\u547d\u540d\u8207\u79fb\u52d5\u901a\u77e5\u5d4c\u5165\u7a0b\u5f0f"},
        { "CREATE_WS_SNAPIN_DESCRIPTION", "\u4e0d\u5141\u8a31\u5efa\u7acb\u5de5\u4f5c\u7ad9"},
        { "CREATE_WS_SNAPIN_NAME", "\u5916\u90e8\u5de5\u4f5c\u7ad9\u5efa\u7acb\u5d4c\u5165\u7a0b\u5f0f"},
        { "CREATE_WORKSTATION_CAPTION", "\u5efa\u7acb\u5de5\u4f5c\u7ad9"},
        { "CREATE_WORKSTATION_MESSAGE", "\u5de5\u4f5c\u7ad9\u7269\u4ef6\u5c07\u7531 ZENworks \u81ea\u52d5\u5de5\u4f5c\u7ad9\u8f38\u5165\u670d\u52d9\u5efa\u7acb\u3002"},

		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4e0a\u7684\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u7121\u6548\u3002"},
        { "INVALID_ENTRY_ERROR", "\u9047\u5230\u4e00\u689d\u7121\u6548\u7684\u9805\u76ee\u3002\u986f\u793a\u7684\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002"},
        { "CAN_ONLY_ADD_SELF", "\u60a8\u50c5\u6709\u6b0a\u6dfb\u52a0\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\u60a8\u662f\u5426\u60f3\u5c07\u4f7f\u7528\u8005\u7269\u4ef6\u52a0\u5165\u6e05\u55ae\uff1f"},
        { "SELF_EXISTS", "\u60a8\u50c5\u6709\u6b0a\u6dfb\u52a0\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\u60a8\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u5df2\u5728\u6e05\u55ae\u4e2d\u3002"},
        { "ADD_FAILED", "\u767c\u751f\u4e86\u610f\u5916\u7684\u932f\u8aa4\u3002\n\u67d0\u4e9b\u9805\u76ee\u53ef\u80fd\u672a\u6210\u529f\u5730\u52a0\u5165\u3002"},
        { "SOME_NOT_ADDED", "\u67d0\u4e9b\u9805\u76ee\u53ef\u80fd\u6c92\u6709\u52a0\u5165\u6e05\u55ae\u3002"},
        { "DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002"},
        { "CAN_ONLY_DELETE_SELF", "\u60a8\u50c5\u6709\u6b0a\u522a\u9664\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002"},
        { "PROFILE_NOT_ADDED", "\u8a2d\u5b9a\u6a94\u6c92\u6709\u52a0\u5165\u3002"},
        { "INVALID_PROFILE", "\u8f38\u5165\u7684\u8a2d\u5b9a\u6a94\u7269\u4ef6\u7121\u6548\u3002\n\u8acb\u8f38\u5165\u4e00\u500b\u6709\u6548\u7684\u8a2d\u5b9a\u6a94\u7269\u4ef6\u3002"},
        { "INVALID_DATE_OR_TIME", "\u8f38\u5165\u7684\u6642\u9593\u548c\u65e5\u671f\u7121\u6548\u3002"},
        { "OPERATION_VETOED", "\u53e6\u4e00\u500b\u5d4c\u5165\u7a0b\u5f0f\u5df2\u5426\u6c7a\u6b64\u64cd\u4f5c\u3002\n\u67d0\u4e9b\u95dc\u4fc2\u53ef\u80fd\u672a\u8a2d\u5b9a\u6b63\u78ba\u3002"},
        { "RELATIONS_NOT_CORRECT", "\u52a0\u5165/\u522a\u9664\u7269\u4ef6\u548c\u6b64\u7269\u4ef6\u4e4b\u9593\u7684\u67d0\u4e9b\u95dc\u4fc2\n\u53ef\u80fd\u672a\u8a2d\u5b9a\u6b63\u78ba\uff0c\u5fc5\u9808\u624b\u52d5\u8a2d\u5b9a\u3002"},
        { "DIALOG_FONT", new Font("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12) }
    };
}
