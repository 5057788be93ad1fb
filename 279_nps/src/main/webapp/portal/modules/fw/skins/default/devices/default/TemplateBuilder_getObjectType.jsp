<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // fw.CreateCustomPlugin: choose the class and the kind of the new plug-in.
    int iCount = Integer.parseInt(String.valueOf(request.getAttribute("TemplateObjects.Count")));
    List aux = (List) request.getAttribute("auxClass");
    if (aux == null) aux = new ArrayList();
%><!DOCTYPE html>
<html>
<head><title>Plug-in Studio</title></head>
<body>
<h1>New Plug-in</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= request.getParameter("taskId") %>">
  <input type="hidden" name="nextState" value="GetAttributes">
  <input type="hidden" name="client" value="default">
  <p><label>Class <select name="objectTypeName">
<% for (int i = 0; i < iCount; i++) { String s = (String) request.getAttribute("TemplateObjects." + i); %>
    <option value="<%= s %>"><%= s %></option>
<% } %>
  </select></label></p>
  <p><label>Type <select name="pluginType">
    <option value="task">Task</option><option value="page">Property page</option>
    <option value="create">Create</option><option value="delete">Delete</option>
  </select></label></p>
  <p><label><input type="checkbox" name="addaux"> Auxiliary classes</label>
  <select name="aux" multiple>
<% for (int i = 0; i < aux.size(); i++) { %>    <option value="<%= aux.get(i) %>"><%= aux.get(i) %></option>
<% } %>  </select></p>
  <p><input type="submit" value="Next"></p>
</form>
</body>
</html>
