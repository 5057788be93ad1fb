/*
 * Supplies the Portuguese text for the dynamic local user snap-in as a static table of key and
 * value pairs, read by the ListResourceBundle machinery through getContents. It carries the same
 * keys as the Korean bundle, so a caller looking a value up by key gets the label, message, group
 * name or user right in Portuguese. Two keys, TEXT_WIDTH and TEXT_HEIGHT, hold Integer objects,
 * 350 and 20, rather than strings, so they must be fetched with getObject.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * The _pt suffix is what makes ResourceBundle.getBundle choose this class for a Portuguese locale,
 * and keys it lacks are sought in the parent bundle. Accented letters are written as backslash-u
 * hexadecimal escapes, which the Java language turns into single characters before the source is
 * parsed, so the file stays ASCII while the text shown holds letters such as the ã in Não.
 * Likewise the literal \"\\/ in INCORRECT_NAME_SYNTAX yields a quote, a backslash and a slash at
 * run time, after a newline and a tab.
 */
public class DluResourceBundle_pt extends ListResourceBundle
{    
	/**
	 * Does nothing and changes no state; the table is complete as soon as the class is
	 * initialized, so no setup call is needed before lookups.
	 */
	public void vcInit(){}

   /** THIS CONTENTS SECTION IS WHAT'S LOCALIZED AND PRESENT TO THE USER	*/
	private static final Object[][] contents =
	{
		{"ENABLE_DLU",						"&Habilitar Usu\u00E1rio Local Din\u00E2mico"},
		{"CONFIGURE_USER_TEXT",						"Configura usu\u00E1rio na esta\u00E7\u00E3o de trabalho Windows NT ap\u00F3s efetuar login com \u00EAxito na esta\u00E7\u00E3o de trabalho"},
		{"MANAGE_EXISTING_NT_ACCOUNTS",						"&Gerenciar conta do NT (se houver)"},
		{"USE_NW_CREDENTIALS",						"Utilizar credenciais do &NetWare"},
		{"VOLATILE_USER",						"Usu\u00E1rio &vol\u00E1til (Remover usu\u00E1rio do NT ap\u00F3s desconectar)"},
		{"NT_USER_NAME",						"Nome do usu\u00E1rio do &NT:"},
		{"FULL_NAME",						"&Nome Completo:"},
		{"DESCRIPTION",						"&Descri\u00E7\u00E3o:"},
		{"MEMBER_OF",						"Mem&bro de:"},
		{"ADD",							"<< &Adicionar"},
		{"REMOVE",							"&Remover >>"},
		{"NOT_MEMBER_OF",						"N\u00E3&o \u00E9 membro de:"},
		{"CUSTOM",						"Per&sonalizar..."},
		{"DLU_MENU",						"Usu\u00E1rio Local Din\u00E2mico"},
		{"DLU_PAGE",						"Usu\u00E1rio Local Din\u00E2mico"},
		{"DLU_DESCRIPTION",							"Snap-in para configurar o Usu\u00E1rio Local Din\u00E2mico NT/200"},
		{"NEW",							"&Nova..."},
		{"PROPERTIES",						"&Propriedades..."},
		{"DELETE",							"&Apagar"},
		{"CUSTOM_GROUPS",						"Gr&upos Personalizados"},
		{"NAME",						"&Nome:"},
		{"OK",							"&OK"},
		{"CANCEL",							"&Cancelar"},
		{"PRIVILEDGE_OF",						"&Privil\u00E9gio de:"},
		{"NOT_PRIVILEDGE_OF",						"N\u00E3o \u00E9 pri&vil\u00E9gio de:"},
		{"INVALID_NAME",						"Nome inv\u00E1lido"},
		{"INCORRECT_NAME_SYNTAX",						"O campo de nome n\u00E3o precisar\u00E1 conter os seguintes caracteres:\n\t\"\\/[]:;|=,+*?<>"},
		{"TEXT_WIDTH",					new Integer(350)},
		{"TEXT_HEIGHT",					new Integer(20)},
		// following are groups common to all domains
		{"ADMINISTRATOR",					"Administradores"},
		{"BACKUP_OPERATORS",					"Operadores de C\u00F3pia"},
		{"GUESTS",				"Convidados"},
		{"POWER_USER",						"Usu\u00E1rios Avan\u00E7ados"},
		{"REPLICATOR",				"Duplicadores"},
		{"USERS",						"Usu\u00E1rios"},
		// following are user rights common to all domains
		{"ACCESS_FROM_NETOWRK",						"Acessar esse computador a partir da rede"},
		{"ACT_AS_OS",						"Agir como parte do sistema operacional"},
		{"ADD_WKSTN_TO_DOMAIN",						"Adicionar esta\u00E7\u00F5es de trabalho ao dom\u00EDnio"},
		{"BACKUP_FILES_DIRS",						"Fazer backup de arquivos e diret\u00F3rios"},
		{"BYPASS_TRAVERSE_CHECK",						"Pular verifica\u00E7\u00E3o cruzada"},
		{"CHANGE_SYSTEM_TIME",						"Mudar hor\u00E1rio do sistema"},
		{"CREATE_PAGEFILE",						"Criar arquivo de p\u00E1gina"},
		{"CREATE_TOKEN_OBJECT",						"Criar Objeto S\u00EDmbolo"},
		{"CREATE_PERM_SHARED_OBJ",						"Criar objetos compartilhados permanentes"},
		{"DEBUG_PROGRAM",						"Programas depuradores"},
		{"FORCE_SHUTDOWN_REMOTE",						"For\u00E7ar shutdown a partir de sistema remoto"},
		{"GENERATE_SECURITY_AUDIT",						"Gerar auditorias de seguran\u00E7a"},
		{"INCREASE_QUOTAS",						"Aumentar cotas"},
		{"INCREASE_SCHED_PRIORITY",						"Aumentar prioridade de programa\u00E7\u00E3o"},
		{"LOAD_UNLOAD_DEVICE_DRIVERS",						"Carregar e descarregar drivers de dispositivos"},
		{"LOCK_PAGES_IN_MEM",						"Bloquear p\u00E1ginas na mem\u00F3ria"},
		{"LOG_ON_BATCH_JOB",						"Efetuar login como trabalho de lote"},
		{"LOG_ON_SERVICE",						"Efetuar login como servi\u00E7o"},
		{"LOG_ON_LOCALLY",						"Efetuar login localmente"},
		{"MANAGE_AUDIT_SECURITY_LOG",						"Gerenciar auditoria e registro de seguran\u00E7a"},
		{"MODIFY_FIRMWARE",						"Modificar vari\u00E1veis de ambiente do firmware"},
		{"PROFILE_SINGLE_PROCESS",						"Processo \u00FAnico de perfil"},
		{"PROFILE_SYSTEM_PERF",						"Perfil da performance do sistema"},
		{"REPLACE_PROCESS_TOKEN",						"Substituir s\u00EDmbolo de n\u00EDvel de processo"},
		{"RESTORE_FILES_DIRECTORIES",						"Restaurar arquivos e diret\u00F3rios"},
		{"SHUT_DOWN_SYSTEM",						"Desligar o sistema"},
		{"TAKE_OWNERSHIP_OF_OBJECTS",						"Assumir propriedade de arquivos ou outros objetos"},
		
		{"Snapin-Collection-Name", 				"Snap-in do Gerenciador de Esta\u00E7\u00F5es de Trabalho da Examplesoft"},
		{"Snapin-Collection-Description",				"Snap-in para configurar o Usu\u00E1rio Local Din\u00E2mico"},
		{"Snapin-Collection-Copyright",				"Copyright (c) 2000 Examplesoft Corp. Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name",				"Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address",				"100 Sample Street, Springfield, ZZ  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL",				"www.examplesoft.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone",				"1-800-555-0100"}
	};

   /**
    * ListResourceBundle calls this on the first key lookup and copies each pair into its map. A
    * null key or value would make that step throw NullPointerException, and if a key appeared
    * twice only its later value would be kept.
    */
   public Object[][] getContents()
	{ 
		// The static array is handed back as it is, not copied, so every instance shares it and
		// any write into it alters the text seen by all later lookups.
		return contents;
	}
}
