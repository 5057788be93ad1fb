<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1><span id="printername">${printerID}</span></h1>
<div id="printerContent"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
