/*
 * Supplies the widget package's default labels, messages, sizes and fonts through the standard
 * resource bundle lookup, keyed by string. Each entry pairs a key with a String, Integer,
 * Dimension or Font value, so callers fetch non-text entries with getObject and cast them.
 */
package com.novell.application.console.widgets;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because values are mixed types, getString works only on String entries;
 * getString("ButtonXGapKey") would fail with a ClassCastException, while getObject returns the
 * Integer 5.
 */
public class WidgetResourceBundle extends ListResourceBundle {

	/**
	 * Each row is a key and its value. The bundle's lookup rejects a null key or value with a
	 * NullPointerException.
	 */
	private static final Object[][] contents = {
		// Widget Sizes

		{"ButtonLeftExternalPadKey",new Integer(5)},
		{"ButtonRightExternalPadKey",new Integer(5)},
		{"ButtonTopExternalPadKey",new Integer(5)},
		{"ButtonBottomExternalPadKey",new Integer(5)},
		{"ButtonXInternalPadKey",new Integer(0)},
		{"ButtonYInternalPadKey",new Integer(3)},
		{"ButtonXGapKey",new Integer(5)},
		{"HelpFrameHorizSizeKey",new Integer(400)},
		{"HelpFrameVertSizeKey",new Integer(400)},
		{"MsgBoxInsetGapKey",new Integer(10)},
		{"MsgBoxMaxWidestCharsPerLineKey",new Integer(50)},
		{"MsgBoxSpaceBetweenImageAndTextKey",new Integer(10)},
		{"MsgBoxSpaceBelowImageKey",new Integer(20)},
		{"MsgBoxSpaceAboveButtonsKey",new Integer(20)},
		{"NumHelpDocsToCacheKey",new Integer(3)},
		{"NListPickerDlgSizeKey",new Dimension(300,300)},

		// Widget Fonts
		{"MsgBoxMsgFontKey",new Font("SansSerif",Font.PLAIN,12)},
		{"MsgBoxButtonFontKey",new Font("SansSerif",Font.PLAIN,12)},
		{"NTabbedPaneNormalFontKey",new Font("Dialog",Font.PLAIN,11)},
		{"NTabbedPaneSelectFontKey",new Font("Dialog",Font.BOLD,11)},

		  // Properties for MessageBox
		  {"cancelKey", "Cancel"},
		  {"closeKey", "Close"},
		  {"informationKey", "Information"},
		  {"detailsKey", "Details..."},
		  {"helpKey", "&Help"},
		  {"okKey", "OK"},
		  {"yesKey", "Yes"},
		  {"noKey", "No"},
		  {"contextKey","Context:"},
		  {"errorTitleKey","Error"},
		  {"treeKey","Tree:"},
		  {"WidestCharacterKey", "W"},
		  {"WordConnectorDelimeterKey", ".\\/-"},
		  {"addKey", "Add"},
		  {"removeKey", "Remove"},
		  {"NTabbedPaneLoading","Loading, one moment please..."},
		  {"totalKey","Total:"},
		  {"usedKey","Used:"},
		  {"availableKey","Available:"},

        // Message box caption and range errors
        {"invalidEntryKey", "Invalid Entry"},
        {"rangeKey", "This value must be within 1 and "},
        {"invalidEntryPatternKey", "The range entered must be between {0} and {1}."},
        {"invalidStringLengthKey",
        	"The string must be between {0} and {1} characters long."},
        
        // NDateTimeDlg
        {"NDateTimeDlgCaptionKey", "Select Date and Time"},
        {"NDateTimeDlgSizeKey", new Dimension(400,400)},
        {"JanuaryKey", "January"},
        {"FebruaryKey", "February"},
        {"MarchKey", "March" },
        {"AprilKey", "April" },
        {"MayKey", "May" },
        {"JuneKey", "June" },
        {"JulyKey", "July" },
        {"AugustKey", "August" },
        {"SeptemberKey", "September" },
        {"OctoberKey", "October" },
        {"NovemberKey", "November" },
        {"DecemberKey", "December" },
        
        {"sundayCharKey", "S"},
        {"mondayCharKey", "M"},
        {"tuesdayCharKey", "T" },
        {"wednesdayCharKey", "W" },
        {"thursdayCharKey", "T"},
        {"fridayCharKey", "F" },
        {"saturdayCharKey", "S" },
        {"monthKey", "&Month:" },        
        {"yearKey", "&Year:" },
        {"dayKey", "Day" },
        {"timeKey", "Time" },
        
        {"timeFormatErrorCaptionKey", "Time Format Error" },
        {"timeFormatErrorMessageKey", "Invalid format for time.  Please re-enter using " + 
					             "the correct format as shown below." },
        {"timeDateFormatErrorCaptionKey", "Incorrect Format" },
        {"timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using " + 
					           "the correct format as shown below." },
        
        // WizardPage
        {"backKey","< &Back" },
        {"nextKey","&Next >" },
        {"finishKey","Finish"},
		};

	/**
	 * Returns the shared static array itself, not a copy, so every instance of this bundle sees
	 * the same entries.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
