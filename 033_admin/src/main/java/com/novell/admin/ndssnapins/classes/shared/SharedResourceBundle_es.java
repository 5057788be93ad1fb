/*
 * Provides the Spanish text and a few layout numbers for a shared set of property pages, as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for a Spanish locale because its
 * name ends in _es. The single key/value table in contents reaches the base class through
 * getContents, and every getString or getObject call on this bundle is answered from that table. A
 * key not found here is looked up in whatever parent bundle getBundle chained in for less specific
 * locales. Most values are Strings; only the trailing layout rows hold Integers, so callers must
 * pick the accessor that matches each key.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Lookups go by exact, case-sensitive key, so NOTE and NOTE_TEXT are separate entries that never
 * shadow each other. ListResourceBundle requires every key to be a String and every value to be
 * non-null; a null in either place makes the first lookup on the bundle throw NullPointerException
 * instead of returning a value.
 */
public class SharedResourceBundle_es extends ListResourceBundle
{
	private static final Object[][] contents =
	{
		{"ADD", "A\u00f1ad&ir..."},
		{"DELETE", "&Suprimir"},
		{"DELETETITLE", "Suprimir"},

		{"ERROR", "Error"},
	  	{"WARNING", "Advertencia"},
	  	{"INFORMATION", "Informaci\u00f3n"},

		/* ACCOUNT_BALANCE_PAGE keys */
		{"ACCOUNT_BALANCE_PAGE_TAB",		"Restricciones"},
		{"ACCOUNT_BALANCE_PAGE_MENU",		"Saldo de la cuenta"},
		{"ACCOUNT_BALANCE_PAGE_NAME",		"Saldo de la cuenta"},
		{"ACCOUNT_BALANCE_PAGE_DESCRIPTION",	"P\u00e1gina Saldo de la cuenta del objeto Usuario"},

		{"ACCOUNT_BALANCE",			"Sa&ldo de cuenta:"},
		{"ALLOW_UNLIMITED_CREDIT",		"&Permitir cr\u00e9dito ilimitado"},
		{"LOW_BALANCE_LIMIT",			"&Saldo m\u00ednimo:"},

		/* GROUP_MEMBERSHIP_PAGE keys */
		{"MEMBERSHIP_PAGE_TAB",			"Pertenencia a grupo"},
		{"GROUP_MEMBERSHIP_PAGE_MENU",		"Pertenencia a grupo"},
		{"GROUP_MEMBERSHIP_PAGE_NAME",		"Pertenencia a grupo"},
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION",	"Muestra los grupos a los que pertenece un usuario o plantilla"},

		{"MEMBERSHIPS",				"Perte&nencia a grupo:"},

		/* LOGIN_SCRIPT_PAGE keys */
		{"LOGIN_SCRIPT_PAGE_TAB",		"Gui\u00f3n de entrada"},
		{"LOGIN_SCRIPT_PAGE_MENU",		"Gui\u00f3n de entrada"},
		{"LOGIN_SCRIPT_PAGE_NAME",		"Gui\u00f3n de entrada"},
		{"LOGIN_SCRIPT_PAGE_DESCRIPTION",	"P\u00e1gina Gui\u00f3n de entrada del objeto Usuario"},

		{"PROFILE",				"Pe&rfil:"},
		{"LOGIN_SCRIPT",			"&Gui\u00f3n de entrada:"},

		{"ERROR_READING_LOGIN_SCRIPT", 		"Error al intentar la lectura del gui\u00f3n de entrada.\nQuiz\u00e1 los datos del gui\u00f3n de entrada son incorrectos o incompletos."},
		{"ERROR_WRITING_LOGIN_SCRIPT", 		"Error al intentar la escritura en el gui\u00f3n de entrada.\nQuiz\u00e1 no se guardaron algunos datos."},

		/* LOGIN_TIME_RESTRICTIONS_PAGE keys */
		{"LOGIN_TIME_RESTRICTIONS_PAGE_TAB",		"Restricciones"},
		{"LOGIN_TIME_RESTRICTIONS_PAGE_MENU",		"Restricciones horarias"},
		{"LOGIN_TIME_RESTRICTIONS_PAGE_NAME",		"Restricciones del horario de entrada"},
		{"LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION",	"P\u00e1gina Restricciones de hora de entrada del objeto Usuario"},

		{"RESET",					"&Reiniciar"},

		{"NOTE", 					"Nota"},
		{"NOTE_TEXT",					"Las restricciones horarias no se ajustan a los cambios de las zonas horarias. Consulte la ayuda para m\u00e1s informaci\u00f3n."},

		/* MEMBER_PAGE keys */
		{"MEMBER_PAGE_TAB",				"Miembros" },
		{"MEMBER_PAGE_MENU",			"Miembros" },
		{"MEMBER_PAGE_NAME",			"P\u00e1gina de miembros"},
		{"MEMBER_PAGE_DESCRIPTION",		"Mostrar los miembros de un grupo, una lista o una plantilla."},

		{"MEMBERS",						"&Miembros:" },
		
		/* OPERATOR_PAGE keys */
		{"OPERATOR_PAGE_TAB",				"Operador" },
		{"OPERATOR_PAGE_MENU",			"Operador" },
		{"OPERATOR_PAGE_NAME",			"P\u00e1gina de Operador"},
		{"OPERATOR_PAGE_DESCRIPTION",		"Muestra los objetos operador de un objeto"},

		{"OPERATOR",						"O&peradores:" },

		/* POSTAL_ADDRESS_PAGE keys */
		{"POSTAL_ADDRESS_PAGE_TAB",		"General"},
		{"POSTAL_ADDRESS_PAGE_MENU",		"Direcci\u00f3n postal"},
		{"POSTAL_ADDRESS_PAGE_NAME",		"Direcci\u00f3n postal"},
		{"POSTAL_ADDRESS_PAGE_DESCRIPTION",	"P\u00e1gina Direcci\u00f3n postal del objeto Usuario"},

		{"STREET",				"&Domicilio:"},
		{"PO_BOX",				"Casi&lla de correo:"},
		{"CITY",				"C&iudad:"},
		{"STATE",				"&Estado:"},
		{"ZIP_CODE",				"C\u00f3dig&o postal:"},

		{"MAILING_LABEL_INFO",			"Informaci\u00f3n de la etiqueta"},
		{"COPY",				"Copia&r en la etiqueta"},

		/* PRINT_JOB_CONFIGURATION_PAGE keys */
		{"PRINT_JOB_CONFIGURATION_PAGE_TAB",		"Imprimir"},
		{"PRINT_JOB_CONFIGURATION_PAGE_MENU",		"Imprimir"},
		{"PRINT_JOB_CONFIGURATION_PAGE_NAME",		"Configuraci\u00f3n de la tarea de impresi\u00f3n"},
		{"PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION",	"P\u00e1gina Configuraci\u00f3n de tarea de impresi\u00f3n del objeto Usuario"},

		{"NEW",					"Nuevo"},
		{"MODIFY",				"Modificar"},
		{"DEFAULT",				"Por defecto"},

		{"PRINT_JOB_CONFIGURATIONS",		"Configuraciones de tareas de impresi\u00f3n:"},

		/* SECURITY_EQUALS_PAGE keys */
		{"SECURITY_EQUALS_PAGE_MENU",		"Seguridad igual a"},
		{"SECURITY_EQUALS_PAGE_NAME",		"P\u00e1gina Seguridad igual a"},
		{"SECURITY_EQUALS_PAGE_DESCRIPTION",	"Muestra los equivalentes de seguridad de los objetos Usuario, Servidor o Plantilla"},

		{"SECURITY_EQUAL_TO",			"S&eguridad igual a:"},

		/* SECURITY_EQUAL_TO_ME_PAGE keys */
		{"SECURITY_EQUAL_TO_ME_PAGE_TAB",		"Seguridad igual a m\u00ed"},
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU",		"Seguridad igual a m\u00ed"},
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME",		"P\u00e1gina de Seguridad igual a m\u00ed"},
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION",	"Muestra todos los DN que tienen el mismo tipo de seguridad a m\u00ed."},

		{"SECURITY_EQUAL_TO_ME",			"Se&guridad igual a m\u00ed:"},

		/* SEE_ALSO_PAGE keys */
		{"SEE_ALSO_PAGE_TAB",				"General"},
		{"SEE_ALSO_PAGE_MENU",				"V\u00e9ase"},
		{"SEE_ALSO_PAGE_NAME",				"P\u00e1gina Consulta adicional"},
		{"SEE_ALSO_PAGE_DESCRIPTION",		"Muestra los objetos relacionados de un objeto"},
		{"SEE_ALSO",						"&V\u00e9ase:"},

		/* OOU_IDENTIFICATION_PAGE keys */
		{"OOU_IDENTIFICATION_PAGE_TAB",		"General"},
		{"OOU_IDENTIFICATION_PAGE_MENU",	"Identificaci\u00f3n"},
		{"OOU_IDENTIFICATION_PAGE_NAME",	"Identificaci\u00f3n"},
		{"OOU_IDENTIFICATION_PAGE_DESCRIPTION",	"P\u00e1gina Identificaci\u00f3n de objetos Organizaci\u00f3n o Unidad organizativa"},

		{"OTHER_NAME",				"Otros &nombres:"},
		{"LOCATION",				"U&bicaci\u00f3n:"},
		{"TELEPHONE",				"&Tel\u00e9fono:"},
		{"FAX_NUMBER",				"N\u00famero de fa&x:"},
		{"DESCRIPTION",				"&Descripci\u00f3n:"},
		{"DESCRIPTION_PROTOTYPE_STRING",		"Valor de la cadena del prototipo de descripci\u00f3n"},

		/* INTRUDER_DETECTION_PAGE keys */
		{"INTRUDER_DETECTION_PAGE_TAB",		"General"},
		{"INTRUDER_DETECTION_PAGE_MENU",	"Detecci\u00f3n de intruso"},
		{"INTRUDER_DETECTION_PAGE_NAME",	"Detecci\u00f3n de intruso"},
		{"INTRUDER_DETECTION_PAGE_DESCRIPTION",	"P\u00e1gina Detecci\u00f3n de intrusos de los objetos Organizaci\u00f3n o Unidad administrativa"},

		{"DETECT_INTRUDERS",				"&Detectar intrusos"},

		{"INTRUDER_DETECTION_LIMITS",			"L\u00edmites de detecci\u00f3n de intruso"},
		{"INCORRECT_LOGIN_ATTEMPTS",			"&Intentos de entrada incorrectos:"},

		{"INTRUDER_ATTEMPT_RESET_INTERVAL",		"Restablecimiento de intru&si\u00f3n:"},
		{"INTRUDER_LOCKOUT_RESET_INTERVAL",		"Restablecimiento de bloqueo de in&trusos"},
		{"LOCK_ACCOUNT_AFTER_DETECTION",		"&Bloquear cuenta despu\u00e9s de detecci\u00f3n"},

		{"INTRUDER_DAYS",				"D\u00edas:"},
		{"INTRUDER_HOURS",				"Horas:"},
		{"INTRUDER_MINUTES",				"Minutos:"},

		/* LOGIN_RESTRICTIONS_PAGE keys */
		{"LOGIN_RESTRICTIONS_PAGE_TAB",		"Restricciones"},
		{"LOGIN_RESTRICTIONS_PAGE_MENU",	"Restricciones de entrada"},
		{"LOGIN_RESTRICTIONS_PAGE_NAME",	"Restricciones de entrada"},
		{"LOGIN_RESTRICTIONS_PAGE_DESCRIPTION",	"P\u00e1gina Restricciones de entrada del objeto Usuario"},

		{"ACCOUNT_DISABLED",				"C&uenta inhabilitada"},
		{"ACCOUNT_HAS_EXPIRATION",			"Cuenta con &fecha de vencimiento o caducidad"},
		{"EXPIRATION_TIME",				"F&echa y hora de caducidad:"},

		{"LIMIT_CONNECTIONS",				"Limitar cone&xiones simult\u00e1neas"},
		{"MAX_CONNECTIONS",				"&M\u00e1ximo de conexiones:"},

		{"LAST_LOGIN",					"Ultima entrada:"},

		/* NETWORK_ADDRESS_RESTRICTIONS_PAGE keys */
		{"NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB",		"Restricciones"},
		{"NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU",		"Restricciones de la direcci\u00f3n"},
		{"NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME",		"Restricciones de direcci\u00f3n de red"},
		{"NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION",	"P\u00e1gina Restricciones de direcci\u00f3n de red del objeto Usuario"},

        {"NETWORK_ADDRESS_RESTRICTIONS",	"Restricciones de &direcci\u00f3n de red:"},
		{"NETWORK_ADDRESS",			"Di&recci\u00f3n de red:"},

		/* NETWORK_ADDRESS_PAGE keys */
		{"NETWORK_ADDRESS_PAGE_TAB",		"Direcci\u00f3n"},
		{"NETWORK_ADDRESS_PAGE_MENU",		"Direcci\u00f3n de red"},
		{"NETWORK_ADDRESS_PAGE_NAME",		"Direcci\u00f3n de red"},
		{"NETWORK_ADDRESS_PAGE_DESCRIPTION",	"P\u00e1gina de direcci\u00f3n de red para el objeto Computador"},

		/* General */
		{"INVALID_ENTRY_ERROR",				"Se encontr\u00f3 una entrada no v\u00e1lida. Quiz\u00e1s los datos desplegados no est\u00e9n completos."},
		{"CAN_ONLY_ADD_SELF",				"Solamente tiene derechos para a\u00f1adir su propio objeto Usuario. \u00bfLe gustar\u00eda a\u00f1adirlo a la lista?"},
		{"SELF_EXISTS",					"Solamente tiene derechos para a\u00f1adir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		{"ADD_FAILED",					"Error inesperado.\nPuede que no se hayan a\u00f1adido algunos elementos."},
		{"SOME_NOT_ADDED",				"Quiz\u00e1s no se a\u00f1adieron algunos de los elementos a la lista."},
	  	{"DATA_NOT_SAVED",				"Quiz\u00e1s no se guardaron algunos datos correctamente."},
	  	{"DELETE_PROPERTY_MSG",			"\u00bfEst\u00e1 seguro de que desea suprimir este elemento?"},
	  	{"CAN_ONLY_DELETE_SELF",		"Solamente tiene derechos de supresi\u00f3n de su propio objeto Usuario."},
		{"PROFILE_NOT_ADDED",			"No se a\u00f1adi\u00f3 el perfil."},
		{"INVALID_PROFILE",				"El objeto Perfil introducido no es v\u00e1lido.\nIntroduzca un objeto Perfil v\u00e1lido."},
		{"INVALID_DATE_OR_TIME", 		"La hora o la fecha introducidad no es v\u00e1lida."},
		{"OPERATION_VETOED", 			"Otro integrable vet\u00f3 est\u00e1 operaci\u00f3n.\nQuiz\u00e1 no se configuraron correctamente algunas de las relaciones."},
		{"RELATIONS_NOT_CORRECT",		"Quiz\u00e1 no se configur\u00f3 correctamente algunas de las relaciones entre los\nobjetos a\u00f1adidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		{"READ_RIGHTS_PROFILE_SCRIPT",  "El usuario no cuenta con derechos de Lectura sobre el gui\u00f3n de entrada del perfil. Otorgue derechos de Lectura al usuario para que pueda ejecutar el gui\u00f3n."},
		{"CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object." },
		{"CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}" },
		{"CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}" },
		
		// layout information
		{"RIGHT_PANEL_WIDTH",		new Integer(350)},
		{"RIGHT_PANEL_HEIGHT",		new Integer(20)},
		{"DESCRIPTION_HEIGHT",		new Integer(50)},
		{"BUTTON_WIDTH",			new Integer(84)},
		{"BUTTON_HEIGHT",			new Integer(24)},
		{"NOTE_PANEL_WIDTH",		new Integer(450)},
		{"NOTE_PANEL_HEIGHT",		new Integer(70)}
		
	};

	/**
	 * ListResourceBundle calls this on the first lookup made through the bundle and copies the
	 * pairs into its own internal map. Later getString and getObject calls are answered from that
	 * map and do not come back here. This is the only hook the base class needs from a subclass.
	 */
	public Object[][] getContents() {
		// The same static array is returned for every instance, so all instances of this bundle
		// read identical rows.
		return contents;
	}
}
