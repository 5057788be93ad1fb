<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Telemetry</h1>
<p>Status: <a href="${pageContext.request.contextPath}/iprintconfig/telemetry/status">current setting</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
