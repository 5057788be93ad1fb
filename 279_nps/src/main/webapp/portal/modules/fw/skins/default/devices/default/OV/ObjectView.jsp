<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,java.net.URLEncoder" %><%!
    // A value the task left in the request or in its result strings.
    static String r(HttpServletRequest req, String key) {
        Object o = req.getAttribute(key);
        Properties p = (Properties) req.getAttribute("jspData");
        if (o == null && p != null) o = p.get(key);
        return o == null ? "" : String.valueOf(o);
    }
    static String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String u(String s) throws java.io.UnsupportedEncodingException { return URLEncoder.encode(s, "UTF-8"); }
%><%
    // merge template fw.OV.ObjectView: the objects fw.ObjectView found in a container (Search.ResultList.*),
    // each with the object tasks that take it as target.
    String sCount = r(request, "Search.ResultList.Count");
    int iCount = sCount.length() == 0 ? 0 : Integer.parseInt(sCount);
    // browsing lists a container's own objects (OV.SearchSubContainers=false)
    String sBrowse = "webacc?taskId=fw.ObjectView&OV.Mode=Browse&SearchToken=SearchTokenPost&nextState=initialState&OV.SearchSubContainers=false&OV.Container=";
%><!DOCTYPE html>
<html>
<head><title>Objects</title></head>
<body>
<h1>Objects in <%= h(r(request, "OV.Container")) %></h1>
<form action="webacc" method="post">
<input type="hidden" name="taskId" value="fw.ObjectView">
<input type="hidden" name="OV.Mode" value="Browse">
<input type="hidden" name="SearchToken" value="SearchTokenPost">
<input type="hidden" name="nextState" value="initialState">
<input type="hidden" name="OV.SearchSubContainers" value="false">
Container: <input type="text" name="OV.Container" value="<%= h(r(request, "OV.Container")) %>">
Name filter: <input type="text" name="OV.NameFilter" value="<%= h(r(request, "OV.NameFilter")) %>">
<input type="submit" value="Browse">
</form>
<% if (r(request, "Search.ParentContainer").length() > 0) { %>
<p><a href="<%= sBrowse + u(r(request, "Search.ParentContainer")) %>">Up</a></p>
<% } %>
<table border="1">
<tr><th>Name</th><th>Type</th><th>Tasks</th></tr>
<% for (int i = 0; i < iCount; i++) {
       String sName = r(request, "Search.ResultList." + i + ".Name");
       String sTargets = u("P:" + u(sName) + "P");
%>
<tr>
  <td><a href="<%= sBrowse + u(sName) %>"><%= h(r(request, "Search.ResultList." + i + ".DisplayName")) %></a></td>
  <td><%= h(r(request, "Search.ResultList." + i + ".TypeName")) %></td>
  <td><a href="webacc?taskId=fw.ModifyObject&targetNames=<%= sTargets %>">Modify</a>
      <a href="webacc?taskId=fw.DeleteObject&nextState=initialState&targetNames=<%= sTargets %>">Delete</a>
      <a href="webacc?taskId=fw.MoveObject&nextState=initialState&MoveObjectName=<%= u(sName) %>">Move</a>
      <a href="webacc?NPService=fw.LaunchService&NPAction=Launch&launch=fw.CreateObject&launcher=<%= request.getAttribute("GI_ID") %>&lifecycle=New&nextState=initialState&targetNames=<%= sTargets %>">Create here</a></td>
</tr>
<% } %>
</table>
<% if ("true".equals(r(request, "Search.NextElements"))) { %>
<p><a href="webacc?taskId=fw.ObjectView&OV.Mode=Browse&SearchToken=SearchTokenUpdate&nextState=initialState&Search.ContextId=<%= u(r(request, "Search.ContextId")) %>&Movement=Next">Next</a></p>
<% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
