/*
 * Korean-locale variant of CommonResourceBundle, chosen by ResourceBundle.getBundle through the
 * _ko suffix. It defines every key of the base bundle, so lookups of these keys for a Korean
 * locale do not fall back to the base.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_ko extends ListResourceBundle
{
    /**
     * Returns the shared static array, from which ListResourceBundle builds its lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Non-ASCII text is written as Unicode escapes, which keeps the source ASCII-only. TIME_ZERO,
     * TIME_PURE_TWELVE, TIME_TWELVE, TIME_COLON, TIME_PURE_AM, TIME_PURE_PM and
     * TIME_LEFT_PARENTHESIS keep the base values, and NDateTimeDlgSizeKey holds the same 400 by
     * 400 Dimension.
     */
    private static final Object[][] contents =
    {
		{ "cancelKey", "\uCDE8\uC18C" },
		{ "okKey", "\uD655\uC778" },
		{ "todayKey", "\uC624\uB298" },
		{ "NDateTimeDlgCaptionKey", "\uB0A0\uC9DC\uC640 \uC2DC\uAC04 \uC120\uD0DD" },
		{ "NDateDlgCaptionKey", "\uB0A0\uC9DC \uC120\uD0DD" },
		{ "NDateTimeDlgSizeKey", new Dimension( 400, 400 ) },

		{ "JanuaryKey", "1\uC6D4" },
		{ "FebruaryKey", "2\uC6D4" },
		{ "MarchKey", "3\uC6D4" },
		{ "AprilKey", "4\uC6D4" },
		{ "MayKey", "5\uC6D4" },
		{ "JuneKey", "6\uC6D4" },
		{ "JulyKey", "7\uC6D4" },
		{ "AugustKey", "8\uC6D4" },
		{ "SeptemberKey", "9\uC6D4" },
		{ "OctoberKey", "10\uC6D4" },
		{ "NovemberKey", "11\uC6D4" },
		{ "DecemberKey", "12\uC6D4" },

		{ "sundayCharKey", "S" },
		{ "mondayCharKey", "\uC6D4" },
		{ "tuesdayCharKey", "\uD654" },
		{ "wednesdayCharKey", "\uC218" },
		{ "thursdayCharKey", "\uD654" },
		{ "fridayCharKey", "\uAE08" },
		{ "saturdayCharKey", "S" },

		{ "monthKey", "\uC6D4:" },
		{ "yearKey", "\uB144:" },

		{ "dayKey", "\uC77C" },
		{ "timeKey", "\uC2DC\uAC04" },

		{ "timeDateFormatErrorCaptionKey", "\uC798\uBABB\uB41C \uD615\uC2DD\uC785\uB2C8\uB2E4" },
		{ "timeDateFormatErrorMessageKey", "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uB294 \uB0A0\uC9DC\uB098 \uC2DC\uAC04 \uD615\uC2DD\uC785\uB2C8\uB2E4. \uC544\uB798\uC5D0 \uD45C\uC2DC\uB41C \uAC83\uACFC \uAC19\uC740 \uD615\uC2DD\uC73C\uB85C \uB2E4\uC2DC \uC785\uB825\uD558\uC2ED\uC2DC\uC624." },

		{ "LABEL_START_TIME", "\uC2DC\uAC04:" },
		{ "LABEL_DURATION", "\uAE30\uAC04:" },
		{ "TIME_ZERO", "0" },
		{ "TIME_PURE_TWELVE", "12" },
		{ "TIME_TWELVE", " (12:" },
		{ "TIME_COLON", ":" },
		{ "TIME_AM", "\uC624\uC804)" },
		{ "TIME_PM", "\uC624\uD6C4)" },
		{ "TIME_PURE_AM", "AM" },
		{ "TIME_PURE_PM", "PM" },
		{ "TIME_LEFT_PARENTHESIS", " (" },
		{ "HOURS", "\uC2DC\uAC04" },
		{ "MINUTES", "\uBD84" }
	};

}
