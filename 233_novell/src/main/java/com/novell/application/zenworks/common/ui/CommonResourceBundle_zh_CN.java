/*
 * Variant of CommonResourceBundle for the zh_CN locale, selected by ResourceBundle.getBundle from
 * the class-name suffix. Every base key is redefined here, so no lookup of these keys reaches the
 * base bundle.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its lookup from this array; the static array itself is returned,
     * so a change to it would affect every instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Non-ASCII text is stored as Unicode escapes. The seven weekday-letter keys, all TIME_
     * fragments including "AM)" and "PM)", and the 400 by 400 Dimension are identical to those in
     * the base bundle.
     */
    private static final Object[][] contents =
    {
		{ "cancelKey", "\u53D6\u6D88" },
		{ "okKey", "\u786E\u5B9A" },
		{ "todayKey", "\u4ECA\u5929" },
		{ "NDateTimeDlgCaptionKey", "\u9009\u62E9\u65E5\u671F\u548C\u65F6\u95F4" },
		{ "NDateDlgCaptionKey", "\u9009\u62E9\u65E5\u671F" },
		{ "NDateTimeDlgSizeKey", new Dimension( 400, 400 ) },

		{ "JanuaryKey", "\u4E00\u6708" },
		{ "FebruaryKey", "\u4E8C\u6708" },
		{ "MarchKey", "\u4E09\u6708" },
		{ "AprilKey", "\u56DB\u6708" },
		{ "MayKey", "\u4E94\u6708" },
		{ "JuneKey", "\u516D\u6708" },
		{ "JulyKey", "\u4E03\u6708" },
		{ "AugustKey", "\u516B\u6708" },
		{ "SeptemberKey", "\u4E5D\u6708" },
		{ "OctoberKey", "\u5341\u6708" },
		{ "NovemberKey", "\u5341\u4E00\u6708" },
		{ "DecemberKey", "\u5341\u4E8C\u6708" },

		{ "sundayCharKey", "S" },
		{ "mondayCharKey", "M" },
		{ "tuesdayCharKey", "T" },
		{ "wednesdayCharKey", "W" },
		{ "thursdayCharKey", "T" },
		{ "fridayCharKey", "F" },
		{ "saturdayCharKey", "S" },

		{ "monthKey", "\u6708\uFF1A" },
		{ "yearKey", "\u5E74\uFF1A" },

		{ "dayKey", "\u5929" },
		{ "timeKey", "\u65F6\u95F4" },

		{ "timeDateFormatErrorCaptionKey", "\u683C\u5F0F\u4E0D\u6B63\u786E" },
		{ "timeDateFormatErrorMessageKey", "\u65E5\u671F\u6216\u65F6\u95F4\u683C\u5F0F\u65E0\u6548\u3002\u8BF7\u4F7F\u7528\u4EE5\u4E0B\u6240\u793A\u7684\u6B63\u786E\u683C\u5F0F\u91CD\u65B0\u8F93\u5165\u3002" },

		{ "LABEL_START_TIME", "\u65F6\u95F4\uFF1A" },
		{ "LABEL_DURATION", "\u6301\u7EED\u65F6\u95F4\uFF1A" },
		{ "TIME_ZERO", "0" },
		{ "TIME_PURE_TWELVE", "12" },
		{ "TIME_TWELVE", " (12:" },
		{ "TIME_COLON", ":" },
		{ "TIME_AM", "AM)" },
		{ "TIME_PM", "PM)" },
		{ "TIME_PURE_AM", "AM" },
		{ "TIME_PURE_PM", "PM" },
		{ "TIME_LEFT_PARENTHESIS", " (" },
		{ "HOURS", " \u5C0F\u65F6" },
		{ "MINUTES", "\u5206\u949F" }
	};

}
