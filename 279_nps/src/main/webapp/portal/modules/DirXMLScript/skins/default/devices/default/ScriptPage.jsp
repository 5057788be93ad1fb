<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template DirXMLScript.ScriptPage: the rules of the policy (R.Count, R.<i>.EditLink,
    // R.<i>.Disabled), each linked to the rule editor (an include rule to the include task), a new rule
    // (rule -1 in the rule editor), its description (R.Description) and errors (Script.Error.*), and the
    // import, include and namespace tasks; Apply posts the description and the disabled flags (packed,
    // one a rule) back.
    int count = 0;
    try { count = Integer.parseInt(String.valueOf(request.getAttribute("R.Count"))); } catch (NumberFormatException e) { }
    String[] disabled = new String[count];
    for (int i = 0; i < count; i++)
        disabled[i] = String.valueOf("true".equals(request.getAttribute("R." + i + ".Disabled")));
    String sBook = "&amp;Script_Hidden_PBookTaskId=" + h(java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8"));
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Script_DN")) %></title></head>
<body>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<% if ("Error".equalsIgnoreCase(String.valueOf(request.getAttribute("Script.Error.Status")))) { %><p class="error"><%= h(request.getAttribute("Script.Error.ErrorMsgID")) %></p><% } %>
<h1><%= h(request.getAttribute("Script_DN")) %></h1>
<ol>
<% for (int i = 0; i < count; i++) { %><li><a href="webacc?taskId=<%= "include".equals(request.getAttribute("R." + i + ".NodeName"))
    ? "DirXMLScript.ScriptIncludePolicy&amp;merge=DirXMLScript.ScriptIncludePolicy&amp;Script_Hidden_IncludeIndex=" + i + "&amp;Script_DN=" + h(java.net.URLEncoder.encode(String.valueOf(request.getAttribute("Script_DN")), "UTF-8"))
    : "DirXMLScript.ScriptEditor&amp;merge=DirXMLScript.ScriptEditor&amp;Script_Hidden_EditAction=Edit_Content&amp;Script_Hidden_RuleIndex=" + i + "&amp;Script_Hidden_RuleDisabled=" + disabled[i] %><%= sBook %>"><%= h(request.getAttribute("R." + i + ".EditLink")) %></a><%= "true".equals(disabled[i]) ? " (disabled)" : "" %></li>
<% } %></ol>
<p><a href="webacc?taskId=DirXMLScript.ScriptEditor&amp;merge=DirXMLScript.ScriptEditor&amp;Script_Hidden_EditAction=Edit_Content&amp;Script_Hidden_RuleIndex=-1&amp;Script_Hidden_RuleDisabled=false<%= sBook %>">Add a rule</a></p>
<p><a href="webacc?taskId=DirXMLScript.ScriptImportPolicy&amp;merge=DirXMLScript.ScriptImportPolicy<%= sBook %>" target="_blank" rel="opener">Import a policy</a>
 | <a href="webacc?taskId=DirXMLScript.ScriptIncludePolicy&amp;merge=DirXMLScript.ScriptIncludePolicy&amp;Script_Hidden_IncludeIndex=-1<%= sBook %>" target="_blank" rel="opener">Include a policy</a>
 | <a href="webacc?taskId=DirXMLScript.ScriptNSEdit&amp;merge=DirXMLScript.ScriptNSEdit&amp;Script_Hidden_NSEditAction=NSEdit_Content<%= sBook %>" target="_blank" rel="opener">Namespaces</a></p>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="Script_Hidden_RuleAction" value="Action_EditApply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<input type="hidden" name="Script_Hidden_DisabledFlags" value="<%= h(com.novell.emframe.dev.eMFrameUtils.pack(disabled, null)) %>">
<p>Description: <input type="text" name="Script_Hidden_PolicyDescription" size="60" value="<%= h(request.getAttribute("R.Description")) %>"></p>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
