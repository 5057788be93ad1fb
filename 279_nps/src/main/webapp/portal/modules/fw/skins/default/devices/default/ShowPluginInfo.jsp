<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.ModulesToInstall: what the download site says about one plug-in module.
    String[][] items = { { "misc", "Information" }, { "supportedplatforms", "Supported platforms" },
        { "recommendedversions", "Recommended versions" }, { "changelog", "Changes" },
        { "specialinstructions", "Special instructions" }, { "dependencies", "Dependencies" } };
%><!DOCTYPE html>
<html>
<head><title>Plug-in Information</title></head>
<body>
<h1>Plug-in Information</h1>
<dl>
<% for (int i = 0; i < items.length; i++) { Object o = request.getAttribute(items[i][0]); %>
  <dt><%= items[i][1] %></dt><dd><%= o == null ? "" : String.valueOf(o).replace("<", "&lt;") %></dd>
<% } %>
</dl>
<p><a href="webacc?taskId=fw.ModulesToInstall">Back</a></p>
</body>
</html>
