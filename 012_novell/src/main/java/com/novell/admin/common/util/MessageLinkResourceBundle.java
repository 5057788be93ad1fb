package com.novell.admin.common.util;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;

/**

 *	MessageLinkResourceBundle provides means for retrieving localized text
 *	messages linked to particular HelpSet IDs.
 */
public abstract class MessageLinkResourceBundle extends ListResourceBundle {


    /**
     * Get the Help set name for this Resource Bundle
     */
    abstract public String getHelpSet();


    /**
     * Get a localized text string for the specified message ID
     * @param id The Message ID.
     * @return The localized message.
     * @throws MissingResourceException
     */
    final public String getLocalizedMessage(String id) throws MissingResourceException {
        // Element 0 of the entry array is the message; a missing key throws
        // MissingResourceException to the caller.
        return getStringArray(id)[0];
    }


    /**
     * Get a localized help I.D. string for the specified message ID
     * @param id The Message ID.
     * @return The help I.D., or null if there is none.
     */
    final public String getHelpId(String id) {
        try {
            // Element 1 is the help id; only a missing key yields null, while a one-element entry
            // throws ArrayIndexOutOfBoundsException.
            return getStringArray(id)[1];
        } catch (MissingResourceException mre) {
            return null;
        }
    }

    /**
     * Get a message indicating an unknown error occured
     * @param errorId The error I.D.
     * @return The localized message.
     */
    abstract public String getUnknownErrorMessage(String errorId);


}
