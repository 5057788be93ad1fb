<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1 id="WalkupPageheader">Walk-up printer</h1>
<div id="content"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
