<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Error</h1>
<p>${name}: ${message}</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
