<%-- Included in the head of the certificate pages: scripts they share (packing names as the framework packs
     them, the checked button of a radio group, help, the window that opened a reply page). --%>
<script language="JavaScript">
<!--
function pack( values )
{
	var packed = 'P';
	for ( var i = 0; i < values.length; i++ )
		packed += ':' + encodeURIComponent( values[i] );
	return packed + 'P';
}

function hasString( s )
{
	return ( s != null ) && ( s.replace( /\s/g, '' ).length > 0 );
}

function getCheckedRadioButton( formName, groupName )
{
	var group = document.forms[formName].elements[groupName];
	if ( group == null )
		return null;
	if ( typeof( group.length ) == 'undefined' )
		return group.checked ? group : null;
	for ( var i = 0; i < group.length; i++ )
		if ( group[i].checked )
			return group[i];
	return null;
}

function runHelp( helpFile )
{
	window.open( 'webacc?taskId=fw.HelpRedirect&module=PKI&page=' + helpFile, 'PKIHelp' );
}

function isOpenerValid()
{
	return ( window.opener != null ) && !window.opener.closed;
}
//-->
</script>
