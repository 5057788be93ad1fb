/*
 * Renders a page with no visible content whose onload script reports a certificate status back to
 * the window that opened it and then closes itself. The value PKI.Certificate.Status is written
 * into the script as a single-quoted string. If isOpenerValid() holds, the script calls
 * window.opener.handleValidationResults with that string, or raises an alert when that function is
 * absent. Buffering, error handling and page-context release follow the standard page pattern.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class ValidateCertRPC_jsp extends org.apache.jasper.runtime.HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


JSPConduit conduit;

conduit = JSPConduit.getJSPConduit(request);
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write("\r\n\r\n\r\n");

	try 
	{

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.write("</TITLE>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // The included script is written before this page's own script, which calls isOpenerValid()
      // without defining it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/MiscUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tif ( isOpenerValid() )\r\n\t\t\t\t{\r\n\t\t\t\t\tvar\tstatus;\r\n\r\n\t\t\t\t\tstatus = '");
      // The status is passed through JSPConduit.toScript and placed between single quotes. The
      // opener receives the string unchanged and interprets it itself.
      out.print(JSPConduit.toScript(conduit.var("PKI.Certificate.Status")));
      out.write("';\r\n\r\n\t\t\t\t\tif ( window.opener.handleValidationResults )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\twindow.opener.handleValidationResults( status );\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\talert( 'window.opener.handleValidationResults() does not exist.' );\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      // window.close() lies outside the isOpenerValid() branch, so the window closes even when
      // nothing was reported to the opener.
      out.write("\r\n\t\t\t\twindow.close();\r\n\t\t\t}/* end handleOnLoad() */\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\t");
      out.write("<body ONLOAD=\"handleOnLoad()\">\r\n\t");
      out.write("</body>\r\n");
      out.write("</HTML> ");

	}
	catch (Exception e)
	{
		// Swallows body-rendering exceptions, so a half-written page followed by the message text
		// can reach the popup instead of an error page.
		e.printStackTrace();

      out.write("Exception occured processing JSP page");
 
	}

      out.write("\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
