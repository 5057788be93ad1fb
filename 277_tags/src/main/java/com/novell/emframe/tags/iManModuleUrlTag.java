/*
 * Writes the modules URL that MUtils computes for the current request straight into the page at
 * the tag's position. It adds no surrounding markup or newline, so the tag can sit inside an
 * attribute value such as a src path.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.MUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * prints the relative path to this module--useful for referencing 
 * shared elements of nps or emframe.
 * 
 *
 */

public class iManModuleUrlTag extends TagSupport {
    private static final long serialVersionUID = 1L;

    public int doStartTag () throws JspException {
        try {
    	    JspWriter out = pageContext.getOut();	 
    	    out.print(MUtils.getModulesUrl((HttpServletRequest)pageContext.getRequest()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new JspTagException (this.getClass().getName() + ": " + ex.getMessage()); 
        }

        return SKIP_BODY;
    }	
	
    public int doEndTag () {
        return EVAL_PAGE;
    }
}
