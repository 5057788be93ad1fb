/*
 * Supplies the Russian text and dialog sizes for the rights snap-ins as a ListResourceBundle, so
 * the _ru suffix lets ResourceBundle.getBundle pick it for a Russian locale under the
 * RightsResourceBundle base name. All data sits in one static key/value table that getContents
 * hands to the ListResourceBundle machinery, which then answers getString and getObject lookups by
 * key. No state changes after class loading, so one instance can serve any number of lookups.
 * Callers look values up only by the key strings, so a key renamed here must also be renamed
 * wherever it is requested.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle handles key lookup, caching and parent fallback, so this subclass only has to
 * supply the table; a key absent here is looked up in the parent bundle, if one is set, and
 * otherwise getString or getObject throws MissingResourceException.
 */
public class RightsResourceBundle_ru extends ListResourceBundle {
    /**
     * Each row is a two-element pair of String key and value, and the library reads element 0 as
     * the key and element 1 as the value. Most values are Strings, but the three dialog-size keys
     * hold java.awt.Dimension objects; those must be read with getObject, because getString casts
     * to String and would throw ClassCastException on them. Strings such as trusteesPanelLabelKey
     * and rightsToObjectKey contain literal {0} and {1} text; ListResourceBundle returns those
     * markers unchanged and does no substitution itself. Trailing spaces inside values, as in
     * onObjectKey, are part of the returned text.
     */
    private static final Object[][] contents = {
	// Strings for okButton, cancelButton and helpButton
		{"okKey","ОК"},
		{"cancelKey","Отмена"},
		{"closeKey","Закрыть"},
		{"contextKey","Контекст:"},
		{"helpKey","&Справка"},

		//Menu names
		{"fileMenuKey","Файл"},

		{"trusteesMenuSanpinNameKey", "Подключаемый модуль меню 'Опекуны'"},
		{"trusteesMenuSnapinDescKey", "Подключаемый модуль меню 'Опекуны'"},

		{"trusteesPageSnapinNameKey", "Подключаемый модуль страницы 'Опекуны'"},
		{"trusteesPageSnapinDescKey", "Подключаемый модуль страницы 'Опекуны'"},

		{"effectiveRightsPageSnapinNameKey", "Подключаемый модуль страницы 'Действующие права'"},
		{"effectiveRightsPageSnapinDescKey", "Подключаемый модуль страницы 'Действующие права'"},

		{"inheritedRightsPageSnapinNameKey", "Подключаемый модуль страницы 'Наследуемые права'"},
		{"inheritedRightsPageSnapinDescKey", "Подключаемый модуль страницы 'Наследуемые права'"},

		{"rightsToPageSnapinNameKey", "Подключаемый модуль страницы Права на"},
		{"rightsToPageSnapinDescKey", "Подключаемый модуль страницы Права на"},

		{"rightsToMenuSnapinNameKey", "Подключаемый модуль меню 'Права на'"},
		{"rightsToMenuSnapinDescKey", "Подключаемый модуль меню 'Права на'"},

		{"addKey", "Добавить"},
		{"clearKey", "Очистить"},
		{"supervisorKey", "Супервизор"},
		{"deleteKey", "Удаление"},
		{"browseKey", "Просмотр"},
		{"renameKey", "Переименование"},
		{"createKey", "Создание"},

		{"rightsToKey","Права:"},

		// for checkBoxes
		{"compareKey", "Сравнение"},
		{"readKey","Чтение"},
		{"writeKey","Запись"},
		{"addSelfKey","Добавление себя"},

		//NDS Rights Specific Strings
		{"inheritableKey","Нас&ледование"},
		{"onObjectKey","На объект:  "},

		{"masterTabNameKey","Права в NDS"},

		{"trusteesMenuKey", "Опекуны этого объекта"},
		{"trusteesMenuSnapinMnemonicKey", "T"},

		{"rightsToMenuKey", "Назначения опекуна"},

		{"effectiveRightsTabKey","Действующие права"},
		{"effectiveRightsMenuKey","Действующие права"},

		{"inheritedRightsTabKey","Фильтры наследуемых прав"},
		{"inheritedRightsMenuKey","Фильтры наследуемых прав"},

		{"assignedRightsButtonKey","Н&азначенные права ..."},
		{"effectiveRightsButtonKey","Д&ействующие права..."},
		{"addTrusteeButtonKey", "До&бавить опекуна..."},
		{"deleteTrusteeButtonKey", "&Удалить опекуна..."},

		{"effectiveRightsToKey","Действующие права на:   "},
		{"forTrusteeLabelKey","&Для опекуна:   "},

		{"inheritedObjectRightsLabelKey","Наследуемые права для объекта:   "},
		{"objectTrusteesItemKey","Опекуны этого объекта..."},
		{"deleteTrusteeKey", "Удалить опекуна"},

		{"deleteTrusteeAssignmentKey","Удалить назначение опекуна:"},
		{"deleteTrusteeAssignmentsKey","Удалить выбранные назначения опекуна?"},

		{"accessDeniedKey", "Доступ запрещен"},
		{"accessDeniedMsgKey", "У Вас нет прав для чтения списка опекунов объекта."},

		{"updateRightsKey", "Изменение прав"},
		{"updateRightsVetoedKey", "Попытка изменения прав запрещена другим подключаемым модулем."},

		{"setACLKey", "Установка ACL"},
		{"setACLFailedKey", "Сбой при установке ACL из-за непредвиденной ошибки."},

		{"preventOrphaningKey", "Предотвращение изолирования"},
		{"preventOrphaningFromMsgKey", "Вы не можете выполнить данную операцию, поскольку никто не имеет права 'Супервизор' на данный объект."},

		{"trusteesPanelLabelKey", "Объекту {0} назначены следу&ющие опекуны:"},
		{"multipleObjectsLabelKey", "Назначение следующих о&пекунов для нескольких объектов:"},

		{"propertyRightsKey", "Права назначены на следующие с&войства:"},
		{"aclRightsToPropertyKey", "Права на свойство"},
		{"addPropertyKey", "До&бавить свойство..."},
		{"deletePropertyKey", "&Удалить свойство"},
		{"deletePropertyTitleKey", "Удалить"},
		{"deletePropertyMsgKey", "Вы уверены, что хотите удалить?"},
		{"addPropertyTitleKey", "Добавление свойства"},
		{"duplicatePropertyMsgKey", "Наследуемые и ненаследуемые свойства данного типа уже перечислены"},
		{"duplicateINHPropertyMsgKey", "Свойство данного типа уже присутствует в списке"},
		{"duplicatePropertyKey", "Повторяющееся свойство"},

		{"aclINHPropertyRightsKey", "Права отфильтрованы по следующим с&войствам:"},
		{"addFilterKey", "До&бавить фильтр"},
		{"deleteFilterKey", "Удалить фи&льтр"},

		{"duplicateTrusteeMsgKey", "Этот объект уже является опекуном:   "},
		{"duplicateTrusteeKey", "Повторяющийся опекун"},

		{"rightsAssignedToMultipleTrusteeKey", "Права назначены для выбранных объектов"},
		{"rightsAssignedToTrusteeKey", "Права, назначенные в:  "},

		{"showOnlySpecificPropertiesKey", "По&казать все свойства"},
		{"propertyKey", "Свойс&тво"},
		{"KEY_NEW_TRUSTEES", "Новые опекуны"},
		{"rightsKey", "Права"},
		{"EffectiveRightsKey", "Права:"},
		{"EffectiveRightsPropertyKey", "Свойс&тво:"},

		{"KEY_ADD_PROP_DLG_SIZE", new Dimension(400,400)},
		{"KEY_EFF_RIGHTS_DLG_SIZE", new Dimension(420,420)},
		{"KEY_ASSIGN_RIGHTS_DLG_SIZE", new Dimension(450,450)},

    {"snapinLabelKey", "&Права на другие объекты"},
    {"snapinNameKey", "Права на другие объекты"},
    {"snapinDescriptionKey", "Проверка объектов, на которые имеют права выбранные объекты."},
    {"searchTitleNameKey","Поиск прав на другие объекты..."},
    {"titleNameKey", "Права на другие объекты"},
    {"noBrowseRightsKey", "Пользователь должен иметь права просмотра."},

    {"snapinTabNameKey", "Права в NDS"},
    {"snapinNameKey","Права на другие объекты"},
    {"snapinDescKey","Это подключаемый модуль прав на другие объекты."},
    {"snapinMenuNameKey", "Права на другие объекты"},

		{"objectsScanKey", "Сканируемые объекты:"},
		{"objectsFoundKey", "Найденные объекты:"},
		{"processCloseCancelKey", "NDS осуществляет поиск объектов, на которые данный объект имеет права. Для останова поиска щелкните кнопку 'Закрыть'. Для прекращения поиска щелкните кнопку 'Отмена'."},

		{"okButtonKey", "ОК"},
		{"closeButtonKey", "Закрыть"},
		{"cancelButtonKey", "Отмена"},
		{"helpButtonKey", "&Справка"},

		{"addObjectKey", "Доба&вить объект..."},  // Add Object...
		{"deleteObjectKey", "&Удалить объект..."},  // Delete Object...
		{"searchSubTreeKey", "П&оиск во всем поддереве"}, //Search Sub Tree
		{"selectedObjectKey", "&Выбранный объект:"}, // Selected Object:

		{"searchDialogTitleKey", "Поиск прав на другие объекты"},
		{"listNotCompleteKey", "Из-за ошибки при поиске список может быть неполным. Вы хотите продолжить?"},
		{"rightsToObjectKey", "{0}: {1} является опекуном:"},
		{"beginSearchKey", "&Начать поиск в контексте:"}


	};
	/**
	 * The ListResourceBundle machinery calls this method to fill the lookup map that later
	 * getString and getObject calls search.
	 */
	@Override
public Object[][] getContents(){
		// Returns the single static table rather than building a new one, so every call hands back
		// the same array instance.
		return contents;
	}
}
