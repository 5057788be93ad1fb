<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>Data store</h1>
<p>The data store is managed by the print service manager.</p>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
