/*
 * Implements a property-book page that edits one multi-valued reference attribute of a directory
 * object, either "zenpolPolicy" or "zenpolAssociation", and mirrors the changes into the opposite
 * attribute on the referenced objects. checkRights records the authenticated user and whether they
 * may modify the attribute or only add and remove themselves, and readData fills the list from the
 * attribute. The add and remove handlers change only the list and the pending m_addedNodes and
 * m_removedNodes vectors. When an existing reference of the same type is found, they prompt to
 * replace it. saveData writes the pending values to this object, and syncWithOthers then writes
 * the back references to the other objects and grants read rights. m_bWritten lets readData reload
 * only after that sync.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * Policy Package Association Page
  */
public final class AssociationDNPanel
      extends AdminPage
      implements ActionListener, ListSelectionListener
{
   /**
    * Button enablement is recomputed in updateButtonStates. The same three actions are also
    * reachable through the Insert, Enter and Delete keys bound in layoutControls.
    */
   private JButton m_addButton;
   private JButton m_detailsButton;
   private JButton m_removeButton;
   /**
    * Values added since the last reload and not yet written. writeData adds them to this object,
    * and syncWithOthers adds the back reference on each of them. A value re-added after being
    * removed is taken off m_removedNodes instead of being stored here.
    */
   private Vector m_addedNodes;
   /**
    * Values removed since the last reload, the mirror of m_addedNodes. Both vectors are cleared
    * only by readData when m_bWritten is set, so they still hold the changes when syncWithOthers
    * runs after writeData.
    */
   private Vector m_removedNodes;
   /**
    * Displayed list of ValueComponentNode entries whose value components are the attribute's
    * ValueList values.
    */
   private NList m_list;
   /**
    * Set in checkRights from the current user's effective rights on m_attrName of this object.
    * Together with m_bSelf it gates the buttons.
    */
   private boolean m_bModify;
   /**
    * Self rights from the same check. With m_bSelf but not m_bModify, the add and remove handlers
    * let the user add or remove only themselves.
    */
   private boolean m_bSelf;
   /**
    * Attribute as read by readData, or null when the object had no value for it. This page listens
    * to it for property changes until shutdownSnapin, and addNodes checks it for null before
    * posting its first-addition event.
    */
   private NDSObjectAttribute m_attrib;
   /**
    * Attribute this page edits on its own object. In existsInList it is also the attribute whose
    * modify rights are checked on a competing package.
    */
   private String m_attrName;
   /**
    * Attribute on the referenced objects that holds the reference back to this object. The
    * constructor sets it only for the two known attribute names; for any other name it stays null.
    */
   private String m_otherAttrName;
   /**
    * True when m_attrName is "zenpolPolicy". In that case existsInList checks listed entries for
    * same-type replacement, and syncWithOthers gives this object read rights on each added entry
    * instead of the reverse.
    */
   private boolean m_bAddPolicy;
   /**
    * Authenticated identity set in checkRights and used for the rights queries made on the user's
    * behalf.
    */
   private ObjectEntry m_currentUser;
   /**
    * Unrooted name of m_currentUser, looked up in the list when a self-only user adds themselves.
    */
   private String m_currentUserFDN;
   private String m_title;
   /**
    * Object type names passed to the selector dialog. Null or empty means the selector is opened
    * without a filter.
    */
   private Vector m_filter;
   /**
    * Entry of the edited object. The code resolves each listed name back to an ObjectEntry as this
    * entry's root name, plus "/", plus the unrooted name.
    */
   private ObjectEntry m_oe;
   private NDSNamespace m_ns;
   /**
    * Starts true so the first readData loads the attribute. readData clears it and syncWithOthers
    * sets it again, so later readData calls keep the pending edits until a save has synced them.
    */
   private boolean m_bWritten = true;

   /**
     *
     *
     * Constructor.
     *
     */
   public
   AssociationDNPanel(InitSnapinInfo snapinInfo,
                      AdminPageSnapin snapin,
                      NSObject obj, String lookupName, String listTitle,
                      Vector filter)
   {
      // Only builds state and controls. Listeners are attached in layoutControls, and the rights
      // fields stay unset until checkRights runs.
      super(snapinInfo, snapin, obj);

      m_title = listTitle;
      m_filter = filter;

      m_attrName = lookupName;

      // The attribute name picks the direction. "zenpolPolicy" pairs with "zenpolAssociation" and
      // turns on policy mode; the reverse pairing leaves m_bAddPolicy false.
      if (m_attrName.equals("zenpolPolicy"))
      {
         m_bAddPolicy = true;
         m_otherAttrName = "zenpolAssociation";
      }

      // user is looking at the association attribute for building the list
      else if (m_attrName.equals("zenpolAssociation"))
      {
         m_otherAttrName = "zenpolPolicy";
      }

      // Both vectors hold ValueList values rather than list nodes, so Vector.contains compares
      // attribute values by equals, not list nodes.
      m_addedNodes = new Vector(10);
      m_removedNodes = new Vector(10);

      m_list = new NList();
      // Multiple selection lets removeButtonPressed drop several entries in one action.
      m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

      // create the buttons
      m_addButton = new JButton();
      Loc.setText(m_addButton,
                  policypackage.getString("ADD"));

      m_detailsButton = new JButton();
      Loc.setText(m_detailsButton,
                  policypackage.getString("DETAILS"));

      m_removeButton = new JButton();
      Loc.setText(m_removeButton,
                  policypackage.getString("REMOVE"));

      // The namespace is held as an NDSNamespace because the code calls getUnrootedName,
      // getPropertyEffectiveRights and getObjectType on it through that type.
      m_oe = super.nsObj.getObjectEntry();
      m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

   } // AssociationDNPanel


   /*
    *
    * Adds nodes to the list. Each node is taken off the nodes removed list
    * if it was previously removed in this page, otherwise it is stored on
    * the nodes added list.
    *
    */
   private void
   addNodes(Vector nodeList)
   {

      // Bookkeeping runs per node before the nodes reach the list, so the pending vectors track
      // the difference from the last reload. Example: removing A and then adding A back leaves
      // both vectors without A, so nothing is written for it.
      for (int i=0; i < nodeList.size(); i++)
      {

         ValueComponentNode node = (ValueComponentNode)nodeList.elementAt(i);
         ValueList vc = (ValueList)node.getValueComponent();

         // A node without a value component skips the bookkeeping but is still shown, since the
         // whole vector is handed to the list below.
         if (vc != null)
         {

            if (m_removedNodes.contains(vc))
            {
               m_removedNodes.removeElement(vc);
            }
            else
            {
               m_addedNodes.addElement(vc);

               // A MultiDNPanelEvent with code 0 is posted only when the object had no stored
               // value and this is the first pending addition. The event is given the m_addedNodes
               // vector.
               if (m_attrib == null && m_addedNodes.size() == 1)
               {
                  MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin,
                                                          0,
                                                          m_addedNodes);
                  super.shell.postSnapinEvent(event);
               }
            }
         }
      }
      // The list receives the whole vector, including nodes whose value was only taken off
      // m_removedNodes.
      m_list.addNodes(nodeList);

   } // addNodes


   /*
    *
    * Removes a node from the list and stores it on the nodes removed list
    * or removes the node from the nodes added list depending on whether
    * it was previously added to this list
    *
    */
   private void
   removeNode(ValueComponentNode node)
   {

      // Reverses addNodes. A value added in this session is simply dropped from m_addedNodes, and
      // any other value is queued on m_removedNodes so that writeData and syncWithOthers delete
      // it. existsInList also calls this when it replaces a same-type entry.
      ValueList vc = (ValueList)node.getValueComponent();
      if (vc != null)
      {
         if (m_addedNodes.contains(vc))
         {
            m_addedNodes.removeElement(vc);
         }
         else
         {
            m_removedNodes.addElement(vc);
         }
      }

      m_list.removeNode(node);

      // Emptying the list posts a MultiDNPanelEvent with code 1 that carries m_removedNodes.
      // Removing entries while others remain posts nothing.
      if (m_list.getNumNodes() == 0)
      {
         MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin,
                                                 1,
                                                 m_removedNodes);
         super.shell.postSnapinEvent(event);
      }

   } // removeNode


   /*
    *
    * Adds read rights for objects to packages.
    *
    * @param oe the object that you want to add as a trustee to the
    * package
    * @param packageOE the object entry that you want to add read rights to.
    * Normally, this would be the a package.
    *
    */
   private void
   addReadPackageRights(ObjectEntry oe, ObjectEntry packageOE)
   {
      // Grants oe read rights first on the package, then on each entry in the package's
      // "zenpolPolicy" attribute. Each entry is resolved as the tree root name, plus "/", plus the
      // entry's name. An SPIException from reading the package or resolving an entry ends the
      // loop, so later entries get no rights; addReadRights reports its own failures and does not
      // stop the loop.
      try
      {
         addReadRights(super.shell, oe, packageOE);
         // The package is re-read from the directory here rather than taken from this page's
         // object.
         NSObject packageObj = m_ns.getDetails(packageOE);
         NDSObjectAttribute attrib =
                 (NDSObjectAttribute)packageObj.getAttribute("zenpolPolicy");

         if (attrib != null)
         {
            Enumeration components = attrib.getValueComponents();

            while(components.hasMoreElements())
            {
               ValueList vlist = (ValueList)components.nextElement();

               PathFacade pathFacade = (PathFacade)vlist.createFacade();

               ObjectEntry policyOE = m_ns.getObjectEntry(
                                   m_oe.getRoot().getName() + "/" +
                                   pathFacade.getVolume());

               addReadRights(super.shell, oe, policyOE);
            }
         }
      } // try
      catch (SPIException e)
      {
         // The failure is reported but not rethrown, so syncWithOthers goes on with its next
         // entry.
         NSPIExceptionMsgBox msg =
            new NSPIExceptionMsgBox(super.shell,
                                    e,
                                    policypackage.getString("SOME_NOT_ADDED"));
         msg.setVisible(true);
         fixFocus();
      }

   } // addReadPackagerRights


   /**
    *
    *
    * Gives the object read rights to the policy object.
    */
   public static void
   addReadRights(Shell shell, ObjectEntry oe, ObjectEntry policyOE)
   {
      try
      {
         // Effective rights of oe on the "ACL" property of policyOE decide whether any change is
         // needed. An oe of type "NCP Server" gets the rights set regardless of what it already
         // has.
         RightsObject rObj = new RightsObject(policyOE, null, shell);
         PropertyRightsData rights =
            rObj.getEffectivePropertyRights(oe, "ACL");
         String otName = oe.getObjectType().getName();

         // check here if we need to add rights
         if (!rights.hasReadRights() ||
             otName.equals("NCP Server"))
         {
            NDSNamespace ns = rObj.getNameSpace();
            String oeDN = ns.getUnrootedName(oe);
            // An empty unrooted name skips the change, so no rights are set for a blank trustee
            // name.
            if (oeDN.length() > 0)
            {
               // The object and property rights values are set on the RightsObject for the trustee
               // oeDN. They are written only by the update of its NSObject that follows.
               rObj.setAllObjectRights(oeDN,
                                       1);
               rObj.setAllPropertyRights(oeDN,
                                         3);
               NSObject nsObject = rObj.getNSObject();
               ns.update(nsObject);
            }
         }
      } // try

      catch (SnapinVetoException e)
      {
         // The method is static, so it has no page frame, and the veto message has a null parent.
         // Both failures are shown to the user and swallowed, so callers do not see these two
         // exceptions.
         NMsgBox msg = new NMsgBox(null,
                                   policypackage.getString("INFORMATION"),
                                   policypackage.getString("OPERATION_VETOED"),
                                   1);
         msg.setVisible(true);
      }
      catch (SPIException e)
      {
         NSPIExceptionMsgBox msg =
            new NSPIExceptionMsgBox(shell,
                                    e,
                                    policypackage.getString("SOME_NOT_ADDED"));
         msg.setVisible(true);
      }

   } // addReadRights


   /**
     *
     * Overridden from AdminPage to do a post-startup hack to force the focus
     * on the NList list.
     */
   public void
   setActive(boolean isFirstTimeShown)
   {
      super.setActive(isFirstTimeShown);
      // Focus goes to the inner list component, not the NList wrapper. This lets the key bindings
      // registered for focused descendants work as soon as the page is shown.
      m_list.getList().requestFocus();

   } // setActive


   /**
    *
    *  @see java.awt.event.ActionListener
    */
   public void
   actionPerformed(ActionEvent e)
   {
      // Button clicks are matched by source, and keyboard bindings by the command strings
      // registered in layoutControls. The Delete key arrives with the command "DELETE", which
      // routes to the remove handler.
      if (e.getSource() == m_addButton ||
          e.getActionCommand().equals("ADD"))
      {
         addButtonPressed();
      }
      else if (e.getSource() == m_detailsButton ||
               e.getActionCommand().equals("DETAILS"))
      {
         detailsButtonPressed();
      }
      else if (e.getSource() == m_removeButton ||
               e.getActionCommand().equals("DELETE"))
      {
         removeButtonPressed();
      }

   } // actionPerformed


   /**
    *
    *
    * @see javax.swing.event.ListSelectionListener
    */
   public void
   valueChanged(ListSelectionEvent e)
   {
      // Each selection change re-evaluates the button states, because details and remove need a
      // selected entry.
      updateButtonStates();

   } // valueChanged


   /**
    *
    * Shutdown the panel
    *
    */
   public void
   shutdownSnapin()
   {
      // Detaches the listener that readData attached to the attribute. When the object had no
      // value for the attribute, none was attached.
      if (m_attrib != null)
      {
         m_attrib.removePropertyChangeListener(this);
      }
      super.shutdownSnapin();

   } // shutdownSnapin


   /**
    *
    *
    * Enables the buttons according to the rights and the list selection.
    */
   private void
   updateButtonStates()
   {
      boolean bDetails = false;
      boolean bAdd = false;
      boolean bRemove = false;

      // Details and remove require at least one entry, a selection, and either rights flag. With
      // neither flag, all three buttons are disabled.
      if (m_list.getNumNodes() > 0 &&
          m_list.getNumSelectedNodes() != 0 &&
          (m_bModify || m_bSelf))
      {
         bDetails = true;
         bRemove = true;
      }
      else
      {
         bDetails = false;
         bRemove = false;
      }

      if (m_bModify || m_bSelf)
      {
         bAdd = true;
      }
      else
      {
         bAdd = false;
      }

      m_addButton.setEnabled(bAdd);
      m_detailsButton.setEnabled(bDetails);
      m_removeButton.setEnabled(bRemove);

   } // updateButtonStates


   /*
    *
    * Checks to see if the user you are trying to add exists already.
    * This method also checks to see if it is okay to replace the package in
    * the association or remove the user from a policy.  It puts up messages
    * if replacing a package in the association or user if replacing a policy.
    *
    * @param name the name of the volume that you are searching for
    * @param type the type of the volume that you are searching for
    *
    * @return -1 if not found or whatever position in the list that it
    * found thename.
    */
   private int
   existsInList(String name, String type)
   {
      // A result of -1 means the name may be added; any other value tells the caller to skip it.
      // Besides searching, this may prompt the user, remove a list entry through removeNode, or
      // update two directory objects directly, so it is not a pure lookup.
      int returnCode = -1;

      // The loop stops at the first index that sets returnCode. That includes an index set because
      // the replace prompt was not confirmed.
      for (int i=0; returnCode == -1 && i < m_list.getNumNodes(); i++)
      {
         ValueComponentNode node =
            (ValueComponentNode)m_list.getNodeAt(i);
         ValueList currentVC = (ValueList)node.getValueComponent();
         // Entries are compared with the candidate by the name from getVolume, ignoring case.
         // Their getPath value is compared with object type names.
         PathFacade pathFacade = (PathFacade)currentVC.createFacade();

         // The package or user already exists in the association
         // or policy.
         if (name.equalsIgnoreCase(pathFacade.getVolume()))
         {
            returnCode = i;
         }

         // The user is trying to replace a policy package referenced in
         // the volume with one of the same type.
         else if (m_bAddPolicy)
         {
            try
            {

               // Policy mode only. A different entry whose getPath equals the candidate's type,
               // where the class of that type does not use "zenpolPluralPolicy", is offered for
               // replacement. The class definition is looked up against this object.
               NDSClassDefinition classDef =
                  (NDSClassDefinition)m_ns.
                  getClassDefinition(m_oe, type);

               // If the types match and the class does not use the
               // zenpolPluralPolicy attribute, ask whether to replace
               // the package.
               if (type.equals(pathFacade.getPath()) &&
                   !classDef.
                   isClassUsingAttribute("zenpolPluralPolicy"))
               {
                  NMsgBox msg =
                     new NMsgBox(super.parentFrame,
                                 policypackage.getString("INFORMATION"),
                                 policypackage.getString("REPLACE_PACKAGE_PROMPT"),
                                 2);

                  // We won't continue trying to replace if the user picks
                  // the no button.
                  if (msg.launch() != 8)
                  {
                     // Any reply other than code 8 marks this index as found. The caller then does
                     // not add the candidate, and the existing entry stays.
                     returnCode = i;
                  }
                  else
                  {
                     // check rights on the association
                     ObjectEntry associationOE =
                        m_ns.getObjectEntry(
                        m_oe.getRoot().getName() + "/" + name);
                     // Rights are checked on the candidate object for m_otherAttrName, the
                     // attribute syncWithOthers will write on it. Without modify rights a message
                     // is shown, the entry stays, and returnCode remains -1.
                     NDSPropertyRights rights =
                        (NDSPropertyRights)m_ns.
                        getPropertyEffectiveRights(associationOE, m_currentUser,
                                            getOtherHandledAttributeNames())[0];

                     if (!rights.canModify())
                     {
                        // does not have rights to update the association
                        NMsgBox msgRights =
                           new NMsgBox(super.parentFrame,
                                       policypackage.getString("INFORMATION"),
                                       policypackage.getString("NO_ASSOCIATION_RIGHTS"),
                                       2);
                        msgRights.launch();
                     }
                     else
                     {
                        // With rights, the old entry leaves the list and is queued for removal.
                        // returnCode stays -1, so the caller adds the candidate in its place. The
                        // loop then continues over the shortened list.
                        removeNode(node);
                     }
                  }
               }
            } // try
            catch (NamespaceException nameSpaceException)
            {
               // Errors here are reported, and the loop moves on to the next entry with returnCode
               // unchanged.
               NMsgBox msg =
                  new NMsgBox(super.parentFrame,
                              policypackage.getString("ERROR"),
                              policypackage.getString("ADD_FAILED"),
                              3);
               msg.setVisible(true);
               fixFocus();
            }
            catch (SPIException e)
            {
               NSPIExceptionMsgBox msg =
                  new NSPIExceptionMsgBox(super.shell,
                                          e,
                                          policypackage.getString("SOME_NOT_ADDED"));
               msg.setVisible(true);
               fixFocus();
            }
         } // if (m_bAddPolicy == true)
      } // for

      // The user is trying to replace the policy in an association
      // Need to compare the type and then get the packageOE and check
      // for rights on the package.  With package rights, remove the
      // references from the package and the association.
      if (returnCode == -1 && m_bAddPolicy == false)
      {
         try
         {
            // Association mode, reached only when no entry matched by name. The candidate may
            // already reference another object of this object's type, and that reference is what
            // gets replaced.
            String objectType = m_oe.getObjectType().getName();
            NDSClassDefinition classDef =
               (NDSClassDefinition)m_ns.
               getClassDefinition(m_oe, objectType);

            // If the class allows multiple packages, can't replace packages
            // so just return with no replacement.
            if (classDef.
                isClassUsingAttribute("zenpolPluralPolicy"))
            {
               // A class using "zenpolPluralPolicy" may hold several such references, so no
               // replacement is considered, and -1 lets the candidate be added.
               return returnCode;
            }

            ObjectEntry associationOE =
              m_ns.getObjectEntry(
              m_oe.getRoot().getName() + "/" + name);
            NSObject associationObj =
               m_ns.getDetails(associationOE);
            // The candidate is read fresh from the directory. Its m_otherAttrName values are the
            // objects it currently references.
            NDSObjectAttribute attrib =
               (NDSObjectAttribute)associationObj.getAttribute(m_otherAttrName);

            if (attrib != null)
            {
               Enumeration components = attrib.getValueComponents();

               while(components.hasMoreElements())
               {
                  ValueList vlist = (ValueList)components.nextElement();
                  PathFacade packageFacade =
                     (PathFacade)vlist.createFacade();

                  // Only referenced objects whose getPath equals this object's type name compete
                  // with it.
                  if (objectType.equals(packageFacade.getPath()))
                  {
                     // Check the package for proper rights.
                     ObjectEntry packageOE = m_ns.
                        getObjectEntry(m_oe.getRoot().getName() + "/" +
                                       packageFacade.getVolume());
                     NSObject packageObj =
                        m_ns.getDetails(packageOE);

                     // Modify rights on that object's m_attrName are needed because the replace
                     // step removes the candidate from it. Without them a message is shown and
                     // returnCode stays -1, so the candidate is still added.
                     NDSPropertyRights rights =
                        (NDSPropertyRights)m_ns.
                        getPropertyEffectiveRights(packageOE, m_currentUser,
                                            getHandledAttributeNames())[0];
                     // check rights on the package
                     if (!rights.canModify())
                     {
                        NMsgBox msgRights =
                           new NMsgBox(super.parentFrame,
                                       policypackage.getString("INFORMATION"),
                                       policypackage.getString("NO_ASSOCIATION_RIGHTS"),
                                       2);
                        msgRights.launch();
                     }
                     else
                     {
                        // If the same-type object found is this object itself, there is nothing to
                        // replace, and returnCode stays -1.
                        String packageName = m_ns.getUnrootedName(m_oe);

                        // do nothing.  You are trying to add the same
                        // package to the association.
                        if (!packageName.equals(packageFacade.getVolume()))
                        {
                           // prompt to see if it is okay to remove the
                           // previous package.
                           NMsgBox msg =
                              new NMsgBox(super.parentFrame,
                                          policypackage.getString("INFORMATION"),
                                          policypackage.getString("REPLACE_PACKAGE_PROMPT"),
                                          2);

                           // Not confirming sets returnCode to 0. That value is not a matching
                           // list index, but it still makes the caller skip the candidate.
                           if (msg.launch() != 8)
                           {
                              returnCode = 0;
                           }

                           // Okay to replace the package.
                           // In the association, remove the
                           // other package.
                           else
                           {
                              // Confirming removes the link in both directions at once. The old
                              // object's value is taken off the candidate, and the candidate's
                              // value, built from name and type, is taken off the old object. Both
                              // are updated right away, before this page is saved.
                              ValueComponent vc = PathFacade.createValueList((long)0, name, type);
                              NDSObjectAttribute packageAttrib =
                                 (NDSObjectAttribute)packageObj.getAttribute(m_attrName);

                              if (packageAttrib != null)
                              {
                                 // Remove the package from the association
                                 // and the association from the package.
                                 attrib.removeComponent(vlist);
                                 packageAttrib.removeComponent(vc);

                                 m_ns.update(associationObj);
                                 m_ns.update(packageObj);
                              }
                           } // else - replace package
                        } // !packagename.equals(packageFacade.getVolume())
                     } // else
                  } // if (objectType.equals(packageFacade.
               } // while (components.hasMoreElements())
            } // if (attribute != null)
         } // try

         catch (NamespaceException nameSpaceException)
         {
            NMsgBox msg = new NMsgBox(super.parentFrame,
                                      policypackage.getString("ERROR"),
                                      policypackage.getString("ADD_FAILED"),
                                      3);
            msg.setVisible(true);
            fixFocus();
         }

         catch (SnapinVetoException e)
         {
            NMsgBox msg =
               new NMsgBox(super.parentFrame,
                           policypackage.getString("INFORMATION"),
                           policypackage.getString("OPERATION_VETOED"),
                           1);
            msg.setVisible(true);
            fixFocus();
         }
         catch (SPIException e)
         {
            NSPIExceptionMsgBox msg =
               new NSPIExceptionMsgBox(super.shell,
                                       e,
                                       policypackage.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
            fixFocus();
         }

      } // if (returnCode == -1 && m_bAddPolicy == false)

      // Callers only test the result against -1.
      return returnCode;

   } // existsInList


   /**
    *
    *
    * Adds the current user or the objects picked in a browser to the list.
    */
   private void
   addButtonPressed()
   {
      // The wait cursor is restored before each dialog and on the exit paths, so it is not left
      // showing while a message is open.
      Cursor oldCursor = getCursor();
      Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
      setCursor(newCursor);

      try
      {
         ObjectEntrySelector browser;
         // Holds the objects to add. In self-only mode it is the current user alone; otherwise it
         // is replaced by the selector's result.
         ObjectEntry[] items = new ObjectEntry[1];

         // Add the current user to the association list.
         // bModify == false and bSelf == true
         if (m_bModify == false && m_bSelf == true)
         {
            // if the volume already exists, then put up a message in
            // the else statement.
            if (existsInList(m_currentUserFDN, m_oe.getObjectType().getName()) == -1)
            {
               // existsInList returned -1, so the user is not listed yet. They may only add
               // themselves and are asked to confirm, and reply code 8 proceeds.
               setCursor(oldCursor);
               NMsgBox msg =
                  new NMsgBox(super.parentFrame,
                              policypackage.getString("INFORMATION"),
                              policypackage.getString("CAN_ONLY_ADD_SELF"),
                              2);

               if (msg.launch() == 8)
               {
                  m_oe.getRoot().getName();
                  items[0] = m_currentUser;
               }
               // NO button pressed
               else
               {
                  return;
               }
            }
            // The volume exists in the association list already.
            else
            {
               // The user is already in the list, so a message is shown and nothing is added.
               setCursor(oldCursor);
               NMsgBox msg =
                  new NMsgBox(super.parentFrame,
                              policypackage.getString("INFORMATION"),
                              policypackage.getString("SELF_EXISTS"),
                              1);
               msg.setVisible(true);
               fixFocus();
               return;
            }
         }
         else
         {
            // The selector opens at this object's entry when that entry is a container, otherwise
            // at its parent, and the root cannot be picked.
            ObjectEntry startEntry = super.nsObj.getObjectEntry();

            if (startEntry.getObjectType().isContainer() == false)
            {
               startEntry = startEntry.getParent();
            }

            // Setting up the filter
            if ( (m_filter != null) && (m_filter.isEmpty() == false) )
            {
               // The filter vector is copied into an array because the selector takes type names
               // as a String array.
               String[] filter = new String[m_filter.size()];
               m_filter.copyInto(filter);

               browser =
                  new ObjectEntrySelector(super.parentFrame,
                                          startEntry, "", filter);
            }
            else
            {
               browser =
                  new ObjectEntrySelector(super.parentFrame,
                                          startEntry);
            }

            browser.setSelectionMode(
               ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            browser.setRootSelectable(false);

            // The cursor is reset before the selector is shown and set to wait again only after a
            // non-null selection.
            setCursor(oldCursor);
            browser.show();
            fixFocus();
            m_list.getList().requestFocus();
            items = browser.getSelectedObjectEntries();
         } // else - browse for a user

         // A null result from the selector ends the add with no change.
         if (items == null)
         {
            return;
         }

         setCursor(newCursor);

         int  i;
         ObjectEntry startEntry = null;
         Vector justAdded = new Vector(items.length);
         boolean didDirty = false;

         for (i=0; i < items.length; i++)
         {
            // For each picked object, the code builds a ValueList from its unrooted name and type
            // name, plus a list node whose icon is looked up as the type name plus ".gif".
            String name = m_ns.getUnrootedName(items[i]);
            ValueComponent vc =
               PathFacade.createValueList((long)0, name, items[i].getObjectType().getName());

            ValueComponentNode node =
               new ValueComponentNode(name,
               uicommon.getCachedImage(items[i].getObjectType().getName() + ".gif"),
               vc);

            ObjectEntry oe =
               m_ns.getObjectEntry(
               m_oe.getRoot().getName() + "/" + name);

            // check to see if the user can write to the other attribute
            NDSPropertyRights rights =
               (NDSPropertyRights)m_ns.
               getPropertyEffectiveRights(oe, m_currentUser,
                                   getOtherHandledAttributeNames())[0];

            // Each picked object needs modify rights for the current user on m_otherAttrName,
            // since syncWithOthers will write the back reference there.
            if (!rights.canModify())
            {
               // An object without rights is skipped. Reply code 2 returns at once, which also
               // drops objects already collected in justAdded, because those are added only after
               // the loop.
               NMsgBox msg =
                  new NMsgBox(super.parentFrame,
                              policypackage.getString("INFORMATION"),
                              policypackage.getString("NO_ASSOCIATION_RIGHTS"),
                              2);

               // Cancel stops adding the remaining objects.
               if (msg.launch() == 2)
               {
                  setCursor(oldCursor);
                  return;
               }
            }
            else
            {
               // An object is collected only when existsInList returns -1. That call may also have
               // removed a replaced entry from the list.
               if (existsInList(name, items[i].getObjectType().getName()) == -1)
               {
                  didDirty = true;
                  justAdded.addElement(node);
               }
            }
         }

         // The page is marked modified only when at least one object was collected.
         if (didDirty)
         {
            addNodes(justAdded);
            m_list.sort();
            m_list.repaint();
            // After sorting, the first entry is selected, not the one just added.
            m_list.setSelectedIndex(0);

            super.propertyBook.setModified(true, super.pageSnapin);
            updateButtonStates();
         }
      }
      catch (SPIException e)
      {
         // An SPIException anywhere in the add stops it, and objects collected so far are not
         // added.
         setCursor(oldCursor);
         NSPIExceptionMsgBox msg =
            new NSPIExceptionMsgBox(super.shell,
                                    e,
                                    policypackage.getString("SOME_NOT_ADDED"));
         msg.setVisible(true);
         fixFocus();
         return;
      }

      setCursor(oldCursor);

   } //  addButtonPressed


   /**
    *
    *
    * Shows the details of the first selected object.
    */
   private void
   detailsButtonPressed()
   {
      Cursor oldCursor = getCursor();
      Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
      setCursor(newCursor);
      m_list.getSelectedNodes();

      // The guard checks that a selection exists and is within range. Only the first selected
      // entry's details are shown, and that entry is resolved by its name under the tree root.
      if (m_list.getNumNodes() > 0 &&
          m_list.getSelectedIndex() >= 0 &&
          m_list.getNumNodes() > m_list.getSelectedIndex())
      {
         NListNode[] selectedNodes = m_list.getSelectedNodes();

         ValueComponentNode node =
            (ValueComponentNode)selectedNodes[0];
         ValueList vlist = (ValueList)node.getValueComponent();
         PathFacade pathFacade = (PathFacade)vlist.createFacade();

         String dn = pathFacade.getVolume();

         try
         {
            ObjectEntry dnOE = m_ns.
                               getObjectEntry(m_oe.getRoot().getName() +
                                              "/" + dn);
            DefaultObjectEntryCollection entries =
               new DefaultObjectEntryCollection(dnOE);
            super.shell.showDetails(entries, false);

         }
         catch (SPIException e)
         {
            // An SPIException with error code -614 is dropped with no message and no details
            // dialog. Any other error is reported.
            if ((e instanceof UniqueSPIException) &&
                ((UniqueSPIException)e).getErrorCode() == -614)
            {
               // ignore this error code, just do not display properties
            }
            else
            {
               NSPIExceptionMsgBox msg =
                  new NSPIExceptionMsgBox(super.shell,
                                          e,
                                          policypackage.getString("RELATIONS_NOT_CORRECT"));
               msg.setVisible(true);
            }
         }
      } // List.getNumNodes() > 0

      setCursor(oldCursor);

   } // detailsButtonPressed


   /**
    *
    *
    * Removes the selected objects from the list.
    */
   private void
   removeButtonPressed()
   {
      int[] selectedIndexes = m_list.getList().getSelectedIndices();
      int    finalSelection = 0;

      if (selectedIndexes.length > 0)
      {
         // finalSelection is the index that the entry after the last selected one will have once
         // the selection is removed. Example: selected indices 2, 3 and 4 give 4-2=2, which is
         // where old entry 5 lands. Gaps work too: indices 1 and 4 give 3.
         finalSelection = selectedIndexes[selectedIndexes.length - 1] -
                               (selectedIndexes.length - 1);
      }

      // m_bModify== false and m_bSelf == true;
      if (!m_bModify && m_bSelf)
      {
          // Self-only users may remove exactly one entry, and only when its string form equals
          // their own unrooted name. The other cases show a message and change nothing.
          NListNode[] nodes = m_list.getSelectedNodes();

          if (nodes.length == 1)
          {
             String userName = m_ns.getUnrootedName(m_currentUser);
             String selectedName = ((ValueComponentNode)nodes[0]).toString();

             if (userName.equals(selectedName))
             {

                // The self-only path marks the page modified before removing and does not restore
                // a selection afterwards.
                super.propertyBook.setModified(true, super.pageSnapin);
                removeNode((ValueComponentNode)nodes[0]);

                m_list.sort();
                m_list.repaint();
                updateButtonStates();
             }
             else
             {
                NMsgBox msg =
                   new NMsgBox(super.parentFrame,
                               policypackage.getString("INFORMATION"),
                               policypackage.getString("CAN_ONLY_DELETE_SELF"),
                               3);
                msg.setVisible(true);
                fixFocus();
             }
          }
          else
          {
                NMsgBox msg =
                   new NMsgBox(super.parentFrame,
                               policypackage.getString("INFORMATION"),
                               policypackage.getString("CAN_ONLY_DELETE_SELF"),
                               3);
                msg.setVisible(true);
                fixFocus();
          }
      }
      else // has modify rights. Remove Button should be valid
      {
         // With modify rights, all selected entries are removed and queued through removeNode.
         if (m_list.getNumNodes() > 0 &&
             m_list.getNumNodes() > m_list.getSelectedIndex())
         {
            NListNode[] selectedNodes = m_list.getSelectedNodes();

            for (int i=0; i < selectedNodes.length; i++)
            {
               removeNode((ValueComponentNode)selectedNodes[i]);
            }

            super.propertyBook.setModified(true, super.pageSnapin);
            m_list.sort();
            m_list.repaint();
         }

         updateButtonStates();

         // When the removed block was at the end, finalSelection equals the new count, so it steps
         // back to the new last entry. Example: with 5 entries and indices 3 and 4 selected, 4-1=3
         // and 3 entries remain, so index 2 is selected. An emptied list gives -1.
         if (finalSelection == m_list.getNumNodes())
         {
            finalSelection--;
         }

         m_list.setSelectedIndex(finalSelection);
      }

   } // removeButtonPressed


   /**
     *
     * @see AdminPage
     */
   public String[]
   getHandledAttributeNames()
   {
      // Returned as a one-element array because the rights queries take arrays of attribute names.
      // Callers read element 0 of the rights result.
      String[] attributes = new String[1];
      attributes[0] = m_attrName;

      return attributes;

   } // getHandledAttributeNames


    /**
     *
     *
     * Returns the name of the attribute kept in sync on the other objects.
     */
   public String[]
   getOtherHandledAttributeNames()
   {
      // Same shape for m_otherAttrName, used when checking rights on the referenced objects rather
      // than on this one.
      String[] attributes = new String[1];
      attributes[0] = m_otherAttrName;

      return attributes;

   } // getOtherHandledAttributeNames


   /**
     *
     *
     * @see AdminPage
     */
   protected void
   checkRights()
      throws SPIException
   {
      // Sets m_currentUser, m_currentUserFDN and both rights flags. Until this runs they are null
      // and false, which leaves all buttons disabled. An SPIException from the lookups propagates
      // to the caller.
      m_currentUser = m_ns.
                      getAuthenticatedIdentity(m_oe);
      m_currentUserFDN = m_ns.getUnrootedName(m_currentUser);

      // Element 0 of the result is the rights on m_attrName, the only attribute asked for.
      NDSPropertyRights rights =
         (NDSPropertyRights)m_ns.
         getPropertyEffectiveRights(m_oe, m_currentUser,
                             getHandledAttributeNames())[0];

      m_bModify = rights.canModify();
      m_bSelf = rights.hasSelfRights();

   } // checkRights


   /**
     *
     *
     * @see AdminPage
     */
   protected void
   layoutControls()
   {
      setLayout(new BorderLayout());

      JPanel listPanel = new JPanel(new BorderLayout(0, 5));

      // The page listens to the inner list's selection so that button states follow it.
      m_list.getList().addListSelectionListener(this);
      listPanel.add(m_list, BorderLayout.CENTER);

      JLabel label = new JLabel(m_title);
      Loc.setText(label,
                  m_list.getList(),
                  m_title);
      listPanel.add(label, BorderLayout.NORTH);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

      m_addButton.addActionListener(this);
      m_detailsButton.addActionListener(this);
      m_removeButton.addActionListener(this);

      // These bindings fire while focus is anywhere inside the page. They deliver their command
      // strings to actionPerformed, which maps them to the same handlers as the buttons.
      KeyStroke insertKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0);
      this.registerKeyboardAction(this, "ADD", insertKeyStroke, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
      this.registerKeyboardAction(this, "DETAILS", enterKeyStroke, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      KeyStroke deleteKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
      this.registerKeyboardAction(this, "DELETE", deleteKeyStroke, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      buttonPanel.add(m_detailsButton);
      buttonPanel.add(m_addButton);
      buttonPanel.add(m_removeButton);

      add(listPanel, BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.SOUTH);

   } // layoutControls


   /**
     *
     *
     * @see AdminPage
     */
   public boolean
   saveData()
   {
      // Always reports success. SPI and veto failures inside writeData are shown as messages
      // instead; only a NamespaceException escapes, as an AdminError.
      writeData();

      return true;

   } // saveData


   /**
     *
     *
     * @see AdminPage
     */
   protected void
   readData()
   {
      // Reloads only when nothing has been loaded yet or the last edits were synced. Otherwise the
      // list and pending vectors are kept as they are, and only the buttons are refreshed.
      if (m_bWritten)
      {
         m_bWritten = false;
         // Clearing the pending vectors here discards changes that writeData and syncWithOthers
         // have already handled.
         m_addedNodes.removeAllElements();
         m_removedNodes.removeAllElements();

         // If the object has no value for the attribute, m_attrib is null and the list is not
         // touched.
         m_attrib = (NDSObjectAttribute)super.nsObj.getAttribute(m_attrName);

         if (m_attrib != null)
         {
            m_attrib.addPropertyChangeListener(this);

            Enumeration components = m_attrib.getValueComponents();
            Vector nameVector = new Vector();
            Vector vcVector = new Vector();
            Vector nodes = new Vector();

            // Names and values are gathered in parallel vectors so that the object types for all
            // names can be fetched in one getObjectType call.
            while (components.hasMoreElements())
            {
               ValueList vlist = (ValueList)components.nextElement();
               PathFacade pathFacade = (PathFacade)vlist.createFacade();
               nameVector.addElement(pathFacade.getVolume());
               vcVector.addElement(vlist);
            }

            try
            {
               ObjectType[] types = new ObjectType [nameVector.size()];
               String[] dn = new String [nameVector.size()];
               nameVector.copyInto(dn);
               types = m_ns.getObjectType(m_oe, dn);

               for (int i=0; i < nameVector.size(); i++)
               {
                  // types[i] is used for name i, following the order in which the names were
                  // passed.
                  ValueComponentNode newVCNode =
                     new ValueComponentNode((String)nameVector.elementAt(i),
                     uicommon.getCachedImage(types[i].getName() + ".gif"),
                     (ValueComponent)vcVector.elementAt(i));

                  nodes.addElement(newVCNode);
               }
            }
            catch (SPIException e)
            {
               // On failure the list is left unchanged and m_bWritten is already false, so later
               // calls do not retry until syncWithOthers sets it again. Button states are not
               // refreshed on this path.
               NSPIExceptionMsgBox msg =
                  new NSPIExceptionMsgBox(super.shell,
                                          e,
                                          policypackage.getString("INVALID_ENTRY_ERROR"));
               msg.setVisible(true);
               fixFocus();
               return;
            }

            m_list.setNodes(nodes);

            m_list.setSelectedIndex(0);
            m_list.sort();
         }
      }

      updateButtonStates();

   } // readData


   /**
     *
     *
     * Writes the added and removed values to this object.
     */
   private void
   writeData()
   {
      // Only this object's own attribute is written; the back references on other objects are
      // written by syncWithOthers. Neither vector is cleared here, so that sync still sees the
      // same changes.
      String[] targetAttributes = new String[1];
      targetAttributes[0] = m_attrName;

      // Add the nodes
      for (int i=0; i < m_addedNodes.size(); i++)
      {
         try
         {
            NDSObjectAttribute thisAttrib = null;
            boolean bModified = false;
            NDSAttributeDefinition def;
            // Each added value gets its own directory update, so a failure affects only that value
            // and the loop goes on.
            ValueList vc = (ValueList)m_addedNodes.elementAt(i);

            for (int j=0; j < targetAttributes.length; j++)
            {
               thisAttrib =
                  (NDSObjectAttribute)super.nsObj.getAttribute(targetAttributes[j]);

               // If the object has no such attribute yet, one is created from the schema
               // definition looked up for this object, and it holds the first value.
               if (thisAttrib == null)
               {
                  bModified = true;
                  def = (NDSAttributeDefinition)m_ns.
                     getAttributeDefinition(m_oe, targetAttributes[j]);
                  thisAttrib = new NDSObjectAttribute(def);
                  thisAttrib.addComponent(vc);
                  super.nsObj.addAttribute(thisAttrib);
               }
               else
               {
                  // A value already present is not added again, so bModified stays false and no
                  // update is sent. Any exception in this check is ignored.
                  try
                  {
                     if (thisAttrib != null && vc != null &&
                         thisAttrib.contains(vc) == false)
                     {
                        bModified = true;
                        thisAttrib.addComponent(vc);
                     }
                  }
                  catch (Exception e)
                  {
                  }
               }
            }

            if (bModified)
            {
               try
               {
                  m_ns.update(super.nsObj);
               }
               catch (SPIException e)
               {
                  // Update errors with codes -614 or -602 are ignored silently. Others are shown,
                  // and the loop continues.
                  if (!(e instanceof UniqueSPIException &&
                      (((UniqueSPIException)e).getErrorCode() == -614 ||
                       ((UniqueSPIException)e).getErrorCode() == -602)))
                  {
                     NSPIExceptionMsgBox msg =
                        new NSPIExceptionMsgBox(super.shell,
                                                e,
                                                policypackage.getString("RELATIONS_NOT_CORRECT"));
                     msg.setVisible(true);
                     fixFocus();
                  }
               }
            }
         } // try
         catch (SPIException e)
         {
            // Errors from the attribute definition lookup or from the object's attribute calls
            // arrive here; code -614 is silent.
            if (!(e instanceof UniqueSPIException) ||
                ((UniqueSPIException)e).getErrorCode() !=
                 -614)
            {
               NSPIExceptionMsgBox msg =
                  new NSPIExceptionMsgBox(super.shell,
                                          e,
                                          policypackage.getString("RELATIONS_NOT_CORRECT"));
               msg.setVisible(true);
               fixFocus();
            }
         }
         catch (NamespaceException nameSpaceException)
         {
            // A NamespaceException ends the whole write as an AdminError, skipping the remaining
            // values and all removals.
            throw new AdminError(2,
                                 this.getClass());
         }
         catch (SnapinVetoException e)
         {
            NMsgBox msg =
               new NMsgBox(super.parentFrame,
                           policypackage.getString("INFORMATION"),
                           policypackage.getString("OPERATION_VETOED"),
                           1);
            msg.setVisible(true);
            fixFocus();
         }
      } // for

      // Remove the nodes
      for (int i=0; i < m_removedNodes.size(); i++)
      {
         try
         {
            NDSObjectAttribute thisAttrib = null;
            boolean bModified = false;
            // A removal only touches an existing attribute that still holds the value. A value
            // that is already gone sends no update.
            ValueList vc = (ValueList)m_removedNodes.elementAt(i);

            for (int j=0; j < targetAttributes.length; j++)
            {
               thisAttrib = (NDSObjectAttribute)super.nsObj.
                  getAttribute(targetAttributes[j]);

               if (thisAttrib != null)
               {
                  if (thisAttrib.contains(vc) == true)
                  {
                     bModified = true;
                     thisAttrib.removeComponent(vc);
                  }
               }
            }

            if (bModified)
            {
               try
               {
                  m_ns.update(super.nsObj);
               }
               catch (SPIException e)
               {
                  // Only code -602 is ignored when updating after a removal.
                  if (!(e instanceof UniqueSPIException) ||
                       ((UniqueSPIException)e).getErrorCode() !=
                        -602)
                  {
                     NSPIExceptionMsgBox msg =
                        new NSPIExceptionMsgBox(super.shell,
                                                e,
                                                policypackage.getString("RELATIONS_NOT_CORRECT"));
                     msg.setVisible(true);
                     fixFocus();
                  }
               }
            }
         } // try
         catch (SnapinVetoException e)
         {
            NMsgBox msg =
               new NMsgBox(super.parentFrame,
                           policypackage.getString("INFORMATION"),
                           policypackage.getString("OPERATION_VETOED"),
                           1);
            msg.setVisible(true);
            fixFocus();
         }
      } // for
   } // writeData


   /**
     * @see AdminPage
     */
   public void
   syncWithOthers()
   {
      // Set first so that the next readData reloads from the directory and clears the pending
      // vectors, even if some of the updates below fail.
      m_bWritten = true;
      String[] targetAttributes = new String[1];
      targetAttributes[0] = m_otherAttrName;

      // There is no other attribute to keep in sync.
      if (m_otherAttrName.length() == 0)
      {
         // An empty other-attribute name means there is no back reference to write, and it is
         // raised as an AdminError.
         throw new AdminError(4,
                              this.getClass());
      }

      // The back reference is one value naming this object by unrooted name and type name. It is
      // added to or removed from each referenced object.
      ValueComponent vc = PathFacade.createValueList
         ((long)0, m_ns.getUnrootedName(m_oe), m_oe.getObjectType().getName());

      // Add the nodes
      for (int i=0; i < m_addedNodes.size(); i++)
      {
         try
         {
            NDSObjectAttribute thisAttrib = null;
            boolean bModified = false;
            NDSAttributeDefinition def;

            ValueList currentVC = (ValueList)m_addedNodes.elementAt(i);
            PathFacade pathFacade = (PathFacade)currentVC.createFacade();
            // Each added entry is resolved under the tree root and re-read, so the back reference
            // is added to its current state.
            ObjectEntry currentOE =
               m_ns.getObjectEntry(
               m_oe.getRoot().getName() + "/" + pathFacade.getVolume());
            NSObject currentNSObj =
               m_ns.getDetails(currentOE);

            for (int j=0; j < targetAttributes.length; j++)
            {
               thisAttrib =
                  (NDSObjectAttribute)currentNSObj.getAttribute(targetAttributes[j]);

               if (thisAttrib == null)
               {
                  bModified = true;
                  // A missing back-reference attribute is created from the definition looked up
                  // against this object, not against the target object.
                  def = (NDSAttributeDefinition)m_ns.
                     getAttributeDefinition(m_oe, targetAttributes[j]);
                  thisAttrib = new NDSObjectAttribute(def);
                  thisAttrib.addComponent(vc);
                  currentNSObj.addAttribute(thisAttrib);
               }
               else
               {
                  try
                  {
                     if (thisAttrib != null && vc != null &&
                         thisAttrib.contains(vc) == false)
                     {
                        bModified = true;
                        thisAttrib.addComponent(vc);
                     }
                  }
                  catch (Exception e)
                  {
                  }
               }
            }

            if (bModified)
            {
               try
               {
                  m_ns.update(currentNSObj);
               }
               catch (SPIException e)
               {
                  if (!(e instanceof UniqueSPIException) ||
                      ((UniqueSPIException)e).getErrorCode() !=
                      -614)
                  {
                     NSPIExceptionMsgBox msg =
                        new NSPIExceptionMsgBox(super.shell,
                                                e,
                                                policypackage.getString("RELATIONS_NOT_CORRECT"));
                     msg.setVisible(true);
                     fixFocus();
                  }
               }
            }

            // Add a read right to the other object if it needs it.
            if (m_bAddPolicy)
            {
               // Read rights are granted after the update, even when that update failed with a
               // message. In policy mode, this object gets read rights on the added entry and on
               // the entries of that entry's "zenpolPolicy" attribute. Otherwise, the added entry
               // gets those rights on this object and on this object's "zenpolPolicy" entries.
               addReadPackageRights(m_oe, currentOE);
            }
            else
            {
               addReadPackageRights(currentOE, m_oe);
            }
         } // try

         catch (SPIException e)
         {
            // An SPIException before the update, for example while resolving or reading the entry,
            // skips both the back reference and the rights for that entry. Code -614 is silent.
            if (!(e instanceof UniqueSPIException) ||
                ((UniqueSPIException)e).getErrorCode() !=
                -614)
            {
               NSPIExceptionMsgBox msg =
                  new NSPIExceptionMsgBox(super.shell,
                                          e,
                                          policypackage.getString("RELATIONS_NOT_CORRECT"));
               msg.setVisible(true);
               fixFocus();
            }
         }

         catch (NamespaceException nameSpaceException)
         {
            // A NamespaceException stops the sync as an AdminError, leaving later entries and all
            // removals unprocessed.
            throw new AdminError(2,
                                 this.getClass());
         }

         catch (SnapinVetoException e)
         {
            NMsgBox msg =
               new NMsgBox(super.parentFrame,
                           policypackage.getString("INFORMATION"),
                           policypackage.getString("OPERATION_VETOED"),
                           1);
            msg.setVisible(true);
            fixFocus();
         }

      }  // for

      // Remove the nodes
      for (int i=0; i < m_removedNodes.size(); i++)
      {
         try
         {
            NDSObjectAttribute thisAttrib = null;
            boolean bModified = false;

            ValueList currentVC = (ValueList)m_removedNodes.elementAt(i);
            PathFacade pathFacade = (PathFacade)currentVC.createFacade();
            // Removed entries are resolved and re-read the same way. This object's value is taken
            // off their m_otherAttrName when it is present.
            ObjectEntry currentOE =
               m_ns.getObjectEntry(
               m_oe.getRoot().getName() + "/" + pathFacade.getVolume());
            NSObject currentNSObj =
                 m_ns.getDetails(currentOE);

            for (int j=0; j < targetAttributes.length; j++)
            {
               thisAttrib =
                  (NDSObjectAttribute)currentNSObj.getAttribute(targetAttributes[j]);

               if (thisAttrib != null)
               {
                  if (thisAttrib.contains(vc) == true)
                  {
                     bModified = true;
                     thisAttrib.removeComponent(vc);
                  }
               }
            }

            if (bModified)
            {
               try
               {
                  m_ns.update(currentNSObj);
               }
               catch (SPIException e)
               {
                  // Code -602 is ignored, as in writeData's removal loop. Other errors are shown,
                  // and the next entry is processed.
                  if (!(e instanceof UniqueSPIException) ||
                       ((UniqueSPIException)e).getErrorCode() !=
                        -602)
                  {
                     NSPIExceptionMsgBox msg =
                        new NSPIExceptionMsgBox(super.shell,
                                                e,
                                                policypackage.getString("RELATIONS_NOT_CORRECT"));
                     msg.setVisible(true);
                     fixFocus();
                  }
              }
            }
         } // try

         catch (SPIException e)
         {
            // Code -602 is also tolerated when resolving or reading the removed entry.
            if (!(e instanceof UniqueSPIException) ||
                ((UniqueSPIException)e).getErrorCode() !=
                 -602)
            {
               NSPIExceptionMsgBox msg =
                  new NSPIExceptionMsgBox(super.shell,
                                          e,
                                          policypackage.getString("RELATIONS_NOT_CORRECT"));
               msg.setVisible(true);
               fixFocus();
            }
         }
         catch (SnapinVetoException e)
         {
            NMsgBox msg =
               new NMsgBox(super.parentFrame,
                           policypackage.getString("INFORMATION"),
                           policypackage.getString("OPERATION_VETOED"),
                           1);
            msg.setVisible(true);
            fixFocus();
         }
      } // for

   } // syncWithOthers

} // public final class AssociationDNPanel
