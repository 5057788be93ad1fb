<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>No mobility</h1>
<p>Mobile printing is not configured on the selected print service manager.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
