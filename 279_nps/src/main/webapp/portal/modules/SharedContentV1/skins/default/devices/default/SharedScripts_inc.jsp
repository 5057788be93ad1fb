<%-- Included in the head of plug-in pages: the scripts the plug-ins share (the text of an anchor, set from a script). --%>
<script language="JavaScript">
<!--
function updateAnchorText( id, text )
{
	var anchor = document.getElementById( id );
	if ( anchor != null )
		anchor.innerHTML = text;
}
//-->
</script>
