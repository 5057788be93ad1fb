/*
 * A console snapin that adds a Filter entry under the View menu and, when run, opens the filter
 * dialog of the current tabular view. Both the availability check and execute cast the shell's
 * current view to AbstractMWTabularView. getSnapins offers this instance only when that view
 * enables default filtering, and otherwise returns null.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class FilterMenuToolbarSnapin extends TabularViewMenuToolbarSnapin 
               implements DynamicSnapin
{
    public FilterMenuToolbarSnapin ()
    {
        m_menuName     = m_TabularViewBundle.getString("Filter...");
        m_menuLocation = "View"; //$NON-NLS-1$

        m_snapinName        =  m_TabularViewBundle.getString("FilterMenuToolbarSnapin Name");
        m_snapinDescription =  m_TabularViewBundle.getString("FilterMenuToolbarSnapin Description");
        m_toolTip           =  m_TabularViewBundle.getString("FilterMenuToolbarSnapin Tooltip");
        m_gif               = "/com/novell/managewise/nodemanagement/images/Filter.gif"; //$NON-NLS-1$
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        // Only add the filter menu when the current tabular view
        // enables default filtering.
        AbstractMWTabularView current = (AbstractMWTabularView)shell.getCurrentViewSnapin();
        // The current view must be an AbstractMWTabularView for this cast to succeed.
        if (current.enableDefaultFiltering())
            return true;
        else
            return false;
    }
    
    /**
    * Returns this Snapin instances to display on the Menu.
    */
    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        Snapin[] snapins = null;
    
        // When filtering is off the result is null, not an empty array.
        if ( doSnapinsExist(scope, context))
        {
            snapins = new Snapin[1];
            snapins[0] = this;
		}
		
		return snapins;
    }
    
    public void execute()
    {
        AbstractMWTabularView current = (AbstractMWTabularView)shell.getCurrentViewSnapin();
        current.showFilterDialog();
    }
}
