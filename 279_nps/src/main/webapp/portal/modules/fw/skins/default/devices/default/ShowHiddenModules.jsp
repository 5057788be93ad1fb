<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.config.*" %><%
    // fw.ModulesToInstall: the plug-in updates that were hidden; one can be shown again.
    Hashtable hidden = ModuleManager.getHiddenModules();
%><!DOCTYPE html>
<html>
<head><title>Hidden Plug-in Updates</title></head>
<body>
<h1>Hidden Plug-in Updates</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.ModulesToInstall">
<% for (Iterator it = hidden.values().iterator(); it.hasNext();) { ModuleInfo m = (ModuleInfo) it.next(); %>
  <p><label><input type="radio" name="selectedModules" value="<%= m.getModuleID() %>"> <%= m.getModuleTitle() %> (<%= m.getModuleVersion() %>)</label></p>
<% } %>
  <button type="submit" name="moduleaction" value="populateModuleUpdate">Show</button>
  <button type="submit" name="moduleaction" value="close">Close</button>
</form>
</body>
</html>
