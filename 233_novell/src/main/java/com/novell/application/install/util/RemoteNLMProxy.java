package com.novell.application.install.util;

import com.novell.application.install.Driver;
import com.novell.application.install.netware.NINativeNW;
import com.novell.service.jncp.NSIException;
import com.novell.service.ncpext.NCPExtensionDirContext;
import com.novell.service.server.NWServer;
import com.novell.service.session.Session;
import com.novell.service.session.SessionAttrEnumerator;
import com.novell.service.session.SessionAttrs;
import com.novell.service.session.SessionException;

import java.io.InputStream;
import java.util.BitSet;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Loads, monitors and unloads NLMs on a NetWare server through the NIAGENT
 * and NISP providers, and sends commands to them.
 * 
 * <P>Most of the work is done by static methods that share the instance count.
 */
public class RemoteNLMProxy {
	
   //Internal error codes
   /** Invalid parameter passed to sendCommand. */
   public static final int INVALID_PARAMETER = 0xea01;
   /** Could not obtain the NCP extension context for the server. */
   public static final int INVALID_NCP_CONTEXT = 0xea02;
   /** The send of the command to the server failed. */
   public static final int FAILED_NCP_CONTEXT_SEND = 0xea03;
   /** There was an internal parsing error (unexpected response). */
   public static final int PARSING_ERROR = 0xea04;
	/** The passed in provider ID was not registered on the server. */
   public static final int PROVIDER_NOT_REGISTERED = 0xea05;
	/** Exception during communication with the server. */
   public static final int NO_PROVIDER_CALLBACK = 0xea06;
   /** Could not copy the user's NLM file to the server. */
   public static final int COULD_NOT_COPY_USER_FILE = 0xea07;
	/** One or both of the system nlms could not be copied to the server. */
   public static final int COULD_NOT_COPY_SYSTEM_FILES = 0xea08;	
	/** Could not validate source or destination locations. */
   public static final int COULD_NOT_VALIDATE_LOCATIONS = 0xea09;
	/** Could not get the driver so we could no get the current directory. */
   public static final int COULD_NOT_GET_CURRENT_DIRECTORY = 0xea0b;
	/** Could not load niagent.nlm. */
	public static final int COULD_NOT_LOAD_AGENT = 0xea0c;
   /** Could not get the NIAGENT context or the agent did not respond. */
	public static final int COULD_NOT_ACCESS_AGENT = 0xea0d;
	/** Could not load nisp.nlm. */
	public static final int COULD_NOT_LOAD_SYS_PROVIDER = 0xea0e;
	/** Could not ping nisp or nisp did not respond. */
	public static final int COULD_NOT_ACCESS_SYS_PROVIDER = 0xea0f;
	/** Could not load user provider's NLM. */
	public static final int COULD_NOT_LOAD_USER_PROVIDER = 0xea10;
	/** Could not unload nisp.nlm. */
	public static final int COULD_NOT_UNLOAD_SYS_PROVIDER = 0xea11;
	/** Security check failed. Credentials we supplied with the command were not valid. */
	public static final int SECURITY_CHECK_FAILED = 0xea12;
	/** Could not unload the custom provider's NLM. */
	public static final int COULD_NOT_UNLOAD_CUSTOM_PROVIDER = 0xea13;
	/** Could not unload NIAGENT.NLM. */
	public static final int COULD_NOT_UNLOAD_AGENT = 0xea14;
	/** Could not get the server context through JNDI. */
	public static final int COULD_NOT_GET_SERVER_CONTEXT = 0xea15;
	/** Could not get the agent's NCP extension context. */
	public static final int COULD_NOT_GET_NCP_EXTENSION_CONTEXT = 0xea16;
	
	/** This static will contain the number of currently active instances of this class. */
	private static int instanceCount = 0;
	
   /**
	 * An internal error (invalid buffer length). 
	 * <P>This should never be returned.
 	 */	
	private static final int INTERNAL_ERROR = 0xea00;
	/** This is the maximum length of the expected response. */
	private static final int MAX_REPLY_LENGTH = 65530 - 3;
	//Remote commands
	/** Internal commands to R-Installer. */
	private static final int LOAD_NLM = 1;
	private static final int PING = 2;
	private static final int PONG = 3;
	private static final int UNLOAD_NLM = 4;
	private static final int NISPREBOOT = 5;
	private static final int DELETE_NISP = 6;
	private static final int NIBROADCAST = 7;
	private static final int SPAWN_PROCESS = 8;
	private static final int IS_NLM_LOADED = 9;
	private static final int GET_DOS_PATH = 10;
	private static final int COPY_FROM_DOS = 11;
	private static final int COPY_TO_DOS = 12;
	private static final int DOES_EXIST = 13;
	//Special
	private static final int SYSTEM = 1;
	private static final int PROVIDER = 2;
	//Subcodes for SYSTEM
	private static final int SPAWN_NLM_ERROR = 1;
	private static final int NLM_NOT_LOADED = 2;
	private static final int NLM_LOADED = 3;
	private static final int NLM_UNLOADED = 4;
	private static final int NLM_NOT_UNLOADED = 5;
	private static final int UNKNOWN_NIAGENT_VERB = 6;
	private static final int UNKNOWN_NISP_VERB = 7;
	private static final int NLM_DELETED = 8;
	
	// provider IDs
	private static final String NIPROVIDER = "NIAGENT";
	private static final String NISPPROVIDER = "NISP";
	
	
	//Used in proxyRecord for verb processing
	private static final int ADD = 1;
	private static final int MODULES = 2;
	
	/* Standard NIagent fields */
	/** Name of server proxy is talking to. */
	private String serverName;
	/** Provider ID for proxy. */
	private String serviceProvider;
	/** Name of provider being used. This always ends in .NLM and is upper case. */
	private String providerNLMname;
	/** Source location of user's provider NLM - NULL if we are using nisp.nlm. */
	private String providerNLMSourcePath = null;
	
	/**
	 * Snapshot of the instance fields, handed to the static methods so they
	 * can work under the class lock.
	 */
	private class InstanceAttributes {
		/** Name of server proxy is talking to. */
		String serverName;
		/** The JNDI context to the NetWare server. */
		Context serverContext;
		/** Provider ID for proxy. */
		String serviceProvider;
		boolean isLocal = false;
		boolean useNISPprovider = false;
		/** Source location of user's provider NLM - NULL if we are using nisp.nlm. */
		String providerNLMSourcePath;
		/** Name of provider being used. This always ends in .NLM and is upper case. */
		String providerNLMname;
		/** Only used to we are running on NetWare. */
		NINativeNW nativeNW;
		/** Used for all sends. */
		NCPExtensionDirContext ncpExtensionContext;
		/** Flag used on disconnect to determine if we should unload the NLMs or just the proxy. */
		boolean unloadNLMS = true;
	}
	
	class ProxyRecord {
		/** Name of server proxy is talking to. */
		String serverName;
		/** The user's provider. */
		String providerNlmName;
		/** If true this record is no longer needed */
		boolean isDone = false;
	}
		
	/** If true, we are running on NetWare. */
	private boolean isLocal = false;
    
	 /** The JNDI context to the NetWare server. */
	 private Context serverContext;

    /** Used for all sends. */
	private NCPExtensionDirContext ncpExtensionContext;
    
    /** Only used to we are running on NetWare. */
    private NINativeNW nativeNW;

	/** Flag used on disconnect to determine if we should unload the NLMs or just the proxy. */
	private boolean unloadNLMS = true;
    
    /** To control NISP loading. */
    private boolean useNISPprovider = false;
   
	private InstallLog logFile;
    
	/** Used to keep track of the providerNlm for processing connection closure. */
	private static Vector pRecord = new Vector();


