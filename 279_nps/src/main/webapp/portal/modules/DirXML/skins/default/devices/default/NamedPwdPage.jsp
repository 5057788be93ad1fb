<%@ include file="DirXML_inc.jsp" %><%@ page import="javax.xml.parsers.*,org.w3c.dom.*,java.io.StringReader,org.xml.sax.InputSource" %><%
    // merge template DirXML.NamedPwdPage: the named passwords of the driver on each server
    // (DirXML.NamedPassword.Data: named-password-data/server/named-password); Apply posts that XML
    // back, with remove="true" on the ones to remove and a new one (new="true", pwd) added.
    String sData = v(request, "DirXML.NamedPassword.Data");
    Element data = sData.length() == 0 ? null : DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(sData))).getDocumentElement();
    NodeList servers = data == null ? null : data.getElementsByTagName("server");
%><!DOCTYPE html>
<html>
<head><title>Named Passwords</title>
<script>
function packNamedPasswords(form)
{
   var doc = new DOMParser().parseFromString(form.elements["DirXML.NamedPassword.Data"].value, "text/xml");
   var servers = doc.getElementsByTagName("server");
   for (var s = 0; s < servers.length; s++) {
      var nps = servers[s].getElementsByTagName("named-password");
      for (var i = 0; i < nps.length; i++) {
         var box = form.elements["remove$" + nps[i].getAttribute("id")];
         if (box && box.checked) nps[i].setAttribute("remove", "true");
      }
      if (form.elements["newName"].value.length > 0) {
         var np = doc.createElement("named-password");
         np.setAttribute("name", form.elements["newName"].value);
         np.setAttribute("displayName", form.elements["newDisplayName"].value);
         np.setAttribute("pwd", form.elements["newPwd"].value);
         np.setAttribute("new", "true");
         servers[s].appendChild(np);
      }
   }
   form.elements["DirXML.NamedPassword.Data"].value = new XMLSerializer().serializeToString(doc);
   return true;
}
</script>
</head>
<body>
<%= message(request) %>
<h1>Named Passwords</h1>
<%= pageForm(request, "packNamedPasswords(this)") %>
<% for (int s = 0; servers != null && s < servers.getLength(); s++) { Element server = (Element) servers.item(s); %>
<h2>Server <%= h(server.getAttribute("dn")) %></h2>
<% NodeList errors = server.getElementsByTagName("error");
   if (errors.getLength() > 0) { %><p class="error"><%= h(errors.item(0).getTextContent()) %></p><% } %>
<ul>
<% NodeList nps = server.getElementsByTagName("named-password");
   for (int i = 0; i < nps.getLength(); i++) { Element np = (Element) nps.item(i); %>
<li><%= h(np.getAttribute("displayName")) %> (<%= h(np.getAttribute("name")) %>)
    <label><input type="checkbox" name="remove$<%= h(np.getAttribute("id")) %>"> Remove</label></li>
<% } %></ul>
<% } %>
<p>New: name <input type="text" name="newName"> display name <input type="text" name="newDisplayName">
   password <input type="password" name="newPwd"></p>
<input type="hidden" name="DirXML.NamedPassword.Data" value="<%= h(sData) %>">
<%= PAGE_END %>
</body>
</html>
