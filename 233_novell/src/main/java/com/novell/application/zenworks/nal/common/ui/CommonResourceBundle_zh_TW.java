/*
 * Traditional Chinese version of the date and time picker text, chosen by ResourceBundle.getBundle
 * for the zh_TW locale; a bare zh locale does not select it. It defines the same keys as
 * CommonResourceBundle, so a lookup falls back to the base class only for a key that is absent
 * here.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese Language list of localized strings for Common UI components
 *
 * @see CommonResourceBundle
 */
public class CommonResourceBundle_zh_TW extends ListResourceBundle
{
   /** {@inheritDoc} */
   public Object[][] getContents()
   {
      // Returns the static table itself; ListResourceBundle reads it on the first lookup to build
      // its key map.
      return contents;
   }
   
   /**
    * TIME_PURE_AM and TIME_PURE_PM are localized here as 上午 and 下午, while the day letters stay the
    * English S M T W T F S, each under its own key. The labels use the full-width colon "：".
    */
   private static final Object[][] contents =
   {
      // Common strings for NDateTime panel
      {"cancelKey", "取消"},
      {"okKey", "確定"},
      {"todayKey", "今日"},
      {"NDateTimeDlgCaptionKey", "選擇日期和時間"},
      {"NDateDlgCaptionKey", "選擇日期"},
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
      {"sundayCharKey", "S"},
      {"mondayCharKey", "M"},
      {"tuesdayCharKey", "T"},
      {"wednesdayCharKey", "W"},
      {"thursdayCharKey", "T"},
      {"fridayCharKey", "F"},
      {"saturdayCharKey", "S"},
      // Common labels for NDateTimePanel
      {"monthKey", "月："},
      {"yearKey", "年："},
      {"dayKey", "日"},
      {"timeKey", "時間"},
      {"timeDateFormatErrorCaptionKey", "格式不正確"},
      {"timeDateFormatErrorMessageKey", "日期或時間的格式無效。請使用下列所顯示的正確格式重新輸入。"},
      {"LABEL_START_TIME", "時間："},
      {"LABEL_DURATION", "持續時間："},
      {"TIME_ZERO", "0"},
      {"TIME_PURE_TWELVE", "12"},
      {"TIME_TWELVE", " (12:"},
      {"TIME_COLON", ":"},
      {"TIME_AM", "上午)"},
      {"TIME_PM", "下午)"},
      {"TIME_PURE_AM", "上午"},
      {"TIME_PURE_PM", "下午"},
      {"TIME_LEFT_PARENTHESIS", " ("},
      {"HOURS", " 小時"},
      {"MINUTES", " 分鐘"},
   };
}
