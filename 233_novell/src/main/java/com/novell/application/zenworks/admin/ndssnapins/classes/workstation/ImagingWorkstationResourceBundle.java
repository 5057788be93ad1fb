/*
 * Supplies the default English strings for the workstation imaging snap-in as a
 * ListResourceBundle. They are keyed by RES_ names covering history page labels, next-boot imaging
 * options, validation errors and dialog captions. The locale-specific _ko and _zh_CN bundles carry
 * the same keys, and ResourceBundle falls back to this class for any key a locale bundle lacks.
 * The DIALOG_FONT entry holds a bold 12-point Font rather than a string, so it must be fetched
 * with getObject, since getString would fail its cast. The \n in RES_OPERATION_VETOED splits that
 * message over two lines.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

//--------------------------------------------------------------------------
public class ImagingWorkstationResourceBundle extends ListResourceBundle
{
   // Methods
   //--------------------------------------------------------------------------
   public Object[][] getContents()
   {
      // ListResourceBundle reads these key/value pairs to build its lookup, and every instance
      // shares the one static table.
      return contents;
   }

   // Localized UI strings
   //--------------------------------------------------------------------------
   private static final Object[][] contents =
   {
      {"RES_INFORMATION", "Information"},
      {"RES_INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},
      {"RES_SOME_NOT_ADDED", "Some items may not have been added to the list."},
      {"RES_DATA_NOT_SAVED", "Some data may not have been saved correctly."},
      {"RES_OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
      {"RES_HISTORY_PAGE_MENU", "History"},
      {"RES_HISTORY_PAGE_NAME", "History"},
      {"RES_HISTORY_PAGE_DESCRIPTION", "Displays the imaging history for this workstation"},
      {"RES_BASE_HISTORY_IMAGED_WITH", "Last imaged with:"},
      {"RES_BASE_HISTORY_IMAGE", "Image Object:"},
      {"RES_BASE_HISTORY_BASE", "Base Image File:"},
      {"RES_ADD_ONS_INSTALLED_LABEL", "Add-on Image Files:"},
      {"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Take an image of this workstation on next boot"},
      {"RES_SAVE_IMAGE_AS", "Save the image as:"},
      {"RES_AT_FOLLOWING_PATH", "At the following path:"},
      {"RES_PUT_IMAGE_ON_NEXT_BOOT", "Put an image on this workstation on next boot"},
      {"RES_USE_THIS_IMAGE", "Use this image, instead of the Effective Policy image:"},
      {"RES_IMAGE_SELECTED_ERROR", "You have not selected which image to use."},
      {"RES_IMAGE_DIALOG_CAPTION", "Workstation Image"},
      {"RES_IMAGE_FILENAME_ERROR", "You have not selected a filename for the image."},
      {"RES_IMAGE_PATH_ERROR", "You have not selected a path for the image."},
      {"RES_IMAGE_PATH_EXTENSION_ERROR", "The upload filename must have the ZENworks Imaging filename extension \".zmg\"."},
      {"RES_UPLOAD_DIALOG_CAPTION", "Upload Filename"},
      {"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"},
      {"RES_CONFIG_PAGE_MENU", "Configuration"},
      {"RES_CONFIG_PAGE_NAME", "Workstation Imaging Snapin"},
      {"RES_CONFIG_PAGE_DESCRIPTION", "Workstation Imaging Snapin Description"},
      {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
   };
}
