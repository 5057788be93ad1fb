/*
 * Renders an HTML page for browsing classes: a list of available classes and, once a class is
 * chosen, its flags, containers, attributes with mandatory and naming checkboxes, and an editable
 * or read-only identifier field. _jspService writes the page top to bottom through the JspWriter.
 * It reads localized strings and variables from a JSPConduit obtained from the request, and hands
 * custom tags to small helper methods that borrow handlers from pools created in _jspInit and
 * released in _jspDestroy. Each helper returns true when its tag asks to skip the rest of the
 * page, and _jspService then returns at once. The emitted JavaScript either navigates in the same
 * window or opens and reuses a popup, depending on the session's DeviceType.
 */
package org.apache.jsp.portal.modules.base.skins.default_.devices.default_;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet built on HttpJspBase whose _jspService produces the page. Through JspSourceDependent
 * and JspSourceImports it reports its dependency map and import sets to the container via the
 * three getters.
 */
public final class ShowClassInfo_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Shared by all requests: each request gets its PageContext from this factory and returns it in
   * the finally block, and the EL factory is also reached through it.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Reported by getDependants; nothing in this class assigns it, so the getter yields null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Filled once at class load and never changed afterwards, so the sets handed out by the
    // getters stay the same for every request.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit");
    _jspx_imports_classes.add("com.novell.emframe.dev.eMFrameUtils");
    _jspx_imports_classes.add("com.novell.emframe.fw.FwUtils");
  }

  /**
   * Volatile so that the double-checked locking in _jsp_getInstanceManager publishes a fully built
   * manager to other threads.
   */
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the static field itself, so every caller sees the same map reference.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returns the shared set built in the static block rather than a copy.
   */
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  /**
   * Returns the shared class-import set built in the static block.
   */
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Creates the expression factory lazily, at most once, through double-checked locking. The first
   * null test avoids locking on later calls. The second test, inside the lock, stops two threads
   * that both saw null from each assigning a factory. The volatile field makes the assigned
   * reference visible to other threads.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
