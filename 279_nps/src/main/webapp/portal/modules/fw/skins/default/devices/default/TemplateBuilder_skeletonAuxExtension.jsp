<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %><%@ taglib uri="http://java.sun.com/jsp/jstl/xml" prefix="x" %><%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%
    // Skeleton of the form of an auxiliary class's mandatory attributes that Extend Object (fw.ExtendObject) writes
    // (TemplateBuilder fills in the {...} lines): the class (auxillaryClassExtension) is added to the objects
    // (eDir$target, packed) with the values filled in, through the task's doEDAS step.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%><iman:stringtable bundle="FwResources"/><iman:stringtable bundle="DevResources"/><!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope['Task.displayName']}"/></title>
{SHARED_HEADER_CODE}
<SCRIPT>
function onInit()
{
{ONINIT}
}
function onExit()
{
{ONEXIT}
   return true;
}
</SCRIPT>
</head>
<body onload="onInit()">
<h1><c:out value="${requestScope['Task.displayName']}"/>: <c:out value="${requestScope['Task.targetDisplayName']}"/></h1>
<h2><c:out value="${auxillaryClassExtension}"/></h2>
{FORM_TAG}
<input type="hidden" name="taskId" value="<c:out value="${GI_ID}"/>">
<input type="hidden" name="nextState" value="doEDAS">
<input type="hidden" name="merge" value="fw.ExtendObject">
<input type="hidden" name="error" value="fw.ExtendObject">
<input type="hidden" name="eDirCommand" value="write">
<input type="hidden" name="eDir$target" value="<%= com.novell.webaccess.common.JSPConduit.toHTML(request.getParameter("eDir$target")) %>">
<input type="hidden" name="eDir$target$auxillaryClassExtension" value="<c:out value="${auxillaryClassExtension}"/>">
{SHARED_FORM_CODE}
<TABLE>
{CONTROLS}
</TABLE>
<input type="submit" value="OK">
</FORM>
<p><a href="webacc">Home</a></p>
</body>
</html>
