/*
 * Array-backed stack of data buffers that grows on push and can be enumerated.
 */
package com.zenlera.oceanpuzzle;

/**
 * Stack of c_DataBuffer: the first m_length slots of m_data, bottom first.
 */
class c_Stack3 extends Object{
	c_DataBuffer[] m_data=new c_DataBuffer[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final void p_Push10(c_DataBuffer t_value){
		if(m_length==m_data.length){
			// Capacity grows 0, 10, 30, 70, so few pushes copy; slots past m_length stay unused.
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Enumerator15 p_ObjectEnumerator(){
		return (new c_Enumerator15()).m_Enumerator_new(this);
	}
}
