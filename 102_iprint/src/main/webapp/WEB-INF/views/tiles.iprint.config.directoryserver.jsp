<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Directory servers</h1>
<p><a href="${pageContext.request.contextPath}/iprintconfig/directoryserver/servers">Configured servers</a></p>
<form method="post" action="${pageContext.request.contextPath}/iprintconfig/directoryserver/sync"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}"><button type="submit">Synchronize now</button></form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
