/*
 * Russian-locale bundle holding three display strings under the keys s1, s4 and s5.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_ru extends ListResourceBundle
{	
	/**
	 * Static and final, so one table is shared by every instance and getContents returns it as is.
	 */
	static final private Object[][] contents = {
		{"s1","Сервис Каталога Novell"},
		{"s4","Подключаемые модули отображения пространства имен NW"},
		{"s5","Содержит подключаемые модули DisplayName, DisplayImage, Menu и ExtendChildren для пространства имен NetWare"}
	};
	public Object[][] getContents()
	{
		return contents;
	}
}
