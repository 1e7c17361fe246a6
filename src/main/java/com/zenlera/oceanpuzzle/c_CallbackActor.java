/*
 * Actor that forwards a touch hit on itself, together with its m_objectId string, to a single
 * static c_SceneIni callback shared by all instances. The constructors differ only in which parent
 * constructor builds the image. m_callback must be set before any touch arrives.
 */
package com.zenlera.oceanpuzzle;

class c_CallbackActor extends c_Actor implements c_IOnTouchHit
{
	String m_objectId;
	static c_SceneIni m_callback;
	public c_CallbackActor()
	{
		super();
		m_objectId=String.valueOf("");
	}
	final public c_CallbackActor m_CallbackActor_new(c_Image t_i)
	{
		super.m_Actor_new4(t_i);
		return this;
	}
	final public c_CallbackActor m_CallbackActor_new2(String t_imageFile,int t_imageWidth,int t_imageHeight,int t_imageFrames)
	{
		super.m_Actor_new2(t_imageFile,t_imageWidth,t_imageHeight,t_imageFrames);
		return this;
	}
	final public c_CallbackActor m_CallbackActor_new3(String t_imageFile)
	{
		super.m_Actor_new3(t_imageFile);
		return this;
	}
	final public c_CallbackActor m_CallbackActor_new4()
	{
		super.m_Actor_new5();
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_t)
	{
		m_callback.p_OnClick(m_objectId,t_t);
	}
}
