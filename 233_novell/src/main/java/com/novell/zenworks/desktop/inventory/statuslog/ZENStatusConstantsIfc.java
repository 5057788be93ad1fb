package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Marks the status loggers of the inventory services.
 */
public interface ZENStatusConstantsIfc
{
}
