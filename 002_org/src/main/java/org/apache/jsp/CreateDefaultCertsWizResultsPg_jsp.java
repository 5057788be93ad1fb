/*
 * Renders the HTML results panel of a certificate-creation wizard, reading every value and
 * localized string through the per-request JSPConduit that _jspService obtains. _jspService writes
 * the head, pulls in shared include pages, then builds one summary table in one of two layouts.
 * When the selected server count is "1", the table has IP and DNS certificate rows plus the extra
 * certificates of server index 0. Otherwise it loops over servers up to the current index, each
 * with its own extra certificates. The form's action and hidden task id come from outContextPath
 * and outTaskId, which share a pooled c:out handler that _jspInit creates and _jspDestroy
 * releases.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class CreateDefaultCertsWizResultsPg_jsp extends org.apache.jasper.runtime.HttpJspBase {

	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Holds the OutTag handlers borrowed and returned by outContextPath and outTaskId; _jspInit
	 * replaces this initial instance with the pool obtained from the servlet config.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value = new org.apache.jasper.runtime.TagHandlerPool();

	// The container hands out tag pools ready for use only through getTagHandlerPool.
	public void _jspInit() {
	    _jspx_tagPool_c_out_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the pooled tag handlers when the container retires the page, so neither c:out
	 * helper may run after this.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_c_out_value.release();
	}

	/**
	 * Writes the whole page into a buffered writer: the head and includes, then the summary table
	 * chosen by server count, then the form with its hidden fields. Exceptions inside the HTML
	 * body are caught locally; anything escaping that goes to the outer handler, and the page
	 * context is released in every case.
	 */
	public void _jspService(
							javax.servlet.http.HttpServletRequest request,
							javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {

		// These start as null so the catch and finally blocks can tell how far setup got before a
		// failure.
		javax.servlet.jsp.JspFactory factory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		java.lang.Object page = this;


		try {
			factory =  javax.servlet.jsp.JspFactory.getDefaultFactory();

			response.setContentType("text/html;charset=utf-8");
			// Requests a session, an 8192-byte buffer and autoflush; the buffer size is what the
			// catch block tests before clearing output.
			pageContext =  factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\r\n");
			out.write("\r\n");
        

	// Every later var, string, set, lt and inc call goes through this one request-scoped conduit,
	// so values set here are what the rest of the page reads back.
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

	// The panel id is stored before the first include, so it is already in place when the included
	// pages execute.
	jspConduit.set("Wiz.PanelID", "PKI.CreateDefaultCertsWizResultPg");

			out.write("\r\n");
			// The final true flushes the writer before dispatching, so everything written up to
			// here is sent and can no longer be cleared.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizDefinitions_inc.jsp"), out, true);
			out.write("\r\n\r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
			// Any Exception raised while writing the body is printed to standard error and
			// replaced by a fixed message, after which the trailing newline is still written; only
			// Throwables that are not Exceptions reach the outer catch from here.
			try {
				out.write("<HTML>\r\n\t");
				out.write("<HEAD>\r\n\t\t");
				out.write("<TITLE>\r\n\t\t\t");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.ResultsPanel.Title")));
				out.write("\r\n\t\t");
				out.write("</TITLE>\r\n\r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonContent_inc.jsp"), out, true);
				out.write("\r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonStyles_inc.jsp"), out, true);
				out.write("\r\n\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonScripts_inc.jsp"), out, true);
				out.write("\r\n\r\n\t\t");
				out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
				out.write("<!--\r\n\t\t-->\r\n\t\t");
				out.write("</STYLE>\r\n\r\n\t\t");
				out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
				out.write("<!--\r\n\t\t\t\t");
				out.write("\r\n\t\t\t\t");
				org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/CreateDefaultCertsWizResultsPg_js.jsp"), out, true);
				out.write("\r\n\t\t\t//-->\r\n\t\t");
				out.write("</SCRIPT>\r\n\t");
				out.write("</HEAD>\r\n\r\n\r\n\t");
				out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
				out.print( jspConduit.string("Wiz.Common.BackgroundColor"));
				out.write("\"\r\n\t\t\tonLoad=\"setFocusAndInitializeForm();\" onunload=\"onUnloadHandler();\">\r\n\r\n\t\t\t");
				out.write("<DIV class=\"head3b\">");
				out.write("</DIV>\r\n\t\t\t");
				out.write("<DIV class=\"formdescriptextml0\" STYLE=\"width: 70%\">\r\n\t\t\t\t");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateDefaultCertsWiz.ResultsPanel.Hint")));
				out.write("\r\n\t\t\t");
				out.write("</DIV>\r\n\r\n\t\t");


		// The activity box appears only when PKI.ProcessComplete is defined and is exactly
		// "false"; def is tested first so var is never read for a missing key, and an undefined
		// flag or any other value hides the box.
		if (jspConduit.def("PKI.ProcessComplete") &&
			jspConduit.var("PKI.ProcessComplete").equals("false"))
		{

				out.write("\r\n\t\t\t\t");
				out.write("<DIV\tid=\"ActivityBox\"\r\n\t\t\t\t\t\ttitle=\"");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Activity.CreatingCertificate")));
				out.write("\">\r\n\t\t\t\t\t");
				out.write("<TABLE\talign=\"center\"\r\n\t\t\t\t\t\t\t\tvalign=\"middle\"\r\n\t\t\t\t\t\t\t\tborder=\"4\"\r\n\t\t\t\t\t\t\t\tclass=\"activitycolor\"\r\n\t\t\t\t\t\t\t\tcellpadding=\"10\">\r\n\t\t\t\t\t");
				out.write("<TR>\r\n\t\t\t\t\t\t");
				out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t\t\t");
				out.write("<IMG\tsrc=\"");
				out.print( jspConduit.getModulesUrl());
				out.write("/PKI/images/Activity.gif\"\r\n\t\t\t\t\t\t\t\t\tborder=0/>\r\n\t\t\t\t\t\t");
				out.write("</TD>\r\n\r\n\t\t\t\t\t\t");
				out.write("<TD\tclass=\"activity\">\r\n\t\t\t\t\t\t\t\t");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.Activity.CreatingCertificate")));
				out.write("\r\n\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t");
				out.write("</TR>\r\n\t\t\t\t\t");
				out.write("</TABLE>\r\n\t\t\t\t");
				out.write("</DIV>\r\n\t\t");


		}

			out.write("\r\n\r\n\t\t\t");
			out.write("<DIV id=\"SummaryInfoDiv\">\r\n\t\t\t\t");
			out.write("<TABLE\tborder=\"0\"\r\n\t\t\t\t\t\t\twidth=\"85%\"\r\n\t\t\t\t\t\t\tcols=\"3\"\r\n\t\t\t\t\t\t\tcellpadding=\"3\"\r\n\t\t\t\t\t\t\tcellspacing=\"0\">\r\n\r\n\t\t\t\t");
	

		// Only the exact string "1" picks the single-server layout; any other string, such as "2"
		// or "01", takes the multi-server branch.
		if(jspConduit.var("PKI.Selected.Server.Count").equals("1"))
		{
			
				out.write("\r\n\t\t\t\t\t\t");
				out.write("<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD valign=\"top\">");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateDefaultCertsWiz.ResultsPanel.Name")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD>&nbsp;");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" valign=\"top\">");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.ResultsPanel.Results.Heading")));
				out.write("</TD>\r\n\t\t\t\t\t\t");
				out.write("</TR>\r\n\t\t\t\t\t\t");
	
		
				// The row colour is stored in the conduit and read back for the attribute; the IP
				// row uses the alternate colour and the DNS row below switches to white.
				jspConduit.set( "bgColor", jspConduit.var( "PKI.AltRow.BgColor"));
				out.write("\r\n\t\t\t\t\t\t");
				out.write("<TR\tbgcolor=\"");
				out.print( jspConduit.var( "bgColor"));
				out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t");
				out.write("<TD nowrap>");
				out.print( JSPConduit.toHTML( "SSL Certificate" + "IP"));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD>&nbsp;");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
	

		// While processing is flagged incomplete the status cell shows the please-wait text
		// instead of a result.
		if (jspConduit.def("PKI.ProcessComplete") &&
			jspConduit.var("PKI.ProcessComplete").equals("false"))
		{
			
				out.write("\r\n\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("PKI.PleaseWait")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");

		} 
		else 
		{
		
			// A code of "0" shows the success text, "-1269" shows the already-exists text, and any
			// other code shows the fail text, two spaces and the raw code, so "-5" renders as the
			// fail text followed by "  -5".
			if(jspConduit.var("PKI.IPCert").equals("0"))
			{

				out.write("\r\n\t\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("SUCCESS")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t");

			}
			else
			{
				if( jspConduit.var("PKI.IPCert").equals("-1269"))
				{

				out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("ALREADY_EXISTS")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t\t");

				}
				else
				{

				out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("FAIL") + "  " + jspConduit.var("PKI.IPCert")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t\t");

				}

				out.write("\r\n\t\t\t\t\t\t\t\t");
			}

				out.write("\r\n\t\t\t\t\t\t\t");

		}

				out.write("\r\n\t\t\t\t\t\t");
				out.write("</TR>\r\n\r\n\t\t\t\t\t\t");
				jspConduit.set( "bgColor", "white");
				out.write("\r\n\t\t\t\t\t\t");
				out.write("<TR\tbgcolor=\"");
				out.print( jspConduit.var( "bgColor"));
				out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t");
				out.write("<TD nowrap>");
				out.print( JSPConduit.toHTML( "SSL Certificate" + "DNS"));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD>&nbsp;");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");

		// The DNS row repeats the IP row's status rules, reading PKI.DNSCert instead of
		// PKI.IPCert.
		if (jspConduit.def("PKI.ProcessComplete") &&
			jspConduit.var("PKI.ProcessComplete").equals("false"))
		{

				out.write("\r\n\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("PKI.PleaseWait")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");

		} 
		else 
		{

			if(jspConduit.var("PKI.DNSCert").equals("0"))
			{

				out.write("\r\n\t\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("SUCCESS")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t");

			}
			else
			{
				if( jspConduit.var("PKI.DNSCert").equals("-1269"))
				{

				out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("ALREADY_EXISTS")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t\t");

				}
				else
				{

				out.write("\r\n\t\t\t\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("FAIL") + "  " + jspConduit.var("PKI.DNSCert")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t\t");

				}

				out.write("\r\n\t\t\t\t\t\t\t\t");
			}

				out.write("\r\n\t\t\t\t\t\t\t");

		}

				out.write("\r\n\t\t\t\t\t\t");
				out.write("</TR>\r\n\r\n\t\t\t\t\t");
			

			// The counter i is kept as a string in the conduit and compared with lt against
			// PKI.NumExtraCerts.0; keys are built by concatenation, so when i is "2" the name
			// comes from PKI.ExtraCert.Name.0.2.
			jspConduit.set( "i", "0");
			while (jspConduit.lt(jspConduit.var( "i"), jspConduit.var( "PKI.NumExtraCerts.0")) )
			{
				jspConduit.set( "bgColor", jspConduit.var( "PKI.AltRow.BgColor"));
				// Rows alternate by the parity of i: i = 0 keeps the alternate colour, i = 1 turns
				// white, i = 2 returns to the alternate colour.
				if(!jspConduit.mod(jspConduit.var("i"), "2").equals("0"))
				{
					jspConduit.set( "bgColor", "white");
				}

				out.write("\r\n\r\n\t\t\t\t\t\t");
				out.write("<TR\tbgcolor=\"");
				out.print( jspConduit.var( "bgColor"));
				out.write("\"\r\n\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t");
				out.write("<TD nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.var( "PKI.ExtraCert.Name.0." + jspConduit.var( "i"))));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD>&nbsp;");
				out.write("</TD>\r\n\t\t\t\t\t\t");
	

			// Extra-certificate rows ignore the processing flag and have no already-exists case:
			// "0" is success, and anything else shows the fail text with the code.
			if (jspConduit.var("PKI.ExtraCert.Value.0." + jspConduit.var( "i")).equals("0"))
			{

				out.write("\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("SUCCESS")));
				out.write("</TD>\r\n\t\t\t\t\t\t");

			}
			else
			{

				out.write("\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" nowrap>");
				out.print( JSPConduit.toHTML( jspConduit.string("FAIL") + "  " + jspConduit.var("PKI.ExtraCert.Value.0." + jspConduit.var( "i"))));
				out.write("</TD>\r\n\t\t\t\t\t\t");

			}

				out.write("\r\n\t\t\t\t\t\t");
				out.write("</TR>\r\n\r\n\t\t\t\t\t\t");
	

				// Advancing i at the end of each pass is what ends the loop; dropping it would
				// repeat row 0 forever.
				jspConduit.inc( "i");
			}
			
				out.write("\r\n\t\t\t\t");

		}
		else
		{
			
				out.write("\r\n\t\t\t\t\t\t");
				out.write("<TR class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD valign=\"top\">");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateDefaultCertsWiz.ResultsPanel.Name")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD>&nbsp;");
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" valign=\"top\">");
				out.print(JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.ResultsPanel.Results.Heading")));
				out.write("</TD>\r\n\t\t\t\t\t\t");
				out.write("</TR>\r\n\r\n\t\t\t\t   ");
	
			// Outer loop over servers 0 up to PKI.Selected.Server.Current; each pass writes a
			// header row with the server label and PKI.ServerDN.<i>, then the inner loop over that
			// server's extra certificates.
			jspConduit.set( "i", "0");
			while (jspConduit.lt( jspConduit.var( "i"), jspConduit.var( "PKI.Selected.Server.Current")) )
			{
				// j is reset for every server because extra-certificate keys are indexed as
				// <server>.<cert>, for example PKI.ExtraCert.Value.1.0 for the first certificate
				// of server 1.
				jspConduit.set( "j", "0");

				out.write(" \r\n\t\t\t\t\t\t\t");
				out.write("<TR class=\"head2\">");
				out.write("</TR>\r\n\t\t\t\t\t\t\t");
				out.write("<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD valign=\"top\">");
				out.print( JSPConduit.toHTML( jspConduit.string("PKI.CreateCertWiz.MainPanel.Server.Label")));
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD>&nbsp;");
				out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
				out.write("<TD width=\"65%\" valign=\"top\">");
				out.print( JSPConduit.toHTML( jspConduit.var( "PKI.ServerDN." + jspConduit.var("i"))));
				out.write("</TD>\r\n\t\t\t\t\t\t\t");
				out.write("</TR>\r\n\t\t\t\t\t\t\t");
				out.write("<TR class=\"head3b\">");
				out.write("</TR>\r\n\r\n\t\t\t\t\t   ");
	
				while( jspConduit.lt( jspConduit.var("j"), jspConduit.var( "PKI.NumExtraCerts." + jspConduit.var( "i"))) )
				{
					// In this layout every result row is white; there is no alternation.
					jspConduit.set( "bgColor", "white");
				
					out.write("\r\n\t\t\t\t\t\t\t\t");
					out.write("<TR\tbgcolor=\"");
					out.print( jspConduit.var( "bgColor"));
					out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<TD nowrap>");
					out.print( JSPConduit.toHTML( jspConduit.var( "PKI.ExtraCert.Name." + jspConduit.var( "i") + "." + jspConduit.var("j"))));
					out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
					out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
					out.write("<TD>&nbsp;");
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
	
					// Success only when the code equals "0"; any other code is shown after the
					// fail text and two spaces.
					if(jspConduit.var( "PKI.ExtraCert.Value." + jspConduit.var( "i") + "." + jspConduit.var("j")).equals("0"))
					{

						out.write("\r\n\t\t\t\t\t\t\t\t\t");
						out.write("<TD width=\"65%\" nowrap>");
						out.print( JSPConduit.toHTML( jspConduit.string("SUCCESS")));
						out.write("</TD>\r\n\t\t\t\t\t\t\t");

					}
					else
					{

						out.write("\r\n\t\t\t\t\t\t\t\t\t");
						out.write("<TD width=\"65%\" nowrap>");
						out.print( JSPConduit.toHTML( jspConduit.string("FAIL") + "  " + jspConduit.var( "PKI.ExtraCert.Value." + jspConduit.var( "i") + "." + jspConduit.var("j"))));
						out.write("</TD>\r\n\t\t\t\t\t\t\t");

					}

					
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.write("</TR>\r\n\t\t\t\t\t\t\t\t");
		
					jspConduit.inc( "j");
				}

				// If the inner loop ran zero times, j is still "0", and a single placeholder row
				// with the certificates display name and the OK label is written for that server.
				if(jspConduit.var("j").equals("0"))
				{
					jspConduit.set( "bgColor", "white");
	
						out.write("\r\n\t\t\t\t\t\t\t\t");
						out.write("<TR\tbgcolor=\"");
						out.print( jspConduit.var( "bgColor"));
						out.write("\"\r\n\t\t\t\t\t\t\t\t\t\tclass=\"mediumtext\"\r\n\t\t\t\t\t\t\t\t\t\talign=\"left\">\r\n\t\t\t\t\t\t\t\t");
						out.write("<TD nowrap>");
						out.print( JSPConduit.toHTML( jspConduit.string("PKI.Certificates.Chapter.DisplayName")));
						out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
						out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
						out.write("<TD>&nbsp;");
						out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
						out.write("<TD width=\"65%\" nowrap>");
						out.print( JSPConduit.toHTML( jspConduit.string("PKI.Button.Ok.Alt")));
						out.write("</TD>\r\n\t\t\t\t\t\t");
		
				}

				jspConduit.inc( "i");
			}
				// After the loop, i equals the current server index, so when Current is below
				// Count a header for the next server, with no result rows, is added; for example
				// Count "3" and Current "1" shows server 0 with results and then the bare header
				// of server 1.
				if( jspConduit.lt(jspConduit.var("PKI.Selected.Server.Current"), jspConduit.var("PKI.Selected.Server.Count")))
				{

					out.write("\r\n\t\t\t\t\t\t\t");
					out.write("<TR class=\"tablecolumnhead1\">\r\n\t\t\t\t\t\t\t\t");
					out.write("<TD valign=\"top\">");
					out.print( JSPConduit.toHTML( jspConduit.string("PKI.CreateCertWiz.MainPanel.Server.Label")));
					out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
					out.write("<TD>&nbsp;");
					out.write("</TD>\r\n\t\t\t\t\t\t\t\t");
					out.write("<TD width=\"65%\" valign=\"top\">");
					out.print( JSPConduit.toHTML( jspConduit.var( "PKI.ServerDN." + jspConduit.var("i"))));
					out.write("</TD>\r\n\t\t\t\t\t\t\t");
					out.write("</TR>\r\n\t\t\t\t\t\t\t");
					out.write("<TR class=\"head3b\">");
					out.write("</TR>\r\n\t\t\t\t\t");

				}

			
				out.write("\r\n\t\t\t\t");

		}

			out.write("\r\n\t\t\t\t");
			out.write("</TABLE>\r\n\t\t\t");
			out.write("</DIV>\r\n\r\n\t\t\t");
			// The form posts to the frameservice servlet under the context path that
			// outContextPath writes between the quotes.
			out.write("<form name=\"Wiz_MainForm\" method=\"post\" action='");
			// A true result means the tag asked to skip the rest of the page, so the method
			// returns at once with the form unfinished; the finally block still releases the page
			// context.
			if (outContextPath(pageContext)) return;
			out.write("/servlet/frameservice' >\r\n\r\n\t\t\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizHiddenVariables_inc.jsp"), out, true);
			out.write("\r\n\t\t\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizErrorDisplay_inc.jsp"), out, true);
			out.write("\r\n\r\n\t         ");
			out.write("<input\ttype = \"hidden\"\tname = \"taskId\" \t\t\tvalue = \"");
			// Same early-return rule as the context path; the task id text fills the value
			// attribute of this hidden input.
			if (outTaskId(pageContext)) return;
			out.write("\" />\r\n\t\t\t\t");
			// These fixed hidden fields are posted with the form alongside the task id and
			// whatever the included hidden-variables page adds.
			out.write("<input\ttype = \"hidden\" \tname = \"PKI.action\" \t\tvalue = \"RefreshResults\" />\r\n\t\t\t\t");
			out.write("<input\ttype = \"hidden\"\tname = \"taskComplete\"\tvalue = \"true\" />\r\n\t\t\t");
			out.write("</form>\r\n\r\n\t\t\t");

			out.write("\r\n\t\t\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizDumpall_inc.jsp"), out, true);
			out.write("\r\n\t");

			out.write("</BODY>\r\n");
			out.write("</HTML> ");
			} catch(Exception e){
			e.printStackTrace();
			out.write("Exception occured processing JSP page");
			}
			out.write("\r\n");
		} catch (java.lang.Throwable t) {
			// Only output still held in the buffer can be cleared; anything already flushed by the
			// includes stays sent, and handlePageException then forwards or rethrows the failure.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs even after the early returns from the c:out helpers, so the page context always
			// goes back to the factory once it was obtained.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	/**
	 * Borrows an OutTag from the shared pool, binds it to the page with no parent tag and the
	 * expression ${ContextPath}, then runs its start and end. It returns true when doEndTag asks
	 * to skip the page, which tells _jspService to stop; on the false path the handler is returned
	 * to the pool for reuse.
	 */
	private boolean outContextPath(PageContext _jspx_page_context)
	throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		_jspx_th_c_out_0.setPageContext(_jspx_page_context);
		_jspx_th_c_out_0.setParent(null);
		_jspx_th_c_out_0.setValue("${ContextPath}");
		int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
		if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
		return false;
	}

	/**
	 * Works like outContextPath but evaluates ${taskId}, whose text becomes the hidden taskId
	 * field's value.
	 */
	private boolean outTaskId(PageContext _jspx_page_context)
	throws Throwable
	{
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		_jspx_th_c_out_1.setPageContext(_jspx_page_context);
		_jspx_th_c_out_1.setParent(null);
		_jspx_th_c_out_1.setValue("${taskId}");
		int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
		if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
		return false;
	}
}
