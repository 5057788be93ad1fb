/*
 * A custom tag with no body. Its setters store four strings, and doStartTag puts them into the
 * request's JSPConduit under AS. keys, then includes the advanced-selection page, which reads
 * them. Unlike iManOSTag, the values are passed as written, with no expression evaluation, and
 * nulls are passed on as well.
 */
package com.novell.emframe.tags;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The advanced selection of a field: hands its settings (AS.Control, AS.ControlCallBack,
 * AS.TypesCallBack, AS.InitialCriterionCallBack) to the page dev/AS_inc.jsp and includes it.
 */
public class iManASTag extends TagSupport
{
    private static final long serialVersionUID = 1L;

    private String control = null;
    private String controlCallBack = null;
    private String typesCallBack = null;
    private String initialCriterionCallBack = null;

    public void setControl(String control) { this.control = control; }
    public void setControlCallBack(String controlCallBack) { this.controlCallBack = controlCallBack; }
    public void setTypesCallBack(String typesCallBack) { this.typesCallBack = typesCallBack; }
    public void setInitialCriterionCallBack(String initialCriterionCallBack) { this.initialCriterionCallBack = initialCriterionCallBack; }

    public int doStartTag() throws JspException
    {
        try
        {
            JSPConduit c = JSPConduit.getJSPConduit((HttpServletRequest)pageContext.getRequest());
            c.set("AS.Control", control);
            c.set("AS.ControlCallBack", controlCallBack);
            c.set("AS.TypesCallBack", typesCallBack);
            c.set("AS.InitialCriterionCallBack", initialCriterionCallBack);
            // The include writes the page into the response where the tag stands; the conduit
            // supplies its path.
            pageContext.include(c.getPath("dev/AS_inc.jsp"));
        }
        catch (Exception ex)
        {
            // Prints the trace and rethrows as a JspTagException that names this class, so the
            // page fails.
            ex.printStackTrace();
            throw new JspTagException(getClass().getName() + ": " + ex.getMessage());
        }
        // SKIP_BODY: any body the tag is given is dropped.
        return SKIP_BODY;
    }

    public int doEndTag()
    {
        return EVAL_PAGE;
    }
}
