/*
 * Builds log entries as XML fragments and, when enabled, as comma-separated text lines, then
 * appends them to a log file that ends with the closing message log tag. Settings come from a
 * resource bundle of tags, characters and file names, and from a property file read once at class
 * load that sets the size limit and whether the text file is written. getXmlLogUtil creates the
 * files on first use and hands out per-module loggers. Those loggers call formString and pass its
 * two-string result to writeToFile, which reopens the file each time, overwrites the closing tag
 * with the new entry and moves the file to an old-file name once it grows past the limit. All
 * fields are static and shared by every logger.
 */
package com.novell.zenworks.utility.xmlutility;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Sets up the XML log file (and optionally a text log file) and hands out
 * XmlLogUtil objects, which write their entries through this class.
 *
 * @see XmlLogUtil
 */
public class XmlLogFactory
{
	/**
	 * Handle to the XML log, opened in initializeRAF and writeToFile and closed before either
	 * method returns, so no file stays open between log calls.
	 */
	private static RandomAccessFile 	m_raf;
	/**
	 * Handle to the text log, opened and closed the same way as the XML handle.
	 */
	private static RandomAccessFile 	m_raf_text;
	
	// Properties of the resource bundles

	private static String 	m_header;
	private static String 	m_declareXSL;
	private static String 	m_messageLogTag;
	private static String 	m_messageEntryTag;
	private static String 	m_moduleNameTag;
	private static String 	m_severityTag;
	private static String 	m_dateTimeTag;
	private static String 	m_messageTextTag;
	private static String 	m_messageTagTag;
	private static String 	m_dnNameTag;
	private static String 	m_specificInfoTag;
	private static String 	m_attrNameTag;
	private static String 	m_attrValueTag;

	/**
	 * Each is the first character of its bundle string; every tag and line is assembled from
	 * these.
	 */
	private static char		m_openBracket;
	private static char		m_closeBracket;
	private static char		m_forwardSlash;
	private static char		m_newLine;
	private static char		m_tab;
	
	private static String		m_comma;
	private static String   	m_emptyString;
	private static String   	m_quotes;

	private static DateFormat			m_df;

	/**
	 * Rollover limit in kilobytes: 100 unless the first line of the property file sets a value
	 * above 10.
	 */
	private static int	m_maxFileSize;
	/**
	 * True when the second line of the property file contains the WRITE_TO_TEXT_FILE string; it
	 * switches on the text log in getXmlLogUtil, formString and writeToFile, and is fixed after
	 * class load.
	 */
	private static boolean	value;

	/**
	 * These initializers run before the static block below because of their textual order, so the
	 * block sees the loaded bundles; each is null if its bundle is missing.
	 */
	private static ResourceBundle		m_resources = getResourceBundle();
	private static ResourceBundle		m_text_resources = getTextResourceBundle();
	private static File					m_file;
	private static File					m_text_file;
	
	/**
	 * Set once the file has been created; while true, getXmlLogUtil keeps the existing file
	 * instead of deleting it.
	 */
	private static boolean	rafInitialized ;
	private static boolean textFileInitialized ;
	/**
	 * Value of os.name: a name starting with NetWare selects the NetWare keys and any other name
	 * the NT keys, while null skips the property file and makes the file-name getters use the
	 * NetWare keys.
	 */
	private static String		OSType;


