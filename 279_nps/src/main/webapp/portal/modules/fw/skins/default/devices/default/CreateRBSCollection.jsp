<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // Create collection (fw.CreateRBSCollection): the collection's name and its container.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
%><!DOCTYPE html>
<html>
<head><title>Create Collection</title></head>
<body>
<h1>Create Collection</h1>
<form method="post" action="<%= request.getContextPath() %>/servlet/webacc">
  <input type="hidden" name="taskId" value="fw.CreateRBSCollection">
  <input type="hidden" name="nextState" value="doCreateRBSCollection">
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Name: <input type="text" name="Collection_Name"></label></p>
  <p><label>Container (<%= esc(d.getProperty("CollectionContainmentTypes")) %>): <input type="text" name="CollectionContext_Name"></label></p>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
