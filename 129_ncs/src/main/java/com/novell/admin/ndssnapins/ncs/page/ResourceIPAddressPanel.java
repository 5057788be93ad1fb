package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.util.Util;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.ResourceScripts;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * Panel for displaying Resource IP Address.
 */
public final class ResourceIPAddressPanel extends AdminPage implements EditorListener
{
   private String treeName;
   private String currentIpAddress;
   private NDSNamespace ns;
   private Rights rights[] = null;
   private NSObject ncpServerObj = null;
   private NDSObjectAttribute loadScriptAttrib, unloadScriptAttrib;
   private ObjectEntry clusterOe;
   private ObjectEntry ncpServerOe = null;
   private NDSObjectAttribute ipAddressAttrib;
   private IPAddressEditor ipAddressEd;
   private NTextArea loadScriptTA, unloadScriptTA;
   
   /**
    * Creates the panel.
    */
   public ResourceIPAddressPanel( InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj )
   {
      super(info, pageSnapin, nsObj);

      // Initialize resource IP address panel.
      ObjectEntry oe = nsObj.getObjectEntry();
      ns = (NDSNamespace)oe.getObjectType().getNamespace();
      clusterOe = oe.getParent();
      String treeScope = oe.getFullName();
      // Keeps everything up to and including the first "/" of the full name, so the result ends
      // with the separator and a relative server name can be appended directly. If there is no
      // "/", indexOf gives -1 and the prefix is empty.
      treeName = treeScope.substring(0, treeScope.indexOf("/")+1);

      loadScriptTA = new NTextArea()
      {
         // Overridden to allow for the navigation keystrokes -
         // allows JTextArea to get focus when TAB is pressed.
         public boolean isManagingFocus()
         {
            return false;
         }
      };
      NConeFactory.novellJTextArea(loadScriptTA, loadScriptTA.getText(), "");
      unloadScriptTA = new NTextArea()
      {
         // Overridden to allow for the navigation keystrokes -
         // allows JTextArea to get focus when TAB is pressed.
         public boolean isManagingFocus()
         {
            return false;
         }
      };
      NConeFactory.novellJTextArea(unloadScriptTA, unloadScriptTA.getText(), "");

      setLayout( new BorderLayout(0, 10));
   }

   /**
    * Called when the property dialog is about to close.
    * Examines the data and returns true if data is valid
    * false otherwise.
    * The property dialog will cancel closing if returns false.
    */
   public boolean killActive()
   {
      boolean bOkToKill = true;
      // A failed read leaves no baseline address, and the page then saves nothing.
      if (currentIpAddress == null) {
          return super.killActive();
      }
      String newIpAddress =
          ipAddressToString(ipAddressEd.getAddress());
      // Validation and the in-use check run only when the address differs from the one read, so an
      // unchanged address never fails here.
      if (!currentIpAddress.equals(newIpAddress)) {
          if (!ipAddressEd.validateAddress()) {
             new NMsgBox(parentFrame,  
                 NCSStrings.getString("ERROR"),
                 NCSStrings.getString("ERROR_INVALID_IP_ADDRESS"), 
                 3).setVisible(true);
                 ipAddressEd.requestFocus();
                 bOkToKill = false;
          }
          else if (NCSNDS.isIpAddressUsed(clusterOe, newIpAddress)) {
              new NMsgBox(shell.getShellFrame(), 
                 NCSStrings.getString("ERROR"), 
                 NCSStrings.getString("ERROR_IP_ADDRESS_IN_USE"),
                 3).setVisible(true);
                 ipAddressEd.requestFocus();
                 bOkToKill = false;
          }
      }
      if (bOkToKill) {
          return super.killActive();
      }
      else {
          return bOkToKill;
      }
   }

   public void processEditorEvent(EditorEvent e)
   {
      propertyBook.setModified(true, pageSnapin);
      // The listener is removed after the first edit, so later edits don't mark the book modified
      // again; saveData adds it back after a successful save.
      ipAddressEd.removeEditorListener(this);
   }

   /**
    * Get all the attributes that are editable by this page.
    * Used to check effective rights
    */
   public String[] getHandledAttributeNames()
   {
      String[] attNames = new String[2];
      attNames[0] = "NCS:CRM Load Script";
      attNames[1] = "NCS:CRM Unload Script";
      return attNames;
   }

