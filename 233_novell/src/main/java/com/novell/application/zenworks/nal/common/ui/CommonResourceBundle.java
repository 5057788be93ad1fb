/*
 * Supplies the default English text for the date and time picker and for the time and duration
 * labels, as a ListResourceBundle table of key and value pairs. ResourceBundle.getBundle falls
 * back to this class when a locale class such as the _ko, _zh_CN or _zh_TW variant lacks a key,
 * and a key missing from both raises MissingResourceException. Most values are strings, but
 * NDateTimeDlgSizeKey holds a Dimension of 400 by 400, which callers must read with getObject,
 * since getString on it throws ClassCastException.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
* list of localized strings for Common UI components
*/
public class CommonResourceBundle extends ListResourceBundle
{
   /** {@inheritDoc} */
   public Object[][] getContents()
   {
      // Returns the shared static table itself, not a copy. ListResourceBundle calls this on its
      // first lookup and builds its own key map from it, so a null key or value would surface as a
      // NullPointerException at that point.
      return contents;
   }
   
   /**
    * Each row is a two-element key and value pair, and keys must stay distinct. The one-letter day
    * labels repeat, with S for Sunday and Saturday and T for Tuesday and Thursday, but each sits
    * under its own key, so no entry hides another. The TIME_ fragments are stored with their exact
    * spaces and brackets, such as " (12:" and "AM)".
    */
   private static final Object[][] contents =
   {
      
      // Common strings for NDateTime panel
      {"cancelKey", "Cancel"},
      {"okKey", "OK"},
      {"todayKey", "Today"},
      {"NDateTimeDlgCaptionKey", "Select Date and Time"},
      {"NDateDlgCaptionKey", "Select Date"},
      {"NDateTimeDlgSizeKey", new Dimension(400, 400)},
      {"JanuaryKey", "January"},
      {"FebruaryKey", "February"},
      {"MarchKey", "March"},
      {"AprilKey", "April"},
      {"MayKey", "May"},
      {"JuneKey", "June"},
      {"JulyKey", "July"},
      {"AugustKey", "August"},
      {"SeptemberKey", "September"},
      {"OctoberKey", "October"},
      {"NovemberKey", "November"},
      {"DecemberKey", "December"},
      {"sundayCharKey", "S"},
      {"mondayCharKey", "M"},
      {"tuesdayCharKey", "T"},
      {"wednesdayCharKey", "W"},
      {"thursdayCharKey", "T"},
      {"fridayCharKey", "F"},
      {"saturdayCharKey", "S"},

      // Common labels for NDateTimePanel
      {"monthKey", "Month:"},
      {"yearKey", "Year:"},
      {"dayKey", "Day"},
      {"timeKey", "Time"},

      {"timeDateFormatErrorCaptionKey", "Incorrect Format"},
      {"timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using the correct format as shown below."},           
      {"LABEL_START_TIME", "Time:"},              // NOI18N
      {"LABEL_DURATION", "Duration:"},            // NOI18N
      {"TIME_ZERO", "0"},                         // NOI18N
      {"TIME_PURE_TWELVE", "12"},                 // NOI18N
      {"TIME_TWELVE", " (12:"},                   // NOI18N
      {"TIME_COLON", ":"},                        // NOI18N
      {"TIME_AM", "AM)"},                         // NOI18N
      {"TIME_PM", "PM)"},                         // NOI18N
      {"TIME_PURE_AM", "AM"},                     // NOI18N
      {"TIME_PURE_PM", "PM"},                     // NOI18N
      {"TIME_LEFT_PARENTHESIS", " ("},            // NOI18N
      {"HOURS", " hour(s) "},                     // NOI18N
      {"MINUTES", " minute(s)"},                  // NOI18N
   };
}