if( _el_expressionfactory == null ) {
synchronized (this) {
  if( _el_expressionfactory == null ) {
_el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
  }
}
}
return _el_expressionfactory;
  }

  /**
   * Same lazy double-checked pattern as the EL factory. Every tag helper calls this in its finally
   * block, so the manager is built on the first tag release.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if( _jsp_instancemanager == null ) {
      synchronized (this) {
        if( _jsp_instancemanager == null ) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Must run before any request is served: the tag helpers call get on these pools, and a pool
   * still null would throw NullPointerException. The stringtable pool is shared by both
   * stringtable helpers, and the c:out pool by both c:out helpers.
   */
  public void _jspInit() {
  _jspx_tagPool$_iman_stringtable_bundle_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool$_c_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool$_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool$_iman_nobr = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool$_iman_cancelBtn_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all five pools. Tag helpers must not run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool$_iman_stringtable_bundle_nobody.release();
    _jspx_tagPool$_c_forEach_var_items.release();
    _jspx_tagPool$_c_out_value_nobody.release();
    _jspx_tagPool$_iman_nobr.release();
    _jspx_tagPool$_iman_cancelBtn_key_nobody.release();
  }

  /**
   * Writes the whole page in one pass. Every early return sits inside the try, so the finally
   * block releases the page context on all paths.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // The method check is skipped for error dispatches, so an error forwarded here is rendered
    // whatever the original HTTP method was.
    if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      final java.lang.String _jspx_method = request.getMethod();
      // Any other method, for example PUT or DELETE, gets a 405 and returns before a page context
      // is created.
      if (!("GET".equals(_jspx_method) || "POST".equals(_jspx_method) || "HEAD".equals(_jspx_method))) {
        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET POST or HEAD");
        return;
      }
    }

    // These are declared outside the try so the catch and finally blocks can reach them. _jspx_out
    // and _jspx_page_context stay null until setup succeeds, which is how the catch block knows
    // how far setup got.
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      // The content type is set before the page context and writer are obtained, so the UTF-8
      // charset applies to everything written.
      response.setContentType("text/html;charset=utf-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. The buffer is what lets the catch block clear output that has not been sent
      // yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was requested with a session, this is non-null here; the
      // DeviceType checks below rely on it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

    // All later c.string, c.var and c.set calls go through this per-request conduit. Both string
    // tables are registered here before any localized key is looked up.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    c.stringTable("BaseResources");

      out.write("\n   \n \n\n\n\n");
      // Runs the stringtable tag for DevResources and then for BaseResources. A true result means
      // a tag returned SKIP_PAGE, and the page stops; the finally block still releases the
      // context.
      if (_jspx_meth_iman_stringtable_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_iman_stringtable_1(_jspx_page_context))
        return;
      out.write("\n<HTML>\n<HEAD>\n<TITLE>");
      // toDisplay is used wherever a value lands in HTML text or attributes. toScript is used
      // wherever a value lands inside a JavaScript string literal.
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ClassInfo.Title")));
      out.write("</TITLE>\n<LINK rel=\"stylesheet\" href=\"");
      out.print(c.getModulesUrl()+"/dev/css/hf_style.css");
      out.write("\" type=\"text/css\">\n");
      // Includes are flushed first (last argument true), so the included output appears at this
      // point in the stream.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n</HEAD>\n<STYLE>\n.gray\n{\nbackground-color: #bfbfbf;\n}\n</STYLE>\n<!------------------------------ JAVA SCRIPT STARTS HERE ------------------------------------->\n\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
      // The emitted script centres a 700 by 500 popup: for a 1280-pixel-wide screen, LeftPosition
      // is (1280-700)/2 = 290, and it falls back to 100 when the screen size is unavailable.
      // nextSelected submits only when getSelectedClass finds an option selected (selectedIndex
      // not -1). Before submitting, it copies that option's value into the hidden SelectedClass
      // field and sets nextState, merge and Task.SelectedButton.
      out.write("\n<SCRIPT language=\"JavaScript\">\n\nvar w = 700;\nvar h = 500;\nLeftPosition=(screen.width)?(screen.width-w)/2:100;\nTopPosition=(screen.height)?(screen.height-h)/2:100;\nsettings='width='+w+',height='+h+',top='+TopPosition+',left='+ LeftPosition+',scrollbars='+'yes'+',location=no,directories=no,status=no,menubar=no,toolbar=no,resizable=yes';\n\nvar currentClass;\n\nfunction nextSelected()\n{\n   if (getSelectedClass())\n   {\n      document.ShowClassInfoForm.elements[\"nextState\"].value=\"getSelectedClass\";\n      document.ShowClassInfoForm.elements[\"merge\"].value=\"base.ShowClassInfo\";\n      document.ShowClassInfoForm.elements[\"Task.SelectedButton\"].value=\"nextSelected\";\n      document.ShowClassInfoForm.submit();\n   }\n}\n\nfunction getSelectedClass()\n{\n   var optOpt = document.ShowClassInfoForm.AvailableClass.options;\n   var selectedItem  = document.ShowClassInfoForm.AvailableClass.selectedIndex;\n   if (selectedItem >= 0 )// if nothing is selected, selectedItem = -1\n   {\n   \t\tdocument.ShowClassInfoForm.elements[\"SelectedClass\"].value=optOpt[selectedItem].value;\n");
      // The earlier infoSelected written from here on sits inside a JavaScript block comment that
      // closes in the text written after the DeviceType branch. The server still evaluates both
      // branches' expressions, but the browser ignores the result.
      out.write("   \t\treturn true;\n   }\n   return false;\n}\n\n/*\nThis was used when optional, mandatory and naming attributes were listed in separate boxes\nfunction infoSelected(taskid,newInstance)\n{\n\n");
// If the session has no DeviceType attribute, equals is called on null and throws. The catch block
// then handles it as a page exception.
if (session.getAttribute("DeviceType").equals("default")) {
      // For the default device type the attribute view replaces the current page, carrying the
      // escaped User.context value in the query string.
      out.write("\nif(checkAttrSelection())\n{\ncurrentClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\nvar SelectedAttr=document.ShowClassInfoForm.elements[\"SelectedAttribute\"].value;\nwindow.location.href=\"webacc?taskId=\"+taskid+\"&SelectedAttribute=\"+urlEncode(SelectedAttr)+\"&SelectedClass=\"+urlEncode(currentClass)+\"&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("\"\ndocument.ShowClassInfoForm.elements[\"SelectedAttribute\"].value=\"\";\n}\n");
} else {
      // For other device types the attribute view opens in a popup sized by the settings string. A
      // popup that is still open is reused by changing its location, and it is then focused.
      out.write("\nif(checkAttrSelection())\n{\nvar SelectedAttr=document.ShowClassInfoForm.elements[\"SelectedAttribute\"].value;\ncurrentClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value\n// if this is the first time trying to open a new windwo then open a new window\nif(!window.myWindow||myWindow.closed)\n{\nmyWindow = window.open(\"webacc?taskId=\" + taskid + \"&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&newInstance=\" + newInstance + \"&SelectedAttribute=\" + urlEncode(SelectedAttr)+ \"&SelectedClass=\"+urlEncode(currentClass)+\"&onComplete=close\",\"\",settings);\n}\n// else the window already has been open, don't open another window\nelse\n{\nmyWindow.location=\"webacc?taskId=\" + taskid + \"&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&newInstance=\" + newInstance + \"&SelectedAttribute=\" + urlEncode(SelectedAttr)+\"&SelectedClass=\"+urlEncode(currentClass)+\"&onComplete=close\"\n}\nif(myWindow.focus)\n{\nmyWindow.focus();\n}\ndocument.ShowClassInfoForm.elements[\"SelectedAttribute\"].value=\"\";\n}\n");
}
      // The active infoSelected receives the attribute name directly from the clicked link, so
      // unlike the commented version it performs no selection check.
      out.write("\n}*/\nfunction infoSelected(taskid,newInstance,selectedAttr)\n{\n   ");
if (session.getAttribute("DeviceType").equals("default")) {
      // Default device: a same-window redirect built from the task id, the URL-encoded attribute
      // and class names, and the conduit's User.context.
      out.write("\n      currentClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n      window.location.href=\"webacc?taskId=\"+taskid+\"&SelectedAttribute=\"+urlEncode(selectedAttr)+\"&SelectedClass=\"+urlEncode(currentClass)+\"&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("\"\n   ");
} else {
      // Other devices: the same URL plus newInstance and onComplete=close, loaded into the shared
      // myWindow popup. The window is opened only when no popup exists or the previous one was
      // closed.
      out.write("\n      currentClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value\n      // if this is the first time trying to open a new windwo then open a new window\n      if(!window.myWindow||myWindow.closed)\n      {\n         myWindow = window.open(\"webacc?taskId=\" + taskid + \"&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&newInstance=\" + newInstance + \"&SelectedAttribute=\" + urlEncode(selectedAttr)+ \"&SelectedClass=\"+urlEncode(currentClass)+\"&onComplete=close\",\"\",settings);\n      }\n      // else the window already has been open, don't open another window\n      else\n      {\n         myWindow.location=\"webacc?taskId=\" + taskid + \"&merge=base.ShowAttrInfoFromClass&nextState=getSelectedAttribute&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&newInstance=\" + newInstance + \"&SelectedAttribute=\" + urlEncode(selectedAttr)+\"&SelectedClass=\"+urlEncode(currentClass)+\"&onComplete=close\"\n      }\n      if(myWindow.focus)\n      {\n         myWindow.focus();\n      }\n      ");
}
      // addSelected requires a selected class. The default device delegates through the launch
      // service with lifecycle Recreate in the same window; other devices launch a New lifecycle
      // with fw.CloseWindow as launcher inside the popup.
      out.write("\n      }\nfunction addSelected(taskid,newInstance)\n{\n   ");
if (session.getAttribute("DeviceType").equals("default")) {
      out.write("\n      if(checkClassSelection())\n      {\n         var SelectedClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n         var url = \"webacc?NPService=fw.LaunchService&NPAction=Delegate&launcher=base.ClassInformation&lifecycle=Recreate&delegate=\"+taskid+\"&SelectedClass=\"+urlEncode(SelectedClass)+\"&merge=base.AddAttrFromClass&nextState=getSelectedClass&Task.SelectedButton=nextSelected\";\n\n         window.location.href = url;\n//         window.location.href=\"webacc?taskId=\"+taskid+\"&oldTaskId=base.ClassInformation&SelectedClass=\"+urlEncode(SelectedClass)+\"&merge=base.AddAttrFromClass&nextState=getSelectedClass&Task.SelectedButton=nextSelected&User.context=");
      // This value is printed into a JavaScript line comment. The remainder of that line, written
      // next, also stays commented out up to its newline.
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&onComplete=return:merge=base.ShowClassInfo%26error=dev.GenErr%26Task.SelectedButton=nextSelected%26nextState=getSelectedClass%26SelectedClass=\"+urlEncode(SelectedClass)\n      }\n   ");
} else {
      out.write("\n   if(checkClassSelection())\n   {\n      var SelectedClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n      var url = \"webacc?NPService=fw.LaunchService&NPAction=Launch&launcher=fw.CloseWindow&lifecycle=New&launch=\" + taskid + \"&merge=base.AddAttrFromClass&nextState=getSelectedClass&Task.SelectedButton=nextSelected&SelectedClass=\" + urlEncode(SelectedClass);\n\n      // if this is the first time trying to open a new windwo then open a new window\n      if(!window.myWindow||myWindow.closed)\n      {\n         myWindow = window.open(url,\"\",settings);\n      }\n      // else the window already has been open, don't open another window\n      else\n      {\n         myWindow.location=url;\n      }\n      if(myWindow.focus)\n      {\n         myWindow.focus();\n      }\n   }\n   ");
}
      // viewSuper mirrors addSelected: a same-window redirect with an onComplete return path back
      // to this view for the default device, and a popup otherwise.
      out.write("\n}\n\nfunction viewSuper(taskid,newInstance)\n{\n   ");