	static
	{
			// Without the bundle nothing is read, and getXmlLogUtil then returns null on every
			// call.
			if ( m_resources != null )
			{
				m_header = m_resources.getString( "HEADER" );
				m_declareXSL = m_resources.getString( "DECLARE_XSL" );
				m_messageLogTag = m_resources.getString( "MESSAGE_LOG_TAG" );
				m_messageEntryTag = m_resources.getString( "MESSAGE_ENTRY_TAG" );
				m_moduleNameTag = m_resources.getString( "MODULE_NAME_TAG" );
				m_severityTag = m_resources.getString( "SEVERITY_TAG" );
				m_dateTimeTag = m_resources.getString( "DATE_TIME_TAG" );
				m_messageTextTag = m_resources.getString( "MESSAGE_TEXT_TAG" );
				m_messageTagTag = m_resources.getString( "MESSAGE_TAG_TAG" );
				m_dnNameTag = m_resources.getString( "DN_NAME_TAG" );
				m_specificInfoTag = m_resources.getString( "SPECIFIC_INFO_TAG" );
				m_attrNameTag = m_resources.getString( "ATTR_NAME_TAG" );
				m_attrValueTag = m_resources.getString( "ATTR_VALUE_TAG" );

				m_openBracket = m_resources.getString( "OPEN_BRACKET" ).charAt( 0 );
				m_closeBracket = m_resources.getString( "CLOSE_BRACKET" ).charAt ( 0 );
				m_forwardSlash = m_resources.getString( "FORWARD_SLASH" ).charAt ( 0 );
				m_newLine = m_resources.getString( "NEW_LINE" ).charAt ( 0 );
				m_tab = m_resources.getString( "TAB" ).charAt ( 0 );

				m_comma = m_resources.getString("COMMA");
				m_emptyString = m_resources.getString("EMPTY_STRING");
				m_quotes = m_resources.getString("QUOTES");
				
				m_df = DateFormat.getDateTimeInstance(
												DateFormat.SHORT,
												DateFormat.SHORT	);
				
				RandomAccessFile propertyFile = null;
				
				OSType = System.getProperty("os.name");
				
				// These defaults stay in place when the property file is missing, unreadable or
				// malformed, because every exception below is swallowed.
				m_maxFileSize = 100;
				
				value = false;
				
				try
				{
				if ( OSType != null )
				{
					if ( OSType.startsWith("NetWare") )
					{
						propertyFile = new RandomAccessFile( m_resources.getString( "COMPLETE_PROPERTY_NETWARE_FILE_NAME" ) , "r" );
					}
					else
					{
						propertyFile = new RandomAccessFile( m_resources.getString( "COMPLETE_PROPERTY_NT_FILE_NAME" ) , "r" );
					}
				
				
				
				}
				
				if ( propertyFile != null )
				{
					// The first line must split into three whitespace-separated tokens, as in
					// MAX_FILE_SIZE(Kb) = 200. The key match ignores case, but the equals sign
					// must stand alone. For example, 200 gives a 200 KB limit, while 8 is reset to
					// 100.
					String prop = propertyFile.readLine ();

					StringTokenizer tokenizer = new StringTokenizer( prop );

					if ( tokenizer.nextToken().equalsIgnoreCase("MAX_FILE_SIZE(Kb)") )
					{
						if ( tokenizer.nextToken().equals( "=" ) )
						{
							m_maxFileSize = Integer.parseInt(tokenizer.nextToken());
							
							if ( m_maxFileSize <= 10 )
								m_maxFileSize = 100;
						}
					}
					
				 			
					// The second line is optional; any line containing the WRITE_TO_TEXT_FILE
					// value turns on the text log.
					prop = propertyFile.readLine ();
					
					
					if ( prop != null )
					{
						if ( prop.indexOf( m_resources.getString( "WRITE_TO_TEXT_FILE" ) ) != -1 )
						{
						 	value = true;
						}
					}
					 	
				}
				}
				
			 	catch (Exception ex ){ }
			}
	}

