package com.novell.nps.gadgetManager;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public class XMLPageServiceServletManager implements Serializable, RequestServletManager {
    
    // cached servlet references, built on first use
    static String XmlPageServlets_STRING;
    
    /**
     * Holds both the query start and the closing FullPage tag, so it is appended directly after
     * the context path.
     */
    static final String XmlFullPageinPageServletAndEndTag_STRING = "/servlet/xmlfullpageservice?</FullPage>";
    
    public void overrideFullpageRequest(HttpServletRequest req) {
        // if this is a 'fullpage' request, reset it so that it doesn't trigger a fullpage.
        req.removeAttribute("NPFullpage");
    }

  

    public void writeWebAppInfo(HttpServletRequest req, PortalSession session, BufferedWriter out) throws IOException {
        out.write("<Servlets>");
        try {
            // The Normal reference names this request's servlet path and page ID, so it is
            // written for each request.
            out.write("<Normal>");
            out.write(req.getContextPath());
            out.write(req.getServletPath());
            out.write("?NPPage=");
            out.write(String.valueOf(GadgetManager.getPageID(req)));
            out.write("?</Normal>");

            // The other references depend only on the context path; they are built once and cached.
            if( null == XmlPageServlets_STRING ) {
                StringBuffer sb = new StringBuffer(90+(req.getContextPath().length()*4)); /* 90+length(contextPath)*4 */
                sb.append("<FullPage>");
                sb.append(req.getContextPath());
                sb.append(XmlFullPageinPageServletAndEndTag_STRING); 

                sb.append("<CustomContent>");
                sb.append(req.getContextPath());
                sb.append("/servlet/customcontentservice?</CustomContent>");

                XmlPageServlets_STRING = sb.toString();
            }
            out.write(XmlPageServlets_STRING);
        }
        finally {
            // The closing tag is written in finally, so the Servlets element is closed even if
            // building the cached string throws.
            out.write("</Servlets>");
        }
        // the resource key
        out.write(ConfigManager.getPortalSetting("Resource String", GadgetManager.Resources_STRING));
    }

    public String getNormalServletReference(HttpServletRequest req, PortalSession session) {
        // The trailing "&" lets callers append more query parameters, e.g.
        // "/ctx/servlet?NPPage=3&".
        StringBuffer sb = new StringBuffer(20+(req.getContextPath().length()*3));
        sb.append(req.getContextPath());
        sb.append(req.getServletPath());
        sb.append("?NPPage=");
        sb.append(String.valueOf(GadgetManager.getPageID(req)));
        sb.append("&");
        return sb.toString();
    }

    public String getFullPageServletReference(HttpServletRequest req, PortalSession session) {
        throw new UnsupportedOperationException("Method getFullPageServletReference() not yet implemented.");
    }

    public String getCustomContentServletReference(HttpServletRequest req, PortalSession session) {
        throw new UnsupportedOperationException("Method getCustomContentServletReference() not yet implemented.");
    }
}
