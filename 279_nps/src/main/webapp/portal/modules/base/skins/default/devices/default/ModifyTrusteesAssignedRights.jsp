<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.ModifyTrusteesAssignedRights (task base.ModifyTrustees): a trustee's rights to the object
    // whose trustees are modified; "Done" goes back to the trustee list (the task decodes the rows
    // it is sent then once more).
    request.setAttribute("AssignedRights.task", "base.ModifyTrustees");
    request.setAttribute("AssignedRights.page", "base.ModifyTrusteesAssignedRights");
    request.setAttribute("AssignedRights.back", "base.ModifyTrustees");
    request.setAttribute("AssignedRights.encodeRows", "true");
%><jsp:include page="AssignedRights_inc.jsp"/>
