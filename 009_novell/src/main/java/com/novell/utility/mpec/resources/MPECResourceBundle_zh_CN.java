/*
 * Holds simplified-Chinese texts for a property-page dialog, such as button captions, titles,
 * warnings and page-option labels, which ListResourceBundle serves by key.
 */
package com.novell.utility.mpec.resources;

import java.util.ListResourceBundle;

public class MPECResourceBundle_zh_CN extends ListResourceBundle {
   /**
    * Unlike the static tables in the sibling bundles, this array is built for each instance. The
    * embedded newline in WarningTextKey splits that message across two lines.
    */
   private final Object[][] contents = new Object[][]{{"PropertiesKey", "以下对象的属性："}, {"UnsavedChangeTitle", "未保存的更改"}, {"UnsavedChangeKey", "有些更改未保存，是否取消？"}, {"NoHelpTitle", "无帮助"}, {"NoHelpMessage", "此属性页没有帮助。"}, {"OptionsKey", "页面选项(&P)..."}, {"OKKey", "确定"}, {"CloseKey", "关闭"}, {"CancelKey", "取消"}, {"ApplyKey", "应用"}, {"HelpKey", "帮助(&H)"}, {"POTitleKey", "页选项"}, {"WarningTitleKey", "“属性簿”配置更改"}, {"WarningTextKey", "已记录对“属性簿”配置所做的更改并且   \n 将在“属性簿”下次启动后生效。"}, {"DisableErrorTitleKey", "禁用错误"}, {"DisableErrorTextKey", "必须至少启用一页。"}, {"NullPageMessage", "严重错误 — 咬接模块方法 getPage() 失败！"}, {"DisableKey", "禁用(&D)"}, {"EnableKey", "启用(&E)"}, {"MoveUpKey", "上移(&U)"}, {"MoveDownKey", "下移(&M)"}, {"TreeTitleKey", "选项卡和页(&T)"}};

   public Object[][] getContents() {
      return this.contents;
   }
}
