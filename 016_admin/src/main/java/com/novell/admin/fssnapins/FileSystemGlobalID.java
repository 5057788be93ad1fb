/*
 * Holds shared string constants for the file-system snapins: icon file names, an image resource
 * path, object class names compared against entry type names, view names, menu locations, and the
 * set of characters rejected in file names.
 */
package com.novell.admin.fssnapins;

public class FileSystemGlobalID
{
    public static final String GIF_EXT_STRING = ".gif";

    /**
     * Every icon name is a base name plus GIF_EXT_STRING; for example, this one becomes
     * "UnknownType.gif" and DIRECTORY_GIF_STRING becomes "Directory.gif".
     */
    public static final String UNKNOWN_TYPE_GIF_STRING = "UnknownType" + FileSystemGlobalID.GIF_EXT_STRING;

    // general icon names
    public static final String USER_GIF_STRING = "User" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String DIRECTORY_GIF_STRING = "Directory" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String FILE_GIF_STRING = "File" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String DELETED_FILE_GIF_STRING = "deleted file" + FileSystemGlobalID.GIF_EXT_STRING;

    public static final String BROWSER_GIF_STRING = "Browser" + FileSystemGlobalID.GIF_EXT_STRING;

    // tasks
    public static final String DELETE_GIF_STRING = "delete" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String RENAME_GIF_STRING = "rename" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String COPY_GIF_STRING = "copy" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String CUT_GIF_STRING = "cut" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String PASTE_GIF_STRING = "paste" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String SALVAGE_GIF_STRING = "salvage" + FileSystemGlobalID.GIF_EXT_STRING;
    public static final String PURGE_GIF_STRING = "purge" + FileSystemGlobalID.GIF_EXT_STRING;

    // file locations
    public static final String IMAGE_URL_STRING = "/com/novell/admin/fssnapins/images/";    


    // object classes
    public static final String DIRECTORY_CLASS_STRING = "Directory";
    /**
     * Class names are compared with ObjectEntry type names: the create snapin and the popup menu
     * test against DIRECTORY_CLASS_STRING, and the popup also tests against FILE_CLASS_STRING, so
     * the text must match exactly. VOLUME_CLASS_STRING holds the same text as the "Volume" literal
     * in the create and federation snapins.
     */
    public static final String FILE_CLASS_STRING = "File";
    public static final String DELETED_FILE_CLASS_STRING = "Deleted File";        
    public static final String VOLUME_CLASS_STRING = "Volume";

    // views
    public static final String CONSOLE_VIEW_URL_STRING = "com.novell.application.console.consolesnapins.ConsoleView";

    /**
     * Nine characters: backslash, slash, colon, asterisk, question mark, double quote, less-than,
     * greater-than and vertical bar; the backslash and quote are escaped in the Java literal.
     */
    public static final String INVALID_FILENAME_CHARS = "\\/:*?\"<>|";

    public static final String DELETED_FILE_VIEW_STRING = "Deleted File View";

    //Details view
    public static final String DETAILS_VIEW_STRING = "Details View";       


    // Menu Locations
    public static final String FILE_NEW_MENU_LOC_STRING = "File%New";
    /**
     * FILE_MENU_LOC_STRING and EDIT_MENU_LOC_STRING are the locations the delete and cut snapins
     * assign in Init.
     */
    public static final String FILE_MENU_LOC_STRING = "File";
    public static final String EDIT_MENU_LOC_STRING = "Edit";
    public static final String VIEW_MENU_LOC_STRING = "View";
    public static final String NEW_MENU_LOC_STRING = "New";

}
