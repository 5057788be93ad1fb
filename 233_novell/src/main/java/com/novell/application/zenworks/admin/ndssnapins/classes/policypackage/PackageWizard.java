package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.awt.Frame;

import javax.swing.JFrame;

/**
 * Package Wizard is the main driver for launching the package creation
 * wizard.  It holds all the views that step the user through this 
 * process. 
 */

public final class PackageWizard 
{
  private NWizard wizard;            
  private ObjectEntry oe;            
  private NSObject nsObj;                
  private JFrame frame;
  private Frame parentFrame;
  /**
   * shell is static, so building a new wizard replaces the shell used by every instance.
   */
  private static Shell shell;
  private static final String HTML_FILE = "PackageWizard.html";

  private PackageWizardSelectPackage selectPackage;
  private PackageWizardCreateName createName;
  private PackageWizardSummary summary;
  
/**
 * Stores the shell, the object and the parent frame for the wizard.
 */
  PackageWizard(Shell shell, NSObject nsObj, Frame parentFrame) 
  {		
    this.nsObj = nsObj;
    this.parentFrame = parentFrame;
    // The wizard is built lazily in run, not here.
    PackageWizard.shell = shell;
  }

/**
 * Create the wizard and add the individual pages.
 */
  private void createWizard()
  {
    wizard     = new NWizard(frame, policypackage.getString ("PACKAGE_WIZARD_TITLE"), 
                             uicommon.getCachedImage("PackageWizard.gif"), true);
    selectPackage = new PackageWizardSelectPackage(wizard, this, shell, nsObj, parentFrame);
    createName = new PackageWizardCreateName(wizard, this, shell, nsObj, parentFrame);
    summary = new PackageWizardSummary(wizard, this, shell, nsObj, parentFrame);
    
    // Pages are shown in the order they are added: choose package, then name, then summary.
    wizard.addPage(selectPackage);
    wizard.addPage(createName);
    wizard.addPage(summary);
  }      

/**
 * Accessor to determine if the object already exists.
 * @return boolean.
  */
  public boolean doesObjectExist()
  {
    // Accessors pass through to the pages and throw NullPointerException if called before run
    // creates them.
    return (summary.doesObjectExist());
  }

/**
 * Accessor to get the container name.
 * @return String containername
  */
  public String getContainerName()
  {
    return (createName.getContainerName()) ;
  }

/**
 * Accessor to get the Name
 * @return String name.
  */
  public String getName()
  {
    return (createName.getName()) ;
  }
    
/**
 * Accessor to get the selected Package.
 * @return String package class name.
  */
  public String getPackageClassName()
  {
  	return (selectPackage.getPackageClassName()) ;
  }   

/**
 * Accessor to get the selected translated Package display.
 * @return String package name.
  */
  public String getTranslatedPackageClassName()
  {
  	return (selectPackage.getTranslatedPackageClassName()) ;
  }
  
  /**
 * Accessor to determine if the user has asked to set the packages attributes
 * after creation.
 * @return boolean.
  */
  public boolean isAdditionalPropertiesChecked()
  {
  	return (summary.isAdditionalPropertiesChecked()) ;
  }

/**
 * Accessor to determine if the user has asked to create another package
 * instance.
 * @return boolean.
  */
  public boolean isAnotherChecked()
  {
  	return (summary.isAnotherChecked()) ;
  }
  
/**
 * Did the create of the object succeed?
  */
  public boolean isCreateSuccessful()
  {
  	return (summary.isCreateSuccessful()) ;
  }
  
  public ObjectEntry getObjectEntry()
  {
    return (summary.getObjectEntry()) ;
  }
  
/**
 * Creates the wizard if needed, shows it and refreshes the tree selection.
  */
  void run()
  {
    if (wizard == null)
      createWizard();

    // The tree selection is refreshed after show returns, so a newly created package appears in
    // the tree.
    wizard.show();
    if (shell != null)
      shell.refreshCurrentTreeSelection();
  }

  public void showHelp(String fileName)
  {
    // The wizard is passed as the help owner, so the help opens against the wizard window.
    shell.launchHelp("zenforservers", fileName, wizard);
  }
}
