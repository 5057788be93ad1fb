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
 * Menu and toolbar entry that opens the policy package report dialog for the selected object.
 */
public final class PolicyPackageReportMenuSnapin extends AbstractToolBarMenuSnapin
                                             implements ShellListener
{

/**
* Name displayed in the menu
*/
private final String snapinLabel = policypackage.getString("REPORTPOL_SNAPIN_LABEL");

/**
* Tool Tip displayed when hovering over toolbar button
*/
private final String toolTip = "Test Tool Tip";

/**
* This is the name of snapin, displayed in the Snapins list in the Admin Console.
*/
private final String snapinName = policypackage.getString("REPORTPOL_SNAPIN_NAME");

/**
* This is the description, displayed in the Snapins list in the Admin Console.
*/
private final String snapinDescription = policypackage.getString("REPORTPOL_SNAPIN_DESCRIPTION");

private final String menuLocation = zenUtilsMenuSnapin.getFullMenuName();
private Shell shell;
private JFrame parentFrame;
private SnapinContext context;
/**
 * This field is static, so it is shared by every instance and holds the entry that was last chosen
 * by checkObjects.
 */
private static ObjectEntry oe;

private static final int NAMESPACE_EXCEPTION = 2;

/**
*  Method that performs one-time initialization of the snapin.
*  Should be used instead of a constructor for an AbstractSnapin.
*  Shutdown should cleanup anything done in this method.
*
*  @param snapinInfo holds references that the snapin already allocated on behalf of the snapin writer.
*
*  @return true if the snapin initialized successfully, false if there was a problem.
*
*/
public boolean initAbstractSnapin( InitSnapinInfo snapinInfo )
{
   shell = snapinInfo.getShell();
   context = snapinInfo.getSnapinContext();
   return true;
}

/**
* Method that shuts down the AbstractMenuToolSnapin.  Any work allocated in initAbstractSnapin
* must be freed/closed/stopped here.  There can be no threads running when this method returns.
*/
public void shutdownAbstractSnapin()
{
}

/**
 * Uses the current selection only when exactly one object is selected. Otherwise it falls back to
 * the tree selection, and no dialog is shown when that is null as well.
 */
public static void checkObjects( Shell shell, JFrame parentFrame)
{
   ClassDefinition cd = null;
   ObjectEntryCollection objEntries = shell.getCurrentSelections();
   if (objEntries == null || !objEntries.hasSingleElement() )
   {
      // There are no selections currently that the snapin can operate on.
      oe = shell.getTreeSelection();
   }
   else
   {
      // Use the current selection
      oe = objEntries.getFirstElement();
   }
   if( oe != null )
   {
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      // The returned type name is discarded.
      oe.getObjectType().getName();

      PolicyPackageReportDlg dlg = null;
      dlg = new PolicyPackageReportDlg(parentFrame, shell, oe);
      dlg.show();
   } 
}

/**
* This method is called when the snapin is selected.
*/
public void execute()
{
   parentFrame = shell.getShellFrame();
   checkObjects(shell, parentFrame);
}


/**
*  Method called when an event has occurred on shell.
*  NOTE:  It is the responsibility of the snapin to determine if the event applies to it.
*
*  @param shellEvent the event associated with the snapin.
*/
public void selectionChanged( ShellEvent shellEvent )
{
   // bEnabled is computed, true only for Organization and Organizational Unit containers, but it
   // is never applied. The snapin's state is not changed here.
   boolean bEnabled = false;
   ObjectEntry oe = null;
   ObjectEntryCollection objEntries = shell.getCurrentSelections();

   // Follows the same selection rule as checkObjects, so the check matches the entry the report
   // would use.
   if (objEntries != null && objEntries.hasSingleElement())
      oe = objEntries.getFirstElement();
   else
      oe = shell.getTreeSelection();

   if (oe != null)
   {
      if (oe.getObjectType().isContainer() == true &&
            (oe.getObjectType().getName().equals("Organization") ||
            oe.getObjectType().getName().equals("Organizational Unit") ))
         bEnabled = true;
    }
}


/**
* Method used to get an icon to be used for the snapin, displayed:
*      1) in the Snapins list in the Admin Console
*      2) on top of the main window, when the snapin is selected in the snapin list,
*         Or when it's Context Menu item is selected.
*
*  If this method returns null, a default icon will be used instead.
*  The recommended size for the Icon is 128 x 128 pixels.
*
*  @return the icon to be used with this snapin.
*/

public Icon getIcon() {return null;}


/**
 * This method must return a String, with the same localized name passed to the snapin in init().
 * It is used to check for any conflicts with the snapinMenuLocation.
 * See the method getMenuLocation() for more details.
 *
 * @return name of context menu item
 *
 */
public String getMenuName() {return snapinLabel;}


/**
* Method used to get a ToolTip for the snapin
*
* @return text for the ToolTip.
*/
public String getToolTip() {return toolTip;}


/**
*  Methodused to get the location of this menu on the Admin Browser Context Menu
*
*  @return Location where you want the snapin on the admin browser context menu.
*/
public String getMenuLocation() {return menuLocation;}


/**
*  Method used to get the snapin's name to be displayed in the Snapins Dialog of the Admin Console.
*
*  @return name of snapin.
*/
public String getSnapinName() {return snapinName;}


/**
*  Method used to get the snapin's description to be displayed in the Snapins Dialog of the Admin Console.
*
*  @return description of snapin.
*/
public String getSnapinDescription() {return snapinDescription;}

}
