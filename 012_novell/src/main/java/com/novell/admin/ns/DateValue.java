package com.novell.admin.ns;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class DateValue extends Value
{
   /**
    * Milliseconds since the epoch, UTC; every constructor and accessor converts to or from this
    * single field.
    */
   private long time;

   /**
     <P>Constructor using standard dates. 
	 * 
	 * <P>example usage: dateVal = new DateValue(syn, aDate)
     */
   public DateValue(Syntax synt, Date d)
   {
      super(synt);
      time = d.getTime();
   }

   /**
	 * Constructor using milisecond source of date
     */
   public DateValue(Syntax synt, long ms)
   {
      super(synt);
      time = ms;
   }

   /**
     <P>Constructor using a generalized time string.
   */
   public DateValue(Syntax synt, String gt)
   {
      super(synt);
      // A string that is not exactly 15 characters long gives 0, which is the epoch and not an
      // error.
      time = generalizedTimeToMs(gt);
   }

   /**
      This returns a date object.
    * @return the value of this object as a <CODE>Date</CODE>.
    */
   public Date getValue()
   {
      // A new Date is built on each call, so callers cannot change the stored time through the
      // returned object.
      return new Date(time);
   }

   /**
      This returns a date object.
    * @return the value of this object as a <CODE>Date</CODE>.
    */
   public Object getObjectValue()
   {
      return new Date(time);
   }

   /**
	   A DateValue stores its value as the number of miliseconds since the epoch.
   	   This returns the date object as the number of miliseconds since the epoch.
    * @return the value of this object as a <CODE>long</CODE> integer.
    */
   public long getMillis()
   {
	  return time;
   }

   /**
	  This method will return this DateValue object as a String formated
	  according to generalized time rules CCYYMMDDHHmmSSZ.
      @return the date as a String in generalized time.
   */    
   public String getGeneralizedTime()
   {
	  return msToGeneralizedTime(time);
   }

   /**
	  Returns the given time (in milliseconds) as a generalized time.
	  Format is CCYYMMDDHHmmSSZ to represent ccyear / month / day hour : minute :
	  seconds : Z (Z = zulu which represents UTC).
   */
   public static String msToGeneralizedTime(long ms)
   {
      // Generalized time values are always relative Zulu (UTC).
      GregorianCalendar gcal = new GregorianCalendar(new SimpleTimeZone(0, "GMT"));
      // The calendar is pinned to GMT, so the fields read below are UTC and do not depend on the
      // default time zone.
      gcal.setTimeInMillis(ms);

      int yr   = gcal.get(Calendar.YEAR);
      // Calendar months run from 0 to 11, so 1 is added here; January is written as "01".
      int mon  = gcal.get(Calendar.MONTH) + 1;
      int day  = gcal.get(Calendar.DAY_OF_MONTH);
      int hr   = gcal.get(Calendar.HOUR_OF_DAY);
      int mins = gcal.get(Calendar.MINUTE);
      int secs = gcal.get(Calendar.SECOND);

      StringBuffer s = new StringBuffer();
      
      // The year should be 4 digits, pad 0s.
      if (yr < 1000)
      {
         // The three checks together pad the year to four digits, for example 7 becomes "0007" and
         // 999 becomes "0999".
         s.append("0");
      }
      if (yr < 100)
      {
         s.append("0");
      }
      if (yr < 10)
      {
         s.append("0");
      }
      
      s.append(yr);
     
      // All other elements should be 2 digits, pad 0s.
      
      if (mon < 10)
      {
    	  s.append("0");
      } 
      s.append(mon);
            
      if (day < 10)
      {
         s.append("0");
      }
      s.append(day);
           
      if (hr < 10)
      {
         s.append("0");
      }
      s.append(hr);
      
      if (mins < 10)
      {
         s.append("0");
      }
      
      s.append(mins);
      
      if (secs < 10)
      {
         s.append("0");
      }
      s.append(secs);

      // The result is always 15 characters for years 0 to 9999, for example "20240305090705Z",
      // which is the only length generalizedTimeToMs accepts.
      s.append("Z");

      return s.toString();
   }

   /**
	  Extracts a time (in milliseconds) from a generalized time String.
	  This will only parse strings with the format CCYYMMDDHHmmSSZ to represent
	  ccyear / month / day hour : minute :
      seconds : Z (Z = zulu which represents UTC).
      Strings of any other length yield 0.
   */
   public static long generalizedTimeToMs (String gt)
   {
      // The trailing "Z" is never checked; any 15-character string with digits in the first 14
      // positions is read as UTC.
      if (gt.length() != 15)
         return 0;
      
      // Non-numeric fields throw NumberFormatException here; out-of-range fields are rolled over
      // by the lenient calendar instead of being rejected.
      GregorianCalendar gcal = new GregorianCalendar
         (Integer.parseInt(gt.substring(0, 4)),       // year
        (Integer.parseInt(gt.substring(4, 6)) - 1), // Month. remember month goes from 0 to 11 not 1 to 12
         Integer.parseInt(gt.substring(6, 8)),       // Day
         Integer.parseInt(gt.substring(8, 10)),      // Hour
         Integer.parseInt(gt.substring(10, 12)),     // Minutes
         Integer.parseInt(gt.substring(12, 14)));    // Seconds

      // Generalized time values are always relative Zulu (UTC).
      gcal.setTimeZone(TimeZone.getTimeZone("GMT"));
     
      // The fields were set before the zone was changed, so they are interpreted in GMT once the
      // time is computed here.
      return gcal.getTimeInMillis();
   }
}
