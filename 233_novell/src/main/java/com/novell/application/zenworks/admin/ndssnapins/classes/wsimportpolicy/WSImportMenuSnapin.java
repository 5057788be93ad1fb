/*
 * Adds a menu action that starts the external wsimport command for the container chosen in the
 * console. execute passes the shell to checkObjects, which picks the chosen object and moves up to
 * its parent when it is not a container. It then builds the container's unrooted name and hands
 * that name and the tree name to wsImport, which launches the process. The chosen object is kept
 * in a static field that every call overwrites.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;

import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JFrame;

public final class WSImportMenuSnapin
  extends AbstractToolBarMenuSnapin
{
  private final String snapinLabel = wsimportpolicy.getString("WSIMPORT_SNAPIN_LABEL");
  private final String toolTip = "Test Tool Tip";
  private final String snapinName = wsimportpolicy.getString("WSIMPORT_SNAPIN_NAME");
  private final String snapinDescription = wsimportpolicy.getString("WSIMPORT_SNAPIN_DESCRIPTION");
  private final String menuLocation = WSUtilsMenuSnapin.getFullMenuName();
  private Shell shell;
  private JFrame parentFrame;
  private SnapinContext context;
  /**
   * Static, so it is shared by all instances and holds the object chosen by the most recent
   * checkObjects call.
   */
  private static ObjectEntry oe;
  private static final int NAMESPACE_EXCEPTION = 2;
  
  /**
   * execute relies on the shell stored here, so this must run before execute.
   */
  public boolean initAbstractSnapin(InitSnapinInfo info)
  {
    shell = info.getShell();
    context = info.getSnapinContext();
    return true;
  }
  
  public void shutdownAbstractSnapin() {}
  
  public static void checkObjects(Shell shell, JFrame parentFrame)
  {
    ClassDefinition classDefinition = null;
    ObjectEntryCollection selections = shell.getCurrentSelections();
    // When there is no selection, or more than one, the tree selection is used instead.
    if ((selections != null) && (selections.hasSingleElement())) {
      oe = selections.getFirstElement();
    } else {
      oe = shell.getTreeSelection();
    }
    if (oe != null)
    {
      NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();
      // Import into the selected container, or into the parent of a leaf object
      if (!oe.getObjectType().isContainer()) {
        oe = oe.getParent();
      }
      String containerName = namespace.getUnrootedName(oe);
      // An empty unrooted name means the root itself was chosen, and it is passed as "[Root]".
      if (containerName.length() == 0) {
        containerName = "[Root]";
      }
      wsImport(oe.getRoot().getName(), containerName);
    }
  }
  
  private static void wsImport(String treeName, String containerName)
  {
    // For example, container "Sales" in tree "CORP" gives the arguments wsimport, Sales, /T, CORP,
    // /S-. The array form keeps a container name with spaces as a single argument.
    String[] command = { "wsimport", containerName, "/T", treeName, "/S-" };
    Runtime runtime = Runtime.getRuntime();
    try
    {
      // The process is started without waiting for it to finish, and its output and exit code are
      // not read.
      runtime.exec(command);
    }
    catch (IOException e) {}
  }
  
  public void execute()
  {
    parentFrame = shell.getShellFrame();
    checkObjects(shell, parentFrame);
  }
  
  public Icon getIcon()
  {
    return null;
  }
  
  public String getMenuName()
  {
    return snapinLabel;
  }
  
  public String getToolTip()
  {
    return "Test Tool Tip";
  }
  
  public String getMenuLocation()
  {
    return menuLocation;
  }
  
  public String getSnapinName()
  {
    return snapinName;
  }
  
  public String getSnapinDescription()
  {
    return snapinDescription;
  }
}
