<%@ include file="ER_inc.jsp" %><%
    // merge template ER.NewServers: replica servers (servers, '+' between them) to leave out of the
    // encrypted replication.
%><!DOCTYPE html>
<html>
<head><title>Leave Out Servers</title></head>
<body>
<%= message(request) %>
<h1>Leave Out Servers in <%= h(v(request, "Partition")) %></h1>
<%= stepForm("ER.NewServers") %>
<p>Servers (+ between them): <input type="text" name="servers" size="60"></p>
<p><%= button("OK", "OK") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
