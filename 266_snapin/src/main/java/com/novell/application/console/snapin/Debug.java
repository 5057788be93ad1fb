package com.novell.application.console.snapin;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
The Debug class supports debugging operations such as writing to a window, assertions, and timing.
*/
public class Debug 
{
	/**
	 * Entries come in pairs of short code, then module name. The static loop steps by 2, so the
	 * array length must stay even.
	 */
	private static String modules[] = {
		"su", "Startup",
        "rg", "Registry",
	    "mp", "MPEC",
        "tb", "ToolBar",
        "cl", "SnapinClassLoader",
        "vw", "Views"
	};
	
	/** Has no effect yet. */
	public static final boolean debug = false;
	
	/** Bit value to send output to DOS box. */
	public static final int DOSBOX = 1; 
	
	/** Bit value to send output to window. */
	public static final int WINDOW = 2;
	
	/** Bit value to write output to a file. */
	public static final int FILE = 4;
	
	private static int media = DOSBOX;        //mediums for output
	private static boolean traceOn = false;
	private static Hashtable timeTable = new Hashtable();
	private static String fileName = "trace.txt";
	private static PrintWriter printWriter;
	private static boolean stackTraceOn = true;
	static TraceWindow window;
	
	// Maps module names to their short codes, and holds the codes of enabled modules
	static private Hashtable debugModules = new Hashtable();
	static private Hashtable debugOn = new Hashtable();
	
	static {
		for(int i = 0; i < modules.length; i += 2)
		{
			// The key is the long module name and the value is the short code.
			debugModules.put(modules[i + 1], modules[i]);
		}
		setDebugModules("Startup;Views");
	}
	
	static public boolean isDebug()
	{
		return traceOn;
	}

	/** Returns true if trace is on. */
	static public boolean getTrace()
	{
		return traceOn;
	}
	/** Toggles trace on or off. */
	static public void setTrace(boolean on)
	{
		traceOn = on;
		if (window != null)
		{
			window.setVisible(on);
		}
	}
	
	static public void setDebugModules(String ModuleList)
	{
		StringTokenizer tok = new StringTokenizer(ModuleList, ";");	
		while(tok.hasMoreTokens())
		{
			String md = tok.nextToken();
			// Each name must appear in modules. An unlisted name gives a null key, which
			// Hashtable.put rejects with NullPointerException.
			debugOn.put(debugModules.get(md), " ");
		}
	}

	/** Starts the timer.
	@param s is the label to be given to the time spent running.
	@see #stopTime
	*/
	static public void startTime(String s)
	{
		if(traceOn)
		{
			timeTable.put(s, new Long((new Date()).getTime()));
		}
	}
	
	/** Stops the global timer and prints the time.
	@param s The label of a timer to stop.
	@see #startTime
*/
	static public void stopTime(String s)
	{
		if(traceOn)
		{
			// Needs a startTime with the same label made while trace was on. The elapsed
			// milliseconds print as seconds, e.g. 1500 ms prints 1.5.
			long lTime = (new Date()).getTime() -
				((Long)timeTable.get(s)).longValue();
			out("Time for " + s + " = " + (lTime / 1000.0));
		}
	}

	/** Stops writing to all media channels. */
	public static void closeMedia()
	{
		// Only channels whose bit is set in the current media value are closed.
		if ((media & WINDOW) == WINDOW)
		{
			if (window != null) 
			{
				window.dispose();
				window = null;
			}
		}
		if ((media & FILE) == FILE)
		{
			if (printWriter != null)
			{
				printWriter.close();
				printWriter = null;
			}
		}
	}
	/** Sets the file name for output when media includes FILE. */
	public static void setFileName(String newName)
	{
		if (fileName.compareTo(newName) != 0)
		{
			File file = new File(fileName);
			
			// The old file is deleted only when empty, so files holding output are kept.
			if (file.length() == 0)
			{
				if (printWriter != null)
				{
					printWriter.flush();
					printWriter.close();
				}
				file.delete();
			}
			fileName = newName;
			try {
				// FileWriter truncates any existing file with the new name.
				printWriter = new PrintWriter(new FileWriter(new File(fileName)));
			}
			catch (IOException e)
			{
				System.err.println("IOException in Debug::setFileName() trying to open file " + fileName + " - " + e);
			}
		}
	}
	/** Sets the output medium configuration.
	The media parameter can combine DOSBOX, WINDOW and FILE for multiple channel output. */
	public static void setMedia(int newMedia)
	{
		media = newMedia;
		
		closeMedia();
		
		if ((media & WINDOW) == WINDOW)
		{
			// A fresh window is created on every call that includes WINDOW.
			window = new TraceWindow();
			window.setVisible(true);
		}
		if ((media & FILE) == FILE)
		{
			try {
				printWriter = new PrintWriter(new FileWriter(new File(fileName)));
			}
			catch (IOException e)
			{
				System.err.println("IOException in Debug::setMedia() trying to open file " + fileName + " - " + e);
			}
		}
	}
	public static void out(String message, ObjectEntry ldapObject)
	{
		out(message+":"+ldapObject.getName());
	}
	public static void out(ObjectEntry[] ldapObjectArray)
	{
		for(int i = 0; i < ldapObjectArray.length; i++)
		{
			out("", ldapObjectArray[i]);
		}
	}
	public static void reportSnapinError(Throwable e)
	{
		out("Snapin error - ");
		e.printStackTrace();
	}
    
	public static void reportException(String message, Throwable e)
	{
		out(message);
		e.printStackTrace();
	}
    

    public static void devout(String devname, String s)
    {
        if(traceOn && debugOn.containsKey(devname))
        {
            Debug.out(s); ;
        }
    }
	public static void out(String devname, String s)
	{
		if(traceOn && debugOn.containsKey(devname))
		{
			Debug.out(s); ;
		}
	}
	
