<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.config.ModuleInfo" %><%
    // fw.InstalledNPM: the installed plug-in modules; one can be deleted or uninstalled.
    List modules = (List) request.getAttribute("InstalledNPM");
    if (modules == null) modules = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Installed Plug-in Modules</title></head>
<body>
<h1>Installed Plug-in Modules</h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.InstalledNPM">
  <table border="1">
    <tr><th></th><th>Module</th><th>ID</th><th>Version</th><th>Description</th></tr>
<% for (int i = 0; i < modules.size(); i++) { ModuleInfo m = (ModuleInfo) modules.get(i); %>
    <tr><td><input type="radio" name="selectedItems" value="<%= m.getModuleID() %>"></td>
      <td><%= m.getModuleTitle() %></td><td><%= m.getModuleID() %></td>
      <td><%= m.getModuleVersion() %></td><td><%= m.getModuleDescription() %></td></tr>
<% } %>
  </table>
  <p>
    <button type="submit" name="moduleaction" value="Refresh">Refresh</button>
    <button type="submit" name="moduleaction" value="Delete">Delete</button>
    <button type="submit" name="moduleaction" value="Uninstall">Uninstall</button>
  </p>
</form>
</body>
</html>