   /**
	 * Creates an instance of this object. This also causes a connection
	 * to be made to the server. This will allow NIagent, on the server,
	 * to be loaded and communicated with.<br>
	 * If <I>providerID</I> and <I>providerNlmName</I> are <B>NULL</B> then the
	 * system installation provider <I>nisp.nlm</I> will be used.<br>
    * @param serverName	Name of NetWare server to send commands to. If empty, the local server is used on NetWare.
	 * @param providerID	The identifier of the provider, like "GROUPWS". If NULL then nisp.nlm will be used.
	 * @param providerNlmName Name of provider NLM, like "PORTAL". If null then nisp.nlm will be installed.
	 * @param providerNLMSourcePath Location of provider NLM. File only -> /home/installPath/foo.nlm or 
	 * [volname:]\...\foo.nlm	
	 * @exception	InstallException	Thrown if a parameter is invalid or the connection
	 * to the server could not be made.
	 */
   public RemoteNLMProxy(String serverName, String providerID, String providerNlmName, String providerNLMSourcePath) throws InstallException
	{
		int returnSubcode;
		String paramName = "";
		
		// An empty server name is only allowed on NetWare (OS type 1), where the local server name
		// is used instead.
		if (serverName == null || serverName.equals("")) {
			//We have no server name so see if we are on NetWare
			if (Util.getOStype() != 1) {
			     throw new InstallException("RemoteNLMProxy.RemoteNLMProxy:Invalid server name parameter.");
			}
			else {
				serverName = new NINativeNW().getServerName();
				
			}
		}
		
		// Provider ID and NLM name must both be null, meaning NISP, or both be non-empty; a single
		// null throws.
		if ((providerID == null) && (providerNlmName == null)) {
			//Both null: the default NISP provider is used
		}
		else {
			returnSubcode = 0;
			if ((providerID == null) || (providerID.equals(""))) {
				returnSubcode = 1;
			} else {
				if ((providerNlmName == null) || providerNlmName.equals("")) {
					returnSubcode = 2;
				}
			}
			
			if (returnSubcode != 0) {
				if (returnSubcode == 1) {
					paramName = "providerID";
				}
				else {
					if (returnSubcode == 2) {
						paramName = "providerNlmName";
					}
				}
				throw new InstallException("RemoteNLMProxy.RemoteNLMProxy:Invalid constructor parameter: " + paramName);
			}
		}

		
		this.serverName = serverName;
			
		if (providerID == null) {
			providerID = NISPPROVIDER;
		}
			
		if (providerNlmName == null) {
			providerNlmName = NISPPROVIDER;
		}
		
		serviceProvider = providerID;
		providerNLMname = providerNlmName;
		//Use uppercase for provider nlm name
		providerNLMname = providerNLMname.toUpperCase();
		// Normalised to upper case with ".NLM", e.g. "portal" becomes "PORTAL.NLM".
		if (providerNLMname.endsWith(".NLM") == false) {
			providerNLMname = providerNLMname + ".NLM";
		}

		
		if (providerNLMname.equalsIgnoreCase(NISPPROVIDER + ".NLM")) {
			useNISPprovider = true;
		}	
		else {
			useNISPprovider = false;
		}
			
		//The source path is only kept for a user provider.
		if (!useNISPprovider) {
			this.providerNLMSourcePath = providerNLMSourcePath;
		}
		else {
			this.providerNLMSourcePath = null;
		}
	      
		//We can only do a local send if the local server name matches the tag name.
		isLocal = isLocalServer(serverName);
		//If we are on NetWare the new the native calls up
		if (isLocal) {
			nativeNW = new NINativeNW();
		}
		//Allow the commands to be sent
		returnSubcode = connect();
		if (returnSubcode != 0) {
			throw new InstallException("RemoteNLMProxy.RemoteNLMProxy:Could not connect to remote server. Error: " + Integer.toHexString(returnSubcode));
		}
	}

    /**
	    * Creates an instance of this object using <I>nisp.nlm.</I>
	    * @param serverName NetWare server name to send load, unload and send commands
	    * @see RemoteNLMProxy#RemoteNLMProxy(String, String, String, String)
	    */
	public RemoteNLMProxy(String serverName) throws InstallException {
		this(serverName, null, null, null);
	}
	
	/**
	 * Creates an instance that uses NISP as provider ID and provider NLM.
	 */
	public RemoteNLMProxy(String serverName, boolean doNothing) throws InstallException 
	{
		// Naming NISP explicitly still selects the NISP provider, so the source path given here is
		// discarded.
		this(serverName, NISPPROVIDER, NISPPROVIDER, "dummy string");
	}    

	private boolean isLocalServer(String inServerName) {
		
		if (Util.getOStype() == 1) {
			String localServerName = new NINativeNW().getServerName();
			// The server counts as local only when the native name is non-empty and matches,
			// ignoring case.
			if ((localServerName != null) && (localServerName.equals("") == false)) {
			    if (localServerName.equalsIgnoreCase(inServerName)) {
					return true;
				}
			}
		}
		return false;
	}

	    /**
	    * Sends a command to <I>nisp.nlm,</I>on the server, to verify that a module is loaded.
	    *
	    * @param inModuleName Name of the module to verify.
	    * @return true if the module is loaded.
	    */
   public boolean isNLMLoaded(String inModuleName)
	{
		RemoteResponse sendResp;
		boolean result = false;
		byte[] inBuf = null;
		String savedProviderID;
		
		if (isLocal) {
			result = nativeNW.nativeIsNLMLoaded(inModuleName);
		}	
		else {
			inBuf = inModuleName.getBytes();
			// Commands to nisp temporarily swap the provider ID to NISP and restore it on every
			// return path, including the exception path.
			savedProviderID = serviceProvider;
			serviceProvider = NISPPROVIDER;
			try {
				sendResp = sendCommand(IS_NLM_LOADED, inBuf, 0);
			}
			catch (Exception e) {
				System.out.println("RemoteNLMProxy.isNLMLoaded:Exception during send: " + e);
				serviceProvider = savedProviderID;
				return false;
			}
			
			// For IS_NLM_LOADED a provider code of 1 means loaded; any failed send counts as not
			// loaded.
			result = (sendResp.providerCode == 1);
			serviceProvider = savedProviderID;
		}	
		
		return result;
	}

	    /**
	    * Sends a command to <I>nisp.nlm,</I>on the server, to get the current working directory in DOS format.
	    *
  	     * @return A string containing the working directory (ie. c:\). Null if function failed
	    */
	public String getDosCurrentWorkingPath()
	{
		RemoteResponse sendResp;
		String retDir = null;
		String savedProviderID;
		
		savedProviderID = serviceProvider;
		serviceProvider = NISPPROVIDER;
		try {
			// Asks for up to 500 bytes of path after the header.
			sendResp = sendCommand(GET_DOS_PATH, null, 500);
		}
		catch (Exception e) {
			System.out.println("RemoteNLMProxy.getDosCurrentWorkingPath:Exception during send: " + e);
			serviceProvider = savedProviderID;
			return null;
		}
			
		if ((sendResp.providerCode == 0) && (sendResp.sysCode == 0) && (sendResp.response != null)) {
			retDir = new String(sendResp.response);
		}

		serviceProvider = savedProviderID;
		return retDir;
	}

		    /**
	    * Sends a command to <I>nisp.nlm,</I>on the server, to copy file(s) from a dos path to the working directory of the nlm.
	    *
 	     * @param inFileName file name or wildcard (*.nlm, config.ini, etc.)
  	     * @return true if the file(s) were copied, false if there was an error
	    */
	public boolean copyFromDOS(String inFileName)
	{
		RemoteResponse sendResp;
		boolean retVal = false;
		String savedProviderID;
		
		if (inFileName == null){
			return retVal;
		}
		
		savedProviderID = serviceProvider;
		serviceProvider = NISPPROVIDER;
		try {
			sendResp = sendCommand(COPY_FROM_DOS, inFileName.getBytes(), 0);
		}
		catch (Exception e) {
			System.out.println("RemoteNLMProxy.copyFromDOS:Exception during send: " + e);
			serviceProvider = savedProviderID;
			return retVal;
		}
			
		if ((sendResp.providerCode == 0) && (sendResp.sysCode == 0)) {
			retVal = true;
		}
		
		serviceProvider = savedProviderID;
		return retVal;
	}

	  	    /**
	    * Sends a command to <I>nisp.nlm,</I>on the server, to check whether file(s) exist in a dos directory.
	    *
 	     * @param inDirectory directory path to check (ie. c:\, sys:system, java, etc.)
	     * @param inFileName file name to check (ie. *.NLM, config.ini)
  	     * @return true if the file(s) existed, false if the directory or file does not exist or there is an error
	    */
	public boolean doesDosFileExist(String inDirectory, String inFileName)
	{
		RemoteResponse sendResp;
		boolean retVal = false;
		String savedProviderID;
		
		if ((inDirectory == null) || (inFileName == null)){
			return retVal;
		}
		
		savedProviderID = serviceProvider;
		serviceProvider = NISPPROVIDER;
		try {
			// Directory and file name are written one after the other into a single payload.
			NISByteArrayOutputStream outBuf = new NISByteArrayOutputStream(1);
			outBuf.putString(inDirectory);
			outBuf.putString(inFileName);
			sendResp = sendCommand(DOES_EXIST, outBuf.toByteArray(), 0);
		}
		catch (Exception e) {
			System.out.println("RemoteNLMProxy.doesDosFileExist:Exception during send: " + e);
			serviceProvider = savedProviderID;
			return retVal;
		}
			
		if ((sendResp.providerCode == 0) && (sendResp.sysCode == 0)) {
			retVal = true;
		}

		serviceProvider = savedProviderID;
		return retVal;
	}

		    /**
	    * Sends a command to <I>nisp.nlm,</I>on the server, to copy file(s) from the working directory of the nlm to a dos path.
	    *
 	     * @param inFileName file name or wildcard (*.nlm, config.ini, etc.)
  	     * @return true if the file(s) were copied, false if there was an error
	    */
	public boolean copyToDOS(String inFileName)
	{
		RemoteResponse sendResp;
		boolean retVal = false;
		String savedProviderID;
		
		if (inFileName == null){
			return retVal;
		}
			
		savedProviderID = serviceProvider;
		serviceProvider = NISPPROVIDER;
		try {
			sendResp = sendCommand(COPY_TO_DOS, inFileName.getBytes(), 0);
		}
		catch (Exception e) {
			System.out.println("RemoteNLMProxy.copyToDOS:Exception during send: " + e);
			serviceProvider = savedProviderID;
			return retVal;
		}
			
		if ((sendResp.providerCode == 0) && (sendResp.sysCode == 0)) {
			retVal = true;
		}

		serviceProvider = savedProviderID;
		return retVal;
	}
	
