/*
 * Holds Japanese text for the snap-ins that extend one or many directory objects with auxiliary
 * classes, served as a ListResourceBundle that getBundle picks by the _ja suffix. Every value is a
 * String, so getString works for every key. Keys are case-sensitive, and a key missing here falls
 * back to the parent bundle of the same base name.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

public class AuxClassResourceBundle_ja extends ListResourceBundle {

  /**
   * The {0} and {1} placeholders follow java.text.MessageFormat syntax and are stored unfilled,
   * and their meaning differs by key. In MULTI_DLG_ADD_FAILED_MSG_LABEL, {0} is the object. In
   * MULTI_DLG_ADD_FAILED_MSG, {0} is the auxiliary class and {1} the object, so formatting it with
   * the class name and then the object name gives the right sentence, while reversing the
   * arguments swaps them in the text. EXTEND_SNAPIN_RIGHTS and MULTI_EXTEND_SNAPIN_RIGHTS hold the
   * same text under separate keys, so editing one leaves the other unchanged.
   */
  private static final Object[][] contents =
  {
    { "OK",                                           "OK" },
    { "CANCEL",                                       "キャンセル" },
    { "HELP",                                         "ヘルプ(&H)" },

    { "EXTEND_SNAPIN_TITLE",                          "オブジェクトの拡張" },
    { "EXTEND_SNAPIN_LABEL",                          "このオブジェクトの拡張(&E)..." },
    { "EXTEND_SNAPIN_NAME",                           "オブジェクトの拡張" },
    { "EXTEND_SNAPIN_DESC",                           "オブジェクトの拡張" },
    { "EXTEND_SNAPIN_MNEMONIC",                       "オブジェクトの拡張(&E)" },

    { "EXTEND_SNAPIN_TAB",                            "拡張" },

    { "MULTI_EXTEND_SNAPIN_TITLE",                    "オブジェクトの拡張" },
    { "MULTI_EXTEND_SNAPIN_LABEL",                    "複数オブジェクトの拡張(&E)..." },
    { "MULTI_EXTEND_SNAPIN_NAME",                     "オブジェクトの拡張" },
    { "MULTI_EXTEND_SNAPIN_DESC",                     "オブジェクトの拡張" },
    { "MULTI_EXTEND_SNAPIN_MNEMONIC",                 "オブジェクトの拡張(&E)" },
    
    { "MULTI_EXTENSIONS_LIST_LABEL",                  "共通補助クラスの拡張(&C):" },
    { "MULTI_DLG_LABEL",                              "複数オブジェクトの拡張" },
    { "DYNAMIC_SNAPIN_NAME",                          "補助クラス動的スナップイン" },
    { "DYNAMIC_SNAPIN_DESC",                          "動的補助クラスページの作成に使用されます" },

    { "EXTEND_SNAPIN_RIGHTS",                         "オブジェクトの拡張に失敗しました。オブジェクトを拡張するためにはオブジェクトへの書き込み権が必要です。" },
    { "MULTI_EXTEND_SNAPIN_RIGHTS",                   "オブジェクトの拡張に失敗しました。オブジェクトを拡張するためにはオブジェクトへの書き込み権が必要です。" },

    { "ADD_EXTENSION",                                "拡張の追加(&A)..." },
    { "DELETE_EXTENSION",                             "拡張の削除(&R)..." },
    { "MODIFY_EXTENSION",                             "拡張の変更(&M)..." },
    { "VIEW_EXTENSION",                               "拡張の表示(&V)..." },

    { "CURRENT_EXTENSIONS_LIST_LABEL",                "現在の補助クラスの拡張(&C):" },
    { "NEW_EXTENSIONS_LIST_LABEL",                    "使用可能な補助クラスの拡張(&V):" },

    { "SNAPIN_DLG_LABEL",                             "このオブジェクトの拡張" },

    { "CURRENT_DLG_LABEL",                            "このオブジェクトの拡張" },
    { "CURRENT_DLG_GENERIC_MSG_LABEL",                "一般的な編集" },
    { "CURRENT_DLG_GENERIC_MSG",                      "この補助クラスにはカスタムプロパティページがありません。必須プロパティに値を追加するために一般的なエディタが使用されます。" },
    { "CURRENT_DLG_NO_SNAPIN_MSG_LABEL",              "補助クラスにはカスタムプロパティページがありません。" },
    { "CURRENT_DLG_NO_SNAPIN_MSG",                    "この補助クラスにはカスタムプロパティページがありません。他のプロパティページのオブジェクトを使用してクラスプロパティを編集してください。" },
    { "CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL",       "補助クラスの削除" },
    { "CURRENT_DLG_REMOVE_AUX_CLASS_MSG",             "この補助クラスの拡張を削除してよろしいですか?" },

    { "NEW_DLG_LABEL",                                "拡張の追加" },

    { "CLOSE",                                        "閉じる" },

    { "MULTI_DLG_ADD_FAILED_MSG_LABEL",               "オブジェクト {0} の追加に失敗しました" },
    { "MULTI_DLG_ADD_FAILED_MSG",                     "補助クラス {0} をオブジェクト {1} に追加できません" },
    { "MULTI_DLG_DELETE_FAILED_MSG_LABEL",            "オブジェクトの削除に失敗しました" },
    { "MULTI_DLG_DELETE_FAILED_MSG",                  "補助クラス {0} をオブジェクト {1} から削除できません" },
    { "MULTI_DLG_NO_OBJECTS_MSG_LABEL",               "追加できません" },
    { "MULTI_DLG_NO_OBJECTS_MSG",                     "補助クラス {0} は選択されたすべてのオブジェクトに既に存在します。" },

    { "DELETE_AUX_CLASS_VETOED",                      "補助クラスの削除処理は他のプロセスによって拒否されました" },
    
    { "MULTI_EXTEND_NO_RIGHTS_LABEL",                 "権利なし" },
    { "MULTI_EXTEND_NO_RIGHTS_MSG",                   "オブジェクト {0} を拡張する権利がありません" }
    
  };

  /**
   * Returns the same static array on every call. ListResourceBundle reads it once to build its
   * lookup map, and if a key appeared twice, the later row would win.
   */
  public Object[][] getContents() {
    return contents;
  }
}
