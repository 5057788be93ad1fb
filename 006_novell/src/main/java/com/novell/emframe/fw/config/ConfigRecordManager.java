/*
 * Caches configuration records as maps from a setting name to a List of its values. A record is
 * loaded from its properties file on the first request and saved back on demand, with paths taken
 * relative to the web application root. Every method that touches the cache or the files is
 * synchronized on the class, so loads and writes do not interleave.
 */
package com.novell.emframe.fw.config;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.nps.WebappUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Holds the configuration records of the web console: the system settings, read from and written
 * to WEB-INF/config/SystemConfig.properties, and the user settings, one properties file per
 * configuration id and directory object under WEB-INF/config/users/. In the files a setting with
 * several values separates them with a line feed.
 */
public class ConfigRecordManager
{
    public static final String SYSTEM_CONFIG_FILE = "WEB-INF/config/SystemConfig.properties";
    public static final String USER_CONFIG_DIR = "WEB-INF/config/users";

    /**
     * Keyed by relative path. LinkedHashMap keeps insertion order, and every access to the map
     * goes through synchronized static methods.
     */
    private static Map sm_records = new LinkedHashMap();

    /** Reads the system settings; called once at the start of the portal servlet. */
    public static synchronized void init()
    {
        // Dropping the cached entry first forces a fresh read from disk, so calling init again
        // picks up changes made to the file.
        sm_records.remove(SYSTEM_CONFIG_FILE);
        getRecord(SYSTEM_CONFIG_FILE);
    }

    private static File getFile(String relPath)
    {
        String root = WebappUtil.getRealPath("/");
        return new File(root, relPath);
    }

    /** The settings of a record (name → List of values), read from its file on first use. */
    public static synchronized Map getRecord(String relPath)
    {
        Map record = (Map)sm_records.get(relPath);
        if (record == null)
        {
            record = new LinkedHashMap();
            File file = getFile(relPath);
            // A missing file is not an error: the record is just empty, and for the system file
            // that empty map is cached.
            if (file.isFile())
            {
                Properties props = new Properties();
                InputStream in = null;
                try
                {
                    in = new FileInputStream(file);
                    props.load(in);
                }
                catch (IOException e)
                {
                    // A read failure is only logged. The record is still built from whatever props
                    // holds and, for the system file, cached, so the file is not read again until
                    // init runs.
                    D.log(e);
                }
                finally
                {
                    close(in);
                }
                for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
                {
                    String name = (String)e.nextElement();
                    // Each value becomes a mutable list split on line feeds: "a\nb" gives [a, b],
                    // and a value with no line feed gives a one-element list.
                    record.put(name, new ArrayList(Arrays.asList(props.getProperty(name).split("\n"))));
                }
            }
            // only the system settings are shared; a user record is read anew for each UserConfig
            if (relPath.equals(SYSTEM_CONFIG_FILE))
                sm_records.put(relPath, record);
        }
        return record;
    }

    /** The record of one configuration id of one directory object (user or container). */
    public static String getUserRecordPath(String configID, String objectName)
    {
        // Both parts pass through safe, so configID "prefs" and object "admin.org" give
        // WEB-INF/config/users/admin.org/prefs.properties.
        return USER_CONFIG_DIR + "/" + safe(objectName) + "/" + safe(configID) + ".properties";
    }

    private static String safe(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            // Letters, digits, '.', '-' and '_' pass through and every other character becomes
            // '_', so "cn=admin,o=org" becomes "cn_admin_o_org".
            sb.append(Character.isLetterOrDigit(ch) || ch == '.' || ch == '-' || ch == '_' ? ch : '_');
        }
        return sb.toString();
    }

    /** Writes a record back to its file. */
    public static synchronized void writeRecord(String relPath, Map record) throws ConfigException
    {
        Properties props = new Properties();
        for (Object o : record.entrySet())
        {
            Map.Entry entry = (Map.Entry)o;
            // Joins the values with line feeds, the reverse of the split in getRecord;
            // Properties.store escapes the line feed, so it survives in the file. Each list must
            // hold only strings.
            props.setProperty((String)entry.getKey(), String.join("\n", (List)entry.getValue()));
        }
        File file = getFile(relPath);
        OutputStream out = null;
        try
        {
            // Creates the users/<object> folder the first time a user record is written.
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            props.store(out, null);
        }
        catch (IOException e)
        {
            // The message names the file so the caller can tell which record failed.
            throw new ConfigException(file + ": " + e.getMessage());
        }
        finally
        {
            close(out);
        }
    }

    private static void close(java.io.Closeable c)
    {
        // Close failures are ignored so they cannot hide the outcome of the read or write.
        if (c != null)
        {
            try
            {
                c.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
