package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Last page of the policy package wizard. It shows what will be created, creates the NDS object on
 * finish and records the outcome and the checkbox choices in flags that the parent wizard reads
 * afterwards.
 */
public class PackageWizardSummary extends NWizardPage implements ActionListener, 
                                                                 KeyListener, 
                                                                 ItemListener
{
    private Shell shell;
    private NSObject nsObj;
    private Frame parentFrame;                   
    private ObjectEntry m_oe;
    private NDSNamespace m_ns;
    private PackageWizard packageWizard;
    private final static String HTML_FILE = "createpolicypackagesummary";
    private ObjectEntry m_packageOE;
    private boolean anotherFlag;
    private boolean additionalPropertiesFlag;
    private boolean createSuccessfulFlag;
    private boolean objectExistsFlag;
    /**
     * Set on the first forward activation so that the controls are built only once, however often
     * the user pages back and forth.
     */
    private boolean bLayout = false;

    // Our controls
    private NWrapLabel summaryWrapLabel;
    private JCheckBox anotherCheckBox;
    private JCheckBox additionalPropertiesCheckBox;
    
    /**
    * Constructor that uses super()
    *       
    * @param wizard window that holds the wizard pages
    * @param packageWizard parent class with state information for the wizard
    * @param shell the parent shell
    * @param nsObj the selected object
    * @param parentFrame the frame that we used to open the dialog
    */
   public PackageWizardSummary(NWizard wizard, PackageWizard packageWizard, Shell shell, NSObject nsObj, Frame parentFrame) 
   {
      super(wizard);
      this.packageWizard = packageWizard;
      this.shell = shell;
      this.nsObj = nsObj;
      this.parentFrame = parentFrame;
      m_oe = nsObj.getObjectEntry();
      m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

   }

   /**
    * Default method for capturing Button Events
    *
    * @param e the ActionEvent
    */
   public void actionPerformed(ActionEvent e)
   {
   }

   /**
    * Check if the object exists
    * @return boolean that returns the value of the objectExistsFlag
    */
   public boolean doesObjectExist()
   {
      return objectExistsFlag;
   }

   /**
    * Shows the help page
    */
   public void help() 
   {
      packageWizard.showHelp(HTML_FILE);      
   }

   /**
    * Tells if the additional properties checkbox is checked
    * @return boolean addtionalPropertiesFlag
    */
   public boolean isAdditionalPropertiesChecked() 
   {
      return additionalPropertiesFlag;
   }

   /**
    * Tells if the create another policy package checkbox is checked
    * @return boolean anotherFlag
    */
   public boolean isAnotherChecked() 
   {
      return anotherFlag;
   }

   /**
    * Tells if the create object is successful or not.
    * @return boolean createSuccessfulFlag
    */
   public boolean isCreateSuccessful() 
   {
      return createSuccessfulFlag;
   }

   /**
    * Returns the object entry of the policy package that has been created
    * @return ObjectEntry m_packageOE
    */
   public ObjectEntry getObjectEntry() 
   {
      return m_packageOE;
   }

   /**
    * Captures an event that happen's to the components in the dialog
    * @event the ItemEvent
    */
   public void itemStateChanged(ItemEvent event) 
   {
      Object src = event.getSource();
      
      // Keeps the two checkboxes mutually exclusive: checking either one disables the other, and
      // unchecking it enables the other again. Both can never be selected through the UI.
      if ( (src == additionalPropertiesCheckBox) || (src == anotherCheckBox) )
      {
         if (additionalPropertiesCheckBox.isSelected() == true)
         {
            anotherCheckBox.setEnabled(false);
         }
         else
         {
            anotherCheckBox.setEnabled(true);      
         }     
         
         if (anotherCheckBox.isSelected() == true)
         {
            additionalPropertiesCheckBox.setEnabled(false);
         }
         else
         {
            additionalPropertiesCheckBox.setEnabled(true);
         }
      }   
   }

   /**
    * Capture ecent for the KeyReleased on a components in the dialog
    * @event KeyEvent source
    */
   public void keyReleased(KeyEvent event) 
   {   
      event.getSource();
   }

   /**
    * Captures event for the KeyPressed on a components in the dialog
    * @event KeyEvent source
    */
   public void keyPressed(KeyEvent event) 
   {
      //Capture F1 help key
      switch (event.getKeyCode()) 
      {
         case KeyEvent.VK_F1:
         {
              help();
              break;
         }
         default:
      }
   }

   /**
    * Capture event for the KeyTyped on a components in the dialog
    * This may not be needed here.
    * @event KeyEvent e
    */
   public void keyTyped(KeyEvent e)
   {
   }
   
   /**
    * Sets up the constraints and adds the components to the panel.
    */
   private void layoutControls()
   {
       setLayout(new GridLayout(4, 1));
  
       // Setup the first row of components
       JLabel summaryLabel = new JLabel(policypackage.getString("SUMMARY_TEXT"));

       // Setup the second row
       summaryWrapLabel = new NWrapLabel("", true);

       // Setup the third row
       additionalPropertiesCheckBox = new JCheckBox(policypackage.getString("DEFINE_ADDITIONAL_P"));
       additionalPropertiesCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
       additionalPropertiesCheckBox.addItemListener(this);
       
       // Setup the forth row
       anotherCheckBox = new JCheckBox(policypackage.getString("CREATE_ANOTHER"));
       anotherCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
       anotherCheckBox.addItemListener(this);

       // Add to the panel
       add(summaryLabel);
       add(summaryWrapLabel);
       add(additionalPropertiesCheckBox);       
       add(anotherCheckBox);
   }

   /**
    * Override default method for forward actions
    *
    * @return whether or not the user can go to the next page
    */    
   public int nextPage()
   {
	  int returnCode = 0; // allow page advance
     return returnCode;
   }


   /**
    * Override default method for onActivate
    *
    * @param direction what direction called the page
    * @return the savable page being enabled or disabled
    */
   public int onActivate(int direction) 
   {
      // Only forward activation (direction 0) lays out or refreshes the page. The summary text is
      // rebuilt on every forward visit so that it reflects names edited on earlier pages.
      if (direction == 0)
      {
         // we want to perform the following actions only once since
         // they should not be repeated each time the user 
         // clicks back or next
         if (bLayout == false)
         {
            bLayout = true;     
            // Layout the dialog once
            layoutControls();
         }            
         populateFields();
      }
      return super.onActivate(direction);
   }   
   
   /**
    * Function for populating the fields in each page
    * Perform data binding from data source to GUI element
    */
   private void populateFields()
   {
      // The order of the arguments must match the placeholders {0}, {1} and {2} in
      // PACKAGE_CREATE_TEXT: the translated class name, then the object name, then the container.
      String[] packageArgs = new String[] {packageWizard.getTranslatedPackageClassName(),
                                           packageWizard.getName(),
                                           packageWizard.getContainerName()};
      String packageText = MessageFormat.format(policypackage.getString("PACKAGE_CREATE_TEXT"), packageArgs);
      summaryWrapLabel.setText(packageText);
   }   

   /**
    * Perform the action when the finish button is pressed
    * @return boolean indicating whether the page is completed or not.
    */
   public boolean finish()
   {     
      // Store the state of the check boxes so that they can easily be accessed by the parent
      additionalPropertiesFlag = additionalPropertiesCheckBox.isSelected();
      // The flags are captured before createPackage so that the choices are kept even if creation
      // throws or shows an error box.
      anotherFlag = anotherCheckBox.isSelected();

      // Create the object      
      createSuccessfulFlag = createPackage();
      return true;
   }
   
   /**
    * Returns true only once the namespace create call has returned. It returns false without any
    * message when the class name is null or empty, or when a ComponentCreationException or
    * NamespaceException is raised.
    */
   private boolean createPackage()
   {
      boolean bCreated = false;
      String packageClassName = packageWizard.getPackageClassName();
      if((packageClassName!=null) && (packageClassName.length()>0))
      {
         String name = packageWizard.getName();
         try
         {
            // The container is addressed as "<tree root name>/<container name>", where the root
            // comes from the selected object's entry.
            ObjectEntry containerOE = m_ns.getObjectEntry(new StringBuffer(String.valueOf(m_oe.getRoot().getName())).append("/").append(packageWizard.getContainerName()).toString());

            // An existing name is reported to the user and flagged, and nothing is created.
            // objectExistsFlag is never reset, so it stays true for the life of this page.
            if(m_ns.doesExist(containerOE, name))
            {
               objectExistsFlag = true;
               NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"), policypackage.getString("OBJ_ALREADY_EXISTS"), 3);
       	         box.setVisible(true);
            }
            else
            {
               // Create required for NSObject
               ValueComponent [] objectClassVals = new ValueComponent[1];
               ValueComponent objectClassVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent(packageClassName);
               objectClassVals[0] = objectClassVal;
               // "Object Class" and "CN" are the two attributes a new object must have. Their
               // definitions are looked up against the selected entry, not the new one.
               NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)m_ns.getAttributeDefinition(m_oe, "Object Class"),objectClassVals);
                  
               ValueComponent [] cnVals = new ValueComponent[1];
               ValueComponent cnVal = NDSSyntax.SYN_CI_STRING.createValueComponent(name);
               cnVals[0] = cnVal;
               NDSObjectAttribute cnAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)m_ns.getAttributeDefinition(m_oe, "CN"), cnVals);
                  
               Vector attrVector = new Vector();
               // Add all the attributes; currently only the required ones are added
               attrVector.addElement(ndsAttrObj);
               attrVector.addElement(cnAttrObj);
      
               // Create ObjectEntry and NSObject and then create the Object
               m_packageOE = m_ns.createObjectEntry(containerOE, name, packageClassName);
               NSObject packageObj = m_ns.createNSObject(m_packageOE, attrVector, 0L);
               m_ns.create(packageObj); 
               // Creation counts as successful before the schedule is written. A failure in
               // writePackageSchedule shows its own message but does not undo the creation or
               // change the result.
               bCreated = true;
               writePackageSchedule(packageObj);
            }         
         }
         catch(SPIException e)
         {
            NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox (shell, e);
            nbox.setVisible(true);
         }
         catch (SnapinVetoException e)
         {
	        NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"), policypackage.getString("CREATE_NSOBJ_VETOED"), 2);
            box.setVisible(true);
         }
         catch (ComponentCreationException ex)
         {
         }
         catch (NamespaceException ex)
         {
         }
      }
      return bCreated;
   }
   
   /**
    * A default schedule is written only when the new object's class uses the attribute
    * zenpolScheduledPolicy. Other classes are left without one.
    */
   private void writePackageSchedule(NSObject packageObj)
   {
      NDSClassDefinition classDef;
	  try
      {
         ObjectEntry packageOE = packageObj.getObjectEntry();
         classDef = (NDSClassDefinition)m_ns.getClassDefinition(m_oe, packageOE.getObjectType().getName());
         if (classDef.isClassUsingAttribute("zenpolScheduledPolicy") == true)
         {
            PolicyPanel.writeDefaultSchedule(shell, packageObj, packageOE.getObjectType().getName());
         }    
	  }
      catch (NamespaceException ex)
      {
         NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 3);
         msg.setVisible(true);
      }
      catch ( SPIException spiEx )
      {
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spiEx,
                     policypackage.getString("SOME_NOT_ADDED"));
         msg.setVisible(true);
      }
   }
}
