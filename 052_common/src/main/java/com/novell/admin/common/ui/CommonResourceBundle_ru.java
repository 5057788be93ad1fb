/*
 * Supplies Russian-language values for the common admin UI as a ListResourceBundle: button
 * paddings, message-box spacing and fonts, dialog sizes, captions, month and weekday labels, image
 * file names, and message patterns with numbered placeholders. ResourceBundle.getBundle picks this
 * class by its "_ru" suffix when the base name CommonResourceBundle is requested for a Russian
 * locale. The lookup code inherited from ListResourceBundle calls getContents once to build its
 * key map, so every value served comes from the single static table below.
 */
package com.novell.admin.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only the content table is defined here; key lookup, caching and fallback all come from
 * ListResourceBundle. A key absent from this table is passed on to the parent bundle if one is
 * set, and otherwise ResourceBundle throws MissingResourceException.
 */
public class CommonResourceBundle_ru extends ListResourceBundle {

	/**
	 * Each row must be a two-element pair, with a String key followed by its value. If a key
	 * appeared twice, the later row would replace the earlier one when the map is built. Values
	 * are of mixed types (Integer, Dimension, Font and String), so only String entries can be read
	 * with getString. For example, getString("okKey") returns "ОК", but getString("ButtonXGapKey")
	 * throws ClassCastException; reading that entry as getObject("ButtonXGapKey") and casting to
	 * Integer gives 5. Several strings are MessageFormat-style patterns: formatting
	 * "updateCountKey" with 3 and 10 yields "3 из 10 объектов обновлены." The weekday keys share
	 * letters such as "В" and "П" for different days, which is harmless because lookup is by key,
	 * not by value. The '&' characters are stored as part of the text, and this class does not
	 * interpret them.
	 */
	static private final Object[][] contents = {

	        /*
	         * System parameters	    
	         */
	        {"ButtonLeftExternalPadKey", new Integer(5)},
	        {"ButtonRightExternalPadKey", new Integer(5)},
	        {"ButtonTopExternalPadKey", new Integer(5)},
	        {"ButtonBottomExternalPadKey", new Integer(5)},
	        {"ButtonXInternalPadKey", new Integer(0)},
	        {"ButtonYInternalPadKey", new Integer(3)},
	        {"ButtonXGapKey", new Integer(5)},
	        {"HelpFrameHorizSizeKey", new Integer(400)},
	                {"HelpFrameVertSizeKey", new Integer(400)},
	                {"MsgBoxInsetGapKey", new Integer(10)}, // Distance from MsgBox border to contents
	                {"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)}, // Maximum number of characters in Msg line
	                {"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)},
	                {"MsgBoxSpaceBelowImageKey", new Integer(20)},
	                {"MsgBoxSpaceAboveButtonsKey", new Integer(20)},
	                {"NumHelpDocsToCacheKey", new Integer(3)},  // cache last 3 help pages

	        // NListPickerDlg
	        {"NListPickerDlgSizeKey", new Dimension(300, 300)},
	                {"MsgBoxMsgFontKey", new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12)},
	                {"MsgBoxButtonFontKey", new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12)},
	                {"NListPickerDlgFontKey", new java.awt.Font("Диалоговое окно", java.awt.Font.PLAIN, 12)},

	        /*
	         * Constant strings		  
	         */
	        {"cancelKey", "Отмена"},
	                {"closeKey", "Закрыть"},
	                {"informationKey", "Информация"},
	                {"detailsKey", "Информация..."},
	                {"helpKey", "&Справка"},
	                {"okKey", "ОК"},
	                {"yesKey", "Да"},
	                {"noKey", "Нет"},
	                {"contextKey", "Контекст:"},
	                {"errorTitleKey", "Ошибка"},
	                {"treeKey", "Дерево:"},
	                {"WidestCharacterKey", "W"},
	                {"WordConnectorDelimeterKey", ".\\/-"}, // these delimiters may pre/pend the word for wrap purposes
	                {"addKey", "Д&обавить..."},
	                {"removeKey", "&Удалить"},
	                {"totalKey", "Всего:"},
	                {"usedKey", "Занято:"},
	                {"availableKey", "Доступно:"},

	                {"errorImage", "ErrorAnim.gif"},
	                {"warnImage", "WarnAnim.gif"},
	                {"infoImage", "InfoAnim.gif"},
	                {"questionImage", "question.gif"},
	                {"confirmImage", "ConfirmAnim.gif"},

	        /*
	         * Stings used in more than 1 ui	    
	         */

	        { "DELETE_OBJECT_TITLE", "Удалить" },
	        { "DELETE_OBJECT_RUSURE", "Вы действительно хотите удалить объект?" },

	        /*
	         *  SetContextDlg and SelectTreeDlg stings
	         */
	        {"invalidTreeMsgKey", "Выберите правильное дерево NDS"},
	                {"setContextCaptionKey", "Установка контекста"},
	                {"selectTreeCaptionKey", "Выбор дерева"},
	                {"invalidEntryKey", "Неверный элемент"},
	                {"rangeKey", "Значение должно быть в диапазоне между 1 и   "},
	                {"invalidEntryPatternKey", "Введенный диапазон должен быть между {0} и {1}."},
	                {"invalidStringLengthKey", "Длина строки в символах должна быть между {0} и {1}."},

	        /*
	         * NDateTimeDlg stings
	         */
	        {"NDateTimeDlgCaptionKey", "Выбор даты и времени"},
	                {"NDateTimeDlgSizeKey", new Dimension(400, 400)},
	                {"JanuaryKey", "Январь"},
	                {"FebruaryKey", "Февраль"},
	                {"MarchKey", "Март"},
	                {"AprilKey", "Апрель"},
	                {"MayKey", "Май"},
	                {"JuneKey", "Июнь"},
	                {"JulyKey", "Июль"},
	                {"AugustKey", "Август"},
	                {"SeptemberKey", "Сентябрь"},
	                {"OctoberKey", "Октябрь"},
	                {"NovemberKey", "Ноябрь"},
	                {"DecemberKey", "Декабрь"},
	                {"sundayCharKey", "В"},
	                {"mondayCharKey", "П"},
	                {"tuesdayCharKey", "В"},
	                {"wednesdayCharKey", "С"},
	                {"thursdayCharKey", "Ч"},
	                {"fridayCharKey", "П"},
	                {"saturdayCharKey", "С"},
	                {"monthKey", "Месяц:"},
	                {"yearKey", "Год:"},
	                {"dayKey", "день"},
	                {"timeKey", "Время"},
	                {"hourUpImageKey", "DoubleRightArrow.gif"},
	                {"hourDownImageKey", "DoubleLeftArrow.gif"},
	                {"minuteUpImageKey", "RightArrow.gif"},
	                {"minuteDownImageKey", "LeftArrow.gif"},
	                {"timeFormatErrorCaptionKey", "Ошибка формата времени"},
	                {"timeFormatErrorMessageKey", "Неверный формат времени. Введите повторно, используя правильный формат, как показано ниже."},
	                {"timeDateFormatErrorCaptionKey", "Неверный формат"},
	                {"timeDateFormatErrorMessageKey", "Неверный формат даты или времени. Введите повторно, используя правильный формат, как показано ниже."},

	        /*
	         * WizardBox and ObjectManagementWizard stings
	         */
	        {"backKey", "<<Назад"},
	                {"nextKey", "Далее>>"},
	                {"finishKey", "Готово"},
	                {"Browse", "Просмотр"},

	        /*
	         * Strings and messages for SelectObjectPropertiesDlg
	         */
	        {"selectObjectDlgCaptionKey", "Свойства нескольких объектов"},
	                {"selectObjectDlgInfoKey", "Выбор класса объекта для изменения."},
	                {"listHeaderKey", "Д&оступные классы:"},
	                {"totalObjectsKey", "Всего объектов:"},
	                {"noMembersForMODKey", "Для выполнения данной операции Вы должны выбрать как минимум один объект."},
	                {"changesAppliedToKey", "&Изменения будут применены к следующим объектам:"},

	        /* 
	         *	Strings for MODProgressDlg
	         */
	        {"modProgressDlgTitleKey", "Обновление объектов"},
	                {"updatingKey", "Обновление:  "},
	                {"updateCountKey", "{0} из {1} объектов обновлены."},
	                {"unableToUpdateAllKey", "Изменения не были произведены во всех объектах."},
	                {"changesVetoedKey", "Другой подключаемый модуль наложил запрет на изменения в объектах."},
	                {"errorOccurredKey", "Ошибка при обновлении: {0}"},
	                {"vetoOccurredKey", "Другой подключаемый модуль наложил запрет на изменение в: {0}"},
	                {"unknownOccurredKey", "Неизвестная ошибка при обновлении: {0}"},

	        {"SPIMsgKey", "Сообщение об ошибке"}

	};

	/**
	 * Returns the shared static array itself rather than a copy, so every instance and every call
	 * sees the same rows. ListResourceBundle reads this array when it first needs a value and
	 * keeps its own map afterwards. Changing a row here changes what lookups return for that key,
	 * while changing a key breaks any caller that still asks for the old one.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
