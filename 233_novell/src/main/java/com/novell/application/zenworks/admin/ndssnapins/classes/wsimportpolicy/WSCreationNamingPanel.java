package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/** 
 * Panel used to configure workstation naming.
 */
public final class WSCreationNamingPanel extends AdminPage implements ActionListener, ItemListener, KeyListener
{
	//=============
	//COMMON DATA:
	//=============
	private ObjectEntry oe;
	private NDSNamespace ns;
	
	//========================
	//ARRAY VALUES:
	//========================
	public static final String[] NETWORK_OPTIONS = 
	{
		wsimportpolicy.getString("IDS_ADDRESS_IP"),
		wsimportpolicy.getString("IDS_ADDRESS_IPX")
    };
	
	//=============
	//DIALOG ITEMS:
	//=============
	private JScrollPane textFieldPanel;
	private JTextField setNameTF;
	private List nameFieldList;
	private JButton addButton;
	private JButton removeButton;
	private JButton upButton;
	private JButton downButton;
	private NWrapLabel descriptionLabel;
	private Choice networkAddressCB;
	private JLabel descriptionTitleLabel;
	
	
	//===============================
	//WIDTH AND HEIGHT OF THE PANEL:
	//===============================
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	
	//===============================================
	//NDS OBJECT ATTRIBUTES THAT CAN BE MODIFIED TO:
	//WORKSTATION NAME STRING, USER DEFINED STRING,
	//AND INTEGER WITH WORKSTATION NETWORK ADDRESS.
	//ASSOCIATION ATTRIB IS USED TO FIND THE
	//ASSOCIATED CONTAINERS.
	//===============================================
	
	private NDSObjectAttribute wsNameAttrib, wsNetworkAddressAttrib, wsUserDefineAttrib, 
							wsAssociationAttrib;
	
	//===============================================
	//RIGHTS TO HELP ESTABLISH RIGHTS TO:
	//WS NAME STRING, NETWORK ADDRESS AND USERDEFINE
	//STRING.
	//===============================================
	private Rights[] rights;
	
	//===============================================
	//BOOLEAN TO HANDLE MODIFY AND READ RIGHTS
	//ON ITEMS LIKE BUTTONS AND LISTBOX.
	//===============================================
	
	private boolean canModified = false;
	private boolean canRead = false;
	
	//===============================================
	//DATA WRITTEN TO POLICY FOR:
	//WS NAME STRING, USERDEFINE STRING,
	//AND NETWORK ADDRESS.
	//===============================================
	
	private String previousName;
	private String currentName;
	private String previousUserDefine;
	private String currentUserDefine;
	private int previousNetworkAddress;
	private int currentNetworkAddress;
	
	//===============================================
	//VECTOR THAT HOLDS THE STRING TYPES FOR THE
	//SELECTED LISTBOX ITEMS.
	//===============================================
	
	private Vector nameFieldTypeVector;

	
	/**
	* Constructor for this class
	*/
	public WSCreationNamingPanel(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject obj)
	{
		super(init, pageSnapin, obj);
		
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		nameFieldTypeVector = new Vector();
	}

	
	/**
	 * This method is called to stop monitoring the object.
	 */
	public void shutdownSnapin()
	{
	   // Remove property change listener from attribute.
	   if (wsNameAttrib != null)
	      wsNameAttrib.removePropertyChangeListener(this);
	   if (wsNetworkAddressAttrib != null)
		  wsNetworkAddressAttrib.removePropertyChangeListener(this);
	   if (wsUserDefineAttrib != null)
		  wsUserDefineAttrib.removePropertyChangeListener(this);
	   
	   super.shutdownSnapin(); // let common utility clean up.
	}

	/**
	* Gets an array of names to monitor the attributes.
	*/
	public String[] getHandledAttributeNames()
	{
		// This order fixes the rights[] indices used in checkRights and saveData: 0 network
		// address, 1 name, 2 user defined.
		String[] attributes = new String[3];
		attributes[0] = "WM:Preferred Network Address";
		attributes[1] = "WM:Workstation Name String";
		attributes[2] = "WM:User Defined String";
		return attributes;
	}

	/**
	* Check the access rights (to ensure if has read or write permission)
	* of the current user to the attribute.
	*/
	protected void checkRights() throws SPIException
	{
		
		// Effective rights are fetched for the three attributes in getHandledAttributeNames order.
		// Read and write are granted for the page only when all three attributes allow them.
		ObjectEntry user = ns.getAuthenticatedIdentity(oe); 
		rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
		
		//=========================================
		//HERE WE ESTABLISH IF USER HAS READ RIGHTS
		//AND THUS CAN READ THE FIELDS.
		//=========================================
		canRead = rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights();		
		
		//=========================================
		//HERE WE ESTABLISH IF USER HAS WRITE RIGHTS
		//AND THUS CAN MODIFY THE FIELDS, TO PUT THUS
		//ALSO DISABLED OR ENABLED THE BUTTONS.
		//=========================================
		canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights() && rights[2].hasWriteRights();
	}
	
