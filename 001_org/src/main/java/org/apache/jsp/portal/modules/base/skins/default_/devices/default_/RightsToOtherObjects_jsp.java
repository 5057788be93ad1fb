/*
 * Renders an HTML page that lists the objects a trustee holds rights to, with a checkbox and an
 * assigned-rights link per row, add and remove controls, and OK, Cancel and Apply buttons, all in
 * one form that posts to "webacc". _jspService reads strings and variables from a JSPConduit bound
 * to the request. It sets TaskHeader.* and OS.* conduit variables before the matching fragment
 * includes, and walks the Object.Member.N entries to build the table rows. Embedded script fills
 * hidden fields such as merge, nextState, addedObjects, removedObjects and otherObject before
 * submitting. _jspInit creates a tag-handler pool that _jspDestroy releases; each request borrows
 * one message-bar handler from it, and that handler can stop the page early.
 */
package org.apache.jsp.portal.modules.base.skins.default_.devices.default_;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings({ "all", "deprecation" })
public final class RightsToOtherObjects_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  // Shared by every instance of this servlet; _jspService uses it to obtain and release page
  // contexts, and _jsp_getExpressionFactory uses it to reach the application context.
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  // Filled once in the static block and returned as-is by getPackageImports; getClassImports does
  // the same with the class set below.
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit");
    _jspx_imports_classes.add("com.novell.emframe.dev.eMFrameUtils");
  }

  // Created in _jspInit and released in _jspDestroy; _jspx_meth_im_messagebar_0 borrows and
  // returns message-bar handlers here, so _jspInit must have run before any request is served.
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_im_messagebar_nobody;

  // Both fields are volatile because their getters use double-checked locking: an unlocked read
  // must see a fully published reference.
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
    // The first check skips the lock once the factory exists. The second check, made under the
    // lock, keeps two racing first callers from both creating it.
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
    // Same lazy double-checked pattern as the expression factory; _jspx_meth_im_messagebar_0 calls
    // this when it releases its tag handler.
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
    _jspx_tagPool_im_messagebar_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_im_messagebar_nobody.release();
  }

  @SuppressWarnings("null")
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Methods other than GET, POST and HEAD get a 405, unless the request arrives through an error
    // dispatch. For example, a direct PUT is rejected, but a PUT forwarded to an error page still
    // renders.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method) && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
      return;
    }


    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html;charset=utf-8");
      // Arguments after the response: no error page URL, a session is required, an 8192-character
      // buffer, and autoflush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // Both results are discarded; the calls have no effect on the page output.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

        // The three stringTable calls come before any conduit.string lookup further down the page.
        JSPConduit conduit = JSPConduit.getJSPConduit(request);
        conduit.stringTable("DevResources");
        conduit.stringTable("BaseResources");
        conduit.stringTable("FwResources");
      
      out.write("\n\n<HTML><HEAD><TITLE></TITLE>\n<LINK rel='stylesheet' href='");
      out.print(conduit.getModulesUrl() + "/dev/css/hf_style.css");
      out.write("'>\n");
       // Passing true flushes the buffered output before the fragment writes, so the fragment's
       // output follows the stylesheet link in order.
       org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true ); 
      out.write('\n');
       org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true ); 
      // setFocusToFormElement focuses the first checkbox whose name contains RowCheckBox, or else
      // the remove link. assignedRightsSelected puts one URL-encoded name into otherObject and
      // targets state buildInitialPropertiesTable. addButtonSelected joins URL-encoded picker
      // results with "$"; for example, two picks A and B give "A$B" in addedObjects.
      out.write("\n<SCRIPT language=\"JavaScript\">\n\n\n\nfunction setFocusToFormElement()\n{\n\tvar elementCount \t= document.forms[0].elements.length;\n   var focusSet = false;\n\n\tfor (var i = 0; i < elementCount; i++)\n  \t{\n  \t\tif (document.forms[0].elements[i].type == \"checkbox\")\n    \t{\n        \tif (document.forms[0].elements[i].name.search(\"RowCheckBox\") != -1)\n         \t{\n            \tdocument.RightsToOtherObjectsForm.elements[i].focus();\n               focusSet = true;\n\t   \t\t\tbreak;\n        \t}\n     \t}\n  \t}\n\n   if(!focusSet)\n   {\n      document.getElementById(\"removeButton\").focus();\n   }\n}\n\n\nfunction assignedRightsSelected(object)\n{\n\tvar strResults=\"\";\n\tstrResults += urlEncode(object);\n\tdocument.RightsToOtherObjectsForm.elements[\"otherObject\"].value = strResults;\n\tdocument.RightsToOtherObjectsForm.elements[\"merge\"].value=\"base.RightsToOtherObjectsAssignedRights\";\n\tdocument.RightsToOtherObjectsForm.elements[\"nextState\"].value=\"buildInitialPropertiesTable\";\n\tdocument.RightsToOtherObjectsForm.submit();\n}\n\nfunction addButtonSelected(controlName, results)\n");
      // removeButtonSelected acts only when checkBoxStatus reports a checked row. It collects the
      // value of every checked checkbox, URL-encoded and separated by "$", into removedObjects,
      // and targets state removeObjectsFromTable.
      out.write("{\n\tvar strResults=\"\";\n\tfor(i=0;i < results.length; i++)\n\t{\n\t\tif(i > 0)\n\t\t{\n\t\t\tstrResults += \"$\";\n\t\t}\n\n\t\tstrResults += urlEncode(results[i]);\n\t}\n\n\tdocument.RightsToOtherObjectsForm.elements[\"addedObjects\"].value = strResults;\n\tdocument.RightsToOtherObjectsForm.elements[\"merge\"].value=\"base.RightsToOtherObjects\";\n\tdocument.RightsToOtherObjectsForm.elements[\"nextState\"].value=\"addObjectsToTable\" ;\n\tdocument.RightsToOtherObjectsForm.submit();\n}\n\n\nfunction removeButtonSelected()\n{\n\tvar strResults=\"\";\n\n\tif(checkBoxStatus() == true)\n\t{\n\t\tvar elementCount = document.forms[0].elements.length;\n\n\t\tfor(var i = 0; i < elementCount; i++)\n\t\t{\n\t\t\tif(document.forms[0].elements[i].type == \"checkbox\")\n\t\t\t{\n\n\t\t\t\tif (document.forms[0].elements[i].checked)\n\t\t\t\t{\n\t\t\t\t\tvar objectName = document.forms[0].elements[i].value;\n\n\t\t\t\t\tif(i > 0)\n\t\t\t\t\t{\n\t\t\t\t\t\tstrResults += \"$\";\n\t\t\t\t\t}\n\n\t\t\t\t\tstrResults += urlEncode(objectName);\n\t\t\t\t}\n\t\t\t}\n\n\t\t}\n\n\t\tdocument.RightsToOtherObjectsForm.elements[\"removedObjects\"].value = strResults;\n\t\tdocument.RightsToOtherObjectsForm.elements[\"merge\"].value=\"base.RightsToOtherObjects\";\n");
      // applySelected submits with nextState apply and keeps the page's own merge target. On load,
      // the body calls returnFromOS before setting focus.
      out.write("\t\tdocument.RightsToOtherObjectsForm.elements[\"nextState\"].value=\"removeObjectsFromTable\";\n\t\tdocument.RightsToOtherObjectsForm.submit();\n\n\t}\n}\n\n\n\n// Returns true if any scope checkboxes are checked\nfunction checkBoxStatus()\n{\n\tvar elementCount \t= document.forms[0].elements.length;\n\n\tfor (var i = 0; i < elementCount; i++)\n  \t{\n  \t\tif (document.forms[0].elements[i].type == \"checkbox\")\n    \t{\n        \tif (document.forms[0].elements[i].name.search(\"RowCheckBox\") != -1)\n         \t{\n            \tif (document.forms[0].elements[i].checked)\n            \t{\n               \t\treturn true;\n            \t}\n        \t}\n     \t}\n  \t}\n\n\treturn false;\n}\n\nfunction applySelected()\n{\n\tdocument.RightsToOtherObjectsForm.elements[\"merge\"].value=\"base.RightsToOtherObjects\";\n\tdocument.RightsToOtherObjectsForm.elements[\"nextState\"].value=\"apply\";\n\tdocument.RightsToOtherObjectsForm.submit();\n}\n\n</SCRIPT>\n</HEAD>\n<BODY TEXT=\"#000000\" LINK=\"#000000\" VLINK=\"#000000\" ALINK=\"#000000\" bgcolor=\"#FFFFFF\" onload=\"returnFromOS();setFocusToFormElement();\">\n");
      // The hidden defaults (merge dev.GenConf, nextState update) stay in effect when the Modify
      // image input submits the form; the script functions overwrite them for the other actions.
      out.write("<FORM name=\"RightsToOtherObjectsForm\" method=post action=\"webacc\">\n   <input type=hidden name=\"taskId\" value=\"");
      // Conduit values written into attribute values pass through JSPConduit.toHTML first, as do
      // the row values below.
      out.print(JSPConduit.toHTML(conduit.var("taskId")));
      out.write("\">\n   <input type=hidden name=\"merge\" value=\"dev.GenConf\">\n   <input type=hidden name=\"error\" value=\"dev.GenErr\">\n   <input type=hidden name=\"User.context\" value=\"");
      out.print(JSPConduit.toHTML(conduit.var("User.context")));
      out.write("\">\n   <input type=hidden name=\"nextState\" value=\"update\">\n   <input type=hidden name=\"addedObjects\" value=\"\">\n   <input type=hidden name=\"removedObjects\" value=\"\">\n   <input type=hidden name=\"otherObject\" value=\"\">\n   <!-- End of hidden tags -->\n\n\n\n   ");
      // These TaskHeader.* variables are set before the TaskHeader_inc include so that they are in
      // place when it runs.
      conduit.set("TaskHeader.title", conduit.string("eDirRights.RightsToOtherObjectsTitle"));
      conduit.set("TaskHeader.iconUrl", "dir/rights.gif");
      conduit.set("TaskHeader.iconAlt", conduit.string("eDirRights.RightsToOtherObjectsTitle"));
      conduit.set("TaskHeader.helpFile", "base/rightstootherobjects.html");
      conduit.set("TaskHeader.HelpWindowWidth", "500");
      conduit.set("TaskHeader.HelpWindowHeight", "500");
      out.write("\n\n   ");
       org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/TaskHeader_inc.jsp"), out, true ); 
      out.write("\n   <br/>\n   ");
      // When the message-bar tag asks to skip the page, nothing more is written. The finally block
      // still releases the page context.
      if (_jspx_meth_im_messagebar_0(_jspx_page_context))
        return;
      out.write("\n\n   <BR>\n\t<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n   \t\t<TR bgcolor=\"#FFFFFF\">\n\t    \t<TD colspan=\"4\" nowrap valign=\"top\" class=\"mediumtext\"><b>");
      out.print(conduit.string("eDirRights.TrusteeNameLabel"));
      out.write("</b>&nbsp;");
      out.print(JSPConduit.toHTML(conduit.var("TrusteeDisplayName")));
      out.write("</TD>\n\t\t</TR>\n\t    <TR bgcolor=\"#FFFFFF\">\n\t    \t<TD colspan=\"4\" nowrap valign=\"top\" height=\"9\" class=\"formdescriptextCopy\">&nbsp;</TD>\n\t   \t</TR>\n  \t</TABLE>");
