/*
 * Supplies Spanish text for numeric error codes. The `contents` table maps each code string to a
 * two-element `String` array: the readable Spanish message at index 0 and an identifier string at
 * index 1. That identifier is usually of the `IDS_T_...` form and is empty for the first `-358` to
 * `-361` rows. `getContents` hands that table out unchanged. `getUnknownErrorMessage` produces
 * fallback text for a code without reading the table at all, and `getHelpSet` names a fixed help
 * set. The class keeps no state besides the table, and nothing in it changes after construction,
 * so the methods can be called in any order.
 */
package com.novell.admin.common.exceptions;

/**
 * Each instance builds its own copy of the whole table, because `contents` is a non-static field
 * with an array initializer. Two instances therefore hold equal but distinct arrays. The table is
 * filled as part of construction, after the superclass constructor has returned, so it is ready
 * for any call made on a fully built instance.
 */
public class NSIClientResourceBundle_es extends MessageLinkResourceBundle
{
	/**
	 * Returns the very array stored in `contents`, not a copy. Every call on the same instance
	 * yields the same object, and any write into it, such as replacing a row or an element of a
	 * row's `String` array, is seen by every later reader of this instance. Each row is an
	 * `Object[]` of two items: the key `String` and a `String[]` of message and identifier. Code
	 * reading the rows must cast the second item to `String[]` to reach either part. If this
	 * method were invoked from inside a superclass constructor, before this class's field
	 * initializers run, it would return null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Builds the fallback message from its argument alone: the table is not searched, and the
	 * argument is neither parsed nor checked. Any text, including a key that does exist in the
	 * table or an empty string, is placed into the sentence verbatim. With a null argument,
	 * `StringBuffer.append(String)` inserts the four characters "null", so the method still
	 * returns a sentence rather than throwing.
	 */
	public String getUnknownErrorMessage(final String errorNumber)
	{
		// Concatenates three pieces in a fixed order: the Spanish lead-in ending with a space, the
		// caller's `errorNumber`, and a closing clause that starts with a semicolon. For example,
		// passing "-9999" produces the lead-in, then "-9999", then "; llame la asistencia técnica"
		// and the rest of the closing clause. The space and the semicolon around the number come
		// from the literals, so the caller should pass the bare code without padding. A fresh
		// buffer is created per call and turned into an immutable `String`, so nothing is shared
		// between calls.
		return new StringBuffer("Significado desconocido para el número de error ")
				.append(errorNumber).append("; llame la asistencia técnica de Novell").toString();
	}

