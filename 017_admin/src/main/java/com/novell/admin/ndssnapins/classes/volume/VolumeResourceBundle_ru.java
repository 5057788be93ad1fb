/*
 * Russian-locale resource bundle that maps fixed keys to the labels, messages and layout settings
 * of the volume pages and the create-volume snap-in. ResourceBundle.getBundle picks it for a
 * Russian locale, and ListResourceBundle reads the pairs through getContents to answer lookups by
 * key.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Most values are Strings, but the size entries are Integers and DIALOG_FONT is a Font. Callers
 * must read those three kinds through getObject, because getString would throw ClassCastException
 * on them.
 */
public class VolumeResourceBundle_ru extends ListResourceBundle
{
    /**
     *  Define strings, in pairs.
     */
    static final private Object[][] contents = {
                        {"ID_PAGE_TAB",	"Общие"},
                        {"ID_PAGE_MENU",			"Идентификация"},
                        {"ID_PAGE_NAME",			"Страница 'Идентификация' объекта Том"},
						{"ID_PAGE_DESCRIPTION", 	"Отображение описания и другой идентификационной информации для тома"},
						{"SNAPIN_NAME",		"Создать том"},
						{"SNAPIN_DESC", 	"Создание объекта Том"},
						{"HOST_SERVER", 	"Хост-с&ервер:"},
						{"NO_VOLUME", 	"Вы должны указать физический том."},
						{"NO_SERVER", 	"Вы должны указать сервер или физический том."},
						{"PHS_VOLUME", 	"&Физический том:"},
						{"VERSION", 	"&Версия:"},
						{"INVALID_OBJECT", 	"Неверное имя сервера."},
						{"HOST_VOLUME", 	"&Хост-том:"},
						{"OTHER_NAME", 	"Другое и&мя:"},
						{"LOCATION", 	"&Расположение:"},
						{"DEPARTMENT", 	"О&тдел:"},
						{"ORGANIZATION", 	"Ор&ганизация:"},
						{"DESCRIPTION", 	"О&писание:"},
						{"DATA_NOT_SAVED", 	"Возможно, некоторые данные были неправильно сохранены."},
						{"DATA_NOT_READ", 	"Невозможно прочитать информацию объекта Хост-сервер."},
						{"SERVER_OBJ_NOT_FOUND", 	"Невозможно найти объект Хост-сервер."},
						{"ERROR", "Ошибка"},
						{"DESCRIPTION_PROTOTYPE_STRING", "Значение строки прототипа описания"},
                        {"RIGHT_PANEL_WIDTH", new Integer(350)},
						{"RIGHT_PANEL_HEIGHT", new Integer(20)},
						{"DESCRIPTION_HEIGHT", new Integer(50)},
						{"DIALOG_FONT", new Font("Диалоговое окно",Font.BOLD,12)}
						};

    /**
     * ListResourceBundle calls this on the first lookup and indexes the returned pairs by key.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned, so every instance hands out one shared table.
        return contents;
    }
}
