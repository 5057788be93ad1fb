/*
 * Supplies Portuguese text and a few layout sizes for shared administration pages, as a table of
 * key/value pairs that java.util.ResourceBundle serves when a Portuguese locale is requested. The
 * class hands ListResourceBundle one static two-column array. On the first lookup the base class
 * reads that array and indexes each row by its key, and later getString or getObject calls are
 * answered from that index. A key missing here is looked up in the parent bundle, if one is set. A
 * MissingResourceException is thrown when no bundle in the chain has the key. Most values are
 * strings, but the last block holds Integer sizes.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The _pt suffix lets ResourceBundle.getBundle pick this class for the Portuguese language under
 * the base name com.novell.admin.ndssnapins.classes.shared.SharedResourceBundle. For a locale such
 * as pt_BR, getBundle first tries a pt_BR candidate and then falls back to this class. The class
 * holds no state beyond the static table, so every instance gives the same answer for the same
 * key.
 */
public class SharedResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method; page code does not. Each row must be a two-element
	 * array whose first element is a String key and whose second is the value. The base class
	 * throws a NullPointerException while building its lookup table if any key or value is null.
	 * Because of that, one bad row makes the first lookup of any key in this bundle fail, not only
	 * the lookup of that row.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy. ListResourceBundle reads it once per
		// bundle instance, when it builds the key index on the first lookup. After that, answers
		// come from the index and not from the array.
		return contents;
	}

	/**
	 * Keys must be unique and are matched exactly, including case, but values may repeat. For
	 * example, "Restrições" is the tab text for four pages: account balance, login time, login
	 * restrictions and network address restrictions. "Geral" is the tab text for another four. The
	 * & characters stay in the strings as written, and each \n is a real newline in the message.
	 * The {0} in CANT_ADD_MEMBERS and CANT_DELETE_MEMBERS follows java.text.MessageFormat
	 * placeholder syntax. The Integer rows at the end must be read with getObject and cast:
	 * getObject("BUTTON_WIDTH") returns 84, while getString("BUTTON_WIDTH") throws
	 * ClassCastException.
	 */
	private static final Object[][] contents =
	{
		// Shared button labels
		{ "ADD", "&Adicionar" },
		{ "DELETE", "Apagar" },
		
		// Shared title labels
		{ "DELETETITLE", "Apagar" },
		
		// Shared error message labels
		{ "ERROR", "Erro" },
		{ "WARNING", "Aviso" },
		{ "INFORMATION", "Informações" },
		
		//Account Balance

		{ "ACCOUNT_BALANCE_PAGE_TAB", "Restrições" },
		{ "ACCOUNT_BALANCE_PAGE_MENU", "Saldo da Conta" },
		{ "ACCOUNT_BALANCE_PAGE_NAME", "Saldo da Conta" },
		{ "ACCOUNT_BALANCE_PAGE_DESCRIPTION",
		"Página do Saldo da Conta do objeto Usuário" },
		{ "ACCOUNT_BALANCE", "&Saldo da conta:" },
		{ "ALLOW_UNLIMITED_CREDIT", "Permitir Crédito &Ilimitado" },
		{ "LOW_BALANCE_LIMIT", "Limite &Mínimo de Saldo:" },

		// Memberships Information
		{ "MEMBERSHIP_PAGE_TAB", "Participações" },
		{ "GROUP_MEMBERSHIP_PAGE_MENU", "Participação no Grupo" },
		{ "GROUP_MEMBERSHIP_PAGE_NAME", "Participação no Grupo" },
		{ "GROUP_MEMBERSHIP_PAGE_DESCRIPTION",
		"Mostra os grupos aos quais um usuário ou gabarito pertencem." },
		{ "MEMBERSHIPS", "Par&ticipações:" },

		// Login script
		{ "LOGIN_SCRIPT_PAGE_TAB", "Login Script" },
		{ "LOGIN_SCRIPT_PAGE_MENU", "Login Script" },
		{ "LOGIN_SCRIPT_PAGE_NAME", "Login Script" },
		{ "LOGIN_SCRIPT_PAGE_DESCRIPTION",
		"Página de Login Script do objeto Usuário" },
		{ "PROFILE", "P&erfil:" },
		{ "LOGIN_SCRIPT", "L&ogin Script:" },
		{ "ERROR_READING_LOGIN_SCRIPT", "Erro ao ler o login script.\nEste login script pode conter dados incorretos ou parciais." },
		{ "ERROR_WRITING_LOGIN_SCRIPT", "Erro ao gravar o login script.\nAlguns dados podem não ter sido gravados." },

		// Login time restrictions
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_TAB", "Restrições" },
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_MENU", "Restrições de Horário" },
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "Restrições de Horário de Login" },
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION", "Página de Restrições de Horário de Login do objeto Usuário" },
		{ "RESET", "&Reiniciar" },
		{ "NOTE", "Lembrete" },
		{ "NOTE_TEXT", "As restrições de horário não se ajustam a mudanças de fusos horários. Consulte a ajuda para obter maiores informações." },

		// Member Page Information
		{ "MEMBER_PAGE_TAB", "Membros" },
		{ "MEMBER_PAGE_MENU", "Membros" },
		{ "MEMBER_PAGE_NAME", "Página dos Membros" },
		{ "MEMBER_PAGE_DESCRIPTION",
		"Mostra os membros de um grupo, lista ou gabarito." },
		{ "MEMBERS", "&Membros:" },

		// Operator page information
		{ "OPERATOR_PAGE_TAB", "Operador" },
		{ "OPERATOR_PAGE_MENU", "Operador" },
		{ "OPERATOR_PAGE_NAME", "Página do Operador" },
		{ "OPERATOR_PAGE_DESCRIPTION", "Mostra os objetos do operador para um objeto" },
		{ "OPERATOR", "&Operadores:" },

		// Postal address information
		{ "POSTAL_ADDRESS_PAGE_TAB", "Geral" },
		{ "POSTAL_ADDRESS_PAGE_MENU", "Endereço Postal" },
		{ "POSTAL_ADDRESS_PAGE_NAME", "Endereço Postal" },
		{ "POSTAL_ADDRESS_PAGE_DESCRIPTION", "Página do Endereço Postal do Objeto Usuário" },
		{ "STREET", "&Endereço:" },
		{ "PO_BOX", "C&aixa Postal:" },
		{ "CITY", "C&idade:" },
		{ "STATE", "E&stado:" },
		{ "ZIP_CODE", "CE&P:" },
		{ "MAILING_LABEL_INFO", "Informações da etiqueta de endereçamento" },
		{ "COPY", "Copia&r na etiqueta" },

		// Print job configuration
		{ "PRINT_JOB_CONFIGURATION_PAGE_TAB", "Imprimir" },
		{ "PRINT_JOB_CONFIGURATION_PAGE_MENU", "Imprimir" },
		{ "PRINT_JOB_CONFIGURATION_PAGE_NAME", "Configuração do Serviço de Impressão" },
		{ "PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION", "Página de Configuração de Serviços de Impressão do Objeto Usuário" },
		{ "NEW", "Novo" },
		{ "MODIFY", "Modificar" },
		{ "DEFAULT", "Padrão" },
		{ "PRINT_JOB_CONFIGURATIONS", "Configurações de serviços de impressão:" },

		// Security equal to information
		{ "SECURITY_EQUALS_PAGE_MENU", "Igualdade de Segurança" },
		{ "SECURITY_EQUALS_PAGE_NAME", "Página de Igualdade de Segurança" },
		{ "SECURITY_EQUALS_PAGE_DESCRIPTION",
		"Mostra as equivalências de segurança dos Objetos Usuário, Servidor e Gabarito" },
		{ "SECURITY_EQUAL_TO", "&Igualdade de Segurança:" },

		// Security equal to me information
		{ "SECURITY_EQUAL_TO_ME_PAGE_TAB", "Igualdade de Segurança a Mim" },
		{ "SECURITY_EQUAL_TO_ME_PAGE_MENU", "Igualdade de Segurança a Mim" },
		{ "SECURITY_EQUAL_TO_ME_PAGE_NAME", "Página de Igualdade de Segurança a Mim" },
		{ "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION",
		"Mostra todos os DNs que possuem segurança igual à minha." },
		{ "SECURITY_EQUAL_TO_ME", "&Igualdade de Segurança a Mim:" },

		// See also page
		{ "SEE_ALSO_PAGE_TAB", "Geral" },
		{ "SEE_ALSO_PAGE_MENU", "Consulte Também" },
		{ "SEE_ALSO_PAGE_NAME", "Página Consulte Também" },
		{ "SEE_ALSO_PAGE_DESCRIPTION", "Mostra os objetos relacionados de um objeto" },
		{ "SEE_ALSO", "&Consulte Também:" },

		// OOU identification information
		{ "OOU_IDENTIFICATION_PAGE_TAB", "Geral" },
		{ "OOU_IDENTIFICATION_PAGE_MENU", "Identificação" },
		{ "OOU_IDENTIFICATION_PAGE_NAME", "Identificação" },
		{ "OOU_IDENTIFICATION_PAGE_DESCRIPTION",
		"Página de Identificação dos Objetos Organização e Unidade Organizacional" },
		{ "OTHER_NAME", "Outro &nome:" },
		{ "LOCATION", "&Localização:" },
		{ "TELEPHONE", "&Telefone:" },
		{ "FAX_NUMBER", "&Fax:" },
		{ "DESCRIPTION", "&Descrição:" },
		// used for prototype string value description
		{ "DESCRIPTION_PROTOTYPE_STRING", "Descrição do valor da string do protótipo" },

		// Intruder detection
		{ "INTRUDER_DETECTION_PAGE_TAB", "Geral" },
		{ "INTRUDER_DETECTION_PAGE_MENU", "Detecção de Intrusão" },
		{ "INTRUDER_DETECTION_PAGE_NAME", "Detecção de Intrusão" },
		{ "INTRUDER_DETECTION_PAGE_DESCRIPTION",
		"Página de Detecção de Intrusão dos Objetos Organização e Unidade Organizacional" },
		{ "DETECT_INTRUDERS", "&Detectar Intrusos" },
		{ "INTRUDER_DETECTION_LIMITS", "Limites de detecção de intrusão" },
		{ "INCORRECT_LOGIN_ATTEMPTS", "&Tentativas incorretas de login:" },
		{ "INTRUDER_ATTEMPT_RESET_INTERVAL",
		"I&ntervalo de Reinicialização de Tentativas de Intrusão:" },
		{ "INTRUDER_LOCKOUT_RESET_INTERVAL",
		"Intervalo de &reinicialização de bloqueio de intrusão" },
		{ "LOCK_ACCOUNT_AFTER_DETECTION", "&Bloquear conta após detecção" },
		{ "INTRUDER_DAYS", "Dias:" },
		{ "INTRUDER_HOURS", "Horas:" },
		{ "INTRUDER_MINUTES", "Minutos:" },

		// Login Restrictions
		{ "LOGIN_RESTRICTIONS_PAGE_TAB", "Restrições" },
		{ "LOGIN_RESTRICTIONS_PAGE_MENU", "Restrições de Login" },
		{ "LOGIN_RESTRICTIONS_PAGE_NAME", "Restrições de Login" },
		{ "LOGIN_RESTRICTIONS_PAGE_DESCRIPTION",
		"Página de Restrições de Login do Objeto Usuário" },
		{ "ACCOUNT_DISABLED", "Conta &desabilitada" },
		{ "ACCOUNT_HAS_EXPIRATION", "C&onta com Data de Vencimento" },
		{ "EXPIRATION_TIME", "Data e horário de &vencimento:" },
		{ "LIMIT_CONNECTIONS", "&Limitar Conexões Simultâneas" },
		{ "MAX_CONNECTIONS", "Nº &Máximo de Conexões:" },
		{ "LAST_LOGIN", "Último login:" },

		//Network address restrictions
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "Restrições" },
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "Restrições de Endereço" },
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME",
		"Restrições de Endereço de Rede" },
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION",
		"Página de Restrições de Endereço do Objeto Usuário" },
		{ "NETWORK_ADDRESS_RESTRICTIONS", "&Restrições de Endereço de Rede:" },
		{ "NETWORK_ADDRESS", "&Endereço na Rede:" },

		// Network address page
		{ "NETWORK_ADDRESS_PAGE_TAB", "Endereço" },
		{ "NETWORK_ADDRESS_PAGE_MENU", "Endereço de Rede" },
		{ "NETWORK_ADDRESS_PAGE_NAME", "Endereço de Rede" },
		{ "NETWORK_ADDRESS_PAGE_DESCRIPTION",
		"Página de Endereço de Rede para o Objeto Computador" },

		// Shared text messages.
		{ "INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos." },
		{ "CAN_ONLY_ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" },
		{ "SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista." },
		{ "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." },
		{ "SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista." },
		{ "DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente." },
		{ "DELETE_PROPERTY_MSG", "Tem certeza que quer apagar?" },
		{ "CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio objeto usuário." },
		{ "PROFILE_NOT_ADDED", "Perfil não adicionado." },
		{ "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido." },
		{ "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido." },
		{ "OPERATION_VETOED", "Esta operação foi vetada por outro snap-in.\nAlguns relacionamentos podem não ter sido configurados corretamente." },
		{ "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou excluídos e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente." },

		{ "READ_RIGHTS_PROFILE_SCRIPT", "Usuário não possui direito Ler para o login script do Perfil. É necessário conceder ao usuário o direito Ler para executar o login script do Perfil. Você quer salvar a designação Perfil?" },

		{ "CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object." },
		{ "CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}" },
		{ "CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}" },

		//Component size definitions
		{ "RIGHT_PANEL_WIDTH",  new Integer(350)},
		{ "RIGHT_PANEL_HEIGHT",  new Integer(20)},
		{ "DESCRIPTION_HEIGHT",  new Integer(50)},
		{ "BUTTON_WIDTH",  new Integer(84)},
		{ "BUTTON_HEIGHT",  new Integer(24)},
		{ "NOTE_PANEL_WIDTH", new Integer(450)},
		{ "NOTE_PANEL_HEIGHT", new Integer(70)},
	};
}