	/**
	 * Returns a logger for a non-empty module name. It returns null if the bundle is missing, the
	 * name is null or empty, an old file cannot be deleted, or a new file cannot be created. The
	 * first successful call replaces any existing log with a fresh file that holds only the
	 * header, and later calls reuse that file. It shares the class lock with writeToFile, so setup
	 * and writes never interleave.
	 */
	public static synchronized XmlLogUtil getXmlLogUtil( String moduleName )
	{
		XmlLogUtil xmlutil = null;

		if ( ( m_resources != null ) && 
			 ( moduleName != null ) && 
			 ( !moduleName.equals( "" ) ) ) 
		{
			// check if the rafInitialized field is true or not
			// the default value of this variable is false, if any error takes
			// place in the program the value will be turned off again.
			if ( !rafInitialized )
			{
				try
				{
					m_file = new File( getCompleteFileName() );
					
					// Deleting first matters because initializeRAF opens the file in rw mode,
					// which keeps existing bytes; without the delete, old content would stay after
					// the new header.
					if ( m_file.exists() ) 
					{
						if ( !m_file.delete() )
							return null;
					}
					
					if(!initializeRAF())
					{
						return null;			
					}
				}
				catch ( SecurityException ex )
				{
					System.out.println( "XML Log : Printing Exception" );
					ex.printStackTrace();
					return null;
					
				}
			}
			
			// The text file follows the same create-once rule, and only when the property file
			// enabled it.
			if ( value )
			{
				if ( !textFileInitialized )
				{
					try
					{
						m_text_file = new File( getCompleteTextFileName() );
					
						if ( m_text_file.exists() ) 
						{
							if ( !m_text_file.delete() )
								return null;
						}
					
						if(!initializeTextFile())
						{
							return null;			
						}
					}
					catch ( SecurityException ex )
					{
						System.out.println( "Text file Log : Printing Exception" );
						ex.printStackTrace();
						return null;
					
					}
				}
			}
				
			xmlutil = new XmlLogUtil( moduleName );

		}

		return xmlutil;
	}


	/**
	 * Loads the XML resources bundle for the default locale on the first call; if it is missing,
	 * prints the stack trace and returns null.
	 */
	private static ResourceBundle getResourceBundle()
	{
		// check is resource bundle has been initialized or not
		if ( m_resources == null )
		{
			try
			{
				m_resources = ResourceBundle.getBundle( "com.novell.zenworks.utility.xmlutility.XMLResources" , Locale.getDefault() );
			}
			catch ( MissingResourceException ex )
			{
				System.out.println( "XML Log : Printing Exception" );
				ex.printStackTrace();
			}
		}
		return m_resources;
	}

	/**
	 * Same lazy load for the text-file bundle, which supplies only the text header.
	 */
	private static ResourceBundle getTextResourceBundle()
	{
		// check is resource bundle has been initialized or not
		if ( m_text_resources == null )
		{
			try
			{
				m_text_resources = ResourceBundle.getBundle( "com.novell.zenworks.utility.xmlutility.XMLTextResources" , Locale.getDefault() );
			}
			catch ( MissingResourceException ex )
			{
				System.out.println( "XML Log : Printing Exception" );
				ex.printStackTrace();
			}
		}
		return m_text_resources;
	}



