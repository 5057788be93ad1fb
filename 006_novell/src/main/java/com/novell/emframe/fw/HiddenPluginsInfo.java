/*
 * Holder whose three values are set once by the constructor and only read afterwards through the
 * getters.
 */
package com.novell.emframe.fw;

import org.jdom.Document;

/**
 * A plug-in the user's roles hold but that cannot run here: why (error), its descriptor and the
 * role it is in.
 */
public class HiddenPluginsInfo
{
    private Throwable m_error;
    /**
     * The plug-in's descriptor, as a JDOM document.
     */
    private Document m_doc;
    private String m_roleName;

    public HiddenPluginsInfo(Throwable error, Document doc, String roleName)
    {
        m_error = error;
        m_doc = doc;
        m_roleName = roleName;
    }

    public Throwable getError() { return m_error; }
    public Document getDoc() { return m_doc; }
    public String getRoleName() { return m_roleName; }
}
