/*
 * Supplies the Russian-language entries of a resource bundle for file and folder operations: menu
 * names and descriptions, dialog titles and labels, confirmation questions, and error texts for
 * rename, new folder, delete, move and copy. Most values are strings, and many hold numbered slots
 * such as {0} and {1} that the caller fills in. A few entries are not text: an image folder path
 * and image file names, an Integer gap, and Dimension sizes for dialogs and images. The class
 * holds no logic beyond handing the fixed key/value table to ListResourceBundle, which builds its
 * lookup from it.
 */
package com.novell.admin.jfssnapins;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Java's ResourceBundle.getBundle picks this class for a Russian locale by the _ru suffix on the
 * bundle's base name. A key missing here is then looked up in the parent bundle for the same base
 * name, if one exists. Being final and stateless, the class cannot be subclassed, and all
 * instances share one table. New keys must be added here under the same name that callers request,
 * or the lookup falls back or fails with MissingResourceException.
 */
public final class Resources_ru
    extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key-to-value lookup, so callers go through
     * getString or getObject rather than this method. It returns the shared static array itself,
     * not a copy, so code that changed the returned rows would change the table for every
     * instance. Each row must hold exactly a String key and a non-null value, because
     * ListResourceBundle throws NullPointerException on a null key or value.
     */
    public Object[][] getContents()
    {
        // The rows are fixed when the class loads, so every call returns the same entries in the
        // same order.
        return contents;
    }

    /**
     * Each row is a key followed by its value. String rows are read with getString. The BORDER_GAP
     * Integer and the Dimension rows must be read with getObject and cast, because getString would
     * throw ClassCastException on them. Each Dimension gives width then height: NAME_DLG_SIZE is
     * 350 wide and 145 high, and the copy, move and delete dialogs are all 500 by 185. IMAGE_PATH
     * ends in a slash, so an image name such as Delete.gif can be joined to it with no separator.
     * Under java.text.MessageFormat, text between single quotes prints literally and the quote
     * marks themselves are dropped.
     */
    static private final Object[][] contents =
    {
        {"NAMING_FAILURE", "Сбой при именовании"},
        {"INVALID_PATTERN", "{0} является неверным символом.\n\nПовторите данную операцию с допустимым именем файла."},
        {"CANT_MOVE_SAME_PLACE", "Невозможно перенести файл в то же место, где он находится сейчас."},
        {"NEW_FAILURE_VETO_MSG", "Сбой при создании новой папки, поскольку другой подключаемый модуль обращается к ней."},
        {"FILE_SNAPIN_LOCATION", "Файл"},
         {"NEW_SNAPIN_LOCATION", "Файл"},
        {"NEW_SNAPIN_SUB_LOCATION", "Новый"},
        {"EDIT_SNAPIN_LOCATION", "Правка"},
        {"VIEW_SNAPIN_LOCATION", "Просм"},
        {"CANCEL", "Отмена"},
        {"OK", "ОК"},
        {"HELP", "Справка"},
        {"DISPLAY_DESC", "Подключаемые модули меню для пространства имен Java FileSystem"},
        {"EXTEND_DESC", "Объединение LocalVolumesNamespace в Java FileSystem Namespace"},

        {"DISPLAY_NAME", "Подключаемый модуль отображения Java FileSystem"},
        {"EXTEND_NAME", "Расширенный дочерний подключаемый модуль Java FileSystem"},

        {"FILE_MENU_SNAPIN_NAME", "Подключаемый модуль Java FileSystem меню 'Файл'"},
        {"NEW_MENU_SNAPIN_NAME", "Подключаемый модуль новой папки меню 'Файл'"},
        {"EDIT_MENU_SNAPIN_NAME", "Подключаемый модуль Java FileSystem меню 'Правка'"},
        {"VIEW_MENU_SNAPIN_NAME", "Подключаемый модуль Java FileSystem меню 'Вид'"},
        {"POPUP_MENU_SNAPIN_NAME", "Подключаемый модуль всплывающего меню Java FileSystem"},
        {"FILE_MENU_SNAPIN_DESC", "Элементы меню 'Файл' Java FileSystem"},
        {"NEW_MENU_SNAPIN_DESC", "Элементы меню 'Новая папка' Java FileSystem"},
        {"EDIT_MENU_SNAPIN_DESC", "Элементы меню 'Правка' Java FileSystem"},
        {"VIEW_MENU_SNAPIN_DESC", "Элементы меню 'Вид' Java FileSystem"},
        {"POPUP_MENU_SNAPIN_DESC", "Элементы всплывающего меню Java FileSystem"},
        {"RENAME_TITLE", "Переименовать"},
        {"RENAME_LABEL", "Новое имя:"},
        {"STOP_OPERATION", "Останов операции"},
        {"ARE_YOU_SURE_MSG", "Вы уверены, что хотите остановить данную операцию?"},
        {"RENAME_FAILURE", "Сбой при переименовании"},
        {"RENAME_FAILURE_UNKNOWN_FILE_MSG", "Сбой при переименовании по неизвестной причине.\n\nВозможно, у Вас нет прав для переименования или Вы используете этот файл из другого приложения."},
        {"RENAME_FAILURE_UNKNOWN_FOLDER_MSG", "Сбой при переименовании по неизвестной причине.\n\nВозможно, у Вас нет прав для переименования или Вы используете этот файл из другого приложения."},
        {"RENAME_FAILURE_VETO_FILE_MSG", "Сбой при переименовании. Данный файл используется другим подключаемым модулем."},
        {"RENAME_FAILURE_VETO_FOLDER_MSG", "Сбой при переименовании. Данная папка используется другим подключаемым модулем."},
        {"RENAME_FAILURE_ALREADY_EXISTS", "Сбой при переименовании. Объект с таким именем уже существует в этом месте. (Примечание: имена не зависят от регистра.)"},
        {"NAME_FAILURE", "Сбой новой папки"},
        {"NEW_FAILURE_UNKNOWN_MSG", "Сбой при создании новой папки по неизвестной причине.\n\nВозможно, у Вас нет прав для создания новой папки."},
        {"NEW_FAILURE_ALREADY_EXISTS", "Сбой при создании новой папки. Объект с таким именем уже существует в этом месте. (Примечание: имена не зависят от регистра.)"},
        {"CANT_MOVE_FILE", "Попытка перенести файл с именем  \"{0}\"  в папку на  \"{1}\",  где такое имя уже есть.\n\nФайл не будет перенесен."},
        {"CANT_MOVE_FOLDER", "Попытка перенести папку с именем  \"{0}\"  в файл на  \"{1}\",  где такое имя уже есть.\n\nПапка не будет перенесена.\n"},
        {"CANT_COPY_FILE", "Попытка скопировать файл с именем  \"{0}\"  в папку на  \"{1}\", где такое имя уже есть.\n\nДанный файл не будет скопирован.\n"},
        {"CANT_COPY_FOLDER", "Попытка скопировать папку с именем  \"{0}\"  в файл на  \"{1}\", где такое имя уже есть.\n\nПапка не будет скопирована.\n"},
        {"CUT", "Вырезать"},
        {"COPY", "Копировать"},
        {"PASTE", "Вставить"},
        {"JFS_EDITMENU_SNAPIN", "Подключаемый модуль меню 'Правка' Java FileSystem"},
        {"EDIT", "Правка..."},
        {"REFRESH", "Обновить"},
        {"DELETE", "Удалить"},
        {"RENAME", "Переименовать..."},
        {"NEW_FOLDER", "Папка..."},
        {"POPUP_NEW_FOLDER", "Новая папка..."},
        {"DELETE_READONLY_QRY", "Удаление запроса только для чтения"},
        {"READONLY_MSG_PATTERN", "{0} только для чтения - невозможно удалить."},
        {"TRANSACTIONAL_MSG_PATTERN", "{0} имеет атрибут 'Транзакционный' - невозможно удалить."},
        {"TRANSACTIONAL_RENAME_MSG_PATTERN", "{0} имеет атрибут 'Транзакционный' - невозможно переименовать."},
		{"TRANSACTIONAL_MOVE_MSG_PATTERN", "{0} имеет атрибут 'Транзакционный' - невозможно перенести."},
        {"COPYOVER_FILE_MSG_PATTERN", "Файл с именем  \"{0}\"  уже существует.\n\nВы хотите перезаписать данный файл?"},
        {"MOVEOVER_FOLDER_MSG_PATTERN", "Папка с именем  \"{0}\"  уже существует.\n\nВы хотите при совпадении имен перезаписать все существующие файлы?"},
        {"COPYOVER_FOLDER_MSG_PATTERN", "Папка с именем  \"{0}\"  уже существует.\n\nВы хотите при совпадении имен перезаписать все существующие файлы?"},
        {"DUPLICATE_FILE", "Повторяющийся файл"},
        {"DUPLICATE_FOLDER", "Повторяющаяся папка"},
        {"IMAGE_PATH", "/com/novell/admin/jfssnapins/images/"},
        {"COPYING", "Копирование..."},
        {"MOVING", "Перенос..."},
        {"DELETING", "Удаление..."},
        {"DELETE_IMAGE", "Delete.gif"},
        {"MOVE_IMAGE", "Move.gif"},
        {"COPY_IMAGE", "Copy.gif"},
        {"TO_PATTERN", "Кому: {0}"},
        {"DELETE_FROM_PATTERN", "Из: {0}"},
        {"NEW_TITLE", "Новая папка"},
        {"NEW_LABEL", "Имя новой папки:"},
        {"SELECTION_FAILED", "Сбой при восстановлении выбора"},
        {"DELETION_FAILURES", "Сбои при удалении"},
        {"DELETION_FAILURE", "Сбой при удалении"},
        {"MOVE_FAILURES", "Сбои при переносе"},
        {"MOVE_FAILURE", "Сбой при переносе"},
        {"COPY_FAILURES", "Сбои при копировании"},
        {"COPY_FAILURE", "Сбой при копировании"},
        {"FILE_MULTI_VETO_DELETE_ERR_PATTERN", "Сбой при удалении следующего количества файлов: {0}. Другой подключаемый модуль использует их."},
        {"FILE_SINGLE_VETO_DELETE_ERR_PATTERN", "Сбой при удалении {0} файла. Другой подключаемый модуль использует его."},
        {"FILE_SOLE_VETO_DELETE_ERR_PATTERN", "Сбой при удалении файла. Другой подключаемый модуль использует его."},
        {"FOLDER_MULTI_VETO_DELETE_ERR_PATTERN", "Сбой при удалении следующего количества папок: {0}. Другой подключаемый модуль использует их."},
        {"FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN", "Сбой при удалении {0} папки. Другой подключаемый модуль использует ее."},
        {"FOLDER_SOLE_VETO_DELETE_ERR_PATTERN", "Сбой при удалении данной папки. Другой подключаемый модуль использует ее."},
        {"FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "Сбой по неизвестной причине при удалении следующего количества файлов: {0}.\n\nВозможно, у Вас нет прав для удаления или Вы используете эти файлы из другого приложения."},
        {"FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "Сбой по неизвестной причине при удалении {0} файла.\n\nВозможно, у Вас нет прав для удаления или Вы используете файл из другого приложения."},
        {"FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "Сбой по неизвестной причине при удалении файла.\n\nВозможно, у Вас нет прав для удаления или Вы используете этот файл из другого приложения."},
        {"FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "Сбой по неизвестной причине при удалении следующего количества папок: {0}.\n\nВозможно, у Вас нет прав для удаления или Вы используете папки из другого приложения."},
        {"FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "Сбой по неизвестной причине при удалении {0} папки.\n\nВозможно, у Вас нет прав для удаления или Вы используете папку из другого приложения."},
        {"FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "Сбой по неизвестной причине при удалении данной папки.\n\nВозможно, у Вас нет прав для удаления или Вы используете эти файлы из другого приложения."},
        {"FILE_MULTI_VETO_MOVE_ERR_PATTERN", "Сбой при переносе следующего количества файлов: {0}. Другой подключаемый модуль использует их."},
        {"FILE_SINGLE_VETO_MOVE_ERR_PATTERN", "Сбой при переносе {0} файла. Другой подключаемый модуль использует его."},
        {"FILE_SOLE_VETO_MOVE_ERR_PATTERN", "Сбой при переносе файла. Другой подключаемый модуль использует его."},
        {"FOLDER_MULTI_VETO_MOVE_ERR_PATTERN", "Сбой при переносе следующего количества папок: {0}. Другой подключаемый модуль использует их."},
        {"FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN", "Сбой при переносе {0} папки. Другой подключаемый модуль использует ее."},
        {"FOLDER_SOLE_VETO_MOVE_ERR_PATTERN", "Сбой при переносе папки. Другой подключаемый модуль использует ее."},
        {"FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "Сбой по неизвестной причине при переносе следующего количества файлов: {0}.\n\nВозможно, у Вас нет прав удаления в папке-источнике или прав записи в папке-назначении или Вы используете эти файлы из другого приложения."},
        {"FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "Сбой при переносе {0} файла.\n\nВозможно, у Вас нет прав удаления в папке-источнике или прав записи в папке-назначении, или Вы используете этот файл из другого приложения."},
        {"FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "Сбой по неизвестной причине при переносе этого файла.\n\nВозможно, у Вас нет прав удаления в папке-источнике или прав записи в папке-назначении, или Вы используете этот файл из другого приложения."},
        {"FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "Сбой по неизвестной причине при переносе следующего количества папок: {0}.\n\nВозможно, у Вас нет прав удаления в папке-источнике или прав записи в папке-назначении или Вы используете эти папки из другого приложения."},
        {"FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "Сбой по неизвестной причине при переносе {0} папки.\n\nВозможно, у Вас нет прав удаления в папке-источнике или прав записи в папке-назначении, или Вы используете эту папку из другого приложения."},
        {"FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "Сбой по неизвестной причине при переносе этой папки.\n\nВозможно, у Вас нет прав удаления в папке-источнике или прав записи в папке-назначении, или Вы используете эту папку из другого приложения."},
        {"FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN", "Сбой по указанным причинам при переносе следующего количества файлов: {0}."},
        {"FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "Сбой при переносе {0} файла по указанным причинам."},
        {"FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN", "Сбой по указанным причинам при переносе данного файла."},
        {"FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN", "Сбой при переносе по указанным причинам следующего количества папок: {0}."},
        {"FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "Сбой по указанным причинам при переносе {0} папки."},
        {"FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN", "Сбой по указанным причинам при переносе данной папки."},
        {"FILE_MULTI_VETO_COPY_ERR_PATTERN", "Сбой при копировании следующего количества файлов: {0}. Невозможно перезаписать существующие файлы с такими же именами, которые используются другим подключаемым модулем."},
        {"FILE_SINGLE_VETO_COPY_ERR_PATTERN", "Сбой при копировании {0} файла. Невозможно перезаписать существующий файл с таким же именем, который используется другим подключаемым модулем."},
        {"FILE_SOLE_VETO_COPY_ERR_PATTERN", "Сбой при копировании данного файла. Невозможно перезаписать существующий файл с таким же именем, который используется другим подключаемым модулем."},
        {"FOLDER_MULTI_VETO_COPY_ERR_PATTERN", "Сбой при копировании следующего количества папок: {0}. Невозможно перезаписать существующие папки с такими же именами, которые используются другим подключаемым модулем."},
        {"FOLDER_SINGLE_VETO_COPY_ERR_PATTERN", "Сбой при копировании {0} папки. Невозможно перезаписать существующую папку с таким же именем, которая используется другим подключаемым модулем."},
        {"FOLDER_SOLE_VETO_COPY_ERR_PATTERN", "Сбой при копировании папки. Невозможно перезаписать существующую папку с тем же именем, которая используется другим подключаемым модулем."},
        {"FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN", "Сбой по неизвестной причине при копировании следующего количества файлов: {0}. Возможно, у Вас нет прав для записи в папку-назначение или файлы используются другим приложением."},
        {"FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "Сбой по неизвестной причине при копировании {0} файла. Возможно, у Вас нет прав для записи в папку-назначение или файл используется другим приложением."},
        {"FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN", "Сбой по неизвестной причине при копировании файла.\n\nВозможно, у Вас нет прав для записи в папку-назначение или файлы используются другим приложением."},
        {"FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN", "Сбой по неизвестной причине при копировании следующего количества папок: {0}. Возможно, у Вас нет прав для записи в папку-назначение или папки используются другим приложением."},
        {"FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "Сбой по неизвестной причине при копировании {0} папки.\n\nВозможно, у Вас нет прав для записи в папку-назначение или папка используется другим приложением."},
        {"FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN", "Сбой по неизвестной причине при копировании данной папки.\n\nВозможно, у Вас нет прав для записи в папку-назначение или папка используется другим приложением."},
        {"FILE_MULTI_DISPLAY_COPY_ERR_PATTERN", "Сбой по указанным причинам при копировании следующего количества файлов: {0}."},
        {"FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN", "Сбой по указанным причинам при копировании {0} файла."},
        {"FILE_SOLE_DISPLAY_COPY_ERR_PATTERN", "Сбой по указанным причинам при копировании файла."},
        {"FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN", "Сбой по указанным причинам при копировании следующего количества папок: {0}."},
        {"FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN", "Сбой по указанным причинам при копировании {0} папки."},
        {"FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN", "Сбой по указанным причинам при копировании данной папки."},
        {"CONFIRM_DELETE", "Вы уверены, что хотите удалить данный объект?"},
        {"CONFIRM_MULTI_DELETE", "Вы уверены, что хотите удалить эти объекты?"},
        {"BORDER_GAP",   new Integer(10)},
        {"NAME_DLG_SIZE", new Dimension(350, 145)},
        {"COPY_DLG_SIZE", new Dimension(500, 185)},
        {"DELETE_DLG_SIZE", new Dimension(500, 185)},
        {"DELETE_IMAGE_SIZE", new Dimension(70, 35)},
        {"MOVE_IMAGE_SIZE", new Dimension(70, 35)},
        {"MOVE_DLG_SIZE", new Dimension(500, 185)},
        {"COPY_IMAGE_SIZE", new Dimension(70, 35)},
    };
}
