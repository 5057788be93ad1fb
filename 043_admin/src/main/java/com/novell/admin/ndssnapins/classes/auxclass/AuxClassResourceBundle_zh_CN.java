/*
 * Holds the simplified-Chinese values for one ListResourceBundle as a single fixed table of string
 * keys and string values, which ResourceBundle.getBundle selects for the zh_CN locale. Keys are
 * grouped by prefix, with blank lines between groups such as EXTEND_SNAPIN_, MULTI_EXTEND_SNAPIN_,
 * CURRENT_DLG_ and MULTI_DLG_. Several values are patterns with {0} and {1} slots in
 * java.text.MessageFormat syntax, which this class leaves unfilled for the caller. Keys absent
 * here fall back to the parent bundle, and a key found nowhere raises MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class to the zh_CN locale only through the _zh_CN suffix after the base
 * name. With any other suffix, lookups would fall back to a parent bundle.
 */
public class AuxClassResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * Every value is a plain String, so getString works for each key. In MULTI_DLG_ADD_FAILED_MSG
     * the {0} slot comes before {1}, while MULTI_DLG_DELETE_FAILED_MSG puts {1} first. The same
     * argument order therefore fills both, even though the text order differs: arguments ("A",
     * "B") appear as A then B in the add message but B then A in the delete message.
     * MULTI_DLG_ADD_FAILED_MSG_LABEL takes {0}, the delete label takes none, and
     * MULTI_DLG_NO_OBJECTS_MSG and MULTI_EXTEND_NO_RIGHTS_MSG take only {0}.
     */
    static private final Object[][] contents = {
                                                   {"OK", "\u786E\u5B9A"},
                                                   {"CANCEL", "\u53D6\u6D88"},
                                                   {"HELP", "\u5E2E\u52A9(&H)"},

                                                   {"EXTEND_SNAPIN_TITLE", "\u6269\u5C55\u5BF9\u8C61"},
                                                   {"EXTEND_SNAPIN_LABEL", "\u6B64\u5BF9\u8C61\u7684\u6269\u5C55\u540D(&E)..."},
                                                   {"EXTEND_SNAPIN_NAME", "\u6269\u5C55\u5BF9\u8C61"},
                                                   {"EXTEND_SNAPIN_DESC", "\u6269\u5C55\u5BF9\u8C61"},
                                                   {"EXTEND_SNAPIN_MNEMONIC", "\u6269\u5C55\u5BF9\u8C61(&E)"},
                                                   {"EXTEND_SNAPIN_TAB", "\u6269\u5C55\u540D"},

                                                   {"MULTI_EXTEND_SNAPIN_TITLE", "\u6269\u5C55\u5BF9\u8C61"},
                                                   {"MULTI_EXTEND_SNAPIN_LABEL", "\u591A\u4E2A\u5BF9\u8C61\u7684\u6269\u5C55\u540D(&E)..."},
                                                   {"MULTI_EXTEND_SNAPIN_NAME", "\u6269\u5C55\u5BF9\u8C61"},
                                                   {"MULTI_EXTEND_SNAPIN_DESC", "\u6269\u5C55\u5BF9\u8C61"},
                                                   {"MULTI_EXTEND_SNAPIN_MNEMONIC", "\u6269\u5C55\u5BF9\u8C61(&E)"},
                                                   {"MULTI_EXTENSIONS_LIST_LABEL", "\u5E38\u7528\u8F85\u52A9\u7C7B\u6269\u5C55\u540D(&C)\uFF1A"},
                                                   {"MULTI_DLG_LABEL", "\u591A\u4E2A\u5BF9\u8C61\u7684\u6269\u5C55\u540D"},

                                                   {"DYNAMIC_SNAPIN_NAME", "\u8F85\u52A9\u7C7B\u52A8\u6001\u54AC\u63A5\u6A21\u5757"},
                                                   {"DYNAMIC_SNAPIN_DESC", "\u7528\u4E8E\u521B\u5EFA\u52A8\u6001\u201C\u8F85\u52A9\u7C7B\u201D\u9875"},

                                                   {"EXTEND_SNAPIN_RIGHTS", "\u6269\u5C55\u5BF9\u8C61\u5931\u8D25\u3002\u5FC5\u987B\u5177\u6709\u5BF9\u8C61\u5199\u6743\u9650\uFF0C\u624D\u80FD\u6269\u5C55\u5BF9\u8C61\u3002"},
                                                   {"MULTI_EXTEND_SNAPIN_RIGHTS", "\u6269\u5C55\u5BF9\u8C61\u5931\u8D25\u3002\u5FC5\u987B\u5177\u6709\u5BF9\u8C61\u5199\u6743\u9650\uFF0C\u624D\u80FD\u6269\u5C55\u5BF9\u8C61\u3002"},

                                                   {"ADD_EXTENSION", "\u6DFB\u52A0\u6269\u5C55\u540D(&A)..."},
                                                   {"DELETE_EXTENSION", "\u53BB\u9664\u6269\u5C55\u540D(&R)..."},
                                                   {"MODIFY_EXTENSION", "\u4FEE\u6539\u6269\u5C55\u540D(&M)..."},
                                                   {"VIEW_EXTENSION", "\u67E5\u770B\u6269\u5C55\u540D(&V)..."},

                                                   {"CURRENT_EXTENSIONS_LIST_LABEL", "\u5F53\u524D\u8F85\u52A9\u7C7B\u6269\u5C55\u540D(&C)\uFF1A"},
                                                   {"NEW_EXTENSIONS_LIST_LABEL", "\u53EF\u7528\u8F85\u52A9\u7C7B\u6269\u5C55\u540D(&V)\uFF1A"},
                                                   {"SNAPIN_DLG_LABEL", "\u6B64\u5BF9\u8C61\u7684\u6269\u5C55\u540D"},

                                                   {"CURRENT_DLG_LABEL", "\u6B64\u5BF9\u8C61\u7684\u6269\u5C55\u540D"},
                                                   {"CURRENT_DLG_GENERIC_MSG_LABEL", "\u4E00\u822C\u7F16\u8F91"},
                                                   {"CURRENT_DLG_GENERIC_MSG", "\u7531\u4E8E\u6CA1\u6709\u7528\u4E8E\u6B64\u8F85\u52A9\u7C7B\u7684\u81EA\u5B9A\u4E49\u5C5E\u6027\u9875\uFF0C\u56E0\u6B64\u4F7F\u7528\u4E00\u822C\u7F16\u8F91\u5668\u5C06\u503C\u6DFB\u52A0\u5230\u5FC5\u5907\u5C5E\u6027\u3002"},
                                                   {"CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "\u6CA1\u6709\u7528\u4E8E\u8F85\u52A9\u7C7B\u7684\u81EA\u5B9A\u4E49\u5C5E\u6027\u9875"},
                                                   {"CURRENT_DLG_NO_SNAPIN_MSG", "\u6CA1\u6709\u7528\u4E8E\u6B64\u8F85\u52A9\u7C7B\u7684\u81EA\u5B9A\u4E49\u5C5E\u6027\u9875\u3002\u4F7F\u7528\u5BF9\u8C61\u7684\u201C\u5176\u5B83\u201D\u5C5E\u6027\u9875\u7F16\u8F91\u7C7B\u5C5E\u6027\u3002"},
                                                   {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL", "\u53BB\u9664\u8F85\u52A9\u7C7B"},
                                                   {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG", "\u662F\u5426\u786E\u5B9E\u8981\u53BB\u9664\u6B64\u8F85\u52A9\u7C7B\u6269\u5C55\u540D\uFF1F"},

                                                   {"NEW_DLG_LABEL", "\u6DFB\u52A0\u6269\u5C55\u540D"},

                                                   {"CLOSE", "\u5173\u95ED"},

                                                   {"MULTI_DLG_ADD_FAILED_MSG_LABEL", "\u6DFB\u52A0\u5BF9\u8C61 {0} \u5931\u8D25"},
                                                   {"MULTI_DLG_ADD_FAILED_MSG", "\u65E0\u6CD5\u5C06\u8F85\u52A9\u7C7B {0} \u6DFB\u52A0\u5230\u5BF9\u8C61 {1}"},
                                                   {"MULTI_DLG_DELETE_FAILED_MSG_LABEL", "\u53BB\u9664\u5BF9\u8C61\u5931\u8D25"},
                                                   {"MULTI_DLG_DELETE_FAILED_MSG", "\u65E0\u6CD5\u4ECE\u5BF9\u8C61 {1} \u53BB\u9664\u8F85\u52A9\u7C7B {0}"},
                                                   {"MULTI_DLG_NO_OBJECTS_MSG_LABEL", "\u65E0\u6CD5\u6DFB\u52A0"},
                                                   {"MULTI_DLG_NO_OBJECTS_MSG", "\u7528\u4E8E\u6240\u6709\u9009\u5B9A\u5BF9\u8C61\u7684\u8F85\u52A9\u7C7B {0} \u5DF2\u7ECF\u5B58\u5728"},

                                                   {"DELETE_AUX_CLASS_VETOED", "\u53BB\u9664\u8F85\u52A9\u7C7B\u64CD\u4F5C\u88AB\u53E6\u4E00\u4E2A\u8FDB\u7A0B\u5426\u51B3"},
                                                   {"MULTI_EXTEND_NO_RIGHTS_LABEL", "\u65E0\u6743\u9650"},
                                                   {"MULTI_EXTEND_NO_RIGHTS_MSG", "\u6CA1\u6709\u6269\u5C55\u5BF9\u8C61 {0} \u7684\u6743\u9650"}

                                               };

    /**
     * Several keys hold identical text but are separate entries, so editing one leaves the others
     * unchanged. These include EXTEND_SNAPIN_RIGHTS and MULTI_EXTEND_SNAPIN_RIGHTS, the TITLE,
     * NAME and DESC entries of each extend group, and SNAPIN_DLG_LABEL and CURRENT_DLG_LABEL.
     * ListResourceBundle reads this table on first lookup and throws if a key or value is null. It
     * keeps the later value when a key repeats.
     */
    public Object[][] getContents() {
        // The static array is returned by reference, not copied, so every call hands back the same
        // rows.
        return contents;
    }

}
