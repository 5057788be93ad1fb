<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Advanced authentication</h1>
<p>Status: <a href="${pageContext.request.contextPath}/iprintconfig/advancedauth/status">configuration</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
