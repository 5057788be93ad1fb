/*
 * Renders the HTML page of a certificate-creation wizard panel where the user picks one or more
 * users. A per-request JSPConduit supplies localized strings, include paths, request values and
 * named settings. The page sets settings on the conduit before each include that follows, so every
 * include runs with those settings already in place. The form posts back to a navigation action
 * whose URL carries the task id, the user context and an error value. A multi-valued editor named
 * SelectedUsers is configured through MVStringEditor_ keys just before it is included.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class CreateCertWizUserSelectionPg_jsp extends org.apache.jasper.runtime.HttpJspBase
{

	//---- Class Level Constants and Variables ----------------------------------------------------

	private	static java.util.Vector	_jspx_includes;				// Included Resources

	//---------------------------------------------------------------------------------------------

	public java.util.List getIncludes()							// Get Included Resources
	{
		return( _jspx_includes );								// Return Included Resources
	}

	//---------------------------------------------------------------------------------------------

	public void _jspService(	HttpServletRequest			request,	// HTTP Request
								HttpServletResponse			response )	// HTTP Response
		throws java.io.IOException, ServletException
	{
		JspFactory					_jspxFactory				= null;
		javax.servlet.jsp.PageContext		pageContext				= null;
		javax.servlet.http.HttpSession	session					= null;
		javax.servlet.ServletContext	application				= null;
		javax.servlet.ServletConfig		config					= null;
		JspWriter					out							= null;
		Object						page						= this;
		JspWriter					_jspx_out					= null;

		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType( "text/html;charset=utf-8" );
			// The page context asks for a session and an 8192-character buffer with autoflush. No
			// error page URL is given, so failures go through handlePageException below.
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n");

	// The conduit is looked up from the current request and used for every string, path and
	// setting below.
	JSPConduit					conduit	= JSPConduit.getJSPConduit( request );

	// Both string tables are loaded before any conduit.string lookup below, such as the title, the
	// hint and the background colour.
	conduit.stringTable( "DevResources" );						// Load String Table
	conduit.stringTable( "FwResources" );						// Load String Table

	// Wiz.PanelID is set ahead of the wizard definitions include, so it is already set when that
	// include runs.
	conduit.set( "Wiz.PanelID",	"PKI.CreateCertWizUserSelectionPg" );


      out.write("\r\n");
      // The final true argument flushes buffered output before including. After that, text already
      // written can no longer be cleared by the Throwable handler.
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");

	// Errors thrown while writing the body are caught by the matching catch below, which keeps
	// them away from the outer page-exception handling.
	try
	{

      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(JSPConduit.toDisplay( conduit.string( "PKI.CreateCertWiz.MainPanel.Title" ) ) );
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\t\t");
      out.write("<LINK\r\n\t\t\thref=\"");
      out.print(conduit.getModulesUrl());
      out.write("/dev/css/hf_style.css\"\r\n\t\t\trel=\"styleSheet\"\r\n\t\t\ttype=\"text/css\">\r\n\r\n\t\t");
      // The editor mode is set before the script includes, and set again to the same value before
      // the editor itself is included.
      conduit.set( "MVStringEditor_mode", "mvsel" );
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/MVStringEditorScripts_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      out.write("<!--\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // The panel's own script page is written inside a SCRIPT element and HTML comment markers,
      // so its output must be plain JavaScript.
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/CreateCertWizUserSelectionPg_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\r\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
      // isValid always returns true, so the form's onSubmit never blocks a post. onPageLoad
      // focuses "SelectedUsers", the same name given to MVStringEditor_name below, so the two must
      // change together.
      out.write("<!--\r\n\r\n\t\t\tfunction isValid()\r\n\t\t\t{\r\n\t\t\t\treturn( true );\r\n\t\t\t}\r\n\r\n\t\t\tfunction onPageLoad()\r\n\t\t\t{\r\n\t\t\t\treturnFromOS();\r\n\t\t\t\tsetFocusAndInitializeForm();\r\n\t\t\t\tmvFocus(\"SelectedUsers\");\r\n\t\t\t}\r\n\r\n\t\t\t//-->\r\n\t\t");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n\t");
      out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
      out.print(conduit.string( "Wiz.Common.BackgroundColor" ));
      out.write("\"\r\n\t\t\tonLoad=\"onPageLoad()\">\r\n\r\n\t\t");

	// The nested plus calls combine, in this order, the navigation action prefix, taskId, the
	// User.context label and value, and the error label with PKI.GenErr. The result is stored as
	// formAction and read back with var for the form's action attribute.
	conduit.set( "formAction",
				conduit.plus( conduit.plus( conduit.plus( conduit.plus( conduit.plus( "webacc?PKI.action=HandleNavigation&taskId=",
				conduit.var( "taskId" ) ), "&User.context=" ), conduit.var( "User.context" ) ), "&error=" ),
				conduit.var( "PKI.GenErr" ) ) );

      out.write("\r\n\t\t");
      out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"");
      out.print(JSPConduit.toDisplay( conduit.var( "formAction" ) ));
      out.write("\"\r\n\t\t\t\tonSubmit=\"return(isValid())\">\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      // Both hidden fields are written with empty values, so the form posts these names even if
      // nothing fills them.
      out.write("<INPUT\r\n\t\t\t\ttype=\"hidden\"\r\n\t\t\t\tname=\"PKI.Selected.User.Count\"\r\n\t\t\t\tvalue=\"\" />\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<INPUT\r\n\t\t\t\ttype=\"hidden\"\r\n\t\t\t\tname=\"PKI.Selected.User.List\"\r\n\t\t\t\tvalue=\"\" />\r\n\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizHiddenVariables_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizErrorDisplay_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("<DIV class=\"formdescriptextml0\" STYLE=\"width: 70%;\">\r\n\t\t\t\t");
      out.print(JSPConduit.toDisplay( conduit.string( "PKI.CreateCertWiz.UserSelectionPanel.Hint" ) ) );
      out.write("\r\n\t\t\t");
      out.write("</DIV>");
      out.write("<br>\r\n\r\n\t\t\t");
      out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t");

	// These settings are made right before the editor include: mode mvsel, the field name, User
	// objects in DN mode with history, unique entries enforced, and a size of 10.
	conduit.set( "MVStringEditor_mode",				"mvsel" );
	conduit.set( "MVStringEditor_name",				"SelectedUsers" );
	conduit.set( "MVStringEditor_objectTypeName",	"User" );
	conduit.set( "MVStringEditor_dnMode",			"true" );
	conduit.set( "MVStringEditor_history",			"true" );
	conduit.set( "MVStringEditor_enforceUnique",	"true" );
	conduit.set( "MVStringEditor_size",				"10" );

      out.write("\r\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/MVStringEditor_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      out.write("</DIV>\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizDumpall_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      out.write("</FORM>\r\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\t");
      out.write("</BODY>\r\n");
      out.write("</HTML> ");

	}
	catch( java.lang.Exception e )
	{
		// The stack trace goes to standard error, and a fixed message is appended after whatever
		// body text was already written; the page then finishes normally.
		e.printStackTrace();
	out.write( "Exception occured processing JSP page" );
	}

      out.write("\r\n");
    } catch (Throwable t) {
      // out is reset to the writer captured when the page context was set up.
      out = _jspx_out;
      // Buffered text not yet flushed is discarded before the exception is handled; with a
      // zero-size buffer there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Once a factory was obtained, the page context is released on success and on failure alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
