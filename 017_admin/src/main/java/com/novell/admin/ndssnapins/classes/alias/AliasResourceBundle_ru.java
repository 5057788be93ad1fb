/*
 * Supplies Russian strings for alias creation as a ListResourceBundle, mapping five keys such as
 * SNAPIN_NAME and ERROR to fixed text.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_ru extends ListResourceBundle
{
	private static final Object[][] contents = {
        {"SNAPIN_NAME", "Создание псевдонима"},
        {"SNAPIN_DESC", "Создание псевдонима"},
        {"ERROR", "Ошибка"},
		{"INVALID_OBJECT", "Указанный объект является недопустимым объектом."},
		{"ALIAS", "Объе&кт: "},
		};

	public Object[][] getContents()
	{
		return AliasResourceBundle_ru.contents;
	}
}
