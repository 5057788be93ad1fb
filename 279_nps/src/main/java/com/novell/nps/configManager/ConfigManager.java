/*
 * Loads the portal's properties file on first use into one shared Properties object and answers
 * setting lookups from it, splitting multi-valued settings on ';'. Every getter goes through
 * getPortalProperties, which runs init when nothing has been loaded yet; init can also be called
 * again to reload. Message resource bundles are looked up for the default locale or for a
 * session's locale.
 */
package com.novell.nps.configManager;

import com.novell.nps.PortalServlet;
import com.novell.nps.WebappUtil;
import com.novell.nps.debug.Debug;
import com.novell.nps.sessionManager.PortalSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The portal configuration: the settings in WEB-INF/PortalServlet.properties.
 * A setting with several values keeps them separated by ";".
 */
public class ConfigManager
{
    static final String DT = "ConfigManager";
    private static final String RESOURCES = "com.novell.nps.configManager.ConfigManagerRes";
    /**
     * Assigned only after loading finishes, so an unsynchronized reader sees either null or a
     * complete set.
     */
    private static Properties sm_props = null;

    public static synchronized void init()
    {
        Properties props = new Properties();
        String sPath = WebappUtil.getRealPath("WEB-INF/" + PortalServlet.PORTAL_PROPERTIES);
        // A missing file or an unresolved path leaves the set empty, so every lookup returns null
        // or its default.
        if (sPath != null && new File(sPath).exists()) {
            InputStream in = null;
            try {
                in = new FileInputStream(sPath);
                props.load(in);
            }
            catch (IOException e) {
                // A read error is logged, and any properties loaded before it are kept.
                Debug.log(DT, 1, e);
            }
            finally {
                try {
                    if (in != null)
                        in.close();
                }
                catch (IOException e) {
                }
            }
        }
        sm_props = props;
    }

    public static Properties getPortalProperties()
    {
        // Two threads can both see null here; init is synchronized, so they load one after the
        // other and the second result replaces the first.
        if (sm_props == null)
            init();
        return sm_props;
    }

    public static String getProperty(String sName)
    {
        return getPortalProperties().getProperty(sName);
    }

    public static String getProperty(String sName, String sDefault)
    {
        return getPortalProperties().getProperty(sName, sDefault);
    }

    public static String getPortalSetting(String sName)
    {
        return getProperty(sName);
    }

    public static String getPortalSetting(String sName, String sDefault)
    {
        // Unlike getSingleSetting, this returns the whole raw value without splitting it on ';'.
        return getPortalProperties().getProperty(sName, sDefault);
    }

    public static String[] getSetting(String sName)
    {
        String sValue = getProperty(sName);
        if (sValue == null)
            return null;
        // Example: 'a; b ;c' yields a, b and c after trimming, while ';' yields no values at all
        // because split drops trailing empty strings.
        String[] saValues = sValue.split(";");
        for (int i = 0; i < saValues.length; i++)
            saValues[i] = saValues[i].trim();
        return saValues;
    }

    public static String getSingleSetting(String sName)
    {
        String[] saValues = getSetting(sName);
        // A value of ';' gives an empty array, so null is returned here and the default overload
        // falls back to its default.
        return (saValues == null || saValues.length == 0) ? null : saValues[0];
    }

    public static String getSingleSetting(String sName, String sDefault)
    {
        String sValue = getSingleSetting(sName);
        return (sValue == null) ? sDefault : sValue;
    }

    /** The id of the portal configuration object (setting "PCOID"). */
    public static String getPCOID()
    {
        return getPortalSetting("PCOID", "");
    }

    /** The directory name of the portal configuration object (setting "PCOFDN"). */
    public static String getPCOFDN()
    {
        return getPortalSetting("PCOFDN", "");
    }

    public static ResourceBundle getResourceBundle()
    {
        return ResourceBundle.getBundle(RESOURCES, Locale.getDefault());
    }

    public static ResourceBundle getUserResourceBundle(PortalSession session)
    {
        Locale locale = (session == null) ? null : session.getCurrentLocale();
        // Falls back to the default locale when there is no session or the session has no locale;
        // getBundle throws MissingResourceException if no bundle is found.
        return ResourceBundle.getBundle(RESOURCES, (locale == null) ? Locale.getDefault() : locale);
    }
}
