/*
 * Supplies the zh_CN locale's entries for a resource bundle of labels, dialog titles and messages
 * for an inventory server object's property page. ResourceBundle.getBundle picks this class when
 * the zh_CN locale is asked for, and ListResourceBundle reads the table from getContents to answer
 * lookups. The early keys hold escaped Unicode text. The ERROR00 to ERROR88 keys hold English text
 * built by joining private sentence constants. The only state is the static table, which no code
 * here changes after class initialisation.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by adding the _zh_CN locale suffix to the base name, then creates it
 * through the implicit public no-argument constructor. Renaming the class or adding a constructor
 * that takes arguments would stop that lookup from finding it.
 */
public class INV_SRV_OBJ_PolicyResources_zh_CN extends ListResourceBundle
{
    /**
     * Shared by many ERRORnn keys, for example ERROR00 and ERROR88, so editing this one sentence
     * changes all of those messages.
     */
    private static final String ROLL_CHANGE_NOT_ALLOWED = "This change of role is not allowed. See the online documentation for the allowed roles." ;
    /**
     * Used first in ERROR01, ERROR04, ERROR05 and ERROR24, among others. It is also the whole of
     * ERROR25, ERROR34 and ERROR52.
     */
    private static final String CONFIGURE_INVENTORY_POLICY = "Configure the Workstation Inventory Policy so that the workstations attached will be scanned for." ;
    /**
     * Starts most of the ERROR8x messages. It is the whole text of ERROR03, ERROR13, ERROR14,
     * ERROR84 and ERROR87.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY  = "Specify the next destination server for roll-up of data in the Roll-Up Policy for this server." ;
    /**
     * Often followed by NEW_LINE and one of the full-scan sentences, as in ERROR23 and ERROR53. It
     * is the whole of ERROR67.
     */
    private static final String CONFIGURE_DB_POLICY = "Configure the Database Location Policy for the server." ;
    /**
     * The message for role changes that need no action. ERROR65, ERROR68, ERROR73, ERROR74,
     * ERROR80 and ERROR81 map to it.
     */
    private static final String ALLOWED = "This change of role does not require any policy modifications." ;
    /**
     * Used where only workstations tied directly to this server need a full scan. Examples are
     * ERROR01, ERROR10 and ERROR35.
     */
    private static final String FORCE_FULL_SCANS_DIRECT = "Enable full scan for all the workstations associated with this server." ;
    /**
     * Used where workstations of the lower level server need a full scan. Examples are ERROR15,
     * ERROR43 and ERROR62.
     */
    private static final String FORCE_FULL_SCANS_INDIRECT = "Enable full scan for all the workstations associated with the lower level server." ;
    /**
     * The two literals join into one sentence. Every part is a constant, so the compiler folds the
     * join into a single string constant.
     */
    private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Enable full scan for all the workstations directly associated with this server or workstations associated with lower level "+
                                 " server which are rolled-up to this server." ;
    /**
     * Ends many messages on its own, as in ERROR32, ERROR72 and ERROR78. It also sits between
     * other sentences, as in ERROR02 and ERROR05.
     */
    private static final String REMOVE_DB_POLICY = "Remove the Database Location Policy "+ " associated with this server." ;
    /**
     * No entry in the table below refers to this constant, so changing it changes no message.
     */
    private static final String REMOVE_INVENTORY_POLICY = "Remove the Workstation Inventory Policy "+ " associated with this server." ;
    /**
     * The whole text of ERROR30, ERROR40, ERROR41, ERROR70 and ERROR71. ERROR50, ERROR51 and
     * ERROR60 use it in the middle, between NEW_LINE separators.
     */
    private static final String REMOVE_ROLL_UP_POLICY = "Remove the Roll-up Policy associated with this server." ;
    /**
     * Put between sentences so that each one shows on its own line. For example, ERROR01 becomes
     * the inventory-policy sentence, a line break, then the direct full-scan sentence. ERROR12
     * uses it twice in a row, which leaves an empty line. ERROR83 ends with it followed by "", so
     * that text ends in a line break.
     */
    private static final String NEW_LINE = "\n" ;
    
