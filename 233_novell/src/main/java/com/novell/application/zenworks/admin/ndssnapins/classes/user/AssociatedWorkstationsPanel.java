/*
 * Edits the user object's "WM:Workstation" attribute as a list of workstation names and mirrors
 * each change into the named workstations' "Operator" attribute. checkRights sets canRead and
 * canModified, and layoutControls and updateButtonStates depend on those flags. readData then
 * fills the list and the previousGroupsVector baseline from the attribute. The Add, Remove and
 * Remove All actions change only the on-screen list and mark the page modified. saveData compares
 * the list with the baseline to fill the add and delete vectors and applies them to the attribute.
 * syncWithOthers reads those same vectors, so it changes the workstation objects only after
 * saveData has set them.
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

public final class AssociatedWorkstationsPanel extends AdminPage implements ActionListener, ListSelectionListener, KeyListener
{
   /**
    * Entry of the object being edited; the namespace, tree name and Add browser starting point all
    * come from it.
    */
   private ObjectEntry oe;
   private NDSNamespace ns;
   private NList groupList;
   private JButton detailsButton;

   private JButton addButton;
   private JButton removeButton;
   private JButton removeAllButton;

   public static int RIGHT_PANEL_WIDTH;
   public static int RIGHT_PANEL_HEIGHT;
   public static int DESCRIPTION_HEIGHT;

   //Worstation Group Creation attribute
   private NDSObjectAttribute wsCreationGroupAttrib;

   /**
    * One rights entry per name from getHandledAttributeNames, so index 0 holds the rights for
    * "WM:Workstation".
    */
   private Rights rights[];
   /**
    * Set only by checkRights; they decide whether controls are enabled, whether readData loads
    * anything and whether saveData writes.
    */
   private boolean canModified = false;
   private boolean canRead = false;

   /**
    * Attribute values as loaded by readData; saveData compares the current list against this
    * case-insensitively.
    */
   private Vector previousGroupsVector;
   private String treeName;
   /**
    * Left null until saveData assigns them; syncWithOthers skips either loop while its vector is
    * null.
    */
   private Vector toBeAddedGroups;
   private Vector toBedeletedGroups;

   public AssociatedWorkstationsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
   {
      super(snapinInfo,snapin, obj);

      oe = super.nsObj.getObjectEntry();
      ns = (NDSNamespace)oe.getObjectType().getNamespace();
      // Names are made absolute as treeName + "/" + name before they are looked up, as in readData
      // and addSelectedItemsToGroupList.
      treeName = oe.getRoot().getName();

      previousGroupsVector = new Vector();
   }

   /**
    * Removes this page as a property-change listener of the loaded attribute, when one was loaded,
    * before the base shutdown runs.
    */
   public void shutdownSnapin()
   {
      if (wsCreationGroupAttrib != null) {
         wsCreationGroupAttrib.removePropertyChangeListener(this);
      }
      super.shutdownSnapin();
   }

   /* AdminPage */

   public String[] getHandledAttributeNames()
   {
      // Only one attribute is handled, so checkRights can read the result at rights[0].
      String[] attributes = new String[1];
      attributes[0] = "WM:Workstation";
      return attributes;
   }

   protected void checkRights() throws SPIException
   {
      // Effective rights of the logged-in identity on this object, one entry per handled attribute
      // name, in the same order.
      ObjectEntry user = ns.getAuthenticatedIdentity(oe);

      rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());

      canRead = rights[0].hasReadRights();
      canModified = rights[0].hasWriteRights();

   }

   public Insets getInsets()
   {
      return new Insets(10,10,10,10);
   }

   protected void layoutControls()
   {
      //Middle Panel
      setLayout(new BorderLayout(10, 10));

      JPanel middlePanel = new JPanel(new BorderLayout(5, 5));

      JLabel workstationListLabel = new JLabel();
      middlePanel.add(workstationListLabel, BorderLayout.NORTH);

      groupList = new NList();
      // With single selection, getSelectedNodes returns at most one node, but the remove and
      // details code still loops over the array.
      groupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      Loc.setText(workstationListLabel, groupList, user.getString("ASSOCIATED_WORKSTATIONS_LIST_LABEL"));
      middlePanel.add(groupList, BorderLayout.CENTER);

      //Bottom Panel
      detailsButton = new JButton();
      Loc.setText(detailsButton, user.getString("DETAILS"));

      addButton = new JButton();
      Loc.setText(addButton, user.getString("ADD"));

      removeButton = new JButton();
      Loc.setText(removeButton, user.getString("REMOVE"));

      removeAllButton = new JButton();
      Loc.setText(removeAllButton, user.getString("REMOVEALL"));

      JPanel buttonPanel = new JPanel(new BorderLayout());
      // One row and four columns with a 5-pixel gap give the buttons equal widths; placing the
      // panel EAST right-aligns them.
      JPanel buttonPanel2 = new JPanel(new GridLayout(1,4,5,0));

      buttonPanel2.add(detailsButton);
      buttonPanel2.add(addButton);
      buttonPanel2.add(removeButton);
      buttonPanel2.add(removeAllButton);

      buttonPanel.add(buttonPanel2, BorderLayout.EAST);

      //Overall
      add(middlePanel, BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.SOUTH);

      detailsButton.addActionListener(this);
      addButton.addActionListener(this);
      removeButton.addActionListener(this);
      removeAllButton.addActionListener(this);
      // Key events drive the Insert/Delete shortcuts, and selection events refresh the button
      // states.
      groupList.getList().addKeyListener(this);
      groupList.getList().addListSelectionListener(this);

      // Both read and write rights are required; if either one is missing, the whole page is shown
      // disabled.
      if (!canModified || !canRead)
      {
         detailsButton.setEnabled(false);
         addButton.setEnabled(false);
         removeButton.setEnabled(false);
         removeAllButton.setEnabled(false);
         groupList.getList().setEnabled(false);
      }
   }

   protected void readData()
   {
      // Without read rights nothing is loaded, so both the list and the baseline stay empty.
      if (canRead)
      {
         // Grab the attribute
         wsCreationGroupAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:Workstation");

         // If attribute exists, then populate our list from it
         if (wsCreationGroupAttrib != null)
         {
            buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib.getValueComponents());
         } else {
            // No attribute means an empty list, so only Add can become enabled.
            updateButtonStates();
         }
      }
   }

   private void buildPreviousGroupVectorPopulateControls(Enumeration valueComponents)
   {
      // Clears the list nodes only; previousGroupsVector keeps whatever it already holds.
      groupList.removeAllNodes();
      while (valueComponents.hasMoreElements())
      {
         String groupString = valueComponents.nextElement().toString();
         // Each name is recorded in the baseline before it is looked up. A name that fails to
         // resolve is therefore absent from the list, and a save with a non-empty list counts it
         // as removed.
         previousGroupsVector.addElement(groupString);

         try {
            // The object's class name selects the icon file "<class>.gif".
            String classType = ns.getObjectEntry(treeName + "/" + groupString).getObjectType().getName();
            groupList.addNode(new NListNode(groupString, uicommon.getImageIcon(classType+".gif")));
         } catch (SPIException e) {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, user.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
            fixFocus();
         }
      }
      // Sorted once after all values are added, not once per node.
      groupList.sort();
      groupList.repaint();
      updateButtonStates();
   }

   public boolean saveData()
   {
      // A save happens only with write rights; every path that does not throw returns true.
      if (canModified && rights[0].hasWriteRights())
      {
         // If the list is not empty, save/change the Workstation
         if (groupList.getNumNodes() != 0)
         {
            // Initialize vectors for add and delete
            toBeAddedGroups = new Vector();
            toBedeletedGroups = new Vector();

            Vector currentGroupsVector = buildCurrentGroupsVector();

            // If there is no attribute, set all groups added
            if (wsCreationGroupAttrib == null)
            {
               // Without an attribute, every listed name counts as new and the delete vector stays
               // empty.
               toBeAddedGroups = currentGroupsVector;

               saveWorkstationGroupAttribute(toBeAddedGroups, toBedeletedGroups);
            } // If there is attribute, build delete vector and
            // build add vector to determine which items
            // should be added or deleted respectively
            else if (! wsCreationGroupAttrib.getAttributeDefinition().isReadOnly())
            {
               toBeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
               toBedeletedGroups = buildToBeDeletedGroups(currentGroupsVector);

               saveWorkstationGroupAttribute(toBeAddedGroups, toBedeletedGroups);
            }
         } // If the list is empty, delete the Workstation creation group attribute
         else if ((wsCreationGroupAttrib != null) &&
                 (! wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()))
         {
            try {
               super.nsObj.deleteAttribute("WM:Workstation");
            } catch (NamespaceException e) {
               // In this class, AdminError code 2 is used for namespace failures and code 3 for
               // component-creation failures.
               throw new AdminError(2, this.getClass());
            }

            // The whole baseline becomes the delete vector, so syncWithOthers removes the user
            // from every workstation that was listed before.
            toBedeletedGroups = previousGroupsVector;
         }
      }
      return true;
   }

   /**
    * Each listed workstation is loaded and updated on its own. SPI and veto errors are shown and
    * the loop moves on to the next name, while namespace and component errors stop it with an
    * AdminError.
    */
   protected void syncWithOthers()
   {
      ObjectEntry wsOE = null;
      NSObject wsNSObj = null;
      NDSObjectAttribute wsOperatorAttrib = null;
      // The user's unrooted name is the value written into each workstation's Operator attribute
      // with the distinguished-name syntax.
      String userName = ns.getUnrootedName(oe);
      ValueComponent vc = null;

      // An item in the workstation objects needs to be added,
      if (toBeAddedGroups != null)
      {
         for (int i = 0; i < toBeAddedGroups.size(); i++)
         {
            try {
               wsOE = ns.getObjectEntry( oe.getRoot(), (String)toBeAddedGroups.elementAt(i));
               wsNSObj = ns.getDetails(wsOE);

               wsOperatorAttrib = (NDSObjectAttribute)wsNSObj.getAttribute("Operator");
               // If there is no Operator attribute, set object with add
               if (wsOperatorAttrib == null)
               {
                  NDSAttributeDefinition def =
                          (NDSAttributeDefinition)(ns.getAttributeDefinition(wsOE, "Operator"));
                  wsOperatorAttrib = new NDSObjectAttribute(def);
                  vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
                  wsOperatorAttrib.addComponent(vc);
                  wsNSObj.addAttribute(wsOperatorAttrib);
               } // If there is Operator attribute, verify that current user
                 // is among the values or not
               else
               {
                  vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
                  // Create it only if the object does not have it
                  // Prevent duplicates from occurring
                  if (! wsOperatorAttrib.contains(vc))
                  {
                     wsOperatorAttrib.addComponent(vc);
                  }
               }
               // Each workstation is written back as soon as it has been changed.
               ns.update(wsNSObj);

            } catch (NamespaceException e) {
               // throw error if something occurs while using name space
               throw new AdminError(2, this.getClass());
            } catch (SPIException e) {
               // if unique error ignore, else pass the error to the user
               if ((e instanceof UniqueSPIException) && (((UniqueSPIException)e).getErrorCode() == -602))
               {
               } else {
                  NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, user.getString("RELATIONS_NOT_CORRECT"));
                  msg.setVisible(true);
                  fixFocus();
               }
            } catch (ComponentCreationException e) {
               // throw error if something occurs while creating component
               throw new AdminError(3, this.getClass());
            } catch (SnapinVetoException e) {
               // A vetoed update shows an information box, and the loop continues with the next
               // workstation.
               NMsgBox msg = new NMsgBox(super.parentFrame, user.getString("INFORMATION"), user.getString("OPERATION_VETOED"), 1);
               msg.setVisible(true);
               fixFocus();
            }
         }
      }

      // An item in the workstation objects needs to be deleted
      if (toBedeletedGroups != null)
      {
         for (int i = 0; i < toBedeletedGroups.size(); i++)
         {
            try {
               wsOE = ns.getObjectEntry( oe.getRoot(), (String)toBedeletedGroups.elementAt(i));
               wsNSObj = ns.getDetails(wsOE);

               wsOperatorAttrib = (NDSObjectAttribute)wsNSObj.getAttribute("Operator");
               // The workstation is written only when it actually lists the user, so unaffected
               // workstations are not updated.
               vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
               // Only remove the value if Operator and value exists
               if ((wsOperatorAttrib != null) &&
                     wsOperatorAttrib.contains(vc))
               {
                  wsOperatorAttrib.removeComponent(vc);
                  ns.update(wsNSObj);
               }
            } catch (SPIException e) {
               // if unique error ignore, else pass the error to the user
               if ((e instanceof UniqueSPIException) && (((UniqueSPIException)e).getErrorCode() == -602))
               {
               } else {
                  NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, user.getString("RELATIONS_NOT_CORRECT"));
                  msg.setVisible(true);
                  fixFocus();
               }
            } catch (ComponentCreationException e) {
               // throw error if something occurs while creating component
               throw new AdminError(3, this.getClass());
            } catch (SnapinVetoException e) {
               NMsgBox msg = new NMsgBox(super.parentFrame, user.getString("INFORMATION"), user.getString("OPERATION_VETOED"), 1);
               msg.setVisible(true);
               fixFocus();
            }
         }
      }
   }

   /**
    * Applies additions only by passing an empty delete vector to the two-vector overload.
    */
   private void saveWorkstationGroupAttribute(Vector currentGroupsVector)
   {
      Vector emptyVector = new Vector();
      saveWorkstationGroupAttribute(currentGroupsVector, emptyVector);
   }

   /**
    * Applies additions first and then removals to the in-memory attribute, which is committed with
    * the page. For example, adding [A, B] with no attribute: A creates the attribute with A as its
    * value and attaches it to the object, and B takes the else branch and is appended.
    */
   private void saveWorkstationGroupAttribute(Vector toBeAddedGroups, Vector toBedeletedGroups)
   {
      String tempString = null;
      ValueComponent vc = null;

      // If some items exist to be added
      for (int i = 0; i < toBeAddedGroups.size(); i++)
      {
         tempString = (String)toBeAddedGroups.elementAt(i);

         // If attribute is not set/exists, set/create it
         if (wsCreationGroupAttrib == null)
         {
            try {
               NDSAttributeDefinition def =
                          (NDSAttributeDefinition)(ns.getAttributeDefinition(oe, "WM:Workstation"));
               wsCreationGroupAttrib = new NDSObjectAttribute(def);
               vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
               wsCreationGroupAttrib.addComponent(vc);
               super.nsObj.addAttribute(wsCreationGroupAttrib);

            } catch (NamespaceException e) {
               // throw error if something occurs while using name space
               throw new AdminError(2, this.getClass());
            } catch (SPIException e) {
               //throw errors if certain exception occurs
               NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, user.getString("INVALID_ENTRY_ERROR"));
               msg.setVisible(true);
               fixFocus();
            } catch (ComponentCreationException e) {
               // throw error if something occurs while creating component
               throw new AdminError(3, this.getClass());
            }
         } // if it exists, just set/add that specified value
         else
         {
            try {
               vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
               wsCreationGroupAttrib.addComponent(vc);
            } catch (NamespaceException e) {
               // throw error if something occurs while using name space
               throw new AdminError(2, this.getClass());
            } catch (ComponentCreationException e) {
               // throw error if something occurs while creating component
               throw new AdminError(3, this.getClass());
            }
         }
      }

      // Delete items from existing object, if it exists
      for (int i = 0; i < toBedeletedGroups.size(); i++)
      {
         tempString = (String)toBedeletedGroups.elementAt(i);
         // Removals are skipped when there is no attribute to remove them from.
         if (wsCreationGroupAttrib != null)
         {
            try {
               vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
               wsCreationGroupAttrib.removeComponent(vc);
            } catch (ComponentCreationException e) {
               // throw error if something occurs while creating component
               throw new AdminError(3, this.getClass());
            }
         }
      }
   }

   /**
    * Takes a snapshot of the list's names in their displayed, sorted order.
    */
   private Vector buildCurrentGroupsVector()
   {
      Vector groupVector = new Vector();
      for (int i = 0; i < groupList.getNumNodes(); i++)
      {
         groupVector.addElement(groupList.getNodeAt(i).toString());
      }
      return groupVector;
   }

   /**
    * Returns the baseline names that have no case-insensitive match in the current list. For
    * example, previous [WS1, WS2] and current [ws1, WS3] give [WS2].
    */
   private Vector buildToBeDeletedGroups(Vector currentGroupsVector)
   {
      Vector removeVector = new Vector();
      String previousGroupName = null;

      for (int i = 0; i < previousGroupsVector.size(); i++)
      {
         previousGroupName = (String)previousGroupsVector.elementAt(i);
         boolean isInCurrentGroupsVector = false;
         for (int j = 0; j < currentGroupsVector.size(); j++)
         {
             if (((String)currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName))
             {
                isInCurrentGroupsVector = true;
                break;
             }
         }

         if (! isInCurrentGroupsVector)
            removeVector.addElement(previousGroupName);
      }

      return removeVector;
   }

   /**
    * The mirror of buildToBeDeletedGroups. With the same example, previous [WS1, WS2] and current
    * [ws1, WS3] give [WS3] to add.
    */
   private Vector buildToBeAddedGroups(Vector currentGroupsVector)
   {
      Vector addVector = new Vector();
      String currentGroupName = null;

      for (int i = 0; i < currentGroupsVector.size(); i++)
      {
         currentGroupName = (String)currentGroupsVector.elementAt(i);
         boolean isInPreviousGroupsVector = false;
         for (int j = 0; j < previousGroupsVector.size(); j++)
         {
             if (((String)previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName))
             {
                isInPreviousGroupsVector = true;
                break;
             }
         }
         if (! isInPreviousGroupsVector)
            addVector.addElement(currentGroupName);
      }
      return addVector;
   }

   /* Mechanism to respond to Insert/Delete keys in the list */

   public void keyReleased(KeyEvent e)
   {
      // The shortcuts act only while the matching button is enabled, so they follow the same
      // rights and selection rules as the buttons.
      if (e.getSource() == groupList.getList())
      {
         int code = e.getKeyCode();
         if (code == KeyEvent.VK_INSERT)
         {
            if (addButton.isEnabled())
               addPressed();
         } else if (code == KeyEvent.VK_DELETE) {
            if (removeButton.isEnabled())
               removePressed();
         }
      }
   }

   public void keyTyped(KeyEvent e) {}
   public void keyPressed(KeyEvent e) {}

   public void actionPerformed(ActionEvent e)
   {
      Object hitComponent = e.getSource();

      // The cast to JButton holds because this listener is registered only on the four buttons.
      if ((JButton)hitComponent == addButton)
      {
         addPressed();
      }
      else if ((JButton)hitComponent == removeButton)
      {
         removePressed();
      }
      else if ((JButton)hitComponent == removeAllButton)
      {
         removeAllPressed();
      }
      else if ((JButton)hitComponent == detailsButton)
      {
         showWorkstationDetails();
      }
   }

   public void valueChanged(ListSelectionEvent e)
   {
      Object hitComponent = e.getSource();

      if (hitComponent == groupList.getList())
      {
         // Focus goes back to the list after every selection change so the Insert and Delete keys
         // keep working.
         groupList.getList().requestFocus();
         updateButtonStates();
      }
   }

    private void showWorkstationDetails()
   {
      // Each selected name is resolved in this tree. A name that fails to resolve leaves its slot
      // null in the array passed to showDetails.
      NListNode selectedGroups[] = groupList.getSelectedNodes();
      int selectedGroupsNum = selectedGroups.length;
      ObjectEntry selectedObjects[] = new ObjectEntry[selectedGroupsNum];

      for (int i = 0; i < selectedGroupsNum; i++)
      {
         String groupString = selectedGroups[i].toString();
         try {
                selectedObjects[i] = ns.getObjectEntry(treeName + "/" + groupString);
         } catch (SPIException e) {
             NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, user.getString("SOME_NOT_ADDED"));
             msg.setVisible(true);
             fixFocus();
         }
      }

      super.shell.showDetails(new DefaultObjectEntryCollection(selectedObjects), false);
   }


   /* Machanisms to respond to add button click */

   private void addPressed()
   {
      // Climbs the parent chain to the nearest container, or stays at the object itself if it is
      // one, so the browser opens there.
      ObjectEntry startEntry = oe;
      while (! startEntry.getObjectType().isContainer())
      {
         startEntry = startEntry.getParent();
      }

      // queries used to populate second dropdown box of entry selector
      String[] filters = new String[1];
      // The filter limits what the browser offers to Workstation objects.
      filters[0] = "Workstation";

      // launch object entry selector to pick the object
      ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startEntry, "", filters);
      browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
      browser.setRootSelectable(false);
      browser.show();

      fixFocus();
      // The chosen entries are read after show returns.
      ObjectEntry items[] = browser.getSelectedObjectEntries();
      addSelectedItemsToGroupList(items);
   }

   private void addSelectedItemsToGroupList(ObjectEntry items[])
   {
      boolean addNewGroup = false;
      // A null or empty selection adds nothing and leaves the page unmodified.
      if ( ( items != null ) && ( items.length != 0 ))
      {
        for (int i = 0; i < items.length; i++)
        {
           try {
              String groupNameString = ns.getUnrootedName(items[i]);
              String classType = ns.getObjectEntry(treeName + "/" + groupNameString).getObjectType().getName();

              // Duplicate names are compared case-insensitively, the same way as in the save
              // comparison.
              if (! isAlreadyInGroupList(groupNameString))
              {
                 groupList.addNode(new NListNode(groupNameString, uicommon.getImageIcon(classType+".gif")));
                 // The flag makes the sort, the modified mark and the button refresh happen once,
                 // and only if at least one node was added.
                 if (!addNewGroup)    addNewGroup = true;
              }
           } catch (SPIException e) {
              NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, user.getString("SOME_NOT_ADDED"));
              msg.setVisible(true);
              fixFocus();
           }
        }
      }

      if (addNewGroup)
      {
         super.propertyBook.setModified(true, super.pageSnapin);
         groupList.sort();
         groupList.repaint();
         // Selects the last row of the sorted list, which is not necessarily the row just added.
         groupList.setSelectedIndex(groupList.getNumNodes() - 1);
         updateButtonStates();
      }
   }

   private boolean isAlreadyInGroupList(String toBeAddedGroupName)
   {
      for (int i = 0; i < groupList.getNumNodes(); i++)
      {
         if ((groupList.getNodeAt(i).toString()).equalsIgnoreCase(toBeAddedGroupName))
            return true;
      }
      return false;
   }

   /* Mechanisms to respond to remove/removeAll button click */

   private void removePressed()
   {
      NListNode selectedGroups[] = groupList.getSelectedNodes();
      if (selectedGroups != null)
      {
         for (int i = 0; i < selectedGroups.length; i++)
         {
            // Nodes are removed one by one; afterwards the list is sorted again and the page is
            // marked modified.
            groupList.removeNode(selectedGroups[i]);
         }
         groupList.sort();
         groupList.repaint();
         // Passes the list's current selected index so the selection can move to a neighbouring
         // row.
         highlightNextItem(groupList.getSelectedIndex());
         updateButtonStates();
         super.propertyBook.setModified(true, super.pageSnapin);
      }
   }

   private void removeAllPressed()
   {
      NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(), user.getString("REMOVE_ITEMS"), user.getString("CONFIRM_DELETE"), 2);
      msgBox.setVisible(true);

      int pressedButton = msgBox.getPressedButton();
      // Only pressed-button value 8 clears the list; any other answer leaves the list and the page
      // unchanged.
      if (pressedButton == 8)
      {
         groupList.removeAllNodes();
         updateButtonStates();
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      fixFocus();
   }

   private void highlightNextItem(int listSelectedIndex)
   {
      // Keeps the index inside the list. For example, with 3 nodes an index of 3 selects row 2,
      // and an index of 1 selects row 1.
      if (groupList.getNumNodes() > 0)
      {
         //Then, update selection
         if (groupList.getNumNodes() > listSelectedIndex)
         {
            groupList.setSelectedIndex(listSelectedIndex);
         } else {
            groupList.setSelectedIndex(listSelectedIndex - 1);
         }
      }
   }

   private void updateButtonStates()
   {
      // Nothing changes without write rights, so the buttons keep the state layoutControls gave
      // them.
      if (canModified)
      {
         addButton.setEnabled(true);

         // Details and Remove need a selected row, while Remove All needs only a non-empty list.
         if (groupList.getNumNodes() >= 1)
         {
            NListNode selectedGroups[] = groupList.getSelectedNodes();
            if (selectedGroups.length != 0)
            {
               detailsButton.setEnabled(true);
               removeButton.setEnabled(true);
            } else {
               detailsButton.setEnabled(false);
               removeButton.setEnabled(false);
            }
            removeAllButton.setEnabled(true);
            groupList.getList().requestFocus();
         } else {
            detailsButton.setEnabled(false);
            removeButton.setEnabled(false);
            removeAllButton.setEnabled(false);
         }
      }
   }
}
