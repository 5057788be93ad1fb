/*
 * Renders an HTML pop-up dialog for an authority key identifier extension: a title with a help
 * link, a single text area holding the DER value, and a Close button. All strings and data come
 * from the JSPConduit taken from the request. The page includes resource, style and script
 * fragments through paths resolved by that conduit. It writes "tableWidth" into the conduit just
 * before the table reads it back. An Exception in the body is printed and replaced by a short
 * message, and any other Throwable goes to the page context's error handling.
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class ExtensionDetailsAuthKeyDlg_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Gets a page context with a session, an 8192-byte buffer and auto-flush, writes the page, and
   * releases the context in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the writer from the page context so the outer catch clears that writer's buffer.
      _jspx_out = out;

      out.write("\r\n");
      // Obtained before the first include, since every include path is resolved by getPath on this
      // conduit.
      JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      // Flushes pending output and runs the resource fragment before any jspConduit.string lookup
      // on this page.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/Resources_inc.jsp" ), out, true);
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
 // If this block fails, markup already written remains and the error text follows it.
 try { 
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.ExtensionDetailsAuthorityKeyIdDlg.Title")));
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/Styles_inc.jsp" ), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("<!--\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/MiscUtil_js.jsp" ), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction doClose()\r\n\t\t\t{\r\n\t\t\t\twindow.close();\r\n\t\t\t}");
      out.write("\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      out.write("<DIV id=\"AuthorityKeyIdTitle\" class=\"head3b\">\r\n\t\t\t");
      // The help link opens a different topic page than the alternative-names dialog does, though
      // the icon markup is the same.
      out.write("<A href=\"javascript:runHelp( 'cs_details_hex.html' )\">\r\n\t\t\t\t");
      out.write("<IMG\tclass=\"floatright\" border=\"0\" src=\"");
      out.print(jspConduit.getModulesUrl() );
      out.write("/PKI/images/help.gif\" title=\"");
            out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Button.Help.Alt")));
      out.write("\" alt=\"");
            out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Button.Help.Alt")));
      out.write("\" />\r\n\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.ExtensionDetailsAuthorityKeyIdDlg.Title")));
      out.write("\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
 // Stored in the conduit, not in a local variable, and read back a few lines below, so the table
 // is 80 percent wide.
 jspConduit.set( "tableWidth", "80" ); 
      out.write("\r\n\r\n\t\t");
      out.write("<DIV id=\"AuthorityKeyIdDiv\">\r\n\t\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\tcols=\"2\"\r\n\t\t\t\t\t\twidth=\"");
      out.print(jspConduit.var( "tableWidth" ));
      out.write("%\"\r\n\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Default.Extension.DER.Value.Label")));
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<textarea cols=\"40\" rows=\"3\">");
      // Prints the same conduit variable that the alternative-names dialog uses for its DER box,
      // escaped with toHTML.
      out.print(JSPConduit.toHTML(jspConduit.var( "PKI.Default.Extension.Key.Id.Value" )));
      out.write("</textarea>");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"ButtonsDiv\">\r\n\t\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\tcols=\"1\"\r\n\t\t\t\t\t\twidth=\"100%\"\r\n\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\tcellspacing=\"0\">\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>\r\n\t\t\t\t\t\t");
      out.write("<HR noshade size=\"2\"/>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write("<TR align=\"left\">\r\n\t\t\t\t\t");
      out.write("<TD nowrap>\r\n\t\t\t\t\t\t");
      out.write("<A\thref=\"javascript: doClose()\">");
      out.write("<IMG\talt=\"");
            out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Button.Close.Alt")));
      out.write("\"\tborder=0\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/PKI/images/");
      // The language string forms both the image folder and the file suffix of the Close button
      // image.
      out.print(jspConduit.string("PKI.Lang"));
      out.write("/btnClose_");
      out.print(jspConduit.string("PKI.Lang"));
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t");
      out.write("</DIV>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
 } catch( Exception e ) { 
          // The stack trace goes to standard error, and the response ends with this message and no
          // closing tags.
          e.printStackTrace();
      out.write("Exception occured processing JSP page");
 } 
      out.write("\r\n");
    } catch (Throwable t) {
      // Restores the original writer and discards buffered output if buffering is on, before error
      // handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Handing off is skipped when the failure came before the page context existed.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every exit path once the factory has been obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
