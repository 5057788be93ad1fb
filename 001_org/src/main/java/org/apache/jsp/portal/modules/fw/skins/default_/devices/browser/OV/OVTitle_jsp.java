/*
 * Serves the title frame of an object view: a page whose script switches among search, browse and
 * tree modes by resizing the sibling frameset and reloading those frames through form posts.
 * _jspService turns away unsupported methods, writes fixed markup in order, and calls a private
 * helper wherever a custom tag's output belongs. Each helper borrows a handler from one of six
 * pools that _jspInit builds and _jspDestroy releases. Helpers that wrap a nested tag buffer its
 * output for the outer c:set or toScript, and c:set keeps it as a page attribute that later ${...}
 * expressions read. A helper returning true ends the response early.
 */
package org.apache.jsp.portal.modules.fw.skins.default_.devices.browser.OV;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * HttpJspBase routes servlet service calls to _jspService and init/destroy to
 * _jspInit/_jspDestroy. The two interfaces expose the dependency map and the import sets through
 * the three getters below.
 */
public final class OVTitle_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Static and shared by every instance. It hands out a page context for each request and the
   * application context from which the expression factory is taken.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns the field, so getDependants returns null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package and class import names reported through getPackageImports and getClassImports. The
   * static block fills them once, and nothing here changes them afterwards.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Runs once when the class loads, so both sets are full before any instance can call the
    // getters.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit2");
    _jspx_imports_classes.add("com.novell.emframe.dev.eMFrameUtils");
  }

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
   * Both fields are volatile so that the double-checked initialisation below gives other request
   * threads a fully built object rather than a half-published reference.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Fetches the expression factory lazily. The second null check inside the lock stops two threads
   * that both saw null from both assigning it, and later calls return without taking the lock at
   * all.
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
   * Uses the same double-checked pattern for the instance manager. Every helper's finally block
   * passes it to releaseTag, so it must be available before the first handler is released.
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
   * One pool per tag class and attribute set: stringtable with bundle (2 uses), moduleUrl (11),
   * eMFrameScripts (1), c:set with var (3), toScript (11) and string with key (13). A handler
   * taken with get either goes back through reuse or is released in the helper's finally block.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_stringtable_bundle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_moduleUrl;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_eMFrameScripts;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_toScript;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_string_key;

  /**
   * Builds all six pools from the servlet config. It has to finish before the first request,
   * because every helper uses its pool field without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_stringtable_bundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_moduleUrl = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_eMFrameScripts = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_toScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_string_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers each pool still holds when the page is unloaded. Each field is used
   * without a check, so this relies on _jspInit having run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_stringtable_bundle.release();
    _jspx_tagPool_moduleUrl.release();
    _jspx_tagPool_eMFrameScripts.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_toScript.release();
    _jspx_tagPool_string_key.release();
  }

  /**
   * Writes the page in document order: leading whitespace, the two stringtable setups, a HEAD with
   * stylesheet and scripts, and an inline script defining the mode constants, switchMode,
   * setupTabs, titleOnLoad and showHint. Then come the tab table and a posting form. Tag output is
   * spliced between literal writes, so a literal that opens an attribute or a JavaScript string is
   * followed by the helper that fills it and then by a literal that closes it.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served. An error dispatch is let through whatever its method.
    // For example, a direct PUT gets 405 with the given message and nothing else is written.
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
      // The content type is set before the page context exists, so the writer obtained from the
      // context encodes as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL (null), a session is needed (true), an 8192-character
      // buffer, and auto flush (true). Output longer than the buffer is therefore flushed in
      // pieces instead of raising an overflow. A session is obtained here if the request has none.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // These newlines are template whitespace ahead of the tags. They reach the client before the
      // <HTML> element.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      // Runs the stringtable tag for DevResources, and the next call does the same for
      // FwResources, both before any string helper runs. A true result means the tag returned
      // SKIP_PAGE. The service method then returns, and the finally block still releases the page
      // context.
      if (_jspx_meth_stringtable_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_stringtable_1(_jspx_page_context))
        return;
      out.write("\n\n");
      out.write("<HTML>\n");
      out.write("<HEAD>\n");
      out.write("<TITLE>OVTitle</TITLE>\n");
      out.write("<LINK href=\"");
      // The moduleUrl output is the prefix of the stylesheet href. The following literal adds the
      // path and closes the attribute.
      if (_jspx_meth_moduleUrl_0(_jspx_page_context))
        return;
      out.write("/fw/css/osStyles.css\" rel=\"styleSheet\" type=\"text/css\">\n");
      // Whatever this tag writes lands inside HEAD ahead of the page's own script elements, so it
      // is in place before they run.
      if (_jspx_meth_eMFrameScripts_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      // A second moduleUrl prefix, this time for the src of OVBrowserScripts.js. That file loads
      // before the inline script that follows it.
      if (_jspx_meth_moduleUrl_1(_jspx_page_context))
        return;
      out.write("/dev/javascripts/OVBrowserScripts.js\"></script>\n\n");
      // Stores the moduleUrl output as the page attribute OV_modUrl instead of writing it. The
      // ${OV_modUrl} expression inside ACTIVE_TREE reads that attribute, so this call must stay
      // ahead of it.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write("      \n");
      out.write("<script>\n");
      out.write("\n");
      out.write("   //------------- find OVTop ----------------\n");
      // OVTop is looked up once, when the script is parsed. Every function below reaches the
      // sibling frames (Query, Results, ResultsTitle, ResultButtons) and the shared state such as
      // m_mode, m_container and m_multiSelect through it. The page therefore only works when
      // loaded inside that frame structure.
      out.write("   var OVTop=top.Mainscreen.ObjectView;\n");
      out.write("\n");
      out.write("   //---------------- local constants ----------------------\n");
      // The mode names are lowercase, and switchMode compares against them with ==. Any value
      // other than the exact browse or search string ends up in the tree branch.
      out.write("   var SEARCH_MODE =             \"search\";\n");
      out.write("   var BROWSE_MODE =             \"browse\";\n");
      out.write("   var TREE_MODE =             \"tree\";\n");
      // Each image constant is a module prefix, then /fw/images/, then a file name produced by a
      // toScript tag. For example, prefix P and name N give "P/fw/images/N".
      out.write("   var ACTIVE_TREE =           \"");
      // Reads the page attribute set by _jspx_meth_c_set_0. The other image constants get their
      // prefix by calling moduleUrl directly.
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${OV_modUrl}", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, null));
      out.write("/fw/images/");
      if (_jspx_meth_toScript_0(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var ACTIVE_SEARCH =           \"");
      if (_jspx_meth_moduleUrl_3(_jspx_page_context))
        return;
      out.write("/fw/images/");
      if (_jspx_meth_toScript_1(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var ACTIVE_BROWSE =           \"");
      if (_jspx_meth_moduleUrl_4(_jspx_page_context))
        return;
      out.write("/fw/images/");
      if (_jspx_meth_toScript_2(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var INACTIVE_TREE =         \"");
      if (_jspx_meth_moduleUrl_5(_jspx_page_context))
        return;
      out.write("/fw/images/");
      if (_jspx_meth_toScript_3(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var INACTIVE_SEARCH =         \"");
      if (_jspx_meth_moduleUrl_6(_jspx_page_context))
        return;
      out.write("/fw/images/");
      if (_jspx_meth_toScript_4(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var INACTIVE_BROWSE =         \"");
      if (_jspx_meth_moduleUrl_7(_jspx_page_context))
        return;
      out.write("/fw/images/");
      if (_jspx_meth_toScript_5(_jspx_page_context))
        return;
      out.write("\";\r\n");
      // TABS_BROWSE is used only by the hidden browseGifFile image written in the tab table.
      out.write("   var TABS_BROWSE =          \"");
      if (_jspx_meth_moduleUrl_8(_jspx_page_context))
        return;
      out.write("/fw/images/");
      if (_jspx_meth_toScript_6(_jspx_page_context))
        return;
      out.write("\";\n");
      // The three hint strings become the alt text of inactive tabs in setupTabs. The active tab
      // gets an empty alt.
      out.write("   var SWITCH_TO_TREE_HINT =   \"");
      if (_jspx_meth_toScript_7(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var SWITCH_TO_BROWSE_HINT =   \"");
      if (_jspx_meth_toScript_8(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("   var SWITCH_TO_SEARCH_HINT =   \"");
      if (_jspx_meth_toScript_9(_jspx_page_context))
        return;
      out.write("\";\n");
      out.write("\n");
      out.write("    //------------- dynamic GUI methods --------------------\n");
      // switchMode(newMode) proceeds in this order: save the outgoing mode's filter fields into
      // OVTop, set m_mode and the frame layout, rewrite the four sibling frames with empty forms,
      // then repost them. The URLs it posts to are built from modeName, sm and the saved
      // container.
      out.write("   function switchMode(newMode)\n");
      out.write("   {\n");
      // The check is there because SelectedObjectsButtons may be absent. The hint reset runs even
      // when the mode does not change.
      out.write("      if (OVTop.SelectedObjectsButtons!=null)\n");
      out.write("      {\n");
      out.write("         OVTop.SelectedObjectsButtons.doResetHint();  //clear an enhanced hint\n");
      out.write("      }\n");
      out.write("   \n");
      // Only currentMode is lowercased, not newMode. The early return therefore happens only when
      // newMode is exactly the lowercase form of m_mode.
      out.write("      var currentMode = OVTop.m_mode.toLowerCase();\n");
      // The top row height is "100" when MS55 is truthy and "130" otherwise. Only the browse
      // layout uses this value; the search layout always uses 130.
      out.write("      var browseTopRowSize = ((MS55)?\"100\":\"130\");\n");
      out.write("      if (newMode==currentMode)\n");
      out.write("      {\n");
      out.write("         //nothing to do\n");
      out.write("         return;\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("      //update global variables\n");
      // Leaving search for browse copies three things from the SearchQuery form before the Query
      // frame is overwritten: the context, the name filter, and the subcontainer checkbox as the
      // string "true" or "false".
      out.write("      if (newMode==BROWSE_MODE)\n");
      out.write("      {\n");
      out.write("         //switch to browse mode\n");
      out.write("         if(OVTop.m_mode==SEARCH_MODE) \n");
      out.write("         {\n");
      out.write("\t         // Save data from search mode query for browse mode query\n");
      out.write("\t         OVTop.m_container = OVTop.Query.document.SearchQuery.SQContext.value;\n");
      out.write("\t         OVTop.m_nameFilter = OVTop.Query.document.SearchQuery.SQNameFilter.value;\n");
      out.write("\t         OVTop.m_searchSubContainers = ((OVTop.Query.document.SearchQuery.SQSubContainer.checked)?\"true\":\"false\");\n");
      out.write("//\t\t}else{\n");
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write("\n");
      out.write("\t\t}\n");
      // m_mode changes before any frame is reloaded, so the OV.Mode hidden field built later
      // carries the new mode.
      out.write("         OVTop.m_mode=BROWSE_MODE;\n");
      // The multi-select layout has eight rows and the single-select layout five. With MS55 truthy
      // they are "100,30,50%,30,30,20%,30,5" and "100,30,100%,30,5".
      out.write("         if (OVTop.m_multiSelect==\"true\"){\n");
      out.write("\t\t\t\tOVTop.document.getElementById(\"OVFrames\").rows=(browseTopRowSize+\",30,50%,30,30,20%,30,5\");\n");
      out.write("\t\t }else{\n");
      out.write("\t\t\t\tOVTop.document.getElementById(\"OVFrames\").rows=(browseTopRowSize+\",30,100%,30,5\");\n");
      out.write("\t\t }\n");
      out.write("      }\n");
      // Leaving browse for search copies the context and name filter only if a BrowseQuery form
      // exists; m_searchSubContainers keeps its earlier value. Coming from any other mode, the
      // branch instead points OVTop.resultsFrame at the Results frame.
      out.write("      else if (newMode==SEARCH_MODE)\n");
      out.write("      {\n");
      out.write("         //switch to search mode\n");
      out.write("         if(OVTop.m_mode==BROWSE_MODE)\n");
      out.write("         {\n");
      out.write("\t         // Save data from browse mode query for search mode query\n");
      out.write("\t         if(OVTop.Query.document.BrowseQuery){\n");
      out.write("\t         \tOVTop.m_container = OVTop.Query.document.BrowseQuery.BQContext.value;\n");
      out.write("\t         \tOVTop.m_nameFilter = OVTop.Query.document.BrowseQuery.BQNameFilter.value;\n");
      out.write("\t         }\n");
      out.write("\t\t}else{\n");
      // This output and the return after it sit inside JavaScript // comments. The User.context
      // value written into it is never executed by the browser.
      out.write("//\t\t\t parent.location=\"webacc?taskId=fw.ObjectView&merge=fw.OV.ObjectViewStart&error=fw.OV.ObjectViewNotAllowed&User.context=");
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${requestScope['User.context']}", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, null));
      out.write("&OV.Start=true&OV.Mode=search&fw_from=OVTitle-switchMode-search\";\n");
      out.write("// \t\t \t return;\n");
      out.write("\t\t\tOVTop.resultsFrame=OVTop.Results;\n");
      out.write("\t\t}\n");
      out.write("         OVTop.m_mode=SEARCH_MODE;\n");
      out.write("         if (OVTop.m_multiSelect==\"true\")\n");
      out.write("\t\t\t\tOVTop.document.getElementById(\"OVFrames\").rows=\"130,30,50%,30,30,20%,30,5\";\n");
      out.write("\t\t\telse\n");
      out.write("\t\t\t\tOVTop.document.getElementById(\"OVFrames\").rows=\"130,30,100%,30,5\";\n");
      out.write("      }\n");
      // Every newMode other than browse or search lands here. Leaving browse copies from
      // BrowseQuery when that form exists. Leaving any other mode reads SearchQuery
      // unconditionally, so that form must exist at that point.
      out.write("      else // tree mode\n");
      out.write("      {\n");
      out.write("         iman.debugOV(\"Entering tree mode\");\n");
      out.write(" \t\t if(OVTop.m_mode==BROWSE_MODE)\n");
      out.write(" \t\t {\n");
      out.write(" \t\t \tif(OVTop.Query.document.BrowseQuery){\n");
      out.write("\t         \t// Save data from browse mode query for search mode query\n");
      out.write("\t         \tOVTop.m_container = OVTop.Query.document.BrowseQuery.BQContext.value;\n");
      out.write("\t         \tOVTop.m_nameFilter = OVTop.Query.document.BrowseQuery.BQNameFilter.value;\n");
      out.write("\t         }\n");
      out.write("         }else{\n");
      out.write("\t         // Save data from search mode query for browse mode query\n");
      out.write(" \t         OVTop.m_container = OVTop.Query.document.SearchQuery.SQContext.value;\n");
      out.write("\t         OVTop.m_nameFilter = OVTop.Query.document.SearchQuery.SQNameFilter.value;\n");
      out.write("\t         OVTop.m_searchSubContainers = ((OVTop.Query.document.SearchQuery.SQSubContainer.checked)?\"true\":\"false\");\n");
      out.write("         }\n");
      out.write("         OVTop.m_mode=TREE_MODE;\n");
      // The tree layout has five rows and only the third is visible: "0,0,100%,0,0".
      out.write(" \t\t OVTop.document.getElementById(\"OVFrames\").rows=\"0,0,100%,0,0\";\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("      //setup local variables\n");
      out.write("      var strURL=\"\";\n");
      out.write("      var strHTML=\"\";\n");
      // modeName ends up as "Browse", "Tree" or "Search" and is spliced into merge names such as
      // fw.OV.BrowseQuery and fw.OV.SearchResultsTitleSS.
      out.write("      var modeName=\"Search\";\n");
      out.write("      if(newMode==BROWSE_MODE){\n");
      out.write("      \tmodeName =\"Browse\";\n");
      out.write("      }else if(newMode == TREE_MODE){\n");
      out.write("      \tmodeName = \"Tree\";\n");
      out.write("      }else{\n");
      out.write("      \tmodeName =\"Search\";\n");
      out.write("      }\n");
      out.write("      modeName = ((newMode==TREE_MODE)?\"Tree\":modeName);\n");
      // sm is "MS" only for multi-select outside tree mode; otherwise it is "SS". For example,
      // multi-select search gives merge=fw.OV.SearchResultsMS, while tree mode always gives
      // fw.OV.TreeResultsSS.
      out.write("      var sm = ((OVTop.m_multiSelect==\"true\")?((newMode==TREE_MODE)?\"SS\":\"MS\"):\"SS\");\n");
      // Called after m_mode and the frame rows have changed and before any frame is rewritten.
      out.write("      OVTop.processDisplayCountChange();\n");
      out.write("      \n");
      out.write("      //update Title frame\n");
      // Refreshes this frame's own tab images for the new mode before the sibling frames are
      // cleared.
      out.write("      setupTabs(newMode);\n");
      out.write("      \n");
      out.write("      //clear query, results title, and results frames\n");
      // Each sibling frame is rewritten with an empty PostData form. The submits below use those
      // fresh forms, so the clearing must happen before their action is set.
      out.write("      OVTop.Query.document.open();\n");
      out.write("      OVTop.Query.document.writeln('<HTML><HEAD></HEAD><BODY bgcolor=\"'+OVTop.OV_BGCOLOR+'\"><form name=PostData method=post></form></BODY>');\n");
      out.write("      OVTop.Query.document.close();\n");
      out.write("            iman.debugOV(\"OVTitle.switchMode() after clear Query frame, OVTop.Query.document.close.\");\n");
      out.write("      \n");
      out.write("      OVTop.ResultsTitle.document.open();\n");
      out.write("      OVTop.ResultsTitle.document.writeln('<HTML><HEAD></HEAD><BODY bgcolor=\"'+OVTop.OV_BGCOLOR+'\"><form name=PostData method=post></form></BODY>');\n");
      out.write("      OVTop.ResultsTitle.document.close();\n");
      out.write("            iman.debugOV(\"OVTitle.switchMode() after clear ResultsTitle frame, OVTop.ResultsTitle.document.close.\");\n");
      out.write("      \n");
      // ResultButtons and Results are rewritten only when the frame and its document exist. Query
      // and ResultsTitle are opened without such a check.
      out.write("      if(OVTop.ResultButtons && OVTop.ResultButtons.document){\n");
      out.write("      iman.debugOV(\"OVTitle.switchMode() before clear ResultButtons frame.\");\n");
      out.write("      \tOVTop.ResultButtons.document.open();\n");
      out.write("      \tif (MS55)\n");
      out.write("        \t OVTop.ResultButtons.document.writeln('<HTML><HEAD></HEAD><BODY bgcolor=\"#EFEEE9\" style=\"border-style:solid; border-width:1; border-color:#BFBBB2;\"><form name=PostData method=post></form></BODY>');\n");
      out.write("      \telse\n");
      out.write("        \t OVTop.ResultButtons.document.writeln('<HTML><HEAD></HEAD><BODY bgcolor=\"#EFEEE9\"><form name=PostData method=post></form></BODY>');\n");
      out.write("      \tOVTop.ResultButtons.document.close();\n");
      out.write("      iman.debugOV(\"OVTitle.switchMode() after clear ResultButtons frame, OVTop.ResultButtons.document.close.\");\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("      if(OVTop.Results && OVTop.Results.document){\n");
      out.write("       iman.debugOV(\"OVTitle.switchMode() before clear Results frame.\");\n");
      out.write("       OVTop.Results.document.open();\n");
      out.write("       if (MS55)\n");
      // The Results form gets a FormData span, which later receives the hidden inputs through
      // innerHTML. Its action is replaced with strURL before it is submitted, so the action
      // written here is not the one posted.
      out.write("         OVTop.Results.document.writeln('<HTML><HEAD></HEAD><BODY bgcolor=\"#FFFFFF\" style=\"border-style:solid; border-width:1; border-bottom-width:0; border-color:#BFBBB2;\"><form name=PostData method=post action=\"webacc?fw_from='+fw_respId+'\" ><span id=FormData><!-- switchMode will use innerHTML to dynamically create the input fields here --></span></form></BODY>');\n");
      out.write("       else\n");
      out.write("         OVTop.Results.document.writeln('<HTML><HEAD></HEAD><BODY bgcolor=\"#FFFFFF\"><form name=PostData method=post action=\"webacc\" ><span id=FormData><!-- switchMode will use innerHTML to dynamically create the input fields here --></span></form></BODY>');\n");
      out.write("       OVTop.Results.document.close();\n");
      out.write("       iman.debugOV(\"OVTitle.switchMode() after clear Results frame, OVTop.Results.document.close.\");\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("      //update Query frame\n");
      // resultsLoaded is cleared before any repost, and this function does not set it back.
      out.write("      \tOVTop.resultsLoaded = false;\n");
      // Tree mode skips reposting Query, ResultsTitle and ResultButtons, whose rows are zero
      // height in that layout. Results is still reposted below in every mode.
      out.write("   if(modeName!=\"Tree\"){\n");
      // For browse mode with container C the URL is
      // webacc?taskId=dev.Empty&merge=fw.OV.BrowseQuery&User.context=C&fw_from=OVTitle-switchMode&fw_fromRespId=
      // followed by fw_respId.
      out.write("      strURL=\"webacc?taskId=dev.Empty&merge=fw.OV.\"+modeName+\"Query&User.context=\"+OVTop.m_container+\"&fw_from=OVTitle-switchMode&fw_fromRespId=\"+fw_respId;\n");
      out.write("      OVTop.Query.document.PostData.action=strURL;\n");
      out.write("      iman.debugOV(\"in OVTitle.switchMode() calling OVTop.Query.document.PostData.submit() on \"+OVTop.Query.document.title+\"  with query: \"+strURL); \n");
      out.write("      OVTop.Query.document.PostData.submit();\n");
      out.write("      \n");
      out.write("      //update ResultsTitle frame\n");
      out.write("      strURL=\"webacc?taskId=dev.Empty&merge=fw.OV.\"+modeName+\"ResultsTitle\"+sm+\"&User.context=\"+OVTop.m_container+\"&fw_from=OVTitle-switchMode&fw_fromRespId=\"+fw_respId;\n");
      // The ResultsTitle submit is skipped when its PostData form is missing, whereas the Query
      // submit just above has no such check.
      out.write("      if(OVTop.ResultsTitle.document.PostData){\n");
      out.write("      OVTop.ResultsTitle.document.PostData.action=strURL;\n");
      out.write("      iman.debugOV(\"in OVTitle.switchMode() calling OVTop.ResultsTitle.document.PostData.submit() on \"+OVTop.ResultsTitle.document.title+\"  with query: \"+strURL); \n");
      out.write("      OVTop.ResultsTitle.document.PostData.submit();\n");
      out.write("      }\n");
      out.write("      //update ResultButtons frame\n");
      // resultButtonsLoaded is cleared, and the frame reposted, only when the ResultButtons frame
      // exists.
      out.write("\t  if(OVTop.ResultButtons){      \n");
      out.write("      \tOVTop.resultButtonsLoaded=false;\n");
      out.write("      \tstrURL=\"webacc?taskId=dev.Empty&merge=fw.OV.\"+modeName+\"ResultButtons&User.context=\"+OVTop.m_container+\"&fw_from=OVTitle-switchMode&fw_fromRespId=\"+fw_respId;\n");
      out.write("      \tOVTop.ResultButtons.document.PostData.action=strURL;\n");
      out.write("      \timan.debugOV(\"in OVTitle.switchMode() calling OVTop.ResultButtons.document.PostData.submit() on \"+OVTop.ResultButtons.document.title+\"  with query: \"+strURL); \n");
      out.write("      \tOVTop.ResultButtons.document.PostData.submit();\n");
      out.write("      }\n");
      out.write("   }\n");
      out.write("      //update Results frame   \n");
      // Only the Results request carries error=dev.GenErr and SearchToken=SearchTokenRestart, and
      // it uses taskId=fw.ObjectView instead of dev.Empty. Multi-select browse, for example,
      // yields merge=fw.OV.BrowseResultsMS.
      out.write("      strURL   = \"webacc?taskId=fw.ObjectView&error=dev.GenErr&merge=fw.OV.\"+modeName+\"Results\"+sm+\"&User.context=\"+OVTop.m_container+\"&SearchToken=SearchTokenRestart&fw_from=OVTitle-switchMode-updateResultFrame&fw_fromRespId=\"+fw_respId;\n");
      // The hidden inputs are collected in strHTML. The context id, container, type filter and
      // name filter pass through toTag; the advanced flag, mode, page size and search flags are
      // inserted as they are.
      out.write("      strHTML += '<input type=hidden name=\"Search.ContextId\" value=\"'      +toTag(OVTop.m_searchContextId)+'\">\\n';\n");
      out.write("      strHTML += '<input type=hidden name=\"OV.AdvancedSelection\" value=\"'  +OVTop.m_advSel+'\">\\n';\n");
      out.write("      strHTML += '<input type=hidden name=\"OV.Container\" value=\"'          +toTag(OVTop.m_container)+'\">\\n';\n");
      out.write("      strHTML += '<input type=hidden name=\"OV.Mode\" value=\"'               +OVTop.m_mode+'\">\\n';\n");
      out.write("      strHTML += '<input type=hidden name=\"OV.ResultsPerPage\" value=\"'     +OVTop.m_resultsPerPage+'\">\\n';\n");
      out.write("      \n");
      // Browse always sends OV.SearchSubContainers=false. Search and tree send the saved
      // m_searchSubContainers flag and also OV.SearchOnStartup.
      out.write("      if (newMode==BROWSE_MODE)\n");
      out.write("      {\n");
      out.write("         //no subcontainer searching in browse mode\n");
      out.write("         strHTML += '<input type=hidden name=\"OV.SearchSubContainers\" value=\"false\">\\n';\n");
      out.write("//         OVTop.resultsLoaded=true;\n");
      out.write("//         return;\n");
      out.write("      }\n");
      out.write("      else\n");
      out.write("      {\n");
      out.write("         //possible subcontainer searching in search mode\n");
      out.write("         strHTML += '<input type=hidden name=\"OV.SearchSubContainers\" value=\"'+OVTop.m_searchSubContainers+'\">\\n';\n");
      out.write("         strHTML += '<input type=hidden name=\"OV.SearchOnStartup\" value=\"'    +OVTop.m_searchOnStartup+'\">\\n';\n");
      out.write("      }\n");
      out.write("      \n");
      // In advanced selection, getSelectedTypes receives true and the name filter is sent empty
      // even if m_nameFilter holds a value.
      out.write("      var bAdvanced = OVTop.isAdvSelMode();\n");
      out.write("      strHTML += '<input type=hidden name=\"OV.TypeFilter\" value=\"'         +toTag(OVTop.getSelectedTypes(bAdvanced))+'\">\\n';\n");
      out.write("      if (bAdvanced)\n");
      out.write("      {\n");
      out.write("         strHTML += '<input type=hidden name=\"OV.NameFilter\" value=\"\">\\n';\n");
      out.write("      }\n");
      out.write("      else\n");
      out.write("      {\n");
      out.write("         strHTML += '<input type=hidden name=\"OV.NameFilter\" value=\"'         +toTag(OVTop.m_nameFilter)+'\">\\n';\n");
      out.write("      }\n");
      out.write("      \n");
      out.write("      iman.debugOV(\"in OVTitle.switchMode() Before document.PostData.target='Results' in document with title=\"+document.title);\n");
      // Points this page's own PostData form at the Results frame, so the fallback form chosen
      // below still posts into that frame.
      out.write("      document.PostData.target=\"Results\";\n");
      out.write("      iman.debugOV(\"in OVTitle.switchMode() After setting target = Results: document.PostData.target = \"+document.PostData.target); \n");
      out.write("      iman.debugOV(\"OVTitle::switchMode: URL=\"+strURL);\n");
      out.write("//      window.alert(\"Waiting to launch results window.\")\n");
      out.write("      iman.debugOV(\"OVTitle::switchMode: HTML=\"+strHTML);\n");
      out.write("//      window.alert(\"Waiting to launch results window. html=\"+strHTML);\n");
      // Prefers the form inside the Results frame. If there is none, it falls back to this page's
      // form, whose FormData span sits at the end of the body.
      out.write("      var postDataForm = OVTop.Results.PostData;\n");
      out.write("      if(!postDataForm){\n");
      out.write("       postDataForm = document.PostData;\n");
      out.write("      }\n");
      out.write("      postDataForm.action=strURL;\n");
      // The span is looked up in whichever document owns the chosen form, so the inputs end up
      // inside the form that is actually submitted.
      out.write("      var formDataDiv =  postDataForm.ownerDocument.getElementById(\"FormData\");\n");
      out.write("      formDataDiv.innerHTML = strHTML;\n");
      out.write("\t  postDataForm.submit();\n");
      out.write("      iman.debugOV(\"OVTitle::switchMode: After Results=postDataForm\");\n");
      out.write("   }\n");
      out.write("   \n");
      // Sets each tab image to its active or inactive source and gives a hint only to inactive
      // tabs. It needs the treeGif, browseGif and searchGif images written in the body, so it can
      // only run once the body is parsed, as it does through onLoad.
      out.write("   function setupTabs(newMode)\n");
      out.write("   {\n");
      out.write("      iman.debugOV(\"in OVTitle.setupTabs(newMode=\\\"\"+newMode+\"\\\"\");\n");
      out.write("      //set up tab images\n");
      out.write("      document.getElementById(\"searchGif\").src=((newMode==SEARCH_MODE)?ACTIVE_SEARCH:INACTIVE_SEARCH);\n");
      out.write("      document.getElementById(\"browseGif\").src=((newMode==BROWSE_MODE)?ACTIVE_BROWSE:INACTIVE_BROWSE);\n");
      out.write("      document.getElementById(\"treeGif\").src=((newMode==TREE_MODE)?ACTIVE_TREE:INACTIVE_TREE);\n");
      out.write("      \n");
      out.write("      //set up tab hints\n");
      out.write("      document.getElementById(\"searchGif\").alt=((newMode==SEARCH_MODE)?\"\":SWITCH_TO_SEARCH_HINT);\n");
      out.write("      document.getElementById(\"browseGif\").alt=((newMode==BROWSE_MODE)?\"\":SWITCH_TO_BROWSE_HINT);\n");
      out.write("      document.getElementById(\"treeGif\").alt=((newMode==TREE_MODE)?\"\":SWITCH_TO_TREE_HINT);\n");
      out.write("   }\n");
      out.write("   \n");
      // Runs from the body's onLoad. It draws the tabs for the stored mode, then drives switchMode
      // so that the frames match that mode.
      out.write("   function titleOnLoad()\n");
      out.write("   {\n");
      out.write("   \timan.debug(\"OVTitle: OVTop.m_mode=\"+OVTop.m_mode);\n");
      out.write("      setupTabs(OVTop.m_mode.toLowerCase());\n");
      // For tree, m_mode is first set to "browse". switchMode then does not return early, and it
      // takes the browse-save path instead of reading SearchQuery.
      out.write("\tif(OVTop.m_mode==\"tree\")\n");
      out.write("\t{\n");
      out.write("\t\tOVTop.m_mode=\"browse\";\n");
      out.write("\t\tswitchMode(\"tree\");\n");
      out.write("\t}else{\n");
      // Other values are passed unchanged. If m_mode is already lowercase it equals currentMode,
      // so switchMode returns after resetting the hint, and only the setupTabs call above has any
      // effect.
      out.write("\t\tswitchMode(OVTop.m_mode);\n");
      out.write("\t}\n");
      out.write("   }\n");
      out.write("   \n");
      // Resets the Results frame's hint and then alerts the text from toScript_10, which uses the
      // same key as hintMsg.
      out.write("   function showHint()\n");
      out.write("   {\n");
      out.write("      OVTop.Results.resetHint();\n");
      out.write("      alert(\"");
      if (_jspx_meth_toScript_10(_jspx_page_context))
        return;
      out.write("\");\n");
      out.write("   }\n");
      out.write("\n");
      out.write("</script>\n");
      out.write("</HEAD>\n");
      out.write("\n");
      // OVTop.titleLoaded is set before titleOnLoad runs, so it is already true when switchMode
      // starts rewriting and reposting the sibling frames.
      out.write("<body id=BodyData bgcolor=\"#EFEEEC\" onLoad=\"javascript:OVTop.titleLoaded=true;titleOnLoad()\" style=\"background: #efeeec url('");
      // Module prefix for the background image inside the inline style. The literal after it
      // completes the url and the rest of the rule.
      if (_jspx_meth_moduleUrl_9(_jspx_page_context))
        return;
      out.write("/fw/images/1px_tab_bg.gif') repeat-x; background-position: 0 0;\" >\n");
      out.write("<bgsound id=\"sound\">\n");
      out.write("<div style=\"position:absolute;top:0;left:0\">\n");
      out.write("<table align=bottom align=left cellspacing=0 cellpadding=0 border=0>\n");
      out.write("   <tr>\n");
      // The tabs are written by script so their src can come from the JavaScript constants. They
      // start inactive, and setupTabs activates one at load. Order is tree, browse, search, after
      // a hidden image that uses TABS_BROWSE; that image's link also calls switchMode(TREE_MODE).
      out.write("   <script>\r\n");
      out.write("   \t  document.writeln('<td><a href=\"javascript:switchMode(TREE_MODE)\"><img id=\"browseGifFile\"  style=\"display:none\" src=\"'+TABS_BROWSE+'\" border=0></a></td>');\n");
      out.write("      document.writeln('<td><a href=\"javascript:switchMode(TREE_MODE)\"><img id=\"treeGif\" src=\"'+INACTIVE_TREE+'\" border=0></a></td>');\n");
      out.write("      document.writeln('<td><a href=\"javascript:switchMode(BROWSE_MODE)\"><img id=\"browseGif\" src=\"'+INACTIVE_BROWSE+'\" border=0></a></td>');\n");
      out.write("      document.writeln('<td><a href=\"javascript:switchMode(SEARCH_MODE)\"><img id=\"searchGif\" src=\"'+INACTIVE_SEARCH+'\" border=0></a></td>');\n");
      out.write("   </script>\n");
      // Clicking this cell calls showHint. The hint span inside it starts with display:none.
      out.write("      <td width=16 align=right valign=middle onclick=\"showHint();\">\n");
      out.write("         ");
      // hintImage and hintMsg have to be set here, before the ${hintImage} and ${hintMsg} reads a
      // few writes below.
      if (_jspx_meth_c_set_1(_jspx_page_context))
        return;
      out.write('\n');
      out.write("         ");
      if (_jspx_meth_c_set_2(_jspx_page_context))
        return;
      out.write("\n");
      out.write("         <span id=\"multiselectHint\" style=\"display:none\"><img src=\"");
      // Reads the attributes that c:set stored. hintMsg is evaluated twice, once for alt and once
      // for title, so both show the same text.
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${hintImage}", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, null));
      out.write("\" alt=\"");
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${hintMsg}", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, null));
      out.write("\" title=\"");
      out.write((java.lang.String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${hintMsg}", java.lang.String.class, (javax.servlet.jsp.PageContext)_jspx_page_context, null));
      out.write("\" border=0></span>\n");
      out.write("      </td>\n");
      out.write("   </tr>\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("\n");
      // Fallback form for switchMode when the Results frame has no PostData form. Its FormData
      // span receives the hidden inputs through innerHTML.
      out.write("<form name=PostData method=post action=\"webacc?fw_fromRespId=\"+fw_respId target=\"\">\n");
      out.write("<span id=FormData>\n");
      out.write("   <!-- switchMode will use innerHTML to dynamically create the input fields here -->\n");
      out.write("</span>\n");
      out.write("</form>\n");
      out.write("</body>  \n");
      out.write("</HTML>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException is passed over because it means a tag ended the page on purpose; no
      // error handling is needed.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // With a buffer in use: if the response is already committed, the buffered part is
        // flushed; otherwise it is cleared, so an error page does not follow partial HTML.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // An IOException from the flush or clear was dropped just above, so the original Throwable
        // is the one reported. Without a page context it is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns when a tag skips the page, so the page
      // context goes back to the factory once per request.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the stringtable tag with bundle DevResources and reports whether the page must stop. The
   * handler comes from the stringtable pool. It goes back through reuse only when doEndTag
   * finishes normally; otherwise the finally block releases it through the instance manager.
   */
  private boolean _jspx_meth_stringtable_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:stringtable
    com.novell.emframe.tags.iManStringtableTag _jspx_th_stringtable_0 = (com.novell.emframe.tags.iManStringtableTag) _jspx_tagPool_stringtable_bundle.get(com.novell.emframe.tags.iManStringtableTag.class);
    boolean _jspx_th_stringtable_0_reused = false;
    try {
      _jspx_th_stringtable_0.setPageContext(_jspx_page_context);
      // A null parent marks a top-level tag with no enclosing handler.
      _jspx_th_stringtable_0.setParent(null);
      // The attribute is set before doStartTag, as the tag protocol requires of every attribute.
      _jspx_th_stringtable_0.setBundle("DevResources");
      // The start result is not consulted because the element has no body. Only doEndTag's answer
      // decides whether the page continues.
      int _jspx_eval_stringtable_0 = _jspx_th_stringtable_0.doStartTag();
      // On SKIP_PAGE the method returns before reuse. The flag stays false, so the finally block
      // disposes of this handler instead of pooling it.
      if (_jspx_th_stringtable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_stringtable_bundle.reuse(_jspx_th_stringtable_0);
      _jspx_th_stringtable_0_reused = true;
    } finally {
      // The flag tells releaseTag whether the handler is already back in the pool, so a pooled
      // handler is not released a second time. The call runs on every exit, including a thrown
      // exception.
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringtable_0, _jsp_getInstanceManager(), _jspx_th_stringtable_0_reused);
    }
    return false;
  }

  /**
   * Same steps as stringtable_0, with bundle FwResources. It draws from the same pool, which may
   * hand back the instance stringtable_0 has just returned.
   */
  private boolean _jspx_meth_stringtable_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:stringtable
    com.novell.emframe.tags.iManStringtableTag _jspx_th_stringtable_1 = (com.novell.emframe.tags.iManStringtableTag) _jspx_tagPool_stringtable_bundle.get(com.novell.emframe.tags.iManStringtableTag.class);
    boolean _jspx_th_stringtable_1_reused = false;
    try {
      _jspx_th_stringtable_1.setPageContext(_jspx_page_context);
      _jspx_th_stringtable_1.setParent(null);
      _jspx_th_stringtable_1.setBundle("FwResources");
      int _jspx_eval_stringtable_1 = _jspx_th_stringtable_1.doStartTag();
      if (_jspx_th_stringtable_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_stringtable_bundle.reuse(_jspx_th_stringtable_1);
      _jspx_th_stringtable_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringtable_1, _jsp_getInstanceManager(), _jspx_th_stringtable_1_reused);
    }
    return false;
  }

  /**
   * Writes the moduleUrl output straight to the response as the stylesheet prefix. No attributes
   * are set, so the moduleUrl helpers differ only in their parent and in where their output ends
   * up.
   */
  private boolean _jspx_meth_moduleUrl_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_0 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_0_reused = false;
    try {
      _jspx_th_moduleUrl_0.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_0.setParent(null);
      int _jspx_eval_moduleUrl_0 = _jspx_th_moduleUrl_0.doStartTag();
      if (_jspx_th_moduleUrl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_0);
      _jspx_th_moduleUrl_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_0, _jsp_getInstanceManager(), _jspx_th_moduleUrl_0_reused);
    }
    return false;
  }

  /**
   * Runs the eMFrameScripts tag inside HEAD, with no attributes and no body. It is the only user
   * of its pool.
   */
  private boolean _jspx_meth_eMFrameScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:eMFrameScripts
    com.novell.emframe.tags.iManeMFrameScriptsTag _jspx_th_eMFrameScripts_0 = (com.novell.emframe.tags.iManeMFrameScriptsTag) _jspx_tagPool_eMFrameScripts.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
    boolean _jspx_th_eMFrameScripts_0_reused = false;
    try {
      _jspx_th_eMFrameScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_eMFrameScripts_0.setParent(null);
      int _jspx_eval_eMFrameScripts_0 = _jspx_th_eMFrameScripts_0.doStartTag();
      if (_jspx_th_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_eMFrameScripts.reuse(_jspx_th_eMFrameScripts_0);
      _jspx_th_eMFrameScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_eMFrameScripts_0, _jsp_getInstanceManager(), _jspx_th_eMFrameScripts_0_reused);
    }
    return false;
  }

  /**
   * Prefix for the src of OVBrowserScripts.js, written directly to the response.
   */
  private boolean _jspx_meth_moduleUrl_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_1 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_1_reused = false;
    try {
      _jspx_th_moduleUrl_1.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_1.setParent(null);
      int _jspx_eval_moduleUrl_1 = _jspx_th_moduleUrl_1.doStartTag();
      if (_jspx_th_moduleUrl_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_1);
      _jspx_th_moduleUrl_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_1, _jsp_getInstanceManager(), _jspx_th_moduleUrl_1_reused);
    }
    return false;
  }

  /**
   * Evaluates c:set with var OV_modUrl and a body. The nested moduleUrl output is captured and
   * stored under that name at doEndTag (page scope, the JSTL default), so none of the body reaches
   * the response.
   */
  private boolean _jspx_meth_c_set_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    boolean _jspx_th_c_set_0_reused = false;
    try {
      _jspx_th_c_set_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_0.setParent(null);
      _jspx_th_c_set_0.setVar("OV_modUrl");
      int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
      // With SKIP_BODY the nested moduleUrl helper never runs, and doEndTag receives no body
      // content.
      if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // For a buffered body, the page context's writer is swapped for a BodyContent. The nested
        // helper calls getOut() on the page context, so its output goes into this buffer rather
        // than the response.
        if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_0.doInitBody();
        }
        // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. A true from the nested
        // helper returns at once without popBody, but the service method also stops writing then.
        do {
          if (_jspx_meth_moduleUrl_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_0, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody has to run before doEndTag so that the page context's writer points at the outer
        // writer again when the tag stores its value.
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
   * Nested in c_set_0, with the c:set handler as its parent. Its output goes into that tag's
   * buffered body and becomes the value of OV_modUrl.
   */
  private boolean _jspx_meth_moduleUrl_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_2 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_2_reused = false;
    try {
      _jspx_th_moduleUrl_2.setPageContext(_jspx_page_context);
      // Setting the parent lets this handler reach the enclosing c:set through getParent.
      _jspx_th_moduleUrl_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_0);
      int _jspx_eval_moduleUrl_2 = _jspx_th_moduleUrl_2.doStartTag();
      if (_jspx_th_moduleUrl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_2);
      _jspx_th_moduleUrl_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_2, _jsp_getInstanceManager(), _jspx_th_moduleUrl_2_reused);
    }
    return false;
  }

  /**
   * Runs toScript around the string tag for key OV.Browser.TreeTabActive. The looked-up text is
   * buffered and given to toScript, and toScript's doEndTag decides what appears after
   * ${OV_modUrl}/fw/images/ in ACTIVE_TREE.
   */
  private boolean _jspx_meth_toScript_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_0 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_0_reused = false;
    try {
      _jspx_th_toScript_0.setPageContext(_jspx_page_context);
      _jspx_th_toScript_0.setParent(null);
      int _jspx_eval_toScript_0 = _jspx_th_toScript_0.doStartTag();
      if (_jspx_eval_toScript_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_0.doInitBody();
        }
        do {
          if (_jspx_meth_string_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_0, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_0);
      _jspx_th_toScript_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_0, _jsp_getInstanceManager(), _jspx_th_toScript_0_reused);
    }
    return false;
  }

  /**
   * Looks up key OV.Browser.TreeTabActive with the toScript handler as its parent. Because the
   * page writer is pushed, its output fills toScript_0's body rather than the response.
   */
  private boolean _jspx_meth_string_0(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_0 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_0_reused = false;
    try {
      _jspx_th_string_0.setPageContext(_jspx_page_context);
      _jspx_th_string_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_0);
      _jspx_th_string_0.setKey("OV.Browser.TreeTabActive");
      int _jspx_eval_string_0 = _jspx_th_string_0.doStartTag();
      if (_jspx_th_string_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_0);
      _jspx_th_string_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_0, _jsp_getInstanceManager(), _jspx_th_string_0_reused);
    }
    return false;
  }

  /**
   * Prefix for ACTIVE_SEARCH, written directly before /fw/images/.
   */
  private boolean _jspx_meth_moduleUrl_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_3 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_3_reused = false;
    try {
      _jspx_th_moduleUrl_3.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_3.setParent(null);
      int _jspx_eval_moduleUrl_3 = _jspx_th_moduleUrl_3.doStartTag();
      if (_jspx_th_moduleUrl_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_3);
      _jspx_th_moduleUrl_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_3, _jsp_getInstanceManager(), _jspx_th_moduleUrl_3_reused);
    }
    return false;
  }

  /**
   * Same wrapping as toScript_0, for key OV.Browser.SearchTabActive. Its result is the file-name
   * part of ACTIVE_SEARCH.
   */
  private boolean _jspx_meth_toScript_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_1 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_1_reused = false;
    try {
      _jspx_th_toScript_1.setPageContext(_jspx_page_context);
      _jspx_th_toScript_1.setParent(null);
      int _jspx_eval_toScript_1 = _jspx_th_toScript_1.doStartTag();
      if (_jspx_eval_toScript_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_1.doInitBody();
        }
        do {
          if (_jspx_meth_string_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_1, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_1);
      _jspx_th_toScript_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_1, _jsp_getInstanceManager(), _jspx_th_toScript_1_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.SearchTabActive into toScript_1's buffered body.
   */
  private boolean _jspx_meth_string_1(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_1 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_1_reused = false;
    try {
      _jspx_th_string_1.setPageContext(_jspx_page_context);
      _jspx_th_string_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_1);
      _jspx_th_string_1.setKey("OV.Browser.SearchTabActive");
      int _jspx_eval_string_1 = _jspx_th_string_1.doStartTag();
      if (_jspx_th_string_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_1);
      _jspx_th_string_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_1, _jsp_getInstanceManager(), _jspx_th_string_1_reused);
    }
    return false;
  }

  /**
   * Prefix for ACTIVE_BROWSE.
   */
  private boolean _jspx_meth_moduleUrl_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_4 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_4_reused = false;
    try {
      _jspx_th_moduleUrl_4.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_4.setParent(null);
      int _jspx_eval_moduleUrl_4 = _jspx_th_moduleUrl_4.doStartTag();
      if (_jspx_th_moduleUrl_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_4);
      _jspx_th_moduleUrl_4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_4, _jsp_getInstanceManager(), _jspx_th_moduleUrl_4_reused);
    }
    return false;
  }

  /**
   * Produces the file-name part of ACTIVE_BROWSE from the nested string_2 lookup.
   */
  private boolean _jspx_meth_toScript_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_2 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_2_reused = false;
    try {
      _jspx_th_toScript_2.setPageContext(_jspx_page_context);
      _jspx_th_toScript_2.setParent(null);
      int _jspx_eval_toScript_2 = _jspx_th_toScript_2.doStartTag();
      if (_jspx_eval_toScript_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_2.doInitBody();
        }
        do {
          if (_jspx_meth_string_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_2, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_2);
      _jspx_th_toScript_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_2, _jsp_getInstanceManager(), _jspx_th_toScript_2_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.BrowseTabActive for toScript_2. Only this key distinguishes it from the
   * other string helpers.
   */
  private boolean _jspx_meth_string_2(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_2 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_2_reused = false;
    try {
      _jspx_th_string_2.setPageContext(_jspx_page_context);
      _jspx_th_string_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_2);
      _jspx_th_string_2.setKey("OV.Browser.BrowseTabActive");
      int _jspx_eval_string_2 = _jspx_th_string_2.doStartTag();
      if (_jspx_th_string_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_2);
      _jspx_th_string_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_2, _jsp_getInstanceManager(), _jspx_th_string_2_reused);
    }
    return false;
  }

  /**
   * Prefix for INACTIVE_TREE. That constant is also the initial src of the treeGif image.
   */
  private boolean _jspx_meth_moduleUrl_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_5 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_5_reused = false;
    try {
      _jspx_th_moduleUrl_5.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_5.setParent(null);
      int _jspx_eval_moduleUrl_5 = _jspx_th_moduleUrl_5.doStartTag();
      if (_jspx_th_moduleUrl_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_5);
      _jspx_th_moduleUrl_5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_5, _jsp_getInstanceManager(), _jspx_th_moduleUrl_5_reused);
    }
    return false;
  }

  /**
   * Produces the file-name part of INACTIVE_TREE.
   */
  private boolean _jspx_meth_toScript_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_3 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_3_reused = false;
    try {
      _jspx_th_toScript_3.setPageContext(_jspx_page_context);
      _jspx_th_toScript_3.setParent(null);
      int _jspx_eval_toScript_3 = _jspx_th_toScript_3.doStartTag();
      if (_jspx_eval_toScript_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_3.doInitBody();
        }
        do {
          if (_jspx_meth_string_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_3, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_3);
      _jspx_th_toScript_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_3, _jsp_getInstanceManager(), _jspx_th_toScript_3_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.TreeTabInactive with toScript_3 as its parent.
   */
  private boolean _jspx_meth_string_3(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_3, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_3 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_3_reused = false;
    try {
      _jspx_th_string_3.setPageContext(_jspx_page_context);
      _jspx_th_string_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_3);
      _jspx_th_string_3.setKey("OV.Browser.TreeTabInactive");
      int _jspx_eval_string_3 = _jspx_th_string_3.doStartTag();
      if (_jspx_th_string_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_3);
      _jspx_th_string_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_3, _jsp_getInstanceManager(), _jspx_th_string_3_reused);
    }
    return false;
  }

  /**
   * Prefix for INACTIVE_SEARCH, which is the initial src of searchGif.
   */
  private boolean _jspx_meth_moduleUrl_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_6 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_6_reused = false;
    try {
      _jspx_th_moduleUrl_6.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_6.setParent(null);
      int _jspx_eval_moduleUrl_6 = _jspx_th_moduleUrl_6.doStartTag();
      if (_jspx_th_moduleUrl_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_6);
      _jspx_th_moduleUrl_6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_6, _jsp_getInstanceManager(), _jspx_th_moduleUrl_6_reused);
    }
    return false;
  }

  /**
   * Produces the file-name part of INACTIVE_SEARCH from string_4.
   */
  private boolean _jspx_meth_toScript_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_4 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_4_reused = false;
    try {
      _jspx_th_toScript_4.setPageContext(_jspx_page_context);
      _jspx_th_toScript_4.setParent(null);
      int _jspx_eval_toScript_4 = _jspx_th_toScript_4.doStartTag();
      if (_jspx_eval_toScript_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_4.doInitBody();
        }
        do {
          if (_jspx_meth_string_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_4, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_4);
      _jspx_th_toScript_4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_4, _jsp_getInstanceManager(), _jspx_th_toScript_4_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.SearchTabInactive into toScript_4's buffer.
   */
  private boolean _jspx_meth_string_4(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_4, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_4 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_4_reused = false;
    try {
      _jspx_th_string_4.setPageContext(_jspx_page_context);
      _jspx_th_string_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_4);
      _jspx_th_string_4.setKey("OV.Browser.SearchTabInactive");
      int _jspx_eval_string_4 = _jspx_th_string_4.doStartTag();
      if (_jspx_th_string_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_4);
      _jspx_th_string_4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_4, _jsp_getInstanceManager(), _jspx_th_string_4_reused);
    }
    return false;
  }

  /**
   * Prefix for INACTIVE_BROWSE, which is the initial src of browseGif.
   */
  private boolean _jspx_meth_moduleUrl_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_7 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_7_reused = false;
    try {
      _jspx_th_moduleUrl_7.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_7.setParent(null);
      int _jspx_eval_moduleUrl_7 = _jspx_th_moduleUrl_7.doStartTag();
      if (_jspx_th_moduleUrl_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_7);
      _jspx_th_moduleUrl_7_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_7, _jsp_getInstanceManager(), _jspx_th_moduleUrl_7_reused);
    }
    return false;
  }

  /**
   * Produces the file-name part of INACTIVE_BROWSE.
   */
  private boolean _jspx_meth_toScript_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_5 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_5_reused = false;
    try {
      _jspx_th_toScript_5.setPageContext(_jspx_page_context);
      _jspx_th_toScript_5.setParent(null);
      int _jspx_eval_toScript_5 = _jspx_th_toScript_5.doStartTag();
      if (_jspx_eval_toScript_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_5.doInitBody();
        }
        do {
          if (_jspx_meth_string_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_5, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_5);
      _jspx_th_toScript_5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_5, _jsp_getInstanceManager(), _jspx_th_toScript_5_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.BrowseTabInactive for toScript_5.
   */
  private boolean _jspx_meth_string_5(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_5, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_5 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_5_reused = false;
    try {
      _jspx_th_string_5.setPageContext(_jspx_page_context);
      _jspx_th_string_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_5);
      _jspx_th_string_5.setKey("OV.Browser.BrowseTabInactive");
      int _jspx_eval_string_5 = _jspx_th_string_5.doStartTag();
      if (_jspx_th_string_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_5);
      _jspx_th_string_5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_5, _jsp_getInstanceManager(), _jspx_th_string_5_reused);
    }
    return false;
  }

  /**
   * Prefix for TABS_BROWSE. This is the last constant that takes a module prefix; the hint
   * constants that follow do not.
   */
  private boolean _jspx_meth_moduleUrl_8(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_8 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_8_reused = false;
    try {
      _jspx_th_moduleUrl_8.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_8.setParent(null);
      int _jspx_eval_moduleUrl_8 = _jspx_th_moduleUrl_8.doStartTag();
      if (_jspx_th_moduleUrl_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_8);
      _jspx_th_moduleUrl_8_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_8, _jsp_getInstanceManager(), _jspx_th_moduleUrl_8_reused);
    }
    return false;
  }

  /**
   * Produces the file-name part of TABS_BROWSE from key OV.Browser.BrowseTab.
   */
  private boolean _jspx_meth_toScript_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_6 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_6_reused = false;
    try {
      _jspx_th_toScript_6.setPageContext(_jspx_page_context);
      _jspx_th_toScript_6.setParent(null);
      int _jspx_eval_toScript_6 = _jspx_th_toScript_6.doStartTag();
      if (_jspx_eval_toScript_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_6.doInitBody();
        }
        do {
          if (_jspx_meth_string_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_6, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_6);
      _jspx_th_toScript_6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_6, _jsp_getInstanceManager(), _jspx_th_toScript_6_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.BrowseTab. The key has no Active or Inactive suffix, matching that the
   * hidden image's src never changes.
   */
  private boolean _jspx_meth_string_6(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_6, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_6 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_6_reused = false;
    try {
      _jspx_th_string_6.setPageContext(_jspx_page_context);
      _jspx_th_string_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_6);
      _jspx_th_string_6.setKey("OV.Browser.BrowseTab");
      int _jspx_eval_string_6 = _jspx_th_string_6.doStartTag();
      if (_jspx_th_string_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_6);
      _jspx_th_string_6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_6, _jsp_getInstanceManager(), _jspx_th_string_6_reused);
    }
    return false;
  }

  /**
   * Its output is the whole value of SWITCH_TO_TREE_HINT, with no module prefix or image path
   * around it.
   */
  private boolean _jspx_meth_toScript_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_7 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_7_reused = false;
    try {
      _jspx_th_toScript_7.setPageContext(_jspx_page_context);
      _jspx_th_toScript_7.setParent(null);
      int _jspx_eval_toScript_7 = _jspx_th_toScript_7.doStartTag();
      if (_jspx_eval_toScript_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_7.doInitBody();
        }
        do {
          if (_jspx_meth_string_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_7, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_7);
      _jspx_th_toScript_7_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_7, _jsp_getInstanceManager(), _jspx_th_toScript_7_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.TreeActivation, which becomes the alt text of the tree tab when it is
   * inactive.
   */
  private boolean _jspx_meth_string_7(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_7, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_7 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_7_reused = false;
    try {
      _jspx_th_string_7.setPageContext(_jspx_page_context);
      _jspx_th_string_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_7);
      _jspx_th_string_7.setKey("OV.Browser.TreeActivation");
      int _jspx_eval_string_7 = _jspx_th_string_7.doStartTag();
      if (_jspx_th_string_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_7);
      _jspx_th_string_7_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_7, _jsp_getInstanceManager(), _jspx_th_string_7_reused);
    }
    return false;
  }

  /**
   * Its output is the whole value of SWITCH_TO_BROWSE_HINT.
   */
  private boolean _jspx_meth_toScript_8(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_8 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_8_reused = false;
    try {
      _jspx_th_toScript_8.setPageContext(_jspx_page_context);
      _jspx_th_toScript_8.setParent(null);
      int _jspx_eval_toScript_8 = _jspx_th_toScript_8.doStartTag();
      if (_jspx_eval_toScript_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_8.doInitBody();
        }
        do {
          if (_jspx_meth_string_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_8, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_8.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_8);
      _jspx_th_toScript_8_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_8, _jsp_getInstanceManager(), _jspx_th_toScript_8_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.BrowseActivation for the inactive browse tab's alt text.
   */
  private boolean _jspx_meth_string_8(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_8, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_8 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_8_reused = false;
    try {
      _jspx_th_string_8.setPageContext(_jspx_page_context);
      _jspx_th_string_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_8);
      _jspx_th_string_8.setKey("OV.Browser.BrowseActivation");
      int _jspx_eval_string_8 = _jspx_th_string_8.doStartTag();
      if (_jspx_th_string_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_8);
      _jspx_th_string_8_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_8, _jsp_getInstanceManager(), _jspx_th_string_8_reused);
    }
    return false;
  }

  /**
   * Its output is the whole value of SWITCH_TO_SEARCH_HINT.
   */
  private boolean _jspx_meth_toScript_9(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_9 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_9_reused = false;
    try {
      _jspx_th_toScript_9.setPageContext(_jspx_page_context);
      _jspx_th_toScript_9.setParent(null);
      int _jspx_eval_toScript_9 = _jspx_th_toScript_9.doStartTag();
      if (_jspx_eval_toScript_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_9.doInitBody();
        }
        do {
          if (_jspx_meth_string_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_9, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_9.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_9);
      _jspx_th_toScript_9_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_9, _jsp_getInstanceManager(), _jspx_th_toScript_9_reused);
    }
    return false;
  }

  /**
   * Looks up OV.Browser.SearchActivation for the inactive search tab's alt text.
   */
  private boolean _jspx_meth_string_9(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_9, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_9 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_9_reused = false;
    try {
      _jspx_th_string_9.setPageContext(_jspx_page_context);
      _jspx_th_string_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_9);
      _jspx_th_string_9.setKey("OV.Browser.SearchActivation");
      int _jspx_eval_string_9 = _jspx_th_string_9.doStartTag();
      if (_jspx_th_string_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_9);
      _jspx_th_string_9_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_9, _jsp_getInstanceManager(), _jspx_th_string_9_reused);
    }
    return false;
  }

  /**
   * Its output sits inside the alert call in showHint, between the two double quotes written
   * around it.
   */
  private boolean _jspx_meth_toScript_10(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:toScript
    com.novell.emframe.tags.iManToScript _jspx_th_toScript_10 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_toScript.get(com.novell.emframe.tags.iManToScript.class);
    boolean _jspx_th_toScript_10_reused = false;
    try {
      _jspx_th_toScript_10.setPageContext(_jspx_page_context);
      _jspx_th_toScript_10.setParent(null);
      int _jspx_eval_toScript_10 = _jspx_th_toScript_10.doStartTag();
      if (_jspx_eval_toScript_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_toScript_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_toScript_10.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_toScript_10.doInitBody();
        }
        do {
          if (_jspx_meth_string_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_toScript_10, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_toScript_10.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_toScript_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_toScript_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_toScript.reuse(_jspx_th_toScript_10);
      _jspx_th_toScript_10_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_toScript_10, _jsp_getInstanceManager(), _jspx_th_toScript_10_reused);
    }
    return false;
  }

  /**
   * Looks up OS.Browser.ClickToSelectRange, the same key that string_12 stores as hintMsg.
   */
  private boolean _jspx_meth_string_10(javax.servlet.jsp.tagext.JspTag _jspx_th_toScript_10, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_10 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_10_reused = false;
    try {
      _jspx_th_string_10.setPageContext(_jspx_page_context);
      _jspx_th_string_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_toScript_10);
      _jspx_th_string_10.setKey("OS.Browser.ClickToSelectRange");
      int _jspx_eval_string_10 = _jspx_th_string_10.doStartTag();
      if (_jspx_th_string_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_10);
      _jspx_th_string_10_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_10, _jsp_getInstanceManager(), _jspx_th_string_10_reused);
    }
    return false;
  }

  /**
   * Prefix for the background image URL in the body's inline style.
   */
  private boolean _jspx_meth_moduleUrl_9(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_9 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_9_reused = false;
    try {
      _jspx_th_moduleUrl_9.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_9.setParent(null);
      int _jspx_eval_moduleUrl_9 = _jspx_th_moduleUrl_9.doStartTag();
      if (_jspx_th_moduleUrl_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_9);
      _jspx_th_moduleUrl_9_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_9, _jsp_getInstanceManager(), _jspx_th_moduleUrl_9_reused);
    }
    return false;
  }

  /**
   * Builds the hintImage attribute from a buffered body: the moduleUrl output, the literal
   * /dev/images/, then the text for key Icon.Bulb16.image. All three parts are captured rather
   * than written to the response.
   */
  private boolean _jspx_meth_c_set_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    boolean _jspx_th_c_set_1_reused = false;
    try {
      _jspx_th_c_set_1.setPageContext(_jspx_page_context);
      _jspx_th_c_set_1.setParent(null);
      _jspx_th_c_set_1.setVar("hintImage");
      int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
      if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_1.doInitBody();
        }
        do {
          if (_jspx_meth_moduleUrl_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_1, _jspx_page_context))
            return true;
          // After pushBody, out is the BodyContent, so this literal becomes part of hintImage. For
          // example, prefix P and image name N give P/dev/images/N.
          out.write("/dev/images/");
          if (_jspx_meth_string_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_1, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
      _jspx_th_c_set_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_set_1, _jsp_getInstanceManager(), _jspx_th_c_set_1_reused);
    }
    return false;
  }

  /**
   * Nested under c_set_1. Its output starts the hintImage value ahead of /dev/images/.
   */
  private boolean _jspx_meth_moduleUrl_10(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:moduleUrl
    com.novell.emframe.tags.iManModuleUrlTag _jspx_th_moduleUrl_10 = (com.novell.emframe.tags.iManModuleUrlTag) _jspx_tagPool_moduleUrl.get(com.novell.emframe.tags.iManModuleUrlTag.class);
    boolean _jspx_th_moduleUrl_10_reused = false;
    try {
      _jspx_th_moduleUrl_10.setPageContext(_jspx_page_context);
      _jspx_th_moduleUrl_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_1);
      int _jspx_eval_moduleUrl_10 = _jspx_th_moduleUrl_10.doStartTag();
      if (_jspx_th_moduleUrl_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_moduleUrl.reuse(_jspx_th_moduleUrl_10);
      _jspx_th_moduleUrl_10_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_moduleUrl_10, _jsp_getInstanceManager(), _jspx_th_moduleUrl_10_reused);
    }
    return false;
  }

  /**
   * Looks up Icon.Bulb16.image under c_set_1. The text completes the hintImage path after
   * /dev/images/.
   */
  private boolean _jspx_meth_string_11(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_11 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_11_reused = false;
    try {
      _jspx_th_string_11.setPageContext(_jspx_page_context);
      _jspx_th_string_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_1);
      _jspx_th_string_11.setKey("Icon.Bulb16.image");
      int _jspx_eval_string_11 = _jspx_th_string_11.doStartTag();
      if (_jspx_th_string_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_11);
      _jspx_th_string_11_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_11, _jsp_getInstanceManager(), _jspx_th_string_11_reused);
    }
    return false;
  }

  /**
   * Stores the text for OS.Browser.ClickToSelectRange as the page attribute hintMsg. The hint
   * image's alt and title read that attribute through ${hintMsg}.
   */
  private boolean _jspx_meth_c_set_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    boolean _jspx_th_c_set_2_reused = false;
    try {
      _jspx_th_c_set_2.setPageContext(_jspx_page_context);
      _jspx_th_c_set_2.setParent(null);
      _jspx_th_c_set_2.setVar("hintMsg");
      int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
      if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_c_set_2.doInitBody();
        }
        do {
          if (_jspx_meth_string_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_2, _jspx_page_context))
            return true;
          int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_set_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      _jspx_th_c_set_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_set_2, _jsp_getInstanceManager(), _jspx_th_c_set_2_reused);
    }
    return false;
  }

  /**
   * Nested under c_set_2. Its lookup is the entire buffered body, so hintMsg holds exactly that
   * text.
   */
  private boolean _jspx_meth_string_12(javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:string
    com.novell.emframe.tags.iManStringTag _jspx_th_string_12 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_string_12_reused = false;
    try {
      _jspx_th_string_12.setPageContext(_jspx_page_context);
      _jspx_th_string_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_2);
      _jspx_th_string_12.setKey("OS.Browser.ClickToSelectRange");
      int _jspx_eval_string_12 = _jspx_th_string_12.doStartTag();
      if (_jspx_th_string_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_string_12);
      _jspx_th_string_12_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_string_12, _jsp_getInstanceManager(), _jspx_th_string_12_reused);
    }
    return false;
  }
}
