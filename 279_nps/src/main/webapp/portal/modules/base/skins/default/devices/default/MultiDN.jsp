<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.MultiDN: the objects a multi-valued name attribute of the book's object holds
    // (Groups, packed; attributeDisplayName), one a line; on Apply they go back packed as Groups.
    String[] names = com.novell.emframe.dev.eMFrameUtils.unpack((String) request.getAttribute("Groups"), null);
%><!DOCTYPE html>
<html>
<head><title><%= h(request.getAttribute("Task.displayName")) %></title>
<script>
function packNames(form)
{
   var lines = form.elements["lines$Groups"].value.split(/\r?\n/), packed = "";
   for (var i = 0; i < lines.length; i++)
      if (lines[i].length > 0) packed += ":" + encodeURIComponent(lines[i]);
   form.elements["Groups"].value = "P" + packed + "P";
   return true;
}
</script>
</head>
<body>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<form method="post" action="webacc" onsubmit="return packNames(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<p><%= h(request.getAttribute("attributeDisplayName")) %>:</p>
<textarea name="lines$Groups" rows="<%= Math.max(2, names.length) %>" cols="50"><%= h(String.join("\n", names)) %></textarea>
<input type="hidden" name="Groups">
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
