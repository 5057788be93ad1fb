<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.Nav: the categories of the user's roles (CRTCategories), each showing its roles in fw.Body's Launch frame.
    java.util.List cats = (java.util.List) request.getAttribute("CRTCategories");
%><!DOCTYPE html>
<html>
<head><title></title></head>
<body>
<% for (int i = 0; cats != null && i < cats.size(); i++) {
       com.novell.emframe.fw.util.infos.CategoryInfo cat = (com.novell.emframe.fw.util.infos.CategoryInfo) cats.get(i); %>
  <a href="webacc?taskId=fw.Launch&amp;view=Tasks&amp;category=<%= java.net.URLEncoder.encode(cat.getId(), "UTF-8") %>" target="Launch"><%= cat.getDisplayName().replace("&", "&amp;").replace("<", "&lt;") %></a> |
<% } %>
</body>
</html>
