/*
 * Wraps each module archive in a PortalModule at construction, then drives the modules in order
 * through getData, install or uninstall, tracking which one is current. Archives that fail to load
 * are skipped, but their errors lead the list that install returns. The schema details are static,
 * so every manager in the JVM shares the last set stored.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.debug.Debug;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Installs and uninstalls a set of plug-in modules (.npm archives) into a
 * web app, one PortalModule each; it also keeps the directory connection the
 * modules' schema extensions use.
 */
public class PortalModuleInstallManager
{
    static final String DT = "PortalModuleInstallManager";

    /** host, administrator DN, password, SSL (Boolean), port */
    private static Vector sm_schemaDetails = new Vector();

    private Vector m_modules = new Vector();
    private PortalModule m_currentModule = null;
    /**
     * Passed to every module's install and uninstall; true unless setInsideiManager changes it.
     */
    private boolean m_bInsideiManager = true;
    /**
     * Filled only by the constructor, as "file name: message", and copied into each result of
     * install.
     */
    private Vector m_loadErrors = new Vector();

    public PortalModuleInstallManager(File[] faModules, File fDestFolder)
    {
        for (int i = 0; i < faModules.length; i++) {
            try {
                m_modules.add(new PortalModule(fDestFolder, faModules[i]));
            }
            catch (IOException e) {
                // an archive that cannot be read is left out and reported by install
                Debug.log(DT, 1, e);
                m_loadErrors.add(faModules[i].getName() + ": " + e.getLocalizedMessage());
            }
        }
    }

    public PortalModuleInstallManager(File fModule, File fDestFolder)
    {
        this(new File[] {fModule}, fDestFolder);
    }

    public PortalModuleInstallManager(String sModule, File fDestFolder)
    {
        this(new File(sModule), fDestFolder);
    }

    /** Reads what the modules show before they are installed. */
    public void getData(HttpServletRequest request)
    {
        for (int i = 0; i < m_modules.size(); i++)
            ((PortalModule) m_modules.elementAt(i)).getData(request);
    }

    public void setInsideiManager(boolean bInsideiManager)
    {
        m_bInsideiManager = bInsideiManager;
    }

    /** The module being (or last) installed. */
    public PortalModule getCurrentModule()
    {
        return m_currentModule;
    }

    public String[] install(String sWebAppContextPath, String sJSPPath)
    {
        return install(sWebAppContextPath, sJSPPath, null, null);
    }

    /**
     * Installs every module; returns the messages the modules' loads and installs gave,
     * none when all went well.
     */
    public String[] install(String sWebAppContextPath, String sJSPPath, String sUser, String sHost)
    {
        // Copying leaves m_loadErrors unchanged, so every call reports the load errors again and
        // install messages never pile up across calls.
        Vector vMessages = new Vector(m_loadErrors);
        for (int i = 0; i < m_modules.size(); i++) {
            // Set before the install so that getCurrentModule names the module even when it
            // throws; after the loop it stays on the last one.
            m_currentModule = (PortalModule) m_modules.elementAt(i);
            try {
                String sMessage = m_currentModule.installAnyWhere(sWebAppContextPath, new File(sJSPPath), m_bInsideiManager, sUser, sHost);
                if (sMessage != null && sMessage.length() > 0)
                    vMessages.add(sMessage);
            }
            catch (Exception e) {
                // A failing module is logged and reported as "title: message", and the loop goes
                // on with the next one.
                Debug.log(DT, 1, e);
                vMessages.add(m_currentModule.getModuleTitle() + ": " + e.getLocalizedMessage());
            }
        }
        return (String[]) vMessages.toArray(new String[vMessages.size()]);
    }

    public void uninstall(String sWebAppContextPath, String sModuleFile)
    {
        for (int i = 0; i < m_modules.size(); i++) {
            m_currentModule = (PortalModule) m_modules.elementAt(i);
            try {
                m_currentModule.uninstallAnyWhere(sWebAppContextPath, sModuleFile, m_bInsideiManager);
            }
            catch (Exception e) {
                // Uninstall failures are only logged; the caller gets no report of them.
                Debug.log(DT, 1, e);
            }
        }
    }

    public static synchronized void setSchemaDetails(String sHost, String sAdminDN, String sPassword, boolean bSSL, String sPort)
    {
        // A new Vector is built and swapped in whole, so a caller holding the old one never sees a
        // half-filled set; each detail is identified by its position.
        Vector v = new Vector();
        v.add(sHost);
        v.add(sAdminDN);
        v.add(sPassword);
        v.add(Boolean.valueOf(bSSL));
        v.add(sPort);
        sm_schemaDetails = v;
    }

    public static synchronized Vector getSchemaDetails()
    {
        // Returns the shared Vector itself, which is empty until setSchemaDetails is called.
        return sm_schemaDetails;
    }
}
