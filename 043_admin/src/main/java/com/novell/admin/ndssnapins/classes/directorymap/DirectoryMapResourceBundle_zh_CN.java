/*
 * Supplies Simplified Chinese values for the directory map snap-in and its identification page as
 * a fixed key/value table that ResourceBundle.getBundle can pick for the zh_CN locale. The static
 * block builds the table once when the class loads. getContents then hands that same array to
 * ListResourceBundle, which reads it to answer lookups by key.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DirectoryMapResourceBundle_zh_CN
extends ListResourceBundle {
    /**
     * Each row is a two-element pair: a String key, then its value. The value is a String for
     * text, an Integer for sizes, or a Font.
     */
    private static final Object[][] m_contents;

    /**
     * Returns the shared array itself, so a caller that writes into it changes the contents seen
     * by later lookups.
     */
    @Override
    public Object[][] getContents() {
        return m_contents;
    }

    static {
        // The length must equal the number of rows filled below, because a null row would fail
        // when ListResourceBundle reads the pairs.
        Object[][] objectArray = new Object[24][];
        objectArray[0] = new Object[]{"ID_PAGE_TAB", "\u4e00\u822c"};
        objectArray[1] = new Object[]{"ID_PAGE_MENU", "\u6807\u8bc6"};
        objectArray[2] = new Object[]{"ID_PAGE_NAME", "\u76ee\u5f55\u6620\u5c04\u6807\u8bc6\u9875"};
        objectArray[3] = new Object[]{"ID_PAGE_DESCRIPTION", "\u663e\u793a\u76ee\u5f55\u6620\u5c04\u7684\u8bf4\u660e\u548c\u5176\u5b83\u6807\u8bc6"};
        objectArray[4] = new Object[]{"SNAPIN_NAME", "\u521b\u5efa\u76ee\u5f55\u6620\u5c04"};
        objectArray[5] = new Object[]{"SNAPIN_DESC", "\u521b\u5efa\u76ee\u5f55\u6620\u5c04"};
        objectArray[6] = new Object[]{"OTHER_NAME", "\u5176\u5b83\u540d\u79f0(&N)\uff1a"};
        objectArray[7] = new Object[]{"PATH_TITLE", "\u8def\u5f84"};
        objectArray[8] = new Object[]{"VOLUME", "\u5377(&V)\uff1a"};
        objectArray[9] = new Object[]{"PATH", "\u8def\u5f84(&T)\uff1a"};
        objectArray[10] = new Object[]{"LOCATION", "\u4f4d\u7f6e(&L)\uff1a"};
        objectArray[11] = new Object[]{"DEPARTMENT", "\u90e8\u95e8(&P)\uff1a"};
        objectArray[12] = new Object[]{"ORGANIZATION", "\u7ec4\u7ec7(&O)\uff1a"};
        objectArray[13] = new Object[]{"DESCRIPTION", "\u8bf4\u660e(&D)\uff1a"};
        objectArray[14] = new Object[]{"DATA_NOT_SAVED", "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"};
        objectArray[15] = new Object[]{"DATA_NOT_READ", "\u65e0\u6cd5\u8bfb\u53d6\u4e3b\u673a\u670d\u52a1\u5668\u5bf9\u8c61\u4fe1\u606f\u3002"};
        objectArray[16] = new Object[]{"SERVER_OBJ_NOT_FOUND", "\u65e0\u6cd5\u627e\u5230\u4e3b\u673a\u670d\u52a1\u5668\u5bf9\u8c61\u3002"};
        objectArray[17] = new Object[]{"ERROR", "\u9519\u8bef"};
        // The embedded \n splits this message into two lines wherever the text is rendered.
        objectArray[18] = new Object[]{"INVALID_VOLUME", "\u8f93\u5165\u7684\u5377\u65e0\u6548\u3002\n\u8bf7\u91cd\u65b0\u8f93\u5165\u6216\u9009\u62e9\u4e00\u4e2a\u6709\u6548\u7684\u5377\u5bf9\u8c61\u3002"};
        objectArray[19] = new Object[]{"INVALID_VOLUME_EMPTY", "\u5fc5\u987b\u586b\u5145\u5377\u5b57\u6bb5\u3002"};
        // These three values are Integers, so they must be read with getObject and cast; getString
        // on them throws ClassCastException.
        objectArray[20] = new Object[]{"RIGHT_PANEL_WIDTH", new Integer(350)};
        objectArray[21] = new Object[]{"RIGHT_PANEL_HEIGHT", new Integer(20)};
        objectArray[22] = new Object[]{"DESCRIPTION_HEIGHT", new Integer(50)};
        // Builds a bold 12-point Font once at class load, shared by every lookup of DIALOG_FONT.
        objectArray[23] = new Object[]{"DIALOG_FONT", new Font("\u5bf9\u8bdd", Font.BOLD, 12)};
        // The field is assigned only after every row is filled, so getContents never sees a partly
        // built table.
        m_contents = objectArray;
    }
}
