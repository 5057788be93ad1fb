<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Modules</title></head>
<body>
<h1>Modules</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="Modules">
  <p><%= esc(d.getProperty("CfgWiz.CollectionXofY")) %>: <%= esc(d.getProperty("CfgWiz.CurrentCollection.Name")) %></p>
  <input type="hidden" name="Hidden_CollectionName" value="<%= esc(request.getAttribute("Hidden_CollectionName")) %>">
  <input type="hidden" name="Hidden_CollectionContext" value="<%= esc(request.getAttribute("Hidden_CollectionContext")) %>">
  <input type="hidden" name="Hidden_CollectionOne_Name" value="<%= esc(request.getAttribute("Hidden_CollectionOne_Name")) %>">
  <input type="hidden" name="SelectedModulesToInstall" value="<%= esc(d.getProperty("CfgWiz.SelectedInstallModules")) %>">
  <p>Modules to update:</p><ul>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("CfgWiz.ModulesToUpdate.Count", "0")); i++) { %>    <li><%= esc(d.getProperty("CfgWiz.ModulesToUpdate." + i)) %></li>
<% } %>  </ul>
  <p>Modules to install:</p><ul>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("CfgWiz.ModulesToInstall.Count", "0")); i++) { %>    <li><%= esc(d.getProperty("CfgWiz.ModulesToInstall." + i)) %></li>
<% } %>  </ul>
  <p><label>Assign the new roles to me for the scope: <input type="text" name="Scope" value="<%= esc(d.getProperty("CfgWiz.InstallModulesScope")) %>"></label>
     <label><input type="checkbox" name="ScopeIsInherited" value="true" <%= "false".equals(d.getProperty("CfgWiz.InstallModulesScopeInherited")) ? "" : "checked" %>> and the objects below it</label></p>
  <input type="hidden" name="DoAssignRights" value="<%= esc(d.getProperty("CfgWiz.InstallModulesAssignRights", "true")) %>">
  <p><button type="submit" name="Hidden_PBNavigation" value="WizPB_Back">Back</button> <input type="submit" value="Next"> <button type="submit" name="Hidden_PBNavigation" value="WizPB_Close">Close</button></p>
</form>
</body>
</html>
