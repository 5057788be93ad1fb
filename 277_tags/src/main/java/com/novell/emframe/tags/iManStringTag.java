package com.novell.emframe.tags;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Prints the translation of the key used in the <i>key</i> attribute. 
 * This tag searches the bundles stored in the request attribute iman-bundles. Bundles need to be defined 
 * by an iManStringtableTag. If no loaded bundle contains the key, %%%key%%% is printed instead.
 * 
 * Example:
 *  
 * <pre>
 * 		&lt;iman:String key="mykey"/&gt;
 *  </pre>
 * 
 * The code above searches in all loaded Bundles for the key mykey.
 * 
 * <pre>
 * 	&lt;iman:String key="mykey" param="helloworld"/&gt;
 * </pre>
 * Here a single Parameter is applied to the value of the key through eMFrameUtils.formatMessage().
 * 
 * @see com.novell.emframe.tags.iManStringtableTag
 *
 */
public class iManStringTag extends TagSupport 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * attribute with the key of translation.
	 */
	String key = null;
	/**
	 * Additional parameter for the key. The expression may evaluate to a single
	 * string or to an array of strings.
	 */
	String param = ""; 
	
	/**
	* Read method for the additional parameter
	* @see #param
	* @see #setParam(String)
	* @return the value of the param attribute
	*/
	public String getParam() {
		return param;
	}
	public void setParam(String param){
		this.param = param;
	}
	/**
	* Read method for the key Attribute
	* @see #setKey(String)
	* @return the value of the key attribute of iManStringTag
	*/
	public String getKey() {
		return key;
	}
	
	/** 
	* Set method for the key Attribute
	* @see #setParam(String)
	* @param key is set to attribute of key variable
	*/
	public void setKey(String key) {
		this.key = key;
	}

	/**
	* Searches in all Bundles, defined before this tag with iManStringtableTag, for a value that
	* matches the given key. 
	* Replaces also the directives in the translation by 
	* the parameters given in the param attribute of the tag through eMFrameUtils.formatMessage().
	* @throws JspException if evaluating the attributes or writing the output fails.
	* @return no text processing for body text 	 
	*/
	public int doStartTag() throws JspException {
		try {
			String realKey = (String)ExpressionEvaluatorManager.evaluate("key", key, String.class, this, pageContext);
			String realParam = "";
			Object realParamObject;
			String[] paramsList = null;

			
			// An empty or null param attribute skips evaluation, so no formatting is applied to
			// the translation.
			if(param != null && param.length() > 0)
			{
				realParamObject = ExpressionEvaluatorManager.evaluate("param", param, Object.class, this, pageContext);
				// The evaluated value can be either a String or a String array; any other type
				// makes the cast fail and is reported as a JspTagException.
				if(realParamObject instanceof String)
				{
					realParam = (String)realParamObject;
				}
				else
				{
					paramsList = (String[])realParamObject;
				}
					
	
			}
			
			
			String val = findResource(pageContext, realKey);
			// An unknown key prints a visible marker, for example key "a.b" gives "%%%a.b%%%", so
			// missing translations can be seen on the page.
			if (val == null) val = "%%%"+realKey+"%%%";
			// A single non-empty string parameter replaces any array, so the value is always
			// formatted from a list with one entry.
			if((realParam != null) && (realParam.length() > 0))
			{
				paramsList = new String[1];
				paramsList[0] = realParam;
			}
			
			// An empty array leaves the translation unformatted.
			if((paramsList != null) && (paramsList.length > 0))
			{
				val = eMFrameUtils.formatMessage(val, paramsList);
			}
					
					
			pageContext.getOut().print(val);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}

	/**
	 * Continues evaluating the rest of the page.
	 * @return rule to evaluate the rest of the page site
	 */
	public int doEndTag() {
		return EVAL_PAGE;
	}

	/**
	* Searches in all defined Bundles for the key specified in doStartTag().
	* @param pageContext page from doStartTag().
	* @param key specified key in doStartTag()
	* @return null if no bundles are loaded or no bundle contains the key, 
	* 		otherwise the value of the key
	*/
	public static String findResource(PageContext pageContext, String key)
	{	
		HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		// The table of bundles is filled by iManStringtableTag, so only bundles declared earlier
		// in the same request are searched.
		Hashtable hash = (Hashtable)FwAttr.getFwRequestAttribute("iman-bundles", req);
		if(hash == null) return null;

		// Hashtable values come back in no fixed order, so when several bundles hold the same key
		// it is not defined which one wins.
		Collection values = hash.values();
		for(Iterator iter = values.iterator(); iter.hasNext(); )
		{
			ResourceBundle bundle = (ResourceBundle)iter.next();
			try
			{
				String s = bundle.getString(key);
				if(s == null) continue;
				else return s;
			}
			catch(MissingResourceException mre)
			{}
		}
		return null;
	}
}
