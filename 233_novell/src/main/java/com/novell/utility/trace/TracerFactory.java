package com.novell.utility.trace;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The factory for all Tracer objects.
 *
 * For details on tracing usage, see Tracer.java
 * 
 */
final class TracerFactory 
{
	/**
	 * New subsystems with no filter entry take their level from defaultTracer, which starts at
	 * this level unless the file sets *DEFAULT*.
	 */
	static final FilterLevel DEFAULT_TRACE_LEVEL = Tracer.BRIEF;
	static Tracer defaultTracer; 
	private static final String FILTER_FILENAME = "/TracerFilter.properties";

	private static final String DEFAULT_FILTER_NAME = TracerResources.getString("DEFAULT_TRACE_LEVEL_MEDIUM_NAME");
	private static final String DEFAULT_FILTER_ID   = new String("*DEFAULT*");
	/**
	 * Empty by default, so saving writes to "/TracerFilter.properties" at the filesystem root.
	 */
	static String BASE_FILE_PATH_NAME = "";

	static 
	{
		// Optional directory in which the filter settings are saved.
		String path = System.getProperty("TracerConfigPath");

		if (path != null)
			BASE_FILE_PATH_NAME = path;
	}

	/**
	 * Whether stack traces are enabled.
	 */
	static boolean stackTraceOn = true;

	static Vector tracerList   = new Vector();
	static Vector tracerFilterList  = new Vector();

	/**
	 * This initializer must follow the tracerList and tracerFilterList initializers; getTracer
	 * below relies on both lists existing.
	 */
	static
	{
		Properties props = new Properties();

		try {
			// Reads the filter file from the classpath, but saveFilterSettings writes it to the
			// file system under BASE_FILE_PATH_NAME.
			InputStream is = TracerFactory.class.getResourceAsStream(FILTER_FILENAME);

			if (is != null) {
				props.load(is);
				is.close();

				// in each record of the properties list...
				for (Enumeration e = props.keys(); e.hasMoreElements(); )
				{
					String filterID = (String) e.nextElement();
					FilterLevel level = FilterLevel.fromString
						(props.getProperty(filterID));

					TracerFilterEntry tracerFilterEntry =
						new TracerFilterEntry(filterID, level);

					tracerFilterList.addElement(tracerFilterEntry);

					// The *DEFAULT* entry is added a second time; the lookup returns the first
					// match, so the duplicate has no effect on lookups.
					if (filterID.equalsIgnoreCase
							(DEFAULT_FILTER_ID))
						tracerFilterList.addElement(tracerFilterEntry);
				}
			}
		}
		catch (Exception e)
		{
		}

		// Makes sure a default entry always exists, so defaultTracer has a level even with no file
		// or a bad file.
		if (getTracerFilterEntry(DEFAULT_FILTER_ID) == null)
		{
			TracerFilterEntry tracerFilterEntry =
				new TracerFilterEntry(DEFAULT_FILTER_ID, DEFAULT_TRACE_LEVEL);
			tracerFilterList.addElement(tracerFilterEntry);
		}

		// When defaultTracer is created, it is still null; this works only because an entry for
		// *DEFAULT* is always present at this point.
		TracerFactory.defaultTracer         = 
			TracerFactory.getTracer(TracerFactory.DEFAULT_FILTER_ID, 
					TracerFactory.DEFAULT_FILTER_NAME, 
					Tracer.BACKGROUND);

		// Media are opened only after the filter levels and the default tracer are ready.
		MediaManager.openAllMedia();
	}

	private TracerFactory()
	{
		;
	}

	/**
	 * @return 'TracerFilterEntry' matching the 'subsystemID', otherwise "null".
	 */
	private static TracerFilterEntry
	getTracerFilterEntry(String subsystemID)
	{
		int numElements = tracerFilterList.size();
		TracerFilterEntry tracerFilterEntry = null;

		// Searches the tracerFilterList using 'subsystemID' as the search
		// criteria (ignoring case).
		if (numElements == 0)
			return(null);

		for (int i = 0; i < numElements; i++)
		{
			tracerFilterEntry =
				(TracerFilterEntry)tracerFilterList.elementAt(i);

			// A null subsystemID matches nothing here, because equalsIgnoreCase(null) is false.
			if (tracerFilterEntry.subsystemID.equalsIgnoreCase(subsystemID))
			{
				return(tracerFilterEntry);
			}
		}

		// Not found.
		return(null);
	}

