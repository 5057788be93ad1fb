package com.novell.emframe.tags;

import com.novell.nps.utils.Utils;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Displays a list of directory authetications for the current users Session.
 * Only the current session authentications will be displayed.
 *
 * Example Usage:
 *
 *      <i:iManDirAuthenticationsList ListAuthentications="true|false" closeButton="true|false"/>
 *
 */
public class iManDirAuthenticationsListTag extends BodyTagSupport 
{
  private static final long serialVersionUID = 1L;

  String rank = "secondary";
  String taskId = "";
  String nextState = "";
  boolean closeButton = false;
  boolean listAuthentications = false;
  
  /**
   * Do the start of the tag.
   */
  public int doStartTag() throws JspException
  {
    try 
    {
      PrintWriter     out   =  new PrintWriter(pageContext.getOut());
      // Start the table tag.
      out.println("<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">");
      out.println("<tr>");
      out.println("<td>");
      //Add the inclusion of authenticationDataTable.
      out.println("<div id=\"authenticationDataTable\" >");  
      Utils utils = new Utils((HttpServletRequest) pageContext.getRequest());
      String url = utils.getPath("fw/AuthenticationsListDataTable.jsp");
      pageContext.include(url);
      out.println("</div>");
      // Writes a second opening td here, not a closing one.
      out.println("<td>");
      out.println("</tr>");
      out.println("</table>");
      return EVAL_BODY_BUFFERED;
    } 
    catch (Throwable ex) 
    {
      ex.printStackTrace();
      throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
    }

  }
  
  /**
   * Turns "tree:user" into "user@tree"; a key with no colon makes the second nextElement throw
   * NoSuchElementException, and an empty key yields an empty string.
   */
  private String getFriendlyAuthBrokerName(String authBrokerKey)
  {
    StringTokenizer stok = new StringTokenizer(authBrokerKey, ":");
    String retVal = new String();
    if (stok.hasMoreElements())
    {
      String treeName = (String) stok.nextElement();
      String userName = (String) stok.nextElement();
      retVal = userName+"@"+treeName;
    }
    return retVal;
  }

  //trailing tag
  public int doEndTag( ) throws JspException
  {
    return EVAL_PAGE;
  }

  /**
   * After the body has been "evaluated".
   */
  public int doAfterBody( ) throws JspException
  {
      return SKIP_BODY;
  }
}
