<%@ page contentType="text/html; charset=UTF-8" %><%@ include file="/portal/modules/dev/skins/default/devices/default/GenMsg_inc.jsp" %>
