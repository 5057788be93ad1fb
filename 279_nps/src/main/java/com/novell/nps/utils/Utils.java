package com.novell.nps.utils;

import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.i18n.ResourceFileManager;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

/**
 * Request-bound helpers that build module paths and URLs, plus static pass-throughs to
 * eMFrameUtils and XmlUtils.
 */
public class Utils
{
	public static String EMPTY_STRING = new String("");
	protected HttpServletRequest m_req;

	public Utils(HttpServletRequest request)
	{
		m_req = request;
	}

	/**
	 * Returns a byte array from input stream
	 * @param is
	 * @return byte[]
	 * @throws IOException
	 */
	public static byte[] getByteArray (InputStream is) throws IOException
	{
		return eMFrameUtils.getByteArray(is);
	}
	
	/**
	* Gets the URL of the modules root, i.e.  the directory
	* where development projects reside on the server
	*/
	public String getModulesUrl()
	{
		return getModulesUrl(m_req);
	}

	public static String getModulesUrl (HttpServletRequest req)
	{
		// get web application path
		String webappName = req.getContextPath();

		// Example: context path "/nps" gives "/nps/portal/modules".
		return webappName + "/portal/modules";
	}

	/**
	 * gets the path to the module main dir
	 */
	public String getPath (String moduleAndFileName)
	{
		// Any failure, including Errors, is printed and turned into "", so callers get a blank
		// path instead of an exception.
		try
		{
			return getPath (m_req, moduleAndFileName);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return "";
		}
	}

	public static String getPath (HttpServletRequest req, String moduleAndFileName)
	{
		try
		{
			// Any Throwable from the resource lookup is swallowed here; a return of "" means the
			// file could not be resolved.
			return ResourceFileManager.getModuleResourceFile (req, moduleAndFileName);
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			return "";
		}
	}

	/*
	* Gifs are taken from the module's images directory,
	*	or from the 'dev' module if the module is 'dir'.
	* Other names are resolved as module resource files;
	*	a leading 'dir/' is mapped to the 'dev' module.
	*/
	public String getUrl (String moduleAndFileName)
	{
		// get web application path
		String webappName = m_req.getContextPath();

		// Gifs skip the resource lookup: "shop/cart.gif" gives context +
		// "/portal/modules/shop/images/cart.gif".
		if (moduleAndFileName.endsWith(".gif"))
		{
			String module = eMFrameUtils.getModuleFromFullName(moduleAndFileName);
			String gif = eMFrameUtils.getPageFromFullName(moduleAndFileName);

			// Images of the "dir" module live under the dev module: "dir/a.gif" gives
			// "/portal/modules/dev/images/dir/a.gif".
			if (module.equals("dir"))
			{
				return webappName +"/portal/modules/dev/images/dir/" + gif;
			}
			else
			{
				return webappName +"/portal/modules/" + module + "/images/" + gif;
			}
		}
		// Maps the dir prefix to dev before the lookup, e.g. "dir/list.htm" becomes
		// "dev/list.htm".
		if (moduleAndFileName.startsWith("dir/"))
		{
			moduleAndFileName = "dev/"+moduleAndFileName.substring(4);
		}
		// Only one leading slash is removed, so "/x/y" is looked up as "x/y".
		if (moduleAndFileName.startsWith("/"))
		{
			moduleAndFileName = moduleAndFileName.substring(1);
		}

		// If the lookup fails, getPath gives "" and the result is only the context path.
		return webappName + getPath(m_req, moduleAndFileName);
	}

	/**
	* Get request attribute value
	*/
	public String getReqAttr (String attr)
	{
		// A missing attribute reads as "", and any other value is passed through toString.
		Object value = m_req.getAttribute(attr);
		if (value == null)
		{
			return "";
		}
		return value.toString();
	}

	/**
	 * 	escape special characters
	 */
	public static String toScript (String strText)
	{
		return eMFrameUtils.toScript(strText);
	}

	/**
	* Escape the specified URL, with the specified charset.
	*/
	public static String urlEncode (String strText, String charset)
	{
		return eMFrameUtils.urlEncode(strText, charset);
	}

	/**
	* Escape the specified URL with the default encoding.
	*
	* @see com.novell.nps.utils.Utils#urlEncode(String, String)
	*/
	public static String urlEncode (String strText)
	{
		return eMFrameUtils.urlEncode(strText);
	}

