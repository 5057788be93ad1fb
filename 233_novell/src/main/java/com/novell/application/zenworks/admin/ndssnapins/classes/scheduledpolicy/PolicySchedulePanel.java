/*
 * Shows and edits a policy's schedule, which is stored in directory attributes, together with the
 * scheduled flag kept in the policy package's path value that points at the policy. checkRights
 * fetches effective rights for six attributes, and layoutControls builds a scrolling container.
 * Both must run before readData, which indexes those rights and adds to that container. readData
 * calls the static getPolicyScheduleInfo to fill a shared Schedule, event list and advanced
 * settings, then places a SchedulerPanel over them. saveData pushes the panel's edits back into
 * that Schedule, writes each attribute the user may write through static helpers, updates the
 * object and posts a PolicyToPackageEvent. Static readers let other panels get policy or package
 * schedules and their display strings without this page.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.util.NDSPreTerminate;
import com.novell.application.zenworks.common.event.PolicyToPackageEvent;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.common.ui.schedulerpanel.EventTypePackage;
import com.novell.application.zenworks.common.ui.schedulerpanel.Schedule;
import com.novell.application.zenworks.common.ui.schedulerpanel.ScheduleAdminPage;
import com.novell.application.zenworks.common.ui.schedulerpanel.SchedulerPanel;
import com.novell.application.zenworks.common.ui.schedulerpanel.schedulepanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/**
 * This class provides the schedule tab for the policy object.
 */

public final class PolicySchedulePanel extends ScheduleAdminPage
{
	/**
	 * Created only by readData when every read right is present and the schedule info is complete;
	 * while it is null, saveData writes nothing.
	 */
	private SchedulerPanel policySchedulePane;
	private JPanel mainPanel;
	/**
	 * Holds the flags, impersonation type, premature termination and priority read by
	 * getPolicyScheduleInfo; saveData reads them back out to write the matching attributes.
	 */
	private AdvancedSchedule advancedSchedule;
	/**
	 * Filled with the allowed event types by getPolicyScheduleInfo, only when the package class is
	 * a known policy package type.
	 */
	private EventTypePackage eventPackage;
	/**
	 * The policy package object whose zenpolPolicy attribute savePolicyType rewrites; it is the
	 * object itself when the page shows a non-policy class.
	 */
	private NSObject packageNSObj;
	/**
	 * The package's zenpolPolicy value whose path resolves back to this policy; savePolicyType
	 * keeps its volume and path and replaces only its type.
	 */
	private ValueComponent oldPolicyVC;
	/**
	 * Default package type at load time, taken from the matching package path value; saveData
	 * compares against it to detect a change of the scheduled bit, and resets it after each
	 * rewrite.
	 */
	private long oldDefPackage;

	//member variables for all the attributes
	private NDSObjectAttribute policyAttrib;
	/**
	 * Attribute handles for the schedule attributes; shutdownSnapin detaches this page as a
	 * listener from each one that is non-null.
	 */
	private NDSObjectAttribute advancedFlagsAttrib;
	private NDSObjectAttribute impersonationAttrib;
	private NDSObjectAttribute prematureAttrib;
	private NDSObjectAttribute priorityAttrib;

        //member variable for the rights
        private Rights[] rights;

	/** The schedule. */
	private Schedule sched;


	/** Error codes passed to AdminError */
	public static final int COMPONENT_CREATION_EXCEPTION = 1;
	/**
	 * Passed to AdminError when a NamespaceException is turned into an error, as
	 * COMPONENT_CREATION_EXCEPTION is for component creation failures.
	 */
	public static final int NAMESPACE_EXCEPTION = 2;

	/** Default package flag marking the policy as scheduled */
	private static final long DM_SCHEDULED = 2L;

	/**
	 * Caches the object entry and namespace in inherited fields for checkRights and
	 * savePolicyType; the empty Schedule is replaced again in readData.
	 */
	public PolicySchedulePanel (InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super (snapinInfo, snapin, obj);
		oe = this.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
		sched = new Schedule();
	}

	/**
	 * Kill this page.
	 */
	public boolean killActive()
	{
		// Always returns true, so the page never blocks being left or closed.
		return true;
	}

	/**
	 * Remove listeners for attributes.
	 */
	public void shutdownSnapin()
	{
		// Each listener is removed only if its attribute handle was set, then the base class shuts
		// down.
		if (advancedFlagsAttrib != null)
			advancedFlagsAttrib.removePropertyChangeListener(this);

		if (impersonationAttrib != null)
			impersonationAttrib.removePropertyChangeListener(this);

		if (policyAttrib != null)
			policyAttrib.removePropertyChangeListener(this);
		
		if (prematureAttrib != null)
			prematureAttrib.removePropertyChangeListener(this);
		
		if (priorityAttrib != null)
			priorityAttrib.removePropertyChangeListener(this);
		

    	//Shutdown the Snapin
    	super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
        	// The order here fixes the indexes of the rights array: 0 association, 1 schedule, 2
        	// advanced flags, 3 impersonation, 4 premature termination, 5 priority; readData and
        	// saveData index by these positions.
        	String[] attributes = new String[6];

        	attributes[0] = "zenpolAssociation";
        	attributes[1] = "WM:SCHED Policy";
        	attributes[2] = "WM:SCHED Advanced Flags";
        	attributes[3] = "WM:SCHED Impersonation";
        	attributes[4] = "WM:SCHED Premature Termination";
        	attributes[5] = "WM:SCHED Priority";
        	return attributes;
	}
	
