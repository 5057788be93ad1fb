<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%
    // fw.ViewAdmin: choose an object, then for each view whether it is shown, hidden or left unset, and whether
    // the parent objects' settings are read.
    Properties jspData = (Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new Properties();
    Object target = request.getAttribute("ObjectDisplayName");
    String sCount = jspData.getProperty("Flags.Count");
    String[] shows = { "0", "1", "2" };
    String[] showNames = { "Hide", "Show", "Not set" };
%><!DOCTYPE html>
<html>
<head><title>View Settings</title></head>
<body>
<h1>View Settings</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.ViewAdmin">
  <input type="hidden" name="merge" value="fw.ViewAdmin">
<% if (sCount == null) { %>
  <input type="hidden" name="nextState" value="EditFlags">
  <p><label>Object <input type="text" name="single"></label> <input type="submit" value="OK"></p>
<% } else { %>
  <input type="hidden" name="nextState" value="SaveFlags">
  <p>Object: <b><%= String.valueOf(target).replace("<", "&lt;") %></b></p>
<%   List names = new ArrayList();
     for (int i = 0; i <= Integer.parseInt(sCount); i++) names.add(String.valueOf(i));
     names.add("ReadParent");
     for (int i = 0; i < names.size(); i++) { String p = "Flags." + names.get(i) + ".";
       String sName = jspData.getProperty(p + "Name"); if (sName == null) continue;
       String sShow = jspData.getProperty(p + "Show"); %>
<%     if (names.get(i).equals("ReadParent")) { // a box: the task saves Show when it is "on", else Hide %>
  <p><label><input type="checkbox" name="<%= sName %>"<%= "1".equals(sShow) ? " checked" : "" %>> Read the settings of the parent objects
<%     } else { %>
  <p><label><%= jspData.getProperty(p + "DisplayName", sName) %>
    <select name="<%= sName %>">
<%     for (int s = 0; s < shows.length; s++) { %>
      <option value="<%= shows[s] %>"<%= shows[s].equals(sShow) ? " selected" : "" %>><%= showNames[s] %></option>
<%     } %>
    </select><% } %></label></p>
<%   } %>
  <p><input type="submit" value="Save"></p>
<% } %>
</form>
</body>
</html>
