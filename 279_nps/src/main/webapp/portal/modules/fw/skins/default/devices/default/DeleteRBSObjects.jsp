<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.DeleteBooks/Categories/Collections/Roles/Tasks: the RBS object to delete (the task's Packed<Kind>ToDelete);
    // the task then shows its progress (fw.GenericProgress) and its result.
    String sTask = String.valueOf(request.getAttribute("taskId"));
    String sKind = sTask.substring(sTask.indexOf(".Delete") + 7);
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Delete <%= esc(sKind) %></title></head>
<body>
<h1>Delete <%= esc(sKind) %></h1>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="<%= esc(sTask) %>">
  <input type="hidden" name="nextState" value="initialState">
  <p><label>Full name of the object: <input type="text" name="Packed<%= esc(sKind) %>ToDelete" size="60"></label></p>
  <p><input type="submit" value="Delete"></p>
</form>
</body>
</html>
