<%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%-- Included first by the NMAS pages: their strings (NMASResources), for the page's conduit and its string tags. --%><%
    com.novell.webaccess.common.JSPConduit.getJSPConduit(request).stringTable("NMASResources");
%><iman:stringtable bundle="NMASResources"/>
