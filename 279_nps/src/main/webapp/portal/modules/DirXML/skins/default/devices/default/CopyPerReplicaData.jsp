<%@ include file="DirXML_inc.jsp" %><%@ page import="javax.xml.parsers.*,org.w3c.dom.*,java.io.StringReader,org.xml.sax.InputSource" %><%
    // merge template DirXML.CopyPerReplicaData: the servers of the driver's driver set (Server.Info,
    // server-list/server) to copy the driver's per-server data from and to, and the kinds of data
    // (posted as ToBe.Copied, data elements by name); after the copy, the error (DirXML.Err.Desc) or none.
    String sInfo = v(request, "Server.Info");
    NodeList servers = sInfo.length() == 0 ? null : DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(sInfo))).getDocumentElement().getElementsByTagName("server");
    String[][] kinds = { { "gcv", "Global configuration values" }, { "namedPasswords", "Named passwords" },
                         { "authenticationInfo", "Authentication" }, { "startupOption", "Startup option" },
                         { "driverParameters", "Driver parameters" } };
%><!DOCTYPE html>
<html>
<head><title>Copy Server-Specific Driver Data</title>
<script>
function packData(form)
{
   var xml = "<copy>";
   for (var i = 0; i < form.elements.length; i++)
      if (form.elements[i].name == "kind" && form.elements[i].checked) xml += "<data name=\"" + form.elements[i].value + "\"/>";
   form.elements["ToBe.Copied"].value = xml + "</copy>";
   return true;
}
</script>
</head>
<body>
<h1>Copy Server-Specific Driver Data</h1>
<% if (servers == null) { %>
<% if (v(request, "DirXML.Err.Desc").length() > 0) { %><p class="error"><%= h(v(request, "DirXML.Err.Desc")) %></p>
<% } else { %><p class="success">The data is copied.</p><% } %>
<% } else { %>
<form method="post" action="webacc" onsubmit="return packData(this)">
<input type="hidden" name="taskId" value="DirXML.CopyPerReplicaData">
<input type="hidden" name="merge" value="DirXML.CopyPerReplicaData">
<input type="hidden" name="DirXML.action" value="CopyPerReplicaData">
<input type="hidden" name="ToBe.Copied">
<p>From <select name="CopyFrom.Server.DN"><% for (int i = 0; i < servers.getLength(); i++) { String s = ((Element) servers.item(i)).getAttribute("dn"); %><option value="<%= h(s) %>"><%= h(s) %></option><% } %></select>
   to <select name="CopyTo.Server.DN"><% for (int i = 0; i < servers.getLength(); i++) { String s = ((Element) servers.item(i)).getAttribute("dn"); %><option value="<%= h(s) %>"><%= h(s) %></option><% } %></select></p>
<% for (String[] k : kinds) { %><p><label><input type="checkbox" name="kind" value="<%= k[0] %>"> <%= k[1] %></label></p><% } %>
<p><input type="submit" value="Copy"></p>
</form>
<% } %>
</body>
</html>
