<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.RightsToOtherObjectsAssignedRights (task base.RightsToOtherObjects): the trustee's rights
    // to the object chosen on the Rights To Other Objects page; "Done" goes back to that page.
    request.setAttribute("AssignedRights.task", "base.RightsToOtherObjects");
    request.setAttribute("AssignedRights.page", "base.RightsToOtherObjectsAssignedRights");
    request.setAttribute("AssignedRights.back", "base.RightsToOtherObjects");
%><jsp:include page="AssignedRights_inc.jsp"/>
