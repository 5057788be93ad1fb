/*
 * Adds one menu item to the console and, when it is chosen, opens a WSClearDlg for an object in
 * the directory tree. The target is the single current selection or, failing that, the tree
 * selection. If the target is not a container, it is replaced once by its parent. The shell saved
 * by initSnapin is needed by execute, which takes both the frame and the selections from it. The
 * resolved entry is kept in a static field, so all instances share it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public final class WSClearMenuSnapin
  implements ActionListener, MenuSnapin
{
  /**
   * Each instance reads its texts once from the wsimportpolicy string table. The label is used
   * both as the menu item text and as the menu name.
   */
  private final String snapinLabel = wsimportpolicy.getString( "WSCLEAR_SNAPIN_LABEL" );
  private final String snapinName = wsimportpolicy.getString( "WSCLEAR_SNAPIN_NAME" );
  private final String snapinDescription = wsimportpolicy.getString( "WSCLEAR_SNAPIN_DESCRIPTION" );

  /**
   * The location comes from WSUtilsMenuSnapin, so this item appears under that snapin's menu.
   */
  private static final String menuLocation = WSUtilsMenuSnapin.getFullMenuName();

  private Shell shell;
  private JMenuItem clearMenu;
  private JFrame parentFrame;
  private SnapinContext context;
  private static ObjectEntry oe;

  private static final int NAMESPACE_EXCEPTION = 2;


  public boolean initSnapin( InitSnapinInfo info )
  {
    // Must run before execute, which dereferences shell.
    this.shell = info.getShell();  
    context = info.getSnapinContext();
    return true;
  }

  public void shutdownSnapin()
  {
  }
  
  public JMenuItem[] getMenuItems()
  {
    // Each call builds a new item and overwrites clearMenu, so actionPerformed only responds to
    // the most recently returned item.
    clearMenu = new JMenuItem();
    Loc.setText( clearMenu, snapinLabel );

    clearMenu.addActionListener( this );

    JMenuItem[] clearMenuItem = { clearMenu }; 
    return clearMenuItem;
  }

  public void actionPerformed( ActionEvent e )
  {
    if( e.getSource() == clearMenu )
    {
      execute();
    }
  }

  public void execute()
  {
    this.parentFrame = shell.getShellFrame();
    checkObjects(shell, parentFrame);
  }
  
  /**
   * Static, so any caller with a shell and a frame can run the same selection logic; the chosen
   * entry goes into the shared static oe.
   */
  public static void checkObjects( Shell shell, JFrame parentFrame )
  {
    ClassDefinition cd = null;
    ObjectEntryCollection objEntries = shell.getCurrentSelections();
	  // Uses the tree selection when there is no selection list or it holds zero or several
	  // entries; a list with exactly one entry supplies that entry.
	  if(objEntries == null || !objEntries.hasSingleElement())
	  {
	    oe = shell.getTreeSelection();
	  }
	  else
	  {
	    oe = objEntries.getFirstElement();
	  }
	  if(oe != null) 
	  {
	    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	    
	    // Climbs only one level; the parent is passed on without checking that it is a container.
	    if(!oe.getObjectType().isContainer())
	    {
	      // We acquired an invalid context
	      // use the containing container object
	      
	      oe = oe.getParent();
	    }
	    String containerName = ns.getUnrootedName(oe);
			// An empty unrooted name denotes the tree root, which is shown as "[Root]".
			if (containerName.length() == 0)
			{
				containerName = "[Root]";
			}
			WSClearDlg dlg =  null;
			dlg = new WSClearDlg(parentFrame,shell, oe);
			dlg.show();
    }
  }

  public String getMenuName()
  {
    return snapinLabel;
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
