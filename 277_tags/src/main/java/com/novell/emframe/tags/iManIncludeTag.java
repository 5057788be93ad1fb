/*
 * Evaluates the page attribute as an expression, maps the result to a full path through Utils, and
 * includes that resource into the current response when the tag starts. When no path comes back, a
 * notice naming the page is printed in place of the content. Any failure is wrapped in a
 * JspTagException whose cause is the original error. The body is skipped and the rest of the page
 * is evaluated.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.nps.utils.Utils;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Includes the JSP named by the page attribute, resolved to its full path.
 */
public class iManIncludeTag extends TagSupport {
    private static final long serialVersionUID = 1L;
    String page = null;
    
	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}
	
	public int doStartTag () throws JspException {
        try {
            ServletRequest req = pageContext.getRequest(); 
            
            // The raw attribute may hold an expression, so it is evaluated against the page
            // context on every start rather than used literally.
            String realPage = 
            	(String) ExpressionEvaluatorManager.evaluate  ("page", page, String.class , this, pageContext);
            
            Utils utils = new Utils((HttpServletRequest)req);

            String fullPath = utils.getPath(realPage);

            // A null and an empty result from getPath are treated alike, so the notice is printed
            // and nothing is thrown.
            if (fullPath == null || fullPath.length()==0) {
            	pageContext.getOut().println("iman:include - could not find JSP " + realPage);
            }
            else {
                pageContext.include(fullPath);
            }
        }
        catch (Throwable ex) {
			D.log(ex);            
			JspTagException e = new JspTagException (this.getClass().getName() + ": " + ex.getMessage()); 
            // initCause keeps the original error and its stack trace attached to the rethrown
            // exception.
            e.initCause(ex); 
            throw e;
        }

        return SKIP_BODY;
	}
	
    public int doEndTag () {

        return EVAL_PAGE;
    }

}
