<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Done</h1>
<p>The print service manager was changed.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
