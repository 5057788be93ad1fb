<%-- Included by CrtUserAcct: the simple password fields the page's checks read (simplepassword,
     retypesimplepassword, enableUniversalPassword). --%>
  <tr>
    <td>Simple password</td>
    <td><input type="password" name="simplepassword" maxlength="127"></td>
  </tr>
  <tr>
    <td>Retype simple password</td>
    <td><input type="password" name="retypesimplepassword" maxlength="127"></td>
  </tr>
  <input type="hidden" name="enableUniversalPassword" value="false">
