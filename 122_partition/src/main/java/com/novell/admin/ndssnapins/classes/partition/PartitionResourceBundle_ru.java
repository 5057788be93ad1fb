/*
 * Supplies the Russian text for the partition and replica administration screens: dialog titles,
 * menu labels, prompts, error and progress messages, replica type and state names, and collection
 * metadata. The class holds no logic beyond handing its key-value table to ListResourceBundle. By
 * the standard bundle naming rule, ResourceBundle.getBundle selects it for a Russian locale from
 * the _ru suffix on the base name. Callers then ask for a string by key. A key that is not in this
 * table is looked up in the bundle's parent, if one is set.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

	/**
	 * getContents is the only method overridden. ListResourceBundle builds its lookup map from
	 * that method's result the first time a key is requested, and serves later lookups from that
	 * map. getKeys and handleGetObject therefore both reflect exactly the rows of contents.
	 */
	public class PartitionResourceBundle_ru extends ListResourceBundle
	{
    	//Russian
		public Object[][] getContents()
    	{
        	// Hands back the shared static array itself rather than a fresh copy, so every
        	// instance of this bundle reads the same rows. ListResourceBundle reads it into its
        	// own map once per instance, so the order of rows matters only where a key repeats.
        	return contents;
    	}
    	private static final Object[][] contents = {

    	/*0*/     {"okKey", "ОК"},
    	          {"cancelKey", "Отмена"},
    	          {"closeKey", "Закрыть"},
    	          {"contextKey", "Контекст:"},
    	          {"helpKey", "Справка"},
    	          {"help", "&Справка"},
    	          
    	/*06*/    {"generalKey", "Общие"},

    	/**
    	 * 	Partition creation
    	 */

    	/*07*/    {"generalKey", "Общие"},
    	          {"readingReplicaInfo", "Чтение информации реплики..."},
    	          {"createPartKey", "Создать новый раздел из следующего контейнера?"},
    	          {"createPartTitleKey", "Создание раздела"},
    	          {"createPartMenuKey", "Со&здать раздел..."},
    	          {"parentPartitionKey", "Ро&дительский раздел:"},
    	          {"creatingPartitionKey", "Создание раздела"},

     	/*14*/ 	  {"NO_SUPERVISOR_RIGHTS_MSG_LABEL", "Нет прав супервизора"},
    	          {"NO_SUPERVISOR_RIGHTS_MSG", "Невозможно выполнить операцию. Нет прав супервизора на родительский раздел."},
    	          {"NOT_ALL_SERVERS_UP_MSG_LABEL", "Не все серверы загружены."},
    	 		  {"NOT_ALL_SERVERS_UP_MSG", "Невозможно выполнить операцию. Не все серверы в списке реплики загружены."},

    	/**
    	 * Partition merging
    	 */
    	  /*18*/  {"mergePartKey", "Объединить данный раздел с родительским разделом?"},
    	          {"mergePartTitleKey", "Объединение разделов"},
    	          {"mergePartMenuKey", "&Объединение разделов..."},
    	          {"mergingPartKey", "Объединение разделов"},


    	/*22*/    {"addReplicaKey", "Добавление реплики"},
    	          {"addReplicaMenuKey", "До&бавление реплики..."},
    	          {"creatingReplicaKey", "Создание реплики"},
    	          {"partitionKey", "&Раздел:"},
    	          {"serverReadKey", "Прочитано с сервера:"},
    	          {"serverNameKey", "И&мя сервера:"},
    	          {"readWriteKey", "Для чтения/&записи"},
    	          {"readOnlyKey", "&Только для чтения"},
    	          {"readWriteVRKey", "От&фильтрованная для чтения/записи"},
    	          {"readOnlyVRKey", "Отфильтрованная то&лько для чтения"},
    	/*32*/    {"defineFilter", "С&оздание/изменение фильтра"},
    	          {"yesKey", "Д&а"},
    	          {"noKey", "&Нет"},
    	          {"serverKey:", "Сер&вер:"},
    	          {"replicaKey", "Реплика"},
    	          {"masterKey", "&Главная"},

    	/*38*/    {"changeReplicaKey", "Изменение типа реплики"},
    	          {"changingReplicaKey", "Изменение типа реплики"},
    	          {"changeReplicaSnapinMenuName", "Из&менение типа реплики..."},
    	          {"changeReplicaTooltip", "Изменение типа реплики"},

    	          {"deleteReplicaKey", "Удаление реплики"},
    	          {"deleteReplicaMenuKey", "&Удаление реплики..."},
    	          {"deleteReplicaLabelKey", "Удалить реплику следующего раздела на следующем сервере?"},
    	/*45*/    {"deletingReplicaKey", "Удаление реплики"},
    	/*46*/    {"warnMasterReplica", "Невозможно удалить главную реплику."},
 		/*47*/	  {"warnSubRefReplica", "Реплику типа 'Подчиненная ссылка' удалить невозможно."},

    	/*48*/    {"informationKey", "Информация"},
    	          {"informationMenuKey", "&Информация..."},

    	/*50*/    {"continuityKey", "Целостность раздела"},
    	          {"continuityMenuKey", "Целостность раздела"},
    	          {"continuityTableDlgKey", "Диалоговое окно таблицы целостности раздела"},
    	          {"continuityTableFileMenuKey", "&Файл"},
    	          {"continuityTableFileMenuCloseKey", "&Закрыть"},
    	          {"continuityTableViewMenuKey", "В&ид"},
    	          {"continuityTableViewMenuUpdateKey", "Обновление информации синхронизации"},
    	          {"continuityTableViewMenuPCKey", "Таблица целостности раздела"},
    	          {"continuityTableViewMenuTSKey", "Таблица переходной синхронизации"},
    	          {"continuityTableViewMenuRefreshKey", "Обновить"},
    	          {"continuityTableViewMenuInfoKey", "Информация"},
    	          {"continuityTableRepairMenuKey", "Исправление"},
    	          {"continuityTableRepairMenuSIKey", "Немедленная синхро&низация"},
    	          {"continuityTableRepairMenuRUKey", "По&лучение обновлений"},
    	          {"continuityTableRepairMenuSUKey", "Переда&ча обновлений"},
    	          {"continuityTableHelpMenuKey", "&Справка"},
    	          {"continuityTableHelpMenuViewKey", "&Просмотр справки"},
    	          {"continuityTableToolbarPCKey", "Таблица целостности раздела"},
    	          {"continuityTableToolbarTSKey", "Таблица переходной синхронизации"},
    	          {"continuityTableToolbarSIKey", "Немедленная синхронизация"},
    	          {"continuityTableToolbarSUKey", "Пeредача обновлений"},
    	          {"continuityTableToolbarRUKey", "Получение обновлений"},
    	          {"continuityTableSISendKey", "Запрос немедленной синхронизации передан в NDS"},
    	          {"continuityTableSucessKey", "Операция выполнена успешно"},
    	          {"continuityTableUpdateMsgKey", "Вам сначала нужно выбрать строку в таблице целостности раздела"},
    	          {"continuityTableUpdateFailedKey", "Ошибка операции."},
    	          {"continuityTableViewMenuInfoReplicaKey", "&Реплика"},
    	          {"continuityTableViewMenuInfoServerKey", "Сер&вер"},
    	          {"continuityTableReadServerInfoKey", "Чтение информации о сервере"},
    	          {"continuityTableReadErrorKey", "Ошибка чтения"},
    	          {"continuityTableUnableReadServerInfoKey", "Невозможно прочитать информацию о сервере"},
    	          {"continuityTableReplicaChoiceKey", "Диалоговое окно выбора реплики"},
    	          {"continuityTableSelectReplicaColumnKey", "Выбор реплики (столбец)"},
    	          {"continuitySendRecSucessKey", "Операция выполнена успешно"},
    	          {"continuitySendRecSendKey", "Запрос передачи обновлений был передан в NDS"},
    	          {"continuitySendRecRecKey", "Запрос получения обновлений был передан в NDS"},
    	          {"continuityProgressDlgKey", "Диалоговое окно обработки целостности раздела"},
    	          {"continuityProgressPartitionKey", "Раздел:"},
    	          {"continuityProgressReadServerKey", "Чтение с сервера:"},
    	          {"continuityProgressServerKey", "Сервер:"},
    	          {"continuityRendererNoReplicaKey", "Нет реплики"},
    	          {"continuityRendererNCKey", "NC"},

    	  /**
    	   * partition information
    	   */

    	  /*92*/    {"partInfoTitleKey", "Информация о разделах"},
    	          {"partitionKey", "&Раздел:"},
    	          {"partKey", "ИД"},
    	          {"servReadKey", "Про&читано с сервера:"},
    	          {"mstrRepKey", "&Главная реплика:"},
    	          {"repKey", "Д&ля чтения/записи, только для чтения и главная реплика:"},
    	          {"numReplicasKey", "&Количество реплик:"},
    	          {"subRefKey", "&Подчиненные ссылки:"},
    	          {"lastSyncKey", "&Последняя успешная синхронизация (все обработаны = да):"},
    	          {"lastAttSyncKey", "Последняя попытка си&нхронизации:"},
			/*102*/	  {"replicaInfoKey", "Информация о реплике"},
    	          {"replicaRingKey", "Кольцо реплик"},

    			  /*104*/   {"serverInfoTitleKey", "Информация о сервере"},
    	          {"serverNameKey", "И&мя сервера:"},
    	          {"fullNameKey", "Полное и&мя:"},
    	          {"serverVersionKey", "&Версия сервера:"},
    	          {"ndsVersionKey", "Верси&я NDS:"},
    			  {"timeInSyncKey", "Вре&мя в синхронизации:"},
    	          {"replicasOnServerKey", "&Реплики на сервере:"},
    	          {"networkAddressKey", "С&етевой адрес:"},
    	          {"UTCtimeNotInSync", "Время не синхронизировано"},
    	          {"serverReplicaInfoTitleKey", "Информация о сервере"},

    			  /**
    			   * Replica Information
    			   */
    			  /*114*/{"replicaInfoTitleKey", "Информация о реплике"},
    					{"replicaInfoMenuKey", "&Информация о реплике..."},

    			 /*116*/{"storedKey", "&Хранится на сервере:"},
    			 		{"replicaNumberKey", "&Номер реплики:"},
    			 		{"replicaTypeKey", "&Тип реплики:"},
    			 		{"replicaStateKey", "Состояние р&еплики:"},
    					{"lastSyncKey", "Последняя успе&шная синхронизация:"},
    			 /*121*/   {"referralKey", "Сс&ылочный адрес:"},
    					{"syncErrorKey", "&Ошибка текущей синхронизации:"},
    			 /*123*/   {"serverKey", "Сервер"},
    					{"typeKey", "Тип"},
    					{"stateKey", "Состояние"},
    					{"noErrorKey", "Нет ошибок"},


    			 //*************  begin shared strings ****************
    			 //REPLICATION_STATE_*

    			 /*127*/ {"replStateJoinKey", "слияние"},
    					{"replStateLockedKey", "заблокирована"},
    					{"replStateMoveKey", "перенос"},
    					{"replStateOnKey", "на"},
    					{"replStateNewKey", "новая"},
    					{"replStateSplitKey", "разделение"},
    					{"replStateTransOnKey", "переход к вкл."},
    					{"replStateTransMoveKey", "переход к переносу"},
    					{"replStateTransSplitKey", "переход к разделению"},
    					{"replStateDyingKey", "умирает"},
    					{"replStateChangeKey", "изменение типа"},
    					{"replStateCountKey", "счет"},
    					{"replStateUnknownKey", "неизвестно"},

    			// REPLICA_TYPE_*
    			/*140*/{"replTypeMaster", "Главная"},
    					{"replTypeRW", "Для чтения-записи"},
    					{"replTypeRO", "Только чтение"},
    					{"replTypeSubref", "Подчиненная ссылка"},
    					{"replTypeUnknown", "Неизвестно"},

    			//*************  end shared strings ****************

    			 {"replicaViewDescriptionKey", "Отображение реплик разделов NDS"},
    			 {"replicaViewMenuNameKey", "Режим просмотра разделов и реп&лик"},
    			 {"replicaViewPopupSnapinNameKey", "Подключаемый модуль всплывающих окон режима просмотра реплик"},
    			 {"ndsProcessingEffectKey","NDS обрабатывает запрос.\nЗакрытие данного диалогового окна не повлияет на запрос.\nПри отмене будет выполнена попытка прерывания операции."},
  			 	 {"ndsProcessingNoEffectKey","NDS обрабатывает запрос.\nЗакрытие данного диалогового окна не повлияет на запрос."},
    			 {"unableToLaunchViewKey","Невозможно перейти в режим просмотра разделов и реплик."},

    			 {"menuSeparatorSnapinName", "Подключаемый модуль разделителя меню"},
    			 {"menuSeparatorSnapinDesc", "Добавить разделитель в меню 'Правка' до относящихся к разделам элементов меню"},

    			 // snap-in collection metadata
    			 {"Snapin-Collection-Name", "Подключаемые модули репликации и разбиения на разделы NDS"},
    			 {"Snapin-Collection-Description", "Подключаемые модули для администрирования и управления NDS (NDS Manager)"},
    			 {"Snapin-Collection-Copyright", "Авторские права (c) 1997-1999 Example Vendor Corp. Все права защищены."},
    			 {"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
    			 {"Snapin-Collection-Vendor-Address", "100 Sample Street, Sampletown"},
    			 {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},
    			 {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    	};


    }