if (session.getAttribute("DeviceType").equals("default")) {
      out.write("\n      if(checkClassSelection())\n      {\n         var SelectedClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n         window.location.href=\"webacc?taskId=\"+taskid+\"&oldTaskId=base.ClassInformation&SelectedClass=\"+urlEncode(SelectedClass)+\"&merge=base.ViewSuperClass&nextState=getSuperClass&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&onComplete=return:merge=base.ShowClassInfo%26error=dev.GenErr%26Task.SelectedButton=nextSelected%26nextState=getSelectedClass%26SelectedClass=\"+urlEncode(SelectedClass)\n      }\n   ");
} else {
      out.write("\n      if(checkClassSelection())\n      {\n         var SelectedClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n         // if this is the first time trying to open a new windwo then open a new window\n         if(!window.myWindow||myWindow.closed)\n         {\n            myWindow = window.open(\"webacc?taskId=\" + taskid + \"&merge=base.ViewSuperClass&nextState=getSuperClass&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&newInstance=\" + newInstance + \"&SelectedClass=\" + urlEncode(SelectedClass)+ \"&onComplete=close\",\"\",settings);\n         }\n         // else the window already has been open, don't open another window\n         else\n         {\n            myWindow.location=\"webacc?taskId=\" + taskid + \"&merge=base.ViewSuperClass&nextState=getSuperClass&Task.SelectedButton=nextSelected&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("User.context")));
      out.write("&newInstance=\" + newInstance + \"&SelectedClass=\" + urlEncode(SelectedClass)+ \"&onComplete=close\"\n         }\n         if(myWindow.focus)\n         {\n            myWindow.focus();\n         }\n      }\n   ");
}
      // The three deSelect functions are inside a block comment. They belonged to the separate
      // optional, mandatory and naming lists that the script notes say are no longer shown.
      out.write("\n}\n\n\n\n/*\nfunction deSelect1()\n{\nvar oOpt = document.ShowClassInfoForm.OptionalAttr.options;\nvar selectedItem  = document.ShowClassInfoForm.OptionalAttr.selectedIndex;\nvar oOptLength = document.ShowClassInfoForm.OptionalAttr.length;\nfor (var i = 0; i < oOptLength; i++)\n{\nif (oOpt[i].selected)\n{\ndocument.ShowClassInfoForm.MandatoryAttr.selectedIndex=-1;\ndocument.ShowClassInfoForm.NamingAttr.selectedIndex=-1;\ndocument.ShowClassInfoForm.elements[\"SelectedAttribute\"].value=oOpt[i].value;\n}\n}\n}\nfunction deSelect2()\n{\nvar mOpt = document.ShowClassInfoForm.MandatoryAttr.options;\nvar mOptLength = document.ShowClassInfoForm.MandatoryAttr.length;\nfor (var i = 0; i < mOptLength; i++)\n{\nif (mOpt[i].selected)\n{\ndocument.ShowClassInfoForm.OptionalAttr.selectedIndex=-1;\ndocument.ShowClassInfoForm.NamingAttr.selectedIndex=-1;\ndocument.ShowClassInfoForm.elements[\"SelectedAttribute\"].value=mOpt[i].value;\n}\n}\n}\nfunction deSelect3()\n{\nvar nOpt = document.ShowClassInfoForm.NamingAttr.options;\nvar nOptLength = document.ShowClassInfoForm.NamingAttr.length;\n");
      // Both check functions read a hidden field and show a localized alert when it is the empty
      // string. Callers proceed only on true.
      out.write("for (var i = 0; i < nOptLength; i++)\n{\nif (nOpt[i].selected)\n{\ndocument.ShowClassInfoForm.OptionalAttr.selectedIndex=-1;\ndocument.ShowClassInfoForm.MandatoryAttr.selectedIndex=-1;\ndocument.ShowClassInfoForm.elements[\"SelectedAttribute\"].value=nOpt[i].value;\n}\n}\n}*/\nfunction checkAttrSelection()\n{\n   var SelectedAttr=document.ShowClassInfoForm.elements[\"SelectedAttribute\"].value;\n   if(SelectedAttr == \"\")\n   {\n      alert(\"");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.string("ShowClassInfo.MustSelectAttribute")));
      out.write("\");\n      return false;\n   }\n   return true;\n}\n\nfunction checkClassSelection()\n{\n   var SelectedClass=document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n   if(SelectedClass == \"\")\n   {\n      alert(\"");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.string("ShowClassInfo.MustSelectClass")));
      // restore runs from the body's onload. It selects every option whose value equals
      // SelectedClass, or the first option when SelectedClass is a single space, and then focuses
      // the list. With an empty SelectedClass the loop runs, but no option matches unless one has
      // an empty value.
      out.write("\");\n      return false;\n   }\n   return true;\n}\nfunction restore()\n{\n\n   var SelectedClass = document.ShowClassInfoForm.elements[\"SelectedClass\"].value;\n   var optOpt        = document.ShowClassInfoForm.AvailableClass.options;\n   var OptLength     = document.ShowClassInfoForm.AvailableClass.length;\n   if(SelectedClass != \" \")\n   {\n      for (var i = 0; i < OptLength; i++)\n      {\n         if (SelectedClass == optOpt[i].value)\n         {\n            optOpt[i].selected=true;\n         }\n      }\n   }\n   else\n   {\n      document.ShowClassInfoForm.AvailableClass[0].selected=true;\n   }\n   document.ShowClassInfoForm.AvailableClass.focus();\n//var manAttrOpt  = document.ShowClassInfoForm.MandatoryAttr.options;\n//var optAttrOpt  = document.ShowClassInfoForm.OptionalAttr.options;\n//var nameAttrOpt = document.ShowClassInfoForm.NamingAttr.options;\n}\n\n/*\nfunction modifyASNId(){\n var classASNID=document.ShowClassInfoForm.ClassASNID.value;\n window.open(\"frameservice?NPService=fw.LaunchService&NPAction=Launch&launch=fw.ModifyASNID&launcher=fw.LaunchService&lifecycle=new&asnId=\"+urlEncode(classASNID), \"\", \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=550,height=200\");\n");
      // showModifyASINIDButton compares the field's current text with the ASNID value rendered by
      // the server. The modify button div is shown only when the text differs, and the function
      // returns true in that case.
      out.write("}\n*/\n\n// Method written to fix the Bug #285829 - OID's can only be changed via NWCONFIG. \n// There is no way to change these on other plats.\n\n//---- Start of coding for 285829\nfunction showModifyASINIDButton(){\n\tvar asnValOrg=document.ShowClassInfoForm.ClassASNID.value;\n\tif(asnValOrg == '");
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("ASNID")));
      // modifyASNID rejects a null or empty field with an alert. Otherwise it asks for
      // confirmation and submits the form with nextState modifyASNID and merge dev.GenConf.
      out.write("'){\n   \t\tvar modifyASNIDButtonDIV = document.getElementById(\"modifyASNIDButtonDIV\");\n   \t\tmodifyASNIDButtonDIV.style.display=\"none\";\n\t    return false;\n\t}else{\n   \t\tvar modifyASNIDButtonDIV = document.getElementById(\"modifyASNIDButtonDIV\");\n   \t\tmodifyASNIDButtonDIV.style.display=\"inline\";\n   \t\treturn true;\n\t}\n}\n\nfunction modifyASNID(){\n\tvar asn=document.ShowClassInfoForm.ClassASNID.value;\n\tif(asn != null && asn.length >0){\n\t\tvar okConform=window.confirm(\"");
      out.print(c.string("EditClass.sureToModifyASNID"));
      out.write("\");\n\t\tif (okConform){\n\t\t\t\tdocument.ShowClassInfoForm.elements[\"nextState\"].value=\"modifyASNID\";\n    \t\t\tdocument.ShowClassInfoForm.elements[\"merge\"].value=\"dev.GenConf\";\n      \t\t\tdocument.ShowClassInfoForm.elements[\"Task.SelectedButton\"].value=\"nextSelected\";\n      \t\t\tdocument.ShowClassInfoForm.submit();\n\t\t}\n\t}else{\n      \t\t  \talert(\"");
      out.print(c.string("EditClass.blankASNID"));
      // The hidden fields written here are the ones the scripts fill before submit: merge,
      // nextState and Task.SelectedButton start empty, while error is fixed to dev.GenErr.
      out.write("\");\n    }\n}\n\n//---- End of coding for 285829\n</SCRIPT>\n\n<BODY text=\"#000000\" link=\"#000000\" vlink=\"#000000\" alink=\"#000000\" bgcolor=\"#FFFFFF\"onload=\"restore();\">\n<FORM name=\"ShowClassInfoForm\" method=post action=\"webacc\">\n\n<!------------------------ BEGIN WEBACCESS VARIABLES ---------------------------->\n\n<INPUT type=\"hidden\" name=\"merge\" value=\"\">\n<INPUT type=\"hidden\" name=\"error\" value=\"dev.GenErr\">\n<INPUT type=\"hidden\" name=\"User.context\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("User.context")));
      out.write("\">\n<INPUT type=\"hidden\" name=\"nextState\" value=\"\">\n<INPUT type=\"hidden\" name=\"taskId\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("taskId")));
      out.write("\">\n<INPUT type=\"hidden\" name=\"Task.SelectedButton\" value=\"\">\n<INPUT type=\"hidden\" name=\"SelectedClass\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("SelectedClass")));
      out.write("\">\n<INPUT type=\"hidden\" name=\"SelectedAttribute\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("SelectedAttribute")));
      out.write("\">\n\n");

      // These values must be set before the header include below, which reads them from the same
      // conduit.
      c.set("TaskHeader.title", c.string("ClassInfo.Title"));
      c.set("TaskHeader.iconUrl", "dir/schema.gif");
      c.set("TaskHeader.iconAlt", c.string("SchemaManagementDisplayName"));
      c.set("TaskHeader.helpFile", "base/schemaclass_manager.html");

      out.write('\n');
      // The task header include receives the title, icon, alt text and help file just set.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/TaskHeader_inc.jsp"), out, true);
      out.write("\n\n<!----------------------------- CONTENT TABLE --------------------------------------->\n\n<!--******** Selection Area *******-->\n\n<TABLE name=\"ClassSelectionTable\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\" width=\"100%\">\n   <TR valign=\"baseline\" >\n      <TD align=\"left\" colspan=\"2\"> &nbsp; </TD>\n   </TR>\n   <TR valign=\"baseline\">\n      <TD align=\"left\" class=\"instructions\" colspan=\"2\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClassSelectClass")));
      out.write("\n   </TR>\n   <TR valign=\"baseline\">\n      <TD align=\"left\" class=\"mediumtext\" colspan=\"2\">&nbsp;\n   </TR>\n   <TR valign=\"baseline\">\n      <TD align=\"left\" class=\"mediumtext\" colspan=\"2\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("SchemaAvailCls")));
      // A six-row list box that the forEach helper fills with one OPTION per class name.
      out.write("\n   </TR>\n   <TR valign=\"baseline\">\n      <TD class=\"mediumtext\" width=\"33%\" rowspan=\"2\">\n         <SELECT name=\"AvailableClass\" size=\"6\" style=\"WIDTH: 250px\">         \n            ");
      // Returns early only when a tag inside the loop returned SKIP_PAGE.
      if (_jspx_meth_c_forEach_0(_jspx_page_context))
        return;
      out.write("            \n         </SELECT>\n         <br>\n         <br>\n          <a href=\"#\" onClick=\"nextSelected()\" onKeyDown=\"if(event.keyCode==13){nextSelected();}\"><img src=\"");
      // The image name comes from a localized string key, so each language can point the button at
      // a different file.
      out.print(c.getModulesUrl()+"/dev/images/"+c.string("Button.View.image"));
      out.write("\" alt=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("Button.View.alt")));
      out.write("\" title=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("Button.View.alt")));
      out.write("\" border=0/></a>\n      </TD>\n   </TR>\n</TABLE>\n\n\n");
// The whole information area, including the identifier field and its scripts' targets, is written
// only when SelectedClass is non-empty.
if(!c.var("SelectedClass").equals("")){
      out.write("\n<!---********** Information Area ********-->\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/Bar_inc.jsp"), out, true);
      out.write("\n\n<br>\n<TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"2\" width=\"100%\">\n   <TR valign=\"baseline\" >\n      <TD align=\"left\" class=\"mediumtext\" width=\"36%\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClassFlags")));
      out.write("\n   <TD align=\"left\" class=\"mediumtext\" width=\"64%\">&nbsp;\n   </TR>\n   <TR valign=\"baseline\">\n      <TD width=\"36%\" class=\"mediumtext\">\n   <TEXTAREA class=\"gray\" name=\"ClassFlags\" rows=\"4\" cols=\"30\" style=\"BACKGROUND-COLOR: #bfbfbf\" readonly bg>");
      // The loop counter i is kept in the conduit as a string, compared with c.lt and advanced
      // with c.inc. With ClassInfoFlags.Count "2", Element.0 and Element.1 are printed, each
      // followed by a newline.
      c.set("i", "0");
while(c.lt(c.var("i"),c.var("ClassInfoFlags.Count"))){
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ClassInfoFlags.Element."+c.var("i"))));
      out.print("\n");
      c.inc("i");
}
      out.write("</TEXTAREA>\n      </TD>\n      <TD width=\"64%\" class=\"mediumtext\" valign=\"top\">\n         <p>");
// The add-attribute link appears only when showAddAttributeLink is exactly "true".
if(c.var("showAddAttributeLink").equals("true") ) {
      out.write("&nbsp;&nbsp;<A HREF=\"#\"onClick=\"javascript:addSelected('base.AddAttribute',false);return false\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.AddNewAttr")));
      out.write("</A><BR> ");
}
      out.write("\n         &nbsp;&nbsp;<A HREF=\"#\"onClick=\"javascript:viewSuper('base.ClassInformation',false);return false\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.ViewSuper")));
      out.write("</A>\n         </p>\n      </TD>\n   </TR>\n</TABLE>\n\n<br>\n<TABLE>\n   <TR valign=\"baseline\">\n      <TD width=\"36%\" class=\"mediumtext\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClassCanBe")));
      out.write(" </TD>\n      <TD width=\"64%\" class=\"mediumtext\">&nbsp;</TD>\n   </TR>\n</TABLE>\n\n");
