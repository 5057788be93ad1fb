/*
 * Writes selector status and error messages to a ZENStatusLog opened on a host with the given
 * credentials. The timestamp constructor opens the scan log and fetches one record, which the
 * workstation methods append to. The int constructor opens the server log, and each server method
 * adds a new record. update then pushes the changes.
 */
package com.novell.zenworks.desktop.inventory.selector;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

public  class SelectorStatusLogger
{
	private ZENStatusLog statuslog;
	private ZENStatusRecord statusrecord;
 
 
	public SelectorStatusLogger(String hostName, String userName, String password, long timestamp) throws ZENStatusException
	{
		statuslog = new ZENStatusLog(hostName,userName,password,"zeninvScanLog");
		// The addWS methods need statusrecord, and only this constructor sets it.
		statusrecord = statuslog.getStatusRecord(timestamp);
	}
 
	/**
	 * The int argument is never read; it only selects this overload, which opens the server log.
	 */
	public SelectorStatusLogger(String hostName, String userName, String password, int empty)  throws ZENStatusException
	{
		statuslog = new ZENStatusLog(hostName,userName,password,"zeninvServerLog");
	}
 
 
	public void addWSErrorMessage(int messacode)
	{
		// Error messages here pass 4 and 15; status messages pass 0 where 15 would be.
		ZENStatusMessage[] messa = {new ZENStatusMessage(4,15,messacode)};
		statusrecord.addMessages(messa);
	}
 
	public void addWSErrorMessage(int messacode, String []lstr)
	{
		// Builds one parameter per string, in order; a null array throws NullPointerException
		// here.
		int lengse = lstr.length;
		ZENStatusParameter pms[] = new ZENStatusParameter[lengse];
		for(int i = 0; i < lengse; i++)
			pms[i] = new ZENStatusParameter(lstr[i]);
		ZENStatusMessage[] messa = {new ZENStatusMessage(4,15,messacode,pms)};
		statusrecord.addMessages(messa);
	}
    
	public void addWSStatusMessage()
	{
		ZENStatusMessage[] messa = {new ZENStatusMessage(4,0,1)};
		statusrecord.addMessages(messa);
	}
 
	public void addServerErrorMessage(int messacode,long timestamp) throws ZENStatusException
	{
		ZENStatusMessage[] messa = {new ZENStatusMessage(4,15,messacode)};
		// This local statusrecord shadows the field, so the scan-log record is left unchanged.
		ZENStatusRecord statusrecord = new ZENStatusRecord(messa,timestamp);
		statuslog.addRecord(statusrecord);
	}
 
	public void addServerErrorMessage(int messacode,long timestamp, String[] lstr) throws ZENStatusException
	{
		int lengse = lstr.length;
		ZENStatusParameter pms[] = new ZENStatusParameter[lengse];
		for(int i = 0; i < lengse; i++)
			pms[i] = new ZENStatusParameter(lstr[i]);
		ZENStatusMessage[] messa = {new ZENStatusMessage(4,15,messacode,pms)};
		ZENStatusRecord statusrecord = new ZENStatusRecord(messa,timestamp);
		statuslog.addRecord(statusrecord);
	}
	
	public void addServerStatusMessage(int messacode,long timestamp)  throws ZENStatusException
	{
		ZENStatusMessage[] messa = {new ZENStatusMessage(4,0,messacode)};
		ZENStatusRecord statusrecord = new ZENStatusRecord(messa,timestamp);
		statuslog.addRecord(statusrecord);
	}
 
	public void update()
	{
		try
		{
			// A failure is printed and not rethrown, so callers cannot tell whether the update
			// succeeded.
			statuslog.updateStatusLog();
		}
		catch(ZENStatusException ze)
		{
			System.out.println(ze);
		}
	}
 
}
