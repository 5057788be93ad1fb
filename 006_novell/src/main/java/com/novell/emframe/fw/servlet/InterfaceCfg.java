package com.novell.emframe.fw.servlet;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.iManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Loads and determines which Web interface to use based on DeviceReg.xml. Also
 * supports determining which content type the device supports.
 */

public class InterfaceCfg
{
	// Default interface (one defined when nobody else matches) 
    private String m_sDefaultInterface           = null;
    /**
     * Used by getContentType when the interface has no entry loaded from DeviceReg.xml.
     */
    private String m_sDefaultContentType         = null;
    
    // List of UserAgent entries (user agent patterns with wildcards)
    private Vector m_vUserAgent = new Vector();

    // Map <AcceptType,InterfaceName>
    private Hashtable m_hAcceptToInterface = new Hashtable();

    /**
     * Declared but never filled; reset() clears it and nothing reads it.
     */
    private Hashtable m_hInterfacesByDeviceName = new Hashtable();

    // Map <InterfaceName,ContentType>
    private Hashtable m_hContentTypesByDeviceName = new Hashtable();
    // Resource cache to store resolved resource paths 
    // (avoids looking in the filesystem for every resource lookup)
    private Hashtable m_hResCache = new Hashtable();
    // Singleton
    private static InterfaceCfg sm_singleton;

    private InterfaceCfg() {
        m_sDefaultInterface = "default";
        m_sDefaultContentType = "text/html";
    }

    /**
     * Returns an instance of this singleton class.
     */
    public static InterfaceCfg getInstance() {
        // Lazy creation without synchronization, so two first callers on different threads can
        // each build an instance.
        if (sm_singleton == null) {
            sm_singleton = new InterfaceCfg();
        }
        return sm_singleton;
    }

    /**
     * Reset our list info.
     */
    private void reset() {
        if (m_hAcceptToInterface != null)         m_hAcceptToInterface.clear();
        if (m_hContentTypesByDeviceName != null)  m_hContentTypesByDeviceName.clear();
        if (m_hInterfacesByDeviceName != null)    m_hInterfacesByDeviceName.clear();
        if (m_vUserAgent != null)                 m_vUserAgent.removeAllElements();
    }

    /**
     * Call this method to trigger a (re)load.
     */
    public void load() {
        // Clears every table before parsing, so a failed parse leaves them empty rather than
        // holding the previous load.
        reset();

        try {
            // The stream is never closed on either path.
            FileInputStream fis = new FileInputStream(eMFrameUtils.getRealPath("WEB-INF" + File.separator + "DeviceReg.xml"));
            Document doc = iManager.getSaxBuilder().build(fis);

            for (Iterator iter=doc.getRootElement().getChildren().iterator(); iter.hasNext();) {
                Element deviceElement = (Element)iter.next();
                String deviceName = deviceElement.getAttributeValue("id");
                String contentType = deviceElement.getAttributeValue("contentType");

                // A second device element with the same id replaces the earlier content type.
                m_hContentTypesByDeviceName.put(deviceName, contentType);

                for (Iterator iterUserAgents=deviceElement.getChildren("User-Agent").iterator(); iterUserAgents.hasNext();) {
                    String userAgent = ((Element)iterUserAgents.next()).getTextTrim();
                    if (userAgent != null) {
                        // Entries keep document order, and getUserAgent returns the first match,
                        // so earlier patterns win.
                        UserAgent ua = new UserAgent(userAgent, deviceName, "false");
                        m_vUserAgent.add(ua);
                    }
                }

                for (Iterator iterAccepts=deviceElement.getChildren("Accept").iterator(); iterAccepts.hasNext();) {
                    String accept = ((Element)iterAccepts.next()).getTextTrim();
                    if (accept != null) {
                        // An Accept value listed under two devices maps to whichever device
                        // appears last.
                        m_hAcceptToInterface.put(accept, deviceName);
                    }
                }
            }
        }
        catch (Throwable t) {
            // Any failure, including a missing file, is only logged; lookups then fall back to the
            // defaults.
            D.log(t);
        }
    }

	/**
	 * A helper function to get the cached path for a full resource name
	 */
	private String getCachedResource(String sModNFile) 
	{
		return (String)m_hResCache.get(sModNFile);
	}

	/**
	 * A helper function to set the cached path for a full resource name
	 */
	private void setCachedResource(String sModNFile, String sRes) 
	{
		m_hResCache.put(sModNFile, sRes);
	}

