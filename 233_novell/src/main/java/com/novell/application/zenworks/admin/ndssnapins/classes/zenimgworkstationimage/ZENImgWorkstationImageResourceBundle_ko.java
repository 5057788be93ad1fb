/*
 * Korean variant of the workstation-image bundle. ResourceBundle.getBundle picks it when the
 * locale's language is Korean, because its name is the base bundle's name with the _ko suffix. It
 * uses the same key constants as the base bundle, with the values written as Java Unicode escape
 * sequences, and any key it does not define is looked up in the base bundle, its parent. The
 * executable names, the .zmg extension and the ZENworks product names appear unescaped inside the
 * escaped text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Translated values are tied to their defaults only by equal keys, so a key added to
 * ZENImgWorkstationImage needs an entry here; otherwise the English text from the parent is shown.
 */
public class ZENImgWorkstationImageResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Same contract as the base bundle: the array is returned as is, and a null key or value makes
	 * ListResourceBundle throw NullPointerException when it builds its lookup.
	 */
	public Object[][] getContents ()
	{
		return contents;
	}

	private static final Object[][] contents = {
		// Image Files page
		{ ZENImgWorkstationImage.RES_INVALID_ENTRY_ERROR,
			"\uc798\ubabb \uc785\ub825\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ud45c\uc2dc\ub41c \ub370\uc774\ud130\uac00 \uc644\uc804\ud558\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
		{ ZENImgWorkstationImage.RES_DATA_NOT_SAVED,
			"\uc77c\ubd80 \ub370\uc774\ud130\uac00 \uc81c\ub300\ub85c \uc800\uc7a5\ub418\uc9c0 \uc54a\uc558\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
		{ ZENImgWorkstationImage.RES_IMAGE_FILES_PAGE_TAB,
			"\uc774\ubbf8\uc9c0 \ud30c\uc77c" },
		{ ZENImgWorkstationImage.RES_BASE_FILE_PAGE_MENU,
			"\uc774\ubbf8\uc9c0 \ud30c\uc77c" },
		{ ZENImgWorkstationImage.RES_BASE_FILE_PAGE_NAME,
			"\uc774\ubbf8\uc9c0 \ud30c\uc77c" },
		{ ZENImgWorkstationImage.RES_BASE_FILE_PAGE_DESCRIPTION,
			"\uc774 \uc774\ubbf8\uc9c0\uc640 \uad00\ub828\ub41c \uc774\ubbf8\uc9c0 \ud30c\uc77c\uc744 \uad6c\uc131\ud569\ub2c8\ub2e4." },
		{ ZENImgWorkstationImage.RES_BASE_FILE_LABEL,
			"\uae30\ubcf8 \uc774\ubbf8\uc9c0 \ud30c\uc77c:" },
		{ ZENImgWorkstationImage.RES_FILE_SET_LABEL,
			"\ud30c\uc77c \uc9d1\ud569 \uc0ac\uc6a9:" },
		{ ZENImgWorkstationImage.RES_ADD_ONS_FILES_LABEL,
			"\uc560\ub4dc\uc628 \uc774\ubbf8\uc9c0 \ud30c\uc77c:" },
		{ ZENImgWorkstationImage.RES_ADD_ONS_ADD_BUTTON,
			"\ucd94\uac00..." },
		{ ZENImgWorkstationImage.RES_ADD_ONS_MODIFY_BUTTON,
			"\uc218\uc815..." },
		{ ZENImgWorkstationImage.RES_ADD_ONS_REMOVE_BUTTON,
			"\uc0ad\uc81c" },
		{ ZENImgWorkstationImage.RES_ADD_ONS_MOVEUP_BUTTON,
			"\uc704\ub85c \uc774\ub3d9" },
		{ ZENImgWorkstationImage.RES_ADD_ONS_MOVEDOWN_BUTTON,
			"\uc544\ub798\ub85c \uc774\ub3d9" },

		// Menu options.  All menu options must include a mnemonic, as signified by the '&'
		// character.
		{ ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_LABEL,
			"\uc774\ubbf8\uc9d5(&I)" },
		{ ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_NAME,
			"\uc774\ubbf8\uc9d5" },
		{ ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_DESCRIPTION,
			"\uc774\ubbf8\uc9d5 \uc720\ud2f8\ub9ac\ud2f0" },
		{ ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_LABEL,
			"\uc774\ubbf8\uc9c0 \ud0d0\uc0c9\uae30(&I)" },
		{ ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_NAME,
			"\uc774\ubbf8\uc9c0 \ud0d0\uc0c9\uae30" },
		{ ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION,
			"\uc774\ubbf8\uc9c0 \ud0d0\uc0c9\uae30 \uc2dc\uc791" },
		{ ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_LABEL,
			"\ubd80\ud2b8 \ub514\uc2a4\ucf13 \uc791\uc131 \ub610\ub294 \uc218\uc815(&C)" },
		{ ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_NAME,
			"\ubd80\ud2b8 \ub514\uc2a4\ucf13 \uc791\uc131 \ub610\ub294 \uc218\uc815" },
		{ ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION,
			"\ubd80\ud2b8 \ub514\uc2a4\ucf13 \uc791\uc131 \ub610\ub294 \uc218\uc815" },

		// Image path
		{ ZENImgWorkstationImage.RES_IMAGE_PATH_MAIN_LABEL,
			"\uc0ac\uc6a9\ud560 ZENworks Imaging Server\ub97c \uac80\uc0c9\ud55c \ub2e4\uc74c \uc11c\ubc84\uc5d0 \uc788\ub294 \uc774\ubbf8\uc9c0 \ud30c\uc77c\uc758 \uc804\uccb4 \uacbd\ub85c\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4." },
		{ ZENImgWorkstationImage.RES_IMAGE_PATH_SERVER_LABEL,
			"\uc11c\ubc84:" },
		{ ZENImgWorkstationImage.RES_IMAGE_PATH_PATH_LABEL,
			"\uacbd\ub85c:" },
		{ ZENImgWorkstationImage.RES_IMAGE_PATH_CAPTION,
			"\uc774\ubbf8\uc9c0 \ud30c\uc77c \uc704\uce58" },
		{ ZENImgWorkstationImage.RES_NOT_AN_NT_SERVER_MSG,
			"\uc120\ud0dd\ud55c \uc11c\ubc84\uac00 NT \uc11c\ubc84\uc6a9 Windows NDS\uac00 \uc544\ub2d9\ub2c8\ub2e4. NT \uc11c\ubc84\uc6a9 NDS\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },
		{ ZENImgWorkstationImage.RES_NOT_AN_NT_SERVER_CAPTION,
			"\uc774\ubbf8\uc9c0 \ud30c\uc77c \uc11c\ubc84" },

		// Standard button text
		{ ZENImgWorkstationImage.RES_OK,
			"\ud655\uc778" },
		{ ZENImgWorkstationImage.RES_CANCEL,
			"\ucde8\uc18c" },
		{ ZENImgWorkstationImage.RES_HELP,
			"\ub3c4\uc6c0\ub9d0" },

		// Error messages
		{ ZENImgWorkstationImage.RES_ERROR_LAUNCHING_ZIMGBOOT,
			"\ubd80\ud2b8 \ub514\uc2a4\ud06c \uc791\uc131 \uc720\ud2f8\ub9ac\ud2f0(zimgboot.exe) \uc2dc\uc791\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\n\ud574\ub2f9 \uacbd\ub85c\uc5d0 \ud30c\uc77c\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },
		{ ZENImgWorkstationImage.RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION,
			"\ubd80\ud2b8 \ub514\uc2a4\ud06c \uc791\uc131 \uc720\ud2f8\ub9ac\ud2f0" },
		{ ZENImgWorkstationImage.RES_ERROR_LAUNCHING_IMGEXP,
			"\uc774\ubbf8\uc9c0 \ud0d0\uc0c9\uae30(imgexp.exe) \uc2dc\uc791\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\n\ud574\ub2f9 \uacbd\ub85c\uc5d0 \ud30c\uc77c\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },
		{ ZENImgWorkstationImage.RES_ERROR_LAUNCHING_IMGEXP_CAPTION,
			"\uc774\ubbf8\uc9c0 \ud0d0\uc0c9\uae30" },
		{ ZENImgWorkstationImage.RES_IMAGE_PATH_EXTENSION_ERROR,
			"\uc774\ubbf8\uc9c0 \ud30c\uc77c\uc740 ZENworks Imaging \ud30c\uc77c \ud655\uc7a5\uba85(\".zmg\")\uc744 \uac00\uc838\uc57c \ud569\ub2c8\ub2e4." },
		{ ZENImgWorkstationImage.DIALOG_FONT,
			new Font("\ub300\ud654", Font.BOLD, 12)},
	};
}
