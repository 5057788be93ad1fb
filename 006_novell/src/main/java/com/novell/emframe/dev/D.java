package com.novell.emframe.dev;

import com.novell.emframe.fw.DebugLogging;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.debug.DebugLogEvent;
import com.novell.nps.event.PortalEventManager;

import org.jdom.Document;

/*
 * A debugging class that developers use for debugging statements
 */

public class D
{
    // constants to declare your log level
    public final static int ERROR = 1;
    public final static int WARNING = 2;
    public final static int INFO = 3;

    /**
     * An assert-like function that logs an assertion failure, only if the
     * developer warnings and error logging are enabled.
     * In contrast, the assert keyword throws the 'AssertionError' error. But
     * it requires explicitly turning on the asserts using the '-ea' VM
     * option. You can also turn on the asserts on a per class per package
     * basis.
     */
    public final static void assrt(boolean conditional, String message)
    {
        // Logs only; it never throws, and the condition is checked only when warnings and ERROR
        // logging are on.
        if ( FwUtils.showDeveloperWarnings() && isDebugEnabled( ERROR ) )
        {
            if (!conditional)
            {
                log("################ Assertion Failure #################",
                    ERROR);
                log("################ Message: " + message + " #################",
                    ERROR);
                D.log(new Exception("Assertion Failure"));
            }
        }
    } // Function assrt

    /**
     * Call to determine if any debugging is enabled
     * @param iLevel The debugging level to check for
     * @return true if the logging level is at least iLevel; otherwise false
     */
    public static boolean isDebugEnabled(int iLevel)
    {
        return (DebugLogging.isLoggable(iLevel));
    } // isDebugEnabled

    /**
     * True only when INFO, the most detailed level, is enabled.
     */
    public static boolean isDebugEnabled()
    {
        return isDebugEnabled(INFO);
    }

    /**
     * Call to log a simple string
     * @param sString The string to log
     */
    public static void log(String sString)
    {
        log(sString, INFO);
    } // log
    
    /**
     * Call to log a string at a specified logging level
     * @param sString The string to log
     * @param iLevel The level at which to log the string
     */
    public static void log(String sString, int iLevel)
    {
        if ( isDebugEnabled( iLevel ) )
        {
            PortalEventManager.postEvent( 
                new DebugLogEvent( iLevel,  getPrefix( 0 ), sString, null ));
        }
    } // log

    /**
     * callSiteRewindCount moves past that many extra stack frames, so a log helper can report its
     * own caller's line.
     */
    public static void log(String sString, int iLevel, int callSiteRewindCount)
    {
        if ( isDebugEnabled( iLevel ) )
        {
            PortalEventManager.postEvent( 
                new DebugLogEvent( iLevel,  getPrefix( callSiteRewindCount ), sString, null ));
        }
    } // log

    public static void log( Throwable e )
    {
        log( e, ERROR, INFO );
    }
    
    /**
     * Logs an exception.  The message of the exception (or its class name
     * if it has no message) is logged at msgLevel.  The innermost cause
     * is logged with its stack trace at stackTraceLevel.
     * @param e The exception to be logged
     */
    public static void log(Throwable e, int msgLevel, int stackTraceLevel)
    {
        // The check passes if either level is enabled, and then both events are posted.
        if ( isDebugEnabled( msgLevel ) || isDebugEnabled( stackTraceLevel ) )
        {
            String msg = e.getMessage();

            if (msg == null)
                msg = e.getClass().getName();

            // The message is taken from the outer exception first, while the stack trace comes
            // from the innermost cause.
            e = eMFrameUtils.discoverRootException(e);

            while (e.getCause() != null)
                e = e.getCause();

            String pref = D.getPrefix( 0 );  // prefix is always the same, so compute it once.
            PortalEventManager.postEvent( 
                new DebugLogEvent(msgLevel, pref, msg, null ));
             
            PortalEventManager.postEvent( 
                new DebugLogEvent( stackTraceLevel, pref, null, e ));
        }
    }    

    /**
     * Log a JDOM Document at the default Log level.
     * @param doc - the Document to log
     */
    public final static void log(Document doc) 
    {
        log(doc, INFO);
    }

    /**
     * Log a JDOM Document at a requested Log level.
     * @param doc - the Document to log
     * @param level - the log level
     */
    public final static void log(Document doc, int level) 
    {     
        if ((doc != null) && isDebugEnabled(level)) 
        {
            // Logged at the same level that was checked.
            log(FwUtils.getDocStr(doc), level);
        }
    }

