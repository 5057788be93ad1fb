/*
 * Writes a stylesheet LINK to hf_style.css under the dev/css folder of the ModulesPath attribute,
 * which may be found in any scope.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a link to the hf_style.css into the page.
 *
 */
public class iManStylesheetTag extends TagSupport 
{
	private static final long serialVersionUID = 1L;

	public int doStartTag() throws JspException 
	{
		try {
			JspWriter out = pageContext.getOut();
			out.println("<LINK rel=\"stylesheet\" href=\""+pageContext.findAttribute("ModulesPath")+"/dev/css/hf_style.css\">");
		} catch (Exception ex) {
			ex.printStackTrace();
			// The stack trace is printed here because the thrown exception keeps only the class
			// name and message.
			throw new JspTagException(getClass().getName()+": "+ex.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag() 
	{
		return EVAL_PAGE; // continue to evaluate page content
	}
}
