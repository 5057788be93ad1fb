package com.novell.admin.fssnapins;

/**
 * This class does the cell rendering for the entries in the
 * Deletor column of the deleted files table.
 * Same text rendering as DeletedFileTableDateCellRenderer.
 */
class DeletedFileTableDeletorCellRenderer extends DeletedFileTableDateCellRenderer
{
}
