<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static int count(java.util.Properties p, String sKey) { String s = p.getProperty(sKey); return s == null ? 0 : Integer.parseInt(s); }
%><%
    // base.ShowAttrInfoFromClass (task base.AttributeInformation, from the class information page):
    // the chosen attribute's name, syntax, ASN.1 id, flags and the classes using it, and the way
    // back to the class (SelectedClass).
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sClass = jspData.getProperty("SelectedClass", "");
%><!DOCTYPE html>
<html>
<head><title>Attribute Information</title></head>
<body>
<h1>Attribute Information</h1>
<table>
  <tr><th>Name</th><td><%= h(jspData.getProperty("AttrName")) %></td></tr>
  <tr><th>Syntax</th><td><%= h(jspData.getProperty("AttrSyntax")) %></td></tr>
  <tr><th>ASN.1 ID</th><td><%= h(jspData.getProperty("AttrID")) %></td></tr>
  <tr><th>Flags</th><td><% for (int i = 0; i < count(jspData, "AttrFlags.Count"); i++) { %><%= i > 0 ? ", " : "" %><%= h(jspData.getProperty("AttrFlags.Element." + i)) %><% } %></td></tr>
  <tr><th>Classes using it</th><td><% for (int i = 0; i < count(jspData, "ClsUsingAttr.Count"); i++) { %><%= i > 0 ? ", " : "" %><%= h(jspData.getProperty("ClsUsingAttr.Element." + i)) %><% } %></td></tr>
</table>
<p><a href="webacc?taskId=base.ClassInformation&amp;merge=base.ShowClassInfo&amp;nextState=getSelectedClass&amp;Task.SelectedButton=nextSelected&amp;SelectedClass=<%= h(java.net.URLEncoder.encode(sClass, "UTF-8")) %>">Back to <%= h(sClass) %></a></p>
</body>
</html>
