// The multi-valued editor's scripts of its selection mode (mvsel).

function mvselLoadFromPack( name, packed )
{
	mvLoadFromPack( name, packed );
}
