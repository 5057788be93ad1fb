package com.novell.utility.table;

/**
 * Menu and toolbar entry under View that opens the column selector for the current tabular view.
 */
public class ColumnSelectorMenuToolbarSnapin extends TabularViewMenuToolbarSnapin
{

    public ColumnSelectorMenuToolbarSnapin()
    {
        //Super Class Variable
        m_menuName = m_TabularViewBundle.getString("Column Selector...");
        // Menu placement uses a fixed name, not a resource string.
        super.m_menuLocation = "View";
        
        //Super Class Variable
        super.m_snapinName = m_TabularViewBundle.getString("ColumnSelectorMenuToolbarSnapin Name");
        //Super Class Variable
        super.m_snapinDescription = m_TabularViewBundle.getString("ColumnSelectorMenuToolbarSnapin Description");
        
        //Super Class Variable
        super.m_toolTip = m_TabularViewBundle.getString("ColumnSelectorMenuToolbarSnapin Tooltip");
        
        //Super Class Variable
        super.m_gif = "/com/novell/managewise/nodemanagement/images/ColumnSelector.gif";
    }

    /**
     * Assumes the current view snapin is an AbstractMWTabularView; any other view raises
     * ClassCastException.
     */
    public void execute()
    {
        //Call current view snapin to show the column selector dialog
        AbstractMWTabularView vs = (AbstractMWTabularView)shell.getCurrentViewSnapin();
        vs.showColumnSelectorDialog();
    }    
}
