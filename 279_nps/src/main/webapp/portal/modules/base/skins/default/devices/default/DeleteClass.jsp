<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.DeleteClass: the schema's removable classs (AvailableClassList) to choose the one to delete.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    Object oList = jspData == null ? null : jspData.get("AvailableClassList");
%><!DOCTYPE html>
<html>
<head><title>Delete Class</title></head>
<body>
<h1>Delete Class</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.DeleteClass">
  <input type="hidden" name="nextState" value="getSelectedClass">
  <input type="hidden" name="Task.SelectedButton" value="nextSelected">
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Class: <select name="SelectedClass">
<% if (oList instanceof java.util.Collection) for (Object o : (java.util.Collection) oList) { %>
    <option value="<%= h(o) %>"><%= h(o) %></option>
<% } %>
  </select></label> <input type="submit" value="Delete"></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
