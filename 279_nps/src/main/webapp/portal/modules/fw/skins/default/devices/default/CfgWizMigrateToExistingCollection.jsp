<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Migrate to an Existing Collection</title></head>
<body>
<h1>Migrate to an Existing Collection</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="MigrateToExistingCollection">
  <p><label>Collection to migrate from: <input type="text" name="Hidden_CollectionOne_Name" value="<%= esc(request.getAttribute("Hidden_CollectionOne_Name")) %>"></label></p>
  <p><label>Collection to migrate to: <input type="text" name="Hidden_CollectionTwo_Name" value="<%= esc(request.getAttribute("Hidden_CollectionTwo_Name")) %>"></label></p>
  <p><button type="submit" name="Hidden_PBNavigation" value="WizPB_Back">Back</button> <input type="submit" value="Next"> <button type="submit" name="Hidden_PBNavigation" value="WizPB_Close">Close</button></p>
</form>
</body>
</html>
