/*
 * Supplies the zh_CN table of keys and values that the editor looks up for dialog text, menu and
 * toolbar layouts, tooltips, help paths, sizes, colors and its font. ResourceBundle.getBundle
 * picks this class for that locale by its _zh_CN suffix. The inherited lookup methods call
 * getContents once, load the pairs into a map and answer each later request from it. Keys not
 * listed here are passed on to the parent bundle chain, and a key found nowhere raises
 * MissingResourceException.
 */
package com.novell.application.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * The class adds no lookup logic of its own: getObject, getString and getKeys all come from
 * ListResourceBundle and work off the array below. Many values are not strings (Integer,
 * Dimension, Insets, Color, Font), so callers must fetch those with getObject and cast, and
 * getString on such a key throws ClassCastException. Space-separated id lists such as MENU_BAR,
 * File and TOOL_BAR name further keys in this table, as OpenDlg pairs with OpenDlgLabel,
 * OpenDlgImage and OpenDlgTooltip.
 */
public final class JEditorResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair with the key first, and the rows go into the lookup map in
	 * array order. A key listed twice therefore keeps its later value: ABOUT, ABOUT_TITLE and
	 * KEYWORD_COLOR each appear twice, and the second row is the one returned. A null key or value
	 * makes that loading throw NullPointerException. The value objects are built once when the
	 * class loads and are shared by every caller. Dimension and Insets expose public fields, so a
	 * caller that changes one changes it for all later lookups. Pattern strings keep MessageFormat
	 * slots, so LINE_OF_LINES_PATTERN formatted with 12 and 40 places 12 at {0} and 40 at {1}.
	 */
	static private final Object[][] contents =
	{
		// LOCALIZE THE VALUES, DO NOT LOCALIZE THE KEYS

		{"NAMING_FAILURE", "\u547D\u540D\u5931\u8D25"},
		{"INVALID_PATTERN", "{0} \u4E3A\u65E0\u6548\u5B57\u7B26\u3002\n\n\u8BF7\u4F7F\u7528\u4E00\u4E2A\u6709\u6548\u7684\u6587\u4EF6\u540D\u91CD\u8BD5\u6B64\u64CD\u4F5C\u3002"},

		// about dlg
		{"ABOUT", "\u5173\u4E8E ConsoleOne..."}, // translate
		{"ABOUT_TITLE", "\u5173\u4E8E ConsoleOne"}, // translate
		{"COPYRIGHT_TEXT1", "Copyright (c) 1998 Example Corp."},
		{"COPYRIGHT_TEXT2", "Portions Copyright 1998 Sample Vendor"},
		{"COPYRIGHT_TEXT3", "Portions Copyright 1998 Other Vendor"},
		{"COPYRIGHT_TEXT4", "\u7248\u6743\u6240\u6709\u3002"}, // translate
		{"SUPPORT_URL_TEXT", "www.vendor.example/ConsoleOne"}, // translate
		{"RELEASE_VER_TEXT", "\u7248\u672c 1.0"}, // translate
		{"OK_BTTN", "  \u786E\u5B9A"}, // translate
		{"ABOUT_HEIGHT", new Integer(100)},
		{"ABOUT_WIDTH", new Integer(320)},
		{"BUTTON_LEFT", new Integer(134)},
		{"BUTTON_TOP", new Integer(286)},
		{"TEXT_LEFT", new Integer(18)},
		{"TEXT_TOP", new Integer(124)},

		{"READ_ERR", "\u8BFB\u9519\u8BEF"}, // translate
		{"READ_EXCEPTION", "\u8BFB\u53D6\u8BE5\u6587\u4EF6\u65F6\u51FA\u9519\u3002\n\n\u5B83\u53EF\u80FD\u6709\u672A\u77E5\u7684\u683C\u5F0F\u6216\u5DF2\u635F\u574F\u3002"}, // translate

		{"CANT_WRITEOVER_READONLY_PATTERN", "{0}  \u5DF2\u7ECF\u5B58\u5728\u4E14\u4E3A\u53EA\u8BFB\u3002\u60A8\u65E0\u6743\u5C06\u5176\u8986\u76D6\u3002"}, // translate
		{"TITLEBAR_READONLY_PATH_PATTERN", "{0} [\u53EA\u8BFB]"}, // translate, must keep "{0}"
		{"READONLY_TITLE", "\u53EA\u8BFB\u6587\u4EF6"}, // translate
		{"READONLY_PATTERN", "{0} \u88AB\u6307\u5B9A\u4E3A\u53EA\u8BFB\u3002\u60A8\u53EF\u4EE5\u7F16\u8F91\u8BE5\u6587\u6863\uFF0C\u4F46\u5FC5\u987B\u4F7F\u7528\u65B0\u7684\u540D\u79F0\u8FDB\u884C\u4FDD\u5B58\u3002\n\n\u662F\u5426\u7EE7\u7EED\uFF1F"}, // translate


		{"FILE_OPEN_ERR", "\u6253\u5F00\u6587\u4EF6\u51FA\u9519"}, // translate
		{"FILE_DOESNT_EXIST_PATTERN", "{0} \u4E0D\u5B58\u5728\u3002"}, // translate, must keep "{0}"
		{"CANCEL", "\u53D6\u6D88"}, // translate
		{"OPEN", "\u6253\u5F00..."}, // translate
		{"SAVE", "\u4FDD\u5B58"}, // translate
		{"SAVEAS", "\u53E6\u5B58\u4E3A..."}, // translate
		{"NEW", "\u65B0\u7F16\u8F91\u5668"}, // translate
		{"CREATE_FILE", "\u201C{0}\u201D\u4E0D\u5B58\u5728\u3002\n\n\u662F\u5426\u8981\u521B\u5EFA\uFF1F"}, // translate
		{"CLOSE", "\u5173\u95ED"}, // translate
		{"EXIT", "\u9000\u51FA"}, // translate
		{"FIND_TITLE", "\u67E5\u627E"}, // translate
		{"GOTO_TITLE", "\u8F6C\u81F3\u884C"}, // translate
		{"SETTINGS_TITLE", "\u8BBE\u7F6E"}, // translate
		{"FIND_LABEL", "\u67E5\u627E(&F)\uFF1A"}, // translate
		{"GOTO_LABEL", "\u884C\u53F7(&L)\uFF1A"}, // translate
		{"SETTINGS", "\u8BBE\u7F6E..."}, // translate
		{"LINES", "\u663E\u793A\u884C(&S)"}, // translate
		{"MATCH_CASE", "\u5339\u914D\u5927\u5C0F\u5199(&M)"}, // translate
		{"NUMBERS", "\u663E\u793A\u884C\u53F7(&O)"}, // translate
		{"HICOMMENTS", "\u9AD8\u4EAE\u663E\u793A\u6CE8\u91CA(&I)"}, // translate
		{"HIKEYWORDS", "\u9AD8\u4EAE\u663E\u793A\u5173\u952E\u5B57"}, // translate
		{"NEXT", "\u4E0B\u4E00\u4E2A(&N)"}, // translate
		{"PREV", "\u524D\u4E00\u4E2A(&P)"}, // translate

		{"OVERWRITE", "\u8986\u76D6"}, // translate
		{"INSERT", "\u63D2\u5165"}, // translate

		{"RECORD", "\u5F55\u5236\u5B8F..."}, // translate

		{"DEFAULT_COL", "0             "}, // pad w/spaces
		{"DEFAULT_LINE", "0                        "}, // pad w/spaces
		{"DEFAULT_TITLE", "[\u65E0\u6807\u9898]"}, // translate

		{"DOCNAME", "\u6587\u6863\u540D\uFF1A"}, // translate
		{"LINE", "\u884C\uFF1A"}, // translate

		{"COL", "\u5B57\u7B26\uFF1A"}, // translate



		// pattern				{0} = line number, {1} = number of lines in doc
		{"LINE_OF_LINES_PATTERN", "{0}\uFF08\u5171 {1}\uFF09"}, // translate


		// pattern				{0} = col number, {1} = line number, {2} = number of lines in doc
		{"POS_PATTERN", "\u5B57\u7B26\uFF1A{0}    \u884C\uFF1A{1}\uFF08\u5171 {2} \u884C\uFF09"}, // translate



		{"EDITOR_TITLE", "NetWare 5 \u7CFB\u7EDF\u6587\u4EF6\u7F16\u8F91\u5668"}, // translate



		{"OK", "     \u786E\u5B9A"}, // translate
		{"HELP", "\u5E2E\u52A9(&H)"}, // translate
		{"ABOUT", "\u5173\u4E8E..."}, // translate
		{"ABOUT_TITLE", "\u5173\u4E8E\u6587\u4EF6\u7F16\u8F91\u5668"}, // translate

		{"ZOOM", "\u7F29\u653E(&Z)\uFF1A"}, // translate
		{"REFERENCE_CHARACTER", "W"},

		{"STOP_MACRO_RECORD", "\u505C\u6B62\u5B8F\u5F55\u5236..."}, // translate
		{"START_MACRO_RECORD", "\u5F00\u59CB\u5F55\u5236\u5B8F"}, // translate
		{"EXIT_EDITOR", "\u9000\u51FA\u7F16\u8F91\u5668"}, // translate

		{"SAVE_DOC_QUERY", "\u6B64\u6587\u6863\u5DF2\u4FEE\u6539\u3002\n\n\u662F\u5426\u4FDD\u5B58\u5F53\u524D\u6587\u6863\uFF1F"}, // translate
		{"SAVE_DOCBEFOREOPEN_QUERY", "\u6B64\u6587\u6863\u5DF2\u88AB\u4FEE\u6539\u3002\n\n\u662F\u5426\u5728\u6253\u5F00\u65B0\u6587\u6863\u524D\u4FDD\u5B58\u5F53\u524D\u6587\u6863\uFF1F\u5CA5"}, // translate


		{"CLOSE_DOC", "\u5173\u95ED\u6587\u6863"}, // translate
		{"OPEN_DOC", "\u6253\u5F00\u6587\u6863"}, // translate

		{"MACRO_DLG_CAPTION", "\u9009\u62E9\u5B8F"}, // translate
		{"SPECIFY_MACRO_NAME", "\u6307\u5B9A\u5B8F\u540D"}, // translate
		{"DEFAULT_MACRO_FILE_EXT", "*.txt"},


		// help files
		{"HELP_CONTENTS_FILE", "help\\en_US\\Novell_JEditor\\editortoc.html"},
		{"SETTINGS_HELP_FILE" , "settings.html"},

		//constant labels

		{"DEFAULT_COL_LABEL_WIDTH", "          "}, // pad w/spaces
		{"DEFAULT_LINE_LABEL_WIDTH", "                                      "}, // pad w/spaces
		{"GAP_AFTER_INSERT", "      "}, // pad w/spaces
		{"MSG_LABEL_PADDING", "                                                                                   "}, // width to clear msgLabel

		// menus

		// Full Menu and Tool bars
		{"MENU_BAR", "File Edit Search Tools Help"}, // menu and button ids, not text
		{"SIMPLE_MENU_BAR", "Edit Search Tools"}, // menu and button ids, not text
		{"TOOL_BAR", "NewEditor OpenDlg Save Close - Cut Copy Paste - FindDlg GotoDlg"},
		{"SIMPLE_TOOL_BAR", "Cut Copy Paste - FindDlg GotoDlg"}, // menu and button ids, not text


		{"NewEditorTooltip", "\u8D77\u52A8\u65B0\u7684\u7F16\u8F91\u5668"}, // translate
		{"OpenDlgTooltip", "\u6253\u5F00\u73B0\u6709\u7684\u6587\u6863"}, // translate
		{"CloseTooltip", "\u5173\u95ED\u5F53\u524D\u6587\u6863"}, // translate
		{"ExitTooltip", "\u9000\u51FA\u7F16\u8F91\u5668"}, // translate
		{"SaveTooltip", "\u4FDD\u5B58\u5F53\u524D\u6587\u6863"}, // translate
		{"SaveAsDlgTooltip", "\u7528\u4E0D\u540C\u7684\u540D\u79F0\u4FDD\u5B58\u5F53\u524D\u6587\u6863"}, // translate
		{"CutTooltip", "\u5C06\u9009\u5B9A\u5185\u5BB9\u79FB\u5230\u526A\u8D34\u677F\u4E2D"}, // translate
		{"CopyTooltip", "\u5C06\u9009\u5B9A\u5185\u5BB9\u590D\u5236\u5230\u526A\u8D34\u677F\u4E2D"}, // translate
		{"PasteTooltip", "\u5C06\u526A\u8D34\u677F\u5185\u5BB9\u7C98\u8D34\u5230\u6240\u9009\u4F4D\u7F6E"}, // translate
		{"FindDlgTooltip", "\u5728\u6587\u6863\u4E2D\u641C\u7D22\u6587\u5B57"}, // translate
		{"GotoDlgTooltip", "\u8F6C\u5230\u6587\u6863\u4E2D\u7684\u6307\u5B9A\u884C"}, // translate
		{"SettingsTooltip", "\u66F4\u6539\u7F16\u8F91\u5668\u8BBE\u7F6E"}, // translate
		{"HelpTooltip", "\u67E5\u770B\u7F16\u8F91\u5668\u7684\u5E2E\u52A9\u76EE\u5F55"}, // translate
		{"ContentsDlgTooltip", "\u67E5\u770B\u7F16\u8F91\u5668\u7684\u5E2E\u52A9\u76EE\u5F55"}, // translate

		{"File", "NewEditor OpenDlg Close - Save SaveAsDlg - Exit"},
		{"FileLabel", "\u6587\u4EF6(&F)"}, // translate
		{"OpenDlgLabel", "\u6253\u5F00(&O)...     (Ctrl + O)"}, // translate
		{"OpenDlgImage", "open.gif"},
		{"NewEditorLabel", "\u65B0\u7F16\u8F91\u5668(&N)"}, // translate
		{"NewEditorImage", "new.gif"},
		{"CloseLabel", "\u5173\u95ED(&C)"}, // translate
		{"CloseImage", "close.gif"},
		{"SaveLabel", "\u4FDD\u5B58(&S)         (Ctrl + S)"}, // translate
		{"SaveImage", "save.gif"},
		{"SaveAsDlgLabel", "\u53E6\u5B58\u4E3A(&A)..."}, // translate
		{"SaveAsDlgImage", "saveas.gif"},
		{"ExitLabel", "\u9000\u51FA(&E)"}, // translate
		{"ExitImage", "exit.gif"},

		{"Edit", "Undo Redo - Cut Copy Paste - DeleteChar SelectAll"},
		{"Simple_Edit", "Undo Redo - Cut Copy Paste - DeleteChar SelectAll"},
		{"EditLabel", "\u7F16\u8F91(&E)"}, // translate
		{"UndoLabel", "\u64A4\u6D88(&U)    (Ctrl+Z)"}, // translate
		{"UndoImage", "undo.gif"},
		{"RedoLabel", "\u91CD\u505A(&R)     (Ctrl+Shift+Z)"}, // translate
		{"RedoImage", "redo.gif"},
		{"CutLabel", "\u526A\u5207(&T)         (Ctrl + X)"}, // translate
		{"CutImage", "cut.gif" },
		{"CopyLabel", "\u590D\u5236(&C)      (Ctrl + C)"}, // translate
		{"CopyImage", "copy.gif" },
		{"PasteLabel", "\u7C98\u8D34(&P)     (Ctrl + V)"}, // translate
		{"PasteImage", "paste.gif" },
		{"DeleteCharLabel", "\u5220\u9664(&D)    (Del)"}, // translate
		{"DeleteCharImage", "delete.gif" },
		{"SelectAllLabel", "\u5168\u9009(&L)    (Ctrl + A)"}, // translate
		{"SelectAllImage", "selectAll.gif" },

		{"Search", "FindDlg FindAgain GotoDlg"},
		{"Simple_Search", "FindDlg FindAgain GotoDlg"},
		{"SearchLabel", "\u641C\u7D22(&S)"}, // translate
		{"SearchImage", "find.gif" },
		{"FindDlgLabel", "\u67E5\u627E(&F)...                (Ctrl + F)"}, // translate
		{"FindDlgImage", "find.gif" },
		{"FindAgainLabel", "\u518D\u627E(&A)        (F3)"}, // translate
		{"FindAgainImage", "find.gif" },
		{"GotoDlgLabel", "\u8F6C\u81F3\u884C(&G)...     (Ctrl + G)"}, // translate
		{"GotoDlgImage", "goto.gif" },

		{"Tools", "SettingsDlg - MacroDlg RecordMacro"},
		{"Simple_Tools", "SettingsDlg"},

		{"ToolsLabel", "\u5DE5\u5177(&T)"}, // translate
		{"SettingsDlgLabel", "\u8BBE\u7F6E(&S)..."}, // translate
		{"SettingsDlgImage", "settings.gif" },
		{"MacroDlgLabel", "\u8FD0\u884C\u5B8F(&R)...     (Ctrl + M)"}, // translate
		{"MacroDlgImage", "runMacro.gif" },
		{"RecordMacroLabel", "\u5F00\u59CB\u5F55\u5236\u5B8F(&S)"}, // translate
		{"RecordMacroImage", "startRecordMacro.gif" },

		{"Help", "ContentsDlg AboutDlg"},
		{"HelpLabel", "\u5E2E\u52A9(&H)"}, // translate
		{"HelpImage", "help.gif" },
		{"ContentsDlgLabel", "\u76EE\u5F55(&C)"}, // translate
		{"ContentsDlgImage", "help.gif" },
		{"AboutDlgLabel", "\u5173\u4E8E(&A)..."}, // translate
		{"AboutDlgImage", "about.gif" },

		// sizes
		{"DEFAULT_EDITOR_FONT", new java.awt.Font("\u5355\u7A7A\u683C\u7684", java.awt.Font.PLAIN , 12)}, // translate

		{"EDITOR_SIZE", new Dimension( 600, 520 )},
		{"FIND_DLG_SIZE", new Dimension( 320, 140 )},
		{"COPYRIGHT_DLG_SIZE", new Dimension( 650, 450 )},
		{"RELEASENOTES_DLG_SIZE", new Dimension( 800, 400 )},
		{"SUPPORT_DLG_SIZE", new Dimension( 420, 170 )},
		{"GOTO_DLG_SIZE", new Dimension( 250, 115 )},
		{"SETTINGS_DLG_SIZE", new Dimension( 320, 180 )},
		{"TEST_SETTINGS_DLG_SIZE", new Dimension( 320, 245 )},
		{"BORDER_GAP", new Integer( 5 )},
		{"NEWFRAME_X_OFFSET", new Integer( 20) },
		{"NEWFRAME_Y_OFFSET", new Integer( 20) },


		{"BUTTON_INSETS", new Insets( 0, 0, 5, 0 )},
		{"CARET_WIDTH", new Integer(7)},
		{"CARET_HEIGHT", new Integer(2)},


		// more constants
		// line number field margin width in characters
		{"MARGIN_WIDTH_IN_CHARS", new Integer(5)},


		// number of character spaces per tab
		{"CHARS_PER_TAB", new Integer(3)},


		{"NETWARE_CHARS_PER_LINE", new Integer(512)},
		{"MAX_CHARS_PER_LINE", new Integer(1024)},

		// width of line dividing
		{"LINE_WIDTH", new Integer(1)},

		// gap fills between button and textfield in Dialog
		{"DLG_TEXTFIELD_BUTTON_GAP", new Integer(10)},

		// AboutSplash.gif size
		{"ABOUT_SPLASH_WIDTH", new Integer(416)},
		{"ABOUT_SPLASH_HEIGHT", new Integer(253)},

		// find, goto text field column length
		{"FIND_TEXTFIELD_CHARLENGTH", new Integer(25)},
		{"GOTO_TEXTFIELD_CHARLENGTH", new Integer(12)},

		// tiling of multiple Editor windows
		{"HORIZONTAL_EDITOR_TILE", new Integer(20)},
		{"VERTICAL_EDITOR_TILE", new Integer(22)},


		// images
		{"OPEN_IMAGE", "open.gif"},
		{"SAVE_IMAGE", "save.gif"},
		{"SAVEAS_IMAGE", "saveas.gif"},
		{"NEW_IMAGE", "new.gif"},
		{"CLOSE_IMAGE", "close.gif"},
		{"EXIT_IMAGE", "exit.gif"},
		{"FIND_IMAGE", "find.gif"},
		{"SETTINGS_IMAGE", "settings.gif"},
		{"HELP_IMAGE", "help.gif"},
		{"ABOUT_IMAGE", "about.gif"},
		{"ABOUTSPLASH_IMAGE", "AboutSplash.gif"},

		// colors
		{"LINE_COLOR", new Color(0xbeE6FA)},
		{"MARGIN_LINE_COLOR", new Color(0xdca096)}, // right margin line


		{"KEYWORD_COLOR", Color.red},


		{"COMMENT_COLOR", Color.red},
		{"TEXT_COLOR", Color.black},
		{"BACKGROUND_COLOR", Color.white},
		{"READONLY_BACKGROUND_COLOR", Color.lightGray},
		{"SELECT_COLOR", Color.yellow},
		{"LINENUM_COLOR", Color.blue},
		{"KEYWORD_COLOR", Color.red},
		{"CARET_COLOR", Color.red}

	};

	/**
	 * The inherited lookup code calls this the first time a value or the key set is needed, and
	 * the result becomes the only source for that instance's map. The keys in the array are
	 * exactly the ones this locale answers before falling back to the parent bundle.
	 * Color(0xbeE6FA) in the table splits its int as red 0xbe, green 0xE6 and blue 0xFA.
	 */
	public Object[][] getContents()
	{
		// The same static array is handed back on every call rather than a copy. Anything that
		// writes into the returned rows changes the table for this class from then on.
		return contents;
	}
}
