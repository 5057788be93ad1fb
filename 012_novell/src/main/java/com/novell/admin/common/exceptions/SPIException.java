package com.novell.admin.common.exceptions;

import com.novell.application.console.snapin.SnapinException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base for exceptions whose messages come from a MessageLinkResourceBundle; instances built from a
 * bundle name act as factories.
 */
public abstract class SPIException extends SnapinException
{
    protected MessageLinkResourceBundle bundle;

    protected SPIException(MessageLinkResourceBundle bundle, boolean report)
    {
        // Message text is left empty because getMessage is served by getLocalizedMessage.
        super("", report);
        this.bundle = bundle;
        setHelpSetName(bundle.getHelpSet());
    }

    protected SPIException(String bundleName)
    {
        // If the named bundle is some other kind of ResourceBundle, the field stays null and later
        // message lookups will fail.
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
        if (bundle instanceof MessageLinkResourceBundle)
        {
            this.bundle = (MessageLinkResourceBundle) bundle;
        }
    }

    public abstract String getLocalizedMessage() throws MissingResourceException;

    /* (non-Javadoc)
     * @see com.novell.application.console.snapin.SnapinException#getMessage()
     */
    public String getMessage()
    {
        // Every message goes through the localized lookup in the subclass.
        return getLocalizedMessage();
    }

    /**
     * @return Returns the bundle.
     */
    public ResourceBundle getBundle()
    {
        return bundle;
    }

    /**
     * @param bundle The bundle to set.
     */
    public void setBundle(ResourceBundle bundle)
    {
        // A bundle that is not a MessageLinkResourceBundle throws ClassCastException.
        this.bundle = (MessageLinkResourceBundle) bundle;
    }
}
