/*
 * Shows an inventory service object's role, discard time, scan directory and workstation scan
 * settings, and writes back only what the user changed. The console calls checkRights first, which
 * sets canModify. It then calls layoutControls, which builds the controls once and enables or
 * disables them on each call, and then readData, which loads the values while the listeners are
 * detached. The role combo box and the two role checkboxes together encode one integer role,
 * tracked by modifiedRole. The two scan checkboxes share modifiedScans. The time control and the
 * text field keep their own modified flags. saveData checks and writes each group on its own, and
 * leaving the page runs it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page of the inventory service object (zeninvService): the server's inventory role (a basic role
 * with its database and workstations flags, zeninvRole), the time before which scan data is
 * discarded (zeninvRollUpInitTime), the scan directory (zeninvScanFilePath) and the scans of the
 * attached workstations (zeninvDisableScans, zeninvFullScan). A change of role is checked against
 * the role change table of InvServiceInfo, whose message tells what the new role requires.
 */
public class InventoryServiceObjectPolicyPage extends AdminPage
                     implements ActionListener, DocumentListener, TimeControlListener
{
   /**
    * The constructor turns a missing bundle into an AdminError carrying MISSING_RESOURCE and this
    * name, so the page cannot be built without its strings.
    */
   private static final String RESOURCE_BUNDLE_NAME =
      "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";
   private static final int MISSING_RESOURCE = 1;

   /**
    * Only the first five names are listed by getHandledAttributeNames; BACKLINK is only read, by
    * backLinked, and is never covered by the rights check.
    */
   private static final String ROLE = "zeninvRole";
   private static final String DISCARDTIME = "zeninvRollUpInitTime";
   private static final String SCANDIRPATH = "zeninvScanFilePath";
   private static final String DISABLESCANS = "zeninvDisableScans";
   private static final String FULLSCAN = "zeninvFullScan";
   private static final String BACKLINK = "zeninvPolicyBacklinks";

   private ResourceBundle props;
   private ResourceBundle resources;

   private JComboBox roleCB;
   private JCheckBox databaseCHK;
   private JCheckBox workstationCHK;
   private NDateTimeControl discardTimeTC;
   private NTextField scanDirTF;
   private JCheckBox enableScanCHK;
   private JCheckBox fullScanCHK;

   private NDSObjectAttribute roleAttrib;
   private NDSObjectAttribute discardTimeAttrib;
   private NDSObjectAttribute scanDirAttrib;
   private NDSObjectAttribute disableScansAttrib;
   private NDSObjectAttribute fullScanAttrib;

   /**
    * Holds the stored integer role, not a combo index; -1 means the object has no role attribute.
    */
   private int currentRole = -1;
   /**
    * Set by actionPerformed and cleared by readData and by a successful save, so a save writes
    * only the groups the user touched.
    */
   private boolean modifiedRole = false;
   private boolean modifiedScans = false;
   /**
    * Stays false until checkRights runs, and while it is false every control is disabled and
    * saveData writes nothing.
    */
   private boolean canModify = false;

   ObjectEntry oe;
   NDSNamespace ns;

   public InventoryServiceObjectPolicyPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
      super(info, pageSnapin, nsObj);
      // Shared bundle that supplies the layout gap sizes used in layoutControls.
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
      // Rights are asked for all handled attributes, but only the first entry of the result
      // decides whether the whole page may be edited.
      Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
      canModify = rights[0].hasWriteRights();
   }

   protected void layoutControls()
   {
      // The controls are built only on the first call; later calls skip to the enable loop below.
      if (roleCB == null)
      {
         // The gaps come from bundle strings, so a non-numeric value throws NumberFormatException
         // here.
         int gap = Integer.parseInt(props.getString("INTER_COMP_GAP"));
         int border = Integer.parseInt(props.getString("BORDER_COMP_GAP"));

         JComponent rolePanel = new JPanel(new GridBagLayout());
         rolePanel.setBorder(new TitledBorder(resources.getString("INV_SRV_ROLE_TITLE")));
         // The combo holds the basic role names, and its selected index is what the InvServiceInfo
         // lookups take.
         roleCB = new JComboBox(InvServiceInfo.getRoleNames());
         databaseCHK = new JCheckBox(resources.getString("DATABASE_CHK_STRING"));
         workstationCHK = new JCheckBox(resources.getString("WORKSTATION_CHK_STRING"));
         SnapinUtility.addComponent(rolePanel, new JLabel(resources.getString("INV_SRV_ROLE_LBL")), new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(border, border, gap, gap));
         SnapinUtility.addComponent(rolePanel, roleCB, new GridBagConstraints(), 1, 0, 2, 1, 1.0, 0.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(border, 0, gap, border));
         SnapinUtility.addComponent(rolePanel, databaseCHK, new GridBagConstraints(), 1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(0, 0, border, gap));
         SnapinUtility.addComponent(rolePanel, workstationCHK, new GridBagConstraints(), 2, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(0, 0, border, border));

         JComponent timePanel = new JPanel(new GridBagLayout());
         discardTimeTC = new NDateTimeControl(super.propertyBook.getComponent());
         SnapinUtility.addComponent(timePanel, new JLabel(resources.getString("TIME_LBL")), new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(gap, border, gap, gap));
         SnapinUtility.addComponent(timePanel, discardTimeTC, new GridBagConstraints(), 1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(gap, 0, gap, border));

         JComponent scanDirPanel = new JPanel(new GridBagLayout());
         scanDirPanel.setBorder(new TitledBorder(resources.getString("SCAN_DIR_TITLE")));
         scanDirTF = new NTextField();
         SnapinUtility.addComponent(scanDirPanel, new JLabel(resources.getString("SCAN_DIR_LBL")), new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(border, border, border, gap));
         SnapinUtility.addComponent(scanDirPanel, scanDirTF, new GridBagConstraints(), 1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(border, 0, border, border));

         JComponent scanPanel = new JPanel(new GridBagLayout());
         scanPanel.setBorder(new TitledBorder(resources.getString("FULL_SCAN_TITLE")));
         enableScanCHK = new JCheckBox(resources.getString("FULL_SCAN_CHK1"));
         fullScanCHK = new JCheckBox(resources.getString("FULL_SCAN_CHK2"));
         SnapinUtility.addComponent(scanPanel, enableScanCHK, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(border, border, gap, border));
         SnapinUtility.addComponent(scanPanel, fullScanCHK, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(0, border, border, border));

         setLayout(new GridBagLayout());
         // Only the last panel gets vertical weight 1.0, so it takes the spare height and the
         // other panels stay packed at the top.
         JComponent[] panels = {rolePanel, timePanel, scanDirPanel, scanPanel};
         for (int i = 0; i < panels.length; i++)
            SnapinUtility.addComponent(this, panels[i], new GridBagConstraints(), 0, i, 1, 1, 1.0, i == panels.length - 1 ? 1.0 : 0.0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(gap, gap, gap, gap));
      }
      // Every control is enabled again from canModify on each call, so applyMandatoryFlags must
      // run after this loop to disable the checkboxes that are fixed for the current role.
      JComponent[] controls = {roleCB, databaseCHK, workstationCHK, discardTimeTC, scanDirTF, enableScanCHK, fullScanCHK};
      for (int i = 0; i < controls.length; i++)
         controls[i].setEnabled(canModify);
      if (canModify)
         applyMandatoryFlags();
   }

   /** A basic role's database and workstations flags that it cannot go without are set and fixed. */
   private void applyMandatoryFlags()
   {
      // With the combo's index, the mandatory flags are both checked and disabled, so the user can
      // neither clear them nor save a role that lacks them through these checkboxes.
      int index = roleCB.getSelectedIndex();
      databaseCHK.setEnabled(!InvServiceInfo.isDatabaseMandatory(index));
      workstationCHK.setEnabled(!InvServiceInfo.isWorkstationMandatory(index));
      if (InvServiceInfo.isDatabaseMandatory(index))
         databaseCHK.setSelected(true);
      if (InvServiceInfo.isWorkstationMandatory(index))
         workstationCHK.setSelected(true);
   }

   protected void readData()
   {
      // The listeners are removed so that filling the controls below neither marks the property
      // book modified nor sets modifiedRole or modifiedScans.
      roleCB.removeActionListener(this);
      databaseCHK.removeActionListener(this);
      workstationCHK.removeActionListener(this);
      enableScanCHK.removeActionListener(this);
      fullScanCHK.removeActionListener(this);
      scanDirTF.getDocument().removeDocumentListener(this);
      discardTimeTC.removeTimeControlListener(this);

      roleAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(ROLE);
      discardTimeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DISCARDTIME);
      scanDirAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SCANDIRPATH);
      disableScansAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DISABLESCANS);
      fullScanAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(FULLSCAN);

      // A missing role attribute gives -1, and getBasicStringIndex is then asked for that value.
      currentRole = roleAttrib == null ? -1 : CAttribReader.readINTEGER(roleAttrib, this);
      int basic = InvServiceInfo.getBasicStringIndex(currentRole);
      // When the stored role has no basic index, the combo and checkboxes keep whatever they
      // showed before.
      if (basic != -1)
      {
         roleCB.setSelectedIndex(basic);
         // The two checkboxes are decoded from the stored integer through InventoryService, not
         // from the combo entry.
         InventoryService service = new InventoryService(currentRole);
         databaseCHK.setSelected(service.hasDatabase());
         workstationCHK.setSelected(service.providesInventoryService());
      }
      if (discardTimeAttrib != null)
      {
         // Only the first value of the time attribute is shown.
         Enumeration values = discardTimeAttrib.getValueComponents();
         if (values.hasMoreElements())
            discardTimeTC.setDate(((DateValue)values.nextElement()).getValue());
      }
      // The modified flag is cleared after loading, so a value set by readData is not written back
      // as an edit.
      discardTimeTC.setModified(false);
      String path = CAttribReader.readSTRING(scanDirAttrib, this);
      if (path != null)
         scanDirTF.setText(path);
      scanDirTF.setModified(false);
      // The attribute stores a disable flag, so the checkbox shows its inverse.
      enableScanCHK.setSelected(!CAttribReader.readBOOLEAN(disableScansAttrib, this));
      fullScanCHK.setSelected(CAttribReader.readBOOLEAN(fullScanAttrib, this));
      if (canModify)
         applyMandatoryFlags();
      // Both flags are cleared after applyMandatoryFlags, so checkboxes forced on at load are
      // written only if the user later edits the role group.
      modifiedRole = false;
      modifiedScans = false;

      // The listeners are reattached last, once every control holds its loaded value.
      roleCB.addActionListener(this);
      databaseCHK.addActionListener(this);
      workstationCHK.addActionListener(this);
      enableScanCHK.addActionListener(this);
      fullScanCHK.addActionListener(this);
      scanDirTF.getDocument().addDocumentListener(this);
      discardTimeTC.addTimeControlListener(this);
   }

   /**
    * A change of role that the role change table does not allow is refused with its message, and
    * so is a role without workstations while workstation inventory policies still name this
    * service; an allowed change shows what the new role requires.
    */
   public boolean saveData()
   {
      // A read-only page reports success so it can still be closed.
      if (!canModify)
         return true;
      try
      {
         if (modifiedRole)
         {
            // The combo index and the two checkbox states are turned back into one integer role.
            int newRole = InvServiceInfo.getRoleForName(roleCB.getSelectedIndex(), databaseCHK.isSelected(), workstationCHK.isSelected());
            // from and to are indices into the role change table; when either is -1 the table
            // check is skipped.
            int from = InvServiceInfo.getBasicRoleIndex(currentRole);
            int to = InvServiceInfo.getBasicRoleIndex(newRole);
            // If the combined role equals the stored one, nothing is written, but modifiedRole is
            // still cleared.
            if (newRole != currentRole)
            {
               // The back-link check runs before the table check, so a role without the
               // INVENTORY_SERVICE bit is refused while any policy back link remains.
               if ((newRole & InventoryService.INVENTORY_SERVICE) == 0 && backLinked())
                  return message("ERROR7", NMsgBox.ERROR);
               if (from != -1 && to != -1)
               {
                  String key = InvServiceInfo.getRoleChangeError(from, to);
                  // A table value of 0 refuses the change; any other value shows the same key as
                  // information and the save goes on, ignoring the false that message returns.
                  if (InvServiceInfo.getRoleChangeValue(from, to) == 0)
                     return message(key, NMsgBox.ERROR);
                  message(key, NMsgBox.INFO);
               }
               // A newly created attribute is kept in roleAttrib, so the next save modifies it
               // instead of creating it again.
               if (roleAttrib == null)
                  roleAttrib = CAttribCreator.createINTEGER(super.nsObj, ROLE, newRole, this);
               else
                  CAttribModifier.modifyINTEGER(roleAttrib, newRole);
               // currentRole moves only after the write succeeds; an SPIException leaves the old
               // value for the next comparison.
               currentRole = newRole;
            }
            modifiedRole = false;
         }
         if (discardTimeTC.isModified())
         {
            // An invalid date shows the control's own error and stops the save; a role written
            // earlier in this call stays written.
            if (!discardTimeTC.isDataValid())
            {
               discardTimeTC.displayError();
               return false;
            }
            if (discardTimeAttrib == null)
               discardTimeAttrib = AttributeCreator.createTime(super.nsObj, DISCARDTIME, discardTimeTC, this);
            else
               AttributeModifier.modifyTime(discardTimeAttrib, discardTimeTC);
            discardTimeTC.setModified(false);
         }
         if (scanDirTF.isModified())
         {
            // The text is trimmed and written as it is, and an empty field is written as an empty
            // string.
            String path = scanDirTF.getText().trim();
            if (scanDirAttrib == null)
               scanDirAttrib = CAttribCreator.createCI_STRING(super.nsObj, SCANDIRPATH, path, this);
            else
               CAttribModifier.modifyCI_STRING(scanDirAttrib, path);
            scanDirTF.setModified(false);
         }
         if (modifiedScans)
         {
            // Both scan attributes are written whenever either scan checkbox changed.
            if (disableScansAttrib == null)
               disableScansAttrib = CAttribCreator.createBOOLEAN(super.nsObj, DISABLESCANS, !enableScanCHK.isSelected(), this);
            else
               CAttribModifier.modifyBOOLEAN(disableScansAttrib, !enableScanCHK.isSelected());
            if (fullScanAttrib == null)
               fullScanAttrib = CAttribCreator.createBOOLEAN(super.nsObj, FULLSCAN, fullScanCHK.isSelected(), this);
            else
               CAttribModifier.modifyBOOLEAN(fullScanAttrib, fullScanCHK.isSelected());
            modifiedScans = false;
         }
      }
      catch (SPIException e)
      {
         // Any SPIException from a write is shown and the save fails; writes made earlier in this
         // call stay, and the failing group keeps its modified flag so the next save tries it
         // again.
         new NSPIExceptionMsgBox(super.shell, e).setVisible(true);
         fixFocus();
         return false;
      }
      return true;
   }

   /** A page whose data cannot be saved (its message says why) stays open. */
   public boolean killActive()
   {
      // Leaving the page runs a full save, and a false result keeps the page open.
      return saveData();
   }

   /** Whether workstation inventory policies name this service (its policy back links). */
   private boolean backLinked()
   {
      NDSObjectAttribute links = (NDSObjectAttribute) super.nsObj.getAttribute(BACKLINK);
      // True only when the back-link attribute exists and has at least one value.
      return links != null && links.getValueComponents().hasMoreElements();
   }

   /** Shows the message of the key; false, so that an error keeps the page open. */
   private boolean message(String key, int type)
   {
      // Title and text come from the page bundle, so an unknown key throws
      // MissingResourceException; the result is always false.
      new NMsgBox(super.parentFrame, resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString(key), type).setVisible(true);
      fixFocus();
      return false;
   }

   public String[] getHandledAttributeNames()
   {
      // The same names decide the rights that checkRights asks for.
      return new String[] {ROLE, DISCARDTIME, SCANDIRPATH, DISABLESCANS, FULLSCAN};
   }

   public void actionPerformed(ActionEvent ae)
   {
      // Every action marks the property book modified, whatever its source.
      super.propertyBook.setModified(true, super.pageSnapin);
      Object source = ae.getSource();
      if (source == roleCB)
      {
         // Picking a role clears both checkboxes, then applies that role's fixed flags; for
         // example, a role with a mandatory database comes back with database checked and disabled
         // and workstations cleared.
         databaseCHK.setSelected(false);
         workstationCHK.setSelected(false);
         applyMandatoryFlags();
      }
      // Role-group sources mark the role for saving, and any other action source, that is a scan
      // checkbox, marks the scan settings.
      if (source == roleCB || source == databaseCHK || source == workstationCHK)
         modifiedRole = true;
      else
         modifiedScans = true;
   }

   public void timeControlChanged(TimeControlEvent e)
   {
      // Only the book is marked here; saveData goes by the time control's own modified flag.
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void changedUpdate(DocumentEvent e)
   {
      // Document events only mark the book; whether the path is written depends on
      // scanDirTF.isModified.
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
