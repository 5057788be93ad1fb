/*
 * Holds process-wide logging settings as mutable static fields that other classes read and write
 * directly. Two static blocks run in textual order at class load. The first picks an OS-specific
 * cache directory and config file path from "os.name", and the field initialisers and second block
 * then set defaults. readConfiguration overwrites those defaults, either from command-line style
 * arguments or, when none are given, from key=value lines in the config file. It finishes by
 * passing logCacheDir to Util.makePath. SLSConnection later replaces logProtVersion with the
 * server's version unless logForceVersion was set here.
 */
package com.novell.naudit.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;

public class LogEventConfig implements Constants 
{
	public static String LOGEVENT_CONFIG_FILE = "/etc/logevent.conf";
	public static String LOGEVENT_CONFIG_FILE_WINNT = "c:\\WINNT\\logevent.cfg";
	public static String LOGEVENT_CONFIG_FILE_WINDOWS = "c:\\Windows\\logevent.cfg";

	public static String NAUDIT_TEMP_DIR="/var/opt/novell/naudit/jcache";
	/**
	 * Read once at class load. The checks below match a lowercased copy by substring, so any name
	 * containing "windows", "netware" or "solaris" counts.
	 */
	public static String os = java.lang.System.getProperty("os.name");
	
	static
	{
	    // Any OS matching none of these three keeps the default directory set above.
	    if (os.toLowerCase().indexOf("windows") != -1) 
	    {
	    	NAUDIT_TEMP_DIR = "/Program Files/Novell/Nsure Audit/jcache";
	    } 
	    else if (os.toLowerCase().indexOf("netware") != -1) 
	    {
	    	NAUDIT_TEMP_DIR = "sys:/etc/jlogcache";
	    }
	    else if (os.toLowerCase().indexOf("solaris") != -1) 
	    {
	    	NAUDIT_TEMP_DIR = "/opt/NOVLnaudit/jcache";
	    }
	    
	    // On Windows the path is built from SystemRoot, taken from the output of a shell "set"
	    // command. If that throws or finds nothing, the two fixed paths are tried in order. If
	    // neither exists, LOGEVENT_CONFIG_FILE stays null and only a log line is written, so the
	    // file read in readConfiguration then fails and it returns false.
	    if (os.toLowerCase().indexOf("windows") != -1) 
	    {
			try
			{
			    // locate the config file through the SystemRoot environment variable
			    Process proc = java.lang.Runtime.getRuntime().exec("cmd /start /c set");
                BufferedReader p_stdout = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            	String line;
            	int pos;
            	String systemRoot = null;
            	// Takes the first line beginning "SystemRoot" that contains '='. For
            	// "SystemRoot=C:\WINDOWS" the value is "C:\WINDOWS", giving
            	// "C:\WINDOWS\logevent.cfg".
            	while ((line = p_stdout.readLine()) != null) 
            	{
            		if (line.startsWith("SystemRoot")) 
            		{
            			if ((pos = line.indexOf("=")) != -1) 
            			{
                            systemRoot = line.substring(pos+1).trim();
                            break;
            			}	
            		}	
            	}

			    if (systemRoot != null)
			    	LOGEVENT_CONFIG_FILE = systemRoot + "\\logevent.cfg";
			    else
			    	LOGEVENT_CONFIG_FILE = null;
				
			}
			catch (Exception e)
			{
				LOGEVENT_CONFIG_FILE = null;
			}
			// Reached when the variable was absent or the command threw. The WINNT path wins when
			// both files exist.
			if (LOGEVENT_CONFIG_FILE == null )
			{
				try
				{
				    File cfg = new File(LOGEVENT_CONFIG_FILE_WINNT);
				    if (cfg.exists()) 
				    {
				    	LOGEVENT_CONFIG_FILE = LOGEVENT_CONFIG_FILE_WINNT;
				    } 
				    else if (new File(LOGEVENT_CONFIG_FILE_WINDOWS).exists()) 
				    {
				    	LOGEVENT_CONFIG_FILE = LOGEVENT_CONFIG_FILE_WINDOWS;
				    } 
				    else 
				    {
				    	// Thrown only to reach the catch below, which logs and leaves the field
				    	// null.
				    	throw new Exception("Can't find logevent.cfg");
				    }					    	
				}
				catch (Exception e1)
				{
					Log.log("LogEventConfig", "Can't find logevent.cfg: " + e1.getMessage());
				}
			}
	    } 
	    else if (os.toLowerCase().indexOf("netware") != -1) 
	    {
		    // NetWare uses a fixed path. Every other non-Windows system keeps /etc/logevent.conf.
		    LOGEVENT_CONFIG_FILE = "sys:/etc/logevent.cfg";
	    }

	}
	
	
	//Event Engine Information
	public static String logHost="127.0.0.1";
	/**
	 * Filled from the hosts after the first one in a LogHost line. logFOCount ends equal to the
	 * array length.
	 */
	public static String[] logFOHost=new String[0];
	public static int logFOCount=0;
	public static String logCacheCredentials;

