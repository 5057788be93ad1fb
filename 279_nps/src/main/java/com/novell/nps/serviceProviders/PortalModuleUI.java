/*
 * Adds a request-based getData, returning a String, to the installer callbacks it inherits.
 */
package com.novell.nps.serviceProviders;

import javax.servlet.http.HttpServletRequest;

/**
 * A module installer that shows a page of its own before the install.
 */
public interface PortalModuleUI extends PortalModuleInstaller
{
    public String getData(HttpServletRequest request);
}
