/*
 * Supplies English labels, month and weekday names, date and time error text, time fragments and a
 * dialog size by key. ResourceBundle.getBundle falls back to this base class when no
 * locale-suffixed subclass matches.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its key lookup from this array; the shared static array itself is
     * returned, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a String key with a non-null value. NDateTimeDlgSizeKey holds a Dimension, so
     * it must be read with getObject, because getString would throw ClassCastException. Fragments
     * such as " (12:" and "AM)" carry their own spaces and brackets.
     */
    private static final Object[][] contents =
    {
		{ "cancelKey", "Cancel" },
		{ "okKey", "OK" },
		{ "todayKey", "Today" },
		{ "NDateTimeDlgCaptionKey", "Select Date and Time" },
		{ "NDateDlgCaptionKey", "Select Date" },
		{ "NDateTimeDlgSizeKey", new Dimension( 400, 400 ) },

		{ "JanuaryKey", "January" },
		{ "FebruaryKey", "February" },
		{ "MarchKey", "March" },
		{ "AprilKey", "April" },
		{ "MayKey", "May" },
		{ "JuneKey", "June" },
		{ "JulyKey", "July" },
		{ "AugustKey", "August" },
		{ "SeptemberKey", "September" },
		{ "OctoberKey", "October" },
		{ "NovemberKey", "November" },
		{ "DecemberKey", "December" },

		{ "sundayCharKey", "S" },
		{ "mondayCharKey", "M" },
		{ "tuesdayCharKey", "T" },
		{ "wednesdayCharKey", "W" },
		{ "thursdayCharKey", "T" },
		{ "fridayCharKey", "F" },
		{ "saturdayCharKey", "S" },

		{ "monthKey", "Month:" },
		{ "yearKey", "Year:" },

		{ "dayKey", "Day" },
		{ "timeKey", "Time" },

		{ "timeDateFormatErrorCaptionKey", "Incorrect Format" },
		{ "timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using the correct format as shown below." },

		{ "LABEL_START_TIME", "Time:" },
		{ "LABEL_DURATION", "Duration:" },
		{ "TIME_ZERO", "0" },
		{ "TIME_PURE_TWELVE", "12" },
		{ "TIME_TWELVE", " (12:" },
		{ "TIME_COLON", ":" },
		{ "TIME_AM", "AM)" },
		{ "TIME_PM", "PM)" },
		{ "TIME_PURE_AM", "AM" },
		{ "TIME_PURE_PM", "PM" },
		{ "TIME_LEFT_PARENTHESIS", " (" },
		{ "HOURS", " hour(s) " },
		{ "MINUTES", " minute(s)" }
	};

}
