<%@ include file="Script_inc.jsp" %><%
    // The frames of the action-argument builders (sBuilder: AArgComponentBuilder, AArgMatchAttrBuilder,
    // AArgNamedStringBuilder, AArgValueListBuilder; sPanel: FrameSet, Banner, Navigation,
    // SubmitChanges): the navigation frame takes the argument's parts, SubmitChanges shows the argument
    // built (Script_Hidden_AArgXML) and puts it into the rule editor's field Script_ArgTarget.
    String sTask = "DirXMLScript.Script" + sBuilder;
    String sCommon = "&amp;Script_Hidden_PBookTaskId=" + h(java.net.URLEncoder.encode(String.valueOf(request.getParameter("Script_Hidden_PBookTaskId")), "UTF-8"))
        + "&amp;Script_ArgTarget=" + h(java.net.URLEncoder.encode(String.valueOf(request.getParameter("Script_ArgTarget")), "UTF-8"));
    String sTitle = "AArgComponentBuilder".equals(sBuilder) ? "Component" : "AArgMatchAttrBuilder".equals(sBuilder) ? "Attribute to Match"
        : "AArgNamedStringBuilder".equals(sBuilder) ? "Named String" : "Value List";
%><!DOCTYPE html>
<html>
<head><title><%= sTitle %></title></head>
<% if ("FrameSet".equals(sPanel)) { %>
<frameset rows="60,*">
  <frame name="banner" src="webacc?taskId=<%= sTask %>&amp;merge=<%= sTask %>Banner&amp;Script_Hidden_<%= sBuilder %>Action=<%= sBuilder %>_Banner<%= sCommon %>">
  <frame name="navigation" src="webacc?taskId=<%= sTask %>&amp;merge=<%= sTask %>Navigation&amp;Script_Hidden_<%= sBuilder %>Action=<%= sBuilder %>_Navigation<%= sCommon %>">
</frameset>
<% } else { %>
<body>
<%= error(request, "Script" + sBuilder + "_Error") %>
<% if ("Banner".equals(sPanel)) { %><h1><%= sTitle %></h1>
<% } else if ("Navigation".equals(sPanel)) { %>
<form method="post" action="webacc" target="_top" onsubmit="return build(this)">
<script>
function esc(s) { return s.replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/"/g, "&quot;"); }
function build(form)
{
   var name = form.elements["partName"].value, value = form.elements["partValue"].value, xml = "";
<% if ("AArgComponentBuilder".equals(sBuilder)) { %>   xml = "<arg-component name=\"" + esc(name) + "\"><token-text>" + esc(value) + "</token-text></arg-component>";
<% } else if ("AArgMatchAttrBuilder".equals(sBuilder)) { %>   xml = "<arg-match-attr name=\"" + esc(name) + "\"/>";
<% } else if ("AArgNamedStringBuilder".equals(sBuilder)) { %>   xml = "<arg-string name=\"" + esc(name) + "\"><token-text>" + esc(value) + "</token-text></arg-string>";
<% } else { %>   var lines = value.split(/\r?\n/);
   for (var i = 0; i < lines.length; i++)
      if (lines[i].length > 0) xml += "<arg-value type=\"" + (name.length ? esc(name) : "string") + "\"><token-text>" + esc(lines[i]) + "</token-text></arg-value>";
<% } %>   form.elements["Script_Hidden_AArgXML"].value = xml;
   return true;
}
</script>
<input type="hidden" name="taskId" value="<%= sTask %>">
<input type="hidden" name="merge" value="<%= sTask %>SubmitChanges">
<input type="hidden" name="Script_Hidden_<%= sBuilder %>Action" value="<%= sBuilder %>_Content">
<input type="hidden" name="Script_Hidden_PBookTaskId" value="<%= h(request.getParameter("Script_Hidden_PBookTaskId")) %>">
<input type="hidden" name="Script_ArgTarget" value="<%= h(request.getParameter("Script_ArgTarget")) %>">
<input type="hidden" name="Script_Hidden_AArgXML">
<p><%= "AArgValueListBuilder".equals(sBuilder) ? "Value type" : "Name" %>: <input type="text" name="partName"></p>
<% if (!"AArgMatchAttrBuilder".equals(sBuilder)) { %><p><%= "AArgValueListBuilder".equals(sBuilder) ? "Values, one a line" : "Value" %>:
<textarea name="partValue" rows="3" cols="60"></textarea></p><% } else { %><input type="hidden" name="partValue"><% } %>
<p><input type="submit" value="OK"></p>
</form>
<% } else { %>
<p class="success">Argument: <code id="built"><%= h(request.getParameter("Script_Hidden_AArgXML")) %></code></p>
<script>
var target = "<%= h(request.getParameter("Script_ArgTarget")) %>", field = window.opener && target ? window.opener.document.getElementsByName(target)[0] : null;
if (field) field.value = field.value.replace(/<arguments\/>\s*$/, "<arguments></arguments>").replace(/<\/arguments>\s*$/, document.getElementById("built").textContent + "</arguments>");
</script>
<% } %>
</body>
<% } %>
</html>
