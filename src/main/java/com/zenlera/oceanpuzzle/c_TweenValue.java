/*
 * Binds one float property of a c_Tweenable, selected by m_type, to a start and an end value;
 * c_Tween reads both and writes interpolated values back through p_Set3.
 */
package com.zenlera.oceanpuzzle;

class c_TweenValue{
	int m_type;
	c_Tweenable m_tweenableObject;
	boolean m_fromCurrentValue;
	float m_startVal;
	float m_endVal;
	public final c_TweenValue m_TweenValue_new(c_Tweenable t_tweenableObject,int t_type){
		this.m_type=t_type;
		this.m_tweenableObject=t_tweenableObject;
		// Until p_FromValue fixes a start, the start is read from the object at the moment the
		// tween starts.
		this.m_fromCurrentValue=true;
		return this;
	}
	public final c_TweenValue m_TweenValue_new2(){
		return this;
	}
	public final void p_Set3(float t_newValue){
		this.m_tweenableObject.p_SetValue(m_type,t_newValue);
	}
	public final c_TweenValue p_FromValue(float t_startVal){
		this.m_startVal=t_startVal;
		this.m_fromCurrentValue=false;
		return this;
	}
	public final c_TweenValue p_ToValue(float t_endVal){
		this.m_endVal=t_endVal;
		return this;
	}
	public final c_TweenValue p_FromCurrentValue(){
		this.m_startVal=m_tweenableObject.p_GetValue(m_type);
		this.m_fromCurrentValue=true;
		return this;
	}
	/**
	 * c_Tween.p_Start calls this, so a current-value start is sampled at start time rather than at
	 * creation.
	 */
	public final void p_Start(){
		if(m_fromCurrentValue){
			p_FromCurrentValue();
		}
	}
	c_TweenValue(){
		m_type=0;
		m_tweenableObject=null;
		m_fromCurrentValue=false;
		m_startVal=.0f;
		m_endVal=.0f;
	}
}
