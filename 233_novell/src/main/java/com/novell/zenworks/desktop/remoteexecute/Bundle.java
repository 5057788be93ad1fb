package com.novell.zenworks.desktop.remoteexecute;

import java.util.ResourceBundle;

/**
 This class retrieves the string value associated with a given key. Strings that the <code>REMOTE EXECUTE </code>
utility uses are retrieved from <code> RemoteExecInfoBundle(ResourceBundle)</code>. This class is used with the
<code>REMOTE EXECUTE</code> utility.
@see RemoteExecInfoBundle
*/
class Bundle {
    static ResourceBundle resource;
    static {
            // The bundle is loaded once, when the class is first used. If RemoteExecInfoBundle
            // cannot be found, class initialization fails and every later use of Bundle fails too.
            resource=ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteexecute.RemoteExecInfoBundle");
    }
    /**
        Reads out the string for the key passed as parameter.
        @param key  The key whose string is to be returned.
        @return The string associated with the key.
    */
    public static String getStrValue(String key) {
        // getObject throws MissingResourceException for an unknown key. A non-String value would
        // throw ClassCastException here.
        return (String)resource.getObject(key);

    }

} // End <code>Bundle</code> class
