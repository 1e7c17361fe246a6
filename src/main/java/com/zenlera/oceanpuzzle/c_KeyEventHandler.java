/*
 * Keeps four listener lists, one per listener interface. p_AddObject adds an object to every list
 * whose interface it implements, and p_Remove takes it out of the same lists. Each update,
 * p_OnUpdate2 scans key codes 1 to 511 and compares the polled down state with the state saved in
 * m_keyDown at the previous update. It raises events through p_OnKeyHit, p_OnKeyDown and
 * p_OnKeyUp, then drains queued characters through p_OnChar. m_keyDown is the only state carried
 * from one update to the next.
 */
package com.zenlera.oceanpuzzle;

/**
 * Polls the keyboard on each update and sends key hits, key downs (the update a key goes down),
 * key ups (the update it is found released) and typed characters to the registered listeners,
 * front-most (last added) first, stopping at a consumed event.
 */
class c_KeyEventHandler implements c_UpdateHandler{
	c_List10 m_keyHitListeners;
	c_List11 m_keyDownListeners;
	c_List12 m_keyUpListeners;
	c_List13 m_charListeners;
	boolean[] m_keyDown;
	c_KeyEventHandler(){
		m_keyHitListeners=(new c_List10()).m_List_new();
		m_keyDownListeners=(new c_List11()).m_List_new();
		m_keyUpListeners=(new c_List12()).m_List_new();
		m_charListeners=(new c_List13()).m_List_new();
		// One slot per key code, holding whether that key was down at the last update. The size
		// matches the scan bound of 512. Slot 0 is never written, because the scan starts at 1.
		m_keyDown=new boolean[512];
	}
	public final c_KeyEventHandler m_KeyEventHandler_new(){
		return this;
	}
	/**
	 * An object implementing several interfaces joins several lists. Adding the same object twice
	 * makes it receive each event twice, and one p_Remove unlinks every copy.
	 */
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_IOnKeyHit.class,t_o)!=null){
			m_keyHitListeners.p_AddLast10(bb_std_lang.as(c_IOnKeyHit.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyDown.class,t_o)!=null){
			m_keyDownListeners.p_AddLast11(bb_std_lang.as(c_IOnKeyDown.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyUp.class,t_o)!=null){
			m_keyUpListeners.p_AddLast12(bb_std_lang.as(c_IOnKeyUp.class,t_o));
		}
		if(bb_std_lang.as(c_IOnChar.class,t_o)!=null){
			m_charListeners.p_AddLast13(bb_std_lang.as(c_IOnChar.class,t_o));
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_IOnKeyHit.class,t_o)!=null){
			m_keyHitListeners.p_Remove9(bb_std_lang.as(c_IOnKeyHit.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyDown.class,t_o)!=null){
			m_keyDownListeners.p_Remove10(bb_std_lang.as(c_IOnKeyDown.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyUp.class,t_o)!=null){
			m_keyUpListeners.p_Remove11(bb_std_lang.as(c_IOnKeyUp.class,t_o));
		}
		if(bb_std_lang.as(c_IOnChar.class,t_o)!=null){
			m_charListeners.p_Remove12(bb_std_lang.as(c_IOnChar.class,t_o));
		}
	}
	public final void p_OnKeyHit(c_KeyEvent t_event){
		// The list is walked from the last added listener back to the first, so a listener added
		// later can consume an event before earlier ones see it.
		c_BackwardsEnumerator2 t_=m_keyHitListeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnKeyHit t_listener=t_.p_NextObject();
			t_listener.p_OnKeyHit(t_event);
			if(t_event.p_IsConsumed()){
				break;
			}
		}
	}
	public final void p_OnKeyDown(c_KeyEvent t_event){
		c_BackwardsEnumerator3 t_=m_keyDownListeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnKeyDown t_listener=t_.p_NextObject();
			t_listener.p_OnKeyDown(t_event);
			if(t_event.p_IsConsumed()){
				break;
			}
		}
	}
	public final void p_OnKeyUp(c_KeyEvent t_event){
		c_BackwardsEnumerator4 t_=m_keyUpListeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnKeyUp t_listener=t_.p_NextObject();
			t_listener.p_OnKeyUp(t_event);
			if(t_event.p_IsConsumed()){
				break;
			}
		}
	}
	public final void p_OnChar(c_KeyEvent t_event){
		c_BackwardsEnumerator5 t_=m_charListeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnChar t_listener=t_.p_NextObject();
			t_listener.p_OnChar(t_event);
			if(t_event.p_IsConsumed()){
				break;
			}
		}
	}
	/**
	 * A key pressed and released between two updates still gives a hit, a down and an up.
	 */
	public final void p_OnUpdate2(float t_delta){
		for(int t_key=1;t_key<512;t_key=t_key+1){
			boolean t_hit=gxtkInput.KeyHit(t_key)>0;
			boolean t_down=gxtkInput.KeyDown(t_key);
			boolean t_wasDown=m_keyDown[t_key];
			// The old value is read into t_wasDown before this overwrite, since the down and up
			// tests below need both the previous and the current state.
			m_keyDown[t_key]=t_down;
			if(t_hit){
				// Each dispatch gets its own new event, so consuming the hit does not suppress the
				// down or up event for the same key.
				p_OnKeyHit((new c_KeyEvent()).m_KeyEvent_new(t_key,""));
			}
			// If a key stays held across three updates, only the first update raises a down. A hit
			// still raises a down even when the key was already down.
			if(t_hit || t_down && !t_wasDown){
				p_OnKeyDown((new c_KeyEvent()).m_KeyEvent_new(t_key,""));
			}
			// Example: a key pressed and released between two updates reads hit true, down false,
			// wasDown false, so it yields a hit, a down and an up, in that order.
			if((t_wasDown || t_hit) && !t_down){
				p_OnKeyUp((new c_KeyEvent()).m_KeyEvent_new(t_key,""));
			}
		}
		int t_char=gxtkInput.GetChar();
		// GetChar returning 0 ends the loop, so every character queued since the last update is
		// sent in this one update.
		while(t_char!=0){
			p_OnChar((new c_KeyEvent()).m_KeyEvent_new(t_char,String.valueOf((char)(t_char))));
			t_char=gxtkInput.GetChar();
		}
	}
}
