/*
 * Italian ListResourceBundle that holds three strings under the keys s1, s4 and s5. The table is
 * one static array shared by every instance, and getContents returns it as is.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_it extends ListResourceBundle
{
    private static final Object contents[][] = 
	{
		{ "s1", "Novell Directory Services" },
		{ "s4", "Snap-in di visualizzazione dello spazio dei nomi NW" },
		{ "s5", "Contiene gli snap-in Visualizza nome, Visualizza icona, Menu e Estendi elementi secondari per lo spazio dei nomi NW" },
	};


    public Object[][] getContents()
    {
	return contents;
    }
}
