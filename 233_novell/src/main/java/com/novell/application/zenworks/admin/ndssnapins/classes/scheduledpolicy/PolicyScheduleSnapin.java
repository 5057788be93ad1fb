package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared;
import com.novell.application.zenworks.services.scheduler.ui.EventTypePackage;
import com.novell.application.zenworks.services.scheduler.ui.schedulepanel;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 *  PolicyScheduleSnapin Class implements the initSnapin as the entry for the snapin.
 *  It determines if the selected object is the appropriate type for the snapin and
 *  calls the appropriate schedule panel to handle the processing and control for the
 *  type of schedule.
 *
 *
 */
public final class PolicyScheduleSnapin extends AdminPageSnapin
{

	/**
	 * Boolean indicating wheter we are processing a Server Policy
	 * 
	 */
	private boolean m_bServerPolicy = false;
	
	/**
	 * Boolean indicating wheter we are processing a User Policy
	 * 
	 */
	private boolean m_bUserPolicy = false; 
	
	/**
	 * Boolean indicating wheter we are processing a Workstation Policy
	 * 
	 */
	private boolean m_bWorkstationPolicy = false;

	/**
	 * Boolean indicating wheter the object is a zenzfsScheduledDownPolicy.
	 * 
	 */	
	private boolean m_bISzenzfsScheduledDownPolicy = false;

	
	/**
	 * Overridden initSnapin; determines the type of the selected object
	 * and creates the matching schedule panel.
	 * 
	 * @param sii
	 *
	 * @return returnCode
	 */
	public boolean initSnapin(InitSnapinInfo sii)
	{
		// Stays false unless a schedule panel is actually created, so an object that is not a
		// scheduled ZenWorks policy, or whose class lookup failed, gets no page.
		boolean returnCode = false;
	
		// All the work depends on the base initialization succeeding, since nsObj, info and shell
		// are used afterwards.
		if (super.initSnapin(sii) == true)
		{
			//get the object and namespace to determine what type object is selected
			ObjectEntry oe = super.nsObj.getObjectEntry();
			// The cast assumes the selected object lives in the NDS namespace; any other namespace
			// throws ClassCastException here instead of falling back.
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			NDSClassDefinition classDef;
			
			//determine if we are handling the object ... need to have 
			//a ZenPolicy or Policy and not a generic one outside of
			//ZenWorks
			boolean bPolicy = false;
			
			//determine if the object uses the attribute for the 
			//scheduled policy
			boolean bScheduledPolicy = false; 
			
			// If either lookup below throws, bPolicy and bScheduledPolicy stay false, so after the
			// message box no panel is created and false is returned.
			try
			{
				//get the class def and determine if it 
				//inherits from a ZenPolicy
				classDef = (NDSClassDefinition) ns.getClassDefinition(oe, oe.getObjectType().getName());
				
				//check for a ZenPolicy or a Policy
				bPolicy = classDef.isInheritedFrom("zenPolicy") || classDef.isInheritedFrom("Policy");
				
				//check the class def for the attribute for the 
				//schedule data for a scheduled policy
				bScheduledPolicy = classDef.isClassUsingAttribute("zenpolScheduledPolicy");
				
				// Service location policies are handled exactly like server policies, so they get
				// the same server panel, save path and help topic.
				m_bServerPolicy = classDef.isClassUsingAttribute("zenpolServerType") || classDef.isClassUsingAttribute("zenpolServiceLocationType");
				m_bUserPolicy = classDef.isClassUsingAttribute("zenpolUserType");
				m_bWorkstationPolicy = classDef.isClassUsingAttribute("zenpolWorkstationType");	
				// The match ignores case and is on the exact class name, not on inheritance, so a
				// class derived from zenzfsScheduledDownPolicy gets the full schedule list.
				m_bISzenzfsScheduledDownPolicy = classDef.getName().equalsIgnoreCase("zenzfsScheduledDownPolicy");
				
			}
			catch (NamespaceException e)
			{
				//class definition not available
				NMsgBox msg = new NMsgBox(null, shared.getString("ERROR"),
						shared.getString("INVALID_ENTRY_ERROR"),
						3);
				// The box is shown but the method carries on; the type flags set before the
				// failure keep their values.
				msg.setVisible(true);
			}
			catch(SPIException e)
			{
				//exception found in the namespace 
				(new NSPIExceptionMsgBox(super.shell, e,
						shared.getString("INVALID_ENTRY_ERROR"))).setVisible(true);
			}
				
			//determine which schedule panel to create based on 
			//the policy type
			if (bPolicy && bScheduledPolicy)
			{
				// Tab, menu and name are set for every scheduled policy, even one that is neither
				// server, user nor workstation and so gets no panel.
				super.tabName = scheduledpolicy.getString("POLICY_SCHEDULE_PAGE_TAB");
				super.menuName = scheduledpolicy.getString("POLICY_SCHEDULE_PAGE_MENU");
				super.snapin_name = scheduledpolicy.getString("POLICY_SCHEDULE_PAGE_NAME");
				// The server description is used for user and workstation policies too, because it
				// is also handed to the server panel below.
				super.snapin_description = scheduledpolicy.getString("POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION");

				//if we are a server policy
				if (m_bServerPolicy)
				{
					//set up the event types supported
					EventTypePackage eventPackage = new EventTypePackage();
					// The third argument is the event key stored with the schedule, while the
					// first two are only display strings; setDefaultEvent must name one of the
					// keys added here.
					eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP"), schedulepanel.getString("IDS_DESC_EVENT_SERVICE_STARTUP"), "EventSystemStartup");
					eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"), schedulepanel.getString("IDS_DESC_EVENT_SYSTEM_SHUTDOWN"), "EventSystemShutdown");
					eventPackage.addEventType(schedulepanel.getString("IDS_SCHED_CUSTOM_EVENT_ID"), schedulepanel.getString("IDS_DESC_CUSTOM_EVENT_ID"), "customEventID");
					eventPackage.setDefaultEvent("EventSystemShutdown");
					
					// Set before the panel is chosen because both branches below create a server
					// panel.
					returnCode = true;
					
					//the scheduled down policy offers a shorter list 
					//of schedule types
					
					if (!m_bISzenzfsScheduledDownPolicy)
					{
						//set up the schedules to use
						final int[] retValues = { 13, 3, 4, 5, 6, 2, 10, 1, 9, 8 };
						
						// The same attribute checked in bScheduledPolicy is the one the panel
						// reads and writes; if the two disagree the page would edit a different
						// attribute than the one that enabled it.
						super.thePanel = new ServerSchedulePagePanel(super.info, this, super.nsObj, 
								"zenpolScheduledPolicy", retValues, super.snapin_description, 0, eventPackage);					
					}
					else
					{
						//set up the schedules to use
						final int[] retValues = { 13, 3, 4, 5, 6, 1, 9, 8 };
						
						// Same as the other branch except the list omits the schedule types 2 and
						// 10.
						super.thePanel = new ServerSchedulePagePanel(super.info, this, super.nsObj, 
								"zenpolScheduledPolicy", retValues, super.snapin_description, 0, eventPackage);					

					}
				}
				//if we are user or workstation policy
				else if ( m_bUserPolicy || m_bWorkstationPolicy)
				{
					//set flag to show OK and cancel buttons
					returnCode = true; 
					//create the PolicySchedulePanel object
					super.thePanel = new PolicySchedulePanel(super.info, this, super.nsObj);
				}
			}
		}
				
		// False tells the shell not to show this page.
		return returnCode;
	}
	
