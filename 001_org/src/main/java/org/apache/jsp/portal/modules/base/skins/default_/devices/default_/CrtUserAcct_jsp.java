/*
 * Renders a create-user HTML page as a servlet. _jspService checks the HTTP method and obtains a
 * PageContext. It then writes the head, with stylesheets, script tags and a large inline
 * JavaScript block of validation and field-toggling functions. Then come the CreateUserForm with
 * hidden state fields, text inputs, object-selector includes and multi-valued editors, a button
 * bar, and a blank-password dialog. Tag handlers come from TagHandlerPool fields that _jspInit
 * creates and _jspDestroy releases; each _jspx_meth_ helper runs one tag and returns true only
 * when that tag asks to skip the rest of the page, and _jspService then returns at once. In the
 * browser the form is posted through dojo.io.bind, a reply containing "success" triggers a normal
 * resubmit with nextState set to getSuccessMsg, and any other reply is shown inside
 * errorMessageDiv.
 */
package org.apache.jsp.portal.modules.base.skins.default_.devices.default_;

import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * The class is final and extends HttpJspBase, which routes each request to _jspService. The two
 * interfaces let the container ask for dependants and imports through getDependants,
 * getPackageImports and getClassImports.
 */
@SuppressWarnings("all")
public final class CrtUserAcct_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent,
                 org.apache.jasper.runtime.JspSourceImports {

  /**
   * A single factory shared by every instance. _jspService uses it to obtain and release the
   * PageContext for each request, and _jsp_getExpressionFactory uses it to reach the
   * JspApplicationContext.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Filled once in the static initializer and returned as is by getPackageImports, so callers
   * receive this same HashSet rather than a wrapper.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_packages;

  /**
   * Filled once in the static initializer and returned directly by getClassImports. It names the
   * two classes this page refers to by simple name.
   */
  private static final java.util.Set<java.lang.String> _jspx_imports_classes;

  static {
    // Package entries are stored as bare package names, with no trailing wildcard.
    _jspx_imports_packages = new java.util.HashSet<>();
    _jspx_imports_packages.add("javax.servlet");
    _jspx_imports_packages.add("javax.servlet.http");
    _jspx_imports_packages.add("javax.servlet.jsp");
    // Holds fully qualified class names, matching the two single-class imports at the top of the
    // file.
    _jspx_imports_classes = new java.util.HashSet<>();
    _jspx_imports_classes.add("com.novell.webaccess.common.JSPConduit");
    _jspx_imports_classes.add("com.novell.emframe.dev.eMFrameUtils");
  }

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Escapes a value for use inside a quoted HTML attribute, so a quote in the value cannot end the
   * attribute early. It replaces &, <, >, " and ' with their entity forms and copies every other
   * character unchanged. Example: a<"b becomes a&lt;&#34;b. The output is never shorter than the
   * input, and a null input is returned as null.
   */
  private static String escapeAttribute(String s) {
    // Returning before the StringBuilder is built keeps s.length() from being called on a null
    // reference.
    if (s == null) {
      return s;
    }
    // The input length is only a starting capacity, and each entity appends more than one
    // character. For example, a<b has 3 characters and becomes a&lt;b with 6, so the builder grows
    // as needed.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      switch (ch) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        // The hidden inputs further down place values inside double-quoted value="..." attributes,
        // so this case keeps a value from closing its attribute early.
        case '"': sb.append("&#34;"); break;
        // The single quote is escaped as well, so the same helper also holds for attributes
        // written with single quotes.
        case '\'': sb.append("&#39;"); break;
        // Characters outside the five listed, including non-ASCII text, are copied unchanged and
        // then encoded by the UTF-8 writer that _jspService sets up.
        default: sb.append(ch);
      }
    }
    return sb.toString();
  }

  public java.util.Set<java.lang.String> getPackageImports() {
    return _jspx_imports_packages;
  }

  public java.util.Set<java.lang.String> getClassImports() {
    return _jspx_imports_classes;
  }

  /**
   * Both fields are volatile for the double-checked locking below. Without volatile, a thread
   * could see a non-null reference before the object's construction is visible to it.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    // The first null check runs without a lock as a fast path once the field is set. The second
    // check, inside synchronized(this), stops two threads that passed the first check together
    // from both creating a factory.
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
   * The same double-checked pattern as above. This instance manager is passed to releaseTag in
   * every tag block, so it is first created on the first tag release of the first request.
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
   * There is one pool per distinct combination of tag and set attributes. Tags with the same
   * combination share a pool: mved_0, mved_1 and mved_2 share one, mved_3 and mved_4 share
   * another, mvedHeader_0 and _1 share the mode pool, and both cancel buttons share one. Handlers
   * are taken with get and put back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_uiHandlerTools_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_pageScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_eMFrameScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_validateNumberScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_mvedHeader_mode_nobody;
  /**
   * Pool for the single c:if tag, whose test checks DeviceType.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_dialogScripts_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_toScript_nobody;
  /**
   * Shared by the title, location and department editors, which all set name, ignoreCase,
   * maxLength, minLength and enforceUnique.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique;
  /**
   * Shared by the telephone and faxnumber editors, which set neither ignoreCase nor minLength.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody;
  /**
   * Used only by the emailaddress editor, which sets ignoreCase but no minLength.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_enforceUnique_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value_scope_nobody;
  /**
   * Used only by the description editor, the one editor that also sets mode, biggerBox and size.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_mved_name_biggerBox_enforceUnique_size_mode_minLength_maxLength_ignoreCase;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_cancelBtn_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_otherwise;
  /**
   * Pool for the checkPassword dialog tag, which takes six attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hf_dialog_width_title_id_height_dialogColor_titleBarColor;

  /**
   * Every pool field is created here from the servlet config. This has to happen before the first
   * _jspService call, because each tag block calls get on these fields, and a field left null
   * would throw NullPointerException there. A new pool field must be added both here and in
   * _jspDestroy.
   */
  public void _jspInit() {
    _jspx_tagPool_hf_uiHandlerTools_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_pageScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_eMFrameScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_validateNumberScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_mvedHeader_mode_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_dialogScripts_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_toScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_enforceUnique_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value_scope_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_mved_name_biggerBox_enforceUnique_size_mode_minLength_maxLength_ignoreCase = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_cancelBtn_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hf_dialog_width_title_id_height_dialogColor_titleBarColor = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, one call per field. A pool added there but left out
   * here is never released.
   */
  public void _jspDestroy() {
    _jspx_tagPool_hf_uiHandlerTools_nobody.release();
    _jspx_tagPool_hf_pageScripts_nobody.release();
    _jspx_tagPool_hf_eMFrameScripts_nobody.release();
    _jspx_tagPool_hf_validateNumberScripts_nobody.release();
    _jspx_tagPool_hf_mvedHeader_mode_nobody.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_hf_dialogScripts_nobody.release();
    _jspx_tagPool_hf_toScript_nobody.release();
    _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.release();
    _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody.release();
    _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_enforceUnique_nobody.release();
    _jspx_tagPool_c_set_var_value_scope_nobody.release();
    _jspx_tagPool_hf_mved_name_biggerBox_enforceUnique_size_mode_minLength_maxLength_ignoreCase.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_hf_cancelBtn_nobody.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_hf_dialog_width_title_id_height_dialogColor_titleBarColor.release();
  }

  /**
   * Writes the page in document order. Each call to a tag helper that returns true means a tag
   * asked to skip the rest of the page, so the method returns at once. The finally block at the
   * end still releases the PageContext on every exit path, including those early returns.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final java.lang.String _jspx_method = request.getMethod();
    // Only GET, POST and HEAD are served, except that an ERROR dispatch passes whatever its
    // method. For example, a PUT request gets a 405 response, while a PUT that was forwarded as an
    // error dispatch is rendered normally.
    if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)
        && !javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED,"JSPs only permit GET POST or HEAD");
      return;
    }

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Keeps the top-level writer. The local out is swapped for a buffered body writer while the
    // toScript and dialog tags evaluate their bodies, and the catch block restores out from this
    // field before it flushes or clears.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The content type is set before getPageContext and before any write, so the JspWriter
      // encodes its output as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments after this, request and response are: no error page URL, a session is
      // needed, an 8192-character buffer, and autoflush on. With autoflush on, a full buffer is
      // flushed rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because a session was requested from getPageContext, this returns the request's session
      // and creates one if none exists yet.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

// Every string(), var(), set(), getModulesUrl(), getPath() and toScript() call for the rest of the
// method goes through this one JSPConduit taken from the request.
JSPConduit c = JSPConduit.getJSPConduit(request);
// The three stringTable calls run before the first string() lookup below, which is the page title.
c.stringTable("DevResources");
c.stringTable("BaseResources");
c.stringTable("FwResources");

      out.write("\n\n\n\n\n\n");
      out.write("<HTML>\n<HEAD>\n<TITLE>");
      out.print( c.string("CreateUser.CreateUserTitle"));
      out.write("</TITLE>\n<LINK href=\"");
      // Both stylesheet hrefs are built by appending a fixed path under /dev/css to
      // getModulesUrl().
      out.print( c.getModulesUrl() + "/dev/css/hf_style.css");
      out.write("\" rel=\"styleSheet\" type=\"text/css\">\n<LINK href=\"");
      out.print( c.getModulesUrl() + "/dev/css/hf_message.css");
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\n");
      // The include runs with flush set to true, so everything buffered so far is sent first and
      // the response is committed from here on. Because of that, a later exception takes the flush
      // branch of the catch block rather than the clearBuffer branch.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write('\n');
      out.write('\n');
      // Each of these helpers runs one bodyless script-emitting tag. A true result means its
      // doEndTag returned SKIP_PAGE, and _jspService stops writing at that point.
      if (_jspx_meth_hf_uiHandlerTools_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_hf_pageScripts_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_hf_eMFrameScripts_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_hf_validateNumberScripts_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_hf_mvedHeader_0(_jspx_page_context))
        return;
      out.write('\n');
      // Adds a second mvedHeader in mode mvie, but only when the EL test DeviceType=='browser' is
      // true. The mvsel header just above is always written.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_hf_dialogScripts_0(_jspx_page_context))
        return;
      // The external ParseFileSystemString.js script is loaded from getModulesUrl() before the
      // inline block. The inline parseHomeDirectory calls getVolumeObject and getFileSystemPath,
      // which are not defined in this block.
      out.write("\n\r\n<SCRIPT language=\"JavaScript\" src=\"");
      out.print( c.getModulesUrl() + "/dev/javascripts/");
      // parseHomeDirectory joins the selected path with the typed user name. An empty path with an
      // empty name gives a single backslash, an empty path with the name jdoe gives jdoe, and the
      // path users with the name jdoe gives users\jdoe. The Java literal \\\\ becomes \\ in the
      // script, which is one backslash at run time.
      out.write("ParseFileSystemString.js\"></script>\r\n\n<script language=\"JavaScript\">\n\tdojo.require(\"dojo.lang.*\");\n\tdojo.require(\"dojo.io.*\");\n\nvar ENABLED_COLOR = \"white\";\nvar DISABLED_COLOR = \"#EFEEE9\";\n\r\n      function parseHomeDirectory(controlName, resultsArray)\r\n      {\r\n      \t\tvar volumeObject = getVolumeObject(resultsArray[0]);\r\n            document.CreateUserForm.elements[controlName].value = volumeObject;\r\n      \t  \tvar fileSystemPath = getFileSystemPath(resultsArray[0]);\r\n      \t  \tvar pathName = document.CreateUserForm.CreateUserName.value\r\n      \t  \t\r\n      \t  \tif((fileSystemPath.length ==  0) && (pathName.length ==  0))\r\n      \t  \t{\r\n      \t  \t\tfileSystemPath = \"\\\\\";\r\n      \t  \t}\r\n      \t  \telse\r\n      \t  \t{\r\n      \t  \t\tif(fileSystemPath.length ==  0)\r\n      \t  \t\t{\r\n      \t  \t\t\tfileSystemPath = pathName;\r\n      \t  \t\t}\r\n      \t  \t\telse\r\n      \t  \t\t{\r\n      \t  \t\t\tfileSystemPath = fileSystemPath + \"\\\\\" + pathName;\r\n      \t  \t\t}\r\n      \t  \t}\r\n      \t  \t\r\n      \t  \tdocument.CreateUserForm.elements[\"pathname\"].value = fileSystemPath;\r\n");
      // setMultiValues copies each multi-valued editor into the hidden p_ input of the same base
      // name. checkCreateUserNullInput checks the fields in a fixed order: context, user name,
      // surname, the two password pairs, the directory fields, the template name, and finally a
      // blank password. It stops with an alert at the first failure.
      out.write("      }\r\n\n\tfunction setMultiValues()\n\t{\n      document.CreateUserForm.p_title.value = mvGetValuesAsPack(\"title\");\n      document.CreateUserForm.p_location.value = mvGetValuesAsPack(\"location\");\n      document.CreateUserForm.p_department.value = mvGetValuesAsPack(\"department\");\n      document.CreateUserForm.p_telephone.value = mvGetValuesAsPack(\"telephone\");\n      document.CreateUserForm.p_faxnumber.value = mvGetValuesAsPack(\"faxnumber\");\n      document.CreateUserForm.p_emailaddress.value = mvGetValuesAsPack(\"emailaddress\");\n      document.CreateUserForm.p_description.value = mvGetValuesAsPack(\"description\");\n   }\n\n   function addOption(controlName, result)\n   {\n      alert(\"result = \" + result);\n   }\n\n   function checkCreateUserNullInput()\n   {\n      var strContainerInput = document.CreateUserForm.CreateUserContext.value;\n      var strUserNameInput = document.CreateUserForm.CreateUserName.value;\n      var strSurnameInput = document.CreateUserForm.CreateUserSurName.value;\n      if ((null == strContainerInput) || (0 == strContainerInput.length))\n");
      out.write("      {\n         alert(\"");
      // Each alert message is printed from string() straight into a double-quoted script literal,
      // between the surrounding write calls.
      out.print( c.string("CreateUser.InvalidContext"));
      out.write("\");\n         return false;\n      }\n      if ((null == strUserNameInput) || (0 == strUserNameInput.length))\n      {\n         alert(\"");
      out.print( c.string("CreateUser.InvalidUserName"));
      out.write("\");\n         return false;\n      }\n      if ((null == strSurnameInput) || (0 == strSurnameInput.length))\n      {\n         alert(\"");
      out.print( c.string("CreateUser.InvalidSurName"));
      // When the two password fields differ, the alert fires and focus moves to edirpassword
      // before returning false.
      out.write("\");\n         return false;\n      }\n      if (document.CreateUserForm.edirpassword.value != document.CreateUserForm.retypepassword.value)\n\t   {\n\t  \t   alert(\"");
      out.print( c.string("CreateUser.PassDontMatch"));
      out.write("\");\n\t\t   document.CreateUserForm.edirpassword.focus();\n\t\t   return false;\n\t   }\n      if (document.CreateUserForm.simplepassword.value != document.CreateUserForm.retypesimplepassword.value)\n\t   {\n\t  \t   alert(\"");
      out.print( c.string("SimplePassword.SimplePassDontMatch"));
      // Volume and path are required only while enablecreatedir is checked, and the template name
      // only while enablecopyfromuser is checked.
      out.write("\");\n\t\t   document.CreateUserForm.simplepassword.focus();\n\t\t   return false;\n\t   }\n\n      if (document.CreateUserForm.enablecreatedir.checked == true)\n      {\n         if ((null == document.CreateUserForm.volumename.value) || (0 == document.CreateUserForm.volumename.value.length))\n         {\n            alert(\"");
      out.print( c.string("CreateUser.InvalidVolume"));
      out.write("\");\n            return false;\n         }\n         if ((null == document.CreateUserForm.pathname.value) || (0 == document.CreateUserForm.pathname.value.length))\n         {\n            alert(\"");
      out.print( c.string("CreateUser.InvalidPath"));
      out.write("\");\n            return false;\n         }\n      }\n      \n      if (document.CreateUserForm.enablecopyfromuser.checked == true)\n      {\n         if ((null == document.CreateUserForm.copyfromusername.value) || (0 == document.CreateUserForm.copyfromusername.value.length))\n         {\n            alert(\"");
      out.print( c.string("CreateUser.InvalidTemplate"));
      // A blank edirpassword does not fail with an alert. It opens the checkPassword dialog and
      // returns false, and the dialog's OK link then calls submitForm directly, so that path does
      // not go through this function again.
      out.write("\");\n            return false;\n         }\n      }\n\n      if (document.CreateUserForm.edirpassword.value.length == 0)\n\t   {\n         activateImanDialog('checkPassword');\n         return false;\n\n         ");
      out.write("\n         ");
      out.write("\n         ");
      out.write("\n         ");
      out.write("\n         ");
      out.write("\n         ");
      out.write("\n\t   }\n      \n      return true;\n   }\n\n\n   function setFocusToFormElement()\n   {\n      // added for Object View\n      if (\"");
      // The OS.ReturningToAnchor variable is passed through toScript before it is placed in the
      // script string. When it is anything other than "true", setFocusToFormElement overwrites
      // CreateUserContext with the value the toScript tag writes below.
      out.print( c.toScript(c.var("OS.ReturningToAnchor")));
      out.write("\"!=\"true\")    //haven't entered a value from OS\n      {\n         document.CreateUserForm.CreateUserContext.value = \"");
      //  iman:toScript
      com.novell.emframe.tags.iManToScript _jspx_th_hf_toScript_0 = (com.novell.emframe.tags.iManToScript) _jspx_tagPool_hf_toScript_nobody.get(com.novell.emframe.tags.iManToScript.class);
      // Set to true only after the handler has gone back to its pool. If an exception or SKIP_PAGE
      // leaves it false, releaseTag in the finally block releases the handler through the instance
      // manager instead of leaving it pooled.
      boolean _jspx_th_hf_toScript_0_reused = false;
      try {
        _jspx_th_hf_toScript_0.setPageContext(_jspx_page_context);
        _jspx_th_hf_toScript_0.setParent(null);
        int _jspx_eval_hf_toScript_0 = _jspx_th_hf_toScript_0.doStartTag();
        if (_jspx_eval_hf_toScript_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_hf_toScript_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hf_toScript_0);
          }
          // The body is printed once, and printed again only while doAfterBody returns
          // EVAL_BODY_AGAIN.
          do {
            out.print( eMFrameUtils.getSingleTarget(request));
            int evalDoAfterBody = _jspx_th_hf_toScript_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_hf_toScript_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // SKIP_PAGE from doEndTag ends _jspService right away. The reuse call below is skipped, so
        // the finally block releases the handler.
        if (_jspx_th_hf_toScript_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_hf_toScript_nobody.reuse(_jspx_th_hf_toScript_0);
        _jspx_th_hf_toScript_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_toScript_0, _jsp_getInstanceManager(), _jspx_th_hf_toScript_0_reused);
      }
      // When the page loads, the checkbox states follow the field contents. For example, a
      // volumename of VOL1 checks enablecreatedir and enables volumename and pathname in white,
      // while an empty volumename unchecks the box and greys both fields with DISABLED_COLOR.
      out.write("\";\n      }\n\n      if ((document.CreateUserForm.copyfromusername.value.length > 0))\n      {\n    \t  \tdocument.CreateUserForm.enablecopyfromuser.checked = true;\n\t  \t   document.CreateUserForm.copyfromusername.disabled = false;\n\t  \t   document.CreateUserForm.copyfromusername.style.backgroundColor = ENABLED_COLOR;\n      }\n      else\n      {\n  \t  \t   document.CreateUserForm.enablecopyfromuser.checked = false;\n\t  \t   document.CreateUserForm.copyfromusername.disabled = true;\n\t  \t   document.CreateUserForm.copyfromusername.style.backgroundColor = DISABLED_COLOR;\n      }\n\n      if ((document.CreateUserForm.volumename.value.length > 0))\n      {\n    \t  \tdocument.CreateUserForm.enablecreatedir.checked = true;\n\t  \t   document.CreateUserForm.volumename.disabled = false;\n\t  \t   document.CreateUserForm.volumename.style.backgroundColor = ENABLED_COLOR;\n\t  \t   document.CreateUserForm.pathname.disabled = false;\n\t  \t   document.CreateUserForm.pathname.style.backgroundColor = ENABLED_COLOR;\n      }\n      else\n      {\n  \t  \t   document.CreateUserForm.enablecreatedir.checked = false;\n");
      // With an empty context, enableUniversalPassword is set to 'false' and disabled. setTheValue
      // stores 'true' or 'false' in a checkbox's value, so the posted value reflects its checked
      // state.
      out.write("\t  \t   document.CreateUserForm.volumename.disabled = true;\n\t  \t   document.CreateUserForm.volumename.style.backgroundColor = DISABLED_COLOR;\n\t  \t   document.CreateUserForm.pathname.disabled = true;\n\t  \t   document.CreateUserForm.pathname.style.backgroundColor = DISABLED_COLOR;\n      }\n\n\t\tdocument.CreateUserForm.CreateUserName.focus();\n\n      // added for simple password\n      if (document.CreateUserForm.CreateUserContext.value.length == 0)\n      {\n         document.CreateUserForm.enableUniversalPassword.value = 'false';\n         document.CreateUserForm.enableUniversalPassword.disabled = true;\n         document.CreateUserForm.enableUniversalPassword.style.backgroundColor = DISABLED_COLOR;\n      }\n   }\n\n   function setTheValue(control)\n   {\n   \twith(document.CreateUserForm)\n\t\t{\n  \t\t\tcontrol = eval(control);\n   \t  \t\tif (control.checked == true)\n\t  \t\t{\n\t\t\t\tcontrol.value = 'true';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tcontrol.value = 'false';\n\t\t\t}\n\t\t}\n   }\n\n   function enableTemplate(control)\n   {\n   \twith(document.CreateUserForm)\n");
      // Unchecking the copy box while a template name is present also empties all seven
      // multi-valued editors and the volume and path fields, and unchecks enablecreatedir. The
      // template name itself is cleared in every unchecked case.
      out.write("\t\t{\n  \t\t\tcontrol = eval(control);\n         if (control.checked == true)\n\t  \t\t{\n\t\t\t\tcontrol.value = 'true';\n\t\t  \t\tcopyfromusername.disabled = false;\n\t\t\t\tcopyfromusername.style.backgroundColor = ENABLED_COLOR;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\t//assume if the template name is there, we need to\n\t\t\t\t//clear out the values populated by the template\n\t            if(copyfromusername.value.length != 0)\n\t            {\n\t               mvLoadFromPack(\"description\", pack(new Array()));\n\t               mvLoadFromPack(\"title\", pack(new Array()));\n\t               mvLoadFromPack(\"location\", pack(new Array()));\n\t               mvLoadFromPack(\"department\", pack(new Array()));\n\t               mvLoadFromPack(\"telephone\", pack(new Array()));\n\t               mvLoadFromPack(\"faxnumber\", pack(new Array()));\n\t               mvLoadFromPack(\"emailaddress\", pack(new Array()));\r\n\t               \r\n\t               volumename.disabled = true;\r\n\t\t\t\t   volumename.value = \"\";\r\n\t\t\t\t   volumename.style.backgroundColor = DISABLED_COLOR;\r\n\t               pathname.disabled = true;\r\n");
      out.write("\t\t\t\t   pathname.value = \"\";\r\n\t\t\t\t   pathname.style.backgroundColor = DISABLED_COLOR;\r\n\t\t\t\t   enablecreatedir.checked = false;\n\t            }\n\t\t\t\tcontrol.value = 'false';\n\t\t\t  \tcopyfromusername.disabled = true;\n\t\t\t\tcopyfromusername.value = \"\";\n\t\t\t\tcopyfromusername.style.backgroundColor = DISABLED_COLOR;\n\t\t\t}\n\t\t}\n   }\n\n\tfunction checkDefaultKey(evt)\n   {\n   \t");
 // When Browser.name is NSN, checkDefaultKey starts with an unconditional return true, so pressing
 // Enter never reaches the validate-and-submit branch written after it.
 if (c.var("Browser.name").equals("NSN")) { 
      out.write("\n         return true;\n\t\t");
 } 
      // Key code 13 runs the same validation as the form's onSubmit. It then returns false so the
      // browser's own submit does not also fire. CopyCheckedOS and CreateDirCheckedOS are the
      // names given later as OS.IsOSAllowed for the template and volume selectors.
      out.write("\n\n      var keyCode = evt.which ? evt.which : evt.keyCode;\n      // 13 is the Enter key code\n      if (keyCode == 13)\n      {\n         if (checkCreateUserNullInput())\n         {\n            submitForm();\n            return false;\n         }\n      }\n      return true;\n   }\n\n   function CopyCheckedOS()\n   {\n      return document.CreateUserForm.enablecopyfromuser.checked;\n   }\n\n   function CreateDirCheckedOS()\n   {\n      return document.CreateUserForm.enablecreatedir.checked;\n   }\n\n   function enableDirectory(control)\n   {\n   \twith(document.CreateUserForm)\n\t\t{\n  \t\t\tcontrol = eval(control);\n         if (control.checked == true)\n\t  \t\t{\n\t\t\t\tcontrol.value = 'true';\n\t\t  \t\tvolumename.disabled = false;\n\t\t\t\tvolumename.style.backgroundColor = ENABLED_COLOR;\n\n\t\t  \t\tpathname.disabled = false;\n\t\t\t\tpathname.style.backgroundColor = ENABLED_COLOR;\n            document.CreateUserForm.pathname.value = document.CreateUserForm.CreateUserName.value;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tcontrol.value = 'false';\n\t\t\t  \tvolumename.disabled = true;\n\t\t\t\tvolumename.value = \"\";\n");
      // enableSimplePassword turns on enableUniversalPassword only when the control's value is
      // non-empty and not a single space. It never turns it off again.
      // enableSimplePasswordCallBack, the callback named for the context selector, stores the
      // first result and then calls it.
      out.write("\t\t\t\tvolumename.style.backgroundColor = DISABLED_COLOR;\n\n            pathname.disabled = true;\n\t\t\t\tpathname.value = \"\";\n\t\t\t\tpathname.style.backgroundColor = DISABLED_COLOR;\n\t\t\t}\n\t\t}\n   }\n\n   function enableSimplePassword(control)\n   {\n      with(document.CreateUserForm)\n\t\t{\n  \t\t\tcontrol = eval(control);\n         if (control.value != \" \" && control.value.length>0)\n\t  \t\t{\n\t\t\t\tenableUniversalPassword.value = 'true';\n\t\t  \t\tenableUniversalPassword.disabled = false;\n\t\t\t\tenableUniversalPassword.style.backgroundColor = ENABLED_COLOR;\n         }\n      }\n   }\n\n   function enableSimplePasswordCallBack(control, results)\n   {\n      with(document.CreateUserForm)\n\t\t{\n         control = eval(control);\n         control.value = results[0];\n         enableSimplePassword(control);\n      }\n   }\n\n\n   // this is called from GetTemplateHomeDirectoryExchanger.jsp\n   function getTemplateHomeDirectory(error, volume, path, title, location, department, telephone, faxnumber, emailaddress, description)\n   {\n      // if there is an error don't do anything with it, we don't care if there is no home directory\n");
      // A non-empty error ends getTemplateHomeDirectory before any field changes. A path is
      // combined as backslash, path, backslash, user name; for example, the path home and the name
      // jdoe give \home\jdoe. An empty volume clears the volume and path fields and greys them,
      // even after a path was just set.
      out.write("      if(error != '')\n      {\n         return;\n      }\n\n      if (volume.length != 0)\n      {\n         document.CreateUserForm.volumename.value = volume;\n         document.CreateUserForm.enablecreatedir.checked = true;\n         enableDirectory(document.CreateUserForm.enablecreatedir);\n      }\n      if (path.length != 0)\n      {\n         document.CreateUserForm.pathname.value = \"\\\\\" + path + \"\\\\\" + document.CreateUserForm.CreateUserName.value;\n      }\n\n      if(description.length != 0)\n      {\n      \t mvLoadFromPack(\"description\",description);\n      }\r\n      \r\n      if (volume.length == 0)\r\n      {\r\n         document.CreateUserForm.volumename.value = \"\";\r\n         document.CreateUserForm.pathname.value = \"\";\r\n         document.CreateUserForm.enablecreatedir.checked = false;\r\n         document.CreateUserForm.volumename.style.backgroundColor = DISABLED_COLOR;\r\n         document.CreateUserForm.pathname.style.backgroundColor = DISABLED_COLOR;\r\n      }\n\n      if(title.length != 0)\n      {\n       \t mvLoadFromPack(\"title\",title);\n");
      // goGetTemplateHomeDirectory ignores an empty selection. Otherwise it stores the name
      // through toScript and asks the exchanger frame to fetch fw.GetTemplateHomeDirectory with
      // the URL-encoded template, naming the same exchanger page for both the merge and the error
      // result.
      out.write("      }\n\n      if(location.length != 0)\n      {\n         mvLoadFromPack(\"location\",location);\n      }\n\n      if(department.length != 0)\n      {\n         mvLoadFromPack(\"department\",department);\n      }\n\n      if(telephone.length != 0)\n      {\n         mvLoadFromPack(\"telephone\",telephone);\n      }\n\n      if(faxnumber.length != 0)\n      {\n      \tmvLoadFromPack(\"faxnumber\",faxnumber);\n      }\n\n      if(emailaddress != 0)\n      {\n         mvLoadFromPack(\"emailaddress\",emailaddress);\n      }\n\n   }\n\n\n   function goGetTemplateHomeDirectory(controlName, templateObj)\n   {\n      // The callback from search\n      if ((null == templateObj[0]) || (0 == templateObj[0].length))\n      {\n         return;\n      }\n      document.CreateUserForm.copyfromusername.value = toScript(templateObj[0]);\n\n      // this will call into the java code GetTemplateHomeDirectoryTask.java to send data back to exchanger\n      window.upExchanger = new exchanger(\"exchangerFrame\");\n      upExchanger.sendData(\"webacc?taskId=fw.GetTemplateHomeDirectory&merge=base.GetTemplateHomeDirectoryExchanger&error=base.GetTemplateHomeDirectoryExchanger&HomeDirectoryTemplateObject=\" + urlEncode(templateObj[0]));\n");
      // populateFullName adds a space only when the first name is not empty: Ann and Lee give "Ann
      // Lee", and an empty first name with Lee gives "Lee". Any reply text containing "success"
      // leads to returnForSuccessConfirmation, and everything else is treated as error markup.
      out.write("   }\n\n\n   function goGetTypedHomeDirectory()\n   {\n      // just call goGetTemplateHomeDirectory()\n      templateObj = new Array(1);\n      templateObj[0] = document.CreateUserForm.copyfromusername.value;\n      goGetTemplateHomeDirectory(\"document.CreateUserForm.copyfromusername\", templateObj);\n   }\n\n\n   function populateFullName()\n   {\n   \tdelim = '';\n      if(document.CreateUserForm.firstname.value.length > 0)\n      {\n      \t delim = ' ';\n      }\n      document.CreateUserForm.fullname.value = document.CreateUserForm.firstname.value +delim+document.CreateUserForm.CreateUserSurName.value;\n   }\n   \n   function handleAjaxResponse(type, data, evt){\n   iman.debug(\"Success:  haldleAjaxResponse. type= \"+type+\"  data=\"+data+\"  evt=\"+evt);\n   if(data.indexOf(\"success\")>=0){\n   \treturnForSuccessConfirmation();\n   }else{\n   \tdisplayErrorInPage(data);\n   }\n   }\n\n\tfunction returnForSuccessConfirmation(){\n\t\timan.debug(\"CrtUserAcct:returnForSuccessConfirmation called\");\n\t\tdocument.CreateUserForm.nextState.value=\"getSuccessMsg\";\n");
      // displayErrorInPage resets nextState to doCreateUser after showing the reply, so the next
      // post repeats the create step. returnForSuccessConfirmation sets it to getSuccessMsg and
      // then does a normal, non-ajax submit. submitFormFromForm always returns false, so the
      // browser never submits the form itself.
      out.write("\t\tdocument.CreateUserForm.submit();\n\t}\n\t\n\tfunction displayErrorInPage(data){\n\t\timan.debug(\"CrtUserAcct:displayErrorInPage called\");\n\t\tvar errorMessageDiv = document.getElementById(\"errorMessageDiv\");\n\t\timan.debug(\"CrtUserAcct:displayErrorInPage setting errorMessageDiv.innerHTML\");\n\t\terrorMessageDiv.innerHTML=data;\n\t\timan.debug(\"CrtUserAcct:displayErrorInPage setting errorMessageDiv.style.display to inline\");\n\t\terrorMessageDiv.style.display=\"inline\";\n\t\tdocument.CreateUserForm.nextState.value=\"doCreateUser\";\n\t}\n\n\tfunction submitFormFromForm()\n\t{\n\t\timan.debug(\"CrtUserAcct:submitFormFromForm called\");\n\t\tif(checkCreateUserNullInput()){\n\t\t\tsubmitForm();\n\t\t}\n\t\treturn false;\n\t}\n   \n   function submitForm()\n   {\n\t\timan.debug(\"CrtUserAcct:submitForm called\");\n      \tsetMultiValues();\n      //document.CreateUserForm.submit();\n      // form via ajax\n \t\tbindArgs = {\n    \turl:  document.CreateUserForm.action,\n      \terror: function(type, data, evt){iman.debug(\"Error:  Unable to submit ajax form post. type= \"+type+\"  data=\"+data+\"  evt=\"+evt);  },\n");
      // dojo.io.bind posts the whole form through formNode to the form's action, after
      // setMultiValues has filled the hidden p_ inputs. The body's onLoad runs returnFromOS before
      // setFocusToFormElement.
      out.write("    \tload: handleAjaxResponse,\n    \tmimetype:   \"text/html\",\n    \tformNode:   document.CreateUserForm\n   \t};\n   var req = dojo.io.bind(bindArgs);\n   }\n\n\n</script>\n</HEAD>\n\n<BODY TEXT=\"#000000\" LINK=\"#000000\" VLINK=\"#000000\" ALINK=\"#000000\" bgcolor=\"#FFFFFF\" onLoad=\"returnFromOS();setFocusToFormElement();\">\n<form name=\"CreateUserForm\" method=post action=\"webacc\" onSubmit=\"javascript:return(submitFormFromForm());\">\n   <input type=hidden name=\"taskId\" value=\"");
      // Each hidden value below passes through escapeAttribute because it sits inside a
      // double-quoted value attribute.
      out.print( escapeAttribute(c.var("taskId")));
      out.write("\">\n   <input type=hidden name=\"merge\" value=\"dev.GenConf\">\n   <input type=hidden name=\"error\" value=\"dev.GenErr\">\n   <input type=hidden name=\"User.context\" value=\"");
      out.print( escapeAttribute(c.var("User.context")));
      // doCreateUser is only the starting value. The script changes nextState to getSuccessMsg
      // after a successful reply and back to doCreateUser after an error.
      out.write("\">\n   <input type=hidden name=\"nextState\" value=\"doCreateUser\">\n   <input type=hidden name=\"SelectedClass\" value=\"");
      out.print( escapeAttribute(c.var("SelectedClass")));
      out.write("\">\n   <input type=hidden name=\"TranslatedClass\" value=\"");
      out.print( escapeAttribute(c.var("TranslatedClass")));
      out.write("\">\n   <input type=hidden name=\"GifName\" value=\"");
      out.print( escapeAttribute(c.var("GifName")));
      out.write("\">\n   <input type=hidden name=\"targetNames\" value=\"");
      out.print( escapeAttribute(c.var("targetNames")));
      out.write("\">\n\n<TABLE style=\"height:100%; width:100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n<tr><td>\n\n   ");
 
      // These TaskHeader settings come before the TaskHeader include, and the SimplePassword
      // settings before the SetSimplePassword include further down. The three control names given
      // match the form's own CreateUserContext and edirpassword inputs. The icon URL joins "dir/"
      // with the GifName variable through plus().
      c.set("TaskHeader.title", c.string("Creator.CreateUser"));
      c.set("TaskHeader.iconUrl",  c.plus("dir/", c.var("GifName")));
      c.set("TaskHeader.iconAlt", c.var("TranslatedClass"));
      c.set("TaskHeader.helpFile", "base/crtuseracct.html");
      c.set("SimplePassword.formName", "document.CreateUserForm");
      c.set("SimplePassword.contextControlName", "document.CreateUserForm.CreateUserContext");
      c.set("SimplePassword.dsPasswordControlName", "document.CreateUserForm.edirpassword");
      out.write("\n   ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/TaskHeader_inc.jsp"), out, true);
      out.write("\n\n<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td class=smalltext align=\"right\"><font color=\"#c82727\">*=");
      out.print( c.string("CreateUser.Rquired"));
      out.write("</font></td>\n  </tr>\n</TABLE><BR>\n</td></tr>\n\n<tr style=\"height:100%;width:100%\"><td>\n<div align=\"left\" id=\"junk\" style=\"text-indent:2; display:block; width:100%;");
 // The height:100% rule is written only when Browser.name is MSIE. Every other browser gets just
 // the width and overflow rules.
 if (c.var("Browser.name").equals("MSIE")) { 
      out.write(" height:100%; ");
 } 
      out.write(" overflow-y:auto;\" >\n\t\t\t<div id=\"errorMessageDiv\" class=\"message\" style=\"display: none; width: 80%\">\n\t\t\t\t");
      // errorMessageDiv starts empty and hidden. displayErrorInPage fills it with the reply and
      // switches it to inline.
      out.write("\n\t\t\t</div>\n\n<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.UserName"));
      // The input limits are 64 characters for the user name, 32 for the first name, 64 for the
      // surname, 127 for the full name, 256 for the context, 127 for each password, 256 for the
      // template and volume, and 128 for the path. The size of every text box comes from the
      // UI.textboxSize string.
      out.write("<font color=\"#c82727\"> *</font></td>\n    <td><input type=\"text\" name=\"CreateUserName\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"64\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.FirstName"));
      out.write("</td>\n    <td class=smalltext2d><input type=\"text\" name=\"firstname\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"32\" onChange=\"populateFullName()\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.LastName"));
      out.write("<font color=\"#c82727\"> *</font></td>\n    <td><input type=\"text\" name=\"CreateUserSurName\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"64\" onChange=\"populateFullName()\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("ModifyUser.FullName"));
      out.write("</td>\n    <td class=smalltext2d><input type=\"text\" name=\"fullname\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"127\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n  <tr>\n      <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Context"));
      out.write("<font color=\"#c82727\"> *</font></td>\n      <td nowrap>\n         <input type=\"text\" name=\"CreateUserContext\" size=\"");
      out.print( c.string("UI.textboxSize"));
      // A change to the context field calls enableSimplePassword, so typing a context turns on the
      // enableUniversalPassword control that setFocusToFormElement disabled while the field was
      // empty.
      out.write("\" maxlength=\"256\" onchange=\"enableSimplePassword(this);\" onkeypress=\"return checkDefaultKey(event)\">\n         ");
 
         // The three selector includes share the same OS.* keys, so each block sets its own
         // Control, CallBack and History just before its include. Each callback name matches a
         // script function defined above: enableSimplePasswordCallBack here, then
         // goGetTemplateHomeDirectory and parseHomeDirectory.
         c.set("OS.TypeFilter", c.var("CreatorSearchFilter"));
         c.set("OS.Control", "CreateUserContext");
         c.set("OS.CallBack", "enableSimplePasswordCallBack");
         c.set("OS.History", "true");
         out.write("\n         ");
         org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
         out.write("\n      </td>\n  </tr>\n\n  <tr>\n    <td colspan=\"2\"><hr noshade size=\"1\"></td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Password"));
      out.write("</td>\n    <td class=smalltext2d><input type=password name=\"edirpassword\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"127\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.RetypePassword"));
      out.write("</td>\n    <td class=smalltext2d><input type=password name=\"retypepassword\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"127\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n  <tr>\n    <td colspan=\"2\" class=\"smalltext2d\">");
      out.print( c.string("CreateUser.PasswordNote"));
      out.write("</td>\n  </tr>\n\n  <tr>\n    <td colspan=\"2\"><hr noshade size=\"1\"></td>\n  </tr>\n\n  ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("base/SetSimplePassword_inc.jsp"), out, true);
      out.write("\n\n  <tr>\n    <td colspan=\"2\"><hr noshade size=\"1\"></td>\n  </tr>\n\n    <tr>\n      <td class=\"mediumtext\" colspan=\"3\">\n        <input type=\"checkbox\" name=\"enablecopyfromuser\" value=\"checkbox\" onClick='enableTemplate(this.name)' onkeypress=\"return checkDefaultKey(event)\">&nbsp;");
      out.print( c.string("CreateUser.CopyUser"));
      out.write("\n      </td>\n    </tr>\n    <tr>\n      <td class=\"mediumtext\" nowrap>&nbsp;</td>\n      <td>\n        &nbsp;<input type=\"text\" name=\"copyfromusername\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"256\" onchange=\"goGetTypedHomeDirectory()\" onkeypress=\"return checkDefaultKey(event)\">\n        ");
 
         // The template selector is limited to User and Template objects and starts from the
         // targetNames value. It is gated by CopyCheckedOS, so it follows the enablecopyfromuser
         // checkbox.
         c.set("OS.TypeFilter", "User,Template");
         c.set("OS.InitialContext", c.var("targetNames"));
         c.set("OS.Control", "copyfromusername");
         c.set("OS.IsOSAllowed", "CopyCheckedOS");
         c.set("OS.CallBack", "goGetTemplateHomeDirectory");
         c.set("OS.History", "true");
         out.write("\n        ");
         org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
         out.write("\n      </td>\n    </tr>\n\n  <tr>\n    <td colspan=\"2\"><hr noshade size=\"1\"></td>\n  </tr>\n\n  <tr>\n    <td class=\"mediumtext\" colspan=\"3\">\n      <input type=\"checkbox\" name=\"enablecreatedir\" value=\"checkbox\" onClick='enableDirectory(this.name)' onkeypress=\"return checkDefaultKey(event)\">&nbsp;");
      out.print( c.string("CreateUser.CreateDir"));
      out.write("\n    </td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Volume"));
      out.write("</td>\n    <td>\n      <input type=\"text\" name=\"volumename\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"256\" onkeypress=\"return checkDefaultKey(event)\">\n      ");
 
         // The volume selector is limited to Volume and Directory objects and gated by
         // CreateDirCheckedOS. Its parseHomeDirectory callback fills both volumename and pathname.
         c.set("OS.TypeFilter", "Volume,Directory");
         c.set("OS.InitialContext", c.var("targetNames"));
         c.set("OS.Control", "volumename");
         c.set("OS.IsOSAllowed", "CreateDirCheckedOS");
         c.set("OS.History", "true");
         c.set("OS.CallBack", "parseHomeDirectory");
         out.write("\r\n         \n      ");
         org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
         out.write("\n    </td>\n  </tr>\n  <tr>\n    <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Path"));
      out.write("</td>\n    <td class=smalltext2d><input type=text name=\"pathname\" size=\"");
      out.print( c.string("UI.textboxSize"));
      out.write("\" maxlength=\"128\" onkeypress=\"return checkDefaultKey(event)\"></td>\n  </tr>\n\n  <tr>\n    <td colspan=\"2\" class=\"smalltext2d\">");
      out.print( c.string("CreateUser.CreateDirNote"));
      out.write("</td>\n  </tr>\n\n\n  <tr>\n    <td colspan=\"2\"><hr noshade size=\"1\"></td>\n  </tr>\n\n  ");
 // The attributes above Description
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n     <td class=mediumtext nowrap>");
      // Each multi-valued row pairs a hidden p_ input with an editor named after the same base
      // word, here title. setMultiValues relies on these names matching when it fills p_title
      // before the post.
      out.print( c.string("CreateUser.Title"));
      out.write("</td>\n     <TD>\n     \t<INPUT type=\"hidden\" name=\"p_title\" />\n        ");
      // The editor helpers stop the page in the same way as the script helpers when their tag
      // returns SKIP_PAGE.
      if (_jspx_meth_hf_mved_0(_jspx_page_context))
        return;
      out.write("\n     </TD>\n   </TR>\n\n   ");
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n     <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Location"));
      out.write("</td>\n      <TD>\n      \t<INPUT type=\"hidden\" name=\"p_location\" />\n         ");
      if (_jspx_meth_hf_mved_1(_jspx_page_context))
        return;
      out.write("\n      </TD>\n   </TR>\n\n   ");
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n      <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Department"));
      out.write("</td>\n      <TD>\n      \t<INPUT type=\"hidden\" name=\"p_department\" />\n         ");
      if (_jspx_meth_hf_mved_2(_jspx_page_context))
        return;
      out.write("\n      </TD>\n   </TR>\n   ");
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n     <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Telephone"));
      out.write("</td>\n      <TD>\n      \t<INPUT type=\"hidden\" name=\"p_telephone\" />\n          ");
      if (_jspx_meth_hf_mved_3(_jspx_page_context))
        return;
      out.write("\n      </TD>\n   </TR>\n   ");
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n      <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.FaxNumber"));
      out.write("</td>\n      <TD>\n      \t<INPUT type=\"hidden\" name=\"p_faxnumber\" />\n        ");
      if (_jspx_meth_hf_mved_4(_jspx_page_context))
        return;
      out.write("\n      </TD>\n   </TR>\n   ");
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n      <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.EmailAddress"));
      out.write("</td>\n      <TD>\n      <INPUT type=\"hidden\" name=\"p_emailaddress\" />\n         ");
      if (_jspx_meth_hf_mved_5(_jspx_page_context))
        return;
      out.write("\n      </TD>\n   </TR>\n   ");
      out.write("\n   ");
      out.write("\n   ");
 // the mved container
      out.write("\n   <TR>\n      <td class=mediumtext nowrap>");
      out.print( c.string("CreateUser.Description"));
      out.write("</td>\n      <TD>\n         <INPUT type=\"hidden\" name=\"p_description\" />\n         ");
      // The c:set stores MVStringEditor_bigEditBox as "true" in request scope immediately before
      // the description editor is written, so it is set by the time mved_6 runs.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write("\n         ");
      if (_jspx_meth_hf_mved_6(_jspx_page_context))
        return;
      out.write("\n      </TD>\n   </TR>\n</TABLE>\n</div>\n</td></tr><tr><td>&nbsp;</td></tr>\n\n<tr><td>\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/Bar_inc.jsp"), out, true);
      out.write('\r');
      out.write('\n');
      //  c:choose
      org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
      boolean _jspx_th_c_choose_0_reused = false;
      try {
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write('\r');
            out.write('\n');
            //  c:when
            org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
            boolean _jspx_th_c_when_0_reused = false;
            try {
              _jspx_th_c_when_0.setPageContext(_jspx_page_context);
              _jspx_th_c_when_0.setParent(_jspx_th_c_choose_0);
              // The test is passed as an EL string and evaluated inside the WhenTag, not by this
              // method.
              _jspx_th_c_when_0.setTest("${PartHandler_showWizard}");
              int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
              if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n<INPUT type=image name=\"Previous\" alt=\"");
                  out.print( c.string("Button.Previous.alt"));
                  out.write("\" src=\"");
                  out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.Previous.image"));
                  out.write("\" border=0 ><INPUT type=image name=\"Next\" alt=\"");
                  out.print( c.string("Button.Next.alt"));
                  out.write("\" src=\"");
                  out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.Next.image"));
                  out.write("\" border=0 ><INPUT type=image name=\"Create\" alt=\"");
                  out.print( c.string("Button.Create.alt"));
                  out.write("\" src=\"");
                  // The Create button takes its alt text from Button.Create.alt but its image from
                  // Button.OK.image, in both branches.
                  out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image"));
                  out.write("\" border=0 >&nbsp;");
                  // The cancel button's parent is the enclosing c:when, passed in so the helper
                  // can set it on the handler.
                  if (_jspx_meth_hf_cancelBtn_0(_jspx_th_c_when_0, _jspx_page_context))
                    return;
                  out.write('\r');
                  out.write('\n');
                  int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_c_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
              _jspx_th_c_when_0_reused = true;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_when_0, _jsp_getInstanceManager(), _jspx_th_c_when_0_reused);
            }
            out.write('\r');
            out.write('\n');
            //  c:otherwise
            org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
            boolean _jspx_th_c_otherwise_0_reused = false;
            try {
              _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
              // c:otherwise has c:choose as its parent, so it renders only when the preceding
              // c:when did not.
              _jspx_th_c_otherwise_0.setParent(_jspx_th_c_choose_0);
              int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
              if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n<INPUT type=image name=\"Create\" alt=\"");
                  out.print( c.string("Button.Create.alt"));
                  out.write("\" src=\"");
                  out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image"));
                  out.write("\" border=0 >&nbsp;");
                  if (_jspx_meth_hf_cancelBtn_1(_jspx_th_c_otherwise_0, _jspx_page_context))
                    return;
                  out.write('\n');
                  int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_c_otherwise_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
              _jspx_th_c_otherwise_0_reused = true;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_otherwise_0, _jsp_getInstanceManager(), _jspx_th_c_otherwise_0_reused);
            }
            out.write('\r');
            out.write('\n');
            // The choose body runs once unless doAfterBody asks for another pass.
            int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        _jspx_th_c_choose_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_choose_0, _jsp_getInstanceManager(), _jspx_th_c_choose_0_reused);
      }
      out.write('\n');
      // The selector footer include comes after the button bar and, like the other includes,
      // flushes the writer first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\n</td></tr>\n\n</TABLE>\n\n   ");
 // Dialog for simple password blank check
      out.write("\n   ");
      out.write("\n   ");
      out.write("\n   ");
      //  iman:dialog
      com.novell.emframe.tags.iManDialogTag _jspx_th_hf_dialog_0 = (com.novell.emframe.tags.iManDialogTag) _jspx_tagPool_hf_dialog_width_title_id_height_dialogColor_titleBarColor.get(com.novell.emframe.tags.iManDialogTag.class);
      boolean _jspx_th_hf_dialog_0_reused = false;
      try {
        _jspx_th_hf_dialog_0.setPageContext(_jspx_page_context);
        _jspx_th_hf_dialog_0.setParent(null);
        _jspx_th_hf_dialog_0.setId("checkPassword");
        _jspx_th_hf_dialog_0.setTitle( c.string("CreateUser.PasswordPopupTitle"));
        _jspx_th_hf_dialog_0.setWidth("400");
        _jspx_th_hf_dialog_0.setHeight("190");
        _jspx_th_hf_dialog_0.setDialogColor("efeeec");
        _jspx_th_hf_dialog_0.setTitleBarColor("458ab9");
        int _jspx_eval_hf_dialog_0 = _jspx_th_hf_dialog_0.doStartTag();
        if (_jspx_eval_hf_dialog_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_hf_dialog_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hf_dialog_0);
          }
          do {
            out.write("\n      <div class=\"marginleft1 instructions\"><b>");
            out.print( c.string("CreateUser.PasswordPopupInstruction"));
            // Both blankPassword radios are written before the closing form tag, and the first
            // one, value true, is checked by default.
            out.write("</b></div>\n      <div class=\"marginleft2 margintop3\"><input type=\"radio\" name=\"blankPassword\" value=\"true\" checked=\"checked\"><label>");
            out.print( c.string("CreateUser.PasswordPopupBlankPassword"));
            out.write("</label></div>\n      <div class=\"marginleft2 margintop1\"><input type=\"radio\" name=\"blankPassword\" value=\"false\" ><label>");
            out.print( c.string("CreateUser.PasswordPopupNoPassword"));
            // OK closes the dialog and calls submitForm directly, so the post goes out with the
            // blank password and whichever blankPassword choice is selected. Cancel only closes
            // the dialog and returns false.
            out.write("</label></div>\n      <div style=\"text-align: center; margin-top: 2em\"><A href=\"#\" onclick=\"javascript:deactivateImanDialog('checkPassword');submitForm();\"> <img class=\"margin5r\" name=\"OK\"  alt=\"");
            out.print( c.string("Button.OK.alt"));
            out.write("\" src=\"");
            out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image"));
            out.write("\" border=0 ></A>&nbsp;<A href=\"#\" onClick=\"javascript:deactivateImanDialog('checkPassword');return false\"><img class=\"margin5r\" name=\"Cancel\" alt=\"");
            out.print( c.string("Button.Cancel.alt"));
            out.write("\" src=\"");
            out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image"));
            out.write("\" border=0 ></A></div>\n   ");
            int evalDoAfterBody = _jspx_th_hf_dialog_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Restores the page writer when the dialog body was buffered, mirroring the swap made
          // after doStartTag.
          if (_jspx_eval_hf_dialog_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_hf_dialog_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_hf_dialog_width_title_id_height_dialogColor_titleBarColor.reuse(_jspx_th_hf_dialog_0);
        _jspx_th_hf_dialog_0_reused = true;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_dialog_0, _jsp_getInstanceManager(), _jspx_th_hf_dialog_0_reused);
      }
      // The closing form, body and html tags are written only when no earlier SKIP_PAGE has
      // returned from the method.
      out.write("\n</form>\n</body>\n</html>\n");
    } catch (java.lang.Throwable t) {
      // A SkipPageException is taken as a normal stop and otherwise ignored. Any other throwable
      // restores out to the page writer, and then either flushes it if the response is already
      // committed or discards its buffer if not.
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
        // With a PageContext, the failure goes to handlePageException. If getPageContext itself
        // failed, t is wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // This runs on every exit from the try block, including each early return after SKIP_PAGE,
      // so the PageContext is always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Like the other bodyless helpers, it takes a handler from its pool, sets the page context and a
   * null parent, and runs both tag phases. It returns true only for SKIP_PAGE, and otherwise
   * returns the handler to the pool.
   */
  private boolean _jspx_meth_hf_uiHandlerTools_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:uihandlerTools
    com.novell.emframe.tags.iManUiHandlerToolsTag _jspx_th_hf_uiHandlerTools_0 = (com.novell.emframe.tags.iManUiHandlerToolsTag) _jspx_tagPool_hf_uiHandlerTools_nobody.get(com.novell.emframe.tags.iManUiHandlerToolsTag.class);
    boolean _jspx_th_hf_uiHandlerTools_0_reused = false;
    try {
      _jspx_th_hf_uiHandlerTools_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_uiHandlerTools_0.setParent(null);
      // The tag has no body here, so only the result of doEndTag decides whether the page stops.
      int _jspx_eval_hf_uiHandlerTools_0 = _jspx_th_hf_uiHandlerTools_0.doStartTag();
      if (_jspx_th_hf_uiHandlerTools_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_uiHandlerTools_nobody.reuse(_jspx_th_hf_uiHandlerTools_0);
      _jspx_th_hf_uiHandlerTools_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_uiHandlerTools_0, _jsp_getInstanceManager(), _jspx_th_hf_uiHandlerTools_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_pageScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:pageScripts
    com.novell.emframe.tags.iManPageScriptsTag _jspx_th_hf_pageScripts_0 = (com.novell.emframe.tags.iManPageScriptsTag) _jspx_tagPool_hf_pageScripts_nobody.get(com.novell.emframe.tags.iManPageScriptsTag.class);
    boolean _jspx_th_hf_pageScripts_0_reused = false;
    try {
      _jspx_th_hf_pageScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_pageScripts_0.setParent(null);
      int _jspx_eval_hf_pageScripts_0 = _jspx_th_hf_pageScripts_0.doStartTag();
      if (_jspx_th_hf_pageScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_pageScripts_nobody.reuse(_jspx_th_hf_pageScripts_0);
      _jspx_th_hf_pageScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_pageScripts_0, _jsp_getInstanceManager(), _jspx_th_hf_pageScripts_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_eMFrameScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:eMFrameScripts
    com.novell.emframe.tags.iManeMFrameScriptsTag _jspx_th_hf_eMFrameScripts_0 = (com.novell.emframe.tags.iManeMFrameScriptsTag) _jspx_tagPool_hf_eMFrameScripts_nobody.get(com.novell.emframe.tags.iManeMFrameScriptsTag.class);
    boolean _jspx_th_hf_eMFrameScripts_0_reused = false;
    try {
      _jspx_th_hf_eMFrameScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_eMFrameScripts_0.setParent(null);
      int _jspx_eval_hf_eMFrameScripts_0 = _jspx_th_hf_eMFrameScripts_0.doStartTag();
      if (_jspx_th_hf_eMFrameScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_eMFrameScripts_nobody.reuse(_jspx_th_hf_eMFrameScripts_0);
      _jspx_th_hf_eMFrameScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_eMFrameScripts_0, _jsp_getInstanceManager(), _jspx_th_hf_eMFrameScripts_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_validateNumberScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:validateNumberScripts
    com.novell.emframe.tags.iManValidateNumberScripts _jspx_th_hf_validateNumberScripts_0 = (com.novell.emframe.tags.iManValidateNumberScripts) _jspx_tagPool_hf_validateNumberScripts_nobody.get(com.novell.emframe.tags.iManValidateNumberScripts.class);
    boolean _jspx_th_hf_validateNumberScripts_0_reused = false;
    try {
      _jspx_th_hf_validateNumberScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_validateNumberScripts_0.setParent(null);
      int _jspx_eval_hf_validateNumberScripts_0 = _jspx_th_hf_validateNumberScripts_0.doStartTag();
      if (_jspx_th_hf_validateNumberScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_validateNumberScripts_nobody.reuse(_jspx_th_hf_validateNumberScripts_0);
      _jspx_th_hf_validateNumberScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_validateNumberScripts_0, _jsp_getInstanceManager(), _jspx_th_hf_validateNumberScripts_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mvedHeader_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mvedScripts
    com.novell.emframe.tags.iManMvedHeaderTag _jspx_th_hf_mvedHeader_0 = (com.novell.emframe.tags.iManMvedHeaderTag) _jspx_tagPool_hf_mvedHeader_mode_nobody.get(com.novell.emframe.tags.iManMvedHeaderTag.class);
    boolean _jspx_th_hf_mvedHeader_0_reused = false;
    try {
      _jspx_th_hf_mvedHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_mvedHeader_0.setParent(null);
      // The mvsel header is always written. A second header in mode mvie is added only through the
      // c:if below.
      _jspx_th_hf_mvedHeader_0.setMode("mvsel");
      int _jspx_eval_hf_mvedHeader_0 = _jspx_th_hf_mvedHeader_0.doStartTag();
      if (_jspx_th_hf_mvedHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mvedHeader_mode_nobody.reuse(_jspx_th_hf_mvedHeader_0);
      _jspx_th_hf_mvedHeader_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mvedHeader_0, _jsp_getInstanceManager(), _jspx_th_hf_mvedHeader_0_reused);
    }
    return false;
  }

  /**
   * The body, which writes the mvie header, runs only when the EL test DeviceType=='browser'
   * evaluates true. A true result from the nested helper is passed straight up so _jspService also
   * returns.
   */
  private boolean _jspx_meth_c_if_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    boolean _jspx_th_c_if_0_reused = false;
    try {
      _jspx_th_c_if_0.setPageContext(_jspx_page_context);
      _jspx_th_c_if_0.setParent(null);
      _jspx_th_c_if_0.setTest("${DeviceType=='browser'}");
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n      ");
          // The c:if handler is passed to the helper as the parent of the nested header tag.
          if (_jspx_meth_hf_mvedHeader_1((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      _jspx_th_c_if_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_if_0, _jsp_getInstanceManager(), _jspx_th_c_if_0_reused);
    }
    return false;
  }

  /**
   * The parent is received as a JspTag and cast to Tag, because setParent takes a Tag.
   */
  private boolean _jspx_meth_hf_mvedHeader_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mvedScripts
    com.novell.emframe.tags.iManMvedHeaderTag _jspx_th_hf_mvedHeader_1 = (com.novell.emframe.tags.iManMvedHeaderTag) _jspx_tagPool_hf_mvedHeader_mode_nobody.get(com.novell.emframe.tags.iManMvedHeaderTag.class);
    boolean _jspx_th_hf_mvedHeader_1_reused = false;
    try {
      _jspx_th_hf_mvedHeader_1.setPageContext(_jspx_page_context);
      _jspx_th_hf_mvedHeader_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_if_0);
      _jspx_th_hf_mvedHeader_1.setMode("mvie");
      int _jspx_eval_hf_mvedHeader_1 = _jspx_th_hf_mvedHeader_1.doStartTag();
      if (_jspx_th_hf_mvedHeader_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mvedHeader_mode_nobody.reuse(_jspx_th_hf_mvedHeader_1);
      _jspx_th_hf_mvedHeader_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mvedHeader_1, _jsp_getInstanceManager(), _jspx_th_hf_mvedHeader_1_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_dialogScripts_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:dialogScripts
    com.novell.emframe.tags.iManDialogScriptsTag _jspx_th_hf_dialogScripts_0 = (com.novell.emframe.tags.iManDialogScriptsTag) _jspx_tagPool_hf_dialogScripts_nobody.get(com.novell.emframe.tags.iManDialogScriptsTag.class);
    boolean _jspx_th_hf_dialogScripts_0_reused = false;
    try {
      _jspx_th_hf_dialogScripts_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_dialogScripts_0.setParent(null);
      int _jspx_eval_hf_dialogScripts_0 = _jspx_th_hf_dialogScripts_0.doStartTag();
      if (_jspx_th_hf_dialogScripts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_dialogScripts_nobody.reuse(_jspx_th_hf_dialogScripts_0);
      _jspx_th_hf_dialogScripts_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_dialogScripts_0, _jsp_getInstanceManager(), _jspx_th_hf_dialogScripts_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_0 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_0_reused = false;
    try {
      _jspx_th_hf_mved_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_0.setParent(null);
      // The title editor takes values of 1 to 64 characters and enforces uniqueness ignoring case.
      // All attribute values are passed as strings.
      _jspx_th_hf_mved_0.setMaxLength("64");
      _jspx_th_hf_mved_0.setEnforceUnique("true");
      _jspx_th_hf_mved_0.setIgnoreCase("true");
      _jspx_th_hf_mved_0.setMinLength("1");
      _jspx_th_hf_mved_0.setName("title");
      int _jspx_eval_hf_mved_0 = _jspx_th_hf_mved_0.doStartTag();
      if (_jspx_th_hf_mved_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.reuse(_jspx_th_hf_mved_0);
      _jspx_th_hf_mved_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_0, _jsp_getInstanceManager(), _jspx_th_hf_mved_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_1 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_1_reused = false;
    try {
      _jspx_th_hf_mved_1.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_1.setParent(null);
      // The location editor allows up to 128 characters, twice the limit of title and department,
      // with the same uniqueness and case settings.
      _jspx_th_hf_mved_1.setMaxLength("128");
      _jspx_th_hf_mved_1.setEnforceUnique("true");
      _jspx_th_hf_mved_1.setIgnoreCase("true");
      _jspx_th_hf_mved_1.setMinLength("1");
      _jspx_th_hf_mved_1.setName("location");
      int _jspx_eval_hf_mved_1 = _jspx_th_hf_mved_1.doStartTag();
      if (_jspx_th_hf_mved_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.reuse(_jspx_th_hf_mved_1);
      _jspx_th_hf_mved_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_1, _jsp_getInstanceManager(), _jspx_th_hf_mved_1_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_2 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_2_reused = false;
    try {
      _jspx_th_hf_mved_2.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_2.setParent(null);
      // The department editor uses the same limits as title: 1 to 64 characters, unique, ignoring
      // case.
      _jspx_th_hf_mved_2.setMaxLength("64");
      _jspx_th_hf_mved_2.setEnforceUnique("true");
      _jspx_th_hf_mved_2.setIgnoreCase("true");
      _jspx_th_hf_mved_2.setMinLength("1");
      _jspx_th_hf_mved_2.setName("department");
      int _jspx_eval_hf_mved_2 = _jspx_th_hf_mved_2.doStartTag();
      if (_jspx_th_hf_mved_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_minLength_enforceUnique.reuse(_jspx_th_hf_mved_2);
      _jspx_th_hf_mved_2_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_2, _jsp_getInstanceManager(), _jspx_th_hf_mved_2_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_3 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_3_reused = false;
    try {
      _jspx_th_hf_mved_3.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_3.setParent(null);
      // The telephone editor sets only a 64-character maximum and uniqueness, with no ignoreCase
      // or minLength.
      _jspx_th_hf_mved_3.setMaxLength("64");
      _jspx_th_hf_mved_3.setEnforceUnique("true");
      _jspx_th_hf_mved_3.setName("telephone");
      int _jspx_eval_hf_mved_3 = _jspx_th_hf_mved_3.doStartTag();
      if (_jspx_th_hf_mved_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody.reuse(_jspx_th_hf_mved_3);
      _jspx_th_hf_mved_3_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_3, _jsp_getInstanceManager(), _jspx_th_hf_mved_3_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_4 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_4_reused = false;
    try {
      _jspx_th_hf_mved_4.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_4.setParent(null);
      // The fax number editor has the same settings as telephone, which is why it shares the same
      // pool.
      _jspx_th_hf_mved_4.setMaxLength("64");
      _jspx_th_hf_mved_4.setEnforceUnique("true");
      _jspx_th_hf_mved_4.setName("faxnumber");
      int _jspx_eval_hf_mved_4 = _jspx_th_hf_mved_4.doStartTag();
      if (_jspx_th_hf_mved_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_maxLength_enforceUnique_nobody.reuse(_jspx_th_hf_mved_4);
      _jspx_th_hf_mved_4_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_4, _jsp_getInstanceManager(), _jspx_th_hf_mved_4_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_5 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_enforceUnique_nobody.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_5_reused = false;
    try {
      _jspx_th_hf_mved_5.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_5.setParent(null);
      // The email address editor ignores case for uniqueness but sets no minimum length.
      _jspx_th_hf_mved_5.setMaxLength("64");
      _jspx_th_hf_mved_5.setEnforceUnique("true");
      _jspx_th_hf_mved_5.setIgnoreCase("true");
      _jspx_th_hf_mved_5.setName("emailaddress");
      int _jspx_eval_hf_mved_5 = _jspx_th_hf_mved_5.doStartTag();
      if (_jspx_th_hf_mved_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_ignoreCase_maxLength_enforceUnique_nobody.reuse(_jspx_th_hf_mved_5);
      _jspx_th_hf_mved_5_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_5, _jsp_getInstanceManager(), _jspx_th_hf_mved_5_reused);
    }
    return false;
  }

  private boolean _jspx_meth_c_set_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_set_var_value_scope_nobody.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    boolean _jspx_th_c_set_0_reused = false;
    try {
      _jspx_th_c_set_0.setPageContext(_jspx_page_context);
      _jspx_th_c_set_0.setParent(null);
      // The value is the string "true", stored in request scope under MVStringEditor_bigEditBox.
      _jspx_th_c_set_0.setVar("MVStringEditor_bigEditBox");
      _jspx_th_c_set_0.setValue("true");
      _jspx_th_c_set_0.setScope("request");
      int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
      if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_0);
      _jspx_th_c_set_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_set_0, _jsp_getInstanceManager(), _jspx_th_c_set_0_reused);
    }
    return false;
  }

  private boolean _jspx_meth_hf_mved_6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:mved
    com.novell.emframe.tags.iManMvedTag _jspx_th_hf_mved_6 = (com.novell.emframe.tags.iManMvedTag) _jspx_tagPool_hf_mved_name_biggerBox_enforceUnique_size_mode_minLength_maxLength_ignoreCase.get(com.novell.emframe.tags.iManMvedTag.class);
    boolean _jspx_th_hf_mved_6_reused = false;
    try {
      _jspx_th_hf_mved_6.setPageContext(_jspx_page_context);
      _jspx_th_hf_mved_6.setParent(null);
      // The description editor is the only one that sets mode mvsel, biggerBox and size 4. It
      // allows up to 1024 characters per value.
      _jspx_th_hf_mved_6.setMode("mvsel");
      _jspx_th_hf_mved_6.setMaxLength("1024");
      _jspx_th_hf_mved_6.setEnforceUnique("true");
      _jspx_th_hf_mved_6.setIgnoreCase("true");
      _jspx_th_hf_mved_6.setMinLength("1");
      _jspx_th_hf_mved_6.setName("description");
      _jspx_th_hf_mved_6.setBiggerBox("true");
      _jspx_th_hf_mved_6.setSize("4");
      int _jspx_eval_hf_mved_6 = _jspx_th_hf_mved_6.doStartTag();
      if (_jspx_th_hf_mved_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_mved_name_biggerBox_enforceUnique_size_mode_minLength_maxLength_ignoreCase.reuse(_jspx_th_hf_mved_6);
      _jspx_th_hf_mved_6_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_mved_6, _jsp_getInstanceManager(), _jspx_th_hf_mved_6_reused);
    }
    return false;
  }

  /**
   * The cancel button used in the wizard branch of the button bar, with the c:when handler as its
   * parent.
   */
  private boolean _jspx_meth_hf_cancelBtn_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:cancelBtn
    com.novell.emframe.tags.iManCancelBtnTag _jspx_th_hf_cancelBtn_0 = (com.novell.emframe.tags.iManCancelBtnTag) _jspx_tagPool_hf_cancelBtn_nobody.get(com.novell.emframe.tags.iManCancelBtnTag.class);
    boolean _jspx_th_hf_cancelBtn_0_reused = false;
    try {
      _jspx_th_hf_cancelBtn_0.setPageContext(_jspx_page_context);
      _jspx_th_hf_cancelBtn_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_when_0);
      int _jspx_eval_hf_cancelBtn_0 = _jspx_th_hf_cancelBtn_0.doStartTag();
      if (_jspx_th_hf_cancelBtn_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_cancelBtn_nobody.reuse(_jspx_th_hf_cancelBtn_0);
      _jspx_th_hf_cancelBtn_0_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_cancelBtn_0, _jsp_getInstanceManager(), _jspx_th_hf_cancelBtn_0_reused);
    }
    return false;
  }

  /**
   * The same cancel tag for the c:otherwise branch. It shares the pool with the wizard-branch
   * button, and only one of the two runs per request.
   */
  private boolean _jspx_meth_hf_cancelBtn_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  iman:cancelBtn
    com.novell.emframe.tags.iManCancelBtnTag _jspx_th_hf_cancelBtn_1 = (com.novell.emframe.tags.iManCancelBtnTag) _jspx_tagPool_hf_cancelBtn_nobody.get(com.novell.emframe.tags.iManCancelBtnTag.class);
    boolean _jspx_th_hf_cancelBtn_1_reused = false;
    try {
      _jspx_th_hf_cancelBtn_1.setPageContext(_jspx_page_context);
      _jspx_th_hf_cancelBtn_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_otherwise_0);
      int _jspx_eval_hf_cancelBtn_1 = _jspx_th_hf_cancelBtn_1.doStartTag();
      if (_jspx_th_hf_cancelBtn_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_hf_cancelBtn_nobody.reuse(_jspx_th_hf_cancelBtn_1);
      _jspx_th_hf_cancelBtn_1_reused = true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hf_cancelBtn_1, _jsp_getInstanceManager(), _jspx_th_hf_cancelBtn_1_reused);
    }
    return false;
  }
}
