<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>ID card release</h1>
<p><a href="${pageContext.request.contextPath}/iprintconfig/idcardrelease/getConfig">Configuration</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
