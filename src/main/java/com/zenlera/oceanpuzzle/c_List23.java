/*
 * Collects c_VMValue items by appending and returns them as an array in list order.
 */
package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_VMValue through the head sentinel c_HeadNode23.
 */
class c_List23 extends Object{
	c_Node36 m__head=(new c_HeadNode23()).m_HeadNode_new();
	public final c_List23 m_List_new(){
		return this;
	}
	public final c_Node36 p_AddLast23(c_VMValue t_data){
		return (new c_Node36()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_VMValue[] p_ToArray(){
		// Two passes: the first counts the nodes so the array is made at its exact size, and the
		// second copies the data in order. An empty list gives a zero-length array.
		int t_count=0;
		c_Node36 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_count+=1;
			t_node=t_node.m__succ;
		}
		c_VMValue[] t_arr=new c_VMValue[t_count];
		t_node=m__head.m__succ;
		for(int t_i=0;t_i<t_count;t_i++){
			t_arr[t_i]=t_node.m__data;
			t_node=t_node.m__succ;
		}
		return t_arr;
	}
}
