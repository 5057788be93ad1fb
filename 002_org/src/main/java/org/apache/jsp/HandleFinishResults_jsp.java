/*
 * Serves a page that, once loaded, tells the parent window the wizard succeeded and then calls
 * performReturn. It includes shared wizard content, style and script pages before its own script
 * block. The body is empty, so all client work happens in the onLoad handler. Server-side failures
 * in the page body are written inline as a message; others go to the page context's error
 * handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class HandleFinishResults_jsp extends HttpJspBase {


  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");


	JSPConduit	conduit	= JSPConduit.getJSPConduit( request );


      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");

try 
{
		
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>This page simply closes the window it loads in.");
      out.write("</TITLE>\r\n\r\n\t\t");
 // Each include flushes output first and runs in sequence, so the shared content, the styles and
 // then the scripts all precede the inline script below.
 String	includeFilePath = conduit.getPath( "PKI/WizCommonContent_inc.jsp" ); 
 JspRuntimeLibrary.include( request, response, includeFilePath, out, true ); 
      out.write("\r\n\t\t");
 includeFilePath = conduit.getPath( "PKI/WizCommonStyles_inc.jsp" ); 
 JspRuntimeLibrary.include( request, response, includeFilePath, out, true ); 
      out.write("\r\n\t\t");
 includeFilePath = conduit.getPath( "PKI/WizCommonScripts_inc.jsp" ); 
 JspRuntimeLibrary.include( request, response, includeFilePath, out, true ); 
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      // Order matters: wizardWasSuccessful on the parent runs first. If parent.window lacks that
      // function, the handler throws and performReturn is never reached.
      out.write("<!--\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tparent.window.wizardWasSuccessful();\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tperformReturn();\r\n\t\t\t}");
      out.write("\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      out.write("<BODY onLoad=\"handleOnLoad()\">\r\n\t\t");
      out.write("\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
 
}
catch( Exception e )
{
	// The message is appended after whatever markup was already written, because the inner catch
	// does not clear the buffer.
	e.printStackTrace();
	
      out.write("Exception occured processing JSP page");
 
}
	
      out.write("\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the throwable goes to handlePageException, so the
      // client does not get partial markup mixed with the error response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private static Vector _jspx_includes;
}
