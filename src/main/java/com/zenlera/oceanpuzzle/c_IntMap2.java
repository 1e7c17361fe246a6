package com.zenlera.oceanpuzzle;

/**
 * Map from int to c_Timeline: an ordered binary tree (not balanced) in ascending key order.
 */
class c_IntMap2 extends Object{
	c_Node28 m_root=null;
	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
	/**
	 * Three-way compare without subtraction: Integer.MIN_VALUE minus 1 would wrap to a positive
	 * number and reverse the order.
	 */
	public final int p_Compare(int t_lhs,int t_rhs){
		return t_lhs<t_rhs ? -1 : (t_lhs>t_rhs ? 1 : 0);
	}
	public final c_Node28 p_FindNode(int t_key){
		c_Node28 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final c_Timeline p_Get2(int t_key){
		c_Node28 t_node=p_FindNode(t_key);
		// Gives null both for a missing key and for a key stored with a null value.
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Replaces the value of a present key in place, else adds the key. True when added.
	 */
	public final boolean p_Set12(int t_key,c_Timeline t_value){
		c_Node28 t_parent=null;
		c_Node28 t_node=m_root;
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
		t_node=(new c_Node28()).m_Node_new(t_key,t_value,t_parent);
		// t_cmp still holds the last comparison, made against t_parent, so it picks the side the
		// new node hangs on.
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
	 * Returns 1 when the key was found and removed, 0 when it was absent.
	 */
	public final int p_Remove14(int t_key){
		c_Node28 t_node=p_FindNode(t_key);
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
	public final void p_RemoveNode(c_Node28 t_node){
		c_Node28 t_child=t_node.m_left!=null ? t_node.m_left : t_node.m_right;
		if(t_node.m_left!=null && t_node.m_right!=null){
			t_child=t_node.m_right;
			while(t_child.m_left!=null){
				t_child=t_child.m_left;
			}
			// When the successor is the right child itself, it keeps its own right subtree and
			// only takes over the left one.
			if(t_child!=t_node.m_right){
				// The successor has no left child, so its right subtree can take its old place
				// directly.
				p_Replace(t_child,t_child.m_right);
				t_child.m_right=t_node.m_right;
				t_child.m_right.m_parent=t_child;
			}
			t_child.m_left=t_node.m_left;
			t_child.m_left.m_parent=t_child;
		}
		p_Replace(t_node,t_child);
	}
	public final void p_Replace(c_Node28 t_node,c_Node28 t_child){
		c_Node28 t_parent=t_node.m_parent;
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
	 * Leftmost node, holding the smallest key; null on an empty map. Enumeration starts here.
	 */
	public final c_Node28 p_FirstNode(){
		c_Node28 t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator2 p_ObjectEnumerator(){
		return (new c_NodeEnumerator2()).m_NodeEnumerator_new(p_FirstNode());
	}
	public final c_MapValues p_Values(){
		return (new c_MapValues()).m_MapValues_new(this);
	}
}
