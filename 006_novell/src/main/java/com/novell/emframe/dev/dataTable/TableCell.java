/*
 * A table cell with a string value fixed at construction. Subclasses write its markup to the
 * writer, using the context that tells where the cell sits.
 */
package com.novell.emframe.dev.dataTable;

import java.io.PrintWriter;

/**
 * A cell of a data table: its value (handed to the page's scripts) and how it shows.
 */
public abstract class TableCell
{
    private String value;

    public TableCell(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public abstract void render(PrintWriter out, TableCellContext context);
}
