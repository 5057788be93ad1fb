/*
 * Renders a form for turning a flag on or off for one named target, and for choosing whether a
 * simple password stays in sync. It does this by writing HTML together with the client script that
 * drives the form. _jspService gets a page context, fetches a JSPConduit c for the request, and
 * uses it throughout for looked-up text, include paths, the modules base URL, request variables
 * and values set ahead of included pages. In the browser, pageInit prepares the buttons. View
 * submits UPInfoForm into a tiny separate window to query the current state, and updateUPInfo
 * fills the status area from the result. Apply posts UPMainForm and Done posts UPCancelForm.
 * Exceptions inside the markup are reported in the page; other throwables go to the container's
 * page error handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * NMAS Universal Password Configuration jsp.
 */


public class UniversalPasswordPage_jsp extends HttpJspBase
{


  public List getIncludes() {
    return _jspx_includes;
  }
  private static Vector _jspx_includes;



  /**
   * Writes the response in one pass, in a fixed order. Each group of c.set calls must come before
   * the include that follows it. The head script must also be written before the body's onLoad and
   * onclick handlers that call its functions.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments give no error page URL, join or create a session, ask for an 8192-byte
      // buffer and turn auto-flush on. Output past the buffer size therefore reaches the client as
      // it is written, which limits what the outer catch can clear later.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      // c is the one per-request helper used below for text lookups (string), request variables
      // (var), include paths (getPath), the modules URL and values given to set.
      JSPConduit c = JSPConduit.getJSPConduit(request);
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

    try
    {

      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<head>\r\n\r\n\t\t");
      // Each include passes flush true, so the buffer is flushed before the included page runs.
      // Anything written before that point can no longer be cleared by the outer catch.
      JspRuntimeLibrary.include(request, response, c.getPath("NMAS/NMASIncludes_inc.jsp"), out, true);
      out.write("\r\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t");
      out.write("<LINK rel=\"stylesheet\" href=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/css/hf_style.css\" type=\"text/css\">\r\n\r\n\t\t");
      out.write("<STYLE media=\"screen\" type=\"text/css\">\r\n\t\t");
      out.write("<!--\r\n\t\t\t");
      // The activity box is absolutely positioned at top 5000px, so it starts far below the
      // visible form instead of being hidden; its visibility stays visible.
      out.write("\r\n\t\t\t#UPConfigActivityBox\r\n\t\t\t{\r\n\t\t\t\tTOP: 5000px;\r\n\t\t\t\tPOSITION: absolute;\r\n\t\t\t\tZ-INDEX: 7;\r\n\t\t\t\tVISIBILITY: visible\r\n\t\t\t}\r\n\t\t-->\r\n\t\t");
      out.write("</STYLE>\r\n\r\n\t\t");
      out.write("<script language=\"JavaScript\" src=\"");
      out.print( c.getModulesUrl() );
      out.write("/NMAS/javascripts/CommonUtils.js\" >");
      out.write("</script>\r\n\r\n\t\t");
      out.write("<script language=\"JavaScript\">\r\n\r\n\t\t\t");
      // This is page-wide script state. The four Image objects hold preloaded button graphics, and
      // m_viewEnabled and m_applyEnabled record which graphic each button shows. m_osInitialized
      // stays false until pageInit has run returnFromOS, so postOS cannot enable View before that
      // point.
      out.write("<!-- Hide JavaScript from non-compliant browsers.\r\n\r\n\t\t\tvar m_applyBtnEnabledImage;\r\n\t\t\tvar m_applyBtnDisabledImage;\r\n\t\t\tvar m_viewBtnEnabledImage;\r\n\t\t\tvar m_viewBtnDisabledImage;\r\n\r\n\t\t\tvar m_viewEnabled;\r\n\t\t\tvar m_applyEnabled;\r\n\t\t\tvar m_osInitialized = false;\r\n\t\t\tvar m_statusDisplayEmpty = true;\r\n\r\n\t\t\t");
      // pageInit runs on body load. Text placed inside script string literals goes through
      // JSPConduit.toScript. The warning is built by formatString from the message plus a link
      // whose onclick calls viewDeploymentGuide.
      out.write("\r\n\t\t\tfunction pageInit()\r\n\t\t\t{\r\n\t\t\t\treturnFromOS();\r\n\t\t\t\tm_osInitialized = true;\r\n\t\t\t\tdocument.UPMainForm.tgtContext.focus();\r\n\t\t\t\tinitializeActivityBox( 'UPConfigActivityBox' );\r\n\t\t\t\tvar elementRef = getElementByName( \"WarningMessageDiv\" );\r\n\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef.innerHTML = formatString\r\n\t\t\t\t\t(\r\n\t\t\t\t\t\t\"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.Warning.Message" ) ) );
      out.write("\",\r\n\t\t\t\t\t\t\"");
      out.write("<a href='#' onclick='javascript:viewDeploymentGuide()'>\" + \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.DeployGuide.Title" ) ) );
      out.write("\" + \"");
      // Button image URLs join the modules URL with the NMAS.LangID string twice, once as a
      // directory and once in the file name. With a LangID of "en", the apply image is
      // <modules>/dev/images/en/btnapply_en.gif and its disabled form ends in btnapply_en_dis.gif.
      out.write("</a>\"\r\n\t\t\t\t\t);\r\n\t\t\t\t}\r\n\r\n\t\t\t\tm_applyBtnEnabledImage = new Image();\r\n\t\t\t\tm_applyBtnEnabledImage.src = '");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/");
      out.print( c.string("NMAS.LangID") );
      out.write("/btnapply_");
      out.print( c.string("NMAS.LangID") );
      out.write(".gif';\r\n\t\t\t\tm_applyBtnDisabledImage = new Image();\r\n\t\t\t\tm_applyBtnDisabledImage.src = '");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/");
      out.print( c.string("NMAS.LangID") );
      out.write("/btnapply_");
      out.print( c.string("NMAS.LangID") );
      out.write("_dis.gif';\r\n\t\t\t\tm_viewBtnEnabledImage = new Image();\r\n\t\t\t\tm_viewBtnEnabledImage.src = '");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/");
      out.print( c.string("NMAS.LangID") );
      out.write("/btnview_");
      out.print( c.string("NMAS.LangID") );
      out.write(".gif';\r\n\t\t\t\tm_viewBtnDisabledImage = new Image();\r\n\t\t\t\tm_viewBtnDisabledImage.src = '");
      out.print( c.getModulesUrl() );
      out.write("/NMAS/images/");
      out.print( c.string("NMAS.LangID") );
      out.write("/btnview_");
      out.print( c.string("NMAS.LangID") );
      // Both buttons start disabled whatever src the server wrote for them, because pageInit swaps
      // in the disabled graphics and sets both flags false.
      out.write("_dis.gif';\r\n\r\n\t\t\t\tdisableApplyButton();\r\n\t\t\t\tdisableViewButton();\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction isPageValid()\r\n\t\t\t{\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction handleApply()\r\n\t\t\t{\r\n\t\t\t\t");
      // handleApply first needs a target: either the text field or tmpContext, the copy saved by
      // the last View, must be non-empty. Otherwise it alerts and stops.
      out.write("\r\n\t\t\t\tif ( ( document.UPMainForm.tgtContext.value == \"\" ) && ( document.UPMainForm.tmpContext.value == \"\" ) )\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.MustSelectContainer" ) ) );
      out.write("\" );\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      // The checked radio picks the action: Enable posts nextState "setUPFlag" and Disable posts
      // "clearUPFlag". With neither checked, which is the state clearStatusDisplay leaves, it
      // alerts and stops.
      out.write("\r\n\t\t\t\tif ( document.UPMainForm.tgtEnableBtn.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.nextState.value = \"setUPFlag\";\r\n\t\t\t\t}\r\n\t\t\t\telse if ( document.UPMainForm.tgtDisableBtn.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.nextState.value = \"clearUPFlag\";\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\talert( \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.MustSelectSetting" ) ) );
      // If the text field was emptied after a View, the target falls back to tmpContext and
      // checkTarget becomes "false". A typed target sends checkTarget "true".
      out.write("\" );\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tvar tmpCheckFlag = true;\r\n\t\t\t\tvar tmpTarget = document.UPMainForm.tgtContext.value;\r\n\t\t\t\tif ( tmpTarget == \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\ttmpTarget = document.UPMainForm.tmpContext.value;\r\n\t\t\t\t\ttmpCheckFlag = false;\r\n\t\t\t\t}\r\n\t\t\t\tshowActivityBoxWithMsg( 'UPConfigActivityBox', '");
      out.print( JSPConduit.toScript(c.string( "NMAS.UPConfig.SettingUPInfo" ) ) );
      // UPDisableSimple is the inverse of the checkbox: checked sends "false", unchecked sends
      // "true". The form's onsubmit returns false, but calling submit() directly does not fire
      // onsubmit, so this post goes through.
      out.write("' );\r\n\t\t\t\tdocument.UPMainForm.checkTarget.value = ( ( tmpCheckFlag == true ) ? \"true\" : \"false\" );\r\n\t\t\t\tdocument.UPMainForm.elements['eDir$target'].value = tmpTarget;\r\n\t\t\t\tif ( document.UPMainForm.simpleSyncCheckbox.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.UPDisableSimple.value = \"false\";\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.UPDisableSimple.value = \"true\";\r\n\t\t\t\t}\r\n\t\t\t\thideActivityBox('UPConfigActivityBox');\r\n\t\t\t\tdocument.UPMainForm.submit();\r\n\t\t\t}\r\n\r\n\t\t\t");
      // handleDone leaves the page by posting UPCancelForm, whose hidden fields request the Return
      // action with this page's returnID.
      out.write("\r\n\t\t\tfunction handleDone()\r\n\t\t\t{\r\n\t\t\t\tdocument.UPMainForm.nextState.value = \"cancelled\";\r\n\t\t\t\tdocument.UPCancelForm.submit();\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction viewDeploymentGuide()\r\n\t\t\t{\r\n\t\t\t\twindow.open( \"http://www.docs.example/documentation/lg/nw65/universal_password/data/front.html\" );\r\n\t\t\t}\r\n\r\n\t\t  ");
      // getUPInfo refuses an empty text field; unlike Apply, it does not fall back to tmpContext.
      out.write("\r\n\t\t\tfunction getUPInfo()\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tif ( document.UPMainForm.tgtContext.value == \"\" )\r\n\t\t\t\t{\r\n\t\t\t\t\talert(\"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.SelectContainer" ) ) );
      out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\t");
      // tmpContext keeps the queried name, so Apply still has a target if the field is later
      // cleared. UPInfoForm carries the same name with nextState "queryUPFlag".
      out.write("\r\n\t\t\t\tdocument.UPMainForm.tmpContext.value = document.UPMainForm.tgtContext.value;\r\n\t\t\t\tdocument.UPInfoForm.elements['eDir$target'].value = document.UPMainForm.tmpContext.value;\r\n\t\t\t\tdocument.UPInfoForm.elements['nextState'].value = \"queryUPFlag\";\r\n\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tshowActivityBoxWithMsg( 'UPConfigActivityBox', '");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.GettingUPInfo" ) ) );
      out.write("' );\r\n\r\n\t\t\t\t");
      // Browsers that expose document.all get left/top and others get screenX/screenY; either way
      // the window is 50 by 50 at 2000,2000. Setting UPInfoForm.target to that window's name sends
      // the query reply there instead of replacing this page.
      out.write("\r\n\t\t\t\tvar features;\r\n\t\t\t\tif ( document.all )\r\n\t\t\t\t{\r\n\t\t\t\t\tfeatures = 'height=50,width=50,left=2000,top=2000';\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tfeatures = 'height=50,width=50,screenX=2000,screenY=2000';\r\n\t\t\t\t}\r\n\t\t\t\tvar windowName = 'NMASGetUPInfoWindow';\r\n\t\t\t\twindow.open( 'webacc?taskId=dev.Empty&merge=fw.Empty', windowName, features, true );\r\n\t\t\t\tdocument.UPInfoForm.target = windowName;\r\n\t\t\t\tdocument.UPInfoForm.submit();\r\n\r\n\t\t\t}");
      out.write("\r\n\r\n\t\t\t");
      // updateUPInfo takes the queried state as strings and always hides the activity box first.
      // The name it shows comes from UPInfoForm, which is the name getUPInfo last copied.
      out.write("\r\n\t\t\tfunction updateUPInfo( upEnabled, disableSimpleSync )\r\n\t\t\t{\r\n\t\t\t\tvar tgtName = document.UPInfoForm.elements[\"eDir$target\"].value;\r\n\t\t\t\thideActivityBox( 'UPConfigActivityBox' );\r\n\r\n\t\t\t\t");
      // The value "unknownObject" triggers an alert formatted with the name, clears the status
      // area and disables Apply. Any other value is displayed and enables Apply.
      out.write("\r\n\t\t\t\tif ( upEnabled == \"unknownObject\" )\r\n\t\t\t\t{\r\n\t\t\t\t\talert( formatString( \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.Alert.InvalidObject" ) ) );
      out.write("\",  tgtName ) );\r\n\r\n\t\t\t\t\t");
      out.write("\r\n\t\t\t\t\tclearStatusDisplay();\r\n\t\t\t\t\tdisableApplyButton();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tfillStatusDisplay( tgtName, upEnabled, disableSimpleSync );\r\n\t\t\t\tenableApplyButton();\r\n\t\t\t}\r\n\r\n\t\t\t");
      // fillStatusDisplay writes into the spans by innerHTML. Only upEnabled "true" counts as
      // enabled, so any other string shows the disabled text.
      out.write("\r\n\t\t\tfunction fillStatusDisplay( tgtName, upEnabled, disableSimpleSync )\r\n\t\t\t{\r\n\t\t\t\t");
      out.write("\r\n\t\t\t\tvar elementRef = getElementByName(\"tgtNameField\");\r\n\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef.innerHTML = tgtName;\r\n\t\t\t\t}\r\n\t\t\t\telementRef = getElementByName( \"tgtStatusField\" );\r\n\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef.innerHTML = (( upEnabled == \"true\") ? \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.Status.Enabled" ) ) );
      out.write("\" : \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.Status.Disabled" ) ) );
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t\tif ( upEnabled == \"true\" )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef = getElementByName( \"tgtSimpleSyncLabel\" );\r\n\t\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\telementRef.innerHTML = \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.CheckBoxLabel.SyncWithSimple" ) ) );
      // Sync reads as enabled only when disableSimpleSync is exactly "false"; every other value
      // shows the disabled text.
      out.write("\" + \": \";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telementRef = getElementByName( \"tgtSimpleSyncField\" );\r\n\t\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\telementRef.innerHTML = (( disableSimpleSync == \"false\") ? \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.Status.Enabled" ) ) );
      out.write("\" : \"");
      out.print( JSPConduit.toScript( c.string( "NMAS.UPConfig.Status.Disabled" ) ) );
      // The radios are preset to the opposite of the current state. An enabled target gets Disable
      // checked and the checkbox greyed out. Otherwise Enable is checked, the checkbox is enabled
      // and checked, and the sync text is emptied.
      out.write("\");\r\n\t\t\t\t\t}\r\n\t\t\t\t\tdocument.UPMainForm.tgtDisableBtn.checked = true;\r\n\t\t\t\t\tdocument.UPMainForm.simpleSyncCheckbox.disabled = true;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.tgtEnableBtn.checked = true;\r\n\t\t\t\t\tdocument.UPMainForm.simpleSyncCheckbox.disabled = false;\r\n\t\t\t\t\tdocument.UPMainForm.simpleSyncCheckbox.checked = true;\r\n\t\t\t\t\telementRef = getElementByName( \"tgtSimpleSyncField\" );\r\n\t\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\telementRef.innerHTML = \"\";\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction clearStatusDisplay()\r\n\t\t\t{\r\n\t\t\t\t");
      // clearStatusDisplay empties the three spans and unchecks both radios, so handleApply stops
      // at its setting check until a radio is chosen again.
      out.write("\r\n\t\t\t\tvar elementRef = getElementByName(\"tgtNameField\");\r\n\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef.innerHTML = \"\";\r\n\t\t\t\t}\r\n\t\t\t\telementRef = getElementByName( \"tgtStatusField\" );\r\n\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef.innerHTML = \"\";\r\n\t\t\t\t}\r\n\t\t\t\telementRef = getElementByName( \"tgtSimpleSyncField\" );\r\n\t\t\t\tif ( elementRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\telementRef.innerHTML = \"\";\r\n\t\t\t\t}\r\n\t\t\t\tdocument.UPMainForm.tgtDisableBtn.checked = false;\r\n\t\t\t\tdocument.UPMainForm.tgtEnableBtn.checked = false;\r\n\t\t\t\tm_statusDisplayEmpty = true;\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction tgtTextFieldKeyUpCallback()\r\n\t\t\t{\r\n\t\t\t\t");
      // Checking m_viewEnabled means the image swap happens only when the field crosses between
      // empty and non-empty, not on every key.
      out.write("\r\n\t\t\t\tif ( ( document.UPMainForm.tgtContext.value == \"\" ) && ( m_viewEnabled == true ) )\r\n\t\t\t\t{\r\n\t\t\t\t\tdisableViewButton();\r\n\t\t\t\t}\r\n\t\t\t\tif ( ( document.UPMainForm.tgtContext.value != \"\" ) && ( m_viewEnabled == false ) )\r\n\t\t\t\t{\r\n\t\t\t\t\tenableViewButton();\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction tgtTextFieldKeypressCallback()\r\n\t\t\t{\r\n\t\t\t\t");
      // keyCode 13 (Enter) runs the query. Any other key clears the shown status, so it never
      // stays beside a name that is being edited.
      out.write("\r\n\t\t\t\tvar oEvent = window.event;\r\n\t\t\t\tvar iKey = oEvent.keyCode;\r\n\t\t\t\tif ( iKey == 13 )\r\n\t\t\t\t{\r\n\t\t\t\t\tgetUPInfo();\r\n\t\t\t\t}\r\n\t\t\t\telse if ( iKey != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tclearStatusDisplay();\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t");
      // postOS ignores controlName. It enables View only once pageInit has set m_osInitialized and
      // only when the field holds text, then returns focus to the field.
      out.write("\r\n\t\t\tfunction postOS( controlName )\r\n\t\t\t{\r\n\t\t\t\tif ( ( m_osInitialized == true ) && ( document.UPMainForm.tgtContext.value != \"\" ) )\r\n\t\t\t\t{\r\n\t\t\t\t\tenableViewButton();\r\n\t\t\t\t}\r\n\t\t\t\tdocument.UPMainForm.tgtContext.focus();\r\n\t\t\t}\r\n\r\n\t\t\t");
      // The four enable/disable functions share one pattern: swap the img src for a preloaded
      // graphic if the element exists, then set the state flag even when it does not.
      out.write("\r\n\t\t\tfunction disableApplyButton()\r\n\t\t\t{\r\n\t\t\t\tvar btnImageRef = getElementByName( 'applyBtnImage' );\r\n\t\t\t\tif ( btnImageRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tbtnImageRef.src = m_applyBtnDisabledImage.src;\r\n\t\t\t\t}\r\n\t\t\t\tm_applyEnabled = false;\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction enableApplyButton()\r\n\t\t\t{\r\n\t\t\t\tvar btnImageRef = getElementByName( 'applyBtnImage' );\r\n\t\t\t\tif ( btnImageRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tbtnImageRef.src = m_applyBtnEnabledImage.src;\r\n\t\t\t\t}\r\n\t\t\t\tm_applyEnabled = true;\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction disableViewButton()\r\n\t\t\t{\r\n\t\t\t\tvar btnImageRef = getElementByName( 'viewBtnImage' );\r\n\t\t\t\tif ( btnImageRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tbtnImageRef.src = m_viewBtnDisabledImage.src;\r\n\t\t\t\t}\r\n\t\t\t\tm_viewEnabled = false;\r\n\t\t\t}\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\tfunction enableViewButton()\r\n\t\t\t{\r\n\t\t\t\tvar btnImageRef = getElementByName( 'viewBtnImage' );\r\n\t\t\t\tif ( btnImageRef != null )\r\n\t\t\t\t{\r\n\t\t\t\t\tbtnImageRef.src = m_viewBtnEnabledImage.src;\r\n\t\t\t\t}\r\n\t\t\t\tm_viewEnabled = true;\r\n\t\t\t}\r\n\r\n\t\t\t");
      // Choosing either radio enables Apply once any target is known. Disable greys out the sync
      // checkbox; Enable re-enables it and checks it again, discarding an earlier uncheck.
      out.write("\r\n\t\t\tfunction radioBtnOnClickCallback()\r\n\t\t\t{\r\n\t\t\t\tif ( ( document.UPMainForm.tgtContext.value != \"\" ) || ( document.UPMainForm.tmpContext.value != \"\" ) )\r\n\t\t\t\t{\r\n\t\t\t\t\tenableApplyButton();\r\n\t\t\t\t}\r\n\t\t\t\tif ( document.UPMainForm.tgtDisableBtn.checked == true )\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.simpleSyncCheckbox.disabled = true;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.UPMainForm.simpleSyncCheckbox.disabled = false;\r\n\t\t\t\t\tdocument.UPMainForm.simpleSyncCheckbox.checked = true;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t// End of hidden JavaScript -->\r\n\r\n\t\t");
      out.write("</script>\r\n\r\n\t");
      out.write("</head>\r\n\r\n\t");
      out.write("<body onLoad=\"return pageInit()\">\r\n\r\n\t\t");
      out.write("\r\n\t\t");
      // Because onsubmit returns false, the browser never posts this form on its own, for example
      // on Enter in the text field. Only the script's submit() sends it.
      out.write("<form name=\"UPMainForm\" method=\"post\" action=\"webacc\" onsubmit=\"return false\">\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"NPService\" value=\"NMAS.UniversalPasswordConfiguration\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"error\" value=\"dev.GenMsg\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"merge\" value=\"dev.GenConf\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"nextState\" value=\"\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"tmpContext\" value=\"\" />\r\n\t\t\t");
      // The target starts from the server-side eDir$target variable, passed through toDisplay for
      // the attribute. handleApply overwrites it before posting.
      out.write("<input type=\"hidden\" name=\"eDir$target\" value=\"");
      out.print( JSPConduit.toDisplay( c.var( "eDir$target" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"checkTarget\" value=\"\" />\r\n\t\t\t");
      // handleApply always sets this field before it submits, so the default "true" is never what
      // gets sent.
      out.write("<input type=\"hidden\" name=\"UPDisableSimple\" value=\"true\" />\r\n\r\n\t\t\t");
      // These TaskHeader values are set ahead of the TaskHeader include below so they are in place
      // when it runs; the help window sizes are passed as strings.
      c.set("TaskHeader.title", c.string("NMAS.UPConfig.Title"));
      c.set("TaskHeader.iconUrl", "dir/nspmPasswordPolicy.gif");
      c.set("TaskHeader.iconAlt", c.string("NMAS.PwdPolicy.ObjectTypeName"));
      c.set("TaskHeader.helpFile", "NMAS/cs_nmas_up_config.html");
      c.set("TaskHeader.HelpWindowWidth", "690");
      c.set("TaskHeader.HelpWindowHeight", "500");
      out.write("\r\n\r\n\t\t   ");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/TaskHeader_inc.jsp"), out, true);
      out.write("\r\n\r\n\t\t\t");
      out.write("\r\n\t\t\t");
      out.write("<div class=\"formdescriptextml0\">\r\n\t\t\t\t");
      out.write("<span class=\"width500\">\r\n\t\t\t\t\t");
      out.print( c.string("NMAS.UPConfig.Description") );
      out.write("\r\n\t\t\t\t");
      out.write("</span>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write("<div class=\"mediumtext\" style=\"margin-top: 0.5em\">");
      out.print( c.string("NMAS.UPConfig.Context.Hint") );
      out.write("</div>\r\n\t\t\t");
      out.write("<div class=\"mediumtext\" style=\"margin-top: 1em;\">");
      out.print( c.string("NMAS.UPConfig.Context.Label") );
      out.write("</div>\r\n\t   \t");
      // tgtContext accepts up to 256 characters. Its keyup and keypress handlers drive the View
      // button and the status display.
      out.write("<input\r\n\t\t\t\ttype=\"text\"\r\n\t\t\t\tname=\"tgtContext\"\r\n\t\t\t\tsize=\"50\"\r\n\t\t\t\tmaxlength=\"256\"\r\n\t\t\t\tvalue=\"\"\r\n\t\t\t\tonKeyUp=\"tgtTextFieldKeyUpCallback()\"\r\n\t\t\t\tonKeyPress=\"tgtTextFieldKeypressCallback()\"\r\n\t\t\t>\r\n\t\t\t");
      // The OS values go in before the OS include. OS.Control names tgtContext, the same field
      // that postOS and the key handlers work on.
      c.set("OS.TypeFilter", "ndsContainerLoginProperties,[root]");
      c.set("OS.History", "true");
      c.set("OS.Control", "tgtContext");
      out.write("\r\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\r\n\t\t\t");
      out.write("<div class=\"margintop1\">\r\n\t\t\t\t");
      out.write("<a href=\"#\" onclick=\"javascript:getUPInfo()\">");
      out.write("<img");
      out.write(" id=\"viewBtnImage\"");
      out.write(" name=\"View\"");
      out.write(" alt=\"");
      out.print( c.string( "Button.View.alt" ) );
      out.write("\"");
      out.write(" src=\"");
      // This src is the disabled view graphic; pageInit replaces it on load with
      // m_viewBtnDisabledImage.
      out.print( c.getModulesUrl() +"/NMAS/images/" + c.string( "Button.View.image" ) + "_dis" );
      out.write("\"");
      out.write(" border=\"0\"");
      out.write(">");
      out.write("</a>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write("<div style=\"margin-top: 1.5em; background-color: efeee9; padding: 10px\">\r\n\r\n\t\t\t\t");
      out.write("<div class=\"mediumtext\">\r\n\t\t\t\t\t");
      out.write("<b>");
      out.print( c.string("NMAS.UPConfig.Context.Label") );
      out.write(" ");
      out.write("</b>\r\n\t\t\t\t\t");
      out.write("<span id=\"tgtNameField\"> ");
      out.write("</span>\r\n\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t");
      out.write("<div class=\"mediumtext\" style=\"margin-left: 0.2em; margin-top: 0.2em\">\r\n\t\t\t\t\t");
      out.write("<b>");
      out.print( c.string("NMAS.UPConfig.Status.Label") );
      out.write(" ");
      out.write("</b>\r\n\t\t\t\t\t");
      out.write("<span id=\"tgtStatusField\"> ");
      out.write("</span>\r\n\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t");
      out.write("<div class=\"mediumtext\" style=\"margin-left: 0.2em; margin-top: 0.2em\">\r\n\t\t\t\t\t");
      out.write("<b>");
      out.write("<span id=\"tgtSimpleSyncLabel\" >");
      out.print( c.string("NMAS.UPConfig.CheckBoxLabel.SyncWithSimple") );
      out.write(": ");
      out.write("</span>");
      out.write("</b>\r\n\t\t\t\t\t");
      out.write("<span id=\"tgtSimpleSyncField\"> ");
      out.write("</span>\r\n\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t");
      out.write("<div class=\"mediumtext\" style=\"margin-top: 1em\">\r\n\r\n\t\t\t\t\t");
      out.write("<div style=\"margin-top: 0px\">\r\n\t\t\t\t\t\t");
      // Both radios share name radiogroup and value radioValue, so the posted value cannot tell
      // them apart; the choice travels in nextState instead.
      out.write("<input id=\"tgtEnableBtn\" type=\"radio\" onClick=\"javascript:radioBtnOnClickCallback()\" name=\"radiogroup\" value=\"radioValue\"> ");
      out.print( c.string("NMAS.UPConfig.BtnLabel.Enable") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t\t");
      out.write("<div class=\"smalltext\" style=\"margin-top: 0.2em; margin-bottom: 1em; margin-left: 2em\">\r\n\t\t\t\t\t\t");
      out.write("<input id=\"simpleSyncCheckbox\" type=\"checkbox\" name=\"simpleSync\" value=\"\" checked/>");
      out.write(" ");
      out.print( c.string("NMAS.UPConfig.CheckBoxLabel.SyncWithSimple") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t\t");
      out.write("<div style=\"margin-top: 0px\">\r\n\t\t\t\t\t\t");
      out.write("<input id=\"tgtDisableBtn\" type=\"radio\" onClick=\"javascript:radioBtnOnClickCallback()\" name=\"radiogroup\" value=\"radioValue\"> ");
      out.print( c.string("NMAS.UPConfig.BtnLabel.Disable") );
      out.write("\r\n\t\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t\t");
      out.write("<div class=\"margintop3\">\r\n\t\t\t\t\t\t");
      out.write("<a href=\"#\" onclick=\"javascript:handleApply()\">");
      out.write("<img");
      out.write(" id=\"applyBtnImage\"");
      out.write(" name=\"Apply\"");
      out.write(" alt=\"");
      out.print( c.string( "Button.Apply.alt" ) );
      out.write("\"");
      out.write(" src=\"");
      // The apply graphic written here is replaced on load, when pageInit calls
      // disableApplyButton.
      out.print( c.getModulesUrl() +"/dev/images/" + c.string( "Button.ApplyDisabbled.image" ) );
      out.write("\"");
      out.write(" border=\"0\"");
      out.write(">");
      out.write("</a>\r\n\t\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write("<div class=\"head4\" style=\"margin-bottom: 0.5em;  margin-top: 2em\">\r\n\t\t\t\t");
      out.write("<img height=\"32\" width=\"32\" src=\"");
      out.print( c.getModulesUrl() + "/dev/images/notice32.gif" );
      out.write("\" align=\"absmiddle\">\r\n\t\t\t\t");
      out.write("<span class=\"typegold1\">");
      out.print( c.string("NMAS.UPConfig.Warning.Label") );
      out.write("</span>\r\n\t\t\t\t");
      out.write("<b>");
      out.print( c.string("NMAS.UPConfig.Warning.Title") );
      out.write("</b>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      // Empty here; pageInit fills it by innerHTML with the formatted warning and link.
      out.write("<div id=\"WarningMessageDiv\" class=\"mediumtext\" style=\"margin-left: 3em; margin-bottom: 2em; width: 450px\">\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      out.write("<div class=\"margintop3\">\r\n\t\t\t\t");
      out.write("<div class=\"ruleabove\">\r\n\t\t\t\t\t");
      out.write("<a href=\"#\" onclick=\"javascript:handleDone()\">");
      out.write("<img");
      out.write(" name=\"Done\"");
      out.write(" alt=\"");
      out.print( c.string( "Button.Done.alt" ) );
      out.write("\"");
      out.write(" src=\"");
      out.print( c.getModulesUrl() +"/dev/images/" + c.string( "Button.Done.image" ) );
      out.write("\"");
      out.write(" border=\"0\"");
      out.write(">");
      out.write("</a>\r\n\t\t\t\t");
      out.write("</div>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t\t");
      // The title passes through toDisplay because it sits inside an HTML attribute. The
      // UPConfigActivityBoxMsg cell is left empty here.
      out.write("<div id=\"UPConfigActivityBox\" title=\"");
      out.print(JSPConduit.toDisplay(c.string("NMAS.UPConfig.ActivityTitle")));
      out.write("\">\r\n\t\t\t\t");
      out.write("<table align=\"center\" valign=\"middle\" border=\"4\" class=\"activitycolor\" cellpadding=\"10\">\r\n\t\t\t\t\t");
      out.write("<tr>\r\n\t\t\t\t\t\t");
      out.write("<td");
      out.write(" class=\"activity\"");
      out.write(">\r\n\t\t\t\t\t\t\t");
      out.write("<img src=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/animatedN.gif\" border=0/>\r\n\t\t\t\t\t\t");
      out.write("</td>\r\n\r\n\t\t\t\t\t\t");
      out.write("<td id=\"UPConfigActivityBoxMsg\"");
      out.write(" class=\"activity\"");
      out.write(">\r\n\t\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t");
      out.write("</table>\r\n\t\t\t");
      out.write("</div>\r\n\r\n\t\t");
      out.write("</form>\r\n\r\n\t\t");
      // Builds the query form's action by concatenation. With User.context "X" and GenErr "Y", the
      // result is webacc?taskId=NMAS.GetUPInfoRPC&User.context=X&error=Y. Both values are inserted
      // as they are, with no URL encoding in this code.
      c.set("formAction", c.plus(c.plus(c.plus("webacc?taskId=NMAS.GetUPInfoRPC&User.context=", c.var("User.context")), "&error="), c.var("GenErr")));
      out.write("\r\n\t\t");
      // The action goes through toDisplay because it lands in an attribute. nextState and
      // eDir$target start from request variables, and getUPInfo overwrites both before submitting.
      out.write("<form name=\"UPInfoForm\" method=\"POST\" action=\"");
      out.print( JSPConduit.toDisplay( c.var("formAction") ) );
      out.write("\">\r\n\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"merge\" value=\"NMAS.GetUPInfoRPC\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"nextState\" value=\"");
      out.print( JSPConduit.toDisplay( c.var( "nextState" ) ) );
      out.write("\" />\r\n\t\t\t");
      out.write("<input type=\"hidden\" name=\"eDir$target\" value=\"");
      out.print( JSPConduit.toDisplay( c.var( "eDir$target" ) ) );
      out.write("\" />\r\n\r\n\t\t");
      out.write("</form>\r\n\r\n\t\t");
      // UPCancelForm posts only its own three hidden fields, so none of UPMainForm's values travel
      // with Done.
      out.write("<form name=\"UPCancelForm\" method=\"post\" action=\"webacc\">\r\n\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"NPAction\" value=\"Return\" />\r\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"returnID\" value=\"NMAS.UniversalPasswordConfiguration\" />\r\n\r\n\t\t");
      out.write("</form>\r\n\r\n\t");
      // The footer include comes after all three forms, still inside body.
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\r\n\r\n\t");
      out.write("</body>\r\n\r\n");
      out.write("</HTML>\r\n ");
      
    }
    catch ( Exception e )
    {
      // Any Exception from the markup or the includes is logged, and a plain message is added
      // after the HTML already written. The response can therefore be a cut-off page followed by
      // that text.
      e.printStackTrace();
      out.write( "Exception occured processing JSP page" );
    } /* end try..catch block */

      out.write("\r\n");
    } catch (Throwable t) {
      // Puts back the page's own writer before cleanup.
      out = _jspx_out;
      // Only a buffered writer is cleared. Content already sent by auto-flush or by an include's
      // flush cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the throwable to the page context. No error page URL was given when the context was
      // created.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context whether or not rendering failed. The null check covers a failure
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
