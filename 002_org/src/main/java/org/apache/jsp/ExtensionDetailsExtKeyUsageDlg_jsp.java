/*
 * Renders an HTML popup listing the extended key usages of a certificate extension, one table row
 * per usage flag the request defines, followed by the extension's DER value in a text area and a
 * Close button. A JSPConduit from the request drives the whole page: def() decides which rows
 * appear, string() supplies localized labels, var() supplies request values, and
 * getPath()/getModulesUrl() locate includes and images. Shared resource, style and script
 * fragments are included before the body is written through the PageContext's buffered writer.
 * Exceptions in the body are caught and noted inline, while anything escaping goes to page error
 * handling before the context is released.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class ExtensionDetailsExtKeyUsageDlg_jsp extends HttpJspBase {
   static private Vector _jspx_includes;

   public List getIncludes() {
      return _jspx_includes;
   }


   /**
    * The content type has to come before the writer is fetched, and the conduit before the first
    * include, because every lookup below depends on them.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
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
         pageContext = _jspxFactory.getPageContext(this, request, response,
         			null, true, 8192, true);
         application = pageContext.getServletContext();
         config = pageContext.getServletConfig();
         session = pageContext.getSession();
         out = pageContext.getOut();
         _jspx_out = out;

      out.write("\r\n");
      // The conduit is fetched once and shared by every include path, label lookup and flag test
      // in the rest of the page.
      JSPConduit jspConduit1 = JSPConduit.getJSPConduit(request);
      out.write("\r\n");
      // The trailing true flushes buffered output before the include, committing it, so the outer
      // handler's clearBuffer can only drop text written afterwards.
      JspRuntimeLibrary.include(request, response, jspConduit1.getPath("PKI/Resources_inc.jsp"), out, true);
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	// This inner try catches Exception from the body so that the response still finishes with a
	// message after whatever was already written.
	try
	{

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      // The same title key is used again as the heading text in the body, so changing the key
      // means changing both places.
      out.print( JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.Title" ) ));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit1.getPath("PKI/Styles_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("<!--\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit1.getPath("PKI/MiscUtil_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t");
      out.write("<!--\r\n\t\t\t");

			// JavaScript functions...
	
      out.write("\r\n\t\t\tfunction doClose()\r\n\t\t\t{\r\n\t\t\t\twindow.close();\r\n\t\t\t}");
      out.write("\r\n\t\t\tfunction handleOnLoad()\r\n\t\t\t{\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tONLOAD=\"handleOnLoad()\">\r\n\r\n\t\t");
 // Defined vars not in web request
			jspConduit1.set( "tableWidth", "60" );

      // tableWidth was just set to "60", which the usage table reads back as width="60%".
      out.write("\r\n\t\t");
      out.write("<DIV id=\"KeyUsageTitle\" class=\"head3b\">\r\n\t\t\t");
      // The help link opens a named help page through runHelp; the page name is fixed here rather
      // than taken from the conduit.
      out.write("<A href=\"javascript:runHelp( 'cs_details_pubkeyusage.html' )\">\r\n\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\tclass=\"floatright\"\r\n\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\tsrc=\"");
      out.print(jspConduit1.getModulesUrl());
      out.write("/PKI/images/help.gif\"\r\n\t\t\t\t\ttitle=\"");
      out.print( JSPConduit.toDisplay(jspConduit1.string( "PKI.Button.Help.Alt" ) ));
      out.write("\"\r\n\t\t\t\t\talt=\"");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.Button.Help.Alt" ) ));
      out.write("\"\r\n\t\t\t\t/>\r\n\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.Title" ) ));
      out.write("\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"KeyUsageDiv\">\r\n\t\t\t");
      out.write("<p />\r\n\t\t\t");
      out.write("<span class=\".tablecolumnhead1\">\r\n\t\t\t\t");
      out.print( JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.Label" ) ));
      out.write("\r\n\t\t\t");
      out.write("</span>\r\n\t\t\t");
      out.write("<p />\r\n\t\t\t");
      out.write("<TABLE\r\n\t\t\t\tborder=\"0\"\r\n\t\t\t\tcols=\"2\"\r\n\t\t\t\twidth=\"");
      out.print(jspConduit1.var( "tableWidth" ));
      out.write("%\"\r\n\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\tcellspacing=\"0\">\r\n\r\n");
 // Each usage row is controlled by its own def() test, so any mix of the seven flags may appear,
 // always in this order: Any, ServerAuth, ClientAuth, CodeSigning, EMailProtection, TimeStamping,
 // OCSPSigning. With none defined, the table starts directly at the spacer row. Only whether the
 // flag is defined matters; its value is never read.
 if( jspConduit1.def( "PKI.ExtKeyUsage.Any" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.Any.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      out.write("\r\n");
 // The flag name and the label key differ here (ServerAuth against ServerAuthentication.Label), so
 // renaming one does not rename the other.
 if( jspConduit1.def( "PKI.ExtKeyUsage.ServerAuth" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.ServerAuthentication.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      out.write("\r\n");
 // As with ServerAuth, the flag ClientAuth maps to the longer label key
 // ClientAuthentication.Label.
 if( jspConduit1.def( "PKI.ExtKeyUsage.ClientAuth" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.ClientAuthentication.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      out.write("\r\n");
 // The remaining flags (CodeSigning, EMailProtection, TimeStamping, OCSPSigning) each use a label
 // key with the same suffix as the flag.
 if( jspConduit1.def( "PKI.ExtKeyUsage.CodeSigning" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.CodeSigning.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      out.write("\r\n");
 if( jspConduit1.def( "PKI.ExtKeyUsage.EMailProtection" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.EMailProtection.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      out.write("\r\n");
 if( jspConduit1.def( "PKI.ExtKeyUsage.TimeStamping" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.TimeStamping.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      out.write("\r\n");
 if( jspConduit1.def( "PKI.ExtKeyUsage.OCSPSigning" ) ) {
      out.write("\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t\t");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.ExtensionDetailsExtKeyUsageDlg.OCSPSigning.Label" )));
      out.write("\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n");
 } 
      // The &nbsp; cell keeps the spacer row at full height, separating the usage list from the
      // DER value block.
      out.write("\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.Default.Extension.DER.Value.Label" )));
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<TD>");
      // The DER value goes into a 40-by-3 text area after passing through toHTML, so long values
      // wrap and scroll inside a fixed box instead of stretching the 60% table.
      out.write("<textarea cols=\"40\" rows=\"3\">");
      out.print(JSPConduit.toHTML(jspConduit1.var( "PKI.Default.Extension.Key.Id.Value" )));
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
      out.write("<A\thref=\"javascript: doClose()\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG\r\n\t\t\t\t\t\t\t\talt=\"");
      out.print(JSPConduit.toDisplay(jspConduit1.string( "PKI.Button.Close.Alt" ) ));
      out.write("\"\r\n\t\t\t\t\t\t\t\tborder=\"0\"\r\n\t\t\t\t\t\t\t\tsrc=\"");
      // The Close image path is built from the modules URL plus PKI.Lang used as both folder and
      // suffix: with "en" it is <modulesUrl>/PKI/images/en/btnClose_en.gif.
      out.print(jspConduit1.getModulesUrl());
      out.write("/PKI/images/");
      out.print(jspConduit1.string( "PKI.Lang" ));
      out.write("/btnClose_");
      out.print(jspConduit1.string( "PKI.Lang" ));
      out.write(".gif\"\r\n\t\t\t\t\t\t\t/>\r\n\t\t\t\t\t\t");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t");
      out.write("</DIV>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

	}
	catch( java.lang.Exception ex )
	{
		// The stack trace goes to standard error; the message is appended inline, so the browser
		// may get a partly built page followed by this text.
		ex.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

      out.write("\r\n");
    } catch (Throwable t) {
      // Unflushed output is discarded before handlePageException so that error handling is not
      // mixed with half-written markup; output already flushed by an include is unaffected.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context goes back to the factory on every path out of the try, provided the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
