/*
 * Supplies the Russian text and a few layout sizes for a family of shared directory-object
 * property pages, keyed by fixed identifiers that the page code looks up at run time. The bundle
 * is reached through java.util.ResourceBundle.getBundle with the base name of this class, and the
 * "_ru" suffix makes it the candidate for Russian locales. Most pages own a group of keys ending
 * in _PAGE_TAB, _PAGE_MENU, _PAGE_NAME and _PAGE_DESCRIPTION, beside the labels and messages used
 * on that page. Several pages share the same tab caption, so one tab text can head more than one
 * page.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to hand back the key/value table; ResourceBundle
 * turns that table into its lookup map on first use and answers getString and getObject from it. A
 * key not found here is searched in the parent bundle chain, for example the base bundle without a
 * locale suffix. A key found in none of them makes the lookup throw MissingResourceException. The
 * class needs a public no-argument constructor, here the implicit one, because getBundle creates
 * it by reflection.
 */
public class SharedResourceBundle_ru extends ListResourceBundle {
    /**
     * Each row is a pair: a String key first, then its value. A null key or value makes the lookup
     * map fail to build with a NullPointerException. Most values are Strings, and many labels
     * carry an '&' before one letter that is kept as part of the text. The last seven rows hold
     * Integer sizes, so callers must read them with getObject; getString on such a key throws
     * ClassCastException. Three messages contain a literal {0} that stays in the text unless the
     * caller fills it, for example through java.text.MessageFormat. Strings with \n hold line
     * breaks that split the message into lines.
     */
    private static final Object[][] contents = new Object[][] {
        {"ADD", "До&бавить..."},
        {"DELETE","&Удалить"},   
        {"DELETETITLE", "Удалить"},
        {"ERROR", "Ошибка"},
        {"WARNING", "Внимание"},
        {"INFORMATION", "Информация"},
        {"ACCOUNT_BALANCE_PAGE_TAB", "Ограничения"},
        {"ACCOUNT_BALANCE_PAGE_MENU", "Баланс учетной записи"},
        {"ACCOUNT_BALANCE_PAGE_NAME", "Баланс учетной записи"},
        {"ACCOUNT_BALANCE_PAGE_DESCRIPTION",  "Страница 'Баланс по учетной записи' для объекта Пользователь"},
        {"ACCOUNT_BALANCE", "&Баланс учетной записи:"},
        {"ALLOW_UNLIMITED_CREDIT", "&Разрешить неограниченный кредит"},
        {"LOW_BALANCE_LIMIT", "&Нижний предел баланса:"},
        {"MEMBERSHIP_PAGE_TAB", "Членствo"},
        {"GROUP_MEMBERSHIP_PAGE_MENU", "Членство в группе"},
        {"GROUP_MEMBERSHIP_PAGE_NAME", "Членство в группе"},
        {"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Отображение групп, в которые входит пользователь или шаблон"},
        {"MEMBERSHIPS", "&Членства:"},  
        {"LOGIN_SCRIPT_PAGE_TAB", "Процедура регистрации"},     
        {"LOGIN_SCRIPT_PAGE_MENU", "Процедура регистрации"},
        {"LOGIN_SCRIPT_PAGE_NAME", "Процедура регистрации"},
        {"LOGIN_SCRIPT_PAGE_DESCRIPTION", "Страница 'Процедура регистрации' объекта 'Пользователь'"},
        {"PROFILE", "Про&филь:"},
        {"LOGIN_SCRIPT", "Процедура ре&гистрации:"},
        {"ERROR_READING_LOGIN_SCRIPT", "Ошибка при чтении процедуры регистрации.\nПроцедура регистрации может содержать неверные или частичные данные."},
        {"ERROR_WRITING_LOGIN_SCRIPT", "Произошла ошибка при записи процедуры регистрации.\nВозможно, некоторые данные не сохранены."},
        {"LOGIN_TIME_RESTRICTIONS_PAGE_TAB", "Ограничения"},
        {"LOGIN_TIME_RESTRICTIONS_PAGE_MENU", "Ограничения времени"},
        {"LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "Ограничения времени регистрации"},
        {"LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION", "Страница 'Ограничения времени регистрации' объекта 'Пользователь'"},
        {"RESET", "С&брос"},
        {"NOTE", "Примечание"},
        {"NOTE_TEXT", "Ограничения регистрации не согласованы с часовыми поясами. Для получения дополнительной информации см. справку."},
        {"MEMBER_PAGE_TAB", "Члены"},
        {"MEMBER_PAGE_MENU", "Члены"},
        {"MEMBER_PAGE_NAME", "Страница 'Члены'"},
        {"MEMBER_PAGE_DESCRIPTION", "Отображение членов групп, списков или шаблонов."},
        {"MEMBERS", "&Члены:"},
        {"OPERATOR_PAGE_TAB", "Оператор"},
        {"OPERATOR_PAGE_MENU", "Оператор"},
        {"OPERATOR_PAGE_NAME", "Страница 'Операторы'"},
        {"OPERATOR_PAGE_DESCRIPTION", "Отображение объектов, являющихся операторами объекта"},
        {"OPERATOR", "Оп&ераторы:"},
        {"POSTAL_ADDRESS_PAGE_TAB", "Общие"},
        {"POSTAL_ADDRESS_PAGE_MENU", "Почтовый адрес"},
        {"POSTAL_ADDRESS_PAGE_NAME", "Почтовый адрес"},
        {"POSTAL_ADDRESS_PAGE_DESCRIPTION", "Страница 'Почтовый адрес' объекта 'Пользователь'"},
        {"STREET", "&Улица:"},
        {"PO_BOX", "Абонентский &ящик:"},
        {"CITY", "&Город:"},
        {"STATE", "&Область:"},
        {"ZIP_CODE", "Почтовы&й индекс:"},
        {"MAILING_LABEL_INFO", "Информация для почтового конверта"},
        {"COPY", "Скопировать на ко&нверт"},
        {"PRINT_JOB_CONFIGURATION_PAGE_TAB", "Печать"},
        {"PRINT_JOB_CONFIGURATION_PAGE_MENU", "Печать"},
        {"PRINT_JOB_CONFIGURATION_PAGE_NAME", "Конфигурация задания на печать"},
        {"PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION", "Страница 'Конфигурация задания на печать' объекта 'Пользователь'"},
        {"NEW", "Новый"},
        {"MODIFY", "Изменить"},
        {"DEFAULT", "По умолчанию"},
        {"PRINT_JOB_CONFIGURATIONS", "Конфигурации заданий на печать:"},
        {"SECURITY_EQUALS_PAGE_MENU", "Эквиваленты по правам"},
        {"SECURITY_EQUALS_PAGE_NAME", "Страница 'Эквиваленты по правам'"},
        {"SECURITY_EQUALS_PAGE_DESCRIPTION", "Отображение эквивалентов по правам для объектов 'Пользователь', 'Сервер' и 'Шаблон'"},
        {"SECURITY_EQUAL_TO", "&Эквиваленты по правам:"},
        {"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Эквиваленты меня по правам"},
        {"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Эквиваленты меня по правам"},
        {"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Страница 'Эквиваленты меня по правам'"},
        {"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Отображение всех характерных имен (DN), имеющих такие же права, что и я."},
        {"SECURITY_EQUAL_TO_ME", "&Эквиваленты меня по правам:"},
        {"SEE_ALSO_PAGE_TAB", "Общие"},
        {"SEE_ALSO_PAGE_MENU", "Смотри также"},
        {"SEE_ALSO_PAGE_NAME", "Страница 'Смотри также'"},
        {"SEE_ALSO_PAGE_DESCRIPTION", "Отображение родственных объектов для объекта"},
        {"SEE_ALSO", "Смотри &также:"},
        {"OOU_IDENTIFICATION_PAGE_TAB", "Общие"},
        {"OOU_IDENTIFICATION_PAGE_MENU", "Идентификация"},
        {"OOU_IDENTIFICATION_PAGE_NAME", "Идентификация"},
        {"OOU_IDENTIFICATION_PAGE_DESCRIPTION", "Страница 'Идентификация' объектов 'Организация' и 'Подразделение'"},
        {"OTHER_NAME", "Другое &имя:"},
        {"LOCATION", "&Расположение:"},
        {"TELEPHONE", "&Телефон:"},
        {"FAX_NUMBER", "Номер ф&акса:"},
        {"DESCRIPTION", "&Описание:"},
        {"DESCRIPTION_PROTOTYPE_STRING", "Значение строки прототипа описания"},
        {"INTRUDER_DETECTION_PAGE_TAB", "Общие"},
        {"INTRUDER_DETECTION_PAGE_MENU", "Обнаружение нарушителя"},
        {"INTRUDER_DETECTION_PAGE_NAME", "Обнаружение нарушителя"},
        {"INTRUDER_DETECTION_PAGE_DESCRIPTION", "Страница 'Обнаружение нарушителя' объектов 'Организация' и 'Подразделение'"},
        {"DETECT_INTRUDERS", "&Обнаружение нарушителей"},
        {"INTRUDER_DETECTION_LIMITS", "Пределы обнаружения нарушителей"},
        {"INCORRECT_LOGIN_ATTEMPTS", "&Попытки неверных регистраций:"},
        {"INTRUDER_ATTEMPT_RESET_INTERVAL", "&Интервал сброса попыток нарушителя:"},
        {"INTRUDER_LOCKOUT_RESET_INTERVAL", "Интервал сброса &блокировки нарушителя"},
        {"LOCK_ACCOUNT_AFTER_DETECTION", "Заблокировать у&четную запись при обнаружении нарушителя"},
        {"INTRUDER_DAYS", "Дни:"},
        {"INTRUDER_HOURS", "Часы:"},
        {"INTRUDER_MINUTES","Mинуты:"},
        {"LOGIN_RESTRICTIONS_PAGE_TAB", "Ограничения"},
        {"LOGIN_RESTRICTIONS_PAGE_MENU", "Ограничения регистрации"},
        {"LOGIN_RESTRICTIONS_PAGE_NAME", "Ограничения регистрации"},
        {"LOGIN_RESTRICTIONS_PAGE_DESCRIPTION", "Страница 'Ограничения регистрации' объекта 'Пользователь'"},
        {"ACCOUNT_DISABLED", "Учетная запись &запрещена"},
        {"ACCOUNT_HAS_EXPIRATION", "Срок действия уче&тной записи ограничен"},
        {"EXPIRATION_TIME", "Дата и &время истечения срока действия учетной записи:"},
        {"LIMIT_CONNECTIONS", "&Ограничение числа одновременных соединений"},
        {"MAX_CONNECTIONS", "&Максимум соединений:"},
        {"LAST_LOGIN", "Последняя регистрация:"},
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "Ограничения"},
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "Ограничения адреса"},
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME", "Ограничения на сетевой адрес"},
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION", "Страница 'Ограничения сетевого адреса' объекта 'Пользователь'"},
        {"NETWORK_ADDRESS_RESTRICTIONS", "Ограничения сетевого &адреса:"},
        {"NETWORK_ADDRESS", "С&етевой адрес:"},
        {"NETWORK_ADDRESS_PAGE_TAB", "Адрес"},
        {"NETWORK_ADDRESS_PAGE_MENU", "Сетевой адрес"},
        {"NETWORK_ADDRESS_PAGE_NAME", "Сетевой адрес"},
        {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Страница 'Сетевой адрес' объекта Компьютер"},
        {"INVALID_ENTRY_ERROR",  "Обнаружен неверный элемент. Возможно, отображены неполные данные."},
        {"CAN_ONLY_ADD_SELF", "Вы имеете права только для добавления собственного объекта 'Пользователь'. Добавить Ваш объект 'Пользователь' в список?"},
        {"SELF_EXISTS", "Вы имеете права только для добавления собственного объекта 'Пользователь'. Ваш объект 'Пользователь' уже есть в списке."},
        {"ADD_FAILED", "Произошла неожиданная ошибка.\nВозможно, некоторые элементы не были успешно добавлены."},
        {"SOME_NOT_ADDED", "Возможно, некоторые элементы не были добавлены в список."},
        {"DATA_NOT_SAVED", "Возможно, некоторые данные были неправильно сохранены."},
        {"DELETE_PROPERTY_MSG", "Вы уверены, что хотите удалить?"},
        {"CAN_ONLY_DELETE_SELF", "Вы имеете права только для удаления собственного объекта 'Пользователь'."},
        {"PROFILE_NOT_ADDED", "Профиль не был добавлен."},
        {"INVALID_PROFILE", "Введен неверный объект 'Профиль'.\nВведите действительный объект 'Профиль'."},
        {"INVALID_DATE_OR_TIME", "Введенные время или дата неверны."},        
        {"OPERATION_VETOED",  "Данная операция запрещена другим подключаемым модулем.\nВозможно, некоторые взаимосвязи установлены некорректно."},
        {"RELATIONS_NOT_CORRECT", "Возможно, некоторые взаимосвязи между добавленными или удаленными объектами\nнекорректны и должны быть установлены вручную."},
        {"READ_RIGHTS_PROFILE_SCRIPT", "У пользователя нет права 'Чтение' на процедуру регистрации 'Профиля'. Необходимо дать пользователю право 'Чтение' для выполнения процедуры регистрации 'Профиля'. Вы хотите сохранить назначение 'Профиля'?"},
        {"CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object."},
        {"CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}"},
        {"CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}"},
        {"RIGHT_PANEL_WIDTH", new Integer(350)},
        {"RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"DESCRIPTION_HEIGHT", new Integer(50)},
        {"BUTTON_WIDTH", new Integer(84)},
        {"BUTTON_HEIGHT", new Integer(24)},
        {"NOTE_PANEL_WIDTH", new Integer(450)},
        {"NOTE_PANEL_HEIGHT", new Integer(70)}
     };

    /**
     * Returns the static table itself, with no copy, so every call yields the same array.
     * ListResourceBundle calls this when it first needs the lookup map and keeps the map it
     * builds. Changes made to the array after that point therefore do not reach lookups on the
     * same bundle instance. The order of rows does not affect lookup, since entries are found by
     * key.
     */
    public Object[][] getContents() {
        return contents;
    }
}
