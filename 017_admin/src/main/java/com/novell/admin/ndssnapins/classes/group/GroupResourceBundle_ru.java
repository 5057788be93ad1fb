/*
 * Supplies the Russian-locale texts and layout values for the group-object screens: creating a
 * group, its identification page and its file-rights page. The single table holds key/value pairs,
 * and ListResourceBundle reads it through getContents the first time a key is looked up.
 * ResourceBundle.getBundle chooses this class by its _ru suffix when the requested locale is
 * Russian. Any key that is not in this table falls back to the parent bundle for the same base
 * name.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

// ------------------------------------------------------------------------
// DESCRIPTION: Russian language resources for user interface elements
// used in group classes
// ------------------------------------------------------------------------

public class GroupResourceBundle_ru extends ListResourceBundle {

  /**
   * Each row is a key followed by its value. Most values are Strings, but the last four are an
   * Integer or a Font, so callers must read them with getObject and cast them. getString on those
   * keys throws ClassCastException. ListResourceBundle copies the rows into a map, so a key listed
   * twice keeps only its later value. A null key or value makes the first lookup throw
   * NullPointerException. The Integer and Font objects are built once, when the class is
   * initialised, and every caller shares them.
   */
  static final private Object[][] contents = {

    /**
     *   Generic Elements 10
     */
    { "CANCEL" , "Отмена" },
    { "CLOSE"  , "Закрыть" },
    { "CREATE" , "Создание" },
    { "ERROR", "Ошибка" },
    { "DEFINE_ADDITIONAL_P" , "Задать дополнительные свойства" },
    { "HELP"  , "Справка" },
    { "OK" , "ОК" },
    { "EDIT", "Правка" },
    { "DELETE" , "Удалить" },
    { "ADD", "Добавить" },

    /**
     *   Messages 4
     */
    { "INFORMATION" , "Информация" },
    { "OP_SUCCESS" , "Операция успешна." },
    { "DATA_NOT_SAVED" , "Возможно, некоторые данные были неправильно сохранены." },
    { "LOGIN_FAILED" , "Сбой при регистрации" },
    
    /**
     *   Group Create Dialog 16
     */
    { "CRT_SNAPIN_LABEL"    , "&Группа..." },
    { "CRT_SNAPIN_TOOLTIP"    , "Новая группа" },
    { "CRT_SNAPIN_NAME" , "Создание объекта Группа" },
    { "CRT_SNAPIN_DESC"     , "Создание группы" },
    { "CRT_SNAPIN_MNEMONIC"     , "G" },    
    { "CRT_SNAPIN_RIGHTS" , "Невозможно создать объект. Вы должны иметь права добавления для создания объекта." },

    { "CREATE_GROUP_TITLE" , "Новая группа"},
    { "GROUP_NAME" , "Имя группы:"},
    { "CREATE_ANOTHER_GROUP" , "Создать еще одну группу"},
    { "INVALID_CON_FOR_GROUP" , "Объект Группа может быть создан только в контейнерах Организация или Подразделение."},
    { "CRT_GROUP_FAIL" , "Сбой при создании объекта Группа."},       
    { "CRT_GROUP_DLG_FAIL" , "Приложение не может создать окно 'Новая группа'."},
    { "CREATE_GROUP_HELP" , "Справка по новой группе"},
    { "CREATE_NSOBJ_VETOED" , "Создание объекта было запрещено."},
    { "CREATE_COMP_FAILED" , "Сбой при создании значения компонента."},
    { "OBJ_ALREADY_EXISTS" , "Объект с этим именем уже существует. Укажите другое имя."},

    // Local abbreviations for reference to general terms on screen
    { "DESCRIPTION" , "&Описание:" },
    { "OTHER_NAME" , "Другое &имя:" },
    { "OWNER" , "В&ладелец:         " },
    { "LOCATION" , "&Расположение:" },
    { "DEPARTMENT" , "О&тдел:" },
    { "ORGANIZATION" , "Орг&анизация:" },

    { "ID_PAGE_TAB" , "Общие" },
    { "ID_PAGE_MENU" , "Идентификация" },
    { "ID_PAGE_NAME" , "Страница 'Идентификация' объекта 'Группа'" },
    { "ID_PAGE_DESCRIPTION" , "Отображение описания и другой идентификационной информации для группы" },
    { "ADD_SELF" , "Вы имеете права только на добавление собственного объекта Пользователь.\nВы хотите добавить себя в список?" },
    { "SELF_EXISTS" , "Вы имеете права только на добавление собственного объекта Пользователь.\nВаш объект Пользователь уже есть в списке." },
    { "INVALID_OWNER_DN" , "\"{0}\" является неверным элементом для владельца.\nОбъект не существует либо не принадлежит к типу \"Пользователь\"."},
    
    { "DESCRIPTION_PROTOTYPE_STRING" , "Значение строки прототипа описания" },        
    
    // Local abbreviations for reference in filer
    { "VOLUMES", "Tома" },
    { "FIND", "Поиск" },
    { "SHOW", "Показать" },
    { "HIDE",  "Скрыть" },
    { "FILES_AND_DIR", "Файлы и каталоги" },
    { "TYPE", "Тип" },
    { "VOLUME_NAME", "Имя тома" },
    { "FILE_OR_DIR", "Имя файла или каталога" },
    { "PATH", "Путь" },
    { "RIGHTS", "Права" },
     
    { "SUPERVISOR", "Супервизор" },
    { "FILE_SCAN", "Просмотр файлов" },
    { "READ", "Чтение" },
    { "ERASE", "Удаление" },
    { "ACCESS_CONTROL", "Управление доступом" },
    { "WRITE",  "Запись" },
    { "MODIFY", "Изменение" },
    { "EFFECTIVE_RIGHTS", "Действующие права" },

    { "RIGHTS_PAGE_TAB" , "Права на файл" },
    { "RIGHTS_PAGE_MENU" , "Права на файл" },
    { "RIGHTS_PAGE_NAME" , "Страница 'Права' объекта Группа" },
    { "RIGHTS_PAGE_DESCRIPTION" , "Отображение прав группы" },    

    // General constants 4
    { "RIGHT_PANEL_WIDTH"    , new Integer( 350 ) },  
    { "RIGHT_PANEL_HEIGHT"    ,  new Integer( 20 ) },    
    { "DESCRIPTION_HEIGHT" ,  new Integer( 50 ) },     
    { "DIALOG_FONT" , new Font( "Диалоговое окно" , Font.BOLD, 12 ) }, 
  };

  /**
   *  Implementation method of resource bundle
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself rather than a new one. A caller that changes it
    // would change the table for the whole class loader. ListResourceBundle calls this only once,
    // while it builds its lookup map, so changes made after the first lookup do not reach
    // getObject.
    return contents;
  }

}
