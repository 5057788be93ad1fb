/*
 * Supplies Russian-language values for a fixed set of lookup keys through the standard
 * ListResourceBundle mechanism. Each private constant holds a key string identical to its own
 * name, and getContents hands the key/value table to the base class, which answers later getString
 * and getObject calls from it. Most values are display text, some with numbered placeholders such
 * as {0} that the caller fills in. The dialog-data entries hold Dimension, Integer and Font
 * objects instead. Keys match only as exact strings, so a key spelled differently here than by the
 * caller is not found in this bundle, and the lookup goes on to any parent bundle or ends in
 * MissingResourceException.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Russian Constants for Creator Messages.
 *
 */
public class CreatorResourceBundle_ru extends ListResourceBundle 
{
   // GENERAL
   private final static String AUX                 = "AUX";
   /**
    * The constants are private, so callers pass the same literal text. Renaming a constant is
    * harmless, but changing its string value breaks every lookup that still uses the old text.
    */
   private final static String ANOTHER_OBJECT_FORMAT = "ANOTHER_OBJECT_FORMAT";

   //OBJECT CHOICE
   private final static String CLASS               = "CLASS";
   /**
    * CANT_CREATE holds a short title and CANT_CREATE_MSG the longer sentence for the same case.
    * The INVALID_NAME and NO_SNAPINS pairs below follow the same title-plus-message split.
    */
   private final static String CANT_CREATE         = "CANT_CREATE";
   private final static String CANT_CREATE_MSG     = "CANT_CREATE_MSG";
   private final static String NEW_OBJECT_CAPTION  = "NEW_OBJECT_CAPTION";
   /**
    * The value carries a single {0} slot, so the caller supplies exactly one argument to complete
    * the caption.
    */
   private final static String CREATE_DLG_CAPTION_FORMAT = "CREATE_DLG_CAPTION_FORMAT";

   private final static String LOADING             = "LOADING";
   private final static String OK                  = "OK";
   private final static String CANCEL              = "CANCEL";
   private final static String NEW_OBJECT          = "NEW_OBJECT";
   private final static String HELP                = "HELP";
   /**
    * Lookups must use this key exactly as spelled here, because the table row below is keyed by
    * the same constant.
    */
   private final static String ADDITIONAL_PROPERITES = "ADDITIONAL_PROPERITES";
   private final static String INVALID_NAME        = "INVALID_NAME";
   /**
    * The value's escapes yield a backslash inside double quotes at the start of the text, and
    * unlike NO_EDITOR it has no placeholder.
    */
   private final static String INVALID_NAME_MSG    = "INVALID_NAME_MSG";
   /**
    * The {0} slot sits inside quotation marks in the text, so the argument appears quoted to the
    * reader.
    */
   private final static String NO_EDITOR           = "NO_EDITOR";
   private final static String DEFAULT_SNAPIN_NAME = "DEFAULT_SNAPIN_NAME";
   private final static String DEFAULT_SNAPIN_DESCRIPTION  = "DEFAULT_SNAPIN_DESCRIPTION";
   private final static String RUN_AFTER_PROCESS   = "RUN_AFTER_PROCESS";

   //CREATION PLUGINS
   private final static String MENU_SNAPIN_NAME             = "MENU_SNAPIN_NAME";
   private final static String MENU_SNAPIN_DESC             = "MENU_SNAPIN_DESC";
   private final static String POPUP_SNAPIN_NAME            = "POPUP_SNAPIN_NAME";
   private final static String POPUP_SNAPIN_DESC            = "POPUP_SNAPIN_DESC";
   private final static String DYNAMIC_SNAPIN_NAME          = "DYNAMIC_SNAPIN_NAME";
   private final static String DYNAMIC_SNAPIN_DESC          = "DYNAMIC_SNAPIN_DESC";
   private final static String NO_SNAPINS                   = "NO_SNAPINS";
   /**
    * This value ends in a yes/no question about continuing with the standard creator, so it reads
    * as a confirmation prompt rather than a plain error.
    */
   private final static String NO_SNAPINS_MSG               = "NO_SNAPINS_MSG";
   private final static String SNAPIN_ERROR                 = "SNAPIN_ERROR";
   /**
    * Both this message and INIT_ERROR_MSG take one argument in {0}, placed in quotes in the text.
    */
   private final static String POST_CREATION_ERROR_MSG      = "POST_CREATION_ERROR_MSG";
   private final static String INIT_ERROR_MSG               = "INIT_ERROR_MSG";
   private final static String OBJECT_TB_SNAPIN_NAME        = "OBJECT_TB_SNAPIN_NAME";
   private final static String OBJECT_CREATE_SNAPIN_DESC    = "OBJECT_CREATE_SNAPIN_DESC";
   private final static String SNAPIN_DESC                  = "SNAPIN_DESC";

