package com.novell.admin.fssnapins;

/**
 * This class does the cell rendering for the entries in the
 * Modified column.
 * Same text rendering as DeletedFileTableDateCellRenderer.
 */
class DetailsViewTableModifiedCellRenderer extends DeletedFileTableDateCellRenderer
{
}