	/**
	* Special version, it encodes *only* the url's path, leaves parameters unencoded,
	*    and does not encode parameters
	*/
	public static String urlEncodePath (String strText, String charset)
	{
		return eMFrameUtils.urlEncodePath(strText, charset);
	}

	/**
	* Special version, it encodes *only* the url's path, leaves parameters unencoded,
	*    and does not encode parameters
	*
	* @see com.novell.nps.utils.Utils#urlEncodePath(String, String)
	*/
	public static String urlEncodePath (String strText)
	{
		return eMFrameUtils.urlEncodePath(strText);
	}

	/**
		formatMessage
	*/
	public static String formatMessage (String pattern, Object[] arguments)
	{
		return eMFrameUtils.formatMessage(pattern, arguments);
	}

	/**
	* Replace all strFind with strReplace in strOrig
	*/
	public static String replaceWith (String strOrig, String strFind, String strReplace)
	{

		return eMFrameUtils.replaceWith(strOrig, strFind, strReplace);
	}

	/**
	 * converts '<' to &lt; and '>' to &gt;
	 * it does *not* escape '&'
	 * @param strText
	 * @return String
	 */
	public static String toDisplay (String strText)
	{
		return eMFrameUtils.toDisplay(strText);
	}

	/**
	 * run-time replaceWith for SubStings
	 * @param source
	 * @param fromSubString
	 * @param toSubString
	 * @return String
	 */
	public static String replaceSubString (String source, String fromSubString, String toSubString)
	{
		return eMFrameUtils.replaceSubString(source, fromSubString, toSubString);
	}

	/**
	 * convers '<' and '>' chars for '&amp;lt;' and '&amp;gt;' strings to output in html page
	 * @param strText
	 * @return String
	 */
	public static String xmlEncode (String strText)
	{
		return XmlUtils.xmlEncode(strText);
	}

	/**
	* Escape/Convert poorly visible special characters to tags &xxx;
	*/
	public static String toTag(String str)
	{
		return eMFrameUtils.toTag(str);
	}

	//
	// URL Encoding/Decoding
	//
	@SuppressWarnings("deprecation")
	public static String urlEncode (String s, PluginContext context)
	{
		return eMFrameUtils.urlEncode(s, context);
	}
	@SuppressWarnings("deprecation")
	public static String urlDecode (String s, PluginContext context)
	{
		return eMFrameUtils.urlDecode(s, context);
	}

	/**
	* Decode the specified URL with the specified encoding.
	*/
	public static String urlDecode (String s, String encoding)
	{
		return eMFrameUtils.urlDecode(s, encoding);
	}


	/**
	* pack tokens together (nested strings)
	*/
	public static String pack (String[] list, PluginContext context)
	{
		return eMFrameUtils.pack(list, context);
	}
	/**
	* unpack tokens into string array
	*/
	public static String[] unpack (String s, PluginContext context)
	{
		return eMFrameUtils.unpack(s, context);
	}

	/**
	* set template for merging
	*/
	public static void setMergeTemplate (PluginContext context, String template)
	{
		eMFrameUtils.setMergeTemplate(context, template);
	}

	/**
	* set template for handling errors
	*/
	public static void setErrorTemplate (PluginContext context, String template)
	{
		eMFrameUtils.setErrorTemplate(context, template);
	}



	/**
	 * Gets template for handling errors
	 * @param context
	 * @return String
	 */
	public static String  getErrorTemplate (PluginContext context)
	{
		return eMFrameUtils.getErrorTemplate(context);
	}



	/**
	 * Gets merge template
	 * @param context
	 * @return String
	 */
	public static String getMergeTemplate (PluginContext context)
	{
		return eMFrameUtils.getMergeTemplate(context);
	}



	// browser detection

	/** return true for Internet Explorer 5.5 */
	public static boolean isMS55(HttpServletRequest req)
	{
		return eMFrameUtils.isMS55(req);
	}
	/** return true for Netscape 6 */
	public static boolean isNN6(HttpServletRequest req)
	{
		return eMFrameUtils.isNN6(req);
	}

	/** palm determination */
	public static boolean isPalm(HttpServletRequest req)
	{
		return eMFrameUtils.isPalm(req);
	}
}
