package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

public class SelectorServiceInit
{

	/**
	 * Created during class initialisation; its constructor calls getCheckPointObj, so
	 * selCheckPoint is already set before start runs.
	 */
	private static ManageableService myManage = new SelectorService("SelectorService");
	
	private static CheckPoint selCheckPoint;
	
	public static CheckPoint getCheckPointObj()
	{
		 // Lazy creation has no synchronisation, so concurrent first calls could build two
		 // CheckPoint objects.
		 if (selCheckPoint == null)
		 {
		 	selCheckPoint = new CheckPoint();		
		 }
		
		 return selCheckPoint;
		
	}
	
	/** This will start the Selector Service
	 * @param serviceChangeListener Object that requests for the change in state
	 * @param args Contains the command line arguments
	 */
	public static ManageableService start(ServiceStatusChangeListener serviceChangeListener,String [] args )
	{
        
        System.out.println("Starting Selector Service");
        serviceChangeListener.setState(2);
       
		Thread selector = Selector.createSelector();
		
		// Makes sure the shared CheckPoint exists before the selector thread starts.
		getCheckPointObj();
		selector.start();

		return myManage;
	}
}
