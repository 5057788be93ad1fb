<%
    // The rows of a report's query, as base.Reporting and base.RunReport leave them in their result strings
    // (jspData): <sRows>.columns.count, <sRows>.columns.<i>.name, <sRows>.rowcount and <sRows>.<row>.<column>.
    java.util.Properties jspRows = (java.util.Properties) request.getAttribute("jspData");
    if (jspRows == null) jspRows = new java.util.Properties();
    int iColumns = Integer.parseInt(jspRows.getProperty(sRows + ".columns.count", "0"));
    int iRowCount = Integer.parseInt(jspRows.getProperty(sRows + ".rowcount", "0"));
    if (iColumns > 0) {
%><table border="1">
  <tr><% for (int c = 0; c < iColumns; c++) { %><th><%= h(jspRows.getProperty(sRows + ".columns." + c + ".name")) %></th><% } %></tr>
<% for (int r = 0; r < iRowCount; r++) { %>
  <tr><% for (int c = 0; c < iColumns; c++) { %><td><%= h(jspRows.getProperty(sRows + "." + r + "." + c)) %></td><% } %></tr>
<% } %>
</table>
<p><%= iRowCount %> rows</p>
<% } %>
