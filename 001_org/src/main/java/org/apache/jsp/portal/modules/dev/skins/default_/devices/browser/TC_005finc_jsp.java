/*
 * Renders the target chooser fragment for the browser device, where a user picks directory objects
 * through up to four panels: single select, multiple select, quick find and advanced selection.
 * _jspService reads the TC.* request variables through JSPConduit2, fills in fallbacks and
 * defaults, and decides which panels are enabled and which one starts visible. It then writes
 * client script, hidden inputs and the HTML of each enabled panel, calling custom tags through the
 * private _jspx_meth_ helpers. Each helper takes a handler from a pool built in _jspInit and
 * returns true when its tag asks to skip the page, which makes _jspService return at once. At the
 * end the c:remove helpers clear the TC.* variables this page read or set.
 */
package org.apache.jsp.portal.modules.dev.skins.default_.devices.browser;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.TCMenuBuilder;
import com.novell.emframe.fw.TargetChooserUtils;
import com.novell.nps.utils.Utils;
import com.novell.webaccess.common.JSPConduit2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet class for the page. One instance serves concurrent requests, so all per-request state
 * lives in locals of _jspService. The fields hold only the tag handler pools and the lazily built
 * EL factory and instance manager, which all requests share.
 */
public final class TC_005finc_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * Container-supplied factory, used to get and release one PageContext per request and to reach
   * the JSP application context that supplies the EL factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Never assigned in this class, so getDependants always returns null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Package and class import sets reported to the container through getPackageImports and
   * getClassImports; filled once during class initialization and only read after that.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("java.util");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("java.io");
    _jspx_imports_packages.add("com.novell.emframe.dev");
    _jspx_imports_packages.add("javax.servlet.jsp");
    _jspx_imports_packages.add("com.novell.emframe.fw");
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit2");
    _jspx_imports_classes.add("com.novell.admin.ns.AttributeDefinition");
    _jspx_imports_classes.add("com.novell.application.console.snapin.ObjectEntry");
    _jspx_imports_classes.add("com.novell.admin.ns.ClassDefinition");
    _jspx_imports_classes.add("com.novell.emframe.dev.config.SystemConfig");
    _jspx_imports_classes.add("com.novell.admin.ns.nds.NDSNamespace");
    _jspx_imports_classes.add("com.novell.nps.utils.Utils");
  }

  /**
   * One pool per distinct tag and attribute combination. The OS tag therefore has two pools: the
   * helper for the single-select picker also sets callBack, and the helper for the container
   * picker does not.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_stringtable_bundle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_OS_typeFilter_control_history_callBack;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_include_page;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_string_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_OS_typeFilter_control_history;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_AS_controlCallBack_typesCallBack_initialCriterionCallBack_control;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_button_op_onClick_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bar;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_remove_var;

  @Override
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  @Override
  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  @Override
  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Both are built on first use; volatile is required by the double-checked locking in the getters
   * below, so that another thread never sees a partly built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Double-checked locking: the unsynchronized test skips the lock once the factory exists, and
   * the second test inside the lock stops two threads that both saw null from each building one.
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
   * Same lazy pattern as the EL factory. The instance manager is passed to releaseTag in every tag
   * helper so that a handler not returned to its pool can be destroyed through it.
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
   * Must run before any request is served, because every tag helper calls get on these pool
   * fields; a field still null there would throw NullPointerException inside the helper.
   */
  public void _jspInit() {
    _jspx_tagPool_stringtable_bundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_OS_typeFilter_control_history_callBack = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_include_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_string_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_OS_typeFilter_control_history = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_AS_controlCallBack_typesCallBack_initialCriterionCallBack_control = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_button_op_onClick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bar = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_remove_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler. After this call the helpers can no longer draw from the pools,
   * so no request may be served once the servlet is destroyed.
   */
  public void _jspDestroy() {
    _jspx_tagPool_stringtable_bundle.release();
    _jspx_tagPool_OS_typeFilter_control_history_callBack.release();
    _jspx_tagPool_include_page.release();
    _jspx_tagPool_string_key.release();
    _jspx_tagPool_c_out_value.release();
    _jspx_tagPool_OS_typeFilter_control_history.release();
    _jspx_tagPool_AS_controlCallBack_typesCallBack_initialCriterionCallBack_control.release();
    _jspx_tagPool_button_op_onClick_key.release();
    _jspx_tagPool_bar.release();
    _jspx_tagPool_c_remove_var.release();
  }

  /**
   * Writes the whole fragment in a fixed order: string tables, variable normalization, panel
   * selection, the script block, the four panels, the finishedLoading flag, then the removals. Any
   * helper returning true ends the method early, and then the later output and the removals are
   * skipped; the finally block still releases the page context.
   */
  @Override
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served. An ERROR dispatch passes whatever its method, so error
    // pages can still render this fragment; a PUT in a normal dispatch, for example, gets 405 with
    // nothing written.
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
      // Arguments: no error page URL, a session is required, an 8192-character buffer and
      // autoflush on. Because output is buffered, the catch block below can still clear it if
      // nothing has been committed.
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
      // The two stringtable tags name the DevResources and FwResources bundles for the string tags
      // used later in the page. If either returns SKIP_PAGE the method returns before any fragment
      // markup is written.
      if (_jspx_meth_stringtable_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_stringtable_1(_jspx_page_context))
        return;
      out.write('\n');
      out.write("\n<!-- Begin TC_inc.jsp (Browser) -->\n");

	// Per-request conduit used for all TC.* variable reads and writes and for localized strings.
	// It names the same two bundles the stringtable tags named, before any string(...) lookup
	// below.
	JSPConduit2 jspConduit = JSPConduit2.getJSPConduit(request);
	jspConduit.stringTable("DevResources");
	jspConduit.stringTable("FwResources");

	// An empty value is treated as unset throughout. The plural TC.objectTypeNames wins over the
	// singular TC.objectTypeName, and both are ignored once TC.osTypeFilter has a value.
	if (jspConduit.var("TC.osTypeFilter").equals("")) {
		//-----------------------------------------------------
		// Processing for backward compatability
		//-----------------------------------------------------
		if (!jspConduit.var("TC.objectTypeNames").equals("")) {
			jspConduit.set("TC.osTypeFilter", jspConduit.var("TC.objectTypeNames"));
		} else if (!jspConduit.var("TC.objectTypeName").equals("")) {
			jspConduit.set("TC.osTypeFilter", jspConduit.var("TC.objectTypeName"));
		}
	}

	// TC.initialValues falls back to TC.initialValue; when both are empty the set writes an empty
	// value back, which leaves the later checks unchanged.
	if (jspConduit.var("TC.initialValues").equals("")) {
		jspConduit.set("TC.initialValues", jspConduit.var("TC.initialValue"));
	}

	// The title is resolved in three steps: TC.title, then TC.prompt, then TC.defaultPrompt. For
	// example, title and prompt empty and defaultPrompt "Users" gives "Users"; if all three are
	// empty the title stays empty.
	if (jspConduit.var("TC.title").equals("")) {
		jspConduit.set("TC.title", jspConduit.var("TC.prompt"));
	}

	if (jspConduit.var("TC.title").equals("")) {
		jspConduit.set("TC.title", jspConduit.var("TC.defaultPrompt"));
	}

	// default TC.osTypeFilter to "*"
	if (jspConduit.var("TC.osTypeFilter").equals("")) {
		jspConduit.set("TC.osTypeFilter", "*");
	}

	//object type names supplied by the caller as a request attribute
	String[] objectTypeNames = (String[])request.getAttribute("objectTypeNames");

	// The checks are asymmetric: single select and quick find stay on unless the value is exactly
	// "false", while multiple and advanced are off unless it is exactly "true". With nothing set,
	// single and quick find are enabled. The comparison is case-sensitive, so "FALSE" still leaves
	// single select enabled.
	boolean singleEnabled		= !jspConduit.var("TC.singleObjectEnabled").equals("false");
	boolean multipleEnabled		= jspConduit.var("TC.multipleObjectEnabled").equals("true");
	boolean advancedEnabled		= jspConduit.var("TC.advancedSelectionEnabled").equals("true");
	boolean simpleEnabled		= !jspConduit.var("TC.quickFindEnabled").equals("false");

	// firstEnabled is the fallback panel for any mode that names a disabled panel. Its priority
	// order (single, multiple, simple, advanced) is not the same as the order used for the default
	// mode below.
	String firstEnabled = null;

	//determine which tab should be visible first and make sure at least one tab is displayed
	//set single select to true if no other tabs are enabled
	if (singleEnabled)
		firstEnabled = "single";
	else if (multipleEnabled)
		firstEnabled = "multiple";
	else if (simpleEnabled)
		firstEnabled = "simple";
	else if (advancedEnabled)
		firstEnabled = "advanced";
	else {
		// Forcing single select keeps firstEnabled non-null and makes sure at least one panel's
		// markup is written. For example, with all four flags off, the single panel and its menu
		// item still appear.
		singleEnabled = true;	//force single select enabled
		firstEnabled = "single";
	}
	// Stored as a request variable for later readers. It is not among the variables removed at the
	// end of this page.
	jspConduit.set("TC.firstEnabled", firstEnabled);

	// Parse values
	String[] targetDNNames = null;
	// A targetNames request parameter takes priority over TC.initialValues. Its presence, even
	// with an empty value, also sets TC.initialSelections, which the multiple panel later passes
	// to the value editor.
	String packedTargetDNNames = request.getParameter("targetNames");
	if (packedTargetDNNames == null) {
		packedTargetDNNames = jspConduit.var("TC.initialValues");
	} else {
		jspConduit.set("TC.initialSelections", "PP");
	}
	// Empty or missing packed values leave targetDNNames null. Otherwise eMFrameUtils.unpack
	// splits them using the task context from the request.
	if (packedTargetDNNames != null && packedTargetDNNames.length() != 0) {
		MContext taskContext = eMFrameFactory.getMContext(request);
		targetDNNames = eMFrameUtils.unpack(packedTargetDNNames, taskContext);
	}
	// Count of preselected targets (0 when none). It only matters when no mode was requested,
	// where it decides between single and multiple.
	int intTargetDNNames = targetDNNames == null ? 0 : targetDNNames.length;

	//determine tab to display
	jspConduit.set("TC.mode", jspConduit.toLower(jspConduit.var("TC.mode")));
	// TC.mode was just lowercased, so "Single" or "SINGLE" from a caller matches the comparisons
	// below.
	String mode = jspConduit.var("TC.mode");
	// With no requested mode, single is chosen only for fewer than two targets. After that come
	// multiple, advanced and simple, and finally firstEnabled. For example, three targets with
	// single and multiple enabled give "multiple"; three targets with only single enabled fall
	// through to firstEnabled, which is "single". A requested mode naming a disabled panel is
	// replaced by firstEnabled. A value outside the four names is left unchanged, and then no
	// panel's DIV is written with display:block.
	if (mode.equals("")) {
		if (intTargetDNNames < 2 && singleEnabled)
			jspConduit.set("TC.mode", "single");
		else if (multipleEnabled)
			jspConduit.set("TC.mode", "multiple");
		else if (advancedEnabled)
			jspConduit.set("TC.mode", "advanced");
		else if (simpleEnabled)
			jspConduit.set("TC.mode", "simple");
		else
			jspConduit.set("TC.mode", firstEnabled);
	} else if (mode.equals("single") && !singleEnabled)
		jspConduit.set("TC.mode", firstEnabled);
	else if (mode.equals("multiple") && !multipleEnabled)
		jspConduit.set("TC.mode", firstEnabled);
	else if (mode.equals("advanced") && !advancedEnabled)
		jspConduit.set("TC.mode", firstEnabled);
	else if (mode.equals("simple") && !simpleEnabled)
		jspConduit.set("TC.mode", firstEnabled);

	//create menu
	ArrayList list = new ArrayList();
	// Each item pairs a panel's DIV id with its localized label and a client-side focus statement
	// for that panel's main field; advanced selection has no focus statement. The ids must match
	// the DIV ids and the ids passed to buildMenu below.
	if (singleEnabled)
		list.add(new TCMenuBuilder.TCMenuItem("singleSelect", jspConduit.string("General.selectSingle"), "safeFocus(document.forms[0].single)"));
	if (multipleEnabled)
		list.add(new TCMenuBuilder.TCMenuItem("multiSelect", jspConduit.string("General.selectMultiple"), "safeFocus(document.forms[0].multipleListTB)"));
	if (simpleEnabled)
		list.add(new TCMenuBuilder.TCMenuItem("quickFind", jspConduit.string("General.quickFind"), "safeFocus(document.getElementById('quickFindFilter'))"));
	if (advancedEnabled)
		list.add(new TCMenuBuilder.TCMenuItem("advancedSelection", jspConduit.string("General.advancedSelection"), ""));
	// One builder is shared by all panels. Each panel calls buildMenu with its own DIV id, so
	// every panel gets the same tab menu.
	TCMenuBuilder menuBuilder = new TCMenuBuilder(list);

	// Guarded against null so that writing it into the script below never prints the text "null".
	String packedObjectTypeNames = jspConduit.var("TC.packedObjectTypeNames");
	packedObjectTypeNames = packedObjectTypeNames == null ? "" : packedObjectTypeNames;

// Sets window globals read by the client script. finishedLoading starts false and is only set true
// by the script written after the last panel, so setDisplay ignores tab clicks until then.
// singleObjectName carries the resolved TC.osTypeFilter.
out.write("\n\n<SCRIPT>\n   window.finishedLoading        = false;\n   window.controlName            = \"");
out.print( jspConduit.var("TC.controlName") );
out.write("\";\n   window.singleObjectName       = \"");
out.print( jspConduit.var("TC.osTypeFilter") );
out.write("\";\n   window.packedObjectTypeNames  = \"");
out.print( packedObjectTypeNames );
out.write("\";\n   \n");

	// Appends the id of each enabled panel to the client-side panels array, which setDisplay walks
	// to show one panel and hide the rest. The array is not declared in this output, so these
	// statements assume it already exists when the script runs.
	if (singleEnabled)		out.println("panels[panels.length] = \"singleSelect\";");
	if (advancedEnabled)	out.println("panels[panels.length] = \"advancedSelection\";");
	if (multipleEnabled)	out.println("panels[panels.length] = \"multiSelect\";");
	if (simpleEnabled)		out.println("panels[panels.length] = \"quickFind\";");

// setDisplay shows only the panel whose id equals its argument. Before the page has fully loaded
// it shows the Book.pageLoading message and returns without changing anything; any script error
// inside is swallowed.
out.write("\n\n   //when user clicks on a menu tab, this function is called to make it visible.\n   function setDisplay(vis)\n   {\n      try\n      {\n         //make sure page has completed loading before processing user's tab selection\n         if ( (document.readyState && document.readyState!=\"complete\") || window.finishedLoading==false )\n         {\n            alert(\"");
out.print( jspConduit.string("Book.pageLoading") );
out.write("\"); \n            return;\n         }\n\n         //walk through all panes making on the selected tab visible and the rest invisible\n         for (i in panels) document.getElementById(panels[i]).style.display = ( (panels[i]==vis)?\"block\":\"none\" );\n      }\n      catch(e) {} \n   }\n   \n   //This code is added to enable and disable the filter textbox for the specific functionalities.\n   //If the operation isPresent then filter won't support so the filter field is not required.\n   function disableFilter(selObj)\n   {\n     var selectedValue = selObj.options[selObj.selectedIndex].value;\n     if(selectedValue == \"isPresent\")\n     {\n        var filterEleObj = document.getElementById(\"quickFindFilter\");\n        if(null != filterEleObj)\n        {\n         filterEleObj.value=\"\";\n         filterEleObj.disabled = true;\n        }\n     }\n     else if(selectedValue == \"isNotPresent\")\n     {\n        var filtrEleObj = document.getElementById(\"quickFindFilter\");\n        if(null != filtrEleObj)\n        {\n          filtrEleObj.value=\"\";\n");
// disableFilter clears and disables the quick find filter box for the isPresent and isNotPresent
// operators, which take no value, and enables it again for any other operator.
out.write("          filtrEleObj.disabled = true;\n        }\n     }\n     else\n     {\n        var filtrEleObject = document.getElementById(\"quickFindFilter\");\n        if(null != filtrEleObject)\n        {\n         filtrEleObject.removeAttribute(\"disabled\");\n        }\n     }\n   }\n   \n   function tcLoadQuery(queryObject)\n   {\n      //dumpQueryObject(\"tcLoadQuery\", queryObject);\n      \n      document.getElementById(\"tc_container\").value = xmlDecode(queryObject.container);\n      document.getElementById(\"tc_subContainerSearch\").checked = queryObject.subcontainerSearch == \"true\";\n      document.getElementById(\"tc_subClasses\").checked = queryObject.subClasses == \"true\";\n   \n      var crit = queryObject.criteria;\n      var objectTypes = null;\n      if (crit!=null && crit[0]!=null && crit[0].length>0)\n      {\n         //load advanced selection criteria into target chooser gui\n         saveXML(\"advancedSelectionXML\", null, crit[0]);\n         \n         //find type in list and select it\n         objectTypes = getCriteriaTypes(crit[0]);\n");
// tcLoadQuery copies a saved query into the advanced panel: container, subcontainer and subclass
// flags, and the first criterion's XML. It then selects the first type of that criterion in
// tc_asTargetType; with no criterion it clears the advanced filter instead.
out.write("         if (objectTypes!=null)\n         {\n            var sel = document.getElementById(\"tc_asTargetType\");\n            var opts = sel.options;\n            for (var i=0; i < opts.length; i++)\n            {\n               if (opts[i].value==objectTypes[0])\n               {\n                  sel.selectedIndex = i;   //found it; select it\n                  break;\n               }\n            }\n         }\n      }\n      else\n      {\n         //no criteria to load; clear existing criteria in gui\n         clearAdvancedFilter();\n      }\n      \n   }\n</SCRIPT>\n\n<INPUT type=hidden name=\"");
// Hidden field named after TC.controlName that carries the initial values; both name and value go
// through toTag before being written into the attribute.
out.print( jspConduit.toTag(jspConduit.var("TC.controlName")) );
out.write("\" value=\"");
out.print( jspConduit.toTag(jspConduit.var("TC.initialValues")) );
out.write("\">\n<INPUT type=hidden name=\"TC.packRealObjectClassNames\" value=\"");
out.print( jspConduit.toTag(jspConduit.var("TC.packRealObjectClassNames")) );
out.write("\">  ");
// Starts empty on every render; nothing in this page fills it.
out.write("\n<INPUT type=hidden name=\"targetType\" value=\"\">  ");
out.write("\n\n<!-- ========== Single Select ============== -->\n\n");

	if (singleEnabled) {
		

out.write("\n\n<DIV id=singleSelect style=\"display:");
 // Each panel DIV gets display:block only when TC.mode, as resolved above, names that panel. The
 // others are written with display:none, so switching tabs needs no round trip to the server.
 if (jspConduit.var("TC.mode").equals("single")) { out.print("block"); } else { out.print("none"); } out.write("\">\n");
 menuBuilder.buildMenu(out, "singleSelect"); out.write("\n   <NOBR>");
out.print( jspConduit.toDisplay(jspConduit.var("TC.title")) );
out.write(':');
out.write(' ');
 // The see-list link is written only when TC.packedObjectTypeNames is non-empty; this reads the
 // raw variable, not the null-guarded copy made earlier.
 if (!jspConduit.var("TC.packedObjectTypeNames").equals("")) { out.write("(<A href=\"Javascript: showList();\">");
out.print( jspConduit.string("TC.seeList") );
out.write("</A>)"); } out.write("</NOBR><BR>\n   <TABLE cellpadding=\"0\" cellspacing=\"0\">\n   <TR>\n      <TD>\n         <INPUT type=text id=\"single\" name=\"single\" value=\"");
 // Prefills the text box with the first target only, escaped with Utils.toTag. Any further targets
 // reach only the multiple panel.
 if (targetDNNames != null && targetDNNames.length > 0) { out.println(Utils.toTag(targetDNNames[0])); } out.write("\" \n                size=");
out.print( jspConduit.string("UI.textboxSize") );
out.write(" style=\"width:");
out.print( jspConduit.string("UI.textboxPixel") );
out.write("\" ");
 // The change handler is attached only when TC.onChange is exactly "true".
 if (jspConduit.var("TC.onChange").equals("true")) { out.write(" onchange=\"onTargetChooserTextChange(this)\""); } out.write("  >\n         ");

		//------------------------------------------------------------------------
		// OS Tag - INPUT 
		//------------------------------------------------------------------------

         if (_jspx_meth_OS_0(_jspx_page_context, jspConduit))
            return;
         out.write("\n      </TD>\n   </TR>\n   </TABLE>\n</DIV>\n");

	} else {
		out.write("\n<!-- Single Select not enabled -->\n");
	}

out.write("\n\n<!-- ========== Multiple Select ============ -->\n\n");

	if (multipleEnabled) {
		

out.write("\n\n<DIV id=multiSelect style=\"display:");
 if (jspConduit.var("TC.mode").equals("multiple")) { out.print("block"); } else { out.print("none"); } out.write("\">\n");
 menuBuilder.buildMenu(out, "multiSelect"); out.write("\n\n   <INPUT type=\"hidden\" name=\"mooTargetType\" value=\"");
// First caller-supplied object type, or empty when none was given.
out.print( objectTypeNames != null && objectTypeNames.length > 0 ? objectTypeNames[0] : "" );
out.write("\">\n   <NOBR>");
out.print( jspConduit.toDisplay(jspConduit.var("TC.title")) );
out.write(':');
out.write(' ');
 if (!jspConduit.var("TC.packedObjectTypeNames").equals("")) { out.write("(<A href=\"Javascript: showList();\">");
out.print( jspConduit.string("TC.seeList") );
out.write("</A>)"); } out.write("</NOBR><BR>   \n");

		// The targets are packed for the editor only when there are two or more. With one target,
		// MVStringEditor_pack is not set here, so the editor sees whatever value the request
		// already holds.
		if (targetDNNames != null && targetDNNames.length > 1) {
			// Add target names to MVStringEditor pack.
			MContext taskContext = eMFrameFactory.getMContext(request);
			jspConduit.set("MVStringEditor_pack", eMFrameUtils.pack(targetDNNames, taskContext));
		}
		// Copies TC.initialSelections, which was set earlier when a targetNames parameter was
		// present, or otherwise holds what the caller gave.
		jspConduit.set("MVStringEditor_selections", jspConduit.var("TC.initialSelections"));

		// These request variables configure the included value editor. They must all be set before
		// the include below runs, because that page reads them while it renders.
		jspConduit.set("MVStringEditor_name",		"multipleList");
		jspConduit.set("MVStringEditor_size",		"10");
		jspConduit.set("MVStringEditor_objectTypeName", jspConduit.var("TC.osTypeFilter"));
		jspConduit.set("MVStringEditor_enforceUnique", "true");
		jspConduit.set("MVStringEditor_history",	"true");
		jspConduit.set("MVStringEditor_mode",		"mvsel");

out.write("\n   ");
// Includes dev/MVStringEditor_inc.jsp, which renders the multiple-select list inside this DIV.
if (_jspx_meth_include_0(_jspx_page_context))
            return;
out.write("\n</DIV>\n");

	} else {
		out.write("\n<!-- Multiple Select not enabled -->\n");
	}

out.write("\n\n<!-- ==== Simple Select (Quick Find) ======= -->\n");

	if (simpleEnabled) {
		
		//check whether secure LDAP connections are disabled in the system configuration
		MContext qfContext = eMFrameFactory.getMContext(request);
		SystemConfig configuration = SystemConfig.getSystemConfig(qfContext);
		String ldapSSLSetting = configuration.getSetting("Authenticate.LDAP.useSSL");

out.write("\n\n<DIV id=\"quickFind\" style=\"display:");
 if (jspConduit.var("TC.mode").equals("simple")) { out.print("block"); } else { out.print("none"); } out.write("\">\n");
 menuBuilder.buildMenu(out, "quickFind"); out.write("\n\n   <SPAN class=\"smalltext2d\">");
out.print( jspConduit.string("QuickSearch.warning") );
out.write("</SPAN><BR><BR>\n");
 // The notice appears only when the setting exists and equals "false" in any case. A missing
 // setting writes nothing.
 if ( configuration.getSetting("Authenticate.LDAP.useSSL") != null && ldapSSLSetting.equalsIgnoreCase("false") ) { out.write("\n   <SPAN class=\"smalltext2d\">");
out.print( jspConduit.string("QuickSearch.SecureLDAPDisabled") );
out.write("</SPAN><BR><BR>\n   ");
 } out.write("\n   <TABLE >\n   <TR>\n   \t\t<td>\n   \t\t\t<label>");
if (_jspx_meth_stringTag_0(_jspx_page_context))
            return;
out.write("</label>\t\n   \t\t</td>\n   \t\t<td>\n   \t\t\t<label>");
if (_jspx_meth_stringTag_1(_jspx_page_context))
        return;
out.write("</label>\t\n   \t\t</td>\n   </TR>\n   <TR>\n      <td>\n         <SELECT name=\"quickFindAttribute\" id=\"quickFindAttribute\">\n");
			
				// The attribute list is built in two parts: favorite attributes for the requested
				// types, followed by a divider, then every quick find attribute sorted by display
				// name. haveFavorites links the two parts, because it decides whether cn is
				// preselected in the joined branch further down.
				MContext context = eMFrameFactory.getMContext(request);
				String objectTypeName = "";
				DirUtils dirUtils = context.getDirUtils();
				boolean haveFavorites = false;
				//favorite attributes are only looked up for fewer than 13 object types
				if ( objectTypeNames != null && objectTypeNames.length < 13) {
					// Joins the type names with commas and no spaces. For example,
					// ["User","Group"] gives "User,Group", the single argument passed for the
					// favorites lookup.
					for(int i = 0; i < objectTypeNames.length; i++) {
						if (i == 0)
							objectTypeName = objectTypeNames[i];
						else
							objectTypeName = objectTypeName+","+objectTypeNames[i];
					}

					// Returns LDAP attribute names. An empty list writes no favorites and no
					// divider.
					List favoriteAttrs = TargetChooserUtils.getTCQuickFindAttributes(objectTypeName, context);
					if (!favoriteAttrs.isEmpty()) {
						Iterator iter = favoriteAttrs.iterator();
						while (iter.hasNext()) {
							String ldapName = (String)iter.next();
							String ndapName = null;
							String attributeDisplayName = ldapName;
							try {
								MappingObject mo = dirUtils.getMappingObject();
								// Without a mapping object the LDAP name is used as is. Otherwise
								// it is mapped to its NDS name, and the display name is looked up
								// by that NDS name.
								ndapName = mo == null ? ldapName : mo.LDAPAttributeToNDS(ldapName);
								attributeDisplayName = dirUtils.getAttributeDisplayName(ndapName, context);
								//eMailAddress is not offered as an option
								if(!ldapName.equalsIgnoreCase("eMailAddress"))
									out.println("<OPTION value=\"" + ldapName + "\" >" + attributeDisplayName);
								// Set once any favorite is handled without an exception. It
								// decides whether the divider is written and whether cn is
								// preselected in the joined branch of the list below.
								haveFavorites = true;
							} catch (Throwable e) {
								// A failure on one favorite is logged with both names and that
								// attribute is left out; the loop goes on with the next one.
								D.log("Skipping favorite attribute...\n   LDAP name: " + ldapName + "\n   NDAP name: " + ndapName);
								D.log(e);
							}
						}
						// The divider option has an empty value, so choosing it submits no
						// attribute.
						if (haveFavorites)
							out.println("<OPTION value=\"\">---------------------------------------------");
					}
				}

				
				// Parallel arrays read from framework request attributes: display name i belongs
				// to attribute name i. A null name array means the loop below never runs and no
				// general options are written.
				String[] attributesDisplayNames = (String[])FwAttr.getFwRequestAttribute("QuickFind_AttributesDisplayNames", request);
				String[] attributesNames = (String[])FwAttr.getFwRequestAttribute("QuickFind_AttributesNames", request);
				Map attrMap = new HashMap();
				for (int i=0;null != attributesNames && i < attributesNames.length;i++)
				{
					// Several attributes may share a display name. Their names are joined with
					// "@@" under that one key, for example display "Name" for cn and then fullName
					// gives "cn@@fullName".
					Object o = attrMap.put(attributesDisplayNames[i], attributesNames[i]);
					if(o != null)
					{
						String oldvalue = o.toString();
						String newvalues = oldvalue+"@@"+attributesNames[i];
						attrMap.put(attributesDisplayNames[i], newvalues);
					}
				}
				// Sorts the display names ignoring case, so "mail" and "Name" order as if both
				// were lowercase; the options are written in this order.
				Set s = attrMap.keySet();
				Object[] obj = s.toArray();
				Arrays.sort(obj, new Comparator() {
					public int compare(Object o1, Object o2) {
						String s1 = o1.toString().toLowerCase();
						String s2 = o2.toString().toLowerCase();
						return s1.compareTo(s2);
					}
				});
				for(int i = 0; i < obj.length ; i++)
				{
					Object attrname = attrMap.get(obj[i].toString());
					// A joined value is split back on "@@" and each name gets its own option, all
					// with the same display text. In this branch cn is preselected only when no
					// favorite was written.
					if(attrname.toString().indexOf("@@") != -1)
					{
						String[] attrNames = attrname.toString().split("@@");
						for(int j = 0; j < attrNames.length; j++ )
						{
                                if(attrNames[j].equalsIgnoreCase("cn") && !haveFavorites )
								out.println("<OPTION value=\"" + attrNames[j] + "\" selected>"+obj[i].toString()); 
							else
								out.println("<OPTION value=\"" + attrNames[j] + "\" >"+obj[i].toString());
						}
					}
					else{
						// In this branch cn is preselected whether or not favorites were written,
						// and eMailAddress is not written as an option.
						if(attrname.toString().equalsIgnoreCase("cn"))
							out.println("<OPTION value=\"" + attrname + "\" selected>"+obj[i].toString()); 
						else
							//eMailAddress is not offered as an option
							if(!attrname.toString().equalsIgnoreCase("eMailAddress"))
								out.println("<OPTION value=\"" + attrname + "\" >"+obj[i].toString());
					}
				}
			

// Operator choices; the handlers call disableFilter on every change and key event, so the filter
// box follows the current operator.
out.write("\n         </SELECT>\n      </td>\n      <td>\n         <SELECT name=\"quickFindOp\" id=\"quickFindOp\" onchange=\"disableFilter(this)\" onKeyPress=\"disableFilter(this)\" onKeyup=\"disableFilter(this)\" onKeydown=\"disableFilter(this)\">\n            <OPTION value=\"startsWith\">");
if (_jspx_meth_stringTag_2(_jspx_page_context))
            return;
out.write("\n            <OPTION value=\"equals\">");
if (_jspx_meth_stringTag_3(_jspx_page_context))
            return;
out.write("\n            <OPTION value=\"isPresent\">");
if (_jspx_meth_stringTag_4(_jspx_page_context))
            return;
out.write("\n            <OPTION value=\"isNotPresent\">");
if (_jspx_meth_stringTag_5(_jspx_page_context))
            return;
out.write("\n         </SELECT>\n      </td>\n      <td>\n         ");
         // Pressing a key in the filter box goes through quickFindKeyPressed, whose return value
         // decides whether the key is accepted.
         out.write("\n         <INPUT size=25 type=\"text\" id=\"quickFindFilter\" onKeyPress=\"return quickFindKeyPressed(event);\"  >\n      </td>\n      <td>\n         <IMG align=absmiddle src=\"");
// The search image path is built from three parts: the ModulesPath value, then "/dev/images/",
// then the file name from the Button.Search.image string.
if (_jspx_meth_c_out_0(_jspx_page_context))
            return;
out.write("/dev/images/");
if (_jspx_meth_stringTag_6(_jspx_page_context))
            return;
out.write("\" title=\"");
if (_jspx_meth_stringTag_7(_jspx_page_context))
            return;
// Passes TC.onChange to the client script as a hidden field, escaped with toTag.
out.write("\" onClick=\"doQuickFind();\">\n         \n      \t   <INPUT type=hidden name=\"TCChange\" id=\"TCChange\" value=\"");
out.print( jspConduit.toTag(jspConduit.var("TC.onChange")) );
out.write("\">\n         \n      </td>\n   </TR>\n\n     <TR><TD class=mediumtext><INPUT type=\"checkbox\" id=\"quickFindSortSelection\"  name=\"sortQuickFind\">");
out.print( jspConduit.string("QuickSearch.SortCheckboxMSG") );
// Quick find results load into this frame, which starts on an empty page.
out.write("</TD></TR>\n     <TR><TD height=8px></TD></TR>\n   \n   </TABLE>\n\n   <IFRAME name=\"quickFindResults\" id=\"quickFindResults\" src=\"/nps/Empty.html\" style=\"width:650px; height: 165px; border:0\" border=\"0\" frameBorder=\"0\"></IFRAME>\n</DIV>\n");
	} else {
		out.write("\n<!-- Simple Selection (Quick Find) not enabled -->\n");
	}

out.write("\n\n<!-- ========== Advanced Selection ========= -->\n\n");

	if (advancedEnabled) {
		

out.write("\n\n<DIV id=advancedSelection style=\"display:");
 if (jspConduit.var("TC.mode").equals("advanced")) { out.print("block"); } else { out.print("none"); } out.write("\">\n   ");
 menuBuilder.buildMenu(out, "advancedSelection"); out.write("\n   <INPUT type=\"hidden\" name=\"advancedSelectionXML\">\n   <DIV class=\"instructions\">");
out.print( jspConduit.string("TC.AdvancedSelectionDescription") );
out.write("<BR><BR></DIV>\n   <TABLE cellpadding=0 cellspacing=0>\n      <!-- type selection UI -->\n      ");

		// The type selection rows are shown only when TC.showObjectTypeSelectionInAdvancedSelect
		// is exactly "true" and types were supplied. Otherwise they are still written, hidden, so
		// tc_asTargetType and tc_subClasses always exist for tcLoadQuery.
		String showTypeSelection = jspConduit.var("TC.showObjectTypeSelectionInAdvancedSelect").equals("true") && objectTypeNames != null && objectTypeNames.length > 0 ? "block" : "none";

out.write("\n      <TR style=\"display:");
out.print( showTypeSelection );
out.write("\"><TD class=mediumtext>");
out.print( jspConduit.toDisplay(jspConduit.string("TC.objectClass")) );
out.write("</TD></TR>\n      <TR style=\"display:");
out.print( showTypeSelection );
out.write("\">\n         <TD>\n            <SELECT id=\"tc_asTargetType\" name=\"asTargetType\" style=\"width:");
out.print( jspConduit.string("UI.textboxPixel") );
out.write("\" onChange=\"clearFilter();\">\n            ");

				// One option per supplied type, escaped with toTag for both value and text; the
				// exact name "User" is preselected. With no types the select is empty.
				int size = objectTypeNames == null ? 0 : objectTypeNames.length;
				for (int i=0; i<size; i++) {
					if (objectTypeNames[i].equals("User")) 
					 out.print("<OPTION value=\"" + jspConduit.toTag(objectTypeNames[i])+ "\" selected >" + jspConduit.toTag(objectTypeNames[i])) ;
					else
					 out.print( "<OPTION value=\"" + jspConduit.toTag(objectTypeNames[i]) + "\">" + jspConduit.toTag(objectTypeNames[i]));  
				}
			
out.write("\n            </SELECT>\n         </TD>\n      </TR>\n      <TR style=\"display:");
out.print( showTypeSelection );
out.write("\">\n      \t<TD class=mediumtext>&nbsp;&nbsp;&nbsp;&nbsp;<INPUT type=\"checkbox\" id=\"tc_subClasses\"  name=\"subClasses\" >");
out.print( jspConduit.toDisplay(jspConduit.string("TC.subClasses")) );
out.write("</TD>\n      </TR>\n      <TR style=\"display:");
out.print( showTypeSelection );
out.write("\"><TD height=8px></TD></TR>\n\n      <!-- container UI -->\n      <TR><TD class=mediumtext>");
out.print( jspConduit.toDisplay(jspConduit.string("TC.container")) );
out.write("</TD></TR>\n      <TR>\n         <TD><INPUT id=\"tc_container\" name=\"container\" type=\"text\" value=\"\" size=");
out.print( jspConduit.string("PocketUI.textboxSize") );
out.write(" style=\"width:");
out.print( jspConduit.string("UI.textboxPixel") );
out.write("\" onKeyPress=\"if(event.keyCode==13) return false\"></TD>\n         <TD>&nbsp;");
 // Container picker for the advanced panel, limited by its type filter to containers and Root.
 if (_jspx_meth_OS_1(_jspx_page_context))
            return;
out.write("</TD>\n      </TR>\n      <TR><TD height=2px></TD></TR>\n      <TR><TD class=mediumtext>&nbsp;&nbsp;&nbsp;&nbsp;<INPUT type=\"checkbox\" id=\"tc_subContainerSearch\"  name=\"subContainerSearch\" >");
out.print( jspConduit.toDisplay(jspConduit.string("TC.searchSubContainer")) );
out.write("</TD></TR>\n      <TR><TD height=8px></TD></TR>\n  \n      <!-- filter UI -->\n      <TR>\n         <TD class=mediumtext>");
out.print( jspConduit.toDisplay(jspConduit.string("TC.filter")) );
// The filterNo and filterYes spans start with "no filter" shown; the client script swaps them when
// an advanced filter is set or cleared.
out.write("&nbsp;&nbsp;<span id=\"filterNo\" style=\"display:inline\">");
out.print( jspConduit.toTag(jspConduit.string("TC.noFilter")) );
out.write("</span><span id=\"filterYes\" style=\"display:none\">");
out.print( jspConduit.toTag(jspConduit.string("TC.advancedFilterSet")));
out.write("</span></TD>\n         <TD>&nbsp;");
// Advanced selection tag wired to the advancedSelectionXML hidden field and to named client
// callbacks for saving XML, filtering types and getting the initial criterion.
if (_jspx_meth_AS_0(_jspx_page_context))
            return;
out.write("\n            <A href=\"javascript:clearAdvancedFilter();\"><IMG alt=\"");
out.print( jspConduit.string("Button.Remove.alt") );
out.write("\" src=\"");
out.print( jspConduit.getModulesUrl());
out.write("/dev/images/iconremove.gif\" border=\"0\" align=\"absmiddle\"></A><IMG src=\"");
out.print( jspConduit.getModulesUrl() + "/fw/images/1px_spacer.gif");
out.write("\" width=2 border=\"0\"></TD>\n      </TR>\n      <TR><TD height=\"12px\"></TD></TR>\n   \n      <!-- Preview, Save, Load UI -->\n     <TR>\n         <TD class=\"mediumtext\">\n            ");
// Preview, Load and Save buttons, written in that order; Load passes tcLoadQuery by name as the
// callback that fills the panel from a saved query.
if (_jspx_meth_button_0(_jspx_page_context))
            return;
out.write("\n            ");
if (_jspx_meth_button_1(_jspx_page_context))
            return;
out.write("\n            ");
if (_jspx_meth_button_2(_jspx_page_context))
            return;
out.write("\n         </TD>\n      </TR>\n   </TABLE><BR>\n\n   ");
if (_jspx_meth_bar_0(_jspx_page_context))
            return;
out.write("<BR>\n   <TABLE cellpadding=\"0\" cellspacing=\"1\">\n      <TR><TD>");
out.print( jspConduit.toDisplay(jspConduit.string("TC.preview")) );
// Preview results frame with back and next buttons that start with their disabled images;
// movePreview is given the direction and the button.
out.write("</TD><TD align=\"right\"><SPAN id=\"countBox\"></SPAN></TD></TR>\n      <TR><TD colspan=\"2\"><IFRAME src=\"/nps/Empty.html\" name=\"previewFrame\" id=\"previewFrame\" style=\"width:393px\"></IFRAME></TD></TR>\n      <tr height=10><td></td></tr>\n      <TR><TD>\n         <IMG id=backButton onClick=\"movePreview('previewPrevious', this)\" src=\"");
out.print( jspConduit.getModulesUrl() + "/dev/images/" + jspConduit.string("Button.PreviousDisabled.image") );
out.write("\" border=0 alt=\"");
out.print( jspConduit.string("Button.Back.alt") );
out.write("\" title=\"");
out.print( jspConduit.string("Button.Back.alt") );
out.write("\">\n         <IMG id=nextButton onClick=\"movePreview( 'previewNext', this)\" src=\"");
out.print( jspConduit.getModulesUrl() + "/dev/images/" + jspConduit.string("Button.NextDisabled.image") );
out.write("\" border=0 alt=\"");
out.print( jspConduit.string("Button.Next.alt") );
out.write("\" title=\"");
out.print( jspConduit.string("Button.Next.alt") );
out.write("\"></TD></TR>\n   </TABLE>\n</DIV>\n");
	} else {
		out.write("\n<!-- Advanced Selection not enabled -->\n");
	}

// Written after every panel, so setDisplay accepts tab clicks only once all the panel markup it
// toggles exists.
out.write("\n\n<SCRIPT>window.finishedLoading = true;</SCRIPT>\n\n<!-- remove parameters from request -->\n");
// Each c:remove clears one TC.* variable, and each helper can end the page early like any other
// tag. They run after all output, because the OS tag above reads TC.osTypeFilter while it renders.
if (_jspx_meth_c_remove_0(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_1(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_2(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_3(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_4(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_5(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_6(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_7(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_8(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_9(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_10(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_11(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_12(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_13(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_14(_jspx_page_context))
            return;
out.write("\n<C:remove var=\"TC.callBack\"/>\n<C:remove var=\"TC.onChange\"/>\n\n<!-- remove deprecated parameters from request -->\n");
// Removes the older variable names that were used as fallbacks for the title, the initial values
// and the type filter.
if (_jspx_meth_c_remove_15(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_16(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_17(_jspx_page_context))
            return;
out.write('\n');
if (_jspx_meth_c_remove_18(_jspx_page_context))
            return;
out.write("\n<!-- End TC_inc.jsp (Browser) -->\n");

    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly. For any other error, a committed response is
      // flushed because it can no longer be reset; otherwise the buffer is cleared so the error
      // page starts from empty output.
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
        // The page context hands the error to the container's error handling; without a page
        // context the error is wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Every tag helper follows the same steps: take a handler from its pool, set page context,
   * parent and attributes, call doStartTag and doEndTag, and return true only on SKIP_PAGE. This
   * helper names the DevResources bundle.
   */
  private boolean _jspx_meth_stringtable_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  stringtable
    com.novell.emframe.tags.iManStringtableTag _jspx_th_stringtable_0 = (com.novell.emframe.tags.iManStringtableTag) _jspx_tagPool_stringtable_bundle.get(com.novell.emframe.tags.iManStringtableTag.class);
    boolean _jspx_th_stringtable_0_reused = false;
    try {
      _jspx_th_stringtable_0.setPageContext(_jspx_page_context);
      _jspx_th_stringtable_0.setParent(null);
      _jspx_th_stringtable_0.setBundle("DevResources");
      int _jspx_eval_stringtable_0 = _jspx_th_stringtable_0.doStartTag();
      // These tags have no body, so the doStartTag result is not used; only doEndTag can stop the
      // page.
      if (_jspx_th_stringtable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      // The handler goes back to the pool only on a normal finish. After an exception or
      // SKIP_PAGE, reused stays false and releaseTag disposes of the handler through the instance
      // manager instead of pooling it.
      _jspx_tagPool_stringtable_bundle.reuse(_jspx_th_stringtable_0);
      _jspx_th_stringtable_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringtable_0, _jsp_getInstanceManager(), _jspx_th_stringtable_0_reused);
    }
    return false;
  }

  /**
   * Same as the helper above, but names the FwResources bundle.
   */
  private boolean _jspx_meth_stringtable_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  stringtable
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
   * Includes the multi-value editor page. It must run after the MVStringEditor_* variables are set
   * in the multiple panel.
   */
  private boolean _jspx_meth_include_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  include
    com.novell.emframe.tags.iManIncludeTag _jspx_th_include_0 = (com.novell.emframe.tags.iManIncludeTag) _jspx_tagPool_include_page.get(com.novell.emframe.tags.iManIncludeTag.class);
    boolean _jspx_th_include_0_reused = false;
    try {
      _jspx_th_include_0.setPageContext(_jspx_page_context);
      _jspx_th_include_0.setParent(null);
      _jspx_th_include_0.setPage("dev/MVStringEditor_inc.jsp");
      int _jspx_eval_include_0 = _jspx_th_include_0.doStartTag();
      if (_jspx_th_include_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_include_page.reuse(_jspx_th_include_0);
      _jspx_th_include_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_include_0, _jsp_getInstanceManager(), _jspx_th_include_0_reused);
    }
    return false;
  }

  /**
   * Writes the localized heading for the quick find attribute column.
   */
  private boolean _jspx_meth_stringTag_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_0 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_0_reused = false;
    try {
      _jspx_th_stringTag_0.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_0.setParent(null);
      _jspx_th_stringTag_0.setKey("AS.Browser.AttributeList.title");
      int _jspx_eval_stringTag_0 = _jspx_th_stringTag_0.doStartTag();
      if (_jspx_th_stringTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_0);
      _jspx_th_stringTag_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_0, _jsp_getInstanceManager(), _jspx_th_stringTag_0_reused);
    }
    return false;
  }

  /**
   * Writes the localized heading for the quick find operator column.
   */
  private boolean _jspx_meth_stringTag_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_1 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_1_reused = false;
    try {
      _jspx_th_stringTag_1.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_1.setParent(null);
      _jspx_th_stringTag_1.setKey("AS.Browser.OpList.title");
      int _jspx_eval_stringTag_1 = _jspx_th_stringTag_1.doStartTag();
      if (_jspx_th_stringTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_1);
      _jspx_th_stringTag_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_1, _jsp_getInstanceManager(), _jspx_th_stringTag_1_reused);
    }
    return false;
  }

  /**
   * Writes the label for the startsWith operator option.
   */
  private boolean _jspx_meth_stringTag_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_2 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_2_reused = false;
    try {
      _jspx_th_stringTag_2.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_2.setParent(null);
      _jspx_th_stringTag_2.setKey("QuickSearch.StartsWith");
      int _jspx_eval_stringTag_2 = _jspx_th_stringTag_2.doStartTag();
      if (_jspx_th_stringTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_2);
      _jspx_th_stringTag_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_2, _jsp_getInstanceManager(), _jspx_th_stringTag_2_reused);
    }
    return false;
  }

  /**
   * Writes the label for the equals operator option.
   */
  private boolean _jspx_meth_stringTag_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_3 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_3_reused = false;
    try {
      _jspx_th_stringTag_3.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_3.setParent(null);
      _jspx_th_stringTag_3.setKey("QuickSearch.Equals");
      int _jspx_eval_stringTag_3 = _jspx_th_stringTag_3.doStartTag();
      if (_jspx_th_stringTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_3);
      _jspx_th_stringTag_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_3, _jsp_getInstanceManager(), _jspx_th_stringTag_3_reused);
    }
    return false;
  }

  /**
   * Writes the label for the isPresent option, one of the two for which disableFilter blanks the
   * filter box.
   */
  private boolean _jspx_meth_stringTag_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_4 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_4_reused = false;
    try {
      _jspx_th_stringTag_4.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_4.setParent(null);
      _jspx_th_stringTag_4.setKey("AS.Op.isPresent");
      int _jspx_eval_stringTag_4 = _jspx_th_stringTag_4.doStartTag();
      if (_jspx_th_stringTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_4);
      _jspx_th_stringTag_4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_4, _jsp_getInstanceManager(), _jspx_th_stringTag_4_reused);
    }
    return false;
  }

  /**
   * Writes the label for the isNotPresent option, the other operator that disables the filter box.
   */
  private boolean _jspx_meth_stringTag_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_5 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_5_reused = false;
    try {
      _jspx_th_stringTag_5.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_5.setParent(null);
      _jspx_th_stringTag_5.setKey("AS.Op.isNotPresent");
      int _jspx_eval_stringTag_5 = _jspx_th_stringTag_5.doStartTag();
      if (_jspx_th_stringTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_5);
      _jspx_th_stringTag_5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_5, _jsp_getInstanceManager(), _jspx_th_stringTag_5_reused);
    }
    return false;
  }

  /**
   * The value is an EL expression that the tag evaluates when it runs, giving the ModulesPath
   * prefix of the search image URL.
   */
  private boolean _jspx_meth_c_out_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    boolean _jspx_th_c_out_0_reused = false;
    try {
      _jspx_th_c_out_0.setPageContext(_jspx_page_context);
      _jspx_th_c_out_0.setParent(null);
      _jspx_th_c_out_0.setValue("${ModulesPath}");
      int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
      if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
      _jspx_th_c_out_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_out_0, _jsp_getInstanceManager(), _jspx_th_c_out_0_reused);
    }
    return false;
  }

  /**
   * Writes the image file name for the quick find search button.
   */
  private boolean _jspx_meth_stringTag_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_6 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_6_reused = false;
    try {
      _jspx_th_stringTag_6.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_6.setParent(null);
      _jspx_th_stringTag_6.setKey("Button.Search.image");
      int _jspx_eval_stringTag_6 = _jspx_th_stringTag_6.doStartTag();
      if (_jspx_th_stringTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_6);
      _jspx_th_stringTag_6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_6, _jsp_getInstanceManager(), _jspx_th_stringTag_6_reused);
    }
    return false;
  }

  /**
   * Writes the title text of the quick find search image.
   */
  private boolean _jspx_meth_stringTag_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  string
    com.novell.emframe.tags.iManStringTag _jspx_th_stringTag_7 = (com.novell.emframe.tags.iManStringTag) _jspx_tagPool_string_key.get(com.novell.emframe.tags.iManStringTag.class);
    boolean _jspx_th_stringTag_7_reused = false;
    try {
      _jspx_th_stringTag_7.setPageContext(_jspx_page_context);
      _jspx_th_stringTag_7.setParent(null);
      _jspx_th_stringTag_7.setKey("OS.Browser.SearchMode");
      int _jspx_eval_stringTag_7 = _jspx_th_stringTag_7.doStartTag();
      if (_jspx_th_stringTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_string_key.reuse(_jspx_th_stringTag_7);
      _jspx_th_stringTag_7_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_stringTag_7, _jsp_getInstanceManager(), _jspx_th_stringTag_7_reused);
    }
    return false;
  }

  /**
   * Object selector for the single-select text box. The conduit is passed in because the callback
   * comes from a local variable of _jspService.
   */
  private boolean _jspx_meth_OS_0(javax.servlet.jsp.PageContext _jspx_page_context, JSPConduit2 jspConduit)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  OS
    com.novell.emframe.tags.iManOSTag _jspx_th_OS_0 = (com.novell.emframe.tags.iManOSTag) _jspx_tagPool_OS_typeFilter_control_history_callBack.get(com.novell.emframe.tags.iManOSTag.class);
    boolean _jspx_th_OS_0_reused = false;
    try {
      _jspx_th_OS_0.setPageContext(_jspx_page_context);
      _jspx_th_OS_0.setParent(null);
      // The type filter is an expression over request scope, so TC.osTypeFilter must still be
      // present when this runs, before c:remove_5 deletes it.
      _jspx_th_OS_0.setTypeFilter("${requestScope['TC.osTypeFilter']}");
      _jspx_th_OS_0.setControl("single");
      _jspx_th_OS_0.setHistory("true");
      // An empty TC.callBack is passed through as an empty string.
      _jspx_th_OS_0.setCallBack(jspConduit.var("TC.callBack"));
      int _jspx_eval_OS_0 = _jspx_th_OS_0.doStartTag();
      if (_jspx_th_OS_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_OS_typeFilter_control_history_callBack.reuse(_jspx_th_OS_0);
      _jspx_th_OS_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_OS_0, _jsp_getInstanceManager(), _jspx_th_OS_0_reused);
    }
    return false;
  }

  /**
   * Container picker for the advanced panel's tc_container field. It uses its own pool because it
   * sets no callBack.
   */
  private boolean _jspx_meth_OS_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  OS
    com.novell.emframe.tags.iManOSTag _jspx_th_OS_1 = (com.novell.emframe.tags.iManOSTag) _jspx_tagPool_OS_typeFilter_control_history.get(com.novell.emframe.tags.iManOSTag.class);
    boolean _jspx_th_OS_1_reused = false;
    try {
      _jspx_th_OS_1.setPageContext(_jspx_page_context);
      _jspx_th_OS_1.setParent(null);
      _jspx_th_OS_1.setTypeFilter("[containers],[Root]");
      _jspx_th_OS_1.setControl("container");
      _jspx_th_OS_1.setHistory("true");
      int _jspx_eval_OS_1 = _jspx_th_OS_1.doStartTag();
      if (_jspx_th_OS_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_OS_typeFilter_control_history.reuse(_jspx_th_OS_1);
      _jspx_th_OS_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_OS_1, _jsp_getInstanceManager(), _jspx_th_OS_1_reused);
    }
    return false;
  }

  /**
   * All attributes are fixed names; no request variable reaches this tag.
   */
  private boolean _jspx_meth_AS_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  AS
    com.novell.emframe.tags.iManASTag _jspx_th_AS_0 = (com.novell.emframe.tags.iManASTag) _jspx_tagPool_AS_controlCallBack_typesCallBack_initialCriterionCallBack_control.get(com.novell.emframe.tags.iManASTag.class);
    boolean _jspx_th_AS_0_reused = false;
    try {
      _jspx_th_AS_0.setPageContext(_jspx_page_context);
      _jspx_th_AS_0.setParent(null);
      _jspx_th_AS_0.setControl("advancedSelectionXML");
      _jspx_th_AS_0.setControlCallBack("saveXML");
      _jspx_th_AS_0.setTypesCallBack("myASTypeFilterCallBack");
      _jspx_th_AS_0.setInitialCriterionCallBack("tcGetFilterXML");
      int _jspx_eval_AS_0 = _jspx_th_AS_0.doStartTag();
      if (_jspx_th_AS_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_AS_controlCallBack_typesCallBack_initialCriterionCallBack_control.reuse(_jspx_th_AS_0);
      _jspx_th_AS_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_AS_0, _jsp_getInstanceManager(), _jspx_th_AS_0_reused);
    }
    return false;
  }

  /**
   * Preview button; the client preview() call fills the preview frame.
   */
  private boolean _jspx_meth_button_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  button
    com.novell.emframe.tags.iManButtonTag _jspx_th_button_0 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_button_op_onClick_key.get(com.novell.emframe.tags.iManButtonTag.class);
    boolean _jspx_th_button_0_reused = false;
    try {
      _jspx_th_button_0.setPageContext(_jspx_page_context);
      _jspx_th_button_0.setParent(null);
      _jspx_th_button_0.setKey("Preview");
      _jspx_th_button_0.setOnClick("preview()");
      int _jspx_eval_button_0 = _jspx_th_button_0.doStartTag();
      if (_jspx_th_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_button_op_onClick_key.reuse(_jspx_th_button_0);
      _jspx_th_button_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_button_0, _jsp_getInstanceManager(), _jspx_th_button_0_reused);
    }
    return false;
  }

  /**
   * The Load button calls doLoadQuery with the name of the callback that applies the loaded query.
   */
  private boolean _jspx_meth_button_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  button
    com.novell.emframe.tags.iManButtonTag _jspx_th_button_1 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_button_op_onClick_key.get(com.novell.emframe.tags.iManButtonTag.class);
    boolean _jspx_th_button_1_reused = false;
    try {
      _jspx_th_button_1.setPageContext(_jspx_page_context);
      _jspx_th_button_1.setParent(null);
      _jspx_th_button_1.setKey("LoadDots");
      _jspx_th_button_1.setOnClick("doLoadQuery('tcLoadQuery')");
      int _jspx_eval_button_1 = _jspx_th_button_1.doStartTag();
      if (_jspx_th_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_button_op_onClick_key.reuse(_jspx_th_button_1);
      _jspx_th_button_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_button_1, _jsp_getInstanceManager(), _jspx_th_button_1_reused);
    }
    return false;
  }

  /**
   * The Save button builds the query with tcBuildSaveQuery before passing it to doSaveQuery.
   */
  private boolean _jspx_meth_button_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  button
    com.novell.emframe.tags.iManButtonTag _jspx_th_button_2 = (com.novell.emframe.tags.iManButtonTag) _jspx_tagPool_button_op_onClick_key.get(com.novell.emframe.tags.iManButtonTag.class);
    boolean _jspx_th_button_2_reused = false;
    try {
      _jspx_th_button_2.setPageContext(_jspx_page_context);
      _jspx_th_button_2.setParent(null);
      _jspx_th_button_2.setKey("SaveDots");
      _jspx_th_button_2.setOnClick("doSaveQuery(tcBuildSaveQuery())");
      int _jspx_eval_button_2 = _jspx_th_button_2.doStartTag();
      if (_jspx_th_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_button_op_onClick_key.reuse(_jspx_th_button_2);
      _jspx_th_button_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_button_2, _jsp_getInstanceManager(), _jspx_th_button_2_reused);
    }
    return false;
  }

  /**
   * Separator bar with no attributes, between the advanced controls and the preview.
   */
  private boolean _jspx_meth_bar_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bar
    com.novell.emframe.tags.iManBarTag _jspx_th_bar_0 = (com.novell.emframe.tags.iManBarTag) _jspx_tagPool_bar.get(com.novell.emframe.tags.iManBarTag.class);
    boolean _jspx_th_bar_0_reused = false;
    try {
      _jspx_th_bar_0.setPageContext(_jspx_page_context);
      _jspx_th_bar_0.setParent(null);
      int _jspx_eval_bar_0 = _jspx_th_bar_0.doStartTag();
      if (_jspx_th_bar_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_bar.reuse(_jspx_th_bar_0);
      _jspx_th_bar_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bar_0, _jsp_getInstanceManager(), _jspx_th_bar_0_reused);
    }
    return false;
  }

  /**
   * Each c:remove helper sets only var, so no scope is given to the tag; this one clears
   * TC.controlName.
   */
  private boolean _jspx_meth_c_remove_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_0 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_0_reused = false;
    try {
      _jspx_th_c_remove_0.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_0.setParent(null);
      _jspx_th_c_remove_0.setVar("TC.controlName");
      int _jspx_eval_c_remove_0 = _jspx_th_c_remove_0.doStartTag();
      if (_jspx_th_c_remove_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_0);
      _jspx_th_c_remove_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_0, _jsp_getInstanceManager(), _jspx_th_c_remove_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_1 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_1_reused = false;
    try {
      _jspx_th_c_remove_1.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_1.setParent(null);
      _jspx_th_c_remove_1.setVar("TC.advancedSelectionEnabled");
      int _jspx_eval_c_remove_1 = _jspx_th_c_remove_1.doStartTag();
      if (_jspx_th_c_remove_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_1);
      _jspx_th_c_remove_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_1, _jsp_getInstanceManager(), _jspx_th_c_remove_1_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_2 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_2_reused = false;
    try {
      _jspx_th_c_remove_2.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_2.setParent(null);
      _jspx_th_c_remove_2.setVar("TC.multipleObjectEnabled");
      int _jspx_eval_c_remove_2 = _jspx_th_c_remove_2.doStartTag();
      if (_jspx_th_c_remove_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_2);
      _jspx_th_c_remove_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_2, _jsp_getInstanceManager(), _jspx_th_c_remove_2_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_3 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_3_reused = false;
    try {
      _jspx_th_c_remove_3.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_3.setParent(null);
      _jspx_th_c_remove_3.setVar("TC.singleSelectionEnabled");
      int _jspx_eval_c_remove_3 = _jspx_th_c_remove_3.doStartTag();
      if (_jspx_th_c_remove_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_3);
      _jspx_th_c_remove_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_3, _jsp_getInstanceManager(), _jspx_th_c_remove_3_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_4 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_4_reused = false;
    try {
      _jspx_th_c_remove_4.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_4.setParent(null);
      _jspx_th_c_remove_4.setVar("TC.quickFindEnabled");
      int _jspx_eval_c_remove_4 = _jspx_th_c_remove_4.doStartTag();
      if (_jspx_th_c_remove_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_4);
      _jspx_th_c_remove_4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_4, _jsp_getInstanceManager(), _jspx_th_c_remove_4_reused);
    }
    return false;
  }

  /**
   * Clears TC.osTypeFilter. It must stay after the single-select object selector, whose type
   * filter expression reads it.
   */
  private boolean _jspx_meth_c_remove_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_5 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_5_reused = false;
    try {
      _jspx_th_c_remove_5.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_5.setParent(null);
      _jspx_th_c_remove_5.setVar("TC.osTypeFilter");
      int _jspx_eval_c_remove_5 = _jspx_th_c_remove_5.doStartTag();
      if (_jspx_th_c_remove_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_5);
      _jspx_th_c_remove_5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_5, _jsp_getInstanceManager(), _jspx_th_c_remove_5_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_6 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_6_reused = false;
    try {
      _jspx_th_c_remove_6.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_6.setParent(null);
      _jspx_th_c_remove_6.setVar("TC.defaultPrompt");
      int _jspx_eval_c_remove_6 = _jspx_th_c_remove_6.doStartTag();
      if (_jspx_th_c_remove_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_6);
      _jspx_th_c_remove_6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_6, _jsp_getInstanceManager(), _jspx_th_c_remove_6_reused);
    }
    return false;
  }

  /**
   * Clears TC.title after it has been resolved above and written in the single and multiple
   * panels.
   */
  private boolean _jspx_meth_c_remove_7(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_7 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_7_reused = false;
    try {
      _jspx_th_c_remove_7.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_7.setParent(null);
      _jspx_th_c_remove_7.setVar("TC.title");
      int _jspx_eval_c_remove_7 = _jspx_th_c_remove_7.doStartTag();
      if (_jspx_th_c_remove_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_7);
      _jspx_th_c_remove_7_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_7, _jsp_getInstanceManager(), _jspx_th_c_remove_7_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_8(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_8 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_8_reused = false;
    try {
      _jspx_th_c_remove_8.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_8.setParent(null);
      _jspx_th_c_remove_8.setVar("TC.packRealObjectClassNames");
      int _jspx_eval_c_remove_8 = _jspx_th_c_remove_8.doStartTag();
      if (_jspx_th_c_remove_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_8);
      _jspx_th_c_remove_8_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_8, _jsp_getInstanceManager(), _jspx_th_c_remove_8_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_9(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_9 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_9_reused = false;
    try {
      _jspx_th_c_remove_9.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_9.setParent(null);
      _jspx_th_c_remove_9.setVar("TC.packedObjectTypeNames");
      int _jspx_eval_c_remove_9 = _jspx_th_c_remove_9.doStartTag();
      if (_jspx_th_c_remove_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_9);
      _jspx_th_c_remove_9_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_9, _jsp_getInstanceManager(), _jspx_th_c_remove_9_reused);
    }
    return false;
  }

  /**
   * Clears TC.mode, which was resolved above and used for each panel's display style.
   */
  private boolean _jspx_meth_c_remove_10(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_10 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_10_reused = false;
    try {
      _jspx_th_c_remove_10.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_10.setParent(null);
      _jspx_th_c_remove_10.setVar("TC.mode");
      int _jspx_eval_c_remove_10 = _jspx_th_c_remove_10.doStartTag();
      if (_jspx_th_c_remove_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_10);
      _jspx_th_c_remove_10_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_10, _jsp_getInstanceManager(), _jspx_th_c_remove_10_reused);
    }
    return false;
  }

  /**
   * Clears TC.initialValues, which was resolved above and written into the hidden control field.
   */
  private boolean _jspx_meth_c_remove_11(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_11 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_11_reused = false;
    try {
      _jspx_th_c_remove_11.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_11.setParent(null);
      _jspx_th_c_remove_11.setVar("TC.initialValues");
      int _jspx_eval_c_remove_11 = _jspx_th_c_remove_11.doStartTag();
      if (_jspx_th_c_remove_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_11);
      _jspx_th_c_remove_11_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_11, _jsp_getInstanceManager(), _jspx_th_c_remove_11_reused);
    }
    return false;
  }

  /**
   * Clears TC.initialSelections, which may have been set above when a targetNames parameter was
   * present.
   */
  private boolean _jspx_meth_c_remove_12(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_12 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_12_reused = false;
    try {
      _jspx_th_c_remove_12.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_12.setParent(null);
      _jspx_th_c_remove_12.setVar("TC.initialSelections");
      int _jspx_eval_c_remove_12 = _jspx_th_c_remove_12.doStartTag();
      if (_jspx_th_c_remove_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_12);
      _jspx_th_c_remove_12_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_12, _jsp_getInstanceManager(), _jspx_th_c_remove_12_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_13(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_13 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_13_reused = false;
    try {
      _jspx_th_c_remove_13.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_13.setParent(null);
      _jspx_th_c_remove_13.setVar("TC.showObjectTypeSelectionInAdvancedSelect");
      int _jspx_eval_c_remove_13 = _jspx_th_c_remove_13.doStartTag();
      if (_jspx_th_c_remove_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_13);
      _jspx_th_c_remove_13_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_13, _jsp_getInstanceManager(), _jspx_th_c_remove_13_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_remove_14(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_14 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_14_reused = false;
    try {
      _jspx_th_c_remove_14.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_14.setParent(null);
      _jspx_th_c_remove_14.setVar("TC.showObjectTypeSelectionInMultiSelect");
      int _jspx_eval_c_remove_14 = _jspx_th_c_remove_14.doStartTag();
      if (_jspx_th_c_remove_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_14);
      _jspx_th_c_remove_14_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_14, _jsp_getInstanceManager(), _jspx_th_c_remove_14_reused);
    }
    return false;
  }

  /**
   * Clears TC.prompt, one of the fallbacks for the title.
   */
  private boolean _jspx_meth_c_remove_15(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_15 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_15_reused = false;
    try {
      _jspx_th_c_remove_15.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_15.setParent(null);
      _jspx_th_c_remove_15.setVar("TC.prompt");
      int _jspx_eval_c_remove_15 = _jspx_th_c_remove_15.doStartTag();
      if (_jspx_th_c_remove_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_15);
      _jspx_th_c_remove_15_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_15, _jsp_getInstanceManager(), _jspx_th_c_remove_15_reused);
    }
    return false;
  }

  /**
   * Clears TC.initialValue, the fallback for TC.initialValues.
   */
  private boolean _jspx_meth_c_remove_16(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_16 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_16_reused = false;
    try {
      _jspx_th_c_remove_16.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_16.setParent(null);
      _jspx_th_c_remove_16.setVar("TC.initialValue");
      int _jspx_eval_c_remove_16 = _jspx_th_c_remove_16.doStartTag();
      if (_jspx_th_c_remove_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_16);
      _jspx_th_c_remove_16_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_16, _jsp_getInstanceManager(), _jspx_th_c_remove_16_reused);
    }
    return false;
  }

  /**
   * Clears TC.objectTypeName, the second fallback for the type filter.
   */
  private boolean _jspx_meth_c_remove_17(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_17 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_17_reused = false;
    try {
      _jspx_th_c_remove_17.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_17.setParent(null);
      _jspx_th_c_remove_17.setVar("TC.objectTypeName");
      int _jspx_eval_c_remove_17 = _jspx_th_c_remove_17.doStartTag();
      if (_jspx_th_c_remove_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_17);
      _jspx_th_c_remove_17_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_17, _jsp_getInstanceManager(), _jspx_th_c_remove_17_reused);
    }
    return false;
  }

  /**
   * Clears TC.objectTypeNames, the first fallback for the type filter. It is the last removal,
   * after which the closing comment is written.
   */
  private boolean _jspx_meth_c_remove_18(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:remove
    org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_18 = (org.apache.taglibs.standard.tag.common.core.RemoveTag) _jspx_tagPool_c_remove_var.get(org.apache.taglibs.standard.tag.common.core.RemoveTag.class);
    boolean _jspx_th_c_remove_18_reused = false;
    try {
      _jspx_th_c_remove_18.setPageContext(_jspx_page_context);
      _jspx_th_c_remove_18.setParent(null);
      _jspx_th_c_remove_18.setVar("TC.objectTypeNames");
      int _jspx_eval_c_remove_18 = _jspx_th_c_remove_18.doStartTag();
      if (_jspx_th_c_remove_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      _jspx_tagPool_c_remove_var.reuse(_jspx_th_c_remove_18);
      _jspx_th_c_remove_18_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_remove_18, _jsp_getInstanceManager(), _jspx_th_c_remove_18_reused);
    }
    return false;
  }
}
