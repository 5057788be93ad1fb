package com.novell.application.console.util.vlist;

/**
 * Shared layout defaults and filter-state image resource paths. The image paths are public and not
 * final, so any code can replace them.
 */
public class VListConstants
{
	// Default entry size
	static public final int DEFAULTENTRYWIDTH = 160;
	static public final int DEFAULTENTRYHEIGHT = 18;

	static public final int DEFAULTENTRYHEIGHTWHITESPACE = 2;

	// this is how many entries the content ui tries to put into the display.
	static public final int HEIGHTDISCOVERYENTRYCOUNT = 5;

	static public final int DEFAULTENTRYHOTSPOTWIDTH = 2;

	/**
	 * The minimum width, well below the default width of 160.
	 */
	static public final int DEFAULTMINIMUMENTRYWIDTH = 15;

	/**
	* The default top inset is 5.
	*/
	static public final int DEFAULTTOPINSET = 5;	// vertical distance from top of list to the first entry

	static public final int DEFAULTLEFTINSET = 0;	// horizontal distance from left of list to start of entries

	static public final int DEFAULTBOTTOMINSET = 6;

	static public final int DEFAULTRIGHTINSET = 0;


	// Image for the filtered state
	static public String VListFilterStateFilteredImage = "/com/novell/application/console/util/vlist/resources/images/FilteredYes.gif";

	// Image for the unfiltered state
	static public String VListFilterStateUnFilteredImage = "/com/novell/application/console/util/vlist/resources/images/FilteredNo.gif";

	// Image for an unknown filter state
	static public String VListFilterStateUnknownImage = "/com/novell/application/console/util/vlist/resources/images/FilteredUnknown.gif";

}
