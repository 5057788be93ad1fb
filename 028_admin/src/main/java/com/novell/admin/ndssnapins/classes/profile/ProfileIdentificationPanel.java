package com.novell.admin.ndssnapins.classes.profile;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexState;
import com.novell.application.console.widgets.NMvComplexValue;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * This is the Identification page for the Profile classes.
 */

public final class ProfileIdentificationPanel extends AdminPage
   implements FocusListener, KeyListener,
	   		  MvedListener, NMvComplexEditor
{
	private static final String DESCRIPTION = "Description";
	private static final String CN = "CN";
	private static final String L = "L";
	private static final String OU = "OU";
	private static final String O = "O";

	static public int RIGHT_PANEL_WIDTH;
	static public int RIGHT_PANEL_HEIGHT;
	static public int DESCRIPTION_HEIGHT;
	// The length used when creating an abbreviated description node display
	// string in the scroll list.
	//
	private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;

	/**
	 * Indexed in the order of getHandledAttributeNames: 0 Description, 1 CN, 2 L, 3 OU, 4 O.
	 * Filled by checkRights before layoutControls reads it.
	 */
	private Rights rights[]; // for all handled attributes
	private String currentUserFDN;
	// Set when only self rights exist on the location attribute
	private boolean hasSelfRightsOnly;
	private ObjectEntry currentUser;

	private NSizedMved otherNameMved; // MVED for other name
	private NSizedMved locationMved; // MVED for location
	private NSizedMved departmentMved; // MVED for OU
	private NSizedMved organizationMved; // MVED for Organization

	private NMvComplex descriptionEditor; // multi-valued TextArea
	private NDSObjectAttribute descriptionAttrib = null;
	private NDSObjectAttribute otherNameAttrib = null;
	private NDSObjectAttribute locationAttrib = null;
	private NDSObjectAttribute departmentAttrib = null;
	private NDSObjectAttribute organizationAttrib = null;

	// Necessary to track first paint of page to get the name field to have focus
	private boolean paintCalled = false;

	// Object for tracking state of description
	private NMvComplexState descriptionState;

	//**********************************************//
	// AdminPage Abstract Methods Override//
	//**********************************************//

	public void setActive( boolean type )
	{
		super.setActive( type);

		// Set first control to focus
		otherNameMved.requestFocus();
	}

/**
 * Overrides the parent paint.
 */
	public void paint(Graphics g)
	{
		if ( !paintCalled )
		{
			paintCalled = true;

			// Set first control to focus
			otherNameMved.requestFocus();
		}

		super.paint( g );
	}

/**
 * This function is called when the page is unselected.  Here we can do
 * some final data validation, or forbid page changes if certain conditions
 * are not met.
 */
	public boolean killActive()
	{
		return super.killActive();
	}

/**
 * Implement the FocusListener focusGained method.
 */
	public void  focusGained(FocusEvent fe) {}

/**
 * Implement the FocusListener focusLost method.
 */
	public void  focusLost(FocusEvent fe) {}

	public void shutdownSnapin()
	{
		if ( descriptionAttrib != null )
			descriptionAttrib.removePropertyChangeListener(this);

		if ( otherNameAttrib != null )
			otherNameAttrib.removePropertyChangeListener(this);

		if ( locationAttrib != null )
			locationAttrib.removePropertyChangeListener(this);

		if ( departmentAttrib != null )
			departmentAttrib.removePropertyChangeListener(this);

		if ( organizationAttrib != null )
			organizationAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}//end shutdownSnapin()

/**
 * Get the list of attributes handled by this page.  This is used for rights
 * reading only.
 */
	public String[] getHandledAttributeNames()
	{
		// Read rights for each possible attribute
		String names[] = new String[5];
		names[0] = DESCRIPTION;
		names[1] = CN;
		names[2] = L;
		names[3] = OU;
		names[4] = O;

		return names;
	}//getHandledAttributeNames

    protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();
    	NDSNamespace ns = ((NDSNamespace)entry.getObjectType().getNamespace());

    	currentUser = ns.getAuthenticatedIdentity ( entry );
		currentUserFDN = ns.getUnrootedName ( currentUser );

		// The rights array follows the order of the names passed here, so layoutControls can look
		// up each attribute by fixed index.
		rights = ns.getPropertyEffectiveRights(entry, currentUser, getHandledAttributeNames());
    }//checkRights

