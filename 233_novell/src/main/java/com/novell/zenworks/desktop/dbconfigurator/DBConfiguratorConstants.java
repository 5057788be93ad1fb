package com.novell.zenworks.desktop.dbconfigurator;

/**
 * This class contains any constants that may be used by
 * classes that use the DBConfigurator or classes the
 * DBConfigurator uses.
 */
public interface DBConfiguratorConstants
{
    /**
     * Values match the type codes that DBConfiguratorDialog writes into dbType.
     */
    public static final int SYBASE = 1;
    public static final int ORACLE = 2;
}
