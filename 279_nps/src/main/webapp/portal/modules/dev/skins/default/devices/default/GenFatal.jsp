<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="GenMsg_inc.jsp" %>
