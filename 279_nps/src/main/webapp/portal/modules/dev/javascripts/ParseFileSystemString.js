// Splits the directory name of a file system object that the object selector returns,
// "<fs>\\SERVER\VOLUME:dir\sub</fs>.Volume.context", as the framework's ParseFileSystemString does: into the
// volume object ("Volume.context") and the path on it ("dir\sub"). A name without the <fs> part is the volume
// object itself, with an empty path.

function getVolumeObject( name )
{
	var end = name.indexOf( '</fs>' );
	if ( name.indexOf( '<fs>' ) != 0 || end == -1 )
		return name;
	return name.substring( end + '</fs>'.length + 1 );
}

function getFileSystemPath( name )
{
	var end = name.indexOf( '</fs>' );
	if ( name.indexOf( '<fs>' ) != 0 || end == -1 )
		return '';
	var fs = name.substring( '<fs>'.length, end );
	return fs.substring( fs.indexOf( ':' ) + 1 );
}
