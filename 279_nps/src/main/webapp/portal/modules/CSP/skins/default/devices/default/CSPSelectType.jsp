<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // CSP/CSPSelectType.jsp (first page of the login and password management wizard): what to configure,
    // an object, a partition or a class (actor); the object and partition go on to selectObject, the class
    // to selectClass.
    String sTask = "webacc?taskId=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8");
%><!DOCTYPE html>
<html>
<head><title>Login and Password Management</title></head>
<body>
<h1>Login and Password Management</h1>
<p>Configure the login and password management of</p>
<ul>
  <li><a href="<%= h(sTask) %>&amp;nextState=selectObject&amp;actor=Object">an object</a></li>
  <li><a href="<%= h(sTask) %>&amp;nextState=selectObject&amp;actor=Partition">a partition</a></li>
  <li><a href="<%= h(sTask) %>&amp;nextState=selectClass&amp;actor=Class">a class</a></li>
</ul>
<p><a href="webacc">Cancel</a></p>
</body>
</html>
