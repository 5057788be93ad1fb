/*
 * Loads the directory map snap-ins' resource bundle and defines the key names their pages and
 * creator panel read from it. Both accessors turn a missing key into an AdminError carrying code 1
 * and this class's name. A missing key therefore stops the caller with that error instead of
 * producing an empty label. The creator panel reads SNAPIN_NAME, SNAPIN_DESC, VOLUME and PATH
 * while it builds itself. canCreate uses ERROR, INVALID_VOLUME and INVALID_VOLUME_EMPTY for its
 * rejection boxes.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class directorymap {
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.directorymap");
    /**
     * The bundle is loaded once, when the class initialises. If it is absent, getBundle throws and
     * the first use of this class fails.
     */
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.directorymap.DirectoryMapResourceBundle");
    private static final int MISSING_RESOURCE = 1;
    public static final String ID_PAGE_TAB = "ID_PAGE_TAB";
    public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
    public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
    public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
    public static final String SNAPIN_NAME = "SNAPIN_NAME";
    public static final String SNAPIN_DESC = "SNAPIN_DESC";
    public static final String OTHER_NAME = "OTHER_NAME";
    public static final String LOCATION = "LOCATION";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String ORGANIZATION = "ORGANIZATION";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String PATH_TITLE = "PATH_TITLE";
    public static final String VOLUME = "VOLUME";
    public static final String PATH = "PATH";
    public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    public static final String DATA_NOT_READ = "DATA_NOT_READ";
    public static final String SERVER_OBJ_NOT_FOUND = "SERVER_OBJ_NOT_FOUND";
    /**
     * ERROR is the title of both canCreate message boxes. INVALID_VOLUME is the text when the name
     * is not a Volume, and INVALID_VOLUME_EMPTY is the text when a path is entered without a
     * volume.
     */
    public static final String ERROR = "ERROR";
    public static final String INVALID_VOLUME = "INVALID_VOLUME";
    public static final String INVALID_VOLUME_EMPTY = "INVALID_VOLUME_EMPTY";
    public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
    public static final String DIALOG_FONT = "DIALOG_FONT";

    /**
     * Returns the string stored under key. A missing key becomes an AdminError, while a non-String
     * value makes ResourceBundle.getString throw ClassCastException, which is not caught here.
     */
    static String getString(String key) {
        String value = "";
        try {
            value = res.getString(key);
            return value;
        }
        catch(MissingResourceException e) {
            throw new AdminError(1, "com.novell.admin.ndssnapins.classes.directorymap.directorymap");
        }
    }

    /**
     * Returns the stored value uncast, so the caller must know and cast to the type kept under
     * that key. A missing key raises the same AdminError as getString.
     */
    static Object getObject(String key) {
        Object value = null;
        try {
            value = res.getObject(key);
            return value;
        }
        catch(MissingResourceException e) {
            throw new AdminError(1, "com.novell.admin.ndssnapins.classes.directorymap.directorymap");
        }
    }
}
