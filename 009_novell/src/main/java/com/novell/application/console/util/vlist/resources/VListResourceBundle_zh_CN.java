/*
 * Supplies simplified-Chinese values for a virtual list: an entry font, tooltip and item-count
 * texts, and integer positions and widths for status-bar parts. ListResourceBundle calls
 * getContents and answers lookups from these key and value pairs.
 */
package com.novell.application.console.util.vlist.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

public final class VListResourceBundle_zh_CN extends ListResourceBundle {
   private static final Object[][] contents;

   public Object[][] getContents() {
      return contents;
   }

   static {
      // Values mix types, so callers must cast: the font key yields a Font, the StatusBar keys an
      // Integer, and the rest a String.
      contents = new Object[][]{{"VListEntryTextFontKey", new Font("对话框", Font.PLAIN, 12)}, {"VListItemKnownCountDescription", " 个项目"}, {"VListTypeDownToolTip", "寻找"}, {"VListCountToolTip", "找到的项数"}, {"VListFilteredToolTip", "过滤的指示符"}, {"VListStatusBarScrollBarX", new Integer(0)}, {"VListStatusBarScrollBarWidth", new Integer(5)}, {"VListStatusBarCountX", new Integer(5)}, {"VListStatusBarCountWidth", new Integer(2)}, {"VListStatusBarFilteredX", new Integer(7)}, {"VListStatusBarFilteredWidth", new Integer(1)}, {"VListStatusBarTypeDownX", new Integer(5)}, {"VListStatusBarTypeDownWidth", new Integer(3)}, {"VListStatusBarTypeDownInitialColumns", new Integer(10)}, {"VListOfTypeKey", "属于类型"}};
   }
}
