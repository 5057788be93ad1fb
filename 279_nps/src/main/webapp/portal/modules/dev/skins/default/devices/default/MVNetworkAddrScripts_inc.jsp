<%-- Included in the head of a page with a network address field (fw.NetworkAddrUiHandler, MVNetworkAddr_inc.jsp): the
     addresses in its field, one a line, but empty lines, which uih_netAddress and uih_netAddressMV (PageScripts_inc.jsp)
     write into the field the page posts. --%>
<SCRIPT>
function mvNetworkAddrValues( name )
{
	var lines = document.getElementsByName( name )[0].value.split( /\r?\n/ ), values = [];
	for ( var i = 0; i < lines.length; i++ )
		if ( lines[i].length > 0 )
			values.push( lines[i] );
	return values;
}
</SCRIPT>
