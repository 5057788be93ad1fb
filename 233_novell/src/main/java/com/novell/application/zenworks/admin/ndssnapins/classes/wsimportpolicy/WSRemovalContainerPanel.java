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
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is responsible for showing Workstaiton Removal Policy - Containers Page's Panel including all controls on it. 
 */
public final class WSRemovalContainerPanel extends AdminPage implements ActionListener, ListSelectionListener, KeyListener
{

	private ObjectEntry oe;
    private NDSNamespace ns;
    private NList groupList;
    private JButton addButton;
    private JButton removeButton;
    private JButton removeAllButton;
    private JCheckBox subContainerCB;
    public static int RIGHT_PANEL_WIDTH; 
	public static int RIGHT_PANEL_HEIGHT; 
	public static int DESCRIPTION_HEIGHT; 

    private NDSObjectAttribute wsCreationGroupAttrib;
    private Rights[] rights;

    private boolean canModified = false;
    private boolean canRead = false;

    private Vector previousGroupsVector;
    private String treeName;
    private int DEFAULT_SUBCONTAINER;
    private int prevSubContainer, curSubContainer;

	/** Constructor of the WSRemovalContainerPanel class.
	 * @param info - InitSnapinInfo object.
	 * @param snapin - the page snapin owning this panel.
	 * @param obj - NSObject currently selected.
	 */
    public WSRemovalContainerPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj) 
    {
		super(info, snapin, obj);
		// The panel works on the object entry of the selected object; its namespace and tree root
		// name are kept so container names stored without a tree prefix can be resolved later as
		// "tree/name".
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
		treeName = oe.getRoot().getName();
		// Holds the container names as read from the attribute; saveData compares the list against
		// it to work out what to add and remove, so it must only be filled by readData.
		previousGroupsVector = new Vector();   
	}

	/**
     * Method shutdownSnapin. Called when Snapin is about to ext.
     */
    public void shutdownSnapin()
    {
		//removes listeners
		   if (wsCreationGroupAttrib != null) {
			wsCreationGroupAttrib.removePropertyChangeListener(this);
		}  
		super.shutdownSnapin();

    }

	/**
     * Returns handled attribute names supported by the panel.
     */
    public String[] getHandledAttributeNames()
    {
        // The order matters: checkRights reads rights[0] as zenwmContainer and rights[1] as
        // zenwmSubContainer.
        String[] attributes = new String[2];
        attributes[0] = "zenwmContainer";
        attributes[1] = "zenwmSubContainer"; 
        return attributes;
    }

	/**
     * Checks effective read and modify rights for fields user is trying access on this panel.
     */
    protected void checkRights() throws SPIException 
    {
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
        rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());

        // Both attributes must be readable and writable together; losing either right on one of
        // them disables the whole page.
        canRead = rights[0].hasReadRights() && rights[1].hasReadRights();
        canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights();
    }

	/**
     * Method getInsets is overridden here so that little empty margin can be added around the edge of the panel.
     */
    public Insets getInsets()
    {
		return new Insets(10,10,10,10);
    }

    /**
     * Method layoutControls contains code required to layout the controls on Removal by Container Panel.
     */
    protected void layoutControls()
    {

		setLayout( new BorderLayout(10,10) );

//creating description Label panel take by first set of components - [start]
		NWrapLabel wsGroupsLabel = new NWrapLabel(wsimportpolicy.getString("REMOVAL_CONTAINER_DESCRIPTION_LABEL"), true);        
		add( wsGroupsLabel, BorderLayout.NORTH);
//creating description Label panel take by first set of components - [end]        
        
	    Container tempPanel = new JPanel( new BorderLayout(5,5) );

//creating container list label and list - [start]
		JLabel addRemLabel = new JLabel("");
		tempPanel.add( addRemLabel, BorderLayout.NORTH );

		groupList = new NList();
		tempPanel.add( groupList, BorderLayout.CENTER );

		Loc.setText( addRemLabel, groupList.getList(), wsimportpolicy.getString("REMOVAL_CONTAINER_LABEL") );
//creating container list label and list - [end]

//creating Impact subcontainers checkbox - [start]        
        subContainerCB = new JCheckBox();
        Loc.setText( subContainerCB, wsimportpolicy.getString("REMOVAL_SUBCONTAINER_LABEL") );
        tempPanel.add( subContainerCB, BorderLayout.SOUTH );
//creating Impact subcontainers checkbox - [end]

		addButton = new JButton();
        Loc.setText( addButton, wsimportpolicy.getString("ADD") );

        removeButton = new JButton();
        Loc.setText(removeButton, wsimportpolicy.getString("REMOVE") );

        removeAllButton = new JButton();
        Loc.setText( removeAllButton, wsimportpolicy.getString("REMOVEALL") );

        JPanel tempBtnPanel2 = new JPanel();
        JPanel tempBtnPanel= new JPanel();
        
        tempBtnPanel.setLayout( new GridLayout(1, 3, 5, 0) );
        tempBtnPanel.add( addButton );
        tempBtnPanel.add( removeButton );
        tempBtnPanel.add( removeAllButton);
        
        tempBtnPanel2.setLayout( new BorderLayout() );
        tempBtnPanel2.add(tempBtnPanel, BorderLayout.EAST );

        add( tempPanel, BorderLayout.CENTER );
        add( tempBtnPanel2, BorderLayout.SOUTH );
        
		subContainerCB.addActionListener(this);    
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        removeAllButton.addActionListener(this);
        groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);

        // The checkbox is left enabled here even without rights, but saveData ignores it unless
        // both write rights are held.
        if (!canModified || !canRead) 
        {
			addButton.setEnabled(false);
        	removeButton.setEnabled(false);
        	removeAllButton.setEnabled(false);
        	groupList.getList().setEnabled(false);
 		}
 		
 		
    }

	/**
     * Asks for values from schema and fills in controls.
     */        
    protected void readData() 
    {
		 if (canRead) 
        {
	        // If the attribute is missing, wsCreationGroupAttrib stays null, and saveData then
	        // creates and attaches a new attribute instead of editing one.
	        wsCreationGroupAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenwmContainer");
	        if (wsCreationGroupAttrib != null) 
	        {
				buildPreviousGroupVectorPopulateControls( wsCreationGroupAttrib.getValueComponents() ); 
            } else 
            {
					updateButtonStates();
            }
        
			//read from snapin and set subcontainers flag
			prevSubContainer = PolicyUtil.getIntValue(super.nsObj, "zenwmSubContainer", DEFAULT_SUBCONTAINER);
			if(prevSubContainer == 0)
            	subContainerCB.setSelected(false);
			else
				subContainerCB.setSelected(true);
	    }
    }
    
	/**
     * Creates values for group vector and group list (visible for user).
     * Called from readData() only.
     */
    private void buildPreviousGroupVectorPopulateControls(Enumeration valueComponents) 
    {
		groupList.removeAllNodes();
        
		while (valueComponents.hasMoreElements()) 
        {
			// The raw stored name is recorded before the lookup, so an entry that can no longer be
			// resolved is still counted as previous but is not shown; it will then count as
			// removed on save.
			String groupString = valueComponents.nextElement().toString();
	        previousGroupsVector.addElement(groupString);

			try 
            {
				// Stored names are unrooted, so the tree name is prefixed to find the entry; the
				// class name picks the list icon, for example "Organizational Unit.gif".
				String classType = (ns.getObjectEntry(treeName + "/" + groupString)).getObjectType().getName();
                NListNode compIndex = new NListNode(groupString, uicommon.getImageIcon(classType +".gif"));
				groupList.addNode(compIndex);
			} catch (SPIException err) 
            {
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, err, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
		    	msg.setVisible(true);
            	fixFocus();
            }
        }

        groupList.sort();
		groupList.repaint();
        updateButtonStates();
    }        

    /**
     *Saves data from controls to schema.
     */
    public boolean saveData()
    {
	   // The extra rights[0] test is already implied by canModified; both guard the whole save,
	   // and the method still returns true when nothing is written.
	   if (canModified && rights[0].hasWriteRights()) 
       {

    		if (subContainerCB.isSelected()) // impact subcontainers 
    			curSubContainer = 1;
    		else
    			curSubContainer = 0;

    		// The subcontainer flag is written only when it differs from what readData loaded,
    		// which avoids a needless write.
    		if (curSubContainer != prevSubContainer)
    		{
                	PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmSubContainer", curSubContainer);
    		}
            Vector currentGroupsVector = buildCurrentGroupsVector();

			// Both differences are computed against the list as loaded, using case-insensitive
			// names, so a name differing only in case is neither added nor removed.
			Vector tobeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
			Vector tobeDeletedGroups = buildToBeDeletedGroups(currentGroupsVector); 
			
            // An empty list deletes the attribute rather than saving it with no values; a
            // read-only attribute definition is left untouched in either case.
            if( groupList.getNumNodes() != 0 ) 
            {
	            if (wsCreationGroupAttrib == null) 
                {
					saveWorkstationGroupAttribute(currentGroupsVector);
                } else if (!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly())
                {
					saveWorkstationGroupAttribute(tobeAddedGroups, tobeDeletedGroups);

                }
            }else if (wsCreationGroupAttrib != null && !wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()) 
            {	
				try 
                {
	                super.nsObj.deleteAttribute("zenwmContainer");
				} catch (NamespaceException e) 
                {
					throw new AdminError(2, this.getClass());
                }
	        }
	        
	        //add delete rights to the tobeAddedGroups
	        Enumeration tobeAdded = tobeAddedGroups.elements();
			while(tobeAdded.hasMoreElements()) 
	        {
				try 
	            {
					String containerString = (String) tobeAdded.nextElement();
					ObjectEntry containerOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + containerString);
					PolicyUtil.addDeleteRights(super.shell, oe, containerOE);
				} catch (SPIException err) 
	            {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, err, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
			    	msg.setVisible(true);
	            	fixFocus();
	            }
	        }
	        
	        //remove delete rights from the tobeDeletedGroups
			Enumeration tobeDeleted = tobeDeletedGroups.elements();
			while(tobeDeleted.hasMoreElements()) 
	        {
				try 
	            {
					String containerString = (String) tobeDeleted.nextElement();
					ObjectEntry containerOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + containerString);
					PolicyUtil.removeDeleteRights(super.shell, oe, containerOE);
	            	
				} catch (SPIException err) 
	            {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, err, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
			    	msg.setVisible(true);
	            	fixFocus();
	            }

	        }
	            	
        }
        
        return true;
    }

	/** Saves all current entries when the container attribute was not initialized previously;
     *  nothing is removed.
     */    
    private void saveWorkstationGroupAttribute(Vector currentGroupsVector) 
    {
		Vector emptyVector = new Vector();	
		saveWorkstationGroupAttribute(currentGroupsVector, emptyVector);
    }
        
	/** Adds the given entries to the container attribute, creating and attaching the attribute
     *  if it was not initialized previously, and removes the entries to be deleted from it.
     */    
    private void saveWorkstationGroupAttribute(Vector toBeAddedGroups, Vector toBedeletedGroups) 
    {
		String tempString = null;
        ValueComponent vc = null;
        
		// The first added value creates the attribute with that value, and later values take the
		// existing-attribute branch because the field is set at that point.
		for (int i = 0; i < toBeAddedGroups.size(); i++)
		{
            tempString = (String) toBeAddedGroups.elementAt(i);
			if (wsCreationGroupAttrib == null)
            {
    			try 
                {
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "zenwmContainer");
	                
        		    wsCreationGroupAttrib = new NDSObjectAttribute(def);
        		    vc = NDSSyntax.SYN_DIST_NAME.createValueComponent( tempString );
	                wsCreationGroupAttrib.addComponent( vc );
        		    super.nsObj.addAttribute( wsCreationGroupAttrib );
        
				} catch (NamespaceException e) 
                {
					throw new AdminError(2, this.getClass());
        		} catch (SPIException err) 
	            {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, err, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
			    	msg.setVisible(true);
	            	fixFocus();
	            } catch (ComponentCreationException ce) 
                {
					throw new AdminError(3, this.getClass());
		        }
            } else 
            {
            	try 
                {
                	vc = NDSSyntax.SYN_DIST_NAME.createValueComponent( tempString );
	                wsCreationGroupAttrib.addComponent( vc );

        		} catch (NamespaceException e) 
                {
					throw new AdminError(2, this.getClass());
        		} catch (ComponentCreationException ce) 
                {
					throw new AdminError(3, this.getClass());
		        }
    	    }
		}
		// Removal builds a fresh value component from the name and relies on removeComponent
		// matching it against the stored value.
		for (int i = 0; i < toBedeletedGroups.size(); i++)
		{
            tempString = (String) toBedeletedGroups.elementAt(i);
			if (wsCreationGroupAttrib != null) 
            {
            	try 
                {
                	vc = NDSSyntax.SYN_DIST_NAME.createValueComponent( tempString );
	                wsCreationGroupAttrib.removeComponent( vc );
        		} catch (ComponentCreationException ce) 
                {
					throw new AdminError(3, this.getClass());
		        }
    	    }
		}

	}

    /**
     * builds up vector out of currently displayed entries in group list.
     */
     private Vector buildCurrentGroupsVector()
     {
    	Vector groupVector = new Vector();
		for (int i = 0; i < groupList.getNumNodes(); i++)
        {
			groupVector.addElement( groupList.getNodeAt(i).toString() );
        }
        return groupVector;
     }
     
    /**
     * builds up toBeRemovedGroupVector. This groups are those that are not displayed in grouplist anymore
     * but were writen in the schema previously when saved for this policy. 
     * This happens when user "removed" some group name(s) from grouplist.
     */
     private Vector buildToBeDeletedGroups(Vector currentGroupsVector) 
     {
     	Vector removeVector = new Vector();
		String previousGroupName = null;
     	
		for (int i = 0; i < previousGroupsVector.size(); i++) 
        {
			previousGroupName = (String) previousGroupsVector.elementAt(i);
			boolean isInCurrentGroupsVector = false;
			for (int j = 0; j < currentGroupsVector.size(); j++) 
            {
				if (((String)currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName)) 
                {
					isInCurrentGroupsVector = true;
					break;
				}
            }
			if (!isInCurrentGroupsVector) 
            {
				removeVector.addElement( previousGroupName );
            }
        }
        
        return removeVector;
     }
     
    /**
     * builds up up toBeAddedGroupVector. This are those groups which were displayed in grouplist
     * but were NOT writen in the schema when saved for this policy (i.e., groups which are newly added to grouplist).
     * This happens when user "added" some group name(s) to grouplist.
     */
     private Vector buildToBeAddedGroups(Vector currentGroupsVector) 
     {
     	Vector addVector = new Vector();
		String currentGroupName = null;
     	for (int i = 0; i < currentGroupsVector.size(); i++) 
        {
			currentGroupName = (String) currentGroupsVector.elementAt(i);
			boolean isInPreviousGroupsVector = false;
			for (int j = 0; j < previousGroupsVector.size(); j++) 
            {
				if (((String) previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName)) 
                {
					isInPreviousGroupsVector = true;
					break;
				}
            }
			if (!isInPreviousGroupsVector) 
            {
				addVector.addElement(currentGroupName);
            }
        }

        return addVector;
     }     

	public void keyPressed(KeyEvent ke)
	{
	}

	public void keyTyped(KeyEvent ke)
	{
    }
    
    /** Called when user did something with the keyboard. */
	public void keyReleased(KeyEvent ke)
    {
        // Only keys released on the list itself act; Insert and Delete mirror the Add and Remove
        // buttons and do nothing while those are disabled.
        if( ke.getSource() != groupList.getList() ) { return; }
        
       	int code = ke.getKeyCode();
       	if (code == KeyEvent.VK_INSERT)
        {
			if (addButton.isEnabled())  // if add button is currently enabled 
            {
				addPressed();
            }
	    } else if (code == KeyEvent.VK_DELETE) 
        {
			if (removeButton.isEnabled()) {     // if delete button is currently enabled
                    removePressed();
            }
        }
    }

	/** Called when user acted on the checkbox or one of the buttons. */
	public void actionPerformed(ActionEvent ae) 
    {
		Object hitComponent = ae.getSource();
		
		if (hitComponent == subContainerCB)
        {    // if the user checks/unchecks impact sub containers checkbox
        	// Toggling the checkbox only marks the page modified; the value is read from the
        	// checkbox in saveData.
        	super.propertyBook.setModified(true, super.pageSnapin);
        } else if ((JButton) hitComponent == addButton)
        {
			addPressed();
        } else if ((JButton) hitComponent == removeButton)
        {
			removePressed();
        } else if ((JButton) hitComponent == removeAllButton)
        {
			removeAllPressed();
        }
    }

    public void valueChanged(ListSelectionEvent ae) 
    {
		if (ae.getSource() == groupList.getList())
        {      // if the user clicks on any node in the group list
            updateButtonStates();
		}
	}    


	/**
	 * Open up the Object Selection screen.
	 */

    private void addPressed()
    {
        ObjectEntry startEntry = oe;
        // Browsing starts at the nearest container, walking up from the policy object if it is not
        // one.
        while (!startEntry.getObjectType().isContainer()) {
            startEntry = startEntry.getParent();  
        }

		// Only these container classes can be picked, and setRootSelectable(false) keeps the tree
		// root out of the selection.
		String[] filters = new String[4];     
        filters[0] = "Organization";
        filters[1] = "Organizational Unit";
        filters[2] = "Country";
        filters[3] = "Locality";

        ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startEntry, "", filters);
        browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        browser.setRootSelectable(false);
        browser.show();
        fixFocus();

        ObjectEntry[] items = browser.getSelectedObjectEntries();
        addSelectedItemsToGroupList(items);
    }

	/**
     * Adds selected items to group list. Does not allow duplicate entries but does not warns the user in case
     * user tries to add duplicate entries. Just ignore the duplicate entries.
     */

    private void addSelectedItemsToGroupList(ObjectEntry[] items)
    {
        boolean addNewGroup = false;

		if (items != null && items.length != 0)     
        {
            for (int i = 0; i < items.length; i++)
            {
                try 
                {
					String groupNameString = ns.getUnrootedName(items[i]);           
		        	String classType = (ns.getObjectEntry(treeName + "/" + groupNameString)).getObjectType().getName();

					// The duplicate test ignores case, matching how saveData compares names, so
					// adding an existing name only differing in case is silently ignored.
					if (!(isAlreadyInGroupList(groupNameString))) 
                    {
                        NListNode compIndex = new NListNode( groupNameString, uicommon.getImageIcon(classType +".gif"));
			            groupList.addNode(compIndex);                        
                        if (addNewGroup == false)
                        	addNewGroup = true;
                    }

                } catch (SPIException err) 
                {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, err, wsimportpolicy.getString("SOME_NOT_ADDED") );
			    	msg.setVisible(true);
                    fixFocus();
                }
            }
        }
        // The page is marked modified only if at least one new entry was actually added.
        if (addNewGroup == true)
        {
	    	super.propertyBook.setModified(true, super.pageSnapin);
	    	groupList.sort();
	    	groupList.repaint();
        }
       	updateButtonStates();
    }
    
    /**
     * Checks, ignoring case, whether the given name is already in the group list.
     * Used by addSelectedItemsToGroupList() method.
     */
    private boolean isAlreadyInGroupList(String toBeAddedGroupName)
    {
    	boolean returnBool = false;
		for (int i = 0; i < groupList.getNumNodes(); i++)
        {
        	String toBeCheckedNodeName = groupList.getNodeAt(i).toString(); 
            if (toBeCheckedNodeName.equalsIgnoreCase(toBeAddedGroupName))
            {
				returnBool = true;
                break;
            }
        }
        return returnBool;
    }
    
    /**
     * Called when user clicked the "Remove" button. This method removes selected items from
     * groupList list.
     */
    private void removePressed()
    {
		NListNode[] selectedGroups = groupList.getSelectedNodes();

        if( selectedGroups != null ) 
        {
			for(int i = 0; i < selectedGroups.length; i++ )
            {
				groupList.removeNode( selectedGroups[i] );
            }

            groupList.sort(); 
	        groupList.repaint();

           	// Removal clears the selection, so getSelectedIndex may be -1 here; then index 0 or -1
           	// is selected depending on what is left.
           	highlightNextItem( groupList.getSelectedIndex() );
            updateButtonStates();
           	super.propertyBook.setModified(true, super.pageSnapin);
        }

    }

	/**
	 * Called when user clicked the "Remove All" button
	 */
    private void removeAllPressed()
	{
      	NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                               wsimportpolicy.getString("REMOVE_ITEMS"),
                                               wsimportpolicy.getString("CONFIRM_DELETE"),
                                               2);
        msgBox.setVisible(true);
        fixFocus();
        int pressedButton = msgBox.getPressedButton();
        // 8 is the button code this code treats as confirmation from the message box style 2
        // dialog; any other answer leaves the list unchanged.
        if (pressedButton == 8)    // confirmed
        {
			groupList.removeAllNodes();
	    	super.propertyBook.setModified(true, super.pageSnapin); 
    	}
    	updateButtonStates();
	}

	/** 
	 * When deleting items, highlight the next item or the last item.
	 */
    private void highlightNextItem(int listSelectedIndex)
    {
		if (groupList.getNumNodes() > 0)    // if there are items in group list
        {
			// With 3 entries left and index 3, the last entry (index 2) is selected instead.
			if (groupList.getNumNodes() > listSelectedIndex) 
            {  //removed not the last item, highlight the next one
				groupList.setSelectedIndex(listSelectedIndex); 
			} else     // Removed the last item in the group list
            {
				groupList.setSelectedIndex(listSelectedIndex - 1);
			}
		}
    }

    /**
     * Fixes appropriate buttons like Add, Remove, Remove All, according to value
     * user assigned to the field.
     */
    private void updateButtonStates() {
		// Without modify rights nothing is re-enabled, so the buttons disabled in layoutControls
		// stay disabled.
		if (canModified) 
        {
        	//addButton is enabled all the time
            addButton.setEnabled(true);
            if (groupList.getNumNodes() >= 1) 
            { // if group list has one or more entries
                NListNode[] selectedGroups = groupList.getSelectedNodes();
                if (selectedGroups.length != 0) 
                { // if at least one item is selected
                	removeButton.setEnabled(true);
                } else
                {
                	removeButton.setEnabled(false);
                }
                removeAllButton.setEnabled(true);
                // Focus goes back to the list whenever it has entries so Insert and Delete keep
                // working after a button press.
                groupList.getList().requestFocus();
            } else 
            {
            	removeButton.setEnabled(false);
            	removeAllButton.setEnabled(false);
           }
        }
    }

}
