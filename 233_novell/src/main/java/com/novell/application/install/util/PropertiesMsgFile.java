package com.novell.application.install.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Message lookup backed by either a ResourceBundle or a writable Properties. Both kinds are cached
 * per class under "locale:rootName", so instances with the same locale and name share one loaded
 * table.
 */
public class PropertiesMsgFile {
    /**
     * Key is the locale text, a colon, then rootName. Conversion removes a key from here before
     * adding it to propertiesCache, and loading checks propertiesCache first, so a converted file
     * wins.
     */
    protected static Hashtable bundleCache = new Hashtable();

    protected static Hashtable propertiesCache = new Hashtable();

    protected ResourceBundle resourceBundle;

    protected InstallLocale locale;

    /**
     * When true, lookups read props and resourceBundle is null. It is set only by a properties
     * cache hit or by conversion.
     */
    protected boolean usesProperties = false;

    protected Properties props;

    protected String rootName;

    protected boolean createFlag;

    private static boolean debugFlag;

    public static final String DEFAULT_PROP_FILE = "NIMsg";

    /**
     * Create a new PropertiesMsgFile with default locale and name.
     */
    public PropertiesMsgFile() {
        loadMsgFile(InstallLocale.getDefault(), DEFAULT_PROP_FILE);
    }

    public PropertiesMsgFile(String rootName) {
        loadMsgFile(InstallLocale.getDefault(), rootName);
    }

    public PropertiesMsgFile(InstallLocale locale, String rootName) {
        loadMsgFile(locale, rootName);
    }

    /**
     * ext is appended as given, so it must carry any separator it needs; e.g. "NIMsg" with "_x"
     * gives "NIMsg_x". A null or empty ext leaves rootName unchanged.
     */
    public PropertiesMsgFile(InstallLocale locale, String rootName, String ext) {
        // Append extension.
        String fileName = rootName;
        if (ext != null && !ext.equals("")) {
            fileName += ext;
        }
        loadMsgFile(locale, fileName);
    }

    /**
     * Get a message (with NO parameterized values) from the message file.
     *
     * @param msgId Identifies the message.
     * @return The message, or msgId if it is not found.
     */
    public String getMessage(String msgId) {
        debug("PropertiesMsgFile.getMessage: " + msgId + ", "
                + getMessage(msgId, true));
        return getMessage(msgId, true);
    }

    /**
     * Get a message from the message file; use the specified parm values for
     * parameterized parts of the message.
     *
     * @param msgId Identifies the message.
     * @param parmValues The values for parameterized parts of the message.
     * @return The formatted message, or msgId if it is not found.
     */
    public String getMessage(String msgId, Object[] parmValues) {
        String moo = getMessage(msgId);
        // Identity comparison: a miss returns the very msgId reference, so missing ids skip
        // formatting. A found message equal in text but a different String object is still
        // formatted.
        if (moo == msgId) {
            return msgId;
        }
        return formatString(moo, parmValues);
    }

    /**
     * Used by getMessage(String) and getMessage(String, Object[]), this is the
     * workhorse method to do the retrieval from the properties or the
     * resource bundle.
     *
     * @param msgId Identifies the message.
     * @param wantsDefaultValue Return msgId when the message is not found.
     * @return The retrieved message.
     */
    public synchronized String getMessage(String msgId, boolean wantsDefaultValue) {
        // A null id gives null even when a default is wanted.
        if (msgId == null) {
            return null;
        }

        String rval = null;
        // A bundle throws MissingResourceException for an absent key, while Properties returns
        // null; both paths end with rval == null.
        try {
            if (usesProperties) {
                rval = props.getProperty(msgId);
            }
            else {
                // Null when no lookup name found a bundle; every message then falls back to msgId
                // or null.
                if (resourceBundle == null) {
                    rval = null;
                }
                else {
                    rval = resourceBundle.getString(msgId);
                }
            }
        }
        catch (MissingResourceException mre) {
        }

        if (rval == null && wantsDefaultValue) {
            rval = msgId;
        }
        return rval;
    }

    /**
     * Substitute parameters into the specified string. Parameters in the input
     * string are formatted (as "{n}", where n is zero-relative, per
     * java.text.MessageFormat specs) to have the values in msgParms substituted
     * in the string.
     *
     * @param morf The pattern to format.
     * @param msgParms The values to substitute.
     * @return The formatted string.
     */
    public static String formatString(String morf, Object[] msgParms) {
        return MessageFormat.format(morf, msgParms);
    }

