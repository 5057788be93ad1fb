package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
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
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

public class FaultTolerancePanel extends AdminPage implements ActionListener, ListSelectionListener
{
   protected NDSObjectAttribute appFlagsAttrib;

   protected NDSObjectAttribute sourceListAttrib;

   protected NDSObjectAttribute appFaultToleranceAttrib;

   protected NDSObjectAttribute srcFaultToleranceAttrib;

   JCheckBox jcbEnableFT;

   NList nlstSourceList;

   NList nlstAppList;

   JButton jbtnAddSource;

   JButton jbtnDelSource;

   JButton jbtnAddApp;

   JButton jbtnDelApp;

   JRadioButton jrdbtnUseSources;

   JRadioButton jrdbtnUseApps;

   ButtonGroup btnGroup;

   JButton jbtnSourceUp;

   JButton jbtnSourceDown;

   JButton jbtnAppUp;

   JButton jbtnAppDown;

   protected ObjectEntry currentUser;

   private int currentFlags;

   protected String[] objectTypes;

   private Rights[] rights;

   protected Vector sourcePackages;

   protected Vector sourceList;

   public Vector addedNodes;

   public Vector deletedNodes;

   protected int m_iAppFlags;

   protected boolean m_appFlagsChanged = false;

   protected boolean m_appListChanged = false;

   protected boolean m_srcListChanged = false;

   protected Dimension buttonDimension;

   private boolean fHasModifyRights = false;

   public FaultTolerancePanel(InitSnapinInfo initInfo, AdminPageSnapin snapin, NSObject n)
   {
      super(initInfo, snapin, n);

      super.nsObj = n;

      // Set the layout for this page.
      setLayout(new BorderLayout());

      sourcePackages = new Vector();
      sourceList = new Vector();

      addedNodes = new Vector();
      deletedNodes = new Vector();
   }

   public void setActive(boolean active)
   {
      super.setActive(active);
   }

