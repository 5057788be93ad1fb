/*
 * Static holder for the portal servlet, or a plain filesystem root when no servlet exists, used to
 * map webapp-relative URIs to filesystem paths and to reach the servlet's context and config. In
 * getRealPath a servlet set by init(HttpServlet) takes precedence over a path given to
 * init(String). If neither init was called, getRealPath logs an exception and returns null. The
 * other getters dereference the servlet and need init(HttpServlet) first.
 */
package com.novell.nps;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwUtils;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.sessionManager.PortalSession;

import java.io.File;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

public class WebappUtil 
{
    /**
     * Set by PortalServlet during its startup.
     */
    private static HttpServlet portalServlet;
    /**
     * Used only while no servlet has been registered.
     */
    private static String m_sServletPath = null;
    
    public static void init(HttpServlet currentServlet){
        portalServlet = currentServlet;
    }
    
    public static void init(String sServletPath){
        m_sServletPath = sServletPath;
    }

    /**
     * With a servlet, a leading slash is added: "images/" becomes "/images/" and maps to the
     * container path plus a separator. Without one, the URI is joined to the stored root: root
     * "/opt/nps" and "css/a.css" give "/opt/nps/css/a.css". Null or empty input gives the root. If
     * the container maps nothing, the result is null.
     */
    public static String getRealPath(String relativeURI)
    {
        String finalPath = null;

        if (portalServlet != null) {
            // By default add the leading slash if not there already.
            if (relativeURI == null || 0 == relativeURI.length()) {
                finalPath = getStaticServletContext().getRealPath("/");
            }
            else {
                if( ! relativeURI.startsWith( "/", 0 ) )
                    relativeURI = "/".concat(relativeURI);
    
                String path = getStaticServletContext().getRealPath(relativeURI);
                // getRealPath may return a directory path without a trailing File.separatorChar.
                // since the calling code expects a directory here, add it if it doesn't exist.
                if (relativeURI.charAt(relativeURI.length() - 1) == '/') {
                    if (path != null && path.length() > 0 && path.charAt(path.length() - 1) != File.separatorChar) {
                        path += File.separator;
                    }
                }
                finalPath = path;
            }
        }
        else if (m_sServletPath != null) {
            if (relativeURI == null || 0 == relativeURI.length()) {
                finalPath = m_sServletPath;
            }
            else {
                String path = m_sServletPath;
                // Adds a separator only when the root lacks one, so a root that ends in a
                // separator does not get two.
                if (path.charAt(path.length() - 1) != File.separatorChar) {
                    path += File.separator;
                }
                
                path += relativeURI;

                // A URI ending in '/' gets File.separator appended where that differs, as on
                // platforms where the separator is '\'.
                if (relativeURI.charAt(relativeURI.length() - 1) == '/') {
                    if (path != null && path.length() > 0 && path.charAt(path.length() - 1) != File.separatorChar) {
                        path += File.separator;
                    }
                }
                finalPath = path;
            }
        }
        else {
            // Neither init variant has run, so the method returns null.
            D.log(new Exception("WebappUtil not correctly initialized - WebappUtil.init must be called first"));
        }
        
        return finalPath;
    }
    
    public static HttpServlet getPortalServlet()
    {
        return portalServlet;
    }

    public static String getStaticServletName()
    {
        return portalServlet.getServletName();
    }

    
    public static ServletContext getStaticServletContext()
    {
        return portalServlet.getServletContext();
    }

    
    public static ServletConfig getStaticServletConfig() {
        return portalServlet.getServletConfig();
    }

    public static String getContext() {
        return ConfigManager.getPortalSetting("WebApp", "/nps");
    }
    
    /**
     * The webapp root folder (and getResourceSetFile its File): null, as getRealPath gives, when the
     * container does not expand the war.
     */
    public static String getResourceSetPath() {
        File f = getResourceSetFile();
        return (f == null) ? null : f.getAbsolutePath();
    }
    
    public static File getResourceSetFile() {
        String sPath = getRealPath("/");
        return (sPath == null) ? null : new File(sPath);
    }
    
    /**
     * Returns true when the container cannot map the root to a filesystem path, as with an
     * unexpanded archive.
     */
    public static boolean isCompressedWar(){
    	return isCompressedWar(getStaticServletContext());
    }
    
    public static boolean isCompressedWar(ServletContext context){
    
    	return null == context.getRealPath("/");
    }
    
    /**
     * Passes only the request to FwUtils.saveOSRequest.
     */
    public static void saveOSRequest(HttpServletRequest req, PortalSession session){
        FwUtils.saveOSRequest(req);
    }
}
