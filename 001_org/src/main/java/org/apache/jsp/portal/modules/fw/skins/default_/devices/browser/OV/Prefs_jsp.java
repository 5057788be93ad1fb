/*
 * Serves an HTML preferences page whose form edits settings stored under keys such as
 * OV.ColumnWidth, OV.StartupMode and TVC.ResultsPerPage. _jspService rejects methods other than
 * GET, POST and HEAD, opens a page context and loads the DevResources and FwResources string
 * tables through JSPConduit2. It then writes the head, an inline script seeded from the request's
 * current values, and the visible OVPrefs form. Each custom tag is run by a private helper that
 * borrows a handler from a pool built in _jspInit and released in _jspDestroy; a helper that
 * returns true makes _jspService stop output at once. In the browser, OK copies the form into
 * hidden inputs of a second form, PostPrefs, and posts them with nextState=doSetPrefs, while
 * Default posts that form empty with nextState=doResetPrefs.
 */
package org.apache.jsp.portal.modules.fw.skins.default_.devices.browser.OV;

import com.novell.webaccess.common.JSPConduit2;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Page servlet for the preferences screen. The container calls _jspInit once, _jspService for each
 * request and _jspDestroy on unload. The tag pools and the lazily built factories below are shared
 * by every request that one instance serves.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class Prefs_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  // One factory for the whole class. _jspService gets and releases every page context through it,
  // and _jsp_getExpressionFactory asks it for the JSP application context.
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  // The shown code never assigns this field, so it keeps its default null and getDependants hands
  // null to the container.
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  // Holds the package imports that getPackageImports reports to the container. The static block
  // fills it once and the shown code never changes it afterwards.
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  // Holds the single class import, JSPConduit2, that getClassImports reports.
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Runs once at class load, before any instance exists, so the getters never see these final
    // sets half filled. They are HashSets, so the order of their entries carries no meaning.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit2");
  }

  // Both fields are volatile so that the double-checked locking in the two getters below publishes
  // a fully built object to other threads. Without volatile, a thread could read a non-null
  // reference to an object whose setup it cannot yet see.
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  // Returns the shared static map as it stands, which is null here.
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  // Returns the shared set itself rather than a copy.
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  // Returns the shared set itself rather than a copy.
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  // Builds the EL expression factory on first use, from the servlet context's JSP application
  // context, and returns the cached factory on every later call.
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      // The null check is repeated inside the lock because two threads can both see null on the
      // first check. Only the thread that enters the lock first creates the factory; the second
      // finds it already set.
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  // Follows the same lazy, locked pattern as the expression factory. Every tag helper, and the
  // inline c:set block, call this in their finally clauses, so the first tag release of the first
  // request may be what creates the manager.
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  // There is one pool per tag name plus attribute set. Both iman:os uses share the typeFilter pool
  // and both iman:button uses share the onClick_key pool, so a handler returned by one helper can
  // be handed out again to its twin.
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_stylesheet_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_eMFrameScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_validationScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_osScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_taskHeader_titleKey_titleBundle_iconUrl_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_bar_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_button_onClick_key_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_cancelBtn_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iman_osFooter_nobody;

  // Must run before any request arrives, because every tag helper calls get on these pools and
  // would throw a NullPointerException on a null field. All twelve pools are built from the same
  // servlet config.
  public void _jspInit() {
    _jspx_tagPool_iman_stylesheet_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_eMFrameScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_validationScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_osScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_taskHeader_titleKey_titleBundle_iconUrl_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_bar_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_button_onClick_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_cancelBtn_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_iman_osFooter_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  // Releases each of the twelve pools built in _jspInit; after this no request may reach the tag
  // helpers.
  public void _jspDestroy() {
    _jspx_tagPool_iman_stylesheet_nobody.release();
    _jspx_tagPool_eMFrameScripts_nobody.release();
    _jspx_tagPool_iman_validationScripts_nobody.release();
    _jspx_tagPool_iman_osScripts_nobody.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_iman_taskHeader_titleKey_titleBundle_iconUrl_nobody.release();
    _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_iman_bar_nobody.release();
    _jspx_tagPool_iman_button_onClick_key_nobody.release();
    _jspx_tagPool_iman_cancelBtn_nobody.release();
    _jspx_tagPool_iman_osFooter_nobody.release();
  }

  // Writes the page in document order: fixed text chunks alternate with values printed through the
  // conduit and with tag helper calls. Any helper that returns true ends the method early, yet the
  // finally clause still releases the page context.
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // A request with another method, for example PUT or DELETE, gets a 405 and no page. The
    // exception is an error dispatch, which must render whatever method the failed request used.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      // This return comes before the try, so no page context exists yet and none needs releasing.
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The content type and charset are set before the page context hands out its writer, so the
      // UTF-8 encoding applies to every byte written below.
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a session that is joined or created, an 8192-byte
      // output buffer, and automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page asked for a session above, this returns the request's session rather than
      // null.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n");

   // The conduit is fetched for this request, and both string tables are named before any string
   // lookup below. The page reads labels from both, such as OV.Browser.ColumnWidth and
   // Button.OV.image.
   JSPConduit2 c = JSPConduit2.getJSPConduit(request);
   c.stringTable("DevResources");
   c.stringTable("FwResources");

      out.write("\r\n\r\n<HTML>\r\n<HEAD><TITLE>OVPrefs</TITLE>\r\n   ");
      // Each helper returns true only when its tag's doEndTag asks to skip the page. Returning
      // here stops all further output for this request.
      if (_jspx_meth_iman_stylesheet_0(_jspx_page_context))
        return;
      out.write("\r\n   ");
      if (_jspx_meth_iman_eMFrameScripts_0(_jspx_page_context))
        return;
      out.write("\r\n   ");
      if (_jspx_meth_iman_validationScripts_0(_jspx_page_context))
        return;
      out.write("\r\n   ");
      if (_jspx_meth_iman_osScripts_0(_jspx_page_context))
        return;
      // The script declares two field colours and then one JavaScript variable per preference.
      // Each value is read from the request through var and passed through toScript before it is
      // printed between double quotes.
      out.write("\r\n   <script>\r\n      var ENABLED_COLOR = \"white\";\r\n      var DISABLED_COLOR = \"#EFEEE9\";\r\n      \r\n      //get all possible input parameters\r\n      var m_columnWidth =          \"");
      out.print(c.toScript(c.var("OV.ColumnWidth")));
      out.write("\";\r\n      var m_selectionMode =        \"");
      out.print(c.toScript(c.var("OV.SelectionMode")));
      out.write("\";\r\n      var m_ssResultsPerPage =     \"");
      out.print(c.toScript(c.var("OV.SSResultsPerPage")));
      out.write("\";\r\n//      var m_msResultsPerPage =     \"");
      out.print(c.toScript(c.var("OV.MSResultsPerPage")));
      out.write("\";   Use same setting for single and multi RPP\r\n      var m_startupMode =          \"");
      out.print(c.toScript(c.var("OV.StartupMode")));
      out.write("\";\r\n      var m_searchOnStartup =      \"");
      out.print(c.toScript(c.var("OV.StartupSearch")));
      out.write("\";\r\n      var m_startingContext =      \"");
      out.print(c.toScript(c.var("OV.StartingContext")));
      out.write("\";\r\n      var m_alwaysContext =        \"");
      out.print(c.toScript(c.var("OV.AlwaysContext")));
      out.write("\";\r\n      var m_showSubordinateCount = \"");
      out.print(c.toScript(c.var("OV.ShowSubordinateCount")));
      out.write("\";\r\n      var m_tvcResultsPerPage =     \"");
      out.print(c.toScript(c.var("TVC.ResultsPerPage")));
      // Empty values fall back to defaults: column width from the string table entry
      // OV.Browser.ColumnWidth, selection mode single, startup mode tree, no search at startup,
      // and the subordinate count shown. The results-per-page values get their default later, in
      // isValidRPP.
      out.write("\";\r\n      \r\n      //use defaults if no value present\r\n      if (m_columnWidth==\"\")       m_columnWidth=\"");
      out.print(c.string("OV.Browser.ColumnWidth"));
      // contextIdx picks which context radio starts checked. If both contexts are empty, both get
      // the root name and the index stays 0. If AlwaysContext is "X", it keeps "X", the starting
      // context becomes the root name and the index is 1. If only StartingContext is "Y", it keeps
      // "Y", the always context becomes the root name and the index stays 0. When both are given,
      // the always branch wins.
      out.write("\";\r\n      if (m_selectionMode==\"\")     m_selectionMode=\"single\";\r\n      if (m_startupMode==\"\")       m_startupMode=\"tree\";\r\n      if (m_searchOnStartup==\"\")   m_searchOnStartup=\"false\";\r\n      if (m_showSubordinateCount==\"\") m_showSubordinateCount=\"true\";\r\n      \r\n      var contextIdx = 0;  //assume last, first\r\n      if ((m_startingContext==\"\") && (m_alwaysContext==\"\"))\r\n      {\r\n         //hmmm.. no context specified.  assume last, first=[root]\r\n         m_startingContext=\"");
      // The root name is printed inside a JavaScript string, so it goes through toScript like the
      // request values.
      out.print(c.toScript(c.string("OV.Browser.RootName")));
      out.write("\";\r\n         m_alwaysContext=\"");
      out.print(c.toScript(c.string("OV.Browser.RootName")));
      out.write("\";\r\n      }\r\n      else if (m_alwaysContext!=\"\")\r\n      {\r\n         //always context specified\r\n         m_startingContext=\"");
      out.print(c.toScript(c.string("OV.Browser.RootName")));
      out.write("\";\r\n         contextIdx = 1;\r\n      }\r\n      else\r\n      {\r\n         //starting context specified\r\n         m_alwaysContext=\"");
      out.print(c.toScript(c.string("OV.Browser.RootName")));
      // getCurrentValues copies the form back into the variables. The second searchOnStartupRadio
      // button means yes, and the first scRadio button is the last-context choice. Whichever
      // context radio is checked, the other context is cleared, so at most one context value is
      // non-empty on submit.
      out.write("\";\r\n      }\r\n      \r\n      function getCurrentValues()\r\n      {\r\n         m_columnWidth = document.getElementById(\"columnWidth\").value;\r\n         m_ssResultsPerPage = document.getElementById(\"ssRPP\").value;\r\n         m_tvcResultsPerPage = document.getElementById(\"tvcRPP\").value;\r\n//         m_msResultsPerPage = document.getElementById(\"msRPP\").value;\r\n         \r\n         //get startup mode\r\n         var e = document.getElementById(\"startupMode\");\r\n         m_startupMode = e.options[e.selectedIndex].value;\r\n         \r\n         //get selection mode\r\n         var e = document.getElementById(\"selectionMode\");\r\n         m_selectionMode = e.options[e.selectedIndex].value;\r\n         \r\n         //do a search on startup?\r\n         m_searchOnStartup = ((document.OVPrefs.searchOnStartupRadio[1].checked)?\"true\":\"false\");\r\n         \r\n         //get starting context\r\n         if (document.OVPrefs.scRadio[0].checked)\r\n         {\r\n            //last context, otherwise\r\n            m_startingContext = document.getElementById(\"startingContext\").value;\r\n");
      // doOK does nothing unless isFormDataValid passes. It then refreshes the variables and
      // points the PostPrefs form at webacc with this request's taskId, dev.GenConf as merge and
      // dev.GenErr as error.
      out.write("            m_alwaysContext = \"\";\r\n         }\r\n         else\r\n         {\r\n            //always\r\n            m_alwaysContext = document.getElementById(\"alwaysContext\").value;\r\n            m_startingContext = \"\";\r\n         }\r\n         \r\n         //get subordinate count option\r\n         m_showSubordinateCount = (document.OVPrefs.showSubordinateCount.checked?\"true\":\"false\");\r\n      }\r\n      \r\n      function doOK()\r\n      { \r\n         if (isFormDataValid())\r\n         {\r\n            //get the current state of the GUI\r\n            getCurrentValues();\r\n            \r\n            //create action command\r\n            var strURL = \"webacc?taskId=");
      // The taskId comes from the current request and goes through toScript because it lands
      // inside a JavaScript string.
      out.print(c.toScript(c.var("taskId")));
      // Each preference becomes a hidden input named after its request key, so the next request
      // carries the same names this page read. The two context values first pass through the page
      // script's toTag.
      out.write("&merge=dev.GenConf&error=dev.GenErr&nextState=doSetPrefs\";\r\n      \r\n            //create dynamic HTML input fields\r\n            var strHTML=\"\";\r\n            strHTML += '<input type=hidden name=\"OV.ColumnWidth\" value=\"'  + m_columnWidth+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OV.SelectionMode\" value=\"'  + m_selectionMode+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OV.SSResultsPerPage\" value=\"'  + m_ssResultsPerPage+'\">\\n';\r\n//            strHTML += '<input type=hidden name=\"OV.MSResultsPerPage\" value=\"'  + m_msResultsPerPage+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OV.StartupMode\" value=\"'       + m_startupMode+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OV.StartupSearch\" value=\"'     + m_searchOnStartup+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OV.StartingContext\" value=\"'   + toTag(m_startingContext)+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OV.AlwaysContext\" value=\"'     + toTag(m_alwaysContext)+'\">\\n';            \r\n");
      // The hidden inputs are written into the PostPrefsData span of the separate PostPrefs form,
      // so the submit sends only these fields and none of the visible OVPrefs controls.
      out.write("            strHTML += '<input type=hidden name=\"OV.ShowSubordinateCount\" value=\"' + m_showSubordinateCount+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"TVC.ResultsPerPage\" value=\"' + m_tvcResultsPerPage+'\">';\r\n      \r\n            //alert(\"doGenericSearch: url = \"+strURL);\r\n            //alert(\"doGenericSearch: html = \"+strHTML);\r\n            document.PostPrefs.action = strURL;\r\n            document.getElementById(\"PostPrefsData\").innerHTML = strHTML;\r\n            document.PostPrefs.submit();\r\n         }\r\n      }\r\n      \r\n      function doReset()\r\n      { \r\n         //create action command\r\n         var strURL = \"webacc?taskId=");
      // doReset posts PostPrefs with its span emptied, so no preference fields are sent. Its URL
      // differs from doOK's only in merge fw.OV.Prefs and nextState doResetPrefs, and it runs no
      // validation first.
      out.print(c.toScript(c.var("taskId")));
      // onContextChange enables the text field that belongs to the chosen radio (0 for the
      // starting context, 1 for always). It disables the other field and greys it out with the two
      // colour constants.
      out.write("&merge=fw.OV.Prefs&error=dev.GenErr&nextState=doResetPrefs\";\r\n   \r\n         //alert(\"doGenericSearch: url = \"+strURL);\r\n         //alert(\"doGenericSearch: html = \"+strHTML);\r\n         document.PostPrefs.action = strURL;\r\n         document.getElementById(\"PostPrefsData\").innerHTML = \"\";\r\n         document.PostPrefs.submit();\r\n      }\r\n      \r\n      function onContextChange(idx)\r\n      {\r\n         if (idx==0)\r\n         {\r\n            //last, first time\r\n            document.getElementById(\"startingContext\").disabled=false;\r\n            document.getElementById(\"startingContext\").style.backgroundColor = ENABLED_COLOR;\r\n            document.getElementById(\"alwaysContext\").disabled=true;\r\n            document.getElementById(\"alwaysContext\").style.backgroundColor = DISABLED_COLOR;\r\n         }\r\n         else\r\n         {\r\n            //always\r\n            document.getElementById(\"alwaysContext\").disabled=false;\r\n            document.getElementById(\"alwaysContext\").style.backgroundColor = ENABLED_COLOR;\r\n            document.getElementById(\"startingContext\").disabled=true;\r\n");
      // isValidRPP turns null or "" into the default, values below 1 into 1 and values above 500
      // into 500; anything else is returned unchanged. For example, "0" becomes 1, "750" becomes
      // 500 and "25" stays "25". doOnLoad then maps startup mode "search" to index 2, "tree" to 0
      // and any other value, such as "browse", to 1, matching the option order tree, browse,
      // search.
      out.write("            document.getElementById(\"startingContext\").style.backgroundColor = DISABLED_COLOR;\r\n         }\r\n      }\r\n      \r\n      function isValidRPP(s,def)\r\n      {\r\n         if (s==null || s.length==0) s=def;\r\n         else if (s<1)               s=1;\r\n         else if (s>500)             s=500;\r\n         return s;\r\n      }\r\n\r\n      function doOnLoad()\r\n      {\r\n         //set the window size parameters\r\n         document.getElementById(\"columnWidth\").value = m_columnWidth;\r\n         \r\n         //set the results per page parameters\r\n         document.getElementById(\"ssRPP\").value = isValidRPP(m_ssResultsPerPage,100);\r\n         document.getElementById(\"tvcRPP\").value = isValidRPP(m_tvcResultsPerPage,100);\r\n//         document.getElementById(\"msRPP\").value = isValidRPP(m_msResultsPerPage,100);\r\n         \r\n         //set the startupMode selection\r\n         document.getElementById(\"startupMode\").selectedIndex = ((m_startupMode.toLowerCase()==\"search\")?2:((m_startupMode.toLowerCase()==\"tree\")?0:1));\r\n         \r\n");
      // Selection mode "single" maps to index 0 and anything else to 1. onContextChange runs
      // before the matching scRadio is checked, so the enabled field and the checked radio agree.
      // disableOV returns true while the named control is enabled, and its name is passed to both
      // iman:os tags.
      out.write("         //set the selectionMode selection\r\n         document.getElementById(\"selectionMode\").selectedIndex = ((m_selectionMode.toLowerCase()==\"single\")?0:1);\r\n\r\n         //set the starting context parameters\r\n         document.getElementById(\"startingContext\").value = m_startingContext;\r\n         document.getElementById(\"alwaysContext\").value = m_alwaysContext;\r\n         \r\n         //set the searchOnStartup parameters\r\n         if (m_searchOnStartup.toLowerCase()==\"true\")\r\n         {\r\n            document.OVPrefs.searchOnStartupRadio[1].checked=true;\r\n         }\r\n         else\r\n         {\r\n            document.OVPrefs.searchOnStartupRadio[0].checked=true;\r\n         }\r\n         onContextChange(contextIdx);\r\n         document.OVPrefs.scRadio[contextIdx].checked=true;\r\n         \r\n         document.OVPrefs.showSubordinateCount.checked = (m_showSubordinateCount.toLowerCase()==\"true\");\r\n      }\r\n      \r\n      function disableOV(controlName)\r\n      {\r\n         return (!document.getElementById(controlName).disabled);\r\n");
      // The body's onLoad runs doOnLoad, so the form fields below are written empty and filled
      // only after the whole page has loaded.
      out.write("      }\r\n      \r\n   </script>\r\n</HEAD>\r\n\r\n\r\n<body onLoad=\"doOnLoad();\">\r\n   ");
      //  c:set
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      // Runs c:set with var imageName; its body, "fw/" followed by the Button.OV.image string,
      // becomes the variable's value. The task header below names ${imageName} as its icon, so
      // this block must stay before that helper call.
      boolean _jspx_th_c_set_0_reused = false;
      try {
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("imageName");
        int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
        if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Unless the tag asks for its body to be included directly, out is switched to a body
          // buffer, so the text goes to the tag instead of the response. The matching popBody
          // below restores the page writer; skipping it would leave all later output in the
          // buffer.
          if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_c_set_0);
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write("fw/");
            out.print(c.string("Button.OV.image"));
            int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // This test must mirror the one that pushed the body, so the writer is popped exactly
          // when it was pushed.
          if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE ends the whole request here, before the handler has been passed back with
        // reuse.
        if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
        // Returning the handler to the pool and then setting the flag tells releaseTag in the
        // finally clause that the pool already holds it. After an exception or an early return,
        // the flag stays false.
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
        _jspx_th_c_set_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_set_0, _jsp_getInstanceManager(), _jspx_th_c_set_0_reused);
      }
      out.write("\r\n   ");
      // Writes the task header, which uses a title key from FwResources and the imageName variable
      // set just above.
      if (_jspx_meth_iman_taskHeader_0(_jspx_page_context))
        return;
      out.write("\r\n   ");

      // One error icon path, built from the modules URL, /dev/images/ and the Icon.Error16.image
      // string. It is shared by the hidden error markers of the column width field and the two
      // results-per-page fields.
      String errorImage = c.getModulesUrl()+"/dev/images/"+c.string("Icon.Error16.image");

      // Only script reads the OVPrefs form; OK and Default post PostPrefs instead of it. The
      // column width field checks on blur for an integer from 1 to the screen's available width.
      out.write("\r\n   <br>\r\n   <form name=\"OVPrefs\" method=post action=\"webacc\">\r\n      <table>\r\n         <tr>\r\n            <td style=\"width:10\">&nbsp;</td>\r\n            <td>\r\n               <table cellpadding=0 cellspacing=0>\r\n                  <tr style=\"\">\r\n                  <td><span class=\"largetext\"><b>");
      out.print(c.toTag(c.string("OV.Browser.ColumnWidthTitle")));
      out.write("</b></span></td>\r\n                  <td style=\"width:10\">&nbsp;</td>\r\n                  <td><input id=\"columnWidth\" type=text size=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,screen.availWidth);\" value=\"\"><div id=columnWidthError style=\"display:none\"><img src=\"");
      out.print(errorImage);
      out.write("\" border=0></div></td>\r\n                  </tr>\r\n                  \r\n                  <tr style=\"height:15\"><td></td></tr>\r\n                  <tr>\r\n                  <td><span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.StartupModeTitle")));
      // The option order tree, browse, search must match the index mapping in doOnLoad; reordering
      // the options would select the wrong mode on load.
      out.write("</b></span></td>\r\n                  <td style=\"width:10\">&nbsp;</td>\r\n                  <td>\r\n                     <select id=\"startupMode\">\r\n                        <option style=\"font-size:1.1em\" value=\"tree\" selected>");
      out.print(c.toTag(c.string("OV.Browser.TreeMode")));
      out.write("&nbsp;&nbsp;&nbsp;\n                        <option style=\"font-size:1.1em\" value=\"browse\" selected>");
      out.print(c.toTag(c.string("OV.Browser.BrowseMode")));
      out.write("&nbsp;&nbsp;&nbsp;\n                        <option style=\"font-size:1.1em\" value=\"search\">");
      out.print(c.toTag(c.string("OV.Browser.SearchMode")));
      out.write("&nbsp;&nbsp;&nbsp;\r\n                     </select>\r\n                  </td>\r\n                  </tr>\r\n                  \r\n                  <tr style=\"height:15\"><td></td></tr>\r\n                  <tr>\r\n                  <td><span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.SelectionModeTitle")));
      // The option order single, multiple matches the index 0 or 1 that doOnLoad sets for
      // selection mode.
      out.write("</b></span></td>\r\n                  <td style=\"width:10\">&nbsp;</td>\r\n                  <td>\r\n                     <select id=\"selectionMode\">\r\n                        <option style=\"font-size:1.1em\" value=\"single\" selected>");
      out.print(c.toTag(c.string("OV.Browser.SingleSelectMode")));
      out.write("&nbsp;&nbsp;&nbsp;\r\n                        <option style=\"font-size:1.1em\" value=\"multiple\">");
      out.print(c.toTag(c.string("OV.Browser.MultipleSelectMode")));
      out.write("&nbsp;&nbsp;&nbsp;\r\n                     </select>\r\n                  </td>\r\n                  </tr>\r\n               </table>\r\n               <br>\r\n               \r\n             <span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.LeftPaneTitle")));
      out.write("</b></span><br>\r\n\t\t       <span class=\"smalltext\">");
      out.print(c.toDisplay(c.string("OV.Browser.RPPCTitle")));
      // maxlength 3 and the blur check from 1 to 500 keep typed values in the same range that
      // isValidRPP clamps stored values to.
      out.write("</span>&nbsp;&nbsp;&nbsp;\r\n\t\t         <input id=\"ssRPP\" type=text size=3 maxlength=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,500)\" value=\"\"><div id=ssRPPError style=\"display:none\"><img src=\"");
      out.print(errorImage);
      out.write("\" border=0></div>&nbsp;&nbsp;&nbsp;\r\n\t\t         <span class=\"smalltext\">");
      out.print(c.toDisplay(c.string("OV.Browser.RPPCTitle1")));
      out.write("</span>\r\n\t\t       <br><br>\r\n      \r\n             <span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.RightPaneTitle")));
      out.write("</b></span><br>\r\n  \t\t       <span class=\"smalltext\">");
      out.print(c.toDisplay(c.string("OV.Browser.RPPTitle")));
      // The same limits apply to the right pane field, which doOK posts as TVC.ResultsPerPage.
      out.write("</span>&nbsp;&nbsp;&nbsp;\r\n\t\t         <input id=\"tvcRPP\" type=text size=3 maxlength=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,500)\" value=\"\"><div id=tvcRPPError style=\"display:none\"><img src=\"");
      out.print(errorImage);
      out.write("\" border=0></div>&nbsp;&nbsp;&nbsp;\r\n\t\t         <span class=\"smalltext\">");
      out.print(c.toDisplay(c.string("OV.Browser.RPPTitle1")));
      out.write("</span>\r\n\t\t       <br><br>\r\n      \r\n               <span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.SContextTitle")));
      out.write("</b></span>&nbsp;&nbsp;<span class=\"smalltext\">");
      out.print(c.toDisplay(c.string("OV.Browser.SContextTitle1")));
      // This radio is scRadio index 0, matching contextIdx 0 and the first branch of
      // getCurrentValues.
      out.write("</span>\r\n               <table class=\"mediumtext\">\r\n                  <tr>\r\n                     <td style=\"width:10\">&nbsp;</td>\r\n                     <td><input type=\"radio\" name=\"scRadio\" onClick=\"onContextChange(0);\">");
      out.print(c.toTag(c.string("OV.Browser.LastContextTitle")));
      out.write("</td>\r\n                     <td style=\"width:10\">&nbsp;</td>\r\n                     <td><input id=\"startingContext\" type=text size=30 maxlength=128 style=\"padding-left:3px\" value=\"\">");
      // Attaches an iman:os tag to the startingContext field; a true result stops the page like
      // every other helper.
      if (_jspx_meth_iman_os_0(_jspx_page_context))
        return;
      // This radio is scRadio index 1, the always choice.
      out.write("</td>\r\n                  </tr>\r\n                  \r\n                  <tr>\r\n                     <td style=\"width:10\">&nbsp;</td>\r\n                     <td><input type=\"radio\" name=\"scRadio\" onClick=\"onContextChange(1);\">");
      out.print(c.toTag(c.string("OV.Browser.AlwaysTitle")));
      out.write("</td>\r\n                     <td style=\"width:10\">&nbsp;</td>\r\n                     <td><input id=\"alwaysContext\" type=text size=30 maxlength=128 style=\"padding-left:3px\" value=\"\">");
      // Attaches the same kind of tag to the alwaysContext field.
      if (_jspx_meth_iman_os_1(_jspx_page_context))
        return;
      out.write("</td>\r\n                  </tr>\r\n               </table>\r\n               <br>\r\n               \r\n               <span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.SOStartupTitle")));
      out.write("</b></span>&nbsp;&nbsp;<span class=\"smalltext\">");
      out.print(c.toDisplay(c.string("OV.Browser.SOStartupTitle1")));
      // The first radio is the no answer and the second is yes; getCurrentValues and doOnLoad both
      // rely on index 1 meaning search at startup.
      out.write("</span><br>\r\n               <table class=\"mediumtext\">\r\n                  <tr><td style=\"width:10\">&nbsp;</td><td><input type=\"radio\" name=\"searchOnStartupRadio\">");
      out.print(c.toDisplay(c.string("OV.Browser.SOStartupNOTitle")));
      out.write("</td></tr>\r\n                  <tr><td style=\"width:10\">&nbsp;</td><td><input type=\"radio\" name=\"searchOnStartupRadio\">");
      out.print(c.toDisplay(c.string("OV.Browser.SOStartupYESTitle")));
      out.write("</td></tr>\r\n               </table>\r\n               <br>\r\n               \r\n               <span class=\"largetext\"><b>");
      out.print(c.toDisplay(c.string("OV.Browser.SubcountTitle")));
      out.write("</b></span>&nbsp;&nbsp;\r\n               <table class=\"mediumtext\">\r\n                  <tr><td style=\"width:10\">&nbsp;</td><td><input type=\"checkbox\" name=\"showSubordinateCount\" ");
      // May write checked into the open checkbox tag on the server side. doOnLoad then sets the
      // box again from m_showSubordinateCount, so the script value decides the final state.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write(">\r\n                  ");
      out.print(c.toDisplay(c.string("OV.Browser.SubcountText")));
      out.write("</td></tr>\r\n               </table>\r\n               \r\n            </td>\r\n         </tr>\r\n      </table>\r\n      <div class=\"smalltext\"><br></div>     \r\n      ");
      // A bar, then the OK, Default and cancel buttons, each written by its own helper.
      if (_jspx_meth_iman_bar_0(_jspx_page_context))
        return;
      out.write("\r\n      ");
      if (_jspx_meth_iman_button_0(_jspx_page_context))
        return;
      out.write("\r\n      ");
      if (_jspx_meth_iman_button_1(_jspx_page_context))
        return;
      out.write("\r\n      ");
      if (_jspx_meth_iman_cancelBtn_0(_jspx_page_context))
        return;
      // PostPrefs is the form that actually posts. Its span starts with only an HTML comment and
      // is filled by doOK, or emptied by doReset, right before submit.
      out.write("\r\n   </form>\r\n   <form name=\"PostPrefs\" method=post action=\"webacc\">\r\n      <span id=\"PostPrefsData\">\r\n      <!-- posted data goes here -->\r\n      </span>\r\n   </form>\r\n   ");
      // The footer tag comes after both forms, just before the body closes.
      if (_jspx_meth_iman_osFooter_0(_jspx_page_context))
        return;
      out.write("\r\n</body>\r\n</HTML>");
    } catch (java.lang.Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so it is swallowed. For any
      // other error, the buffered output is dropped if nothing has been sent yet, or flushed if
      // the response is already committed, before the page context handles the error.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // Without a page context, the failure happened in or before getPageContext, so the error
        // is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path out of the try, including the early returns after a helper reports
      // SKIP_PAGE.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Borrows a stylesheet handler from its pool, runs it with no parent and no body, and returns
  // true only if doEndTag asks to skip the page. The other tag helpers below follow the same
  // steps: borrow, set attributes, run, reuse, release.
  private boolean _jspx_meth_iman_stylesheet_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:stylesheet
    com.novell.emframe.tags.iManStylesheetTag _jspx_th_iman_stylesheet_0 = (com.novell.emframe.tags.iManStylesheetTag) _jspx_tagPool_iman_stylesheet_nobody.get(com.novell.emframe.tags.iManStylesheetTag.class);
    boolean _jspx_th_iman_stylesheet_0_reused = false;
    try {
      _jspx_th_iman_stylesheet_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_stylesheet_0.setParent(null);
      int _jspx_eval_iman_stylesheet_0 = _jspx_th_iman_stylesheet_0.doStartTag();
      // No body is evaluated, so doEndTag alone decides whether the page goes on.
      if (_jspx_th_iman_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_stylesheet_nobody.reuse(_jspx_th_iman_stylesheet_0);
      _jspx_th_iman_stylesheet_0_reused = true;
    } finally {
      // Runs even after the early return or an exception; the flag shows whether reuse already
      // gave the handler back.
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_stylesheet_0, _jsp_getInstanceManager(), _jspx_th_iman_stylesheet_0_reused);
    }
    return false;
  }

  // Runs the frame scripts tag in the page head, right after the stylesheet and before the
  // validation scripts.
  private boolean _jspx_meth_iman_eMFrameScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:eMFrameScripts
    com.novell.emframe.tags.iManeMFrameScriptsTag _jspx_th_iman_eMFrameScripts_0 = (com.novell.emframe.tags.iManeMFrameScriptsTag) _jspx_tagPool_eMFrameScripts_nobody.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
    boolean _jspx_th_iman_eMFrameScripts_0_reused = false;
    try {
      _jspx_th_iman_eMFrameScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_eMFrameScripts_0.setParent(null);
      int _jspx_eval_iman_eMFrameScripts_0 = _jspx_th_iman_eMFrameScripts_0.doStartTag();
      if (_jspx_th_iman_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_eMFrameScripts_nobody.reuse(_jspx_th_iman_eMFrameScripts_0);
      _jspx_th_iman_eMFrameScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_eMFrameScripts_0, _jsp_getInstanceManager(), _jspx_th_iman_eMFrameScripts_0_reused);
    }
    return false;
  }

  // Runs the validation scripts tag in the head, ahead of the inline script whose doOK calls
  // isFormDataValid.
  private boolean _jspx_meth_iman_validationScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:validationScripts
    com.novell.emframe.tags.iManValidationScripts _jspx_th_iman_validationScripts_0 = (com.novell.emframe.tags.iManValidationScripts) _jspx_tagPool_iman_validationScripts_nobody.get(com.novell.emframe.tags.iManValidationScripts.class);
    boolean _jspx_th_iman_validationScripts_0_reused = false;
    try {
      _jspx_th_iman_validationScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_validationScripts_0.setParent(null);
      int _jspx_eval_iman_validationScripts_0 = _jspx_th_iman_validationScripts_0.doStartTag();
      if (_jspx_th_iman_validationScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_validationScripts_nobody.reuse(_jspx_th_iman_validationScripts_0);
      _jspx_th_iman_validationScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_validationScripts_0, _jsp_getInstanceManager(), _jspx_th_iman_validationScripts_0_reused);
    }
    return false;
  }

  // Runs the os scripts tag in the head, before the inline script and before the two iman:os tags
  // in the body.
  private boolean _jspx_meth_iman_osScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:osScripts
    com.novell.emframe.tags.iManOSScriptsTag _jspx_th_iman_osScripts_0 = (com.novell.emframe.tags.iManOSScriptsTag) _jspx_tagPool_iman_osScripts_nobody.get(com.novell.emframe.tags.iManOSScriptsTag.class);
    boolean _jspx_th_iman_osScripts_0_reused = false;
    try {
      _jspx_th_iman_osScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_osScripts_0.setParent(null);
      int _jspx_eval_iman_osScripts_0 = _jspx_th_iman_osScripts_0.doStartTag();
      if (_jspx_th_iman_osScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_osScripts_nobody.reuse(_jspx_th_iman_osScripts_0);
      _jspx_th_iman_osScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_osScripts_0, _jsp_getInstanceManager(), _jspx_th_iman_osScripts_0_reused);
    }
    return false;
  }

  // Runs the task header tag with three attributes, all set before doStartTag so the tag sees them
  // when it starts.
  private boolean _jspx_meth_iman_taskHeader_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:taskHeader
    com.novell.emframe.tags.iManTaskHeaderTag _jspx_th_iman_taskHeader_0 = (com.novell.emframe.tags.iManTaskHeaderTag) _jspx_tagPool_iman_taskHeader_titleKey_titleBundle_iconUrl_nobody.get(com.novell.emframe.tags.iManTaskHeaderTag.class);
    boolean _jspx_th_iman_taskHeader_0_reused = false;
    try {
      _jspx_th_iman_taskHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_taskHeader_0.setParent(null);
      // The icon URL is passed as the literal text ${imageName}, naming the page variable that
      // c:set filled earlier in _jspService.
      _jspx_th_iman_taskHeader_0.setIconUrl("${imageName}");
      // The title is given as a key, looked up in the FwResources bundle named on the next line.
      _jspx_th_iman_taskHeader_0.setTitleKey("OV.Browser.PrefsTaskTitle");
      _jspx_th_iman_taskHeader_0.setTitleBundle("FwResources");
      int _jspx_eval_iman_taskHeader_0 = _jspx_th_iman_taskHeader_0.doStartTag();
      if (_jspx_th_iman_taskHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_taskHeader_titleKey_titleBundle_iconUrl_nobody.reuse(_jspx_th_iman_taskHeader_0);
      _jspx_th_iman_taskHeader_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_taskHeader_0, _jsp_getInstanceManager(), _jspx_th_iman_taskHeader_0_reused);
    }
    return false;
  }

  // Runs an iman:os tag bound to the startingContext field.
  private boolean _jspx_meth_iman_os_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:os
    com.novell.emframe.tags.iManOSTag _jspx_th_iman_os_0 = (com.novell.emframe.tags.iManOSTag) _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody.get(com.novell.emframe.tags.iManOSTag.class);
    boolean _jspx_th_iman_os_0_reused = false;
    try {
      _jspx_th_iman_os_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_os_0.setParent(null);
      // Sets the type filter to [containers], the control id to startingContext, disableOV as the
      // name of the page function, and history to "true", all before doStartTag.
      _jspx_th_iman_os_0.setTypeFilter("[containers]");
      _jspx_th_iman_os_0.setControl("startingContext");
      _jspx_th_iman_os_0.setIsOSAllowed("disableOV");
      _jspx_th_iman_os_0.setHistory("true");
      int _jspx_eval_iman_os_0 = _jspx_th_iman_os_0.doStartTag();
      if (_jspx_th_iman_os_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody.reuse(_jspx_th_iman_os_0);
      _jspx_th_iman_os_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_os_0, _jsp_getInstanceManager(), _jspx_th_iman_os_0_reused);
    }
    return false;
  }

  // Runs an iman:os tag bound to the alwaysContext field. It draws from the same pool as the
  // startingContext helper because both use the same attribute set.
  private boolean _jspx_meth_iman_os_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:os
    com.novell.emframe.tags.iManOSTag _jspx_th_iman_os_1 = (com.novell.emframe.tags.iManOSTag) _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody.get(com.novell.emframe.tags.iManOSTag.class);
    boolean _jspx_th_iman_os_1_reused = false;
    try {
      _jspx_th_iman_os_1.setPageContext(_jspx_page_context);
      _jspx_th_iman_os_1.setParent(null);
      _jspx_th_iman_os_1.setTypeFilter("[containers]");
      // Only the control id differs from the first iman:os helper.
      _jspx_th_iman_os_1.setControl("alwaysContext");
      _jspx_th_iman_os_1.setIsOSAllowed("disableOV");
      _jspx_th_iman_os_1.setHistory("true");
      int _jspx_eval_iman_os_1 = _jspx_th_iman_os_1.doStartTag();
      if (_jspx_th_iman_os_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_os_typeFilter_isOSAllowed_history_control_nobody.reuse(_jspx_th_iman_os_1);
      _jspx_th_iman_os_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_os_1, _jsp_getInstanceManager(), _jspx_th_iman_os_1_reused);
    }
    return false;
  }

  // Runs c:if, which writes the word checked into the open checkbox tag when its test holds.
  private boolean _jspx_meth_c_if_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    boolean _jspx_th_c_if_0_reused = false;
    try {
      _jspx_th_c_if_0.setPageContext(_jspx_page_context);
      _jspx_th_c_if_0.setParent(null);
      // The test compares OV.ShowSubordinateCount with the string 'true'.
      _jspx_th_c_if_0.setTest("${OV.ShowSubordinateCount=='true'}");
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      // The body is written straight to the page writer, with no body buffer, and repeats only
      // while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("checked");
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      _jspx_th_c_if_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_if_0, _jsp_getInstanceManager(), _jspx_th_c_if_0_reused);
    }
    return false;
  }

  // Runs the bar tag that separates the form fields from the buttons.
  private boolean _jspx_meth_iman_bar_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:bar
    com.novell.emframe.tags.iManBarTag _jspx_th_iman_bar_0 = (com.novell.emframe.tags.iManBarTag) _jspx_tagPool_iman_bar_nobody.get(com.novell.emframe.tags.iManBarTag.class);
    boolean _jspx_th_iman_bar_0_reused = false;
    try {
      _jspx_th_iman_bar_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_bar_0.setParent(null);
      int _jspx_eval_iman_bar_0 = _jspx_th_iman_bar_0.doStartTag();
      if (_jspx_th_iman_bar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_bar_nobody.reuse(_jspx_th_iman_bar_0);
      _jspx_th_iman_bar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_bar_0, _jsp_getInstanceManager(), _jspx_th_iman_bar_0_reused);
    }
    return false;
  }

  // Runs the OK button tag, whose click calls the page's doOK function.
  private boolean _jspx_meth_iman_button_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:button
    com.novell.emframe.tags.iManButtonTag _jspx_th_iman_button_0 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_iman_button_onClick_key_nobody.get(com.novell.emframe.tags.iManButtonTag.class);
    boolean _jspx_th_iman_button_0_reused = false;
    try {
      _jspx_th_iman_button_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_button_0.setParent(null);
      // The key OK labels the button; the click handler is set on the next line.
      _jspx_th_iman_button_0.setKey("OK");
      _jspx_th_iman_button_0.setOnClick("doOK()");
      int _jspx_eval_iman_button_0 = _jspx_th_iman_button_0.doStartTag();
      if (_jspx_th_iman_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_button_onClick_key_nobody.reuse(_jspx_th_iman_button_0);
      _jspx_th_iman_button_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_button_0, _jsp_getInstanceManager(), _jspx_th_iman_button_0_reused);
    }
    return false;
  }

  // Runs the Default button tag, whose click calls doReset. It shares the handler pool with the OK
  // button.
  private boolean _jspx_meth_iman_button_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:button
    com.novell.emframe.tags.iManButtonTag _jspx_th_iman_button_1 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_iman_button_onClick_key_nobody.get(com.novell.emframe.tags.iManButtonTag.class);
    boolean _jspx_th_iman_button_1_reused = false;
    try {
      _jspx_th_iman_button_1.setPageContext(_jspx_page_context);
      _jspx_th_iman_button_1.setParent(null);
      _jspx_th_iman_button_1.setKey("Default");
      _jspx_th_iman_button_1.setOnClick("doReset()");
      int _jspx_eval_iman_button_1 = _jspx_th_iman_button_1.doStartTag();
      if (_jspx_th_iman_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_button_onClick_key_nobody.reuse(_jspx_th_iman_button_1);
      _jspx_th_iman_button_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_button_1, _jsp_getInstanceManager(), _jspx_th_iman_button_1_reused);
    }
    return false;
  }

  // Runs the cancel button tag, which takes no attributes.
  private boolean _jspx_meth_iman_cancelBtn_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:cancelBtn
    com.novell.emframe.tags.iManCancelBtnTag _jspx_th_iman_cancelBtn_0 = (com.novell.emframe.tags.iManCancelBtnTag) _jspx_tagPool_iman_cancelBtn_nobody.get(com.novell.emframe.tags.iManCancelBtnTag.class);
    boolean _jspx_th_iman_cancelBtn_0_reused = false;
    try {
      _jspx_th_iman_cancelBtn_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_cancelBtn_0.setParent(null);
      int _jspx_eval_iman_cancelBtn_0 = _jspx_th_iman_cancelBtn_0.doStartTag();
      if (_jspx_th_iman_cancelBtn_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_cancelBtn_nobody.reuse(_jspx_th_iman_cancelBtn_0);
      _jspx_th_iman_cancelBtn_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_cancelBtn_0, _jsp_getInstanceManager(), _jspx_th_iman_cancelBtn_0_reused);
    }
    return false;
  }

  // Runs the footer tag that closes the body content.
  private boolean _jspx_meth_iman_osFooter_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  iman:osFooter
    com.novell.emframe.tags.iManOSFooterTag _jspx_th_iman_osFooter_0 = (com.novell.emframe.tags.iManOSFooterTag) _jspx_tagPool_iman_osFooter_nobody.get(com.novell.emframe.tags.iManOSFooterTag.class);
    boolean _jspx_th_iman_osFooter_0_reused = false;
    try {
      _jspx_th_iman_osFooter_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_osFooter_0.setParent(null);
      int _jspx_eval_iman_osFooter_0 = _jspx_th_iman_osFooter_0.doStartTag();
      if (_jspx_th_iman_osFooter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_iman_osFooter_nobody.reuse(_jspx_th_iman_osFooter_0);
      _jspx_th_iman_osFooter_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_osFooter_0, _jsp_getInstanceManager(), _jspx_th_iman_osFooter_0_reused);
    }
    return false;
  }
}
