/*
 * Supplies the Russian text for the snapins' user interface: labels, tooltips, dialog titles,
 * confirmations, errors and progress messages for deleting, renaming, moving and cloning objects,
 * plus names and descriptions of several plug-in modules. Java's ResourceBundle loader picks this
 * class by its _ru suffix when the Russian locale is asked for under the SnapinsResourceBundle
 * base name. Callers then fetch values by key. The class keeps no state of its own beyond one
 * static table that getContents hands to the ListResourceBundle machinery.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the key/value rows from getContents into its lookup map the first time
 * a key is needed, and later lookups reuse that map. A key absent here is looked up in the parent
 * bundle, if the loader has set one. If none has a match, getString throws
 * MissingResourceException.
 */
public class SnapinsResourceBundle_ru extends ListResourceBundle
{
    static private final Object[][] contents = {
        {"YES","Да"},
        {"NO","Нет"},
        /** General buttons */
        {"OK","ОК"},
        {"CANCEL","Отмена"},
        {"HELP","&Справка"},
        {"ERROR","Ошибка"},
        /** Delete */
        {"CONFIRM_MSG","Вы действительно хотите удалить объект?"},
        {"CONFIRM_MSG_PLURAL","Вы действительно хотите удалить объекты?"},
        {"DEL_OBJECT_TITLE","Удалить"},
        {"INCORRECT_RIGHTS", "Сбой при удалении. Для удаления объекта Вы должны иметь право 'Удаление' на объект."},
        {"SUBORDINATES", "Сбой при удалении. Контейнер еще содержит подчиненные объекты."},
        {"OP_SUCCESS", "Объект удален"},
        {"LOGIN_FAILED", "Сбой при регистрации."},
        /** Delete Snapin */
        {"DEL_SNAPIN_LABEL","&Удаление объекта NDS"},
        {"DEL_SNAPIN_TOOLTIP","Удаление объекта"},
        {"DEL_SNAPIN_NAME","Удаление объекта"},
        {"DEL_SNAPIN_DESC","Удаление объектов"},
        {"DEL_SNAPIN_ALIAS","Удаление объектов 'Псевдоним' не поддерживается."},
        {"DEL_SNAPIN_PARTITION","Невозможно удалить объект, поскольку это корень раздела. Раздел должен быть объединен с родительским разделом перед удалением контейнера."},
        {"DEL_SNAPIN_SERVER","Удалить следующий сервер?\nЭто может занять несколько минут в зависимости от Вашего дерева."},
        {"DEL_SNAPIN_NOT_COMPLETED","Невозможно удалить один или несколько выбранных объектов."},
        {"DEL_SNAPIN_SUBORDINATES_PATTERN", "{0} имеет подчиненные объекты. Невозможно удалить объект."},
        {"DEL_SNAPIN_SERVER_UP", "Невозможно удалить сервер, пока он загружен."},
        {"DEL_SNAPIN_ERROR_PATTERN", "Невозможно удалить объект \"{0}\".\nПродолжить попытку и удалить оставшиеся выбранные объекты?"},
        {"DEL_SNAPIN_SINGLE_PATTERN", "Невозможно удалить объект \"{0}\"."},
        {"DEL_DIALOG_TITLE", "Удаление сервера"},
        {"DEL_DIALOG_INVALID_NAME", "Введено неверное имя."},
	{"DEL_NSOBJ_VETOED", "Удаление объекта было запрещено."},
        /** Delete Progress Bar */
        {"DEL_PROGRESS_TITLE","Процесс удаления"},
        {"DEL_PROGRESS_UPDATING","Удаление: "},
        {"DEL_PROGRESS_UPDATE_COUNT","Удалено объектов: {0} из {1}."},
        /** Move Progress Bar */
        {"MOVE_PROGRESS_TITLE","Выполнение переноса"},
        {"MOVE_PROGRESS_UPDATING","Перенос: "},
        {"MOVE_PROGRESS_UPDATE_COUNT","Перенесено объектов: {0} из {1}."},
        /** Rename Snapin */
        {"REN_OBJECT_TITLE","Переименовать"},
        {"REN_SNAPIN_LABEL","Пере&именовать..."},
        {"REN_SNAPIN_NAME","Переименование объекта"},
        {"REN_SNAPIN_DESC","Переименование объектов"},
        {"REN_SNAPIN_RIGHTS","Сбой при переименовании. Для переименования объекта Вы должны иметь право на объект  'Переименование'."},
        {"REN_OBJ_NAME","&Новое имя:"},
        {"REN_OBJ_SAVE","Сохранить с&тарое имя"},
        {"REN_OBJ_ALIAS","Со&здать псевдоним вместо переименованного контейнера"},
       	{"REN_OBJ_EXISTS","Невозможно переименовать объект, так как объект с таким именем уже существует."},
        {"REN_OBJ_INVALID_NAME","Введено неверное имя."},
	{"REN_NSOBJ_VETOED", "Переименование объекта было запрещено."},
	{"CREATE_ALIAS_VETOED", "Создание объекта 'Псевдоним' было запрещено."},
	{"UPDATE_NSOBJ_VETOED", "Обновление объекта было запрещено."},
        {"CREATE_ALIAS_ERROR_PATTERN", "Объект \"{0}\" перенесен, но его псевдоним создать невозможно, так как еще выполняется синхронизация Каталога."},
	/** Move Snapin */
        {"MOVE_SNAPIN_TITLE","Переместить"},
        {"MOVE_SNAPIN_LABEL","Перенес&ти..."},
        {"MOVE_SNAPIN_NAME","Перенос объекта"},
        {"MOVE_SNAPIN_DESC","Перенос объектов"},
        {"MOVE_SNAPIN_MNEMONIC","&Перенести"},
        {"MOVE_SNAPIN_RIGHTS","Сбой при переносе. Для переноса объекта Вы должны иметь права переноса объекта."},
        {"MOVE_SNAPIN_CONTAINER","Вы можете перенести только конечные объекты."},
        {"MOVE_OBJ_FROM","&Из:"},
        {"MOVE_OBJ_DESTINATION","&В:"},
        {"MOVE_OBJ_ALIAS","Созд&ать псевдоним для всех перемещаемых объектов"},
        {"MOVE_OBJ_CONTAINER_ALIAS","С&оздать псевдоним данного контейнера"},
        {"MOVE_OBJ_CANT_ALIAS","Псевдоним для одного или нескольких объектов не был создан, так как они не могут иметь псевдонимов."},
        {"MOVE_OBJ_EXISTS_PATTERN","Невозможно перенести объект \"{0}\", так как объект с таким именем в целевом контейнере уже существует."},
        {"MOVE_OBJ_CONT_PATTERN","Целевой контейнер {0}%s не может содержать исходный объект {1}, поскольку объекты класса {2} не могут содержать объекты класса {3}."},
        {"MOVE_OBJ_CONTAINER","Примечание. Вы можете перемещать только контейнерные объекты, являющиеся разделами. Для создания раздела используйте режим просмотра разделов и реплик."},
        {"MOVE_OBJ_CONTAINER_CHOICE","Примечание. Вы можете перемещать только контейнерные объекты, являющиеся разделами. Для создания раздела используйте режим просмотра разделов и реплик. Продолжить перенос?"},
        {"MOVE_OBJ_CONTAINER_CHOICE_PATTERN","Невозможно перенести контейнер \"{0}\", поскольку он не является разделом. Для создания раздела используйте режим просмотра разделов и реплик. Вы хотите продолжить?"},
        {"MOVE_NSOBJ_VETOED", "Перемещение объекта было запрещено."},
        {"CLONE_USER_NEW_NAME_LABEL", "Имя к&лона:"},
	{"CLONE_USER_CONTEXT_LABEL", "&Расположение клона:"},
        {"CLONE_USER_ORG_NAME_LABEL", "Пользователь для клонирования:"},
        {"CLONE_USER_AGAIN", "&Клонировать еще раз"},
        {"CLONE_USER_ADDITIONAL_PROPS", "&Задать дополнительные свойства"},
        {"CLONE_USER_CREATE_HOME_DIR", "Создать &личный каталог"},
        {"CLONE_USER_HOME_DIR_PATH_LABEL", "&Путь:"},
        {"CLONE_USER_HOME_DIR_NAME_LABEL", "Им&я каталога:"},
        {"phl1", "Подключаемый модуль страницы 'Локатор хостов'"},
        {"phl2", "Подключаемый сервисный модуль, который очищает кэш NSObject при нажатии кнопок 'ОК' или 'Отмена' в MPEC."},
        {"PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
        {"PAGE_EVENT_SNAPIN_DESCRIPTION", "Отслеживание событий, сформированных страницами, и соответствующая их обработка"},
        {"GET_ACLS_ERROR", "Невозможно прочитать ACL для выбранного объекта."},
        {"GET_DETAILS_ERROR", "Невозможно прочитать информацию для выбранного объекта.\nНекоторые страницы могут быть недоступны."},
        {"GET_EFFECTIVE_RIGHTS_ERROR", "Невозможно прочитать действующие права выбранного объекта."},
        {"GET_RIGHTS_ERROR", "Невозможно прочитать Ваши права на выбранный объект.\nНекоторые страницы могут быть недоступны."},
        {"UPDATE_ERROR", "Произошла ошибка при записи изменений в NDS.\nВозможно, некоторые данные не записаны."},
        {"UPDATE_VETOED", "Другой подключаемый модуль запретил выполненные Вами изменения.\nВозможно, некоторая или вся информация не записаны в NDS."},
        {"NO_ACL_READ_RIGHTS", "Вы не имеете прав для чтения ACL на данный объект.\nСтраницы наследуемых прав и опекунов данного объекта не будут отображены."},
        {"phs1", "Подключаемый сервисный модуль резервирования места"},
        {"phs2", "Подключаемый сервисный модуль, создающий резервы места по умолчанию для пространств имен Novell."},
	{"n1", "NDS"},
        {"ts1", "Мой сервер"},
        {"tc1", "Компьютер"},
       	{"ldapns", "LDAP"},
        {"vol", "T\u043e\u043c\u0430"},
        {"ts2", "Ярлыки"},
    };

    /**
     * Returns the shared static table itself. ListResourceBundle calls this while it builds its
     * lookup map, and after that it answers from the map.
     */
    public Object [][] getContents() {
        return contents;
    }
}
