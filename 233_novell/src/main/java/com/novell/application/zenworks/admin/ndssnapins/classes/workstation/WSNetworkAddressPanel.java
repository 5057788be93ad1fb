/*
 * Edits the multi-valued directory attribute "WM:Network Address" of a workstation object as a
 * list of strings. checkRights stores the user's effective rights in canRead and canModified.
 * layoutControls builds the list and buttons, and readData loads the stored values into both the
 * list and previousGroupsVector, which serves as the baseline. Edits made with the buttons or the
 * Insert and Delete keys change only the list and mark the page modified. saveData then compares
 * the list with the baseline, ignoring case, and writes only the additions and removals. If the
 * list is empty, it deletes the whole attribute instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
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
import javax.swing.border.BevelBorder;

public final class WSNetworkAddressPanel extends AdminPage implements ActionListener, 
ItemListener, KeyListener
{
    /**
     * The entry of the object being edited and its namespace, used for rights queries and for
     * looking up the attribute definition.
     */
    private ObjectEntry oe;
    private NDSNamespace ns;

    private List groupList;
    private JButton addButton;
    private JButton removeButton;
    private JButton removeAllButton;

    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;

    /**
     * Null when the object has no network address attribute yet; saveWorkstationGroupAttribute
     * creates it and attaches it to nsObj on the first added value.
     */
    private NDSObjectAttribute wsCreationGroupAttrib;
		/**
		 * One entry per name from getHandledAttributeNames, so index 0 always refers to
		 * "WM:Network Address".
		 */
		private Rights[] rights;
    private boolean canModified=false;
    private boolean canRead=false;
    /**
     * Values as loaded by readData; saveData diffs the current list against this to decide what to
     * add and remove.
     */
    private Vector previousGroupsVector;
	
    public WSNetworkAddressPanel(InitSnapinInfo snapinInfo,
                                 AdminPageSnapin snapin,
                                 NSObject obj)
    {
        super(snapinInfo, snapin, obj);
        // The namespace is cast to NDSNamespace, so an object from any other namespace makes
        // construction fail with a ClassCastException.
        oe = super.nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
        previousGroupsVector = new Vector();
    }

    /**
     * Detaches this panel from the attribute, whether it was loaded or created, before the base
     * class shuts down.
     */
    public void shutdownSnapin()
    {
        if (wsCreationGroupAttrib != null)
            wsCreationGroupAttrib.
                         removePropertyChangeListener(this);
        super.shutdownSnapin();
    }

    /**
     * The order of this array matters because checkRights and saveData read the rights result at
     * index 0.
     */
    public String[] getHandledAttributeNames()
    {
        String[] attributes = new String[1];
        attributes[0] = "WM:Network Address";

        return attributes;
    }

     //DO permission checks...
     protected void checkRights()
                     throws SPIException
     {
             // Queries the rights of the logged-in identity on this object for the handled
             // attribute; both flags come from the single returned entry.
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
     * Reads canModified and canRead, so checkRights must run first; otherwise both stay false and
     * every control is disabled.
     */
    protected void layoutControls()
    {
        setLayout(new BorderLayout(10, 10));

        JPanel middlePanel = new JPanel(new BorderLayout(5, 5));

        JLabel listLabel = new JLabel();
        groupList = new List();
        Loc.setText(listLabel,
                    groupList,
                    workstation.getString("WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL"));
        middlePanel.add(listLabel, BorderLayout.NORTH);
        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        listPanel.add(groupList, BorderLayout.CENTER);
        middlePanel.add(listPanel, BorderLayout.CENTER);


        addButton = new JButton();
        Loc.setText(addButton, workstation.getString("ADD"));

        removeButton = new JButton();
        Loc.setText(removeButton, workstation.getString("REMOVE"));
        
        removeAllButton = new JButton();
        Loc.setText(removeAllButton, workstation.getString("REMOVEALL"));

        // The add button is created but not placed on the panel; it is reachable via the Insert key
        JPanel buttonPanel = new JPanel(new BorderLayout());
        // Two equal-width buttons with a 5-pixel gap, pushed to the right edge by the EAST
        // placement.
        JPanel buttonPanel2 = new JPanel(new GridLayout(1,2, 5, 0));
        buttonPanel2.add(removeButton);
        buttonPanel2.add(removeAllButton);
        buttonPanel.add(buttonPanel2, BorderLayout.EAST);


        add(middlePanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);

        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        removeAllButton.addActionListener(this);
        groupList.addKeyListener(this);
        groupList.addItemListener(this);
        
        // A missing right of either kind disables everything; because keyReleased checks
        // isEnabled, this also blocks the Insert and Delete shortcuts.
        if(!canModified || !canRead){
        	addButton.setEnabled(false);
						removeButton.setEnabled(false);
						removeAllButton.setEnabled(false);
            groupList.setEnabled(false);
        }
    }

    protected void readData()
    {
				// Without read rights nothing is loaded, the attribute field stays null, and the
				// list stays empty.
				if(canRead){
            wsCreationGroupAttrib = (NDSObjectAttribute)(super.nsObj.getAttribute("WM:Network Address"));

            if (wsCreationGroupAttrib != null){
								buildPreviousGroupVectorPopulateControls((wsCreationGroupAttrib.getValueComponents()));
            }
            else{
            		updateButtonStates();
            }
	      }
    }

    /**
     * Clears the display list, then appends the toString text of each value component to both the
     * baseline vector and the list, in the same order.
     */
    private void buildPreviousGroupVectorPopulateControls(Enumeration valueComponents){
    	groupList.removeAll();
			while(valueComponents.hasMoreElements()){
          String groupString = valueComponents.nextElement().toString();
          previousGroupsVector.addElement(groupString);

          //this is for display
          groupList.add(groupString);
      }
                
      //Update button states
      updateButtonStates();    	
	  }
	    

    /**
     * Always returns true; it writes nothing without write rights. Example diff: with previous {A,
     * b} and current {a, C}, "a" matches "A" ignoring case, so only C is added and only b is
     * removed.
     */
    public boolean saveData()
    {
			if(!canModified)
				//return if no write rights at all
				return true;
			//The write attribute rights is denied
			if(!rights[0].hasWriteRights()){
			  return true;
			}

			Vector toBeAddedGroups = new Vector();
			Vector toBedeletedGroups = new Vector();

    	//Populate groups that should be added and deleted
    	if(groupList.getItemCount()!=0){
    		Vector currentGroupsVector = buildCurrentGroupsVector();
 	    	// With no existing attribute, every listed value is new and the delete list stays
 	    	// empty.
 	    	if(wsCreationGroupAttrib == null){
          	//No attribute exists. Save everything.
          	toBeAddedGroups = currentGroupsVector;
            //in this case, wsCreationGroupAttrib==null
            saveWorkstationGroupAttribute(toBeAddedGroups,toBedeletedGroups);
      	}
      	else{
        	//Check the deleting flag
          if(!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()){
          	toBeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
	          toBedeletedGroups = buildToBeDeletedGroups(currentGroupsVector);
	          //save adding and deleting groups
	          saveWorkstationGroupAttribute(toBeAddedGroups,toBedeletedGroups);
        	}
        }
      }
      else{
      //the currently tab is empty. Either initialized empty or user deleted all
      //check whether the attribute is created but hasn't been saved
      if(wsCreationGroupAttrib!=null){
         //Check the deleting flag
         if(!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()){
            ///Remove the attribute from the NSObject
            try {
						    super.nsObj.deleteAttribute("WM:Network Address");
		        }
				    catch (NamespaceException e){
		      				throw new AdminError(2, getClass());
				    }
				    toBedeletedGroups = previousGroupsVector;
         }
      }
      }
	    return true;
	 }

    /**
     * Convenience overload that adds values without removing any.
     */
    private void saveWorkstationGroupAttribute(Vector currentGroupsVector)
		{
			 Vector emptyVector = new Vector();
 			 saveWorkstationGroupAttribute(currentGroupsVector,emptyVector);
		}

    //Write the added and removed values to the attribute
    private void saveWorkstationGroupAttribute(Vector toBeAddedGroups,Vector toBedeletedGroups)
    {
       String tempString = null;
       ValueComponent vc = null;
       for(int i=0; i<toBeAddedGroups.size();i++){
           tempString = (String)toBeAddedGroups.elementAt(i);

           // The first added value builds the attribute from its definition and attaches it; later
           // iterations see a non-null field and only add components. An SPIException shows a
           // message box and the loop continues with the next value.
           if(wsCreationGroupAttrib==null){
           	    try {
	                NDSAttributeDefinition def =
		    				   (NDSAttributeDefinition)(ns.getAttributeDefinition(oe,"WM:Network Address"));
	                wsCreationGroupAttrib = new NDSObjectAttribute(def);
      				   // Values are stored with case-insensitive string syntax, which matches the
      				   // equalsIgnoreCase comparisons used to build the diff.
      				   vc = NDSSyntax.SYN_CI_STRING.createValueComponent(tempString);
      				   wsCreationGroupAttrib.addComponent(vc);
                super.nsObj.addAttribute(wsCreationGroupAttrib);
        	    }
              catch (NamespaceException e){
      				    //Should never happen
                	throw new AdminError(2, getClass());
              }
          		catch(SPIException e){
      				    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
                                                                  workstation.getString("DATA_NOT_SAVED"));
                    msg.setVisible(true);
                    fixFocus();
              }
              catch (ComponentCreationException e)
              {
           		      throw new AdminError(3, getClass());
			        }
	         }
	         else{
	            //Attribute exists. Just add the value components
						try{
	  	             vc = NDSSyntax.SYN_CI_STRING.createValueComponent(tempString);
                 wsCreationGroupAttrib.addComponent(vc);
  	         }
		       catch (NamespaceException e)
		       {
              		//Should never happen
              		throw new AdminError(2, getClass());
               }
               catch (ComponentCreationException e)
               {
           		       throw new AdminError(3, getClass());
			         }
               
	         }//else
       }//for

			 ///Remove the values in the deleted list from the attribute
			 for(int i=0; i<toBedeletedGroups.size();i++){
           tempString = (String)toBedeletedGroups.elementAt(i);

           // Each value to remove is rebuilt from its text with the same syntax used when adding,
           // then removed from the attribute.
           if(wsCreationGroupAttrib!=null){
           	    try {
	                vc = NDSSyntax.SYN_CI_STRING.createValueComponent(tempString);
      				    wsCreationGroupAttrib.removeComponent(vc);
        	    }
              catch (ComponentCreationException e){
           		      throw new AdminError(3, getClass());
              }
           }
       }

		}

    /**
     * Snapshot of the list items in display order.
     */
    private Vector buildCurrentGroupsVector(){
    	Vector groupVector = new Vector();
      for(int i=0;i<groupList.getItemCount();i++){
      	groupVector.addElement(groupList.getItem(i));
      }
      return groupVector;
    }

    /**
     * Collects baseline values that have no case-insensitive match in the current list. Each
     * comparison scans the whole current list, so the cost is the product of both sizes.
     */
    private Vector buildToBeDeletedGroups(Vector currentGroupsVector){
    	//the list of groups that have recently been removed
    	Vector removeVector = new Vector();
      String previousGroupName = null;
      for(int i=0;i<previousGroupsVector.size();i++){
      	previousGroupName = (String)previousGroupsVector.elementAt(i);
        boolean isInCurrentGroupsVector=false;
        for(int j=0;j<currentGroupsVector.size();j++){
        	if(((String)currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName)){
          	isInCurrentGroupsVector=true;
            break;
          }
        }//for j
        if(isInCurrentGroupsVector==false)
         	removeVector.addElement(previousGroupName);
      }//for i
      return removeVector;
    }

    /**
     * The reverse check: current values with no case-insensitive match in the baseline become
     * additions.
     */
    private Vector buildToBeAddedGroups(Vector currentGroupsVector){
    	//the list of groups to be added into the attribute
    	Vector addVector = new Vector();
      String currentGroupName = null;
      for(int i=0;i<currentGroupsVector.size();i++){
      	currentGroupName = (String)currentGroupsVector.elementAt(i);
        boolean isInPreviousGroupsVector=false;
        for(int j=0;j<previousGroupsVector.size();j++){
        	if(((String)previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName)){
          	isInPreviousGroupsVector=true;
            break;
          }
        }//for j
        if(isInPreviousGroupsVector==false)
          	addVector.addElement(currentGroupName);
      }//for i
      return addVector;
    }

    /**
     * Insert and Delete on the list act like Add and Remove, but only when that button is enabled,
     * so the keys follow the same rights and selection rules.
     */
    public void keyReleased(KeyEvent e)
    {
        if (e.getSource() == groupList)
        {
            int code = e.getKeyCode();

            if (code == KeyEvent.VK_INSERT)
            {
                if (addButton.isEnabled())
                    addPressed();
            }
            else
              if (code == KeyEvent.VK_DELETE)
              {
                if (removeButton.isEnabled())
                    removePressed();
              }
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void actionPerformed(ActionEvent e)
    {
        Object hitComponent = e.getSource();

        // The cast to JButton holds because this listener is registered only on the three buttons.
        if ((JButton)hitComponent == addButton)
        {
          	addPressed();
        }
        else
          if ((JButton)hitComponent == removeButton)
          {
          	  removePressed();
          }
          else
              if ((JButton)hitComponent == removeAllButton)
              {
                  removeAllPressed();
              }
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == groupList)
        {
            // Only selection events refresh the buttons; a deselection does not disable Remove
            // here.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                updateButtonStates();
            }
        }
    }

    private void addPressed()
    {
      // Adds a randomly generated dotted address to the list
      Integer tempInt = new Integer((int)(Math.random()*100));

        groupList.add(new StringBuffer(tempInt.toString())
                      .append(".")
                      .append((new Integer((int)(Math.random()*100))).toString())
                      .append(".")
                      .append((new Integer((int)(Math.random()*100))).toString())
                      .append(".")
                      .append((new Integer((int)(Math.random()*100))).toString()).toString());

        updateButtonStates();
        super.propertyBook.setModified(true, super.pageSnapin);
    }


    /**
     * The first selected index is captured before removal so highlightNextItem can select the item
     * that moves into its place.
     */
    private void removePressed()
    {
      	int firstSelectedIndex = groupList.getSelectedIndex();
        String[] selectedGroups = groupList.getSelectedItems();

        if (selectedGroups != null)
        {
            for (int i = 0; i < selectedGroups.length; i++)
            {
                // java.awt.List.remove(String) removes the first item with that text, so with
                // duplicate texts the earliest matching entry is the one removed.
                groupList.remove(selectedGroups[i]);
            }
        }
        else
        {
            return;
        }

        highlightNextItem(firstSelectedIndex);

        updateButtonStates();
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    private void removeAllPressed()
    {

        // Asks for confirmation; the list is cleared only when the dialog reports pressed button
        // 8, and any other result leaves it unchanged.
        NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                     workstation.getString("REMOVE_ITEMS"),
                                     workstation.getString("CONFIRM_DELETE")
                        , 2);
        msgBox.setVisible(true);

        int pressedButton = msgBox.getPressedButton();
        if (pressedButton == 8)
        {   groupList.removeAll();

            updateButtonStates();
            super.propertyBook.setModified(true, super.pageSnapin);
        }
    }

    /**
     * Example: removing index 2 from 5 items leaves 4, and since 4 > 2, index 2 is selected.
     * Removing index 4 leaves 4 items, so index 3 is selected. An empty list selects nothing.
     */
    private void highlightNextItem(int listSelectedIndex)
    {
        if (groupList.getItemCount() > 0)
        {
            if (groupList.getItemCount() > listSelectedIndex)
                groupList.select(listSelectedIndex);
            else
                groupList.select(listSelectedIndex - 1);
        }
    }

    /**
     * Without modify rights this changes nothing and keeps the disabled state set in
     * layoutControls. Otherwise Add is always enabled, Remove needs a selection, and Remove All
     * needs at least one item.
     */
    private void updateButtonStates()
    {
    	if(canModified){
        addButton.setEnabled(true);
				if(groupList.getItemCount() >= 1)
				{
            if(groupList.getSelectedIndex() != -1)
                removeButton.setEnabled(true);
            else
                removeButton.setEnabled(false);

            removeAllButton.setEnabled(true);
        }
        else
        {
            removeButton.setEnabled(false);
            removeAllButton.setEnabled(false);
        }
      }
    }
}
