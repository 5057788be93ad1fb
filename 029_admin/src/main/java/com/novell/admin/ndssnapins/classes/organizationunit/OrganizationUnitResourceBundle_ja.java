/*
 * Supplies the Japanese strings and a dialog font for the organizational-unit snap-in through
 * Java's ListResourceBundle lookup. ResourceBundle.getBundle picks this class for a Japanese
 * locale and indexes the pairs on the first lookup. Callers then read values by key, and
 * DIALOG_FONT must be read with getObject and cast to Font.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

public class OrganizationUnitResourceBundle_ja extends ListResourceBundle
{

	/**
	 * The key-value pairs.
	 */

	private static final Object[][] contents =
	{

		//The following resources are used by more than one class

		{ "CANCEL",                "キャンセル"},
		{ "CLOSE",                 "閉じる"},
		{ "CREATE",                "作成"},
		{ "DEFINE_ADDITIONAL_P",   "作成後に詳細を設定"},
		{ "HELP",                  "ヘルプ"},
		{ "OK",                    "OK"},
		{ "LOGIN_FAILED",          "ログインに失敗しました"},

		//OrganizationUnitSnapin			
		{ "CRT_SNAPIN_LABEL",      "部門(&Z)..."},
		{ "CRT_SNAPIN_TOOLTIP",    "新規部門"},
		{ "CRT_SNAPIN_NAME",       "OUの作成"},
		{ "CRT_SNAPIN_DESC",       "部門オブジェクトを作成します。"},
		{ "CRT_SNAPIN_MNEMONIC",   "z"},
		{ "CRT_SNAPIN_RIGHTS",     "ユーザを作成できません。オブジェクトを作成するには追加権が必要です。"},

		//CreateOUDialog
		{ "NEW_OU",                "新規部門"},
		{ "OU_NAME",               "部門名:"},

		{ "CREATE_ANOTHER_OU",     "別の部門を作成"},

		{ "CRT_OU_FAIL",           "部門オブジェクトを作成できませんでした。"},
		{ "WRONG_OU_CONTAINER",    "部門は、組織または部門コンテナにのみ作成できます。"},
		{ "CREATE_OU_HELP",        "新規部門ヘルプ"},
		{ "CREATE_OU_TITLE",       "新規部門"},
		{ "CREATE_NSOBJ_VETOED",   "オブジェクトの作成が拒否されました。"},
		{ "OBJ_ALREADY_EXISTS",    "その名前のオブジェクトはすでに存在しています。別の名前を入力してください。"},


		{ "DIALOG_FONT",           new Font("ダイアログ",Font.BOLD, 12)},

		{ "OP_SUCCESS",			   "操作が成功しました。"}
	};

	/**
	 * ListResourceBundle calls this once to build its key map, so a null key or value fails at
	 * lookup time, and a repeated key silently replaces the earlier entry.
	 */
	public Object[][] getContents()
	{
		// The shared static array itself is returned, not a copy.
		return contents;
	}     
}
