/*
 * Builds a form for naming a new cluster resource or resource template, optionally choosing a
 * template to inherit from, and creates the directory object when Create is pressed. Create runs
 * createResource, which checks the name, creates the object from the template or with empty load
 * and unload scripts, and records the outcome in fields that callers and complete() read later.
 * The dialog closes only when creation succeeded, so a duplicate name or a failed call leaves it
 * open for another try. complete() depends on createResource having run first, because it acts on
 * the isTemplate and createSuccessful values that createResource leaves behind.
 */
package com.novell.admin.ndssnapins.ncs.toolbar.resources;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.ResourceScripts;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Modal dialog that creates a cluster resource, or a resource template, in the selected cluster.
 * The new object takes its settings and scripts from the template chosen, or empty scripts and
 * the default settings without one. complete() then adds a new resource to the cluster's
 * priority list, optionally sets it online, and tells the cluster about it.
 */
final public class NewClusterResourceDialog
   extends NDialog
   implements ActionListener, KeyListener {
   private JCheckBox additionalPropertiesCB;
   private JCheckBox autoOnlineResourceCB;
   private JCheckBox templateCB;
   private JButton createButton;
   private JButton helpButton;
   private JButton cancelButton;
   private JButton templateButton;
   private NSizedTextField resourceNameTF;
   private NSizedTextField templateNameTF;

   private final static int TEXT_FIELD_SIZE = 256;

   private Shell shell;
   private ObjectEntry clusterOe;
   /**
    * Stays null until a template is picked with the Browse button; while null, createResource
    * builds the object with empty scripts instead of copying from a template.
    */
   private ObjectEntry templateOe = null;
   /**
    * Set by createResource on success and returned by getObjectEntry; it stays null when creation
    * fails or the dialog is cancelled.
    */
   private ObjectEntry resourceOe = null;
   /**
    * The cluster's namespace, cast to NDSNamespace; it is used to test for existing names, to
    * filter the template browser and to show the template's unrooted name.
    */
   private NDSNamespace ns;
   /**
    * createSuccessful and isTemplate are filled in by createResource and read by complete(); both
    * stay false if Create never succeeded, and complete() then does nothing.
    */
   private boolean createSuccessful = false;
   /**
    * A snapshot of the additional-properties box taken when Create is pressed, which
    * isAdditionalPropertiesChecked reports.
    */
   private boolean additionalPropertiesFlag;
   private boolean isTemplate;

   public NewClusterResourceDialog(Shell shell, ObjectEntry clusterOe) {
      super(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), true);
      this.shell = shell;
      this.clusterOe = clusterOe;
      this.ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();

      getContentPane().setLayout(new BorderLayout(10,5));
      addFields();
      pack();
   }

   public boolean isAdditionalPropertiesChecked()
   {
      return additionalPropertiesFlag;
   }

   public boolean isCreateSuccessful()
   {
      return createSuccessful;
   }

   public ObjectEntry getObjectEntry()
   {
      return resourceOe;
   }

   public void showHelp()
   {
      shell.launchHelp("novellcs", "create_resource", this);
   }

   private JCheckBox checkBox(String key) {
      JCheckBox cb = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(NCSStrings.getString(key)), "");
      Loc.setText(cb, NCSStrings.getString(key));
      cb.setHorizontalAlignment(SwingConstants.LEFT);
      return cb;
   }

   private void addFields() {
      additionalPropertiesCB = checkBox("DEFINE_ADDITIONAL");
      autoOnlineResourceCB = checkBox("AUTO_ONLINE_RESOURCE");
      templateCB = checkBox("RESOURCE_TEMPLATE");
      // Only the template box needs a listener, because its state enables or disables the
      // auto-online box; the other two boxes are only read when Create is pressed.
      templateCB.addActionListener(this);

      resourceNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      resourceNameTF.addKeyListener(this);
      NConeFactory.novellJTextField(resourceNameTF, Loc.removeHotChar(NCSStrings.getString("RESOURCE_NAME")), "");
      NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(NCSStrings.getString("RESOURCE_NAME"))), resourceNameTF);

      templateNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      // Read-only, so the shown template name can only come from the Browse button, which sets
      // templateOe at the same time; the name and the template used therefore agree.
      templateNameTF.setEditable(false);
      NConeFactory.novellJTextField(templateNameTF, NCSStrings.getString("INHERIT_TEMPLATE"), "");
      NConeFactory.makeRelation(new JLabel(NCSStrings.getString("INHERIT_TEMPLATE")), templateNameTF);
      templateButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif")), NCSStrings.getString("BROWSE"), "");
      templateButton.addActionListener(this);

      NTitledPanel panel1 = new NTitledPanel(Loc.removeHotChar(NCSStrings.getString("RESOURCE_NAME")), new BorderLayout(10,0));
      panel1.add(resourceNameTF, BorderLayout.CENTER);
      NTitledPanel panel2 = new NTitledPanel(NCSStrings.getString("INHERIT_TEMPLATE"), new BorderLayout(10,0));
      panel2.add(templateNameTF, BorderLayout.CENTER);
      panel2.add(templateButton, BorderLayout.EAST);

      JPanel panel = new JPanel(new NVerticalFlowLayout(true,5));
      panel.add(panel1);
      panel.add(panel2);
      panel.add(templateCB);
      // The auto-online box is only shown for clusters whose version is at least 260; it is still
      // created, and stays unselected when hidden, so complete() can read it either way.
      if (NCSNDS.getClusterVersion(clusterOe) >= 260) {
         panel.add(autoOnlineResourceCB);
      }
      panel.add(additionalPropertiesCB);
      panel.add(addButtons());

      getContentPane().add(panel, BorderLayout.CENTER);
   }

   private JPanel addButtons() {
      JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 10));

      createButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(NCSStrings.getString("CREATE")), "");
      Loc.setText(createButton, NCSStrings.getString("CREATE"));
      // Create starts disabled; keyReleased enables it once the trimmed name has at least one
      // character.
      createButton.setEnabled(false);
      buttonPanel.add(createButton);
      createButton.addActionListener(this);

      cancelButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("CANCEL")), NCSStrings.getString("CANCEL"), "");
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      helpButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(NCSStrings.getString("HELP")), "");
      Loc.setText(helpButton, NCSStrings.getString("HELP"));
      buttonPanel.add(helpButton);
      helpButton.addActionListener(this);

      return buttonPanel;
   }

   /**
    * Creates the resource or template object; returns false, after telling the user, if it
    * couldn't be created.
    */
   private boolean createResource() {
      // The trimmed name is used both for the existence check and as the new object's name, so "
      // web " is checked and created as "web".
      String name = resourceNameTF.getText().trim();
      additionalPropertiesFlag = additionalPropertiesCB.isSelected();
      isTemplate = templateCB.isSelected();
      try {
         // A name already in use in the cluster shows a message and puts focus back on the name
         // field; returning false keeps the dialog open.
         if (ns.doesExist(clusterOe, name)) {
            new NMsgBox(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"),
                        NCSStrings.getString("OBJECT_ALREADY_EXISTS"), 3).setVisible(true);
            resourceNameTF.requestFocus();
            return false;
         }
         // className is only used when no template is chosen; with a template, isTemplate is
         // passed on instead.
         String className = isTemplate ? NCSNDS.NCS_RESOURCE_TEMPLATE_CLASSNAME : NCSNDS.NCS_CLUSTER_RESOURCE_CLASSNAME;
         if (templateOe != null) {
            resourceOe = NCSNDS.createResourceFromTemplate(clusterOe, templateOe, name, isTemplate);
         }
         else {
            resourceOe = NCSNDS.createResource(clusterOe, name, className,
                                               ResourceScripts.loadScript(""), ResourceScripts.unloadScript(""));
         }
         createSuccessful = true;
         return true;
      }
      catch (SPIException e) {
         // Every catch shows a message and falls through to return false, so the dialog stays
         // open; a failed attempt changes neither resourceOe nor createSuccessful.
         new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
      }
      catch (SnapinVetoException e) {
         new NMsgBox(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"),
                     NCSStrings.getString("OPERATION_VETOED"), 1).setVisible(true);
      }
      catch (Exception e) {
         new NMsgBox(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"),
                     NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
      }
      return false;
   }

   /**
    * After a resource (not a template) was created: sets it online if asked to, adds it to the
    * cluster's priority list and tells the cluster about it.
    */
   public void complete() {
      // Nothing is done for a template or when createResource didn't succeed.
      if (!createSuccessful || isTemplate) {
         return;
      }
      // If setting online or reading the revision throws, the exception is only logged and
      // resourceRev stays 0, which the messages below then carry.
      int resourceRev = 0;
      try {
         if (autoOnlineResourceCB.isSelected()) {
            NCSNDS.setResourceOnline(resourceOe, true);
         }
         resourceRev = NCSNDS.getResourceRevision(resourceOe);
      }
      catch (Exception e) {
         Debug.out("complete() " + e);
      }
      // Runs whether or not the step above failed.
      NCSNDS.addResource(resourceOe, false, 0);
      try {
         // Opens a socket to the cluster, sends one message and waits for the reply; a
         // CMAException at any step is only logged, and complete() returns normally.
         CMAConnection cmaConnection = new CMAConnection(clusterOe);
         cmaConnection.openSocket();
         // When the box is checked the cluster is asked to bring the resource online; otherwise,
         // including when the box was hidden, it is only asked to poll the new resource with its
         // revision.
         if (autoOnlineResourceCB.isSelected()) {
            cmaConnection.sendMessage(CMAMesg.getResourceOnline(resourceOe.getName(), resourceRev, -1)); // -1 means autoonline
         }
         else {
            cmaConnection.sendMessage(CMAMesg.getResourcePoll(resourceOe.getName(), resourceRev));
         }
         cmaConnection.waitForReplyAndClose();
      }
      catch (CMAException e) {
         Debug.out(e);
      }
   }

   public void keyTyped(KeyEvent e) {
   }

   public void keyPressed(KeyEvent e) {
   }

   /**
    * Runs after every key release, so the button also follows deletions; a name of only spaces
    * keeps it disabled.
    */
   public void keyReleased(KeyEvent e) {
      createButton.setEnabled(resourceNameTF.getText().trim().length() > 0);
   }

   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();

      // Browses for a template: the selector allows one object of the template class and starts at
      // the cluster's context.
      if (source.equals(templateButton)) {
         ObjectType [] objectFilter = new ObjectType[1];
         objectFilter[0] = new ObjectType(NCSNDS.NCS_RESOURCE_TEMPLATE_CLASSNAME, ns, false);
         ObjectEntrySelector objectEntrySelector = new ObjectEntrySelector(shell.getShellFrame());
         objectEntrySelector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
         objectEntrySelector.setFilter("", objectFilter);
         objectEntrySelector.setInitialContext(clusterOe);
         objectEntrySelector.show();

         ObjectEntry [] oe1 = objectEntrySelector.getSelectedObjectEntries();
         // A cancelled or empty selection changes nothing; an object of another class is rejected
         // with a message and the template chosen before, if any, is kept.
         if (oe1 != null && oe1.length > 0) {
            if (!oe1[0].getObjectType().getName().equals(NCSNDS.NCS_RESOURCE_TEMPLATE_CLASSNAME)) {
               new NMsgBox(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"),
                           NCSStrings.getString("ERROR_INVALID_RESOURCE_TEMPLATE"), 3).setVisible(true);
            }
            else {
               templateOe = oe1[0];
               templateNameTF.setText(ns.getUnrootedName(templateOe));
            }
         }
      }
      else if (source.equals(templateCB)) {
         // Templates are never set online, so the auto-online box is greyed out while the template
         // box is checked; its checked state is left as it was, and complete() ignores it for
         // templates.
         autoOnlineResourceCB.setEnabled(!templateCB.isSelected());
      }
      else if (source.equals(createButton)) {
         // The dialog is disposed only on success; on failure createResource has already told the
         // user.
         if (createResource()) {
            dispose();
         }
      }
      else if (source.equals(cancelButton)) {
         dispose();
      }
      else if (source.equals(helpButton)) {
         showHelp();
      }
   }
}
