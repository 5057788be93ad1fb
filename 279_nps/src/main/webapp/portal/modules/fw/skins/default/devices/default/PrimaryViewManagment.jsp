<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
%><%
    // merge template fw.PrimaryViewManagment: the views of the session (views, as the header listed them) under
    // their names; Save keeps the one chosen as the user's primary view (primaryView).
    Properties jspData = (Properties) request.getAttribute("jspData");
    List views = (jspData == null || jspData.get("views") == null) ? new ArrayList() : (List) jspData.get("views");
    String sPrimary = (jspData == null) ? null : jspData.getProperty("primaryViewId");
    com.novell.emframe.dev.MContext ctx = com.novell.emframe.fw.FwUtils.getMContext(request);
%><!DOCTYPE html>
<html>
<head><title>Primary View</title></head>
<body>
<h1>Primary View</h1>
<form method="post" action="webacc">
  <input type="hidden" name="taskId" value="fw.PrimaryViewManagment">
  <input type="hidden" name="nextState" value="save">
<% for (int i = 0; i < views.size(); i++) { String sId = (String) views.get(i);
     org.jdom.Document doc = com.novell.emframe.dev.GlobalRegistry.getPluginDocument(sId); %>
  <p><label><input type="radio" name="primaryView" value="<%= h(sId) %>"<%= sId.equals(sPrimary) ? " checked" : "" %>>
    <%= h(doc == null ? sId : com.novell.emframe.dev.eMFrameUtils.getDisplayName(doc.getRootElement(), "header-hint-text-key", ctx)) %></label></p>
<% } %>
  <p><input type="submit" value="Save"> <a href="webacc">Cancel</a></p>
</form>
</body>
</html>
