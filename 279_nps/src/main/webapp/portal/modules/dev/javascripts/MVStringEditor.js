// The multi-valued editor's scripts of its selection mode (mvsel).

function mvselLoadFromPack( name, packed )
{
	mvLoadFromPack( name, packed );
}

// the objects chosen in the object selector (the editor's Browse, MVStringEditor_inc.jsp) added to its values, one a line;
// those it holds already are not added again where each value is to be there once (data-unique)
function mvselAddObjects( name, results )
{
	var editor = document.getElementsByName( name )[0];
	var values = mvGetValues( name );
	for ( var i = 0; i < results.length; i++ )
		if ( editor.getAttribute( 'data-unique' ) != 'true' || values.indexOf( results[i] ) < 0 )
			values[values.length] = results[i];
	editor.value = values.join( '\n' );
}
