<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.DeleteAttribute: the schema's removable attributes (AvailableAttrList) to choose the one to delete.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    Object oList = jspData == null ? null : jspData.get("AvailableAttrList");
%><!DOCTYPE html>
<html>
<head><title>Delete Attribute</title></head>
<body>
<h1>Delete Attribute</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.DeleteAttribute">
  <input type="hidden" name="nextState" value="getSelectedAttr">
  <input type="hidden" name="Task.SelectedButton" value="nextSelected">
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Attribute: <select name="SelectedAttribute">
<% if (oList instanceof java.util.Collection) for (Object o : (java.util.Collection) oList) { %>
    <option value="<%= h(o) %>"><%= h(o) %></option>
<% } %>
  </select></label> <input type="submit" value="Delete"></p>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
