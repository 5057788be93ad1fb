<%@ page contentType="text/html; charset=UTF-8" import="java.util.Properties" %><%!
    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    Properties d = (Properties) request.getAttribute("jspData");
    if (d == null) d = new Properties();
    String sAction = request.getContextPath() + "/servlet/webacc";
%><!DOCTYPE html>
<html>
<head><title>Progress</title></head>
<body>
<h1>Progress</h1>
<%@ include file="CfgWizError_inc.jsp" %>
<form method="post" action="<%= sAction %>">
  <input type="hidden" name="taskId" value="fw.ConfigWizard">
  <input type="hidden" name="Hidden_PanelID" value="Progress">
  <input type="hidden" name="Hidden_CollectionName" value="<%= esc(request.getAttribute("Hidden_CollectionName")) %>">
  <input type="hidden" name="Hidden_CollectionContext" value="<%= esc(request.getAttribute("Hidden_CollectionContext")) %>">
  <p><%= "true".equals(d.getProperty("Operation.Active")) ? "Working..." : "Done." %></p>
  <ul>
<% for (int i = 0; i < Integer.parseInt(d.getProperty("CfgWiz.Response.Count", "0")); i++) { %>    <li><%= esc(d.getProperty("CfgWiz.Response." + i)) %></li>
<% } %>  </ul>
  <p><button type="submit" name="Hidden_PBNavigation" value="WizPB_Back">Back</button> <input type="submit" value="Next"> <button type="submit" name="Hidden_PBNavigation" value="WizPB_Close">Close</button></p>
</form>
<% if ("true".equals(d.getProperty("Operation.Active"))) { %><script>
// while the update runs the page asks for the progress again, as its Next does
setTimeout(function () { document.forms[0].submit(); }, 1000);
</script><% } %>
</body>
</html>
