package com.zenlera.oceanpuzzle;

/**
 * Stack of String: the first m_length slots of m_data, bottom first.
 */
class c_Stack4 extends Object{
	String[] m_data=new String[0];
	int m_length=0;
	public final c_Stack4 m_Stack_new(){
		return this;
	}
	public final void p_Push13(String t_value){
		if(m_length==m_data.length){
			// Capacity grows to twice plus 10: from 0 to 10, then 30, 70.
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
}