	/**
	 * @return Tracer object matching the subsystemID string
	 */
	private static Tracer
	FindTracerEntry(String subsystemID)
	{
		int numElements = tracerList.size();
		Tracer tracerEntry = null;

		if (numElements == 0)
			return(null);

		for (int i = 0; i < numElements; i++)
		{
			tracerEntry =  (Tracer)tracerList.elementAt(i);

			// Lookup ignores case, so "abc" and "ABC" share one tracer; the first name and type
			// registered are kept.
			if (tracerEntry.getSubsystemID().equalsIgnoreCase(subsystemID))
			{
				return(tracerEntry);
			}
		}

		// Not found.
		return(null);
	}

	/**
	 * Gets the Tracer object that is bound to the specified subsystem, creating and registering it if needed.
	 * @param subsystemID identifies the subsystem.  This name should be short and suitable for file names.
	 * @param subsystemName used to articulate the name of the subsystem in tracing reports.
	 * @param subsystemType Tracer.BACKGROUND if the subsystem involved is not on the GUI thread.
	 * @param level level of tracing for a newly created Tracer.
	 */
	private static Tracer
	getTracer(
				String          subsystemID,
				String        subsystemName,
				SubsystemType subsystemType,
				FilterLevel level)
	{
		Tracer tracer = null;

		tracer = FindTracerEntry(subsystemID);

		if (tracer == null)
		{
			// Checked only on a miss; a null ID always misses, so it always reaches this check.
			if (subsystemID == null)
				throw 
					new IllegalArgumentException
						("getTracer: subsystemID == null");

			tracer = new Tracer(subsystemID, subsystemName, subsystemType, level);

			if (tracer != null)
			{
				tracerList.addElement(tracer);
			}
		}

		return(tracer);
	}

	/**
	 * Gets the Tracer object that is bound to the specified subsystem, creating it if needed.
	 * @param subsystemID identifies the subsystem.  This name should be short and suitable for file names.
	 * @param subsystemName used to articulate the name of the subsystem in tracing reports.
	 * @param type Tracer.BACKGROUND if the subsystem involved is not on the GUI thread.
	 */
	public static Tracer
	getTracer(
				String subsystemID, 
				String subsystemName, 
				SubsystemType type)
	{
		TracerFilterEntry tracerFilterEntry = null;

		// Get the trace value from the filter settings:
		tracerFilterEntry = getTracerFilterEntry(subsystemID);

		FilterLevel trcLevel;

		if (tracerFilterEntry == null)
			trcLevel = TracerFactory.defaultTracer.level;
		else
			trcLevel = tracerFilterEntry.level;

		return(TracerFactory.getTracer(subsystemID, subsystemName, type, trcLevel));
	}

	/**
	 * @return whether stack traces are enabled
	 */
	public static boolean getStackTraceStatus() 
	{
		return stackTraceOn;
	}

	/**
	 * @param bool whether stack traces are enabled
	 */
	public static void setStackTraceStatus(boolean bool) 
	{
		stackTraceOn = bool;
	}

	static void
	saveFilterSettings()
	{
		int size  = tracerList.size();

		try
		{
			File fout = 
				new File(BASE_FILE_PATH_NAME +
						FILTER_FILENAME);

			// Overwrites the file and keeps only registered tracers; filter entries for subsystems
			// not created in this run are lost.
			FileWriter writer = new FileWriter(fout);
			// for each record of the vector...
			for (int i = 0; i < size; i++)
			{
				StringBuffer sb = new StringBuffer(100);
				Tracer   tracer = (Tracer) tracerList.elementAt(i);

				sb.append(tracer.subsystemID);
				sb.append(" = ");
				// The text is expected to be read back by FilterLevel.fromString when the file is
				// loaded.
				sb.append(tracer.level.toString());
				sb.append("\r\n");

				String str = sb.toString();
				writer.write(str);
			}

			writer.close();
		}
		catch (Exception e)
		{
			System.err.println ("TracerFactory::saveFilterSettings failed, e = " +
				e);
		}
	}
}
