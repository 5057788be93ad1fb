<% request.setAttribute("gwtPresenter", "AirprintPresenter"); %>
<%@ include file="/WEB-INF/views/common/header.jspf" %>
<h1>AirPrint</h1>
<div id="airprinterContent"></div>
<%@ include file="/WEB-INF/views/common/footer.jspf" %>
