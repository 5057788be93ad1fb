/*
 * Writes three hidden form inputs: the current panel ID, read from the conduit's Wiz.PanelID
 * variable, and two push-button fields that start empty. The navigation script's
 * handleNavigationPB later clears Wiz_Hidden_PB_Other and puts the pressed button's name, such as
 * WizPB_Next, into Wiz_Hidden_PB_Navigation before submitting, so these input names must match
 * what it assigns.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * This include file is to contain wizard variables that should be
 *		defined in a constant state. They will be used to store runtime
 *		data.
 */

public class WizHiddenVariables_inc_jsp extends HttpJspBase {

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

    
            out.write("\r\n");
            out.write("<INPUT type=hidden name=\"Wiz_Hidden_PanelID\"       value=\"");
            // The value is printed as is; if the variable is unset and the call returns null, the
            // writer prints the text "null".
            out.print(conduit.var("Wiz.PanelID"));
            out.write("\"/>\r\n");
            // Left empty here; in the navigation script, pressing a button sets the navigation
            // field and empties this one.
            out.write("<INPUT type=hidden name=\"Wiz_Hidden_PB_Other\"      value=\"\"                  />\r\n");
            out.write("<INPUT type=hidden name=\"Wiz_Hidden_PB_Navigation\" value=\"\"                  />\r\n");
            out.write("\r\n");
        } catch( Throwable t ) {
            // On failure, buffered output is discarded before the page context's error handling
            // takes over, and the context is released in finally either way.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
