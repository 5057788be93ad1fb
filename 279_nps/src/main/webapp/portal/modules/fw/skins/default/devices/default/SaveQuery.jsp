<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.SaveQuery: saves a search of the target chooser under a name; a name in use is offered for overwriting.
    boolean bExists = "true".equals(request.getAttribute("nameExists"));
    Object oQuery = bExists ? request.getAttribute("query") : request.getParameter("query");
%><!DOCTYPE html>
<html>
<head><title>Save Query</title></head>
<body>
<h1>Save Query</h1>
<% if (bExists) { %><p class="error">A query named <b><%= h(request.getAttribute("queryName")) %></b> exists already.</p><% } %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="fw.SaveQuery">
<input type="hidden" name="nextState" value="save">
<p>Name: <input type="text" name="queryName" value="<%= h(request.getAttribute("queryName")) %>"></p>
<input type="hidden" name="query" value="<%= h(oQuery) %>">
<% if (bExists) { %><p><label><input type="checkbox" name="overwrite" value="true"> Overwrite it</label></p><% } %>
<p><input type="submit" value="Save"> <a href="webacc?taskId=fw.SaveQuery&amp;nextState=load">Saved queries</a></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
