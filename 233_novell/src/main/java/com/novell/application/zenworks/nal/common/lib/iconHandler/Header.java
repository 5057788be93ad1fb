/*
 * Lets a structure report its title, byte size and parallel field names and values.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

public interface Header {
    public String[] getFields();

    public String[] getValues();

    public int getSize();

    public String getTitle();
}
