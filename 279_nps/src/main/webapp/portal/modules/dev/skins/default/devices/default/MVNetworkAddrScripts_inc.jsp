<%-- Included in the head of a page with a network address field (fw.NetworkAddrUiHandler, MVNetworkAddr_inc.jsp): the
     multi-valued editor's shared scripts, whose mvGetValues gives the addresses in its field, one a line, but empty
     lines, which uih_netAddress and uih_netAddressMV (PageScripts_inc.jsp) write into the field the page posts. --%>
<SCRIPT language="JavaScript" src="<%= com.novell.webaccess.common.JSPConduit.getJSPConduit(request).getModulesUrl() %>/dev/javascripts/MVStringEditorShared.js"></SCRIPT>
