package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

/**
This class contains the strings that the NDS access exceptions use.
*/
public class NDSAccessExceptionBundle extends ListResourceBundle {

    public NDSAccessExceptionBundle(){
        super();
    }
        /**This method returns an array of objects of the strings that the NDS
        access exceptions use as exception messages.
        @return An array of objects that contains the strings.*/
    public Object[][] getContents(){
        // This returns the shared static array itself, so a caller that changes an entry changes
        // it for every later lookup.
        return exceptionMsg;
    }

    /**
     * Keys are the lookup names callers pass to the bundle and the values are the English
     * messages. Renaming a key breaks every lookup that still uses the old name, because
     * ListResourceBundle matches keys exactly.
     */
    static final Object[][] exceptionMsg = {
        { "NDS_INITIAL_CONTEXT_FAILED", "Unable to initialize nds context" },
        { "NDS_DEINITIALIZE_CONTEXT_FAILED", "Unable to deinitialize nds context" },
        { "NDS_WHOAMI_FAILED", "Unable to determine logged in user" },
        { "NDS_READ_ATTRIBUTE_FAILED", "unable to read the nds attribute" },
        { "NDS_MODIFY_ATTRIBUTE_FAILED", "Unable to modify the nds attribute" },
        { "NDS_DELETE_ATTRIBUTE_FAILED", "Unable to delete the nds attribute" },
        { "NDS_GET_RIGHTS_FAILED", "Unable to determine rights to an attribute" },
    };
} // End<code>NDSAccessExceptionBundle</code> class.