   //SELECT SNAPIN
   private final static String SELECT_SNAPIN                = "SELECT_SNAPIN";
   private final static String DEFAULT                      = "DEFAULT";
   private final static String SELECT_SNAPIN_TITLE          = "SELECT_SNAPIN_TITLE";

   //OBJECT CREATION
   private final static String CREATE_OBJECT                = "CREATE_OBJECT";
   private final static String CREATION_FAILURE             = "CREATION_FAILURE";
   /**
    * CREATION_FAILURE, CREATION_FAILURE_VETO and CREATION_FAILURE_UNKNOWN are three separate keys,
    * so the caller picks the one matching the cause it detected.
    */
   private final static String CREATION_FAILURE_VETO        = "CREATION_FAILURE_VETO";
   private final static String CREATION_FAILURE_UNKNOWN     = "CREATION_FAILURE_UNKNOWN";

   //CREATION DIALOG
   private final static String LIST_PICKER_FONT = "LIST_PICKER_FONT";
   /**
    * The LIST_PICKER_FONT row names its family with a Russian phrase rather than a logical font
    * name. java.awt.Font maps an unknown family name to Dialog, so that entry renders in Dialog
    * unless a font of that exact name is installed. LOADING_FONT is bold at 18 points.
    */
   private final static String LOADING_FONT     = "LOADING_FONT";
   private final static String OBJECT_TYPE             = "OBJECT_TYPE";
   private final static String DESC                    = "DESC";
   /**
    * The value is the single letter W, not a sentence, and carries no placeholder.
    */
   private final static String WIDEST_CHAR             = "WIDEST_CHAR";
   private final static String NEW_OBJECT_TIP          = "NEW_OBJECT_TIP";
   private final static String OBJECT_TITLE            = "OBJECT_TITLE";
   private final static String NAMING_ATTR_LABEL       = "NAMING_ATTR_LABEL";
   private final static String NAME_CAPTION            = "NAME_CAPTION";
   private final static String NEW                     = "NEW";
   /**
    * This value uses two placeholders, {0} and {1}, and embeds two newline characters, so the
    * caller passes two arguments and the text spans several lines.
    */
   private final static String ATTRIBUTE_CREATION_FAILURE = "ATTRIBUTE_CREATION_FAILURE";
   private final static String NO_CREATE_RIGHTS        = "NO_CREATE_RIGHTS";

   private final static String AUX_ADD_FAILED_MSG_LABEL   = "AUX_ADD_FAILED_MSG_LABEL";
   /**
    * Takes two arguments: {0} goes into the first slot of the sentence and {1} into the second.
    */
   private final static String AUX_ADD_FAILED_MSG         = "AUX_ADD_FAILED_MSG";

   //COUNTRY ALIAS
   private final static String COUNTRY_ALIAS_FAIL_MSG  = "COUNTRY_ALIAS_FAIL_MSG";
   //END COUNTRY ALIAS

