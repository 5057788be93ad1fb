<%@ include file="EA_inc.jsp" %><%
    // merge template EA.SelectServers: the servers ('+' between them) that a policy is assigned to;
    // after a new policy, Finish assigns it to them (EA_end: the servers then take it up).
    boolean bNew = "New".equals(v(request, "action"));
%><!DOCTYPE html>
<html>
<head><title>Servers</title></head>
<body>
<%= message(request) %>
<h1>Servers</h1>
<%= stepForm("EA.SelectServers") %>
<% if (bNew) { %><input type="hidden" name="EA_end" value="Y"><% } %>
<p>Servers (+ between them): <input type="text" name="servers" size="60" value="<%= h(v(request, "servers")) %>"></p>
<p><%= button("Back", "Back") %><%= bNew ? button("Finish", "Finish") : button("Next", "Next") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
