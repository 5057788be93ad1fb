/*
 * Supplies the Portuguese text and a few layout numbers for the RBS snap-ins as one static table
 * of key/value pairs that Java's ResourceBundle machinery serves for Portuguese locales, matched
 * by the _pt suffix on the class name. Most values are display strings. Some, such as
 * invalidOwnerDN, schemaInstalled and noSupervisorRights, contain a {0} placeholder that the
 * caller must fill in before showing them. The last three rows hold Integer objects instead of
 * strings, so code that reads them must use getObject rather than getString, which would throw
 * ClassCastException. Every key and value must be non-null, or the bundle fails when it builds its
 * lookup table.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Portuguese resources for the RBS snap-ins.
 */

public class RBSResourceBundle_pt extends ListResourceBundle
{
/** 
 * Main Resource Container
 */
	static private final Object[][]  contents =
    {{"cancelKey", "Cancelar"}, {"closeKey", "Fechar"},
    {"errorCaptionKey", "Erro"}, {"helpKey", "Ajuda"},
    {"helpWithMnemonicKey", "&Ajuda"}, {"okKey", "OK"},
      {"error", "Erro"},
           {"invalidOwnerDN", "\"{0}\" não é um item válido para Proprietário.\n" + "O objeto não existe ou não é do tipo \"Usuário\"."},
           {"schemaInstalled", "O esquema Serviços Baseados na Função já foi instalado na árvore {0}."},
           {"schemaInstalledInfo", "Informações sobre o RBS"},
           {"information", "Informações"}, {"addSelf", "Você só tem direitos para adicionar seu próprio objeto Usuário.\n" + "Adicionar você mesmo à lista?"},
                {"selfExist", "Você só tem direitos para adicionar seu próprio objeto Usuário.\n"+"Esse objeto já está na lista."},
                   {"description","&Descrição:"},
                     {"entryPoint", "Ponto de &Entrada:"},
                     {"parameters", "&Parâmetros:"},{"owner", "&Proprietário:"},
                      {"path", "Caminho:"}, {"type", "T&ipo:"}, {"url", "&URL:"},
                        
                    {"dataNotSaved", "Alguns dados não foram gravados corretamente."},
                    {"tabName", "Serviços Baseados na Função"},
                    {"menuNameRoleInfo", "Informações"},
                    {"snapinNameRoleInfo", "Snap-in da Função RBS"},
                    {"snapinDescriptionRoleInfo", "Mostra as informações sobre uma Função"},
                    {"menuNameJobInfo", "Informações"},
                    {"snapinNameJobInfo", "Snap-in do Serviço RBS"},
                    {"snapinDescriptionJobInfo", "Mostra as informações sobre um Serviço"},
                    {"menuNameModuleInfo", "Informações"},
                    {"snapinNameModuleInfo", "Snap-in do Módulo RBS"},
                    {"snapinDescriptionModuleInfo", "Snap-in do módulo para RBS"},
                    {"menuNameEScopeInfo", "Informações"},
                    {"snapinNameEScopeInfo", "Snap-in do Escopo Externo do RBS"},
                    {"snapinDescriptionEScopeInfo", "Snap-in do Escopo Externo do RBS para RBS"},
                    {"menuNameTaskInfo", "Informações"},
                    {"snapinNameTaskInfo", "Snap-in da Tarefa do RBS"},
                    {"snapinDescriptionTaskInfo", "Snap-in da tarefa para RBS"},
                    {"menuNameModulePathInfo", "Caminho"},
                    {"snapinNameModulePathInfo", "Snap-in da Página do Caminho do Módulo"},
                    {"snapinDescModulePathInfo", "Mostra o Caminho de um Módulo."},
                    {"menuNameRoleContent", "Conteúdo da Função"},
                    {"snapinNameRoleContent", "Snap-in da Página de Conteúdo da Função"},
                    {"snapinDescriptionRoleContent", "Mostra o conteúdo de uma Função"},
                    {"menuNameRoleMember", "Membros da Função"},
                    {"snapinNameRoleMember", "Membros do Snap-in da Página de Função"},
                    {"snapinDescriptionRoleMember", "Mostra os membros de uma Função RBS"},
                    {"menuNameJobContent", "Lista de Tarefas"},
                    {"snapinNameJobContent", "Snap-in da Página da Lista de Tarefas"},
                    {"snapinDescriptionJobContent", "Mostra a lista de tarefas de um serviço"},
                    {"snapinNameInstall", "Serviços Baseados na Função"},
                    {"snapinDescriptionInstall", "Estende o Esquema e instala os objetos Função e Tarefa base para Serviços Baseados na Função."},
                    {"addTasks", "Adicionar &Tarefas..."},
                    {"addJobs", "Adicionar &Serviços..."},
                    {"removeBtn", "&Remover"},
                    {"deleteBtn", "A&pagar"},
                    {"jobTask", "Serviços e T&arefas:"},
                    {"associateObject", "Associar Objeto"},
                    {"roleMember", "Membro da Função"},
                    {"scope", "Escopo"},
                    {"addBtn", "&Adicionar..."},
                    {"upBtn", "Aci&ma"},
                    {"downBtn", "Abai&xo"},
                    {"accessBtn", "A&cesso..."},
                    {"detailsBtn", "De&talhes..."},
                    {"scopeBtn", "&Escopo..."},
                    {"taskOrdering", "Ordenação de Tarefa"},
                    {"enabled", "&Habilitado"},
                    {"disabled", "&Desabilitado"},
                    {"ownedRolesMenuName", "Funções Possuídas"},
                    {"ownedRolesSnapinName", "Snap-in da Página de Funções Possuídas"},
                    {"ownedRolesSnapinDescription", "Mostra as Funções possuídas por um Usuário, Grupo, O ou OU"},
                    {"ownedRolesListHeader", "&Funções Possuídas:"},
                    {"browserKey", "Pesquisar"},
                    {"TimeKey", "Data e horário"},
                    {"tableKey", "Escopos da Associação"},
                    {"membersTableKey", "Membros"},
                    {"roleCreatorNameKey", "Snap-in do Criador de Função"},
                    {"roleCreatorDescriptionKey", "Cria a relação do proprietário quando uma função é criada."},
                    {"moduleCreatorNameKey", "Snap-in do Criador de Módulo"},
                    {"moduleCreatorDescriptionKey", "Cria um container do modulo."},
                    {"taskCreatorNameKey", "Snap-in do Criador de Tarefa"},
                    {"taskCreatorDescriptionKey", "Cria um objeto de tarefa."},
                    {"assignedRolesMenuName", "Funções Designadas"},
                    {"assignedRolesSnapinName", "Snap-in da Página de Funções Designadas"},
                    {"assignedRolesSnapinDescription", "Mostra as Funções designadas para um Usuário, Grupo, O ou OU"},
                    {"associationRoleCaption", "Função de Associação"},
                    {"roleColumnHeader", "Função"},
                    {"objectColumnHeader", "Objeto"},
                    {"scopeColumnHeader", "Escopo"},
                    {"inheritColumnHeader", "Herdável"},
                    {"contentTreeHeader", "&Tarefas:"},
                    {"contentMembershipMenu", "Membro de"},
                    {"contentMembershipName", "Conteúdo da Página de Participação"},
                    {"contentMembershipDescription", "Mostra as Funções das quais os Serviços e as Tarefas são membros."},
                    {"contentMembershipListCaption", "Funções nas quais esta tarefa é usada:"},
                    {"errorReadingKey", "Erro ao ler os dados do NDS. Alguns dados podem estar incorretos ou incompletos."},
                    {"errorWritingKey", "Erro ao gravar dados no NDS. Alguns dados podem não ter sido gravados."},
                    {"changesVetoedKey", "Outro snap-in vetou as alterações desse objeto."},
                    {"errorWritingOwnedRoleRelationKey","Erro ao criar a relação de proprietário entre a função e o objeto. Alguns dados podem estar incorretos ou incompletos."},
                    {"malformedURL", "Ocorreu um URL malformado. Nenhum protocolo legal foi encontrado em uma string de especificação ou a string não pôde ser analisada."},
                    {"errorGetIdentity", "Impossível obter a identidade do usuário atual."},
                    {"getPropertyrights", "Impossível obter os direitos de propriedade à raiz da árvore."},
                    {"noSupervisorRights", "O direito Supervisionar é necessário na raiz da árvore ({0}) para modificar o esquema."},
                    {"noSupervisorCaption", "Serviços Baseados na Função"},
                    {"INVALID_SCOPE_INDEX", "Encontrado um índice de escopo inválido."},
                    {"INVALID_RELATION", "Encontrada uma relação inválida de Serviço Baseado na Função"},
                    {"ROLE_NOT_FOUND_IN_OBJECT", "Uma Função esperada não foi encontrada como uma função designada de um objeto"},
                    {"OBJECT_NOT_FOUND_IN_ROLE", "Um objeto esperado não foi encontrado como um membro de uma função"},
                    {"EFFECTIVE_TIME_NOT_FOUND", "Nenhum valor para tempo efetivo foi encontrado na relação dos Serviços com Base na Função."},
                    {"RBSExceptionFixKey", "Consulte a Ajuda para obter mais informações para corrigir o problema."},
                    {"tableNotCompleteHeader", "Erro de Tabela"},
                    {"tableNotComplete", "A tabela não foi totalmente preenchida. Verifique se cada Objeto tem um Escopo associado a ele."},
                    {"duplicateEntryHeader", "Entrada repetida"},
                    {"duplicateEntry", "Este Objeto e Escopo já fazem parte da tabela."},
                        
                        {"rightPanelWidth", new Integer(350)},
                          {"rightPanelHeight", new Integer(20)},
                          {"descriptionHeight", new Integer(50)},
    
    };
                            
/** 
 * Returns the resource container.
 */
    public Object[][] getContents() 
    {
      // Returns the same static array on every call. ListResourceBundle calls this the first time
      // any key is looked up and indexes each row by its first element, so the order of rows has
      // no effect on lookup. If a key appeared twice, only one of its values would be found.
      return contents;
    }
}
