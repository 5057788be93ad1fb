/*
 * Holds the literal keys looked up in the install resource bundle, through Install.getString or,
 * for the size key, Install.getObject. The dialogs, the menu snapin and the menu item fetch their
 * captions, labels and messages under these names, so changing a value means changing the matching
 * bundle entry too.
 */
package com.novell.reporting.install;

//=====================================================================

public class InstallResourceID {

    /**
     * Read with Install.getObject and cast to Dimension for the path field's preferred size,
     * whereas the other keys used in the dialogs are read as strings.
     */
    public static final String KEY_PARENT_DIR_SIZE = "parentDirSize";
    public static final String KEY_INSTALL_MENU_SNAPIN_NAME = "installMenuSnapinNameKey";
    public static final String KEY_INSTALL_MENU_SNAPIN_DESC = "installMenuSnapinDescKey";
    public static final String KEY_INSTALL_MENU_ITEM = "installMenuItemKey";
    public static final String KEY_INSTALL_REPORTING_DLG_CAPTION = "installReportingDlgCaptionKey";
    public static final String KEY_INSTALL_PROGRESS_DLG_CAPTION = "installProgressDlgCaptionKey";
    public static final String KEY_INSTALL_PROGRESS_DLG_MSG = "installProgressDlgMsgKey";
    public static final String KEY_INSTALL = "installKey";
    public static final String KEY_CANCEL = "cancelKey";
    public static final String KEY_HELP = "helpKey";
    public static final String KEY_CAT_CAPTION = "catCaptionKey";
    public static final String KEY_CAT_CONTEXT = "catContextKey";
    public static final String KEY_CAT_NAME = "catNameKey";
    public static final String KEY_CAT_DIR_CAPTION = "catDirCaptionKey";
    public static final String KEY_CAT_DIRECTORY = "catDirectoryKey";
    public static final String KEY_CAT_DATA_SRC = "catDataSrc";
    public static final String KEY_AVAILABLE_CATALOGS = "availableCats";
    public static final String KEY_INSTALL_SUCCESSFUL_MSG = "installSuccessfulKey";
    public static final String KEY_INSTALL_SUCCESSFUL_TITLE = "installSucessfulTitleKey";

    /**
     * Title and message pair for a failed directory install; the general failure keys and the
     * no-reports keys below are paired the same way.
     */
    public static final String KEY_INSTALL_NDS_FAILED_TITLE = "installNDSFailedTitle";
    public static final String KEY_INSTALL_NDS_FAILED_MSG = "installNDSFailedMsg";

    public static final String KEY_INSTALL_SCHEMA_VETOED = "installSchemaVetoedKey";

    public static final String KEY_INSTALL_FAILED_MSG = "installFailedMsgKey";
    public static final String KEY_INSTALL_FAILED_TITLE = "installFailedTitleKey";

    public static final String KEY_INSTALL_NO_REPORTS_MSG = "installNoReportsMsgKey";
    public static final String KEY_INSTALL_NO_REPORTS_TITLE = "installNoReportsTitleKey";
}

//=====================================================================
