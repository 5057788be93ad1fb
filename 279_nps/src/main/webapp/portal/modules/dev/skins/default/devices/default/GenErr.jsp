<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="GenMsg_inc.jsp" %>
<%
    // the way back the task gives (GeneralMsg.Url), e.g. to the Studio with what was entered before its Install failed
    Object oUrl = request.getAttribute("GeneralMsg.Url");
    if (oUrl == null && jspData != null) oUrl = jspData.getProperty("GeneralMsg.Url");
    if (oUrl != null && oUrl.toString().length() > 0) {
%><p><a href="<%= oUrl.toString().replace("&", "&amp;").replace("\"", "&quot;") %>">Back</a></p>
<% } %>
