/*
 * Variant of CommonResourceBundle for the zh_TW locale, matched by ResourceBundle.getBundle
 * through the _zh_TW suffix. It repeats every base key, so none of them falls back to the base
 * bundle.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Hands ListResourceBundle the shared static array from which it builds its lookup, not a
     * copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Text is stored as Unicode escapes. TIME_AM and TIME_PM end with the same ")" as in the base
     * bundle, and TIME_PURE_AM and TIME_PURE_PM are escaped text here. The weekday letters stay
     * ASCII, and TIME_ZERO, TIME_PURE_TWELVE, TIME_TWELVE, TIME_COLON, TIME_LEFT_PARENTHESIS and
     * the 400 by 400 Dimension stay unchanged.
     */
    private static final Object[][] contents =
    {
		{ "cancelKey", "\u53D6\u6D88" },
		{ "okKey", "\u78BA\u5B9A" },
		{ "todayKey", "\u4ECA\u65E5" },
		{ "NDateTimeDlgCaptionKey", "\u9078\u64C7\u65E5\u671F\u548C\u6642\u9593" },
		{ "NDateDlgCaptionKey", "\u9078\u64C7\u65E5\u671F" },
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
		{ "saturdayCharKey", "F" },

		{ "monthKey", "\u6708\uFF1A" },
		{ "yearKey", "\u5E74:" },

		{ "dayKey", "\u65E5" },
		{ "timeKey", "\u6642\u9593" },

		{ "timeDateFormatErrorCaptionKey", "\u683C\u5F0F\u4E0D\u6B63\u78BA" },
		{ "timeDateFormatErrorMessageKey", "\u65E5\u671F\u6216\u6642\u9593\u7684\u683C\u5F0F\u7121\u6548\u3002\u8ACB\u4F7F\u7528\u4E0B\u5217\u6240\u986F\u793A\u7684\u6B63\u78BA\u683C\u5F0F\u91CD\u65B0\u8F38\u5165\u3002" },

		{ "LABEL_START_TIME", "\u6642\u9593\uFF1A" },
		{ "LABEL_DURATION", "\u6301\u7E8C\u6642\u9593\uFF1A" },
		{ "TIME_ZERO", "0" },
		{ "TIME_PURE_TWELVE", "12" },
		{ "TIME_TWELVE", " (12:" },
		{ "TIME_COLON", ":" },
		{ "TIME_AM", "\u4E0A\u5348)" },
		{ "TIME_PM", "\u4E0B\u5348)" },
		{ "TIME_PURE_AM", "\u4E0A\u5348" },
		{ "TIME_PURE_PM", "\u4E0B\u5348" },
		{ "TIME_LEFT_PARENTHESIS", " (" },
		{ "HOURS", " \u5C0F\u6642" },
		{ "MINUTES", " \u5206\u9418" }
	};

}
