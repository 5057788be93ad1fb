package com.novell.admin.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * The DebugOutputMenuSnapin is a Menu snapin that allows the
 * DebugOutputSnapin to be opened when this menu item is selected.
 *
 * @see         com.novell.application.console.snapin.MenuSnapin
 */

public final class DebugOutputMenuSnapin
   implements MenuSnapin,
              Registration,
              ActionListener
{
   private Shell shell;

   /**
    *  Method to get the registration information of this snapin.
    *  @return Global menu registration information
    */
   public RegistrationItem[] getRegistration()
   {
      RegistrationItem items[] = new RegistrationItem[1];

      // Registers the snapin in the global menu scope, so the item is offered regardless of the
      // current selection.
      GlobalScope scope = new GlobalScope(Shell.SNAPIN_MENU);
      items[0] = new RegistrationItem(scope, getClass().getName());

      return items;
   }

   /**
    * The menu items to add to this snapin.
    *
    * @return The Debug Output menu item
    */
   public JMenuItem[] getMenuItems()
   {
      JMenuItem mi;
      mi = new JMenuItem("Debug Output");
      mi.addActionListener(this);
      
      return new JMenuItem[] {mi};
   }

   /**
    * Provides the location for where the menu items may be placed.
    *
    * @return View on main menu
    */
   public String getMenuLocation()
   {
      return "View";    // View, File, Edit, Action
   }

   /**
    * The snapin name
    */
   public String getSnapinName()
   {
      return "Debug Output";
   }

   /**
    * The snapin description
    */
   public String getSnapinDescription()
   {
      return "Debug Output";
   }

   /**
    * Initialize this snapin
    */
   public boolean initSnapin(InitSnapinInfo info)
   {
      shell = info.getShell();
      return true;
   }

   /**
    * Shutdown the snapin.
    */
   public void shutdownSnapin()
   {
   }

   public void actionPerformed(ActionEvent e)
   {
      Snapin[] svcSnapins = null;

      // Bring up the dialog
      svcSnapins = shell.loadSnapins(new GlobalScope(Shell.SNAPIN_SERVICE));
      // Opens the output dialog on each loaded service snapin that is a DebugOutputSnapin, and
      // nothing happens when none is loaded.
      for (int i = 0; i < svcSnapins.length; i++)
      {
         if (svcSnapins[i] instanceof DebugOutputSnapin)
            ((DebugOutputSnapin)svcSnapins[i]).showOutputDialog();
      }

   }
}
