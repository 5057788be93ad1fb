<%@ include file="ER_inc.jsp" %><%@ page import="com.novell.admin.er.ER_Task" %><%
    // merge template ER.EditPart: for one partition, whether its replication is encrypted
    // (allEnabled), its links (the task writes their rows: link_state<i> encrypted, link_selected<i>
    // to remove) and the servers left out (server_selected<i> to take back); the links and servers
    // chosen are posted as sources/dests and servers. For several partitions (parts_count), only
    // whether their replication is encrypted.
    boolean bSingle = !"false".equals(v(request, "single"));
%><!DOCTYPE html>
<html>
<head><title>Encrypted Replication</title>
<script>
function packChosen(form)
{
   var sources = [], dests = [], servers = [];
   var n = form.elements["links_count"] ? parseInt(form.elements["links_count"].value) : 0;
   for (var i = 0; i < n; i++) {
      if (form.elements["link_selected" + i].checked) {
         sources.push(form.elements["link_source" + i].value);
         dests.push(form.elements["link_dest" + i].value);
      }
   }
   n = form.elements["servers_count"] ? parseInt(form.elements["servers_count"].value) : 0;
   for (var i = 0; i < n; i++) {
      if (form.elements["server_selected" + i].checked) servers.push(form.elements["server_name" + i].value);
   }
   form.elements["sources"].value = sources.join(",");
   form.elements["dests"].value = dests.join(",");
   form.elements["servers"].value = servers.join(",");
   return true;
}
</script>
</head>
<body>
<%= message(request) %>
<h1>Encrypted Replication of <%= h(v(request, "Partition")) %></h1>
<%= stepForm("ER.EditPart").replace("<form ", "<form onsubmit=\"return packChosen(this)\" ") %>
<input type="hidden" name="sources">
<input type="hidden" name="dests">
<input type="hidden" name="servers">
<p><label><input type="checkbox" name="allEnabled" value="true"<%= "true".equals(v(request, "allEnabled")) ? " checked" : "" %>> Encrypt the replication between all replicas</label></p>
<% if (bSingle) { %>
<h2>Links</h2>
<table>
<tr><th>Remove</th><th>Encrypted</th><th>From</th><th>To</th></tr>
<% ER_Task.printLinks(request, out); %>
</table>
<p><%= button("NewLinks", "New link") %><%= button("DeleteLinks", "Remove links") %></p>
<h2>Servers left out</h2>
<table>
<tr><th>Take back</th><th>Server</th></tr>
<% ER_Task.printServers(request, out); %>
</table>
<p><%= button("NewServers", "Leave out servers") %><%= button("DeleteServers", "Take back servers") %></p>
<p><%= button("Back", "Back") %><%= button("Save", "Save") %><%= button("Finish", "Finish") %><a href="webacc">Cancel</a></p>
<% } else { %>
<p><%= button("Back", "Back") %><%= button("Finish", "Finish") %><a href="webacc">Cancel</a></p>
<% } %>
</form>
</body>
</html>
