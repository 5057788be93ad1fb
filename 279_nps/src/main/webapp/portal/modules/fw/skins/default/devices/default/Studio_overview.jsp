<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.studio.StudioPluginInfo" %><%
    // fw.StudioOverview: the custom tasks and property pages of the Plug-in Studio.
    List plugins = (List) request.getAttribute("customTasks");
    if (plugins == null) plugins = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Plug-in Studio</title></head>
<body>
<h1>Plug-in Studio</h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<table border="1">
  <tr><th>Name</th><th>Type</th><th>Location</th><th>Installed</th></tr>
<% for (int i = 0; i < plugins.size(); i++) { StudioPluginInfo p = (StudioPluginInfo) plugins.get(i); %>
  <tr><td><%= p.getDisplayName() %></td><td><%= p.getType() %></td><td><%= p.getLocation() %></td><td><%= p.isInstalled() %></td></tr>
<% } %>
</table>
<% for (int i = 0; i < plugins.size(); i++) { StudioPluginInfo p = (StudioPluginInfo) plugins.get(i); String q = "&amp;pluginId=" + java.net.URLEncoder.encode(p.getId(), "UTF-8") + "&amp;types=" + p.getType();
       String e = "&amp;pluginType=" + p.getType() + "&amp;plugin=" + java.net.URLEncoder.encode(p.getId(), "UTF-8"); %>
<p><%= p.getDisplayName() %>:
  <a href="webacc?taskId=fw.CreateCustomPlugin&amp;nextState=doModify<%= e %>">Edit</a>
  <a href="webacc?taskId=fw.CreateCustomPlugin&amp;nextState=doCopy<%= e %>">Copy</a>
  <a href="webacc?taskId=fw.StudioOverview&amp;nextState=exportPlugin<%= q %>">Export</a>
  <a href="webacc?taskId=fw.StudioOverview&amp;nextState=deletePlugin<%= q %>">Delete</a></p>
<% } %>
<p><a href="webacc?taskId=fw.StudioOverview&amp;nextState=importGatherInfo">Import</a></p>
</body>
</html>