    /**
     * Each row is a key and value pair, and ListResourceBundle needs both to be non-null. The
     * ERRORnn keys have no number ending in 9, such as ERROR09. getString for such a key throws
     * MissingResourceException unless a parent bundle holds that key. Since every sentence piece
     * is a compile-time constant, each joined ERRORnn value is fixed when the class is compiled.
     */
    private static final Object m_contents[][] = { { "Key_Str_HelpSet", "novellzeninven" }, { "Key_Str_HelpFile", "invserverobject_property" }, { "INV_SRV_ROLE_TITLE", "\u5e93\u5b58\u670d\u52a1\u5668\u804c\u80fd" }, { "INV_SRV_ROLE_LBL", "\u5e93\u5b58\u670d\u52a1\u5668\u804c\u80fd" }, { "TIME_LBL", "\u4e22\u5f03\u626b\u63cf\u6570\u636e\u65f6\u95f4" }, { "SCAN_DIR_TITLE", "\u626b\u63cf\u76ee\u5f55\u8def\u5f84" }, { "SCAN_DIR_LBL", "\u626b\u63cf\u76ee\u5f55\u8def\u5f84" }, { "FULL_SCAN_TITLE", "\u5b8c\u5168\u626b\u63cf\u914d\u7f6e" }, { "FULL_SCAN_CHK1", "\u542f\u7528\u5de5\u4f5c\u7ad9\u626b\u63cf" }, { "FULL_SCAN_CHK2", "\u542f\u52a8\u5b8c\u5168\u626b\u63cf" }, { "INV_SRV_OBJ_MSG_TITLE", "\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61" }, { "ERROR1", "\u65e0\u6cd5\u66f4\u65b0 SCANDIR \u76ee\u5f55\u7684\u6743\u9650\u3002" }, { "ERROR2", "\u65e0\u6cd5\u66f4\u6539\u626b\u63cf\u76ee\u5f55\u8def\u5f84\u7684\u670d\u52a1\u5668\u540d\u3002\u5c06\u4e0d\u4fee\u6539\u626b\u63cf\u76ee\u5f55\u8def\u5f84\u3002" }, { "ERROR4", "\u65e0\u6cd5\u66f4\u65b0\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u7684 NDS \u7279\u6027\u3002" }, { "ERROR5", "\u6307\u5b9a\u7684\u76ee\u5f55\u8def\u5f84\u4e0d\u5b58\u5728\u3002\u8bf7\u66f4\u6539\u8def\u5f84\u6216\u521b\u5efa\u6307\u5b9a\u7684\u76ee\u5f55\u3002" }, { "ERROR6", "\u4e0d\u5141\u8bb8\u5bf9\u804c\u80fd\u8fdb\u884c\u6307\u5b9a\u7684\u66f4\u6539\u3002\u8bf7\u9009\u62e9\u4e00\u4e2a\u6709\u6548\u804c\u80fd\u3002" }, { "ERROR7", "\u5e93\u5b58\u7b56\u7565\u5173\u8054\u5230\u6b64\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u3002\u8bf7\u5c06\u5e93\u5b58\u7b56\u7565\u5173\u8054\u5230\u53e6\u5916\u4e00\u4e2a\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u3002" }, { "ERROR8", "\u65e0\u6cd5\u53bb\u9664\u73b0\u6709\u7684\u5171\u4eab\u76ee\u5f55\u3002\u8bf7\u4f5c\u4e3a\u7ba1\u7406\u5458\u767b\u5f55\u3002" }, { "ERROR9", "\u6307\u5b9a\u7684\u626b\u63cf\u76ee\u5f55\u8def\u5f84\u4e0d\u5b58\u5728\u3002\u8bf7\u66f4\u6539\u8def\u5f84\u6216\u521b\u5efa\u6307\u5b9a\u7684\u76ee\u5f55\u3002" }, { "ERROR101", "\u6743\u9650\u4e0d\u8db3\u3002\u626b\u63cf\u76ee\u5f55\u8def\u5f84\u672a\u88ab\u4fee\u6539\u3002" }, { "ERROR111", "\u65e0\u6cd5\u8bfb\u53d6\u73b0\u6709\u7684\u5171\u4eab\u76ee\u5f55\u3002\u626b\u63cf\u76ee\u5f55\u8def\u5f84\u672a\u88ab\u4fee\u6539\u3002\u8bf7\u4f5c\u4e3a\u7ba1\u7406\u5458\u767b\u5f55\u3002" }, { "WARNING4", "\u65e0\u6cd5\u5728 Windows 95/Windows 98 \u5de5\u4f5c\u7ad9\u4e0a\u66f4\u6539\u626b\u63cf\u76ee\u5f55\u8def\u5f84\u3002\u4ece Windows NT/2000 \u63a7\u5236\u53f0\u66f4\u6539\u4f4d\u7f6e\u3002" }, { "MENU_NAME", "\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u5c5e\u6027" }, { "SNAPIN_NAME", "\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u7b56\u7565\u54ac\u63a5\u6a21\u5757" }, { "SNAPIN_DESCR", "\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61\u7b56\u7565\u54ac\u63a5\u6a21\u5757\u8bf4\u660e" }, { "TAB_NAME", "\u5e93\u5b58\u670d\u52a1\u5bf9\u8c61" }, { "DATABASE_CHK_STRING", "\u5df2\u8fde\u63a5\u5230\u6570\u636e\u5e93" }, { "WORKSTATION_CHK_STRING", "\u5de5\u4f5c\u7ad9\u5df2\u6302\u63a5" }, 
    
    		{ "ERROR00",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR01",  CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT }, 
    		{ "ERROR02",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY }, 
    		{ "ERROR03",  CONFIGURE_ROOL_UP_POLICY }, 
    		{ "ERROR04",  CONFIGURE_INVENTORY_POLICY + NEW_LINE +  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT }, 
    		{ "ERROR05",  CONFIGURE_INVENTORY_POLICY + NEW_LINE +  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT }, 
    		{ "ERROR06",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR07",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR08",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR10",  FORCE_FULL_SCANS_DIRECT }, 
    		{ "ERROR11",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR12",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE+ FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR13",  CONFIGURE_ROOL_UP_POLICY }, 
    		{ "ERROR14",  CONFIGURE_ROOL_UP_POLICY }, 
    		{ "ERROR15",  REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR16",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR17",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR18",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR20",  REMOVE_ROLL_UP_POLICY + CONFIGURE_DB_POLICY }, 
    		{ "ERROR21",  CONFIGURE_INVENTORY_POLICY + CONFIGURE_DB_POLICY + NEW_LINE +  REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR22",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR23",  CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR24",  CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT }, 
    		{ "ERROR25",  CONFIGURE_INVENTORY_POLICY }, 
    		{ "ERROR26",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR27",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR28",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR30",  REMOVE_ROLL_UP_POLICY }, 
    		{ "ERROR31",  CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + FORCE_FULL_SCANS_DIRECT }, 
    		{ "ERROR32",  REMOVE_DB_POLICY }, 
    		{ "ERROR33",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR34",  CONFIGURE_INVENTORY_POLICY }, 
    		{ "ERROR35",  CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT }, 
    		{ "ERROR36",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR37",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR38",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR40",  REMOVE_ROLL_UP_POLICY }, 
    		{ "ERROR41",  REMOVE_ROLL_UP_POLICY }, 
    		{ "ERROR42",  REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR43",  CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR44",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR45",  REMOVE_DB_POLICY }, 
    		{ "ERROR46",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR47",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR48",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR50",  CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR51",  CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR52",  CONFIGURE_INVENTORY_POLICY  }, 
    		{ "ERROR53",  CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR54",  CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR55",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR56",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR57",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR58",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR60",  CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR61",  CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR62",  FORCE_FULL_SCANS_INDIRECT }, 
    		{ "ERROR63",  CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT }, 
    		{ "ERROR64",  CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT }, 
    		{ "ERROR65",  ALLOWED }, 
    		{ "ERROR66",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR67",  CONFIGURE_DB_POLICY }, 
    		{ "ERROR68",  ALLOWED }, 
    		{ "ERROR70",  REMOVE_ROLL_UP_POLICY }, 
    		{ "ERROR71",  REMOVE_ROLL_UP_POLICY }, 
    		{ "ERROR72",  REMOVE_DB_POLICY }, 
    		{ "ERROR73",  ALLOWED }, 
    		{ "ERROR74",  ALLOWED }, 
    		{ "ERROR75",  REMOVE_DB_POLICY }, 
    		{ "ERROR76",  REMOVE_DB_POLICY }, 
    		{ "ERROR77",  ROLL_CHANGE_NOT_ALLOWED }, 
    		{ "ERROR78",  REMOVE_DB_POLICY }, 
    		{ "ERROR80",  ALLOWED }, 
    		{ "ERROR81",  ALLOWED }, 
    		{ "ERROR82",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY }, 
    		{ "ERROR83",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + "" }, 
    		{ "ERROR84",  CONFIGURE_ROOL_UP_POLICY }, 
    		{ "ERROR85",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY }, 
    		{ "ERROR86",  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY }, 
    		{ "ERROR87",  CONFIGURE_ROOL_UP_POLICY }, 
    		{ "ERROR88",  ROLL_CHANGE_NOT_ALLOWED }
    };

    /**
     * ListResourceBundle calls this when it first needs a value and builds its lookup map from the
     * rows. A later lookup by key, such as getString("ERROR65"), returns the matching value from
     * that map.
     */
    protected Object[][] getContents()
    {
        // Returns the same static array on every call. No copy is made here, so a caller that
        // writes into the array changes the table for the whole class.
        return m_contents;
    }
}
