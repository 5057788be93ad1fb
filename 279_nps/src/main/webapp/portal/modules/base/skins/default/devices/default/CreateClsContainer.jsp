<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsContainer: the step of the class creation wizard (base.CreateClass) for the classes that can contain it.
    request.setAttribute("CreateClass.step", "Container");
%><jsp:include page="CreateClass_inc.jsp"/>
