/*
 * Supplies Portuguese-language text for the partition and replica screens as fixed key/value pairs
 * that the standard Java resource bundle machinery looks up by key. The single getContents method
 * hands back the static table, and ListResourceBundle reads it once to build its own lookup map,
 * so the table is the only state involved. Callers ask for a string by key and receive the
 * translated label, menu text, dialog title, replica state or type name, or message. The Unicode
 * escapes compile to accented characters, so the source itself stays plain ASCII.
 */
package com.novell.admin.ndssnapins.classes.partition;

import java.util.ListResourceBundle;

/**
 * The class name ends in the _pt locale suffix, which ResourceBundle.getBundle uses to pick this
 * class for a Portuguese locale of the shared base name. A key not found here is then looked up in
 * the parent bundle the loader chains above it, if one exists, rather than failing at once.
 */
public class PartitionResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the content of the resource bundle.
	 *
	 * @return Object[][]
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than a fresh array. ListResourceBundle
		// calls this lazily on the first lookup and copies every pair into a map, so later calls
		// to getString or getObject read that map instead of scanning the array. If any key or
		// value in the table were null, building the map would throw NullPointerException on that
		// first lookup.
		return  contents;
	}

	/**
	 * Each row is a two-element array of key then value, and keys are matched exactly, case and
	 * punctuation included, so "serverKey:" with its trailing colon and "serverKey" are separate
	 * entries. When a key occurs more than once, such as generalKey, partitionKey, serverNameKey
	 * and lastSyncKey, the pairs are put into the map in table order and the later one replaces
	 * the earlier. For example, lastSyncKey resolves to the second label, the one about the last
	 * successful sync, not the earlier one about the last attempt. Values are returned unchanged,
	 * including the "&" characters, the embedded \n line breaks in the processing messages, and
	 * the trailing spaces in continuityTableReplicaChoiceKey.
	 */
	private static final Object[][] contents =
	{
		{ "okKey", "OK"},

		{ "cancelKey", "Cancelar"},

		{ "closeKey", "Fechar"},

		{ "contextKey", "Contexto:"},

		{ "helpKey", "Ajuda"},

		{ "help", "&Ajuda"},

		{ "generalKey", "Geral"},

		{"generalKey", "Geral"},

		{"readingReplicaInfo", "Lendo Informa\u00E7\u00F5es sobre R\u00E9plica..."},

		{"createPartKey", "Criar nova parti\u00E7\u00E3o a partir deste Container?"},

		{"createPartTitleKey", "Criar Parti\u00E7\u00E3o"},

		{"createPartMenuKey", "Criar &Parti\u00E7\u00E3o..."},

		{"parentPartitionKey", "Pa&rti\u00E7\u00E3o Pai:"},

		{"creatingPartitionKey", "Criando Parti\u00E7\u00E3o"},

		{"NO_SUPERVISOR_RIGHTS_MSG_LABEL", "Sem direitos de supervisor"},

		{"NO_SUPERVISOR_RIGHTS_MSG", "Imposs\u00EDvel executar a opera\u00E7\u00E3o. Sem direitos de supervisor na parti\u00E7\u00E3o pai."},

		{"NOT_ALL_SERVERS_UP_MSG_LABEL", "Nem todos os servidores est\u00E3o em opera\u00E7\u00E3o."},

		{"NOT_ALL_SERVERS_UP_MSG", "Imposs\u00EDvel executar a opera\u00E7\u00E3o. Nem todos os servidores est\u00E3o em opera\u00E7\u00E3o na lista de r\u00E9plicas."},

		{"mergePartKey", "Fundir a seguinte parti\u00E7\u00E3o com sua parti\u00E7\u00E3o pai?"},

		{"mergePartTitleKey", "Fundir Parti\u00E7\u00E3o"},

		{"mergePartMenuKey", "F&undir Parti\u00E7\u00E3o..."},

		{"mergingPartKey", "Fundindo Parti\u00E7\u00F5es"},

		{"addReplicaKey", "Adicionar R\u00E9plica"},

		{"addReplicaMenuKey", "Adicio&nar R\u00E9plica..."},

		{"creatingReplicaKey", "Criando R\u00E9plica"},

		{"partitionKey", "&Parti\u00E7\u00E3o:"},

		{"serverReadKey", "Servidor Lido:"},

		{"serverNameKey", "No&me do servidor:"},

		{"readWriteKey", "Leitura/&Grava\u00E7\u00E3o"},

		{"readOnlyKey", "Ap&enas Leitura"},

		{"readWriteVRKey", "Leitura/Grava\u00E7\u00E3o &Filtrada"},

		{"readOnlyVRKey", "Apenas Leitura F&iltrada"},

		{"defineFilter", "&Criar/Editar Filtro"},

		{"yesKey", "&Sim"},

		{"noKey", "&N\u00E3o"},

		{"serverKey:", "S&ervidor:"},

		{"replicaKey", "R\u00E9plica"},

		{"masterKey", "&Master"},

		{"changeReplicaKey", "Mudar tipo de r\u00E9plica"},

		{"changingReplicaKey", "Mudando o Tipo de R\u00E9plica"},

		{"changeReplicaSnapinMenuName", "Mudar &tipo de r\u00E9plica..."},

		{"changeReplicaTooltip", "Mudar tipo de r\u00E9plica"},

		{"deleteReplicaKey", "Apagar R\u00E9plica"},

		{"deleteReplicaMenuKey", "Apagar R\u00E9pli&ca..."},

		{"deleteReplicaLabelKey", "Apagar a r\u00E9plica da seguinte parti\u00E7\u00E3o no servidor a seguir?"},

		{"deletingReplicaKey", "Apagando R\u00E9plica"},

		{"warnMasterReplica", "Imposs\u00EDvel apagar a R\u00E9plica Master."},

		{"warnSubRefReplica", "Imposs\u00EDvel apagar uma R\u00E9plica de Sub-refer\u00EAncia."},

		{"informationKey", "Informa\u00E7\u00F5es"},

		{"informationMenuKey", "&Informa\u00E7\u00F5es..."},

		{"continuityKey", "Diagn\u00F3stico da Parti\u00E7\u00E3o"},

		{"continuityMenuKey", "&Diagn\u00F3stico da Parti\u00E7\u00E3o..."},

		{"continuityTableDlgKey", "Caixa de di\u00E1logo Tabela de diagn\u00F3stico da parti\u00E7\u00E3o"},

		{"continuityTableFileMenuKey", "Ar&quivo"},

		{"continuityTableFileMenuCloseKey", "&Fechar"},

		{"continuityTableViewMenuKey", "&Ver"},

		{"continuityTableViewMenuUpdateKey", "Atualizar Informa\u00E7\u00F5es sobre Sincroniza\u00E7\u00E3o"},

		{"continuityTableViewMenuPCKey", "Tabela de Diagn\u00F3stico da Parti\u00E7\u00E3o"},

		{"continuityTableViewMenuTSKey", "Tabela de sincroniza\u00E7\u00E3o transitiva"},

		{"continuityTableViewMenuRefreshKey", "Atualizar"},

		{"continuityTableViewMenuInfoKey", "&Informa\u00E7\u00F5es"},

		{"continuityTableRepairMenuKey", "&Consertar"},

		{"continuityTableRepairMenuSIKey", "&Sincronizar Imediatamente"},

		{"continuityTableRepairMenuRUKey", "R&eceber Atualiza\u00E7\u00F5es"},

		{"continuityTableRepairMenuSUKey", "E&nviar Atualiza\u00E7\u00F5es"},

		{"continuityTableHelpMenuKey", "&Ajuda"},

		{"continuityTableHelpMenuViewKey", "&Ver a Ajuda"},

		{"continuityTableToolbarPCKey", "Tabela de Diagn\u00F3stico da Parti\u00E7\u00E3o"},

		{"continuityTableToolbarTSKey", "Tabela de sincroniza\u00E7\u00E3o transitiva"},

		{"continuityTableToolbarSIKey", "Sincronizar Imediatamente"},

		{"continuityTableToolbarSUKey", "Enviar Atualiza\u00E7\u00F5es"},

		{"continuityTableToolbarRUKey", "Receber Atualiza\u00E7\u00F5es"},

		{"continuityTableSISendKey", "A solicita\u00E7\u00E3o Sincronizar Imediatamente foi submetida ao NDS"},

		{"continuityTableSucessKey", "Opera\u00E7\u00E3o bem-sucedida"},

		{"continuityTableUpdateMsgKey", "Primeiro voc\u00EA deve selecionar uma linha na Tabela de Diagn\u00F3stico da Parti\u00E7\u00E3o"},

		{"continuityTableUpdateFailedKey", "Falha na opera\u00E7\u00E3o"},

		{"continuityTableViewMenuInfoReplicaKey", "R\u00E9&plica"},

		{"continuityTableViewMenuInfoServerKey", "&Servidor"},

		{"continuityTableReadServerInfoKey", "Lendo informa\u00E7\u00F5es do servidor"},

		{"continuityTableReadErrorKey", "Erro de Leitura"},

		{"continuityTableUnableReadServerInfoKey", "Imposs\u00EDvel ler informa\u00E7\u00F5es do servidor"},

		{"continuityTableReplicaChoiceKey", "Caixa de di\u00E1logo Escolha da r\u00E9plica               "},

		{"continuityTableSelectReplicaColumnKey", "Selecionar r\u00E9plica (coluna)"},

		{"continuitySendRecSucessKey", "Opera\u00E7\u00E3o bem-sucedida"},

		{"continuitySendRecSendKey", "A solicita\u00E7\u00E3o Enviar Atualiza\u00E7\u00F5es foi submetida ao NDS"},

		{"continuitySendRecRecKey", "A solicita\u00E7\u00E3o Receber Atualiza\u00E7\u00F5es foi submetida ao NDS"},

		{"continuityProgressDlgKey", "Caixa de di\u00E1logo Progresso do diagn\u00F3stico da parti\u00E7\u00E3o"},

		{"continuityProgressPartitionKey", "Parti\u00E7\u00E3o:"},

		{"continuityProgressReadServerKey", "Lendo servidor:"},

		{"continuityProgressServerKey", "Servidor:"},

		{"continuityRendererNoReplicaKey", "Sem R\u00E9plica"},

		{"continuityRendererNCKey", "NC"},

		{"partInfoTitleKey", "Informa\u00E7\u00F5es sobre Parti\u00E7\u00F5es"},

		{"partitionKey", "&Parti\u00E7\u00E3o:"},

		{"partKey", "Parti\u00E7\u00E3o"},

		{"servReadKey", "Se&rvidor lido:"},

		{"mstrRepKey", "R\u00E9plica &Master:"},

		{"repKey", "R\u00E9plica de Leitu&ra/Grava\u00E7\u00E3o, Apenas Leitura e Master:"},

		{"numReplicasKey", "&N\u00FAmero de r\u00E9plicas:"},

		{"subRefKey", "Re&fer\u00EAncias Subordinadas:"},

		{"lastSyncKey", "\u00DA&ltima tentativa de sincroniza\u00E7\u00E3o (Tudo processado=Sim):"},

		{"lastAttSyncKey", "\u00DAltima &tentativa de sincroniza\u00E7\u00E3o:"},

		{"replicaInfoKey", "Informa\u00E7\u00F5es sobre a R\u00E9plica"},

		{"replicaRingKey", "Anel de R\u00E9plicas"},

		{"serverInfoTitleKey", "Informa\u00E7\u00F5es sobre o Servidor"},

		{"serverNameKey", "No&me do servidor:"},

		{"fullNameKey", "&Nome completo:"},

		{"serverVersionKey", "&Vers\u00E3o do servidor:"},

		{"ndsVersionKey", "Vers\u00E3&o do NDS:"},

		{"timeInSyncKey", "&Tempo em sincronia:"},

		{"replicasOnServerKey", "&R\u00E9plicas no servidor:"},

		{"networkAddressKey", "&Endere\u00E7o de Rede:"},

		{"UTCtimeNotInSync", "Hor\u00E1rio fora de sincronia"},

		{"serverReplicaInfoTitleKey", "Informa\u00E7\u00F5es sobre o Servidor"},

		{"replicaInfoTitleKey", "Informa\u00E7\u00F5es sobre R\u00E9plica"},

		{"replicaInfoMenuKey", "Informa\u00E7\u00F5es sobre &R\u00E9plica..."},

		{"storedKey", "Arma&zenada no servidor:"},

		{"replicaNumberKey", "&N\u00FAmero da R\u00E9plica:"},

		{"replicaTypeKey", "&Tipo de R\u00E9plica:"},

		{"replicaStateKey", "Esta&do da R\u00E9plica:"},

		{"lastSyncKey", "\u00DAltima &sincroniza\u00E7\u00E3o bem-sucedida:"},

		{"referralKey", "Endere\u00E7o de re&fer\u00EAncia:"},

		{"syncErrorKey", "&Erro de sincroniza\u00E7\u00E3o atual:"},

		{"serverKey", "Servidor"},

		{"typeKey", "Tipo"},

		{"stateKey", "Estado"},

		{"noErrorKey", "Nenhum Erro"},

		{"replStateJoinKey", "unir"},

		{"replStateLockedKey", "bloqueado"},

		{"replStateMoveKey", "mover"},

		{"replStateOnKey", "no"},

		{"replStateNewKey", "novo"},

		{"replStateSplitKey", "dividir"},

		{"replStateTransOnKey", "transi\u00E7\u00E3o ativa"},

		{"replStateTransMoveKey", "mudan\u00E7a de transi\u00E7\u00E3o"},

		{"replStateTransSplitKey", "divis\u00E3o de transi\u00E7\u00E3o"},

		{"replStateDyingKey", "apagando"},

		{"replStateChangeKey", "mudar tipo"},

		{"replStateCountKey", "contagem"},

		{"replStateUnknownKey", "desconhecido"},

		{"replTypeMaster", "Master"},

		{"replTypeRW", "Leitura-Grava\u00E7\u00E3o"},

		{"replTypeRO", "Apenas Leitura"},

		{"replTypeSubref", "Sub-Refer\u00EAncia"},

		{"replTypeUnknown", "Desconhecido"},

		{"replicaViewDescriptionKey", "Mostra as R\u00E9plicas das Parti\u00E7\u00F5es do NDS"},

		{"replicaViewMenuNameKey", "Visualiza\u00E7\u00E3o de &Parti\u00E7\u00E3o e R\u00E9plica"},

		{"replicaViewPopupSnapinNameKey", "Snapin Pop-up da Visualiza\u00E7\u00E3o da R\u00E9plica"},

		{"ndsProcessingEffectKey", "O NDS est\u00E1 processando seu pedido.\nO fechamento deste quadro de di\u00E1logo n\u00E3o afetar\u00E1 o pedido.\nO cancelamento tentar\u00E1 abortar a opera\u00E7\u00E3o."},

		{"ndsProcessingNoEffectKey", "O NDS est\u00E1 processando seu pedido.\nO fechamento deste quadro de di\u00E1logo n\u00E3o afetar\u00E1 o pedido."},

		{"unableToLaunchViewKey", "Imposs\u00EDvel mostrar a Visualiza\u00E7\u00E3o da Parti\u00E7\u00E3o e da R\u00E9plica"},

		{"menuSeparatorSnapinName", "Snapin do Separador do Menu de Parti\u00E7\u00E3o"},

		{"menuSeparatorSnapinDesc", "Adicionar um separador ao menu Editar antes dos itens do Menu de Parti\u00E7\u00E3o."},

		{"Snapin-Collection-Name", "Snap-in da R\u00E9plica e Parti\u00E7\u00E3o do NDS"},

		{"Snapin-Collection-Description", "Snap-ins para administrar e gerenciar o NDS (NDS Manager)"},

		{"Snapin-Collection-Copyright", "Copyright (c) Example Software Corp.  Todos os Direitos Reservados."},

		{"Snapin-Collection-Vendor-Name", "Example Software Corp."},

		{"Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown ST  00000"},

		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"},

		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
}