   /**
    * Perform a check of effective rights for the attributes that the page handles.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace n = (NDSNamespace)oe.getObjectType().getNamespace();
      AuthenticationNamespace aNS = n;
      rights = n.getPropertyEffectiveRights(oe, aNS.getAuthenticatedIdentity(oe), getHandledAttributeNames());
   }

   protected void layoutControls()
   {
      ipAddressEd = new IPAddressEditor(false);
      ipAddressEd.addListener(this);

      // set the editor controls to read only if there are no write rights
      // on either script attribute.
      if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights())
      {
         ipAddressEd.setEnabled(false);
      }

      NTitledPanel av = new NTitledPanel(
          NCSStrings.getString("VOLUME_IP_ADDRESS"), 
          new FlowLayout(FlowLayout.LEFT, 10, 0));
      av.add(ipAddressEd);

      JPanel fp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      fp.add(av);
      add(fp, BorderLayout.CENTER);
   }

   /**
    * Expects at least four bytes and converts each one as unsigned, so 0xC0 is written as 192
    * rather than -64.
    */
   private String ipAddressToString(byte[] buffer) {
       StringBuffer newIpAddress = new StringBuffer();
       newIpAddress.append(String.valueOf(Util.byteToDecimal(buffer[0])));
       newIpAddress.append(".");
       newIpAddress.append(String.valueOf(Util.byteToDecimal(buffer[1])));
       newIpAddress.append(".");
       newIpAddress.append(String.valueOf(Util.byteToDecimal(buffer[2])));
       newIpAddress.append(".");
       newIpAddress.append(String.valueOf(Util.byteToDecimal(buffer[3])));
       return newIpAddress.toString();
   }
   protected void readData()
   {
      // Get the IP Address of the selected volume
      try
      {
         // Get the NCP Server that this resource belongs too
         NDSObjectAttribute ncpServerAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:NCP Server");
         StringValue sv = (StringValue)ncpServerAttrib.getValueComponents().nextElement();
         ncpServerOe = ns.getObjectEntry(treeName + sv.getValue());

         // Get details on the NCP Server
         ncpServerObj = ns.getDetails(ncpServerOe);
         ipAddressAttrib = (NDSObjectAttribute)ncpServerObj.getAttribute("Network Address");

         // Only the first returned address is used
         ValueList vl = (ValueList)ipAddressAttrib.getValueComponents().nextElement();
         NetAddressFacade naf = (NetAddressFacade)vl.createFacade();
         byte[] buffer = new byte[4];
         // The network address value has two leading bytes before the four IPv4 bytes, so only
         // bytes 2 to 5 are copied. For example, 02 0C 0A 01 02 03 becomes 10.1.2.3.
         System.arraycopy(naf.getAddress(), 2, buffer, 0, buffer.length);

         ipAddressEd.setAddress(buffer);
         // Saved as the baseline for the change check in killActive and saveData, and as the text
         // that is replaced in the scripts.
         currentIpAddress = ipAddressToString(buffer);
      }
      catch (SPIException ex)
      {
         new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("ERROR_READING_IP_ADDRESS")).setVisible(true);
         currentIpAddress = null;
      }

      // The text area is cleared first so that a failed read does not leave old text behind, which
      // a save would then rewrite.
      loadScriptTA.setText("");                           // reset resource container

