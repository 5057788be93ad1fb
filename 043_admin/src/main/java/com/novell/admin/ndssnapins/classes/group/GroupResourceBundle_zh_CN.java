/*
 * Supplies Simplified Chinese values for group creation, the group identification page and the
 * group file-rights page, as a fixed key/value table selected for the zh_CN locale. The static
 * block fills the table once when the class loads, and getContents returns it. ListResourceBundle
 * reads the table to build its key lookup. Most entries are display text, such as button captions,
 * dialog titles, error and confirmation messages, field labels and rights names. The last four
 * entries are panel sizes and a dialog font rather than text.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class GroupResourceBundle_zh_CN
extends ListResourceBundle {
    /**
     * Holds key/value rows of the form {String key, value}. Keys are looked up exactly, so each
     * must match the key the calling code asks for.
     */
    private static final Object[][] m_contents;

    /**
     * Hands out the one static array without copying, so every instance of this bundle shares the
     * same rows.
     */
    @Override
    public Object[][] getContents() {
        return m_contents;
    }

    static {
        // Sized for exactly 70 rows, indexes 0 through 69. Adding an entry means raising this
        // count and using the next index. An unfilled slot would leave a null row that breaks
        // loading.
        Object[][] objectArray = new Object[70][];
        objectArray[0] = new Object[]{"CANCEL", "\u53d6\u6d88"};
        objectArray[1] = new Object[]{"CLOSE", "\u5173\u95ed"};
        objectArray[2] = new Object[]{"CREATE", "\u521b\u5efa"};
        objectArray[3] = new Object[]{"ERROR", "\u9519\u8bef"};
        objectArray[4] = new Object[]{"DEFINE_ADDITIONAL_P", "\u5b9a\u4e49\u9644\u52a0\u5c5e\u6027"};
        objectArray[5] = new Object[]{"HELP", "\u5e2e\u52a9"};
        objectArray[6] = new Object[]{"OK", "\u786e\u5b9a"};
        objectArray[7] = new Object[]{"EDIT", "\u7f16\u8f91"};
        objectArray[8] = new Object[]{"DELETE", "\u5220\u9664"};
        objectArray[9] = new Object[]{"ADD", "\u6dfb\u52a0"};
        objectArray[10] = new Object[]{"INFORMATION", "\u4fe1\u606f"};
        objectArray[11] = new Object[]{"OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002"};
        objectArray[12] = new Object[]{"DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"};
        objectArray[13] = new Object[]{"LOGIN_FAILED", "\u767b\u5f55\u5931\u8d25"};
        // The letter after the ampersand here is G, the same letter stored under
        // CRT_SNAPIN_MNEMONIC. The two entries should change together.
        objectArray[14] = new Object[]{"CRT_SNAPIN_LABEL", "\u7ec4(&G)..."};
        objectArray[15] = new Object[]{"CRT_SNAPIN_TOOLTIP", "\u65b0\u5efa\u7ec4"};
        objectArray[16] = new Object[]{"CRT_SNAPIN_NAME", "\u521b\u5efa\u7ec4"};
        objectArray[17] = new Object[]{"CRT_SNAPIN_DESC", "\u521b\u5efa\u7ec4"};
        // Kept as a plain ASCII letter so it stays the same across locales, matching the label
        // text above.
        objectArray[18] = new Object[]{"CRT_SNAPIN_MNEMONIC", "G"};
        objectArray[19] = new Object[]{"CRT_SNAPIN_RIGHTS", "\u4e0d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002\u60a8\u5fc5\u987b\u6709\u201c\u6dfb\u52a0\u201d\u6743\u9650\u624d\u80fd\u521b\u5efa\u5bf9\u8c61\u3002"};
        objectArray[20] = new Object[]{"CREATE_GROUP_TITLE", "\u65b0\u5efa\u7ec4"};
        objectArray[21] = new Object[]{"GROUP_NAME", "\u7ec4\u540d\uff1a"};
        objectArray[22] = new Object[]{"CREATE_ANOTHER_GROUP", "\u521b\u5efa\u53e6\u4e00\u7ec4"};
        objectArray[23] = new Object[]{"INVALID_CON_FOR_GROUP", "\u7ec4\u5bf9\u8c61\u53ea\u80fd\u5728\u201c\u7ec4\u7ec7\u201d\u6216\u201c\u7ec4\u7ec7\u5355\u5143\u201d\u6811\u679d\u4e2d\u521b\u5efa\u3002"};
        objectArray[24] = new Object[]{"CRT_GROUP_FAIL", "\u7ec4\u5bf9\u8c61\u521b\u5efa\u5931\u8d25\u3002"};
        objectArray[25] = new Object[]{"CRT_GROUP_DLG_FAIL", "\u5e94\u7528\u7a0b\u5e8f\u65e0\u6cd5\u542f\u52a8\u201c\u65b0\u5efa\u7ec4\u201d\u5bf9\u8bdd\u6846\u3002"};
        objectArray[26] = new Object[]{"CREATE_GROUP_HELP", "\u65b0\u5efa\u7ec4\u5e2e\u52a9"};
        objectArray[27] = new Object[]{"CREATE_NSOBJ_VETOED", "\u521b\u5efa\u5bf9\u8c61\u5df2\u88ab\u5426\u51b3\u3002"};
        objectArray[28] = new Object[]{"CREATE_COMP_FAILED", "\u521b\u5efa\u7ec4\u4ef6\u503c\u5931\u8d25\u3002"};
        objectArray[29] = new Object[]{"OBJ_ALREADY_EXISTS", "\u5df2\u5b58\u5728\u540c\u540d\u5bf9\u8c61\u3002\u8bf7\u7528\u4e0d\u540c\u7684\u540d\u79f0\u518d\u8bd5\u4e00\u4e0b\u3002"};
        objectArray[30] = new Object[]{"DESCRIPTION", "\u8bf4\u660e(&D)\uff1a"};
        objectArray[31] = new Object[]{"OTHER_NAME", "\u5176\u5b83\u540d\u79f0(&N)\uff1a"};
        objectArray[32] = new Object[]{"OWNER", "\u62e5\u6709\u8005(&W)\uff1a"};
        objectArray[33] = new Object[]{"LOCATION", "\u4f4d\u7f6e(&L)\uff1a"};
        objectArray[34] = new Object[]{"DEPARTMENT", "\u90e8\u95e8(&P)\uff1a"};
        objectArray[35] = new Object[]{"ORGANIZATION", "\u7ec4\u7ec7(&O)\uff1a"};
        objectArray[36] = new Object[]{"ID_PAGE_TAB", "\u4e00\u822c"};
        objectArray[37] = new Object[]{"ID_PAGE_MENU", "\u6807\u8bc6"};
        objectArray[38] = new Object[]{"ID_PAGE_NAME", "\u7ec4\u6807\u8bc6\u9875"};
        objectArray[39] = new Object[]{"ID_PAGE_DESCRIPTION", "\u663e\u793a\u7ec4\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6"};
        // Both self-membership messages use \n to put the question or the status on its own line.
        objectArray[40] = new Object[]{"ADD_SELF", "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u662f\u5426\u8981\u5c06\u81ea\u8eab\u52a0\u5165\u5217\u8868\u4e2d\uff1f"};
        objectArray[41] = new Object[]{"SELF_EXISTS", "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002"};
        // The {0} slot follows java.text.MessageFormat syntax, so it must survive any
        // retranslation. Inside a MessageFormat pattern, a stray single quote or brace in the text
        // would change how the slot is filled.
        objectArray[42] = new Object[]{"INVALID_OWNER_DN", "\u201c{0}\u201d\u4e0d\u662f\u62e5\u6709\u8005\u7684\u6709\u6548\u9879\u76ee\u3002\n\u8be5\u5bf9\u8c61\u4e0d\u5b58\u5728\uff0c\u6216\u4e0d\u662f\u201c\u7528\u6237\u201d\u7c7b\u578b\u3002"};
        objectArray[43] = new Object[]{"DESCRIPTION_PROTOTYPE_STRING", "\u8bf4\u660e\u539f\u578b\u4e32\u503c"};
        objectArray[44] = new Object[]{"VOLUMES", "\u5377"};
        objectArray[45] = new Object[]{"FIND", "\u67e5\u627e"};
        objectArray[46] = new Object[]{"SHOW", "\u663e\u793a"};
        objectArray[47] = new Object[]{"HIDE", "\u9690\u85cf"};
        objectArray[48] = new Object[]{"FILES_AND_DIR", "\u6587\u4ef6\u548c\u76ee\u5f55"};
        objectArray[49] = new Object[]{"TYPE", "\u7c7b\u578b"};
        objectArray[50] = new Object[]{"VOLUME_NAME", "\u5377\u540d"};
        objectArray[51] = new Object[]{"FILE_OR_DIR", "\u6587\u4ef6\u6216\u76ee\u5f55\u540d"};
        objectArray[52] = new Object[]{"PATH", "\u8def\u5f84"};
        objectArray[53] = new Object[]{"RIGHTS", "\u6743\u9650"};
        objectArray[54] = new Object[]{"SUPERVISOR", "\u4e3b\u7ba1"};
        objectArray[55] = new Object[]{"FILE_SCAN", "\u6587\u4ef6\u626b\u63cf"};
        objectArray[56] = new Object[]{"READ", "\u8bfb"};
        // ERASE shares its text with DELETE but stays a separate key, so each can be retranslated
        // on its own.
        objectArray[57] = new Object[]{"ERASE", "\u5220\u9664"};
        objectArray[58] = new Object[]{"ACCESS_CONTROL", "\u8bbf\u95ee\u63a7\u5236"};
        objectArray[59] = new Object[]{"WRITE", "\u5199"};
        objectArray[60] = new Object[]{"MODIFY", "\u4fee\u6539"};
        objectArray[61] = new Object[]{"EFFECTIVE_RIGHTS", "\u6709\u6548\u6743\u9650"};
        objectArray[62] = new Object[]{"RIGHTS_PAGE_TAB", "\u6587\u4ef6\u6743\u9650"};
        objectArray[63] = new Object[]{"RIGHTS_PAGE_MENU", "\u6587\u4ef6\u6743\u9650"};
        objectArray[64] = new Object[]{"RIGHTS_PAGE_NAME", "\u7ec4\u6743\u9650\u9875"};
        objectArray[65] = new Object[]{"RIGHTS_PAGE_DESCRIPTION", "\u663e\u793a\u7ec4\u7684\u6743\u9650"};
        // Integer sizes, presumably pixels, kept equal to the directory map bundle's values. Read
        // them through getObject, since getString throws ClassCastException for non-String values.
        objectArray[66] = new Object[]{"RIGHT_PANEL_WIDTH", new Integer(350)};
        objectArray[67] = new Object[]{"RIGHT_PANEL_HEIGHT", new Integer(20)};
        objectArray[68] = new Object[]{"DESCRIPTION_HEIGHT", new Integer(50)};
        // A bold 12-point Font created once at class load. Every caller that fetches DIALOG_FONT
        // gets this same instance.
        objectArray[69] = new Object[]{"DIALOG_FONT", new Font("\u5bf9\u8bdd", Font.BOLD, 12)};
        // Publishes the table only after every index is set, so getContents always returns the
        // complete set of 70 rows.
        m_contents = objectArray;
    }
}
