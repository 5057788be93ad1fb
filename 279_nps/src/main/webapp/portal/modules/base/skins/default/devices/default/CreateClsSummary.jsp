<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsSummary: the step of the class creation wizard (base.CreateClass) for the summary, and Finish.
    request.setAttribute("CreateClass.step", "Summary");
%><jsp:include page="CreateClass_inc.jsp"/>
