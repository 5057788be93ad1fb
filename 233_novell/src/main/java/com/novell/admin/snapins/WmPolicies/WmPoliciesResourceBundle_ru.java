/*
 * Supplies Russian display text for the workstation-manager policy snap-in as a
 * ListResourceBundle. The single static key/value table is handed to the library through
 * getContents, and ResourceBundle.getBundle picks this class by its _ru suffix when the requested
 * locale is Russian. Lookups go through the inherited getString or getObject, which check this
 * table first and fall back to the parent bundle for any key absent here. Most values are strings,
 * two are Integer sizes, and the first few entries keep their English text.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus "_ru", because getBundle finds locale
 * variants by that naming rule; if either name changes, lookups quietly fall back to the base
 * bundle. getBundle creates the instance by reflection, so the class must stay public and keep the
 * implicit public no-argument constructor.
 */
public class WmPoliciesResourceBundle_ru extends ListResourceBundle{

   public void vcInit(){};

   /**
    * Returns the shared static table itself, not a copy. ListResourceBundle calls this the first
    * time it needs a key and loads every pair into its own lookup map. The array is therefore read
    * once per bundle instance, and pairs are matched by key, not by their position.
    */
   public Object[][] getContents(){
      return contents;
   }
   /**
    * Each row is a two-element {key, value} pair. Keys are case-sensitive strings that callers
    * must spell exactly, and a null key or value would make the library's load throw
    * NullPointerException. If a key appeared twice, the later row would replace the earlier one in
    * the lookup map. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects (350 and 20), so they must be
    * read with getObject and a cast; getString on either one throws ClassCastException.
    */
   static private final Object[][] contents= {

               { "zenwmGroupPolicy",                    "Windows 2000 Group Policy" },
               { "User Extensible Policies",            "User Extensible Policies" },
               { "Computer Extensible Policies",        "Computer Extensible Policies" },
               { "Extensible Policies",                 "Extensible Policies" },
               { "ERROR",                               "Ошибка" },

               { "WM_POLICIES_PAGE",                    "Политики менеджера рабочей станции" },
               { "WM_POLICIES_PAGE_DESCRIPTION",        "Политики для управления настольными системами" },
               { "WM_POLICIES_MENU",                    "Политики" },
               { "WM_GROUP_POLICIES_MENU",              "Политики групп Windows 2000" },
               { "WM_USER_EXT_POLICIES_MENU",           "Расширяемые политики пользователя" },
               { "WM_WKSTN_EXT_POLICIES_MENU",          "Расширяемые политики компьютера" },
               { "WM_EXTENSIBLE_POLICIES_MENU",         "Расширяемые политики" },
               { "IMPORT_FILES_BUTTON",                 "Папка и&мпорта Active Directory..." },
               { "IMPORT_CAPTION",                      "Папка импорта Active Directory" },
               { "IMPORT_FOLDER",                       "Папка имп&орта" },
               { "BAD_PATH_MSG",                        "Ошибка: укажите путь к Active Directory и путь к политике NDS" },
               { "SUCCESSFUL_IMPORT_MSG",               "Файлы политики успешно импортированы." },
               { "UNSUCCESSFUL_IMPORT_MSG",             "Ошибка:  файлы политики не импортированы.  Проверьте исходный и целевой каталоги." },
               { "LAUNCH_EDIT_BUTTON",                  "Р&едактирование политик..." },
               { "FILE_COPY_MSG",                       "В указанной папке все существующие политики будут перезаписаны.  Продолжить?" },
               { "POLICY_PATH_LABEL",                   "Се&тевое местоположение существующих/новых политик группы" },
               { "POLICY_PATH_AD",                      "Целевое местоположение мигрированных политик группы:" },
               { "GROUP_POLICIES",                      "Управление политиками группы" },
               { "POLICY_ADIMPORT_LABEL",               "Миграция политики группы Active Directory" },
               { "POLICY_ADPATH_LABEL",                 "Ис&ходное местоположение политик Active Directory:" },
               { "POLICY_ADPATH_DESTINATION",           "Укажите местоположение каталога для политики в NDS" },
               { "WRONG_OS_TITLE",                      "Неверная операционная система" },
               { "WRONG_OS_ERROR",                      "Вы должны запустить редактор политик групп с рабочей станции или сервера Windows 2000." },



               { "COPY_WARNING_MESSAGE1",               "Указанный текущий каталог:" },
               { "COPY_WARNING_MESSAGE2",               "будет содержать все файлы, удаленные из каталога для текущей политики группы. Продолжить?" },
               { "COPY_WARNING_TITLE",                  "Предупреждение копирования политики" },
               { "BROWSE_BUTTON",                       "..." },
               { "AD_BROWSE_TITLE",                     "Выбор папки Active Directory" },
               { "NDS_BROWSE_TITLE",                    "Выберите целевую папку политик" },
               { "LEAVE_POLICIES",                      "По&литики группы остаются действующими при разрегистрации пользователя" },
               { "APPLY_SECURITY_POLICIES",             "Приме&нение параметров защиты" },

               { "TEXT_WIDTH",                          new Integer( 350 ) },
               { "TEXT_HEIGHT",                         new Integer( 20 ) },
               { "ADD",                                 "&Добавить..." },
               { "ADM_LABEL",                           "Файлы ADM:" },
               { "POLICY_LABEL",                        "Политики:" },
               { "REMOVE",                              "У&далить" },
               { "OK",                                  "\u041e\u041a" },
               { "CANCEL",                              "О&тмена" },
               { "SHOW",                                "&Показать" },
               { "SHOW_CONTENTS",                       "Отображение содержимого" },
               { "TYPE_ADD_ITEM",                       "Введите элемент для добавления:" },
               { "ADD_ITEM",                            "Добавление элемента" },
               { "NAME_TO_BE_ADDED",                    "Введите имя элемента для" },
               { "VALUE_TO_BE_ADDED",                   "Введите значение элемента для" },
               { "TO_BE_ADDED2",                        "добавления:" },
               { "VALUE_NAME",                          "Имя значения" },
               { "VALUE_DATA",                          "Значение" },
               { "NO_ADM_SELECTED",                     "Не выбрано ни одного файла ADM..." },
               { "INVALID_FILE",                        "Неверный файл" },
               { "INVALID_ADM_FILE",                    "Невозможно найти выбранный файл ADM, или он неверен.\nУдалить этот файл из списка?" },
               { "REMOVE_ITEMS",                        "Удаление элементов" },
               { "CONFIRM_DELETE",                      "Вы хотите удалить все элементы из данного списка?" },



               { "Snapin-Collection-Name",
               "Подключаемый модуль политики менеджера рабочей станции Examplesoft"  },

               { "Snapin-Collection-Description",
               "Подключаемые модули для управления расширяемыми политиками и политиками групп Windows 2000"},

               { "Snapin-Collection-Copyright", "Авторские права (c) 2000 Examplesoft, Inc. Все права защищены." },

               { "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },

               { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000" },

               { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},

               { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
                                                                      };
}
