// The multi-valued editor's scripts of its selection mode (mvsel).

function mvselLoadFromPack( name, packed )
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
