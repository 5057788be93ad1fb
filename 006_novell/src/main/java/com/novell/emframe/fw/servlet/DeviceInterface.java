/*
 * Maps an HTTP request to a named device interface and turns module resource names into skin paths
 * for that interface. load reads numbered Device.UserAgent.N, Device.Accept.N and
 * Device.Interface.N properties into four tables: a User-Agent pattern list, an Accept-token
 * table, an interface-to-content-type table and an interface-to-number table. getInterface tries
 * the User-Agent patterns first, then the Accept tokens, and otherwise returns the default
 * interface. getInterfaceUrl uses that interface to build a path under the module's devices
 * directory, retries under "default" when no file exists, and caches the result per resource name.
 * The instance is reachable from getInterfaceUrl only after initSession has stored it on the
 * session.
 */
package com.novell.emframe.fw.servlet;

import com.novell.emframe.fw.FwAttr;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class DeviceInterface 
{

	/**
	 * Returned by getInterface when nothing matches; starts as "default" and may be replaced by
	 * Device.Interface.Default.id.
	 */
	private String m_sDefaultInterface = null;
	private String m_sDefaultContentType = null;
	/**
	 * User-Agent patterns kept in configuration order; created lazily, so it stays null when no
	 * entry has a non-blank interface.
	 */
	private Vector m_vUserAgent = null;
	/**
	 * Maps an exact Accept media token to an interface name.
	 */
	private Hashtable m_hAccept = null;
	/**
	 * Maps an interface id to its 1-based position N in the Device.Interface.N keys, stored as a
	 * string.
	 */
	private Hashtable m_hInterfaces = null;
	private Hashtable m_hContentTypes = null;
	private int m_iCount = 0;
	/**
	 * Resolved paths keyed by the "module/resource" string; neither reset nor load clears it, so
	 * entries survive a reload.
	 */
	private Hashtable m_hResCache = new Hashtable();

	/**
	 * Session attribute name under which initSession stores the instance and getInterfaceUrl looks
	 * it up.
	 */
	private static final String DEVINTEROBJ = "DevInterObj";

	/**
	 * Constructor
	 * 
	 */
	public DeviceInterface()
	{
		m_sDefaultInterface = "default";
		m_sDefaultContentType = "text/html";
	}

	/**
	 * Reset tables
	 * 
	 */
	private void reset()
	{
		// Empties the existing tables instead of dropping them, so tables that were null stay
		// null; the default interface and the resource cache are left as they are.
		if (m_hAccept!=null) m_hAccept.clear();
		if (m_hContentTypes!=null) m_hContentTypes.clear();
		if (m_hInterfaces!=null) m_hInterfaces.clear();
		if (m_vUserAgent!=null) m_vUserAgent.removeAllElements();
	}

	/**
	 * Loads the tables related to content rendering types.
	 * It uses the Properties object to obtain all the pertinent data.
	 * 
	 * @param cfgProps
	 * 			  <code>Properties</code> object used to obtain
	 * 			  the data required to load the tables.
	 *
	 * @return <code>boolean</code> indicating the status of 
	 *		   the load operation; true means success and false 
	 *		   means failure.
	 *
	 */
	public boolean load(Properties cfgProps)
	{
		reset();
		// The tables are already emptied before this check, so passing null leaves the object
		// empty rather than keeping the previous data.
		if (cfgProps==null) return false;

		String sId = (String)cfgProps.get("Device.Interface.Default.id");
		// A blank default id is ignored, and the previous default is kept.
		if (sId!=null && (sId.trim().length()!=0))
			m_sDefaultInterface = sId;

		/*
		 * Load user agent data
		 * <UA id>, <interface type>
		 */
		loadUserAgents(cfgProps);

		/*
		 * Load ACCEPT data
		 * <accept id>, <interface type>
		 */
		loadAcceptTypes(cfgProps);

		/*
		 * Load CONTENT TYPE data
		 * <interface type>, <content-type>
		 */
		loadContentTypes(cfgProps);

		// Returns true for any non-null input; a missing section just leaves its table empty.
		return true;

	}

	/**
	 * Get the user agent section
	 * 
	 */
	private void loadUserAgents(Properties cfgProps)
	{
		// Reads Device.UserAgent.1.id, .2.id and so on until the first missing id, so the
		// numbering must be contiguous: with ids 1, 2 and 4 present, entry 4 is never read.
		StringBuffer sb = new StringBuffer(35);
		sb.append("Device.UserAgent.");
		// 17 is the length of "Device.UserAgent."; truncating the buffer to this length lets each
		// key be rebuilt by appending the index and a suffix.
		int iSbLen = 17;
		int iIdx = 1;
		sb.append(iIdx).append(".id");
		String sId = (String)cfgProps.get(sb.toString());
		while (sId!= null)
		{
			sb.setLength(iSbLen);
			sb.append(iIdx).append(".interface");
			String sInterface = (String)cfgProps.get(sb.toString());

			// add this to the list
			if (sInterface!=null && (sInterface.trim().length()!=0))
			{
				// An entry with a missing or blank interface is skipped but does not stop the
				// scan.
				if (m_vUserAgent == null)
					m_vUserAgent = new Vector();
				UserAgentInterface uai = new UserAgentInterface(sId, sInterface);
				m_vUserAgent.addElement(uai);
			}

			// point to next one
			iIdx++;
			sb.setLength(iSbLen);
			sb.append(iIdx).append(".id");
			sId = (String)cfgProps.get(sb.toString());
		}
	}
	

	/**
	 * Get the accept section
	 * 
	 */
	private void loadAcceptTypes(Properties cfgProps)
	{
		StringBuffer sb = new StringBuffer(35);
		sb.append("Device.Accept.");
		// 14 is the length of "Device.Accept.", the prefix every key in this section shares.
		int iSbLen = 14;
		int iIdx = 1;
		sb.append(iIdx).append(".id");
		String sId = (String)cfgProps.get(sb.toString());
		while (sId!= null)
		{
			sb.setLength(iSbLen);
			sb.append(iIdx).append(".interface");
			String sInterface = (String)cfgProps.get(sb.toString());

			// add this to the list
			if (sInterface!=null && (sInterface.trim().length()!=0))
			{
				if (m_hAccept == null)
					m_hAccept = new Hashtable();
				// Ids are used as exact keys, so a later entry with the same id replaces the
				// earlier one's interface.
				m_hAccept.put(sId, sInterface);
			}

			// point to next one
			iIdx++;
			sb.setLength(iSbLen);
			sb.append(iIdx).append(".id");
			sId = (String)cfgProps.get(sb.toString());
		}
	}

	/**
	 * Gets the actual content and interface types.
	 * 
	 */
	private void loadContentTypes(Properties cfgProps)
	{
		StringBuffer sb = new StringBuffer(35);
		sb.append("Device.Interface.");
		// 17 is the length of "Device.Interface.", the prefix every key in this section shares.
		int iSbLen = 17;
		// Unlike the other two tables, these are always created whenever load runs with non-null
		// properties.
		if (m_hContentTypes == null)
			m_hContentTypes = new Hashtable();
		if (m_hInterfaces == null)
			m_hInterfaces = new Hashtable();
		int iIdx = 1;
		sb.append(iIdx).append(".id");
		String sId = (String)cfgProps.get(sb.toString());
		while (sId != null)
		{
			// save this for later so we don't have to retrieve it
			// each time (indexed by interface to get the index)
			m_hInterfaces.put(sId, (new Integer(iIdx)).toString());

			// get content TYPE
			sb.setLength(iSbLen);
			sb.append(iIdx).append(".contentType");
			String sContentType = (String)cfgProps.get(sb.toString());
			// Interfaces with a missing or blank content type get no entry here, so getContentType
			// returns text/html for them.
			if (sContentType!=null && (sContentType.trim().length()!=0))
				m_hContentTypes.put(sId, sContentType);

			// point to next one
			iIdx++;
			sb.setLength(iSbLen);
			sb.append(iIdx).append(".id");
			sId = (String)cfgProps.get(sb.toString());
		}
		// iIdx stops one past the last id read: three ids 1 to 3 leave iIdx at 4 and a count of 3,
		// and no ids give 0.
		m_iCount = iIdx - 1;
	}

	/**
	 * Gets the total count of the number of interfaces.
	 *
	 * @return <code>int</code> containing the total number
	 *		   of interfaces.
	 *
	 */
	int getCount()
	{
		return m_iCount;
	}

	private String getCachedResource(String sModNFile)
	{
		return (String)m_hResCache.get(sModNFile);
	}

	private void setCachedResource(String sModNFile, String sRes)
	{
		m_hResCache.put(sModNFile, sRes);
	}

	/**
	 * Stores this object as an attribute of the given session.
	 * 
	 * @param session
	 */
	public void initSession(HttpSession session)
	{
		// getInterfaceUrl finds the instance only through this attribute; without it, every call
		// builds an uncached path with no file check.
		session.setAttribute(DEVINTEROBJ, this);
	}

	/**
	 * Builds the path of a module resource for the device
	 * interface of the request, falling back to the default
	 * interface when the resource does not exist.
	 * 
	 * @param req
	 * 			  <code>HttpServletRequest</code> object
	 * 			  used to obtain session variables and
	 * 			  the device interface object.
	 * @param sModNFile
	 * 			  <code>String</code> object containing
	 * 			  the module name and resource, separated by '/'.
	 * 
	 * @return A <code>String</code> object indicating
	 *		   the complete URL path of the page.
	 *
	 */
	public static String getInterfaceUrl(HttpServletRequest req, String sModNFile) 
	{
		String sPath = null;

		HttpSession session = req.getSession();

		DeviceInterface dvInt = (DeviceInterface)session.getAttribute(DEVINTEROBJ);
		// A cached path is returned without any file check, so it reflects the headers of the
		// request that first resolved this name through this instance.
		sPath = (dvInt!=null) ? dvInt.getCachedResource(sModNFile) : null;
		if (sPath!=null)
			return sPath;

		// For "mymod/page.jsp" these give module "mymod" and resource "page.jsp"; a name with no
		// '/' gives null for both.
		String sMod = DeviceInterface.getModuleFromFullName(sModNFile);
		String sRes = DeviceInterface.getResourceFromFullName(sModNFile);
	
		StringBuffer sbPath = new StringBuffer(75);
		sbPath.append("/portal/modules/");
		sbPath.append(sMod).append("/skins/default/devices/");
		// Remembering the length up to ".../devices/" lets the fallback replace only the interface
		// part of the path.
		int iPathLen = sbPath.length();

		// With interface "wml" this yields
		// /portal/modules/mymod/skins/default/devices/wml/page.jsp.
		if (dvInt!=null)
			sbPath.append(dvInt.getInterface(req)+'/'+sRes);
		else
			sbPath.append("/default/"+sRes);
		sPath = sbPath.toString();

		// Without an instance no file check is possible, so the path is treated as missing.
		boolean bExists = (dvInt!=null) && dvInt.resourceExists(sPath, req);
		// When the interface path is not a file, this switches to devices/default/<resource>; for
		// example, .../devices/wml/page.jsp becomes .../devices/default/page.jsp. The fallback
		// path is returned whether or not that file exists.
		if ((!bExists) && (!sRes.equals("default")))
		{
			sbPath.setLength(iPathLen);
			sbPath.append("default/"+sRes);
			sPath = sbPath.toString();
			if ((dvInt!=null) && dvInt.resourceExists(sPath, req))
				bExists = true;
		}
		// Caches whichever path was chosen, including a fallback whose file was not found.
		if (dvInt!=null)
			dvInt.setCachedResource(sModNFile, sPath);

		return sPath;
	}


	/**
	 * Checks whether the resource exists as a file
	 * below the web application root.
	 * 
	 */
	private boolean resourceExists(String sRes, HttpServletRequest req)
	{
		// The servlet is read from the framework request attribute keyed by
		// AuthenticatorServlet.THIS_SERVLET, so the request must carry it.
		HttpServlet srv = (HttpServlet)FwAttr.getFwRequestAttribute(
									   		AuthenticatorServlet.THIS_SERVLET, 
										   	req);
		String sRoot = srv.getServletContext().getRealPath("/");
		// The web root from getRealPath is joined directly to the resource path, which already
		// begins with '/'.
		String sPath = sRoot+sRes;
		File f = new File(sPath);
		// Only a regular file counts; a directory at the same path gives false.
		if (f.isFile())
			return true;
		return false;
	}

	/**
	 * 
	 * @param fullName
	 * @return A <code>String</code> object indicating
	 *		   the module name.
	 */
	private static String getModuleFromFullName(String fullName) {
		if (fullName == null) {
			return null;
		}
		String module = null;
		// Splits at the first '/', so "a/b/c" gives module "a".
		int index = fullName.indexOf('/');
		if (index == -1) {
			return null;
		}
		try	{
			module = fullName.substring(0,index);
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return module;
	}

	/**
	 * 
	 * @param fullName
	 * @return A <code>String</code> object indicating
	 *		   the name of the resource page
	 */
	private static String getResourceFromFullName(String fullName) {
		if (fullName == null) {
			return null;
		}
		String page = null;
		// Takes everything after the first '/', so "a/b/c" gives "b/c" and "a/" gives an empty
		// string.
		int index = fullName.indexOf('/');
		if (index == -1) {
			return null;
		}
		try {
			page = fullName.substring(index+1);
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return page;
	}


	/**
	 * Get the interface type
	 * 
	 */
	public String getInterface(HttpServletRequest req)
	{
		String sInterface = null;
		// Patterns are tried in configuration order and the first match wins, so a broad pattern
		// listed early hides the entries after it.
		if (m_vUserAgent!=null)
		{
			UserAgentInterface uai = null;
			int iSize = m_vUserAgent.size();
			for (int i=0; i<iSize; i++)
			{
				uai = (UserAgentInterface)m_vUserAgent.elementAt(i);
				// A pattern of exactly "*" matches even when the request has no User-Agent header.
				if (findPattern(uai.getId(), req.getHeader("User-Agent")))
					return uai.getInterface();
			}
		}
		if (m_hAccept!=null)
		{
			String sAccept = req.getHeader("Accept");
			if (sAccept!=null)
			{
				// Splits on commas and spaces, so "text/html, application/xml;q=0.9" yields
				// "text/html" and "application/xml;q=0.9".
				StringTokenizer st = new StringTokenizer(sAccept, ", ");
				String sToken = null;
				while (st.hasMoreTokens())
				{
					sToken = st.nextToken();
					sInterface = (String)m_hAccept.get(sToken);
					if (sInterface!=null) return sInterface;
					// /one/two/three/etc;q=...
					// split at the ';' and try again
					int iIdx = sToken.indexOf(";");
					// Retrying without parameters lets "application/xml;q=0.9" match an entry for
					// "application/xml"; tokens are tried in header order, not by q value.
					if (iIdx!=-1)
					{
						sToken = sToken.substring(0, iIdx);
						sInterface = (String)m_hAccept.get(sToken);
						if (sInterface!=null) return sInterface;
					}
				}
			}
		}
		// Reached when neither header matches or both tables are empty.
		return m_sDefaultInterface;
	}

	/**
	 * Gets the number (as a string) corresponding
	 * to an interface id.
	 * 
	 */
	String getInterfaceNumber(String sInterface)
	{
		// Gives the 1-based N from Device.Interface.N.id as a string, or null for an id that was
		// not loaded.
		return (String)m_hInterfaces.get(sInterface);
	}

	/**
	 *  Get the content type that corresponds with the interface
	 * 
	 */
	public String getContentType(String sInterface)
	{
		String sContentType = null;
		if (m_hContentTypes!=null)
		{
			sContentType = (String)m_hContentTypes.get(sInterface);
			if (sContentType!=null)
				return sContentType;
		}
		// Used both for unknown interfaces and for interfaces loaded without a content type.
		return m_sDefaultContentType;
	}


	/**
	 * Private class for user agent entries
	 * 
	 */
	private class UserAgentInterface
	{
		private String m_sId = null;
		private String m_sInterface = null;
		UserAgentInterface(String sId, String sInterface)
		{
			m_sId = sId;
			m_sInterface = sInterface;
		}
		public String getId()
		{
			return m_sId;
		}
		public String getInterface()
		{
			return m_sInterface;
		}
	}

	/**
	 * Checks whether the text matches the pattern,
	 * where '*' in the pattern matches any run of characters.
	 * 
	 */
	private boolean findPattern(String sPattern, String sText)
	{
		int iTextPos = 0;

		if (sPattern.equals("*"))
			return true;
		if (sText == null)
			return false;

		// With returnDelims set to true, the '*' characters come back as tokens of their own, so
		// "Mozilla*MSIE*" yields Mozilla, *, MSIE, *.
		StringTokenizer st = new StringTokenizer(sPattern, "*", true);
		String sToken = null;

		while (st.hasMoreTokens())
		{
			sToken = st.nextToken();
			// A '*' skips ahead to the next occurrence of the literal that follows it; for
			// example, "*MSIE*" on "Mozilla (MSIE 6)" finds MSIE at index 9, and the trailing '*'
			// then accepts the rest.
			if (sToken.equals("*"))
			{
				// a trailing '*' matches the rest of the text
				if (!st.hasMoreTokens())
					return true;
				// find the text following the '*' anywhere
				// after the current position
				sToken = st.nextToken();
				int iNextPos = sText.indexOf(sToken, iTextPos);
				if (iNextPos<0)
					return false;
				// we have the new position, set the new text
				// position and continue on...
				iTextPos = iNextPos + sToken.length();
				continue;
			}
			// we need to check for the existance of the
			// true text, set iNextPos here...
			int iNextPos = sText.indexOf(sToken, iTextPos);
			// The last literal of a pattern that does not end in '*' must end exactly at the end
			// of the text.
			if (!st.hasMoreTokens())
			{
				// the previous TRUE text is the end of
				// the pattern, but the pattern does not
				// end with a *, we have to go to the
				// end of the text
				iTextPos = iNextPos + sToken.length();
				if (iTextPos!=sText.length())
					return false;
				continue;
			}
			// A literal not preceded by '*' must sit at the current position, so a leading literal
			// anchors the match to the start of the text.
			if (iNextPos!=iTextPos)
				return false;
			iTextPos = iNextPos + sToken.length();
		}
		return true;
	}


}//End of class
