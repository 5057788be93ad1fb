<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.NGGroupMemberPage (nested group page): the groups the book's nested group holds
    // (GroupMembersParam, packed), one a line, and the members they bring (GroupMembersNestedParam); on Apply
    // the groups go back packed as GroupMembersHiddenField ("empty" for none).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String[] groups = com.novell.emframe.dev.eMFrameUtils.unpack(jspData.getProperty("GroupMembersParam"), null);
    String[] nested = com.novell.emframe.dev.eMFrameUtils.unpack(jspData.getProperty("GroupMembersNestedParam"), null);
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
    if (oTitle == null) oTitle = jspData.getProperty("GeneralMsg.MsgTitle");
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title>
<script>
function packNames(form)
{
   var lines = form.elements["lines$Groups"].value.split(/\r?\n/), packed = "";
   for (var i = 0; i < lines.length; i++)
      if (lines[i].length > 0) packed += (packed.length ? ":" : "") + encodeURIComponent(lines[i]);
   form.elements["GroupMembersHiddenField"].value = packed.length ? "P:" + packed + "P" : "empty";
   return true;
}
</script>
</head>
<body>
<% if (oTitle != null) { %><p class="<%= h(request.getAttribute("GeneralMsg.Mode")) %>"><%= h(oTitle) %> <%= h(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="webacc" onsubmit="return packNames(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<p><%= h(jspData.getProperty("attributeDisplayName")) %>:</p>
<textarea name="lines$Groups" rows="<%= Math.max(2, groups.length) %>" cols="50"><%= h(String.join("\n", groups)) %></textarea>
<input type="hidden" name="GroupMembersHiddenField">
<p>Nested members:</p>
<ul>
<% for (String s : nested) { %>  <li><%= h(s) %></li>
<% } %></ul>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
