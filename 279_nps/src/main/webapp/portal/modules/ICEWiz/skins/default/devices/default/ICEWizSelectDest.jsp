<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="ICEWiz_inc.jsp" %><%
    // ICEWiz.ICEWizSelectDest: where the data goes, for an export the LDIF file (ICEWiz_DestFile), for an import the
    // LDAP server (ICEWiz_Dest{ServerName,ServerPort,LoginMode,UserDN,Password}); the destination part of the
    // command line (ICEWiz_DestCommandLine) is made of them.
    boolean bExport = "export".equals(sTask);
%><!DOCTYPE html>
<html>
<head><title>Import, Convert and Export</title>
<script>
function dest(form)
{
<% if (bExport) { %>
   form.elements["ICEWiz_DestCommandLine"].value = "-DLDIF -f";
<% } else { %>
   var e = form.elements, cmd = "-DLDAP -s" + e["ICEWiz_DestServerName"].value + " -p" + (e["ICEWiz_DestServerPort"].value || "389");
   if (e["ICEWiz_DestLoginMode"].value != "Anonymous")
      cmd += " -d" + e["ICEWiz_DestUserDN"].value + " -w" + e["ICEWiz_DestPassword"].value;
   e["ICEWiz_DestCommandLine"].value = cmd;
<% } %>
   return true;
}
</script>
</head>
<body>
<h1>Import, Convert and Export: Destination</h1>
<%= error(jspData, request) %>
<form method="post" action="webacc" onsubmit="return dest(this)">
<%= hidden(request, "ICEWiz.ICEWizSelectDest") %>
<input type="hidden" name="ICEWiz_DestCommandLine">
<input type="hidden" name="ICEWiz_DestCommandLineAdvanced" value="">
<% if (bExport) { %>
<input type="hidden" name="ICEWiz_DestFileType" value="LDIF">
<p><label>LDIF file name: <input type="text" name="ICEWiz_DestFile" value="<%= h(jspData.getProperty("ICEWiz_DestFile", "export.ldif")) %>"></label></p>
<% } else { %>
<table>
<tr><th>LDAP server</th><td><input type="text" name="ICEWiz_DestServerName" value="<%= h(jspData.getProperty("ICEWiz_DestServerName", "")) %>"></td></tr>
<tr><th>Port</th><td><input type="text" name="ICEWiz_DestServerPort" value="<%= h(jspData.getProperty("ICEWiz_DestServerPort", "389")) %>"></td></tr>
<tr><th>Login</th><td><select name="ICEWiz_DestLoginMode"><option value="Authenticated">Authenticated</option><option value="Anonymous"<%= "Anonymous".equals(jspData.getProperty("ICEWiz_DestLoginMode")) ? " selected" : "" %>>Anonymous</option></select></td></tr>
<tr><th>User DN</th><td><input type="text" name="ICEWiz_DestUserDN" value="<%= h(jspData.getProperty("ICEWiz_DestUserDN", "")) %>"></td></tr>
<tr><th>Password</th><td><input type="password" name="ICEWiz_DestPassword"></td></tr>
</table>
<% } %>
<%= buttons(true) %>
</form>
</body>
</html>