    /**
     * Returns the device-specific path for a specified resource.
     */
    public static String getInterfaceUrl(HttpServletRequest req, String sModNFile) {

		String sPath = null;
		InterfaceCfg dvInt = getInstance();

        // sModNFile looks something like "emcx/add/UserNraName.jsp/
        // Need to decompose it so we know what it is

		// Check in the cache first
		String sCacheKey = FwUtils.getDeviceType(req.getSession()) + '/' + sModNFile;
		sPath = dvInt.getCachedResource(sCacheKey);
		// Both found and fallback paths are cached, so files added later are not seen until this
		// instance is replaced; the cache is not cleared by load().
		if (sPath != null) return sPath;

		// Decompose and then determine
		String sMod = getModuleFromFullName(sModNFile);
		// Example: "emcx/add/UserNraName.jsp" gives module "emcx" and resource
		// "add/UserNraName.jsp".
		String sRes = getResourceFromFullName(sModNFile);

        StringBuffer sbPath = new StringBuffer(75);
        sbPath.append("/portal/modules/");
        sbPath.append(sMod).append("/skins/default/devices/");
		// Length just after ".../devices/", so the device segment can be cut off and replaced by
		// "default/".
		int iPathLen = sbPath.length();	// Note for later
        // dvInt was already dereferenced above, so this test is always true.
        if (dvInt != null) {
            sbPath.append(FwUtils.getDeviceType(req.getSession()) + '/' + sRes);
        } else {
			sbPath.append("/default/" + sRes);
        }
        sPath = sbPath.toString();

		// See if we've over-ridden this resource or not
        boolean bExists = dvInt.resourceExists(sPath, req);
		
		// If the resource wasn't found for the particular interface
		// we were looking for, fall back to the default one
		if (!bExists && !sRes.equals("default"))
		{
			// Truncates back to the devices directory, giving ".../devices/default/" + sRes.
			sbPath.setLength(iPathLen);
			sbPath.append("default/" + sRes);
			sPath = sbPath.toString();
			// If this exists
	        if (dvInt.resourceExists(sPath, req)) bExists = true;
		}

		// Always set the cached value -- even if it really doesn't exist
		dvInt.setCachedResource(sCacheKey, sPath);
			
        // May be a path that does not exist when neither the device nor the default copy is
        // present.
        return sPath;
    }

	private boolean resourceExists(String sRes, HttpServletRequest req)
	{
		HttpServlet srv = (HttpServlet)FwAttr.getFwRequestAttribute(
                                    AuthenticatorServlet.THIS_SERVLET,req);
		// Resolves the web-application root on disk; the path argument starts with '/' after it.
		String sRoot = srv.getServletContext().getRealPath("/");
		
		String sPath = sRoot + sRes;
		
        File f = new File(sPath);
        if (f.isFile()) return true;
        return false;
	}

