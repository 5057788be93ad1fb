/*
 * Adds an applications page for users, workstations and groups, except in MOD mode, and revokes
 * rights for removed associations when the page is saved. initSnapin sets the page strings and
 * creates the AssociationsUserWSPanel, whose deletedNodes list saveData walks after a successful
 * superclass save. showHelp chooses a help topic from the type name of the object being edited.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.snapins.application.AssociationsNode;
import com.novell.application.zenworks.nal.snapins.application.AssociationsUserWSPanel;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Vector;

public final class AssociationsUserWSSnapin extends AdminPageSnapin
{
  private static final boolean debug = true;

  public boolean initSnapin(InitSnapinInfo info)
  {
    // Stops before isMOD or nsObj are used when the base class could not set itself up.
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

    // Instantiate the associations panel
    
    thePanel = new AssociationsUserWSPanel(super.info, this, nsObj);

    return true;
  }

  public void showHelp()
  {
    // The topic depends on the object type name: User, Workstation, Group, or either of the two
    // workstation group names; any other type name opens no help at all.
    if (nsObj.getObjectEntry().getObjectType().getName().equals("User"))
        shell.launchHelp("novellzfdappman", "uapapp");
    else if(nsObj.getObjectEntry().getObjectType().getName().equals("Workstation"))
        shell.launchHelp("novellzfdappman", "wsassapp");
    else if (nsObj.getObjectEntry().getObjectType().getName().equals("Group"))
      shell.launchHelp("novellzfdappman", "gapapp");
    else if ((nsObj.getObjectEntry().getObjectType().getName().equals("Workstation Group")) ||
        (nsObj.getObjectEntry().getObjectType().getName().equals("zenWorkstationGroup")))
    {
        System.out.println("WS Group help pressed");
        shell.launchHelp("novellzfdappman", "wsgapp");
    }
  
  }

  public boolean saveData()
  {
    // Revoking runs only after the base save has succeeded, so a failed save leaves both the
    // rights and the deleted list as they were.
    boolean saved = super.saveData();
    if (saved)
    {
      Vector dNodes = ((AssociationsUserWSPanel)thePanel).deletedNodes;
      ObjectEntry objEntry = nsObj.getObjectEntry();
      for (int i = 0; i < dNodes.size(); i++)
      {
        AssociationsNode node = (AssociationsNode) dNodes.elementAt(i);
        try
        {
          // The node name is passed as both of the last two arguments, and the context comes from
          // the full name of the edited object.
          ZenApp.nwappRevokeAllRights(objEntry, 
              ZenApp.getContextName(objEntry.getFullName()),
              node.getName(), node.getName());
        }
        catch (Exception e)
        {
          // Errors are only printed, so the loop goes on to the next node.
          System.out.println("Exception when revoking all rights: " + e.toString());
        }
      }
      // Emptied after every successful save, including one where some revokes threw.
      dNodes.removeAllElements();
    }
    return saved;
  }

}
