/*
 * Renders an HTML dialog where the user picks a file and posts it as multipart form data to the
 * webacc action AddCustomExtension for the request's taskId. _jspService sets up the page context
 * and takes a JSPConduit from the request to supply localized strings, request values and paths.
 * It includes resource, style and script fragments, writes the page, and adds the bar and
 * OK/Cancel buttons through three helpers that drive pooled tag handlers. Each helper returns true
 * when its tag ends the page, and _jspService then returns at once. When CloseWindow is defined,
 * the emitted onload script refreshes the opener and closes the window.
 */
package org.apache.jsp;

import com.novell.emframe.tags.iManBarTag;
import com.novell.emframe.tags.iManButtonTag;
import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * HttpJspBase routes each request to _jspService and calls _jspInit and _jspDestroy around the
 * page's life.
 */
public class EditCustomExtensionDlg_jsp extends org.apache.jasper.runtime.HttpJspBase
{
	// ==============
	// ==== Data ====
	// ==============

	private static java.util.Vector _jspx_includes;

	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_bar              = new org.apache.jasper.runtime.TagHandlerPool( );
	/**
	 * One pool serves both buttons because they set the same attributes, key and onClick. Each
	 * button helper hands its handler back through reuse after rendering.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_button_onClick_key = new org.apache.jasper.runtime.TagHandlerPool( );

	// Lazily resolved tag handler classes
	static Class iManBarTagClass;
	/**
	 * Filled on first use by whichever helper needs it, through classForName, and then shared by
	 * later calls and instances.
	 */
	static Class iManButtonTagClass;

	// ================================
	// ==== JSP Public Definitions ====
	// ================================

	public java.util.List getIncludes( )
	{
		return _jspx_includes;
	}

