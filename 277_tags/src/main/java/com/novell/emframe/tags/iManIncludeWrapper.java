/*
 * Offers two helpers to subclass tags. One evaluates a tag expression and stores the result as a
 * request attribute. The other resolves a resource name to a path and includes it. Because both
 * use the same request, attributes stored before doInclude are visible to the included resource.
 */
package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Simplifies installment of attributes in the request, and the actual 
 *  inclusion of some resource (portlet, jsp, etc.) in derived tag classes.
 *
 */
public class iManIncludeWrapper extends TagSupport {
    private static final long serialVersionUID = 1L;
	protected final void stuffEvaluatedValueInRequest(String tagAttributeName,
                                               String requestAttributeName,
                                               String tagExpression)
        throws JspException
    {
        // Null and empty expressions are skipped, which leaves any existing request attribute of
        // that name unchanged rather than clearing it.
        if (null != tagExpression && 0 < tagExpression.length()) {
            String value = (String) ExpressionEvaluatorManager.evaluate  (tagAttributeName, tagExpression, String.class , this, pageContext);
            ServletRequest req = pageContext.getRequest();
            req.setAttribute(requestAttributeName, value);
        }
    }

    protected void doInclude(String resourceName) throws JspTagException
    {
        try {
 
    		Utils u = new Utils ((HttpServletRequest)pageContext.getRequest());

            String url = u.getPath(resourceName);
            pageContext.include(url);
        }
        catch (Throwable ex) {
			// Only the message of the original error is carried into the JspTagException; its
			// stack trace goes to standard error.
			ex.printStackTrace();
			throw new JspTagException (this.getClass().getName() + ": " + ex.getMessage()); 
        }
    }
}
