/*
 * Supplies the default English text for the keys declared in ZENImgWorkstationImage, plus one Font
 * entry, as a ListResourceBundle. ZENImgWorkstationImage names this class in its
 * ResourceBundle.getBundle call, so it serves any locale with no more specific variant. It is also
 * the parent that fills in any key a variant such as the _ko class leaves out. Values are looked
 * up only through the key constants, never by position.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only contract is getContents; key lookup, parent fallback
 * and caching come from the library.
 */
public class ZENImgWorkstationImageResourceBundle extends ListResourceBundle {
/**
 * Returns the same static array on every call. ListResourceBundle reads it once to build its key
 * map and throws NullPointerException if any key or value is null.
 */
public Object [][] getContents () {
        return contents;
    }
    /**
     * Rows are key/value pairs, key first. Order has no effect on lookup but groups entries by
     * screen. The menu labels mark their mnemonic letter with '&' inside the word, as the comment
     * in the array requires. Three keys share the text Image Files. The two launch-error messages
     * contain an explicit newline. DIALOG_FONT maps to a Font built from the Dialog logical
     * family, bold, at 12 points, rather than to text.
     */
    private static final Object [][] contents = {
                // Image Files page
        { ZENImgWorkstationImage.RES_INVALID_ENTRY_ERROR,
                "An invalid entry has been encountered.  The data displayed may be incomplete." },
        { ZENImgWorkstationImage.RES_DATA_NOT_SAVED,
                "Some data may not have been saved correctly." },
        { ZENImgWorkstationImage.RES_IMAGE_FILES_PAGE_TAB,
                "Image Files" },
        { ZENImgWorkstationImage.RES_BASE_FILE_PAGE_MENU,
                "Image Files" },
        { ZENImgWorkstationImage.RES_BASE_FILE_PAGE_NAME,
                "Image Files" },
        { ZENImgWorkstationImage.RES_BASE_FILE_PAGE_DESCRIPTION,
                "Configure which image files belong to this Image" },
        { ZENImgWorkstationImage.RES_BASE_FILE_LABEL,
                "Base Image File:" },
        { ZENImgWorkstationImage.RES_FILE_SET_LABEL,
                "Use File Set:" },
        { ZENImgWorkstationImage.RES_ADD_ONS_FILES_LABEL,
                "Add-on Image Files:" },
        { ZENImgWorkstationImage.RES_ADD_ONS_ADD_BUTTON,
                "Add..." },
        { ZENImgWorkstationImage.RES_ADD_ONS_MODIFY_BUTTON,
                "Modify..." },
        { ZENImgWorkstationImage.RES_ADD_ONS_REMOVE_BUTTON,
                "Remove" },
        { ZENImgWorkstationImage.RES_ADD_ONS_MOVEUP_BUTTON,
                "Move Up" },
        { ZENImgWorkstationImage.RES_ADD_ONS_MOVEDOWN_BUTTON,
                "Move Down" },

                // Menu options.  All menu options must include a mnemonic, as signified by the '&'
                // character.
        { ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_LABEL,
                "&Imaging" },
        { ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_NAME,
                "Imaging" },
        { ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_DESCRIPTION,
                "Imaging Utilities" },
        { ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_LABEL,
                "&Image Explorer" },
        { ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_NAME,
                "Image Explorer" },
        { ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION,
                "Launch Image Explorer" },
        { ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_LABEL,
                "&Create or Modify Boot Diskette" },
        { ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_NAME,
                "Create or Modify Boot Diskette" },
        { ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION,
                "Create or Modify Boot Diskette" },

                // Image path
        { ZENImgWorkstationImage.RES_IMAGE_PATH_MAIN_LABEL,
                "Browse for the ZENworks Imaging server that you want to use and then specify "
                + "the full path to the image file on that server:" },
        { ZENImgWorkstationImage.RES_IMAGE_PATH_SERVER_LABEL,
                "Server:" },
        { ZENImgWorkstationImage.RES_IMAGE_PATH_PATH_LABEL,
                "Path:" },
        { ZENImgWorkstationImage.RES_IMAGE_PATH_CAPTION,
                "Image File Location" },
        { ZENImgWorkstationImage.RES_NOT_AN_NT_SERVER_MSG,
                "The server you seleted is not a Windows NDS for NT server.  "
                + "Please select an NDS for NT server." },
        { ZENImgWorkstationImage.RES_NOT_AN_NT_SERVER_CAPTION,
                "Image File Server" },

                // Standard button text
        { ZENImgWorkstationImage.RES_OK,
                "OK" },
        { ZENImgWorkstationImage.RES_CANCEL,
                "Cancel" },
        { ZENImgWorkstationImage.RES_HELP,
                "Help" },
        
                // Error messages
        { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_ZIMGBOOT,
                "An error occured while attempting to launch the Boot Disk Creation utility "
                + "(zimgboot.exe).\nThe most likely cause is that the file could "
                + "not be found in your path." },
        { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION,
                "Boot Disk Creation Utility" },
        { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_IMGEXP,
                "An error occured while attempting to launch the Image Explorer (imgexp.exe).  The most\n"
                + "likely cause is that the file could not be found in your path." },
        { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_IMGEXP_CAPTION,
                "Image Explorer" },
        { ZENImgWorkstationImage.RES_IMAGE_PATH_EXTENSION_ERROR,
                "The image filename must have the ZENworks Imaging filename extension \".zmg\"." },
        { ZENImgWorkstationImage.DIALOG_FONT,
				new Font("Dialog", Font.BOLD, 12)},
        };
}
