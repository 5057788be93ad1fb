<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // CSP/CSPSelectSingleClass.jsp: the class whose login and password management is configured
    // (selectedList), from the classes of the schema (AvailableClassList.*).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    int iCount = Integer.parseInt(jspData.getProperty("AvailableClassList.Count", "0"));
%><!DOCTYPE html>
<html>
<head><title>Login and Password Management</title></head>
<body>
<h1>Login and Password Management: Class</h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="selectVerb">
<p><label>Class: <select name="selectedList">
<% for (int i = 0; i < iCount; i++) { String s = jspData.getProperty("AvailableClassList.Element." + i); %>  <option value="<%= h(s) %>"><%= h(s) %></option>
<% } %></select></label></p>
<p><input type="submit" value="Next"> <a href="webacc">Cancel</a></p>
</form>
</body>
</html>
