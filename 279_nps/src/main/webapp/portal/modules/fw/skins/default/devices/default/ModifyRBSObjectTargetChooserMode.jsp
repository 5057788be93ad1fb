<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.ModifyRBSObjectTargetChooserMode: pick an RBS object, then the object selection mode its task starts with.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
    String sName = d.getProperty("ModifyRBSObjectDescriptionName");
    String sMode = (String) request.getAttribute("tcvalue");
%><!DOCTYPE html>
<html>
<head><title>Modify Target Chooser Mode</title></head>
<body>
<h1>Modify Target Chooser Mode</h1>
<% if (d.getProperty("GeneralMsg.MsgBody") != null) { %><p><b><%= esc(d.getProperty("GeneralMsg.MsgTitle")) %></b>: <%= esc(d.getProperty("GeneralMsg.MsgBody")) %></p><% } %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ModifyRBSObjectTargetChooserMode">
<% if (sName == null || d.getProperty("GeneralMsg.MsgBody") != null) { %>
  <input type="hidden" name="merge" value="fw.ModifyRBSObjectTargetChooserMode">
  <input type="hidden" name="error" value="fw.ModifyRBSObjectTargetChooserMode">
  <input type="hidden" name="nextState" value="showTargetChooserMode">
  <p><label>RBS object: <input type="text" name="ModifyRBSObjectDescriptionName" size="60"></label></p>
<% } else { %>
  <input type="hidden" name="error" value="dev.GenErr">
  <input type="hidden" name="nextState" value="doModifications">
  <input type="hidden" name="ModifyRBSObjectDescriptionName" value="<%= esc(sName) %>">
  <p><%= esc(d.getProperty("RBSObjectTypeDispalyName")) %>: <%= esc(d.getProperty("LocalizedDisplayName")) %></p>
  <p><label>Mode: <select name="defaultTcMode">
<%   String[] modes = { "single", "multiple", "collection" };
     for (int i = 0; i < modes.length; i++) { %>    <option<%= modes[i].equals(sMode) ? " selected" : "" %>><%= modes[i] %></option>
<%   } %>  </select></label></p>
<% } %>
  <p><input type="submit" value="OK"></p>
</form>
</body>
</html>
