<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template base.PartitionInfo (page of a partition root container): the partition, the server read,
    // its master replica, the numbers of replicas and subordinate references and its last synchronizations.
    String[][] rows = { { "Partition", "PartitionInfo_Partition" }, { "Server read", "PartitionInfo_ServerRead" },
        { "Master replica", "PartitionInfo_MasterReplica" }, { "Replicas", "PartitionInfo_NumberReplica" },
        { "Subordinate references", "PartitionInfo_SubReferences" },
        { "Last successful synchronization", "PartitionInfo_LastSuccessSync" },
        { "Last attempted synchronization", "PartitionInfo_LastAttemtSync" } };
%><!DOCTYPE html>
<html>
<head><title>Partition Information</title></head>
<body>
<h1>Partition Information</h1>
<table>
<% for (String[] row : rows) { %><tr><th><%= row[0] %></th><td><%= h(request.getAttribute(row[1])) %></td></tr>
<% } %></table>
<p><a href="webacc" target="_top">Close</a></p>
</body>
</html>
