package com.novell.utility.trace;

import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The MediaManager initializes, opens, closes, writes, and otherwise
 * manages the list of trace output media.
 *
 */
public final class MediaManager
{
	//---------------------------------------------------------------------------
	private static final String consoleMediumClassName = "com.novell.utility.trace.TraceMediumConsole";
	private static final String windowMediumClassName = "com.novell.utility.trace.TraceMediumWindow";
	private static final String fileMediumClassName = "com.novell.utility.trace.TraceMediumFile";
	
	//---------------------------------------------------------------------------
	private static final String MEDIA_FILENAME = "/TracerMedia.properties";
	private static final String TOKEN_DELIMITER = ";";
	
	private static final String ON = "ON";
	private static final String OFF = "OFF";

	// list of TraceMedium objects
	static Vector mediumList = new Vector();
	
	// list of active TraceMedium objects
	static Vector activeMediums;

	/**
	 * Runs once at class load. Each property key is a medium class name and its value is
	 * "ON|OFF;level;target", every field optional. If the file is missing or unreadable, the
	 * console, window and file defaults are loaded instead.
	 */
	static 
	{
		Properties props = new Properties();
		try
		{
			// The path is absolute because it starts with "/", so the lookup starts at the
			// classpath root, not at this package.
			InputStream inputStream = MediaManager.class.getResourceAsStream(MEDIA_FILENAME);
			if (inputStream!= null)
			{
				props.load(inputStream);
				inputStream.close();
	
				Enumeration mediumNames = props.keys();
	
				while (mediumNames.hasMoreElements())
				{
					String classpath = (String) mediumNames.nextElement();

					// A bad entry is reported and skipped, so one broken medium does not stop the
					// others from loading.
					try
					{
						String target = null;
						boolean enabled = false;
						// A missing or bad level field leaves the medium at Tracer.ALL.
						FilterLevel maxLevel = Tracer.ALL;

						// An empty value yields no tokens, so the medium is created disabled at
						// ALL with no target.
						String instructions =  props.getProperty(classpath);
						StringTokenizer st = new StringTokenizer(instructions, TOKEN_DELIMITER);
						int numTokens = st.countTokens();

						if (st.hasMoreTokens())
						{
							// Any first token other than ON, in any case, leaves the medium
							// disabled.
							enabled = st.nextToken().trim().equalsIgnoreCase(ON);
						}

						if (st.hasMoreTokens())
						{
							String levelString = st.nextToken().trim();
							// Catch invalid part of a valid format
							try
							{
								maxLevel = FilterLevel.fromString(levelString);
							}
							catch (IllegalArgumentException iae)
							{
								// Only print a warning if no target field follows the filter level
								if (numTokens < 3)
								{
									System.err.println("Tracer: Invalid filter level string: \"" + levelString + "\"");
								}
							}
						}

						if (st.hasMoreTokens())
						{
							target = st.nextToken().trim();
						}
						// Medium options are applied in the order target, enabled, level. Setting
						// the target may itself close and reopen a medium.
						TraceMedium medium = loadMedium(classpath, target, enabled, maxLevel);
						mediumList.addElement(medium);

					}
					catch (Exception e)
					{
						System.err.println("Tracer: Failed to initialize medium \"" + classpath + "\", exception was:");
						e.printStackTrace();
					}
				}
			}
			else
				LoadDefaultMediums();
		}
		catch (Exception e)
		{
			// If reading the file throws partway through, the defaults are added after any media
			// already loaded, so the list can hold both.
			LoadDefaultMediums();
		}		
	}


	//---------------------------------------------------------------------------
	// Private methods
	//---------------------------------------------------------------------------

	private static TraceMedium loadMedium(String classpath, String targetName, boolean enabled, FilterLevel maxLevel)
			throws Exception
	{
		// The class needs a public no-argument constructor and must implement TraceMedium, or this
		// throws and the medium is skipped.
		Class mediumClass = Class.forName(classpath);
		TraceMedium theMedium = (TraceMedium)mediumClass.newInstance();

		// set options
		if (targetName != null)
		{
			// A null target keeps the medium's own default.
			theMedium.setTargetName(targetName);
		}
		theMedium.setEnabled(enabled);
		theMedium.setMaximumOutputLevel(maxLevel);

		return theMedium;
	}

	/**
	 * Only the console starts enabled. The window and file media are loaded but stay off until
	 * enabled by name.
	 */
	private static void LoadDefaultMediums()
	{
		// load default mediums
		try
		{
			// TODO: turn into lookup table
			// load console medium
			TraceMedium consoleMedium = loadMedium(consoleMediumClassName, null, true, Tracer.ALL);
			mediumList.addElement(consoleMedium);

			// TODO: turn into lookup table
			// add default GUI medium
			TraceMedium windowMedium = loadMedium(windowMediumClassName, null, false, Tracer.ALL);
			mediumList.addElement(windowMedium);

			// add default File medium
			TraceMedium fileMedium = loadMedium(fileMediumClassName, null, false, Tracer.ALL);
			mediumList.addElement(fileMedium);
		}
		catch (Exception e)
		{
			// One failure stops the defaults that follow it, but those already added stay in the
			// list.
			e.printStackTrace();
		}

	}

