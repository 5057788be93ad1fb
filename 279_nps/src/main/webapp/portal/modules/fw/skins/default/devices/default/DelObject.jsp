<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.DelObject: asks fw.DeleteObject for the name of the object to delete.
%><!DOCTYPE html>
<html>
<head><title>Delete Object</title></head>
<body>
<h1>Delete Object</h1>
<form action="webacc" method="post">
<input type="hidden" name="taskId" value="fw.DeleteObject">
<input type="hidden" name="nextState" value="doDeleteObject">
Object name: <input type="text" name="DeleteObjectName" value="<%= h(request.getAttribute("DeleteObjectName")) %>">
<input type="submit" value="OK">
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