	/**
	 * Overridden shell call to determine if the snapin can be
	 * terminated.
	 * 
	 * @return returnValue
	 */
	public boolean killActive()
	{
		// No checks of its own; page validation is left to the base class.
		boolean returnValue = super.killActive();
		return returnValue;
	}

	/**
	 * overridden saveData
	 * Saves the data on the page
	 *
	 * @return boolean
	 */
	public boolean saveData() 
	{
		//if server policy
		if (m_bServerPolicy)
		{
			//call save data for the server panel type
			((ServerSchedulePagePanel) thePanel).saveData();			
		}
		//if user policy or workstation
		else if ( m_bUserPolicy || m_bWorkstationPolicy)
		{
			//call save data of the PolicySchedulePanel type
			((PolicySchedulePanel) thePanel).saveData();
		}
		//ignor other policy types
				
		return true;
	}

	/**
	 * overridden shell call 
	 * Sets the associated help topic to display on F1
	 */
	public void showHelp()
	{
		//if the server policy -- launch novell zenforservers help
		if (m_bServerPolicy)
		{
			// Server checks come first, so a class that uses both server and user or workstation
			// attributes gets server help, matching the panel type created in initSnapin.
			shell.launchHelp("zenforservers", "policyschedule");
		}
		//if workstation or user policy -- launch novell zfdmgmt help
		else if ( m_bUserPolicy || m_bWorkstationPolicy)
		{
			shell.launchHelp("novellzfdmgmt", "IDH_polpack_policyschedule");
		}
		//do nothing other policy types
	}
	
	
	
	
}
