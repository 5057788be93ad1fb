/*
 * Builds a property page for a directory Workstation object that shows the object's
 * zeninvScanFileName value and lets the administrator request a full scan. The methods share state
 * in order. checkRights fills oe and ns, which saveData needs when it creates the zeninvScanNumber
 * attribute. layoutControls creates the label and checkbox that readData fills and wires. Clicking
 * the checkbox marks the page modified through actionPerformed, and saveData writes only while
 * that flag is set: it stores ForceFullScan in zeninvScanNumber and the current time in
 * zeninvScanNumModifyTime.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class WorkstationObjectPage extends AdminPage implements ActionListener {
   /**
    * props supplies the layout gap numbers from SnapinUtility; resources supplies this page's
    * localized texts from WK_OBJ_Resources.
    */
   private ResourceBundle props;
   private ResourceBundle resources;

   private static final String RESOURCE_BUNDLE_NAME = 
      "com.novell.zenworks.desktop.inventory.snapins.WK_OBJ_Resources";
   private static final int MISSING_RESOURCE = 1;
   private static final boolean DEBUG = true;

   private static final String SCANFILENAME = "zeninvScanFileName";
   private static final String FULLSCAN = "zeninvScanNumber";
   private static final String MODIFYTIME = "zeninvScanNumModifyTime";
   /**
    * saveData writes this value to zeninvScanNumber both when it creates the attribute and when
    * the checkbox is checked.
    */
   private static final long ForceFullScan = -1;
   
   // These constants are primarily for readability in formatting the GUI.
   private int INTER_COMP_GAP;
   private int INTER_COMP_INST;
   private int INTER_PANL_GAP;
   private int BORDER_COMP_GAP;


   // Display objects
   private JLabel       wkScanFileNameLBL;
   private boolean      modifiedScanFileNameLBL = false;
   private JCheckBox    wkEnableFullScanCHK;
   /**
    * actionPerformed sets this when the checkbox fires; while it is false, saveData writes
    * nothing.
    */
   private boolean      modifiedEnableFullScanCHK = false;
   /**
    * readData fetches these attribute handles, and each may be null when the object lacks that
    * attribute; saveData assigns wkFullScanAttrib when it creates the attribute.
    */
   private NDSObjectAttribute   wkScanFileNameAttrib;
   private NDSObjectAttribute   wkFullScanAttrib;
   private NDSObjectAttribute   wkModifyTimeAttrib;
   
   // Right objects
   private String currentUserFDN;
   private ObjectEntry currentUser;
   /**
    * checkRights fills this with the signed-in identity's effective rights over the attributes
    * named by getHandledAttributeNames.
    */
   private Rights[] rights;

 //Namespace stuff
	ObjectEntry oe;
	/**
	 * checkRights sets these package-visible fields, and saveData uses them to look up the
	 * zeninvScanNumber attribute definition; they are null until checkRights runs.
	 */
	NDSNamespace ns;
   
   
   public WorkstationObjectPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
      super(info, pageSnapin, nsObj);
      // The end of layoutControls replaces this BorderLayout with a GridBagLayout.
      setLayout(new BorderLayout(3, 0));

      props = SnapinUtility.getResourceBundle();
      // Get resource text
		try {
			// A missing bundle becomes an AdminError carrying MISSING_RESOURCE and the bundle
			// name, so the page is not built without its texts.
			resources = ResourceBundle.getBundle(
				RESOURCE_BUNDLE_NAME, 
				Locale.getDefault());
		}
		catch (MissingResourceException e) {
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
	   }
   }
   
   protected void checkRights() throws SPIException {
      // Resolves the identity that the namespace authenticated for this object, then asks for that
      // identity's effective rights on the handled attributes.
      oe =  super.nsObj.getObjectEntry();
      ns = (NDSNamespace) oe.getObjectType().getNamespace();
      currentUser = ns.getAuthenticatedIdentity(oe);
      currentUserFDN = ns.getUnrootedName(currentUser);
      rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
   }
   
   protected void layoutControls() {
      // A non-numeric value in props throws NumberFormatException here. The panel and border gaps
      // both reuse INTER_COMP_GAP, so that one setting spaces the whole page.
      INTER_COMP_GAP = Integer.parseInt(props.getString("INTER_COMP_GAP"));
      INTER_COMP_INST = Integer.parseInt(props.getString("INTER_COMP_INST"));
      INTER_PANL_GAP = INTER_COMP_GAP;
      BORDER_COMP_GAP = INTER_COMP_GAP;

      // Create the display objects
      wkScanFileNameLBL = new JLabel (){
         public Dimension getPreferredSize() {
            return new Dimension(400, super.getPreferredSize().height);
         }
      };
      // Both text areas reuse the label's font, so the explanations match the label text rather
      // than the text area default.
      Font f = wkScanFileNameLBL.getFont();
      JLabel wkScanFileNameLbl = new JLabel(resources.getString("FILE_NAME_LBL"));
      JComponent wkScanFileNamePanel = new JPanel(new GridBagLayout());
      wkScanFileNamePanel.setBorder(new TitledBorder(
         resources.getString("FILE_NAME_TITLE")));
   	// Read-only, non-focusable text area with word wrap and a 550 pixel preferred width; its
   	// background matches the page so it reads as a label.
   	JTextArea wkScanFileNameTxt = new JTextArea() {
         public Dimension getPreferredSize() {
            return new Dimension(550, super.getPreferredSize().height);
         }
         public boolean isFocusTraversable() {
		      return false;
		   }
      };
      wkScanFileNameTxt.setFont(f);
      wkScanFileNameTxt.setText(resources.getString("FILE_NAME_TXT"));
	   wkScanFileNameTxt.setWrapStyleWord(true);
	   wkScanFileNameTxt.setLineWrap(true);
	   wkScanFileNameTxt.setBackground(getBackground());
      wkScanFileNameTxt.setEditable(false);

      JComponent wkFullScanPanel = new JPanel(new GridBagLayout());
      wkEnableFullScanCHK = new JCheckBox (resources.getString("FULL_SCAN_LBL"));
      wkFullScanPanel.setBorder(new TitledBorder(
         resources.getString("FULL_SCAN_TITLE")));
   	JTextArea wkFullScanTxt = new JTextArea() {
         public Dimension getPreferredSize() {
            return new Dimension(550, super.getPreferredSize().height);
         }
         public boolean isFocusTraversable() {
		      return false;
		   }
      };
      wkFullScanTxt.setFont(f);
      wkFullScanTxt.setText(resources.getString("FULL_SCAN_TXT"));
	   wkFullScanTxt.setWrapStyleWord(true);
	   wkFullScanTxt.setLineWrap(true);
	   wkFullScanTxt.setBackground(getBackground());
      wkFullScanTxt.setEditable(false);
      
      // Place and size the components
      SnapinUtility.addComponent(wkScanFileNamePanel, wkScanFileNameLbl, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, INTER_COMP_GAP, BORDER_COMP_GAP));
      SnapinUtility.addComponent(wkScanFileNamePanel, wkScanFileNameLBL, new GridBagConstraints(), 1, 0, 1, 1, 1.0, 1.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP)); 
      SnapinUtility.addComponent(wkScanFileNamePanel, wkScanFileNameTxt, new GridBagConstraints(), 0, 1, 2, 1, 1.0, 1.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(BORDER_COMP_GAP, INTER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP)); 

      SnapinUtility.addComponent(wkFullScanPanel, wkEnableFullScanCHK, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));
      SnapinUtility.addComponent(wkFullScanPanel, wkFullScanTxt, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets(BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP, BORDER_COMP_GAP));

      // Place the panels
      JPanel p = new JPanel(new GridBagLayout());
      SnapinUtility.addComponent(p, wkScanFileNamePanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
         GridBagConstraints.BOTH, GridBagConstraints.CENTER, 
         new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP));
      SnapinUtility.addComponent(p, wkFullScanPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,
         GridBagConstraints.BOTH, GridBagConstraints.CENTER, 
         new Insets(INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP, INTER_PANL_GAP));
      // Replaces the constructor's BorderLayout so the single outer panel can be anchored with
      // GridBagConstraints.NORTHWEST.
      this.setLayout(new GridBagLayout());
	   SnapinUtility.addComponent(this, p, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0,
         GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, new Insets(1,1,1,1));
   }
   
   /**
    * Reads the three attributes from nsObj; layoutControls must run first, because it creates the
    * label this fills and the checkbox this wires. Only the first value of zeninvScanFileName is
    * shown, and an attribute with no values leaves the label empty. The checkbox is left unchecked
    * whether or not zeninvScanNumber exists, so it does not reflect the stored value.
    */
   protected void readData()
	{
      // Read Attribute
      wkScanFileNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SCANFILENAME);
		wkFullScanAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(FULLSCAN);
 		wkModifyTimeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MODIFYTIME);
      if(wkScanFileNameAttrib != null)
         {
         Enumeration values = wkScanFileNameAttrib.getValueComponents();
		   if(values.hasMoreElements())
			{
            StringValue value1 = (StringValue) values.nextElement();
            String scanFileName = value1.getValue();
            wkScanFileNameLBL.setText(scanFileName);
		   }
	   }
	   else
      {
         // A missing file name attribute leaves the label empty and only prints a debug line.
         if (DEBUG) System.out.println("value is null");
      }

      // Read Attribute
      if(wkFullScanAttrib != null)
         wkEnableFullScanCHK.setSelected(false);
	   else
         if (DEBUG) System.out.println("zeninvScanNumber:value is null");

      // Set actionListners
      wkEnableFullScanCHK.addActionListener(this);
   }
   
   // Writes the full scan request to the object's attributes once the FullScan checkbox was touched.
	// If the zeninvScanNumber attribute is missing it is created with -1; otherwise, when the
	// checkbox is checked, its value is replaced by -1. The modify time attribute is updated as well.
	// Returns false if the attributes could not be updated.
	public boolean saveData()
	{
   	try
	   {
         // Without a checkbox event nothing is written, and the method returns true.
         if (modifiedEnableFullScanCHK)
		   {
			   // The attribute does not exist yet on this object.
   			if(wkFullScanAttrib == null)
			   {
 				   // Needs oe and ns from checkRights to find the attribute definition. The new
 				   // attribute is kept in wkFullScanAttrib, so a later save takes the replace
 				   // branch.
 				   wkFullScanAttrib = new NDSObjectAttribute((NDSAttributeDefinition)ns.
											getAttributeDefinition(oe, FULLSCAN)); 
				   // A newly created attribute requests a full scan
				   wkFullScanAttrib.addComponent( 
					NDSSyntax.SYN_INTEGER.createValueComponent(new Long(ForceFullScan)));
				   super.nsObj.addAttribute(wkFullScanAttrib);
				   if (DEBUG) System.out.println("Jordan : new attribute created :zeninvScanNumber");
				   Date matTime = new Date();
				   // The modify time is only replaced, never created: if zeninvScanNumModifyTime
				   // is absent or has no value, only the scan number is written.
				   if(wkModifyTimeAttrib != null)
				   {
					   Enumeration values = wkModifyTimeAttrib.getValueComponents();
					   if(values.hasMoreElements())
					   {
                     ValueComponent value1 = (ValueComponent) values.nextElement();
						   ValueComponent val = NDSSyntax.SYN_TIME.createValueComponent(matTime);
						   wkModifyTimeAttrib.replaceComponent(value1, val);
					   }
				   }
			   }
			   else
			   {
				   // user has checked full scan button
				   if (wkEnableFullScanCHK.isSelected())
				   {
   					// In the existing-attribute branch, an unchecked box writes nothing; only a
   					// checked box replaces the value.
   					if (DEBUG) System.out.println("Full Scan is checked make it -1");
					   Date matTime = null;
					   // Only the first value component is replaced, and matTime is set only when
					   // that value exists.
					   Enumeration values = wkFullScanAttrib.getValueComponents();
					   if(values.hasMoreElements())
					   {
                     ValueComponent value1 = (ValueComponent) values.nextElement();
						   ValueComponent val = NDSSyntax.SYN_INTEGER.createValueComponent(new Long(ForceFullScan));
						   wkFullScanAttrib.replaceComponent(value1, val);
						   matTime = new Date();
					   }
                        
					   if(wkModifyTimeAttrib != null)
					   {
						   Enumeration values1 = wkModifyTimeAttrib.getValueComponents();
						   if(values1.hasMoreElements())
						   {
							   ValueComponent value1 = (ValueComponent) values1.nextElement();
							   ValueComponent val = NDSSyntax.SYN_TIME.createValueComponent(matTime);
							   wkModifyTimeAttrib.replaceComponent(value1, val);
						   }
					   }
				   }
			   }
   		}// End if (modifiedEnableFullScanCHK)
      }// End of try
      catch( ComponentCreationException ex )
		{
			// Component and namespace failures return false without a message, whereas an
			// SPIException shows an error box and restores focus first.
			return false;
		}
		catch( NamespaceException ex )
		{
			return false;
		}
		catch (SPIException ex)
		{
			new NSPIExceptionMsgBox(super.shell,ex).setVisible(true);
			fixFocus();
			return false;
		}
		return true;
	}

   
   /**
    * The rights array from checkRights therefore covers only zeninvScanFileName and
    * zeninvScanNumber.
    */
   public String[] getHandledAttributeNames() {
      String nameArray[] = {SCANFILENAME, FULLSCAN};
      return nameArray;
	}
      
   
    public void actionPerformed(ActionEvent ae)
	{
		// Every action event marks this page modified in the property book, but only one from the
		// checkbox sets the flag that saveData checks.
		super.propertyBook.setModified(true, super.pageSnapin);
		if (ae.getSource() == wkEnableFullScanCHK)
			modifiedEnableFullScanCHK = true;
	}
   
}
