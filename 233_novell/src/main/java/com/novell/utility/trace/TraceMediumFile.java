package com.novell.utility.trace;

import com.novell.utility.file.FileUtilities;
import com.novell.utility.logging.LogfileSet;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <P>
 * Directs Tracer output to a default trace file or to an application-specific
 * file as specified by the caller. The default file trace directory and name
 * are controlled by this class's traceRootDirectoryName and
 * traceFileNameTemplate members respectively. If no class instance name has
 * been set when the class's open() method is called, trace information is
 * sent to the default trace file. In the absence of more complex directives,
 * all trace output goes to the default file.
 * </P><P>
 * This class uses the LogfileSet class to provide very simple multi-file
 * logging capability. If the Tracer is configured to create application-
 * specific trace files (see below) setting a maximum trace file size allows
 * for rudimentary management of trace files as they grow.
 * </P><P>
 * If a non-null class instance name is set through setClassInstanceName(),
 * it is used to create the trace directory and file name.
 * </P><P>
 * An optional properties file named TracerFiles.properties can be used to
 * limit the size (in thousands of bytes) of individual application trace files
 * and/or to limit the number of trace files that can be created for an
 * application.  In order for the medium to use these settings, the application
 * must be configured to generate application-specific trace files as described
 * previously. The name of each property should correspond to the class
 * instance name; the value assigned to the property should contain two
 * numbers, separated by a semicolon. These numbers specify (in the order
 * listed) the maximum trace file size in thousands of bytes and the maximum
 * number of trace files to be created on behalf of the application. The
 * following example shows the format of this file:
 * </P><PRE>
 *   SampleApp=200; 100
 * </PRE><P>
 * In this example, trace files generated on behalf of "SampleApp" are
 * limited to 200,000 bytes (200K) each, with a maximum of 100 separate trace
 * files.
 * </P>
 *
 */
public class TraceMediumFile extends AbstractTraceMedium
{
	//----------------------------------------------------
	// Constants
	//----------------------------------------------------
	
	// Properties file holding per-application file size settings.
	private static final String TRACER_FILES_FILENAME = "TracerFiles.properties";
	/**
	 * Multiplies the configured size, so 200 means 200,000 bytes.
	 */
	private static final int TRACER_FILE_SIZE_UNITS = 1000;
	
	private static final String TRACE_FILE_SUFFIX = ".txt";
	private static final String DEFAULT_TRACE_FILE_BASE_NAME = "trace";
	
	//----------------------------------------------------
	// Member Variables
	//----------------------------------------------------
	
	private String classInstanceName;
	private String traceRootDirectoryName = ".";
	private String traceFileNameTemplate = DEFAULT_TRACE_FILE_BASE_NAME;
	private String traceFileName;
	private LogfileSet logfileSet;
	private PrintWriter traceFileWriter;
	/**
	 * FILE is inherited from TraceMedium.
	 */
	private final String mediumName = FILE;


	//----------------------------------------------------
	// Public Trace Medium methods
	//----------------------------------------------------
	
	//
	//  Sets the class instance name; if it changed, the trace file is
	//  closed and reopened under the new name.
	//
	public synchronized void setClassInstanceName(String aClassName)
	{
		// A null name throws here. Reopening happens only when the name really changes, which
		// avoids recreating the log file set.
		if (!aClassName.equals(classInstanceName))
		{
			close(); // old classname
			classInstanceName = aClassName;
			open(); // new classname
		}
	}

	public String getTargetName()
	{
		return traceRootDirectoryName;
	}

	public synchronized void setTargetName(String aString)
	{
		if (aString == null)
		{
			return;
		}
		// The same directory is ignored, so the file is not needlessly closed and reopened.
		if (aString.equals(traceRootDirectoryName))
		{
			return;
		}

		close(); // old file name
		traceRootDirectoryName = aString;
		open(); // new file name
	}

	public String getMediumName()
	{
		return mediumName;
	}

	/**
	 * Returns the configurator class name.
	 */
	public String getConfiguratorClassName()
	{
		return "com.novell.utility.trace.TraceMediumFileConfigurator";
	}

	public String toString()
	{
		return (getMediumName());
	}


	/**
	 * Enables or disables this Trace Medium, opening or closing the trace file.
	 *
	 * @param aOnOrOff true to enable, false to disable
	 */
	public void setEnabled(boolean aOnOrOff)
	{
		// The enabled flag must be set first, because open() returns early while the medium is
		// disabled.
		super.setEnabled(aOnOrOff);

		if (aOnOrOff)
		{
			open();
		}
		else
		{
			close();
		}
	}
	
	//=====================================================================
	// Private implementation methods
	//=====================================================================
	
	//-------------------------------------------------------
	// Tracer file initialization methods
	//-------------------------------------------------------
	
	/**
	 * The file size settings for an application's trace file.
	 */
	static class FileSettings
	{
		public int singleFileMaxSize;
		public int maxFiles;
	}

