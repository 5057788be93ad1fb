<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Collections to Update</title></head>
<body>
<h1>Collections to Update</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="CollectionsToUpdate">
  <input type="hidden" name="SelectedCollectionsToUpdate" value="<%= esc(d.getProperty("CfgWiz.SelectedCollectionsToUpdate")) %>">
  <ul>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("CfgWiz.Collection.Count", "0")); i++) { %>    <li><%= esc(d.getProperty("CfgWiz.Collection." + i)) %></li>
<% } %>  </ul>
  <p><button type="submit" name="Hidden_PBNavigation" value="WizPB_Back">Back</button> <input type="submit" value="Next"> <button type="submit" name="Hidden_PBNavigation" value="WizPB_Close">Close</button></p>
</form>
</body>
</html>
