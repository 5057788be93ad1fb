package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * CommonResourceBundle
 * Common values for constants and error messages are stored in this Resource File
 *
 */
public class CommonResourceBundle extends ListResourceBundle {
  private static final Object[][] contents = new Object[][] {
      // Constraints value used to set margins around OK and Cancel buttons
      {"ButtonLeftExternalPadKey", new Integer(5)},
      {"ButtonRightExternalPadKey", new Integer(5)},
      {"ButtonTopExternalPadKey", new Integer(5)},
      {"ButtonBottomExternalPadKey", new Integer(5)},

      // Internal padding set on the OK and Cancel buttons
      {"ButtonXInternalPadKey", new Integer(0)},
      {"ButtonYInternalPadKey", new Integer(3)},

      // Space between OK and Cancel buttons
      {"ButtonXGapKey", new Integer(5)},

      // Help frame size
      {"HelpFrameHorizSizeKey", new Integer(400)},
      {"HelpFrameVertSizeKey", new Integer(400)},

      // Inset for message in message box.  This indicates the number
      // of pixels between the edges of the message box and the message
      // area (non-button area)
      {"MsgBoxInsetGapKey", new Integer(10)},

      // When displaying the results of a context-sensitive popup,
      // indicates the maximum number of characters to display in a
      // line without wrapping to the next line.
      {"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)},

      // When the icon and the message area are both displayed, they
      // are side by side.  This indicates the number of pixels between
      // them
      {"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},

      // When the icon and the message area are displayed, this indicates
      // the number of pixels between the icon and the buttons below.
      // NOTE: MsgBoxInsetGapKey amount of padding is added to this number,
      // so it really has that many pixels plus this value below the image.
      {"MsgBoxSpaceBelowImageKey", new Integer(20)},

      // The number of pixels between the message area and the buttons.
      // NOTE: MsgBoxInsetGapKey amount of padding is added to this number,
      // so it really has that many pixels plus this value below the text
      // in the message area.
      {"MsgBoxSpaceAboveButtonsKey", new Integer(20)},

      // Number of last help documents whose URLs are cached.
      {"NumHelpDocsToCacheKey", new Integer(3)},

      // NListPickerDlg size
      {"NListPickerDlgSizeKey", new Dimension(300, 300)},

      // Font Keys
      {"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)},
      {"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)},
      {"NListPickerDlgFontKey", new Font("Dialog", Font.PLAIN, 12)},


      // Common key values
      {"cancelKey", "Cancel"},
      {"closeKey", "Close"},
      {"informationKey", "Information"},
      {"detailsKey", "Details..."},
      {"helpKey", "&Help"},
      {"okKey", "OK"},
      {"yesKey", "Yes"},
      {"noKey", "No"},
      {"contextKey", "Context:"},
      {"errorTitleKey", "Error"},
      {"treeKey", "Tree:"},

      // For TextUtilities key values
      {"WidestCharacterKey", "W"},

      // for TextUtilities
      // This in used to search for the delimeter in a word. If the
      // delimeter is found in the word, word wrapping operation is
      // performed on the word using the delimeter. If there is
      // multiple delimeter, then wordwrapping operation with the each delimeter
      // is carried until the word is wrapped without any width expansion.
      //For ex: Web-DAV is not wordwrapped. Web dash DAV is good.
      {"WordConnectorDelimeterKey", ".\\/-"},

     // DiskSpaceEditor and NListPickerDlg
      {"addKey", "&Add..."},
      {"removeKey", "&Remove"},

      // NDiskSpacePanel key values
      {"totalKey", "Total:"},
      {"usedKey", "Used:"},
      {"availableKey", "Available:"},

      // Messasge box image file names
      {"errorImage", "ErrorAnim.gif"},
      {"warnImage", "WarnAnim.gif"},
      {"infoImage", "InfoAnim.gif"},
      {"questionImage", "question.gif"},
      {"confirmImage", "ConfirmAnim.gif"},

      // Find tree/context dialog key values
      {"invalidTreeMsgKey", "Please select a valid NDS tree"},
      {"setContextCaptionKey", "Set Context"},
      {"selectTreeCaptionKey", "Select Tree"},

      // NEditableField value range validation keys
      {"invalidEntryKey", "Invalid Entry"},
      {"rangeKey", "This value must be within 1 and "},
      // this is to allow a range value
      {"invalidEntryPatternKey", "The range entered must be between {0} and {1}."},
      {"invalidStringLengthKey", "The string must be between {0} and {1} characters long."},

      // Date and Time components
      {"NDateTimeDlgCaptionKey", "Select Date and Time"},
      {"NDateTimeDlgSizeKey", new Dimension(400, 400)},
      {"JanuaryKey", "January"},
      {"FebruaryKey", "February"},
      {"MarchKey", "March"},
      {"AprilKey", "April"},
      {"MayKey", "May"},
      {"JuneKey", "June"},
      {"JulyKey", "July"},
      {"AugustKey", "August"},
      {"SeptemberKey", "September"},
      {"OctoberKey", "October"},
      {"NovemberKey", "November"},
      {"DecemberKey", "December"},
      {"sundayCharKey", "S"},
      {"mondayCharKey", "M"},
      {"tuesdayCharKey", "T"},
      {"wednesdayCharKey", "W"},
      {"thursdayCharKey", "T"},
      {"fridayCharKey", "F"},
      {"saturdayCharKey", "S"},
      {"monthKey", "Month:"},
      {"yearKey", "Year:"},
      {"dayKey", "Day"},
      {"timeKey", "Time"},
      {"hourUpImageKey", "DoubleRightArrow.gif"},
      {"hourDownImageKey", "DoubleLeftArrow.gif"},
      {"minuteUpImageKey", "RightArrow.gif"},
      {"minuteDownImageKey", "LeftArrow.gif"},
      {"timeFormatErrorCaptionKey", "Time Format Error"},
      {"timeFormatErrorMessageKey", "Invalid format for time.  Please re-enter using the correct format as shown below."},
      {"timeDateFormatErrorCaptionKey", "Incorrect Format"},
      {"timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using the correct format as shown below."},

      // Wizard navigation keys
      {"backKey", "<<Back"},
      {"nextKey", "Next>>"},
      {"finishKey", "Finish"},

      // Select Objects of same class type to modify
      {"selectObjectDlgCaptionKey", "Properties of Multiple Objects"},
      {"selectObjectDlgInfoKey", "Select an object class to modify."},
      {"listHeaderKey", "&Available classes:"},
      // Objects selected to be modified
      {"changesAppliedToKey", "&Changes will be applied to the following objects:"},
      {"totalObjectsKey", "Total objects:"},
      {"noMembersForMODKey", "You must have at least one object selected in order to perform this operation."},

      // MOD progress dialog
      {"modProgressDlgTitleKey", "Update Objects"},
      {"updatingKey", "Updating: "},
      {"updateCountKey", "{0} of {1} objects modified."},
      // Statuses
      {"unableToUpdateAllKey", "Changes were not applied to all the objects."},
      {"changesVetoedKey", "Another snapin has vetoed the changes to the objects."},
      {"errorOccurredKey", "An error occurred while updating: {0}"},
      {"vetoOccurredKey", "Another snapin has vetoed the change to: {0}"},
      {"unknownOccurredKey", "An unknown error has occurred while updating: {0}"},

      {"SPIMsgKey", "Error Message"},

   };


   /**
    * Returns the shared table without copying; the Font and Dimension objects in it reach every
    * caller unchanged, so a caller that changes a Dimension in place changes the size seen by all
    * later users.
    */
   public Object[][] getContents() {
      return contents;
   }
}