	/**
	 * Returns the file size settings for an application's trace file, or null
	 * if there are none or they are invalid.
	 */
	private FileSettings getClassInstanceFileSettings(String appName)
	{
		FileSettings settings = null;
		File propertiesFile = FileUtilities.locateFile(TRACER_FILES_FILENAME);
		if (propertiesFile != null)
		{
			String propertyText;
			boolean isWarningNeeded = false;
			try
			{
				// The stream is not closed if load throws.
				InputStream bufferedInputStream = new BufferedInputStream( new FileInputStream( propertiesFile ));
				Properties properties = new Properties();
				
				properties.load( bufferedInputStream );
				bufferedInputStream.close();
				if ((propertyText = properties.getProperty(appName)) != null)
				{
					StringTokenizer stringTokenizer;
					// Exactly two fields are needed. With one or three fields the settings are
					// ignored with a warning.
					if ((stringTokenizer = new StringTokenizer(propertyText, ";")).countTokens() == 2)
					{
						// FIXME: perhaps these values should be reset to the previous values instead
						//			  of being reset to zero.
						FileSettings fileSettings = new FileSettings();
						// This can overflow for large values. A wrapped negative result is then
						// rejected by the sign check below.
						fileSettings.singleFileMaxSize = Integer.parseInt(stringTokenizer.nextToken().trim()) * TRACER_FILE_SIZE_UNITS;
						fileSettings.maxFiles = Integer.parseInt(stringTokenizer.nextToken().trim());

						// Make sure neither value is negative
						if (fileSettings.singleFileMaxSize < 0 ||
								fileSettings.maxFiles < 0)
						{
							isWarningNeeded = true;
						}
						else
						{
							settings = fileSettings;
						}
					}
					else
					{
						isWarningNeeded = true;
					}
				}
			}
			catch ( NumberFormatException nfe )
			{
				isWarningNeeded = true;
			}
			catch (Exception e)
			{
				// This message is printed without the formatting warning, since isWarningNeeded
				// stays false for these exceptions.
				System.err.println(MessageFormat.format("TraceMediumFile: Warning: Encountered an exception while trying to read file size settings from \"{0}\": {1}", new Object[] {propertiesFile.getPath(), e.toString()}));
				e.printStackTrace();
			}
			
			if ( isWarningNeeded )
			{
				System.err.println(MessageFormat.format("Warning: The settings for the \"{0}\" application in " +
																								"\"{1}\" are not formatted correctly and " +
																								"will be ignored.", new Object[] {appName, propertiesFile.getPath()}));
			}
		}

		// Null means the limits stay at 0 in open().
		return settings;
	}
	
	/**
	 * Opens the trace file(s).
	 */
	public synchronized void open()
	{
		// Do not open the file if this medium is disabled.
		if (!isEnabled())
		{
			return;
		}
		
		// Do not open the file if it is already open.
		if (traceFileWriter != null)
		{
			return;
		}
		
		// 0 is passed on to LogfileSet when no valid settings exist for the application.
		int singleFileMaxSize = 0;
		int maxFiles = 0;
		File logDirectory;
		
		if (classInstanceName != null)
		{
			// Per-application files go in a subdirectory named after the application, under the
			// root directory.
			logDirectory = new File(traceRootDirectoryName, classInstanceName);

			// The template is rebuilt from scratch on every open, so the suffix below is added
			// only once.
			traceFileNameTemplate = classInstanceName; 
			
			FileSettings fileSettings = getClassInstanceFileSettings(classInstanceName);
			if (fileSettings != null)
			{
				singleFileMaxSize = fileSettings.singleFileMaxSize;
				maxFiles = fileSettings.maxFiles;
			}
		}
		else
		{
			logDirectory = new File(traceRootDirectoryName);
			traceFileNameTemplate = DEFAULT_TRACE_FILE_BASE_NAME;
		}
		
		traceFileNameTemplate += TRACE_FILE_SUFFIX;
		String logDirectoryPath = logDirectory.getPath();

		logfileSet = new LogfileSet(logDirectoryPath, traceFileNameTemplate, singleFileMaxSize, maxFiles);
		// Nothing is caught here, so an exception from LogfileSet reaches the caller, including
		// setEnabled and the MediaManager static loader.
		traceFileWriter = new PrintWriter(logfileSet.getWriter());
	}

	/**
	 * Closes the trace file.
	 */
	public synchronized void close()
	{
		if (traceFileWriter != null)
		{
			traceFileWriter.flush();
			traceFileWriter.close();
			traceFileWriter = null;
		}
		// Clearing the writer lets the next open() build a new file set.
		logfileSet = null;
	}


	/**
	 * Sends output to the trace file.
	 */
	public synchronized void out(FilterLevel traceLevel,
								String classId,
								String methodId,
								Date now,
								String message,
								String stackTrace)
	{
		if (traceFileWriter != null)
		{
			try
			{
				writeDefaultOutput(traceFileWriter,
									traceLevel,
									classId,
									methodId,
									now,
									message,
									stackTrace);
			}
			catch (IOException e)
			{
				// traceFileName is never assigned in this class, so the message shows null.
				String errorMessage = MessageFormat.format(TracerResources.getString("TRACEFILE_WRITE_ERROR"),
															new Object[] {traceFileName, e});

				System.err.println(errorMessage);
			}
		}
	}
}