    /**
     * Log a W3C DOM Document at the default Log level.
     * @param doc - the Document to log
     */
    public final static void log(org.w3c.dom.Document doc) 
    {
        log(doc, INFO);
    }

    /**
     * Log a W3C DOM Document at a requested Log level.
     * @param doc - the Document to log
     * @param level - the log level
     */
    public final static void log(org.w3c.dom.Document doc, int level) 
    {     
        if ((doc != null) && isDebugEnabled(level)) 
        {
            log(FwUtils.getDocStr(doc), level);
        }
    }

    /**
     * Gets the string which prefixes the debugging information with the current
     * class and line number.
     */
    private static String getPrefix(int callSiteRewindCount)
    {
        StackTraceElement stack = findCallSite( callSiteRewindCount );

        String className = stack.getClassName();
        // Uses the simple class name, then pads with dots and trims it to 18 characters.
        String prefix = className.substring( className.lastIndexOf( "." ) + 1 );

        // prefix = class name + line number, padded with dots
        prefix += ".......................";
        prefix = prefix.substring( 0, 18 );   // Truncate so prefix lines up
        int lineNumber = stack.getLineNumber();

        // Pads so class and line take a fixed width for line numbers below 10000. Example: line 42
        // gives "Foo..............." + "..." + ".42 ".
        if ( lineNumber < 10 )
            prefix += "...";
        else if ( lineNumber < 100 )
            prefix += "..";
        else if ( lineNumber < 1000 )
            prefix += ".";

        return prefix + "." + lineNumber + " ";
    } // getPrefix

    private static StackTraceElement findCallSite( int callSiteRewindCount )
    {
        Exception e = new Exception();
        StackTraceElement[] stacks = e.getStackTrace();
        int i = 0;

        while ( i < stacks.length  )
        {
            // Skips frames inside D itself; the first other frame is the caller.
            if ( !stacks[ i ].getClassName().equals( "com.novell.emframe.dev.D" ) )
            {
                if ( callSiteRewindCount > 0 )
                    i = Math.min( i + callSiteRewindCount, stacks.length - 1 );
                return( stacks[ i ] );
            }
            i++;
        }
        // Null only if every frame belongs to D; getPrefix would then throw.
        return( null );
    } // findCallSite

    /** 
     * Check if the logs are currently being written to a file.
     * @return true if logs are being written to the file.
     */
    public static boolean getLoggingToFile() 
    {
        return DebugLogging.getLoggingToFile();
    }

    /**
     * Enable or disable writing logs into a file.
     * @param bSet - whether to enable or disable logging.
     */
    public static void setLoggingToFile( boolean bSet ) 
    {    
        DebugLogging.setLoggingToFile( bSet );
    }

    /** 
     * Check if the logs are currently being written to the error stream.
     * @return true if logs are being written to the error stream.
     */
    public static boolean getLoggingToErr() 
    {
        return DebugLogging.getLoggingToErr();
    }

    /**
     * Enable or disable writing logs to the error stream. 
     * @param bSet - whether to enable or disable logging to the error stream.
     */
    public static void setLoggingToErr( boolean bSet ) 
    {    
        DebugLogging.setLoggingToErr( bSet );
    }

    /** 
     * Check if the logs are currently being written to the out stream.
     * @return true if logs are being written to the out stream.
     */
    public static boolean getLoggingToOut() 
    {
        return DebugLogging.getLoggingToOut();
    }

    /**
     * Enable or disable writing logs to the out stream. 
     * @param bSet - whether to enable or disable logging to the out stream.
     */
    public static void setLoggingToOut( boolean bSet ) 
    {    
        DebugLogging.setLoggingToOut( bSet );
    }

    /**
     * Returns the current logging level
     * @return one of D.ERROR, D.WARNING or D.INFO 
     */
    public static int getLoggingLevel() 
    {
        return DebugLogging.getLoggingLevel();
    }

    /**
     * Sets the current logging level
     * @param iLevel One of D.ERROR, D.WARNING or D.INFO
     */
    public static void setLoggingLevel( int iLevel ) 
    {    
        DebugLogging.setLoggingLevel( iLevel );
    }

    /**
     * Gets the name of the log file
     * @return the name of the log file
     */
    public static String  getLogFileName() 
    {    
        return DebugLogging.getLogFileName();
    }

    /**
     * Gets the size of the log file
     * @return the size of the log file
     */
    public static long  getLogFileSize() 
    {    
        return DebugLogging.getLogFileSize();
    }
}
