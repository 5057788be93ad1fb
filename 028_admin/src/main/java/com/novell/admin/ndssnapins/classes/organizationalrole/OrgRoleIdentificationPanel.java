/*
 * Builds and runs an identification page for an Organizational Role directory object, covering its
 * other names (CN), occupants, location, department, telephone, fax and description. checkRights
 * loads the logged-in identity and its effective rights on the seven handled attributes.
 * layoutControls then uses those rights to lock fields and the occupant browse button, and
 * readData fills the widgets from the object's attributes. Edits arrive through mvedChanged,
 * actionPerformed or the NMvComplexEditor callbacks, and each marks the property book modified.
 * killActive requires every occupant to name a User before the page can be left, and saveData
 * writes back each modified field, creating missing attributes and mirroring occupant changes into
 * Equivalent To Me.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.DNNMved;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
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
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Object details panel for the Organizational Role object.
 */
public final class OrgRoleIdentificationPanel extends AdminPage
		implements FocusListener,
				   ActionListener, 
				   KeyListener,
				   MvedListener,
				   NMvComplexEditor
{
	
	/**
	 * Directory attribute names this page reads and writes; the same names, in the order given by
	 * getHandledAttributeNames, are used for the rights query.
	 */
	private static final String DESCRIPTION	    = "Description";
	private static final String CN				= "CN";
	private static final String OCCUPANT		= "Role Occupant"; 
	private static final String L				= "L";
	private static final String OU				= "OU";
	private static final String TELEPHONE_NUMBER = "Telephone Number";
	// Note that the following name must match its namespace name.
	private static final String FAX_NUMBER      = "Facsimile Telephone Number";

	//Set default panel size

	
	public static int RIGHT_PANEL_WIDTH;	
	/**
	 * These sizes are static, so every instance shares them; each call to layoutControls reloads
	 * all three from the OrgRole resources.
	 */
	public static int RIGHT_PANEL_HEIGHT;

	public static int DESCRIPTION_HEIGHT;
	/**
	 * Maximum number of characters of a description value shown in the list; buildDisplayString
	 * cuts longer values to this length.
	 */
	private static final int DESCRIPTION_NODE_DISPLAY_LEN	= 75;
	/**
	 * Effective rights from checkRights; layoutControls reads rights[i] as the rights on the i-th
	 * name from getHandledAttributeNames, so rights[2] is Role Occupant and rights[6] is the fax
	 * number.
	 */
	private Rights[] rights;	
	/**
	 * Unrooted name of the logged-in identity; actionPerformed checks for it and adds it when only
	 * self rights are held.
	 */
	private String	currentUserFDN;

	/** Add self to Occupant if self-rights */
	private boolean hasSelfRightsOnly;
	/**
	 * Authenticated identity found by checkRights; layoutControls uses it to give the occupant
	 * list the user's name.
	 */
	private ObjectEntry currentUser;
	private NSizedMved otherNameMved;
	private NSizedMved locationMved;
	private NSizedMved departmentMved;
	private NSizedMved telephoneMved;
	private NSizedMved faxNumberMved;
	/**
	 * Occupant list of distinguished names; unlike the other lists it is told the write and self
	 * rights so it can limit edits to the user's own entry.
	 */
	private DNNMved occupantMved;
	private JButton occupantBrowseButton;
	
	// Description complex mved
	private NMvComplex					m_DescriptionEditor;
	
	// reference to the description attribute
	private NDSObjectAttribute descriptionAttrib				= null;
	
	// reference to the other name attribute
	private NDSObjectAttribute otherNameAttrib				= null;	
	
	// reference to the occupant attribute
	private NDSObjectAttribute occupantAttrib				= null;	
	
	// reference to the location attribute
	private NDSObjectAttribute locationAttrib				= null;	
	
	// reference to the department attribute
	private NDSObjectAttribute departmentAttrib				= null;	
	
	// reference to the telephone attribute
	private NDSObjectAttribute telephoneAttrib				= null;	

	// reference to the fax number attribute
	private NDSObjectAttribute faxNumberAttrib				= null;
	
	private boolean paintCalled = false;	
	public void setActive(boolean isActive) {
		super.setActive(isActive);
	}

	public void paint(Graphics g) {
		if (!paintCalled) {
		}
		super.paint(g);
	}	


	/**
	 * Constructor for OrgRoleIdentificationPanel
	 * 
	 * @param shell the parent init info object
	 * @param nsSnapin the namespace snapin object
	 * @param namespaceObj the current namespace object
	 */
	public OrgRoleIdentificationPanel(InitSnapinInfo shell,
											AdminPageSnapin nsSnapin, 
												NSObject namespaceObj)
	{
		// The border gaps are 10 pixels on both axes; layoutControls later adds the content panel
		// at North.
		super(shell, nsSnapin, namespaceObj);
		setLayout(new BorderLayout(10, 10));		
		hasSelfRightsOnly = false;
	}


	/**
	 * Reads the effective rights of the logged in user on the page properties.
	 * 
	 * @throws SPIException
	 *         if there is a problem with the server.
	 */
	protected void checkRights() throws SPIException {
		// Rights are asked for on this page's own object entry, for the attribute names this page
		// handles.
		ObjectEntry eobj = super.nsObj.getObjectEntry();		
		NDSNamespace ns = (NDSNamespace) eobj.getObjectType().getNamespace();	
		//Get the user that is logged in to the namespace provider.
		currentUser =
			ns.getAuthenticatedIdentity(eobj);
		// Stored so actionPerformed can look for and add the current user without another
		// namespace lookup.
		currentUserFDN = ns.getUnrootedName(currentUser);
		rights = ns.getPropertyEffectiveRights(eobj,
			currentUser, getHandledAttributeNames());
	}

	/**
	 * Initialize the layout.
	 * Note that the layout is dependent on the rights.
	 */
	protected void layoutControls() 
	{
		// get sizes
		
			RIGHT_PANEL_WIDTH = ((Integer)OrgRole.getObject("RIGHT_PANEL_WIDTH")).intValue();	
			// Requires checkRights to have run first: the rights array and currentUser read below
			// are set only there.
			RIGHT_PANEL_HEIGHT = ((Integer)OrgRole.getObject("RIGHT_PANEL_HEIGHT")).intValue();
			DESCRIPTION_HEIGHT = ((Integer)OrgRole.getObject("DESCRIPTION_HEIGHT")).intValue();

		otherNameMved = new NSizedMved(64);
		locationMved = new NSizedMved(128);
		departmentMved = new NSizedMved(64);
		telephoneMved = new NSizedMved(64);
		faxNumberMved = new NSizedMved(64); 
		
		
		// This panel, which implements NMvComplexEditor, is handed to the description list, so the
		// addCE and edit1CE methods below serve its add and edit requests.
		m_DescriptionEditor =  new NMvComplex(this,false,false,null,4,null,"",this,0);
		
		occupantMved = new DNNMved("Invalid User",false,false);		
		occupantBrowseButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif")) {
			
			public Dimension getPreferredSize()
			{
				return super.getPreferredSize();
			}
		}, "Browse", "This is a Button");
		
		if (!((NDSPropertyRights) rights[0]).canModify()) {
		}
		// Each list without modify rights on its attribute becomes read-only, going by the rights
		// index order from getHandledAttributeNames.
		if (!((NDSPropertyRights) rights[1]).canModify()) {
			otherNameMved.setEditable(false);
		}
		// Same unrooted name that checkRights stored in currentUserFDN.
		occupantMved.setUserFDN(((NDSNamespace) super.nsObj
				.getObjectEntry().getObjectType().getNamespace())
				.getUnrootedName(currentUser));
		boolean selfRights = ((NDSPropertyRights) rights[2]).hasSelfRights();
		boolean canModify = ((NDSPropertyRights) rights[2]).canModify();					
		occupantMved.setWriteRights(canModify);
		occupantMved.setSelfRights(selfRights);
		// With neither modify nor self rights the user cannot browse for occupants at all.
		if (!canModify && !selfRights) {
			occupantBrowseButton.setEnabled(false);
		}
		// With self rights but no modify rights, actionPerformed only offers to add the current
		// user instead of opening the selector.
		if (!canModify && selfRights) {
			hasSelfRightsOnly = true;  
		}
		if (!((NDSPropertyRights) rights[3]).canModify()) {
			locationMved.setEditable(false);
		}
		if (!((NDSPropertyRights) rights[4]).canModify()) {
			departmentMved.setEditable(false);
		}
		if (!((NDSPropertyRights) rights[5]).canModify()) {
			telephoneMved.setEditable(false);
		}
		if (!((NDSPropertyRights) rights[6]).canModify()) {
			faxNumberMved.setEditable(false);
		}
		
		// Create top-level content panel
		JPanel contentPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true,10)),"","This is a Panel");
		
		// Create widgets

		JLabel labelOtherName =
			NConeFactory.novellJLabel(new JLabel(), OrgRole.getString("OTHER_NAME"), "This is a Label");
		JLabel labelOccupant =
			NConeFactory.novellJLabel(new JLabel(), OrgRole.getString("OCCUPANT"), "This is a Label");
		JLabel labelLocation =
			NConeFactory.novellJLabel(new JLabel(), OrgRole.getString("LOCATION"), "This is a Label");
		JLabel labelDepartment =
			NConeFactory.novellJLabel(new JLabel(), OrgRole.getString("DEPARTMENT"), "This is a Label");
		JLabel labelTelephone =
			NConeFactory.novellJLabel(new JLabel(), OrgRole.getString("TELEPHONE"), "This is a Label");
		JLabel labelFaxNumber =
			NConeFactory.novellJLabel(new JLabel(), OrgRole.getString("FAX"), "This is a Label");
		JLabel labelDescription = 
			NConeFactory.novellJLabel(new JLabel(),OrgRole.getString("DESCRIPTION"), "This is a Label");

		NConeFactory.makeRelation(labelDescription,m_DescriptionEditor);
		NConeFactory.makeRelation(labelOtherName,otherNameMved);
		NConeFactory.makeRelation(labelOccupant,occupantMved);
		NConeFactory.makeRelation(labelLocation,locationMved);
		NConeFactory.makeRelation(labelDepartment,departmentMved);
		NConeFactory.makeRelation(labelTelephone,telephoneMved);
		
		Loc.setText(labelOtherName,otherNameMved,OrgRole.getString("OTHER_NAME"));
		Loc.setText(labelOccupant,occupantMved,OrgRole.getString("OCCUPANT"));
		Loc.setText(labelLocation,locationMved,OrgRole.getString("LOCATION"));
		Loc.setText(labelDepartment,departmentMved,OrgRole.getString("DEPARTMENT"));
		Loc.setText(labelTelephone,telephoneMved,OrgRole.getString("TELEPHONE"));
		Loc.setText(labelFaxNumber,faxNumberMved,OrgRole.getString("FAX"));
		Loc.setText(labelDescription,m_DescriptionEditor,OrgRole.getString("DESCRIPTION"));
		// Add to layout
		
		contentPanel.add(createPanel(labelOtherName, otherNameMved),"Left");

		// Occupant row is built by hand so the browse button can sit to the right of the list; its
		// height follows the other-name list's preferred height and its minimum width is 100.
		contentPanel.add(new JPanel(new BorderLayout(5,0)) {
			
			public Dimension getMinimumSize()
			{
				return new Dimension(100, otherNameMved.getPreferredSize().height);
			}
			
			public Dimension getPreferredSize()
			{
				return getMinimumSize();
			}
		}, "Left");
		// Index 1 is the occupant panel just added, because the other-name panel went in first at
		// index 0.
		JPanel popo =(JPanel)contentPanel.getComponent(1);
		popo.add(labelOccupant, BorderLayout.WEST);
		popo.add(occupantMved, BorderLayout.CENTER);
		popo.add(occupantBrowseButton, BorderLayout.EAST);
		contentPanel.add(createPanel(labelLocation, locationMved),"Left");
		contentPanel.add(createPanel(labelDepartment, departmentMved),"Left");
		contentPanel.add(createPanel(labelTelephone, telephoneMved),"Left");
		contentPanel.add(createPanel(labelFaxNumber, faxNumberMved),"Left");
		contentPanel.add(createPanel(labelDescription, m_DescriptionEditor),"Left");		
		// The content panel sits at the top of the page's BorderLayout, so extra vertical space
		// goes below it.
		add(contentPanel,"North");		
			 		 
		//Add listeners
		otherNameMved.addMvedListener(this);
		// These registrations let mvedChanged mark the page modified; mvedChanged detaches them
		// again after the first change and saveData adds them back.
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		telephoneMved.addMvedListener(this);
		faxNumberMved.addMvedListener(this);
		occupantMved.addMvedListener(this);
		occupantBrowseButton.addActionListener(this);
		
		otherNameMved.setName("OtherName");
		locationMved.setName("Location");
		departmentMved.setName("Department");
		telephoneMved.setName("Telephone");
		faxNumberMved.setName("FaxNumber");		
	}		
	
	/**
	 * Creates a panel with the label on the left and the component on the right.
	 * 
	 * @param label	the label for the component to be added
	 * @param component	the component to be added in the panel
	 */
	private JPanel createPanel(JLabel label, Component component) {
		
		//Initialize the panel and set it up (Panel with 2 components: 
		// Label and Control)		
		JPanel panel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10,0)), "", "This is a Panel");
		
		// NTextField, NMved and plain panels are wrapped in a panel of their
		// own; other components are added directly and get their label
		// placed on top in a wrapper panel.
		if(component instanceof NTextField || (component instanceof JPanel &&
				!(component instanceof NMvComplex)) || component instanceof NMved) {
			// Wrapper reports 15 pixels less than its content's preferred height; for example a
			// component wanting 40 pixels gives a wrapper that asks for 25.
			JPanel wrapper = new JPanel(new BorderLayout(0, 0)) {
				public Dimension getMinimumSize()
				{
					return super.getMinimumSize();
				}
				
				public Dimension getPreferredSize()
				{
					Dimension dim = super.getPreferredSize();
					dim.height =dim.height-15;
					return dim;
				}
			};			
			wrapper.add(component, BorderLayout.CENTER);
			panel.add(label,BorderLayout.WEST);
			panel.add(wrapper,BorderLayout.EAST);
			
		} else {
			// Components outside the first branch, such as the description list, have their label
			// at the top of its own wrapper so it lines up with the list's first row.
			JPanel wrapper = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 0)), "", "This is a Panel");
			wrapper.add(label, BorderLayout.NORTH);
			panel.add(wrapper, BorderLayout.WEST);
			panel.add(component, BorderLayout.EAST);
		}
		return panel;
	}	


	/**
	 * Initialize the UI with data
	 * Note that the user may not have rights to view all propeties in this panel
	 */
	protected void readData() {
		// Clearing first keeps values from an earlier read from being left behind when an
		// attribute is now absent.
		otherNameMved.clear();
		locationMved.clear();
		departmentMved.clear();
		telephoneMved.clear();
		faxNumberMved.clear();
		occupantMved.clear();
				
		
		// Get the handle to the description attribute
		descriptionAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DESCRIPTION);
		// getAttribute may return null when the object has no value for that attribute; every use
		// below is guarded for null, and saveData creates the attribute in that case.
		otherNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(CN);
		
		occupantAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(OCCUPANT);
		locationAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(L);
		departmentAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(OU);
		telephoneAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(TELEPHONE_NUMBER);
		faxNumberAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(FAX_NUMBER);
		
		if(descriptionAttrib != null) 
		{
			// populate the description editor
			Vector temp = new Vector();
			
			Enumeration values = descriptionAttrib.getValueComponents();
			
			while(values.hasMoreElements()) 
			{
				// Each description value is taken as a StringValue; its full text becomes the
				// complex data, and a shortened copy is the shown text.
				temp.addElement(((StringValue)values.nextElement()).getValue());
			}					
			
			NMvComplexValue[] popo = new NMvComplexValue[temp.size()];
			for (int i=0;i<temp.size();i++) {
				popo[i] = new NMvComplexValue(buildDisplayString((String)temp.elementAt(i)),(String)temp.elementAt(i));
			}
			m_DescriptionEditor.setComplexStrings(popo);
								
			// Only the description attribute gets a property change listener here; the other
			// attributes are given this panel through AttributeReader.
			descriptionAttrib.addPropertyChangeListener(this);
		}
		
		if (otherNameAttrib != null) {
			// CN is read with readMultiCN, which also gets the namespace object, while the other
			// single-string lists use readStrAttr and fax uses readFaxAttr.
			AttributeReader.readMultiCN(super.nsObj,otherNameAttrib, otherNameMved,this);
		}
		if (occupantAttrib != null) {
			AttributeReader.readStrAttr(occupantAttrib, occupantMved,this);
		}
		if (locationAttrib != null) {
			AttributeReader.readStrAttr(locationAttrib, locationMved,this);
		}
		if (departmentAttrib != null) {
			AttributeReader.readStrAttr(departmentAttrib, departmentMved,this);
		}
		if (telephoneAttrib != null) {
			AttributeReader.readStrAttr(telephoneAttrib, telephoneMved,this);
		}
		if (faxNumberAttrib != null) {
			AttributeReader.readFaxAttr(faxNumberAttrib, faxNumberMved,this);
		}
	}

	/**
	 * Writes the controls information to the netware directory
	 * 
	 * @return <code>true</code> if the information was saved correctly
	 *         <code>false</code> otherwise.
	 */
	public boolean saveData() {
		try 
		{
			// Every field follows one pattern: only a modified list is written, a missing
			// attribute is created with the given syntax, an existing one is modified, and the
			// modified flag is then cleared.
			if (otherNameMved.isModified()) {
				if (otherNameAttrib == null) {
					otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN,
																otherNameMved,
																NDSSyntax.SYN_CI_STRING,
																this);
				}
				else {
					 AttributeModifier.modifyMultiCN(super.nsObj,
												otherNameAttrib,
												otherNameMved);
				}
				otherNameMved.setModified(false);
			}
			
			if (occupantMved.isModified()) {
				if (occupantAttrib == null) {
					occupantAttrib = AttributeCreator.createStrAttr(super.nsObj, OCCUPANT,
													occupantMved,
													NDSSyntax.SYN_DIST_NAME,
													this);
				}
				else {
					AttributeModifier.modifyStrAttr(occupantAttrib,occupantMved,NDSSyntax.SYN_DIST_NAME);
				}				
				//-----------------------------------------------------------------------------------
				// Now let us add/remove the equivalent to me attribute for the added/deleted users
				// First get the root entry
				ObjectEntry ourRoot = super.nsObj.getObjectEntry();
				// Now get the namespace
				NDSNamespace ns = (NDSNamespace)super.shell.getNamespaceSnapin(NDSNamespace.name);
				try {
					ValueComponent[] added = occupantAttrib.getAddedComponents();
					for (int i=0;i<added.length;i++) {
						// Look up the added user object
						ObjectEntry otherUser = ns.getObjectEntry(ourRoot.getRoot(),
											((StringValue)added[i]).getValue());
						// Read the Equivalent To Me attribute from this object
						ObjectAttribute etmAttr = (NDSObjectAttribute)super.nsObj.getAttribute("Equivalent To Me");
						if (etmAttr == null) {
							// Let us create the attribute
							etmAttr = new NDSObjectAttribute(((NDSAttributeDefinition)ns.getAttributeDefinition(ourRoot,"Equivalent To Me")));
							etmAttr.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(otherUser)));
							// Add to our object
							super.nsObj.addAttribute(etmAttr);
						}
						else {
							etmAttr.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(otherUser)));
						}
					}
					// Now get the deleted components also
					ValueComponent[] deleted = occupantAttrib.getDeletedComponents();
					for (int i=0;i<deleted.length;i++) {
						// Look up the removed user object
						ObjectEntry otherUser = ns.getObjectEntry(ourRoot.getRoot(),
												((StringValue)deleted[i]).getValue());
						// Read the Equivalent To Me attribute from this object
						ObjectAttribute etmAttr = (NDSObjectAttribute)super.nsObj.getAttribute("Equivalent To Me");
						// When the object has no Equivalent To Me attribute, a removed occupant
						// needs no change there.
						if (etmAttr != null) {
							etmAttr.removeComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(otherUser)));
						}
					}
				} catch(NamespaceException nse) {
					// A failure here returns false before occupantMved.setModified(false), so the
					// occupant list stays marked modified; fields saved earlier in this call keep
					// their cleared flags.
					return reportNotSaved();
				} catch(ComponentCreationException cce) {
					return reportNotSaved();
				}
				occupantMved.setModified(false);
			}
			
			if (locationMved.isModified()) {
				if (locationAttrib == null) {
					locationAttrib = AttributeCreator.createStrAttr(super.nsObj, L,
													locationMved,
													NDSSyntax.SYN_CI_STRING,
													this);
				}
				else {
					AttributeModifier.modifyStrAttr(locationAttrib,locationMved,NDSSyntax.SYN_CI_STRING);
				}
				locationMved.setModified(false);
			}
			
			if (departmentMved.isModified()) {
				if (departmentAttrib == null) {
					departmentAttrib = AttributeCreator.createStrAttr(super.nsObj, OU,
												departmentMved,
												NDSSyntax.SYN_CI_STRING,
												this);
				}
				else {
					AttributeModifier.modifyStrAttr(departmentAttrib,departmentMved,NDSSyntax.SYN_CI_STRING);
				}
				departmentMved.setModified(false);
			}
			
			if (telephoneMved.isModified()) {
				if (telephoneAttrib == null) {
					telephoneAttrib = AttributeCreator.createStrAttr(super.nsObj, TELEPHONE_NUMBER,
												telephoneMved,
												NDSSyntax.SYN_TEL_NUMBER,
												this);
				}
				else {
					AttributeModifier.modifyStrAttr(telephoneAttrib,telephoneMved,NDSSyntax.SYN_TEL_NUMBER);
				}
				telephoneMved.setModified(false);
			}
			
			if (faxNumberMved.isModified()) {
				if (faxNumberAttrib == null) {
					// Fax uses its own creator and modifier instead of createStrAttr and
					// modifyStrAttr.
					faxNumberAttrib = AttributeCreator.createFaxAttr(super.nsObj, 	faxNumberMved,this);
				}
				else {
					AttributeModifier.modifyFaxAttr(faxNumberAttrib, faxNumberMved);
				}
				faxNumberMved.setModified(false);
			}
			
			// Save the description values; the list may be empty
			if(m_DescriptionEditor.getChanged())
			{
				Vector temp = new Vector();
				
				NMvComplexValue[] popo = m_DescriptionEditor.getComplexValues();

				for(int i = 0; i < popo.length; i++)
				{
					// Full values come from the complex data, not the shown text, so values
					// shortened for display are written in full.
					temp.addElement((String)popo[i].getComplexData());
				}
								
				if(temp.size() > 0) {
					try
					{						
						//Determine the object passed to the view and its type
						ObjectEntry theUser = super.nsObj.getObjectEntry();
						 NDSNamespace ns =(NDSNamespace)theUser.getObjectType().getNamespace();

						// With no existing attribute, a new one is built from the namespace's
						// Description definition, filled, added to the object and given this panel
						// as listener, matching what readData does.
						if(descriptionAttrib == null)
						{
							NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(theUser,DESCRIPTION);

							descriptionAttrib = new NDSObjectAttribute(ad);

							for(int i = 0; i < temp.size(); i++)
							{
								ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(temp.elementAt(i));
								
								descriptionAttrib.addComponent(vc);
							}
							
							//Add the attribute to the namespace object
							super.nsObj.addAttribute(descriptionAttrib);
						
							descriptionAttrib.addPropertyChangeListener(this);
						}
						else
						{						
							// Existing values are all replaced instead of diffed, so the stored
							// order follows the list.
							descriptionAttrib.removeAllComponents();
							for(int i = 0; i < temp.size(); i++)
							{
								ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(temp.elementAt(i));
								
								descriptionAttrib.addComponent(vc);
							}
						}
					}
					catch (NamespaceException e) {
						return reportNotSaved();
					}
					catch(ComponentCreationException ce)
					{
						return reportNotSaved();
					}				
				}
				else if (descriptionAttrib != null)
				{
					descriptionAttrib.removeAllComponents();
				}
			}

		} 
		catch (SPIException error) {
			// SPIException from any field's create or modify lands here; fields already written
			// earlier in this call stay written.
			new NSPIExceptionMsgBox(super.shell,
									error, 
									OrgRole.getString("DATA_NOT_SAVED"))
									.setVisible(true);
			fixFocus();
			return false;
		}
		// Re-attaches the listeners that mvedChanged and keyPressed removed, so the next edit
		// marks the page modified again.
		otherNameMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		telephoneMved.addMvedListener(this);
		faxNumberMved.addMvedListener(this);
		occupantMved.addMvedListener(this);
		
		return true;		// no problems		
	}
		
	/**
	 * Handles the occupant browse button.
	 */
	public void actionPerformed(ActionEvent e) {

		// Did someone hit the browse button?
		if (e.getSource() == occupantBrowseButton) {
			// Are we trying to add ourselves?
			if (hasSelfRightsOnly) {
				// Self-rights-only path: if the user is already listed, only an information box is
				// shown; otherwise a confirmation box is shown, and the user is added only when
				// launch returns 8.
				if (occupantMved.exists(currentUserFDN)) {
					new NMsgBox(super.parentFrame,
								OrgRole.getString("INFORMATION"),
								OrgRole.getString("SELF_EXISTS"),
								1)
									.setVisible(true);			
				fixFocus();
				}
				else {
					if(new NMsgBox(super.parentFrame,
									OrgRole.getString("INFORMATION"),
									OrgRole.getString("ADD_SELF"),
									2)
										.launch() == 8) {
						occupantMved.addItem(currentUserFDN);
						// Both the property book and the list are marked modified, so saveData and
						// killActive act on the new entry.
						super.propertyBook.setModified(true,
											super.pageSnapin); 
						occupantMved.setModified(true);
					}
				}
			}
			else {
				// See who we want to add
				ObjectEntry thisContext = super.nsObj.getObjectEntry();
	
				// Get the hold of the namespace
				NDSNamespace ns = (NDSNamespace)thisContext.getObjectType().getNamespace();
	
				// A non-container object starts browsing from its parent, since only containers
				// can be searched as a context.
				if(!super.nsObj.getObjectEntry().getObjectType().isContainer()){
					thisContext = thisContext.getParent();
				}
	
				//Invoke the name filter of the object entry selector to accept only user objects
				String allowedTypes[] = {"User"};
	
				ObjectEntrySelector scrollableListBox = new ObjectEntrySelector(super.parentFrame,thisContext);				
				// MULTIPLE_SELECTION is passed to the selector as given; the loop below handles any
				// number of selected entries.
				scrollableListBox.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
	
				scrollableListBox.setFilter("", allowedTypes);
				scrollableListBox.show();
				fixFocus();
	
	
				ObjectEntry[] oes = scrollableListBox.getSelectedObjectEntries();
				// A null result from the selector adds nothing and leaves the modified flags
				// alone; each selected entry is added by its unrooted name, the same form checked
				// in killActive and saved in saveData.
				if (oes != null) {
					Vector names = new Vector();
					for (int i=0; i<oes.length; i++) {
						names.add(ns.getUnrootedName(oes[i]));
					}
					occupantMved.addItems(names);
					occupantMved.setModified(true);
					super.propertyBook.setModified(true,
												super.pageSnapin);
				}
			}
		}
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {

	}



	/**
	 * Removes the property change listeners before shutdown.
	 */
	public void shutdownSnapin() {
		// Each attribute reference may still be null if it was never found or created, so each one
		// is checked before the listener is removed.
		if(descriptionAttrib != null) {
			descriptionAttrib.removePropertyChangeListener(this);
		}
		if (otherNameAttrib != null) {
			otherNameAttrib.removePropertyChangeListener(this);
		}
		if (occupantAttrib != null) {
			occupantAttrib.removePropertyChangeListener(this);
		}
		if (locationAttrib != null) {
			locationAttrib.removePropertyChangeListener(this);
		}
		if (departmentAttrib != null) {
			departmentAttrib.removePropertyChangeListener(this);
		}
		if (telephoneAttrib != null) {
			telephoneAttrib.removePropertyChangeListener(this);
		}
		if (faxNumberAttrib != null) {
			faxNumberAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}


	/**
	 * Returns a list of all property names that we handle.
	 * 
	 * @return The array of property names that we will be editing.
	 */
	public String[] getHandledAttributeNames() {
		//We will be getting the rights for these attribute names
		String names[] =
			{
				DESCRIPTION,
				CN,
				OCCUPANT,
				L,
				OU,
				TELEPHONE_NUMBER, 
				FAX_NUMBER};
		// Order matters: checkRights asks for rights in this order and layoutControls indexes the
		// rights array by it, so reordering the names shifts every rights check.
		return names;
	}

	public void keyPressed(KeyEvent e) {
		// Marks the page modified, then detaches this panel from all six lists, the same as
		// mvedChanged.
		super.propertyBook.setModified(true,super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        telephoneMved.removeMvedListener(this);
        faxNumberMved.removeMvedListener(this);
        occupantMved.removeMvedListener(this);
	}

	public void keyReleased(KeyEvent e) {
	}


	public void keyTyped(KeyEvent e) {
	}

    public void mvedChanged(MvedEvent event) {
		// After the first change the page is already marked modified, so this panel is detached
		// from all six lists until saveData re-registers it.
		super.propertyBook.setModified(true,super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        telephoneMved.removeMvedListener(this);
        faxNumberMved.removeMvedListener(this);
        occupantMved.removeMvedListener(this);
    }


    public boolean killActive() {
    	// Runs only when the occupant list changed; an empty list is allowed and passes straight
    	// to the superclass.
    	if (occupantMved.isModified()) {
    		String[] occupants = occupantMved.getStrings();
    		if (occupants.length != 0) {
				ObjectEntry ourRoot = super.nsObj.getObjectEntry();
				// Now get the namespace
				AdminNamespace ns = (NDSNamespace)ourRoot.getObjectType().getNamespace();
				boolean validName = true;
				for (int i=0; i<occupants.length; i++) {
					// Every occupant must name an existing User object
					try {
						// Each occupant must resolve from the tree root to an entry whose type
						// name is User; a lookup failure counts as invalid too. For example, with
						// occupants "a.org" and "b.org" where b.org is a Group, the error names
						// "b.org" and false keeps the page active.
						ObjectEntry otherUser = ns.getObjectEntry(ourRoot.getRoot(),occupants[i]);
						if (!otherUser.getObjectType().getName().equals("User")) {
							validName = false;
						}
					} catch (SPIException e) {
						validName = false;
					}
					if (!validName) {
						new NMsgBox(super.parentFrame,
								OrgRole.getString("ERROR"),
								MessageFormat.format(OrgRole.getString("INVALID_OCCUPANT_DN"),
													new Object[]{occupants[i]}),
													3)
										.setVisible(true);			
						fixFocus();
						occupantMved.requestFocus();
						return false;
					}
				}
    		}
    	}
    	// Only when every occupant checks out does the superclass decide whether the page may be
    	// left.
    	return super.killActive();
    }
    
    public void addCE(int index, Component parent, boolean showSource)
    {
    	//Initialize the state object
    	mvComplexState = new NMvComplexState();
    	
    	try
    	{
	    	NDSNamespace ns =(NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
	    	// The editor is primed with an empty Description value; showSource is passed through
	    	// to it unchanged.
	    	ExtendedEditorDlg aceditor = new ExtendedEditorDlg(this,true,new StringValueExtendedEditor((NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(),DESCRIPTION),NDSSyntax.SYN_CI_STRING.createValueComponent(""),showSource),shell);
	    	aceditor.show();
	    	
	    	// When the dialog reports button 1, the typed value is kept with state 3 and changed
	    	// true, its shown text cut by buildDisplayString; any other button gives state 2 and
	    	// changed false.
	    	if(aceditor.getPressedButton() == 1) 
	    	{
	    		String theValue = ((StringValue)aceditor.getEditor().getSelectedEditorValue()).getValue();
			
		    	mvComplexState.m_state = 3;
		    	mvComplexState.m_changed = true;
		    	mvComplexState.m_object = new NMvComplexValue(buildDisplayString(theValue),theValue);
	    	}
	    	else
	    	{
		    	mvComplexState.m_state = 2;
		    	mvComplexState.m_changed = false;
	    	}
    	}
    	catch(ComponentCreationException exception)
    	{
    		
    	}
    	catch(NamespaceException exception)
    	{
    		
    	}
    	catch(SPIException exception)
    	{
    		
    	}
    }
    
    public void edit1CE(int index, Component parent, boolean showSource, NMvComplexValue value)
    {
    	//Initialize the state object
    	mvComplexState = new NMvComplexState();
    	
    	try
    	{
	    	NDSNamespace ns =(NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
			ExtendedEditorDlg aceditor = 
				new ExtendedEditorDlg(this,
						              true,
						              new StringValueExtendedEditor((NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(),DESCRIPTION),NDSSyntax.SYN_CI_STRING.createValueComponent((String)value.getComplexData()),showSource),
						              shell);
	    	aceditor.show();
	    	
	    	if(aceditor.getPressedButton() == 1) 
	    	{
	    		String theValue = ((StringValue)aceditor.getEditor().getSelectedEditorValue()).getValue();
			
		    	mvComplexState.m_state = 3;
		    	mvComplexState.m_changed = true;
		    	mvComplexState.m_object = new NMvComplexValue(buildDisplayString(theValue),theValue);
	    	}
	    	else
	    	{
		    	mvComplexState.m_state = 2;
		    	mvComplexState.m_changed = false;
	    	}
    	}
    	catch(ComponentCreationException exception)
    	{
    		
    	}
    	catch(NamespaceException exception)
    	{
    		
    	}
    	catch(SPIException exception)
    	{
    		
    	}
    }
    
	/**
	 * Second-stage edit, dispose and validate requests need no work for description strings.
	 */
	public void edit2CE(int index, Component parent, boolean showSource, NMvComplexValue value)
	{
	}
	
	public void disposeCE(int index)
	{
	}
	
	public boolean getCEChanged(int index)
	{
		// The getters report the latest addCE or edit1CE result and ignore index; with no state
		// yet they return false, 0 and null.
		boolean retVal = false;
		if(this.mvComplexState != null)
		{
			retVal = this.mvComplexState.m_changed;
		}
		
		return retVal;
	}
	
	public String getCEDisplay(int index, Object complexObj)
	{
		String dispString = null;
		// Non-string data, or null, gives a null display string.
		if(complexObj != null && complexObj instanceof String)
		{
			dispString = buildDisplayString((String)complexObj);
		}
		
		return dispString;
	}
	
	public String getCEPrototype(int index)
	{
		return OrgRole.getString("DESCRIPTION_PROTOTYPE_STRING");
	}
	
	public int getCEState(int index)
	{
		int state = 0;
		if(this.mvComplexState != null)
		{
			state = this.mvComplexState.m_state;
		}
		
		return state;
	}
	
	public NMvComplexValue getCEValue(int index)
	{
		NMvComplexValue value = null;
		if(this.mvComplexState != null && this.mvComplexState.m_object != null)
		{
			value = (NMvComplexValue)this.mvComplexState.m_object;
		}
		
		return value;
	}
	
	// Called when removing an object from the list; returns true if ok
	public boolean removeCE(int index, NMvComplexValue value)
	{
		// Removing a description always succeeds; saveData picks up the shorter list through the
		// list's changed flag.
		return true;
	}
	
	public void setCEModified(int index)
	{
		// Lets the description list mark the page modified, as mvedChanged does for the other
		// lists.
		super.propertyBook.setModified(true,super.pageSnapin);
	}

	public void validateCE(int index)
	{
	}
	
	private String buildDisplayString(String orginalStr)
	{
		String retString;
		
		// A value of 75 characters or fewer is shown as is; a 100-character value is cut to its
		// first 75 characters plus " . . . .", giving 83 characters.
		if(orginalStr.length() <= OrgRoleIdentificationPanel.DESCRIPTION_NODE_DISPLAY_LEN) {
			retString = orginalStr;
		}
		else {
			String tmp = orginalStr.substring(0,OrgRoleIdentificationPanel.DESCRIPTION_NODE_DISPLAY_LEN);
		
			//Add elipsis
			retString = tmp + " . . . .";
		}
		
		return retString;
	}
	
	/**
	 * Tells the user the data was not saved and returns false for saveData.
	 */
	private boolean reportNotSaved()
	{
		// Shared failure path for saveData: shows the not-saved error, restores focus and gives
		// saveData its false return.
		new NMsgBox(super.parentFrame,
					OrgRole.getString("ERROR"),
					OrgRole.getString("DATA_NOT_SAVED"),
					3)
						.setVisible(true);
		fixFocus();
		return false;
	}
	
	/**
	 * Result of the latest addCE or edit1CE call, read by the getCE getters; null until the first
	 * of those calls.
	 */
	private NMvComplexState mvComplexState;
}