	/**
	 * Initialised after the first static block, so it picks up the OS-specific temp directory
	 * chosen there.
	 */
	public static String logCacheDir=NAUDIT_TEMP_DIR;

	// Other parameters
	public static int  logCachePort=1287;
	public static int  logEnginePort=1289;
	public static boolean allowUnload=true;
	public static boolean allowSSL=true;
	public static boolean logCacheEncrypt=false;
	public static boolean allowBigData=false;
	public static boolean logLocal=false;
	public static int  logCheckInterval=120;
	/**
	 * logDebug and logSigned take -1, 0 or 1 from the values never, server and always.
	 */
	public static int  logDebug=0;
	/**
	 * Default protocol version. Authentication replaces it with the server's reported version
	 * unless logForceVersion is true.
	 */
	public static int  logProtVersion=4;
	public static boolean logForceVersion=false;
	public static int  logSigned=0;
	public static int  logMaxBigData=0;
	/**
	 * These become false only when the file supplies JLogCacheDir or JLogCachePort. Argument
	 * overrides leave them true.
	 */
	public static boolean defaultCacheDir=true, defaultCachePort=true;
	public static Collection<String> jLogDebug=null;
	public static boolean dropAllEvents = false;
	public static long logMaxCacheSize;
	public static int logCacheLimitAction;
	public static String logJavaClassPath = null;

	/**
	 * Values for logCacheLimitAction. Without a matching LogCacheLimitAction line it stays
	 * CONTINUE_LOGGING.
	 */
	public static final int CONTINUE_LOGGING = 0;
	public static final int STOP_LOGGING = 1;
	public static final int DROP_CACHE = 2;
	

    static
    {
	    // -1 is the value kept when no LogMaxCacheSize line is read.
	    logMaxCacheSize = -1;
	    logCacheLimitAction = CONTINUE_LOGGING;
    }

   
	
