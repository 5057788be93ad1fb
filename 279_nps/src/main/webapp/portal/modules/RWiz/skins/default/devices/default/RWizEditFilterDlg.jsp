<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="RWiz_inc.jsp" %><%
    // RWiz.RWizEditFilterDlg (the filter editor's lists): the schema's classes (GetListOfClasses:
    // DirXML.ClassList.*) or the attributes of one (GetListOfAttributes for DirXML_Hidden_Selected_Class:
    // DirXML.AList.*), to pick the names of a filter from.
    String sBase = "webacc?taskId=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("GI_ID")), "UTF-8")
        + "&RWiz.action=EditFilterDlg&merge=RWiz.RWizEditFilterDlg";
    int iClasses = Integer.parseInt(jspData.getProperty("DirXML.ClassList.NumClasses", "0"));
    int iAttrs = Integer.parseInt(jspData.getProperty("DirXML.AList.NumAttributes", "0"));
    String sClass = String.valueOf(jspData.getProperty("DirXML_Hidden_Selected_Class", request.getParameter("DirXML_Hidden_Selected_Class")));
    String sTitle = jspData.getProperty("GeneralMsg.MsgTitle");
%><!DOCTYPE html>
<html>
<head><title>Filter</title></head>
<body>
<% if (sTitle != null) { %><p class="error"><%= h(sTitle) %>: <%= h(jspData.getProperty("GeneralMsg.MsgBody", "")) %></p><% } %>
<% if (iClasses > 0) { %>
<h1>Classes</h1>
<ul>
<%     for (int i = 0; i < iClasses; i++) { String s = jspData.getProperty("DirXML.ClassList.Class." + i); %>  <li><a href="<%= h(sBase + "&RWiz.command=GetListOfAttributes&DirXML_Hidden_Selected_Class=" + java.net.URLEncoder.encode(s, "UTF-8")) %>"><%= h(s) %></a></li>
<%     } %></ul>
<% } else { %>
<h1>Attributes of <%= h(sClass) %></h1>
<ul>
<%     for (int i = 0; i < iAttrs; i++) { %>  <li><%= h(jspData.getProperty("DirXML.AList.A." + i + ".Name")) %></li>
<%     } %></ul>
<p><a href="<%= h(sBase + "&RWiz.command=GetListOfClasses") %>">Classes</a></p>
<% } %>
</body>
</html>
