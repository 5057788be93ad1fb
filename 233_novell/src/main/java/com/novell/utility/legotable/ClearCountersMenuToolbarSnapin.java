/*
 * Adds a "Clear Counters" item to the View menu and toolbar, and shows it only when the current
 * tabular view allows it.
 */
package com.novell.utility.legotable;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.table.TabularViewMenuToolbarSnapin;

public class ClearCountersMenuToolbarSnapin extends TabularViewMenuToolbarSnapin implements DynamicSnapin
{
	public ClearCountersMenuToolbarSnapin()
	{
		// Labels, description and tooltip come from the shared tabular-view bundle.
		m_menuName = TabularViewMenuToolbarSnapin.m_TabularViewBundle.getString("Clear Counters");
		m_menuLocation = "View";
		m_snapinName = TabularViewMenuToolbarSnapin.m_TabularViewBundle.getString("ClearCountersMenuToolbarSnapin Name");
		m_snapinDescription = TabularViewMenuToolbarSnapin.m_TabularViewBundle.getString("ClearCountersMenuToolbarSnapin Description");
		m_toolTip = TabularViewMenuToolbarSnapin.m_TabularViewBundle.getString("ClearCountersMenuToolbarSnapin Tooltip");
		m_gif = "/com/novell/managewise/nodemanagement/images/Clear.gif";
	}

	public boolean doSnapinsExist(Scope obj, SnapinContext sContext)
	{
		// Assumes the current view is an AbstractLegoTabularView; its base enableClearCounters
		// returns false, so only subclasses that override it show this item.
		AbstractLegoTabularView tabularView = (AbstractLegoTabularView)shell.getCurrentViewSnapin();
		if (tabularView.enableClearCounters())
		{
			return(true);
		}
		else
		{
			return(false);
		}
	}

	public Snapin[] getSnapins(Scope obj, SnapinContext sContext)
	{
		Snapin[] snapins = null;
		if (doSnapinsExist(obj, sContext))
		{
			snapins = new Snapin[1];
			snapins[0] = this;
		}
		// Returns null rather than an empty array when the item is disabled.
		return(snapins);
	}

	public void execute()
	{
		AbstractLegoTabularView tableModel = (AbstractLegoTabularView)shell.getCurrentViewSnapin();
		// Does nothing if the view has not created its data provider yet.
		tableModel.clearCounters();
	}
}
