/*
 * Writes the script includes and message globals that the date picker needs, as page output and
 * with no attributes. It emits three script elements that load the calendar popup scripts from the
 * folder held in the session's "ModulesPath" attribute. It then defines window.rc_mustChooseDate
 * and window.rc_invalidTime from "DevResources" strings for the request locale.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.eMFrameUtils;

import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A Tag for including the JavaScripts needed by the iManDateTimeTag.
 * This tag has no attributes/parameters.
 */
public class iManDateTimeScriptsTag extends TagSupport 
{
  private static final long serialVersionUID = 1L;
  
  public int doStartTag() throws JspException 
  {
    try 
    {
      String mustChooseDate;
      String invalidTime;

      JspWriter out = pageContext.getOut();
      // If the session has no "ModulesPath" attribute, string concatenation puts the literal text
      // null in front of each script path.
      String modulesUrlPath = (String) pageContext.getSession().getAttribute("ModulesPath");

      out.println("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"" + modulesUrlPath + "/fw/javascripts/AnchorPosition.js\"></SCRIPT>");
      out.println("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"" + modulesUrlPath + "/fw/javascripts/PopupWindow.js\"></SCRIPT>");
      out.println("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"" + modulesUrlPath + "/fw/javascripts/CalendarPopup.js\"></SCRIPT>");

      Locale locale = pageContext.getRequest().getLocale();
      mustChooseDate = eMFrameUtils.getLocalizedString("DevResources", "DateTime.mustChooseDate", locale);
      invalidTime    = eMFrameUtils.getLocalizedString("DevResources", "DateTime.invalidTime",    locale);
      out.println("<SCRIPT>");
      out.println("   window.rc_mustChooseDate=\""+mustChooseDate +"\"");
      out.println("   window.rc_invalidTime=\""+invalidTime +"\"");
      out.println("</SCRIPT>");
    } 
    catch (Exception ex) 
    {
      ex.printStackTrace();
      // Any failure, including a writer I/O error, is printed to standard error and then rethrown
      // as a JspTagException holding only the class name and the message.
      throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
    }
    // The tag body is never evaluated.
    return SKIP_BODY;
  }
  
  public int doEndTag() 
  {
    return EVAL_PAGE;
  }
}
