<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.config.ModuleInfo" %><%
    // fw.ModulesToInstall: the plug-in modules that can be installed or updated.
    List modules = (List) request.getAttribute("ModulesToInstall");
    if (modules == null) modules = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Available Plug-in Modules</title></head>
<body>
<h1>Available Plug-in Modules</h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.ModulesToInstall">
  <table border="1">
    <tr><th></th><th>Module</th><th>ID</th><th>Version</th><th>Description</th><th></th></tr>
<% for (int i = 0; i < modules.size(); i++) { ModuleInfo m = (ModuleInfo) modules.get(i); %>
    <tr><td><input type="radio" name="selectedItems" value="<%= m.getModuleID() %>"></td>
      <td><%= m.getModuleTitle() %></td><td><%= m.getModuleID() %></td>
      <td><%= m.getModuleVersion() %></td><td><%= m.getModuleDescription() %></td>
      <td><% if (m.getInfo_url() != null && m.getInfo_url().length() > 0) { %><a href="webacc?taskId=fw.ModulesToInstall&amp;moduleaction=ShowInfo&amp;xmlname=<%= java.net.URLEncoder.encode(m.getInfo_url(), "UTF-8") %>">Info</a><% } %></td></tr>
<% } %>
  </table>
  <p>
    <button type="submit" name="moduleaction" value="PluginDependency">Install</button>
    <button type="submit" name="moduleaction" value="Remove">Remove</button>
    <button type="submit" name="moduleaction" value="Refresh">Refresh</button>
    <button type="submit" name="moduleaction" value="SelectModulesToCopy">Add</button>
  </p>
</form>
</body>
</html>
