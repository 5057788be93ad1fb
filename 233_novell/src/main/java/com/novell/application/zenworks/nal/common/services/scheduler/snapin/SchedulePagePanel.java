/*
 * An admin property page that edits one schedule attribute of a directory object through an
 * embedded SchedulerPanel. The constructor gives the panel a default schedule built from the first
 * allowed type. readData parses the attribute's first octet-string value into a Schedule and
 * passes it to the panel. saveData takes the panel's schedule back and creates, rewrites or
 * deletes the attribute depending on whether that schedule has a nonzero type. checkRights records
 * read and write rights on the one handled attribute name, and panel edits mark the property book
 * modified.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.snapin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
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
import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class SchedulePagePanel extends AdminPage implements PropertyChangeListener, PanelModifyListener {
   
	/**
	 * Error code given to AdminError when the stored attribute value cannot be read or parsed in
	 * readScheduleAttribute.
	 */
	private static final int COMPONENT_READ_EXCEPTION       = 1;
	
	
	private PropertyBook			propertyBook;

	private JFrame				    parentFrame;
	private Shell					shell;		
	private PageSnapin			 	pageSnapin;
	private NSObject				nsObj;
	private ObjectEntry				oe;
	private NDSNamespace			ns;	
	/**
	 * Set to true by propertyChange whenever the object or the schedule attribute reports a
	 * change.
	 */
	private boolean				    m_read;	
	private SchedulerPanel			schedulePanel;
	/**
	 * Name of the directory attribute read and written here, and the only entry returned by
	 * getHandledAttributeNames.
	 */
	private String					schedAttrName;
	private String                  schedDescription;
   
	/**
	 * Both flags start false in the constructor and are set from rights[0] by checkRights.
	 */
	private boolean				    canRead;		
	private boolean					canModify;

	// Effective rights on the handled attribute, filled in by checkRights().
	private Rights[]					rights;		

    /**
     * The attribute as last read or created; null means the object has no schedule value, so
     * saveData creates the attribute instead of modifying it.
     */
    private NDSObjectAttribute m_scheduleAttribute;
    /**
     * Schedule being edited: the constructor's default, then the parsed value from readData, then
     * the panel's value on each saveData.
     */
    private Schedule m_schedule;
    private boolean m_isModified = false;
   
   
   public SchedulePagePanel( InitSnapinInfo 			iinfo, 
                                    AdminPageSnapin		snapin, 
                                    NSObject 			nsobj, 
                                    String				scheduleAttributeName,
                                    int[]				allowedScheduleTypes,
                                    String				schedDescription)
   {
        // Delegates with selectedScheduleType 0 as the panel's initial selection.
        this( iinfo, snapin, nsobj, scheduleAttributeName, allowedScheduleTypes, schedDescription, 0 );
   }
   
   public SchedulePagePanel( InitSnapinInfo 			iinfo, 
                                    AdminPageSnapin		snapin, 
                                    NSObject 			nsobj, 
                                    String				scheduleAttributeName,
                                    int[]				allowedScheduleTypes,
                                    String				schedDescription, 
                                    int                 selectedScheduleType )
   {
		super(iinfo,snapin,nsobj);
		
		setLayout(new FlowLayout());

		// The snapin context is cast to PageSnapinContext to reach the property book that
		// panelModified flags.
		propertyBook = ((PageSnapinContext) iinfo.getSnapinContext()).getPropertyBook();

		parentFrame = iinfo.getShell().getShellFrame();
		shell = iinfo.getShell();
		pageSnapin = snapin;
      
		nsObj = nsobj;
		// Registers this page so that changes on the object reach propertyChange.
		nsObj.addPropertyChangeListener( this );
		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();		

        schedAttrName = scheduleAttributeName;
        this.schedDescription = schedDescription;
        
        canModify = false;
        canRead = false;
        
        // A null or empty list of allowed types falls back to the list from
        // Schedule.getScheduleTypes before index 0 is read below.
        if( null == allowedScheduleTypes || 
            0 == allowedScheduleTypes.length )
        {
            allowedScheduleTypes = Schedule.getScheduleTypes();
        }
      
        try
        {
            // The default schedule uses the first allowed type; if creation fails the trace is
            // printed and the panel starts with a null schedule.
            m_schedule = Schedule.createSchedule( allowedScheduleTypes[0] );
            m_schedule.setDefaults();
        }
        catch(Exception x)
        {
            x.printStackTrace();
            m_schedule = null;
        }
        
        
        // The panel gets the same allowed types and initial selection, and registering as its
        // modify listener routes every edit to panelModified.
        schedulePanel = new SchedulerPanel( parentFrame, m_schedule, allowedScheduleTypes, selectedScheduleType );
        schedulePanel.addPanelModifyListener( this );
      
	}
   
	public void setupMOD()
   {
      
	}
	
	public boolean killActive() 
	{   
		return super.killActive();
	}
	
	/**
	 * Removes the listener added to the attribute by readScheduleAttribute or
	 * createScheduleAttribute; the listener placed on nsObj in the constructor is not removed
	 * here.
	 */
	public void shutdownSnapin()
	{
		if ( m_scheduleAttribute != null ) 
		{
			// If the attribute exists, then we need to remove also the property change listener.
			m_scheduleAttribute.removePropertyChangeListener( this );
		}
	}
   
	public void propertyChange( PropertyChangeEvent event ) 
	{	
		m_read = true;
	}

	public String[] getHandledAttributeNames() 
	{
		// A single-element array, so checkRights reads the result for this attribute from
		// rights[0].
		String [] nameArray = new String[1];
		nameArray[0] = schedAttrName;
		return nameArray;
	}
	
	protected void checkRights() throws SPIException 
	{
		// Rights are those of the currently authenticated identity on this object entry.
		ObjectEntry obj = ns.getAuthenticatedIdentity( oe );
		
		rights = ns.getPropertyEffectiveRights( oe, obj, getHandledAttributeNames() );
		canRead = rights[0].hasReadRights();
		canModify = rights[0].hasWriteRights();
	}

	protected void layoutControls() 
	{
        // Replaces the constructor's FlowLayout: the description label goes on top and the
        // scrollable schedule panel fills the center.
        setLayout(new BorderLayout(10,10));
        
        JPanel labelPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 0, 0) );
        labelPanel.add( new JLabel(schedDescription) );
        
        add( labelPanel, BorderLayout.NORTH );
        add( new JScrollPane( schedulePanel ), BorderLayout.CENTER );
	}
	
	
	protected void readData() 
	{
      
        // Null when the object has no such attribute; the cast assumes an NDS attribute.
        m_scheduleAttribute = (NDSObjectAttribute)nsObj.getAttribute( schedAttrName );
      
        if( m_scheduleAttribute != null )
        {
            // readScheduleAttribute first resets m_schedule to null, so an attribute with no
            // values falls through to a type-0 schedule below.
            readScheduleAttribute();
         
            try
            {
                if( null == m_schedule )
                {
                    
                    m_schedule =  Schedule.createSchedule( 0 );
                }
                
            }
            catch( Exception x )
            {
                x.printStackTrace();
            }
         
        }
        // Also runs when the attribute is absent, and then the panel gets the unchanged
        // m_schedule, such as the constructor's default.
        schedulePanel.setSchedule( m_schedule );
	}
   
	public boolean saveData() 
	{
		
		// The panel's current schedule is what gets stored.
		m_schedule = schedulePanel.getSchedule();
      
		boolean ok = true;
      
		try
		{
			// A null schedule or type 0 means no schedule: the attribute is deleted and the field
			// is cleared, so a later save with a nonzero type creates it again.
			if ( m_schedule != null &&
             m_schedule.getType() != 0 )
			{
				if ( m_scheduleAttribute == null )
				{
					createScheduleAttribute();
				}
				else
				{
					modifyScheduleAttribute();
				}
			}
			else
			{
				nsObj.deleteAttribute( schedAttrName );
				m_scheduleAttribute = null;
			}
		}
		catch( SPIException e )
		{
			System.out.println( "saveData threw an exception: " + e );
			ok = false;
		}
		catch( NamespaceException e )
		{
			System.out.println( "Probably couldn't delete schedule attribute: "+e );
			ok = false;
		}
      
		return ok;
      
	}
   
	/**
	 * Every panel edit marks the page modified, without comparing it to the stored value.
	 */
	public void panelModified( PanelModifyEvent event ) 
	{
		//its just unconditionally modified at this point.
		propertyBook.setModified(true, pageSnapin);
	}
   
   private void readScheduleAttribute( )
   {
		m_schedule = null;

		if ( m_scheduleAttribute != null ) 
		{
			Enumeration values = m_scheduleAttribute.getValueComponents();
         
			// Only the first value component is read; any further values are ignored.
			if (values.hasMoreElements() )
			{
				ValueComponent next_value;
				InputStream 	byteInputStream;
				try
				{
					// Create an InputStream, parsing will be done in
					// Schedule.createSchedule().
					next_value = (ValueComponent) values.nextElement();
					// The value is cast to HexValue and its raw bytes are parsed by
					// Schedule.createSchedule.
					byteInputStream = new ByteArrayInputStream( ( (HexValue) next_value).getValue() );
					m_schedule = Schedule.createSchedule( byteInputStream );
					byteInputStream.close();

					// The listener is attached only after a successful parse.
					m_scheduleAttribute.addPropertyChangeListener( this );
				}

				// Any failure while reading the value is reported as an admin error

				catch ( Exception e )
				{
					// Every failure, including a failed cast or parse, is turned into AdminError
					// with code 1.
					throw new AdminError(COMPONENT_READ_EXCEPTION, this.getClass().getName() );
				}
			}
		}
	}


   /*
    * Private method to create the schedule attribute and add it to the object
    */
	private void createScheduleAttribute() throws SPIException 
	{
		// Cleared first, so if creation fails the field stays null and the next save tries to
		// create the attribute again.
		m_scheduleAttribute = null;

		final int COMPONENT_CREATE_EXCEPTION    = 3;
		final int ATTRIBUTE_MODIFY_EXCEPTION    = 2;

		try 
		{
			// Get the serialized buffer from the Schedule class
			byte [] buffer = (m_schedule.toByteArray());
			byte [] hexValue = buffer;

			NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition( oe, schedAttrName );

			m_scheduleAttribute = new NDSObjectAttribute( def );

			ValueComponent c;
			// The serialized schedule is stored as an octet-string value.
			c = NDSSyntax.SYN_OCTET_STRING.createValueComponent( hexValue );

			// now we can add the value and the attribute to the object
			m_scheduleAttribute.addComponent( c );
			// The attribute is added to the object before the listener is attached.
			nsObj.addAttribute( m_scheduleAttribute );
			m_scheduleAttribute.addPropertyChangeListener( this );
		}
		catch ( NamespaceException e )
		{
			throw new AdminError(ATTRIBUTE_MODIFY_EXCEPTION, this.getClass().getName() );
		}
		catch ( ComponentCreationException e )
		{
			throw new AdminError( COMPONENT_CREATE_EXCEPTION, this.getClass().getName() );
		}
	}

	
	/**
	 * Rewrites the existing attribute in place by replacing all of its components with one newly
	 * serialized value; no addAttribute call is needed.
	 */
	private void modifyScheduleAttribute()
        {
        final int COMPONENT_CREATE_EXCEPTION    = 3;
        final int ATTRIBUTE_MODIFY_EXCEPTION    = 2;

        try
            {
            if ( ( m_schedule != null ) && ( m_scheduleAttribute != null ) )
                {
					// Get the serialized buffer from the Schedule class
					byte[] hexValue = m_schedule.toByteArray();

					m_scheduleAttribute.removeAllComponents();

					ValueComponent c;
					c = NDSSyntax.SYN_OCTET_STRING.createValueComponent( hexValue );

					m_scheduleAttribute.addComponent( c );
                }
            else
                {
                // When this branch is taken the method returns normally, so saveData still reports
                // success.
                System.out.println( "Trying to modify null attribute or using null schedule" );
                }
            }
        catch ( ComponentCreationException e )
            {
            throw new AdminError( COMPONENT_CREATE_EXCEPTION, this.getClass().getName() );
            }
        catch ( NamespaceException e )
            {
            throw new AdminError(ATTRIBUTE_MODIFY_EXCEPTION, this.getClass().getName() );
            }
        }
   
}
