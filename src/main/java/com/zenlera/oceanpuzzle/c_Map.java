package com.zenlera.oceanpuzzle;

/**
 * Map from String to Object: an ordered binary tree (not balanced) keyed through p_Compare,
 * which the c_StringMap subclass supplies.
 */
abstract class c_Map extends Object{
	c_Node6 m_root=null;
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Returns null when the key is absent. A positive comparison goes right, so greater keys live
	 * in right subtrees.
	 */
	public final c_Node6 p_FindNode(String t_key){
		c_Node6 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final Object p_Get(String t_key){
		c_Node6 t_node=p_FindNode(t_key);
		// A missing key and a key stored with null both read as null; p_FindNode tells them apart.
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Replaces the value of a present key in place, else adds the key. True when added.
	 */
	public final boolean p_Set4(String t_key,Object t_value){
		c_Node6 t_parent=null;
		c_Node6 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		// t_cmp still holds the comparison against t_parent, which picks the side the new node
		// hangs on.
		t_node=(new c_Node6()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	/**
	 * Same as p_Set4, so an existing key is overwritten, not kept.
	 */
	public final boolean p_Insert(String t_key,Object t_value){
		return p_Set4(t_key,t_value);
	}
	/**
	 * Returns 1 when a node was removed and 0 when the key was absent.
	 */
	public final int p_Remove4(String t_key){
		c_Node6 t_node=p_FindNode(t_key);
		if(t_node==null){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	/**
	 * With two children the successor node itself is moved into the removed node's place
	 * (keys and values never move between nodes), so a node an enumerator holds stays valid.
	 */
	public final void p_RemoveNode(c_Node6 t_node){
		// With at most one child, that child (or null) takes the node's place.
		c_Node6 t_child=t_node.m_left!=null ? t_node.m_left : t_node.m_right;
		if(t_node.m_left!=null && t_node.m_right!=null){
			t_child=t_node.m_right;
			while(t_child.m_left!=null){
				t_child=t_child.m_left;
			}
			// A successor that is the right child itself keeps its own right subtree. A deeper
			// successor first hands its right subtree to its parent.
			if(t_child!=t_node.m_right){
				p_Replace(t_child,t_child.m_right);
				t_child.m_right=t_node.m_right;
				t_child.m_right.m_parent=t_child;
			}
			t_child.m_left=t_node.m_left;
			t_child.m_left.m_parent=t_child;
		}
		p_Replace(t_node,t_child);
	}
	public final void p_Replace(c_Node6 t_node,c_Node6 t_child){
		c_Node6 t_parent=t_node.m_parent;
		if(t_parent==null){
			m_root=t_child;
		}else if(t_parent.m_left==t_node){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		if(t_child!=null){
			t_child.m_parent=t_parent;
		}
	}
	/**
	 * The leftmost node holds the smallest key. An empty map gives null.
	 */
	public final c_Node6 p_FirstNode(){
		c_Node6 t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapKeys p_Keys(){
		return (new c_MapKeys()).m_MapKeys_new(this);
	}
}
