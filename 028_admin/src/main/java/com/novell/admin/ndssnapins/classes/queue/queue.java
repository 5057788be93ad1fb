/*
 * Loads the package's resource bundle once, at class initialization. A bundle that cannot be found
 * makes that initialization fail.
 */
package com.novell.admin.ndssnapins.classes.queue;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource lookup for the queue package. A missing key raises AdminError naming this class.
 */
class queue {
    static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.queue.QueueResourceBundle");

    static String getString(String key) {
        try {
            return res.getString(key);
        }
        catch(MissingResourceException e) {
            // The error carries only this class name, not the missing key.
            throw new AdminError(1, "com.novell.admin.ndssnapins.classes.queue.queue");
        }
    }
}
