/*
 * Holds a cell's table id, the names of the link and menu script handlers, and its column and row.
 * All of them are set once in the constructor, and the getters only return them.
 */
package com.novell.emframe.dev.dataTable;

/**
 * Where a cell is rendered: its table, column x, row y and the table's script handlers.
 */
public class TableCellContext
{
    private String tableId;
    private String linkActionHandler;
    private String menuActionHandler;
    /**
     * No range or sign check is made; the positions are kept as given.
     */
    private int x;
    private int y;

    public TableCellContext(String tableId, String linkActionHandler, String menuActionHandler, int x, int y)
    {
        this.tableId = tableId;
        this.linkActionHandler = linkActionHandler;
        this.menuActionHandler = menuActionHandler;
        this.x = x;
        this.y = y;
    }

    public String getTableId() { return tableId; }
    public String getLinkActionHandler() { return linkActionHandler; }
    public String getMenuActionHandler() { return menuActionHandler; }
    public int getX() { return x; }
    public int getY() { return y; }
}
