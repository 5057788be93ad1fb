/*
 * Contract for a named, multi-valued set of configuration settings, with string, int and object
 * typed reads and writes, per-value add and remove, merging with another ConfigData, and
 * conversion to and from a DOM. Single settings are exposed as Setting objects, which carry
 * overwriteable and cumulative flags that also have by-name accessors here. The set can be linked
 * to an ObjectConfigRecord, the record type ObjectConfig reads and writes for a directory object,
 * and it can be written for a GadgetAssignment within a session.
 */
package com.novell.nps.configManager;

import com.novell.nps.sessionManager.PortalSession;

import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A set of named configuration settings (ConfigSettings is the implementation).
 */
public interface ConfigData
{
    public void setFileSystemPath(String sPath);
    public String getFileSystemPath();
    public String[] getSettingNames();
    public String[] getSetting(String setting);
    public Object[] getObjectSetting(String setting);
    public String getSingleSetting(String setting);
    public String getSingleSetting(String setting, String defaultValue);
    public String getSingleSettingDisplayValue(String setting, PortalSession session);
    public String getSettingValueDisplayValue(String setting, String value,PortalSession session);
    public Vector getSettingValues(String setting);
    public int getSingleIntSetting(String setting);
    public int getSingleIntSetting(String setting, int defaultValue);
    public Object getSingleObjectSetting(String setting);
    public Object getSingleObjectSetting(String setting, Object defaultValue);
    public void emptySetting(String setting);
    public void setSetting(String setting, String[] values);
    public void setSetting(String setting, String value);
    public void setIntSetting(String setting, int[] values);
    public void setIntSetting(String setting, int value);
    public void setObjectSetting(String setting, Object value);
    public void setObjectSetting(String setting, Object[] values);
    public void addSettingValue(String setting, String value);
    public void addSettingIntValue(String setting, int value);
    public void removeSetting(String setting);
    public void removeSettingValue(String setting, String value);
    public void removeSettingIntValue(String setting, int value);
    public void mergeConfig(ConfigData newConfig, boolean bSettingMustExist, boolean bAlwaysOverwrite);
    /**
     * Receives a GadgetConfig, whose available settings come back as a ConfigSettings object.
     */
    public void setAvailableSettingsTypes(GadgetConfig gadConfig, PortalSession session);
    public Hashtable getSettingsHash();
    public HashMap getSettingsHashMap();
    public boolean isEmpty();
    public Collection getSettingsCollection();
    public void setSettingsHash(Hashtable settings);
    /**
     * Works with Setting objects, whose copy method duplicates the value vectors but shares the
     * SettingValue elements inside them.
     */
    public Setting getSingleSettingObject(String setting);
    public void setSingleSettingObject(Setting tempSetting);
    public void readSettings();
    public void readSettings(Node tempNode);
    public ConfigData copy();
    public boolean isSettingOverwriteable(String name);
    public boolean isSettingCumulative(String name);
    public void writeSettings(GadgetAssignment gadgetAssignment, PortalSession session);
    public void addNewSetting(String name, Vector valuesVector, boolean bOverwrite, boolean bCumulative);
    public void emptyData();
    public ObjectConfigRecord getOCR();
    public void setOCR(ObjectConfigRecord ocr);
    public Document getDOM();
    public void addSettingsToDOMAtNode(Document dom, Node node);
    public Node addSettingsToDOM();
    public void markAllSettingsOverwriteable();
    public void removeParentSettingsFromUserRWSettings();
    public void setSettingOverwriteable(String name, boolean bOverwriteable);
    public void setSettingCumulative(String name, boolean bCumulative);
}
