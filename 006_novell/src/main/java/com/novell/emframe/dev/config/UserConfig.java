/*
 * Settings of one configuration id kept for one directory object, at a path ConfigRecordManager
 * builds from both. Unlike SystemConfig, it fetches its record once and reuses it, while the
 * locking and setting logic stay those of SystemConfig.
 */
package com.novell.emframe.dev.config;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.config.ConfigRecordManager;

import java.util.Map;

/**
 * The settings of one configuration id (e.g. "fwViewAdmin", "fwHistory-tree") kept for one
 * directory object: the logged-in user, or a container whose settings its users take over.
 */
public class UserConfig extends SystemConfig
{
    /** The settings as read from the file at first use; what is set here and not saved stays with this instance. */
    private Map m_record;

    protected UserConfig(String recordPath)
    {
        super(recordPath);
    }

    @Override
    protected Map getRecord()
    {
        // Fetched on first access only; every later call returns the same map.
        if (m_record == null)
        {
            m_record = ConfigRecordManager.getRecord(m_recordPath);
        }
        return m_record;
    }

    /** The settings of the logged-in user, kept under the name without the tree (as View Settings writes them); null when nobody is logged in. */
    public static UserConfig getUserConfig(String configID, MContext context)
    {
        // The user name is read from the framework's auth attribute "User.FDN". When it is absent,
        // the call below returns null.
        return getUserConfig(configID, (String)FwAttr.getFwAuthAttr("User.FDN", context), context);
    }

    /** The settings kept for the directory object objectName; null if objectName is null. */
    public static UserConfig getUserConfig(String configID, String objectName, MContext context)
    {
        // A missing id or name gives null instead of an instance, so callers must check for null.
        if (objectName == null || configID == null)
        {
            return null;
        }
        return new UserConfig(ConfigRecordManager.getUserRecordPath(configID, objectName));
    }
}
