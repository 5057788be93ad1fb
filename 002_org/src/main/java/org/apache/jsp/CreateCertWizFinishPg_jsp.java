/*
 * Renders the last panel of a certificate-creation wizard as an HTML page, reading all state and
 * localized text through a JSPConduit obtained from the request. The service method writes the
 * head and pulls in shared wizard definitions, styles and scripts through runtime includes. It
 * then picks the form's action and hint text by comparing the PKI.Certificate.Type variable
 * against four type names. When PKI.NumParameters is defined and above zero, it tabulates indexed
 * name/value parameters, and when PKI.CRLParamList is defined, it tabulates the name/value pairs
 * from that request attribute. Page setup, error handling and release of the page context follow
 * the usual HttpJspBase servlet pattern.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class CreateCertWizFinishPg_jsp extends HttpJspBase {


  private static java.util.Vector _jspx_includes;
  public java.util.List getIncludes() {
    return _jspx_includes;
  }


  /**
   * Handles each request by writing the whole page to a buffered JspWriter. Any Throwable that
   * escapes the inner try clears the buffered output and is passed to the page context, and the
   * page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared as null before the try so that the catch and finally blocks can tell
    // which resources were acquired before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the UTF-8 charset
      // applies to everything written below.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: this servlet, no error page URL, a session required, an 8192-byte
      // buffer, and auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the outermost writer so that the catch block can restore it even if out was
      // reassigned.
      _jspx_out = out;

      out.write("\r\n");
      // Every later var, set, string, def and test call goes through this conduit. The panel ID is
      // set before the definitions include runs, and that include receives the same request.
      com.novell.webaccess.common.JSPConduit jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
      
                                  jspConduit.set( "Wiz.PanelID", "PKI.CreateCertWizFinishPg" );
                                
      out.write("\r\n");
      // The last argument, true, flushes the buffered output before the included page writes. The
      // same applies to every include below.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
      // Any Exception raised while rendering the body is caught below and replaced by a short
      // message. Only Errors and other non-Exception Throwables reach the outer handler.
      try 
      {
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      // Localized strings go through toDisplay before printing, while variable values elsewhere go
      // through toHTML.
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.FinishPanel.Title" ) ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("<!--\r\n\t\t\t");
      // Places the activity box 5000 pixels from the top, far below the panel's content.
      out.write("\r\n\t\t\t#ActivityBox {\tTOP: 5000px;\r\n\t\t\t \t\t\t\t\tPOSITION: absolute;\r\n\t\t\t \t\t\t\t\tZ-INDEX: 7;\r\n\t\t\t \t\t\t\t\tVISIBILITY: visible }\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/CreateCertWizFinishPg_js.jsp"), out, true);
      out.write("\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      // printLocalizedDate turns a string of milliseconds into a Date and writes its
      // locale-formatted text. For example, "0" prints the epoch start in the browser's time zone.
      // The parameter table calls it for values of type DateStringInMilliseconds.
      out.write("<!--\r\n\t\t\tfunction printLocalizedDate( dateString )\r\n\t\t\t{\r\n\t\t\t\tvar date = new Date( Number( dateString ) );\r\n\t\t\t\tdocument.write( date.toLocaleString() );\r\n\t\t\t}\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t");
      out.write("</HEAD>\r\n\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print( jspConduit.string( "Wiz.Common.BackgroundColor" ) );
      out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t\t");
      // For a signing request, the form posts into the hidden frame and carries hidden fields
      // naming a file download task with source and destination file names.
      if ( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) ) 
      {
      // The nested plus calls concatenate left to right. With User.context "ctx" and PKI.GenErr
      // "e", formAction becomes "webacc?User.context=ctx&error=e".
      jspConduit.set( "formAction", jspConduit.plus( jspConduit.plus( jspConduit.plus( "webacc?User.context=", jspConduit.var( "User.context" ) ), "&error=" ), jspConduit.var( "PKI.GenErr" ) ) );
      out.write("\r\n\t\t\t\t");
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\ttarget=\"Wiz_HiddenFrame\"\r\n\t\t\t\taction=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "formAction" ) ) );
      out.write("\">\r\n\r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"PKI.action\"\r\n\t\t\t\t\t\t\tvalue=\"HandleNavigation\" />\r\n\r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"taskId\"\r\n\t\t\t\t\t\t\tvalue=\"fw.DownloadFile\" />\r\n\r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"file\"\r\n\t\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "PKI.SrcFilename" ) ) );
      out.write("\" />\r\n\r\n\t\t\t\t");
      out.write("<INPUT\ttype=\"hidden\"\r\n\t\t\t\t\t\t\tname=\"DestFilename\"\r\n\t\t\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "PKI.DestFilename" ) ) );
      out.write("\" />\r\n\t\t\t");
      }
      else
      {
      // For the other types, the action and task go in the query string instead of hidden fields.
      // With taskId "T", User.context "ctx" and PKI.GenErr "e", this gives
      // "webacc?PKI.action=HandleNavigation&taskId=T&User.context=ctx&error=e".
      jspConduit.set( "formAction", jspConduit.plus( jspConduit.plus( jspConduit.plus( jspConduit.plus( jspConduit.plus( "webacc?PKI.action=HandleNavigation&taskId=", jspConduit.var( "taskId" ) ), "&User.context=" ), jspConduit.var( "User.context" ) ), "&error=" ), jspConduit.var( "PKI.GenErr" ) ) );
      out.write("\r\n\t\t\t\t");
      out.write("<FORM\r\n\t\t\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\t\t\tmethod=\"post\"\r\n\t\t\t\t\t\taction=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "formAction" ) ) );
      // onSubmit returns false, so an ordinary submit does not post this form.
      out.write("\"\r\n\t\t\t\t\t\tonSubmit=\"return( false )\">\r\n\r\n\t\t\t");
      }
      out.write("\r\n\r\n\t\t\t");
      // Both branches leave the FORM element open. The hidden variables, error display, summary
      // tables and activity box are all written inside it, and the form is closed just before BODY
      // ends.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("<DIV class=\"formdescriptextml0\" STYLE=\"width: 70%\">\r\n\t\t\t\t");
      // Exactly one hint is chosen by certificate type. An unmatched type prints no hint, and the
      // CA hint appears only when at least one parameter exists.
      if ( jspConduit.var( "PKI.Certificate.Type" ).equals( "UserCertificate" ) )
      {
      out.write("\r\n\t\t\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.User.Finish.Hint" ) ) );
      out.write("\r\n\t\t\t\t");
      }
      else if ( jspConduit.var( "PKI.Certificate.Type" ).equals( "ServerCertificate" ) )
      {
      out.write("\r\n\t\t\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.Server.Finish.Hint" ) ) );
      out.write("\r\n");
      }
      else if ( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) )
      {
      // def is checked first, so the && short-circuit skips comparing PKI.NumParameters when it is
      // undefined.
      if ( jspConduit.def( "PKI.NumParameters" ) && jspConduit.gt( jspConduit.var( "PKI.NumParameters" ), "0" ) )
      {
      out.write("\r\n\t\t\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.CA.Finish.Hint" ) ) );
      out.write("\r\n");
      }
      }
      else if ( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
      {
      out.write("\r\n\t\t\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.CSR.Finish.Hint" ) ) );
      out.write("\r\n\t\t\t\t");
      }
      out.write("\r\n\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t");
      // Only signing requests get a download link, and it loads into the hidden frame instead of
      // replacing the wizard page.
      if ( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) )
      {
      out.write("\r\n\t\t\t");
      out.write("<DIV class=\"margintop3\" STYLE=\"text-size: 0.9\">\r\n\t\t\t\t\t");
      out.write("<a\ttarget=\"Wiz_HiddenFrame\"\r\n\t\t\t\t\t\thref=\"customcontentservice?taskId=PKI.Issue%20Certificate&PKI.action=download\">\r\n\t\t\t\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.FinishPanel.DownloadHint" ) ) );
      out.write("\r\n\t\t\t\t\t");
      out.write("</a>\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      }
      out.write("\r\n");
      // This is the same guard as the CA hint. When no parameters are defined, or the count is
      // "0", the summary table is left out entirely.
      if ( jspConduit.def( "PKI.NumParameters" ) && jspConduit.gt( jspConduit.var( "PKI.NumParameters" ), "0" ) )
      {
      out.write("\r\n\t\t\t");
      out.write("<DIV class=\"margintop3\">");
      out.write("</DIV>\r\n\t\t\t");
      out.write("<DIV id=\"SummaryInfoDiv\">\r\n\t\t\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\t\twidth=\"85%\"\r\n\t\t\t\t\t\t\tcols=\"3\"\r\n\t\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t\t");
      out.write("<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t");
      out.write("<TD valign=\"top\">");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.FinishPanel.Parameter.Heading" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD width=\"65%\" valign=\"top\">");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.FinishPanel.Value.Heading" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t\t");
      // The loop counter i is a conduit variable held as a string and handled through set, lt and
      // inc, not a Java int. If PKI.NumParameters is "3", rows are written for i = "0", "1" and
      // "2".
      jspConduit.set( "i", "0" );
      while ( jspConduit.lt( jspConduit.var( "i" ), jspConduit.var( "PKI.NumParameters" ) ) )
      {
      // Each row starts with the alternate colour, and even indexes switch to white. Row 0 is
      // white, row 1 uses PKI.AltRow.BgColor, and row 2 is white again.
      jspConduit.set( "bgColor", jspConduit.var( "PKI.AltRow.BgColor" ) );
      if ( jspConduit.mod( jspConduit.var( "i" ), "2" ).equals( "0" ) )
      {
      jspConduit.set( "bgColor", "white" );
      }
      out.write("\r\n\r\n\t\t\t\t\t\t");
      out.write("<TR bgcolor=\"");
      out.print( jspConduit.var( "bgColor" ) );
      out.write("\"\r\n\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\talign=\"left\">\r\n\r\n\t\t\t\t\t\t\t");
      out.write("<TD nowrap>\r\n\t\t\t\t\t\t\t\t");
      // Parameter variable names are built from the counter. When i is "1", this reads
      // PKI.Parameter.1.Name, and the lines below read PKI.Parameter.1.Type and
      // PKI.Parameter.1.Value.
      out.print( JSPConduit.toHTML( jspConduit.var( "PKI.Parameter." + jspConduit.var( "i" ) + ".Name" ) ) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\r\n\t\t\t\t\t\t");
      // Date values are written into a script call so that the browser formats them in its own
      // locale, while other values are printed directly. Both branches open the value cell, which
      // is closed after the if/else.
      if ( jspConduit.var( "PKI.Parameter." + jspConduit.var( "i" ) + ".Type" ).equals( "DateStringInMilliseconds" ) )
      {
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("<TD width=\"65%\" nowrap>\r\n\t\t\t\t\t\t\t\t");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t\t\t\t\t\t\t\t\tprintLocalizedDate\r\n\t\t\t\t\t\t\t\t\t(\r\n\t\t\t\t\t\t\t\t\t\t\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "PKI.Parameter." + jspConduit.var( "i" ) + ".Value" ) ) );
      out.write("\"\r\n\t\t\t\t\t\t\t\t\t);\r\n\t\t\t\t\t\t\t\t");
      out.write("</SCRIPT>\r\n\t\t\t\t\t\t");
      }
      else
      {
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("<TD width=\"65%\" nowrap>\r\n\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML( jspConduit.var( "PKI.Parameter." + jspConduit.var( "i" ) + ".Value" ) ) );
      out.write("\r\n\t\t\t\t\t\t");
      }
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t\t\t");
      // Advancing the counter is what ends the loop once i reaches PKI.NumParameters.
      jspConduit.inc( "i" );
      }
      out.write("\r\n\r\n\t\t\t\t");
      out.write("</TABLE>\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("<DIV class=\"margintop3\">");
      out.write("</DIV>\r\n");
      }
      out.write("\r\n");
      // The guard tests the conduit, but the list itself is read from the request attribute of the
      // same name.
      if ( jspConduit.def( "PKI.CRLParamList" ) )
      {
      // The list is flat: each even index holds a name and the following odd index holds its
      // value.
      java.util.List crlParamList = (java.util.List)request.getAttribute( "PKI.CRLParamList" );
      out.write("\r\n\t\t");
      out.write("<div class=\"formdescriptextml0\" STYLE=\"width: 70%\">\r\n\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.CRL.Finish.Hint" ) ) );
      out.write("\r\n\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write("<DIV class=\"margintop3\">");
      out.write("</DIV>\r\n\t\t\t");
      out.write("<DIV id=\"SummaryInfoDiv\">\r\n\t\t\t\t");
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\t\twidth=\"85%\"\r\n\t\t\t\t\t\t\tcols=\"3\"\r\n\t\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t\t");
      out.write("<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t");
      out.write("<TD valign=\"top\">");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.FinishPanel.Parameter.Heading" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD width=\"65%\" valign=\"top\">");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.CreateCertWiz.FinishPanel.Value.Heading" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("</TR>\r\n\r\n");
      int i = 0;
      int rowCount = 0;
      // the list holds name/value pairs, one table row per pair
      while(i < crlParamList.size()) {
        jspConduit.set( "bgColor", jspConduit.var( "PKI.AltRow.BgColor" ) );
        // i advances by two per row, so i % 4 == 0 is true on every other row. i = 0 is white, i =
        // 2 uses the alternate colour, and i = 4 is white again.
        if(i % 4 == 0) {
          jspConduit.set( "bgColor", "white" );
        }
      out.write("\r\n\t\t\t\t\t\t");
      out.write("<TR bgcolor=\"");
      out.print( jspConduit.var( "bgColor" ) );
      out.write("\"\r\n\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\talign=\"left\">\r\n\r\n\t\t\t\t\t\t\t");
      out.write("<TD nowrap>\r\n\t\t\t\t\t\t\t\t");
      // The name is the element at the even index, cast to String and passed through toHTML.
      out.print( JSPConduit.toHTML((String)crlParamList.get(i)) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t\t\t");
      out.write("<TD width=\"65%\" nowrap>\r\n\t\t\t\t\t\t\t\t");
      // The value is the element right after its name.
      out.print( JSPConduit.toHTML((String)crlParamList.get(i+1)) );
      out.write("\r\n\t\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t\t");
      out.write("</tr>\r\n");
      // Stepping by two consumes one name/value pair per table row.
      i = i + 2;
          rowCount = rowCount + 1;
        } 
      out.write("\r\n\r\n\t\t\t\t");
      out.write("</table>\r\n\t\t\t");
      out.write("</div>\r\n\r\n");
      }
      out.write("\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // The box's tooltip and its visible cell text use the same localized activity string.
      out.write("<DIV\tid=\"ActivityBox\"\r\n\t\t\t\t\ttitle=\"");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.Activity.CreatingCertificate" ) ) );
      out.write("\">\r\n\t\t\t\t");
      out.write("<TABLE\talign=\"center\"\r\n\t\t\t\t\t\t\tvalign=\"middle\"\r\n\t\t\t\t\t\t\tborder=\"4\"\r\n\t\t\t\t\t\t\tclass=\"activitycolor\"\r\n\t\t\t\t\t\t\tcellpadding=\"10\">\r\n\t\t\t\t\t");
      out.write("<TR>\r\n\t\t\t\t\t\t");
      out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t\t");
      out.write("<IMG\tsrc=\"");
      // The image path is appended to the modules base URL that the conduit returns.
      out.print( jspConduit.getModulesUrl() );
      out.write("/PKI/images/Activity.gif\"\r\n\t\t\t\t\t\t\t\t\tborder=0/>\r\n\t\t\t\t\t\t");
      out.write("</TD>\r\n\r\n\t\t\t\t\t\t");
      out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t\t");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay( jspConduit.string( "PKI.Activity.CreatingCertificate" ) ) );
      out.write("\r\n\t\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("</TR>\r\n\t\t\t\t");
      out.write("</TABLE>\r\n\t\t\t");
      out.write("</DIV>\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // The dump include is the last content written inside the form before it is closed.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "PKI/WizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

	} 
      catch( Exception e ) 
      {
		// The stack trace goes to standard error, and the message is added after whatever output
		// was already written. The closing tags after the failure point are not written.
		e.printStackTrace();
		out.write( "Exception occured processing JSP page" );
	  }
      out.write("\r\n");

    } catch (Throwable t) {
      // Restores the outermost writer and discards any buffered, not-yet-committed output before
      // the page context handles the Throwable.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, so the page context obtained above is always returned
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
