<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.novell.emframe.fw.config.ModuleInfo" %><%
    // fw.ModulesToInstall: the modules the chosen ones depend on, installed with them.
    Set available = (Set) request.getAttribute("availableSet");
    Set notAvailable = (Set) request.getAttribute("notavailableSet");
    Object packed = request.getAttribute("moduledependencies");
%><!DOCTYPE html>
<html>
<head><title>Plug-in Dependencies</title></head>
<body>
<h1>Plug-in Dependencies</h1>
<ul>
<% if (available != null) for (Iterator it = available.iterator(); it.hasNext();) { ModuleInfo m = (ModuleInfo) it.next(); %>
  <li><%= m.getModuleTitle() %> (<%= m.getModuleVersion() %>)</li>
<% } %>
</ul>
<% if (notAvailable != null && !notAvailable.isEmpty()) { %>
<p>Not available:</p>
<ul>
<% for (Iterator it = notAvailable.iterator(); it.hasNext();) { %>
  <li><%= it.next() %></li>
<% } %>
</ul>
<% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.ModulesToInstall">
  <input type="hidden" name="selectedItems" value="<%= packed == null ? "PP" : packed %>">
  <button type="submit" name="moduleaction" value="LicenseAgreement">OK</button>
  <button type="submit" name="moduleaction" value="Refresh">Cancel</button>
</form>
</body>
</html>
