package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Defines a bundle of values for a specific language from a property-File. 
 * An optional parameter is the descriptor of the language.
 * 
 * Example:
 * <pre>
 * 	&lt;iman:bundle bundle="strings/Strings" language="en"/&gt;
 * 
 * 	&lt;iman:String key="mykey"&gt;
 * </pre>
 *  
 * If no language attribute is defined, the current locale of the session is used.
 * If the bundle cannot be loaded, the bundle name with the suffix _en is tried instead.
 * The loaded bundle is stored in the request attribute iman-bundles under the bundle name.
 * 
 * @see com.novell.emframe.tags.iManStringTag
 */
public class iManStringtableTag extends TagSupport 
{
	private static final long serialVersionUID = 1L;
	/**
	 * String containing the path and filename of the files to loaded as iMan/Bundle.
	 * Prefilled with NULL
	 */
	String m_bundle = null;
	/**
	 * Attribute that contains the language in which the page is written. Default language
	 * will be used if no attribute was set.
	 * Default content is an empty String
	 */
	String m_language = ""; // Empty: use the locale of the session.

	/**
	 * Returns the current bundle directory and filename
	 * @see #setBundle(String)
	 * @return the bundle attribute
	 */
	public String getBundle(){
		return m_bundle;
	}
	/**
	 * Gets the filename and directory from the attribute bundle in the page
	 * and saves it in the Attribute m_bundle.
	 * @see #m_bundle
	 * @see #getBundle()
	 * @param value is set to bundle attribute in the page directive
	 */
	public void setBundle(String value) {
		m_bundle = value;
	}

	/**
	 * Saves the attribute language in the m_language Variable.
	 * @see #m_language
	 * @param value is set to m_language attribute of page
	 */
	public void setLanguage(String value) {
		m_language = value;
	}

	/**
	 * Evaluates the Filename and Directory of the tobe loaded ResourceBundle.<br>
	 * Reads the language attributed from the page and convertes it into a Locale. 
	 * Checks if there is an Attribute Container defined for this request
	 * and if not initiate the object. 
	 * The ResourceBundle is instantiated with the information form the attributes
	 * and is put into the Attribute Container for later use.
	 * @see #setBundle(String)
	 * @see #setLanguage(String)
	 * @see #doEndTag()
	 * @return no processing of body
	 */
	public int doStartTag() throws JspException 
	{
		try {
			// Evaluates the bundle base name and the optional language code before anything is
			// loaded.
			String realBundle = (String)ExpressionEvaluatorManager.evaluate("bundle", m_bundle, String.class, this, pageContext);
			String sLocale = (String)ExpressionEvaluatorManager.evaluate("language", m_language, String.class, this, pageContext);

			HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
			Hashtable hash = (Hashtable)FwAttr.getFwRequestAttribute("iman-bundles", req);
			// The first bundle tag of a request creates the shared table, and later tags add to
			// it.
			if(hash == null)
			{
				hash = new Hashtable();
				FwAttr.setFwRequestAttribute("iman-bundles", hash, req);
			}

			Locale locale = null;
			// An empty or missing language uses the session locale.
			if(sLocale == null || sLocale.length() == 0)
			{
				locale = FwUtils.getCurrentLocale(pageContext.getSession());
			}
			else
			{
				locale = FwUtils.instantiateLocale(sLocale);
			}

			ResourceBundle bundle = null;
			try {
				bundle = ResourceBundle.getBundle(realBundle, locale);
				// Stored under the bundle name, so declaring the same name again replaces the
				// earlier bundle.
				hash.put(realBundle, bundle);
			}
			catch(Throwable e)
			{
				try
				{
					// The fallback still stores the result under the plain name so that lookups
					// can find it; when it also fails only a log entry is written and the page
					// goes on without this bundle.
					bundle = ResourceBundle.getBundle(realBundle+"_en", locale);
					hash.put(realBundle, bundle);
				}
				catch(Throwable e2)
				{
					D.log(e2);
				}
			}
		} 
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}

	/**
	* Continues evaluating the rest of the page.
	* @return rule to evaluate the rest of the page
	*/
	public int doEndTag() {
		return EVAL_PAGE;
	}
}
