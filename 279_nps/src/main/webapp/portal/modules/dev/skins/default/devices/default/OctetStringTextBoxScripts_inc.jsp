<%-- Included in the head of a page with an octet string's text box (fw.OctetStringUiHandler, fw.MVOctetStringUiHandler,
     fw.FileUploadUIHandler): its scripts, hexadecimal digits typed into the box and the digits of a file uploaded
     through the box's link (the box of a file to upload is PageScripts_inc.jsp's uploadChanged). --%>
<SCRIPT>
// a key typed into the box: a hexadecimal digit, or a key that types no character (Enter posts the page)
function checkHexInput( evt )
{
	var key = evt.which ? evt.which : evt.keyCode;
	return key < 32 || /[0-9a-fA-F]/.test( String.fromCharCode( key ) );
}
// the box whose link opened Octet String Upload (OctetStringEditorLink_inc.jsp), and the hexadecimal digits of the file
// uploaded there, which that page hands back: into the box, and into the field the page posts (eDir$target$<attribute>)
var fw_octetStringBox = null;
function octetStringUploaded( hex )
{
	var name = fw_octetStringBox.substring( 1 );
	document.getElementsByName( fw_octetStringBox )[0].value = hex;
	document.getElementsByName( 'eDir$target$' + name )[0].value = '<' + name + '><value>' + hex + '</value></' + name + '>';
}
</SCRIPT>
