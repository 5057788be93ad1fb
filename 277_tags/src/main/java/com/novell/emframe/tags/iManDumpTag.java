/*
 * Dumps request parameters and attributes as a debugging aid, but only while D.isDebugEnabled() is
 * true. The two string attributes each select an output: an HTML table written to the page, a
 * D.log entry, or both. Both default to "true". Keys starting with "java" are left out of both
 * outputs. Any error is logged and then rethrown as a tag exception.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag is used for debugging purposes.
 * When debugging is enabled, it will output the contents of the HTTP Request parameters and attribute to the debug log and to the HTML stream.
 * The output to both or either can be suppressed with the <i:iManDump [toResponse="[true|false]"] [toDebugLog="[true|false]"] />
 */
public class iManDumpTag extends TagSupport 
{
  private static final long serialVersionUID = 1L;
  /**
   * Only a value equal to "true", ignoring case, enables an output. Other text, such as "yes", or
   * null turns that output off.
   */
  String toResponse  = "true";
  String toDebugLog  = "true";

  public void setToResponse(String toResponse) {
    this.toResponse = toResponse;
  }

  public void setToDebugLog(String toDebugLog) {
    this.toDebugLog = toDebugLog;
  }
  
  public int doStartTag() throws JspException 
  {
    try 
    {
      JspWriter out = pageContext.getOut( );
      ServletRequest req = pageContext.getRequest();

      // When debugging is off, nothing is written, whatever the attributes say.
      if ( D.isDebugEnabled( ) )
      {
        // The page table is written before the log entry, so a failure while writing the page
        // stops the log entry too.
        if (toResponse != null && toResponse.equalsIgnoreCase("true"))
           outToResponse(out, req);

        if (toDebugLog != null && toDebugLog.equalsIgnoreCase("true"))
           outToDebugLog(req);
      }

      return SKIP_BODY;
    }
    catch(java.lang.Throwable ex)
    {
      // Throwable is caught, so errors as well as exceptions are logged through D.log before being
      // wrapped.
      D.log(ex);
      throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
    }

  }

  /**
   * Write the request attributes and parameters to the debug log.
   */
  private void outToDebugLog(ServletRequest req)
  {
    StringBuffer sb;
    String key;
    Enumeration myenum;

    sb = new StringBuffer("Request Attributes:\n");
    myenum = req.getAttributeNames();
    while(myenum.hasMoreElements())
    {
      key = (String) myenum.nextElement();
      // "fw.internalData" is left out only here. The page table in outToResponse still lists it.
      // For example, "javax.servlet.forward.request_uri" is skipped in both places because it
      // starts with "java".
      if (!key.startsWith("java") && !key.equals("fw.internalData"))
        sb.append("    "+key+"="+req.getAttribute(key).toString()+"\n");
    }
    // Attributes and parameters go to the log as two separate entries, each starting with its own
    // heading line.
    D.log(sb.toString());

    sb = new StringBuffer("Request Parameters:\n");
    myenum = req.getParameterNames();
    while(myenum.hasMoreElements())
    {
      key = (String) myenum.nextElement();
      // getParameter returns only the first value, so "?a=1&a=2" is logged as a=1.
      if (!key.startsWith("java"))
        sb.append("    "+key+"="+req.getParameter(key).toString()+"\n");
    }
    D.log(sb.toString());
  }

  /**
   * Write the standard HTML form of the output.
   */
  private void outToResponse(JspWriter out, ServletRequest req) throws IOException
  {
    String key;
    Enumeration myenum;

    out.println("<B>Request Params:</B>");
    out.println("<TABLE border=\"1\">");
    myenum = req.getParameterNames();
    while(myenum.hasMoreElements())
    {
      key = (String) myenum.nextElement();
      // Keys and values go through eMFrameUtils.toDisplay before they reach the page, while the
      // log receives them unchanged.
      if (!key.startsWith("java"))
        out.println("<TR><TD>"+eMFrameUtils.toDisplay(key)+"</TD>"+"<TD>"+eMFrameUtils.toDisplay(req.getParameter(key))+"</TD></TR>");
    }
    out.println("</TABLE><BR><BR><BR>");

    out.println("<B>Request Attributes:</B>");
    out.println("<TABLE border=\"1\">");
    myenum = req.getAttributeNames();
    while(myenum.hasMoreElements())
    {
      key = (String) myenum.nextElement();
      // Attribute values are shown through toString(), so the table shows each object's text form.
      if (!key.startsWith("java"))
        out.println("<TR><TD>"+eMFrameUtils.toDisplay(key)+"</TD>"+"<TD>"+eMFrameUtils.toDisplay(req.getAttribute(key).toString())+"</TD></TR>");
    }
    out.println("</TABLE><BR><BR><BR>");
  }


  /**
   * The rest of the page is always processed after this tag.
   */
  public int doEndTag() 
  {
    return EVAL_PAGE;
  }
}
