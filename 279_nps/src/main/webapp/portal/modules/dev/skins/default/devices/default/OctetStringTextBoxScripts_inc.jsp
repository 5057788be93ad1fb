<%-- Included in the head of a page with an octet string's text box (fw.OctetStringUiHandler, fw.MVOctetStringUiHandler,
     fw.FileUploadUIHandler): its scripts, hexadecimal digits typed into the box and the box of a file to upload. --%>
<SCRIPT>
// a key typed into the box: a hexadecimal digit, or a key that types no character (Enter posts the page)
function checkHexInput( evt )
{
	var key = evt.which ? evt.which : evt.keyCode;
	return key < 32 || /[0-9a-fA-F]/.test( String.fromCharCode( key ) );
}
// the box of the file to upload (<attribute>_uploadBox) shown while its checkbox is ticked
function uploadChanged( box, name )
{
	document.getElementById( name + '_uploadBox' ).style.display = box.checked ? 'block' : 'none';
}
</SCRIPT>
