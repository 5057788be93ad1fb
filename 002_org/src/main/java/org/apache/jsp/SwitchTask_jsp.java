/*
 * Renders an HTML page with no visible content whose onload script fills the hidden SwitchTaskForm
 * from two request variables and submits it at once to "webacc" in the "Content" frame. The form's
 * eDir$target receives PKI.Target.Object as a one-element array passed through pack(). The
 * delegate field receives PKI.Target.Task. Output goes through a buffered page writer, and a page
 * context is acquired at the start and released in the finally block.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class SwitchTask_jsp extends org.apache.jasper.runtime.HttpJspBase {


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
            // Arguments are: no error page URL, a session is required, an 8192-byte buffer, and
            // autoflush on. Output larger than the buffer may therefore reach the client before
            // any later failure.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


JSPConduit conduit;

conduit = JSPConduit.getJSPConduit(request);

      out.write("\r\r\n");
      out.write("\r\r\n");
      // The final true flushes the writer before including, so anything already written cannot be
      // cleared by the outer catch once this returns.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/Resources_inc.jsp"), out, true);
      out.write("\r\r\n\r\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\r\n");

	// Exceptions thrown while writing the page body are caught here: the stack trace is printed
	// and a text message is appended. The outer handler then sees only failures outside this block
	// or Throwables that are not Exceptions.
	try 
	{

      out.write("<HTML>\r\r\n\t");
      out.write("<HEAD>\r\r\n\t\t");
      out.write("<TITLE>\r\r\n\t\t\t");
      out.print(JSPConduit.toDisplay(conduit.string("PKI.ViewUserCertificates.Title")));
      out.write("\r\r\n\t\t");
      out.write("</TITLE>\r\r\n\r\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/Styles_inc.jsp"), out, true);
      out.write("\r\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/MiscUtil_js.jsp"), out, true);
      out.write("\r\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\r\n\r\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\r\n\t\t\t");
      out.write("<!--\r\r\n\t\t\tfunction handleOnLoad()\r\r\n\t\t\t{\r\r\n\t\t\t\tdnArray = new Array();\r\r\n\t\t\t\tdnArray[0] = \"");
      out.print(JSPConduit.toScript(conduit.var("PKI.Target.Object")));
      // The script overwrites the delegate input's default "base.ModifyObject" with
      // PKI.Target.Task before submitting. Each value is passed through JSPConduit.toScript before
      // it is placed inside a double-quoted script string.
      out.write("\";\r\r\n\r\r\n\t\t\t\tdocument.SwitchTaskForm['eDir$target'].value = pack( dnArray );\r\r\n\t\t\t\tdocument.SwitchTaskForm['delegate'].value = \"");
      out.print(JSPConduit.toScript(conduit.var("PKI.Target.Task")));
      out.write("\"\r\r\n\r\r\n\t\t\t\t");
      out.write("\r\r\n\t\t\t\tdocument.SwitchTaskForm.submit();\r\r\n\t\t\t}");
      out.write("\r\r\n\t\t\t//-->\r\r\n\t\t");
      out.write("</SCRIPT>\r\r\n\t");
      out.write("</HEAD>\r\r\n\r\r\n\r\r\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\r\r\n\t\t\tLINK=\"#000000\"\r\r\n\t\t\tVLINK=\"#000000\"\r\r\n\t\t\tALINK=\"#000000\"\r\r\n\t\t\tbgcolor=\"#ffffff\"\r\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\r\n\r\r\n\r\r\n\t\t");
      // handleOnLoad is the only code here that submits this form, and it runs from the body's
      // onload after every hidden input exists.
      out.write("<form\r\r\n\t\t\tname\t\t= \"SwitchTaskForm\"\r\r\n\t\t\tmethod\t= \"post\"\r\r\n\t\t\ttarget\t= \"Content\"\r\r\n\t\t\taction\t= \"webacc\" >\r\r\n\r\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\" />\r\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPAction\" value=\"Delegate\" />\r\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"delegate\" value=\"base.ModifyObject\" />\r\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"launcher\" value=\"fw.HomePage\" />\r\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"lifecycle\" value=\"Recreate\" />\r\r\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"eDir$target\" value=\"\" />\r\r\n\r\r\n\t\t");
      out.write("</FORM>\r\r\n\t");
      out.write("</BODY>\r\r\n");
      out.write("</HTML> ");
  
	}
	catch (Exception e)
	{
		e.printStackTrace();

      out.write("Exception occured processing JSP page");
 
	}

      out.write("\r\r\n");
    } catch (Throwable t) {
      // Clears only output still in the buffer, because flushed content cannot be retracted, then
      // hands the Throwable to the page context.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
