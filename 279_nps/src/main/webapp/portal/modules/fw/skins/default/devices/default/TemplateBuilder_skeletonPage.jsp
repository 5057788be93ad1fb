<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %><%@ taglib uri="http://java.sun.com/jsp/jstl/xml" prefix="x" %><%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %><%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%
    // Skeleton of a property page the Plug-in Studio writes (TemplateBuilder fills in the {...} lines): its
    // fields are applied to the book's object as the book's pages are (dev/BookVars_inc.jsp).
    com.novell.webaccess.common.JSPConduit c = com.novell.webaccess.common.JSPConduit.getJSPConduit(request);
%><!DOCTYPE html>
<html>
<head><title><c:out value="${Task.displayName}"/></title>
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
<jsp:include page='<%= c.getPath("dev/Messagebar_inc.jsp") %>' flush="true"/>
{FORM_TAG}
<jsp:include page='<%= c.getPath("dev/BookVars_inc.jsp") %>' flush="true"/>
{SHARED_FORM_CODE}
<TABLE>
{CONTROLS}
</TABLE>
</FORM>
</body>
</html>
