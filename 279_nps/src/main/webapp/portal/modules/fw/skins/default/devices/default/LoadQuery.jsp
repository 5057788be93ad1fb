<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.SaveQuery, nextState=load: the saved queries (each a map of name and query), each to be deleted by its index.
    List queries = (List) request.getAttribute("queries");
    if (queries == null) queries = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Saved Queries</title></head>
<body>
<h1>Saved Queries</h1>
<table border="1">
<tr><th>Name</th><th>Query</th><th></th></tr>
<% for (int i = 0; i < queries.size(); i++) { Map q = (Map) queries.get(i); %>
<tr><td><%= h(q.get("name")) %></td><td><%= h(q.get("query")) %></td>
    <td><a href="webacc?taskId=fw.SaveQuery&amp;nextState=delete&amp;deleteIndex=<%= i %>">Delete</a></td></tr>
<% } %>
</table>
<p><a href="webacc">Home</a></p>
</body>
</html>
