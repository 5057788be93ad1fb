package com.novell.admin.icewiz;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 *         Implements the NDS Import/Export/Migrate Wizard Japanese resource
 *         bundle.
 */

public class ICEWizResourceBundle_ja extends ListResourceBundle
{
    /**
     * Gets the key/value pairs of this resource bundle.
     *
     * @return The key/value pairs of this resource bundle.
     **/
    public Object[][] getContents()
    {
        // ListResourceBundle calls this to build its key lookup, so every row must be a
        // two-element {String key, value} pair with a non-null key and value, or loading the
        // bundle fails. If a key appears twice, only one of its values is kept. The same static
        // array is returned on every call rather than a copy, so anything written into it is seen
        // by every later lookup. Most values are Strings and can be read with getString, but the
        // *_SIZE rows hold java.awt.Dimension objects as width by height in that order, such as
        // 350 by 425 for WIZARD_SIZE. Those rows must be read with getObject, because getString on
        // them throws ClassCastException. A key missing from this array is looked up in the parent
        // bundle that the standard ResourceBundle naming gives to the _ja suffix. That is the base
        // bundle ICEWizResourceBundle in this package. An empty string such as
        // SEARCH_DEFAULT_BASE_DN still counts as present, so it does not fall through to the
        // parent.
        return contents;
    }

    /**
     * This dotted name uses the prefix snapins.icewiz, not this class's package
     * com.novell.admin.icewiz. Because ResourceBundle.getBundle matches base names against fully
     * qualified class names, this string does not resolve to this class. The field is private and
     * static, so nothing outside this class can read it.
     */
    static final private String fileName = "snapins.icewiz.ICEWizResourceBundle";

