<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // fw.CreatorWizard: the classes that have no creator (Sch_ClassList.*); then, for the class chosen, the creator
    // the wizard would register (JavaClassname, MergeTemplate), which Finish registers.
    Object oJava = request.getAttribute("JavaClassname");
    Object oCount = request.getAttribute("Sch_ClassList.Count");
    int iCount = oCount == null ? 0 : Integer.parseInt(oCount.toString());
%><!DOCTYPE html>
<html>
<head><title>Creator Wizard</title></head>
<body>
<h1>Creator Wizard</h1>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="fw.CreatorWizard">
<% if (oJava == null) { %>
<input type="hidden" name="nextState" value="CreatorWizardSummary">
<p>Object class without a creator: <select name="SelectedClass">
<% for (int i = 0; i < iCount; i++) { %>  <option><%= h(request.getAttribute("Sch_ClassList.name." + i)) %></option>
<% } %></select></p>
<p><input type="submit" value="Next"></p>
<% } else { %>
<input type="hidden" name="nextState" value="CreatorWizardFinish">
<input type="hidden" name="SelectedClass" value="<%= h(request.getParameter("SelectedClass")) %>">
<p>Object class: <b><%= h(request.getParameter("SelectedClass")) %></b></p>
<p>Creator class: <input type="text" name="JavaClassname" value="<%= h(oJava) %>"></p>
<p>Page: <input type="text" name="MergeTemplate" value="<%= h(request.getAttribute("MergeTemplate")) %>"></p>
<p><input type="submit" value="Finish"></p>
<% } %>
</form>
<p><a href="webacc">Home</a></p>
</body>
</html>
