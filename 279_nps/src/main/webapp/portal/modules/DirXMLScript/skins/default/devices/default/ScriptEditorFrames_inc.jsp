<%@ include file="Script_inc.jsp" %><%
    // The frames of the rule editor (sPanel: FrameSet, Banner, Mode, Navigation, SubmitChanges): the
    // rule itself is the content frame (DirXMLScript.ScriptEditor); Mode chooses how conditions are
    // grouped (the content frame's ScriptEditorMode, sent with its cached commands), Navigation's OK
    // submits the content frame's rule with its cached commands (Edit_Submit_Ok)
    // and SubmitChanges reports the rule changed.
    String sRule = "&amp;Script_Hidden_RuleIndex=" + h(request.getParameter("Script_Hidden_RuleIndex"))
        + "&amp;Script_Hidden_RuleDisabled=" + h(request.getParameter("Script_Hidden_RuleDisabled"))
        + "&amp;Script_Hidden_PBookTaskId=" + h(java.net.URLEncoder.encode(String.valueOf(request.getParameter("Script_Hidden_PBookTaskId")), "UTF-8"));
    String sTask = "webacc?taskId=" + h(java.net.URLEncoder.encode(String.valueOf(v(request, "GI_ID")), "UTF-8"));
%><!DOCTYPE html>
<html>
<head><title>Rule</title></head>
<% if ("FrameSet".equals(sPanel)) { %>
<frameset rows="50,50,*,50">
  <frame name="banner" src="<%= sTask %>&amp;merge=DirXMLScript.ScriptEditorBanner&amp;Script_Hidden_EditAction=Edit_Banner<%= sRule %>">
  <frame name="mode" src="<%= sTask %>&amp;merge=DirXMLScript.ScriptEditorMode&amp;Script_Hidden_EditAction=Edit_Mode<%= sRule %>">
  <frame name="content" src="<%= sTask %>&amp;merge=DirXMLScript.ScriptEditor&amp;Script_Hidden_EditAction=Edit_Content<%= sRule %>">
  <frame name="navigation" src="<%= sTask %>&amp;merge=DirXMLScript.ScriptEditorNavigation&amp;Script_Hidden_EditAction=Edit_Navigation<%= sRule %>">
</frameset>
<% } else { %>
<body>
<%= error(request, "ScriptEditor_Error") %>
<% if ("Banner".equals(sPanel)) { %><h1>Rule <%= Integer.parseInt(v(request, "Script_Hidden_RuleIndex")) + 1 %></h1>
<% } else if ("Mode".equals(sPanel)) { %>
<form onsubmit="var w = parent.frames['content'], f = w.document.forms[0];
   f.elements['ScriptEditorMode'].value = this.elements['mode'].value;
   w.cmd('Edit_Submit_ActionRefresh', -1, -1, -1, '', '', -1, '', '', ''); return w.send(f);">
Conditions: <select name="mode"><option value="ConditionAndGroupOr">and within groups, or between them</option>
<option value="ConditionOrGroupAnd">or within groups, and between them</option></select> <input type="submit" value="Set">
</form>
<% } else if ("Navigation".equals(sPanel)) { %>
<form onsubmit="var w = parent.frames['content'], f = w.document.forms[0]; f.target = '_top'; f.elements['merge'].value = 'DirXMLScript.ScriptEditorSubmitChanges'; if (w.ok(f)) f.submit(); return false;">
<input type="submit" value="OK"> <input type="button" value="Cancel" onclick="window.top.close()">
</form>
<% } else { %><p class="success">The rule is changed. Apply it on the policy page.</p>
<% } %>
</body>
<% } %>
</html>
