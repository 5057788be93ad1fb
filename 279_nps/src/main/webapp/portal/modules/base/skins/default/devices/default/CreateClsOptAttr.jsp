<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsOptAttr: the step of the class creation wizard (base.CreateClass) for its optional attributes.
    request.setAttribute("CreateClass.step", "OptAttr");
%><jsp:include page="CreateClass_inc.jsp"/>
