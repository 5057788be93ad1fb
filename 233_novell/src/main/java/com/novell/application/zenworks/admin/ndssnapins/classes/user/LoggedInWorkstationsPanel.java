/*
 * Provides a property page that edits which Workstation objects are listed in the edited user's
 * zenwmLoggedInWorkstation attribute, and keeps each workstation's Operator attribute in step with
 * that list. checkRights sets the read and write flags first; layoutControls reads them to decide
 * whether the controls start disabled, and readData reads them to decide whether to load anything.
 * readData fills the list and records the loaded names as the baseline in previousGroupsVector.
 * The Add, Remove, Remove All and Details buttons and the Insert and Delete keys edit the list and
 * mark the property book modified. saveData compares the list with the baseline to fill
 * toBeAddedGroups and toBedeletedGroups and applies them to the attribute; syncWithOthers then
 * uses those same two vectors to add or remove the user's name in each workstation's Operator
 * attribute, so it depends on saveData having run first.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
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
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * zenworks/admin/user/LoggedInWorkstations/Loggedin Workstations panel, allows user to
 * specify workstations this user can log into.
 */
public final class LoggedInWorkstationsPanel extends AdminPage implements ActionListener,ListSelectionListener, KeyListener
{
	/**
	 * The user entry this page edits; its root gives the tree name, and its nearest container is
	 * where the Add browser starts.
	 */
	private ObjectEntry oe;
	private NDSNamespace ns;
	private NList groupList;
	private JButton detailsButton, addButton,removeButton,removeAllButton;
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	/**
	 * Holds the zenwmLoggedInWorkstation attribute of nsObj. It stays null until readData finds
	 * the attribute or saveWorkstationGroupAttribute creates it.
	 */
	private NDSObjectAttribute wsCreationGroupAttrib;
	/**
	 * Effective rights for getHandledAttributeNames(); index 0 matches that array's only name.
	 */
	private Rights[] rights;
	/**
	 * Set by checkRights. When false, updateButtonStates returns at once and saveData writes
	 * nothing.
	 */
	private boolean canModified = false;
	private boolean canRead = false;
	/**
	 * Baseline of names read from the attribute, in attribute order. readData appends to it, and
	 * saveData compares the current list against it case-insensitively.
	 */
	private Vector previousGroupsVector;
	/**
	 * Root name of the tree; lookups build "treeName/name" from it, so a stored name "ws1.org" is
	 * looked up as "TREE/ws1.org".
	 */
	private String treeName;
	/**
	 * Filled by saveData and read by syncWithOthers. It stays null until a save reaches the code
	 * that assigns it.
	 */
	private Vector toBeAddedGroups;
	private Vector toBedeletedGroups;

