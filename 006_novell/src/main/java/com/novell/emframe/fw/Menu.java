/*
 * Keeps sub items in the order they were added; getItems returns the live list, so changing it
 * changes the menu.
 */
package com.novell.emframe.fw;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu item that opens a sub menu of items.
 */
public class Menu extends MenuItem
{
    private List items = new ArrayList();

    public Menu(String text, String id)
    {
        super(text, id);
    }

    public void add(MenuItem item)
    {
        items.add(item);
    }

    public List getItems()
    {
        return items;
    }
}
