package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;
import com.novell.service.nds.NdsOctetString;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NDSAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.swing.Timer;

/**
 * InventoryScheduler is a utility class which will provide a scheduling service. It encapsulates the Scheduler from the Schedule
 * library and provides the required funtionality to the user like start(), stop(), pause and resume(). Using this class a user can
 * add a new schedule to the scheduler and use it as per his requirements.
 * 
 */
public class InventoryScheduler implements ZENWorksInventoryConstants, NDSSchemaConstants, ActionListener, 
											ZENStatusConstantsIfc, InvSchedulerErrorConstants, ServiceManagerErrorConstants
	      
{
	/**
	 * Tracer 
	 */	
	private static Tracer tracer = Tracer.getTracer("Z_Scheduler", "ZENInv - Scheduler", Tracer.BACKGROUND);
	
	/** 
	 * The timer that will refresh the rollup scheduler to load updates from the schedule attribute in NDS 
	 */
	private Timer monitorTimer_;

	/** 
	 * The Scheduler object which will store the schedules 
	 */ 
	private Scheduler scheduler_;
	
	
	/** 
	 * The schedule represented by the current (old) schedule saved in the scheduler
	 */
	private Schedule currentSchedule_; 
	
	/** 
	 * An initial dir context, which is created for the rollup policy DN, will be active as long as the rollupschedule is active
	 */	
	private InitialDirContext initialDirCtx;
	
	/**
	 * The class used for loggin errors from ServerCommon
	 */	
	private ServerCommonStatusLogger serverLog_;
	
	/**
	 * The name of the NDS Tree
	 */	
	private String ndsTree_;
	
	/**
	 * The DN of the rollupPolicy 
	 */		
	private String rollUpPolicyDn_;
	/**
	 * Creates an InventorySchedule. A scheduler must be provided to the InventorySchedule upon construction
	 * for the InventorySchedule to store schedules in.  
	 * @param scheduler - The scheduler that the InventorySchedule stores schedules in.
	 * @throws NamingException 
	 */
	public InventoryScheduler(Scheduler scheduler, String ndsTree, String rollUpPolicyDn, int reloadSchedule, ServerCommonStatusLogger serverLog)
														throws NamingException
	{
		
		scheduler_ = scheduler;
		serverLog_ = serverLog;
		ndsTree_ = ndsTree;
		rollUpPolicyDn_ = rollUpPolicyDn;
		// The floor of 1000 is applied to the refresh time in milliseconds, so the refresh is never
		// shorter than one second.

		// reloadSchedule is given in minutes
		long scheduleRefreshTime = reloadSchedule*60*1000;
		if (scheduleRefreshTime < 1000)
			scheduleRefreshTime = 1000;
		
		// Get the timer rolling, in order to update the scheduler		
		monitorTimer_ = new Timer( (int)scheduleRefreshTime, this );
		// The timer starts before the directory context exists; if the context fails the timer is
		// already running.
		monitorTimer_.start();
		
		// Create a context for the rollUpPolicyDn, the context will be active as long as the timer is active
		Hashtable env = new Hashtable();
		// The provider URL points at the rollup policy object, so attribute reads below use an
		// empty name.
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put( Context.PROVIDER_URL, "nds://"+ndsTree_+"/"+rollUpPolicyDn_);
		initialDirCtx = new InitialDirContext(env);
	}	
			
	
	/**
		 * Activates the timer task responsible for refreshing the schedule
		 */
		public void actionPerformed(ActionEvent e)
		{
			try
			{
				fetchSchedule();
			}
			catch(ScheduleCreationException exception)
			{
				tracer.out(ServerConstants.SUPPORT, " Unable to create the schedule...");			
				serverLog_.addServerErrorMessage(15, FAILED_TO_REFRESH_SCHEDULE, System.currentTimeMillis());
			}
		}


	
	/**
	 * Stop the timer monitoring the controls and stop the scheduler and null out both
	 */
	public void stop()
	{
		monitorTimer_.stop();
		// Once the scheduler is nulled, calling pause or resume after stop throws
		// NullPointerException.
		scheduler_.removeSchedule(currentSchedule_);
		
		monitorTimer_ = null;
		scheduler_ = null;
	}
	
	/**
	 * Stop the timer monitoring the controls and pause the scheduler. 
	 */
	public void pause()
	{
		monitorTimer_.stop();
		scheduler_.removeSchedule(currentSchedule_);
	}

	/**
	 * Start the timer monitoring the controls and start the sheduler. 
	 */
	public void resume()
	{
		// If no schedule was ever fetched, currentSchedule_ is null when it is added back.
		scheduler_.addSchedule(currentSchedule_, new Object(), new CallBack( tracer), true);
		monitorTimer_.start();
	}

	/**
	 * Fetches the schedule from the policy. If the obtained schedule differs from the current schedule,
	 * the existing policy is removed from scheduler and the new one added to it.
	 * @return true if a valid schedule is active, false on failure
	 * @throws ScheduleCreationException
	 */
	private synchronized boolean fetchSchedule() throws ScheduleCreationException
	{
		// Every failure path logs out, so the NDS login never stays open between refreshes.
		if(!NDSAuthUtilities.authenticateAs(rollUpPolicyDn_, ndsTree_))
		{
			// Authentication failed
			// Close the UserContext, release the resources
			NDSAuthUtilities.logout(rollUpPolicyDn_, ndsTree_);
			serverLog_.addServerErrorMessage(15, FAILED_TO_REFRESH_SCHEDULE, System.currentTimeMillis());
			return false;
		
		}			
		Attributes bclassAttribs = null;
		Attribute attrib = null;
			
		try 
		{
			String attribs[] = { "zeninvSchedule" };
			bclassAttribs = initialDirCtx.getAttributes( "", attribs );
		}
		catch( Exception e ) 
		{
			// Failed to read from the NDS server	
			// Close the UserContext, and release the resources
			NDSAuthUtilities.logout(rollUpPolicyDn_, ndsTree_);
			serverLog_.addServerErrorMessage(15, 607, System.currentTimeMillis());
			return false;
		}
		// Close the UserContext, and release the resources
		NDSAuthUtilities.logout(rollUpPolicyDn_, ndsTree_);	
		  
		if(bclassAttribs==null)
		{
			serverLog_.addServerErrorMessage(15, 609, System.currentTimeMillis());
			return false;
		}
		byte schBytes[] = null;
		try
		{
			attrib = bclassAttribs.get("zeninvSchedule");
			// A missing attribute makes get return null, and the resulting NullPointerException is
			// reported as error 615.
			NdsOctetString ndsschattrval = (NdsOctetString) attrib.get();
			schBytes = ndsschattrval.getOctetString();
		}
		catch(NamingException namingexcep)
		{
			serverLog_.addServerErrorMessage(15, 607, System.currentTimeMillis());
			return false;
		}
		catch(NullPointerException e)
		{
			serverLog_.addServerErrorMessage(15, 615, System.currentTimeMillis());
			return false;
		}
		
		Schedule schNew;
		try 
		{ 
			schNew = Schedule.createSchedule(schBytes);		
			if(schNew == null)
			{
				tracer.out(ServerConstants.SUPPORT, " Unable to create the schedule... "+schNew);
				serverLog_.addServerErrorMessage(15, 616, System.currentTimeMillis());			
				return false;
			}
			tracer.out(ServerConstants.SUPPORT, " This is the schedule fetched"+schNew);
		}
		catch (ScheduleCreationException e1) 
		{ 
			tracer.out(ServerConstants.SUPPORT, " Unable to create the schedule...");
			serverLog_.addServerErrorMessage(15, 616, System.currentTimeMillis());			
			return false;
		}
		
		// Keep a reference to the current schedule, in case we want to remove it from the scheduler
		// later
		if(currentSchedule_!=null)
		{
	 		// An unchanged schedule is kept as is, so its timing is not reset by the periodic
	 		// refresh.
	 		if(currentSchedule_.isSameSchedule(schNew))
	 			return true;
	 		
	 		//removing the old schedule
			scheduler_.removeSchedule(currentSchedule_);				
		}		
		// The old schedule is removed before the new one is added, so only one callback is
		// registered at a time.
		currentSchedule_ = schNew;
		//adding the new schedule
		scheduler_.addSchedule(currentSchedule_, new Object(), new CallBack( tracer), true);
		return true;
	}
	
	/**
	 * A helper method to reduce replication of code.
	 */	
	private static void onFatalError(ServiceDataAccessor dataAcc, ServerCommonStatusLogger ssl, int error_type, int error_code)
	{
		// Set state to stopped because service failed to start.
		dataAcc.setState(0);
		ssl.addServerErrorMessage(error_type, error_code, System.currentTimeMillis());
	}
	
	/**
	 * The entry point for all services. Starts operations on the InventoryScheduler
	 * @param sdA
	 * @param args
	 * @return the manageable service, or null if the service could not be started
	 */
	public static ManageableService start(ServiceDataAccessor sdA, String[] args)
	{
		// The service is in a pending state
		sdA.setState(3);
		tracer.out(ServerConstants.SUPPORT, " The scheduler service start is pending...");
		// Get all the server details
		Hashtable serverConfig = ServerConfig.getServerConfigProperties();
		String ndsTree = (String)serverConfig.get("NDSTree");
		String rollUpPolicyDn = (String)serverConfig.get("RollUpPolicyDN");	
		String serviceDn = (String)serverConfig.get("InventoryServiceDN");	

		ServerCommonStatusLogger ssl = null;
		try
		{
				// Open up the server log
				ssl = new ServerCommonStatusLogger(5, ndsTree, serviceDn, null);		
		}
		catch(ZENStatusException ej)
		{
			tracer.out(ServerConstants.SUPPORT, "Could not obtain ServerCommonStatusLogger for rollup scheduler..returning.."+ej);
			System.out.println(" Could not obtain ServerCommonStatusLogger for rollup scheduler ..returning..");
			return null;		
		}
		Scheduler scheduler = null;
										
		try
		{
			scheduler = new Scheduler();
			scheduler.start();
		}
		catch(Exception e)
		{
			// Crashed during the instantiation of Scheduler(or scheduler.start())
			onFatalError(sdA, ssl, 15, UNABLE_TO_START_SCHEDULER);
			tracer.out(ServerConstants.SUPPORT, "Could not obtain rollup scheduler..returning.."+e);			
			System.out.println(" Could not obtain rollup scheduler ..returning..");
			return null;
		}
						
		tracer.out(ServerConstants.DEVELOPER, " Roll-Up Policy DN is "+rollUpPolicyDn);
		if(rollUpPolicyDn==null)
			try{
				rollUpPolicyDn = args[1];
			}catch(ArrayIndexOutOfBoundsException ex){
				tracer.out(ServerConstants.SUPPORT, " Roll-Up policy not configured...");
				onFatalError(sdA, ssl, 15, 609);
				return null;
			}
			
		InventoryScheduler sch = null;
		
		// A missing first argument gives 60 minutes; the constructor raises any refresh time
		// below 1000 milliseconds to 1000 milliseconds.
		int reloadSchedule = 1;
		try
		{
			// A non-numeric argument throws NumberFormatException, which is not caught here.
			reloadSchedule = Integer.parseInt(args[0]);
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			// Ignore and continue with default value
			reloadSchedule = 60;
		}		
	
		try
		{				
			// Create the InventoryScheduler object
			sch = new InventoryScheduler(scheduler, ndsTree, rollUpPolicyDn, reloadSchedule, ssl);	
		}
		catch(NamingException ex)
		{
			// NDS problem
			// Log an error message, set the state to stopped and return
			onFatalError(sdA, ssl, 15, 607);
			tracer.out(ServerConstants.SUPPORT, "Generic NDS Error while creating InventoryScheduler, see server log for details..returning.."+ex);						
			System.out.println(" Generic NDS Error while creating InventoryScheduler, see server log for details ..returning..");
			return null;	
		}		

		try
		{
			// Fetch the schedule that has been defined
			if(sch!=null){
				boolean snc = sch.fetchSchedule();
				if(snc==false){
					// Failing to fetch the first schedule stops the service and returns null.
					sch.monitorTimer_.stop();
					onFatalError(sdA, ssl, 15, UNABLE_TO_START_SCHEDULER);
					return null;
				}
			}
		}
		catch(Exception e)
		{						
			onFatalError(sdA, ssl, 15, UNABLE_TO_START_SCHEDULER);	
			sdA.setState(0);			
			tracer.out(ServerConstants.SUPPORT, "Exception while fetching InventoryScheduler, see server log for details..returning.."+e);
			System.out.println(" Exception while fetching InventoryScheduler, see server log for details ..returning..");
			sch.monitorTimer_.stop();
			return null;
		}			
		// The scheduler has been started.  Set the state to running and allow it to return		
		tracer.out(ServerConstants.SUPPORT, " The scheduler service is started...");
		// The state codes used here are 0 stopped, 1 stop pending, 2 running, 3 pending, 4 paused
		// and 5 pause pending.
		sdA.setState(2);
		return new InventorySchedulerManageable(sch);
	}		
}
