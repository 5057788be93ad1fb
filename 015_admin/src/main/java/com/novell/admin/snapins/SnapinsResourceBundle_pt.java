/*
 * Holds the Portuguese texts used by the object snap-ins for deleting, renaming, moving and
 * cloning objects, along with progress, veto and error messages and a few namespace and
 * placeholder names. The only state is one static two-dimensional array of key/value pairs, which
 * getContents hands to the ListResourceBundle machinery; that machinery builds its lookup table
 * from it on first use, so nothing here runs until a key is requested. Values containing {0} or
 * {1} are written as MessageFormat patterns and only become finished messages once formatted with
 * arguments, while the rest are plain strings.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _pt suffix when the requested locale's
 * language is Portuguese. Keys absent here are then looked up in the parent bundle with the same
 * base name, if one exists, and a key found nowhere makes getString throw
 * MissingResourceException. Because ListResourceBundle implements handleGetObject and getKeys on
 * top of the abstract getContents, overriding getContents is the only member a subclass like this
 * one needs.
 */
public class SnapinsResourceBundle_pt extends ListResourceBundle
{
	static private final Object[][] contents = {
		{"YES", "Sim"},
		{"NO", "N\u00e3o"},
		{"OK", "OK"},
		{"CANCEL", "Cancelar"},
		{"HELP", "&Ajuda"},
		{"ERROR", "Erro"},


		{"CONFIRM_MSG",
			"Quer realmente apagar o objeto?"},
			{"CONFIRM_MSG_PLURAL",
				"Quer realmente apagar os objetos?"},



				{"DEL_OBJECT_TITLE", "Apagar"},
				{"INCORRECT_RIGHTS",
					"Falha ao apagar. Voc\u00ea precisa do direito Apagar Objeto para apagar este objeto."},
					{"SUBORDINATES",
						"Falha ao apagar. O container ainda tem subordinados."},
						{"OP_SUCCESS",
							"Objeto apagado."},
							{"LOGIN_FAILED", "Falha de Login."},
							{"DEL_SNAPIN_LABEL", "Apagar Objeto &do NDS"},
							{"DEL_SNAPIN_TOOLTIP", "Apagar Objeto"},
							{"DEL_SNAPIN_NAME", "Apagar Objeto"},
							{"DEL_SNAPIN_DESC", "Apaga Objetos"},

							{"DEL_SNAPIN_ALIAS",
								"Apagando Objetos \u00c1lias n\u00e3o suportados."},

								{"DEL_SNAPIN_PARTITION",
									"Imposs\u00edvel apagar o objeto porque ele \u00e9 a raiz da parti\u00e7\u00e3o. A raiz da parti\u00e7\u00e3o precisa ser fundida com a parti\u00e7\u00e3o pai antes que o container possa ser apagado."},
									{"DEL_SNAPIN_SERVER",
										"Apagar o seguinte servidor?\nDependendo da \u00e1rvore, esta a\u00e7\u00e3o pode demorar alguns minutos."},
										{"DEL_SNAPIN_NOT_COMPLETED",
											"Imposs\u00edvel apagar um ou mais dos objetos selecionados."},
											{"DEL_SNAPIN_SUBORDINATES_PATTERN",
												"{0} ainda tem subordinados. Imposs\u00edvel apagar o objeto."},
												{"DEL_SNAPIN_SERVER_UP",
													"Imposs\u00edvel apagar o servidor enquanto ele est\u00e1 ativo."},
													{"DEL_SNAPIN_ERROR_PATTERN",
														"Imposs\u00edvel apagar o objeto \"{0}\".\nContinuar a tentativa e apagar o restante dos objetos selecionados?"},
														{"DEL_SNAPIN_SINGLE_PATTERN",
															"O objeto \"{0}\" n\u00e3o pode ser apagado."},

															{"DEL_DIALOG_TITLE", "Apagar Servidor"},
															{"DEL_DIALOG_INVALID_NAME", "Um nome inv\u00e1lido foi digitado."},

															{"DEL_NSOBJ_VETOED", "A exclus\u00e3o do objeto foi vetada."},

															{"DEL_PROGRESS_TITLE", "Apagar Progresso"},
															{"DEL_PROGRESS_UPDATING", "Apagando:"},
															{"DEL_PROGRESS_UPDATE_COUNT", "{0} de {1} objetos apagado(s)."},

															{"MOVE_PROGRESS_TITLE", "Progresso da movimenta\u00e7\u00e3o"},
															{"MOVE_PROGRESS_UPDATING", "Movendo:"},
															{"MOVE_PROGRESS_UPDATE_COUNT", "{0} de {1} objeto(s) movido(s)."},

															{"REN_OBJECT_TITLE", "Renomear"},
															{"REN_SNAPIN_LABEL", "Reno&mear..."},
															{"REN_SNAPIN_NAME", "Renomear Objeto"},
															{"REN_SNAPIN_DESC", "Renomear Objetos"},
															{"REN_SNAPIN_RIGHTS",
																"Falha ao Renomear. Voc\u00ea deve ter os direitos Renomear Objeto."},

																{"REN_OBJ_NAME", "Novo &nome:"},
																{"REN_OBJ_SAVE", "&Gravar Nome Antigo"},
																{"REN_OBJ_ALIAS", "&Criar \u00e1lias no lugar do container renomeado"},
																{"REN_OBJ_EXISTS",
																	"Imposs\u00edvel renomear o objeto porque j\u00e1 existe um objeto com esse nome."},
																	{"REN_OBJ_INVALID_NAME", "Um nome inv\u00e1lido foi digitado."},

																	{"REN_NSOBJ_VETOED", "Renomea\u00e7\u00e3o do objeto vetada."},
																	{"CREATE_ALIAS_VETOED", "Cria\u00e7\u00e3o do objeto \u00e1lias vetada."},
																	{"UPDATE_NSOBJ_VETOED", "Atualiza\u00e7\u00e3o do objeto vetada."},
																	{"CREATE_ALIAS_ERROR_PATTERN",
																		"O objeto \"{0}\" foi movido, mas a cria\u00e7\u00e3o do objeto \u00c1lias n\u00e3o p\u00f4de ser conclu\u00edda porque o diret\u00f3rio ainda est\u00e1 em sincroniza\u00e7\u00e3o."},

																		{"MOVE_SNAPIN_TITLE", "Mover"},
																		{"MOVE_SNAPIN_LABEL", "M&over..."},
																		{"MOVE_SNAPIN_NAME", "Mover Objeto"},
																		{"MOVE_SNAPIN_DESC", "Mover Objetos"},
																		{"MOVE_SNAPIN_MNEMONIC", "&Mover"},
																		{"MOVE_SNAPIN_RIGHTS",
																			"Falha ao Mover. Voc\u00ea deve ter os direitos Mover Objeto."},
																			{"MOVE_SNAPIN_CONTAINER", "Voc\u00ea s\u00f3 pode mover objetos folha."},

																			{"MOVE_OBJ_FROM", "&De:"},
																			{"MOVE_OBJ_DESTINATION", "Des&tino:"},
																			{"MOVE_OBJ_ALIAS",
																				"&Criar um \u00e1lias para todos os objetos que est\u00e3o sendo movidos"},
																				{"MOVE_OBJ_CONTAINER_ALIAS", "&Criar um \u00e1lias para este objeto Container"},
																				{"MOVE_OBJ_CANT_ALIAS",
																					"Um \u00e1lias n\u00e3o foi criado para um ou mais objetos. Imposs\u00edvel originar \u00e1lias."},
																					{"MOVE_OBJ_EXISTS_PATTERN",
																						"Imposs\u00edvel mover o objeto \"{0}\". J\u00e1 existe um objeto com esse nome no container de destino."},
																						{"MOVE_OBJ_CONT_PATTERN",
																							"O container de destino {0} n\u00e3o pode incluir o objeto de origem {1} porque objetos da classe {3} n\u00e3o podem conter objetos da classe {3}."},
																							{"MOVE_OBJ_CONTAINER",
																								"Lembrete: Voc\u00ea pode mover apenas os objetos container que sejam parti\u00e7\u00f5es. Use a janela R\u00e9plica e parti\u00e7\u00e3o para criar uma parti\u00e7\u00e3o."},
																								{"MOVE_OBJ_CONTAINER_CHOICE",
																									"Lembrete: voc\u00ea s\u00f3 pode mover Objetos Container que sejam parti\u00e7\u00f5es. Use a Visualiza\u00e7\u00e3o de Parti\u00e7\u00e3o e R\u00e9plica para criar uma parti\u00e7\u00e3o. Continuar a mover?"},
																									{"MOVE_OBJ_CONTAINER_CHOICE_PATTERN",
																										"O container \"{0}\" n\u00e3o p\u00f4de ser movido porque n\u00e3o \u00e9 uma parti\u00e7\u00e3o. Use a Visualiza\u00e7\u00e3o de Parti\u00e7\u00e3o e R\u00e9plica para criar uma parti\u00e7\u00e3o. Continuar?"},
																										{"MOVE_NSOBJ_VETOED", "Mover objeto foi vetado."},

																										{"CLONE_USER_NEW_NAME_LABEL", "&Nome do Clone:"},
																										{"CLONE_USER_CONTEXT_LABEL", "&Local do Clone:"},
																										{"CLONE_USER_ORG_NAME_LABEL", "Usu\u00e1rio Sendo Clonado:"},

																										{"CLONE_USER_AGAIN", "&Clonar Novamente"},
																										{"CLONE_USER_ADDITIONAL_PROPS", "&Definir propriedades adicionais"},

																										{"CLONE_USER_CREATE_HOME_DIR", "Criar Diret\u00f3rio &Pessoal"},
																										{"CLONE_USER_HOME_DIR_PATH_LABEL", "&Caminho:"},
																										{"CLONE_USER_HOME_DIR_NAME_LABEL", "Nome do &diret\u00f3rio:"},

																										{"phl1", "Snapin Page Host Listener"},
																										{"phl2",
																											"Snapin de Servi\u00e7o que esvazia o cache do NSObject quando a op\u00e7\u00e3o OK ou Cancelar \u00e9 pressionada no MPEC."},

																											{"PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
																	{"PAGE_EVENT_SNAPIN_DESCRIPTION", "Recebe os eventos gerados por p\u00e1ginas e os manipula adequadamente"},
																	{"GET_ACLS_ERROR", "Imposs\u00edvel obter ACLs do objeto selecionado."},
																	{"GET_DETAILS_ERROR",
																		"Imposs\u00edvel obter detalhes do objeto selecionado.\nAlgumas p\u00e1ginas podem n\u00e3o estar dispon\u00edveis."},
																		{"GET_EFFECTIVE_RIGHTS_ERROR", "Imposs\u00edvel ler os direitos efetivos do objeto selecionado."},
																		{"GET_RIGHTS_ERROR",
																			"Imposs\u00edvel ler seus direitos do objeto selecionado.\nAlgumas p\u00e1ginas podem n\u00e3o estar dispon\u00edveis."},
																			{"UPDATE_ERROR",
																				"Erro ao gravar as mudan\u00e7as no NDS.\nAlguns dados podem n\u00e3o ter sido gravados."},
																				{"UPDATE_VETOED", "Outro snapin vetou as mudan\u00e7as feitas. \nAlgumas ou todas as informa\u00e7\u00f5es podem n\u00e3o ter sido gravadas no NDS."},
																				{"NO_ACL_READ_RIGHTS",
																					"Voc\u00ea n\u00e3o tem direitos para ler as ACLs deste objeto.\nPortanto, a p\u00e1gina de direitos herdados e os trustees desta p\u00e1gina de objeto n\u00e3o ser\u00e3o mostrados."},
																					{"phs1", "Snapin de Servi\u00e7o de Marcador de Espa\u00e7o"},
																					{"phs2",
																						"Snapin de servi\u00e7o que cria os marcadores de espa\u00e7o padr\u00e3o para os namespaces da Novell."},
																						{"n1", "NDS"},
																						{"ts1", "Meu Servidor"},
																						{"tc1", "O Computador"},

																						{"ldapns", "LDAP"},
																						{"vol", "Volumes"},
																						{"ts2", "Atalhos"}
	};

/**
 * getContents
 *
 *
 * <p>Description: Get the localized strings</p>
 *
 */
public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so all instances of this bundle and
		// every call see the same rows, and any change written into the array by a caller would be
		// shared by them all. An empty array would still be valid and would simply leave every key
		// to the parent bundle. MessageFormat treats a single quote as an escape, so any new
		// pattern that contains an apostrophe as well as a placeholder would need that apostrophe
		// doubled; none of the present values contains one.
		return contents;
	}
}
