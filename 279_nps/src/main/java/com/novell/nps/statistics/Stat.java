/*
 * Exposes public mutable fields. statConfigs maps a setting name such as "ThresholdCheckDelayInMs"
 * to its EntityProperty and, being a Hashtable, takes no null keys or values.
 */
package com.novell.nps.statistics;

import java.util.Hashtable;

/**
 * A statistic of the portal: its name, its current value and its settings
 * (EntityProperty objects by name).
 */
public class Stat implements java.io.Serializable
{
    public String name;
    public Object value;
    public Hashtable statConfigs = new Hashtable();

    public Stat(String name, Object value)
    {
        this.name = name;
        this.value = value;
    }
}
