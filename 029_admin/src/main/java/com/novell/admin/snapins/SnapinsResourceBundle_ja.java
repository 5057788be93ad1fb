/*
 * Supplies Japanese text for the snapins package through the standard ResourceBundle lookup. When
 * a bundle with this package's base name is requested for a Japanese locale, ListResourceBundle
 * calls getContents, reads each two-element row as a key and its value, and answers getString
 * calls from that table. Keys missing here are looked up in the parent bundles, and getString
 * throws MissingResourceException if no bundle in that chain has the key. The table is one static
 * array built when the class loads, so instances hold no state of their own.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for UI items in this package
 *
 */
public class SnapinsResourceBundle_ja
    extends ListResourceBundle
{
    /**
     * Return the contents for the snapins resource bundle.
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this the first time it needs its lookup table and loads the
        // rows into a map, so a new row added to contents takes effect without any change here.
        // Each row must be a String key followed by a non-null value: a null key or value makes
        // that load throw NullPointerException, and if a key appears twice the later row wins.
        // Values containing {0} and higher are MessageFormat patterns that the bundle returns
        // unformatted, so the caller supplies the arguments: DEL_PROGRESS_UPDATE_COUNT needs two,
        // {0} and {1}, and MOVE_OBJ_CONT_PATTERN needs four, {0} through {3}.
        return contents;
    }

    /**
     * These strings reflect ALL the snapins
     * The list contains key value pairs
     */
    private static final Object[][] contents = {
    /*
     * NLS_CHECK
     */
            {"YES", "\u306f\u3044"},
            {"NO", "\u3044\u3044\u3048"},
            {"OK", "OK"}, // PUT TEXT FOR OK BUTTON
            {"CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb"}, // PUT TEXT FOR THE CANCEL BUTTON
            {"HELP", "\u30d8\u30eb\u30d7(&H)"}, // PUT TEXT FOR THE HELP BUTTON
            {"ERROR", "\u30A8\u30E9\u30FC"}, // Error dialog messages
            // Delete snapin messages and dialog strings
            {"CONFIRM_MSG",
                    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3057\u3066\u3088\u308d\u3057\u3044\u3067\u3059\u304b?"},
            {"CONFIRM_MSG_PLURAL",
                    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u304b?"},
            {"DEL_OBJECT_TITLE", "\u524a\u9664"},
            {"INCORRECT_RIGHTS",
                    "\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u524a\u9664\u6a29\u304c\u5fc5\u8981\u3067\u3059\u3002"},
            {"SUBORDINATES",
                    "\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30b3\u30f3\u30c6\u30ca\u306b\u4e0b\u4f4d\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u3042\u308a\u307e\u3059\u3002"},
            {"OP_SUCCESS", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f"},
            {"LOGIN_FAILED", "\u30ed\u30b0\u30A4\u30F3\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},
            {"DEL_SNAPIN_LABEL", "NDS\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664(&D)"},
            {"DEL_SNAPIN_TOOLTIP", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u524a\u9664"},
            {"DEL_SNAPIN_NAME", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u524a\u9664"},
            {"DEL_SNAPIN_DESC", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3057\u307e\u3059"},
            {"DEL_SNAPIN_ALIAS",
                    "\u5225\u540d\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u524a\u9664\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
            {"DEL_SNAPIN_PARTITION",
                    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u306e\u30eb\u30fc\u30c8\u306b\u306a\u3063\u3066\u3044\u308b\u305f\u3081\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30b3\u30f3\u30c6\u30ca\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3001\u305d\u306e\u524d\u306b\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u30eb\u30fc\u30c8\u3092\u30da\u30a2\u30ec\u30f3\u30c8\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u306b\u30de\u30fc\u30b8\u3057\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
            {"DEL_SNAPIN_SERVER",
                    "\u6b21\u306e\u30b5\u30fc\u30d0\u3092\u524a\u9664\u3057\u307e\u3059\u304b?\n\u30c4\u30ea\u30fc\u306b\u3088\u3063\u3066\u306f\u51e6\u7406\u306b\u6570\u5206\u304b\u304b\u308b\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002"},
            {"DEL_SNAPIN_NOT_COMPLETED",
                    "\u9078\u629e\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u3046\u3061\u3001\u3044\u304f\u3064\u304b\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093"},
            {"DEL_SNAPIN_SUBORDINATES_PATTERN",
                    "\u30b3\u30F3\u30C6\u30CA\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 {0} \u5185\u306B\u307E\u3060\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u3042\u308B\u305F\u3081\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u524A\u9664\u306F\u3067\u304D\u307E\u305B\u3093\u3002"},
            {"DEL_SNAPIN_SERVER_UP", "\u30B5\u30FC\u30D0\u306F\u8D77\u52D5\u4E2D\u306B\u524A\u9664\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093"},
            {"DEL_SNAPIN_ERROR_PATTERN",
                    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u300c{0}\u300d\u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u7d9a\u884c\u3057\u3066\u3001\u9078\u629e\u3055\u308c\u305f\u6b8b\u308a\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u304b?"},
            {"DEL_SNAPIN_SINGLE_PATTERN",
                    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u300c{0}\u300d\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
            {"DEL_DIALOG_TITLE", "\u30B5\u30FC\u30D0\u306E\u524A\u9664"},
            {"DEL_DIALOG_INVALID_NAME", "\u5165\u529B\u3057\u305F\u540D\u524D\u306F\u7121\u52B9\u3067\u3059"},
            {"DEL_NSOBJ_VETOED", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u524a\u9664\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002"},
            {"DEL_PROGRESS_TITLE", "\u524a\u9664\u9032\u884c\u72b6\u6cc1"},
            {"DEL_PROGRESS_UPDATING", "\u524A\u9664\u4E2D:"},
            {"DEL_PROGRESS_UPDATE_COUNT",
                    "{0} \u30aa\u30d6\u30b8\u30a7\u30af\u30c8(\u5168 {1} \u4e2d)\u524A\u9664\u6E08\u307F"},
            {"MOVE_PROGRESS_TITLE", "\u79FB\u52D5\u9032\u884C\u72B6\u6CC1"},
            {"MOVE_PROGRESS_UPDATING", "\u79FB\u52D5\u4E2D:"},
            {"MOVE_PROGRESS_UPDATE_COUNT",
                    "{0} \u30aa\u30d6\u30b8\u30a7\u30af\u30c8(\u5168 {1} \u4e2d)\u79FB\u52D5\u6E08\u307F"},
            // Rename NDS object strings
            {"REN_OBJECT_TITLE", "\u30EA\u30CD\u30FC\u30E0"},
            {"REN_SNAPIN_LABEL", "\u30EA\u30CD\u30FC\u30E0(&R)..."},
            {"REN_SNAPIN_NAME", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ea\u30cd\u30fc\u30e0"},
            {"REN_SNAPIN_DESC", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ea\u30cd\u30fc\u30e0"},
            {"REN_SNAPIN_RIGHTS",
                    "\u30ea\u30cd\u30fc\u30e0\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30ea\u30cd\u30fc\u30e0\u3059\u308b\u306b\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30ea\u30cd\u30fc\u30e0\u6a29\u5229\u304c\u5fc5\u8981\u3067\u3059\u3002"},
            {"REN_OBJ_NAME", "\u65B0\u3057\u3044\u540D\u524D(&N):"},
            {"REN_OBJ_SAVE", "\u53E4\u3044\u540D\u524D\u3092\u4FDD\u5B58(&S)"},
            {"REN_OBJ_ALIAS", "\u53E4\u3044\u540D\u524D\u3067\u5225\u540D\u3092\u4F5C\u6210(&C)"},
            {"REN_OBJ_EXISTS",
                    "\u305D\u306E\u540D\u524D\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u65E2\u306B\u5B58\u5728\u3057\u3066\u3044\u308B\u305F\u3081\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30EA\u30CD\u30FC\u30E0\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
            {"REN_OBJ_INVALID_NAME", "\u5165\u529B\u3057\u305F\u540D\u524D\u306F\u7121\u52B9\u3067\u3059"},
            {"REN_NSOBJ_VETOED", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u306e\u5909\u66f4\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002"},
            {"CREATE_ALIAS_VETOED", "\u5225\u540d\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002"},
            {"UPDATE_NSOBJ_VETOED", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u66f4\u65b0\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002"},
            {"CREATE_ALIAS_ERROR_PATTERN",
                    "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u300C{0}\u300D\u3092\u79FB\u52D5\u3057\u307E\u3057\u305F\u304C\u3001\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u304C\u540C\u671F\u4E2D\u3067\u3042\u308B\u305F\u3081\u5225\u540D\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4F5C\u6210\u3092\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
            //Move snapin
            {"MOVE_SNAPIN_TITLE", "\u79FB\u52D5"},
            {"MOVE_SNAPIN_LABEL", "\u79FB\u52D5(&M)..."},
            {"MOVE_SNAPIN_NAME", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u79fb\u52d5"},
            {"MOVE_SNAPIN_DESC", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u79fb\u52d5"},
            {"MOVE_SNAPIN_MNEMONIC", "\u79FB\u52D5(&M)"},
            {"MOVE_SNAPIN_RIGHTS",
                    "\u79FB\u52D5\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u79FB\u52D5\u3059\u308B\u305F\u3081\u306B\u306F\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u79FB\u52D5\u306E\u6A29\u5229\u304C\u5FC5\u8981\u3067\u3059\u3002"},
            {"MOVE_SNAPIN_CONTAINER",
                    "\u30ea\u30FC\u30D5\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3057\u304B\u79FB\u52D5\u3067\u304D\u307E\u305B\u3093\u3002"},
            {"MOVE_OBJ_FROM", "\u9001\u4FE1\u8005(&F):"},
            {"MOVE_OBJ_DESTINATION", "\u79FB\u52D5\u5148(&D):"},
            {"MOVE_OBJ_ALIAS", "\u79FB\u52D5\u3059\u308B\u5168\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B1\u3064\u306E\u5225\u540D\u3092\u4F5C\u6210(&C)"},
            {"MOVE_OBJ_CONTAINER_ALIAS", "\u3053\u306E\u30B3\u30F3\u30C6\u30CA\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u5225\u540D\u3092\u4F5C\u6210\u3059\u308B(&C)"},
            {"MOVE_OBJ_CANT_ALIAS",
                    "\u5225\u540d\u6307\u5B9A\u3067\u304D\u306A\u3044\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3067\u3042\u308B\u3053\u3068\u304B\u3089\u30011\u3064\u307E\u305F\u306F\u8907\u6570\u306E\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306E\u5225\u540d\u304c\u4f5c\u6210\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
            {"MOVE_OBJ_EXISTS_PATTERN",
                    "\u79FB\u52D5\u5148\u306E\u30B3\u30F3\u30C6\u30CA\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u540C\u3058\u540D\u524D\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u65E2\u306B\u5B58\u5728\u3059\u308B\u305F\u3081\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u300C{0}\u300D\u306F\u79FB\u52D5\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
            {"MOVE_OBJ_CONT_PATTERN",
                    "\u79FB\u52D5\u5148\u30B3\u30F3\u30C6\u30CA {0} \u306B\u79FB\u52D5\u5143\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 {1} \u3092\u79FB\u52D5\u3067\u304D\u307E\u305B\u3093\u3002\u30AF\u30E9\u30B9 {2} \u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u30AF\u30E9\u30B9 {3} \u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u542B\u3080\u3053\u3068\u304C\u3067\u304D\u307E\u305B\u3093\u3002"},
            {"MOVE_OBJ_CONTAINER",
                    "\u6ce8\u610f:\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u306b\u306a\u3063\u3066\u3044\u308b\u30b3\u30f3\u30c6\u30ca\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u307f\u79fb\u52d5\u3067\u304d\u307e\u3059\u3002\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u3068\u30ec\u30d7\u30ea\u30ab\u30d3\u30e5\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
            {"MOVE_OBJ_CONTAINER_CHOICE",
                    "\u6ce8\u610f:\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u306b\u306a\u3063\u3066\u3044\u308b\u30b3\u30f3\u30c6\u30ca\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u307f\u79fb\u52d5\u3067\u304d\u307e\u3059\u3002\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u3068\u30ec\u30d7\u30ea\u30ab\u30d3\u30e5\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u79fb\u52d5\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b?"},
            {"MOVE_OBJ_CONTAINER_CHOICE_PATTERN",
                    "\u30B3\u30F3\u30C6\u30CA\u300C{0}\u300D\u306F\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u3067\u306F\u306A\u3044\u305F\u3081\u79FB\u52D5\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u3068\u30ec\u30D7\u30EA\u30AB\u30D3\u30E5\u30FC\u3092\u4F7F\u7528\u3057\u3066\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u7d9a\u884c\u3057\u307e\u3059\u304b?"},
            {"MOVE_NSOBJ_VETOED", "オブジェクトの移動は拒否されました。"},
            //Clone user dialog box
            {"CLONE_USER_NEW_NAME_LABEL", "クローンの名前(&N):"},
            {"CLONE_USER_CONTEXT_LABEL", "クローンの位置(&L):"},
            {"CLONE_USER_ORG_NAME_LABEL", "クローン作成済みユーザ:"},
            {"CLONE_USER_AGAIN", "クローン再作成(&C)"},
            {"CLONE_USER_ADDITIONAL_PROPS", "作成後に詳細を設定(&A)"},
            {"CLONE_USER_CREATE_HOME_DIR", "ホームディレクトリの作成(&H)"},
            {"CLONE_USER_HOME_DIR_PATH_LABEL", "パス(&P):"},
            {"CLONE_USER_HOME_DIR_NAME_LABEL", "ディレクトリ名(&D):"},
            // Page host listener snapin
            {"phl1", "ページホストリスナスナップイン"},
            {"phl2", "MPECで\uff3bOK\uff3dまたは\uff3bキャンセル\uff3dが押された場合にNSObjectキャッシュをフラッシュするサービススナップイン"},
            // ************* Page Event Listener Snapin *************
            {"PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
            {
                "PAGE_EVENT_SNAPIN_DESCRIPTION",
                "ページによって生成されたイベントを受信し、適切に処理します"
            },
            {"GET_ACLS_ERROR", "選択されたオブジェクトのACLを取得できません。"},
            {"GET_DETAILS_ERROR", "選択されたオブジェクトの詳細を取得できません。\n一部のページは表示されない可能性があります。"},
            {"GET_EFFECTIVE_RIGHTS_ERROR", "選択されたオブジェクトの有効な権利を読み込めません。"},
            {
                "GET_RIGHTS_ERROR",
                "選択されたオブジェクトに対する権利を読み込めません。\n一部のページは表示されない可能性があります。"
            },
            {"UPDATE_ERROR", "NDSに変更を書き込み中にエラーが発生しました。\n一部のデータは書き込まれなかった可能性があります。"},
            {
                "UPDATE_VETOED",
                "別のスナップインにより指定した変更が拒否されています。\nNDSに情報が書き込まれていない可能性があります。"
            },
            {
                "NO_ACL_READ_RIGHTS",
                "このオブジェクトのACLを読み込む権利がありません。\nしたがって、権利継承ページおよびこのオブジェクトのトラスティページは表示されません。"
            },
            // End Page Event Listener snapin

            // Place folder service snapin
            {"phs1", "\u30d7\u30ec\u30fc\u30b9\u30d5\u30a9\u30eb\u30c0\u30b5\u30fc\u30d3\u30b9\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},
            {"phs2", "\u3053\u306e\u30b5\u30fc\u30d3\u30b9\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u308a\u3001Novell\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9\u7528\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d7\u30ec\u30fc\u30b9\u30d5\u30a9\u30eb\u30c0\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002"},

            // Namespace and location labels
            {"n1", "NDS"},
            {"ts1", "\u3053\u306e\u30b5\u30fc\u30d0"},
            {"tc1", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf"},
            {"ldapns", "LDAP"},
            {"vol", "\u30dc\u30ea\u30e5\u30fc\u30e0"},
            {"ts2", "\u30b7\u30e7\u30fc\u30c8\u30ab\u30c3\u30c8"},
    /*
     * END NLS_CHECK
     */
    };
}
