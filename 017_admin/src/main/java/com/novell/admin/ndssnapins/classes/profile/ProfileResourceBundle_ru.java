/*
 * Supplies the Russian text for the profile snap-in, along with a few layout sizes and a dialog
 * font. ResourceBundle.getBundle picks this class for the ru locale by its name suffix. Lookups by
 * key then go through the table that getContents returns. Most values are Strings, but the size
 * entries are Integers and DIALOG_FONT is a Font. Callers must fetch those with getObject and
 * cast, because getString on them throws ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Russian language resources for locale ru.
 */
public class ProfileResourceBundle_ru extends ListResourceBundle
{
    /**
     * Each row holds a String key and then its value. A key not found here is looked up in the
     * parent bundle, if the chain has one, before MissingResourceException is thrown. The "\n" in
     * the ADD_SELF and SELF_EXISTS messages splits them into two lines. "{0}" in
     * INVALID_OCCUPANT_DN is a java.text.MessageFormat argument slot, so that text must be
     * formatted before it is shown. The Font is built once, when the class loads. If no installed
     * font has the given family name, AWT falls back to its default logical font, keeping bold at
     * 12 points.
     */
    private static final Object[][] contents = new Object[][] {
        {"CANCEL", "Отмена"},
        {"CLOSE", "Закрыть"},
        {"CREATE", "Создание"},
        {"ERROR", "Ошибка"},
        {"DEFINE_ADDITIONAL_P", "Задать дополнительные свойства"},
        {"HELP", "Справка"},
        {"OK", "\u041e\u041a"},
        {"EDIT", "Правка"},
        {"DELETE", "Удалить"},
        {"ADD", "Добавить"},
        {"INFORMATION", "Информация"},
        {"OP_SUCCESS", "Операция успешна."},
        {"DATA_NOT_SAVED", "Возможно, некоторые данные были неправильно сохранены."},
        {"LOGIN_FAILED", "Сбой при регистрации"},


        // Create Snapin Strings

        {"CRT_SNAPIN_LABEL", "Группа"},
        {"CRT_SNAPIN_TOOLTIP", "Создать профиль"},
        {"CRT_SNAPIN_NAME", "Создать профиль"},
        {"CRT_SNAPIN_DESC", "Создание процедуры регистрации для объекта Профиль."},
        {"CRT_SNAPIN_MNEMONIC", "G"},
        {"CRT_SNAPIN_RIGHTS", "Невозможно создать объект. Вы должны иметь права добавления для создания объекта."},


        {"CREATE_GROUP_TITLE", "Новая группа"},
        {"GROUP_NAME", "Имя группы:"},
        {"CREATE_ANOTHER_GROUP", "Создать еще одну группу"},
        {"INVALID_CON_FOR_GROUP", "Объект Группа может быть создан только в контейнерах Организация или Подразделение."},
        {"CRT_GROUP_FAIL", "Сбой при создании объекта Группа."},
        {"CRT_GROUP_DLG_FAIL", "Приложение не может создать окно 'Новая группа'."},
        {"CREATE_GROUP_HELP", "Создание справки для группы"},
        {"CREATE_NSOBJ_VETOED", "Создание объекта было запрещено."},
        {"CREATE_COMP_FAILED", "Сбой при создании значения компонента."},
        {"OBJ_ALREADY_EXISTS", "Объект с этим именем уже существует. Укажите другое имя."},

        // General Page - Profile Object
        {"DESCRIPTION", "&Описание:"},
        {"OTHER_NAME", "Другое &имя:"},
        {"OCCUPANT", "Исполнитель:"},
        {"LOCATION", "&Расположение:"},
        {"DEPARTMENT", "О&тдел:"},
        {"ORGANIZATION", "Орг&анизация:"},
        {"TELEPHONE", "Телефон:"},
        {"FAX", "Номер факса:"},

        // Identification Page Names

        {"ID_PAGE_TAB", "Общие"},
        {"ID_PAGE_MENU", "Идентификация"},
        {"ID_PAGE_NAME", "Страница 'Идентификация' объекта Профиль"},
        {"ID_PAGE_DESCRIPTION", "Отображение описания и другой идентификационной информации для объекта 'Профиль'"},
        {"ADD_SELF", "Вы имеете права только на добавление собственного объекта Пользователь.\nВы хотите добавить себя в список?"},
        {"SELF_EXISTS", "Вы имеете права только на добавление собственного объекта Пользователь.\nВаш объект Пользователь уже есть в списке."},
        {"INVALID_OCCUPANT_DN", "\"{0}\" является неправильным элементом для исполнителя.\nОбъект или не существует, или не принадлежит к типу 'Исполнитель'."},
        {"DESCRIPTION_PROTOTYPE_STRING", "Значение строки прототипа описания"},


        // Rights Page strings

        {"VOLUMES", "T\u043e\u043c\u0430"},
        {"FIND", "Поиск"},
        {"SHOW", "Показать"},
        {"HIDE", "Скрыть"},
        {"FILES_AND_DIR", "Файлы и каталоги"},
        {"TYPE", "Тип"},
        {"VOLUME_NAME", "Имя тома"},
        {"FILE_OR_DIR", "Имя файла или каталога"},
        {"PATH", "Путь"},
        {"RIGHTS", "Права"},
        {"SUPERVISOR", "Супервизор"},
        {"FILE_SCAN", "Просмотр файлов"},
        {"READ", "Чтение"},
        {"ERASE", "Удаление"},
        {"ACCESS_CONTROL", "Управление доступом"},
        {"WRITE", "Запись"},
        {"MODIFY", "Изменение"},
        {"EFFECTIVE_RIGHTS", "Действующие права"},
        {"RIGHTS_PAGE_TAB", "Права на файл"},
        {"RIGHTS_PAGE_MENU", "Права на файл"},
        {"RIGHTS_PAGE_NAME", "Страница 'Права' объекта Группа"},
        {"RIGHTS_PAGE_DESCRIPTION", "Отображение прав группы"},



        {"RIGHT_PANEL_WIDTH", new Integer(350)},

        {"RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"DESCRIPTION_HEIGHT", new Integer(50)},

        {"DIALOG_FONT", new java.awt.Font("Диалоговое окно",java.awt.Font.BOLD,12)}

    };

    /**
     * returns the contents
     **/
    public Object[][] getContents()
    {
        // Returns the static array itself, without copying it. ListResourceBundle reads it once,
        // on the first lookup, and builds its own map from it. Changing the array after that point
        // is therefore not seen by lookups. A null key or value in any row would make that first
        // load throw NullPointerException.
        return contents;
    }
}
