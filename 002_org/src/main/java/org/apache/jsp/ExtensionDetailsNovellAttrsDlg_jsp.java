/*
 * Renders an HTML dialog that lists attribute and value pairs of a certificate extension, reading
 * every label, count and value from the per-request JSPConduit. It first runs resource, style and
 * script includes, then writes a three-column table. A string counter "i", stored in the conduit,
 * drives one row per attribute until it reaches the attribute-count var. After the rows come a
 * label row, a textarea holding one more extension value, and a Close button that calls
 * window.close(). Errors while rendering the body are reported inline; anything else goes to the
 * page context's error handling.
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

public class ExtensionDetailsNovellAttrsDlg_jsp extends HttpJspBase {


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
      // Per the JspFactory API, the arguments mean no error page, a session is required, the
      // output buffer is 8192 characters and auto-flush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");


	// The conduit is looked up from the request, so every string, var and path lookup below reads
	// the state bound to this request.
	JSPConduit	conduit	= JSPConduit.getJSPConduit( request );


      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");


	//----------------------------------------------------------
	// Get any resources (variables and strings)
	//----------------------------------------------------------

	String includeFilePath = conduit.getPath( "PKI/Resources_inc.jsp" );
	// The true flag flushes out before the include is dispatched, so the doctype written so far
	// reaches the response first; this include runs before any conduit.string or conduit.var call
	// on this page.
	JspRuntimeLibrary.include( request, response, includeFilePath, out, true );


      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

// Failures in the page body are caught here rather than by the outer handler, so markup already
// written stays in place and a plain message follows it.
try 
{
		
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>");
      // The window title and the visible heading inside the help DIV use the same resource key.
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.ExtensionDetailsNovellSecurityAttrsDlg.Title" ) ) );
      out.write("</TITLE>\r\n\r\n\t\t");
 includeFilePath = conduit.getPath( "PKI/Styles_inc.jsp" ); 
 JspRuntimeLibrary.include( request, response, includeFilePath, out, true ); 
      out.write("\r\n\r\n\t\t");
      out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("<!--\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      out.write("\r\n\t\t");
 includeFilePath = conduit.getPath( "PKI/MiscUtil_js.jsp" ); 
 JspRuntimeLibrary.include( request, response, includeFilePath, out, true ); 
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
      // The help link calls runHelp in the browser with a fixed help page name.
      out.write("<A href=\"javascript:runHelp( 'cs_details_secattribs.html' )\">\r\n\t\t\t\t");
      out.write("<IMG\tclass=\"floatright\" border=\"0\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/PKI/images/help.gif\" title=\"");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.Button.Help.Alt" ) ) );
      out.write("\" alt=\"");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.Button.Help.Alt" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("</A>\r\n\t\t\t");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.ExtensionDetailsNovellSecurityAttrsDlg.Title" ) ) );
      out.write("\r\n\t\t");
      out.write("</DIV>\r\n\r\n\t\t");
      out.write("<DIV id=\"AltNamesDiv\">\r\n\t\t\t");
      // The table width is the conduit var tableWidth with a percent sign appended: a value of
      // "90" gives width="90%".
      out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\twidth=\"");
      out.print( conduit.var( "tableWidth" ) );
      out.write("%\"\r\n\t\t\t\t\t\tcols=\"3\"\r\n\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t");
      out.write("<TR class=\"mediumtext\" align=\"left\">\r\n\t\t\t\t\t");
      out.write("<TD width=\"45%\" valign=\"top\" class=\"tablecolumnhead2\" nowrap>");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.ExtensionDetailsNovellSecurityAttrsDlg.Attribute.Heading" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("<TD valign=\"top\" class=\"tablecolumnhead2\" nowrap>");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.ExtensionDetailsNovellSecurityAttrsDlg.Value.Heading" ) ) );
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t");
 
				// The counter is held as a string in the conduit and reset to "0" on each request,
				// so a value left over from another page cannot shift the first row.
				conduit.set( "i", "0" );
				while ( conduit.lt( conduit.var( "i" ),
									conduit.var( "PKI.Novell.Security.Attributes.NumAttrs" ) ) )
				{
 
						// Each pass starts from PKI.AltRow.BgColor and switches to white when
						// conduit.mod(i, "2") is anything other than "0", so the row shade follows
						// the parity that mod reports for the counter.
						conduit.set( "bgColor", conduit.var( "PKI.AltRow.BgColor" ) );
						if ( !conduit.mod( conduit.var( "i" ), "2" ).equals( "0" ) )
						{
							conduit.set( "bgColor", "white" );
						}
					
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("<TR\tbgcolor=\"");
      out.print( conduit.var( "bgColor" ) );
      out.write("\"\r\n\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t");
      out.write("<TD nowrap>");
      // Keys are built from the prefix, the counter and a suffix, so with i at "0" the two cells
      // read the vars ending ".0.Attribute" and ".0.Value". Per-row values go through toHTML,
      // while resource strings elsewhere go through toDisplay.
      out.print( JSPConduit.toHTML( conduit.var( "PKI.Novell.Security.Attributes." + conduit.var( "i" ) + ".Attribute" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD>&nbsp;");
      out.write("</TD>\r\n\t\t\t\t\t\t");
      out.write("<TD width=\"45%\" nowrap>");
      out.print( JSPConduit.toHTML( conduit.var( "PKI.Novell.Security.Attributes." + conduit.var( "i" ) + ".Value" ) ) );
      out.write("</TD>\r\n\t\t\t\t\t");
      out.write("</TR>\r\n\r\n\t\t\t\t\t");
 
						// The same mod test runs again after the increment. Inside the loop it
						// never changes a row, because the next pass resets bgColor before use.
						// After the last pass, it decides the colour of the label row below the
						// table rows.
						conduit.inc( "i" );
						if ( !conduit.mod( conduit.var( "i" ), "2" ).equals( "0" ) )
						{
							conduit.set( "bgColor", "white" );
						}
				}
				
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<TR bgcolor=\"");
      // bgColor is whatever the loop left behind; when the loop body never runs, this page sets no
      // bgColor before this point.
      out.print( conduit.var( "bgColor" ) );
      out.write("\" class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.Default.Extension.DER.Value.Label" ) ) );
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<textarea cols=\"40\" rows=\"3\">");
      // The textarea shows the Key.Id value var under the DER value label, escaped through toHTML
      // like the row cells.
      out.print( JSPConduit.toHTML( conduit.var( "PKI.Default.Extension.Key.Id.Value" ) ) );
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
      // The image path repeats PKI.Lang as a folder and a file suffix: with "en" it becomes the
      // modules URL followed by /PKI/images/en/btnClose_en.gif.
      out.write("<A\thref=\"javascript: doClose()\">");
      out.write("<IMG\talt=\"");
      out.print( JSPConduit.toDisplay( conduit.string( "PKI.Button.Close.Alt" ) ) );
      out.write("\"\tborder=0\tsrc=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/PKI/images/");
      out.print( conduit.string( "PKI.Lang" ) );
      out.write("/btnClose_");
      out.print( conduit.string( "PKI.Lang" ) );
      out.write(".gif\" />");
      out.write("</A>\r\n\t\t\t\t\t");
      out.write("</TD>\r\n\t\t\t\t");
      out.write("</TR>\r\n\t\t\t");
      out.write("</TABLE>\r\n\t\t");
      out.write("</DIV>\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");
 
}
catch( Exception e )
{
	// The stack trace goes to standard error, and the message is appended to markup already
	// written, so the client can receive a half-built page followed by this text.
	e.printStackTrace();
	
      out.write("Exception occured processing JSP page");
 
}
	
      out.write("\r\n");
    } catch (Throwable t) {
      // Failures outside the inner try, or thrown from its catch block, land here: pending
      // buffered output is discarded, then the throwable goes to the page context's error
      // handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including after an exception, so it returns to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private static Vector _jspx_includes;
}
