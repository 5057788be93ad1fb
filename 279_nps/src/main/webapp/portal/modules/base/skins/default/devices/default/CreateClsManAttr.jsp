<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsManAttr: the step of the class creation wizard (base.CreateClass) for its mandatory attributes.
    request.setAttribute("CreateClass.step", "ManAttr");
%><jsp:include page="CreateClass_inc.jsp"/>
