package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.util.Calendar;
import java.util.TimeZone;

/*
 *	Class: WSImportSnapinListener 
 *	Summary: Handles setting the begin date and time to default values
 *               whenever the workstation removal policy is created. 
 */
public class WSImportSnapinListener implements ServiceSnapin, SnapinListener 
{
	/**
	 * Set in initSnapin and cleared in shutdownSnapin. Handling events or shutting down before
	 * init has run would use a null shell.
	 */
	private Shell shell;
	private NDSNamespace ns;
	
	/**
	 * Get the snap-in description.
	 *
	 * @return The snap-in description.
	 */
	
	public String getSnapinDescription()
	{
		return( wsimportpolicy.getString("WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION") );

	} // getSnapinDescription()
	
	/**
	 * Get the snap-in name.
	 *
	 * @return The snap-in name.
	 */
	
	public String getSnapinName()
	{
		return( wsimportpolicy.getString("WS_IMPORT_SNAPIN_LISTENER_NAME") );
		
	} // getSnapinName()
	   
	/**
	 * Enables the snap-in for use.
	 *
	 * @param info information necessary for the snapin to start running.
	 * @return true if the init was sucessful.
	 */
	
	public boolean initSnapin(InitSnapinInfo info)
	{		
		shell = info.getShell();
		// Subscribes only to "PolicyEvent" events. The instanceof check in snapinListener still
		// filters out anything else.
		shell.addSnapinListener(this, new String[]{"PolicyEvent"});
			
		return true;
	
	} // initSnapin()

	/**
	 * Shuts down and cleans up the snapin.
	 */
	
	public void shutdownSnapin()
	{
		// Unregisters before clearing the reference, because removeSnapinListener needs the shell.
		shell.removeSnapinListener(this);
		shell = null;
		
		return;
	
	} // shutdownSnapin()
		
	/**
	 * Method required by the SnapinListener interface.  Triggered here
	 * whenever the shell sends a policy event.   This allows the listener
	 * to know the details of what policy was created for and take action
	 * if appropriate. 
	 * 
	 * @param e the SnapinEvent
	 */
	public void snapinListener(SnapinEvent e)
	{		
		if( e instanceof PolicyEvent )
		{
			int type = ((PolicyEvent) e).getType();
			// Only PolicyEvents of type 0 are handled. All other types are ignored.
			if (type == 0)
			{
				String className = ((PolicyEvent) e).getClassName();
				// The class name must be non-null. Only workstation removal policies get these
				// defaults; other policy classes are left untouched.
				if (className.equals("zenwmWorkstationRemoval"))
				{
					NSObject nsObj = ((PolicyEvent) e).getNSObject();
					// A veto or SPI failure is swallowed. The defaults are then partly or wholly
					// unwritten, and no error is shown to the user.
					try
					{
						saveDefaultValues(nsObj);
					}
					catch (SnapinVetoException vetoException)
					{
					}
					catch (SPIException spiException)
					{
					}
				}
			}			
		}	
	}
		
	/**
	 * Takes the NSObject for the Policy whose class name was "zenwmWorkstationRemoval"
	 * and set its begin attributes to a default value upon creation.  The default
	 * begin date is the current data from the system clock, and the default begin time
	 * is 11:00 PM.  
	 * 
	 * @param nsObj the NSObject for the PolicyRemoval policy
     * 
	 * @throws SnapinVetoException
	 * @throws SPIException
	 */
	private void saveDefaultValues(NSObject nsObj)
	       throws SnapinVetoException, SPIException
    {		
		// The namespace is taken from the policy object's own type, not from the ns field, which
		// is never assigned.
		ObjectEntry policyOE = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)policyOE.getObjectType().getNamespace();
				
        // The date comes from the local default time zone, so the begin date is the local calendar
        // day.
        Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());
        
        final int DEFAULT_YEAR = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0, December is 11), and that zero-based value
        // is what gets stored. DAY_OF_MONTH starts at 1. For example, March 5 is written as month
        // 2, day 5.
        final int DEFAULT_MONTH = currentCalendar.get(Calendar.MONTH);
        final int DEFAULT_DAY = currentCalendar.get(Calendar.DAY_OF_MONTH);
        
       		           
        // All attributes are written first and then committed by the single update call below.
        // Without that update these writes are not persisted.
        PolicyUtil.writeIntValue(shell,nsObj,"zenwmBeginYear",DEFAULT_YEAR);        
        PolicyUtil.writeIntValue(shell,nsObj,"zenwmBeginMonth",DEFAULT_MONTH);
        PolicyUtil.writeIntValue(shell,nsObj,"zenwmBeginDay",DEFAULT_DAY);
        // The default begin time is 23:00, that is hour 23 and minute 0, on a 24-hour clock.
        PolicyUtil.writeIntValue(shell,nsObj,"zenwmBeginHour",23);
        PolicyUtil.writeIntValue(shell,nsObj,"zenwmBeginMinute",0);
         
        ns.update(nsObj);    
			
        // Reached only when every write and the update succeed. Any exception propagates to
        // snapinListener, which ignores it.
        return;
    } // saveDefaultValues()

} // WSImportSnapinListener
