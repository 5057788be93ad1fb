/*
 * Simplified Chinese version of the date and time picker text, chosen by ResourceBundle.getBundle
 * for the zh_CN locale. A bare zh locale with no country does not reach this class and falls to
 * the base bundle instead. It defines the same keys as CommonResourceBundle, so a key resolves
 * here before any fallback.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Simplified Chinese (zh_CN) language list of localized strings for Common UI components
 *
 * @see CommonResourceBundle
 */
public class CommonResourceBundle_zh_CN extends ListResourceBundle
{
   /** {@inheritDoc} */
   public Object[][] getContents()
   {
      // Returns the static table itself; ListResourceBundle reads it once to build its key map.
      return contents;
   }
   
   /**
    * The month and time labels end in the full-width colon "：" rather than ":", while TIME_COLON
    * stays the ASCII ":". The day letters use the Chinese numerals one to six, with Sunday as 日,
    * so each day key has a distinct value.
    */
   private static final Object[][] contents =
   {
      // Common strings for NDateTime panel
      {"cancelKey", "取消"},
      {"okKey", "确定"},
      {"todayKey", "今天"},
      {"NDateTimeDlgCaptionKey", "选择日期和时间"},
      {"NDateDlgCaptionKey", "选择日期"},
      {"NDateTimeDlgSizeKey", new Dimension(400, 400)},
      {"JanuaryKey", "一月"},
      {"FebruaryKey", "二月"},
      {"MarchKey", "三月"},
      {"AprilKey", "四月"},
      {"MayKey", "五月"},
      {"JuneKey", "六月"},
      {"JulyKey", "七月"},
      {"AugustKey", "八月"},
      {"SeptemberKey", "九月"},
      {"OctoberKey", "十月"},
      {"NovemberKey", "十一月"},
      {"DecemberKey", "十二月"},
      {"sundayCharKey", "日"},
      {"mondayCharKey", "一"},
      {"tuesdayCharKey", "二"},
      {"wednesdayCharKey", "三"},
      {"thursdayCharKey", "四"},
      {"fridayCharKey", "五"},
      {"saturdayCharKey", "六"},
      // Common labels for NDateTimePanel
      {"monthKey", "月："},
      {"yearKey", "年："},
      {"dayKey", "天"},
      {"timeKey", "时间"},
      {"timeDateFormatErrorCaptionKey", "格式不正确"},
      {"timeDateFormatErrorMessageKey", "日期或时间格式无效。请使用以下所示的正确格式重新输入。"},
      {"LABEL_START_TIME", "时间："},
      {"LABEL_DURATION", "持续时间："},
      {"TIME_ZERO", "0"},
      {"TIME_PURE_TWELVE", "12"},
      {"TIME_TWELVE", " (12:"},
      {"TIME_COLON", ":"},
      {"TIME_AM", "上午）"},
      {"TIME_PM", "PM)"},
      {"TIME_PURE_AM", "AM"},
      {"TIME_PURE_PM", "PM"},
      {"TIME_LEFT_PARENTHESIS", " ("},
      {"HOURS", " 小时"},
      {"MINUTES", " 分钟"},
   };
}
