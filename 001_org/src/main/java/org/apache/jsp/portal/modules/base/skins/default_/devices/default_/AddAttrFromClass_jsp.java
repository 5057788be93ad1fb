/*
 * Renders an HTML dialog for adding optional attributes to a schema class. Two multi-select lists
 * let the user move attribute names between an available list and an optional list, and a
 * read-only box shows the attributes the class already has. Localized text comes from string
 * tables loaded into a request-bound JSPConduit, and the list contents come from conduit variables
 * holding counts and numbered elements. Embedded JavaScript keeps both lists sorted and, on OK,
 * joins the optional list into a hidden field before posting. The tag pool must be created in
 * _jspInit before any request, is borrowed by the cancel-button helper on each request, and is
 * released in _jspDestroy.
 */
package org.apache.jsp.portal.modules.base.skins.default_.devices.default_;

import com.novell.emframe.tags.iManCancelBtnTag;
import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public final class AddAttrFromClass_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns this map, so getDependants returns null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Records the page's package and class imports, which getPackageImports and getClassImports
    // hand back to the JSP runtime through JspSourceImports.
    _jspx_imports_packages = new java.util.HashSet<java.lang.String>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<java.lang.String>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit");
    _jspx_imports_classes.add("com.novell.emframe.dev.eMFrameUtils");
  }

  /**
   * Pool of cancel-button tag handlers for a tag with no body. _jspInit fills it,
   * _jspx_meth_iManCancelBtnTag_0 borrows from it, and _jspDestroy releases it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iManCancelBtnTag_nobody;

  /**
   * These two fields are volatile because the getters below use double-checked locking, which
   * needs the unlocked read to see a fully built object.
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

  /**
   * Builds the expression factory lazily from the servlet context. The second null check inside
   * the lock ensures that when two threads race, only the first assigns it.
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
   * Builds the InstanceManager lazily in the same way. The cancel-button helper's finally block
   * calls this getter when it releases its tag.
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

  public void _jspInit() {
    _jspx_tagPool_iManCancelBtnTag_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_iManCancelBtnTag_nobody.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD reach the page. For example, a PUT gets a 405 and no output. An
    // error dispatch is let through with any method so the page can still render as an error page.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)
        && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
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
      // The content type is set before the page context exists, so the writer it creates encodes
      // in UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is needed, an 8192-byte buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write('\n');

  // The three string tables are loaded here, before any conduit.string lookup below.
  JSPConduit conduit = JSPConduit.getJSPConduit(request);
  conduit.stringTable("DevResources");
  conduit.stringTable("BaseResources");
  conduit.stringTable("FwResources");

out.write("\n\n<HTML>\n<HEAD>\n<TITLE>");
// Text placed in markup passes through toDisplay. Text placed inside JavaScript string literals
// passes through toScript instead.
out.print(JSPConduit.toDisplay(conduit.string("AddAttribute.Title")));
out.write("</TITLE>\n<LINK rel=\"stylesheet\" href=\"");
out.print(conduit.getModulesUrl()+"/dev/css/hf_style.css");
out.write("\" type=\"text/css\">\n\n");
// Each include passes flush true, so the buffered output is flushed before the included page
// writes. After the first flush the response is committed, which changes what the catch block does
// with the buffer.
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
out.write('\n');
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
out.write('\n');
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/MoveListItems_inc.jsp"), out, true);
// detectBrowser wires double-clicks with attachEvent when MSIE appears in the version string.
// Otherwise it sorts both lists, and the sort functions attach the dblclick listeners to the
// options they rebuild. refreshParent runs on unload and sends the opener back to the class-info
// state for the selected class.
out.write("\n</HEAD>\n\n<!-------------------------JAVA SCRIPT STARTS HERE--------------------------------------->\n<SCRIPT language=\"JavaScript\">\n\nfunction detectBrowser(){\n    var appVer = navigator.appVersion;\n    var iePos = appVer.indexOf('MSIE');\n        if (iePos != -1){\n    \t    document.ChooseAttrForm.AvailableAttr.attachEvent('ondblclick',addSelected);\n    \t    document.ChooseAttrForm.OptionalAttr.attachEvent('ondblclick',removeSelected);\n\t    }\n        else{\n            var availAttrOpt = document.ChooseAttrForm.AvailableAttr.options;\n\t        var optAttrOpt = document.ChooseAttrForm.OptionalAttr.options;\n\n            sortAvailList(availAttrOpt);\n            sortOptList(optAttrOpt);\n        }\n}\n\nfunction refreshParent()\n{\n   var url = \"frameservice?taskId=\"+opener.fw_taskId+\"&SelectedClass=");
out.print(JSPConduit.toScript(conduit.var("SelectedClass")));
// addSelected walks the list from the end because setting an option to null shifts the later ones
// down. For example, with indices 1 and 3 selected out of 5, removing 3 first leaves index 1
// pointing at the same option.
out.write("&nextState=getSelectedClass&merge=base.ShowClassInfo&Task.SelectedButton=nextSelected\";\n   opener.location.href=url;\n   window.focus();\n}\n\nwindow.onunload = refreshParent;\n\nfunction nextSelected()\n{\n   if(getSelectedAttribute())\n   {\n      document.ChooseAttrForm.elements[\"nextState\"].value=\"getSelectedAttribute\";\n      document.ChooseAttrForm.elements[\"Task.SelectedButton\"].value=\"nextSelected\";\n      document.ChooseAttrForm.submit();\n   }\n}\n\nfunction addSelected()\n{\n   var availOpt = document.ChooseAttrForm.AvailableAttr.options;\n   var optOpt = document.ChooseAttrForm.OptionalAttr.options;\n   checkSelection();\n   for (var i=(availOpt.length-1); i>=0; i--)\n   {\n      if(availOpt[i].selected)\n      {\n         optOpt[optOpt.length] = new Option(availOpt[i].text, availOpt[i].value, false,false);\n         availOpt[i] = null;\n      }\n   }\n   sortOptList(optOpt);\n   document.ChooseAttrForm.AvailableAttr.selectedIndex=-1;\n}\n\nfunction checkSelection()\n{\n   var availOpt = document.ChooseAttrForm.AvailableAttr.options;\n");
out.write("   if(document.ChooseAttrForm.AvailableAttr.selectedIndex == -1)\n   {\n      alert(\"");
out.print(JSPConduit.toScript(conduit.string("AddAttribute.MustMakeSelection")));
// removeSelected shows the wait message first, then moves each selected optional entry back to the
// available list and re-sorts that list after every move.
out.write("\");\n      return false;\n   }\n   return true;\n}\n\nfunction removeSelected()\n{\n   var availAttrOpt = document.ChooseAttrForm.AvailableAttr.options;\n   var optAttrOpt = document.ChooseAttrForm.OptionalAttr.options;\n   alert(\"");
out.print( JSPConduit.toScript(conduit.string("CreateClass.Wait")));
// Both sort functions copy text and value into arrays, sort them, and rebuild every option.
// Rebuilt options are new objects, so outside MSIE the dblclick listener is added again. Every
// rebuilt option ends up unselected because the fourth array entry is always false.
out.write("\");\n   for (var i=(optAttrOpt.length-1); i>=0; i--)\n   {\n      if(optAttrOpt[i].selected)\n      {\n         availAttrOpt[availAttrOpt.length] = new Option(optAttrOpt[i].text, optAttrOpt[i].value, false,false);\n         optAttrOpt[i] = null;\n         sortAvailList(availAttrOpt);\n      }\n   }\n}\n\nfunction sortOptList(x)\n{\n    var iePos = navigator.appVersion.indexOf('MSIE');\n    sortedArray = new Array();\n\n    for (var i=0; i<x.length; i++) {\n        sortedArray[i] = new Array(x[i].text, x[i].value, false, false);\n    }\n\n    sortedArray.sort(sortBYtext);\n\n    for (var i=0; i<x.length; i++) {\n        x[i] = new Option(sortedArray[i][0], sortedArray[i][1], sortedArray[i][2], sortedArray[i][3]);\n        if (iePos == -1)\n            x[i].addEventListener(\"dblclick\",removeSelected, false);\n        x[i].selected = sortedArray[i][3];\n    }\n\n    return;\n}\n\n\nfunction sortAvailList(x)\n{\n    var iePos = navigator.appVersion.indexOf('MSIE');\n    sortedArray = new Array();\n\n    for (var i=0; i<x.length; i++) {\n        sortedArray[i] = new Array(x[i].text, x[i].value, false, false);\n");
// sortBYtext compares case-insensitively, so "apple" sorts before "Banana". getSelectedAttribute
// joins the texts of every optional entry, turning cn and mail into "cn,mail" and an empty list
// into an empty string. It returns true on every path, so nextSelected always submits.
out.write("    }\n\n    sortedArray.sort(sortBYtext);\n\n    for (var i=0; i<x.length; i++) {\n        x[i] = new Option(sortedArray[i][0], sortedArray[i][1], sortedArray[i][2], sortedArray[i][3]);\n        if (iePos == -1)\n            x[i].addEventListener(\"dblclick\",addSelected, false);\n        x[i].selected = sortedArray[i][3];\n    }\n\n    return;\n}\n\n\nfunction sortBYtext(a,b)\n{\n    if(a[0].toLowerCase() < b[0].toLowerCase())\n    {\n        return -1;\n    }\n\n    if(a[0].toLowerCase() > b[0].toLowerCase())\n    {\n        return 1;\n    }\n\n    return 0;\n}\n\nfunction getSelectedAttribute()\n{\n    var optOpt = document.ChooseAttrForm.OptionalAttr.options;\n   var boxLength = optOpt.length;\n   var str=\"\";\n   var strAllOptAttr=\"\";\n   array = new Array(boxLength);\n   if (boxLength != 0)\n   {\n    \t// Get everything from the optional attribute box\n   \t\tfor (var i=0; i<boxLength; i++)\n   \t\t{\n\t      \t// Storing all of the selected text into an array\n     \t\tarray[i] = optOpt[i].text;\n   \t\t}\n   \t\t// Adding comma delimited string so it can be sent to the java file\n");
out.write("   \t\tvar strAllOptAttr = array.join(\",\");\n   }\n   document.ChooseAttrForm.elements[\"SelectedAttribute\"].value=strAllOptAttr;\n   return true;\n} // end of getSelectedAttribute\n\nfunction closeSelected()\n{\n   ");
 // This server-side branch picks the body of closeSelected when the page is rendered. For the
 // "default" device type it navigates to the class-information task, and for any other type it
 // closes the window.
 if(session.getAttribute("DeviceType").equals("default")) { 
out.write("\n      var SelectedClass=document.ChooseAttrForm.elements[\"SelectedClass\"].value;\n      window.location.href=\"webacc?taskId=base.ClassInformation\"+\"&SelectedClass=\"+urlEncode(SelectedClass)+\"&merge=base.ShowClassInfo&nextState=getSelectedClass&Task.SelectedButton=nextSelected&User.context=");
out.print( JSPConduit.toScript(conduit.var("User.context")));
out.write("\"\n   ");
 } else { 
out.write("\n      window.close()\n   ");
 } 
// onLoad calls setFocus before detectBrowser. nextState and Task.SelectedButton start blank, and
// nextSelected fills them in just before it submits. The other hidden fields carry conduit
// variables back to webacc on the post.
out.write("\n}\n\nfunction setFocus()\n{\n   document.ChooseAttrForm.AvailableAttr.focus();\n   document.ChooseAttrForm.AvailableAttr[0].selected=true;\n}\n</SCRIPT>\n</HEAD>\n\n<BODY text=\"#000000\" link=\"#000000\" vlink=\"#000000\" alink=\"#000000\" bgcolor=\"#FFFFFF\" onLoad=\"setFocus(),detectBrowser();\">\n<FORM name=\"ChooseAttrForm\" method=post action=\"webacc\">\n\n<!------------------------ BEGIN WEBACCESS VARIABLES ---------------------------->\n\n<INPUT type=\"hidden\" name=\"merge\" value=\"\">\n<INPUT type=\"hidden\" name=\"error\" value=\"dev.GenErr\">\n<INPUT type=\"hidden\" name=\"User.context\" value=\"");
out.print( JSPConduit.toDisplay(conduit.var("User.context")));
out.write("\">\n<INPUT type=\"hidden\" name=\"taskId\" value=\"");
out.print( JSPConduit.toDisplay(conduit.var("taskId")));
out.write("\">\n<INPUT type=\"hidden\" name=\"nextState\" value=\"\">\n<INPUT type=\"hidden\" name=\"Task.SelectedButton\" value=\"\">\n<INPUT type=\"hidden\" name=\"SelectedClass\" value=\"");
out.print( JSPConduit.toDisplay(conduit.var("SelectedClass")));
out.write("\">\n<INPUT type=\"hidden\" name=\"SelectedAttribute\" value=\"");
out.print( JSPConduit.toDisplay(conduit.var("SelectedAttribute")));
out.write("\">\n<INPUT type=\"hidden\" name=\"strAddOptAttr\" value=\"");
out.print( JSPConduit.toDisplay(conduit.var("strAddOptAttr")));
out.write("\">\n\n");

	// These header values are set before TaskHeader_inc.jsp is included, so they are in place when
	// that page runs.
	conduit.set("TaskHeader.title", conduit.string("AddAttribute.Title"));
	conduit.set("TaskHeader.iconUrl", "dir/schema.gif");
	conduit.set("TaskHeader.iconAlt", conduit.string("SchemaManagementDisplayName"));
	conduit.set("TaskHeader.helpFile", "base/schemaadd_opt_attr.html");

out.write('\n');
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/TaskHeader_inc.jsp"), out, true);
out.write("\n\n<!--------------------------------- CONTENT TABLE --------------------------------->\n\n<TABLE>\n   <TR valign=\"baseline\">\n      <TD height=\"16\" colspan=\"7\" align=\"center\" valign=\"middle\" class=\"instructions\">&nbsp;</TD>\n      </TR>\n   <TR>\n      <TD align=\"left\" class=\"mediumtext\">");
out.print( JSPConduit.toDisplay(conduit.string("SchemaAvailOpt")));
out.write("</TD>\n      <TD align=\"left\"></TD>\n      <TD align=\"left\" class=\"mediumtext\">");
out.print( JSPConduit.toDisplay(conduit.string("SchemaAddOpt")));
out.write("</TD>\n   </TR>\n   <TR>\n      <TD class=\"mediumtext\">\n         <SELECT name=\"AvailableAttr\" multiple size=10 style=\"WIDTH: 250px\">\n         ");

// The loop counter is the conduit variable "i", held as a string. lt compares it with the count
// and inc advances it. With AvailableOptAttrList.Count at "2", Element.0 and Element.1 are
// emitted, and each element serves as both the option value and its text.
conduit.set("i","0");
while (conduit.lt(conduit.var("i"), conduit.var("AvailableOptAttrList.Count")))
{

out.write("\n            <OPTION value=\"");
out.print( JSPConduit.toDisplay(conduit.var("AvailableOptAttrList.Element."+conduit.var("i"))));
out.write('"');
out.write('>');
out.print( JSPConduit.toDisplay(conduit.var("AvailableOptAttrList.Element."+conduit.var("i"))));
out.write("\n         ");
 conduit.inc("i"); 
}
out.write("\n         </SELECT>\n      </TD>\n      <TD class=\"mediumtext\">\n         <A HREF=\"#\" onClick=\"javascript:addSelected();return false\"><IMG src=\"");
out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.ArrowRight.image"));
out.write("\" alt=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.ArrowRight.alt")));
out.write("\" title=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.ArrowRight.alt")));
out.write("\" border=0></A><BR>\n         <A HREF=\"#\" onClick=\"javascript:removeSelected();return false\"><IMG src=\"");
out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.ArrowLeft.image"));
out.write("\" alt=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.ArrowLeft.alt")));
out.write("\" title=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.ArrowLeft.alt")));
out.write("\" border=0></A><BR>\n      </TD>\n      <TD class=\"mediumtext\">\n         <SELECT name=\"OptionalAttr\" multiple size=10 style=\"WIDTH: 250px\">\n         ");

// "i" is reset to "0" because the previous loop left it equal to the available count.
conduit.set("i","0");
while (conduit.lt(conduit.var("i"), conduit.var("OptAttrList.Count")))
{

out.write("\n         <OPTION value=\"");
out.print( JSPConduit.toDisplay( conduit.var("OptAttrList.Element."+conduit.var("i"))));
out.write('"');
out.write('>');
out.print( JSPConduit.toDisplay(conduit.var("OptAttrList.Element."+conduit.var("i"))));
out.write("\n         ");
 conduit.inc("i"); 
}
out.write("\n         </SELECT>\n      </TD>\n   <TR valign=\"baseline\">\n      <TD></TD><TD></TD>\n      <TD class=\"mediumtext\"><BR>");
out.print( JSPConduit.toDisplay(conduit.string("AddAttribute.ExistingAttr")));
out.write("<BR>\n      <TEXTAREA name=\"ExistingAttr\" rows=\"5\" cols=\"30\" style=\"BACKGROUND-COLOR: #bfbfbf\" readonly >");

// Each existing attribute is written on its own line. The textarea is readonly, so the user can
// see these names but not edit them.
conduit.set("i","0");
while (conduit.lt(conduit.var("i"), conduit.var("ExistingAttr.Count")))
{

out.print( JSPConduit.toDisplay(conduit.var("ExistingAttr.Element."+conduit.var("i"))));
out.print("\n");
 conduit.inc("i"); 
}
out.write("</TEXTAREA>\n      </TD>\n   </TR>\n</TABLE>\n\n<!------------------------- BUTTON TABLE --------------------------->\n\n<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\" height=\"25\">\n   <TR><TD>&nbsp;</TD><TD>&nbsp;</TD>\n   </TR>\n   <TR><TD>");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Bar_inc.jsp"), out, true);
out.write("</TD>\n   </TR>\n   <TR>\n      <TD>\n         <A HREF=\"#\"onClick=\"javascript:nextSelected();return false\"><IMG src=\"");
out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image"));
out.write("\" alt=\"");
out.print( JSPConduit.toDisplay( conduit.string("Button.OK.alt")));
out.write("\" title=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.OK.alt")));
// Although this cancel link sits inside an HTML comment, its expressions still run on the server.
// Only the browser hides the result.
out.write("\" border=0></A>\n<!--         <A HREF=\"#\"onClick=\"javascript:closeSelected();return false\"><IMG name=\"Cancel\" alt=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.Cancel.alt")));
out.write("\" title=\"");
out.print( JSPConduit.toDisplay(conduit.string("Button.Cancel.alt")));
out.write("\" src=\"");
out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Cancel.image"));
out.write("\" img alt=\"");
out.print( JSPConduit.formatMessage(conduit.string("toDispaly"), new String[]{conduit.var("Button.Cancel.alt")}));
out.write("\" border=0></A>-->\n\t\t");
// When the cancel tag asks to skip the page, the service returns at once and the rest of the form
// and the footer are never written. The finally block still releases the page context.
if (_jspx_meth_iManCancelBtnTag_0(_jspx_page_context))
        return;
out.write("\n      </TD>\n   </TR>\n</TABLE>\n</FORM>\n");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true);
out.write("\n</BODY></HTML>\n");
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the request quietly. For any other throwable, output already
      // committed is flushed, and otherwise the buffer is cleared so error handling starts from
      // empty. An IOException from that step is dropped so the original throwable is the one
      // handled.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final IOException e) {}
        // handlePageException passes the throwable to the page context's error handling. Without a
        // page context, the throwable is wrapped in a ServletException and rethrown.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early return after the cancel tag, so the page context
      // is always released.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the cancel-button tag once as a top-level tag and returns true only when doEndTag asks to
   * skip the rest of the page. The handler goes back to the pool only after a normal end. After
   * SKIP_PAGE or an exception the reused flag stays false, and releaseTag gets that false flag
   * together with the InstanceManager. The result of doStartTag is ignored because the tag has no
   * body to evaluate.
   */
  private boolean _jspx_meth_iManCancelBtnTag_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    iManCancelBtnTag _jspx_th_iManCancelBtnTag_0 = (iManCancelBtnTag) _jspx_tagPool_iManCancelBtnTag_nobody.get(iManCancelBtnTag.class);
    boolean _jspx_th_iManCancelBtnTag_0_reused = false;
    try {
      _jspx_th_iManCancelBtnTag_0.setPageContext(_jspx_page_context);
      _jspx_th_iManCancelBtnTag_0.setParent(null);
      _jspx_th_iManCancelBtnTag_0.doStartTag();
      if (_jspx_th_iManCancelBtnTag_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_iManCancelBtnTag_nobody.reuse(_jspx_th_iManCancelBtnTag_0);
      _jspx_th_iManCancelBtnTag_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iManCancelBtnTag_0, _jsp_getInstanceManager(), _jspx_th_iManCancelBtnTag_0_reused);
    }
    return false;
  }
}
