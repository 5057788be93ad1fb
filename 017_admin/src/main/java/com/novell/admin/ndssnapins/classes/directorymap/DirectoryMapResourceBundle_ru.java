/*
 * Supplies Russian text for the Directory Map identification page and its creation snap-in: a
 * ResourceBundle key lookup returns labels, volume and path prompts, host-server and volume error
 * messages, Integer layout sizes or a Font from the contents table.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DirectoryMapResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Rows are {key, value} pairs; INVALID_VOLUME embeds a newline to split its message over two
	 * lines, and the size entries are Integers, so they must be read with getObject and cast,
	 * since getString would fail on them.
	 */
	private static final Object[][] contents =
	{
		{"ID_PAGE_TAB",			"Общие"},
		{"ID_PAGE_MENU",			"Идентификация"},
		{"ID_PAGE_NAME",			"Страница Идентификация объекта Назначение каталога"},
		{"ID_PAGE_DESCRIPTION",	"Отображение описания и другой идентификационной информации для объекта 'Назначение каталога'"},

		{"SNAPIN_NAME",			"Создание объекта Назначение каталога"},
		{"SNAPIN_DESC",			"Создание объекта Назначение каталога"},

		{"OTHER_NAME",			"Другое &имя:"},

		{"PATH_TITLE",			"Путь"},
		{"VOLUME",					"&Том:" },
		{"PATH",					"Пут&ь:  " },

		{"LOCATION",				"&Расположение:"},
		{"DEPARTMENT",			"Отд&ел:"},
		{"ORGANIZATION",			"Орг&анизация:"},

		{"DESCRIPTION",			"&Описание:"},
		{"DATA_NOT_SAVED",		"Возможно, некоторые данные были неправильно сохранены."},
		{"DATA_NOT_READ",			"Невозможно прочитать информацию объекта Хост-сервер."},
		{"SERVER_OBJ_NOT_FOUND",	"Невозможно найти объект Хост-сервер."},
		{"ERROR",					"Ошибка"},
		{"INVALID_VOLUME",		"Введенный том неверен.\nВведите, пожалуйста, еще раз или выберите правильный объект Том."},
		{"INVALID_VOLUME_EMPTY",	"Поле 'Том' должно быть заполнено."},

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
        // Returns the shared static array, not a copy; ListResourceBundle reads it once to build
        // its key map.
        return contents;
    }
}
