/*
 * Property page that shows and edits an application's App:Site List, linking it to one chosen
 * application object and that object's own site members. Link builds the member set from the
 * chosen application plus its site list, writes the set into the attribute, has syncWithOthers
 * rewrite directory relations, then grants rights between back links and sites. Unlink empties the
 * attribute and list, reuses the last link's set as the set to remove, and revokes the same
 * rights. The bChangedList flag gates syncWithOthers, which resets it. allItemsAtStart and
 * allItems carry the sets to remove and to add.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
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

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SiteListPanel extends AdminPage implements ActionListener, ListSelectionListener
{
   /**
    * Standard button size read from application resources in the constructor; being static, it is
    * shared by every instance and overwritten by each panel constructed.
    */
   public static int BUTTON_WIDTH;
   public static int BUTTON_HEIGHT;

   private javax.swing.JButton linkButton;
   private javax.swing.JButton unlinkButton;
   /**
    * Nodes shown for the site list; each node wraps one typed-name value component of attrib.
    */
   protected NList list;
   protected boolean read;
   /**
    * Set by checkRights from the user's effective rights on the handled attribute; both buttons
    * depend on it.
    */
   protected boolean canModify;
   protected NSObject nsObj;
   /**
    * The object's site list attribute: null until readData finds it or linkPressed creates it.
    * This page listens to it while it is set.
    */
   protected NDSObjectAttribute attrib;
   protected ObjectEntry currentUser;
   protected String attrName = "App:Site List";
   protected String title;
   protected String objectTypes[];
   protected String currentUserFDN;
   /**
    * Entries written by the last link: the chosen application first, then its site list without
    * this object. syncWithOthers relates each of them to this object.
    */
   protected ObjectEntry[] allItems;
   /**
    * Entries related when the panel was built; syncWithOthers removes the relation to each before
    * it adds allItems.
    */
   protected ObjectEntry[] allItemsAtStart;
   /**
    * Set by link and unlink so that the next syncWithOthers call does its work; syncWithOthers
    * clears it again.
    */
   boolean bChangedList = false;

   /**
    * Becomes true once readData has run.
    */
   protected boolean pageShown = false;

   public SiteListPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj1)
   {
      super(info, pageSnapin, nsObj1);

      nsObj = nsObj1;

      setLayout(new BorderLayout());

      title = application.getString("ID_APP_SITE_LIST");

      // list all items
      objectTypes = new String[1];
      objectTypes[0] = "App:Application";


      // Get a list of all objects that are already in the list
      try
      {
         // Loaded before the page is shown so that a later sync can remove these relations; if
         // loading fails it stays null and no start relations are removed.
         allItemsAtStart = NSUtilHelper.getTypedNames(nsObj.getObjectEntry(), nsObj, attrName);
      }
      catch (SPIException spie)
      {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell,
               spie, application.getString("ID_RELATIONS_NOT_CORRECT"));

         msgBox.setVisible(true);
         fixFocus();
      }

      list = new NList();
      list.setEnabled(false);

      BUTTON_WIDTH = ((Integer) application.getObject("STANDARD_BUTTON_WIDTH ")).intValue();
      BUTTON_HEIGHT = ((Integer) application.getObject("STANDARD_BUTTON_HEIGHT")).intValue();

      linkButton = new javax.swing.JButton();
      Loc.setText(linkButton, application.getString("ID_LINK"));
      unlinkButton = new javax.swing.JButton();
      Loc.setText(unlinkButton, application.getString("ID_UNLINK"));

      String[] notify = new String[1];
      notify[0] = "MultiDNPanelEvent";
   }

   public void setActive(boolean active)
   {
      super.setActive(active);

      // Each activation moves keyboard focus to the list.
      list.getList().requestFocus();
   }

   public void actionPerformed(ActionEvent evt)
   {
      // A click matches by event source; a keyboard action matches by command string, and only
      // while the matching button is enabled.
      if ((evt.getSource() == linkButton) ||
            (linkButton.isEnabled() && evt.getActionCommand().equals("LINK")))
         linkPressed();
      else if ((evt.getSource() == unlinkButton) ||
            (unlinkButton.isEnabled() && evt.getActionCommand().equals("UNLINK")))
         unlinkPressed();
   }

   public void valueChanged(ListSelectionEvent evt)
   {
      // Any selection change recomputes which buttons are enabled.
      updateButtonStates();
   }

   public void shutdownSnapin()
   {
      // Drops the listener added in readData or linkPressed; attrib is null if neither of them set
      // it.
      if (attrib != null)
         attrib.removePropertyChangeListener(this);

      super.shutdownSnapin();
   }

   protected void updateButtonStates()
   {
      // Unlink needs at least one entry and modify rights.
      if (list.getNumNodes() <= 0 || !canModify)
      {
         unlinkButton.setEnabled(false);
      }
      else
      {
         unlinkButton.setEnabled(true);
      }

      // Link is offered only while the list is empty, so a single link fills it; once the list has
      // entries, only unlink can be enabled.
      if (list.getNumNodes() == 0 && canModify)
         linkButton.setEnabled(true);
      else
         linkButton.setEnabled(false);
   }

   protected void linkPressed()
   {
      Cursor saveCursor = getCursor();
      Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
      setCursor(newCursor);
      try
      {
         ObjectEntry[] names = new ObjectEntry[1];
         ObjectEntry srcName = nsObj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace)srcName.getObjectType().getNamespace();

         // Get the selector
         ObjectEntry container = nsObj.getObjectEntry();
         // The selector opens in the object's own container, or in the parent when the object is a
         // leaf.
         if (!container.getObjectType().isContainer())
            container = container.getParent();
         ObjectEntrySelector d = new ObjectEntrySelector(super.parentFrame, container, "", objectTypes);
         d.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
         d.setRootSelectable(false);

         // Get the value to insert to the list (association name)
         setCursor(saveCursor);
         // show blocks until the user closes the selector; the wait cursor was dropped just before
         // this so a normal pointer shows while choosing.
         d.show();
         fixFocus();

         // Leave focus on this page
         list.getList().requestFocus();

         // Get the selected names
         ObjectEntry selNames[] = d.getSelectedObjectEntries();

         // A cancelled selector yields null and nothing changes.
         if (selNames == null)
            return;

         // Choosing this same application is ignored, so it never links to itself.
         if (selNames[0].equals(nsObj.getObjectEntry()))
            return;

         // Marked changed only after a real selection, so the syncWithOthers call below does its
         // work.
         bChangedList = true;

         // Go to wait cursor if it takes a bit to add the attributes.
         setCursor(newCursor);

         // Add the attribute
         boolean bNewAttr = false;
         // When the object has no site list attribute yet, one is built from the schema definition
         // and attached to the object only after its values are filled in.
         if (attrib == null)
         {
            bNewAttr = true;
            NDSAttributeDefinition attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(srcName, attrName);
            attrib = new NDSObjectAttribute(attrDef);
            attrib.addPropertyChangeListener(this);
         }
         Vector tmp;
         Vector nodes = new Vector(selNames.length);
         String name;

         // These two zero values become the second and third parts of each typed-name value built
         // below.
         Long trustee = Long.valueOf("0");
         Long refer = Long.valueOf("0");

         // Reads the chosen application's own site list; its entries join this object's list.
         ObjectEntry curlst[] = NSUtilHelper.getTypedNames(selNames[0], null, attrName);

         if (null != curlst)
         {
            boolean found = false;
            for (int i = 0; i < curlst.length; i++)
               if (ns.getUnrootedName(curlst[i]).equals(ns.getUnrootedName(nsObj.getObjectEntry())))
                  found = true;

            // Example: curlst [A, self, B] gives length 3 and, through the skip logic below,
            // [chosen, A, B]; curlst [A, B] gives length 3 and also [chosen, A, B].
            if(found) // make sure the application doesn't get added twice!!
               allItems = new ObjectEntry[curlst.length];
            else
               allItems = new ObjectEntry[curlst.length + 1];

            allItems[0] = selNames[0];
            int skip = 0;

            for (int i = 0; i < curlst.length; i++)
            {
               // make sure the application doesn't get added twice!!
               if (ns.getUnrootedName(curlst[i]).equals(ns.getUnrootedName(nsObj.getObjectEntry())))
               {
                  // Once this object's entry is passed, each later entry goes to index i instead
                  // of i + 1, which closes the gap that entry left.
                  skip = 1;
               }
               else
               {
                  if (skip == 1)
                  {
                     allItems[i] = curlst[i];
                  }
                  else
                  {
                     allItems[i + 1] = curlst[i];
                  }
               }
            }
         }
         else
         {
            // The chosen application has no site list, so only that application is linked.
            allItems = new ObjectEntry[1];
            allItems[0] = selNames[0]; //Add only the current selection
         }

         // Each entry becomes one typed-name value in attrib and one node for the list.
         for (int i = 0; i < allItems.length; i++)
         {
            name = ns.getUnrootedName(allItems[i]);
            tmp = new Vector(3);
            tmp.addElement(name);
            tmp.addElement(trustee);
            tmp.addElement(refer);
            ValueComponent component = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tmp);
            ValueComponentNode node = new ValueComponentNode(name,
                  uicommon.getCachedImage(allItems[i].getObjectType().getName() + ".gif"),
                  component);
            nodes.addElement(node);
            try
            {
               attrib.addComponent(component);
            }
            catch (NamespaceException enf)
            {
               // Shouldn't happen if we generate the namespace right
            }
         }

         // A newly built attribute is attached only after its values exist.
         if (bNewAttr)
            nsObj.addAttribute(attrib);

         // Add to the site lists
         syncWithOthers(nsObj.getObjectEntry());

         // Grant the application rights on the site
         NDSObjectAttribute appOA = (NDSObjectAttribute) nsObj.getAttribute("App:Back Link");
         // This object's App:Back Link strings; an absent attribute leaves an empty array, so no
         // rights are granted.
         String[] appA = new String[0];
         if (appOA != null)
            appA = CAttribReader.readMultiSTRING(appOA, null);

         // Sites are read back from the object's App:Site List attribute, the one this page edits.
         NDSObjectAttribute slOA = (NDSObjectAttribute) nsObj.getAttribute("App:Site List");
         TypedName[] slA = new TypedName[0];
         if (slOA != null)
            slA = CAttribReader.readMultiTypedName(slOA, null);

         // Every back link of this object is granted rights on every site. For example, 2 back
         // links and 3 sites make 6 calls.
         for (int i = 0; i < appA.length; i++)
         {
            for (int j = 0; j < slA.length; j++)
            {
               ZenApp.nwappGrantSiteRights(srcName, appA[i],
                     slA[j].getObjectName());
            }
         }
