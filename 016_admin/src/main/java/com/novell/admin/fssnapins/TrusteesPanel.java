/*
 * Shows and edits the trustee assignments of one file system object, read from and written back to
 * its "Trustee" attribute. layoutControls builds a trustee list beside eight rights check boxes
 * and Effective Rights, Add and Delete buttons. checkRights loads the logged-in administrator's
 * effective rights into the rights field, and readData and displayPropRights use that field to
 * decide what is filled and what is enabled. Selecting a trustee copies its rights into the boxes,
 * and toggling a box copies all eight back into that trustee's node and marks it dirty. saveData
 * writes each changed dirty node back into the attribute and, outside isMOD mode, updates the
 * namespace and reloads the page.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSAttributeDefinition;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.HashSetIterator;

import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.event.ListSelectionListener;

/**
 * Registers itself on its own list and on every button and check box, so valueChanged and
 * actionPerformed drive all interaction with the page.
 */
public final class TrusteesPanel extends AdminPage 
                               implements ListSelectionListener, ActionListener 
{
   /**
    * Created in layoutControls without listeners; displayPropRights attaches this page to them
    * only while a trustee is selected, so with no selection a box never reaches actionPerformed.
    */
   private com.novell.application.console.widgets.NCheckBox supervisorCB,
                                                            readCB,
                                                            writeCB,
                                                            createCB,
                                                            eraseCB,
                                                            modifyCB,
                                                            fileScanCB,
                                                            accessControlCB;
   private javax.swing.JButton effectiveRightsButton,
                               addButton,
                               deleteButton;
   /**
    * Holds TrusteeRightsNode entries and also tracks the set of dirty nodes that saveData walks.
    */
   private TrusteeRightsList trusteeList;
   
   /**
    * May be null when the object has no trustees yet; the Add handler then creates the attribute
    * and attaches it to the object.
    */
   private NWFSObjectAttribute trusteeAttrib = null;
   /**
    * Effective rights of the logged-in administrator, set by checkRights; readData and
    * displayPropRights dereference it, so checkRights must have run before either.
    */
   private FSRights rights;
   
   private TrusteeFacade trusteeFacade = null;

   /**
    * Linear, case-insensitive search by each node's toString text, returning the first matching
    * index or -1; for example "ADMIN" matches a node shown as "admin".
    */
   public int existsInList(String strName)
   {
      for (int i = 0 ; i < trusteeList.getNumNodes() ; i++)
      {
         String strNodeName = trusteeList.getNodeAt(i).toString();
         if (strName.equalsIgnoreCase(strNodeName))
         {
            return i;
         }
      }
      return -1;
   }
   
   /**
    * Detaches the page from the eight check boxes only; the null check covers a page whose
    * controls were never laid out. The buttons and the list keep their listeners.
    */
   public void shutdownSnapin()
   {
      if (supervisorCB != null)
      {
         supervisorCB.removeActionListener(this);
         readCB.removeActionListener(this);
         writeCB.removeActionListener(this);
         createCB.removeActionListener(this);
         eraseCB.removeActionListener(this);
         modifyCB.removeActionListener(this);
         fileScanCB.removeActionListener(this);
         accessControlCB.removeActionListener(this);
      }
   }
   
   /**
    * Builds a one-row, two-column grid: the left column holds the captioned, scrolling trustee
    * list, and the right column holds the titled rights panel above the three buttons. It also
    * caches trusteeAttrib, so it must run before readData, saveData or any action handler.
    */
   public void layoutControls()
   {
      javax.swing.JPanel column = new javax.swing.JPanel(
                          new java.awt.GridLayout(1, 2, 10, 0));
      javax.swing.JPanel leftCol = new javax.swing.JPanel(
                          new java.awt.BorderLayout(5, 8));
                          
      javax.swing.JLabel trusteesLabel = new javax.swing.JLabel(
                         FileSystem.getString("KEY_TRUSTEES"));
      trusteeAttrib = (NWFSObjectAttribute)super.nsObj.getAttribute("Trustee");
      trusteeList = new TrusteeRightsList(trusteeAttrib, super.nsObj.getObjectEntry());
      // Single selection keeps getSelectedNode unambiguous for the check boxes, Delete and
      // Effective Rights.
      trusteeList.getList().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      trusteeList.getList().addListSelectionListener(this);
      trusteeList.getList().setEnabled(true);
      javax.swing.JScrollPane objectsScroller = new javax.swing.JScrollPane(trusteeList);
      leftCol.add(trusteesLabel, java.awt.BorderLayout.NORTH);
      leftCol.add(objectsScroller, java.awt.BorderLayout.CENTER);
      column.add(leftCol);

      javax.swing.JPanel middleCol = new javax.swing.JPanel(new  
                      NVerticalFlowLayout(true, 5));
      effectiveRightsButton = new javax.swing.JButton( FileSystem.getString(
            "KEY_TRUSTEES_EFFECTIVE_RIGHTS"));
      middleCol.add(effectiveRightsButton);
      addButton = new javax.swing.JButton(FileSystem.getString(
                   "KEY_TRUSTEES_ADD"));
      middleCol.add(addButton);
      deleteButton = new javax.swing.JButton(FileSystem.getString(
                 "KEY_TRUSTEES_DELETE"));
      middleCol.add(deleteButton);

      // Set the text and mnemonic properties
      // to the localized versions
      Loc.setText(trusteesLabel, trusteeList.getList(), 
            FileSystem.getString("KEY_TRUSTEES"));
      Loc.setText(effectiveRightsButton, FileSystem.getString(
            "KEY_TRUSTEES_EFFECTIVE_RIGHTS"));
      Loc.setText(addButton, FileSystem.getString("KEY_TRUSTEES_ADD"));
      Loc.setText(deleteButton, FileSystem.getString(
                "KEY_TRUSTEES_DELETE"));
      
      // and register for events...
      effectiveRightsButton.addActionListener(this);
      addButton.addActionListener(this);
      deleteButton.addActionListener(this);

      //-----------------------------------------------------------   
      // Access Rights
      //----------------------------------------------------------- 
      com.novell.application.console.widgets.NTitledPanel rightPanel = 
         new com.novell.application.console.widgets.NTitledPanel(
         FileSystem.getString("KEY_ACCESS_RIGHTS"), 
          new java.awt.BorderLayout(15, 0));
      
      javax.swing.JPanel subpanelLabels = new javax.swing.JPanel(new  
                     NVerticalFlowLayout(true, 2));
      // Every box starts unchecked, and the snapin's isMOD flag is passed through as the third
      // argument.
      supervisorCB = new com.novell.application.console.widgets.NCheckBox(
                   FileSystem.getString("KEY_SUPERVISOR"), false,
                   super.pageSnapin.isMOD());
      subpanelLabels.add(supervisorCB);
      readCB = new com.novell.application.console.widgets.NCheckBox(
                  FileSystem.getString("KEY_READ"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(readCB);
      writeCB = new com.novell.application.console.widgets.NCheckBox(
                  FileSystem.getString("KEY_WRITE"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(writeCB);
      createCB = new com.novell.application.console.widgets.NCheckBox(
                    FileSystem.getString("KEY_CREATE"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(createCB);
      eraseCB = new com.novell.application.console.widgets.NCheckBox(
                    FileSystem.getString("KEY_ERASE"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(eraseCB);
      modifyCB = new com.novell.application.console.widgets.NCheckBox(
                    FileSystem.getString("KEY_MODIFY"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(modifyCB);
      fileScanCB = new com.novell.application.console.widgets.NCheckBox(
                    FileSystem.getString("KEY_FILE_SCAN"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(fileScanCB);
      accessControlCB = new com.novell.application.console.widgets.NCheckBox(
                    FileSystem.getString("KEY_ACCESS_CONTROL"), false, super.pageSnapin.isMOD());
      subpanelLabels.add(accessControlCB);
      // Adds 5 pixels of width to whatever the flow layout asks for and keeps the height
      // unchanged.
      java.awt.Dimension dim = subpanelLabels.getPreferredSize();
      dim.setSize(dim.width +  5, dim.height);
      subpanelLabels.setPreferredSize(dim);
      rightPanel.add(subpanelLabels, java.awt.BorderLayout.CENTER);
      
      // Set the text and mnemonic properties
      // to the localized versions
      Loc.setText(supervisorCB, supervisorCB, 
                  FileSystem.getString("KEY_SUPERVISOR"));
      Loc.setText(readCB, readCB, 
                  FileSystem.getString("KEY_READ"));
      Loc.setText(writeCB, writeCB, 
                  FileSystem.getString("KEY_WRITE"));
      Loc.setText(createCB, createCB, 
                  FileSystem.getString("KEY_CREATE"));
      Loc.setText(eraseCB, eraseCB, 
                  FileSystem.getString("KEY_ERASE"));
      Loc.setText(modifyCB, modifyCB, 
                  FileSystem.getString("KEY_MODIFY"));
      Loc.setText(fileScanCB, fileScanCB, 
                  FileSystem.getString("KEY_FILE_SCAN"));
      Loc.setText(accessControlCB, accessControlCB, 
                  FileSystem.getString("KEY_ACCESS_CONTROL"));

      // all listeners are set in display rights based on selection

      trusteeList.setName("Trustees");
      // Fixed component names give each control an identifier that does not change with the
      // localized text.
      effectiveRightsButton.setName("EffectiveRights");
      addButton.setName("AddTrustee");
      deleteButton.setName("DeleteTrustee");
      supervisorCB.setName("Supervisor");
      readCB.setName("Read");
      writeCB.setName("Write");
      createCB.setName("Create");
      eraseCB.setName("Erase");
      modifyCB.setName("Modify");
      fileScanCB.setName("FileScan");
      accessControlCB.setName("AccessControl");

      javax.swing.JPanel topJP = new javax.swing.JPanel(
            new java.awt.BorderLayout(8, 0));
      // A blank AWT label above the rights panel pushes the panel down by one line of text.
      topJP.add(new java.awt.Label(" "), java.awt.BorderLayout.NORTH);
      topJP.add(rightPanel, java.awt.BorderLayout.WEST);
      javax.swing.JPanel right = new javax.swing.JPanel(
            new java.awt.BorderLayout(10, 10));
      right.add(topJP, java.awt.BorderLayout.NORTH);
      right.add(middleCol, java.awt.BorderLayout.CENTER);

      column.add(right);

      this.add(column, java.awt.BorderLayout.CENTER);
   }

   /**
    * Does nothing in isMOD mode. The list is filled only when the administrator has ownership
    * rights, and then the boxes and buttons follow the selection. Without ownership, every rights
    * box and both the Add and Delete buttons end up disabled.
    */
   public void readData()
   {
      if (super.pageSnapin.isMOD())
      {
         return;
      }
      if (rights.hasOwnershipRights())
      {
         // Trustees are listed relative to the federated counterpart of this file system entry,
         // not the entry itself.
         ObjectEntry me = super.nsObj.getObjectEntry();
         FSNamespace ns = (FSNamespace)me.getObjectType().getNamespace();
         ObjectEntry federationTarget = ns.getFederationObjectEntry(me);
         trusteeList.fill(federationTarget);
      }
      
      displayPropRights();
      
      // displayPropRights may have enabled the boxes, so they are switched off again here.
      if (!rights.hasOwnershipRights())
      {
         supervisorCB.setEnabled(false);
         readCB.setEnabled(false);
         writeCB.setEnabled(false);
         createCB.setEnabled(false);
         eraseCB.setEnabled(false);
         modifyCB.setEnabled(false);
         fileScanCB.setEnabled(false);
         accessControlCB.setEnabled(false);
         
         deleteButton.setEnabled(false);
         addButton.setEnabled(false);         
      }
   }
   
   /**
    * Syncs the eight boxes and the Add and Delete buttons with the selected trustee. Listeners are
    * detached while values are set and are re-added only in the selected branch.
    */
   private void displayPropRights()
   {
      //remove listeners so as not to fire when setSelected() called
      supervisorCB.removeActionListener(this);
      readCB.removeActionListener(this);
      writeCB.removeActionListener(this);
      createCB.removeActionListener(this);
      eraseCB.removeActionListener(this);
      modifyCB.removeActionListener(this);
      fileScanCB.removeActionListener(this);
      accessControlCB.removeActionListener(this);
      
      TrusteeRightsNode trusteeNode = 
             (TrusteeRightsNode)trusteeList.getSelectedNode();
      if (trusteeNode != null)
      {
         // Supervisor is editable only when the administrator holds supervisor rights; the other
         // seven boxes are editable whenever a trustee is selected, and Delete needs ownership
         // rights.
         if (this.rights.hasSupervisorRights())
         {
            supervisorCB.setEnabled(true);
         }
         else
         {
            supervisorCB.setEnabled(false);
         }
         readCB.setEnabled(true);
         writeCB.setEnabled(true);
         createCB.setEnabled(true);
         eraseCB.setEnabled(true);
         modifyCB.setEnabled(true);
         fileScanCB.setEnabled(true);
         accessControlCB.setEnabled(true);
         
         // Create maps to add rights, Erase to delete, File Scan to search and Access Control to
         // ownership; the other boxes map to the flags of the same name.
         FSRights trusteeRights = trusteeNode.getRights();
         supervisorCB.setSelected(trusteeRights.hasSupervisorRights());
         readCB.setSelected(trusteeRights.hasReadRightsSet());
         writeCB.setSelected(trusteeRights.hasWriteRightsSet());
         createCB.setSelected(trusteeRights.hasAddRightsSet());
         eraseCB.setSelected(trusteeRights.hasDeleteRightsSet());
         modifyCB.setSelected(trusteeRights.hasModifyRightsSet());
         fileScanCB.setSelected(trusteeRights.hasSearchRightsSet());
         accessControlCB.setSelected(trusteeRights.hasOwnershipRightsSet());
         //reinstall listeners
         supervisorCB.addActionListener(this);
         readCB.addActionListener(this);
         writeCB.addActionListener(this);
         createCB.addActionListener(this);
         eraseCB.addActionListener(this);
         modifyCB.addActionListener(this);
         fileScanCB.addActionListener(this);
         accessControlCB.addActionListener(this);
         
         deleteButton.setEnabled(rights.hasOwnershipRights());
      }
      //nothing was selected in list or else there is no rights on attribute
      else
      {
         supervisorCB.setSelected(false);
         readCB.setSelected(false);
         writeCB.setSelected(false);
         createCB.setSelected(false);
         eraseCB.setSelected(false);
         modifyCB.setSelected(false);
         fileScanCB.setSelected(false);
         accessControlCB.setSelected(false);
         
         supervisorCB.setEnabled(false);
         readCB.setEnabled(false);
         writeCB.setEnabled(false);
         createCB.setEnabled(false);
         eraseCB.setEnabled(false);
         modifyCB.setEnabled(false);
         fileScanCB.setEnabled(false);
         accessControlCB.setEnabled(false);
         
         deleteButton.setEnabled(false);         
      }
      
      // Add depends only on the administrator's ownership rights, whether or not a trustee is
      // selected.
      addButton.setEnabled(rights.hasOwnershipRights());
   }
   
   /**
    * Returns true when the data counts as saved. For each dirty node whose current privileges
    * differ from those stored in its ValueList, it builds a new value with the same trustee name
    * and swaps it into the attribute. It adds the value instead when the old one is not found, and
    * any other NamespaceException goes to the outer handler.
    */
   public boolean saveData()
   {
      // Declared outside the try so the outer NamespaceException handler can still add the last
      // value built.
      ValueList newTrustee=null;
      try
      {
         if (trusteeList.isDirty())
         {
            HashSetIterator e = trusteeList.getDirtyList().begin();
            while (!e.atEnd())
            {
               TrusteeRightsNode trustee = (TrusteeRightsNode)e.get();
               ValueList vl = (ValueList)trustee.getValueComponent();
               TrusteeFacade tf = (TrusteeFacade)vl.createFacade();
               e.advance();
               // Example: a node stored with read and file scan whose boxes now also have write
               // gives unequal privileges and is rewritten, while a dirty node toggled back to its
               // stored state is skipped.
               if (tf.getRights() != trustee.getRights().getPrivileges())
               {
                  newTrustee = TrusteeFacade.createValueList(tf.getName(), 
                          trustee.getRights().getPrivileges());
                  try
                  {
                     trusteeAttrib.replaceComponent(
                             trustee.getValueComponent(), newTrustee);
                  }
                  catch (NamespaceException rne)
                  {
                     // Matched by identity against the shared VALUE_NOT_FOUND instance, so only
                     // that case falls back to addComponent.
                     if (rne == NamespaceException.VALUE_NOT_FOUND)
                     {
                        trusteeAttrib.addComponent(newTrustee);
                     }
                     else
                     {
                        throw rne;
                     }
                  }
               }
            }
            // Reached only after every dirty node has been written; an exception skips the clear
            // and leaves the dirty set intact.
            trusteeList.getDirtyList().clear();
         }
         
         // Outside isMOD mode the object is committed through its namespace, and then the page
         // rebuilds: it empties the list, re-reads the administrator's rights and refills.
         // checkRights must come before readData because readData reads the new rights.
         if (!super.pageSnapin.isMOD())
         {
            ((FSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace()).update(super.nsObj);
            trusteeList.removeAllNodes();
            checkRights();
            readData();
         }
         return true;
      }
      catch(SnapinVetoException veto)
      {
         // A veto is reported as success.
         return true;
      }
      catch (SPIException spie)
      {
         // Shows the error under a data-not-saved caption and reports failure.
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, spie, 
                                                            FileSystem.getString("KEY_DATA_NOT_SAVED"));
         msgBox.setVisible(true);
         super.fixFocus();
         return false;
      }
      catch (IncompatibleComponentException ice)
      {
         return false;
      }
      catch (NamespaceException ne)
      {
         // Only VALUE_NOT_FOUND is recovered, by adding the most recently built value, after which
         // the method falls through to return true. Any other namespace error, or a failure during
         // that add, returns false.
         try
         {
            if (ne == NamespaceException.VALUE_NOT_FOUND)
            {
               trusteeAttrib.addComponent(newTrustee);
            }
            else
            {
               return false;
            }
         }
         catch (NamespaceException nre)
         {
            return false;
         }
      }
      return true;
   }

   /**
    * @param listSelectionEvent javax.swing.event.ListSelectionEvent;
    */
   public void valueChanged(javax.swing.event.ListSelectionEvent listSelectionEvent)
   {
      // Every selection change re-syncs the boxes and the Add and Delete buttons.
      displayPropRights();
   }

   /**
    * @param actionEvent java.awt.event.ActionEvent;
    */
   public void actionPerformed(java.awt.event.ActionEvent actionEvent)
   {
      // One handler serves all controls, and the source is compared by identity with each field in
      // turn.
      Object obj = actionEvent.getSource();

      // Any rights box copies the state of all eight boxes, not just the clicked one, into the
      // selected node's rights. The node is then registered with the list's dirty set and flagged
      // dirty.
      if ((obj == supervisorCB)|| (obj == readCB)|| (obj == writeCB)|| 
            (obj == createCB)|| (obj == eraseCB)|| (obj == modifyCB)|| 
            (obj == fileScanCB)|| (obj == accessControlCB))
      {
         TrusteeRightsNode trusteeNode = 
                (TrusteeRightsNode)trusteeList.getSelectedNode();
         FSRights trusteeRights;
         if (trusteeNode != null)
         {
            trusteeRights = trusteeNode.getRights();
            trusteeRights.setSupervisorRights(supervisorCB.isSelected());
            trusteeRights.setReadRights(readCB.isSelected());
            trusteeRights.setWriteRights(writeCB.isSelected());
            trusteeRights.setAddRights(createCB.isSelected());
            trusteeRights.setDeleteRights(eraseCB.isSelected());
            trusteeRights.setModifyRights(modifyCB.isSelected());
            trusteeRights.setSearchRights(fileScanCB.isSelected());
            trusteeRights.setOwnershipRights(accessControlCB.isSelected());
      
            trusteeList.itemDirtied(trusteeNode);
            trusteeNode.setDirty();
         }
         // The list is repainted and the property book marked modified even when no trustee is
         // selected.
         trusteeList.getList().repaint();
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      
      // Opens the effective rights dialog for this object, with the selected trustee's name as its
      // default selection, or null when nothing is selected.
      if (obj == effectiveRightsButton)
      {
         // strop the selected trustee Name to use as default selection in effective rights 
         // selector
         String dupTrusteeName = null;
         TrusteeRightsNode trusteeNode = (TrusteeRightsNode)trusteeList.getSelectedNode();
         if (trusteeNode != null)
         {
            ValueList trusteeVL = (ValueList) trusteeNode.getValueComponent();
            TrusteeFacade trusteeFacade = (TrusteeFacade) trusteeVL.createFacade();
            dupTrusteeName = trusteeFacade.getName();
         }

         EffectiveRightsDlg effectivesDialog = new EffectiveRightsDlg(super.parentFrame, 
               super.propertyBook.getComponent(), super.shell, super.nsObj, dupTrusteeName);
         effectivesDialog.show();
         super.fixFocus();  // find the best component to have focus
      }
      
      // Lets the user pick entries under the federation target and adds each one as a trustee with
      // read and file scan rights. A name already in the list, compared case-insensitively,
      // produces a message instead. The attribute is created and attached on the first add if it
      // did not exist.
      if(obj == addButton)
      {
         ObjectEntry me = super.nsObj.getObjectEntry();
         FSNamespace ns = (FSNamespace)me.getObjectType().getNamespace();
         ObjectEntry federationTarget = ns.getFederationObjectEntry(me);

         ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame,
                                                           federationTarget);
         // MULTIPLE_SELECTION lets several entries be chosen at once.
         oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
         oes.show();
         super.fixFocus();  // find the best component to have focus
         ObjectEntry[] selectedEntries = oes.getSelectedObjectEntries();
         // A null result from the selector skips both the add loop and the refresh.
         if (selectedEntries != null)
         {
            try
            {
               // One rights value serves every new trustee, and only its privileges number is
               // copied into each new value list.
               FSRights rights = new NWFSRights(0);
               rights.setReadRights(true);
               rights.setSearchRights(true);
               // The namespace of the first selected entry is used to compute the unrooted names
               // of all of them.
               NDSNamespace ndsNS = (NDSNamespace)selectedEntries[0].getObjectType().getNamespace();
               for (int i = 0 ; i < selectedEntries.length ; i++)
               {
                  String oesName = ndsNS.getUnrootedName(selectedEntries[i]);
                  if (-1 == existsInList(oesName))
                  {
                     ValueList newTrustee = TrusteeFacade.createValueList(oesName, rights.getPrivileges());
                     if (trusteeAttrib == null)
                     {
                        ObjectEntry targetEntry = super.nsObj.getObjectEntry();
                        FSNamespace targetNS = (FSNamespace)targetEntry.getObjectType().getNamespace();
                        NWFSAttributeDefinition attrDef = (NWFSAttributeDefinition)
                              targetNS.getAttributeDefinition(targetEntry, "Trustee");
                        trusteeAttrib = new NWFSObjectAttribute(attrDef);
                        trusteeAttrib.addComponent(newTrustee);
                        super.nsObj.addAttribute(trusteeAttrib);
                     }
                     else
                     {
                        trusteeAttrib.addComponent(newTrustee);
                     }

                     // The new node is looked up again by name and selected, so the
                     // getSelectedNode call that follows marks exactly this node dirty for
                     // saveData.
                     trusteeList.addTrusteeNode(oesName, selectedEntries[i].getObjectType().getName(), 
                                                 rights.getPrivileges(), newTrustee);
                     int exists = existsInList(oesName);
                     if (-1 != exists)
                     {
                        super.propertyBook.setModified(true, super.pageSnapin);
                        trusteeList.setSelectedIndex(exists);
                        ((TrusteeRightsNode)trusteeList.getSelectedNode()).setDirty();
                     }
                  }
                  else
                  {
                     // The duplicate name is the only MessageFormat argument for the localized
                     // text.
                     Object[] trusteeArgs = { oesName };
                     String msg = MessageFormat.format(FileSystem.getString(
                        "KEY_ERROR_TRUSTEE_EXISTS"), trusteeArgs);
                     NMsgBox dlg = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_ADD_TRUSTEE"), 
                                            msg, 3);
                     dlg.setVisible(true);
                     super.fixFocus();
                  }
               }
            }
            catch (SPIException spie)
            {
               NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, spie, 
                                                                  FileSystem.getString("KEY_DATA_NOT_SAVED"));
               msgBox.setVisible(true);
               super.fixFocus();
            }
            catch (IncompatibleComponentException ice)
            {
               // Component and namespace errors are rethrown as AdminError. An SPIException only
               // shows a dialog, so trustees added before it stay in the list and in the
               // attribute.
               throw new AdminError(3, this.getClass());
            }
            catch (NamespaceException ne)
            {
               throw new AdminError(2, this.getClass());
            }

            // Runs after every outcome of the add loop except a thrown AdminError.
            displayPropRights();
         }
      }

      // After confirmation, removes the selected trustee from the list, from the dirty set and
      // from the attribute, and marks the page modified. Only a pressed-button code of 8 counts as
      // confirmation, and the boxes are refreshed either way.
      if (obj == deleteButton)
      {
         TrusteeRightsNode trusteeNode = (TrusteeRightsNode)trusteeList.getSelectedNode();
         if (trusteeNode != null)
         {
            NMsgBox trusteeDeleteQuestionBox = 
               new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString(
                  "KEY_DELETE_TRUSTEES_TITLE"), FileSystem.getString(
                  "KEY_DELETE_TRUSTEES_MSG"), 0);
            trusteeDeleteQuestionBox.setVisible(true);
            super.fixFocus();  // find the best component to have focus
            if (trusteeDeleteQuestionBox.getPressedButton() == 8)
            {
               super.propertyBook.setModified(true, super.pageSnapin);
               trusteeList.removeNode(trusteeNode);
               trusteeList.removeDirtiedItem(trusteeNode);
               // Removing the node's own ValueList makes the attribute lose exactly this trustee
               // value.
               trusteeAttrib.removeComponent(trusteeNode.getValueComponent());
            }
         }
         displayPropRights();
      }
   }

   /**
    * Declares "Trustee" as the only attribute this page handles.
    */
   public java.lang.String [] getHandledAttributeNames()
   {
      java.lang.String [] retStr = new java.lang.String[1];
      retStr[0]= "Trustee";
      return retStr;
   }

   /**
    * Gets the rights of the logged in admin
    */
   protected void checkRights() throws SPIException
   {
      // Asks the object's file system namespace for the effective rights on this entry and
      // replaces the rights field with the result.
      ObjectEntry me = super.nsObj.getObjectEntry();
      FSNamespace ns = (FSNamespace)me.getObjectType().getNamespace();
      rights = (FSRights)ns.getObjectEffectiveRights(me);
   }

   /**
    * Only sets the outer layout; the controls are built later in layoutControls.
    */
   public TrusteesPanel(InitSnapinInfo snapinInfo, PageSnapin pageSnapin, NSObject nsObj)
   {
      super(snapinInfo, (AdminPageSnapin)pageSnapin, nsObj);
      this.setLayout(new java.awt.BorderLayout(5, 30));
   }
}
