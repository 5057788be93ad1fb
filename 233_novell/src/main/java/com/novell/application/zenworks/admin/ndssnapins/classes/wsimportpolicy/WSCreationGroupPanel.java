/*
 * Property page that edits the multi-valued "WM:Workstation Group" attribute of a directory object
 * as a sorted list of group names. checkRights sets canRead and canModified from the signed-in
 * identity's effective rights. Both flags start false, so until it runs, layoutControls disables
 * every control and readData loads nothing. readData fills the list and records the stored names
 * in previousGroupsVector. The user then edits the list with the Add, Remove and Remove All
 * buttons or the Insert and Delete keys. Edits mark the property book modified. saveData compares
 * the list with the recorded names and writes only the differences, or deletes the attribute when
 * the list is empty.
 */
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
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class WSCreationGroupPanel extends AdminPage
  implements ActionListener, ListSelectionListener, KeyListener
{
  /**
   * Entry of the edited object; its namespace, tree name and parent chain drive lookups and the
   * selector start point.
   */
  private ObjectEntry oe;
  private NDSNamespace ns;
  private NList groupList;
  private JButton addButton;
  private JButton removeButton;
  private JButton removeAllButton;
  
  public static int RIGHT_PANEL_WIDTH;
  public static int RIGHT_PANEL_HEIGHT;
  public static int DESCRIPTION_HEIGHT;
  
  /**
   * Stays null when the object has no such attribute. It is set either by readData or by the first
   * save that creates it.
   */
  private NDSObjectAttribute wsCreationGroupAttrib;
  private Rights rights[];
  
  private boolean canModified = false;
  private boolean canRead = false;
  
  /**
   * Names as read from the directory; saveData diffs the current list against this to decide what
   * to add and remove.
   */
  private Vector previousGroupsVector;
  private String treeName;
  

  /**
   * The tree name is captured so that unrooted group names can be turned into "tree/name" paths
   * for lookups.
   */
  public WSCreationGroupPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
  {
    super( snapinInfo, snapin, obj );
    this.oe = super.nsObj.getObjectEntry();
    this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
    this.treeName = oe.getRoot().getName();
    this.previousGroupsVector = new Vector();
  }

  public void shutdownSnapin()
  {
    // remove the attribute change event listener
    if (wsCreationGroupAttrib != null) 
    {
      // Detaches this page from the attribute's change events before the base class shuts down.
      wsCreationGroupAttrib.removePropertyChangeListener(this);
    }	
	  super.shutdownSnapin();
  }

  public String[] getHandledAttributeNames()
  {
    // Exactly one attribute is listed, so rights[0] in checkRights and saveData refers to it.
    String[] attributes = new String[1];
    attributes[0] = "WM:Workstation Group";
    return attributes;
  }

  protected void checkRights() throws SPIException
  {
    // Rights are evaluated for the identity the namespace reports as authenticated against this
    // object, not for the object itself.
    ObjectEntry user = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, user, this.getHandledAttributeNames());

    canRead = rights[0].hasReadRights();
    canModified = rights[0].hasWriteRights();	
  }

  public Insets getInsets()
  {
	  return new Insets( 10, 10, 10, 10 );
  }

  protected void layoutControls()
  {
    // The description goes at the top, the list in the centre and the buttons at the bottom right.
    this.setLayout(new BorderLayout(10,10));
    
    // middle panel layout
    this.add( new NWrapLabel( wsimportpolicy.getString("WORKSTATION_GROUP_GENERAL_DES"), true ) ,BorderLayout.NORTH);
    
    JPanel middlePanel = new JPanel( new BorderLayout(5,5) );   
    JLabel groupListLabel = new JLabel("");
    middlePanel.add( groupListLabel, BorderLayout.NORTH );
    
    groupList = new NList();
    middlePanel.add(groupList,BorderLayout.CENTER);
    // The label is tied to the list component, so its localized mnemonic moves focus to the list.
    Loc.setText( groupListLabel, groupList.getList(), wsimportpolicy.getString("WORKSTATION_GROUP_LIST_LABEL") );

    // control panel
    addButton = new JButton();
    Loc.setText( addButton, wsimportpolicy.getString("ADD") );
    removeButton = new JButton();
    Loc.setText( removeButton, wsimportpolicy.getString("REMOVE") );
    removeAllButton = new JButton();
    Loc.setText( removeAllButton, wsimportpolicy.getString("REMOVEALL") );
    
    JPanel buttonPanel = new JPanel();
    JPanel buttonPanel2 = new JPanel();
    
    // One row of three equal cells with a 5-pixel gap keeps the three buttons the same width.
    buttonPanel2.setLayout(new GridLayout( 1, 3, 5, 0 ));
    buttonPanel2.add( addButton );
    buttonPanel2.add( removeButton );
    buttonPanel2.add( removeAllButton );

    buttonPanel.setLayout( new BorderLayout()  );
    buttonPanel.add(buttonPanel2,BorderLayout.EAST);
    
    //this panel layout
    this.add(middlePanel, BorderLayout.CENTER );
    this.add(buttonPanel, BorderLayout.SOUTH);
    
    // listeners
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    removeAllButton.addActionListener(this);
    groupList.getList().addKeyListener(this);
    groupList.getList().addListSelectionListener(this);
    
    // disabler when we cannot read or modify
    if(!canModified || !canRead)
    {
      addButton.setEnabled(false);
      removeButton.setEnabled(false);
      removeAllButton.setEnabled(false);
      groupList.getList().setEnabled(false);
    }
  }
  
  protected void readData()
  {
    if(canRead)
    {
      // Unread when canRead is false, which leaves the list empty and the attribute null.
      wsCreationGroupAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "WM:Workstation Group" );         
      if(wsCreationGroupAttrib != null)
      {
        this.buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib.getValueComponents());
      }
      else
      {
      	// With no stored attribute the list stays empty, so only Add is enabled when the user has
      	// write rights.
      	updateButtonStates();
      }
    }
  }
  
  /***************************************************************************
   * Populating of groupList
   **************************************************************************/

  private void buildPreviousGroupVectorPopulateControls( Enumeration valueComponents )
  {
    // Clears the visible list but appends to previousGroupsVector, so each call adds to the names
    // already recorded.
    this.groupList.removeAllNodes();
    
    for(; valueComponents.hasMoreElements();)
    {
      String groupString = valueComponents.nextElement().toString();
      // The name is recorded before the lookup, so a name that fails to resolve is still counted
      // as previous. If it is not in the list at save time, it is queued for deletion.
      this.previousGroupsVector.addElement(groupString);
      
      try
      {
        // The object is looked up by "tree/unrooted name" so that its class name can choose the
        // icon file "<class>.gif".
        String classType = ns.getObjectEntry(this.treeName + "/" + groupString).getObjectType().getName();
        groupList.addNode( new NListNode( groupString, uicommon.getImageIcon(classType + ".gif"  ) ) );
      }
      catch ( SPIException e )
      {
        // On a lookup failure an error box is shown and that name is left out of the list; the
        // loop continues with the rest.
        NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR" ) );
        msg.setVisible(true);
        this.fixFocus();
      }              
    }
    groupList.sort();
    groupList.repaint();         
    updateButtonStates();
  }
  
  /***************************************************************************
   * Saving
   **************************************************************************/

  public boolean saveData()
  {
    // canModified is tested first, so rights is only read after checkRights has filled it.
    if(canModified && rights[0].hasWriteRights())
    {
      if(groupList.getNumNodes() != 0)
      {
        // build a current group vector
        Vector currentGroupsVector = buildCurrentGroupsVector();
        
        // No existing attribute means nothing to diff, so every listed name is added.
        if(this.wsCreationGroupAttrib == null)
        {
          // simply sends current groups to add
          this.saveWorkstationGroupAttribute(currentGroupsVector);
        }
        else
        {
          // A read-only attribute definition makes the save a silent no-op.
          if(!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly())
          {
            // gets added groups
            Vector toBeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
            
            // gets the deleted groups
            Vector toBeDeletedGroups = buildToBeDeletedGroups(currentGroupsVector);
            
            // save the changes
            this.saveWorkstationGroupAttribute(toBeAddedGroups,toBeDeletedGroups);
          }
        }    
      }
      else
      {
        // if groupList is empty (no groups in the lists) delete all attributes  
        if(this.wsCreationGroupAttrib != null) 
        {
          // An empty list removes the whole attribute, unless it was never stored or its
          // definition is read-only.
          if(!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly())
          {
            try 
            {
            	super.nsObj.deleteAttribute( "WM:Workstation Group" );
            } 
            catch ( NamespaceException e ) 
            {
            	throw new AdminError( 2, this.getClass() );
            }
          }
        }    
      }
    }

    // Reports true in every path that does not throw.
    return true;
  }
  
  private void saveWorkstationGroupAttribute( Vector currentGroupsVector )
  {
    Vector emptyVector = new Vector();
    // Reuses the two-list version with nothing to delete.
    this.saveWorkstationGroupAttribute( currentGroupsVector, emptyVector );
  }
  
  private void saveWorkstationGroupAttribute( Vector toBeAddedGroups, Vector toBeDeletedGroups )
  {
    String tempString = null;
    ValueComponent vc = null;
    
    for( int i=0; i<toBeAddedGroups.size(); i++ )
    {
      tempString = (String)toBeAddedGroups.elementAt(i);      
      // Only the first name takes this branch when it succeeds, because it stores the new
      // attribute in wsCreationGroupAttrib; later names take the else branch.
      if( this.wsCreationGroupAttrib == null )
      {
        // simply creates new attribute from scratch
        try 
        {
          NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, "WM:Workstation Group" );
          // The attribute is built from the schema definition, given the first name as a
          // distinguished-name value and attached to the object.
          this.wsCreationGroupAttrib = new NDSObjectAttribute( def );
          vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
          this.wsCreationGroupAttrib.addComponent( vc );
          super.nsObj.addAttribute( this.wsCreationGroupAttrib );
        } 
        catch ( NamespaceException e ) 
        {
          throw new AdminError( 2, this.getClass() );
        }
        catch(SPIException e)
        {
          // If the definition lookup fails, a message is shown and the attribute stays null, so
          // the next name tries to create it again.
          NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR" ) );
          msg.setVisible(true);
          this.fixFocus();          
        }
        catch ( ComponentCreationException e ) 
        {
        	throw new AdminError( 3, this.getClass() );
        }
      }
      else
      {
        //simple component adding
        try 
        {
          vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
          this.wsCreationGroupAttrib.addComponent( vc );
        } 
        catch ( NamespaceException e ) 
        {
          throw new AdminError( 2, this.getClass() );
        }
        catch ( ComponentCreationException e ) 
        {
        	throw new AdminError( 3, this.getClass() );
        }
      }
    }
    
    for( int i=0; i<toBeDeletedGroups.size(); i++ )
    {
      tempString = (String)toBeDeletedGroups.elementAt(i);      
      if( this.wsCreationGroupAttrib != null  )
      {
        try 
        {
          // A value component is built from the name and removed from the attribute.
          vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
          this.wsCreationGroupAttrib.removeComponent( vc );
        } 
        catch ( ComponentCreationException e ) 
        {
        	throw new AdminError( 3, this.getClass() );
        }
      }
    }
  }
  
  private Vector buildCurrentGroupsVector()
  {
    Vector groupVector = new Vector();
    for( int i=0; i<this.groupList.getNumNodes(); i++ )
    {
      // Node text is the group name, so the vector mirrors the list in its current sorted order.
      groupVector.addElement( this.groupList.getNodeAt(i).toString() );
    }  
    return groupVector;
  }
  
  private Vector buildToBeDeletedGroups( Vector currentGroupsVector )
  {
    Vector removeVector = new Vector();
    String previousGroupName = null;
    
    for( int i=0; i<previousGroupsVector.size(); i++ )
    {
      previousGroupName = (String)previousGroupsVector.elementAt(i);
      
      boolean isInCurrentGroupsVector = false;
      for( int j=0; j<currentGroupsVector.size(); j++ )
      {
        // Case-insensitive match, so a name whose case differs from the stored one is kept, not
        // deleted.
        if( ((String)currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName) )
        {
          isInCurrentGroupsVector = true;
          break;
        }
      }
      if( !isInCurrentGroupsVector )
      {
        removeVector.addElement(previousGroupName );
      }
    }
    
    return removeVector;
  }
  
  private Vector buildToBeAddedGroups( Vector currentGroupsVector )
  {
    Vector addVector = new Vector();
    String currentGroupName = null;
    
    for( int i=0; i<currentGroupsVector.size(); i++ )
    {
      currentGroupName = (String)currentGroupsVector.elementAt(i);
      
      boolean isInPreviousGroupsVector = false;
      for( int j=0; j<previousGroupsVector.size(); j++  )
      {
        // Case-insensitive match, so a name whose case differs from the stored one is not added
        // again.
        if( ((String)previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName) )
        {
          isInPreviousGroupsVector = true;
          break;
        }
      }
      if( !isInPreviousGroupsVector )
      {
        addVector.addElement(currentGroupName);        
      }
    }    
    return addVector;
  }  

  /***************************************************************************
   * Listeners
   **************************************************************************/

  public void keyReleased( KeyEvent e )
  {
    // Insert and Delete on the list act like Add and Remove, but only while the matching button is
    // enabled.
    if (e.getSource() == groupList.getList()) 
    {
      int code = e.getKeyCode();    
      if( code == KeyEvent.VK_INSERT )
      {
        if( addButton.isEnabled() )
        {
          this.addPressed();
        }
      }
      else if( code == KeyEvent.VK_DELETE )
      {
        if( removeButton.isEnabled() )
        {
          this.removePressed();
        }
      }
    }	  
  }
  
  public void keyTyped( KeyEvent e )
  {
  }  
  
  public void keyPressed( KeyEvent e )
  {
  }
  
  public void actionPerformed( ActionEvent e ) 
  {
    Object hitComponent = e.getSource();
    
    // The source is cast to JButton; only the three buttons are registered with this listener.
    if( (JButton)hitComponent == this.addButton )
    {
      this.addPressed();
    }
    else if( (JButton)hitComponent == this.removeButton )
    {
      this.removePressed();
    }
    else if( (JButton)hitComponent == this.removeAllButton )
    {
      this.removeAllPressed();
    }    
  }

  public void valueChanged( ListSelectionEvent e ) 
  {   
    // Selection changes enable or disable Remove.
    if( e.getSource() == this.groupList.getList() )
    {
      updateButtonStates();
    }
  }
  
  /***************************************************************************
   * internal methods
   **************************************************************************/

  private void addPressed()
  {
    // get the startEntry (container)
	  ObjectEntry startEntry = oe;
	  // The selector starts at the nearest container at or above the edited object.
	  while( !startEntry.getObjectType().isContainer() )
	  {
		  startEntry = startEntry.getParent();
	  }		

    // prepare the filter 
    String[] filters = new String[1];
    // Limits the selector to objects of class "Workstation Group".
    filters[0] = "Workstation Group";
	
    // open object entry selector and get the items
	  ObjectEntrySelector browser = new ObjectEntrySelector( super.parentFrame, startEntry, "", filters);
	  // Several groups can be chosen at once, but not the tree root.
	  browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	  browser.setRootSelectable(false);
	  browser.show();
	  this.fixFocus();
	  
	  // get the selected items
	  ObjectEntry[] items = browser.getSelectedObjectEntries();
    // A null or empty result from the selector adds nothing.
    addSelectedItemsToGroupList( items );
  }
  
  private void addSelectedItemsToGroupList( ObjectEntry[] items )
  {
    boolean addNewGroup = false;
  
	  if(items != null)
	  {
	    if(items.length != 0)	    
	    {
	      for( int i=0; i<items.length; i++ )
	      {     
	        try
	        {
	          String groupNameString = ns.getUnrootedName( items[i] );          
	          // Resolves the selected entry again by its tree path to get its class name for the
	          // icon.
	          String classType = ns.getObjectEntry(this.treeName + "/" + groupNameString).getObjectType().getName();
            
	          // check for duplicates
            if( !isAlreadyInGroupList( groupNameString ) )
            {
              groupList.addNode( new NListNode( groupNameString, uicommon.getImageIcon(classType + ".gif"  ) ) );
              if( !addNewGroup ) 
              {
                addNewGroup = true;
              }
            }
	        }
	        catch ( SPIException e )
	        {
	          // A failing entry shows a message and is skipped, and the remaining entries are
	          // still processed.
	          NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( super.shell, e, wsimportpolicy.getString( "SOME_NOT_ADDED" ) );
	          msg.setVisible(true);
	          this.fixFocus();
	        }
	      }
	    }
	  }
	  
	  // The page is marked modified, and the list re-sorted, only when at least one new name was
	  // added.
	  if( addNewGroup )
	  {
	    super.propertyBook.setModified( true, super.pageSnapin );
	    groupList.sort();
      groupList.repaint();
	  }
	  
    updateButtonStates();	  
  }
  
  private boolean isAlreadyInGroupList( String toBeAddedGroupName )
  {
    for( int i=0; i<this.groupList.getNumNodes(); i++ )
    {
      if( this.groupList.getNodeAt(i).toString().equalsIgnoreCase(toBeAddedGroupName) )
      {
        return true;
      }
    }    
    return false;    
  }
  
  private void removePressed()
  {
	  NListNode selectedGroups[] = groupList.getSelectedNodes();
    // With no selection the method returns without marking the page modified.
    if( selectedGroups != null )
    {
      for( int i=0; i<selectedGroups.length; i++ )
      {
        groupList.removeNode( selectedGroups[i] );
      }    
      groupList.sort();
      groupList.repaint();
      // Tries to keep a selection near the removed rows once the list has been re-sorted.
      this.highlightNextItem( this.groupList.getSelectedIndex() );
      updateButtonStates();
    }
    else
    {
      return;
    }
	  super.propertyBook.setModified( true, super.pageSnapin );
  }
  
  private void removeAllPressed()
  {
    NMsgBox msgBox = new NMsgBox( super.shell.getShellFrame(), wsimportpolicy.getString("REMOVE_ITEMS"), wsimportpolicy.getString("CONFIRM_DELETE"), 2 );
    msgBox.setVisible(true);
    this.fixFocus();
    
    int pressedButton = msgBox.getPressedButton();
    // The list is cleared and the page marked modified only when the message box reports the
    // pressed button as 8; any other result leaves the list untouched.
    if( pressedButton == 8 ) 
    {
      groupList.removeAllNodes();
      super.propertyBook.setModified( true, super.pageSnapin );
    }
    updateButtonStates();
  }
  
  private void highlightNextItem( int listSelectedIndex )
  {
    // Keeps the given index if it is within the list, otherwise steps back one. For example, with
    // 2 nodes left and index 2, node 1 is selected. An empty list is left alone.
    if( groupList.getNumNodes() > 0 )
    {
      if( groupList.getNumNodes() > listSelectedIndex )
      {
        groupList.setSelectedIndex( listSelectedIndex );
      }
      else
      {
        groupList.setSelectedIndex( listSelectedIndex-1 );
      }
    }
  }
  
  private void updateButtonStates()
  {
    // Without write rights the states set in layoutControls stay unchanged.
    if( canModified )
    {
      addButton.setEnabled(true);
      
      if( groupList.getNumNodes() >= 1 )
      {
	  	  NListNode[] selectedGroups = groupList.getSelectedNodes();
        // Remove needs a selection, but Remove All only needs a non-empty list.
        if( selectedGroups.length != 0 )
        {
          removeButton.setEnabled(true);         
        }
        else
        {
          removeButton.setEnabled(false);
        }
        removeAllButton.setEnabled(true);
        
        // Focus goes to a non-empty list, so the Insert and Delete keys work right away.
        groupList.getList().requestFocus();
      }
      else
      {
        removeButton.setEnabled(false);
        removeAllButton.setEnabled(false);
      }
    }
  }
}