	/**
	 * Appends one entry built by formString: element 0 goes into the XML log, and element 1 goes
	 * to the end of the text log when that log is enabled. Sizes measured before the write are
	 * compared to the limit only after the files are closed, so a file can pass the limit by one
	 * entry before it is rolled over.
	 */
	protected static synchronized void writeToFile( String[] outputstring )
	{	
	 
	   String  xmlString  = outputstring[0];
	   String  textString = outputstring[1];
	   
	   long eofPos = 0;
	   long textpos = 0;
	   
	    try
		    { 
			  // Recreates the file with a header if it has been removed since setup, so the seek
			  // below lands on a closing tag.
			  if ( !m_file.exists() )
				initializeRAF();
				
			 m_raf = null;
					
		  	 m_raf = new RandomAccessFile( m_file, "rw" );
			 eofPos = m_raf.length();
			 // overwrite the closing message log tag, the new entry brings its own
			 m_raf.seek( eofPos-(m_messageLogTag.length()+3 ) );
			 // The bytes use the platform default charset.
			 m_raf.write( xmlString.getBytes() );

			 if ( value )
			 {
				 if ( !m_text_file.exists() )
					 initializeTextFile();
					
				 m_raf_text = null;
				 
				 m_raf_text = new RandomAccessFile( m_text_file, "rw" );
				 textpos = m_raf_text.length();
				 // Text lines are plain appends at the current end of the file.
				 m_raf_text.seek( textpos );
				 m_raf_text.write( textString.getBytes() );
			 }
			}
			catch ( IOException ex )
			{
				System.out.println( "XML Log : Unable to Write messages" );
			}
			finally
			{
				if ( m_raf != null )
				{
					try
					{
						m_raf.close();
						
					}
					catch ( IOException ex )
					{
						System.out.println( "XML Log : Unable to Close Random Access File");
					}
					
				}

				if ( value && ( m_raf_text != null ) )
				{
					try
					{
						m_raf_text.close();
						
					}
					catch ( IOException ex )
					{
						System.out.println( "XML Log : Unable to Close Text File");
					}
					
				}
			}

			// eofPos is the length before this entry, so with the default limit of 100 a rollover
			// starts once the file was already over 102400 bytes; this check runs even if the
			// write failed.
			if ( ( eofPos > ( m_maxFileSize * 1024 ) ) )
			{
				System.out.println( "XML Log : Starting new log file");
				startNewLogFile();
			}
			
			if ( value )
			{
				if ( ( textpos > ( m_maxFileSize * 1024 ) ) )
				{
					System.out.println( "XML Log : Starting new log file");
					startNewTextLogFile();
				}
						
			}
	}

	
	/**
	 * Returns null unless severity is non-empty and the message tag name or the message text is
	 * non-empty. Otherwise element 0 holds the XML entry, and element 1 holds the text line or
	 * null when the text log is off. Null or empty optional fields are left out of the XML. Each
	 * element of v must be a name/value String array of length two, and pairs with a null or empty
	 * part are skipped; other element types throw ClassCastException.
	 */
	protected static String[] formString(	String moduleName,
										String severity,
										String messageTagName,
										String messageText,
										String dnName,
										Vector v )
	{
		String[] stringarray = new String[2];
		stringarray[ 0 ] = null;
		stringarray[ 1 ] = null;
		
	if ( ( severity != null ) && 
		 ( !severity.equals( "" ) ) &&
		 ( ( ( messageTagName != null ) &&
		 	 ( !messageTagName.equals( "" ) ) ) || 
		   ( ( messageText != null ) &&
			 ( !messageText.equals( "" ) ) ) ) )
	{
		
		StringBuffer writebuffer = new StringBuffer();
		// One timestamp, in the default locale's short date and time form, is shared by both
		// outputs.
		String dateTime = m_df.format( new Date() );
		
		// The entry tag is indented one tab, its fields two tabs and the name/value pairs three.
		writebuffer.append( m_newLine ).append( m_tab )
				   .append( m_openBracket ).append( m_messageEntryTag ).append( m_closeBracket )
		   		   .append( formSimpleElement( 2, m_moduleNameTag, moduleName ) )
		   		   .append( formSimpleElement( 2, m_severityTag, severity ) )
				   .append( formSimpleElement( 2, m_dateTimeTag, dateTime ) );

		if ( ( messageTagName != null ) &&
			 ( !messageTagName.equals( "" ) ) )
		{
			writebuffer.append( formSimpleElement( 2, m_messageTagTag , messageTagName ) );
		}

		if ( ( messageText != null ) &&
			 ( !messageText.equals( "" ) ) )
		{
			writebuffer.append( formSimpleElement( 2, m_messageTextTag, messageText ) );
		}

		if ( ( dnName != null ) &&
			 ( !dnName.equals( "" ) ) )
		{
			writebuffer.append( formSimpleElement( 2, m_dnNameTag, dnName ) );
		}

		if ( ( v != null ) &&
			 ( v.size() > 0 ) )
		{
			writebuffer.append( m_newLine ).append( m_tab ).append( m_tab )
			   					.append( m_openBracket ).append( m_specificInfoTag ).append( m_closeBracket );
			   				
			for ( int i = 0; i < v.size(); i++ )
			{
				String[] nvarray = ( String[] )v.elementAt( i );
			
				if ( ( nvarray != null ) &&
					 ( nvarray.length == 2 ) &&
					 ( nvarray[0] != null ) &&
					 ( nvarray[1] != null ) &&
					 ( !nvarray[0].equals( "" ) ) &&
					 ( !nvarray[1].equals( "" ) ) )
				{

					writebuffer.append( formSimpleElement( 3, m_attrNameTag, nvarray[0] ) );
							
					writebuffer.append( formSimpleElement( 3, m_attrValueTag, nvarray[1] ) );
				}

			}
			
			writebuffer.append( m_newLine ).append( m_tab ).append( m_tab )
					   .append( m_openBracket ).append( m_forwardSlash ).append( m_specificInfoTag ).append( m_closeBracket );
		}

		writebuffer.append( m_newLine ).append( m_tab )
					.append( m_openBracket ).append( m_forwardSlash ).append( m_messageEntryTag ).append( m_closeBracket );
		
		// Every entry ends with the closing message log tag, which writeToFile overwrites on the
		// next append.
		writebuffer.append( m_newLine )
				   .append( m_openBracket ).append( m_forwardSlash ).append( m_messageLogTag ).append( m_closeBracket );
			  
		stringarray[0] = writebuffer.toString();
		if ( value )
		{
			
			StringBuffer textwritebuffer = new StringBuffer();
			
			// Fields are separated by the comma string. Module, severity, text and DN are wrapped
			// in the quotes string, while date and tag name are not, and absent values become the
			// empty-string resource. With a comma, a double quote and an empty string in the
			// bundle, module M, severity S and text T give "M","S",date,,"T","".
			if ( ( moduleName != null ) && ( !moduleName.equals("") ) )
				textwritebuffer.append( m_quotes ).append( moduleName ).append( m_quotes ).append( m_comma );
			else
				textwritebuffer.append( m_quotes ).append( m_emptyString ).append( m_quotes ).append( m_comma );

			if ( ( severity != null ) && ( !severity.equals("") ) )
				textwritebuffer.append( m_quotes ).append( severity ).append( m_quotes ).append( m_comma );
			else
				textwritebuffer.append( m_quotes ).append( m_emptyString ).append( m_quotes ).append( m_comma );
			
			textwritebuffer.append(  dateTime ).append( m_comma );
			
			if ( ( messageTagName != null ) && ( !messageTagName.equals( "" ) ) )
				textwritebuffer.append( messageTagName ).append( m_comma );
			else
				textwritebuffer.append( m_emptyString ).append( m_comma );
				

			if ( ( messageText != null ) && ( !messageText.equals( "" ) ) )
				textwritebuffer.append( m_quotes ).append( messageText ).append( m_quotes ).append( m_comma );
			else
				textwritebuffer.append( m_quotes ).append( m_emptyString ).append( m_quotes ).append( m_comma );
			
			if ( ( dnName != null ) && ( !dnName.equals( "" ) ) )
				textwritebuffer.append( m_quotes ).append(  dnName ).append( m_quotes );
			else
				textwritebuffer.append( m_quotes ).append( m_emptyString ).append( m_quotes );

			// Unlike the XML branch, an empty but non-null vector still adds a trailing quoted
			// field. Valid pairs inside it appear as name=value;, so two pairs give a=1;b=2;.
			if ( v != null )
			{
				textwritebuffer.append( m_comma ).append( m_quotes );
		
				for ( int i = 0; i < v.size(); i++ )
				{
					String[] nvarray = ( String[] )v.elementAt( i );
			
					if ( ( nvarray != null ) &&
					 ( nvarray.length == 2 ) &&
					 ( nvarray[0] != null ) &&
					 ( nvarray[1] != null ) &&
					 ( !nvarray[0].equals( "" ) ) &&
					 ( !nvarray[1].equals( "" ) ) )
					{
						textwritebuffer.append( nvarray[0] ).append( "=" );
				 	
						textwritebuffer.append( nvarray[1] ).append( ";" );
					}
				}
			
				textwritebuffer.append( m_quotes );
			}
		
			textwritebuffer.append( m_newLine );
		
			stringarray[1] = textwritebuffer.toString();
		}

		return stringarray;
	}

	return null;

}

