<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    // the eight rights of a row in the order the tasks read them: entry rights, then attribute rights
    static final String[] ENTRY = { "Supervisor", "Browse", "AddSelf", "Rename", "Delete", "Inheritable", "Dynamic", "Nested" };
    static final String[] ATTRIBUTE = { "Supervisor", "Compare", "Read", "Write", "Self", "Inheritable", "Dynamic", "Nested" };
%><%
    // The assigned rights of a trustee to an object (Property.*: each protected attribute and its
    // rights), included by base.RightsToOtherObjectsAssignedRights and base.ModifyTrusteesAssignedRights
    // with the request attributes AssignedRights.task (the task id), AssignedRights.back (the page
    // "Done" goes back to) and AssignedRights.encodeRows (rows sent once more URL-encoded on "Done").
    // Each state posts the rows as propertyRights: name+supervisor:browse|compare:add|read:
    // rename|write:delete|self:inheritable:dynamic:nested, separated by $.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sTask = (String) request.getAttribute("AssignedRights.task");
    String sCount = jspData.getProperty("Property.Count", "0");
    int iCount = Integer.parseInt(sCount);
%><!DOCTYPE html>
<html>
<head><title>Assigned Rights</title>
<script>
function send(state, merge, encodeRows) {
    var f = document.forms[0], rows = [], removed = [];
    for (var i = 1; i <= <%= iCount %>; i++) {
        var flags = [];
        for (var j = 0; j < 8; j++) flags.push(f.elements["r" + i + "_" + j].checked);
        var row = f.elements["name" + i].value + "+" + flags.join(":");
        rows.push(encodeRows ? encodeURIComponent(row) : row);
        if (f.elements["remove" + i].checked) removed.push(encodeURIComponent(f.elements["name" + i].value));
    }
    f.propertyRights.value = rows.join("$");
    f.removedProperties.value = removed.join("$");
    f.nextState.value = state;
    f.merge.value = merge;
    f.submit();
}
</script>
</head>
<body>
<h1>Assigned Rights</h1>
<p>Rights of <b><%= h(jspData.getProperty("TrusteeDisplayName")) %></b> to <b><%= h(jspData.getProperty("ObjectDisplayName")) %></b></p>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="<%= h(sTask) %>">
  <input type="hidden" name="merge" value="">
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="">
  <input type="hidden" name="propertyRights" value="">
  <input type="hidden" name="removedProperties" value="">
  <table>
    <tr><th>Property</th><th>Supervisor</th><th>Browse / Compare</th><th>Create / Read</th><th>Rename / Write</th>
        <th>Delete / Add Self</th><th>Inherit</th><th>Dynamic</th><th>Nested</th><th>Remove</th></tr>
<% for (int i = 1; i <= iCount; i++) {
       String sName = jspData.getProperty("Property." + i + ".Name", "");
       String[] keys = "[Entry Rights]".equals(sName) ? ENTRY : ATTRIBUTE; %>
    <tr><td><input type="hidden" name="name<%= i %>" value="<%= h(sName) %>"><%= h(sName) %></td>
<%     for (int j = 0; j < 8; j++) {
           boolean bOff = (j == 5 && "true".equals(jspData.getProperty("Property." + i + ".DisableInherit")))
               || (j == 6 && "true".equals(jspData.getProperty("No_Dynamic"))) || (j == 7 && "true".equals(jspData.getProperty("No_Nested"))); %>
      <td><input type="checkbox" name="r<%= i %>_<%= j %>"<%= "true".equals(jspData.getProperty("Property." + i + "." + keys[j])) ? " checked" : "" %><%= bOff ? " disabled" : "" %>></td>
<%     } %>
      <td><input type="checkbox" name="remove<%= i %>"></td></tr>
<% } %>
  </table>
  <p><label>Property to add: <input type="text" name="addedProperty"></label>
     <button type="button" onclick="send('addPropertyToTable', '<%= h(request.getAttribute("AssignedRights.page")) %>', false)">Add</button>
     <button type="button" onclick="send('removePropertiesFromTable', '<%= h(request.getAttribute("AssignedRights.page")) %>', false)">Remove checked</button></p>
  <p><button type="button" onclick="send('updateAssignedRights', '<%= h(request.getAttribute("AssignedRights.back")) %>', <%= request.getAttribute("AssignedRights.encodeRows") != null %>)">Done</button></p>
</form>
</body>
</html>
