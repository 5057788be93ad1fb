/*
 * Edits a roll-up policy's destination, a distinguished name that points to an inventory service
 * object. As on the other page, checkRights sets canModify, layoutControls builds the controls
 * once, and readData fills the text field while its document listener is detached. The browse
 * button fills the field from a directory selector limited to service objects. saveData looks the
 * name up in the directory, reads the destination's role, and writes the name only when that role
 * receives rolled-up data.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page of a roll-up policy (zeninvRollUpPolicy): the inventory service object of the next level
 * destination server, to which the servers the policy applies to roll their scan data up
 * (zeninvServiceDN, a distinguished name).
 */
public class RollUpPolicyPage extends AdminPage implements ActionListener, DocumentListener
{
   /**
    * A missing bundle makes the constructor throw AdminError with MISSING_RESOURCE, so the page
    * cannot be built without its strings.
    */
   private static final String RESOURCE_BUNDLE_NAME =
      "com.novell.zenworks.desktop.inventory.snapins.ROLL_UP_PolicyResources";
   private static final int MISSING_RESOURCE = 1;

   /**
    * SERVICEDN is written on the policy; ROLE and SERVICE_CLASS are only read from, or matched
    * against, the destination object.
    */
   private static final String SERVICEDN = "zeninvServiceDN";
   private static final String ROLE = "zeninvRole";
   private static final String SERVICE_CLASS = "zeninvService";

   private ResourceBundle props;
   private ResourceBundle resources;

   private NTextField serviceTF;
   private JButton serviceButton;
   private NDSObjectAttribute serviceAttrib;

   /**
    * Only the first entry decides canModify.
    */
   private Rights[] rights;
   private boolean canModify = false;

   ObjectEntry oe;
   NDSNamespace ns;

