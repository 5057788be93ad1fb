/*
 * Adds an applications page to the page viewer, except in MOD mode. On save it revokes rights for
 * the associations the user removed. initSnapin sets the tab, menu, page name and description
 * strings and creates the AssociationsContainersPanel, whose deletedNodes list saveData reads
 * later. saveData lets the superclass save first, and only on success does it revoke all rights
 * for each deleted node, named in the context of the edited object.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.snapins.application.AssociationsContainersPanel;
import com.novell.application.zenworks.nal.snapins.application.AssociationsNode;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Vector;

public final class AssociationsContainersSnapin extends AdminPageSnapin
{
  private static final boolean debug = true;

  public boolean initSnapin(InitSnapinInfo info)
  {
    // Stops at once when the base setup fails, before isMOD or nsObj are used.
    if ( super.initSnapin(info) == false ) return false;

    // not shown in MOD mode
    if (isMOD())
    {
      return false;
    }

    // Strings for the page viewer
    tabName = application.getString("ID_APPLICATIONS_TAB_NAME");
    menuName = application.getString("ID_APPLICATIONS_TAB_NAME");
    snapin_name = application.getString("ID_APPLICATIONS_PAGE_NAME");
    snapin_description = application.getString("ID_APPLICATIONS_PAGE_DESC");

    
    // Instantiate the application list panel
    
    thePanel = new AssociationsContainersPanel(super.info, this, nsObj);

    return true;
  }

  public void showHelp()
  {
    shell.launchHelp("novellzfdappman", "capapp");

  }

  public boolean saveData()
  {
    boolean saved = super.saveData();
    if (saved)
    {
      // The list belongs to the panel made in initSnapin, so the cast holds only while thePanel is
      // that panel.
      Vector dNodes = ((AssociationsContainersPanel)thePanel).deletedNodes;
      ObjectEntry objEntry = nsObj.getObjectEntry();
      // A failed revoke for one node is printed and the loop goes on, so one bad node neither
      // stops the rest nor changes the returned result.
      for (int i = 0; i < dNodes.size(); i++)
      {
        AssociationsNode node = (AssociationsNode) dNodes.elementAt(i);
        try
        {
          ZenApp.nwappRevokeAllRights(objEntry, 
              ZenApp.getContextName(objEntry.getFullName()),
              node.getName(), node.getName());
        }
        catch (Exception e)
        {
          System.out.println("Exception when revoking all rights: " + e.toString());
        }
      }
      // Clearing after the loop stops a later save from revoking the same nodes again; the list is
      // cleared even when some revokes threw.
      dNodes.removeAllElements();
    }
    return saved;
  }
}
