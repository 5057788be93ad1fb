<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.ModifyObjectsIRF: asks for the object, then shows its inherited rights filters
    // (Property.*). The filters are posted back as propertyRights, "property+right:right:...$...",
    // [Entry Rights] as Supervisor:Browse:Create:Rename:Delete, the others as
    // Supervisor:Compare:Read:Write:Self.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sCount = jspData.getProperty("Property.Count");
    String[] saEntry = { "Supervisor", "Browse", "AddSelf", "Rename", "Delete" };
    String[] saAttr = { "Supervisor", "Compare", "Read", "Write", "Self" };
%><!DOCTYPE html>
<html>
<head><title>Modify Inherited Rights Filter</title></head>
<body>
<h1>Modify Inherited Rights Filter</h1>
<% if (jspData.getProperty("GeneralMsg.MsgTitle") != null) { %>
<p><b><%= h(jspData.getProperty("GeneralMsg.MsgTitle")) %></b> <%= h(jspData.getProperty("GeneralMsg.MsgBodyPlainText")) %> <%= h(jspData.getProperty("GeneralMsg.MsgBodyBoldText")) %></p>
<% } %>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.ModifyIRF">
  <input type="hidden" name="merge" value="base.ModifyObjectsIRF">
  <input type="hidden" name="error" value="dev.GenErr">
<% if (sCount == null) { %>
  <input type="hidden" name="nextState" value="buildInitialPropertiesTable">
  <p><label>Object name: <input type="text" name="ObjectName"></label> <input type="submit" value="OK"></p>
<% } else {
       int iCount = Integer.parseInt(sCount);
       StringBuilder sRights = new StringBuilder(); %>
  <p>Object: <b><%= h(jspData.getProperty("ObjectDisplayName")) %></b></p>
  <table>
    <tr><th>Property</th><th>Filter</th></tr>
<% for (int i = 1; i <= iCount; i++) {
       String sName = jspData.getProperty("Property." + i + ".Name");
       String[] sa = "[Entry Rights]".equals(sName) ? saEntry : saAttr;
       StringBuilder sRow = new StringBuilder();
       if (sRights.length() > 0) sRights.append('$');
       sRights.append(sName).append('+');
       for (int j = 0; j < sa.length; j++) {
           String sValue = String.valueOf("true".equals(jspData.getProperty("Property." + i + "." + sa[j])));
           sRights.append(j > 0 ? ":" : "").append(sValue);
           if (sValue.equals("true")) sRow.append(sRow.length() > 0 ? ", " : "").append(sa[j]);
       } %>
    <tr><td><%= h(sName) %></td><td><%= sRow %></td></tr>
<% } %>
  </table>
  <p><label>Filters: <input type="text" name="propertyRights" size="80" value="<%= h(sRights) %>"></label></p>
  <p><label>Property to add: <input type="text" name="addedProperty"></label>
     <button name="nextState" value="addPropertyToTable">Add</button></p>
  <p><label>Properties to remove ($ between names): <input type="text" name="removedProperties"></label>
     <button name="nextState" value="removePropertiesFromTable">Remove</button></p>
  <p><button name="nextState" value="update">OK</button></p>
<% } %>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
