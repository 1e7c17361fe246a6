/*
 * Forward iterator over a c_Stack3's first p_Length2 entries as c_DataBuffer values; m_index is
 * advanced before the read, so p_NextObject returns slot m_index-1.
 */
package com.zenlera.oceanpuzzle;

class c_Enumerator15{
    c_Stack3 m_stack;
    int m_index;
    c_Enumerator15() {
        m_stack=null;
        m_index=0;
    }
    public final c_Enumerator15 m_Enumerator_new(c_Stack3 t_stack){
        m_stack=t_stack;
        return this;
    }
    public final c_Enumerator15 m_Enumerator_new2(){
        return this;
    }
    public final boolean p_HasNext(){
        return m_index<m_stack.p_Length2();
    }
    public final c_DataBuffer p_NextObject(){
        m_index+=1;
        return m_stack.m_data[m_index-1];
    }
}
