/*
 * Supplies the Russian text, plus one font object, for the schema manager's dialogs, wizards and
 * menus as a fixed table of key/value pairs. Java's ResourceBundle.getBundle picks a class with
 * the _ru suffix for a Russian locale, and ListResourceBundle calls getContents to build its key
 * lookup from the table. Callers fetch entries by key through getString or getObject. A key not
 * found here is searched for in a parent bundle when getBundle has linked one. Nothing is computed
 * at run time: every entry is fixed when the class is initialized.
 */
package com.novell.admin.ndssnapins.schema;

import java.awt.Font;

/**
 * Key lookup, key enumeration and caching all come from ListResourceBundle; this subclass only
 * hands back its pair table. The _ru suffix on the class name is what lets getBundle match it to
 * the Russian locale.
 */
public class SCHMGRResourceBundle_ru extends java.util.ListResourceBundle {

	/**
	 * Returns the static table itself, not a copy. The library reads it to build its own key map
	 * and throws NullPointerException if any key or value in it is null, so every row here must
	 * have both parts.
	 */
	public Object[][] getContents() {
		// Values are not all Strings. dialogFontKey maps to a java.awt.Font, so callers must read
		// it with getObject, because getString would throw ClassCastException on it. The Font is
		// built once, during class initialization, and the same instance is returned on every
		// lookup.
		return contents;
	}

