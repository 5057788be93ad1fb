<%@ include file="LDAP_inc.jsp" %><%
    // merge template LDAP.ClassListMapPage
    String sTitle = "Class Map";
%><%@ include file="MapList_inc.jsp" %>
