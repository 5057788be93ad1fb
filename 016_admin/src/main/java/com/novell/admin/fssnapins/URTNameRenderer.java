package com.novell.admin.fssnapins;

/**
 * This class does the cell rendering for the entries in the
 * user name column of the user restriction table.
 * Same text rendering as DeletedFileTableDateCellRenderer.
 */
class URTNameRenderer extends DeletedFileTableDateCellRenderer
{
}