   /**
	 * Loads the specified NLM on the server. On a local server the NLM is loaded natively,
	 * otherwise through the JNDI server context, falling back to a load request sent to NIagent.
	 * @param  inModuleName	Name of NLM to load.
	 * @return								true if the NLM loaded correctly.
	 * @exception	InstallException	Thrown if the load request could not be sent.
	 */

	public boolean loadRemoteNLM(String inModuleName) throws InstallException
	{
		return iLoadRemoteNLM(inModuleName, getInstanceAttributes());
	}
	
	/**
	 * This is for static use and is used by other static methods
	 */
	private static boolean iLoadRemoteNLM(String inModuleName, InstanceAttributes instAttrib) throws InstallException
	{
		return iLoadRemoteNLM(inModuleName, instAttrib, true);
	}

   private static boolean iLoadRemoteNLM(String inModuleName, InstanceAttributes instAttrib, boolean shouldRetry) throws InstallException
	{
		NWServer newServer;

		if ((inModuleName == null) || (inModuleName.equals(""))) {
			System.out.println("RemoteNLMProxy.loadRemoteNLM:Invalid parameter.");
			return false;
		}
		//On the local server we load natively
		if (instAttrib.isLocal) {
			return new NINativeNW().nativeLoadNLM(inModuleName);
		}
		//We need a server object from JNDI if we are not doing a local destination.
		else {
			if (instAttrib.serverContext == null) {
				return false;
			}
			else {					
				newServer = null;
        
            if (instAttrib.serverContext instanceof com.novell.service.server.NWServer) {
					newServer = (NWServer)instAttrib.serverContext;
				}
				else {
					System.out.println("RemoteNLMProxy.loadRemoteNLM:Context is not an instance of NWServer. It is: " + instAttrib.serverContext.getClass().getName());
					return false;
				}
			}
		
     		try {
				 newServer.loadNLM(inModuleName);
				 return true;
			 }
			 catch (Throwable lme) {
			    //See if NetWare reported an error but still loaded the module.
				 //If it did, continue processing.
				 if (lme instanceof com.novell.java.lang.HasRootCause) {
					 Throwable rootThr = ((com.novell.java.lang.HasRootCause)lme).getRootCause();
					 if (rootThr instanceof NSIException) {
						 NSIException nsie = (NSIException)rootThr;
						 // This code means NetWare reported an error but still loaded the module,
						 // so it counts as success and the fallback send to NIAGENT is skipped.
						 if (nsie.getCCode() == 0x0202) {
						    //This was an error load but NetWare did load the module so everything is still just fine.
							    return true;
						}
					 }
				 }
 				// The fallback sends LOAD_NLM through NIAGENT. Callers inside connect pass false,
 				// because at that point the agent may not be loaded yet.
 				if (shouldRetry) {
					//If we were in and we got an error down here, then we should last ditch try a "proxy" send.
					return internalLoadNLM(inModuleName, instAttrib);
				}
				else {
					return false;
				}
           }	
		}
	 }
	

    /**
	    * Sends a console command to <I>nisp.nlm</I> on the server to be spawned as a process.
	    * @param inPath The command to execute.
	    * @return true if the system code of the reply is 0.
	    */
	 public boolean executeConsoleCommand(String inPath) throws InstallException {
	
		RemoteResponse sendResp;
		boolean result = false;
		String savedProviderID;
		
		if ((inPath == null) || (inPath.equals(""))) {
			System.out.println("RemoteNLMProxy.executeConsoleCommand:Invalid parameter.");
			return false;
		}

      savedProviderID = serviceProvider;
      serviceProvider = NISPPROVIDER; //We know this will be NISP.
      // An InstallException here propagates without restoring serviceProvider.
      sendResp = sendCommand(SPAWN_PROCESS, inPath.getBytes(), 0);
		serviceProvider = savedProviderID;
		
		if (sendResp.sysCode == 0) {
			result = true;
		}
			
		return result;
	}
	
   /**
	 * Unloads the specified NLM on the server. On a local server the NLM is unloaded natively,
	 * otherwise through the JNDI server context, falling back to an unload request sent to NIagent.
	 * @param inModuleName Name of NLM to unload.
	 * @return true if the NLM unloaded correctly.
	 * @exception	InstallException	Thrown if the unload request could not be sent.
	 */
	public boolean unloadRemoteNLM(String inModuleName) throws InstallException
	{
		return iUnloadNLM(inModuleName, true, getInstanceAttributes()); 
	
	}

   private static boolean iUnloadNLM(String inModuleName, boolean shouldRetry, InstanceAttributes instAttrib) throws InstallException {
      
		boolean result = false;
		NWServer newServer;
		
		if ((inModuleName == null) || (inModuleName.equals(""))) {
			System.out.println("RemoteNLMProxy.unloadRemoteNLM:Invalid parameter.");
			return false;
		}
		
		//On the local server we unload natively
		if (instAttrib.isLocal) {
			return new NINativeNW().nativeUnloadNLM(inModuleName);
		}
		//We need a server object from JNDI if we are not doing a local destination.
		else {
			if (instAttrib.serverContext == null) {
				return false;
			}
			else {
				newServer = null;
        
            if (instAttrib.serverContext instanceof com.novell.service.server.NWServer) {
					newServer = (NWServer)instAttrib.serverContext;
				}
				else {
					System.out.println("RemoteNLMProxy.unloadRemoteNLM:Context is not an instance of NWServer. It is: " + instAttrib.serverContext.getClass().getName());
					return false;
				}
			}
		
			//Attempt unload
     		try {
				 newServer.unloadNLM(inModuleName);
					result = true;
			}
	
	 		catch (Exception e) {
				// Same fallback for unload: UNLOAD_NLM through NIAGENT. cleanUp passes false so a
				// stale module can fail quietly.
				if (shouldRetry) {
					//If we were in and we got an error down here, then we should last ditch try a "proxy" send.
					return internalUnloadNLM(inModuleName, instAttrib);
				}
				else {
					return false;
				}
			}
		}
		return result;
	}

	    /**
	    * Returns the name of the server this proxy is talking to.
	    */
	public String getServerName() {
		return serverName;
	}

    /**
	    * Copies the specified file to the remote NetWare server.
	    * @param inFileName Name of the file to store.
	    * @param inSourceTempPath Path where source file is located.
	    * @param inDestinationDirectory Destination directory.
	    * @return true if file copied correctly.
   	    * @see CopyEngine#copy
     	 */	
	public boolean copyFileToServer(String inFileName, String inSourceTempPath, String inDestinationDirectory) throws InstallException {

		int result = 0;
	
		if (isEmpty(inFileName) || isEmpty(inDestinationDirectory)) {
			throw new InstallException("RemoteNLMProxy.copyFile:Invalid parameter.");
		}
		//inSourceTempPath may be empty; default locations are checked below
		if (new String(inDestinationDirectory).toUpperCase().startsWith("NETWARE://")) {
			 throw new InstallException("RemoteNLMProxy.copyFile:Invalid destination path format.");
		}
		else {
			 inDestinationDirectory = fixDestinationPath(inDestinationDirectory);
		}			
		if (isEmpty(inSourceTempPath)) {
			Driver drivObj = Driver.getInstance();
			if (drivObj != null) {
				inSourceTempPath = drivObj.findBinFile(inFileName);
				inSourceTempPath = stripOffFileName(inSourceTempPath);
			}
			else {
				inSourceTempPath = getCurrentWorkingDirectory();
				if (inSourceTempPath == null) {
					System.out.println("RemoteNLMProxy.copyFileToServer:getCurrentDirectory returned a null.");
					return false;
				}
			}
		}			 
		//See if we found the default source file
		if (isEmpty(inSourceTempPath)) {
			throw new InstallException("RemoteNLMProxy.copyFile:Could not find file " + inFileName + " at default locations.");
		}
		
		result = new CopyEngine().copy(inFileName, inSourceTempPath, inDestinationDirectory);
		
		if (result == 0) {
			return true;
		}
				
		return false;
	}		

	/**
		 * Fixes the destination specially for remote NetWare servers
		 */
	private String fixDestinationPath(String inDestinationDir) {
		if (isLocal == true) {
			return inDestinationDir;
		}
		String temp = new String(inDestinationDir).toUpperCase();
		if (temp.startsWith("FILE:///")) {
			inDestinationDir = inDestinationDir.substring(8,inDestinationDir.length());
		}
		else if (temp.startsWith("FILE://")) {
			inDestinationDir = inDestinationDir.substring(7,inDestinationDir.length());
		}
		temp = "netware://Servers/"+serverName+"/FileSystem";

		// Colons, slashes and backslashes all become path separators, and empty segments are
		// dropped.
		StringTokenizer sTokenizer = new StringTokenizer(inDestinationDir, "/:\\");
		while (sTokenizer.hasMoreTokens()) {
			 temp = temp+"/"+sTokenizer.nextToken();
		}
	
		return temp;
	}
		 
