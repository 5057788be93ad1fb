package com.novell.admin.fssnapins;

/**
 * This class does the cell rendering for the entries in the
 * volume and path columns of the trustee file system table.
 * Same text rendering as DeletedFileTableDateCellRenderer.
 */
class FSTNameRenderer extends DeletedFileTableDateCellRenderer
{
}
