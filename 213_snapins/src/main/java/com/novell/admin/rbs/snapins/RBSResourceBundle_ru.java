/*
 * Supplies Russian-language texts and a few layout numbers for the RBS snap-in user interface as a
 * fixed key-to-value table. ResourceBundle.getBundle picks this class for a Russian locale because
 * of the _ru suffix on the base name. The single table below is the only state, and getContents
 * hands it to the ListResourceBundle machinery, which builds its lookup map from it. If a key is
 * missing from this table, the lookup falls through to whatever parent bundle getBundle chained
 * above this one. Callers only read values through getString or getObject.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Needs a public no-argument constructor, here the implicit one, because ResourceBundle.getBundle
 * creates the class by reflection. Each lookup method inherited from ListResourceBundle works on
 * the map built from getContents, so this class adds nothing beyond the data itself. Every key
 * listed in this table overrides the parent bundle's value for that key. Any key left out here is
 * still answered, but from the parent chain, so missing translations show up in the parent's
 * language rather than failing.
 */
public class RBSResourceBundle_ru extends ListResourceBundle{

    /**
     * Each row is a {key, value} pair: column zero is the String key and column one the value. A
     * null key or value makes ListResourceBundle throw NullPointerException when it loads the
     * table. A repeated key would silently replace the earlier row, because the pairs go into a
     * map. Texts with {0} are patterns whose placeholder the caller fills, for example with a tree
     * name or an object name. The ampersand inside a label must stay in front of a letter of the
     * translated word, as the paired helpKey and helpWithMnemonicKey rows show. The
     * snapinDescriptionInstall text is two literals joined when compiled, with embedded line
     * breaks. The last three values are Integer objects, not strings, so they must be read with
     * getObject and cast to Integer; calling getString on them throws ClassCastException.
     */
    private static final Object contents[][] = {
        {"cancelKey", "Отмена"},
        {"closeKey", "Закрыть"},
        {"errorCaptionKey", "Ошибка"},
        {"helpKey", "Справка"},
        {"helpWithMnemonicKey", "&Справка"},
        {"okKey", "ОК"},
        {"error", "Ошибка"},
        {"invalidOwnerDN", "\"{0}\" является неверным элементом для владельца.\nОбъект не существует либо не принадлежит к типу \"Пользователь\"."},
        {"schemaInstalled", "Схема сервиса административных функций уже инсталлирована в дереве {0}."},
        {"schemaInstalledInfo", "Информация RBS"},
        {"information", "Информация"},
        {"addSelf", "Вы имеете права только на добавление собственного объекта Пользователь.\nВы хотите добавить себя в список?"},
        {"selfExist", "Вы имеете права только на добавление собственного объекта Пользователь.\nВаш объект Пользователь уже есть в списке."},
        {"description", "&Описание:"},
        {"entryPoint", "&Точка входа:"},
        {"parameters", "&Параметры:"},
        {"owner", "&Владелец:"},
        {"path", "Путь:"},
        {"type", "Ти&п:"},
        {"url", "&URL:"},
        {"dataNotSaved", "Возможно, некоторые данные были неправильно сохранены."},
        {"tabName", "Сервис административных функций"},
        {"menuNameRoleInfo", "Информация"},
        {"snapinNameRoleInfo", "Подключаемый модуль функции RBS"},
        {"snapinDescriptionRoleInfo", "Отображение информации функции"},
        {"menuNameJobInfo", "Информация"},
        {"snapinNameJobInfo", "Подключаемый модуль заданий RBS"},
        {"snapinDescriptionJobInfo", "Отображение информации задания"},
        {"menuNameModuleInfo", "Информация"},
        {"snapinNameModuleInfo", "Подключаемый модуль RBS"},
        {"snapinDescriptionModuleInfo", "Подключаемый модуль для RBS"},
        {"menuNameEScopeInfo", "Информация"},
        {"snapinNameEScopeInfo", "Подключаемый модуль внешней области RBS"},
        {"snapinDescriptionEScopeInfo", "RBS подключаемый модуль внешней области для RBS"},
        {"menuNameTaskInfo", "Информация"},
        {"snapinNameTaskInfo", "Подключаемый модуль задачи RBS"},
        {"snapinDescriptionTaskInfo", "Подключаемый модуль задач для RBS"},
        {"menuNameModulePathInfo", "Путь"},
        {"snapinNameModulePathInfo", "Подключаемый модуль страницы пути"},
        {"snapinDescModulePathInfo", "Отображение пути модуля."},
        {"menuNameRoleContent", "Содержимое функции"},
        {"snapinNameRoleContent", "Подключаемый модуль страницы содержимого функции"},
        {"snapinDescriptionRoleContent", "Отображение содержимого функции"},
        {"menuNameRoleMember", "Члены функции"},
        {"snapinNameRoleMember", "Подключаемый модуль страницы членов функции"},
        {"snapinDescriptionRoleMember", "Отображение членов функции RBS"},
        {"menuNameJobContent", "Список заданий"},
        {"snapinNameJobContent", "Подключаемый модуль страницы списка задач"},
        {"snapinDescriptionJobContent", "Отображение списка задач задания"},
        {"snapinNameInstall", "Сервис административных функций"},
        {"snapinDescriptionInstall",
    "Расширение Схемы и инсталляция базовых объектов 'Функция' и 'Задача' \n" +
    "для сервиса административных функций.\n"},
        {"addTasks", "Добавить &задачи..."},
        {"addJobs", "Добавить зада&ния..."},
        {"removeBtn", "&Удалить"},
        {"deleteBtn", "&Удалить"},
        {"jobTask", "Задания &и задачи:"},
        {"associateObject", "Ассоциирование объекта"},
        {"roleMember", "Член функции"},
        {"scope", "Область"},
        {"addBtn", "До&бавить..."},
        {"upBtn", "Ввер&х"},
        {"downBtn", "Вни&з"},
        {"accessBtn", "Д&оступ..."},
        {"detailsBtn", "По&дробно..."},
        {"scopeBtn", "&Область..."},
        {"taskOrdering", "Последовательность задач"},
        {"enabled", "В&ключен"},
        {"disabled", "&Выключено"},
        {"ownedRolesMenuName", "Принадлежащие функции"},
        {"ownedRolesSnapinName", "Подключаемый модуль страницы принадлежащих функций"},
        {"ownedRolesSnapinDescription", "Отображение функций, принадлежащих пользователям, группам, организациям или подразделениям"},
        {"ownedRolesListHeader", "Принадлежащие фун&кции:"},
        {"browserKey", "Просмотр"},
        {"TimeKey", "Дата и время"},
        {"tableKey", "Области ассоциирования"},
        {"membersTableKey", "Члены"},
        {"roleCreatorNameKey", "Подключаемый модуль создателя функций"},
        {"roleCreatorDescriptionKey", "Создание взаимосвязи с владельцем при создании функции."},
        {"moduleCreatorNameKey", "Подключаемый модуль создания"},
        {"moduleCreatorDescriptionKey", "Создание контейнера модуля."},
        {"taskCreatorNameKey", "Подключаемый модуль создателя задач"},
        {"taskCreatorDescriptionKey", "Создание объекта задачи."},
        {"assignedRolesMenuName", "Назначенные функции"},
        {"assignedRolesSnapinName", "Подключаемый модуль страницы назначенных функций"},
        {"assignedRolesSnapinDescription", "Отображение функций, назначенных пользователям, группам, организациям или подразделениям"},
        {"associationRoleCaption", "Функция ассоциирования"},
        {"roleColumnHeader", "Функция"},
        {"objectColumnHeader", "Объект"},
        {"scopeColumnHeader", "Область"},
        {"inheritColumnHeader", "Наследование"},
        {"contentTreeHeader", "&Задания:"},
        {"contentMembershipMenu", "Член"},
        {"contentMembershipName", "Страница членства содержимого"},
        {"contentMembershipDescription", "Отображение функций, членами которых являются задания и задачи."},
        {"contentMembershipListCaption", "Функции, в которых используется данная задача:"},
        {"errorReadingKey", "Ошибка чтения данных из NDS. Некоторые данные могут быть неполными или поврежденными."},
        {"errorWritingKey", "Ошибка при записи данных в NDS. Некоторые данные, возможно, не были сохранены."},
        {"changesVetoedKey", "Изменение данного объекта было запрещено другим подключаемым модулем."},
        {"errorWritingOwnedRoleRelationKey", "Ошибка при создании взаимосвязи владельца между функцией и объектом. Некоторые данные могут быть неполными или поврежденными."},
        {"malformedURL", "Неверный URL. Либо в строке спецификации не найден допустимый протокол, либо невозможно проанализировать строку."},
        {"errorGetIdentity", "Невозможно определить подлинность текущего пользователя."},
        {"getPropertyrights", "Невозможно получить права на свойства корня дерева."},
        {"noSupervisorRights", "Для изменения Схемы необходимо иметь администраторские права в корне дерева({0})."},
        {"noSupervisorCaption", "Сервис административных функций"},
        {"INVALID_SCOPE_INDEX", "Обнаружен неверный индекс области"},
        {"INVALID_RELATION", "Обнаружена неверная взаимосвязь сервиса административных функций"},
        {"ROLE_NOT_FOUND_IN_OBJECT", "Искомая функция не найдена в качестве назначенной функции объекта"},
        {"OBJECT_NOT_FOUND_IN_ROLE", "Искомый объект не найден в качестве члена функции"},
        {"EFFECTIVE_TIME_NOT_FOUND", "Не найдено значение для действительного времени во взаимосвязи сервиса административных функций."},
        {"RBSExceptionFixKey", "Обратитесь, пожалуйста, к справке для получения дополнительной информации по устранению проблемы."},
        {"tableNotCompleteHeader", "Ошибка таблицы"},
        {"tableNotComplete", "Таблица не заполнена полностью. Пожалуйста, убедитесь, что с каждым объектом ассоциирована область."},
        {"duplicateEntryHeader", "Повторяющийся элемент"},
         {"duplicateEntry" , "Данный объект и область уже существуют в таблице."},
         {"rightPanelWidth", new Integer(350)},
         {"rightPanelHeight", new Integer(20)},
         {"descriptionHeight", new Integer(50)}
    };
    
    /**
     * Returns the static array itself rather than a copy, and every bundle instance shares it.
     * ListResourceBundle calls this method lazily, on the first lookup, and copies the pairs into
     * its own map. Any change made to the array after that point is therefore not seen by that
     * bundle. The method must never return null, because the loading code walks the rows directly.
     * Rows must keep the two-element {key, value} shape.
     */
    public Object[][]getContents(){
      return contents;
    }
}