	/**
	 * Prevent instantiation.
	 */
	private MediaManager()
	{
	}

	/**
	 * Find the media object by mediaName
	 */
	private static TraceMedium FindMediumEntry(String mediaName)
	{
		// Searches from the end, so if two media share a name, the one added last wins. The name
		// match ignores case.
		int i = mediumList.size();
		while (--i >= 0)
		{
			TraceMedium medium = (TraceMedium)mediumList.elementAt(i);
			if (medium.getMediumName().equalsIgnoreCase(mediaName))
			{
				return medium;
			}
		}

		return null;
	}


	//---------------------------------------------------------------------------
	// public methods
	//---------------------------------------------------------------------------

	/**
	 * set the medium's enabled state by medium name (CONSOLE, WINDOW, or FILE)
	 */
	public static void setMediumEnabled (String mediaName, boolean enabled)
	{
		TraceMedium medium = FindMediumEntry(mediaName);
		if (medium != null)
		{
			medium.setEnabled(enabled);
		}
	}

	/**
	 * return the medium's enabled state by medium name (CONSOLE, WINDOW, or FILE)
	 */
	public static boolean isMediumEnabled (String mediaName)
	{
		TraceMedium medium = FindMediumEntry(mediaName);
		if (medium != null)
		{
			return medium.isEnabled();
		}
		// An unknown medium name reads as disabled.
		return false;
	}

	/**
	 * set a medium's Maximum Output Level by medium name (CONSOLE, WINDOW, or FILE)
	 */
	public static void setMediumMaximumOutputLevel(String mediaName, FilterLevel theLevel)
	{
		TraceMedium medium = FindMediumEntry(mediaName);
		if (medium != null)
		{
			medium.setMaximumOutputLevel(theLevel);
		}
	}

	/**
	 * return the medium's Maximum Output Level by medium name (CONSOLE, WINDOW, or FILE)
	 */
	public static FilterLevel getMediumMaximumOutputLevel(String mediaName)
	{
		// TODO: can this be null?
		FilterLevel level = null;
		TraceMedium medium = FindMediumEntry(mediaName);
		if (medium != null)
		{
			level = medium.getMaximumOutputLevel();
		}
		// Returns null for an unknown medium name.
		return level;
	}

	/**
	 * return the medium's file name or system ID
	 */
	public static String getTraceTargetName(String mediaName)
	{
		String target = null;
		TraceMedium medium = FindMediumEntry(mediaName);
		if (medium != null)
		{
			target = medium.getTargetName();
		}
		return target;		
	}

	/**
	 * sets the medium's file name or system ID
	 */
	public static void setTraceTargetName(String mediaName, String targetName)
	{
		TraceMedium medium = FindMediumEntry(mediaName);
		if (medium != null)
		{
			medium.setTargetName(targetName);
		}
	}

	/**
	 *	open all of the trace media
	 */
	public static void openAllMedia()
	{
		int i = mediumList.size();
		while (--i >= 0)
		{
			((TraceMedium)mediumList.elementAt(i)).open();
		}
	}

	/**
	 *	close all of the trace media
	 */
	public static void closeAllMedia()
	{
		int i = mediumList.size();
		while (--i >= 0)
		{
			((TraceMedium)mediumList.elementAt(i)).close();
		}
	}

	/**
	* Set the class instance name of the calling class.
	*/
	public static void setClassInstanceName(String name)
	{
		int i = mediumList.size();
		while (--i >= 0)
		{
			((TraceMedium)mediumList.elementAt(i)).setClassInstanceName(name);
		}
	}

	/**
	 * Tells each output medium to write the given output.
	 */
	public static synchronized void out(FilterLevel messageLevel, String instanceName,
										String methodName,
										Date time, String message, Throwable leThrowable)
	{
		String stackTrace = null;
		// The stack text is built once here and shared by every medium.
		if ((TracerFactory.stackTraceOn) && (leThrowable != null))
		{
			stackTrace = Tracer.dumpStack(leThrowable);
		}

		int count = mediumList.size();

		for (int i = 0; i < count; i++)
		{
			TraceMedium theMedium = (TraceMedium)mediumList.elementAt(i);
	
			// A medium gets the message only when it is enabled and the message level is at or
			// below its maximum. A medium with a null maximum level throws here.
			if (theMedium.isEnabled() && messageLevel.level <= theMedium.getMaximumOutputLevel().level)
			{
				theMedium.out(messageLevel, instanceName, methodName, time, message, stackTrace);
			}
		}
	}
}
