<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.GroupMembers: the members of the book's group (attributeDisplayName, which a dynamic group has not)
    // (UniqueMembersParam, packed), one a line; on Apply they go back packed as uniqueMembersHiddenField.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    String[] names = com.novell.emframe.dev.eMFrameUtils.unpack((String) request.getAttribute("UniqueMembersParam"), null);
    Object oTitle = request.getAttribute("GeneralMsg.MsgTitle");
    if (oTitle == null && jspData != null) oTitle = jspData.getProperty("GeneralMsg.MsgTitle");
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title>
<script>
function packNames(form)
{
   var lines = form.elements["lines$Members"].value.split(/\r?\n/), packed = "";
   for (var i = 0; i < lines.length; i++)
      if (lines[i].length > 0) packed += (packed.length ? ":" : "") + encodeURIComponent(lines[i]);
   form.elements["uniqueMembersHiddenField"].value = "P:" + packed + "P";
   return true;
}
</script>
</head>
<body>
<% if (oTitle != null) { %><p class="<%= h(request.getAttribute("GeneralMsg.Mode")) %>"><%= h(oTitle) %></p><% } %>
<form method="post" action="webacc" onsubmit="return packNames(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<p><%= request.getAttribute("attributeDisplayName") != null ? h(request.getAttribute("attributeDisplayName")) : "Members" %>:</p>
<textarea name="lines$Members" rows="<%= Math.max(2, names.length) %>" cols="50"><%= h(String.join("\n", names)) %></textarea>
<input type="hidden" name="uniqueMembersHiddenField">
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
