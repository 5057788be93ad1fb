/*
 * Renders an HTML pop-up dialog that lists a certificate's subject alternative names as a
 * two-column type/name table, followed by a DER value text area and a Close button. Every value,
 * both request data and localized text, is read through the JSPConduit taken from the request.
 * Loop state and row colors are kept as conduit variables ("i", "bgColor") instead of Java locals.
 * Shared resource, style and script fragments are included ahead of the markup that uses them. An
 * Exception raised while the body is written is printed and replaced by a short message, while any
 * other Throwable goes to the page context's error handling.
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

public class ExtensionDetailsAltNamesDlg_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Gets a page context with a session, an 8192-byte buffer and auto-flush, then writes the page.
   * The page context is released in the finally block whatever happens.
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
      // Keeps the original writer so the outer catch clears the buffer of the writer the page
      // context handed out.
      _jspx_out = out;

      out.write("\r\n");
      // Fetched before any include because every include path is resolved through getPath on this
      // conduit.
      JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      // The final true flushes buffered output before the included resource runs. The include
      // comes before the first jspConduit.string lookup below.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/Resources_inc.jsp" ), out, true);
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
 // Markup already written stays in the response if this block fails, and the error text is
 // appended after it.
 try { 
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      // Localized strings pass through toDisplay, while per-request data values below pass through
      // toHTML.
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.ExtensionDetailsSubjectAltNamesDlg.Title")));
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/Styles_inc.jsp" ), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("<!--\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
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
      out.write("<DIV id=\"AltNamesTitle\" class=\"head3b\">\r\n\t\t\t");
      out.write("<A href=\"javascript:runHelp( 'cs_details_subaltname.html' )\">\r\n\t\t\t\t");
      out.write("<IMG\tclass=\"floatright\" border=\"0\" src=\"");
      out.print(jspConduit.getModulesUrl() );
      out.write("/PKI/images/help.gif\" title=\"");
            out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Button.Help.Alt")));
      out.write("\" alt=\"");
            out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Button.Help.Alt")));
      out.write("\" />\r\n\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.ExtensionDetailsSubjectAltNamesDlg.Title")));
      out.write("\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"AltNamesDiv\">\r\n\t\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\twidth=\"");
      // The conduit value is printed as is, and the percent sign written next turns it into a
      // relative width.
      out.print(jspConduit.var( "tableWidth" ));
      out.write("%\"\r\n\t\t\t\t\t\tcols=\"3\"\r\n\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t");
      out.write("<TR class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t");
      out.write("<TD width=\"45%\" valign=\"top\" class=\"tablecolumnhead2\" nowrap>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.ExtensionDetailsSubjectAltNamesDlg.Type.Heading")));
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD valign=\"top\" class=\"tablecolumnhead2\" nowrap>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.ExtensionDetailsSubjectAltNamesDlg.Name.Heading")));
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t");
 // The counter is a conduit variable held as a string, so the comparison, modulo and increment all
 // go through conduit calls. If NumNames is "0", the loop body never runs and only the header row
 // is written.
 jspConduit.set( "i", "0" ); 
 while ( jspConduit.lt( jspConduit.var( "i" ), jspConduit.var( "PKI.Subject.Alternative.Names.NumNames" ) ) ) 
            {
               // Each row starts with the alternate color, and odd indexes then switch to white.
               // For example, i=0 gets PKI.AltRow.BgColor and i=1 gets white.
               jspConduit.set( "bgColor", jspConduit.var( "PKI.AltRow.BgColor" ) );
               if (! jspConduit.mod( jspConduit.var( "i" ), "2" ).equals( "0" ) ) 
               { 
               jspConduit.set( "bgColor", "white" );
               } 
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<TR\tbgcolor=\"");
      out.print(jspConduit.var( "bgColor" ));
      out.write("\"\r\n\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t");
      out.write("<TD nowrap>");
      // The variable key is built from the current index, e.g. i=2 reads
      // "PKI.Subject.Alternative.Names.2.Type". The Name cell below uses the same pattern.
      out.print(JSPConduit.toHTML(jspConduit.var( "PKI.Subject.Alternative.Names." + jspConduit.var( "i" ) + ".Type" )));
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD width=\"45%\" nowrap>");
      out.print(JSPConduit.toHTML(jspConduit.var( "PKI.Subject.Alternative.Names." + jspConduit.var( "i" ) + ".Name" )));
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t\t");
 // Incrementing before the parity test means the test sees the index that follows the row just
 // written.
 jspConduit.inc( "i" ); 
            // decides the background of the DER value row after the last name row
            if (! jspConduit.mod( jspConduit.var( "i" ), "2" ).equals( "0" ) ) 
            { 
            jspConduit.set( "bgColor", "white" );
            } 
      }  
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<TR bgcolor=\"");
      // After at least one loop pass this is always white. With 2 names, i=1 sets white and i=2 is
      // even, so it stays white. With 3 names, i=2 keeps the alternate color, then i=3 is odd and
      // sets white. With no names, it is whatever the conduit already held.
      out.print(jspConduit.var( "bgColor" ));
      out.write("\" class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Default.Extension.DER.Value.Label")));
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<textarea cols=\"40\" rows=\"3\">");
      // The DER text is escaped with toHTML before it is placed between the textarea tags.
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
      // The language string is used twice, as folder and as file suffix, so "en" would give
      // ".../PKI/images/en/btnClose_en.gif".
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
          // The stack trace goes to standard error, and the page then ends with this message and
          // no closing HTML tags.
          e.printStackTrace();
      out.write("Exception occured processing JSP page");
 } 
      out.write("\r\n");
    } catch (Throwable t) {
      // The original writer is restored, and buffered output is discarded when buffering is on, so
      // the error handling starts from an empty body.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is still null if the failure happened before it was obtained, and the
      // Throwable is then dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, but only if the default factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
