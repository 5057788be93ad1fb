<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Migrate to a New Collection</title></head>
<body>
<h1>Migrate to a New Collection</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="MigrateToNewCollection">
  <p><label>Collection to migrate from: <input type="text" name="Hidden_CollectionOne_Name" value="<%= esc(request.getAttribute("Hidden_CollectionOne_Name")) %>"></label></p>
  <p><label>New collection name: <input type="text" name="Hidden_CollectionName" value="<%= esc(request.getAttribute("Hidden_CollectionName")) %>"></label></p>
  <p><label>Container: <input type="text" name="Hidden_CollectionContext" value="<%= esc(request.getAttribute("Hidden_CollectionContext")) %>"></label></p>
  <p><button type="submit" name="Hidden_PBNavigation" value="WizPB_Back">Back</button> <input type="submit" value="Next"> <button type="submit" name="Hidden_PBNavigation" value="WizPB_Close">Close</button></p>
</form>
</body>
</html>
