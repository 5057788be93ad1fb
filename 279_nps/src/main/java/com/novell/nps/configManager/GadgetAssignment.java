/*
 * Describes one gadget assignment: the service name it answers to, the class and arguments that
 * instantiate it, its configuration, and links to a chained job assignment and back. It serves as
 * a LegacyTaskInfo, with the service name as its unique ID and the job links as its chain
 * information. The user's changeable configuration is kept in the framework session under a key
 * built from the service name.
 */
package com.novell.nps.configManager;

import com.novell.emframe.fw.legacySupport.LegacyTaskInfo;
import com.novell.emframe.fw.servlet.FwSession;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * The assignment of a gadget to a service name: which class serves it, with
 * which arguments and configuration, and for a job the services it chains.
 */
public class GadgetAssignment implements LegacyTaskInfo, Cloneable, java.io.Serializable
{
    /**
     * Prefix of the session attribute key; the service name is appended, so service 'mail' uses
     * GadgetAssignment.UserRWConfig.mail.
     */
    private static final String USER_RW_CONFIG = "GadgetAssignment.UserRWConfig.";
    private String m_sServiceName;
    private String m_sOriginalServiceName;
    private String m_sAssignmentName;
    private String m_sGadgetDN;
    private String m_sGadgetInstanceClass;
    private String[] m_saGadgetInstanceArgs;
    private String m_sRegistrationKey;
    private int m_iPriority = 0;
    private ConfigData m_gadgetConfig;
    private ConfigData m_customAssignmentConfig;
    private Scheme m_scheme;
    private GadgetAssignment m_jobAssignment;
    private GadgetAssignment m_jobInitiatorAssignment;
    private List m_chainedServices = new ArrayList();

    public GadgetAssignment(String sServiceName, String sGadgetInstanceClass, String[] saArgs)
    {
        m_sServiceName = sServiceName;
        // The service, original and assignment names all start out equal; getUniqueID reads only
        // the service name.
        m_sOriginalServiceName = sServiceName;
        m_sAssignmentName = sServiceName;
        m_sGadgetInstanceClass = sGadgetInstanceClass;
        m_saGadgetInstanceArgs = saArgs;
    }

    public Object clone()
    {
        try {
            // Object.clone makes a shallow copy, so the clone shares the args array, both configs,
            // the scheme, the job links and the chained-services list with this object. The catch
            // cannot run while the class implements Cloneable.
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getServiceName() { return m_sServiceName; }
    public String getOriginalServiceName() { return m_sOriginalServiceName; }
    public String getAssignmentName() { return m_sAssignmentName; }
    public String getGadgetDN() { return m_sGadgetDN; }
    public void setGadgetDN(String s) { m_sGadgetDN = s; }
    public String getGadgetInstanceClass() { return m_sGadgetInstanceClass; }
    public String[] getGadgetInstanceArgs() { return m_saGadgetInstanceArgs; }
    public String getRegistrationKey() { return m_sRegistrationKey; }
    public void setRegistrationKey(String s) { m_sRegistrationKey = s; }
    public int getIntPriority() { return m_iPriority; }
    public ConfigData getGadgetConfig() { return m_gadgetConfig; }
    public void setGadgetConfig(ConfigData cd) { m_gadgetConfig = cd; }
    public ConfigData getCustomAssignmentConfig() { return m_customAssignmentConfig; }
    public void setCustomAssignmentConfig(ConfigData cd) { m_customAssignmentConfig = cd; }
    public void setScheme(Scheme scheme) { m_scheme = scheme; }

    /** A unique id of the configured entry: the service name. */
    public String getUniqueID() { return m_sServiceName; }

    /**
     * Also sets the back-link on the given assignment, so calling getJobInitiatorAssignment on it
     * returns this one; passing null clears only this side.
     */
    public void setJobAssignment(GadgetAssignment ga) { m_jobAssignment = ga; if (ga != null) ga.m_jobInitiatorAssignment = this; }
    public GadgetAssignment getJobInitiatorAssignment() { return m_jobInitiatorAssignment; }
    /**
     * Returns the live list, so callers add chained services to it directly.
     */
    public List getChainedServices() { return m_chainedServices; }

    /**
     * Keeps the user's changeable settings of this assignment for the user's
     * session.
     */
    public void writeUserRWConfigSettings(PortalConnection pc, String sUserDN, FwSession session) throws PortalDirectoryException
    {
        if (session == null)
            throw new PortalDirectoryException("No session for " + sUserDN);
        // Stores the config object itself, not a copy, so later changes to it are seen through the
        // session; a null session throws instead, and the message names the user DN.
        session.setAttribute(USER_RW_CONFIG + getUniqueID(), m_gadgetConfig);
    }

    public LegacyTaskInfo getChainInfo() { return m_jobAssignment; }
    public LegacyTaskInfo getChainInitiatorInfo() { return m_jobInitiatorAssignment; }
}
