package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.LDAPSPIException;
import com.novell.admin.common.exceptions.NSIClientResourceBundle;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.authenticator.AuthUtils;
import com.novell.emframe.dev.utils.LocUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.ObjectSelector;
import com.novell.emframe.fw.RoleList;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.emframe.fw.util.infos.RoleInfo;
import com.novell.nps.WebappUtil;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.rbs.RBSException;
import com.novell.webaccess.common.Browser;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jdom.Element;
import org.w3c.dom.Document;

public class eMFrameUtils
{
	private static int m_iUniqueStringCookie = 0;

	private static BitSet dontNeedEncoding;
	public static final java.lang.String EMPTY_STRING = new String("");

	/**
	 * The table of hexadecimal-to-character mappings.
	 */
	static final byte[] s_hexTable =
	{
		(byte)'0', (byte)'1', (byte)'2', (byte)'3', 
		(byte)'4', (byte)'5', (byte)'6', (byte)'7', 
		(byte)'8', (byte)'9', (byte)'a', (byte)'b', 
		(byte)'c', (byte)'d', (byte)'e', (byte)'f',
	};

	static
	{
		// These are the characters the URL form encoding leaves unchanged: ASCII letters, digits
		// and - _ . *.
		dontNeedEncoding = new BitSet(256);
		int i;
		for (i = 'a'; i <= 'z'; i++)
		{
			dontNeedEncoding.set(i);
		}
		for (i = 'A'; i <= 'Z'; i++)
		{
			dontNeedEncoding.set(i);
		}
		for (i = '0'; i <= '9'; i++)
		{
			dontNeedEncoding.set(i);
		}
		dontNeedEncoding.set('-');
		dontNeedEncoding.set('_');
		dontNeedEncoding.set('.');
		dontNeedEncoding.set('*');
	}

	/**
	 * Extracts the module name out of a full name of the form modulename/pagename.
	 * @param fullName contains module and page names separated by a '/'
	 * @return null if fullName is null or does not contain a '/', otherwise everything up to the first '/' character in fullName
	 */	
	public static final String getModuleFromFullName(String fullName)
	{
		if (fullName == null) return null;
		
		String module = null;
		
		int index = fullName.indexOf('/');
		
		// Without a '/', there is no module or page part, so both methods return null; for
		// "mod/page", the module is "mod" and the page is "page".
		if (index == -1) return null;

		try
		{
			module = fullName.substring(0, index);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			D.log(e);
		}

		return module;
	}

	/**
	 * Extracts the page name out of a full name of the form modulename/pagename.
	 * @param fullName contains module and page names separated by a '/'
	 * @return null if fullName is null or does not contain a '/', otherwise everything after the first '/' character in fullName
	 */
	public static final String getPageFromFullName(String fullName)
	{
		if (fullName == null) return null;
		
		String page = null;
		
		// the first '/' in fullName separates the module name from the page name
		int index = fullName.indexOf('/');

		if (index == -1) return null;

		try
		{
			page = fullName.substring(index + 1); // index + 1 skips the first '/'
		}
		catch (StringIndexOutOfBoundsException e)
		{
			D.log(e);
		}

		return page;
	}

