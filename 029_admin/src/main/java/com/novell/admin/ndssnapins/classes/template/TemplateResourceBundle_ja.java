/*
 * Supplies the Japanese text and a few layout numbers for the template-creation snap-in's pages,
 * dialogs and error messages, looked up by string key. ResourceBundle.getBundle loads this class
 * for a Japanese locale because of its _ja suffix, and a key not found here falls back to the
 * parent bundle of the same family. The standard ListResourceBundle base class calls getContents
 * and builds its key-to-value lookup from the returned pairs, so this class needs no lookup code
 * of its own. Most values are Strings, but some keys hold a String array or an Integer, so callers
 * must use the matching getter for each key.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

public class TemplateResourceBundle_ja extends ListResourceBundle
{

    /**
     * Each row is a key followed by its value. A key that a caller asks for but that is missing
     * from this table and from every parent bundle makes the lookup throw
     * MissingResourceException. Multi-line messages are built from constants joined with +, so
     * each is still one String, and the embedded \n splits it over two lines. The VOL_SPACE_RES_*
     * and FS_RIGHTS_* error keys hold a two-element String array whose second element is empty;
     * getString would fail on these with a ClassCastException, so they must be read with
     * getStringArray or getObject. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT
     * hold Integers of 350, 20 and 50, which are read with getObject and cast, since they are not
     * text. When a key is added here, the same key should exist in the parent bundle too, or
     * lookups in other locales will not find it.
     */
    private static final Object contents[][] = {
    
		{"CANCEL", "キャンセル"},
		{"CLOSE", "閉じる"},
		{"CREATE", "作成"},
		{"DEFINE_ADDITIONAL_P", "作成後に詳細を設定"},
		{"HELP", "ヘルプ"},
		{"OK", "OK"},

		{"ERROR", "エラー"},
		{"DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。"},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "ページ上の一部のデータは有効ではない可能性があります。"},
		{"LOGIN_FAILED", "ログインに失敗しました"},

		{"USE_TEMPLATE", "テンプレートまたはユーザを使用する(&U):"},
		{"MUST_BE_TEMPLATE_OR_USER", "入力オブジェクトは、テンプレートまたはユーザであることが必要です。"},
		{"OBJECT_DOESNT_EXIST", "入力オブジェクトが存在していません。"},
		

		{"TEMPLATE_CREATOR_SNAPIN_NAME", 
		"テンプレート作成スナップインパネル"},

		{"TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", 
		"ユーザテンプレートを、テンプレート作成に追加します。"},	
		
		{"CREATE_TEMPLATE_TITLE", "テンプレートの作成"},

		{"USE_TEMPLATE_VETOED", 
		"選択したテンプレートまたはユーザを新しいオブジェクトに適用できません。\n" +
		"別のスナップインがこの処理を禁止しています。"},

	
		{"UNABLE_TO_USE_TEMPLATE_OR_USER", 
		"選択したテンプレートまたはユーザを新しく作成したオブジェクトに対して使用できません。"},
		
		{"ID_PAGE_TAB", "一般"},
		{"ID_PAGE_MENU", "識別"},
		{"ID_PAGE_NAME", "識別"},

		{"ID_PAGE_DESCRIPTION", "ユーザオブジェクトの識別ページ"},
		{"GIVEN_NAME", "名前:"},
		{"LAST_NAME", "姓:"},
		{"FULL_NAME", "フルネーム:"},
		{"QUALIFIER", "世代識別子:"},

		{"MIDDLE_INITIAL", "ミドルイニシャル:"},
		{"OTHER_NAME", "ニックネーム(&N):"},
		{"TITLE", "役職(&I):"},
		{"LOCATION", "所在地(&L):"},

		{"DEPARTMENT", "部署(&P):"},
		{"TELEPHONE", "電話番号(&T):"},
		{"FAX_NUMBER", "Fax番号(&F):"},
		{"DESCRIPTION", "説明(&D):"},

		{"DESCRIPTION_PROTOTYPE_STRING", "記述プロトタイプ文字列の値"},
		
		{"MEMBERS_PAGE_MENU", "テンプレートのメンバー"},
		{"MEMBERS_PAGE_NAME", "テンプレートのメンバーページ"},
		{"MEMBERS_PAGE_DESCRIPTION", "任意のテンプレートで作成された全ユーザオブジェクトを表示します。"},

		{"MEMBERS_LIST_HEADER", "テンプレートのメンバー(&M):"},

		{"ENVIRONMENT_PAGE_TAB", "一般"},
		{"ENVIRONMENT_PAGE_MENU", "使用環境"},
		{"ENVIRONMENT_PAGE_NAME", "使用環境"},
		
		{"ENVIRONMENT_PAGE_DESCRIPTION", "ユーザオブジェクトの環境ページ"},
		{"LANGUAGE", "使用言語(&L):"},
		{"NETWORK_ADDRESS", "ネットワークアドレス:"},
		{"DEFAULT_SERVER", "デフォルトサーバ(&D):"},

		{"HOME_DIRECTORY", "ホームディレクトリ"},
		{"VOLUME", "ボリューム(&V):"},
		{"PATH", "パス(&T):"},
		{"EMAIL_ADDRESS", "メールアドレス:"},

		{"INVALID_DEFAULT_SERVER", 
			"デフォルトサーバが有効ではありません。\n" +
			"有効なサーバオブジェクトを入力し直すか、選択してください。"},

		{"INVALID_VOLUME", 
			"入力されたボリュームは有効ではありません。\n" +
			"有効なボリュームオブジェクトを入力し直すか、選択してください。"},

		{"INVALID_VOLUME_EMPTY", "ボリュームフィールドは必ず入力してください"},

		{"PASSWORD_RESTRICTIONS_PAGE_TAB", "制限"},
		{"PASSWORD_RESTRICTIONS_PAGE_MENU", "パスワード制限"},
		{"PASSWORD_RESTRICTIONS_PAGE_NAME", "パスワード制限"},
		
		{"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "ユーザオブジェクトのパスワード制限ページ"},
		{"ALLOW_CHANGE", "パスワード変更許可(&A)"},
		{"REQUIRE_PASSWORD", "パスワード要求(&R)"},

		{"MINIMUM_LENGTH", "最小パスワード長(&M)"},
		{"FORCE_PASSWORD_CHANGES", "定期的なパスワード強制変更(&F)"},
		{"DAYS_BETWEEN_PASSWORD_CHANGES", "強制変更指示までの有効日数(&D):"},
		{"DATE_PASSWORD_EXPIRES", "パスワードの有効期限(&E):"},

		{"REQUIRE_UNIQUE_PASSWORD", "固有パスワード要求(&U)"},
		{"LIMIT_GRACE_LOGINS", "猶予ログイン制限(&L)"},
		{"GRACE_LOGINS_ALLOWED", "猶予ログイン回数(&G):"},
		{"REMAINING_GRACE_LOGINS", "猶予ログイン回数残り:"},

		{"CHANGE_PASSWORD", "パスワードの変更..."},
		{"SET_PASSWORD_AFTER_CREATE", "作成後にパスワードを設定(&S)"},
		{"CHANGE_PASSWORD_FAILED", "パスワードを変更しようとしてエラーが発生しました。"},

		{"INVALID_DATE_OR_TIME", "入力された日時は有効ではありません。"},

 		{"TRUSTEES_OF_NEW_OBJECT", "新規オブジェクトのトラスティ(&T)"},

		{"TRUSTEES_PAGE_TAB", "新規オブジェクトNDS権利"},
		{"TRUSTEES_PAGE_MENU", "新規オブジェクトのトラスティ"},
		{"TRUSTEES_PAGE_NAME", "新規オブジェクトのトラスティ"},
		{"TRUSTEES_PAGE_DESCRIPTION", "新規オブジェクトのトラスティを表示"},
		{"RIGHTS_ON_NEW_OBJECT_LABEL", "対象オブジェクト:"},
		{"SHOW_ONLY_USER_PROPERTIES_LABEL", "ユーザクラスプロパティのみを表示(&S)"},

		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB", "新規オブジェクトNDS権利"},
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU", "他のオブジェクトに対する権利"},
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME", "他のオブジェクトに対する権利"},
		{"RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION", "新規オブジェクトのNDS権利の割り当てを表示"},
		{"NDS_OBJECTS_LABEL", "NDSオブジェクト(&N)"},
		{"ADD_OBJECT_BUTTON", "オブジェクトの追加(&B)"},
		{"DELETE_OBJECT_BUTTON", "オブジェクトの削除(&D)"},
		{"NEW_OBJECT_NAME", "<新規オブジェクト>"},
		{"RIGHTS_ASSIGNED_TO_OBJECTS", "権利割り当て先:"},
		{"SELECTED_OBJECTS", "選択されたオブジェクト"},


		{"INHERITED_RIGHTS_PAGE_TAB", "新規オブジェクトNDS権利"},
		{"INHERITED_RIGHTS_PAGE_MENU", "権利継承フィルタ"},
		{"INHERITED_RIGHTS_PAGE_NAME", "権利継承フィルタ"},
		{"INHERITED_RIGHTS_PAGE_DESCRIPTION", "新規オブジェクトの権利継承フィルタを表示"},


		{"PREVENT_ORPHANING", "孤立化を防止"},
		{"PREVENT_ORPHANING_MSG", "新しいオブジェクトに対するスーパバイザオブジェクト権を誰も持たないためこの操作を実行できません。"},


		{"ALLOW_CHANGE", "パスワード変更許可(&A)"},


		{"VOL_SPACE_RES_ADD_ERROR", new String[] {"リストに制限を追加できません", ""}},
		{"VOL_SPACE_RES_MODIFY_ERROR", new String[] {"リストの制限を変更できません", ""}},
		{"VOL_SPACE_RES_DELETE_ERROR", new String[] {"リストから制限を削除できません", ""}},


		{"VOL_SPACE_RES_PAGE_TAB", "ボリュームスペース制限"},
		{"VOL_SPACE_RES_PAGE_MENU", "ボリュームスペース制限"},
		{"VOL_SPACE_RES_PAGE_NAME", "ボリュームスペース制限"},
		{"VOL_SPACE_RES_PAGE_DESCRIPTION", "ボリュームスペース制限"},

		{"VOL_SPACE_RES_TABLE_NDS_NAME", "ボリューム名"},
		{"VOL_SPACE_RES_TABLE_FS_NAME", "物理名"},
		{"VOL_SPACE_RES_TABLE_LIMIT", "制限"},

		{"VOL_SPACE_RES_BUTTON_ADD", "追加(&D)..."},
		{"VOL_SPACE_RES_BUTTON_MODIFY", "変更(&M)..."},
		{"VOL_SPACE_RES_BUTTON_DELETE", "削除(&L)"},

		{"VOL_SPACE_RES_DELETE_MSG", "この制限を削除してよろしいですか?"},
	
		{"VOL_SPACE_RES_TITLE", "ボリュームスペース制限"},
		
		{"VOL_SPACE_RES_LIMIT_LABEL", "制限(KB)(&L):"},		

		{"VOL_SPACE_RES_DUPLICATE_MSG",
				"選択された物理ボリュームに対する制限は既に存在します。" },


		{"FS_RIGHTS_ADD_ERROR", new String[] {"リストにファイル/フォルダを追加できません", ""}},
		{"FS_RIGHTS_MODIFY_ERROR", new String[] {"リストのファイル/フォルダを変更できません", ""}},
		{"FS_RIGHTS_DELETE_ERROR", new String[] {"リストからファイル/フォルダを削除できません", ""}},
		
		{"FS_RIGHTS_PAGE_TAB", "新規オブジェクトのFS権利"},
		{"FS_RIGHTS_PAGE_MENU", "新規オブジェクトのFS権利"},
		{"FS_RIGHTS_PAGE_NAME", "新規オブジェクトのFS権利"},
		
		{"FS_RIGHTS_PAGE_DESCRIPTION", "新規オブジェクトのFS権利"},
		
		{"FS_RIGHTS_TABLE_TYPE", "タイプ"},
		{"FS_RIGHTS_TABLE_VOLUME", "ボリューム名"},
		{"FS_RIGHTS_TABLE_PATH", "ファイル名またはフォルダ名"},
		

		{"FS_RIGHTS_BUTTON_ADD", "追加(&D)..."},
		{"FS_RIGHTS_BUTTON_DELETE", "削除(&L)"},
		{"FS_RIGHTS_BUTTON_PATH", "パス(&T)..."},


		{"FS_RIGHTS_FILE_TITLE", "ファイルとフォルダ(&L):"},
		{"FS_RIGHTS_RIGHTS_TITLE", "権利(&R)"},
		{"FS_RIGHTS_PATH_TITLE", "フルパス"},
		{"FS_RIGHTS_TITLE", "新規オブジェクトのFS権利"},
		
		{"FS_RIGHTS_DELETE_MSG", "この権利を削除してもよろしいですか?"},


		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)}, 
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		
	};
	
	/**
	 * The ListResourceBundle machinery calls this, not the snap-in code directly. The table it
	 * returns decides every key and value that this locale can resolve.
	 */
	public Object[][] getContents()
	{
	    // Hands back the same static array on every call, without copying it, so changing an
	    // element of the returned array changes it for every later caller of this method.
	    return contents;
	}


    
}
