package com.novell.service.ndps;

import com.novell.service.jncp.NDSException;
import com.novell.service.nds.NdsNetAddress;

/**
 * Holds the accessor and manager references passed to every native Psm call; both start at zero
 * and the constructors here never store the values the native create calls return.
 */
public class NDPSManager
{
	int accessorRef, psmRef;
	
	/**
	 * The native Psm methods below resolve against this library, so it must load before any
	 * instance or static call runs.
	 */
	static 
	{
	    System.loadLibrary("DPNATPRT");
	}
	
	public static final int NWDP_SHUTDOWN_DO_CURRENT_JOBS = 0;
	public static final int NWDP_SHUTDOWN_IMMEDIATE = 1;
	public static final int NWDP_DO_PENDING_JOBS = 2;
	// used by createPsmObject and deletePsmObject
	public native static void PsmCreateObject(String object_name, String context);
	public native static void PsmDeleteObject(String object_name);

	// Used to create references for standard operations (not create or delete)
	public native int PsmCreateRefBasedOnAddr(int bindingType, byte[] bindingData,	int bindingSize);
	public native int PsmCreateRefBasedOnFQN(String fqn);

	// Implement the other NDPSManager interface methods
	public native void PsmAddPrinterAgent(int accessorRef, int psmRef, String printer_agent_name);
	public native PrinterAgentInfo[] PsmListPAs(int accessorRef, int psmRef);
	public native void PsmRemovePrinterAgent(int accessorRef, int pshRef, String printer_agent_name);
	public native void PsmShutdown(int accessorRef, int psmRef, int disposition);
				
	/**
	 * Builds a manager handle from a network address; the type and length are narrowed to int
	 * before crossing into native code.
	 */
	public NDPSManager(NdsNetAddress destAddr)	throws NDPSException
	{
		accessorRef = 0;
		psmRef = 0;
		// The returned reference is discarded, so accessorRef and psmRef stay zero unless the
		// native side sets the fields directly.
		PsmCreateRefBasedOnAddr(
				(int) destAddr.getType(),
				destAddr.getAddress(),
				(int) destAddr.getLength());
	}
			
	/**
	 * Builds a manager handle from a fully qualified NDS name instead of an address.
	 */
	public NDPSManager(String fqn) throws NDPSException, NDSException	
	{ 
		accessorRef = 0;
		psmRef = 0;
		PsmCreateRefBasedOnFQN(fqn);
	}
				
	/*
	 * Create a Printer Services Manager as an NDS Object
	 * 
	 * Parameters:
     *   ObjectName		The name of the PSM object
     *   ClassName   	The class name of the object to create
	 */
	public static void createPsmObject(String ObjectName, String ClassName) throws NDPSException, NDSException
	{
		// The second argument is passed through as the native context parameter, though it is
		// named as a class name here.
		PsmCreateObject(ObjectName, ClassName);
	}
	
	/*
	 * Delete the specified Printer Services Manager from NDS
	 * 
  	 * Parameter:
     *   ObjectName		The name of the PSM object
	 */
	public static void deletePsmObject(String objectName) throws NDPSException, NDSException
	{
		PsmDeleteObject(objectName);
	}
	
	/*
	 * Add a Printer Agent Object with the given name to the 
     * Printer Services Manager identified by this NDPSManager object
	 */
	public void addPrinterAgent(String printerAgentName) 
			throws NDPSException {
	
		this.PsmAddPrinterAgent(accessorRef,psmRef,printerAgentName);
	}

	/*
	 * Return a list of the Printer Agents of the underlying
     * Printer Services Manager.
	 */	
	public PrinterAgentInfo[] getPrinterAgentList() throws NDPSException
	{		
		// The array comes straight from native code; its length, and whether it may be null, are
		// decided there.
		return PsmListPAs(accessorRef, psmRef);
	}

	/*
	 * Remove the specified Printer Agent from the Printer Services Manager.
	 */
	public void removePrinterAgent(String printerAgentName) throws NDPSException 
	{
		this.PsmRemovePrinterAgent(accessorRef, psmRef,printerAgentName);
	}

	/*
	 * Shutdown the Printer Services Manager identified in this
     * NDPSManager object connection.
     *
 	 * Parameter:
     *  disposition 
     *                Set to NWDP_SHUTDOWN_DO_CURRENT_JOBS (0),
     *                NWDP_SHUTDOWN_IMMEDIATE (1) or NWDP_DO_PENDING_JOBS (2)
	 */
	public void shutdown(int disposition) throws NDPSException
	{	
		// Passes disposition through unchecked; only 0, 1 and 2 are defined by the constants
		// above.
		this.PsmShutdown(accessorRef,psmRef,disposition);
	}
	
}
