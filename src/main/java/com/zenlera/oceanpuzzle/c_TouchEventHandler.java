package com.zenlera.oceanpuzzle;

/**
 * Polls the first touch on each update and sends touch events, in virtual coordinates, to the
 * registered touch components (c_IOnTouchDown, c_IOnTouchUp, c_IOnTouchHit, c_Draggable).
 * The target of a press or release is the front-most (last added) component whose
 * c_Shape.p_IsPointInside holds at the point; components behind it get nothing.
 * Press: the target gets OnTouchDown, and OnDragStart if it is draggable, which makes it the
 * drag target. Moves while pressed: OnDrag with the delta to the drag target. Release: OnDragStop
 * to the drag target, then OnTouchUp and OnTouchHit to the target at the release point.
 * Each event's m_object is the component it is delivered to.
 */
class c_TouchEventHandler implements c_UpdateHandler{
	c_MouseController m_mouseController;
	c_List m_listeners;
	boolean m_pressed;
	float m_lastX;
	float m_lastY;
	c_Draggable m_dragTarget;
	c_TouchEventHandler(){
		m_mouseController=(new c_MouseController()).m_MouseController_new();
		m_listeners=(new c_List()).m_List_new();
		m_pressed=false;
		m_lastX=0.0f;
		m_lastY=0.0f;
		m_dragTarget=null;
	}
	public final c_TouchEventHandler m_TouchEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		// Objects with no touch interface are not kept, so they can never become targets.
		if(bb_std_lang.as(c_IOnTouchDown.class,t_o)!=null || bb_std_lang.as(c_IOnTouchUp.class,t_o)!=null || bb_std_lang.as(c_IOnTouchHit.class,t_o)!=null || bb_std_lang.as(c_Draggable.class,t_o)!=null){
			m_listeners.p_AddLast(t_o);
		}
	}
	/**
	 * A drag in progress is kept: bringing a component to front removes and re-adds it.
	 */
	public final void p_Remove(Object t_o){
		m_listeners.p_Remove(t_o);
	}
	/**
	 * Front-most component under the point; only components that are a c_Shape can be hit.
	 */
	public final Object p_GetTarget(float t_x,float t_y){
		// Walking from the back reaches the last added, front-most, component first.
		c_BackwardsEnumerator t_=m_listeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_o=t_.p_NextObject();
			if(bb_std_lang.as(c_Shape.class,t_o)!=null && bb_std_lang.as(c_Shape.class,t_o).p_IsPointInside(t_x,t_y)){
				return t_o;
			}
		}
		return null;
	}
	public final c_TouchEvent p_CreateEvent(float t_x,float t_y,Object t_target){
		c_TouchEvent t_event=(new c_TouchEvent()).m_TouchEvent_new();
		t_event.m_position.m_x=t_x;
		t_event.m_position.m_y=t_y;
		t_event.m_buttonNum=0;
		t_event.m_object=t_target;
		return t_event;
	}
	public final void p_OnPress(float t_x,float t_y){
		// Cleared first, so a press on empty space never keeps the previous drag target.
		m_dragTarget=null;
		Object t_target=p_GetTarget(t_x,t_y);
		if(t_target==null){
			return;
		}
		if(bb_std_lang.as(c_IOnTouchDown.class,t_target)!=null){
			bb_std_lang.as(c_IOnTouchDown.class,t_target).p_OnTouchDown(p_CreateEvent(t_x,t_y,t_target));
		}
		// A draggable target becomes the drag target even when it has no OnTouchDown.
		if(bb_std_lang.as(c_Draggable.class,t_target)!=null){
			m_dragTarget=bb_std_lang.as(c_Draggable.class,t_target);
			m_dragTarget.p_OnDragStart(p_CreateEvent(t_x,t_y,t_target));
		}
	}
	public final void p_OnMove(float t_x,float t_y){
		// The delta is taken from the last seen position, which the press sets, so the first drag
		// measures from the press point.
		float t_dx=t_x-m_lastX;
		float t_dy=t_y-m_lastY;
		m_lastX=t_x;
		m_lastY=t_y;
		if(m_dragTarget!=null){
			c_TouchEvent t_event=p_CreateEvent(t_x,t_y,m_dragTarget);
			t_event.m_delta.m_x=t_dx;
			t_event.m_delta.m_y=t_dy;
			m_dragTarget.p_OnDrag(t_event);
		}
	}
	public final void p_OnRelease(float t_x,float t_y){
		if(m_dragTarget!=null){
			c_Draggable t_dragTarget=m_dragTarget;
			// Cleared before OnDragStop, so the drag already counts as over during that call.
			m_dragTarget=null;
			t_dragTarget.p_OnDragStop(p_CreateEvent(t_x,t_y,t_dragTarget));
		}
		// Looked up again at the release point, so the hit goes to whatever is under the finger
		// there, not to the pressed component.
		Object t_target=p_GetTarget(t_x,t_y);
		if(t_target==null){
			return;
		}
		if(bb_std_lang.as(c_IOnTouchUp.class,t_target)!=null){
			bb_std_lang.as(c_IOnTouchUp.class,t_target).p_OnTouchUp(p_CreateEvent(t_x,t_y,t_target));
		}
		if(bb_std_lang.as(c_IOnTouchHit.class,t_target)!=null){
			bb_std_lang.as(c_IOnTouchHit.class,t_target).p_OnTouchHit(p_CreateEvent(t_x,t_y,t_target));
		}
	}
	/**
	 * A move seen together with the release is sent as a last drag before the release.
	 */
	public final void p_OnUpdate2(float t_delta){
		boolean t_down=m_mouseController.p_IsTouchDown();
		float t_x=m_mouseController.p_GetX();
		float t_y=m_mouseController.p_GetY();
		if(t_down){
			if(!m_pressed){
				m_pressed=true;
				// Seeding the last position keeps the first delta from jumping from an earlier
				// touch.
				m_lastX=t_x;
				m_lastY=t_y;
				p_OnPress(t_x,t_y);
			}else{
				// Unchanged positions send no drag, so each OnDrag has a non-zero delta on some
				// axis.
				if(t_x!=m_lastX || t_y!=m_lastY){
					p_OnMove(t_x,t_y);
				}
			}
		}else{
			if(m_pressed){
				m_pressed=false;
				// Without this move the drag target would miss the last step before OnDragStop.
				if(t_x!=m_lastX || t_y!=m_lastY){
					p_OnMove(t_x,t_y);
				}
				p_OnRelease(t_x,t_y);
			}
		}
	}
}