	/**
	 * Each row is {key, value}. Keys are case-sensitive, so asn1IDKey and ASN1IDKey are separate
	 * entries, as are classFlagsKey and classFlags:Key. Several keys appear twice, and when the
	 * map is built the later row replaces the earlier one: infoKey resolves to "&Информация..."
	 * rather than the sort caption, and attributesLabelKey resolves to "&Атрибуты". The repeats of
	 * availableClassesKey, menuLocationKey and the three schemaMenuSnapin keys carry equal values,
	 * so their outcome is the same either way. The two list label formats hold a {0} slot that the
	 * caller fills in. The "\n" in the delete warnings splits each message over two lines.
	 * wizardSummaryIndent is five spaces rather than translated text.
	 */
	private static final Object[][] contents = {
	    {"openFileKey", "Открыть"},
	    {"modifyKey", "Изменить" },
	    {"showLogKey", "Журнал"},
	   {"attributeTableKey", "Атрибут"},
        {"cancelKey", "Отмена"},
	    {"closeKey", "Закрыть"},
	    {"classNameKey", "&Имя класса:"},
	    {"closeWithMnemonicKey", "&Закрыть"},
	    {"attributeNameKey", "Имя атрибут&а:"},
	    {"continueKey", "Вы хотите продолжить?"},
	    {"dialogFontKey", new Font("Диалоговое окно", Font.PLAIN, 11)},
	    {"errorCaptionKey", "Ошибка"},
	    {"helpKey", "Справка"},
	    {"helpWithMnemonicKey", "&Справка"},
	    {"okKey", "ОК"},
        {"wizardSummaryIndent", "     "},

		{"vetoExceptionError", "Другой подключаемый модуль помешал успешному выполнению данного действия."},

        /*************************Keys used by create attribute wizard*******************************/

		{"createAttributeWizardNameKey", "Создание атрибута"},	

		{"createAttribP1IntroKey", "С помощью этого мастера можно создать новый атрибут, который будет добавлен к Схеме."},
		{"clickNextKey", "Для продолжения щелкните кнопку Далее."},

		{"createAttribP2IntroKey", "Введите имя нового атрибута."},	
		{"createAttrKey", "Создание атрибута"},	
		{"attrNameExistKey", "Атрибут с данным именем уже существует."},	
        {"ASN1IDKey", "A&SN1 ID:"},

		{"createAttribP3IntroKey", "Выберите синтаксис для нового атрибута."},	
		{"syntaxKey", "&Синтаксис:"},	

		{"createAttribP4IntroKey", "Установите флаги для нового атрибута."},	
		{"publicReadKey", "О&бщедоступный"},
		{"perReplicaKey", "Для каждо&й реплики"},
		{"singleValuedKey", "&Одно значение"},
        {"sizedKey", "И&змеряемый"},
		{"stringKey", "Строка"},
		{"synchronizeKey", "Немедл. син&хронизация"},
        {"writeManagedKey", "&Управление записью"},

		{"flagsKey", "Флаги атрибута"},
		{"lowerKey", "&Нижний предел:"},
		{"upperKey", "&Верхний предел:"},
		
		{"attributeFlagsKey", "Ф&лаги атрибута:"},
		{"boundsErrorKey", "Нижний предел должен быть меньше верхнего."},
		

		{"createAttribP5IntroKey", "Резюме создания нового атрибута."},
		{"clickFinishAttribKey", "Для создания атрибута щелкните кнопку 'Готово'."},

        /*************************Keys used by create class wizard *******************************/

		{"createClassWizardNameKey", "Создание класса"},	

		{"createClassP1IntroKey", "С помощью этого мастера можно создать новый класс, который будет добавлен к Схеме."},

		{"createClassP2IntroKey", "Введите имя нового класса."},	
		{"createClassKey", "Создание класса"},	
		{"classNameExistKey", "Класс с данным именем уже существует."},	
		{"asn1IDKey", "A&SN1 ID:"},	
		{"asn1IDInvalidKey", "Строка ИД ASN1 недопустима и не может быть преобразована к ИД ASN1. Если проблема неразрешима, Вы должны удалить поле для продолжения."},	

		{"availableClassesKey", "Д&оступные классы:"},
		{"createClassP3IntroKey", "Выберите класс или классы, из которых наследуется новый класс."},
		{"inheritanceInfoKey", "Дополнительные классы не требуют наследования. Наследование нескольких классов разрешено, но не рекомендуется."},	
		{"inheritFromKey", "Н&аследуется из:"},

		{"createClassP4IntroKey", "Установите флаги для создаваемого класса."},
		{"classFlagsKey", "&Флаги класса"},
		{"containerClassKey", "&Контейнерный класс"},
		{"effectiveClassKey", "Д&ействующий класс"},
		{"nonEffectiveClassKey", "Неде&йствующий класс"},
		{"auxilaryClassKey", "Д&ополнительный класс"},

		{"availableAttribKey", "Д&оступные атрибуты:"},
		{"addTheseAttribKey", "Доба&вить атрибуты:"},
		{"createClassP5IntroKey", "Выберите обязательные атрибуты для класса."},

		{"createClassP6IntroKey", "Выберите необязательные атрибуты для класса."},

		{"createClassP7IntroKey", "Выберите атрибуты именования для класса."},
		{"resetButtonKey", "С&брос"},
		{"invalidNamingTitleKey", "Неверное именование"},
		{"mustHaveNamingKey", "Действующий класс должен иметь как минимум один атрибут именования. Для именования допустимы атрибуты любого типа строки. Если для выбора нет доступных атрибутов, вернитесь назад и добавьте правильный атрибут именования."},
		{"chooseAttrsForNamingKey", "Действующий класс должен иметь как минимум один атрибут именования. Для именования допустимы атрибуты любого типа строки. Вернитесь назад и добавьте обязательный или необязательный атрибут, допустимый для именования."},
		{"namingNoticeKey", "Как только именование изменено, наследование не используется. Щелкните 'Сброс' для восстановления наследования."},
		{"containmentNoticeKey", "После изменения правил контейнирования наследование не используется.  Нажмите 'Сброс' для восстановления наследуемого контейнирования."},

		{"createClassP8IntroKey", "Выберите контейнерные классы для создаваемого класса."},
		{"availableClassesKey", "Д&оступные классы:"},
		{"useTheseClassesKey", "&Использовать классы:"},
		{"invalidContainmentTitleKey", "Неверное контейнирование"},
		{"containMoreThanSelfKey", "Класс не может содержаться только сам в себе. Добавьте как минимум один другой контейнер."},
		{"mustHaveContainmentKey", "Для действующего класса требуется, чтобы был выбран как минимум один тип объекта-контейнера. Выберите как минимум один контейнер."},

		{"classFlags:Key", "Флаги класса:"},
		{"clickFinishClassKey", "Для создания класса щелкните кнопку 'Готово'."},
		{"containmentKey", "Контейнирование:"},


		{"createClassP9IntroKey", "Резюме создаваемого нового класса:"},
		{"inheritanceKey", "Наследование:"},
		{"mandatoryAttribKey", "Обязательные атрибуты:"},
		{"namingAttribKey", "Атрибуты именования:"},
		{"optionalAttribKey", "Необязательные атрибуты:"},
		{"creationFailureErrorKey", "Ошибка при создании класса. Проверьте еще раз определение класса."},

		{"attrInfoCaptionKey", "Информация об атрибуте"},
		{"attributeColumnHeaderKey", "Имя атрибута"},
		{"classesUsingAttribKey", "&Классы, использующие атрибут:"},
		{"mandatoryColumnHeaderKey", "Обязательный"},
		{"namingColumnHeaderKey", "Именование"},

		{"addAttribKey", "Добавить &атрибут..."},

		{"attributesLabelKey", "Атрибуты"},
		{"classInheritKey", "Наследование класса"},
		{"classManagerCaptionKey", "Менеджер класса"},
		{"containedByKey", "&Может содержаться в:"},
		{"infoKey", "Сортировка атрибутов"},
		{"mandatoryMenuItemKey", "Сортировка по обязательности"},
		{"nameMenuItemKey", "Сортировка по имени"},
		{"namingMenuItemKey", "Сортировка по именованию"},
		{"objectClassMenuItemKey", "Сортировка по классу объектов"},
		{"sortAttribKey", "Сор&тировка атрибутов"},
		{"deleteAttrTitleKey","Удаление атрибута"},
		{"deleteAttrWarningKey","Удаление данного атрибута необратимо.\nВы хотите продолжить эту операцию?"},
		{"deleteClassTitleKey","Удаление класса"},
		{"deleteClassWarningKey","Удаление данного класса необратимо.\nВы хотите продолжить эту операцию?"},
		{"deleteClassErrorTitle","Ошибка удаления класса"},
		{"deleteAttrErrorTitle","Ошибка удаления атрибута"},

		{"classInUseErrorKey","Этот класс используется другим классом и не может быть удален."},
		{"attrInUseErrorKey","Этот атрибут используется в другом классе и не может быть удален."},
		{"schemaMenuSnapinKey", "&Менеджер Схемы..."},
		{"schemaMenuSnapinNameKey", "Схема NDS"},
		{"schemaMenuSnapinDescriptionKey", "Схема NDS"},
		{"menuLocationKey", "Сервис"},
		{"createKey", "Со&здать..."},
		{"deleteKey", "&Удалить..."},
		{"infoKey", "&Информация..."},
		{"menuLocationKey", "Сервис"},
		{"schemaMenuSnapinKey", "&Менеджер Схемы..."},
		{"schemaMenuSnapinNameKey", "Схема NDS"},
		{"schemaMenuSnapinDescriptionKey", "Схема NDS"},
		{"addKey", "До&бавить..."},		
		{"attributeListLabelFormatKey", "&Атрибуты ({0}):"},	
		{"classListLabelFormatKey", "&Классы ({0}):"},	
		{"addAttributeCaptionKey", "Добавление необязательного атрибута"},
		{"attributesLabelKey", "&Атрибуты"},
		{"classesLabelKey", "&Классы"},
        {"schemaDialogTitleKey", "Менеджер Схемы"},
	};	
}
