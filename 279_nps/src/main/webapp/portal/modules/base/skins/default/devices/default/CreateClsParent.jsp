<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsParent: the step of the class creation wizard (base.CreateClass) for its super classes.
    request.setAttribute("CreateClass.step", "Parent");
%><jsp:include page="CreateClass_inc.jsp"/>
