/*
 * Keeps c_FullscreenAd entries in insertion order. p_AddLast20 appends before the sentinel, and
 * p_Contains4 tests membership by reference.
 */
package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_FullscreenAd through the head sentinel c_HeadNode20.
 */
class c_List20 extends Object{
	c_Node30 m__head=(new c_HeadNode20()).m_HeadNode_new();
	public final c_List20 m_List_new(){
		return this;
	}
	public final c_Node30 p_AddLast20(c_FullscreenAd t_data){
		return (new c_Node30()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final boolean p_Contains4(c_FullscreenAd t_value){
		c_Node30 t_node=m__head.m__succ;
		// The scan stops on reaching the sentinel, so an empty list gives false.
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}
}
