/*
 * Renders the final panel of the default-certificates wizard as an HTML page. It records the panel
 * id in the request's JSPConduit, then uses runtime includes to pull in the shared wizard
 * definitions, head content, styles, scripts and this panel's own script. It then writes a form
 * holding a summary table and a hidden activity box. The table shows the force setting, followed
 * by either address rows for a single server or one distinguished-name row per selected server.
 * Exceptions thrown while the markup is written are reported inline on the page. Other throwables
 * clear the buffer and go to the page context's error handling.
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

/**
 * The container calls _jspService once per request; per-request state lives in local variables and
 * the request's conduit, not in instance fields.
 */
public class CreateDefaultCertsWizFinishPg_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Writes the whole page in document order, so each write or include lands at the point in the
     * HTML where it is called.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
	PageContext pageContext = null;
        JspWriter out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // Requests a page context with no error page URL, a session, an 8192-character buffer
            // and auto-flush, so the outer handler can still discard output that has not yet been
            // flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

                out.write("\r\n");


	// The conduit comes from the request, and every later include receives that same request
	// object.
	JSPConduit	jc = JSPConduit.getJSPConduit(request);
	// The panel id is stored before any include runs, so it is already in place when the shared
	// wizard pages are processed.
	jc.set("Wiz.PanelID", "PKI.CreateDefaultCertsWizFinishPg");

                out.write("\r\n");
                // The final argument true flushes the page's buffered output before the included
                // page writes.
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizDefinitions_inc.jsp"), out, true);


                out.write("\r\n\r\n");
                out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
 // This inner try covers only the HTML document. An Exception thrown here leaves the markup
 // written so far and appends a plain message, rather than reaching the outer handler.
 try { 
                out.write("<HTML>\r\n\t");
                out.write("<HEAD>\r\n\t\t");
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizCommonContent_inc.jsp"), out, true);


                out.write("\r\n\t\t");
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizCommonStyles_inc.jsp"), out, true);


                out.write("\r\n\t\t");
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizCommonScripts_inc.jsp"), out, true);


                out.write("\r\n\r\n\t\t");
                out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
                out.write("<!--\r\n\t\t\t");


			// The activity box starts 5000px from the top, which keeps it out of view in an
			// ordinary window even though it is marked visible.
			out.write("\r\n\t\t\t#ActivityBox {\tTOP: 5000px;\r\n\t\t\t \t\t\t\t\tPOSITION: absolute;\r\n\t\t\t \t\t\t\t\tZ-INDEX: 7;\r\n\t\t\t \t\t\t\t\tVISIBILITY: visible }\r\n\t\t");
                out.write("-->\r\n\t\t");
                out.write("</STYLE>\r\n\r\n\t\t");
                out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
                out.write("<!--\r\n\t\t\t\t");
                out.write("\r\n\t\t\t\t");
                // The panel script is written inside an HTML comment within the SCRIPT element, so
                // it must produce plain JavaScript. BODY onLoad calls setFocusAndInitializeForm,
                // which has to be defined by one of the scripts included above.
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/CreateDefaultCertsWizFinishPg_js.jsp"), out, true);


                out.write("\r\n\t\t\t");
                out.write("//-->\r\n\t\t");
                out.write("</SCRIPT>\r\n\r\n\t");
                out.write("</HEAD>\r\n\r\n\r\n\t");
                out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
                out.print( jc.string("Wiz.Common.BackgroundColor") );
                out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\r\n\r\n\t\t\t");

			// Builds the navigation URL from a fixed prefix followed by taskId, User.context and
			// PKI.GenErr. For example, taskId 7, context abc and an empty error give
			// webacc?PKI.action=HandleNavigation&taskId=7&User.context=abc&error=. It is stored
			// under formAction and HTML-escaped when written into the form.
			jc.set("formAction", jc.plus( jc.plus( jc.plus( jc.plus( jc.plus( "webacc?PKI.action=HandleNavigation&taskId=", jc.var("taskId") ), "&User.context="), jc.var("User.context") ), "&error="), jc.var("PKI.GenErr") ) );

                out.write("\r\n\t\t\t");
                // Because onSubmit returns false, the browser never submits this form on its own;
                // posting has to be done by script.
                out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"");
                out.print( JSPConduit.toHTML( jc.var("formAction") ) );
                out.write("\"\r\n\t\t\t\tonSubmit=\"return( false )\">\r\n\r\n\t\t\t");
                // Echoes the server count into a hidden field so the next post carries it back.
                out.write("<INPUT type=\"hidden\" name=\"PKI.Selected.Server.Count\" value=\"");
                out.print( JSPConduit.toHTML( jc.var("PKI.Selected.Server.Count") ) );
                out.write("\" />\r\n\t\t\t");
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizHiddenVariables_inc.jsp"), out, true);


                out.write("\r\n\t\t\t");
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizErrorDisplay_inc.jsp"), out, true);


                out.write("\r\n\r\n\t\t\t");
                out.write("<DIV class=\"head3b\">");
                out.write("</DIV>\r\n\t\t\t");
                out.write("<DIV class=\"formdescriptextml0\" STYLE=\"width: 70%\">\r\n\t\t\t\t");
                out.print( JSPConduit.toDisplay( jc.string("PKI.CreateDefaultCertsWiz.Server.Finish.Hint") ) );
                out.write("\r\n\t\t\t");
                out.write("</DIV>\r\n\t\t\t");
                out.write("<DIV class=\"margintop3\">");
                out.write("</DIV>\r\n\t\t\t");
                out.write("<DIV id=\"SummaryInfoDiv\">\r\n\t\t\t\t");
                out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\t\twidth=\"85%\"\r\n\t\t\t\t\t\t\tcols=\"3\"\r\n\t\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t\t");
                out.write("<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t");
                out.write("<TD valign=\"top\">");
                out.print( JSPConduit.toDisplay( jc.string("PKI.CreateCertWiz.FinishPanel.Parameter.Heading") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("<TD>&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("<TD width=\"65%\" valign=\"top\">");
                out.print( JSPConduit.toDisplay( jc.string("PKI.CreateCertWiz.FinishPanel.Value.Heading") ) );
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\r\n\r\n\t\t\t\t\t");
                // The first summary row, the force setting, is always white; the rows that follow
                // start from the alternate colour.
                jc.set("bgColor", "white");
                out.write("\r\n\t\t\t\t\t");
                out.write("<TR\tbgcolor=\"");
                out.print( jc.var("bgColor") );
                out.write("\"\r\n\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t");
                out.write("<TD nowrap>");
                out.print( JSPConduit.toHTML( jc.string("PKI.CreateDefaultCertsWiz.Force.Summary") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("<TD>&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("<TD width=\"65%\" nowrap>");
                out.print( JSPConduit.toHTML( jc.var("PKI.Default.Force") ) );
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\r\n\t\t\t\t");

				// The comparison is an exact string match. Only the value "1" selects the detailed
				// single-server rows; any other value, including "0" or an empty string, goes to
				// the per-server loop.
				if (jc.var("PKI.Selected.Server.Count").equals("1"))
				{

                out.write("\r\n\t\t\t\t\t\t");
                // In the single-server case the rows alternate alternate-colour, white,
                // alternate-colour, continuing on from the white force row.
                jc.set("bgColor", jc.var("PKI.AltRow.BgColor"));
                out.write("\r\n\t\t\t\t\t\t");
                out.write("<TR\tbgcolor=\"");
                out.print( jc.var("bgColor") );
                out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t");
                out.write("<TD nowrap>");
                out.print( JSPConduit.toHTML( jc.string("PKI.CreateCertWiz.MainPanel.Server.Label") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("<TD>&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
                out.write("<TD width=\"65%\" nowrap>");
                // The server name, IP address and DNS address each come from their own conduit
                // variables. The name comes from PKI.Selected.Server.Name, not from the indexed
                // PKI.ServerDN entries used in the loop.
                out.print( JSPConduit.toHTML( jc.var("PKI.Selected.Server.Name") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("</TR>\r\n\r\n\t\t\t\t\t\t");
                jc.set("bgColor", "white");
                out.write("\r\n\t\t\t\t\t\t");
                out.write("<TR\tbgcolor=\"");
                out.print( jc.var("bgColor") );
                out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t");
                out.write("<TD nowrap>");
                out.print( JSPConduit.toHTML( jc.string("PKI.CreateDefaultCertsWiz.Server.IPAddress") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("<TD>&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
                out.write("<TD width=\"65%\" nowrap>");
                out.print( JSPConduit.toHTML( jc.var("PKI.Default.IPAddress") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("</TR>\r\n\r\n\t\t\t\t\t\t");
                jc.set("bgColor", jc.var("PKI.AltRow.BgColor"));
                out.write("\r\n\t\t\t\t\t\t");
                out.write("<TR\tbgcolor=\"");
                out.print( jc.var("bgColor") );
                out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t");
                out.write("<TD nowrap>");
                out.print( JSPConduit.toHTML( jc.string("PKI.CreateDefaultCertsWiz.Server.DNSAddress") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("<TD>&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
                out.write("<TD width=\"65%\" nowrap>");
                out.print( JSPConduit.toHTML( jc.var("PKI.Default.DNSAddress") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");

				}

				else
				{

					// The loop counter is held in the conduit as a string and compared against the
					// count through jc.lt, not as a Java int.
					jc.set("i", "0");
					while (jc.lt(jc.var("i"), jc.var("PKI.Selected.Server.Count")))
					{
						// odd rows are white, even rows use the alternate colour
						jc.set("bgColor", jc.var("PKI.AltRow.BgColor"));
						// With a count of 3, index 0 gets the alternate colour, index 1 gets
						// white, and index 2 gets the alternate colour again. The alternate colour
						// is assigned first so that it applies whenever the remainder is "0".
						if (!jc.mod(jc.var("i"), "2").equals("0"))
						{
							jc.set("bgColor", "white");
						}

                out.write("\r\n\t\t\t\t\t\t\t");
                out.write("<TR bgcolor=\"");
                out.print( jc.var("bgColor") );
                out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t\t");
                out.write("<TD nowrap>");
                out.print( JSPConduit.toHTML( jc.string("PKI.CreateCertWiz.MainPanel.Server.Label") ) );
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
                out.write("<TD>&nbsp;");
                out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
                out.write("<TD width=\"65%\" nowrap>");
                // The variable name is built from the counter, so rows read PKI.ServerDN.0,
                // PKI.ServerDN.1 and so on, up to one less than the count.
                out.print( JSPConduit.toHTML( jc.var("PKI.ServerDN." + jc.var("i") ) ) );
                out.write("</TD>\r\n\t\t\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t\t\t\t");

						// Advancing the counter after the row is written is the loop's only exit
						// path; without it the while condition would never change.
						jc.inc("i");

                out.write("\r\n\t\t\t\t\t");

					}

                out.write("\r\n\t\t\t\t");

				}

                out.write("\r\n\r\n\t\t\t\t");
                out.write("</TABLE>\r\n\t\t\t");
                out.write("</DIV>\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                // The same activity string serves as both the box's tooltip and its visible text,
                // escaped with toDisplay each time.
                out.write("<DIV\tid=\"ActivityBox\"\r\n\t\t\t\t\ttitle=\"");
                out.print( JSPConduit.toDisplay( jc.string("PKI.Activity.CreatingCertificate") ) );
                out.write("\">\r\n\t\t\t\t");
                out.write("<TABLE\talign=\"center\"\r\n\t\t\t\t\t\t\tvalign=\"middle\"\r\n\t\t\t\t\t\t\tborder=\"4\"\r\n\t\t\t\t\t\t\tclass=\"activitycolor\"\r\n\t\t\t\t\t\t\tcellpadding=\"10\">\r\n\t\t\t\t\t");
                out.write("<TR>\r\n\t\t\t\t\t\t");
                out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t\t");
                out.write("<IMG\tsrc=\"");
                // The image path is built from the modules URL, so the activity image resolves
                // from wherever the modules are served.
                out.print( jc.getModulesUrl() );
                out.write("/PKI/images/Activity.gif\"\r\n\t\t\t\t\t\t\t\t\tborder=0/>\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\r\n\t\t\t\t\t\t");
                out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t\t");
                out.print( JSPConduit.toDisplay( jc.string("PKI.Activity.CreatingCertificate") ) );
                out.write("\r\n\t\t\t\t\t\t");
                out.write("</TD>\r\n\t\t\t\t\t");
                out.write("</TR>\r\n\t\t\t\t");
                out.write("</TABLE>\r\n\t\t\t");
                out.write("</DIV>\r\n\r\n\t\t\t");
                out.write("\r\n\t\t\t");
                // The dump include is the last thing inside the form, so any fields it writes are
                // submitted along with the form.
                JspRuntimeLibrary.include(request, response, jc.getPath("PKI/WizDumpall_inc.jsp"), out, true);


                out.write("\r\n\t\t");
                out.write("</FORM>\r\n\t");
                out.write("</BODY>\r\n");

out.write("</HTML> ");
            } catch (Exception e) {
                // The stack trace goes to standard error, while the browser receives only a fixed
                // message after whatever markup had already been written.
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }
            out.write("\r\n");

        } catch (java.lang.Throwable t) {
            // Clears only output still held in the buffer; anything already flushed, for example
            // by an include with flush set, has already reached the client.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path, including after the error handling
            // above.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
