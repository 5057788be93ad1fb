package com.novell.admin.snapins;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Vector;

/**
 * Service snapin that listens for page events and shows each distinct error once per property
 * book, until a type 6 event clears the record.
 */
public class PageEventListenerSnapin implements ServiceSnapin, SnapinListener{
	private Shell shell;
	/**
	 * Holds the first event seen for each pair of event type and source; it is emptied on type 6
	 * and set to null on shutdown.
	 */
	private Vector eventsReceived = new Vector();

	public PageEventListenerSnapin(){
	}

	/**
	 * getSnapinName - Method getSnapinName.
	 * @return String
	 */
	public String getSnapinName()
	{
		return snapins.getString("PAGE_EVENT_SNAPIN_NAME");
	}

	/**
	 * getSnapinDescription - Method getSnapinDescription.
	 * @return String
	 */
	public String getSnapinDescription()
	{
		return snapins.getString("PAGE_EVENT_SNAPIN_DESCRIPTION");
	}

	/**
	 * initSnapin - Method initSnapin.
	 * @return boolean
	 * @param info InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		//set the Shell from the InitSnapinInfo.
		shell = info.getShell();

		//register a SnapinListener with the shell and mask it on Page Events
		String[] mask = new String[] {"Page Event"};
		shell.addSnapinListener( this, mask );
		return true;
	}

	/**
	 * shutdownSnapin - Method shutdownSnapin.
	 */
	public void shutdownSnapin() {
		//unregister the SnapinListener
		shell.removeSnapinListener( this );
		eventsReceived.removeAllElements();
		// Any event delivered after this point would fail on the null vector, so the listener is
		// removed first.
		eventsReceived = null;
		shell = null;
	}
	
	/**
	 * snapinListener - Method snapinListener.  Shows the errors reported by Page snapins,
	 * once per event type and source.
	 * @param event SnapinEvent
	 */
	public void snapinListener(SnapinEvent event){
		// Every event is cast to PageEvent, so the listener relies on the "Page Event" mask to
		// filter out other event types; types outside 0 to 7 are ignored.
		switch (((PageEvent)event).getPageEventType()){
			case 0:
				if (isFirstEvent((PageEvent)event))
					//create the NSPIExceptionMsgBox
					(new NSPIExceptionMsgBox(shell, (SPIException)((PageEvent)event).getException(), snapins.getString("GET_DETAILS_ERROR"))).setVisible(true);
				break;
				
			case 1:
				if (isFirstEvent((PageEvent)event))
					//simple error dialog box
					(new NMsgBox(shell.getShellFrame(), snapins.getString("ERROR"), snapins.getString("GET_RIGHTS_ERROR"), 3)).setVisible(true);
				break;
			
			case 2:
				if (isFirstEvent((PageEvent)event))
					//create the NSPIExceptionMsgBox
					(new NSPIExceptionMsgBox(shell, (SPIException)((PageEvent)event).getException(), snapins.getString("UPDATE_ERROR"))).setVisible(true);
				break;
				
			case 3:
				if (isFirstEvent((PageEvent)event))
					//simple message dialog
					(new NMsgBox(shell.getShellFrame(), snapins.getString("ERROR"), snapins.getString("UPDATE_VETOED"), 1)).setVisible(true);
				break;
			
			case 4:
				if (isFirstEvent((PageEvent)event))
					//simple error dialog box
					(new NMsgBox(shell.getShellFrame(), snapins.getString("ERROR"), snapins.getString("GET_ACLS_ERROR"), 3)).setVisible(true);
				break;
			
			case 5:
				if (isFirstEvent((PageEvent)event))
					//simple error dialog box
					(new NMsgBox(shell.getShellFrame(), snapins.getString("ERROR"), snapins.getString("GET_EFFECTIVE_RIGHTS_ERROR"), 3)).setVisible(true);
				break;
			
			
			// Type 6 is posted by PageHostListenerSnapin after a property book frees its details,
			// which lets the same errors show again when the book is reopened.
			case 6:
				// the property book was closed, so clear the list
				eventsReceived.removeAllElements();
				break;
				
			case 7:
				if (isFirstEvent((PageEvent)event))
					//simple message dialog
					(new NMsgBox(shell.getShellFrame(), snapins.getString("ERROR"), snapins.getString("NO_ACL_READ_RIGHTS"), 1)).setVisible(true);
				break;				
		}
	}
	
	/**
	 * isFirstEvent - Method isFirstEvent.  This method compares a new event received with the vector of PageEvents and
	 * determines if it should be displayed to the user depending on whether or not it is the first event of its type
	 * from this source.
	 * @return boolean
	 * @param event PageEvent
	 */
	private boolean isFirstEvent(PageEvent event){
		// With an empty vector the loop does not run and the event counts as first.
		boolean result = true;
		//if the event vector is empty then it must be the first event
		
		for (int i=0;i<eventsReceived.size();i++){
			//cast the PageEvent out of the Vector
			PageEvent temp = ((PageEvent)eventsReceived.elementAt(i));
			//if the error is the same type and from the same source then it is not the first event
			if ((temp.getPageEventType() == event.getPageEventType()) && (temp.getSource() == event.getSource())){
				result = false;
			}
		}
		
		//if it is the first event then add it to the vector for future reference
		if (result == true)
			eventsReceived.addElement(event);
		
		// A first event is recorded as a side effect, so calling this twice for the same event
		// returns false the second time.
		return result;
	}
}
