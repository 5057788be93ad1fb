<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="GenMsg_inc.jsp" %>
<%
    // the page the task goes on to (GeneralMsg.Url), e.g. a script that closes the page order dialog
    Object oUrl = request.getAttribute("GeneralMsg.Url");
    if (oUrl != null && oUrl.toString().length() > 0) {
%><p><a href="<%= oUrl.toString().replace("&", "&amp;").replace("\"", "&quot;") %>">OK</a></p>
<% } %>
