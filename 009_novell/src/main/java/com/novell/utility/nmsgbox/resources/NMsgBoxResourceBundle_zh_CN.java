/*
 * Provides simplified-Chinese settings for a message box: integer paddings, gaps and sizes, two
 * fonts, button captions and help error texts. ListResourceBundle reads the pairs from getContents
 * and answers key lookups. Values come back as Object, so callers cast them to Integer, Font or
 * String.
 */
package com.novell.utility.nmsgbox.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

public class NMsgBoxResourceBundle_zh_CN extends ListResourceBundle {
   /**
    * Built once in the static block below, so every instance returns the same array from
    * getContents.
    */
   private static final Object[][] contents;

   public Object[][] getContents() {
      return contents;
   }

   static {
      // WordConnectorDelimeterKey holds four characters: period, backslash, slash and hyphen. The
      // backslash is written doubled in the source. Both fonts are 12-point plain SansSerif.
      contents = new Object[][]{{"ButtonLeftExternalPadKey", new Integer(5)}, {"ButtonRightExternalPadKey", new Integer(5)}, {"ButtonTopExternalPadKey", new Integer(5)}, {"ButtonBottomExternalPadKey", new Integer(5)}, {"ButtonXInternalPadKey", new Integer(5)}, {"ButtonYInternalPadKey", new Integer(2)}, {"ButtonXGapKey", new Integer(5)}, {"HelpFrameHorizSizeKey", new Integer(400)}, {"HelpFrameVertSizeKey", new Integer(400)}, {"MsgBoxInsetGapKey", new Integer(10)}, {"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)}, {"MsgBoxMaxWidestCharsPerTitleKey", new Integer(48)}, {"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)}, {"MsgBoxSpaceBelowImageKey", new Integer(5)}, {"MsgBoxSpaceAboveButtonsKey", new Integer(10)}, {"NumHelpDocsToCacheKey", new Integer(3)}, {"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)}, {"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)}, {"okKey", "确定(&K)"}, {"yesKey", "是(&Y)"}, {"noKey", "否(&N)"}, {"yesAllKey", "全是(&A)"}, {"noAllKey", "全否(&O)"}, {"cancelKey", "取消(&C)"}, {"closeKey", "关闭(&L)"}, {"detailsKey", "细节(&D)..."}, {"ignoreKey", "忽略(&I)"}, {"ignoreAllKey", "全部忽略(&G)"}, {"promptKey", "提示(&P)"}, {"WidestCharacterKey", "W"}, {"WordConnectorDelimeterKey", ".\\/-"}, {"helpErrorKey", "错误讯息"}, {"helpConnectionKey", "无法连接到 Examplesoft 错误代码万维网站点。必须具有活动的因特网连接，才能获得有关 Examplesoft 错误代码的细节。"}};
   }
}
