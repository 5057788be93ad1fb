<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Print manager configuration</h1>
<p>Mobile printing is not configured yet. <a href="${pageContext.request.contextPath}/iprintconfig/general">General settings</a></p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
