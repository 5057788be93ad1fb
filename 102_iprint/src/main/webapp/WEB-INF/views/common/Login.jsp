<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Log in</h1>
<p>${param.error != null ? "Login failed. Check the user name and password." : ""}</p>
<form method="post" action="${pageContext.request.contextPath}/login"><input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
<p><label>User name <input type="text" name="username"></label></p>
<p><label>Password <input type="password" name="password"></label></p>
<p><button type="submit">Log in</button></p>
</form>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
