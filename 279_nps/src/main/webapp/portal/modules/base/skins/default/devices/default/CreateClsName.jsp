<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsName: the step of the class creation wizard (base.CreateClass) for the class's name and ASN.1 id.
    request.setAttribute("CreateClass.step", "Name");
%><jsp:include page="CreateClass_inc.jsp"/>
