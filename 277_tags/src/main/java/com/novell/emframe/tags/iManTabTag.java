package com.novell.emframe.tags;

import com.novell.emframe.fw.FwAttr;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Tag that adds a single tab. 
 * Example:
 * <pre>
 *     &lt;iman:tabset selectedIndex="1"&gt;
 *         &lt;iman:tab textKey="General.Name" onClick="doSubmit(0)"/&gt;
 *         &lt;iman:tab textKey="General.Labels" onClick="doSubmit(1)"/&gt;
 *     &lt;/iman:tabset&gt;
 * </pre>
 * This code will set up 2 tabs.
 * The second tab will have the onClick behaviour "doSubmit(1)" and will be the selected Tab. 
 * The text of each tab is the translation of its textKey.
 */

public class iManTabTag extends TagSupport {
	private static final long serialVersionUID = 1L;
	String textKey = null;
	String onClick = null;

	/**
	 * the page parameter onClick is assigned to the private String <pre>onClick</pre>
	 * @see #setTextKey(String)
	 * @param onClick the string attached to the page variable
	 */
	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	/**
	 * the page parameter textKey is assigned to the private String <pre>textKey</pre>
	 * @see #setOnClick(String)
	 * @param textKey the string attached to the page variable
	 */
	public void setTextKey(String textKey) {
		this.textKey = textKey;
	}

	/**
	 * Adds the translated text and the onClick behaviour of this tab to the request attributes
	 * iManTabs.text and iManTabs.onClick, creating them first if they are not yet set.
	 * @see #textKey
	 * @see #onClick
	 * @see com.novell.emframe.tags.iManStringTag#findResource(javax.servlet.jsp.PageContext, String) 
	 */
	public int doStartTag() throws JspException {
		HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		// The key is evaluated before the lists are touched, so a failed evaluation adds nothing
		// to either list.
		String realTextKey = (String)ExpressionEvaluatorManager.evaluate("textKey", this.textKey, String.class, this, pageContext);

		ArrayList text = (ArrayList) FwAttr.getFwRequestAttribute("iManTabs.text", req);
		if(text == null) {
			text = new ArrayList();
			FwAttr.setFwRequestAttribute("iManTabs.text", text, req);
		}

		// The text comes from the loaded bundles; an unknown key adds null, which the tabset
		// prints as "null".
		String localizedText = iManStringTag.findResource(pageContext, realTextKey);
		text.add(localizedText);

		// onClick is added even when null so that index i still matches the text at index i.
		String realOnClick = (String)ExpressionEvaluatorManager.evaluate("onClick", this.onClick, String.class, this, pageContext);
		ArrayList onClick = (ArrayList) FwAttr.getFwRequestAttribute("iManTabs.onClick", req);
		if(onClick == null) {
			onClick = new ArrayList();
			FwAttr.setFwRequestAttribute("iManTabs.onClick", onClick, req);
		}
		onClick.add(realOnClick);

		return SKIP_BODY;
	}
}
