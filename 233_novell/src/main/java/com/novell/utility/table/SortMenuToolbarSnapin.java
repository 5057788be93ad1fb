package com.novell.utility.table;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * This class shows up the "Sort..." item under the View menu of the console,
 * in addition to including a button on the standard console toolbar.  Program
 * execution is passed on to the class's execute() method when the user
 * selects "Sort" from the menu or clicks on the button.
 */
public class SortMenuToolbarSnapin extends TabularViewMenuToolbarSnapin
   implements DynamicSnapin
{
   /**
    * Constructor
    */
   public SortMenuToolbarSnapin()
   {
      // Keys missing from the bundle throw MissingResourceException during construction.
      m_menuName              =
         m_TabularViewBundle.getString( "Sort..." );
      m_menuLocation          = "View";
      m_snapinName            =
         m_TabularViewBundle.getString( "SortMenuToolbarSnapin Name" );
      m_snapinDescription     =
         m_TabularViewBundle.getString( "SortMenuToolbarSnapin Description" );
      m_toolTip               =
         m_TabularViewBundle.getString( "SortMenuToolbarSnapin Tooltip" );
      m_gif                   =
         "/com/novell/managewise/nodemanagement/images/Sort.gif";
   }


   /**
    * Checks to see that this snapin should be visible.  If there are default
    * sort settings for the current view, then that means that the developer
    * OPTS to use this feature, and the dialog box appears.  If no default
    * sorting is required for this view, then the item will not appear on the
    * menu and/or toolbar.
    */
   public boolean doSnapinsExist( Scope scope, SnapinContext context )
   {
      boolean exist = false;

      // The cast assumes the current view is an AbstractMWTabularView, and a null view throws here
      // before any answer is returned.
      AbstractMWTabularView view = (AbstractMWTabularView)
         this.shell.getCurrentViewSnapin();
      if( view.enableDefaultSorting() )
      {
         exist = true;
      }

      return exist;
   }


   /**
    * Called by the console in order to create this dynamic snapin
    */
   public Snapin[] getSnapins( Scope scope, SnapinContext context )
   {
      // This stays null, not an empty array, when the view does not enable default sorting, so the
      // item is left off the menu and toolbar.
      Snapin[] snapins = null;

      if( this.doSnapinsExist( scope, context ) )
      {
         snapins = new Snapin[ 1 ];
         // The snapin returns itself as its only entry, so at most one Sort item exists per scope.
         snapins[ 0 ] = this;
      }

      return snapins;
   }


   public void execute()
   {
      // Same cast assumption as in doSnapinsExist; execute is only reached when that check has
      // passed.
      AbstractMWTabularView view = (AbstractMWTabularView)
         this.shell.getCurrentViewSnapin();
      view.showSortDialog();
   }
}