    /**
     * Returns the module name of as an attribute of a page (TBC)
     */
    private static String getModuleFromFullName(String fullName) {
        if (fullName == null) return null;

        String module = null;

        // Splits at the first '/', or at the first '.' when there is none; with neither, returns
        // null.
        int index = fullName.indexOf('/');
        if (index == -1) {
            index = fullName.indexOf('.');
            if (index == -1) return null;            
        }
        try {
            module = fullName.substring(0,index);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return module;
    }
    
    /**
     * Returns the resource name of as an attribute of a page (TBC)
     */
    private static String getResourceFromFullName(String fullName) {
        if (fullName == null) return null;

        String page = null;
        
        // Same split point as getModuleFromFullName; the returned part is everything after it.
        int index = fullName.indexOf('/');
        if (index == -1) {
            index = fullName.indexOf('.');
            if (index == -1) return null;            
        }
        try {
            page = fullName.substring(index + 1);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return page;
    }

    /**
     * Returns the interface to use for the specified request.
     */
    public String getInterface(HttpServletRequest req) {
        // REVIEW: return type and error conditions: throw exception?
        if (m_vUserAgent != null) {
            // A User-Agent pattern match takes priority over any Accept header match.
            UserAgent ua = getUserAgent(req);
            if (ua != null) return ua.getInterface();
        }

        // This returns a token even when it had no mapping, so the lookup below can still miss.
        String sAcceptType = getPreferredAcceptType(req);

        if ((sAcceptType != null) && (m_hAcceptToInterface != null)) {
            String sInterface = (String)m_hAcceptToInterface.get(sAcceptType);
            if (sInterface != null) return sInterface;
        }

        return m_sDefaultInterface;
    }

    /**
     * Returns the preferred Accept type of the request.
     */
    public String getPreferredAcceptType(HttpServletRequest req) {
        String sToken = null;

        String sAccept = req.getHeader("Accept");
        
        // Tokens are split on both commas and spaces, so "text/html; q=0.9" yields "text/html;"
        // and "q=0.9".
        if ((m_hAcceptToInterface != null) && (sAccept != null)) {
            String sInterface = null;
    
            StringTokenizer st = new StringTokenizer(sAccept, ", ");
            
            // For each token in the Accept request header...
            while (st.hasMoreTokens()) {
                sToken = st.nextToken();                
                // Look for it specifically
                sInterface = (String)m_hAcceptToInterface.get(sToken);
                // Didn't find it? It might still be qualified
                if (sInterface == null) {
                    // If there was something like ";q=", try and chop it off
                    int iIdx = sToken.indexOf(";");
                    if (iIdx != -1) {
                        // Get the type without the qualifier
                        sToken = sToken.substring(0, iIdx);
                        // See if it's matched now
                        sInterface = (String)m_hAcceptToInterface.get(sToken);                    
                    }
                }
                // Stops at the first token with a mapping; otherwise the loop leaves sToken as the
                // last token, not null.
                if (sInterface != null) break;
            }
        }
        // Return what was matched
        if (sToken != null) return sToken;
        
        // or the full value?
        return sAccept;
        
    }

    /**
     * Returns the UserAgent based on the simple string of a User-Agent
     */
    public UserAgent getUserAgent(String sUserAgent) {
        UserAgent ua = null;
        int iSize = m_vUserAgent.size();
        for (int i = 0; i < iSize; i++) {
            ua = (UserAgent)this.m_vUserAgent.elementAt(i);
            // A null User-Agent header matches only a bare "*" pattern.
            if (findPattern(ua.getId(), sUserAgent)) {
                return ua;
            }
        }
        return null;
    }

    /**
     * Returns the UserAgent based on an HttpServletRequest
     */
    public UserAgent getUserAgent(HttpServletRequest req) {
        return getUserAgent(req.getHeader("User-Agent"));
    }

    /**
     * Returns the content type (e.g. "text/html") for the specified device (e.g. "browser").
     */
    public String getContentType(String sInterface) {
        String sContentType = null;

        if (m_hContentTypesByDeviceName != null) {
            // Keyed by device id from DeviceReg.xml; a device without a contentType attribute
            // stored null, which falls through to the default.
            sContentType = (String)m_hContentTypesByDeviceName.get(sInterface);
            if (sContentType != null) return sContentType;
        }

        return m_sDefaultContentType;
    }

    /**
     * Find whether the string sText matches the given pattern.
     */
    private boolean findPattern(String sPattern, String sText) {
        int iTextPos = 0;

        if (sPattern.equals("*")) return true;
        if (sText == null) return false;
        
        // Returns the '*' delimiters as tokens, so "Moz*Win" yields "Moz", "*", "Win".
        StringTokenizer st = new StringTokenizer(sPattern, "*", true);

        String sToken = null;

        while (st.hasMoreTokens()) {
            sToken = st.nextToken();
            if (sToken.equals("*")) {
                if (st.hasMoreTokens()) {
                    sToken = st.nextToken();
                    // After a '*', the next literal may appear anywhere from the current position
                    // onward.
                    int iNextPos = sText.indexOf(sToken, iTextPos);
                    if (iNextPos >= 0) {
                        iTextPos = iNextPos + sToken.length();
                    } else {
                        return false;
                    }
                } else {
                    // nothing left in the pattern
                    break;
                }
            } else {
                // A literal that is not preceded by '*' must sit exactly at the current position;
                // a last literal must also end the text.
                int iNextPos = sText.indexOf(sToken, iTextPos);
                if (!st.hasMoreTokens()) {
                    // If the literal is absent, iNextPos is -1, and the length check rejects it
                    // unless the sums happen to coincide.
                    iTextPos = iNextPos + sToken.length();
                    // end of pattern, but does it match the current position?
                    if (iTextPos != sText.length()) return false;
                } else {
                    if (iNextPos != iTextPos) return false;
                    else iTextPos = iNextPos + sToken.length();
                }
            }
        }
        return true;
    }
}
