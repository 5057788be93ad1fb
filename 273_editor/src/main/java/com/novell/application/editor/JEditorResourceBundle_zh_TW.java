/*
 * Supplies the Traditional Chinese (Taiwan) texts and layout settings of a text editor as one
 * static key-value table, served through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks a bundle class by the locale suffix of its name, here zh_TW. The
 * bundle then reads the table through getContents and answers getString or getObject by key. Most
 * values are display strings, but some are Integer, Dimension, Insets, Font and Color objects.
 * Some strings are space-separated lists of item names, and each name has its own label and image
 * rows. The only state is the one shared array.
 */
package com.novell.application.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * Being final, the class cannot be subclassed, so keys absent here can come only from the parent
 * bundles that ResourceBundle.getBundle links in. If no bundle in that chain has a key, getObject
 * throws MissingResourceException. Calling getString on a non-String value such as EDITOR_SIZE
 * throws ClassCastException, so Integer, Dimension, Insets, Font and Color entries must be fetched
 * with getObject and cast. Strings under *_PATTERN keys use MessageFormat numbered slots:
 * LINE_OF_LINES_PATTERN "{1} 之 {0}" with 5 and 20 as arguments reads 20 之 5, because the slot
 * number, not its place in the text, picks the argument.
 */
public final class JEditorResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * Rows are key, value pairs that the library loads in order into a map, so a key listed twice
	 * resolves to its later row. ABOUT, ABOUT_TITLE and KEYWORD_COLOR each appear twice: ABOUT
	 * gives 關於... and ABOUT_TITLE gives 關於檔案編輯器. A null key or value would make that load throw
	 * NullPointerException. Every item name in the File, Edit, Search, Tools, Help and toolbar
	 * lists has its own Label and Image rows, so SaveAsDlg pairs with SaveAsDlgLabel and
	 * SaveAsDlgImage. The doubled backslashes in HELP_CONTENTS_FILE are Java escapes, so the
	 * stored path holds single backslashes, and each \n\n in a message puts a blank line between
	 * its sentences.
	 */
	private static final Object[][] contents = {

		{ "NAMING_FAILURE", "命名失敗" },
		
		{ "INVALID_PATTERN", "{0}  是無效的字元。\n\n請使用有效的檔名再試一次此操作。" },


		// The "About" dialog properties
		{ "ABOUT", "關於 ConsoleOne..." },
		{ "ABOUT_TITLE", "關於 ConsoleOne" },
		{ "COPYRIGHT_TEXT1", "版權 (c) 1998 Novell, Inc." },
		{ "COPYRIGHT_TEXT2", "部分版權 1998 Moondog Software" },		
		{ "COPYRIGHT_TEXT3", "部分版權 1998 Objectspace" }, 	 
		{ "COPYRIGHT_TEXT4", "版權所有。" }, 
		{ "SUPPORT_URL_TEXT", "www.novell.com/ConsoleOne" }, 
		{ "RELEASE_VER_TEXT", "版本 1.0" }, 
		{ "OK_BTTN", "   確定" },
		{ "ABOUT_HEIGHT", new Integer(100)},
		{ "ABOUT_WIDTH", new Integer(320)},
		{ "BUTTON_LEFT", new Integer(134)},
		{ "BUTTON_TOP", new Integer(286)},
		{ "TEXT_LEFT", new Integer(18)},
		{ "TEXT_TOP", new Integer(124)},

		// Read access warning dialog
		{ "READ_ERR", "讀取錯誤" },
		{ "READ_EXCEPTION", "讀取此檔案時發生錯誤。\n\n可能是格式不明或檔案損毀。" },
		{ "CANT_WRITEOVER_READONLY_PATTERN", "{0}  已經存在並且唯讀。您無權改寫它。" },
		{ "TITLEBAR_READONLY_PATH_PATTERN", "{0} [唯讀]"},
		{ "READONLY_TITLE", "唯讀檔案" },
		{ "READONLY_PATTERN",
		    "{0} 指定為唯讀。您可以編輯文件，但是必須使用新的檔案名稱來儲存。\n\n您是否要繼續？"
		},

		{ "FILE_OPEN_ERR", "開啟檔案錯誤" },
		{ "FILE_DOESNT_EXIST_PATTERN", "{0} 不存在。" },

		// Labels used for Chooser dialogs
		{ "CANCEL", "取消" },
		{ "OPEN", "開啟舊檔..." },
		{ "SAVE", "儲存檔案" },
		{ "SAVEAS", "另存新檔..." },		
		{ "NEW", "新編輯器" },		
		{ "CREATE_FILE",
		    "\"{0}\" 不存在。\n\n您要建立它嗎？" },

        // Menu control items
        { "CLOSE", "關閉" },
        { "EXIT", "離開" },

		{ "FIND_TITLE", "尋找" },
		{ "GOTO_TITLE", "轉至行" },
		{ "SETTINGS_TITLE", "設定" },

		{ "FIND_LABEL", "尋找(&F)：" },
		{ "GOTO_LABEL", "行號(&L)：" },		
		{ "SETTINGS", "設定..." },
		{ "LINES", "顯示行(&S)" },
		{ "MATCH_CASE", "大小寫視為相異(&M)" },		
		{ "NUMBERS", "顯示行編號(&O)" },		
		{ "HICOMMENTS", "反白指令(&I)" },		
		{ "HIKEYWORDS", "反白關鍵字" },		
		{ "NEXT", "下一步(&N)" },		
		{ "PREV", "上一步(&P)" },		
		{ "OVERWRITE", "改寫" },
		{ "INSERT", "插入" },

		// Status text while a macro is being recorded
		{ "RECORD", "錄製巨集中..." },	
		{ "DEFAULT_COL",            "0             " },
		{ "DEFAULT_LINE",           "0                        " },
		{ "DEFAULT_TITLE",   "[無標題]" },
		{ "DOCNAME", "文件名稱：" },
		{ "LINE", "行：" },
		{ "COL", "字元：" },
		{ "LINE_OF_LINES_PATTERN", "{1} 之 {0}" },
		{ "POS_PATTERN", "字元： {0}    行： {2} 之 {1}" },

		{ "EDITOR_TITLE", "NetWare 5 系統檔案編輯器" },

		{ "OK", "     確定" },
		{ "HELP", "說明(&H)" },
		{ "ABOUT", "關於..." },
		{ "ABOUT_TITLE", "關於檔案編輯器" },

		{ "ZOOM", "縮放(&Z)：" },
		{ "REFERENCE_CHARACTER", "W" },

		{ "STOP_MACRO_RECORD", "停止錄製巨集..." },	
		{ "START_MACRO_RECORD", "開始錄製巨集" },
		{ "EXIT_EDITOR", "退出編輯器" },
		{ "SAVE_DOC_QUERY",
		    "此文件已被修改。\n\n您是否需要儲存當前文件？" },
		{ "SAVE_DOCBEFOREOPEN_QUERY",
		    "此文件已被修改。\n\n在開啟新文件前，您是否需要儲存目前文件？" },
		{ "CLOSE_DOC", "關閉文件" },
		{ "OPEN_DOC", "開啟文件" },		
		{ "MACRO_DLG_CAPTION", "選擇巨集" },
		{ "SPECIFY_MACRO_NAME", "指定巨集名" },
		{ "DEFAULT_MACRO_FILE_EXT", "*.txt" },
		{ "HELP_CONTENTS_FILE", "help\\en_US\\Novell_Jeditor\\editortoc.html"},
		{ "SETTINGS_HELP_FILE", "settings.html"},

         // Padding strings that give labels a fixed initial size
		{ "DEFAULT_COL_LABEL_WIDTH", "          " },
		{ "DEFAULT_LINE_LABEL_WIDTH", "                                      " },
        { "GAP_AFTER_INSERT", "      " },
        { "MSG_LABEL_PADDING", "                                                                                   " },

        // Menu bar and toolbar layouts
        { "MENU_BAR", "File Edit Search Tools Help" },
        { "SIMPLE_MENU_BAR", "Edit Search Tools" },
        { "TOOL_BAR", "NewEditor OpenDlg Save Close - Cut Copy Paste - FindDlg GotoDlg" },
        { "SIMPLE_TOOL_BAR", "Cut Copy Paste - FindDlg GotoDlg" },

        { "NewEditorTooltip", "啟動新的編輯器" },
        { "OpenDlgTooltip", "開啟一份現有的文件" },
        { "CloseTooltip", "關閉當前文件" },
        { "ExitTooltip", "退出編輯器" },
        { "SaveTooltip", "儲存當前文件" },
        { "SaveAsDlgTooltip", "使用另一個名稱儲存當前文件" },
        { "CutTooltip", "將選擇的部分移動到剪貼板" },
        { "CopyTooltip", "將選擇的部分複製到剪貼板" },
        { "PasteTooltip", "將剪貼板的內容粘貼到選擇的部分" },
        { "FindDlgTooltip", "在文件中搜尋單詞" },
        { "GotoDlgTooltip", "轉至文件中指定的行" },
        { "SettingsTooltip", "改變編輯器設定" },
        { "HelpTooltip", "檢視編輯器說明目錄" },
        { "ContentsDlgTooltip", "檢視編輯器說明目錄" },
        
        // File menu
        { "File", "NewEditor OpenDlg Close - Save SaveAsDlg - Exit" },
        { "FileLabel", "檔案(&F)" },
        { "OpenDlgLabel", "開啟(&O)...     （Ctrl + O）" },

        { "OpenDlgImage", "open.gif" }, 
        { "NewEditorLabel", "新編輯器(&N)" },
        { "NewEditorImage", "new.gif" }, 
        { "CloseLabel", "關閉(&C)" },
        { "CloseImage", "close.gif" }, 
        { "SaveLabel", "儲存(&S)         （Ctrl + S）" },        
        { "SaveImage", "save.gif" }, 
        { "SaveAsDlgLabel", "另存新檔(&A)..." },
        { "SaveAsDlgImage", "saveas.gif" }, 
        { "ExitLabel", "離開(&E)" },                
        { "ExitImage", "exit.gif" }, 
        
        // Edit menu
        { "Edit", "Undo Redo - Cut Copy Paste - DeleteChar SelectAll" },
        { "Simple_Edit", "Undo Redo - Cut Copy Paste - DeleteChar SelectAll" },
        { "EditLabel", "編輯(&E)" },
        { "UndoLabel", "復原(&U)    (Ctrl+Z)" },               
        { "UndoImage", "undo.gif" }, 
        { "RedoLabel", "重做(&R)     （Ctrl+Shift+Z）" },      
        { "RedoImage", "redo.gif" },  
        { "CutLabel", "剪下(&T)         （Ctrl + X）" },       
        { "CutImage", "cut.gif" }, 
        { "CopyLabel", "複製(&C)      （Ctrl + C）" },        
        { "CopyImage", "copy.gif" }, 
        { "PasteLabel", "貼上(&P)      （Ctrl + V）" },       
        { "PasteImage", "paste.gif" }, 
        { "DeleteCharLabel", "刪除(&D)     (Del)" },
        { "DeleteCharImage", "delete.gif" }, 
        { "SelectAllLabel", "全選(&L)    （Ctrl + A）" }, 
        { "SelectAllImage", "selectAll.gif" }, 
        
        // Search menu
        { "Search", "FindDlg FindAgain GotoDlg" },
        { "Simple_Search", "FindDlg FindAgain GotoDlg" },                
        { "SearchLabel", "搜尋(&S)" },
        { "SearchImage", "find.gif" },
        { "FindDlgLabel", "尋找(&F)...                （Ctrl + F）" },
        { "FindDlgImage", "find.gif" }, 
        { "FindAgainLabel", "再次尋找(&A)        （F3）" },
        { "FindAgainImage", "find.gif" }, 
        { "GotoDlgLabel", "轉至行(&G)...     （Ctrl + G）" },       
        { "GotoDlgImage", "goto.gif" }, 
        
        // Tools menu
        { "Tools", "SettingsDlg - MacroDlg RecordMacro" },        
        { "Simple_Tools", "SettingsDlg" },                
        { "ToolsLabel", "工具(&T)" },                
        { "SettingsDlgLabel", "設定(&S)..." },
        { "SettingsDlgImage", "settings.gif" }, 
        { "MacroDlgLabel", "執行巨集(&R)...     （Ctrl + M）" },        
        { "MacroDlgImage", "runMacro.gif" }, 
        { "RecordMacroLabel", "開始錄製巨集(&S)" },           
        { "RecordMacroImage", "startRecordMacro.gif" }, 
        
        // Help menu
        { "Help", "ContentsDlg AboutDlg" },                        
        { "HelpLabel", "說明(&H)" },                
        { "HelpImage", "help.gif" },        
        { "ContentsDlgLabel", "內容(&C)" },                
        { "ContentsDlgImage", "help.gif" }, 
        { "AboutDlgLabel", "關於(&A)..." },         
        { "AboutDlgImage", "about.gif" },        


		{ "DEFAULT_EDITOR_FONT", new Font("Monospaced",Font.PLAIN,12) },  // Default font size 12
		{ "EDITOR_SIZE", new Dimension(600,520) },
		{ "FIND_DLG_SIZE", new Dimension(320,140) },
		{ "COPYRIGHT_DLG_SIZE", new Dimension(650,450) },
		{ "RELEASENOTES_DLG_SIZE", new Dimension(800,400) },  
		{ "SUPPORT_DLG_SIZE", new Dimension(420,170) },         
		{ "GOTO_DLG_SIZE", new Dimension(250,115) },		
		{ "SETTINGS_DLG_SIZE", new Dimension(320,180) },		
		{ "TEST_SETTINGS_DLG_SIZE", new Dimension(320,245) },		
		{ "BORDER_GAP", new Integer(5) },
        { "NEWFRAME_X_OFFSET", new Integer(20) },
        { "NEWFRAME_Y_OFFSET", new Integer(20) },
        { "BUTTON_INSETS", new Insets(0,0,5,0) },
        { "CARET_WIDTH", new Integer(7) },
        { "CARET_HEIGHT", new Integer(2) },
		{ "MARGIN_WIDTH_IN_CHARS", new Integer(5) },
		{ "CHARS_PER_TAB", new Integer(3) },  			//tab spaces
		{ "NETWARE_CHARS_PER_LINE", new Integer(512) },
		{ "MAX_CHARS_PER_LINE", new Integer(1024) },
		{ "LINE_WIDTH", new Integer(1) },
		{ "DLG_TEXTFIELD_BUTTON_GAP", new Integer(10) },		
		{ "ABOUT_SPLASH_WIDTH", new Integer(416) },
        { "ABOUT_SPLASH_HEIGHT", new Integer(253) },
		{ "FIND_TEXTFIELD_CHARLENGTH", new Integer(25) },
		{ "GOTO_TEXTFIELD_CHARLENGTH", new Integer(12) },		
        { "HORIZONTAL_EDITOR_TILE", new Integer(20) },
        { "VERTICAL_EDITOR_TILE", new Integer(22) },        

        // Images
        { "OPEN_IMAGE", "open.gif" },
        { "SAVE_IMAGE", "save.gif" },
        { "SAVEAS_IMAGE", "saveas.gif" },
        { "NEW_IMAGE", "new.gif" },
        { "CLOSE_IMAGE", "close.gif" },
        { "EXIT_IMAGE", "exit.gif" },        
        { "FIND_IMAGE", "find.gif" },
        { "SETTINGS_IMAGE", "settings.gif" }, 
        { "HELP_IMAGE", "help.gif" },        
        { "ABOUT_IMAGE", "about.gif" },        
        { "ABOUTSPLASH_IMAGE", "AboutSplash.gif" },

		// Colors
        { "LINE_COLOR", new Color(190,230,250) },
        { "MARGIN_LINE_COLOR", new Color(220,160,150) },
        { "KEYWORD_COLOR", Color.red },
        { "COMMENT_COLOR", Color.red },
        { "TEXT_COLOR", Color.black },
        { "BACKGROUND_COLOR", Color.white },
        { "READONLY_BACKGROUND_COLOR", Color.lightGray },
        { "SELECT_COLOR", Color.yellow },
        { "LINENUM_COLOR", Color.blue },
        { "KEYWORD_COLOR", Color.red },
		{ "CARET_COLOR", Color.red },
	};

   	/**
   	 * ListResourceBundle calls this when the bundle first needs its entries and keeps the map it
   	 * builds from the result. Rows put into the array after that first lookup are therefore not
   	 * seen through getObject or getString on the same bundle instance. The map holds the same
   	 * value objects the array holds.
   	 */
   	public Object[][] getContents() {
		// Hands back the static array itself, not a copy, so every instance of this class and
		// every caller of getContents share the same rows. Dimension and Insets are mutable AWT
		// objects. Writing to one, for example changing the width of EDITOR_SIZE from 600, changes
		// the value that every later lookup of that key returns.
		return contents;
	}
}
