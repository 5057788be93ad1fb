/*
 * Writes the hidden form inputs a book page posts back, plus a script call that passes in the
 * active page name. Values come from attributes found in any JSP scope, so the page must set
 * taskId, activePage and Help.file before the tag runs.
 */
package com.novell.emframe.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/*
 * Writes the hidden book variables.
 */
public class iManBookVarsTag extends TagSupport
{
	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		try {
	    	JspWriter out = pageContext.getOut() ;
	    	out.println("<!-- WEBACC VARIABLES -->");
	    	out.println("<INPUT type=hidden name=\"User.context\"       value=\"xxxx\">");
	    	// findAttribute searches the page, request, session and application scopes in turn,
	    	// and string concatenation turns a missing attribute into the text "null".
	    	out.println("<INPUT type=hidden name=\"taskId\"             value=\"" + pageContext.findAttribute("taskId") + "\">");
	    	out.println("<INPUT type=hidden name=\"merge\"              value=\"\">");
	    	out.println("<INPUT type=hidden name=\"error\"              value=\"dev.GenConf\">");
	    	out.println("<!-- BOOK VARIABLES -->");
	    	out.println("<INPUT type=hidden name=\"nextState\"          value=\"show\">");
	    	// nextPage and activePage both take the activePage attribute, so a plain submit names
	    	// the current page as the next one.
	    	out.println("<INPUT type=hidden name=\"nextPage\"           value=\"" + pageContext.findAttribute("activePage") + "\">");
	    	out.println("<INPUT type=hidden name=\"activePage\"         value=\"" + pageContext.findAttribute("activePage")+ "\">");
	    	out.println("<INPUT type=hidden name=\"helpfile\"           value=\"" + pageContext.findAttribute("Help.file") + "\">");
	    	out.println("<INPUT type=hidden name=\"Task.frameLevel\"    value=\"1\">");
	    	out.println("<SCRIPT>");
	    	// Because this inline script runs while the page loads, a syncTab function must
	    	// already be defined above this point.
	    	out.println("   syncTab(\"" + pageContext.findAttribute("activePage") + "\");");
	    	out.println("</SCRIPT>");

	    	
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
