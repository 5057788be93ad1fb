/*
 * Resolves the request-specific path of dev/ASScripts_inc.jsp through Utils and includes that page
 * at the tag's position. The tag's own body is skipped, and the rest of the page runs.
 */
package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/*
 * Includes the ASScripts page.
 */
public class iManASScriptsTag extends TagSupport
{
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		try {
	    	String includePath = new Utils((HttpServletRequest)pageContext.getRequest()).getPath("dev/ASScripts_inc.jsp") ;
	    	pageContext.include(includePath) ;
		} catch(Exception ex) {
			ex.printStackTrace() ;
			throw new JspTagException(getClass().getName() + ": " + ex.getMessage()) ;
		}
		return SKIP_BODY ;
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag()
	{
		return EVAL_PAGE ;
	}
}