      // Load the load script
      loadScriptAttrib = (NDSObjectAttribute) nsObj.getAttribute("NCS:CRM Load Script");
      try 
      {
         // The scripts are read only so they can be rewritten with the new address when saving;
         // they are not shown on this panel.
         AttributeReader.readStreamAttr(loadScriptAttrib, loadScriptTA, this);
      }
      catch (SPIException e)
      {
         new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
         currentIpAddress = null;
      }
      catch (Exception e)
      {
         new NMsgBox(parentFrame, NCSStrings.getString("ERROR"), NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"), 3).setVisible(true);
         // After an unexpected error the unload script is never read; with no baseline address
         // saveData writes nothing.
         currentIpAddress = null;
         return;
      }    

      unloadScriptTA.setText("");                      

      // Load the unload script
      unloadScriptAttrib = (NDSObjectAttribute) nsObj.getAttribute("NCS:CRM Unload Script");
      try
      {
         AttributeReader.readStreamAttr(unloadScriptAttrib, unloadScriptTA, this);
      }
      catch (SPIException e)
      {
         new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
         currentIpAddress = null;
      }
      catch (Exception e)
      {
         new NMsgBox(parentFrame, NCSStrings.getString("ERROR"), NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"), 3).setVisible(true);
         currentIpAddress = null;
         return;
      }    
   }

   /**
    * Save all the controls on the panel. 
    *
    * @return Whether or not the controls were saved successfully.
    */
   public boolean saveData()
   {
      if (currentIpAddress == null) {
          return true;
      }
      byte[] newAddress = ipAddressEd.getAddress();
      String newIpAddress = ipAddressToString(newAddress);
      // An unchanged address skips every write, so neither the server nor the scripts are touched.
      if (currentIpAddress.equals(newIpAddress)) {
          return true;
      }

      try {
          Debug.out("new IP Address = " + newIpAddress);
          // Set the IP Address of the selected volume
          ipAddressAttrib.removeAllComponents();

          // Two leading bytes followed by the four address bytes
          byte[] ipaddress = new byte[6];
          // The same two leading bytes that readData skips, so the stored value can be read back
          // the same way.
          ipaddress[0] = (byte)0x02;
          ipaddress[1] = (byte)0x0C;
          ipaddress[2] = newAddress[0];
          ipaddress[3] = newAddress[1];
          ipaddress[4] = newAddress[2];
          ipaddress[5] = newAddress[3];

          // Add the address as type 8
          ValueList nadr = NetAddressFacade.createValueList(8L, ipaddress);
          ipAddressAttrib.addComponent(nadr);         // Add to attribute
      
          // Add the address as type 9
          nadr = NetAddressFacade.createValueList(9L, ipaddress);
          ipAddressAttrib.addComponent(nadr);         // Add to attribute

          // Update ncp server because of IP address attribute change
          ns.update(ncpServerObj);

          // A scratch text area holds the rewritten script so the panel's own text areas keep the
          // old text if a later step fails.
          NTextArea ta = new NTextArea();
          String oldScript = loadScriptTA.getText();
          // Every occurrence of the old dotted address in the script is replaced with the new one.
          ta.setText(ResourceScripts.changeIPAddress(oldScript, currentIpAddress, newIpAddress));
          AttributeModifier.modifyStreamAttr(loadScriptAttrib, ta);            // Save data to the store

          // By this point the server has already been updated, so a failure while writing the
          // scripts leaves the server and the scripts out of step.
          NConeFactory.novellJTextArea(ta, ta.getText(), "");
          oldScript = unloadScriptTA.getText();
          ta.setText(ResourceScripts.changeIPAddress(oldScript, currentIpAddress, newIpAddress));
          AttributeModifier.modifyStreamAttr(unloadScriptAttrib, ta);            // Save data to the store
      }
      catch 
      (SPIException e)
      {
          new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);

          return false;
      }
      catch (SnapinException e)
      {
          new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_IP_ADDRESS"), 
              NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 
              1).setVisible(true);
          return false;
      }
      catch (SnapinVetoException vex)
      {
          new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_IP_ADDRESS"), 
              NCSStrings.getString("OPERATION_VETOED"), 
              1).setVisible(true);
              return false;
      }
      catch (NamespaceException e)
      {
          new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_IP_ADDRESS"), 
              NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 
              1).setVisible(true);
          return false;
      }
      
      // update the resource object
      try
      {
          // The script attributes belong to the resource object, so they are stored only when it
          // is updated here. The revision is raised only after that update succeeds.
          ns.update(nsObj);
          int revision = NCSNDS.incResourceRevision(nsObj);
          Debug.out("ResourceIPAddressPanel: revision = " + Integer.toString(revision));
      }
      catch (SPIException e)
      {
          new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
          return false;
      }
      catch (SnapinVetoException vex)
      {
          new NMsgBox( parentFrame, NCSStrings.getString("RESOURCE_IP_ADDRESS"), 
              NCSStrings.getString("OPERATION_VETOED"), 
              1).setVisible(true);
              return false;
      }
      
      // warn the user that the resource is online, changing the IP address may not be effective
      if (NCSNDS.isResourceOnline(nsObj)) 
      {
          Debug.out("ResourceIPAddressPanel: resource is online");
          new NMsgBox(parentFrame,
              NCSStrings.getString("RESOURCE_PROPERTIES"), 
              NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"), 
              1).setVisible(true);
      }
      // The baseline moves only after a full save, so a failed save will retry against the same
      // old address.
      currentIpAddress = newIpAddress;
      ipAddressEd.addListener(this);
      return true;
   }
}