	/**
	 * Builds a newline, then the given number of tabs, then an element of the form
	 * <element>data</element>. Ampersands and angle brackets in the data are escaped.
	 */
	private static String formSimpleElement( int tabs, String element, String data )
	{
		StringBuffer b = new StringBuffer();
	
		b.append( m_newLine );
		for ( int i = 0; i < tabs; i++ ) 
			b.append( m_tab );
	
		// A null data value comes out as the text null, because escapeXml returns null and
		// StringBuffer.append writes it that way.
		b.append( m_openBracket ).append( element ).append( m_closeBracket )
		 .append( escapeXml( data ) ) 
		 .append( m_openBracket ).append( m_forwardSlash ).append( element ).append( m_closeBracket );
	
		return b.toString();

	}
	
	/**
	 * Replaces &, < and > with entity references and leaves every other character unchanged,
	 * quotes included; a<b&c becomes a&lt;b&amp;c.
	 */
	private static String escapeXml( String data )
	{
		if ( data == null )
			return null;

		StringBuffer b = new StringBuffer();
		for ( int i = 0; i < data.length(); i++ )
		{
			char c = data.charAt( i );
			if ( c == '&' )
				b.append( "&amp;" );
			else if ( c == '<' )
				b.append( "&lt;" );
			else if ( c == '>' )
				b.append( "&gt;" );
			else
				b.append( c );
		}
		return b.toString();
	}

