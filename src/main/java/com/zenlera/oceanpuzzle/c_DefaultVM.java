/*
 * Hosts scripts: it loads and runs source through m_vm and answers the built-in functions print,
 * info, version and exit that scripts reach through p_Exec. Output goes to m_logger one line at a
 * time. m_vm and m_logger start null and are not assigned here, so they must be set before
 * p_ExecuteScript, print or info is used.
 */
package com.zenlera.oceanpuzzle;

class c_DefaultVM implements c_IVMDelegate{
    c_VMScope m_globalScope;
    c_VMScope m_script;
    c_VM m_vm;
    c_LoggingInput m_logger;
    c_DefaultVM() {
        m_globalScope=null;
        m_script=null;
        m_vm=null;
        m_logger=null;
    }
    /**
     * Blank or whitespace-only source is skipped; otherwise the previous m_script is handed back
     * to LoadScript and the result becomes the new m_script before it runs.
     */
    public final void p_ExecuteScript(String t_scriptSrc){
        if(t_scriptSrc.trim().compareTo("")!=0){
            m_script=m_vm.p_LoadScript(t_scriptSrc,m_script);
            m_script.p_Exec2();
        }
    }
    public final void p_LogPrint(float t_val){
        m_logger.p_AddLine(String.valueOf(t_val));
    }
    public final void p_LogPrint2(String t_val){
        m_logger.p_AddLine(t_val);
    }
    /**
     * Each known name checks its argument count first (print takes 1, the others 0); version
     * returns a string, and every other path, unknown names included, returns float 0.
     */
    @Override public final c_VMValue p_Exec(c_VMScope t_scope,c_VMValue[] t_params,String t_funcName){
        String t_4=t_funcName;
        if(t_4.compareTo("print")==0){
            c_MiniCValidator.m_ArgsCountEquals(t_params,1);
            // type 0 carries a float value, anything else a string
            if(t_params[0].m_type==0){
                p_LogPrint(t_params[0].m_dataFloat);
            }else{
                p_LogPrint2(t_params[0].m_dataStr);
            }
        }else{
            if(t_4.compareTo("info")==0){
                c_MiniCValidator.m_ArgsCountEquals(t_params,0);
                p_VMInfo();
            }else{
                if(t_4.compareTo("version")==0){
                    c_MiniCValidator.m_ArgsCountEquals(t_params,0);
                    return c_VMValue.m_CreateString(p_GetVersion());
                }else{
                    if(t_4.compareTo("exit")==0){
                        c_MiniCValidator.m_ArgsCountEquals(t_params,0);
                        p_VMExit();
                    }
                }
            }
        }
        return c_VMValue.m_CreateFloat(0.0f);
    }
    public final String p_GetVersion(){
        return "1.0";
    }
    public final void p_VMInfo(){
        m_logger.p_AddLine("------------------------------------------------------------");
        m_logger.p_AddLine("Fairlight VM "+p_GetVersion());
        m_logger.p_AddLine("based on MiniC Scripting Engine by Alex Example");
        m_logger.p_AddLine("------------------------------------------------------------");
    }
    /**
     * Stops execution by raising a fatal error with a farewell message.
     */
    public final void p_VMExit(){
        bb_std_lang.error("Goodbye...");
    }
}
