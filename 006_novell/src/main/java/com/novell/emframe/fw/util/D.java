/*
 * Thin static front end to the dev-package debug logger, fixed at debug level 2. Most methods
 * check isDebugEnabled before logging. startTime and stopTime share the timeTable map to time a
 * named section: startTime records the current milliseconds under a code, and stopTime logs the
 * seconds elapsed for that code.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.fw.FwUtils;

import java.util.Date;
import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * This class is a wrapper class for the com.novell.emframe.dev.D class.
 */
public class D 
{
	/**
	 * Maps a timing code to its start time. Entries are never removed, and a repeated startTime
	 * with the same code replaces the earlier start.
	 */
	static Hashtable timeTable = new Hashtable();	

	/**
	 * This method will determine if debugging has been enabled
	 */
	static public boolean isDebugEnabled () 
	{
		return com.novell.emframe.dev.D.isDebugEnabled(2);
	}
	//////////////////////////////////////////////////////////////////
	/** start timer for debugging */
	static public void startTime (String code) 
	{
		if (isDebugEnabled())
		{
			long lcur = (new Date()).getTime();
			timeTable.put(code, new Long(lcur));
		}
	}

	/** stop timer for debugging */

	static public void stopTime (String code) 
	{
		
		if (isDebugEnabled()) 
		{
			long lcur = (new Date()).getTime();
			// If stopTime runs while debug is on and no startTime was recorded for the code, the
			// lookup yields null and the cast-and-unbox throws NullPointerException. Example: a
			// start at 1000 ms and a stop at 3500 ms log 2.5 seconds.
			long lbase = ((Long)timeTable.get(code)).longValue();
			long diff= lcur - lbase;
			out("Time for " + code + " = " + (double)diff/(double)1000);
		}
	}
	
	static public final void assrt (boolean conditional) 
	{
	  if (isDebugEnabled())
	  {
		if (!conditional) 
		{
			// if assertion is false.
			com.novell.emframe.dev.D.log(new Exception("################ Assertion Failure #################"));
		}
	  }
	}
	
	static public final void assrt (boolean conditional, String message) 
	{
	  if (isDebugEnabled()) 
	  {
		if (!conditional) 
		{
		  com.novell.emframe.dev.D.assrt(conditional, message);
		}
	  }
	}


	static public final void out (String msg) 
	{
		com.novell.emframe.dev.D.log(msg);
	}

	static public void outNoCheck (String msg)
	{
		com.novell.emframe.dev.D.log(msg, 2);
	}
	
	// dumps exception object	
	static public final void out (String message, Throwable t) 
	{	
		com.novell.emframe.dev.D.log(message, 2);
		com.novell.emframe.dev.D.log(t, 2, 2);
	}

	static public final void out (Document doc) 
	{
	  if (doc != null) 
	  {
		if (isDebugEnabled()) 
		{
		  out(FwUtils.getDocStr(doc));
		}
	  }
	}

	static public final void out (org.jdom.Document doc) 
	{
	  if (doc != null) 
	  {
		if (isDebugEnabled()) 
		{
		  out(FwUtils.getDocStr(doc));
		}
	  }
	}

	// dumps stack trace of exception		
	static public final void out (Throwable t) 
	{	
		com.novell.emframe.dev.D.log(t);
	}
}
