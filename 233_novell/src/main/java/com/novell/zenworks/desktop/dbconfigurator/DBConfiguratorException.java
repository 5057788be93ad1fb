/*
 * Signals that DBConfigurator rejected the settings read from a database object.
 */
package com.novell.zenworks.desktop.dbconfigurator;

public class DBConfiguratorException extends Exception
{
}
