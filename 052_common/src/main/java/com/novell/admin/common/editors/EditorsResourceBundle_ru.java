/*
 * Supplies the Russian texts and a few layout values that the common admin editors look up by key.
 * ResourceBundle.getBundle picks this class for a Russian locale. Any key it lacks is searched in
 * the parent bundle that getBundle links, if one exists. If no bundle has the key,
 * MissingResourceException is thrown. Most values are Strings, but the dialog size, canvas insets,
 * fonts, gaps and the font cutoff are Dimension, Insets, Font and Integer objects. Callers must
 * fetch those with getObject and cast them, because getString would throw ClassCastException for
 * them.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/** The Russian resource bundle for the common admin editors
 */
public class EditorsResourceBundle_ru extends ListResourceBundle {

    // Constructors
	
    public EditorsResourceBundle_ru( ) {
        // ResourceBundle.getBundle creates bundle classes through a public no-argument
        // constructor, so this constructor must stay public and take no arguments. It does no work
        // of its own. The contents table is not read here; ListResourceBundle loads it lazily on
        // the first key lookup.
        super( );
    }


    // Methods
	
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy, so any change a caller makes to it
        // changes the table for every user. ListResourceBundle reads these pairs once, on the
        // first lookup, into its own map, and later lookups use that map. A null key or value in
        // any row makes that load fail with NullPointerException. Each pair maps a String key to
        // its value, so getObject("ROW_LAYOUT_H_GAP") yields an Integer holding 5.
        // getObject("HEX_CANVAS_FONT_SMALL") yields a plain Monospaced Font of size 10. The
        // INVALID_EDITOR_RANGE text holds {0} and {1} slots, which stay literal unless the caller
        // formats them.
        return contents; 
    }


    // Contents
            
    private static final Object[][] contents = {
        
        { "MESSAGE_BOX_ERR"             , "Ошибка"                            },
        { "MESSAGE_BOX_WARNING"         , "Внимание"                          },
        { "MESSAGE_BOX_EXCEPTION"       , "Исключение"                        },

        { "EX_ED_DLG"             , "Окно редактора с дополн. возможностями" },
	
        { "OK_BUTTON"     , "ОК"     },
        { "CANCEL_BUTTON" , "Отмена" },
        { "HELP_BUTTON"   , "&Справка" },
	{ "HELP_BUTTON_HEX", "&Справка" },

        { "CANT_READ", "Невозможно прочитать" },

        { "CANT_READ_STREAM",
          "Невозможно прочитать данный поток; формат неизвестен." },

        { "TRUE_CHOICE" , "истина" },
        { "FALSE_CHOICE", "ложь" },

        { "FLAT_BROWSER_BUTTON", "fb" },

        // ACL

        { "ACL_SUBJECT_NAME"        , "Имя темы" },
        
        { "ACL_PROTECTED_ATTR_NAME" , "Защищенное имя атрибута" },

        { "ACL_PRIVILEGES"          , "Привилегии" },

	{"ADD_ENTRY_RIGHT"          , "Добавить"},
	{"BROWSE_ENTRY_RIGHT"       , "Просмотр"},
	{"DELETE_ENTRY_RIGHT"       , "Удаление"},
	{"RENAME_ENTRY_RIGHT"       , "Переименование"},
	{"SUPERVISOR_RIGHT"         , "Супервизор"},
	{"ADD_SELF_ATTRIBUTE_RIGHT" , "Добавление себя"},
	{"COMPARE_ATTRIBUTE_RIGHT"  , "Сравнение"},
	{"READ_ATTRIBUTE_RIGHT"     , "Чтение"},
	{"WRITE_ATTRIBUTE_RIGHT"    , "Запись"},
	{"INHERITANCE_RIGHT"        , "Наследование"},

        // Net Address

        { "NET_ADDRESS", "Сетевой адрес" },
        { "NET_ADDRESS_TYPE", "Тип сетевого адреса" },

	{"NET_ADDRESS_BLOCKID"   , "&ИДБлока (3 байта):"},
	{"NET_ADDRESS_PUID"      , "PUID (5 &байт):"},

        { "NET_ADDRESS_IP", "IP" },

	{"NET_ADDRESS_IPX"          , "IPX"},
	{"NET_ADDRESS_IPX_NETWORK"  , "С&еть (4 байта):"},
	{"NET_ADDRESS_IPX_NODE"     , "&Узел (6 байт):"},
	{"NET_ADDRESS_IPX_SOCKET"   , "С&окет (2 байта):"},
        { "NET_ADDRESS_OSI", "OSI" },
        { "NET_ADDRESS_APPLETALK", "AppleTalk" },

        { "NET_ADDRESS_SDLC", "SDLC" },
        { "NET_ADDRESS_SDLC_CUA", "CUA (2 б&айта):" },
        { "NET_ADDRESS_OTHER", "type_" },

        { "NET_ADDRESS_ET", "Ethernet/Tokenring" },
	{"NET_ADDRESS_ET_SAP", "SAP (2 бай&та):"},

        { "NET_ADDRESS_UDP", "UDP" },

        { "NET_ADDRESS_TCP", "TCP" },
        { "NET_ADDRESS_TU_PORT", "&Порт:" },
        { "NET_ADDRESS_TU_ADDRESS", "&Адрес IP:" },
	{ "ACL_DLG_SIZE"             , new Dimension ( 300, 400)},

        { "NET_ADDRESS_APPLETALK_BEGIN", "&Начало сети:" },
        { "NET_ADDRESS_APPLETALK_END", "&Конец сети:" },
        { "NET_ADDRESS_APPLETALK_H_TYPE", "Аппаратный тип:" },
        { "NET_ADDRESS_APPLETALK_H_ADDR", "А&ппаратный адрес:" },

        { "APPLETALK_HTYPE_THREE", "Тип 3" },
        { "APPLETALK_HTYPE_FOUR" , "Тип 4" },
        { "APPLETALK_HTYPE_FIVE" , "Тип 5" },
        { "APPLETALK_HTYPE_SIX"  , "Тип 6" },

        // Hex Editor

        { "HEX_ADDRESS_LABEL", "Адрес" },
        { "HEX_HEX_LABEL", "Шестнадцатеричный" },
        { "HEX_ASCII_LABEL", "ASCII" },

	{"HEX_DATA_SIZE"    , "Размер данных:   "},
	{"HEX_OFFSET_DEC"   , "10-тичное смещение:   "},
	{"HEX_OFFSET_HEX"   , "16-ричное смещение:   "},
	{"HEX_MODE"         , "Режим:   "},

	{"EX_ED_NOTATION"   , "..."},

        { "ATTR_BOUNDS_BEGIN", "Границы: [" },
        { "ATTR_BOUNDS_END", "]" },
        { "ATTR_BOUNDS_SEPARATOR", "," },
	{"ATTR_BOUNDS_LOWER" , " [Нижние границы =   "},
	{"ATTR_BOUNDS_UPPER" , "Верхние границы =  "},
        { "ATTR_BOUNDS_NONE", "Нет границ" },
	{"CHAR_COUNT"       , "Счетчик символов:  "},
        { "EXTENDED_CHAR", ". . . " },

        { "EDITOR_SCOPE_DESCRIPTION", "Редактор" },

        { "FIRST_OCTET"             , "Первый октет" },
        { "SECOND_OCTET"            , "Второй октет" },
        { "THIRD_OCTET"             , "Третий октет" },
        { "FOURTH_OCTET"            , "Четвертый октет" },
        { "FIFTH_OCTET"             , "Пятый октет" },
        { "SIXTH_OCTET"             , "Шестой октет" },

        // Generic Editor

	{"EXTENDED_EDITOR_BUTTON", "Окно редактора с дополн. возможностями"},

        {"VALUE_OUT_OF_BOUNDS", "Значение редактора выходит за границы"},
	
        { "INVALID_SUBJECT_NAME", "Имя субъекта не существует" },
        { "INVALID_DIST_NAME", "Характерное имя не существует" },
        { "INVALID_IP_ADDRESS", "Значение должно быть между 0 и 255"},
        { "INVALID_PORT_ADDRESS", "Значение должно быть между 0 и 65535"},
        { "COMPONENT_CREATION_EXCEPTION", "Редактор содержит неверные данные" },
	{"NO_PARENT_CONTAINER"           , "Невозможно прочитать родительский контейнер"	},
        { "CLASS_LOCATION_EXCEPTION", "Невозможно найти файл класса" },
        { "INVALID_EDITOR_VALUE", "Редактор содержит неверные символы" },
         	{"INVALID_EDITOR_RANGE", "Введенный диапазон должен быть между {0} и {1}."},

	{"HEX_CANVAS_INSETS"  , new java.awt.Insets(10, 2, 5, 2)},

	{"HEX_CANVAS_FONT_LARGE", new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12)},
	{"HEX_CANVAS_FONT_SMALL", new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 10)},

	{"ROW_LAYOUT_H_GAP"  , new Integer(5)},
	{"IPX_V_GAP"         , new Integer(15)},
	{"SDLC_V_GAP"        , new Integer(15)},
	{"ET_V_GAP"          , new Integer(15)},
	{"IP_V_GAP"          , new Integer(15)},
	{"APPLETALK_V_GAP"   , new Integer(10)},

	{"HEX_FONT_CUTOFF"   , new Integer(1000)}
	

    };

}
