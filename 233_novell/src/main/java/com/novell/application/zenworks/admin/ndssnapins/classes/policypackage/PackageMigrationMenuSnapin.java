package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.context.SnapinContext;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * PackageMigrationMenuSnapin is the main driver for launching the
 * Package Migration dialog.
 */
public final class PackageMigrationMenuSnapin extends AbstractToolBarMenuSnapin implements ShellListener

{
  private final String snapinLabel = policypackage.getString ("MIGRATION_SNAPIN_LABEL");
  private final String toolTip = "Test Tool Tip";
  private final String snapinName = policypackage.getString ("MIGRATION_SNAPIN_NAME");  
  private final String snapinDescription = policypackage.getString ("MIGRATION_SNAPIN_DESCRIPTION");
  private final String menuLocation = zenUtilsMenuSnapin.getFullMenuName();
  
  private Shell shell = null;
  private JFrame parentFrame = null;
  private SnapinContext context = null;
  /**
   * oe is static and shared by every instance; checkObjects overwrites it on each call.
   */
  private static ObjectEntry oe = null;
  private static final int NAMESPACE_EXCEPTION = 2;
  
  public PackageMigrationMenuSnapin() 
  {
  }

  public boolean initAbstractSnapin(InitSnapinInfo info)
  {
    shell = info.getShell() ;
    context = info.getSnapinContext();

    return (true);
  }

  public void shutdownAbstractSnapin()
  {
   }

  public static void checkObjects(Shell shell, JFrame parentFrame)
  {
    ClassDefinition cd = null;
    ObjectEntryCollection objEntries = shell.getCurrentSelections();
    
    // The tree selection is used when there is not exactly one current selection.
    if ((objEntries == null) || !objEntries.hasSingleElement())
      oe = shell.getTreeSelection();
    else
      oe = objEntries.getFirstElement();
    if (oe != null)
    {
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      String classname = oe.getObjectType().getName();
      PackageMigrationDlg dlg = null;
      
        // The dialog opens for any selected object; its class is not checked here.
        dlg = new PackageMigrationDlg(parentFrame, shell, oe);
        dlg.show();
    }
  } 
/**
 * Main driver when this plugin is selected from menu.
 */
  public void execute()
  {
    parentFrame = shell.getShellFrame();
    checkObjects(shell, parentFrame);
  }

  /**
   * Tests to see if tree object is enabled
  */
  public void selectionChanged(ShellEvent event)
  {
    // bEnabled is computed but never passed to the shell, so it has no effect.
    boolean bEnabled = false;
    ObjectEntry oe = null;
    ObjectEntryCollection objEntries = shell.getCurrentSelections();
		
    if (objEntries != null && objEntries.hasSingleElement())
      oe = objEntries.getFirstElement();
    else 
      oe = shell.getTreeSelection();
    if (oe != null)
    {
      if (oe.getObjectType().isContainer())
        if (oe.getObjectType().getName().equals("Organization") 
           || oe.getObjectType().getName().equals("Organizational Unit"))
             bEnabled = true;
    }
  }

/**
 * the icon used for the menu/toolbar
 * @return Icon - icon for menu
  */
  public Icon getIcon()
  {
    return (null);
  }


/**
 * the label for the menu
 * @return String menu
  */
  public String getMenuName()
  {
    return (snapinLabel);
  }


/**
 * the Tool tip for the menu
 * @return string tool tip
  */
  public String getToolTip()
  {
    return (toolTip);
  }


  public String getMenuLocation()
  {
    return(menuLocation);
  }

/**
 * returns the snapin name
 * @return string snapin name
  */  
  public String getSnapinName()
  {
    return (snapinName);
  }
 
/**
 * returns the snapin description
 * @return string snapin description
  */  
  public String getSnapinDescription()
  {
    return (snapinDescription);
  }
}
