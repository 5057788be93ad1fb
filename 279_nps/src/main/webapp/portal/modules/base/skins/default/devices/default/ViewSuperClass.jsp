<%@ page contentType="text/html; charset=UTF-8" %><%!
    static String h(Object o) { return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    static int count(java.util.Properties p, String sKey) { String s = p.getProperty(sKey); return s == null ? 0 : Integer.parseInt(s); }
    static String info(String sClass) throws java.io.UnsupportedEncodingException {
        return "webacc?taskId=base.ClassInformation&amp;merge=base.ShowClassInfo&amp;nextState=getSelectedClass&amp;Task.SelectedButton=nextSelected&amp;SelectedClass="
            + h(java.net.URLEncoder.encode(sClass, "UTF-8"));
    }
%><%
    // base.ViewSuperClass (task base.ClassInformation, nextState getSuperClass): the super classes
    // of the class (SuperClass.*), each opening its own class information, and the way back.
    java.util.Properties jspData = (java.util.Properties) request.getAttribute("jspData");
    if (jspData == null) jspData = new java.util.Properties();
    String sClass = jspData.getProperty("SelectedClass", "");
%><!DOCTYPE html>
<html>
<head><title>Super Classes</title></head>
<body>
<h1>Super Classes of <%= h(sClass) %></h1>
<ul>
<% for (int i = 0; i < count(jspData, "SuperClass.Count"); i++) { String s = jspData.getProperty("SuperClass.Element." + i); %>
  <li><a href="<%= info(s) %>"><%= h(s) %></a></li>
<% } %>
</ul>
<p><a href="<%= info(sClass) %>">Back to <%= h(sClass) %></a></p>
</body>
</html>
