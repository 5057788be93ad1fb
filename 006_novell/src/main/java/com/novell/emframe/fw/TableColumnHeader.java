/*
 * Holds a header's text and sort flag, both set once in the constructor and only read after that.
 */
package com.novell.emframe.fw;

/**
 * The header of a data table column: its text and whether the table may sort by it.
 */
public class TableColumnHeader
{
    private String text;
    private boolean sortable;

    public TableColumnHeader(String text, boolean sortable)
    {
        this.text = text;
        this.sortable = sortable;
    }

    public String getText() { return text; }
    public boolean isSortable() { return sortable; }
}
