/*
 * Supplies Japanese-locale resources for the profile snap-in, served by ListResourceBundle, which
 * calls getContents on the first lookup and indexes the pairs by key. Most values are strings for
 * the create dialog, the identification page and the file-rights page. The Integer size entries
 * and the Font entry are not strings, so callers must fetch them with getObject and cast rather
 * than use getString, which would throw ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Any key missing here falls through to the parent bundle that ResourceBundle.getBundle links in
 * for the base name. INVALID_OCCUPANT_DN carries a {0} placeholder that the caller has to fill
 * before display. ADD_SELF and SELF_EXISTS embed \n line breaks that the message component must
 * honour.
 */
public class ProfileResourceBundle_ja extends ListResourceBundle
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
		{ "ERROR",                 "エラー"},
		{ "DEFINE_ADDITIONAL_P",   "作成後に詳細を設定"},
		{ "HELP",                  "ヘルプ"},
		{ "OK",                    "OK"},
		{ "EDIT",                  "編集"},
		{ "DELETE",                "削除"},
		{ "ADD",                   "追加"},
		{ "INFORMATION",           "情報"},
		{ "OP_SUCCESS",			   "操作が成功しました。"},
		{ "DATA_NOT_SAVED",        "一部のデータは正しく保存されていない可能性があります。"},
		{ "LOGIN_FAILED",          "ログインに失敗しました"},

		//ProfileSnapin			
		{ "CRT_SNAPIN_LABEL",      "グループ"},
		{ "CRT_SNAPIN_TOOLTIP",    "プロファイルの作成"},
		{ "CRT_SNAPIN_NAME",       "プロファイルの作成"},
		{ "CRT_SNAPIN_DESC",       "プロファイルオブジェクト用のログインスクリプトを作成します。"},
		{ "CRT_SNAPIN_MNEMONIC",   "G"},
		{ "CRT_SNAPIN_RIGHTS",     "ユーザを作成できません。オブジェクトを作成するには追加権が必要です。"},

		//CreateGroupDialog
		{ "CREATE_GROUP_TITLE",    "新規グループ"},
		{ "GROUP_NAME",            "グループ名:"},
		{ "CREATE_ANOTHER_GROUP",  "別のグループを作成"},

		{ "INVALID_CON_FOR_GROUP", "グループオブジェクトは、組織または部署コンテナにのみ作成できます。"},
		{ "CRT_GROUP_FAIL",        "グループオブジェクトを作成できませんでした。"},
		{ "CRT_GROUP_DLG_FAIL",    "［新規グループ］ダイアログを開けません。"},

		{ "CREATE_GROUP_HELP",     "グループの作成ヘルプ"},
		{ "CREATE_NSOBJ_VETOED",   "オブジェクトの作成が拒否されました。"},
		{ "CREATE_COMP_FAILED",    "コンポーネント値を作成できませんでした。"},
		{ "OBJ_ALREADY_EXISTS",    "その名前のオブジェクトはすでに存在しています。別の名前を入力してください。"},


		// Identification Page

		{ "DESCRIPTION",           "説明(&D):"},
		{ "OTHER_NAME",            "ニックネーム(&N):"},
		{ "OCCUPANT",              "担当者:"},
		{ "LOCATION",              "所在地(&L):"},
		{ "DEPARTMENT",            "部署(&E):"},
		{ "ORGANIZATION",          "組織(&O):"},
		{ "TELEPHONE",             "電話番号:"},
		{ "FAX",                   "Fax番号:"},
		{ "ID_PAGE_TAB",           "一般"},
		{ "ID_PAGE_MENU",          "識別"},
		{ "ID_PAGE_NAME",          "プロファイル識別ページ"},
		{ "ID_PAGE_DESCRIPTION",   "プロファイルの説明とほかの識別を示します。"},

		//add occupant button for "identification" page

		{ "ADD_SELF",              "自分自身のユーザオブジェクトを追加する権利しかありません。\n自分自身をリストに追加しますか?"},
		{ "SELF_EXISTS",           "自分自身のユーザオブジェクトを追加する権利しかありません。\n自分のユーザオブジェクトはすでにリストに含まれています。"},
		{ "INVALID_OCCUPANT_DN",   "{0} は担当者の有効項目ではありません。\nオブジェクトが存在していない、または担当者タイプではありません。"},
		{ "DESCRIPTION_PROTOTYPE_STRING",                "記述プロトタイプ文字列の値"},

		//Rights page

		{ "VOLUMES",               "ボリューム"},
		{ "FIND",                  "検索"},
		{ "SHOW", "Show"},
		{ "HIDE", "隠す"},
		{ "FILES_AND_DIR",         "ファイルとディレクトリ"},

		//columns 

		{ "TYPE",                 "タイプ"},
		{ "VOLUME_NAME",           "ボリューム名"},
		{ "FILE_OR_DIR",        "ファイル名またはディレクトリ名"},
		{ "PATH",                  "パス"},
		{ "RIGHTS",         "権利"},

		//checkbox names

		{ "SUPERVISOR",   "スーパバイザ"},
		{ "FILE_SCAN",    "ファイルスキャン"},
		{ "READ",         "読む"},
		{ "ERASE",        "削除"},
		{ "ACCESS_CONTROL", "アクセス制御"},

		{ "WRITE",        "書き込み"},
		{ "MODIFY",       "変更"},
		{ "EFFECTIVE_RIGHTS",    "有効な権利"},

		//rights page
		{ "RIGHTS_PAGE_TAB",        "ファイル権利"},
		{ "RIGHTS_PAGE_MENU",       "ファイル権利"},
		{ "RIGHTS_PAGE_NAME",       "グループ権利ページ"},
		{ "RIGHTS_PAGE_DESCRIPTION",   "グループの権利を表示します"},


		{ "RIGHT_PANEL_WIDTH",   new Integer(350)}, 
		{ "RIGHT_PANEL_HEIGHT",   new Integer(20)}, 
		{ "DESCRIPTION_HEIGHT",    new Integer(50)},

		{ "DIALOG_FONT",           new Font("ダイアログ",Font.BOLD, 12)}
	};

	/**
	 * Rebuilding the map is not repeated per lookup. The pairs are read once, so later changes to
	 * keys in the array are not seen by lookups. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
	 * DESCRIPTION_HEIGHT come back as the Integer objects 350, 20 and 50, so a caller needs
	 * intValue() after the cast.
	 */
	public Object[][] getContents()
	{
		// This returns the one static array, not a copy. A caller that writes into it would change
		// the data that every instance of this bundle class shares.
		return contents;
	}     
}