/**
 * This method is called by AdminPage to allow derived pages to
 * layout the GUI controls.  Before this call, checkRights
 * is called.
 */
	protected void layoutControls()
    {
		// Create mved's and constrain them according to the rights read
		otherNameMved = new NSizedMved( 64 );
		// Location accepts 128 characters; the other single-line fields accept 64.
		locationMved = new NSizedMved( 128 );
		departmentMved = new NSizedMved( 64 );
		organizationMved = new NSizedMved( 64 );

		// Create multi-valued complex control for the
		// Description attribute.
		descriptionEditor =
			new NMvComplex(this, false, false, null,
						   4, null, "", this, 0)
			{
				// The editor's height is five text lines of its current font, so it tracks the
				// font size rather than DESCRIPTION_HEIGHT. Its width comes from
				// RIGHT_PANEL_WIDTH, which must already be set when layout asks for the size.
				public Dimension getPreferredSize()
				{
						FontMetrics metrics =
						getFontMetrics(getFont());
						Dimension size =
						new Dimension(RIGHT_PANEL_WIDTH,
						5*metrics.getHeight());
						return size;
				}
			};

		// Read the panel sizes from the resources
		RIGHT_PANEL_WIDTH = ((Integer)Profile.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)Profile.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT = ((Integer)Profile.getObject("DESCRIPTION_HEIGHT")).intValue();

		// Determine if certain rights are modifiable rights
		if (!((NDSPropertyRights)rights[0]).canModify()) {
			// Description editing is not restricted here
        }

		// Each check below depends on the index order from getHandledAttributeNames. Reordering
		// that list without updating these indexes would apply the wrong attribute's rights to a
		// field.
		if (!((NDSPropertyRights)rights[1]).canModify()) {
			otherNameMved.setEditable(false);
		}

		// hasSelfRightsOnly is set only when Location has self rights but no modify right. Either
		// way, the Location field is made read-only whenever modify is missing.
		boolean hasSelfRightsCheck = ((NDSPropertyRights)rights[2]).hasSelfRights();
		if (!((NDSPropertyRights)rights[2]).canModify() && hasSelfRightsCheck) {
			hasSelfRightsOnly = true;
		}
		if (!((NDSPropertyRights)rights[2]).canModify()) {
			locationMved.setEditable(false);
		}

		if (!((NDSPropertyRights)rights[3]).canModify()) {
			departmentMved.setEditable(false);
		}

		if (!((NDSPropertyRights)rights[4]).canModify()) {
			organizationMved.setEditable(false);
		}

        // Define a vertical layout aligning children on the left side
        // The panel will grow downwards as necessary
        // The distance between the child components is 10 pixels
        JPanel panel = new JPanel (new NVerticalFlowLayout (true, 10));

        populateLabelPanel(panel);

        // Adding at NORTH keeps the stacked rows at their preferred heights, instead of stretching
        // them to fill the page.
        super.add(panel, BorderLayout.NORTH);

        // register to be notified when the text fields are modified
        otherNameMved.addMvedListener(this);
        locationMved.addMvedListener(this);
        departmentMved.addMvedListener(this);
        organizationMved.addMvedListener(this);

        // Give the fields identifying component names
        otherNameMved.setName("OtherName");
        locationMved.setName("Location");
        departmentMved.setName("Department");
        organizationMved.setName("Organization");
	}//layoutControls


    /**
     * Creates labels for fields and adds them to the panel
     *
     * The fields are:
     *      o Other Name
     *      o Location
     *      o Department
     *      o Organization
     *      o Description
     *
     * @param panel     the panel to populate
     */
    private void populateLabelPanel (JPanel panel)
    {
        // For the layout see this.createPanel(JLabel,Component)
        JLabel otherNameLabel = new JLabel ();
        JLabel locationLabel = new JLabel ();
        JLabel departmentLabel = new JLabel ();
        JLabel organizationLabel = new JLabel ();
        JLabel descriptionLabel = new JLabel ();

        // Strings from ResourceBundle messages
        Loc.setText (otherNameLabel, otherNameMved, Profile.getString("OTHER_NAME"));
        Loc.setText (locationLabel, locationMved, Profile.getString("LOCATION"));
        Loc.setText (departmentLabel, departmentMved, Profile.getString("DEPARTMENT"));
        Loc.setText (organizationLabel, organizationMved, Profile.getString("ORGANIZATION"));
        Loc.setText (descriptionLabel, descriptionEditor, Profile.getString("DESCRIPTION"));

        // Create and add panels
        panel.add (createPanel (otherNameLabel, otherNameMved) , "Left");
        panel.add (createPanel (locationLabel, locationMved) , "Left");
        panel.add (createPanel (departmentLabel, departmentMved) , "Left");
        panel.add (createPanel (organizationLabel, organizationMved) , "Left");
        // the description is much higher
        panel.add (createPanel (descriptionLabel, descriptionEditor) , "Left");
    }//end populateLabelPanel

    /**
     * Create a Panel with horizontally spaced label and component
     *
     * Text fields, MVEDs and plain panels are wrapped in a container of
     * fixed size on the right side, with the label on the left side.
     * Any other component is placed on the right side as is, with the
     * label put at the top of a container on the left side.
     *
     * @param label     label to put in front of the component
     * @param comp      right component
     */
    private JPanel createPanel (JLabel label, Component comp)
    {
        JPanel panel = new JPanel (new BorderLayout (10, 0));
        Container container;

        // With && binding tighter than ||, this reads as: NTextField, or a JPanel that is not an
        // NMvComplex, or an NMved. The Description editor therefore takes the else branch and
        // keeps its own size.
        if ((comp instanceof NTextField) || (comp instanceof JPanel &&
            !(comp instanceof NMvComplex) || comp instanceof NMved))
        {
            // The fixed-size wrapper makes every single-line field the same width and height, so
            // the rows line up whatever the component's own preferred size is.
            container = new JPanel (new BorderLayout (0,0))
            {
                public Dimension getPreferredSize ()
                {
                    return new Dimension (RIGHT_PANEL_WIDTH,
                                          RIGHT_PANEL_HEIGHT);
                }
                public Dimension getMinimumSize ()
                {
                    return this.getPreferredSize ();
                }
            };

            // fill entire area
            container.add (comp, BorderLayout.CENTER);
            // place label on left side
            panel.add (label, BorderLayout.WEST);
            // place custom panel on right side
            panel.add (container, BorderLayout.EAST);
        }
        else
        {
            container = new JPanel (new BorderLayout (0,0));
            // The label sits at the top of its column so it lines up with the first line of the
            // taller editor, not its vertical centre.
            container.add (label, BorderLayout.NORTH);
            panel.add (container, BorderLayout.WEST);
            // use minimum size of component
            panel.add (comp, BorderLayout.EAST);
        }
        return panel;
    }//end createPanel(JLabel Component)

	/**
	 * Read the attributes from the NDS tree.
	 */
	protected void readData()
	{
		// Display name attributes
		otherNameMved.clear();
		locationMved.clear();
		departmentMved.clear();
		organizationMved.clear();

		// A null result means the object has no value for that attribute. saveData then creates
		// the attribute, rather than modifying it, once the field has been edited.
		descriptionAttrib =
				 (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);
		otherNameAttrib =
				(NDSObjectAttribute)super.nsObj.getAttribute(CN);
		locationAttrib =
				 (NDSObjectAttribute)super.nsObj.getAttribute(L);
		departmentAttrib =
				 (NDSObjectAttribute)super.nsObj.getAttribute(OU);
		organizationAttrib =
				(NDSObjectAttribute)super.nsObj.getAttribute(O);

		// Snarf the data for the attribute available
		if (descriptionAttrib != null)
		{
			//Add current values
			Vector valueStrs =  new Vector();
			Enumeration e = descriptionAttrib.getValueComponents();
			while(e.hasMoreElements())
			{
				// Each value is kept twice: an abbreviated string for the list and the full text
				// as complex data. saveData writes back only the full text.
				valueStrs.addElement(((StringValue)e.nextElement()).getValue());
			}
			NMvComplexValue[] newValues = new NMvComplexValue[valueStrs.size()];
			for(int i=0; i<valueStrs.size();i++)
			{
				newValues[i] = new NMvComplexValue(
                                        buildDisplayString(
                                            (String)valueStrs.elementAt(i)),
                                        (String)valueStrs.elementAt(i));
			}
			descriptionEditor.setComplexStrings(newValues);

			// This listener is removed again in shutdownSnapin. The other attributes are passed to
			// the reader helpers with this page, and shutdownSnapin removes the listener from them
			// as well.
			descriptionAttrib.addPropertyChangeListener(this);
		}

		// Snarf and display name attributes
		if ( otherNameAttrib != null )
		{
			// Read all values for display into MVED as a multi-valued string
			AttributeReader.readMultiCN(super.nsObj, otherNameAttrib,
												 otherNameMved, this);
		}
		if ( locationAttrib != null )
		{
			AttributeReader.readStrAttr(locationAttrib, locationMved, this);
		}
		if ( departmentAttrib != null )
		{
			AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);
		}
		if ( organizationAttrib != null )
		{
			AttributeReader.readStrAttr(organizationAttrib, organizationMved, this);
		}

	}//readData()

	/**
	 * Save the attributes to the NDS tree.
	 */
	public boolean saveData()
	{
		try
		{
			// Update the name attribute(s)
			if (otherNameMved.isModified())
			{
				if ( otherNameAttrib == null )
				{
					otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN,
															  otherNameMved,
															  NDSSyntax.SYN_CI_STRING,
															  this);
				}
				else
				{
					// CN goes through the multi-valued CN modifier, while L, OU and O use the
					// plain string modifier.
					AttributeModifier.modifyMultiCN(super.nsObj, otherNameAttrib,
																 otherNameMved);
				}
				otherNameMved.setModified(false);
			}

			if (locationMved.isModified())
			{
				if ( locationAttrib == null )
				{
					locationAttrib = AttributeCreator.createStrAttr(super.nsObj, L,
														locationMved,
														NDSSyntax.SYN_CI_STRING,
														this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(locationAttrib,
													locationMved,
													NDSSyntax.SYN_CI_STRING);
				}
				locationMved.setModified(false);
			}

			if (departmentMved.isModified())
			{
				if ( departmentAttrib == null )
				{
					departmentAttrib = AttributeCreator.createStrAttr(super.nsObj, OU,
														departmentMved,
														NDSSyntax.SYN_CI_STRING,
														this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(departmentAttrib,
													departmentMved,
													NDSSyntax.SYN_CI_STRING);
				}
				departmentMved.setModified(false);
			}

			if (organizationMved.isModified())
			{
				if ( organizationAttrib == null )
				{
					organizationAttrib = AttributeCreator.createStrAttr(super.nsObj, O,
														organizationMved,
														NDSSyntax.SYN_CI_STRING,
														this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(organizationAttrib,
													organizationMved,
													NDSSyntax.SYN_CI_STRING);
				}
				organizationMved.setModified(false);
			}
            if (descriptionEditor.getChanged())
			{
			  Vector m_values =  new Vector();
			  NMvComplexValue[] values = descriptionEditor.getComplexValues();
			  for(int i=0;i<values.length;i++)
			  {
				m_values.addElement((String)values[i].getComplexData());
			  }
			  // An emptied list does not build new values; it strips every value from an existing
			  // attribute instead. If no attribute exists, nothing is written.
			  if (m_values.size() > 0)
			  {
				try
				{
	 			  	ObjectEntry entry = super.nsObj.getObjectEntry();
	 				AdminNamespace ns =
		 				((NDSNamespace)entry.getObjectType().getNamespace());

					Object comp = null;
					if(descriptionAttrib == null)
					{
					    NDSAttributeDefinition descriptionDef =
							 (NDSAttributeDefinition)ns.getAttributeDefinition
							 		(entry, DESCRIPTION);
						descriptionAttrib =
							new NDSObjectAttribute(descriptionDef);
						for(int i = 0; i < m_values.size(); i++)
						{
						    comp =NDSSyntax.SYN_CI_STRING.
								createValueComponent(m_values.elementAt(i));
							descriptionAttrib.addComponent(
									(ValueComponent)comp);
						}
						// The new attribute is registered with the object and given a listener, so
						// later saves take the else branch and replace values in place.
						super.nsObj.addAttribute(descriptionAttrib);
						descriptionAttrib.addPropertyChangeListener(this);
					}
					else
					{
						comp = null;
						descriptionAttrib.removeAllComponents();
						for(int i = 0; i < m_values.size(); i++)
						{
						    comp =NDSSyntax.SYN_CI_STRING.
								createValueComponent(m_values.elementAt(i));
							descriptionAttrib.addComponent(
									(ValueComponent)comp);
						}
					}

				}// try
				catch (NamespaceException e){System.out.println("NamespaceException thrown"); fixFocus(); return false;}
			    catch (ComponentCreationException e){System.out.println("ComponentCreationException thrown"); fixFocus(); return false;}
			  }
			  else if (descriptionAttrib != null)
			  {	//remove attribute
			  	descriptionAttrib.removeAllComponents();
			  }
	  		}
		}// try
		catch (SPIException ce)
		{
			NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(super.shell, ce, Profile.getString("DATA_NOT_SAVED"));
			dlg.setVisible(true);
			// After a failed save the method returns false before the listeners are added again,
			// so listening stays off until a later save succeeds.
			fixFocus();
			return false;
		}


		// register to be notified when the fields are modified
		otherNameMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);

		return true;
	}//saveData()

	/**
	 * This method is called when a key is pressed.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Only the first change needs to mark the page modified. The listeners are detached so
		// later keystrokes don't repeat the call, and saveData reattaches them.
		super.propertyBook.setModified(true, super.pageSnapin);

		// Stop listening for further changes until the data is saved
		otherNameMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
	}

	/**
	 * This method is required by the KeyListener interface.
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	/**
	 * This method is required by the KeyListener interface.
	 */
	public void keyTyped(KeyEvent e)
	{
	}

		/**
	 * This method is used to notify main snapin that text has changed
	 * in the MVEDs.
	 */
	public void mvedChanged(MvedEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);

		// Stop listening for further changes until the data is saved
		otherNameMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
	}

