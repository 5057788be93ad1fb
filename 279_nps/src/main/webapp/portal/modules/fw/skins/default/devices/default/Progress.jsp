<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.Progress: the update of several objects at once (Progress.count of Progress.total done,
    // its errors Progress.error.<i>, when the task gives them); OK goes on to the task's progress step with its
    // page (merge) and objects (eDir$target).
    Object oErrors = request.getAttribute("Progress.errorCount");
%><!DOCTYPE html>
<html>
<head><title>Progress</title></head>
<body>
<h1>Progress</h1>
<jsp:include page='<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
<% if (request.getAttribute("Progress.total") != null) { %>
<p><%= h(request.getAttribute("Progress.count")) %> of <%= h(request.getAttribute("Progress.total")) %> objects updated.</p>
<% } else { %>
<p>The objects are updated.</p>
<% } %>
<% for (int i = 0; oErrors != null && i < Integer.parseInt(String.valueOf(oErrors)); i++) { %>
<p class="error"><%= h(request.getAttribute("Progress.error." + i)) %></p>
<% } %>
<form method="post" action="webacc">
<input type="hidden" name="taskId" value="<%= h(request.getAttribute("GI_ID")) %>">
<input type="hidden" name="nextState" value="progress">
<% for (String sName : new String[] { "merge", "eDir$target" }) if (request.getParameter(sName) != null) { %>
<input type="hidden" name="<%= sName %>" value="<%= h(request.getParameter(sName)) %>">
<% } %>
<input type="submit" value="OK">
</form>
</body>
</html>
