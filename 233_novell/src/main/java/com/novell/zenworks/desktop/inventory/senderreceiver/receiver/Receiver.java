package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;

/**
*	This class keeps listening on a socket, and handles each incoming request by spawning a
*	ServiceSender
*/
public class Receiver implements SenderReceiverConstants
{
	CheckPoint controlHandle;
	ServerSocket receiverEnd;
	
	public static boolean cluster;
	
	/** Constructor to initialize the object with the given objects */
	public Receiver(CheckPoint controlHandle)
	{
			this.controlHandle = controlHandle;
	}
	
	/** This method keeps the Receiver listening on a port. */
	public void go()
	{	
		/* Deleting Old Files, if ES-Services are not present */
		if(SenderReceiverUtility.hasES() == false)
		{
			deleteOldFiles();
		}
		boolean bind_result = bind();
		if(bind_result)
		{
			// Each pass starts one ServiceSender on the shared socket, and the loop ends only when
			// close() sets receiverEnd to null.
			while(receiverEnd != null)
				{
			serviceASender();	
				}
		}
		else
		{
			SenderReceiverUtility.writeToErrorLog(
									new SenderReceiverException(
															3, 
															15, 
															325, 
															SenderReceiverUtility.getCurrentTime()
									 						  )
								  );
		}

		// Reached after the loop ends or after a failed bind; close() returns at once when no
		// socket is open.
		close();
	}
/**
 * This method deletes the property files in the ent-push folder
 * and the zip files whose time prefix is earlier than the cascading
 * base time
 */
	private void deleteOldFiles()
	{
		// Zip files whose leading time number is below this value are deleted, for example
		// "1000_a.zip" when the base time is 2000.
		long CBT = SenderReceiverUtility.getCascadingBaseTime();
		String dirName = null;
		try
		{
		dirName = SenderReceiverUtility.getEntPushDirTest();
		}
		catch(SenderReceiverException s)
		{
			// Error objects are relabelled with module type 3 so the log shows them as Receiver
			// errors.
			s.changeModuleType(3);
			SenderReceiverUtility.writeToErrorLog(s);
			return;
		}
		
		/* First delete all the Property Files */
		SenderReceiverUtility.deleteFiles(dirName, ".prp");
		
		/* Get a list of obsolete zip files */
		File subDir1 = new File(dirName);
		SRFilenameFilter fn = new SRFilenameFilter(".zip");		
		// list returns null when the directory is missing or cannot be read.
		String[] list1 = subDir1.list(fn);
		if(list1 == null)
		{
			return;
		}
		
		/* For each of the zip file, verify time and delete */
		for(int i=0; i < list1.length; i++)
		{
			/* First extract the time from the name,
			*	which is the part before the first "_" */
			long time;
			try
			{
				// A name with no "_" gives indexOf -1, and substring then throws, so the file is
				// skipped, as is a prefix that is not a number.
				String name = list1[i].substring(0, list1[i].indexOf("_"));
				time = Long.valueOf(name).longValue();
			}
			catch(StringIndexOutOfBoundsException e)
			{
				continue;
			}
			catch(NumberFormatException e)
			{
				continue;
			}
			
			/* If this is an earlier File, then go ahead and delete */
			if(time < CBT)
			{
				new File(dirName + File.separator + list1[i]).delete();
			}
		}/* End of for each zip file in subdir1 */
		
	}/* End of deleteOldFiles() */
		
	/** Binds the receiver socket, stepping the port number down on each failure */
	private boolean bind()
	{
		int port = SenderReceiverUtility.getReceiverPortNumber();
		InetAddress local_host = null;
		
		if(cluster)
		{
			try
			{
				// In cluster mode the socket binds to the wildcard address, so it accepts
				// connections on every interface.
				local_host =InetAddress.getByName("0.0.0.0");
				RECEIVER_TRACER.out(ServerConstants.SUPPORT,"Local Host = " + local_host.toString());
			}
			catch(UnknownHostException uhe)
			{
				RECEIVER_TRACER.out(ServerConstants.SUPPORT,"UnknownHostException " + "while listening on 0.0.0.0");
				return false;
			} 
			if(local_host == null)
			{
				RECEIVER_TRACER.out(ServerConstants.SUPPORT,"local_host = null " + "while listening on 0.0.0.0");
				return false;
			} 	
		}	
		else
		{
			RECEIVER_TRACER.out(ServerConstants.SUPPORT,"Receiver Started without CLUSTER");
		}
		while(true)
		{
			try
			{
				if(cluster)
				{
					// 50 is the backlog of pending connections.
					receiverEnd = new ServerSocket(port, 50, local_host);
				}
				else
				{
					receiverEnd = new ServerSocket(port);
				}
				RECEIVER_TRACER.out(ServerConstants.SUPPORT,"Receiver Binds to Port Number : " + port);
				break;
			}
			catch(IOException ioException)
			{
				// On any bind failure the next lower port is tried, for example 5000, 4999 and so
				// on, giving up once the port reaches 1024 or below.
				port--;
				if(port <= 1024)
				{
					RECEIVER_TRACER.out(ServerConstants.SUPPORT,"Receiver could not bind to a Port Successfully");
					// Port 0 is published so that other parts know no receiver is listening.
					SenderReceiverUtility.writePortNumberToNDS(0);
					return false;
				}
			}
		}
	// The port actually bound, which may be below the configured one, is published.
	SenderReceiverUtility.writePortNumberToNDS(port);
	return true;
}
	/** This method objectifies the ServiceSender and Spawns it */
	private void serviceASender()
	{
		try
		{
			(new ServiceSender(receiverEnd, controlHandle)).start();
		} 
		catch(SenderReceiverException e)
		{
			e.changeModuleType(3);
			SenderReceiverUtility.writeToErrorLog(e);
		}
	}
	
	/** Closes the reference to the Receiver */
	public void close()
	{
		try
		{
			if(receiverEnd == null)
			{
				return;
			}
			else
			{
    			receiverEnd.close();
				// Setting this to null ends the accept loop in go(), even when close() is called
				// from elsewhere.
				receiverEnd = null;
				RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Receiver Closes");
			}
			return;
		}
		catch(IOException e)
		{
			SenderReceiverUtility.writeToErrorLog(
				new SenderReceiverException(3, 15, 310,
											PS_RESOURCE.getString("socket")));
		}
	}/* End of close() */
	
	/**	The main program starts the Receiver */
	public static void main(String args[])
	{
		Receiver thisRecvr = new Receiver(new CheckPoint());
		thisRecvr.go();
	}

}
