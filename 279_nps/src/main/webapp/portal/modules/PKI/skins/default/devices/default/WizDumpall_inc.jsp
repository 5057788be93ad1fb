<%-- Included at the end of a wizard panel's form, where the wizard's variables are dumped when it is debugged;
     the wizards here are not, so it writes nothing. --%>
