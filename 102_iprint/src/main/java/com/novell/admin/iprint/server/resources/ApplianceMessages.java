package com.novell.admin.iprint.server.resources;

/**
 * Appliance MessageSources. Simple holder of a message bundle basename, collected
 * from the context by ApplianceMessageSource.
 */
public class ApplianceMessages
{

    private String basename;

    /**
     * Sets the basename property
     *
     * @param basename value filesystem path name suffix for the Message Source
     */
    public void setBasename(String basename)
    {
        this.basename = basename;
    }

    /**
     * Retrieves the basename
     *
     * @return string containing the filesystem path name suffix.
     */
    public String getBasename()
    {
        return this.basename;
    }

}
