/*
 * Script-interpreter values as a tagged record: m_type says which data field holds the value. Each
 * static factory builds a fresh instance, sets the tag and fills only that field, so the other
 * fields keep their defaults.
 */
package com.zenlera.oceanpuzzle;

/**
 * A script value. Type 0 float, 1 string, 2 script function (parameter names and body), 3 native
 * function (a delegate), 4 a scope returned by "return this".
 */
class c_VMValue{
	int m_type=0;
	float m_dataFloat=.0f;
	String m_dataStr="";
	c_ParserNode m_dataBody=null;
	c_List22 m_dataParams=null;
	c_IVMDelegate m_dataDelegate=null;
	c_VMScope m_dataScope=null;
	/**
	 * This initializer returns this, so each factory can chain it straight after new.
	 */
	public final c_VMValue m_VMValue_new(){
		return this;
	}
	public static c_VMValue m_CreateFloat(float t_value){
		c_VMValue t_v=(new c_VMValue()).m_VMValue_new();
		t_v.m_type=0;
		t_v.m_dataFloat=t_value;
		return t_v;
	}
	public static c_VMValue m_CreateString(String t_value){
		c_VMValue t_v=(new c_VMValue()).m_VMValue_new();
		t_v.m_type=1;
		t_v.m_dataStr=t_value;
		return t_v;
	}
	/**
	 * The parameter list and body are kept as references, shared with the parse tree the caller
	 * passes in.
	 */
	public static c_VMValue m_CreateFunc(c_List22 t_params,c_ParserNode t_body){
		c_VMValue t_v=(new c_VMValue()).m_VMValue_new();
		t_v.m_type=2;
		t_v.m_dataParams=t_params;
		t_v.m_dataBody=t_body;
		return t_v;
	}
	public static c_VMValue m_CreateDelegate(c_IVMDelegate t_delegate){
		c_VMValue t_v=(new c_VMValue()).m_VMValue_new();
		t_v.m_type=3;
		t_v.m_dataDelegate=t_delegate;
		return t_v;
	}
	public static c_VMValue m_CreateScope(c_VMScope t_scope){
		c_VMValue t_v=(new c_VMValue()).m_VMValue_new();
		t_v.m_type=4;
		t_v.m_dataScope=t_scope;
		return t_v;
	}
}