	public static void out(String s)
	{
		// No traceOn check here. writeToMedia decides whether anything is written.
		writeToMedia(s);
	}
	public static void out(int i)
	{
		out(String.valueOf(i));
	}
	public static void out(float f)
	{
		out(String.valueOf(f));
	}
	public static void out(long l)
	{
		out(String.valueOf(l));
	}
    
    public static void out(String s, Object o)
    {   
        writeToMedia(s);
        out(o);                
    }
	
	/**
	 * Vectors and Dictionaries are written one element per line, recursing into nested ones.
	 * Arrays produce no output.
	 */
	public static void out(Object o)
	{
        if (o == null)
        {
            out("null");
            return;            
        }
         
		if(o instanceof java.util.Vector)
		{
			Vector v = (Vector) o;
			out(v.elements());
		}
		else 
		if (o instanceof java.util.Dictionary)
		{
			Dictionary d = (Dictionary) o;
			out(d.elements());
		}
		else
		if (o.getClass().isArray())
		{		
			// Arrays are not written out.
		}
		else
		{
			out(o.toString());
		}
	}
	
	public static void out(Enumeration e)
	{
		while(e.hasMoreElements())
		{
			out(e.nextElement ());		
		}
	}

	/** Sets the display of the stack trace.
	@param onOff true to print a stack trace when an assertion fails.
	*/
	public static void setStackTrace(boolean onOff)
	{
		stackTraceOn = onOff;
	}
	/** Assertion routine called by assertCondition.
	
	When trace is on and the condition is false, the failure, the optional
	message and object, and (if enabled) a stack trace are written to the
	current output media.
	*/
	public static void assert_(boolean condition, Object object, String message)
	{
		if (traceOn)
		{
			if (condition == false)
			{
				out("*************************************");
				out("ASSERTION FAILURE");
				if (message != null)
				{
					out(new StringBuffer("Note: ").append(message).toString());
				}
				if (object != null)
				{
					out(new StringBuffer("Class: ").append(object.getClass().getName()).toString());
					out(new StringBuffer("Object: ").append(object).toString());
				}
				out("*************************************");
				if (stackTraceOn)
				{
					// Produces a stack trace for debugging purposes.
					try {
						// The exception is thrown only to capture the current stack, and it is
						// caught just below.
						if (message == null)
						{
							throw new AssertionException();
						}
						else
						{
							throw new AssertionException(message);
						}
					}
					catch(AssertionException ex)
					{
						out("Stack Trace...");
					
						if ((media & DOSBOX) == DOSBOX)
						{
							ex.printStackTrace();
						}
						if ((media & WINDOW) == WINDOW)
						{
							if (window != null)
							{
								try 
								{
									// The trace goes through a temporary file because window.write
									// takes a String. An IOException drops the trace without any
									// message.
									File file = new File("tmp.txt");
									PrintWriter printWriter = new PrintWriter(new FileWriter(file));
									ex.printStackTrace(printWriter); 
									printWriter.flush();
			                        printWriter.close();
		                        	InputStreamReader ir = new FileReader(file);
									String s = "";
		                        	int i = ir.read();
									while (i != -1)
									{
				                        s += (char) i;
										i = ir.read();
									}
									ir.close();
									window.write(s);
									file.delete();
 								}
								catch (IOException e)
								{
								}
							}
						}
						if ((media & FILE) == FILE)
						{
							if (printWriter != null)
							{
								ex.printStackTrace(printWriter);
								printWriter.flush();
							}
						}
					}
				}
			}
		}
	}
	public static void assertCondition(boolean condition)
	{
	   assert_(condition, null, null);
	}
	public static void assertCondition(boolean condition, String message)
	{
	   assert_(condition, null, message);
	}
	/** Same as assertCondition; the names callers use. */
	public static void assert__2(boolean condition)
	{
	   assertCondition(condition);
	}
	public static void assert__3(boolean condition, String message)
	{
	   assertCondition(condition, message);
	}
	public static void n_assert(boolean condition)
	{
	   assertCondition(condition);
	}
	public static void n_assert(boolean condition, Object object, String message)
	{
	   assert_(condition, object, message);
	}
	/** Routine that performs the work of writing to the debug output windows. */
	private static boolean firstWriteMedia = true;
	private static Method doutMethod = null;

	public static void writeToMedia(String s)
	{
		// The lookup runs once, on the first write. If it fails, every later write uses the local
		// media.
		if (firstWriteMedia)
		{
			firstWriteMedia = false;
			try
			{
				Class dclass = Class.forName("com.novell.emframe.fw.util.D");
				// s.getClass() is String, so this looks up out(String).
				doutMethod = dclass.getMethod("out",new Class[] { s.getClass() });
			}
			catch (Throwable t)
			{
				doutMethod = null;
			}
		}

		// With the console's own trace on (-debug), its media are used; otherwise the message is
		// forwarded when forwarding is available. If the invoke fails, the message goes to System.out.
		if (doutMethod != null && !traceOn)
		{
			try
			{
				doutMethod.invoke(null, new Object[] {s});
			}
			catch (Throwable t)
			{
				System.out.println(s);
			}
		}
		else
		{
			if (traceOn)
			{
				if ((media & DOSBOX) == DOSBOX)
				{
					System.out.println(s);
				}
				if ((media & WINDOW) == WINDOW)
				{
					if (window != null)
					{
						// Writing shows the window even if setTrace(false) hid it.
						window.setVisible(true);
						window.write(s);
					}
				}
				if ((media & FILE) == FILE)
				{
					if (printWriter != null)
					{
						printWriter.println(s);
						printWriter.flush();
					}
				}
			}
		}
	}
}
