/*
 * Renders the top-level wizard page. It records this panel's ID in the request's conduit and pulls
 * in the shared definitions, content, styles and script includes. It then writes a four-row
 * frameset of banner, content, navigation and hidden frames, taking their URLs from conduit
 * variables. The navigation frame's URL is extended so that page starts with its finish button
 * off, and the frameset's onLoad hands control to initWizFrameSet. Exceptions while writing the
 * markup are replaced by a short message in the page, and other throwables go to the page
 * context's error handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Wizard frame set with banner, content, navigation and hidden frames.
 *		The content frame scrolls automatically when the browser
 *		is reported as Netscape (Wiz.BrowserIsNetscape).
 */

public class WizFrameSet_jsp extends HttpJspBase {

	private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        	throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        java.lang.Object _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // The page takes part in the session, gets an 8192-byte buffer with autoflush and has
            // no error page; the context obtained here must be released in the finally block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");

	JSPConduit	conduit;

	conduit = JSPConduit.getJSPConduit(request);

	// Set before the first include runs, so included pages already find this frame set's panel ID
	// in the conduit.
	conduit.set("Wiz.PanelID","Wiz.WizFrameSet");

            out.write("\r\n");
            // The final true flushes what has been written so far before the included page's
            // output is added.
            JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizDefinitions_inc.jsp"), out, true);
            out.write("\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n");


// Exceptions raised while writing the page body are caught below so the response still ends
// normally; Errors are not Exceptions and fall through to the outer handler.
try
{
	
            out.write("\r\n");
            out.write("<html>\r\n\t");
            out.write("<HEAD>\r\n\t\t");
            out.write("<TITLE>\r\n\t\t\t");
            out.print(JSPConduit.toDisplay(conduit.string("Wiz.FrameSet.Title")));
            out.write("\r\n\t\t");
            out.write("</TITLE>\r\n\r\n\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizCommonContent_inc.jsp"), out, true);
            out.write("\r\n\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizCommonStyles_inc.jsp"), out, true);
            out.write("\r\n\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizCommonScripts_inc.jsp"), out, true);
            out.write("\r\n\r\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t");
            out.write("<!--\r\n\t\t\t\t");
            out.write("\r\n\t\t\t\t");
            // The frameset's onLoad calls initWizFrameSet, so that function has to be defined by
            // the script emitted here or by the includes above.
            JspRuntimeLibrary.include(request, response, conduit.getPath("PKI/WizFrameSet_js.jsp"), out, true);
            out.write("\r\n\t\t\t//-->\r\n\t\t");
            out.write("</SCRIPT>\r\n\t");
            out.write("</HEAD>\r\n\r\n\r\n\t");
            out.write("\r\n\t");
            // Row heights map in order onto the four frame elements below: a 110-pixel banner,
            // content taking the rest, 60 pixels of navigation and a zero-height hidden frame; in
            // a 700-pixel window the content frame gets 700 - 110 - 60 - 0 = 530 pixels.
            out.write("<frameset\r\n\t\tname\t\t\t\t= \"WizFrameSet\"\r\n\t\trows\t\t\t\t= \"110px,*,60px,0px\"\r\n\t\tframespacing\t= \"0\"\r\n\t\tframeborder\t\t= \"no\"\r\n\t\tonLoad\t\t\t= \"initWizFrameSet()\">\r\n\r\n\t\t");
            out.write("\r\n\t\t");
            out.write("<frame\r\n\t\t\tname\t\t\t\t= \"Wiz_BannerFrame\"\r\n\t\t\tscrolling\t\t= no\r\n\t\t\tsrc\t\t\t\t= \"");
            out.print(conduit.var("Wiz.BannerURL"));
            out.write("\"/>\r\n\r\n\t\t");
            out.write("\r\n\t\t");
            out.write("<frame\r\n\t\t\tname\t\t\t\t= \"Wiz_ContentFrame\"\r\n");

	// Only the exact string "true" adds the scrolling attribute; null, "TRUE" or any other value
	// leaves the content frame without one.
	if ("true".equals(conduit.var("Wiz.BrowserIsNetscape"))) {

		
            out.write("\r\n\t\t\tscrolling\t\t= auto\r\n");

		} 
		
            out.write("\r\n\t\t\tsrc\t\t\t\t= \"");
            out.print(conduit.var("Wiz.EmptyURL"));
            out.write("\"/>\r\n\r\n");


	// The navigation frame starts with the finish button disabled

	conduit.set("navURL", conduit.plus(conduit.var("Wiz.NavURL"), "&Wiz.FinishDisabled=true"));
	
            out.write("\r\n\t\t");
            out.write("<frame\r\n\t\t\tname\t\t\t\t= \"Wiz_NavigationFrame\"\r\n\t\t\tscrolling\t\t= no\r\n\t\t\tsrc\t\t\t\t= \"");
            out.print(conduit.var("navURL"));
            out.write("\" />\r\n\r\n");
            out.write("\r\n\t\t");
            out.write("<frame\r\n\t\t\tname\t\t\t\t= \"Wiz_HiddenFrame\"\r\n\t\t\tscrolling\t\t= no\r\n\t\t\tsrc\t\t\t\t= \"webacc?taskId=dev.Empty&merge=PKI.EmptyPage\"/>\r\n\r\n\t");
            out.write("</frameset>\r\n");
            out.write("</html>\r\n");
}
catch (Exception x)
{

            x.printStackTrace();
            out.write("\r\n\t\tException occured processing JSP page\r\n");
} 
            out.write("\r\n");
        } catch( Throwable t ) {
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
