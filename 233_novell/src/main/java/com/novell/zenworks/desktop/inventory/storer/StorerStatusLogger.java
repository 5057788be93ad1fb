/*
 * Writes storer results to status logs. The time-based constructor opens the scan log for one
 * workstation and looks up the record at that time, which the WS methods then add messages to; the
 * type-based constructor opens either the server log or the roll-up log. addServerErrorMessage and
 * addServerStatusMessage replace the held log with a fresh server log and add a one-message record
 * to it, and update acts on whichever log is held at that point. Error messages carry 15 and
 * status messages 0 as their second code.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

/** This class is used for logging storer status information to the status log.
  */
//This class encapsulates the StatusLog functionality
public class StorerStatusLogger
{
    public static final int SERVER=0;
    public static final int ROLLUP = 1;

    private ZENStatusLog statuslog;
    private String tree;
    private String wsdn;
    private ZENStatusRecord statusrecord;
    private String server;
    private int status_log_type;


    /** Constructor which  is used to for storer to log messages.
     *@param tree String representing nds tree
     *@param wsdn String represents dn of the ZENworks Workstaion to represent this log
     *@param server represents the server DN on which this Log resides
     *@param time time of the status record to look up in the Status log
     */

    public StorerStatusLogger(String tree, String wsdn,String server, long time)throws  ZENStatusException
    {
        this.tree=tree;
        this.wsdn=wsdn;
        this.server=server;

        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"tree: "+tree+"wsdn: "+wsdn+"time: "+time);
        statuslog= new ZENStatusLog(tree,wsdn,server,"zeninvScanLog");
			// A null record is only traced; the WS add methods later skip writing when it is null.
			statusrecord = statuslog.getStatusRecord(time);
			if(statusrecord==null)
			{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"statusrecord is NULL=" + statusrecord);
			}
			else
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"statusrecord is NOT NULL =" + statusrecord);
    }

     public StorerStatusLogger(String tree, String wsdn,String server, int status_log_type)throws  ZENStatusException
    {
        this.tree=tree;
        this.wsdn=wsdn;
        this.server=server;
        this.status_log_type=status_log_type;

        StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"tree: "+tree+"wsdn: "+wsdn+"i =  "+ status_log_type);
        // SERVER selects the server log; ROLLUP or any other value selects the roll-up log.
        // Neither path looks up a record, so statusrecord stays null and the WS add methods write
        // nothing for loggers built this way.
        if(status_log_type==SERVER)
        {
            statuslog= new ZENStatusLog(tree,wsdn,null,"zeninvServerLog");
        }
		else
		{
			statuslog= new ZENStatusLog(tree,wsdn,null,"zeninvRollUpLog");
		}
	}

    public void addWSErrorMessage(int msg_no)
    {
            if(statusrecord!=null)
            {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"addWSErrorMessage");
            // Adds a single message carrying msg_no to the record found at construction.
            statusrecord.addMessages(new ZENStatusMessage[]{new ZENStatusMessage(1,15,msg_no)});

			}
			else
			{
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"statusrecord is null");
			}
    }

    public void addWSStatusMessage()
    {
    	if(statusrecord!=null)
    	{
        	statusrecord.addMessages(new ZENStatusMessage[]{new ZENStatusMessage(1,0,StorerConstants.SUCCESS)});
    	}
    }

		public void addServerErrorMessage( int msg_no, long time) throws  ZENStatusException
		{
				// Each call builds a new server log object and stores it in statuslog, so a logger
				// opened on the roll-up log uses the server log from here on.
				statuslog= new ZENStatusLog(tree,wsdn,null,"zeninvServerLog");
				if(statuslog!=null)
				{
					// This local record shadows the field; the field statusrecord is not changed.
					ZENStatusRecord statusrecord=new ZENStatusRecord(new ZENStatusMessage[]{new ZENStatusMessage(1,15,msg_no)},time);
					statuslog.addRecord(statusrecord);
				}
			}
			public void addServerStatusMessage( int msg_no,long time) throws  ZENStatusException
		{
				statuslog= new ZENStatusLog(tree,wsdn,null,"zeninvServerLog");
				if(statuslog!=null)
				{
				ZENStatusRecord statusrecord=new ZENStatusRecord(new ZENStatusMessage[]{new ZENStatusMessage(1,0,msg_no)},time);
					statuslog.addRecord(statusrecord);
				}
			}

			public void addRollUpStatusMessage( int msg_no,long time) throws  ZENStatusException
		{

				// Adds a SUCCESS message to the record stored at time in the held log; if no
				// record exists at that time, the null result makes this throw
				// NullPointerException.
				statuslog.getStatusRecord(time).addMessages(new ZENStatusMessage[]{new ZENStatusMessage(1,0,StorerConstants.SUCCESS)});
			}

    public void updateSequenceNum()
    {
    }
    public void update()
    {

			try
			{
        // Failures from updateStatusLog are caught and dropped, so callers get no sign that the
        // update failed.
        statuslog.updateStatusLog();
			}
			catch(ZENStatusException e)
			{
			}
    }
}
