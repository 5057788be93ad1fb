<%@ include file="ER_inc.jsp" %><%
    // merge template ER.NewLinks: a link from a replica server (source) to others (dests, '+'
    // between them) or to all replicas (allDests), encrypted or not (encrypt).
%><!DOCTYPE html>
<html>
<head><title>New Link</title></head>
<body>
<%= message(request) %>
<h1>New Link in <%= h(v(request, "Partition")) %></h1>
<%= stepForm("ER.NewLinks") %>
<table>
<tr><td>From server</td><td><input type="text" name="source" size="50"></td></tr>
<tr><td>To servers (+ between them)</td><td><input type="text" name="dests" size="50"></td></tr>
<tr><td colspan="2"><label><input type="checkbox" name="allDests" value="true"> To all replicas</label></td></tr>
<tr><td colspan="2"><label><input type="checkbox" name="encrypt" value="true" checked> Encrypted</label></td></tr>
</table>
<p><%= button("OK", "OK") %><a href="webacc">Cancel</a></p>
</form>
</body>
</html>