	   /**
	    * Returns the provider ID that was used in the creation of this object. This will take on the
	    * value of <I>NISP</I> if default provider was used on the constructor.
	    * @return Provider ID used in creating this object.
	    */
	public String getProviderID() {
		return serviceProvider;
	}


   /**
	 * This method is called by the constructors. Call the matching <B>disconnect()</B>
	 * or <B>disconnectAll()</B> to end the connection.
	 * <P>This method copies and loads NIAgent and the providers on the remote server
	 * and checks that they can be communicated with.
	 * @return a standard exit code indicating success or failure, 0 is success.
	 * @see RemoteNLMProxy#disconnect
	 */
	public int connect()
	{
		InstanceAttributes instAttrib = getInstanceAttributes();
		int rc = internalConnect(instAttrib);
		// Only the remote contexts are copied back; after a skipped setup they come from
		// doSystemInit.
		if (!isLocal && rc == 0) {
			serverContext = instAttrib.serverContext;
			ncpExtensionContext = instAttrib.ncpExtensionContext;
		}
		return rc;
	}
	
	/**
	 * Called by <I>connect()</I>to handle the details of a connection.
	 */
	public static synchronized int internalConnect(InstanceAttributes instAttrib)
	{
		
		int result = 0;
		String niAgentPath = null;
		String nispPath = null;
		String serverPath = null;
		
		// The count is raised first and then lowered again on every early failure return below, so
		// it stays balanced with the disconnect calls.
		int instCount = incrementInstCount();
		System.out.println("Instance count is: " + instCount);
		// Runs after the increment, so the first instance always sees a count of 1 and does the
		// full system setup.
		boolean doSystemInit = doSystemInit(instAttrib);
		System.out.println("doSystemInit value is: " + doSystemInit);
		
		FileLocation srcLocationAgent = null;
		FileLocation srcLocationProvider = null;
		FileLocation dstLocation = null;
		FileLocation nlmLocation = null;
		LoginPrompter srcLoginAgent = null;
		LoginPrompter srcLoginProvider = null;
		LoginPrompter dstLogin = null;
		LoginPrompter nlmLogin = null;
		DiskPrompter srcPrompt = null;
		DiskPrompter srcPrompt2 = null;
		DiskPrompter dstPrompt = null;
		DiskPrompter nlmPrompt = null;
      
      //Authentication session for each location.
		AuthenticationSession authObj;

		//Need to find niagent source
		Driver drivObj = Driver.getInstance();
		if (drivObj != null) {
		 niAgentPath = drivObj.findBinFile("niagent.nlm");
		 niAgentPath = stripOffFileName(niAgentPath);
		 nispPath = drivObj.findBinFile("nisp.nlm");
		 nispPath = stripOffFileName(nispPath);
		 if ((niAgentPath == null) || (nispPath == null)) {
			result = COULD_NOT_COPY_SYSTEM_FILES;
			decrementInstCount();
			return result;
		 }	
		}
		else {
			niAgentPath = getCurrentWorkingDirectory();
			nispPath = niAgentPath;
			if (niAgentPath == null) {
				System.out.println("RemoteNLMProxy.connect:getCurrentDirectory returned a null.");
				result = COULD_NOT_GET_CURRENT_DIRECTORY;
				decrementInstCount();
				return result;
			}			
		}
		//Source location for niagent	
		authObj = new AuthenticationSession();
		authObj.setLoginDescription(myGetMessage("RemoteNLMProxy.srcDescription", niAgentPath));
		authObj.setPromptFlag(false);
		authObj.setDomainType(1);
		srcLoginAgent = new LoginPrompter(authObj);
		srcPrompt = new DiskPrompter();
		srcLocationAgent = new FileLocation(niAgentPath, srcLoginAgent, srcPrompt);
		//Source location for nisp
		authObj = new AuthenticationSession();
		authObj.setLoginDescription(myGetMessage("RemoteNLMProxy.srcDescription", nispPath));
		authObj.setPromptFlag(false);
		authObj.setDomainType(1);
		srcLoginProvider = new LoginPrompter(authObj);
		srcPrompt2 = new DiskPrompter();
		srcLocationProvider = new FileLocation(nispPath, srcLoginProvider, srcPrompt2);
		//destination location
		authObj = new AuthenticationSession();
		authObj.setLoginDescription(myGetMessage("RemoteNLMProxy.dstDescription", instAttrib.serverName));
		authObj.setDomainType(1);
		authObj.setServerName(instAttrib.serverName);
		authObj.setPromptFlag(false);
		dstLogin = new LoginPrompter(authObj);
		dstPrompt = new DiskPrompter();
		if (!instAttrib.isLocal) {
			serverPath = "Netware://Servers/" + instAttrib.serverName + "/FileSystem/sys/system";	
		}
		else {
			serverPath = "file:///sys:system";
		}
		dstLocation = new FileLocation(serverPath, dstLogin, dstPrompt);
		
		//Set path roots, needed by validate.
		srcLocationAgent.setPath(niAgentPath);
		srcLocationProvider.setPath(nispPath);
		dstLocation.setPath(serverPath);
		
		//Deal with user's provider if we have one.
		if ((instAttrib.serviceProvider != null) && (instAttrib.useNISPprovider != true)) {
			if ((instAttrib.providerNLMSourcePath == null) || (instAttrib.providerNLMSourcePath.equals(""))) {
				instAttrib.providerNLMSourcePath = (drivObj != null) ? stripOffFileName(drivObj.findBinFile(instAttrib.providerNLMname)) : null;
				if ((instAttrib.providerNLMSourcePath == null) || (instAttrib.providerNLMSourcePath.equals(""))) {
					instAttrib.providerNLMSourcePath = getCurrentWorkingDirectory();
				}
			}
			authObj = new AuthenticationSession();
			authObj.setLoginDescription(myGetMessage("RemoteNLMProxy.userNlmDescription", instAttrib.providerNLMSourcePath));
			authObj.setDomainType(1);
			authObj.setPromptFlag(false);
			nlmLogin = new LoginPrompter(authObj);
			nlmPrompt = new DiskPrompter();
			nlmLocation = new FileLocation(instAttrib.providerNLMSourcePath, nlmLogin, nlmPrompt);
			nlmLocation.setPath(instAttrib.providerNLMSourcePath);
		}	
		
     try {
		srcLocationAgent.validate(false, false);
		srcLocationProvider.validate(false, false);
		dstLocation.validate(false, false);
		if ((instAttrib.serviceProvider != null) && (instAttrib.useNISPprovider != true)) {
  		 	nlmLocation.validate(false, false);
		}
	 }
    catch (Exception e) {
		//Exception thrown if the location or user credentials could not be verified.
		System.out.println("RemoteNLMProxy.connect:We were unable to validate locations: " + e);
		result = COULD_NOT_VALIDATE_LOCATIONS;
		decrementInstCount();
		return result;
	 }
	 
	 //Only init JNDI if we are not local and doing a system init.
	 if (!instAttrib.isLocal && doSystemInit) {
		 instAttrib.serverContext = initServerJNDIContext(instAttrib.serverName);
		if (instAttrib.serverContext == null) {
			decrementInstCount();
			return RemoteNLMProxy.COULD_NOT_GET_SERVER_CONTEXT;		
		}	
	 } else {
		 System.out.println("Skipping the serverContext.");
	 }
			
	 //We might already have a nlm loaded without our knowledge. Let's try to clean that up now if this is
	 //the first instance. If it not the first instance, we might stomp on someone else!!
	 if (instCount <= 1) {
		System.out.println("Doing cleanup since instance Count is: " + instCount);
		cleanUp(NIPROVIDER, NISPPROVIDER, instAttrib.providerNLMname, instAttrib);
	}
	 else {
   	 System.out.println("NOT doing cleanup since instance count is: " + instCount);
	 }

	 //Copy system files
	 if (doSystemInit) {
		System.out.println("We are copying the system files.");
		if (copySystemFiles(srcLocationAgent, srcLocationProvider, dstLocation) == false) {
			System.out.println("RemoteNLMProxy.connect:Could not copy system files to remote server.");
			result = COULD_NOT_COPY_SYSTEM_FILES;
			decrementInstCount();
			return result;
		}
	 } else {
		 System.out.println("We are NOT copying the system files.");
	 }
	 //Copy user's provider file
	 if ((instAttrib.serviceProvider != null) && (instAttrib.useNISPprovider != true)) {
		if (copyUserFile(instAttrib.providerNLMname, nlmLocation, dstLocation) == false) {
			System.out.println("RemoteNLMProxy.connect:Could not copy user's provider NLM to remote server. File: " + instAttrib.providerNLMname);
			result = COULD_NOT_COPY_USER_FILE;
			decrementInstCount();
			return result;
		}
	 }		
	 
	try {
		 if (doSystemInit) {
			System.out.println("We are loading NIAGENT.");
			 if (iLoadRemoteNLM("niagent.nlm", instAttrib, false) == false) {
				 System.out.println("RemoteNLMProxy.connect:Could not load niagent.nlm");
				 result = COULD_NOT_LOAD_AGENT;
				 decrementInstCount();
				 return result; 
            }
		 } else {
			 System.out.println("We are skipping the loading of NIAGENT.");
		 }
	}		 
      catch (Exception e) {
		 System.out.println("RemoteNLMProxy.connect:Exception while loading niagent.nlm. Exception: " + e);
		 result = COULD_NOT_LOAD_AGENT;
		 decrementInstCount();
		 return result; 
      }		
		
    //Now that the agent is loaded we will need an ncp context
	 if (!instAttrib.isLocal && doSystemInit) {
		instAttrib.ncpExtensionContext = getNIAgentContext(instAttrib.serverContext, instAttrib.serverName);
		if (instAttrib.ncpExtensionContext == null) {
			decrementInstCount();
			return RemoteNLMProxy.COULD_NOT_GET_NCP_EXTENSION_CONTEXT;		
		}	
	 } else {
		 System.out.println("Skipping the ncp context.");
	 }
	
	 //Now we will ping the agent
	if (doSystemInit) {
		System.out.println("We are doing the ping of niagent.");
		if (ping(instAttrib) == false) {
			int tries = 0;
			int maxTries = 6;
			boolean wasAlive = false;
			// Up to 6 retries 5 seconds apart, so about 30 seconds after the first failed ping.
			while (tries < maxTries) {
				//Sometimes we get here too soon so retry
				System.out.println("Retry " + (tries+1) + " -RemoteNLMProxy.connect:Could not communicate with niagent.nlm. Waiting 15 seconds to try again...");							
				Util.delay(5000);
				if (ping(instAttrib) == false) {
					tries++;
				} else {
					tries = maxTries;
			      wasAlive = true;
					break;
				}
			}
			if (!wasAlive) {
				System.out.println("RemoteNLMProxy.connect:Could not communicate with niagent.nlm");
				result = COULD_NOT_ACCESS_AGENT;
				decrementInstCount();
				return result;
			}
		}
	 } else {
		 System.out.println("We are skipping the ping of niagent.");
	 }
			
	//See if we have to auto start nisp.nlm
	if (doSystemInit) {
		System.out.println("We are loading the nisp nlm.");
		// The load of nisp goes through the agent first; only if that fails, after a 5-second
		// pause, is it retried directly through the server context without a further fallback.
		if (internalLoadNLM("nisp.nlm", instAttrib) == false) {
			Util.delay(5000);
			try {
				 if (iLoadRemoteNLM("nisp.nlm", instAttrib, false) == false) {
					 System.out.println("RemoteNLMProxy.connect:Could not load system nlm");
					 result = COULD_NOT_LOAD_SYS_PROVIDER;
					 decrementInstCount();
					 return result; 
              }
			}	
  		   catch (Exception e) {
				 System.out.println("RemoteNLMProxy.connect:Could not load system nlm. Exception: " + e);
				 result = COULD_NOT_LOAD_SYS_PROVIDER;
				 decrementInstCount();
				 return result; 
			 }
      }			
	} else {
		 System.out.println("We are skipping the loading of nisp NLM.");
	}
			
	//Make sure that we can talk to nisp.
	if (doSystemInit) {
		System.out.println("We are doing a ping of nisp NLM.");
		if (pingNIsp(instAttrib) == false) {
			int tries2 = 0;
			int maxTries2 = 6;
			boolean foundIt = false;
			// The loop has no break, but setting tries2 to the limit ends it after a success all
			// the same.
			while (tries2 < maxTries2) {
				Util.delay(5000);
				if (pingNIsp(instAttrib) == false) {
					tries2++;
				} else {
					tries2 = maxTries2;
					foundIt = true;
				}
			}
			if (!foundIt) {
				System.out.println("RemoteNLMProxy.connect:Could not communicate with nisp.nlm");
				result = COULD_NOT_ACCESS_SYS_PROVIDER;
				decrementInstCount();
				return result;
			}
		}
	} else {
		 System.out.println("We are skipping the ping of nisp NLM.");
	}
    
	//We now need to load the user's provider
	if ((instAttrib.serviceProvider != null) && (instAttrib.useNISPprovider != true)) {
         if (internalLoadNLM(instAttrib.providerNLMname, instAttrib) == false) {
			Util.delay(5000);
			try {
				if (iLoadRemoteNLM(instAttrib.providerNLMname, instAttrib, false) == false) {
					System.out.println("RemoteNLMProxy.connect:Could not load user provider: " + instAttrib.providerNLMname);
					result = COULD_NOT_LOAD_USER_PROVIDER;
					decrementInstCount();
					return result; 
				}
			}
		   catch (Exception e) {
			 System.out.println("RemoteNLMProxy.connect:Could not load user provider: " + instAttrib.providerNLMname + ". Exception was " + e);
			 result = COULD_NOT_LOAD_USER_PROVIDER;
			 decrementInstCount();
 			return result;
          }
		 }
		 // Gives the user's provider time to start before the proxy is used.
		 Util.delay(5000);
	}

	result = 0;
	
	return result;
}