	// The container hands out tag pools ready for use only through getTagHandlerPool.
	public void _jspInit( )
	{
		_jspx_tagPool_iman_bar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_iman_button_onClick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Runs when the container takes the page out of service, freeing the handlers that _jspInit's
	 * pools still hold.
	 */
	public void _jspDestroy( )
	{
		_jspx_tagPool_iman_bar.release( );
		_jspx_tagPool_iman_button_onClick_key.release( );
	}

	/**
	 * Writes the dialog in one pass. Failures of page content are caught by the inner try;
	 * anything else falls to the outer catch and finally.
	 */
	public void _jspService( HttpServletRequest request, HttpServletResponse response )
		throws java.io.IOException, ServletException
	{
		// ===========================
		// ==== JSP Lifecycle VAR ====
		// ===========================

		JspFactory	  _jspxFactory	= null;
		PageContext   pageContext  = null;
		HttpSession   session	  = null;
		ServletContext application = null;
		ServletConfig config	   = null;
		JspWriter	 out		   = null;
		Object		obj		       = null;
		EditCustomExtensionDlg_jsp page		   = this;

		try
		{
			_jspxFactory			 = JspFactory.getDefaultFactory( );
			response.setContentType( "text/html;charset=utf-8" );
			// The arguments are: no error page URL, a session joined to the page, an 8192-byte
			// buffer, and autoflush on. The buffer is what lets the outer catch discard output
			// that has not been sent yet.
			pageContext			 = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			application			 = pageContext.getServletContext( );
			config				 = pageContext.getServletConfig( );
			session				 = pageContext.getSession( );
			out					 = pageContext.getOut( );

			out.write( "\r\n" );

			// Every localized string, request variable and module path below is read through this
			// one per-request conduit.
			JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

			out.write( "\r\n" );
			out.write( "\r\n\r\n" );
			out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n" );
			out.write( "\r\n" );

	// With flush set to true, output buffered so far is sent before the fragment runs, so a later
	// clearBuffer cannot take it back.
	org.apache.jasper.runtime.JspRuntimeLibrary.include( request, response, jspConduit.getPath( "PKI/Resources_inc.jsp" ), out, true );

			out.write( "\r\n\r\n" );

	//==============================================================================
	//==== Print the page internally.
	//==============================================================================
	try
	{
		// An Exception thrown here is printed and replaced by a fixed message inside the page. An
		// Error, such as one raised by classForName, skips this catch and reaches the outer catch.
		out.write( "<HTML>\r\n\t" );
		out.write( "<HEAD>\r\n\t\t" );
		out.write( "<TITLE>" );
		out.print( JSPConduit.toDisplay( jspConduit.string( "PKI.EditCustomExtensionDlg.Title" ) ) );
		out.write( "</TITLE>\r\n\r\n\t\t" );

	org.apache.jasper.runtime.JspRuntimeLibrary.include( request, response, jspConduit.getPath( "PKI/Styles_inc.jsp" ), out, true );

		out.write( "\r\n\r\n\t\t" );
		out.write( "\r\n\t\t" );

	org.apache.jasper.runtime.JspRuntimeLibrary.include( request, response, jspConduit.getPath( "PKI/MiscUtil_js.jsp" ), out, true );

		out.write( "\r\n\r\n\t\t" );
		out.write( "<SCRIPT language=\"JavaScript\">\r\n\t\t" );
		out.write( "<!--\r\n\r\n\t\t\t" );
		out.write( "function onOK()\r\n\t\t\t{\r\n\t\t\t\t" );
		// Client-side guard: the form is submitted only when a file was chosen. An empty value
		// shows the localized alert instead.
		out.write( "if ( document.getElementById( \"PKI.CustomExtension.Filename\" ).value != \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\t" );
		out.write( "document.EditCustomExtensionForm.submit();\r\n\t\t\t\t\t" );
		out.write( "return;\r\n\t\t\t\t" );
		out.write( "}\r\n\r\n\t\t\t\t" );
		out.write( "alert( \"" );
		out.print( JSPConduit.toScript( jspConduit.string( "FILENAME_ERROR_MSG" ) ) );
		out.write( "\" );\r\n\t\t\t" );
		out.write( "}\r\n\r\n\t\t\t" );
		out.write( "function handleOnLoad()\r\n\t\t\t{\r\n\t\t\t\t" );

					// If def reports CloseWindow, handleOnLoad gets the refresh-and-close body.
					// Otherwise it is written as an empty function.
					if ( jspConduit.def( "CloseWindow" ) )
					{
				
		out.write( "\r\n\t\t\t\t\t" );
		out.write( "opener.refreshOpener();\r\n\t\t\t\t\t" );
		out.write( "window.close();\r\n\t\t\t\t" );

					}
				
		out.write( "\r\n\t\t\t" );
		out.write( "}\r\n\r\n\t\t" );
		out.write( "//-->\r\n\t\t" );
		out.write( "</script>\r\n\t" );
		out.write( "</head>\r\n\r\n\t" );
		out.write( "<body\r\n\t\ttext\t\t= \"#000000\"\r\n\t\tlink\t\t= \"#000000\"\r\n\t\tvlink\t\t= \"#000000\"\r\n\t\talink\t\t= \"#000000\"\r\n\t\tonLoad\t= \"handleOnLoad()\" >\r\n\r\n\t\t" );
		// Multipart encoding is needed for the file input to send its contents. The query carries
		// the action name, Autoparse, the task id and the merge target.
		out.write( "<form\r\n\t\t\tname\t\t= \"EditCustomExtensionForm\"\r\n\t\t\tmethod\t= \"post\"\r\n\t\t\tenctype\t= \"multipart/form-data\"\r\n\t\t\taction\t= \"webacc?Autoparse=true&PKI.action=AddCustomExtension&taskId=" );
		// Putting taskId in the action URL ties the posted file to the same task this dialog was
		// opened for.
		out.print( JSPConduit.toDisplay( jspConduit.var( "taskId" ) ) );
		out.write( "&merge=PKI.EditCustomExtensionDlg\" >\r\n\r\n\t\t\t" );

			out.write( "\r\n\r\n\t\t\t" );
			out.write( "<div\r\n\t\t\t\tid\t\t= \"EditCustomExtensionTitle\"\r\n\t\t\t\tclass = \"head3b\" >\r\n\r\n\t\t\t\t" );
			out.write( "<a\r\n\t\t\t\t\thref\t= \"javascript:runHelp( 'cs_addextension_edit.html' )\">\r\n\t\t\t\t\t" );
			out.write( "<img\r\n\t\t\t\t\t\tclass\t\t= \"floatright\"\r\n\t\t\t\t\t\tborder\t= \"0\"\r\n\t\t\t\t\t\tsrc\t\t= \"" );
			out.print( jspConduit.getModulesUrl( ) );
			out.write( "/PKI/images/help.gif\"\r\n\t\t\t\t\t\ttitle\t\t= \"" );
			out.print( JSPConduit.toDisplay( jspConduit.string( "PKI.Button.Help.Alt" ) ) );
			out.write( "\"\r\n\t\t\t\t\t\talt\t\t= \"" );
			out.print( JSPConduit.toDisplay( jspConduit.string( "PKI.Button.Help.Alt" ) ) );
			out.write( "\" />\r\n\t\t\t\t" );
			out.write( "</a>\r\n\t\t\t\t" );
			out.print( JSPConduit.toDisplay( jspConduit.string( "PKI.EditCustomExtensionDlg.Title" ) ) );
			out.write( "\r\n\t\t\t" );
			out.write( "</div>\r\n\r\n\t\t\t" );
			out.write( "<div class=\"margintop3\">" );
			out.write( "</div>\r\n\r\n\t\t\t" );
			out.write( "\r\n\t\t\t" );
			out.write( "<div class=\"mediumtext\">\r\n\t\t\t\t" );
			out.print( JSPConduit.toDisplay( jspConduit.string( "PKI.EditCustomExtensionDlg.FileLabel" ) ) );
			out.write( "\r\n\t\t\t" );
			out.write( "</div>\r\n\r\n\t\t\t" );
			out.write( "\r\n\t\t\t" );
			out.write( "<div\r\n\t\t\t\tclass\t= \"mediumtext\" >\r\n\t\t\t\t" );
			// Both name and id equal the id that onOK looks up, so the check and the upload read
			// the same field.
			out.write( "<input\r\n\t\t\t\t\ttype\t= \"file\"\r\n\t\t\t\t\tname\t= \"PKI.CustomExtension.Filename\"\r\n\t\t\t\t\tid\t\t= \"PKI.CustomExtension.Filename\"\r\n\t\t\t\t\tvalue\t= \"\"\r\n\t\t\t\t\tsize\t= \"56\" />\r\n\t\t\t" );
			out.write( "</div>\r\n\r\n\t\t\t" );
			out.write( "<div class=\"margintop3\">" );
			out.write( "</div>\r\n\r\n\t\t\t" );
			out.write( "<!-- Buttons -->\r\n\r\n\t\t   " );

		// If a tag ends with SKIP_PAGE, the helper returns true and the method returns at once:
		// the remaining buttons and the closing form, body and HTML tags are never written. The
		// finally block still releases the page context.
		if( _jspx_meth_iman_bar_0( pageContext ) )
	  return;

			out.write( "\r\n\t\t   " );

		if( _jspx_meth_iman_button_0( pageContext ) )
	  return;

			out.write( "\r\n\t\t   " );

		if( _jspx_meth_iman_button_1( pageContext ) )
	  return;

			out.write( "\r\n\t\t" );
			out.write( "</form>\r\n\t" );
			out.write( "</body>\r\n" );
			out.write( "</HTML> " );

		}
		catch ( Exception ex )
		{
			// The message is appended after whatever markup had already been written before the
			// failure.
			ex.printStackTrace( );
			out.write( "Exception occured processing JSP page" );
		}

			out.write( "\r\n" );
		}
		catch( Throwable t )
		{
			// A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
			// Otherwise unsent page output is dropped before error handling.
			if( out != null && out.getBufferSize( ) != 0 )
			{
				out.clearBuffer( );
			}
			if( pageContext != null )
			{
				// Passes the failure to the page context for error processing. No error page URL
				// was given when the context was created.
				pageContext.handlePageException( t );
			}
		}
		finally
		{
			// Runs on every path, including the early returns after a SKIP_PAGE, so the factory
			// always gets the context back.
			if( _jspxFactory != null )
				_jspxFactory.releasePageContext( pageContext );
		}
	}

	// ============================
	// ==== Implementation ========
	// ============================

		private boolean _jspx_meth_iman_bar_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();

        // Takes a handler from the bar pool, resolving the class only the first time this field is
        // null.
        iManBarTag _jspx_th_iman_bar_0 = (iManBarTag) _jspx_tagPool_iman_bar.get(
                iManBarTagClass == null ? (iManBarTagClass =
                        classForName("com.novell.emframe.tags.iManBarTag"))
                        : iManBarTagClass);
        _jspx_th_iman_bar_0.setPageContext(pageContext);
        _jspx_th_iman_bar_0.setParent(null);

        // The tag has no body, so doEndTag follows doStartTag directly and the start result never
        // changes the flow.
        int _jspx_eval_iman_bar_0 = _jspx_th_iman_bar_0.doStartTag();

        // On SKIP_PAGE the method returns before reuse, so this handler is not handed back to the
        // pool.
        if (_jspx_th_iman_bar_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_iman_bar.reuse(_jspx_th_iman_bar_0);

        return false;
    }

    private boolean _jspx_meth_iman_button_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();

        iManButtonTag _jspx_th_iman_button_0 = (iManButtonTag) _jspx_tagPool_iman_button_onClick_key.get(
                iManButtonTagClass == null ? (iManButtonTagClass =
                        classForName("com.novell.emframe.tags.iManButtonTag"))
                        : iManButtonTagClass);
        // Page context and parent must be set before doStartTag, because a pooled handler may
        // carry state from an earlier request.
        _jspx_th_iman_button_0.setPageContext(pageContext);
        _jspx_th_iman_button_0.setParent(null);
        // Key and onClick are set on every call, so values left on the pooled handler by the
        // Cancel button are overwritten. Here onClick calls the onOK check.
        _jspx_th_iman_button_0.setKey("OK");
        _jspx_th_iman_button_0.setOnClick("onOK()");

        int _jspx_eval_iman_button_0 = _jspx_th_iman_button_0.doStartTag();

        if (_jspx_th_iman_button_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_iman_button_onClick_key.reuse(_jspx_th_iman_button_0);

        return false;
    }

    private boolean _jspx_meth_iman_button_1(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();

        iManButtonTag _jspx_th_iman_button_1 = (iManButtonTag) _jspx_tagPool_iman_button_onClick_key.get(
                iManButtonTagClass == null ? (iManButtonTagClass =
                        classForName("com.novell.emframe.tags.iManButtonTag"))
                        : iManButtonTagClass);
        _jspx_th_iman_button_1.setPageContext(pageContext);
        _jspx_th_iman_button_1.setParent(null);
        // The Cancel button closes the window in the browser without submitting the form.
        _jspx_th_iman_button_1.setKey("Cancel");
        _jspx_th_iman_button_1.setOnClick("window.close()");

        int _jspx_eval_iman_button_1 = _jspx_th_iman_button_1.doStartTag();

        if (_jspx_th_iman_button_1.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_iman_button_onClick_key.reuse(_jspx_th_iman_button_1);

        return false;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so it passes the
     * inner catch of Exception and reaches handlePageException through the outer catch of
     * Throwable.
     */
    static Class classForName(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
}