System.out.println("SiteListPanel::LinkPressed() - 3");

			// Make sure the site also can access "this" application
			for (int i = 0; i < slA.length; i++)
			{
  				// get all of the site's backlinks
	         NDSObjectAttribute siteAppOA = (NDSObjectAttribute) ns.getDetails(
         	  	  ns.getObjectEntry(srcName.getRoot(), slA[i].getObjectName())).getAttribute("App:Back Link");

            // For each site, the site's own back links are granted rights on this object, the
            // reverse of the loop above. A site without back links adds no grants.
            String[] siteAppA = new String[0];

            if (siteAppOA != null)
               siteAppA = CAttribReader.readMultiSTRING(siteAppOA, null);

            for (int j = 0; j < siteAppA.length; j++)
            {
					ZenApp.nwappGrantSiteRights(srcName, siteAppA[j],ns.getUnrootedName(srcName));
            }
         }

         // The list gets its nodes only after all the directory work above has finished without an
         // exception.
         list.addNodes(nodes);
         list.sort();
         list.repaint();
         list.setSelectedIndex(0);

         // Set the property as modified
         propertyBook.setModified(true, pageSnapin);

         updateButtonStates();
      }
      catch (NamespaceException ex)
      {
         // Namespace, component and SPI failures restore the cursor themselves and return early.
         setCursor(saveCursor);
         NMsgBox msgBox = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3);
         msgBox.setVisible(true);
         fixFocus();
         return;
      }
      catch (ComponentCreationException ex)
      {
         setCursor(saveCursor);
         NMsgBox msgBox = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3);
         msgBox.setVisible(true);
         fixFocus();
         return;
      }
      catch (SPIException ex)
      {
         setCursor(saveCursor);
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell,
               ex, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));

         msgBox.setVisible(true);
         fixFocus();
         return;
      }
      catch (Exception ex)
      {
         // Any other exception shows a message and falls through to the cursor restore after the
         // try.
         NMsgBox msgbox = new NMsgBox(super.shell.getShellFrame(),
               application.getString("ERROR"),
               application.getString("DATA_NOT_SAVED"),
               3);

         msgbox.setVisible(true);
      }
      setCursor(saveCursor);
   }

   protected void unlinkPressed()
   {
      // Flagged up front so the syncWithOthers call below removes relations.
      bChangedList = true;

      try
      {
         // Get the source and site
         NDSObjectAttribute appOA = (NDSObjectAttribute) nsObj.getAttribute("App:Back Link");
         // Back links and sites are read before the attribute is emptied, so the revoke loops
         // below still see the old sites.
         String[] appA = new String[0];
         if (appOA != null)
            appA = CAttribReader.readMultiSTRING(appOA, null);

         NDSObjectAttribute slOA = (NDSObjectAttribute) nsObj.getAttribute("App:Site List");
         TypedName[] slA = new TypedName[0];
         if (slOA != null)
            slA = CAttribReader.readMultiTypedName(slOA, null);

         // Empties the attribute. Unlink is enabled only when the list has nodes, and nodes come
         // only from an existing or newly created attrib.
         attrib.removeAllComponents();

         list.removeAllNodes();

         // For all selected entries, remove site list
         ObjectEntry srcName = nsObj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace)srcName.getObjectType().getNamespace();

         // The relations made by the last link in this session are the ones to remove. If none
         // happened, allItems is null and only the start relations are removed.
         if (allItems != null)
         {
            // With the set moved here and allItems cleared, syncWithOthers runs only its remove
            // loop.
            allItemsAtStart = allItems;
            allItems = null;
         }
         syncWithOthers(nsObj.getObjectEntry());

         // Remove the application from the site.
         for (int i = 0; i < appA.length; i++)
         {
            for (int j = 0; j < slA.length; j++)
            {
               // Revokes the rights of every back link on each site, the reverse of the grants
               // made by link; the site name is passed in two arguments.
               ZenApp.nwappRevokeAllRights(srcName, appA[i],
                     slA[j].getObjectName(), slA[j].getObjectName());
            }
         }
		 		// Next, each site's back links lose their rights on this object.
		 		for (int i = 0; i < slA.length; i++)
		 		{
		    // get all of the site's backlinks
           NDSObjectAttribute siteAppOA = (NDSObjectAttribute) ns.getDetails(
                 ns.getObjectEntry(srcName.getRoot(), slA[i].getObjectName())).getAttribute("App:Back Link");

            String[] siteAppA = new String[0];

            if (siteAppOA != null)
               siteAppA = CAttribReader.readMultiSTRING(siteAppOA, null);

		 		   for (int j = 0; j < siteAppA.length; j++)
		 		   {
		 		      ZenApp.nwappRevokeAllRights(srcName, siteAppA[j],ns.getUnrootedName(srcName),ns.getUnrootedName(srcName));
				   }
		 		}

         propertyBook.setModified(true, pageSnapin);
         list.repaint();

         updateButtonStates();
      }
      catch (Exception ex)
      {
         NMsgBox msgbox = new NMsgBox(super.shell.getShellFrame(),
               application.getString("ERROR"),
               application.getString("DATA_NOT_SAVED"),
               3);

         msgbox.setVisible(true);
      }

   }

   public String[] getHandledAttributeNames()
   {
      // Only App:Site List is handled; checkRights reads the single rights entry that this
      // one-name array yields.
      String[] handledAttributes = new String[1];

      handledAttributes[0] = attrName;

      return handledAttributes;
   }

   protected void checkRights() throws SPIException
   {
      ObjectEntry obj = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();

      NDSPropertyRights ndsPR;

      String[] names;

      names = getHandledAttributeNames();

      currentUser = ns.
         getAuthenticatedIdentity(obj);

      currentUserFDN = ns.getUnrootedName(currentUser);

      // Only one attribute name is passed in, so only the first returned rights entry is read.
      ndsPR = (NDSPropertyRights) ns.getPropertyEffectiveRights(obj, currentUser, names)[0];
      canModify = ndsPR.canModify();
   }

   protected void layoutControls()
   {
      JPanel pp = new JPanel(new BorderLayout(0, 5));
      JPanel bp = new JPanel(new FlowLayout(FlowLayout.RIGHT));

      // Selection changes reach updateButtonStates through valueChanged.
      list.getList().addListSelectionListener(this);

      pp.add(list, BorderLayout.CENTER);

      JLabel listTitle = new JLabel(application.getString("ID_APP_SITE_LIST"));
      Loc.setText(listTitle, list.getList(), title);
      pp.add(listTitle, BorderLayout.NORTH);

      linkButton.addActionListener(this);
      unlinkButton.addActionListener(this);

      // The Insert and Delete keys send their command strings to actionPerformed while focus is
      // anywhere inside this page.
      registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      bp.add(linkButton);
      bp.add(unlinkButton);

      add(pp, BorderLayout.CENTER);
      add(bp, BorderLayout.SOUTH);
   }

   public boolean saveData()
   {
      // The directory writes for this attribute happen in syncWithOthers through ns.update; here
      // the pending added, modified and deleted marks for the attribute are cleared, and true is
      // returned.
      nsObj.clearAddedAttribute("App:Site List");
      nsObj.clearModifiedAttribute("App:Site List");
      nsObj.clearDeletedAttribute("App:Site List");

      return true;
   }

   protected void readData()
   {
      pageShown = true;

      // Null when the object has no site list; the list then stays empty and only link can be
      // enabled.
      attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);

      if (attrib != null)
      {
         attrib.addPropertyChangeListener(this);

         NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();

         Enumeration valueComponents = attrib.getValueComponents();
         Vector names = new Vector();
         Vector contexts = new Vector();
         Vector nodes = new Vector();

         ValueComponent valueComponent;
         TypedNameFacade ttv;
         ValueComponentNode node;

         while (valueComponents.hasMoreElements())
         {
            valueComponent = (ValueComponent)valueComponents.nextElement();
            ttv = (TypedNameFacade)((ValueList)valueComponent).createFacade();
            // Each node shows the object part of the typed name and uses the App:Application icon.
            node = new ValueComponentNode(ttv.getObject(), uicommon.getCachedImage(objectTypes[0] + ".gif"), valueComponent);
            nodes.addElement(node);
         }
         list.setNodes(nodes);
         list.setSelectedIndex(0);
         list.sort();
      }
      updateButtonStates();
   }

   /**
    * This function syncs the list of sites and applications using the relation
    * schema. The relations present at start are removed, then the current
    * entries are connected.
    */
   public void syncWithOthers(ObjectEntry san)
   {
      // Runs only after link or unlink has set the flag; otherwise the method just clears it.
      if (bChangedList)
      {
         try
         {
            ///////////////////////////////////////////////////////////////////
            // Remove the relations to all objects connected at start
            ///////////////////////////////////////////////////////////////////
            AdminNamespace ns = (NDSNamespace)san.getObjectType().getNamespace();
            boolean bAdded = false;

            // Relations are changed on the NSObject returned by getDetails and written with
            // ns.update, not on the page's nsObj field.
            NSObject nsSan = ns.getDetails(san);

            if (allItemsAtStart != null)
            {
               for (int i = 0; i < allItemsAtStart.length; i++)
               {
                  // This local nsObj hides the field of the same name. After each removal, both
                  // this object and the entry are written.
                  NSObject nsObj = ns.getDetails(allItemsAtStart[i]);
                  NSUtilHelper.removeTypedNameRelation(nsSan, nsObj, attrName, attrName, (long)0, (long)0, (long)0, (long)0);
                  ns.update(nsSan);
                  ns.update(nsObj);
                  bAdded = true;
               }
            }
            
            ////////////////////////////////////////////////////////////////////////////////////
            // Then add only the selected items, the other site list will get updated properly.
            ////////////////////////////////////////////////////////////////////////////////////
            if (allItems != null)
            {
               for (int i = 0; i < allItems.length; i++)
               {
                  NSObject nsObj = ns.getDetails(allItems[i]);
                  // Relates both objects through the same attribute name on each side, then writes
                  // both.
                  NSUtilHelper.makeTypedNameRelation(nsSan, nsObj, attrName, attrName, (long)0, (long)0, (long)0, (long)0);
                  ns.update(nsSan);
                  ns.update(nsObj);
                  bAdded = true;
               }
            }

            // Even when both sets are empty, this object is still written once.
            if (bAdded == false)
               ns.update(nsSan);
         }
         catch (SPIException spie)
         {
            // Error code -602 is not reported
            if (!(spie instanceof UniqueSPIException) ||
                  ((UniqueSPIException) spie).getErrorCode() != -602)
            {
               NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell,
                     spie, application.getString("ID_RELATIONS_NOT_CORRECT"));

               msgBox.setVisible(true);
               fixFocus();
            }
         }
         catch(NamespaceException ne)
         {
            // Namespace and component-creation errors become AdminError codes 2 and 3, which
            // propagate to the caller.
            throw new AdminError(2, this.getClass());
         }
         catch(SnapinVetoException sve)
         {
            NMsgBox msgBox = new NMsgBox(super.parentFrame,
                                         application.getString("ID_INFORMATION"),
                                         application.getString("ID_OPERATION_VETOED"),
                                         1);

            msgBox.setVisible(true);
            fixFocus();
         }
         catch(ComponentCreationException ne)
         {
            throw new AdminError(3, this.getClass());
         }
      }
      // Reached after success and after each caught error that shows a message; a thrown
      // AdminError leaves the flag set.
      bChangedList = false;
	}
}
