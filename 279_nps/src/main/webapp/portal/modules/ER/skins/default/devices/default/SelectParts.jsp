<%@ include file="ER_inc.jsp" %><%
    // merge template ER.SelectParts: the partitions ('+' between them) whose encrypted replication
    // is to be set (part).
%><!DOCTYPE html>
<html>
<head><title>Encrypted Replication</title></head>
<body>
<%= message(request) %>
<h1>Encrypted Replication</h1>
<%= stepForm("ER.SelectParts") %>
<p>Partitions (+ between them): <input type="text" name="part" size="60" value="<%= h(v(request, "part")) %>"></p>
<p><%= button("Next", "Next") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
