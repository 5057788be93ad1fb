/*
 * Property page that edits a schedule stored in one directory attribute as an octet string. The
 * constructor builds a default Schedule and a SchedulerPanel. checkRights reads the effective read
 * and write rights for the attribute, and readData decodes the attribute's first value into a
 * Schedule and gives it to the panel. saveData takes the panel's schedule and then deletes the
 * attribute, creates it, or replaces its value. Edits in the panel are passed on to the property
 * book so the page is marked modified.
 */
package com.novell.application.zenworks.services.scheduler.snapin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class SchedulePagePanel extends AdminPage
    implements PropertyChangeListener, PanelModifyListener {
  /**
   * Error code used when the stored bytes cannot be turned into a Schedule.
   */
  private static final int COMPONENT_READ_EXCEPTION = 1;
  private PropertyBook propertyBook;
  private JFrame parentFrame;
  private Shell shell;
  private PageSnapin pageSnapin; 
  private NSObject nsObj;
  private ObjectEntry oe;
  private NDSNamespace ns;
  private boolean m_read;
  private SchedulerPanel schedulePanel;
  private String schedAttrName;
  private String schedDescription;
  private boolean canRead;
  private boolean canModify;
  private Rights[] rights;
  private NDSObjectAttribute m_scheduleAttribute;
  private Schedule m_schedule;
  private boolean m_isModified = false;
  /**
   * Set isGMT flag
   */
  private boolean isGMT = false;
  

  public SchedulePagePanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
      NSObject obj, String schedAttrName, int[] scheduleTypes,
      String schedDescription, int flags) {
    super(snapinInfo, snapin, obj);

    setLayout(new FlowLayout());

    propertyBook = ((PageSnapinContext) snapinInfo.getSnapinContext()).getPropertyBook();
    parentFrame = snapinInfo.getShell().getShellFrame();
    shell = snapinInfo.getShell();
    pageSnapin = snapin;
    nsObj = obj;
    nsObj.addPropertyChangeListener(this);
    oe =  nsObj.getObjectEntry();
    ns = (NDSNamespace)oe.getObjectType().getNamespace();
    this.schedAttrName = schedAttrName;
    this.schedDescription = schedDescription;
    canModify = false;
    canRead = false;
    // A null or empty list falls back to every type from Schedule.getScheduleTypes, and the first
    // entry sets the default schedule type.
    if ((scheduleTypes == null) || (scheduleTypes.length == 0))
		scheduleTypes = Schedule.getScheduleTypes();
    try
	{
		m_schedule = Schedule.createSchedule(scheduleTypes[0]);
		m_schedule.setDefaults();
    }
	catch(Exception e)
	{
	    // If creation fails, the panel is built with a null schedule.
	    e.printStackTrace();
	    m_schedule = null;
	}

    schedulePanel = new SchedulerPanel(parentFrame, m_schedule, scheduleTypes, flags);
    schedulePanel.addPanelModifyListener(this);
  }

  public SchedulePagePanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
      NSObject obj, String schedAttrName, int[] scheduleTypes,
      String schedDescription)
  {
    // Delegates with panel flags 0.
    this(snapinInfo, snapin, obj, schedAttrName, scheduleTypes, schedDescription, 0);
  }

  /**
   * Set isGMT flag
   * @param isGMT The value of isGMT flag
   */
  public void setIsGMTFlag(boolean isGMT)
  {
	  this.isGMT = isGMT;
  }
  /**
   * Is isGMT flag
   */
  public boolean getIsGMTFlag()
  {
	  return isGMT;
  }
  
  /**
   * Implement the SetupMOD method
   */
  public void setupMOD() {
  }

  /**
   * Implement the KillActive method.
   */
  public boolean killActive() {
    return super.killActive();
  }

  /**
   * Implement the ShutdownSnapin method.
   */
  public void shutdownSnapin() {
    if (m_scheduleAttribute != null)
      m_scheduleAttribute.removePropertyChangeListener(this);
  }

  /**
   * Implement the propertyChange method
   */
  public void propertyChange(PropertyChangeEvent e) {
    m_read = true;
  }

  /**
   * getHandledAttributeNames
   */
  public String[] getHandledAttributeNames() {
    String[] attributes = new String[1];

    attributes[0] = schedAttrName;

    return attributes;
  }

  /**
   * Implement the checkrights function.
   */
  protected void checkRights() throws SPIException {
    ObjectEntry user;
    user = ns.getAuthenticatedIdentity(oe);

    // Only one attribute name is queried, so rights[0] holds the rights for schedAttrName.
    rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
    canRead = rights[0].hasReadRights();
    canModify = rights[0].hasWriteRights();
  }

  /**
   * layoutControls
   */
  protected void layoutControls() {
    setLayout(new BorderLayout(10, 10));

    JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    labelPanel.add(new JLabel(schedDescription));
    add(labelPanel, BorderLayout.NORTH);

    JScrollPane scrollPanel = new JScrollPane(schedulePanel);
    add(scrollPanel, BorderLayout.CENTER);
  }

  /**
   * readData
   */
  protected void readData() {
    // When the object has no such attribute, the panel keeps the default schedule from the
    // constructor.
    m_scheduleAttribute = (NDSObjectAttribute)nsObj.getAttribute(schedAttrName);
	
	if (m_scheduleAttribute != null)
	{
		// readScheduleAttribute sets m_schedule to null and refills it only if the attribute has a
		// value, so an empty attribute falls back to createSchedule(0) below.
		readScheduleAttribute();
		try
		{
			if (m_schedule == null)
				m_schedule = Schedule.createSchedule(0);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	schedulePanel.setSchedule(m_schedule);
  }
  
  /**
   * saveData
   */
   public boolean saveData() {
	// A null schedule or one of type 0 removes the attribute. Otherwise it is created if absent or
	// overwritten if present. SPIException and NamespaceException give false, but an AdminError
	// from the helpers is thrown on to the caller.
	m_schedule = schedulePanel.getSchedule(isGMT);
    try {
      if ((m_schedule == null) || (m_schedule.getType() == 0))
      {
		  nsObj.deleteAttribute(schedAttrName);
		  // Cleared so that a later save with a real schedule takes the create path again.
		  m_scheduleAttribute = null;
      }
	  else if(m_scheduleAttribute == null)
              createScheduleAttribute();
      else
		  modifyScheduleAttribute();
      return true;
    } catch (SPIException e) {
      System.out.println("saveData threw an exception: " + e);
      return false;
    } catch (NamespaceException ne) {
      System.out.println("Probably couldn't delete schedule attribute: " + ne);
      return false;
    }
  }

  /**
   * Panel Modify listener
   */
  public void panelModified(PanelModifyEvent e) {
    propertyBook.setModified(true, pageSnapin);
  }

  /**
   * readScheduleAttribute
   */
  private void readScheduleAttribute() {
    /* Get the schedule attribute passed in from the snapin
     */
    m_schedule = null;
    
	if(m_scheduleAttribute != null) {
	    /* Turn the attribute into a value.
	     */
	    Enumeration valueSet = m_scheduleAttribute.getValueComponents();
	    if (valueSet.hasMoreElements() ) {
	      try {
                // Only the first value is used, and it is cast to HexValue to get the raw bytes
                // for Schedule.createSchedule.
                ByteArrayInputStream is = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());

	        m_schedule = Schedule.createSchedule(is);
		is.close();
		// The listener is attached only after decoding succeeds.
		m_scheduleAttribute.addPropertyChangeListener(this);
	      } catch (Exception e) {
		// Any failure, including a bad cast or undecodable bytes, becomes an AdminError with code
		// 1.
		throw new AdminError(COMPONENT_READ_EXCEPTION, this.getClass().getName());
	      }
	    }
	}
  }

  /**
   * createScheduleAttribute
   */
  private void createScheduleAttribute() throws SPIException {
    byte[] theData;
    NDSAttributeDefinition def = null;

    // Reset first, so a failure partway through leaves the field null rather than holding a
    // half-built attribute.
    m_scheduleAttribute = null;

    try {
      theData = m_schedule.toByteArray();
      def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, schedAttrName);
      m_scheduleAttribute = new NDSObjectAttribute(def);
      // The serialized schedule is stored as a single octet-string value.
      ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(theData);
      m_scheduleAttribute.addComponent(vc);

      // The new attribute is added to the object and then observed, in the same way as an
      // attribute that was read.
      nsObj.addAttribute(m_scheduleAttribute);
      m_scheduleAttribute.addPropertyChangeListener(this);
     } catch (NamespaceException e) {
       // Namespace errors become code 2, and value-creation errors become code 3;
       // modifyScheduleAttribute uses the same codes.
       throw new AdminError(2, this.getClass().getName());
     } catch (ComponentCreationException e) {
       throw new AdminError(3, this.getClass().getName());
     }
  }


  /**
   * modifyScheduleAttribute
   */
  private void modifyScheduleAttribute() {
    byte[] theData;
    Syntax ds = NDSSyntax.SYN_OCTET_STRING;

    try
	{
		// All existing values are removed and replaced by one new value, so the attribute always
		// holds exactly one schedule after this step.
		if ((m_schedule != null) && (m_scheduleAttribute != null))
		{
			theData = m_schedule.toByteArray();
			(m_scheduleAttribute).removeAllComponents();	//delete old schedule object
			ValueComponent vc2 = ds.createValueComponent(theData);
			(m_scheduleAttribute).addComponent(vc2);		//replace with new one
		}
		else System.out.println("Trying to modify null attribute or using null schedule");
    } catch (ComponentCreationException e) {
      throw new AdminError(3, this.getClass().getName());
    } catch (NamespaceException e) {
      throw new AdminError(2, this.getClass().getName());
    }
  }
  
}
