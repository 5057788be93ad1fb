/*
 * Writes the JavaScript for the finish panel of the default-certificates wizard, served with an
 * HTML content type. Captions come from the string table through toScript, and the help file name
 * is fixed on the server. The navigation state enables Back and Finish and disables Next. A Finish
 * click shows the activity box, which setFocusAndInitializeForm initializes on load, before the
 * main form is submitted. Validation lets Back and Finish through, returns false for Next, and on
 * Close calls performReturn and returns false.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class CreateDefaultCertsWizFinishPg_js_jsp extends org.apache.jasper.runtime.HttpJspBase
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
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n");

	JSPConduit		conduit			= JSPConduit.getJSPConduit( request );

      // The flag starts false. The download click handler sets it to true on window and then
      // submits the main form.
      out.write("\r\n\r\nvar\tm_fileHasBeenDownloaded\t= false;\r\n\r\n");

/*
	doSubmit
*/
      out.write("\r\nfunction doSubmit()\r\n{\r\n\tvar\tsPB;\r\n\r\n\t");
      // The activity box is shown only for Finish, and before the submit call, so it appears
      // before the form is sent.
      out.write("\r\n\tsPB = getPBClicked();\r\n\r\n\tif ( 'WizPB_Finish' == sPB )\r\n\t{\r\n\t\t");
      out.write("\r\n\t\tshowActivityBox( 'ActivityBox' );\r\n\t}\r\n\r\n\t");
      out.write("\r\n\tdocument.Wiz_MainForm.submit();\r\n\r\n}");

/*
	handleClickOnDownload
*/
      out.write("\r\nfunction handleClickOnDownload()\r\n{\r\n\twindow.m_fileHasBeenDownloaded = true;\r\n\r\n\tdocument.Wiz_MainForm.submit();\r\n\r\n}");

/*
	setFocusAndInitializeForm
*/
      out.write("\r\nfunction setFocusAndInitializeForm()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\taCaptionData;\r\n\t\tvar\toNavData;\r\n\r\n\t\t");
      out.write("\r\n\t\tinitializePanel_Common();\r\n\r\n\t\t");
      out.write("\r\n\t\tvalidateWizard();\r\n\r\n\t\t");
      // ActivityBox is initialized here on load; doSubmit depends on this when it shows the box
      // after a Finish click.
      out.write("\r\n\t\tinitializeActivityBox('ActivityBox');\r\n\r\n\t\t");
      out.write("\r\n\t\taCaptionData = new Array();\r\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      out.print(JSPConduit.toScript( conduit.string( "PKI.CreateDefaultCertsWiz.Server.Banner" ) ) );
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
      // toScript escapes the Finish caption for the double-quoted literal it is written into.
      out.print(JSPConduit.toScript( conduit.string( "PKI.CreateDefaultCertsWiz.Server.Finish" ) ) );
      out.write("\";\r\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print(conduit.getModulesUrl());
      out.write("/PKI/images/PKI_serverCertificate32.gif\";\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption(aCaptionData);\r\n\r\n\t\t");
      // Next is disabled and Finish enabled, matching the validation below that returns false for
      // Next and true for Finish.
      out.write("\r\n\t\toNavData = new Object();\r\n\t\toNavData.disableNext = true;\r\n\t\toNavData.disableBack = false;\r\n\t\toNavData.disableFinish = false;\r\n\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation(oNavData);\r\n\t} ");
      out.write("\r\n} ");

/*
	showHelp
*/
      out.write("\r\nfunction showHelp()\r\n{\r\n\tvar\thelpFile\t= \"unknown.html\";\r\n\r\n\t");

	// Replaces the unknown.html default with this panel's help page before runHelp is called.
	out.write( "helpFile = \"cs_customint4.html\";" );

      out.write("\r\n\r\n\trunHelp( helpFile );\r\n}");

/*
	validateForm_PerPanel
*/
      out.write("\r\nfunction validateForm_PerPanel()\r\n{\r\n\t");
      out.write("\r\n\twith (getMainWizForm())\r\n\t{\r\n\t\tvar\tsPB;\r\n\t\tvar\tmergeFile;\r\n\t\tvar\tradioBtn;\r\n\r\n\t\t");
      // Back always passes validation.
      out.write("\r\n\t\tsPB = getPBClicked();\r\n\r\n\t\tif (\"WizPB_Back\" == sPB)\r\n\t\t{\r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write("\r\n\r\n\t\tif (\"WizPB_Next\" == sPB)\r\n\t\t{\r\n\t\t\t");
      // Next returns false, so this panel never continues forward through validation even if the
      // button were enabled.
      out.write("\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write("\r\n\r\n\t\tif (\"WizPB_Close\" == sPB)\r\n\t\t{\r\n\t\t\tperformReturn();\r\n\t\t\treturn( false );\r\n\t\t} ");
      out.write("\r\n\r\n\t\tif (\"WizPB_Finish\" == sPB)\r\n\t\t{\r\n\t\t\t");
      // Finish passes, as does any button not named in these checks.
      out.write("\r\n\t\t\treturn( true );\r\n\t\t} ");
      out.write("\r\n\t\treturn( true );\r\n\t} ");
      out.write("\r\n} ");

/*
	validateWizard_PerPanel
*/
      out.write("\r\nfunction validateWizard_PerPanel()\r\n{\r\n\t");
      // The per-panel wizard check is emitted with an empty body.
      out.write("\r\n} ");
      out.write("\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      // Unflushed output is discarded before the exception is handed to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Once a factory was obtained, the page context is released on success and on failure alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
