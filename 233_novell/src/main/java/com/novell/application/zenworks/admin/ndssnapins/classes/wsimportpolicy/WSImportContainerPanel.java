/*
 * Shows a property page where an administrator keeps a list of directory containers in the edited
 * object's multi-valued "zenwmContainer" attribute, and grants or revokes create rights on those
 * containers to match. The constructor captures the object's entry, its namespace and the tree
 * name. checkRights sets the read and write flags, which layoutControls then uses to enable or
 * disable every control, so checkRights must run first. readData fills both the on-screen list and
 * a snapshot of the stored values. saveData compares the edited list with that snapshot,
 * case-insensitively, to decide which values to write and which container rights to change. Add,
 * Remove and Remove All, plus the Insert and Delete keys, only edit the list and mark the property
 * book modified.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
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
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class WSImportContainerPanel extends AdminPage implements ActionListener , ListSelectionListener, KeyListener {    
    
    /**
     * Directory entry of the object being edited; it is the start point for the container browser
     * and the object that gets or loses create rights on each container.
     */
    private ObjectEntry  oe;
    private NDSNamespace ns;
    
    /**
     * Working copy of the container names, held as node text in unrooted form; saveData compares
     * it against previousGroupsVector.
     */
    private NList   groupList; 		// list of groups in listbox component
    private JButton addButton;		// button to invoke object browser
    private JButton removeButton;	// button to remove selected group items
    private JButton removeAllButton;    //button to remove all group items
    
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;
    
    /**
     * Stays null until readData finds the attribute or saveWorkstationGroupAttribute creates it;
     * several branches test for null to choose between creating, editing or deleting the
     * attribute.
     */
    private NDSObjectAttribute wsCreationGroupAttrib;    
    /**
     * Parallel to getHandledAttributeNames, so rights[0] belongs to "zenwmContainer".
     */
    private Rights[]     rights;
    private boolean  					  canModified = false;  // true if the user can write to the container attribute
    private boolean  					  canRead = false;  // true if the user can read the values of the container attribute
    /**
     * Baseline of the values read at load time. Only buildPreviousGroupVectorPopulateControls adds
     * to it and nothing in this class clears it.
     */
    private Vector							previousGroupsVector;
    /**
     * Prefixed to an unrooted name with "/" to build the full name passed to getObjectEntry.
     */
    private String 						treeName;
    /**
     * Construct the panel
     */
    public WSImportContainerPanel(InitSnapinInfo info,AdminPageSnapin snapin, NSObject obj) {
        super(info, snapin, obj);
        oe = super.nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
        treeName = oe.getRoot().getName();
        previousGroupsVector = new Vector();
    }

    /**
     * Unhooks this page from the attribute before base shutdown; the null check covers pages where
     * the attribute was never read or created.
     */
    public void shutdownSnapin () {
        if( wsCreationGroupAttrib != null ) {
            wsCreationGroupAttrib.removePropertyChangeListener(this);
        }   
        super.shutdownSnapin();
    }
    
    /**
     * Names of the attributes handled by this page.
     */
    public String[] getHandledAttributeNames() {
        // One entry only; checkRights and saveData read index 0 of the rights returned for this
        // array, so the order matters.
        String[] attributes = new String[1];
        attributes[0]="zenwmContainer";        
        return attributes;
    }

    /**
     * Reads the effective rights of the authenticated user on the handled attribute.
     */
    protected void checkRights() throws SPIException {
        AuthenticationNamespace ans = ns;
        ObjectEntry user = ans.getAuthenticatedIdentity(oe);
        AdminNamespace adminNameSpace = ns;                            
        // The identity is the one authenticated for this object's tree; the result has one Rights
        // per handled name.
        rights = adminNameSpace.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
        canRead = rights[0].hasReadRights();
        canModified = rights[0].hasWriteRights();
    }
    
    /**
     * Returns the margins in pixels between controls
     *
     * @return Insets the number of pixels between widget.
     */
    public Insets getInsets() {
        return new Insets(10, 10, 10, 10);
    }
    
    /**
     * Create the various panels and widgets. 
     */
    protected void layoutControls() {
        setLayout(new BorderLayout(10, 10));
        
        NWrapLabel descriptionLabel = new NWrapLabel(wsimportpolicy.getString("IMPORT_CONTAINER_DESCRIPTION_LABEL"),true);
        add(descriptionLabel, BorderLayout.NORTH);
        
        // Show a list of groups
        JPanel middlePanel = new JPanel(new BorderLayout(5, 5));
        JLabel listBoxLabel = new JLabel("");
        middlePanel.add(listBoxLabel, BorderLayout.NORTH);
        groupList = new NList();
        middlePanel.add(groupList, BorderLayout.CENTER);
        Loc.setText(listBoxLabel, groupList.getList(), wsimportpolicy.getString("IMPORT_CONTAINER_LABEL"));
        
        // some buttons
        addButton = new JButton();
        Loc.setText(addButton, wsimportpolicy.getString("ADD"));
        removeButton = new JButton();
        Loc.setText(removeButton, wsimportpolicy.getString("REMOVE"));
        removeAllButton = new JButton();
        Loc.setText(removeAllButton, wsimportpolicy.getString("REMOVEALL"));                
        JPanel buttonsPanel = new JPanel();
        JPanel buttonsPanel1 = new JPanel();
        // One row of three equal-width cells with 5-pixel gaps; placing this panel EAST keeps the
        // buttons against the right edge.
        buttonsPanel1.setLayout(new GridLayout(1,3,5,0));
        buttonsPanel1.add(addButton);
        buttonsPanel1.add(removeButton);
        buttonsPanel1.add(removeAllButton);
        
        buttonsPanel.setLayout(new BorderLayout());
        buttonsPanel.add(buttonsPanel1, BorderLayout.EAST);        
        
        add(middlePanel, BorderLayout.CENTER);
        add(buttonsPanel, BorderLayout.SOUTH);        
        
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        removeAllButton.addActionListener(this);
        // The listeners go on the inner list because keyReleased and valueChanged compare the
        // event source with groupList.getList().
        groupList.getList().addKeyListener(this);
        groupList.getList().addListSelectionListener(this);               
        
        // Both read and write rights are needed to edit. When canRead is false, readData does
        // nothing, so updateButtonStates never runs from there and the controls stay disabled.
        if( (!canModified) || (!canRead) ) {
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            removeAllButton.setEnabled(false);
            groupList.getList().setEnabled(false);
        }
        
    }

    /**
     * Reads the container attribute and populates the list.
     */
    protected void readData () {
        // Without read rights the list and the snapshot both stay empty.
        if( canRead ) {
            wsCreationGroupAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenwmContainer");
            if( wsCreationGroupAttrib != null ) {
                // Each value component becomes one list entry and one snapshot entry.
                buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib.getValueComponents());
            }
            else {
                // No stored values: refresh the buttons so that Add is enabled (given write
                // rights) and both remove buttons stay disabled.
                updateButtonStates();
            }
        }
    }

    private void buildPreviousGroupVectorPopulateControls(Enumeration valueComponents) {
        NListNode aNListNode;
        
        groupList.removeAllNodes();
        while( valueComponents.hasMoreElements() ) {
            String groupString = valueComponents.nextElement().toString();            
            // The value goes into the snapshot before the lookup that may fail. With stored {A, B}
            // and a failing lookup for B, the list shows only A, and the next save puts B in the
            // delete set.
            previousGroupsVector.addElement(groupString);
            try {
                // The object class name selects the icon; a class named "Organization" loads
                // "Organization.gif".
                String classType = ns.getObjectEntry(treeName + "/" + groupString).getObjectType().getName();
                aNListNode = new NListNode(groupString, uicommon.getImageIcon(classType+".gif"));
                groupList.addNode(aNListNode);
            }
            catch( SPIException spiExceptionObj ) {
                // Each unresolved value shows its own message box, and the loop goes on with the
                // next value.
                NSPIExceptionMsgBox spiExceptionMsgBox = new NSPIExceptionMsgBox(super.shell,
                                                                                 spiExceptionObj,
                                                                                 wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
                spiExceptionMsgBox.setVisible(true);
                fixFocus();
            }            
        }                
        // Sorted once, after all nodes are in, so saveData and removal work on the sorted order.
        groupList.sort();                
        groupList.repaint();                        
        updateButtonStates();
    }
    
    /**
     * Saves the containers in the list to the attribute and updates the create rights.
     */
    public boolean saveData () {
        // Returns true on every path that returns; failures either show a message box or throw
        // AdminError.
        boolean granted = true;
        
        // Without write rights nothing is written, and the page still reports success.
        if( !canModified || !rights[0].hasWriteRights()) {
            return granted;
        }
        
        // Diff example: snapshot {A, B} and list {a, C} give add {C} and delete {B}, because "a"
        // matches "A" case-insensitively.
        Vector currentGroupsVector = buildCurrentGroupsVector();
        Vector tobeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
        Vector tobeDeletedGroups = buildToBeDeletedGroups(currentGroupsVector);
        if(groupList.getNumNodes()!=0) {            
            // With no attribute yet, every listed name is written; the snapshot is empty in that
            // case, so the add set would hold the same names.
            if( wsCreationGroupAttrib == null ) {
                saveWorkstationGroupAttribute(currentGroupsVector);                        
            }
            else if(!(wsCreationGroupAttrib.getAttributeDefinition().isReadOnly())) {
                saveWorkstationGroupAttribute(tobeAddedGroups, tobeDeletedGroups);                        
            }
        }
        else if( wsCreationGroupAttrib != null ) {
            if( !(wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()) ) {                        
                try {
                    super.nsObj.deleteAttribute("zenwmContainer");
                }
                catch( NamespaceException namespaceObj ) {
                    // AdminError is thrown from a method with no throws clause, so it is unchecked
                    // and leaves saveData before either rights loop runs.
                    throw new com.novell.admin.common.exceptions.AdminError(2, this.getClass());
                }
            }
        }            
                
        // Grants create rights on each newly listed container to the edited object. A lookup or
        // grant failure shows a message box and moves on to the next container.
        for( Enumeration enum1 = tobeAddedGroups.elements(); enum1.hasMoreElements(); ) {
            try {
                String containerString = (String)enum1.nextElement();
                ObjectEntry containerOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + containerString);
                PolicyUtil.addCreateRights(super.shell,oe, containerOE);
            }
            catch( SPIException spiExceptionObj ) {
                NSPIExceptionMsgBox spiExceptionMsgBox = new NSPIExceptionMsgBox(super.shell,
                                                                                 spiExceptionObj,
                                                                                 wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
                spiExceptionMsgBox.setVisible(true);
                fixFocus();
            }
        }
        
        // Same pattern as the grant loop, revoking rights on each container that was removed from
        // the list.
        for( Enumeration enum1 = tobeDeletedGroups.elements(); enum1.hasMoreElements(); ) {
            try {
                String containerString = (String)enum1.nextElement();
                ObjectEntry containerOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + containerString);
                PolicyUtil.removeCreateRights(super.shell,oe, containerOE);
            }
            catch( SPIException spiExceptionObj ) {
                NSPIExceptionMsgBox spiExceptionMsgBox = new NSPIExceptionMsgBox(super.shell,
                                                                                 spiExceptionObj,
                                                                                 wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
                spiExceptionMsgBox.setVisible(true);
                fixFocus();
            }
        }
                
        return granted;
    }
    
    /**
     * Used when the attribute does not exist yet, so there is nothing to remove.
     */
    private void saveWorkstationGroupAttribute(Vector currentGroupsVector) {        
		Vector emptyVector = new Vector();
        saveWorkstationGroupAttribute(currentGroupsVector, emptyVector);
    }
    
    /*
     * Adds and removes the given containers in the container attribute,
     * creating the attribute if it does not exist yet.
     */
    private void saveWorkstationGroupAttribute(Vector toBeAddedGroups, Vector toBedeletedGroups) {
        
        String tempString=null;
        ValueComponent  vc = null;
                        
        // Adds run before removals, so within one call the attribute is created, if needed, by the
        // first added name.
        for(int i=0; i<toBeAddedGroups.size() ; i++) {
            tempString = (String)toBeAddedGroups.elementAt(i);
            // Only the first added name creates the attribute from the schema definition and
            // attaches it to the object; later names take the else branch because the field is
            // then non-null.
            if( wsCreationGroupAttrib == null ) { // create the attribute
                try {
                    NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "zenwmContainer");
                    wsCreationGroupAttrib = new NDSObjectAttribute(def);
                    // Each name is stored as a distinguished-name syntax component built from its
                    // string.
                    vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
                    wsCreationGroupAttrib.addComponent(vc);
                    super.nsObj.addAttribute(wsCreationGroupAttrib);
                }
                catch( NamespaceException namespaceObj ) {
                    throw new com.novell.admin.common.exceptions.AdminError(2, this.getClass());
                }
                catch( SPIException spiExceptionObj ) {
                    // A directory error here shows a message box instead of throwing. If it
                    // happens before the field is assigned, the next name tries to create the
                    // attribute again.
                    NSPIExceptionMsgBox spiExceptionMsgBox = new NSPIExceptionMsgBox(super.shell,
                                                                                     spiExceptionObj,
                                                                                     wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
                    spiExceptionMsgBox.setVisible(true);
                    fixFocus();
                }
                catch (ComponentCreationException componentCreationExceptionObj) {
                    throw new com.novell.admin.common.exceptions.AdminError(3, this.getClass());
                }
            }
            else {
                try {
                    vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
                    wsCreationGroupAttrib.addComponent(vc);
                }
                catch( NamespaceException namespaceObj ) {
                    throw new com.novell.admin.common.exceptions.AdminError(2, this.getClass());
                }
                catch (ComponentCreationException componentCreationExceptionObj) {
                    throw new com.novell.admin.common.exceptions.AdminError(3, this.getClass());
                }
            }        
        }
        
        for(int i=0; i<toBedeletedGroups.size() ; i++) {
            tempString = (String)toBedeletedGroups.elementAt(i);
            // Removal builds a fresh component from the same string and asks the attribute to
            // remove it; with no attribute there is nothing to remove.
            if( wsCreationGroupAttrib != null ) { 
                try {
                    vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
                    wsCreationGroupAttrib.removeComponent(vc);
                }
                catch (ComponentCreationException componentCreationExceptionObj) {
                    throw new com.novell.admin.common.exceptions.AdminError(3, this.getClass());
                }
            }
        }
    }
        
    /**
     * Collects node text in current list order, which is sorted after every change made through
     * this page.
     */
    private Vector buildCurrentGroupsVector() {
        Vector groupVector = new Vector();
        
        for ( int i = 0; i < groupList.getNumNodes(); i++ ) {
            groupVector.addElement(groupList.getNodeAt(i).toString());
        }
        return groupVector;
    }
    
    /**
     * Keeps each snapshot name that has no case-insensitive match in the list; the nested loops
     * cost snapshot size times list size comparisons.
     */
    private Vector buildToBeDeletedGroups(Vector currentGroupsVector) {
        Vector removeVector = new Vector();
        boolean isInCurrentGroupsVector;
        String previousGroupName=null;
        
        for( int i=0; i<previousGroupsVector.size(); i++) {
            previousGroupName = (String) previousGroupsVector.elementAt(i);
            isInCurrentGroupsVector = false;
            
            for( int j=0; j<currentGroupsVector.size(); j++) {
                if( (((String) currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName)) ) {
                    isInCurrentGroupsVector = true;
                    break;
                }
            }
            if( isInCurrentGroupsVector == false ) {
                removeVector.addElement(previousGroupName);
            }			
        }
        return removeVector;
    }
    
    
    /**
     * Mirror of buildToBeDeletedGroups: keeps each listed name with no case-insensitive match in
     * the snapshot.
     */
    private Vector buildToBeAddedGroups(Vector currentGroupsVector) {
        Vector addVector= new Vector();
        boolean isInPreviousGroupsVector;
        String currentGroupName = null;
        
        for( int i=0; i<currentGroupsVector.size(); i++) {
            currentGroupName = (String) currentGroupsVector.elementAt(i);
            isInPreviousGroupsVector = false;
            
            for( int j=0; j<previousGroupsVector.size(); j++) {
                if( (((String) previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName)) ) {
                    isInPreviousGroupsVector = true;
                    break;
                }
            }
            if( isInPreviousGroupsVector == false ) {
                addVector.addElement(currentGroupName);
            }			
        }
        return addVector;
    }
    
    public void keyReleased(KeyEvent keyEvent) {
        // call removePressed if Delete key is pressed, addPressed if
        // Insert key is pressed, handle other keys normally.
        if( keyEvent.getSource() == groupList.getList() ) {
            int code = keyEvent.getKeyCode();
            // The keys check whether the matching button is enabled, so the keyboard cannot edit
            // the list when the buttons are disabled for lack of rights.
            if( code == KeyEvent.VK_INSERT ) {
                if( addButton.isEnabled() ) {
                    addPressed();
                }
            }
            else if( code == KeyEvent.VK_DELETE ) {
                if( removeButton.isEnabled() ) {
                    removePressed();
                }
            }
        }
    }
    
    public void keyTyped(KeyEvent keyEvent) {
        // Empty implementation to satisfy the implements KeyListener contract
    }
    
    public void keyPressed(KeyEvent keyEvent) {
        // Empty implementation to satisfy the implements KeyListener contract
    }    
    
    public void actionPerformed(ActionEvent actionEvent) {
        Object hitComponent = actionEvent.getSource();
        // The cast holds because this listener is registered only on the three buttons in
        // layoutControls.
        if( (JButton)hitComponent == addButton ) {
            addPressed();
        }
        else if( (JButton)hitComponent == removeButton ) {
            removePressed();
        }
        else if( (JButton)hitComponent == removeAllButton ) {
            removeAllPressed();
        }
    }
    
    /**
     * listens for list selection events from the list.
     */
    public void valueChanged(ListSelectionEvent listSelectionEvent) {
        // Selection changes re-run updateButtonStates so that Remove follows whether anything is
        // selected.
        if( listSelectionEvent.getSource() == groupList.getList() ) {
            updateButtonStates();
        }				
    }
    
    /**
     * called when user presses Add button or the Insert key
     */
    private void addPressed() {
        // Walks up the parents until it reaches a container, so the browser opens at the object
        // itself if it is a container, otherwise at its nearest containing parent.
        ObjectEntry startEntry = oe;
        while(!startEntry.getObjectType().isContainer()) {
            startEntry = startEntry.getParent();
        }
        // Limits the browser to these four container classes.
        String[] filters =
            { "Organization", "Organizational Unit", "Country", "Locality" };
        ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startEntry,
                                                              "", filters);
        browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        // Multiple entries may be picked, but the tree root cannot be.
        browser.setRootSelectable(false);
        browser.show();
        fixFocus();
        
        // The selection is read after show returns; a null or empty result adds nothing.
        ObjectEntry[] items = browser.getSelectedObjectEntries();
        addSelectedItemsToGroupList(items);
    }
    
    private void addSelectedItemsToGroupList(ObjectEntry[] items){
        NListNode itemNode;
        boolean addNewGroup = false;
        
        if( (items != null) && (items.length != 0) ) {
            for ( int i = 0; i < items.length; i++ ) {
                try {
                    // Converted to the same unrooted form as the stored values, so duplicate
                    // checks and the later diff compare like with like.
                    String groupNameString = ns.getUnrootedName(items[i]);
                    String classType = ns.getObjectEntry(treeName + "/" + groupNameString).getObjectType().getName();
                    // The lookup runs before the duplicate check, so an entry that fails to
                    // resolve shows an error even if it is already listed.
                    if( isAlreadyInGroupList(groupNameString) )
                        continue;
                    itemNode = new NListNode(groupNameString, uicommon.getImageIcon(classType+".gif"));
                    groupList.addNode(itemNode);
                    // The page is marked modified only when at least one new node was added.
                    if(!addNewGroup)
                        addNewGroup = true;
                }                
                catch( SPIException spiExceptionObj ) {
                    NSPIExceptionMsgBox spiExceptionMsgBox = new NSPIExceptionMsgBox(super.shell,
                                                                                     spiExceptionObj,
                                                                                     wsimportpolicy.getString("SOME_NOT_ADDED"));
                    spiExceptionMsgBox.setVisible(true);
                    fixFocus();
                }				
            }
        }
        
        if(addNewGroup) {
            super.propertyBook.setModified(true, super.pageSnapin);
            groupList.sort();
            groupList.repaint();
        }		
        updateButtonStates();
    }

    private boolean isAlreadyInGroupList(String toBeAddedGroupName) {
        boolean isAlreadyAnItem = false;
        
        for (int i = 0; i < groupList.getNumNodes(); i++) {
            // Case-insensitive, matching the diff rules, so "a" and "A" count as the same
            // container.
            if( groupList.getNodeAt(i).toString().equalsIgnoreCase(toBeAddedGroupName) ) {
                    isAlreadyAnItem = true;
                    break;
            }
        }
        return isAlreadyAnItem;
    }
    
    /**
     * called when user presses Remove button or the Delete key; removes the selected objects from the list
     */
    private void removePressed() {
        // A null result means nothing to remove, and the page is left unmodified.
        NListNode[] selectedGroups = groupList.getSelectedNodes();
        
        if( selectedGroups != null ) {
            for(int i=0; i<selectedGroups.length; i++) {
                groupList.removeNode(selectedGroups[i]);
            }				
            groupList.sort();
            groupList.repaint();
            // Passes whatever index the list reports after removal to choose the next highlighted
            // row.
            highlightNextItem(groupList.getSelectedIndex());
            updateButtonStates();
            super.propertyBook.setModified(true, super.pageSnapin);            
        }		
    }
    
    /**
     * called when user presses Remove All button. This gives
     * a warning before removing all the items in the list.
     */
    private void removeAllPressed() {
        // The confirmation box is shown with the button style code 2, and its answer is read after
        // it closes.
        NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                     wsimportpolicy.getString("REMOVE_ITEMS"),
                                     wsimportpolicy.getString("CONFIRM_DELETE"),
                                     2);
        msgBox.setVisible(true);
        fixFocus();
        int pressedButton = msgBox.getPressedButton();
        // Only the pressed-button code 8 clears the list and marks the page modified; any other
        // answer leaves the list as it is.
        if( pressedButton == 8 ) {
            groupList.removeAllNodes();
            super.propertyBook.setModified(true, super.pageSnapin);
        }
        updateButtonStates();
    }
        
    /**
     * Highlight the next item in the list. Called when an Item is removed from the list.
     * Accepts the current index in the list and decides what the next item to be
     * highlighted should be. If only one item there, it highlights that.  If there
     * are more, probably set the highlight to the same index.  If the index is
     * the last item in the list, it highlights the second to last item.
     *
     * @param listSelectedIndex - the current index of the selected item.
     */
    private void highlightNextItem(int listSelectedIndex) {
        // 0 items, do nothing
        if( groupList.getNumNodes() > 0 ) {
            // highlight the same index or subtract one off if it's too large.
            if( groupList.getNumNodes() > listSelectedIndex ) {
                // the index is okay, so set highlight at that index
                groupList.setSelectedIndex(listSelectedIndex);
            }
            else {
                // set one less, because list is shorter than the currentindex
                groupList.setSelectedIndex(listSelectedIndex-1);
            }
        }
    }
    
    /**
     * update the enabled/disabled state of various buttons on the panel.
     */
    private void updateButtonStates() {
        
        // Without write rights nothing changes here, so the disabled states set in layoutControls
        // remain.
        if( canModified ) {
            addButton.setEnabled(true);
            if ( groupList.getNumNodes() >= 1 ) {
                // some items in objectlist, enable some more buttons
                // enable or disable Remove button
                NListNode[] selectedGroups = groupList.getSelectedNodes();
                // Remove is enabled only while at least one row is selected; Remove All needs only
                // a non-empty list.
                if( selectedGroups.length != 0 ) {
                    removeButton.setEnabled(true);
                }
                else {
                    removeButton.setEnabled(false);
                }
                
                removeAllButton.setEnabled(true);
                // Focus moves to the list whenever it holds items, so the Insert and Delete keys
                // work straight away.
                groupList.getList().requestFocus();
            }
            else { 
                removeButton.setEnabled(false);           
                removeAllButton.setEnabled(false);          
            }
        }
    }
}
