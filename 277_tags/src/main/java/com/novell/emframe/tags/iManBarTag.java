/*
 * Writes a fixed HTML spacer on start and then lets the page continue. The tag takes no attributes
 * and ignores its body.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/*
 * Writes a separator bar table.
 */
public class iManBarTag extends TagSupport
{
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		try {
	    	JspWriter out = pageContext.getOut() ;

	        // The table spans the full width and has two rows: a 2px white row, then an empty 10px
	        // row, which leaves a gap below the bar.
	        out.println("<TABLE width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">"
	                + "<TR height=\"2px\" style=\"height:2px\" bgColor=\"#ffffff\"><TD colspan=\"2\"></TD></TR>"
	                + "<TR height=\"10px\"><TD></TD></TR>"
	                + "</TABLE>");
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
