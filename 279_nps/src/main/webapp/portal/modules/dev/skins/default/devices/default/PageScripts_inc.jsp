<%-- The shared page scripts of the pages the Plug-in Studio writes: each field's control registers itself
     (addToNotificationList, addActionHandler), and before the page is posted each writes its values into the field the page
     posts for its attribute (eDir$target$<attribute>), as the directory access service reads them (a time in
     milliseconds, a path as its volume, path and type, a postal address as its items, an interval in seconds). --%>
<SCRIPT>
function UiObject()
{
}
var fw_notificationList = new Array();
function addToNotificationList( name, handler )
{
	fw_notificationList[fw_notificationList.length] = [ name, handler ];
}
// the text as the text of an XML element
function fw_xmlText( text )
{
	return text.replace( /&/g, '&amp;' ).replace( /</g, '&lt;' );
}
// the actions a field's handler takes (sendAction), by field
var actionHandlerTable = new Array();
function addActionHandler( name, handler )
{
	actionHandlerTable[name] = handler;
}
// the text field's value (_<attribute>) as the attribute's value, none when it is empty
function uih_textfield( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	var control = document.getElementsByName( '_' + name )[0];
	if ( field == null || control == null )
		return;
	var value = fw_xmlText( control.value );
	field.value = '<' + name + '>' + ( value.length ? '<value>' + value + '</value>' : '' ) + '</' + name + '>';
}
// the multi-valued editor's values (one a line in its text field, _<attribute>) as the attribute's values
function uih_mvStringEditor( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field == null )
		return;
	var values = mvGetValues( '_' + name );
	var xml = '<' + name + '>';
	for ( var i = 0; i < values.length; i++ )
		xml += '<value>' + fw_xmlText( values[i] ) + '</value>';
	field.value = xml + '</' + name + '>';
}
// a time field (fw.TimeUiHandler): its date in milliseconds (_<attribute>_ms), none when its field was cleared
function uih_time( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field == null )
		return;
	var ms = document.getElementsByName( '_' + name + '_ms' )[0].value;
	var shown = document.getElementsByName( '_' + name )[0].value;
	field.value = '<' + name + '>' + ( ms.length > 0 && shown.length > 0 ? '<value>' + ms + '</value>' : '' ) + '</' + name + '>';
}
// a path field (fw.PathUiHandler; fw.PathUiHandlerAdvanced names its type field namespaceType, the multi-valued
// editor numbers its rows): its volume, path and name space type, none when its volume is empty
function fw_pathValue( prefix, suffix, typeName )
{
	var volume = document.getElementsByName( prefix + 'Volume' + suffix )[0];
	var type = document.getElementsByName( prefix + typeName + suffix )[0];
	var path = document.getElementsByName( prefix + 'Path' + suffix )[0];
	if ( volume == null || volume.value.length == 0 )
		return '';
	var parts = [ [ 'volume', volume.value ], [ 'path', path.value ], [ 'type', type != null && type.value.length > 0 ? type.value : '0' ] ];
	var xml = '<value>';
	for ( var i = 0; i < parts.length; i++ )
		xml += '<' + parts[i][0] + '>' + fw_xmlText( parts[i][1] ) + '</' + parts[i][0] + '>';
	return xml + '</value>';
}
function uih_path( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field != null )
		field.value = '<' + name + '>' + fw_pathValue( '_' + name, '', 'Type' ) + '</' + name + '>';
}
function uih_pathAdvanced( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field != null )
		field.value = '<' + name + '>' + fw_pathValue( '_' + name, '', 'namespaceType' ) + '</' + name + '>';
}
function uih_multivaluedpath( name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field == null )
		return;
	var xml = '';
	for ( var i = 0; document.getElementsByName( '_' + name + 'Volume' + i ).length > 0; i++ )
		xml += fw_pathValue( '_' + name, i, 'Type' );
	field.value = '<' + name + '>' + xml + '</' + name + '>';
}
// the attribute's field given its values (their XML text) and the mode of the change, if not to set them
function fw_setValues( name, values, mode )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0];
	if ( field != null )
		field.value = '<' + name + ( mode ? ' mode="' + mode + '"' : '' ) + '>' +
			( values.length ? '<value>' + values.join( '</value><value>' ) + '</value>' : '' ) + '</' + name + '>';
}
// a text area (fw.TextareaUiHandler), a telephone number (fw.PhoneUiHandler) and an octet string in hexadecimal
// digits (fw.OctetStringUiHandler) are one text field, _<attribute>, as the text field is
var uih_textarea = uih_textfield, uih_phone = uih_textfield, uih_octetstring = uih_textfield;
// a text area (fw.TextareaUiHandler) made as high as the lines typed into it
function resizeTextArea( area )
{
	area.rows = Math.max( area.rows, area.value.split( '\n' ).length );
}
// the text of a sized attribute (fw.TextfieldUiHandler, fw.TextareaUiHandler) as it is changed: none, or from min
// to max characters, else the page's message (iman:validateNumberScripts) and the field again
function validateLengthField( field, min, max )
{
	if ( field.value.length == 0 || field.value.length >= min && field.value.length <= max )
		return true;
	alert( min == max ? window.rc_invalidExactStringLengthMsg : window.rc_invalidStringLengthMsg );
	field.focus();
	return false;
}
// a telephone number (fw.PhoneUiHandler) as it is left: its digits put into the handler's format in place of its
// '#'s (window.phone_<attribute>Format) when there are as many (window.phone_<attribute>Digits)
function checkPhoneNumber( field, name )
{
	var digits = field.value.replace( /[^0-9]/g, '' ), i = 0;
	if ( digits.length == window['phone_' + name + 'Digits'] )
		field.value = window['phone_' + name + 'Format'].replace( /#/g, function() { return digits.charAt( i++ ); } );
}
// a Boolean as a checkbox (fw.BooleanCheckboxUiHandler): true when ticked, else false
function uih_checkbox( name )
{
	fw_setValues( name, [ document.getElementsByName( '_' + name )[0].checked ? 'true' : 'false' ] );
}
// a Boolean as two radio buttons, true and false (fw.BooleanRadioUiHandler): the one chosen, none when neither is
function uih_radioButton( name )
{
	var buttons = document.getElementsByName( '_' + name );
	fw_setValues( name, buttons[0].checked ? [ 'true' ] : buttons[1].checked ? [ 'false' ] : [] );
}
// the values of the controls chosen among those given (radio buttons, checkboxes, a list's entries), but empty ones
function fw_chosenValues( controls )
{
	var values = [];
	for ( var i = 0; i < controls.length; i++ )
		if ( ( controls[i].checked || controls[i].selected ) && controls[i].value.length > 0 )
			values.push( fw_xmlText( controls[i].value ) );
	return values;
}
// the entry chosen in a list (fw.MVSelectUiHandler; fw.BooleanSelectUiHandler, whose entries are not set (none), true and false),
// the radio button chosen (fw.MVRadioUiHandler), all _<attribute>
function uih_mvSelect( name )
{
	fw_setValues( name, fw_chosenValues( document.getElementsByName( '_' + name )[0].options ) );
}
var uih_boolSelect = uih_mvSelect;
// the entry chosen last in the list of the field <name> (fw.MVSelectUiHandler, a path's volumes), as
// window.lastSelectedItem_<name>
function onMVSelectChange( name, select )
{
	window['lastSelectedItem_' + name] = select.options[select.selectedIndex];
}
function uih_mvRadio( name )
{
	fw_setValues( name, fw_chosenValues( document.getElementsByName( '_' + name ) ) );
}
// the checkboxes of fw.MVCheckboxUiHandler (_<attribute>0, 1, ...): the values ticked replace the attribute's
// (overWriteValues), or else those ticked here are added to them (a box comes ticked when the attribute has its value)
function fw_checkboxes( name, added )
{
	var boxes = [];
	for ( var i = 0; document.getElementsByName( '_' + name + i ).length > 0; i++ )
		if ( !added || !document.getElementsByName( '_' + name + i )[0].defaultChecked )
			boxes.push( document.getElementsByName( '_' + name + i )[0] );
	return fw_chosenValues( boxes );
}
// a checkbox of fw.MVCheckboxUiHandler clicked (and each as the page opens): the boxes are read as the page is
// posted (uih_mvCheckbox, uih_mvCheckbox2), so a click has nothing more to record
function mvcheckbox_onclick( name, index )
{
}
function uih_mvCheckbox( name )
{
	fw_setValues( name, fw_checkboxes( name, false ) );
}
function uih_mvCheckbox2( name )
{
	var values = fw_checkboxes( name, true );
	fw_setValues( name, values, values.length ? 'add' : 'ignore' );
}
// the texts of a field's parts (_<attribute><part>), null when all are empty
function fw_partTexts( name, parts )
{
	var texts = [], typed = false;
	for ( var i = 0; i < parts.length; i++ )
	{
		texts.push( document.getElementsByName( '_' + name + parts[i] )[0].value );
		typed = typed || texts[i].length > 0;
	}
	return typed ? texts : null;
}
// a postal address (fw.PostalAddressUiHandler): its six lines as the value's items, none when all are empty
function uih_postalAddress( name )
{
	var lines = fw_partTexts( name, [ 'Item0', 'Item1', 'Item2', 'Item3', 'Item4', 'Item5' ] );
	fw_setValues( name, lines == null ? [] : [ '<item>' + lines.map( fw_xmlText ).join( '</item><item>' ) + '</item>' ] );
}
// a part of an interval (fw.IntervalUiHandler) as it is changed: digits only, else the message given and the
// part again
function validateNumericString( field, message )
{
	if ( /^[0-9]*$/.test( field.value ) )
		return true;
	alert( message );
	field.focus();
	return false;
}
// an interval (fw.IntervalUiHandler): its days, hours and minutes in seconds, none when all are empty
function uih_interval( name )
{
	var units = fw_partTexts( name, [ 'Days', 'Hours', 'Minutes' ] );
	fw_setValues( name, units == null ? [] : [ units[0] * 86400 + units[1] * 3600 + units[2] * 60 ] );
}
// Enter in a field (a text field, a path's, a creator's context and copy fields, a password) posts the field's form,
// as its button does (so the fields' scripts hand on their values first)
function checkDefaultKey( evt )
{
	var key = evt.which ? evt.which : evt.keyCode;
	var form = ( evt.target || evt.srcElement ).form;
	if ( key != 13 || form == null )
		return true;
	form.requestSubmit();
	return false;
}
// the box of a creator's copy field (fw.CloneObjectUiHandler): the field of the object to copy from
// (eDir$target$createSourceObjectForClone) is typed into, and posted, while the box is ticked
function enableTemplate( box )
{
	var field = box.form.elements['eDir$target$createSourceObjectForClone'];
	field.disabled = !box.checked;
	field.style.backgroundColor = box.checked ? '' : '#EFEEE9';
}
// the value the field the page posts for an attribute (eDir$target$<attribute>) had before a box changed it
function fw_keptValue( field )
{
	if ( field.fw_kept == null )
		field.fw_kept = field.value;
	return field.fw_kept;
}
// the box of a file to upload (fw.FileUploadUIHandler, fw.JpegPhotoUiHandler: <attribute>_uploadBox) shown while its
// checkbox is ticked; the field the page posts then names the box's file field (fileParam), which the upload's data
// handler (fw.FileUploadHandler, fw.JpegPhotoHandler) reads the file from, else it keeps the value it had
function uploadChanged( box, name )
{
	var upload = document.getElementById( name + '_uploadBox' );
	var field = document.getElementsByName( 'eDir$target$' + name )[0], kept = fw_keptValue( field );
	upload.style.display = box.checked ? 'block' : 'none';
	field.value = box.checked ? '<' + name + '><value fileParam="' + upload.getElementsByTagName( 'input' )[0].name + '"/></' + name + '>' : kept;
}
// a photo's remove box (fw.JpegPhotoUiHandler): while it is ticked the field the page posts asks its data handler to
// delete the photo (DELETE)
function removeChanged( box, name )
{
	var field = document.getElementsByName( 'eDir$target$' + name )[0], kept = fw_keptValue( field );
	field.value = box.checked ? '<' + name + '><value>DELETE</value></' + name + '>' : kept;
}
window.addEventListener( 'submit', function()
{
	for ( var i = 0; i < fw_notificationList.length; i++ )
		window[fw_notificationList[i][1]]( fw_notificationList[i][0] );
}, true );
// a multi-valued typed name (fw/MultivaluedTypedNameEditor.jsp): each row's object, level and interval
// (_<attribute>DistinguishedName<i>, Level<i>, Interval<i>) as object#level#interval, but rows without an object
function uih_multivaluedTypedName( name )
{
	var values = [];
	for ( var i = 0; document.getElementsByName( '_' + name + 'DistinguishedName' + i ).length > 0; i++ )
	{
		var parts = fw_partTexts( name, [ 'DistinguishedName' + i, 'Level' + i, 'Interval' + i ] );
		if ( parts != null && parts[0].length > 0 )
			values.push( fw_xmlText( parts[0] + '#' + ( parts[1] || '0' ) + '#' + ( parts[2] || '0' ) ) );
	}
	fw_setValues( name, values );
}
// an object ACL (fw/ACLEditor.jsp): each row's rights, scope, trustee and protected attribute (_<attribute>Rights<i>,
// Scope<i>, Trustee<i>, Attribute<i>) as rights#scope#trustee#attribute, but rows without a trustee
function uih_acl( name )
{
	var values = [];
	for ( var i = 0; document.getElementsByName( '_' + name + 'Trustee' + i ).length > 0; i++ )
	{
		var parts = fw_partTexts( name, [ 'Rights' + i, 'Scope' + i, 'Trustee' + i, 'Attribute' + i ] );
		if ( parts[2].length > 0 )
			values.push( fw_xmlText( ( parts[0] || '0' ) + '#' + parts.slice( 1 ).join( '#' ) ) );
	}
	fw_setValues( name, values );
}
// a network address (dev/MVNetworkAddr_inc.jsp): the addresses in its field (_<attribute>), type#address each
function uih_netAddressMV( name )
{
	fw_setValues( name, mvGetValues( '_' + name ).map( fw_xmlText ) );
}
var uih_netAddress = uih_netAddressMV;
</SCRIPT>
