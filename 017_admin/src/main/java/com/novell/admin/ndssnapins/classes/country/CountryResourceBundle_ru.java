/*
 * Supplies Russian text for the Country identification page: a ResourceBundle key lookup returns a
 * label string, an Integer layout size or a Font from the contents table.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CountryResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Rows are {key, value} pairs; a null in either slot makes ListResourceBundle fail when it
	 * loads the table.
	 */
	private static final Object[][] contents =
	{
		{"ID_PAGE_TAB",			"Общие"},
		{"ID_PAGE_MENU",			"Идентификация"},
		{"ID_PAGE_NAME",			"Страница 'Идентификация' объекта Страна"},
		{"ID_PAGE_DESCRIPTION",	"Отображение описания и другой идентификационной информации для страны"},

		{"DESCRIPTION",			"&Описание:"},
		{"DATA_NOT_SAVED",		"Возможно, некоторые данные были неправильно сохранены."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Значение строки прототипа описания"},

		{"RIGHT_PANEL_WIDTH",	new Integer(350)},
		{"RIGHT_PANEL_HEIGHT",	new Integer(20)},
		{"DESCRIPTION_HEIGHT",	new Integer(50)},

		{"DIALOG_FONT",			new Font("Диалоговое окно", Font.BOLD, 12)}

	};

	/**
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, so callers must not modify it.
        return contents;
    }
}
