package com.novell.admin.fssnapins;

/**
 * This class does the cell rendering for the entries in the
 * Attributes column.
 * Same text rendering as DeletedFileTableDateCellRenderer.
 */
class DetailsViewTableAttributesCellRenderer extends DeletedFileTableDateCellRenderer
{
}
