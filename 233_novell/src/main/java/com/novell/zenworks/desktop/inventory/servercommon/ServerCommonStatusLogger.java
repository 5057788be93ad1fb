package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

/**
 * A generalized statuslogger for error handling of the Server Common module
 * The relevant errors are logged from the ZENStatusLog
 * 
 */
public class ServerCommonStatusLogger implements ZENStatusConstantsIfc
{
	/**
	 * Creates a ZENStatusLog and it is this ZENStatusLog which is used to log all records
	 */
	private ZENStatusLog statuslog;
	
	/**
	 * Tracer 
	 */	
	private static Tracer tracer = Tracer.getTracer("Z_ServiceLoader", "ZENInv - Service Loader", Tracer.BACKGROUND);
	
	/**
	 * Gives the current service ID
	 */
	private int moduleId;
	
	/**
	 * Constructor for ServerCommonStatusLogger.
	 * @param moduleID
	 * @param ndsTree 
	 * @param serverDn
	 * @param statuslogMap
	 */
	public ServerCommonStatusLogger(int moduleID, String ndsTree, String serverDn, String statuslogMap) throws ZENStatusException
	{
		// This module id is stamped into every message the logger writes.
		moduleId = moduleID;		
		// Use a generic ZENStatusLog
		statuslog = new ZENStatusLog(ndsTree, serverDn, statuslogMap, "zeninvServerLog");
	}
	
	/**	 
	 * This method adds an error message to the zenstatuslog
	 * @param errorType
	 * @param errorNumber
	 * @param timeofOccurence
	 */
	public void addServerErrorMessage(int errorType, int errorNumber,long timeofOccurence)
	{
		try
		{	
			// Build a record using the message and timestamp
			ZENStatusRecord statusrecord = new ZENStatusRecord(new ZENStatusMessage[]{new ZENStatusMessage(moduleId, errorType, errorNumber)}, timeofOccurence);				
			// Add record into the statuslog
			statuslog.addRecord(statusrecord);
			// Update the statuslog
			statuslog.updateStatusLog();
		}	
		catch(ZENStatusException exception)
		{
			tracer.out(ServerConstants.SUPPORT, "Exception while getting/adding status record in ServerCommonStatusLogger."+exception);
    			System.out.println("Exception while getting/adding status record in ServerCommonStatusLogger.");
		}		
	}
	
	/**	 
	 * This method adds a status message to the zenstatuslog
	 * @param errNumber
	 * @param timeofOccurence
	 */
	public void addServerStatusMessage(int errNumber, long timeofOccurence) throws ZENStatusException
	{
		try
		{	
			// Build a record using the message and timestamp
			ZENStatusRecord statusrecord = new ZENStatusRecord(new ZENStatusMessage[]{new ZENStatusMessage(moduleId, 0, errNumber)}, timeofOccurence);				
			// Add record into the statuslog
			statuslog.addRecord(statusrecord);
			// Update the statuslog
			statuslog.updateStatusLog();
		}	
		catch(ZENStatusException exception)
		{
			tracer.out(ServerConstants.SUPPORT, "(Status message)Exception while getting/adding status record in ServerCommonStatusLogger."+exception);
		}		
	}	
}
