/*
 * Gives Simplified Chinese values for the same kind of keyed UI resources: layout numbers, dialog
 * sizes, fonts, button and dialog captions, validation and update-progress messages, calendar
 * labels, arrow and status images, and splash-screen icons and titles. The data is one static
 * two-column table that ListResourceBundle turns into a key map the first time a value is
 * requested. After that, lookups by key are answered from that map.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is more specific than a plain _zh one, so for a China-Chinese locale getBundle
 * tries this class first. Keys missing from this table fall through to the parent bundle, if one
 * is set.
 */
public class CommonResourceBundle_zh_CN extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when it loads its lookup table. A null key or value in any row
   * stops that load with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly rather than a copy.
    return contents;
  }

  /**
   * Rows pair a String key with an Integer, Dimension, Font or String value. Non-String rows must
   * be read with getObject and a cast, because getString on them throws ClassCastException. The
   * weekday-initial rows hold single Latin letters, so two keys can map to the same letter, e.g.
   * sundayCharKey and saturdayCharKey both give S. Placeholders {0} and {1} are MessageFormat
   * argument slots. For example, updateCountKey puts {1} before {0}, yet formatting with arguments
   * 3 and 10 still gives 3 modified out of 10. Font rows name their family as written, and AWT
   * substitutes a default family when that name is not installed.
   */
  private static final Object[][] contents =
  {
    { "ButtonLeftExternalPadKey", new Integer(5) },
    { "ButtonRightExternalPadKey", new Integer(5) },
    { "ButtonTopExternalPadKey", new Integer(5) },
    { "ButtonBottomExternalPadKey", new Integer(5) },
    { "ButtonXInternalPadKey", new Integer(0) },
    { "ButtonYInternalPadKey", new Integer(3) },
    { "ButtonXGapKey", new Integer(5) },

    { "HelpFrameHorizSizeKey", new Integer(400) },
    { "HelpFrameVertSizeKey", new Integer(400) },
    
    { "MsgBoxInsetGapKey", new Integer(10) },
    { "MsgBoxMaxWidestCharsPerLineKey", new Integer(30) },
    { "MsgBoxSpaceBetweenImageAndTextKey", new Integer(10) },
    { "MsgBoxSpaceBelowImageKey", new Integer(20) },
    { "MsgBoxSpaceAboveButtonsKey", new Integer(20) },

    { "NumHelpDocsToCacheKey", new Integer(3) },
    { "NListPickerDlgSizeKey", new Dimension(300, 300) },
    
    { "MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12) },
    { "MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12) },
    { "NListPickerDlgFontKey", new Font("对话", Font.PLAIN, 12) },
    
    { "cancelKey", "取消" },
    { "closeKey", "关闭" },
    { "informationKey", "信息" },
    { "detailsKey", "细节..." },
    { "helpKey", "帮助" },
    { "okKey", "确定" },
    { "yesKey", "是" },
    { "noKey", "否" },
    { "contextKey", "环境：" },
    { "errorTitleKey", "错误" },
    { "treeKey", "树：" },
    { "WidestCharacterKey", "W" },
    { "WordConnectorDelimeterKey", ".\\/-" },
    { "addKey", "添加" },
    { "removeKey", "去除" },
    { "totalKey", "总计：" },
    { "usedKey", "已使用：" },
    { "availableKey", "可用：" },
    
    { "errorImage", "ErrorAnim.gif" },
    { "warnImage", "WarnAnim.gif" },
    { "infoImage", "InfoAnim.gif" },
    { "questionImage", "question.gif" },
    { "confirmImage", "ConfirmAnim.gif" },
    
    { "invalidTreeMsgKey", "请选择一棵有效的 NDS 树" },
    { "setContextCaptionKey", "设置环境" },
    { "selectTreeCaptionKey", "选择树" },
    
    { "invalidEntryKey", "无效项" },
    { "rangeKey", "此值必须处于如下范围内：1 和" },
    { "invalidEntryPatternKey", "输入的范围必须在 {0} 到 {1} 之间。" },
    { "invalidStringLengthKey", "字符串的长度必须在 {0} 到 {1} 之间。" },

    { "NDateTimeDlgCaptionKey", "选择日期和时间" },
    { "NDateTimeDlgSizeKey", new Dimension(400, 400) },
    
    { "JanuaryKey", "一月" },
    { "FebruaryKey", "二月" },
    { "MarchKey", "三月" },
    { "AprilKey", "四月" },
    { "MayKey", "五月" },
    { "JuneKey", "六月" },
    { "JulyKey", "七月" },
    { "AugustKey", "八月" },
    { "SeptemberKey", "九月" },
    { "OctoberKey", "十月" },
    { "NovemberKey", "十一月" },
    { "DecemberKey", "十二月" },
    { "sundayCharKey", "S" },
    { "mondayCharKey", "M" },
    { "tuesdayCharKey", "T" },
    { "wednesdayCharKey", "W" },
    { "thursdayCharKey", "T" },
    { "fridayCharKey", "F" },
    { "saturdayCharKey", "S" },
    { "monthKey", "月：" },
    { "yearKey", "年：" },
    { "dayKey", "日" },
    { "timeKey", "时间" },
    { "hourUpImageKey", "DoubleRightArrow.gif" },
    { "hourDownImageKey", "DoubleLeftArrow.gif" },
    { "minuteUpImageKey", "RightArrow.gif" },
    { "minuteDownImageKey", "LeftArrow.gif" },

    { "timeFormatErrorCaptionKey", "时间格式错误" },
    { "timeFormatErrorMessageKey", "时间格式无效。请使用以下所示的正确格式重新输入。" },
    { "timeDateFormatErrorCaptionKey", "格式不正确" },
    { "timeDateFormatErrorMessageKey", "日期或时间格式无效。请使用以下所示的正确格式重新输入。" },

    { "backKey", "<<后退" },
    { "nextKey", "前进>>" },
    { "finishKey", "完成" },

    { "selectObjectDlgCaptionKey", "多个对象的属性" },
    { "selectObjectDlgInfoKey", "选择一个对象类以作修改。" },
    { "listHeaderKey", "可用类：" },
    { "changesAppliedToKey", "更改将应用于以下对象：" },
    { "totalObjectsKey", "对象总数：" },
    { "noMembersForMODKey", "必须至少选择一个对象才能执行此操作。" },
    
    { "modProgressDlgTitleKey", "更新对象" },
    { "updatingKey", "正在更新：" },
    { "updateCountKey", "在 {1} 个对象中修改了 {0} 个。" },
    { "unableToUpdateAllKey", "更改未应用于所有对象。" },
    { "changesVetoedKey", "另一个咬接模块否决了对该对象所做的更改。" },
    { "errorOccurredKey", "更新 {0} 时出错" },
    { "vetoOccurredKey", "另一个咬接模块否决了对对象：{0} 所作的更改。" },
    { "unknownOccurredKey", "更新 {0} 时发生未知的错误。" },
    { "SPIMsgKey", "错误讯息" },
    
      //icons
    { "ZEN_FTP_ICON", "splashscreenFTP_zh_CN.gif" },
    { "ZEN_INV_ICON", "splashscreenINV_zh_CN.gif" },    
    { "ZEN_DIAG_ICON", "splashscreenDiag_zh_CN.gif" },
    { "ZEN_CHAT_ICON", "splashscreenChat_zh_CN.gif" },    
    { "ZEN_PING_ICON", "splashscreenPing_zh_CN.gif" },

    {"ZEN_FTP_TITLE", "关于 ZENworks FTP"},
    {"ZEN_INV_TITLE", "关于 ZENworks 库存"},
    {"ZEN_DIAG_TITLE", "关于 ZENworks 诊断"},
    {"ZEN_CHAT_TITLE", "关于 ZENworks 交谈"},
    {"ZEN_PING_TITLE", "关于 ZENworks Ping"},

    { "ZEN_DBEXPORT5_TITLE", "关于 ZENWorks 数据导出" },
    //icons
    { "ZEN_FTP5_ICON", "splashscreenFTP_zh_CN.gif" },
    { "ZEN_INV5_ICON", "splashscreenINV5_zh_CN.gif" },    
    { "ZEN_PING5_ICON", "splashscreenPing5_zh_CN.gif" },    
    { "ZEN_DIAG5_ICON", "splashscreenDiag5_zh_CN.gif" },
    { "ZEN_CHAT5_ICON", "splashscreenChat_zh_CN.gif" },    
    { "ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_zh_CN.gif" },

  };
}