// The unsaved-changes notice appears only when RightsDataDirty equals the exact string "true".
if (conduit.var("RightsDataDirty").equals("true")) { 
      out.write("<div id=\"notice\" style=\"display: block\">\n     <div class=\"head4\" style=\"margin-bottom: 0.5em;\">\n\t\t\t\t<img height=\"32\" width=\"32\" src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/dev/images/notice32.gif\" align=\"absmiddle\" border=\"0\"></a> <span class=\"typegold1\">");
      out.print(conduit.string("eDirRights.Notice"));
      out.write("</span>\n               <b>");
      out.print(conduit.string("eDirRights.UnsavedWarningPart1"));
      out.write("</b></div>\n\t\t\t   <div class=\"mediumtext\" style=\"margin-left: 2.8em; margin-bottom: 2em; line-height: 1.3em; width: 60%\">\n\t\t\t\t");
      out.print(conduit.string("eDirRights.UnsavedWarningPart2"));
      out.write("</div>\n\t\t</div>\n   ");
 } 
      out.write("\n \t<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    \t<TR bgcolor=\"#FFFFFF\" ALIGN=\"RIGHT\">\n\t\t<TD align=\"left\"><a name=\"removeButton\" id=\"removeButton\" href=\"javascript:removeButtonSelected()\"><IMG src=\"");
      out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.RemoveSelected.image"));
      out.write("\"  alt=\"");
      out.print(conduit.string("Button.Remove.alt"));
      out.write("\" title=\"");
      out.print(conduit.string("Button.Remove.alt"));
      out.write("\" border=0 align=\"absmiddle\"></a></TD>\n\t\t<TD colspan=\"1\">&nbsp;</TD>\n\t\t    <TD  valign=\"top\">\n\t\t\t\t");
      // The OS.* variables are set before the OS_inc include. OS.CallBack names the
      // addButtonSelected script function, which receives the picked objects.
      conduit.set("OS.Control", "RowCheckBox");
      conduit.set("OS.TypeFilter", "*,[root]");
      conduit.set("OS.Mode", "browse");
      conduit.set("OS.MultiSelect", "true");
      conduit.set("OS.AltText", conduit.string("eDirRights.AddObjectAlt"));
      conduit.set("OS.IconName", conduit.plus("dev/images/", conduit.string("Button.AddObject.image")));
      conduit.set("OS.CallBack", "addButtonSelected");
      conduit.set("OS.Windowed", "true");
      out.write("\n\t\t\t\t");
       org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OS_inc.jsp"), out, true ); 
      out.write("\n      \t\t</TD>\n    \t</TR>\n\t</TABLE>\n   <TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n      \t<TR bgcolor=\"#DFDDD5\">\n      \t\t<TD width=\"5%\">&nbsp;</TD>\n   \t\t\t<TD width=\"45%\" height=\"24\">\n     \t\t\t<div align=\"left\"><font color=\"#FFFFFF\"><b><font color=\"#000000\">");
      out.print(conduit.string("eDirRights.ObjectNameHeading"));
      out.write("</font></b></font></div>\n   \t\t\t</TD>\n\t\t\t<TD width=\"45%\">&nbsp;</TD>\n \t\t</TR>\n    \t<!-- Load table info -->\n      \t");
      // The counter, count and row colour are kept as conduit variables rather than Java locals.
      // The loop test and the increment both go through the conduit, so rows are produced for
      // members starting at index 1.
      conduit.set("i", "1");
      conduit.set("count", conduit.var("Object.Member.Count"));
      conduit.set("color", "#FFFFFF");
 
		while(conduit.lte(conduit.var("i"), conduit.var("count"))){	
      out.write("\n\t  \t\t<TR bgcolor=");
      out.print(conduit.var("color"));
      out.write(">\n\t    \t\t<TD width=\"5%\" height=\"17\">\n            \t\t<DIV align=\"left\">\n\t\t        \t\t<input type=\"checkbox\" name=\"RowCheckBox\" width=\"16\" height=\"16\" value=\"");
      // The checkbox value is the member's FullName, which removeButtonSelected gathers into
      // removedObjects.
      out.print(JSPConduit.toHTML(conduit.var("Object.Member." + conduit.var("i") + ".FullName")));
      out.write("\">\n               \t\t</DIV>\n\t\t   \t\t</TD>\t\t   \t\t\n            \t<TD width=\"45%\" height=\"17\">\n            \t    <img src=\"");
      out.print(conduit.getModulesUrl() + "/dev/images/dir/" + JSPConduit.toHTML(conduit.var("Object.Member." + conduit.var("i") + ".ImageName")));
      out.write("\" />\n               \t\t");
      out.print(JSPConduit.toHTML(conduit.var("Object.Member." + conduit.var("i") + ".FullName")));
      out.write("\n            \t</TD>\n\t\t\t\t<TD width=\"45%\"\theight=\"17\">\n\t\t\t\t\t<a href=\"#\" onClick=\"javascript:assignedRightsSelected('");
      // FullName sits inside a single-quoted script string within an HTML onClick attribute, so
      // toScript is applied first and toHTML second.
      out.print(JSPConduit.toHTML(JSPConduit.toScript(conduit.var("Object.Member." + conduit.var("i") + ".FullName"))));
      out.write("');return false\">");
      out.print(conduit.string("eDirRights.AssignedRightsHeading"));
      out.write("</a>\n\t\t\t\t</TD>\n        \t</TR>\n\t   \t");
 // The counter must advance on every pass, or the loop condition never changes.
 conduit.inc("i"); 
            // alternate row colours
            if(conduit.var("color").equals("#FFFFFF")){
                // Colours alternate from the starting #FFFFFF: row 1 is #FFFFFF, row 2 #EFEEE9,
                // row 3 #FFFFFF again.
                conduit.set("color", "#EFEEE9");
            }else{
                conduit.set("color", "#FFFFFF");
            }
} 
      // This image input named Modify submits the form with whatever hidden values are current,
      // which are the defaults unless a script changed them.
      out.write("\n\t</TABLE>\n\t<p align=\"center\">&nbsp;</p>\n   <BR>\n   <div class=\"ruleabove\">\n   <TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"left\">\n  \t\t<TR>\n      \t<TD align=\"left\">\n\t\t   <INPUT type=image name=\"Modify\" alt=\"");
      out.print(conduit.string("eDirRights.RightsToOtherObjectsTitle"));
      out.write("\" src=\"");
      out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image"));
      out.write("\" border=0>");
       org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Cancel_inc.jsp"), out, true ); 
      out.write("\n         &nbsp;<A href=\"javascript:applySelected();\" ><img src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/dev/images/");
      out.print(conduit.string("Button.Apply.image"));
      out.write("\" alt=\"");
      out.print(conduit.string("Button.Apply.alt"));
      out.write("\" border=0 ></a>\n         </TD>\n      </TR>\n   </TABLE>\n   </div>\n</FORM>\n");
       // The OSFooter fragment is included after the form closes, just before the body ends.
       org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true ); 
      out.write("\n</BODY></HTML>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException is let through silently. For other errors, buffered output is flushed if
      // the response is already committed, or otherwise cleared so that error handling starts on
      // an empty buffer; an IOException from this step is ignored.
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
        // When no page context was obtained, the failure is wrapped in a ServletException instead
        // of going to page error handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on normal completion, on the skip-page return and on errors. It does not run for the
      // 405 path, which returns before the try.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Returns true when the message-bar tag ends with SKIP_PAGE, telling _jspService to stop
  // writing.
  private boolean _jspx_meth_im_messagebar_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  iman:messagebar
    com.novell.emframe.tags.iManMessageBarTag _jspx_th_im_messagebar_0 = (com.novell.emframe.tags.iManMessageBarTag) _jspx_tagPool_im_messagebar_nobody.get(com.novell.emframe.tags.iManMessageBarTag.class);
    // The handler goes back to the pool only on a normal finish. After a SKIP_PAGE return or an
    // exception the flag stays false, and releaseTag is told that the handler was not reused.
    boolean _jspx_th_im_messagebar_0_reused = false;
    try {
      _jspx_th_im_messagebar_0.setPageContext(_jspx_page_context);
      // A null parent marks the tag as top-level, not nested inside another tag.
      _jspx_th_im_messagebar_0.setParent(null);
      // The tag has no body, so the result of doStartTag is not examined; only doEndTag decides
      // whether the page continues.
      _jspx_th_im_messagebar_0.doStartTag();
      if (_jspx_th_im_messagebar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_im_messagebar_nobody.reuse(_jspx_th_im_messagebar_0);
      _jspx_th_im_messagebar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_im_messagebar_0, _jsp_getInstanceManager(), _jspx_th_im_messagebar_0_reused);
    }
    return false;
  }
}
