<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // base.ViewEffectiveRights: the effective rights of the trustee (TrusteeDisplayName) to each
    // property (Property.*) of the object ObjectP; another object is chosen by name.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sCount = jspData.getProperty("Property.Count");
    String[] saRights = { "Browse", "Create", "Delete", "Rename", "Compare", "Read", "Write", "Self", "Supervisor", "Dynamic" };
%><!DOCTYPE html>
<html>
<head><title>View Effective Rights</title></head>
<body>
<h1>View Effective Rights</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.ViewEffectiveRights">
  <input type="hidden" name="merge" value="base.ViewEffectiveRights">
  <input type="hidden" name="error" value="dev.GenErr">
<% if (sCount == null) { %>
  <input type="hidden" name="nextState" value="buildInitialPage">
  <input type="hidden" name="showProperties" value="false">
  <p><label>Trustee: <input type="text" name="ObjectR"></label> <input type="submit" value="OK"></p>
<% } else { int iCount = Integer.parseInt(sCount); %>
  <input type="hidden" name="nextState" value="buildPropertiesList">
  <input type="hidden" name="newObjectSelected" value="true">
  <p>Trustee: <b><%= h(jspData.getProperty("TrusteeDisplayName")) %></b></p>
  <p><label>Object: <input type="text" name="ObjectP" value="<%= h(jspData.getProperty("ObjectP")) %>"></label>
     <label><input type="checkbox" name="showProperties" value="true"<%= "true".equals(jspData.getProperty("ShowProperties")) ? " checked" : "" %>> All properties</label>
     <input type="hidden" name="showProperties" value="false">
     <input type="submit" value="View"></p>
  <table>
    <tr><th>Property</th><th>Effective rights</th></tr>
<% for (int i = 1; i <= iCount; i++) {
       StringBuilder sRights = new StringBuilder();
       for (int j = 0; j < saRights.length; j++)
           if ("true".equals(jspData.getProperty("Property." + i + "." + saRights[j])))
               sRights.append(sRights.length() > 0 ? ", " : "").append(saRights[j]); %>
    <tr><td><%= h(jspData.getProperty("Property." + i + ".Name")) %></td><td><%= sRights %></td></tr>
<% } %>
  </table>
<% } %>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
