/*
 * Renders the header frame of a tabbed property book as an HTML page. It draws a title bar with
 * help and preferences buttons, the target's name and optional icon, and one hidden tab strip per
 * chapter. It ends with a script block that indexes pages and chapters for the browser-side tab
 * code. All labels, ids and URLs come from a per-request JSPConduit, plus a "pages" request
 * attribute holding PropertyBookPage objects. _jspService checks the HTTP method, sets up the page
 * context and runs the scripts tag, which may end the page early. It then includes the help
 * scripts and writes the markup, finally calling selectChapter with the chapter that holds the
 * active page.
 */
package org.apache.jsp.portal.modules.fw.skins.default_.devices.browser;

import com.novell.emframe.dev.PropertyBookPage;

import java.util.HashSet;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * One instance serves every request, so per-request data lives in _jspService locals and only the
 * import sets, the tag pool and the lazily built helpers are shared between threads.
 */
public final class BookFrameHeader_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Used on every request to obtain the page context and, in the finally block, to release it.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Not assigned in this class, so getDependants returns whatever this static field holds, which
   * is null unless set elsewhere.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Both import sets are filled once during class initialization and then only read through
    // getPackageImports and getClassImports.
    _jspx_imports_packages = new HashSet<String>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("com.novell.emframe.dev.propertyBook");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new HashSet<String>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit");
    _jspx_imports_classes.add("com.novell.emframe.dev.PropertyBookPage");
    _jspx_imports_classes.add("com.novell.emframe.dev.eMFrameUtils");
  }

  /**
   * Pool of handlers for the scripts tag; it must be created by _jspInit before the first request
   * and is released by _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_emf_scripts_nobody;

  /**
   * Both fields are volatile so the double-checked locking in the two getters below publishes a
   * fully built object to other threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    // The unsynchronized check skips locking once the factory exists; the second check inside the
    // lock stops two threads that both saw null from each building one.
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    // Same double-checked pattern as the expression factory; the manager is needed by releaseTag
    // when a pooled tag is given back.
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  public void _jspInit() {
    _jspx_tagPool_emf_scripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_emf_scripts_nobody.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served, except that error dispatches pass for any method so this
    // page can still render as an error target; a PUT request, for example, gets a 405 and no
    // body.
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
      // No error page URL is given, a session is required, output is buffered in 8192 characters
      // and flushed automatically when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
      out.write('\n');
// Every later variable, string and URL lookup goes through this conduit, which is obtained from
// the current request.
com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);

// Both string tables are loaded here, before any c.string call below, so the labels and messages
// can be resolved.
c.stringTable("DevResources");
c.stringTable("FwResources");


      out.write("\n\n\n<HTML>\n<HEAD>\n   ");
      // When the scripts tag asks to skip the rest of the page, the method returns at once; the
      // finally block still releases the page context.
      if (_jspx_meth_emf_scripts_0(_jspx_page_context))
        return;
      out.write("\n   ");
      // The help scripts page is included with flushing enabled, so everything buffered so far is
      // written out before the included output.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/HelpScripts_inc.jsp"), out, true);
      out.write("\n\n   <SCRIPT language=\"JavaScript\" src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/javascripts/BookScripts.js\"></SCRIPT>\n   <SCRIPT language=\"JavaScript\" src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/javascripts/BookScriptsBrowser.js\"></SCRIPT>\n   <LINK rel=\"stylesheet\" href=\"");
      out.print( c.getModulesUrl() );
      out.write("/fw/css/bookStyles.css\">\n   <STYLE>body,td { background-color: #ffffff; color: #000000 }</STYLE>\n\n   <SCRIPT>\n\n      function createNewWindow(url,myname,w,h)\n      {\n         var scrollbars = true;\n         LeftPosition=(screen.width)?(screen.width-w)/2:100;\n         TopPosition=(screen.height)?(screen.height-h)/2:100;\n         settings='width='+w+',height='+h+',top='+TopPosition+',left='+ LeftPosition+',scrollbars='+scrollbars+',location=no,directories=no,status=no,menubar=no,toolbar=no,resizable=no';\n         win=window.open(url,myname,settings);\n         if(win.focus)\n         {\n            win.focus();\n         }\n      }\n\n\n      function showPrefs()\n      {\n         createNewWindow(\"frameservice?taskId=");
      // toScript is applied because the task id is placed inside a JavaScript string literal in
      // the generated URL.
      out.print( com.novell.webaccess.common.JSPConduit.toScript(c.var("taskId")) );
      out.write("&nextState=showPageOrder&activePage=0\", \"iManager\", 600, 500);\n      }\n\n      function showHelp()\n      {\n         if(parent.bookBody.document.forms[0].helpfile)\n         {\n            var helpFile = parent.bookBody.document.forms[0].helpfile.value;\n            if(helpFile != null && helpFile.length>0)\n            {\n               launchHelp(helpFile);\n            }\n            else\n            {\n               alert(\"");
      out.print( c.string("Book.NoHelp") );
      out.write("\");\n            }\n         }\n      }\n\n      ");
      out.write("\n      vars_taskId = \"");
      out.print( com.novell.webaccess.common.JSPConduit.toScript(c.var("taskId")) );
      out.write("\";\n      vars_isMoo = ");
      // The JavaScript flag becomes true only when the variable's text is exactly "true"; any
      // other value, including "TRUE", writes false.
      if (c.var("Task.moo").equals("true")) {
        out.write("true");
      } else {
        out.write("false");
      }
      out.write(";\n      rc_pageLoading = \"");
      out.print( c.string("Book.pageLoading") );
      out.write("\";\n\t  rc_confirmRefresh = \"");
      out.print( c.string("Book.confirmRefresh") );
      out.write("\";\n      function init()\n      {\n         window.isLoaded=true;\n\n        ");
      out.write("\n         ");
      out.write("\n         ");
      out.write("\n\n         initMenu();\n      }\n    </SCRIPT>\n</HEAD>\n<BODY onload=\"init()\">\n\n<TABLE style=\"margin-bottom:10\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"#ffffff\">\n  <TR>\n  <TD>\n         <SPAN id=\"helpButton\" style=\"visibility:hidden; float:right\">&nbsp;<A href=\"Javascript: parent.bookHeader.showHelp();\"><IMG name=\"Help\" alt=\"");
      out.print( c.string("Button.Help.alt") );
      out.write("\" title=\"");
      out.print( c.string("Button.Help.alt") );
      out.write("\" src=\"");
      out.print( c.getModulesUrl() + "/dev/images/help_16.gif" );
      out.write("\" border=0></A></SPAN>\n         <SPAN id=\"prefrencesButton\" style=\"visibility:visible; float:right\">&nbsp;<A href=\"Javascript: showPrefs();\"><IMG name=\"Prefs\" alt=\"");
      out.print( c.string("Book.Preferences") );
      out.write("\" title=\"");
      out.print( c.string("Book.Preferences") );
      out.write("\" src=\"");
      out.print( c.getModulesUrl() + "/dev/images/prefs_16.gif" );
      out.write("\" border=0></A></SPAN>\n      </TD>\n  </TR>\n   <TR>\n      <TD>\n      ");

         // Read once here and printed through toHTML as the visible name, while the title
         // attribute below uses toDisplay on the same variable.
         String targetDisplayName = c.var("Book.Target.displayName");

         
      out.write("\n            <FONT class=headpb>");
      out.print( c.var("Task.displayName") );
      out.write(":&nbsp;</FONT>\n            ");
      // The icon image is written only when the variable is defined and not empty; def is tested
      // first, so var is not read for a key that does not exist.
      if (c.def("Book.Target.icon") && !c.var("Book.Target.icon").equals(""))
      {
      
      out.write("<IMG src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/dir/");
      out.print( c.var("Book.Target.icon") );
      out.write("\" alt=\"");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay(c.var("Book.Target.Type.displayName")) );
      out.write("\" title=\"");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay(c.var("Book.Target.Type.displayName")) );
      out.write("\" border=0 ALIGN=\"absmiddle\">");

         }
      
      out.write("\n            <span class=head1pb style=\"position:absolute;\" title=\"");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay(c.var("Book.Target.displayName")) );
      out.write('"');
      out.write('>');
      out.print( com.novell.webaccess.common.JSPConduit.toHTML(targetDisplayName) );
      out.write("</span>\n            ");
      // The warning link appears only for a non-empty warning text, which is escaped with toScript
      // because it becomes the argument of an alert call.
      if (!c.var("Book.countWarning").equals("")) {
      
      out.write("&nbsp;<A href=\"#\" onClick=\"alert('");
      out.print( com.novell.webaccess.common.JSPConduit.toScript(c.var("Book.countWarning")) );
      out.write("')\" style=\"color: #039; text-decoration: underline; font-size:13px\">");
      out.print( com.novell.webaccess.common.JSPConduit.toDisplay(c.string("General.countWarningLink")) );
      out.write("</A>");
 } 
      out.write("\n      </TD>\n    \n   </TR>\n   <TR style=\"height:0;background-color:#458ab9;\"><td colspan=2 style=\"font-size:2\">&nbsp;</td></tr>\n</TABLE>\n\n\n\n\n\n");

   

   // Stays 0 unless a sub-tab id below equals activePage; if several match, the last one written
   // wins.
   int selectedChapter = 0; //index of the chapter containing the active page

   int chapterCount = c.toInt("chapter.count");
   // Matches the cells in the tab row: a spacer cell, the left-edge image, a label and an edge
   // image per chapter, and one filler cell; with 3 chapters that is 2*3+3 = 9, so the sub-tab
   // cell spans the whole row.
   int nCols = (2*chapterCount) + 3;
   
      out.write("\n\n\n");
 // Each chapter gets its own hidden DIV (tab0, tab1, ...) that draws the full strip with that
 // chapter selected; the browser shows one of them through selectChapter.
 for ( int tabi = 0; tabi < chapterCount; tabi++ ) { 
      out.write("\n<DIV id=\"tab");
      out.print( tabi );
      out.write("\" style=\"position:absolute; left:10px; top:45px; width:500px; height:62px; overflow:auto; display:none;\">\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n   <TR><TD HEIGHT=\"3px\"></TD></TR>\n   <TR>\n      <TD width=\"5\"><img src=\"spacer.gif\" width=\"5\" height=\"1\" border=\"0\"></TD>\n\t\t<TD><IMG src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/first_left_");
 // The left edge image is the "on" variant only in the DIV whose selected chapter is the first
 // one.
 if ( tabi == 0 ) { 
      out.write("on");
 } else { 
      out.write("off");
 } 
      out.write(".gif\" width=\"18\" height=\"20\" border=\"0\"></TD>\n\n\n      ");
 for (int tabj = 0; tabj < chapterCount; tabj++) { 
      out.write("\n\n         <TD class=\"");
 if ( tabi == tabj ) { 
      out.write("tab1s");
 } else { 
      out.write("tab1u");
 } 
      out.write("\" nowrap><NOBR><A href=\"#\" onClick=\"if(showPage('");
      // Clicking a chapter tab shows that chapter's first page and switches the strip only if
      // showPage returns true.
      out.print( c.var("chapter."+tabj+".0.id") );
      out.write("')==true)selectChapter(");
      out.print( tabj);
      out.write("); return false;\"><SPAN class=\"");
 if ( tabi == tabj ) { 
      out.write("tab1s");
 } else { 
      out.write("tab1u");
 } 
      out.write('"');
      out.write('>');
      out.print( c.var("chapter."+tabj+".name") );
      out.write("</SPAN></A></NOBR></TD>\n\n         ");

            String image = null;
            // The edge image depends on where the selected chapter sits; with 3 chapters and tabi
            // 1 the loop picks overlap_off_on for tabj 0, overlap_on_off for tabj 1 and
            // last_right_off for the last tab.
            if (tabj + 1 == chapterCount) {
               // Means we're the last tab on the screen
               if ( tabi == tabj ) {
                  image = "last_right_on.gif";
               } else {
                  image = "last_right_off.gif";
               }
            } else if ( tabi == tabj ) {
               image = "overlap_on_off.gif"; // the selected tab with an unselected tab next to it
            } else if ( tabi == (tabj + 1)) {
               image = "overlap_off_on.gif"; //unselected tab with selected tab next to it
            } else {
               image = "overlap_off_off.gif";
            }
         
      out.write("\n\n         <TD><IMG src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/");
      out.print( image );
      out.write("\" width=\"18\" height=\"20\" border=\"0\"></TD>\n\n         ");
 // After the last tab one empty cell takes the remaining width so the tabs stay left-aligned.
 if (tabj + 1 == chapterCount) { 
      out.write("<TD width=\"100%\"></TD>");
 } //expand to fill width
 } 
      out.write("\n   </TR>\n\n\n   <TR>\n      <TD class=\"tab2u\" colspan=");
      out.print( nCols );
      out.write(" >\n         ");
 
            // A chapter with a count other than 1 lists all its pages as links separated by bars;
            // a count of 0 writes nothing.
            int currentChapterSize = c.toInt("chapter."+tabi+".count");
            if (currentChapterSize != 1) {
               for (int subtabi = 0; subtabi < currentChapterSize; subtabi++) {
                  String chapterId = c.var("chapter."+tabi+"."+subtabi+".id");
                  String chapterName = c.var("chapter."+tabi+"."+subtabi+".name"); 
                  
      out.write("<NOBR>&nbsp;<A href=\"#\" onClick=\"showPage('");
      out.print( chapterId );
      out.write("');\" ");
// This check runs while the link is being written, so it sets the chapter that the final
// selectChapter call shows.
if (chapterId.equals(c.var("activePage"))) {selectedChapter = tabi;}
      out.write("><SPAN id=\"tab_");
      out.print( chapterId );
      out.write('"');
      out.write(' ');
 // Only the first page of the first chapter starts with the selected class tab2s, whatever the
 // active page is.
 if ( tabi == 0 && subtabi == 0) { 
      out.write("class=\"tab2s\"");
 } else { 
      out.write("class=\"tab2u\"");
 } 
      out.write('>');
      out.print( chapterName );
      out.write("</SPAN></A>&nbsp;");
 // A bar is written between sub-tabs but not after the last one; with 3 pages the output reads A |
 // B | C.
 if (subtabi+1 < currentChapterSize ) { 
      out.write('|');
 } 
      out.write("<NOBR>");
} } else {
  for (int subtabi = 0; subtabi < currentChapterSize; subtabi++) {
     String chapterId = c.var("chapter."+tabi+"."+subtabi+".id");
     String chapterName = c.var("chapter."+tabi+"."+subtabi+".name"); 
  
     // A blank name writes an empty DIV carrying the tab_ id instead of a link, so no label shows
     // but an element with that id still exists for the scripts.
     if(chapterName.trim().length() == 0) { 
      out.write("\n                   <NOBR>&nbsp;<DIV id=\"tab_");
      out.print( chapterId );
      out.write("\" ></DIV>&nbsp;<NOBR>\n                   ");
} else { 
      out.write("<NOBR>&nbsp;<A href=\"#\" onClick=\"showPage('");
      out.print( chapterId );
      out.write("');\" ");
if (chapterId.equals(c.var("activePage"))) {selectedChapter = tabi;}
      out.write("><SPAN id=\"tab_");
      out.print( chapterId );
      out.write('"');
      out.write(' ');
 if ( tabi == 0 && subtabi == 0) { 
      out.write("class=\"tab2s\"");
 } else { 
      out.write("class=\"tab2u\"");
 } 
      out.write('>');
      out.print( chapterName );
      out.write("</SPAN></A>&nbsp;");
 if (subtabi+1 < currentChapterSize ) { 
      out.write('|');
 } 
      out.write("<NOBR>");
} } }  
      out.write("\n      </TD>\n   </TR>\n</TABLE>\n</DIV>\n");
 } 
      out.write("\n\n<DIV id=\"leftButton\"  style=\"position:absolute; left:3px; top:45px; display:none;\"><A href=\"#\" onmousedown=\"startUp()\" onmouseout=\"stopUp()\" onmouseup=\"stopUp()\" ><IMG src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/rightArrow.gif\" border=\"0\"></A></DIV>\n<DIV id=\"rightButton\" style=\"position:absolute; left:570px; top:65px; display:none;\"><A href=\"#\" onmousedown=\"startDown()\" onmouseout=\"stopDown()\" onmouseup=\"stopDown()\"><IMG src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/leftArrow.gif\" border=\"0\"></A></DIV>\n\n\n\n<SCRIPT>\n\tvar pageIndiciesByPageId = new Object();\n\t ");

		// The caller must store a Vector of PropertyBookPage under "pages"; each id is mapped to
		// its 1-based position as a string, so the second page's id maps to "2".
		Vector pages = (Vector) request.getAttribute("pages");
		int pageSize = pages.size();
		for(int pagei = 0; pagei < pageSize; pagei++)
		{
			PropertyBookPage tempPage = (PropertyBookPage)pages.get(pagei);
			String tempId = 	tempPage.getId();
			// The page id is written between quotes as it stands, with no escaping applied.
			out.print("pageIndiciesByPageId[\"" + tempId + "\"] =  \"" + (pagei + 1) + "\";");
		}
	
      out.write("\n\t\n   tabs = [\n   ");

      // Builds the tabs array as one inner array per chapter of [id, name] pairs; commas go only
      // between elements, so two chapters with 2 and 1 pages give [[[a,A],[b,B]],[[c,C]]].
      int tabiSize =  c.toInt("chapter.count");
      for ( int tabi = 0; tabi < tabiSize; tabi++)
      {
      	 out.print("[");
         int tabjSize =  c.toInt("chapter."+tabi+".count");

         for (int tabj = 0; tabj < tabjSize; tabj++)
         {
            String key = "chapter."+tabi+"."+tabj;
            out.print("[\"" + c.var(key+".id") + "\", \"" + c.var(key+".name") + "\"]");    
            if (tabj < tabjSize -1) {out.print(",");}
         }
         
         out.print("]"); 
         if (tabi < tabiSize -1) {out.print(",");}
      }  
      out.write("\n   ]\n\n\n   ");

         for (int i = 0; i < chapterCount; i++)
         {
           out.println("activePage"+c.var("chapterIndex")+"=0;");
         }
      
      // This call is written last, after pageIndiciesByPageId and tabs are defined, so the chosen
      // chapter's DIV is shown only once the data exists.
      out.write("\n\n    selectChapter(");
      out.print( selectedChapter );
      out.write(");\n</SCRIPT>\n</BODY>\n</HTML>\n");
    } catch (java.lang.Throwable t) {
      // A SkipPageException is treated as a normal stop and ignored; for any other error, buffered
      // output is flushed if the response is already committed, otherwise cleared so the error
      // handling starts with an empty buffer.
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
      // Runs on every path, including the early return after the scripts tag and the error path,
      // so the page context is always given back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the body-less scripts tag and returns true when its end tag answers SKIP_PAGE, which
   * tells _jspService to stop writing.
   */
  private boolean _jspx_meth_emf_scripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  iman:eMFrameScripts
    com.novell.emframe.tags.iManeMFrameScriptsTag _jspx_th_emf_scripts_0 = (com.novell.emframe.tags.iManeMFrameScriptsTag) _jspx_tagPool_emf_scripts_nobody.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
    boolean _jspx_th_emf_scripts_0_reused = false;
    try {
      _jspx_th_emf_scripts_0.setPageContext(_jspx_page_context);
      // The tag sits at the top level of the page, so it has no enclosing tag.
      _jspx_th_emf_scripts_0.setParent(null);
      _jspx_th_emf_scripts_0.doStartTag();
      if (_jspx_th_emf_scripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // The handler goes back to the pool only after a normal end; when SKIP_PAGE returns early,
      // reused stays false and releaseTag handles it as not pooled.
      _jspx_tagPool_emf_scripts_nobody.reuse(_jspx_th_emf_scripts_0);
      _jspx_th_emf_scripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_emf_scripts_0, _jsp_getInstanceManager(), _jspx_th_emf_scripts_0_reused);
    }
    return false;
  }
}