   public RollUpPolicyPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
      super(info, pageSnapin, nsObj);
      props = SnapinUtility.getResourceBundle();
      try
      {
         resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
      }
      catch (MissingResourceException e)
      {
         throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
      }
   }

   protected void checkRights() throws SPIException
   {
      oe = super.nsObj.getObjectEntry();
      ns = (NDSNamespace) oe.getObjectType().getNamespace();
      ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
      rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
      canModify = rights[0].hasWriteRights();
   }

   protected void layoutControls()
   {
      // On later calls the controls already exist, so only their enabled state is refreshed.
      if (serviceTF != null)
      {
         serviceTF.setEnabled(canModify);
         serviceButton.setEnabled(canModify);
         return;
      }
      int gap = Integer.parseInt(props.getString("INTER_COMP_GAP"));
      int border = Integer.parseInt(props.getString("BORDER_COMP_GAP"));

      JComponent serverPanel = new JPanel(new GridBagLayout());
      serverPanel.setBorder(new TitledBorder(resources.getString("STG_SRV_CONF_TITLE")));
      serviceTF = new NTextField();
      // The browse button's preferred size is fixed at 20 by 20 pixels, whatever size its icon
      // would give it.
      serviceButton = new JButton(uicommon.getImageIcon("Browser.gif"))
      {
         public Dimension getPreferredSize()
         {
            return new Dimension(20, 20);
         }
      };
      SnapinUtility.addComponent(serverPanel, new JLabel(resources.getString("STG_SRV_CONF_LBL")), new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0,
         GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(border, border, gap, gap));
      SnapinUtility.addComponent(serverPanel, serviceTF, new GridBagConstraints(), 1, 0, 1, 1, 1.0, 0.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(border, 0, gap, gap));
      SnapinUtility.addComponent(serverPanel, serviceButton, new GridBagConstraints(), 2, 0, 1, 1, 0.0, 0.0,
         GridBagConstraints.NONE, GridBagConstraints.CENTER, new Insets(border, 0, gap, border));
      // The explanatory text spans all three columns under the label, field and button.
      SnapinUtility.addComponent(serverPanel, text(resources.getString("STG_SRV_CONF_TXT")), new GridBagConstraints(), 0, 1, 3, 1, 1.0, 0.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(gap, border, border, border));

      JComponent descrPanel = new JPanel(new GridBagLayout());
      descrPanel.setBorder(new TitledBorder(resources.getString("DESCR_TITLE")));
      SnapinUtility.addComponent(descrPanel, text(resources.getString("DESCR_TXT")), new GridBagConstraints(), 0, 0, 1, 1, 1.0, 0.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(border, border, border, border));

      setLayout(new GridBagLayout());
      SnapinUtility.addComponent(this, serverPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 0.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(gap, gap, gap, gap));
      // The description panel takes the spare height, which keeps the destination panel at the
      // top.
      SnapinUtility.addComponent(this, descrPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(gap, gap, gap, gap));

      serviceTF.setEnabled(canModify);
      serviceButton.setEnabled(canModify);
      // The button listener is added only in this one-time build path, so it is never registered
      // twice.
      serviceButton.addActionListener(this);
   }

   /** A read-only, wrapping text in the page's background, as the other inventory pages show theirs. */
   private JTextArea text(String s)
   {
      JTextArea area = new JTextArea(s)
      {
         public Dimension getPreferredSize()
         {
            // A fixed preferred width of 400 makes the wrapping text report the height it needs at
            // that width.
            return new Dimension(400, super.getPreferredSize().height);
         }
         // Keeps focus traversal from stopping on the read-only text.
         public boolean isFocusTraversable()
         {
            return false;
         }
      };
      area.setWrapStyleWord(true);
      area.setLineWrap(true);
      // The page background is copied once, when the area is created.
      area.setBackground(getBackground());
      area.setEditable(false);
      return area;
   }

   protected void readData()
   {
      // The listener is removed so loading the field does not mark the property book modified.
      serviceTF.getDocument().removeDocumentListener(this);
      serviceAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SERVICEDN);
      String dn = CAttribReader.readSTRING(serviceAttrib, this);
      // With no stored name the field keeps its current text.
      if (dn != null)
         serviceTF.setText(dn);
      serviceTF.setModified(false);
      serviceTF.getDocument().addDocumentListener(this);
   }

   /**
    * The destination must be an existing inventory service object whose role receives rolled-up
    * data (an intermediate or a root server); an empty field removes the destination.
    */
   public boolean saveData()
   {
      // Nothing is written on a read-only page or when the field was not changed.
      if (!canModify || !serviceTF.isModified())
         return true;
      String dn = serviceTF.getText().trim();
      try
      {
         // An empty field after trimming removes every value; if the attribute never existed,
         // there is nothing to remove.
         if (dn.equals(""))
         {
            if (serviceAttrib != null)
               serviceAttrib.removeAllComponents();
         }
         else
         {
            ObjectEntry service = null;
            try
            {
               // A failed lookup is swallowed and handled like a missing object, so it leads to
               // ERROR1.
               service = ns.getObjectEntry(oe.getRoot(), dn);
            }
            catch (SPIException e)
            {
            }
            // The object must exist and its class name must equal SERVICE_CLASS exactly.
            if (service == null || !service.getObjectType().getName().equals(SERVICE_CLASS))
               return error("ERROR1");
            // The role is read from the destination's details, and InventoryService decodes which
            // services that role provides.
            int role = CAttribReader.readINTEGER((NDSObjectAttribute)ns.getDetails(service).getAttribute(ROLE), null);
            InventoryService destination = new InventoryService(role);
            // The destination must provide the staging or the enterprise service; any other role
            // is refused with ERROR3.
            if (!destination.providesStagingService() && !destination.providesEnterpriseService())
               return error("ERROR3");
            // The name is stored as a single value with distinguished name syntax, replacing any
            // earlier destination.
            if (serviceAttrib == null)
               serviceAttrib = CAttribCreator.createMultiString(super.nsObj, SERVICEDN, new String[] {dn},
                  NDSSyntax.SYN_DIST_NAME, this);
            else
               CAttribModifier.modifyMultiString(serviceAttrib, new String[] {dn}, NDSSyntax.SYN_DIST_NAME);
         }
         // The flag is cleared only after a successful write, so a refused or failed save is tried
         // again next time.
         serviceTF.setModified(false);
      }
      catch (SPIException e)
      {
         // A directory error is shown and the save fails, so the page stays open.
         new NSPIExceptionMsgBox(super.shell, e).setVisible(true);
         fixFocus();
         return false;
      }
      return true;
   }

   /** A page whose data cannot be saved (its message says why) stays open. */
   public boolean killActive()
   {
      return saveData();
   }

   private boolean error(String key)
   {
      // Always returns false, so the save that calls it fails and the page stays open.
      new NMsgBox(super.parentFrame, resources.getString("ROLL_UP_SNAPIN_TITLE"), resources.getString(key), NMsgBox.ERROR).setVisible(true);
      fixFocus();
      return false;
   }

   public String[] getHandledAttributeNames()
   {
      return new String[] {SERVICEDN};
   }

   /** Browse: picks the destination among the inventory service objects. */
   public void actionPerformed(ActionEvent e)
   {
      // Browsing starts at the policy object when it is a container, otherwise at its parent.
      ObjectEntry start = oe.getObjectType().isContainer() ? oe : oe.getParent();
      // Only service objects are offered, one may be picked, and the root cannot be chosen.
      ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, start, "", new String[] {SERVICE_CLASS});
      browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
      browser.setRootSelectable(false);
      browser.show();
      fixFocus();
      ObjectEntry[] items = browser.getSelectedObjectEntries();
      // No selection, or a null entry, leaves the field as it was.
      if (items == null || items.length == 0 || items[0] == null)
         return;
      // The unrooted name is entered and the field is marked modified so that saveData writes it.
      serviceTF.setText(ns.getUnrootedName(items[0]));
      serviceTF.setModified(true);
   }

   public void changedUpdate(DocumentEvent e)
   {
      // Typing only marks the book; saveData decides from serviceTF.isModified whether to write.
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void insertUpdate(DocumentEvent e)
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void removeUpdate(DocumentEvent e)
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }
}
