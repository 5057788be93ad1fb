<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Configuration Options</title></head>
<body>
<h1>Configuration Options</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="Options">
  <p><label><input type="radio" name="OptionSelected" value="selectionOne" checked> Create a new collection</label></p>
<% if ("true".equals(d.getProperty("CfgWiz.Option.Selection.2"))) { %>  <p><label><input type="radio" name="OptionSelected" value="selectionTwo"> Create a new collection and migrate role assignments to it</label></p><% } %>
<% if ("true".equals(d.getProperty("CfgWiz.Option.Selection.3"))) { %>  <p><label><input type="radio" name="OptionSelected" value="selectionThree"> Migrate role assignments between collections</label></p><% } %>
<% if ("true".equals(d.getProperty("CfgWiz.Option.Selection.4"))) { %>  <p><label><input type="radio" name="OptionSelected" value="selectionFour"> Update the modules of owned collections</label></p><% } %>
  <p><input type="submit" value="Next"> <button type="submit" name="Hidden_PBNavigation" value="WizPB_Close">Close</button></p>
</form>
</body>
</html>
