/*
 * Supplies the Portuguese text, sizes and font for the country identification page as key/value
 * rows that ListResourceBundle turns into lookups. Most values are Strings, but the three size
 * entries are Integer objects and DIALOG_FONT is an AWT Font, so those must be read with getObject
 * and cast, because getString would throw ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.util.ListResourceBundle;

/** ListBundle for Country, Portuguese Version.
  */
public class CountryResourceBundle_pt 
        extends ListResourceBundle 
{
	/** Content. */  
	static private final Object[][] contents = 
	{
        { "ID_PAGE_TAB", "Geral" },
        { "ID_PAGE_MENU", "Identifica\u00E7\u00E3o" },
        { "ID_PAGE_NAME", "P\u00E1gina de Identifica\u00E7\u00E3o do Pa\u00EDs" },
        { "ID_PAGE_DESCRIPTION", "Mostra a descri\u00E7\u00E3o e outra identifica\u00E7\u00E3o do pa\u00EDs" },
        { "DESCRIPTION", "&Descri\u00E7\u00E3o:" },
        { "DATA_NOT_SAVED", "Alguns dados n\u00E3o foram gravados corretamente." },
        { "DESCRIPTION_PROTOTYPE_STRING", "Descri\u00E7\u00E3o do valor da string do prot\u00F3tipo" },
        { "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
        { "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
        { "DESCRIPTION_HEIGHT", new Integer( 50 ) },
		{ "DIALOG_FONT", new java.awt.Font( "Di\u00E1logo", java.awt.Font.BOLD, 12 ) }	
	};

	/** Returns content. 
	 * @return Content.
	 */
    public Object[][] getContents()
    {
		// Hands back the one static array itself, not a copy; a null key or value in it would make
		// ListResourceBundle throw NullPointerException when it builds its table.
		return contents;
	}
}