   public void actionPerformed(java.awt.event.ActionEvent e)
   {
      int selectedIndex;
      NListNode node;
      Object source = e.getSource();

      if (source == jcbEnableFT)
      {
         m_appFlagsChanged = true;

         // Update the button enable/disable states.
         enableControls();

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);

         // Selecting row 0 fires valueChanged, which runs enableControls again so the move buttons
         // match the new selection.
         if (jrdbtnUseSources.isSelected())
         {
            // Make the source list focused first.
            nlstSourceList.getList().requestFocus();
            nlstSourceList.setSelectedIndex(0);
         }
         else
         {
            // Make the application list focused first.
            nlstAppList.getList().requestFocus();
            nlstAppList.setSelectedIndex(0);
         }
      }
      else if (source == jrdbtnUseSources)
      {
         m_appFlagsChanged = true;

         // Update the button enable/disable states.
         enableControls();

         // Make the source list focused first.
         nlstSourceList.getList().requestFocus();
         nlstSourceList.setSelectedIndex(0);

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      else if (source == jrdbtnUseApps)
      {
         m_appFlagsChanged = true;

         // Update the button enable/disable states.
         enableControls();

         // Make the application list focused first.
         nlstAppList.getList().requestFocus();
         nlstAppList.setSelectedIndex(0);

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      else if (source == jbtnAddSource)
      {
         AddSource();
      }
      else if (source == jbtnDelSource)
      {
         DeleteSource();
      }
      else if (source == jbtnAddApp)
      {
         AddApplication();
      }
      else if (source == jbtnDelApp)
      {
         DeleteApplication();
      }
      else if (source == jbtnAppUp)
      {
         // Get the currently selected index.
         selectedIndex = nlstAppList.getSelectedIndex();

         // If the selected index is zero, exit this procedure.
         if (selectedIndex == 0)
            return;

         m_appListChanged = true;

         // Get a reference to the NListNode object at the currently selected index.
         node = nlstAppList.getNodeAt(selectedIndex);

         // Remove the node from the list.
         nlstAppList.removeNodeAt(selectedIndex);

         // Insert it at the requested position.
         nlstAppList.insertNodeAt(node, selectedIndex - 1);

         // Now select the application that was moved.
         nlstAppList.setSelectedIndex(selectedIndex - 1);

         // Update the button enable/disable states.
         enableControls();

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      else if (source == jbtnAppDown)
      {
         // Get the currently selected index.
         selectedIndex = nlstAppList.getSelectedIndex();

         // If the selected index is the last object in the list, exit this procedure.
         if (selectedIndex == (nlstAppList.getNumNodes() - 1))
            return;

         m_appListChanged = true;

         // Get a reference to the NListNode object at the currently selected index.
         node = nlstAppList.getNodeAt(selectedIndex);

         // Remove the node from the list.
         nlstAppList.removeNodeAt(selectedIndex);

         // Insert it at the requested position.
         nlstAppList.insertNodeAt(node, selectedIndex + 1);

         // Now select the application that was moved.
         nlstAppList.setSelectedIndex(selectedIndex + 1);

         // Update the button enable/disable states.
         enableControls();

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      else if (source == jbtnSourceUp)
      {
         // Get the currently selected index.
         selectedIndex = nlstSourceList.getSelectedIndex();

         // If the selected index is zero, exit this procedure.
         if (selectedIndex == 0)
            return;

         m_srcListChanged = true;

         // Get a reference to the NListNode object at the currently selected index.
         node = nlstSourceList.getNodeAt(selectedIndex);

         // Remove the node from the list.
         nlstSourceList.removeNodeAt(selectedIndex);

         // Insert it at the requested position.
         nlstSourceList.insertNodeAt(node, selectedIndex - 1);

         // Now select the source that was moved.
         nlstSourceList.setSelectedIndex(selectedIndex - 1);

         // Update the button enable/disable states.
         enableControls();

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      else if (source == jbtnSourceDown)
      {
         // Get the currently selected index.
         selectedIndex = nlstSourceList.getSelectedIndex();

         // If the selected index is the last object in the list, exit this procedure.
         if (selectedIndex == (nlstSourceList.getNumNodes() - 1))
            return;

         m_srcListChanged = true;

         // Get a reference to the NListNode object at the currently selected index.
         node = nlstSourceList.getNodeAt(selectedIndex);

         // Remove the node from the list.
         nlstSourceList.removeNodeAt(selectedIndex);

         // Insert it at the requested position.
         nlstSourceList.insertNodeAt(node, selectedIndex + 1);

         // Now select the source that was moved.
         nlstSourceList.setSelectedIndex(selectedIndex + 1);

         // Update the button enable/disable states.
         enableControls();

         // Let the property book know that something has changed.
         super.propertyBook.setModified(true, super.pageSnapin);
      }

      // Have the scroll buttons repaint themselves to ensure proper
      // rendering.
      jbtnAppUp.repaint();
      jbtnAppDown.repaint();
      jbtnSourceUp.repaint();
      jbtnSourceDown.repaint();
   }

   public void DeleteSource()
   {
      // -1 means no selection, so the delete does nothing.
      if (nlstSourceList.getSelectedIndex() != -1)
      {
         m_srcListChanged = true;

         nlstSourceList.removeNodeAt(nlstSourceList.getSelectedIndex());
         super.propertyBook.setModified(true, super.pageSnapin);
      }
   }

   public void AddSource()
   {
      // Sources can be picked only from the package paths read from zenappPackagePaths. With none,
      // an error is shown instead.
      if ((sourceList != null) && (sourceList.size() != 0))
      {
         SourceChooserDialog sdialog = new SourceChooserDialog(super.parentFrame, sourceList);

         sdialog.launch();
         // Button 1 is treated as confirmation; any other result leaves the list untouched.
         if (sdialog.getPressedButton() == 1)
         {
            m_srcListChanged = true;

            // Everything's good to go, so start adding
            // the source(s) to the list.

            addNewElementsToList(nlstSourceList, sdialog.getSources());

            nlstSourceList.setSelectedIndex(0);

            super.propertyBook.setModified(true, super.pageSnapin);
         }

         return;
      }
      else
      {
         NMsgBox msgbx = new NMsgBox(super.parentFrame, application.getString("ERROR"), application
            .getString("ID_NoSrcListedForAppObject"), 3);
         msgbx.show();
         fixFocus();
         return;
      }
   }

   public void DeleteApplication()
   {
      int selectedIndex = nlstAppList.getSelectedIndex();

      if (selectedIndex != -1)
      {
         m_appListChanged = true;

         // Remove the selected application from the list
         String treeAppName = nlstAppList.getNodeAt(selectedIndex).toString();

         // Tracks pending membership changes. Deleting a name that was added in this session
         // cancels the addition instead of recording a delete, so each name is in at most one of
         // the two vectors.
         if (!addedNodes.contains(treeAppName))
         {
            // Remember the application as deleted.
            deletedNodes.addElement(treeAppName);
         }
         else
         {
            // Forget the pending addition of the application.
            addedNodes.removeElement(nlstAppList.getNodeAt(selectedIndex));
         }

         nlstAppList.removeNodeAt(nlstAppList.getSelectedIndex());
         super.propertyBook.setModified(true, super.pageSnapin);
      }
   }

   public void AddApplication()
   {
      NDSNamespace ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
      ObjectEntry oe = super.nsObj.getObjectEntry();

      // The selector is rooted at a container, so for a leaf object it opens at the parent.
      if (!oe.getObjectType().isContainer())
      {
         oe = oe.getParent();
      }

      ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, oe, "", objectTypes);
      oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
      oes.setRootSelectable(false);
      oes.show();
      // Restore the focus after the modal dialog has closed.
      fixFocus();

      ObjectEntry[] sel = oes.getSelectedObjectEntries();
      // A null result means the selector was cancelled, and nothing changes. Focus has already
      // been restored above.
      if (sel == null)
         return;

      Vector moveObjs = new Vector(sel.length);

      for (int i = 0; i < sel.length; i++)
      {
         moveObjs.addElement(ns.getUnrootedName(sel[i]));

         // Mirror of DeleteApplication: re-adding a name that is pending deletion cancels the
         // deletion.
         if (!deletedNodes.contains(ns.getUnrootedName(sel[i])))
         {
            addedNodes.addElement(ns.getUnrootedName(sel[i]));
         }
         else
         {
            deletedNodes.removeElement(ns.getUnrootedName(sel[i]));
         }

      }

      m_appListChanged = true;

      addNewElementsToList(nlstAppList, moveObjs);
      // The list is sorted alphabetically after an add, which discards any manual up/down order
      // already set.
      nlstAppList.sort();
      nlstAppList.repaint();
      nlstAppList.setSelectedIndex(0);

      super.propertyBook.setModified(true, super.pageSnapin);

      return;
   }

   public void enableControls()
   {
      // Have the scroll buttons repaint themselves to ensure proper
      // rendering.
      jbtnAppUp.repaint();
      jbtnAppDown.repaint();
      jbtnSourceUp.repaint();
      jbtnSourceDown.repaint();

      // A list is active only when fault tolerance is enabled and its own radio button is chosen.
      // A disabled list also loses its selection, so the move and delete buttons below turn off.
      nlstSourceList.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected());
      nlstAppList.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());
      if (!nlstSourceList.isEnabled())
         nlstSourceList.clearSelection();
      if (!nlstAppList.isEnabled())
         nlstAppList.clearSelection();
      nlstAppList.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());

      jbtnAddSource.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected());
      jbtnAddApp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());

      jrdbtnUseSources.setEnabled(jcbEnableFT.isSelected());
      jrdbtnUseApps.setEnabled(jcbEnableFT.isSelected());

      // Up needs a selection below the first row; down needs a selection above the last row. For
      // example, with 3 nodes, up is enabled for index 1 or 2 and down for index 0 or 1.
      jbtnSourceUp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected()
         && ((nlstSourceList.getSelectedIndex() > 0) && (nlstSourceList.getSelectedIndex() < nlstSourceList
            .getNumNodes())));

      jbtnSourceDown.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected()
         && ((nlstSourceList.getSelectedIndex() >= 0) && (nlstSourceList.getSelectedIndex() < nlstSourceList
            .getNumNodes() - 1)));

      jbtnAppUp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected()
         && ((nlstAppList.getSelectedIndex() > 0) && (nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes())));

      jbtnAppDown.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected()
         && ((nlstAppList.getSelectedIndex() >= 0) && (nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes() - 1)));

      jbtnDelSource.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected());

      jbtnDelApp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());

      // This overrides the plain enable set just above; delete also needs a valid selection.
      jbtnDelSource.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected()
         && (nlstSourceList.getNumNodes() > 0)
         && ((nlstSourceList.getSelectedIndex() >= 0) && (nlstSourceList.getSelectedIndex() < nlstSourceList
            .getNumNodes())));

      jbtnDelApp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected() && (nlstAppList.getNumNodes() > 0)
         && ((nlstAppList.getSelectedIndex() >= 0) && (nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes())));
   }

   public void valueChanged(javax.swing.event.ListSelectionEvent e)
   {
      enableControls();
   }

   public void shutdownSnapin()
   {
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      // These are the same three names checkRights tests; keep the two lists in sync.
      String[] attribs =
      { "App:Flags", "App:Fault Tolerance", "zenappFaultTolPaths" };
      return attribs;
   }

   protected void checkRights() throws SPIException
   {
      // Determine the identity of the authenticated user.
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      // Rights are computed for the authenticated identity, not for the edited object.
      currentUser = ns.getAuthenticatedIdentity(oe);

      String[] attribNames =
      { "App:Flags", "App:Fault Tolerance", "zenappFaultTolPaths" };

      // Determine the current user's effective rights.
      rights = ns.getPropertyEffectiveRights(oe, currentUser, attribNames);
   }

   /**
    * The method disableControlIfNoRights, disables controls depending on the effective
    * user object rights.
    */
   protected void disableControlIfNoRights()
   {
      // Default is to allow access to the controls.
      fHasModifyRights = true;

      // Look through the security rights.
      for (int i = 0; i < rights.length; i++)
      {
         // Check the modify rights.
         if (!((NDSPropertyRights) rights[i]).canModify())
            fHasModifyRights = false;
      }

      if (!fHasModifyRights)
      {
         // Disable all controls: check boxes, buttons and lists.
         jcbEnableFT.setEnabled(false);
         nlstSourceList.setEnabled(false);
         nlstAppList.setEnabled(false);
         jbtnAddSource.setEnabled(false);
         jbtnDelSource.setEnabled(false);
         jbtnAddApp.setEnabled(false);
         jbtnDelApp.setEnabled(false);
         jrdbtnUseSources.setEnabled(false);
         jrdbtnUseApps.setEnabled(false);
         jbtnSourceUp.setEnabled(false);
         jbtnSourceDown.setEnabled(false);
         jbtnAppUp.setEnabled(false);
         jbtnAppDown.setEnabled(false);
      }
   }

   protected void layoutControls()
   {
      // Define the object types that we want to appear in the chooser.
      objectTypes = new String[1];
      objectTypes[0] = "App:Application";

      // Standard control size.
      buttonDimension = new Dimension(30, 30);

      // Checkbox for Enabling Fault Tolerance
      jcbEnableFT = new JCheckBox();
      Loc.setText(jcbEnableFT, application.getString("ID_ENABLE_FAULT_TOLERANCE"));
      jcbEnableFT.setSelected(false);
      jcbEnableFT.addActionListener(this);
      this.add(jcbEnableFT, BorderLayout.NORTH);

      // Create a panel to contain Source List and App List.
      JPanel basePanel = new JPanel(new GridLayout(0, 1, 5, 5));
      basePanel.add(getSourceListPanel());
      basePanel.add(getAppListPanel());
      this.add(basePanel, BorderLayout.CENTER);

      // The radio buttons exist only after the two panel builders have run, so the group is formed
      // last.
      btnGroup = new ButtonGroup();
      btnGroup.add(jrdbtnUseSources);
      btnGroup.add(jrdbtnUseApps);
   }

   // Creates the panel for the source list
   protected JPanel getSourceListPanel()
   {
      JPanel sourceListPanel = new JPanel(new BorderLayout());

      // Radiobutton for Use Sources
      jrdbtnUseSources = new JRadioButton(application.getString("ID_UseSourceList"));
      jrdbtnUseSources.setSelected(false);
      jrdbtnUseSources.addActionListener(this);
      sourceListPanel.add(jrdbtnUseSources, BorderLayout.NORTH);

      // Create a panel for the list and icon buttons.
      JPanel basePanel = new JPanel(new BorderLayout());
      basePanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_SourceList")));

      // Create the source list control.
      nlstSourceList = new NList();
      nlstSourceList.getList().addListSelectionListener(this);
      nlstSourceList.setMinimumSize(new Dimension(608, 84));
      nlstSourceList.setPreferredSize(new Dimension(608, 84));
      nlstSourceList.setMaximumSize(new Dimension(608, 84));

      // Create the icon buttons.
      jbtnSourceUp = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
      jbtnSourceUp.setPreferredSize(buttonDimension);
      jbtnSourceUp.setMinimumSize(buttonDimension);
      jbtnSourceUp.addActionListener(this);

      jbtnSourceDown = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
      jbtnSourceDown.setPreferredSize(buttonDimension);
      jbtnSourceDown.setMinimumSize(buttonDimension);
      jbtnSourceDown.addActionListener(this);

      // Create a panel to contain the icon buttons.
      Box iconPanel = Box.createVerticalBox();
      iconPanel.add(Box.createVerticalGlue());
      iconPanel.add(jbtnSourceUp, BorderLayout.CENTER);
      iconPanel.add(Box.createVerticalStrut(5));
      iconPanel.add(jbtnSourceDown, BorderLayout.CENTER);
      iconPanel.add(Box.createVerticalGlue());

      JPanel panelList = new JPanel(new BorderLayout());
      panelList.setBorder(new EmptyBorder(0, 5, 0, 5));

      JPanel listPanel = new JPanel(new BorderLayout());
      listPanel.setBorder(new EmptyBorder(0, 0, 0, 5));

      JPanel buttonPane = new JPanel(new BorderLayout());
      buttonPane.setBorder(new EmptyBorder(5, 0, 5, 0));

      // Assemble the button components.
      JPanel panelButtons = new JPanel(new GridLayout(1, 0, 5, 1));

      jbtnAddSource = new JButton(application.getString("ID_ADD"));
      jbtnAddSource.addActionListener(this);

      jbtnDelSource = new JButton(application.getString("ID_DELETE"));
      jbtnDelSource.addActionListener(this);

      panelButtons.add(jbtnAddSource);
      panelButtons.add(jbtnDelSource);
      buttonPane.add(panelButtons, BorderLayout.EAST);

      // Add some vertical invisible space below the icon buttons, as high as
      // the Add/Delete button row.
      iconPanel.add(Box.createRigidArea(new Dimension(1, buttonPane.getPreferredSize().height)),
         BorderLayout.SOUTH);

      // Assemble the panel.
      listPanel.add(buttonPane, BorderLayout.SOUTH);
      listPanel.add(nlstSourceList, BorderLayout.CENTER);
      panelList.add(listPanel, BorderLayout.CENTER);
      panelList.add(iconPanel, BorderLayout.EAST);
      basePanel.add(panelList, BorderLayout.CENTER);
      sourceListPanel.add(basePanel, BorderLayout.CENTER);

      return sourceListPanel;
   }

   // Creates the panel for the app list
   protected JPanel getAppListPanel()
   {
      JPanel appListPanel = new JPanel(new BorderLayout());

      // Radiobutton for Use Applications
      jrdbtnUseApps = new JRadioButton(application.getString("ID_UseAppList"));
      jrdbtnUseApps.setSelected(false);
      jrdbtnUseApps.addActionListener(this);
      appListPanel.add(jrdbtnUseApps, BorderLayout.NORTH);

      // Create a panel for the list and icon buttons.
      JPanel basePanel = new JPanel(new BorderLayout());
      basePanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_AppList")));

      // Create the application list control.
      nlstAppList = new NList();
      nlstAppList.getList().addListSelectionListener(this);
      nlstAppList.setMinimumSize(new Dimension(608, 84));
      nlstAppList.setPreferredSize(new Dimension(608, 84));
      nlstAppList.setMaximumSize(new Dimension(608, 84));

      // Create the icon buttons.
      jbtnAppUp = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
      jbtnAppUp.setPreferredSize(buttonDimension);
      jbtnAppUp.setMinimumSize(buttonDimension);
      jbtnAppUp.addActionListener(this);

      jbtnAppDown = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
      jbtnAppDown.setPreferredSize(buttonDimension);
      jbtnAppDown.setMinimumSize(buttonDimension);
      jbtnAppDown.addActionListener(this);

      // Create a panel to contain the icon buttons.
      Box iconPanel = Box.createVerticalBox();
      iconPanel.add(Box.createVerticalGlue());
      iconPanel.add(jbtnAppUp, BorderLayout.CENTER);
      iconPanel.add(Box.createVerticalStrut(5));
      iconPanel.add(jbtnAppDown, BorderLayout.CENTER);
      iconPanel.add(Box.createVerticalGlue());

      JPanel panelList = new JPanel(new BorderLayout());
      panelList.setBorder(new EmptyBorder(0, 5, 0, 5));

      JPanel listPanel = new JPanel(new BorderLayout());
      listPanel.setBorder(new EmptyBorder(0, 0, 0, 5));

      JPanel buttonPane = new JPanel(new BorderLayout());
      buttonPane.setBorder(new EmptyBorder(5, 0, 5, 0));

      // Assemble the button components.
      JPanel panelButtons = new JPanel(new GridLayout(1, 0, 5, 1));

      jbtnAddApp = new JButton(application.getString("ID_ADD"));
      jbtnAddApp.addActionListener(this);

      jbtnDelApp = new JButton(application.getString("ID_DELETE"));
      jbtnDelApp.addActionListener(this);

      panelButtons.add(jbtnAddApp);
      panelButtons.add(jbtnDelApp);
      buttonPane.add(panelButtons, BorderLayout.EAST);

      // Add some vertical invisible space below the icon buttons, as high as
      // the Add/Delete button row.
      iconPanel.add(Box.createRigidArea(new Dimension(1, buttonPane.getPreferredSize().height)),
         BorderLayout.SOUTH);

      // Assemble the panel.
      listPanel.add(buttonPane, BorderLayout.SOUTH);
      listPanel.add(nlstAppList, BorderLayout.CENTER);
      panelList.add(listPanel, BorderLayout.CENTER);
      panelList.add(iconPanel, BorderLayout.EAST);
      basePanel.add(panelList, BorderLayout.CENTER);
      appListPanel.add(basePanel, BorderLayout.CENTER);

      return appListPanel;
   }

   /**
    * The method saveData, get the new data from the GUI elements and writes it to
    * the objects.
    */
   public boolean saveData()
   {
      ObjectEntry oe = super.nsObj.getObjectEntry();
      AdminNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

      // Check to see if the App Flags value has been modified.
      if (m_appFlagsChanged)
      {
         try
         {
            // Check to see if the Enabled checkbox is checked.
            if (jcbEnableFT.isSelected())
            {
               // Set the flag.
               m_iAppFlags |= 0x00000010;
            }
            else
            {
               // Clear the flag.
               m_iAppFlags &= 0xFFFFFFEF;
            }

            // Check to see if the "Use Sources" radio button is checked.
            if (jrdbtnUseSources.isSelected())
            {
               // Set the flag.
               m_iAppFlags |= 0x01000000;
            }
            else
            {
               // Clear the flag.
               m_iAppFlags &= 0xFEFFFFFF;
            }

            // Check to see if we already have an App Flags attribute.
            if (appFlagsAttrib == null)
            {
               // No, so create one.
               appFlagsAttrib = CAttribCreator.createINTEGER(super.nsObj, "App:Flags", m_iAppFlags, null);
            }
            else
            {
               // Existing App Flags value: remove it if no flags remain, otherwise update it.
               if (m_iAppFlags == 0)
               {
                  appFlagsAttrib.removeAllComponents();
               }
               else
               {
                  try
                  {
                     String stringValue = Integer.toString(m_iAppFlags);
                     Enumeration e = appFlagsAttrib.getValueComponents();
                     if (e.hasMoreElements())
                     {
                        ValueComponent origcomponent = (ValueComponent) e.nextElement();
                        ValueComponent component = NDSSyntax.SYN_INTEGER
                           .createValueComponent(stringValue);
                        // The value is replaced only if it differs, so an unchanged flags value
                        // creates no modification.
                        if (!origcomponent.equals(component))
                           {
                           appFlagsAttrib.replaceComponent(origcomponent, component);
                           }
                     }
                     else
                     {
                        ValueComponent component = NDSSyntax.SYN_INTEGER
                           .createValueComponent(stringValue);
                        appFlagsAttrib.addComponent(component);
                     }
                  }
                  catch (Exception ex)
                  {
                     // A failure while replacing the flag value is only printed; saving continues
                     // and still reports success.
                     System.out.println("Exception in saving app flags int");
                  }
               }
            }
         }
         catch (SPIException ex)
         {
            // There was an error modifying the attribute value. Display the error
            // message.
            new NSPIExceptionMsgBox(super.shell, ex, application.getString("DATA_NOT_SAVED")).setVisible(true);
            fixFocus();

            return false;
         }
      }

      // Check to see if the application fault tolerance list has changed.
      if (m_appListChanged)
      {
         try
         {
            boolean adding = false;

            Vector anodes = new Vector(nlstAppList.getNumNodes());

            if (appFaultToleranceAttrib == null)
            {
               adding = true;

               // Create an attribute definition.
               NDSAttributeDefinition newDef = (NDSAttributeDefinition) ns.getAttributeDefinition(oe,
                  "App:Fault Tolerance");

               // Create the new attribute.
               appFaultToleranceAttrib = new NDSObjectAttribute(newDef);

               // Add this new page as a listener for changes to the new attribute.
               appFaultToleranceAttrib.addPropertyChangeListener(this);
            }

            // Remove any existing components.
            appFaultToleranceAttrib.removeAllComponents();

            // Now add all of the values from the list as components to
            // the attribute, with the list position as the level.
            for (int i = 0; i < nlstAppList.getNumNodes(); i++)
            {
               String appName = nlstAppList.getNodeAt(i).toString();

               Vector appVector = new Vector(3);
               appVector.addElement(appName);
               appVector.addElement(new Long(i + 1));
               appVector.addElement(new Long(0));

               ValueComponent component = NDSSyntax.SYN_TYPED_NAME.createValueComponent(appVector);

               anodes.addElement(new ValueComponentNode(appName, component));

               try
               {
                  // A component that fails to add is skipped silently; the remaining entries keep
                  // their levels, so there can be a gap.
                  appFaultToleranceAttrib.addComponent(component);
               }
               catch (NamespaceException nex)
               {
               }
            }

            if (adding == true)
            {
               // Add it to our nsObj object.
               super.nsObj.addAttribute(appFaultToleranceAttrib);
            }
         }
         catch (NamespaceException ne)
         {
            // Exception adding attribute. Show the error.
            NMsgBox msgbox = new NMsgBox(super.parentFrame, application.getString("ERROR"), application
               .getString("ID_ATTR_ADD_FAILED"), 3);
            msgbox.setVisible(true);

            fixFocus();
            return false;
         }
         catch (ComponentCreationException ce)
         {
            // Exception adding a component to the attribute. Show the error.
            NMsgBox msgbox = new NMsgBox(super.parentFrame, application.getString("ERROR"), application
               .getString("ID_ATTR_ADD_FAILED"), 3);
            msgbox.setVisible(true);

            fixFocus();
            return false;
         }
         catch (SPIException se)
         {
            NSPIExceptionMsgBox msgbox2 = new NSPIExceptionMsgBox(super.shell, se,
               application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
            msgbox2.setVisible(true);

            fixFocus();
            return false;
         }
      }

      // Check to see if the source fault tolerance list has changed.
      if (m_srcListChanged)
      {
         // Get the source list.
         try
         {
            boolean adding = false;

            // Build a list of the the source fault tolerance packages.
            Vector srclist = new Vector(nlstSourceList.getNumNodes());
            for (int c = 0; c < nlstSourceList.getNumNodes(); c++)
            {
               String sources = nlstSourceList.getNodeAt(c).toString();
               srclist.addElement(sources);
            }

            // Turns the display strings back into PackagePathData. The order of the list is what
            // readData later restores through m_precedence.
            Vector packageList = SourceChooserDialog.StringsToPackagePaths(srclist);

            if (srcFaultToleranceAttrib == null)
            {
               // Create an attribute definition.
               NDSAttributeDefinition newAttr = (NDSAttributeDefinition) ns.getAttributeDefinition(super.nsObj
                  .getObjectEntry(), "zenappFaultTolPaths");

               // Create the new attribute.
               srcFaultToleranceAttrib = new NDSObjectAttribute(newAttr);
               adding = true;
            }

            byte[][] byteArray = convertPackagePathsToByteArray(packageList);
            ValueComponent comp = null;

            // Remove any existing components.
            srcFaultToleranceAttrib.removeAllComponents();
            for (int c = 0; c < packageList.size(); c++)
            {
               comp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(byteArray[c]);
               srcFaultToleranceAttrib.addComponent(comp);
            }

            if (adding == true)
            {
               // Add it to our nsObj object.
               super.nsObj.addAttribute(srcFaultToleranceAttrib);
            }
         }
         catch (Exception ne)
         {
            System.out.println("Error saving fault tolerance source list");
            NMsgBox msgbox = new NMsgBox(super.parentFrame, application.getString("ERROR"), application
               .getString("ID_ATTR_ADD_FAILED"), 3);
            msgbox.setVisible(true);

            fixFocus();
            return false;
         }
      }

      // Set changed flags to false, since the changes have now been applied.
      m_appFlagsChanged = false;
      m_appListChanged = false;
      m_srcListChanged = false;

      return true;
   }

   /**
    * The method readData, fills the GUI elements with data from the objects.
    */
   protected void readData()
   {
      // zenappPackagePaths is the pool of sources the Add dialog offers. It is read but never
      // saved by this page. When it is absent, sourceList stays empty and AddSource shows an error
      // instead of the dialog.
      sourceListAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenappPackagePaths");
      if (sourceListAttrib != null)
      {
         InputStream inputStrm = null;
         sourceList.removeAllElements();

         // Parse out whatever is in the data field (an octet string)
         Enumeration e = sourceListAttrib.getValueComponents();
         while (e.hasMoreElements())
         {
            inputStrm = null;
            PackagePathData obj = null;
            try
            {
               inputStrm = new ByteArrayInputStream(((HexValue) e.nextElement()).getValue());
               obj = new PackagePathData(inputStrm);
               inputStrm.close();

               sourcePackages.addElement(obj);
            }
            catch (Exception ex)
            {
               // Any unparsable stored package path aborts the whole page load with an AdminError
               // instead of skipping the one entry.
               throw new AdminError(1, getClass().getName());
            }
         }
         // Entries are appended to sourcePackages without clearing it first, while sourceList is
         // rebuilt from the whole vector, so a second readData would repeat the earlier packages.
         sourceList = SourceChooserDialog.PackagePathsToStrings(sourcePackages);
      }

      // Try to get the value component of the App Flags attribute.
      appFlagsAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("App:Flags");
      if (appFlagsAttrib != null)
      {
         // Parses the attribute's string form as a decimal integer; a non-numeric form throws
         // NumberFormatException. With no App:Flags attribute, m_iAppFlags keeps its prior value,
         // 0 on a fresh panel, so the checkbox stays clear and "Use Apps" is chosen.
         m_iAppFlags = (new Integer(appFlagsAttrib.toString())).intValue();
      }

      // Check the Enable checkbox flag. This is the 0x00000010 flag.
      if ((m_iAppFlags & 0x00000010) > 0)
      {
         jcbEnableFT.setSelected(true);
      }

      // Check the Use Sources/Use Apps status. If the 0x01000000 flag is set, this
      // is the Use Sources option.
      if ((m_iAppFlags & 0x01000000) > 0)
      {
         jrdbtnUseSources.setSelected(true);
      }
      else
      {
         jrdbtnUseApps.setSelected(true);
      }

      // Read the application fault tolerance list, ordered by level.
      appFaultToleranceAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("App:Fault Tolerance");
      if (appFaultToleranceAttrib != null)
      {
         NDSNamespace ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();

         Enumeration allItems = appFaultToleranceAttrib.getValueComponents();
         Vector ets = new Vector();
         Vector sorted = new Vector();

         while (allItems.hasMoreElements())
         {
            ValueComponent component = (ValueComponent) allItems.nextElement();

            TypedNameFacade tnf = (TypedNameFacade) ((ValueList) component).createFacade();
            ets.addElement(new ValueComponentNode(tnf.getObject(), component));
         }

         // Rebuilds the order from each value's level, which runs 1..N as written by saveData.
         // This is a quadratic scan. A value whose level is outside 1..size, or a level held by
         // two values, is dropped or repeated.
         for (int level = 0; level < ets.size(); level++)
         {
            for (int i = 0; i < ets.size(); i++)
            {
               ValueComponentNode item = (ValueComponentNode) ets.elementAt(i);
               TypedNameFacade tnf = (TypedNameFacade) ((ValueList) item.getValueComponent()).createFacade();

               if (tnf.getLevel() == (level + 1))
               {
                  sorted.addElement(item);
               }
            }
         }
         nlstAppList.setNodes(sorted);
         nlstAppList.setSelectedIndex(0);
      }

      srcFaultToleranceAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("zenappFaultTolPaths");
      if (srcFaultToleranceAttrib != null)
      {
         InputStream inputStrm = null;

         Vector ets = new Vector();

         // Parse out whatever is in the data field (an octet string)
         Enumeration e = srcFaultToleranceAttrib.getValueComponents();
         while (e.hasMoreElements())
         {
            inputStrm = null;
            PackagePathData obj = null;
            try
            {
               inputStrm = new ByteArrayInputStream(((HexValue) e.nextElement()).getValue());
               obj = new PackagePathData(inputStrm);
               inputStrm.close();

               ets.addElement(obj);
            }
            catch (Exception ex)
            {
               throw new AdminError(1, getClass().getName());
            }
         }

         Vector sorted = new Vector(ets.size());

         // Orders source paths by m_precedence from 0 to size-1. An entry with a precedence
         // outside that range is left out, and equal precedences keep their stored order.
         for (int level = 0; level < ets.size(); level++)
         {
            for (int i = 0; i < ets.size(); i++)
            {
               if (((PackagePathData) ets.elementAt(i)).m_precedence == level)
               {
                  sorted.addElement((PackagePathData) ets.elementAt(i));
               }
            }
         }
         // addNewElementsToList skips names already present, ignoring case, so duplicate stored
         // paths show once.
         addNewElementsToList(nlstSourceList, SourceChooserDialog.PackagePathsToStrings(sorted));
      }

      // Set changed flags to false, since the data was just read and not
      // modified.
      m_appFlagsChanged = false;
      m_appListChanged = false;
      m_srcListChanged = false;

      // enableControls must run before disableControlIfNoRights; in the other order,
      // enableControls would re-enable controls that the user has no rights to modify.
      enableControls();
      disableControlIfNoRights();
   }

   /**
    * The result has one byte array per path, in the order of the vector.
    */
   private byte[][] convertPackagePathsToByteArray(Vector packagePaths)
   {
      int size = packagePaths.size();
      int loc = 0;
      Enumeration enumer = packagePaths.elements();
      byte[][] byteArray = new byte[size][];

      while (enumer.hasMoreElements())
      {
         byteArray[loc++] = ((PackagePathData) enumer.nextElement()).toByteArray();
      }
      return byteArray;
   }

   /**
    * Comparison ignores case. Returns the first matching index, or -1 when there is none.
    */
   protected int existsInList(String testName, NList nlst)
   {
      int index = -1;

      // Test if the name already exists in list
      for (int i = 0; i < nlst.getNumNodes(); i++)
      {
         if (testName.equalsIgnoreCase(nlst.getNodeAt(i).toString()))
         {
            index = i;
            break;
         }
      }
      return index;
   }

   /**
    * Names already present, ignoring case, are skipped, so the list never holds two entries that
    * differ only by case.
    */
   protected void addNewElementsToList(NList nlst, Vector moveObjs)
   {
      int newIndex = -1;

      for (int i = 0; i < moveObjs.size(); i++)
      {
         newIndex = existsInList((String) moveObjs.elementAt(i), nlst);

         if (newIndex == -1)
            nlst.addNode((String) moveObjs.elementAt(i));
      }
   }
}
