/*
 * Serves an HTML page whose body onLoad handler calls window.close(), so the browser window that
 * loads it closes itself once loading finishes. Markup goes out through the page context's
 * JspWriter. An inner catch writes a plain error line in place of the page, and an outer catch
 * clears buffered output and passes any throwable to the page context before the context is
 * released.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class CloseWindow_jsp extends HttpJspBase
{

	  /**
	   * Never assigned in this class, so getIncludes returns null.
	   */
	  private static Vector _jspx_includes;

	  public List getIncludes() {
	    return _jspx_includes;
	  }


public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=utf-8");
    // Arguments give no error page URL, a required session, an 8192-character buffer and autoflush
    // on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

	out.write("\r\n");

	// The return value is discarded, so the call matters only for its effect on the request.
	JSPConduit.getJSPConduit(request);

	out.write("\r\n\r\n\r\n");
	out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
	/** handle error **/
	try 
	{
		out.write("<HTML>\r\n\t");
		out.write("<HEAD>\r\n\t\t");
		out.write("<TITLE>");

		out.write("This page simply closes the window it loads in.");

		out.write("</TITLE>\r\n\r\n\t\t");

		
		out.write("<SCRIPT language=\"JavaScript\">\r\n");
		out.write("\t\t");
		out.write("<!--\r\n");
		out.write("\t\t\tfunction handleOnLoad()\r\n");
		out.write("\t\t\t{\r\n");
		out.write("\t\t\t\twindow.close();\r\n");
		out.write("\t\t\t}");
		out.write("\r\n");
		out.write("\t\t//-->\r\n");
		out.write("\t\t");
		out.write("</SCRIPT>\r\n\r\n");
		out.write("\t");
		out.write("</HEAD>\r\n\r\n");
		out.write("\t");
		// Binding to onLoad means handleOnLoad runs only after the whole page has loaded.
		out.write("<BODY onLoad=\"handleOnLoad()\">\r\n");
		out.write("\t\t");
		out.write("\r\n");
		out.write("\t");
		out.write("</BODY>\r\n");
		out.write("</HTML> ");
	} 
	catch (Exception ex)
	{
		ex.printStackTrace();
		/** can not perform localized error handling return just the basic JSP exception fall through **/
		out.write (  "Exception occured processing JSP page"  );
	}

	out.write("\r\n");
}
catch (Throwable t) {
	// _jspx_out is null if setup failed before the writer existed; the null check prevents a
	// second exception, and clearing drops partial HTML before handlePageException runs.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
}
finally {
	// Runs on success and on failure, returning the page context to the factory; it is skipped if
	// the factory was never obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
