<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Progress</title></head>
<body>
<h1>Progress</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="Progress">
  <input type="hidden" name="Hidden_CollectionName" value="<%= esc(request.getAttribute("Hidden_CollectionName")) %>">
  <input type="hidden" name="Hidden_CollectionContext" value="<%= esc(request.getAttribute("Hidden_CollectionContext")) %>">
  <p><%= "true".equals(d.getProperty("Operation.Active")) ? "Working..." : "Done." %></p>
  <ul>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("CfgWiz.Response.Count", "0")); i++) { %>    <li><%= esc(d.getProperty("CfgWiz.Response." + i)) %></li>
<% } %>  </ul>
  <p><input type="submit" name="Hidden_PBNavigation" value="WizPB_Back"> <input type="submit" value="Next"> <input type="submit" name="Hidden_PBNavigation" value="WizPB_Close"></p>
</form>
</body>
</html>
