<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Log out</h1>
<form method="post" action="${pageContext.request.contextPath}/logout"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
<button type="submit">Log out</button></form>
<p><a href="${pageContext.request.contextPath}/login">Log in</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
