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

    /**
     * The exception this one was made from; set by setCause.
     */
    private Throwable cause;

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int getErrorCode()
    {
        return 0;
    }

    /**
     * Formats the code for message and help lookup, as AdminNamespaceException does: codes
     * with the sign bit set print as signed decimal, others as upper-case hex.
     */
    protected String crackErrorCode()
    {
        if ((getErrorCode() & 0x80000000) == 0x80000000)
            return Integer.toString(getErrorCode());
        return "0x" + Integer.toHexString(getErrorCode()).toUpperCase();
    }

    public Throwable getCause()
    {
        return (this.cause == this) ? null : this.cause;
    }

    protected void setCause(Throwable cause)
    {
        this.cause = cause;
    }
}
