<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Updates</h1>
<p>No updates are available.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
