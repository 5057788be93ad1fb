/*
 * Provides the creation-time page for a new DA object, where the user picks the NT or NetWare
 * platform and that choice becomes one value of the slpDAParameterList attribute.
 * isSchemaDefinedForAttribute reads parentOE and namespace, and only vetoCreation sets them, so
 * vetoCreation must run before layoutControls and canCreate. vetoCreation builds the attribute,
 * canCreate adds the chosen value to it, and getAttributes returns it.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/***
 * Creator snapin for new DA objects; lets the user pick the DA platform.
 */
public class DACreatorSnapin extends CreatorSnapinPanel {
   private Shell shell;
   /**
    * Built in vetoCreation and filled in canCreate. It stays null if the definition lookup failed,
    * and getAttributes returns it either way.
    */
   private NDSObjectAttribute paramsNDSAttr;
   private ObjectEntry parentOE;
   private NDSNamespace namespace;

   private JRadioButton ntRadioButton;
   private JRadioButton netwareRadioButton;
   private ButtonGroup buttonGroup;

   /**
    * A value is added only when the schema defines slpDAParameterList: "DA:NT" or "DA:Netware" by
    * the selected button, or an empty string if neither is selected. Any exception here, including
    * one from a null paramsNDSAttr, is printed, shown in a message box, and makes the method
    * return false. Without the attribute in the schema, it returns true and adds nothing.
    */
   public boolean canCreate() {
      String value = "";
      if (isSchemaDefinedForAttribute("slpDAParameterList")) {
         if (ntRadioButton.isSelected()) {
            value = "DA:NT";
         }
         else if (netwareRadioButton.isSelected()) {
            value = "DA:Netware";
         }
         try {
            paramsNDSAttr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(value));
         }
         catch (Exception ex) {
            ex.printStackTrace();
            new NMsgBox(this, SLP.getString("ERROR"), SLP.getString("DA_CREATION_ERROR"),
                  3).setVisible(true);
            return false;
         }
      }
      return true;
   }
   
   /**
    * The array always has exactly one slot, which holds null when the definition lookup in
    * vetoCreation failed.
    */
   public ObjectAttribute[] getAttributes() {
      return new ObjectAttribute[]{paramsNDSAttr};
   }
   
   public String[] getHandledAttributeNames() {
      return new String[]{"slpDAParameterList"};
   }
   
   public String getSnapinDescription() {
      return (SLP.getString("DA_CREATOR_SNAPIN_NAME"));
   }
   
   public String getSnapinName() {
      return (SLP.getString("DA_CREATOR_SNAPIN_NAME"));
   }

   public boolean initSnapin(InitSnapinInfo info) {
      shell = info.getShell();
      return true;
   }
   
   public void layoutControls() {
      setLayout(new BorderLayout());
      add(new JLabel(SLP.getString("DA_PLATFORM")), BorderLayout.NORTH);

      buttonGroup = new ButtonGroup();
      ntRadioButton = NConeFactory.novellJRadioButton(
            new JRadioButton(SLP.getString("DA_NT_PLATFORM")),
            SLP.getString("DA_NT_PLATFORM"), "RadioButton");
      buttonGroup.add(ntRadioButton);
      add(ntRadioButton, BorderLayout.WEST);

      netwareRadioButton = NConeFactory.novellJRadioButton(
            new JRadioButton(SLP.getString("DA_NW_PLATFORM")),
            SLP.getString("DA_NW_PLATFORM"), "RadioButton");
      buttonGroup.add(netwareRadioButton);
      add(netwareRadioButton, BorderLayout.EAST);

      // Without slpDAParameterList in the schema, canCreate stores no platform value, so NetWare
      // is preselected and the NT choice is disabled.
      if (isSchemaDefinedForAttribute("slpDAParameterList")) {
         netwareRadioButton.setSelected(false);
         ntRadioButton.setSelected(true);
      } else {
         netwareRadioButton.setSelected(true);
         ntRadioButton.setSelected(false);
         ntRadioButton.setEnabled(false);
      }
   }
   
   public void onNameSet(String name) {
   }
   
   public void onPostCreate(ObjectEntry childOE) {
   }
   
   public void shutdownSnapin() {
   }
   
   /**
    * Returns true, with no attribute built, when the parent's schema lacks "SLP Attribute".
    * Otherwise it builds paramsNDSAttr from the slpDAParameterList definition and returns false.
    * The parent entry and namespace it stores here are what isSchemaDefinedForAttribute reads.
    */
   public boolean vetoCreation(CreatorInfo info) {
      parentOE = info.getParentOE();
      namespace = (NDSNamespace)parentOE.getObjectType().getNamespace();

      if (!isSchemaDefinedForAttribute("SLP Attribute")) {
         return true;
      }

      try {
         NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(parentOE,
               "slpDAParameterList");
         paramsNDSAttr = new NDSObjectAttribute(attrDef);
      } catch (Exception ex) {
         paramsNDSAttr = null;
      }

      return false;
   }

   /**
    * Asks the schema definition of parentOE whether the named attribute is defined. An
    * SPIException yields false.
    */
   boolean isSchemaDefinedForAttribute(final String name) {
      boolean result = false;

      try {
         // get the schema def for this object
         final AdminNamespace ns = namespace;
         NDSSchemaDefinition schemaDef ;
         schemaDef = (NDSSchemaDefinition)(Object)ns.getSchemaDefinition(parentOE);
         int j = 0;
         result = schemaDef.isAttributeDefined(name);
     // it doesnt matter why it failed, go to false
     } catch (SPIException ex1) {
        result = false;
     }
     return result;
   }
}
