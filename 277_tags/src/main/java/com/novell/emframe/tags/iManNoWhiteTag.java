/*
 * A body tag that buffers its body once and writes it to the enclosing writer with each line
 * trimmed and the lines run together.
 */
package com.novell.emframe.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Writes its body without the white space between lines: each line is trimmed and the lines are
 * joined.
 */
public class iManNoWhiteTag extends BodyTagSupport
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
                // Splits on CRLF, LF or CR. Example: "  <b>x</b>" LF "  y " becomes <b>x</b>y;
                // words on separate lines are joined with no space between them.
                String[] lines = body.getString().split("\r?\n|\r");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < lines.length; i++)
                {
                    sb.append(lines[i].trim());
                }
                body.clearBody();
                getPreviousOut().write(sb.toString());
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
