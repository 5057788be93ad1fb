<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.ModifyRBSObjectDescription: pick an RBS object (collection, role, module, task, book, category), then edit its description.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    String sDescription = d.getProperty("RBSObject.ModifyDescription");
%><!DOCTYPE html>
<html>
<head><title>Modify RBS Object Description</title></head>
<body>
<h1>Modify RBS Object Description</h1>
<% if (d.getProperty("GeneralMsg.MsgBody") != null) { %><p><b><%= esc(d.getProperty("GeneralMsg.MsgTitle")) %></b>: <%= esc(d.getProperty("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ModifyRBSObjectDescription">
<% if (sDescription == null) { %>
  <input type="hidden" name="merge" value="fw.ModifyRBSObjectDescription">
  <input type="hidden" name="error" value="fw.ModifyRBSObjectDescription">
  <input type="hidden" name="nextState" value="showModifyForm">
  <p><label>RBS object: <input type="text" name="ModifyRBSObjectDescriptionName" size="60"></label></p>
<% } else { %>
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="doModifications">
  <input type="hidden" name="ModifyRBSObjectDescriptionName" value="<%= esc(d.getProperty("ModifyRBSObjectDescriptionName")) %>">
  <input type="hidden" name="ModifyRBSObjectDescriptionChanged" value="true">
  <p><%= esc(d.getProperty("RBSObjectTypeDispalyName")) %>: <%= esc(d.getProperty("LocalizedDisplayName")) %></p>
  <p><label>Description:<br><textarea name="ChangedRBSObjectDescription" rows="4" cols="60"><%= esc(sDescription) %></textarea></label></p>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
