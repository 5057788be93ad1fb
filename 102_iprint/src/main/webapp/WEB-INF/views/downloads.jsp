<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Downloads</h1>
<p>No downloads are available.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
