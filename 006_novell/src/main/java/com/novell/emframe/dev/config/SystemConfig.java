/*
 * Reads and changes a settings record that ConfigRecordManager holds for a path, the system file
 * by default. The record maps each setting name to a list of strings. Every read and change holds
 * the lock of the ConfigRecordManager class, so all instances take turns. Object settings are
 * Java-serialized and stored as one Base64 string. Changes go into the map from getRecord and
 * reach the file only through writeSettings.
 */
package com.novell.emframe.dev.config;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.config.ConfigRecordManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The settings of the web console (e.g. "Authenticator", "TimeoutInSeconds", "Email.SMTPSender").
 * A setting has one or several string values. Changes are kept in memory until writeSettings().
 */
public class SystemConfig
{
    /**
     * The record's path; subclasses give their own through the protected constructor.
     */
    protected String m_recordPath;

    public SystemConfig()
    {
        this(ConfigRecordManager.SYSTEM_CONFIG_FILE);
    }

    protected SystemConfig(String recordPath)
    {
        m_recordPath = recordPath;
    }

    /**
     * The context is not used; every call returns a new instance on the system record.
     */
    public static SystemConfig getSystemConfig(MContext context)
    {
        return new SystemConfig();
    }

    /**
     * Every access goes through this method, so a subclass can supply another map, as UserConfig
     * does.
     */
    protected Map getRecord()
    {
        return ConfigRecordManager.getRecord(m_recordPath);
    }

    /** The (first) value of the setting, null if it has none. */
    public String getSetting(String name)
    {
        return getSetting(name, null);
    }

    public String getSetting(String name, String defaultValue)
    {
        synchronized (ConfigRecordManager.class)
        {
            List values = (List)getRecord().get(name);
            // An absent setting and an empty list both give defaultValue; of several values only
            // the first is returned.
            return (values == null || values.isEmpty()) ? defaultValue : (String)values.get(0);
        }
    }

    /** All values of the setting, null if it is not set. */
    public String[] getSettings(String name)
    {
        synchronized (ConfigRecordManager.class)
        {
            List values = (List)getRecord().get(name);
            // The list is copied into a new array, so callers can change the array without
            // touching the record. An empty list gives an empty array, not null.
            return (values == null) ? null : (String[])values.toArray(new String[values.size()]);
        }
    }

    public String[] getSettingNames()
    {
        synchronized (ConfigRecordManager.class)
        {
            return (String[])getRecord().keySet().toArray(new String[0]);
        }
    }

    public void setSetting(String name, String value) throws ConfigException
    {
        // A null value removes the setting instead of storing a null entry.
        if (value == null)
        {
            removeSetting(name);
            return;
        }
        // The new list replaces all earlier values, so setting "a" on ["a","b"] leaves ["a"].
        List values = new ArrayList();
        values.add(value);
        synchronized (ConfigRecordManager.class)
        {
            getRecord().put(name, values);
        }
    }

    public void setSetting(String name, String[] values) throws ConfigException
    {
        List list = new ArrayList();
        // A null array stores an empty list, so the setting stays present: getSettings then gives
        // an empty array and getSetting gives the default.
        for (int i = 0; values != null && i < values.length; i++)
        {
            list.add(values[i]);
        }
        synchronized (ConfigRecordManager.class)
        {
            getRecord().put(name, list);
        }
    }

    /** Adds a value to the setting unless it has it already. */
    public void addSettingValue(String name, String value) throws ConfigException
    {
        synchronized (ConfigRecordManager.class)
        {
            // The list is created on first use. A value already present, compared by equals, is
            // not added again, so adding "x" to ["x"] leaves ["x"].
            List values = (List)getRecord().get(name);
            if (values == null)
            {
                values = new ArrayList();
                getRecord().put(name, values);
            }
            if (!values.contains(value))
            {
                values.add(value);
            }
        }
    }

    public void removeSettingValue(String name, String value) throws ConfigException
    {
        synchronized (ConfigRecordManager.class)
        {
            List values = (List)getRecord().get(name);
            if (values != null)
            {
                // Removes only the first equal value; a missing setting or value is ignored.
                values.remove(value);
            }
        }
    }

    public void removeSetting(String name) throws ConfigException
    {
        synchronized (ConfigRecordManager.class)
        {
            getRecord().remove(name);
        }
    }

    /** A setting whose value is a serializable object (e.g. a mail server with its login). */
    public Object getObjectSetting(String name)
    {
        // Only the first value is decoded.
        return toObject(getSetting(name));
    }

    /** All values of a setting whose values are serializable objects, null if it is not set. */
    public Object[] getObjectSettings(String name)
    {
        String[] values = getSettings(name);
        if (values == null)
        {
            return null;
        }
        Object[] objects = new Object[values.length];
        for (int i = 0; i < values.length; i++)
        {
            // A value that fails to decode becomes null in its slot, so the array keeps one entry
            // per stored value.
            objects[i] = toObject(values[i]);
        }
        return objects;
    }

    private static Object toObject(String value)
    {
        if (value == null)
        {
            return null;
        }
        try
        {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(value)));
            return in.readObject();
        }
        catch (Exception e)
        {
            // Bad Base64, an unknown class or damaged data all give null, the same as a missing
            // setting.
            return null;
        }
    }

    public void setObjectSetting(String name, Serializable value) throws ConfigException
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing the stream before taking the bytes completes the serialized data. The Base64
            // text then replaces all earlier values.
            out.close();
            setSetting(name, Base64.getEncoder().encodeToString(bytes.toByteArray()));
        }
        catch (IOException e)
        {
            // Only the IOException's message is kept.
            throw new ConfigException(e.getMessage());
        }
    }

    /** Stores the settings in their file. */
    public void writeSettings() throws ConfigException
    {
        ConfigRecordManager.writeRecord(m_recordPath, getRecord());
    }
}
