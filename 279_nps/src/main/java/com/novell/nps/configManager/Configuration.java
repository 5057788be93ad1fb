/*
 * Contract for a dialog that handles each HTTP request of its pages and reports failure with
 * ConfigurationException.
 */
package com.novell.nps.configManager;

import javax.servlet.http.HttpServletRequest;

/**
 * A configuration dialog: takes the requests of its pages and reports the
 * settings to a ConfigurationComplete.
 */
public interface Configuration
{
    public void processRequest(HttpServletRequest req) throws ConfigurationException;
}