	/**
	 * Takes the object entry and NDS namespace from nsObj and starts an empty baseline, so a later
	 * save can compute differences even when no attribute was read.
	 */
	public LoggedInWorkstationsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,NSObject nsObj)
	{
		super(snapinInfo,snapin,nsObj);

		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();

		//tree name, used as prefix for full object names
		treeName=oe.getRoot().getName();

		previousGroupsVector = new Vector();
	}

	public void shutdownSnapin()
	{
		// The attribute is set only when readData had read rights and found it, so it can still be
		// null here.
		if(wsCreationGroupAttrib!=null)
			wsCreationGroupAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	/**
	 * Returns a one-element array; checkRights relies on this so that rights[0] refers to
	 * zenwmLoggedInWorkstation.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0]="zenwmLoggedInWorkstation";
		return attributes;
	}

	protected void  checkRights() throws SPIException
	{
		// Rights are taken for the authenticated identity acting on the edited object, not for the
		// edited user.
		ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe,user,getHandledAttributeNames());
		canRead = rights[0].hasReadRights();
		canModified = rights[0].hasWriteRights();
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Places a labelled list in the centre and the four buttons in a 1x4 grid on the right of the
	 * bottom strip. It wires every listener to this page.
	 */
	protected void layoutControls()
	{
		setLayout( new BorderLayout(10, 10) );

		JPanel middlePanel = new JPanel( new BorderLayout(5,5) );

		JLabel workstationListLabel = new JLabel();
		middlePanel.add( workstationListLabel, BorderLayout.NORTH );

		// Add the Loggedin workstations list
		groupList = new NList();
		groupList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION  );

		Loc.setText(workstationListLabel, groupList, user.getString("LOGGED_IN_WORKSTATIONS_LIST_LABEL") );
		middlePanel.add(groupList, BorderLayout.CENTER);
		detailsButton = new JButton();
		Loc.setText(detailsButton, user.getString("DETAILS"));
		addButton = new JButton();
		Loc.setText(addButton, user.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, user.getString("REMOVE"));
		removeAllButton = new JButton();
		Loc.setText(removeAllButton, user.getString("REMOVEALL"));

		JPanel buttonPanel = new JPanel(new BorderLayout());
		JPanel buttonPanel2 = new JPanel(new GridLayout( 1, 4, 5, 0 ) );
		buttonPanel2.add(detailsButton);
		buttonPanel2.add(addButton);
		buttonPanel2.add(removeButton);
		buttonPanel2.add(removeAllButton);
		buttonPanel.add(buttonPanel2, BorderLayout.EAST);

		add( middlePanel, BorderLayout.CENTER );
		add( buttonPanel, BorderLayout.SOUTH );

		// Add Listeners
		detailsButton.addActionListener (this);
		addButton.addActionListener (this);
		removeButton.addActionListener (this);
		removeAllButton.addActionListener(this);
		// The key listener goes on the inner list so that Insert and Delete reach keyReleased
		// while the list has focus.
		groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);
		// Without both rights every control is disabled. updateButtonStates never enables them
		// again, because it returns early when canModified is false.
		if(!canModified || !canRead){
			detailsButton.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.setEnabled(false);
		}
    }

    /*
    * Reads data for Attribute zenwmLoggedInWorkstation.
    */
	protected void readData()
	{
		// Without read rights the list stays empty and the attribute stays null.
		if(canRead){
			// Read Attributes for zenwmLoggedInWorkstation.
			wsCreationGroupAttrib=(NDSObjectAttribute) super.nsObj.getAttribute("zenwmLoggedInWorkstation");
			// When the attribute is absent, the button states are still refreshed, which enables
			// Add if the user has write rights.
			if(wsCreationGroupAttrib!=null)
				buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib.getValueComponents());
			else
				updateButtonStates();
		}
	}

	/**
	 * Each value's string is a name relative to the tree. The name goes into the baseline before
	 * it is looked up, so a name whose lookup fails is left out of the list but still counts as
	 * previous; on the next save the comparison then schedules it for deletion.
	 */
	private void buildPreviousGroupVectorPopulateControls(Enumeration valueComponents)
	{
		String classType,groupString=null;
		groupList.removeAllNodes(); // first remove all nodes
		//for each value component of this attribute, add one item in the list box
		while(valueComponents.hasMoreElements())
		{
			groupString=valueComponents.nextElement().toString();
			previousGroupsVector.addElement(groupString);
			try
			{
				// The icon file is named after the object's class, so a "Workstation" object gets
				// "Workstation.gif".
				classType=ns.getObjectEntry(treeName+"/"+groupString).getObjectType().getName();
				groupList.addNode(new NListNode(groupString,uicommon.getImageIcon(classType+".gif")));
			}
			catch(SPIException e)
			{
				NSPIExceptionMsgBox msg= new NSPIExceptionMsgBox(super.shell,e,
				user.getString("SOME_NOT_ADDED"));
				msg.setVisible(true);
				fixFocus();
			}
		}
		// Sorting makes the displayed order independent of attribute order; nodes are compared
		// only by name, so the order does not matter for saving.
		groupList.sort();
		groupList.repaint();
		updateButtonStates();
	}

	/**
	 * Always returns true; failures show message boxes or throw AdminError. Example: baseline {A,
	 * B} and list {b, C} give additions {C} and deletions {A}, because "b" matches "B"
	 * case-insensitively.
	 */
	public boolean saveData()
	{
		// Write rights are checked again here, so a page without them saves nothing and leaves
		// both vectors untouched.
		if(!canModified || !rights[0].hasWriteRights())
			return true;
		//if the number of groups in the list is non zero then process it.
		if(groupList.getNumNodes() != 0)
		{
			toBeAddedGroups = new Vector();
			toBedeletedGroups = new Vector();
			Vector currentGroupsVector = buildCurrentGroupsVector();
			// With no existing attribute, every listed name is an addition and there is nothing to
			// delete.
			if(wsCreationGroupAttrib == null) // If attribute is null
			{
				toBeAddedGroups = currentGroupsVector;
				saveWorkstationGroupAttribute(toBeAddedGroups,toBedeletedGroups);
			}
			else if (wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()== false)//if attribute is not read only
			{
				toBeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
				toBedeletedGroups =  buildToBeDeletedGroups(currentGroupsVector);
				saveWorkstationGroupAttribute(toBeAddedGroups,toBedeletedGroups);
			}
		}
		else
		{
			// if previously there was a attribute in existance for this object and it was read only then do nothing
			if(wsCreationGroupAttrib != null && wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()== false)
			{
				try
				{
					super.nsObj.deleteAttribute("zenwmLoggedInWorkstation");
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				toBedeletedGroups = previousGroupsVector;
			}
		}
		return true;
	}

	/**
	 * Uses the user's unrooted name as the value in each workstation's Operator attribute. A
	 * failure on one workstation shows a message and moves on to the next, except namespace and
	 * component-creation errors, which throw AdminError and stop the loop. SPI errors are silent
	 * only for UniqueSPIException with error code -602.
	 */
	protected void syncWithOthers()
	{
		ObjectEntry wsOE=null;
		NSObject wsNSObj=null;
		NDSObjectAttribute wsOperatorAttrib=null;
		String userName=ns.getUnrootedName(oe);
		ValueComponent vc=null;
		NDSAttributeDefinition def;

		if(toBeAddedGroups!=null)
		{
			for(int i=0;i<toBeAddedGroups.size();i++)
			{
				try
				{
			 		//add this user to the workstation's Operator attribute
					wsOE = ns.getObjectEntry(oe.getRoot(), (String)toBeAddedGroups.elementAt(i));

					wsNSObj=ns.getDetails(wsOE);
					wsOperatorAttrib=(NDSObjectAttribute)wsNSObj.getAttribute("Operator");
					//if null then attrib has not been set already
					if(wsOperatorAttrib == null)
					{
						//get the attribute definition
						def=(NDSAttributeDefinition)ns.getAttributeDefinition(wsOE,"Operator");
						// A missing Operator attribute is built from the workstation's attribute
						// definition and given this user as its first value.
						wsOperatorAttrib = new NDSObjectAttribute(def);
						//add a new value component to this attribute
						vc=NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
						wsOperatorAttrib.addComponent(vc);
						//add this attribute to the nsObj
						wsNSObj.addAttribute(wsOperatorAttrib);
					}
					else
					{
						vc=NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
						// The contains test keeps the user from being added to Operator twice.
						if(!wsOperatorAttrib.contains(vc))
							wsOperatorAttrib.addComponent(vc);
					}
					// Writes the changed workstation object back, whichever branch ran.
					ns.update(wsNSObj);
	            }
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(SPIException e)
				{
					if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode()!=-602){
						NSPIExceptionMsgBox msg=new NSPIExceptionMsgBox(super.shell,e,user.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
	        	}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
				catch(SnapinVetoException e)
				{
					NMsgBox msg = new NMsgBox(super.parentFrame, user.getString("INFORMATION"), user.getString("OPERATION_VETOED"), 1);
					msg.setVisible(true);
					fixFocus();
				}
			}
		}

		if(toBedeletedGroups!=null)
		{
			for(int i=0;i<toBedeletedGroups.size();i++)
			{
				try
				{
			 		//remove this user from the workstation's Operator attribute
					wsOE = ns.getObjectEntry(oe.getRoot(), (String)toBedeletedGroups.elementAt(i));

					wsNSObj=ns.getDetails(wsOE);
					// When Operator is absent or lacks the user, nothing is removed or updated for
					// this workstation.
					wsOperatorAttrib=(NDSObjectAttribute)wsNSObj.getAttribute("Operator");
					//if null then attrib has not been set already, the loop will continue to next iteration
					vc=NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
					if(wsOperatorAttrib != null && wsOperatorAttrib.contains(vc))
					{
						//if the vc is not present the delete operation will fail, removal of a non existed item in a attribute is not allowed.
						wsOperatorAttrib.removeComponent(vc);
						ns.update(wsNSObj);
					}
	            }
				catch(SPIException e)
				{
					if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode()!=-602){
						NSPIExceptionMsgBox msg=new NSPIExceptionMsgBox(super.shell,e,user.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
	        	}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
				catch(SnapinVetoException e)
				{
					NMsgBox msg = new NMsgBox(super.parentFrame, user.getString("INFORMATION"), user.getString("OPERATION_VETOED"), 1);
					msg.setVisible(true);
					fixFocus();
				}
			}
		}
	}

	/*
	 * Saves loggedin workstation name into to zenwmLoggedInWorkstation attribute
	 */
	private void saveWorkstationGroupAttribute(Vector currentGroupsVector)
	{
		Vector emptyVector = new Vector();
		saveWorkstationGroupAttribute(currentGroupsVector, emptyVector);
	}

	/**
	 * Changes only the attribute held in memory by nsObj; nothing here writes it to the directory.
	 * The first addition with no attribute creates one and attaches it to nsObj, and later
	 * additions append to it. If creation fails with an SPIException, the attribute stays null and
	 * the next name tries again.
	 */
	private void saveWorkstationGroupAttribute(Vector toBeAddedGroups, Vector toBedeletedGroups)
	{
		NDSAttributeDefinition def;
		ValueComponent vc;
		String tempString=null;

		for(int i=0;i<toBeAddedGroups.size();i++)
		{
			tempString=(String)toBeAddedGroups.elementAt(i);
			if(wsCreationGroupAttrib == null)
			{
				try
				{
					//get the attribute definition
					def=(NDSAttributeDefinition)ns.getAttributeDefinition(oe,"zenwmLoggedInWorkstation");
					wsCreationGroupAttrib = new NDSObjectAttribute(def);
					//add a new value component to this attribute
					vc=NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.addComponent(vc);
					//add this attribute to the nsObj
					super.nsObj.addAttribute(wsCreationGroupAttrib);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(SPIException e)
				{
					NSPIExceptionMsgBox msg= new NSPIExceptionMsgBox(super.shell,e, user.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
			else //if previous workstation's exist then attribute value component should be appended
			{
				try
				{
					vc=NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.addComponent(vc);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
		}

		// Deletions apply only when an attribute exists; when it is null there is nothing to
		// remove.
		for(int i=0;i<toBedeletedGroups.size();i++)
		{
			tempString=(String)toBedeletedGroups.elementAt(i);
			if(wsCreationGroupAttrib != null)
			{
				try
				{
					//remove the value component from this attribute
					vc=NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.removeComponent(vc);
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
		}
	}

	/*
	 * Builds currently present vector from the ListBox
	 */
	private Vector buildCurrentGroupsVector()
	{
		Vector groupVector = new Vector();
		for(int i=0;i<groupList.getNumNodes();i++)
			groupVector.addElement(groupList.getNodeAt(i).toString());
		return groupVector;
	}

	/*
	 * Builds the deletion group vector when the save is pressed
	 */
	private Vector buildToBeDeletedGroups(Vector currentGroupsVector)
	{
		Vector removeVector = new Vector();

		String previousGroupName = null;
		for(int i=0;i<previousGroupsVector.size();i++)
		{
			previousGroupName = (String)previousGroupsVector.elementAt(i);
			boolean isInCurrentGroupsVector = false;
			for(int j=0;j<currentGroupsVector.size();j++)
			{
				if(((String)currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName))
				{
					isInCurrentGroupsVector = true;
					break;
				}
			}
			if(!isInCurrentGroupsVector)
				removeVector.addElement(previousGroupName);
		}
		return removeVector;
	}

	/*
	 * Builds the addition group vector when the save is pressed
	 */
	private Vector buildToBeAddedGroups(Vector currentGroupsVector)
	{
		Vector addVector = new Vector();
		String currentGroupName = null;
		for(int i=0;i<currentGroupsVector.size();i++)
		{
			currentGroupName = (String)currentGroupsVector.elementAt(i);
			boolean isInPreviousGroupsVector = false;
			for(int j=0;j<previousGroupsVector.size();j++)
			{
				if(((String)previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName))
				{
					isInPreviousGroupsVector = true;
					break;
				}
			}
			if(!isInPreviousGroupsVector)
				addVector.addElement(currentGroupName);
		}
		return addVector;
	}

	/**
	 * Insert and Delete run the same actions as Add and Remove, and only while those buttons are
	 * enabled, so the key shortcuts follow the same rights.
	 */
	public void keyReleased(KeyEvent e)
	{
		if(e.getSource() == groupList.getList())
		{
			int code = e.getKeyCode();
			if(code==KeyEvent.VK_INSERT)
			{
				if(addButton.isEnabled())
					addPressed();
			}
			else if(code==KeyEvent.VK_DELETE)
			{
				if(removeButton.isEnabled())
					removePressed();
			}
		}
	}
	public void keyTyped(KeyEvent e){}
    public void keyPressed(KeyEvent e){}

	//---------------------------------------------------------------------------------
	// ActionListener Methods
	//---------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e)
	{
		Object hitComponent = e.getSource();

		if ((JButton)hitComponent == addButton)
			addPressed();
		else if((JButton)hitComponent == removeButton)
			removePressed();
		else if((JButton)hitComponent == removeAllButton)
			removeAllPressed();
		else if((JButton)hitComponent == detailsButton)
			showWorkstationDetails();
	}

	//---------------------------------------------------------------------------------
	// ListSelectionListener Methods
	//---------------------------------------------------------------------------------
	public void valueChanged(ListSelectionEvent e)
	{

		if (e.getSource() == groupList.getList())
		{
			groupList.getList().requestFocus();
			updateButtonStates();
		}
	}

	//---------------------------------------------------------------------------------
	// Helper Methods
	//---------------------------------------------------------------------------------
	private void showWorkstationDetails()
	{
		NListNode[] selectedGroups = groupList.getSelectedNodes();
		// make array of selectedObjects NListNode objects
		int selectedGroupsNum = selectedGroups.length;
		ObjectEntry[] selectedObjects= new ObjectEntry[selectedGroupsNum];
		String groupString=null;

		for(int i=0;i<selectedGroupsNum;i++)
		{
			groupString = selectedGroups[i].toString();
			try
			{
				selectedObjects[i] = ns.getObjectEntry(treeName+"/"+groupString);
			}
			catch(SPIException e)
			{
				NSPIExceptionMsgBox msg= new NSPIExceptionMsgBox(super.shell,e,
				user.getString("SOME_NOT_ADDED"));
				msg.setVisible(true);
				fixFocus();
			}

		}
		super.shell.showDetails(new DefaultObjectEntryCollection(selectedObjects),false);
	}

	/**
	 * Walks up from the user to the nearest container and starts the browser there, letting the
	 * admin pick several Workstation objects but not the root.
	 */
	private void addPressed()
	{
		// Add a new group or groups to the list
		String[] filters = new String[1];
		ObjectEntry startEntry=oe;
		while(!startEntry.getObjectType().isContainer()){
			startEntry=startEntry.getParent();
		}
		filters[0] = "Workstation";
		ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startEntry, "", filters);
		browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		browser.setRootSelectable(false);
		browser.show();
		fixFocus();

		// Returns array of selected(Workstation) object entries.
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		addSelectedItemsToGroupList(items);
	}

	/*
	 * This method adds the items selected and handles the names properly
	 */
	private void addSelectedItemsToGroupList(ObjectEntry[] items)
	{
	    boolean addNewGroup = false;
		if(items != null && items.length !=0)
			for(int i=0;i< items.length;i++)
			{
				try
				{
					String groupNameString=ns.getUnrootedName(items[i]);
					String classType=ns.getObjectEntry(treeName+"/"+groupNameString).getObjectType().getName();
					if(!isAlreadyInGroupList(groupNameString))
					{
						groupList.addNode(new NListNode(groupNameString,uicommon.getImageIcon(classType+".gif")));
						if(!addNewGroup)
						addNewGroup = true;
					}
				}
				catch(SPIException e)
				{
					NSPIExceptionMsgBox msg= new NSPIExceptionMsgBox(super.shell,e,
					user.getString("SOME_NOT_ADDED"));
					msg.setVisible(true);
					fixFocus();
				}
			}
		if(addNewGroup){
			super.propertyBook.setModified(true,super.pageSnapin);
			groupList.sort();
			groupList.repaint();
			groupList.setSelectedIndex(groupList.getNumNodes()-1);
			updateButtonStates();
		}
	}

	/*
	 * Checks if the list box contains the groupName
	 */
	private boolean isAlreadyInGroupList(String toBeAddedGroupName)
	{
		for(int i=0;i<groupList.getNumNodes();i++)
		{
			if(groupList.getNodeAt(i).toString().equalsIgnoreCase(toBeAddedGroupName))
				return true;
		}
		return false;
	}

	/**
	 * Removes the selected nodes, re-sorts, and passes the list's selection index after removal to
	 * highlightNextItem. The page is marked modified even when nothing was selected, because
	 * getSelectedNodes returned an array rather than null.
	 */
	private void removePressed()
	{
		int listSelectedIndex;
		NListNode[] selectedGroups = groupList.getSelectedNodes();
		if(selectedGroups != null)
		{
			//Remove selected items from the groupList
			for(int i=0;i<selectedGroups.length;i++)
				groupList.removeNode(selectedGroups[i]);

			groupList.sort();
			groupList.repaint();
			listSelectedIndex = groupList.getSelectedIndex();
			//Highlight proper group before leaving
			highlightNextItem(listSelectedIndex);

			updateButtonStates();

			super.propertyBook.setModified(true,super.pageSnapin);
		}
	}

	/**
	 * Clears the list only when the confirmation box reports button 8; a later save then deletes
	 * the whole attribute, because the list is empty.
	 */
	private void removeAllPressed()
	{
		NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(), user.getString("REMOVE_ITEMS"), user.getString("CONFIRM_DELETE"), 2);
		msgBox.setVisible(true);

		int pressedButton = msgBox.getPressedButton();
		// 8 is the "yes" button of the confirmation box
		if(pressedButton == 8)
		{
			groupList.removeAllNodes();
			updateButtonStates();
			super.propertyBook.setModified(true,super.pageSnapin);
		}
		fixFocus();
	}

	/*
	 * Higlights next item in the list after deletion of the selected group
	 */
	private void highlightNextItem(int listSelectedIndex)
	{
		//no items in remaining list
		if (groupList.getNumNodes() > 0)
		{
			// if the last item is selected, highlight its precessor
			if (groupList.getNumNodes() > listSelectedIndex) {
				groupList.setSelectedIndex(listSelectedIndex);
			}
			else {
				groupList.setSelectedIndex(listSelectedIndex-1);
			}
		}
	}

	/*
	 * This method updates the state of the button depending on whether the node has been
	 * selected or not
	 */
	private void updateButtonStates()
	{
		if(!canModified)
			return;
		addButton.setEnabled(true);
		if (groupList.getNumNodes() >= 1)
		{
			NListNode[] selectedGroups = groupList.getSelectedNodes();
			if(selectedGroups.length !=0)
			{
				detailsButton.setEnabled(true);
				removeButton.setEnabled(true);
			}
			else
			{
				detailsButton.setEnabled(false);
				removeButton.setEnabled(false);
			}
			removeAllButton.setEnabled(true);
			// Focus goes back to the list only when it has nodes, so Insert and Delete keep
			// working after a button press.
			groupList.getList().requestFocus();
		}
		else
		{
			detailsButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
		}
	}
}
