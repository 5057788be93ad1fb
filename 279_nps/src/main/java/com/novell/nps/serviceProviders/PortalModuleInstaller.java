/*
 * Callbacks that a module's own installer receives: init with a PortalConnection, getData and
 * setData for values keyed by an int type, and pre, post and error hooks around the whole install,
 * its file copy and each gadget install.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.authentication.PortalConnection;

import java.io.File;
import java.util.Locale;

/**
 * A plug-in module's own installer (named in its manifest), told of each step
 * of the module's install.
 */
public interface PortalModuleInstaller
{
    public void init(PortalConnection connection);
    public Object getData(int type, Locale locale);
    public void setData(int type, Object data);
    public void preInstall();
    public void postInstall();
    public void errorInstall(Exception e);
    public void preFilesInstall();
    public void postFilesInstall();
    public void errorFilesInstall(Exception e);
    public void preGadgetInstall(File folder, String sContextPath, String sArg);
    public void postGadgetInstall(File folder, String sContextPath, String sArg);
    public void errorGadgetInstall(Exception e, File folder, String sContextPath, String sArg);
}
