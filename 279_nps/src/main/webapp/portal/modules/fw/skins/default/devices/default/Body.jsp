<%@ page contentType="text/html; charset=UTF-8" %><%
    // fw.Body: the body of the main screen when the user has no view of their own, the home page.
%><jsp:include page="Main.jsp"/>
