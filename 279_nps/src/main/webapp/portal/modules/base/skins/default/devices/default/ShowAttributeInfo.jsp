<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static int count(java.util.Properties p, String sKey) { String s = p.getProperty(sKey); return s == null ? 0 : Integer.parseInt(s); }
%><%
    // base.ShowAttributeInfo: the schema's attributes (AvailableAttrList.*) to choose from and the
    // chosen one's name, syntax, ASN.1 id, flags and the classes using it.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
%><!DOCTYPE html>
<html>
<head><title>Attribute Information</title></head>
<body>
<h1>Attribute Information</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="base.ShowAttributeInfo">
  <input type="hidden" name="nextState" value="getSelectedAttribute">
  <input type="hidden" name="Task.SelectedButton" value="nextSelected">
  <input type="hidden" name="merge" value="base.ShowAttributeInfo">
  <input type="hidden" name="error" value="dev.GenErr">
  <p><label>Attribute: <select name="SelectedAttribute">
<% for (int i = 0; i < count(jspData, "AvailableAttrList.Count"); i++) { String s = jspData.getProperty("AvailableAttrList.Element." + i); %>
    <option value="<%= h(s) %>"<%= s.equals(jspData.getProperty("AttrName")) ? " selected" : "" %>><%= h(s) %></option>
<% } %>
  </select></label> <input type="submit" value="Show"></p>
</form>
<% if (jspData.getProperty("AttrName") != null) { %>
<table>
  <tr><th>Name</th><td><%= h(jspData.getProperty("AttrName")) %></td></tr>
  <tr><th>Syntax</th><td><%= h(jspData.getProperty("AttrSyntax")) %></td></tr>
  <tr><th>ASN.1 ID</th><td><%= h(jspData.getProperty("AttrID")) %></td></tr>
  <tr><th>Flags</th><td><% for (int i = 0; i < count(jspData, "AttrFlags.Count"); i++) { %><%= i > 0 ? ", " : "" %><%= h(jspData.getProperty("AttrFlags.Element." + i)) %><% } %></td></tr>
  <tr><th>Classes using it</th><td><% for (int i = 0; i < count(jspData, "ClsUsingAttr.Count"); i++) { %><%= i > 0 ? ", " : "" %><%= h(jspData.getProperty("ClsUsingAttr.Element." + i)) %><% } %></td></tr>
</table>
<% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