    /**
     * This is where the various GUI strings for the wizard are contained. Note:
     * Do not change the name of the 'KEY'. These 'KEYS' are used by the wizard
     * to get the 'value' of the button or label or title.
     */
    static final private Object[][] contents = {
        // Common Items:
        { "COMMON_CANCEL", "キャンセル" },
        { "BROWSE", "参照" },
        { "COMMON_CLOSE", "閉じる" },
        { "COMMON_HELP", "ヘルプ(&H)" },
        { "COMMON_NEXT", "次" },
        { "COMMON_OK", "OK" },
        { "COMMON_RIGHT_PANEL_SIZE", new Dimension( 350, 20 ) },
        { "COMMON_FINISH", "完了" },
        { "COMMON_RESTART", "再起動" },
        { "WIZARD_CONFIRM_CLOSE_QUESTION", "変更内容を保存せずにウィザードを終了しますか?" },
        { "WIZARD_CONFIRM_CANCEL_QUESTION", "実行をキャンセルしてよろしいですか？" },
        { "WIZARD_SIZE", new Dimension( 350, 425 ) },
        { "WIZARD_TITLE", "NDSインポート/エクスポートウィザード" },
        // Used in more than one wizard page:
        { "WIZARD_COMMON_SOURCE", "ソース:" },
        { "WIZARD_COMMON_DEST", "宛先:" },
        { "WIZARD_ADVANCED_OPTIONS_TITLE", "詳細オプション" },
        // import LDIF:
        { "WIZARD_RULES_LABEL", "ルールの選択" },
        { "WIZARD_RULES_SCHEMA_LABEL", "スキーマルール(&S)" },
        { "WIZARD_RULES_PLACEMENT_LABEL", "配置ルール(&P)" },
        { "WIZARD_RULES_CREATION_LABEL", "作成ルール(&C)" },
        // export LDIF:
        { "WIZARD_SEARCH_CRITERIA_LABEL", "検索条件の設定" },
        { "WIZARD_SEARCH_BASE_DN_LABEL", "ベースDN(&D):" },
        { "WIZARD_SEARCH_SCOPE_LABEL", "スコープ" },
        { "WIZARD_SEARCH_BASE_LABEL", "ベース(&A)" },
        { "WIZARD_SEARCH_ONE_LEVEL_LABEL", "1レベル(&O)" },
        { "WIZARD_SEARCH_SUB_TREE_LABEL", "サブツリー(&S)" },
        { "WIZARD_SEARCH_FILTER_LABEL", "検索フィルタ(&S)" },
        { "WIZARD_SEARCH_ATTRIBUTES_LABEL", "属性(&T)" },
        { "WIZARD_SEARCH_ADD_ATTRIBUTE", "追加(&A)" },
        { "WIZARD_SEARCH_DEL_ATTRIBUTE", "削除(&R)" },
        { "WIZARD_SEARCH_BASE_ZONE_LABEL", "ゾーンベース" },
        // Search Parameter Dialog Items:
        { "SEARCH_DN_TAB", "ベースDN/スコープ" },
        { "SEARCH_FILTER_TAB", "フィルタ" },
        { "SEARCH_ATTRIBUTE_TAB", "属性" },
        { "SEARCH_NO_ATTRIBUTES", "エントリ名のみ(属性は取得しない)(&E)" },
        { "SEARCH_ALL_USER_ATTRIBUTES", "すべてのユーザレベルの属性(&U)" },
        { "SEARCH_USER_SPECIFIED_ATTRIBUTES", "属性(&A)" },
        { "WIZARD_SEARCH_ATTRS_TO_INCLUDE", "含める属性" },
        { "WIZARD_SEARCH_ATTRS_TO_EXCLUDE", "除外する属性" },
        { "WIZARD_SEARCH_EXCLUDE_CATEGORIES", "属性を除外する(&X)" },
        { "WIZARD_SEARCH_ATTRS_LIST", "リスト(&L)..." },
        { "WIZARD_SEARCH_RETRIEVE", "呼び込み" },
        { "SEARCH_DEFAULT_BASE_DN", "" },
        { "SEARCH_DEFAULT_FILTER", "objectclass=*" },
        // File Browser dialog caption:
        { "WIZARD_FILE_BROWSER", "ファイルブラウザ" },
        // LDIF and Zone file/server selection items:
        { "WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "ソースLDIFファイルの選択(&S)" },
        { "WIZARD_SELECT_DST_FILE_LDIF_LABEL", "ターゲットLDIFファイルの選択(&S)" },
        { "WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "ソースDNSゾーンファイルの選択" },
        { "WIZARD_SELECT_DST_FILE_ZONE_LABEL", "ターゲットDNSゾーンファイルの選択" },
        { "WIZARD_SELECT_SERVER_ZONE_LABEL", "DNSゾーンサーバの選択" },
        // LDIF advanced dialog page items:
        { "WIZARD_LDIF_SOURCE_ADD_VALUES", "変更タイプのないレコードを追加(&A)" },
        // RawBinary Fetch:
        { "WIZARD_LDIF_SOURCE_READ_VALUES", "URLからrawバイナリ値を読み込む" },
        { "WIZARD_LDIF_SOURCE_CONTINUOUS", "エラーによる終了(&E)" },
        { "WIZARD_LDIF_SOURCE_PRINT_ADDS", "操作を実行せずに表示(&D)" },
        { "WIZARD_LDIF_SOURCE_VERBOSE", "冗長モードで実行" },
        { "WIZARD_LDIF_DST_UFRIENDLY", "出力時にわかりやすい名前を使用する" },
        // Zone Advanced Page items:
        { "WIZARD_ZONE_SOURCE_CONTEXT_LABEL", "ドメイン名コンテキスト" },
        { "WIZARD_ZONE_NAME_RESOLUTION_LABEL", "ゾーンファイル情報の解決に使用するサーバ" },
        // Advanced Page Sizes
        { "WIZARD_SRC_LDIF_ADVANCED_SIZE", new Dimension( 500, 350 ) },
        { "WIZARD_DST_LDIF_ADVANCED_SIZE", new Dimension( 500, 200 ) },
        { "WIZARD_SRC_ZONE_ADVANCED_SIZE", new Dimension( 520, 420 ) },
        // Source Page items for both LDIF and Zone wizard:
        { "WIZARD_SELECT_SOURCE_LABEL", "データソースの選択" },
        // Destination page items for both LDIF and Zone wizards:
        { "WIZARD_SELECT_DEST_LABEL", "データ宛先の選択" },
        { "WIZARD_LDIF_TARGET_LABEL", "LDIFファイル" },
        { "WIZARD_DNS_ZONE_TARGET_LABEL", "DNSゾーンファイル" },
        { "WIZARD_DNS_ZONE_SERVER_LABEL", "DNSゾーンサーバ" },
        { "WIZARD_LDAP_TARGET_LABEL", "LDAPサーバ" },
        { "WIZARD_CONFIG_FILE_LABEL", "使用する環境設定ファイル" },
        // Error Options panels:
        { "WIZARD_LDIF_ERROR_LOG_LABEL", "失敗したレコードのLDIF出力ファイル(&O)" },
        { "WIZARD_ERROR_LOG_LABEL", "ログファイル(&L)" },
        { "WIZARD_OVERWRITE_ERROR_LOG", "既存のログファイルを上書き(&V)" },
        { "WIZARD_ALL_VERBOSE", "冗長モードで実行(&R)" },
        // Main Select Task Buttons:
        { "WIZARD_IMPORT_LDIF", "LDIFファイルのインポート(&I)" },
        { "WIZARD_IMPORT_ZONE", "DNSゾーンファイルのインポート(&I)" },
        { "WIZARD_EXPORT_LDIF", "LDIFファイルのエクスポート(&E)" },
        { "WIZARD_EXPORT_ZONE", "DNSゾーンファイルのエクスポート" },
        { "WIZARD_MIGRATE_SERVER_TO_SERVER", "LDAPサーバ間でデータを移行(&M)" },
        { "WIZARD_TASK_ADVANCED_SIZE", new Dimension( 500, 470 ) },
        // LDAP Server to Server items:
        // Migrate Source Page items:
        { "WIZARD_SELECT_SRC_SERVER_LABEL", "ソースとなるLDAPサーバを選択" },
        // Migrate Destination Page items:
        { "WIZARD_SELECT_DST_SERVER_LABEL", "ターゲットとなるLDAPサーバを選択" },
        // Select Tasks Page items: Used for both Source and Destination.
        { "WIZARD_SELECT_TASK_LABEL", "タスクの選択" },
        // Common with import and export LDIF to server
        { "WIZARD_SELECT_SERVER_DN_LABEL", "ユーザDN(例: cn=admin,o=example)(&U)" },
        { "WIZARD_SELECT_SERVER_PWD_LABEL", "パスワード" },
        // Advanced Page items:
        { "WIZARD_LDAP_VERSION", "LDAPプロトコルバージョン2の使用(&L)" },
        // Both Source and DestinationTask Advanced Page items:
        { "WIZARD_LDAP_VERBOSE", "冗長モードで実行" },
        // Source Advance Page items:
        { "WIZARD_LDAP_ATTR_NAMES_ONLY", "属性名のみを取得(値なし)" },
        { "WIZARD_LDAP_NO_SEARCH", "検索操作を実行せずに表示(&D)" },
        { "WIZARD_LDAP_NO_REFERRALS", "照会結果に自動的に従う(&F)" },
        { "WIZARD_LDAP_ALIAS_LABEL", "別名の逆参照:" },
        { "WIZARD_LDAP_ALIAS_NEVER_LABEL", "行わない(&N)" },
        { "WIZARD_LDAP_ALIAS_ALWAYS_LABEL", "常時(&A)" },
        { "WIZARD_LDAP_ALIAS_SEARCH_LABEL", "検索(&S)" },
        { "WIZARD_LDAP_ALIAS_FIND_LABEL", "検索(&I)" },
        { "WIZARD_LDAP_LIMIT_TIME_LABEL", "検索の最大秒数(0 = 無制限)(&M)" },
        { "WIZARD_LDAP_LIMIT_SIZE_LABEL", "取得する最大エントリ数(0 = 無制限)(&X)" },
        // Destination Advanced Page items:
        { "WIZARD_LDAP_DST_DSA_IT", "Manage DSA ITコントロールを有効にする" },
        { "WIZARD_LDAP_NO_LBURP", "LBURPの使用(&U)" },
        { "WIZARD_LDAP_FORWARD_REF", "前方参照の許可(&A)" },
        // Enter Server Dialogs items
        // AddServerDialog and EditServerDialog buttons
        { "WIZARD_SERVER_ADD_BUTTON", "新規作成(&W)..." },
        { "WIZARD_SERVER_EDIT_BUTTON", "編集(&D)..." },
        { "WIZARD_SERVER_DEL_BUTTON", "削除(&R)" },
        // Edit Server Dialog
        { "WIZARD_SERVER_EDIT_DLG", "サーバの編集" },
        // Add Server Dialog
        { "WIZARD_SERVER_ADD_DLG", "サーバの追加" },
        { "WIZARD_DER_FILE_LABEL", "SSL通信に使用するサーバキーが格納されているderファイル(&D)" },
        { "WIZARD_DER_FILE_SUMMARY", "derファイル" },
        { "WIZARD_ADDRESS_DOMAIN_LABEL", "サーバDNS名/IPアドレス(&E)" },
        { "WIZARD_ADDRESS_PORT_LABEL", "ポート(&P)" },
        { "WIZARD_DESCRIPTION_LABEL", "説明(&S)" },
        { "WIZARD_EDIT_SERVER_MANUAL", "<マニュアル選択>" },
        { "WIZARD_STORE_NMAS_PASSWORDS", "NMAS簡易パスワード/ハッシュ化パスワードの格納(&S)" },
        // Login type options for the server dialogs
        { "WIZARD_ANONYMOUS_LOGIN", "匿名ログイン(&O)" },
        { "WIZARD_AUTHENTICATED_LOGIN", "認証ログイン(&T)" },
        { "WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new Dimension( 500, 370 ) },
        { "WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new Dimension( 500, 270 ) },
        { "WIZARD_SRC_DNS_ADVANCED_SIZE", new Dimension( 500, 150 ) },
        { "WIZARD_EDIT_SERVER_DLG_SIZE", new Dimension( 540, 400 ) },
        { "WIZARD_BUTTON_SIZE", new Dimension( 93, 25 ) },
        // Snapin level items:
        { "SNAPIN_DESCRIPTION", "NDSインポート/変換/エクスポート ウィザードスナップイン" },
        { "SNAPIN_MENU", "ウィザード(&W)" },
        { "SNAPIN_MENU_ITEM", "NDSインポート/エクスポート(&N)..." },
        // Defaulted names:
        { "WIZARD_BASIC_TAB", "必須" },
        { "WIZARD_ADVANCED_BUTTON", "詳細(&A)..." },
        // Individual Phase Summary description pairs:
        { "SUMMARY_IMPORT_LDIF", "LDIFのインポートを開始するには［完了］ボタンをクリックしてください" },
        { "SUMMARY_EXPORT_LDIF", "LDIFのエクスポートを開始するには［完了］ボタンをクリックしてください" },
        { "SUMMARY_IMPORT_ZONE", "DNSゾーンファイルのインポートを開始するには［完了］ボタンをクリックしてください" },
        { "SUMMARY_EXPORT_ZONE", "DNSゾーンファイルのエクスポートを開始するには［完了］ボタンをクリックしてください" },
        { "SUMMARY_DATA_MIGRATE", "データマイグレーションを開始するには［完了］ボタンをクリックしてください" },
        // Collection info:
        { "Snapin-Collection-Name", "NDSインポート/エクスポート ウィザードスナップイン" },
        { "Snapin-Collection-Description", "データをNDSにインポートまたはNDSからエクスポートするためのスナップイン" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1999 Example Vendor, Inc.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/NDS" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }

    };
}
