/*
 * Supplies a fixed table of UI resources, each under a String key: layout sizes as Integer and
 * Dimension values, fonts, button and dialog captions, message text, month and weekday labels, and
 * image file names. ListResourceBundle calls getContents to get the table and copies it into its
 * own lookup map on the first key request, so callers read entries through the standard
 * ResourceBundle methods rather than reading the array directly. Not every value is a String, so
 * non-text entries must be fetched with getObject and cast. getString works only for the String
 * entries and throws ClassCastException for the others. When loaded through
 * ResourceBundle.getBundle under this class's name, it is the base bundle that locale-specific
 * variants fall back to for keys they lack.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class contains the locale sensitive resources used by the common UI classes.
 */
public class CommonResourceBundle extends ListResourceBundle {

    /**
     * This static final object array contains all the resources. For every resource,
     * 
     * <pre>
     *  	Object [0] must contain the resource key.
     *  	Object [1] is the actual contents of the resource.
     * </pre>
     */
    static private final Object[][] contents = {
            {
            "ButtonLeftExternalPadKey", new Integer(5)
            }
            ,
            {
            "ButtonRightExternalPadKey", new Integer(5)
            }
            ,
            {
            "ButtonTopExternalPadKey", new Integer(5)
            }
            ,
            {
            "ButtonBottomExternalPadKey", new Integer(5)
            }
            ,
            {
            "ButtonXInternalPadKey", new Integer(0)
            }
            ,
            {
            "ButtonYInternalPadKey", new Integer(3)
            }
            ,
            {
            "ButtonXGapKey", new Integer(5)
            }
            ,
            {
            "HelpFrameHorizSizeKey", new Integer(400)
            }
            ,
            {
            "HelpFrameVertSizeKey", new Integer(400)
            }
            ,
            {
            "MsgBoxInsetGapKey", new Integer(10)
            }
            ,
            {
            "MsgBoxMaxWidestCharsPerLineKey", new Integer(30)
            }
            ,
            {
            "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)
            }
            ,
            {
            "MsgBoxSpaceBelowImageKey", new Integer(20)
            }
            ,
            {
            "MsgBoxSpaceAboveButtonsKey", new Integer(20)
            }
            ,
            {
            "NumHelpDocsToCacheKey", new Integer(3)
            }
            ,
            {
            "NListPickerDlgSizeKey", new Dimension(300, 300)
            }
            ,
            {
            "MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)
            }
            ,
            {
            "MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)
            }
            ,
            {
            "NListPickerDlgFontKey", new Font("Dialog", Font.PLAIN, 12)
            }
            ,
            {
            "cancelKey", "Cancel"
            }
            ,
            {
            "closeKey", "Close"
            }
            ,
            {
            "informationKey", "Information"
            }
            ,
            {
            "detailsKey", "Details..."
            }
            ,
            {
            "helpKey", "&Help"
            }
            ,
            {
            "okKey", "OK"
            }
            ,
            {
            "yesKey", "Yes"
            }
            ,
            {
            "noKey", "No"
            }
            ,
            {
            "contextKey", "Context:"
            }
            ,
            {
            "errorTitleKey", "Error"
            }
            ,
            {
            "treeKey", "Tree:"
            }
            ,
            {
            "WidestCharacterKey", "W"
            }
            ,
            {
            "WordConnectorDelimeterKey", ".\\/-"
            }
            ,
            {
            "addKey", "A&dd..."
            }
            ,
            {
            "removeKey", "&Remove"
            }
            ,
            {
            "totalKey", "Total:"
            }
            ,
            {
            "usedKey", "Used:"
            }
            ,
            {
            "availableKey", "Available:"
            }
            ,
            {
            "errorImage", "ErrorAnim.gif"
            }
            ,
            {
            "warnImage", "WarnAnim.gif"
            }
            ,
            {
            "infoImage", "InfoAnim.gif"
            }
            ,
            {
            "questionImage", "question.gif"
            }
            ,
            {
            "confirmImage", "ConfirmAnim.gif"
            }
            ,
            {
            "DELETE_OBJECT_TITLE", "Delete"
            }
            ,
            {
            "DELETE_OBJECT_RUSURE", "Do you really want to delete the object?"
            }
            ,
            {
            "invalidTreeMsgKey", "Please select a valid NDS tree"
            }
            ,
            {
            "setContextCaptionKey", "Set Context"
            }
            ,
            {
            "selectTreeCaptionKey", "Select Tree"
            }
            ,
            {
            "invalidEntryKey", "Invalid Entry"
            }
            ,
            {
            "rangeKey", "This value must be within 1 and "
            }
            ,
            {
            "invalidEntryPatternKey", "The range entered must be between {0} and {1}."
            }
            ,
            {
            "invalidStringLengthKey",
            "The string must be between {0} and {1} characters long."
            }
            ,
            // D&T dialog specific strings
            {
            "NDateTimeDlgCaptionKey", "Select Date and Time"
            }
            ,
            {
            "NDateTimeDlgSizeKey", new Dimension(400, 400)
            }
            ,
            {
            "JanuaryKey", "January"
            }
            ,
            {
            "FebruaryKey", "February"
            }
            ,
            {
            "MarchKey", "March"
            }
            ,
            {
            "AprilKey", "April"
            }
            ,
            {
            "MayKey", "May"
            }
            ,
            {
            "JuneKey", "June"
            }
            ,
            {
            "JulyKey", "July"
            }
            ,
            {
            "AugustKey", "August"
            }
            ,
            {
            "SeptemberKey", "September"
            }
            ,
            {
            "OctoberKey", "October"
            }
            ,
            {
            "NovemberKey", "November"
            }
            ,
            {
            "DecemberKey", "December"
            }
            ,
            {
            "sundayCharKey", "S"
            }
            ,
            {
            "mondayCharKey", "M"
            }
            ,
            {
            "tuesdayCharKey", "T"
            }
            ,
            {
            "wednesdayCharKey", "W"
            }
            ,
            {
            "thursdayCharKey", "T"
            }
            ,
            {
            "fridayCharKey", "F"
            }
            ,
            {
            "saturdayCharKey", "S"
            }
            ,
            {
            "monthKey", "Month:"
            }
            ,
            {
            "yearKey", "Year:"
            }
            ,
            {
            "dayKey", "Day"
            }
            ,
            {
            "timeKey", "Time"
            }
            ,
            {
            "hourUpImageKey", "DoubleRightArrow.gif"
            }
            ,
            {
            "hourDownImageKey", "DoubleLeftArrow.gif"
            }
            ,
            {
            "minuteUpImageKey", "RightArrow.gif"
            }
            ,
            {
            "minuteDownImageKey", "LeftArrow.gif"
            }
            ,
            {
            "timeFormatErrorCaptionKey", "Time Format Error"
            }
            ,
            {
            "timeFormatErrorMessageKey",
            "Invalid format for time.  Please re-enter using the correct format as shown below."
            }
            ,
            {
            "timeDateFormatErrorCaptionKey", "Incorrect Format"
            }
            ,
            {
            "timeDateFormatErrorMessageKey",
            "Invalid format for date or time.  Please re-enter using the correct format as shown below."
            }
            ,
            // Wizard specific strings
            {
            "backKey", "<<Back"
            }
            ,
            {
            "nextKey", "Next>>"
            }
            ,
            {
            "finishKey", "Finish"
            }
            ,
            {
            "Browse", "Browse"
            }
            ,
            {
            "selectObjectDlgCaptionKey", "Properties of Multiple Objects"
            }
            ,
            {
            "selectObjectDlgInfoKey", "Select an object class to modify."
            }
            ,
            {
            "listHeaderKey", "&Available classes:"
            }
            ,
            {
            "totalObjectsKey", "Total objects:"
            }
            ,
            {
            "noMembersForMODKey",
            "You must have at least one object selected in order to perform this operation."
            }
            ,
            {
            "changesAppliedToKey", "&Changes will be applied to the following objects:"
            }
            ,
            {
            "modProgressDlgTitleKey", "Update Objects"
            }
            ,
            {
            "updatingKey", "Updating: "
            }
            ,
            {
            "updateCountKey", "{0} of {1} objects modified."
            }
            ,
            {
            "unableToUpdateAllKey", "Changes were not applied to all the objects."
            }
            ,
            {
            "changesVetoedKey", "Another snapin has vetoed the changes to the objects."
            }
            ,
            {
            "errorOccurredKey", "An error occurred while updating: {0}"
            }
            ,
            {
            "vetoOccurredKey", "Another snapin has vetoed the change to: {0}"
            }
            ,
            {
            "unknownOccurredKey", "An unknown error has occurred while updating: {0}"
            }
            ,
            {
            "SPIMsgKey", "Error Message"
            }
           }
            /**
             * The array is built once during class initialization, so each Font, Dimension and
             * Integer in it is a single object handed to every caller of any instance. Each row
             * pairs a String key with its value. When ListResourceBundle loads the rows, a null
             * key or value raises a NullPointerException, and a repeated key keeps the value of
             * the later row. Values may repeat, as "S" does for Sunday and Saturday. Java escapes
             * apply inside the literals, so ".\\/-" holds four characters: period, backslash,
             * slash and hyphen. Placeholders such as {0} and {1} are left unfilled here.
             */
            ;

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively, so it needs this public
     * no-argument constructor. Without it, getBundle could not create this class under its base
     * name. The constructor does no work of its own, because the table is static and
     * ListResourceBundle builds its lookup lazily on first use.
     */
    public CommonResourceBundle() {}

    /**
     * ListResourceBundle calls this, not normally application code, the first time a key is
     * requested through handleGetObject or getKeys. It reads the rows once and copies them into an
     * internal map, so later getObject calls do not rescan the array. Keys match exactly and
     * case-sensitively, so "cancelKey" and "CancelKey" would count as different entries. If a key
     * is missing both here and in any parent bundle, getObject throws MissingResourceException.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance reports the same
        // rows. ListResourceBundle makes its own copy when it loads them into its map. After that
        // load, changes to this array are not seen by that bundle instance.
        return contents;
    }
}
