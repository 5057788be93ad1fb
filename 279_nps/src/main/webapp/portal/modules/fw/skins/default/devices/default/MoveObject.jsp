<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.MoveObject: the object to move and the container to move it to.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
%><!DOCTYPE html>
<html>
<head><title>Move Object</title></head>
<body>
<h1>Move Object</h1>
<form action="webacc" method="post">
<input type="hidden" name="taskId" value="fw.MoveObject">
<input type="hidden" name="nextState" value="doMoveObject">
Object name: <input type="text" name="MoveObjectName" value="<%= h(request.getAttribute("MoveObjectName")) %>"><br>
Move to: <input type="text" name="MoveObjectContext" value=""><br>
<% if (!"false".equals(jspData.getProperty("aliasCreation"))) { %>
<input type="checkbox" name="EnableCreateAlias" value="true"> Create an Alias in place of moved object<br>
<% } %>
<input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