	//return true is file initialization is successful, else return false;
	private static boolean initializeRAF()
	{
		try
		{
			m_raf = null;

			m_raf =
				new RandomAccessFile( m_file, "rw" );

			// Writes the header, a newline, the stylesheet declaration and then an empty message
			// log element on its own line. The file therefore ends with the closing tag that
			// writeToFile seeks back over. Callers remove any previous file first.
			StringBuffer writebuffer = new StringBuffer( m_resources.getString( "HEADER" ) );

			writebuffer.append( m_newLine );
				 
			writebuffer.append( m_declareXSL );

			writebuffer.append( formSimpleElement( 0, m_messageLogTag, "" ) );
			m_raf.write( writebuffer.toString().getBytes() );
			// Lets getXmlLogUtil skip the delete-and-create step on later calls.
			rafInitialized = true;
		}
		catch ( IOException ex )
		{
			System.out.println( "XML Log : Printing Exception");
			ex.printStackTrace();
			rafInitialized = false;
			return false;
		}
		finally
		{
			if ( m_raf != null )
			{
				try
				{
					m_raf.close();
				}
				catch ( IOException ex )
				{
					System.out.println( "XML Log : Unable to Close Random Access File during initialisation");
				}
			}
			// Closed and cleared whether or not the write worked.
			m_raf = null;
		}

		return true;	
	}

	//return true is file initialization is successful, else return false;
	private static boolean initializeTextFile()
	{
		try
		{
			m_raf_text = null;
			
			m_raf_text = new RandomAccessFile( m_text_file, "rw" );

			// The text file starts with only the header line from the text bundle.
			StringBuffer writebuffer = new StringBuffer( m_text_resources.getString( "TEXT_FILE_HEADER" ) );

			writebuffer.append( m_newLine );
				 
			m_raf_text.write( writebuffer.toString().getBytes() );
			// Lets getXmlLogUtil skip recreating the text file on later calls.
			textFileInitialized = true;
		}
		catch ( IOException ex )
		{
			System.out.println( "Text File Log : Printing Exception");
			ex.printStackTrace();
			textFileInitialized = false;
			return false;
		}
		finally
		{
			if ( m_raf_text != null )
			{
				try
				{
					m_raf_text.close();
				}
				catch ( IOException ex )
				{
					System.out.println( "Text File  Log : Unable to Close Random Access File during initialisation");
				}
			}
			m_raf_text = null;
		}

		return true;
		
	}

