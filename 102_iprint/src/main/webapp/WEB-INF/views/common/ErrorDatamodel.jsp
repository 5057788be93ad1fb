<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>The print service manager could not be reached</h1>
<p>${name}: ${message}</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
