/*
 * Renders the main panel of the default-certificate wizard as an HTML page. Its form lets the user
 * pick NCP Server objects in a multi-valued selection control, then posts back to a navigation
 * handler. _jspService gets a JSPConduit for the request and records the panel id. It then pulls
 * in shared wizard includes for definitions, styles and scripts, writes localized strings, builds
 * the form action from conduit variables, and emits three custom tags. Each tag comes from its own
 * TagHandlerPool, which _jspInit fills from the servlet config and _jspDestroy releases. The tag
 * helpers return true to stop rendering when a tag ends with SKIP_PAGE.
 */
package org.apache.jsp;

import com.novell.emframe.tags.iManMvedHeaderTag;
import com.novell.emframe.tags.iManMvedTag;
import com.novell.emframe.tags.iManeMFrameScriptsTag;
import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.TagHandlerPool;

public class CreateDefaultCertsWizMainPg_jsp extends HttpJspBase {

    /**
     * _jspx_includes is only declared here and never assigned, so this returns null.
     */
    public List getIncludes() {
	return _jspx_includes;
    }

    private static java.util.Vector _jspx_includes;

    /**
     * The pools created here are replaced in _jspInit by pools from getTagHandlerPool. Each pool
     * serves one tag name with one attribute set, so a tag used with other attributes needs its
     * own pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_actionext_eMFrameScripts_nobody = new TagHandlerPool();
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_actionext_heading = new TagHandlerPool();
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_actionext_mved1x_enforceUnique_name_objectTypeName_mode_size_showCount_history = new TagHandlerPool();

    /**
     * Releases all pooled tag handlers when the servlet is taken out of service; a pool added
     * later must also be released here.
     */
    // The container hands out tag pools ready for use only through getTagHandlerPool.
    public void _jspInit() {
        _jspx_tagPool_actionext_eMFrameScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_actionext_heading = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_actionext_mved1x_enforceUnique_name_objectTypeName_mode_size_showCount_history = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Every pool filled in _jspInit is released here, so a pool added there must also be released
     * here.
     */
    public void _jspDestroy() {
	_jspx_tagPool_actionext_eMFrameScripts_nobody.release();
	_jspx_tagPool_actionext_heading.release();
	_jspx_tagPool_actionext_mved1x_enforceUnique_name_objectTypeName_mode_size_showCount_history.release();
    }

    /**
     * The response is built in a fixed order: the page context and writer, then the conduit and
     * panel id, then the head includes and scripts, then the form and the footer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter out = null;
  javax.servlet.jsp.JspWriter _jspx_out = null;


	try {
	  _jspxFactory = JspFactory.getDefaultFactory();
	  response.setContentType("text/html;charset=utf-8");
	  // No error page is given (null). A session is required (true), output is buffered in 8192
	  // bytes, and the buffer is flushed automatically when full (true).
	  pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	  pageContext.getServletContext();
	  pageContext.getServletConfig();
	  pageContext.getSession();
	  out = pageContext.getOut();
	  // The writer is kept in _jspx_out so the Throwable handler can restore it and clear its
	  // buffer.
	  _jspx_out = out;

    out.write("\r\n");
    com.novell.webaccess.common.JSPConduit theJSPConduit = null;
    {
      theJSPConduit =
        com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    }
    // The panel id is set before the first include, so it is already in the conduit when the
    // included pages run.
    theJSPConduit.set( "Wiz.PanelID", "PKI.CreateDefaultCertsWizMainPg" );
    out.write("\r\n");
    // The last argument, true, flushes the writer before the included page writes its output.
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizDefinitions_inc.jsp" ), out, true);
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");
 // Any Exception from here to the closing HTML tag is printed to the log. A fixed message is then
 // appended to whatever part of the page was already written. Errors that are not Exceptions reach
 // the outer handler.
 try { 
    out.write("\r\n\t");
    out.write("<HTML>\r\n\t\t");
    out.write("<HEAD>\r\n\t\t");
    out.write("<TITLE>\r\n\t\t\t");
    out.print(JSPConduit.toDisplay( theJSPConduit.string( "PKI.CreateCertWiz.MainPanel.Title" ) ));
    out.write("\r\n\t\t");
    out.write("</TITLE>\r\n\t\t");
    out.write("<LINK\r\n\t\t\thref=\"");
    out.print(theJSPConduit.getModulesUrl());
    out.write("/dev/css/hf_style.css\"\r\n\t\t\trel=\"styleSheet\"\r\n\t\t\ttype=\"text/css\">\r\n\r\n\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizCommonContent_inc.jsp" ), out, true);
    out.write("\r\n\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizCommonStyles_inc.jsp" ), out, true);
    out.write("\r\n\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizCommonScripts_inc.jsp" ), out, true);
    out.write("\r\n\r\n\t\t");
    out.write("\r\n\t\t");
    // A true result means the tag ended with SKIP_PAGE, so the method returns at once. The finally
    // block still releases the page context.
    if (_jspx_meth_actionext_eMFrameScripts_0(pageContext))
      return;
    out.write("\r\n\t\t");
    if (_jspx_meth_actionext_mvedScripts_0(pageContext))
      return;
    out.write("\r\n\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "dev/OSScripts_inc.jsp" ), out, true);
    out.write("\r\n\r\n\t\t");
    out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
    out.write("<!--\r\n\t\t\t\t");
    out.write("\r\n\t\t\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/CreateDefaultCertsWizMainPg_js.jsp" ), out, true);
    out.write("\r\n\t\t\t//-->\r\n\t\t");
    out.write("</SCRIPT>\r\n\r\n\t\t");
    out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
    // isValid always returns true, so submitting is never blocked. onPageLoad focuses
    // "SelectedServers", the name that _jspx_meth_actionext_mved_0 gives the selection control.
    out.write("<!--\r\n\r\n\t\t\tfunction isValid()\r\n\t\t\t{\r\n\t\t\t\treturn( true );\r\n\t\t\t}\r\n\r\n\t\t\tfunction onPageLoad()\r\n\t\t\t{\r\n\t\t\t\treturnFromOS();\r\n\t\t\t\tsetFocusAndInitializeForm();\r\n\t\t\t\tmvFocus(\"SelectedServers\");\r\n\t\t\t}\r\n\r\n\t\t\t//-->\r\n\t\t");
    out.write("</SCRIPT>\r\n\t\t");
    out.write("</HEAD>\r\n\r\n\t\t");
    out.write("<BODY\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"");
    out.print( theJSPConduit.string( "Wiz.Common.BackgroundColor" ) );
    out.write("\"\r\n\t\t\tonLoad=\"onPageLoad()\">\r\n\t\t\t");

				// The nested plus calls combine, innermost first, these pieces: the literal action
				// prefix, taskId, "&User.context=", User.context, "&error=" and PKI.GenErr. The
				// result is stored as formAction.
				theJSPConduit.set("formAction",theJSPConduit.plus(theJSPConduit.plus(theJSPConduit.plus(theJSPConduit.plus(theJSPConduit.plus("webacc?PKI.action=HandleNavigation&taskId=",theJSPConduit.var("taskId")),"&User.context="),theJSPConduit.var("User.context")),"&error="),theJSPConduit.var("PKI.GenErr")));
			
    out.write("\r\n\r\n\t\t\t");
    out.write("<FORM\r\n\t\t\t\tname=\"Wiz_MainForm\"\r\n\t\t\t\tmethod=\"post\"\r\n\t\t\t\taction=\"");
    // formAction is read back from the conduit and passed through toDisplay before it is written
    // into the action attribute.
    out.print(JSPConduit.toDisplay( theJSPConduit.var("formAction") ));
    out.write("\"\r\n\t\t\t\tonSubmit=\"return(isValid())\">\r\n\r\n\t\t\t\t");
    // Both hidden inputs are written with empty values, and nothing in _jspService fills them.
    out.write("<INPUT type=\"hidden\" name=\"PKI.Selected.Server.Count\" value=\"\" />\r\n\t\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"PKI.Selected.Server.List\" value=\"\" />\r\n\t\t\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizHiddenVariables_inc.jsp" ), out, true);
    out.write("\r\n\t\t\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizErrorDisplay_inc.jsp" ), out, true);
    out.write("\r\n\r\n\t\t\t\t");
    out.write("<DIV class=\"head3b\"></DIV>\r\n\t\t\t\t");
    out.write("\r\n\t\t\t\t");
    out.write("<DIV class=\"formdescriptextml0\" STYLE=\"width: 70%;\">\r\n\t\t\t\t\t");
    out.print(JSPConduit.toDisplay( theJSPConduit.string( "PKI.CreateDefaultCertsWiz.Select.Servers.Hint" )));
    out.write("\r\n\t\t\t\t");
    out.write("</DIV>\r\n\r\n\t\t\t\t");
    out.write("\r\n\t\t\t\t");
    out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
    out.print(JSPConduit.toDisplay( theJSPConduit.string( "PKI.CreateCertWiz.MainPanel.Server.Label" ) ));
    out.write("\r\n\t\t\t\t");
    out.write("</DIV>\r\n\r\n\t\t\t\t");
    out.write("<DIV class=\"mediumtext\">\r\n\t\t\t\t\t");
    // The selection control is rendered inside this DIV. A true result means SKIP_PAGE, so the
    // rest of the page is not written.
    if (_jspx_meth_actionext_mved_0(pageContext))
      return;
    out.write("\r\n\t\t\t\t");
    out.write("</DIV>\r\n\r\n\t\t\t\t");
    out.write("<DIV class=\"margintop2\"></DIV>\r\n\t\t\t\t");
    out.write("\r\n\t\t\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "PKI/WizDumpall_inc.jsp" ), out, true);
    out.write("\r\n\t\t\t");
    out.write("</FORM>\r\n\t\t\t");
    JspRuntimeLibrary.include(request, response, theJSPConduit.getPath( "dev/OSFooter_inc.jsp" ), out, true);
    out.write("\r\n\t\t");
    out.write("</BODY>\r\n\t");
    out.write("</HTML> ");
 } catch (Exception theException) {
	theException.printStackTrace();
    out.write("Exception occured processing JSP page");
   }
    out.write("\r\n");
    } catch( Throwable t ) {
      // The writer is restored and any buffered partial output is cleared, so handlePageException
      // starts from an empty buffer.
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // This runs on every path, including the early returns after SKIP_PAGE.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Each tag method returns true when the tag asks to skip the rest of the page.
  private boolean _jspx_meth_actionext_eMFrameScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // The handler is taken from its pool and given the page context with no parent tag. The result
    // of doStartTag is ignored because the tag has no body.
    iManeMFrameScriptsTag _jspx_th_actionext_eMFrameScripts_0 = (iManeMFrameScriptsTag) _jspx_tagPool_actionext_eMFrameScripts_nobody.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
    _jspx_th_actionext_eMFrameScripts_0.setPageContext(_jspx_page_context);
    _jspx_th_actionext_eMFrameScripts_0.setParent(null);
    _jspx_th_actionext_eMFrameScripts_0.doStartTag();
    if (_jspx_th_actionext_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // The handler goes back to its pool only when the page continues. On SKIP_PAGE it is not
    // handed back.
    _jspx_tagPool_actionext_eMFrameScripts_nobody.reuse(_jspx_th_actionext_eMFrameScripts_0);
    return false;
  }

  private boolean _jspx_meth_actionext_mvedScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    iManMvedHeaderTag _jspx_th_actionext_mvedScripts_0 = (iManMvedHeaderTag) _jspx_tagPool_actionext_heading.get(com.novell.emframe.tags.iManMvedHeaderTag.class);
    _jspx_th_actionext_mvedScripts_0.setPageContext(_jspx_page_context);
    _jspx_th_actionext_mvedScripts_0.setParent(null);
    // The "mvsel" mode matches the mode set on the selection control in
    // _jspx_meth_actionext_mved_0.
    _jspx_th_actionext_mvedScripts_0.setMode("mvsel");
    _jspx_th_actionext_mvedScripts_0.doStartTag();
    if (_jspx_th_actionext_mvedScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_actionext_heading.reuse(_jspx_th_actionext_mvedScripts_0);
    return false;
  }

  private boolean _jspx_meth_actionext_mved_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    // The attributes are all set before doStartTag. Here they are a unique-value rule, the name
    // "SelectedServers", NCP Server objects, the "mvsel" mode, a size of 10, a shown count and
    // history.
    iManMvedTag _jspx_th_actionext_mved_0 = (iManMvedTag) _jspx_tagPool_actionext_mved1x_enforceUnique_name_objectTypeName_mode_size_showCount_history.get(com.novell.emframe.tags.iManMvedTag.class);
    _jspx_th_actionext_mved_0.setPageContext(_jspx_page_context);
    _jspx_th_actionext_mved_0.setParent(null);
    _jspx_th_actionext_mved_0.setEnforceUnique("true");
    _jspx_th_actionext_mved_0.setName("SelectedServers");
    _jspx_th_actionext_mved_0.setObjectTypeName("NCP Server");
    _jspx_th_actionext_mved_0.setMode("mvsel");
    _jspx_th_actionext_mved_0.setSize("10");
    _jspx_th_actionext_mved_0.setShowCount("true");
    _jspx_th_actionext_mved_0.setHistory("true");
    _jspx_th_actionext_mved_0.doStartTag();
    if (_jspx_th_actionext_mved_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // As in the other tag helpers, the handler is reused only when rendering continues.
    _jspx_tagPool_actionext_mved1x_enforceUnique_name_objectTypeName_mode_size_showCount_history.reuse(_jspx_th_actionext_mved_0);
    return false;
  }
}