    /**
     * Order is properties cache, bundle cache, then three bundle names: "../data/" + rootName,
     * rootName, "com.novell.application.install." + rootName. If all fail, nothing is cached, so a
     * later instance searches again.
     */
    private synchronized void loadMsgFile(InstallLocale piv, String propFileName) {
        debug("PropertiesMsgFile.loadMsgFile: locale=" + piv
                + ", propFileName=" + propFileName + ".");
        rootName = propFileName;
        locale = piv;
        // piv must not be null; its text forms the first half of the cache key shared with
        // convertToProperties.
        String cacheKey = piv.toString() + ":" + rootName;

        resourceBundle = null;

        // Check if this properties is present in the properties cache.
        Object cachedFile = propertiesCache.get(cacheKey);
        if (cachedFile != null) {
            debug("Found msg file " + cacheKey + " in properties cache.");
            props = (Properties) cachedFile;
            usesProperties = true;
            return;
        }

        // Check if this properties is present in the bundle cache.
        cachedFile = bundleCache.get(cacheKey);

        if (cachedFile != null) {
            debug("Found msg file " + cacheKey + " in bundle cache.");
            resourceBundle = (ResourceBundle) cachedFile;
            return;
        }

        /*
         * If there is a property file defined, then load it
         */
        /* Try path first */
        try {
            resourceBundle = ResourceBundle.getBundle("../data/"
                    + rootName, piv.getLocale());
            debug("Loaded properties from ../data/" + rootName);
        }
        catch (MissingResourceException mre) {
            try {
                resourceBundle = ResourceBundle
                        .getBundle(rootName, piv.getLocale());
                debug("Loaded properties from " + rootName);
            }
            catch (MissingResourceException mre1) {
                try {
                    resourceBundle = ResourceBundle.getBundle(
                            "com.novell.application.install." + rootName, piv
                                    .getLocale());
                    debug("Loaded properties from "
                            + "com.novell.application.install." + rootName);
                }
                catch (MissingResourceException mre2) {
                }
            }
        }
        // Only a found bundle is cached; a failed search leaves lookups returning msgId.
        if (resourceBundle != null) {
            debug("Put msg file " + cacheKey + " in bundle cache.");
            bundleCache.put(cacheKey, resourceBundle);
        }
    }

    /**
     * Switch to an empty, writable Properties (without copying the existing
     * messages) and set createFlag to true.
     */
    public void initialize() {
        // false: existing messages are not copied, and the empty Properties replaces the cached
        // entry, so later instances with this locale and name also start empty. If already
        // converted, nothing is cleared.
        convertToProperties(false);
        createFlag = true;
    }

    /**
     * Convert the underlying ResourceBundle to a Properties.
     */
    protected void convertToProperties(boolean copyExistingArg) {
        if (usesProperties == true) {
            // Already converted!
            return;
        }

        props = new Properties();

        // Only copy from the "ResourceBundle" if that's where we're coming
        // from.
        if (resourceBundle != null && copyExistingArg == true) {
            Enumeration keys = resourceBundle.getKeys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                String value = resourceBundle.getString(key);
                props.put(key, value);
            }
        }

        String cacheKey = locale.toString() + ":" + rootName;

        bundleCache.remove(cacheKey);
        resourceBundle = null;
        propertiesCache.put(cacheKey, props);
        usesProperties = true;
        debug("Put msg file " + cacheKey + " in properties cache.");
    }

    /**
     * Add or modify the message for the specified key, converting the
     * underlying message file to a Properties first if necessary.
     *
     * @param key The key that identifies the message
     * @param propertyValue The value of the message.
     */
    public synchronized void putMessage(String key, String propertyValue) {
        // true copies the bundle's messages so one put does not drop all the others.
        convertToProperties(true); // Be sure we're converted.

        debug("PropertiesMsgFile.putMessage: " + key + ", " + propertyValue);
        props.put(key, propertyValue);
    }

    /**
     * Save the contents of the message file to rootName + ".properties".
     * Nothing is written unless the messages were converted to a Properties.
     *
     * @exception IOException When the file cannot be written.
     */
    public synchronized void saveMessageFile() throws java.io.IOException {
        FileOutputStream fos = null;

        if (usesProperties == false) {
            return; // Unchanged, no need to write it out.
        }

        // Set the name of the message file.
        String fileName = rootName + ".properties";
        fos = new FileOutputStream(fileName);
        debug("Saving properties file " + fileName);
        props.save(fos, "Novell install properties file.");
    }

    /**
     * defaultMsg is ignored; a missing id returns msgId.
     */
    public synchronized String getMessage(String msgId, String defaultMsg) {
        return getMessage(msgId);
    }

    /**
     * Get a message from the message file; use the specified parm values for
     * parameterized parts of the message. defaultMsg is ignored.
     *
     * @param msgId Identifies the message.
     * @param defaultMsg Not used.
     * @param parmValues The values for parameterized parts of the message.
     * @return The formatted message, or msgId if it is not found.
     */
    public String getMessage(String msgId, String defaultMsg, Object[] parmValues) {
        return getMessage(msgId, parmValues);
    }

    /**
     * Get the full file name for the "active" message file.
     *
     * @return The file name built from root name and locale.
     */
    private String getPropFileName() {
        // e.g. "NIMsg" + "_" + locale text + ".properties".
        return rootName + "_" + locale.toString() + ".properties";
    }

    /**
     * debugFlag is static, so enabling it prints for every instance, on standard out.
     */
    public static void debug(String msg) {
        if (debugFlag == true) {
            System.out.println("PropertiesMsgFile: " + msg);
        }
    }

    public static void setDebugFlag(boolean onOrOff) {
        debugFlag = onOrOff;
    }

    /**
     * Simple prog to exercise this class.
     *
     * @param args Not used.
     */
    public static void main(String[] args) {
        PropertiesMsgFile mf = new PropertiesMsgFile(InstallLocale.getDefault(),
                PropertiesMsgFile.DEFAULT_PROP_FILE, null);
        System.out.println("Message LicenseEnvelopeUI.titleText: "
                + mf.getMessage("LicenseEnvelopeUI.titleText"));
    }
}