	/**
	 * Creates a new, empty DOM document.
	 * @return a new Document, or null if no DocumentBuilder could be configured
	 */
  public static final Document newDocument() {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      return builder.newDocument();
    }
    catch (ParserConfigurationException pce) {
      D.log(pce);
      return null;
    }
  }

	/**
	 * This method call the Object Selector to store the multi window / single window indicator in HttpSession.
	 * @param context is the one and only MContext param all tasks will have.
	 */
	public static final void saveOSState(MContext context)
	{
		String mode = "OS.MultiWindowMode";
		ObjectSelector.saveOSState(context.getRequest(), mode);
	}

	/**
	 * Returns the display name of the task which is now the name of the task
 	 * which is used in the Navigator, Window Title, Header Bar or Task listing page.
	 * @param taskDoc the task's JDOM Document
	 * @return The task's displayed name.
	 */
	public static final String getDisplayName(org.jdom.Document taskDoc, MContext context)
	{
		Element root = taskDoc.getRootElement();
		return getDisplayName(root, context);
	}

	/**
	 * Returns the display name of the task which is now the name of the task
 	 * which is used in the Navigator, Window Title, Header Bar or Task listing page.
	 * The name is looked up through the element called 'display-name-key'.
	 * @param root the root element of the task document.
	 * @return The task's displayed name.
	 */
	public static final String getDisplayName(Element root, MContext context)
	{
		return getDisplayName(root, "display-name-key", context);
	}
	/**
	 * Returns the display name of the task which is now the name of the task
 	 * which is used in the Navigator, Window Title, Header Bar or Task listing page.
	 * The name is looked up through the element whose name is provided by the caller,
	 * using the primary authenticator of the task.
	 * @param root the root element of the task document.
	 * @param tagName name of the element that holds the display name key.
	 * @return The task's displayed name.
	 */
	public static final String getDisplayName(Element root, String tagName, MContext context)
	{
    iMgrAuthenticatorImpl auth = (iMgrAuthenticatorImpl)
      AuthUtils.getAuthenticator(FwAuthUtils.getPrimaryAuthenticatorName(root),
                                                                         context);
    return auth.getDisplayName(root, tagName, context.getRequest());
	}

	/**
	 * Utility method for getting current Locale from HttpSession which is set by the LocaleSelector
	 * @param session HttpSession
	 * @return Locale
	 */
	public static Locale getCurrentLocale(HttpSession session)
	{
		return LocUtils.getCurrentLocale(session);
	}

	/**
	 * Utility method for getting a localized String.
	 * @param strResourceFile specifies where to find the resource file
	 * @param strResId specifies the key to use for lookup
	 * @return localized string or null if it can't be found
	 */
	public static final String getLocalizedString(String strResourceFile, String strResId, MContext context)
	{
		return getLocalizedString(strResourceFile, strResId, context.getLocale());
	}

	/**
	 * Utility method for getting a localized String.
	 * @param strResourceFile specifies where to find the resource file
	 * @param strResId specifies the key to use for lookup
	 * @param strDefaultValue string value to be used if the key does not exist.
	 * @return localized string or strDefaultValue if it can't be found
	 */
	public static final String getLocalizedString(String strResourceFile, String strResId, String strDefaultValue, MContext context)
	{
		return getLocalizedString(strResourceFile, strResId, context.getLocale(), strDefaultValue);
	}

	/**
	 * Utility method for getting a localized String.
	 * @param strResourceFile specifies where to find the resource file
	 * @param strResId specifies the key to use for lookup
	 * @param locale contains locale info needed for retrieving the resource file
	 * @return localized string or null if it can't be found
	 */
	public static final String getLocalizedString(String strResourceFile, String strResId, Locale locale)
	{
		return getLocalizedString(strResourceFile, strResId, locale, null);
	}

	/**
	 * Utility method for getting a localized String.
	 * @param strResourceFile specifies where to find the resource file
	 * @param strResId specifies the key to use for lookup
	 * @param locale contains locale info needed for retrieving the resource file
	 * @param defaultValue string value to be used if the key does not exist.
	 * @return localized string or defaultValue if it can't be found
	 */
	public static String getLocalizedString(String strResourceFile, String strResId, Locale locale, String defaultValue)
	{
		ResourceBundle rb = null;
		String retValue = defaultValue;
	
		try
		{
			if ((strResourceFile != null) && (strResId != null))
			{
				rb = ResourceBundle.getBundle(strResourceFile, locale);
				if (rb != null)
				{
					retValue = rb.getString(strResId);
				}
			}
		}
		catch (Exception e)
		{
			// The "_en" retry happens only when the bundle itself could not be loaded. A bundle
			// that loads but lacks the key leaves the default value in place.
			if (e instanceof MissingResourceException)
			{
				// this is the case where a "getBundle" failed on a presumably
				// nonexistent locale but en is not in the name
				try
				{
					// here is where we attempt to only get the "en" version of the locale
					if(rb == null)
					{
						rb = ResourceBundle.getBundle(strResourceFile + "_en", locale);
						if (rb != null)
						{
							retValue = rb.getString(strResId);
						}
					}
				}
				catch(Exception e2)
				{
					// if this failed...we don't care (since we just failed over from a
					// localized nondeveloped deviation of _en locale anyway)
				}
			}
			else
			{
				D.log(e);
			}
		} // end catch

		// log a debug statement if we could not find a corresponding value
		// in the resource file
		if (retValue == null && FwUtils.showDeveloperWarnings())
		{
			D.log("Unable to find ressource key: " + strResId + " in resource file: " + strResourceFile);
		}

		return retValue;
	}

	/**
	 * Use this method when it's possible that the passed in exception is
	 * a localized exception (ex. uniqueSPIException)
	 * @param e contains either an uniqueSPI or regular exception
	 * @return English or the equivalent localized string describing the exception.
	 */
	public static final String getExceptionMessage(Exception e, MContext context)
	{
		if(e instanceof SPIException)
		{
			String strException = null;
			try
			{
				// A UniqueSPIException holding an NSIClientResourceBundle gets the bundle reloaded
				// for the context locale before its message is read.
				if(e instanceof UniqueSPIException)
				{
					if(((UniqueSPIException)e).getBundle() instanceof NSIClientResourceBundle)
					{
						ResourceBundle rb;
            rb = ResourceBundle.getBundle("com.novell.admin.common.exceptions.NSIClientResourceBundle", context.getLocale());
						((UniqueSPIException)e).setBundle(rb);
					}

					strException = ((UniqueSPIException)e).getLocalizedMessage();
				}
				else
					strException = e.getLocalizedMessage();

				return strException;
			}
			catch(MissingResourceException mre)
			{
				// fall through to the plain exception message
			}
		}
    else if ( e instanceof RBSException ) {
      String strException = getRBSExceptionLocalizedString((RBSException)e, context);
      if (strException != null)
        return strException;
    }
		String strException = e.getMessage();

		// An empty or null message is replaced by toString, so the class name still gives some
		// text.
		if(strException == null || strException.length() == 0)
			strException = e.toString();

		return strException;
	}

	/**
	 * Utility method to remove one pair of enclosing quotes (").
	 * @param str A string, such as a query string, which potentially has leading and trailing quotes.
	 * @return A trimmed string.
	 */
	public static final String trimQuotes(String str)
	{
		// str must not be null. Quotes are stripped only when both the first and the last
		// character are '"': "\"x\"" gives "x", "\"\"" gives "", and a lone "\"" is returned
		// unchanged.
		if (2 <= str.length())
		{
			int iFirstQuoteIdx = str.indexOf("\"");
			int iLastQuoteIdx = str.lastIndexOf("\"");
			// check for both quotes on each end of string
			if (0 == iFirstQuoteIdx && str.length() - 1 == iLastQuoteIdx)
			{
				str = str.substring(1, iLastQuoteIdx);
			}
		}
		return str;
	}

	/**
	 * Utility method for getting a unique Object name.
	 * @param prefix A String specifying a prefix to be used in creating the unique value.
	 * @param postfix A String specifying a postfix to be useed in creating the unique value.
	 * @return A new unique String according to the prefix and postfix provided.
	 */
	public static final String getUniqueString(String prefix, String postfix)
	{
		// One counter is shared by every caller in the class loader, so each call returns a
		// different number between the same prefix and postfix.
		m_iUniqueStringCookie++;
		return(prefix + m_iUniqueStringCookie + postfix);
	}

	/**
	 * This method allows a programmer to easily parse a name/value set of variables into a Properties.
	 * This version of the call assumes that the semi-colon (;) char is used to delimit the set of name/value pairs.
	 * @param params A String containing the name/value pairs of variables.
	 * @return A Properties containing name/value pairs of variables and their values.
	 */
	public static final Properties parseParameters(String params)
	{
		return(parseParameters(params, ";"));
	}
	/**
	 * This method allows a programmer to easily parse a name/value set of variables into a Map.
	 * This version of the call assumes that the semi-colon (;) char is used to delimit the set of name/value pairs.
	 * Multiple occurrences of name/value pairs for keys in params is allowed. values for the same name
	 * will be stored in an arraylist under that name in the HashMap.
	 * @param params A String containing the name/value pairs of variables.
	 * @return A HashMap containing name arraylist pairs of values for the name
	 */
	public static final HashMap parseParameters2(String params)
	{
		HashMap map = new HashMap();
		String delimiter = ";";
		if(params == null)
		{
			return map;
		}

		StringTokenizer st = new StringTokenizer(params, delimiter);
		String strPair = null;
		String strVariableName = null;
		String strValue = null;
		int indexOfDelemeter = 0;

		// walk through each token
		while (st.hasMoreTokens())
		{
			strPair = st.nextToken();

			// find the position of the equals sign
			indexOfDelemeter = strPair.indexOf("=");

			// verify that we found the delimiter char
			if (indexOfDelemeter == -1)
			{
				// we have no '=' on this string
				strVariableName = strPair;
				strValue = "";
			}
			else
			{
				// copy everything before the equals sign
				strVariableName = strPair.substring(0, (indexOfDelemeter));
				// copy everything after the equals sign
				strValue = strPair.substring((indexOfDelemeter + 1));
			}
			// add to the hash map under variable name
			ArrayList list = (ArrayList)map.get(strVariableName);
			// Repeated names keep every value in arrival order: "x=1;x=2" maps x to ["1", "2"].
			if(list == null)
			{
				list = new ArrayList();
				map.put(strVariableName, list);
			}
			list.add(strValue);
		}
		return map;
	}

	/**
	 * This method allows a programmer to easily parse a name/value set of variables into a Properties.
	 * @param params A String containing the name/value pairs of variables.
	 * @param delimiter contains the character to be used while walking through the name/value pairs of keys/values
	 * @return A Properties containing name/value pairs of variables and their values.
	 */
	public static final Properties parseParameters(String params, String delimiter)
	{
		Properties properties = new Properties();
		if(params == null)
		{
			return properties;
		}

		StringTokenizer st = new StringTokenizer(params, delimiter);
		String strPair = null;
		String strVariableName = null;
		String strValue = null;
		int indexOfDelemeter = 0;

		// walk through each token
		while (st.hasMoreTokens())
		{
			strPair = st.nextToken();

			// find the position of the equals sign
			indexOfDelemeter = strPair.indexOf("=");

			// verify that we found the delimiter char
			if (indexOfDelemeter == -1)
			{
				// we have no '=' on this string
				strVariableName = strPair;
				strValue = "";
			}
			else
			{
				// copy everything before the equals sign
				strVariableName = strPair.substring(0, (indexOfDelemeter));
				// copy everything after the equals sign
				strValue = strPair.substring((indexOfDelemeter + 1));
			}
			// add to the hash map
			properties.put(strVariableName, strValue);
		}
		return properties;
	}

	/**
	 * conceatenates the Properties together into a string of strings.
	 * @param properties to be converted to a String
	 * @return String containing the properties as "name=value"
	 */
	public static final String concatProperties(Properties properties)
	{
		String retString = "";
		String strKey = null;
		Enumeration keys = properties.keys();

		while(keys.hasMoreElements())
		{
			strKey = (String)keys.nextElement();
			// Every pair, including the last, ends with ';', so the result can be fed back into
			// parseParameters. Key order follows the Properties enumeration, not insertion order.
			retString += strKey + "=" + properties.get(strKey) + ";";
		}
		return retString;
	}

	/**
	 * This method allows a programmer to easily parse a string and break up tokens with using a delimiter (that is not included in the list).
	 * @param params A String containing some tokens separated by a delimiter.
	 * @param delimiter A String used to identifie where one token stops and another begins.
	 * @return A Vector containing the list of tokens as individual elements.
	 */
	public static final Vector tokenize(String params, String delimiter)
	{
		Vector vValues = new Vector();
		if(params == null)
		{
			return vValues;
		}

		StringTokenizer st = new StringTokenizer(params, delimiter);

		// walk through each token
		while (st.hasMoreTokens())
		{
			vValues.addElement(st.nextToken());
		}
		return vValues;
	}

	/**
	 * This method allows a programmer to easily parse a string and break up tokens using the specified delimiter.
	 * @param s A String containing some tokens separated by a delimiter.
	 * @param delimiter A String used to identified where one token stops and another begins.
	 * @return A String array containing the list of tokens as individual String elements.
	 */
	public static final String[] split(String s, String delimiter)
	{
		Vector items = new Vector();
		int delLen = delimiter.length();

		// no string to work on so get out of here
		if (s == null)
		{
			// A null string gives null here, unlike tokenize, which returns an empty Vector.
			return null;
		}

		int curPos = 0;
		boolean done = false;
		while (!done)
		{
			// Adjacent delimiters give empty elements and a trailing delimiter gives a trailing
			// empty element: "a::b:" splits to {"a", "", "b", ""}. The delimiter must be
			// non-empty.
			curPos = s.indexOf(delimiter);
			if (curPos == -1)
			{
				items.addElement(s);
				done = true;
			}
			else
			{
				String curSelection = s.substring(0, curPos);
				items.addElement(curSelection);
				s = s.substring(curPos + delLen, s.length());
			}
		}
		String[] returnArray = new String[items.size()];
		items.copyInto(returnArray);
		return returnArray;
	}

	/**
	 * conceatenates the string[] together into a string of strings.
	 * @param strings to be converted to a single String
	 * @return String containing the strings
	 */
	public static final String concatStrings(String[] strings, String delimiter)
	{
		String retString = "";

		if (strings != null)
		{
			for (int index = 0; index < strings.length; index++)
			{
				retString += strings[index];

				//add the delimiter if this isn't the very last string.
				if (index + 1 != strings.length)
					retString += delimiter;
			}
		}
		return retString;
	}

  public static final ArrayList commaSplit(String s)
  {
		ArrayList result = new ArrayList();

		// no string to work on so get out of here
		if (s == null || 0 == s.length())
		{
			return result;
		}

		StringBuffer val = new StringBuffer("");
		String sval = "";
		char ch;
		for (int i = 0; i < s.length(); i++)
		{
			// A doubled comma stands for a literal comma, and a single comma ends an item. "a,,b,
			// c" gives ["a,b", "c"]. Items are trimmed, and empty ones are dropped.
			if ((ch = s.charAt(i)) != ',')
			{
				val.append(ch);
			}
			else
			{
				if (i+1 < s.length() && s.charAt(i+1) == ',')
				{
					val.append(',');
					i++; // skip the next char
				}
				else
				{
					sval = val.toString();
					sval = sval.trim();
					if (sval != null && sval.length() > 0)
					{
						result.add(sval);
					}
					val.setLength(0);
				}
			}
		}

		sval = val.toString();
		sval = sval.trim();
		if (sval != null && sval.length() > 0)
		{
			result.add(sval);
		}
		return result;	// return the results in a list
	}

  public static final String commaSepStr(ArrayList list)
  {
		String s = "";

		if ( list != null && list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++)
			{
				// Items are joined with ", ". commaSplit trims the space again, so commaSepStr and
				// commaSplit round-trip apart from empty and whitespace-only items.
				s += (i > 0 ? ", ":"") + dupCommas((String)list.get(i));
			}
		}
		return s;
	}
  /**
   * This doubles each comma so that commaSplit reads it back as a literal comma; null becomes "".
   */
  private static String dupCommas( String s)
  {
    if (s == null || 0 == s.length())
    {
      return "";
    }

    if (s.indexOf(',') == -1)
    {
      return s;
    }

    StringBuffer ret = new StringBuffer("");

    for (int i = 0; i < s.length(); i++)
    {
      if (s.charAt(i) == ',')
      {
        ret.append(",,");
      }
      else
      {
        ret.append(s.charAt(i));
      }
    }
    return ret.toString();
  }

	/*
	* Used to set a general error message together with a list of
	* per-object errors (name, error msg header, error msg body and
	* optional error url).
	* @param resultStrings Properties that will be picked up by the
	* xslt utility
	* @param header title of the general message
	* @param body body of the general message
	* @param errors list of String[] holding name, header, body and
	* optionally the url of each error
	*/
	public static void setMooErrorMessage(Properties resultStrings, String header, String body, ArrayList errors)
	{
		resultStrings.put("GeneralMsg.MsgTitle", header);
		resultStrings.put("GeneralMsg.MsgBody", body);

		int count = errors.size();
		resultStrings.put("MooList.Count", Integer.toString(count));

		for ( int i=0; i < count; i++ )
		{
			String[] error = (String[])errors.get(i);
			resultStrings.put("MooList." + i + ".Name", error[0]);
			resultStrings.put("MooList." + i + ".ErrorMsgTitle", error[1]);
			resultStrings.put("MooList." + i + ".ErrorMsgBody", error[2]);
			// The fourth array element, the error URL, is optional and becomes an empty string
			// when absent. The first three elements are required.
			if ( error.length <= 3 )
				resultStrings.put("MooList." + i + ".ErrorURL", "");
			else
				resultStrings.put("MooList." + i + ".ErrorURL", error[3]);
		}
	}

	public static void setMooErrorMessage(HttpServletRequest req, String header, String body, ArrayList errors)
	{
		req.setAttribute("GeneralMsg.MsgTitle", header);
		req.setAttribute("GeneralMsg.MsgBody", body);

		int count = errors.size();
		req.setAttribute("MooList.Count", Integer.toString(count));

		for ( int i=0; i < count; i++ )
		{
			String[] error = (String[])errors.get(i);
			req.setAttribute("MooList." + i + ".Name", error[0]);
			req.setAttribute("MooList." + i + ".ErrorMsgTitle", error[1]);
			req.setAttribute("MooList." + i + ".ErrorMsgBody", error[2]);
			if ( error.length <= 3 )
				req.setAttribute("MooList." + i + ".ErrorURL", "");
			else
				req.setAttribute("MooList." + i + ".ErrorURL", error[3]);
		}
	}

	public static final String join(Collection collection, String delimiter)
	{
		if (collection == null)
		{
			return "";
		}

		Iterator iter = collection.iterator();
		String retString = "";
		while (iter.hasNext())
		{
			retString += iter.next();
			if (iter.hasNext())
			{
				retString += delimiter;
			}
		}
		return retString;
	}

	public static final String join(Collection collection)
	{
		return join(collection,",");
	}

	/**
	 * This uitility method returns the url-param elements of the
	 * XML document as key/value pairs.
	 * @param doc The parsed JDOM representation of the XML document.
	 * @return Properties that represents the key/value pairs of url parameters that are part of the XML document.
	 */
	public static final Properties getUrlParams(org.jdom.Document doc)
	{
		Properties hash = new Properties();

		if (doc != null)
		{
			List list = doc.getRootElement().getChildren("url-param");
			if (list != null)
			{
				if (list.size() > 0)
				{
					Iterator iter = list.iterator();
					while (iter.hasNext())
					{
						Element param = (Element)iter.next();
						String strKey = param.getChildTextTrim("param-key");
						String strVal = param.getChildTextTrim("param-value");
						if (strKey != null && strVal != null)
						{
							hash.put(strKey, strVal);
						}
					}
				}
			}
		}
		return hash;
	}

	/**
	 * Sorts an array of strings in place, case insensitive
	 * @param String[] un-sorted string array needing sorting in place
	 */
	public static final void sortStringArray(String[] myArray)
	{
		Arrays.sort(myArray, new Comparator()
							{
								public int compare(Object o1, Object o2)
								{
									return ((String)o1).compareToIgnoreCase((String)o2);
								}
							});
	}

	public static final boolean verifyTemplateExistsForDevice(MContext context, String template)
	{
		// the default implementation just checks if the template is not null or empty
		// this way applications that don't know anything about different device types
		// won't have to implement this method

		if (template == null || template.equals(""))
			return false;

		return true;
	}

	public static final Throwable callVerifyForDeviceMethod(MContext context, org.jdom.Document doc)
	{
		return FwUtils.callVerifyForDeviceMethod(context, doc);
	}

	/**
	 * This method walks up the inheritence tree looking for a Class with the name call ClassName
	 * @param className: the name of the class to look for up the inheritence tree
	 * @param class for whom we will look up the tree for the parent class.
	 * @return true if the class is a subclass of className, false otherwise
	 */
	public static final boolean instanceOf(String className, Class c)
	{
		if(c == null)
			return false;

		if(c.getName().equals(className))
			return true;

		return instanceOf(className, c.getSuperclass());
	}

	/**
	 * This method does a quick conversion of a byte[] to a hexadecimal String.
	 * @param bytes - a byte[] of any length    
	 * @return upper case hexadecimal String
	 */
	public final static String toHexString (byte[] bytes)
	{
		// Every byte becomes exactly two hex characters.
		byte [] buf = new byte[2 * bytes.length];

		int index = 0;

		for (int offset = 0; offset < bytes.length; offset++)
		{
			for (int i = 1; i >= 0; i--)
			{
				// i = 1 takes the high nibble first. The mask drops sign extension, so the byte -1
				// gives f and f, and 0x3F gives "3F" after upper-casing.
				byte b = (byte) ((bytes[offset] >> (i*4)) & 0x0F);

				if (b <= 9) b += '0';
				else        b += 'a' - 10;

				buf[index] = b;
				index++;
			}
		}
	
		String lowerCaseString = new String(buf);
		return lowerCaseString.toUpperCase();
	}
	
	/**
	 * This method converts a signed byte to an unsigned byte and then
	 * returns the unsigned byte value as integer equivalent.
	 * @param b The signed byte for which to get the integer equivalent.
	 * @return the decimal value represented by a signed byte
	 */
	public final static int byteToDecimal(byte b)
	{
		// A signed byte is mapped to 0..255, so -1 gives 256 + -1 = 255 and 127 stays 127.
		int value = (new Byte(b).intValue());
		if (value < 0)
		{
			return 256 + value;
		}
		else
		{
			return value;
		}
	}
	
	/**
	 * This method converts a hexadecimal String of any length to a character
	 * array of half the length.  
	 * @param str - hexadecimal String representation of any length
	 * @return returns a byte array maxSize equal to half the length of the incoming hex string
	 */
	public final static byte[] hexStringToByteArray(String str)  throws java.lang.NumberFormatException 
	{
		int numChars = str.length();
	
		// An odd number of hex digits needs one extra byte, so "abc" gives 3/2 + 1 = 2 bytes.
		int byteCount = (numChars / 2) 		// even split, byteCount == num chars
			            + (numChars % 2);	// odd set, we need one more byte
	
		byte[] rval = new byte[byteCount];
		
		int byteIndex = 0;		// index location in rval (our return array)
		int nibbleCount = 0;	// count of hex characters processed
		
		byte byteValue = 0;		// hold one byte at a time
	
		// walk the input string backwards one char at a time
		for (int index = 0; index < numChars; index++)
		{
			// Digits are consumed from the right, so an odd leading digit ends up alone in the
			// high-order byte. For example, "abc" builds 0xbc first and then 0x0a, and is reversed
			// to {0x0a, 0xbc}.
			char nibble = str.charAt(numChars - index - 1);
			if (nibble >= '0' && nibble <= '9')			
			{
				nibble -= '0';
			}
			else if (nibble >= 'a' && nibble <= 'f')	
			{
				nibble -= 'a';
				nibble += 10;
			}
			else if (nibble >= 'A' && nibble <= 'F')	
			{
				nibble -= 'A';
				nibble += 10;
			}
			else
			{
				// Any character outside 0-9, a-f and A-F aborts the whole conversion.
				throw new NumberFormatException();
			}
	
			// Even-numbered digits, counting from the right, are low nibbles; the following odd
			// one supplies the high nibble and completes the byte.
			if (nibbleCount % 2 == 0)			// if even, its the right nibble (lower 4 bits) so hold onto it
			{
				byteValue = (byte)(nibble & 0xF);
			}			
			else								// else its the left nibble (upper 4 bits) so bitwise or in with right nibble & append to rval
			{
				byteValue |= (byte)(nibble << 4);
				rval[byteIndex++] = byteValue;
			}
			nibbleCount += 1;
		}
		
		// An odd digit count leaves a final byte holding only its low nibble. It is stored in the
		// last slot, which becomes the first byte after reversal.
		if (nibbleCount % 2 != 0)	// if odd # chars passed in, we only got the lower nibble; so append the byteValue.
		{
			rval[byteIndex] = byteValue;
		}
		
		// The bytes were filled least significant first, so they are reversed into big-endian
		// order.
		return reverseBytes(rval);
	}
	
	public static byte[] reverseBytes( byte[] bytes )
	{
		int len = bytes.length;
		byte[] r = new byte[len];
		
		for(int i = 0; i < len; i += 1)
		{
			r[i] = bytes[len - i - 1];
		}
		
		return r;
	}

	/**
	 * This util method adds any non-duplicate array elements to a collection...
	 * i.e. given a collection that contains an object unique = not a duplicate
	 */
	public static void addUnique(Collection dstCollection, Object[] sourceObjects)
	{
		if ( sourceObjects != null )
		{
			for (int j=0; j < sourceObjects.length; j++)
			{
				// An element already in the collection, or repeated later in the array, is added
				// only once, as decided by the collection's contains check.
				if (!dstCollection.contains(sourceObjects[j]))
				{
					dstCollection.add(sourceObjects[j]);
				}
			}
		}
	}

	/**
	 * This util method adds any non-duplicate array elements to a collection...
	 * i.e. given a collection that contains an object unique = not a duplicate
	 * @param collection that contains items.
	 * @param new items to be added to the collection as long as they aren't already in the collection.
	 */
	public static void addUnique(Collection collection, Collection newItems)
	{
	    if(collection == null || newItems == null)
	        return;

		Iterator iterator = newItems.iterator();
		while(iterator.hasNext())
		{
			Object current = iterator.next();
			// only add if the item isn't in the array
			if(!collection.contains(current))
				collection.add(current);
		}
	}

	/**
	 * This method can be used to return a properties structure from a
	 * JDOM document object based on the url-param from the document object.
	 * @param doc JDOM Document object that could be taken from the BGI.
	 * @return Properties object
	 */
	public static final Properties getUrlParamsAsProperties(org.jdom.Document doc)
	{
		// get all the elements that are url-param elements.
		List list = doc.getRootElement().getChildren("url-param");
		Iterator iter = list.iterator();
		Properties properties = new Properties();
		String key = null;
		String val = null;

		// walk through all of the url-param elements.
		while(iter.hasNext())
		{
			Element param = (Element)iter.next();
			// add each child of url-param into the properties structure
			key = param.getChildTextTrim("param-key");
			val = param.getChildTextTrim("param-value");

			if(key != null && val != null)
				properties.put(key, val);
		}

		return properties;
	}

	/**
	 * Based on allowed object type names,this method sets up a list of available objects in the listbox to
	 * choose from in the target chooser popup.
	 * @param objectTypeNames contains the Array of allowable object types or *, these can be friendly names.
	 * @param context Page context that contains the dir utils information
	 */
	public static final void setupTargetChooser(String[] objectTypeNames, MContext context)
	{
		HttpServletRequest req = context.getRequest();
		if(req == null)
			return;

		// set the default display name so the target chooser button knows what it is targeting
		String taskId = context.getTaskId();
		org.jdom.Document doc = FwUtils.getTaskDocument(context, taskId);
		String defaultDisplayName = getDisplayName(doc, context);
		req.setAttribute("Task.defaultDisplayName", defaultDisplayName);

		// null and zero length ok, "*" ok, contains *, multiple items
		// no * is a single item, no * needs to be resolved

		if (objectTypeNames == null || objectTypeNames.length == 0 || objectTypeNames[0] == null || objectTypeNames[0].equals("*"))
		{
			// objectTypeNames is replaced by the resolved class list, so the quick-find and
			// history steps below see that list instead of the argument.
			objectTypeNames = context.getDirUtils().getSortedClasses();

			req.setAttribute("objectTypeNames", objectTypeNames);

			// this object type name is used to display the name of the target in the dialog box to choose the target
			String defaultPrompt = getLocalizedString("FwResources", "Book.objectName", context);
			req.setAttribute("TC.defaultPrompt", defaultPrompt);

			// show the default icon in the target chooser button before the user chooses an object
			String defaultAltText = getLocalizedString("DevResources", "General.object", context);
			// set context variables about the default icon
			req.setAttribute("Task.DefaultIcon.name", "dir/object16.gif");
			req.setAttribute("Task.DefaultIcon.alt", defaultAltText);
		}
		else if (objectTypeNames[0].equals("[containers]"))
		{
			// get an ASCII string that will filter out non-containers in the OS
			String commaDelimited = toOSFilterString(objectTypeNames);
			req.setAttribute("TC.osTypeFilter", commaDelimited);

			objectTypeNames = context.getDirUtils().getSelectableContainerTypes();
			req.setAttribute("objectTypeNames", objectTypeNames);

			// this object type name is used to display the name of the target in the dialog box to choose the target
			String defaultPrompt = getLocalizedString("FwResources", "Book.objectName", context);
			req.setAttribute("TC.defaultPrompt", defaultPrompt);

			// show the default icon in the target chooser button before the user chooses an object
			String defaultAltText = getLocalizedString("DevResources", "General.object", context);
			// set context variables about the default icon
			req.setAttribute("Task.DefaultIcon.name", "dir/object16.gif");
			req.setAttribute("Task.DefaultIcon.alt", defaultAltText);
		}
		else
		{
			// we now convert these to real names from friendly names
			String[] displayNames = new String[objectTypeNames.length];
			for (int i = 0; i < objectTypeNames.length; i++)
			{
				// get the specific display name if we can (like "Login Script" instead of "Template")
				String displayName = context.getDirUtils().getObjectTypeDisplayName(objectTypeNames[i], context);
				displayNames[i] = (displayName != null) ? displayName : objectTypeNames[i];
			}

			// save the displayName of all the packed object types
			// even if there is only one type, that one type maybe a specific type (ie "User" from "Template" )
			req.setAttribute("objectTypeNames", objectTypeNames);

			// A packed display-name list is only needed when there is more than one type.
			if (1 < objectTypeNames.length)
			{
				String pack = pack(displayNames, context);
				req.setAttribute("TC.packedObjectTypeNames", pack);
			}

			// get an ASCII string that will filter on the supplied object names in the OS
			String commaDelimited = toOSFilterString(objectTypeNames);
			req.setAttribute("TC.osTypeFilter", commaDelimited);

			// encode the real names into something the OS can use
			String packedRealNames = pack(objectTypeNames, context);
			req.setAttribute("TC.packRealObjectClassNames", packedRealNames);

			// if there is only one object type name or the first object type name is Group
			// then we use the displayName as the text for the tooltip of the target button
			// we also use the objects actual image
			String objectClass = null;
			// For a single type, or when the first type is Group, the tooltip and icon come from
			// that first type; otherwise the generic "object" text and icon are used.
			if (objectTypeNames.length == 1 || "Group".equals(objectTypeNames[0])) // group is a special case
			{
				// get the specific display name if we can (like "Modify Group" instead of "Template")
				objectClass = context.getDirUtils().getObjectTypeDisplayName(objectTypeNames[0], context);
				if (objectClass == null)
					objectClass = objectTypeNames[0];

				// get the current image name
				req.setAttribute("Task.DefaultIcon.name", "dir/" + context.getDirUtils().getObjectTypeImageName(objectTypeNames[0]));
				req.setAttribute("Task.DefaultIcon.alt", objectClass);
			}
			else // if not a single object name, then use the word Object in the tooltip text of the target button and for the icon
			{
				// we need to use a different string for the tooltip text "Object" instead of whatever the selectable object
				// i.e. get it like this but when applied it should like this "Modify Object" or "Select Object"
				objectClass = getLocalizedString("DevResources", "General.object", context);

                String defaultAltText = getLocalizedString("DevResources", "General.object", context);
				// get the current image name
				req.setAttribute("Task.DefaultIcon.name", "dir/object16.gif");
				req.setAttribute("Task.DefaultIcon.alt", defaultAltText);
			}

			// set attributes that dictate the resources that will be used by the client to generate the dialog box prompts.
			String[] data = new String[1];
			data[0] = objectClass;

			// default to something normal, you can select one or more objects of this type
			String prompt = null;

			// User is a special case even though there are subclasses of User, all that matters for the target
			// chooser hit list is that the objectType is User, all embedded Users are part of the User
			// hit list so we only allow selecting a single user only at the prompt
			if (objectClass.equalsIgnoreCase(getLocalizedString("FwResources", "ObjectType.User", context)))
			{
				prompt = getLocalizedString("FwResources", "TC.userNameException", context);
			}
			else if ("Group".equals(objectTypeNames[0])) // group is a special case
			{
				// Please select a group to modify
				prompt = getLocalizedString("FwResources", "TC.modifyGroupPrompt", context);
			}
			else
			{
				String strFormat = getLocalizedString("FwResources", "TC.objectName", context);
				prompt = formatMessage(strFormat, data);
			}

			req.setAttribute("TC.defaultPrompt", prompt);
		}
		//for quickfind we will not include container filtering
		if(objectTypeNames.length == 1)
		{
			try
			{
				ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
				AdminNamespace ns = (AdminNamespace)treeOE.getNamespace();

				ClassDefinition classDefinition = ns.getSchemaDefinition(treeOE).getClassDefinition(objectTypeNames[0]);

				AttributeDefinition[] mandatoryAttrs = classDefinition.getMandatoryAttributes();
				AttributeDefinition[] optionalAttrs = classDefinition.getOptionalAttributes();

				DirUtils dirUtils = context.getDirUtils();

				// create an array that will contain all the Display Names of the attributes of the selected targetChooser object type.
				ArrayList attrNames = new ArrayList(mandatoryAttrs.length + optionalAttrs.length);
				ArrayList attrDisplayNames = new ArrayList(mandatoryAttrs.length + optionalAttrs.length);

				String attrName = null;
				for (int i = 0; i < mandatoryAttrs.length; i++)
				{
					attrName = mandatoryAttrs[i].getName();
					// in case this attribute if undefined just move on
					if(attrName == null || attrName.length() == 0)
						continue;

					attrDisplayNames.add(dirUtils.getAttributeDisplayName(attrName, context));
					attrNames.add(makeAttributeNameLDAPCompliant(attrName, context));
				}

				for (int i = 0; i < optionalAttrs.length; i++)
				{
					attrName = optionalAttrs[i].getName();
					// in case this attribute if undefined just move on
					if(attrName == null || attrName.length() == 0)
						continue;

					attrDisplayNames.add(dirUtils.getAttributeDisplayName(attrName, context));
					attrNames.add(makeAttributeNameLDAPCompliant(attrName, context));					
				}

				// sort the attribute names and return that one sorted.
				sortKeyValues(attrDisplayNames, attrNames, context);
				// put the display names as the first item in the funout menu for search options
				FwAttr.setFwRequestAttribute("QuickFind_AttributesDisplayNames", attrDisplayNames.toArray(new String[attrDisplayNames.size()]), req);
				// put the names themselves as the values for the display names in the fanout.
				FwAttr.setFwRequestAttribute("QuickFind_AttributesNames", attrNames.toArray(new String[attrNames.size()]), req);

			}
			catch(Throwable e)
			{
				D.log(e);
			}
		}
		else
		{
			// get a list of ALL attribute names
			DirUtils dirUtils = context.getDirUtils();
			String[] attrDisplayNames = dirUtils.getSortedAttributeDisplayNames(context);
			
			FwAttr.setFwRequestAttribute("QuickFind_AttributesDisplayNames", attrDisplayNames, req);

			String[] attrNames = dirUtils.getSortedAttrs();
			String[] ldapAttrNames = new String[attrNames.length];
			for(int i = 0; i < attrNames.length; i++)
				ldapAttrNames[i] = makeAttributeNameLDAPCompliant(attrNames[i], context);

			FwAttr.setFwRequestAttribute("QuickFind_AttributesNames", ldapAttrNames, req);
		}
		// set up the history values
		if(((FwTaskContext)context).getUserInfo().getHtmlDirectory().equals("pocket"))
		{
			HistoryNode[] historyResults = ((FwTaskContext)context).getHistory(objectTypeNames);
			req.setAttribute("History.count", String.valueOf(historyResults.length));
			for(int i = 0; i < historyResults.length; i++)
			{
				req.setAttribute("History." + i + ".name", historyResults[i].getObjectName());
				req.setAttribute("History." + i + ".type", historyResults[i].getObjectType());
			}
		}
	}

	public static String makeAttributeNameLDAPCompliant(String attrName, MContext context)
	{
		String ret = attrName;
		MappingObject mo = context.getDirUtils().getMappingObject();
		if (mo != null)
		{
			try
			{
				// Only the first LDAP name of the mapping is used. If the mapping fails, the
				// original directory name is kept.
				ret = mo.NDSAttributeToLDAP(attrName)[0];
			}
			catch (Exception ex )
			{
			}
		}

		return ret;
	}

	/**
	 * Based on allowed object type names,this method sets up a list of available objects in the listbox to
	 * choose from in the target chooser popup.
	 * @param context Page context that contains the dir utils information
	 * @param resultStrings Properties that will be picked up by the xslt utility
	 * @param objectTypeNames contains the Array of allowable object types or *, these can be friendly names.
	 */
	public static final void setupTargetChooser(MContext context, Properties resultStrings, String[] objectTypeNames)
	{
		setupTargetChooser(objectTypeNames, context);
	}

	public static String toOSFilterString(String[] types)
	{
		String str = "";

		if (null == types || 1 > types.length)
		{
			// With no types, the filter is "*", which matches every type.
			str = "*";
		}
		else
		{
			for (int i = 0; i < types.length; i++)
			{
				// Commas inside a type name are doubled, so a single comma always separates two
				// types.
				str += replaceWith(types[i], ",", ",,");
				if (i+1 < types.length)
				{
					str += ",";
				}
			}
		}
		return str;
	}

	/**
	 * This method gets the corresponding RBAC Exception message for the passed in RBSException (ie exception type is NOT a generic case).
	 * @param ex An RBS exception that has a valid exception type defined.
	 * @param context Page context used to look up the localized message.
	 * @return the RBSException exception message or null if passed in RBSException has no exception type set or if a cooresponding message can't be found.
	 */
	public static final String getRBSExceptionLocalizedString(RBSException ex, MContext context)
	{
		// try to get a message from the FwResources
		String str = null;
		String strResId = null;

		// Only exception types 0 and 1 have a resource key; any other type returns null so the
		// caller can fall back to the plain message.
		switch(ex.getType())
		{
			case 0: // scope object not found
				strResId = "RBSException.RBSScopeObjectNotFound";
				break;
			case 1: // role object not found
				strResId = "RBSException.RBACRoleObjectNotFound";
				break;
			default:
			return null;
		}

		str = eMFrameUtils.getLocalizedString("FwResources", strResId, context);

		if(str == null)
			return null;

		// The type is checked again so that only the two known types get the object name inserted
		// into the message.
		switch(ex.getType())
		{
			case 0:
				str = formatMessage(str, new String[]{ex.getObjectName()});
				break;
			case 1:
				str = formatMessage(str, new String[]{ex.getObjectName()});
				break;
			default:
			return null;
		}

		return str;
	}

	/**
	 * This method returns the class name found in the task document.  if this class name
	 * is defined with a java: on the front, it will be removed.
	 *
	 */
	public static final String getClassName(org.jdom.Document doc)
	{
		String className = doc.getRootElement().getChildTextTrim("class-name");

		// Only a leading "java:" is removed, so "java:com.x.Y" gives "com.x.Y".
		if(className != null && className.startsWith("java:"))
			className = className.substring("java:".length());

		return className;
	}

	public static final Object[] getOperationsByObjectType(org.jdom.Document doc, String objectType)
	{
	    /*
	    <object-type-name>
      		 <object-name>objModifyUser</object-name>
      		 <object-operation>modifyuserP1</object-operation>
      		 <object-operation>modifyuserP2</object-operation>
      		 <object-operation>modifyuserP3</object-operation>
   		  </object-type-name>
	     */
		ArrayList operations = new ArrayList();
		List types = doc.getRootElement().getChildren("object-type-name");

		for(Iterator itr = types.iterator(); itr.hasNext();)
		{
			Element element = (Element)itr.next();
			Element name = element.getChild("object-name");
			// Each object-type-name element must contain an object-name child. The comparison
			// ignores case, and operations from every matching element are collected.
			if(name.getTextTrim().equalsIgnoreCase(objectType))
			{
				for(Iterator opsItr = element.getChildren("object-operation").iterator(); opsItr.hasNext();)
				{
				    Element nxtElement = (Element)opsItr.next();
				    String operationTxt = nxtElement.getText();
				    operations.add(operationTxt);
				}
			}
		}

		return operations.toArray();
	}

	/**
	 * Key/value pair that keeps the association between keys and values
	 * while the keys are being sorted.
	 */
	private static class KeyValue
	{
		private String m_key;
		private Object m_value;

		public KeyValue(String key, Object value)
		{
			// A null key is sorted as the empty string and is also written back into keys as "",
			// not null.
			m_key = (key == null) ? "" : key;
			m_value = value;
		}

		public String getKey()
		{
			return m_key;
		}

		public Object getValue()
		{
			return m_value;
		}
	}

	private static class KeyValueComparator implements Comparator
	{
		private Comparator m_caseIgnoreCompare = null;

		public KeyValueComparator(Locale locale)
		{
			// The Collator orders keys by the rules of the context locale rather than by raw char
			// values.
			m_caseIgnoreCompare = Collator.getInstance(locale);
		}

		public int compare(Object kv1, Object kv2)
		{
			if (kv1 == null || kv2 == null)
			{
				// A null element is reported through the assertion and then treated as equal.
				D.assrt(false, "KeyValueComparator: One or both of the elements being compared are null.");
				return 0;
			}

			return m_caseIgnoreCompare.compare(((KeyValue)kv1).getKey(), ((KeyValue)kv2).getKey());
		}
	}

	public static final void sortKeyValues(ArrayList keys, ArrayList values, MContext context)
	{
		if (keys == null || values == null)
		{
			D.assrt(false, "sortKeyValues: keys or values array(s) are null.");
			return;
		}

		if (keys.size() != values.size())
		{
			D.assrt(false, "sortKeyValues: keys and values arrays are not the same size.");
			return;
		}

		// Mismatched or null lists are reported and left unsorted. An empty pair of lists needs no
		// work.
		if (keys.size() == 0 || values.size() == 0)
			return;

		ArrayList kva = new ArrayList(keys.size());
		for (int i=0; i<keys.size(); i++)
		{
			kva.add(new KeyValue((String)keys.get(i), values.get(i)));
		}

		// Keys and values are sorted together as pairs so that each value stays at the same index
		// as its key.
		Collections.sort(kva, new KeyValueComparator(context.getLocale()));

		for (int i=0; i<kva.size(); i++)
		{
			KeyValue kv = (KeyValue)kva.get(i);
			keys.set(i, kv.getKey());
			values.set(i, kv.getValue());
		}
	}

	/**
	 * This method populates request attributes that allow us to set the mode and the strings to be displayed for the title
	 * and body of a status dialog in the microkernel.
	 * @param messageMode success, error, or fatal
	 * @param title message being sent
	 * @param body of the statusDialog (centered around the middle). Escape lt and gt with &lt; or &gt;
	 * @param context knows how to set the template page to display the status of the task that just ran.
	 */
	public static final void setMessage(String messageMode, String title, String body, MContext context)
	{
		String templateName = null;

		// messageMode selects the template page: success → GenConf, error → GenErr, fatal →
		// GenFatal. Any other value is reported through the assertion and falls back to GenConf.
		if (messageMode.equals("success"))
		{
		    templateName = "GenConf";
		}
		else if (messageMode.equals("error"))
		{
		    templateName = "GenErr";
		}
		else if (messageMode.equals("fatal"))
		{
		    templateName = "GenFatal";
		}
		else
		{
			D.assrt(false, "eMFrameUtils::setMessage called with unkown messageMode:" + messageMode);
			templateName = "GenConf";
		}

		HttpServletRequest req = context.getRequest();
		req.setAttribute("GeneralMsg.Mode", messageMode);
		// Null title or body are not stored, so values set earlier in the same request remain.
		// Exception handlers rely on this when they call setMessage twice.
		if (title != null)
		{
			req.setAttribute("GeneralMsg.MsgTitle", title);
		}
		if (body != null)
		{
			req.setAttribute("GeneralMsg.MsgBody", body);
		}

		// errors and fatals are checked against the "error" parameter,
		// everything else against "merge"; the default template page is
		// used unless a non-xsl template was requested
		String paramName = "merge";
		if (messageMode.equals("error") || messageMode.equals("fatal"))
		{
			paramName = "error";
		}

		String parameter = context.getRequest().getParameter(paramName);

		// The dev JSP page is used only when no template was requested or the requested one is an
		// XSL stylesheet.
		if (parameter == null || parameter.endsWith(".xsl"))
		{
			((FwTaskContext)context).getLegacyTask().setUIPage("dev/" + templateName + ".jsp");
		}
	}
	
	/**
	 * Sets the status message and stores the given error details in the request.
	 * @param messageMode success, error, or fatal
	 * @param title message being sent
	 * @param plainText plain body text
	 * @param boldText bold body text, may be null
	 * @param errorDetails details shown on request
	 * @param context the task context
	 */
	public static final void setMessage(String messageMode, String title, String plainText, String boldText, String errorDetails, MContext context)
	{
		if (boldText == null) 
		{
			// With no bold text, the plain text is stored as GeneralMsg.MsgBody. With bold text,
			// it goes into the separate plain and bold attributes instead.
			setMessage(messageMode, title, plainText, context);
		} else 
		{
			setMessage(messageMode, title, plainText, boldText, context);
		}					
		context.getRequest().setAttribute("errorDetails", errorDetails);
	}
	
	public static final void setMessage(String messageMode, String title, String plainText, String boldText, MContext context)
	{
		String templateName = null;

		if (messageMode.equals("success"))
		{
		    templateName = "GenConf";
		}
		else if (messageMode.equals("error"))
		{
		    templateName = "GenErr";
		}
		else if (messageMode.equals("fatal"))
		{
		    templateName = "GenFatal";
		}
		else
		{
			D.assrt(false, "eMFrameUtils::setMessage called with unkown messageMode:" + messageMode);
			templateName = "GenConf";
		}

		HttpServletRequest req = context.getRequest();
		req.setAttribute("GeneralMsg.Mode", messageMode);
		if (title != null)
		{
			req.setAttribute("GeneralMsg.MsgTitle", title);
		}
		if (plainText != null)
		{
			req.setAttribute("GeneralMsg.MsgBodyPlainText", plainText);
		}
		if (boldText != null)
		{
			req.setAttribute("GeneralMsg.MsgBodyBoldText", boldText);
		}		

		// errors and fatals are checked against the "error" parameter,
		// everything else against "merge"; the default template page is
		// used unless a non-xsl template was requested
		String paramName = "merge";
		if (messageMode.equals("error") || messageMode.equals("fatal"))
		{
			paramName = "error";
		}

		String parameter = context.getRequest().getParameter(paramName);

		if (parameter == null || parameter.endsWith(".xsl"))
		{
			((FwTaskContext)context).getLegacyTask().setUIPage("dev/" + templateName + ".jsp");
		}
	}

	/**
	 * Use this method whenever you catch an exception from a plugin.
	 * This method will populate the JSP attributes and automatically send a
	 * resolved resource string message.
	 * @param t is a Throwable: exception or error that is the cause for this message
	 * @param context where contextual data like title and resource strings can be found
	 */

	public static void setErrorMessage(Throwable t, MContext context)
	{
		// We handle the following exception types specially
		if (t instanceof SPIException)
		{
			handleSPIException(t, context);
		}
		else if (t instanceof PluginException)
		{
			handlePluginException(t, context);
		}
		else if (t instanceof NamespaceException)
		{
			handleNamespaceException((NamespaceException)t, context);
		}
		else if (t instanceof RBSException)
		{
			handleRBSException((RBSException)t, context);
		}
		else
		// otherwise handle it generically
		{
			handleGenericException(t, context);
		}
	}

   public static final void out(Document doc)
  {
    D.log(doc);
  }

	/**
	 * Utility method to get the 'target name' from the Request or BGI.
	 * This method will return "" if there is no available targetName(s)
	 * Otherwise it will return the first of the possible target names.
	 * So be aware that you should be very careful when you use this in
	 * a multi-select supporting plugin
	 */
	public static final String getSingleTarget(HttpServletRequest request)
	{
		String targetNames = request.getParameter("targetNames");

		String[] strs = null;

		if(targetNames != null && targetNames.length() > 0)
		{
			strs = eMFrameUtils.unpack(targetNames, FwUtils.getMContext(request));
		}
		// else we best look for the names in the current BGI
		if(strs == null)
		{
			// Without a usable targetNames parameter, the object names come from the BGI job data
			// and have their rightmost name component removed.
			LegacyTask bgi = (LegacyTask)request.getAttribute("BGI");

			// Strip rightmost name to reduce the objectPath
			JobData data = JobData.getJobData(bgi);
			if (data != null)
			{
				strs = data.getObjectNames();
				if (strs != null)
				{
					String[] strsCopy = new String[strs.length];
					for (int i = 0; i < strsCopy.length; i++)
					{
						strsCopy[i] = DirUtils.removeRightMostName(strs[i]);
					}
					strs = strsCopy;
				}
			}
		}

		if(strs != null && strs.length > 0)
			D.assrt(strs.length <= 1, "eMFrameUtils::getSingleTarget called when more than one target is available.  Returning first target.");

		if(strs != null && strs.length >= 1 )
			return strs[0];

		return "";
	}

	/**
	 * This method will return the login mode for this user...more specifically,
	 * the mode that was used to login to the app.
	 */
	public static final String getAccessMode(MContext context)
	{
		return (String)FwAttr.getFwAuthAttribute("User.Mode", DirAuthenticator.getDirAuth(context));
	}

	/**
	 * Returns true if the user's set of assigned tasks contains the
	 * last dot-separated part of the provided taskId.
	 */
	public static final boolean isTaskAssigned(String taskId, MContext context)
	{
		HashSet assignedTasks = (HashSet)FwAttr.getFwAuthAttr("fw.AssignedTasks", context);

		if (assignedTasks == null)
			return false;

		// Only the part after the last dot is looked up: "a.b.c" checks "c". An id without a dot
		// is checked whole.
		String lastPartOfId = taskId;
		int dot = lastPartOfId.lastIndexOf('.');
		if (dot != -1)
			lastPartOfId = taskId.substring(dot + 1);

		if (assignedTasks.contains(lastPartOfId))
			return true;

		return false;
	}

	public static final void refreshOV(MContext context)
	{
		context.getRequest().setAttribute("dev.refreshOV", "true");
	}


	private static void handleGenericException(Throwable t, MContext context)
	{
		RoleList rlist = RoleList.getInstance(context);
		String taskname = context.getTaskId();
		RoleInfo rinfo = null;
		RoleInfo rwanted = null;
		String avltaskids = null;

		// get a map of roles sorted by their values
		Map sortedrolemap = rlist.getRolesByIdSortedByValue(context);
		Iterator roleIter = sortedrolemap.values().iterator();

		// get the role id for this taskname
		boolean found = false;
		// The task is matched against each role's task ids in the map's value order, and the first
		// role that contains it names the plugin in the message.
		while (roleIter.hasNext() && !found)
		{
			rinfo = (RoleInfo)roleIter.next();
			Map taskmap = rinfo.getTaskDocsById();
			Iterator taskiter = taskmap.keySet().iterator();
			while (taskiter.hasNext())
			{
				avltaskids = (String)taskiter.next();
				if (taskname.equals(avltaskids))
				{
					rwanted = rinfo;
					found = true;
					break;
				}
			}
		}

		String title;
		String body;

		if (!found)
		{
			title = getLocalizedString("DevResources", "GeneralMsg.MsgTitleDefault", context);
			body = getLocalizedString("DevResources", "GeneralMsg.EncounteredAnUnknown", context);
		}
		else
		{
			title = getLocalizedString("DevResources", "GeneralMsg.MsgTitlePlugin", context);
			body = getLocalizedString("DevResources", "GeneralMsg.EncounteredPluginError", context);
			body = rwanted.getDisplayName(context) + " " + body;
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(bos);

		// The full stack trace is rendered into the errorDetails attribute that backs the detail
		// view.
		t.printStackTrace(pw);

		pw.close();
		String sTrace = bos.toString();

		// seting the exception details to be displayed in the page
		// if user clicks on Show Detail button
		context.getRequest().setAttribute("errorDetails", sTrace);

		// args are set in setMessage
		setMessage("error", title, body, context);

		return;
	}

	private static void handleRBSException(RBSException rbs, MContext context)
	{
		String sTitle = null;
		String sMsg = null;

		switch(rbs.getType())
		{
			case 0: // scope object not found
				sMsg = getLocalizedString("FwResources", "RBSException.RBSScopeObjectNotFound", context);
				sMsg = formatMessage(sMsg, new String[]{rbs.getObjectName()});
				break;
			case 1: // role object not found
				sMsg = getLocalizedString("FwResources", "RBSException.RBACRoleObjectNotFound", context);
				sMsg = formatMessage(sMsg, new String[]{rbs.getObjectName()});
				break;
			default:
			 handleGenericException(rbs, context);
			 return;
		}

		sTitle = getLocalizedString("FwResources", "Error", context);
		setMessage("error", sTitle, sMsg, context);
	}

	private static void handlePluginException(Throwable t, MContext context)
	{
		// Plugin exceptions can be prepackaged, therefore it is possible that
		// there is some UI data in there for us to use to populate our page
		// In this case, grab it, and then dig further in to the exception
		// heirarchy to grab any relevant error messages.
		String sTitle = null;
		String sMsg = null;
		String sBold = null;
		boolean sRewriteURLs = true;

		sMsg = ((PluginException)t).getBody();
		sTitle = ((PluginException)t).getHeader();
		sBold = ((PluginException)t).getBoldText();
		sRewriteURLs = ((PluginException)t).getRewriteURLs();
		if (sRewriteURLs == false)
		{
			context.getRequest().setAttribute("iManRewriteURLs", "false");
		}
		// A wrapped SPIException is handled directly; handleSPIException
		// supplies its own title and message.
		Exception ex = ((PluginException)t).getException();
		if (ex instanceof SPIException)
		{
			handleSPIException(ex, context);
			return;
		}

		String sMsgTmp = null, sHdrTmp = null, sBoldTmp = null;

		// Keep digging down through to the bottom of the
		// exception heirarchy collecting any additional
		// data that may be there
		while (ex != null && (ex instanceof PluginException))
		{
			sMsgTmp = ((PluginException)ex).getBody();
			sHdrTmp = ((PluginException)ex).getHeader();
			sBoldTmp = ((PluginException)ex).getBoldText();
			sRewriteURLs = ((PluginException)ex).getRewriteURLs();
			if (sRewriteURLs == false)
			{
				context.getRequest().setAttribute("iManRewriteURLs", "false");
			}

			// Since the lowest level sTile/sMsg data we find will be
			// the most appropriate to display...
			if (sMsgTmp != null && sMsgTmp.length() > 0)
			{
				sMsg = sMsgTmp;
				if (sBoldTmp != null && sBoldTmp.length() > 0)
				{
					sBold = sBoldTmp;
				}
				else sBold = null;
			}
			if (sHdrTmp != null && sHdrTmp.length() > 0)
			{
				sTitle = sHdrTmp;
			}

			ex = ((PluginException)ex).getException();
		}

		// A remaining non-plugin cause is handled first so that its details and message are
		// stored. The setMessage call below then overrides only the non-null title and body
		// collected from the plugin exceptions.
		if (ex != null)
		{
			setErrorMessage(ex, context);
		}
		else
		{  //if we got here without a valid exception (i.e. exception is null) its possible that the sMsg and sBold are null as well.
		   // A null body or title gets the generic default text only when the chain ended without
		   // a further exception.
		   if(sMsg == null)
		      sMsg = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.MsgBodyDefault", context);

			if(sTitle == null)
		      sTitle = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.MsgTitleDefault", context);
		}

		if (sBold == null)
		{
			setMessage("error", sTitle, sMsg, context);
		}
		else
		{
			setMessage("error", sTitle, sMsg, sBold, context);
		}

		return;
	}

	private static void handleSPIException(Throwable t, MContext context)
	{
		String sHelpId = ((SPIException)t).getHelpID();
		String sTitle = null;
		String sMsg = null;

		if(t instanceof UniqueSPIException)
		{
			if(((UniqueSPIException)t).getBundle() instanceof NSIClientResourceBundle)
			{
				ResourceBundle rb;
        rb = ResourceBundle.getBundle("com.novell.admin.common.exceptions.NSIClientResourceBundle", context.getLocale());
				((UniqueSPIException)t).setBundle(rb);
			}

			sMsg = ((UniqueSPIException)t).getLocalizedMessage();
			int iErrCode = ((UniqueSPIException)t).getErrorCode();

			// A recognized password-policy error code replaces the exception's own localized
			// message with a specific resource string. The numeric code is still used in the
			// title.
			if(iErrCode == -16000)  // passwordTooShort
					sMsg = getLocalizedString("BaseResources", "SetPassword.PasswordLong", context);
			else if(iErrCode == -16001) // uCaseMinCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.UpperCaseMinReqFail", context);
			else if(iErrCode == -16002) // uCaseMaxCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.UpperCaseMaxReqFail", context);
			else if(iErrCode == -16003) // lCaseMinCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.LowerCaseMinReqFail", context);
			else if(iErrCode == -16004) // lCaseMaxCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.LowerCaseMaxReqFail", context);
			else if(iErrCode == -16005) // noNumericAllowed
					sMsg = getLocalizedString("BaseResources", "SetPassword.NumericNotAllowed", context);
			else if(iErrCode == -16006) // noNumStart
					sMsg = getLocalizedString("BaseResources", "SetPassword.StartNotWithNumber", context);
			else if(iErrCode == -16007) // noNumEnd
					sMsg = getLocalizedString("BaseResources", "SetPassword.EndNotWithNumber", context);
			else if(iErrCode == -16008) // numericMinCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.NumericMinReqFail", context);
			else if(iErrCode == -16009) // numericMaxCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.NumericMaxReqFail", context);
			else if(iErrCode == -16010) // noSpecialCharAllowed
					sMsg = getLocalizedString("BaseResources", "SetPassword.NonAlphaNumericNotAllowed", context);
			else if(iErrCode == -16011) // noSpecialCharStart
					sMsg = getLocalizedString("BaseResources", "SetPassword.StartNotWithNonAlphaNumeric", context);
			else if(iErrCode == -16012) // noSpecialCharEnd
					sMsg = getLocalizedString("BaseResources", "SetPassword.EndNotWithNonAlphaNumeric", context);
			else if(iErrCode == -16013) // specialCharMinCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.NonAlphaNumericMinReqFail", context);
			else if(iErrCode == -16014) // specialCharMaxCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.NonAlphaNumericMaxReqFail", context);
			else if(iErrCode == -16015) // charReuseLimit
					sMsg = getLocalizedString("BaseResources", "SetPassword.CharReuseLimitFail", context);
			else if(iErrCode == -16016) // charSequentialReuseLimit
					sMsg = getLocalizedString("BaseResources", "SetPassword.CharSequentialReuseLimitFail", context);
			else if(iErrCode == -16017) // uniqueCharMinCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.UniqueCharMinReqFail", context);
			else if(iErrCode == -16018) // lifeMinCount
					sMsg = getLocalizedString("BaseResources", "SetPassword.LifeTimeMinReqFail", context);
			else if(iErrCode == -16019) // checkExclusionList
					sMsg = getLocalizedString("BaseResources", "SetPassword.PasswardInExclusionList", context);
			else if(iErrCode == -16020) // checkAttributeViolation
					sMsg = getLocalizedString("BaseResources", "SetPassword.AttributeViolationDetected", context);
			else if(iErrCode == -16021) // checkExternalExtended
					sMsg = getLocalizedString("BaseResources", "SetPassword.PasswordExtendedDisAllowed", context);
			else if(iErrCode == -16022) // checkKeywordViolation
					sMsg = getLocalizedString("BaseResources", "SetPassword.ReservedViolation", context);
			else if(iErrCode == -16055) // eba set password errors
					sMsg = getLocalizedString("BaseResources", "SetPassword.AD2k8ComplexityViolation", context);
			else if(iErrCode == -16057) // noAlphaEnabled
					sMsg = getLocalizedString("BaseResources", "SetPassword.NonAlphabeticNotAllowed", context);
			else if(iErrCode == -16058) // Alphabeticminrequired
					sMsg = getLocalizedString("BaseResources", "SetPassword.NonAlphabeticMinReqFail", context);
			else if(iErrCode == -16059) // Alphabeticmaxrequired
					sMsg = getLocalizedString("BaseResources", "SetPassword.NonAlphabeticMaxReqFail", context);
			else if(iErrCode == -2226)	// Missing password policy (eba set password error)
					sMsg = getLocalizedString("BaseResources", "Eba.e2226", context);

			String sErrCode = String.valueOf(iErrCode);
			String[] sArgs = { sErrCode };
			String sHexErrCode = FwUtils.getUniqueSPIMessage((UniqueSPIException)t);
			// The detail page name is derived from the error's hex form plus ".htm"; LDAP errors
			// get an "ldap_" prefix.
			context.getRequest().setAttribute("GeneralMsg.Error.Detail", sHexErrCode + ".htm");
			sTitle = getLocalizedString("DevResources", "GeneralMsg.NDSError", context);
			sTitle = formatMessage(sTitle, sArgs);
		}
		else if(t instanceof LDAPSPIException)
		{
			sMsg = t.getLocalizedMessage();
			int iErrCode = ((LDAPSPIException)t).getErrorCode();

			String sErrCode = String.valueOf(iErrCode);
			String[] sArgs = { sErrCode };
			String sHexErrCode = FwUtils.getLDAPSPIMessage((LDAPSPIException)t);
			context.getRequest().setAttribute("GeneralMsg.Error.Detail", "ldap_" + sHexErrCode + ".htm");

			sTitle = getLocalizedString("DevResources", "GeneralMsg.LDAPError", context);
			sTitle = formatMessage(sTitle, sArgs);
		}
		else if(t instanceof SimpleSPIException)
			sMsg = t.getLocalizedMessage();
		else
		{
			String[] sArgs = { sHelpId };
			sTitle = getLocalizedString("DevResources", "GeneralMsg.NDSError", context);
			sTitle = formatMessage(sTitle, sArgs);
		}

		setMessage("error", sTitle, sMsg, context);

		return;
	}

	private static void handleNamespaceException(NamespaceException nex, MContext context)
	{
		String sMsg = null;
		String sTitle = null;

		// The generic handler runs first to store the stack trace and default text; the namespace
		// title and message then replace them.
		handleGenericException(nex, context);

		sMsg = nex.getMessage();
		sTitle = getLocalizedString("DevResources", "GeneralMsg.NamespaceError", context);

		setMessage("error", sTitle, sMsg, context);

		return;
	}

	/**
	 * This method is used to convert a String that is about to be included in
	 * a client or server side script.  It escapes all ' ", \ so that they will
	 * still remain as part of the same quoted string once included in the script.
	 * @param strText a potentially dangerous input string
	 * @return a String that can be safely included in a script
	 */
	public static String toScript(String strText)
	{
		if (strText == null)
		{
			return "";
		}
		int iLen = strText.length();
		int startingLength = 0 * iLen;
		StringBuffer sbText= new StringBuffer(startingLength);

		for (int i = 0; i < iLen; i++)
		{
		    char ch = strText.charAt(i);
			// Backslash and both quote characters fall through into the default case, so each gets
			// a backslash and is then appended itself: it's becomes it\'s and a\b becomes a\\b.
			// The newline and carriage-return cases come after default but are still reached by
			// their own labels; they turn into the two-character escapes \n and \r.
			switch(ch)
			{
			    case '\\' :
			    case '\'' :
				case '\"' :
				    sbText.append('\\');
				default:
				    sbText.append(ch);
				    break;
                case '\n':
					sbText.append('\\');
					sbText.append('n');
					break;
                case '\r':
					sbText.append('\\');
					sbText.append('r');
					break;
			}
		}
		return sbText.toString();
	}

	public static String urlEncode(String strText, String charset)
	{
		if (strText == null)
		{
			return EMPTY_STRING;
		}

		byte[] srcBytes;
		try
		{
			srcBytes = strText.getBytes(charset);
		}
		catch (UnsupportedEncodingException uee)
		{
			try
			{
				// can't use the requested charset so default to iso-8859-1
				srcBytes = strText.getBytes("8859_1");
			}
			catch (UnsupportedEncodingException uee2)
			{
				srcBytes = strText.getBytes();   // fall back to the platform default
			}
		}

		byte b = 0;
		int iSrcLen = srcBytes.length;
		// The worst case is every byte becoming "%XX", which is three output bytes per input byte.
		byte[] destBytes = new byte[iSrcLen*3];
		int iDest = 0;

		for (int iSrc = 0; iSrc < iSrcLen; ++iSrc)
		{
			b = srcBytes[iSrc];
			if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z'))
			{
				destBytes[iDest++] = b;
			}
			else if (b == ' ')			// 32
			{
				destBytes[iDest++] = (byte)'+';	// 43
			}
			else
			{
				destBytes[iDest++] = (byte)'%';			// 37
				int i;
				// The mask removes the sign extension of bytes at or above 0x80. For example, 0xC3
				// gives the index 0xC and becomes "%c3" with lower-case hex from s_hexTable.
				i = (b >> 4) & 0x0F;
				destBytes[iDest++] = s_hexTable[i];		// 48-57 & 97-102
				i = b & 0x0F;
				destBytes[iDest++] = s_hexTable[i];
			}
		}
		try
		{
			// The output contains only ASCII bytes, so any ASCII-compatible charset yields the
			// same string.
			return new String(destBytes, 0, iDest, charset);
		}
		catch (UnsupportedEncodingException uee2)
		{
			try
			{
				// can't use the requested charset so default to iso-8859-1
				return new String(destBytes, 0, iDest, "8859_1");
			}
			catch (UnsupportedEncodingException uee3)
			{
				return new String(destBytes, 0, iDest);
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return new String(destBytes, 0, iDest);
		}
	}

	public static String urlEncode(String strText)
	{
		return urlEncode(strText, "utf-8");
	}

	public static String urlEncodeWithSpecials(String strText)
	{
		return urlEncodeWithSpecials(strText, "utf-8");
	}

	private static String urlEncodeWithSpecials(String strText, String charset)
	{
		if (strText == null)
		{
			return EMPTY_STRING;
		}

		byte[] srcBytes;
		try
		{
			srcBytes = strText.getBytes(charset);
		}
		catch (UnsupportedEncodingException uee)
		{
			try
			{
				// can't use the requested charset so default to iso-8859-1
				srcBytes = strText.getBytes("8859_1");
			}
			catch (UnsupportedEncodingException uee2)
			{
				srcBytes = strText.getBytes();   // fall back to the platform default
			}
		}

		byte b = 0;
		int iSrcLen = srcBytes.length;
		byte[] destBytes = new byte[iSrcLen*3];
		int iDest = 0;

		for (int iSrc = 0; iSrc < iSrcLen; ++iSrc)
		{
			b = srcBytes[iSrc];
			// This variant also leaves spaces, '.', '-' and '_' unescaped, so a space stays a
			// literal space rather than '+'.
			if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z') || (b == ' ') ||
					(b == '.') || (b == '-') || (b == '_'))
			{
				destBytes[iDest++] = b;
			}
			else
			{
				destBytes[iDest++] = (byte)'%';			// 37
				int i;
				i = (b >> 4) & 0x0F;
				destBytes[iDest++] = s_hexTable[i];		// 48-57 & 97-102
				i = b & 0x0F;
				destBytes[iDest++] = s_hexTable[i];
			}
		}
		try
		{
			return new String(destBytes, 0, iDest, charset);
		}
		catch (UnsupportedEncodingException uee2)
		{
			try
			{
				// can't use the requested charset so default to iso-8859-1
				return new String(destBytes, 0, iDest, "8859_1");
			}
			catch (UnsupportedEncodingException uee3)
			{
				return new String(destBytes, 0, iDest);
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return new String(destBytes, 0, iDest);
		}
	}

	public static String urlEncodePath(String strText, String charset)
	{
		if (strText == null)
		{
			return EMPTY_STRING;
		}

		byte[] srcBytes;
		try
		{
			srcBytes = strText.getBytes(charset);
		}
		catch (UnsupportedEncodingException uee)
		{
			try
			{
				// can't use the requested charset so default to iso-8859-1
				srcBytes = strText.getBytes("8859_1");
			}
			catch (UnsupportedEncodingException uee2)
			{
				srcBytes = strText.getBytes();   // fall back to the platform default
			}
		}

		byte b = 0;
		int iSrcLen = srcBytes.length;
		byte[] destBytes = new byte[iSrcLen*3];
		int iDest = 0;

		for (int iSrc = 0; iSrc < iSrcLen; ++iSrc)
		{
			b = srcBytes[iSrc];
			// '/', '.', '_' and '-' are kept, so path separators survive; a space still becomes
			// '+'.
			if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z') || b == '/' || b == '.' || b == '_' || b == '-')
			{
				destBytes[iDest++] = b;
			}
			else if (b == ' ')			// 32
			{
				destBytes[iDest++] = (byte)'+';	// 43
			}
			else
			{
				destBytes[iDest++] = (byte)'%';			// 37
				int i;
				i = (b >> 4) & 0x0F;
				destBytes[iDest++] = s_hexTable[i];		// 48-57 & 97-102
				i = b & 0x0F;
				destBytes[iDest++] = s_hexTable[i];
			}
		}
		try
		{
			return new String(destBytes, 0, iDest, charset);
		}
		catch (UnsupportedEncodingException uee2)
		{
			try
			{
				// can't use the requested charset so default to iso-8859-1
				return new String(destBytes, 0, iDest, "8859_1");
			}
			catch (UnsupportedEncodingException uee3)
			{
				return new String(destBytes, 0, iDest);
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return new String(destBytes, 0, iDest);
		}
	}

	public static String urlEncodePath(String strText)
	{
		return urlEncodePath(strText, "utf-8");
	}

    public static String formatMessage(String pattern, Object[] arguments)
    {
	if (pattern == null)
	{
	    return EMPTY_STRING;
	}
	// MessageFormat treats a single quote as the start of quoted text, which would stop {0}
	// placeholders from being replaced. Doubling it keeps apostrophes literal: "Can't find {0}"
	// becomes "Can''t find {0}". replaceSubString also trims the pattern when it finds a quote.
	pattern = replaceSubString(pattern, "'", "''");
	return MessageFormat.format(pattern, arguments);
    }

	public static String replaceWith(String strOrig, String strFind, String strReplace)
	{
		StringBuffer sb = replaceSubstrings(strOrig, strFind, strReplace);
		return sb.toString();
	}

	public static String toDisplay(String strText)
	{
		return stringToHTMLExt(strText);
	}

	/**
	 * strFind must be non-empty. An empty one is found again at the same position on every pass.
	 */
	private static StringBuffer replaceSubstrings(String strOrig, String strFind, String strReplace)
	{
		// The extra 100 chars of capacity leave room for replacements longer than the text they
		// replace, before the buffer has to grow.
		StringBuffer sb = new StringBuffer(strOrig.length() + 100);
		int iFindLen = strFind.length();
		int iLastOccurance = 0;
		int iFindPos = 0;
		iFindPos = strOrig.indexOf(strFind);
       
		while(iFindPos != -1)
		{
			sb.append(strOrig.substring(iLastOccurance, iFindPos));
			if (strReplace.length() > 0) {
				sb.append(strReplace);
			}
			iLastOccurance = iFindPos + iFindLen;
			iFindPos = strOrig.indexOf(strFind, iLastOccurance);
		}
		String sRest = strOrig.substring(iLastOccurance);
		sb.append(sRest);
		return sb;
	}

    public static String replaceSubString(String source, String fromSubString, String toSubString)
    {
	if(source.indexOf(fromSubString) == -1)
	    return source;

	// The source is trimmed before replacement, and the result is trimmed again at the end.
	// Leading and trailing whitespace is lost whenever at least one match exists; with no match,
	// the source is returned untrimmed.
	String workingSource = new String(source.trim());
	int iSubStringCount = 0;
	int iLastIndex = 0;
	int iCurrentIndex = 0;

	// find the number of times fromSubString is in the source
	while(workingSource.indexOf(fromSubString, iLastIndex) != -1)
	{
	    iLastIndex = workingSource.indexOf(fromSubString, iLastIndex);
	    iSubStringCount++;
	    iLastIndex+=fromSubString.length();
	}

	// if fromSubString isn't in the source, get out of here
	if(iSubStringCount == 0)
	    return workingSource;
	
	// compute the length of the new string
	int iNewStringLength = workingSource.length() + 
	    ((iSubStringCount) * (toSubString.length() - fromSubString.length()));

	// a temporary char array to hold our new string
	char[] result = new char[iNewStringLength];
	// initialize the array with spaces
	for(int k = 0; k < iNewStringLength; k++)
	    result[k] = ' ';

	boolean bDone = false;
	int iResultIndex = 0;
	iLastIndex = 0;
	iCurrentIndex = 0;
	while(!bDone)
	{
	    // find the index of the next occurance of fromSubString
	    iCurrentIndex = workingSource.indexOf(fromSubString, iLastIndex);
	    
		
	    // if none was found, we are on our last substring
	    if(iCurrentIndex == -1)
	    {
		bDone = true;
		// since there are no more occurances of fromSubString, 
		// copy the rest of the string
		iCurrentIndex = workingSource.length();
	    }

	    // copies characters from source to result UP TO (not inc.) the next fromSubString
	    for(int i = iLastIndex; i < iCurrentIndex; i++)
	    {
		result[iResultIndex] = workingSource.charAt(i);
		iResultIndex++;
	    }
		
	    // if there are more occurances to go
	    if(!bDone)
	    {
		// copy all of toSubString into result
		for(int j = 0; j < toSubString.length(); j++)
		{
		    result[iResultIndex] = toSubString.charAt(j);
		    iResultIndex++;
		}
	    }
	    
	    // update iLastIndex so that it is at the index of the end of the last fromSubString found
	    iLastIndex = iCurrentIndex + fromSubString.length();
	}

	// pull out the string from the char array
	String strResult = new String(result);
	strResult = strResult.trim();
	// send back the modified string
	return strResult;
    }
    
	/**
	 * This method calls the xmlencode method of XmlUtils.
	 */
	public static String xmlEncode(String strText)
	{
		return XmlUtils.xmlEncode(strText);
	}

	// Replace the XML-special characters with their entities, for use in tag bodies
	public static String toTag(String str)
	{
		if (str == null)
		{
			return EMPTY_STRING;
		}
		int len = str.length();
		StringBuffer sb = new StringBuffer(len);

		for (int idx = 0; idx < len; ++idx)
		{
		    char ch = str.charAt(idx);
			switch (ch)
			{
				case '&':
					// Numeric references are used for all five XML-special characters and for ESC
					// (27).
					sb.append("&#38;");
					break;
				case '<':
					sb.append("&#60;");
					break;
				case '>':
					sb.append("&#62;");
					break;
				case '\"':
					sb.append("&#34;");
					break;
				case '\'':
					sb.append("&#39;");
					break;
				case 27:
					sb.append("&#27;");
					break;
				default:
					sb.append(ch);
					break;
			} // switch
		} // for
		return sb.toString();
	}

	/**
	 * This method calls the xmldecode method of XmlUtils.
	 */
	public static String xmlDecode(String str)
	{
		return XmlUtils.xmlDecode(str);
	}

	/**
	 * Replace the special chars in the given string with their HTML equivalents
	 */
	public static String stringToHTMLExt(String str)
	{
		if(str == null)
			return EMPTY_STRING;

		int len = str.length();
		StringBuffer sb = new StringBuffer(len);
		boolean bPrevWasWhite = false;
		int iLinePos = 0;

		for ( int idx = 0; idx < len; ++idx )
		{
			char ch = str.charAt(idx);

			// Chars at or above 128 become decimal references, so 'é' becomes "&#233;".
			if ( ch >= 128 )
			{
				sb.append("&#");
				sb.append(Integer.toString(ch));
				sb.append(';');
				++iLinePos;
				bPrevWasWhite = false;
			}
			else
			{
				switch (ch)
				{
					case '&':
						sb.append("&amp;");
						++iLinePos;
						bPrevWasWhite = false;
						break;
					case '$':
						sb.append("&#36;");
						++iLinePos;
						bPrevWasWhite = false;
						break;
					case '>':
						sb.append("&gt;");
						++iLinePos;
						bPrevWasWhite = false;
						break;
					case '<':
						sb.append("&lt;");
						++iLinePos;
						bPrevWasWhite = false;
						break;
					case '\"':
						sb.append("&quot;");
						++iLinePos;
						break;
					case 27:		// escape
						sb.append("&#27;");
						++iLinePos;
						bPrevWasWhite = false;
						break;
					case '\t':
						sb.append("&nbsp;");
						++iLinePos;
						// A tab is padded with non-breaking spaces up to the next multiple of four
						// columns: at column 1 it emits three of them.
						while ( iLinePos % 4 != 0 )
						{
							sb.append("&nbsp;");
							++iLinePos;
						}
						bPrevWasWhite = true;
						break;
					case ' ':
						// The first space of a run stays a normal space, and the following ones
						// become &nbsp; so that the browser does not collapse them.
						if ( bPrevWasWhite )
						{
							sb.append("&nbsp;");
						}
						else
						{
							sb.append(' ');
						}

						++iLinePos;
						bPrevWasWhite = true;
						break;
					case '\n':
					case '\r':
						sb.append("<BR>");
						// Skip the next character if it is just the
						// other delimeter that should have converted
						// to <BR>.
						char nextch = 0;
						if (idx < len-1)
						{
							nextch = str.charAt(idx + 1);
						}
						// A CR LF or LF CR pair becomes a single <BR>, and the column count
						// restarts at zero.
						if (   (ch == '\n' && nextch == '\r')
							|| (ch == '\r' && nextch == '\n'))
						{
							++idx;
						}
						iLinePos = 0;
						bPrevWasWhite = false;
						break;
					default:
						sb.append(ch);
						bPrevWasWhite = false;
						++iLinePos;
						break;
				} // switch
			} // else case for normal inrange to XML
		} // for

		return sb.toString();
	}

	/**
	 * This method calls the stringToXML method of XmlUtils.
	 */
  public static String stringToXML(String str)
  {
  	return XmlUtils.stringToXML(str);
  }

	/**
  	 * This method calls urlEncode using the character encoding of the
  	 * context's request, or utf-8 if there is no context.
  	 */
	public static final String urlEncode(String s, MContext context)
	{
		String charsetEncoding = "utf-8";

		// The request's character encoding replaces utf-8 whenever a context is given.
		if(context != null)
			charsetEncoding = context.getRequest().getCharacterEncoding();

		// Without a declared request encoding, utf-8 is used, as without a context.
		if(charsetEncoding == null)
			charsetEncoding = "utf-8";

		return urlEncode(s, charsetEncoding);
	}

	/**
  	 * This method calls urlDecode using the character encoding of the
  	 * context's request, or utf-8 if there is no context.
  	 */
	public static final String urlDecode(String s, MContext context)
	{
		String charsetEncoding = "utf-8";

		if(context != null)
			charsetEncoding = context.getRequest().getCharacterEncoding();

		return urlDecode(s, charsetEncoding);
	}

	/**
	 * Decodes a urlEncoded String using the given character set encoding.
	 * If no encoding is given then iso-8859-1 is used.
	 * @param s Contains the string we wish to decode
	 * @return String containing the urlDecoded information or null if the
	 * characterEncoding wasn't supportable.
	 */
	public final static String urlDecode(String s, String encoding)
	{
		// A null or empty encoding means ISO-8859-1, so each decoded byte maps to one char.
		if(encoding == null || encoding.equals(""))
		{
			encoding = "8859_1";
		}

		int iOffset = 0;
		// The input is turned into bytes with the platform default charset, so only its ASCII
		// escape characters are expected to survive unchanged. The real encoding is applied only
		// when the bytes are turned back into a String.
		byte[] byContent = s.getBytes();
		int iContentLen = byContent.length;
		int iSrc = iOffset;
		int iDest = iOffset;
		for (int iCount = 0; iCount < iContentLen; iCount++)
		{
			// Decoding happens in place in byContent. iDest never gets ahead of iSrc, because each
			// escape reads at least as many bytes as it writes. For example, "%41" reads three
			// bytes and writes the single byte 0x41.
			switch (byContent[iSrc])
			{
				case '+':
					byContent[iDest] = (byte)' ';
					break;
				case '%':
					// A "%u" escape carries four hex digits holding one UTF-16 code unit. For
					// example, "%u00E9" gives the char 0xE9, which is then re-encoded in the
					// target encoding.
					if( byContent[iSrc+1] == 'u')
					{
						int i1 = 0, i2 = 0;

						i1 = Character.digit((char)byContent[iSrc+2], 16) * 16
							+ Character.digit((char)byContent[iSrc+3], 16);
                        i2 = Character.digit((char)byContent[iSrc+4], 16) * 16
							+ Character.digit((char)byContent[iSrc+5], 16);

						// i1 is the high byte and i2 the low byte of the code unit: 0x00 << 8 |
						// 0xE9 = 0xE9.
						char c = (char)((i1 & 0xff) << 8);
						c |= (char)(i2 & 0xff);

						Character ch = new Character (c);
                        String ss = ch.toString();
						try
						{
										  byte[] b =  ss.getBytes(encoding);
							for(int ii=0; ii<b.length; ii++)
							{
								byContent[iDest] = b[ii];
								iDest++;
							}
							// This steps back one because the loop end increments iDest again;
							// without it, a gap byte would be left after the re-encoded char.
							iDest--;
						}
						catch (java.io.UnsupportedEncodingException e)
						{
							D.log("Unsupported Encoding Exception (" + encoding + ")");
						}

						// Together with the ++iSrc at the loop end, this skips all six bytes of
						// "%uXXXX".
						iSrc += 5;
						iCount += 5;
					}
					else
					{
						int iValue = Character.digit((char)byContent[iSrc + 1], 16) * 16
										+ Character.digit((char)byContent[iSrc + 2], 16);
						// Together with the loop-end increment, this skips the three bytes of
						// "%XX".
						iSrc += 2;
						iCount += 2;
						byContent[iDest] = (byte)iValue;
					}
					break;
				default:
					byContent[iDest] = byContent[iSrc];
				break;
			} // switch
			++iSrc;
			++iDest;
		} // for
		String sContent = null;
		try
		{
			sContent = new String(byContent, iOffset, iDest - iOffset, encoding);
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			D.log(e);
		}
		return sContent;
	}

	public static final String pack(String value1, String value2, MContext context)
	{
		String[] values = { value1, value2 };
		return pack(values, context);
	}

	public static final String pack(String[] list, MContext context)
	{
		// Both null and an empty array produce "PP", which unpack turns into an empty array.
		if(list == null)
			return "PP";

		// The format is "P", then ":" plus the URL-encoded value for each item, then "P". For
		// example, {"a", "b c"} becomes "P:a:b+cP". ':' is not alphanumeric, so it is always
		// escaped inside values and splitting on ':' is unambiguous.
		StringBuffer sb = new StringBuffer("P");
		for(int i = 0; i < list.length; i++)
		{
			sb.append(":").append(urlEncode(list[i], context));
		}
		return sb.append("P").toString();
	}

	public static final String[] unpack(String s, MContext context)
	{
		if(null == s)
			return new String[0];

		// Only "PP" and strings wrapped as "P:...P" are unpacked; any other input comes back as a
		// one-element array holding the raw string.
		if(s.equals("PP"))
			return new String[0];
		else if(s.startsWith("P:") && s.endsWith("P"))
		{
			// This strips the leading "P:" and the trailing "P" before splitting on ':'.
			s = s.substring(2, (s.length()-1));
			String[] list = split(s, ":");
			String[] ret = new String[list.length];
			for(int i = 0; i < list.length; i++)
			{
				ret[i] = urlDecode(list[i], context);
			}
			return ret;
		}
		else
		{
			return new String[] { s };
		}
	}

	// Sets the "merge" parameter, which selects the xslt used as the result template
	public static void setMergeTemplate(MContext context, String template)
	{
		I18NServletRequest req = (I18NServletRequest)context.getRequest();
		// The request must be an I18NServletRequest, because only that type accepts parameter
		// changes here.
		req.setParameter("merge", template);
	}

	public static void setErrorTemplate(MContext context, String template)
	{
		FwRequest req = (FwRequest)context.getRequest();
		req.setParameter("error", template);
	}

	public static String getErrorTemplate(MContext context)
	{
		HttpServletRequest req = context.getRequest();
		// A request attribute takes precedence over a request parameter of the same name.
		String template = (String)req.getAttribute("error");
		if(template == null)
			template = req.getParameter("error");

		return template;
	}

	// Gets the result template from the "merge" attribute or parameter
	public static String getMergeTemplate(MContext context)
	{
		HttpServletRequest req = context.getRequest();
		String template = (String)req.getAttribute("merge");
		if(template == null)
			template = req.getParameter("merge");

		return template;
	}

	/**
	 * This method takes in a request object and uses it to determine if the
	 * browser that is accessing this directory is a greater than MSIE 5.5 browser.
	 */
	public static boolean isMS55(HttpServletRequest req)
	{
		Browser browser = Browser.getInstance(req);
		if(!browser.getName().equals("MSIE"))
			return false;

		// This is true for major version 6 and above, or for 5 with minor version 5 or above. For
		// example, 5.5 gives true and 5.0 gives false.
		boolean ver55 = browser.getMajorVersionInt() > 5;

		if(!ver55)
			ver55 = browser.getMajorVersionInt() == 5 && browser.getMinorVersionInt() >= 5;

		return ver55;
	}

	/**
	 * This method takes in a request object and uses it to determine if the
	 * browser that is accessing this directory is a greater than NN 6 browser.
	 */
	public static boolean isNN6(HttpServletRequest req)
 	{
		Browser browser = Browser.getInstance(req);
		// This requires the browser name "NSN" with major version 6 or above.
		return(browser.getName().equals("NSN") && (browser.getMajorVersionInt() >= 6));
	}

	/**
	 * This method takes in a request object and uses it to determine if the
	 * browser that is accessing this directory is a palm platform.
	 */
	public static boolean isPalm(HttpServletRequest req)
	{
		return req.getHeader("User-Agent").indexOf("PalmSource") != -1;
	}

	/**
	 * This method is here to encapsulate calls to gadgetInstance in this proj.
	 */
	public static String getConfigSetting(BaseGadgetInstance task, String prop, String defaultValue)
	{
		return task.getConfigSetting(prop, defaultValue);
	}

	public static String[] getConfigSettings(BaseGadgetInstance task, String prop)
	{
		return task.getConfigSettings(prop);
	}

   /**
	* This method is here to encapsulate calls to NPSCompatUtils in this proj.
	*/
	public static String getModulesBasePath()
	{
		return NPSCompatUtils.getModulesBasePath();
	}

   /**
	* This method is here to encapsulate calls to WebappUtil in this proj.
	*/

	public static String getRealPath(String relativeURL )
	{
		return WebappUtil.getRealPath( relativeURL );
	}

   /**
	* This method is here to encapsulate calls to NPSCompatUtils in this proj.
	*/
	public static void refreshResourceFileMap (String map)
      throws FileNotFoundException
   {
		NPSCompatUtils.refreshResourceFileMap(map );
	}

   /**
	* Reads the compressed stream fully and returns the inflated data.
	*/
	public static final byte[] getByteArray(InputStream is) throws IOException
	{
		byte[] byteData = null;
		InflaterInputStream iis = new InflaterInputStream(is);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] tempData = new byte[1024];
	  int size = 0;

	  // The stream is read in 1 KB chunks until the inflater reports end of data, which yields the
	  // whole decompressed content.
	  while ((size = iis.read(tempData)) != -1 )
		{
   		baos.write(tempData,0,size);
		}
		byteData = baos.toByteArray();

		return byteData;
	}

	/**
	 * Returns the root cause of a JasperException, which is only reachable
	 * through its getRootCause method; any other throwable is returned as is.
	 */
	public static Throwable discoverRootException(Throwable ex)
	{
		try
		{
			// The class is matched by name and its method is called through reflection, so no
			// Jasper class needs to be on the classpath.
			if (!ex.getClass().getName().equals("org.apache.jasper.JasperException"))
			{
				return ex;
			}
			Method getRootCause= ex.getClass().getMethod("getRootCause");
			Throwable _rootException = (Throwable)getRootCause.invoke(ex);
			// When getRootCause returns null, the original exception is returned so the caller
			// never receives null for a non-null argument.
			if (_rootException == null)
			{
				return ex;
			}
			return _rootException;
		}
		catch (Exception ignor)
		{
			// fall back to the original throwable
		}
		return ex;
	}

	public static Version getVersion(MContext context)
	{
		// The version string comes from a resource bundle looked up with the context locale.
		String versionStr = getLocalizedString("com.novell.emframe.version", "version", context);
		return new Version(versionStr);

	}

	public static String[] getMvedValues(String name, MContext context)
	{
			String pack = context.getRequest().getParameter(name + "_packedValues");
			return unpack(pack, context);
	}

	public static void shouldRunIneDir(HttpServletRequest req) throws Exception
	{
		// intentionally does nothing
	}

	public static String replaceNonAsciiWithAscii( String str, String extendedAscii, String normalAscii )
	{
		String acc = "";

		if ( str != null )
		{
			for ( int i = 0 ; i < str.length() ; i++ )
			{
				// Printable ASCII (32 to 126) is copied as is, and every other char becomes a
				// numeric character reference, "é" becoming "&#233;". The replaceAll step then
				// treats extendedAscii as a regular expression.
				if((str.charAt( i ) > 31) && (str.charAt( i ) < 127))
				{
					acc += str.charAt( i );
				}
				else
				{
					acc += "&#" + (int)str.charAt( i ) + ";";
				}
			}

			acc = acc.replaceAll( extendedAscii, normalAscii );
		}
		else
		{
			// A null string stays null.
			acc = str;
		}

		return acc;
	}

	public static String[] replaceNonAsciiWithAsciiForArray( String[] str, String extendedAscii, String normalAscii )
	{
		String[] acc = new String[str.length];

			for ( int j = 0 ; j < str.length ; j++ )
			{
				acc[j] = replaceNonAsciiWithAscii(str[j], extendedAscii, normalAscii);
			}
		return acc;
	}
}
