/*
 * Supplies the Japanese table of texts, sizes, colours and fonts for the SOE snap-in as a
 * ListResourceBundle. The constructor fills a fixed 153-row array of key/value pairs in one pass
 * and stores it in a final field. getContents hands that same array to ListResourceBundle, which
 * reads it when it builds its key lookup. Values mix String, Integer, Color, Dimension and Font,
 * so non-text entries are fetched through getObject and cast. Keys absent here resolve through
 * whatever parent bundle the ResourceBundle loader chains in.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Declared final, so no subclass can override getContents. The _ja suffix is what lets
 * ResourceBundle.getBundle select this class for a Japanese locale.
 */
public final class SOEResourceBundle_ja extends ListResourceBundle {

    /**
     * Each row is a two-element {key, value} pair; the field is assigned once, at the end of the
     * constructor, and never reassigned.
     */
    private final Object[][] contents;

    /**
     * Returns the stored array itself rather than a copy. ListResourceBundle calls this when a key
     * is first needed and builds its own map from the rows, so a later row with a repeated key
     * would replace an earlier one.
     */
    public Object[][] getContents() {
        return contents;
    }


    public SOEResourceBundle_ja() {
        // Sized to exactly 153 rows, which matches the assignments below. One more entry without
        // raising this number throws ArrayIndexOutOfBoundsException, and a larger number leaves
        // null rows that ListResourceBundle cannot read as key/value pairs.
        Object[][] tmpContents = new Object[153][];

        // Write cursor: post-increment puts the first row at index 0 and the last at 152, leaving
        // i at 153 once the table is full.
        int i= 0;

        // The layout entries up to LIST_PICKER_SIZE hold Integer, Color, Dimension or Font objects
        // rather than strings. ResourceBundle.getString casts to String, so reading these through
        // it throws ClassCastException.
        tmpContents[i++] = new Object[] {"SOE_VGAP", new Integer(5)};//Vertical Gap to size pages.
        // Equal red, green and blue components of 125 on the 0 to 255 scale give a mid grey.
        tmpContents[i++] = new Object[] {"READ_ONLY_COLOR", new Color(125, 125, 125)};
        tmpContents[i++] = new Object[] {"SELECTION_COLOR", new Color(63, 133, 191)};
        tmpContents[i++] = new Object[] {"NORMAL_TEXT_COLOR", Color.black};
        tmpContents[i++] = new Object[] {"MIN_EDITOR_WIDTH_STRING", new String("WWWWWW")};
        // The family name is written in Japanese; this font and the list picker font below are
        // both plain style at 12 points.
        tmpContents[i++] = new Object[] {"TREE_FONT", new Font("ダイアログ", Font.PLAIN, 12)};
        tmpContents[i++] = new Object[] {"LIST_PICKER_FONT", new Font("ダイアログ", Font.PLAIN, 12)};
        tmpContents[i++] = new Object[] {"MIN_EDITOR_WIDTH", new Integer(120)};
        tmpContents[i++] = new Object[] {"PREF_PAGE_WIDTH", new Integer(500)};
        tmpContents[i++] = new Object[] {"PREF_PAGE_HEIGHT", new Integer(400)};
        // Dimension takes width then height, so this dialog is 330 wide and 200 high.
        tmpContents[i++] = new Object[] {"PROPERTY_DLG_SIZE", new Dimension(330, 200)};
        tmpContents[i++] = new Object[] {"ADD_ATTR_DLG_SIZE", new Dimension(400, 267)};
        tmpContents[i++] = new Object[] {"SOE_FRAME_SIZE", new Dimension(600, 550)};
        tmpContents[i++] = new Object[] {"BORDER_GAP", new Integer(5)}; //Button-panel border; horizontal space between items
        tmpContents[i++] = new Object[] {"DLG_TEXTFIELD_BUTTON_GAP", new Integer(10)}; //space between Button and Text for editor in property dialogs.
        tmpContents[i++] = new Object[] {"FIND_TEXTFIELD_CHARLENGTH", new Integer(25)}; //Size of the Find dialog textfield
        tmpContents[i++] = new Object[] {"FIND_DLG_SIZE", new Dimension(420, 185)}; //Size of the Find dialog.
        tmpContents[i++] = new Object[] {"LIST_PICKER_SIZE", new Dimension(300, 300)}; //Size of the List picker dialog.

        // From here on every value is a String meant for display; only the value side is locale
        // text, while keys must stay exactly as written because lookups match them exactly.
        tmpContents[i++] = new Object[] {"NOT_FOUND_TITLE", "Not Found"}; // Find dialog title when the search text is not found.
        // The \n\n escapes put a blank line between the notice and the question that follows it.
        tmpContents[i++] = new Object[] {"SEARCH_FROM_TOP_QRY", "テキストが検出されませんでした。\n\nもう一度最初から検索しますか？"}; //No results warning

        tmpContents[i++] = new Object[] {"INCLUDE_STREAMS", "バイトストリームのサーチ(&S)"};
        tmpContents[i++] = new Object[] {"CHOOSE_ATTR_CAPTION", "値を追加する属性を選択してください:"};
        tmpContents[i++] = new Object[] {"CHOOSE_SYNTAX_CAPTION", "新しい値のシンタックスを選択してください:"};
        tmpContents[i++] = new Object[] {"DN_CAPTION", "DN:"};
        tmpContents[i++] = new Object[] {"UPDATE_FAILED", "更新失敗"};
        tmpContents[i++] = new Object[] {"TYPE_CAPTION", "タイプ:"};

        // These two keys are mixed case, unlike the rest; lookups are case-sensitive, so callers
        // must use Next and Prev exactly.
        tmpContents[i++] = new Object[] {"Next", "次へ(&N)"};
        tmpContents[i++] = new Object[] {"Prev", "前(&P)"};

        tmpContents[i++] = new Object[] {"BAD_VALUE", "無効値"};
        tmpContents[i++] = new Object[] {"BAD_VALUE_MSG", "入力した現在の項目値がシンタックスと許容範囲に準拠していません。\n\nこの値の追加をキャンセルしますか？"};
        tmpContents[i++] = new Object[] {"MATCH_CASE", "大文字小文字の区別(&C)"};
        tmpContents[i++] = new Object[] {"SOE_PRO", "オブジェクトエディタプロフェッショナル"};
        tmpContents[i++] = new Object[] {"MATCH_WHOLE", "全ワードのみ(&W)"};
        tmpContents[i++] = new Object[] {"STATUS_CAPTION", "ステータス:"};
        tmpContents[i++] = new Object[] {"LOWER_BOUND_CAPTION", "下限:"};
        tmpContents[i++] = new Object[] {"OBJECT_CAPTION", "オブジェクト:"};
        tmpContents[i++] = new Object[] {"FIND_LABEL", "検索する文字列(&T):"};
        tmpContents[i++] = new Object[] {"SYNTAX_CAPTION", "構文:"};
        tmpContents[i++] = new Object[] {"DETAILS_LABEL", "詳細"};
        tmpContents[i++] = new Object[] {"VALUE_CAPTION", "値:"};
        tmpContents[i++] = new Object[] {"CONSTRAINTS_CAPTION", "制約:"};
        tmpContents[i++] = new Object[] {"UPPER_BOUND_CAPTION", "上限:"};
        tmpContents[i++] = new Object[] {"ADD_RIGHTS", "追加"};
        tmpContents[i++] = new Object[] {"CONTAINMENT_CAPTION", "包含ルール:"};
        tmpContents[i++] = new Object[] {"UNVALUED_ATTRIBUTES", "属性(&A):"};
        tmpContents[i++] = new Object[] {"ADD_ATTR_FAILED", "属性の追加の失敗"};
        tmpContents[i++] = new Object[] {"TITLE_LABEL", "カスタムページで処理されない残りの属性(&L):"};
        tmpContents[i++] = new Object[] {"NO_EDITOR", "属性をサポートするエディタが検出されないため、属性を追加できませんでした。"};
        tmpContents[i++] = new Object[] {"AUX_DLG_TITLE", "補助クラスの追加"};
        tmpContents[i++] = new Object[] {"DELETE_AUX_DLG_TITLE", "補助クラスの削除"};
        tmpContents[i++] = new Object[] {"AUX_DLG_CAPTION", "追加する補助クラス:"};
        tmpContents[i++] = new Object[] {"DELETE_AUX_DLG_CAPTION", "削除する補助クラス:"};
        tmpContents[i++] = new Object[] {"CANT_READ_SCHEMA", "スキーマを読み込めません。"};
        tmpContents[i++] = new Object[] {"ADD_ATTR_TITLE", "属性の追加"};
        tmpContents[i++] = new Object[] {"ADD_VALUE", "値の追加..."};
        tmpContents[i++] = new Object[] {"CLASS_CAPTION", "クラス:"};
        tmpContents[i++] = new Object[] {"CANCEL", "キャンセル"};
        tmpContents[i++] = new Object[] {"CHANGE_SELECTION", "選択の変更"};
        tmpContents[i++] = new Object[] {"CHOOSE_SYNTAX", "シンタックスの選択"};
        tmpContents[i++] = new Object[] {"DELETE_ATTR", "属性の削除"};
        tmpContents[i++] = new Object[] {"ADD_STR", "追加(&A)"};
        // ADD and ADD_STR show the same visible label but are separate keys; only ADD's value ends
        // in an ellipsis.
        tmpContents[i++] = new Object[] {"ADD", "追加(&A)..."}; //Add button on the hierarchy page.
        tmpContents[i++] = new Object[] {"DELETE", "削除(&D)"}; //Delete button on the hierarchy page.
        tmpContents[i++] = new Object[] {"MODIFY", "変更(&M)"}; //Modify button on the hierarchy page.
        tmpContents[i++] = new Object[] {"VIEW", "表示(&V)..."};
        tmpContents[i++] = new Object[] {"ADD_AUX", "補助クラスの追加(&U)..."};
        tmpContents[i++] = new Object[] {"DELETE_AUX", "補助クラスの削除(&X)..."};
        tmpContents[i++] = new Object[] {"FIND", "検索(&F)..."};
        tmpContents[i++] = new Object[] {"RESET", "リセット(&R)"};//Reset button on editor pages.
        tmpContents[i++] = new Object[] {"RESET_ALL", "すべてリセット(&E)"};//Reset button on editor pages.
        tmpContents[i++] = new Object[] {"FIND_TITLE", "検索"};
        tmpContents[i++] = new Object[] {"DELETE_RIGHTS", "削除"};
        tmpContents[i++] = new Object[] {"WRITE_RIGHTS", "書き込み"};
        tmpContents[i++] = new Object[] {"PROPERTIES", "プロパティ..."};
        tmpContents[i++] = new Object[] {"APPLY", "適用"}; //Apply button on the Property dialog
        tmpContents[i++] = new Object[] {"ADD_ATTR_DLG_TITLE", "追加する属性の選択:"};
        tmpContents[i++] = new Object[] {"ATTR_LABEL", "属性"};
        tmpContents[i++] = new Object[] {"SINGLE_VALUED", "シングル"}; //for specifying the type of the property.
        tmpContents[i++] = new Object[] {"MULTI_VALUED", "マルチ"};
        // The {0} marks where one argument is inserted when the text goes through a
        // MessageFormat-style formatter; keep it in any edit of this value.
        tmpContents[i++] = new Object[] {"OBJECT", "「{0}」の編集"};
        //page titles

        tmpContents[i++] = new Object[] {"OBJECT_TAB", "オブジェクト"};
        tmpContents[i++] = new Object[] {"DETAILS_TAB", "プロパティ"};
        tmpContents[i++] = new Object[] {"CONTRAINTS_TAB", "項目の制約"};
        tmpContents[i++] = new Object[] {"DELETE_VALUE", "値の削除"};
        tmpContents[i++] = new Object[] {"CONFIG_NAME", "シンプルオブジェクトエディタ"};
        tmpContents[i++] = new Object[] {"SNAPIN_DESCRIPTION", "シンプルオブジェクトエディタ"};

        tmpContents[i++] = new Object[] {"DELETE_VL", "削除値リスト"};

        tmpContents[i++] = new Object[] {"DETAILS", "詳細..."}; //Details button on the Referent Property page.

        tmpContents[i++] = new Object[] {"MODIFIED", "変更済み"}; //to indicate wether attribute value has been modified.
        tmpContents[i++] = new Object[] {"UN_MODIFIED", "変更なし"};

        // This page title is quoted inside UPDATING_MSG further down, so a change here should be
        // mirrored there.
        tmpContents[i++] = new Object[] {"EDIT_TAB", "その他"}; //Other page title.

        tmpContents[i++] = new Object[] {"EDIT_MENU", "編集"}; //Edit menu item

        tmpContents[i++] = new Object[] {"ERROR", "エラー"};
        tmpContents[i++] = new Object[] {"UPDATE_FAILED_MSG", "入力値が無効です。更新は失敗します。"};
        tmpContents[i++] = new Object[] {"INVALID_VALUE_MSG", "入力値が複製または無効です。\n\n編集をキャンセルしますか？"};
        tmpContents[i++] = new Object[] {"INVALID_VALUE", "無効値"};
        tmpContents[i++] = new Object[] {"DUPLICATE_VALUE", "値が重複しています"};
        tmpContents[i++] = new Object[] {"DUPLICATE_VALUE_MSG", "入力値が既に存在しています。\n\n編集をキャンセルしますか？"};

        tmpContents[i++] = new Object[] {"LIST", "リスト"};
        // This row and the next three cover each combination of addable or fixed with removable or
        // non-removable.
        tmpContents[i++] = new Object[] {"ADDABLE_REMOVABLE", "可変、リムーバブル"};
        tmpContents[i++] = new Object[] {"ADDABLE", "可変、非リムーバブル"};
        tmpContents[i++] = new Object[] {"FIX_REMOVABLE", "固定、リムーバブル"};
        tmpContents[i++] = new Object[] {"FIXED", "固定、非リムーバブル"};
        tmpContents[i++] = new Object[] {"VALUE", "値"};
        tmpContents[i++] = new Object[] {"NON_REMOVABLE", "非リムーバブル"};
        tmpContents[i++] = new Object[] {"REMOVABLE", "リムーバブル"};

        tmpContents[i++] = new Object[] {"HELP", "ヘルプ(&H)"};
        tmpContents[i++] = new Object[] {"OK", "OK"};
        tmpContents[i++] = new Object[] {"CLOSE", "閉じる"};
        tmpContents[i++] = new Object[] {"COLLECTION", "コレクション:"};
        tmpContents[i++] = new Object[] {"UPDATE", "更新"};
        tmpContents[i++] = new Object[] {"ROOT_TITLE", "属性:"};

        tmpContents[i++] = new Object[] {"PROPERTIES_TITLE", "プロパティ"};
        tmpContents[i++] = new Object[] {"NAMING_CAPTION", "ネーミング"};
        tmpContents[i++] = new Object[] {"RIGHTS_TITLE", "権利"};
        tmpContents[i++] = new Object[] {"RIGHTS_CAPTION", "権利:"};
        tmpContents[i++] = new Object[] {"ABER_CAPTION", "異常"};
        tmpContents[i++] = new Object[] {"UPDATING", "他のページの更新"};
        // The bracketed page name repeats the EDIT_TAB value; editing either text without the
        // other leaves the message pointing at a page title that no longer matches.
        tmpContents[i++] = new Object[] {"UPDATING_MSG", "［その他］ページが処理する属性が変更されたため、このページ内のデータが再初期化されます。"};
        tmpContents[i++] = new Object[] {"MAND_CAPTION", "必須"};
        tmpContents[i++] = new Object[] {"MOVING_FOCUS_MSG", "フォーカスの移動"};
        tmpContents[i++] = new Object[] {"READ_ONLY_MSG", "読み込み専用"};
        tmpContents[i++] = new Object[] {"MANDATORY_MSG", "必須"};
        tmpContents[i++] = new Object[] {"READONLY_CAPTION", "読み込み専用"};
        tmpContents[i++] = new Object[] {"MULTIVALUED_CAPTION", "複数値"};
        tmpContents[i++] = new Object[] {"ADDABLE_CAPTION", "追加可能"};
        tmpContents[i++] = new Object[] {"REMOVEABLE_CAPTION", "リムーバブル"};
        tmpContents[i++] = new Object[] {"SHOW_READONLY", "読み込み専用を表示(&S)"};
        tmpContents[i++] = new Object[] {"SHOW_DETAILS", "詳細を表示(&H)"};
        tmpContents[i++] = new Object[] {"SHOW_MANDATORY", "必須属性の表示"};

        // List seperator
        tmpContents[i++] = new Object[] {"CONSTRAINTS_DELIMETER", ", "}; //seperator used in constraints section.

        tmpContents[i++] = new Object[] {"ALREADY_EDITING", "編集中"};
        // The quoted editor name repeats the SOE_PRO value and should be kept in step with it.
        tmpContents[i++] = new Object[] {"ALREADY_EDITING_SOE", "このオブジェクトは、すでに「オブジェクトエディタプロフェッショナル」で編集されています。"};
        tmpContents[i++] = new Object[] {"ALREADY_EDITING_BOOK", "このオブジェクトは、プロパティブックで編集中です。"};
        tmpContents[i++] = new Object[] {"SAVE_CHANGES_MSG", "現在の編集による変更を保存"};
        // Name Space description
        tmpContents[i++] = new Object[] {"SNAPIN_DESC", "AdminNamespaceの属性と値を編集するエディタ"};
        // SNAPIN_NAME and the SNAPIN_DESC row above it are separate keys from CONFIG_NAME and
        // SNAPIN_DESCRIPTION, which hold their own texts.
        tmpContents[i++] = new Object[] {"SNAPIN_NAME", "SOEスナップイン"};
        //five below messages queries captions.
        tmpContents[i++] = new Object[] {"QUERY_DELETE_ATTR", "この属性を削除しますか？"};
        // The QUERY_ rows are yes/no confirmation texts, so each ends in a question rather than a
        // statement.
        tmpContents[i++] = new Object[] {"QUERY_DELETE_VALUE", "この値を削除しますか？"};
        tmpContents[i++] = new Object[] {"QUERY_DELETE_VL", "この値リストを削除しますか？"};
        tmpContents[i++] = new Object[] {"WANT_TO_SAVE", "現在の項目に対する変更を続行しますか？"};
        tmpContents[i++] = new Object[] {"MESSAGE_BOX_EXCEPTION", "例外"};
        tmpContents[i++] = new Object[] {"COMPONENT_CREATION_EXCEPTION", "エディタに無効なデータがあります"};
        tmpContents[i++] = new Object[] {"ATTR_ADD_ERR", "属性の追加に失敗しました。"};
        // As in the other multi-line messages, \n\n separates the problem from the instruction
        // that follows.
        tmpContents[i++] = new Object[] {"CANT_SAVE", "エディタの現在の値が無効です。\n\n有効値を入力するか、キャンセルしてください。"};
        tmpContents[i++] = new Object[] {"ATTR_CREATE_ERR", "属性の作成に失敗しました。"};
        tmpContents[i++] = new Object[] {"ATTR_DELETE_ERR", "属性の削除に失敗しました。"};
        tmpContents[i++] = new Object[] {"ATTR_MODIFY_ERR", "属性の変更に失敗しました。"};
        tmpContents[i++] = new Object[] {"ATTR_READ_ERR", "このオブジェクトの属性を読み込めませんでした。"};
        tmpContents[i++] = new Object[] {"EDITOR_CREATION_ERR", "この項目のエディタを作成できませんでした。"};
        tmpContents[i++] = new Object[] {"OBJECT_EDIT_ERR", "オブジェクトの編集に失敗しました。"};
        tmpContents[i++] = new Object[] {"OBJECT_UPDATE_ERR", "別のプロセスで禁止されているため、ネットワークでのオブジェクトの更新に失敗しました。"};
        // This is row 153, the last slot the array holds; any entry added after it needs the array
        // size raised to match.
        tmpContents[i++] = new Object[] {"PAGE_CREATION_ERR", "ページの作成に失敗しました。"};

        // The final field is set only after all 153 rows are filled, so it never refers to a
        // partly built table.
        contents = tmpContents;
    }
}