        protected void checkRights() throws SPIException
        {
                // The effective rights for the handled attributes are needed
                ObjectEntry user = ns.getAuthenticatedIdentity(oe);
                // Returns one Rights entry per name in getHandledAttributeNames order; readData
                // and saveData assume this array is already set.
                rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
        }

	/**
	  * Creates the layout of the sub panels and sets their appropriate attributes.
	  */
	protected void layoutControls()
	{
		JScrollPane schedulerScrollPane = null;

		/**
		 * Schedule pane layout
		 */
		this.setLayout(new BorderLayout(0,0));

		// Container.getInsets delegates to insets(), so this override gives the scheduler a fixed
		// 5-pixel margin on every side.
		mainPanel = new JPanel(new BorderLayout())
		{
			public Insets insets()
			{
				return new Insets(5, 5, 5, 5);
			}
		};

		// readData adds the scheduler to mainPanel later, so this layout has to exist before data
		// is read.
		schedulerScrollPane = new JScrollPane(mainPanel);

		schedulerScrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));

		this.add(schedulerScrollPane, BorderLayout.CENTER);
	}

	/**
	 * Read in the schedules for a scope policy package and its policy.
	 */
	protected void readData()
	{
		// Only shown when the read-rights test fails.
		NMsgBox msg = null;

                // read rights are needed on all handled attributes
                if (rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights() &&
                        	rights[3].hasReadRights() && rights[4].hasReadRights() && rights[5].hasReadRights())
                {
			// A new Schedule and event package are made on every read; getPolicyScheduleInfo fills
			// both in place, and the scheduler built below shares them.
			sched = new Schedule();
			eventPackage = new EventTypePackage(true);
			String packageScheduleString = "";
			// The attribute fields are passed in but the method looks each attribute up by name
			// itself.
			Vector infoVector = getPolicyScheduleInfo(shell, nsObj, sched, eventPackage, policyAttrib, advancedFlagsAttrib, impersonationAttrib, prematureAttrib, priorityAttrib);
			// A full result has five entries; when a caught exception stops reading, only the
			// schedule-type list is added, giving size 1, and the page stays empty.
			if (infoVector.size() < 5)
			{
				this.fixFocus();
				return;
			}
			// Unpacked in the fixed order getPolicyScheduleInfo adds them: package object, package
			// schedule string, old path value, advanced settings, schedule type names.
			packageNSObj = (NSObject)infoVector.elementAt(0);
			packageScheduleString = (String)infoVector.elementAt(1);
			oldPolicyVC = (ValueComponent)infoVector.elementAt(2);
			advancedSchedule = (AdvancedSchedule)infoVector.elementAt(3);
			Vector scheduleTypesVector = (Vector)infoVector.elementAt(4);
			String[] scheduleTypes = new String[scheduleTypesVector.size()];
			scheduleTypesVector.copyInto(scheduleTypes);

			// The SchedulerPanel edits the same sched and advancedSchedule objects that saveData
			// later writes out.
			policySchedulePane = new SchedulerPanel(shell, sched, this, scheduleTypes, advancedSchedule, eventPackage, packageScheduleString);
			mainPanel.add(policySchedulePane, BorderLayout.CENTER);
			// Taken after the scheduler is built so the comparison in saveData starts from the
			// stored type.
			oldDefPackage = sched.GetDefPackage();
		}

		// if we don't have read rights, we can't show anything
		else
		{
			// With any read right missing, no scheduler is created, so saveData later does nothing
			// for this page.
			msg = new NMsgBox(this.shell.getShellFrame(), scheduledpolicy.getString("NO_RIGHTS_TITLE"),
											  scheduledpolicy.getString("NO_RIGHTS"), 3);
			msg.setVisible(true);
			this.fixFocus();
			return;
		}
	}

	/**
	 * Save out the schedules for a scope policy package and its policy.
	 */
	public boolean saveData()
	{
		// Nothing is written when readData never built the scheduler.
		if (policySchedulePane != null)
		{
			// persist interface to schedule
			policySchedulePane.saveData();

			// Write rights on the association gate every write below, including the final
			// namespace update and the event.
			if (rights[0].hasWriteRights())
			{
				// In the unchanged case this raw value, not a merged one, is what the event below
				// carries.
				long newDefPackage = sched.GetDefPackage();

				// Runs only when the scheduled bit differs between the old and new flags, e.g. old 0
				// and new 2, or old 2 and new 0, so the package value is rewritten.
				if((oldDefPackage & DM_SCHEDULED) != (newDefPackage & DM_SCHEDULED))
				{

					// Only the scheduled bit is taken from the new value; the other bits come from
					// the old. Example: old 5 (binary 101), new scheduled gives 5 | 2 = 7; old 7,
					// new unscheduled gives 7 & ~2 = 5.
					if ((newDefPackage & DM_SCHEDULED) == DM_SCHEDULED)
					{
						newDefPackage = oldDefPackage | 2;
					}
					else
					{
						newDefPackage = oldDefPackage & ~(DM_SCHEDULED);
					}
					// Updates the package object right away, separate from the update of this
					// policy object below.
					savePolicyType(newDefPackage);
					oldDefPackage = newDefPackage;
	
				}
	
				// save the schedule
				if (rights[1].hasWriteRights())
					PolicySchedulePanel.savePolicy(shell, nsObj, policyAttrib, sched);

				// save the adanced flags
				if (rights[2].hasWriteRights())
				{
					// The random dispatch bits and the advanced flags share one integer; on
					// reading, the same integer is given to both the Schedule and the
					// AdvancedSchedule.
					PolicySchedulePanel.saveAdvancedFlags(shell, nsObj, advancedFlagsAttrib, sched.GetRandomDispatchInt() | advancedSchedule.getAdvancedFlags());
				}
	
				// save the impersonation property
				if (rights[3].hasWriteRights())
				{
					PolicySchedulePanel.saveImpersonation(shell, nsObj, impersonationAttrib, advancedSchedule.getImpersonationType());
				}

				// save the premature schedule
				if (rights[4].hasWriteRights())
				{
					// Termination flag and minutes are serialized together as one octet-string
					// value.
					PolicySchedulePanel.savePremature(shell, nsObj, prematureAttrib, advancedSchedule.getTerminate(), advancedSchedule.getTerminateTime());
				}

				// save the priority
				if (rights[5].hasWriteRights())
				{
					PolicySchedulePanel.savePriority(shell, nsObj, priorityAttrib, advancedSchedule.getPriority());
				}

				// Write the changed object back to the namespace
				try
				{
					// One update sends every attribute change made above; if it fails, the user is
					// told and false is returned before any event is posted.
					ObjectEntry oe = this.nsObj.getObjectEntry();
                    	        	NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
					ns.update(this.nsObj);
				}
				catch(Exception e2)
				{
					NMsgBox msg = new NMsgBox(this.shell.getShellFrame(), scheduledpolicy.getString("INVALID_ENTRY_ERROR_TITLE"),
											  scheduledpolicy.getString("DATA_NOT_SAVED"), 3);
					msg.setVisible(true);
					return false;
				}

				// Posted only after a successful update, so listeners see the default package
				// value that was saved.
				PolicyToPackageEvent event = new PolicyToPackageEvent( this.pageSnapin, 0, newDefPackage );

				this.shell.postSnapinEvent( event );
			}
		}
		// Reports failure only when writing the policy object fails; other failures are shown to
		// the user or thrown as AdminError by the helpers instead.
		return true;
	}

	// static method to save out the premature termination
	public static void savePremature(Shell shell, NSObject nsObj, NDSObjectAttribute prematureAttrib, byte terminate, int minutes)
	{
		// Builds the value from the flag and minutes, then adds a new attribute or replaces the
		// first existing value. The attribute argument is replaced by a lookup by name.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// The terminate flag and minutes are written in the format that getPolicyScheduleInfo
		// reads back with NDSPreTerminate.Read.
		NDSPreTerminate prem = new NDSPreTerminate();
		prem.terminate = terminate;
		prem.minutes = minutes;

		try
		{
			// first, check premature termination attribute
			prematureAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Premature Termination");
			
			// if attribute does not exist, then add it 
			
			if (prematureAttrib == null)
			{
				//write out formatted bytes to new vc
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(baos );
				prem.Write(dos);
				baos.flush();

				// A missing attribute is created from the schema definition for this object, given
				// the serialized bytes, and added to the object.
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:SCHED Premature Termination");
				prematureAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
				prematureAttrib.addComponent(vc);
				nsObj.addAttribute(prematureAttrib);
				baos.close();
			}
			else
			{
				// if it exists, but is read-only, then lets back away
				if (!prematureAttrib.getAttributeDefinition().isReadOnly())
				{
					//get the hexvalue from the old vc
					ValueComponent oldVC = (ValueComponent)prematureAttrib.getValueComponents().nextElement();

					//create a new vc with the formatted bytes
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream(baos );
					prem.Write(dos);
					baos.flush();
					ValueComponent newVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
					prematureAttrib.replaceComponent( oldVC, newVC);
					baos.close();
				}
			}
		}
		catch (NamespaceException e)
		{
			// Namespace and component errors become AdminError thrown to the caller. SPIException
			// is shown in a message box and the method returns normally. An IOException from
			// serializing leaves the attribute unchanged with no message.
			throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, scheduledpolicy.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
		}
		catch (IOException ol)
		{
		}
	}

	/**
	 * Adds or replaces the priority as an integer value, in the same create-or-replace pattern as
	 * savePremature, but with no serialization step.
	 */
	public static void savePriority(Shell shell, NSObject nsObj, NDSObjectAttribute priorityAttrib, int priority)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			// first, check the priority attribute
			priorityAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Priority");
			
			// if attribute does not exist, then add it 
			if (priorityAttrib == null)
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:SCHED Priority");
				priorityAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(priority));
				priorityAttrib.addComponent(vc);
				nsObj.addAttribute(priorityAttrib);
			}
			else
			{
				// if it exists, but is read-only, then lets back away
				if (!priorityAttrib.getAttributeDefinition().isReadOnly())
				{
					//get the old VC
					ValueComponent oldVC = (ValueComponent)priorityAttrib.getValueComponents().nextElement();

					// create the new VC with the priority
					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(priority));
					priorityAttrib.replaceComponent( oldVC, newVC);
				}
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, scheduledpolicy.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
		}
	}

	/**
	 * Adds or replaces the impersonation type as an integer value; a read-only definition leaves
	 * it unchanged.
	 */
	public static void saveImpersonation(Shell shell, NSObject nsObj, NDSObjectAttribute impersonationAttrib, int impersonationType)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			// first, check impersonation attribute
			impersonationAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Impersonation");
			
			// if attribute does not exist, then add it 
			if (impersonationAttrib == null)
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:SCHED Impersonation");
				impersonationAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(impersonationType));
				impersonationAttrib.addComponent(vc);
				nsObj.addAttribute(impersonationAttrib);
			}
			else
			{
				// if it exists, but is read-only, then lets back away
				if (!impersonationAttrib.getAttributeDefinition().isReadOnly())
				{
					//get the old vc
					ValueComponent oldVC = (ValueComponent)impersonationAttrib.getValueComponents().nextElement();

					// create the new vc with the impersonation type
					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer(impersonationType) );
					impersonationAttrib.replaceComponent( oldVC, newVC);
				}
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, scheduledpolicy.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
		}
	}

	// static method to save out the advanced flags
	public static void saveAdvancedFlags(Shell shell, NSObject nsObj, NDSObjectAttribute advancedFlagsAttrib, int flags)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			// first, check advanced flags attribute
			advancedFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Advanced Flags");
			
			// if attribute does not exist, then add it 
			if (advancedFlagsAttrib == null)
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:SCHED Advanced Flags");
				advancedFlagsAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(flags));
				advancedFlagsAttrib.addComponent(vc);
				nsObj.addAttribute(advancedFlagsAttrib);
			}
			else
			{
				// if it exists, but is read-only, then lets back away
				if (!advancedFlagsAttrib.getAttributeDefinition().isReadOnly())
				{
					//get the old vc
					ValueComponent oldVC = (ValueComponent)advancedFlagsAttrib.getValueComponents().nextElement();

					// create the new vc with the flags
					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer(flags) );
					advancedFlagsAttrib.replaceComponent( oldVC, newVC);
				}
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, scheduledpolicy.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
		}
	}

	// static method to save out the policy's schedule
	public static void savePolicy(Shell shell, NSObject nsObj, NDSObjectAttribute policyAttrib, Schedule sched)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			// first, check policy attribute
			policyAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Policy");

			// if attribute does not exist, then add it
			if (policyAttrib == null)
			{
				//write out formatted bytes to new vc
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(baos );
				sched.WriteOld(dos);
				baos.flush();
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:SCHED Policy");
				policyAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
				policyAttrib.addComponent(vc);
				nsObj.addAttribute(policyAttrib);
				baos.close();
			}
			else
			{
				// if it exists and is read-only, then lets back away
				if (!policyAttrib.getAttributeDefinition().isReadOnly())
				{
					//get the hexvalue from the old vc
					ValueComponent oldVC = (ValueComponent)policyAttrib.getValueComponents().nextElement();

					//create a new vc with the hexvalue
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream(baos );
					sched.WriteOld(dos);
					baos.flush();
					ValueComponent newVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent(baos.toByteArray());
					policyAttrib.replaceComponent( oldVC, newVC);
					baos.close();
				}
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (SPIException ol)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, ol, scheduledpolicy.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (IOException ol)
		{
		}
	}

	/**
	  * Sets the Default Package for this Policy to the passed in Type.
	  * @param type the package type.
	  */
	private void savePolicyType(long type)
	{
		// Rewrites the package's path value for this policy as (type, volume, path), keeping
		// volume and path and changing the type. Nothing happens unless both the package and the
		// old value were found while reading.
		NDSObjectAttribute AttribDM;
		PathFacade oldPathFacade = null;

                if (packageNSObj != null && oldPolicyVC != null)
                {
			try
			{
				AttribDM = (NDSObjectAttribute)packageNSObj.getAttribute("zenpolPolicy");
				oldPathFacade = (PathFacade)((ValueList)oldPolicyVC).createFacade();

				Vector newPath = new Vector();
                        	// SYN_PATH values are built from a three-element Vector in this order:
                        	// type, volume, path.
                        	newPath.addElement(new Long(type));
                        	newPath.addElement(oldPathFacade.getVolume());
				newPath.addElement(oldPathFacade.getPath());
				ValueComponent newVC = NDSSyntax.SYN_PATH.createValueComponent(newPath);

                        	// replace the old vc with the new one
                        	AttribDM.replaceComponent( oldPolicyVC, newVC);
				// Sends the package change at once. A veto or SPI failure is posted as a PageEvent
				// and returns without throwing, so saveData continues with the policy object.
				ns.update(packageNSObj);
			}
	    		catch (NamespaceException e)
	    		{
		    		throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
	    		}
	    		catch (ComponentCreationException e)
	    		{
		    		throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass());
	    		}
			catch (SnapinVetoException e)
			{
				//report changes update
				PageEvent pe = new PageEvent( this.propertyBook, 3, e);
				// Both this and the SPI branch post a PageEvent to the property book; they differ
				// only in the code passed.
				this.shell.postSnapinEvent(pe);
				return;
			}
			catch (SPIException e)
			{
			   	PageEvent pe = new PageEvent( this.propertyBook,
				2, e);
				this.shell.postSnapinEvent(pe);
				return;
			}
		}
	}

	/************************************************************************************************
	 *                                      STATIC METHODS													*
	 ***********************************************************************************************

	/**
	 * Read information from the schedule for the policy package and policy attribute.
	 * This method is used to allow other panels to share information retrieved from a workstation
	 * policy's schedule.
	 *
	 *	1. (NSObject) the default policy package
	 *	2. (String) the schedule string
	 *	3. (ValueComponent) the old package value component
	 *	4. (AdvancedSchedule) the schedules advanced flags and premature termination
	 *	5. (Vector) the types of schedules allowed in this package
	 */
	public static Vector getPolicyScheduleInfo(Shell shell, NSObject nsObj, Schedule sched, EventTypePackage eventPackage, NDSObjectAttribute policyAttrib, NDSObjectAttribute advancedFlagsAttrib, NDSObjectAttribute impersonationAttrib, NDSObjectAttribute prematureAttrib, NDSObjectAttribute priorityAttrib)
	{
		// The result holds four entries from the try block plus the schedule-type list, which is
		// always added last.
		Vector infoVector = new Vector(5);
		NSObject packageNSObj = null;
		String packageScheduleString = "";
		ValueComponent oldPolicyVC = null;
		AdvancedSchedule advancedSchedule = null;
		Vector scheduleTypesVector = new Vector();
		// Set when the object's class inherits from zenPolicy or Policy; it picks the branch below
		// and adds the default package schedule type.
		boolean bPolicy = false;

        	try
	    	{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			ObjectEntry user = ns.getAuthenticatedIdentity(oe);
			String[] attributes = new String[6];

			attributes[0] = "zenpolAssociation";
			attributes[1] = "WM:SCHED Policy";
			attributes[2] = "WM:SCHED Advanced Flags";
			attributes[3] = "WM:SCHED Impersonation";
			attributes[4] = "WM:SCHED Premature Termination";
			attributes[5] = "WM:SCHED Priority";

			// Rights are fetched here in the same six-name order, separate from the caller's
			// rights, so the method also works when called from other panels.
			Rights[] rights = ns.getPropertyEffectiveRights(oe, user, attributes);
			boolean isWSPolicy = false;
			boolean isWinNTPolicy = false;

	    		NDSClassDefinition classDef = (NDSClassDefinition)ns.getClassDefinition(oe, oe.getObjectType().getName());
			bPolicy = (classDef.isInheritedFrom("zenPolicy") || classDef.isInheritedFrom("Policy"));

			// Without association read rights, no package data is read: the package object, string
			// and old value stay empty, and the advanced settings are built with both flags false.
			if(rights[0].hasReadRights())
			{
		    		NDSObjectAttribute associationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");
				if(bPolicy)
				{
		    			if(associationAttrib != null)
			    		{
						Vector packagesVector = new Vector();
						Vector packagesNameVector = new Vector();

						// Each association path's volume part is resolved relative to the tree
						// root. For example, tree T and volume Pkg.O give the name T/Pkg.O; names
						// that do not resolve are skipped.
						String treeName = oe.getRoot().getName();
		                		Enumeration valueComponents = associationAttrib.getValueComponents();
				      		while( valueComponents.hasMoreElements() )
			            		{
                        				ValueComponent vc = (ValueComponent)valueComponents.nextElement();
                        				PathFacade pathFacade = (PathFacade)((ValueList)vc).createFacade();

                        				String volumeString = pathFacade.getVolume();
							String fullName = (new StringBuffer(String.valueOf(treeName)).append("/").append(volumeString)).toString();
							ObjectEntry oeTemp = ns.getObjectEntry(fullName);

							if(oeTemp != null)
							{
								packagesVector.addElement(oeTemp);
								packagesNameVector.addElement(fullName);
							}
						}
					
						// Only the first package that resolved is used; when none resolved,
						// the association is reported as missing.
						if(packagesVector.isEmpty())
						{
							throw new AdminError(1, "NO Association");
						}
						ObjectEntry packageOE = (ObjectEntry) packagesVector.elementAt(0);
						// Loads the package's attribute values; this object is what savePolicyType
						// later updates.
						packageNSObj = ns.getDetails(packageOE);
						String fullPackageName = (String) packagesNameVector.elementAt(0);
						if(packageOE != null && fullPackageName != null && fullPackageName.length() > 0)
						{
							String packageType = packageOE.getObjectType().getName();
							NDSClassDefinition containerClassDef = (NDSClassDefinition)ns.getClassDefinition(packageOE, packageType);
							Vector packageList = PolicyUtil.getPolicyPackageList();
							// Event types are set up only for package classes in the PolicyUtil
							// list. The user-type test comes first, so a class using both
							// attributes counts as a user package.
							if(packageList.contains(packageType))
							{
								if(containerClassDef.isClassUsingAttribute("zenpolUserType"))
								{
									// user policy on Windows NT
									setUpEventTypeForSchedule(3, eventPackage);
									isWinNTPolicy = true;
								}
								else if(containerClassDef.isClassUsingAttribute("zenpolWorkstationType"))
								{
									isWSPolicy = true;
									// workstation policy on Windows NT
									setUpEventTypeForSchedule(2, eventPackage);
									isWinNTPolicy = true;
								}
							}

							// Next read the attributes from the policy package
							NSObject packageObject = ns.getDetails(packageOE);

							// Reads the package's own schedule and advanced flags by full name and
							// turns them into text for the scheduler panel.
							packageScheduleString = PolicySchedulePanel.getPackageScheduleString(ns, fullPackageName);

							// Finally, read in the value component of the policy package that corresponds to the policy
							NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute)packageObject.getAttribute("zenpolPolicy");
				     			if(packageDMPolicyAttrib != null)
							{
                		    				valueComponents = packageDMPolicyAttrib.getValueComponents();
				   	    			while( valueComponents.hasMoreElements() )
                        	    			{
									ValueComponent tempPolicyVC = (ValueComponent)valueComponents.nextElement();
									PathFacade pathFacade = (PathFacade)((ValueList)tempPolicyVC).createFacade();

                        						String volumeString = pathFacade.getVolume();
									String fullName = new StringBuffer(String.valueOf(treeName)).append("/").append(volumeString).toString();
									ObjectEntry oeTemp = ns.getObjectEntry(fullName);
									
									if(oeTemp != null && oeTemp.equals(oe))
									{
										oldPolicyVC = tempPolicyVC;
										sched.SetDefPackage(pathFacade.getType());
										break;
									}
								}
					    		}
						}
						else
						{
							// Couldn't find the association.
							throw new AdminError(1, "NO Association");
						}
		    			}
				}
				else
				{
					// For a non-policy class the object acts as its own package, so it is loaded
					// as the package object, but no path value or default package type is read.
					Vector packagesVector = new Vector();
					Vector packagesNameVector = new Vector();

					packagesVector.addElement(oe);
					packagesNameVector.addElement(oe.getFullName());
					
					ObjectEntry packageOE = (ObjectEntry) packagesVector.elementAt(0);
					packageNSObj = ns.getDetails(packageOE);
					String fullPackageName = (String) packagesNameVector.elementAt(0);
					if(packageOE != null && fullPackageName != null && fullPackageName.length() > 0)
					{
						String packageType = packageOE.getObjectType().getName();
						NDSClassDefinition containerClassDef = (NDSClassDefinition)ns.getClassDefinition(packageOE, packageType);
						Vector packageList = PolicyUtil.getPolicyPackageList();
						if(packageList.contains(packageType))
						{
							if(containerClassDef.isClassUsingAttribute("zenpolUserType"))
							{
								// user policy on Windows NT
								setUpEventTypeForSchedule(3, eventPackage);
								isWinNTPolicy = true;
							}
							else if(containerClassDef.isClassUsingAttribute("zenpolWorkstationType"))
							{
								isWSPolicy = true;
								// workstation policy on Windows NT
								setUpEventTypeForSchedule(2, eventPackage);
								isWinNTPolicy = true;
							}
						}

						// Next read the attributes from the policy package
						NSObject packageObject = ns.getDetails(packageOE);

						packageScheduleString = PolicySchedulePanel.getPackageScheduleString(ns, fullPackageName);
					}
					else
					{
						// Couldn't find the association.
						throw new AdminError(1, "NO Association");
					}	
				}
			}

		        // create the advanced schedule settings
			advancedSchedule = new AdvancedSchedule(isWinNTPolicy, isWSPolicy);

			/**
			 * Next, get the value of the schedule attribute.
			 */
			if(rights[1].hasReadRights())
			{
                		// Every stored value is fed through ReadOld into the same Schedule, in
                		// enumeration order.
                		policyAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Policy");
				if (policyAttrib != null)
				{
		    			Enumeration valueSet = policyAttrib.getValueComponents();
		    			while(valueSet.hasMoreElements())
		    			{
						ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
						DataInputStream dis = new DataInputStream(bais);
	      			          	sched.ReadOld(dis);
						dis.close();
		    			}
				}
			}

		 	// Get the advanced flags [random dispatch]
			if(rights[2].hasReadRights())
			{
				advancedFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Advanced Flags");

				if (advancedFlagsAttrib != null)
				{
					// Only the first value is read; text that does not parse raises
					// NumberFormatException, which is caught below and leaves the result
					// incomplete.
					String temp = advancedFlagsAttrib.getValueComponents().nextElement().toString();

					int advancedFlagValue = Integer.parseInt(temp);
					advancedSchedule.setAdvancedFlags(advancedFlagValue);
					sched.SetRandomDispatch(advancedFlagValue);
				}
			}
	
		    	// get impersonation property of this schedule object
			if(rights[3].hasReadRights())
			{
				impersonationAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Impersonation");
				
				if (impersonationAttrib != null)
				{
					String temp = impersonationAttrib.getValueComponents().nextElement().toString();
					int impersonationValue = Integer.parseInt(temp);
					advancedSchedule.setImpersonationType(impersonationValue);
				}
			}

			// Get the premature termination information
			if(rights[4].hasReadRights())
			{
				prematureAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Premature Termination");

				if (prematureAttrib != null)
				{
					// setTerminate is called once for each stored value, in enumeration order.
					Enumeration valueSet = prematureAttrib.getValueComponents();
	  				while(valueSet.hasMoreElements())
	  				{
						NDSPreTerminate prem = new NDSPreTerminate();
						ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
						DataInputStream dis = new DataInputStream(bais);
						prem.Read(dis);
						dis.close();
						advancedSchedule.setTerminate(prem.terminate, prem.minutes);
					}
				}
			}
			
			if(rights[5].hasReadRights())
			{
				priorityAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Priority");

				if (priorityAttrib != null)
				{
					int priorityValue = Integer.parseInt(priorityAttrib.getValueComponents().nextElement().toString());
					advancedSchedule.setPriority(priorityValue);
				}
			}
			
			// These four are added only after every read has succeeded, so any caught failure
			// leaves them out and readData can detect it by the size.
			infoVector.addElement(packageNSObj);
			infoVector.addElement(packageScheduleString);
			infoVector.addElement(oldPolicyVC);
			infoVector.addElement(advancedSchedule);
	    	} 
		catch (NamespaceException nse)
		{
			// NamespaceException becomes an AdminError thrown to the caller, so no vector is
			// returned. The other caught failures show a message and fall through.
			throw new AdminError(NAMESPACE_EXCEPTION, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel");
		}
		catch (IOException e)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), scheduledpolicy.getString("INVALID_ENTRY_ERROR_TITLE"),
									scheduledpolicy.getString("INVALID_ENTRY_ERROR"), 3);
			msg.setVisible(true);
		}
		catch (SPIException e)
		{
			// There was a problem, inform the user
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
										scheduledpolicy.getString("INVALID_ENTRY_ERROR"));
			msg.setVisible(true);
		}
		catch (NumberFormatException e)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), scheduledpolicy.getString("INVALID_ENTRY_ERROR_TITLE"),
									scheduledpolicy.getString("INVALID_ENTRY_ERROR"), 3);
			msg.setVisible(true);
		}

		// Built whether or not reading failed. A policy class gets six entries, starting with the
		// default package schedule; any other class gets five.
		if(bPolicy)
		{
			scheduleTypesVector.addElement(schedulepanel.getString("SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"));
		}
		scheduleTypesVector.addElement(schedulepanel.getString("SCHEDULE_TYPE_EVENT"));
		scheduleTypesVector.addElement(schedulepanel.getString("SCHEDULE_TYPE_DAILY"));
		scheduleTypesVector.addElement(schedulepanel.getString("SCHEDULE_TYPE_WEEKLY"));
		scheduleTypesVector.addElement(schedulepanel.getString("SCHEDULE_TYPE_MONHTLY"));
		scheduleTypesVector.addElement(schedulepanel.getString("SCHEDULE_TYPE_YEARLY"));

		infoVector.addElement(scheduleTypesVector);

		return infoVector;
	}

	/**
	 * Clears the given package and adds event types by bit: 1 marks a user policy and 2 an NT
	 * policy. Type 3 adds seven events (no service startup) and defaults to the id added with the
	 * logout entry. Type 2 adds eight and defaults to the id added with service startup.
	 */
	private static void setUpEventTypeForSchedule(int type, EventTypePackage eventPackage)
	{
		// Set up the event package
		if(eventPackage != null)
		{
			// Clearing first keeps repeated reads from adding the same events twice.
			eventPackage.clear();
		}
		else
		{
			eventPackage = new EventTypePackage(true);
		}

		boolean bUserPolicy = false;
		boolean bWINNTPolicy = false;

		// bit 1: user policy, bit 2: Windows NT policy
		if((type & 1) == 1)
		{
			bUserPolicy = true;
		}
		if((type & 2) == 2)
		{
			bWINNTPolicy = true;
		}

		// If this is a user policy, then no service startup event
		if(!bUserPolicy)
		{
			eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP"),
										schedulepanel.getString("IDS_DESC_EVENT_SERVICE_STARTUP"),
										-1157627903 );
		}

		eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_USER_LOGIN"),
									schedulepanel.getString("IDS_DESC_EVENT_USER_LOGIN"),
									-1157627902 );

		// If this is a Windows NT workstation or user, then the following events are valid
		if(bWINNTPolicy)
		{
			// System Active
			eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_DESKTOP_ACTIVE"),
										schedulepanel.getString("IDS_DESC_EVENT_DESKTOP_ACTIVE"),
										-1157627901 );

			// Workstation Locked
			eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_WS_LOCKED"),
										schedulepanel.getString("IDS_DESC_EVENT_WS_LOCKED"),
										-1157627900 );

			// Workstation Unlocked
			eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_WS_UNLOCKED"),
										schedulepanel.getString("IDS_DESC_EVENT_WS_UNLOCKED"),
										-1157627899 );
		}

		// ScreenSaver Active
		eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_SCREEN_SAVER"),
									schedulepanel.getString("IDS_DESC_EVENT_SCREEN_SAVER"),
									-1157627898 );

		// If this is a Windows NT policy, then the following event is valid
		if(bWINNTPolicy)
		{
			// User Logout
			eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_USER_LOGOUT"),
										schedulepanel.getString("IDS_DESC_EVENT_USER_LOGOUT"),
										-1157627897 );
		}

		// System Shutdown
		eventPackage.addEventType(	schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"),
									schedulepanel.getString("IDS_DESC_EVENT_SYSTEM_SHUTDOWN"),
									-1157627896 );

		// The default is chosen from the user bit alone, not the NT bit.
		if(bUserPolicy)
		{
			// default to user logout
			eventPackage.setDefaultEvent(-1157627897);
		}
		else
		{
			// default to service startup
			eventPackage.setDefaultEvent(-1157627903);
		}
	}

	/**
	 * Returns the policy's schedule as a string.
	 */
	public static String getPolicyScheduleString(NDSNamespace ns, String fullPolicyName) throws SPIException, NamespaceException, IOException
	{
		// Formats with the type-aware representation, whereas getPackageScheduleString uses the
		// plain one.
		return SchedulerPanel.getOldScheduleStringRepresentationAccodingToType(PolicySchedulePanel.getPolicySchedule(ns, fullPolicyName));
	}

	/**
	 * Reads the policy's schedule from the directory.
	 */
	public static Schedule getPolicySchedule(NDSNamespace ns, String fullPolicyName) throws SPIException, NamespaceException, IOException
	{
		// Reads a policy schedule without a page: only the default package type, the schedule
		// bytes and the random dispatch are filled in. The three-name rights array fixes the
		// indexes 0 to 2 used below.
		ObjectEntry oe = ns.getObjectEntry(fullPolicyName);
		NSObject nsObj = ns.getDetails(oe);
		NDSObjectAttribute advancedFlagsAttrib;
		Schedule sched = new Schedule();
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		String[] attributes = new String[3];

		attributes[0] = "zenpolAssociation";
		attributes[1] = "WM:SCHED Policy";
		attributes[2] = "WM:SCHED Advanced Flags";

		Rights[] rights = ns.getPropertyEffectiveRights(oe, user, attributes);

		if(rights[0].hasReadRights())
		{
                	NDSObjectAttribute associationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");

                	if(associationAttrib != null)
                	{
                        	Vector packagesVector = new Vector();
                       		// Association paths are resolved the same way as in
                       		// getPolicyScheduleInfo: tree name, a slash, then the volume part.
                       		String treeName = oe.getRoot().getName();
                       		Enumeration valueComponents = associationAttrib.getValueComponents();
                       		while( valueComponents.hasMoreElements() )
                       		{
                               		ValueComponent vc = (ValueComponent)valueComponents.nextElement();
                               		PathFacade pathFacade = (PathFacade)((ValueList)vc).createFacade();

                               		String volumeString = pathFacade.getVolume();
                               		String fullName = (new StringBuffer(String.valueOf(treeName)).append("/").append(volumeString)).toString();
                               		ObjectEntry oeTemp = ns.getObjectEntry(fullName);

                               		if(oeTemp != null)
                               		{
                                     		packagesVector.addElement(oeTemp);
                               		}
                       		}
		
				// Finally, read in the value component of the policy package that corresponds to the policy
				ObjectEntry packageOE = (ObjectEntry)packagesVector.elementAt(0);
				NSObject packageObject = ns.getDetails(packageOE);
				NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute)packageObject.getAttribute("zenpolPolicy");
                     		if(packageDMPolicyAttrib != null)
                      		{
                            		valueComponents = packageDMPolicyAttrib.getValueComponents();
				   	while( valueComponents.hasMoreElements() )
                        		{
						ValueComponent tempPolicyVC = (ValueComponent)valueComponents.nextElement();
						PathFacade pathFacade = (PathFacade)((ValueList)tempPolicyVC).createFacade();

							String volumeString = pathFacade.getVolume();
                               			String fullName = new StringBuffer(String.valueOf(treeName)).append("/").append(volumeString).toString();
                               			ObjectEntry oeTemp = ns.getObjectEntry(fullName);
						
						// The first package path value that points back to this policy sets the
						// default package type; if none matches, the type stays at the new
						// Schedule's initial value.
						if(oeTemp != null && oeTemp.equals(oe))
						{
							sched.SetDefPackage(pathFacade.getType());
							break;
                       				}
		      			}
				}
			}

		}

		// Every stored schedule value is read through ReadOld into the one Schedule, in order.
		if(rights[1].hasReadRights())
		{
                	NDSObjectAttribute policyAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Policy");
                	if (policyAttrib != null)
                	{
                        	Enumeration valueSet = policyAttrib.getValueComponents();
                        	while(valueSet.hasMoreElements())
                        	{
                                	ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
                                	DataInputStream dis = new DataInputStream(bais);
                                	sched.ReadOld(dis);
                                	dis.close();
                        	}
                	}
		}

		if(rights[2].hasReadRights())
		{
                	advancedFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Advanced Flags");

                	if (advancedFlagsAttrib != null)
                	{
                        	String temp = advancedFlagsAttrib.getValueComponents().nextElement().toString();

                        	// Only the first value is parsed; a bad value throws
                        	// NumberFormatException, which this method does not catch.
                        	int advancedFlagValue = Integer.parseInt(temp);
                        	sched.SetRandomDispatch(advancedFlagValue);
                	}
		}

		return sched;
	}

	/**
	 * Reads the package's schedule from the directory.
	 */
	public static Schedule getPackageSchedule(NDSNamespace ns, String fullPackageName) throws SPIException, NamespaceException, IOException
	{
		// Reads a package's own schedule attribute and advanced flags directly, with no
		// association lookup and no default package type. Rights are indexed 0 for the schedule
		// and 1 for the flags.
		ObjectEntry oe = ns.getObjectEntry(fullPackageName);
		NSObject nsObj = ns.getDetails(oe);
		NDSObjectAttribute advancedFlagsAttrib;
		Schedule sched = new Schedule();
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		String[] attributes = new String[2];

		attributes[0] = "WM:SCHED Policy";
		attributes[1] = "WM:SCHED Advanced Flags";

		Rights[] rights = ns.getPropertyEffectiveRights(oe, user, attributes);

		if(rights[0].hasReadRights())
		{
                	NDSObjectAttribute policyAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Policy");
                	if (policyAttrib != null)
                	{
                        	Enumeration valueSet = policyAttrib.getValueComponents();
                        	while(valueSet.hasMoreElements())
                        	{
                                	ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
                                	DataInputStream dis = new DataInputStream(bais);
                                	sched.ReadOld(dis);
                                	dis.close();
                        	}
                	}
		}

		if(rights[1].hasReadRights())
		{
                	advancedFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("WM:SCHED Advanced Flags");
                	if (advancedFlagsAttrib != null)
                	{
                        	String temp = advancedFlagsAttrib.getValueComponents().nextElement().toString();
                        	int advancedFlagValue = Integer.parseInt(temp);
                        	sched.SetRandomDispatch(advancedFlagValue);
                	}
		}

		return sched;
	}

	/**
	 * Returns the package's schedule as a string.
	 */
	public static String getPackageScheduleString(NDSNamespace ns, String fullPackageName) throws SPIException, NamespaceException, IOException
	{
		// getPolicySchedulePanel.getPolicyScheduleInfo uses this result as the package schedule
		// text shown by the scheduler panel.
		Schedule packageSchedule = PolicySchedulePanel.getPackageSchedule(ns, fullPackageName);
		return SchedulerPanel.getOldScheduleStringRepresentation(packageSchedule);
	}
}
