package com.novell.application.install.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class <code>DateFormatter</code> is used in the parsing for
 * the string that represents the last modified date value.
 */

public class DateFormatter extends  SimpleDateFormat
{
  /** The Last Modified Date string format
   */
  public final static String dateFormat = new String("MM/dd/yyyy HH:mm:ss z");

  /** Public Constructor 
   */
  public DateFormatter()
  {
    // Uses the default locale. With this pattern, parse(String) below returns null instead of
    // throwing ParseException and ignores text after a valid date.
    super(dateFormat);
  }
  
  /**
   * Parse the date String into a java.util.Date.

   * @param date The String representation of a Date in the
   * pattern MM/dd/yyyy HH:mm:ss z.
   *
   * @return a java.util.Date object representation of the input string
   */

  public Date parse(String date)
  {

    //Let the super parse the date. The position is zero.
    return parse(date, new ParsePosition(0));  
  }  

}
