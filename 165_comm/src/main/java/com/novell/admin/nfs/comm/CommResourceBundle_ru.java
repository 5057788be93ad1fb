/*
 * Supplies the Russian-language text for the comm package's error and status message keys as a
 * Java resource bundle. Callers look up a key, and the inherited lookup searches the key/value
 * pairs that getContents returns.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

/**
 * The _ru suffix lets ResourceBundle.getBundle pick this class for Russian locales, with keys not
 * found here falling back to the parent bundle.
 */
public class CommResourceBundle_ru extends ListResourceBundle {
	/**
	 * Each row is a key and its message, and keys must stay unique. Some keys share one message,
	 * such as INVALID_OPTYPE and INVALID_OPID.
	 */
	static private final Object[][]contents ={ 
		{"NAME_NEEDED","Один из обязательных параметров не найден."},
		{"FAILED","Сбой при завершении выполняемой операции."},
		{"ALREADY_PRESENT","Попытка выполнения операции уже выполняется."},
		{"UNKNOWN_SERVICE","Данный сервис не поддерживается."},
		{"NAME_RESOLUTION_ERROR","Сбой определения соответствия имен. \nПроверьте файл etc/hosts и конфигурацию DNS."},
		{"ADMIN_RPC_CREATE_ERROR","Удаленный хост не отвечает."},
		{"ADMIN_RPC_ERROR","Удаленный хост не отвечает."},
		{"MEMORY_ALLOC_FAILURE","Ошибка выделения памяти."},
                {"VERSION_MISMATCH","Используется неверная версия протокола CAP.\nВам необходимо проверить версию NFS."},
                { "INVALID_OPTYPE","Неподдерживаемый тип операции \nпередан в модуль nfsadmin."},
                { "INVALID_OPID","Неподдерживаемый тип операции \nпередан в модуль nfsadmin."},
                { "DNS_HOST_ERROR","Хост DNS не отвечает.\n"},
                { "UNKNOWN_ERROR","в модуле nfsadmin произошла неизвестная ошибка\n"},
               { "IOException","Соединение с сервером потеряно\nили\nNFSADMIN.NLM не загружен\nНеобходимо удалить запись сервера и \nпопытаться зарегистрироваться снова"},
               { "CONFIG_FILE_NOT_FOUND","На сервере не найден конфигурационный файл,\n      или  \nсейчас он используется другим ресурсом."},
                {"LOCAL_HOST","Не вводите localhost или loopback или lb или 127.0.0.1.\nНеобходимо ввести IP-адрес сервера."},
                { "ALREADY_LOGGEDIN","Вы уже зарегистрированы\n    или\nпытаетесь администрировать более 10 серверов."}
 	};

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
