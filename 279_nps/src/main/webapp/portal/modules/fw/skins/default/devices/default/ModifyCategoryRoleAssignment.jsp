<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties,java.net.URLEncoder" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String enc(String s) throws java.io.UnsupportedEncodingException { return s == null || s.length() == 0 ? "+" : URLEncoder.encode(s, "UTF-8"); }
%><%
    // fw.ModifyCategoryRoleAssignment: pick a category and the collection whose roles to offer, then tick the
    // roles the category holds (posted as the ';'-separated lists AssignedRoleFullName/ShortName/Description).
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    String sCategory = d.getProperty("CategoryDisplayName");
%><!DOCTYPE html>
<html>
<head><title>Modify Category Role Assignment</title></head>
<body>
<h1>Modify Category Role Assignment</h1>
<% if (request.getAttribute("GeneralMsg.MsgBody") != null) { %><p><b><%= esc(request.getAttribute("GeneralMsg.MsgTitle")) %></b>: <%= esc(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="<%= sAction %>" onsubmit="var l = [[], [], []]; var b = this.querySelectorAll('input[name=role]:checked');
    for (var i = 0; i < b.length; i++) { var p = b[i].value.split(' '); for (var j = 0; j < 3; j++) l[j].push(p[j]); }
    if (this.AssignedRoleFullName) { this.AssignedRoleFullName.value = l[0].join(';'); this.AssignedRoleShortName.value = l[1].join(';'); this.AssignedRoleDescription.value = l[2].join(';'); }">
  <input type="hidden" name="taskId" value="fw.ModifyCategoryRoleAssignment">
<% if (sCategory == null) { %>
  <input type="hidden" name="merge" value="fw.ModifyCategoryRoleAssignment">
  <input type="hidden" name="error" value="fw.ModifyCategoryRoleAssignment">
  <input type="hidden" name="nextState" value="showCategoryRoleAssignment">
  <p><label>Category: <input type="text" name="CategoryName" size="60"></label></p>
  <p><label>Collection: <input type="text" name="selectedCollectionName" size="60"></label></p>
<% } else { %>
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="saveCategoryRoleAssignment">
  <input type="hidden" name="CategoryRoleFormChanged" value="true">
  <input type="hidden" name="AssignedRoleFullName" value="">
  <input type="hidden" name="AssignedRoleShortName" value="">
  <input type="hidden" name="AssignedRoleDescription" value="">
  <p>Category: <%= esc(sCategory) %></p>
  <ul>
<%   String[][] lists = { { "AssignedRole.Count", "AssignedRoles.", " checked" }, { "AvailableRole.Count", "AvailableRoles.", "" } };
     for (int l = 0; l < lists.length; l++) {
         for (int i = 0; i < Integer.parseInt(d.getProperty(lists[l][0], "0")); i++) {
             String p = lists[l][1] + i + ".";
             String sValue = enc(d.getProperty(p + "FullName")) + " " + enc(d.getProperty(p + "ShortName")) + " " + enc(d.getProperty(p + "Description")); %>
    <li><label><input type="checkbox" name="role" value="<%= esc(sValue) %>"<%= lists[l][2] %>> <%= esc(d.getProperty(p + "ShortName")) %> (<%= esc(d.getProperty(p + "FullName")) %>)</label></li>
<%       }
     } %>  </ul>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
