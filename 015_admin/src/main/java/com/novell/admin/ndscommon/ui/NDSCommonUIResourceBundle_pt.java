/*
 * Holds Portuguese text for the network address dialog, the Go To dialog and the install wizard,
 * plus AM/PM, weekday and hour labels. getContents returns the static contents table for
 * ResourceBundle lookup. Unlike a plain string bundle, some values here are String arrays.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 * weekKey, allHoursKey and hoursKey map to String arrays, so they must be read with getStringArray
 * or getObject. getString on them throws ClassCastException. weekKey has seven names starting with
 * Sunday. allHoursKey has 24 half-hour labels on a 12-hour clock, so index i lies i*30 minutes
 * after 12:00; for example, index 3 gives "1:30". hoursKey has six labels two hours apart.
 * unableToInstallKey ends in a space, so any text joined after it stays separated.
 */
public class NDSCommonUIResourceBundle_pt extends ListResourceBundle {
	//Create Network Address Dialog
	private static final Object[][] contents =
	{
	  {"okKey", "OK"},
	  {"cancelKey", "Cancelar"},
	  {"helpKey", "&Ajuda"},
	  {"addKey", "Adicionar"},
	  {"removeKey", "Remover"},
	  {"createNetworkAddressTitleKey", "Criar Endereço de Rede"},
	  {"invalidAddressTitleKey", "Endereço de Rede Inválido"},
	  {"invalidAddressMessageKey", "O endereço de rede está incompleto ou incorreto."},

	  //Goto Dialog
	  {"treeKey", "Árvore:"},
	  {"userKey", "Usuário:"},
	  {"gotoDlgCaptionKey", "Ir Para"},
	  {"contextKey", "Nome &completo do objeto:"},
	  {"objectNotFoundCaptionKey", "Objeto não encontrado"},
	  {"objectNotFoundMsgKey", "Objeto digitado não encontrado na árvore atual."},

	  //INSTALL WIZARD

	  {"p1IntroKey", "Este assistente auxiliará na instalação e configuração dos serviços adicionais."},
	  {"p2IntroKey", "Selecione os produtos que você quer instalar."},
	  {"productNameKey", "Nome do Produto"},
	  {"productDescriptionKey", "&Descrição do produto:"},
	  {"p3IntroKey", "Selecione as árvores do NDS para instalar."},
	  {"authenticatedTreesKey", "Á&rvores autenticadas:"},
	  {"p4IntroKey", "Resumo dos serviços a serem instalados."},
	  {"summaryKey", "&Resumo"},
	  {"productsToInstallKey", "Serviços a Instalar:"},
	  {"treesToInstallToKey", "Árvores onde os serviços serão instalados:"},
	  {"unhandledExceptionKey", "Exceção Não Identificada"},
	  {"unableToInstallKey", "Ocorreu uma Exceção não identificada.\nImpossível instalar "},
	  {"nextToContinueKey", "Clique em Próximo para continuar."},
	  {"finishKey", "Clique em terminar para instalar os produtos selecionados."},
	  {"resetKey", "&Reiniciar"},
 
	  //StringFormats
	  {"amKey","AM"},
	  {"pmKey","PM"},
	  {"weekKey", new String[]{
		"Domingo","Segunda","Terça",
		"Quarta","Quinta","Sexta","Sábado"}},
	  {"allHoursKey", new String[]{
		"12:00", "12:30", "1:00",  "1:30",
		"2:00",  "2:30",  "3:00",  "3:30",
		"4:00",  "4:30",  "5:00",  "5:30",
		"6:00",  "6:30",  "7:00",  "7:30",
		"8:00",  "8:30",  "9:00",  "9:30",
		"10:00", "10:30", "11:00", "11:30"}},
	  {"hoursKey", new String[]{
		"12", "2", "4", "6", "8", "10"}},
	};

   /**
    * Returns the same static table on each call, without copying it.
    */
   public Object[][] getContents()
   {
	   return contents;
   }
}