// When the container count is greater than "0", each container is shown as an icon plus name in a
// scrolling table. Otherwise a read-only textarea is written.
if (c.gt(c.var("ClassInfoCont.Count"),"0")){
      out.write("\n<!--********* Container Area **********************-->\n<TABLE width=170 height=65 border=\"2\" rules=\"none\" bgcolor=\"#bfbfbf\" cellpadding=\"0\" cellspacing=\"0\">\n   <TR>\n      <TD class=\"mediumtext\">\n         <DIV id=\"scroll1\" style=\"width:193;height:62;background-color:#bfbfbf;overflow:auto;\">\n            <TABLE>\n            ");
// The counter i is reset here because the flags loop above left it at its final value.
c.set("i","0");
while(c.lt(c.var("i"),c.var("ClassInfoCont.Count"))){
      out.write("\n               <TR valign=\"baseline\">\n                  <TD></TD>\n                  <TD class=\"mediumtext\"><img src=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/dir/");
      // The icon file name is read from the ".image" sub-key of each container element.
      out.print(c.var("ClassInfoCont.Element."+c.var("i")+".image"));
      out.write("\" alt=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ClassInfoCont.Element."+c.var("i"))));
      out.write("\" title=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ClassInfoCont.Element."+c.var("i"))));
      out.write("\"></TD>\n                  <TD class=\"mediumtext\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ClassInfoCont.Element."+c.var("i"))));
      out.write("</TD>\n            ");

   c.inc("i");
}
      out.write("\n               </TR>\n            </TABLE>\n         </DIV>\n      </TD>\n   </TR>\n</TABLE>\n");
} else {
      // The fallback loop is bounded by the same count and writes elements with no separator
      // between them.
      out.write("\n<TEXTAREA class=\"gray\" name=\"ClassContainers\" rows=\"3\" cols=\"22\" style=\"BACKGROUND-COLOR: #bfbfbf\" readonly bg>");
c.set("i","0");
while(c.lt(c.var("i"),c.var("ClassInfoCont.Count"))){
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ClassInfoCont.Element."+c.var("i"))));
   c.inc("i");
}
      out.write("</TEXTAREA>\n");
}
      out.write("\n\n<br>\n\n<TABLE>\n   <TR>\n      <TD class=\"mediumtext\" width=\"64%\"> ");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.Attr")));
      out.write(":</TD>\n   </TR>\n</TABLE>\n\n<!---********** Attribute Information Area ********-->\n\n<TABLE width=\"380\" height=\"115\" border=\"2\" rules=\"none\" bgcolor=\"#bfbfbf\" cellpadding=\"0\" cellspacing=\"0\">\n   <TR>\n      <TD>\n         <DIV id=\"scroll1\" style=\"width:373;height:115;background-color:#bfbfbf;overflow:auto;\">\n            <TABLE>\n            ");
