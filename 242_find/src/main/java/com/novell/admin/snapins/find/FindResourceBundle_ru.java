/*
 * Supplies Russian-language text for the find snap-in as a ListResourceBundle: labels for the
 * property, advanced and detail panes, comparison operators and their signs, and the list sort
 * options. Java's ResourceBundle lookup loads this class for the Russian locale and answers key
 * lookups from the table below.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_ru extends ListResourceBundle {

    /**
     * Returns the shared static table itself. ListResourceBundle reads it to build its key lookup,
     * so each row must be a {String key, value} pair.
     */
    public Object[][] getContents() {
	    return contents;
    }

    /**
     * Keys are matched exactly and case-sensitively, as in "AllTypesKey". The "summaryFormatKey"
     * value is a pattern with three numbered placeholders, {0} {1} {2}, filled in order.
     */
    static private final Object[][] contents = {

        // Панель свойств
        {"findSnapinNameKey", "Фильтр поиска"},
        {"viewSnapinDescriptionKey", "Фильтр поиска для отображаемых объектов"},
        {"quickFindKey", "Нормальный"},
        {"advancedFindKey", "Расширенный"},
        {"findInKey", "Поиска &в: "},
        {"findTypeKey", "&Тип поиска: "},
        {"findSubKey", "Поис&к в подконтейнерах"},

        // Расширенная панель свойств
        {"nameKey", "&Имя:"},
        {"objectTypeKey", "&Тип объекта:   "},

        // Детальная панель свойств
        {"andKey", "И"},
        {"andLowerKey", "и"},
        {"orKey", "Или"},
        {"orLowerKey", "или"},
        {"insertRowKey", "Вставить строку"},
        {"deleteRowKey", "Удалить строку"},
        {"newGroupKey", "Новая группа"},
        {"endGroupKey", "Конец группы"},
        {"endKey", "Конец"},
        {"propertiesKey", "Свойства"},
        {"equalToKey", "Равно"},
        {"notEqualToKey", "Не равно"},
        {"lessThanKey", "Меньше"},
        {"lessThanOrEqualToKey", "Меньше или равно"},
        {"greaterThanKey", "Больше"},
        {"greaterThanOrEqualToKey", "Больше или равно"},
        {"somethingKey", "<что-нибудь>"},
        {"summaryFormatKey", "{0} {1} {2}"},
        {"eqSignKey", "="},
        {"ntEqSignKey", "!="},
        {"lsSignKey", "<"},
        {"lsEqSignKey", "<="},
        {"gtSignKey", ">"},
        {"gtEqSignKey", ">="},

        // Панель сортировки списков
        {"sortByKey", "Сортировка по:  "},
        {"unsortedKey", "Без сортировки"},
        {"sortByNameKey", "Имя"},
        {"sortByTypeKey", "Тип"},
        {"sortByTypeNameKey", "Тип и имя"},

	{"includeEntryKey", "Включить элементы, где ...  "},
	{"AllTypesKey", "[Все типы (*)]"},
	{"browse_button", "просмотр"},
   };
}
