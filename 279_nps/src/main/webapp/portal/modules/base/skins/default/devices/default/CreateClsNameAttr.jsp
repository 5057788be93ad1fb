<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsNameAttr: the step of the class creation wizard (base.CreateClass) for its naming attributes.
    request.setAttribute("CreateClass.step", "NameAttr");
%><jsp:include page="CreateClass_inc.jsp"/>