// The column header row is written only when at least one attribute exists.
if(c.gt(c.var("attribs.count"),"0")){
      out.write("\n               <TR>\n                  <TD></TD>\n                  <TD class=\"mediumtext\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.Name")));
      out.write("</TD>\n                  <TD class=\"mediumtext\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.ManAttr")));
      out.write("</TD>\n                  <TD class=\"mediumtext\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.NameAttr")));
      out.write("</TD>\n               </TR>\n            ");
}
      out.write("\n            <!--- Displays the attributes --->\n            ");
c.set("i","0");
while( c.lt(c.var("i"),c.var("attribs.count"))){
      out.write("\n               <TR>\n                  <TD class=\"mediumtext\"><img src=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/dir/");
      out.print(c.var("attribs."+c.var("i")+".image"));
      out.write("\" alt=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("attribs."+c.var("i")+".name")));
      out.write("\" title=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("attribs."+c.var("i")+".name")));
      out.write("\"></TD>\n                  <TD class=\"mediumtext\"><A HREF=\"#\" onClick=\"infoSelected('base.AttributeInformation',false,'");
      // The name passed to infoSelected is escaped with toScript because it sits inside a
      // single-quoted JavaScript string in an HTML attribute.
      out.print(com.novell.webaccess.common.JSPConduit.toScript(c.var("attribs."+c.var("i")+".name")));
      out.write("');return false;\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("attribs."+c.var("i")+".name")));
      out.write("</A></TD>\n                  <TD align=\"left\"><INPUT type=\"Checkbox\" name=\"CB1\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("attributes."+c.var("i")+".name")));
      out.write("\" disabled ");
// The checkboxes are disabled, so they only display state: each is checked when its flag is
// exactly "true".
if(c.var("attribs."+c.var("i")+".mandatory").equals("true") ){
      out.write(" checked");
}
      out.write("></TD>\n                  <TD align=\"left\"><INPUT type=\"Checkbox\" name=\"CB2\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("attributes."+c.var("i")+".name")));
      out.write("\" disabled ");
if(c.var("attribs."+c.var("i")+".naming").equals("true") ){
      out.write(" checked");
}
      out.write("></TD>\n               </TR>\n            ");

c.inc("i");
}
      out.write("\n            </TABLE>\n         </DIV>\n      </TD>\n   </TR>\n</TABLE>\n\n<br>\n<TABLE border=\"0\" cellspacing=\"0\" cellpadding=\"2\" width=\"90%\">\n   <TR valign=\"baseline\">\n      <TD align=\"left\" class=\"mediumtext\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("SchemaID")));
      out.write("</TD>\n   </TR>\n   <TR>\n   ");
// When methodExist is "true", the identifier field is editable and every key, mouse or change
// event re-runs showModifyASINIDButton. Otherwise it is a gray read-only field.
if (c.var("methodExist").equals("true")) {
      out.write("\n    \t<TD rowspan=2 class=\"mediumtext\"><INPUT type=\"text\" name=\"ClassASNID\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ASNID")));
      out.write("\" size=\"");
      // The field width equals the length of the displayed text: an ASNID of "1.2.3" gives size 5.
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ASNID")).length());
      out.write("\" onkeyup=\"javascript:showModifyASINIDButton()\"  onmouseup=\"javascript:showModifyASINIDButton()\" onchange=\"javascript:showModifyASINIDButton()\"></TD>\n    ");
} else {
      out.write("\n\t    <TD rowspan=2 class=\"mediumtext\"><INPUT class=\"gray\" type=\"text\" name=\"ClassASNID\" value=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ASNID")));
      out.write("\" size=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("ASNID")).length());
      out.write("\" readonly=\"readonly\"></TD>\n    ");
}
      // This link sits inside an HTML comment, so the browser does not show it, although the
      // server still looks up its string.
      out.write("    \n     <!--   <TD width=\"64%\" class=\"mediumtext\" valign=\"top\"><A HREF=\"#\"onClick=\"javascript:modifyASNId();\">");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("ShowClass.ModyASN1Id")));
      out.write("</A></TD>-->\n     \n     \n   </TR>\n</TABLE>\n");
}
      // The button table is written whether or not a class is selected.
      out.write("\n<!------------------------- BUTTON TABLE --------------------------->\n<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\" height=\"25\">\n   <TR>\n      <TD>");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/Bar_inc.jsp"), out, true);
      out.write("</TD>\n   </TR>\n   <TR>\n   \n      <TD>\n<!--         <A HREF=\"webacc?taskId=fw.HomePage&merge=fw.HomePage&User.context=");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.var("User.context")));
      out.write("\"><IMG name=\"Close\" src=\"");
      out.print(c.getModulesUrl()+"/dev/images/"+c.string("Button.Close.image"));
      out.write("\" alt=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("Button.Close.alt")));
      out.write("\" title=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("Button.Close.alt")));
      // The modify button starts hidden and is revealed only by showModifyASINIDButton after the
      // identifier text changes.
      out.write("\" border=0></A>-->\n\t\t<div id=\"modifyASNIDButtonDIV\" style=\"display: none\">\n\t\t\t<A HREF=\"#\" onClick=\"javascript:modifyASNID();return false\"><IMG src=\"");
      out.print(c.getModulesUrl()+"/dev/images/"+c.string("Button.Modify.image"));
      out.write("\" alt=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("Button.Modify.alt")));
      out.write("\" title=\"");
      out.print(com.novell.webaccess.common.JSPConduit.toDisplay(c.string("Button.OK.alt")));
      out.write("\" border=0></A>\n\t\t</div>\n\t\t");
      // Writes the close button through the cancelBtn tag with key Close.
      if (_jspx_meth_iman_cancelBtn_0(_jspx_page_context))
        return;
      out.write("\n      </TD>\n\n   </TR>\n</TABLE>\n</FORM>\n");
      // The footer include comes after the form closes and before the body ends.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\n</BODY></HTML>\n\n");
    } catch (final java.lang.Throwable t) {
      // A SkipPageException means a tag stopped the page on purpose, so it is swallowed without
      // error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // If the response is already committed, the buffered output is flushed because it cannot
        // be withdrawn. Otherwise the buffer is cleared so error output does not follow half a
        // page. IOExceptions from either step are ignored.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final java.io.IOException e) {}
        // The page context forwards to error handling. If setup failed before the context existed,
        // the throwable is wrapped and rethrown instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, and hands the context
      // back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Pools keyed by tag and attribute set. Handlers are borrowed in the helpers and returned with
   * reuse only after a normal finish.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool$_iman_stringtable_bundle_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool$_c_forEach_var_items;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool$_c_out_value_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool$_iman_nobr;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool$_iman_cancelBtn_key_nobody;
  /**
   * Volatile for the double-checked locking in _jsp_getExpressionFactory.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;

  /**
   * Runs the stringtable tag with bundle DevResources. The doStartTag result is not used because
   * the tag has no body. The reused flag becomes true only after the handler goes back to the
   * pool, so releaseTag knows whether to release it instead, for example after SKIP_PAGE or an
   * exception.
   */
  private boolean _jspx_meth_iman_stringtable_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:stringtable
    final com.novell.emframe.tags.iManStringtableTag _jspx_th_iman_stringtable_0 = (com.novell.emframe.tags.iManStringtableTag) _jspx_tagPool$_iman_stringtable_bundle_nobody.get(com.novell.emframe.tags.iManStringtableTag.class);
    boolean _jspx_th_iman_stringtable_0_reused = false;
    try {
      _jspx_th_iman_stringtable_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_stringtable_0.setParent(null);
      _jspx_th_iman_stringtable_0.setBundle("DevResources");
      int _jspx_eval_iman_stringtable_0 = _jspx_th_iman_stringtable_0.doStartTag();
      // Returning true here skips the reuse call, so the handler is released instead of pooled.
      if (_jspx_th_iman_stringtable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool$_iman_stringtable_bundle_nobody.reuse(_jspx_th_iman_stringtable_0);
      _jspx_th_iman_stringtable_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_stringtable_0, _jsp_getInstanceManager(), _jspx_th_iman_stringtable_0_reused);
    }
    return false;
  }

  /**
   * Identical to the previous helper except for the BaseResources bundle. Both draw from the same
   * pool, so a handler returned by one can serve the other.
   */
  private boolean _jspx_meth_iman_stringtable_1(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:stringtable
    final com.novell.emframe.tags.iManStringtableTag _jspx_th_iman_stringtable_1 = (com.novell.emframe.tags.iManStringtableTag) _jspx_tagPool$_iman_stringtable_bundle_nobody.get(com.novell.emframe.tags.iManStringtableTag.class);
    boolean _jspx_th_iman_stringtable_1_reused = false;
    try {
      _jspx_th_iman_stringtable_1.setPageContext(_jspx_page_context);
      _jspx_th_iman_stringtable_1.setParent(null);
      _jspx_th_iman_stringtable_1.setBundle("BaseResources");
      int _jspx_eval_iman_stringtable_1 = _jspx_th_iman_stringtable_1.doStartTag();
      if (_jspx_th_iman_stringtable_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool$_iman_stringtable_bundle_nobody.reuse(_jspx_th_iman_stringtable_1);
      _jspx_th_iman_stringtable_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_stringtable_1, _jsp_getInstanceManager(), _jspx_th_iman_stringtable_1_reused);
    }
    return false;
  }

  /**
   * Iterates ${AvailableClassList} with each item bound to className. For every item it writes an
   * OPTION whose value comes from one c:out and whose text comes from a second c:out wrapped in
   * nobr. The single-element array is passed to the nested helpers so they can record pushed
   * bodies.
   */
  private boolean _jspx_meth_c_forEach_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    final org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_tagPool$_c_forEach_var_items.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
    boolean _jspx_th_c_forEach_0_reused = false;
    try {
      _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
      _jspx_th_c_forEach_0.setParent(null);
      _jspx_th_c_forEach_0.setItems("${AvailableClassList}");
      _jspx_th_c_forEach_0.setVar("className");
      // An int array serves as a counter that nested helpers can change. If nobr has pushed a
      // buffered body (count 1) when something throws, the catch block pops once and restores the
      // page writer.
      final int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
      try {
        int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
        // With SKIP_BODY, for example for an empty collection, no OPTION is written and only
        // doEndTag runs.
        if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("\n           \t\t<OPTION value=\"");
            if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
              return true;
            out.write('"');
            out.write('>');
            if (_jspx_meth_iman_nobr_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
              return true;
            out.write("</OPTION>         \n            ");
            // The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN, that is, while
            // items remain.
            int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
      } catch (final java.lang.Throwable _jspx_exception) {
        // Every body pushed by nested tags is popped before doCatch, so later output does not go
        // into a stale buffer.
        while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
          out = _jspx_page_context.popBody();
        // The tag decides through doCatch whether to rethrow. If it does, the reuse below is
        // skipped and the handler is released rather than pooled.
        _jspx_th_c_forEach_0.doCatch(_jspx_exception);
      } finally {
        _jspx_th_c_forEach_0.doFinally();
      }
      // Reached only after normal completion or a swallowed exception. An early return with true
      // skips this and the handler is released instead.
      _jspx_tagPool$_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
      _jspx_th_c_forEach_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_forEach_0, _jsp_getInstanceManager(), _jspx_th_c_forEach_0_reused);
    }
    return false;
  }

  /**
   * Writes ${className} for the OPTION value attribute. Its parent is the forEach tag, so the loop
   * variable resolves to the current item.
   */
  private boolean _jspx_meth_c_out_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final javax.servlet.jsp.PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool$_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    boolean _jspx_th_c_out_0_reused = false;
    try {
      _jspx_th_c_out_0.setPageContext(_jspx_page_context);
      _jspx_th_c_out_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_c_forEach_0);
      _jspx_th_c_out_0.setValue("${className}");
      int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
      if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool$_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      _jspx_th_c_out_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_0, _jsp_getInstanceManager(), _jspx_th_c_out_0_reused);
    }
    return false;
  }

  /**
   * Wraps the option text. If doStartTag asks for a buffered body (neither SKIP_BODY nor
   * EVAL_BODY_INCLUDE), a body is pushed and the shared counter incremented. The nested c:out then
   * writes into that buffer, because it takes its writer from the page context.
   */
  private boolean _jspx_meth_iman_nobr_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final javax.servlet.jsp.PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:nobr
    final com.novell.emframe.tags.iManNoBrTag _jspx_th_iman_nobr_0 = (com.novell.emframe.tags.iManNoBrTag) _jspx_tagPool$_iman_nobr.get(com.novell.emframe.tags.iManNoBrTag.class);
    boolean _jspx_th_iman_nobr_0_reused = false;
    try {
      _jspx_th_iman_nobr_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_nobr_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_c_forEach_0);
      int _jspx_eval_iman_nobr_0 = _jspx_th_iman_nobr_0.doStartTag();
      if (_jspx_eval_iman_nobr_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_iman_nobr_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
          // The increment happens before the push so the forEach catch block can undo it if
          // anything below throws.
          _jspx_push_body_count_c_forEach_0[0]++;
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_iman_nobr_0);
        }
        do {
          if (_jspx_meth_c_out_1(_jspx_th_iman_nobr_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          int evalDoAfterBody = _jspx_th_iman_nobr_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // The pop and decrement mirror the push, returning the counter to its earlier value for
        // the next iteration.
        if (_jspx_eval_iman_nobr_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
          _jspx_push_body_count_c_forEach_0[0]--;
        }
      }
      if (_jspx_th_iman_nobr_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool$_iman_nobr.reuse(_jspx_th_iman_nobr_0);
      _jspx_th_iman_nobr_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_nobr_0, _jsp_getInstanceManager(), _jspx_th_iman_nobr_0_reused);
    }
    return false;
  }

  /**
   * Same as the first c:out helper, except that its parent is the nobr tag passed in generically.
   * An early return leaves the counter for the forEach catch path to unwind.
   */
  private boolean _jspx_meth_c_out_1(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final javax.servlet.jsp.PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool$_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    boolean _jspx_th_c_out_1_reused = false;
    try {
      _jspx_th_c_out_1.setPageContext(_jspx_page_context);
      _jspx_th_c_out_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
      _jspx_th_c_out_1.setValue("${className}");
      int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
      if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool$_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      _jspx_th_c_out_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_1, _jsp_getInstanceManager(), _jspx_th_c_out_1_reused);
    }
    return false;
  }

  /**
   * Renders the cancel button with key Close. The tag has no body, and only a SKIP_PAGE result
   * from doEndTag ends the page.
   */
  private boolean _jspx_meth_iman_cancelBtn_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:cancelBtn
    final com.novell.emframe.tags.iManCancelBtnTag _jspx_th_iman_cancelBtn_0 = (com.novell.emframe.tags.iManCancelBtnTag) _jspx_tagPool$_iman_cancelBtn_key_nobody.get(com.novell.emframe.tags.iManCancelBtnTag.class);
    boolean _jspx_th_iman_cancelBtn_0_reused = false;
    try {
      _jspx_th_iman_cancelBtn_0.setPageContext(_jspx_page_context);
      _jspx_th_iman_cancelBtn_0.setParent(null);
      _jspx_th_iman_cancelBtn_0.setKey("Close");
      int _jspx_eval_iman_cancelBtn_0 = _jspx_th_iman_cancelBtn_0.doStartTag();
      if (_jspx_th_iman_cancelBtn_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool$_iman_cancelBtn_key_nobody.reuse(_jspx_th_iman_cancelBtn_0);
      _jspx_th_iman_cancelBtn_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_iman_cancelBtn_0, _jsp_getInstanceManager(), _jspx_th_iman_cancelBtn_0_reused);
    }
    return false;
  }
}
