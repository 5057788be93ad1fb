package com.novell.nps.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;

/**
* 
* Simple debugging methods.
* 
* This class is implemented entirely as static methods. 
* 
*/
public class Log {

	/** log nothing */
	public static final int LOG_NONE = 0;
	/** log high importance items */
	public static final int LOG_HIGH = 1;
	/** log medium importance items */
	public static final int LOG_MED = 2;
	/** log low importance items */
	public static final int LOG_LOW = 3;
	/** The printable names for the log levels */
	private static final String LOG_STRINGS[] = { "LOG_NONE","LOG_HIGH","LOG_MED","LOG_LOW" };	
	/** log all log items */
	public static final int LOG_DEBUG = -999;
	/** log level */
	private static int m_iDebugLevel = LOG_NONE;
	/** stream to log to */
	private static PrintStream m_printstreamDebugOut = System.err;

	/**
	 * Set the log level based on a string.
	 * @param sLevel String representing log level (name or number)
	 * 
	 **/
	public static void setLevel( String sLevel ) {
		// A numeric string is taken as is, even when out of range. Otherwise the string is matched
		// against the level names, ignoring case. An unknown string or null leaves the level
		// unchanged.
		if( null != sLevel ) {
			try {
				setLevel( Integer.parseInt( sLevel ) );
			} catch ( Exception e ) {
				// Not a number!
				// check for human readable level			
				for( int i = 0; i<LOG_STRINGS.length; ++i ) {
					if( LOG_STRINGS[i].equalsIgnoreCase( sLevel ) ) {
						// A name match sets the level to the array index, which is why LOG_STRINGS
						// must stay in the same order as the constants 0 to 3.
						setLevel( i );
						return;
					}
				}			
			}
		}
	} 
	/**
	 * Set the log level	 
	 * @param iLevel debug level.
	 * @see #LOG_NONE
	 * 
	 **/
	public static void setLevel( int iLevel ) {
		m_iDebugLevel = iLevel;
		// Logged at the new level itself, so the message appears for any level of 0 or more. With
		// LOG_NONE it still prints, since 0 <= 0.
		Log.log( "Logging", m_iDebugLevel, "Level set to: " + 
			( ( m_iDebugLevel >= 0 && m_iDebugLevel < LOG_STRINGS.length )? LOG_STRINGS[m_iDebugLevel] : Integer.toString( m_iDebugLevel ) ) );
	}
		
	public static PrintStream getOutput() {
		return m_printstreamDebugOut;
	}
	
	public static void setOutput( PrintStream out ) {
		m_printstreamDebugOut = out;
	}

	public static void setOutput( OutputStream outputStream ) {
		// Autoflush is on, so each println reaches the stream at once.
		setOutput( new PrintStream( outputStream, true ) );
	}
	
	public static void setOutput( File fOut ) throws FileNotFoundException {
		// Opens the file for overwrite rather than append; the previous stream is not closed.
		setOutput( new FileOutputStream( fOut ) );
	}
	
	public static void setOutput( String sOut ) throws FileNotFoundException {
		setOutput( new File( sOut ) );
	}
	
	/**
	* Log and debug message.
	* 
	* @param sTag	String to begin message with (often a class name).
	* @param iLevel	minimal log level to display corresponding to this message.
	* @param sMessage message
	* 
	**/
	public static synchronized void log( String sTag, int iLevel, String sMessage, Throwable t ) {    
		// A message prints when its level is at most the current level. LOG_DEBUG is -999, so a
		// message tagged with it prints at every setting, including LOG_NONE.
		if ( iLevel <= m_iDebugLevel ) {
			if ( null == sTag ) {    
				sTag = "";    
			}
			
			// All overloads are synchronized on the class, so lines from different threads do not
			// interleave.
			m_printstreamDebugOut.print("---(" + ( new Date() ).toString() + ") " + sTag + ": ");    
			if ( null != sMessage ) {
				m_printstreamDebugOut.println( sMessage );
			} else {
				m_printstreamDebugOut.println();
			}
			if ( null != t ) {
				m_printstreamDebugOut.println( t.getLocalizedMessage() );
				t.printStackTrace( m_printstreamDebugOut );
			}
		}
	}
	
	public static synchronized void log( String sTag, int iLevel, String sMessage ) {
		log ( sTag, iLevel, sMessage, null );
	}    
	
	public static synchronized void log( String sTag, int iLevel, Throwable t ) {
		log ( sTag, iLevel, null, t );
	}
	
}
