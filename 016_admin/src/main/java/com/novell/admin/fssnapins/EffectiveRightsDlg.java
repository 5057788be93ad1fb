/*
 * Shows a modal dialog listing which of eight file-system rights a chosen trustee holds on one
 * object. Each constructor builds the trustee field and eight right labels, fills them through
 * setRights, then adds the buttons and packs the dialog. setRights maps the object into the
 * file-system namespace and asks it for the trustee's effective rights. Each right is shown only
 * as the enabled state of its label. The browse button lets the user pick another trustee, stores
 * its unrooted name in userName and reruns setRights, so userName and nsObj are the state both
 * paths share.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class EffectiveRightsDlg extends NDialog implements ActionListener, KeyListener {
   private NSizedTextField userTF;
   private JButton closeButton;
   private JButton helpButton;
   private JButton ownerButton;
   private JLabel supervisorJL;
   private JLabel readJL;
   private JLabel writeJL;
   private JLabel createJL;
   private JLabel eraseJL;
   private JLabel modifyJL;
   private JLabel scanJL;
   private JLabel accessJL;
   private Frame parentFrame;
   private Component parentComponent;
   private Shell sh;
   private NSObject nsObj;
   private String userName;
   /**
    * Where the trustee selector opens. When null, it is worked out on the first browse and then
    * kept for later ones.
    */
   private ObjectEntry startingOE;
   /**
    * Becomes true after the first paint, so focus and selection are applied once and later
    * repaints do not pull focus back to the trustee field.
    */
   private boolean bFocusSet = false;
   /**
    * Cache for the FSNamespace Class object, filled on first use in setRights.
    */
   private static Class fsNamespaceClass;

   public void paint(Graphics graphics) {
      if (!this.bFocusSet) {
         // On the first paint only, focus is requested before the base paint and the text is
         // selected after it.
         this.userTF.requestFocus();
         super.paint(graphics);
         this.userTF.selectAll();
         this.bFocusSet = true;
      } else {
         super.paint(graphics);
      }

   }

   public void showHelp() {
   }

   private void addFields() {
      JLabel trusteeLabel = new JLabel(FileSystem.getString("KEY_TRUSTEE"));
      this.userTF = new NSizedTextField(128);
      this.userTF.addKeyListener(this);
      // Two rows: the trustee label above a panel holding the field and the browse button.
      JPanel northPanel = new JPanel(new GridLayout(2, 1, 5, 5));
      northPanel.add(trusteeLabel);
      Loc.setText(trusteeLabel, this.userTF, FileSystem.getString("KEY_TRUSTEE"));
      JPanel userPanel = new JPanel(new BorderLayout());
      this.ownerButton = new EffectiveRightsTrusteeBrowseButton(this, uicommon.getImageIcon("Browser.gif"));
      this.ownerButton.addActionListener(this);
      userPanel.add(this.userTF, "Center");
      userPanel.add(this.ownerButton, "East");
      northPanel.add(userPanel);
      // Four rows of two cells, filled left to right in add order: supervisor and read, write and
      // create, erase and modify, file scan and access control.
      NTitledPanel rightsPanel = new NTitledPanel(FileSystem.getString("KEY_EFFECTIVE_RIGHTS"), new GridLayout(4, 2, 20, 0));
      this.supervisorJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_SUPERVISOR")));
      rightsPanel.add(this.supervisorJL);
      this.readJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_READ")));
      rightsPanel.add(this.readJL);
      this.writeJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_WRITE")));
      rightsPanel.add(this.writeJL);
      this.createJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_CREATE")));
      rightsPanel.add(this.createJL);
      this.eraseJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_ERASE")));
      rightsPanel.add(this.eraseJL);
      this.modifyJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_MODIFY")));
      rightsPanel.add(this.modifyJL);
      this.scanJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_FILE_SCAN")));
      rightsPanel.add(this.scanJL);
      this.accessJL = new JLabel(Loc.removeHotChar(FileSystem.getString("KEY_ACCESS_CONTROL")));
      rightsPanel.add(this.accessJL);
      this.add("North", northPanel);
      this.add("Center", rightsPanel);
      this.userTF.setName("User");
      this.ownerButton.setName("Owner");
   }

   private void addButtons() {
      JPanel buttonPanel = new JPanel(new FlowLayout());
      this.closeButton = new JButton(FileSystem.getString("KEY_CLOSE"));
      buttonPanel.add(this.closeButton);
      Loc.setText(this.closeButton, FileSystem.getString("KEY_CLOSE"));
      this.closeButton.addActionListener(this);
      this.helpButton = new JButton(FileSystem.getString("KEY_HELP"));
      buttonPanel.add(this.helpButton);
      Loc.setText(this.helpButton, FileSystem.getString("KEY_HELP"));
      this.helpButton.addActionListener(this);
      this.closeButton.setName("Close");
      this.helpButton.setName("Help");
      this.add("South", buttonPanel);
   }

   private void setRights() {
      // All labels start disabled. A null trustee or object, a failed namespace mapping or a null
      // mapped entry therefore leaves every right shown as absent.
      this.supervisorJL.setEnabled(false);
      this.readJL.setEnabled(false);
      this.writeJL.setEnabled(false);
      this.createJL.setEnabled(false);
      this.eraseJL.setEnabled(false);
      this.modifyJL.setEnabled(false);
      this.scanJL.setEnabled(false);
      this.accessJL.setEnabled(false);
      if (this.userName != null && this.nsObj != null) {
         ObjectEntry entry = this.nsObj.getObjectEntry();
         // An entry from another namespace is mapped through the shell to its file-system
         // counterpart before rights can be read, and the Class object is loaded and cached the
         // first time it is needed.
         if (!(entry.getObjectType().getNamespace() instanceof FSNamespace)) {
            try {
               entry = this.sh.mapObjectEntryToInstanceOfNamespace(entry, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = loadClass("com.novell.admin.ns.fs.FSNamespace"))).getName());
               if (entry == null) {
                  return;
               }
            } catch (SnapinException e) {
               return;
            }
         }

         FSNamespace namespace = (FSNamespace)entry.getObjectType().getNamespace();
         // The trustee name is turned into a full directory name relative to the entry's root tree
         // before the rights query.
         String dsFullName = namespace.getDSFullName(this.userName, namespace.getRootTree(entry));
         FSRights rights = null;

         try {
            rights = (FSRights)namespace.getObjectEffectiveRights(entry, dsFullName);
         } catch (SPIException e) {
            // If the query fails, a new NWFSRights object is used, so the label updates below
            // still run without a null rights value.
            rights = new NWFSRights();
         }

         // The field is refreshed only after rights were obtained, so an early return keeps
         // whatever text it held.
         this.userTF.setText(this.userName);
         this.supervisorJL.setEnabled(rights.hasSupervisorRights());
         this.readJL.setEnabled(rights.hasReadRights());
         this.writeJL.setEnabled(rights.hasWriteRights());
         this.createJL.setEnabled(rights.hasAddRights());
         this.eraseJL.setEnabled(rights.hasDeleteRights());
         this.modifyJL.setEnabled(rights.hasModifyRights());
         this.scanJL.setEnabled(rights.hasSearchRights());
         this.accessJL.setEnabled(rights.hasOwnershipRights());
      }
   }

   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      if (source == this.closeButton) {
         this.dispose();
      } else if (source == this.ownerButton) {
         // The start point is computed once and reused. For a file-system object it is that
         // object's federation entry, for any other object its parent, and with no object the
         // shell's current tree selection.
         if (this.startingOE == null) {
            if (this.nsObj != null) {
               if (this.nsObj.getObjectEntry().getObjectType().getNamespace() instanceof FSNamespace) {
                  this.startingOE = ((FSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace()).getFederationObjectEntry(this.nsObj.getObjectEntry());
               } else {
                  this.startingOE = this.nsObj.getObjectEntry().getParent();
               }
            } else {
               this.startingOE = this.sh.getTreeSelection();
            }
         }

         ObjectEntrySelector selector = new ObjectEntrySelector(this.parentFrame, this.startingOE);
         selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
         selector.show();
         ObjectEntry[] selectedEntries = selector.getSelectedObjectEntries();
         // Only the first selected entry is used. Its namespace is treated as NDS to get the
         // unrooted name, which setRights then resolves again into a full name.
         if (selectedEntries != null) {
            this.userName = ((NDSNamespace)selectedEntries[0].getObjectType().getNamespace()).getUnrootedName(selectedEntries[0]);
            this.setRights();
         }
      } else if (source == this.helpButton || event.getActionCommand().equals("HELP")) {
         this.sh.launchHelp("novellconsoleone", "effrights", this);
      }

   }

   public void keyReleased(KeyEvent event) {
   }

   /**
    * The listener is attached only to the trustee field, so this reacts only while that field has
    * focus.
    */
   public void keyPressed(KeyEvent event) {
      // Escape closes the dialog
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
         this.dispose();
      }

   }

   public void keyTyped(KeyEvent event) {
   }

   /**
    * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, so the lookup
    * can sit inside the conditional expression in setRights.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Builds the dialog with a start point for the trustee selector chosen by the caller. The
    * fields must exist before setRights runs, because it enables their labels and writes the
    * trustee field.
    */
   public EffectiveRightsDlg(Frame parentFrame, Component parentComponent, Shell sh, NSObject nsObj, String userName, ObjectEntry startingOE) {
      super(parentComponent, FileSystem.getString("KEY_EFFECTIVE_RIGHTS_TITLE"), true);
      this.parentFrame = parentFrame;
      this.parentComponent = parentComponent;
      this.sh = sh;
      this.userName = userName;
      this.nsObj = nsObj;
      this.startingOE = startingOE;
      this.setLayout(new BorderLayout(10, 5));
      this.addFields();
      this.setRights();
      this.addButtons();
      this.pack();
   }

   /**
    * Same construction without a start point, so startingOE stays null until the first browse
    * computes it.
    */
   public EffectiveRightsDlg(Frame parentFrame, Component parentComponent, Shell sh, NSObject nsObj, String userName) {
      super(parentComponent, FileSystem.getString("KEY_EFFECTIVE_RIGHTS_TITLE"), true);
      this.parentFrame = parentFrame;
      this.parentComponent = parentComponent;
      this.sh = sh;
      this.userName = userName;
      this.nsObj = nsObj;
      this.setLayout(new BorderLayout(10, 5));
      this.addFields();
      this.setRights();
      this.addButtons();
      this.pack();
   }
}
