<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.partition.ReplicaTable (task base.Replica): the replicas of a partition (the servers holding it,
    // Replica.ServerView) or of a server (the partitions it holds, Replica.PartitionView): Replica.Object.<i>,
    // .Type.<i>, .State.<i>; Add posts addReplica with the other side (SelectedTableName) and the type
    // (ReplicaType: readwrite, readonly, filteredreadwrite, filteredreadonly).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    int iCount = Integer.parseInt(jspData.getProperty("Replica.Count", "0"));
    boolean bServerView = "Replica.ServerView".equals(jspData.getProperty("Replica.TableType"));
    String[][] types = { { "readwrite", "Read/write" }, { "readonly", "Read-only" },
        { "filteredreadwrite", "Filtered read/write" }, { "filteredreadonly", "Filtered read-only" } };
%><!DOCTYPE html>
<html>
<head><title>Replicas</title></head>
<body>
<h1>Replicas of <%= h(jspData.getProperty("Replica.SelectedObjectName")) %></h1>
<table>
<tr><th><%= bServerView ? "Server" : "Partition" %></th><th>Type</th><th>State</th></tr>
<% for (int i = 0; i < iCount; i++) { %><tr><td><%= h(jspData.getProperty("Replica.Object." + i)) %></td><td><%= h(jspData.getProperty("Replica.Type." + i)) %></td><td><%= h(jspData.getProperty("Replica.State." + i)) %></td></tr>
<% } %></table>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="base.Replica">
<input type="hidden" name="nextState" value="addReplica">
<input type="hidden" name="merge" value="base.partition.ReplicaTable">
<input type="hidden" name="error" value="dev.GenErr">
<p><label>Add a replica <%= bServerView ? "on the server" : "of the partition" %> <input type="text" name="SelectedTableName"></label>
   <select name="ReplicaType">
<% for (String[] t : types) { %>    <option value="<%= t[0] %>"><%= t[1] %></option>
<% } %>   </select> <input type="submit" value="Add"></p>
</form>
</body>
</html>
