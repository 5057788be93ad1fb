/*
 * Writes timestamped status messages to standard output and can also append them to a log file,
 * with a separate numeric threshold for each destination. The thresholds and the file name are
 * read from system properties when the class loads, and the static setters can change them later.
 * A message goes to a destination only when its level is less than or equal to that destination's
 * threshold, so lower numbers mark more important messages. All state is static and shared by
 * every caller in the process. log is synchronized, so lines written by concurrent threads do not
 * interleave.
 */
package com.novell.application.zenworks.autowsmanagement.util;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/** class used to write status messages to system standard output and an optional log file
*
*/
public class EventLog
{
    /**
     * Console threshold. With the default of -1, no message at level 1 or above reaches standard
     * output unless the loglevel property or setLogLevel raises it.
     */
    private static int logLevel = -1;
    /**
     * File threshold, defaulting to 0. Messages at the levels 1 to 3 used by the callers here are
     * not written to the file until logfilelevel or setLogFileLevel sets a higher level, even when
     * a file name is known.
     */
    private static int logFileLevel;
    private static String logFileName = null;

    /**
     * Runs once when the class loads. A property that is missing or is not an integer leaves the
     * matching default in place.
     */
    static
    {
        String strLogLevel = System.getProperty("loglevel");

        if (strLogLevel != null)
        {
            try
            {
                logLevel = Integer.parseInt(strLogLevel);
            }

            catch (NumberFormatException e)
            {
                // do we care if we weren't able to read the property?
                // silently ignore the error
            }
        }
        logFileName = System.getProperty("logfile");
        strLogLevel = System.getProperty("logfilelevel");

        if (strLogLevel != null)
        {
            try
            {
                logFileLevel = Integer.parseInt(strLogLevel);
            }

            catch (NumberFormatException e)
            {
                // do we care if we weren't able to read the property?
                // silently ignore the error
            }
        }
    }

    /** make sure a string is length
    * @param arg a string
    * @param length minimum length of string
    * @return a string that is a minimum length
    */
    private static String padString(String arg, 
                                    int length)
    {
        // Always adds one space, then keeps adding spaces until the string is length - 1
        // characters long. For example, "abc" with 24 gets 20 spaces and becomes 23 characters
        // long, while a string that is already that long only gets the single space.
        arg = arg + " ";

        for (int index = arg.length(); index < length - 1; index++)
        {
            arg = arg + " ";
        }

        return arg;
    }

    /** returns the current time as a string
    * @return the current time as a string
    */
    private static String getPaddedDate()
    {
        // Uses the default locale's date-time format, so the width of the date varies. The padding
        // evens out shorter dates and always leaves a space before the message.
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        Date date = new Date();
        String strDate = dateFormat.format(date);

        return padString(strDate,24);
    }

    /**
     * Returns the name of the file logged to.
     * @return file name
     */
    public static String getLogFileName() 
    {
        return logFileName;
    }

    /**
     * Sets the name of the file to be logged to.
     * @param fileName name of file to be written to
     */
    public static void setLogFileName(String fileName) 
    {
        logFileName = fileName;
    }

    /**
     * Sets the level of logging to file.
     * @param level logging level
     */
    public static void setLogFileLevel(int level)
    {
        logFileLevel = level;
    }

    public static void setLogLevel(int level)
    {
        logLevel = level;
    }

    /**
     * Log a message. The file logging part will open and close the log file
     * every time a log() is called. This is not efficient but it will make
     * sure no data gets truncated if the program crashes for some reason.
     * @param message the message logged
     * @param logLevel the logging level of the message
     */
    public static synchronized void log(String message, 
                                        int logLevel)
    {
        // if the message is important enough, write it to the screen
        if (logLevel <= EventLog.logLevel)
        {
            System.out.println(getPaddedDate() + message);
        }

        // if the message is important enough, and the file is successfully
        // opened, write it to the file
        if (logFileName != null && logLevel <= EventLog.logFileLevel)
        {
            // The file is opened and closed on every call, so each line reaches the file before
            // the next call.
            try
            {
                FileOutputStream fileOutputStream = null;

                try
                {
                    // Opens in append mode so earlier lines are kept. If that throws, the second
                    // attempt opens without append, which creates or truncates the file.
                    fileOutputStream = new FileOutputStream(logFileName,true);
                }

                catch (IOException e)
                {
                    // must be a new file, try again and create it
                    fileOutputStream = new FileOutputStream(logFileName);
                }

                PrintWriter pw = new PrintWriter(fileOutputStream);

                pw.println(getPaddedDate() + message);
                pw.flush();
                fileOutputStream.close();
            }

            catch (Exception e)
            {
                // something goofed. Inform the user and turn off file logging
                // so we don't get this message again.
                System.out.println(AutoWSRes.getString("COULD_NOT_LOG"));
                System.out.println(e);
                // Drops the file threshold below every level callers use, so later calls skip the
                // file until setLogFileLevel raises it again.
                logFileLevel = -999;
            }
        }
    }
}
