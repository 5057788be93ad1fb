/*
 * A custom tag with no body. Its setters hold five attribute strings, and doStartTag evaluates
 * each one as an expression. It stores the results in the request's JSPConduit under OS. keys and
 * then includes the object-selector page, which reads them.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * The object selector of a field: hands its settings (OS.Control, OS.TypeFilter, OS.History,
 * OS.CallBack, OS.IsOSAllowed) to the page dev/OS_inc.jsp and includes that page.
 */
public class iManOSTag extends TagSupport
{
    private static final long serialVersionUID = 1L;

    private String control = null;
    private String typeFilter = null;
    private String history = null;
    private String callBack = null;
    private String isOSAllowed = null;

    public void setControl(String control) { this.control = control; }
    public void setTypeFilter(String typeFilter) { this.typeFilter = typeFilter; }
    public void setHistory(String history) { this.history = history; }
    public void setCallBack(String callBack) { this.callBack = callBack; }
    public void setIsOSAllowed(String isOSAllowed) { this.isOSAllowed = isOSAllowed; }

    /**
     * Attributes that were never set are skipped, leaving the conduit without that key from this
     * tag. Set ones are evaluated by the standard expression evaluator, so a ${...} in them is
     * resolved to a String against this page.
     */
    private void set(JSPConduit c, String name, String value) throws JspException
    {
        if (value != null)
        {
            c.set(name, (String)ExpressionEvaluatorManager.evaluate(name, value, String.class, this, pageContext));
        }
    }

    public int doStartTag() throws JspException
    {
        try
        {
            JSPConduit c = JSPConduit.getJSPConduit((HttpServletRequest)pageContext.getRequest());
            set(c, "OS.Control", control);
            set(c, "OS.TypeFilter", typeFilter);
            set(c, "OS.History", history);
            set(c, "OS.CallBack", callBack);
            set(c, "OS.IsOSAllowed", isOSAllowed);
            // The include comes after all the set calls, since the included page reads those
            // values.
            pageContext.include(c.getPath("dev/OS_inc.jsp"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Any failure, in evaluation or in the include, becomes a JspTagException carrying
            // this class's name.
            throw new JspTagException(getClass().getName() + ": " + ex.getMessage());
        }
        return SKIP_BODY;
    }

    public int doEndTag()
    {
        return EVAL_PAGE;
    }
}
