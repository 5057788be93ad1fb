/*
 * Converts between a java.util.Date and a date and time packed into two 16-bit words, as laid out
 * in the comment below, at two-second resolution. setDate packs a Date through a GregorianCalendar
 * in the default time zone, and getDateObject unpacks the two words back into a Date. The words
 * can also be read or supplied together as one value, with the date in the upper 16 bits and the
 * time in the lower 16.
 */
package com.novell.admin.fssnapins;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*
 * Date and time packed into two 16-bit words:
 *   date: bits 9-15 year since 1980, bits 5-8 month (1-12), bits 0-4 day (1-31)
 *   time: bits 11-15 hour (0-23), bits 5-10 minute, bits 0-4 seconds / 2
 */


public class NPackedDateTime extends Date
{

    public Date getDateObject()
    {
        // The stored month runs 1-12 while Calendar months start at 0, hence the -1; seconds are
        // stored halved, so the <<1 restores an even second count.
        Calendar cal = 
            new GregorianCalendar(((packedDate&0xfe00) >>> 9)+1980, 
                                  ((packedDate&0x01e0) >>> 5)-1, 
                                  (packedDate&0x001f), 
                                  ((packedTime&0xF800)>>>11),
                                  (packedTime&0x07e0)>>>5, 
                                  (packedTime&0x001f)<<1);

        cal.get(Calendar.HOUR_OF_DAY);
        return cal.getTime();
    }

    public int getPackedTime()
    {
        return packedTime;
    }

    public int getPackedDate()
    {
        return packedDate;
    }

    public long getPackedLongDate()
    {
        return (long)(((packedDate << 16) & 0xffff0000) | packedTime & 0x0000ffff);
    }
    
    public void setDate(Date date)
    {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);

        int nHour = cal.get(Calendar.HOUR_OF_DAY);
        int n12Hour = cal.get(Calendar.HOUR) << 11;

        packedTime = (cal.get(Calendar.HOUR_OF_DAY) << 11);
        packedTime |= (cal.get(Calendar.MINUTE) << 5);
        // Halving drops odd seconds, so 14:30:45 stores 22 and unpacks as 14:30:44.
        packedTime |= (cal.get(Calendar.SECOND) >> 1);

        // Example: 15 March 2004 packs to (24<<9)|(3<<5)|15 = 12288+96+15 = 12399.
        packedDate = ((cal.get(Calendar.YEAR) - 1980) << 9);
        packedDate |= ((cal.get(Calendar.MONTH) + 1) << 5);
        packedDate |= cal.get(Calendar.DAY_OF_MONTH);
    }
    
    public NPackedDateTime(int date, int time)
        {   packedTime = time; packedDate = date;}
    public NPackedDateTime(long longDate)
    {
        // Reverses getPackedLongDate: the upper 16 bits become the date word and the lower 16 bits
        // the time word.
        packedDate = (int)((longDate & 0xffff0000) >>> 16);
        packedTime = (int)(longDate & 0x0000ffff);
    }
    public NPackedDateTime(Date date)
        {   setDate (date);         }

    private int packedTime, packedDate;
}
