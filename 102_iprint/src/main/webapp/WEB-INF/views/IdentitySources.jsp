<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Identity sources</h1>
<p><a href="${pageContext.request.contextPath}/iprintconfig/aad/config">Azure AD configurations</a></p>
<p><a href="${pageContext.request.contextPath}/iprintconfig/directoryserver">Directory servers</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
