<%@ include file="DirXML_inc.jsp" %><%
    // merge template DirXML.DirXMLExcludedUsersRPC: the users excluded from the driver
    // (Exclusions.<i>, Exclusions.Count, "Error" when they could not be read), one a line.
    String sCount = v(request, "Exclusions.Count");
    StringBuilder sLines = new StringBuilder();
    for (int i = 0; i < n(request, "Exclusions.Count"); i++)
        sLines.append(v(request, "Exclusions." + i)).append('\n');
%><!DOCTYPE html>
<html>
<head><title>Excluded Users</title></head>
<body>
<% if ("Error".equals(sCount)) { %><p class="error">The excluded users could not be read.</p>
<% } else { %><pre id="exclusions"><%= h(sLines) %></pre><% } %>
</body>
</html>
