/*
 * Korean version of the date and time picker text, chosen by ResourceBundle.getBundle for a ko
 * locale ahead of the base CommonResourceBundle. It defines the same keys as the base table, so
 * lookups in a Korean locale resolve here, and only a key absent from this table would fall back
 * to the base class.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Korean language list of localized strings for Common UI components
 *
 * @see CommonResourceBundle
 */
public class CommonResourceBundle_ko extends ListResourceBundle
{
   /** {@inheritDoc} */
   public Object[][] getContents()
   {
      // Hands ListResourceBundle the static table directly; it is read on the first lookup to
      // build the bundle's key map.
      return contents;
   }
   
   /**
    * NDateTimeDlgSizeKey repeats the base Dimension of 400 by 400, so the dialog keeps the same
    * size in Korean. The error message is two literals joined with +, which gives one string with
    * a space between its two sentences.
    */
   private static final Object[][] contents =
   {
      // Common strings for NDateTime panel
      {"cancelKey", "취소"},
      {"okKey", "확인"},
      {"todayKey", "오늘"},
      {"NDateTimeDlgCaptionKey", "날짜와 시간 선택"},
      {"NDateDlgCaptionKey", "날짜 선택"},
      {"NDateTimeDlgSizeKey", new Dimension(400, 400)},
      {"JanuaryKey", "1월"},
      {"FebruaryKey", "2월"},
      {"MarchKey", "3월"},
      {"AprilKey", "4월"},
      {"MayKey", "5월"},
      {"JuneKey", "6월"},
      {"JulyKey", "7월"},
      {"AugustKey", "8월"},
      {"SeptemberKey", "9월"},
      {"OctoberKey", "10월"},
      {"NovemberKey", "11월"},
      {"DecemberKey", "12월"},
      {"sundayCharKey", "일"},
      {"mondayCharKey", "M"},
      {"tuesdayCharKey", "T"},
      {"wednesdayCharKey", "W"},
      {"thursdayCharKey", "목"},
      {"fridayCharKey", "F"},
      {"saturdayCharKey", "토"},
      // Common labels for NDateTimePanel
      {"monthKey", "월:"},
      {"yearKey", "년:"},
      {"dayKey", "일"},
      {"timeKey", "시간"},
      {"timeDateFormatErrorCaptionKey", "잘못된 형식입니다"},
      {"timeDateFormatErrorMessageKey", "사용할 수 없는 날짜나 시간 형식입니다. " +
         "아래에 표시된 것과 같은 형식으로 다시 입력하십시오."},
      {"LABEL_START_TIME", "시간:"},
      {"LABEL_DURATION", "기간:"},
      {"TIME_ZERO", "0"},
      {"TIME_PURE_TWELVE", "12"},
      {"TIME_TWELVE", " (12:"},
      {"TIME_COLON", ":"},
      {"TIME_AM", "오전)"},
      {"TIME_PM", "오후)"},
      {"TIME_PURE_AM", "AM"},
      {"TIME_PURE_PM", "PM"},
      {"TIME_LEFT_PARENTHESIS", " ("},
      {"HOURS", "시간"},
      {"MINUTES", "분"},
   };
}