	/**
    * We leave space around the controls.
    *
    */
	public Insets getInsets()
	{
	    return new Insets(10,10,10,10);
	}
	
    /**
     * Lays out controls on this page. We specify the controls and where
     * we want them and how they want to be resized maintained.
	 * RIGHT HERE WE ORGANIZE THE WHOLE WINDOW.
     */
	protected void layoutControls()
	{
		//
		//TOP PANEL WHERE WE SHOW COMBINED STRING FIELDS IN A SINGLE TEXT
		//FIELD.
		//
		
		JPanel upPanel = new JPanel(new BorderLayout(5,5));
		
		JLabel label1 = new JLabel(wsimportpolicy.getString("LABEL_WS_NAME"), JLabel.LEFT);
		label1.setVerticalAlignment(JLabel.BOTTOM);
		upPanel.add(label1, BorderLayout.NORTH);
		// A single space keeps the field height before any data is loaded. The field is
		// display-only and is refilled by setNameTFText.
		setNameTF = new JTextField(" ");
		upPanel.add(setNameTF, BorderLayout.CENTER);
		JLabel label2 = new JLabel("", JLabel.LEFT);
		label2.setVerticalAlignment(JLabel.BOTTOM);
		upPanel.add(label2, BorderLayout.SOUTH);
		
		//
		//BUTTONS
		//
		upButton = new JButton(uicommon.getImageIcon("uparrow.gif")) {
				// Fixed 26x26 size so the arrow icon buttons do not stretch in FlowLayout.
				public Dimension getPreferredSize() 
				{
					return new Dimension(26, 26);
				}
				
				public Dimension getMinimumSize() 
				{
					return getPreferredSize();
				}
		};
		downButton = new JButton(uicommon.getImageIcon("downarrow.gif")) {
				public Dimension getPreferredSize() 
				{
					return new Dimension(26, 26);
				}
				
				public Dimension getMinimumSize() 
				{
					return getPreferredSize();
				}
		};
		addButton = new JButton();
		Loc.setText(addButton,wsimportpolicy.getString("ADD"));
		
		removeButton = new JButton(wsimportpolicy.getString("REMOVE"));
		Loc.setText(removeButton,wsimportpolicy.getString("REMOVE"));
		
		JPanel buttonPanel = new JPanel();
		JPanel buttonPanelLeft = new JPanel();
		JPanel buttonPanelRight = new JPanel();		
	
		buttonPanelLeft.setLayout(new FlowLayout(FlowLayout.LEFT));
		buttonPanelLeft.add(upButton);
		buttonPanelLeft.add(downButton);
		buttonPanelRight.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanelRight.add(addButton);
		buttonPanelRight.add(removeButton);
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(buttonPanelLeft, BorderLayout.WEST);
		buttonPanel.add(buttonPanelRight, BorderLayout.EAST);
	
		//
		//NAME FIELD LIST
		//
		nameFieldList = new List();
		Loc.setText(label2,nameFieldList,wsimportpolicy.getString("LABEL_WS_NAME_FIELD"));		
		
		//
		//MAIN PANEL DIVIDES INTO UP PANEL AND LOW PANEL
		//
		
		JPanel upMainPanel = new JPanel(new BorderLayout(5,5));
		upMainPanel.add(upPanel,BorderLayout.NORTH);
		upMainPanel.add(nameFieldList,BorderLayout.CENTER);
		
		//
		//LOW PANEL SHOWS THE BUTTONS, THE FIELD DESCRIPTION AND THE
		//NETWORK ADDRESS CHOICE.
		//
		JPanel lowPanel = new JPanel(new BorderLayout(5,5));
		//
		//DESCRIPTION PANEL
		//
		NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		descriptionTitleLabel = new JLabel(" ", JLabel.LEFT);
		middlePanel.add(descriptionTitleLabel,BorderLayout.NORTH);
		descriptionLabel = new NWrapLabel("", true);
		middlePanel.add(descriptionLabel,BorderLayout.CENTER);
		
		//
		//NETWORK ADDRESS PANEL
		//
		JPanel networkAddressPanel = new JPanel(new BorderLayout(5,5));
		JLabel netWorkLabel = new JLabel();
		networkAddressPanel.add(netWorkLabel, BorderLayout.WEST);
		networkAddressCB = new Choice();
		for(int i = 0; i < NETWORK_OPTIONS.length; i++)
			networkAddressCB.addItem(NETWORK_OPTIONS[i]);
		Loc.setText(netWorkLabel,networkAddressCB,wsimportpolicy.getString("LABEL_WS_NETWORK_ADDRESS"));
		networkAddressPanel.add(networkAddressCB, BorderLayout.CENTER);
	
		lowPanel.add(buttonPanel, BorderLayout.NORTH);
		lowPanel.add(middlePanel, BorderLayout.CENTER);
		lowPanel.add(networkAddressPanel, BorderLayout.SOUTH);
		
		//
		//WHERE EVERYTHING COMES TOGETHER...
		//
		this.setLayout(new GridLayout(2, 1));
		this.add(upMainPanel);
		this.add(lowPanel);
		
		//----------------
		// All listeners defined to page should be added to event here.
		//----------------
		upButton.addActionListener(this);
		downButton.addActionListener(this);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		nameFieldList.addItemListener(this);
		nameFieldList.addKeyListener(this);
		setNameTF.setEditable(false);
		
		// Read-only or unreadable users get a fully disabled page. readData also skips population
		// when canRead is false.
		if(!canModified || !canRead)
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			networkAddressCB.setEnabled(false);
			nameFieldList.setEnabled(false);
		}
	}
	
	//===================================================
	//THIS METHOD CHECKS THE CONTAINERS OF THE VOLUMES
	//IN THE ASSOCIATION ATTRIBUTE TO FIND OUT IF ONE
	//OF THEM USES THE NDS CONTAINER ATTRIBUTES FOR NT
	//OR WIN9X. IN THAT CASE "32" IS THE DEFAULT NAME
	//STRING, OTHERWISE "02".
	//===================================================
	private String getDefaultNameString()
	{
		 //VECTOR CONTAINING THE OBJECT ENTRIES TO CHECK.
		 Vector containerObjectEntryVector = null;
		 
	     //JUST CREATE AN INSTANCE OF THE DATA VARIABLES FOR EACH
		 //PROBLEM TO CHECK.
		 String treeName, volumeString, fullName;
		 ValueComponent vc;
		 ObjectEntry oeTemp;
		 NDSClassDefinition containerClassDef;
		 
		 //WITHOUT AN ASSOCIATION ATTRIBUTE THERE IS NOTHING TO CHECK,
		 //JUST DEFAULT TO "02".
		 wsAssociationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("DM:Association");
		 
		 if(wsAssociationAttrib != null)
	     {
			containerObjectEntryVector = new Vector();			
			Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
				      
		    while(valueComponents.hasMoreElements())
			{
			   //BUILD THE FULL NAME FROM THE TREE NAME AND THE VOLUME
			   //OF EACH ASSOCIATION VALUE.
			   treeName = oe.getRoot().getName();
			   vc = (ValueComponent)valueComponents.nextElement();
			   volumeString = ((PathFacade)((ValueList)vc).createFacade()).getVolume();
			   fullName = treeName +"/"+volumeString;
				
			   try
			   {
				   //LOOK UP THE OBJECT ENTRY TO CHECK ITS CLASS LATER.
				   oeTemp =ns.getObjectEntry(fullName);
				   if(oeTemp != null)
					  containerObjectEntryVector.addElement(oeTemp);
			   }
			   catch(SPIException e)
			   {
				   NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("DATA_NOT_SAVED"));
				   msg.setVisible(true);
				   fixFocus();
				   return "02";
			   }		   
			   
			}//END WHILE					
				
			for(int i = 0; i < containerObjectEntryVector.size(); i++)
			{
				oeTemp = (ObjectEntry)containerObjectEntryVector.elementAt(i);
				try
				{			
				    containerClassDef = (NDSClassDefinition)ns.getClassDefinition(oeTemp, oeTemp.getObjectType().getName());
				    if(containerClassDef.isClassUsingAttribute("zenpolWinNTPlatform"))
				    	return "32";
				    else if(containerClassDef.isClassUsingAttribute("zenpolWin9xPlatform"))
				        return "32";
				}
				catch(NamespaceException e) 
				{
					// A schema failure is fatal for the page, while SPI failures fall back to the
					// default name.
					throw new AdminError(2, this.getClass());
				}
				catch(SPIException e) 
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("DATA_NOT_SAVED"));
					msg.setVisible(true);
					fixFocus();
					return "02";
				}
			}//END FOR
			
		}//END IF
		
		//NO NT OR WIN9X CONTAINER FOUND, DEFAULT TO "02".
		return "02";
	
	}
	
     //====================================================
     //HERE WE READ THE WORKSTATION NAME, THE USER DEFINED
     //STRING AND THE NETWORK ADDRESS FROM NDS, ADDING
     //DEFAULT VALUES WHERE THEY ARE MISSING, AND PASS THEM
     //TO THE POPULATE METHOD.
     //====================================================
	 protected void readData()
	 {		
		if(canRead)
		{
			wsNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:Workstation Name String");
			wsNetworkAddressAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:Preferred Network Address");
			wsUserDefineAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:User Defined String");
			
			if(wsNameAttrib == null)
			{
				// Only missing attributes are created with defaults, so the reads below can assume
				// a first value exists. If creation fails with SPIException the attribute stays
				// null and the next line throws NullPointerException.
				addDefaultWSNameToAttribute(getDefaultNameString());
			}
			previousName = wsNameAttrib.getValueComponents().nextElement().toString();

			if(wsNetworkAddressAttrib == null)
			{
				// Network address 0 is the stored code that selects IPX in the choice.
				addDefaultWSNetworkAddressToAttribute(0);
			}
			if(wsUserDefineAttrib != null)
				previousUserDefine = wsUserDefineAttrib.getValueComponents().nextElement().toString();
			else
				previousUserDefine = "";
			
			// The stored integer is read back through its string form. A non-numeric value throws
			// NumberFormatException.
			previousNetworkAddress = Integer.parseInt(wsNetworkAddressAttrib.getValueComponents().nextElement().toString());
			
			// The current values start equal to the previous ones, so saveData writes only what
			// the user changed.
			currentName = previousName;
			currentUserDefine = previousUserDefine;
			currentNetworkAddress = previousNetworkAddress;
			
			populateControls(currentName,currentUserDefine,currentNetworkAddress);		
		}
	}
	
	//=================================
	//ADDS THE NETWORK ADDRESS ATTRIBUTE
	//WITH THE GIVEN VALUE IF MISSING.
	//=================================
	private void addDefaultWSNetworkAddressToAttribute(int defaultAddress)
	{
		// Creates the attribute in memory on the object with one integer value. It is persisted
		// when the property book saves the object, not here.
		if(wsNetworkAddressAttrib == null)
		{
			try 
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:Preferred Network Address");
				wsNetworkAddressAttrib = new NDSObjectAttribute(def);
				
				ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(defaultAddress));
				wsNetworkAddressAttrib.addComponent(vc);
				super.nsObj.addAttribute(wsNetworkAddressAttrib);
			} 
			catch(NamespaceException e) 
			{
				throw new AdminError(2, this.getClass());
			}
			catch(SPIException e) 
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException e) 
			{
				throw new AdminError(3, this.getClass());
			}	
		}
	}
	
	private void addDefaultWSNameToAttribute(String defaultName)
	{
		if(wsNameAttrib == null)
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:Workstation Name String");
				wsNameAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(defaultName);
				wsNameAttrib.addComponent(vc);
				super.nsObj.addAttribute(wsNameAttrib);
			}
			catch(NamespaceException e) 
			{
				throw new AdminError(2, this.getClass());
			}
			catch(SPIException e) 
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException e) 
			{
				throw new AdminError(3, this.getClass());
			}
		}
	}
	
	private void addDefaultWSUserDefineToAttribute(String defaultUserDefine)
	{
		if(wsUserDefineAttrib == null)
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "WM:User Defined String");
				wsUserDefineAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(defaultUserDefine);
				wsUserDefineAttrib.addComponent(vc);
				super.nsObj.addAttribute(wsUserDefineAttrib);
			}
			catch(NamespaceException e) 
			{
				throw new AdminError(2, this.getClass());
			}
			catch(SPIException e) 
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException e) 
			{
				throw new AdminError(3, this.getClass());
			}
		}
	}
   
	private void populateControls(String currentName, String currentUserDefine, int currentNetworkAddress)
	{
		buildNameFieldTextFieldAndList(currentName, currentUserDefine);
					
		// Values outside 0..NETWORK_OPTIONS.length-1 leave the Choice on its first item, which is
		// IP.
		if((currentNetworkAddress >= 0) && (currentNetworkAddress < NETWORK_OPTIONS.length))
		{
			if(currentNetworkAddress == 0)
				networkAddressCB.select(wsimportpolicy.getString("IDS_ADDRESS_IPX"));
			else
				networkAddressCB.select(wsimportpolicy.getString("IDS_ADDRESS_IP"));
		}
		// The item listener is added only after the initial select, so populating does not mark
		// the page modified.
		networkAddressCB.addItemListener(this);
		updateButtonStates();
	}
	
	
	private void buildNameFieldTextFieldAndList(String currentName, String currentUserDefine)
	{
		// Rebuilds the list from a policy name code: each digit maps to one field label. Example:
		// name "02" with no user fields gives two list rows, the user label then the network
		// address label. nameFieldTypeVector is appended to and not cleared here, so a second call
		// adds duplicate type entries.
		nameFieldList.removeAll();		
		String tempString = "";
		int startStringIndex = 0;
		
		for(int i = 0; i < currentName.length(); i++)
		{			
			switch(currentName.charAt(i))
			{
				case '0':
					tempString = wsimportpolicy.getString("IDS_USER");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '1':
					tempString = wsimportpolicy.getString("IDS_NAME_USER_CONTAINER");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '2':
					tempString = wsimportpolicy.getString("IDS_NETWORK_ADDRESS");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '3':
					tempString = wsimportpolicy.getString("IDS_NAME_COMPUTER");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '4':
					tempString = wsimportpolicy.getString("IDS_NAME_DNS");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '5':
					tempString = wsimportpolicy.getString("IDS_NAME_SERVER");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '6':
					tempString = wsimportpolicy.getString("IDS_NAME_OS");
					nameFieldTypeVector.addElement(tempString);
					break;
				case '7':
					tempString = wsimportpolicy.getString("IDS_NAME_CPU");
					nameFieldTypeVector.addElement(tempString);
					break;
				// Each '8' takes the next comma-separated piece of currentUserDefine, starting at
				// startStringIndex. Example: name "808" with user string "ab,cd" gives rows "ab",
				// user label, "cd". If the pieces run out, tempString keeps the text of the
				// previous row.
				case '8':
					//TAKE THE NEXT COMMA SEPARATED USER DEFINED FIELD
					int j;
					for(j = startStringIndex; j < currentUserDefine.length(); j++)
					{
						if(currentUserDefine.charAt(j) == ',')
							break;
						else
							tempString = currentUserDefine.substring(startStringIndex, (j+1));
					}//END FOR
					// Skips past the comma so the next '8' starts at the following piece. There is
					// no break, so control falls through to the default case.
					startStringIndex = j+1;
				default:
					break;
			}//END SWITCH
			// User-defined rows are wrapped in double quotes. saveData, setNameTFText and
			// removePressed all rely on the quotes to tell these rows apart from the fixed field
			// labels.
			if(currentName.charAt(i)=='8')
			    tempString = new StringBuffer("\"").append(tempString).append("\"").toString();
			// Digits outside 0-8 still add a row, holding whatever tempString last held, so the
			// list always has one row per character of the name.
			nameFieldList.addItem(tempString);
		}//END FOR		
		
		//LETS SET THE TEXT FIELD WITH THE DATA JUST ENTERED.
		setNameTFText();
	}
	
	/**
	 * Joins the list rows with '+' after stripping the quotes from user fields. Example: rows user
	 * label and "ab" display as user label+ab. Every row is assumed non-empty, because charAt(0)
	 * is used.
	 */
	private void setNameTFText()
	{
		String wsNameString = "";
		//UPDATES THE TEXTFIELD WITH COMBINED ITEMS IN THE LISTBOX
	
		if(nameFieldList != null)
		{
			String tempString;
			for(int i = 0; i < nameFieldList.getItemCount(); i++)
			{
				 tempString = nameFieldList.getItem(i);
				 //IN CASE IT IS USER DEFINED
				 if(tempString.charAt(0) == '"' && tempString.charAt(tempString.length()-1)=='"')
				 	tempString = tempString.substring(1, (tempString.length()-1));
				 if(i!=nameFieldList.getItemCount()-1)
					 wsNameString = new StringBuffer(wsNameString).append(tempString).append("+").toString();
				 else
					 wsNameString = new StringBuffer(wsNameString).append(tempString).toString();
			 }
		}
		setNameTF.setText(wsNameString);
	}
	
	/**
	 * Write all the data in memory to NDS objects before being saved in NDS tree
	 */
	public boolean saveData()
	{
		if(canModified)
		{	
			//====================================
			//CONVERT THE CONTENTS OF THE LIST
			//BOX INTO A STRING THAT CAN BE
			//USED TO WRITE TO THE POLICY.
			//TURN THE ENTIRE WORKSTATION NAME
			//FIELD LIST INTO A STRING TO SEND
			//IT TO NDS. 
			//====================================
			currentName = "";//REINITIALIZE CONTENTS FROM IT.
			currentUserDefine = "";
			String selectedString;
			// Reverses buildNameFieldTextFieldAndList: each fixed label becomes its digit, and
			// each quoted row becomes '8' with its text added to a comma-joined user string.
			// Example: rows "ab", user label, "cd" give name "808" and user string "ab,cd". User
			// text that itself contains a comma would split into two pieces when read back.
			for(int i = 0; i < nameFieldList.getItemCount(); i++)
			{
			   selectedString = nameFieldList.getItem(i);
			   if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_USER")))
				   currentName = new StringBuffer(currentName).append(new Character('0').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER")))
				   currentName = new StringBuffer(currentName).append(new Character('1').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NETWORK_ADDRESS")))
				   currentName = new StringBuffer(currentName).append(new Character('2').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_COMPUTER")))
				   currentName = new StringBuffer(currentName).append(new Character('3').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_DNS")))
				   currentName = new StringBuffer(currentName).append(new Character('4').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_SERVER")))
				   currentName = new StringBuffer(currentName).append(new Character('5').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_OS")))
				   currentName = new StringBuffer(currentName).append(new Character('6').toString()).toString();
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_CPU")))
				   currentName = new StringBuffer(currentName).append(new Character('7').toString()).toString();
			   else if(selectedString.charAt(0) == '"' && selectedString.charAt(selectedString.length()-1)=='"')
			   {
				   currentName = new StringBuffer(currentName).append(new Character('8').toString()).toString();
				   currentUserDefine = new StringBuffer(currentUserDefine).append(selectedString.substring(1, (selectedString.length()-1))).append(",").toString();
			   }
			}//END FOR
			// Drops the trailing comma left by the loop, so "ab,cd," is stored as "ab,cd". The
			// empty check guards charAt against an empty string.
			if(!currentUserDefine.equalsIgnoreCase("")&&currentUserDefine.charAt(currentUserDefine.length()-1) == ',')
			    currentUserDefine = currentUserDefine.substring(0,currentUserDefine.length()-1);
			
			// Choice index 0 is the IP label, but the stored value 0 means IPX and 1 means any
			// other selection. populateControls uses the same inverted mapping.
			String tempNetworkAddress = networkAddressCB.getSelectedItem();
			if(tempNetworkAddress != null)
			{
				if(tempNetworkAddress.equalsIgnoreCase(wsimportpolicy.getString("IDS_ADDRESS_IPX")))
					currentNetworkAddress = 0;
				else
					currentNetworkAddress = 1;
			}
			
			//----------------------------------------------
			//THE IDEA IS TO USE IF CHAIN TO SAVE DATA TO NDS
			//----------------------------------------------
			//
			//IF THERE ARE CHANGES, WRITE TO THE ATTRIBUTES
			//
			
			//ATTRIBUTES:
			//WM:Preferred Network Address
			//WM:Workstation Name String
			//WM:User Defined String
			
			//FIRST ATTRIBUTE WM:Preferred Network Address
			if(currentNetworkAddress != previousNetworkAddress && rights[0].hasWriteRights() && (wsNetworkAddressAttrib == null || !wsNetworkAddressAttrib.getAttributeDefinition().isReadOnly()))
			{	
				if(wsNetworkAddressAttrib == null)
					addDefaultWSNetworkAddressToAttribute(currentNetworkAddress);
				else				
				{
					try 
					{
						ValueComponent oldVC = (ValueComponent)wsNetworkAddressAttrib.getValueComponents().nextElement();
						ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(currentNetworkAddress));
						wsNetworkAddressAttrib.replaceComponent(oldVC, newVC);
					} 
					catch(NamespaceException e) 
					{
						throw new AdminError(2, this.getClass());
					} 
					catch(ComponentCreationException e) 
					{
						throw new AdminError(3, this.getClass());
					}
				}	
			}
			
			//SECOND ATTRIBUTE WM:Workstation Name String
			
			if(!currentName.equalsIgnoreCase(previousName) && rights[1].hasWriteRights() && (wsNameAttrib == null || !wsNameAttrib.getAttributeDefinition().isReadOnly()))
			{	
				// When the attribute did not exist, it is created with the new value rather than
				// replaced.
				if(wsNameAttrib == null && !currentName.equalsIgnoreCase(""))  
					addDefaultWSNameToAttribute(currentName);
				else if(!currentName.equalsIgnoreCase(""))			
				{
					try 
					{
						ValueComponent oldVC = (ValueComponent)wsNameAttrib.getValueComponents().nextElement();
						ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(currentName);
						wsNameAttrib.replaceComponent(oldVC, newVC);
					} 
					catch(NamespaceException e) 
					{
						throw new AdminError(2, this.getClass());
					} 
					catch(ComponentCreationException e) 
					{
						throw new AdminError(3, this.getClass());
					}					
				}
				else//DELETE THE ATTRIBUTE FROM THE TREE
					try{ super.nsObj.deleteAttribute("WM:Workstation Name String"); } catch(NamespaceException e) {throw new AdminError(2, this.getClass());}
			}	    
			
		    //THIRD ATTRIBUTE WM:User Defined String	
		    if(!currentUserDefine.equalsIgnoreCase(previousUserDefine) && rights[2].hasWriteRights())
			{	
				if(wsUserDefineAttrib == null)
	 			{
					if(!currentUserDefine.equalsIgnoreCase(""))
	                    addDefaultWSUserDefineToAttribute(currentUserDefine);
	   			}
				else if(!wsUserDefineAttrib.getAttributeDefinition().isReadOnly())
	  			{
					// An empty user string deletes the attribute, so a name with no '8' fields
					// leaves no user-defined value behind.
					if(!currentUserDefine.equalsIgnoreCase(""))					
					{
						try 
						{
							ValueComponent oldVC = (ValueComponent)wsUserDefineAttrib.getValueComponents().nextElement();
							ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(currentUserDefine);
							wsUserDefineAttrib.replaceComponent(oldVC, newVC);
						} 
						catch(NamespaceException e) 
						{
							throw new AdminError(2, this.getClass());
						} 
						catch(ComponentCreationException e) 
						{
							throw new AdminError(3, this.getClass());
						}					
					}
						
					//NOW DELETE THE ATTRIBUTE FROM THE TREE
					else
						try { super.nsObj.deleteAttribute("WM:User Defined String"); } catch(NamespaceException e) {throw new AdminError(2, this.getClass());}
			    } 
			}
		}
		// Always reports success. A failure either throws AdminError or, for SPIException in the
		// add helpers, is shown in a message box without being saved.
		return true;
	}
   
	//=======================================
	//DEFINE WHAT HAPPENS WHEN INSERT OR DELETE
	//KEYS ARE RELEASED IN THE LIST.
	//=======================================
	public void keyReleased(KeyEvent e)
	{
		// Insert and Delete on the list act like the Add and Remove buttons, but only while those
		// buttons are enabled, so they follow the same rights and selection rules.
		if(e.getSource() == nameFieldList)
		{
			int code = e.getKeyCode();
			if(code == KeyEvent.VK_INSERT)
			{
				if(addButton.isEnabled())
					addPressed();
			}
			else if(code == KeyEvent.VK_DELETE)
			{
				if(removeButton.isEnabled())
					removePressed();				
			}
						
		}
	}
	
	//=======================================================================
	// We don't care about these listener method, however we are required
	// provide it since we implement KeyListener.  We leave them empty.
	//=======================================================================
	public void keyTyped(KeyEvent evt) 
	{
	}
	/**
	 * Nothing currently used.
	 */
	public void keyPressed(KeyEvent evt)
	{          
	}

	/**
	 * We listen for actions on widgets here.  This enables
	 * us to respond to the user activating a widget (hitting
	 * a pushbutton for example) and to keep various widgets
	 * in sync.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object hitComponent = ae.getSource();
			
		if (hitComponent == upButton) 
		{
			upPressed();
		}
		else if (hitComponent == downButton)
		{
			downPressed();
		}
		else if (hitComponent == addButton) 
		{
			addPressed();
		}
		else if (hitComponent == removeButton)
		{
			removePressed();
		}
	}
	
	
	/**
	* We need to listen for items changing in some widgets to determine whether we are
	* implicated. Used to implement ItemListener.
	*/
	public void itemStateChanged(ItemEvent e)
	{
		Object hitComponent = e.getSource();
		
		String selectedNetworkAddress;
		
		if(hitComponent == networkAddressCB)
		{
			selectedNetworkAddress = networkAddressCB.getSelectedItem();
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				// Stored code 0 means IPX. Any selection other than the current one flips the code
				// and marks the page modified, which works only because there are exactly two
				// options.
				if(currentNetworkAddress == 0)//IPX
				{
					if(!selectedNetworkAddress.equalsIgnoreCase(wsimportpolicy.getString("IDS_ADDRESS_IPX")))
					{
						currentNetworkAddress = 1;
						super.propertyBook.setModified(true, super.pageSnapin);
					}
				}
				else//IP
				{
					if(!selectedNetworkAddress.equalsIgnoreCase(wsimportpolicy.getString("IDS_ADDRESS_IP")))
					{
						currentNetworkAddress = 0;
						super.propertyBook.setModified(true, super.pageSnapin);
					}
				}	
			}
		}
		else if (hitComponent == nameFieldList)
		{			
			updateButtonStates();
		}
	}
	

	// Handle action event from the "Add" button.
	private void addPressed()
	{
		// The dialog is modal. It gets the used-type vector so it can tell which field types are
		// already present, and returns the chosen rows as strings, with user-defined ones in
		// quotes.
		AddOldNameFieldDlg dlg = new AddOldNameFieldDlg(super.propertyBook.getComponent(),
														wsimportpolicy.getString("ADD_NAME_FIELD_DLG_TITLE"), true,nameFieldTypeVector);
		
		//
		// Shall not be resizable.
		//
		dlg.setResizable(false);
		
		//
		// Show the dialog.
		//
		dlg.show();
		
		
		//
		// Restore the focus.
		//
		fixFocus();
		
		//
		//get the fields chosen in the dialog.
		//
		String[] addField = dlg.getAddFields();
		
		if(addField != null)
		{
			int addFieldCount = addField.length;
			if(addFieldCount != 0)
			{
				boolean modifyPropertyBook = false;
				for (int i = 0; i < addFieldCount; i++)
				{
					// Null entries are skipped. The page is marked modified only if at least one
					// field was added.
					if(addField[i] != null)
					{
						nameFieldList.addItem(addField[i]);
						if(!modifyPropertyBook)
							modifyPropertyBook = true;
						// Only fixed labels go into nameFieldTypeVector. That vector is passed to
						// AddOldNameFieldDlg as the set of types already used.
						if(addField[i].charAt(0) != '"' && !(addField[i].charAt(addField[i].length()-1)=='"'))
						  nameFieldTypeVector.addElement(addField[i]);
					}				
				}
				if(modifyPropertyBook)
				{	
					setNameTFText();
					super.propertyBook.setModified(true, super.pageSnapin);
				}
			}
		}
		updateButtonStates();
	}
	
	//handle action event from the "remove" button
	private void removePressed()
	{		
		int listSelectedIndex = nameFieldList.getSelectedIndex();
		String selectedString = nameFieldList.getSelectedItem();
		if(listSelectedIndex != -1)//SOMETHING WAS SELECTED
		{
			nameFieldList.remove(listSelectedIndex);
			// Quoted user fields are never in nameFieldTypeVector, so only fixed labels are
			// removed from it.
			if(!(selectedString.charAt(0) == '"') && !(selectedString.charAt(selectedString.length()-1)=='"'))
			   nameFieldTypeVector.removeElement(selectedString);
			setNameTFText();
			highlightNextItem(listSelectedIndex);
			updateButtonStates();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}
	
	/**
	 * After a removal, the same index is selected again so the next row takes focus. If the last
	 * row was removed, the new last row is selected instead.
	 */
	private void highlightNextItem(int listSelectedIndex)
	{
		if(nameFieldList.getItemCount()>0)
		{
			if(nameFieldList.getItemCount()> listSelectedIndex)
			   nameFieldList.select(listSelectedIndex);	
			else
			   nameFieldList.select(listSelectedIndex-1);	
		}
	}
	
	// handle action event from the "up" button
	private void upPressed()
	{
		// Relies on updateButtonStates enabling Up only when a row other than the first is
		// selected. With no selection, index -1 would make getItem throw.
		int listSelectedIndex = nameFieldList.getSelectedIndex();
		String thisString = nameFieldList.getItem(listSelectedIndex);
		String replaceString = nameFieldList.getItem(listSelectedIndex - 1);
	
		// The two rows are swapped, then the selection moves with the moved row.
		nameFieldList.replaceItem(thisString, (listSelectedIndex - 1));
		nameFieldList.replaceItem(replaceString,listSelectedIndex);
		setNameTFText();
		nameFieldList.select((--listSelectedIndex));
		
		//ENABLE/DISABLE BUTTONS
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	// handle action event from the "down" button
	private void downPressed()
	{
		// Relies on Down being enabled only when the selected row is not the last one.
		int listSelectedIndex = nameFieldList.getSelectedIndex();
		String thisString = nameFieldList.getItem(listSelectedIndex);
		String replaceString = nameFieldList.getItem(listSelectedIndex + 1);
		
		nameFieldList.replaceItem(thisString, (listSelectedIndex + 1));
		nameFieldList.replaceItem(replaceString, listSelectedIndex);
		setNameTFText();
		nameFieldList.select((++listSelectedIndex));
		
		//ENABLE/DISABLE BUTTONS
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	//BUTTON STATES
	private void updateButtonStates()
	{
		// Without modify rights nothing is re-enabled here, so the disabled state set in
		// layoutControls stays.
		if(canModified)
		{
		   addButton.setEnabled(true);
		   //HERE WE GET THE SELECTED ITEM. IF NOTHING WAS SELECTED, THEN DISABLE UP, DOWN AND REMOVE BUTTONS
		   String selectedString = nameFieldList.getSelectedItem();
		   if(selectedString == null)
		   {
			   upButton.setEnabled(false);
			   downButton.setEnabled(false);
			   removeButton.setEnabled(false);
		   }
		   else
		   {
			 //DEFINE THE TEXT FOR THE DESCRIPTION LABEL. QUOTED USER DEFINED
			 //FIELDS ARE HANDLED IN THE LAST CASE.
			   if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_USER")))
			   {
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_USER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER")))
			   {
				    descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_CONTAINER"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NETWORK_ADDRESS")))
			   {
				    descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NETWORK_ADDRESS"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_NETWORK_ADDRESS"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_COMPUTER")))
			   {
				    descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_COMPUTER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_COMPUTER"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_DNS")))
			   {
				   descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_DNS"));
				   descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_DNS"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_SERVER")))
			   {
				   descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_SERVER"));
				   descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_SERVER"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_OS")))
			   {
				   descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_OS"));
				   descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_OS"));
			   }
			   else if(selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_CPU")))
			   {
				   descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_CPU"));
				   descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_CPU"));
			   }
			   else if(selectedString.charAt(0) == '"' && selectedString.charAt(selectedString.length()-1)=='"')
			   {
				   descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_DEFINED"));
				   descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_DEFINED"));
			   }
			   
			   removeButton.setEnabled(true);
			   
			   
			   // A single row cannot move. The first row can only move down and the last row only
			   // up.
			   if(nameFieldList.getItemCount() == 1)
			   {
				   upButton.setEnabled(false);
				   downButton.setEnabled(false);			
			   }
			   else if(nameFieldList.getSelectedIndex() == 0)
			   {
					upButton.setEnabled(false);
				    downButton.setEnabled(true);		
			   }
			   else if(nameFieldList.getSelectedIndex() == (nameFieldList.getItemCount()-1))
			   {
					upButton.setEnabled(true);
				    downButton.setEnabled(false);		
			   }
			   else
			   {
					upButton.setEnabled(true);
				    downButton.setEnabled(true);		
			   }

				 			   
		   }
		}
	}
}
