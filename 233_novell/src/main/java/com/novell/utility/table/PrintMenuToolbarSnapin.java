package com.novell.utility.table;

/**
 * This class shows up the "Print..." item under the File menu of the console,
 * in addition to including a button on the standard console toolbar.  Program
 * execution is passed on to the class's execute() method when the user
 * selects "Print" from the menu or clicks on the button.
 */
public class PrintMenuToolbarSnapin extends TabularViewMenuToolbarSnapin
{
   /**
    * Constructor
    */
   public PrintMenuToolbarSnapin()
   {
      // The menu text, name, description and tooltip all come from the shared bundle, so a missing
      // key throws MissingResourceException while the snapin is being built.
      m_menuName              =
         m_TabularViewBundle.getString( "Print..." );
      m_menuLocation          = "File";
      m_snapinName            =
         m_TabularViewBundle.getString( "PrintMenuToolbarSnapin Name" );
      m_snapinDescription     =
         m_TabularViewBundle.getString(
            "PrintMenuToolbarSnapin Description" );
      m_toolTip               =
         m_TabularViewBundle.getString( "PrintMenuToolbarSnapin Tooltip" );
      m_gif                   =
         "/com/novell/managewise/nodemanagement/images/Print.gif";
   }


   public void execute()
   {
      // The cast assumes the console's current view is an AbstractMWTabularView; any other view
      // type throws ClassCastException here.
      AbstractMWTabularView view = (AbstractMWTabularView)
         this.shell.getCurrentViewSnapin();
      view.showPrintDialog();
   }
}
