<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.CreateClsFlags: the step of the class creation wizard (base.CreateClass) for the kind of class.
    request.setAttribute("CreateClass.step", "Flags");
%><jsp:include page="CreateClass_inc.jsp"/>