   //DIALOG data
	private final static String OBJECT_CHOICE_DLG_SIZE          = "OBJECT_CHOICE_DLG_SIZE";
	/**
	 * Values for these keys are Dimension or Integer objects, not String. They must be fetched
	 * with getObject and cast, because getString casts to String and throws ClassCastException
	 * here. The three object-choice sizes share a width of 400. With heights of 267, 297 and 167,
	 * the big size is 30 taller and the small one 100 shorter than the normal size.
	 */
	private final static String OBJECT_CHOICE_DLG_BIG_SIZE      = "OBJECT_CHOICE_DLG_BIG_SIZE";
   private final static String OBJECT_CHOICE_DLG_SMALL_SIZE    = "OBJECT_CHOICE_DLG_SMALL_SIZE";
   private final static String CREATION_DLG_SIZE               = "CREATION_DLG_SIZE";
   private final static String DLG_BUF_HEIGHT                  = "DLG_BUF_HEIGHT";
   private final static String DLG_MIN_WIDTH                   = "DLG_MIN_WIDTH";
   private final static String DLG_MIN_HEIGHT                  = "DLG_MIN_HEIGHT";
   private final static String DLG_MAX_CONTENT_WIDTH           = "DLG_MAX_CONTENT_WIDTH";
   private final static String DLG_MAX_CONTENT_HEIGHT          = "DLG_MAX_CONTENT_HEIGHT";
   private final static String OBJECT_CHOICE_LINE_SIZE         = "OBJECT_CHOICE_LINE_SIZE";
   private final static String SELECT_DLG_SIZE                 = "SELECT_DLG_SIZE";

