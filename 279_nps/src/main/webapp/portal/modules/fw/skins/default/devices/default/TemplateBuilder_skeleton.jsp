<%@ page contentType="text/html; charset=UTF-8" import="com.novell.emframe.dev.eMFrameUtils" %><%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %><%@ taglib uri="http://java.sun.com/jsp/jstl/xml" prefix="x" %><%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %><%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%
    // Skeleton of a task the Plug-in Studio writes (TemplateBuilder fills in the {...} lines): its fields are written to the object chosen, or, on a create plug-in's page (eDirCommandString "create" and eDirClassName from the preCreate that opened it), to the object it creates.
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%><!DOCTYPE html>
<html>
<head><title><c:out value="${requestScope['Task.defaultDisplayName']}"/></title>
<iman:stringtable bundle="FwResources"/><iman:stringtable bundle="DevResources"/>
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
<h1><c:out value="${requestScope['Task.defaultDisplayName']}"/></h1>
{FORM_TAG}
<input type="hidden" name="taskId" value="<c:out value="${param.taskId}"/>">
<input type="hidden" name="eDirCommand" value="<c:out value="${jspData.eDirCommandString}" default="write"/>">
<c:if test="${jspData.eDirClassName != null}"><input type="hidden" name="eDir$target$createClassName" value="<c:out value="${jspData.eDirClassName}"/>"></c:if>
<input type="hidden" name="eDir$target" value="<c:out value="${param['eDir$target']}"/>">
{SHARED_FORM_CODE}
<TABLE>
{CONTROLS}
</TABLE>
<input type="submit" value="OK">
</FORM>
</body>
</html>
