/*
 * Supplies the Russian text and a few layout values for the computer snap-in's dialogs and
 * property pages as a Java ListResourceBundle. ResourceBundle.getBundle picks this class for a
 * Russian locale by its _ru suffix. Any key not defined here is looked up in the parent bundle.
 * Callers fetch values by key: the creation dialog, the identification page and the file rights
 * page each use their own group of keys.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  Russian Locale.
 */
public class ComputerResourceBundle_ru extends ListResourceBundle
{

   /**
    * Each row is a key and value pair. Most values are Strings, but RIGHT_PANEL_WIDTH,
    * RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integers and DIALOG_FONT holds a Font. Those
    * four must be read with getObject and cast, because getString would throw ClassCastException
    * on them. INVALID_OWNER_DN and INVALID_SERVER_DN keep a literal {0} placeholder that the
    * caller must fill with the rejected name before showing the message. A null key or value makes
    * the bundle's lookup building throw NullPointerException. If a key appears twice, the later
    * row overwrites the earlier one in the lookup map. The Font is created once when the class
    * initializes, and that single instance is handed to every caller.
    */
   private static final Object[][] contents = {

      // COMMON TO MANY PAGES
      {  "CANCEL", "Отмена"},
      {  "CLOSE", "Закрыть"},
      {  "CREATE", "Создание"},
      {  "ERROR", "Ошибка"},
      {  "DEFINE_ADDITIONAL_P", "Задать дополнительные свойства"},
      {  "HELP", "Справка"},
      {  "OK", "ОК"},
      {  "EDIT", "Правка"},
      {  "DELETE", "Удалить"},
      {  "ADD", "Добавить"},
      {  "INFORMATION", "Информация"},

      // MESSAGES
      {  "OP_SUCCESS", "Операция успешна."},
      {  "DATA_NOT_SAVED", "Возможно, некоторые данные были неправильно сохранены."},
      {  "LOGIN_FAILED", "Сбой при регистрации"},

      // COMMON TO CREATION DIALOGING (ID CONSTANTS)
      {  "CRT_SNAPIN_LABEL", "Компьютер"},
      {  "CRT_SNAPIN_TOOLTIP", "Создание объекта Компьютер"},
      {  "CRT_SNAPIN_NAME", "Создание объекта Компьютер"},
      {  "CRT_SNAPIN_DESC", "Создание объекта Компьютер"},
      {  "CRT_SNAPIN_MNEMONIC", "C"},
      {  "CRT_SNAPIN_RIGHTS", "Невозможно создать объект. Вы должны иметь права добавления для создания объекта."},

      // CREATE COMPUTER
      {  "CREATE_COMPUTER_TITLE", "Новый объект Компьютер"},
      {  "COMPUTER_NAME", "Имя компьютера:"},
      {  "CREATE_ANOTHER_COMPUTER", "Создание другого объекта Компьютер"},
      {  "INVALID_CON_FOR_COMPUTER", "Объект Компьютер может быть создан только в контейнерах Организация или Подразделение."},
      {  "CRT_COMPUTER_FAIL", "Сбой при создании объекта Компьютер"},
      {  "CRT_COMPUTER_DLG_FAIL", "Приложение не может запустить диалоговое окно 'Новый компьютер'."},
      {  "CREATE_COMPUTER_HELP", "Справка по созданию объекта Компьютер"},
      {  "CREATE_NSOBJ_VETOED", "Создание объекта было запрещено."},
      {  "CREATE_COMP_FAILED", "Сбой при создании значения компонента."},
      {  "OBJ_ALREADY_EXISTS", "Объект с этим именем уже существует. Укажите другое имя."},

      // GENERAL PAGE PROTOTYPE
      {  "DESCRIPTION", "&Описание:"},
      {  "OTHER_NAME", "Другое и&мя:"},
      {  "OWNER", "&Владелец:"},
      {  "LOCATION", "&Расположение:"},
      {  "DEPARTMENT", "О&тдел:"},
      {  "ORGANIZATION", "Ор&ганизация:"},
      {  "SERIAL_NUMBER", "Сери&йный номер:"},
      {  "SERVER", "С&ервер:                    "},
      {  "ID_PAGE_TAB", "Общие"},
      {  "ID_PAGE_MENU", "Идентификация"},
      {  "ID_PAGE_NAME", "Страница 'Идентификация' объекта Компьютер"},
      {  "ID_PAGE_DESCRIPTION", "Отображение описания и другой идентификационной информации для компьютера"},
      {  "ADD_SELF", "Вы имеете права только на добавление собственного объекта Пользователь.\nВы хотите добавить себя в список?"},
      {  "SELF_EXISTS", "Вы имеете права только на добавление собственного объекта Пользователь.\nВаш объект Пользователь уже есть в списке."},
      {  "INVALID_OWNER_DN", "\"{0}\" является неверным элементом для владельца.\nОбъект не существует либо не принадлежит к типу \"Пользователь\"."},
      {  "INVALID_SERVER_DN", "\"{0}\" - недопустимое наименование для сервера \nОбъект не существует или не принадлежит к типу \"Сервер NCP\"."},
      {  "DESCRIPTION_PROTOTYPE_STRING", "Значение строки прототипа описания"},

      // RIGHTS PAGE PROTOTYPE
      {  "VOLUMES", "T\u043e\u043c\u0430"},
      {  "FIND", "Поиск"},
      {  "SHOW", "Показать"},
      {  "HIDE", "Скрыть"},
      {  "FILES_AND_DIR", "Файлы и каталоги"},
      {  "TYPE", "Тип"},
      {  "VOLUME_NAME", "Имя тома"},
      {  "FILE_OR_DIR", "Имя файла или каталога"},
      {  "PATH", "Путь"},
      {  "RIGHTS", "Права"},
      {  "SUPERVISOR", "Супервизор"},
      {  "FILE_SCAN", "Просмотр файлов"},
      {  "READ", "Чтение"},
      {  "ERASE", "Удаление"},
      {  "ACCESS_CONTROL", "Управление доступом"},
      {  "WRITE", "Запись"},
      {  "MODIFY", "Изменение"},
      {  "EFFECTIVE_RIGHTS", "Действующие права"},
      {  "RIGHTS_PAGE_TAB", "Права на файл"},
      {  "RIGHTS_PAGE_MENU", "Права на файл"},
      {  "RIGHTS_PAGE_NAME", "Страница 'Права' объекта Компьютер"},
      {  "RIGHTS_PAGE_DESCRIPTION", "Отображение прав объекта Компьютер"},
      {  "RIGHT_PANEL_WIDTH", new Integer(350)},
      {  "RIGHT_PANEL_HEIGHT", new Integer(20)},
      {  "DESCRIPTION_HEIGHT", new Integer(50)},

      {  "DIALOG_FONT", new Font("Диалоговое окно", Font.BOLD, 12)}
   };

   /**
    * ListResourceBundle calls this when it first builds its lookup table, so the table reflects
    * the array as it is at that moment.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, with no copy made on each call.
      return contents;
   }
}
