<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="ICEWiz_inc.jsp" %><%
    // ICEWiz.ICEWizSelectSource: where the data comes from, for an import the LDIF file (ICEWiz_SourceFile, uploaded,
    // with its name ICEWiz_SourceFile.name), for an export the LDAP server (ICEWiz_Source{ServerName,ServerPort,
    // LoginMode,UserDN,Password}); the source part of the command line (ICEWiz_SourceCommandLine) is made of them.
    boolean bImport = "import".equals(sTask);
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title>
<script>
function source(form)
{
<% if (bImport) { %>
   var f = form.elements["ICEWiz_SourceFile"].value;
   form.elements["ICEWiz_SourceFile.name"].value = f.substring(f.lastIndexOf("\\") + 1);
   form.elements["ICEWiz_SourceCommandLine"].value = "-SLDIF -f";
<% } else { %>
   var e = form.elements, cmd = "-SLDAP -s" + e["ICEWiz_SourceServerName"].value + " -p" + (e["ICEWiz_SourceServerPort"].value || "389");
   if (e["ICEWiz_SourceLoginMode"].value != "Anonymous")
      cmd += " -d" + e["ICEWiz_SourceUserDN"].value + " -w" + e["ICEWiz_SourcePassword"].value;
   e["ICEWiz_SourceCommandLine"].value = cmd;
<% } %>
   return true;
}
</script>
</head>
<body>
<h1>Import, Convert and Export: Source</h1>
<%= error(jspData, request) %>
<form method="post" action="webacc<%= bImport ? "?Autoparse=true\" enctype=\"multipart/form-data" : "" %>" onsubmit="return source(this)">
<%= hidden(request, "ICEWiz.ICEWizSelectSource") %>
<input type="hidden" name="ICEWiz_SourceCommandLine">
<input type="hidden" name="ICEWiz_SourceCommandLineAdvanced" value="">
<% if (bImport) { %>
<input type="hidden" name="ICEWiz_SourceFileType" value="LDIF">
<input type="hidden" name="ICEWiz_SourceFile.name">
<p><label>LDIF file: <input type="file" name="ICEWiz_SourceFile"></label> <%= h(jspData.getProperty("ICEWiz_SourceFile.name", "")) %></p>
<% } else { %>
<table>
<tr><th>LDAP server</th><td><input type="text" name="ICEWiz_SourceServerName" value="<%= h(jspData.getProperty("ICEWiz_SourceServerName", "")) %>"></td></tr>
<tr><th>Port</th><td><input type="text" name="ICEWiz_SourceServerPort" value="<%= h(jspData.getProperty("ICEWiz_SourceServerPort", "389")) %>"></td></tr>
<tr><th>Login</th><td><select name="ICEWiz_SourceLoginMode"><option value="Authenticated">Authenticated</option><option value="Anonymous"<%= "Anonymous".equals(jspData.getProperty("ICEWiz_SourceLoginMode")) ? " selected" : "" %>>Anonymous</option></select></td></tr>
<tr><th>User DN</th><td><input type="text" name="ICEWiz_SourceUserDN" value="<%= h(jspData.getProperty("ICEWiz_SourceUserDN", "")) %>"></td></tr>
<tr><th>Password</th><td><input type="password" name="ICEWiz_SourcePassword"></td></tr>
</table>
<% } %>
<%= buttons(true) %>
</form>
</body>
</html>
