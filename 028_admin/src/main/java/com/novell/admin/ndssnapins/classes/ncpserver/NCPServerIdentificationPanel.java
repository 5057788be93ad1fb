package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

//***************************************************************************
//		This is one page of the property pages for the NCPServer snapin
//***************************************************************************
public final class NCPServerIdentificationPanel extends AdminPage implements 
									FocusListener,
                                    ActionListener,
									KeyListener,
									MvedListener,
                                    NMvComplexEditor
{
	/**
	 * These are the numbers readStatus compares the Status attribute's value against.
	 */
	private static final int DS_UNKNOWN = 0;
	private static final int DS_DOWN    = 1;
	private static final int DS_UP      = 2;
	//values of the attributes defined in the class definition
	private static final String DESCRIPTION 	= "Description";
	private static final String CN 				= "CN";
	private static final String L 				= "L";
	private static final String OU 				= "OU";
	private static final String O 				= "O";
	private static final String NETWORK_ADDRESS = "Network Address";
	private static final String STATUS 			= "Status";
	private static final String VERSION 		= "Version";

	/**
	 * These sizes are static, so they are shared by every panel instance and reset by each call to
	 * layoutControls. The sizing overrides read them when the layout asks for a size, not when the
	 * overrides are created.
	 */
	public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;
	/**
	 * This is the maximum number of description characters shown before truncation in
	 * buildDisplayString.
	 */
	private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;

	//This is used for maintaining state of the Identification Page
	private Rights[] rights;
	private String currentUserFDN;
	private boolean hasSelfRightsOnly;

	/**
	 * currentUser and currentUserFDN are set in checkRights from the authenticated identity for
	 * this object.
	 */
	private ObjectEntry currentUser;

	//Class Variables that hold controls on the Identification Page
	private NSizedMved 		otherNameMved;
	private NSizedMved 		locationMved;
	private NSizedMved 		departmentMved;
	private NSizedMved 		organizationMved;
	private NMved 			networkAddressMved;
	/**
	 * The status and version fields are made read-only in layoutControls.
	 */
	private NTextField 		statusTF;
	private NTextField 		versionTF;
	private NMvComplex 		descriptionEditor;

	//Attribute values for the current object
	//This is used to add change/listeners to attribute values
	private NDSObjectAttribute descriptionAttrib = null;
	private NDSObjectAttribute otherNameAttrib 	 = null;
	private NDSObjectAttribute locationAttrib 	 = null;
	private NDSObjectAttribute departmentAttrib  = null;
	private NDSObjectAttribute organizationAttrib= null;
	private NDSObjectAttribute networkAddressAttrib= null;
	private NDSObjectAttribute statusAttrib		 = null;
	private NDSObjectAttribute versionAttrib  	 = null;
	private NetAddressFacade netAddressFacade	 = null;
	private boolean paintCalled = false;
	
    /**
     * This is the single state shared by all description values, replaced on every add or edit.
     */
    private NMvComplexState descriptionState;

	//***********************************************************************
	//		AdminPage Overridden methods.
	//***********************************************************************

     public void setActive( boolean active )
	{
		// Every time the page becomes active, focus goes to the first control.
		super.setActive( active );
        
        // Focus fix - put the focus on the first control in the group of controls
        otherNameMved.requestFocus();
	}

    
    public void paint(Graphics g)
    {
        // Focus is requested only on the first paint, so later repaints do not pull focus back to
        // the first field.
        if ( !paintCalled )
    	{
        	paintCalled = true;
            otherNameMved.requestFocus();
        }

    	super.paint(g);
    }


    /**
     * Only the first value of Status is read. 2 shows UP, 1 shows DOWN, and any other number,
     * including 0, shows UNKNOWN. A null attribute leaves the field untouched and registers no
     * listener. An attribute with no values still gets the listener.
     */
    public static void readStatus(NDSObjectAttribute attribute,
                                  NTextField textfield,
                                  PropertyChangeListener pcl)
	{
		Integer serverStatus;
   		if(attribute != null)
		{
			Enumeration per = attribute.getValueComponents();
			if(per.hasMoreElements())
    		{
				LongValue stringValue = (LongValue)per.nextElement();
				Long stringLongValue = stringValue.getLongValue();
    		serverStatus = new Integer(stringLongValue.intValue());
			if(serverStatus.intValue() == DS_UP )
				textfield.setText(ncpserver.getString("UP"));
			else if (serverStatus.intValue() == DS_DOWN)
				textfield.setText(ncpserver.getString("DOWN"));
			else
            	textfield.setText(ncpserver.getString("UNKNOWN"));
		}
		attribute.addPropertyChangeListener(pcl);
		}
    	return;
	}


    public boolean killActive()
	{	if ( !( super.killActive() ) )
			return ( false );
		return(true);
	}

	//***********************************************************************
	//		ActionListener Overridden methods.
	//***********************************************************************

    public void actionPerformed( ActionEvent e )
	{
	}


	//***********************************************************************
	//		FocusListener Overridden methods.
	//***********************************************************************
	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	//***********************************************************************
	//		Snapin Overridden methods.
	//***********************************************************************



	public void shutdownSnapin()
	{
	  // stop listening/receiving attribute changed information on all the textboxes
      if (descriptionAttrib != null) {
        descriptionAttrib.removePropertyChangeListener(this);
      }
      if (otherNameAttrib != null) {
        otherNameAttrib.removePropertyChangeListener(this);
      }
      if (locationAttrib != null) {
        locationAttrib.removePropertyChangeListener(this);
      }
      if (departmentAttrib != null)	{
        departmentAttrib.removePropertyChangeListener(this);
      }
      if (organizationAttrib != null) {
        organizationAttrib.removePropertyChangeListener(this);
      }
      if (networkAddressAttrib != null) {
        networkAddressAttrib.removePropertyChangeListener(this);
      }
      if (statusAttrib != null) {
        statusAttrib.removePropertyChangeListener(this);
      }
      if (versionAttrib != null) {
        versionAttrib.removePropertyChangeListener(this);
      }	
  	  // The base shutdown runs only after every attribute listener added while reading or saving
  	  // has been detached. The null checks skip attributes the object never had.
  	  super.shutdownSnapin();
    }


	//***********************************************************************
	//		AdminPage Overridden methods.
	//***********************************************************************


	public String[] getHandledAttributeNames()
	{
		// The last three names are shown read-only; only the first five are checked for rights in
		// checkRights.
		String[] fields =
		{
			DESCRIPTION,
			CN,
			L,
			OU,
			O,
			NETWORK_ADDRESS,
			STATUS,
			VERSION
		};
		return fields;
	}

	protected void checkRights() throws SPIException
   	{
		// The order of these names matters: layoutControls reads the returned rights by index, so
		// index 0 is Description, 1 is CN, 2 is L, 3 is OU and 4 is O. Reordering or inserting a
		// name here shifts which control gets greyed out.
		String[] ROOT_IDENTIFICATION_ATTRIBS =
		{
			DESCRIPTION,
			CN,
			L,
			OU,
			O
		};

		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(entry);
		currentUserFDN = ns.getUnrootedName(currentUser);

		// One rights entry comes back per name in ROOT_IDENTIFICATION_ATTRIBS, in the same order.
		// This array must be filled before layoutControls runs, because that method indexes it
		// directly.
		rights = ns.
							getPropertyEffectiveRights(entry,currentUser,ROOT_IDENTIFICATION_ATTRIBS);

	}

     /**
     * This method creates the components and lays them out on the page.
     */
    protected void layoutControls()
    {
		//creating the components
		otherNameMved 		= new NSizedMved(64);
		locationMved  		= new NSizedMved(128);
		departmentMved		= new NSizedMved(64);
		organizationMved 	= new NSizedMved(64);
		networkAddressMved  = new NMved();
		statusTF			= new NTextField(32);
		versionTF			= new NTextField(32);

		//Description control
		descriptionEditor   = new NMvComplex(this, false, false, null,
                                    4, null,
                                    "", //$NON-NLS-1$
                                    this, 0)
				{
        			// The description editor is as wide as the other fields and five text lines
        			// high in its current font.
        			public Dimension getPreferredSize()
                    {
            			FontMetrics fm = getFontMetrics(getFont());
            			return new Dimension(RIGHT_PANEL_WIDTH, 5*fm.getHeight());
	        		}
    			} ;         

		//creatng the panel that holds all the controls
		JPanel mainIdentificationPanel = new JPanel(new NVerticalFlowLayout(true,10));

   		// The resource entries must hold Integer objects, or these casts throw. They are set
   		// before createPanel below, whose fixed-size containers read them.
   		RIGHT_PANEL_WIDTH 	 = ((Integer)ncpserver.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)ncpserver.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT    = ((Integer)ncpserver.getObject("DESCRIPTION_HEIGHT")).intValue();

		//Creating the labels
		JLabel otherNameLabel		=	new JLabel();
		JLabel locationLabel		=	new JLabel();
		JLabel departmentLabel		=	new JLabel();
		JLabel organizationLabel	=	new JLabel();
		JLabel descriptionLabel		=	new JLabel();
		JLabel	networkAddressLabel =	new JLabel();

		Loc.setText( otherNameLabel, otherNameMved, ncpserver.getString("OTHER_NAME"));
		Loc.setText( locationLabel, otherNameMved, ncpserver.getString("LOCATION"));
		Loc.setText( organizationLabel, otherNameMved, ncpserver.getString("ORGANIZATION"));
		Loc.setText( departmentLabel, otherNameMved, ncpserver.getString("DEPARTMENT"));
		Loc.setText( descriptionLabel, otherNameMved, ncpserver.getString("DESCRIPTION"));
		Loc.setText( networkAddressLabel, otherNameMved, ncpserver.getString("NETWORK_ADDRESS"));


		mainIdentificationPanel.add(createPanel(otherNameLabel, otherNameMved),"Left");
		mainIdentificationPanel.add(createPanel(locationLabel, locationMved),"Left");
		mainIdentificationPanel.add(createPanel(departmentLabel, departmentMved),"Left");
		mainIdentificationPanel.add(createPanel(organizationLabel, organizationMved),"Left");
		mainIdentificationPanel.add(createPanel(networkAddressLabel, networkAddressMved),"Left");
		mainIdentificationPanel.add(createPanel(new JLabel(ncpserver.getString("STATUS")),statusTF),"Left");
		mainIdentificationPanel.add(createPanel(new JLabel(ncpserver.getString("VERSION")),versionTF),"Left");
		mainIdentificationPanel.add(createPanel(descriptionLabel,descriptionEditor),"Left");
		// depending on the rights places on the object disable the controls

    if(!((NDSPropertyRights)(rights[0])).canModify()) {
    }

		//Grey out the other controls here if not enough rights to modify them
		if(!((NDSPropertyRights)(rights[1])).canModify())
			otherNameMved.setEditable(false);
		if(!((NDSPropertyRights)(rights[2])).canModify())
			locationMved.setEditable(false);
		if(!((NDSPropertyRights)(rights[3])).canModify())
			departmentMved.setEditable(false);
		if(!((NDSPropertyRights)(rights[4])).canModify())
			organizationMved.setEditable(false);
		//
		//viewing only fields
		networkAddressMved.setEditable(false);
		networkAddressMved.setButtonEnabled(true);
		statusTF.setEditable(false);
		versionTF.setEditable(false);
        add(mainIdentificationPanel, BorderLayout.CENTER);
	    otherNameMved.addMvedListener(this);
		locationMved.addMvedListener(this);
	    departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);
		otherNameMved.setName("OtherName");
		locationMved.setName("Location");
		departmentMved.setName("Department");
		organizationMved.setName("Organization");
		networkAddressMved.setName("NetworkAddress");
		statusTF.setName("Status");
		versionTF.setName("Version");
	}

	private JPanel createPanel(JLabel theLabel, Component theField){
		JPanel retPanel = new JPanel(new BorderLayout(10,0));
		// Text fields, Mveds and plain panels get a fixed-size container. NMvComplex is excluded
		// from the panel case so it keeps its own preferred size.
		if ((theField instanceof NTextField) ||
		    ((theField instanceof JPanel) && !(theField instanceof NMvComplex)) ||
            (theField instanceof NMved)) {
        	Container container = new JPanel(new BorderLayout(0, 0)){
            	public Dimension getPreferredSize()
            	{
                	return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
            	}
            	// The minimum equals the preferred size, so the layout cannot squeeze these fields
            	// below the configured width and height.
            	public Dimension getMinimumSize()
            	{
                	return getPreferredSize();
            	}
        	};
            container.add(theField, BorderLayout.CENTER);
			retPanel.add(theLabel,BorderLayout.WEST);
            retPanel.add(container, BorderLayout.EAST);
		} else {
        	// Here the label is pinned to the top so it lines up with the first row of a taller
        	// editor.
        	Container container = new JPanel(new BorderLayout(0, 0));
            container.add(theLabel, BorderLayout.NORTH);
			retPanel.add(container, BorderLayout.WEST);
    	    retPanel.add(theField, BorderLayout.EAST);
		}

		return retPanel;
	}

	/**
	 * The controls are cleared first so reading the data again replaces the old values rather than
	 * adding to them.
	 */
	protected void readData()
	{
		//CLEAR THE CONTROLS BEFORE ASSIGNING THE VALUES
		otherNameMved.clear();
		locationMved.clear();
		departmentMved.clear();
		organizationMved.clear();
		networkAddressMved.clear();
		statusTF.setText("");
		versionTF.setText("");

  // get the object attributes corresponding with the text fields
  descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);
  otherNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(CN);
  locationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(L);
  departmentAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(OU);
  organizationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(O);
  networkAddressAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(NETWORK_ADDRESS);
  statusAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(STATUS);
  versionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(VERSION);

  // read description attribute into a vector of strings
  if ( descriptionAttrib != null )
  {
    Vector descStrings = new Vector();
		Enumeration epv = descriptionAttrib.getValueComponents();
		while(epv.hasMoreElements())
		{
			StringValue stringValue = (StringValue)epv.nextElement();
			String stringLongValue = stringValue.getValue();
    		descStrings.addElement(stringLongValue);
		}
    // Create complex values from the simple strings
    NMvComplexValue[] complexs = new NMvComplexValue[descStrings.size()];
    for(int j = 0; j < descStrings.size(); j++)
      complexs[j] = new NMvComplexValue(buildDisplayString(
        ((String) descStrings.elementAt(j))),
        (String) descStrings.elementAt(j));
		descriptionEditor.setComplexStrings(complexs);

		(descriptionAttrib).addPropertyChangeListener(this);			
	}


  if (otherNameAttrib != null)
  {
      AttributeReader.readMultiCN(super.nsObj, otherNameAttrib, otherNameMved, this);

  }
  if(locationAttrib != null)
  {
      AttributeReader.readStrAttr(locationAttrib, locationMved, this);
  }
  if (departmentAttrib != null)
  {
      AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);
  }
  if (organizationAttrib != null)
  {
      AttributeReader.readStrAttr(organizationAttrib, organizationMved, this);
  }
	Enumeration epv;
  if (networkAddressAttrib != null)
  {
      (networkAddressAttrib).addPropertyChangeListener(this);
      Vector netaddressVector = null;
      epv = (networkAddressAttrib).getValueComponents();
      // The vector is sized up front to the number of address values.
      netaddressVector = new Vector((networkAddressAttrib).getComponentCount());
      while(epv.hasMoreElements())
      {
          ValueList valueComponent = (ValueList)epv.nextElement();
          // The facade field is overwritten for every value, so after the loop it refers to the
          // last address only.
          netAddressFacade =(NetAddressFacade)valueComponent.createFacade();
          netaddressVector.addElement(netAddressFacade.getAddressString());
      }
      networkAddressMved.addItems(netaddressVector);
  }

  if (statusAttrib != null)
  {
      this.readStatus(statusAttrib, statusTF, this);
  }
  if (versionAttrib != null)
  {
      AttributeReader.readStrAttr(versionAttrib, versionTF, this);
  }
}

	/**
	 * Each editable field is written only if its widget reports a change. If the attribute does
	 * not exist yet it is created; otherwise it is modified. The modified flag is then cleared so
	 * a second save does not write the field again. Failing with an SPIException returns false
	 * before the Mved listeners are re-added.
	 */
	public boolean saveData() {
    try {
      if(otherNameMved.isModified())
      {
        if (otherNameAttrib == null)
        {
          // The created attribute is kept in the field so the next save modifies it instead of
          // creating it a second time.
          otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN, otherNameMved, NDSSyntax.SYN_CI_STRING, this);
        }

        else
        {
          // CN goes through modifyMultiCN with the object itself, unlike the other string fields,
          // which use modifyStrAttr.
          AttributeModifier.modifyMultiCN(super.nsObj, otherNameAttrib, otherNameMved);
        }
        otherNameMved.setModified(false);
      } 

      if(locationMved.isModified())
      {
        if (locationAttrib == null)
        {
          locationAttrib = AttributeCreator.createStrAttr(super.nsObj, L, locationMved, NDSSyntax.SYN_CI_STRING , this);
        }
        else
        {
          AttributeModifier.modifyStrAttr(locationAttrib, locationMved, NDSSyntax.SYN_CI_STRING);
        }
                   
        locationMved.setModified(false);
      }

      if(departmentMved.isModified())
      {
        if (departmentAttrib == null)
        {
          departmentAttrib = AttributeCreator.createStrAttr(super.nsObj, OU, departmentMved, NDSSyntax.SYN_CI_STRING , this);
        }
        else
        {
          AttributeModifier.modifyStrAttr(departmentAttrib, departmentMved, NDSSyntax.SYN_CI_STRING );
        }

        departmentMved.setModified(false);
      }

      if(organizationMved.isModified())
      {
        if (organizationAttrib == null)
        {
          organizationAttrib = AttributeCreator.createStrAttr(super.nsObj, O, organizationMved, NDSSyntax.SYN_CI_STRING , this);
        }
        else
        {
          AttributeModifier.modifyStrAttr(organizationAttrib, organizationMved, NDSSyntax.SYN_CI_STRING);
        }

        organizationMved.setModified(false);
      }

		// Description is handled separately. A non-empty widget either builds a new attribute or
		// replaces every existing value. An empty widget strips all values from an existing
		// attribute. If the widget is empty and the attribute does not exist, nothing is written.
		if (descriptionEditor.getChanged()) {
      Vector vDescAttrVals = new Vector(); 
				// get the description attribute strings from the complex widget
      NMvComplexValue[] descStrings = descriptionEditor.getComplexValues();
      for (int i = 0; i < descStrings.length; i++)
      {
        vDescAttrVals.addElement((String)descStrings[i].getComplexData());
      }

      if (vDescAttrVals.size() > 0)  {// some description values present
        // if this is a new object i.e., doesnt have description attribute
        // construct a new description attribute off the recently added strings
        try {
        // The object had no Description attribute, so one is built from the namespace's definition
        // and filled with values. Only then is it added to the object and listened to.
        if (descriptionAttrib == null) {
          ObjectEntry entry = super.nsObj.getObjectEntry();
          NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
          NDSAttributeDefinition attrdef = (NDSAttributeDefinition) ns.getAttributeDefinition(entry, DESCRIPTION);
          descriptionAttrib = new NDSObjectAttribute(attrdef);
          ValueComponent comp = null;
          for(int i = 0 ; i < vDescAttrVals.size(); i++) {
            comp = NDSSyntax.SYN_CI_STRING.createValueComponent(vDescAttrVals.elementAt(i));
            descriptionAttrib.addComponent(comp);
          }

          super.nsObj.addAttribute(descriptionAttrib);
          descriptionAttrib.addPropertyChangeListener(this);
        }  // end if description == null
        else {
          // remove the existing description values & re write them from the widget
          ValueComponent comp = null;
          descriptionAttrib.removeAllComponents();
          // The old values are removed first, so after this loop the attribute holds exactly the
          // widget's values, in widget order.
          for(int i = 0 ; i < vDescAttrVals.size(); i++) {
            comp = NDSSyntax.SYN_CI_STRING.createValueComponent(vDescAttrVals.elementAt(i));
            descriptionAttrib.addComponent(comp);
          }
        }  // end else (description not null )

        }  // end try
        catch (NamespaceException ce)    {
          System.out.println("NamespaceException thrown");
          fixFocus();
          return(false);
        }
        catch (ComponentCreationException cce)    {
          System.out.println("ComponentCreationException thrown");
          fixFocus();
          return(false);
        }
      }  // end IF vDescAttrVals.size > 0
      else if (descriptionAttrib != null) {  // no description values present i.e no values in description widget
        // clear all components of the desc attribute 
        descriptionAttrib.removeAllComponents();
      }  // end else
		}  // end IF description changed
}
		catch (SPIException spe) {
			NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox(super.shell, spe, ncpserver.getString("DATA_NOT_SAVED"));
			mb.setVisible(true);
			super.fixFocus();
			return(false);
		}

		otherNameMved.addMvedListener(this);
		locationMved.addMvedListener(this);
	    departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);
		return(true);
	}

	//***********************************************************************
	//		KeyListener Overridden methods.
	//***********************************************************************

	public void keyPressed(KeyEvent evt)
	{
		// The first keystroke marks the property book modified and then detaches this listener
		// from the four editable fields, so later edits do not mark it again. saveData re-attaches
		// the listener only after a successful save.
		super.propertyBook.setModified(true, super.pageSnapin);
		otherNameMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
	}

	public void keyReleased(KeyEvent evt)
	{
	}

	public void keyTyped(KeyEvent evt)
	{
	}

	//***********************************************************************
	//		MvedListener Overridden methods.
	//***********************************************************************

	public void mvedChanged(MvedEvent evt)
	{
        // This follows the same pattern as keyPressed. The book is marked modified once and the
        // listeners are removed until saveData succeeds and adds them back.
        super.propertyBook.setModified(true, super.pageSnapin);
        otherNameMved.removeMvedListener(this);
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
	}

   //***********************************************************************
   //       Implementation of NMvComplexEditor interface methods.
   //***********************************************************************

  /**
   * This method is called when an <CODE>Add</CODE> button is clicked.  An editor
   * is shown to collect a new description value, and the outcome is recorded
   * in the description state: state 3 with the new value if the dialog was
   * accepted, state 2 if it was cancelled.
   * @param index     An index that can be used to refer to the complex value or
   *                  the group if more then one component has the same editor
   *                  class.
   * @param component An indication of the component that started the action.
   * @param newValue  Passed on to the value editor.
   */
  public void addCE(int index, Component component, boolean newValue)  {

    // A fresh state is made on every call so an earlier outcome does not carry over. If the
    // namespace lookup throws, the exception is swallowed and the state is left as constructed.
    descriptionState = new NMvComplexState();
  	try	{
      // get the namespace to which the object belongs from the currently active
      // page and fetch the description attribute definition object for the namespace
			ObjectEntry entry = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
			NDSAttributeDefinition attdefinition =
  			(NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(), DESCRIPTION);

      // create a new extended editor dialog for the Description attribute for
      // collecting new values using the namesapces's attribute definitions object
			StringValueExtendedEditor newValueEditor =
   					new StringValueExtendedEditor(attdefinition, NDSSyntax.SYN_CI_STRING.createValueComponent(""), newValue);

      ExtendedEditorDlg newEditor = new ExtendedEditorDlg(this, true, newValueEditor, super.shell);
			newEditor.show();

  		// Button 1 means the dialog was accepted. Any other button is treated as a cancel and
  		// recorded as state 2.
  		boolean isNew = (newEditor.getPressedButton() == 1);
			if (isNew) 	{
				String newDescription = ((StringValue)newEditor.getEditor().getSelectedEditorValue()).getValue();
  			descriptionState.m_state	 	= 3;
				descriptionState.m_changed   = true;
				descriptionState.m_object		= new NMvComplexValue(buildDisplayString(newDescription), newDescription);
			}
  		else	{
    		descriptionState.m_state = 2;
  			descriptionState.m_changed   = false;
			}
		} // try
		catch (ComponentCreationException  cce)	{
		}
    catch (NamespaceException ne)  {
		} catch (SPIException e) {
		}

  } // addCE()


  /**
   * This method is called when a description value is edited.  An editor is
   * shown with the original value, and the outcome is recorded in the
   * description state: state 3 with the changed value if the dialog was
   * accepted, state 2 if it was cancelled.
   * @param editState An index provided by the complex field.
   * @param component The component that started the edit process.
   * @param removable Passed on to the value editor.
   * @param oldValue  A value with the original data.
   */
  public void edit1CE(int editState, Component component,
           			boolean removable, NMvComplexValue oldValue)   {
    
    // As in addCE, each edit starts from a fresh state, and failures are swallowed, leaving that
    // state untouched.
    descriptionState = new NMvComplexState();
    try {
      // get the namespace to which the object belongs from the currently active
      // page and fetch the description attribute definition object for the namespace
			ObjectEntry entry = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
			NDSAttributeDefinition attdefinition =
  			(NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(), DESCRIPTION);

     // create a new extended editor dialog for the Description attribute for
      // collecting new values using the namesapces's attribute definitions object
			StringValueExtendedEditor newValueEditor =
   					new StringValueExtendedEditor(attdefinition, NDSSyntax.SYN_CI_STRING.createValueComponent((String)oldValue.getComplexData()), removable);

      ExtendedEditorDlg newEditor = new ExtendedEditorDlg(this, true, newValueEditor, super.shell);

 			newEditor.show();
  		// Button 1 is accepted and records the new value. Anything else records state 2 with no
  		// change.
  		boolean isChanged = (newEditor.getPressedButton() == 1);
			if (isChanged) 	{
				String updDescription = ((StringValue)newEditor.getEditor().getSelectedEditorValue()).getValue();
  			descriptionState.m_state	 	= 3;
				descriptionState.m_changed   = true;
				descriptionState.m_object		= new NMvComplexValue(buildDisplayString(updDescription), updDescription);
			}
  		else	{
    		descriptionState.m_state = 2;
  			descriptionState.m_changed   = false;
			}

		} // try
		catch (ComponentCreationException  cce)	{
		}
    catch (NamespaceException ne)  {
		} catch (SPIException e) {
		}
		
  } // edit1CE

  public void edit2CE(int editState, Component component,
           			boolean removable, NMvComplexValue oldValue)   {
  }


  public void disposeCE(int index)
  {
  }

  /**
   * This method is called to determine if a specific complex value has
   * changed.
   * @param index A value that was provided when the complex value was
   *              created to identify the complex value.
   * @return      Returns <CODE>true</CODE> if the complex value has changed,
   *              <CODE>false</CODE> otherwise.
   */
  public boolean getCEChanged(int index)	{
    // One descriptionState serves every index. The answer is the outcome of the most recent add or
    // edit, whichever value the index names.
    boolean changed = false;
    if (descriptionState != null)
      changed = descriptionState.m_changed;
    return(changed);
  }

  /**
   * Get the display string for a complex value.
   * @param index A value that was provided when the complex value was
   *              created to identify the complex value.
   * @param complexData A reference to object passed in when the complex data
   *                    was added.
   * @return            Returns the string to use when display the data in the
   *                    complex object, or <CODE>null</CODE> if the data is not
   *                    a string.
   */
  public String getCEDisplay(int index, Object complexData)	{
    String displayString = null;
    // Data that is not a String gets a null display string.
    if ((complexData != null) && (complexData instanceof String))   {
     displayString = buildDisplayString((String)(complexData));
    }
    return(displayString);
  }

  public String getCEPrototype(int index) {
    return( ncpserver.getString("DESCRIPTION_PROTOTYPE_STRING"));
  }

  /**
   * The result is 0 until the first add or edit has created a state.
   */
  public int getCEState(int index) {
    int state = 0;
    if (descriptionState != null)
      state = descriptionState.m_state;
    return(state);
  }

  public NMvComplexValue getCEValue(int index) {
    NMvComplexValue val = null;
    if ((descriptionState != null) && (descriptionState.m_object != null))
        val = (NMvComplexValue)(descriptionState.m_object);
    return(val);
  }

  /**
   * This method is called when a value is removed.  Removing is always allowed.
   * @param index A value that was provided when the complex value was
   *              created to identify the complex value.
   * @param value The value being removed.
   * @return      Always <CODE>true</CODE>.
   */
  public boolean removeCE(int index, NMvComplexValue value)	{
    // A value can always be removed; removal never needs confirmation.
    return(true);
  }

  public void setCEModified(int index) {
	// Any change to a description value marks the page modified.
	super.propertyBook.setModified(true, super.pageSnapin);
  }

  public void validateCE(int index) {
  }

  //***********************************************************************
  //       Class implementation.
  //***********************************************************************

  /**
   * This description field could be very large so truncate it
   * @param fullDesc - The full value of the description to be made into a display string
   */
  private String buildDisplayString(String fullDesc) {
    // Text of up to 75 characters is shown unchanged. Longer text is cut to 75 characters and " .
    // . . ." is appended; for example, a 100-character description displays as 83 characters. A
    // null argument would throw, so callers pass only strings.
    String shortDesc;
    if(fullDesc.length() <= DESCRIPTION_NODE_DISPLAY_LEN)
      shortDesc = fullDesc;
    else  {
      shortDesc = fullDesc.substring(0, DESCRIPTION_NODE_DISPLAY_LEN);
      shortDesc = shortDesc + " . . . .";
    }
    return shortDesc;
  } // end BuildDisplatString


	//***********************************************************************
	//		Constructor
	//***********************************************************************


	public NCPServerIdentificationPanel( final InitSnapinInfo info,
								final AdminPageSnapin pageSnapin,
								final NSObject nsObj )
	{
		super( info, pageSnapin, nsObj );
		setLayout(new BorderLayout(10, 10));
		hasSelfRightsOnly = false;
	}
}
