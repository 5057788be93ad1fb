/*
 * Records wall-clock durations of named operations, but only when the system property performance
 * is "true"; otherwise begin and end do nothing and timeTakenFor returns 0. begin stores a start
 * time for each name. end stores the elapsed milliseconds as a string in a Properties table, which
 * saveToFile writes out.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class MeasurePerformance
{
	private static Hashtable beginTime = new Hashtable();
	private static Properties totalTime = null;

	static
	{
		totalTime = new Properties();
	}

	public static void begin(String operation)
	{
		String perf = System.getProperty("performance");

		if ((perf != null) && (perf.equals("true")))
		{
			long bgnTime = System.currentTimeMillis();
			beginTime.put(operation, new Long(bgnTime));
		}

	}

	public static void end(String operation)
	{
		String perf = System.getProperty("performance");

		if ((perf != null) && (perf.equals("true")))
		{
			long endTime = System.currentTimeMillis();
			// Needs a prior begin for the same name while timing was enabled; otherwise the lookup
			// yields null and unboxing it fails.
			long startTime = ((Long) beginTime.get(operation)).longValue();
			totalTime.put(operation, String.valueOf(endTime - startTime));
		}
	}

	public static long timeTakenFor(String operation)
	{
		String perf = System.getProperty("performance");

		if ((perf != null) && (perf.equals("true")))
		{
			// The time is parsed from the stored string, so a name with no recorded end makes the
			// parse fail.
			return Long.valueOf(totalTime.getProperty(operation)).longValue();
		}
		else
		{
			return 0;
		}
	}

	public static void saveToFile(String filename)
	{
		try
		{
			totalTime.save(new FileOutputStream(filename), "Performance");
		}
		catch(IOException ioe)
		{
		}
	}

	public static void main(String args[])
	{
		begin("Publisher");
		begin("Subscriber");

		try
		{
			Thread.sleep(1000);
		}
		catch(InterruptedException ie)
		{
		}

		end("Subscriber");
		end("Publisher");

		System.out.println("Time taken for Publisher : " +
			timeTakenFor("Publisher"));
		System.out.println("Time taken for Subscriber : " + 
			timeTakenFor("Subscriber"));

		saveToFile(args[0]);
	}
}
