/*
 * Serves a script for the parameters panel of a certificate creation wizard: each request writes
 * the panel's JavaScript functions, choosing captions, icons, help pages and field handling on the
 * server from the PKI.Certificate.Type variable read through a JSPConduit. _jspService does
 * everything in one pass, writing literal script text and splicing in localized strings, the
 * modules URL and request variables at fixed points inside it. The iman:string tag handlers used
 * for the signature algorithm hints are borrowed from a pool that _jspInit sets up and _jspDestroy
 * releases, around the requests that use it. Output goes through an 8192-byte buffer, so a failure
 * can discard whatever is still buffered before the error page is produced.
 */
package org.apache.jsp;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class CreateCertWizParmsPg_js_jsp extends HttpJspBase {
    /**
     * Static, so one value is shared by every instance; getIncludes hands it out as a List.
     */
    private static java.util.Vector _jspx_includes;


  /**
   * Holds the handlers for the iman:string tags used by the six hint lookups in the generated
   * onChangeSigAlgo; the pool built here is replaced in _jspInit.
   */
  private TagHandlerPool _jspx_tagPool_iman_string_key = new TagHandlerPool();

  public CreateCertWizParmsPg_js_jsp( ) {
  }

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  // The container hands out tag pools ready for use only through getTagHandlerPool.
  public void _jspInit() {
      _jspx_tagPool_iman_string_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers the pool still holds; after this, no request may borrow from it.
   */
  public void _jspDestroy() {
    _jspx_tagPool_iman_string_key.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    // Every reference the catch and finally blocks need is set to null first, so they can tell how
    // far setup got before a failure.
    try {
      _jspFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context is created, so the writer it
      // hands out encodes the script as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments ask for no error page, a session, an 8192-byte buffer and autoflush, so
      // output past 8192 bytes is flushed to the client rather than failing.
      pageContext = _jspFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\r\n");
      out.write("\r\r\n");

		// Every def, var and string lookup below goes through this per-request conduit, and the
		// branches read PKI.Certificate.Type from it again each time.
		JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

      out.write("\r\r\nfunction setFocusAndInitializeForm()\r\r\n{\r\r\n\t");
      out.write("\r\r\n\twith (getMainWizForm())\r\r\n\t{\r\r\n\t\tvar\taCaptionData;\r\r\n\t\tvar\toNavData;\r\r\n\r\r\n\t\t");
      out.write("\r\r\n\t\tinitializePanel_Common();\r\r\n\r\r\n\t\t");
      out.write("\r\r\n\t\tvalidateWizard();\r\r\n\r\r\n");
 // The generated init calls onChangeSigAlgo only when a type is defined and is not a signing
 // request. For example, ServerCertificate emits the call and shows the hint at once, while
 // CertificateSigningRequest leaves it out.
 if( jspConduit.def( "PKI.Certificate.Type" ) && (!jspConduit.var("PKI.Certificate.Type").equals("CertificateSigningRequest")) ) { 
      out.write("\r\r\n\t\tonChangeSigAlgo();\r\r\n");
 } 
      out.write("\r\r\n\r\r\n\t\t");
      out.write("\r\r\n\t\taCaptionData = new Array();\r\r\n\t\t");
 // Picks the banner string key and header icon for the four known certificate types. Any other
 // value, such as an empty one, falls to the last branch and shows the PKI.Error string with
 // Error32.gif. Icons are addressed under the modules URL the conduit reports.
 if( jspConduit.var( "PKI.Certificate.Type" ).equals( "UserCertificate" ) ) { 
      out.write("\r\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "PKI.CreateCertWiz.User.Banner" ) ) );
      out.write("\";\r\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/PKI/images/PKI_userCertificate32.gif\";\r\r\n\t\t");
 } else if( jspConduit.var( "PKI.Certificate.Type" ).equals( "ServerCertificate" ) ) { 
      out.write("\r\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "PKI.CreateCertWiz.Server.Banner" ) ) );
      out.write("\";\r\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/PKI/images/PKI_serverCertificate32.gif\";\r\r\n\t\t");
 } else if( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) ) { 
      out.write("\r\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "PKI.CreateCertWiz.CA.Banner" ) ) );
      out.write("\";\r\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/PKI/images/NDSPKI_Certificate_Authority32.gif\";\r\r\n\t\t");
 } else if( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) ) { 
      out.write("\r\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "PKI.CreateCertWiz.CSR.Banner" ) ) );
      out.write("\";\r\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/PKI/images/CreateCertWiz.gif\";\r\r\n\t\t");
 } else { 
      out.write("\r\r\n\t\t\taCaptionData[\"Wiz_Banner_Text\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "PKI.Error" ) ) );
      out.write("\";\r\r\n\t\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/PKI/images/Error32.gif\";\r\r\n\t\t");
 } 
      // These caption settings are the same for every type: help button on, and one big bold
      // header line holding the parameters panel banner. All of it goes to the banner frame in one
      // updateCaption call.
      out.write("\r\r\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\r\r\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\r\r\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\r\r\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\r\r\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
      out.print( JSPConduit.toScript( jspConduit.string( "PKI.CreateCertWiz.ParmsPanel.Banner" ) ) );
      out.write("\";\r\r\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\r\r\n\r\r\n\t\t");
      // Back and Next stay usable and Finish is disabled, which matches validateForm_PerPanel
      // rejecting Finish on this panel.
      out.write("\r\r\n\t\toNavData               = new Object();\r\r\n\t\toNavData.disableBack = false;\r\r\n\t\toNavData.disableNext = false;\r\r\n\t\toNavData.disableFinish = true;\r\r\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\r\r\n\t} ");
      out.write("\r\r\n} ");
      out.write("\r\r\nfunction showHelp()\r\r\n{\r\r\n\tvar\thelpFile\t= \"unknown.html\";\r\r\n\r\r\n\t");
 // No else branch here, so a type outside the four known ones keeps the unknown.html help page set
 // just above.
 if( jspConduit.var( "PKI.Certificate.Type" ).equals( "UserCertificate" ) ) { 
      out.write("\r\r\n\t\thelpFile = \"cs_ucert_custom3.html\";\r\r\n\t");
 } else if( jspConduit.var( "PKI.Certificate.Type" ).equals( "ServerCertificate" ) ) { 
      out.write("\r\r\n\t\thelpFile = \"cs_customint2.html\";\r\r\n\t");
 } else if( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateAuthority" ) ) { 
      out.write("\r\r\n\t\thelpFile = \"cs_orgca3.html\";\r\r\n\t");
 } else if( jspConduit.var( "PKI.Certificate.Type" ).equals( "CertificateSigningRequest" ) ) { 
      out.write("\r\r\n\t\thelpFile = \"cs_issuecert4.html\";\r\r\n\t");
 } 
      out.write("\r\r\n\r\r\n\trunHelp( helpFile );\r\r\n}");
      out.write("\r\r\nfunction validateForm_PerPanel()\r\r\n{\r\r\n\t");
      out.write("\r\r\n\twith (getMainWizForm())\r\r\n\t{\r\r\n\t\tvar\tsPB;\r\r\n\t\tvar\tmergeFile;\r\r\n\t\tvar\tradioBtn;\r\r\n\r\r\n\t\t");
      // Close leaves the wizard through performReturn and returns false so the form is not
      // submitted.
      out.write("\r\r\n\t\tsPB = getPBClicked();\r\r\n\r\r\n\t\tif ((\"WizPB_Close\" == sPB))\r\r\n\t\t{\r\r\n\t\t\tperformReturn();\r\r\n\t\t\treturn( false );\r\r\n\t\t} ");
      out.write("\r\r\n\r\r\n\t\tif (\"WizPB_Finish\" == sPB)\r\r\n\t\t{\r\r\n\t\t\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string( "Wiz.Error.CantFinish" ) ) );
      out.write("\" );\r\r\n\t\t\treturn( false );\r\r\n\t\t} ");
      // Both Next and Back submit the panel, so fields disabled for display are enabled again
      // first. Browsers do not send disabled controls with a form, so without this step their
      // values would not reach the server.
      out.write("\r\r\n\r\r\n\t\tif (\"WizPB_Next\" == sPB || \"WizPB_Back\" == sPB )\r\r\n\t\t{\r\r\n\t\t\t");
      out.write("\r\r\n\t\t\tdocument.Wiz_MainForm['PKI.SubjectName'].disabled = false;\r\r\n\t\t\t");
 // The NDS name field is re-enabled only for server certificates, so it is written only in that
 // case.
 if( jspConduit.var( "PKI.Certificate.Type" ).equals( "ServerCertificate" ) ) { 
      out.write("\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.NDSName'].disabled = false;\r\r\n");
 } 
			// The validity date fields are re-enabled unless signing is External, the case where
			// the panel does not send them.
			if( ! jspConduit.var( "PKI.CA.Sign" ).equals( "External" ) ) { 
      out.write("\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.EffDateString'].disabled = false;\r\r\n\t\t\t\tdocument.Wiz_MainForm['PKI.ExpDateString'].disabled = false;\r\r\n\t\t\t");
 } 
      // An empty e-mail address asks for confirmation, and only on Next. Cancel returns false and
      // keeps the user on the panel. The try/catch lets the check pass silently when the page has
      // no e-mail field.
      out.write("\r\r\n\r\r\n\t\t\t\ttry\r\r\n\t\t\t\t{\r\r\n\t\t\t\t\tif (( document.Wiz_MainForm[ 'PKI.EmailAddress' ].value == \"\" ) && ( \"WizPB_Next\" == sPB ))\r\r\n\t\t\t\t\t{\r\r\n\t\t\t\t\t\tif ( window.confirm( \"");
      // The message is formatted with the target user's name as its single argument, then passed
      // through toScript because it lands inside a quoted script string.
      out.print( JSPConduit.toScript( JSPConduit.formatMessage( jspConduit.string( "NO_EMAIL_ADDRESS_SPECIFIED_MSG" ), new String[] { jspConduit.var( "PKI.TargetUser" ) } ) ) );
      out.write("\" ) == false )\r\r\n\t\t\t\t\t\t{\r\r\n\t\t\t\t\t\t\treturn false;\r\r\n\t\t\t\t\t\t}\r\r\n\t\t\t\t\t}\r\r\n\t\t\t\t}\r\r\n\t\t\t\tcatch ( e )\r\r\n\t\t\t\t{\r\r\n\t\t\t\t}\r\r\n\r\r\n\t\t\treturn( true );\r\r\n\t\t} ");
      // Any button other than Close, Finish, Next or Back is reported and the submit is stopped.
      out.write("\r\r\n\t\telse\r\r\n\t\t{\r\r\n\t\t\talert( 'In validateForm_PerPanel(), unknown button pushed.' );\r\r\n\t\t\treturn false;\r\r\n\t\t}\r\r\n\r\r\n\t\t");
      out.write("\r\r\n\t\treturn( true );\r\r\n\r\r\n\t} ");
      out.write("\r\r\n\r\r\n} ");
      out.write("\r\r\nfunction validateWizard_PerPanel()\r\r\n{\r\r\n\t");
      out.write("\r\r\n} ");
      out.write("\r\r\n\r\r\nfunction createNewSubjectAltName()\r\r\n{\r\r\n\tvar\turl;\r\r\n\tvar\twinHeight;\r\r\n\tvar\twinWidth;\r\r\n\tvar\twindowName;\r\r\n\tvar\tactionType;\r\r\n\tvar\tselectedType;\r\r\n\tvar\tselectedName;\r\r\n\r\r\n\tselectedType = \"\";\r\r\n\tselectedName = \"\";\r\r\n\r\r\n\t");
      out.write("\r\r\n\twinHeight = ");
      // The dialog height and width are printed without quotes or toScript, so the stored values
      // must already be valid script numbers.
      out.print( jspConduit.var( "PKI.Constants.EditSubjectAlternativeNamesDlg.height" ) );
      out.write(";\r\r\n\twinWidth = ");
      out.print( jspConduit.var( "PKI.Constants.EditSubjectAlternativeNamesDlg.width" ) );
      // The popup first loads an empty page through the DoNothing action. Only this create URL
      // carries User.context; the edit and extension URLs pass just taskId and the error page.
      out.write(";\r\r\n\r\r\n\turl = 'webacc?PKI.action=DoNothing&User.context=");
      out.print( JSPConduit.toScript( jspConduit.var( "User.context" ) ) );
      out.write("&taskId=");
      out.print( JSPConduit.toScript( jspConduit.var( "taskId" ) ) );
      out.write("&merge=PKI.EmptyPage&error=");
      out.print( JSPConduit.toScript( jspConduit.var( "PKI.GenErr" ) ) );
      // window.open runs before the submit, so a window with this name exists when the form posts
      // into it by target. Type and name are sent empty with action Create, so the dialog opens
      // blank.
      out.write("';\r\r\n\twindowName = 'EditSubjectAlternativeNamesDlg';\r\r\n\tactionType = \"Create\";\r\r\n\r\r\n\twindow.open(\r\r\n\t\t\t\turl,\r\r\n\t\t\t\twindowName,\r\r\n\t\t\t\t'height=' + winHeight + ',resizable,scrollbars,width=' + winWidth );\r\r\n\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameType'].value = selectedType;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameValue'].value = selectedName;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameAction'].value = actionType;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm.target = windowName;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm.submit();\r\r\n\r\r\n}");
      // Fills the create form with the chosen type and name and submits it in the current window.
      out.write("\r\r\n\r\r\nfunction finishCreateOperation(type,name)\r\r\n{\r\r\n\tdocument.CreateANewAlternativeNameForm['PKI.AltNameType'].value = type;\r\r\n\tdocument.CreateANewAlternativeNameForm['PKI.AltNameValue'].value = name;\r\r\n\tdocument.CreateANewAlternativeNameForm.submit();\r\r\n\r\r\n}");
      // Works like createNewSubjectAltName but sends action EditWithIndex with the row's index and
      // its current type and name.
      out.write("\r\r\n\r\r\nfunction editNewSubjectAltName( index, selectedType, selectedName )\r\r\n{\r\r\n\tvar\turl;\r\r\n\tvar\twinHeight;\r\r\n\tvar\twinWidth;\r\r\n\tvar\twindowName;\r\r\n\tvar\talternativeNameInfo;\r\r\n\tvar\tactionType;\r\r\n\r\r\n\t");
      out.write("\r\r\n\twinHeight = ");
      out.print( jspConduit.var( "PKI.Constants.EditSubjectAlternativeNamesDlg.height" ) );
      out.write(";\r\r\n\twinWidth = ");
      out.print( jspConduit.var( "PKI.Constants.EditSubjectAlternativeNamesDlg.width" ) );
      out.write(";\r\r\n\r\r\n\turl = 'webacc?PKI.action=DoNothing&taskId=");
      out.print( JSPConduit.toScript( jspConduit.var( "taskId" ) ) );
      out.write("&merge=PKI.EmptyPage&error=");
      out.print( JSPConduit.toScript( jspConduit.var( "PKI.GenErr" ) ) );
      // Number(index).toString() sends the index in plain decimal, so for example "03" is sent as
      // "3"; a value that is not numeric becomes "NaN".
      out.write("';\r\r\n\twindowName = 'EditSubjectAlternativeNamesDlg';\r\r\n\tactionType = \"EditWithIndex\";\r\r\n\r\r\n\twindow.open(\r\r\n\t\t\t\turl,\r\r\n\t\t\t\twindowName,\r\r\n\t\t\t\t'height=' + winHeight + ',resizable,scrollbars,width=' + winWidth );\r\r\n\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameIndex'].value = Number( index ).toString();\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameType'].value = selectedType;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameValue'].value = selectedName;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm['PKI.AltNameAction'].value = actionType;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm.target = windowName;\r\r\n\tdocument.EditSubjectAlternativeNamesDlgForm.submit();\r\r\n\r\r\n}");
      // Sends the index with the new type and name through a separate form, so the old values in
      // the dialog form are left untouched.
      out.write("\r\r\n\r\r\n\r\r\nfunction finishEditOperation(index,newType,newName)\r\r\n{\r\r\n\tdocument.EditAnAlternativeNameForm['PKI.AltNameIndex'].value = index;\r\r\n\tdocument.EditAnAlternativeNameForm['PKI.NewAltNameType'].value = newType;\r\r\n\tdocument.EditAnAlternativeNameForm['PKI.NewAltNameValue'].value = newName;\r\r\n\tdocument.EditAnAlternativeNameForm.submit();\r\r\n\r\r\n}");
      out.write("\r\r\n\r\r\nfunction createNewExtension()\r\r\n{\r\r\n\tvar\turl;\r\r\n\tvar\twinHeight;\r\r\n\tvar\twinWidth;\r\r\n\tvar\twindowName;\r\r\n\r\r\n\t");
      // The extension dialog has a fixed height of 170 but borrows its width from the alternative
      // name dialog constant.
      out.write("\r\r\n\twinHeight = 170;\r\r\n\twinWidth  = ");
      out.print( jspConduit.var( "PKI.Constants.EditSubjectAlternativeNamesDlg.width" ) );
      out.write(";\r\r\n\r\r\n\turl = 'webacc?PKI.action=DoNothing&taskId=");
      out.print( JSPConduit.toScript( jspConduit.var( "taskId" ) ) );
      out.write("&merge=PKI.EditCustomExtensionDlg&error=");
      out.print( JSPConduit.toScript( jspConduit.var( "PKI.GenErr" ) ) );
      // Unlike the alternative name dialogs, nothing is posted here; the popup loads the custom
      // extension dialog directly from the URL.
      out.write("';\r\r\n\twindowName = 'EditCustomExtensionDlg';\r\r\n\r\r\n\twindow.open(\r\r\n\t\t\t\turl,\r\r\n\t\t\t\twindowName,\r\r\n\t\t\t\t'height=' + winHeight + ',resizable,scrollbars,width=' + winWidth );\r\r\n\r\r\n}");
      // Reads the selected option of the signature algorithm list and compares its value with six
      // fixed names. Each match shows its own localized hint in the SigAlgoHint anchor, and any
      // other value clears the hint to an empty string.
      out.write("\r\r\n\r\r\nfunction onChangeSigAlgo()\r\r\n{\r\r\n\tvar selectIndex = document.Wiz_MainForm['PKI.SignatureAlgorithm'].selectedIndex;\r\r\n\tvar selectOption = document.Wiz_MainForm[ 'PKI.SignatureAlgorithm' ].options[ selectIndex ];\r\r\n\r\r\n\tif ( selectOption.value == \"");
 out.write("MD2-RSA");
 out.write("\" )\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
      //  iman:string
      com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_0 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
      // Each iman:string tag writes its text for the given key into the output at this point,
      // inside the quoted argument of updateAnchorText.
      _jspx_th_iman_string_0.setPageContext(pageContext);
      _jspx_th_iman_string_0.setParent(null);
      _jspx_th_iman_string_0.setKey("PKI.CreateCertWiz.ParmsPanel.MD2_RSA.Hint");
      int _jspx_eval_iman_string_0 = _jspx_th_iman_string_0.doStartTag();
      // If a tag asks to skip the rest of the page, the service returns at once with the script
      // cut short. The finally block still releases the page context.
      if (_jspx_th_iman_string_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // A handler goes back to the pool only after its tag has finished, so the next hint lookup
      // can borrow it again.
      _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_0);
      out.write("\" );\r\r\n\t}\r\r\n\telse if ( selectOption.value == \"");
 out.write("MD5-RSA");
 out.write("\" )\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
      //  iman:string
      com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_1 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
      _jspx_th_iman_string_1.setPageContext(pageContext);
      _jspx_th_iman_string_1.setParent(null);
      _jspx_th_iman_string_1.setKey("PKI.CreateCertWiz.ParmsPanel.MD5_RSA.Hint");
      int _jspx_eval_iman_string_1 = _jspx_th_iman_string_1.doStartTag();
      if (_jspx_th_iman_string_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_1);
      out.write("\" );\r\r\n\t}\r\r\n\telse if ( selectOption.value == \"");
 out.write("SHA1-RSA");
 out.write("\" )\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
      //  iman:string
      com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_2 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
      _jspx_th_iman_string_2.setPageContext(pageContext);
      _jspx_th_iman_string_2.setParent(null);
      _jspx_th_iman_string_2.setKey("PKI.CreateCertWiz.ParmsPanel.SHA1_RSA.Hint");
      int _jspx_eval_iman_string_2 = _jspx_th_iman_string_2.doStartTag();
      if (_jspx_th_iman_string_2.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_2);
      out.write("\" );\r\r\n\t}\r\r\n\telse if ( selectOption.value == \"");
 // This value and the two SHA2 values after it contain spaces and must match the option values in
 // the form exactly, or the final else is taken and the hint is cleared.
 out.write("SHA 256-RSA (SHA2)");
 out.write("\" )\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
      //  iman:string
      com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_3 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
      _jspx_th_iman_string_3.setPageContext(pageContext);
      _jspx_th_iman_string_3.setParent(null);
      _jspx_th_iman_string_3.setKey("PKI.CreateCertWiz.ParmsPanel.SHA_256_RSA.Hint");
      int _jspx_eval_iman_string_3 = _jspx_th_iman_string_3.doStartTag();
      if (_jspx_th_iman_string_3.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_3);
      out.write("\" );\r\r\n\t}\r\r\n\telse if ( selectOption.value == \"");
 out.write("SHA 384-RSA (SHA2)");
 out.write("\" )\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
      //  iman:string
      com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_4 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
      _jspx_th_iman_string_4.setPageContext(pageContext);
      _jspx_th_iman_string_4.setParent(null);
      _jspx_th_iman_string_4.setKey("PKI.CreateCertWiz.ParmsPanel.SHA_384_RSA.Hint");
      int _jspx_eval_iman_string_4 = _jspx_th_iman_string_4.doStartTag();
      if (_jspx_th_iman_string_4.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_4);
      out.write("\" );\r\r\n\t}\r\r\n\telse if ( selectOption.value == \"");
 out.write("SHA 512-RSA (SHA2)");
 out.write("\" )\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
      //  iman:string
      com.novell.emframe.tags.iManStringTag _jspx_th_iman_string_5 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_iman_string_key.get(com.novell.emframe.tags.iManStringTag.class);
      _jspx_th_iman_string_5.setPageContext(pageContext);
      _jspx_th_iman_string_5.setParent(null);
      _jspx_th_iman_string_5.setKey("PKI.CreateCertWiz.ParmsPanel.SHA_512_RSA.Hint");
      int _jspx_eval_iman_string_5 = _jspx_th_iman_string_5.doStartTag();
      if (_jspx_th_iman_string_5.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_iman_string_key.reuse(_jspx_th_iman_string_5);
      out.write("\" );\r\r\n\t}\r\r\n\telse\r\r\n\t{\r\r\n\t\tupdateAnchorText(\r\r\n\t\t\t'SigAlgoHint',\r\r\n\t\t\t\"");
 out.write("");
 out.write("\" );\r\r\n\t}\r\r\n}\r\r\n");
    } catch (Throwable t) {
      // Only text still in the buffer can be cleared; anything already flushed by autoflush has
      // reached the client before the error handling runs.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on an exception and on the early returns after a tag, so the page context
      // obtained above is always handed back to the factory.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
}