	/**
	 * Returns true when every setting parsed and Util.makePath did not throw. Any exception (bad
	 * number, missing or null file path, short value) is logged and gives false. Fields set before
	 * the failure keep their new values. A non-empty args array is used instead of the file; null
	 * or an empty array reads the file.
	 */
	public static boolean readConfiguration(String args[]) 
	{
		try 
		{
			int i;
			// Arguments are matched by prefix in array order, so a later one overrides an earlier
			// one, and unknown arguments are ignored. Example: "-port:1290" drops six characters
			// and sets logCachePort to 1290. Any argument starting "-n" clears allowUnload.
			// "-slsport:" is tested before "-s", so it isn't taken as the encrypt flag.
			if ((args != null) && (args.length >= 1)) 
			{

				for (i = 0; i < args.length; i++) 
				{
					if (args[i].startsWith("-dir:")) 
					{
						logCacheDir = args[i].substring(5);
					} 
					else if (args[i].startsWith("-int:")) 
					{
						logCheckInterval = Integer.parseInt(args[i].substring(5));
					} 
					else if (args[i].startsWith("-port:")) 
					{
						logCachePort = Integer.parseInt(args[i].substring(6));
					} 
					else if (args[i].startsWith("-slsport:")) 
					{
						logEnginePort = Integer.parseInt(args[i].substring(9));
					} 
					else if (args[i].startsWith("-n")) 
					{
						allowUnload = false;
					} 
					else if (args[i].startsWith("-s")) 
					{
						logCacheEncrypt = true;
					} 
					else if (args[i].startsWith("-c")) 
					{
						logCacheEncrypt = false;
					} 
				}
			} 
			else 
			{
                // Each line is trimmed before matching. Keys are case-sensitive prefixes, and
                // unmatched or empty lines fall through to the final continue. When a key repeats,
                // its last line wins, except where a branch only ever sets one value.
                BufferedReader f = new BufferedReader(new InputStreamReader(new FileInputStream(LOGEVENT_CONFIG_FILE)));
              
                String s;
				String t1[];

				String sb;
				String tokens[];
                while(f.ready()) 
                {
                	s = f.readLine().trim();
             	
                	if (s.startsWith("#")) 
                	{
                		// comment line, skipped
                	} 
                	else if (s.startsWith("LogHost=")) 
                	{
                		String bindings = s.substring(8).trim();
                		// "Not Configured" sets dropAllEvents and leaves logHost unchanged.
                		if (bindings.equalsIgnoreCase("Not Configured")) 
                		{
	                        dropAllEvents = true;
                		} 
                		else 
                		{
                			// first host is the primary, the rest are failover hosts
                			t1 = (bindings).split(",");
                			int j=0;
                			logHost=t1[j];
	                		if (t1.length>1)
	                		{
	                			logFOHost= new String[t1.length-1];
	                			logFOCount=0;
	                			j=1;
	                			int o=0;
	                			while(j<t1.length)
	                			{
	                				logFOHost[o]=t1[j];
	                				logFOCount++;
	                				o++;
	                				j++;
	                			}
	                		}
                		}
                	} 
                	else if (s.startsWith("JLogDebug=")) 
                	{
                			sb = s.substring(10);
                			// Splits on single spaces, so two spaces in a row add an empty token.
                			// Each JLogDebug line replaces the previous list.
                			tokens = (sb).split(" ");
                			jLogDebug = new ArrayList<String>(tokens.length);
                			for (String tok : tokens) 
                			{
                				jLogDebug.add(tok);
                			}
                		
                	} 
                	else if (s.startsWith("JLogCacheDir=")) 
                	{
                			defaultCacheDir = false;
                			// The value is taken untrimmed, exactly as written after '='.
                			logCacheDir = s.substring(13);
                	} 
                	else if (s.startsWith("LogEnginePort=")) 
                	{
                			logEnginePort = Integer.parseInt(s.substring(14));
                	} 
                	else if (s.startsWith("JLogCachePort=")) 
                	{
                			defaultCachePort = false;
                			logCachePort = Integer.parseInt(s.substring(14));
                	} 
                	else if (s.startsWith("LogCacheUnload=")) 
                	{
                			// Only the first character after '=' is checked. "n" or "N" disables
                			// unloading, and anything else leaves the current value. A line ending
                			// at '=' throws here, and reading stops with false.
                			if (Character.toLowerCase(s.charAt(15)) == 'n')
                			{
                				allowUnload = false;
                			}
                	} 
                	else if (s.startsWith("LogCacheSecure=")) 
                	{
                			// Unlike LogCacheUnload, any value not starting with y or Y turns
                			// encryption off.
                			if (Character.toLowerCase(s.charAt(15)) == 'y')
                			{
                				logCacheEncrypt = true;
                			}
                			else
                			{
                				logCacheEncrypt = false;
                			}
                	} 
                	else if (s.startsWith("LogReconnectInterval=")) 
                	{
                				logCheckInterval = Integer.parseInt(s.substring(21));
                	} 
                	else if (s.startsWith("LogDebug=")) 
                	{
	            				sb = s.substring(9).trim();
	
		            			// Unrecognised values leave logDebug unchanged.
		            			if (sb.equalsIgnoreCase("never")) 
		            			{
		      	                	logDebug = -1;
		            			} 
		            			else if (sb.equalsIgnoreCase("always")) 
		            			{
		      	                	logDebug = 1;
		            			} 
		            			else if (sb.equalsIgnoreCase("server")) 
		            			{
		      	                	logDebug = 0;
		            			}
	            				
                	} 
                	else if (s.startsWith("LogSigned=")) 
                	{
		      					sb = s.substring(10).trim();
		
		      					if (sb.equalsIgnoreCase("never")) 
		      					{
		      						logSigned = -1;
		      					} 
		      					else if (sb.equalsIgnoreCase("always")) 
		      					{
		      						logSigned = 1;
		      					} 
		      					else if (sb.equalsIgnoreCase("server")) 
		      					{
		      						logSigned = 0;
		      					}
                	} 
                	else if (s.startsWith("ForceServerVersionNumber=")) 
                	{
                		sb = s.substring(25).trim();
                		
	      					// Each "P" prefix is tested before the shorter prefix it shares,
	      					// because "1.0.3.P1" also starts with "1.0.3". Swapping the order
	      					// would give protocol 2 instead of 3. A version matching none of these
	      					// leaves logForceVersion false.
	      					if (sb.startsWith("1.0.0")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.0");
	      						logForceVersion = true;
	      						logProtVersion = 1;
	      					} 
	      					else if (sb.startsWith("1.0.1")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.1");
	      						logForceVersion = true;
	      						logProtVersion = 1;
	      					} 
	      					else if (sb.startsWith("1.0.2")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.2");
	      						logForceVersion = true;
	      						logProtVersion = 2;
	      					} 
	      					else if (sb.startsWith("1.0.3.P")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.3 P1 or newer");
	      						logForceVersion = true;
	      						logProtVersion = 3;
	      					} 
	      					else if (sb.startsWith("1.0.3")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.3");
	      						logForceVersion = true;
	      						logProtVersion = 2;
	      					} 
	      					else if (sb.startsWith("1.0.4.P")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.4 P1 or newer");
	      						logForceVersion = true;
	      						logProtVersion = 3;
	      					}
	      					else if (sb.startsWith("1.0.4")) 
	      					{
                				Log.log("LogEventConfig.readConfiguration()", "[INFO] forced to use Nsure Audit SLS version 1.0.4");
	      						logForceVersion = true;
	      						logProtVersion = 3;
	      					} 
	      					
                	} 
                	else if (s.startsWith("LogLocal=")) 
                	{
	      					// Only y or Y sets true, and no value here resets it to false.
	      					if (Character.toLowerCase(s.charAt(9)) == 'y') 
	      					{
	        					logLocal = true;
	      					}
                	} 
                	else if (s.startsWith("LogMaxBigData=")) 
                	{
	      					// Any LogMaxBigData line enables big data, even with value 0.
	      					logMaxBigData = Integer.parseInt(s.substring(14));
	      					allowBigData = true;
                	} 
                	else if (s.startsWith("LogMaxCacheSize=")) 
                	{
		      					logMaxCacheSize = Long.parseLong(s.substring(16));
                	} 
                	else if (s.startsWith("LogCacheLimitAction=stop logging")) 
                	{
		      					logCacheLimitAction = STOP_LOGGING;
                	} 
                	else if (s.startsWith("LogCacheLimitAction=drop cache")) 
                	{
		      					logCacheLimitAction = DROP_CACHE;
                	} 
                	else if (s.startsWith("LogJavaClassPath=")) 
                	{
	      					logJavaClassPath = s.substring(17);
                	} 
                	else 
                	{
                		continue;
                	}        	
                }
                
                f.close();
            }

			// Runs on both the argument path and the file path.
			Util.makePath(logCacheDir);

			return true;
		} 
		catch (Exception e) 
		{
			Log.log("LogEventConfig", "Exception reading configuration information: " + e.getMessage());
			return false;
		}

	}

}
