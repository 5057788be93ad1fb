/*
 * Renders an HTML preferences page and the browser script that drives it. _jspService reads the
 * current settings through a per-request JSPConduit2 and embeds them in inline JavaScript
 * variables. It then writes a form whose controls that script fills on load and reads back on
 * submit. Each custom tag on the page is run by a private helper that takes a handler from a pool
 * created in _jspInit, runs it, hands it back, and returns true when the rest of the page must be
 * skipped. The pools live from _jspInit to _jspDestroy, while the expression factory and instance
 * manager are built lazily on first use. On OK, the script copies the control values into hidden
 * inputs of a second form and posts it; Default posts that form with no data.
 */
package org.apache.jsp.portal.modules.fw.skins.default_.devices.browser.OS;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public final class Prefs_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent, org.apache.jasper.runtime.JspSourceImports {

   /**
    * One factory shared by every instance; _jspService gets its page contexts from it and
    * _jsp_getExpressionFactory reaches the application context through it.
    */
   private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

   private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

   /**
    * Filled once in the static block and only read afterwards through getPackageImports, so the
    * set is never changed after class loading.
    */
   private static final java.util.Set<java.lang.String> _jspx_imports_packages;

   /**
    * Read through getClassImports; it holds the one class the page code uses directly,
    * JSPConduit2.
    */
   private static final java.util.Set<java.lang.String> _jspx_imports_classes;

   static {
      _jspx_imports_packages = new java.util.HashSet<>();
      _jspx_imports_packages.add("javax.servlet");
      _jspx_imports_packages.add("javax.servlet.http");
      _jspx_imports_packages.add("javax.servlet.jsp");
      _jspx_imports_classes = new java.util.HashSet<>();
      _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit2");
   }

   /**
    * Volatile so that the double-checked locking in _jsp_getInstanceManager publishes a fully
    * built object to threads that skip the synchronized block.
    */
   private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

   /**
    * Volatile for the same double-checked locking reason, used by _jsp_getExpressionFactory.
    */
   private volatile javax.el.ExpressionFactory _el_expressionfactory;

   public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
      return _jspx_dependants;
   }

   public java.util.Set<java.lang.String> getPackageImports() {
      return _jspx_imports_packages;
   }

   public java.util.Set<java.lang.String> getClassImports() {
      return _jspx_imports_classes;
   }

   /**
    * The first check avoids locking once the factory exists; the second, inside the lock, keeps
    * two racing threads from both creating it. Nothing in this class calls it, so the factory is
    * only built if something outside asks for it.
    */
   public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
      if (_el_expressionfactory == null) {
         synchronized (this) {
            if (_el_expressionfactory == null) {
               _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
            }
         }
      }
      return _el_expressionfactory;
   }

   /**
    * Every emit helper passes this manager to releaseTag in its finally block, so the first helper
    * to finish a tag triggers its creation under the same double-checked pattern.
    */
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

   /**
    * One pool per tag and attribute combination. Some pools serve several tags:
    * _jspx_tagPool_define_os feeds both context selectors, and
    * _jspx_tagPool_define_button_onClick_key feeds the OK and Default buttons.
    */
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_stylesheet;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_eMFrameScripts;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_validationScripts;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_osScripts;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_taskHeader;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_os;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_bar;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_button_onClick_key;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_cancelBtn;
   private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_define_OSFooter;

   /**
    * Must run before any request reaches _jspService, because every emit helper calls get on one
    * of these pools and would fail on a null field.
    */
   public void _jspInit() {
      _jspx_tagPool_define_stylesheet = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_eMFrameScripts = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_validationScripts = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_osScripts = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_taskHeader = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_os = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_bar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_button_onClick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_cancelBtn = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_define_OSFooter = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
   }

   /**
    * Releases the handlers held by each pool; after this the pools must not be used, so no request
    * may still be running.
    */
   public void _jspDestroy() {
      _jspx_tagPool_define_stylesheet.release();
      _jspx_tagPool_define_eMFrameScripts.release();
      _jspx_tagPool_define_validationScripts.release();
      _jspx_tagPool_define_osScripts.release();
      _jspx_tagPool_c_set_var.release();
      _jspx_tagPool_define_taskHeader.release();
      _jspx_tagPool_define_os.release();
      _jspx_tagPool_c_if_test.release();
      _jspx_tagPool_define_bar.release();
      _jspx_tagPool_define_button_onClick_key.release();
      _jspx_tagPool_define_cancelBtn.release();
      _jspx_tagPool_define_OSFooter.release();
   }

   public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
         throws java.io.IOException, javax.servlet.ServletException {

      // Only GET, POST and HEAD are served, except that an error dispatch is let through whatever
      // its method, so the page can still render as an error target.
      final java.lang.String _jspx_method = request.getMethod();
      if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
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
         response.setContentType("text/html;charset=utf-8");
         // Arguments: no error page URL, a session is required, an 8192-character output buffer,
         // and autoflush on. The later catch block relies on that buffer to discard partial
         // output.
         pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
         _jspx_page_context = pageContext;
         application = pageContext.getServletContext();
         config = pageContext.getServletConfig();
         session = pageContext.getSession();
         out = pageContext.getOut();
         _jspx_out = out;

out.write("\r\n\r\n\r\n");

   // The conduit comes from the request, so each request works with its own instance. stringTable
   // is called with both table names before the first conduit.string lookup in this method.
   com.novell.webaccess.common.JSPConduit2 conduit = com.novell.webaccess.common.JSPConduit2.getJSPConduit(request);
   conduit.stringTable("DevResources");
   conduit.stringTable("FwResources");

out.write("\r\n\r\n<HTML>\r\n<HEAD><TITLE>OSPrefs</TITLE>\r\n   ");
 // Each emit helper returns true only when its tag answered SKIP_PAGE; the page then returns at
 // once and writes nothing more, with the finally block still releasing the page context.
 if (emitStylesheet(_jspx_page_context)) return ;
out.write("\r\n   ");
 if (emitEMFrameScripts(_jspx_page_context)) return ;
out.write("\r\n   ");
 if (emitValidationScripts(_jspx_page_context)) return ;
out.write("\r\n   ");
 if (emitOSScripts(_jspx_page_context)) return ;
// Each setting is read with conduit.var, passed through toScript and printed inside a
// double-quoted JavaScript literal. A missing setting arrives as an empty string, which the
// defaulting code below tests for.
out.write("\r\n   <script>\r\n      var ENABLED_COLOR = \"white\";\r\n      var DISABLED_COLOR = \"#EFEEE9\";\r\n      \r\n      //get all possible input parameters\r\n      var m_windowWidth =          \"");
out.print( conduit.toScript(conduit.var("OS.WindowWidth")) );
out.write("\";\r\n      var m_windowHeight =         \"");
out.print( conduit.toScript(conduit.var("OS.WindowHeight")) );
out.write("\";\r\n      var m_queryColumnWidth =     \"");
out.print( conduit.toScript(conduit.var("OS.QueryColumnWidth")) );
out.write("\";\r\n      var m_ssResultsPerPage =     \"");
out.print( conduit.toScript(conduit.var("OS.SSResultsPerPage")) );
out.write("\";\r\n//      var m_msResultsPerPage =     \"");
out.print( conduit.toScript(conduit.var("OS.MSResultsPerPage")) );
out.write("\";   Use same setting for single and multi RPP\r\n      var m_startupMode =          \"");
out.print( conduit.toScript(conduit.var("OS.StartupMode")) );
out.write("\";\r\n      var m_searchOnStartup =      \"");
out.print( conduit.toScript(conduit.var("OS.StartupSearch")) );
out.write("\";\r\n      var m_startingContext =      \"");
out.print( conduit.toScript(conduit.var("OS.StartingContext")) );
out.write("\";\r\n      var m_alwaysContext =        \"");
out.print( conduit.toScript(conduit.var("OS.AlwaysContext")) );
out.write("\";\r\n      var m_showSubordinateCount = \"");
out.print( conduit.toScript(conduit.var("OS.ShowSubordinateCount")) );
// Defaults for empty values: the three size fields use resource strings printed as they are,
// startup mode becomes browse, search on startup false, and subordinate count true.
// m_ssResultsPerPage gets no default here; doOnLoad supplies 22 through isValidRPP.
out.write("\";\r\n      \r\n      //use defaults if no value present\r\n      if (m_windowWidth==\"\")       m_windowWidth=\"");
out.print( conduit.string("OS.Browser.WindowWidth") );
out.write("\";\r\n      if (m_windowHeight==\"\")      m_windowHeight=\"");
out.print( conduit.string("OS.Browser.WindowHeight") );
out.write("\";\r\n      if (m_queryColumnWidth==\"\")  m_queryColumnWidth=\"");
out.print( conduit.string("OS.Browser.QueryColumnWidth") );
// contextIdx picks the radio button. If both contexts are empty, both become the root name and the
// index stays 0. If an always context is set, the starting context becomes the root name and the
// index is 1. Otherwise the always context becomes the root name and the index stays 0. For
// example, OS.AlwaysContext "Users" gives contextIdx 1, so doOnLoad checks the second radio and
// enables the alwaysContext field.
out.write("\";\r\n      if (m_startupMode==\"\")       m_startupMode=\"browse\";\r\n      if (m_searchOnStartup==\"\")   m_searchOnStartup=\"false\";\r\n      if (m_showSubordinateCount==\"\") m_showSubordinateCount=\"true\";\r\n      \r\n      var contextIdx = 0;  //assume last, first\r\n      if ((m_startingContext==\"\") && (m_alwaysContext==\"\"))\r\n      {\r\n         //hmmm.. no context specified.  assume last, first=[root]\r\n         m_startingContext=\"");
// Unlike the size defaults above, the root name goes through toScript because it lands inside a
// script string literal.
out.print( conduit.toScript(conduit.string("OS.Browser.RootName")) );
out.write("\";\r\n         m_alwaysContext=\"");
out.print( conduit.toScript(conduit.string("OS.Browser.RootName")) );
out.write("\";\r\n      }\r\n      else if (m_alwaysContext!=\"\")\r\n      {\r\n         //always context specified\r\n         m_startingContext=\"");
out.print( conduit.toScript(conduit.string("OS.Browser.RootName")) );
out.write("\";\r\n         contextIdx = 1;\r\n      }\r\n      else\r\n      {\r\n         //starting context specified\r\n         m_alwaysContext=\"");
out.print( conduit.toScript(conduit.string("OS.Browser.RootName")) );
// getCurrentValues reads the controls back into the m_ variables. searchOnStartupRadio[1] is the
// second radio, the yes option, and scRadio[0] is the last-context choice. Whichever context is
// not chosen is cleared to an empty string, so only one context value is posted as non-empty.
out.write("\";\r\n      }\r\n      \r\n      function getCurrentValues()\r\n      {\r\n         m_windowWidth = document.getElementById(\"windowWidth\").value;\r\n         m_windowHeight = document.getElementById(\"windowHeight\").value;\r\n         m_queryColumnWidth = document.getElementById(\"queryColumnWidth\").value;\r\n         m_ssResultsPerPage = document.getElementById(\"ssRPP\").value;\r\n//         m_msResultsPerPage = document.getElementById(\"msRPP\").value;\r\n         \r\n         //get startup mode\r\n         var e = document.getElementById(\"startupMode\");\r\n         m_startupMode = e.options[e.selectedIndex].value;\r\n         \r\n         //do a search on startup?\r\n         m_searchOnStartup = ((document.OSPrefs.searchOnStartupRadio[1].checked)?\"true\":\"false\");\r\n         \r\n         //get starting context\r\n         if (document.OSPrefs.scRadio[0].checked)\r\n         {\r\n            //last context, otherwise\r\n            m_startingContext = document.getElementById(\"startingContext\").value;\r\n            m_alwaysContext = \"\";\r\n         }\r\n         else\r\n");
// doOK acts only when isFormDataValid returns true; otherwise nothing is posted. taskId is
// inserted through toScript. The URL asks for dev.GenConf as the merge target and doSetPrefs as
// the next state.
out.write("         {\r\n            //always\r\n            m_alwaysContext = document.getElementById(\"alwaysContext\").value;\r\n            m_startingContext = \"\";\r\n         }\r\n         \r\n         //get subordinate count option\r\n         m_showSubordinateCount = (document.OSPrefs.showSubordinateCount.checked?\"true\":\"false\");\r\n      }\r\n      \r\n      function doOK()\r\n      { \r\n         if (isFormDataValid())\r\n         {\r\n            //get the current state of the GUI\r\n            getCurrentValues();\r\n            \r\n            //create action command\r\n            var strURL = \"webacc?taskId=");
out.print( conduit.toScript(conduit.var("taskId")) );
// Only the two context values pass through the script's toTag before going into value attributes.
// The other values are concatenated as they are, so they must not hold a double quote.
out.write("&merge=dev.GenConf&error=dev.GenErr&nextState=doSetPrefs\";\r\n      \r\n            //create dynamic HTML input fields\r\n            var strHTML=\"\";\r\n            strHTML += '<input type=hidden name=\"OS.WindowWidth\" value=\"'       + m_windowWidth+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.WindowHeight\" value=\"'      + m_windowHeight+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.QueryColumnWidth\" value=\"'  + m_queryColumnWidth+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.SSResultsPerPage\" value=\"'  + m_ssResultsPerPage+'\">\\n';\r\n//            strHTML += '<input type=hidden name=\"OS.MSResultsPerPage\" value=\"'  + m_msResultsPerPage+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.StartupMode\" value=\"'       + m_startupMode+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.StartupSearch\" value=\"'     + m_searchOnStartup+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.StartingContext\" value=\"'   + toTag(m_startingContext)+'\">\\n';\r\n            strHTML += '<input type=hidden name=\"OS.AlwaysContext\" value=\"'     + toTag(m_alwaysContext)+'\">\\n';            \r\n");
// The hidden inputs are written into the PostPrefsData span of the second form, and that form is
// submitted. The visible OSPrefs form is never submitted by this script.
out.write("            strHTML += '<input type=hidden name=\"OS.ShowSubordinateCount\" value=\"' + m_showSubordinateCount+'\">';\r\n      \r\n            //alert(\"doGenericSearch: url = \"+strURL);\r\n            //alert(\"doGenericSearch: html = \"+strHTML);\r\n            document.PostPrefs.action = strURL;\r\n            document.getElementById(\"PostPrefsData\").innerHTML = strHTML;\r\n            document.PostPrefs.submit();\r\n         }\r\n      }\r\n      \r\n      function doReset()\r\n      { \r\n         //create action command\r\n         var strURL = \"webacc?taskId=");
out.print( conduit.toScript(conduit.var("taskId")) );
// doReset posts the same second form with no fields, asking for doResetPrefs and merging
// fw.OS.Prefs back. onContextChange enables one context field and disables the other, colouring
// them with ENABLED_COLOR and DISABLED_COLOR.
out.write("&merge=fw.OS.Prefs&error=dev.GenErr&nextState=doResetPrefs\";\r\n   \r\n         //alert(\"doGenericSearch: url = \"+strURL);\r\n         //alert(\"doGenericSearch: html = \"+strHTML);\r\n         document.PostPrefs.action = strURL;\r\n         document.getElementById(\"PostPrefsData\").innerHTML = \"\";\r\n         document.PostPrefs.submit();\r\n      }\r\n      \r\n      function onContextChange(idx)\r\n      {\r\n         if (idx==0)\r\n         {\r\n            //last, first time\r\n            document.getElementById(\"startingContext\").disabled=false;\r\n            document.getElementById(\"startingContext\").style.backgroundColor = ENABLED_COLOR;\r\n            document.getElementById(\"alwaysContext\").disabled=true;\r\n            document.getElementById(\"alwaysContext\").style.backgroundColor = DISABLED_COLOR;\r\n         }\r\n         else\r\n         {\r\n            //always\r\n            document.getElementById(\"alwaysContext\").disabled=false;\r\n            document.getElementById(\"alwaysContext\").style.backgroundColor = ENABLED_COLOR;\r\n            document.getElementById(\"startingContext\").disabled=true;\r\n");
// isValidRPP clamps to the range 1 to 500. Examples: "" gives the default, "0" gives 1, "750"
// gives 500, and "40" is returned unchanged. A non-numeric string such as "abc" fails both
// comparisons and is also returned unchanged.
out.write("            document.getElementById(\"startingContext\").style.backgroundColor = DISABLED_COLOR;\r\n         }\r\n      }\r\n      \r\n      function isValidRPP(s,def)\r\n      {\r\n         if (s==null || s.length==0) s=def;\r\n         else if (s<1)               s=1;\r\n         else if (s>500)             s=500;\r\n         return s;\r\n      }\r\n\r\n      function doOnLoad()\r\n      {\r\n         //set the window size parameters\r\n         document.getElementById(\"windowWidth\").value = m_windowWidth;\r\n         document.getElementById(\"windowHeight\").value = m_windowHeight;\r\n         document.getElementById(\"queryColumnWidth\").value = m_queryColumnWidth;\r\n         \r\n         //set the results per page parameters\r\n         document.getElementById(\"ssRPP\").value = isValidRPP(m_ssResultsPerPage,22);\r\n//         document.getElementById(\"msRPP\").value = isValidRPP(m_msResultsPerPage,15);\r\n         \r\n         //set the startupMode selection\r\n         document.getElementById(\"startupMode\").selectedIndex = ((m_startupMode.toLowerCase()==\"search\")?1:0);\r\n");
// onContextChange runs before the matching radio is checked, so the enabled field and the checked
// radio agree from the first paint. The subordinate-count checkbox is set here from the script
// variable, overriding the checked attribute the server wrote. disableOS returns true while the
// named control is enabled; both selector tags are given its name.
out.write("\r\n         //set the starting context parameters\r\n         document.getElementById(\"startingContext\").value = m_startingContext;\r\n         document.getElementById(\"alwaysContext\").value = m_alwaysContext;\r\n         \r\n         //set the searchOnStartup parameters\r\n         if (m_searchOnStartup.toLowerCase()==\"true\")\r\n         {\r\n            document.OSPrefs.searchOnStartupRadio[1].checked=true;\r\n         }\r\n         else\r\n         {\r\n            document.OSPrefs.searchOnStartupRadio[0].checked=true;\r\n         }\r\n         onContextChange(contextIdx);\r\n         document.OSPrefs.scRadio[contextIdx].checked=true;\r\n         \r\n         document.OSPrefs.showSubordinateCount.checked = (m_showSubordinateCount.toLowerCase()==\"true\");\r\n      }\r\n      \r\n      function disableOS(controlName)\r\n      {\r\n         return (!document.getElementById(controlName).disabled);\r\n      }\r\n      \r\n   </script>\r\n</HEAD>\r\n\r\n\r\n\r\n<body onLoad=\"doOnLoad();\">\r\n   ");
// Sets imageName to "dev/" followed by the Button.OS.image string. This must run before
// emitTaskHeader, whose icon URL is the expression ${imageName}.
if (_jspx_meth_c_set_0(_jspx_page_context, conduit))
   return;
out.write("\r\n   ");
 if (emitTaskHeader(_jspx_page_context)) return ;
out.write("\r\n   ");
 // One error icon URL, reused for the four hidden error markers next to the numeric fields.
 java.lang.String errorImage = conduit.getModulesUrl() + "/dev/images/" + conduit.string("Icon.Error16.image");
// This form holds the visible controls. Its names and ids (OSPrefs, scRadio, searchOnStartupRadio,
// showSubordinateCount and the text inputs) are the ones the inline script looks up, so renaming
// one here breaks the script.
out.write("\r\n   <br>\r\n   <form name=\"OSPrefs\" method=post action=\"webacc\">\r\n      <span class=\"largetext\"><b>");
out.print( conduit.toTag(conduit.string("OS.Browser.WinSizeTitle")) );
out.write("</b></span><br>\r\n      <table class=\"mediumtext\" style=\"margin-top:5\">\r\n         <tr><td style=\"width:10\">&nbsp;</td><td>");
out.print( conduit.toTag(conduit.string("OS.Browser.WinWidthTitle")) );
// validateIntegerField bounds the width from 1 to screen.availWidth; the height field below uses
// screen.availHeight.
out.write("</td><td style=\"width:10\">&nbsp;</td><td><input id=\"windowWidth\" type=text size=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,screen.availWidth)\" value=\"\"><div id=windowWidthError style=\"display:none\"><img src=\"");
out.print( errorImage );
out.write("\" border=0></div></td></tr>\r\n         <tr><td style=\"width:10\">&nbsp;</td><td>");
out.print( conduit.toTag(conduit.string("OS.Browser.WinHeightTitle")) );
out.write("</td><td style=\"width:10\">&nbsp;</td><td><input id=\"windowHeight\" type=text size=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,screen.availHeight)\" value=\"\"><div id=windowHeightError style=\"display:none\"><img src=\"");
out.print( errorImage );
out.write("\" border=0></div></td></tr>\r\n         <tr><td style=\"width:10\">&nbsp;</td><td>");
out.print( conduit.toTag(conduit.string("OS.Browser.QueryColumnWidthTitle")) );
// The upper bound is the windowWidth value at the moment this field loses focus. For example, a
// window width of 800 allows a column width of 1 to 800, and later changing the width does not
// recheck this field.
out.write("</td><td style=\"width:10\">&nbsp;</td><td><input id=\"queryColumnWidth\" type=text size=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,Number(document.getElementById('windowWidth').value));\" value=\"\"><div id=queryColumnWidthError style=\"display:none\"><img src=\"");
out.print( errorImage );
out.write("\" border=0></div></td></tr>\r\n      </table>\r\n      <br>\r\n      \r\n      <span class=\"largetext\"><b>");
out.print( conduit.toTag(conduit.string("OS.Browser.UserDefaultsTitle")) );
out.write("</b></span><br>\r\n      <div class=\"smalltext\">\r\n      <br>\r\n      ");
out.print( conduit.toDisplay(conduit.string("OS.Browser.UserDefaultsNote")) );
out.write("\r\n      </div>\r\n      <br>\r\n      <table>\r\n      <tr><td style=\"width:10\">&nbsp;</td>\r\n      <td>\r\n      <span class=\"largetext\"><b>");
out.print( conduit.toDisplay(conduit.string("OS.Browser.StartupModeTitle")) );
// The option values browse and search are the strings doOnLoad and getCurrentValues compare with
// m_startupMode; browse is index 0 and search index 1.
out.write("</b></span>&nbsp;&nbsp;&nbsp;\r\n      <select id=\"startupMode\">\r\n         <option style=\"font-size:1.1em\" value=\"browse\" selected>");
out.print( conduit.toTag(conduit.string("OS.Browser.BrowseMode")) );
out.write("&nbsp;&nbsp;&nbsp;\r\n         <option style=\"font-size:1.1em\" value=\"search\">");
out.print( conduit.toTag(conduit.string("OS.Browser.SearchMode")) );
out.write("&nbsp;&nbsp;&nbsp;\r\n      </select><br>\r\n      <br>\r\n\r\n      <span class=\"largetext\"><b>");
out.print( conduit.toDisplay(conduit.string("OS.Browser.RPPTitle")) );
// maxlength 3 together with the 1 to 500 bound matches the clamp in isValidRPP.
out.write("</b></span>&nbsp;&nbsp;&nbsp;\r\n        <input id=\"ssRPP\" type=text size=3 maxlength=3 style=\"padding-left:3px\" onBlur=\"return validateIntegerField(this,true,1,500)\" value=\"\"><div id=ssRPPError style=\"display:none\"><img src=\"");
out.print( errorImage );
out.write("\" border=0></div>&nbsp;&nbsp;&nbsp;\r\n        <span class=\"smalltext\">");
out.print( conduit.toDisplay(conduit.string("OS.Browser.RPPTitle1")) );
out.write("</span>\r\n      <br><br>\r\n      \r\n      <span class=\"largetext\"><b>");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SContextTitle")) );
out.write("</b></span>&nbsp;&nbsp;<span class=\"smalltext\">");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SContextTitle1")) );
// Radio order is significant: the first scRadio is index 0, the last context, and the second is
// index 1, the always context, matching contextIdx and onContextChange.
out.write("</span>\r\n      <table class=\"mediumtext\">\r\n      <tr>\r\n         <td style=\"width:10\">&nbsp;</td>\r\n         <td><input type=\"radio\" name=\"scRadio\" onClick=\"onContextChange(0);\">");
out.print( conduit.toTag(conduit.string("OS.Browser.LastContextTitle")) );
out.write("</td>\r\n         <td style=\"width:10\">&nbsp;</td>\r\n         <td><input id=\"startingContext\" type=text size=30 maxlength=128 style=\"padding-left:3px\" value=\"\">");
 // The selector tag is written straight after the startingContext input it is bound to through
 // setControl.
 if (emitOSStartingContext(_jspx_page_context)) return ;
out.write("</td>\r\n      </tr>\r\n      \r\n      <tr>\r\n         <td style=\"width:10\">&nbsp;</td>\r\n         <td><input type=\"radio\" name=\"scRadio\" onClick=\"onContextChange(1);\">");
out.print( conduit.toTag(conduit.string("OS.Browser.AlwaysTitle")) );
out.write("</td>\r\n         <td style=\"width:10\">&nbsp;</td>\r\n         <td><input id=\"alwaysContext\" type=text size=30 maxlength=128 style=\"padding-left:3px\" value=\"\">");
 // The same tag with the same pool, bound to the alwaysContext input.
 if (emitOSAlwaysContext(_jspx_page_context)) return ;
out.write("</td>\r\n      </tr>\r\n      </table>\r\n      <br>\r\n      \r\n      <span class=\"largetext\"><b>");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SOStartupTitle")) );
out.write("</b></span>&nbsp;&nbsp;<span class=\"smalltext\">");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SOStartupTitle1")) );
// The first radio is the no option, index 0, and the second the yes option, index 1; doOnLoad and
// getCurrentValues depend on this order.
out.write("</span><br>\r\n      <table class=\"mediumtext\">\r\n         <tr><td style=\"width:10\">&nbsp;</td><td><input type=\"radio\" name=\"searchOnStartupRadio\">");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SOStartupNOTitle")) );
out.write("</td></tr>\r\n         <tr><td style=\"width:10\">&nbsp;</td><td><input type=\"radio\" name=\"searchOnStartupRadio\">");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SOStartupYESTitle")) );
out.write("</td></tr>\r\n      </table>\r\n      <br>\r\n      \r\n      <span class=\"largetext\"><b>");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SubcountTitle")) );
// The server writes checked only when the expression OS.ShowSubordinateCount equals 'true'.
// doOnLoad then sets the box from m_showSubordinateCount, which becomes true when the value is
// empty. So an empty setting renders unchecked and is checked once the page loads.
out.write("</b></span>&nbsp;&nbsp;\r\n      <table class=\"mediumtext\">\r\n         <tr><td style=\"width:10\">&nbsp;</td><td><input type=\"checkbox\" name=\"showSubordinateCount\" ");
 if (emitSubordinateCountChecked(_jspx_page_context)) return ;
out.write(">\r\n         ");
out.print( conduit.toDisplay(conduit.string("OS.Browser.SubcountText")) );
out.write("</td></tr>\r\n      </table>\r\n               \r\n      </td>\r\n      </tr>\r\n      </table>\r\n      <div class=\"smalltext\"><br></div>     \r\n      ");
 // Every tag from here to the footer follows the same early-return rule as the tags in the head.
 if (emitBar(_jspx_page_context)) return ;
out.write("\r\n      ");
 // The OK button calls doOK() and the Default button calls doReset(), as set in their helpers.
 if (emitOKButton(_jspx_page_context)) return ;
out.write("\r\n      ");
 if (emitDefaultButton(_jspx_page_context)) return ;
out.write("\r\n      ");
 if (emitCancelButton(_jspx_page_context)) return ;
// The second form only carries the hidden inputs that doOK writes into PostPrefsData; doReset
// empties the span before submitting.
out.write("\r\n   </form>\r\n   <form name=\"PostPrefs\" method=post action=\"webacc\">\r\n      <span id=\"PostPrefsData\">\r\n      <!-- posted data goes here -->\r\n      </span>\r\n   </form>\r\n   ");
 if (emitOSFooter(_jspx_page_context)) return ;
out.write("\r\n</body>\r\n</HTML>");
      } catch (java.lang.Throwable t) {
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
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            else throw new ServletException(t);
         }
      } finally {
         // Runs on every exit, including the early returns after a SKIP_PAGE, so the page context
         // is always handed back to the factory.
         _jspxFactory.releasePageContext(_jspx_page_context);
      }
   }

   /**
    * Template for every emit helper. Take a handler from its pool, give it the page context and no
    * parent, run start and end, and return it to the pool only after a normal end. If the end is
    * SKIP_PAGE or an exception occurs, the reused flag stays false, and releaseTag in finally then
    * disposes of the handler instead of leaving it pooled.
    */
   private boolean emitStylesheet(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManStylesheetTag
      com.novell.emframe.tags.iManStylesheetTag _jspx_th_define_stylesheet_0 = (com.novell.emframe.tags.iManStylesheetTag) _jspx_tagPool_define_stylesheet.get(com.novell.emframe.tags.iManStylesheetTag.class);
      boolean _jspx_th_define_stylesheet_0_reused = false;
      try {
         _jspx_th_define_stylesheet_0.setPageContext(_jspx_page_context);
         _jspx_th_define_stylesheet_0.setParent(null);
         _jspx_th_define_stylesheet_0.doStartTag();
         // SKIP_PAGE from doEndTag is reported to _jspService as true, which stops writing the
         // page.
         if (_jspx_th_define_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         // Marking the handler reused only after reuse has been called keeps releaseTag from
         // disposing of a handler that is already back in its pool.
         _jspx_tagPool_define_stylesheet.reuse(_jspx_th_define_stylesheet_0);
         _jspx_th_define_stylesheet_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_stylesheet_0, _jsp_getInstanceManager(), _jspx_th_define_stylesheet_0_reused);
      }
      return false;
   }

   /**
    * Same pattern as emitStylesheet, for the script block tag written in the page head.
    */
   private boolean emitEMFrameScripts(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManeMFrameScriptsTag
      com.novell.emframe.tags.iManeMFrameScriptsTag _jspx_th_define_eMFrameScripts_0 = (com.novell.emframe.tags.iManeMFrameScriptsTag) _jspx_tagPool_define_eMFrameScripts.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
      boolean _jspx_th_define_eMFrameScripts_0_reused = false;
      try {
         _jspx_th_define_eMFrameScripts_0.setPageContext(_jspx_page_context);
         _jspx_th_define_eMFrameScripts_0.setParent(null);
         _jspx_th_define_eMFrameScripts_0.doStartTag();
         if (_jspx_th_define_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_eMFrameScripts.reuse(_jspx_th_define_eMFrameScripts_0);
         _jspx_th_define_eMFrameScripts_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_eMFrameScripts_0, _jsp_getInstanceManager(), _jspx_th_define_eMFrameScripts_0_reused);
      }
      return false;
   }

   /**
    * Same pattern, for the validation script tag written in the page head.
    */
   private boolean emitValidationScripts(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManValidationScripts
      com.novell.emframe.tags.iManValidationScripts _jspx_th_define_validationScripts_0 = (com.novell.emframe.tags.iManValidationScripts) _jspx_tagPool_define_validationScripts.get(com.novell.emframe.tags.iManValidationScripts.class);
      boolean _jspx_th_define_validationScripts_0_reused = false;
      try {
         _jspx_th_define_validationScripts_0.setPageContext(_jspx_page_context);
         _jspx_th_define_validationScripts_0.setParent(null);
         _jspx_th_define_validationScripts_0.doStartTag();
         if (_jspx_th_define_validationScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_validationScripts.reuse(_jspx_th_define_validationScripts_0);
         _jspx_th_define_validationScripts_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_validationScripts_0, _jsp_getInstanceManager(), _jspx_th_define_validationScripts_0_reused);
      }
      return false;
   }

   /**
    * Same pattern, for the third script tag in the head; it runs before the inline script block is
    * written.
    */
   private boolean emitOSScripts(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManOSScriptsTag
      com.novell.emframe.tags.iManOSScriptsTag _jspx_th_define_osScripts_0 = (com.novell.emframe.tags.iManOSScriptsTag) _jspx_tagPool_define_osScripts.get(com.novell.emframe.tags.iManOSScriptsTag.class);
      boolean _jspx_th_define_osScripts_0_reused = false;
      try {
         _jspx_th_define_osScripts_0.setPageContext(_jspx_page_context);
         _jspx_th_define_osScripts_0.setParent(null);
         _jspx_th_define_osScripts_0.doStartTag();
         if (_jspx_th_define_osScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_osScripts.reuse(_jspx_th_define_osScripts_0);
         _jspx_th_define_osScripts_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_osScripts_0, _jsp_getInstanceManager(), _jspx_th_define_osScripts_0_reused);
      }
      return false;
   }

   /**
    * Runs the set tag with a body. The body text becomes the value of imageName instead of being
    * written to the page.
    */
   private boolean _jspx_meth_c_set_0(javax.servlet.jsp.PageContext _jspx_page_context, com.novell.webaccess.common.JSPConduit2 conduit)
      throws Throwable {
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //--org.apache.taglibs.standard.tag.el.core.SetTag
      org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
      boolean _jspx_th_c_set_0_reused = false;
      try {
         _jspx_th_c_set_0.setPageContext(_jspx_page_context);
         _jspx_th_c_set_0.setParent(null);
         // Only var is given, so the scope is the tag's default.
         _jspx_th_c_set_0.setVar("imageName");
         int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
         if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // For a buffered body, startBufferedBody pushes a body writer, so the writes below go
            // into the tag's body content. popBody must restore the page writer afterwards, or
            // later page output would go into that body.
            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
               out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_c_set_0);
            }
            // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
            do {
               out.write("dev/");
               // Example: if Button.OS.image were "x.gif", the body and thus imageName would be
               // "dev/x.gif".
               out.print( conduit.string("Button.OS.image") );
               int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
               if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
            } while (true);
            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
               out = _jspx_page_context.popBody();
            }
         }
         if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
         _jspx_th_c_set_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_set_0, _jsp_getInstanceManager(), _jspx_th_c_set_0_reused);
      }
      return false;
   }

   /**
    * Writes the task header. Its icon URL is the expression ${imageName}, set earlier by
    * _jspx_meth_c_set_0, and its title comes from the key OS.Browser.PrefsTaskTitle in the
    * FwResources bundle.
    */
   private boolean emitTaskHeader(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManTaskHeaderTag
      com.novell.emframe.tags.iManTaskHeaderTag _jspx_th_define_taskHeader_0 = (com.novell.emframe.tags.iManTaskHeaderTag) _jspx_tagPool_define_taskHeader.get(com.novell.emframe.tags.iManTaskHeaderTag.class);
      boolean _jspx_th_define_taskHeader_0_reused = false;
      try {
         _jspx_th_define_taskHeader_0.setPageContext(_jspx_page_context);
         _jspx_th_define_taskHeader_0.setParent(null);
         _jspx_th_define_taskHeader_0.setIconUrl("${imageName}");
         _jspx_th_define_taskHeader_0.setTitleKey("OS.Browser.PrefsTaskTitle");
         _jspx_th_define_taskHeader_0.setTitleBundle("FwResources");
         _jspx_th_define_taskHeader_0.doStartTag();
         if (_jspx_th_define_taskHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_taskHeader.reuse(_jspx_th_define_taskHeader_0);
         _jspx_th_define_taskHeader_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_taskHeader_0, _jsp_getInstanceManager(), _jspx_th_define_taskHeader_0_reused);
      }
      return false;
   }

   /**
    * Writes the selector bound to the startingContext input, filtered to "[containers]", with
    * history on. isOSAllowed names the page function disableOS, which returns true only while that
    * input is enabled.
    */
   private boolean emitOSStartingContext(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManOSTag
      com.novell.emframe.tags.iManOSTag _jspx_th_define_os_0 = (com.novell.emframe.tags.iManOSTag) _jspx_tagPool_define_os.get(com.novell.emframe.tags.iManOSTag.class);
      boolean _jspx_th_define_os_0_reused = false;
      try {
         _jspx_th_define_os_0.setPageContext(_jspx_page_context);
         _jspx_th_define_os_0.setParent(null);
         _jspx_th_define_os_0.setTypeFilter("[containers]");
         _jspx_th_define_os_0.setControl("startingContext");
         _jspx_th_define_os_0.setIsOSAllowed("disableOS");
         _jspx_th_define_os_0.setHistory("true");
         _jspx_th_define_os_0.doStartTag();
         if (_jspx_th_define_os_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_os.reuse(_jspx_th_define_os_0);
         _jspx_th_define_os_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_os_0, _jsp_getInstanceManager(), _jspx_th_define_os_0_reused);
      }
      return false;
   }

   /**
    * Identical to emitOSStartingContext except for the bound control, alwaysContext; both helpers
    * draw handlers from the same pool.
    */
   private boolean emitOSAlwaysContext(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManOSTag
      com.novell.emframe.tags.iManOSTag _jspx_th_define_os_1 = (com.novell.emframe.tags.iManOSTag) _jspx_tagPool_define_os.get(com.novell.emframe.tags.iManOSTag.class);
      boolean _jspx_th_define_os_1_reused = false;
      try {
         _jspx_th_define_os_1.setPageContext(_jspx_page_context);
         _jspx_th_define_os_1.setParent(null);
         _jspx_th_define_os_1.setTypeFilter("[containers]");
         _jspx_th_define_os_1.setControl("alwaysContext");
         _jspx_th_define_os_1.setIsOSAllowed("disableOS");
         _jspx_th_define_os_1.setHistory("true");
         _jspx_th_define_os_1.doStartTag();
         if (_jspx_th_define_os_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_os.reuse(_jspx_th_define_os_1);
         _jspx_th_define_os_1_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_os_1, _jsp_getInstanceManager(), _jspx_th_define_os_1_reused);
      }
      return false;
   }

   /**
    * Writes the word checked straight into the checkbox tag when the test holds. The body is not
    * buffered, so it goes directly to the page writer.
    */
   private boolean emitSubordinateCountChecked(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //--org.apache.taglibs.standard.tag.el.core.IfTag
      org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
      boolean _jspx_th_c_if_0_reused = false;
      try {
         _jspx_th_c_if_0.setPageContext(_jspx_page_context);
         _jspx_th_c_if_0.setParent(null);
         // The expression compares with the string 'true', so any other value, including an empty
         // one, leaves the box unchecked in the served HTML.
         _jspx_th_c_if_0.setTest("${OS.ShowSubordinateCount=='true'}");
         int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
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

   /**
    * Same pattern, for the bar tag that precedes the buttons.
    */
   private boolean emitBar(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManBarTag
      com.novell.emframe.tags.iManBarTag _jspx_th_define_bar_0 = (com.novell.emframe.tags.iManBarTag) _jspx_tagPool_define_bar.get(com.novell.emframe.tags.iManBarTag.class);
      boolean _jspx_th_define_bar_0_reused = false;
      try {
         _jspx_th_define_bar_0.setPageContext(_jspx_page_context);
         _jspx_th_define_bar_0.setParent(null);
         _jspx_th_define_bar_0.doStartTag();
         if (_jspx_th_define_bar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_bar.reuse(_jspx_th_define_bar_0);
         _jspx_th_define_bar_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_bar_0, _jsp_getInstanceManager(), _jspx_th_define_bar_0_reused);
      }
      return false;
   }

   /**
    * The OK button, with key "OK", whose click runs the doOK() script function.
    */
   private boolean emitOKButton(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManButtonTag
      com.novell.emframe.tags.iManButtonTag _jspx_th_define_button_0 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_define_button_onClick_key.get(com.novell.emframe.tags.iManButtonTag.class);
      boolean _jspx_th_define_button_0_reused = false;
      try {
         _jspx_th_define_button_0.setPageContext(_jspx_page_context);
         _jspx_th_define_button_0.setParent(null);
         _jspx_th_define_button_0.setKey("OK");
         _jspx_th_define_button_0.setOnClick("doOK()");
         _jspx_th_define_button_0.doStartTag();
         if (_jspx_th_define_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_button_onClick_key.reuse(_jspx_th_define_button_0);
         _jspx_th_define_button_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_button_0, _jsp_getInstanceManager(), _jspx_th_define_button_0_reused);
      }
      return false;
   }

   /**
    * The Default button, with key "Default", whose click runs doReset() and so posts an empty
    * preferences form.
    */
   private boolean emitDefaultButton(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManButtonTag
      com.novell.emframe.tags.iManButtonTag _jspx_th_define_button_1 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_define_button_onClick_key.get(com.novell.emframe.tags.iManButtonTag.class);
      boolean _jspx_th_define_button_1_reused = false;
      try {
         _jspx_th_define_button_1.setPageContext(_jspx_page_context);
         _jspx_th_define_button_1.setParent(null);
         _jspx_th_define_button_1.setKey("Default");
         _jspx_th_define_button_1.setOnClick("doReset()");
         _jspx_th_define_button_1.doStartTag();
         if (_jspx_th_define_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_button_onClick_key.reuse(_jspx_th_define_button_1);
         _jspx_th_define_button_1_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_button_1, _jsp_getInstanceManager(), _jspx_th_define_button_1_reused);
      }
      return false;
   }

   /**
    * Same pattern, for the cancel button tag; no attributes are set.
    */
   private boolean emitCancelButton(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManCancelBtnTag
      com.novell.emframe.tags.iManCancelBtnTag _jspx_th_define_cancelBtn_0 = (com.novell.emframe.tags.iManCancelBtnTag) _jspx_tagPool_define_cancelBtn.get(com.novell.emframe.tags.iManCancelBtnTag.class);
      boolean _jspx_th_define_cancelBtn_0_reused = false;
      try {
         _jspx_th_define_cancelBtn_0.setPageContext(_jspx_page_context);
         _jspx_th_define_cancelBtn_0.setParent(null);
         _jspx_th_define_cancelBtn_0.doStartTag();
         if (_jspx_th_define_cancelBtn_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_cancelBtn.reuse(_jspx_th_define_cancelBtn_0);
         _jspx_th_define_cancelBtn_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_cancelBtn_0, _jsp_getInstanceManager(), _jspx_th_define_cancelBtn_0_reused);
      }
      return false;
   }

   /**
    * Writes the footer tag after both forms, just before the closing body tag.
    */
   private boolean emitOSFooter(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      //--com.novell.emframe.tags.iManOSFooterTag
      com.novell.emframe.tags.iManOSFooterTag _jspx_th_define_OSFooter_0 = (com.novell.emframe.tags.iManOSFooterTag) _jspx_tagPool_define_OSFooter.get(com.novell.emframe.tags.iManOSFooterTag.class);
      boolean _jspx_th_define_OSFooter_0_reused = false;
      try {
         _jspx_th_define_OSFooter_0.setPageContext(_jspx_page_context);
         _jspx_th_define_OSFooter_0.setParent(null);
         _jspx_th_define_OSFooter_0.doStartTag();
         if (_jspx_th_define_OSFooter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
           return true;
         }
         _jspx_tagPool_define_OSFooter.reuse(_jspx_th_define_OSFooter_0);
         _jspx_th_define_OSFooter_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_define_OSFooter_0, _jsp_getInstanceManager(), _jspx_th_define_OSFooter_0_reused);
      }
      return false;
   }

}
