/*
 * Renders the HTML for the certificate wizard panel where the user chooses whether to set up a
 * CRL, names it, picks distribution points and gives a file path. It first stores the panel ID in
 * the shared JSPConduit so that the wizard definitions include can use it. The page then writes
 * the head, pulling in shared content, styles and scripts plus a panel script, and builds a form
 * that posts back to the navigation handler. Field values and labels come from the conduit, and
 * the distribution point rows come from two parallel lists that the request carries as attributes.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.net.URLEncoder;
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

public class CreateCertWizCRLConfigPg_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public CreateCertWizCRLConfigPg_jsp( ) {
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error page, a session, an 8192-byte buffer and auto-flush; the
      // buffer size limits how much output the outer catch can still discard.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n");

//---- The following must be defined BEFORE including either of the config files! 
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
	jspConduit.set("Wiz.PanelID",	"PKI.CreateCertWizCRLConfigPg" );

      out.write("\r\n\r\n");
      // Every include passes flush true, so all output buffered up to that point is sent first and
      // can no longer be cleared if a later step fails.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizDefinitions_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\r\n");

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\r\n\r\n");

		// Failures in the page body are caught here rather than reaching handlePageException, so
		// the browser gets whatever HTML was already written followed by a plain error message.
		try 
		{
		
      out.write("\r\n\r\n");
      out.write("<html>\r\n\r\n\t");
      out.write("<head>\r\n\r\n\t\t");
      out.write("<title>\r\n\r\n\t\t\t");
      // The title, like the field values below, goes through toDisplay before printing, while
      // other label strings are printed as returned.
      out.print( JSPConduit.toDisplay(jspConduit.string("PKI.CreateCertWiz.CRLConfigPanel.Title")) );
      out.write("\r\n\r\n\t\t");
      out.write("</title>\r\n\r\n\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonContent_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonStyles_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizCommonScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\r\n      ");
      out.write("\r\n\r\n\t   ");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("SharedContentV1/SharedScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\r\n\r\n\t\t");
      out.write("<script language=\"JavaScript\">\r\n\r\n\t\t\t");
      out.write("<!--\r\n\r\n\t\t\t\t");
      out.write("\r\n\r\n\t\t\t\t");
      // The panel script is included inside the script element's comment markers, so its output
      // must be plain JavaScript with no HTML tags of its own.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/CreateCertWizCRLConfigPg_js.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t//-->\r\n\r\n\t\t");
      out.write("</script>\r\n\r\n\t");
      out.write("</head>\r\n\r\n\r\n\r\n\t");
      out.write("<body\r\n\r\n\t\ttext\t\t= \"#000000\"\r\n\r\n\t\tlink\t\t= \"#000000\"\r\n\r\n\t\tvlink\t\t= \"#000000\"\r\n\r\n\t\talink\t\t= \"#000000\"\r\n\r\n\t\tbgcolor\t= \"");
      out.print( jspConduit.string("Wiz.Common.BackgroundColor")  );
      // setFocusAndInitializeForm is not defined in this page; it must come from one of the
      // scripts included in the head, or the onLoad handler fails in the browser.
      out.write("\"\r\n\r\n\t\tonLoad\t= \"setFocusAndInitializeForm()\" >\r\n\r\n\r\n\r\n");

		// ---- The form posts back to the navigation handler for this panel.
		jspConduit.set( "formAction",
					jspConduit.plus(jspConduit.plus(jspConduit.plus(jspConduit.plus(jspConduit.plus(
					"webacc?PKI.action=HandleNavigation&taskId=", URLEncoder.encode(jspConduit.var("taskId"), "UTF-8")),
					"&User.context="), URLEncoder.encode(jspConduit.var("User.context"), "UTF-8")),
					"&error="), "PKI.CreateCertWizCRLConfigPg") );

      out.write("\r\n\r\n\t\t");
      out.write("<form\r\n\r\n\t\t\tname\t\t= \"Wiz_MainForm\"\r\n\r\n\t\t\tborder\t= \"1\"\r\n\r\n\t\t\tmethod\t= \"post\"\r\n\r\n\t\t\taction\t= \"");
      // var returns the formAction value set just above, whose taskId and User.context are
      // URL-encoded as UTF-8 and whose error value is always the panel ID; for example, a taskId
      // of "a b" gives
      // "webacc?PKI.action=HandleNavigation&taskId=a+b&User.context=...&error=PKI.CreateCertWizCRLConfigPg".
      out.print( jspConduit.var("formAction")  );
      out.write("\" >\r\n\r\n\r\n\r\n\t\t\t");
      // The hidden variables are included inside the form element so that they are posted along
      // with the visible fields.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("PKI/WizHiddenVariables_inc.jsp"), out, true);
      out.write("<nobr/>\r\n\r\n\r\n\r\n");

			// ---- Display errors (if any remain).

			if( jspConduit.def("GeneralMsg.MsgBody") == true )
			{
			
      out.write("\r\n\r\n        ");
      // The message bar is included only when the conduit defines GeneralMsg.MsgBody; otherwise
      // the table follows with no message area.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("\r\n\r\n");

			} // end if( jspConduit.def("GeneralMsg.MsgBody") == true )
			
      out.write("\r\n\r\n\r\n\r\n\t\t\t");
      out.write("<table>\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td class = \"tablesubhead1\" >\r\n\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\r\n\t\t\t\t\t\t\ttype\t\t= \"checkbox\"\r\n\r\n\t\t\t\t\t\t\tname\t\t= \"PKI.SetupCRL\"\r\n\r\n");

				// The checked attribute is written only when the stored value is exactly the
				// string "true"; because a browser leaves unchecked boxes out of the post, a
				// cleared box reaches the handler with no value at all.
				if ( jspConduit.var("PKI.SetupCRL").equals("true") )
				{
				
      out.write("\r\n\r\n\t\t\t\t\t\t\tchecked\r\n\r\n");

				} // End if ( jspConduit.var("PKI.SetupCRL").equals("true") )
				
      out.write("\r\n\r\n\t\t\t\t\t\t\tonClick\t= \"onClickSetupCRL()\"\r\n\r\n\t\t\t\t\t\t\tid\t\t\t= \"PKI.SetupCRL\" />&nbsp;");
      out.print( jspConduit.string("PKI.CreateCertWiz.CRLConfigPanel.CreateCRL.Label") );
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n\t\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td class = \"tablesubhead1\" >\r\n\r\n\t\t\t\t\t\t");
      out.print( jspConduit.string("PKI.CreateCertWiz.CRLConfigPanel.CRLName.Label") );
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td>\r\n\r\n\t\t\t\t\t\t");
      // onCRLNameChange(1) runs in the browser and its return value is passed back to the change
      // event.
      out.write("<input\r\n\r\n\t\t\t\t\t\t\ttype\t\t\t= \"text\"\r\n\r\n\t\t\t\t\t\t\tname\t\t\t= \"PKI.CRL.Name\"\r\n\r\n\t\t\t\t\t\t\tid\t\t\t\t= \"PKI.CRL.Name\"\r\n\r\n\t\t\t\t\t\t\tsize\t\t\t= \"30\"\r\n\r\n\t\t\t\t\t\t\tonChange\t\t= \"return onCRLNameChange(1);\"\r\n\r\n\t\t\t\t\t\t\tvalue\t\t\t= \"");
      out.print( JSPConduit.toDisplay(jspConduit.var("PKI.CRL.Name"))  );
      out.write("\"/>");
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n\t\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\r\n");

				// The two lists are matched by index: distPtActive must hold at least as many
				// entries as distPtList, each a non-null Boolean, or the loop throws and the inner
				// catch ends the page.
				List distPts = (List) request.getAttribute( "distPtList" );
				List distPtActive = (List) request.getAttribute( "distPtActive" );
				// When the attribute is missing or the list is empty, the heading and all
				// distribution point rows are left out.
				if ( null != distPts && !distPts.isEmpty() )
				{
				
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td class = \"tablesubhead1\" >");
      out.print( jspConduit.string("PKI.CreateCertWiz.CRLConfigPanel.DistPts.Label") );
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n");

					for ( int i = 0; i < distPts.size(); i++ )
					{
					
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td>\r\n\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\r\n\t\t\t\t\t\t\ttype\t= \"checkbox\"\r\n\r\n\t\t\t\t\t\t\tname\t= \"distPt");
      // The index makes each checkbox name unique, as distPt0, distPt1 and so on; a box sends
      // "true" only while it is checked.
      out.print( i );
      out.write("\"\r\n\r\n");

						// Casting the element to Boolean and unboxing it for the if test throws
						// when the element is null.
						if ( (Boolean)distPtActive.get( i ) )
						{
						
      out.write("\r\n\r\n\t\t\t\t\t\t\tchecked\r\n\r\n");

						} // End if ( (Boolean)distPtActive.get( i ) )
						
      out.write("\r\n\r\n\t\t\t\t\t\t\tvalue\t= \"true\" />&nbsp;");
      // The point string is printed without toDisplay, unlike the CRL name after it; a point "srv"
      // with the name "Root" shows as "srv/crl/Root.crl".
      out.print( (String)distPts.get( i ) );
      out.write("/crl/");
      // tabindex -1 takes the link out of keyboard tab order, and the DistPtFile id uses the same
      // index as its checkbox.
      out.write("<a class = \"anchorTextClass\" tabindex = -1 id = \"DistPtFile");
      out.print( i );
      out.write("\" href = \"#\">");
      out.print( JSPConduit.toDisplay(jspConduit.var("PKI.CRL.Name")) );
      out.write(".crl");
      out.write("</a>\r\n\r\n\t\t\t\t\t");
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n");

					} // End for ( int i = 0; i < distPts.size(); i++ )

				} // End if ( null != distPts && !distPts.isEmpty() )
				
      out.write("\r\n\r\n\t\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;");
      out.write("</td>");
      out.write("</tr>\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td class = \"tablesubhead1\" >\r\n\r\n\t\t\t\t\t\t");
      out.print( jspConduit.string("PKI.CreateCertWiz.CRLConfigPanel.FilePath.Label") );
      out.write("\r\n\r\n\t\t\t\t\t");
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n\t\t\t\t");
      out.write("<tr>\r\n\r\n\t\t\t\t\t");
      out.write("<td>\r\n\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\r\n\t\t\t\t\t\t\ttype\t\t\t= \"text\"\r\n\r\n\t\t\t\t\t\t\tname\t\t\t= \"PKI.CRL.FilePath\"\r\n\r\n\t\t\t\t\t\t\tid\t\t\t\t= \"PKI.CRL.FilePath\"\r\n\r\n\t\t\t\t\t\t\tsize\t\t\t= \"30\"\r\n\r\n\t\t\t\t\t\t\tvalue\t\t\t= \"");
      // The file path is escaped with toDisplay before it is placed in the value attribute, the
      // same way as the CRL name.
      out.print( JSPConduit.toDisplay(jspConduit.var("PKI.CRL.FilePath"))  );
      out.write("\"/>");
      out.write("</td>\r\n\r\n\t\t\t\t");
      out.write("</tr>\r\n\r\n\t\t\t");
      out.write("</table>\r\n\r\n\t\t");
      out.write("</form>\r\n\r\n\t");
      out.write("</body>\r\n\r\n");
      out.write("</html>\r\n\r\n");

		} catch (Exception e)
		{
			// The stack trace goes to standard error, and the page shows only the fixed message
			// after any partial markup.
			e.printStackTrace();
			
      out.write("\r\n\r\n\t\tException occured processing JSP page\r\n\r\n");

		}
		
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\t\t\t\t\t\t   ");
      out.write("\r\n\r\n");

      		} catch (Throwable t) {
      		    // clearBuffer drops only output that has not yet been sent; anything flushed by an
      		    // include has already reached the client.
      		    if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
      		        _jspx_out.clearBuffer();
      		    if (pageContext != null) pageContext.handlePageException(t);
      		} finally {
      		    // The page context is released whether the page finished normally or threw, so the
      		    // factory can reuse it.
      		    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      		}
  }
}
