<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.CreateObject: the object classes fw.CreateObject found creators for (Sch_ClassList.*),
    // each linked to its creator.
    Object oCount = request.getAttribute("Sch_ClassList.Count");
    int iCount = oCount == null ? 0 : Integer.parseInt(String.valueOf(oCount));
%><!DOCTYPE html>
<html>
<head><title>Create Object</title></head>
<body>
<h1>Create Object</h1>
<p>Available object classes:</p>
<ul>
<% for (int i = 0; i < iCount; i++) { %>
  <li><a href="<%= h(request.getAttribute("Sch_ClassList.createObjectUrl." + i)) %>"><%= h(request.getAttribute("Sch_ClassList.displayname." + i)) %></a></li>
<% } %>
</ul>
<p><a href="webacc?taskId=fw.CreateObject&nextState=initialState&showAllClasses=true">Show all object classes</a></p>
<p><a href="webacc">Home</a></p>
</body>
</html>
