package com.novell.emframe.tags;

import java.io.PrintWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A Tag for including the JavaScripts needed by the iManDialogTag.
 * This tag has no attributes/parameters.
 */
public class iManDialogScriptsTag extends TagSupport 
{
  private static final long serialVersionUID = 1L;

  public int doStartTag() throws JspException 
  {
    // Wraps the page writer without flushing it; nothing is written until the JSP writer itself is
    // flushed.
    PrintWriter out = new PrintWriter(pageContext.getOut());
    out.println(
    "<SCRIPT src='"+
        pageContext.findAttribute("ModulesPath")+
        "/fw/javascripts/iManDialogScripts.js'></SCRIPT>");
    return SKIP_BODY;
  }

  public int doEndTag() 
  {
    return EVAL_PAGE;
  }
}
