<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template sdk.TaskLaunchingExampleBookTemplate (property page of the task launching example): two
    // text fields (firstTextValue, secondTextValue) that the page keeps for the book.
%><!DOCTYPE html>
<html>
<head><title>Task launching example</title></head>
<body>
<h1>Task launching example: property book</h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="apply">
<input type="hidden" name="activePage" value="<%= h(request.getAttribute("activePage")) %>">
<p><label>First text: <input type="text" name="firstTextValue" value="<%= h(request.getAttribute("firstTextValue")) %>"></label></p>
<p><label>Second text: <input type="text" name="secondTextValue" value="<%= h(request.getAttribute("secondTextValue")) %>"></label></p>
<p><input type="submit" value="Apply"> <a href="webacc" target="_top">Close</a></p>
</form>
</body>
</html>
