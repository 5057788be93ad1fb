/*
 * Implemented by a gadget package that needs install work of its own. installGadget receives a
 * portal connection together with the install's paths and names.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.authentication.PortalConnection;

/**
 * A gadget package's own install step, run after its files are in place.
 *
 * installGadget(connection, web app folder, context path, PCO name, admin name, whether the
 * portal is running)
 */
public interface GadgetInstall
{
    public void installGadget(PortalConnection connection, String sWebAppBase, String sContextPath,
                              String sPCODN, String sAdminDN, boolean bPortalRunning);
}
