/*
 * A body tag that buffers its body once and then writes it, with every line break replaced by a
 * space, to the writer that was in use before the body began.
 */
package com.novell.emframe.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Writes its body on one line: line breaks become spaces.
 */
public class iManNoBrTag extends BodyTagSupport
{
    private static final long serialVersionUID = 1L;

    public int doStartTag()
    {
        return EVAL_BODY_BUFFERED;
    }

    public int doAfterBody() throws JspException
    {
        BodyContent body = getBodyContent();
        if (body != null)
        {
            try
            {
                // CRLF is replaced first, so each pair gives one space, not two. Example: a CRLF b
                // LF c CR d becomes a b c d.
                String text = body.getString().replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ');
                body.clearBody();
                getPreviousOut().write(text);
            }
            catch (IOException e)
            {
                throw new JspTagException(getClass().getName() + ": " + e.getMessage());
            }
        }
        return SKIP_BODY;
    }

    public int doEndTag()
    {
        return EVAL_PAGE;
    }
}
