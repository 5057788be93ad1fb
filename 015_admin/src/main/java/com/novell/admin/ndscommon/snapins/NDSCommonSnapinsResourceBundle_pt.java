/*
 * Supplies Portuguese text for NDS snapin menus, toolbar items, error and confirmation messages,
 * and snapin names and descriptions. Most keys are "s" plus a number, and a few are descriptive
 * names such as installMenuKey. ResourceBundle lookup calls getContents, which hands back the
 * static contents table of key/value pairs. The bundle builds its key lookup from those pairs, and
 * a key missing here is looked up in the parent bundle when one has been set. Keys are not in
 * numeric order and the numbers skip values, so lookup depends only on the exact key string.
 */
package com.novell.admin.ndscommon.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves a Portuguese-locale request for the base name to this class
 * through the _pt suffix on the class name. Renaming the class or moving it to another package
 * therefore breaks that match, and lookups would fall back to another bundle.
 */
public class NDSCommonSnapinsResourceBundle_pt extends ListResourceBundle {

	/**
	 * Override getContents and provide an array, where each item in the array
	 * is a pair of objects. The first element of each pair is the key, which
	 * must be a String, and the second element is the value associated with
	 * that key.
	 */
	public Object[][] getContents()
	{
		// Returns the one static table on every call, with no copy made, so all callers see the
		// same array instance.
		return contents;
	}

	/**
	 * Each row is a two-element pair, key first and value second. Every key and value in this
	 * table is a String, so getString works for all of them. Several messages embed \n to split
	 * their text over two or more lines. Row order does not affect lookup, so a new pair can go
	 * anywhere in the array. Its key must match, character for character, the one the calling code
	 * passes in.
	 */
	private static final Object[][] contents =
	{
		{"s1","Erro"},
		{"s8","Informações"},
		{"s15","&Propriedades..."},
		{"s28","Usuário..."},
		{"s29","Grupo..."},
		{"s30","Organização"},
		{"s31","Unidade Organizacional..."},
		{"s32","Autenticar"},
		{"s44","Apagar Objeto &do NDS"},
		{"s45","Reno&mear..."},
		{"s58","M&over..."},
		{"s33","&Trustees deste Objeto..."},
		{"s70","E&xtensões desse Objeto..."},
		{"s71","&Extensões de Vários Objetos..."},
		{"s72","Direitos a O&utros Objetos..."},
		{"s34","U"},
		{"s35","G"},
		{"s38","O"},
		{"s39","Z"},
		{"s36","A" },
		{"s43","N" },
		{"s40","Novo" },
		{"s2","Arquivo" },
		{"s3","Impossível obter ACLs do objeto selecionado." },
		{"s4","Impossível obter detalhes do objeto selecionado.\nAlgumas páginas podem não estar disponíveis." },
		{"s5","Impossível ler os direitos efetivos do objeto selecionado." },
		{"s6","Impossível ler seus direitos do objeto selecionado.\nAlgumas páginas podem não estar disponíveis." },
		{"s17","Erro ao gravar as mudanças no NDS.\nAlguns dados podem não ter sido gravados." },
		{"s18","Outro snapin vetou as mudanças que você fez.\nAlgumas ou todas as informações podem não ter sido gravadas no NDS." },
		{"s7","Você não tem direitos para ler as ACLs deste objeto.\nPortanto, a página de direitos herdados e os trustees desta página de objeto não serão mostrados." },
		{"s14","Snapin do Menu Pop-up Namespace do NDS" },
		{"s13","Mostra um menu pop-up quando forem selecionados itens da janela Name Space do NDS e o botão direito do mouse for clicado." },
		{"s20","Snapin do Menu Pop-up de Autenticação do NDS" },
		{"s21","Menu pop-up de autenticação do namespace do NDS" },
		{"s60","Snapin do Menu Pop-up de Seleção Múltipla do NDSNamespace" },
		{"s61","Mostra um menu pop-up quando forem selecionados itens da janela Name Space do NDS e o botão direito do mouse for clicado." },
		{"s9","Snapins de Name Spaces do NDS" },
		{"s10","Contém os Snapins DisplayName, DisplayImage e Menu do Name Space do NDS" },
		{"s11","PageEventListenerSnapin" },
		{"s12","Recebe os eventos gerados por páginas e os manipula adequadamente" },
		{"s19","Arquivo" },
		{"s22","Snapin de Itens de Menu da Autenticação do NDS" },
		{"s23","Autentica o usuário nas Árvores do NDS" },
		{"s73","Autenti&car" },
		{"s74","Autenticação do NDS" },
		{"s75","Item da barra de ferramentas do menu de autenticação do NDS" },
		{"s76","Item do menu e da barra de ferramentas de autenticação para efetuar login em uma árvore do NDS" },
		{"s77","Não autentica&ção" },
		{"s78","Não autenticação do NDS" },
		{"s79","Item da barra de ferramentas do menu de não autenticação do NDS" },
		{"s80","Item do menu e da barra de ferramentas de não autenticação para efetuar desconectar de uma árvore do NDS" },
      {"s20","Snapin do Menu Pop-up de Autenticação do NDS" },
      {"s21","Menu pop-up de autenticação do namespace do NDS" },
      {"s24","Barra de Status do NDS" },
      {"s25","Barra de Status do Namespace do NDS" },
      {"s62","&Ir para..." },
      {"s63","Snapin do Diálogo do Objeto Ir Para" },
      {"s64","Permite a seleção de um objeto digitado no Namespace do NDS" },
      {"s67","&Definir Contexto..." },
      {"s68","Snapin da caixa de diálogo do menu SetContext" },
      {"s69","Definir contexto a partir do qual procurar" },
	  {"s47","Propriedades de &Vários Objetos..."},
	  {"s49","A aplicação das mudanças feitas a todos os objetos\nselecionados pode levar mais tempo.\n\nContinuar?"},
	  {"s50","Nenhum Membro Encontrado"},
	  {"s51","O gabarito selecionado deve ter membros para obtenção de propriedades de vários objetos."},
	  {"s52","Membros de Grupo Não Encontrados"},
	  {"s53","O grupo selecionado deve ter membros para adquirir propriedades para vários objetos."},
	  {"s54","Nenhum objeto encontrado"},
	  {"s55","O container selecionado deve ter filhos para adquirir propriedades de vários objetos."},
	  {"s56","Impossível mostrar detalhes do objeto selecionado."},
	  {"s57","Não há páginas registradas para o tipo de classe selecionado que executa Propriedades de Vários Objetos."},
	  {"installMenuKey", "I&nstalar..."},
	  {"installSnapinNameKey", "Assistente de Instalação" },
      {"installSnapinDescriptionKey", "Assistente para instalar serviços nas árvores do NDS" },
      {"installWizardCaptionKey", "Assistente de Instalação" },
      {"s26","Falha de Autenticação" },
	  {"s27","Falha na tentativa de autenticação." },
      {"s66","Impossível criar objeto. Você precisa de direitos adicionar para criar neste local." }, 
      {"s65","Criar Objeto" }

	};

}
