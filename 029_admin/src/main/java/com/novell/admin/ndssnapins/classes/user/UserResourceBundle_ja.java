/*
 * Supplies the Japanese-locale text and display settings for the user object snap-in as key/value
 * pairs that the standard ResourceBundle lookup reads. ResourceBundle.getBundle picks this class
 * from the _ja suffix when the requested locale is Japanese. getContents hands over the shared
 * static table, and ListResourceBundle indexes it by key on first use. Most values are strings,
 * but three entries are Integer sizes and DIALOG_FONT is a Font, so callers must read those with
 * getObject, because getString would throw ClassCastException on them. A key absent here is looked
 * up in the parent bundle, if one is chained, before MissingResourceException is thrown.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * User object snap-in resources
 */
public class UserResourceBundle_ja extends ListResourceBundle
{    
	/*
	 * Strings:
	 */
   static final private Object contents[][] =
    {   	
        // Common labels and messages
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
        
        // Create user menu dialog
        {"CRT_SNAPIN_LABEL",                "ユーザ(&U)..."},                    
        {"CRT_SNAPIN_TOOLTIP",              "新規ユーザ"},    
        {"CRT_SNAPIN_NAME",                 "ユーザの作成"},
        {"CRT_SNAPIN_DESC",                 "ユーザを作成します"},        
        {"CRT_SNAPIN_MNEMONIC",             "U"},
        {"CRT_SNAPIN_RIGHTS",               "ユーザを作成できません。オブジェクトを作成するには追加権が必要です。"},
        
    	// Create user dialog
        {"CREATE_USER_TITLE", "新規ユーザ"},
        {"LOGIN_NAME", "ログイン名:"},
        {"LAST_NAME", "名字:"},
        {"UNIQUE_ID", "固有のID(&I):"},
        {"USE_TEMPLATE", "テンプレートを使用(&U):"},
        {"TEMPLATE_NOT_FOUND", "指定したテンプレートは存在していません。"},
        {"NOT_A_TEMPLATE", "指定したオブジェクトは、有効なテンプレートオブジェクトではありません。"},
        
        // Create home directory dialog
        {"CREATE_HOME_DIR", "ホームディレクトリの作成(&R):"},
        {"DIRECTORY_NAME", "ディレクトリ名(&E):"},
        {"ILLEGAL_DIRECTORY_NAME", "ディレクトリに使用できない文字: \n/ \\ : * ? \" < > |"},
        
        // CreateUser messages
        {"INVALID_CON_FOR_USER", "ユーザオブジェクトを作成できませんでした。ユーザオブジェクトは、組織または部門コンテナのみに作成できます。"},
        {"CRT_USER_FAIL", "ユーザオブジェクトを作成できませんでした。"},
        {"CRT_USER_DLG_FAIL", "新規ユーザダイアログを起動できません。"},
        {"OBJ_ALREADY_EXISTS", "その名前のオブジェクトはすでに存在しています。別の名前を入力してください。"},
        {"CANCEL_AUTHENTICATION", "認証シークレットの作成ダイアログをキャンセルすると、ユーザがNDSパスワードを使ってログインするために必要な認証シークレットが作成されません。続行してもよろしいですか?"},
        {"UNABLE_TO_APPLY_TEMPLATE", "選択したテンプレートを新しいユーザオブジェクトに適用できません。"},
        {"UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE", "新しく作成したオブジェクトを選択したテンプレートの「テンプレートメンバー」属性に追加できません。"},
        {"UNABLE_TO_CREATE_HOME_DIRECTORY", "ファイルシステム上にホームディレクトリを作成できません。"},
        
        // Authentication options
        {"CREATE_WITHOUT_PASSWORD", "最初のログイン時にプロンプト表示(&O)"},
        {"PROMPT_FOR_PASSWORD", "作成中にプロンプト表示(&P)"},
        {"PASSWORD_OPTIONS", "NDSパスワードの割り当て(&A)"},
        {"CRT_USER_VETOED", "パスワード属性の作成が拒否されました。"},
        {"ASSIGN_PASSWORD_UNCHECKED", "このオプションの選択を解除すると、NDSパスワードなしのユーザオブジェクトが作成されるため、ユーザは単純なNMASパスワードなどNDS以外の認証方法を設定しない限りログインできなくなります。\n\nまたは、ここでNDSパスワードなしのユーザオブジェクトを作成しておいて、後でNDSパスワードを設定することもできます。"},

        // Identification tab
        {"ID_PAGE_TAB", "一般"},
        {"ID_PAGE_MENU", "識別"},
        {"ID_PAGE_NAME", "識別"},
        {"ID_PAGE_DESCRIPTION", "ユーザオブジェクトの識別ページ"},
        {"GIVEN_NAME",    "名(&G):"},
        {"LAST_NAME",     "名字(&S):"},
        {"FULL_NAME",     "フルネーム(&U):"},
        {"QUALIFIER",     "世代識別子(&Q):"},
        {"MIDDLE_INITIAL","ミドルイニシャル(&M):"},
        {"OTHER_NAME",    "ニックネーム(&N):"},
        {"TITLE",         "役職(&I):"},
        {"LOCATION",      "所在地(&L):"},
        {"DEPARTMENT",    "部署(&R):"},
        {"TELEPHONE",     "電話番号(&T):"},
        {"FAX_NUMBER",    "Fax番号(&F):"},
        {"DESCRIPTION",   "説明(&D):"},
        {"NO_LAST_NAME",  "姓は必須属性で、値が必要です。"},
        {"DESCRIPTION_PROTOTYPE_STRING", "記述プロトタイプ文字列の値"},

        // Environment tab
        {"ENVIRONMENT_PAGE_TAB", "一般"},
        {"ENVIRONMENT_PAGE_MENU", "使用環境"},
        {"ENVIRONMENT_PAGE_NAME", "使用環境"},
        {"ENVIRONMENT_PAGE_DESCRIPTION", "ユーザオブジェクトの環境ページ"},
        {"LANGUAGE",                  "使用言語(&L):"},
        {"NETWORK_ADDRESS",           "ネットワークアドレス(&N):"},
        {"DEFAULT_SERVER",            "デフォルトサーバ(&D):"},
        {"HOME_DIRECTORY",            "ホームディレクトリ:"},
        {"VOLUME",                    "ボリューム(&V):"},
        {"PATH",                      "パス(&T):"},
        {"EMAIL_ADDRESS",             "メールアドレス(&E):"},
        {"INVALID_DEFAULT_SERVER",    "デフォルトサーバが有効ではありません。\n有効なサーバオブジェクトを入力し直すか、選択してください。"},
        {"INVALID_VOLUME",            "入力されたボリュームは有効ではありません。\n有効なボリュームオブジェクトを入力し直すか、選択してください。"},
        {"INVALID_VOLUME_EMPTY",            "ボリュームフィールドは必ず入力してください"},

        // Password restrictions tab
        {"PASSWORD_RESTRICTIONS_PAGE_TAB", "制限"},
        {"PASSWORD_RESTRICTIONS_PAGE_MENU", "パスワード制限"},
        {"PASSWORD_RESTRICTIONS_PAGE_NAME", "パスワード制限"},
        {"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "ユーザオブジェクトのパスワード制限ページ"},
        {"ALLOW_CHANGE",                    "パスワード変更許可(&S)"},
        {"REQUIRE_PASSWORD",                "パスワード要求(&R)"},
        {"MINIMUM_LENGTH",                  "最小パスワード長(&M)"},
        {"FORCE_PASSWORD_CHANGES",          "定期的なパスワード強制変更(&F)"},
        {"DAYS_BETWEEN_PASSWORD_CHANGES",   "強制変更指示までの有効日数(&D):"},
        {"DATE_PASSWORD_EXPIRES",           "パスワードの有効期限(&E):"},
        {"REQUIRE_UNIQUE_PASSWORD",         "固有パスワード要求(&U)"},
        {"LIMIT_GRACE_LOGINS",              "猶予ログイン制限(&L)"},
        {"GRACE_LOGINS_ALLOWED",            "猶予ログイン回数(&G):"},
        {"REMAINING_GRACE_LOGINS",          "猶予ログイン回数残り(&N):"},
        {"CHANGE_PASSWORD",                 "パスワードの変更(&W)..."},
        {"CHANGE_PASSWORD_TITLE",           "パスワード変更の確認"},
        {"CHANGE_PASSWORD_FAILED",          "パスワードを変更しようとしてエラーが発生しました。"},
        {"INVALID_DATE_OR_TIME",            "入力された日時は有効ではありません。"},
        {"PASSWORD_MINIMUM_LENGTH_CHANGED", "最小パスワード長を変更しました。この変更はパスワードの変更が行われる前に保存する必要があります。"},

        // Intruder lockout tab
        {"INTRUDER_LOCKOUT_PAGE_TAB", "制限"},
        {"INTRUDER_LOCKOUT_PAGE_MENU", "不正侵入者ロックアウト"},
        {"INTRUDER_LOCKOUT_PAGE_NAME", "不正侵入者ロックアウト"},
        {"INTRUDER_LOCKOUT_PAGE_DESCRIPTION", "ユーザオブジェクトの不正侵入者ロックアウトページ"},
        {"ACCOUNT_LOCKED",          "ロックされたアカウント(&C)"},
        {"LOGIN_COUNT",             "不正ログイン試行回数:"},
        {"RESET_TIME",              "アカウントリセット期日:"},
        {"INTRUDER_ADDRESS",        "不正ログインアドレス:"},

        // Rights tab
        {"RIGHTS_PAGE_TAB", "権利"},
        {"RIGHTS_PAGE_MENU", "権利"},
        {"RIGHTS_PAGE_NAME", "権利"},
        {"RIGHTS_PAGE_DESCRIPTION", "ユーザオブジェクトの権利ページ"},
        {"VOLUMES"                        , "ボリューム"},
        {"FIND"                            , "検索"},
        {"SHOW"                            , "Show"},
        {"HIDE"                            , "隠す"},
        {"FILES_AND_DIR"                  , "ファイルとディレクトリ"},
        {"TYPE"                          , "タイプ"},
        {"VOLUME_NAME"                   , "ボリューム名"},
        {"FILE_OR_DIR_NAME"               , "ファイル名またはディレクトリ名"},
        {"RIGHTS"                          , "権利"},
        {"SUPERVISOR"                    , "スーパバイザ"},
        {"CREATE"                        , "作成"},
        {"FILE_SCAN"                     , "ファイルスキャン"},
        {"READ"                            , "読む"},
        {"ERASE"                         , "削除"},
        {"ACCESS_CONTROL"                 , "アクセス制御"},
        {"WRITE"                         , "書き込み"},
        {"MODIFY"                        , "変更"},
        {"EFFECTIVE_RIGHTS"               , "有効な権利"},

        {"RIGHT_PANEL_WIDTH"          , new Integer(350)},
        {"RIGHT_PANEL_HEIGHT"         , new Integer(20)},
        {"DESCRIPTION_HEIGHT"         , new Integer(50)},

        // Font
        {"DIALOG_FONT",               new Font("ダイアログ",Font.BOLD,12)},

        // Success message
        {"OP_SUCCESS", "操作は成功しました。"},
        
		// Grace login validation messages
        {"REMAIN_LARGER_ALLOWED", "猶予ログイン回数の残りを許可されている猶予ログイン回数よりも多くすることはできません。"},
    };
   
   /*
    * Returns the contents of this ResourceBundle.
    */    
    public Object[][] getContents() 
    {
        // ListResourceBundle copies these pairs into a hash map, so a key listed twice keeps only
        // its later value. LAST_NAME therefore resolves to the identification-tab label 名字(&S):
        // rather than the create-dialog 名字:, and CREATE resolves to the rights-tab entry, which
        // has the same text as the earlier one. The array itself is returned rather than a copy,
        // so a caller that changes it before the bundle is first indexed would change what every
        // lookup sees.
        return contents;
    }
} //end of class UserResourceBundle_ja
