<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.DeleteCreatorClass: the classes with a creator registered (Sch_ClassList.*); the one chosen loses its creator.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
%><!DOCTYPE html>
<html>
<head><title>Delete Creator Class</title></head>
<body>
<h1>Delete Creator Class</h1>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc">
  <input type="hidden" name="taskId" value="fw.DeleteCreatorClass">
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="deleteFromCreationList">
  <p><select name="SelectedClass" size="10">
<% for (int i = 0; i < Integer.parseInt(d.getProperty("Sch_ClassList.Count", "0")); i++) { %>
    <option value="<%= esc(d.getProperty("Sch_ClassList.name." + i)) %>"><%= esc(d.getProperty("Sch_ClassList.displayname." + i)) %></option>
<% } %>
  </select></p>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
