/*
 * Supplies the Russian-locale resources for the SOE snap-in through the standard
 * ListResourceBundle mechanism. The bundle holds one table of key/value pairs that mixes layout
 * metrics (Integer gaps and widths, Dimension dialog sizes), Colors, Fonts and translated
 * interface text. ResourceBundle calls getContents to load that table into its own key map the
 * first time a lookup is made, and getObject or getString then answer by key. When the bundle is
 * obtained through ResourceBundle.getBundle, keys missing here are looked up in the parent bundle
 * chosen by that call.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Declared final, so the table below is the whole Russian resource set and cannot be extended or
 * overridden by a subclass.
 */
public final class SOEResourceBundle_ru
	extends ListResourceBundle
{
	private final Object[][]	contents =
	{
		 {"SOE_VGAP", new Integer(5)},
		 {"READ_ONLY_COLOR", new Color(125, 125, 125)},
		 {"SELECTION_COLOR", new Color( 63, 133, 191)},
		 {"NORMAL_TEXT_COLOR", Color.black},
		 {"MIN_EDITOR_WIDTH_STRING", new String("WWWWWW")},
		 {"TREE_FONT", new Font( "Диалоговое окно", Font.PLAIN, 12)},
		 {"LIST_PICKER_FONT", new Font( "Диалоговое окно", Font.PLAIN, 12)},
		 {"MIN_EDITOR_WIDTH", new Integer(120)},
		 {"PREF_PAGE_WIDTH", new Integer(500)},
		 {"PREF_PAGE_HEIGHT", new Integer(400)},
		 {"PROPERTY_DLG_SIZE", new Dimension(330, 200)},
		 {"ADD_ATTR_DLG_SIZE", new Dimension(400, 267)},
		 {"SOE_FRAME_SIZE", new Dimension(600, 550)},
		 {"BORDER_GAP", new Integer(5)},
		 {"DLG_TEXTFIELD_BUTTON_GAP", new Integer(10)},
		 {"FIND_TEXTFIELD_CHARLENGTH", new Integer(25)},
		 {"FIND_DLG_SIZE", new Dimension(420, 185)},
		 {"LIST_PICKER_SIZE", new Dimension(300, 300)},
		 {"NOT_FOUND_TITLE", "Не найдено"},
		 {"SEARCH_FROM_TOP_QRY", "Текст не был найден.\n\nВыполнить поиск снова от вершины?"},
		 {"INCLUDE_STREAMS", "&Поиск в двоичных файлах"},
		 {"CHOOSE_ATTR_CAPTION", "Выбор атрибута для добавления к:  "},
		 {"CHOOSE_SYNTAX_CAPTION", "Выбор синтаксиса для нового атрибута:"},
		 {"DN_CAPTION", "DN:   "},
		 {"UPDATE_FAILED", "Сбой при обновлении"},
		 {"TYPE_CAPTION", "Тип:    "},
		 {"Next", "Да&лее"},
		 {"Prev", "Н&азад"},
		 {"BAD_VALUE", "Неверное значение"},
		 {"BAD_VALUE_MSG", "Введенное Вами значение для текущего элемента не соответствует синтаксису и пределам.\n\nВы хотите отменить добавление данного значения?"},
		 {"MATCH_CASE", "&Учитывать регистр"},
		 {"SOE_PRO", "Профессиональный редактор объектов"},
		 {"MATCH_WHOLE", "&Только слово целиком"},
		 {"STATUS_CAPTION", "Статус: "},
		 {"LOWER_BOUND_CAPTION", "Нижняя граница:   "},
		 {"OBJECT_CAPTION", "Объект:   "},
		 {"FIND_LABEL", "&Текст для поиска:"},
		 {"SYNTAX_CAPTION", "Синтаксис:    "},
		 {"DETAILS_LABEL", "Подробная информация"},
		 {"VALUE_CAPTION", "Значение:"},
		 {"CONSTRAINTS_CAPTION", "Ограничения:   "},
		 {"UPPER_BOUND_CAPTION", "Верхняя граница:   "},
		 {"ADD_RIGHTS", "Добавить  "},
		 {"CONTAINMENT_CAPTION", "Контейнирование:    "},
		 {"UNVALUED_ATTRIBUTES", "&Атрибуты:"},
		 {"ADD_ATTR_FAILED", "Сбой при добавлении атрибута"},
		 {"TITLE_LABEL", "Оста&вшиеся атрибуты, не управляемые заказными страницами:"},
		 {"NO_EDITOR", "Невозможно добавить атрибут, так как не удалось найти редактор для поддержки атрибута."},
		 {"AUX_DLG_TITLE", "Добавление дополнительного класса"},
		 {"DELETE_AUX_DLG_TITLE", "Удаление дополнительного класса"},
		 {"AUX_DLG_CAPTION", "Выбор дополнительных классов для добавления:"},
		 {"DELETE_AUX_DLG_CAPTION", "Выбор дополнительных классов для удаления:"},
		 {"CANT_READ_SCHEMA", "Невозможно прочитать Схему."},
		 {"ADD_ATTR_TITLE", "Добавить атрибут"},
		 {"ADD_VALUE", "Добавление значения..."},
		 {"CLASS_CAPTION", "Класс:   "},
		 {"CANCEL", "Отмена"},
		 {"CHANGE_SELECTION", "Изменение выбора"},
		 {"CHOOSE_SYNTAX", "Выбор синтаксиса"},
		 {"DELETE_ATTR", "Удаление атрибута"},
		 {"ADD_STR", "До&бавить"},
		 {"ADD", "До&бавить..."},
		 {"DELETE", "&Удалить"},
		 {"MODIFY", "&Изменить"},
		 {"VIEW", "&Вид..."},
		 {"ADD_AUX", "Добавить д&ополнительный..."},
		 {"DELETE_AUX", "Удалить до&полнительный..."},
		 {"FIND", "Поис&к..."},
		 {"RESET", "С&брос"},
		 {"RESET_ALL", "Сбросить &все"},
		 {"FIND_TITLE", "Поиск"},
		 {"DELETE_RIGHTS", "Удалить  "},
		 {"WRITE_RIGHTS", "Запись  "},
		 {"PROPERTIES", "Свойства..."},
		 {"APPLY", "Применить"},
		 {"ADD_ATTR_DLG_TITLE", "Выберите атрибут для добавления:"},
		 {"ATTR_LABEL", "Атрибут"},
		 {"SINGLE_VALUED", "Единственный"},
		 {"MULTI_VALUED", "Много"},
		 {"OBJECT", "Редактирование \"{0}\""},
		 {"OBJECT_TAB", "Объект"},
		 {"DETAILS_TAB", "Свойства"},
		 {"CONTRAINTS_TAB", "Ограничения элементов"},
		 {"DELETE_VALUE", "Удаление значения"},
		 {"CONFIG_NAME", "Стандартный редактор объектов"},
		 {"SNAPIN_DESCRIPTION", "Стандартный редактор объектов"},
		 {"DELETE_VL", "Удаление списка значений"},
		 {"DETAILS", "Информация..."},
		 {"MODIFIED", "Изменен"},
		 {"UN_MODIFIED", "Не изменен"},
		 {"EDIT_TAB", "Другие"},
		 {"EDIT_MENU", "Правка"},
		 {"ERROR", "Ошибка"},
		 {"UPDATE_FAILED_MSG", "Вы ввели неверное значение. Сбой при обновлении."},
		 {"INVALID_VALUE_MSG", "Вы ввели повторяющееся или неверное значение.\n\nВы хотите отменить редактирование?"},
		 {"INVALID_VALUE", "Неверное значение"},
		 {"DUPLICATE_VALUE", "Повторяющееся значение"},
		 {"DUPLICATE_VALUE_MSG", "Введенное Вами значение уже существует.\n\nВы хотите отменить редактирование?"},
		 {"LIST", "Список"},
		 {"ADDABLE_REMOVABLE", "Сменный, съемный"},
		 {"ADDABLE", "Сменный, несъемный"},
		 {"FIX_REMOVABLE", "Постоянный, съемный"},
		 {"FIXED", "Постоянный, несъемный"},
		 {"VALUE", "Значение"},
		 {"NON_REMOVABLE", "Несъемный"},
		 {"REMOVABLE", "Съемный"},
		 {"HELP", "&Справка"},
		 {"OK", "ОК"},
		 {"CLOSE", "Закрыть"},
		 {"COLLECTION", "Коллекция:    "},
		 {"UPDATE", "Обновить"},
		 {"ROOT_TITLE", "Атрибуты:"},
		 {"PROPERTIES_TITLE", "Свойства"},
		 {"NAMING_CAPTION", "Именование"},
		 {"RIGHTS_TITLE", "Права"},
		 {"RIGHTS_CAPTION", "Права:   "},
		 {"ABER_CAPTION", "Необычного типа"},
		 {"UPDATING", "Обновление страницы 'Другие'"},
		 {"UPDATING_MSG", "Данные страницы 'Другие' будут повторно инициализированы, так как атрибут, управляемый данной страницей, был изменен в другом месте."},
		 {"MAND_CAPTION", "Обязательный"},
		 {"MOVING_FOCUS_MSG", "Перенос фокуса"},
		 {"READ_ONLY_MSG", "Только чтение"},
		 {"MANDATORY_MSG", "Обязательный"},
		 {"READONLY_CAPTION", "Только чтение"},
		 {"MULTIVALUED_CAPTION", "С несколькими значениями"},
		 {"ADDABLE_CAPTION", "Добавляемый"},
		 {"REMOVEABLE_CAPTION", "Съемный"},
		 {"SHOW_READONLY", "Показать элементы только &для чтения"},
		 {"SHOW_DETAILS", "Показать &информацию"},
		 {"SHOW_MANDATORY", "Отображение обязательных атрибутов"},
		 {"CONSTRAINTS_DELIMETER", ", "},
		 {"ALREADY_EDITING", "Уже редактируется"},
		 {"ALREADY_EDITING_SOE", "Вы уже редактируете данный объект с помощью профессионального редактора объектов."},
		 {"ALREADY_EDITING_BOOK", "Вы уже редактируете данный объект с помощью книги свойств."},
		 {"SAVE_CHANGES_MSG", "Сохранение текущих изменений редактирования"},
		 {"SNAPIN_DESC", "Редактор для любого атрибута и значения в любом AdminNamespace."},
		 {"SNAPIN_NAME", "Подключаемый модуль SOE"},
		 {"QUERY_DELETE_ATTR", "Вы действительно хотите удалить данный атрибут?"},
		 {"QUERY_DELETE_VALUE", "Вы действительно хотите удалить данное значение?"},
		 {"QUERY_DELETE_VL", "Вы действительно хотите удалить данный список значений?"},
		 {"WANT_TO_SAVE", "Вы хотите сохранить изменения, сделанные для текущего элемента?"},
		 {"MESSAGE_BOX_EXCEPTION", "Исключение"},
		 {"COMPONENT_CREATION_EXCEPTION", "Редактор содержит неверные данные"},
		 {"ATTR_ADD_ERR", "Сбой при добавлении атрибута."},
		 {"CANT_SAVE", "Текущее значение в редакторе является неверным.\n\nВведите правильное значение или выйдите из редактора."},
		 {"ATTR_CREATE_ERR", "Сбой при создании атрибута."},
		 {"ATTR_DELETE_ERR", "Сбой при удалении атрибута."},
		 {"ATTR_MODIFY_ERR", "Сбой при изменении атрибута."},
		 {"ATTR_READ_ERR", "Сбой при чтении атрибутов данного объекта."},
		 {"EDITOR_CREATION_ERR", "Сбой при создании редактора для данного элемента."},
		 {"OBJECT_EDIT_ERR", "Сбой при редактировании объекта."},
		 {"OBJECT_UPDATE_ERR", "Сбой при обновлении объекта в сети, так как этому помешал другой процесс."},
		 {"PAGE_CREATION_ERR", "Сбой при создании страницы"}
	};
	
	/**
	 * Called by ListResourceBundle to build its lookup map, the first time the bundle is asked for
	 * a key or for its key set.
	 */
	public Object[][] getContents()
	{
		// Hands back the field itself rather than a copy, so a caller that changes this array also
		// changes the table held by this instance; entries already loaded into the bundle's lookup
		// map are not affected.
		return contents;
	}
}
