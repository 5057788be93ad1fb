/*
 * Supplies the chat window's display strings for the ChatResourcesEx bundle family under the _ko
 * locale suffix. ResourceBundle.getBundle picks this class when the requested locale matches that
 * suffix. Lookups by key then return the String paired with it below. A key not listed here falls
 * through to a parent bundle in the family, if one exists, before getObject gives up with
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the superclass builds and
 * caches the lookup table, chains to the parent bundle and enumerates the keys.
 */
public class ChatResourcesEx_ko extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this the first time any key is looked up on an instance and loads
	 * the rows into a hash map once, so later lookups on that instance do not call it again.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, not a copy, so every instance of this class reads
		// the same rows.
		return contents;
	}

	static final Object[][] contents =
	{
		{"APPLICATION_NAME", "ZENworks for Desktops 3"},
		{"STATUS_TITLE", "\uC6D0\uACA9 \uAD00\uB9AC"},
		{"READY", "\uC900\uBE44"},
		{"CHAT_WITH", "\uCC44\uD305\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
		{"PRINT_NOT_AVAILABLE", "\uC778\uC1C4 \uC635\uC158\uC740 \uB2E4\uC74C \uB9B4\uB9AC\uC2A4\uC5D0\uC11C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
		{"CONNECTION_LOST", "\uC5F0\uACB0\uC774 \uB04A\uACBC\uC2B5\uB2C8\uB2E4. \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC774 \uC885\uB8CC\uB429\uB2C8\uB2E4."},
		{"TERMINATE_ISSUED_FROM_AGENT", "\uC0C1\uB300\uBC29\uC774 \uC885\uB8CC\uD588\uC2B5\uB2C8\uB2E4."},
		{"CHAT_REFUSED_FROM_AGENT", "\uC0C1\uB300\uBC29\uC774 \uCC44\uD305\uC744 \uAC70\uBD80\uD588\uC2B5\uB2C8\uB2E4."},
		{"CHAT_ACCEPTED_FROM_AGENT", "\uC5F0\uACB0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC7A0\uC2DC \uAE30\uB2E4\uB824 \uC8FC\uC2ED\uC2DC\uC624..."},
		{"ENTER_TEXT", "\uBCF4\uB0BC \uD14D\uC2A4\uD2B8\uB97C \uC785\uB825\uD569\uB2C8\uB2E4."},
		{"TEXT_FILES_TYPE", "\uD14D\uC2A4\uD2B8 \uD30C\uC77C"},
		{"CHAT_TRANSCRPT", "\uCC44\uD305 \uC0AC\uBCF8"},

		{"CONN_ERR_UNKNOWN_HOST", "\uC5F0\uACB0 \uC624\uB958: \uC54C \uC218 \uC5C6\uB294 \uD638\uC2A4\uD2B8\uC785\uB2C8\uB2E4."},
		{"CONN_ERR_TIMED_OUT", "\uC5F0\uACB0 \uC624\uB958: \uC2DC\uAC04\uC774 \uCD08\uACFC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
		{"CONN_ERR_UNKNOWN_ERR", "\uC5F0\uACB0 \uC624\uB958: \uC0C1\uB300\uBC29\uC774 \uCC44\uD305\uC911\uC774\uAC70\uB098 \uC5D0\uC774\uC804\uD2B8\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},

		{"MENU_FILE", "\uD30C\uC77C"},
		{"MENU_FILE_SEND", "\uBCF4\uB0B4\uAE30"},
		{"MENU_FILE_SAVE", "\uB2E4\uB978 \uC774\uB984\uC73C\uB85C \uC800\uC7A5..."},
		{"MENU_FILE_PRINT", "\uC778\uC1C4..."},
		{"MENU_FILE_EXIT", "\uC885\uB8CC"},

		{"MENU_EDIT", "\uD3B8\uC9D1"},
		{"MENU_EDIT_UNDO", "\uC2E4\uD589 \uCDE8\uC18C"},
		{"MENU_EDIT_REDO", "\uB2E4\uC2DC \uC2E4\uD589"},
		{"MENU_EDIT_CUT", "\uC798\uB77C\uB0B4\uAE30"},
		{"MENU_EDIT_COPY", "\uBCF5\uC0AC"},
		{"MENU_EDIT_PASTE", "\uBD99\uC5EC\uB123\uAE30"},
		{"MENU_EDIT_DELETE", "\uC0AD\uC81C"},
		{"MENU_EDIT_CLEAR_INPUT", "\uC785\uB825 \uC9C0\uC6B0\uAE30"},
		{"MENU_EDIT_CLEAR_RESPONSE", "\uC751\uB2F5 \uC9C0\uC6B0\uAE30"},
		{"MENU_EDIT_CLEAR_CHAT_BOARD", "\uCC44\uD305 \uBCF4\uB4DC \uC9C0\uC6B0\uAE30"},
		{"MENU_EDIT_CLEAR_SEND_WINDOW", "\uBCF4\uB0B4\uAE30 \uCC3D \uC9C0\uC6B0\uAE30"},
		{"MENU_EDIT_CLEAR_ALL", "\uBAA8\uB450 \uC9C0\uC6B0\uAE30"},
		{"MENU_EDIT_SELECT_ALL", "\uBAA8\uB450 \uC120\uD0DD"},

		{"MENU_HELP", "\uB3C4\uC6C0\uB9D0"},
		{"MENU_HELP_TOPICS", "\uB3C4\uC6C0\uB9D0 \uD56D\uBAA9..."},
		{"MENU_HELP_ABOUT", "\uCC44\uD305 \uC815\uBCF4"},
		{"CANCEL_BUTTON", "\uCDE8\uC18C"},
		{"MESSAGE_USER_RESPONSE", "\uC5F0\uACB0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC0AC\uC6A9\uC790 \uC751\uB2F5\uC744 \uAE30\uB2E4\uB9AC\uACE0 \uC788\uC2B5\uB2C8\uB2E4."},
		{"STATUS_CONNECTION", "\uC5F0\uACB0\uC744 \uC2DC\uB3C4\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."},
		{"FILE_ALREADY_EXISTS", "\uD30C\uC77C\uC774 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. \uAD50\uCCB4\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
		{"CONNECTION_RETRY", "\uC5F0\uACB0\uB418\uC9C0 \uC54A\uC544 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uB294 \uC911\uC785\uB2C8\uB2E4. \uB0A8\uC740 \uD69F\uC218:"},
	};
}
