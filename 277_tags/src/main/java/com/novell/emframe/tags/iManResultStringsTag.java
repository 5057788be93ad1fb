package com.novell.emframe.tags;

import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * This tag uses the MContext's internal list of
 * results in order to resolve keys. It is analogous to iManStringTag, though it
 * is only good for use in one specific circumstance: results pages.
 */
public class iManResultStringsTag extends TagSupport {
	private static final long serialVersionUID = -4674516428681369613L;
	String key = null;

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Writes the result string for the evaluated key, or nothing at all when the key is unknown,
	 * unlike iManStringTag which prints a %%%key%%% marker.
	 */
	public int doStartTag() throws JspException {
		try {
			String realKey = (String)ExpressionEvaluatorManager.evaluate("key", key, String.class, this, pageContext);
			String val = findResource(pageContext, realKey);
			// A missing key or a missing result list both print an empty string rather than
			// "null".
			if (val == null) val = "";
			pageContext.getOut().print(val);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag() {
		return EVAL_PAGE;
	}

	/**
	 * Looks the key up only in the result strings of the request's MContext; the cast assumes that
	 * context is an FwTaskContext, so any other kind fails with a ClassCastException.
	 */
	public static String findResource(PageContext pageContext, String key)
	{	
		Properties resultStrings = ((FwTaskContext)FwUtils.getMContext((HttpServletRequest)pageContext.getRequest())).getResultStrings();
		// No result list yet means no translation, so null is returned instead of throwing.
		if(resultStrings==null) return null;
		return resultStrings.getProperty(key);
	}
}
