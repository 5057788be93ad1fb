/*
 * Writes one spacer image, 2 pixels wide, from the fw/images folder under ModulesPath, then skips
 * any body and lets the rest of the page run.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Draws a 2-pixel-wide gap between panels.
 */
public class iManSpacerTag extends TagSupport {
	private static final long serialVersionUID = 1L;

	public int doStartTag() throws JspException {
		try {
			// findAttribute looks in page, request, session and application scope; if none holds
			// ModulesPath, the text null ends up in the path.
			pageContext.getOut().println("<IMG src='"+pageContext.findAttribute("ModulesPath")+"/fw/images/1px_spacer.gif' width='2' border='0'>");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag() {
		return EVAL_PAGE;
	}
}
