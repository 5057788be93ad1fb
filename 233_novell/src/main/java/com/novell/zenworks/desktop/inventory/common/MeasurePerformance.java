/*
 * Times named sections in milliseconds when the system property performance is "true", and does
 * nothing otherwise. begin records a start time per key, end stores the difference as a string
 * property, and timeTakenFor reads it back. saveToFile writes all stored durations.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class MeasurePerformance 
{
	/**
	 * Start times keyed by name. Calling begin again with the same key replaces the earlier start.
	 */
	private static Hashtable beginTime = null;
	private static Properties totalTime = null;
	
	static 
	{
		beginTime = new Hashtable();
		totalTime = new Properties();
	}
	
	public MeasurePerformance() 
	{
	}
		
	public static void begin(String key)
	{
		String perf = System.getProperty("performance");
		if (perf!=null && perf.equals("true"))
		{
			long time = System.currentTimeMillis();
			beginTime.put(key, new Long(time));
		}		
	}
	
	/**
	 * Requires begin to have run for the same key; otherwise the lookup is null and unboxing
	 * throws a NullPointerException.
	 */
	public static void end(String key)
	{
		String perf = System.getProperty("performance");
		if (perf!=null && perf.equals("true"))
		{
			long end = System.currentTimeMillis();
			long begin = ((Long)beginTime.get(key)).longValue();
			long diff = end - begin;		
			totalTime.put(key, String.valueOf(diff));
		}
	}
	
	/**
	 * A key with no recorded end passes null to Long.valueOf, which throws a
	 * NumberFormatException.
	 */
	public static long timeTakenFor(String key)
	{
		String perf = System.getProperty("performance");
		if (perf!=null && perf.equals("true"))
		{
			return Long.valueOf(totalTime.getProperty(key)).longValue();
		}
		return 0;
	}
	
	public static void saveToFile(String filename)
	{
		// write errors are ignored
		try
		{
			totalTime.save(new FileOutputStream(filename), "Performance");
		}
		catch(IOException ex)
		{		
		}
	}
	
	/**
	 * Needs the output file name as args[0]; without it, the access throws an
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) 
	{	
		// following is a demo on how to use this class
		begin("Publisher");
		begin("Subscriber");
		
		try
		{
			Thread.sleep(1000);
		}
		catch(InterruptedException ex)
		{
		}
		
		end("Subscriber");
		end("Publisher");
		
		System.out.println("Time taken for Publisher : "+timeTakenFor("Publisher"));					
		System.out.println("Time taken for Subscriber : "+timeTakenFor("Subscriber"));
		
		saveToFile(args[0]);
	}
}
