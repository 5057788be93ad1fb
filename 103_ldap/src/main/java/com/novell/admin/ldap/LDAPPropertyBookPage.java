/*
 * Base class that the LDAP property pages extend. On first show taskInit loads the general error
 * title and text into m_errProps through LDAPUtil.setErrorMsg, and only then sets m_bInited. Any
 * step that fails later therefore finds a complete message already in place and only has to
 * overwrite it. Debug writes numbered trace lines to the framework log.
 */
package com.novell.admin.ldap;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 * Base of the property pages of LDAP Server and LDAP Group objects: the message a page hands to
 * the book when it fails (GeneralMsg.MsgTitle and GeneralMsg.MsgBody in m_errProps, set through
 * LDAPUtil.setErrorMsg) and a numbered debug trace.
 */
public class LDAPPropertyBookPage extends DirPropertyBookPage
{
    /** The title and text of the page's last error. */
    protected Properties m_errProps = new Properties();

    /** True once taskInit has run for this page. */
    protected boolean m_bInited = false;

    /** Running sequence number of the debug output. */
    protected int m_int = 0;

    protected Debug m_debug = new Debug();

    public LDAPPropertyBookPage()
    {
        super();
    }

    /**
     * Readies the page on its first show: the general error texts stand until a step sets its own.
     */
    protected boolean taskInit(TaskContext context, Properties props)
    {
        LDAPUtil.setErrorMsg(m_errProps, "LDAP.ErrTitle.InitServlet", "LDAP.ErrMsg.General", null, context);
        m_bInited = true;
        return true;
    }

    /** The debug trace of the pages, into the framework's debug log. */
    public static class Debug
    {
        public void out(int sequence, String where, String what)
        {
            // Logs sequence, place and text with a colon after the place, e.g. out(3, "save",
            // "done") writes "3 save: done".
            D.log(sequence + " " + where + ": " + what);
        }
    }
}