   /**
    * Each inner array is one row: element 0 is the String key and element 1 its value, and row
    * order does not matter. The Dimension, Integer and Font values are created once when the class
    * initialises. Each lookup returns that same instance, so altering a returned Dimension changes
    * what later lookups of that key see.
    */
   private final static Object[][] contents =
                          {
   	                     {AUX, "Вспомогательный класс..."},
       						   {ADDITIONAL_PROPERITES, "&Задать дополнительные свойства"},
   						      {ANOTHER_OBJECT_FORMAT, "Создать &еще один объект {0}"},
   						      {RUN_AFTER_PROCESS, "Запуск процесса после создания"},
                             {LOADING, "Загрузка классов..."},
                             {CLASS, "&Класс:"},
                             {OK, "ОК"},
                             {CANCEL, "Отмена"},
                             {HELP, "&Справка"},
                             {CANT_CREATE, "Невозможно создать"},
                             {CANT_CREATE_MSG, "Ни один объект не может быть создан в данном местоположении."},
       						   {NEW_OBJECT_CAPTION, "Новый объект"},
      						   {CREATE_DLG_CAPTION_FORMAT, "Новый {0}"},
      						   {NEW_OBJECT, "&Объект..."},
   				            {INVALID_NAME, "Недопустимое имя"},
   						      {INVALID_NAME_MSG, "\"\\\" является недопустимым именем."},
   						      {NO_EDITOR, "Невозможно продолжать создание объекта, потому что редактор не смог загрузить обязательный атрибут для \"{0}\"."},
   						      {MENU_SNAPIN_NAME, "Подключаемый модуль меню для создания объектов"},
   						      {MENU_SNAPIN_DESC, "Меню для создания объектов"},
   						      {POPUP_SNAPIN_NAME, "Подключаемый модуль всплывающего меню для создания объектов"},
   						      {POPUP_SNAPIN_DESC, "Всплывающее меню для создания объектов."},
   						      {DYNAMIC_SNAPIN_NAME, "Динамически подключаемый модуль создателя объектов"},
   						      {NO_SNAPINS, "Нет подключаемых модулей создателя объектов"},
   						      {NO_SNAPINS_MSG, "Для создания объектов данного типа нет подключаемого модуля. Если Вы продолжите и используете стандартный создатель объектов, то получившийся объект может оказаться непригодным для использования. Продолжить создание объекта?"},
   						      {SNAPIN_ERROR, "Ошибка подключаемого модуля создания"},
   						      {POST_CREATION_ERROR_MSG, "Объект был успешно создан, но, возможно, неправильно настроен вследствие сбоя подключаемого модуля \"{0}\" после его создания."},
   						      {INIT_ERROR_MSG, "Подключаемый модуль \"{0}\" не будет использоваться из-за его сбоя при инициализации."},
   						      {DYNAMIC_SNAPIN_DESC, "Создание любого объекта в AdminNamespace."},
   							   {OBJECT_TB_SNAPIN_NAME, "Подключаемый модуль панели инструментов создания объектов"},
                             {OBJECT_CREATE_SNAPIN_DESC, "Создание объекта в любом AdminNamespace"},
                             {SNAPIN_DESC, "Данный подключаемый модуль позволит Вам создать любой тип объекта при наличии соответствующих прав."},
   							   {CREATE_OBJECT, "Создание объекта в:"},
                             {CREATION_FAILURE, "Сбой при создании"},
                             {CREATION_FAILURE_VETO, "Сбой при создании, так как другой подключаемый модуль не позволил создать его."},
                             {CREATION_FAILURE_UNKNOWN, "Сбой при создании по неизвестным причинам."},
                             {SELECT_SNAPIN, "Выберите один из следующих способов:"},
                             {DEFAULT, "Стандартное диалоговое окно создания Novell"},
   	                        {SELECT_SNAPIN_TITLE, "Выбор способа создания"},
      						   {OBJECT_TYPE, "Тип  "},
      						   {DESC, "Описание"},
      						   {NEW_OBJECT_TIP, "Новый объект"},
      						   {OBJECT_TITLE, "Новый объект"},
      						   {NAMING_ATTR_LABEL, "&Назван по:      "},
      					      {NAME_CAPTION, "И&мя:    "},
      						   {NEW, "Со&здать"},
      				            {ATTRIBUTE_CREATION_FAILURE, "Не удалось создать атрибут {0} со значением \"{1}\".\n\nПроверьте значение и попытайтесь снова."},
      					      {NO_CREATE_RIGHTS, "Невозможно создать объект. У Вас должны быть права для создания в данном местоположении."},
                             {WIDEST_CHAR, "W"},
   						      {AUX_ADD_FAILED_MSG_LABEL, "Сбой добавления для объекта"},
      			 			   {AUX_ADD_FAILED_MSG, "Дополнительный класс {0} уже существует для объекта {1}"},
                             {COUNTRY_ALIAS_FAIL_MSG, "Имя псевдонима страны может состоять только из двух символов."},
                             {DEFAULT_SNAPIN_NAME, "Имя подключаемого модуля по умолчанию"},
                             {DEFAULT_SNAPIN_DESCRIPTION, "Описание подключаемого модуля по умолчанию"},
                             {OBJECT_CHOICE_DLG_SIZE, new Dimension(400, 267)},
                             {OBJECT_CHOICE_DLG_BIG_SIZE, new Dimension(400, 297)},
                             {OBJECT_CHOICE_DLG_SMALL_SIZE, new Dimension(400, 167)},
                             {CREATION_DLG_SIZE, new Dimension(200, 267)},
                             {DLG_BUF_HEIGHT, new Integer(50)},
                             {DLG_MIN_WIDTH, new Integer(350)},
                             {DLG_MIN_HEIGHT, new Integer(150)},
                             {DLG_MAX_CONTENT_WIDTH, new Integer(650)},
                             {DLG_MAX_CONTENT_HEIGHT, new Integer(500)},
                             {SELECT_DLG_SIZE, new Dimension(400, 200)},
                             {OBJECT_CHOICE_LINE_SIZE, new Integer(40)},
      						   {LIST_PICKER_FONT, new Font("Диалоговое окно", Font.PLAIN, 12)},
      						   {LOADING_FONT, new Font("Sans Serif", Font.BOLD, 18)},
                         };
  		/**
  		 * The base class calls this when it first needs the table and builds its key map from the
  		 * result. The static array itself is returned, not a copy.
  		 */
  		public Object[][] getContents()  
  		{
  			return contents;
  		}
  		   
}
