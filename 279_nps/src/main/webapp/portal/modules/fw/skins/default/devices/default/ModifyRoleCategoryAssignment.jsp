<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties,java.net.URLEncoder" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static String enc(String s) throws java.io.UnsupportedEncodingException { return s == null || s.length() == 0 ? "+" : URLEncoder.encode(s, "UTF-8"); }
%><%
    // fw.ModifyRoleCategoryAssignment: pick a role and the collection whose categories to offer, then tick the
    // categories the role belongs to (posted as the ';'-separated lists AssignedCategoryFullName/ShortName/Description).
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    String sRole = d.getProperty("RoleDisplayName");
%><!DOCTYPE html>
<html>
<head><title>Modify Role Category Assignment</title></head>
<body>
<h1>Modify Role Category Assignment</h1>
<% if (request.getAttribute("GeneralMsg.MsgBody") != null) { %><p><b><%= esc(request.getAttribute("GeneralMsg.MsgTitle")) %></b>: <%= esc(request.getAttribute("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="<%= sAction %>" onsubmit="var l = [[], [], []]; var b = this.querySelectorAll('input[name=category]:checked');
    for (var i = 0; i < b.length; i++) { var p = b[i].value.split(' '); for (var j = 0; j < 3; j++) l[j].push(p[j]); }
    if (this.AssignedCategoryFullName) { this.AssignedCategoryFullName.value = l[0].join(';'); this.AssignedCategoryShortName.value = l[1].join(';'); this.AssignedCategoryDescription.value = l[2].join(';'); }">
  <input type="hidden" name="taskId" value="fw.ModifyRoleCategoryAssignment">
<% if (sRole == null) { %>
  <input type="hidden" name="merge" value="fw.ModifyRoleCategoryAssignment">
  <input type="hidden" name="error" value="fw.ModifyRoleCategoryAssignment">
  <input type="hidden" name="nextState" value="showRoleCategoryAssignment">
  <p><label>Role: <input type="text" name="RoleName" size="60"></label></p>
  <p><label>Collection: <input type="text" name="selectedCollectionName" size="60"></label></p>
<% } else { %>
  <input type="hidden" name="merge" value="dev.GenConf">
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="saveRoleCategoryAssignment">
  <input type="hidden" name="RoleCategoryFormChanged" value="true">
  <input type="hidden" name="AssignedCategoryFullName" value="">
  <input type="hidden" name="AssignedCategoryShortName" value="">
  <input type="hidden" name="AssignedCategoryDescription" value="">
  <p>Role: <%= esc(sRole) %></p>
  <ul>
<%   String[][] lists = { { "AssignedCategory.Count", "AssignedCategories.", " checked" }, { "AvailableCategory.Count", "AvailableCategories.", "" } };
     for (int l = 0; l < lists.length; l++) {
         for (int i = 0; i < Integer.parseInt(d.getProperty(lists[l][0], "0")); i++) {
             String p = lists[l][1] + i + ".";
             String sValue = enc(d.getProperty(p + "FullName")) + " " + enc(d.getProperty(p + "ShortName")) + " " + enc(d.getProperty(p + "Description")); %>
    <li><label><input type="checkbox" name="category" value="<%= esc(sValue) %>"<%= lists[l][2] %>> <%= esc(d.getProperty(p + "ShortName")) %> (<%= esc(d.getProperty(p + "FullName")) %>)</label></li>
<%       }
     } %>  </ul>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
