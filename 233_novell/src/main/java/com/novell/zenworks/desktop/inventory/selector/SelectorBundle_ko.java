/*
 * Supplies Korean text for the selector's numbered messages, which ResourceBundle looks up under
 * keys such as "401"; {0} marks where an argument goes.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return this.contents;
  }

  static final Object[][] contents = { { "401", "{0}에 액세스할 수 없습니다. 파일이 다른 프로세스에서 사용되거나 손상되었습니다." }, 
    { "402", "{0} 파일이 잘못되었거나 손상되었습니다. 파일을 삭제하는 중입니다." }, 
    { "405", "선택기가 제대로 작동하는 데 필요한 디렉토리가 없습니다. 선택기 서비스가 중단됩니다." }, 
    { "407", "구성 정보를 읽을 수 없습니다. 선택기를 종료합니다." } };
}
