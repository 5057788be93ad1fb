<%-- The shared page scripts of the pages the Plug-in Studio writes: each field's control registers itself
     (addToNotificationList, addActionHandler), and before the page is posted each writes its values into the field the page
     posts for its attribute (eDir$target$<attribute>), as the directory access service reads them (a time in
     milliseconds, a path as its volume, path and type). --%>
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
window.addEventListener( 'submit', function()
{
	for ( var i = 0; i < fw_notificationList.length; i++ )
		window[fw_notificationList[i][1]]( fw_notificationList[i][0] );
}, true );
</SCRIPT>
