<%@ include file="LDAP_inc.jsp" %><%
    // merge template LDAP.AttrListMapPage
    String sTitle = "Attribute Map";
%><%@ include file="MapList_inc.jsp" %>
