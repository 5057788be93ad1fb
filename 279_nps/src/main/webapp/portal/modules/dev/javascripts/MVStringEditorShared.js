// The multi-valued editor's scripts shared by its modes: the editor is the text field named after it
// (MVStringEditor_inc.jsp), holding one value a line; values go to and from the framework's packed form.

function mvGetValues( name )
{
	var values = new Array();
	var editor = document.getElementsByName( name )[0];
	var lines = editor.value.split( /\r?\n/ );
	// a value typed twice is given once where each value is to be there once (data-unique)
	for ( var i = 0; i < lines.length; i++ )
		if ( lines[i].replace( /\s/g, '' ).length > 0 && ( editor.getAttribute( 'data-unique' ) != 'true'
				|| values.indexOf( lines[i].replace( /^\s+|\s+$/g, '' ) ) < 0 ) )
			values[values.length] = lines[i].replace( /^\s+|\s+$/g, '' );
	return values;
}

function mvGetValueCount( name )
{
	return mvGetValues( name ).length;
}

function mvGetValuesAsPack( name )
{
	var values = mvGetValues( name );
	var packed = 'P';
	for ( var i = 0; i < values.length; i++ )
		packed += ':' + encodeURIComponent( values[i] );
	return packed + 'P';
}

// the editor's values from their packed form (P:value:valueP, PP for none)
function mvLoadFromPack( name, packed )
{
	var text = '';
	if ( packed.length > 3 && packed.charAt( 0 ) == 'P' && packed.charAt( 1 ) == ':' )
	{
		var values = packed.substring( 2, packed.length - 1 ).split( ':' );
		for ( var i = 0; i < values.length; i++ )
			text += ( i > 0 ? '\n' : '' ) + decodeURIComponent( values[i].replace( /\+/g, ' ' ) );
	}
	document.getElementsByName( name )[0].value = text;
}

function mvFocus( name )
{
	var editors = document.getElementsByName( name );
	if ( editors.length > 0 )
		editors[0].focus();
}
