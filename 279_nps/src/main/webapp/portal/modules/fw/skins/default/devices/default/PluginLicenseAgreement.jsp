<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.ModulesToInstall: the modules to download must be accepted before they are installed.
    Object packed = request.getAttribute("selectedItems");
%><!DOCTYPE html>
<html>
<head><title>Licence Agreement</title></head>
<body>
<h1>Licence Agreement</h1>
<p>The chosen plug-in modules are downloaded and installed under the licence agreement of each module.</p>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.ModulesToInstall">
  <input type="hidden" name="selectedItems" value="<%= packed == null ? "PP" : packed %>">
  <button type="submit" name="moduleaction" value="InstallModules">I Agree</button>
  <button type="submit" name="moduleaction" value="LicenseDisagreement">I Do Not Agree</button>
</form>
</body>
</html>
