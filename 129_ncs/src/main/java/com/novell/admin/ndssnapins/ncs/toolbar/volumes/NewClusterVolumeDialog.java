package com.novell.admin.ndssnapins.ncs.toolbar.volumes;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.TooManyVolumesException;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAEvent;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAListener;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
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
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Modal dialog that turns a selected volume into a cluster volume. If the volume's pool already
 * has a resource (1.6x clusters), it adds the volume to that resource instead.
 */
final public class NewClusterVolumeDialog
   extends NDialog
   implements ActionListener, CMAListener, KeyListener {
   private JCheckBox additionalPropertiesCB;
   private JCheckBox autoOnlineResourceCB;
   private JButton createButton;
   private JButton helpButton;
   private JButton cancelButton;

   private NSizedTextField volumeNameTF;
   private NSizedTextField virtualServerNameTF;
   private NSizedTextField clusterVolumeNameTF;

   private JButton volumeButton;
   private IPAddressTextField ipAddressEd;

   private final static int TEXT_FIELD_SIZE = 256; // UNTRANS: This is our buffer size

   //------------------------------------------------------------------------------
   // Instance Variables
   //------------------------------------------------------------------------------

   private Shell shell;
   private ObjectEntry clusterOe;
   private boolean is16xCluster;
   private String treeName;
   private ObjectEntry poolOe = null;
   private ObjectEntry volumeOe = null;
   private ObjectEntry resourceOe = null;
   private NDSNamespace ns;

   /**
    * Holds FAILED until one of the operations succeeds, then CREATED or ADDED. complete() acts
    * only on CREATED.
    */
   private int successfulFlag;
   private static int FAILED = 0;
   private static int CREATED = 1;
   private static int ADDED = 2;

   private boolean additionalPropertiesFlag;
   /**
    * Revision of the resource, sent with the cluster messages in complete().
    */
   private int resourceRev = 0;

   //------------------------------------------------------------------------------
   // Constructor
   //------------------------------------------------------------------------------
   public NewClusterVolumeDialog(Shell shell, ObjectEntry clusterOe) {
      super(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_VOLUME"), true);

      // Save the shell and the cluster object entry
      this.shell = shell;
      this.clusterOe = clusterOe;

      // Chooses the 1.6x behaviour when the cluster version is at least 260. It decides whether
      // pools are handled, whether the auto-online checkbox is shown, which volume attribute name
      // is written, and whether complete() does anything.
      this.is16xCluster = NCSNDS.getClusterVersion(clusterOe) >= 260;

		// The cluster volume was not successfully created, yet.
      this.successfulFlag = FAILED;

      // Get the namespace
      this.ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();

      String fullName = clusterOe.getFullName();
      // Keeps everything up to and including the first "/", so "TREE/O=Org/CL1" gives "TREE/". The
      // helpers prefix unrooted names with this to look up object entries.
      treeName = fullName.substring(0, fullName.indexOf("/") + 1);

      Debug.out("NewClusterVolumeDialog: fullName = " + fullName);
      Debug.out("NewClusterVolumeDialog: treeName = " + treeName);

      // Construct the base form for the dialog
      getContentPane().setLayout(new BorderLayout(10,5));

      // Add fields to the dialog
      addFields();

      pack();
   }

   //------------------------------------------------------------------------------
   // NewClusterVolumeDialog Specific Memtods
   //------------------------------------------------------------------------------
   public boolean isAdditionalPropertiesChecked()
   {
      return additionalPropertiesFlag;
   }

   /**
    * Both CREATED and ADDED count as success.
    */
   public boolean isCreateSuccessful()
   {
      return successfulFlag != FAILED;
   }

   /**
    * Returns the resource that was created or added to, or null if no volume was selected.
    */
   public ObjectEntry getObjectEntry()
   {
      return resourceOe;
   }

   //------------------------------------------------------------------------------
   // Help
   //------------------------------------------------------------------------------
   /** Show help for the dialog. */
   public void showHelp()
   {
      shell.launchHelp("novellcs",  "create_volume", this);
   }

   //------------------------------------------------------------------------------
   // Private Methods
   //------------------------------------------------------------------------------
   private void addFields() {

      additionalPropertiesCB =
         NConeFactory.novellJCheckBox(new JCheckBox(),
                                      Loc.removeHotChar(NCSStrings.getString("DEFINE_ADDITIONAL")),
                                      ""); // UNTRANS: No helpid available
      Loc.setText(additionalPropertiesCB, NCSStrings.getString("DEFINE_ADDITIONAL"));
      additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);

      autoOnlineResourceCB =
         NConeFactory.novellJCheckBox(new JCheckBox(),
                                      Loc.removeHotChar(NCSStrings.getString("AUTO_ONLINE_RESOURCE")),
                                      ""); // UNTRANS: No helpid available
      Loc.setText(autoOnlineResourceCB, NCSStrings.getString("AUTO_ONLINE_RESOURCE"));
      autoOnlineResourceCB.setHorizontalAlignment(SwingConstants.LEFT);

      // Create the sized text fields

      volumeNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      volumeNameTF.setText("");
      volumeNameTF.setEditable(false);

      // Set up accessibility
      NConeFactory.novellJTextField(volumeNameTF, NCSStrings.getString("VOLUME") + volumeNameTF.getText(), ""); // UNTRANS: No helpid available
      NConeFactory.makeRelation(new JLabel(NCSStrings.getString("VOLUME")), volumeNameTF); // UNTRANS: No helpid available

      volumeButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif")), NCSStrings.getString("BROWSE"), ""); // UNTRANS: No helpid available

      ipAddressEd = new IPAddressTextField(false);

      // Set up accessibility
      NConeFactory.makeRelation(new JLabel(NCSStrings.getString("VOLUME_IP_ADDRESS")), ipAddressEd.getTextField()); // UNTRANS: No helpid available

      virtualServerNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      virtualServerNameTF.setText("");
      virtualServerNameTF.setEditable(false);

      // Set up accessibility
      NConeFactory.novellJTextField(virtualServerNameTF, "VIRTUAL_SERVER_NAME" + virtualServerNameTF.getText(), ""); // UNTRANS: No helpid available
      NConeFactory.makeRelation(new JLabel(NCSStrings.getString("VIRTUAL_SERVER_NAME")), virtualServerNameTF); // UNTRANS: No helpid available

      virtualServerNameTF.addKeyListener(this);

      clusterVolumeNameTF = new NSizedTextField(TEXT_FIELD_SIZE);
      clusterVolumeNameTF.setText("");
      clusterVolumeNameTF.setEditable(false);

      // Set up accessibility
      NConeFactory.novellJTextField(clusterVolumeNameTF, "NDS_CLUSTER_VOLUME_NAME" + clusterVolumeNameTF.getText(), ""); // UNTRANS: No helpid available
      NConeFactory.makeRelation(new JLabel(NCSStrings.getString("NDS_CLUSTER_VOLUME_NAME")), clusterVolumeNameTF); // UNTRANS: No helpid available

      // First Panel - holds the IP address
      NTitledPanel panel1 = new NTitledPanel(NCSStrings.getString("VOLUME_IP_ADDRESS"), new BorderLayout(10,0));
      panel1.add(ipAddressEd, BorderLayout.CENTER);

      // Second Panel - Add fields
      NTitledPanel panel2 = new NTitledPanel(NCSStrings.getString("VOLUME"), new BorderLayout(10,0));
      panel2.add(volumeNameTF, BorderLayout.CENTER);

      volumeButton.addActionListener(this);
      panel2.add(volumeButton, BorderLayout.EAST);

      // Third Panel - Add fields
      NTitledPanel panel3 = new NTitledPanel(NCSStrings.getString("VIRTUAL_SERVER_NAME"), new BorderLayout(10,0));
      panel3.add(virtualServerNameTF, BorderLayout.CENTER);

      // Fourth Panel - Add fields
      NTitledPanel panel4 = new NTitledPanel(NCSStrings.getString("NDS_CLUSTER_VOLUME_NAME"), new BorderLayout(10,0));
      panel4.add(clusterVolumeNameTF, BorderLayout.CENTER);

      // Combine the panels
      JPanel panel = new JPanel(new NVerticalFlowLayout(true,5));
      panel.add(panel2);
      panel.add(panel1);
      panel.add(panel3);
      panel.add(panel4);
      if ( is16xCluster ) {
         panel.add(autoOnlineResourceCB);
      }
      panel.add(additionalPropertiesCB);

      // Buttons to Dialog
      panel.add(addButtons());

      getContentPane().add(panel, BorderLayout.CENTER);
   }

   private JPanel addButtons() {

      // Create buttons
      JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 10));

      createButton = NConeFactory.novellJButton(new JButton(),
                                                Loc.removeHotChar(NCSStrings.getString("CREATE")),
                                                ""); // UNTRANS: No helpid available
      Loc.setText(createButton, NCSStrings.getString("CREATE"));
      createButton.setEnabled(false);
      buttonPanel.add(createButton);
      createButton.addActionListener(this);

      cancelButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("CANCEL")),
                                                NCSStrings.getString("CANCEL"),
                                                ""); // UNTRANS: No helpid available
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      helpButton = NConeFactory.novellJButton(new JButton(),
                                              Loc.removeHotChar(NCSStrings.getString("HELP")),
                                              ""); // UNTRANS: No helpid available
      Loc.setText(helpButton, NCSStrings.getString("HELP"));
      buttonPanel.add(helpButton);
      helpButton.addActionListener(this);

      return buttonPanel;
   }


   /**
    * createClusterVolume() attempts to create a new Cluster Volume.
    * 1.  Create a Volume Resource.
    * 2.  Create a NCP Server.
    * 3.  Add NCP Server to volume resource.
    * 4.  Change Host Server on Volume (and Pool).
    * 5.  Add Volume to volume resource.
    * 6.  Add Volume to NCP Server.
    * 7.  Rename the Volume (and Pool).
    *     This is optional.  If it fails, the volume still counts
    *     as clustered.
    *
    * @returns
    *        0 if the volume was not successfully clustered.
    *        1 if the volume was successfully clustered.
    */
   private int createClusterVolume() {
      // The catch blocks use the step number; only a failure at step 7 still counts as success.
      int step = 0;
      try {
         additionalPropertiesFlag = additionalPropertiesCB.isSelected();

         // Get the volume details
         NSObject volumeNSO = ns.getDetails(volumeOe);

         String volName = getVolumeName (volumeOe);
         String newVirtualServerName = virtualServerNameTF.getText();
         String sPrefix = clusterOe.getName() + "_";
         // Compares case-insensitively. With cluster "CL1", the text "cl1_VOL1_SERVER" becomes
         // "VOL1_SERVER" for the resource name. The NCP Server keeps the full text.
         if (newVirtualServerName.toUpperCase().startsWith(sPrefix.toUpperCase())) {
            // Strip the cluster name prefix from the virtual server name
            newVirtualServerName = newVirtualServerName.substring(sPrefix.length());
         }
         String newClusterVolumeName = clusterVolumeNameTF.getText();
         String oldVirtualServerName = virtualServerNameTF.getText();
         // All conflict checks run before any object is created, so a conflict leaves the tree
         // untouched. The volume may already carry the requested name, because it is only renamed
         // when the name differs.
         if (ns.doesExist(clusterOe, newVirtualServerName)
          || ((ns.doesExist(volumeOe.getParent(), newClusterVolumeName)) && (!volumeOe.getName().equals(newClusterVolumeName)))
          || ns.doesExist(volumeOe.getParent(), oldVirtualServerName)) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                         NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                         NCSStrings.getString("OBJECT_ALREADY_EXISTS"),
                                         3);
            msgBox.setVisible(true);
            return successfulFlag;
         }

         String oldPoolResourceName = null;
         if ( is16xCluster ) {
            // Target name for the pool rename in step 7, e.g. cluster "CL1" and pool "P1" give
            // "CL1_P1_POOL". The pool itself may already have that name.
            oldPoolResourceName = clusterOe.getName() + "_" + getPoolName(poolOe) + "_POOL";
            if ((ns.doesExist(poolOe.getParent(), oldPoolResourceName))
             && (!poolOe.getName().equals(oldPoolResourceName)) ) {
               NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                            NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                            NCSStrings.getString("OBJECT_ALREADY_EXISTS"),
                                            3);
               msgBox.setVisible(true);
               return successfulFlag;
            }
         }

         step = 1;
         byte [] ip = ipAddressEd.getAddress();
         String s = String.valueOf(Util.byteToDecimal(ip[0])) + "."
                  + String.valueOf(Util.byteToDecimal(ip[1])) + "."
                  + String.valueOf(Util.byteToDecimal(ip[2])) + "."
                  + String.valueOf(Util.byteToDecimal(ip[3]));
         // 1.6x resources also record the pool name.
         if ( is16xCluster ) {
            resourceOe = NCSNDS.createVolumeResource(clusterOe, newVirtualServerName, getPoolName(poolOe), volName, oldVirtualServerName, s);
         }
         else {
            resourceOe = NCSNDS.createVolumeResource101(clusterOe, newVirtualServerName, volName, oldVirtualServerName, s);
         }
         // Captured right after creation; complete() may re-read it.
         resourceRev = NCSNDS.getResourceRevision(resourceOe);
         Debug.out("createClusterVolume step 1: created volume resource\r\n   " + resourceOe.getFullName());

         // Create the new NSObject
         step = 2;
         // One shared values slot is refilled for each attribute built below.
         Vector attributes = new Vector();
         NDSObjectAttribute attribute = null;
         ValueComponent [] values = new ValueComponent[1];
         NDSAttributeDefinition ndsAttributeDefinition = null;

         // Object Class
         ndsAttributeDefinition =
            (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "Object Class"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("NCP Server"); // UNTRANS: This relates to attribute names on the server
         attributes.addElement(new NDSObjectAttribute(ndsAttributeDefinition, values));

         // CN
         ndsAttributeDefinition =
            (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "CN"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(oldVirtualServerName);
         attributes.addElement(new NDSObjectAttribute(ndsAttributeDefinition, values));

         // Version
         ndsAttributeDefinition =
            (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "Version"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_CI_STRING.createValueComponent("NWCS"); // UNTRANS: This relates to attribute names on the server
         attributes.addElement(new NDSObjectAttribute(ndsAttributeDefinition, values));

         // Resource
         ndsAttributeDefinition =
            (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "Resource"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(resourceOe));
         attributes.addElement(new NDSObjectAttribute(ndsAttributeDefinition, values));

         // NCS:NetWare Cluster
         ndsAttributeDefinition =
            (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "NCS:NetWare Cluster"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(clusterOe));
         attributes.addElement(new NDSObjectAttribute(ndsAttributeDefinition, values));

         // Create the network address attribute
         ndsAttributeDefinition =
            (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "Network Address"); // UNTRANS: This relates to attribute names on the server

         NDSObjectAttribute networkAddressObjectAttribute = new NDSObjectAttribute(ndsAttributeDefinition);

         // Address value: two fixed leading bytes followed by the
         // four bytes of the IP address.

         byte [] multicastBytes = new byte[] {2, 12, ip[0], ip[1], ip[2], ip[3]};

         // Type code 8 for the first network address value.
         networkAddressObjectAttribute.addComponent(
            NetAddressFacade.createValueList(8L, multicastBytes));
         // Type code 9 for the second network address value.
         networkAddressObjectAttribute.addComponent(
            NetAddressFacade.createValueList(9L, multicastBytes));

         attributes.addElement(networkAddressObjectAttribute);

         // Create the NCP Server
         ObjectEntry ncpServerObjectEntry = ns.createObjectEntry(volumeOe.getParent(), oldVirtualServerName, "NCP Server"); // UNTRANS: This relates to attribute names on the server
         NSObject ncpServerNSO = ns.createNSObject(ncpServerObjectEntry, attributes);
         ns.create(ncpServerNSO);
         Debug.out("createClusterVolume step 2: created NCP server\r\n   " + ncpServerObjectEntry.getFullName());

         // Add the NCP Server to the volume resource.
         step = 3;
         ndsAttributeDefinition = (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "NCS:NCP Server"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(ncpServerObjectEntry));
         attribute = new NDSObjectAttribute(ndsAttributeDefinition, values);

         // Get the volume resource details
         NSObject resourceNSO = ns.getDetails(resourceOe);
         resourceNSO.addAttribute(attribute);
         ns.update(resourceNSO);
         Debug.out("createClusterVolume step 3: added NCP server attribute to volume resource\r\n   " + resourceOe.getFullName());

         // Modify the volume to have the new NCP Server as its Host Server.
         step = 4;
         // All existing Host Server values are replaced so the volume points only at the new NCP
         // Server.
         NDSObjectAttribute hostServerAttribute = (NDSObjectAttribute) volumeNSO.getAttribute("Host Server"); // UNTRANS: This relates to attribute names on the server
         hostServerAttribute.removeAllComponents();

         // setup the host server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(ncpServerObjectEntry));
         hostServerAttribute.addComponent(values[0]);
         ns.update(volumeNSO);
         Debug.out("createClusterVolume step 4: modified volume's host server attribute\r\n   " + volumeNSO.getObjectEntry().getFullName());
         // On 1.6x clusters the pool is moved to the new NCP Server too.
         if ( is16xCluster ) {
            // Modify the pool to have the new NCP Server as its Host Server.
            NSObject poolNSO = ns.getDetails(poolOe);
            hostServerAttribute = (NDSObjectAttribute) poolNSO.getAttribute("Host Server"); // UNTRANS: This relates to attribute names on the server
            hostServerAttribute.removeAllComponents();

            // setup the host server
            values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(ncpServerObjectEntry));
            hostServerAttribute.addComponent(values[0]);
            ns.update(poolNSO);
            Debug.out("createClusterVolume step 4: modified pool's host server attribute\r\n   " + poolNSO.getObjectEntry().getFullName());
         }

         // Add the Volume to the volume resource.
         step = 5;
         // The attribute name differs between 1.6x and older clusters.
         if (is16xCluster) {
            ndsAttributeDefinition = (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "NCS:Volumes"); // UNTRANS: This relates to attribute names on the server
         }
         else {
            ndsAttributeDefinition = (NDSAttributeDefinition) ns.getAttributeDefinition(clusterOe, "NCS:Volume"); // UNTRANS: This relates to attribute names on the server
         }
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(volumeOe));
         attribute = new NDSObjectAttribute(ndsAttributeDefinition, values);

         // Read again because step 3 changed the resource.
         resourceNSO = ns.getDetails(resourceOe);
         resourceNSO.addAttribute(attribute);
         ns.update(resourceNSO);
         Debug.out("createClusterVolume step 5: added volume attribute to volume resource\r\n   " + resourceOe.getFullName());

         // Add the Volume to the NCP Server.
         step = 6;
         NSObject ncpServerNSO2 = ns.getDetails(ncpServerObjectEntry);
         // Reuses the attribute from step 5, so the NCP Server lists the same volume.
         ncpServerNSO2.addAttribute(attribute);
         ns.update(ncpServerNSO2);
         Debug.out("createClusterVolume step 6: added volume attribute to NCP server\r\n   " + ncpServerObjectEntry.getFullName());


         // Rename the Volume and Pool (Optional)
         step = 7;
         // The volume is renamed only when the name changed. A failure here is reported but still
         // counts as created.
         if (!volumeOe.getName().equals(newClusterVolumeName)) {
            ObjectEntry newOe = ns.rename(volumeOe, newClusterVolumeName);
            Debug.out("createClusterVolume step 7: renamed volume from " + volumeOe.getFullName() + " to " + newOe.getFullName());
         }
         if (is16xCluster) {
            if (!poolOe.getName().equals(oldPoolResourceName)) {
               ObjectEntry newOe = ns.rename(poolOe, oldPoolResourceName);
               Debug.out("createClusterVolume step 7: renamed pool from " + poolOe.getFullName() + " to " + newOe.getFullName());
            }
         }

         // Both the tree and the current view are refreshed so new and renamed objects show up.
         shell.refreshEntireTree();
         shell.refreshCurrentView();

         // Set only after every step has finished.
         successfulFlag = CREATED;
      }
      catch (TooManyVolumesException e) {
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("ERROR_TOO_MANY_VOLUMES"),
                                      3);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (SPIException e) {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         // A rename failure leaves the cluster volume usable, so it is reported as a warning and
         // counted as created.
         if (step == 7) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                         NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                         NCSStrings.getString("ERROR_RENAMING_VOLUME"),
                                         1);
            msgBox.setVisible(true);
            successfulFlag = CREATED;
         }
         else {
            // Failures in any other step keep FAILED, and the dialog stays open.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
            msgBox.setVisible(true);
         }
         return successfulFlag;
      }
      catch (AdminException e) {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (SnapinException e) {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (SnapinVetoException e) {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("OPERATION_VETOED"),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (NamespaceException e) {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (ComponentCreationException e) {
         Debug.out("createClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      finally {
         if (successfulFlag == FAILED) {
            resourceOe = null;
         }
      }

      return successfulFlag;
   }

   /**
    * addClusterVolume() attempts to add an existing Volume
    * to an existing Cluster Volume.
    * 1.  Update Volume Resource.
    * 2.  Change Host Server on Volume to Virtual Server.
    * 3.  Add Volume to existing Volume Resource.
    * 4.  Add Volume to existing NCP Server.
    * 5.  Rename the Volume.
    *     This is optional.  If it fails, the volume still counts
    *     as added.
    *
    * @returns
    *        0 if the volume was not successfully added to the Cluster Volume.
    *        2 if the volume was successfully added to the Cluster Volume.
    */
   private int addClusterVolume() {
      int step = 0;
      try {
         additionalPropertiesFlag = additionalPropertiesCB.isSelected();

         String volName = getVolumeName (volumeOe);
         String newClusterVolumeName = clusterVolumeNameTF.getText();
         if ((ns.doesExist(volumeOe.getParent(), newClusterVolumeName))
            && (!volumeOe.getName().equals(newClusterVolumeName))) {
            NMsgBox msgBox= new NMsgBox(shell.getShellFrame(),
                                        NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                        NCSStrings.getString("OBJECT_ALREADY_EXISTS"),
                                        3);
            msgBox.setVisible(true);
            return successfulFlag;
         }

         // The virtual server is the NCP Server named in the resource's "NCS:NCP Server"
         // attribute.
         ObjectEntry ncpServerObjectEntry = getVirtualServer(resourceOe);

         ValueComponent [] values = new ValueComponent[1];
         NDSObjectAttribute hostServerAttribute;
         NDSObjectAttribute volumesAttribute;
         NSObject volumeNSO;

         step = 1;
         // Raises TooManyVolumesException when the resource cannot take another volume, caught
         // below.
         NCSNDS.updateVolumeResource(clusterOe, resourceOe, volName);
         Debug.out("addClusterVolume step 1: updated volume resource\r\n   " + resourceOe.getFullName());

         // Modify the volume to have the virtual server as its Host Server.
         step = 2;
         volumeNSO = ns.getDetails(volumeOe);
         hostServerAttribute = (NDSObjectAttribute) volumeNSO.getAttribute("Host Server"); // UNTRANS: This relates to attribute names on the server
         hostServerAttribute.removeAllComponents();

         // setup the host server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(ncpServerObjectEntry));
         hostServerAttribute.addComponent(values[0]);
         ns.update(volumeNSO);
         Debug.out("addClusterVolume step 2: modified volume's host server attribute\r\n   " + volumeOe.getFullName());

         // Add the Volume to the existing Volume Resource.
         step = 3;
         NSObject resourceNSO = ns.getDetails(resourceOe);
         // Adds the volume to the existing value list instead of replacing it, so the volumes
         // already in the resource are kept.
         volumesAttribute = (NDSObjectAttribute) resourceNSO.getAttribute("NCS:Volumes"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(volumeOe));
         volumesAttribute.addComponent(values[0]);
         ns.update(resourceNSO);
         Debug.out("addClusterVolume step 3: modified volume resource's volumes attribute\r\n   " + resourceOe.getFullName());

         // Add the Volume to the NCP Server.
         step = 4;
         NSObject ncpServerNSO = ns.getDetails(ncpServerObjectEntry);
         volumesAttribute = (NDSObjectAttribute) ncpServerNSO.getAttribute("NCS:Volumes"); // UNTRANS: This relates to attribute names on the server
         values[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(volumeOe));
         volumesAttribute.addComponent(values[0]);
         ns.update(ncpServerNSO);
         Debug.out("addClusterVolume step 4: modified virtual server's volumes attribute\r\n   " + ncpServerObjectEntry.getFullName());

         // Rename the Volume (Optional)
         step = 5;
         // Renamed only when the name changed. A failure here is still counted as added.
         if (!volumeOe.getName().equals(newClusterVolumeName)) {
            ObjectEntry newOe = ns.rename(volumeOe, newClusterVolumeName);
            Debug.out("addClusterVolume step 5: renamed volume from " + volumeOe.getFullName() + " to " + newOe.getFullName());
         }

         shell.refreshEntireTree();

         // Set only after every step has finished.
         successfulFlag = ADDED;
      }
      catch (TooManyVolumesException e) {
         NMsgBox msgBox;
         msgBox = new NMsgBox(shell.getShellFrame(),
                              NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                              NCSStrings.getString("ERROR_TOO_MANY_VOLUMES"),
                              3);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (SPIException e) {
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         // As in createClusterVolume, a failure in the optional rename step still counts as
         // success.
         if (step == 5) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                         NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                         NCSStrings.getString("ERROR_RENAMING_VOLUME"),
                                         1);
            msgBox.setVisible(true);
            successfulFlag = ADDED;
         }
         else {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
            msgBox.setVisible(true);
         }
         return successfulFlag;
      }
      catch (SnapinException e) {
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (SnapinVetoException e) {
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("OPERATION_VETOED"),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (NamespaceException e) {
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }
      catch (ComponentCreationException e) {
         Debug.out("addClusterVolume: step " + new Integer(step).toString() + " e = " + e.toString());
         NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                      NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                      NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(),
                                      1);
         msgBox.setVisible(true);
         return successfulFlag;
      }

      return successfulFlag;
   }

   /** After a newly created resource on a 1.6x cluster, optionally
    *  sets it online and notifies the cluster about it.
    */
   public void complete() {
      if ( is16xCluster ) {
         if (successfulFlag == CREATED) {
            // Online failures are only logged and do not stop the cluster notification.
            if (autoOnlineResourceCB.isSelected()) {
               try
               {
                  NCSNDS.setResourceOnline(resourceOe, true);
               }
               catch(Exception e)
               {
                  Debug.out("setResourceOnline() " + e);
               }
            }
            // The revision is re-read only when additional properties were requested.
            if (additionalPropertiesFlag) {
               try
               {
                  // Refresh the resource revision because we may
                  // have done operations that changed it since last we
                  // retrieved it.
                  resourceRev = NCSNDS.getResourceRevision(resourceOe);
               }
               catch(Exception e)
               {
                  Debug.out("getResourceRevision() " + e);
               }
            }

            CMAConnection cmaConnection = null;
            try
            {
               cmaConnection = new CMAConnection(clusterOe);
               cmaConnection.addCMAListener(this);
               cmaConnection.openSocket();
               // Either asks for auto-online or only polls so the cluster learns of the new
               // resource. It never does both.
               if (autoOnlineResourceCB.isSelected() ) {
                  // Set resource to autoonline
                  Debug.out("Send Message: " + resourceOe.getName() + "+" + resourceRev + "=" + -1);
                  cmaConnection.sendMessage(CMAMesg.getResourceOnline(resourceOe.getName(), resourceRev, -1)); // -1 means autoonline
               }
               else {
                  Debug.out("createClusterVolume step 8: Tell CRM a new resource exists");
                  cmaConnection.sendMessage(CMAMesg.getResourcePoll(resourceOe.getName(), resourceRev));
               }
               Debug.out("Wait for Reply");
               // Blocks until the cluster replies, then closes the connection.
               cmaConnection.waitForReplyAndClose();
               Debug.out("Remove CMAListener");
               cmaConnection.removeCMAListener(this);
               Debug.out("Close CMA");
               cmaConnection = null;
            }
            catch(CMAException e)
            {
               Debug.out("---------------------------- CMAException ----------------------------");
               Debug.out(e);
               Debug.out("---------------------------- CMAException ----------------------------");
            }
            finally {
               NCSNDS.addResource(resourceOe);
            }
         }
      }
   }

   /**
    * Logs events received from the CMA.
    *
    * @param evt CMA event.
    */
   public void cmaEvent(CMAEvent evt)
   {
      Debug.out( "CMAEvent: " + evt );

      switch (evt.getType())
      {
         case 3001:
         {
            CMAMesg errorMesg = evt.getCMAMesg();
            Debug.out("clusterVolumeDialog: " + errorMesg);
         }
      }
   }

   /** Invoked when a key has been typed.
    *  This event occurs when a key press is followed by a key release.
    */
   public void keyTyped(KeyEvent e) {
      if (e.getKeyChar() == ' ') {
         Toolkit tk = getToolkit();
         tk.beep();
         e.consume();
      }
   }

   public void keyPressed(KeyEvent e) {
   }

   public void keyReleased(KeyEvent e) {
   }

   //------------------------------------------------------------------------------
   // Interface ActionListener Specific Methods
   //------------------------------------------------------------------------------
   /**
    * Invoked when an action occurs.
    */
   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();

      // Validation runs in order: volume valid, not SYS, on a shared pool (1.6x only), not already
      // clustered. The first failure shows a message and leaves Create disabled.
      if (source.equals(volumeButton)) {
         // Reset field editability
         virtualServerNameTF.setEditable(false);
         clusterVolumeNameTF.setEditable(false);
         ipAddressEd.setEditable(true);

         ObjectEntry containerOe = clusterOe.getParent();
         ObjectType [] objectFilter = new ObjectType[1];
         objectFilter[0] = new ObjectType("Volume", ns, false); // UNTRANS: This relates to attribute names on the server

         // Create a volume selection dialog
         ObjectEntrySelector objectEntrySelector = new
            ObjectEntrySelector(shell.getShellFrame());
         objectEntrySelector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
         objectEntrySelector.setFilter("", objectFilter); // UNTRANS: The top most filter is empty
         objectEntrySelector.setInitialContext(containerOe);
         objectEntrySelector.show();

         // Process the selection
         ObjectEntry [] oe1 = objectEntrySelector.getSelectedObjectEntries();
         // Nothing changes if the selector is closed without a selection.
         if (oe1 != null && oe1.length > 0) {
            // Get the selected volume
            volumeOe = oe1[0];
            createButton.setEnabled(false);

            if (!isVolumeValid(volumeOe)) {
               NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                  NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                  NCSStrings.getString("ERROR_INVALID_VOLUME"),
                  3);
               msgBox.setVisible(true);
               volumeButton.requestFocus();
         }
         else if (isSysVolume(volumeOe)) {
               // Volume must not be SYS
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_NO_SYS_VOLUME"),
               3);
            msgBox.setVisible(true);
            volumeButton.requestFocus();
         }
         else if ( is16xCluster && !onSharedPool(volumeOe)) {
               // Volume must be on a shared pool
               NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_NEED_SHARED_POOL"),
               3);
               msgBox.setVisible(true);
               volumeButton.requestFocus();
         }
         else if (isVolumeClustered(volumeOe)) {
               // Volume's Host Server is already clustered
               NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("EXISTING_CLUSTER_VOLUME"),
               3);
               msgBox.setVisible(true);
               volumeButton.requestFocus();
         }
         else {
            // Process changes
            volumeNameTF.setText(ns.getUnrootedName(volumeOe));

            // Set the default cluster volume name
            String volname = getVolumeName (volumeOe);
            // Default cluster volume name, e.g. "CL1" and volume "VOL1" give "CL1_VOL1".
            clusterVolumeNameTF.setText(clusterOe.getName() + "_" + volname);
            clusterVolumeNameTF.setEditable(true);

            if ( is16xCluster ) {
               poolOe = getPool(volumeOe);

               // Is volume linked to a resource
               resourceOe = getVolumeResource(volumeOe);
               if (resourceOe != null) {
                  // Found resource
                  ObjectEntry ncpServerObjectEntry = getVirtualServer(resourceOe);
   
                  // Set the default virtual server name
                  virtualServerNameTF.setText(ncpServerObjectEntry.getName());
                  virtualServerNameTF.setEditable(false);
                  // Set the ip address
                  try  {
                     NSObject ncpServerNSO = ns.getDetails(ncpServerObjectEntry);
                     NDSObjectAttribute networkAddressAttribute =
                        (NDSObjectAttribute) ncpServerNSO.getAttribute("Network Address"); // UNTRANS: This relates to attribute names on the server
                     // The first network address value is used, and its bytes 2 to 5 hold the IP,
                     // matching the layout written in createClusterVolume.
                     ValueList netAddressList = (ValueList) networkAddressAttribute.getValueComponents().nextElement();
                     NetAddressFacade ipFacade = (NetAddressFacade)netAddressList.createFacade();
                     byte [] ipArray = new byte[4];
   
                     System.arraycopy(ipFacade.getAddress(), 2, ipArray, 0, ipArray.length);
                     ipAddressEd.setAddress(ipArray);
                  }
                  catch (Exception e) {
                     //Ignore if not retrieved
                  }
                  ipAddressEd.setEditable(false);
               } 
               else {
                  // Set the default virtual server name
                  String virtualServerName = clusterOe.getName() + "_" + getPoolName(poolOe) + "_SERVER";
                  virtualServerNameTF.setText(virtualServerName.toUpperCase().replace(' ', '_'));
                  virtualServerNameTF.setEditable(true);
               }
            }
            else {
               // Set the default virtual server name
               virtualServerNameTF.setText((clusterOe.getName() + "_" + volname + "_SERVER").toUpperCase().replace(' ', '_'));
               virtualServerNameTF.setEditable(true);
            }
            // Create is enabled only after a volume passes every check.
            createButton.setEnabled(true);
         }
         }
      }
      else if (source.equals(createButton)) {
         // Adding to an existing resource checks only the volume name. The IP and virtual server
         // come from the existing resource.
         if ( is16xCluster && resourceOe != null ) {
            // Test if name length is satisfied
            if ((clusterVolumeNameTF.getText() == null) || (clusterVolumeNameTF.getText().length() < 1)) {
               NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                            NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                            NCSStrings.getString("ERROR_INVALID_CLUSTER_VOLUME_NAME"),
                                            3);
               msgBox.setVisible(true);
               clusterVolumeNameTF.requestFocus();
            }
            else if (addClusterVolume() != FAILED) {
               // The dialog closes only on success, so the user can correct input after a failure.
               dispose();
            }
         }
         else if (!ipAddressEd.validateAddress()) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_INVALID_IP_ADDRESS"),
               3);
            msgBox.setVisible(true);
            ipAddressEd.requestFocus();
         }
         else if (NCSNDS.isIpAddressUsed(clusterOe, ipAddressEd.getAddressAsString())) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
               NCSStrings.getString("NEW_CLUSTER_VOLUME"),
               NCSStrings.getString("ERROR_IP_ADDRESS_IN_USE"),
               3);
            msgBox.setVisible(true);
            ipAddressEd.requestFocus();
         }
         // Test if name length is satisfied
         else if ((virtualServerNameTF.getText() == null) || (virtualServerNameTF.getText().length() < 1)) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                         NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                         NCSStrings.getString("ERROR_INVALID_VIRTUAL_SERVER_NAME"),
                                         3);
            msgBox.setVisible(true);
            virtualServerNameTF.requestFocus();
         }
         // Test if name length is satisfied
         else if ((clusterVolumeNameTF.getText() == null) || (clusterVolumeNameTF.getText().length() < 1)) {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                                         NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                                         NCSStrings.getString("ERROR_INVALID_CLUSTER_VOLUME_NAME"),
                                         3);
            msgBox.setVisible(true);
            clusterVolumeNameTF.requestFocus();
         }
         else if (createClusterVolume() != FAILED) {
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

   //------------------------------------------------------------------------------
   // Private Helper Methods
   //------------------------------------------------------------------------------
   /** Determine the volume is valid
    *  @param volumeOe The volume
    *  @returns True is the volume is valid, False otherwise.
    */
   private boolean isVolumeValid(ObjectEntry volumeOe)
   {
      try {
         NSObject hostServerNSO = ns.getDetails(volumeOe);
         NDSObjectAttribute hostServerAttribute =
            (NDSObjectAttribute) hostServerNSO.getAttribute("Host Server"); // UNTRANS: This relates to attribute names on the server
         String hostServerName = ((StringValue)hostServerAttribute.getValueComponents().nextElement()).getValue();
         ObjectEntry hostServerObjectEntry = ns.getObjectEntry(treeName + hostServerName);

         // Volume's host server is the cluster itself
         if (hostServerObjectEntry.getFullName().equals(clusterOe.getFullName())) {
            return true;
         }
         // Otherwise the host server must belong to this cluster.
         else {
            NSObject hostServerNSO2 = ns.getDetails(hostServerObjectEntry);
            NDSObjectAttribute clusterAttribute =
               (NDSObjectAttribute) hostServerNSO2.getAttribute("NCS:NetWare Cluster"); // UNTRANS: This relates to attribute names on the server
            if (clusterAttribute == null) {
               return false;
            }
            String clusterName = ((StringValue)clusterAttribute.getValueComponents().nextElement()).getValue();
            // Compared against the cluster's unrooted name, which is the form stored in the
            // attribute.
            return clusterName.equals(ns.getUnrootedName(clusterOe));
         }
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      return false;
   }

   /** Determine whether the volume is on a shared pool.
    *  @param volumeOe The volume
    *  @returns True if the volume's pool is shared, False otherwise.
    */
   private boolean onSharedPool(ObjectEntry volumeOe)
   {
      try {
         // Get the Volume's Pool
         NSObject volumeNSO =
               ns.getDetails(volumeOe);
         NDSObjectAttribute volumeAttribute =
            (NDSObjectAttribute) volumeNSO.getAttribute("nssfsPool"); // UNTRANS: This relates to attribute names on the server
        String poolName = ((StringValue) volumeAttribute.getValueComponents().nextElement()).getValue();
        ObjectEntry poolObjectEntry = ns.getObjectEntry(treeName + poolName);
         // Get the Pool shared attribute
         NSObject poolNSO =
            ns.getDetails(poolObjectEntry);
         NDSObjectAttribute shareAttribute =
               (NDSObjectAttribute) poolNSO.getAttribute("nssfsShared"); // UNTRANS: This relates to attribute names on the server
         // Get shared value
         BooleanValue shareValue =
            (BooleanValue) shareAttribute.getValueComponents().nextElement();
         return shareValue.getValue();
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      catch (Exception e) {
         // catch the case where the pool attribute does not exist on the volume
      }
      return false;
   }

   /** Get the resource of the volume's pool host server.
    *  @param volumeOe volume to find the resource for
    *  @returns resource found or null if not found.
    */
   private ObjectEntry getVolumeResource(ObjectEntry volumeOe)
   {
      try {
         // Get the Volume's Pool
         NSObject volumeNSO =
               ns.getDetails(volumeOe);
         NDSObjectAttribute volumeAttribute =
            (NDSObjectAttribute) volumeNSO.getAttribute("nssfsPool"); // UNTRANS: This relates to attribute names on the server
        String poolName = ((StringValue) volumeAttribute.getValueComponents().nextElement()).getValue();
        ObjectEntry poolObjectEntry = ns.getObjectEntry(treeName + poolName);

        // Get PoolNSO
        NSObject poolNSO = ns.getDetails(poolObjectEntry);
        // Get Host Server from poolOE
        NDSObjectAttribute hostServerAttribute = null;
        hostServerAttribute = (NDSObjectAttribute) poolNSO.getAttribute("Host Server"); // UNTRANS: This relates to attribute names on the server
        String hostServerName = ((StringValue) hostServerAttribute.getValueComponents().nextElement()).getValue();
        ObjectEntry hostServerObjectEntry = ns.getObjectEntry(treeName + hostServerName);

        // Get the resource for the Host Server
        NSObject resourceNSO = ns.getDetails(hostServerObjectEntry);
        NDSObjectAttribute resourceAttribute =
           (NDSObjectAttribute) resourceNSO.getAttribute("Resource"); // UNTRANS: This relates to attribute names on the server
        String resourceName = ((StringValue) resourceAttribute.getValueComponents().nextElement()).getValue();
        ObjectEntry poolResourceObjectEntry = ns.getObjectEntry(treeName + resourceName);
        Debug.out("getVolumeResource: " + poolResourceObjectEntry.getFullName());
        return poolResourceObjectEntry;
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      catch (Exception e) {
         // catch the case where the pool attribute does not exist on the volume
      }
      return null;
   }

   /** Determine if the volume is a sys volume.
    *  @param volumeOe The volume
    *  @returns True is the volume is a sys volume, False otherwise.
    */
   private boolean isSysVolume(ObjectEntry volumeOe)
   {
      return getVolumeName(volumeOe).equals("SYS");
   }

   /** Get the name of the volume.
    *  @param volumeOE find the Host Resource Name.
    *  @returns volume name of volume.
    */
   private String getVolumeName(ObjectEntry volumeOE)
   {
      try {
         NSObject volumeNSO = ns.getDetails(volumeOE);
         NDSObjectAttribute volumeAttribute =
            (NDSObjectAttribute) volumeNSO.getAttribute("Host Resource Name"); // UNTRANS: This relates to attribute names on the server
        StringValue volumeValue =
           (StringValue) volumeAttribute.getValueComponents().nextElement();
         return volumeValue.getValue();
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      return null;
   }

   /** Get the pool of the volume.  If the pool can not
    *  be read then null is returned.
    *  @param volumeOe volume to find the pool for
    *  @returns pool found or null if not found.
    */
   private ObjectEntry getPool(ObjectEntry volumeOe)
   {
      try {
         NSObject volumeNSO = ns.getDetails(volumeOe);
         NDSObjectAttribute volumeAttribute =
            (NDSObjectAttribute) volumeNSO.getAttribute("nssfsPool"); // UNTRANS: This relates to attribute names on the server
         String poolName = ((StringValue) volumeAttribute.getValueComponents().nextElement()).getValue();
         return ns.getObjectEntry(treeName + poolName);
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      return null;
   }

   /** Get the name of the pool (its Host Resource Name).
    *  @param poolOe pool to get the name of
    *  @returns pool name or null if it can not be read.
    */
   private String getPoolName(ObjectEntry poolOe)
   {
      try {
         NSObject volumeNSO = ns.getDetails(poolOe);
         NDSObjectAttribute volumeAttribute =
            (NDSObjectAttribute) volumeNSO.getAttribute("Host Resource Name"); // UNTRANS: This relates to attribute names on the server
         StringValue volumeValue =
            (StringValue) volumeAttribute.getValueComponents().nextElement();
         return volumeValue.getValue();
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      return null;
   }

   /** Get the Virtual Server based on the Resource.
    *  @param resourceOE resource to find Virtual Server
    *  @returns Virtual Server found.
    */
   private ObjectEntry getVirtualServer(ObjectEntry resourceOE)
   {
      try {
         NSObject resourceNSO = ns.getDetails(resourceOE);
         NDSObjectAttribute serverAttribute =
            (NDSObjectAttribute) resourceNSO.getAttribute("NCS:NCP Server"); // UNTRANS: This relates to attribute names on the server
        StringValue serverValue =
           (StringValue) serverAttribute.getValueComponents().nextElement();
        ObjectEntry ncpServerObjectEntry = ns.getObjectEntry(treeName + serverValue.getValue());
        Debug.out("getVirtualServer: " + ncpServerObjectEntry.getFullName());
        return ncpServerObjectEntry;
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      return null;
   }

   /** Determine if the volume's host server is clustered.
    *  A clustered host server will have the Resource attribute to determine
    *  which resource is associated with it.
    *  @param volumeOe The volume
    *  @returns True is the volume is clustered, False otherwise.
    */
   private boolean isVolumeClustered(ObjectEntry volumeOe)
   {
      try {
         NSObject hostServerNSO = ns.getDetails(volumeOe);
         NDSObjectAttribute hostServerAttribute =
            (NDSObjectAttribute) hostServerNSO.getAttribute("Host Server"); // UNTRANS: This relates to attribute names on the server
        String hostServerName = ((StringValue) hostServerAttribute.getValueComponents().nextElement()).getValue();
        ObjectEntry hostServerObjectEntry = ns.getObjectEntry(treeName + hostServerName);

        // Get the host server for the Volume
        NSObject hostServerNSO2 = ns.getDetails(hostServerObjectEntry);
        NDSObjectAttribute resourceAttribute =
           (NDSObjectAttribute) hostServerNSO2.getAttribute("Resource"); // UNTRANS: This relates to attribute names on the server
        return resourceAttribute != null;
      }
      catch (SPIException e) {
         NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
         msgBox.setVisible(true);
      }
      return false;
   }
}
