/*
 * Holds per-server settings for the sender and receiver in static fields, loaded once from
 * ServerConfig by a static initializer and read through static getters. It also writes status
 * messages to named status logs, stores and reads the receiver port through NDSUpdates, and
 * deletes files by extension. setModule should be called before the directory getters, because
 * their exceptions carry that module type. Load failures are traced, not thrown, so any field the
 * load does not reach keeps null, 0 or false.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.global;

import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;

import java.io.File;
import java.util.Hashtable;

public class SenderReceiverUtility implements SenderReceiverConstants  
{
	// These are the data which every module(Sender/Receiver) needs. This has to initialized before using them.
	private static long siteID;
	/**
	 * The site name and ID stay null and 0 unless the server has a database and initialize reaches
	 * that step.
	 */
	private static String siteNameD = null;

	/**
	 * Stays 0 until setModule is called; main treats 2 as the sender.
	 */
	private static int moduleType;

	public static void setModule(int type)
	{
		moduleType = type;
	}

	public static int getModule()
	{
		return moduleType;
	}

	/**
	 * getReceiverPortNumber returns this value, and readPortNumberFromNDS falls back to it when
	 * the stored value cannot be read.
	 */
	private static final int DEFAULT_PORT_NUMBER = 65432;
	/**
	 * Stays 0 when CascadeInitTime is missing from the configuration.
	 */
	private static long cascadingBaseTimeD;
	private static String entPushDirD = null;

	private static String entMergeDirD = null;
	private static String dbDirD = null;
	private static String serverNameD = null;
	private static String serviceDND = null;
	private static String treeNameD = null;
	// Host name of the Receiver
	private static String hostNameD = null; 
	private static boolean hasSSD;
	private static boolean hasISD;
	private static boolean hasESD;
	private static boolean hasDBD;

	static
	{
		// Runs once when the class is initialized, so every getter sees either the loaded values
		// or the defaults a failure left behind.
		initialize();
	}

	//Determination whether the server is a staging server or not
	public static boolean hasSS()
	{
		return hasSSD;
	}

	//Determination whether the server is an inventory server or not
	public static boolean hasIS()
	{
		return hasISD;
	}

	//Determination whether the server is an enterprise server or not
	public static boolean hasES()
	{
		return hasESD;
	}

	//Determination whether the server has a database or not
	public static boolean hasDB()
	{
		return hasDBD;
	}

	/**
	 * Writes to the zeninvRollUpLog log with the caller's schedule time; a null params array gives
	 * a message with no parameters.
	 */
	public static void createRecordInNDS(int module, int type, int code, String[] params, long schedule)
	{
		writeMessage(createZENStatusMessage(module, type, code, params), "zeninvRollUpLog", schedule);
   	}

	// Builds a status message, with parameters when they are given
	private static ZENStatusMessage createZENStatusMessage(int module, int type, int code, String[] params)
	{
		ZENStatusMessage message = null;
	
		// An empty array is not null, so it takes this branch and gives a zero-length parameter
		// array.
		if (params != null)
		{
			ZENStatusParameter[] data = new ZENStatusParameter[params.length];
			for (int i=0;i<params.length;i++)
				data[i] = new ZENStatusParameter(params[i]);
			
			message = new ZENStatusMessage(module, type, code, data);
		}
		else
			message= new ZENStatusMessage(module, type, code);

		return message;
	}

	// Writes the status message to the given NDS log
	private static void writeMessage(ZENStatusMessage message, String fileName, long schedule)
	{
		// The tree name is the configured value whatever the service DN is; the replica name comes
		// from getReplicaServerName.
		String sName = getServiceDN();
		String tName = getTreeName(sName);
		String rName = getReplicaServerName(sName);

		// ZENStatusRecord takes an array of messages, so the single message goes into a
		// one-element array.
		ZENStatusMessage messages[] = new ZENStatusMessage[1];
		messages[0] = message;

		// Each failure is traced at SUPPORT level and swallowed, so callers get no sign that the
		// write failed.
		try
		{
			ZENStatusLog statusLog = new ZENStatusLog(tName, sName, rName, fileName);
			statusLog.addRecord( new ZENStatusRecord( messages, schedule) );
			statusLog.updateStatusLog();
		}
		catch(ZENStatusException e)
		{
			COMMON_TRACER.out(ServerConstants.SUPPORT, "Writing Status Messages to NDS Failed : ZENStatusException", e);
		}
		catch(Exception e)
		{
			COMMON_TRACER.out(ServerConstants.SUPPORT, "Writing Status Messages to NDS Failed : Exception", e);
		}
	}

	public static void writeToErrorLog(SenderReceiverException e)
	{
		// Uses the exception's own ZENStatusMessage with the current time in milliseconds as the
		// schedule; for an exception built with (String, int), that message is null.
		writeMessage(e.getZENStatusMessage(), "zeninvServerLog", getScheduleTime());
	}

	// Traces the message at developer level
	public static void writeToStatusLog(String message)
	{
		COMMON_TRACER.out(ServerConstants.DEVELOPER, message);
	}

	public static long getCascadingBaseTime()
	{
		return cascadingBaseTimeD;
	}

	private static void initialize()
	{
		try
		{
			// All setup shares one outer try, so an exception at any step skips the steps after
			// it. For example, a failing getEntPushDir leaves all four service flags false.
			Hashtable props = ServerConfig.getServerConfigProperties();
			InventoryService serverProperties = (InventoryService) props.get("InvServiceObj");

			try
			{
				// Unboxing a missing entry throws NullPointerException, which is caught here, so
				// cascadingBaseTimeD keeps 0 and initialization continues.
				cascadingBaseTimeD = (Long)props.get("CascadeInitTime");
			}
			catch(Exception ne)
			{
				COMMON_TRACER.out(ServerConstants.SUPPORT, "CascadingInitTime not set. If there is no Receiver running on this server, need not worry about this error");
			}

			entPushDirD = serverProperties.getEntPushDir();
			entMergeDirD = serverProperties.getEntMergeDir();
			dbDirD = serverProperties.getDBDir();

			try
			{
				// A value of the wrong type fails its cast and leaves this name and the names
				// after it null.
				serverNameD = (String)props.get("InventoryServerName");
				serviceDND = (String)props.get("InventoryServiceDN");
				treeNameD = (String)props.get("NDSTree");
			}
			catch(Exception ne)
			{
				COMMON_TRACER.out(ServerConstants.SUPPORT, "ServerName, ServiceDN and TreeName are not set : Exception", ne);
			}

			hasSSD = serverProperties.providesStagingService();
			hasISD = serverProperties.providesInventoryService();
			hasESD = serverProperties.providesEnterpriseService();
			hasDBD = serverProperties.hasDatabase();

			// Sites will be set only if the database is present
			if (hasDBD)
			{
				// Read only when hasDatabase is true, so servers without a database need no DbObj
				// entry.
				ZenDatabaseObject zenDb = (ZenDatabaseObject) props.get("DbObj");
				siteNameD = zenDb.getSiteName();
				siteID = zenDb.getSiteId();
			}
		}
		catch(Exception e)
		{
			COMMON_TRACER.out(ServerConstants.SUPPORT, "Initialization failed : Exception", e);
		}
		
		// Logging important helpful data
		COMMON_TRACER.out(ServerConstants.SUPPORT, "cascadingBaseTime = " + cascadingBaseTimeD);
		// These trace lines run even after a failed load, which shows which values stayed at their
		// defaults.
		COMMON_TRACER.out(ServerConstants.SUPPORT, "entPushDir = " + entPushDirD);
		COMMON_TRACER.out(ServerConstants.SUPPORT, "serverName = " + serverNameD);
		COMMON_TRACER.out(ServerConstants.SUPPORT, "serviceDN = " + serviceDND);
		COMMON_TRACER.out(ServerConstants.SUPPORT, "treeName = " + treeNameD);
		COMMON_TRACER.out(ServerConstants.SUPPORT, "hasDB = " + hasDBD);
		if (hasDBD)
		{
			COMMON_TRACER.out(ServerConstants.SUPPORT, "siteName = " + siteNameD);
			COMMON_TRACER.out(ServerConstants.SUPPORT, "siteID = " + siteID);
		}
	}

	/**
	 * Throws SenderReceiverException with type 15, code 324 and the path as its parameter when the
	 * directory does not exist. If the path was never loaded, new File(null) throws
	 * NullPointerException instead.
	 */
	public static String getEntPushDir() throws SenderReceiverException
	{
		String temp = entPushDirD;
      	File file = new File(temp);
      	if (!file.exists())
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 324, temp);
		}

		return temp;
	 }


	public static String getDbDir() throws SenderReceiverException
	{
		String temp = dbDirD;
      	File file = new File(temp);
      	if (!file.exists())
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 324, temp);
		}

		return temp;
	 }


	public static String getEntMergeDir() throws SenderReceiverException 
	{
		String temp = entMergeDirD;
      	File file = new File(temp);
      	if (!file.exists())
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 324, temp);
		}

		return temp;
	 }

	/**
	 * Performs the same check and returns the same value as getEntPushDir.
	 */
	public static String getEntPushDirTest() throws SenderReceiverException
	{
		String temp = entPushDirD;
      	File file = new File(temp);
      	if (!file.exists())
		{
			 throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 324, temp);
		}

		return temp;
	 }

	public static long getSiteId()
	{
		return siteID;
	}

	public static String getSiteName()
	{
		return siteNameD;
	}

	public static String getServerName()
	{
		return serverNameD;
	}

	public static String getServiceDN()
	{
		return serviceDND;
	}

	/**
	 * Returns the configured tree name; the serviceDN argument is not used.
	 */
	public static String getTreeName(String serviceDN)
	{
		return treeNameD;
	}

	public static String getReplicaServerName(String serviceDN)
	{
		// One dummy value 
		return null;
	}


	/**
	 * Gives the current time in milliseconds since the epoch; getCurrentTime gives the same value
	 * as a decimal string.
	 */
	public static long getScheduleTime()
	{
		return System.currentTimeMillis();
	}

	public static String getCurrentTime()
	{
		return String.valueOf(System.currentTimeMillis());
	}

	// get Host name of the receiver server.
	public static String getReceiverHostName()
	{
		return hostNameD;
	}

 	/**
 	 * Always returns the fixed default; readPortNumberFromNDS is the method that reads the value
 	 * stored through NDSUpdates.
 	 */
 	public static int getReceiverPortNumber()
	{
		return DEFAULT_PORT_NUMBER;
	}

	public static void writePortNumberToNDS(int portNumber)
	{
		try
		{
			// Stored against the configured service DN and tree; a failure is traced on the
			// receiver tracer and not rethrown.
			NDSUpdates.setSubscriberPortNumber(serviceDND, treeNameD, portNumber);
		}
		catch(Exception e)
		{
			RECEIVER_TRACER.out(ServerConstants.SUPPORT, "Writing Port Number to NDS failed : Exception", e);
		}
	}

	public static int readPortNumberFromNDS()
	{
		// Starts at the default, so a failed read returns 65432; the port returned is traced
		// either way.
		int portNumber = DEFAULT_PORT_NUMBER;
		try
		{
			portNumber = NDSUpdates.getSubscriberPortNumber(serviceDND, treeNameD);
		}
		catch(Exception e)
		{
			SENDER_TRACER.out(ServerConstants.SUPPORT, "Reading Port Number to NDS failed : Exception", e);
		}
		SENDER_TRACER.out(ServerConstants.SUPPORT, "Receiver Port Number = " + portNumber);
		return portNumber;
	}


	public static void deleteFiles(String sName, String fileExtension)
	{
		File path = new File(sName);
		SRFilenameFilter filter = new SRFilenameFilter(fileExtension);
		// File.list returns null when the path is not a directory or cannot be read, and the
		// method then deletes nothing. Matching is a case-sensitive suffix test: ".zip" matches
		// "a.zip" but not "a.ZIP".
		String[] list = path.list(filter);
		if ( list == null) return;
		for(int i=0;i<list.length;i++)
		{
			File file = new File(path, list[i]);
			// The result of delete is ignored, so a file that cannot be removed is skipped without
			// notice.
			file.delete();
		}
	}

	// Main used for testing only
	public static void main(String[] args)
	{
		try
		{
			// Sets module 2 first so any directory exception carries it; a SenderReceiverException
			// from a missing directory ends the run before the port and status-log steps.
			setModule(2);

			if (getModule() == 2)
				System.out.println("Sender is running");
			else
				System.out.println("Receiver is running");

			System.out.println("HasSS = " + SenderReceiverUtility.hasSS());
			System.out.println("HasIS = " + SenderReceiverUtility.hasIS());
			System.out.println("HasES = " + SenderReceiverUtility.hasES());
			System.out.println("HasDB = " + SenderReceiverUtility.hasDB());
			System.out.println("CascadingBaseTime : " + SenderReceiverUtility.getCascadingBaseTime());
			System.out.println("EntPushDir : " + SenderReceiverUtility.getEntPushDir());
			System.out.println("DbDir : " + SenderReceiverUtility.getDbDir());
			System.out.println("EntMergeDir : " + SenderReceiverUtility.getEntMergeDir());
			System.out.println("EntPushDirTest : " + SenderReceiverUtility.getEntPushDirTest());
			System.out.println("SiteID : " + SenderReceiverUtility.getSiteId());
			System.out.println("SiteName : " + SenderReceiverUtility.getSiteName());
			System.out.println("ServerName : " + SenderReceiverUtility.getServerName());
			System.out.println("ServiceName : " + SenderReceiverUtility.getServiceDN());
			System.out.println("TreeName : " + SenderReceiverUtility.getTreeName("junk"));
			System.out.println("ScheduleTime : " + SenderReceiverUtility.getScheduleTime());
			System.out.println("CurrentTime : " + SenderReceiverUtility.getCurrentTime());
			System.out.println("ReceiverHostName : " + SenderReceiverUtility.getReceiverHostName());
			System.out.println("DefaultReceiverPortNumber : " + SenderReceiverUtility.getReceiverPortNumber());
			SenderReceiverUtility.writePortNumberToNDS(123456);
			System.out.println("ActualReceiverPortNumber : " + SenderReceiverUtility.readPortNumberFromNDS());
			SenderReceiverUtility.writeToStatusLog("Status Testing");
		}
		catch(SenderReceiverException ee)
		{
			System.out.println(ee.getExceptionMessage());
		}
	}
}
