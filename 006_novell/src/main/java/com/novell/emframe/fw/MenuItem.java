/*
 * Holds the two values set at construction; nothing checks them and nothing changes them later.
 */
package com.novell.emframe.fw;

/**
 * An item of a menu bar or a table's menu: its text and the id handed to the menu's handler.
 */
public class MenuItem
{
    private String text;
    private String id;

    public MenuItem(String text, String id)
    {
        this.text = text;
        this.id = id;
    }

    public String getText() { return text; }
    public String getId() { return id; }
}
