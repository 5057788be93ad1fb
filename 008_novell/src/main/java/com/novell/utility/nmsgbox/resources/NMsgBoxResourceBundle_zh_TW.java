package com.novell.utility.nmsgbox.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
This class specifies the ResourceBundle for NMsgBox.
*/
public class NMsgBoxResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * Layout numbers, fonts and Traditional Chinese labels for NMsgBox. Integer values are pixel
	 * paddings and sizes, except the per-line and per-title character limits and the help cache
	 * count.
	 */
	private static final Object[][] contents = {
	
		// This block of numbers causes NMsgBox to arrange the buttons like this:
		
		//        (ImgIcon) Text of the message.
		//
		//                    ------------------ ------------------   
		//                    |      button 1  | |     button 2   |  
		//                    ------------------ ------------------
		//
		{"ButtonLeftExternalPadKey",			new Integer(5)},
		{"ButtonRightExternalPadKey",			new Integer(5)},
		{"ButtonTopExternalPadKey",			    new Integer(5)},
		{"ButtonBottomExternalPadKey",			new Integer(5)},
		{"ButtonXInternalPadKey",				new Integer(5)},
		{"ButtonYInternalPadKey",				new Integer(2)},
		{"ButtonXGapKey",					    new Integer(5)},

		// this is the default size of the Help window.
		{"HelpFrameHorizSizeKey",				new Integer(400)},
		{"HelpFrameVertSizeKey",				new Integer(400)},

		// These control where the message string is placed around the icon.
		{"MsgBoxInsetGapKey",				    new Integer(10)},
		{"MsgBoxMaxWidestCharsPerLineKey",		new Integer(30)},
		{"MsgBoxMaxWidestCharsPerTitleKey",		new Integer(48)},
		{"MsgBoxSpaceBetweenImageAndTextKey",	new Integer(10)},
		{"MsgBoxSpaceBelowImageKey",			new Integer(5)},
		{"MsgBoxSpaceAboveButtonsKey",			new Integer(10)},

		// how many unique help documents to keep in cache.
		{"NumHelpDocsToCacheKey",				new Integer(3)},

		// These fonts are NOT translatable
		{"MsgBoxMsgFontKey",		new Font("SansSerif", Font.PLAIN, 12)},
		{"MsgBoxButtonFontKey",		new Font("SansSerif", Font.PLAIN, 12)},
		
		// These strings are translatable.
		{"okKey",			"確定(&K)"},
		{"yesKey",			"是(&Y)"},
		{"noKey",			"否(&N)"},
		{"yesAllKey",		"全部皆是(&A)"},
		{"noAllKey",		"全部皆否(&O)"},
		{"cancelKey",		"取消(&C)"},
		{"closeKey",		"關閉(&L)"},
		{"detailsKey",		"細節(&D)..."},
		{"ignoreKey",		"忽略(&I)"},
		{"ignoreAllKey",	"全部忽略(&G)"},
		{"promptKey",		"提示符(&P)"},
		
		// This is the character used to size the width of dialogs based on 
		// the number of characters at a particular point size.
		// let's try an upper case W...
		{"WidestCharacterKey",			"W"},
		{"WordConnectorDelimeterKey",	".\\/-"},

		{"helpErrorKey",				"錯誤訊息"},
		{"helpConnectionKey",		"無法連接至 Exampleware 錯誤碼網站。要獲得有關 Exampleware 錯誤碼的細節，您的 Internet 必須在連線中。"},
	};


	/**
	 * Returns the shared static array; altering its rows would change every lookup through this
	 * bundle.
	 */
	public Object [][] getContents()

	{
		return contents;
	}

}
