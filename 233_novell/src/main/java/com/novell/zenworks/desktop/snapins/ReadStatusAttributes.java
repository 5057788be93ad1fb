/*
 * Walks directory entries on its own thread and builds pages of status rows for a consumer. For
 * each entry whose readAttribute the current user may read, it takes the first record of that
 * attribute's status history. It keeps the messages that StatusSupportUtil.isFilteredMessage
 * accepts for selections and that have displayable text. Each kept message becomes a row of
 * unrooted name, record time, module, type and text. Every page of displayNumber rows goes into
 * sharedVector, followed by sync.incrementCount(1).
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

class ReadStatusAttributes extends Thread
{
	private boolean readStopped = false;
	private NDSNamespace ns;
	private ObjectEntryEnumeration childs;
	private ObjectEntry currentUser;
	private String readAttribute;
	private Vector sharedVector;
	private int displayNumber;
	private SynchReadWrite sync;
	private int selections;

	public ReadStatusAttributes(NDSNamespace ns, ObjectEntryEnumeration childs, ObjectEntry currentUser,
			String readAttribute, Vector sharedVector, int displayNumber,
			SynchReadWrite sync, int selections)
	{
		this.ns = ns;
		this.childs = childs;
		this.currentUser = currentUser;
		this.readAttribute = readAttribute;
		this.sharedVector = sharedVector;
		this.displayNumber = displayNumber;
		this.sync = sync;
		this.selections = selections;
	}
	
	/**
	 * Synchronized together with isReadingStopped, so a flag set from another thread is seen by
	 * run.
	 */
	public synchronized void stopReading()
	{
		readStopped = true;
	}
	
	public synchronized boolean isReadingStopped()
	{
		return(readStopped);
	}
	
	public void run()
	{
		// A displayNumber of zero never matches once a row is added, so all rows land in the final
		// page; a negative value makes this constructor throw IllegalArgumentException.
		Vector componentVector = new Vector(displayNumber);
		
		while (childs.hasMoreElements())
		{
			// The flag is checked only between entries, and stopping returns before the final
			// flush, so rows gathered since the last full page are dropped.
			if (isReadingStopped())
			{
				System.out.println("Reading is Stopped");
				return;
			}
			ObjectEntry reader = childs.next();
			Rights[] rights = null;
			try
			{
				// Entries whose rights check fails, or that grant no read right on this one
				// attribute, are skipped with a console message.
				rights = ns.getPropertyEffectiveRights(reader, currentUser, new String[] {readAttribute});
			}
			catch (SPIException spie)
			{
				System.out.println("Unable to check rights");
				continue;
			}

			if ((rights == null) ||
					(rights[0] == null) ||
					(!rights[0].hasReadRights()))
			{
				System.out.println("No rights");
				continue;
			}

			NSObject objRead = null;
			try
			{
				  objRead = ((NDSNamespace)(reader.getNamespace())).getDetails(reader);
			} 
			catch (SPIException e1) 
			{
				System.out.println("Unable to read ...");
				continue;
			}
			
			ZENStatusHistory history = new ZENStatusHistory(objRead, readAttribute);				
			Vector records = history.getStatusRecords();
			if (records.size() == 0)
			{
				System.out.println("No records found");
			}
			if (records.size() > 0)
			{
				// Only the record at index zero is used, and every row from it shares the same
				// timestamp.
				ZENStatusRecord currentRecord = (ZENStatusRecord)records.elementAt(0);
				long timeStamp = currentRecord.getTimeStamp(); 	    		  	  
				Date timeViewed =  new Date(timeStamp);
				Enumeration messages = currentRecord.getStatusMessages().elements();
				while (messages.hasMoreElements())
				{
					ZENStatusMessage message = (ZENStatusMessage)messages.nextElement();
					if (StatusSupportUtil.isFilteredMessage(message, selections))
					{
						int messageType = message.getStatusType();
						String itemType = StatusSupportUtil.getMessageTypeString(messageType);
						String messageToDisplay = message.getDisplayableMessage();
						String moduleName       = StatusSupportUtil.getModuleTypeString(message.getModuleType());
						if (messageToDisplay != null)
						{
							Vector innerVector = new Vector();
							innerVector.addElement(ns.getUnrootedName(reader));
							innerVector.addElement(timeViewed);
							innerVector.addElement(moduleName);
							innerVector.addElement(itemType);
							innerVector.addElement(messageToDisplay);
							componentVector.addElement(innerVector);
							// Example: with displayNumber 3 and seven kept messages, two pages of
							// three are published here and the seventh row is published after the
							// loop, making three increments in all.
							if (componentVector.size() == displayNumber)
							{
							   System.out.println("adding element to the list");
							   sharedVector.addElement(componentVector);
							   componentVector = new Vector(displayNumber);
							   sync.incrementCount(1);
							}
						}
					}
				}
			}
		}
			
		  // Publishes the last partial page. A row total that is an exact multiple of
		  // displayNumber adds nothing here, and zero rows publish no page at all.
		  if (componentVector.size() != 0)
		  {
				 sharedVector.addElement(componentVector);
				 sync.incrementCount(1);
		  }
		  return;
	}	
}
