package com.novell.zenworks.desktop.remotewakeup;

import java.util.ResourceBundle;

/**
 This class retrieves the string value associated with a given key. Strings that the <code>Remote Wakeup </code>
utility uses are retrieved from <code> RemoteWakeupInfoBundle(ResourceBundle)</code>. This class is used with the
<code>Remote Wakeup</code> utility.
@see RemoteWakeupInfoBundle
*/
class Bundle {
    static ResourceBundle resource;
    static {
            // The bundle is loaded once, when the class is first used. If the bundle is missing,
            // the class fails to initialize, and so does every message dialog that uses it.
            resource=ResourceBundle.getBundle("com.novell.zenworks.desktop.remotewakeup.RemoteWakeupInfoBundle");
    }
    /**
        Reads the string for the key passed as a parameter.
        @param key  The key whose string is to be returned.
        @return The associated string value for the key.
    */
    public static String getStrValue(String key) {
        // An unknown key throws MissingResourceException. The constructor and the worker thread
        // both depend on the InvalidIPAddress, InvalidSubnetMask, SocketException and Title keys
        // being present.
        return (String)resource.getObject(key);

    }

} // End <code>Bundle</code> class