//Interface required for NMvComplex *************************
  public void addCE(int id,Component comp,boolean editable)
  {
	// Each add starts from a new state. If one of the exceptions below is thrown, the state keeps
	// its defaults and the editor receives no value.
	descriptionState =  new NMvComplexState();

	try
	{
 	  	ObjectEntry entry = super.nsObj.getObjectEntry();
     	NDSNamespace ns = ((NDSNamespace)entry.getObjectType().getNamespace());
	    NDSAttributeDefinition attrDef =
		 (NDSAttributeDefinition)ns.getAttributeDefinition(
		 		entry, DESCRIPTION);
        StringValueExtendedEditor extEd = new StringValueExtendedEditor(attrDef,
		NDSSyntax.SYN_CI_STRING.createValueComponent(""),editable);
        ExtendedEditorDlg dlg =
		 	new ExtendedEditorDlg( this,
			 			   true,
			   			   extEd,
			   			   super.shell );
        dlg.show();

	    // 1 is the OK button
	    if ( dlg.getPressedButton() == 1 )
	    {
			String data = ((StringValue)(dlg.getEditor().getSelectedEditorValue())).getValue();
			descriptionState.m_state = 3;
			descriptionState.m_changed = true;
			String displayString = buildDisplayString(data);
			descriptionState.m_object = new NMvComplexValue(displayString,data);
		}
		else
		{
			descriptionState.m_state = 2;
			descriptionState.m_changed = false;
		}
	}// try

	catch (ComponentCreationException ce){}
	catch (NamespaceException ne){}
	catch (SPIException spie){}
  }//end addCE()

  public void edit1CE(int id,Component comp,boolean editable,
	  			       NMvComplexValue value)
  {
	descriptionState = new NMvComplexState();

	try
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace ns = ((NDSNamespace)entry.getObjectType().getNamespace());

	    NDSAttributeDefinition attrDef =
		 (NDSAttributeDefinition)ns.getAttributeDefinition(entry, DESCRIPTION);
		// The dialog is seeded with the full stored text, not the abbreviated display string.
		String m_data =  (String)value.getComplexData();
	    Object comp2 = NDSSyntax.SYN_CI_STRING.
				createValueComponent(m_data);
        StringValueExtendedEditor extEd = new StringValueExtendedEditor(
				attrDef,(ValueComponent)comp2,editable);
       	ExtendedEditorDlg dlg =
		 	new ExtendedEditorDlg( this,
			 			  true,
			   			  extEd,
			   			  super.shell );
	  	dlg.show();


	    // 1 is the OK button
	    if ( dlg.getPressedButton() == 1 )
		{
			String data = ((StringValue)(dlg.getEditor().getSelectedEditorValue())).getValue();
			descriptionState.m_state = 3;
			descriptionState.m_changed = true;
			String displayString = buildDisplayString(data);
			descriptionState.m_object = new NMvComplexValue(displayString,data);
		}
		else
		{
			descriptionState.m_state = 2;
			descriptionState.m_changed = false;
		}
	}// try
	catch (ComponentCreationException ce){}
	catch (NamespaceException ne){}
	catch (SPIException spie){}
  }//end edit1CE()

	public void edit2CE(int id,Component comp,boolean editable,
					       NMvComplexValue value)
	{
	}

	public void disposeCE(int id)
	{}

	public boolean getCEChanged(int id)
  {
	  boolean changed = false;
	  if(descriptionState != null)
		  changed = descriptionState.m_changed;

	  return changed;
  }//end getCEChanged

  public String getCEDisplay(int id,Object value)
  {
	  String m_displayString = null;
	  // Any value that is not a String, null included, yields a null display string.
	  if (value != null && value instanceof String) {
		  m_displayString = buildDisplayString((String)value);
	  }
	  return m_displayString;
  }//end getCEDisplay


  public String getCEPrototype(int id)
  {

	return Profile.getString("DESCRIPTION_PROTOTYPE_STRING");
  }//end getCEPrototype()


 public int getCEState(int id)
  {
	  // Before any add or edit has run, the state reported is 0.
	  int returnValue = 0;
	  if(descriptionState != null)
		  returnValue = descriptionState.m_state;

	  return returnValue;
  }

  public NMvComplexValue getCEValue(int id)
  {
	  NMvComplexValue returnValue = null;
	  if(descriptionState != null && descriptionState.m_object != null)
		  returnValue = (NMvComplexValue)descriptionState.m_object;

	  return returnValue;
  }

  public boolean removeCE(int id,NMvComplexValue value)
  {
     // Removal is always allowed. The deleted value is dropped from the attribute on the next
     // save, when the list is rewritten.
     return true;
  }//end removeCE



	public void setCEModified(int id)
    {
		super.propertyBook.setModified(true, super.pageSnapin);
    }

	public void validateCE(int id)
	{
	}

// End of interface required for NMvComplex*************************

/**
 * This method is used to abbreviate the passed string so that it contains
 * no more than a set number of characters. The end of the string is filled
 * with " . . . .", if necessary.
 */
	private String buildDisplayString( String descriptionString )
	{
		String string;

		// Strings of up to 75 characters are shown as is. Longer ones keep their first 75
		// characters plus " . . . .", so a 100-character text displays as 83 characters.
		if (descriptionString.length() <= DESCRIPTION_NODE_DISPLAY_LEN)
		{
			string = descriptionString;
		}
		else
		{
			string = descriptionString.substring(0, DESCRIPTION_NODE_DISPLAY_LEN);
			string = string + " . . . .";
		}

		return string;
	}//buildDisplayString

/**
 * The only constructor.
 */
	public ProfileIdentificationPanel(	InitSnapinInfo info,
													   	AdminPageSnapin pageSnapin,
													   	NSObject nsObj)
	{
		super(info, pageSnapin, nsObj ); // Initialize the base class components

		// Set the layout for the panel
		super.setLayout(new BorderLayout(10,10));

		// Initialize class variables
		hasSelfRightsOnly = false;
	}
}//end class ProfileIdentificationPanel