	/**
	 * This method will check to see if we need to start the loading
	 * of remote servers. It checks to see if the niagent and nisp
	 * are loaded and can be communicated with.
	 */
	private static boolean doSystemInit (InstanceAttributes instAttrib) {
		
		// The count already includes the caller, so 1 or less means no other instance is live and
		// the full setup is needed.
		if (instanceCount <= 1) {
			return true;
		}
		//We have to see if we realy need to do this
		if (!instAttrib.isLocal) {
			System.out.println("&&&&&&&&We are checking to see if we need to load the system " +
			"nlms for server: " + instAttrib.serverName);
			// These contexts are stored in the snapshot and reused by internalConnect when setup
			// is skipped.
			instAttrib.serverContext = initServerJNDIContext(instAttrib.serverName);
			if (instAttrib.serverContext == null) {
				return true;		
			}	
			else {
				System.out.println("&&&&&&&&&Success with server context. Now getting ncp context.");
				instAttrib.ncpExtensionContext = getNIAgentContext(instAttrib.serverContext, instAttrib.serverName);
				if (instAttrib.ncpExtensionContext == null) {
					return true;
				}	
			}
		}
		//See if we get a ping
		if (ping(instAttrib)) {
			if (pingNIsp(instAttrib)) {
				System.out.println("&&&&&&&&&We got a ping back so we will skip all the system stuff.");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Copies the instance fields into a new object; changes made to it by the static methods come
	 * back only where connect copies them back.
	 */
	private InstanceAttributes getInstanceAttributes() {
		InstanceAttributes instAttrib = new InstanceAttributes();
		instAttrib.serverName = serverName;
		instAttrib.serverContext = serverContext;
		instAttrib.serviceProvider = serviceProvider;
		instAttrib.isLocal = isLocal;
		instAttrib.useNISPprovider = useNISPprovider;
		instAttrib.providerNLMSourcePath = providerNLMSourcePath;
		instAttrib.providerNLMname = providerNLMname;
		instAttrib.nativeNW = nativeNW;
		instAttrib.ncpExtensionContext = ncpExtensionContext;
		instAttrib.unloadNLMS = unloadNLMS;
		return instAttrib;
	}
	

	//This method does a quick unload to take care of the case where we
	//do not leave correctly and left something running. Don't allow
	//errors to throw back to the user!
	public static void cleanUp(String nagentName, String ispName, String providerName, InstanceAttributes instAttrib) {
		
		boolean providerIsNisp = false;
		try {
			if ((providerName != null) && !providerName.equals("")) {
				iUnloadNLM(providerName, false, instAttrib); 
				//Check to see if the owner of the nisp is the proxy
				if ((ispName != null) && (ispName.equalsIgnoreCase(providerName))) {
					providerIsNisp = true;
				}
			}
			if (providerIsNisp == false) {
				iUnloadNLM(ispName, false, instAttrib); 
			}
			iUnloadNLM(nagentName, false, instAttrib); 
		}
		catch (InstallException e) {
			//We are just cleaning up so continue.
		}
		//Give the server time to let things settle.
		Util.delay(5000);
	}
			
	/**
	 * Closes the connection to the NetWare server regardless of other open
	 * instances and unloads the modules unless the server is being rebooted.
	 */
	public int disconnectAll() {
		return internalDisconnect(true, new ProxyRecord(), getInstanceAttributes());
	}
		
	/**
	 * Closes the connection to the NetWare server. If other instances are still
	 * open, the unload of the provider is saved for later; otherwise the modules
	 * are unloaded unless the server is being rebooted.
	 */
	public int disconnect()
   {
		return internalDisconnect(false, new ProxyRecord(), getInstanceAttributes());
	}
			
	public static synchronized int internalDisconnect(boolean disconnectAll, ProxyRecord pRec, InstanceAttributes instAttrib) {
		int result = 0;

		//If disconnectAll is called then we reset the count to 1 and fall through
		if (instanceCount > 1) {
			if (disconnectAll) {
				// disconnectAll forces the count to 1 so the unload below runs, and the final
				// decrement then brings it to 0.
				instanceCount = 1;
			}
			else {
				//At this point, just save the proxy for later
				System.out.println("RProxy:Instance count is > 1, saving unload till later: " + instanceCount);
				pRec.serverName = instAttrib.serverName;
				pRec.providerNlmName = instAttrib.providerNLMname;
				processProxyRecord(ADD, pRec, instAttrib.serverName);
				decrementInstCount();
				return result;
			}
		}

		if (disconnectAll) {
			System.out.println("RProxy:disconnectAll has been called.");
		}
		else {
			System.out.println("RProxy:Instance count is <= 1 so we will unload now: " + instanceCount);
		}
		
		// Cleared by remoteServerReboot, so the modules are not unloaded from a server that is
		// rebooting.
		if (instAttrib.unloadNLMS) {
			//Try and unload all the modules we are keeping track of
			String[] modList = processProxyRecord(MODULES, null, instAttrib.serverName);
			if (modList != null) {
				for (int i=0; i<modList.length; i++) {
					String t = modList[i];
					System.out.println("We have found module " + t + " with indx of " + i);
					// Saved modules are unloaded whether this instance uses its own provider
					// or NISP.
					if (t != null) {
						// The system provider and the instance's own provider are skipped here
						// because they are unloaded just below.
						if ((t.equalsIgnoreCase(NISPPROVIDER + ".NLM") == false) && ((instAttrib.providerNLMname == null) || (t.equalsIgnoreCase(instAttrib.providerNLMname) == false))) {
							try {
								if (!iUnloadNLM(t, true, instAttrib)) {
									System.out.println("RemoteNLMProxy.disconnect:Could not unload " + instAttrib.providerNLMname);
								}
							}
							catch (Exception e) {
								System.out.println("RemoteNLMProxy.disconnect:Exception while unloading " + instAttrib.providerNLMname + ". Exception: " + e);
							}
						} 
					}
				}
			}
			
			//Unload user's provider
			if ((instAttrib.providerNLMname != null) && (instAttrib.useNISPprovider != true)) {
				try {
					if (!iUnloadNLM(instAttrib.providerNLMname, true, instAttrib)) {
						System.out.println("RemoteNLMProxy.disconnect:Could not unload " + instAttrib.providerNLMname);
						result = COULD_NOT_UNLOAD_CUSTOM_PROVIDER;
					}
				}
				catch (Exception e) {
					System.out.println("RemoteNLMProxy.disconnect:Exception while unloading " + instAttrib.providerNLMname + ". Exception: " + e);
					result = COULD_NOT_UNLOAD_CUSTOM_PROVIDER;
				}
			}	
			//Unload nisp
			try {
				if (!iUnloadNLM("nisp.nlm", true, instAttrib)) {
					System.out.println("RemoteNLMProxy.disconnect:Could not unload system NLM.");
					result = COULD_NOT_UNLOAD_SYS_PROVIDER;
				}
			}
	   	      catch (Exception e) {
				 System.out.println("RemoteNLMProxy.disconnect:Exception while unloading system NLM. Exception: " + e);
				 result = COULD_NOT_UNLOAD_SYS_PROVIDER;
          	}
			//Unload our agent
			try {
				if (!iUnloadNLM("niagent.nlm", true, instAttrib)) {
					System.out.println("RemoteNLMProxy.disconnect:Could not unload NIAGENT.NLM.");
					result = COULD_NOT_UNLOAD_AGENT;
				}
			} 			
			catch (Exception e) {
				System.out.println("RemoteNLMProxy.disconnect:Exception while unloading NIAGENT.NLM. Exception: " + e);
				result = COULD_NOT_UNLOAD_AGENT;
			}
   }
		
	   decrementInstCount();
		return result;
   }

	/**
	 * Asks nisp on the server to reboot the server. The NLMs are then no longer
	 * unloaded on disconnect.
	 */
	public void remoteServerReboot(int delayInSeconds) throws InstallException {
		
		String savedProviderID;
		byte[] nums;
		
		//Now we use a 4 byte number in the call. If we don't specify a time, we use 0.
		//If we get some other value then we use that value instead.
		
		nums = new byte[4];
 	   int mask = 0x00FF;
		int aInt = delayInSeconds;
	
		// The delay is sent as a 4-byte big-endian int, e.g. 300 seconds gives 00 00 01 2C.
		nums[0] = (byte)( (aInt >>> 24) & mask);
		nums[1] = (byte)( (aInt >>> 16) & mask);
		nums[2] = (byte)( (aInt >>> 8 ) & mask);
		nums[3] = (byte)( (aInt) & mask);

		savedProviderID = serviceProvider;
		serviceProvider = NISPPROVIDER;
		// An exception propagates without restoring serviceProvider or clearing unloadNLMS.
		sendCommand(NISPREBOOT, nums, 0);
		// Once a reboot is requested, disconnect no longer unloads the NLMs.
		unloadNLMS = false;
		serviceProvider = savedProviderID;
	}

	/** Reboots the server with a delay value of 0. */
	public void remoteServerReboot() throws InstallException {
		
		remoteServerReboot(0);
	}
		
	/** Sends a broadcast message through nisp on the server. */
	public void remoteServerBroadcast(String message) throws InstallException {
		
		String savedProviderID;

		if ((message == null) || message.equals("")) {
			throw new InstallException("RemoteNLMProxy.remoteServerReboot:Must have a valid message to send.");
		}
		savedProviderID = serviceProvider;
		serviceProvider = NISPPROVIDER;
		sendCommand(NIBROADCAST, message.getBytes(), 0);
		serviceProvider = savedProviderID;
	}
	

   /**
	 * Method that does the actual sends to the server.
	 * @param inCommand	NIagent code for the command, LOAD_NLM, PING, etc..
	 * @param inDataBuffer	Array of bytes that make up the command's data associated, if any. For load and unload this is the module name, for ping this is null.
	 * @param inExpectedReplySize Number of bytes you are expecting the service provider to return. 8 header bytes are added to it.
	 * @return	RemoteResponse object containing the NIagent results and 
	 * provider data, if any.<br>
	 * @exception	InstallException	Thrown if no service provider is set.
    */
	
   public RemoteResponse sendCommand(int inCommand, byte[] inDataBuffer, int inExpectedReplySize) throws InstallException
   {
		return iSendCommand(inCommand, inDataBuffer, inExpectedReplySize, getInstanceAttributes(), null);
	}
		
	private static RemoteResponse iSendCommand(int inCommand, byte[] inDataBuffer,
		 int inExpectedReplySize, InstanceAttributes instAttrib, String overRideProviderID)
			 throws InstallException
	{
			int           length = 0;
			RemoteResponse result;
		
			//If an override provider ID is passed in, we will process that provider
			//with the proxy.
		 if (overRideProviderID != null) {
			 // This changes the shared snapshot, so later sends that use the same attributes
			 // object go to the overriding provider as well.
			 instAttrib.serviceProvider = overRideProviderID;
		 }
		 //Check to see if we have a valid object
    	if ((instAttrib.serviceProvider == null) || (instAttrib.serviceProvider.equals(""))) {
    		throw new InstallException("RemoteNLMProxy.sendCommand:A service provider " +
        		"must be specified in the constructor to use this command.");
    	}

		 result = new RemoteResponse();
			
		 //Do we have a reply buffer?
		 if ((inExpectedReplySize > MAX_REPLY_LENGTH) || (inExpectedReplySize < 0)) {
			 System.out.println("RemoteNLMProxy.sendCommand:Invalid parameter.");
			 result.sysCode = INVALID_PARAMETER;
			 return result;
		 }

		 //If the user wants a reply then allow for the full NIagent and agent reply.
		 //This is NI header(8) plus what they care about.
		 inExpectedReplySize = inExpectedReplySize + 8;
    	 
		 NCPExtensionDirContext dirContext = null;
		 // A local send goes through nativeNW, so the NCP extension context is only needed for a
		 // remote server.
		 if (!instAttrib.isLocal) {
 			 dirContext = instAttrib.ncpExtensionContext;
			 if (dirContext == null) {
				 System.out.println("RemoteNLMProxy.sendCommand:Could not get server NCP extension context.");
				 result.sysCode = INVALID_NCP_CONTEXT;
				 return result;
			}
		 }	
			 	
		 //Allocate to allow for agent buffer and command and data, data might be NULL length
		 if (inDataBuffer != null) {
			 length = inDataBuffer.length;
		 }
			
		 //Create buffer to send to provider (TxBuffer).
		 //Need it in the following format
		 //First is the length of the provider ID and the ID itself in a byte
		 //then the command and then the optional payload
		 //The first set is the length and provider ID
		byte[] outBuf;
		byte[] tProviderID = instAttrib.serviceProvider.getBytes();
		// The ID length is held in one signed byte, so an ID longer than 127 bytes gives a
		// negative length and the array allocation fails.
		byte idLength = (byte)tProviderID.length;
		// Wire layout: one length byte, the provider ID bytes, a 4-byte big-endian command, then
		// the payload. For "NISP" with a 3-byte payload that is 1 + 4 + 4 + 3 = 12 bytes.
		outBuf = new byte[1 + idLength + 4 + length];
				
		// Set the length, note that a length byte is used and not a int.
		outBuf[0] = idLength;
			
		for (int i=1; i<=idLength; i++) {
			 outBuf[i] = tProviderID[i-1];
		}
			
		//write int to buffer
		int mask = 0x00FF;
		int aInt = inCommand;
		
		outBuf[idLength+1] = (byte)( (aInt >>> 24) & mask);
		outBuf[idLength+2] = (byte)( (aInt >>> 16) & mask);
		outBuf[idLength+3] = (byte)( (aInt >>> 8 ) & mask);
		outBuf[idLength+4] = (byte)( (aInt) & mask);
	
		if (length != 0) { 
			int j = idLength;
			int i;
			for (i=0; i<length; i++) {
				 outBuf[(j+5)+i] = inDataBuffer[i];
			}
		}
			 
		//Send command on connection; the reply buffer is returned by the send.
		byte[] reply = null;
	
		if (!instAttrib.isLocal) {
			 try {
				  reply = dirContext.send(outBuf, inExpectedReplySize);
			 }
		catch (Exception e) {
			 System.out.println("RemoteNLMProxy.sendCommand:Exception sending command: " + e);
			 result.sysCode = FAILED_NCP_CONTEXT_SEND;
			 return result;
		}
		}
		else {
			 reply = instAttrib.nativeNW.sendLocal(outBuf, inExpectedReplySize);
		}	
		// Anything shorter than the header cannot be parsed, so the result carries INTERNAL_ERROR
		// instead.
		if ((reply == null) || (reply.length < 8)) {
			 System.out.println("RemoteNLMProxy.sendCommand:Internal error. Internal response buffer error.");
			 result.sysCode = INTERNAL_ERROR;
			 return result;
		}
		
		result.sysCode = getReturnCode(SYSTEM, reply);
		result.providerCode = getReturnCode(PROVIDER, reply);

		// Whatever follows the 8-byte header is returned as the payload; a bare header gives a
		// null response, not an empty array.
		if (reply.length > 8) {
			 byte[] havc = new byte[reply.length - 8];
		 	 for (int i=8; i<reply.length; i++) {
				havc[i-8] = reply[i];
			 }
		result.response = havc;
		}
		else {
			 result.response = null;
		}
			
		//Post process the results
		if (result.sysCode == SECURITY_CHECK_FAILED) {
			System.out.println("RemoteNLMProxy.sendCommand:Security check failed.");
		}
      	
		return result;
	}	

	private static int getReturnCode(int inOption, byte[] reply) {
	
		//We check to see if either reply buffer is NULL or
		//not long enough.
		if ((reply == null) || (reply.length < 8)) {
			return INTERNAL_ERROR;
		}
		int result = 0;
		int offset = 0;
		if (inOption == SYSTEM) {
			// The system code sits in bytes 4-7; the provider code uses offset 0.
			offset = 4;
		}
		// Builds a big-endian int from four bytes; each byte is masked after shifting so that sign
		// extension of a negative byte does not spread into the higher bits.
		result = ((reply[offset+3] & 0xff) | ((reply[offset+2] << 8) & 0xff00)
			| ((reply[offset+1] << 16) & 0xff0000) | ((reply[offset] << 24) & 0xff000000));
		return result;
	}
	

	/**
	 * Used to locate the server via JNDI. Will attempt this 3 times.
	 */
   private static Context initServerJNDIContext(String serverName) {
     Context context = null;
     Context sContext = null;
		String lookupName = "";
		int tries = 0;
		boolean foundIt = false;
		int maxTries = 3;
		  
		//Now we need to get the context the server. Let's try and 
		//give it a little grace time to startup.
		while (tries < maxTries) {
		context = setToInitialContext();
			if (context != null) {
				foundIt = true;
				tries = maxTries;
				break;
			}
			else {
				//Let's give JNDI a chance to catch up
				Util.delay(5000);
				tries++;
			}
		}
		if (!foundIt) {
			System.out.println("RemoteNLMProxy.initServerJNDIContext:Could not get an initial context.");
			return null;
		}
	
		sContext = null;
		tries=0;

		while (tries < maxTries) {
			lookupName = null;
				try {
				lookupName = "Servers/"+serverName;
				sContext = (Context) context.lookup(lookupName);
				if (sContext != null) {
					tries = maxTries;
					return sContext; //success
				}
				else {
					tries++;
					Util.delay(5000);
				}
			}
			catch (Exception e) {
				Util.delay(5000);
				tries++;
			}
		}
		System.out.println("RemoteNLMProxy.initServerJNDIContext:Could not get a server context for " + lookupName);
		return null;
	}
	

	/**
	 * Used to locate the agent via JNDI. Will attempt this 3 times.
	 */	
	private static NCPExtensionDirContext getNIAgentContext(Context serverContext, String serverName) {
	 
		NCPExtensionDirContext agentContext = null;
		int tries = 0;
		int maxTries = 3;
		
		if (serverContext == null) {
			System.out.println("RemoteNLMProxy.getNIAgentContext:serverContext parameter was null for server "+serverName);
			return null;
		}

		// Up to 3 lookups of the NIAGENT NCP extension, 5 seconds apart.
		while (tries < maxTries) {
			try {			
				agentContext  = (NCPExtensionDirContext) 
				serverContext.lookup("NCPExtensions/"+NIPROVIDER);
				if (agentContext != null) {
					 tries = maxTries;
					 return agentContext; //Success
				}
				else {
				    tries++;
					 Util.delay(5000);
				}
			}
			catch (Exception e) {
				Util.delay(5000);
				tries++;
			}
		}
	   System.out.println("RemoteNLMProxy.getNIAgentContext:Could not get context for NIAgent NCP extension.");
		return null;
	}
	
	private static Context setToInitialContext() {

      Context initialContext = null;
		Hashtable env = new Hashtable();
      
      //Obtain the initial directory context.
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nw.NetWareInitialContextFactory");
      
		 try {
			initialContext = new InitialContext(env);
		 }
		 catch (Exception e) {
			System.out.println("RemoteNLMProxy.setToInitialContext:Could not set initial context: " + e);
		 }
		 return initialContext;
	}


	//Called to unload the nlm when the normal proxy NIagent apporoach is not working.
	private static boolean internalUnloadNLM(String inModuleName, InstanceAttributes instAttrib) {
		 
		 RemoteResponse sendResp;
		 boolean result = false;
		 byte[] inBuf = inModuleName.getBytes();

		 try {
			 sendResp = iSendCommand(UNLOAD_NLM, inBuf, 0, instAttrib, "NIAGENT");
		 }
		 catch (Exception e) {
			System.out.println("RemoteNLMProxy.internalUnloadNLM:Exception during send: " + e);
			return false;
		 }
			
		 result = ((sendResp.providerCode == NLM_UNLOADED) && (sendResp.sysCode == 0));
		return result;
	}
		
	// Called to load the nlm when the normal proxy NIagent apporoach is not working.
	private static boolean internalLoadNLM(String inModuleName, InstanceAttributes instAttrib) {
			 
	   	 RemoteResponse sendResp;
		 boolean result = false;
		 byte[] inBuf = inModuleName.getBytes();

		 try {
			 sendResp = iSendCommand(LOAD_NLM, inBuf, 0, instAttrib, "NIAGENT");
		 } 		 
		 catch (Exception e) {
			System.out.println("RemoteNLMProxy.internalLoadNLM:Exception during send: " + e);
			return false;
		 }
			
		result = ((sendResp.providerCode == NLM_LOADED) && (sendResp.sysCode == 0));
		return result;
	}
	
	private static boolean ping(InstanceAttributes instAttrib) {
		   RemoteResponse sendResp;
		boolean result = false;
			 
			try {
			sendResp = iSendCommand(PING, null, 0, instAttrib, NIPROVIDER);
			}
			catch (Exception e) {
				System.out.println("RemoteNLMProxy.ping:Exception during send: " + e);
				return false;
			}
			
			result = (sendResp.providerCode == PONG);
			return result;
		}

	private static boolean pingNIsp(InstanceAttributes instAttrib) {
		RemoteResponse sendResp = null;
		boolean result = false;
			
		try {
			sendResp = iSendCommand(PING, null, 0, instAttrib, NISPPROVIDER);
		}
		catch (Exception e) {
			System.out.println("RemoteNLMProxy.pingNIsp:Exception during send: " + e);
			return false;
		}
		result = (sendResp.providerCode == PONG);

		return result;
	}
 
	
  /**
	    * Copy the specified file from the specified location to the remote NetWare server.
	   */
	
  private static int copyFile(String fileName, FileLocation src, FileLocation dstLocation) {
	  
	  CopyEngine copyEngine = new CopyEngine();
	  InputStream is;
	  Date dt = null;
	  BitSet attr = null;
	  
	  //Let's get the timestamps and file attributes so we can stamp them.
	  try {
		  is = src.getInputStream(fileName);
		  if (is != null) {
			//Time stamps
			StreamMetaData metaData = src.getStreamMetaData(fileName);
			if (metaData != null) {
				 attr = metaData.getStreamAttributes();
				 dt = metaData.getStreamDateAndTime();	
			}
			// The stream is opened only to check that the file exists and to read its time stamp
			// and attributes; if this fails, the copy still runs without them.
			is.close();
		  }
	  }
	  catch (Exception e) {
		 System.out.println("We got an exception while trying to set metaData: " + e);
	  }

	  try {
		copyEngine.copy(src, dstLocation, fileName, fileName, 9L, null, dt, attr, null);
	  }
	  catch (Exception e) {
		System.out.println("Exception while calling copyEngine.copy: "+e);
		return -1;
	  }
	 
	  return 0;
 	}

 	private static boolean copySystemFiles(FileLocation inSrcAgent, FileLocation inSrcProvider, FileLocation dstLocation) {
	  
		//These have to be in this order
	 	if (copyFile("niagent.nlm",inSrcAgent, dstLocation) == -1) {
		   System.out.println("RemoteNLMProxy.copySystemFiles:Unable to copy the file niagent.nlm.");
 		   return false;
 		}
		 
	 	if (copyFile("nisp.nlm",inSrcProvider, dstLocation) == -1) {
		   System.out.println("RemoteNLMProxy.copySystemFiles:Unable to copy the file nisp.nlm.");
 		   return false;
	 	}
 		return true;
 	}
 
	private static boolean copyUserFile(String fileName, FileLocation inSrcUserFile, FileLocation dstLocation) {
	  
 		if (copyFile(fileName,inSrcUserFile, dstLocation) == -1) {
		   System.out.println("RemoteNLMProxy.copySystemFiles:Unable to copy user file " + fileName);
 		   return false;
 		}
	
	   return true;
 	}

	/**
	 * Returns the current working directory from the native routines.
	 */	
	private static String getCurrentWorkingDirectory() {

		NINativeRoutines nativeRoutines = new NINativeRoutines();
		return nativeRoutines.getCurrentDirectory();
	}		

    /**
	    * Returns a localized string from the MSG file.
	    * @param messageLabel your message ID to retrieve
	    * @param messagePara2 the parameter to expand the message, may be null
	    * @return The localized message.
	    */
	protected static String myGetMessage(String messageLabel, String messagePara2) {

		String errorString = null;
		PropertiesMsgFile msg = new PropertiesMsgFile();
		Object[] params = null;

		if (messagePara2 == null) {
			errorString = msg.getMessage(messageLabel);
		}
		else {
			params = new Object[]{messagePara2};
			errorString = msg.getMessage(messageLabel, params);
		}
		return errorString;
		
	}
		
	/** 
	 * Prints the message to progress through the logging mechanism.
	 * @param inLogMessage Message to log.
	 */
	 
	public void log(String inLogMessage) {
	
		processLog(inLogMessage);//The user might have their own processing
		return;
	}

   /** 
	    * Method so that subclasses can do their own custom processing of
	    * the message. By default it is printed to the screen.
	    * @param inLogMessage Message to be handled by method.
	    */
	protected void processLog(String inLogMessage) {
		
		System.out.println(inLogMessage);
		
		return;
	}

	private void printSessionInfo(Context targetContext) {
	
		Session session = null;

		try {
			session = (Session)targetContext.getEnvironment().get("com.novell.service.naming.session");
		}
		catch (Exception se) {
		   log("We got an exception trying to get the SESSION_OBJECT environment attribute.");
		}
	
		if (session != null) {
			SessionAttrs sa = null;
			try {
				sa = session.getAttributes();
				if			 	(sa != null) {
					SessionAttrEnumerator sen = sa.getAttributes();
					if ((sen != null)) {
						while (sen.hasMoreElements()) {
						Object o = sen.nextElement();	
						log("Session Attr: "+o);
						}
					}
				}					
			}
			catch (SessionException se) {
				System.out.println("We got a session exception while trying to get NDS session attributes: "+se);
			}
				
		}
		else {
			log("Could not get a session from the invironment.");
		}
	}		
	private static String stripOffFileName(String filePath) {
	
		if ((filePath == null) || (filePath.equals(""))) {
			return null;
		}			
		// Takes the text before the last backslash, or else before the last "/"; a separator at
		// index 0 or none at all gives null.
		int k = filePath.lastIndexOf("\\");
		if (k == -1) {
			k = filePath.lastIndexOf("/");
		}
		if (k <= 0) {
			return null;
		}
		else {		
			return filePath.substring(0,k);
		}
	}
	
	private boolean isEmpty(String val) {
		if ((val == null) || (val.equals(""))) {
			return true;
		}
		else {
			return false;
		}
	}
	//******These are the only methods we use to modify instanceCount
	private static int incrementInstCount() {
		// The count is clamped so an extra decrement can never drive it below zero.
		if (instanceCount < 0) {
			instanceCount = 0;
		}
		instanceCount++;
		return instanceCount;
	}
	private static int decrementInstCount() {
		instanceCount--;
		if (instanceCount < 0) {
			instanceCount = 0;
		}
		return instanceCount;
	}
	
	private static void addRecord(ProxyRecord pRec) {
	
		if (alreadyInList(pRec)) {
			return;
		}
		else {
			pRecord.addElement(pRec);
		}
	}
	
	private static String[] processProxyRecord(int operation, ProxyRecord pRec, String serverName) {
		
		String[] ret = null;
		int indx = 0;
		ProxyRecord pr = null;
		
		//Allow the list to grow forever
		switch (operation) {
		case ADD:
		
			// Names are normalised to upper case with .NLM so duplicate checks and unload names
			// match.
			pRec.providerNlmName = pRec.providerNlmName.toUpperCase();
			if (pRec.providerNlmName.endsWith(".NLM") == false) {
				pRec.providerNlmName = pRec.providerNlmName + ".NLM";
			}
			//CAUTION: If we allow nisp or niagent into this list, we will unload them.
			if (!pRec.providerNlmName.equalsIgnoreCase(NISPPROVIDER + ".NLM") &&
				!pRec.providerNlmName.equalsIgnoreCase(NIPROVIDER + ".NLM")) {
				addRecord(pRec);
			}
		break;
		case MODULES:
			int nEnt = pRecord.size();
			if (nEnt <= 0) {
				return null; //Nothing to do
			}
			else {
				indx = 0;
				ret = new String[nEnt];
				pr = null;
				for (int i=0; i<nEnt; i++) {
					pr = (ProxyRecord) pRecord.elementAt(i);
					if (pr != null) {
						if (!pr.isDone) {
							// Only unfinished records for this server are returned, and they are
							// marked done so a second pass does not unload them again.
							if ((pr.serverName != null) && pr.serverName.equalsIgnoreCase(serverName)) {
								 //We found the match so save the name and mark as processed
								 pr.isDone = true;
								 ret[indx++] = pr.providerNlmName;
							 }
						}
					}	
				}
				if (indx < 1) {
					return null;
				}
				else {			
					// Trims the array to the matches found, e.g. 5 records with 2 matches give a
					// length of 2.
					String[] right = new String[indx];
					for (int i=0; i<right.length; i++) {
						right[i] = ret[i];
					}
					return right;
				}
			}
		default:
		}
		return null;//We did not find the proxy
	}	

	private static boolean alreadyInList(ProxyRecord pRec) {
			
		if ((pRec == null) || (pRec.serverName == null) ||
			 (pRec.providerNlmName == null)) {
			// Records with missing fields are reported as absent, so addRecord still appends them.
			return false; //Not a valid proxy so do not allow
		}

		int nEnt = pRecord.size();
		//Iterrate through an see if it is already here
 		if (nEnt <= 0) {
			return false; //Nothing do return not in it
		}
		else {
			ProxyRecord pr = null;
			for (int i=0; i<nEnt; i++) {
				 pr = (ProxyRecord) pRecord.elementAt(i);
				 if ((pr.serverName != null) && (pr.providerNlmName != null)) {
					if (pRec.serverName.equalsIgnoreCase(pr.serverName)) {
						 if (pRec.providerNlmName.equalsIgnoreCase(pr.providerNlmName)) {
						  // A repeated add reopens a finished record instead of adding a
						  // duplicate.
						  pr.isDone = false; //This record is no longer satisfied.
						  return true;
				 }
				}
				 }	
			}
		}
		return false;
	}
	
}
