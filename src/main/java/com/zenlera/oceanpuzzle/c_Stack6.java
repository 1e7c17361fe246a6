package com.zenlera.oceanpuzzle;

/**
 * Stack of c_Product: the first m_length slots of m_data, bottom first.
 */
class c_Stack6 extends Object{
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack6 m_Stack_new(){
		return this;
	}
	public final void p_Push19(c_Product t_value){
		if(m_length==m_data.length){
			// Capacity grows to twice plus 10: from 0 to 10, then 30, 70.
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	/**
	 * A new array holding the elements bottom first.
	 */
	public final c_Product[] p_ToArray(){
		// Spare slots past m_length are left out, so the array length equals the count.
		return java.util.Arrays.copyOf(m_data,m_length);
	}
	public final c_Enumerator18 p_ObjectEnumerator(){
		return (new c_Enumerator18()).m_Enumerator_new(this);
	}
}
