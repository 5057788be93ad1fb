/*
 * Wraps SystemConfig in static calls. Each call picks a config object for the context, reads or
 * changes it, and writes the settings at once after a change. Write failures are logged, not
 * thrown, so callers cannot tell whether a change was stored.
 */
package com.novell.emframe.fw.config;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;

/**
 * Static access to the system settings; changes are written at once. The context names whose
 * settings are meant; null means the system's.
 */
public class SystemConfigManager
{
    private static SystemConfig getConfig(MContext context)
    {
        // With no context, a new SystemConfig is built through its no-argument constructor;
        // otherwise the context's own config is used.
        return (context == null) ? new SystemConfig() : SystemConfig.getSystemConfig(context);
    }

    public static String getSingleSetting(MContext context, String name)
    {
        return getConfig(context).getSetting(name);
    }

    public static String getSingleSetting(MContext context, String name, String defaultValue)
    {
        return getConfig(context).getSetting(name, defaultValue);
    }

    public static String[] getSetting(MContext context, String name)
    {
        return getConfig(context).getSettings(name);
    }

    public static void setSetting(MContext context, String name, String value)
    {
        try
        {
            SystemConfig config = getConfig(context);
            config.setSetting(name, value);
            // Writing right after each change keeps storage in step. If setSetting itself throws a
            // ConfigException, writeSettings is skipped.
            config.writeSettings();
        }
        catch (ConfigException e)
        {
            D.log(e);
        }
    }

    public static void removeSettingValue(MContext context, String name, String value)
    {
        try
        {
            SystemConfig config = getConfig(context);
            config.removeSettingValue(name, value);
            config.writeSettings();
        }
        catch (ConfigException e)
        {
            D.log(e);
        }
    }
}
