<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.ModifyTrustees: asks for the object, then lists its trustees (Trustee.Member.*), each with
    // its assigned rights (base.ModifyTrusteesAssignedRights); trustees are added or removed by name
    // and the changes saved with "apply".
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sCount = jspData.getProperty("Trustee.Member.Count");
%><!DOCTYPE html>
<html>
<head><title>Modify Trustees</title></head>
<body>
<h1>Modify Trustees</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.ModifyTrustees">
  <input type="hidden" name="merge" value="base.ModifyTrustees">
  <input type="hidden" name="error" value="dev.GenErr">
<% if (sCount == null) { %>
  <input type="hidden" name="nextState" value="buildInitialTrusteesTable">
  <p><label>Object name: <input type="text" name="ObjectName"></label> <input type="submit" value="OK"></p>
<% } else { int iCount = Integer.parseInt(sCount); %>
  <p>Object: <b><%= h(jspData.getProperty("ObjectDisplayName")) %></b></p>
  <table>
    <tr><th>Trustee</th><th></th></tr>
<% for (int i = 1; i <= iCount; i++) { String sTrustee = jspData.getProperty("Trustee.Member." + i + ".FullName"); %>
    <tr><td><%= h(sTrustee) %></td>
      <td><a href="webacc?taskId=base.ModifyTrustees&amp;merge=base.ModifyTrusteesAssignedRights&amp;error=dev.GenErr&amp;nextState=buildInitialPropertiesTable&amp;assignedTrustee=<%= h(java.net.URLEncoder.encode(java.net.URLEncoder.encode(sTrustee, "UTF-8"), "UTF-8")) %>">Assigned Rights</a></td></tr>
<% } %>
  </table>
<% if (jspData.getProperty("RightsDataDirty") != null) { %><p>Changes not saved yet.</p><% } %>
  <p><label>Trustees to add ($ between names): <input type="text" name="addedTrustees"></label>
     <button name="nextState" value="addTrusteesToTable">Add</button></p>
  <p><label>Trustees to remove ($ between names): <input type="text" name="removedTrustees"></label>
     <button name="nextState" value="removeTrusteesFromTable">Remove</button></p>
  <p><button name="nextState" value="apply">Apply</button></p>
<% } %>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
