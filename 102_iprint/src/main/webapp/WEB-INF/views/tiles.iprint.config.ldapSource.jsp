<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Directory server ${param.id}</h1>
<p><a href="${pageContext.request.contextPath}/iprintconfig/directoryserver/servers/${param.id}">Settings</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
