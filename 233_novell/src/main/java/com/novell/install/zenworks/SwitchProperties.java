/*
 * Holds a switch's name, value and override option, all fixed at construction with no setters. The
 * one- and two-argument constructors delegate to the full one and default the option to
 * NEVER_OVERRIDE, with a null value when none is given. Nothing here checks that the option is one
 * of the four constants.
 */
package com.novell.install.zenworks;

/**
 * Stores the properties of a switch: its name, value and override option.
 */


public class SwitchProperties
{
    /**
     * The four options are consecutive values from 8192 to 8195.
     */
    public static final int OVERRIDE_ALWAYS = 8192;
    public static final int OVERRIDE_IF_GREATER = 8193;
    public static final int OVERRIDE_IF_LESSER = 8194;
    public static final int NEVER_OVERRIDE  = 8195;

    private String switchName;
    private String switchValue;
    private int overrideOption;

    public SwitchProperties(String switchName)
    {
        this(switchName, null, NEVER_OVERRIDE);
    }

    public SwitchProperties(String switchName, String switchValue)
    {
        this(switchName, switchValue, NEVER_OVERRIDE);
    }

    public SwitchProperties(String switchName, String switchValue,
                            int overrideOption)
    {
        this.switchName = switchName;
        this.switchValue = switchValue;
        this.overrideOption = overrideOption;
    }

    public String getSwitchName()
    {
        return switchName;
    }

    public String getSwitchValue()
    {
        return switchValue;
    }

    public int getOverrideOption()
    {
        return overrideOption;
    }
}
