<%@ page contentType="text/html; charset=UTF-8" import="com.novell.emframe.dev.dataTable.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.TemplateFSRights (page of a user template): the rights to the home directory and the
    // file-system rights new users get (tableData: volume icon and name, path icon and name, rights, each a
    // cell that renders itself); Apply adds a path (operation addFSRights, pathNameNewTF, new<Right>CB) or
    // removes the checked ones (operation deleteFSRights, packedVolumesToDelete, packedPathsToDelete).
    TableCell[][] rows = (TableCell[][]) request.getAttribute("tableData");
    if (rows == null) rows = new TableCell[0][];
    String[] rights = { "Supervisor", "Read", "Write", "Create", "Erase", "Modify", "FileScan", "AccessControl" };
%><!DOCTYPE html>
<html>
<head><title>File System Rights</title>
<script>
function packChecked(form)
{
   var volumes = "", paths = "";
   for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i];
      if (e.name != "remove" || !e.checked) continue;
      var p = e.value.split("\n");
      volumes += (volumes.length ? ":" : "") + encodeURIComponent(p[0]);
      paths += (paths.length ? ":" : "") + encodeURIComponent(p[1]);
   }
   if (volumes.length) {
      form.elements["operation"].value = "deleteFSRights";
      form.elements["packedVolumesToDelete"].value = "P:" + volumes + "P";
      form.elements["packedPathsToDelete"].value = "P:" + paths + "P";
   }
   return true;
}
</script>
</head>
<body>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<h1>File System Rights</h1>
<form method="post" action="webacc" onsubmit="return packChecked(this)">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<input type="hidden" name="operation" value="addFSRights">
<input type="hidden" name="packedVolumesToDelete">
<input type="hidden" name="packedPathsToDelete">
<table>
<tr><th></th><th colspan="2">Volume</th><th colspan="2">Path</th><th>Rights</th></tr>
<% java.io.PrintWriter pw = new java.io.PrintWriter(out);
   for (int i = 0; i < rows.length; i++) { %>
<tr><td><% if (i > 0) { %><input type="checkbox" name="remove" value="<%= h(rows[i][1].getValue() + "\n" + rows[i][3].getValue()) %>"><% } %></td>
<%     for (int j = 0; j < rows[i].length; j++) {
           if (rows[i][j] instanceof LinkTableCell || rows[i][j] instanceof TextTableCell) { %><td><%= h(rows[i][j].getValue()) %></td><% }
           else { rows[i][j].render(pw, new TableCellContext("fsRights", null, null, j, i)); pw.flush(); }
       } %></tr>
<% } %>
</table>
<p><label>Add a path (volume or directory): <input type="text" name="pathNameNewTF"></label>
<% for (String r : rights) { %><label><input type="checkbox" name="new<%= r %>CB" > <%= r %></label> <% } %></p>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
