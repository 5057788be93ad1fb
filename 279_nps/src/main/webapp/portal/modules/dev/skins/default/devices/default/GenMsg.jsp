<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="GenMsg_inc.jsp" %><%
    // merge template dev.GenMsg: the message, and the URL the task goes on to when the user agrees (GeneralMsg.Url).
    String sUrl = jspData == null ? null : jspData.getProperty("GeneralMsg.Url");
    if (sUrl != null) {
%><p><a href="<%= sUrl.replace("&", "&amp;").replace("\"", "&quot;") %>">OK</a><% if ("true".equals(jspData.getProperty("GeneralMsg.ShowCancelButton"))) { %> <a href="webacc">Cancel</a><% } %></p>
<% } %>
