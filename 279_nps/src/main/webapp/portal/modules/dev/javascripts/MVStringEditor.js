// The multi-valued editor's scripts of its selection mode (mvsel).

function mvselLoadFromPack( name, packed )
{
	mvLoadFromPack( name, packed );
}

// the objects chosen in the object selector (the editor's Browse, MVStringEditor_inc.jsp) added to its values, one a line
function mvselAddObjects( name, results )
{
	document.getElementsByName( name )[0].value = mvGetValues( name ).concat( results ).join( '\n' );
}
