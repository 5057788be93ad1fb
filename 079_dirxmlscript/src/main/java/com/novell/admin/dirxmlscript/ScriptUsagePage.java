/*
 * Supplies a property-book page that lists where the edited policy is referenced, by placing that
 * data into the request properties used to render the page. Each show first builds or refreshes
 * the shared panel information, then adds scroll positions, a first-show marker and the policy
 * references. The reference list is fetched once and reused on later shows until the page is
 * finalized. Any failure during a show is rethrown as a ScriptException whose localized message
 * comes from ScriptStrings.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.util.ArrayList;
import java.util.Properties;

public class ScriptUsagePage extends DirPropertyBookPage implements RuntimePlugin
{
    /**
     * Policy references for the edited object; null until the first pushPolicyUsage call, then
     * cached and sorted by driver.
     */
    public ArrayList m_policyReferencesAL;

    /**
     * Panel information shared by every step of a show; null until the first successful show, so
     * its absence marks a first show.
     */
    public ScriptPanelInfo m_pi;

    /**
     * Forwarded to the request as Script_Hidden_ScrollX, but only when both scroll values hold
     * text.
     */
    public String m_scrollX;

    public String m_scrollY;

    /**
     * @see com.novell.emframe.dev.RuntimePlugin#apply(com.novell.emframe.dev.TaskContext,
     *      java.util.Properties)
     */
    public void apply(TaskContext taskContext, Properties props) throws PageException
    {
    }

    /**
     * Releases the panel information and the policy references.
     */
    protected void finalize()
    {
        // Both the panel information and the reference list are released before being cleared, so
        // each is released at most once.
        if (null != m_pi)
        {
            m_pi.release();
            m_pi = null;
        }
        
        if (null != m_policyReferencesAL)
        {
            CommonDSUtil.PolicyReference.releaseAL(m_policyReferencesAL);
            m_policyReferencesAL = null;
        }
    }

    /**
     * @see com.novell.emframe.dev.RuntimePlugin#save(com.novell.emframe.dev.TaskContext,
     *      java.util.Properties)
     */
    public void save(TaskContext taskContext, Properties props) throws PageException
    {
    }

    /**
     * Returns whether or not this page should be shown.
     * 
     * @see com.novell.emframe.dev.DirPropertyBookPage#shouldShow(com.novell.admin.ns.NSObject,
     *      com.novell.emframe.dev.TaskContext)
     */
    public boolean shouldShow(NSObject nsObject, TaskContext taskContext)
    {
        return ScriptUtil.shouldPageShow(nsObject, taskContext);
    }

    /**
     * @see com.novell.emframe.dev.RuntimePlugin#show(com.novell.emframe.dev.TaskContext,
     *      java.util.Properties)
     */
    public void show(TaskContext taskContext, Properties props) throws PageException
    {
        try
        {
            // Captured before getPanelInfo, because that call assigns m_pi on the first show and a
            // later check would never see null.
            boolean firstShow = null == m_pi ? true : false;
            getPanelInfo(taskContext, props, this);

            // A single scroll coordinate is ignored; both must be present to be passed on.
            if (CommonUtil.hasString(m_scrollX) && CommonUtil.hasString(m_scrollY))
            {
                m_pi.m_requestProperties.put("Script_Hidden_ScrollX", m_scrollX);
                m_pi.m_requestProperties.put("Script_Hidden_ScrollY", m_scrollY);
            }
            if (firstShow)
            {
                m_pi.m_requestProperties.put("FirstShow", "true");
            }
            // Must follow getPanelInfo, since it reads the namespace, the object and the request
            // properties from m_pi.
            pushPolicyUsage();
        }
        catch (Throwable t)
        {
            ScriptException scriptException;

            // An existing ScriptException passes through unchanged; any other throwable is mapped
            // to a message key and formatted with its toString() as the only argument, so an
            // IOException yields the EXCEPTION_IO_EXCEPTION text.
            if (t instanceof ScriptException)
            {
                scriptException = (ScriptException) t;
            }
            else
            {
                scriptException = new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t), t
                    .toString(), m_pi.m_taskContext), m_pi.m_taskContext);
            }
            throw scriptException;
        }
    }

    /*
     * Builds the panel information on first use and refreshes it afterwards.
     * Any failure is rethrown as a ScriptException.
     * 
     * @param taskContext TaskContext associated with the page being displayed.
     * @param requestProperties Properties of the current request.
     * @param page Page the panel information belongs to.
     */
    private void getPanelInfo(TaskContext taskContext, Properties requestProperties, DirPropertyBookPage page)
            throws ScriptException
    {
        // Later shows keep the same panel information and only refresh it with the new context and
        // request.
        if (null != m_pi)
        {
            m_pi.refresh(taskContext, requestProperties, page);
        }
        else
        {
            try
            {
                m_pi = ScriptPanelInfo.buildPanelInfo(getDirPropertyBook(), taskContext, requestProperties, page);
            }
            catch (Throwable t)
            {
                ScriptException scriptException;

                if (t instanceof ScriptException)
                {
                    scriptException = (ScriptException) t;
                }
                else
                {
                    scriptException = new ScriptException(ScriptStrings.getFormattedString(ScriptStrings.mapThrowableToKey(t), t
                        .toString(), taskContext), taskContext);
                }
                throw scriptException;
            }
        }
    }

    /** Puts the policy references, sorted by driver, into the request properties. */
    private void pushPolicyUsage() throws NamespaceException, ScriptException, SnapinException
    {
        if (null == m_policyReferencesAL)
        {
            // Fetched only once; sorting by driver makes references of the same driver take
            // neighbouring indexes.
            m_policyReferencesAL = CommonDSUtil.getPolicyReferences(m_pi.m_ndsNS, m_pi.m_pBookObjectOE);
            CommonDSUtil.PolicyReference.sortALByDriver(m_policyReferencesAL);
        }

        // Treats a null result as zero references, so no keys are written and the count is zero.
        int pruCount = null == m_policyReferencesAL ? 0 : m_policyReferencesAL.size();

        for (int i = 0; i < pruCount; i++)
        {
            CommonDSUtil.PolicyReference pru = (CommonDSUtil.PolicyReference) m_policyReferencesAL.get(i);
            // Builds a per-index prefix, so the second reference (i = 1) gets keys such as
            // PolicyUsage.1.RefAttr and PolicyUsage.1.DriverName.
            String keyBase = new StringBuffer().append("PolicyUsage.").append(String.valueOf(i)).append(".").toString();

            m_pi.m_requestProperties.put(new StringBuffer().append(keyBase).append("RefAttr").toString(), pru.m_referenceAttribute);
            m_pi.m_requestProperties.put(new StringBuffer().append(keyBase).append("RefClass").toString(), pru.m_referenceClass);
            m_pi.m_requestProperties.put(new StringBuffer().append(keyBase).append("DriverDN").toString(), pru.getDriverDN());
            m_pi.m_requestProperties.put(new StringBuffer().append(keyBase).append("DriverName").toString(), pru.getDriverName());
        }
        // Written even when zero, so the page knows how many indexed key groups to read.
        m_pi.m_requestProperties.put("PolicyUsage.Count", String.valueOf(pruCount));
    }
}