	/**
	 * Returns the name of a help set as a plain string. The same value comes back on every call
	 * and for every instance, since it does not depend on the argument-free state of the object or
	 * on the table.
	 */
	public String getHelpSet()
	{
		// The returned literal carries no `_es` or other language suffix, unlike the class name,
		// so a consumer that needs a language-specific help set cannot derive one from this value
		// alone.
		return "novellerrorcodes";
	}
	/**
	 * Keys are matched as exact strings, so the sign, the "0x" prefix and the letter case are all
	 * part of a key: "0x890a" and "0x890A" are different keys, and "8914" has neither a sign nor a
	 * prefix. Negative decimal keys and "0x" hexadecimal keys are separate families, even where
	 * their messages read alike. A few keys add an operation name after the number, such as
	 * "-216changePassword" and "-216setPassword", so that one code can carry a different message
	 * depending on the call that raised it. The "IDS_T_ERR_MULTIPLE_*" rows at the top hold
	 * generic text for codes that have more than one meaning. Some keys, such as "-254" and "-358"
	 * to "-361", appear more than once, so which row a lookup returns for them depends on
	 * how the table is read. When adding a row, keep the two-element array shape and match the
	 * exact key string that callers build.
	 */
	private final Object[][] contents = {
			{"-150", new String[]{"Mensaje de error de significado múltiple para el error -150.",
					"IDS_T_ERR_MULTIPLE_150"}},
			{"-156", new String[]{"Mensaje de error de significado múltiple para el error -156.",
					"IDS_T_ERR_MULTIPLE_156"}},
			{"-214", new String[]{"Mensaje de error de significado múltiple para el error -214.",
					"IDS_T_ERR_MULTIPLE_214"}},
			{"-215", new String[]{"Mensaje de error de significado múltiple para el error -215.",
					"IDS_T_ERR_MULTIPLE_215"}},
			{"-217", new String[]{"Mensaje de error de significado múltiple para el error -217.",
					"IDS_T_ERR_MULTIPLE_217"}},
			{"-218", new String[]{"Mensaje de error de significado múltiple para el error -218.",
					"IDS_T_ERR_MULTIPLE_218"}},
			{"-219", new String[]{"Mensaje de error de significado múltiple para el error -219.",
					"IDS_T_ERR_MULTIPLE_219"}},
			{"-251", new String[]{"Mensaje de error de significado múltiple para el error -251.",
					"IDS_T_ERR_MULTIPLE_251"}},
			{"-252", new String[]{"Mensaje de error de significado múltiple para el error -252.",
					"IDS_T_ERR_MULTIPLE_252"}},
			{"-254", new String[]{"Mensaje de error de significado múltiple para el error -254.",
					"IDS_T_ERR_MULTIPLE_254"}},
			{"-255", new String[]{"Mensaje de error de significado múltiple para el error -255.",
					"IDS_T_ERR_MULTIPLE_255"}},
			{"0x8800", new String[]{"Mensaje de error de significado múltiple para el error 8800.",
					"IDS_T_ERR_MULTIPLE_8800"}},
			{"0x8812", new String[]{"Mensaje de error de significado múltiple para el error 8812.",
					"IDS_T_ERR_MULTIPLE_8812"}},
			{"0x8813", new String[]{"Mensaje de error de significado múltiple para el error 8813.",
					"IDS_T_ERR_MULTIPLE_8813"}},
			{"0x8814", new String[]{"Mensaje de error de significado múltiple para el error 8814.",
					"IDS_T_ERR_MULTIPLE_8814"}},
			{"0x8815", new String[]{"Mensaje de error de significado múltiple para el error 8815.",
					"IDS_T_ERR_MULTIPLE_8815"}},
			{"0x8816", new String[]{"Mensaje de error de significado múltiple para el error 8816.",
					"IDS_T_ERR_MULTIPLE_8816"}},
			{"0x8817", new String[]{"Mensaje de error de significado múltiple para el error 8817.",
					"IDS_T_ERR_MULTIPLE_8817"}},
			{"0x8818", new String[]{"Mensaje de error de significado múltiple para el error 8818.",
					"IDS_T_ERR_MULTIPLE_8818"}},
			{"0x881B", new String[]{"Mensaje de error de significado múltiple para el error 881B.",
					"IDS_T_ERR_MULTIPLE_881B"}},
			{"0x881C", new String[]{"Mensaje de error de significado múltiple para el error 881C.",
					"IDS_T_ERR_MULTIPLE_881C"}},
			{"0x881D", new String[]{"Mensaje de error de significado múltiple para el error 881D.",
					"IDS_T_ERR_MULTIPLE_881D"}},
			{"0x881E", new String[]{"Mensaje de error de significado múltiple para el error 881E.",
					"IDS_T_ERR_MULTIPLE_881E"}},
			{"0x881F", new String[]{"Mensaje de error de significado múltiple para el error 881F.",
					"IDS_T_ERR_MULTIPLE_881F"}},
			{"0x8820", new String[]{"Mensaje de error de significado múltiple para el error 8820.",
					"IDS_T_ERR_MULTIPLE_8820"}},
			{"0x8832", new String[]{"Mensaje de error de significado múltiple para el error 8832.",
					"IDS_T_ERR_MULTIPLE_8832"}},
			{"0x8846", new String[]{"Mensaje de error de significado múltiple para el error 8846.",
					"IDS_T_ERR_MULTIPLE_8846"}},
			{"0x885A", new String[]{"Mensaje de error de significado múltiple para el error 885A.",
					"IDS_T_ERR_MULTIPLE_885A"}},
			{"0x8980", new String[]{"Mensaje de error de significado múltiple para el error 8980.",
					"IDS_T_ERR_MULTIPLE_8980"}},
			{"0x8986", new String[]{"Mensaje de error de significado múltiple para el error 8986.",
					"IDS_T_ERR_MULTIPLE_8986"}},
			{"0x8994", new String[]{"Mensaje de error de significado múltiple para el error 8994.",
					"IDS_T_ERR_MULTIPLE_8994"}},
			{"0x899C", new String[]{"Mensaje de error de significado múltiple para el error 899C.",
					"IDS_T_ERR_MULTIPLE_899C"}},
			{"0x89A3", new String[]{"Mensaje de error de significado múltiple para el error 89A3.",
					"IDS_T_ERR_MULTIPLE_89A3"}},
			{"0x89D6", new String[]{"Mensaje de error de significado múltiple para el error 89D6.",
					"IDS_T_ERR_MULTIPLE_89D6"}},
			{"0x89D7", new String[]{"Mensaje de error de significado múltiple para el error 89D7.",
					"IDS_T_ERR_MULTIPLE_89D7"}},
			{"0x89D8", new String[]{"Mensaje de error de significado múltiple para el error 89D8.",
					"IDS_T_ERR_MULTIPLE_89D8"}},
			{"0x89D9", new String[]{"Mensaje de error de significado múltiple para el error 89D9.",
					"IDS_T_ERR_MULTIPLE_89D9"}},
			{"0x89DA", new String[]{"Mensaje de error de significado múltiple para el error 89DA.",
					"IDS_T_ERR_MULTIPLE_89DA"}},
			{"0x89DB", new String[]{"Mensaje de error de significado múltiple para el error 89DB.",
					"IDS_T_ERR_MULTIPLE_89DB"}},
			{"0x89E8", new String[]{"Mensaje de error de significado múltiple para el error 89E8.",
					"IDS_T_ERR_MULTIPLE_89E8"}},
			{"0x89F9", new String[]{"Mensaje de error de significado múltiple para el error 89F9.",
					"IDS_T_ERR_MULTIPLE_89F9"}},
			{"0x89FA", new String[]{"Mensaje de error de significado múltiple para el error 89FA.",
					"IDS_T_ERR_MULTIPLE_89FA"}},
			{"0x89FB", new String[]{"Mensaje de error de significado múltiple para el error 89FB.",
					"IDS_T_ERR_MULTIPLE_89FB"}},
			{"0x89FC", new String[]{"Mensaje de error de significado múltiple para el error 89FC.",
					"IDS_T_ERR_MULTIPLE_89FC"}},
			{"0x89FD", new String[]{"Mensaje de error de significado múltiple para el error 89FD.",
					"IDS_T_ERR_MULTIPLE_89FD"}},
			{"0x89FE", new String[]{"Mensaje de error de significado múltiple para el error 89FE.",
					"IDS_T_ERR_MULTIPLE_89FE"}},
			{"0x89FF", new String[]{"Mensaje de error de significado múltiple para el error 89FF.",
					"IDS_T_ERR_MULTIPLE_89FF"}},
			{"-001", new String[]{"La estación no tiene suficiente espacio de disco.",
					"IDS_T_DSERR_INSUFFICIENT_SPACE"}},
			{"-119", new String[]{
					"Los datos que se deben comunicar son muy grandes para el buffer declarado.",
					"IDS_T_DSERR_BUFFER_TOO_SMALL"}},
			{"-120", new String[]{"No se asignó el indicador del volumen.",
					"IDS_T_DSERR_VOLUME_FLAG_NOT_SET"}},
			{"-121", new String[]{
					"Falló una petición de elementos ya que los mismos no se pudieron encontrar, por ejemplo, durante una petición del Bindery.",
					"IDS_T_DSERR_NO_ITEMS_FOUND"}},
			{"-122", new String[]{
					"Se intentó convertir una conexión a temporal, cuando ésta ya lo era.",
					"IDS_T_DSERR_CONN_ALREADY_TEMPORARY"}},
			{"-123", new String[]{"Ya se registró la conexión en el Directorio.",
					"IDS_T_DSERR_CONN_ALREADY_LOGGED_IN"}},
			{"-124", new String[]{"No se autenticó la conexión para la llamada.",
					"IDS_T_DSERR_CONN_NOT_AUTHENTICATED"}},
			{"-125", new String[]{
					"Se intentó salir de una conexión a la cual el usuario no estaba conectado.",
					"IDS_T_DSERR_CONN_NOT_LOGGED_IN"}},
			{"-126", new String[]{
					"El tamaño de la subfunción NCP no concuerda con el tamaño real de los datos enviados.",
					"IDS_T_DSERR_NCP_BOUNDARY_CHECK_FAILED"}},
			{"-127", new String[]{"Se ha superado el tiempo límite antes de bloquear el archivo.",
					"IDS_T_DSERR_LOCK_WAITING"}},
			{"-128", new String[]{"Se intentó abrir o crear un archivo que ya está abierto.",
					"IDS_T_DSERR_LOCK_FAIL"}},
			{"-129", new String[]{
					"No hay más referencias de archivos disponibles o la tabla de referencia de archivo de red está llena.",
					"IDS_T_DSERR_OUT_OF_HANDLES"}},
			{"-130", new String[]{"Se intentó abrir un archivo sin tener el derecho de Apertura.",
					"IDS_T_DSERR_NO_OPEN_PRIVILEGE"}},
			{"-131", new String[]{
					"Error de E/S del disco duro en un volumen de NetWare; se encontró un sector defectuoso y puede ser grave.",
					"IDS_T_DSERR_HARD_IO_ERROR"}},
			{"-132", new String[]{
					"Se intentó crear un archivo sin tener los derechos de Creación.",
					"IDS_T_DSERR_NO_CREATE_PRIVILEGE"}},
			{"-133", new String[]{
					"Se intentó crear un archivo que ya existe sin tener los derechos de Creación/Supresión.",
					"IDS_T_DSERR_NO_CREATE_DELETE_PRIV"}},
			{"-134", new String[]{
					"Se intentó crear un archivo con el mismo nombre que tiene otro archivo con el estado de Sólo lectura.",
					"IDS_T_DSERR_R_O_CREATE_FILE"}},
			{"-135", new String[]{
					"Se intentó crear un archivo usando un nombre de archivo ambiguo.",
					"IDS_T_DSERR_CREATE_FILE_INVALID_NAME"}},
			{"-136", new String[]{
					"Se intentó cerrar o efectuar una E/S en un archivo con una referencia de archivo no válida (o sea, se intentó leer de un archivo que estaba cerrado).",
					"IDS_T_DSERR_INVALID_FILE_HANDLE"}},
			{"-137", new String[]{
					"Se intentó hacer una búsqueda en un directorio para el cual no se tienen los derechos de Búsqueda.",
					"IDS_T_DSERR_NO_SEARCH_PRIVILEGE"}},
			{"-138", new String[]{
					"Se intentó suprimir un archivo sin tener los privilegios correspondientes en el directorio.",
					"IDS_T_NO_DELETE_PRIVILEGES"}},
			{"-139", new String[]{
					"Se intentó renombrar un archivo sin tener los privilegios de renombrado en el directorio correspondiente.",
					"IDS_T_DSERR_NO_RENAME_PRIVILEGE"}},
			{"-140", new String[]{
					"Se intentó modificar un archivo sin tener los privilegios de modificación de atributos en el directorio correspondiente.",
					"IDS_T_DSERR_NO_SET_PRIVILEGE"}},
			{"-141", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivo usando un nombre de archivo ambiguo, mientras que los archivos especificados están en uso en otra estación de trabajo.",
					"IDS_T_DSERR_SOME_FILES_IN_USE"}},
			{"-142", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivo usando un nombre de archivo cuando el o los archivos especificados mediante el nombre del archivo están en uso en otra estación de trabajo.",
					"IDS_T_DSERR_ALL_FILES_IN_USE"}},
			{"-143", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivo usando un nombre de archivo cuando algunos de los archivos especificados tienen el estado de Sólo lectura.",
					"IDS_T_DSERR_SOME_READ_ONLY"}},
			{"-144", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivos usando un nombre de archivo cuando todos los archivos especificados tienen el estado de Sólo lectura.",
					"IDS_T_DSERR_ALL_READ_ONLY"}},
			{"-145", new String[]{
					"Se intentó renombrar archivos, uno o más de ellos tienen un nuevo nombre que ya existe.",
					"IDS_T_DSERR_SOME_NAMES_EXIST"}},
			{"-146", new String[]{
					"Se intentó renombrar los archivos y los nombres especificados correspondientes ya existen.",
					"IDS_T_DSERR_ALL_NAMES_EXIST"}},
			{"-147", new String[]{"Se intentó leer un archivo sin tener los privilegios de Lectura para el mismo.",
					"IDS_T_DSERR_NO_READ_PRIVILEGE"}},
			{"-148", new String[]{
					"Se intentó escribir en un archivo sin tener los derechos de Escritura para el mismo o bien, el archivo tiene especificado un estado de Sólo lectura.",
					"IDS_T_DSERR_NO_WRITE_PRIVILEGE"}},
			{"-149", new String[]{"Se intentó leer o escribir en un archivo desconectado.",
					"IDS_T_DSERR_FILE_DETACHED"}},
			{"-151", new String[]{
					"El sistema operativo de la red determinó que el disco de la red ya no tiene suficiente espacio libre para archivos en la cola de impresión.",
					"IDS_T_DSERR_NO_SPOOL_SPACE"}},
			{"-152", new String[]{
					"El sistema operativo de la red intentó el acceso a un volumen pero no pudo encontrarlo entre los archivos de definición del sistema.",
					"IDS_T_DSERR_INVALID_VOLUME"}},
			{"-153", new String[]{
					"Se intentó escribir en un volumen sin espacio de directorio disponible.",
					"IDS_T_DSERR_DIRECTORY_FULL"}},
			{"-154", new String[]{
					"Se intentó renombrar entre volúmenes (renombrar un archivo y moverlo de su volumen actual a otro).",
					"IDS_T_DSERR_RENAME_ACROSS_VOLUME"}},
			{"-155", new String[]{
					"Se intentó usar una referencia de directorio no válida. Esto sucede si la red se desactiva y se vuelve a activar sin rearrancar la estación de trabajo",
					"IDS_T_DSERR_BAD_DIR_HANDLE"}},
			{"-157", new String[]{
					"No hay más referencias de directorio disponibles; la tabla de referencias está llena. Cada usuario tiene hasta 255 referencias de directorio.",
					"IDS_T_DSERR_NO_DIR_HANDLES"}},
			{"-158", new String[]{
					"Se intentó crear un archivo usando caracteres no válidos en el nombre del mismo.",
					"IDS_T_DSERR_BAD_FILE_NAME"}},
			{"-159", new String[]{
					"Se intentó suprimir un directorio que otra estación de trabajo está usando.",
					"IDS_T_DSERR_DIRECTORY_ACTIVE"}},
			{"-160", new String[]{
					"Se intentó suprimir un directorio que contiene archivos u otros directorios.",
					"IDS_T_DSERR_DIRECTORY_NOT_EMPTY"}},
			{"-161", new String[]{
					"Error de E/S irrecuperable en el disco, en el área del directorio. Este error se produjo en ambas copias del directorio y es grave.",
					"IDS_T_DSERR_DIRECTORY_IO_ERROR"}},
			{"-162", new String[]{
					"Se intentó leer un archivo en donde los datos están bloqueados físicamente.",
					"IDS_T_DSERR_IO_LOCKED"}},
			{"-163", new String[]{
					"Se reinició el seguimiento de la transacción.",
					"IDS_T_DSERR_TRANSACTION_RESTARTED"}},
			{"-164", new String[]{
					"Se intentó renombrar un directorio con un nombre no válido.",
					"IDS_T_DSERR_RENAME_DIR_INVALID"}},
			{"-165", new String[]{"Se encontró un modo opencreate no válido.",
					"IDS_T_DSERR_INVALID_OPENCREATE_MODE"}},
			{"-166", new String[]{
					"Se intentó tener acceso a un archivo que ya está en uso.",
					"IDS_T_DSERR_ALREADY_IN_USE"}},
			{"-167", new String[]{
					"Se encontró una etiqueta de recursos no válida.",
					"IDS_T_DSERR_INVALID_RESOURCE_TAG"}},
			{"-168", new String[]{"Se denegó el acceso.", "IDS_T_DSERR_ACCESS_DENIED"}},
			{"-190", new String[]{"Los flujos de datos no son válidos.",
					"IDS_T_DSERR_INVALID_DATA_STREAM"}},
			{"-191", new String[]{"Se usó un espacio de nombre no válido.",
					"IDS_T_DSERR_INVALID_NAME_SPACE"}},
			{"-192", new String[]{"El usuario no tiene privilegios contables.",
					"IDS_T_DSERR_NO_ACCOUNTING_PRIVILEGES"}},
			{"-193", new String[]{
					"Se intentó entrar mediante un objeto Bindery sin un saldo contable y con la cuenta habilitada.",
					"IDS_T_DSERR_NO_ACCOUNT_BALANCE"}},
			{"-194", new String[]{
					"Se intentó entrar en una cuenta para la cual no se tiene crédito disponible.",
					"IDS_T_DSERR_CREDIT_LIMIT_EXCEEDED"}},
			{"-195", new String[]{"Demasiadas retenciones", "IDS_T_DSERR_TOO_MANY_HOLDS"}},
			{"-196", new String[]{"Se inhabilitó la contabilidad.",
					"IDS_T_DSERR_ACCOUNTING_DISABLED"}},
			{"-197", new String[]{
					"Se intentó entrar al sistema después de que éste bloqueó la cuenta al detectar un intruso.",
					"IDS_T_DSERR_LOGIN_LOCKOUT"}},
			{"-198", new String[]{
					"Se intentó usar los privilegios de la consola sin tener los privilegios del operador.",
					"IDS_T_DSERR_NO_CONSOLE_RIGHTS"}},
			{"-208", new String[]{"Error de E/S en la cola.", "IDS_T_DSERR_Q_IO_FAILURE"}},
			{"-209", new String[]{"No se especificó la cola.", "IDS_T_DSERR_NO_QUEUE"}},
			{"-210", new String[]{"No se especificó un servidor de cola.",
					"IDS_T_DSERR_NO_Q_SERVER"}},
			{"-211", new String[]{"Se intentó usar la cola sin tener privilegios de acceso.",
					"IDS_T_DSERR_NO_Q_RIGHTS"}},
			{"-212", new String[]{"La cola está llena.", "IDS_T_DSERR_Q_FULL"}},
			{"-213", new String[]{"No hay tareas en la cola.", "IDS_T_DSERR_NO_Q_JOB"}},
			{"-216", new String[]{"Se intentó acceder a una cola que no estaba activa.",
					"IDS_T_DSERR_Q_NOT_ACTIVE"}},
			{"-216changePassword", new String[]{
					"Se intentó cambiar una contraseña para que tenga menos caracteres que el mínimo requerido y especificado para la cuenta.",
					"IDS_T_DSERR_PASSWORD_TOO_SHORT"}},
			{"-216setPassword", new String[]{
					"Se intentó cambiar una contraseña para que tenga menos caracteres que el mínimo requerido y especificado para la cuenta.",
					"IDS_T_DSERR_PASSWORD_TOO_SHORT"}},
			{"-220", new String[]{
					"Una estación intentó entrar al sistema mediante una cuenta caducada o que fue inhabilitada por el Supervisor.",
					"IDS_T_DSERR_LOG_ACCOUNT_EXPIRED"}},
			{"-222", new String[]{
					"Se intentó entrar al sistema usando una contraseña caducada y cuyas entradas de gracia también vencieron.",
					"IDS_T_DSERR_BAD_PASSWORD"}},
			{"-223", new String[]{
					"Una estación intentó entrar usando una contraseña de cuenta caducada pero la entrada fue permitida ya que la cuenta tenía entradas de gracia.",
					"IDS_T_DSERR_PASSWORD_EXPIRED"}},
			{"-224", new String[]{
					"Una estación intentó entrar cuando no había conexiones de entrada disponibles.",
					"IDS_T_DSERR_NO_LOGIN_CONN_AVAILABLE"}},
			{"-232", new String[]{
					"Una estación intentó escribir un segmento de datos en una propiedad de grupo usando el llamado para escribir un valor de propiedad.",
					"IDS_T_DSERR_WRITE_TO_GROUP_PROPERTY"}},
			{"-233", new String[]{
					"Una estación intentó añadir redundantemente un objeto a una propiedad de grupo.",
					"IDS_T_DSERR_MEMBER_ALREADY_EXISTS"}},
			{"-234", new String[]{
					"Una estación intentó usar un objeto que no es miembro de la propiedad de grupo definida.",
					"IDS_T_DSERR_NO_SUCH_MEMBER"}},
			{"-235", new String[]{
					"Una estación intentó usar una propiedad que no corresponde al grupo.",
					"IDS_T_DSERR_PROPERTY_NOT_GROUP"}},
			{"-236", new String[]{"Una estación intentó usar un segmento que no existe.",
					"IDS_T_DSERR_NO_SUCH_VALUE_SET"}},
			{"-237", new String[]{"Una estación intentó crear una propiedad que ya existe.",
					"IDS_T_DSERR_PROPERTY_ALREADY_EXISTS"}},
			{"-238", new String[]{"Una estación intentó crear un objeto que ya existe.",
					"IDS_T_DSERR_OBJECT_ALREADY_EXISTS"}},
			{"-239", new String[]{
					"Se efectuó una petición con un nombre de objeto o propiedad que contiene caracteres no válidos.",
					"IDS_T_DSERR_ILLEGAL_NAME"}},
			{"-240", new String[]{
					"Se intentó usar un carácter o tipo de objeto comodín en una llamada en donde no se permiten los comodines.",
					"IDS_T_DSERR_ILLEGAL_WILDCARD"}},
			{"-241", new String[]{
					"Se intentó asignar un nivel de seguridad a un objeto del Bindery o propiedad, que es mayor que el nivel asignado para el usuario.",
					"IDS_T_DSERR_BINDERY_SECURITY"}},
			{"-242", new String[]{
					"Una estación intentó tener acceso a la información del objeto o a examinar las propiedades del mismo sin tener la seguridad necesaria para tener acceso a esta información o las propiedades del objeto.",
					"IDS_T_DSERR_NO_OBJECT_READ_RIGHTS"}},
			{"-243", new String[]{
					"Una estación intentó renombrar un objeto sin tener la seguridad necesaria para hacerlo. Sólo el objeto Supervisor puede renombrar objetos.",
					"IDS_T_DSERR_NO_OBJECT_RENAME_RIGHTS"}},
			{"-244", new String[]{
					"Una estación intentó suprimir un objeto sin la seguridad necesaria para suprimirlo. Sólo el objeto Supervisor puede suprimir objetos.",
					"IDS_T_DSERR_NO_OBJECT_DELETE_RIGHTS"}},
			{"-245", new String[]{
					"Una estación intentó crear un objeto sin la seguridad necesaria para crear o cambiar un objeto. Sólo el objeto Supervisor tiene permitida la creación de objetos.",
					"IDS_T_DSERR_NO_OBJECT_CREATE_RIGHTS"}},
			{"-246", new String[]{
					"Una estación intentó suprimir una propiedad sin tener el privilegio de seguridad necesario para suprimir una propiedad de un objeto.",
					"IDS_T_DSERR_NO_PROPERTY_DELETE_RIGHTS"}},
			{"-247", new String[]{
					"Una estación intentó crear una propiedad sin tener la seguridad necesaria para crear o cambiar una propiedad para el objeto.",
					"IDS_T_DSERR_NO_PROPERTY_CREATE_RIGHTS"}},
			{"-248", new String[]{
					"Una estación intentó escribir sin tener la seguridad necesaria de escritura para tener acceso a los datos de propiedad.",
					"IDS_T_DSERR_NO_PROPERTY_WRITE_RIGHTS"}},
			{"-249", new String[]{
					"Una estación intentó leer sin tener la seguridad de lectura necesaria para tener acceso a los datos de propiedad.",
					"IDS_T_DSERR_NO_PROPERTY_READ_RIGHTS"}},
			{"-250", new String[]{"Se intentó usar una vía de acceso desconocida.",
					"IDS_T_DSERR_TEMP_REMAP"}},
			{"-253", new String[]{
					"Se intentó usar un número de estación no válido (no definido, no disponible, etc.).",
					"IDS_T_DSERR_BAD_STATION_NUMBER"}},
			{"-301", new String[]{"No hay memoria suficiente.",
					"IDS_T_ERR_NOT_ENOUGH_MEMORY"}},
			{"-302", new String[]{
					"El programa intenta pasar un parámetro clave erróneo para un llamado de contexto. Este es un error interno del programa.",
					"IDS_T_ERR_BAD_KEY"}},
			{"-303", new String[]{
					"El programa intenta pasar un parámetro de contexto erróneo a un llamado del NDS. Este es un error interno del programa.",
					"IDS_T_ERR_BAD_CONTEXT"}},
			{"-304", new String[]{
					"La estación de trabajo no tiene espacio para añadir datos a un buffer de entrada.",
					"IDS_T_ERR_BUFFER_FULL"}},
			{"-305", new String[]{
					"El programa pasó una lista vacía (un puntero nulo) a NWDSPutAttrVal. Se trata de un error interno del programa.",
					"IDS_T_ERR_LIST_EMPTY"}},
			{"-306", new String[]{
					"El programa intentó pasar un ID que tiene una sintaxis no válida. Este es un error interno del programa.",
					"IDS_T_ERR_BAD_SYNTAX"}},
			{"-307", new String[]{
					"El programa intentó obtener datos de un buffer vacío. Este es un error interno del programa.",
					"IDS_T_ERR_BUFFER_EMPTY"}},
			{"-308", new String[]{
					"El programa inicializó el buffer con un verbo no asociado con el API. Este es un error interno del programa.",
					"IDS_T_ERR_BAD_VERB"}},
			{"-309",
					new String[]{"El nombre analizado no tiene tipos.",
							"IDS_T_ERR_EXPECTED_IDENTIFIER"}},
			{"-310", new String[]{"Se espera un signo de igual en el nombre.",
					"IDS_T_ERR_EXPECTED_EQUALS"}},
			{"-311", new String[]{
					"El nombre multi-AVA analizado debe tener orden sintáctico.",
					"IDS_T_ERR_ATTR_TYPE_EXPECTED"}},
			{"-312", new String[]{
					"Es posible que el nombre multi-AVA analizado no tenga la sintaxis correspondiente.",
					"IDS_T_ERR_ATTR_TYPE_NOT_EXPECTED"}},
			{"-313", new String[]{
					"El programa intenta suprimir un filtro vacío. Este es un error interno del programa.",
					"IDS_T_ERR_FILTER_TREE_EMPTY"}},
			{"-314", new String[]{
					"El programa intenta ingresar una cadena NULL como nombre de objeto para una llamada API o está intentando ingresar un nombre que contiene puntos iniciales y finales. ",
					"IDS_T_ERR_INVALID_OBJECT_NAME"}},
			{"-315", new String[]{
					"Se esperaba un delimitador RDN (.) y no se encontró al analizar el nombre.",
					"IDS_T_ERR_EXPECTED_RDN_DELIMITER"}},
			{"-316", new String[]{
					"Hay demasiados puntos finales de delimitador en el nombre. Sólo tres niveles de contexto y cuatro puntos finales se permiten en un nombre.",
					"IDS_T_ERR_TOO_MANY_TOKENS"}},
			{"-317",
					new String[]{"El tipo de AVA es incorrecto.",
							"IDS_T_ERR_INCONSISTENT_MULTIAVA"}},
			{"-318", new String[]{
					"Se permite un solo carácter para los identificadores de nombre de país.",
					"IDS_T_ERR_COUNTRY_NAME_TOO_LONG"}},
			{"-319", new String[]{"Error interno del programa.",
					"IDS_T_ERR_SYSTEM_ERROR"}},
			{"-320", new String[]{"No se puede añadir el objeto raíz.",
					"IDS_T_ERR_CANT_ADD_ROOT"}},
			{"-321", new String[]{"Falló el intento de conectarse a un servidor.",
					"IDS_T_ERR_UNABLE_TO_ATTACH"}},
			{"-322", new String[]{
					"Se encontró una iteración no válida. Probablemente sea un error interno del programa.",
					"IDS_T_ERR_INVALID_HANDLE"}},
			{"-323", new String[]{
					"El programa intentó llamar NWDS AllocBuf de tamaño cero de longitud. Posiblemente, este es un error interno del programa.",
					"IDS_T_ERR_BUFFER_ZERO_LENGTH"}},
			{"-324", new String[]{
					"El programa intentó ingresar un tipo de réplica que no es un Principal, Secundario o Sólo lectura. Probablemente sea un error interno del programa.",
					"IDS_T_ERR_INVALID_REPLICA_TYPE"}},
			{"-325", new String[]{"Se introdujo un atributo de sintaxis no válido.",
					"IDS_T_ERR_INVALID_ATTR_SYNTAX"}},
			{"-326", new String[]{"Se introdujo una sintaxis de filtro no válida.",
					"IDS_T_ERR_INVALID_FILTER_SYNTAX"}},
			{"-328", new String[]{
					"El contexto no se pudo crear. Generalmente, este error se produce cuando se cargan los archivos del Unicode.",
					"IDS_T_ERR_CONTEXT_CREATION"}},
			{"-329", new String[]{
					"El servidor regresó un parámetro 'infotype' que no coincidía con el infotype introducido. Se trata de un error interno del programa.",
					"IDS_T_ERR_INVALID_UNION_TAG"}},
			{"-330",
					new String[]{"El servidor regresó una respuesta no válida.",
							"IDS_T_ERR_INVALID_SERVER_RESPONSE"}},
			{"-331", new String[]{"Se encontró un puntero nulo cuando se esperaba uno verdadero.",
					"IDS_T_ERR_NULL_POINTER"}},
			{"-332", new String[]{"Falló el intento de conectarse para encontrar servidores activos.",
					"IDS_T_ERR_NO_SERVER_FOUND"}},
			{"-333", new String[]{
					"Se encontró una iteración no válida. Probablemente sea un error interno del programa.",
					"IDS_T_ERR_NO_CONNECTION"}},
			{"-334", new String[]{
					"El nombre completo relativo (RDN) excedió los 128 caracteres.",
					"IDS_T_ERR_RDN_TOO_LONG"}},
			{"-335", new String[]{"Multi-AVAs existentes. Los AVAs no pueden contener el mismo tipo.",
					"IDS_T_ERR_DUPLICATE_TYPE"}},
			{"-336", new String[]{"Fallo en el almacenamiento de los datos.",
					"IDS_T_ERR_DATA_STORE_FAILURE"}},
			{"-337", new String[]{
					"Se intentó realizar una operación en un servidor donde el usuario no está conectado.",
					"IDS_T_ERR_NOT_LOGGED_IN"}},
			{"-338", new String[]{
					"Se usaron caracteres ilegales al asignar la contraseña, tales como caracteres de control, comas, dos puntos, puntos y comas, barras, barras inversas, signos de interrogación y tildes.",
					"IDS_T_ERR_INVALID_PASSWORD_CHARS"}},
			{"-339", new String[]{"Falló el intento de autenticación a un servidor.",
					"IDS_T_ERR_FAILED_SERVER_AUTHENT"}},
			{"-340", new String[]{"Se produjo un fallo de transporte.",
					"IDS_T_ERR_TRANSPORT"}},
			{"-341", new String[]{"La sintaxis introducida no existe.",
					"IDS_T_ERR_NO_SUCH_SYNTAX"}},
			{"-342", new String[]{
					"Se encontró un nombre de NDS (Servicios del Directorio Novell) no válido. Los nombres de archivos muy extensos (más de 255 caracteres) o que contienen una combinación de caracteres ilegales no son nombres NDS válidos.",
					"IDS_T_ERR_INVALID_DS_NAME"}},
			{"-343", new String[]{"El nombre del atributo excede los 128 caracteres.",
					"IDS_T_ERR_ATTR_NAME_TOO_LONG"}},
			{"-344", new String[]{
					"La TDS (Tagged Data Store) no está inicializado o está corrupto. Esto generalmente sucede cuando no se llama la función de entrada de NWDS.",
					"IDS_T_ERR_INVALID_TDS"}},
			{"-345",
					new String[]{"Se está usando una versión de DS no válida.",
							"IDS_T_ERR_INVALID_DS_VERSION"}},
			{"-346", new String[]{"Error de conversión Unicode. Quizás se trate de un error interno del programa.",
					"IDS_T_ERR_UNICODE_TRANSLATION"}},
			{"-347", new String[]{
					"Se intentó crear una nueva clase de objeto con un nombre que excedía los 32 caracteres.",
					"IDS_T_ERR_SCHEMA_NAME_TOO_LONG"}},
			{"-348", new String[]{
					"No se encontraron los archivos de la tabla Unicode en el directorio NLS o en la vía de búsqueda.",
					"IDS_T_ERR_UNICODE_FILE_NOT_FOUND"}},
			{"-349", new String[]{
					"Ya se cargaron las tablas Unicode cuando el programa intentó volver a cargarlas.",
					"IDS_T_ERR_UNICODE_ALREADY_LOADED"}},
			{"-350", new String[]{"Sin propietario de contexto", "IDS_T_ERR_NOT_CONTEXT_OWNER"}},
			{"-351", new String[]{"Intento de autenticar 0",
					"IDS_T_ERR_ATTEMPT_TO_AUTHENTICATE_0"}},
			{"-352", new String[]{
					"Al terminar la sesión, el servidor terminó la conexión del monitor. A continuación, el programa intentó sin éxito encontrar una réplica grabable de la partición de la conexión de monitor.",
					"IDS_T_ERR_NO_WRITABLE_REPLICAS"}},
			{"-353", new String[]{"El nombre ingresado excede los 256 caracteres.",
					"IDS_T_ERR_DN_TOO_LONG"}},
			{"-354", new String[]{
					"Se intentó mover un objeto al mismo lugar del árbol del Directorio que ocupa.",
					"IDS_T_ERR_RENAME_NOT_ALLOWED"}},
			{"-358", new String[]{
					"No se pudo obtener una referencia para el iterador de la lista de hijos de un contenedor determinado.",
					""}},
			{"-359",
					new String[]{"No se pudo colocar el iterador en el índice deseado.",
							""}},
			{"-360", new String[]{
					"El criterio de búsqueda especificado no es válido. Especifique un nuevo criterio",
					""}},
			{"-361", new String[]{
					"Búsqueda no válida. No se da apoyo a la búsqueda en los subárboles.",
					""}},
			{"-489", new String[]{
					"Cuando una aplicación intentó cargar las tablas Unicode, ya estaban cargadas.",
					"IDS_T_UNI_ALREADY_LOADED"}},
			{"-490", new String[]{
					"La tabla de normativas de Unicode tiene normas no implementadas.",
					"IDS_T_UNI_FUTURE_OPCODE"}},
			{"-491", new String[]{"No existe tal archivo o directorio Unicode.",
					"IDS_T_UNI_NO_SUCH_FILE"}},
			{"-492", new String[]{"Hay demasiados archivos Unicode abiertos.",
					"IDS_T_UNI_TOO_MANY_FILES"}},
			{"-493", new String[]{
					"Se intentó abrir un archivo Unicode para el que el usuario no tiene suficientes derechos.",
					"IDS_T_UNI_NO_PERMISSION"}},
			{"-494", new String[]{
					"La estación de trabajo no tiene suficiente memoria para cargar los archivos de la tabla Unicode.",
					"IDS_T_UNI_NO_MEMORY"}},
			{"-495",
					new String[]{"Falló el intento de cargar los archivos de la tabla de Unicode.",
							"IDS_T_UNI_LOAD_FAILED"}},
			{"-496", new String[]{
					"Se intentó usar la tabla de Normas de Unicode pero la referencia era errónea.",
					"IDS_T_UNI_HANDLE_BAD"}},
			{"-497", new String[]{
					"La referencia de la tabla de normas de Unicode no coincide con la operación que se intenta realizar.",
					"IDS_T_UNI_HANDLE_MISMATCH"}},
			{"-498", new String[]{
					"Los archivos de la tabla de normas de Unicode no son de la versión correcta o están corrompidos.",
					"IDS_T_UNI_RULES_CORRUPT"}},
			{"-499",
					new String[]{"No existe un directorio por defecto para los archivos de Unicode.",
							"IDS_T_UNI_NO_DEFAULT"}},
			{"-500", new String[]{"Buffer insuficiente para cargar los archivos Unicode.",
					"IDS_T_UNI_INSUFFICIENT_BUFFER"}},
			{"-501", new String[]{
					"Los archivos Unicode no se pueden abrir por una razón desconocida. Vea la documentación en línea o la Ayuda de códigos de error para obtener información.",
					"IDS_T_UNI_OPEN_FAILED"}},
			{"-502", new String[]{
					"No se pudo determinar el directorio para cargar los archivos de Unicode.",
					"IDS_T_UNI_NO_LOAD_DIR"}},
			{"-503",
					new String[]{"La referencia del archivo es errónea para los archivos Unicode.",
							"IDS_T_UNI_BAD_FILE_HANDLE"}},
			{"-504", new String[]{"No se pudieron leer los archivos para la tabla de normas Unicode.",
					"IDS_T_UNI_READ_FAILED"}},
			{"-505", new String[]{"El traductor para los archivos Unicode está corrompido.",
					"IDS_T_UNI_TRANS_CORRUPT"}},
			{"-601", new String[]{
					"No es posible encontrar el nombre de objeto introducido en el contexto especificado. Consulte la Ayuda para obtener la lista de las causas posibles y sus soluciones.",
					"IDS_T_ERR_NO_SUCH_ENTRY"}},
			{"-602", new String[]{"No se encontró el valor de la propiedad pedida.",
					"IDS_T_ERR_NO_SUCH_VALUE"}},
			{"-603",
					new String[]{"No se pudo encontrar el atributo peticionado. En el Directorio, si un atributo no contiene un valor significa que no existe para el objeto especifico.",
							"IDS_T_ERR_NO_SUCH_ATTRIBUTE"}},
			{"-604",
					new String[]{"Una utilidad está haciendo referencia a una clase de objeto que no existe en el Directorio.",
							"IDS_T_ERR_NO_SUCH_CLASS"}},
			{"-605", new String[]{
					"No existe una partición con el nombre especificado. En el Directorio las particiones se nombran mediante el objeto raíz de la partición especificada.",
					"IDS_T_ERR_NO_SUCH_PARTITION"}},
			{"-606",
					new String[]{"Se intentó añadir un objeto al mismo nivel como un objeto preexistente con el mismo nombre pero no, necesariamente, de la misma clase.",
							"IDS_T_ERR_ENTRY_ALREADY_EXISTS"}},
			{"-607", new String[]{
					"La clase usada para crear el objeto especificado no es una clase que se pueda utilizar al crear un objeto.",
					"IDS_T_ERR_NOT_EFFECTIVE_CLASS"}},
			{"-608",
					new String[]{"Se intentó añadir una propiedad ilegal a un objeto. El esquema de los Servicios del Directorio Novell determina qué propiedades puede heredar una clase de objeto.",
							"IDS_T_ERR_ILLEGAL_ATTRIBUTE"}},
			{"-609", new String[]{
					"Falta una o más de las propiedades obligatorias del objeto en creación.",
					"IDS_T_ERR_MISSING_MANDATORY"}},
			{"-610", new String[]{
					"Nombre NDS ilegal. Evite utilizar caracteres ilegales o reducir el número de caracteres en el nombre del objeto.",
					"IDS_T_ERR_ILLEGAL_DS_NAME"}},
			{"-611", new String[]{
					"Un intento de crear un objeto infringió las directivas de contención.",
					"IDS_T_ERR_ILLEGAL_CONTAINMENT"}},
			{"-612", new String[]{
					"La propiedad especificada es monovalor. Se intentó usar multivalores.",
					"IDS_T_ERR_CANT_HAVE_MULTIPLE_VALUES"}},
			{"-613", new String[]{
					"Un valor de atributo añadido a un objeto puede ser incorrecto o el valor señala un objeto que no existe en el árbol.",
					"IDS_T_ERR_SYNTAX_VIOLATION"}},
			{"-614", new String[]{"Se intentó añadir un valor duplicado a la propiedad especificada.",
					"IDS_T_ERR_DUPLICATE_VALUE"}},
			{"-615",
					new String[]{"Se intentó añadir una propiedad que ya existe.",
							"IDS_T_ERR_ATTRIBUTE_ALREADY_EXISTS"}},
			{"-616", new String[]{
					"En el árbol del Directorio existen las entradas máximas (de objetos). El número máximo de objetos que se pueden crear allí es de 0xFFFFFF (16.777.215 decimal).",
					"IDS_T_ERR_MAXIMUM_ENTRIES_EXIST"}},
			{"-617", new String[]{"El formato de la base de datos no es válido.",
					"IDS_T_ERR_DATABASE_FORMAT"}},
			{"-618", new String[]{
					"El servidor detectó una base de datos inconsistente. Generalmente, esto significa que el número de entradas en un contenedor no se compara con el número almacenado en la entrada del mismo.",
					"IDS_T_ERR_INCONSISTENT_DATABASE"}},
			{"-619", new String[]{
					"Se intentó comparar dos propiedades que no son comparables o se trató de usar una sintaxis de comparación no válida.",
					"IDS_T_ERR_INVALID_COMPARISON"}},
			{"-620", new String[]{"Falló alguna clase de comparación.",
					"IDS_T_ERR_COMPARISON_FAILED"}},
			{"-621", new String[]{
					"Se inhabilitó el Sistema de seguimiento de transacciones (TTS) del servidor en el que se realiza la operación del servidor.",
					"IDS_T_ERR_TRANSACTIONS_DISABLED"}},
			{"-622", new String[]{
					"El servidor no da apoyo a la clase de transporte pasada al servidor.",
					"IDS_T_ERR_INVALID_TRANSPORT"}},
			{"-623", new String[]{"La sintaxis del nombre provisto no es válida.",
					"IDS_T_ERR_SYNTAX_INVALID_IN_NAME"}},
			{"-624", new String[]{
					"Ya existe una réplica de la partición especificada en el servidor. Seleccione otro servidor. Se recomienda que una partición no tenga más de siete u ocho réplicas.",
					"IDS_T_ERR_REPLICA_ALREADY_EXISTS"}},
			{"-625", new String[]{
					"El servidor no puede comunicarse a través de la red debido a: un servidor está fuera de servicio, un puente  u otra conexión física entre servidores está fuera de servicio o no se encuentra un servidor.",
					"IDS_T_ERR_TRANSPORT_FAILURE"}},
			{"-626", new String[]{
					"No se encontró el objeto; es posible que exista pero el servidor no se pudo comunicar con el servidor que tiene una copia del objeto.",
					"IDS_T_ERR_ALL_REFERRALS_FAILED"}},
			{"-627", new String[]{
					"Se intentó suprimir la propiedad de nombrado. Renombre el objeto y suprima la propiedad de nombrado.",
					"IDS_T_ERR_CANT_REMOVE_NAMING_VALUE"}},
			{"-628", new String[]{"Violación de la clase de objeto.",
					"IDS_T_ERR_OBJECT_CLASS_VIOLATION"}},
			{"-629", new String[]{
					"El objeto que se está suprimiendo o modificando no es un objeto hoja. Un objeto contenedor que no tiene objetos es considerado un objeto hoja y, por lo tanto, puede suprimírselo.",
					"IDS_T_ERR_ENTRY_IS_NOT_LEAF"}},
			{"-630", new String[]{
					"Asegúrese de estar efectuando las operaciones para los objetos, en el árbol de Directorio correcto.",
					"IDS_T_ERR_DIFFERENT_TREE"}},
			{"-631",
					new String[]{"No se encontró la réplica que necesitaba ejecutar esta función.",
							"IDS_T_ERR_ILLEGAL_REPLICA_TYPE"}},
			{"-632", new String[]{"Se produjeron resultados no esperados.",
					"IDS_T_ERR_SYSTEM_FAILURE"}},
			{"-633", new String[]{
					"Se intentó restaurar o mover un objeto que está marcado como una partición raíz pero cuya clase de base no es un contenedor o se trató de dividir en un objeto cuya clase de base no es un contenedor.",
					"IDS_T_ERR_INVALID_ENTRY_FOR_ROOT"}},
			{"-634", new String[]{
					"El servidor de destino no tiene una copia de lo que peticiona el servidor de origen. Quizás éste servidor no tiene objetos que coincidan con la petición y no tiene referencias para hacer la búsqueda del objeto.",
					"IDS_T_ERR_NO_REFERRALS"}},
			{"-635", new String[]{
					"El servidor de destino no contiene la información correcta del servidor de origen.",
					"IDS_T_ERR_REMOTE_FAILURE"}},
			{"-636", new String[]{"No se puede alcanzar el servidor.",
					"IDS_T_ERR_UNREACHABLE_SERVER"}},
			{"-637", new String[]{
					"Después de trasladar un objeto de un contexto del árbol a otro, la base de datos del Directorio no permitirá que se vuelva a trasladar dicho objeto hasta que se hayan actualizada todas las réplicas del mismo.",
					"IDS_T_ERR_PREVIOUS_MOVE_IN_PROGRESS"}},
			{"-638", new String[]{
					"No hay caracteres asignados. Reintente la operación o contacte al proveedor de apoyo de Novell.",
					"IDS_T_ERR_NO_CHARACTER_MAPPING"}},
			{"-639", new String[]{
					"No se completó la autenticación. Reintente la operación o contacte al proveedor de apoyo de Novell.",
					"IDS_T_ERR_INCOMPLETE_AUTHENTICATION"}},
			{"-640", new String[]{
					"El servidor no entendió el pedido. Un pedido enviado por una estación de trabajo cliente pudo ser incorrecto.",
					"IDS_T_ERR_INVALID_CERTIFICATE"}},
			{"-641", new String[]{
					"El servidor no entendió el pedido ya que el pedido enviado por una estación de trabajo cliente pudo haber sido incorrecto o el esquema no estaba sincronizado.",
					"IDS_T_ERR_INVALID_REQUEST"}},
			{"-642", new String[]{
					"Una estación de trabajo cliente envió una iteración no válida. Reintente la operación. Si el error persiste, comuníquese con el proveedor de asistencia técnica de NetWare.",
					"IDS_T_ERR_INVALID_ITERATION"}},
			{"-643",
					new String[]{"Se intentó suprimir la estructura o la configuración de los NDS. Primero suprima el objeto o la propiedad, seguidamente, suprima la estructura.",
							"IDS_T_ERR_SCHEMA_IS_NONREMOVABLE"}},
			{"-644", new String[]{
					"Se intentó suprimir la configuración NDS o la estructura que aún contiene un objeto que la usa. Suprima el objeto o la propiedad, seguidamente, suprima la estructura.",
					"IDS_T_ERR_SCHEMA_IS_IN_USE"}},
			{"-645", new String[]{
					"Este error indica que la clase de objeto que se está creando ya existe como una clase en el esquema del Directorio.",
					"IDS_T_ERR_CLASS_ALREADY_EXISTS"}},
			{"-646", new String[]{
					"Se usaron propiedades de nombrado no válidas. Use un conjunto de caracteres diferente. Si persiste el error, contacte un proveedor de asistencia técnica de NetWare.",
					"IDS_T_ERR_BAD_NAMING_ATTRIBUTES"}},
			{"-647", new String[]{
					"Se intentó ejecutar una función que es obligatoria en la partición raíz. El cliente no introdujo el nombre de dicha partición o intentó la función en algún otro lugar.",
					"IDS_T_ERR_NOT_ROOT_PARTITION"}},
			{"-648", new String[]{
					"El stack del servidor no fue lo suficientemente grande. Incremente el tamaño del stack en el servidor correspondiente.",
					"IDS_T_ERR_INSUFFICIENT_STACK"}},
			{"-649", new String[]{"Se agotó la memoria del servidor. El sistema operativo autocorregirá este error.",
					"IDS_T_ERR_INSUFFICIENT_BUFFER"}},
			{"-650", new String[]{
					"Se intentó crear una definición NDS para una clase que contiene una regla de contención ambigua.",
					"IDS_T_ERR_AMBIGUOUS_CONTAINMENT"}},
			{"-651", new String[]{
					"Se intentó crear una definición NDS para una clase que contiene un nombre de contención ambiguo.",
					"IDS_T_ERR_AMBIGUOUS_NAMING"}},
			{"-652", new String[]{
					"Se intentó crear una definición NDS para una clase que contenía un duplicado de un nombre obligatorio.",
					"IDS_T_ERR_DUPLICATE_MANDATORY"}},
			{"-653", new String[]{
					"Se intentó crear una definición NDS para una clase que contenía un duplicado de un nombre optativo.",
					"IDS_T_ERR_DUPLICATE_OPTIONAL"}},
			{"-654", new String[]{
					"Se está efectuando otra operación en este momento. Este es un error normal que ocurre inmediatamente después de iniciar la operación de partición.",
					"IDS_T_ERR_PARTITION_BUSY"}},
			{"-655", new String[]{
					"Se trata de un error interno que aparece por errores de programación y no es una inconsistencia del sistema. Reintente la operación. Si el error continúa, contáctese con el proveedor de asistencia técnica de NetWare",
					"IDS_T_ERR_MULTIPLE_REPLICAS"}},
			{"-656", new String[]{
					"Se intentó efectuar una operación ilegal en una réplica principal o se intentó añadir una réplica en el servidor en el que el principal de la réplica ya existe.",
					"IDS_T_ERR_CRUCIAL_REPLICA"}},
			{"-657", new String[]{
					"No se pudo completar la función debido a que la sincronización del directorio está en proceso. Espere y reinténtelo.",
					"IDS_T_ERR_SCHEMA_SYNC_IN_PROGRESS"}},
			{"-658", new String[]{
					"No se pudo completar la función debido a que la sincronización de la réplica está en proceso. Espere y reintente.",
					"IDS_T_ERR_SKULK_IN_PROGRESS"}},
			{"-659", new String[]{
					"Los servicios de sincronización horaria detectaron problemas con una operación de modificación de la información de la réplica.",
					"IDS_T_ERR_TIME_NOT_SYNCHRONIZED"}},
			{"-660",
					new String[]{
							"El registro pedido está en uso. Espere hasta que esté disponible y vuelva a intentar.",
							"IDS_T_ERR_RECORD_IN_USE"}},
			{"-661", new String[]{
					"El volumen de los Servicios del Directorio Novell no está montado. Monte el volumen SYS: y reintente la operación.",
					"IDS_T_ERR_DS_VOLUME_NOT_MOUNTED"}},
			{"-662", new String[]{
					"Fallo de E/S en el volumen de los Servicios del Directorio Novell. Identifique el origen del problema y reintente la operación.",
					"IDS_T_ERR_DS_VOLUME_IO_FAILURE"}},
			{"-663", new String[]{
					"La base de datos del directorio está bloqueada en el servidor. Este error aparecerá en DSTRACE cuando el servidor de origen intente sincronizarse con el servidor de destino que tiene una base de datos bloqueada.",
					"IDS_T_ERR_DS_LOCKED"}},
			{"-664", new String[]{
					"Error de una marca horaria NDS. Se produce cuando no se actualiza el atributo de Hora de creación de una partición dada por la hora nueva y correcta. Otro nombre para la partición es período.",
					"IDS_T_ERR_OLD_EPOCH"}},
			{"-665", new String[]{
					"Error de marca horaria de los NDS. El mismo se produce cuando no se actualiza el atributo Hora de creación en una partición dada por la hora nueva y correcta. Otro nombre de una partición es época.",
					"IDS_T_ERR_NEW_EPOCH"}},
			{"-666", new String[]{
					"Este error se produce cuando se efectúan operaciones que requieren el mismo esquema y los servidores involucrados usan esquemas diferentes.",
					"IDS_T_ERR_INCOMPATIBLE_DS_VERSION"}},
			{"-667", new String[]{
					"El objeto manipulado es la raíz de la partición de los Servicios del Directorio. El mismo aparece cuando se intenta suprimir un objeto contenedor que es una partición raíz.",
					"IDS_T_ERR_PARTITION_ROOT"}},
			{"-668",
					new String[]{"Se intentó ejecutar una función ilegal en el objeto hoja.",
							"IDS_T_ERR_ENTRY_NOT_CONTAINER"}},
			{"-669", new String[]{
					"Hubo un error en la autenticación debido a una contraseña incorrecta. Un servidor intentó sincronizarse con otro pero la base de datos del servidor destino estaba bloqueada o había un problema con el ID remoto o clave pública.",
					"IDS_T_ERR_FAILED_AUTHENTICATION"}},
			{"-670", new String[]{
					"Se usó un contexto no válido para hacer referencia a un objeto. Determine el contexto apropiado para el objeto, y vuelva a intentar la operación.",
					"IDS_T_ERR_INVALID_CONTEXT"}},
			{"-671", new String[]{
					"Se especificó un objeto padre que no existe. Ejecute DSREPAIR. Si el error continúa, contáctese con el proveedor de asistencia técnica de NetWare.",
					"IDS_T_ERR_NO_SUCH_PARENT"}},
			{"-672", new String[]{
					"El cliente no tiene los suficientes derechos para completar la operación peticionada. En los servidores, este error en DSTRACE significa que la lista de réplicas del servidor de destino no coincide con la del servidor de origen.",
					"IDS_T_ERR_NO_ACCESS"}},
			{"-673", new String[]{
					"La réplica tiene una operación en proceso y ésta se encuentra en un estado intermedio. La réplica no estará disponible a los clientes del Directorio hasta que se reciba toda la información del objeto en ese servidor.",
					"IDS_T_ERR_REPLICA_NOT_ON"}},
			{"-674", new String[]{
					"Los Servicios del Directorio Novell no dan apoyo al nombre de servidor usado.",
					"IDS_T_ERR_INVALID_NAME_SERVICE"}},
			{"-675", new String[]{
					"Se realizó una operación NDS no válida. Se trata de un error interno causado por la gestión del cliente del contexto.",
					"IDS_T_ERR_INVALID_TASK"}},
			{"-676", new String[]{
					"Se emitió una referencia CONN no válida. Este es un error interno causado por la administración del cliente en el contexto.",
					"IDS_T_ERR_INVALID_CONN_HANDLE"}},
			{"-677", new String[]{
					"Se recibió una identificación de objeto no válida. Este es un error interno causado por la administración del cliente en el contexto.",
					"IDS_T_ERR_INVALID_IDENTITY"}},
			{"-678", new String[]{
					"Ya existe un ACL para el objeto. Generalmente, sólo sucede al fusionar un árbol. El error indica que el contexto no es válido.",
					"IDS_T_ERR_DUPLICATE_ACL"}},
			{"-679", new String[]{
					"Se intentó crear una partición que ya existe. Asígnele un nombre diferente.",
					"IDS_T_ERR_PARTITION_ALREADY_EXISTS"}},
			{"-680",
					new String[]{"Se intentó usar una referencia que no es una referencia subordinada.",
							"IDS_T_ERR_TRANSPORT_MODIFIED"}},
			{"-681",
					new String[]{"Se intentó usar un alias de un alias. Identifique el objeto destino y cree un nuevo objeto Alias.",
							"IDS_T_ERR_ALIAS_OF_AN_ALIAS"}},
			{"-682",
					new String[]{"Falló la función de auditoría.", "IDS_T_ERR_AUDITING_FAILED"}},
			{"-683",
					new String[]{"Se está utilizando un aplicación API no válida.",
							"IDS_T_ERR_INVALID_API_VERSION"}},
			{"-684", new String[]{
					"Se intentó falsificar un paquete NCP de un servidor con la firma de paquetes actividades (ON). Identifique la aplicación que introdujo el paquete e inhabilítela.",
					"IDS_T_ERR_SECURE_NCP_VIOLATION"}},
			{"-685", new String[]{
					"La réplica está en el proceso de moverse de un servidor a otro. Hasta que toda la información del objeto haya sido recibida, la réplica está bloqueada.",
					"IDS_T_ERR_MOVE_IN_PROGRESS"}},
			{"-686", new String[]{
					"Sólo se puede mover un subárbol si se trata de una partición hoja. Asegúrese de que no haya particiones subordinadas a la que se está trasladando.",
					"IDS_T_ERR_NOT_LEAF_PARTITION"}},
			{"-687", new String[]{
					"Se intentó una operación de aborto de partición pero ésta progresó hasta pasar el punto en el que se produce el cambio.",
					"IDS_T_ERR_CANNOT_ABORT"}},
			{"-688", new String[]{"Hubo un desborde de caché en el servidor de destino.",
					"IDS_T_ERR_CACHE_OVERFLOW"}},
			{"-689", new String[]{"Este error indica una entrada inconsistente.",
					"IDS_T_ERR_INVALID_SUBORDINATE_COUNT"}},
			{"-690", new String[]{"Este error indica una entrada inconsistente.",
					"IDS_T_ERR_INVALID_RDN"}},
			{"-691", new String[]{"Este error indica una entrada inconsistente.",
					"IDS_T_ERR_MOD_TIME_NOT_CURRENT"}},
			{"-692", new String[]{"Este error indica una entrada inconsistente.",
					"IDS_T_ERR_INCORRECT_BASE_CLASS"}},
			{"-693", new String[]{"El objeto no tiene una referencia que es obligatoria.",
					"IDS_T_ERR_MISSING_REFERENCE"}},
			{"-694", new String[]{
					"Los NDS no pueden actualizar una entrada que no se recibió como nueva.",
					"IDS_T_ERR_LOST_ENTRY"}},
			{"-695", new String[]{
					"NDS no puede actualizar una entrada que no fue recibida como una entrada nueva.",
					"IDS_T_ERR_AGENT_ALREADY_REGISTERED"}},
			{"-696", new String[]{
					"NDS no puede actualizar una entrada que no fue recibida como una entrada nueva.",
					"IDS_T_ERR_DS_LOADER_BUSY"}},
			{"-697", new String[]{
					"El programa DS.NLM no se puede recargar en el servidor de destino, posiblemente debido a que no hay suficiente memoria en el servidor.",
					"IDS_T_ERR_DS_CANNOT_RELOAD"}},
			{"-698", new String[]{
					"La réplica está ocupada en un proceso de skulk. No se llevarán a cabo otros procesos de réplica hasta que termine el skulk. Este error forma parte de la operación de la partición y se solucionará automáticamente.",
					"IDS_T_ERR_REPLICA_IN_SKULK"}},
			{"-699", new String[]{
					"Hubo un error irrecuperable y no se pudo completar la operación. Este error pudo haber sido causado por diferentes problemas.",
					"IDS_T_ERR_FATAL"}},
			{"-700", new String[]{
					"La petición del cliente ya no está apoyada por los Servicios del Directorio Novell (NDS).",
					"IDS_T_ERR_OBSOLETE_API"}},
			{"-701",
					new String[]{"Se inhabilitó la sincronización del esquema.",
							"IDS_T_ERR_SYNCHRONIZATION_DISABLED"}},
			{"-702", new String[]{
					"Se ingresó un parámetro no válido en una función de los Servicios del Directorio Novell.",
					"IDS_T_ERR_INVALID_PARAMETER"}},
			{"-703", new String[]{
					"Un servidor que usa NDS 4.02 o anterior pudo haber intentado sincronizar plantillas duplicadas de ACL.",
					"IDS_T_ERR_DUPLICATE_TEMPLATE"}},
			{"-704",
					new String[]{
							"Este mensaje no está en uso. Si aparece este error, infórmelo al departamento de Asistencia técnica de Novell.",
							"IDS_T_ERR_NO_MASTER_REPLICA"}},
			{"-705", new String[]{
					"Una sincronización del archivo esquema de NDS 4.02 o un servidor anterior pudo haber intentado añadir contención para una clase que ya existe.",
					"IDS_T_ERR_DUPLICATE_CONTAINMENT"}},
			{"-706", new String[]{
					"Los NDS intentaron fusionar dos entradas que no son hermanas (no tienen el mismo contenedor padre). El cliente API introdujo un parámetro incorrecto.",
					"IDS_T_ERR_NOT_SIBLING"}},
			{"-707", new String[]{"Se recibió una firma no válida.",
					"IDS_T_ERR_INVALID_SIGNATURE"}},
			{"-708", new String[]{"Se recibió una respuesta no válida.",
					"IDS_T_ERR_INVALID_RESPONSE"}},
			{"-709", new String[]{"No hay suficiente zócalos disponibles.",
					"IDS_T_ERR_INSUFFICIENT_SOCKETS"}},
			{"-710", new String[]{"Falló el intento de lectura de la base de datos.",
					"IDS_T_ERR_DATABASE_READ_FAIL"}},
			{"-711", new String[]{"Existe una página de código no válida.",
					"IDS_T_ERR_INVALID_CODE_PAGE"}},
			{"-712", new String[]{"Existen caracteres de escape no válidos.",
					"IDS_T_ERR_INVALID_ESCAPE_CHAR"}},
			{"-713", new String[]{"Existen delimitadores no válidos.",
					"IDS_T_ERR_INVALID_DELIMITERS"}},
			{"-714", new String[]{"No se realizó la operación.",
					"IDS_T_ERR_NOT_IMPLEMENTED"}},
			{"-715", new String[]{"Fallo de la suma de comprobación.",
					"IDS_T_ERR_CHECKSUM_FAILURE"}},
			{"-716", new String[]{"No se da apoyo a la suma de comprobación.",
					"IDS_T_ERR_CHECKSUMMING_NOT_SUPPORTED"}},
			{"-717", new String[]{"Fallo de la comprobación de redundancia cíclica (CRC).",
					"IDS_T_ERR_CRC_FAILURE"}},
			{"-718",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_INVALID_ENTRY_HANDLE"}},
			{"-719",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_INVALID_VALUE_HANDLE"}},
			{"-720",
					new String[]{"Se intentó conectar a NDS y se denegó la conexión.",
							"IDS_T_CONNECTION_DENIED"}},
			{"-721",
					new String[]{"Se intentó eliminar una enlace federal y el mismo no existía.",
							"IDS_T_NO_SUCH_FEDERATION_LINK"}},
			{"-722", new String[]{
					"La entrada de la sincronización del esquema recibió una definición del esquema que no coincidía con los componentes obligatorios esperados por NDS.",
					"IDS_T_OP_SCHEMA_MISMATCH"}},
			{"-723", new String[]{
					"Se intentó abrir los archivos de la base de datos NDS y falta uno o más de los archivos.",
					"IDS_T_STREAM_NOT_FOUND"}},
			{"-724",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_DCLIENT_UNAVAILABLE"}},
			{"-725", new String[]{
					"Se intentó realizar una operación de lectura o escritura de una partición. Se denegó el acceso a dicha partición por las restricciones realizadas a través del Servicio de control de acceso obligatorio (MASV).",
					"IDS_T_MASV_NO_ACCESS"}},
			{"-726", new String[]{"Se realizó una petición no válida a MASV.",
					"IDS_T_MASV_INVALID_REQUEST"}},
			{"-727",
					new String[]{"Falló el Servicio de control de acceso obligatorio (MASV).",
							"IDS_T_MASV_FAILURE"}},
			{"-728", new String[]{
					"Se intentó etiquetar una partición con el Servicio de control de acceso obligatorio (MASV) ya etiquetado. O quizá se intentó asignar un visto bueno de seguridad a un usuario que ya lo tenía.",
					"IDS_T_MASV_ALREADY_EXISTS"}},
			{"-729", new String[]{
					"La etiqueta de la partición especificada, del volumen o del equivalente de seguridad no existe.",
					"IDS_T_MASV_NOT_FOUND"}},
			{"-730", new String[]{
					"Se seleccionó un rango de seguridad no compatible o se intentó una operación no permitida dentro de su ámbito de seguridad.",
					"IDS_T_MASV_BAD_RANGE"}},
			{"-731",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_OPERATION_NOT_LICENSED"}},
			{"-732",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_LES_OPEN_FAILURE"}},
			{"-733",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_LES_INVALID_ARGUMENT"}},
			{"-734",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_LES_TIMEOUT"}},
			{"-735", new String[]{
					"Se intentó abortar la operación de una partición en proceso y no se encontró nada.",
					"IDS_T_NOTHING_TO_ABORT"}},
			{"-736", new String[]{
					"Se intentó realizar la lectura más allá del final del archivo.",
					"IDS_T_END_OF_STREAM"}},
			{"-737", new String[]{
					"NDS intentó suprimir la plantilla ACL especificada, pero no se pudo encontrar la plantilla en la definición de clases que se está modificando.",
					"IDS_T_NO_SUCH_TEMPLATE"}},
			{"-738",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_SAS_LOCKED"}},
			{"-739",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_INVALID_SAS_VERSION"}},
			{"-740",
					new String[]{"Este error no es utilizado actualmente por el ds.nlm.",
							"IDS_T_SAS_ALREADY_REGISTERED"}},
			{"-741", new String[]{
					"Una aplicación intentó utilizar un tipo de nombre que no recibe apoyo de NDS API.",
					"IDS_T_NAME_TYPE_NOT_SUPPORTED"}},
			{"-742", new String[]{
					"NDS intentó encontrar una versión de ds.nlm que dé apoyo a ciertas características. Si éstas no están disponibles, la petición no se efectuará.",
					"IDS_T_WRONG_DS_VERSION"}},
			{"-743", new String[]{
					"Durante el funcionamiento de una partición, se intentó realizar el control de una acción no reconocida.",
					"IDS_T_INVALID_CONTROL_FUNCTION"}},
			{"-744", new String[]{
					"Durante la operación de una partición, se intentó ir al siguiente estado de control. El estado no se corresponde con el estado esperado o no es un estado válido.",
					"IDS_T_INVALID_CONTROL_STATE"}},
			{"8914", new String[]{"Error al agotarse las posibilidades de entrada.",
					"IDS_T_ERR_NO_MORE_ENTRY"}},
			{"-745", new String[]{
					"Se ha intentado utilizar la caché de intercambio durante un período de tiempo en que se estaba utilizando.",
					"IDS_T_ERR_CACHE_IN_USE"}},
			{"-746", new String[]{
					"Existe un objeto con una marca horaria de creación cero. No se permiten marcas horarias de creación cero en NetWare 5.",
					"IDS_T_ERR_ZERO_CREATION_TIME"}},
			{"-747", new String[]{"Error interno del Sistema de gestión de eventos de NDS.",
					"IDS_T_ERR_WOULD_BLOCK"}},
			{"-748",
					new String[]{"Error de tiempo de espera de conexión.", "IDS_T_ERR_CONN_TIMEOUT"}},
			{"-749",
					new String[]{"Error al producirse demasiadas referencias.",
							"IDS_T_ERR_TOO_MANY_REFERRALS"}},
			{"-750",
					new String[]{"Error al cancelar la operación.", "IDS_T_ERR_OPERATION_CANCELLED"}},
			{"-751", new String[]{"Error interno del Sistema de gestión de eventos de NDS.",
					"IDS_T_ERR_UNKNOWN_TARGET"}},
			{"-752", new String[]{"No es posible crear ni recuperar el valor del atributo GUID de NDS.",
					"IDS_T_ERR_GUID_FAILURE"}},
			{"-753",
					new String[]{"Error de incompatibilidad del SO.", "IDS_T_ERR_INCOMPATIBLE_OS"}},
			{"-754",
					new String[]{"Error al cancelar la devolución de llamada.", "IDS_T_ERR_CALLBACK_CANCEL"}},
			{"-755", new String[]{
					"Se ha encontrado un atributo Obituario de NDS con datos de sincronización no válidos durante una sincronización de réplicas salientes.",
					"IDS_T_ERR_INVALID_SYNC_DATA"}},
			{"-756",
					new String[]{
							"Se ha intentado crear un nuevo juego de archivos de base de datos pero ya existe uno.",
							"IDS_T_ERR_STREAM_EXISTS"}},
			{"-757",
					new String[]{"El archivo auxiliar ya está incluido.",
							"IDS_T_ERR_AUXILIARY_HAS_CONTAINMENT"}},
			{"-758",
					new String[]{"El archivo auxiliar no es un contenedor.",
							"IDS_T_ERR_AUXILIARY_NOT_CONTAINER"}},
			{"-759",
					new String[]{"El archivo auxiliar no es efectivo.",
							"IDS_T_ERR_AUXILIARY_NOT_EFFECTIVE"}},
			{"-760",
					new String[]{"El archivo auxiliar es un alias.",
							"IDS_T_ERR_AUXILIARY_ON_ALIAS"}},
			{"-761", new String[]{
					"Un servidor ha recibido notificación del estado de una operación de la partición en la que está involucrado, información que ya había recibido.",
					"IDS_T_ERR_HAVE_SEEN_STATE"}},
			{"-762", new String[]{"La acción que debe realizarse está bloqueada.",
					"IDS_T_ERR_VERB_LOCKED"}},
			{"-763", new String[]{
					"La acción que debe realizarse supera la longitud de la tabla.",
					"IDS_T_ERR_VERB_EXCEEDS_TABLE_LENGTH"}},
			{"-764", new String[]{
					"La petición se ha desplazado a la parte inferior del archivo.",
					"IDS_T_ERR_BOF_HIT"}},
			{"-765", new String[]{
					"La petición se ha desplazado al final del archivo.",
					"IDS_T_ERR_EOF_HIT"}},
			{"-766",
					new String[]{"Se ha encontrado un versión incompatible de la réplica.",
							"IDS_T_ERR_INCOMPATIBLE_REPLICA_VER"}},
			{"-767", new String[]{
					"La consulta no ha podido responder a la petición.",
					"IDS_T_ERR_QUERY_TIMEOUT"}},
			{"-768", new String[]{
					"La consulta ha alcanzado el número máximo.",
					"IDS_T_ERR_QUERY_MAX_COUNT"}},
			{"-769", new String[]{"Error al nombrar el duplicado.",
					"IDS_T_ERR_DUPLICATE_NAMING"}},
			{"-770", new String[]{
					"La base de datos esperaba que una transacción estuviera activa antes de poder ejecutar una operación pero el código de llamada no ha iniciado ninguna.",
					"IDS_T_ERR_NO_TRANS_ACTIVE"}},
			{"-771", new String[]{
					"La base de datos no esperaba que ninguna transacción estuviera activa antes de ejecutar una operación.",
					"IDS_T_ERR_TRANS_ACTIVE"}},
			{"-772", new String[]{
					"Se ha intentado realizar una operación de actualización de la base de datos en el contexto de una transacción de sólo lectura.",
					"IDS_T_ERR_ILLEGAL_TRANS_OP"}},
			{"-773", new String[]{
					"Se ha pasado una consulta incorrecta a la base de datos para su evaluación.",
					"IDS_T_ERR_ITERATOR_SYNTAX"}},
			{"-774", new String[]{
					"Se ha rechazado una petición porque la base de datos está abierta y en proceso de reparación. Vuelva a intentarlo cuando la reparación haya finalizado.",
					"IDS_T_ERR_REPAIRING_DIB"}},
			{"-775", new String[]{
					"Se ha devuelto un identificador de objeto no válido (OID) durante una extensión del esquema.",
					"IDS_T_ERR_INVALID_OID_FORMAT"}},
			{"-776", new String[]{
					"La base de datos de NDS se encuentra en proceso de cierre y no puede asignar un campo para la petición actual.",
					"IDS_T_ERR_DS_AGENT_CLOSING"}},
			{"-777", new String[]{
					"Se han efectuado cambios no válidos en un filtro de réplicas de DirXML y en entradas de directorio que se encuentran en réplicas filtradas de ese servidor.",
					"IDS_T_ERR_SPARSE_FILTER_VIOLATION"}},
			{"-778", new String[]{"Error de correlación de VPVECTOR.",
					"IDS_T_ERR_VPVECTOR_CORRELATION_ERR"}},
			{"-779", new String[]{"Una aplicación DClient ha efectuado una petición DSLocalLogin.",
					"IDS_T_ERR_CANNOT_GO_REMOTE"}},
			{"-780", new String[]{"No se da apoyo a la petición",
					"IDS_T_ERR_REQUEST_NOT_SUPPORTED"}},
			{"-781", new String[]{"La entrada no es local", "IDS_T_ERR_ENTRY_NOT_LOCAL"}},
			{"-782", new String[]{"La raíz es inalcanzable.",
					"IDS_T_ERR_ROOT_UNREACHABLE"}},
			{"-783", new String[]{
					"El módulo de interfaz de DirXML (VRDIM) no está cargado ni en NetWare ni en DHost.",
					"IDS_T_ERR_VRDIM_NOT_INITIALIZED"}},
			{"-784", new String[]{
					"Se ha superado el límite de tiempo especificado para un valor de tiempo de espera de una rutina y ésta se ha devuelto.",
					"IDS_T_ERR_WAIT_TIMEOUT"}},
			{"-188",
					new String[]{"Se requiere la firma de entrada.", "IDS_T_DSERR_LOGIN_SIGNING_REQUIRED"}},
			{"-189", new String[]{"Se requiere el cifrado de la entrada.",
					"IDS_T_DSERR_LOGIN_ENCRYPT_REQUIRED"}},
			{"-355",
					new String[]{"Error al no existir NDS para NT.", "IDS_T_ERR_NOT_NDS_FOR_NT"}},
			{"-356",
					new String[]{"Error de NDS para NT sin dominio", "IDS_T_ERR_NDS_FOR_NT_NO_DOMAIN"}},
			{"-357", new String[]{"Error de sincronización inhabilitada.",
					"IDS_T_ERR_NDS_FOR_NT_SYNC_DISABLED"}},
			{"-358", new String[]{
					"Se ha intentado pasar un parámetro que no era un objeto iterador válido.",
					"IDS_T_ERR_ITR_INVALID_HANDLE"}},
			{"-359", new String[]{
					"Se ha intentado colocar el iterador en una posición lógica que no se encuentra en el rango de 0 a 1.000.",
					"IDS_T_ERR_ITR_INVALID_POSITION"}},
			{"-360", new String[]{"Los datos de entrada tienen un formato inesperado.",
					"IDS_T_ERR_ITR_INVALID_SEARCH_DATA"}},
			{"-361", new String[]{
					"Se ha intentado especificar una búsqueda de subárbol a la que no se da apoyo en objetos iteradores.",
					"IDS_T_ERR_ITR_INVALID_SCOPE"}},
			{"-362", new String[]{
					"Se ha alcanzado el límite establecido de número de entradas para contar antes de devolver este error.",
					"IDS_T_ERR_ITR_MAX_COUNT"}},
			{"-254", new String[]{"Se intentó usar un directorio bloqueado.",
					"IDS_T_DSERR_TIMEOUT"}},
			{"-785", new String[]{
					"El subsistema de la base de datos ha encontrado un error que no está asignado a ningún error de NDS.",
					"IDS_T_ERR_DIB_ERROR"}},
			{"-786", new String[]{
					"El subsistema de la base de datos ha encontrado un error de E/S que no está asignado a ningún error de NDS.",
					"IDS_T_ERR_DIB_IO_FAILURE"}},
			{"-787", new String[]{
					"Uno de los atributos utilizados en el esquema no es válido.",
					"IDS_T_ERR_ILLEGAL_SCHEMA_ATTRIBUTE"}},
			{"-788", new String[]{"Error al comprobar la partición del esquema.",
					"IDS_T_ERR_SCHEMA_PARTITION"}},
			{"-789", new String[]{
					"El parámetro subjectDN de una plantilla ACL no es Self, Root, Public ni Creator.",
					"IDS_T_ERR_INVALID_TEMPLATE"}},
			{"-790", new String[]{"Error al intentar abrir un archivo.",
					"IDS_T_ERR_OPENING_FILE"}},
			{"-791", new String[]{"Error al intentar abrir un archivo en modo E/S directo",
					"IDS_T_ERR_DIRECT_OPENING_FILE"}},
			{"-792", new String[]{"Error al intentar crear un archivo.",
					"IDS_T_ERR_CREATING_FILE"}},
			{"-793", new String[]{"Error al intentar crear un archivo en modo E/S directo.",
					"IDS_T_ERR_DIRECT_CREATING_FILE"}},
			{"-794", new String[]{"Error al intentar leer de un archivo.",
					"IDS_T_ERR_READING_FILE"}},
			{"-795", new String[]{"Error al intentar leer de un archivo en modo E/S directo.",
					"IDS_T_ERR_DIRECT_READING_FILE"}},
			{"-796", new String[]{"Error al intentar escribir en un archivo.",
					"IDS_T_ERR_WRITING_FILE"}},
			{"-797", new String[]{"Error al intentar escribir en un archivo en modo E/S directo.",
					"IDS_T_ERR_DIRECT_WRITING_FILE"}},
			{"-798", new String[]{"Error al colocar en un archivo.",
					"IDS_T_ERR_POSITIONING_IN_FILE"}},
			{"-799", new String[]{"Error al obtener el tamaño de un archivo.",
					"IDS_T_ERR_GETTING_FILE_SIZE"}},
			{"-6001", new String[]{"Error al truncar un archivo.",
					"IDS_T_ERR_TRUNCATING_FILE"}},
			{"-6002", new String[]{"Error al analizar un nombre de archivo.",
					"IDS_T_ERR_PARSING_FILE_NAME"}},
			{"-6003",
					new String[]{"Error al cerrar un archivo.", "IDS_T_ERR_CLOSING_FILE"}},
			{"-6004",
					new String[]{"Error al obtener información del archivo.",
							"IDS_T_ERR_GETTING_FILE_INFO"}},
			{"-6005", new String[]{"Error al expandir un archivo.", "IDS_T_ERR_EXPANDING_FILE"}},
			{"-6006", new String[]{
					"Error al congregar bloques libres del sistema de archivos.",
					"IDS_T_ERR_GETTING_FREE_BLOCKS"}},
			{"-6007", new String[]{
					"Error al comprobar si existe un archivo.",
					"IDS_T_ERR_CHECKING_FILE_EXISTENCE"}},
			{"-6008", new String[]{"Error al suprimir un archivo.",
					"IDS_T_ERR_DELETING_FILE"}},
			{"-6009", new String[]{"Error al renombrar un archivo.",
					"IDS_T_ERR_RENAMING_FILE"}},
			{"-6010", new String[]{"Error al inicializar para realizar E/S de archivo.",
					"IDS_T_ERR_INITIALIZING_IO_SYSTEM"}},
			{"-6011", new String[]{
					"Error al vaciar datos de la caché del sistema de archivos en el disco.",
					"IDS_T_ERR_FLUSHING_FILE"}},
			{"-6012", new String[]{
					"Error de configuración para realizar una operación de lectura en un archivo.",
					"IDS_T_ERR_SETTING_UP_FOR_READ"}},
			{"-6013", new String[]{
					"Error de configuración para realizar una operación de escritura en un archivo.",
					"IDS_T_ERR_SETTING_UP_FOR_WRITE"}},
			{"-6014", new String[]{
					"No es posible mantener una toma instantánea consistente de la base de datos para la operación solicitada.",
					"IDS_T_ERR_OLD_VIEW"}},
			{"0x000F", new String[]{
					"Se intentó usar una unidad DOS no válida (no definida o no disponible).",
					"IDS_T_DOS_INVALID_DRIVE"}},
			{"0x8801", new String[]{
					"Se intentó una petición con una referencia de conexión no válida o no conectada.",
					"IDS_T_NWE_CONN_INVALID"}},
			{"0x8802", new String[]{
					"Unidad en uso. (Sólo OS2; no está en uso.)",
					"IDS_T_NWE_DRIVE_IN_USE"}},
			{"0x8803", new String[]{
					"Falló el intento de asignar una unidad. No pudo añadir una nueva estructura de directorio actual.",
					"IDS_T_NWE_DRIVE_CANNOT_MAP"}},
			{"0x8804", new String[]{
					"Se intentó asignar una unidad con una especificación de vía no válida.",
					"IDS_T_NWE_DRIVE_BAD_PATH"}},
			{"0x8805", new String[]{
					"Falló el intento de recibir de un transporte seleccionado.",
					"IDS_T_NWE_NET_RECEIVE"}},
			{"0x8806", new String[]{
					"Se intentó enviar una petición a la red, pero se ha producido un error no específico.",
					"IDS_T_NWE_NET_UNKNOWN"}},
			{"0x8807", new String[]{
					"Se intentó una petición de servidor con una ranura de conexión no válida.",
					"IDS_T_NWE_SERVER_BAD_SLOT"}},
			{"0x8808", new String[]{
					"Se intentó interconectar a un servidor sin ranuras de conexión disponibles.",
					"IDS_T_NWE_SERVER_NO_SLOTS"}},
			{"0x8809",
					new String[]{"Falló el intento de enviar a un transporte seleccionado.",
							"IDS_T_NWE_NET_SEND"}},
			{"0x880A", new String[]{
					"Se intentó encontrar una ruta hacia un servidor que no tiene un ruta.",
					"IDS_T_NWE_SERVER_NO_ROUTE"}},
			{"0x880B", new String[]{
					"Se especificó un destino local no válido (para OS/2 solamente).",
					"IDS_T_NWE_BAD_LOCAL_TARGET"}},
			{"0x880C", new String[]{
					"Se intentó una petición con demasiados fragmentos de petición especificados.",
					"IDS_T_NWE_REQ_TOO_MANY_REQ_FRAGS"}},
			{"0x880D", new String[]{
					"Existen demasiadas conexiones para que quepan en la lista especificada.",
					"IDS_T_NWE_CONN_LIST_OVERFLOW"}},
			{"0x880E", new String[]{
					"Se intentó recibir más datos para los que el buffer de respuesta tiene lugar.",
					"IDS_T_NWE_BUFFER_OVERFLOW"}},
			{"0x880F", new String[]{
					"Falló el intento de conexión a un servidor. La estación de trabajo no está conectada.",
					"IDS_T_NWE_SERVER_NO_CONN"}},
			{"0x8810", new String[]{"No se encontró el router (solamente para OS/2).",
					"IDS_T_NWE_NO_ROUTER_FOUND"}},
			{"0x8811", new String[]{
					"Se intentó efectuar una llamada de función ilegal o que no existe.",
					"IDS_T_NWE_FUNCTION_INVALID"}},
			{"0x8819", new String[]{"Se perdió la conexión con el servidor",
					"IDS_T_NWE_SERVER_CONNECTION_LOST"}},
			{"0x881A",
					new String[]{"Sin espacio en la memoria heap", "IDS_T_NWE_OUT_OF_HEAP_SPACE"}},
			{"0x8821", new String[]{"Indice de dispositivo no válido", "IDS_T_INVALID_DEVICE_INDEX"}},
			{"0x8822",
					new String[]{"Referencia de conexión no válida", "IDS_T_INVALID_CONN_HANDLE"}},
			{"0x8823", new String[]{"ID de cola no válido", "IDS_T_INVALID_QUEUE_ID"}},
			{"0x8824", new String[]{"Referencia de dispositivo de impresión no válida",
					"IDS_T_INVALID_PDEVICE_HANDLE"}},
			{"0x8825",
					new String[]{"Referencia de tarea no válida", "IDS_T_INVALID_JOB_HANDLE"}},
			{"0x8826", new String[]{"ID del elemento no válido", "IDS_T_INVALID_ELEMENT_ID"}},
			{"0x8827", new String[]{"No se encontró un alias.", "IDS_T_ALIAS_NOT_FOUND"}},
			{"0x8828", new String[]{"Se suspendió este recurso.", "IDS_T_RESOURCE_SUSPENDED"}},
			{"0x8829", new String[]{"Cola especificada no válida",
					"IDS_T_INVALID_QUEUE_SPECIFIED"}},
			{"0x882A",
					new String[]{"El dispositivo ya está abierto.", "IDS_T_DEVICE_ALREADY_OPEN"}},
			{"0x882B", new String[]{"La tarea ya está abierta.", "IDS_T_JOB_ALREADY_OPEN"}},
			{"0x882C", new String[]{"El nombre de cola tiene una ID sin coincidencia.",
					"IDS_T_QUEUE_NAME_ID_MISMATCH"}},
			{"0x882D", new String[]{"Ya se inició la tarea.", "IDS_T_JOB_ALREADY_STARTED"}},
			{"0x882E", new String[]{
					"No se da apoyo al tipo de Data Access Arrangement (DAA) especificado.",
					"IDS_T_SPECT_DAA_TYPE_NOT_SUPPORTED"}},
			{"0x882F",
					new String[]{"Referencia del entorno no válido", "IDS_T_INVALID_ENVIR_HANDLE"}},
			{"0x8830", new String[]{
					"Se intentó un petición interna del servidor a través de diferentes conexiones.",
					"IDS_T_NWE_CONN_NOT_SAME"}},
			{"0x8831", new String[]{
					"Se intentó recuperar una conexión por defecto sin una conexión primaria definida.",
					"IDS_T_NWE_CONN_PRIMARY_NOT_SET"}},
			{"0x8833", new String[]{"La longitud pedida por el llamador es muy extensa.",
					"IDS_T_NWE_BUFFER_INVALID_LEN"}},
			{"0x8834", new String[]{"No se asignó un nombre al usuario.",
					"IDS_T_NWE_USER_NO_NAME"}},
			{"0x8835", new String[]{
					"Se pidió una captura sin instalar el gestor de cola de impresión para la impresora local.",
					"IDS_T_NWE_PRN_NO_LOCAL_SPOOLER"}},
			{"0x8836", new String[]{
					"Se intentó efectuar la función con un parámetro especificado que no es válido.",
					"IDS_T_NWE_PARAM_INVALID"}},
			{"0x8837", new String[]{
					"Falló el intento de abrir el archivo de configuración (solamente para OS/2).",
					"IDS_T_NWE_CFG_OPEN_FAILED"}},
			{"0x8838", new String[]{
					"No se pudo encontrar un archivo de configuración (solamente para OS/2).",
					"IDS_T_NWE_CFG_NO_FILE"}},
			{"0x8839", new String[]{
					"Falló el intento de lectura del archivo (solamente para OS/2).",
					"IDS_T_NWE_CFG_READ_FAILED"}},
			{"0x883A", new String[]{
					"Una línea del archivo de configuración es muy extensa (solamente para OS/2).",
					"IDS_T_NWE_CFG_LINE_TOO_LONG"}},
			{"0x883B", new String[]{
					"Se ignoraron una o más líneas del archivo de configuración (solamente para OS/2).",
					"IDS_T_NWE_CFG_LINES_IGNORED"}},
			{"0x883C", new String[]{
					"Se hizo una petición con un parámetro que usa un recurso externo.",
					"IDS_T_NWE_RESOURCE_NOT_OWNED"}},
			{"0x883D",
					new String[]{"No se instaló el DAEMON (solamente para OS/2).",
							"IDS_T_NWE_DAEMON_INSTALLED"}},
			{"0x883E", new String[]{
					"Se intentó cargar el gestor de cola de impresión pero ya estaba instalado.",
					"IDS_T_NWE_PRN_SPOOLER_INSTALLED"}},
			{"0x883F", new String[]{
					"El sistema intentó asignar una referencia de conexión, pero no hay más entradas disponibles en la tabla de conexiones locales.",
					"IDS_T_NWE_CONN_TABLE_FULL"}},
			{"0x8840", new String[]{
					"No se encontró la sección de configuración (solamente para OS/2).",
					"IDS_T_NWE_CFG_SECTION_NOT_FOUND"}},
			{"0x8841", new String[]{
					"Se intentó ejecutar una función en una conexión con un transporte no válido seleccionado.",
					"IDS_T_NWE_TRAN_INVALID_TYPE"}},
			{"0x8842", new String[]{
					"Ya está en uso una etiqueta TDS (Tagged Data Store) (solamente para OS/2).",
					"IDS_T_NWE_TDS_TAG_IN_USE"}},
			{"0x8843", new String[]{
					"El computador no tiene suficiente RAM disponible (solamente para OS/2).",
					"IDS_T_NWE_TDS_OUT_OF_MEMORY"}},
			{"0x8844", new String[]{
					"Se intentó una función TDS (Tagged Data Store) con una etiqueta no válida.",
					"IDS_T_NWE_TDS_INVALID_TAG"}},
			{"0x8845", new String[]{
					"Se intentó una escritura TDS (Tagged Data Store) en un buffer excedido de tamaño.",
					"IDS_T_NWE_TDS_WRITE_TRUNCATED"}},
			{"0x8847",
					new String[]{"Falló el intento de conectarse para encontrar servidores activos.",
							"IDS_T_NWE_SERVER_NOT_FOUND"}},
			{"0x8848",
					new String[]{"Se intentó llamar a un nivel no cargado o no existente.",
							"IDS_T_NWE_VLM_INVALID"}},
			{"0x8849", new String[]{"Se intentó asignar una unidad de red que ya estaba asignada.",
					"IDS_T_NWE_DRIVE_ALREADY_MAPPED"}},
			{"0x884A", new String[]{
					"Se intentó hacer una asignación en una unidad local que estaba en uso.",
					"IDS_T_NWE_DRIVE_LOCAL_IN_USE"}},
			{"0x884B", new String[]{
					"Se intentó hacer una asignación en la siguiente unidad disponible cuando ya no había más.",
					"IDS_T_NWE_DRIVE_NONE_AVAILABLE"}},
			{"0x884C", new String[]{"El dispositivo no fue redirigido.",
					"IDS_T_NWE_DEVICE_NOT_REDIRECTED"}},
			{"0x884D", new String[]{"Se alcanzó el número máximo de archivos.",
					"IDS_T_NWE_FILE_MAX_REACHED"}},
			{"0x884E", new String[]{"Falló el intento de descarga.", "IDS_T_NWE_UNLOAD_FAILED"}},
			{"0x884F", new String[]{
					"Se intentó volver a usar una entrada de conexión que ya estaba en uso.",
					"IDS_T_NWE_CONN_IN_USE"}},
			{"0x8850", new String[]{
					"Un intento de petición tenía demasiados fragmentos de respuesta especificados.",
					"IDS_T_NWE_REQ_TOO_MANY_REP_FRAGS"}},
			{"0x8851", new String[]{
					"Se intentó realizar una petición de añadir un nombre en la tabla de nombres después de estar llena.",
					"IDS_T_NWE_NAME_TABLE_FULL"}},
			{"0x8852", new String[]{"Se colocó una escucha en un zócalo sin abrir.",
					"IDS_T_NWE_SOCKET_NOT_OPEN"}},
			{"0x8853", new String[]{"Falló el intento de efectuar una operación de memoria mejorada.",
					"IDS_T_NWE_MEMORY_MGR_ERROR"}},
			{"0x8854", new String[]{
					"Se produjo una conmutación SFT III durante el proceso de transferencia.",
					"IDS_T_NWE_SFT3_ERROR"}},
			{"0x8855", new String[]{
					"No se estableció un servidor de directorio preferente pero se devolvió otro.",
					"IDS_T_NWE_DS_PREFERRED_NOT_FOUND"}},
			{"0x8856", new String[]{
					"El dispositivo es desconocido. Determine si el mismo no es usado por el Requester de DOS de NetWare; continúe con el siguiente redirector, si hay alguno.",
					"IDS_T_NWE_DEVICE_NOT_RECOGNIZED"}},
			{"0x8857", new String[]{"Clase de red no válida", "IDS_T_NWE_NET_INVALID_TYPE"}},
			{"0x8858",
					new String[]{"Falló la apertura del archivo.", "IDS_T_NWE_FILE_OPEN_FAILED"}},
			{"0x8859", new String[]{"No se especificó un directorio preferente.",
					"IDS_T_NWE_DS_PREFERRED_NOT_SPECIFIED"}},
			{"0x885B", new String[]{"Se denegó el acceso al recurso.",
					"IDS_T_RESOURCE_ACCESS_DENIED"}},
			{"0x8861", new String[]{"Conflicto a nivel de firma",
					"IDS_T_NWE_SIGNATURE_LEVEL_CONFLICT"}},
			{"0x8862", new String[]{
					"Se intentó eliminar un bloqueo pero no se lo encontró.",
					"IDS_T_NWE_NO_LOCK_FOUND"}},
			{"0x8863",
					new String[]{"La tabla de bloqueo está llena.", "IDS_T_NWE_LOCK_TABLE_FULL"}},
			{"0x8864",
					new String[]{"El dato coincidente no es válido.", "IDS_T_NWE_INVALID_MATCH_DATA"}},
			{"0x8865", new String[]{"Falló la coincidencia.", "IDS_T_NWE_MATCH_FAILED"}},
			{"0x8866", new String[]{"No más entradas.", "IDS_T_NWE_NO_MORE_ENTRIES"}},
			{"0x8867", new String[]{
					"Los recursos no son suficientes para realizar la operación peticionada.",
					"IDS_T_NWE_INSUFFICIENT_RESOURCES"}},
			{"0x8868", new String[]{"Traducción de cadena",
					"IDS_T_NWE_STRING_TRANSLATION"}},
			{"0x8869", new String[]{"Se produjo una violación de acceso.",
					"IDS_T_NWE_ACCESS_VIOLATION"}},
			{"0x886A", new String[]{"No autenticado", "IDS_T_NWE_NOT_AUTHENTICATED"}},
			{"0x886B", new String[]{"El nivel no es válido.", "IDS_T_NWE_INVALID_LEVEL"}},
			{"0x886C", new String[]{"Bloqueo de recurso", "IDS_T_NWE_RESOURCE_LOCK"}},
			{"0x886D", new String[]{"El formato del nombre no es válido.",
					"IDS_T_NWE_INVALID_NAME_FORMAT"}},
			{"0x886E", new String[]{"Objeto existente", "IDS_T_NWE_OBJECT_EXISTS"}},
			{"0x886F", new String[]{"Se intentó tener acceso a un objeto pero no fue encontrado.",
					"IDS_T_NWE_OBJECT_NOT_FOUND"}},
			{"0x8870", new String[]{"Tipo de traducción no apoyada.",
					"IDS_T_NWE_UNSUPPORTED_TRAN_TYPE"}},
			{"0x8871", new String[]{"El tipo de cadena no es válido.",
					"IDS_T_NWE_INVALID_STRING_TYPE"}},
			{"0x8872", new String[]{"El propietario no es válido.",
					"IDS_T_NWE_INVALID_OWNER"}},
			{"0x8873", new String[]{"Autenticador no apoyado",
					"IDS_T_NWE_UNSUPPORTED_AUTHENTICATOR"}},
			{"0x8874", new String[]{"La E/S está pendiente.", "IDS_T_NWE_IO_PENDING"}},
			{"0x8875", new String[]{"El número de unidad no es válido.",
					"IDS_T_NWE_INVALID_DRIVE_NUMBER"}},
			{"0x8880", new String[]{
					"Ya se registró el SVC (Switched Virtual Circuit - Circuito virtual conmutado)",
					"IDS_T_SVC_ALREADY_REGISTERED"}},
			{"0x8881", new String[]{
					"El registro de Switched Virtual Circuit (SVC) está lleno.",
					"IDS_T_SVC_REGISTRY_FULL"}},
			{"0x8882", new String[]{
					"No está registrado el Switched Virtual Circuit (SVC).",
					"IDS_T_SVC_NOT_REGISTERED"}},
			{"0x8883",
					new String[]{"No hay recursos disponibles.", "IDS_T_OUT_OF_RESOURCES"}},
			{"0x8884", new String[]{
					"Falló el intento de determinar el Switched Virtual Circuit (SVC).",
					"IDS_T_RESOLVE_SVC_FAILED"}},
			{"0x8885", new String[]{"Falló la conexión.", "IDS_T_CONNECT_FAILED"}},
			{"0x8886", new String[]{"El protocolo no está asociado.",
					"IDS_T_PROTOCOL_NOT_BOUND"}},
			{"0x8887", new String[]{"Falló la autenticación.",
					"IDS_T_AUTHENTICATION_FAILED"}},
			{"0x8888",
					new String[]{"Referencia de autenticación no válida", "IDS_T_INVALID_AUTHEN_HANDLE"}},
			{"0x8889", new String[]{"Ya hay una referencia de autenticación.",
					"IDS_T_AUTHEN_HANDLE_ALREADY_EXISTS"}},
			{"0x8890", new String[]{"Ya se autenticó el objeto Diff.",
					"IDS_T_DIFF_OBJECT_ALREADY_AUTHEN"}},
			{"0x8891", new String[]{"No se puede dar servicio al requester.",
					"IDS_T_REQUEST_NOT_SERVICEABLE"}},
			{"0x8892", new String[]{
					"Recompilación de la reconexión automática del SO.",
					"IDS_T_AUTO_RECONNECT_SO_REBUILD"}},
			{"0x8893",
					new String[]{"Petición de reintento de reconexión automática.",
							"IDS_T_AUTO_RECONNECT_RETRY_REQUEST"}},
			{"0x8894", new String[]{"El asíncrono peticionado está en uso.",
					"IDS_T_ASYNC_REQUEST_IN_USE"}},
			{"0x8895", new String[]{"Se canceló la petición del asíncrono.",
					"IDS_T_ASYNC_REQUEST_CANCELED"}},
			{"0x8896", new String[]{
					"Ya está registrada la sesión para el Switched Virtual Circuit (SVC).",
					"IDS_T_SESS_SVC_ALREADY_REGISTERED"}},
			{"0x8897", new String[]{
					"No se registró la sesión del Switched Virtual Circuit (SVC).",
					"IDS_T_SESS_SVC_NOT_REGISTERED"}},
			{"0x8899", new String[]{"Autenticado previamente",
					"IDS_T_PREVIOUSLY_AUTHENTICATED"}},
			{"0x889A", new String[]{
					"El intento de determinar el Switched Virtual Circuit (SVC) es parcial.",
					"IDS_T_RESOLVE_SVC_PARTIAL"}},
			{"0x889B", new String[]{"No se especificó un valor por defecto.",
					"IDS_T_NO_DEFAULT_SPECIFIED"}},
			{"0x889C", new String[]{"Petición de intercepción no procesada",
					"IDS_T_HOOK_REQUEST_NOT_HANDLED"}},
			{"0x889D",
					new String[]{"Petición de intercepción ocupada", "IDS_T_HOOK_REQUEST_BUSY"}},
			{"0x889E", new String[]{"Se ignora la reconexión automática.",
					"IDS_T_AUTO_RECONNECT_SO_IGNORE"}},
			{"0x889F", new String[]{"El asíncrono peticionado no está en uso.",
					"IDS_T_ASYNC_REQUEST_NOT_IN_USE"}},
			{"0x88A0",
					new String[]{"Falló la reconexión automática.", "IDS_T_AUTO_RECONNECT_FAILURE"}},
			{"0x88A1", new String[]{"Se abortó una aplicación debido a un error de la red.",
					"IDS_T_NET_ERROR_ABORT_APPLICATION"}},
			{"0x88A2", new String[]{
					"Se suspendió la aplicación debido a un error de la red.",
					"IDS_T_NET_ERROR_SUSPEND_APPLICATION"}},
			{"0x88A3", new String[]{
					"Se abortó un grupo de proceso debido a un error de la red.",
					"IDS_T_NET_ERROR_ABORTED_PROCESS_GROUP"}},
			{"0x88A5", new String[]{"La contraseña del usuario ha caducado.",
					"IDS_T_NET_ERROR_PASSWORD_HAS_EXPIRED"}},
			{"0x88A6", new String[]{"La red está inactiva.",
					"IDS_T_NET_ERROR_NETWORK_INACTIVE"}},
			{"0x88FF", new String[]{
					"Error desconocido, no se encuentra presente el programa VLM ni el shell.",
					"IDS_T_NWE_REQUESTER_FAILURE"}},
			{"0x8901", new String[]{
					"La estación no tiene suficiente espacio de disco.",
					"IDS_T_NWE_INSUFFICIENT_SPACE"}},
			{"0x890a", new String[]{
					"Conexión no válida.",
					"IDS_T_NLM_INVALID_CONNECTION"}},
			{"0x8977", new String[]{
					"Los datos que se deben comunicar son muy grandes para el buffer declarado.",
					"IDS_T_NWE_BUFFER_TOO_SMALL"}},
			{"0x8978", new String[]{"El indicador de volumen no está definido.",
					"IDS_T_NWE_VOL_FLAG_NOT_SET"}},
			{"0x8979", new String[]{
					"Falló la petición de elementos ya que los mismos no fueron encontrados.",
					"IDS_T_NWE_NO_ITEMS_FOUND"}},
			{"0x897A", new String[]{
					"Se intentó realizar una conexión temporal que ya existe como tal.",
					"IDS_T_NWE_CONN_ALREADY_TEMP"}},
			{"0x897B", new String[]{"Ya se registró la conexión en el Directorio.",
					"IDS_T_NWE_CONN_ALREADY_LOGGED_IN"}},
			{"0x897C", new String[]{"No se autenticó la conexión para la llamada.",
					"IDS_T_NWE_CONN_NOT_AUTHENTICATED"}},
			{"0x897D", new String[]{
					"Se intentó salir de una conexión a la cual el usuario no estaba conectado.",
					"IDS_T_NWE_CONN_NOT_LOGGED_IN"}},
			{"0x897E", new String[]{
					"El tamaño de la subfunción NCP no concuerda con el tamaño real de los datos enviados.",
					"IDS_T_NWE_NCP_BOUNDARY_CHECK_FAILED"}},
			{"0x897F", new String[]{"Se ha superado el tiempo límite antes de bloquear el archivo.",
					"IDS_T_NWE_LOCK_WAITING"}},
			{"0x8981", new String[]{
					"No hay más referencias de archivo disponibles; la tabla de referencias de archivo de red está llena.",
					"IDS_T_NWE_FILE_NO_HANDLES"}},
			{"0x8982", new String[]{
					"Se intentó abrir un archivo sin tener el derecho de Apertura.",
					"IDS_T_NWE_FILE_NO_OPEN_PRIV"}},
			{"0x8983", new String[]{
					"Error de E/S del disco duro en un volumen de NetWare; se encontró un sector defectuoso y puede ser grave.",
					"IDS_T_NWE_DISK_IO_ERROR"}},
			{"0x8984", new String[]{
					"Se intentó crear un archivo sin tener los derechos de Creación.",
					"IDS_T_NWE_FILE_NO_CREATE_PRIV"}},
			{"0x8985", new String[]{
					"Se intentó crear un archivo que ya existe sin tener los derechos de Creación/Supresión.",
					"IDS_T_NWE_FILE_NO_CREATE_DEL_PRIV"}},
			{"0x8987", new String[]{
					"Se intentó crear un archivo usando un nombre de archivo ambiguo.",
					"IDS_T_NWE_FILE_WILD_CARDS_IN_NAME"}},
			{"0x8988", new String[]{
					"Se intentó cerrar o efectuar una E/S en un archivo con una referencia de archivo no válida (o sea, se intentó leer de un archivo que estaba cerrado).",
					"IDS_T_NWE_FILE_INVALID_HANDLE"}},
			{"0x8989", new String[]{
					"Se intentó hacer una búsqueda en un directorio para el cual no se tienen los derechos de Búsqueda.",
					"IDS_T_NWE_FILE_NO_SRCH_PRIV"}},
			{"0x898A", new String[]{
					"Se intentó suprimir un archivo sin tener los privilegios correspondientes en el directorio.",
					"IDS_T_NWE_FILE_NO_DEL_PRIV"}},
			{"0x898B", new String[]{
					"Se intentó renombrar un archivo sin tener los privilegios de renombrado en el directorio correspondiente.",
					"IDS_T_NWE_FILE_NO_RENAME_PRIV"}},
			{"0x898C", new String[]{
					"Se intentó modificar un archivo sin tener los privilegios de modificación de atributos en el directorio correspondiente.",
					"IDS_T_NWE_FILE_NO_MOD_PRIV"}},
			{"0x898D", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivo usando un nombre de archivo ambiguo, mientras que los archivos especificados están en uso en otra estación de trabajo.",
					"IDS_T_NWE_FILE_SOME_IN_USE"}},
			{"0x898E", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivo usando un nombre de archivo cuando el o los archivos especificados mediante el nombre del archivo están en uso en otra estación de trabajo.",
					"IDS_T_NWE_FILE_NONE_IN_USE"}},
			{"0x898F", new String[]{
					"Se intentó suprimir, renombrar o asignar atributos de archivo usando un nombre de archivo cuando algunos de los archivos especificados tienen el estado de Sólo lectura.",
					"IDS_T_NWE_FILE_SOME_READ_ONLY"}},
			{"0x8990", new String[]{
					"Se intentó suprimir, renombrar o fijar atributos de archivo usando un nombre de archivo cuando todos los archivos especificados tienen un estado de Sólo lectura.",
					"IDS_T_NWE_FILE_NONE_READ_ONLY"}},
			{"0x8991", new String[]{
					"Se intentó renombrar archivos, uno o más de ellos tienen un nuevo nombre que ya existe.",
					"IDS_T_NWE_FILE_SOME_RENAMED_EXIST"}},
			{"0x8992", new String[]{
					"Se intentó renombrar archivos cuando todos los archivos comparables con los nombres de archivos nuevos ya existen.",
					"IDS_T_NWE_FILE_NONE_RENAMED_EXIST"}},
			{"0x8993", new String[]{
					"Se intentó leer un archivo sin tener los privilegios de Lectura para el mismo.",
					"IDS_T_NWE_FILE_NO_READ_PRIV"}},
			{"0x8995",
					new String[]{"Se intentó leer o escribir en un archivo desconectado.",
							"IDS_T_NWE_FILE_DETACHED"}},
			{"0x8996", new String[]{
					"Se intentó la escritura en un servidor de archivos sin memoria dinámica suficiente para procesar la petición especificada.",
					"IDS_T_NWE_SERVER_OUT_OF_MEMORY"}},
			{"0x8997", new String[]{
					"El sistema operativo de la red determinó que el disco de la red ya no tiene suficiente espacio libre para archivos en la cola de impresión.",
					"IDS_T_NWE_DISK_NO_SPOOL_SPACE"}},
			{"0x8998", new String[]{
					"El sistema operativo de la red intentó el acceso a un volumen pero no pudo encontrarlo entre los archivos de definición del sistema.",
					"IDS_T_NWE_VOL_INVALID"}},
			{"0x8999", new String[]{
					"Se intentó escribir en un volumen sin espacio de directorio disponible.",
					"IDS_T_NWE_DIR_FULL"}},
			{"0x899A", new String[]{
					"Se intentó renombrar entre volúmenes (renombrar un archivo y moverlo de su volumen actual a otro).",
					"IDS_T_NWE_VOL_RENAMING_ACROSS"}},
			{"0x899B", new String[]{
					"Se intentó usar una referencia de directorio no válida. Esto sucede si la red se desactiva y se vuelve a activar sin rearrancar la estación de trabajo",
					"IDS_T_NWE_DIRHANDLE_INVALID"}},
			{"0x899D", new String[]{
					"No hay más referencias de directorio disponibles; la tabla de referencias está llena. Cada usuario tiene hasta 255 referencias de directorio.",
					"IDS_T_NWE_DIRHANDLE_NO_MORE"}},
			{"0x899E", new String[]{
					"Se intentó crear un archivo usando caracteres no válidos en el nombre del mismo.",
					"IDS_T_NWE_FILE_NAME_INVALID"}},
			{"0x899F", new String[]{
					"Se intentó suprimir un directorio que otra estación de trabajo está usando.",
					"IDS_T_NWE_DIR_ACTIVE"}},
			{"0x89A0", new String[]{
					"Se intentó suprimir un directorio que contiene archivos u otros directorios.",
					"IDS_T_NWE_DIR_NOT_EMPTY"}},
			{"0x89A1", new String[]{
					"Error de E/S irrecuperable en el disco, en el área del directorio. Este error se produjo en ambas copias del directorio y es grave.",
					"IDS_T_NWE_DIR_IO_ERROR"}},
			{"0x89A2", new String[]{
					"Se intentó leer un archivo en donde los datos están bloqueados físicamente.",
					"IDS_T_NWE_FILE_IO_LOCKED"}},
			{"0x89A4", new String[]{"Se intentó renombrar un directorio con un nombre no válido.",
					"IDS_T_NWE_DIR_RENAME_INVALID"}},
			{"0x89A5", new String[]{"El modo opencreat de archivo no es válido.",
					"IDS_T_NWE_FILE_OPENCREAT_MODE_INVALID"}},
			{"0x89A6", new String[]{
					"Se intentó tener acceso a un archivo que ya está en uso.",
					"IDS_T_NWE_ALREADY_IN_USE"}},
			{"0x89A7", new String[]{"Se encontró una etiqueta de recursos no válida.",
					"IDS_T_NWE_RESOURCE_TAG_INVALID"}},
			{"0x89A8", new String[]{"Se denegó el acceso.", "IDS_T_NWE_ACCESS_DENIED"}},
			{"0x89BE", new String[]{"Los flujos de datos no son válidos.",
					"IDS_T_NWE_DATA_STREAM_INVALID"}},
			{"0x89BF", new String[]{"Se usó un espacio de nombre no válido.",
					"IDS_T_NWE_NAME_SPACE_INVALID"}},
			{"0x89C0",
					new String[]{"El usuario no tiene privilegios contables.",
							"IDS_T_NWE_ACCTING_NO_PRIV"}},
			{"0x89C1", new String[]{
					"Se intentó entrar mediante un objeto Bindery sin un saldo contable y con la cuenta habilitada.",
					"IDS_T_NWE_ACCTING_NO_BALANCE"}},
			{"0x89C2", new String[]{
					"Se intentó entrar en una cuenta para la cual no se tiene crédito disponible.",
					"IDS_T_NWE_ACCTING_NO_CREDIT"}},
			{"0x89C3", new String[]{
					"Se produjo un error de contabilidad debido a demasiadas retenciones.",
					"IDS_T_NWE_ACCTING_TOO_MANY_HOLDS"}},
			{"0x89C4",
					new String[]{"Se inhabilitó la contabilidad.", "IDS_T_NWE_ACCTING_DISABLED"}},
			{"0x89C5", new String[]{
					"Se intentó entrar al sistema después de que éste bloqueó la cuenta al detectar un intruso.",
					"IDS_T_NWE_LOGIN_LOCKOUT"}},
			{"0x89C6", new String[]{
					"Se intentó usar los privilegios de la consola sin tener los privilegios del operador.",
					"IDS_T_NWE_CONSOLE_NO_PRIV"}},
			{"0x89D0", new String[]{"Error de E/S en la cola.", "IDS_T_NWE_CONSOLE_NO_PRIV"}},
			{"0x89D1", new String[]{"No se definieron las colas.", "IDS_T_NWE_Q_NONE"}},
			{"0x89D2", new String[]{"No se especificó un servidor de cola.",
					"IDS_T_NWE_Q_NO_SERVER"}},
			{"0x89D3",
					new String[]{"El usuario no tiene derechos en la cola.", "IDS_T_NWE_Q_NO_RIGHTS"}},
			{"0x89D4", new String[]{"La cola está llena.", "IDS_T_NWE_Q_FULL"}},
			{"0x89D5", new String[]{"No hay tareas en la cola.", "IDS_T_NWE_Q_NO_JOB"}},
			{"0x89DC", new String[]{
					"Se intentó entrar al sistema con una cuenta caducada o que ha sido inhabilitada por el supervisor.",
					"IDS_T_NWE_ACCT_DISABLED"}},
			{"0x89DE", new String[]{
					"Se intentó entrar en el sistema con una contraseña caducada y cuyas entradas de gracia también caducaron.",
					"IDS_T_NWE_PASSWORD_INVALID"}},
			{"0x89DF", new String[]{
					"Se intentó entrar con una contraseña de cuenta caducada, pero se permitió la entrada debido a que la cuenta tiene entradas de gracia.",
					"IDS_T_NWE_PASSWORD_EXPIRED"}},
			{"0x89E0", new String[]{
					"No hay conexión de entrada disponible.",
					"IDS_T_NWE_LOGIN_NO_CONN_AVAIL"}},
			{"0x89E7",
					new String[]{"No existen más usuarios.", "IDS_T_NWE_E_NO_MORE_USERS"}},
			{"0x89E9", new String[]{
					"Se intentó añadir un objeto a una propiedad de grupo que ya existe.",
					"IDS_T_NWE_BIND_MEMBER_ALREADY_EXISTS"}},
			{"0x89EA", new String[]{
					"Se intentó usar un objeto que no es miembro de la propiedad de grupo definida.",
					"IDS_T_NWE_BIND_NO_SUCH_MEMBER"}},
			{"0x89EB",
					new String[]{"Se intentó usar una propiedad no perteneciente a grupo.",
							"IDS_T_NWE_BIND_NOT_GROUP_PROP"}},
			{"0x89EC", new String[]{
					"Se intentó usar un segmento no existente. Los segmentos deben estar escritos secuencialmente cuanto se crea la propiedad por primera vez, pero pueden leerse y escribirse en cualquier orden después de haberlas creado.",
					"IDS_T_NWE_BIND_NO_SUCH_SEGMENT"}},
			{"0x89ED", new String[]{
					"Se intentó crear una propiedad que ya existe.",
					"IDS_T_NWE_BIND_PROP_ALREADY_EXISTS"}},
			{"0x89EE", new String[]{"Se intentó crear un objeto que ya existe.",
					"IDS_T_NWE_BIND_OBJ_ALREADY_EXISTS"}},
			{"0x89EF", new String[]{"Se hizo una petición con un nombre de objeto o propiedad que contiene caracteres ilegales, tales como: caracteres de control, una coma, dos puntos, punto y coma, barra, barra invertida, signo de interrogación y tilde.",
					"IDS_T_NWE_BIND_NAME_INVALID"}},
			{"0x89F0", new String[]{
					"Se intentó usar un carácter o tipo de objeto comodín en una llamada en donde no se permiten los comodines.",
					"IDS_T_NWE_BIND_WILDCARD_INVALID"}},
			{"0x89F1", new String[]{
					"Se intentó asignar un nivel de seguridad a un objeto o propiedad del Bindery que es mayor que el nivel de seguridad del usuario. Esto hace que sean inaccesibles.",
					"IDS_T_NWE_BIND_SECURITY_INVALID"}},
			{"0x89F2", new String[]{
					"Una estación intentó tener acceso a la información del objeto o a examinar las propiedades del mismo sin tener la seguridad necesaria para tener acceso a esta información o las propiedades del objeto.",
					"IDS_T_NWE_BIND_OBJ_NO_READ_PRIV"}},
			{"0x89F3", new String[]{
					"Se intentó renombrar un objeto sin tener los derechos necesarios. Solamente el supervisor puede renombrar objetos.",
					"IDS_T_NWE_BIND_OBJ_NO_RENAME_PRIV"}},
			{"0x89F4", new String[]{
					"Se intentó suprimir un objeto sin los derechos necesarios para suprimirlo. Solamente el supervisor puede suprimir objetos.",
					"IDS_T_NWE_BIND_OBJ_NO_DELETE_PRIV"}},
			{"0x89F5", new String[]{
					"Se intentó crear un objeto sin la seguridad suficiente para crear o cambiar un objeto. Solamente los supervisores pueden crear objetos.",
					"IDS_T_NWE_BIND_OBJ_NO_CREATE_PRIV"}},
			{"0x89F6", new String[]{
					"Se intentó suprimir una propiedad sin tener los derechos de propiedad necesarios.",
					"IDS_T_NWE_BIND_PROP_NO_DELETE_PRIV"}},
			{"0x89F7", new String[]{
					"Se intentó crear un objeto sin la seguridad suficiente para crear o cambiar un objeto. Solamente los supervisores pueden crear objetos.",
					"IDS_T_NWE_BIND_PROP_NO_CREATE_PRIV"}},
			{"0x89F8", new String[]{
					"Se intentó enlazar una propiedad sin los derechos de Escritura de propiedad necesarios.",
					"IDS_T_NWE_BIND_PROP_NO_WRITE_PRIV"}}
	};
}
