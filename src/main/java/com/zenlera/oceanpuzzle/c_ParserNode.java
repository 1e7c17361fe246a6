/*
 * Binary syntax-tree node: m_type names the construct, the m_data fields hold its value, and
 * m_left and m_right hold its children.
 */
package com.zenlera.oceanpuzzle;

class c_ParserNode{
	String m_type;
	String m_dataStr;
	c_ParserNode m_left;
	c_ParserNode m_right;
	float m_dataFloat;
	public c_ParserNode(){
		m_type="";
		m_dataStr="";
		m_left=null;
		m_right=null;
		m_dataFloat=0.0f;
	}
	public final c_ParserNode m_ParserNode_new(String t_type){
		m_type=t_type;
		return this;
	}
	public final c_ParserNode m_ParserNode_new2(){
		return this;
	}
}
