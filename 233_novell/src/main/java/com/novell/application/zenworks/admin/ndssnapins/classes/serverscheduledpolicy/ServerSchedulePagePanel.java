/*
 * Provides a console property page that shows and edits the schedule stored in a named attribute
 * of a directory object, and keeps the related package's policy type in step with it. The
 * constructor wires the page to the property book and shell. layoutControls builds the frame, then
 * readData calls getPolicyScheduleInfo to load the package, the package's matching zenpolPolicy
 * value and the schedule, and puts a SchedulerPanel in the frame. saveData flips the DM_SCHEDULED
 * bit in that zenpolPolicy value when the schedule moves between type 13 and any other type,
 * writes the schedule through savePolicy, updates the object and posts the new type to other
 * snapins. The public static helpers read and write schedules without a page instance.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy;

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
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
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
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.event.PolicyToPackageEvent;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.ui.EventTypePackage;
import com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The page listens both to property changes on the edited object and to edits in its
 * SchedulerPanel; the latter mark the page modified.
 */
public final class ServerSchedulePagePanel extends AdminPage
        implements PropertyChangeListener, PanelModifyListener
{
    /**
     * Error code handed to AdminError when a stored schedule value cannot be parsed.
     */
    private static final int	COMPONENT_READ_EXCEPTION = 1;
    /**
     * Bit in the type field of a package's zenpolPolicy path value; it is set when the schedule is
     * any type but 13 and cleared when the page's schedule is type 13.
     */
    private static final long 	DM_SCHEDULED					= 0x2;
    
    private JPanel			mainPanel;
    private PropertyBook	propertyBook;
    private JFrame			parentFrame;
    private Shell			shell;
    private PageSnapin		pageSnapin;
    private NSObject		nsObj;
    private ObjectEntry		oe;
    private NDSNamespace	ns;

    private boolean			m_read; // Set when a property change event is received
    private SchedulerPanel	schedulePanel;
    private String			schedAttrName;
    private String			schedDescription;
    private NSObject		packageNSObj;
    private EventTypePackage eventTypePackage;
    
	/**
	 * The package's zenpolPolicy value that names this object, found by getPolicyScheduleInfo.
	 * When it is null, saveData starts from type 1 and savePolicyType writes nothing.
	 */
	private ValueComponent	oldPolicyVC;
	/**
	 * Type field of oldPolicyVC as recomputed by saveData, with DM_SCHEDULED adjusted; it is also
	 * the value posted in PolicyToPackageEvent.
	 */
	private long			oldDefPackage;
    private int				flags;
    /**
     * Schedule types offered by the scheduler panel; never null or empty after construction.
     */
    private int[]			scheduleTypes;
    private String			packageScheduleString;
    
    /**
     * Both flags are reset in the constructor and set from rights[0] by checkRights.
     */
    private boolean			canRead;
    private boolean			canModify;
    /**
     * Effective rights on the handled attribute, one entry per name from getHandledAttributeNames.
     * checkRights fills this array, so it must run before saveData reads rights[0].
     */
    private Rights[]		rights;

    
    /**
     * Set by readData before the schedule is loaded; shutdownSnapin detaches this page from it.
     */
    private NDSObjectAttribute m_scheduleAttribute;
    private Schedule m_schedule;
    private boolean m_isModified = false;
    private EventTypePackage eventPackage;
    
	public ServerSchedulePagePanel(InitSnapinInfo picp,
								  AdminPageSnapin snapin,
								  NSObject nsobj, String schedAttrName,
								  int[] scheduleTypes,
									String schedDescription,
                                  int flags,
								  EventTypePackage eventType	
								  )
	{
		super(picp, snapin, nsobj);
		
		setLayout(new FlowLayout());

		// The page snapin context supplies the property book that panelModified marks and that
		// savePolicyType's page events go to.
		propertyBook 	= ((PageSnapinContext) picp.getSnapinContext()).getPropertyBook();
		parentFrame 	= picp.getShell().getShellFrame();
  		shell 			= picp.getShell();
		pageSnapin 	= snapin;
		nsObj 			= nsobj;
		// Any property change on the object sets m_read through propertyChange.
		nsObj.addPropertyChangeListener(this);
		oe 				= nsObj.getObjectEntry();
		ns 				= (NDSNamespace) oe.getObjectType().getNamespace();
		this.schedAttrName = schedAttrName;
		this.schedDescription = schedDescription;
		this.flags = flags;
		this.scheduleTypes = scheduleTypes;
		this.eventPackage 	  = eventType;
	    canModify = false;
	    canRead   = false;

		// A null or empty array is replaced by the default types in both the parameter and the
		// field, so the SchedulerPanel built below and the one built in readData get them.
		if( scheduleTypes==null || scheduleTypes.length==0 )
			this.scheduleTypes = scheduleTypes = Schedule.getScheduleTypes();
	    try 
		{
	    	// Default the schedule to no schedule
			m_schedule = Schedule.createSchedule(13);
		}
		catch (Exception ee)
		{   
			ee.printStackTrace();
			m_schedule = null;
		}
		// The packageScheduleString field is still null here. readData replaces this panel with
		// one built from the stored schedule, and only that one is added to mainPanel.
		schedulePanel = new SchedulerPanel(parentFrame, m_schedule, scheduleTypes, flags, eventPackage,
							packageScheduleString);
		schedulePanel.addPanelModifyListener(this);
	}


	public ServerSchedulePagePanel( InitSnapinInfo picp,
									AdminPageSnapin snapin,
									NSObject nsobj, String schedAttrName,
									int[] scheduleTypes,
									String schedDescription,
									EventTypePackage eventType )
	{
		// Same as the full constructor with flags 0.
		this(picp, snapin, nsobj, schedAttrName, scheduleTypes, schedDescription, 0, eventType);
	}
	

	public void setupMOD()
	{
	}

	/**
	 * Always lets the user leave the page; no validation is done here.
	 */
	public boolean killActive()
	{
		return true;
	}

	public void shutdownSnapin()
	{
		// Null until readData has fetched the attribute, so a shutdown before any read does
		// nothing.
		if ( m_scheduleAttribute != null )
		{
			m_scheduleAttribute.removePropertyChangeListener( this );
		}
	}
	
	/**
	 * Called when a property of the object changes; only records that an
	 * event was received, the schedule panel is not refreshed here.
	 * @param e
	 */
	public void propertyChange(PropertyChangeEvent e)
	{  
		m_read = true;
	}


	/**
	 * Get the handled attributes of this page
	 */
	public String [ ] getHandledAttributeNames()
	{
		// One name only, so the rights returned for it are at index 0.
		String [ ] attrNames = new String[1];
        attrNames[ 0 ] = schedAttrName;
        
		return attrNames;
	}

	/**
	 * Call on load to determine if this page should be enabled
	 */
	protected void checkRights() throws SPIException
	{
		// Rights are computed for the identity the namespace reports as logged in, on the handled
		// schedule attribute.
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
    	rights = ns.getPropertyEffectiveRights( oe, user, getHandledAttributeNames());
        canRead = rights[0].hasReadRights();
        canModify = rights[0].hasWriteRights();
	}


	/**
	 * Place the controls on the page
	 */
	protected void layoutControls()
	{	
		setLayout(new BorderLayout(10,10));
        
	    //-------------------------------------------------------------------------------------
		// Panel dedicated for holding the spacer items that surround the controls
		//-------------------------------------------------------------------------------------
		mainPanel = new JPanel(new BorderLayout())
			{                  
				// Asks for a 5-pixel margin on every side of the scheduler inside the scroll pane.
				public Insets insets()	
				{
					return new Insets(5,5,5,5);
				}
			};

		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		labelPanel.add(new JLabel(schedDescription));

		// mainPanel is created here and readData adds the scheduler to it, so layoutControls must
		// run before readData.
		JScrollPane schedulerScrollPane = new JScrollPane(mainPanel);
		
		add(labelPanel,     BorderLayout.NORTH);
		add(schedulerScrollPane, BorderLayout.CENTER);
	}

	/**
	 * Method to read the data from the object and 
	 * display it.
	 */
	protected void readData()
	{       
		// Read the attribute from server
		m_scheduleAttribute = (NDSObjectAttribute) nsObj.getAttribute(schedAttrName);
		// The returned vector holds, in order: package object, package schedule string, matching
		// zenpolPolicy value or null, and the schedule. It holds these four only when the schedule
		// attribute is readable; otherwise it is empty and the values already held are kept.
		Vector infoVector = getPolicyScheduleInfo(shell, nsObj, m_schedule, eventPackage, 
				m_scheduleAttribute, schedAttrName, this, true);
		String packageScheduleString = null;
		if (infoVector.size() >= 4)
		{
			packageNSObj = (NSObject)infoVector.elementAt(0);
			packageScheduleString = (String) infoVector.elementAt(1);
			oldPolicyVC = (ValueComponent) infoVector.elementAt(2);
			m_schedule = (Schedule) infoVector.elementAt(3);
		}

		// Built with flags 0 rather than the flags field, and with the package schedule string
		// read from the package; that string stays null if the info vector was empty.
		schedulePanel = new SchedulerPanel(parentFrame, m_schedule, scheduleTypes, 0,
									eventPackage, packageScheduleString);
			
		// Sets the schedule again after construction. If the vector was empty, m_schedule is still
		// the type 13 default from the constructor, or null if creating that default failed.
		schedulePanel.setSchedule(m_schedule);
		schedulePanel.addPanelModifyListener(this);

		mainPanel.add(schedulePanel, BorderLayout.CENTER);
	}


	public boolean saveData()
	{
		// Without a scheduler nothing is written and the page still reports success.
		if (schedulePanel != null)
		{
			// The current policy type comes from the package's zenpolPolicy value that names this
			// object; with no such value, type 1 is the starting point.
			if (oldPolicyVC != null)
			{
				PathFacade oldPathFacade =
						(PathFacade) ( (ValueList) oldPolicyVC).createFacade();
				oldDefPackage = oldPathFacade.getType();
			}
			else
				oldDefPackage = 1;
				
			// The schedule as edited in the panel; its type decides whether DM_SCHEDULED changes.
			m_schedule = schedulePanel.getSchedule();
			// Without write rights on the schedule attribute, nothing is saved and true is
			// returned.
			if (rights[0].hasWriteRights())
			{
				boolean bSaveType = false;
	
				// Only a transition changes the bit. Example: with oldDefPackage 3 (bit set) and a
				// panel now holding type 13, 3 & ~2 gives 1 and the type is saved. With
				// oldDefPackage 1 and a type 1 schedule, 1 | 2 gives 3. If the bit already matches
				// the schedule, the type is left as it was.
				if ((oldDefPackage & DM_SCHEDULED) == DM_SCHEDULED)
				{
					// We had DM_SCHEDULED set and it might have changed
					if (m_schedule.getType() == 13)
					{
						// DM_SCHEDULED has been turned off
						//  -- need to reset DM_SCHEDULED
						bSaveType = true;
						oldDefPackage &= ~DM_SCHEDULED;
					}
				}
				else
				{
					// We didn't have DM_SCHEDULED set and it might have changed
					if (m_schedule.getType() != 13)
					{
						// DM_SCHEDULED has been turned on
						//  -- need to set DM_SCHEDULED
						bSaveType = true;
						oldDefPackage |= DM_SCHEDULED;
					}
				}
	
				if (bSaveType)
				{
					// Writes the new type back into the package's zenpolPolicy value; does nothing
					// if there is no package or no matching value.
					savePolicyType(oldDefPackage);
				}
	
				// Writes or deletes the schedule attribute on nsObj in memory; the update below
				// sends the change to the server.
				savePolicy(shell, nsObj, schedAttrName, m_scheduleAttribute, m_schedule, this);
				
				// Save the object to the server
				try
				{
					ObjectEntry oe = nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
					// Local oe and ns shadow the fields but resolve the same object's namespace.
					ns.update(nsObj);
				}
				catch (Exception ee)
				{
					// A failed update stops the save, so no PolicyToPackageEvent is posted.
					return false;
				}
	
				// Post the policy type to the other snapins
				PolicyToPackageEvent event = 
					new PolicyToPackageEvent(pageSnapin, 0, oldDefPackage);
	
				// Other snapins receive the type even when it was not changed here.
				shell.postSnapinEvent(event);
			}
		}
		
		return true;
	}

	// called from saveData to save DM_type
	private void savePolicyType(long type)
	{
		// Both values are set only by readData from getPolicyScheduleInfo; without them there is
		// no value to replace.
		if (packageNSObj != null && oldPolicyVC != null)
		{
			try
			{
				boolean bAddAttribute = false;
				// The attribute is read from the package object, not from the page's object.
				NDSObjectAttribute AttribDM =
						(NDSObjectAttribute)packageNSObj.getAttribute("zenpolPolicy");
				
				// When the package has no zenpolPolicy attribute, a new empty one is built from
				// its definition and added after the replacement below.
				if (AttribDM == null)
				{
					bAddAttribute = true;
		
					NDSAttributeDefinition def = (NDSAttributeDefinition)
						ns.getAttributeDefinition(oe, "zenpolPolicy");
					AttribDM = new NDSObjectAttribute(def);
				}
		
				// The new path value keeps volume and path from the old one and changes only the
				// type, in the order type, volume, path.
				Vector newPath = new Vector();
				PathFacade oldPathFacade =
						(PathFacade)((ValueList)oldPolicyVC).createFacade();
		
				newPath.addElement(new Long(type));
				newPath.addElement(oldPathFacade.getVolume());
				newPath.addElement(oldPathFacade.getPath());
		
				Syntax syntax = NDSSyntax.SYN_PATH;
				ValueComponent newVC = syntax.createValueComponent(newPath);
		
				// Replaces the old value in place, so any other zenpolPolicy values on the package
				// are kept.
				AttribDM.replaceComponent(oldPolicyVC, newVC);
		
				if (bAddAttribute == true)
				{
					packageNSObj.addAttribute(AttribDM);
				}
				// Sends the package change to the server at once, separately from the update of
				// the page's object in saveData.
				ns.update(packageNSObj);
			}
			catch(NamespaceException e)
			{
				// Namespace and component errors become AdminErrors. Veto and SPI errors are
				// posted as page events to the property book, and the method returns without
				// updating.
				throw new AdminError(2, this.getClass());
			} // end catch(NamespaceException e)
			catch(ComponentCreationException e)
			{
				throw new AdminError(3, this.getClass());
			} // end catch(ComponentCreationException e)
			catch (SnapinVetoException e)
			{
				PageEvent pe = new PageEvent(propertyBook, 3, e);
				shell.postSnapinEvent(pe);
				return;
			}
			catch(SPIException e)
			{
				PageEvent pe = new PageEvent(propertyBook, 2, e);
				shell.postSnapinEvent(pe);
				return;
			}
		}
	}

	//---------------------------------------------------------------------------------
	// IMPLEMENT PanelModifyListener
	//---------------------------------------------------------------------------------
	public void panelModified(PanelModifyEvent e)
	{
		// Any edit in the scheduler marks this page modified in the property book.
		propertyBook.setModified(true,pageSnapin);
		return;
	}


	////////////////////////////////////////////////////////////////////////////////////////////////
	// private section
	////////////////////////////////////////////////////////////////////////////////////////////////

	private void readScheduleAttribute()
	{
		m_schedule = null; 
		if ( m_scheduleAttribute != null )
		{
			Enumeration valueSet = m_scheduleAttribute.getValueComponents();

			if ( valueSet.hasMoreElements())
			{
				try
				{
					ByteArrayInputStream	is = 
						new ByteArrayInputStream(((HexValue) valueSet.nextElement()).getValue());
					
					m_schedule = Schedule.createSchedule( is );
					
					is.close();
					m_scheduleAttribute.addPropertyChangeListener( this );
				}
				catch( Exception e )
				{
					throw new AdminError( COMPONENT_READ_EXCEPTION, this.getClass().getName() );
				}
				
			}
		}
	}
	
	private void createScheduleAttribute() throws SPIException 
	{
		NDSAttributeDefinition def = null;
		
		m_scheduleAttribute = null;
		try
		{
			byte [ ] theData;
			theData = m_schedule.toByteArray();		
			def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, schedAttrName);
			m_scheduleAttribute = new NDSObjectAttribute(def);
			ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(theData);
			m_scheduleAttribute.addComponent(vc);
			nsObj.addAttribute(m_scheduleAttribute);				
			m_scheduleAttribute.addPropertyChangeListener( this );

			return;
		}
		catch ( NamespaceException e )
		{
			throw new AdminError( 2, this.getClass().getName() );
		}
		catch ( ComponentCreationException e )
		{
			throw new AdminError( 3, this.getClass().getName() );
		}
	}
	
	private void modifyScheduleAttribute() 
	{
		try
		{
			if ( ( m_schedule != null ) && ( m_scheduleAttribute != null ) )
			{
				byte [ ] theData;
				theData = m_schedule.toByteArray();			
				m_scheduleAttribute.removeAllComponents();
				ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(theData);
				m_scheduleAttribute.addComponent(vc);
			}
			else
			{
				System.out.println( "Trying to modify null attribute or using null schedule" );
			}
				
		}
		catch ( ComponentCreationException e )
		{
			throw new AdminError( 3, this.getClass().getName() );
		}
		catch ( NamespaceException e )
		{
			throw new AdminError( 2, this.getClass().getName() );
		}
	}

	public static String getPackageScheduleString(	NDSNamespace ns,
													String fullPackageName)
							throws SPIException,
								NamespaceException,
								IOException
	{
		
		// Reads the package's stored schedule with getPackageSchedule and turns it into the
		// scheduler's display string; a null schedule is passed on as it is.
		return SchedulerPanel.getNewScheduleStringRepresentation(
					getPackageSchedule(ns, fullPackageName));
	}

	/**
	 * Returns a vector with four entries when the caller may read zenpolScheduledPolicy on the
	 * object, and an empty vector otherwise. The listener parameter is not used here.
	 * bUseDefaultPackageForPolicy chooses between forcing a policy's schedule to follow the
	 * distribution schedule and deriving that choice from the DM_SCHEDULED bit of the matching
	 * zenpolPolicy value; readData passes true.
	 */
	public static Vector getPolicyScheduleInfo(
						Shell shell, NSObject nsObj, Schedule swSchedule, EventTypePackage eventTypePackage,
						NDSObjectAttribute scheduleAttribute, String schedAttrName, 
						PropertyChangeListener listener, boolean bUseDefaultPackageForPolicy)
	{
		Vector infoVector = new Vector(7);
		NSObject packageNSObj = null;
		String packageScheduleString = "";
		ValueComponent oldPolicyVC = null;
		Schedule theSchedule = null;
		boolean bPolicy = false;
					
		try
		{
			// 	Get the rights on the association and schedule attributes and
			// 	check whether the object is a policy
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			ObjectEntry user = ns.getAuthenticatedIdentity(oe);
			// rights[0] refers to the association attribute and rights[1] to the scheduled-policy
			// attribute, in this order.
			String[] attributes = { "zenpolAssociation", "zenpolScheduledPolicy" };
			Rights[] rights = ns.getPropertyEffectiveRights( oe, user,
										attributes);
		
			NDSClassDefinition classDef =
					(NDSClassDefinition)ns.getClassDefinition(oe, oe.getObjectType().getName());
			// Objects whose class inherits from zenPolicy are treated as policies that reach their
			// package through zenpolAssociation; any other object is its own package.
			bPolicy = classDef.isInheritedFrom("zenPolicy");

			//////////////////////////////////////////////////////////////////////
			// get the package and distribution schedule
			if (rights[0].hasReadRights())
			{
				// Always 0, so only the first collected package is used.
				int packageIndex = 0;
				NDSObjectAttribute associationAttrib = (NDSObjectAttribute)
				nsObj.getAttribute("zenpolAssociation");
				// A policy with no association attribute skips the package lookup, leaving the
				// package, the string and the matching value at their defaults.
				if (!bPolicy || (associationAttrib != null))
				{
					Vector packagesVector = new Vector();
					Vector packagesNameVector = new Vector();
		
					if (bPolicy)
					{
						String treeName = oe.getRoot().getName();
						Enumeration valueComponents =
						associationAttrib.getValueComponents();
		
						while (valueComponents.hasMoreElements())
						{
							ValueComponent vc = (ValueComponent) valueComponents .nextElement();
							String volumeString = ( (PathFacade) ( (ValueList) vc)
							.createFacade()).getVolume();
							// Each association value's volume field names a directory entry, which
							// is resolved by prefixing the root's name and a slash.
							String fullName = treeName + "/" + volumeString;
		
							ObjectEntry oeTemp = ns.getObjectEntry(fullName);
							if (oeTemp != null)
							{
								// store the object
								packagesVector.addElement(oeTemp);
								packagesNameVector.addElement(fullName);
		
								// only the first existing association is used
								break;
							}
						}
		
					}
					else
					{
						// A non-policy object supplies its own entry and full name as the package.
						packagesVector.addElement(oe);
						packagesNameVector.addElement(oe.getFullName());
					}
		
		
					// get the first package
					ObjectEntry packageOE =
					(ObjectEntry) packagesVector.elementAt(packageIndex);
					// packageNSObj is returned first in the vector, and savePolicyType later uses
					// it to write the policy type.
					packageNSObj = ns.getDetails(packageOE);
		
		
					// Get the full distribution name from the return value
					String fullPackageName = (String) packagesNameVector.elementAt(packageIndex);
		
					// An empty package name is reported as an AdminError.
					if (packageOE == null || fullPackageName == null || fullPackageName.length() <= 0)
						throw new AdminError(3, "NO Association");
		
					NSObject packageObject = ns.getDetails(packageOE);
		
					try
					{
						// Any failure reading the package schedule is ignored, leaving the string
						// empty.
						packageScheduleString = getPackageScheduleString(ns, fullPackageName);
					}
					catch (Exception ee)
					{
		
					}
		
					// Check whether the package is pointed by DM that is pointed by
					// the policy
					if (bPolicy)
					{
						NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute)
						packageObject.getAttribute("zenpolPolicy");
		
						// Only policies look for a zenpolPolicy value that points back at them;
						// for other objects oldPolicyVC stays null.
						if (packageDMPolicyAttrib != null)
						{
							Enumeration valueComponents =
							packageDMPolicyAttrib.getValueComponents();
		
							while (valueComponents.hasMoreElements())
							{
								ValueComponent tempPolicyVC = (ValueComponent)
								valueComponents.nextElement();
		
								PathFacade pathFacade = (PathFacade)
								((ValueList)tempPolicyVC).createFacade();
		
								String volumeString = oe.getRoot().getName() + "/" +
								pathFacade.getVolume();
		
								// Matches the package's zenpolPolicy value that points back at
								// this policy: the first value naming an entry whose full name is
								// the policy's becomes oldPolicyVC.
								ObjectEntry oeTemp = ns.getObjectEntry(
								volumeString);
		
								if (oeTemp != null && oeTemp.getFullName().equals(oe.getFullName()))
								{
									oldPolicyVC = tempPolicyVC;
									break;
								}
							}
						}
					}
				}
			}

			// schedule must go after package
			if (rights[1].hasReadRights())
			{
				// Read the attribute
				scheduleAttribute = (NDSObjectAttribute) nsObj.getAttribute( schedAttrName );
				// Reads schedAttrName, not the attribute whose rights were checked. Only the first
				// value is parsed, and parse errors are ignored.
				if ( scheduleAttribute != null )
				{
					Enumeration valueSet = scheduleAttribute.getValueComponents();
					if ( valueSet.hasMoreElements())
					{
						try
						{
							ByteArrayInputStream	bais = 
							new ByteArrayInputStream(((HexValue) valueSet.nextElement()).getValue());
							theSchedule = Schedule.createSchedule(bais);
							bais.close();
						}
						catch( Exception e )
						{
						}
					}
				}
				// A missing or unreadable schedule falls back to type 1 with the event
				// "EventSystemStartup".
				if (theSchedule == null)
				{
					try
					{
						theSchedule = Schedule.createSchedule(1);
						theSchedule.setEventID("EventSystemStartup");
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				
				// Only policies get their default package adjusted; other objects keep the
				// schedule as read.
				if (bPolicy)
				{
					// apply the appropriate distribution settings to the schedule
					// according to the value passed in
					if (!bUseDefaultPackageForPolicy)
					{
						// force to the distribution schedule
						theSchedule.setDefaultPackage(2);
					}
	
					else
					{
						// check the DM schedule setting to see if we can simply use the
						// distribution schedule or if we are pointed to the one pointed to
						// target by our DM
						boolean bSetDefaultPackage = false;
	
						// Example: a matching value of type 3 has DM_SCHEDULED set (3 & 2 = 2), so
						// the schedule gets default package 2. A value of type 1, or no matching
						// value at all, leads to default package 0 and type 13.
						if (oldPolicyVC == null)
						{
							bSetDefaultPackage = true;
						}
						else
						{
							PathFacade pathFacade = (PathFacade)
							((ValueList)oldPolicyVC).createFacade();
		
							if ((pathFacade.getType() & DM_SCHEDULED) == DM_SCHEDULED)
							{
								theSchedule.setDefaultPackage(2);
							}
							else
							{
								bSetDefaultPackage = true;
							}
						}
		
						if (bSetDefaultPackage)
						{
							// Not set to default package -- set to no schedule
							theSchedule.setDefaultPackage(0);
							theSchedule.setType(13);
						}
					}
				}
				
				// fill the vector
				infoVector.addElement(packageNSObj);
				// Fixed order read by readData: package object, schedule string, matching value,
				// schedule.
				infoVector.addElement(packageScheduleString);
				infoVector.addElement(oldPolicyVC);
				infoVector.addElement(theSchedule);
			}
		}
		catch (NamespaceException ns_ex)
		{
			// Namespace errors are raised as AdminError. SPI and number errors are shown in
			// message boxes, and whatever the vector holds so far is returned.
			throw new AdminError( 2, "com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel" );
		}
		catch (SPIException se_ex)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, se_ex, shared.getString( "INVALID_ENTRY_ERROR" ));
			msg.setVisible(true);
		}
		catch (NumberFormatException nfe_ex) 
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), shared.getString( "ERROR" ), shared.getString( "INVALID_ENTRY_ERROR" ),3);
			msg.setVisible(true);
		}
		
		return infoVector;
	}


	/**
	 * Returns null when the caller lacks read rights on the package's zenpolScheduledPolicy, when
	 * that attribute is missing or empty, or when parsing fails.
	 */
	public static Schedule getPackageSchedule(NDSNamespace ns, String fullPackageName)
		throws SPIException, NamespaceException, IOException
	{
		ObjectEntry oe,user;
		NSObject nsObj;
		NDSObjectAttribute policyAttrib;

		Schedule sched = null;
		// The full name passed in must resolve to an entry in this namespace.
		oe  = ns.getObjectEntry(fullPackageName);
		nsObj = ns.getDetails(oe);
		
		user = ns.getAuthenticatedIdentity(oe);

		String[] attributes = { "zenpolScheduledPolicy" };
		Rights[] rights = ns.getPropertyEffectiveRights( oe,
									user, attributes);
		
		if (rights[0].hasReadRights())
		{
			policyAttrib = (NDSObjectAttribute)
				nsObj.getAttribute("zenpolScheduledPolicy");
			
			if (policyAttrib != null)
			{
				Enumeration valueSet = policyAttrib.getValueComponents();
				if ( valueSet.hasMoreElements())
				{
					try
					{
						ByteArrayInputStream	bais =
						new ByteArrayInputStream(((HexValue) valueSet.nextElement()).getValue());
						DataInputStream dis = new DataInputStream(bais);

						try
						{
							// Only the first value is parsed; a parse error is printed and null is
							// returned.
							sched = Schedule.createSchedule(dis);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						
						bais.close();
					}
					catch( IOException e )
					{
					}
				}
			}
		}
		
		return sched;
	}	// getPackageSchedule


	public static void savePolicy( Shell shell,
												NSObject nsObj,
												String schedAttrName,
												NDSObjectAttribute scheduleAttribute,
												Schedule schedule,
												PropertyChangeListener listener) 
	{
		try
		{
			// A null schedule or one of type 0 removes the attribute. Every other type, 13
			// included, is written. SPI and namespace errors raised here are shown in a message box.
			if ( ( schedule != null ) && ( schedule.getType() != 0 ) )
			{
				// The attribute passed in is replaced by a fresh lookup on nsObj, so the object's
				// current state decides between creating and modifying.
				scheduleAttribute = (NDSObjectAttribute) nsObj.getAttribute( schedAttrName );
				if ( scheduleAttribute == null )
				{
					scheduleAttribute =
					createSchedule(nsObj, schedAttrName, schedule, NDSSyntax.SYN_OCTET_STRING, listener);					   
				}
				else
				{
					modifySchedule(scheduleAttribute, schedule, NDSSyntax.SYN_OCTET_STRING);
				}
			}
			else
			{
				// Removing the attribute from nsObj takes effect when the caller updates the
				// object.
				nsObj.deleteAttribute(schedAttrName);
				scheduleAttribute = null;
			}
		}
		catch( SPIException spi )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, shared.getString( "INVALID_ENTRY_ERROR" ));
			msg.setVisible(true);
		}
		catch ( NamespaceException ns )
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), shared.getString( "ERROR" ), shared.getString( "INVALID_ENTRY_ERROR" ),3);
			msg.setVisible(true);
		}
	}

	/**
	 * Builds a new attribute from the namespace definition for name, stores the serialized
	 * schedule as its single value, adds the attribute to nsObj and registers the listener on it.
	 * Namespace, component and I/O errors are caught without a report, and the method then returns
	 * the attribute built so far, or null.
	 */
	public static NDSObjectAttribute createSchedule(NSObject nsObj, String name, 	Schedule schedule, 
													NDSSyntax syntax, PropertyChangeListener listener) throws SPIException 
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		NDSObjectAttribute attrib = null;
		NDSAttributeDefinition def = null;
		
		try
		{
			ByteArrayOutputStream	baos = new ByteArrayOutputStream();

			baos.write( schedule.toByteArray() );
			DataOutputStream dos = new DataOutputStream( baos );

			schedule.write( dos );
			
			baos.flush();
			
			// The definition is looked up on the object's own entry.
			def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, name);
			attrib = new NDSObjectAttribute(def);
			ValueComponent vc = syntax.createValueComponent(baos.toByteArray());
			attrib.addComponent(vc);
			nsObj.addAttribute(attrib);
			// The listener is added only after the attribute is attached to nsObj.
			attrib.addPropertyChangeListener( listener );
			
			baos.close();
		}
		catch ( NamespaceException e )
		{
		}
		catch ( ComponentCreationException e )
		{
		}
		catch ( IOException io )
		{
		}

		return attrib;
	}
	

	/**
	 * Replaces every value of attrib with one value holding the serialized schedule. Errors are
	 * ignored; if one happens before removeAllComponents, the attribute is left unchanged.
	 */
	public static void modifySchedule(NDSObjectAttribute attrib, Schedule schedule, NDSSyntax syntax) 
	{
		try
		{
			ByteArrayOutputStream	baos = new ByteArrayOutputStream();

			baos.write( schedule.toByteArray() );
			DataOutputStream dos = new DataOutputStream( baos );

			schedule.write( dos );
			baos.flush();

			// Removing first leaves exactly one value on the attribute.
			attrib.removeAllComponents();
			ValueComponent vc = syntax.createValueComponent(baos.toByteArray());
			attrib.addComponent(vc);
			
			baos.close();
				
		}
		catch ( ComponentCreationException e )
		{
		}
		catch ( NamespaceException e )
		{
		}
		catch ( IOException io )
		{
		}
	}

}
