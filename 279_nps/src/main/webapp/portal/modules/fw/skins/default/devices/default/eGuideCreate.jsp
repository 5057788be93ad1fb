<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    // the wizard's states: form k posts STATES[k + 1]; after STATES[i] succeeded form i is shown, after it failed form i - 1
    static final String[] STATES = { "initialState", "getEGuideAddress", "retrieveCategories", "displayCategoryAttributes",
                                     "displayAlleGuideRoles", "taskSummary", "wizardFinished" };
%><%
    // fw.eGuideCreate: the white pages task wizard: the task's name and collection, the white pages server, its
    // category, the category's attributes, the roles that get the task, the summary, then the task is created.
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    Object oMsg = request.getAttribute("GeneralMsg.MsgBody"), oTitle = request.getAttribute("GeneralMsg.MsgTitle");
    String sMsg = oMsg != null ? oMsg.toString() : d.getProperty("GeneralMsg.MsgBody");
    String sTitle = oTitle != null ? oTitle.toString() : d.getProperty("GeneralMsg.MsgTitle");
    int iStep = Arrays.asList(STATES).indexOf(String.valueOf(request.getAttribute("nextState")));
    if (iStep < 0) iStep = 0;
    // a step that failed left a message; the last one's success message comes with GeneralMsg.Url
    boolean bFailed = sMsg != null && !d.containsKey("GeneralMsg.Url");
    int iForm = bFailed ? Math.max(0, iStep - 1) : iStep;
%><!DOCTYPE html>
<html>
<head><title>White Pages Task</title></head>
<body>
<h1>White Pages Task</h1>
<% if (sMsg != null) { %><p class="<%= bFailed ? "error" : "success" %>"><b><%= h(sTitle) %></b> <%= h(sMsg) %></p><% } %>
<% if (iForm < STATES.length - 1) { %>
<form method="post" action="webacc" onsubmit="var r = []; var b = this.querySelectorAll('input[name=role]:checked');
      for (var i = 0; i < b.length; i++) r.push(encodeURIComponent(b[i].value)); if (this.SelectedRoles) this.SelectedRoles.value = 'P' + (r.length ? ':' + r.join(':') : '') + 'P';">
<input type="hidden" name="taskId" value="fw.eGuideCreate">
<input type="hidden" name="merge" value="fw.eGuideCreate">
<input type="hidden" name="error" value="fw.eGuideCreate">
<input type="hidden" name="nextState" value="<%= STATES[iForm + 1] %>">
<% if (iForm == 0) { %>
<p>Task name: <input type="text" name="CreateTaskName"></p>
<p>Collection: <input type="text" name="CreateTaskContext" value="<%= h(d.getProperty("CreateTaskContext")) %>"></p>
<p>Description: <input type="text" name="CreateTaskDescription"></p>
<% } else if (iForm == 1) { %>
<p>White pages server: <input type="text" name="ServerAddress" size="60" value="<%= h(d.getProperty("eGuideServerAddress")) %>"></p>
<% } else if (iForm == 2) { %>
<p>Category: <select name="CategoryList">
<% for (int i = 0; i < Integer.parseInt(d.getProperty("eGuide.Category.Count", "0")); i++) { %>  <option><%= h(d.getProperty("eGuide.Category." + i + ".Name")) %></option>
<% } %></select></p>
<% } else if (iForm == 3) { %>
<table border="1"><tr><th>Attribute</th><th>Shown</th><th>Editable</th></tr>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("Attribute.Count", "0")); i++) { String sName = d.getProperty("Attribute." + i + ".Name"); %>
<tr><td><%= h(sName) %></td><td><input type="checkbox" name="<%= h(sName) %>_Enabled"></td><td><input type="checkbox" name="<%= h(sName) %>_Editable"></td></tr>
<% } %></table>
<% } else if (iForm == 4) { %>
<input type="hidden" name="SelectedRoles">
<ul>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("eGuide.Role.Count", "0")); i++) { %>
  <li><label><input type="checkbox" name="role" value="<%= h(d.getProperty("eGuide." + i + ".Role")) %>"> <%= h(d.getProperty("eGuide." + i + ".Role")) %></label>
      (<%= h(d.getProperty("eGuide." + i + ".RoleType")) %>) <%= h(d.getProperty("eGuide." + i + ".RoleDescription")) %></li>
<% } %></ul>
<% } else { %>
<p>Task: <b><%= h(d.getProperty("Task.Name")) %></b> in <%= h(d.getProperty("Task.Context")) %> <%= h(d.getProperty("Task.Description", "")) %></p>
<p>Category: <%= h(d.getProperty("Task.Category")) %></p>
<p>Attributes: <% for (int i = 0; i < Integer.parseInt(d.getProperty("eGuide.Attributes.Count", "0")); i++) { %><%= h(d.getProperty("eGuide." + i + ".Attribute")) %> <% } %></p>
<p>Roles: <% for (int i = 0; i < Integer.parseInt(d.getProperty("eGuide.Roles.Count", "0")); i++) { %><%= h(d.getProperty("eGuide." + i + ".Role")) %> <% } %></p>
<% } %>
<p><input type="submit" value="<%= iForm == 5 ? "Finish" : "Next" %>"></p>
</form>
<% } %>
<p><a href="webacc">Home</a></p>
</body>
</html>
