<%@ include file="EA_inc.jsp" %><%
    // merge template EA.CreatePolicy: the new policy's name (policyRDN) and container.
%><!DOCTYPE html>
<html>
<head><title>New Policy</title></head>
<body>
<%= message(request) %>
<h1>New Encryption Policy</h1>
<%= stepForm("EA.CreatePolicy") %>
<table>
<tr><td>Name</td><td><input type="text" name="policyRDN" value="<%= h(v(request, "policyRDN")) %>"></td></tr>
<tr><td>Container</td><td><input type="text" name="policyContainer" size="50" value="<%= h(v(request, "policyContainer")) %>"></td></tr>
</table>
<p><%= button("Back", "Back") %><%= button("Next", "Next") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