	/**
	 * Moves the full log to the old-file name, replacing any earlier old file, then starts a fresh
	 * current file. If the rename fails, the current file keeps growing, and the rollover is tried
	 * again on the next write that finds it over the limit.
	 */
	private static void startNewLogFile()
	{
		try
		{
			File oldfile;
			
			oldfile = new File( getOldFileName() );
			
			if ( oldfile.exists() )
				oldfile.delete();
	
			if ( !m_file.renameTo( new File( getOldFileName() ) ) )
			{
				System.out.println( "XMLUtility : Unable to rename current log file to old log file , continuing to enter messages in the current file");
				return;
			}
			
			m_file = new File( getCompleteFileName() );
			initializeRAF();

			return;
		}

		catch ( SecurityException ex )
		{
			System.out.println( "XML Log : Printing Exception");
			ex.printStackTrace();
			return;
			
		}

	}

	/**
	 * Same rotation for the text log, using the text file names.
	 */
	private static void startNewTextLogFile()
	{
		try
		{
			File textFile;
			textFile = new File( getOldTextFileName() );
			
			if ( textFile.exists() )
				textFile.delete();
			
			if ( !m_text_file.renameTo( new File( getOldTextFileName() ) ) )
			{
				System.out.println( "XMLUtility : Unable to rename current log file to old log file , continuing to enter messages in the current file");
				return;
			} 

		    m_text_file = new File( getCompleteTextFileName() );
			initializeTextFile();
			   
			return;
		}

		catch ( SecurityException ex )
		{
			System.out.println( "XML Log : Printing Exception");
			ex.printStackTrace();
			return;
			
		}
		
	}

	/**
	 * Chooses the current XML log path from the bundle by operating system.
	 */
	private static String getCompleteFileName()
	{
			if ( OSType != null )
			{

				if ( OSType.startsWith("NetWare") )
				{
					return m_resources.getString( "COMPLETE_NETWARE_FILE_NAME" );
				}
			
				else
				{
					return m_resources.getString( "COMPLETE_NT_FILE_NAME" );
				}
			}
			else
				return m_resources.getString( "COMPLETE_NETWARE_FILE_NAME" );
	}
	
	/**
	 * Same choice for the current text log path.
	 */
	private static String getCompleteTextFileName()
	{
			if ( OSType != null )
			{

				if ( OSType.startsWith("NetWare") )
				{
					return m_resources.getString( "COMPLETE_NETWARE_TEXT_FILE_NAME" );
				}
			
				else
				{
					return m_resources.getString( "COMPLETE_NT_TEXT_FILE_NAME" );
				}
			}
			else
				return m_resources.getString( "COMPLETE_NETWARE_TEXT_FILE_NAME" );
	}
	
	/**
	 * Same choice for the rolled-over XML log path.
	 */
	private static String getOldFileName()
	{
			if ( OSType != null )
			{

				if ( OSType.startsWith("NetWare") )
				{
					return m_resources.getString( "COMPLETE_OLD_NETWARE_FILE_NAME" );
				}
			
				else
				{
					return m_resources.getString( "COMPLETE_OLD_NT_FILE_NAME" );
				}
			}
			else
				return m_resources.getString( "COMPLETE_OLD_NETWARE_FILE_NAME" );
	}

	/**
	 * Same choice for the rolled-over text log path.
	 */
	private static String getOldTextFileName()
	{
			if ( OSType != null )
			{

				if ( OSType.startsWith("NetWare") )
				{
					return m_resources.getString( "COMPLETE_OLD_NETWARE_TEXT_FILE_NAME" );
				}
			
				else
				{
					return m_resources.getString( "COMPLETE_OLD_NT_TEXT_FILE_NAME" );
				}
			}
			else
				return m_resources.getString( "COMPLETE_OLD_NETWARE_TEXT_FILE_NAME" );
	}

}
