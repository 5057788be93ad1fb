/*
 * Supplies the default UI settings and English text for the common UI package as a
 * ListResourceBundle. One static key-value table holds pixel paddings and gaps, default sizes,
 * fonts, button and dialog labels, month and weekday names, message patterns and image file names.
 * getContents hands that table to ListResourceBundle, which looks keys up in it. Values are of
 * mixed types (Integer, Dimension, Font, String), so non-text entries must be read with getObject
 * and cast, because getString on them throws ClassCastException.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Found through ResourceBundle by its fully qualified class name. A bundle with the same base name
 * and a locale suffix can override these entries for that locale.
 */
public class CommonResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it to build its
	 * key lookup, so each row must be a {String key, value} pair whose key and value are non-null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Entries containing {0} and {1} are MessageFormat patterns filled in at run time. For
	 * example, invalidEntryPatternKey with 1 and 10 gives "The range entered must be between 1 and
	 * 10." Image entries hold file names, not Image objects. rangeKey ends with a space, so a
	 * number appended to it reads correctly. In WordConnectorDelimeterKey the doubled backslash
	 * escape yields a single backslash, so the value is four characters: period, backslash, slash
	 * and hyphen. Integer entries are wrapper objects that callers must unbox after casting.
	 */
	static final private Object[][] contents = {

			// padding for the custom JButton...//
			{ "ButtonLeftExternalPadKey", new Integer(5) },
			{ "ButtonRightExternalPadKey", new Integer(5) },
			{ "ButtonTopExternalPadKey", new Integer(5) },
			{ "ButtonBottomExternalPadKey", new Integer(5) },
			{ "ButtonXInternalPadKey", new Integer(0) },
			{ "ButtonYInternalPadKey", new Integer(3) },

			{ "ButtonXGapKey", new Integer(5) },

			// Help frame default size
			{ "HelpFrameHorizSizeKey", new Integer(400) },
			{ "HelpFrameVertSizeKey", new Integer(400) },

			{ "MsgBoxInsetGapKey", new Integer(10) },
			{ "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },
			{ "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
			{ "MsgBoxSpaceBelowImageKey", new Integer(20) },
			{ "MsgBoxSpaceAboveButtonsKey", new Integer(20) },

			{ "NumHelpDocsToCacheKey", new Integer(3) },

			{ "NListPickerDlgSizeKey", new Dimension(300, 300) },

			{ "MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12) },
			{ "MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12) },

			{ "NListPickerDlgFontKey", new Font("Dialog", Font.PLAIN, 12) },

			/* button strings */
			{ "cancelKey", "Cancel" },
			{ "closeKey", "Close" },
			{ "informationKey", "Information" },
			{ "detailsKey", "Details..." },
			{ "helpKey", "Help" },
			{ "okKey", "OK" },
			{ "yesKey", "Yes" },
			{ "noKey", "No" },
			{ "contextKey", "Context:" },
			{ "errorTitleKey", "Error" },
			{ "treeKey", "Tree:" },

			{ "WidestCharacterKey", "W" },
			{ "WordConnectorDelimeterKey", ".\\/-" },

			{ "addKey", "Add" },
			{ "removeKey", "Remove" },
			{ "totalKey", "Total:" },
			{ "usedKey", "Used:" },
			{ "availableKey", "Available:" },

			/* MessageBox icons */
			{ "errorImage", "ErrorAnim.gif" },
			{ "warnImage", "WarnAnim.gif" },
			{ "infoImage", "InfoAnim.gif" },
			{ "questionImage", "question.gif" },
			{ "confirmImage", "ConfirmAnim.gif" },

			{ "invalidTreeMsgKey", "Please select a valid NDS tree" },
			{ "setContextCaptionKey", "Set Context" },
			{ "selectTreeCaptionKey", "Select Tree" },

			/* strings for NIntTextField */
			{ "invalidEntryKey", "Invalid Entry" },
			{ "rangeKey", "This value must be within 1 and " },
			{ "invalidEntryPatternKey", "The range entered must be between {0} and {1}." },
			{ "invalidStringLengthKey", "The string must be between {0} and {1} characters long." },

			/* strings for NDateTimeDlg */
			{ "NDateTimeDlgCaptionKey", "Select Date and Time" },
			{ "NDateTimeDlgSizeKey", new Dimension(400, 400) },

			{ "JanuaryKey", "January" },
			{ "FebruaryKey", "February" },
			{ "MarchKey", "March" },
			{ "AprilKey", "April" },
			{ "MayKey", "May" },
			{ "JuneKey", "June" },
			{ "JulyKey", "July" },
			{ "AugustKey", "August" },
			{ "SeptemberKey", "September" },
			{ "OctoberKey", "October" },
			{ "NovemberKey", "November" },
			{ "DecemberKey", "December" },

			{ "sundayCharKey", "S" },
			{ "mondayCharKey", "M" },
			{ "tuesdayCharKey", "T" },
			{ "wednesdayCharKey", "W" },
			{ "thursdayCharKey", "T" },
			{ "fridayCharKey", "F" },
			{ "saturdayCharKey", "S" },

			{ "monthKey", "Month:" },
			{ "yearKey", "Year:" },
			{ "dayKey", "Day" },
			{ "timeKey", "Time" },

			{ "hourUpImageKey", "DoubleRightArrow.gif" },
			{ "hourDownImageKey", "DoubleLeftArrow.gif" },
			{ "minuteUpImageKey", "RightArrow.gif" },
			{ "minuteDownImageKey", "LeftArrow.gif" },

			{ "timeFormatErrorCaptionKey", "Time Format Error" },
			{ "timeFormatErrorMessageKey",
			        "Invalid format for time.  Please re-enter using the correct format as shown below." },
			{ "timeDateFormatErrorCaptionKey", "Incorrect Format" },
			{ "timeDateFormatErrorMessageKey",
			        "Invalid format for date or time.  Please re-enter using the correct format as shown below." },

			/* strings and characters for selObjectDlg */
			{ "backKey", "<<Back" },
			{ "nextKey", "Next>>" },
			{ "finishKey", "Finish" },
			{ "selectObjectDlgCaptionKey", "Properties of Multiple Objects" },
			{ "selectObjectDlgInfoKey", "Select an object class to modify." },
			{ "listHeaderKey", "Available classes:" },

			/* strings and characters for modifyObjectsDlg */
			{ "changesAppliedToKey", "Changes will be applied to the following objects:" },
			{ "totalObjectsKey", "Total objects:" },
			{ "noMembersForMODKey", "You must have at least one object selected in order to perform this operation." },
			{ "modProgressDlgTitleKey", "Update Objects" },
			{ "updatingKey", "Updating: " },
			{ "updateCountKey", "{0} of {1} objects modified." },
			{ "unableToUpdateAllKey", "Changes were not applied to all the objects." },
			{ "changesVetoedKey", "Another snapin has vetoed the changes to the objects." },
			{ "errorOccurredKey", "An error occurred while updating: {0}" },
			{ "vetoOccurredKey", "Another snapin has vetoed the change to: {0}" },
			{ "unknownOccurredKey", "An unknown error has occurred while updating: {0}" },

			{ "SPIMsgKey", "Error Message" },

			{ "ZEN_FTP_ICON", "splashscreenFTP.gif" },
			{ "ZEN_INV_ICON", "splashscreenINV.gif" },
			{ "ZEN_DIAG_ICON", "splashscreenDiag.gif" },
			{ "ZEN_CHAT_ICON", "splashscreenChat.gif" },
			{ "ZEN_PING_ICON", "splashscreenPing.gif" },
			
			{ "ZEN_FTP_TITLE", "About ZENworks FTP" },
			{ "ZEN_INV_TITLE", "About ZENworks Inventory" },
			{ "ZEN_DIAG_TITLE", "About ZENworks Diagnostics" },
			{ "ZEN_CHAT_TITLE", "About ZENworks Chat" },
			{ "ZEN_PING_TITLE", "About ZENworks Ping" },
			{ "ZEN_DBEXPORT5_TITLE", "About ZENWorks Data export" },

			
			{ "ZEN_FTP5_ICON", "splashscreenFTP5.gif" },
			{ "ZEN_INV5_ICON", "splashscreenINV5.gif" },
			{ "ZEN_PING5_ICON", "splashscreenPing5.gif" },
			{ "ZEN_DIAG5_ICON", "splashscreenDiag5.gif" },
			{ "ZEN_CHAT5_ICON", "splashscreenChat5.gif" },
			{ "ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5.gif" },

	};
}
